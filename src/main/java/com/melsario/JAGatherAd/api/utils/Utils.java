/*
 * Static helpers shared across the SDK: posting work to the main thread through one Handler,
 * checking whether an Activity is gone, reading process and package info, and holding the channel
 * strings set at init. Package details come from AdsManager.getApplication(); if that fails, the
 * catch turns the error into empty or default values.
 */
package com.melsario.JAGatherAd.api.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 聚合 SDK 通用工具：线程切换、Activity 状态、应用信息与渠道
 */
public class Utils {
    /**
     * 国内的国家码（城市规则只对国内设备生效）
     */
    public static final String INSIDE_COUNTRY = "CN";

    /**
     * Bound to the main looper once, at class load; switchMainThread and autoClose both post
     * through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Starts empty, and setAppChannel maps null to empty, so the getters never return null.
     */
    private static String appChannel = "";
    private static String subAppChannel = "";

    /**
     * 在主线程执行：已在主线程时立即执行，否则投递到主线程
     */
    public static void switchMainThread(Runnable runnable) {
        if (runnable == null) return;
        // Running inline on the main thread keeps the task in order with the caller's own code,
        // instead of deferring it until the current message finishes.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static boolean isActivityDestroyed(Activity activity) {
        // Null counts as destroyed, so callers can pass a lookup result directly.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isActivityDestroyed(SoftReference<Activity> activityRef) {
        // A cleared SoftReference yields null and therefore also counts as destroyed.
        return activityRef == null || isActivityDestroyed(activityRef.get());
    }

    public static String getCurrentProcessName(Context context) {
        // From API 28 the platform reports the name directly; older versions scan the running
        // processes for this pid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        // If the scan finds nothing, the package name is returned, which is the default name of an
        // app's main process.
        return context.getPackageName();
    }

    public static boolean canParseInt(String value) {
        try {
            // Null, empty, space-padded or out-of-range text all throw NumberFormatException and
            // give false, while "-5" gives true.
            Integer.parseInt(value);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 应用渠道与子渠道，初始化时传入
     */
    public static void setAppChannel(String channel, String subChannel) {
        appChannel = channel == null ? "" : channel;
        subAppChannel = subChannel == null ? "" : subChannel;
    }

    public static String getAppChannel() {
        return appChannel;
    }

    public static String getSubAppChannel() {
        return subAppChannel;
    }

    private static PackageInfo packageInfo() {
        try {
            Context context = AdsManager.getApplication();
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    /**
     * 首次安装时间，格式 yyyy-MM-dd HH:mm:ss
     */
    public static String getAppInstallerTime() {
        // A new formatter is built on every call, in the default locale and time zone, so no
        // SimpleDateFormat, which is not thread-safe, is shared between threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(getAppInstallerTimeLong()));
    }

    public static Long getAppInstallerTimeLong() {
        PackageInfo info = packageInfo();
        // Without package info the current time is used, so the formatted install time becomes
        // now.
        return info != null ? info.firstInstallTime : System.currentTimeMillis();
    }

    /**
     * 开屏点睛容器按 AdsManager.getSplashPlusAutoClose() 的时长自动移除，未开启时不处理
     */
    public static void autoClose(ViewGroup container) {
        // The delay goes straight to postDelayed, so it is in milliseconds; 0 or less disables the
        // removal.
        int delay = AdsManager.getInstance().getSplashPlusAutoClose();
        if (container == null || delay <= 0) return;
        MAIN.postDelayed(() -> {
            // The container may already be detached when the timer fires, in which case nothing
            // happens.
            if (container.getParent() instanceof ViewGroup) {
                ((ViewGroup) container.getParent()).removeView(container);
            }
        }, delay);
    }
}
