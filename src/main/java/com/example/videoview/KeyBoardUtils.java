/*
 * Detects soft-keyboard show and hide by reading the window's visible frame on every global layout
 * and reports the keyboard height to an OnKeyBoardChangeListener. The first constructor watches
 * the activity's content child and resizes it itself. The second picks the view to watch from the
 * window's soft-input adjust mode, using an invisible popup when the activity does not resize.
 * Both keep a no-keyboard baseline height and treat a drop of more than a fifth of the screen
 * height as the keyboard showing. Static helpers focus a view and show or hide the keyboard for
 * it.
 */
package com.example.videoview;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class KeyBoardUtils {
    private View contentView;
    /**
     * Height of the content child captured together with the baseline. Showing the keyboard
     * shrinks the child by the keyboard height, and hiding it restores this value.
     */
    private int mChildOfContentHeightOrigin;
    private boolean isKeyboradShowing;
    /**
     * Visible height with no keyboard. It stays 0 until a layout sees a visible frame within a
     * fifth of the screen height.
     */
    private int maxUsableHeight;
    /**
     * Visible height at the last reported change. Because it starts at 0, the first layout with a
     * nonzero visible height always reports.
     */
    private int usableHeightPrevious;
    private Rect r = new Rect();
    /**
     * Set only in adjust-nothing mode and dismissed once the activity is finishing.
     */
    PopupWindow popupWindow = null;

    /**
     * Reflects the last reported change and is false before any change is detected.
     */
    public boolean isKeyboradShowing() {
        return isKeyboradShowing;
    }

    private Activity activity;

    public KeyBoardUtils(final Activity activity, final OnKeyBoardChangeListener keyBoardChangeListener) {
        this.activity = activity;
        // Must run after the content view is set, because it reads the first child of the content
        // frame.
        final FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // One fifth of this height is the threshold. For a 1920 px screen, 1920 / 5 = 384 px.
        final int screenheight = activity.getResources().getDisplayMetrics().heightPixels;

        contentView = content.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (null == activity || activity.isFinishing()) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                contentView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.bottom - r.top;

                // Example: on a 1920 px screen, a first visible height of 1800 gives 120 < 384, so
                // 1800 becomes the baseline. If the keyboard is already up at 1000, the gap of 920
                // leaves the baseline at 0.
                if (maxUsableHeight == 0) {
                    if (screenheight - visibleHeight < (screenheight / 5)) {
                        maxUsableHeight = visibleHeight;
                        mChildOfContentHeightOrigin = contentView.getHeight();
                    }
                }
                if (visibleHeight != usableHeightPrevious) { //键盘状态发生变化
                    int usableHeightSansKeyboard = maxUsableHeight;
                    // With a baseline of 1800 and a visible height of 1000, the keyboard is 800
                    // px. While the baseline is 0, the difference is zero or negative, so every
                    // change reports as a hide.
                    final int heightDifference = usableHeightSansKeyboard - visibleHeight; //键盘高度
                    if (heightDifference > (screenheight / 5)) { // 键盘显示
                        // Changing the layout params height has no effect until the requestLayout
                        // call below.
                        contentView.getLayoutParams().height = mChildOfContentHeightOrigin - heightDifference;
                        keyBoardChangeListener.keyBoardShow(heightDifference);
                        isKeyboradShowing = true;
                    } else {
                        // An origin of 0 means no baseline was captured, so the height is left
                        // alone rather than set to 0.
                        if (mChildOfContentHeightOrigin != 0) {
                            contentView.getLayoutParams().height = mChildOfContentHeightOrigin;
                        }
                        keyBoardChangeListener.keyBoardHide(heightDifference);
                        isKeyboradShowing = false;
                    }
                    contentView.requestLayout();
                    // Remembered so that later layouts at the same height do not repeat callbacks.
                    usableHeightPrevious = visibleHeight;
                }
            }
        });
    }

    /**
     * 软键盘交互
     */
    public KeyBoardUtils(final OnKeyBoardChangeListener keyBoardChangeListener, final Activity activity) {
        this.activity = activity;
        final int screenheight = activity.getResources().getDisplayMetrics().heightPixels;
        final int softInputMode = activity.getWindow().getAttributes().softInputMode;

        // Only the adjust bits matter here. Unspecified and unmatched modes leave contentView
        // null, so no listener is attached and nothing is ever reported.
        switch (softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST) {
            case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED:
                break;
            case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE:
                // In resize mode the activity window itself shrinks for the keyboard, so its
                // content child's visible frame shows the keyboard height.
                contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
                break;
            case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING:
                // An invisible resizing popup lets the keyboard height be measured without resizing the activity
                popupWindow = new PopupWindow();
                // A blank view fills the popup, and its visible frame is what gets measured.
                contentView = new View(activity);
                popupWindow.setContentView(contentView);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                // Zero width keeps the popup unseen while the match-parent height spans the
                // screen. The resize and input-method settings make the popup shrink when the
                // keyboard appears.
                popupWindow.setWidth(0);
                popupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                final View decorView = activity.getWindow().getDecorView();
                // Showing is deferred to the decor view's queue so the popup has an attached
                // window to anchor to.
                decorView.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (popupWindow != null && decorView != null) {
                                popupWindow.showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                break;
            default:
                break;
        }
        if (contentView != null) {
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Besides unregistering, it dismisses the helper popup if one exists.
                    if (null == activity || activity.isFinishing()) {
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    contentView.getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.bottom - r.top;
                    // Same baseline rule as the first constructor. No content height is stored
                    // because nothing is resized here.
                    if (maxUsableHeight == 0) {
                        if (screenheight - visibleHeight < (screenheight / 5)) {
                            maxUsableHeight = visibleHeight;
                        }
                    }
                    if (visibleHeight != usableHeightPrevious) { //键盘状态发生变化
                        int usableHeightSansKeyboard = maxUsableHeight;
                        final int heightDifference = usableHeightSansKeyboard - visibleHeight; //键盘高度
                        // This path only reports the change and never alters any layout.
                        if (heightDifference > (screenheight / 5)) { // 键盘显示
                            keyBoardChangeListener.keyBoardShow(heightDifference);
                            isKeyboradShowing = true;
                        } else {
                            keyBoardChangeListener.keyBoardHide(heightDifference);
                            isKeyboradShowing = false;
                        }
                        usableHeightPrevious = visibleHeight;
                    }
                }
            });
        }
    }

    public void onStop() {

    }

    public interface OnKeyBoardChangeListener {
        /**
         * 键盘显示
         */
        void keyBoardShow(int keyBoardHeight);

        /**
         * 键盘隐藏
         */
        void keyBoardHide(int keyBoardHeight);
    }

    /**
     * 显示软键盘
     */
    public static void showKeyBoard(View editText) {
        // A null view is ignored. Focus comes first because the keyboard attaches to the focused
        // view.
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                editText.requestFocus();
                imm.showSoftInput(editText, 0);
            }
        }
    }


    /**
     * 隐藏软键盘
     */
    public static void hideKeyBoard(View editText) {
        if (editText != null) {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Uses the view's window token, so the view must be attached to a window.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }


}
