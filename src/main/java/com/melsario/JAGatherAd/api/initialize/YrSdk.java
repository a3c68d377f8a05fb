/*
 * Wraps the aggregated ad initializer. Its success and failure callbacks are moved to the main
 * thread, and the initializer's initialized flag is reported as is.
 */
package com.melsario.JAGatherAd.api.initialize;

import android.app.Application;

import ads.core.AdsInitializer;

import com.melsario.JAGatherAd.api.utils.Utils;

/**
 * 聚合广告 SDK 入口：初始化（向服务端注册并获取 token）与初始化状态
 */
public class YrSdk {

    /**
     * 结果在主线程回调；失败（如服务端不可达）后各广告请求以 "10001" 失败回调，应用走自有逻辑
     */
    public static void init(Application application, String appId, String appSecret, AdsInitializer.InitCallback callback) {
        AdsInitializer.initialize(application, appSecret, appId, new AdsInitializer.InitCallback() {
            @Override
            public void success() {
                // A null callback skips the thread hop, but initialization still runs.
                if (callback != null) Utils.switchMainThread(callback::success);
            }

            @Override
            public void failure(int errorCode, String error) {
                if (callback != null) Utils.switchMainThread(() -> callback.failure(errorCode, error));
            }
        }, "", "");
    }

    public static boolean isInitialize() {
        return AdsInitializer.initialized;
    }
}
