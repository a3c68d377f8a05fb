/*
 * Adapts a plain TUIPlaySource to PlaySourceInfo for sources that carry no on-demand file data.
 * File id, sign, URL and app id come back blank or zero, the pre-download size is -1, and
 * applyVideoInfo ignores its input.
 */
package com.tencent.qcloud.tuiplayer.core.datasource;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public class GenericSourceInfo implements PlaySourceInfo {

    private final TUIPlaySource source;

    public GenericSourceInfo(TUIPlaySource source) {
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
        return "";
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
        // String.valueOf gives the model's toString, or the text "null" for a null source, so no
        // exception is thrown here.
        return String.valueOf(source);
    }

    @Override
    public float getPreDownloadSize() {
        return -1;
    }

    @Override
    public int getSourceType() {
        return 3;
    }

    @Override
    public TUIPlaySource getModel() {
        return source;
    }
}
