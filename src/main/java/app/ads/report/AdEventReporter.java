/*
 * Static helpers that turn ad lifecycle moments into BuriedPointEvent objects and hand each one to
 * the BuriedPointManager singleton, which queues them and sends them one at a time. Each method
 * fills the event from a channel, a Bundle or plain arguments. It also picks the report type
 * constant that decides which request the manager builds. reportRequestEnd also updates
 * AdLoadQueue, so it changes loading state as well as reporting.
 */
package app.ads.report;

import app.bundle.BundleHelper;
import ads.cache.AdLoadQueue;
import ads.cache.AdSettingCache;
import app.ads.filter.AdType;
import app.ads.filter.Logger;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.Constant.AdPlatformEnum;
import com.melsario.JAGatherAd.api.Constant.AdVirtualOperationEnum;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.util.ArrayList;
import java.util.List;

public class AdEventReporter {
    public static void reportLoadDuration(long startTimeMs, String placementId, boolean success, String tag) {
        // Elapsed time is now minus the start, narrowed to int: a start of 1000 read at 1350 gives
        // 350 ms.
        int duration = (int) (System.currentTimeMillis() - startTimeMs);
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        evt.duration = duration;
        evt.placementId = placementId;
        // The tag is passed on with the event, as in reportRequestResult and reportAdLoaded;
        // helpers that use enqueueDefault queue with an empty tag.
        evt.setResultFlag(success);
        manager.enqueueWithTag(BuriedPointManager.BURIED_TYPE_STAREQ_REPORT, evt, tag);
    }

    public static void reportAdsExposure(AdsChannelInfo channel) {
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        evt.placementId = channel.placementId;
        evt.source = channel.source;
        evt.segment = channel.segment;
        evt.abTest = channel.abTest;
        // channel is dereferenced directly, so it must be non-null; the same holds for
        // reportAdLoaded, reportEcpm and reportAdsClose.
        evt.setAdSourceCode(channel.adsType);
        manager.enqueueDefault(BuriedPointManager.BURIED_TYPE_SHOW_REPORT, evt);
    }

    public static void reportRequestEnd(String placementId, AdType adType, boolean success,
                                        int duration, Bundle bundleRef, AdsChannelInfo channelRef) {
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        evt.placementId = placementId;
        evt.setAdSourceCode(adType);
        // Without a channel, the source, abTest and segment fields stay null while the rest of the
        // event is still reported.
        if (channelRef != null) {
            evt.source = channelRef.source;
            evt.abTest = channelRef.abTest;
            evt.segment = channelRef.segment;
        }
        evt.duration = duration;
        // The load state cached for this placement is sent in the sourceWeight field.
        evt.sourceWeight = AdSettingCache.getInstance().getLoadState(placementId);
        evt.setResultFlag(success);
        manager.enqueueDefault(BuriedPointManager.BURIED_TYPE_FUL_CHAIN_REPORT, evt);

        // The event is queued first, and only then is the placement taken off the loading list; on
        // failure its first loader is also removed.
        AdLoadQueue.getInstance().removeLoading(evt.placementId);
        Logger.error(Logger.tagOf(bundleRef), "广告位请求结束：" + BundleHelper.getAdType(bundleRef) + "," + evt.placementId);
        if (!success) {
            AdLoadQueue.getInstance().removeFirstLoader(placementId);
        }
    }

    public static void reportRequestResult(Bundle bundle, boolean ok, int errorCode, AdsChannelInfo channelRef, String tag) {
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        evt.setResultFlag(ok);
        // The error code travels as text in extraValue, so 0 becomes "0". Placement, segment and
        // test group come from the bundle; only the source comes from the channel.
        evt.extraValue = String.valueOf(errorCode);
        evt.setAdSourceCode(BundleHelper.getAdType(bundle));
        evt.placementId = BundleHelper.getPlacementId(bundle);
        evt.segment = BundleHelper.getSelectSegment(bundle);
        evt.abTest = BundleHelper.getTestGroupHit(bundle);
        if (channelRef != null) {
            evt.source = channelRef.source;
        }
        manager.enqueueWithTag(BuriedPointManager.BURIED_TYPE_BR_REPORT, evt, tag);
    }

    public static void reportBatchSources(Bundle bundle, List<AdsChannelInfo> channels) {
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        evt.setAdSourceCode(BundleHelper.getAdType(bundle));
        evt.placementId = BundleHelper.getPlacementId(bundle);
        evt.segment = BundleHelper.getSelectSegment(bundle);
        evt.abTest = BundleHelper.getTestGroupHit(bundle);

        List<AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO> sourceList = new ArrayList<>();
        // Null entries are skipped, so three channels with one null give a two-item source list;
        // the list itself must be non-null.
        for (AdsChannelInfo ch : channels) {
            if (ch != null) {
                sourceList.add(ch.source);
            }
        }
        manager.enqueueWithPayload(BuriedPointManager.BURIED_TYPE_AD_SOURCE_REPORT, evt, sourceList);
    }

    public static void reportVirtualOperation(AdVirtualOperationEnum operation, AdPlatformEnum platform) {
        // A null operation reports nothing. The event type comes from operation.getEvent(), so the
        // event is only queued if that value matches a type the manager handles.
        if (operation == null) {
            return;
        }
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        if (platform != null) {
            evt.setPlatform(platform);
        }
        // The event is marked reportable and carries only the platform, when one is given.
        evt.setReportable(true);
        manager.enqueueWithTag(operation.getEvent(), evt, "");
    }

    public static void reportAdLoaded(AdsChannelInfo channel, int weight, boolean success,
                                       int elapsedMs, String tag) {
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        evt.placementId = channel.placementId;
        evt.source = channel.source;
        evt.segment = channel.segment;
        evt.abTest = channel.abTest;
        // Here the weight comes from the caller, unlike reportRequestEnd, which reads it from
        // AdSettingCache.
        evt.sourceWeight = weight;
        evt.setResultFlag(success);
        evt.duration = elapsedMs;
        evt.setAdSourceCode(channel.adsType);
        manager.enqueueWithTag(BuriedPointManager.BURIED_TYPE_AD_LOADED_REPORT, evt, tag);
    }

    public static void reportEcpm(AdsChannelInfo channel, int level) {
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        // resultFlag holds the raw level rather than the 1/0 that setResultFlag gives, and the
        // channel's ecpm is sent as text in extraValue.
        evt.resultFlag = level;
        evt.placementId = channel.placementId;
        evt.source = channel.source;
        evt.segment = channel.segment;
        evt.abTest = channel.abTest;
        evt.setAdSourceCode(channel.adsType);
        evt.extraValue = String.valueOf(channel.ecpm);
        manager.enqueueDefault(BuriedPointManager.BURIED_TYPE_AD_ECPM_REPORT, evt);
    }

    public static void reportAdsClose(AdsChannelInfo channel) {
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        evt.placementId = channel.placementId;
        evt.source = channel.source;
        evt.segment = channel.segment;
        evt.abTest = channel.abTest;
        evt.setAdSourceCode(channel.adsType);
        manager.enqueueDefault(BuriedPointManager.BURIED_TYPE_CLICK_REPORT, evt);
    }

    public static void reportSimple(int type) {
        BuriedPointManager manager = BuriedPointManager.getInstance();
        BuriedPointManager.BuriedPointEvent evt = new BuriedPointManager.BuriedPointEvent();
        // The argument is carried in the duration field of an otherwise empty event.
        evt.duration = type;
        manager.enqueueDefault(BuriedPointManager.BURIED_TYPE_USAGE_TIME_REPORT, evt);
    }
}
