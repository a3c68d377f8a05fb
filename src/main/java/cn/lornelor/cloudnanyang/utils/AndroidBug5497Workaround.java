/*
 * Keeps an activity's content clear of the soft keyboard after the window stops resizing for it.
 * assistActivity builds an instance that reads the status bar height, clears
 * SOFT_INPUT_ADJUST_RESIZE and registers a global-layout listener on the content frame, which
 * keeps the instance alive. Whenever the hidden height of the content view changes, the content's
 * first child gets its original bottom padding plus the decor view's hidden height, so the
 * keyboard pushes the layout up through padding rather than a window resize.
 */
package cn.lornelor.cloudnanyang.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.lornelor.cloudnanyang.personview.StatusBarUtils;

public
class AndroidBug5497Workaround {
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }
    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int contentHeight;
    // 1. 获取底部虚拟键盘的高度
    private int sDecorViewDelta = 0;
    private boolean isfirst = true;
    private int statusBarHeight;
    private Activity activity;
    private AndroidBug5497Workaround(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        this.activity = activity;
        fixAndroidBug5497(activity.getWindow());
    }
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
            } else {
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();

            usableHeightPrevious = usableHeightNow;
        }
    }
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
    public void fixAndroidBug5497(Window window) {
        // Clearing the resize bit stops the window shrinking by itself, leaving the padding below
        // as the only adjustment.
        window.setSoftInputMode(window.getAttributes().softInputMode & ~WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_RESIZE);
        FrameLayout contentView = (FrameLayout) window.findViewById(Window.ID_ANDROID_CONTENT);
        final View contentViewChild = contentView.getChildAt(0);
        // Captured once so each adjustment starts from the original padding instead of piling onto
        // earlier ones.
        final int paddingBottom = contentViewChild.getPaddingBottom();
        // A one-element array lets the anonymous listener update a value captured from this final
        // local.
        final int[] contentViewInvisibleHeightPre5497 = new int[]{getContentViewInvisibleHeight(window)};
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int contentViewInvisibleHeightPost5497 = getContentViewInvisibleHeight(window);
                // Padding is only touched when the hidden height actually changed, which keeps
                // layout passes from looping.
                if (contentViewInvisibleHeightPre5497[0] != contentViewInvisibleHeightPost5497) {
                    contentViewChild.setPadding(contentViewChild.getPaddingLeft(),
                            contentViewChild.getPaddingTop(), contentViewChild.getPaddingRight(),
                            paddingBottom + getDecorViewInvisibleHeight(window));
                    contentViewInvisibleHeightPre5497[0] = contentViewInvisibleHeightPost5497;
                }
            }
        });
    }
    /**
     * 获取ContentView的不可见高度
     */
    private int getContentViewInvisibleHeight(Window window) {
        View contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        if (contentView == null) {
            return 0;
        }
        Rect outRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(outRect);
        int invisibleHeight = Math.abs(contentView.getBottom() - outRect.bottom);
        // Gaps no larger than the status and navigation bars count as zero; with bars of 72 and
        // 126 px, a 150 px gap returns 0 while a 900 px gap returns 900.
        if (invisibleHeight <= StatusBarUtils.statusBarHeight(activity)+StatusBarUtils.getNavigationBarHeight(activity)) {
            return 0;
        }
        return invisibleHeight;
    }
    /**
     * 获取DecorView的不可见高度
     */
    private int getDecorViewInvisibleHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);

        // If 126 px is hidden with the keyboard closed, it is stored and 0 returned; a later 1000
        // px gap then returns 874, the keyboard's own height.
        if (delta <= StatusBarUtils.statusBarHeight(activity)+StatusBarUtils.getNavigationBarHeight(activity)) {
            sDecorViewDelta = delta;
            return 0;
        }
        return delta- sDecorViewDelta;
    }
}
