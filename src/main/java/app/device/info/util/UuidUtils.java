/*
 * Returns a random UUID kept in the default PrefStore under deviceUUID, creating it on first use.
 * Before any Context exists the read gives "" and the write is dropped, so each call then returns
 * a different value.
 */
package app.device.info.util;

import android.text.TextUtils;

import java.util.UUID;

/**
 * 本机的设备 UUID：首次生成后保存，之后保持不变
 */
public class UuidUtils {
    private static final String KEY = "deviceUUID";

    public static String getUuid() {
        PrefStore store = PrefStore.getDefaultStore();
        String uuid = store.getString(KEY);
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            store.putString(KEY, uuid);
        }
        return uuid;
    }
}
