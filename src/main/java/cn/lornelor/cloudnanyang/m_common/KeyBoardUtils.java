/*
 * Detects when the soft keyboard opens or closes by rereading the window's visible display frame
 * on every global layout pass. The first height it sees while the keyboard is closed becomes the
 * baseline, and a later drop of more than one fifth of the screen height is reported as the
 * keyboard showing. The first constructor also shrinks the content view's height by the keyboard
 * height and restores it when the keyboard closes. The second constructor only reports changes and
 * picks the view to watch from the window's soft input adjust mode. Static helpers show or hide
 * the keyboard through InputMethodManager.
 */
package cn.lornelor.cloudnanyang.m_common;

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

import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;

public class KeyBoardUtils {
    //被监听布局变化的View
    private View contentView;
    //仅显示View可见区
    private Rect visibleFrame = new Rect();
    //键盘收起时可见区的最大高度，初始为0表示尚未获取
    private int maxUsableHeight = 0;
    //View的高度
    private int mChildOfContentHeightOrigin;
    //上次可见区的高度
    private int usableHeightPrevious;
    /**
     * Set only when the measured height changes, so it stays false until the first change has been
     * measured.
     */
    private boolean isKeyboradShowing;

    /**
     * Created only for SOFT_INPUT_ADJUST_NOTHING in the second constructor and null otherwise.
     */
    PopupWindow popupWindow = null;

    private Activity activity;

