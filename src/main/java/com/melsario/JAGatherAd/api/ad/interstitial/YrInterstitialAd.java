/*
 * Public interstitial entry point. The constructor builds a bridging InterstitialListener and an
 * InterstitialAd with the given place id, and load, show and loadAndShow delegate to that ad. The
 * bridge reads mListener at callback time, so events that arrive while no listener is set are
 * dropped, and setting a new listener redirects all later events.
 */
package com.melsario.JAGatherAd.api.ad.interstitial;

import ad.interstitial.InterstitialListener;
import ad.interstitial.InterstitialAd;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;

/**
 * Wraps InterstitialAd and forwards its events to a listener that may be set or replaced at any
 * time.
 */
public class YrInterstitialAd {
    public InterstitialListener mEvent;
    public YrInterstitialAdListener mListener;
    public InterstitialAd mAd;
    public YrInterstitialAd(String mPlaceID, Activity activity){
        // The event bridge must exist before InterstitialAd is built, since it is passed to the
        // constructor.
        obtainEvent();
        mAd = new InterstitialAd(activity, mEvent);
        mAd.setPlaceId(mPlaceID);
    }

    /**
     * Each of the seven callbacks passes its argument, if any, unchanged to the same-named method
     * of YrInterstitialAdListener, behind a null check.
     */
    private void obtainEvent() {
        mEvent = new InterstitialListener() {
            @Override
            public void onAdClicked(AdsInfo info) {
                if (mListener != null){
                    mListener.onAdClicked(info);
                }
            }

            @Override
            public void onAdClose(AdsInfo info) {
                if (mListener != null){
                    mListener.onAdClose(info);
                }
            }

            @Override
            public void onAdExposure(AdsInfo info) {
                if (mListener != null){
                    mListener.onAdExposure(info);
                }
            }

            @Override
            public void onAdFailed(AdsError adsError) {
                if (mListener != null){
                    mListener.onAdFailed(adsError);
                }
            }

            @Override
            public void onAdSucceed() {
                if (mListener != null){
                    mListener.onAdSucceed();
                }
            }

            @Override
            public void onVideoComplete(AdsInfo info) {
                if (mListener != null){
                    mListener.onVideoComplete(info);
                }
            }

            @Override
            public void onVideoSkipped(AdsInfo info) {
                if (mListener != null){
                    mListener.onVideoSkipped(info);
                }
            }
        };
    }
    /**
     * Null is accepted and silences the bridge.
     */
    public void setInterstitialAdListener(YrInterstitialAdListener listener){
        mListener = listener;
    }

    public void load() {
        mAd.load();
    }

    public void show() {
        mAd.show();
    }

    /**
     * Delegates to resume on the wrapped ad rather than to load or show.
     */
    public void loadAndShow() {
        mAd.resume();
    }
}
