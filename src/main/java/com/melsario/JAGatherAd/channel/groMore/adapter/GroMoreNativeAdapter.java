/*
 * Adapts a GroMore unified native express ad to the NativeAdapter contract. doLoadAD first
 * initializes the SDK through GMAdManagerHolder, and only on success builds and sends a one-ad
 * request. The loaded ad is kept in mAd, which getAdViews, doShowAD and all display callbacks
 * read, so both of those calls depend on an earlier successful load. doShowAD adds the express
 * view, attaches the event and dislike callbacks, and calls render last, so render results arrive
 * through the listener set just before.
 */
package com.melsario.JAGatherAd.channel.groMore.adapter;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapterEvent;
import com.melsario.JAGatherAd.channel.groMore.utils.GMAdManagerHolder;
import com.melsario.JAGatherAd.channel.groMore.utils.LogUtils;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class GroMoreNativeAdapter extends NativeAdapter {

    /**
     * Created on the first load only and reused for every later load by this adapter.
     */
    GMUnifiedNativeAd mTTAdNative;
    GMNativeAd mAd;

    public GroMoreNativeAdapter(SoftReference<Activity> activity, NativeAdapterEvent litsener) {
        super(activity, litsener);
    }

    @Override
    public List<View> getAdViews() {
        List<View> views = new ArrayList<>();
        views.add(mAd.getExpressView());
        return views;
    }

    @Override
    public void doLoadAD() {
        GMAdManagerHolder.init(this, new GMAdManagerHolder.InitListener() {
            @Override
            public void success() {
                startLoadAd();
            }

            @Override
            public void fail(String code, String msg) {
                handleFailed("10002", msg);
            }
        });
    }

    private void startLoadAd() {

        if (mTTAdNative == null) {
            // The ad is bound to the current activity and the configured ad spot.
            mTTAdNative = new GMUnifiedNativeAd(getActivity(), channelInfo.adspotId);
        }

        // Image size comes from the listener's expected express view width and height, and the
        // count of 1 is why only ads.get(0) is used below.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder() //构造广告请求参数AdSlot
                .setImageAdSize(listener.getExpressViewWidth(), listener.getExpressViewHeight())
                .setAdCount(1).build(); //请求广告数量为1条

        mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {
                try {
                    LogUtils.d(TAG, "onNativeExpressAdLoad");
                    // A null or empty result is reported as a load failure rather than a success.
                    if (ads == null || ads.size() == 0) {
                        LogUtils.e(TAG, "ads empty");
                        handleFailed("00001", "ads empty");
                        return;
                    }
                    mAd = ads.get(0);

                    if (mAd == null) {
                        handleFailed("00001", "ad is null");
                        return;
                    }

                    handleSucceed();
                }
                catch (Exception e){
                    e.printStackTrace();
                    handleFailed("20000", "");
                }
            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                handleFailed(adError.code, adError.message);
            }

        });
    }

    @Override
    public void doShowAD() {
        // Calling show before a successful load reports a failure instead of touching a null ad.
        if (mAd == null) {
            handleFailed("20000", "");
            return;
        }
        // The view is added before rendering; onRenderFail and a dislike selection remove it
        // again.
        addADView(mAd.getExpressView());

        mAd.setNativeAdListener(new GMNativeExpressAdListener() {

            @Override
            public void onAdShow() {
                LogUtils.d(TAG, "onAdShow");
                handleExposure();
            }

            @Override
            public void onAdClick() {
                LogUtils.d(TAG, "onAdClicked");
                handleClick();
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                LogUtils.d(TAG, "onRenderSuccess");
                if (listener != null) listener.adapterRenderSuccess(channelInfo);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.d(TAG, "onRenderFail");
                // The failed view is handed over first, then the render failure goes to the
                // listener and the failure handler, and only after that is the ad view removed.
                setNEView(view);
                if (listener != null) listener.adapterRenderFailed(channelInfo);
                handleFailed(AdsError.parseErr("30002", TAG + code + "， " + msg));
                removeADView();
            }
        });

        mAd.setDislikeCallback(getActivity(), new GMDislikeCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s) {
                if (listener != null) listener.adapterDidClosed(channelInfo);
                removeADView();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }

        });
        // Render is called last so the listener above is in place before any render callback
        // fires.
        mAd.render();
    }
}
