// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): not the vendor code; init succeeds, every load answers "no fill".
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new NoFill();

    /**
     * Always true, and context and config are unused; the real init starts the SDK and can return
     * false.
     */
    public static boolean init(Context context, SdkConfig config) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static class NoFill implements KsLoadManager {
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener l) {
            post(() -> l.onError(20001, "no fill"));
        }

        public void loadDrawAd(KsScene scene, DrawAdListener l) {
            post(() -> l.onError(20001, "no fill"));
        }

        public void loadConfigFeedAd(KsScene scene, FeedAdListener l) {
            post(() -> l.onError(20001, "no fill"));
        }

        public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener l) {
            post(() -> l.onError(20001, "no fill"));
        }

        public void loadInterstitialAd(KsScene scene, InterstitialAdListener l) {
            post(() -> l.onError(20001, "no fill"));
        }

        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener l) {
            post(() -> l.onError(20001, "no fill"));
        }

        public String getBidRequestToken(KsScene scene) {
            return "";
        }

        public String getBidRequestTokenV2(KsScene scene) {
            return "";
        }
    }
}
