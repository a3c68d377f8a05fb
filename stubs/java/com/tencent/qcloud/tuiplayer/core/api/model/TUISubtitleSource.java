// Stand-in for the TUIPlayerKit core: an external subtitle file of a video.
package com.tencent.qcloud.tuiplayer.core.api.model;

public class TUISubtitleSource {
    private final String url;
    private final String name;
    private final String mimeType;

    public TUISubtitleSource(String url, String name, String mimeType) {
        this.url = url;
        this.name = name;
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getMimeType() {
        return mimeType;
    }
}
