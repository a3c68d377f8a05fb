// Stand-in for the ad-gather core SDK (gather.sdk.core / sdk.core.base.internal): not the vendor code.
package sdk.core.base.internal.data;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.Locale;

/** Device facts read by MobileInfo; ids (imei, mac, android id, oaid, ip) stay unset. */
public class DeviceInfoStore {
    private static final DeviceInfoStore INSTANCE = new DeviceInfoStore();

    public int sysPlatform = 1;
    public Integer networkType;
    public float screenDensity;
    public float screenDensityDpi;
    public String sysVersion;
    public boolean isPad;
    public String mac;
    public String imei;
    public String androidId;
    public String oaid;
    public String carrier;
    public String model;
    public String modelType;
    public String ip;
    public String appVersion;
    public String language;
    public String webUa;

    public static DeviceInfoStore getInstance() {
        return INSTANCE;
    }

    public void loadCache() {
        DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
        screenDensity = dm.density;
        screenDensityDpi = dm.densityDpi;
        sysVersion = Build.VERSION.RELEASE;
        model = Build.MODEL;
        modelType = Build.BRAND;
        language = Locale.getDefault().getLanguage();
    }
}
