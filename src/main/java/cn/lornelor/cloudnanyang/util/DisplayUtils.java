/*
 * Returns the width in pixels from the context's display metrics.
 */
package cn.lornelor.cloudnanyang.util;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class DisplayUtils {

    public static int screenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
