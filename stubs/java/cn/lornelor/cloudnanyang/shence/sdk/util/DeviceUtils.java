// Stand-in for the Sensors Data analytics SDK (cn.lornelor.cloudnanyang.shence.sdk): device facts from Build.
package cn.lornelor.cloudnanyang.shence.sdk.util;

import android.os.Build;

public class DeviceUtils {
    public static String getManufacturer() {
        return Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim();
    }

    public static String getModel() {
        return Build.MODEL == null ? "UNKNOWN" : Build.MODEL.trim();
    }
}
