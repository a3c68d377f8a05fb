/*
 * Fills an interstitial slot with either a Kuaishou interstitial ad or a full-screen video ad,
 * chosen on each load from the server's source settings. doLoadAD reads the mute, orientation and
 * insertion-type settings from channelInfo, builds the callback object for the chosen type, and
 * hands loading to AdsController. doShowAD switches on the same unitType and reuses the mute and
 * orientation flags, so it must follow doLoadAD. The callbacks turn SDK close, skip, completion
 * and playback-error events into InterstitialAdapterEvent calls, and the bidding hooks delegate to
 * KsBiddingUtils.
 */
package com.melsario.JAGatherAd.channel.ks.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapterEvent;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.ks.bidding.server.KsBiddingUtils;
import com.melsario.JAGatherAd.channel.ks.utils.AdsController;
import com.melsario.JAGatherAd.channel.ks.utils.KSUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 快手 Interstitial Adapter
 *
 */
public class KSInterstitialAdapter extends InterstitialAdapter {

    private String appName;
    /**
     * These match the parsed insertionType setting: "0" selects the interstitial ad and "1" the
     * full-screen video.
     */
    private final int UNIT_TYPE_INTER = 0;
    private final int UNIT_TYPE_FULL_SCREEN = 1;

    /**
     * Starts at 0, so a missing or unparsable insertionType loads an interstitial. A number such
     * as 2 matches neither case, so load and show then do nothing.
     */
    private int unitType;
    /**
     * Both flags default to false and keep their earlier value when the settings lack them.
     */
    private boolean videoMuted;
    private boolean landscape;
    AdsController adsController;
    AdsController.KsInterCustomListener ksInterCustomListener;
    AdsController.KsFullScreenVideoCustomListener ksFullScreenVideoCustomListener;

    public KSInterstitialAdapter(SoftReference<Activity> contextRef, InterstitialAdapterEvent listener) {
        super(contextRef, listener);
        this.listener = listener;
        adsController = new AdsController();
    }

    /**
     * 竞胜回调
     */
    @Override
    public void notifyBidWind(double unhighestPrice, List<String> neTracks) {
        // The runner-up price is reported next to this channel's own ecpm, both as strings.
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
        // Ensures the SDK is set up before bidding data is read; the boolean result is not
        // checked.
        KSUtil.initAD(this);
        String requestParam = KsBiddingUtils.obtainRequestParam(channelInfo);
        return requestParam;
    }

    @Override
    public void doLoadAD() {
        // The order matters: the settings set unitType, the listener is built for that type, and
        // only then is the matching load started.
        initCustomSetting();
        initCustomListener();
        switch (unitType) {
            case UNIT_TYPE_INTER:
                adsController.loadInterstitialAd(this, channelInfo, ksInterCustomListener);
                break;
            case UNIT_TYPE_FULL_SCREEN:
                adsController.loadKsFullScreenVideoAd(this, channelInfo, ksFullScreenVideoCustomListener);
                break;
        }
    }

    /**
     * Builds only the listener for the current unitType; the other listener field keeps whatever
     * it held before.
     */
    private void initCustomListener() {
        switch (unitType) {
            case UNIT_TYPE_INTER:
                ksInterCustomListener = new AdsController.KsInterCustomListener() {
                    @Override
                    public void onAdClosed() {
                        // Each of onAdClosed, onPageDismiss and onSkippedAd reports a close to the
                        // framework.
                        if (listener != null) {
                            listener.adapterDidClosed(channelInfo);
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        if (listener != null) {
                            listener.adapterDidClosed(channelInfo);
                        }
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        try {
                            // A playback error is reported through the failure path with code
                            // "30005"; anything thrown by handleFailed is caught and printed.
                            handleFailed("30005", "onVideoPlayError");
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        if (listener != null) {
                            listener.adapterDidClosed(channelInfo);
                        }
                    }
                };

                break;
            case UNIT_TYPE_FULL_SCREEN:
                // For full-screen video, a skip maps to adapterVideoSkipped, the end of play to
                // adapterVideoComplete and a dismiss to adapterDidClosed.
                ksFullScreenVideoCustomListener = new AdsController.KsFullScreenVideoCustomListener() {
                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) {
                            listener.adapterVideoSkipped(channelInfo);
                        }

                    }

                    @Override
                    public void onVideoPlayEnd() {
                        if (listener != null) {
                            listener.adapterVideoComplete(channelInfo);
                        }

                    }

                    @Override
                    public void onPageDismiss() {
                        if (listener != null) {
                            listener.adapterDidClosed(channelInfo);
                        }

                    }
                };
                break;
        }

    }

    private void initCustomSetting() {
        // When the source settings are absent, the method returns early and the defaults or
        // earlier values stay in use.
        if (channelInfo == null || channelInfo.source == null || channelInfo.source.getSourceInfo() == null) {
            return;
        }
        AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO.SourceInfoDTO sourceInfoDTO = channelInfo.source.getSourceInfo();
        if (sourceInfoDTO.videoMuted != null) {
            // Only the value 1 mutes; 0 or any other value leaves the sound on.
            videoMuted = sourceInfoDTO.videoMuted.equals(1);
        }
        // Only the value 2 selects landscape; any other value gives portrait.
        if (sourceInfoDTO.orientation != null) {
            // 2 = landscape
            landscape = sourceInfoDTO.orientation.equals(2);
        }
        String insertionType = sourceInfoDTO.getInsertionType();
        // Parsed only when non-empty and numeric; for example "1" selects full-screen video, while
        // "abc" leaves unitType unchanged.
        if (!TextUtils.isEmpty(insertionType) && Utils.canParseInt(insertionType)) {
            unitType = Integer.parseInt(insertionType);
        }
    }

    @Override
    public void doShowAD() {
        switch (unitType) {
            case UNIT_TYPE_INTER:
                // The controller takes a sound-on flag, so the muted setting is inverted:
                // videoMuted true passes false.
                adsController.showInterstitialAd(getActivity(), !videoMuted, landscape);
                break;
            case UNIT_TYPE_FULL_SCREEN:
                adsController.showFullScreenVideoAd(getActivity(), !videoMuted, landscape);
                break;
        }

    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Base cleanup runs first, then the controller releases every ad it holds.
        adsController.destroyAll();
    }

}
