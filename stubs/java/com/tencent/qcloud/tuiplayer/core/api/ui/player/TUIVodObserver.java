// Stand-in for the TUIPlayerKit core: events of a VOD player.
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

public interface TUIVodObserver extends ITUIBasePlayerObserver {
    void onPlayPrepare();

    void onPlayBegin();

    void onPlayPause();

    void onPlayStop();

    void onPlayLoading();

    void onPlayLoadingEnd();

    void onPlayEnd();

    void onPlayProgress(long current, long duration, long playable);

    void onSeek(float position);

    void onError(int code, String message, Bundle extraInfo);

    void onRcvFirstIframe();

    void onFirstFrameRendered();

    void onResolutionChanged(long width, long height);

    void onRcvTrackInformation(List<TXTrackInfo> trackInfo);

    void onRcvSubTitleTrackInformation(List<TXTrackInfo> subtitleTrackInfo);

    void onRecFileVideoInfo(TUIFileVideoInfo videoInfo);

    void onPlayEvent(ITUIVodPlayer player, int event, Bundle param);
}
