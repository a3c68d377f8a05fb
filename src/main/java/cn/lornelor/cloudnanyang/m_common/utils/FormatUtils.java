/*
 * Turns timestamps into display strings and parses date strings back into Date objects. The
 * relative-time methods all follow the same path. They get a Date from a formatted string, a
 * millisecond count or both. They subtract it from the current clock and pick a bucket: just now,
 * minutes, hours or days ago, or an absolute date once more than five days have passed. Every
 * instance shares the static SimpleDateFormat fields. Each instance also keeps its own Calendar
 * and a Date that some methods reuse. The remaining static helpers shorten large counts and format
 * second counts as clock text.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import android.text.TextUtils;

import cn.lornelor.cloudnanyang.util.MyStringUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 为时间类型进行格式化的类
 */
public class FormatUtils {

    /**
     * Static, so one formatter of each pattern is shared by every instance and every caller.
     */
    public static DateFormat month_minuteFormat = new SimpleDateFormat("MM-dd HH:mm");
    public static DateFormat hour_minuteFormat = new SimpleDateFormat("HH:mm");
    public static DateFormat minute_secondsFormat = new SimpleDateFormat("mm:ss");
    // 加入时间的
    public static DateFormat year_minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static DateFormat normalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    // 不加时间的
    public static DateFormat year_dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public static DateFormat year_Format = new SimpleDateFormat("yyyy");
    public static DateFormat hour_minute_secondFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Read only for its year, and built once, so the current-year test below uses the year this
     * instance was created in.
     */
    Calendar cal = Calendar.getInstance();
    /**
     * Reused holder that timeToHumanity(long) and longToString overwrite with setTime on each
     * call.
     */
    Date date = new Date();

    /**
     * 数字格式化为汉语 分钟 小时 天 时间前显示 输入的是时间字符串
     *
     * @param timeStrs
     * @return
     */
     public String timeStrToHumanity(String timeStrs) {

        if(TextUtils.isEmpty(timeStrs)){
            return "";
        }
        // parseTimeStr tries the plain space-separated pattern first and then the 'T'-separated
        // one, giving null when neither matches.
        Date date = parseTimeStr(timeStrs);
        if(date == null){
            // Unparsable input is shown as it came in rather than blanked.
            return timeStrs;
        }
        // Elapsed milliseconds, which is negative when the timestamp lies in the future.
        long time = System.currentTimeMillis() - date.getTime();
        // 如果超过五天，直接返回年月日
        if (time / 1000 > 3600 * 24 * 5) {
            // Older dates in the current year drop the year and show MM-dd HH:mm; other years keep
            // it.
            if (year_Format.format(date).equals(String.valueOf(cal.get(Calendar.YEAR)))) {
                return month_minuteFormat.format(date);
            }
            return year_minuteFormat.format(date);
        } else if (time / 1000 >= 3600 * 24) {
            // Integer division truncates, so 30 hours is 108000 s / 86400 = 1, giving "1天前".
            // Exactly five days is 432000 s, which fails the strict ">" above and lands here as
            // "5天前".
            return time / 1000 / (3600 * 24) + "天前";
        } else if (time / 1000 >= 3600) {
            return time / 1000 / 3600 + "小时前";
        } else if (time / 1000 >= 60) {
            // 3599 s truncates to 59, giving "59分钟前", while 90 s gives "1分钟前".
            return time / 1000 / 60 + "分钟前";
        } else if (time / 1000 >= 0) {
            return "刚刚";
        } else {
            // Only reached for future timestamps, which are shown as a plain date.
            return year_dayFormat.format(date);
        }
    }

    /**
     * 数字格式化为汉语 分钟 小时 天 时间前显示 输入的是毫秒数或时间字符串
     *
     * @param timesStr
     * @return
     */
    public String timeToHumanity(String timesStr) {

        if(TextUtils.isEmpty(timesStr)){
            return "";
        }
        // Stays 0 when the text is not a number, which sends the text to the date-string parser
        // below.
        long timeStr = 0;
        try {
            timeStr = Long.parseLong(timesStr);
        } catch (Exception e) {
        }
        Date date;
        // A literal "0" also takes this branch, fails to parse as a date, and yields "".
        if (timeStr == 0) {
            try {
                date = normalFormat.parse(timesStr);
            } catch (ParseException e) {
                // Unlike timeStrToHumanity, an unparsable string becomes empty here, and the 'T'
                // pattern is not tried.
                return "";
            }
        } else {
            date = new Date(timeStr);
        }
        long time = System.currentTimeMillis() - date.getTime();
        // 如果超过五天，直接返回年月日
        if (time / 1000 > 3600 * 24 * 5) {
            if (year_Format.format(date).equals(String.valueOf(cal.get(Calendar.YEAR)))) {
                return month_minuteFormat.format(date);
            }
            return year_minuteFormat.format(date);
        } else if (time / 1000 >= 3600 * 24) {
            return time / 1000 / (3600 * 24) + "天前";
        } else if (time / 1000 >= 3600) {
            return time / 1000 / 3600 + "小时前";
        } else if (time / 1000 >= 60) {
            return time / 1000 / 60 + "分钟前";
        } else if (time / 1000 >= 0) {
            return "刚刚";
        } else {
            return year_dayFormat.format(date);
        }
    }

