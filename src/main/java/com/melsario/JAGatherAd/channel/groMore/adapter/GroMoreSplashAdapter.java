/*
 * Loads and shows a GroMore splash ad through the SplashAdapter contract by way of
 * AdSplashManager. After GMAdManagerHolder reports SDK init success, the event listener is built
 * first and then the loader, which is given that listener. Load success, failure and timeout map
 * to handleSucceed or handleFailed; show, click, skip and dismiss map to the adapter's handlers
 * and listener. doShowAD shows the ad in the adapter's container once the manager's splash ad is
 * ready.
 */
package com.melsario.JAGatherAd.channel.groMore.adapter;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapterEvent;
import com.melsario.JAGatherAd.channel.groMore.utils.AdSplashManager;
import com.melsario.JAGatherAd.channel.groMore.utils.GMAdManagerHolder;
import com.melsario.JAGatherAd.channel.groMore.utils.LogUtils;

import java.lang.ref.SoftReference;

public class GroMoreSplashAdapter extends SplashAdapter {

    public GroMoreSplashAdapter(SoftReference<Activity> activity, SplashAdapterEvent litsener) {
        super(activity, litsener);
    }

    private GMSplashAdListener mSplashAdListener;
    private AdSplashManager mAdSplashManager;


    @Override
    public void doLoadAD() {
        initAd();
    }


    /**
     * 初始化GroMore SDK
     */
    private void initAd() {
        GMAdManagerHolder.init(this, new GMAdManagerHolder.InitListener() {
            @Override
            public void success() {
                startLoadAd();
            }

            @Override
            public void fail(String code, String msg) {
                // The SDK's own code and message are passed through unchanged.
                handleFailed(code, msg);
            }
        });
    }

    private void startLoadAd() {
        // Order matters: mSplashAdListener is read when initAdLoader builds the manager, so
        // building the loader first would hand it a null listener.
        initListener();//广告事件监听
        initAdLoader();
    }

    public void initListener() {
        mSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
                handleClick();
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                handleExposure();
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                handleFailed(adError.code, adError.message);
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                if (listener != null) {
                    listener.adapterDidSkip(channelInfo);
                }
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                if (listener != null) {
                    // Dismissal is reported to the listener as the splash time running out.
                    listener.adapterDidTimeOver(channelInfo);
                }
            }
        };
    }

    public void initAdLoader() {
        mAdSplashManager = new AdSplashManager(getActivity(),
                true, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                LogUtils.d(TAG, "load splash ad success ");
                handleSucceed();
                // Load details are logged only after success has been reported.
                mAdSplashManager.printInfo();
            }

            @Override
            public void onSplashAdLoadFail(AdError adError) {
                handleFailed(adError.code, adError.message);
            }

            @Override
            public void onAdLoadTimeout() {
                // A load timeout is reported as an ordinary failure.
                handleFailed("40001", "onAdLoadTimeout");
            }
        }, mSplashAdListener);
        mAdSplashManager.loadSplashAd(channelInfo.adspotId);
    }

    @Override
    public void doShowAD() {
        // Reads mAdSplashManager without a check, so a load must have started first; the ad is
        // shown only when it is ready and a listener is set.
        if (mAdSplashManager.getSplashAd().isReady()) {
            if (listener != null) {
                mAdSplashManager.getSplashAd().showAd(getContainer());
            }
        }
    }

}
