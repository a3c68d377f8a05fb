/*
 * Runs one ad-loading request across several ad-source channels and reports one winner or one
 * failure through AdLoadCallback. startLoad turns the strategy's sources into AdsChannelInfo
 * objects queued in loadedChannels by ecpm, then by ecpmRank, and starts loading by fixed count or
 * by price tier. A started channel sits in pendingChannels while its adapter runs; a fill moves it
 * to completedChannels, and a failure goes to selectNextChannel, which reports, fails or loads
 * more. A fill is reported only once no pending channel can outbid it.
 */
package app.lanrito;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import app.ads.adapter.BaseChannelAdapter;
import app.bundle.BundleHelper;
import app.business.route.SegmentRouter;
import ads.cache.AdInstanceCache;
import app.ads.sdk.core.context.AdContext;
import app.device.info.AdapterFactory;
import app.ads.filter.AdType;
import app.ads.filter.Logger;

import com.melsario.JAGatherAd.api.Constant.AdPlatformEnum;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO;
import com.melsario.JAGatherAd.api.request.bean.AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdChannelManager {
    /**
     * POCKET_BOTTOM makes a cache hit in loadChannel report at once and enables applyPocketPrice;
     * WATERFALL only affects a log line in selectNextChannel.
     */
    public enum AdMode {
        POCKET_BOTTOM(1),
        WATERFALL(0);

        public int value;

        AdMode(int statusValue) {
            this.value = statusValue;
        }

    }

    /**
     * FIX_NUMBER starts with up to fixCount channels. EQ_PRICE loads the whole head price tier and
     * starts the next tier only after the round's pending requests end. DYNAMIC, like a null
     * strategy, starts with the head price tier, then continues through the fallback or
     * fillFixNumber branch of selectNextChannel.
     */
    public enum LoadStrategy {
        FIX_NUMBER(1),
        EQ_PRICE(2),
        DYNAMIC(0);

        public int value;

        LoadStrategy(int key) {
            this.value = key;
        }
    }

    /**
     * Activity and ad context are held through SoftReference. Strategy, fixCount, allowFallback
     * and directShow keep Java defaults (null, 0, false, false) until their setters run, and
     * bundleRef stays null until startLoad.
     */
    public AdChannelManager(Activity activity, AdContext adContext, AdMode mode) {
        activityRef = new SoftReference<>(activity);
        lifeCycleRef = new SoftReference<>(adContext);
        loadedChannels = new ArrayList<>();
        adapters = new ConcurrentHashMap<>();
        pendingChannels = new ArrayList<>();
        completedChannels = new ArrayList<>();
        this.mode = mode;
    }
    public SoftReference<Activity> activityRef;
    public SoftReference<AdContext> lifeCycleRef;
    /**
     * Channels not yet started, in priority order; the load methods always take index 0 next.
     */
    public List<AdsChannelInfo> loadedChannels;
    /**
     * Adapters created for this request, keyed by getChannelKey; onChannelSuccess reads them to
     * put the filled adapter into AdInstanceCache.
     */
    public ConcurrentHashMap<String, BaseChannelAdapter> adapters;
    /**
     * Channels whose adapter was created and whose result has not come back yet; isHighestEcpm
     * compares against these.
     */
    public List<AdsChannelInfo> pendingChannels;
    /**
     * Channels that filled, including cache hits; findHighestEcpm scans these.
     */
    public List<AdsChannelInfo> completedChannels;
    public AdMode mode;
    public LoadStrategy strategy;
    public int fixCount;
    /**
     * Set by startLoad; later rounds in selectNextChannel call bundleRef.get(), so startLoad must
     * run before any channel result arrives.
     */
    public SoftReference<Bundle> bundleRef;
    public boolean allowFallback;
    public boolean directShow;
    public AdLoadCallback callback;

    public void setCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    public void setDirectShow(boolean directShow) {
        this.directShow = directShow;
    }

    /**
     * 当渠道填充失败
     */
    public void onChannelFail(AdsChannelInfo failedChannel) {
        // Passing false means that in WATERFALL mode an emptied round logs a warning before the
        // next one starts.
        selectNextChannel(failedChannel, false);
    }

    public void onChannelSuccess(AdsChannelInfo sdkChannel) {
        Logger.logInfo(Logger.getTag(bundleRef), "请求成功:" + Logger.describe(sdkChannel));
        String sdkChannelKey = getChannelKey(sdkChannel);
        // The adapter is cached only when the channel has a key and this request created an
        // adapter under it.
        if (!TextUtils.isEmpty(sdkChannelKey) && adapters.containsKey(sdkChannelKey)) {
            AdInstanceCache.getInstance().cacheAd(sdkChannelKey, adapters.get(sdkChannelKey));
        }
        //更新队列
        completedChannels.add(sdkChannel);
        pendingChannels.remove(sdkChannel); // 从请求中渠道集合中移除已填充的渠道
        // With directShow the first fill wins at once, without waiting for higher-priced pending
        // channels.
        if (directShow) {
            notifySuccess(sdkChannel);
            return;
        }
        //取已填充渠道中出价最高者进行校验
        Object[] objects = findHighestEcpm();
        int maxEcpm = (Integer) objects[0];
        AdsChannelInfo maxInfo = (AdsChannelInfo) objects[1];
        // sdkChannel is already in completedChannels, so the scan includes it, and ties keep
        // sdkChannel. Example: with A at 50 already filled, B at 30 just filled and C at 40
        // pending, the check runs on A; since 40 < 50, A is reported. With C at 60 pending,
        // nothing is reported yet.
        AdsChannelInfo toVerify = maxEcpm > sdkChannel.ecpm ? maxInfo : sdkChannel;
        if (this.isHighestEcpm(toVerify)) {
            notifySuccess(toVerify);
        }
    }

    /**
     * 设置加载策略
     */
    public void setStrategy(LoadStrategy strategy) {
        this.strategy = strategy;
    }

    /**
     * 设置固定加载数量
     */
    public void setFixCount(int fixCount) {
        this.fixCount = fixCount;
    }

    /**
     * 当填充失败时候是否允许降级
     */
    public void setAllowFallback(boolean enable) {
        this.allowFallback = enable;
    }

    /**
     * 加载完成回调
     */
    public void notifySuccess(AdsChannelInfo sdkChannel) {
        // Clearing the callback makes later successes or failures of the same request no-ops until
        // setCallback is called again.
        if (callback != null) {
            callback.onLoaded(sdkChannel);
            callback = null;
        }
    }

    /**
     * Returns {maxEcpm, channel} for the highest ecpm in completedChannels, keeping the earliest
     * channel on ties because the comparison is strict. The scan starts from 0, so channels priced
     * 0 or below never win; an empty list, or one with only such prices, gives {0, null}.
     */
    public final Object[] findHighestEcpm() {
        int maxEcpm = 0;
        AdsChannelInfo maxInfo = null;
        for (AdsChannelInfo item : completedChannels) {
            if (item.ecpm > maxEcpm) {
                maxEcpm = item.ecpm;
                maxInfo = item;
            }
        }
        return new Object[]{maxEcpm, maxInfo};
    }

    public void notifyFailure(String errorMsg) {
        if (callback != null) {
            callback.onFailed(errorMsg);
            callback = null;
        }
    }

    public interface AdLoadCallback {
        void onLoaded(AdsChannelInfo channel);
        void onFailed(String errorMsg);
    }

    /**
     * 检查是否已经全部加载失败
     */
    public final boolean checkAllFailed() {
        // Only unstarted and in-flight channels are counted, so filled channels in
        // completedChannels do not stop the failure report; selectNextChannel runs isHighestEcpm
        // before this.
        if (loadedChannels.size() <= 0 && pendingChannels.size() <= 0) {
            //反馈失败
            notifyFailure("所有广告请求失败");
            return true;
        }
        return false;
    }

    /**
     * 判断是否已找到最高出价的广告
     * 该方法会遍历所有请求中的渠道，如果其中有渠道出价高于当前渠道则返回否
     */
    public final boolean isHighestEcpm(AdsChannelInfo currChannel) {
        // Null means nothing has filled. With no pending channels, any non-null channel counts as
        // highest.
        if (currChannel == null) {
            return false;
        }
        for (AdsChannelInfo next : pendingChannels) {
            if (next.ecpm > currChannel.ecpm) {
                return false;
            }
            // Equal prices are decided by ecpmRank, so a pending channel with a higher rank still
            // wins, matching the tier order built by fillGroup.
            if (next.ecpm == currChannel.ecpm && next.ecpmRank > currChannel.ecpmRank) {
                return false;
            }
        }
        return true;
    }

    public String getChannelKey(AdsChannelInfo sourceListDTO) {
        if (sourceListDTO == null) {
            return "";
        }
        return sourceListDTO.obtainKey();
    }

    public String splitKeyPart(String key, int paramsPosition) {
        try {
            // Keys have the form "appId---unitId", as built by joinKey. Part 0 is passed through
            // Logger.decode. An out-of-range index or a null key falls through to "".
            String s = key.split("---")[paramsPosition];
            if (paramsPosition == 0) {
                // Any exception thrown by decode is also caught below and turns into "".
                s = Logger.decode(s);
            }
            return s;
        } catch (Exception e) {
            // 解析失败时返回空串
        }
        return "";

    }

    public String joinKey(String appId, String unitId) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitId)) {
            return "";
        }
        // Example: joinKey("a", "b") gives "a---b", and splitKeyPart on that key with index 1
        // gives "b" back.
        return appId + "---" + unitId;
    }

    /**
     * 用于广告渠道请求加载完毕，根据最新情况滚动请求，或进行策略性回调操作
     *
     * @param failedChannel 请求结束的渠道
     * @param isCurrFailed  标志该失败是否由适配器构造失败引起
     */
    public final void selectNextChannel(AdsChannelInfo failedChannel, boolean isCurrFailed) {
        // Removing first keeps this channel out of the isHighestEcpm comparison below.
        pendingChannels.remove(failedChannel); // 从请求中渠道集合中移除已失败的渠道
        // In POCKET_BOTTOM mode the next queued price is written to the bundle before anything is
        // decided.
        applyPocketPrice();

        Object[] objects = findHighestEcpm();
        AdsChannelInfo currChannel = (objects[1] != null) ?  (AdsChannelInfo) objects[1] : null;
        // 如果当前渠道出价最高
        if (this.isHighestEcpm(currChannel)) {
            // A filled channel that no pending channel can beat ends the request; when nothing has
            // filled, currChannel is null and this check fails.
            this.notifySuccess(currChannel);
            return;
        }

        // 如果所有渠道请求失败
        if (checkAllFailed()) {
            return;
        }

        // Under EQ_PRICE, a result that arrives while others in the same round are still pending
        // does nothing; the last result of the round starts the next price tier.
        if (LoadStrategy.EQ_PRICE.equals(strategy)) {
            //同价格加载：本轮请求全部结束后加载下一批同价格渠道
            if (pendingChannels.size() <= 0) {
                Logger.logWarn(Logger.getTag(bundleRef), "本轮结束开始下一轮同价格");
                fillByEcpm(bundleRef.get()); // 同价格加载
            }
            return;
        }

        // 允许降级时加载队列中的下一个渠道
        if (allowFallback && loadedChannels.size() > 0) {
            // 已填充渠道不低于队首渠道时不再加载
            AdsChannelInfo nextChannel = loadedChannels.get(0);
            // Example: a best fill at 80 with the queue head at 60 means waiting for the pending
            // channels rather than loading a cheaper one; a head at 90 is loaded.
            if (currChannel != null && nextChannel != null && (currChannel.ecpm > nextChannel.ecpm
                    || (currChannel.ecpm == nextChannel.ecpm && currChannel.ecpmRank >= nextChannel.ecpmRank))) {
                return;
            }
            loadChannel(bundleRef.get(), nextChannel);

        } else if (pendingChannels.size() <= 0 && loadedChannels.size() > 0) {
            // isCurrFailed only suppresses this log line; an adapter that failed to build still
            // leads to the next round.
            if (AdMode.WATERFALL.equals(mode) && !isCurrFailed) {
                Logger.logWarn(Logger.getTag(bundleRef), "本轮请求失败,开始下一轮请求");
            }
            fillFixNumber(bundleRef.get());
        }
    }


    public void startLoad(Bundle request, List<SourceListDTO> sourceListDTOs) {
        this.bundleRef = new SoftReference<>(request);
        fillFromSources(request, sourceListDTOs);
        // Any strategy other than FIX_NUMBER, including null, starts with the head price tier.
        if (LoadStrategy.FIX_NUMBER.equals(strategy)) {
            fillFixNumber(request);
        } else {
            fillByEcpm(request); // 根据出价加广告
        }
    }

    /**
     * Loads the head channel and each following channel with the same ecpm, stopping at the first
     * different price. Example: queue prices [100, 100, 80] load both 100 channels and leave 80
     * queued.
     */
    public final void fillByEcpm(Bundle request) {
        if (loadedChannels != null && !loadedChannels.isEmpty()) {
            int ecpm = loadedChannels.get(0).ecpm;
            int count = loadedChannels.size();
            // 遍历加载相同出价渠道
            for(int i = 0; i < count && !loadedChannels.isEmpty(); i++) {
                AdsChannelInfo info = loadedChannels.get(0);
                if(ecpm == info.ecpm) {
                    loadChannel(request, info);
                } else  {
                    return;
                }
            }
        } else {
            return; // 无渠道数据
        }
    }

    public final void fillFixNumber(Bundle request) {
        if (loadedChannels.size() <= 0) {
            return;
        }

        // 获取loadChannels与fixCount中较小值
        int minCount = Math.min(loadedChannels.size(), fixCount);
        // 轮询请求渠道广告
        int index = 0;
        // The size check inside handles the queue shrinking faster than index grows, when a failed
        // adapter makes selectNextChannel load channels itself. A fixCount of 0 or below loads
        // nothing.
        while(index < minCount) {
            if (loadedChannels.size() > 0) {
                AdsChannelInfo info = loadedChannels.get(0);
                loadChannel(request, info);
            }
            index++;
        }

    }

    /**
     * Appends to loadedChannels without clearing it. Example: sources at ecpm 100 rank 1, ecpm 100
     * rank 3 and ecpm 80 rank 0 are queued as 100/3, then 100/1, then 80/0.
     */
    public void fillFromSources(Bundle request, List<SourceListDTO> sourceListDTOs) {
        // 按对应价格排序来自策略的渠道
        List<Map.Entry<SourceListDTO, Integer>> weightList = sortSourcesByEcpm(sourceListDTOs);

        // 按出价分组，同组内按ecpmRank降序加入待加载队列
        HashMap<SourceListDTO, Integer> group = new HashMap<>();
        int llCount = 0; // 迭代次数记录器
        int iteStep = -1; // 当前分组的出价
        for (Map.Entry<SourceListDTO, Integer> next : weightList) {
            int tmp = next.getValue();
            SourceListDTO dto = next.getKey();
            if (llCount++ == 0) {
                iteStep = tmp;
            }
            // A price change flushes the finished tier before the new entry is grouped, so tiers
            // enter the queue from highest to lowest price.
            if (iteStep != tmp) {
                fillGroup(group, request);
                group.clear();
                iteStep = tmp;
            }
            // A null rank counts as 0; sources that are equal as HashMap keys collapse into one
            // entry.
            group.put(dto, dto.getEcpmRank() == null ? 0 : dto.getEcpmRank());
        }
        // Flushes the last tier, which the loop never reaches on its own.
        if (group.size() > 0) {
            fillGroup(group, request);
        }
    }

    public final void fillGroup(HashMap<SourceListDTO, Integer> group, Bundle request) {
        if (group.size() > 0) {
            List<Map.Entry<SourceListDTO, Integer>> sortList = sortEntries(group);
            for (Map.Entry<SourceListDTO, Integer> next : sortList) {
                SourceListDTO dto = next.getKey();
                AdsChannelInfo info = toChannelInfo(request, dto);
                loadedChannels.add(info);
            }
        }
    }

    /**
     * Every channel built for one request shares the bundle's segment, test group, placement id
     * and ad type.
     */
    public AdsChannelInfo toChannelInfo(Bundle request, SourceListDTO dto) {
        return buildChannelInfo(dto, BundleHelper.getSelectSegment(request), BundleHelper.getTestGroupHit(request),
                BundleHelper.getPlacementId(request), BundleHelper.getAdType(request));
    }

    public void loadChannel(Bundle request, AdsChannelInfo sdkChannel) {
        // The channel leaves the queue whether it is served from cache, started, or fails to
        // build.
        loadedChannels.remove(sdkChannel); // 移除已加载渠道
        String sdkChannelKey = getChannelKey(sdkChannel);
        BaseChannelAdapter adapter = AdInstanceCache.getInstance().getValidAd(sdkChannelKey);
        if (adapter != null) {
            Logger.logDebug(Logger.getTag(bundleRef), "命中缓存: " + Logger.describe(sdkChannel));
            adapter.doBuriedPointTransformServerAdvRequest(true, 1, 0, "");
            completedChannels.add(sdkChannel);
            // Otherwise the cached channel stays in completedChannels and competes when later
            // results call findHighestEcpm.
            if (AdMode.POCKET_BOTTOM.equals(mode) || isHighestEcpm(sdkChannel)) {
                // 兜底模式或当前渠道出价最优时，清空请求状态并回调成功
                pendingChannels.clear();
                adapters.clear();
                completedChannels.clear();
                notifySuccess(sdkChannel);
            }
            return;
        }

        BaseChannelAdapter channelApi = createAdapter(sdkChannel, request);
        // On success, createAdapter has already added the channel to pendingChannels, so
        // isHighestEcpm waits for its result.
        if (channelApi == null) {
            // 适配器构造失败，按失败处理并选择下一个渠道
            selectNextChannel(sdkChannel, true);
            return;
        }
        channelApi.startAdapterADLoad();
    }

    /**
     * Builds the adapter through AdapterFactory from the channel tag and the bundle's ad type. On
     * success it registers the channel as pending and stores the adapter under its key; on failure
     * it registers nothing.
     */
    public BaseChannelAdapter createAdapter(AdsChannelInfo sdkChannel, Bundle request) {
        BaseChannelAdapter adapter = AdapterFactory.create(sdkChannel.tag, BundleHelper.getAdType(request), activityRef, lifeCycleRef.get());
        String sdkChannelKey = getChannelKey(sdkChannel);
        if (adapter != null) {
            pendingChannels.add(sdkChannel);
            adapters.put(sdkChannelKey, adapter);
            adapter.setSDKChannel(sdkChannel);
            return adapter;
        } else {
            Logger.logError(Logger.getTag(bundleRef), "构造适配器失败!" + sdkChannel);
            return null;
        }
    }

    /**
     * When auto pricing is on, ecpm and autoEcpm are swapped on the DTOs themselves: ecpm 50 with
     * autoEcpm 70 becomes ecpm 70 with autoEcpm 50. A second pass over the same list swaps a
     * positive pair back.
     */
    public final List<Map.Entry<SourceListDTO, Integer>> sortSourcesByEcpm(List<SourceListDTO> sourceListDTOs) {
        HashMap<SourceListDTO, Integer> ecpmValues = new HashMap<>();
        for (final SourceListDTO sourceListDTO : sourceListDTOs) {
            // 开启自动出价时交换ecpm与autoEcpm
            if (sourceListDTO.getAutoEcpmSwitch() == 1 && sourceListDTO.getAutoEcpm() > 0) {
                int autoConfigEcpm = sourceListDTO.getEcpm();
                sourceListDTO.setEcpm(sourceListDTO.getAutoEcpm());
                sourceListDTO.setAutoEcpm(autoConfigEcpm);
            }
            ecpmValues.put(sourceListDTO, sourceListDTO.getEcpm());
        }
        return sortEntries(ecpmValues);
    }

    /**
     * 降序排序
     */
    public final List<Map.Entry<SourceListDTO, Integer>> sortEntries(HashMap<SourceListDTO, Integer> sourcesMap) {
        List<Map.Entry<SourceListDTO, Integer>> list = new LinkedList<>(sourcesMap.entrySet());
        // HashMap iteration order is unspecified, so entries with equal values come out in no
        // defined order, even though Collections.sort is stable.
        Collections.sort(list, (x, y) -> (y.getValue()).compareTo(x.getValue()));
        return list;
    }

    /**
     * 根据策略渠道构造渠道信息
     */
    public final AdsChannelInfo buildChannelInfo(SourceListDTO sourceListDTO, SegmentListDTO segment, AbTestItemsDTO abTest, String placementId, AdType adsType) {
        AdsChannelInfo ret = new AdsChannelInfo();
        ret.appId = sourceListDTO.getSourceInfo().getAppId();
        ret.adspotId = sourceListDTO.getSourceInfo().getUnitId();
        Integer headerBiddingSwitch = sourceListDTO.getHeaderBiddingSwitch();
        // 不是关闭状态
        BidOption merge = BidOption.get(headerBiddingSwitch);
        if (merge != BidOption.CLOSE) {
            // The bidding source is copied only for the SERVER option.
            if (merge == BidOption.SERVER) {
                ret.biddingSource = sourceListDTO.getBiddingSource();
            }
            ret.hisEcpm = ret.ecpm; // 记录历史ecpm
        }
        ret.ecpm = sourceListDTO.getEcpm();
        // A null rank is written back to the DTO as 0, so later reads see the same value.
        if (sourceListDTO.getEcpmRank() == null) {
            sourceListDTO.setEcpmRank(0);
        }
        ret.ecpmRank = sourceListDTO.getEcpmRank();
        ret.source = sourceListDTO;
        ret.segment = segment;
        ret.abTest = abTest;
        ret.appId = sourceListDTO.getSourceInfo().getAppId();
        ret.placementId = placementId;
        ret.adsType = adsType;
        // platformId must parse as an int; otherwise parseInt throws NumberFormatException out of
        // this method and, through fillFromSources, out of startLoad.
        int plat = Integer.parseInt(sourceListDTO.getPlatformId());
        // A known platform id takes its tag from AdPlatformEnum, and any other id uses the adapter
        // name from the source info. If the enum lookup returns null, the tag stays unset.
        if (AdPlatformEnum.contain(plat)) {
            AdPlatformEnum adPlatform = AdPlatformEnum.obtainAdPlatform(plat);
            if (adPlatform != null) {
                ret.tag = adPlatform.getTag();
            }
            return ret;
        }
        ret.tag = sourceListDTO.getSourceInfo().getAdapter();
        return ret;
    }

    /**
     * 兜底模式下记录待加载队列首个渠道的出价并重新路由
     */
    public final void applyPocketPrice() {
        if (!AdMode.POCKET_BOTTOM.equals(mode)) {
            return;
        }
        if(loadedChannels == null || loadedChannels.size() <= 0) {
            return;
        }
        // Skipped when the bundle has been cleared or holds no ad type. Routing passes the current
        // mode with bidding closed.
        if (bundleRef != null && BundleHelper.getAdType(bundleRef.get()) != null) {
            BundleHelper.putPocketHighPrice(bundleRef.get(), loadedChannels.get(0).ecpm);
            SegmentRouter.routeSegment(BundleHelper.getAdType(bundleRef.get()), mode, BidOption.CLOSE, bundleRef.get());
        }
    }
}
