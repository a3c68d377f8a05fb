/*
 * Returns the given URL unchanged, null included.
 */
package cn.lornelor.cloudnanyang.utils;

/**
 * 直播地址转换：应用里没有 P2P 加速组件，播放地址原样使用
 */
public class LiveUrlUtils {

    public static String getPlayUrl(String url) {
        return url;
    }
}
