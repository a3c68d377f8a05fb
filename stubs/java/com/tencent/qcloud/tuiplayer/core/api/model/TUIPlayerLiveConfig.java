// Stand-in for the TUIPlayerKit core: live player cache settings (seconds).
package com.tencent.qcloud.tuiplayer.core.api.model;

public class TUIPlayerLiveConfig {
    private float cacheMinTime = 1f;
    private float cacheMaxTime = 5f;

    public float getCacheMinTime() {
        return cacheMinTime;
    }

    public float getCacheMaxTime() {
        return cacheMaxTime;
    }
}
