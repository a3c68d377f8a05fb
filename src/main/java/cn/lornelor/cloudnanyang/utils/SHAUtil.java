/*
 * Both methods hash the UTF-8 bytes of the string through one shared digest helper, which turns a
 * missing algorithm into an unchecked exception.
 */
package cn.lornelor.cloudnanyang.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA 摘要：请求签名用 SHA-256 十六进制串，短信相关签名用 SHA-384 原始字节
 */
public class SHAUtil {

    public static String getSHA256Str(String str) {
        StringBuilder sb = new StringBuilder();
        for (byte b : digest("SHA-256", str)) {
            // The 0xff mask stops negative bytes from sign-extending, so each byte gives exactly
            // two lowercase hex digits, 64 in all.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static byte[] encrypt384(String str) {
        return digest("SHA-384", str);
    }

    private static byte[] digest(String algorithm, String str) {
        try {
            return MessageDigest.getInstance(algorithm).digest(str.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
