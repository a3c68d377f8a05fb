/*
 * Wraps loading a single GMSplashAd. The constructor fixes the Activity, the load callback and the
 * ad listener; loadSplashAd builds the ad for a unit id, attaches the listener and starts the
 * load. getSplashAd returns null before the first load and the newest ad afterwards.
 */
package com.melsario.JAGatherAd.channel.groMore.utils;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

/**
 * GroMore 开屏的加载与持有
 */
public class AdSplashManager {
    private static final String TAG = "[AdSplashManager] ";

    private final Activity activity;
    /**
     * 加载成功后是否由调用方立即展示
     */
    private final boolean loadAndShow;
    private final GMSplashAdLoadCallback loadCallback;
    private final GMSplashAdListener adListener;
    private GMSplashAd splashAd;

    public AdSplashManager(Activity activity, boolean loadAndShow, GMSplashAdLoadCallback loadCallback, GMSplashAdListener adListener) {
        this.activity = activity;
        this.loadAndShow = loadAndShow;
        this.loadCallback = loadCallback;
        this.adListener = adListener;
    }

    public void loadSplashAd(String unitId) {
        // Each call replaces the held ad, so an earlier ad is no longer reachable through
        // getSplashAd.
        splashAd = new GMSplashAd(activity, unitId);
        // The listener is attached before loadAd, so it is already in place when the load starts.
        splashAd.setAdSplashListener(adListener);
        splashAd.loadAd(loadCallback);
    }

    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    public void printInfo() {
        LogUtils.d(TAG, "splashAd = " + splashAd + ", loadAndShow = " + loadAndShow);
    }
}
