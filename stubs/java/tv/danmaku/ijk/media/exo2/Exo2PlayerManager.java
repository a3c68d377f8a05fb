// Stand-in for GSYVideoPlayer's Exo2PlayerManager (exo2 module): manages an IjkExo2MediaPlayer stand-in.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;

/**
 * Creates an IjkExo2MediaPlayer and passes speed and seek settings to it once one exists.
 */
public class Exo2PlayerManager extends BasePlayerManager {
    @Override
    protected AbstractMediaPlayer createPlayer(Context context) {
        return new IjkExo2MediaPlayer();
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (mMediaPlayer != null) {
            ((IjkExo2MediaPlayer) mMediaPlayer).setSpeed(speed);
        }
    }

    public void setSeekParameter(SeekParameters seekParameters) {
        if (mMediaPlayer != null) {
            ((IjkExo2MediaPlayer) mMediaPlayer).setSeekParameter(seekParameters);
        }
    }
}
