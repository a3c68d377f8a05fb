// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e): not the vendor code; init succeeds, every load answers "no fill".
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {
    public interface RewardListener {
        void onReward(Map<String, Object> map);
    }

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> params, String token) {
        this(activity, posId, listener);
    }

    public void setBidECPM(int ecpm) {
    }

    public void setRewardListener(RewardListener listener) {
    }

    public void setVideoOption(VideoOption option) {
    }

    public void setMaxVideoDuration(int seconds) {
    }

    /**
     * Never sends a request in this stub; it only posts onNoAD(20001, "no fill") to the main
     * looper. The public SDK fetches an ad and calls onADReceive when one arrives, and the show
     * methods below do nothing here.
     */
    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(20001, "no fill")));
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public void show() {
    }

    public void showFullScreenAD(Activity activity) {
    }

    public void destroy() {
    }
}
