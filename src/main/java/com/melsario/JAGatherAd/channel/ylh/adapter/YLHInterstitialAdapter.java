/*
 * Interstitial adapter that hands loading and showing to an AdsController. doLoadAD copies the
 * source's mute, autoplay, duration and insertion-type settings into fields and passes them to the
 * controller, with a listener that forwards closes. doShowAD sends the win report, if
 * notifyBidWind has run, and then asks the controller to show. Without source info the fields keep
 * their defaults: muted, autoplay 1, 60-second duration and not fullscreen.
 */
package com.melsario.JAGatherAd.channel.ylh.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.channel.ylh.bidding.server.MonitorReport;
import com.melsario.JAGatherAd.channel.ylh.bidding.server.YlhBiddingUtils;
import com.melsario.JAGatherAd.channel.ylh.utils.AdsController;
import com.melsario.JAGatherAd.channel.ylh.utils.YLHUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;

public class YLHInterstitialAdapter extends InterstitialAdapter {

    /**
     * Used both at load and at show, so the controller gets the same value both times.
     */
    private boolean isFullscreen = false;
    private boolean videoMuted = true;
    private Integer videoAutoplay = 1;
    private Integer videoDuration = 60;
    private Integer personalizedTemplate;

    private UnifiedInterstitialAD interstitialAD;
    private String unitVersion;
    MonitorReport monitorReport;
    /**
     * Created in the constructor and released and cleared in doDestroy. Load, show and destroy all
     * go through this one instance.
     */
    AdsController adsController;

    public YLHInterstitialAdapter(SoftReference<Activity> weakRef, InterstitialAdapterEvent interstitialAdapterEvent) {
        super(weakRef, interstitialAdapterEvent);
        this.listener = interstitialAdapterEvent;
        adsController = new AdsController();
    }

    @Override
    public void notifyBidWind(double ecpm, List<String> urls) {
        monitorReport = new MonitorReport(ecpm, urls);
    }

    @Override
    public String biddingToken() {
        YLHUtils.initAD(this);
        return YlhBiddingUtils.obtainRequestParam(getUnitId(), getAppID());
    }

    @Override
    public void doLoadAD() {
        YLHUtils.initAD(this);
        initCustomSetting();
        // videoAutoplay is set only inside initCustomSetting; if the source info is missing it
        // keeps its default.
        adsController.loadInterRewardAd(this, channelInfo, videoDuration, videoAutoplay.intValue(), videoMuted, isFullscreen, new AdsController.InterCustomAdListener() {
            @Override
            public void adapterDidClosed() {
                if (listener != null) {
                    listener.adapterDidClosed(channelInfo);
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {

            }
        });
    }

    @Override
    public void doShowAD() {
        // The win report is sent at show time, not when the ad loads.
        if (monitorReport != null) {
            monitorReport.report(String.valueOf(getEcpm()));
        }
        adsController.showInterRewardAd(getActivity(), isFullscreen);
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Destroys everything the controller holds before the reference is dropped.
        adsController.destroyAll();
        adsController = null;
    }

    private void initCustomSetting() {
        if (channelInfo != null && channelInfo.source != null && channelInfo.source.getSourceInfo() != null) {
            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfo = channelInfo.source.getSourceInfo();
            // Only 1 mutes and any other present value unmutes. An absent value keeps the muted
            // default.
            if (sourceInfo.videoMuted != null) {
                videoMuted = sourceInfo.videoMuted.equals(1);
            }
            // Any value other than 0 or 2, or an absent one, maps to 1.
            switch (sourceInfo.videoAutoplay == null ? 1 : sourceInfo.videoAutoplay) {
                case 0:
                    videoAutoplay = 0;
                    break;
                case 2:
                    videoAutoplay = 2;
                    break;
                default:
                    videoAutoplay = 1;
                    break;
            }
            // The 60-second default is replaced only when a duration is configured.
            if (sourceInfo.videoDuration != null) {
                videoDuration = sourceInfo.videoDuration;
            }
            personalizedTemplate = sourceInfo.personalizedTemplate;
            // Insertion type "1" means fullscreen and any other non-empty value means not
            // fullscreen. An empty value keeps the current setting.
            if (!TextUtils.isEmpty(sourceInfo.getInsertionType())) {
                isFullscreen = "1".equals(sourceInfo.getInsertionType());
            }
        }
    }

}
