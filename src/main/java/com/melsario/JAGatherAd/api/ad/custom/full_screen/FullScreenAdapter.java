/*
 * Base for full-screen video adapters. It keeps the event listener, forwards the cached notice
 * with channelInfo and clears the listener on destroy. Nothing is shown here, since
 * doShowAdContainer is empty.
 */
package com.melsario.JAGatherAd.api.ad.custom.full_screen;

import app.ads.adapter.BaseChannelAdapter;

import android.app.Activity;

import java.lang.ref.SoftReference;

/**
 * 全屏视频广告 adapter
 */
public abstract class FullScreenAdapter extends BaseChannelAdapter {
    /**
     * Null after doDestroy.
     */
    public FullScreenAdapterEvent listener;

    public FullScreenAdapter(SoftReference<Activity> softReference, FullScreenAdapterEvent event) {
        super(softReference, event);
        this.listener = event;
    }

    /**
     * 视频缓存完成
     */
    public void handleCached() {
        FullScreenAdapterEvent listener = this.listener;
        // After doDestroy the cached notice is dropped.
        if (listener != null) {
            listener.adapterVideoCached(channelInfo);
        }
    }

    @Override
    public void doDestroy() {
        this.listener = null;
    }

    @Override
    public void doShowAdContainer() {
    }
}