    /**
     * Requires android.R.id.content to already have a child view, which means the content view
     * must be set first; the listener must not be null.
     */
    public KeyBoardUtils(Activity activity, final OnKeyBoardChangeListener keyBoardChangeListener) {
        this.activity = activity;
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // Screen height in pixels; one fifth of it is the threshold for both the closed-keyboard
        // baseline and keyboard detection.
        final int screenheight = activity.getResources().getDisplayMetrics().heightPixels;
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Once the activity is finishing, the listener removes itself, and the measurement
                // below still runs for this pass.
                if (activity == null || activity.isFinishing()) {
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                //获取contentView当前的可见区
                contentView.getWindowVisibleDisplayFrame(visibleFrame);
                //获取当前可见区的高度
                int usableHeightNow = visibleFrame.bottom - visibleFrame.top;
                //尚未获取最大可见高度时
                if (maxUsableHeight == 0) {
                    //若当前高度与屏幕高度的差小于屏幕高度的五分之一，则认为此时键盘是收缩的
                    if ((screenheight - usableHeightNow) < screenheight / 5) {
                        //将此时的高度设为maxUsableHeight,一旦获取，在Activity生存周期内无需再次获取
                        maxUsableHeight = usableHeightNow;
                        //获取当前View的高度
                        mChildOfContentHeightOrigin = contentView.getHeight();
                    }
                }
                //可见区高度变化时调整布局
                if (maxUsableHeight != 0 && usableHeightNow != usableHeightPrevious) {
                    //此时通过最大高度减去可见区高度即是键盘高度
                    int keyboardHeight = maxUsableHeight - usableHeightNow;
                    // With a 2000 px screen the threshold is 400: a baseline of 1900 and a visible
                    // height of 1100 give 800, which is over 400, so the keyboard is reported
                    // shown and the view height becomes its original height minus 800.
                    if (keyboardHeight > screenheight / 5) {
                        //判断若键盘高度大于屏幕高度的五分之一，则认为键盘已经弹出
                        // 设置布局的高度为： View原始高度 - 键盘高度
                        contentView.getLayoutParams().height = mChildOfContentHeightOrigin - keyboardHeight;
                        keyBoardChangeListener.keyBoardShow(keyboardHeight);
                        isKeyboradShowing = true;
                    } else {
                        // Restores the height measured when the baseline was captured.
                        contentView.getLayoutParams().height = mChildOfContentHeightOrigin;
                        keyBoardChangeListener.keyBoardHide(keyboardHeight);
                        isKeyboradShowing = false;
                    }
                    //重新绘制布局，其将以当前高度渲染View
                    contentView.requestLayout();
                    // Updated only after a baseline exists, so changes seen before the baseline
                    // are compared again on the next pass.
                    usableHeightPrevious = usableHeightNow;

                }
            }
        });
    }

    /**
     * The swapped parameter order is what separates this overload; it reports changes but never
     * changes the layout height.
     */
    public KeyBoardUtils(OnKeyBoardChangeListener keyBoardChangeListener, Activity activity) {


        this.activity = activity;

        final int screenheight = activity.getResources().getDisplayMetrics().heightPixels;


        // 获得当前窗体模式
        int mode = activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_MASK_ADJUST;
        //未设置调整模式时不监听
        if (mode == 0) {
            // Returns without registering a listener, so contentView stays null and
            // isKeyboradShowing stays false.
            return;
        }
        switch (mode) {
            // View全方位平移（exceptions:顶部Actionbar和底部NavigationView是可以被遮住的）
            case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN: {
                // For ADJUST_PAN, the first child of android.R.id.content is watched.
                FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
                contentView = content.getChildAt(0);
                break;
            }
            // View大小全方位调整（Actionbar和底部NavigationView都不可以被遮住）
            case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE: {
                LogUtils.i("FJdksafdas", "SOFT_INPUT_ADJUST_RESIZE");

                FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
                contentView = content.getChildAt(0);
                break;
            }
            // View大小保持不变，顶部和底部都可以被遮住
            case WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING: {
                LogUtils.i("FJdksafdas", "SOFT_INPUT_ADJUST_NOTHING");
                // With ADJUST_NOTHING the activity window does not resize, so a zero-width,
                // full-height popup using ADJUST_RESIZE is shown instead; its frame shrinks when
                // the keyboard opens, and its view is the one that gets measured.
                popupWindow = new PopupWindow();
                contentView = new View(activity);
                popupWindow.setContentView(contentView);
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
                popupWindow.setWidth(0);
                popupWindow.setHeight(WindowManager.LayoutParams.FILL_PARENT);
                popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                final View decorView = activity.getWindow().getDecorView();
                // Posting to the decor view delays showAtLocation until the decor view can supply
                // a window token; any exception thrown while showing is ignored.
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
            }
        }


        LogUtils.i("FJdksafdas", mode + "");
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (activity == null || activity.isFinishing()) {
                    LogUtils.i("jfkdsalfda", "dismiss");
                    // Dismisses the helper popup when the activity finishes so it does not outlive
                    // the activity.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                contentView.getWindowVisibleDisplayFrame(visibleFrame);
                int usableHeightNow = visibleFrame.bottom - visibleFrame.top;
                LogUtils.i("jdklsajfd", "usableHeightNow=" + usableHeightNow);
                if (maxUsableHeight == 0) {
                    if ((screenheight - usableHeightNow) < screenheight / 5) {
                        maxUsableHeight = usableHeightNow;
                    }
                }
                // There is no baseline check here, so before a baseline exists keyboardHeight is
                // negative, for example 0 − 1100 = −1100, and keyBoardHide is reported.
                if (usableHeightNow != usableHeightPrevious) {
                    int keyboardHeight = maxUsableHeight - usableHeightNow;
                    if (keyboardHeight > screenheight / 5) {
                        keyBoardChangeListener.keyBoardShow(keyboardHeight);
                        isKeyboradShowing = true;
                    } else {
                        keyBoardChangeListener.keyBoardHide(keyboardHeight);
                        isKeyboradShowing = false;
                    }
                    usableHeightPrevious = usableHeightNow;
                }
            }
        });

    }

    public boolean isKeyboradShowing() {

        return isKeyboradShowing;
    }

    //弹出键盘
    public static void showKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                view.requestFocus();
                imm.showSoftInput(view, 0);
            }
        }
    }

    //隐藏键盘
    public static void hideKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    //隐藏键盘
    public static void hideKeyboard(Activity activity) {
        try {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getWindow()
                    .getDecorView().getWindowToken(), 0);
        } catch (Exception e) {
        }
    }

    /**
     * The height passed to keyBoardHide can be zero or negative, since it is the baseline height
     * minus the current visible height.
     */
    public interface OnKeyBoardChangeListener {
        //键盘显示
        void keyBoardShow(int height);

        //键盘隐藏
        void keyBoardHide(int height);
    }


    public void onStop() {
    }

}
