/*
 * Renders a follow button in one of two sizes and switches its look between the followed and
 * not-followed states. The size comes from an XML attribute in the attribute constructors or from
 * setLayoutType, and each picks one of two layouts and caches the icon, text and container views.
 * setSelected then uses the cached views and the stored size to pick the border drawable, text and
 * color, and can show a toast.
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

public class DxqJoinLayout extends LinearLayout implements GzStateInterface {
    public static int TYPE_NORMAL = 1;
    public static int TYPE_BIG = 2;

    /**
     * Anything other than TYPE_BIG gets the normal layout and the normal-size drawables.
     */
    int originType;

    private ImageView gzaddimg;
    TextView gztext;
    View gzcontainer;


    /**
     * This constructor inflates nothing, so setLayoutType must run before setSelected, or the
     * cached views are null.
     */
    public DxqJoinLayout(Context context) {
        super(context);
    }

    public void setLayoutType(int type) {
        Context context = getContext();
        // inflate attaches to this and returns this, so the lookups below search the whole layout;
        // dropping the old container first keeps them from finding views of an earlier layout.
        removeView(gzcontainer);
        View view;
        if (type == TYPE_BIG) {
            view = inflate(context, R.layout.gz5_0layout_b, this);
        } else {
            view = inflate(context, R.layout.gz5_0layout_n, this);
        }
        originType = type;

        gzaddimg = (ImageView) view.findViewById(R.id.gzaddimg);
        gztext = (TextView) view.findViewById(R.id.gztext);
        gzcontainer = view.findViewById(R.id.gzcontainer);
    }

    public DxqJoinLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GzLayout);
        View view;
        // A missing attribute gives -1, which picks the normal layout.
        originType = ta.getInt(10, -1);
        if (originType == TYPE_BIG)
            view = inflate(context, R.layout.gz5_0layout_b, this);
        else
            view = inflate(context, R.layout.gz5_0layout_n, this);

        gzaddimg = (ImageView) view.findViewById(R.id.gzaddimg);
        gztext = (TextView) view.findViewById(R.id.gztext);

        gzcontainer = view.findViewById(R.id.gzcontainer);

        ta.recycle();
    }

    public DxqJoinLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public boolean isSelected() {
        return super.isSelected();
    }

    @Override
    public void setSelected(boolean selected, boolean showToastAndAnimation) {
        super.setSelected(selected);
        // Followed hides the add icon and uses gray border and text; the other branch restores the
        // icon and blue styling, with the border size following originType.
        if (selected) {
            if (showToastAndAnimation)
                AlertUtils.getsingleton().toast("关注成功");

            gzaddimg.setVisibility(View.GONE);

            if (originType == TYPE_BIG) gzcontainer.setBackgroundResource(R.drawable.bg_miaobian_gray9_12);
            else gzcontainer.setBackgroundResource(R.drawable.bg_miaobian_gray9_9);

            gztext.setText("已关注");
            gztext.setTextColor(getContext().getResources().getColor(R.color.text_gray));
        } else {
            if (showToastAndAnimation)
                AlertUtils.getsingleton().toast("已取消关注");

            gzaddimg.setVisibility(View.VISIBLE);

            if (originType == TYPE_BIG) gzcontainer.setBackgroundResource(R.drawable.bg_miaobian_blue_12);
            else gzcontainer.setBackgroundResource(R.drawable.bg_miaobian_blue_9);

            gztext.setText("关注");
            gztext.setTextColor(getContext().getResources().getColor(R.color.dxh_blue));
        }
    }

    @Override
    public void setSelected(boolean selected, String s, boolean showToastAndAnimation) {
        // The string argument is not used; only the state and toast flag are passed on.
        setSelected(selected, showToastAndAnimation);
    }
}
