// Stand-in for the TUIPlayerKit core: VOD playback settings; the Builder gives the defaults.
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;

public class TUIPlayerVodStrategy {
    private TUIPlayerVodStrategy() {
    }

    public int getRenderMode() {
        return 1;
    }

    public int getSuperResolutionMode() {
        return 0;
    }

    public float getAudioNormalization() {
        return 0f;
    }

    public long getPreferredResolution() {
        return -1;
    }

    public float getMaxBufferSize() {
        return 0f;
    }

    public float getPreloadBufferSizeInMB() {
        return 1f;
    }

    public long getPreDownloadSize() {
        return 1;
    }

    public int getPreloadConcurrentCount() {
        return 1;
    }

    public int getProgressInterval() {
        return 500;
    }

    public int getMediaType() {
        return 0;
    }

    public boolean isEnableAccurateSeek() {
        return true;
    }

    public boolean isEnableAutoBitrate() {
        return false;
    }

    public boolean isRetainPreVod() {
        return false;
    }

    /** 0: playback does not resume where a source was left. */
    public int getResumeModel() {
        return 0;
    }

    /** No custom display view: views make their own. */
    public TUIBaseVideoView.DisplayViewFactory getDisplayViewFactory() {
        return null;
    }

    public static class Builder {
        public TUIPlayerVodStrategy build() {
            return new TUIPlayerVodStrategy();
        }
    }
}
