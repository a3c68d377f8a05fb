/*
 * Runs one header-bidding round per startBidding call. An adapter is built for each source, and
 * each adapter delivers its bid parameters asynchronously into one shared HeadBiddingRequestHelper
 * through onParamReady. onParamsFinished counts arrivals and sends the bid request once every
 * source has answered. The callback from createBiddingCallback then picks the highest bid that is
 * at or above the floor and has a token or ad id, notifies the losers, reports the win and starts
 * loading the winner. When the winner later succeeds, notifySuccess hands the listener a
 * second-price-style floor from findFloorEcpm plus the win URLs. State shared between rounds lives
 * in bidLog, pendingCount, notifyUrls, canRequest and the inherited adapters, bundleRef and
 * channel lists, so startBidding must run before any other step.
 */
package app.lanrito;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.Constant.BiddingConstant;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO;
import com.melsario.JAGatherAd.api.request.bean.BiddingResponse;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import app.ads.adapter.BaseChannelAdapter;
import app.ads.sdk.core.context.AdContext;
import app.ads.filter.Logger;
import app.ads.report.AdEventReporter;
import app.bundle.BundleHelper;
import app.ads.strategy.HeadBiddingRequestHelper;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 头部竞价: 收集询价参数、发起询价并通知竞价结果
 */
public class HeadBiddingManager extends AdChannelManager {
    /**
     * Grows by concatenation during parameter collection and is reset to empty before each bid
     * response is parsed.
     */
    public String bidLog;
    /**
     * Win-notice URLs of the current top bid, replaced by each new leader, the adapterless ones
     * included. A failed round leaves the previous round's URLs in place.
     */
    public List<String> notifyUrls;
    /**
     * Counts parameter callbacks, both failed and successful; the bid request goes out once it
     * reaches the number of sources.
     */
    public int pendingCount = 0;
    /**
     * Read only when a bid response is parsed. When it is false, a winning adapter is not loaded
     * and failure is reported instead.
     */
    public boolean canRequest = true;

    public HeadBiddingManager(Activity activity, AdContext ctx, AdMode mode) {
        super(activity, ctx, mode);
    }

