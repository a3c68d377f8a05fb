/*
 * Debug and error logging that forwards to android.util.Log only while AdsManager's enableLog flag
 * is true, checked again on every call.
 */
package com.melsario.JAGatherAd.channel.ylh.utils;

import android.util.Log;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

public class LogUtil {
    public static void d(String tag, String msg) {
        if (AdsManager.getInstance().enableLog) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (AdsManager.getInstance().enableLog) {
            Log.e(tag, msg);
        }
    }
}
