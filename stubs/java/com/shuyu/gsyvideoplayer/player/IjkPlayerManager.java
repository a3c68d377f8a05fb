// Stand-in for GSYVideoPlayer's IjkPlayerManager: manages an IjkMediaPlayer stand-in.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerManager extends BasePlayerManager {
    @Override
    protected AbstractMediaPlayer createPlayer(Context context) {
        return new IjkMediaPlayer();
    }

    /**
     * soundTouch is ignored and the speed is passed on unchecked in this stub, while the library's
     * IjkPlayerManager also turns on the soundtouch option when soundTouch is true.
     */
    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (mMediaPlayer != null) {
            ((IjkMediaPlayer) mMediaPlayer).setSpeed(speed);
        }
    }
}
