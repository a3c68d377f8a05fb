// Stand-in for the UtoVR player SDK: playback state (1 idle, 2 preparing, 3 buffering, 4 ready, 5 ended), errors, video size.
package com.utovr.player;

public interface UVEventListener {
    void onStateChanged(int playbackState);

    void onError(Exception e, int errCode);

    void onVideoSizeChanged(int width, int height);
}
