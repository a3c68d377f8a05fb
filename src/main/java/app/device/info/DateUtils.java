/*
 * Formats times with SimpleDateFormat instances cached per thread and keyed by pattern string, so
 * each thread builds a formatter for a given pattern only once. The formatting helpers look up a
 * formatter through getFormatter, and getTimezoneOffsetHours reports the default zone's offset in
 * whole hours.
 */
package app.device.info;

import app.ads.filter.SegmentRulesFilter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class DateUtils {

    //每个线程缓存Formatter
    public static final ThreadLocal<Map<String, SimpleDateFormat>> formatCache = new ThreadLocal<Map<String, SimpleDateFormat>>() {
        @Override
        public Map<String, SimpleDateFormat> initialValue() {
            return new HashMap<>();
        }
    };

    public static String nowFormatted() {
        return formatTime(System.currentTimeMillis(), getFormatter("\"yyyy-MM-dd HH:mm:ss\""));
    }

    public static String formatTime(long timestamp, DateFormat format) {
        Date fileModDate = new Date(timestamp);
        return format.format(fileModDate);
    }

    //timezone
    public static int getTimezoneOffsetHours() {
        // Uses the raw offset, which leaves out daylight saving, and integer division, so an
        // offset that is not a whole number of hours is truncated toward zero.
        return TimeZone.getDefault().getRawOffset() / (SegmentRulesFilter.MILLIS_PER_HOUR);
    }

    public static SimpleDateFormat getDefaultFormatter() {
        return getFormatter("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The pattern string itself is the key, so two patterns that differ only in quoting or spacing
     * get separate formatters.
     */
    public static SimpleDateFormat getFormatter(String pattern) {
        Map<String, SimpleDateFormat> formatterMap = formatCache.get();
        SimpleDateFormat simpleDateFormat = formatterMap.get(pattern);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat(pattern);
            formatterMap.put(pattern, simpleDateFormat);
        }
        return simpleDateFormat;
    }
}
