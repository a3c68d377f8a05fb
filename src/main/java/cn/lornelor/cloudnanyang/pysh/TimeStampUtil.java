/*
 * Converts between "yyyy-MM-dd HH:mm:ss" text and epoch-millisecond strings, and reduces a Date to
 * whole epoch seconds. Each method works only on its own arguments and local values, so the
 * methods share no state and can be called in any order.
 */
package cn.lornelor.cloudnanyang.pysh;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeStampUtil {
    /*
     * 将时间转换为时间戳
    */
    public static String dateToStamp(String s) throws Exception{
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsing uses the default time zone, and text that does not match the pattern throws
        // ParseException.
        Date date = simpleDateFormat.parse(s);
        long ts = date.getTime();
        res = String.valueOf(ts);
        return res;
    }
    /*
     * 将时间戳转换为时间
     */
    public static String stampToDate(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Non-numeric text throws NumberFormatException here.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 获取指定日期的秒级时间戳
     */
    public static int getSecondTimestamp(Date date) {
        if (null == date) {
            return 0;
        }
        String timestamp = String.valueOf(date.getTime());
        int length = timestamp.length();
        if (length > 3) {
            // Dropping the last three digits divides by 1000, e.g. "1700000000123" becomes
            // 1700000000; values of three or fewer digits take the 0 branch.
            return Integer.valueOf(timestamp.substring(0, length - 3));
        } else {
            return 0;
        }
    }

    /**
     * 获取指定日期的秒级时间戳（方法二）
     */
    public static int getSecondTimestampTwo(Date date){
        if (null == date) {
            return 0;
        }
        // Integer.valueOf throws NumberFormatException when the second count exceeds the int
        // range.
        return Integer.valueOf(String.valueOf(date.getTime() / 1000));

    }

}
