/*
 * Base for banner channel adapters. It keeps the event listener to reach the container, shows that
 * container when asked, and drops the listener on destroy so later calls do nothing.
 */
package com.melsario.JAGatherAd.api.ad.custom.banner;

import app.ads.adapter.BaseChannelAdapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

/**
 * 横幅广告 adapter
 */
public abstract class BannerAdapter extends BaseChannelAdapter {
    /**
     * Null after doDestroy.
     */
    public BannerAdapterEvent listener;

    public BannerAdapter(SoftReference<Activity> softReference, BannerAdapterEvent event) {
        super(softReference, event);
        this.listener = event;
    }

    @Override
    public void doDestroy() {
        this.listener = null;
    }

    @Override
    public void doShowAdContainer() {
        // The field is read once into a local, so the check and the use see the same listener.
        BannerAdapterEvent listener = this.listener;
        ViewGroup container = listener != null ? listener.getContainer() : null;
        // After doDestroy, or when there is no container, the call does nothing.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }
}
