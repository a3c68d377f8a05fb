/*
 * Treats null and zero-length text as empty. Whitespace such as " " counts as not empty.
 */
package app.device.info.util;

/**
 * 字符串判空
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
