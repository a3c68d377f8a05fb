// Stand-in for the UtoVR player SDK: createEnv() tells the app the player can take a source; updateProgress reports playback.
package com.utovr.player;

public interface UVPlayerCallBack {
    void updateProgress(long percent);

    void createEnv();
}
