/*
 * Chooses the ad channel that fills a placement from three candidates: a head-bidding pick, a
 * waterfall pick and a pocket-bottom pick. start registers three routes with SegmentRouter on the
 * shared Bundle: a timeout route, a bidding route and a waterfall route. Each route's callback
 * stores its result in this fragment's fields and calls pickBestChannel. pickBestChannel compares
 * the candidates by ecpm and then by ecpmRank, and ends the fragment with finish when it commits a
 * channel or with termination when nothing loaded. The finished flag stops pickBestChannel and
 * onTimeout once a decision has been made.
 */
package app.ads.business.fragment;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;
import com.melsario.JAGatherAd.easy_business.api.BusinessEntryHelper;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;
import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;

import app.ads.adapter.BaseChannelAdapter;
import app.business.route.SegmentRouter;
import app.business.route.priority.PriorityMode;
import app.ads.filter.AdType;
import app.ads.filter.Logger;
import app.bundle.BundleHelper;
import app.lanrito.AdChannelManager;
import app.lanrito.SourceSortLoader;
import ads.cache.AdLoadQueue;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChannelPickFragment extends BusinessFragment {

    /**
     * Used to clear the placement's loading entry in AdLoadQueue whenever the fragment reaches a
     * decision.
     */
    public String adSlotId;
    /**
     * Set at the same moments as biddingChannel; finishWithAdapter puts adapterRef.get() back into
     * the Bundle.
     */
    public SoftReference<BaseChannelAdapter> adapterRef;
    /**
     * Any of the three candidates can be null, and pickBestChannel skips the null ones.
     */
    public AdsChannelInfo waterfallChannel;
    public AdsChannelInfo bottomChannel;
    public AdsChannelInfo biddingChannel;
    public Bundle bundle;
    /**
     * channelsLoaded is set when the waterfall route reports either outcome, and settingLoaded
     * when the bidding route does.
     */
    public boolean channelsLoaded;
    public boolean settingLoaded;
    /**
     * Set after finish or after the all-failed termination; pickBestChannel and onTimeout return
     * early once it is true, and reportWaterfallRequest skips its report.
     */
    public boolean finished;

    @Override
    public void start(Bundle tag) {
        bundle = tag;
        if (tag != null) {
            adSlotId = BundleHelper.getPlacementId(tag);
            requestSetting();
            Logger.info(Logger.getTag(bundle), Logger.describe("广告请求"));
            requestBidding();
            requestChannels();
        } else {
            // With no Bundle no route is registered and the fragment terminates with a null tag.
            termination(null);
        }
    }

    public final void requestSetting() {
        // Each request method needs an ad type in the Bundle; without one it stores error code
        // 40000 and terminates.
        if (getRequestConfig() == null) {
            BundleHelper.putException(bundle, "40000");
            termination(bundle);
            return;
        }
        SegmentRouter.notifyTimeout(getRequestConfig(), new BusinessEntryHelper.OnBusinessChanged() {
            @Override
            public void onFinish(Bundle tag) {
                // Only onFinish of the timeout route acts; its other callbacks do nothing.
                onTimeout();
            }

            @Override
            public void onComplete(BusinessDescEntity businessDescEntity, Bundle tag) {
            }

            @Override
            public void onTermination(BusinessDescEntity businessDescEntity, Bundle tag) {
            }

        }, bundle);
    }

    /**
     * 超时请求
     */
    public final void onTimeout() {
        if (finished) {
            return;
        }
        // pickTimeoutChannel may commit an adapter that already has a positive eCPM; only when it
        // returns true does the placement get cleared and the request terminated with a timeout
        // error.
        if (!pickTimeoutChannel()) {
            return;
        }

        Logger.info(Logger.getTag(bundle), Logger.describe("广告位请求超时:" + adSlotId));
        AdLoadQueue.getInstance().removeLoading(adSlotId);
        BundleHelper.putException(bundle, JsonHelper.toJSon(AdsError.parseErr("40001", "请求超时")));
        termination(bundle);
    }

    public final void requestBidding() {
        if (getRequestConfig() == null) {
            BundleHelper.putException(bundle, "40000");
            termination(bundle);
            return;
        }
        SegmentRouter.notifyHeadBidding(getRequestConfig(), new BusinessEntryHelper.OnBusinessChanged() {
            @Override
            public void onFinish(Bundle tag) {
                // Bidding counts as reported before the result is read, so an empty or unreadable
                // pick still satisfies the wait in pickBestChannel.
                settingLoaded = true;
                try {
                    HashMap<String, Object> ret = BundleHelper.getAdsHeadBiddingPicked(tag);
                    if (ret != null) {
                        adapterRef = new SoftReference<>((BaseChannelAdapter) ret.get("key_channel_adapter"));
                        biddingChannel = (AdsChannelInfo) ret.get("key_channel_info");
                    }
                    // The pick is cleared from the Bundle once copied into the fields;
                    // finishWithAdapter writes it back only if bidding wins.
                    BundleHelper.putAdsHeadBiddingPicked(bundle, null);
                } catch (Exception e) {
                }

                // Runs even if reading the pick threw, in which case the bidding fields keep their
                // earlier values.
                pickBestChannel();
            }

            @Override
            public void onComplete(BusinessDescEntity businessDescEntity, Bundle tag) {
            }

            @Override
            public void onTermination(BusinessDescEntity businessDescEntity, Bundle tag) {
                // A terminated bidding route marks bidding as done but does not call
                // pickBestChannel, so the decision then waits for the waterfall callback or the
                // timeout.
                settingLoaded = true;
            }

        }, bundle);
    }

    public final void requestChannels() {
        if (getRequestConfig() == null) {
            BundleHelper.putException(bundle, "40000");
            termination(bundle);
            return;
        }
        SegmentRouter.notifyWaterfall(getRequestConfig(), new BusinessEntryHelper.OnBusinessChanged() {
            @Override
            public void onFinish(Bundle tag) {
                onChannelsLoaded(tag);
            }

            @Override
            public void onComplete(BusinessDescEntity businessDescEntity, Bundle tag) {
            }

            @Override
            public void onTermination(BusinessDescEntity businessDescEntity, Bundle tag) {
                // Termination of the waterfall route is handled like its finish: both read
                // whatever picks the Bundle holds.
                onChannelsLoaded(tag);
            }
        }, bundle);
    }

    public final void onChannelsLoaded(Bundle tag) {
        channelsLoaded = true;
        waterfallChannel = BundleHelper.getAdsWaterfallPicked(tag);
        bottomChannel = BundleHelper.getAdsPocketBottomPicked(tag);
        pickBestChannel();
        // dispatchBidding runs when either pick exists, even if the pickBestChannel call above has
        // just finished the fragment.
        if (waterfallChannel != null || bottomChannel != null) {
            dispatchBidding();
        }
    }

    public final AdType getRequestConfig() {
        // Read fresh from the Bundle on every call rather than cached.
        return BundleHelper.getAdType(bundle);
    }

    /**
     * 决策出最佳渠道
     */
    public final boolean pickBestChannel() {
        if (finished) {
            return false;
        }

        // The Bundle must hold a selected segment here, because getCallbackType is called on it
        // directly.
        AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO abTestItemsDTO = BundleHelper.getSelectSegment(bundle);
        boolean callbackCode =
                PriorityMode.CALLBACK_PRIORITY.getCode() == abTestItemsDTO.getCallbackType();

        // In callback-priority mode a pick is tried on every callback, so the first channel to
        // arrive can win at once.
        if (!callbackCode && !(channelsLoaded && settingLoaded)) {
            // 非回调优先模式下需等待竞价与瀑布流都返回
            return false;
        }
        List<AdsChannelInfo> arr = new ArrayList<>(3);
        arr.add(waterfallChannel);
        arr.add(bottomChannel);
        arr.add(biddingChannel);
        AdsChannelInfo result = null;
        // A higher ecpm wins, and an equal ecpm goes to the higher ecpmRank; on a full tie the
        // earlier entry in the order waterfall, bottom, bidding is kept. Example: waterfall ecpm
        // 50 and bidding ecpm 50 with a higher ecpmRank select bidding.
        for (AdsChannelInfo e : arr) {
            if (e == null) {
                continue;
            }
            if (result == null) {
                result = e;
            }
            if (e.ecpm > result.ecpm
                    || (e.ecpm == result.ecpm
                    && e.ecpmRank > result.ecpmRank)) {
                result = e;
            }
        }

        // 最终实现最高价展示的情况
        if (result != null) {
            // Each branch commits the winner, clears the placement from AdLoadQueue and calls
            // finish; returning true tells callers that a channel was committed.
            if (waterfallChannel == result) {
                useWaterfallChannel();
            } else if (bottomChannel == result) {
                useBottomChannel();
            } else if (biddingChannel == result) {
                finishWithAdapter();
            }
            return true;
        } else if (channelsLoaded && settingLoaded) {
            pickWaterfallFallback();
        }
        return false;
    }

    /**
     * Acts only in callback-priority mode, and only when the Bundle, segment, callback type and ad
     * type are all present. It sets the cancel-bidding flag and routes the segment again with
     * BidOption.SERVER and a null second argument.
     */
    public final void dispatchBidding() {
        if (bundle != null) {
            AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO abTestItemsDTO = BundleHelper.getSelectSegment(bundle);
            if (abTestItemsDTO != null && abTestItemsDTO.getCallbackType() != null
                    && getRequestConfig() != null) {
                boolean callbackCode =
                        PriorityMode.CALLBACK_PRIORITY.getCode() == abTestItemsDTO.getCallbackType();
                if (callbackCode) {
                    BundleHelper.putCancelBidding(bundle, true);
                    SegmentRouter.routeSegment(getRequestConfig(), null, BidOption.SERVER, bundle);
                }
            }
        }
    }

    public final void useWaterfallChannel() {
        // The report has to run before finished is set, because reportWaterfallRequest skips it
        // once the flag is true; the same order holds in the other commit methods.
        reportWaterfallRequest();
        BundleHelper.putAdsWaterfallPicked(bundle, waterfallChannel);
        AdLoadQueue.getInstance().removeLoading(adSlotId);
        finish(bundle);
        finished = true;
    }

    /**
     * Still reports the waterfall request before terminating with the all-failed error, and sets
     * finished so that later callbacks and the timeout do nothing.
     */
    public final void pickWaterfallFallback() {
        reportWaterfallRequest();
        AdLoadQueue.getInstance().removeLoading(adSlotId);
        BundleHelper.putException(bundle, JsonHelper.toJSon(AdsError.parseErr("20012", "全部广告请求失败")));
        termination(bundle);
        finished = true;
    }

    public final void finishWithAdapter() {
        // Rebuilds the pick map under the same keys the bidding callback reads, so the winning
        // adapter can be taken from the Bundle; adapterRef.get() returns null if the soft
        // reference has been cleared.
        HashMap<String, Object> ret = new HashMap<>(2);
        ret.put("key_channel_info", biddingChannel);
        ret.put("key_channel_adapter", adapterRef.get());
        BundleHelper.putAdsHeadBiddingPicked(bundle, ret);
        reportWaterfallRequest();
        AdLoadQueue.getInstance().removeLoading(adSlotId);
        finish(bundle);
        finished = true;
    }

    /**
     * Returns true when the caller should go on with the timeout error, and false when this method
     * has committed a channel itself.
     */
    public final boolean pickTimeoutChannel() {
        BaseChannelAdapter targetRef = BundleHelper.getTimeoutPick(bundle);
        if (targetRef == null) {
            return true;
        }
        List<BaseChannelAdapter> list = new ArrayList<>();
        list.add(targetRef);
        if (adapterRef != null && adapterRef.get() != null) {
            list.add(adapterRef.get());
        }
        BaseChannelAdapter result = null;
        // Of the two candidates with ecpm above 0, the later one in the list, the current bidding
        // adapter, wins because each qualifying item overwrites result.
        for (BaseChannelAdapter item : list) {
            if (item != null && item.getEcpm() > 0) {
                result = item;
            }
        }
        if (result != null) {
            // The winner's source settings decide how it is committed: server head bidding goes
            // through finishWithAdapter, a pocket-bottom source through useBottomChannel, and
            // anything else through the waterfall path.
            if (BidOption.SERVER.equals(BidOption.get(result.getChannelInfo().source.getHeaderBiddingSwitch()))) {
                Logger.debug(Logger.getTag(bundle), "超时前pick:(bidding)" + Logger.describeChannel(result.getChannelInfo()));
                adapterRef = new SoftReference<>(result);
                biddingChannel = result.getChannelInfo();
                finishWithAdapter();
            } else if (AdChannelManager.AdMode.POCKET_BOTTOM.value == result.getChannelInfo().source.getBottomType()) {
                bottomChannel = result.getChannelInfo();
                Logger.debug(Logger.getTag(bundle), "超时前pick:(兜底)" + Logger.describeChannel(bottomChannel));
                useBottomChannel();
            } else {
                waterfallChannel = result.getChannelInfo();
                Logger.debug(Logger.getTag(bundle), "超时前pick:(瀑布流)" + Logger.describeChannel(waterfallChannel));
                useWaterfallChannel();
            }
            return false;
        }

        return true;
    }

    public final void useBottomChannel() {
        reportWaterfallRequest();
        AdLoadQueue.getInstance().removeLoading(adSlotId);
        BundleHelper.putAdsWaterfallPicked(bundle, bottomChannel);
        finish(bundle);
        finished = true;
    }

    public final void reportWaterfallRequest() {
        if (!finished) {
            // Builds a WATERFALL-mode SourceSortLoader from the Bundle's activity and lifecycle
            // and passes biddingChannel, which may be null.
            SourceSortLoader sortLoader = new SourceSortLoader(
                    BundleHelper.getActivity(bundle),
                    BundleHelper.getLoadedLifeCycle(bundle),
                    AdChannelManager.AdMode.WATERFALL);
            sortLoader.sortAndRequest(bundle, biddingChannel);
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void onTermination() {
    }

    @Override
    public void onHostRef(Bundle tag) {
    }
}
