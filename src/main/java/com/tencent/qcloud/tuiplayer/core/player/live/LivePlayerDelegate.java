package com.tencent.qcloud.tuiplayer.core.player.live;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.TextureView;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.live2.impl.V2TXLivePlayerImpl;
import com.tencent.qcloud.tuiplayer.core.api.common.LiveStatus;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerLiveConfig;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.LiveConfigListener;
import com.tencent.qcloud.tuiplayer.core.engine.Releasable;
import com.tencent.qcloud.tuiplayer.core.player.LiveObserverHub;
import com.tencent.qcloud.tuiplayer.core.player.NetStatusDispatcher;
import com.tencent.qcloud.tuiplayer.core.player.PlayerAttachment;
import com.tencent.qcloud.tuiplayer.core.tools.StrategyHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

public class LivePlayerDelegate extends V2TXLivePlayerObserver implements ITUILivePlayer, Releasable, LiveConfigListener, PlayerAttachment {
    private static final String TAG = "TUILivePlayerDelegate";
    private TUILiveSource currentSource;
    private TUIPlayerLiveConfig config;
    private boolean pauseOnConnect;
    private Boolean pendingMute;
    private long playStartTime;
    private V2TXLiveDef.V2TXLiveFillMode renderFillMode;
    private TUIVideoRenderView renderView;
    private boolean startOnPrepare;
    private NetStatusDispatcher statsListener;
    private final V2TXLivePlayer livePlayer;
    private final LiveObserverHub observers = new LiveObserverHub();
    private LiveStatus status = LiveStatus.TUI_LIVE_STATUS_IDLE;
    private int videoWidth = 0;
    private int videoHeight = 0;

    public LivePlayerDelegate(Context context) {
        this.pauseOnConnect = false;
        this.pendingMute = null;
        this.renderFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
        this.livePlayer = new V2TXLivePlayerImpl(context);
        this.livePlayer.setObserver(this);
        TUIPlayerLiveConfig playerLiveConfig = new TUIPlayerLiveConfig();
        this.config = playerLiveConfig;
        setConfig(playerLiveConfig);
    }

    /**
     * Shared start path for prePlay, startPlay and resumePlay. It always stops the engine before
     * starting the new URL, so a source that was already loading is restarted from scratch. It
     * also sets pauseOnConnect from the prePlay flag, so a pause requested for an earlier source
     * does not carry over and a preloaded source is paused once it connects. A null source is
     * only logged; currentSource and status stay as they were.
     */
    private void startPlaySource(TUILiveSource tUILiveSource, boolean z) {
        if (tUILiveSource == null) {
            TUIPlayerLog.e(TAG, "startPlay receive a null model, invalid play, isPre:" + z);
            return;
        }
        this.currentSource = tUILiveSource;
        this.pauseOnConnect = z;
        if (!z) {
            TUIPlayerLog.w(TAG, "[noPrePlay]player is play directly, jump prePlay:" + this.currentSource.getUrl());
        } else {
            TUIPlayerLog.w(TAG, "target prePlay, should pause first\uff0csource:" + this.currentSource.getUrl());
            pause();
        }
        // Status passes through IDLE before START so observers see a fresh cycle. setStatus only
        // notifies them for PAUSED, STOPPED and CONNECT, so IDLE and START update the field
        // without callbacks.
        setStatus(LiveStatus.TUI_LIVE_STATUS_IDLE);
        this.livePlayer.stopPlay();
        this.livePlayer.startLivePlay(tUILiveSource.getUrl());
        // The start time is taken after startLivePlay returns, and onRenderVideoFrame logs the
        // time elapsed since then as playCost.
        this.playStartTime = System.currentTimeMillis();
        setStatus(LiveStatus.TUI_LIVE_STATUS_START);
    }

    private void updateRenderSize() {
        TUIVideoRenderView tUIVideoRenderView = this.renderView;
        if (tUIVideoRenderView != null) {
            tUIVideoRenderView.getRenderView().updateVideoSize(this.videoWidth, this.videoHeight);
        }
    }

    /**
     * STOPPED counts as idle because stop() leaves the engine with nothing loaded. A later prePlay
     * or resumePlay must therefore start the source again instead of resuming it.
     */
    private boolean isStatusIdle() {
        LiveStatus liveStatus = this.status;
        return liveStatus == LiveStatus.TUI_LIVE_STATUS_IDLE || liveStatus == LiveStatus.TUI_LIVE_STATUS_STOPPED;
    }