    /**
     * Builds the response handler for one bid request. onSuccess rejects a missing or non-200
     * response, then walks the bid list keeping the strict maximum, then either loads the winner
     * or reports failure.
     */
    public final HeadBiddingRequestHelper.ResultCallback createBiddingCallback() {
        // Creating the callback clears the log, so the parameter list logged earlier is replaced
        // by the response list.
        bidLog = "";
        return new HeadBiddingRequestHelper.ResultCallback<BiddingResponse>() {
            @Override
            public void onSuccess(BiddingResponse response) {
                // These early returns skip the clearing of pendingChannels and loadedChannels at
                // the end.
                if (response == null || response.code == null
                        || !response.code.equals(200)
                        || response.getData() == null
                        || response.getData().getList() == null) {
                    notifyFailure("询价结果异常");
                    return;
                }
                //竞败储存集合<adapter.key,map>
                HashMap<String, HashMap<String, List<String>>> bidLoserParam = new HashMap<>();
                // Starts at -1 so that any bid at or above the floor, even 0 when the floor is 0,
                // becomes the first leader.
                int bidEcpm = -1;
                // Stays empty only when no bid passes both checks, and then bidLog stays empty
                // too, so the log branch below never splits an empty key.
                String bidKey = "";
                BaseChannelAdapter bidAdapter = null;
                for (BiddingResponse.DataDTO.ListDTO adBiddingInfoDTO : response.getData().getList()) {
                    //低于底价或token为空则跳过
                    if (adBiddingInfoDTO.getBidEcpm() < getBaseBidding()) {
                        Logger.warn(Logger.tagOf(bundleRef), "询价成功,低于底价或token为空" + adBiddingInfoDTO.getPid() + "-" + adBiddingInfoDTO.getSid());
                        continue;
                    }
                    // Applies only after the floor check has passed; a bid with neither token nor
                    // ad id is skipped even if its price is high.
                    if (getTokenOf(adBiddingInfoDTO).isEmpty()) {
                        Logger.warn(Logger.tagOf(bundleRef), "询价成功,低于底价或token为空" + adBiddingInfoDTO.getPid() + "-" + adBiddingInfoDTO.getSid());
                        continue;
                    }
                    // The same key is looked up in adapters here and in notifyBidLosers, so a bid
                    // reaches an adapter only if its pid and sid form the key that adapter was
                    // stored under.
                    String channelCode = joinKey(String.valueOf(adBiddingInfoDTO.getPid()), String.valueOf(adBiddingInfoDTO.getSid()));
                    HashMap<String, List<String>> param = new HashMap<>(3);
                    param.put("bid_notify_win", adBiddingInfoDTO.getUrl());
                    param.put("bid_notify_failure", adBiddingInfoDTO.getLurl());
                    // Every bid that passes both checks is recorded here, the winner included;
                    // notifyBidLosers later skips the winner by adapter identity.
                    bidLoserParam.put(channelCode, param);
                    bidLog = bidLog + Logger.platformName(String.valueOf(adBiddingInfoDTO.getPid())) + "-" + adBiddingInfoDTO.getSid() + ",ecpm:" + adBiddingInfoDTO.getBidEcpm() + " ";
                    // Strict comparison, so on equal eCPMs the earlier entry in the response list
                    // stays the winner.
                    if (adBiddingInfoDTO.getBidEcpm() > bidEcpm) {
                        bidEcpm = adBiddingInfoDTO.getBidEcpm();
                        bidKey = channelCode;
                        // The adapter can be null even for a leading bid. Example: A at 50 with an
                        // adapter and B at 80 without one leave bidAdapter null, so the round
                        // fails although A qualified.
                        bidAdapter = adapters.get(channelCode);
                        // Set before the null check, so notifyUrls can hold the URLs of a winner
                        // that is never loaded.
                        notifyUrls = adBiddingInfoDTO.getUrl();
                        // Every new leader gets its eCPM and token set, so an adapter that leads
                        // and is later overtaken keeps these values.
                        if (bidAdapter != null) {
                            bidAdapter.updateHeadBiddingEcpm(adBiddingInfoDTO.getBidEcpm());
                            bidAdapter.setBiddingSource(adBiddingInfoDTO.getToken());
                        }
                    }
                }

                // bidLog was cleared when this callback was created, so here it lists only the
                // bids that passed both checks.
                if (bidLog != null && bidLog.length() > 0) {
                    Logger.info(Logger.tagOf(bundleRef), "询价成功列表:" + bidLog);
                    Logger.info(Logger.tagOf(bundleRef), "询价成功,最高价:" + splitKeyPart(bidKey, 0) + "-" + splitKeyPart(bidKey, 1) + "," + bidEcpm);
                } else {
                    Logger.warn(Logger.tagOf(bundleRef), "询价成功列表均低于底价");
                }

                // A null adapter means either no bid passed the checks or the top bid has no
                // adapter built in this manager.
                if (bidAdapter == null) {
                    notifyFailure("询价广告源未能发起请求");
                } else if (canRequest) {
                    //竞价成功 通知竞败对象
                    notifyBidLosers(bidAdapter, bidLoserParam);
                    //上报询价广告源竞价成功
                    AdEventReporter.reportRequestResult(bundleRef.get(),true,bidAdapter.getEcpm(),bidAdapter.getChannelInfo(),"");
                    // Only the winner starts loading. The losers receive just the failure notice
                    // above.
                    bidAdapter.startAdapterADLoad();
                } else {
                    notifyFailure("已有广告展示,不再发起请求!");
                }
                // Both lists are cleared after every parsed response, whatever the outcome; the
                // failure path in onBidFailure leaves them as they are.
                pendingChannels.clear();
                loadedChannels.clear();
            }

            @Override
            public void onError(int code, String errMsg) {
                // The channel lists and bidLog are left untouched here, and no loser is notified.
                notifyFailure("询价失败:" + errMsg);
            }
        };
    }

    /**
     * Returns null when no adapter was stored under the key getChannelKey derives.
     */
    public BaseChannelAdapter getChannelByInfo(AdsChannelInfo channelInfo){
        String key = getChannelKey(channelInfo);
        return adapters.get(key);
    }

    /**
     * 查找底价
     * @param winInfo 竞价成功的广告源的结构信息
     */
    public final int findFloorEcpm(AdsChannelInfo winInfo) {
        // A null winner gives a floor of 0.
        if (winInfo == null) return 0;
        // The base bid comes from the segment that bundleRef selects, or 0 when there is none.
        int floor = getBaseBidding();
        // With a single adapter there is nothing to compare against, so the configured base bid is
        // returned.
        if (adapters.size() == 1) return floor;
        List<Integer> ecpmList = new ArrayList<>();
        for (BaseChannelAdapter adapter : adapters.values()) {
            int ecpm = adapter.getEcpm();
            // Keeps eCPMs strictly between the base bid and the winner's; with base 10, winner 50
            // and others 20 and 30, the result is 20, the lowest of them.
            if (ecpm < winInfo.ecpm && ecpm > floor) {
                ecpmList.add(ecpm);
            }
        }
        // After sorting, the first element is the smallest qualifying eCPM. The winner's own eCPM
        // never qualifies, because it is not below itself.
        Collections.sort(ecpmList);
        // With no qualifying adapter, for instance when every other eCPM is at or below the base
        // bid, the base bid is returned.
        return (ecpmList.size() > 0) ? ecpmList.get(0) : floor;
    }

