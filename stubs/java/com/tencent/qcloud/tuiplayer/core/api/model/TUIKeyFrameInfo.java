// Stand-in for the TUIPlayerKit core: a key frame mark of a video (time in seconds and its text).
package com.tencent.qcloud.tuiplayer.core.api.model;

public class TUIKeyFrameInfo {
    private final float time;
    private final String content;

    public TUIKeyFrameInfo(float time, String content) {
        this.time = time;
        this.content = content;
    }
}
