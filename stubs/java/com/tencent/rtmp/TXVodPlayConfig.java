// Stand-in for the Tencent LiteAV SDK's TXVodPlayConfig: the VOD player settings.
package com.tencent.rtmp;

public class TXVodPlayConfig {
    private boolean mEnableAccurateSeek = true;
    private float mMaxBufferSize;
    private float mMaxPreloadSize;
    private int mMediaType;
    private long mPreferredResolution;
    private int mProgressInterval;
    private boolean mSmoothSwitchBitrate;

    public void setEnableAccurateSeek(boolean enable) {
        mEnableAccurateSeek = enable;
    }

    public void setMaxBufferSize(float sizeMB) {
        mMaxBufferSize = sizeMB;
    }

    public void setMaxPreloadSize(float sizeMB) {
        mMaxPreloadSize = sizeMB;
    }

    public void setMediaType(int mediaType) {
        mMediaType = mediaType;
    }

    public void setPreferredResolution(long resolution) {
        mPreferredResolution = resolution;
    }

    public void setProgressInterval(int intervalMs) {
        mProgressInterval = intervalMs;
    }

    public int getProgressInterval() {
        return mProgressInterval;
    }

    public void setSmoothSwitchBitrate(boolean smooth) {
        mSmoothSwitchBitrate = smooth;
    }
}
