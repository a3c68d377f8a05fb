/*
 * Rewarded video adapter base that reports a close and a completed video cache to its listener,
 * each only while a listener is set. doDestroy clears the listener so that later reports are
 * dropped.
 */
package com.melsario.JAGatherAd.api.ad.custom.reward;

import app.ads.adapter.BaseChannelAdapter;

import android.app.Activity;

import java.lang.ref.SoftReference;

/**
 * 激励视频 adapter
 *
 */
public abstract class RewardAdapter extends BaseChannelAdapter {
    public RewardAdapterEvent listener;

    public RewardAdapter(SoftReference<Activity> softReference, RewardAdapterEvent event) {
        super(softReference, event);
        this.listener = event;
    }

    public void handlerClosed() {
        // 点击了关闭
        RewardAdapterEvent listener = this.listener;
        if (listener != null) {
            listener.adapterDidClosed(channelInfo);
        }
    }

    /**
     * Unlike the close handler, this one catches and prints any Throwable from the listener, so a
     * failing callback does not propagate to the caller.
     */
    public void handleCached() {
        try {
            // 视频缓存完成
            RewardAdapterEvent listener = this.listener;
            if (listener != null) {
                listener.adapterVideoCached(channelInfo);
            }
        }catch (Throwable t){
            t.printStackTrace();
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
