/*
 * Starts the ads SDK and reports the outcome through InitCallback. initialize stores the app id
 * and secret and boots the context and SDK helpers. It then takes the sdk id from preferences, or
 * fetches it remotely and caches it. Either path ends in performInit, which checks the access
 * token: a valid token gives success at once, and an expired one is requested first. The static
 * fields hold the request params, the extras and the initialized flag for all these calls.
 */
package ads.core;

import ads.cache.AccessTokenManager;
import app.ads.filter.ReportStatus;
import app.ads.report.BuriedPointManager;
import app.device.info.ContextBootstrap;
import ads.core.app.device.info.sdk.SdkBootstrap;
import app.device.info.util.PrefStore;
import ad.api.callback.ResultCallback;
import ad.api.client.AdRemoteApi;

import android.app.Application;
import android.text.TextUtils;

import com.melsario.JAGatherAd.api.Constant.AdsConstant;
import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.utils.Utils;

import java.util.HashMap;

public class AdsInitializer {

    /**
     * Request parameters; stays null until setParams is called.
     */
    public static HashMap<String, String> params;
    /**
     * Extra parameter maps by key; putExtra creates the map on first use.
     */
    public static HashMap<String, HashMap<String, String>> extras;

    // Set once success has been reported to the caller
    public static boolean initialized;

    public interface InitCallback {
        void success();

        void failure(int errorCode, String error);
    }

    public static String getVersion() {
        return "1.2.3.0";
    }

    /**
     * res becomes the event's sourceWeight and st is the start time in milliseconds used for the
     * duration.
     */
    public static void reportInitResult(int res, long st) {
        sendReport(res, st);
    }


    public static HashMap<String, HashMap<String, String>> getExtras() {
        return extras;
    }


    public static void initAds(boolean reportInit, int res, long st, boolean forceRequest, InitCallback callback) {

        performInit(reportInit, res, st, forceRequest, callback);
    }

    /**
     * With a valid token, success is reported at once; forceRequest then also refreshes the token
     * in the background. With an expired token, the outcome waits for the token request.
     */
    public static void performInit(boolean reportInit, int res, long st, boolean forceRequest, InitCallback callback) {

        AccessTokenManager tokenManager = AccessTokenManager.getInstance();
        boolean expired = tokenManager.isExpired();

        if (!expired) {

            if (reportInit) {

                reportInitResult(res, st);
            }
            if (forceRequest) {

                // reportInit is false here, so the refresh does not send a second init report for
                // the same start time.
                tokenManager.requestAccessToken(createTokenCallback(false, res, st, callback));
            }
            // Once this flag is set, the token callback's check skips calling the caller's success
            // a second time.
            initialized = true;
            callback.success();
        } else {
            initialized = false;
            tokenManager.requestAccessToken(createTokenCallback(reportInit, res, st, callback));
        }
    }

    /**
     * On success, reports if asked and calls success only when initialized flips from false. It
     * refreshes app info after every token success. On failure, it clears the flag and forwards
     * the error.
     */
    public static AccessTokenManager.AccessTokenCallback createTokenCallback(
            boolean reportInit, int res, long st, InitCallback callback) {

        return new AccessTokenManager.AccessTokenCallback() {
            @Override
            public void success() {

                if (reportInit) {
                    reportInitResult(res, st);
                }

                if (!initialized) {
                    initialized = true;
                    callback.success();
                }

                AdRemoteApi.updateAppInfo(null);
            }

            @Override
            public void failure(int errorCode, String msg) {

                initialized = false;
                callback.failure(errorCode, msg);
            }
        };
    }

    public static HashMap<String, String> getParams() {
        return params;
    }

    public static void setParams(HashMap<String, String> params) {
        AdsInitializer.params = params;
    }

    public static void putExtra(String key, HashMap<String, String> params) {
        if (extras == null) {
            extras = new HashMap<>();
        }
        extras.put(key, params);
    }



    public static void initialize(Application application, String appSecret, String appId, InitCallback initCallback,
                                  String channelType, String channelId) {
        AdsConstant.appId = appId;
        AdsConstant.appSecret = appSecret;

        ContextBootstrap.init(application);

        Utils.setAppChannel(channelType, channelId);

        SdkBootstrap.init(application);

        AdsManager.initialize(application);

        // Taken after the bootstrap calls, so the reported duration covers only the sdk id and
        // token steps.
        final long st = System.currentTimeMillis();

        // A cached sdk id skips the remote request
        String sdkId = PrefStore.getInstance().getString("sdkId" + AdsConstant.appId);
        if (!TextUtils.isEmpty(sdkId)) {
            AdsConstant.sdkId = sdkId;
            performInit(true, ReportStatus.SUCCESS.code, st, true,
                    initCallback);
            return;
        }

        requestSdkId(initCallback, st);
    }


    /**
     * On success, the id is stored both in AdsConstant and in preferences, so the next initialize
     * takes the cached path.
     */
    public static void requestSdkId(InitCallback initCallback, long st) {
        AdRemoteApi.fetchAccessTokenChecked(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                AdsConstant.sdkId = String.valueOf(obj);
                PrefStore.getInstance().putString("sdkId" + AdsConstant.appId, String.valueOf(obj));
                initAds(true, ReportStatus.SUCCESS.code, st, true,
                        initCallback);
            }

                @Override
            public void failure(int errorCode, String msg) {
                initialized = false;
                initCallback.failure(errorCode, msg);
            }
        });
    }

    public static void sendReport(int res, long st) {
        BuriedPointManager.BuriedPointEvent event = new BuriedPointManager.BuriedPointEvent();
        event.sourceWeight = res;
        // Elapsed milliseconds cast to int; st = 1000 and now = 1250 gives 250.
        event.duration = (int) (System.currentTimeMillis() - st);
        BuriedPointManager.getInstance().enqueueDefault(0, event);
    }
}
