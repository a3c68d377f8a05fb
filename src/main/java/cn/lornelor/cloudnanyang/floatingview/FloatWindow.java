/*
 * Keeps one global floating window. Builder creates it, hides and replaces any previous window,
 * and shows the new one at once. The first build for an application registers lifecycle callbacks.
 * These record the resumed activity in sFront and re-attach the shown view there, so the window
 * follows screen changes. Callers then drive it through setProgress and error, which set mState
 * and let showStatus switch between the progress and result layouts.
 */
package cn.lornelor.cloudnanyang.floatingview;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;

/**
 * The app's floating publish window: built once from a layout (with(context).setLayoutId(..)
 * .build()), then get() returns it. While shown it sits on whichever screen is in front and shows
 * the upload progress, then success (tap to view) or failure.
 */
public class FloatWindow {
    /**
     * Values of mState: setProgress gives UPLOADING or SUCCESS, and only error() gives ERROR.
     */
    public static final int STATE_UPLOADING = 0, STATE_SUCCESS = 1, STATE_ERROR = 2;
    private static FloatWindow sInstance;
    /**
     * Activity most recently resumed, cleared when that activity is destroyed; show() attaches the
     * view to it.
     */
    private static Activity sFront;
    private static Application sTracking; // the application whose screens are followed

    private final DkFloatingView mView;
    private int mState = STATE_UPLOADING;
    private boolean mShowing;

    public static class Builder {
        private final Context mContext;
        /**
         * Used when setLayoutId is never called.
         */
        private int mLayoutId = R.layout.float_music;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setLayoutId(int layoutId) {
            mLayoutId = layoutId;
            return this;
        }

        public FloatWindow build() {
            // The previous window is detached before it is replaced, so builds never leave two of
            // these windows on screen.
            if (sInstance != null) sInstance.hide();
            sInstance = new FloatWindow(mContext, mLayoutId);
            sInstance.show(); // a built window floats over the screens in front, as its callers expect
            return sInstance;
        }
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The window last built, or null. */
    public static FloatWindow get() {
        return sInstance;
    }

    private FloatWindow(Context context, int layoutId) {
        // The view is inflated with the application context, not the calling activity.
        mView = new DkFloatingView(context.getApplicationContext(), layoutId);
        // Callbacks are registered only when the application differs from the tracked one, so
        // repeated builds don't add duplicate callbacks.
        if (sTracking != context.getApplicationContext()) track((Application) context.getApplicationContext());
        // Every new window starts in the uploading state at 0%.
        setProgress(0);
    }

    /** Follows the screen in front, so the shown window moves onto it. */
    private static void track(Application app) {
        sTracking = app;
        // Cleared because no screen has resumed since tracking began; show() then falls back to
        // MyApp's top activity.
        sFront = null;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                sFront = activity;
                // Only a shown window follows the new screen; a hidden one stays detached.
                if (sInstance != null && sInstance.mShowing) sInstance.mView.attachTo(activity);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Drops the reference so the window is not attached to a destroyed activity.
                if (sFront == activity) sFront = null;
            }
        });
    }

    public void setOnClickListener(DkFloatingView.ViewClickListener listener) {
        mView.setOnClickListener(listener);
    }

    public void show() {
        // Set before attaching so the resume callback keeps moving the window onto later screens.
        mShowing = true;
        if (sFront == null) sFront = MyApp.myApp.getTopActivity(); // built before any screen resumed since tracking began
        if (sFront != null) mView.attachTo(sFront);
    }

    public void hide() {
        mShowing = false;
        // With mShowing false, onActivityResumed no longer re-attaches the view.
        mView.detach();
    }

    public boolean isShowing() {
        return mShowing;
    }

    public int getCurState() {
        return mState;
    }

    /** Upload progress 0..100; 100 means published. */
    public void setProgress(int progress) {
        // Any value of 100 or more counts as done. For example, 40 gives UPLOADING with the ring
        // at 40, and 100 gives SUCCESS with the tap-to-view text shown.
        mState = progress >= 100 ? STATE_SUCCESS : STATE_UPLOADING;
        RoundnessProgressBar bar = mView.findViewById(R.id.circle_pro);
        if (bar != null) bar.setProgress(progress);
        showStatus(mState == STATE_SUCCESS ? "发布成功" : "正在发布", mState == STATE_SUCCESS ? "点击查看" : null);
    }

    public void error() {
        mState = STATE_ERROR;
        // Leaves the progress ring at its last value; only the visible layout and texts change.
        showStatus("发布失败", null);
    }

    private void showStatus(String status, String action) {
        View min = mView.findViewById(R.id.ll_progress_min), max = mView.findViewById(R.id.ll_progress_max);
        // The small progress layout shows only while uploading, and the larger result layout shows
        // after both success and error.
        if (min != null) min.setVisibility(mState == STATE_UPLOADING ? View.VISIBLE : View.GONE);
        if (max != null) max.setVisibility(mState == STATE_UPLOADING ? View.GONE : View.VISIBLE);
        TextView state = mView.findViewById(R.id.tv_fbzt);
        if (state != null) state.setText(status);
        TextView look = mView.findViewById(R.id.tv_djck);
        if (look != null) {
            look.setText(action);
            // A null action hides the action text, as during upload and after an error.
            look.setVisibility(action == null ? View.GONE : View.VISIBLE);
        }
    }
}
