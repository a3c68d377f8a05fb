/*
 * Runs the fallback load of an ad request. It keeps the sources whose header bidding switch is
 * CLOSE and whose bottom type equals the POCKET_BOTTOM value, then waits the segment's request
 * delay before loading them through an AdChannelManager in POCKET_BOTTOM mode. The delayed start
 * is held in timer so onTermination can cancel it, and pocketManager exists only once that delay
 * has elapsed. A loaded channel is stored in the bundle and ends the step with termination under
 * callback priority, or with finish otherwise, while onHostRef feeds channel statuses into the
 * manager.
 */
package app.ads.strategy;

import app.device.info.DelayedTaskScheduler;
import app.bundle.BundleHelper;
import app.business.route.priority.PriorityMode;
import app.lanrito.AdChannelManager;
import app.ads.filter.Logger;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

import java.util.ArrayList;
import java.util.List;

public class PocketBottomFragment extends BusinessFragment {

    public DelayedTaskScheduler timer;
    public AdChannelManager pocketManager;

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
        // A missing segment or source list ends with termination after an error code is recorded.
        // A segment whose sources all fail the filter ends later with finish and no error.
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

        for (AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO sourceListDTO : sourceList) {
            // A source joins only if both tests pass: bidding is closed and the bottom type is
            // POCKET_BOTTOM. Sources whose switch is not CLOSE are the ones the bidding step takes
            // instead.
            boolean isAdOpenBid = true;

            BidOption headerBiddingSwitch = BidOption.get(sourceListDTO.getHeaderBiddingSwitch().intValue());
            if(BidOption.CLOSE == headerBiddingSwitch) {
                isAdOpenBid = false;
            }
            boolean isAdClose = sourceListDTO.getBottomType().equals(AdChannelManager.AdMode.POCKET_BOTTOM.value);
            if(!isAdOpenBid && isAdClose) {
                waterfallChannelList.add(sourceListDTO);
            }
        }

        if(waterfallChannelList.size() <= 0) {
            Logger.error(Logger.getTag(bundle), "兜底无广告源");
            finish(bundle);
            return;
        }

        timer = new DelayedTaskScheduler();
        // The lambda captures the bundle, the filtered list and the segment, and computes the
        // callback-priority flag only when the delayed task runs, using the segment's reqDelayTime
        // as the delay.
        timer.scheduleWithDelay(() -> startPocketBottom(bundle, waterfallChannelList, PriorityMode.CALLBACK_PRIORITY.getCode() == selectSegment.getCallbackType().intValue()), selectSegment.getReqDelayTime().intValue());
    }



    public final void startPocketBottom(Bundle bundle, List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> channelList, boolean isTermination) {
        pocketManager = new AdChannelManager(BundleHelper.getActivity(bundle), BundleHelper.getLoadedLifeCycle(bundle), AdChannelManager.AdMode.POCKET_BOTTOM);
        pocketManager.setStrategy(AdChannelManager.LoadStrategy.FIX_NUMBER);
        // The manager is configured with FIX_NUMBER and a count of 1 before the callback is set
        // and loading starts.
        pocketManager.setFixCount(1);
        pocketManager.setCallback(new AdChannelManager.AdLoadCallback() {
            @Override
            public void onLoaded(AdsChannelInfo channelInfo) {
                Logger.debug(Logger.getTag(bundle), "兜底picked成功");

                BundleHelper.putAdsPocketBottomPicked(bundle, channelInfo);

                if(isTermination) {
                    termination(bundle);
                }else {
                    finish(bundle);
                }
            }

            @Override
            public void onFailed(String msg) {
                // When every fallback source fails, the step still ends with finish and never with
                // termination.
                Logger.error(Logger.getTag(bundle), "兜底请求全部失败");
                finish(bundle);
            }
        });
        pocketManager.startLoad(bundle, channelList);
    }



    @Override
    public void onTermination() {
        // Cancels the pending delayed start. timer is null when start returned before scheduling
        // it.
        if(timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onHostRef(Bundle bundle) {
        AdsChannelInfo channelInfo = BundleHelper.getAdsChannelInfo(bundle);
        if(channelInfo == null) {
            return ;
        }

        // pocketManager is null until the delayed start runs, so a status arriving earlier is ignored.
        if (pocketManager == null) {
            return ;
        }
        // Status 1 is routed to onChannelSuccess and 2 to onChannelFail; other values are ignored.
        if (1 == channelInfo.adStatus) {
            pocketManager.onChannelSuccess(channelInfo);
        } else if (2 == channelInfo.adStatus) {
            pocketManager.onChannelFail(channelInfo);
        }
    }
}
