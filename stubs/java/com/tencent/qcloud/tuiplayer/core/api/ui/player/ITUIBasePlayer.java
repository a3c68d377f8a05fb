// Stand-in for the TUIPlayerKit core: what every TUI player (VOD or live) does.
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;

public interface ITUIBasePlayer {
    void setDisplayView(TUIVideoRenderView view);

    boolean isPlaying();

    void pause();

    void resumePlay();

    void stop();

    void stop(boolean clearLastFrame);

    void setMute(boolean mute);

    void setRenderMode(int mode);

    int getRenderMode();
}
