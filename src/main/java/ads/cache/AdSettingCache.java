/*
 * Caches per-placement ad settings in memory, as JSON in a preference store, and with a save
 * timestamp in a second store. A setting counts as fresh while its age is below getTimeout.
 * registerLoad records a timer, an autoload flag and a third slot per placement in loadStates,
 * stores the callback, then calls refreshSetting. refreshSetting either reports the cached setting
 * at once or fetches a new one. finishLoad cancels the timer and hands the in-memory setting,
 * possibly null, to the stored callback. fetchSetting is a separate path that calls its own
 * callback and ignores timers.
 */
package ads.cache;

import app.ads.filter.Logger;
import app.ads.report.AdEventReporter;
import app.device.info.DelayedTaskScheduler;
import app.device.info.util.PrefStore;
import app.http.request.JsonHelper2;
import ad.api.client.AdRemoteApi;

import android.util.Log;

import com.melsario.JAGatherAd.api.Constant.AdsManager;
import com.melsario.JAGatherAd.api.request.bean.AdSetting;
import com.melsario.JAGatherAd.base.http.base.HttpAdvancedRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告策略缓存
 */
public class AdSettingCache {

    public static AdSettingCache instance;

    /**
     * 缓存
     */
    public ConcurrentHashMap<String, AdSetting> settings = new ConcurrentHashMap<>();

    /**
     * 回调
     */
    public ConcurrentHashMap<String, SettingCallback> callbacks = new ConcurrentHashMap<>();

    /**
     * 记录是否需要自动加载广告
     */
    public ConcurrentHashMap<String, Object[]> loadStates = new ConcurrentHashMap<>();

    public static synchronized AdSettingCache getInstance() {
        if (instance == null) {
            instance = new AdSettingCache();
            instance.loadSavedSettings();
        }
        return instance;
    }

    /**
     * 判断策略是否过期
     */
    public final boolean isSettingExpired(String placementId) {
        // The age is measured from the moment saveSetting last ran for this placement.
        Long updateMoment = PrefStore.getStore("JAGatherAdSettingUpdateMoment_Strategy").getLong(placementId);
        Logger.debug("[AdSettingCache]", "diff:" + (System.currentTimeMillis() - updateMoment) + ",space:" + getTimeout(placementId));
        //推荐时间间隔
        if ((System.currentTimeMillis() - updateMoment) < getTimeout(placementId)) {
            Logger.debug("[AdSettingCache]", placementId + "");
            return false;
        }
        Logger.info("[AdSettingCache]", placementId + "");
        return true;
    }

    public final void finishLoad(String placementId) {
        DelayedTaskScheduler timer = getTimer(placementId);
        if (timer != null) {
            timer.cancel();
        }
        SettingCallback callback = callbacks.get(placementId);
        if (callback != null) {
            callback.onResult(settings.get(placementId));
        }
    }

    public final boolean isAutoLoad(String placementId) {
        Object[] array = loadStates.get(placementId);
        if (array != null && array.length > 1) {
            // Slot 1 is set from registerLoad's autoLoad argument.
            return (Boolean) array[1];
        }
        return false;
    }

    public final DelayedTaskScheduler getTimer(String placementId) {
        Object[] array = loadStates.get(placementId);
        if (array != null && array.length > 0) {
            DelayedTaskScheduler timer = (DelayedTaskScheduler) array[0];
            if (timer != null) return timer;
        }
        return null;
    }

    public final int getTimeout(String placementId) {
        Object[] array = loadStates.get(placementId);
        if (array != null && array.length > 2) {
            // Slot 2 starts as registerLoad's testFlag and may later be set to 0. Without an
            // entry, the global AdsManager.timeoutStrategy applies.
            return (Integer) array[2];
        }
        return AdsManager.getInstance().timeoutStrategy;
    }

    public void registerLoad(
            String placementId,
            SettingCallback callback,
            int timeout,
            boolean autoLoad,
            int testFlag
    ) {
        // The timer is always created and stored, but it is only scheduled when the branch below
        // runs.
        DelayedTaskScheduler timer = new DelayedTaskScheduler(timeout);
        Object[] array = new Object[]{timer, autoLoad, testFlag};
        loadStates.put(placementId, array);
        callbacks.put(placementId, callback);
        // When the cached setting is fresh, slot 2 becomes 0, so getTimeout returns 0. The
        // "elapsed < 0" test then fails, and refreshSetting still fetches. If the armed timer
        // fires first, finishLoad delivers the cached setting.
        if (!isSettingExpired(placementId) && timeout > 0) {
            Object[] temp = loadStates.get(placementId);
            if (temp != null && temp.length > 2) {
                temp[2] = 0;
            }
            timer.schedule(() -> {
                Logger.warn("[AdvertisingLoadingOrder]", "策略更新超时"+placementId);
                finishLoad(placementId);
            });
        }
        // When the setting is stale, no timer is armed, and the callback waits for the fetch
        // result.
        refreshSetting(placementId);
    }

    public int getLoadState(String placementId) {
        if (settings.containsKey(placementId)) {
            if (isSettingExpired(placementId)) {
                return 2; //有缓存，但缓存过期
            }
            return 1; //有缓存，且缓存未过期
        }
        return 0; //无缓存
    }

