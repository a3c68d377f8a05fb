/*
 * Carries what a CSJSplashAd click-eye callback needs: the page, the ad, the container and the
 * splash view. The Activity and both views are held through soft references so this listener does
 * not keep them alive; the ad and the flag are held strongly.
 */
package com.melsario.JAGatherAd.channel.csj.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

/**
 * 穿山甲开屏点睛监听：持有点睛动画需要的页面、广告、容器和开屏 view
 */
public class SplashClickEyeListener implements CSJSplashAd.SplashClickEyeListener {
    private final SoftReference<Activity> activityRef;
    private final CSJSplashAd splashAd;
    private final SoftReference<ViewGroup> containerRef;
    private final SoftReference<View> splashViewRef;
    /**
     * 广告源是否开启了点睛
     */
    private final boolean enableSplashClickEye;

    public SplashClickEyeListener(Activity activity, CSJSplashAd splashAd, ViewGroup container, View splashView, boolean enableSplashClickEye) {
        // Soft references can be cleared under memory pressure, so every reader must check get()
        // for null before using the page or a view.
        this.activityRef = new SoftReference<>(activity);
        this.splashAd = splashAd;
        this.containerRef = new SoftReference<>(container);
        this.splashViewRef = new SoftReference<>(splashView);
        this.enableSplashClickEye = enableSplashClickEye;
    }
}
