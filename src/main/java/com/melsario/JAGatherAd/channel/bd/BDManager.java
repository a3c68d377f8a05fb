/*
 * Lazily created, process-wide settings holder for the Baidu channel. Its fields are public and
 * mutable, so whatever is set before an adapter builds an ad is what that adapter reads.
 */
package com.melsario.JAGatherAd.channel.bd;

import com.baidu.mobads.sdk.api.RequestParameters;

/**
 * 百度渠道的全局配置，各 adapter 创建广告时读取
 */
public class BDManager {
    private static BDManager instance;

    /**
     * 开屏、信息流的请求参数，未设置时为 null（使用 SDK 默认）
     */
    public RequestParameters splashParameters;
    public RequestParameters nativeExpressParameters;
    /**
     * 激励/全屏视频是否用 SurfaceView 播放
     */
    public boolean rewardUseSurfaceView = false;
    public boolean fullScreenUseSurfaceView = false;
    /**
     * 激励视频中下载类广告的确认策略
     */
    public int rewardDownloadAppConfirmPolicy = 1;

    /**
     * Synchronized, so concurrent first calls still create a single instance.
     */
    public static synchronized BDManager getInstance() {
        if (instance == null) {
            instance = new BDManager();
        }
        return instance;
    }
}
