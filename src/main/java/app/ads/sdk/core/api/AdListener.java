/*
 * Base app callbacks plus onAdClose, which carries the closing ad's info.
 */
package app.ads.sdk.core.api;

import com.melsario.JAGatherAd.api.ad.AdsInfo;

/**
 * 各类广告监听的公共部分：基础事件加上关闭
 */
public interface AdListener extends app.ads.callback.AdListener {
    void onAdClose(AdsInfo info);
}
