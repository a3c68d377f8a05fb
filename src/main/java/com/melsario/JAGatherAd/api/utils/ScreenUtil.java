/*
 * Reads the screen width and height in pixels from the display metrics.
 */
package com.melsario.JAGatherAd.api.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕宽高（px）
 */
public class ScreenUtil {

    /**
     * A null context falls back to the system-wide Resources metrics instead of throwing.
     */
    private static DisplayMetrics metrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }
}
