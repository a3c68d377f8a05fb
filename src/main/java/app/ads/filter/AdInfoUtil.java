/*
 * Copies the placement id and ecpm into a new AdsInfo for app callbacks. It also copies the
 * platform and source ids when a source exists.
 */
package app.ads.filter;

import com.melsario.JAGatherAd.api.ad.AdsInfo;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

/**
 * 把内部渠道信息转换成回调给应用的广告信息
 */
public class AdInfoUtil {

    public static AdsInfo toAdsInfo(AdsChannelInfo channelInfo) {
        AdsInfo info = new AdsInfo();
        // A null channelInfo gives an AdsInfo with every field at its default, never a null
        // result.
        if (channelInfo != null) {
            info.placementId = channelInfo.placementId;
            info.ecpm = channelInfo.ecpm;
            if (channelInfo.source != null) {
                info.platformId = channelInfo.source.getPlatformId();
                info.sourceId = channelInfo.source.getSourceId();
            }
        }
        return info;
    }

    /**
     * Same result as toAdsInfo.
     */
    public static AdsInfo toAdInfo(AdsChannelInfo channelInfo) {
        return toAdsInfo(channelInfo);
    }
}
