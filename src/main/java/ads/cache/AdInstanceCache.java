/*
 * Holds one channel adapter per placement id, with the time it was stored, in two static maps.
 * getValidAd returns an adapter only while its age is within AdsManager.timeoutCache; otherwise it
 * destroys and drops the adapter. The maps are created in getInstance, so that call must come
 * before any instance method.
 */
package ads.cache;

import app.ads.adapter.BaseChannelAdapter;
import app.device.info.util.StringUtils;

import com.melsario.JAGatherAd.api.Constant.AdsManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告实例缓存，用于adapter的实例缓存
 */
public class AdInstanceCache {

  public static AdInstanceCache instance = null;
  /**
   * Filled and emptied together with timestamps by cacheAd and removeAd, keyed by the same
   * placement id.
   */
  public static ConcurrentHashMap<String, BaseChannelAdapter> ads;
  public static ConcurrentHashMap<String, Long> timestamps;

  public static synchronized AdInstanceCache getInstance() {
    if (instance == null) {
      instance = new AdInstanceCache();
      ads = new ConcurrentHashMap<>();
      timestamps = new ConcurrentHashMap<>();
    }

    return instance;
  }

  public void cacheAd(String placementId, BaseChannelAdapter ad) {
    // Overwrites any earlier adapter for the placement without destroying it, and restarts its age
    // at now.
    ads.put(placementId, ad);
    timestamps.put(placementId, System.currentTimeMillis());
  }

  public void removeAd(String placementId, boolean destroy) {
    // Empty ids are ignored. The destroy flag decides whether the adapter is torn down or only
    // forgotten.
    if (StringUtils.isEmpty(placementId)) return;
    if (destroy) {
      BaseChannelAdapter baseChannelAdapter = ads.get(placementId);
      if (baseChannelAdapter != null) {
        baseChannelAdapter.destroy();
      }
    }
    ads.remove(placementId);
    timestamps.remove(placementId);
  }

  public BaseChannelAdapter getValidAd(String placementId) {
    if (!timestamps.containsKey(placementId)) return null;
    if (!ads.containsKey(placementId)) return null;

    Long timestamp = timestamps.get(placementId);
    if (timestamp == null) {
      removeAd(placementId, true);
      return null;
    }

    // For example, with timeoutCache 30000, an adapter stored 30001 ms ago is destroyed and null
    // is returned.
    if ((System.currentTimeMillis() - timestamp) > AdsManager.getInstance().timeoutCache) {
      removeAd(placementId, true);
      return null;
    }

    return ads.get(placementId);
  }
}
