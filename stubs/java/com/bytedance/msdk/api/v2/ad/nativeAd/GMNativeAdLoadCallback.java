// Stand-in for the GroMore mediation SDK (com.bytedance.msdk.api): not the vendor code; every load answers "no fill".
package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

public interface GMNativeAdLoadCallback {
    void onAdLoaded(List<GMNativeAd> ads);
    void onAdLoadedFail(AdError error);
}
