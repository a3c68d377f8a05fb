/*
 * Global switch read by LogUtils.d. It is false by default, which silences all business logs.
 */
package com.melsario.JAGatherAd.easy_business.api;

public class BusinessSetting {
    /**
     * 是否开启调试功能
     */
    public static boolean debug = false;
}
