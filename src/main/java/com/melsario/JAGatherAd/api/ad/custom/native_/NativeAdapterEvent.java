package com.melsario.JAGatherAd.api.ad.custom.native_;

import gather.sdk.core.impl.listener.AdContext;

import android.view.View;
import android.view.ViewGroup;

import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 原生广告事件
 *
 */
public interface NativeAdapterEvent extends AdContext {
    /**
     * 当广告被关闭
     *
     * @param channelInfo
     */
    void adapterDidClosed(AdsChannelInfo channelInfo);

    /**
     * 渲染成功
     *
     * @param channelInfo
     */
    public void adapterRenderSuccess(AdsChannelInfo channelInfo);

    /**
     * 渲染失败了
     *
     * @param channelInfo
     */
    public void adapterRenderFailed(AdsChannelInfo channelInfo);

    /**
     * 传递父容器到sdk
     *
     * @return
     */
    ViewGroup getAdContainer();

    /**
     * 父容器的高度
     */
    int getExpressViewHeight();

    /**
     * 父容器的宽度
     */
    int getExpressViewWidth();
    /**
     * admob 是否只用小模板
     */
    boolean isAdmobSmallTemplate();

    /**
     * 当有view事件时候
     *
     * @param view
     */
    void setNativeExpressADView(View view);

}
