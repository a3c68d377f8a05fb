package com.melsario.JAGatherAd.api.initialize;

import android.app.Application;

import ads.core.AdsInitializer;

/**
 * 聚合广告 SDK 入口：初始化（向服务端注册并获取 token）与初始化状态
 */
public class YrSdk {

    /**
     * 初始化结果经 callback 回调；失败（如服务端不可达）时各广告请求以 "10001" 失败回调，应用走自有逻辑
     */
    public static void init(Application application, String appId, String appSecret, AdsInitializer.InitCallback callback) {
        AdsInitializer.initialize(application, appSecret, appId, callback, "", "");
    }

    public static boolean isInitialize() {
        return AdsInitializer.initialized;
    }
}
