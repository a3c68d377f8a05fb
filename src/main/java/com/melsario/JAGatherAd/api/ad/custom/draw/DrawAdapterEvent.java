package com.melsario.JAGatherAd.api.ad.custom.draw;

import gather.sdk.core.impl.listener.AdContext;

import android.view.ViewGroup;

/**
 * Draw（竖版视频信息流）广告事件
 */
public interface DrawAdapterEvent extends AdContext {
    /**
     * 广告 view 的父容器
     */
    ViewGroup getContainer();
}
