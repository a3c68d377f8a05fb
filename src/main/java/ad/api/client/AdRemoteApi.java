/*
 * Wraps the ad service's HTTP calls as static methods that report outcomes through a
 * ResultCallback or an AdvancedResponseHandler. The city-code, access-token and app-info calls
 * each put one named task into a fresh BatchRequestManager and execute it. Each then maps a
 * response whose code equals successCode to onSuccess, and anything else, including transport
 * failures, to failure. fetchAdSetting and requestWithRetry instead send a PostRequest straight
 * through the HttpDispatcher singleton. They retry by calling themselves again from the failure
 * path, so each retry is a new request with a new handler. hasAppCredentials is the shared gate on
 * AdsConstant.appId and appSecret.
 */
package ad.api.client;

import ad.api.callback.ResultCallback;
import ad.task.batch.BatchRequestManager;
import app.ad.report.AdRequests;
import app.ad.report.RequestOptions;
import app.ads.filter.Logger;
import app.ads.http.PostRequest;
import app.http.request.ApiConfig;
import app.http.request.HttpDispatcher;

import android.text.TextUtils;

import com.melsario.JAGatherAd.api.Constant.AdsConstant;
import com.melsario.JAGatherAd.api.request.bean.AccessTokenResponse;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.api.request.bean.BaseResponse;
import com.melsario.JAGatherAd.api.request.bean.CityCodeResponse;
import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;
import com.melsario.JAGatherAd.base.http.builder.JARequestBuilder;

public class AdRemoteApi {


    /**
     * Status code that every handler in this class compares against; it is public and non-final,
     * so changing it changes what all of them accept as success.
     */
    public static int successCode = 200;


    /**
     * 获取城市编码
     */

