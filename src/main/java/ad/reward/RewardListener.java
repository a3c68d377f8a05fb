/*
 * Callbacks a rewarded ad sends to its listener: reward granted, server callback data, video
 * cached with ad info, video completed, and video skipped.
 */
package ad.reward;

import com.melsario.JAGatherAd.api.ad.AdsInfo;
import com.melsario.JAGatherAd.api.ad.reward.RewardServerCallbackInf;

import app.ads.sdk.core.api.AdListener;

public interface RewardListener extends AdListener {
    void onAdReward();

    void onRewardServerInf(RewardServerCallbackInf callbackInf);

    void onVideoCached(AdsInfo adsInfo);

    void onVideoComplete();

    void onVideoSkip();
}
