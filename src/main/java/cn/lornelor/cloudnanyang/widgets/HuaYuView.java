/*
 * Builds the splash view that the io.dcloud uniMP SDK shows while a mini-program starts: a white
 * FrameLayout holding a centered text with the app id. As a side effect, getSplashView registers a
 * HuaYuReceiver on the hosting activity for two broadcast actions. The receiver is unregistered
 * when that activity is destroyed, through a one-shot application lifecycle callback.
 * onCloseSplash detaches the most recently built view.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.receiver.HuaYuReceiver;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

public class HuaYuView implements IDCUniMPAppSplashView {
    private Context mContext;
    /**
     * Holds only the latest splash. Each getSplashView call replaces it, and it is the view
     * onCloseSplash removes.
     */
    FrameLayout mSplashView;
    public Context getmContext() {
        return mContext;
    }
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }
    @Override
    public View getSplashView(Context context, String uniMPAppId, String appTitle, String appLogo) {
        mSplashView = new FrameLayout(context);
        mSplashView.setBackgroundColor(Color.WHITE);
        TextView text = new TextView(context);
        text.setText(uniMPAppId);
        this.mContext = context;
        text.setTextColor(Color.WHITE);
        text.setTextSize(20);
        text.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
        params.gravity = Gravity.CENTER;
        mSplashView.addView(text, params);
        // The context passed in must be an Activity. The cast happens before the try block below.
        final Activity activity = (Activity)mContext;
        final HuaYuReceiver huayuReceiver =new HuaYuReceiver();
        //创建IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction("notify_jump_live_room");
        filter.addAction("uni_event");
        try {
            // On Android 13 and later an export flag is required. RECEIVER_NOT_EXPORTED keeps
            // broadcasts from other apps from reaching the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activity.registerReceiver(huayuReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                activity.registerReceiver(huayuReceiver, filter);
            }
            // Cleanup is scheduled only after registration succeeds, so a failed registration
            // never leads to an unregister call.
            unregisterAtDestroy(activity, huayuReceiver);
        } catch (Exception e) {
        }
        return mSplashView;

    }

    /**
     * Unregisters a receiver that a splash view registered on its activity when that activity is
     * destroyed.
     */
    public static void unregisterAtDestroy(final Activity activity, final BroadcastReceiver receiver) {
        // The callback is registered application-wide and sees every activity's events. It acts
        // only for the captured activity, and removes itself then, so it fires once.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Reference comparison against the captured activity. Other activities being
                // destroyed are ignored.
                if (a == activity) {
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    a.unregisterReceiver(receiver);
                }
            }
        });
    }

    @Override
    public void onCloseSplash(ViewGroup parent) {
        if (parent != null) {
            parent.removeView(mSplashView);
        }
    }
}
