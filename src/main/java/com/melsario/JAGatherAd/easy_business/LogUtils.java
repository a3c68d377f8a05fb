/*
 * Debug logging for the business flow, written under the tag "[Business]" only while
 * BusinessSetting.debug is true. td frames a title between rows of equals signs.
 */
package com.melsario.JAGatherAd.easy_business;

import android.util.Log;

import com.melsario.JAGatherAd.easy_business.api.BusinessSetting;

public class LogUtils {
    public static final String SYS_LOG_TAG = ":=====";
    private static final String TAG = "[Business]";

    private static String getLogTitleStyle(String message) {
        return "==========================" + message + "==========================";
    }

    public static void d(String tag, String message) {
        if (BusinessSetting.debug) {
            Log.d(TAG, tag + ":" + message);
        }
    }

    public static void td(String title) {
        d("", getLogTitleStyle(title));
    }
}
