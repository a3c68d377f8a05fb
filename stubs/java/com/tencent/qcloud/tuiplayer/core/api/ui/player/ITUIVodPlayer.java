// Stand-in for the TUIPlayerKit core: the VOD player API.
package com.tencent.qcloud.tuiplayer.core.api.ui.player;

import android.view.Surface;

import com.tencent.liteav.txcplayer.model.TXSubtitleRenderModel;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerBitrateItem;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.VodConfigListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXTrackInfo;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.ui.TXSubtitleView;

import java.util.List;

public interface ITUIVodPlayer extends ITUIBasePlayer, VodConfigListener {
    void prePlay(TUIVideoSource source);

    void startPlay(TUIVideoSource source);

    void seekTo(float time);

    void setLoop(boolean loop);

    boolean isLoop();

    void setStartTime(float startTime);

    void setRate(float rate);

    void setMirror(boolean mirror);

    void setRenderRotation(int degree);

    void setSurface(Surface surface);

    void setConfig(TXVodPlayConfig config);

    TXVodPlayConfig getConfig();

    float getCurrentPlayTime();

    float getCurrentPlaybackTime();

    float getDuration();

    float getPlayableDuration();

    float getBufferDuration();

    int getWidth();

    int getHeight();

    void setBitrateIndex(int index);

    int getBitrateIndex();

    List<TUIPlayerBitrateItem> getSupportResolution();

    void switchResolution(long resolution);

    void setAudioNormalization(float normalization);

    void setAudioPlayoutVolume(int volume);

    boolean setRequestAudioFocus(boolean requestFocus);

    boolean enableHardwareDecode(boolean enable);

    void setToken(String token);

    void setStringOption(String key, Object value);

    void addSubtitleSource(String url, String name, String mimeType);

    List<TXTrackInfo> getSubtitleTrackInfo();

    List<TXTrackInfo> getAudioTrackInfo();

    void selectTrack(int trackIndex);

    void deselectTrack(int trackIndex);

    void setSubtitleStyle(TXSubtitleRenderModel renderModel);

    void setSubtitleView(TXSubtitleView subtitleView);

    void attachTRTC(Object trtcCloud);

    void detachTRTC();

    void snapshot(TXLivePlayer.ITXSnapshotListener listener);

    void addPlayerObserver(TUIVodObserver observer);

    void removePlayerObserver(TUIVodObserver observer);
}
