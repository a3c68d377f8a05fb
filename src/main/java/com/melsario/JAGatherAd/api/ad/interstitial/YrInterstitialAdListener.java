/*
 * Callback set for users of YrInterstitialAd. Each method mirrors an InterstitialListener event
 * and receives its AdsInfo or AdsError unchanged.
 */
package com.melsario.JAGatherAd.api.ad.interstitial;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;

public interface YrInterstitialAdListener {
    /**
     * 广告点击回调
     */
    void onAdClicked(AdsInfo adsInfo);

    /**
     * 广告关闭回调
     */
    void onAdClose(AdsInfo adsInfo);

    /**
     * 广告曝光回调
     */
    void onAdExposure(AdsInfo adsInfo);

    /**
     * 广告请求错误回调
     */
    void onAdFailed(AdsError adsError);

    /**
     * 广告请求成功回调
     */
    void onAdSucceed();

    /**
     * 广告视频播放完成回调
     */
    void onVideoComplete(AdsInfo adsInfo);


    /**
     * 广告视频播放跳过回调
     */
    void onVideoSkipped(AdsInfo adsInfo);

}
