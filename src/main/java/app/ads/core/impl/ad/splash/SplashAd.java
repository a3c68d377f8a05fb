/*
 * Splash ad host that binds itself as the listener of a splash channel adapter, shows the bound
 * adapter in its container, and turns skip, countdown end and close into one close report. It
 * holds the Activity through a soft reference and the container directly. setCache swaps both, so
 * an ad that is already loaded can be shown on another page. The timeout in milliseconds is also
 * what getReportType returns.
 */
package app.ads.core.impl.ad.splash;

import ad.splash.SplashListener;
import app.ads.adapter.AdsBase;
import app.ads.adapter.BaseChannelAdapter;
import app.ads.filter.AdInfoUtil;
import app.ads.filter.AdType;

import android.app.Activity;
import android.view.ViewGroup;

import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapter;
import com.melsario.JAGatherAd.api.ad.custom.splash.SplashAdapterEvent;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.lang.ref.SoftReference;

/**
 * 开屏广告：渠道装载成功后回调 onAdSucceed 并在容器中展示（pause 加载时只回调不展示），
 * 跳过、倒计时结束、关闭都回调 onAdClose，请求超时（40001）先回调 onAdTimeout 再回调 onAdFailed
 */
public class SplashAd extends AdsBase implements SplashAdapterEvent {
    /**
     * 未指定时的开屏请求超时（毫秒）
     */
    public static final int DEFAULT_TIMEOUT = 5000;

    public SplashListener splashListener;
    public ViewGroup adContainer;
    /**
     * 开屏请求超时（毫秒），作为请求配置交给超时调度
     */
    public int timeout;

    public SplashAd(Activity activity, ViewGroup container, SplashListener listener, int timeout) {
        super(activity, listener);
        adType = AdType.SPLASH;
        this.splashListener = listener;
        this.adContainer = container;
        this.timeout = timeout;
    }

    public SplashAd(Activity activity, ViewGroup container, SplashListener listener) {
        // Uses DEFAULT_TIMEOUT, which is 5000 ms, or five seconds.
        this(activity, container, listener, DEFAULT_TIMEOUT);
    }

    /**
     * 换到新的页面和容器中展示已缓存的开屏
     */
    public void setCache(Activity activity, ViewGroup container) {
        // A fresh soft reference replaces the old one, so the previous Activity is no longer
        // reachable through this ad.
        activityRef = new SoftReference<>(activity);
        adContainer = container;
        // When no adapter is bound yet, only the stored page and container change.
        if (channelAdapter != null) {
            channelAdapter.setActivity(activity);
        }
    }

    @Override
    public int getReportType() {
        // Returns the timeout, for example 5000 after the three-argument constructor, and not an
        // AdType code.
        return timeout;
    }

    @Override
    public void startAdapter(BaseChannelAdapter adapter) {
        if (adapter instanceof SplashAdapter) {
            ((SplashAdapter) adapter).listener = this;
        }
    }

    @Override
    public void onAdapterBound(BaseChannelAdapter adapter) {
        if (splashListener != null) {
            // Success is reported with false each time an adapter is bound, before any show.
            splashListener.onAdSucceed(false);
        }
        // While paused, the ad is loaded and reported but not shown. A null adapter is only
        // reported.
        if (!paused && adapter != null) {
            adapter.show();
        }
    }

    @Override
    public void onFatalError() {
        if (splashListener != null) {
            // A fatal error reaches the listener as onAdTimeout; no close is reported here.
            splashListener.onAdTimeout();
        }
    }

    @Override
    public void adapterDidTimeOver(AdsChannelInfo channelInfo) {
        notifyClose(channelInfo);
    }

    @Override
    public void adapterDidClosed(AdsChannelInfo channelInfo) {
        notifyClose(channelInfo);
    }

    @Override
    public void adapterDidSkip(AdsChannelInfo channelInfo) {
        notifyClose(channelInfo);
    }

    private void notifyClose(AdsChannelInfo channelInfo) {
        // onClose runs before the listener, so the base has already handled the close when
        // onAdClose arrives.
        onClose(channelInfo);
        if (splashListener != null) {
            splashListener.onAdClose(AdInfoUtil.toAdsInfo(channelInfo));
        }
    }

    @Override
    public ViewGroup getAdContainer() {
        return adContainer;
    }

    @Override
    public AdType getAdType() {
        return adType;
    }
}
