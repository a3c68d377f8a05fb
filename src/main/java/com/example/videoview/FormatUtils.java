/*
 * Formats counts for display, shortening large numbers to tenths of ten thousand.
 */
package com.example.videoview;

/**
 * 数字格式化
 */
public class FormatUtils {

    /**
     * 超过一万显示为“x.x万”，非正数显示 0
     */
    public static String numToHumaniy(int num) {
        if (num <= 0) {
            return "0";
        }
        if (num > 10000) {
            // E.g. 12345 gives 1.2万; String.format uses the default locale for the decimal mark.
            return String.format("%.1f", num / 10000f) + "万";
        }
        return Integer.toString(num);
    }
}
