/*
 * Turns date-time text into epoch milliseconds by trying fixed patterns in turn.
 */
package cn.lornelor.cloudnanyang.personview;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text conversions.
 */
public class DateTools {

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd HH:mm", "yyyy-MM-dd") time; 0 if unreadable. */
    public static long stringTimeToLongM(String time) {
        if (time == null) return 0;
        // Order matters: text with only hours and minutes fails the seconds pattern and matches
        // the second one, and a date alone falls through to the third.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return 0;
    }
}
