package com.example.videoview;

/**
 * 播放器的全局开关
 */
public class Constant {
    /**
     * 移动网络播放前是否提示（用户选择不再提示后为 false）
     */
    public static boolean mIsShowWifiTip = true;
}
