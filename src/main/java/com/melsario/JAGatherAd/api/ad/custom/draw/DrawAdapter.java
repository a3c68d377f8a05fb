/*
 * Base for draw channel adapters. It holds the event listener, places the channel's ad view into
 * the listener's container and shows that container. It drops the listener on destroy, so later
 * calls log or do nothing.
 */
package com.melsario.JAGatherAd.api.ad.custom.draw;

import app.ads.adapter.BaseChannelAdapter;
import app.ads.filter.Logger;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

/**
 * Draw 广告 adapter
 */
public abstract class DrawAdapter extends BaseChannelAdapter {
    /**
     * Null after doDestroy.
     */
    public DrawAdapterEvent listener;

    public DrawAdapter(SoftReference<Activity> softReference, DrawAdapterEvent event) {
        super(softReference, event);
        this.listener = event;
    }

    /**
     * 把渠道的广告 view 放进容器，容器里只保留这一个 view
     */
    public void addADView(View view) {
        DrawAdapterEvent listener = this.listener;
        ViewGroup container = listener != null ? listener.getContainer() : null;
        // A missing view or container, including any call after doDestroy, is logged and skipped.
        if (view == null || container == null) {
            Logger.error(TAG, "广告view或容器为空");
            return;
        }
        // A view can have only one parent, so it is detached first; otherwise addView would throw
        // IllegalStateException.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Clearing first means a repeated call, e.g. on refresh, leaves one ad view and not two.
        container.removeAllViews();
        container.addView(view);
    }

    @Override
    public void doDestroy() {
        this.listener = null;
    }

    @Override
    public void doShowAdContainer() {
        DrawAdapterEvent listener = this.listener;
        ViewGroup container = listener != null ? listener.getContainer() : null;
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }
}
