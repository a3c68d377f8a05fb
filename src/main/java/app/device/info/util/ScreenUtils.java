/*
 * Reports display size, density and orientation from the app's Resources, or from the system
 * Resources before ContextBootstrap is initialised. Each call reads the metrics afresh, so values
 * follow rotation and configuration changes.
 */
package app.device.info.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import app.device.info.ContextBootstrap;

/**
 * 屏幕尺寸、密度与方向
 */
public class ScreenUtils {

    private static Resources resources() {
        Context context = ContextBootstrap.get();
        // The system Resources carry the display's metrics and configuration, not any override the
        // app applies.
        return context != null ? context.getResources() : Resources.getSystem();
    }

    private static DisplayMetrics metrics() {
        return resources().getDisplayMetrics();
    }

    public static int getScreenWidth() {
        // Width and height follow the current orientation, so they swap when the device rotates.
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    public static float getScreenDensity() {
        return metrics().density;
    }

    public static int getScreenDensityDpi() {
        return metrics().densityDpi;
    }

    /**
     * When the orientation is undefined, both isLandscape and isPortrait return false.
     */
    public static boolean isLandscape() {
        return resources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isPortrait() {
        return resources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
