/*
 * Adapts one ad channel's reward ads to the RewardAdapter contract. doLoadAD reads per-source
 * settings into fields, then picks an interstitial reward ad or a reward video, both loaded
 * through a single AdsController. The controller's callbacks are relayed to the listener, tagged
 * with channelInfo. A bid win stored by notifyBidWind is reported with the eCPM in doShowAD before
 * showing. doShowAD branches on the unitType left by the last doLoadAD, so a load must come first.
 */
package com.melsario.JAGatherAd.channel.ylh.adapter;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapterEvent;
import com.melsario.JAGatherAd.api.ad.reward.RewardServerCallbackInf;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.channel.ylh.bidding.server.MonitorReport;
import com.melsario.JAGatherAd.channel.ylh.bidding.server.YlhBiddingUtils;
import com.melsario.JAGatherAd.channel.ylh.utils.AdsController;
import com.melsario.JAGatherAd.channel.ylh.utils.YLHUtils;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

public class YLHRewardAdapter extends RewardAdapter {

    private AdsController adsController;
    private Integer unitType; // 广告样式，2为插屏激励视频广告，其余为激励视频广告
    private boolean videoMuted; // 视频是否静音
    private Integer videoAutoplay = 1; // 视频自动播放模式参数
    private Integer videoDuration; // 插屏激励视频展示时长，默认60
    private Integer personalizedTemplate; // 模版渲染方式
    private MonitorReport monitorReport; // 竞价胜出后，展示时上报

    /**
     * videoDuration starts at 60 so the interstitial path has a duration even when the source
     * gives none; the listener is the same event object handed to super.
     */
    public YLHRewardAdapter(SoftReference<Activity> activity, RewardAdapterEvent rewardAdapterEvent) {
        super(activity, rewardAdapterEvent);
        this.videoDuration = 60;
        this.listener = rewardAdapterEvent;
        this.adsController = new AdsController();
    }

    @Override
    public void notifyBidWind(double price, List<String> winNotice) {
        // Holds the winning price and notices until doShowAD; without a bid win this stays null
        // and nothing is reported.
        this.monitorReport = new MonitorReport(price, winNotice);
    }

    @Override
    public String biddingToken() {
        // The SDK is initialized before the token is built from the unit ID and app ID; doLoadAD
        // does the same, so either call can come first.
        YLHUtils.initAD(this);
        return YlhBiddingUtils.obtainRequestParam(getUnitId(), getAppID());
    }

    @Override
    public void doLoadAD() {
        YLHUtils.initAD(this);
        initCustomSetting();
        // 2 selects the interstitial reward ad and any other value selects the reward video, as
        // does a unitType that initCustomSetting could not fill.
        if (unitType == null || unitType.intValue() != 2) {
            loadRewardVideoAd();
        } else {
            loadInterRewardAd();
        }
    }

    private void loadInterRewardAd() {
        // Only the close and reward events are relayed on this path, while the reward video path
        // also relays caching and completion.
        adsController.loadInterRewardAd(this, channelInfo, videoDuration, videoAutoplay, videoMuted, true, new AdsController.InterCustomAdListener() {
            @Override
            public void adapterDidClosed() {
                if (listener != null) {
                    listener.adapterDidClosed(channelInfo);
                }
            }

            @Override
            public void onReward(Map<String, Object> ylhRewardMap) {
                // The reward is announced before the channel's reward map is wrapped in a
                // RewardServerCallbackInf and posted, and both are skipped when no listener is
                // set.
                if (listener != null) {
                    listener.adapterAdReward(channelInfo);
                    RewardServerCallbackInf rewardInf = new RewardServerCallbackInf();
                    rewardInf.ylhRewardMap = ylhRewardMap;
                    listener.postRewardServerInf(rewardInf, channelInfo);
                }
            }
        });
    }

    private void loadRewardVideoAd() {
        // Of the custom settings, only the mute flag reaches this path, together with the current
        // activity.
        adsController.loadRewardVideoAd(this, channelInfo, getActivity(), videoMuted, new AdsController.RewardCustomAdListener() {
            @Override
            public void onVideoCached() {
                if (listener != null) {
                    listener.adapterVideoCached(channelInfo);
                }
            }

            @Override
            public void onReward(Map<String, Object> ylhRewardMap) {
                if (listener != null) {
                    listener.adapterAdReward(channelInfo);
                    RewardServerCallbackInf rewardInf = new RewardServerCallbackInf();
                    rewardInf.ylhRewardMap = ylhRewardMap;
                    listener.postRewardServerInf(rewardInf, channelInfo);
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.adapterVideoComplete(channelInfo);
                }
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.adapterDidClosed(channelInfo);
                }
            }
        });
    }

    @Override
    public void doShowAD() {
        // Reporting happens before the show call, so a won bid is reported with getEcpm as a
        // string even if showing then fails.
        if (this.monitorReport != null) {
            this.monitorReport.report(String.valueOf(getEcpm()));
        }
        // Must match the branch in doLoadAD, since each show method presents what its own load
        // method prepared.
        if (unitType == null || unitType.intValue() != 2) {
            this.adsController.showRewardVideoAd();
        } else {
            this.adsController.showInterRewardAd(getActivity(), true);
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // The controller is destroyed before the reference is dropped, so its ads are released
        // rather than only unreferenced.
        adsController.destroyAll();
        adsController = null;
    }

    private void initCustomSetting() {
        // When any link is missing, every field keeps its value, so a first load gets the reward
        // video, sound on, autoplay 1 and duration 60.
        if (channelInfo == null
                || channelInfo.source == null
                || channelInfo.source.getSourceInfo() == null) {
            return;
        }
        AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfo = channelInfo.source.getSourceInfo();
        unitType = sourceInfo.unitType;
        // Only an exact 1 mutes; for example 0, 2 or null all give false.
        videoMuted = Integer.valueOf(1).equals(sourceInfo.videoMuted);
        // A null autoplay becomes -1, which falls to the default case below.
        int dataInt = sourceInfo.videoAutoplay != null ? sourceInfo.videoAutoplay : -1;
        // Values other than 0, 1 or 2, or an absent one, leave videoAutoplay as it was, which is 1
        // on the first load.
        switch (dataInt) {
            case 0:
                videoAutoplay = 0;
                break;
            case 1:
                videoAutoplay = 1;
                break;
            case 2:
                videoAutoplay = 2;
                break;
            default:
                break;
        }
        // A null duration keeps the previous value instead of clearing it.
        if (sourceInfo.videoDuration != null) {
            videoDuration = sourceInfo.videoDuration;
        }
        personalizedTemplate = sourceInfo.personalizedTemplate;
    }
}
