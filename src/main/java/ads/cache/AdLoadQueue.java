/*
 * Tracks which placements are loading, as a list kept free of duplicates by addLoading. It also
 * keeps a per-placement list of NativeAd loaders, where new ones go at the end and
 * removeFirstLoader takes from the front. getInstance creates both collections, so it must be
 * called before any other method.
 */
package ads.cache;

import ad.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class AdLoadQueue {

    //加载中的广告位
    public List<String> loadingPlacements;
    //正在请求中的广告
    public ConcurrentHashMap<String, ArrayList<NativeAd>> loadersByPlacement;

    public static AdLoadQueue __INSTANCE;

    public synchronized static AdLoadQueue getInstance() {
        if (__INSTANCE == null) {
            __INSTANCE = new AdLoadQueue();
            __INSTANCE.loadingPlacements = new ArrayList<>();
            __INSTANCE.loadersByPlacement = new ConcurrentHashMap<>();
        }
        return __INSTANCE;
    }

    /**
     * Drops the oldest loader for the placement; a missing or empty list is left unchanged.
     */
    public void removeFirstLoader(String placementId) {
        if (loadersByPlacement.containsKey(placementId)) {
            ArrayList<NativeAd> ads = loadersByPlacement.get(placementId);
            if (ads != null && ads.size() > 0) {
                ads.remove(ads.get(0));
                loadersByPlacement.put(placementId, ads);
            }
        }
    }

    //判断当前广告位是否正在加载中
    public synchronized boolean isLoading(String placementId) {
        // Only this check is synchronized; addLoading and removeLoading change the plain ArrayList
        // without the lock.
        return this.loadingPlacements.contains(placementId);
    }

    public void removeLoading(String placementId) {
        if (loadingPlacements != null) {
            loadingPlacements.remove(placementId);
        }
    }

    /**
     * Appends to the placement's existing list or starts a new one, then stores the list back
     * under the id.
     */
    public void addLoader(String placementId, NativeAd ad) {
        ArrayList<NativeAd> nativeAds = null;
        if (loadersByPlacement.containsKey(placementId)) {
            nativeAds = loadersByPlacement.get(placementId);
        } else {
            nativeAds = new ArrayList<>();
        }

        if (nativeAds != null) {
            nativeAds.add(ad);
        }
        loadersByPlacement.put(placementId, nativeAds);
    }
    public void addLoading(String placementId) {
        // Adding an id that is already loading does nothing, so one removeLoading clears it.
        if (loadingPlacements != null && !loadingPlacements.contains(placementId)) {
            loadingPlacements.add(placementId);
        }
    }
}