    /**
     * 发起竞价请求
     *
     * @param bundle                  bundle
     * @param sourceListDTOS  请求源
     */
    public void startBidding(Bundle bundle, List<SourceListDTO> sourceListDTOS) {
        // Set first because getBaseBidding and every log tag read it later, from callbacks that
        // may run after this method returns.
        this.bundleRef = new SoftReference<>(bundle);
        //重置参数
        pendingCount = 0;
        bidLog = "";
        // One helper per round, so parameters from different rounds are never mixed.
        HeadBiddingRequestHelper<BiddingResponse> bidRequestHelper = new HeadBiddingRequestHelper<>();
        int failCount = 0;
        // With an empty source list the loop never runs, so no request is sent and no failure or
        // success is reported.
        for (SourceListDTO sourceListDTO : sourceListDTOS) {
            AdsChannelInfo channelInfo = toChannelInfo(bundle, sourceListDTO);
            BaseChannelAdapter adapter = createAdapter(channelInfo, bundle);
            //适配器构造失败
            if (adapter == null) {
                failCount++;
                // Once every adapter has failed to build, failure is reported, but the loop still
                // calls onParamReady, so the count still reaches the total and a request is still
                // sent.
                if (failCount == sourceListDTOS.size()) {
                    notifyFailure("询价所有构造适配器失败,未能发起询价");
                }
                //跳过出错,调用下面 onParamsFinished 方法进入下一步请求
                onParamReady(sourceListDTO, "", bidRequestHelper, sourceListDTOS, getBiddingTimeout(bundle));
            } else {
                // The params callback can arrive later or in any order; onParamsFinished counts
                // arrivals, not sources.
                adapter.obtainBiddingParam(params -> onParamReady(sourceListDTO, params, bidRequestHelper, sourceListDTOS, getBiddingTimeout(bundle)), AdsManager.getInstance().timeoutBiddingToken);
            }
        }
    }

    /**
     * 封装询价参数
     *
     * @param sourceListDTO 广告源
     * @param bidParams     询价参数
     */
    public final void onParamReady(SourceListDTO sourceListDTO,
                              String bidParams,
                              HeadBiddingRequestHelper<BiddingResponse> bidRequestHelper,
                              List<SourceListDTO> sourceListDTOS,
                              int timeoutBiddingToken) {
        // Used only in log lines and in bidLog.
        String key = Logger.platformName(sourceListDTO.getPlatformId()) + "-" + sourceListDTO.getSourceId() + "-" + sourceListDTO.getSourceName();
        if (TextUtils.isEmpty(bidParams)) {
            Logger.warn(Logger.tagOf(bundleRef),"组装参数失败:" + key);
        } else {
            // bidLog lists only the sources whose parameters arrived, and onParamsFinished logs it
            // when the request is sent.
            bidLog = bidLog + key + " ";
            Logger.info("[HeadBiddingLifeCycleManager]", bidParams);
            // The version string is read from a global flag for each parameter, so every source in
            // a round gets the same value unless the flag changes during the round.
            String version = BiddingConstant.SERVER_BIDDING_KS_V2_PROXY ? "v2" : "v1";
            bidRequestHelper.addParam(sourceListDTO.getPlatformId(), sourceListDTO.getSourceId(), version, bidParams);
        }
        // success reflects only the last source to arrive, so the debug log depends on which
        // source finished last.
        onParamsFinished(sourceListDTOS,bidRequestHelper,timeoutBiddingToken,!TextUtils.isEmpty(bidParams));
    }

    /**
     * 统筹所有参数返回状态,收集齐后统一询价
     * @param sourceListDTOS 请求源
     * @param bidRequestHelper bidRequestHelper
     * @param timeoutBiddingToken timeoutBiddingToken
     * @param success success
     */
    public final void onParamsFinished(List<SourceListDTO> sourceListDTOS , HeadBiddingRequestHelper<BiddingResponse> bidRequestHelper, int timeoutBiddingToken,boolean success) {
        pendingCount++;
        // Uses >= so that a late extra callback would send the request a second time.
        if (pendingCount >= sourceListDTOS.size()) {
            if (success) Logger.debug(Logger.tagOf(bundleRef),"组装参数成功,开始询价:" + bidLog);
            // The debug line above must come first, because createBiddingCallback clears bidLog as
            // soon as it is called.
            bidRequestHelper.requestBid(createBiddingCallback(), BiddingResponse.class, timeoutBiddingToken);
        }
    }

