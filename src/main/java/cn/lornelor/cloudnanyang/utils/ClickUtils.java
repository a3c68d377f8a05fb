/*
 * Every call resets the timestamp, fast or not, so taps steadily under a second apart all count as
 * fast.
 */
package cn.lornelor.cloudnanyang.utils;

/**
 * 防重复点击：距上次点击不足 1 秒时返回 true
 */
public class ClickUtils {
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 1000;
        lastClickTime = now;
        return fast;
    }
}
