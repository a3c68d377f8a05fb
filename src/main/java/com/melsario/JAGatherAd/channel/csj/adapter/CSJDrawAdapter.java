package com.melsario.JAGatherAd.channel.csj.adapter;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapter;
import com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapterEvent;

import java.lang.ref.SoftReference;

/**
 * Wraps a TTNativeExpressAd for the DrawAdapter lifecycle, freeing it after the base class's own
 * destroy step.
 */
public class CSJDrawAdapter extends DrawAdapter {
    TTNativeExpressAd ad;

    public CSJDrawAdapter(SoftReference<Activity> softRef, DrawAdapterEvent evt) {
        super(softRef, evt);
        // Also stores the callback in the inherited listener field.
        this.listener = evt;
    }

    @Override // com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapter
    public void doLoadAD() {
    }

    @Override // com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapter
    public void doShowAD() {
    }

    private void startLoadAD() {
    }

    @Override // com.melsario.JAGatherAd.api.ad.custom.draw.DrawAdapter
    public void doDestroy() {
        super.doDestroy();
        // Reads the field once into a local so the null check and destroy use the same reference.
        TTNativeExpressAd ad = this.ad;
        if (ad != null) {
            ad.destroy();
        }
        // Clearing the field makes a second doDestroy skip the ad's destroy.
        this.ad = null;
    }
}
