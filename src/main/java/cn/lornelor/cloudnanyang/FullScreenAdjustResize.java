/*
 * Keeps a full-screen activity's content above the soft keyboard. Whenever a global layout pass
 * changes the visible window height, it resizes the first child of the content frame to that
 * height. assistActivity must be called after setContentView, because the constructor reads child
 * 0 of android.R.id.content. The instance stays reachable through the layout listener it
 * registers.
 */
package cn.lornelor.cloudnanyang;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 解决activity中全屏模式软键盘下键盘遮挡住输入框的问题（原理：修改布局高度）
 */
public class FullScreenAdjustResize {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    public static void assistActivity (Activity activity) {
        new FullScreenAdjustResize(activity);
    }

    private FullScreenAdjustResize(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // Acts only when the visible height has changed, which also stops its own requestLayout
        // from resizing again on the next layout pass.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A shrink of more than a quarter of the root height is treated as the keyboard. For
            // example, root 2000 and visible 1200 give a difference of 800 > 500, so the height
            // becomes 2000 - 800 = 1200.
            if (heightDifference > (usableHeightSansKeyboard/4)) {
                //当键盘弹起时，根据布局高度，重新设置根布局高度
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                //当键盘隐藏时，重新设置根布局高度为可用高度
                frameLayoutParams.height = usableHeightNow;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    // 计算根布局高度
    private int computeUsableHeight() {
        Rect visibleFrame = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(visibleFrame);
        // Uses the window's visible display frame, which leaves out the area the soft keyboard
        // covers.
        return (visibleFrame.bottom - visibleFrame.top);// 应用程序的可用高度
    }

}
