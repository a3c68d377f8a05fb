/*
 * Keeps a process-wide FIFO queue of report request builders and sends them strictly one at a
 * time. enqueue maps a report type to an AdRequests builder and appends it, and if the queue was
 * empty before, it starts sendHead. sendHead sends the head entry through AdRemoteApi. Both
 * callbacks log that head with dumpLog and then call dequeueAndSend, which drops it and sends the
 * next, so the head stays queued while its request is in flight.
 */
package app.ads.report;

import app.ads.filter.AdType;
import app.ads.filter.Logger;
import ad.api.client.AdRemoteApi;
import app.ad.report.AdRequests;
import app.ads.sdk.core.util.text.UrlEncoder;

import com.melsario.JAGatherAd.api.Constant.AdPlatformEnum;
import com.melsario.JAGatherAd.api.request.bean.AdReportResponseJava;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

import java.util.SortedMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class BuriedPointManager {

    private static final String TAG = "BuriedPointManager";

    public static final int BURIED_TYPE_USAGE_TIME_REPORT = -1;
    public static final int BURIED_TYPE_CLOSE_REPORT = 0;
    public static final int BURIED_TYPE_STAREQ_REPORT = 2;
    public static final int BURIED_TYPE_FUL_CHAIN_REPORT = 3;
    public static final int BURIED_TYPE_BR_REPORT = 4;
    public static final int BURIED_TYPE_AD_SOURCE_REPORT = 5;
    public static final int BURIED_TYPE_AD_LOADED_REPORT = 6;
    public static final int BURIED_TYPE_AD_ECPM_REPORT = 7;
    public static final int BURIED_TYPE_SHOW_REPORT = 8;
    public static final int BURIED_TYPE_CLICK_REPORT = 9;

    /**
     * Created lazily by getInstance, which is how AdEventReporter reaches the queue.
     */
    public static BuriedPointManager instance;
    /**
     * Index 0 is the request being sent or about to be sent; dequeueAndSend removes entries from
     * the front.
     */
    public CopyOnWriteArrayList<JARequestBuilder> pendingRequests = new CopyOnWriteArrayList<>();

    public static synchronized BuriedPointManager getInstance() {
        if (instance == null) {
            instance = new BuriedPointManager();
        }
        return instance;
    }

    /**
     * Called from both callbacks once the head finishes: it removes the head and sends the new
     * one, or stops when the queue is empty.
     */
    public final synchronized void dequeueAndSend() {
        if (pendingRequests.size() > 0) {
            pendingRequests.remove(0);
            sendHead();
        }
    }


    /**
     * Adding and sending are synchronized on this instance, so queue changes from new events and
     * from callbacks do not interleave.
     */
    public final synchronized void enqueue(int type, BuriedPointEvent data, String tag, String extra, Object payload) {
        JARequestBuilder requestBuilder = null;
        try {
            switch (type) {
                case BURIED_TYPE_STAREQ_REPORT:
                    requestBuilder = AdRequests.buildStaReqReport(data, tag);
                    break;
                case BURIED_TYPE_BR_REPORT:
                    requestBuilder = AdRequests.buildBrReport(data, tag);
                    break;
                case BURIED_TYPE_AD_ECPM_REPORT:
                    requestBuilder = AdRequests.buildShowReport(data);
                    break;
                case BURIED_TYPE_SHOW_REPORT:
                    requestBuilder = AdRequests.buildStartReport(data);
                    break;
                case BURIED_TYPE_CLICK_REPORT:
                    requestBuilder = AdRequests.buildClickReport(data);
                    break;
                case BURIED_TYPE_CLOSE_REPORT:
                    requestBuilder = AdRequests.buildCloseReport(data);
                    break;
                case BURIED_TYPE_FUL_CHAIN_REPORT:
                    requestBuilder = AdRequests.buildTrafficReport(data);
                    break;
                case BURIED_TYPE_AD_LOADED_REPORT:
                    requestBuilder = AdRequests.buildAdPlatformReport(data, tag);
                    break;
                case BURIED_TYPE_AD_SOURCE_REPORT:
                    requestBuilder = AdRequests.buildAdSourceReport(data, payload);
                    break;
                case BURIED_TYPE_USAGE_TIME_REPORT:
                    requestBuilder = AdRequests.buildUsageTimeReport(data);
                    break;
            }

            // An unmatched type leaves the builder null, so nothing is queued or sent; an
            // exception from a builder is printed and swallowed.
            if (requestBuilder != null) {
                pendingRequests.add(requestBuilder);
                Logger.debug(TAG, "添加埋点数据:" + Logger.eventName(type));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A size of 1 after adding means the queue was empty and nothing is in flight. Enqueueing
        // A gives size 1 and sends A. Enqueueing B while A is pending gives size 2, and B waits
        // until A's callback dequeues A.
        if (requestBuilder != null && pendingRequests.size() <= 1) {
            sendHead();
        }
    }

    public void enqueueWithTag(int type, BuriedPointEvent data, String tag) {
        enqueue(type, data, tag, "", null);
    }

    public void enqueueDefault(int type, BuriedPointEvent data) {
        enqueue(type, data, "", "", null);
    }

    // 附带额外数据
    public void enqueueWithPayload(int type, BuriedPointEvent data, Object payload) {
        enqueue(type, data, "", "", payload);
    }


    public final synchronized void sendHead() {
        // 首先检查队列是否有数据需要处理
        if (pendingRequests.size() <= 0) {
            return;
        }
        
        // The head builder is read, not removed, and 3 is passed with it. Success and failure both
        // advance the queue, so a failed report is dropped rather than queued again.
        AdRemoteApi.requestWithRetry(
            new HttpAdvancedRequest.AdvancedResponseHandler<AdReportResponseJava>() {
                @Override
                public void onRequestSuccess(AdReportResponseJava response) {
                    // 请求成功，记录成功消息并处理下一个数据
                    dumpLog("", true);
                    // 请求成功后，删除当前数据，继续处理后续数据
                    dequeueAndSend();
                }

                @Override
                public void onRequestFailure(int errorCode, String errorMessage) {
                    // 记录失败消息
                    dumpLog(errorMessage, false);
                    // 请求失败后，删除当前数据，继续处理后续数据
                    dequeueAndSend();
                }
            }, 
            3,
            pendingRequests.get(0), 
            AdReportResponseJava.class
        );
    }

    /**
     * Must run before dequeueAndSend, because it prints the parameters of the head entry, which is
     * the request that just finished.
     */
    public final void dumpLog(String message, boolean success) {
        try {
            // 输出当前上报数据的参数及成功或失败消息
            if (pendingRequests.size() > 0) {
                SortedMap<String, Object> parameters = pendingRequests.get(0).getParam();
                StringBuilder output = new StringBuilder();
                output.append(message).append("{").append("\n");
                output.append("\n{").append("\n");
                for (String key : parameters.keySet()) {
                    // Values are URL-encoded for the log; a null value throws inside the try, and
                    // the log line is skipped.
                    output.append("   ")
                            .append(key).append(":")
                            .append(UrlEncoder.encode(parameters.get(key).toString()))
                            .append("\n");
                }
                output.append("}");

                if (success) {
                    Logger.info(TAG, output.toString());
                } else {
                    Logger.warn(TAG, output.toString());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Plain data carrier filled by AdEventReporter and passed to the AdRequests builders; which
     * fields a report uses depends on its type.
     */
    public static class BuriedPointEvent {
        public String placementId;
        public AdSetting.DataDTO.AbTestItemsDTO abTest;
        public AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO segment;
        public AdSetting.DataDTO.AbTestItemsDTO.SegmentListDTO.SourceListDTO source;
        /**
         * Normally 1 for success and 0 for failure via setResultFlag, but the eCPM report writes a
         * level straight into it.
         */
        public int resultFlag;
        public String extraValue = "";
        public int adSourceCode;
        public int duration;
        public int sourceWeight;
        public boolean reportable;
        public AdPlatformEnum platform;

        public void setAdSourceCode(AdType adType) {
            // Stores the numeric code that Logger assigns to the ad type, not the enum itself.
            this.adSourceCode = Logger.codeOf(adType);
        }

        public void setResultFlag(boolean result) {
            this.resultFlag = result ? 1 : 0;
        }

        public void setReportable(boolean reportable) {
            this.reportable = reportable;
        }

        public boolean isReportable() {
            return reportable;
        }

        public AdPlatformEnum getPlatform() {
            return platform;
        }

        public void setPlatform(AdPlatformEnum platform) {
            this.platform = platform;
        }
    }
}
