// Stand-in for GSYVideoPlayer's PlayerFactory: which player manager class GSYVideoManager creates.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        if (sPlayManager == null) {
            sPlayManager = IjkPlayerManager.class;
        }
        try {
            return sPlayManager.newInstance();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
