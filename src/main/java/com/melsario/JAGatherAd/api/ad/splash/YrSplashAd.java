/*
 * Wraps a SplashAd so callers receive its events through YrSplashAdListener. Either constructor
 * builds the forwarding SplashListener first, creates the ad with it and sets the place id. Events
 * are forwarded only while a listener is set via setAdListener. withCache attaches a cache
 * activity and container while allowing chaining, and load, loadAndShow and show delegate to the
 * wrapped ad. The nested Unit enum maps time units to millisecond counts taken from
 * SegmentRulesFilter.
 */
package com.melsario.JAGatherAd.api.ad.splash;

import app.ads.core.impl.ad.splash.SplashAd;
import ad.splash.SplashListener;
import app.ads.filter.SegmentRulesFilter;

import android.app.Activity;
import android.view.ViewGroup;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;

public class YrSplashAd {


    public SplashAd mAd;
    public YrSplashAdListener mListener;
    public SplashListener mEvent;


    /**
     * Passes the caller's timeOut to SplashAd. obtainSplashEvent must come first because mEvent is
     * a constructor argument.
     */
    public YrSplashAd(String placeId, Activity activity, ViewGroup splashContainer, int timeOut) {
        obtainSplashEvent();
        mAd = new SplashAd(activity, splashContainer, mEvent, timeOut);
        mAd.setPlaceId(placeId);
    }

    /**
     * Variant without a timeout. The container goes to SplashAd in the same position the other
     * constructor uses for splashContainer.
     */
    public YrSplashAd(String placeId, Activity activity, ViewGroup skipContainer) {
        obtainSplashEvent();
        mAd = new SplashAd(activity, skipContainer, mEvent);
        mAd.setPlaceId(placeId);
    }

    private void obtainSplashEvent() {
        mEvent = new SplashListener() {
            @Override
            public void onAdSucceed(boolean isTimeOut) {
                if (mListener != null) {
                    mListener.onAdSucceed(isTimeOut);
                }
            }

            @Override
            public void onAdFailed(AdsError error) {
                if (mListener != null) {
                    mListener.onAdFailed(error);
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

            @Override
            public void onAdTimeout() {
                if (mListener != null) {
                    mListener.onAdTimeout();
                }
            }
        };
    }

    public void setAdListener(YrSplashAdListener splashAdListener) {
        mListener = splashAdListener;
    }

    public void show() {
        mAd.show();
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

    /**
     * Returns this so the call can be chained after construction. The null check skips setCache if
     * mAd is absent, and the wrapper is still returned.
     */
    public YrSplashAd withCache(Activity context, ViewGroup container) {
        if (mAd != null) {
            mAd.setCache(context, container);
        }
        return this;
    }

    public interface YrSplashAdListener {

        void onAdFailed(AdsError errorStatus);

        void onAdClicked(AdsInfo info);

        void onAdExposure(AdsInfo info);

        void onAdSucceed(boolean isTimeOutClose);

        void onAdClose(AdsInfo info);

        void onAdTimeout();
    }

    public enum Unit {
        SECOND(SegmentRulesFilter.MILLIS_PER_SECOND),
        MINUTE(SegmentRulesFilter.MILLIS_PER_MINUTE),
        HOUR(SegmentRulesFilter.MILLIS_PER_HOUR),
        DAY(SegmentRulesFilter.MILLIS_PER_DAY),
        WEEK(SegmentRulesFilter.MILLIS_PER_WEEK);

        /**
         * Milliseconds in one unit, held as an int copied from the matching SegmentRulesFilter
         * constant.
         */
        public int mUnit;

        Unit(int unit) {
            mUnit = unit;
        }
    }
}
