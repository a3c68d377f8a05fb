/*
 * Holds one constant: the number of milliseconds in a second.
 */
package app.ads.sdk.core.config;

/**
 * 时间单位（毫秒）
 */
public class TimeUnits {
    public static final int SECOND_MILLIS = 1000;
}
