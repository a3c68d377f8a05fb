/*
 * Shows an inflated layout as a full-width popup pinned to the bottom of an activity's window and
 * dims the activity while it is open. The constructor configures the popup once. showPop sizes it,
 * lowers the window alpha to 0.75 and shows it. The dismiss override puts the alpha back to 1.0
 * before closing, so each showPop must be followed by dismiss or the activity stays dimmed.
 */
package cn.lornelor.cloudnanyang.publish;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class SelectBqKeyPop extends PopupWindow implements View.OnClickListener {
    private boolean isShowNavBar;
    private View popView;
    Activity activity;

    public SelectBqKeyPop(Activity context) {
        super(context);
        this.activity = context;
        init(context);
    }

    private void init(Activity context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        popView = layoutInflater.inflate(R.layout.popwindow_select_key, null);
        isShowNavBar = ScreenUtils.isShowNavBar(context);
        //设置分享视图不允许超出屏幕范围
        setClippingEnabled(false);
        //设置软键盘适配
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //不使用动画效果
        setAnimationStyle(0);
        //设置分享视图的背景颜色
        setBackgroundDrawable(new ColorDrawable());
        // The non-null background from the previous step, together with outside-touchable, lets a
        // tap outside the popup close it, and that close runs the overridden dismiss.
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(popView);
    }

    /**
     * 从底部展示
     */
    public void showPop() {
        int navigationBarHeight = 0;
        //如果有虚拟导航栏则获取虚拟导航栏的高度
        if (ScreenUtils.isShowNavBar(activity)) {
            navigationBarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }
        View view = activity.getWindow().getDecorView().getRootView();
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is fixed at 400 dp, turned into pixels by ScreenUtils.dp2px, whatever the
        // screen size.
        setHeight(ScreenUtils.dp2px(400));
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // This dims the whole activity window, not just the popup, until dismiss resets it.
        params.alpha = 0.75f;
        activity.getWindow().setAttributes(params);
        // The root decor view is used as the anchor, and Gravity.BOTTOM with zero offsets puts the
        // popup flush against the bottom edge.
        this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void dismiss() {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
        // The alpha is restored before super.dismiss, so the dimming is undone on every close
        // path.
        super.dismiss();
    }
}
