/*
 * Wraps a Baidu full-screen video ad. doLoadAD builds the ad with this object as its listener and
 * starts loading, and doShowAD plays the ad held in mAd. The SDK calls onAdLoaded, which reports
 * success, and later onVideoDownloadSuccess, which reports caching, so the two arrive as separate
 * signals. Close, completion and skip events are forwarded to the listener with this adapter's
 * channel info, and bidding results go to the shared report helper.
 */
package com.melsario.JAGatherAd.channel.bd.adapter;

import android.app.Activity;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.melsario.JAGatherAd.api.ad.custom.full_screen.FullScreenAdapter;
import com.melsario.JAGatherAd.api.ad.custom.full_screen.FullScreenAdapterEvent;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.bd.BDManager;
import com.melsario.JAGatherAd.channel.bd.bidding.server.ServerBiddingUtils;
import com.melsario.JAGatherAd.channel.bd.utils.BDUtils;
import com.melsario.JAGatherAd.channel.bd.utils.LogUtil;

import java.lang.ref.SoftReference;
import java.util.List;

public class BDFullScreenAdapter extends FullScreenAdapter implements FullScreenVideoAd.FullScreenVideoAdListener {
    private FullScreenVideoAd mAd;

    public BDFullScreenAdapter(SoftReference<Activity> context,
                               FullScreenAdapterEvent listener) {
        super(context, listener);
        this.listener = listener;
    }

    @Override
    public void notifyBidWind(double price, List<String> winNotices) {
        ServerBiddingUtils.MonitorReport.notifyWin(price, winNotices);
    }

    @Override
    public void notifyBidFailure(List<String> loseNotices, AdsChannelInfo channelInfo) {
        ServerBiddingUtils.MonitorReport.notifyFailure(loseNotices, channelInfo);
    }

    @Override
    public void doLoadAD() {
        if (!BDUtils.initBDAccount(this)) {
            return;
        }

        // The surface-view choice is read at load time from the BDManager singleton rather than
        // being set per adapter.
        this.mAd = new FullScreenVideoAd(this.getActivity(), this.channelInfo.adspotId, this,
                BDManager.getInstance().fullScreenUseSurfaceView);
        this.mAd.load();
    }

    @Override
    public void doShowAD() {
        try {
            // Readiness is only logged, and show is called whenever mAd exists.
            boolean isReady = mAd != null && mAd.isReady();
            LogUtil.d(TAG, "-doShowAD- isReady = " + isReady);
            if (mAd != null) {
                mAd.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        // Once mAd is null after destroy, a later doShowAD does nothing.
        mAd = null;
    }

    @Override
    public void onAdShow() {
        LogUtil.d(TAG, "onAdShow");
        handleExposure();
    }

    @Override
    public void onAdClick() {
        LogUtil.d(TAG, "onAdClick");
        handleClick();
    }

    @Override
    public void onAdClose(float playDuration) {
        LogUtil.d(TAG, "onAdClose，playScale = " + playDuration);
        if (this.listener != null) {
            this.listener.adapterClose(this.channelInfo);
        }
    }

    @Override
    public void onAdFailed(String reason) {
        // Every SDK load failure uses code 20000, with the reason appended to the message.
        this.handleFailed("20000", "onAdFailed" + reason);
    }

    @Override
    public void onVideoDownloadSuccess() {
        LogUtil.d(TAG, "onVideoDownloadSuccess");
        this.handleCached();
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtil.e(TAG, "onVideoDownloadFailed");
    }

    @Override
    public void playCompletion() {
        LogUtil.d(TAG, "playCompletion");
        if (this.listener != null) {
            this.listener.adapterVideoComplete(this.channelInfo);
        }
    }

    @Override
    public void onAdSkip(float playDuration) {
        LogUtil.d(TAG, "onAdSkip，playScale = " + playDuration);
        if (this.listener != null) {
            this.listener.adapterVideoSkipped(this.channelInfo);
        }
    }

    @Override
    public void onAdLoaded() {
        LogUtil.d(TAG, "onAdLoaded");
        this.handleSucceed();

        try {
            if (mAd != null) {
                // The eCPM level is fetched only for logging. A failure here is printed and does
                // not undo the success already reported.
                String eCpm = mAd.getECPMLevel();
                LogUtil.d(TAG, "mFullScreenVideoAd ECPMLevel = " + eCpm);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public String biddingToken() {
        return "";
    }
}
