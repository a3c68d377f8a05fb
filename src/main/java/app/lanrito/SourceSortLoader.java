/*
 * Builds the request order for a placement: first the selected segment's closed-bidding sources in
 * their given order, then the given channel's source. It hands that list to fillFromSources, logs
 * a titled listing of loadedChannels, and reports the whole list as one batch.
 */
package app.lanrito;

import android.app.Activity;
import android.os.Bundle;

import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import app.ads.sdk.core.context.AdContext;
import app.ads.filter.Logger;
import app.ads.report.AdEventReporter;
import app.bundle.BundleHelper;

import java.util.ArrayList;
import java.util.List;

public class SourceSortLoader extends AdChannelManager {
    public SourceSortLoader(Activity activity, AdContext ctx, AdMode mode) {
        super(activity, ctx, mode);
    }

    public void sortAndRequest(Bundle bundle,AdsChannelInfo channelInfo){
        List<SourceListDTO> sourceListDTOS = BundleHelper.getSelectSegment(bundle).getSourceList();
        List<SourceListDTO> sorted = new ArrayList<>();
        for (SourceListDTO sourceListDTO : sourceListDTOS) {
            // A source is kept only when its header bidding switch maps to BidOption.CLOSE.
            if (BidOption.CLOSE == BidOption.get(sourceListDTO.getHeaderBiddingSwitch())) {
                sorted.add(sourceListDTO);
            }
        }
        if ( channelInfo != null && channelInfo.source != null ) {
            sorted.add(channelInfo.source);
        }
        fillFromSources(bundle,sorted);
        Logger.verbose(Logger.tag(bundle),Logger.formatTitle("广告源请求排序"));
        // One verbose line per loaded channel follows the title, so the log shows the channels in
        // list order.
        for (AdsChannelInfo info : loadedChannels) {
            Logger.verbose(Logger.tag(bundle), Logger.formatChannel(info));
        }
        AdEventReporter.reportBatchSources(bundle, loadedChannels);
    }

}
