/*
 * Interstitial ad host that registers itself as the event listener of an interstitial channel
 * adapter. It passes the adapter's close, dislike and video events to the app's
 * InterstitialListener, each as an AdsInfo built from the channel info. A close runs the base
 * onClose and then destroy, and after that the ad is spent; a dislike runs only onClose. The
 * express view size and the csjNew flag are plain public fields that the getters return unchanged,
 * so callers must set them before the adapter reads them.
 */
package ad.interstitial;

import android.app.Activity;

import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapter;
import com.melsario.JAGatherAd.api.ad.custom.interstitial.InterstitialAdapterEvent;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import app.ads.adapter.AdsBase;
import app.ads.adapter.BaseChannelAdapter;
import app.ads.filter.AdInfoUtil;
import app.ads.filter.AdType;

/**
 * Interstitial ad wrapper; forwards adapter events to the listener and destroys itself on close.
 */
public class InterstitialAd extends AdsBase implements InterstitialAdapterEvent {
    // Keeps the close from being reported more than once
    public boolean closed = false;
    public InterstitialListener interstitialListener;
    /**
     * Both default to 300, giving a 300 by 300 express view unless a caller assigns new values
     * first.
     */
    public float expressViewWidth = 300F;
    public float expressViewHeight = 300F;
    public boolean csjNew = true;

    /**
     * The listener is passed to the base and also kept typed, for the video callbacks.
     */
    public InterstitialAd(Activity activity, InterstitialListener listener) {
        super(activity, listener);
        // Fixed at construction, and getAdType returns this field.
        adType = AdType.INTR;
        this.interstitialListener = listener;
    }

    @Override
    public void startAdapter(BaseChannelAdapter channelAdapter) {
        // Only interstitial adapters get this as their event listener; other adapter types are
        // ignored.
        if (channelAdapter instanceof InterstitialAdapter) {
            ((InterstitialAdapter) channelAdapter).listener = this;
        }
    }

    @Override
    public void adapterDidClosed(AdsChannelInfo channelInfo) {
        // Later close events return here, so onAdClose reaches the listener at most once.
        if (closed) return;
        // The AdsInfo is built fresh from channelInfo. A null channelInfo still yields an AdsInfo
        // with default fields, so the callback is never skipped for that reason.
        if (interstitialListener != null) interstitialListener.onAdClose(AdInfoUtil.toAdsInfo(channelInfo));
        // Set before onClose and destroy so a close re-entered from them is dropped.
        closed = true;
        onClose(channelInfo);
        // destroy runs last, after both the listener and onClose have handled the ad.
        destroy();
    }

    /**
     * A dislike closes the ad but does not set closed or destroy, so a later close is still
     * reported.
     */
    @Override
    public void adapterDidDislike(AdsChannelInfo channelInfo) {
        onClose(channelInfo);
        if (interstitialListener != null) interstitialListener.onAdClose(AdInfoUtil.toAdsInfo(channelInfo));
    }

    @Override
    public void adapterVideoComplete(AdsChannelInfo channelInfo) {
        // Video completion and skip are forwarded with no closed check, so they still reach the
        // listener after a close.
        if (interstitialListener != null) interstitialListener.onVideoComplete(AdInfoUtil.toAdsInfo(channelInfo));
    }

    @Override
    public void adapterVideoSkipped(AdsChannelInfo channelInfo) {
        if (interstitialListener != null) interstitialListener.onVideoSkipped(AdInfoUtil.toAdsInfo(channelInfo));
    }

    @Override
    public float getCsjExpressViewHeight() {
        return expressViewHeight;
    }

    @Override
    public float getCsjExpressViewWidth() {
        return expressViewWidth;
    }

    @Override
    public boolean isCsjNew() {
        return csjNew;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }
}
