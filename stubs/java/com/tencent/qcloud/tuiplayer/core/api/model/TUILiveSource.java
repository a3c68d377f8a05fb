// Stand-in for the TUIPlayerKit core: a live page source.
package com.tencent.qcloud.tuiplayer.core.api.model;

public class TUILiveSource extends TUIPlaySource {
    private String url;
    private TUIPlayerLiveConfig liveConfig = new TUIPlayerLiveConfig();

    public String getUrl() {
        return url;
    }

    public TUIPlayerLiveConfig getLiveConfig() {
        return liveConfig;
    }
}
