/*
 * Lazily created process-wide singleton. Its prepare call refreshes the cached network type on the
 * shared DeviceInfo before a placement is requested.
 */
package ad.mediation.sdk.manager;

import ads.cache.DeviceInfo;

/**
 * 广告位请求前的准备：刷新请求参数和规则匹配要用的网络类型与屏幕方向
 */
public class AdManager {
    private static AdManager instance;

    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void prepare() {
        DeviceInfo.getInstance().updateNetworkType();
    }
}
