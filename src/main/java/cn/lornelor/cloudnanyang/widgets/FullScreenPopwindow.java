/*
 * Shows a full-width popup from the bottom of the activity window, made of a dimming view that
 * fades and a panel that slides. showPop places the window and starts the fade-in and slide-in;
 * hide starts the fade-out and slide-out, and the window is only dismissed when the fade-out ends.
 * Window animation is turned off so these view animations do the whole transition.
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

public class FullScreenPopwindow extends PopupWindow implements View.OnClickListener{
    Activity activity;

    private View alphaView;
    private View translateView;
    private boolean isshow;

    public FullScreenPopwindow(Activity compatActivity) {
        super(compatActivity);
        activity = compatActivity;
        init(compatActivity);
    }

    public FullScreenPopwindow(Activity compatActivity, AttributeSet attrs) {
        super(compatActivity, attrs);
        activity = compatActivity;
        init(compatActivity);
    }

    /**
     * The content view's context must be an Activity, and init then replaces that content view
     * with the inflated layout.
     */
    public FullScreenPopwindow(View contentView, int width, int height) {
        super(contentView, width, height);
        activity = (Activity) contentView.getContext();
        init(activity);
    }

    private View popView;
    private boolean isShowNavBar;
    private int navigationbarHeight;
    private Animation alphaIn;
    private Animation alphaOut;
    private Animation translate_show;
    private Animation translate_hide;

    void init(Activity activity){
        popView = View.inflate(activity, R.layout.share_sdk_layout_popwindow,null);
        isShowNavBar = ScreenUtils.isShowNavBar(activity);
        // The navigation bar height is read only when the bar is shown; otherwise it stays 0 and
        // is not used.
        if(isShowNavBar){
            navigationbarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }
        translate_show = AnimationUtils.loadAnimation(activity,R.anim.translate_show_anim);
        translate_hide = AnimationUtils.loadAnimation(activity,R.anim.translate_hidden_anim);
        alphaView = popView.findViewById(R.id.alphaview);
        alphaView.setOnClickListener(this);
        translateView = popView.findViewById(R.id.translationlayout);

        // With clipping off the window is allowed to extend past the screen bounds.
        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setAnimationStyle(0);
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        alphaIn = AnimationUtils.loadAnimation(activity,R.anim.alpha_in);
        // Fill-after keeps the dim view at its final alpha instead of jumping back when the fade
        // ends.
        alphaIn.setFillAfter(true);
        alphaOut = AnimationUtils.loadAnimation(activity,R.anim.alpha_out);
        alphaOut.setFillAfter(true);
        alphaOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal waits for this callback, so the popup stays on screen until the
                // fade-out finishes; the slide-out has no listener, so its timing does not affect
                // dismissal.
                dismiss();
                isshow = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        setContentView(popView);
    }
    public void showPop(){
        View anchor = activity.getWindow().getDecorView().getRootView();
        if(isShowNavBar){
            // Offsetting by the navigation bar height places the panel above that bar.
            showAtLocation(anchor, Gravity.BOTTOM,0,navigationbarHeight);
        }else{
            showAtLocation(anchor, Gravity.BOTTOM,0,0);
        }
        alphaView.startAnimation(alphaIn);
        translateView.startAnimation(translate_show);
        isshow = true;
    }
    public void hide(){
        alphaView.startAnimation(alphaOut);
        translateView.startAnimation(translate_hide);
    }


    @Override
    public void onClick(View v) {
    }

}
