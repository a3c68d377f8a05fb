/*
 * Runs the header-bidding step of an ad request. It reads the selected segment from the bundle,
 * keeps the sources whose header bidding switch is not CLOSE, and hands them to a
 * HeadBiddingManager. The manager reports back through a listener: it sends win notices to the
 * winning adapter, stores the picked channel and adapter in the bundle, or reports a failure, and
 * both the picked and failed outcomes end in finish(bundle). While bidding runs, onHostRef relays
 * a cancel flag or a channel's success or failure status into the same bidManager.
 */
package app.ads.strategy;

import android.os.Bundle;

import app.ads.adapter.BaseChannelAdapter;
import app.bundle.BundleHelper;
import app.lanrito.HeadBiddingManager;
import app.business.route.priority.PriorityMode;
import app.ads.filter.Logger;
import app.ads.report.AdEventReporter;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BiddingFragment extends BusinessFragment {
    /**
     * Assigned only in startBidding. start returns early without creating it when the segment or
     * sources are missing, so onHostRef null-checks it.
     */
    public HeadBiddingManager bidManager;

    @Override
    public void pause() {

    }

    @Override
    public void start(Bundle bundle) {
        // A missing bundle, segment or source list ends the step with termination. Only the
        // segment and source cases record an error code first, because a null bundle has nowhere
        // to store one.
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

        List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> bidChannelList = new ArrayList<>();

        for (AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO sourceListDTO : sourceList) {
            BidOption headerBiddingSwitch = BidOption.get(sourceListDTO.getHeaderBiddingSwitch());
            if(BidOption.CLOSE != headerBiddingSwitch) {
                bidChannelList.add(sourceListDTO);
            }
        }

        // Having sources but none that bid is not treated as an error: it is logged and ends with
        // finish rather than termination.
        if(bidChannelList.size() <= 0) {
            Logger.error(Logger.getTag(bundle), "bidding无广告源");
            finish(bundle);
            return;
        }

        // The flag is true only when the segment's callback type equals the CALLBACK_PRIORITY
        // code, and it becomes the manager's direct-show setting.
        startBidding(bundle, bidChannelList, PriorityMode.CALLBACK_PRIORITY.getCode() == selectSegment.getCallbackType().intValue());
    }



    public final void startBidding(Bundle bundle, List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> channelList, Boolean isTermination) {
        bidManager = new HeadBiddingManager(BundleHelper.getActivity(bundle), BundleHelper.getLoadedLifeCycle(bundle), null);
        bidManager.setDirectShow(isTermination);
        bidManager.setCallback(new HeadBiddingManager.HeadBiddingListener() {
            @Override
            public void onHeadBiddingResult(int price, AdsChannelInfo channelInfo, List<String> winUrls) {
                BaseChannelAdapter channelByInfo = bidManager.getChannelByInfo(channelInfo);
                if (channelByInfo != null) {
                    try {
                        // A failing win notice is caught and logged, so it cannot escape the
                        // bidding callback.
                        channelByInfo.notifyBidWind(price, winUrls);
                    } catch (Exception e) {
                        Logger.error("[fail to load ad]", "竞胜通知上报异常:"+channelInfo);
                    }
                }
            }

            @Override
            public void onLoaded(final AdsChannelInfo channelInfo) {
                Logger.debug(Logger.getTag(bundle), "bidding picked成功");

                final BaseChannelAdapter baseChannelAdapter = bidManager.getChannelByInfo(channelInfo);

                // The picked channel and its adapter go into the bundle together as one map under
                // fixed keys; the adapter entry is stored even if getChannelByInfo returned null.
                HashMap<String, Object> objectHashMap = new HashMap<>(2);
                objectHashMap.put("key_channel_info", channelInfo);
                objectHashMap.put("key_channel_adapter", baseChannelAdapter);
                BundleHelper.putAdsHeadBiddingPicked(bundle, objectHashMap);

                finish(bundle);
            }

            @Override
            public void onFailed(String msg) {
                AdEventReporter.reportRequestResult(bundle, false, 0, null, msg);

                Logger.error(Logger.getTag(bundle), "bidding请求失败:["+msg+"]");
                finish(bundle);
            }
        });
        bidManager.startBidding(bundle, channelList);
    }


    @Override
    public void onTermination() {

    }

    @Override
    public void onHostRef(Bundle bundle) {
        // 收到取消竞价标记时停止继续请求
        Boolean valueCancelBidding = BundleHelper.getCancelBidding(bundle);
        // The cancel flag stops further requests and returns at once, so a bundle carrying both
        // the flag and a channel status never has its status forwarded.
        if(valueCancelBidding != null && valueCancelBidding == true) {
            if(bidManager != null) {
                bidManager.setCanRequest(false);
            }
            return ;
        }

        AdsChannelInfo channelInfo = BundleHelper.getAdsChannelInfo(bundle);
        if(channelInfo == null) {
            return ;
        }

        if(bidManager != null) {
            // Status 1 is forwarded as a success and 2 as a failure; any other value, or a null
            // bidManager, drops the update.
            if (1 == channelInfo.adStatus) {
                bidManager.onChannelSuccess(channelInfo);
            } else if (2 == channelInfo.adStatus) {
                bidManager.onChannelFail(channelInfo);
            }
        }
    }
}