    /**
     * 读取保存到sp中的策略
     */
    public void loadSavedSettings() {
        // Keys are placement ids, and values are the JSON strings written by saveSetting.
        Map<String, ?> all = PrefStore.getStore("JAGatherAdSetting_Strategy").getAll();
        if (all == null) return;
        for (String key : all.keySet()) {
            // A value that is not a String or does not parse is skipped, and loading continues
            // with the next key.
            try {
                String jsonValue = (String) all.get(key);
                AdSetting adSetting = JsonHelper2.fromJson(jsonValue, AdSetting.class);
                settings.put(key, adSetting);
            } catch (Exception e) {
                //忽略
            }
        }
    }

    public void fetchSetting(String placementId, SettingCallback callback) {
        // Start time for the duration passed to reportLoadResult.
        long startTime = System.currentTimeMillis();

        AdRemoteApi.fetchAdSetting(
                placementId,
                new HttpAdvancedRequest.AdvancedResponseHandler<AdSetting>() {
                    @Override
                    public void onRequestSuccess(AdSetting response) {
                        Logger.info("[AdSettingCache]", "" + placementId);
                        // Saves and caches the response, but does not cancel a timer or call the
                        // callback stored by registerLoad.
                        saveSetting(response);
                        settings.put(placementId, response);
                        reportLoadResult(startTime, placementId, true, "");
                        if (callback != null) callback.onResult(response);
                    }

                    @Override
                    public void onRequestFailure(int code, String response) {
                        String errorMsg = placementId + "" + " code:" + code + " response:" + response;
                        Logger.error("20002", "[AdSettingCache][fail to load ad]" + errorMsg);
                        reportLoadResult(startTime, placementId, false, response);
                        // Failure reaches the caller as a null setting.
                        if (callback != null) callback.onResult(null);
                    }
                },
                2
        );

    }

    public final void applySetting(String placementId, AdSetting setting, long startTime) {
        Logger.info("[AdvertisingLoadingOrder]", "[AdSettingCache]更新策略成功,placementId:" + placementId);
        // The setting is saved and cached before finishLoad, so the stored callback receives the
        // new setting.
        saveSetting(setting);
        settings.put(placementId, setting);
        finishLoad(placementId);
        reportLoadResult(startTime, placementId, true, "");
    }

    public void refreshSetting(String placementId) {
        // A fresh setting is delivered straight from memory, and finishLoad also cancels any
        // timer.
        if (!isSettingExpired(placementId)) {
            finishLoad(placementId);
            return;
        }

        long startTime = System.currentTimeMillis();

        AdRemoteApi.fetchAdSetting(
                placementId,
                new HttpAdvancedRequest.AdvancedResponseHandler<AdSetting>() {
                    @Override
                    public void onRequestSuccess(AdSetting response) {
                        DelayedTaskScheduler timer = getTimer(placementId);
                        Log.d("[AdSettingCache]","onRequestSuccess: "+timer);
                        // finished on the timer tells whether the timeout already delivered a
                        // result.
                        boolean timedOut = timer != null && timer.finished;
                        Log.d("[AdSettingCache]","onRequestSuccess: "+timedOut);
                        //如果超时，但是不是自动加载广告，那么就不加载
                        boolean needToApply = !timedOut || isAutoLoad(placementId);
                        if (needToApply) {
                            applySetting(placementId, response, startTime);
                        }
                    }

                    @Override
                    public void onRequestFailure(int code, String response) {
                        String errorMsg = placementId + "" + " code:" + code + " response:" + response;
                        Logger.error("[AdvertisingLoadingOrder]", "20002[AdSettingCache][fail to load ad]" + errorMsg);
                        // The callback gets whatever is cached, which is null for a placement
                        // never fetched.
                        finishLoad(placementId);
                        reportLoadResult(startTime, placementId, false, response);
                    }
                },
                2
        );

    }

    public final void reportLoadResult(long startTime, String placementId, boolean success, String errorMsg) {
        AdEventReporter.reportLoadDuration(startTime, placementId, success, errorMsg);
    }

    public final void saveSetting(AdSetting setting) {
        // Keys come from the setting's own placement id, not the id used for the request.
        PrefStore.getStore("JAGatherAdSetting_Strategy").putString(
                setting.getPlacementId(),
                JsonHelper2.toJson(setting)
        );
        // Resetting the timestamp makes isSettingExpired return false for the next timeout window.
        PrefStore.getStore("JAGatherAdSettingUpdateMoment_Strategy").putLong(
                setting.getPlacementId(),
                //设定当前策略为最后更新策略的时间
                System.currentTimeMillis()
        );
    }

    public int getSegmentUpdateTime(String placementId) {
        // Kept in its own store; 0 when nothing was saved.
        return PrefStore.getStore("JAGatherAdSegmentUpdateTime").getInt(placementId, 0);
    }

    public void saveSegmentUpdateTime(String placementId, int updateTime) {
        PrefStore.getStore("JAGatherAdSegmentUpdateTime").putInt(placementId, updateTime);
    }

    public interface SettingCallback {
        void onResult(AdSetting setting);
    }
}
