/*
 * Loads and shows a Kuaishou rewarded video through AdsController. doLoadAD reads the mute and
 * orientation settings, then starts the load with a callback that forwards dismiss, end of play
 * and reward verification to the RewardAdapterEvent. doShowAD uses those flags, so it must follow
 * doLoadAD. The bidding hooks delegate to KsBiddingUtils.
 */
package com.melsario.JAGatherAd.channel.ks.adapter;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.ks.bidding.server.KsBiddingUtils;
import com.melsario.JAGatherAd.channel.ks.utils.AdsController;
import com.melsario.JAGatherAd.channel.ks.utils.KSUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 快手 Reward Adapter
 *
 */
public class KSRewardAdapter extends RewardAdapter {

    private String appName;
    /**
     * Both flags default to false and are changed only when the settings supply a value.
     */
    private boolean videoMuted;
    private boolean landscape;
    AdsController adsController;


    public KSRewardAdapter(SoftReference<Activity> contextRef, RewardAdapterEvent listener) {
        super(contextRef, listener);
        this.listener = listener;
        adsController = new AdsController();
    }



    /**
     * 竞胜回调
     */
    @Override
    public void notifyBidWind(double unhighestPrice, List<String> neTracks) {
        KsBiddingUtils.MonitorReport.notifyWin(neTracks, String.valueOf(channelInfo.ecpm), String.valueOf(unhighestPrice));
    }

    /**
     * 竞价失败回调，
     *
     * @param neTracks
     * @param channelInfo
     */
    @Override
    public void notifyBidFailure(List<String> neTracks, AdsChannelInfo channelInfo) {
        KsBiddingUtils.MonitorReport.notifyFailure(neTracks, channelInfo);
    }

    /**
     * 竞价字段
     *
     * @return
     */
    @Override
    public String biddingToken() {
        // The SDK is initialized before the bidding request parameter is read from channelInfo.
        KSUtil.initAD(this);
        String requestParam = KsBiddingUtils.obtainRequestParam(channelInfo);
        return requestParam;
    }

    @Override
    public void doLoadAD() {
        initCustomSetting();
        // A new callback is made on each load. Reward verification maps to adapterAdReward,
        // separately from onVideoPlayEnd, which reports completion.
        adsController.loadKsRewardVideoAd(this, channelInfo, new AdsController.KsRewardCustomListener() {
            @Override
            public void onPageDismiss() {
                if (listener != null) {
                    listener.adapterDidClosed(channelInfo);
                }
            }

            @Override
            public void onVideoPlayEnd() {
                if (listener != null) {
                    listener.adapterVideoComplete(channelInfo);
                }
            }

            @Override
            public void onRewardVerify() {
                if (listener != null) {
                    listener.adapterAdReward(channelInfo);
                }
            }
        });
    }

    private void initCustomSetting() {
        // When the settings are missing, the flags keep their defaults or earlier values.
        if (channelInfo == null || channelInfo.source == null || channelInfo.source.getSourceInfo() == null) {
            return;
        }
        AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfoDTO = channelInfo.source.getSourceInfo();
        if (sourceInfoDTO.videoMuted != null) {
            // Only 1 mutes, and only an orientation of 2 selects landscape.
            videoMuted = sourceInfoDTO.videoMuted.equals(1);
        }
        if (sourceInfoDTO.orientation != null) {
            // 2 = landscape
            landscape = sourceInfoDTO.orientation.equals(2);
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Base cleanup runs before the controller releases its rewarded ad.
        adsController.destroyAll();
    }

    @Override
    public void doShowAD() {
        // The sound-on flag is the inverse of videoMuted, so a muted setting of 1 passes false.
        adsController.showRewardVideoAd(getActivity(), !videoMuted, landscape);
    }

}
