/*
 * Picks the largest unit whose threshold the size reaches, each unit being 1024 of the one below,
 * and prints at most two decimals with trailing zeros dropped: 1048576 gives "1MB". Sizes below
 * 1024, negatives included, stay in bytes.
 */
package cn.lornelor.cloudnanyang.utils;

import java.text.DecimalFormat;

/**
 * 文件大小格式化
 */
public class FileSizeUtil {

    /**
     * 如 5368709120 -> "5GB"，1536 -> "1.5KB"
     */
    public static String FormetFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.##");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024L * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
