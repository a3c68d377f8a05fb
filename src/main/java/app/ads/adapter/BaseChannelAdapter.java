/*
 * Drives one ad slot through load, show, exposure, click, close and destroy, and passes each
 * outcome to an AdContext listener and to event reporting. A load starts a request timeout and a
 * load counter, runs the subclass's doLoadAD through Utils.switchMainThread, and ends in
 * handleSucceed or handleFailed. Once isLoadFinish is set, or the timeout has fired for a
 * non-splash ad, later results are ignored. Subclasses implement doLoadAD, doShowAD,
 * doShowAdContainer and doDestroy and call the handle methods from their SDK callbacks.
 * setSDKChannel should run before loading, because channelInfo is read throughout and that call
 * may replace the timeout scheduler.
 */
package app.ads.adapter;

import app.lanrito.AdChannelManager;
import ads.cache.AdLoadQueue;
import app.ads.sdk.core.context.AdAdapter;
import app.ads.sdk.core.context.AdContext;
import app.ads.filter.AdType;
import app.ads.filter.Logger;
import app.ads.filter.ReportStatus;
import app.ads.report.AdEventReporter;
import app.device.info.DelayedTaskScheduler;
import app.device.info.util.StringUtils;

import android.app.Activity;
import android.os.CountDownTimer;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.BidOption;
import com.melsario.JAGatherAd.api.ad.custom.CustomUtils;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.model.AdsChannelInfo;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

/**
 * 广告中间层基类，基础功能模块，所有接口处理，逻辑处理都在此类
 */
public abstract class BaseChannelAdapter implements AdAdapter {

    /**
     * Receives the token from obtainBiddingParam; the value may be empty when polling ends without
     * a token or throws.
     */
    public interface BiddingTokenCallback {
        /**
         * @param token token
         */
        void obtain(String token);
    }

    /**
     * Built from the runtime subclass name, so each concrete adapter logs under its own prefix,
     * e.g. "[FooAdapter]".
     */
    public String TAG = "[" + getClass().getSimpleName() + "]";
    public SoftReference<Activity> softReferenceActivity;
    public AdContext baseListener;
    /**
     * 当前广告位（渠道&广告）信息
     */
    public AdsChannelInfo channelInfo;
    /**
     * 广告是否加载结束
     */
    public boolean isLoadFinish = false;
    /**
     * Set at the end of startAdapterADLoad; reported load durations are measured from it, and load
     * reporting is skipped while it is still zero.
     */
    public long requestStartTime;
    /**
     * Set by handleExposure; once true, show does nothing and non-banner exposures are not
     * reported again.
     */
    public boolean isExposure = false;
    /**
     * Together with INTERVAL_SHOW, this drops any show call made within 50 ms of the last accepted
     * one.
     */
    public Long lastShowTime = 0L;
    public final int INTERVAL_SHOW = 50;
    /**
     * 是否中断竞价的标志位
     */
    public boolean cancelBidding;

    /**
     * Read on every token poll in obtainBiddingParam; when true, the current token is delivered at
     * once, even if it is empty.
     */
    @Override
    public void cancelBidding(boolean cancelBidding) {
        this.cancelBidding = cancelBidding;
    }

    /**
     * Makes handleClose act only on its first call.
     */
    public boolean isClose = false;

    /**
     * Set by checkFailed on a failure while channelInfo is present; after that,
     * doRequestFailureLog writes nothing more.
     */
    public boolean hasFailed = false;

    public boolean isDestroy = false;

    /**
     * While true, a banner failure on the listener's current channel does not destroy the adapter.
     */
    public boolean refreshing = false;

    /**
     * 是否只加载不展示
     */
    public boolean isLoadOnly = false;

    /**
     * Incremented on each load start and decremented on each handled failure; checkFailed uses a
     * negative value to detect repeated failures.
     */
    public int adNum = 0;

    /**
     * The scheduler starts with the global timeout from AdsManager; setSDKChannel may replace it
     * with a per-segment value.
     */
    public BaseChannelAdapter(SoftReference<Activity> softReferenceActivity, AdContext listener) {
        this.softReferenceActivity = softReferenceActivity;
        this.baseListener = listener;
        timeoutUtils = new DelayedTaskScheduler(AdsManager.getInstance().advRequestTimeout);
    }

