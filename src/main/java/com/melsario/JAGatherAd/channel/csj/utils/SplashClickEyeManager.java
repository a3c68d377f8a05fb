/*
 * Lazily created singleton that keeps the latest splash ad, with its splash and decor views, for
 * the page shown after the splash. Each setCSJSplashInfo call replaces all three.
 */
package com.melsario.JAGatherAd.channel.csj.utils;

import android.view.View;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 保存当前开屏点睛所需的信息，供开屏结束后的页面继续展示
 */
public class SplashClickEyeManager {
    private static SplashClickEyeManager instance;

    private CSJSplashAd splashAd;
    private SoftReference<View> splashViewRef;
    private SoftReference<View> decorViewRef;

    public static synchronized SplashClickEyeManager getInstance() {
        if (instance == null) {
            instance = new SplashClickEyeManager();
        }
        return instance;
    }

    public void setCSJSplashInfo(CSJSplashAd splashAd, View splashView, View decorView) {
        this.splashAd = splashAd;
        // The views are held softly so this long-lived singleton does not pin an Activity's view
        // tree; readers must expect null.
        this.splashViewRef = new SoftReference<>(splashView);
        this.decorViewRef = new SoftReference<>(decorView);
    }
}
