/*
 * Gives every caller the same single manager instance.
 */
package cn.lornelor.cloudnanyang.myvideoview;

/**
 * Keeper of the list video that is playing, so that a list refresh can stop it. No video view in
 * this tree registers itself here, so there is never a player to release.
 */
public class NiceVideoPlayerManager {
    /**
     * Built once when the class loads, so instance() needs no locking and always returns this
     * object.
     */
    private static final NiceVideoPlayerManager INSTANCE = new NiceVideoPlayerManager();

    public static NiceVideoPlayerManager instance() {
        return INSTANCE;
    }

    public void releaseNiceVideoPlayer() {
    }
}
