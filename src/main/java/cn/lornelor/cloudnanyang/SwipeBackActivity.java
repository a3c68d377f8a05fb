/*
 * Adds a back gesture that starts at the left edge to every screen built on it. It watches raw
 * touches in dispatchTouchEvent before any view sees them. It also offers a helper for drawing
 * content under a transparent status bar.
 */
package cn.lornelor.cloudnanyang;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 从屏幕左边缘向右滑动关闭的 Activity
 */
public class SwipeBackActivity extends BaseActivity {
    private boolean swipeBackEnable = true;
    /**
     * A downX of -1 means the current touch did not start at the edge. downY is read only when
     * downX is set, because of the short-circuit order in the UP check.
     */
    private float downX = -1, downY;

    public void toast(String text) {
        showToast(text);
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeBackEnable) {
            // The edge strip is 24dp, which is 72 px on a density-3 screen.
            float edge = 24 * getResources().getDisplayMetrics().density;
            int width = getResources().getDisplayMetrics().widthPixels;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX() <= edge ? ev.getX() : -1;
                    downY = ev.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float dx = ev.getX() - downX;
                    // Fires when the finger ended more than a third of the width to the right and
                    // moved further right than vertically. For example, a 1080 px screen needs dx
                    // above 360. Returning true keeps the UP from reaching the views.
                    if (downX >= 0 && dx > width / 3f && Math.abs(ev.getY() - downY) < dx) {
                        downX = -1;
                        onBackPressed();
                        return true;
                    }
                    downX = -1;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        if (on) {
            win.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            win.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Turning off only resets the system UI visibility flags. The window flags and the
            // transparent color set above remain.
            win.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