    @Override
    public void addLiveObserver(TUILiveObserver tUILiveObserver) {
        this.observers.addObserver(tUILiveObserver);
    }

    @Override
    public int enableReceiveSeiMessage(boolean z, int i) {
        TUIPlayerLog.v(TAG, "called enableReceiveSeiMessage enable:" + z + ",payloadType:" + i + ", player:" + hashCode());
        return this.livePlayer.enableReceiveSeiMessage(z, i);
    }

    @Override
    public int enableVolumeEvaluation(int i) {
        TUIPlayerLog.v(TAG, "called enableVolumeEvaluation,value:" + i + ",player:" + hashCode());
        return this.livePlayer.enableVolumeEvaluation(i);
    }

    @Override
    public TUIPlayerLiveConfig getConfig() {
        return this.config;
    }

    @Override
    public int getRenderMode() {
        return toRenderMode(this.renderFillMode);
    }

    @Override
    public ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> getStreamList() {
        ArrayList<V2TXLiveDef.V2TXLiveStreamInfo> streamList = this.livePlayer.getStreamList();
        TUIPlayerLog.v(TAG, "called getStreamList,data:" + streamList + ",player:" + hashCode());
        return streamList;
    }

    @Override
    public boolean isPlaying() {
        boolean z = this.status == LiveStatus.TUI_LIVE_STATUS_PLAYING;
        TUIPlayerLog.v(TAG, "called isPlaying,mStatus:" + this.status + " player:" + hashCode());
        return z;
    }

