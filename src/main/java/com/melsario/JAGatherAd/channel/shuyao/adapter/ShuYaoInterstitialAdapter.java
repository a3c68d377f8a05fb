/*
 * Loads and shows an interstitial dialog ad through the pro.dxys SDK and reports its lifecycle
 * through the InterstitialAdapter base. doLoadAD first waits for AdsSdkInitManger.init with this
 * unit id. Only when that succeeds does startLoadAd read the mute setting from channelInfo, build
 * the dialog and load it. SDK callbacks map to handleSucceed, handleExposure, handleClick,
 * handleFailed or adapterDidClosed, and doShowAD does nothing until a load has created mAd.
 */
package com.melsario.JAGatherAd.channel.shuyao.adapter;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.channel.shuyao.utils.AdsSdkInitManger;

import java.lang.ref.SoftReference;

import pro.dxys.ad.AdSdk;
import pro.dxys.ad.AdSdkDialog;
import pro.dxys.ad.listener.OnAdSdkDialogListener;

public class ShuYaoInterstitialAdapter extends InterstitialAdapter {


    private AdSdkDialog mAd;
    /**
     * Starts muted and changes only when the source info carries a videoMuted value.
     */
    private boolean videoMuted = true;

    public ShuYaoInterstitialAdapter(SoftReference<Activity> activitySoftReference, InterstitialAdapterEvent listener) {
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
                // Init failure is reported as "10002", which keeps it apart from the "20000" used
                // for SDK load and play errors.
                handleFailed(AdsError.parseErr("10002"));
            }
        }, getUnitId());
    }

    private void startLoadAd(){
        // This must run before the dialog is built, so setHasVoice sees the configured mute flag.
        initCustomSetting();
        mAd = new AdSdkDialog(getActivity(), obtainListener());
        // The flag is inverted here: a muted value of true means the ad plays without voice.
        mAd.setHasVoice(!videoMuted);
        mAd.load();
    }

    private OnAdSdkDialogListener obtainListener(){
        return new OnAdSdkDialogListener() {
            @Override
            public void onAdShow() {
                handleExposure();
            }

            @Override
            public void onAdClick() {
                handleClick();
            }

            @Override
            public void onError(String msg) {
                handleFailed("20000", msg);
            }

            @Override
            public void onAdClose() {
                // The close is forwarded only when a listener is attached.
                if (listener != null){
                    listener.adapterDidClosed(channelInfo);
                }
            }

            @Override
            public void onLoaded() {
                handleSucceed();
            }
        };
    }

    @Override
    public void doShowAD() {
        if (mAd != null){
            mAd.show();
        }
    }

    /**
     * 初始化自定义的属性配置
     */
    private void initCustomSetting(){
        // 获取AB测试 媒体配置的相关值
        if (channelInfo != null &&channelInfo.source != null && channelInfo.source.getSourceInfo() != null){
            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO source = channelInfo.source.getSourceInfo();
            // Only the integer 1 means muted, so 0 or 2 set videoMuted to false, while null keeps
            // the current value.
            if (source.videoMuted != null) videoMuted = source.videoMuted.equals(1);
        }
    }
}
