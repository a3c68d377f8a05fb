// Stand-in for the TUIPlayerKit core: the live player API.
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerLiveConfig;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.LiveConfigListener;

import java.util.ArrayList;

public interface ITUILivePlayer extends ITUIBasePlayer, LiveConfigListener {
    void prePlay(TUILiveSource source);

    void startPlay(TUILiveSource source);

    int switchStream(TUILiveSource source);

    void setConfig(TUIPlayerLiveConfig config);

    TUIPlayerLiveConfig getConfig();

    int setPlayoutVolume(int volume);

    int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation);

    ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> getStreamList();

    int enableVolumeEvaluation(int intervalMs);

    int enableReceiveSeiMessage(boolean enable, int payloadType);

    int snapshot();

    int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams params);

    void stopLocalRecording();

    void showDebugView(boolean show);

    int setProperty(String key, Object value);

    void addLiveObserver(TUILiveObserver observer);

    void removeLiveObserver(TUILiveObserver observer);

    void stop2();
}
