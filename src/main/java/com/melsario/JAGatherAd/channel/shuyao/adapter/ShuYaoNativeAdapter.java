/*
 * Loads a feed (express) ad through the SDK and renders its first result into the container that
 * the listener supplies. Loading waits for AdsSdkInitManger.init. After that, AdSdkFeed is built
 * with the listener's express view width, and onLoaded keeps the first holder in mHolder before it
 * reports success. doShowAD attaches that holder to listener.getAdContainer() with a second
 * listener, which reports exposure, click, close and show-time errors. getAdViews exposes the
 * holder's view once a load has succeeded.
 */
package com.melsario.JAGatherAd.channel.shuyao.adapter;

import android.app.Activity;
import android.view.View;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapterEvent;
import com.melsario.JAGatherAd.channel.shuyao.utils.AdsSdkInitManger;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import pro.dxys.ad.AdSdk;
import pro.dxys.ad.AdSdkFeed;
import pro.dxys.ad.listener.OnAdSdkFeedListener;
import pro.dxys.ad.listener.OnLoadAdSdkExpressListener;

public class ShuYaoNativeAdapter extends NativeAdapter {
    
    private AdSdkFeed mAd;

    private AdSdkFeed.AdSdkFeedHolder mHolder;

    public ShuYaoNativeAdapter(SoftReference<Activity> activitySoftReference, NativeAdapterEvent listener) {
        super(activitySoftReference, listener);
    }

    @Override
    public List<View> getAdViews() {
        // Before a successful load this returns an empty list, not null.
        List<View> views = new ArrayList<>();
        if (mHolder != null) {
            views.add(mHolder.getView());
        }
        return views;
    }

    @Override
    public void doLoadAD() {
        AdsSdkInitManger.init(new AdSdk.OnAdSdkInitListener() {
            @Override
            public void onSuccess() {
                startLoadAd();
            }

            @Override
            public void onFailed() {
                handleFailed(AdsError.parseErr("10002"));
            }
        }, getUnitId());
    }

    private void startLoadAd(){
        // The width comes from the event listener, so the ad is sized to the host's express slot.
        mAd = new AdSdkFeed(getActivity(), listener.getExpressViewWidth(), obtainListener());
        mAd.load();
    }

    private OnLoadAdSdkExpressListener obtainListener(){
        return new OnLoadAdSdkExpressListener() {

            @Override
            public void onError(String msg) {
                handleFailed("20000", msg);
            }

            @Override
            public void onLoaded(List<AdSdkFeed.AdSdkFeedHolder> list) {
                // A null list and an empty list both fail with "20000". Otherwise only the first
                // holder is kept, so a list of three holders keeps list.get(0) and drops the other
                // two.
                if (list == null || list.isEmpty()) {
                    handleFailed("20000", "onLoaded, list is empty");
                } else {
                    mHolder = list.get(0);
                    handleSucceed();
                }
            }
        };
    }

    @Override
    public void doShowAD() {
        if (mHolder != null) {
            // A new show listener is built on each call.
            mHolder.showIn(listener.getAdContainer(), obtainShowListener());
        }
    }

    private OnAdSdkFeedListener obtainShowListener() {
        return new OnAdSdkFeedListener() {
            @Override
            public void onAdShow() {
                handleExposure();
            }

            @Override
            public void onAdClick() {
                handleClick();
            }

            @Override
            public void onAdClose() {
                if (listener != null){
                    listener.adapterDidClosed(channelInfo);
                }
            }

            @Override
            public void onError(String msg) {
                // Errors while showing use "30004", which keeps them apart from the "20000" used
                // for load errors.
                handleFailed("30004", msg);
            }

            @Override
            public void onRender() {
            }
        };
    }
}
