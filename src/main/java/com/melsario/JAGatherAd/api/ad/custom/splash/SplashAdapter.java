/*
 * Splash adapter base that reports time over, close or skip to its listener. The three handlers
 * share the one-shot alreadyCallClose guard, so only the first of them to run is reported. For
 * example, a skip followed by a time over yields just adapterDidSkip.
 */
package com.melsario.JAGatherAd.api.ad.custom.splash;

import app.ads.adapter.BaseChannelAdapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

/**
 * 开屏
 *
 */
public abstract class SplashAdapter extends BaseChannelAdapter {
    public SplashAdapterEvent listener;

    public SplashAdapter(SoftReference<Activity> softReference, SplashAdapterEvent event) {
        super(softReference, event);
        this.listener = event;
    }

    public void handlerTimeOver() {
        if (alreadyCallClosed()) return;
        // 时间结束了
        SplashAdapterEvent listener = this.listener;
        if (listener != null) {
            listener.adapterDidTimeOver(channelInfo);
        }
    }

    public boolean alreadyCallClose;

    /**
     * Test-and-set: it returns false once, on the first call, and true on every call after that.
     * The flag is set even when no listener exists, so that event is used up.
     */
    private boolean alreadyCallClosed() {
        if (alreadyCallClose) {
            return true;
        }
        alreadyCallClose = true;
        return false;
    }

    public void handlerClosed() {
        if (alreadyCallClosed()) return;

        // 点击了关闭
        SplashAdapterEvent listener = this.listener;
        if (listener != null) {
            listener.adapterDidClosed(channelInfo);
        }
    }

    public void handlerSkip() {
        if (alreadyCallClosed()) return;

        // 跳过了
        SplashAdapterEvent listener = this.listener;
        if (listener != null) {
            listener.adapterDidSkip(channelInfo);
        }
    }

    @Override
    public void doDestroy() {
        this.listener = null;
    }

    @Override
    public void doShowAdContainer() {
        ViewGroup container = listener.getAdContainer();
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Null-safe: returns null once doDestroy has cleared the listener.
     */
    public ViewGroup getContainer() {
        SplashAdapterEvent listener = this.listener;
        return listener != null ? listener.getAdContainer() : null;
    }
}
