/*
 * Wraps a RewardAd so callers get its events through YrRewardAdListener. The constructor builds
 * the forwarding RewardListener first, hands it to the new ad, then sets the place id. Each event
 * is passed on only while a listener is set, so events fired before setYrRewardAdListener are
 * dropped. The reward-server event is the only one whose payload changes: RewardServerCallbackInf
 * is converted into RewardInfo before forwarding. load, loadAndShow and show delegate straight to
 * the wrapped ad.
 */
package com.melsario.JAGatherAd.api.ad.reward;

import ad.reward.RewardAd;
import ad.reward.RewardListener;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;

public class YrRewardAd {

    /**
     * Null until setYrRewardAdListener is called. It can be replaced at any time, and each later
     * event goes to the new listener.
     */
    public YrRewardAdListener mListener;
    public RewardAd mAd;
    public RewardListener mEvent;

    public YrRewardAd(String placeId, Activity activity) {
        // Has to come before the RewardAd constructor, which receives mEvent; swapping the order
        // would pass null.
        obtainEvent();
        mAd = new RewardAd(activity, mEvent);
        mAd.setPlaceId(placeId);
    }

    private void obtainEvent() {
        mEvent = new RewardListener() {
            @Override
            public void onAdSucceed() {
                if (mListener != null) {
                    mListener.onAdSucceed();
                }
            }

            @Override
            public void onAdFailed(AdsError error) {
                if (mListener != null) {
                    mListener.onAdFailed(error);
                }
            }

            @Override
            public void onAdClicked(AdsInfo info) {
                if (mListener != null) {
                    mListener.onAdClicked(info);
                }
            }

            @Override
            public void onAdExposure(AdsInfo info) {
                if (mListener != null) {
                    mListener.onAdExposure(info);
                }
            }

            @Override
            public void onAdClose(AdsInfo info) {
                if (mListener != null) {
                    mListener.onAdClose(info);
                }
            }

            @Override
            public void onAdReward() {
                if (mListener != null) {
                    mListener.onAdReward();
                }
            }

            @Override
            public void onVideoCached(AdsInfo info) {
                if (mListener != null) {
                    mListener.onVideoCached(info);
                }
            }

            @Override
            public void onVideoComplete() {
                if (mListener != null) {
                    mListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoSkip() {
                if (mListener != null) {
                    mListener.onVideoSkip();
                }
            }

            // RewardInfo.parse runs only when a listener is present, so no conversion happens
            // while nobody listens. A null inf would make parse throw.
            @Override
            public void onRewardServerInf(RewardServerCallbackInf inf) {
                if (mListener != null) {
                    mListener.onRewardServerInf(RewardInfo.parse(inf));
                }
            }
        };
    }

    /**
     * 需要重新加载广告的地方调用
     */
    public void load() {
        mAd.pause();
    }

    /**
     * 需要重新加载广告并显示的地方调用
     */
    public void loadAndShow() {
        mAd.resume();
    }

    public void show() {
        mAd.show();
    }

    public void setYrRewardAdListener(YrRewardAdListener listener) {
        mListener = listener;
    }

    /**
     * Receives the wrapped ad's events under the same names. onRewardServerInf gets the parsed
     * RewardInfo instead of the library's callback object.
     */
    public interface YrRewardAdListener {

        void onAdSucceed();

        void onAdFailed(AdsError error);

        void onAdClicked(AdsInfo info);

        void onAdExposure(AdsInfo info);

        void onAdClose(AdsInfo info);

        void onAdReward();

        void onVideoCached(AdsInfo info);

        void onVideoComplete();

        void onVideoSkip();

        void onRewardServerInf(RewardInfo rewardInf);
    }
}