    /**
     * 获取询价的超时时间
     * @param bundle bundle
     * @return 广告位询价超时(不超过广告请求超时), 未配置时取默认请求超时
     */
    public final int getBiddingTimeout(Bundle bundle) {
        SegmentListDTO segment = BundleHelper.getSelectSegment(bundle);
        if (segment == null || segment.getHeaderBiddingTimeout() == null) {
            // Falls back to AdsManager's advRequestTimeout, returned as it is with no unit
            // conversion.
            return AdsManager.getInstance().advRequestTimeout;
        } else {
            // The request timeout is in seconds and the bidding timeout in milliseconds: a request
            // timeout of 3 caps a 5000 bidding timeout at 3000.
            if ( segment.getAdvRequestTimeout() != null
                    && segment.getHeaderBiddingTimeout() >
                    segment.getAdvRequestTimeout() * 1000.0F) {
                return (int)(segment.getAdvRequestTimeout() * 1000.0F);
            } else {
                // Reached when no request timeout is set or the bidding timeout fits under it,
                // e.g. 2000 with a request timeout of 3 stays 2000.
                return segment.getHeaderBiddingTimeout();
            }
        }
    }

    /**
     * 通知竞败方
     *
     * @param bidAdapter  竞价成功方adapter
     * @param loserParams 竞败方通知参数
     */
    public final void notifyBidLosers(BaseChannelAdapter bidAdapter, HashMap<String, HashMap<String, List<String>>> loserParams) {
        // Every entry holds a win and a failure URL list, and only the failure list is sent to the
        // loser.
        for (String channelKey : loserParams.keySet()) {
            BaseChannelAdapter adapter = adapters.get(channelKey);
            // The winner and any key with no adapter get no failure notice.
            if (adapter == null || adapter == bidAdapter) continue;
            HashMap<String, List<String>> params = loserParams.get(channelKey);
            if (params != null && params.size() > 0) {
                // A failure notifying one loser is logged and does not stop the notices to the
                // others.
                try {
                    // The winner's channel info goes along with each notice.
                    adapter.notifyBidFailure(params.get("bid_notify_failure"), bidAdapter.getChannelInfo());
                } catch (Exception e) {
                    Logger.warn("[fail to load ad]", "竞败通知上报异常:" + adapter.getChannelInfo());
                }
            }
        }
    }


    @Override
    public void notifySuccess(AdsChannelInfo channelInfo) {
        // The listener hears the result before the base class handles success.
        notifyListener(findFloorEcpm(channelInfo),channelInfo,notifyUrls);
        super.notifySuccess(channelInfo);
    }

    /**
     * Prefers the token and falls back to the ad id. An empty result means neither is set, and the
     * response loop then skips that bid.
     */
    public final String getTokenOf(BiddingResponse.DataDTO.ListDTO biddingInfo) {
        if (biddingInfo == null) return "";
        if (!TextUtils.isEmpty(biddingInfo.getToken())) {
            return biddingInfo.getToken();
        } else if (!TextUtils.isEmpty(biddingInfo.getAdId())) {
            return biddingInfo.getAdId();
        } else {
            return "";
        }
    }

    public final int getBaseBidding() {
        SegmentListDTO mSegment = BundleHelper.getSelectSegment(bundleRef.get());
        // No segment means a floor of 0; bundleRef must already be set by startBidding.
        return mSegment != null ? mSegment.getBaseBidding() : 0;
    }

    public interface HeadBiddingListener extends AdLoadCallback {
        /**
         * Receives the floor from findFloorEcpm, the winner's channel info and the win URLs of the
         * last parsed response.
         */
        void onHeadBiddingResult(int floor, AdsChannelInfo winInfo, List<String> notifyUrls);
    }

    /**
     * Callbacks that do not implement HeadBiddingListener are passed over silently.
     */
    public final void notifyListener(int floor, AdsChannelInfo winInfo, List<String> notifyUrls) {
        if (callback != null && callback instanceof HeadBiddingManager.HeadBiddingListener) {
            ((HeadBiddingListener) callback).onHeadBiddingResult(floor, winInfo, notifyUrls);
        }
    }

    /**
     * Takes effect for any response parsed after this call, even when the request is already in
     * flight.
     */
    public void setCanRequest(boolean canRequest) {
        this.canRequest = canRequest;
    }

}
