// Stand-in for the Baidu Mobads SDK (com.baidu.mobads.sdk.api): not the vendor code; every load answers "no fill".
package com.baidu.mobads.sdk.api;

public interface InterstitialAdListener {
    void onAdReady();
    void onAdPresent();
    void onAdClick(InterstitialAd ad);
    void onAdDismissed();
    void onAdFailed(String reason);
}
