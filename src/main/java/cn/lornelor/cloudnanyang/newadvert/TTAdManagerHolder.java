/*
 * Returns the ad SDK manager from TTAdSdk on each call and caches nothing itself.
 */
package cn.lornelor.cloudnanyang.newadvert;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲广告管理器的取用入口
 */
public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
