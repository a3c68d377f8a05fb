/*
 * Callbacks a channel adapter uses to report on its host ad: the type, the current channel, load
 * success or failure, exposure and click. Each callback names the channel involved.
 */
package app.ads.sdk.core.context;

import app.ads.filter.AdType;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 广告生命周期上下文：渠道适配器通过它回报加载结果，策略层把它作为宿主在 Bundle 中传递。
 */
public interface AdContext {
    AdType getAdType();

    /**
     * 当前正在使用的渠道，没有时为 null
     */
    AdsChannelInfo getCurrentChannel();

    void onAdSucceed(AdsChannelInfo channelInfo);

    void onAdFailed(AdsError error, AdsChannelInfo channelInfo);

    void onAdExposure(AdsChannelInfo channelInfo);

    void onAdClicked(AdsChannelInfo channelInfo);
}
