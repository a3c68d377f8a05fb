// Stand-in for the ad-gather core SDK (gather.sdk.core / sdk.core.base.internal): not the vendor code.
package sdk.core.base.internal.device.screen;

import android.content.res.Resources;

public class ScreenUtil {
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
