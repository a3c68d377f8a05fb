/*
 * Converts between dp and px using the system display density, rounding to the nearest whole
 * pixel.
 */
package com.melsario.JAGatherAd.api.utils;

import android.content.res.Resources;

/**
 * dp 与 px 换算（按系统屏幕密度）
 */
public class ConvertUtils {

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds instead of truncating. For example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
