/*
 * Fetches the device id once per process into a static field and hands the cached value to an
 * optional listener on the main thread.
 */
package ads.core.app.device.info.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.device.info.DeviceIdProvider;

/**
 * 设备标识服务的启动：init(Context) 预取标识，init(Context, listener) 在主线程回调结果
 */
public class SdkBootstrap {
    private static String deviceId;

    public static void init(Context context) {
        init(context, null);
    }

    public static void init(Context context, InitListener2 listener) {
        // A fetch happens only when the id is null, so a fetch that returns null is tried again on
        // the next init.
        if (deviceId == null) {
            deviceId = DeviceIdProvider.fetch(context).getDeviceId();
        }
        if (listener != null) {
            // Copied to a local so the posted task delivers the value seen now. The listener
            // always runs later through the main looper, even when init is already running on it.
            String id = deviceId;
            new Handler(Looper.getMainLooper()).post(() -> listener.reqResult(id));
        }
    }

    public interface InitListener2 {
        void reqResult(String id);
    }
}
