/*
 * Loads and shows a CSJ rewarded video through the Bytedance openadsdk. doLoadAD first initialises
 * the SDK through CSJUtils; on success startLoadAD builds an AdSlot for one ad from the channel's
 * adspot id and the user id, orientation and media extra given by the event listener, and
 * registers this class as the load listener. The load callbacks keep the ad and report success,
 * caching or failure through the base-class handlers. doShowAD attaches an interaction listener
 * that relays exposure, click, close, completion, skip, error and reward events, then plays the
 * video. The kept TTRewardVideoAd is the only state carried from load to show.
 */
package com.melsario.JAGatherAd.channel.csj.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapterEvent;
import com.melsario.JAGatherAd.api.ad.reward.RewardServerCallbackInf;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.channel.csj.utils.CSJUtils;
import com.melsario.JAGatherAd.channel.csj.utils.LogUtil;

import java.lang.ref.SoftReference;

public class CSJRewardAdapter extends RewardAdapter implements TTAdNative.RewardVideoAdListener {

    private TTRewardVideoAd ttRewardVideoAd;
    /**
     * False by default; it becomes true only when the source info has a non-null zoomOutAdSw and a
     * personalizedTemplate equal to 1.
     */
    private boolean personalizedTemplate;

    public CSJRewardAdapter(SoftReference<Activity> activityReference, RewardAdapterEvent listener) {
        super(activityReference, listener);
        this.listener = listener;
    }

    @Override
    public void onError(int i, String s) {
        // The SDK code and message are turned into an AdsError and reported as a load failure.
        LogUtil.d(TAG, "onError，" + i + s);
        handleFailed(AdsError.parseErr(i, s));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        // A throwable from storing the ad or reporting success becomes a failure with code "20000"
        // instead of escaping into the SDK callback.
        try {
            LogUtil.d(TAG, "onRewardVideoAdLoad");
            ttRewardVideoAd = ad;
            handleSucceed();
        } catch (Throwable error) {
            error.printStackTrace();
            handleFailed(AdsError.parseErr("20000"));
        }
    }

    @Override
    public void onRewardVideoCached() {
        // This overload only logs; handleCached is called only from the overload that receives the
        // ad.
        LogUtil.d(TAG, "onRewardVideoCached");
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        // The ad's text is used only for the log, and a failure there is caught so handleCached
        // still runs.
        try {
            String adInfo = ad != null ? ad.toString() : "";
            LogUtil.d(TAG, "onRewardVideoCached( " + adInfo + ")");
        } catch (Throwable error) {
            error.printStackTrace();
        }
        handleCached();
    }

    @Override
    public void doLoadAD() {
        // Loading waits for SDK initialisation; an init failure is passed on with its own code and
        // message.
        CSJUtils.initCsj(this, new CSJUtils.InitListener() {
            @Override
            public void success() {
                startLoadAD();
            }

            @Override
            public void fail(String code, String msg) {
                handleFailed(code, msg);
            }
        });
    }

    private void startLoadAD() {
        // Settings are read first so personalizedTemplate is current when the slot is built.
        initCustomSetting();

        TTAdNative mTTAdNative = CSJUtils.getADManger(getActivity())
                .createAdNative(getActivity());
        // One ad per request; the user id, orientation and media extra all come from the event
        // listener.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(channelInfo.adspotId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setUserID(listener.getCsjUserId())
                .setOrientation(listener.getCsjOrientation())
                .setMediaExtra(listener.getCsjMediaExtra())
                ;

        // When the flag is set, a 500 by 500 express view size is requested; otherwise no size is
        // set.
        if (personalizedTemplate) {
            builder.setExpressViewAcceptedSize(500, 500);
        }
        AdSlot adSlot = builder.build();

        mTTAdNative.loadRewardVideoAd(adSlot, this);
    }

