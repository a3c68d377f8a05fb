/*
 * Runs the waterfall load of an ad request. It keeps sources whose header bidding switch is CLOSE
 * and whose bottom type is not POCKET_BOTTOM, and in the same pass records the highest eCPM among
 * POCKET_BOTTOM sources in minEcpm. startWaterfall configures an AdChannelManager in WATERFALL
 * mode from the segment's parallel-request settings and loads the list. A loaded channel ends the
 * step with termination when direct show is on or its eCPM reaches minEcpm, otherwise with finish.
 * onHostRef can replace minEcpm with the bundle's pocket high price and relays channel statuses to
 * the manager.
 */
package app.ads.strategy;

import android.os.Bundle;

import app.ads.filter.Logger;
import app.bundle.BundleHelper;
import app.business.route.priority.PriorityMode;
import app.lanrito.AdChannelManager;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import java.util.ArrayList;
import java.util.List;

public class WaterfallFragment extends BusinessFragment {

    public AdChannelManager waterfallManager;
    /**
     * The price bar a waterfall pick must reach to terminate. It starts at 0, is only raised by
     * the source loop in start, and may be overwritten by onHostRef.
     */
    public int minEcpm;

    @Override
    public void pause() {

    }

    @Override
    public void start(Bundle bundle) {
        if (bundle == null) {
            termination(null);
            return;
        }

        AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO selectSegment = BundleHelper.getSelectSegment(bundle);
        if(selectSegment == null) {
            BundleHelper.putException(bundle, JsonHelper.toJSon(AdsError.parseErr("20004", "None segment available")));
            termination(bundle);
            return ;
        }

        List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> sourceList = selectSegment.getSourceList();
        if(sourceList.size() <= 0) {
            BundleHelper.putException(bundle, JsonHelper.toJSon(AdsError.parseErr("20005", "None source available")));
            termination(bundle);
            return ;
        }

        List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> waterfallChannelList = new ArrayList<>();

        // Example: pocket-bottom sources with eCPM 30 and 50 leave minEcpm at 50, while only
        // closed-bidding, non-pocket sources enter the waterfall list.
        for (AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO sourceListDTO : sourceList) {
            boolean isAdOpenBid = true;

            BidOption headerBiddingSwitch = BidOption.get(sourceListDTO.getHeaderBiddingSwitch());
            if(BidOption.CLOSE == headerBiddingSwitch) {
                isAdOpenBid = false;
            }
            boolean isAdClose = sourceListDTO.getBottomType().equals(AdChannelManager.AdMode.POCKET_BOTTOM.value);
            if(!isAdOpenBid && !isAdClose) {
                waterfallChannelList.add(sourceListDTO);
            }

            if(isAdClose && sourceListDTO.getEcpm() > minEcpm) {
                minEcpm = sourceListDTO.getEcpm();
            }
        }

        // minEcpm is finished before startLoad runs, so every load callback compares against the
        // complete value. An empty list is handled inside startWaterfall, not here.
        startWaterfall(bundle, waterfallChannelList, PriorityMode.CALLBACK_PRIORITY.getCode() == selectSegment.getCallbackType().intValue());
    }

    public final void startWaterfall(Bundle bundle, List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> channelList, boolean isTermination) {
        if (channelList.size() <= 0) {
            Logger.error(Logger.getTag(bundle), "瀑布流无广告源");
            finish(bundle);
            return;
        }

        waterfallManager = new AdChannelManager(BundleHelper.getActivity(bundle), BundleHelper.getLoadedLifeCycle(bundle), AdChannelManager.AdMode.WATERFALL);

        if(BundleHelper.getSelectSegment(bundle) == null) {
            finish(bundle);
            return;
        }
        Integer parallelRequestType = BundleHelper.getSelectSegment(bundle).getParallelRequestType();
        // EQ_PRICE skips the fixed-count settings. Any other type uses FIX_NUMBER, with the count
        // taken from parallelRequestNum and fallback enabled only when the type equals the DYNAMIC
        // value.
        boolean isEqPrice = parallelRequestType.equals(AdChannelManager.LoadStrategy.EQ_PRICE.value);
        // 设置并行策略
        AdChannelManager.LoadStrategy strategy = isEqPrice ? AdChannelManager.LoadStrategy.EQ_PRICE : AdChannelManager.LoadStrategy.FIX_NUMBER;
        waterfallManager.setStrategy(strategy);

        if(!isEqPrice) {
            // 动态并行访问开启
            waterfallManager.setAllowFallback(parallelRequestType.equals(Integer.valueOf(AdChannelManager.LoadStrategy.DYNAMIC.value)));
            // 指定并行访问数量
            waterfallManager.setFixCount(BundleHelper.getSelectSegment(bundle).getParallelRequestNum().intValue());
        }

        // 配置瀑布流是否是直接展示
        waterfallManager.setDirectShow(isTermination);

        waterfallManager.setCallback(new AdChannelManager.AdLoadCallback() {
            @Override
            public void onLoaded(AdsChannelInfo channelInfo) {
                Logger.debug(Logger.getTag(bundle), "瀑布流picked成功");

                BundleHelper.putAdsWaterfallPicked(bundle, channelInfo);

                // With minEcpm at 50, a pick at 50 or above terminates, and a pick at 40 finishes
                // unless direct show is on.
                if(isTermination || channelInfo.ecpm >= minEcpm) {
                    termination(bundle);
                }else {
                    finish(bundle);
                }
            }

            @Override
            public void onFailed(String msg) {
                Logger.error(Logger.getTag(bundle), "瀑布流请求全部失败");
                // When every waterfall source fails, the step ends with finish and never with
                // termination.
                finish(bundle);
            }
        });
        waterfallManager.startLoad(bundle, channelList);
    }


    @Override
    public void onTermination() {

    }

    @Override
    public void onHostRef(Bundle bundle) {
        int pocketHighPrice = BundleHelper.getPocketHighPrice(bundle);
        // 改变最小ecpm值
        if(pocketHighPrice > 0) {
            minEcpm = pocketHighPrice;
        }

        AdsChannelInfo channelInfo = BundleHelper.getAdsChannelInfo(bundle);
        if(channelInfo == null) {
            return ;
        }
        // waterfallManager is null when the list was empty or the segment missing, so a status
        // arriving then is ignored.
        if (waterfallManager == null) {
            return ;
        }
        // Status 1 is routed to onChannelSuccess and 2 to onChannelFail; other values are ignored.
        if (1 == channelInfo.adStatus) {
            waterfallManager.onChannelSuccess(channelInfo);
        } else if (2 == channelInfo.adStatus) {
            waterfallManager.onChannelFail(channelInfo);
        }
    }
}
