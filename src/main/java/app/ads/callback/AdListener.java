/*
 * App-facing base callbacks: load success, load failure with its error, and exposure and click
 * with the ad's info.
 */
package app.ads.callback;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;

/**
 * AdsBase 向应用回调的基础事件
 */
public interface AdListener {
    void onAdSucceed();

    void onAdFailed(AdsError error);

    void onAdExposure(AdsInfo info);

    void onAdClicked(AdsInfo info);
}
