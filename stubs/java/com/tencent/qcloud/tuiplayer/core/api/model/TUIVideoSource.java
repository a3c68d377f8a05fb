// Stand-in for the TUIPlayerKit core: a VOD page source, given by url or by app id and file id (with signature).
package com.tencent.qcloud.tuiplayer.core.api.model;

import java.util.ArrayList;
import java.util.List;

/**
 * fileId, appId and pSign have no setters in this stub and stay null or 0, unlike TUIPlayerKit,
 * which can set them.
 */
public class TUIVideoSource extends TUIPlaySource {
    private String videoURL;
    private String fileId;
    private int appId;
    private String pSign;
    private String coverPictureUrl;
    private TUIPlayerVideoConfig videoConfig = new TUIPlayerVideoConfig();
    private List<TUISubtitleSource> externalSubtitle = new ArrayList<>();

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getFileId() {
        return fileId;
    }

    public int getAppId() {
        return appId;
    }

    public String getPSign() {
        return pSign;
    }

    public String getCoverPictureUrl() {
        return coverPictureUrl;
    }

    public void setCoverPictureUrl(String coverPictureUrl) {
        this.coverPictureUrl = coverPictureUrl;
    }

    public TUIPlayerVideoConfig getVideoConfig() {
        return videoConfig;
    }

    public List<TUISubtitleSource> getExternalSubtitle() {
        return externalSubtitle;
    }
}
