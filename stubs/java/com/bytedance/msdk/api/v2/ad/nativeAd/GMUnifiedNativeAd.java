// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): not the vendor code; every load answers "no fill".
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

public class GMUnifiedNativeAd {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        // Always fails here; the SDK fetches real ads.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoadedFail(new AdError(20001, "no fill")));
    }
}
