// Stand-in for ijkplayer's IjkMediaPlayer: keeps options, speed and the state of AbstractMediaPlayer; decodes nothing.
package tv.danmaku.ijk.media.player;

import android.content.Context;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public final class IjkMediaPlayer extends AbstractMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private float mSpeed = 1f;

    /** Options tune the native player, which the stand-in does not have. */
    public void setOption(int category, String name, String value) {
    }

    public void setOption(int category, String name, long value) {
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    /** Returns the speed last set; defaultValue before any. */
    public float getSpeed(float defaultValue) {
        // defaultValue is ignored here and the result is always mSpeed, which starts at 1, while
        // ijkplayer passes it to the native property lookup.
        return mSpeed;
    }

    /** Time the last seek spent loading; nothing loads here. */
    public long getSeekLoadDuration() {
        return 0;
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setKeepInBackground(boolean keepInBackground) {
    }

    public void setDataSource(IMediaDataSource mediaDataSource) {
        setDataSource(mediaDataSource == null ? null : mediaDataSource.toString());
    }

    public void setOnControlMessageListener(OnControlMessageListener listener) {
    }

    public void setOnNativeInvokeListener(OnNativeInvokeListener listener) {
    }

    public interface OnControlMessageListener {
    }

    public interface OnNativeInvokeListener {
    }
}
