/*
 * Decides whether a path names a video from its extension alone, using a fixed list.
 */
package cn.lornelor.cloudnanyang.util;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * 按扩展名判断媒体文件类型
 */
public class MediaFile {
    private static final List<String> VIDEO = Arrays.asList("mp4", "m4v", "3gp", "3gpp", "3g2", "mkv", "webm", "ts", "avi", "mov", "flv", "wmv", "mpg", "mpeg");

    public static boolean isVideoFileType(String path) {
        if (path == null || path.lastIndexOf('.') < 0) {
            return false;
        }
        // The text after the last dot is lower-cased with the root locale. "a/B.MP4" gives "mp4",
        // so true; "a.tar.gz" gives "gz"; and "dir.v1/file" gives "v1/file", which is not in the
        // list.
        return VIDEO.contains(path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
    }
}
