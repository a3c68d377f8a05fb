/*
 * Treats a call as a repeat click when it comes within 500 ms of the previous call, using one
 * static timestamp shared by all callers and updated on every call.
 */
package cn.lornelor.cloudnanyang.util;

public class NoDoubleClickUtils {

    private static final int SPACE_TIME = 500;
    private static long lastClickTime;

    public static void initLastClickTime() {
        lastClickTime = 0;
    }

    public static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        boolean isBlock = (currentTime - lastClickTime) <= SPACE_TIME;
        lastClickTime = currentTime;

        return isBlock;
    }
}
