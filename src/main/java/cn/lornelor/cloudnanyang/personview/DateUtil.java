/*
 * Integer division drops the milliseconds, so the result is the truncated Unix time in seconds.
 */
package cn.lornelor.cloudnanyang.personview;

/**
 * Time stamps for signed requests.
 */
public class DateUtil {

    /** The current time in whole seconds, as text. */
    public static String getSecondTimeMillis() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
