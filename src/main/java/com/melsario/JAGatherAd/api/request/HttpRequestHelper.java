/*
 * Routes SDK network calls. request wraps a builder, result class and handler into a PostRequest
 * for the shared dispatcher. report passes urls to RequestSender together with a retry count.
 */
package com.melsario.JAGatherAd.api.request;

import ad.api.client.request.RequestSender;
import app.ads.http.PostRequest;
import app.http.request.HttpDispatcher;

import com.melsario.JAGatherAd.api.request.bean.BaseResponse;
import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

/**
 * 聚合 SDK 的网络请求入口：上报类请求交给 RequestSender（带重试），其余按给定的请求体 POST
 */
public class HttpRequestHelper {

    /**
     * POST 请求，结果按 clazz 解析后回调
     */
    public static <T> void request(JARequestBuilder builder, Class<?> clazz, HttpAdvancedRequest.AdvancedResponseHandler<T> handler) {
        // Queued on the dispatcher singleton; the handler gets the response parsed as clazz, so T
        // must match clazz.
        HttpDispatcher.getInstance().sendRequest(new PostRequest<T>(builder, clazz, handler));
    }

    /**
     * 上报 url（如竞价胜负通知），失败时重试 retries 次
     *
     * @param successCode 视为成功的响应 code
     * @param isAd        是否带 WebView UA
     * @param isGet       true 为 GET，false 为 POST
     */
    public static void report(String url, int retries, Integer successCode, boolean isAd, boolean isGet,
                              HttpAdvancedRequest.AdvancedResponseHandler<BaseResponse> handler) {
        RequestSender.sendWithRetry(url, retries, successCode, isAd, isGet, handler);
    }

    /**
     * GET 上报
     */
    public static void report(String url, int retries, Integer successCode, boolean isAd,
                              HttpAdvancedRequest.AdvancedResponseHandler<BaseResponse> handler) {
        // This shorter overload fixes isGet to true, e.g. report(url, 3, 200, false, h) sends a
        // GET with three retries.
        report(url, retries, successCode, isAd, true, handler);
    }
}
