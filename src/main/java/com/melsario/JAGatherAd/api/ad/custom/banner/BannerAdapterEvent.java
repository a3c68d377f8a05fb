/*
 * Callbacks and inputs a banner adapter needs from its host beyond the shared AdContext: the
 * refresh interval, the container to show and a dislike notice.
 */
package com.melsario.JAGatherAd.api.ad.custom.banner;

import gather.sdk.core.impl.listener.AdContext;

import android.view.ViewGroup;

import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 横幅广告事件
 */
public interface BannerAdapterEvent extends AdContext {
    /**
     * 自动刷新间隔（秒），0 为不刷新
     */
    int getRefreshInterval();

    /**
     * The container that BannerAdapter shows; BannerAdapter copes with a null result.
     */
    ViewGroup getContainer();

    /**
     * 用户点了不喜欢
     */
    void adapterDidDislike(AdsChannelInfo channelInfo);
}
