/*
 * Adds video-complete and video-skipped callbacks, each given the ad's info, to the base ad
 * listener.
 */
package ad.interstitial;

import com.melsario.JAGatherAd.api.ad.AdsInfo;

import app.ads.sdk.core.api.AdListener;

public interface InterstitialListener extends AdListener {
    void onVideoComplete(AdsInfo adsInfo);

    void onVideoSkipped(AdsInfo adsInfo);
}
