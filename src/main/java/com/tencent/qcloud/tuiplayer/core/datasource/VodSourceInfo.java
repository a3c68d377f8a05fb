/*
 * Adapts a TUIVideoSource to PlaySourceInfo, reading file id, sign, app id, URL and pre-download
 * size straight from that model. applyVideoInfo writes resolved file info back into the model, so
 * later reads of the URL see the filled value.
 */
package com.tencent.qcloud.tuiplayer.core.datasource;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerVideoConfig;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;

public class VodSourceInfo implements PlaySourceInfo {

    private final TUIVideoSource source;

    public VodSourceInfo(TUIVideoSource source) {
        this.source = source;
    }

    @Override
    public String getFileId() {
        return source.getFileId();
    }

    @Override
    public int getAppId() {
        return source.getAppId();
    }

    @Override
    public String getPSign() {
        return source.getPSign();
    }

    @Override
    public String getVideoUrl() {
        return source.getVideoURL();
    }

    @Override
    public void applyVideoInfo(TUIFileVideoInfo data) {
        // A null info is ignored; otherwise the URL is always overwritten, while the cover is
        // filled only when none is set, so a cover given by the caller survives.
        if (data != null) {
            source.setVideoURL(data.getUrl());
            if (source.getCoverPictureUrl() == null) {
                source.setCoverPictureUrl(data.getCoverUrl());
            }
        }
    }

    @Override
    public String getSourceId() {
        // TextUtils.isEmpty treats null and empty alike, so a source with no file id is keyed by
        // its URL instead.
        return TextUtils.isEmpty(source.getFileId()) ? source.getVideoURL() : source.getFileId();
    }

    @Override
    public float getPreDownloadSize() {
        TUIPlayerVideoConfig config = source.getVideoConfig();
        float preDownloadSize = -1;
        // Only positive sizes pass: a configured 0 or negative value yields -1, while 2.5 comes
        // back as 2.5.
        if (config.getPreDownloadSize() > 0) {
            preDownloadSize = config.getPreDownloadSize();
        }
        return preDownloadSize;
    }

    @Override
    public int getSourceType() {
        return 1;
    }

    @Override
    public TUIPlaySource getModel() {
        return source;
    }
}
