package app.device.info.input;

import app.ads.filter.Logger2;

/**
 * 软键盘状态通知
 */
public class SoftInputHelper {

    public static void onSoftInputHidden() {
        Logger2.debug("[SoftInputHelper]", "soft input hidden");
    }
}
