/*
 * Wraps a NativeAd so callers receive its events through YrNativeListener rather than the
 * library's NativeListener. The constructor first builds a forwarding listener, then creates the
 * ad with it and sets the place id and container. Each forwarded event is dropped while no
 * YrNativeListener is set, so the listener can be attached after construction, but events fired
 * before that are lost. setCustomParam stores a map and at once turns its width and height entries
 * into an express size on the ad. load, loadAndShow, show and getAdView delegate straight to the
 * wrapped ad.
 */
package com.melsario.JAGatherAd.api.ad.native_;

import ad.nativead.NativeAd;
import ad.nativead.NativeListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;

import java.util.HashMap;
import java.util.List;

public class YrNativeAd {

    public NativeAd mAd;
    /**
     * Stays null until setYrNativeAdListener is called, and every callback in mEvent checks it
     * before forwarding.
     */
    public YrNativeListener mListener;
    public NativeListener mEvent;
    public HashMap<String, Object> customParam;

    public YrNativeAd(String placeId, Activity activity, ViewGroup adContainer) {
        // Must run before the NativeAd is created, because mEvent is passed into its constructor
        // and would otherwise still be null.
        obtainEvent();
        mAd = new NativeAd(activity, mEvent);
        mAd.setPlaceId(placeId);
        mAd.setAdContainer(adContainer);
    }

    /**
     * Requires customParam to be non-null, and any width or height value present to be an Integer:
     * another type fails the cast and a null value fails unboxing. Missing keys fall back to width
     * 600 and height 0, so a map holding only a width of 720 gives setExpressSize(720, 0).
     */
    private void handlerCustomParamInject() {
        boolean isSetWidth =
                customParam.containsKey("custom_param_key_ad_width");
        boolean isSetHeight =
                customParam.containsKey("custom_param_key_ad_height");

        int width = isSetWidth ? (Integer) customParam.get("custom_param_key_ad_width") : 600;
        int height = isSetHeight ? (Integer) customParam.get("custom_param_key_ad_height") : 0;

        mAd.setExpressSize(width, height);
    }

    private void obtainEvent() {
        mEvent = new NativeListener() {
            @Override
            public void onAdSucceed() {
                if (mListener != null) {
                    mListener.onAdSucceed();
                }
            }

            @Override
            public void onAdFailed(AdsError error) {
                if (mListener != null) {
                    mListener.onAdFailed(error);
                }
            }

            @Override
            public void onAdRenderSuccess() {
                if (mListener != null) {
                    mListener.onAdRenderSuccess();
                }
            }

            @Override
            public void onAdRenderFailed() {
                if (mListener != null) {
                    mListener.onAdRenderFailed();
                }
            }

            @Override
            public void onAdExposure(AdsInfo info) {
                if (mListener != null) {
                    mListener.onAdExposure(info);
                }
            }

            @Override
            public void onAdClicked(AdsInfo info) {
                if (mListener != null) {
                    mListener.onAdClicked(info);
                }
            }

            @Override
            public void onAdClose(AdsInfo info) {
                if (mListener != null) {
                    mListener.onAdClose(info);
                }
            }
        };
    }

    /**
     * 需要重新加载广告的地方调用
     */
    public void load() {
        mAd.pause();
    }

    /**
     * 需要重新加载广告并显示的地方调用
     */
    public void loadAndShow() {
        mAd.resume();
    }

    public void show() {
        mAd.show();
    }

    public List<View> getAdView() {
        return mAd.getAdViews();
    }

    public void updateAdContainer(ViewGroup adContainer) {
        mAd.setAdContainer(adContainer);
    }

    public void setCustomParam(HashMap<String, Object> customParam) {
        this.customParam = customParam;
        handlerCustomParamInject();
    }

    public void setYrNativeAdListener(YrNativeListener listener) {
        mListener = listener;
    }

    public interface YrNativeListener {

        void onAdSucceed();

        void onAdFailed(AdsError error);

        void onAdRenderSuccess();

        void onAdRenderFailed();

        void onAdExposure(AdsInfo info);

        void onAdClicked(AdsInfo info);

        void onAdClose(AdsInfo info);
    }
}
