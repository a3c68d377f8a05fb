/*
 * Keeps one access token, its validity window and an authorization state, persisted as JSON in the
 * default preference store under "accessToken" plus AdsConstant.appId. getInstance restores that
 * object on first use, or creates an empty one. requestAccessToken asks the remote API, allowing
 * up to three attempts. On success, the response fields go through setters, and each setter saves
 * the whole object. The callback then fires, and another fetch is scheduled after the validity
 * window. Callers use isExpired and isStateValid to decide whether to fetch again.
 */
package ads.cache;

import ad.api.callback.ResultCallback;
import ad.api.client.AdRemoteApi;
import app.device.info.DelayedTaskScheduler;
import app.device.info.util.PrefStore;
import app.ads.filter.SegmentRulesFilter;
import app.http.request.JsonHelper2;

import com.melsario.JAGatherAd.api.Constant.AdsConstant;
import com.melsario.JAGatherAd.api.request.bean.AccessTokenResponse;

import java.util.concurrent.TimeUnit;

public class AccessTokenManager {

    /**
     * Shared object that the success handler writes through peekInstance, so getInstance or
     * loadFromStorage must have run before a fetch succeeds.
     */
    public static AccessTokenManager instance;

    /**
     * Returns the field without loading, so it is null until getInstance or loadFromStorage has
     * run.
     */
    public static AccessTokenManager peekInstance() {
        return instance;
    }

    //用户授权状态(2通过)
    public Integer state;
    //是否有效(false 需要重新获取accessToken)
    public boolean isValid = false;
    //获取的accessToken
    public String accessToken = "";
    //有效时长(秒)
    public int validSeconds = 0;
    //记录上次更新的时间
    public long lastUpdateTime = 0;

    /**
     * Synchronized so that concurrent first calls do not both load from storage and replace each
     * other's instance.
     */
    public static synchronized AccessTokenManager getInstance() {
        if (instance == null) {
            loadFromStorage();
        }
        return instance;
    }

    public static void loadFromStorage() {
        instance = JsonHelper2.fromJson(
                PrefStore.getDefaultStore().getString("accessToken" + AdsConstant.appId),
                AccessTokenManager.class
        );
        // With no stored JSON (fromJson yields null), a fresh object is used; lastUpdateTime 0 and
        // isValid false make isExpired true.
        if (instance == null) {
            instance = new AccessTokenManager();
        }
    }

    public void requestAccessToken(AccessTokenCallback callback) {
        // Three attempts in total: the count drops 3, 2, 1 on failures, and the failure at 1 is
        // reported to the callback.
        requestWithRetry(3, callback);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isExpired() {
        // Expired when never updated, marked invalid, or older than the window. For example, with
        // validSeconds 600, an update 601000 ms ago gives 601000 > 600000, so the token is
        // expired.
        return lastUpdateTime == 0 || !isValid || System.currentTimeMillis() - lastUpdateTime > TimeUnit.SECONDS.toMillis(validSeconds);
    }

    public boolean isStateValid() {
        // The null check comes first so the Integer is never unboxed when the server sent no
        // state.
        return state != null && state == 2;
    }

    public void markUpdated() {
        lastUpdateTime = System.currentTimeMillis();
    }

    public void requestWithRetry(int retriesNum, AccessTokenCallback callback) {
        // Only reached when a caller passes zero or less directly; the failure path below stops
        // before recursing with zero.
        if (retriesNum <= 0) {
            if (callback != null) {
                callback.failure(0, "num 0");
            }
            return;
        }
        AdRemoteApi.fetchAccessToken(new ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                if (!(data instanceof AccessTokenResponse)) {
                    if (callback != null) {
                        callback.failure(0, "Abnormal data structure");
                    }
                    return;
                }
                AccessTokenResponse response = (AccessTokenResponse) data;
                if (response.getData() == null) {
                    if (callback != null) {
                        callback.failure(0, "Data exception");
                    }
                    return;
                }
                String accessToken = response.getData().getAccessToken();
                Integer validTime = response.getData().getValidTime();
                Integer state = response.getData().getState();
                // Each setter saves to storage, so a successful response causes three writes.
                // setAccessToken also sets isValid and stamps lastUpdateTime, which starts the
                // expiry window.
                AccessTokenManager.peekInstance().setAccessToken(accessToken);
                AccessTokenManager.peekInstance().setValidSeconds(validTime);
                AccessTokenManager.peekInstance().setState(state);
                if (callback != null) {
                    callback.success();
                }
                //定时取参
                new DelayedTaskScheduler(AccessTokenManager.peekInstance().validSeconds * SegmentRulesFilter.MILLIS_PER_SECOND).schedule(() -> {
                    // The refresh reuses the original retriesNum and callback, so the callback
                    // fires again on every later refresh. The delay is validSeconds multiplied by
                    // SegmentRulesFilter.MILLIS_PER_SECOND.
                    requestWithRetry(retriesNum, callback);
                });
            }

            //失败
            @Override
            public void failure(int errorCode, String message) {
                // On the last allowed attempt, the server's code and message go to the callback;
                // otherwise the request is retried with one attempt fewer.
                if (retriesNum - 1 == 0) {
                    if (callback != null) {
                        callback.failure(errorCode, message);
                    }
                    return;
                }
                requestWithRetry(retriesNum - 1, callback);
            }
        });
    }

    public final void saveToStorage() {
        // Serializes the whole object, including state, isValid and lastUpdateTime, so
        // loadFromStorage restores the expiry window as well.
        String value = JsonHelper2.toJson(this);
        PrefStore.getDefaultStore().putString("accessToken" + AdsConstant.appId, value);
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        this.isValid = true;
        markUpdated();
        saveToStorage();
    }

    public void setState(Integer state) {
        this.state = state;
        saveToStorage();
    }

    public void setValidSeconds(int validSeconds) {
        // A zero from the server is replaced by 10 * MILLIS_PER_MINUTE / MILLIS_PER_SECOND, so the
        // refresh delay never becomes zero.
        this.validSeconds = validSeconds == 0 ? (10 * SegmentRulesFilter.MILLIS_PER_MINUTE / SegmentRulesFilter.MILLIS_PER_SECOND) : validSeconds;
        saveToStorage();
    }

    /**
     * Receives either success after a token is stored, or failure with a code and message.
     */
    public interface AccessTokenCallback {
        void success();

        void failure(int errorCode, String message);
    }


}
