/*
 * A full-screen, semi-transparent popup whose only button, tv_know, notifies an optional
 * submitListener and closes the window. Every constructor stores the Activity and runs init, which
 * inflates the layout, places the title block below the status bar, dims the background, and makes
 * the window focusable and closable by outside touches. showPop sizes the window to the screen
 * height plus the status bar and shows it from the bottom of the activity's root view, lifted by
 * the navigation bar height when one is shown. Only the constructor that takes a listener sets it.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

public class LocationPopWindow extends PopupWindow implements View.OnClickListener {
    private View popView;
    private RelativeLayout titlelayout;
    private View viewHide;
    private Animation alphaIn;
    private Animation alphaOut;
    private View alphaView;
    private Animation translate_show;
    private Animation translate_hide;
    /**
     * Set to true by showPop; cleared when the alphaOut animation ends.
     */
    private boolean isshow;
    private boolean isShowNavBar;
    /**
     * Filled in init when a navigation bar is shown; showPop measures again into a local of the
     * same name and does not read this field.
     */
    private int navigationbarHeight;
    private submitListener listener;
    Activity activity;

    public LocationPopWindow(Activity context, AttributeSet attrs) {
        super(context, attrs);
        this.activity = context;
        init(context);
    }

    public LocationPopWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        // The content view's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        this.activity = (Activity) contentView.getContext();
        init(activity);
    }

    /**
     * The only constructor that stores a submitListener; with the other two, tapping tv_know just
     * dismisses.
     */
    public LocationPopWindow(Activity context, submitListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
        init(context);
    }

    /**
     * Builds the content view and window settings; setContentView comes last, after the layout
     * params and window flags are set.
     */
    void init(Activity context) {
        popView = View.inflate(context, R.layout.location_popwindow, null);
        titlelayout = (RelativeLayout) popView.findViewById(R.id.titlelayout);
        popView.findViewById(R.id.tv_know).setOnClickListener(this);
        //根据设备调整
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titlelayout
                .getLayoutParams();
        // Top margin is the status bar height plus 40 dp; for example a 72 px status bar and
        // dp2px(40) returning 120 px give 192 px.
        params.topMargin = ScreenUtils.getStatusBarHeight(context) + ScreenUtils.dp2px(40);
        titlelayout.setLayoutParams(params);
        // mutate() gives this view its own drawable so the alpha change does not reach other views
        // sharing it; 178 of 255 is about 70 % opacity.
        popView.getBackground().mutate().setAlpha(178);

        isShowNavBar = ScreenUtils.isShowNavBar(context);
        if (isShowNavBar) {
            navigationbarHeight = ScreenUtils.getNavigationBarHeight(context);
        }

        translate_show = AnimationUtils.loadAnimation(context, R.anim.translate_show_anim);
        translate_hide = AnimationUtils.loadAnimation(context, R.anim.translate_hidden_anim);

        // Clipping is turned off because showPop makes the window taller than the reported screen
        // height.
        setClippingEnabled(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setAnimationStyle(0);
        // A non-null background lets outside touches dismiss the window on older Android versions.
        setBackgroundDrawable(new ColorDrawable());
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        alphaIn = AnimationUtils.loadAnimation(context, R.anim.alpha_in);
        alphaIn.setFillAfter(true);
        alphaOut = AnimationUtils.loadAnimation(context, R.anim.alpha_out);
        alphaOut.setFillAfter(true);
        alphaOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the fade-out finishes, the window is dismissed and the shown flag cleared.
                dismiss();
                isshow = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        setContentView(popView);
        initData();
    }

    private void initView(View pop) {
        viewHide = pop.findViewById(R.id.view_hide);
    }


    /**
     * Example: heightPixels 2160 and a 72 px status bar give a 2232 px window; with a 126 px
     * navigation bar it is shown 126 px up from the bottom edge.
     */
    public void showPop() {
        int navigationbarHeight = 0;
        if (ScreenUtils.isShowNavBar(activity)) {
            navigationbarHeight = ScreenUtils.getNavigationBarHeight(activity);
        }
        View rootView = activity.getWindow().getDecorView().getRootView();
        int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(screenHeight + ScreenUtils.getStatusBarHeight(activity));
        // With Gravity.BOTTOM the y offset is measured upward from the bottom of the anchor's
        // window.
        this.showAtLocation(rootView, Gravity.BOTTOM, 0, navigationbarHeight);

        isshow = true;
    }

    public void hide() {

    }

    @Override
    public void onClick(View v) {
        // The listener is told before the window is dismissed; it is null unless the listener
        // constructor was used.
        switch (v.getId()) {
            case R.id.tv_know:
                if (listener != null) {
                    listener.dimiss();
                }
                this.dismiss();
                break;
        }
    }

    /**
     * Callback run when the user taps tv_know, before the popup closes.
     */
    public interface submitListener {
        void dimiss();
    }

    private void initData() {

    }

}
