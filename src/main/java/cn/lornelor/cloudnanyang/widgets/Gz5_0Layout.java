/*
 * A follow button built from one of two inflated layouts, a big one and a normal one, that share
 * the ids gzcontainer, gztext and gzaddimg. When inflated from XML, the size comes from the
 * GzLayout attributes; setLayoutType can change it later. setSelected switches the button between
 * the followed and not-followed looks, picks backgrounds that match the stored size, and can show
 * a toast for the change.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.widgets.useraction.GzStateInterface;

public class Gz5_0Layout extends LinearLayout implements GzStateInterface {
    View gzcontainer;
    TextView gztext;
    private ImageView gzaddimg;

    public static int TYPE_NORMAL = 1;
    public static int TYPE_BIG = 2;

    /**
     * Size used to pick both the layout and the backgrounds in setSelected. Any value other than
     * TYPE_BIG is treated as normal.
     */
    int originType;

    /**
     * Inflates nothing, so the view fields stay null until setLayoutType is called.
     */
    public Gz5_0Layout(Context context) {
        super(context);
    }

    public Gz5_0Layout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public void setLayoutType(int type) {
        Context context = getContext();
        // Drops the current container before inflating the other variant. With this as root,
        // inflate attaches the new layout and returns this, so the lookups below search the whole
        // view.
        removeView(gzcontainer);
        View v;
        if(type == TYPE_BIG)
            v = inflate(context, R.layout.gz5_0layout_b, this);
        else v = inflate(context, R.layout.gz5_0layout_n, this);
        originType = type;
        gzaddimg = (ImageView) v.findViewById(R.id.gzaddimg);
        gztext = (TextView) v.findViewById(R.id.gztext);
        gzcontainer = v.findViewById(R.id.gzcontainer);
    }

    private void init(Context context, AttributeSet attrs) {

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.GzLayout);
        // Reads the attribute at index 10 of the styleable, defaulting to -1, which falls through
        // to the normal layout.
        originType = array.getInt(10, -1);
        View v;
        if(originType == TYPE_BIG)
            v = inflate(context, R.layout.gz5_0layout_b, this);
        else v = inflate(context, R.layout.gz5_0layout_n, this);
        gzaddimg = (ImageView) v.findViewById(R.id.gzaddimg);
        gztext = (TextView) v.findViewById(R.id.gztext);
        gzcontainer = v.findViewById(R.id.gzcontainer);
        // Recycled once the value has been read, as TypedArray requires.
        array.recycle();
    }

    public Gz5_0Layout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    @Override
    public void setSelected(boolean isGzState, boolean showToast) {
        // Keeps the view's own selected state in step, so isSelected reports the followed state.
        super.setSelected(isGzState);
        if (isGzState) {
            if (showToast) {
                AlertUtils.getsingleton().toast("关注成功");
            }
            gzaddimg.setVisibility(GONE);
            if (originType == TYPE_BIG)
                gzcontainer.setBackgroundResource(R.drawable.bg_miaobian_gray9_12);
            else gzcontainer.setBackgroundResource(R.drawable.bg_miaobian_gray9_9);
            gztext.setText("已关注");
            gztext.setTextColor(getContext().getResources().getColor(R.color.text_normal_light));
        } else {
            if (showToast)
                AlertUtils.getsingleton().toast("已取消关注");
            gzaddimg.setVisibility(VISIBLE);
            if (originType == TYPE_BIG)
                gzcontainer.setBackgroundResource(R.drawable.bg_miaobian_blue_12);
            else gzcontainer.setBackgroundResource(R.drawable.bg_miaobian_blue_9);
            gztext.setText("关注");
            gztext.setTextColor(getContext().getResources().getColor(R.color.dxh_blue));
        }
    }

    @Override
    public void setSelected(boolean isGzState, String nodeId, boolean showToast) {
        setSelected(isGzState, showToast);
    }
}
