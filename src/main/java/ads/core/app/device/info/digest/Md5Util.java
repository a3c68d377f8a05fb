/*
 * Hashes text with MD5 over its UTF-8 bytes and returns 32 lowercase hex characters.
 */
package ads.core.app.device.info.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 十六进制串，出错时为空串
 */
public class Md5Util {

    public static String encode(String text) {
        try {
            // String.valueOf turns null into the text "null", so a null input hashes those four
            // letters instead of failing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so a byte of -1 prints as ff and not
                // as ffffffff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
