/*
 * Adapts a TUILiveSource to PlaySourceInfo; only the stream URL, the model and a fixed source type
 * carry data, while the on-demand fields return blanks, zero or null and applyVideoInfo does
 * nothing.
 */
package com.tencent.qcloud.tuiplayer.core.datasource;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public class LiveSourceInfo implements PlaySourceInfo {

    private final TUILiveSource source;

    public LiveSourceInfo(TUILiveSource source) {
        this.source = source;
    }

    @Override
    public String getFileId() {
        return "";
    }

    @Override
    public int getAppId() {
        return 0;
    }

    @Override
    public String getPSign() {
        // Returns null rather than an empty string, so callers reading the sign must handle null.
        return null;
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    @Override
    public void applyVideoInfo(TUIFileVideoInfo data) {

    }

    @Override
    public String getSourceId() {
        // The stream URL doubles as the source id; a null source fails here with a
        // NullPointerException.
        return source.getUrl();
    }

    @Override
    public float getPreDownloadSize() {
        return -1;
    }

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public TUIPlaySource getModel() {
        return source;
    }
}
