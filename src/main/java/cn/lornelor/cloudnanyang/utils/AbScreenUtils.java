/*
 * Converts dp to whole pixels using the context's screen density, rounded to nearest.
 */
package cn.lornelor.cloudnanyang.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class AbScreenUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
