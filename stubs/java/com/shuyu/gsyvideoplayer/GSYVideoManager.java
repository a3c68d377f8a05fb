// Stand-in for GSYVideoPlayer's GSYVideoManager (with the members of the app's fork: float-player flag,
// stay-time timer, player-init listener): the one shared player. It creates the media player through
// PlayerFactory, forwards its events to the view that plays (listener()) and keeps mute, speed and the
// watched time. Nothing is decoded or drawn.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GSYVideoManager implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener, IMediaPlayer.OnVideoSizeChangedListener {
    /** View id of the fullscreen player added to the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static GSYVideoManager sInstance;

    private IPlayerManager mPlayerManager;
    private GSYMediaPlayerListener mListener;
    private GSYMediaPlayerListener mLastListener;
    private IPlayerInitSuccessListener mPlayerInitSuccessListener;
    private boolean mNeedMute;
    private float mSpeed = 1f;
    private boolean mIsFloatPlayer;
    private boolean mTimerRunning;
    private long mStayTimeMs;
    private long mStayStart;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /** Lets the playing view (fullscreen first) take a back press; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        }
        return true;
    }

    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content != null && content.findViewById(FULLSCREEN_ID) instanceof GSYVideoPlayer;
    }

    /** Tells the playing view playback is over and releases the player. */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    public GSYMediaPlayerListener lastListener() {
        return mLastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        mLastListener = lastListener;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        mPlayerInitSuccessListener = listener;
    }

    /** Drops any old player, creates one for the url, reports it to the init listener, then prepares it. */
    public void prepare(Context context, String url, boolean looping, float speed) {
        // Runs on the caller's thread in this stub, whereas the public library hands prepare and
        // release to its own worker thread.
        releaseMediaPlayer();
        mSpeed = speed;
        GSYModel model = new GSYModel(url, null, looping, speed);
        mPlayerManager = PlayerFactory.getPlayManager();
        mPlayerManager.initVideoPlayer(context, model);
        mPlayerManager.setNeedMute(mNeedMute);
        IMediaPlayer mediaPlayer = mPlayerManager.getMediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        if (mPlayerInitSuccessListener != null) {
            mPlayerInitSuccessListener.onPlayerInitSuccess(mediaPlayer, model);
        }
        mediaPlayer.prepareAsync();
    }

    public IPlayerManager getPlayer() {
        return mPlayerManager;
    }

    public IPlayerManager getCurPlayerManager() {
        return mPlayerManager;
    }

    private IMediaPlayer mediaPlayer() {
        return mPlayerManager == null ? null : mPlayerManager.getMediaPlayer();
    }

    public void start() {
        if (mediaPlayer() != null) {
            mediaPlayer().start();
            resumeStayTime();
        }
    }

    public void pause() {
        if (mediaPlayer() != null) {
            mediaPlayer().pause();
            pauseStayTime();
        }
    }

    public void seekTo(long time) {
        if (mediaPlayer() != null) {
            mediaPlayer().seekTo(time);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer() != null && mediaPlayer().isPlaying();
    }

    public long getCurrentPosition() {
        return mediaPlayer() == null ? 0 : mediaPlayer().getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer() == null ? 0 : mediaPlayer().getDuration();
    }

    public int getVideoWidth() {
        return mediaPlayer() == null ? 0 : mediaPlayer().getVideoWidth();
    }

    public int getVideoHeight() {
        return mediaPlayer() == null ? 0 : mediaPlayer().getVideoHeight();
    }

    public int getVideoSarNum() {
        return mediaPlayer() == null ? 0 : mediaPlayer().getVideoSarNum();
    }

    public int getVideoSarDen() {
        return mediaPlayer() == null ? 0 : mediaPlayer().getVideoSarDen();
    }

    public void setDisplay(Surface surface) {
        if (mediaPlayer() != null) {
            mediaPlayer().setSurface(surface);
        }
    }

    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
        if (mPlayerManager != null) {
            mPlayerManager.setNeedMute(needMute);
        }
    }

    public boolean isNeedMute() {
        return mNeedMute;
    }

    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (mPlayerManager != null) {
            mPlayerManager.setSpeed(speed, soundTouch);
        }
    }

    public void setIsFloatPlayer(boolean isFloatPlayer) {
        mIsFloatPlayer = isFloatPlayer;
    }

    public void releaseMediaPlayer() {
        if (mPlayerManager != null) {
            mPlayerManager.release();
            mPlayerManager = null;
        }
        pauseStayTime();
    }

    /** Starts counting watched time from zero; time counts while the player plays. */
    public void startTimerTask() {
        mStayTimeMs = 0;
        mTimerRunning = true;
        mStayStart = isPlaying() ? SystemClock.elapsedRealtime() : 0;
    }

    /** Stops counting and clears the watched time. */
    public void releaseTimerTask() {
        mTimerRunning = false;
        mStayTimeMs = 0;
        mStayStart = 0;
    }

    /** Watched time in whole seconds since startTimerTask (or since the video was prepared). */
    public long getStayTime() {
        long ms = mStayTimeMs;
        if (mStayStart > 0) {
            ms += SystemClock.elapsedRealtime() - mStayStart;
        }
        return ms / 1000;
    }

    private void resumeStayTime() {
        if (mTimerRunning && mStayStart == 0) {
            mStayStart = SystemClock.elapsedRealtime();
        }
    }

    private void pauseStayTime() {
        if (mStayStart > 0) {
            mStayTimeMs += SystemClock.elapsedRealtime() - mStayStart;
            mStayStart = 0;
        }
    }

    /**
     * Calls reach the listener on whatever thread the media player uses for its callbacks. The
     * public library posts them to the main thread instead.
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        startTimerTask();
        if (mListener != null) {
            mListener.onPrepared();
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        pauseStayTime();
        if (mListener != null) {
            mListener.onAutoCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (mListener != null) {
            mListener.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (mListener != null) {
            mListener.onSeekComplete();
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        pauseStayTime();
        if (mListener != null) {
            mListener.onError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (mListener != null) {
            mListener.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        if (mListener != null) {
            mListener.onVideoSizeChanged();
        }
    }
}
