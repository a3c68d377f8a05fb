/*
 * Bottom popup whose content is the time_select_popwindow layout: a dimming alphaview behind a
 * sliding translationlayout panel. showPop attaches it to the activity's root view and starts the
 * fade-in and slide-in. hide starts the reverse animations, and the window is dismissed only once
 * the fade-out ends. The isshow flag follows that cycle: true after showPop, false after
 * dismissal.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class TimeScreenPopwindow extends PopupWindow implements View.OnClickListener {


    Activity activity;
    private View popView;
    private boolean isshow;
    private View alphaView;
    private View translateView;
    private int navigationbarHeight;
    private boolean isShowNavBar;
    private Animation alphaIn;
    private Animation alphaOut;
    private Animation translate_show;
    private Animation translate_hide;

    public TimeScreenPopwindow(Activity activity) {
        super(activity);
        this.activity = activity;
        init(activity);
    }

    public TimeScreenPopwindow(Activity activity, AttributeSet attrs) {
        super(activity, attrs);
        this.activity = activity;
        init(activity);
    }

    /**
     * The content view's context must be an Activity, or the cast throws. init then replaces the
     * given content view with the inflated layout.
     */
    public TimeScreenPopwindow(View contentView, int width, int height) {
        super(contentView, width, height);
        activity = (Activity) contentView.getContext();
        init(activity);
    }

    void init(Activity activity) {
        this.popView = View.inflate(activity, R.layout.time_select_popwindow, null);
        // The bar height is measured only when the bar is shown and stays 0 otherwise.
        isShowNavBar = ScreenUtils.isShowNavBar(activity);
        if (isShowNavBar) {
            //底部导航栏高度
            navigationbarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }
        translate_show = AnimationUtils.loadAnimation(activity, R.anim.translate_show_anim);
        translate_hide = AnimationUtils.loadAnimation(activity, R.anim.translate_hidden_anim);
        alphaView = popView.findViewById(R.id.alphaview);
        alphaView.setOnClickListener(this);
        translateView = popView.findViewById(R.id.translationlayout);
        // Disabling clipping lets the window extend past the screen bounds. Animation style 0
        // turns off the window's own transition, so only the view animations play.
        this.setClippingEnabled(false);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setAnimationStyle(0);
        // A background drawable is what lets PopupWindow react to outside touches on older
        // platform versions.
        setBackgroundDrawable(new ColorDrawable());
        //设置触摸可用
        setTouchable(true);
        setFocusable(true);
        //可以外部触摸
        setOutsideTouchable(true);

        alphaIn = AnimationUtils.loadAnimation(activity, R.anim.alpha_in);
        // Fill-after keeps the dim layer at its final alpha instead of snapping back when the
        // animation ends.
        alphaIn.setFillAfter(true);
        alphaOut = AnimationUtils.loadAnimation(activity, R.anim.alpha_out);
        alphaOut.setFillAfter(true);
        alphaOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal waits for the fade-out so the exit animations stay visible; isshow
                // clears right after.
                dismiss();
                isshow = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        this.setContentView(popView);
    }

    public void showPop() {

        View parent = activity.getWindow().getDecorView().getRootView();
        if (isShowNavBar) {
            // Offsetting y by the bar height lifts the popup so it sits above the navigation bar,
            // not under it.
            showAtLocation(parent, Gravity.BOTTOM, 0, navigationbarHeight);
        } else {
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
        alphaView.startAnimation(alphaIn);
        translateView.startAnimation(translate_show);
        isshow = true;
    }

    /**
     * Starts the exit animations only; the window stays showing until alphaOut's listener
     * dismisses it.
     */
    public void hide() {
        alphaView.startAnimation(alphaOut);
        translateView.startAnimation(translate_hide);
    }


    @Override
    public void onClick(View view) {

    }


}
