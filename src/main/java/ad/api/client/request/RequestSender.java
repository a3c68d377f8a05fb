/*
 * Sends a JSON request with an empty body to a URL as GET or POST, retries on failure and reports
 * the final outcome to an optional handler. sendWithRetry wraps the caller's handler in an inner
 * one that either forwards the result or calls sendWithRetry again with one fewer retry.
 * JsonRequestBuilder supplies a fresh builder for each attempt.
 */
package ad.api.client.request;

import app.ads.filter.Logger;
import app.ads.http.GetRequest;
import app.ads.http.PostRequest;
import app.http.request.HttpDispatcher;
import app.http.request.JsonHelper2;

import com.melsario.JAGatherAd.api.MobileInfo;
import com.melsario.JAGatherAd.api.request.bean.BaseResponse;
import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

import java.util.TreeMap;

public class RequestSender {
    /**
     * 发送请求，支持重试机制和日志记录。
     *
     * @param url             请求URL
     * @param retries         重试次数
     * @param successCode     成功状态码
     * @param isAd            是否设置 Web UA
     * @param isGet           是否使用 GET 请求（true: 使用 GET，false: 使用 POST）
     * @param responseHandler 处理加载结果
     */
    public static void sendWithRetry(final String url, final int retries, final Integer successCode,
                                     final boolean isAd, final boolean isGet,
                                     final HttpAdvancedRequest.AdvancedResponseHandler<BaseResponse> responseHandler) {
        // 创建内部处理器处理响应
        HttpAdvancedRequest.AdvancedResponseHandler<BaseResponse> innerHandler = new HttpAdvancedRequest.AdvancedResponseHandler<BaseResponse>() {
            @Override
            public void onRequestSuccess(BaseResponse response) {
                // A null response fails with code 0 and no retry; every forward to responseHandler
                // is null-checked, so passing a null handler makes the send fire-and-forget.
                if (response == null) {
                    if (responseHandler != null) {
                        responseHandler.onRequestFailure(0, "response null");
                    }
                    return;
                }
                if (retries == successCode) {
                    if (responseHandler != null) {
                        responseHandler.onRequestSuccess(response);
                    }
                    return;
                }

                // successCode.equals(response.code) compares boxed values, so successCode 200 with
                // a body code of 200 succeeds; any mismatch uses up a retry.
                if (successCode.equals(response.code)) {
                    if (responseHandler != null) {
                        responseHandler.onRequestSuccess(response);
                    }
                } else {
                    // retries counts extra attempts: retries=1 means up to two requests before the
                    // final failure, whose message joins msg and desc as "msg,desc:desc".
                    if (retries <= 0) { //失败不再重试
                        if (responseHandler != null) {
                            responseHandler.onRequestFailure(0, response.msg + ",desc:" + response.desc);
                        }
                    } else {
                        sendWithRetry(url, retries - 1, successCode, isAd, isGet, responseHandler);
                    }
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (retries <= 0) { //失败不再重试
                    if (responseHandler != null) {
                        responseHandler.onRequestFailure(code, msg);
                    }
                } else {
                    // Transport failures retry the same way as wrong codes, with the same url,
                    // flags and handler.
                    sendWithRetry(url, retries - 1, successCode, isAd, isGet, responseHandler);
                }
            }
        };

        // 构建请求
        HttpAdvancedRequest request;
        // Both branches build an identical builder; isGet only chooses GetRequest or PostRequest.
        if (isGet) {
            JARequestBuilder builder = JsonRequestBuilder.build(url, isAd);
            request = new GetRequest(builder, BaseResponse.class, innerHandler);
        } else {
            JARequestBuilder builder = JsonRequestBuilder.build(url, isAd);
            request = new PostRequest(builder, BaseResponse.class, innerHandler);
        }
        HttpDispatcher.getInstance().sendRequest(request);
    }



    public static class JsonRequestBuilder {

        /**
         * hasToken only controls whether MobileInfo's web user agent is set on the builder; no
         * other field depends on it.
         */
        public static JARequestBuilder build(String url, boolean hasToken) {
            JARequestBuilder builder = new JARequestBuilder();
            // The TreeMap is never filled, so the JSON body is the serialization of an empty map,
            // and the debug log prints that same string.
            TreeMap<String, Object> json = new TreeMap<>();
            builder.setContentType("application/json");
            if (hasToken) {
                builder.setUa(MobileInfo.getWebUa());
            }
            builder.setUrl(url);
            builder.setJsonParam(JsonHelper2.toJson(json));
            Logger.debug("papapa", JsonHelper2.toJson(json));
            return builder;
        }
    }

}
