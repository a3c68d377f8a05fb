// Stand-in for the UtoVR player SDK: a 360° player bound to a layout. It draws nothing and decodes nothing: it calls createEnv
// on the next main-loop turn, and a source set afterwards goes preparing (2) then ready (4) and plays; it
// keeps playing/position and the gyro, dual-screen and toolbar settings.
package com.utovr.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

public class UVMediaPlayer {
    private static final int STATE_PREPARING = 2;
    private static final int STATE_READY = 4;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private UVEventListener mListener;
    private UVInfoListener mInfoListener;
    private String mSource;
    private boolean mPlaying;
    private boolean mReleased;
    private long mPosition;
    private boolean mGyroEnabled = true;
    private boolean mDualScreenEnabled;

    /**
     * Only createEnv of the callback is used; updateProgress is never called here, whereas the SDK
     * reports playback progress through it.
     */
    public UVMediaPlayer(Activity activity, RelativeLayout playView, final UVPlayerCallBack callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mReleased && callBack != null) {
                    callBack.createEnv();
                }
            }
        });
    }

    public void initPlayer() {
    }

    public void setListener(UVEventListener listener) {
        mListener = listener;
    }

    public void setInfoListener(UVInfoListener listener) {
        mInfoListener = listener;
    }

    public void setToolbar(RelativeLayout toolbar, RelativeLayout title, View back) {
    }

    public void cancelHideToolbar() {
    }

    public void setSource(UVMediaType type, final String path) {
        mSource = path;
        mPosition = 0;
        mPlaying = false;
        state(STATE_PREPARING);
        if (mInfoListener != null) {
            mInfoListener.onLoadStarted();
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mReleased || path != mSource) {
                    return;
                }
                mPlaying = true;
                if (mInfoListener != null) {
                    mInfoListener.onLoadCompleted();
                }
                state(STATE_READY);
            }
        });
    }

    private void state(int state) {
        if (mListener != null) {
            mListener.onStateChanged(state);
        }
    }

    public void play() {
        if (mSource != null) {
            mPlaying = true;
        }
    }

    public void pause() {
        mPlaying = false;
    }

    public void replay() {
        mPosition = 0;
        play();
    }

    public void seekTo(long position) {
        mPosition = Math.max(0, position);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    /**
     * Always 0 here, and the position never moves while playing; the SDK player reports the length
     * of the loaded source.
     */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return mPosition;
    }

    public long getBufferedPosition() {
        return mPosition;
    }

    public void setGyroEnabled(boolean enabled) {
        mGyroEnabled = enabled;
    }

    public boolean isGyroEnabled() {
        return mGyroEnabled;
    }

    public void setDualScreenEnabled(boolean enabled) {
        mDualScreenEnabled = enabled;
    }

    public boolean isDualScreenEnabled() {
        return mDualScreenEnabled;
    }

    public void onResume(Activity activity) {
    }

    public void onPause() {
        mPlaying = false;
    }

    public void release() {
        mReleased = true;
        mPlaying = false;
        mHandler.removeCallbacksAndMessages(null);
    }
}
