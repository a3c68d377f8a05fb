/*
 * Adapts any TUIPlaySource to PlaySourceInfo by choosing one concrete info object at construction
 * and forwarding every interface call to it. Video sources get VodSourceInfo, live sources get
 * LiveSourceInfo and anything else gets GenericSourceInfo, so callers read ids, URLs, sizes and
 * types without checking the source kind.
 */
package com.tencent.qcloud.tuiplayer.core.model;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.common.anno.TUISourceDataType;
import com.tencent.qcloud.tuiplayer.core.datasource.GenericSourceInfo;
import com.tencent.qcloud.tuiplayer.core.datasource.LiveSourceInfo;
import com.tencent.qcloud.tuiplayer.core.datasource.PlaySourceInfo;
import com.tencent.qcloud.tuiplayer.core.datasource.VodSourceInfo;

public class PlaySourceWrapper implements PlaySourceInfo {
    /**
     * Fixed for the wrapper's lifetime; behaviour differs only by which concrete class the
     * constructor chose.
     */
    private final PlaySourceInfo provider;
    public PlaySourceWrapper(TUIPlaySource playSource) {
        // A null playSource fails both instanceof checks and is handed to GenericSourceInfo.
        if (playSource instanceof TUIVideoSource)
            this.provider = new VodSourceInfo((TUIVideoSource) playSource);
        else if (playSource instanceof TUILiveSource)
            this.provider = new LiveSourceInfo((TUILiveSource) playSource);
        else
            this.provider = new GenericSourceInfo(playSource);
    }
    @Override
    public void applyVideoInfo(TUIFileVideoInfo fileVideoInfo) {
        // PlayerModel.setFileInfo calls this after storing the info, letting the chosen info
        // object update itself from the file details.
        provider.applyVideoInfo(fileVideoInfo);
    }
    @Override
    public String getSourceId() {
        return provider.getSourceId();
    }
    @Override
    public String getPSign() {
        return provider.getPSign();
    }
    @Override
    public String getVideoUrl() {
        return provider.getVideoUrl();
    }
    @Override
    public float getPreDownloadSize() {
        return provider.getPreDownloadSize();
    }
    @TUISourceDataType
    @Override
    public int getSourceType() {
        return provider.getSourceType();
    }
    @Override
    public String getFileId() {
        return provider.getFileId();
    }
    @Override
    public TUIPlaySource getModel() {
        return provider.getModel();
    }
    @Override
    public int getAppId() {
        return provider.getAppId();
    }
}
