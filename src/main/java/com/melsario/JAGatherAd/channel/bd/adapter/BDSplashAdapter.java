/*
 * Adapts a Baidu SplashAd to the SplashAdapter contract. The SDK calls this object back through
 * SplashInteractionListener, and each callback is passed on to the handle* methods or to the
 * SplashAdapterEvent listener. In server bidding, biddingToken first creates the SplashAd and
 * produces its token, and doLoadAD later loads that same instance with the bid response. Otherwise
 * doLoadAD creates and loads a fresh ad. Win and loss notices go to
 * ServerBiddingUtils.MonitorReport.
 */
package com.melsario.JAGatherAd.channel.bd.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapterEvent;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.bd.BDManager;
import com.melsario.JAGatherAd.channel.bd.bidding.server.ServerBiddingUtils;
import com.melsario.JAGatherAd.channel.bd.utils.BDUtils;
import com.melsario.JAGatherAd.channel.bd.utils.LogUtil;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 百度 splash
 */
public class BDSplashAdapter extends SplashAdapter implements SplashInteractionListener {

    private SplashAd mAd;
    private RequestParameters parameters;
    /**
     * Set after the first show so that later doShowAD calls do nothing. Nothing here resets it, so
     * one adapter shows its ad at most once.
     */
    private boolean betweenLoadExposureShow = false;
    /**
     * Set to true 4800 ms after onAdPresent, and read by onAdDismissed to choose between time-over
     * and skip.
     */
    private boolean isCountingEnd = false;

    public BDSplashAdapter(SoftReference<Activity> softReferenceActivity, SplashAdapterEvent listener) {
        super(softReferenceActivity, listener);
        this.listener = listener;
        // Read once here, so a later reassignment of BDManager's splashParameters field does not
        // reach this adapter.
        this.parameters = BDManager.getInstance().splashParameters;
    }

    @Override
    public void notifyBidWind(double price, List<String> urls) {
        ServerBiddingUtils.MonitorReport.notifyWin(price, urls);
    }

    @Override
    public void notifyBidFailure(List<String> urls, AdsChannelInfo channelInfo) {
        ServerBiddingUtils.MonitorReport.notifyFailure(urls, channelInfo);
    }

    @Override
    public String biddingToken() {
        // Returns "" when account init fails. Otherwise mAd is created only once, so repeated
        // token requests reuse one instance, and the SDK token is wrapped into the BidRequest
        // JSON.
        if (BDUtils.initBDAccount(this)) {
            if (mAd == null) {
                mAd = new SplashAd(getActivity(), channelInfo.adspotId, parameters, this);
            }
        } else {
            return "";
        }
        return ServerBiddingUtils.obtainRequestPara(mAd.getBiddingToken());
    }

    @Override
    public void doLoadAD() {
        // The server-bidding load only applies when biddingToken has already created mAd. If mAd
        // is still null, the else branch builds and loads a normal ad instead. An empty
        // biddingSource fails with code "20000" and nothing is loaded.
        if (channelInfo.source.getHeaderBiddingSwitch() == BidOption.SERVER.option && mAd != null) {
            if (TextUtils.isEmpty(channelInfo.biddingSource)) {
                handleFailed(AdsError.parseErr("20000"));
                return;
            }
            mAd.loadBiddingAd(channelInfo.biddingSource);
        } else {
            if (!BDUtils.initBDAccount(this)) {
                return;
            }
            mAd = new SplashAd(getActivity(), channelInfo.adspotId, parameters, this);
            mAd.load();
        }
    }

    @Override
    public void doShowAD() {
        if (mAd != null && !betweenLoadExposureShow) {
            mAd.show(getContainer());
            betweenLoadExposureShow = true;
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
        if (mAd != null) {
            mAd.destroy();
        }
        // Nulled so that a later doShowAD or server-bidding doLoadAD finds no ad.
        mAd = null;
    }

    @Override
    public void onADLoaded() {
        LogUtil.d(TAG, "onADLoaded ");
        handleSucceed();
    }

    @Override
    public void onAdPresent() {
        // The try catches anything thrown here, including Handler construction on a thread without
        // a Looper, so no exception reaches the SDK callback. Exposure is reported before the
        // timer is scheduled.
        try {
            handleExposure();
            // Mark the countdown as finished so a later dismiss counts as time-over rather than skip
            new Handler().postDelayed(() -> isCountingEnd = true, 4800);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdDismissed() {
        LogUtil.d(TAG, "onAdDismissed");
        if (listener != null) {
            // A dismissal before the 4800 ms timer fires is reported as a skip, and one after it
            // as time-over. For example, closing 2 s after present gives adapterDidSkip.
            if (isCountingEnd) {
                listener.adapterDidTimeOver(channelInfo);
            } else {
                listener.adapterDidSkip(channelInfo);
            }
        }
    }

    @Override
    public void onAdClick() {
        LogUtil.d(TAG, "onAdClick");
        handleClick();
    }

    @Override
    public void onAdFailed(String reason) {
        LogUtil.e(TAG, "onAdFailed reason:" + reason);
        handleFailed("20000", reason);
    }

    @Override
    public void onAdCacheSuccess() {
        // Cache and landing-page callbacks are only logged.
        LogUtil.d(TAG, "onAdCacheSuccess");
    }

    @Override
    public void onAdCacheFailed() {
        LogUtil.d(TAG, "onAdCacheFailed");
    }

    @Override
    public void onLpClosed() {
        LogUtil.d(TAG, "onLpClosed");
    }
}
