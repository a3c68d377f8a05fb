// Stand-in for the TUIPlayerKit core: sprite thumbnails of a video (WebVTT index and image urls).
package com.tencent.qcloud.tuiplayer.core.api.model;

import java.util.List;

public class TUIImageSpriteInfo {
    private final String webVttUrl;
    private final List<String> imageUrls;

    public TUIImageSpriteInfo(String webVttUrl, List<String> imageUrls) {
        this.webVttUrl = webVttUrl;
        this.imageUrls = imageUrls;
    }
}
