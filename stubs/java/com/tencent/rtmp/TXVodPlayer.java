// Stand-in for the Tencent LiteAV SDK's TXVodPlayer: decodes and draws nothing. It keeps the source, settings and playback state
// the caller reads, and reports on the next main-loop turn after startVodPlay: prepared (2013), then, with
// auto-play, begin (2004). Position moves only by seek/start time; duration is 0 (nothing was loaded).
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.tencent.liteav.txcplayer.model.TXSubtitleRenderModel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TXSubtitleView;

import java.util.ArrayList;
import java.util.List;

public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener mListener;
    private TXVodPlayConfig mConfig;
    private Object mSource;
    private boolean mAutoPlay = true;
    private boolean mLoop;
    private boolean mMute;
    private boolean mPlaying;
    private float mStartTime;
    private float mCurrentTime;
    private float mRate = 1f;
    private int mBitrateIndex = -1;
    private int mVolume = 100;
    private final List<TXTrackInfo> mSubtitleTracks = new ArrayList<>();

    public TXVodPlayer(Context context) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        mListener = listener;
    }

    public void setConfig(TXVodPlayConfig config) {
        mConfig = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public int startVodPlay(String url) {
        return start(url);
    }

    public int startVodPlay(TXPlayInfoParams params) {
        return start(params);
    }

    private int start(final Object source) {
        mHandler.removeCallbacksAndMessages(null);
        mSource = source;
        mPlaying = false;
        mCurrentTime = mStartTime;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mSource != source) {
                    return;
                }
                event(PLAY_EVT_VOD_PLAY_PREPARED);
                if (mAutoPlay) {
                    mPlaying = true;
                    event(PLAY_EVT_PLAY_BEGIN);
                }
            }
        });
        return 0;
    }

    private void event(int id) {
        if (mListener != null) {
            mListener.onPlayEvent(this, id, new Bundle());
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        mHandler.removeCallbacksAndMessages(null);
        mSource = null;
        mPlaying = false;
        mSubtitleTracks.clear();
        return 0;
    }

    public void pause() {
        mPlaying = false;
    }

    public void resume() {
        if (mSource != null) {
            mPlaying = true;
        }
    }

    public void seek(float time) {
        mCurrentTime = Math.max(0f, time);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public float getCurrentPlaybackTime() {
        return mCurrentTime;
    }

    public float getDuration() {
        return 0f;
    }

    /**
     * Always 0 here, as is the buffered time below; the SDK player reports how much of the source
     * has been loaded.
     */
    public float getPlayableDuration() {
        return 0f;
    }

    public float getBufferDuration() {
        return 0f;
    }

    /**
     * Width and height stay 0 here, where the SDK player gives the video's size once it is loaded.
     */
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setStartTime(float startTime) {
        mStartTime = startTime;
    }

    public void setLoop(boolean loop) {
        mLoop = loop;
    }

    public boolean isLoop() {
        return mLoop;
    }

    /**
     * Mute, rate and volume are only stored, where the SDK player applies them to the sound it
     * plays.
     */
    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void setRate(float rate) {
        mRate = rate;
    }

    public void setAudioPlayoutVolume(int volume) {
        mVolume = volume;
    }

    public void setAudioNormalization(float value) {
    }

    public boolean setRequestAudioFocus(boolean requestFocus) {
        return true;
    }

    public void setBitrateIndex(int index) {
        mBitrateIndex = index;
    }

    public int getBitrateIndex() {
        return mBitrateIndex;
    }

    /** Nothing was loaded, so there are no streams to choose from. */
    public List<TXBitrateItem> getSupportedBitrates() {
        return new ArrayList<>();
    }

    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setSurface(Surface surface) {
    }

    public void setRenderMode(int mode) {
    }

    public void setRenderRotation(int rotation) {
    }

    public void setMirror(boolean mirror) {
    }

    public void setToken(String token) {
    }

    public void setStringOption(String key, Object value) {
    }

    public void attachTRTC(Object trtcCloud) {
    }

    public void detachTRTC() {
    }

    /** Lists an added subtitle as an external track. */
    public void addSubtitleSource(String url, String name, String mimeType) {
        mSubtitleTracks.add(new TXTrackInfo());
    }

    public List<TXTrackInfo> getSubtitleTrackInfo() {
        return new ArrayList<>(mSubtitleTracks);
    }

    /**
     * Always empty here; the SDK lists the audio tracks of the loaded source, and selectTrack
     * below, which this stub ignores, switches among them.
     */
    public List<TXTrackInfo> getAudioTrackInfo() {
        return new ArrayList<>();
    }

    public void selectTrack(int trackIndex) {
    }

    public void deselectTrack(int trackIndex) {
    }

    public void setSubtitleStyle(TXSubtitleRenderModel model) {
    }

    public void setSubtitleView(TXSubtitleView view) {
    }
}
