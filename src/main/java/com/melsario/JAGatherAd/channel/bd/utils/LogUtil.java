/*
 * Sends debug and error messages to android.util.Log only while the shared AdsManager instance has
 * enableLog set.
 */
package com.melsario.JAGatherAd.channel.bd.utils;

import android.util.Log;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

public class LogUtil {
    public static void d(String tag, String msg) {
        // The flag is read on every call, so changing it affects the next message at once.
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