    /**
     * Loads without showing; a later show call waits until adStatus reaches 1.
     */
    @Override
    public void loadOnly() {
        isLoadOnly = true;
        startAdapterADLoad();
    }

    @Override
    public void loadAndShow() {
        isLoadOnly = false;
        startAdapterADLoad();
    }

    @Override
    public boolean canOptInit() {
        return true;
    }


    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public abstract void doShowAdContainer();


    public DelayedTaskScheduler timeoutUtils;

    private void cancelAdvRequestTimeout() {
        timeoutUtils.cancel();
    }

    /**
     * 请求超时倒计时，超时后按失败处理
     */
    private void doAdvRequestTimeout() {
        // On expiry this reports failure 40001. The scheduler's finished flag then makes
        // handleFailed and handleSucceed ignore late results, except for splash ads.
        timeoutUtils.schedule(() -> handleFailed(AdsError.parseErr("40001", "request time out!")));
    }

    /**
     * Worked case: one load gives adNum 1, and its first failure gives 0 and sets hasFailed. A
     * second failure gives -1 with hasFailed set, so this throws, and handleFailed skips adStatus
     * and onAdFailed. Without channelInfo, nothing is flagged or thrown.
     */
    private void checkFailed() throws Exception {
        adNum--;
        Logger.debug(TAG, "[checkFailed] adNum = " + adNum);
        if (channelInfo != null) {
            if (hasFailed && adNum < 0) {
                Logger.debug(TAG, "  -- ad failed check --  ,  already failed , skip callback onFailed");
                throw new Exception("  -- ad failed check --  ,  already failed , skip callback onFailed");
            }
            hasFailed = true;
        }
    }

