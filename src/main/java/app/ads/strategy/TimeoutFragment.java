/*
 * Starts a request-wide timeout when the step begins. start caches the bundle, fetch time, ad type
 * and segment, computes the timeout from them, and schedules a task. When the task fires, it looks
 * up a cached adapter for waterfall mode through CacheBidLoader, stores it in the bundle as the
 * timeout pick, then finishes the step and cancels the timer.
 */
package app.ads.strategy;

import app.device.info.DelayedTaskScheduler;
import app.ads.adapter.BaseChannelAdapter;
import app.ads.filter.AdType;
import app.ads.filter.Logger;
import app.ads.sdk.core.filter.TimeoutConfig;
import app.bundle.BundleHelper;
import app.lanrito.AdChannelManager;
import app.lanrito.CacheBidLoader;

import android.os.Bundle;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.easy_business.api.BusinessFragment;

/**
 * <p>超时调度行为</p>
 */

public class TimeoutFragment extends BusinessFragment {

    public AdType adType;
    public AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO segment;
    /**
     * Kept as a field because startTimer and loadWaterfallAd read it instead of taking it as an
     * argument.
     */
    public Bundle bundle;
    public Integer defaultTimeout;

    public DelayedTaskScheduler timer;

    public final void startTimer(int timeout) {
        Logger.info(Logger.getTag(bundle), Logger.format("广告位超时任务开启"));
        Logger.info(Logger.getTag(bundle), "广告位超时时间(ms):" + timeout);

        timer = new DelayedTaskScheduler(timeout);
        timer.setDelay(timeout);
        timer.schedule(() -> {
            // 广告位调度超时，将立马进入瀑布流
            loadWaterfallAd();
            finish(bundle);
            timer.cancel();
        });
    }

    public final void loadWaterfallAd() {
        CacheBidLoader cacheBidLoader = new CacheBidLoader(
                BundleHelper.getActivity(bundle),
                BundleHelper.getLoadedLifeCycle(bundle),
                AdChannelManager.AdMode.WATERFALL);

        BaseChannelAdapter baseChannelAdapter = cacheBidLoader.findCachedChannel(bundle, null);
        BundleHelper.putTimeoutPick(bundle, baseChannelAdapter);
    }

    @Override
    public void onHostRef(Bundle bundle) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void start(Bundle bundle) {
        if (bundle == null) {
            termination(null);
            return;
        }
        // These fields must be set before calculateTimeout and startTimer, which read them rather
        // than taking arguments.
        this.bundle = bundle;
        this.defaultTimeout = BundleHelper.getFetchTime(bundle);
        this.adType = BundleHelper.getAdType(bundle);
        this.segment = BundleHelper.getSelectSegment(bundle);

        BundleHelper.getPlacementId(bundle);

        // 广告位相关超时时间配置
        int timeout = calculateTimeout();

        startTimer(timeout);

    }

    @Override
    public void onTermination() {

    }

    public final int calculateTimeout() {
        int timeout;
        // For non-splash ads, a segment's advRequestTimeout wins over the global timeoutPull. It
        // is scaled by FILTER_TIMEOUT and cast to int, which drops any fractional part.
        if (AdType.SPLASH.equals(adType)) {
            // 闪屏使用传入的超时时间
            timeout = defaultTimeout;
        } else {
            // 其他广告位的优先级为“广告位 > 客户端集中配置”
            boolean isConfigTimeout = segment != null && segment.getAdvRequestTimeout() != null;
            if (isConfigTimeout) {
                timeout = (int) (segment.getAdvRequestTimeout() * TimeoutConfig.FILTER_TIMEOUT);
            } else {
                timeout = AdsManager.getInstance().timeoutPull;
            }
        }

        // Any result below FILTER_TIMEOUT is raised to it. For example, a configured
        // advRequestTimeout of 0 gives 0, which becomes FILTER_TIMEOUT.
        int delayCut = TimeoutConfig.FILTER_TIMEOUT;
        // 确保至少给与FILTER_TIMEOUT毫秒的请求时间
        if (timeout < delayCut) {
            timeout = delayCut;
        }

        return timeout;
    }
}
