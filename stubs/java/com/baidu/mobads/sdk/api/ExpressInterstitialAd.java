// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): not the vendor code; every load answers "no fill".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {
    public interface InterAdDislikeListener {
        void onDislikeClick();
    }

    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public String getBiddingToken() {
        return "";
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is dropped, so no dislike is ever reported, unlike the SDK.
     */
    public void setAdDislikeListener(InterAdDislikeListener listener) {
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(20001, "no fill"));
        }
    }

    public void loadBiddingAd(String bidResponse) {
        load();
    }

    public void show() {
    }

    public void destroy() {
    }
}
