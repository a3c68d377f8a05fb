/*
 * Rejected clicks don't move the timestamp, so continuous tapping still gets one accepted click
 * each second.
 */
package cn.lornelor.cloudnanyang.utils;

/**
 * 防重复点击：距上次有效点击满 1 秒时返回 true（本次算有效点击）
 */
public class OnClickUtils {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= 1000) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}
