// Stand-in for the TUIPlayerKit core: events of a live player.
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;

public interface TUILiveObserver extends ITUIBasePlayerObserver {
    void onError(ITUILivePlayer player, int code, String message, Bundle extraInfo);

    void onWarning(ITUILivePlayer player, int code, String message, Bundle extraInfo);

    void onConnected(ITUILivePlayer player, Bundle extraInfo);

    void onVideoPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo);

    void onAudioPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo);

    void onVideoLoading(ITUILivePlayer player, Bundle extraInfo);

    void onAudioLoading(ITUILivePlayer player, Bundle extraInfo);

    void onVideoResolutionChanged(ITUILivePlayer player, int width, int height);

    void onLocalRecordBegin(ITUILivePlayer player, int code, String storagePath);

    void onLocalRecording(ITUILivePlayer player, long durationMs, String storagePath);

    void onLocalRecordComplete(ITUILivePlayer player, int code, String storagePath);

    void onReceiveSeiMessage(ITUILivePlayer player, int payloadType, byte[] data);

    void onSnapshotComplete(ITUILivePlayer player, Bitmap image);

    void onRenderVideoFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame);

    void onStatisticsUpdate(ITUILivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics);

    void onPlayoutAudioFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveAudioFrame audioFrame);

    void onStreamSwitched(ITUILivePlayer player, String url, int code);

    void onPlayoutVolumeUpdate(ITUILivePlayer player, int volume);

    void onPlayPause();

    void onPlayStop();
}
