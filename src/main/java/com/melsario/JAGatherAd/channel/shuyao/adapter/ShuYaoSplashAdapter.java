/*
 * Loads a splash ad into the base class container and tells a user skip apart from a natural end.
 * Once AdsSdkInitManger.init succeeds, startLoadAd builds AdSdkSplash, applies a timeout in
 * seconds taken from the segment config, and loads it. onAdShow opens a 4800 ms window in which
 * isSkipAd is true. A successful onComplete inside that window calls handlerSkip, and one after it
 * calls handlerTimeOver. A failed or null completion is reported as "20000" with the SDK message.
 */
package com.melsario.JAGatherAd.channel.shuyao.adapter;

import android.app.Activity;
import android.os.Handler;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapterEvent;
import com.melsario.JAGatherAd.channel.shuyao.utils.AdsSdkInitManger;

import java.lang.ref.SoftReference;

import pro.dxys.ad.AdSdk;
import pro.dxys.ad.AdSdkSplash;
import pro.dxys.ad.listener.OnAdSdkSplashListener;

public class ShuYaoSplashAdapter extends  SplashAdapter {
    private AdSdkSplash mSplashAd;
    private boolean isSkipAd;

    public ShuYaoSplashAdapter(SoftReference<Activity> activitySoftReference, SplashAdapterEvent listener) {
        super(activitySoftReference, listener);
    }

    @Override
    public void doLoadAD() {
        AdsSdkInitManger.init(new AdSdk.OnAdSdkInitListener() {
            @Override
            public void onSuccess() {
                startLoadAd();
            }

            @Override
            public void onFailed() {
                handleFailed(AdsError.parseErr("10002"));
            }
        }, getUnitId());
    }

    @Override
    public void doShowAD() {
        if (mSplashAd != null){
            mSplashAd.show();
        }
    }

    private void startLoadAd(){
        mSplashAd = new AdSdkSplash(getActivity(), getContainer(), obtainListener());
        // 设置超时，单位：秒
        if (getTimeout() > 0) {
            mSplashAd.setTimeOut(getTimeout());
        }
        mSplashAd.load();
        // This reset clears any skip window left over from an earlier show.
        isSkipAd = false;
    }

    private OnAdSdkSplashListener obtainListener(){
        return new OnAdSdkSplashListener() {

            @Override
            public void onAdShow() {
                handleExposure();
                calSkipState();
            }

            @Override
            public void onAdClick() {
                handleClick();
            }

            @Override
            public void onComplete(Boolean isSuccess, String err) {
                // A null result counts as failure, which also avoids unboxing null.
                if (isSuccess == null || !isSuccess){
                    handleFailed(AdsError.parseErr("20000", err));
                    return;
                }
                // 开屏广告的跳过处理
                if (isSkipAd){
                    handlerSkip();
                }else {
                    handlerTimeOver();
                }
            }

            @Override
            public void onAdLoaded() {
                handleSucceed();
            }
        };
    }

    private void calSkipState(){
        // 计算是否跳过广告
        isSkipAd = true;
        // Handler() binds to the Looper of the calling thread, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(()-> {
                isSkipAd = false;
            }
            , 4800);
    }

    private int getTimeout(){
        if (channelInfo != null && channelInfo.segment != null && channelInfo.segment.getAdsRequestTimeout() != null){
           // Integer division turns milliseconds into whole seconds, so 3500 gives 3, and 800
           // gives 0, which skips setTimeOut.
           return channelInfo.segment.getAdsRequestTimeout().intValue() / 1000;
        }
        return 0;
    }
}
