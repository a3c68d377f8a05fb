/*
 * A follow icon whose look comes from the view's selected state. setSelected(boolean, boolean)
 * stores the followed flag, optionally shows a toast, and sets the single-argument View selected
 * state that drawables can react to.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.widgets.useraction.GzStateInterface;

public class GzImage extends ImageView implements GzStateInterface {
    /**
     * Kept alongside the view's selected state; setSelected sets both together.
     */
    boolean isGzState;

    public boolean isGzState() {
        return isGzState;
    }

    public GzImage(Context context) {
        super(context);
    }

    public GzImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GzImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isSelected() {
        return super.isSelected();
    }
    @Override
    public void setSelected(boolean isGzState, boolean showToast) {
        this.isGzState = isGzState;
        if (isGzState) {
            if (showToast) {
                AlertUtils.getsingleton().toast("关注成功");
            }
            setSelected(true);
        } else {
            if (showToast)
                AlertUtils.getsingleton().toast("已取消关注");
            setSelected(false);
        }
    }

    @Override
    public void setSelected(boolean isGzState, String nodeId, boolean showToast) {
        setSelected(isGzState, showToast);
    }
}
