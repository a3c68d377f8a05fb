/*
 * Loads and shows a GroMore rewarded video through the RewardAdapter contract. doLoadAD
 * initializes the SDK through GMAdManagerHolder and then startLoadAd requests a new ad. Playback
 * events are wired up only inside the load-success callback, mapping show, click, close,
 * completion, skip, video error and reward verification onto the adapter's handlers and listener.
 * doShowAD plays the video only when an ad exists and reports it is ready; otherwise it does
 * nothing and reports nothing.
 */
package com.melsario.JAGatherAd.channel.groMore.adapter;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapter;
import com.melsario.JAGatherAd.api.ad.custom.reward.RewardAdapterEvent;
import com.melsario.JAGatherAd.api.ad.reward.RewardServerCallbackInf;
import com.melsario.JAGatherAd.channel.groMore.utils.GMAdManagerHolder;

import java.lang.ref.SoftReference;

public class GroMoreRewardAdapter extends RewardAdapter {
    private GMRewardAd mRewardAd;

    public GroMoreRewardAdapter(SoftReference<Activity> activity, RewardAdapterEvent listener) {
        super(activity, listener);
    }

    @Override
    public void doLoadAD() {
        GMAdManagerHolder.init(this, new GMAdManagerHolder.InitListener() {
            @Override
            public void success() {
                startLoadAd();
            }

            @Override
            public void fail(String code, String msg) {
                handleFailed(AdsError.parseErr(code, msg));
            }
        });
    }

    private void startLoadAd() {
        // A new ad object is made on every load, replacing any earlier one.
        mRewardAd = new GMRewardAd(getActivity(),channelInfo.adspotId);


        // Muted playback, the reward name, a fixed amount of 3 and the orientation are set here
        // for every request.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setOrientation(1)//期望视频的播放方向
                .build();

        mRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoCached() {
                // Caching is reported separately from load success and may arrive after it; it is
                // skipped when there is no listener.
                if (listener != null) listener.adapterVideoCached(channelInfo);
            }

            @Override
            public void onRewardVideoAdLoad() {
                handleSucceed();

                // The event listener is attached here, so it exists only after a successful load.
                mRewardAd.setRewardAdListener(new GMRewardedAdListener() {
                    @Override
                    public void onRewardedAdShow() {
                        handleExposure();
                    }

                    @Override
                    public void onRewardedAdShowFail(AdError adError) {
                        handleFailed(adError.code, adError.message);
                    }

                    @Override
                    public void onRewardClick() {
                        handleClick();
                    }

                    @Override
                    public void onRewardedAdClosed() {
                        if(listener != null) listener.adapterDidClosed(channelInfo);
                    }

                    @Override
                    public void onVideoComplete() {
                        if(listener != null) listener.adapterVideoComplete(channelInfo);
                    }

                    @Override
                    public void onVideoError() {
                        handleFailed(AdsError.parseErr("30005", "onVideoError"));
                    }

                    @Override
                    public void onRewardVerify(RewardItem rewardItem) {
                        // Reward details are forwarded in the csjInf field of a fresh
                        // RewardServerCallbackInf; any throwable from building or posting it,
                        // including a null listener, is caught and printed so the check below
                        // still runs.
                        try {
                            RewardServerCallbackInf infs = new RewardServerCallbackInf();
                            RewardServerCallbackInf.CsjRewardInf csj = new RewardServerCallbackInf.CsjRewardInf();

                            csj.rewardVerify = rewardItem.rewardVerify();
                            // The int cast drops any fractional part of the amount.
                            csj.rewardAmount = (int) rewardItem.getAmount();
                            csj.rewardName = rewardItem.getRewardName();

                            infs.csjInf = csj;
                            listener.postRewardServerInf(infs,channelInfo);
                        }catch (Throwable thr) {
                            thr.printStackTrace();
                        }

                        // The server info above is posted whether or not the reward verified, but
                        // adapterAdReward fires only when it did.
                        if (rewardItem.rewardVerify()) {
                            if(listener != null) listener.adapterAdReward(channelInfo);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (listener != null) listener.adapterVideoSkipped(channelInfo);
                    }
                });
            }

            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                handleFailed(adError.code, adError.message);
            }
        });
    }

    @Override
    public void doShowAD() {
        // A missing or not-ready ad is ignored without any failure being reported.
        if (mRewardAd != null && mRewardAd.isReady()) {
            mRewardAd.showRewardAd(getActivity());
        }
    }
}
