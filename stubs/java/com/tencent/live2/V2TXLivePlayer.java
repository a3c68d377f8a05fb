// Stand-in for the Tencent LiteAV SDK's V2TXLivePlayer: the V2 live player API.
package com.tencent.live2;

import android.view.TextureView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public interface V2TXLivePlayer {
    int setObserver(V2TXLivePlayerObserver observer);

    int setRenderView(TXCloudVideoView view);

    int setRenderView(TextureView view);

    int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    int startLivePlay(String url);

    int stopPlay();

    int pauseAudio();

    int resumeAudio();

    int pauseVideo();

    int resumeVideo();

    int setPlayoutVolume(int volume);

    int setCacheParams(float minTime, float maxTime);

    int switchStream(String newUrl);

    ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> getStreamList();

    int enableVolumeEvaluation(int intervalMs);

    int enableReceiveSeiMessage(boolean enable, int payloadType);

    int snapshot();

    int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams params);

    void stopLocalRecording();

    void showDebugView(boolean isShow);

    int setProperty(String key, Object value);
}