    public static void fetchCityCode(ResultCallback callback) {
        // A new manager per call keeps this request's task map and timeout apart from other calls;
        // if the manager's timeout ends the task first, the handler below receives failure 40001
        // "request timeout".
        BatchRequestManager manager = new BatchRequestManager();
        RequestOptions options = new RequestOptions();
        options.setRequest(AdRequests.buildRegionCodeRequest());
        options.setResponseClass(CityCodeResponse.class);
        // needCache false makes the manager treat any delivered response as success without its
        // ack check, so the code check below is the only gate; showLoading and background both
        // true let the manager forward both success and failure to the handler.
        options.setNeedCache(false);
        options.setShowLoading(true);
        options.setBackground(true);
        options.setResponseHandler(new HttpAdvancedRequest.AdvancedResponseHandler<CityCodeResponse>() {
            @Override
            public void onRequestSuccess(CityCodeResponse response) {
                // getCode() is compared with equals against the boxed successCode: a body code of
                // 200 sends the whole response to onSuccess, while e.g. 500 becomes failure(500,
                // msg).
                if (response.getCode().equals(successCode)) {
                    callback.onSuccess(response);
                } else {
                    callback.failure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                callback.failure(code, msg);
            }
        });

        // The key only names the task inside this manager's map; with one task per manager,
        // execute sends exactly one request.
        manager.addTask("getCityCode", options);
        //开始执行所有请求
        manager.execute();
    }

    // 获取 AccessToken

    public static void fetchAccessToken(ResultCallback callback) {

        // Stops before any request is built when either credential is empty, reporting code 10001
        // to the callback if one is given and logging the same message.
        if (!hasAppCredentials()) {
            if (callback != null) {
                callback.failure(Integer.parseInt("10001"), "appId或appSecret为空");
            }
            Logger.error("[AdvertisingLoadingOrder]", "appId或appSecret为空");
            return;
        }


        BatchRequestManager manager = new BatchRequestManager();
        RequestOptions options = new RequestOptions();
        options.setRequest(AdRequests.buildAccessTokenRequest());
        options.setResponseClass(AccessTokenResponse.class);
        options.setNeedCache(false);
        options.setShowLoading(true);
        options.setBackground(true);
        options.setResponseHandler(new HttpAdvancedRequest.AdvancedResponseHandler<AccessTokenResponse>() {
            @Override
            public void onRequestSuccess(AccessTokenResponse response) {
                if (response.getCode().equals(successCode)) {
                    callback.onSuccess(response);
                } else {
                    callback.failure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                callback.failure(code, msg);
            }
        });

        manager.addTask("accessToken", options);
        //开始执行所有请求
        manager.execute();
    }

    /**
     * 获取 AccessToken
     */

    public static void fetchAccessTokenChecked(ResultCallback callback) {

        // 检查参数
        boolean hasAppId = !TextUtils.isEmpty(AdsConstant.appId);
        boolean hasAppSecret = !TextUtils.isEmpty(AdsConstant.appSecret);

        // Repeats the hasAppCredentials test inline; unlike fetchAccessToken, this path reports
        // without logging.
        if (!hasAppId || !hasAppSecret) {
            if (callback != null) {
                callback.failure(Integer.parseInt("10001"), "appId or appSecret is empty");
            }
            return;
        }


        BatchRequestManager manager = new BatchRequestManager();
        RequestOptions options = new RequestOptions();
        // Sends the register request but parses the reply as AccessTokenResponse.
        options.setRequest(AdRequests.buildRegisterRequest());
        options.setResponseClass(AccessTokenResponse.class);
        options.setNeedCache(false);
        options.setShowLoading(true);
        options.setBackground(true);
        options.setResponseHandler(new HttpAdvancedRequest.AdvancedResponseHandler<AccessTokenResponse>() {
            @Override
            public void onRequestSuccess(AccessTokenResponse response) {
                if (response.getCode().equals(successCode)) {
                    // Only the response message string is handed to onSuccess here, not the
                    // response object, so callers receive a String.
                    callback.onSuccess(response.getMsg());
                } else {
                    callback.failure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                callback.failure(code, msg);
            }
        });

        manager.addTask("accessToken", options);
        manager.execute();
    }

    // 更新应用信息
    public static void updateAppInfo(ResultCallback callback) {
        BatchRequestManager manager = new BatchRequestManager();

        RequestOptions options = new RequestOptions();
        options.setRequest(AdRequests.buildUpdateAppRequest());
        // The update-app reply is also read as AccessTokenResponse and, as in
        // fetchAccessTokenChecked, onSuccess receives only its message.
        options.setResponseClass(AccessTokenResponse.class);
        options.setNeedCache(false);
        options.setShowLoading(true);
        options.setBackground(true);
        options.setResponseHandler(new HttpAdvancedRequest.AdvancedResponseHandler<AccessTokenResponse>() {
            @Override
            public void onRequestSuccess(AccessTokenResponse response) {
                if (response.getCode().equals(successCode)) {
                    callback.onSuccess(response.getMsg());
                } else {
                    callback.failure(response.getCode(), response.getMsg());
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                callback.failure(code, msg);
            }
        });
        manager.addTask("updateAppInfo", options);
        manager.execute();
    }

    /**
     * 检验配置是否存在
     *
     * @return boolean
     */
    public static boolean hasAppCredentials() {
        // TextUtils.isEmpty is true for null or zero length, so both values must be non-null and
        // non-empty; a whitespace-only value still passes.
        boolean hasAppId = !TextUtils.isEmpty(AdsConstant.appId);
        boolean hasAppSecret = !TextUtils.isEmpty(AdsConstant.appSecret);
        return hasAppId && hasAppSecret;
    }


    /**
     * 获取广告策略
     */

    public static void fetchAdSetting(final String placementId,
                                      final HttpAdvancedRequest.AdvancedResponseHandler<AdSetting> handler,
                                      final int retry) {
        // 构建完整的URL
        String serviceUrl = ApiConfig.baseUrl +
                ApiConfig.path;
        // 创建一个内部处理器，用于处理请求结果
        HttpAdvancedRequest.AdvancedResponseHandler<AdSetting> advancedHandler = new HttpAdvancedRequest.AdvancedResponseHandler<AdSetting>() {
            @Override
            public void onRequestSuccess(AdSetting response) {
                // A null body fails at once with code 0 and is not retried.
                if (response == null) {
                    handler.onRequestFailure(0, "response null");
                    return;
                }
                // placementId is stamped on the response before the code check, so the AdSetting
                // given to the handler carries the placementId it was requested with.
                response.setPlacementId(placementId);
                if (response.code == successCode) {
                    handler.onRequestSuccess(response);
                    return;
                }

                // retry counts extra attempts: retry=2 allows up to three requests, each recursion
                // passing retry-1 until a call with 0 reports the last failure, joining msg and
                // desc.
                if (retry <= 0) {  //失败不再重试
                    handler.onRequestFailure(0, response.msg + ",desc:" + response.desc);
                } else {
                    fetchAdSetting(placementId, handler, retry - 1);
                }
            }

            @Override
            public void onRequestFailure(int code, String msg) {
                if (retry <= 0) {
                    handler.onRequestFailure(code, msg);
                } else {
                    fetchAdSetting(placementId, handler, retry - 1);
                }
            }
        };
        // The space request is rebuilt from the service URL and placement id on every attempt
        // rather than one request object being resent.
        JARequestBuilder builder = AdRequests.buildSpaceRequest(serviceUrl, placementId);
        PostRequest request = new PostRequest(builder, AdSetting.class, advancedHandler);
        // The dispatcher singleton runs the request and results come back through advancedHandler;
        // no batch manager is involved, so there is no batch timeout here.
        HttpDispatcher.getInstance().sendRequest(request);
    }


    /**
     * 封装请求，处理成功和失败的结果
     *
     * @param handler     结果处理器
     * @param tryCount    重试次数
     * @param builder     请求构建器
     * @param targetClass 目标响应类
     */
    public static void requestWithRetry(final HttpAdvancedRequest.AdvancedResponseHandler handler, final int tryCount, final JARequestBuilder builder, final Class targetClass) {
        // 创建一个嵌套的处理器，用于处理请求的响应
        HttpAdvancedRequest.AdvancedResponseHandler responseHandler = new HttpAdvancedRequest.AdvancedResponseHandler() {
            // 请求成功时的处理方法
            @Override
            public void onRequestSuccess(Object response) {
                // 检查响应是否为基础响应类型
                boolean isResponseFormatCorrect = response instanceof BaseResponse;
                // 如果响应格式正确且状态码为成功码
                if (isResponseFormatCorrect && ((BaseResponse) response).code == successCode) {
                    // Success needs both a BaseResponse and a code equal to successCode; any other
                    // object is treated like a failed attempt.
                    handler.onRequestSuccess(response);
                } else {
                    // 如果重试次数已达到最大值，则返回失败
                    if (tryCount <= 1) {
                        // tryCount counts total attempts, unlike fetchAdSetting's retry:
                        // tryCount=3 sends at most three requests. Running out after bad responses
                        // reports code 0 with an empty message, dropping the server's code and
                        // message.
                        handler.onRequestFailure(0, "");
                    } else {
                        // 否则，递归调用自身以进行重试
                        requestWithRetry(handler, tryCount - 1, builder, targetClass);
                    }
                }
            }

            // 请求失败时的处理方法
            @Override
            public void onRequestFailure(int code, String msg) {
                // 如果重试次数已达到最大值，则返回失败
                if (tryCount <= 1) {
                    // A transport failure on the last attempt passes its own code and message
                    // through.
                    handler.onRequestFailure(code, msg);
                } else {
                    // 否则，递归调用自身以进行重试
                    requestWithRetry(handler, tryCount - 1, builder, targetClass);
                }
            }
        };

        // 使用POST请求方式
        PostRequest request = new PostRequest(builder, targetClass, responseHandler);
        // The same builder instance serves every attempt, since the recursive call passes it on
        // unchanged.
        HttpDispatcher.getInstance().sendRequest(request);
    }

}
