/*
 * Wraps the ad SDK's unified interstitial and reward video ads behind load, show and destroy calls
 * for the channel adapters. Each load method builds an SDK listener that passes load success,
 * failure, exposure and click to the adapter's handle methods, and close, reward and video events
 * to an optional custom listener. When the channel's header bidding switch equals the server
 * option, the ad is created with the channel's bidding source token and given the channel eCPM;
 * otherwise it is created plainly. The ads created last are kept in two fields, so show and
 * destroy act on whatever was loaded most recently.
 */
package com.melsario.JAGatherAd.channel.ylh.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class AdsController {
    /**
     * Set by the most recent call to either loadInterRewardAd overload; both overloads write this
     * one field, so a later load replaces the reference held from an earlier one.
     */
    private UnifiedInterstitialAD interstitialAD;
    /**
     * Set by the most recent loadRewardVideoAd; null before any load and after destroyRewardVideo.
     */
    private RewardVideoAD rewardVideoAD;

    /*************插屏，插屏全屏*****************/
    public void showInterRewardAd(Activity activity, boolean interFullShowAd) {
        // Does nothing if no interstitial exists; the flag picks showFullScreenAD or show,
        // matching the loadFullScreenAD or loadAD choice the same flag makes when loading.
        if (interstitialAD != null) {
            if (interFullShowAd){
                interstitialAD.showFullScreenAD(activity);
            }else {
                interstitialAD.show();
            }
        }
    }

    //在应用程序，不要忘了注销UnifiedInterstitialAD
    public void destroyInterRewardAd(){
        // Releases the SDK interstitial, then clears the field so a later showInterRewardAd is a
        // no-op instead of touching the destroyed object.
        if (interstitialAD != null) {
            interstitialAD.destroy();
        }
       interstitialAD = null;
    }


    /*************激励视频*****************/
    public void destroyRewardVideo(){
        // Only drops the reference; no SDK call is made here, and showRewardVideoAd does nothing
        // afterwards.
        rewardVideoAD = null;
    }

    public void showRewardVideoAd(){
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD();
        }

    }

    /**
     * Callbacks for the interstitial path: adapterDidClosed fires from onADClosed, and onReward
     * fires from the reward listener set on the interstitial.
     */
    public interface InterCustomAdListener {
        void adapterDidClosed();
        void onReward(Map<String, Object> map);
    }

    /**
     * Callbacks for the reward video path, each called from the matching RewardVideoADListener
     * method when a listener was supplied.
     */
    public interface RewardCustomAdListener {
        void onReward(Map<String, Object> map);
        void onVideoCached();
        void onVideoComplete();
        void onADClose();
    }

    /**
     * Loads an interstitial for an InterstitialAdapter in this order: build the listener, create
     * the ad on the server-bidding or plain path, attach the reward listener, apply the video
     * options and optional maximum duration, then start the load. The outcome arrives later
     * through the listener rather than as a return value, and customAdListener may be null.
     */
    public void loadInterRewardAd(final InterstitialAdapter adapter, AdsChannelInfo channelInfo, Integer maxVideoDuration, int videoPlayPolicy,
                                  boolean videoMuted,  boolean  interFullShowAd,
                                  final InterCustomAdListener customAdListener) {
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtil.d(adapter.TAG, "onADReceive");
                adapter.handleSucceed();
            }

            @Override
            public void onVideoCached() {
                LogUtil.d(adapter.TAG, "onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                // Falls back to code -1 and a default message when the SDK passes no error; the
                // try block keeps an exception thrown while mapping or reporting the failure from
                // escaping into the SDK callback, where it is only printed.
                try {
                    int code = -1;
                    String msg = "default onNoAD";
                    if (adError != null) {
                        code = adError.getErrorCode();
                        msg = adError.getErrorMsg();
                    }
                    LogUtil.d(adapter.TAG, "onNoAD " + code + msg);
                    AdsError error = AdsError.parseErr(code, msg);
                    adapter.handleFailed(error);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onADOpened() {
                LogUtil.d(adapter.TAG, "onADOpened");
            }

            @Override
            public void onADExposure() {
                LogUtil.d(adapter.TAG, "onADExposure");
                adapter.handleExposure();
            }

            @Override
            public void onADClicked() {
                LogUtil.d(adapter.TAG, "onADClicked");
                adapter.handleClick();
            }

            @Override
            public void onADLeftApplication() {
                LogUtil.d(adapter.TAG, "onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                LogUtil.d(adapter.TAG, "onADClosed");
                if (customAdListener != null) {
                    customAdListener.adapterDidClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
                LogUtil.d(adapter.TAG, "onRenderSuccess");
            }

            @Override
            public void onRenderFail() {
                LogUtil.d(adapter.TAG, "onRenderFail");
                // A render failure is reported to the adapter as a failed load with a fixed error
                // code.
                AdsError error = AdsError.parseErr("30002");
                adapter.handleFailed(error);
            }

        };

        // Server bidding needs a non-empty biddingSource; without it the adapter gets a failure
        // with a fixed code, and the method returns before any ad is created or loaded, leaving
        // interstitialAD as it was.
        if (channelInfo.source.getHeaderBiddingSwitch() == BidOption.SERVER.option){
            if (TextUtils.isEmpty(channelInfo.biddingSource)) {
                AdsError error = AdsError.parseErr("20000");
                adapter.handleFailed(error);
                return;
            }
            interstitialAD =new UnifiedInterstitialAD(adapter.getActivity(),channelInfo.adspotId, unifiedInterstitialADListener, null, channelInfo.biddingSource);
            // The channel eCPM is set only on the server-bidding path; the plain path sets no bid
            // price.
            interstitialAD.setBidECPM(channelInfo.ecpm);
        }else {
            interstitialAD =new UnifiedInterstitialAD(adapter.getActivity(),channelInfo.adspotId, unifiedInterstitialADListener);
        }

        // Reward events from the interstitial go to the custom listener's onReward; with a null
        // listener they are dropped.
        interstitialAD.setRewardListener(map -> {
            if (customAdListener != null) {
                customAdListener.onReward(map);
            }
        });

        // videoMuted controls both autoplay and the detail page, and videoPlayPolicy is passed
        // through as the autoplay policy.
        VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(videoMuted)
                .setDetailPageMuted(videoMuted).setAutoPlayPolicy(videoPlayPolicy).build();
        interstitialAD.setVideoOption(videoOption);

        // A null maxVideoDuration skips the call, so no maximum is set here.
        if (maxVideoDuration != null) {
            interstitialAD.setMaxVideoDuration(maxVideoDuration);
        }

        // Starts the load only after the listener, reward listener and video options are attached.
        if (interFullShowAd){
            interstitialAD.loadFullScreenAD();
        }else {
            interstitialAD.loadAD();
        }
    }

    /**
     * Same steps as the InterstitialAdapter overload, used when a RewardAdapter shows its ad as an
     * interstitial; it writes the same interstitialAD field, so showInterRewardAd and
     * destroyInterRewardAd act on whichever overload ran last.
     */
    public void loadInterRewardAd(final RewardAdapter adapter, AdsChannelInfo channelInfo, Integer maxVideoDuration, int videoPlayPolicy,
                                  boolean videoMuted,  boolean  interFullShowAd,
                                  final InterCustomAdListener customAdListener) {
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                LogUtil.d(adapter.TAG, "onADReceive");
                adapter.handleSucceed();
            }

            @Override
            public void onVideoCached() {
                LogUtil.d(adapter.TAG, "onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                try {
                    int code = -1;
                    String msg = "default onNoAD";
                    if (adError != null) {
                        code = adError.getErrorCode();
                        msg = adError.getErrorMsg();
                    }
                    LogUtil.d(adapter.TAG, "onNoAD " + code + msg);
                    AdsError error = AdsError.parseErr(code, msg);
                    adapter.handleFailed(error);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onADOpened() {
                LogUtil.d(adapter.TAG, "onADOpened");
            }

            @Override
            public void onADExposure() {
                LogUtil.d(adapter.TAG, "onADExposure");
                adapter.handleExposure();
            }

            @Override
            public void onADClicked() {
                LogUtil.d(adapter.TAG, "onADClicked");
                adapter.handleClick();
            }

            @Override
            public void onADLeftApplication() {
                LogUtil.d(adapter.TAG, "onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                LogUtil.d(adapter.TAG, "onADClosed");
                if (customAdListener != null) {
                    customAdListener.adapterDidClosed();
                }
            }

            @Override
            public void onRenderSuccess() {
                LogUtil.d(adapter.TAG, "onRenderSuccess");
            }

            @Override
            public void onRenderFail() {
                LogUtil.d(adapter.TAG, "onRenderFail");
                AdsError error = AdsError.parseErr("30002");
                adapter.handleFailed(error);
            }

        };

        // Same server-bidding check as the other overload: an empty biddingSource fails the
        // adapter with a fixed code, and the method returns before anything is created.
        if (channelInfo.source.getHeaderBiddingSwitch() == BidOption.SERVER.option){
            if (TextUtils.isEmpty(channelInfo.biddingSource)) {
                AdsError error = AdsError.parseErr("20000");
                adapter.handleFailed(error);
                return;
            }
            interstitialAD =new UnifiedInterstitialAD(adapter.getActivity(),channelInfo.adspotId, unifiedInterstitialADListener, null, channelInfo.biddingSource);
            interstitialAD.setBidECPM(channelInfo.ecpm);
        }else {
            interstitialAD =new UnifiedInterstitialAD(adapter.getActivity(),channelInfo.adspotId, unifiedInterstitialADListener);
        }

        interstitialAD.setRewardListener(map -> {
            if (customAdListener != null) {
                customAdListener.onReward(map);
            }
        });

        VideoOption videoOption = new VideoOption.Builder().setAutoPlayMuted(videoMuted)
                .setDetailPageMuted(videoMuted).setAutoPlayPolicy(videoPlayPolicy).build();
        interstitialAD.setVideoOption(videoOption);

        if (maxVideoDuration != null) {
            interstitialAD.setMaxVideoDuration(maxVideoDuration);
        }

        if (interFullShowAd){
            interstitialAD.loadFullScreenAD();
        }else {
            interstitialAD.loadAD();
        }
    }

    /**
     * Loads a reward video into rewardVideoAD using the caller's activity rather than the
     * adapter's. Success, exposure and click go to the adapter, while video cached, reward,
     * completion and close go to the optional custom listener.
     */
    public void loadRewardVideoAd(final RewardAdapter adapter,
                                         AdsChannelInfo channelInfo,
                                         Activity activity,
                                         boolean isNoDownLoadConfirm,
                                         final RewardCustomAdListener customAdListener) {
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                LogUtil.d(adapter.TAG, "onADLoad");
                adapter.handleSucceed();
            }

            @Override
            public void onVideoCached() {
                LogUtil.d(adapter.TAG, "onVideoCached");
                if (customAdListener != null) {
                    customAdListener.onVideoCached();
                }
            }

            @Override
            public void onADShow() {
                LogUtil.d(adapter.TAG, "onADShow");
            }

            @Override
            public void onADExpose() {
                LogUtil.d(adapter.TAG, "onADExpose");
                adapter.handleExposure();
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // Keeps an exception thrown by the custom listener's onReward inside this
                // callback, where it is only printed.
                try {
                    LogUtil.d(adapter.TAG, "onReward");
                    if(customAdListener != null){
                        customAdListener.onReward(map);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onADClick() {
                LogUtil.d(adapter.TAG, "onADClick");
                adapter.handleClick();
            }

            @Override
            public void onVideoComplete() {
                LogUtil.d(adapter.TAG, "onVideoComplete");
                if (customAdListener != null) {
                    customAdListener.onVideoComplete();
                }
            }

            @Override
            public void onADClose() {
                LogUtil.d(adapter.TAG, "onADClose");
                if (customAdListener != null) {
                    customAdListener.onADClose();
                }
            }

            @Override
            public void onError(AdError adError) {
                try {
                    int code = -1;
                    String msg = "default onNoAD";
                    if (adError != null) {
                        code = adError.getErrorCode();
                        msg = adError.getErrorMsg();
                    }
                    LogUtil.d(adapter.TAG, "onError");
                    // Unlike the interstitial path, the raw code and message go straight to
                    // handleFailed(int, String) instead of through AdsError.parseErr; they are -1
                    // and a default message when adError is null.
                    adapter.handleFailed(code, msg);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

        };
        // A missing biddingSource under server bidding fails the adapter and returns before
        // rewardVideoAD is replaced or loadAD is called.
        if (channelInfo.source.getHeaderBiddingSwitch() == BidOption.SERVER.option){
            if (TextUtils.isEmpty(channelInfo.biddingSource)) {
                AdsError error = AdsError.parseErr("20000");
                adapter.handleFailed(error);
                return;
            }
            // The download-confirm flag is inverted before it is passed, so isNoDownLoadConfirm
            // true passes false; on this path the bidding source token is the extra last argument.
            rewardVideoAD = new RewardVideoAD(activity, channelInfo.adspotId,
                    rewardVideoADListener, !isNoDownLoadConfirm, channelInfo.biddingSource);
            rewardVideoAD.setBidECPM(channelInfo.ecpm);
        }else {
            rewardVideoAD = new RewardVideoAD(activity, channelInfo.adspotId,
                    rewardVideoADListener, !isNoDownLoadConfirm);

        }

        // Runs on both paths; the outcome arrives asynchronously through rewardVideoADListener.
        rewardVideoAD.loadAD();
    }

    /**
     * Destroys the interstitial through the SDK and clears the reward video reference; both show
     * methods are no-ops afterwards until a new load.
     */
    public void destroyAll() {
        destroyInterRewardAd();
        destroyRewardVideo();
    }
}
