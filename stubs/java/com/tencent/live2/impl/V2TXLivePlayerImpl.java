// Stand-in for the Tencent LiteAV SDK's V2TXLivePlayerImpl: connects to nothing and draws nothing. startLivePlay reports onConnected on
// the next main-loop turn, then onVideoPlaying/onAudioPlaying (first play) unless video/audio is paused;
// resuming a paused stream reports it playing then. Keeps the settings and the playing state.
package com.tencent.live2.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class V2TXLivePlayerImpl implements V2TXLivePlayer {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private V2TXLivePlayerObserver mObserver;
    private String mUrl;
    private boolean mConnected;
    private boolean mVideoPaused;
    private boolean mAudioPaused;
    private boolean mVideoPlayed;
    private boolean mAudioPlayed;
    private int mVolume = 100;

    public V2TXLivePlayerImpl(Context context) {
    }

    @Override
    public int setObserver(V2TXLivePlayerObserver observer) {
        mObserver = observer;
        return 0;
    }

    @Override
    public int setRenderView(TXCloudVideoView view) {
        // This stub ignores the view and draws nothing into it, unlike the SDK player, which
        // renders the stream into the view given here.
        return 0;
    }

    @Override
    public int setRenderView(TextureView view) {
        return 0;
    }

    @Override
    public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
        return 0;
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        return 0;
    }

    @Override
    public int startLivePlay(final String url) {
        if (url == null || url.isEmpty()) {
            return -2;
        }
        stopPlay();
        mUrl = url;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!url.equals(mUrl)) {
                    return;
                }
                mConnected = true;
                if (mObserver != null) {
                    mObserver.onConnected(V2TXLivePlayerImpl.this, new Bundle());
                }
                reportPlaying();
            }
        });
        return 0;
    }

    private void reportPlaying() {
        if (!mConnected || mObserver == null) {
            return;
        }
        if (!mVideoPaused && !mVideoPlayed) {
            mVideoPlayed = true;
            mObserver.onVideoPlaying(this, true, new Bundle());
        }
        if (!mAudioPaused && !mAudioPlayed) {
            mAudioPlayed = true;
            mObserver.onAudioPlaying(this, true, new Bundle());
        }
    }

    @Override
    public int stopPlay() {
        mHandler.removeCallbacksAndMessages(null);
        mUrl = null;
        mConnected = false;
        mVideoPlayed = false;
        mAudioPlayed = false;
        return 0;
    }

    @Override
    public int pauseAudio() {
        mAudioPaused = true;
        return 0;
    }

    @Override
    public int resumeAudio() {
        mAudioPaused = false;
        reportPlaying();
        return 0;
    }

    @Override
    public int pauseVideo() {
        mVideoPaused = true;
        return 0;
    }

    @Override
    public int resumeVideo() {
        mVideoPaused = false;
        reportPlaying();
        return 0;
    }

    @Override
    public int setPlayoutVolume(int volume) {
        mVolume = volume;
        return 0;
    }

    @Override
    public int setCacheParams(float minTime, float maxTime) {
        return 0;
    }

    @Override
    public int switchStream(String newUrl) {
        mUrl = newUrl;
        return 0;
    }

    @Override
    public ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> getStreamList() {
        return new ArrayList<>();
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        return 0;
    }

    @Override
    public int enableReceiveSeiMessage(boolean enable, int payloadType) {
        return 0;
    }

    /** No frame was ever drawn, so there is nothing to capture. */
    @Override
    public int snapshot() {
        return -1;
    }

    @Override
    public int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams params) {
        return -1;
    }

    @Override
    public void stopLocalRecording() {
    }

    @Override
    public void showDebugView(boolean isShow) {
    }

    @Override
    public int setProperty(String key, Object value) {
        return 0;
    }
}
