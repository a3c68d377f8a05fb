/*
 * Interstitial adapter base that keeps its own typed listener next to the base class's copy. It
 * reports a close to that listener after the base close handling runs, and drops the listener on
 * destroy so that later closes go nowhere.
 */
package com.melsario.JAGatherAd.api.ad.custom.interstitial;

import app.ads.adapter.BaseChannelAdapter;

import android.app.Activity;

import java.lang.ref.SoftReference;

/**
 * 插屏广告adapter
 *
 */
public abstract class InterstitialAdapter extends BaseChannelAdapter {
    public InterstitialAdapterEvent listener;

    public InterstitialAdapter(final SoftReference<Activity> softReference, InterstitialAdapterEvent event) {
        super(softReference, event);
        this.listener = event;
    }


    @Override
    public void handleClose() {
        super.handleClose();
        // 点击了关闭
        InterstitialAdapterEvent listener = this.listener;
        // The close is reported only while a listener is set, which means a close after doDestroy
        // is ignored.
        if (listener != null) {
            listener.adapterDidClosed(channelInfo);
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
