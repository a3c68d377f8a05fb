/*
 * Checks for MIUI through a system property, falling back to the device manufacturer string.
 */
package cn.lornelor.cloudnanyang.util;

import android.os.Build;
import android.text.TextUtils;

/**
 * 系统相关判断
 */
public class SystemUtil {

    /**
     * 小米 MIUI：系统属性 ro.miui.ui.version.name 不为空
     */
    public static boolean isMiui() {
        try {
            // SystemProperties is a hidden class, so it is reached through reflection.
            Class<?> properties = Class.forName("android.os.SystemProperties");
            String name = (String) properties.getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            return !TextUtils.isEmpty(name);
        } catch (Exception e) {
            // Any reflection failure falls back to a case-insensitive comparison with
            // Build.MANUFACTURER.
            return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
        }
    }
}
