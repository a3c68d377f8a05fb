// Stand-in for the TUIPlayerKit core: where a VOD source was left (seconds) and the player key it belongs to.
package com.tencent.qcloud.tuiplayer.core.model;

public class PlayRecord {
    private String cacheKey;
    private float resumeTime;

    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public float getResumeTime() {
        return resumeTime;
    }

    public void setResumeTime(float resumeTime) {
        this.resumeTime = resumeTime;
    }

    /** The time playback stopped at, which is the time to resume from. */
    public void setPlayTime(float playTime) {
        this.resumeTime = playTime;
    }
}
