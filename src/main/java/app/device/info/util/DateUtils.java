/*
 * Adds parsing, formatting and weekday helpers on top of the parent DateUtils' default formatter.
 * Any exception while parsing yields 0, which callers cannot tell apart from the epoch itself.
 */
package app.device.info.util;

import java.util.Calendar;
import java.util.Date;

/**
 * 规则匹配用的日期工具，格式沿用 app.device.info.DateUtils 的默认格式 yyyy-MM-dd HH:mm:ss
 */
public class DateUtils extends app.device.info.DateUtils {
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * 解析失败时为 0
     */
    public static long parseDateTime(String text) {
        try {
            return getDefaultFormatter().parse(text).getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static String formatDateTime(long millis) {
        return formatTime(millis, getDefaultFormatter());
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /**
     * 星期名（周一…周日）
     */
    public static String weekdayName(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the
        // array: a Wednesday gives 4 → 周三. The default time zone decides the day.
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
