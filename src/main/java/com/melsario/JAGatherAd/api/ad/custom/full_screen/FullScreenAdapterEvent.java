/*
 * Callbacks a full-screen adapter sends to its host, each with the channel info of the source that
 * raised it.
 */
package com.melsario.JAGatherAd.api.ad.custom.full_screen;

import gather.sdk.core.impl.listener.AdContext;

import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 全屏视频广告事件
 */
public interface FullScreenAdapterEvent extends AdContext {
    void adapterClose(AdsChannelInfo channelInfo);

    void adapterVideoCached(AdsChannelInfo channelInfo);

    void adapterVideoComplete(AdsChannelInfo channelInfo);

    void adapterVideoSkipped(AdsChannelInfo channelInfo);
}
