package com.melsario.JAGatherAd.api.ad.custom.splash;

import gather.sdk.core.impl.listener.AdContext;

import android.view.ViewGroup;

import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 开屏广告事件
 */
public interface SplashAdapterEvent extends AdContext {
    /**
     * 倒计时结束
     */
    void adapterDidTimeOver(AdsChannelInfo channelInfo);

    /**
     * 点击了关闭
     */
    void adapterDidClosed(AdsChannelInfo channelInfo);

    /**
     * 点击了跳过
     */
    void adapterDidSkip(AdsChannelInfo channelInfo);

    /**
     * 开屏广告的父容器
     */
    ViewGroup getAdContainer();
}
