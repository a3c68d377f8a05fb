/*
 * Supplies a device identifier in an immutable DeviceIdResult. fetch ignores its Context and
 * always returns a result holding an empty string, so callers must cope with an empty id.
 */
package app.device.info;

import android.content.Context;

/**
 * 设备匿名标识（OAID）。本工程未接入移动安全联盟的 OAID 服务，结果为空串
 */
public class DeviceIdProvider {

    public static DeviceIdResult fetch(Context context) {
        return new DeviceIdResult("");
    }

    public static class DeviceIdResult {
        private final String deviceId;

        public DeviceIdResult(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }
}
