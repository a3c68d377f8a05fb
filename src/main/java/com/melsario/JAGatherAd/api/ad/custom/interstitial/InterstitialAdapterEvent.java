/*
 * Callback contract that an interstitial adapter reports to: video completion, skip, close and
 * dislike, each tagged with the channel info, plus size and flag queries for the adapter to read.
 * InterstitialAdapter itself calls only adapterDidClosed.
 */
package com.melsario.JAGatherAd.api.ad.custom.interstitial;

import gather.sdk.core.impl.listener.AdContext;

import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 插屏广告事件
 *
 */
public interface InterstitialAdapterEvent extends AdContext {

    /**
     * 视频播完停留
     *
     * @param channelInfo
     */
    void adapterVideoComplete(AdsChannelInfo channelInfo);

    /**
     * 视频播放跳过
     *
     * @param channelInfo
     */
    void adapterVideoSkipped(AdsChannelInfo channelInfo);

    /**
     * 广告被关闭回调
     *
     * @param channelInfo
     */
    void adapterDidClosed(AdsChannelInfo channelInfo);

    /**
     * 广告点击不喜欢
     *
     * @param channelInfo
     */
    void adapterDidDislike(AdsChannelInfo channelInfo);

    float getCsjExpressViewWidth();

    float getCsjExpressViewHeight();

    boolean isCsjNew();
}
