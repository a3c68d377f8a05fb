// Stand-in for GSYVideoPlayer's IjkExo2MediaPlayer (exo2 module): keeps the ExoPlayer settings handed to it
// and the state of AbstractMediaPlayer; creates no ExoPlayer and decodes nothing.
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;

public class IjkExo2MediaPlayer extends AbstractMediaPlayer {
    protected TrackSelector mTrackSelector;
    protected LoadControl mLoadControl;
    protected SeekParameters mSeekParameters;
    protected float mSpeed = 1f;

    public void setTrackSelector(TrackSelector trackSelector) {
        mTrackSelector = trackSelector;
    }

    public void setLoadControl(LoadControl loadControl) {
        mLoadControl = loadControl;
    }

    public void setSeekParameter(SeekParameters seekParameters) {
        mSeekParameters = seekParameters;
    }

    /**
     * The speed is only stored here, while the real player applies it to its ExoPlayer's playback
     * parameters.
     */
    public void setSpeed(float speed) {
        mSpeed = speed;
    }
}