    /**
     * 数字格式化为汉语 分钟 小时 天 时间前显示 输入的是时间字符串
     *
     * @param timeStr
     * @return
     */
    public String timeStrToHumanity1(String timeStr) {

        if(TextUtils.isEmpty(timeStr)){
            return "";
        }
        Date date = parseTimeStr(timeStr);
        if(date == null){
            return timeStr;
        }
        long time = System.currentTimeMillis() - date.getTime();
        // 如果超过五天，直接返回年月日
        if (time / 1000 > 3600 * 24 * 5) {
            if (year_Format.format(date).equals(String.valueOf(cal.get(Calendar.YEAR)))) {
                return month_minuteFormat.format(date);
            }
            return year_minuteFormat.format(date);
        } else if (time / 1000 >= 3600 * 24) {
            return time / 1000 / (3600 * 24) + "天前";
        } else if (time / 1000 >= 3600) {
            return time / 1000 / 3600 + "小时前";
        } else if (time / 1000 >= 60) {
            return time / 1000 / 60 + "分钟前";
        } else {
            // Has no separate future-time branch, so timestamps ahead of the clock show "刚刚"
            // instead of a date.
            return "刚刚";
        }
    }

    /**
     * 数字格式化为汉语 分钟 小时 天 时间前显示 输入的是毫秒数
     *
     * @param timeStr
     * @return
     */
     public String timeToHumanity(long timeStr) {

        // Writes into the shared date field instead of allocating a new Date.
        date.setTime(timeStr);
        long time = System.currentTimeMillis() - date.getTime();
        // 如果超过五天，直接返回年月日
        if (time / 1000 > 3600 * 24 * 5) {
            if (year_Format.format(date).equals(String.valueOf(cal.get(Calendar.YEAR)))) {
                return month_minuteFormat.format(date);
            }
            return year_minuteFormat.format(date);
        } else if (time / 1000 >= 3600 * 24) {
            return time / 1000 / (3600 * 24) + "天前";
        } else if (time / 1000 >= 3600) {
            return time / 1000 / 3600 + "小时前";
        } else if (time / 1000 >= 60) {
            return time / 1000 / 60 + "分钟前";
        } else if (time / 1000 >= 0) {
            return "刚刚";
        } else {
            return year_dayFormat.format(date);
        }
    }

    /**
     * 数字格式化为汉语 如果过一万，则转为几万
     *
     * @param num
     * @return
     */
    public static String numToHumaniy(int num) {

        if (num <= 0) {
            return "0";
        }
        float value = 1.0f * num;
        if (value > 10000) {
            // The division is in float and "%.1f" rounds, so 12345 gives "1.2万". Exactly 10000
            // fails the strict ">" and prints "10000". The decimal separator follows the default
            // locale.
            return String.format("%.1f", value / 10000) + "万";
        }
        return Integer.toString(num);
    }


    /**
     * 数字格式化为汉语 如果过一亿，则转为几亿，如果过一万，则转为几万
     *
     * @param num
     * @return
     */
    public static String numToHumaniyBillion(int num) {

        if (num <= 0) {
            return "0";
        }
        float value = 1.0f * num;
        // Checked before the 万 branch so that, for example, 150000000 gives "1.5亿" rather than
        // "15000.0万".
        if (value > 100000000) {
            return String.format("%.1f", value / 100000000) + "亿";
        }
        if (value > 10000) {
            return String.format("%.1f", value / 10000) + "万";
        }
        return Integer.toString(num);
    }

