// Stand-in for the Lebo (hpplay) SDK's ScreenUtil: screen size helpers.
package com.hpplay.common.utils;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
