/*
 * Computes MD5 digests of a UTF-8 string or of a file read in 8 KB chunks, then renders them with
 * hex; every failure returns an empty string instead of throwing.
 */
package cn.lornelor.cloudnanyang.m_common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * MD5 十六进制小写串；出错或文件不存在时为 ""
 */
public class Md5Utils {

    public static String getMd5(String text) {
        try {
            // A null text throws inside the try block and so also yields an empty string.
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    public static String getFileMD5(File file) {
        // Directories and missing files return early, before any stream is opened.
        if (file == null || !file.isFile()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return hex(digest.digest());
        } catch (Exception e) {
            return "";
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns negative bytes positive, so each byte gives exactly two
            // lowercase digits (-1 becomes ff) and a 16-byte digest gives 32 characters.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
