/*
 * addParam collects bid entries for each slot. requestBid then posts them as one JSON body to
 * headBiddingUrl and starts a timeout. The network result and the timeout both end in the
 * synchronized finish methods, and only the first to run reaches the callback, because that method
 * then sets callback to null. All addParam calls must come before requestBid, since buildRequest
 * serializes params once, when the request is built.
 */
package app.ads.strategy;

import app.device.info.DelayedTaskScheduler;
import app.ads.filter.Logger;
import app.http.request.ApiConfig;
import ads.cache.AccessTokenManager;

import android.text.TextUtils;

import com.melsario.JAGatherAd.api.request.Constant;
import com.melsario.JAGatherAd.api.request.HttpRequestHelper;
import com.melsario.JAGatherAd.api.request.JsonHelper;
import com.melsario.JAGatherAd.api.request.bean.BiddingResponse;
import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * <p>竞价请求辅助类，处理请求超时；
 * 竞价结束后才进行信息回调，无论竞价成功还是竞价失败</p>
 */
public class HeadBiddingRequestHelper<T> {

    // 请求地址
    public final String url = ApiConfig.headBiddingUrl;

    // 请求参数
    public SortedMap<String, Object> params;
    /**
     * Held softly so a pending request does not keep the host alive; it may be cleared before the
     * response arrives.
     */
    public SoftReference<ResultCallback<T>> callback;

    /**
     * Created anew by each requestBid call and cancelled by whichever finish method runs.
     */
    public DelayedTaskScheduler timer;

    /**
     * The first call creates the sorted body with an empty sdkParam list and the access token;
     * each call appends one entry. Any exception is only logged, so the entry is silently lost.
     */
    public void addParam(String placementId, String slotId, String apiVersion, String bid) {
        try {
            if(params == null) {
                // TreeMap keeps keys sorted, so the body always serializes accessToken before
                // sdkParam.
                params = new TreeMap<>();
                params.put("sdkParam", new ArrayList<>());
                // The token is read once, when the first entry is added, and not when the request
                // is sent.
                params.put("accessToken", AccessTokenManager.getInstance().getAccessToken());
            }
            ArrayList<Object> objectList = (ArrayList<Object>) params.get("sdkParam");
            // Entry keys also come out sorted. For example, addParam("p1", "s1", "", "t") yields
            // data t, pid p1 and sid s1, with no v.
            SortedMap<String, String> map = new TreeMap<>();
            map.put("data", bid);
            map.put("pid", placementId);
            map.put("sid", slotId);
            // The version key is sent only when non-empty.
            if(!TextUtils.isEmpty(apiVersion)) {
                map.put("v", apiVersion);
            }
            objectList.add(map);
        }catch (Exception e) {
            Logger.error("[HeadBiddingRequestHelper]", e.getMessage());
        }
    }

    /**
     * Synchronized with finishWithError so the response and the timeout cannot both run the
     * callback; whichever runs first clears it, and the second finds it null.
     */
    public final synchronized void finishWithResult(T t) {
        if (callback != null && callback.get() != null) {
            // If the host has been collected, the result is dropped without a call, and the
            // request still ends.
            callback.get().onSuccess(t);
        }
        // 请求结束，销毁调用对象，不持有宿主
        callback = null;
        // 取消定时器
        timer.cancel();
    }

    public final synchronized void finishWithError(int errCode, String errMessage) {
        if (callback != null && callback.get() != null) {
            callback.get().onError(errCode, errMessage);
        }
        // 请求结束，销毁调用对象，不持有宿主
        callback = null;
        // 取消定时器
        timer.cancel();
    }

    /**
     * Callback is stored before the request is built so any response can reach it.
     */
    public void requestBid(ResultCallback<T> hostCallback, Class<BiddingResponse> clazz, int timeout) {
        this.callback = new SoftReference<>(hostCallback);
        JARequestBuilder request = buildRequest();
        // The handler turns both network outcomes into the finish methods, so the callback sees
        // each request end at most once.
        HttpRequestHelper.request(request, clazz, new HttpAdvancedRequest.AdvancedResponseHandler<T>() {
            @Override
            public void onRequestFailure(int errCode, String errMessage) {
                finishWithError(errCode, errMessage);
            }

            @Override
            public void onRequestSuccess(T entity) {
                finishWithResult(entity);
            }
        });

        // 设置超时任务
        timer = new DelayedTaskScheduler();
        // The timeout reports error 40001 through the same path as a network error, so a late
        // response is ignored.
        timer.scheduleWithDelay(() -> finishWithError(
                Integer.parseInt("40001"),
                "询价超时"),
                timeout);
    }

    /**
     * Sends params as they are at this moment, with a JSON content type, as a POST to url. The
     * same JSON text is also logged at debug level.
     */
    public final JARequestBuilder buildRequest() {
        JARequestBuilder request = new JARequestBuilder();
        request.setContentType(Constant.getContentTypeJson());
        Logger.debug("[HeadBiddingRequestHelper]", JsonHelper.toJSon(params));
        request.setJsonParam(JsonHelper.toJSon(params));
        request.setMethod(request.METHOD_POST);
        request.setUrl(url);
        return request;
    }

    /**
     * onSuccess receives the parsed response. onError receives either the network error or 40001
     * when the timeout fires first.
     */
    public interface ResultCallback<T> {

        void onSuccess(T entity);

        void onError(int errCode, String errMessage);
    }
}
