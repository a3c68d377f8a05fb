/*
 * Two result hooks: requestBid takes a channel that loaded successfully, and reportFail takes the
 * error together with the channel that failed.
 */
package app.ads.callback;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 广告对象把渠道的加载结果交回策略层（瀑布流/兜底/竞价），由 channelInfo.adStatus 区分成功(1)与失败(2)
 */
public interface AdAdapter {
    void requestBid(AdsChannelInfo channelInfo);

    void reportFail(AdsError error, AdsChannelInfo channelInfo);
}
