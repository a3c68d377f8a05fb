/*
 * Joins the core lifecycle context with the result hooks. The defaults route onAdSucceed to
 * requestBid and onAdFailed to reportFail, and answer getCurrentChannel from getChannelInfo.
 * Implementers supply getChannelInfo, getAdType, the two hooks, exposure and click.
 */
package app.ads.callback;

import app.ads.filter.AdType;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * AdsBase 作为渠道适配器的上下文：适配器的成功/失败回报转交策略层继续选取渠道
 */
public interface AdContext extends app.ads.sdk.core.context.AdContext, AdAdapter {
    AdsChannelInfo getChannelInfo();

    /**
     * 业务流程按广告类型区分
     */
    default AdType getBusinessKey() {
        return getAdType();
    }

    @Override
    default AdsChannelInfo getCurrentChannel() {
        return getChannelInfo();
    }

    @Override
    default void onAdSucceed(AdsChannelInfo channelInfo) {
        requestBid(channelInfo);
    }

    @Override
    default void onAdFailed(AdsError error, AdsChannelInfo channelInfo) {
        reportFail(error, channelInfo);
    }
}