    @Override
    public void onAudioLoading(V2TXLivePlayer v2TXLivePlayer, Bundle bundle) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onAudioLoading,des:" + bundle + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onAudioLoading(this, bundle);
    }

    @Override
    public void onAudioPlaying(V2TXLivePlayer v2TXLivePlayer, boolean z, Bundle bundle) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onAudioPlaying,des:" + bundle + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onAudioPlaying(this, z, bundle);
    }

    /**
     * CONNECT is published first, with the engine's bundle, and then at most one deferred action
     * runs. A pending pause wins over a pending start, and each flag is cleared once used, so a
     * later reconnect does not repeat it.
     */
    @Override
    public void onConnected(V2TXLivePlayer v2TXLivePlayer, Bundle bundle) {
        TUILiveSource tUILiveSource = this.currentSource;
        String str = "";
        if (tUILiveSource != null) {
            str = tUILiveSource.getUrl();
        }
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onConnected,des:" + bundle + ",source:" + str);
        setStatus(LiveStatus.TUI_LIVE_STATUS_CONNECT, bundle);
        if (this.pauseOnConnect) {
            TUIPlayerLog.v(TAG, "needToPause target, source:" + str);
            this.livePlayer.pauseAudio();
            this.livePlayer.pauseVideo();
            this.pauseOnConnect = false;
            setStatus(LiveStatus.TUI_LIVE_STATUS_PAUSED);
        } else if (this.startOnPrepare) {
            TUIPlayerLog.v(TAG, "mStartOnPrepare target, source:" + str);
            this.livePlayer.resumeVideo();
            this.livePlayer.resumeAudio();
            setStatus(LiveStatus.TUI_LIVE_STATUS_PLAYING);
            this.startOnPrepare = false;
        }
    }

    /**
     * The order matters. stop(false) halts the engine without recycling the view, and then both
     * render-view overloads are cleared so the engine keeps no reference to either view type.
     * Observers and the stats listeners are dropped last, so the STOPPED notification from stop
     * still reaches them.
     */
    @Override
    public void release() {
        stop(false);
        stop2();
        this.renderView = null;
        this.livePlayer.setRenderView((TextureView) null);
        this.livePlayer.setRenderView((TXCloudVideoView) null);
        this.observers.clearObservers();
        this.currentSource = null;
        NetStatusDispatcher netStatusDispatcher = this.statsListener;
        if (netStatusDispatcher != null) {
            netStatusDispatcher.clearListeners();
        }
    }

    @Override
    public void onError(V2TXLivePlayer v2TXLivePlayer, int i, String str, Bundle bundle) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,des:" + bundle + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        this.observers.onError(this, i, str, bundle);
    }

    /**
     * The fill mode is only reapplied when the mode mapped from the current fill mode differs from
     * the configured one. This avoids redundant engine and view updates on every config broadcast.
     */
    @Override
    public void onLiveConfigChanged(ConfigManager configManager) {
        int currentMode = toRenderMode(this.renderFillMode);
        int renderMode = configManager.getLiveStrategy().getRenderMode();
        if (currentMode != renderMode) {
            setRenderMode(renderMode);
        }
    }

    @Override
    public void onLocalRecordBegin(V2TXLivePlayer v2TXLivePlayer, int i, String str) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecordComplete,code:" + i + "storagePath" + str + ",source" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onLocalRecordBegin(this, i, str);
    }

    @Override
    public void onLocalRecordComplete(V2TXLivePlayer v2TXLivePlayer, int i, String str) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecordComplete,code:" + i + "storagePath" + str + ",source" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onLocalRecordComplete(this, i, str);
    }

    @Override
    public void onLocalRecording(V2TXLivePlayer v2TXLivePlayer, long j, String str) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecording,durationMs:" + j + "storagePath" + str + ",source" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onLocalRecording(this, j, str);
    }

    @Override
    public void onPlayoutAudioFrame(V2TXLivePlayer v2TXLivePlayer, V2TXLiveDef.V2TXLiveAudioFrame v2TXLiveAudioFrame) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onPlayoutAudioFrame, source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onPlayoutAudioFrame(this, v2TXLiveAudioFrame);
    }

    @Override
    public void onPlayoutVolumeUpdate(V2TXLivePlayer v2TXLivePlayer, int i) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onPlayoutVolumeUpdate,volume:" + i + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onPlayoutVolumeUpdate(this, i);
    }

    @Override
    public void onReceiveSeiMessage(V2TXLivePlayer v2TXLivePlayer, int i, byte[] bArr) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,payloadType:" + i + ",data:" + new String(bArr) + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        this.observers.onReceiveSeiMessage(this, i, bArr);
    }

    @Override
    public void onRenderVideoFrame(V2TXLivePlayer v2TXLivePlayer, V2TXLiveDef.V2TXLiveVideoFrame v2TXLiveVideoFrame) {
        TUILiveSource tUILiveSource = this.currentSource;
        String str = "";
        if (tUILiveSource != null) {
            str = tUILiveSource.getUrl();
        }
        // If stop() has run, playStartTime is 0. In that case the value logged here is the full
        // epoch time rather than a startup cost.
        long currentTimeMillis = System.currentTimeMillis() - this.playStartTime;
        TUIPlayerLog.v(TAG, "playCost:" + currentTimeMillis + ",source:" + str);
        this.observers.onRenderVideoFrame(this, v2TXLiveVideoFrame);
    }

    @Override
    public void onSnapshotComplete(V2TXLivePlayer v2TXLivePlayer, Bitmap bitmap) {
        this.observers.onSnapshotComplete(this, bitmap);
    }

    @Override
    public void onStatisticsUpdate(V2TXLivePlayer v2TXLivePlayer, V2TXLiveDef.V2TXLivePlayerStatistics v2TXLivePlayerStatistics) {
        NetStatusDispatcher netStatusDispatcher = this.statsListener;
        if (netStatusDispatcher != null) {
            netStatusDispatcher.notifyNetStatus(this.currentSource, buildStatsBundle(v2TXLivePlayerStatistics));
        }
        this.observers.onStatisticsUpdate(this, v2TXLivePlayerStatistics);
    }

    @Override
    public void onStreamSwitched(V2TXLivePlayer v2TXLivePlayer, String str, int i) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onStreamSwitched,code:" + i + ",url:" + str + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        this.observers.onStreamSwitched(this, str, i);
    }

    @Override
    public void onVideoLoading(V2TXLivePlayer v2TXLivePlayer, Bundle bundle) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoLoading,des:" + bundle + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onVideoLoading(this, bundle);
    }

    @Override
    public void onVideoPlaying(V2TXLivePlayer v2TXLivePlayer, boolean z, Bundle bundle) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,des:" + bundle + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        // The mute request is applied only once video is actually playing and is then cleared.
        // Nulling it means a later frame callback cannot override a mute set directly after
        // playback began.
        setStatus(LiveStatus.TUI_LIVE_STATUS_PLAYING);
        Boolean bool = this.pendingMute;
        if (bool != null) {
            if (bool.booleanValue()) {
                this.livePlayer.pauseAudio();
            } else {
                this.livePlayer.resumeAudio();
            }
            this.pendingMute = null;
        }
        this.observers.onVideoPlaying(this, z, bundle);
    }

    @Override
    public void onVideoResolutionChanged(V2TXLivePlayer v2TXLivePlayer, int i, int i2) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoResolutionChanged,width:" + i + ",height:" + i2 + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        // The size is stored before the view is updated. This lets a render view attached later
        // get the last known size through updateRenderSize.
        this.videoWidth = i;
        this.videoHeight = i2;
        updateRenderSize();
        this.observers.onVideoResolutionChanged(this, i, i2);
    }

    @Override
    public void onWarning(V2TXLivePlayer v2TXLivePlayer, int i, String str, Bundle bundle) {
        TUILiveSource tUILiveSource = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onWarning,des:" + bundle + ",source:" + (tUILiveSource != null ? tUILiveSource.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onWarning(this, i, str, bundle);
    }

    @Override
    public void pause() {
        TUIPlayerLog.v(TAG, "called pause, player:" + hashCode());
        setStatus(LiveStatus.TUI_LIVE_STATUS_PAUSED);
        this.livePlayer.pauseAudio();
        this.livePlayer.pauseVideo();
    }

    @Override
    public void prePlay(TUILiveSource tUILiveSource) {
        if (tUILiveSource == null) {
            return;
        }
        if (StrategyHelper.isSameLiveSource(tUILiveSource, this.currentSource) && !isStatusIdle()) {
            TUIPlayerLog.v(TAG, "prePlay already target, jump prePlay");
        } else {
            startPlaySource(tUILiveSource, true);
        }
    }

    @Override
    public void removeLiveObserver(TUILiveObserver tUILiveObserver) {
        this.observers.removeObserver(tUILiveObserver);
    }

    /**
     * Does nothing until a source has been set. When idle, the source is started again without
     * pre-pause. In START, nothing has connected yet, so the request is deferred to onConnected
     * through startOnPrepare. In any other state, the engine is resumed right away.
     */
    @Override
    public void resumePlay() {
        TUIPlayerLog.v(TAG, "called resumePlay");
        if (this.currentSource == null) {
            return;
        }
        if (isStatusIdle()) {
            startPlaySource(this.currentSource, false);
        } else if (this.status == LiveStatus.TUI_LIVE_STATUS_START) {
            this.playStartTime = System.currentTimeMillis();
            this.startOnPrepare = true;
            this.pauseOnConnect = false;
        } else {
            this.playStartTime = System.currentTimeMillis();
            this.livePlayer.resumeVideo();
            this.livePlayer.resumeAudio();
            setStatus(LiveStatus.TUI_LIVE_STATUS_PLAYING);
        }
    }

    @Override
    public void setConfig(TUIPlayerLiveConfig tUIPlayerLiveConfig) {
        TUIPlayerLog.v(TAG, "called setConfig:" + tUIPlayerLiveConfig);
        this.config = tUIPlayerLiveConfig;
        this.livePlayer.setCacheParams(tUIPlayerLiveConfig.getCacheMinTime(), tUIPlayerLiveConfig.getCacheMaxTime());
    }

    @Override
    public void setDisplayView(TUIVideoRenderView tUIVideoRenderView) {
        TUIPlayerLog.v(TAG, "called setDisplayView:" + tUIVideoRenderView);
        if (tUIVideoRenderView != null) {
            TUIVideoRenderView tUIVideoRenderView2 = this.renderView;
            if (tUIVideoRenderView2 != tUIVideoRenderView || tUIVideoRenderView2.isRecycled()) {
                this.renderView = tUIVideoRenderView;
                // The view gets the current render mode before it is bound, so its first frame
                // uses the right fill mode.
                tUIVideoRenderView.getRenderView().setRenderMode(toRenderMode(this.renderFillMode));
                bindRenderView(this.renderView);
                return;
            }
            TUIPlayerLog.v(TAG, "called setDisplayView conflict");
            return;
        }
        this.livePlayer.setRenderView((TXCloudVideoView) null);
        this.renderView = null;
    }

    @Override
    public void setMute(boolean z) {
        TUIPlayerLog.v(TAG, "called setMute:" + z);
        // Until playback has started, the request is kept and applied in onVideoPlaying.
        if (this.status.compareTo(LiveStatus.TUI_LIVE_STATUS_LOADING) <= 0) {
            this.pendingMute = Boolean.valueOf(z);
        } else if (z) {
            this.livePlayer.pauseAudio();
        } else {
            this.livePlayer.resumeAudio();
        }
    }

    @Override
    public int setPlayoutVolume(int i) {
        TUIPlayerLog.v(TAG, "called setPlayoutVolume,volume:" + i + ",player:" + hashCode());
        return this.livePlayer.setPlayoutVolume(i);
    }

    @Override
    public int setProperty(String str, Object obj) {
        TUIPlayerLog.v(TAG, "called setProperty key:" + str + ",value:" + obj + ", player:" + hashCode());
        return this.livePlayer.setProperty(str, obj);
    }

    @Override
    public void setRenderMode(int i) {
        TUIPlayerLog.v(TAG, "called setRenderMode:" + i);
        if (i == 1) {
            this.renderFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
        } else if (i == 0) {
            this.renderFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
        }
        this.livePlayer.setRenderFillMode(this.renderFillMode);
        TUIVideoRenderView tUIVideoRenderView = this.renderView;
        if (tUIVideoRenderView != null) {
            tUIVideoRenderView.getRenderView().setRenderMode(i);
        }
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation v2TXLiveRotation) {
        TUIPlayerLog.v(TAG, "called setRenderRotation,rotation:" + v2TXLiveRotation + ",player:" + hashCode());
        return this.livePlayer.setRenderRotation(v2TXLiveRotation);
    }

    @Override
    public void showDebugView(boolean z) {
        TUIPlayerLog.v(TAG, "called showDebugView,isShow:" + z + ",player:" + hashCode());
        this.livePlayer.showDebugView(z);
    }

    @Override
    public int snapshot() {
        TUIPlayerLog.v(TAG, "called snapshot, player:" + hashCode());
        return this.livePlayer.snapshot();
    }

    @Override
    public int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams v2TXLiveLocalRecordingParams) {
        TUIPlayerLog.v(TAG, "called startLocalRecording,params:" + v2TXLiveLocalRecordingParams + ",player:" + hashCode());
        return this.livePlayer.startLocalRecording(v2TXLiveLocalRecordingParams);
    }

    @Override
    public void startPlay(TUILiveSource tUILiveSource) {
        if (tUILiveSource == null) {
            return;
        }
        if (StrategyHelper.isSameLiveSource(tUILiveSource, this.currentSource)) {
            LiveStatus liveStatus = this.status;
            if (liveStatus != LiveStatus.TUI_LIVE_STATUS_START && liveStatus != LiveStatus.TUI_LIVE_STATUS_PLAYING) {
                if (liveStatus == LiveStatus.TUI_LIVE_STATUS_CONNECT || liveStatus == LiveStatus.TUI_LIVE_STATUS_PAUSED || liveStatus == LiveStatus.TUI_LIVE_STATUS_LOADING) {
                    TUIPlayerLog.v(TAG, "player is ready, resume player,mStatus:" + this.status + ",live:" + tUILiveSource.getUrl());
                    resumePlay();
                    return;
                }
                TUIPlayerLog.v(TAG, "player live source is equal, but not start, replay it,mStatus:" + this.status + ",live:" + tUILiveSource.getUrl());
                startPlaySource(tUILiveSource, false);
                return;
            }
            this.startOnPrepare = true;
            this.pauseOnConnect = false;
            this.playStartTime = System.currentTimeMillis();
            TUIPlayerLog.v(TAG, "player already handled start, just set auto play true,mStatus:" + this.status + ",live:" + tUILiveSource.getUrl());
            return;
        }
        TUIPlayerLog.v(TAG, "start new live,because origin model is null ,or model not equal,old:" + this.currentSource + ",live:" + tUILiveSource.getUrl());
        startPlaySource(tUILiveSource, false);
    }

    @Override
    public void stop() {
        stop(true);
    }

    @Override
    public void stopLocalRecording() {
        TUIPlayerLog.v(TAG, "called stopLocalRecording, player:" + hashCode());
        this.livePlayer.stopLocalRecording();
    }

    @Override
    public int switchStream(TUILiveSource tUILiveSource) {
        TUIPlayerLog.v(TAG, "called switchStream,model:" + tUILiveSource + ",player:" + hashCode());
        String url = tUILiveSource != null ? tUILiveSource.getUrl() : "";
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        this.currentSource = tUILiveSource;
        return this.livePlayer.switchStream(url);
    }

    /**
     * With z true, the view is recycled and detached so the last frame is not shown again. All
     * deferred flags and the mute request are reset, so nothing queued for the old session fires
     * on the next connect.
     */
    @Override
    public void stop(boolean z) {
        TUIPlayerLog.v(TAG, "called stop, needClearLastImg:" + z);
        this.livePlayer.stopPlay();
        if (z) {
            TUIVideoRenderView tUIVideoRenderView = this.renderView;
            if (tUIVideoRenderView != null) {
                tUIVideoRenderView.handleRenderRecycle();
                TUIPlayerLog.v(TAG, "stop called setDisplayView to null");
                setDisplayView(null);
            }
        }
        this.pendingMute = null;
        this.playStartTime = 0L;
        this.startOnPrepare = false;
        this.pauseOnConnect = false;
        setStatus(LiveStatus.TUI_LIVE_STATUS_STOPPED);
    }

    /**
     * The recycled mark is reset after binding, so a later setDisplayView with the same view is
     * treated as a duplicate and skipped.
     */
    private void bindRenderView(TUIVideoRenderView tUIVideoRenderView) {
        this.livePlayer.setRenderView(tUIVideoRenderView);
        tUIVideoRenderView.resetRecycled();
    }

    @Override
    public void attachDispatcher(NetStatusDispatcher netStatusDispatcher) {
        this.statsListener = netStatusDispatcher;
    }

    /**
     * Maps the engine fill mode to the integer mode used by the config and the render view: Fit
     * gives 1, and every other mode gives 0.
     */
    private int toRenderMode(V2TXLiveDef.V2TXLiveFillMode v2TXLiveFillMode) {
        if (v2TXLiveFillMode == V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit) {
            return 1;
        }
        return V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill == v2TXLiveFillMode ? 0 : 0;
    }

    /**
     * A null statistics object yields an empty bundle rather than null, so dispatchers can always
     * read from it.
     */
    private Bundle buildStatsBundle(V2TXLiveDef.V2TXLivePlayerStatistics v2TXLivePlayerStatistics) {
        Bundle bundle = new Bundle();
        if (v2TXLivePlayerStatistics != null) {
            bundle.putInt("CPU_USAGE", v2TXLivePlayerStatistics.appCpu);
            bundle.putInt("VIDEO_WIDTH", v2TXLivePlayerStatistics.width);
            bundle.putInt("VIDEO_HEIGHT", v2TXLivePlayerStatistics.height);
            bundle.putInt("NET_SPEED", v2TXLivePlayerStatistics.netSpeed);
            bundle.putInt("VIDEO_FPS", v2TXLivePlayerStatistics.fps);
            bundle.putInt("VIDEO_BITRATE", v2TXLivePlayerStatistics.videoBitrate);
            bundle.putInt("AUDIO_BITRATE", v2TXLivePlayerStatistics.audioBitrate);
            bundle.putInt("NET_JITTER", v2TXLivePlayerStatistics.jitterBufferDelay);
            bundle.putInt("SYSTEM_CPU", v2TXLivePlayerStatistics.systemCpu);
            bundle.putInt("VIDEO_PACKET_LOSS", v2TXLivePlayerStatistics.videoPacketLoss);
            bundle.putInt("AUDIO_PACKET_LOSS", v2TXLivePlayerStatistics.audioPacketLoss);
            bundle.putInt("AUDIO_TOTAL_BLOCK_TIME", v2TXLivePlayerStatistics.audioTotalBlockTime);
            bundle.putInt("VIDEO_TOTAL_BLOCK_TIME", v2TXLivePlayerStatistics.videoTotalBlockTime);
            bundle.putInt("VIDEO_BLOCK_RATE", v2TXLivePlayerStatistics.videoBlockRate);
            bundle.putInt("AUDIO_BLOCK_RATE", v2TXLivePlayerStatistics.audioBlockRate);
            bundle.putInt("RTT", v2TXLivePlayerStatistics.rtt);
        }
        return bundle;
    }

    private void setStatus(LiveStatus liveStatus) {
        setStatus(liveStatus, new Bundle());
    }

    /**
     * The status field is set before observers are called, so callbacks that query isPlaying or
     * the status see the new value.
     */
    private void setStatus(LiveStatus liveStatus, Bundle bundle) {
        this.status = liveStatus;
        switch (liveStatus) {
            case TUI_LIVE_STATUS_PAUSED:
                this.observers.onPlayPause();
                break;
            case TUI_LIVE_STATUS_STOPPED:
                this.observers.onPlayStop();
                break;
            case TUI_LIVE_STATUS_CONNECT:
                this.observers.onConnected(this, bundle);
                break;
        }
        TUIPlayerLog.v(TAG, "playerStatusChanged:" + liveStatus);
    }

    @Override
    public void stop2() {
    }
}