    /**
     * Reports code 20009 for the POCKET_BOTTOM mode and 20008 otherwise. handleFailed calls this
     * before checkFailed, so the first failure still passes the hasFailed check.
     */
    private void doRequestFailureLog(AdsError error) {
        try {
            if (hasFailed) return;

            if (error == null || channelInfo == null || channelInfo.source == null)
                return;
            boolean pocket = channelInfo.source.getBottomType().equals(AdChannelManager.AdMode.POCKET_BOTTOM.value);
            Logger.reportCode(pocket ? "20009" : "20008",
                    getLogTag() + "[fail to load ad]" + TAG +
                            (pocket ? "(兜底)" : "(瀑布流)") +
                            "请求失败:" + Logger.describe(channelInfo) + error.msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A banner failure is reported and the adapter destroyed, unless isBannerFailed says a refresh
     * is pending.
     */
    public void doBannerFailed(AdsError error) {
        try {
            //banner广告展示失败了主动进行销毁
            if (isBannerFailed()) {
                handleFailed(error);
                doDestroy();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    private boolean isBannerFailed() {
        // Defaults to true, so without channel info or a listener current channel, a refreshing
        // banner is treated as the running one.
        boolean isRunning = true;
        if (channelInfo != null) {
            String id = channelInfo.adspotId;
            if (baseListener != null && baseListener.getCurrentChannel() != null) {
                String curID = baseListener.getCurrentChannel().adspotId;
                Logger.debug("【isBannerFailed-check】", "curID = " + curID + " id = " + id);
                // Channels are matched by adspotId, so the current channel counts as this adapter
                // when the ids are equal.
                isRunning = id.equals(curID);
            }
        }
        Logger.debug("【isBannerFailed-check】", "refreshing = " + refreshing + " isRunning = " + isRunning);
        //运行中的banner广告在刷新时，失败不进行销毁
        if (refreshing && isRunning) {
            Logger.debug("【isBannerFailed-check】", "等待刷新中，即使失败也不进行销毁操作");
            return false;
        }
        Logger.debug("【isBannerFailed-check】", " 广告失败，进行销毁操作");
        return true;
    }


    /**
     * 广告加载&展示结束，进行资源释放
     */
    public void destroy() {
        // The flag is set before subclass cleanup runs, so doDestroy implementations can already
        // see it.
        isDestroy = true;
        doDestroy();
    }

    /**
     * 上报广告中间层透传服务端广告请求数据相关
     */
    public void doBuriedPointTransformServerAdvRequest(boolean isSuccess, int isReadyTime, int totalCost, String msg) {
        try {
            // Skips reporting until a load has stamped requestStartTime.
            if (requestStartTime > 0) {
                AdEventReporter.reportAdLoaded(channelInfo, isReadyTime, isSuccess, totalCost, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void startAdapterADLoad() {
        try {
            if (channelInfo != null) {
                String channelDesc = Logger.describe(channelInfo);
                Logger.info(getLogTag(), "开始请求: " + channelDesc);
            }
            //请求超时倒计时
            doAdvRequestTimeout();
            adNum++;
            isLoadFinish = false;
            // Any Throwable raised in this block, including from this hand-off or the status
            // write, becomes failure 20000.
            Utils.switchMainThread(this::doLoadAD);
            // adStatus values written here: 0 at load start, 1 on success, 2 on failure, and 3
            // when show is asked before success.
            channelInfo.adStatus = 0;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            handleFailed(AdsError.parseErr("20000", "BaseChannelAdapter load Throwable"));
        }

        // Stamped even after a caught Throwable, so later durations count from this point.
        requestStartTime = System.currentTimeMillis();
    }

    /**
     * 广告sdk真实渠道调用加载
     */
    public abstract void doLoadAD();

    /**
     * 广告sdk真实渠道显示
     */
    public abstract void doShowAD();

    @Override
    public void show() {
        // Example: lastShowTime 1000 and a call at 1030 give 30 < 50, so the call is dropped; a
        // call at 1060 proceeds.
        boolean filter = System.currentTimeMillis() - lastShowTime < INTERVAL_SHOW ? true : false;
        if (!isExposure && !filter) {
            lastShowTime = System.currentTimeMillis();//记录最后一次操作时间
            Utils.switchMainThread(() -> {
                Logger.track(getLogTag(), Logger.format("广告展示"));
                try {
                    //仅加载且广告尚未成功时，暂不展示
                    if (isLoadOnly && channelInfo.adStatus != 1) {
                        channelInfo.adStatus = 3;
                        Logger.debug(TAG, "广告尚未获取到，暂无法执行展示，请耐心等待，" +
                                "SDK会在收到广告后，立即执行广告展示。若广告一直未展示，请检查广告失败回调和对应log信息，了解展示失败原因");
                        return;
                    }
                    Logger.debug(getLogTag(), "展示show: " + Logger.describe(channelInfo));
                    // The container is prepared first, then doShowAD is queued through
                    // Utils.switchMainThread, and an ecpm report is sent with the DEFAULT status.
                    doShowAdContainer();
                    Utils.switchMainThread(this::doShowAD);
                    AdEventReporter.reportEcpm(channelInfo, ReportStatus.DEFAULT.value);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    handleFailed(AdsError.parseErr("30004", "BaseChannelAdapter show Throwable"));
                }
            });
        }
    }


    /**
     * 广告加载失败监听处理
     *
     * @param errorCode 渠道error code
     * @param errorMsg  渠道error msg
     */
    public void handleFailed(int errorCode, String errorMsg) {
        handleFailed("" + errorCode, errorMsg);
    }

    /**
     * 广告加载失败监听处理
     *
     * @param errorCode 渠道error code
     * @param errorMsg  渠道error msg
     */
    public void handleFailed(String errorCode, String errorMsg) {
        handleFailed(AdsError.parseErr(errorCode, errorMsg));
    }

    public void handleFailed(AdsError error) {
        // A fired timeout blocks non-splash results; isLoadFinish blocks anything after a
        // delivered success or failure.
        boolean isFailed = timeoutUtils.finished && !baseListener.getAdType().equals(AdType.SPLASH);
        if (isLoadFinish || isFailed) {
            return;
        }
        // Reporting and logging happen before checkFailed, so repeat failures are still reported
        // even when the listener callback is suppressed.
        doBuriedPointTransformServerAdvRequest(false, 0, (int) (System.currentTimeMillis() - requestStartTime), error.msg);
        doRequestFailureLog(error);
        cancelAdvRequestTimeout();
        try {
            checkFailed();
            channelInfo.adStatus = 2;
            if (baseListener != null) {
                baseListener.onAdFailed(error, channelInfo);
                // Only set when a listener exists; with no listener, later results are still
                // processed.
                isLoadFinish = true;
            } else {
                Logger.warn(TAG, "baseListener is null");
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }


    /**
     * 广告成功状态
     */
    public void handleSucceed() {
        // Uses the same guard as handleFailed. adStatus becomes 1 at once, while the report,
        // onAdSucceed and isLoadFinish run in the posted task; a Throwable here becomes failure
        // 20000.
        boolean isFailed = timeoutUtils.finished && !baseListener.getAdType().equals(AdType.SPLASH);
        if (isLoadFinish || isFailed) {
            return;
        }
        cancelAdvRequestTimeout();
        try {
            Logger.debug(TAG, "广告获取成功");
            channelInfo.adStatus = 1;
            Utils.switchMainThread(() -> {
                if (baseListener != null) {
                    doBuriedPointTransformServerAdvRequest(true, 0, (int) (System.currentTimeMillis() - requestStartTime), "");
                    baseListener.onAdSucceed(channelInfo);
                    isLoadFinish = true;
                } else {
                    Logger.warn(TAG, "baseListener is null");
                }

            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            handleFailed(AdsError.parseErr("20000"));
        }
    }

    /**
     * 广告曝光成功回调，非banner广告仅回调一次
     */
    public void handleExposure() {
        // Banners pass this guard every time, so each banner exposure is reported; other types
        // report only the first.
        if (isExposure && !AdType.BANNER.equals(baseListener.getAdType())) return;
        try {
            Logger.debug(TAG, "广告曝光成功");
            Utils.switchMainThread(() -> {
                if (baseListener != null) {
                    baseListener.onAdExposure(channelInfo);
                } else {
                    Logger.warn(TAG, "baseListener is null");
                }
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        AdEventReporter.reportEcpm(channelInfo, ReportStatus.SUCCESS.value);
        Logger.debug(getLogTag(), "广告曝光成功:" + Logger.describe(channelInfo));
        // Drops the first queued loader for this placementId, then marks the exposure.
        AdLoadQueue.getInstance().removeFirstLoader(channelInfo.placementId);
        isExposure = true;
    }

    /**
     * 广告点击事件
     */
    public void handleClick() {
        // The listener check runs inside the posted task, while the reporter call after the try
        // runs whether or not a listener exists.
        try {
            Logger.debug(TAG, "广告点击");
            Utils.switchMainThread(() -> {
                if (baseListener == null) {
                    Logger.warn(TAG, "baseListener is null");
                    return;
                }
                baseListener.onAdClicked(channelInfo);
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        AdEventReporter.reportAdsClose(channelInfo);
    }

    /**
     * 广告关闭事件，仅处理一次
     */

    public void handleClose() {
        // The posted task only warns when the listener is missing; no close callback is sent to
        // the listener here.
        if (isClose) {
            return;
        }
        Logger.track(getLogTag(), Logger.format("广告关闭"));
        try {
            Utils.switchMainThread(() -> {
                if (baseListener == null)
                    Logger.warn(TAG, "baseListener is null");
            });
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        AdEventReporter.reportAdsExposure(channelInfo);
        isClose = true;
    }

    public String getBiddingSource() {
        // Returns an empty string when no channel is set; the setter below ignores calls in that
        // case.
        return channelInfo != null ? channelInfo.biddingSource : "";
    }

    public void setBiddingSource(String biddingSource) {
        if (channelInfo != null) {
            channelInfo.biddingSource = biddingSource;
        }
    }

    /**
     * Returns 0 when no channel is set.
     */
    public int getEcpm() {
        if (channelInfo != null) {
            return channelInfo.ecpm;
        }
        return 0;
    }

    /**
     * 根据广告渠道,选择合适的adAPPID
     *
     * @return adappId
     */
    public String getAppID() {
        return CustomUtils.getAppID(channelInfo);
    }

    /**
     * 通过广告渠道,选择唯一ID
     *
     * @return unitId
     */
    public String getUnitId() {
        return CustomUtils.getUnitId(channelInfo);
    }

    /**
     * 通过广告渠道,获取渠道自定义参数
     *
     * @return 自定义参数
     */
    public HashMap<String, Object> getCustomParam() {
        return CustomUtils.getCustomParam(channelInfo);
    }

    public AdsChannelInfo getChannelInfo() {
        return channelInfo;
    }

    /**
     * 竞价成功信息回传
     */
    public void notifyBidWind(double biddingPrice, List<String> acceptorIdList) {
    }

    /**
     * 竞价失败信息回传
     */
    public void notifyBidFailure(List<String> responseId, AdsChannelInfo failedChannel) {
    }

    /**
     * 获取bidding token
     */
    public String biddingToken() {
        // Default returns an empty token, so with no override polling ends at the timeout with an
        // empty string.
        return "";
    }

    /**
     * 轮询获取bidding token，超时后返回当前token
     * @param biddingTokenCallback 回调
     * @param timeOut timeOut时间
     */

    public void obtainBiddingParam(BiddingTokenCallback biddingTokenCallback, int timeOut) {
        // Example: timeOut 1000 and an interval of 200 poll about five times. The first non-empty
        // token, or a cancelBidding request, delivers the token and stops the timer. Otherwise the
        // token current at expiry is delivered.
        Utils.switchMainThread(() -> {
            new CountDownTimer(timeOut, AdsManager.getInstance().biddingTokenInterval) {
                @Override
                public void onFinish() {
                    try {
                        if (biddingTokenCallback !=null ) {
                            biddingTokenCallback.obtain(biddingToken());
                            this.cancel();
                        }
                    } catch (Exception e) {
                        // On an error at expiry, an empty token is delivered so the caller is not
                        // left waiting.
                        Logger.warn(TAG + Logger.getTag(baseListener.getAdType()), "获取token失败!" + Logger.describe(channelInfo));
                        biddingTokenCallback.obtain("");
                        this.cancel();
                    }
                }

                @Override
                public void onTick(long l) {
                    try {
                        String token = biddingToken();
                        if (!StringUtils.isEmpty(token) && biddingTokenCallback !=null) {
                            biddingTokenCallback.obtain(token);
                            this.cancel();
                        }
                        if (cancelBidding) {
                            if (biddingTokenCallback !=null) {
                                biddingTokenCallback.obtain(biddingToken());
                                this.cancel();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            }.start();
        });
    }


    /**
     * 广告销毁前需要做的释放处理
     */
    public abstract void doDestroy();

    /**
     * A new scheduler is made only when the segment supplies a timeout. Calling this after
     * startAdapterADLoad leaves the running timeout on the old scheduler.
     */
    public void setSDKChannel(AdsChannelInfo channelInfo) {


        try {
            this.channelInfo = channelInfo;

            if (channelInfo != null && channelInfo.segment != null && channelInfo.segment.getAdsRequestTimeout() != null) {
                timeoutUtils = new DelayedTaskScheduler(channelInfo.segment.getAdsRequestTimeout().intValue());
            }
        } catch (
                Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    private String getLogTag() {
        return Logger.getTag(getAdType());
    }

    private AdType getAdType() {
        if (baseListener != null) {
            return baseListener.getAdType();
        }
        return null;
    }

    /**
     * Returns null when no reference is set or the activity has been reclaimed.
     */
    public Activity getActivity() {
        if (softReferenceActivity != null)
            return softReferenceActivity.get();
        return null;
    }

    public void setActivity(Activity activity) {
        this.softReferenceActivity = new SoftReference<>(activity);
    }

    /**
     * 开启头部竞价时更新ecpm
     */
    public void updateHeadBiddingEcpm(int ecpm) {
        // The ecpm is written to both channelInfo and its source only when a header-bidding switch
        // is present and is not CLOSE.
        if (channelInfo != null && channelInfo.source != null && channelInfo.source.getHeaderBiddingSwitch() != null && BidOption.CLOSE != BidOption.get(channelInfo.source.getHeaderBiddingSwitch())) {
            channelInfo.ecpm = ecpm;
            channelInfo.source.setEcpm(ecpm);
        }

    }

}
