/*
 * Sends debug and error messages to the Android log only while AdsManager's enableLog flag is set;
 * the flag is read on every call.
 */
package com.melsario.JAGatherAd.channel.ks.utils;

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
