/*
 * Loads and shows one Kuaishou draw ad for the DrawAdapter framework, and reports bidding results
 * through KsBiddingUtils. doLoadAD first requires KSUtil.initAD to succeed. It then builds a
 * KsScene from the channel's ad id with bidding data attached, and asks the SDK's load manager for
 * draw ads. The load callback keeps the first ad in drawAD, routes its click and show events to
 * handleClick and handleExposure, and then calls handleSucceed. doShowAD reads drawAD, so it
 * depends on a prior successful load; doDestroy clears it.
 */
package com.melsario.JAGatherAd.channel.ks.adapter;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapter;
import com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapterEvent;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.ks.bidding.server.KsBiddingUtils;
import com.melsario.JAGatherAd.channel.ks.utils.KSUtil;
import com.melsario.JAGatherAd.channel.ks.utils.LogUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 *
 * 快手 draw Adapter
 *
 */
public class KSDrawAdapter extends DrawAdapter {
    //快手 Draw 广告
   KsDrawAd drawAD;


    public KSDrawAdapter(SoftReference<Activity> contextRef, DrawAdapterEvent listener) {
        super(contextRef, listener);
    }

    /**
     * 竞胜回调
     */
    @Override
    public void notifyBidWind(double unhighestPrice, List<String> neTracks) {
        // Both prices reach the win report as strings made with String.valueOf: this channel's own
        // ecpm and the unhighestPrice passed in.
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
        // Uses the channelInfo parameter, which shadows the adapter's own field, so the report
        // describes the channel passed in rather than this adapter's.
        KsBiddingUtils.MonitorReport.notifyFailure(neTracks, channelInfo);
    }

    /**
     * 竞价字段
     *
     * @return
     */
    @Override
    public String biddingToken() {
        // initAD runs before the request parameter is built, so the SDK is set up when bidding
        // data is gathered. Its boolean result is ignored here, unlike in doLoadAD.
        KSUtil.initAD(this);
        String requestParam = KsBiddingUtils.obtainRequestParam(channelInfo);
        return requestParam;
    }

    @Override
    public void doLoadAD() {

        // When initAD returns false, no SDK request is made and neither handleSucceed nor
        // handleFailed is called from this method.
        if (KSUtil.initAD(this)) {
            KsScene.Builder builder = new KsScene.Builder(KSUtil.getADID(channelInfo));
            // Bidding fields from channelInfo are written into the builder, so this call has to
            // come before build().
            KsBiddingUtils.handleBiddingRequest(channelInfo, builder);
            KsAdSDK.getLoadManager().loadDrawAd(builder.build(), new KsLoadManager.DrawAdListener() {
                @Override
                public void onError(int i, String s) {
                    LogUtil.d(TAG, " onError " + i + s);
                    handleFailed(i, s);
                }

                @Override
                public void onDrawAdLoad(List<KsDrawAd> list) {
                    LogUtil.d(TAG, "onDrawAdLoad");
                    try {
                        // A null list, an empty list or a null first element is each reported as
                        // failure "00001". Only the first ad is used and any further ads are
                        // ignored.
                        if (list == null || list.size() == 0 || list.get(0) == null) {
                            handleFailed("00001", "");
                            return;
                        }


                        drawAD = list.get(0);
                        if (drawAD != null) {
                            // Only click and show reach the framework; the video lifecycle
                            // callbacks below are only logged.
                            drawAD.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked() {
                                    LogUtil.d(TAG, "onAdClicked");
                                    handleClick();
                                }

                                @Override
                                public void onAdShow() {
                                    LogUtil.d(TAG, "onAdShow");
                                    handleExposure();
                                }

                                @Override
                                public void onVideoPlayStart() {
                                    LogUtil.d(TAG, "onVideoPlayStart");
                                }

                                @Override
                                public void onVideoPlayPause() {
                                    LogUtil.d(TAG, "onVideoPlayPause");
                                }

                                @Override
                                public void onVideoPlayResume() {
                                    LogUtil.d(TAG, "onVideoPlayResume");
                                }

                                @Override
                                public void onVideoPlayEnd() {
                                    LogUtil.d(TAG, "onVideoPlayEnd");
                                }

                                @Override
                                public void onVideoPlayError() {
                                    LogUtil.d(TAG, "onVideoPlayError");
                                }
                            });
                        }
                        // Success is reported after the interaction listener is attached, so
                        // clicks and shows from the moment the host reacts are already routed.
                        handleSucceed();
                    } catch (Throwable throwable) {
                        throwable.printStackTrace();
                        // Any throwable in this callback becomes failure code "20000", including
                        // one thrown by handleSucceed itself.
                        handleFailed("20000", "");
                    }

                }
            });
        }
    }

    @Override
    public void doShowAD() {
        // Needs drawAD from a successful load. A fresh view is built for the current activity and
        // attached through addADView.
        addADView(drawAD.getDrawView(getActivity()));
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // The ad reference is dropped after the base cleanup, so a later doShowAD has no ad to
        // render.
        drawAD = null;
    }


}
