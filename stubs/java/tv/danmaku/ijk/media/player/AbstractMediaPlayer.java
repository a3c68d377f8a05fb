// Stand-in for ijkplayer's AbstractMediaPlayer: keeps the listeners and the playback state
// (source, prepared/playing, position, volume, looping) of a player that decodes and draws nothing.
// prepareAsync reports OnPrepared and 100% buffered (OnError for an empty source), seekTo reports
// OnSeekComplete, each on the next main-loop turn; with no media it never completes.
package tv.danmaku.ijk.media.player;

import java.io.IOException;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

public abstract class AbstractMediaPlayer implements IMediaPlayer {
    protected final Handler mMainHandler = new Handler(Looper.getMainLooper());
    protected String mDataSource;
    protected boolean mPrepared;
    protected boolean mPlaying;
    protected boolean mReleased;
    protected boolean mLooping;
    protected long mPosition;
    protected long mDuration;
    protected float mLeftVolume = 1f, mRightVolume = 1f;
    protected Surface mSurface;

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnBufferingUpdateListener mOnBufferingUpdateListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnTimedTextListener mOnTimedTextListener;

    @Override
    public void setDisplay(SurfaceHolder sh) {
        mSurface = sh == null ? null : sh.getSurface();
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
    }

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        setDataSource(uri == null ? null : uri.toString());
    }

    @Override
    public void setDataSource(String path) {
        mDataSource = path;
        mPrepared = false;
        mPosition = 0;
    }

    /** Prepares on the next main-loop turn: OnPrepared, then a buffering-end info; an empty source reports an error. */
    @Override
    public void prepareAsync() {
        final String source = mDataSource;
        // The real player prepares in native code and reports the video size and duration; here no
        // media is read, so mDuration stays 0 and OnVideoSizeChanged and OnCompletion are never
        // sent.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mReleased || source != mDataSource) {
                    return;
                }
                if (source == null || source.length() == 0) {
                    notifyOnError(-10000, 0);
                    return;
                }
                mPrepared = true;
                notifyOnPrepared();
                notifyOnBufferingUpdate(100);
            }
        });
    }

    @Override
    public void start() {
        if (mPrepared) {
            mPlaying = true;
        }
    }

    @Override
    public void stop() {
        mPlaying = false;
        mPrepared = false;
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    @Override
    public void release() {
        mMainHandler.removeCallbacksAndMessages(null);
        mReleased = true;
        mPlaying = false;
        mPrepared = false;
        resetListeners();
    }

    @Override
    public void reset() {
        mMainHandler.removeCallbacksAndMessages(null);
        mDataSource = null;
        mPlaying = false;
        mPrepared = false;
        mPosition = 0;
        mDuration = 0;
    }

    public void resetListeners() {
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnBufferingUpdateListener = null;
        mOnSeekCompleteListener = null;
        mOnVideoSizeChangedListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        mOnTimedTextListener = null;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public long getCurrentPosition() {
        return mPosition;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    /** Moves the position (kept within the duration when one is known) and reports OnSeekComplete on the next main-loop turn. */
    @Override
    public void seekTo(long msec) {
        mPosition = Math.max(0, mDuration > 0 ? Math.min(msec, mDuration) : msec);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mReleased) {
                    notifyOnSeekComplete();
                }
            }
        });
    }

    /**
     * Always 0 in this stub, while ijkplayer reports the size of the decoded video.
     */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public void setVolume(float left, float right) {
        mLeftVolume = left;
        mRightVolume = right;
    }

    @Override
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    @Override
    public void setOnTimedTextListener(OnTimedTextListener listener) {
        mOnTimedTextListener = listener;
    }

    protected void notifyOnPrepared() {
        if (mOnPreparedListener != null) mOnPreparedListener.onPrepared(this);
    }

    protected void notifyOnBufferingUpdate(int percent) {
        if (mOnBufferingUpdateListener != null) mOnBufferingUpdateListener.onBufferingUpdate(this, percent);
    }

    protected void notifyOnSeekComplete() {
        if (mOnSeekCompleteListener != null) mOnSeekCompleteListener.onSeekComplete(this);
    }

    protected boolean notifyOnError(int what, int extra) {
        // ijkplayer's AbstractMediaPlayer only forwards to the listener; this stub also clears the
        // playing flag.
        mPlaying = false;
        return mOnErrorListener != null && mOnErrorListener.onError(this, what, extra);
    }
}
