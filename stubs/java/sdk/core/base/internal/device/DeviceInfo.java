// Stand-in for the ad-gather core SDK (gather.sdk.core / sdk.core.base.internal): not the vendor code.
package sdk.core.base.internal.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sdk.core.base.internal.device.oaid.SdkBootstrap;

public class DeviceInfo {
    /** No OAID provider here: answers with an empty id. */
    public static void initSdk(Context context, SdkBootstrap.InitListener2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.reqResult(""));
        }
    }
}
