// Stand-in for the TUIPlayerKit core: per-video playback settings.
package com.tencent.qcloud.tuiplayer.core.api.model;

public class TUIPlayerVideoConfig {
    private long preferredResolution = -1;
    private float preloadBufferSizeInMB = -1;
    private float preDownloadSize = -1;

    public long getPreferredResolution() {
        return preferredResolution;
    }

    public float getPreloadBufferSizeInMB() {
        return preloadBufferSizeInMB;
    }

    public float getPreDownloadSize() {
        return preDownloadSize;
    }
}
