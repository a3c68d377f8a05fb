/*
 * Runs a native ad on top of AdsBase and implements NativeAdapterEvent. startAdapter points a
 * NativeAdapter's events at this object and adds the adapter's view. The adapter can then read the
 * container, express size and template flag through the getters. Close and render results are
 * passed on to the NativeListener. Container and size are plain fields, so they need to be set
 * before the adapter reads them.
 */
package ad.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapter;
import com.melsario.JAGatherAd.api.ad.custom.native_.NativeAdapterEvent;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.util.List;

import app.ads.adapter.AdsBase;
import app.ads.adapter.BaseChannelAdapter;
import app.ads.filter.AdInfoUtil;
import app.ads.filter.AdType;

public class NativeAd extends AdsBase implements NativeAdapterEvent {
    public NativeListener nativeListener;
    public ViewGroup adContainer;
    /**
     * The default express size is 600 wide and 0 high, and setExpressSize replaces both values at
     * once.
     */
    public int expressViewWidth = 600, expressViewHeight = 0;
    public boolean admobSmallTemplate = true;

    /**
     * Keeps the listener typed as NativeListener so that render callbacks can reach it, and tags
     * this ad as NATIVE, which getAdType returns.
     */
    public NativeAd(Activity activity, NativeListener listener) {
        super(activity, listener);
        nativeListener = listener;
        adType = AdType.NATIVE;
    }

    public void setExpressSize(int w, int h) {
        expressViewWidth = w;
        expressViewHeight = h;
    }

    @Override
    public void setNativeExpressADView(View view) {
    }

    @Override
    public void startAdapter(BaseChannelAdapter adapter) {
        // Adapters of any other type are ignored, so no listener is attached and no view is added.
        if (adapter instanceof NativeAdapter) {
            NativeAdapter nativeAdapter = (NativeAdapter) adapter;
            // Redirects the adapter's events to this object first, then adds the adapter's own
            // mAdView.
            nativeAdapter.replaceListener(this);
            nativeAdapter.addADView(nativeAdapter.mAdView);
        }
    }

    @Override
    public void adapterDidClosed(AdsChannelInfo channelInfo) {
        // The base close handling runs before the listener is told of the close, and the channel
        // info is converted to ads info for it.
        onClose(channelInfo);
        if (nativeListener != null) nativeListener.onAdClose(AdInfoUtil.toAdsInfo(channelInfo));
    }

    @Override
    public void adapterRenderFailed(AdsChannelInfo channelInfo) {
        // Render results reach the listener without any channel info.
        if (nativeListener != null) nativeListener.onAdRenderFailed();
    }

    @Override
    public void adapterRenderSuccess(AdsChannelInfo channelInfo) {
        if (nativeListener != null) nativeListener.onAdRenderSuccess();
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public int getExpressViewHeight() {
        return expressViewHeight;
    }

    @Override
    public int getExpressViewWidth() {
        return expressViewWidth;
    }

    @Override
    public boolean isAdmobSmallTemplate() {
        return admobSmallTemplate;
    }

    public List<View> getAdViews() {
        // Returns views only for a NativeAdapter; for any other adapter, or a null channelAdapter,
        // the result is null.
        if (channelAdapter instanceof NativeAdapter)
            return ((NativeAdapter) channelAdapter).getAdView();
        return null;
    }

    public void setAdContainer(ViewGroup adContainer) {
        this.adContainer = adContainer;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }
}
