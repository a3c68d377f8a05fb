/*
 * Looks up a ready ad for a placement. It collects the selected segment's sources whose header
 * bidding is closed, plus the given channel's source, and passes them to fillFromSources. It then
 * asks the shared ad cache about each entry of loadedChannels, in order, and returns the first
 * valid ad it finds.
 */
package app.lanrito;

import android.app.Activity;
import android.os.Bundle;

import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import app.ads.adapter.BaseChannelAdapter;
import ads.cache.AdInstanceCache;
import app.ads.sdk.core.context.AdContext;
import app.bundle.BundleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 从缓存中查找可用广告
 */
public class CacheBidLoader extends AdChannelManager {
    public CacheBidLoader(Activity activity, AdContext ctx, AdMode mode) {
        super(activity, ctx, mode);
    }

    /**
     * 将请求源和加载成功广告源加入adapter列表，并从缓存中查找可用广告
     */
    public BaseChannelAdapter findCachedChannel(Bundle bundle, AdsChannelInfo channelInfo){
        SegmentListDTO segmentListDTO = BundleHelper.getSelectSegment(bundle);
        //找不到对应广告位配置时返回null
        if (segmentListDTO == null) {
           return null;
        }
        List<SourceListDTO> segmentListDTOList = segmentListDTO.getSourceList();
        //请求源取所有未开启头部竞价的广告源
        List<SourceListDTO> sourceListDTOS = new ArrayList<>();
        for (SourceListDTO sourceListDTO : segmentListDTOList) {
            // Only sources whose switch maps to BidOption.CLOSE are kept. Bidding sources are left
            // out, and the kept ones stay in the segment's order.
            if (BidOption.CLOSE == BidOption.get(sourceListDTO.getHeaderBiddingSwitch())){
                sourceListDTOS.add(sourceListDTO);
            }
        }
        // The given channel's source goes last, after all closed-bidding sources. A null channel
        // or a null source just skips this step.
        if ( channelInfo != null && channelInfo.source != null ) {
            sourceListDTOS.add(channelInfo.source);
        }
        fillFromSources(bundle,sourceListDTOS);
        //从缓存中寻找可用广告
        for (AdsChannelInfo info : loadedChannels) {
            // The lookup key comes from each loaded channel, so the earliest channel in
            // loadedChannels that has a valid cached ad decides the result.
            BaseChannelAdapter cachedAt = AdInstanceCache.getInstance().getValidAd(info.obtainKey());
            //找到任意可用广告就提前结束
            if (cachedAt != null) {
                return cachedAt;
            }
        }
        return null;
    }

}