    private void initCustomSetting() {
        if (channelInfo != null) {
            if (channelInfo.source != null) {
                    if (channelInfo.source.getSourceInfo() != null) {
                        // Any exception while reading the settings is ignored, and the flag keeps
                        // its previous value.
                        try {
                            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfo = channelInfo.source.getSourceInfo();
                            if (sourceInfo.zoomOutAdSw != null) {
                                if (sourceInfo.personalizedTemplate != null) {
                                    // Compares with the boxed integer 1, so a value of 0 or 2
                                    // gives false.
                                    personalizedTemplate = sourceInfo.personalizedTemplate.equals(1);
                                }
                            }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Dropping the ad makes a later doShowAD log and return instead of playing it.
        ttRewardVideoAd = null;
    }

    @Override
    public void doShowAD() {
        // With no loaded ad, show only logs and reports no failure.
        if (ttRewardVideoAd == null) {
            LogUtil.e(TAG, "无广告内容");
            return;
        }

        // The interaction listener is set before showRewardVideoAd so that events from playback
        // reach this adapter.
        ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                LogUtil.d(TAG, "onAdShow");
                // 广告展示
                handleExposure();

            }

            @Override
            public void onAdVideoBarClick() {
                LogUtil.d(TAG, "onAdVideoBarClick");
                //点击
                handleClick();

            }

            @Override
            public void onAdClose() {
                LogUtil.d(TAG, "onAdClose");
                //广告关闭
                if (listener != null) {
                     listener.adapterDidClosed(channelInfo);
                }

            }

            @Override
            public void onVideoComplete() {
                LogUtil.d(TAG, "onVideoComplete");
                if (listener != null) {
                     listener.adapterVideoComplete(channelInfo);
                }
            }

            @Override
            public void onVideoError() {
                LogUtil.d(TAG, "onVideoError");
                // A playback error is reported as a failure with code "30005".
                handleFailed(AdsError.parseErr("30005", "onVideoError"));
            }

            /**
             * 视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName,
                                       int errorCode, String errMsg) {
                // The raw reward result is posted to the listener first; any exception there is
                // caught so the reward decision below still runs.
                try {
                    LogUtil.d(TAG, "onRewardVerify; rewardVerify = " + rewardVerify + ",rewardAmount = " + rewardAmount +
                            ",rewardName = " + rewardName + " errorCode:" + errorCode +
                            " errMsg:" + errMsg);
                    RewardServerCallbackInf rewardServerCallbackInf = new RewardServerCallbackInf();
                    RewardServerCallbackInf.CsjRewardInf csjRewardInf = new RewardServerCallbackInf.CsjRewardInf();
                    csjRewardInf.rewardVerify = rewardVerify;
                    csjRewardInf.rewardAmount = rewardAmount;
                    csjRewardInf.rewardName = rewardName;
                    csjRewardInf.errorCode = errorCode;
                    csjRewardInf.errMsg = errMsg;
                    rewardServerCallbackInf.csjInf = csjRewardInf;
                    listener.postRewardServerInf(rewardServerCallbackInf, channelInfo);
                } catch (Throwable error) {
                    error.printStackTrace();
                }

                // Only a verified reward calls adapterAdReward; an unverified result with
                // errorCode 0 stays silent, and any other code is logged.
                if (rewardVerify) {
                    if (listener != null) {
                         listener.adapterAdReward(channelInfo);
                    }
                } else {
                    if (errorCode == 0) {
                        //服务器验证失败
                    } else {
                        LogUtil.e(TAG, "onRewardVerify error ，Code = " + errorCode + "  errMsg" + errMsg);
                    }
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

            @Override
            public void onSkippedVideo() {
                LogUtil.d(TAG, "onSkippedVideo");
                if (listener != null) {
                     listener.adapterVideoSkipped(channelInfo);
                }
            }
        });
        // Plays on the activity returned by getActivity at show time.
        ttRewardVideoAd.showRewardVideoAd(getActivity());
    }
}
