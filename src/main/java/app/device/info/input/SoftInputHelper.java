/*
 * Writes one debug log line when the soft keyboard is reported hidden, and does nothing else.
 */
package app.device.info.input;

import app.ads.filter.Logger;

/**
 * 软键盘状态通知
 */
public class SoftInputHelper {

    public static void onSoftInputHidden() {
        Logger.debug("[SoftInputHelper]", "soft input hidden");
    }
}
