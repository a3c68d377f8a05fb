/*
 * Custom LinearLayout that inflates one of several child layouts into itself according to an
 * integer type code, then switches that content between a selected look ("已关注", followed; "互相关注",
 * mutual follow) and an unselected look ("关注", follow; "回关", follow back). Building from XML reads
 * the type, text size, width, height, two texts, two text colors and two backgrounds from the
 * GzLayout styleable. setLayoutType can swap the inflated content later. Both shorter setSelected
 * overloads end in the three-argument form. That form takes text, color, icon visibility and
 * background from the XML overrides first and from per-type defaults otherwise, then reapplies the
 * XML colors, text size and container size.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.useraction.GzStateInterface;

public class GzLayout extends LinearLayout implements GzStateInterface {
	/**
	 * Type codes compared against originType. Any value not listed here, including the -1 that
	 * init uses when the attribute is missing, falls through to gzlayout_normal.
	 */
	public static int TYPE_BIG_WIDTH = 3;
	public static int TYPE_BIG_HEIGHT = 4;
	public static int TYPE_SMALLER = 1;
	public static int TYPE_SMALLEST = 0;
	public static int TYPE_NORMAL = 2;
	public static int TYPE_NORMAL_BLUE = 13;
	public static int TYPE_YSHN = 5;
	public static int TYPE_DETAIL = 10;
	public static int TYPE_DXH = 11;
	public static int TYPE_SEARCH = 12;
	public static int TYPE_DXHELP_BLUE = 14;
	public static int TYPE_FANS_GZ_LIST = 6;
	public static int TYPE_FANS_SOCKET = 7;
	public static int TYPE_DXQ_DT = 8;
	public static int TYPE_DXQ_JZ = 9;
	
	/**
	 * Optional XML overrides. A non-empty text or a non-null drawable replaces the per-type
	 * default that setSelected would otherwise pick for that state.
	 */
	String selText, unSelText;
	/**
	 * Strings passed to Color.parseColor. textColor applies in both states, and textYColor is
	 * applied after it, so it wins in the selected state.
	 */
	String textColor, textYColor;
	Drawable selBg, unSelBg;
	/**
	 * Pixel value from getDimension, or -1 when the attribute is absent. Values of zero or below
	 * leave the text size unchanged.
	 */
	float textSize;
	/**
	 * Pixel sizes for the container, -1 when absent. They are applied at the end of every
	 * setSelected call, after any per-type sizes.
	 */
	float width, height;
	private ImageView gzaddimg;
	TextView gztext;
	/**
	 * Current type code. It selects the inflated layout and every per-type branch in setSelected.
	 */
	int originType;
	/**
	 * Inner view whose background and layout params change with the state. It is also the view
	 * that setLayoutType removes before inflating again.
	 */
	View gzcontainer;

	public GzLayout(Context context) {
		super(context);
	}

	public GzLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	/**
	 * Replaces the inflated content for a new type and looks up the three child views again. This
	 * chain also maps TYPE_BIG_WIDTH and TYPE_BIG_HEIGHT, which init sends to the normal layout.
	 * It does not restyle anything, so call setSelected afterwards to give the new views their
	 * state.
	 */
	public void setLayoutType(int type){
		
		Context context = getContext();
		
		// The old container must go first. Otherwise the new layout would sit beside it, and the
		// lookups below, which search this whole view, could find the old children.
		this.removeView(gzcontainer);
		
		originType = type;
		View view;
		if(originType == TYPE_SMALLEST){
			view = inflate(context, R.layout.gzlayout_smallest, this);
		}else if(originType == TYPE_SMALLER){
			view = inflate(context, R.layout.gzlayout_smaller, this);
		}else if(originType == TYPE_BIG_WIDTH){
			view = inflate(context, R.layout.gzlayout_big_width, this);
		}else if(originType == TYPE_BIG_HEIGHT){
			view = inflate(context, R.layout.gzlayout_big_height, this);
		}else if(originType == TYPE_DETAIL){
			view = inflate(context, R.layout.gzlayout_detail, this);
		}else if(originType == TYPE_YSHN){
			view = inflate(context, R.layout.gzlayout_yshn, this);
		}else if(originType == TYPE_FANS_GZ_LIST){
			view = inflate(context, R.layout.gzlayout_fans_gz_list, this);
		}else if(originType == TYPE_FANS_SOCKET){
			view = inflate(context, R.layout.gzlayout_fans_socket, this);
		}else if(originType == TYPE_DXQ_DT){
			view = inflate(context, R.layout.gzlayout_dxq_dt, this);
		}else if(originType == TYPE_DXQ_JZ){
			view = inflate(context, R.layout.gzlayout_dxq_jz, this);
		}else if(originType == TYPE_DXH){
			view = inflate(context, R.layout.gzlayout_big_width, this);
		}else if(originType == TYPE_SEARCH){
			view = inflate(context, R.layout.gzlayout_normal_search, this);
		}else if(originType == TYPE_NORMAL_BLUE){
			view = inflate(context, R.layout.gzlayout_normal_blue, this);
		}else if(originType == TYPE_DXHELP_BLUE){
			view = inflate(context, R.layout.gzlayout_dxhlep_blue, this);
		}else{
			view = inflate(context, R.layout.gzlayout_normal, this);
		}
		// inflate attached the layout to this view and so returns this view, which means these
		// lookups search all of its children.
		gzaddimg = (ImageView) view.findViewById(R.id.gzaddimg);
		gztext = (TextView) view.findViewById(R.id.gztext);
		gzcontainer = view.findViewById(R.id.gzcontainer);
	};
	
	
	/**
	 * Reads the attributes by styleable index, with -1 as the default for the type and the
	 * dimensions. Strings and drawables that are not set come back null, and the layout for the
	 * type is then inflated.
	 */
	private void init(Context context, AttributeSet attrs) {
		TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.GzLayout);
		originType = arr.getInt(10, -1);
		textSize = arr.getDimension(4, -1);
		width = arr.getDimension(7, -1);
		height = arr.getDimension(0, -1);
		selText = arr.getString(2);
		unSelText = arr.getString(6);
		textColor = arr.getString(3);
		textYColor = arr.getString(8);
		selBg = arr.getDrawable(1);
		unSelBg = arr.getDrawable(5);
		
		
		
		View view;
		if(originType == TYPE_SMALLEST){
			view = inflate(context, R.layout.gzlayout_smallest, this);
		}else if(originType == TYPE_SMALLER){
			view = inflate(context, R.layout.gzlayout_smaller, this);
		}else if(originType == TYPE_YSHN){
			view = inflate(context, R.layout.gzlayout_yshn, this);
		}else if(originType == TYPE_DETAIL){
			view = inflate(context, R.layout.gzlayout_detail, this);
		}else if(originType == TYPE_FANS_GZ_LIST){
			view = inflate(context, R.layout.gzlayout_fans_gz_list, this);
		}else if(originType == TYPE_FANS_SOCKET){
			view = inflate(context, R.layout.gzlayout_fans_socket, this);
		}else if(originType == TYPE_DXQ_DT){
			view = inflate(context, R.layout.gzlayout_dxq_dt, this);
		}else if(originType == TYPE_DXQ_JZ){
			view = inflate(context, R.layout.gzlayout_dxq_jz, this);
		}else if(originType == TYPE_DXH){
			view = inflate(context, R.layout.gzlayout_big_width, this);
		}else if(originType == TYPE_SEARCH){
			view = inflate(context, R.layout.gzlayout_normal_search, this);
		}else if(originType == TYPE_NORMAL_BLUE){
			view = inflate(context, R.layout.gzlayout_normal_blue, this);
		}else if(originType == TYPE_DXHELP_BLUE){
			view = inflate(context, R.layout.gzlayout_dxhlep_blue, this);
		}else{
			view = inflate(context, R.layout.gzlayout_normal, this);
		}
		
		gzaddimg = (ImageView) view.findViewById(R.id.gzaddimg);
		gztext = (TextView) view.findViewById(R.id.gztext);
		gzcontainer = view.findViewById(R.id.gzcontainer);
		
		// Recycled only after every value has been read out of the TypedArray.
		arr.recycle();
	}

	public GzLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs);
	}
	
	@Override
	public boolean isSelected(){
		return super.isSelected();
	}
	
	/**
	 * Applies the selected or unselected look. The order of the checks decides which rule wins
	 * when a type and an attention code both match. Example: TYPE_DETAIL with attention "2"
	 * reaches the "2" text branch before the TYPE_DETAIL branch, so it shows "互相关注" in #1C7AEF.
	 * For the background, however, TYPE_DETAIL is checked before the final else, so it gets
	 * bg_radius_12_gray3.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void setSelected(boolean yes,String attention,boolean showToast) {
		if(!TextUtils.isEmpty(attention)){
			// A non-empty attention code overrides the caller's flag. "0" and "2" mean selected,
			// and anything else means unselected. For example, yes=false with "2" becomes true.
			yes = "0".equals(attention) || "2".equals(attention);
		}
		// Stores the state in the View, which is what isSelected returns.
		super.setSelected(yes);
		if(yes){
			if(showToast){
				AlertUtils.getsingleton().toast("关注成功");
			}
			gzaddimg.setVisibility(View.GONE);
			if(!TextUtils.isEmpty(selText)){
				gztext.setText(selText);
			}else{
				// When selText is empty, TYPE_FANS_SOCKET is checked first, so it gets the
				// mutual-follow text and a 64x28 dp container even for attention "0".
				if(originType == TYPE_FANS_SOCKET){
					gztext.setText("互相关注");
					gztext.setTextColor(Color.parseColor("#1C7AEF"));
					setGzLayoutWidth(UIUtils.dp2px(getContext(), 64));
					setGzLayoutHeight(UIUtils.dp2px(getContext(), 28));
				}else if(originType == TYPE_DXQ_DT){
					gztext.setText("已关注");
					gztext.setTextColor(Color.parseColor("#999999"));
				}else if("2".equals(attention)){
					gztext.setText("互相关注");
					gztext.setTextColor(Color.parseColor("#1C7AEF"));
				}else if(originType == TYPE_DXQ_JZ){
					gztext.setText("已关注");
					gztext.setTextColor(Color.parseColor("#999999"));
				}else if(originType == TYPE_DETAIL){
					gztext.setText("已关注");
					gztext.setTextColor(Color.parseColor("#999999"));
				}else if(originType == TYPE_DXH){
					gztext.setText("已关注");
					gztext.setTextColor(Color.parseColor("#999999"));
				}else if(originType == TYPE_DXHELP_BLUE){
					gztext.setText("已关注");
					gztext.setTextColor(Color.parseColor("#999999"));
				}else if(originType == TYPE_SMALLER || originType == TYPE_SMALLEST){
					gztext.setText("已关注");
					gztext.setTextColor(Color.parseColor("#4B4B4B"));
				}else{
					gztext.setText("已关注");
					gztext.setTextColor(Color.parseColor("#FFFFFF"));
				}
			}
			if(selBg!=null){
				gzcontainer.setBackground(selBg);
			}else{
				if(originType == TYPE_FANS_SOCKET){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_4_blue1);
				}else if(originType == TYPE_YSHN){
					gzcontainer.setBackgroundResource(R.drawable.btn_radius2_gray);
				}else if(originType == TYPE_DXQ_DT){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_4_gray);
				}else if(originType == TYPE_DXQ_JZ){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_4_gray);
				}else if(originType == TYPE_DETAIL){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_12_gray3);
				}else if(originType == TYPE_DXH){
					gzcontainer.setBackgroundResource(R.drawable.btn_radius_gray_4);
				}else if(originType == TYPE_DXHELP_BLUE){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_3_gray);
				}else if(originType == TYPE_SMALLER || originType == TYPE_SMALLEST){
					gzcontainer.setBackgroundResource(R.drawable.btn_radius_grey_3);
				}else{
					// Only types with no background branch of their own reach this point. For
					// them, "2" picks blue over gray.
					if("2".equals(attention)){
						gzcontainer.setBackgroundResource(R.drawable.btn_radius_blue_3);
					}else{
						gzcontainer.setBackgroundResource(R.drawable.btn_radius_gray_3);
					}
				}
			}
		}else{
			if(showToast){
				AlertUtils.getsingleton().toast("已取消关注");
			}
			// A custom unselected text also hides the icon. Without one, the icon is shown for
			// every type except TYPE_FANS_SOCKET.
			if(!TextUtils.isEmpty(unSelText)){
				gztext.setText(unSelText);
				gzaddimg.setVisibility(View.GONE);
			}else{
				// In this state the container shrinks to 48x24 dp, so toggling switches
				// TYPE_FANS_SOCKET between 64x28 and 48x24 dp, unless the width or height
				// attributes override it.
				if(originType == TYPE_FANS_SOCKET){
					gztext.setText("回关");
					gztext.setTextColor(Color.parseColor("#1C7AEF"));
					setGzLayoutWidth(UIUtils.dp2px(getContext(), 48));
					setGzLayoutHeight(UIUtils.dp2px(getContext(), 24));
				}else if("1".equals(attention)){
					gztext.setText("回关");
					gztext.setTextColor(Color.parseColor("#FFFFFF"));
				}else if(originType == TYPE_SMALLER || originType == TYPE_SMALLEST){
					gztext.setText("关注");
					gztext.setTextColor(this.getResources().getColor(R.color.tj_wsp_de));
				}else{
					gztext.setText("关注");
					gztext.setTextColor(Color.parseColor("#FFFFFF"));
				}
				if(originType == TYPE_FANS_SOCKET){
					gzaddimg.setVisibility(View.GONE);
				}else{
					gzaddimg.setVisibility(View.VISIBLE);
				}
			}
			if(unSelBg!=null){
				gzcontainer.setBackground(unSelBg);
			}else{
				if(originType == TYPE_FANS_SOCKET){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_4_blue1);
				}else if(originType == TYPE_YSHN){
					gzcontainer.setBackgroundResource(R.drawable.btn_radius2_orange);
				}else if(originType == TYPE_DXQ_DT){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_4_blue);
				}else if(originType == TYPE_DXQ_JZ){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_4_orange2);
				}else if(originType == TYPE_DETAIL){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_12_blue);
				}else if(originType == TYPE_SEARCH){
					gzcontainer.setBackgroundResource(R.drawable.btn_radius_blue_search_3);
				}else if(originType == TYPE_NORMAL_BLUE){
					gzcontainer.setBackgroundResource(R.drawable.btn_radius_blue_search_3);
				}else if(originType == TYPE_DXHELP_BLUE){
					gzcontainer.setBackgroundResource(R.drawable.bg_radius_3_blue);
				}else if(originType == TYPE_SMALLER || originType == TYPE_SMALLEST){
					gzcontainer.setBackgroundResource(R.drawable.btn_radius_grey_3);
				}else{
					gzcontainer.setBackgroundResource(R.drawable.btn_radius_orange_3);
				}
			}
		}
		// Runs after every per-type color, so an XML textColor replaces whatever was chosen above.
		if(!TextUtils.isEmpty(textColor)){
			gztext.setTextColor(Color.parseColor(textColor));
		}
		if(yes && !TextUtils.isEmpty(textYColor)){
			gztext.setTextColor(Color.parseColor(textYColor));
		}
		// textSize is a pixel value. It goes through UIUtils.px2dip, and the result is applied as
		// sp.
		if(textSize>0) 
			gztext.setTextSize(TypedValue.COMPLEX_UNIT_SP, UIUtils.px2dip(getContext(), textSize));
		// Applied last, so positive XML sizes take precedence over the TYPE_FANS_SOCKET sizes. The
		// -1 default is ignored.
		setGzLayoutWidth(width);
		setGzLayoutHeight(height);
	}

	@Override
	public void setSelected(boolean yes, boolean showToast) {
		// An empty attention keeps the caller's flag as passed.
		setSelected(yes, "", showToast);
	}

	public void setSelected(String attention, boolean showToast) {
		// Derives the flag from the code with the same "0"/"2" rule, so the attention code alone
		// decides the state.
		setSelected("0".equals(attention) || "2".equals(attention), attention,showToast);
	}
	
	/**
	 * Only a positive value changes the params. The float is truncated, so 63.9 becomes 63.
	 */
	private void setGzLayoutWidth(float w){
		if(w>0){
			ViewGroup.LayoutParams params = gzcontainer.getLayoutParams();
			params.width =  (int) w;
			gzcontainer.setLayoutParams(params);
		}
	}
	
	private void setGzLayoutHeight(float h){
		if(h>0){
			ViewGroup.LayoutParams params = gzcontainer.getLayoutParams();
			params.height =  (int) h;
			gzcontainer.setLayoutParams(params);
		}
	}
	

}
