/*
 * Adapts a Baidu rewarded video to the RewardAdapter contract. In server bidding, biddingToken
 * creates the RewardVideoAd and takes its token, and doLoadAD then loads the bidding payload into
 * that same instance. Otherwise doLoadAD creates a fresh ad with the configured download-confirm
 * policy and loads it. SDK callbacks drive the base handlers: onAdLoaded reports success,
 * onVideoDownloadSuccess reports the cache, and onAdShow reports exposure. Close, skip, completion
 * and reward events go to the listener.
 */
package com.melsario.JAGatherAd.channel.bd.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapterEvent;
import com.melsario.JAGatherAd.api.ad.reward.RewardServerCallbackInf;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.channel.bd.BDManager;
import com.melsario.JAGatherAd.channel.bd.bidding.server.ServerBiddingUtils;
import com.melsario.JAGatherAd.channel.bd.utils.BDUtils;
import com.melsario.JAGatherAd.channel.bd.utils.LogUtil;

import java.lang.ref.SoftReference;
import java.util.List;

public class BDRewardAdapter extends RewardAdapter implements RewardVideoAd.RewardVideoAdListener {

    /**
     * Created in biddingToken or doLoadAD and set to null in doDestroy.
     */
    RewardVideoAd mAd;

    public BDRewardAdapter(SoftReference<Activity> activity, RewardAdapterEvent adapterEvent) {
        super(activity, adapterEvent);
    }

    @Override
    public void notifyBidWind(double currentPrice, List<String> losslist) {
        ServerBiddingUtils.MonitorReport.notifyWin(currentPrice, losslist);
    }

    @Override
    public void notifyBidFailure(List<String> winlist, AdsChannelInfo channelInfo) {
        ServerBiddingUtils.MonitorReport.notifyFailure(winlist, channelInfo);
    }

    @Override
    public String biddingToken() {
        if (!BDUtils.initBDAccount(this)) return "";

        // Built with the same arguments as the normal load path, including the singleton's
        // surface-view flag.
        mAd = new RewardVideoAd(getActivity(), super.channelInfo.adspotId, this, BDManager.getInstance().rewardUseSurfaceView);
        return ServerBiddingUtils.obtainRequestPara(mAd.getBiddingToken());
    }

    @Override
    public void doLoadAD() {

        // The bidding branch needs both server mode and an ad already created by biddingToken; if
        // mAd is null, even server mode falls through to a normal load. An empty biddingSource
        // fails with 20000.
        if (channelInfo.source.getHeaderBiddingSwitch().intValue() == BidOption.SERVER.option && mAd != null) {
            if (TextUtils.isEmpty(channelInfo.biddingSource)) {
                handleFailed(AdsError.parseErr("20000"));
                return;
            }
            mAd.loadBiddingAd(channelInfo.biddingSource);
        } else {
            if (!BDUtils.initBDAccount(this)) return;
            mAd = new RewardVideoAd(getActivity(), super.channelInfo.adspotId, this, BDManager.getInstance().rewardUseSurfaceView);
            mAd.setDownloadAppConfirmPolicy(BDManager.getInstance().rewardDownloadAppConfirmPolicy);

            mAd.load();
        }
    }

    @Override
    public void doShowAD() {
        if (mAd != null) {
            // The skip dialog and reward countdown are set on each call just before show();
            // nothing happens while mAd is null.
            mAd.setShowDialogOnSkip(true);
            mAd.setUseRewardCountdown(true);
            mAd.show();// 展示广告
        }
    }

    @Override
    public void doDestroy() {
        super.doDestroy();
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
    public void onAdClose(float playScale) {
        LogUtil.d(TAG, "onAdClose " + playScale);
        if (listener != null)
            listener.adapterDidClosed(channelInfo);
    }

    @Override
    public void onAdFailed(String reason) {
        // 广告失败回调，比如没有广告填充
        LogUtil.e(TAG, "onAdFailed ，reason ：" + reason);
        // Every SDK failure is reported under code 20000, with the SDK's reason text.
        handleFailed("20000", reason);
    }

    @Override
    public void onVideoDownloadSuccess() {
        //视频下载完成回调
        LogUtil.d(TAG, "onVideoDownloadSuccess");
        // The cached event comes from the video download and is separate from the success reported
        // in onAdLoaded.
        handleCached();
    }

    @Override
    public void onVideoDownloadFailed() {
        LogUtil.e(TAG, "onVideoDownloadFailed");
    }

    @Override
    public void playCompletion() {
        // 视频播放完成回调
        LogUtil.d(TAG, "playCompletion");
        if (listener != null)
            listener.adapterVideoComplete(channelInfo);
    }

    @Override
    public void onAdSkip(float playScale) {
        LogUtil.d(TAG, " onSkip: playScale = " + playScale);
        if (listener != null)
            listener.adapterVideoSkipped(channelInfo);
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        // 激励校验结果回调，校验通过时下发奖励
        try {
            LogUtil.d(TAG, " onRewardVerify : rewardVerify = " + rewardVerify);
            RewardServerCallbackInf rewardServerCallbackInf = new RewardServerCallbackInf();
            rewardServerCallbackInf.bdRewardVerify = rewardVerify;
            if (listener != null) {
                listener.postRewardServerInf(rewardServerCallbackInf, channelInfo);
                if (rewardVerify) listener.adapterAdReward(channelInfo);
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onAdLoaded() {
        LogUtil.d(TAG, "onAdLoaded");
        handleSucceed();
    }
}