    /**
     * 将时间字符串格式化为Date类型的方法
     *
     * @param timeStr
     * @return
     */
    public Date parseTimeStr(String timeStr) {

        Date date = null;
        if (TextUtils.isEmpty(timeStr)) {
            return null;
        }
        try {
            // On success the 'T' pattern is never tried, and both failures are printed before null
            // is returned.
            date = normalFormat.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
            try {
                date = utcFormat.parse(timeStr);
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        }
        return date;
    }

    /**
     * 将时间字符串格式化为Date类型的方法
     *
     * @param timeStr
     * @param format
     * @return
     */
    public Date parseTimeStr(String timeStr, DateFormat format) {

        Date date = null;
        if (TextUtils.isEmpty(timeStr) || format == null) {
            return null;
        }
        try {
            // Any DateFormat can be supplied, and a parse failure is printed and turns into null.
            date = format.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 以yyyy-MM-dd 格式的方法去格式化给定的Date
     *
     * @param date
     * @return
     */
    public String formatYear_Day(Date date) {
        return year_dayFormat.format(date);
    }

    /**
     * 以yyyy-MM-dd HH:mm 格式的方法去格式化给定的Date
     *
     * @param date
     * @return
     */
    public String formatYear_Minutes(Date date) {
        return year_minuteFormat.format(date);
    }

    /**
     * 以MM-dd HH:mm 格式的方法去格式化给定的Date
     *
     * @param date
     * @return
     */
    public String formatMonth_Minutes(Date date) {
        return month_minuteFormat.format(date);
    }

    /**
     * 以HH:mm 格式的方法去格式化给定的Date
     *
     * @param date
     * @return
     */
    public String formatHour_Minutes(Date date) {
        return hour_minuteFormat.format(date);
    }

    /**
     * 以yyyy-MM-dd HH:mm:ss 格式的方法去格式化给定的Date
     *
     * @param date
     * @return
     */
    public String formatHour_Minutes_Ss(Date date) {
        return normalFormat.format(date);
    }

    /**
     * 以mm:ss 格式的方法去格式化给定的Date
     *
     * @param date
     * @return
     */
    public String formatMinutes_Seconds(Date date) {
        return minute_secondsFormat.format(date);
    }

    /**
     * 将一切其他格式的字符串转为 normalFormat 格式的字符串
     *
     * @param time
     * @return
     */
    public String normalFormat(String time) {

        if(TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parseTimeStr(time);
        // Strings in neither known pattern come back unchanged.
        if(date == null)return time;
        return normalFormat.format(date);
    }

    /**
     * 将一切其他格式的字符串转为 yearMinuteFormat 格式的字符串
     *
     * @param time
     * @return
     */
    public String yearMinutesFormat(String time) {
        if(TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = parseTimeStr(time);
        // Same fallback as normalFormat(String), but the output omits seconds.
        if(date == null) return time;
        return formatYear_Minutes(date);
    }

    /**
     * 将long型日期格式化为年月日的方法
     *
     * @param date
     * @return
     */
    public String longToString(long date) {
        // Writes into the shared date field, then formats it as yyyy-MM-dd.
        this.date.setTime(date);
        return year_dayFormat.format(this.date);
    }

    /**
     * 把毫秒数转换为Date
     *
     * @param date
     * @return
     */
    public Date longToDate(long date) {
        return new Date(date);
    }

    /**
     * 将秒数转为时分秒的格式
     *
     * @param secondsText
     * @return
     */
    public static String miaoToSfm(String secondsText) {
        try {
            // A non-numeric string makes this throw, and the catch below returns "".
            int seconds = Integer.parseInt(secondsText);
            StringBuffer sb = new StringBuffer();

            if (seconds / 3600 < 10) {
                // Hours come first and are padded to two digits without any upper limit. 3725
                // gives "01:", and 360000 gives "100:".
                sb.append((new StringBuilder("0")).append(seconds / 3600)).append(":").toString();
            } else {
                sb.append((new StringBuilder("")).append(seconds / 3600)).append(":").toString();
            }

            if (seconds % 3600 / 60 < 10) {
                // Minutes within the hour: 3725 % 3600 = 125, and 125 / 60 = 2, which gives "02:".
                sb.append(new StringBuilder("0").append(seconds % 3600 / 60)).append(":").toString();
            } else {
                sb.append(new StringBuilder("").append(seconds % 3600 / 60)).append(":").toString();
            }
            if (seconds % 3600 % 60 < 10) {
                // Seconds within the minute: 125 % 60 = 5, which gives "05". So 3725 becomes
                // "01:02:05".
                sb.append(new StringBuilder("0").append(seconds % 3600 % 60)).toString();
            } else {
                sb.append(new StringBuilder("").append(seconds % 3600 % 60)).toString();
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 将秒数转为时分秒的格式，没有小时的时候，跳过
     *
     * @param secondsText
     * @return
     */
    public static String miaoToSfmSkipZeroHours(String secondsText) {
        try {
            int seconds = Integer.parseInt(secondsText);
            StringBuffer sb = new StringBuffer();

            // 时
            if (seconds / 3600 > 0) {
                if (seconds / 3600 < 10) {
                    sb.append((new StringBuilder("0")).append(seconds / 3600)).append(":").toString();
                } else {
                    sb.append((new StringBuilder("")).append(seconds / 3600)).append(":").toString();
                }
            }

            if (seconds % 3600 / 60 < 10) {
                sb.append(new StringBuilder("0").append(seconds % 3600 / 60)).append(":").toString();
            } else {
                sb.append(new StringBuilder("").append(seconds % 3600 / 60)).append(":").toString();
            }
            if (seconds % 3600 % 60 < 10) {
                sb.append(new StringBuilder("0").append(seconds % 3600 % 60)).toString();
            } else {
                sb.append(new StringBuilder("").append(seconds % 3600 % 60)).toString();
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String GMT2Date(String originalDate)
    {
        // When this check on the input fails, the input is returned untouched.
        if (!MyStringUtils.isString(originalDate))
            return originalDate;
        SimpleDateFormat GMTSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat curSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try
        {
            // Turns the 'T'-separated form into the space-separated one. If parsing fails, the
            // exception is swallowed and the input is returned as it came in.
            originalDate = curSdf.format(GMTSdf.parse(originalDate));
        }
        catch (Exception localException)
        {
        }
        return originalDate;
    }
}
