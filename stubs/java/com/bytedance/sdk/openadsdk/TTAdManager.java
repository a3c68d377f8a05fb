// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk): not the vendor code; init succeeds, every load answers "no fill".
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /**
     * Does nothing here, while the SDK may ask the user for runtime permissions.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFill();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * Every load fails later on the main thread here, where the SDK would fetch ads.
     */
    private static class NoFill implements TTAdNative {
        public void loadSplashAd(AdSlot slot, SplashAdListener l, int timeout) {
            post(() -> l.onError(20001, "no fill"));
        }

        public void loadSplashAd(AdSlot slot, CSJSplashAdListener l, int timeout) {
            post(() -> l.onSplashLoadFail(new CSJAdError(20001, "no fill")));
        }

        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
            post(() -> l.onError(20001, "no fill"));
        }

        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener l) {
            post(() -> l.onError(20001, "no fill"));
        }

        public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener l) {
            loadNativeExpressAd(slot, l);
        }

        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
            loadNativeExpressAd(slot, l);
        }

        public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener l) {
            loadNativeExpressAd(slot, l);
        }
    }
}
