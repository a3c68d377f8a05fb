// Stand-in for the TUIPlayerKit core: live player states, in playback order (callers compare them).
package com.tencent.qcloud.tuiplayer.core.api.common;

public enum LiveStatus {
    TUI_LIVE_STATUS_IDLE,
    TUI_LIVE_STATUS_START,
    TUI_LIVE_STATUS_CONNECT,
    TUI_LIVE_STATUS_LOADING,
    TUI_LIVE_STATUS_PLAYING,
    TUI_LIVE_STATUS_PAUSED,
    TUI_LIVE_STATUS_STOPPED
}
