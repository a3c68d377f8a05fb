/*
 * Puts an Activity's window into sticky immersive full screen by setting system UI flags on its
 * decor view.
 */
package app.ads.gather.sdk.device.window;

import android.app.Activity;
import android.view.View;

/**
 * 全屏页面隐藏系统栏（沉浸式）
 */
public class WindowHelper {

    public static void apply(Activity activity) {
        // A null activity or window makes the call a no-op.
        if (activity == null || activity.getWindow() == null) return;
        // The LAYOUT flags keep content laid out behind the bars, so it does not jump when they
        // hide. IMMERSIVE_STICKY lets a swipe show the bars briefly without clearing the flags.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
