/*
 * Maps each character of the text through GB2312. A two-byte encoding is combined into one code
 * and looked up among ordered start codes; characters that encode any other way are appended
 * unchanged. Null input gives an empty string.
 */
package cn.lornelor.cloudnanyang.utils;

import java.nio.charset.Charset;

/**
 * 汉字拼音首字母（大写），按 GB2312 一级汉字的拼音排序区间查找；其他字符原样保留
 */
public class TextPinyinUtil {
    private static final TextPinyinUtil INSTANCE = new TextPinyinUtil();
    /**
     * Holds one more entry than LETTERS: the range from STARTS[i] up to STARTS[i + 1] maps to
     * LETTERS.charAt(i), so the last entry serves only as an upper bound.
     */
    private static final int[] STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4,
            0xD1B9, 0xD4D1, 0xD7FA};
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    public static TextPinyinUtil getInstance() {
        return INSTANCE;
    }

    public String getPinyinCapital(String text) {
        if (text == null) {
            return "";
        }
        Charset gb2312 = Charset.forName("GB2312");
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            byte[] bytes = String.valueOf(c).getBytes(gb2312);
            if (bytes.length == 2) {
                int code = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
                for (int i = 0; i < LETTERS.length(); i++) {
                    if (code >= STARTS[i] && code < STARTS[i + 1]) {
                        c = LETTERS.charAt(i);
                        break;
                    }
                }
            }
            sb.append(c);
        }
        return sb.toString();
    }
}
