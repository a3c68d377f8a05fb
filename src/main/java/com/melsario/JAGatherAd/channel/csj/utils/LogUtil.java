/*
 * Wraps android.util.Log debug and error output, and writes only while AdsManager's enableLog flag
 * is on, so callers never check the flag themselves.
 */
package com.melsario.JAGatherAd.channel.csj.utils;

import android.util.Log;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

/**
 * <pre>
 *     desc   : 打印日志工具类
 * </pre>
 */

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
