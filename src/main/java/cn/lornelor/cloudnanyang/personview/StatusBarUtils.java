/*
 * Colours the status bar and picks light or dark icons for that colour, makes the bar transparent
 * for full-screen layouts, and reads system bar sizes from the platform's dimension resources.
 */
package cn.lornelor.cloudnanyang.personview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and size helpers.
 */
public class StatusBarUtils {

    /** White status bar with dark icons. */
    public static void setWindowStatusBarColor(Activity activity) {
        setWindowStatusBarColor(activity, Color.WHITE);
    }

    /** Status bar in the given colour; icons dark on a light colour, light otherwise. */
    public static void setWindowStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The background flag must be on and the translucent flag off, or setStatusBarColor has no
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
        // Weighted brightness from 0 to 1: white gives 1.0, so icons go dark, while mid grey
        // 0xFF808080 gives about 0.50, so the plain flag keeps icons light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        // This replaces all system UI flags, so called after setWindowStatusBarTransparent it
        // undoes that method's full-screen layout flags.
        window.getDecorView().setSystemUiVisibility(luminance > 0.6 ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_VISIBLE);
    }

    public static void setStatusBarWhite(Activity activity) {
        setWindowStatusBarColor(activity, Color.WHITE);
    }

    /** Content drawn under a transparent status bar. */
    public static void setWindowStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static int statusBarHeight(Context context) {
        return dimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimen(context, "navigation_bar_height");
    }

    private static int dimen(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the name is unknown, and the size is then reported as 0.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
