// Stand-in for the TUIPlayerKit core: what the player side asks of the page list showing the sources.
package com.tencent.qcloud.tuiplayer.core.api;

public interface TUIPlayerBridge {
    int getCurrentPlayingIndex();

    void onCurrentPlayEnd();

    void postHandlePlayCurrent(int index);
}
