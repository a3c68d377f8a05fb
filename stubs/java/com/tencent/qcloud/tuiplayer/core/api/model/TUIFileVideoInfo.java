// Stand-in for the TUIPlayerKit core: video information the player received for a source.
package com.tencent.qcloud.tuiplayer.core.api.model;

import java.util.List;

public class TUIFileVideoInfo {
    private String url;
    private String coverUrl;
    private String playName;
    private String playDescription;
    private int duration;
    private TUIImageSpriteInfo spriteInfo;
    private List<TUIKeyFrameInfo> keyFrameInfoList;
    private String drmType;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public void setPlayDescription(String playDescription) {
        this.playDescription = playDescription;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setSpriteInfo(TUIImageSpriteInfo spriteInfo) {
        this.spriteInfo = spriteInfo;
    }

    public void setTuiKeyFrameInfoList(List<TUIKeyFrameInfo> keyFrameInfoList) {
        this.keyFrameInfoList = keyFrameInfoList;
    }

    public void setDrmType(String drmType) {
        this.drmType = drmType;
    }
}
