// Stand-in for the TUIPlayerKit core: VOD player states, in playback order (callers compare them).
package com.tencent.qcloud.tuiplayer.core.api.common;

public enum PlayerStatus {
    TUI_VIDEO_STATUS_IDLE,
    TUI_VIDEO_STATUS_START,
    TUI_VIDEO_STATUS_PREPARED,
    TUI_VIDEO_STATUS_LOADING,
    TUI_VIDEO_STATUS_PLAYING,
    TUI_VIDEO_STATUS_PAUSED,
    TUI_VIDEO_STATUS_ENDED,
    TUI_VIDEO_STATUS_STOPPED,
    TUI_VIDEO_STATUS_ERROR
}
