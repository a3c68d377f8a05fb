// Stand-in for GSYVideoPlayer's CommonUtil: the helpers the app calls.
package com.shuyu.gsyvideoplayer.utils;

public class CommonUtil {
    /** True for an optional minus sign followed by one or more digits. */
    public static boolean isWholeNumeric(String s) {
        return s != null && s.matches("-?\\d+");
    }
}
