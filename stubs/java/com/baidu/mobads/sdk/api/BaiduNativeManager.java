// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): not the vendor code; every load answers "no fill".
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);
        void onNativeFail(int code, String msg);
        void onNoAd(int code, String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean isCacheVideo) {
    }

    /**
     * Empty here, unlike the SDK, which returns a token for the bidding request.
     */
    public String getFeedBiddingToken(RequestParameters parameters) {
        return "";
    }

    public String getExpressFeedBiddingToken(RequestParameters parameters) {
        return "";
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(20001, "no fill"));
    }

    public void loadBidAdForFeed(String bidResponse, FeedAdListener listener) {
        loadFeedAd(null, listener);
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAd(20001, "no fill"));
    }

    public void loadBidAdForExpress(String bidResponse, ExpressAdListener listener) {
        loadExpressAd(null, listener);
    }
}
