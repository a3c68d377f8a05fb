/*
 * Wraps Settings.System reads and writes of screen brightness. Writes need the WRITE_SETTINGS
 * permission and are silently dropped without it, so callers cannot tell whether a change took
 * effect.
 */
package cn.lornelor.cloudnanyang.widgets.gesture;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

/**
 * Reads and sets the system screen brightness (0..255).
 */
public class BrightnessHelper {
    private final ContentResolver mResolver;

    public BrightnessHelper(Context context) {
        mResolver = context.getContentResolver();
    }

    public int getBrightness() {
        // Returns 125 when the setting is missing.
        return Settings.System.getInt(mResolver, Settings.System.SCREEN_BRIGHTNESS, 125);
    }

    public int getMaxBrightness() {
        return 255;
    }

    /** Switches automatic brightness off so that a set value stays. */
    public void offAutoBrightness() {
        try {
            Settings.System.putInt(mResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (SecurityException ignored) {
            // needs the WRITE_SETTINGS permission
        }
    }

    public void setSystemBrightness(int brightness) {
        try {
            // The value is clamped first: 300 is stored as 255 and -5 as 0.
            Settings.System.putInt(mResolver, Settings.System.SCREEN_BRIGHTNESS, Math.max(0, Math.min(255, brightness)));
        } catch (SecurityException ignored) {
            // needs the WRITE_SETTINGS permission
        }
    }
}
