// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): not the vendor code; every load answers "no fill".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public String getBiddingToken() {
        return "";
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no fill"));
    }

    public void loadBiddingAd(String bidResponse) {
        load();
    }

    /**
     * Shows nothing, unlike the SDK, which puts the loaded splash into container.
     */
    public void show(ViewGroup container) {
    }

    public void destroy() {
    }
}
