/*
 * Wraps a V2TXLivePlayer engine behind ITUILivePlayer and registers itself as that engine's
 * observer. Engine callbacks update one LiveStatus field and are forwarded to listeners through
 * LiveObserverHub. prePlay, startPlay and resumePlay compare the requested source and the current
 * status to choose between three paths: restart the stream, resume it directly, or set the
 * pauseOnConnect and startOnPrepare flags that onConnected applies once the stream connects. Mute
 * requests made before playback are queued until onVideoPlaying. Render mode is kept as an engine
 * fill mode and copied to the bound view, and statistics are turned into a Bundle for an attached
 * NetStatusDispatcher.
 */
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
    /**
     * Source last passed to startPlaySource or switchStream; used for same-source checks, logging
     * and stats; only release sets it back to null.
     */
    private TUILiveSource currentSource;
    private TUIPlayerLiveConfig config;
    /**
     * One-shot request, set from the prePlay flag, that makes the next onConnected pause audio and
     * video; cleared by onConnected, stop, and by startPlay or resumePlay while the status is
     * START.
     */
    private boolean pauseOnConnect;
    /**
     * Null means no queued mute request; otherwise true mutes and false unmutes when
     * onVideoPlaying arrives.
     */
    private Boolean pendingMute;
    /**
     * Wall-clock ms when the current start or resume was requested; onRenderVideoFrame logs now
     * minus this, so a start at 1000 and a frame at 1350 logs playCost 350.
     */
    private long playStartTime;
    /**
     * Starts as Fit; toRenderMode turns it into the int mode, Fit giving 1 and anything else 0.
     */
    private V2TXLiveDef.V2TXLiveFillMode renderFillMode;
    private TUIVideoRenderView renderView;
    /**
     * Set when play is asked for while the engine has started but not yet connected (status
     * START); onConnected then resumes audio and video and clears it.
     */
    private boolean startOnPrepare;
    /**
     * Null until attachDispatcher is called; every use checks for null first.
     */
    private NetStatusDispatcher statsListener;
    private final V2TXLivePlayer livePlayer;
    private final LiveObserverHub observers = new LiveObserverHub();
    /**
     * Written only through setStatus, so PAUSED, STOPPED and CONNECT changes always reach the
     * observers.
     */
    private LiveStatus status = LiveStatus.TUI_LIVE_STATUS_IDLE;
    /**
     * Last resolution reported by the engine; both stay 0 until onVideoResolutionChanged.
     */
    private int videoWidth = 0;
    private int videoHeight = 0;

    public LivePlayerDelegate(Context context) {
        this.pauseOnConnect = false;
        this.pendingMute = null;
        this.renderFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
        this.livePlayer = new V2TXLivePlayerImpl(context);
        // The observer is set before any start, so no engine callback from this instance is
        // missed.
        this.livePlayer.setObserver(this);
        TUIPlayerLiveConfig playerLiveConfig = new TUIPlayerLiveConfig();
        this.config = playerLiveConfig;
        // setConfig pushes the default config's minimum and maximum cache times into the engine.
        setConfig(playerLiveConfig);
    }

    /**
     * Shared start path for prePlay, startPlay and resumePlay. It always stops the engine before
     * starting the new URL, so a source that was already loading is restarted from scratch. It
     * also sets pauseOnConnect from the prePlay flag, so a pause requested for an earlier source
     * does not carry over and a preloaded source is paused once it connects. A null source is
     * only logged; currentSource and status stay as they were.
     */
    private void startPlaySource(TUILiveSource source, boolean isPre) {
        if (source == null) {
            TUIPlayerLog.e(TAG, "startPlay receive a null model, invalid play, isPre:" + isPre);
            return;
        }
        this.currentSource = source;
        this.pauseOnConnect = isPre;
        if (!isPre) {
            TUIPlayerLog.w(TAG, "[noPrePlay]player is play directly, jump prePlay:" + this.currentSource.getUrl());
        } else {
            TUIPlayerLog.w(TAG, "target prePlay, should pause first\uff0csource:" + this.currentSource.getUrl());
            pause();
        }
        setStatus(LiveStatus.TUI_LIVE_STATUS_IDLE);
        this.livePlayer.stopPlay();
        this.livePlayer.startLivePlay(source.getUrl());
        this.playStartTime = System.currentTimeMillis();
        setStatus(LiveStatus.TUI_LIVE_STATUS_START);
    }

    /**
     * Sends the last known video size to the bound view and does nothing when no view is bound;
     * only onVideoResolutionChanged calls it.
     */
    private void updateRenderSize() {
        TUIVideoRenderView view = this.renderView;
        if (view != null) {
            view.getRenderView().updateVideoSize(this.videoWidth, this.videoHeight);
        }
    }

    /**
     * IDLE or STOPPED means the engine holds no live session, so callers must restart the stream
     * rather than resume it.
     */
    private boolean isStatusIdle() {
        LiveStatus liveStatus = this.status;
        return liveStatus == LiveStatus.TUI_LIVE_STATUS_IDLE || liveStatus == LiveStatus.TUI_LIVE_STATUS_STOPPED;
    }

    @Override
    public void addLiveObserver(TUILiveObserver observer) {
        this.observers.addObserver(observer);
    }

    @Override
    public int enableReceiveSeiMessage(boolean enable, int payloadType) {
        TUIPlayerLog.v(TAG, "called enableReceiveSeiMessage enable:" + enable + ",payloadType:" + payloadType + ", player:" + hashCode());
        return this.livePlayer.enableReceiveSeiMessage(enable, payloadType);
    }

    @Override
    public int enableVolumeEvaluation(int intervalMs) {
        TUIPlayerLog.v(TAG, "called enableVolumeEvaluation,value:" + intervalMs + ",player:" + hashCode());
        return this.livePlayer.enableVolumeEvaluation(intervalMs);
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
        // Based only on the status field, which onVideoPlaying, resumePlay, or onConnected with
        // startOnPrepare set to PLAYING.
        boolean playing = this.status == LiveStatus.TUI_LIVE_STATUS_PLAYING;
        TUIPlayerLog.v(TAG, "called isPlaying,mStatus:" + this.status + " player:" + hashCode());
        return playing;
    }

    @Override
    public void onAudioLoading(V2TXLivePlayer player, Bundle bundle) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onAudioLoading,des:" + bundle + ",source:" + (source != null ? source.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onAudioLoading(this, bundle);
    }

    @Override
    public void onAudioPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle bundle) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onAudioPlaying,des:" + bundle + ",source:" + (source != null ? source.getUrl() : ""));
        // Audio playback only moves the status to LOADING; PLAYING comes from onVideoPlaying or a
        // resume.
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onAudioPlaying(this, firstPlay, bundle);
    }

    @Override
    public void onConnected(V2TXLivePlayer player, Bundle bundle) {
        TUILiveSource source = this.currentSource;
        String sourceUrl = "";
        if (source != null) {
            sourceUrl = source.getUrl();
        }
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onConnected,des:" + bundle + ",source:" + sourceUrl);
        // Setting CONNECT also calls the observers' onConnected with the engine's bundle.
        setStatus(LiveStatus.TUI_LIVE_STATUS_CONNECT, bundle);
        // The pause flag is checked first. After prePlay(A), the connect pauses both tracks,
        // reports PAUSED and clears the flag, so a later reconnect is not paused again.
        if (this.pauseOnConnect) {
            TUIPlayerLog.v(TAG, "needToPause target, source:" + sourceUrl);
            this.livePlayer.pauseAudio();
            this.livePlayer.pauseVideo();
            this.pauseOnConnect = false;
            setStatus(LiveStatus.TUI_LIVE_STATUS_PAUSED);
        } else if (this.startOnPrepare) {
            TUIPlayerLog.v(TAG, "mStartOnPrepare target, source:" + sourceUrl);
            this.livePlayer.resumeVideo();
            this.livePlayer.resumeAudio();
            setStatus(LiveStatus.TUI_LIVE_STATUS_PLAYING);
            this.startOnPrepare = false;
        }
    }

    @Override
    public void release() {
        // stop runs before clearObservers, so current observers still receive onPlayStop.
        stop(false);
        stop2();
        this.renderView = null;
        // Both render-view overloads are cleared, so the engine keeps no view of either kind.
        this.livePlayer.setRenderView((TextureView) null);
        this.livePlayer.setRenderView((TXCloudVideoView) null);
        this.observers.clearObservers();
        // With the source cleared, resumePlay does nothing and the next startPlay or prePlay
        // starts fresh.
        this.currentSource = null;
        NetStatusDispatcher netStatusDispatcher = this.statsListener;
        if (netStatusDispatcher != null) {
            netStatusDispatcher.clearListeners();
        }
    }

    @Override
    public void onError(V2TXLivePlayer player, int code, String message, Bundle bundle) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,des:" + bundle + ",source:" + (source != null ? source.getUrl() : ""));
        // Errors are forwarded without changing the status.
        this.observers.onError(this, code, message, bundle);
    }

    @Override
    public void onLiveConfigChanged(ConfigManager configManager) {
        // Compared in int form, so the engine and view are touched only on a real change; for
        // example, current Fit (1) and strategy 0 leads to setRenderMode(0), which switches to
        // Fill.
        int currentMode = toRenderMode(this.renderFillMode);
        int renderMode = configManager.getLiveStrategy().getRenderMode();
        if (currentMode != renderMode) {
            setRenderMode(renderMode);
        }
    }

    @Override
    public void onLocalRecordBegin(V2TXLivePlayer player, int code, String storagePath) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecordComplete,code:" + code + "storagePath" + storagePath + ",source" + (source != null ? source.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onLocalRecordBegin(this, code, storagePath);
    }

    @Override
    public void onLocalRecordComplete(V2TXLivePlayer player, int code, String storagePath) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecordComplete,code:" + code + "storagePath" + storagePath + ",source" + (source != null ? source.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onLocalRecordComplete(this, code, storagePath);
    }

    @Override
    public void onLocalRecording(V2TXLivePlayer player, long durationMs, String storagePath) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onLocalRecording,durationMs:" + durationMs + "storagePath" + storagePath + ",source" + (source != null ? source.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onLocalRecording(this, durationMs, storagePath);
    }

    @Override
    public void onPlayoutAudioFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveAudioFrame audioFrame) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onPlayoutAudioFrame, source:" + (source != null ? source.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onPlayoutAudioFrame(this, audioFrame);
    }

    @Override
    public void onPlayoutVolumeUpdate(V2TXLivePlayer player, int volume) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onPlayoutVolumeUpdate,volume:" + volume + ",source:" + (source != null ? source.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onPlayoutVolumeUpdate(this, volume);
    }

    @Override
    public void onReceiveSeiMessage(V2TXLivePlayer player, int payloadType, byte[] data) {
        TUILiveSource source = this.currentSource;
        // The payload is decoded with the platform default charset only for the log; observers get
        // the raw bytes.
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,payloadType:" + payloadType + ",data:" + new String(data) + ",source:" + (source != null ? source.getUrl() : ""));
        this.observers.onReceiveSeiMessage(this, payloadType, data);
    }

    @Override
    public void onRenderVideoFrame(V2TXLivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {
        TUILiveSource source = this.currentSource;
        String url = "";
        if (source != null) {
            url = source.getUrl();
        }
        // Elapsed time since the last start or resume request, used only for the log line.
        long playCost = System.currentTimeMillis() - this.playStartTime;
        TUIPlayerLog.v(TAG, "playCost:" + playCost + ",source:" + url);
        this.observers.onRenderVideoFrame(this, videoFrame);
    }

    @Override
    public void onSnapshotComplete(V2TXLivePlayer player, Bitmap bitmap) {
        this.observers.onSnapshotComplete(this, bitmap);
    }

    @Override
    public void onStatisticsUpdate(V2TXLivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
        NetStatusDispatcher netStatusDispatcher = this.statsListener;
        if (netStatusDispatcher != null) {
            // The dispatcher gets the current source and a flattened Bundle, while the observers
            // get the raw statistics object.
            netStatusDispatcher.notifyNetStatus(this.currentSource, buildStatsBundle(statistics));
        }
        this.observers.onStatisticsUpdate(this, statistics);
    }

    @Override
    public void onStreamSwitched(V2TXLivePlayer player, String url, int code) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onStreamSwitched,code:" + code + ",url:" + url + ",source:" + (source != null ? source.getUrl() : ""));
        this.observers.onStreamSwitched(this, url, code);
    }

    @Override
    public void onVideoLoading(V2TXLivePlayer player, Bundle bundle) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoLoading,des:" + bundle + ",source:" + (source != null ? source.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onVideoLoading(this, bundle);
    }

    @Override
    public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle bundle) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoPlaying,des:" + bundle + ",source:" + (source != null ? source.getUrl() : ""));
        // Any queued mute request is applied once and then set to null, so later onVideoPlaying
        // events, such as after a rebuffer, do not apply it again.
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
        this.observers.onVideoPlaying(this, firstPlay, bundle);
    }

    @Override
    public void onVideoResolutionChanged(V2TXLivePlayer player, int width, int height) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onVideoResolutionChanged,width:" + width + ",height:" + height + ",source:" + (source != null ? source.getUrl() : ""));
        // The size is stored before updateRenderSize, which reads these fields.
        this.videoWidth = width;
        this.videoHeight = height;
        updateRenderSize();
        this.observers.onVideoResolutionChanged(this, width, height);
    }

    @Override
    public void onWarning(V2TXLivePlayer player, int code, String message, Bundle bundle) {
        TUILiveSource source = this.currentSource;
        TUIPlayerLog.v(TAG, "onLivePlayEvent,event:onWarning,des:" + bundle + ",source:" + (source != null ? source.getUrl() : ""));
        setStatus(LiveStatus.TUI_LIVE_STATUS_LOADING);
        this.observers.onWarning(this, code, message, bundle);
    }

    @Override
    public void pause() {
        TUIPlayerLog.v(TAG, "called pause, player:" + hashCode());
        // The status is set first, so observers get onPlayPause before the engine is paused.
        setStatus(LiveStatus.TUI_LIVE_STATUS_PAUSED);
        this.livePlayer.pauseAudio();
        this.livePlayer.pauseVideo();
    }

    @Override
    public void prePlay(TUILiveSource source) {
        if (source == null) {
            return;
        }
        // A second prePlay of the same source is skipped while a session is active; after stop or
        // on a new source it restarts with the paused-on-connect flag.
        if (StrategyHelper.isSameLiveSource(source, this.currentSource) && !isStatusIdle()) {
            TUIPlayerLog.v(TAG, "prePlay already target, jump prePlay");
        } else {
            startPlaySource(source, true);
        }
    }

    @Override
    public void removeLiveObserver(TUILiveObserver observer) {
        this.observers.removeObserver(observer);
    }

    @Override
    public void resumePlay() {
        TUIPlayerLog.v(TAG, "called resumePlay");
        // Without a source there is nothing to resume, for example after release.
        if (this.currentSource == null) {
            return;
        }
        // Idle: full restart. START: the engine is still connecting, so the resume is deferred to
        // onConnected, and any pending pause from prePlay is cancelled. Otherwise: the engine
        // resumes at once.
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
    public void setConfig(TUIPlayerLiveConfig config) {
        TUIPlayerLog.v(TAG, "called setConfig:" + config);
        this.config = config;
        // Cache times go to the engine at once; getConfig later returns this same object.
        this.livePlayer.setCacheParams(config.getCacheMinTime(), config.getCacheMaxTime());
    }

    @Override
    public void setDisplayView(TUIVideoRenderView view) {
        TUIPlayerLog.v(TAG, "called setDisplayView:" + view);
        if (view != null) {
            TUIVideoRenderView currentView = this.renderView;
            // Rebinds when the view is new or was recycled by stop(true). A null current view
            // passes the first test, so isRecycled is never called on null. The same unrecycled
            // view is logged and ignored.
            if (currentView != view || currentView.isRecycled()) {
                this.renderView = view;
                // The view gets the current mode before the engine is bound to it.
                view.getRenderView().setRenderMode(toRenderMode(this.renderFillMode));
                bindRenderView(this.renderView);
                return;
            }
            TUIPlayerLog.v(TAG, "called setDisplayView conflict");
            return;
        }
        // A null view detaches the engine's render target and forgets the view.
        this.livePlayer.setRenderView((TXCloudVideoView) null);
        this.renderView = null;
    }

    @Override
    public void setMute(boolean mute) {
        TUIPlayerLog.v(TAG, "called setMute:" + mute);
        // Until playback has started, the request is kept and applied in onVideoPlaying.
        if (this.status.compareTo(LiveStatus.TUI_LIVE_STATUS_LOADING) <= 0) {
            this.pendingMute = Boolean.valueOf(mute);
        } else if (mute) {
            this.livePlayer.pauseAudio();
        } else {
            this.livePlayer.resumeAudio();
        }
    }

    @Override
    public int setPlayoutVolume(int volume) {
        TUIPlayerLog.v(TAG, "called setPlayoutVolume,volume:" + volume + ",player:" + hashCode());
        return this.livePlayer.setPlayoutVolume(volume);
    }

    @Override
    public int setProperty(String key, Object value) {
        TUIPlayerLog.v(TAG, "called setProperty key:" + key + ",value:" + value + ", player:" + hashCode());
        return this.livePlayer.setProperty(key, value);
    }

    @Override
    public void setRenderMode(int renderMode) {
        TUIPlayerLog.v(TAG, "called setRenderMode:" + renderMode);
        // 1 selects Fit and 0 selects Fill; any other value keeps the previous fill mode in the
        // engine but still goes unchanged to the view, so setRenderMode(2) leaves the engine's
        // mode as it was while the view receives 2.
        if (renderMode == 1) {
            this.renderFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit;
        } else if (renderMode == 0) {
            this.renderFillMode = V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill;
        }
        this.livePlayer.setRenderFillMode(this.renderFillMode);
        TUIVideoRenderView view = this.renderView;
        if (view != null) {
            view.getRenderView().setRenderMode(renderMode);
        }
    }

    @Override
    public int setRenderRotation(V2TXLiveDef.V2TXLiveRotation rotation) {
        TUIPlayerLog.v(TAG, "called setRenderRotation,rotation:" + rotation + ",player:" + hashCode());
        return this.livePlayer.setRenderRotation(rotation);
    }

    @Override
    public void showDebugView(boolean isShow) {
        TUIPlayerLog.v(TAG, "called showDebugView,isShow:" + isShow + ",player:" + hashCode());
        this.livePlayer.showDebugView(isShow);
    }

    @Override
    public int snapshot() {
        TUIPlayerLog.v(TAG, "called snapshot, player:" + hashCode());
        return this.livePlayer.snapshot();
    }

    @Override
    public int startLocalRecording(V2TXLiveDef.V2TXLiveLocalRecordingParams params) {
        TUIPlayerLog.v(TAG, "called startLocalRecording,params:" + params + ",player:" + hashCode());
        return this.livePlayer.startLocalRecording(params);
    }

    @Override
    public void startPlay(TUILiveSource source) {
        if (source == null) {
            return;
        }
        // Same source: START or PLAYING defers via startOnPrepare; CONNECT, PAUSED or LOADING
        // resumes; IDLE or STOPPED restarts. A different source, or no current source, always
        // restarts.
        if (StrategyHelper.isSameLiveSource(source, this.currentSource)) {
            LiveStatus liveStatus = this.status;
            if (liveStatus != LiveStatus.TUI_LIVE_STATUS_START && liveStatus != LiveStatus.TUI_LIVE_STATUS_PLAYING) {
                if (liveStatus == LiveStatus.TUI_LIVE_STATUS_CONNECT || liveStatus == LiveStatus.TUI_LIVE_STATUS_PAUSED || liveStatus == LiveStatus.TUI_LIVE_STATUS_LOADING) {
                    TUIPlayerLog.v(TAG, "player is ready, resume player,mStatus:" + this.status + ",live:" + source.getUrl());
                    // In these statuses resumePlay takes its direct branch, resuming both tracks
                    // and setting PLAYING.
                    resumePlay();
                    return;
                }
                TUIPlayerLog.v(TAG, "player live source is equal, but not start, replay it,mStatus:" + this.status + ",live:" + source.getUrl());
                startPlaySource(source, false);
                return;
            }
            // If startPlay(A) follows prePlay(A) before connect, this clears the pause so
            // onConnected resumes and reports PLAYING instead of pausing.
            this.startOnPrepare = true;
            this.pauseOnConnect = false;
            this.playStartTime = System.currentTimeMillis();
            TUIPlayerLog.v(TAG, "player already handled start, just set auto play true,mStatus:" + this.status + ",live:" + source.getUrl());
            return;
        }
        TUIPlayerLog.v(TAG, "start new live,because origin model is null ,or model not equal,old:" + this.currentSource + ",live:" + source.getUrl());
        startPlaySource(source, false);
    }

    @Override
    public void stop() {
        // The no-arg stop also clears the last frame from the view.
        stop(true);
    }

    @Override
    public void stopLocalRecording() {
        TUIPlayerLog.v(TAG, "called stopLocalRecording, player:" + hashCode());
        this.livePlayer.stopLocalRecording();
    }

    @Override
    public int switchStream(TUILiveSource source) {
        TUIPlayerLog.v(TAG, "called switchStream,model:" + source + ",player:" + hashCode());
        // A null source or empty URL returns -1 and keeps currentSource; otherwise the source is
        // recorded before the engine switches, and the status is not changed.
        String url = source != null ? source.getUrl() : "";
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        this.currentSource = source;
        return this.livePlayer.switchStream(url);
    }

    /**
     * With needClearLastImg true, the view is recycled and detached so the last frame is not shown again. All
     * deferred flags and the mute request are reset, so nothing queued for the old session fires
     * on the next connect.
     */
    @Override
    public void stop(boolean needClearLastImg) {
        TUIPlayerLog.v(TAG, "called stop, needClearLastImg:" + needClearLastImg);
        // The engine stops before the view is recycled and detached.
        this.livePlayer.stopPlay();
        if (needClearLastImg) {
            TUIVideoRenderView view = this.renderView;
            if (view != null) {
                view.handleRenderRecycle();
                TUIPlayerLog.v(TAG, "stop called setDisplayView to null");
                // After the recycle, setDisplayView will rebind this same view if it is passed in
                // again.
                setDisplayView(null);
            }
        }
        this.pendingMute = null;
        this.playStartTime = 0L;
        this.startOnPrepare = false;
        this.pauseOnConnect = false;
        // STOPPED makes the observers receive onPlayStop.
        setStatus(LiveStatus.TUI_LIVE_STATUS_STOPPED);
    }

    private void bindRenderView(TUIVideoRenderView view) {
        this.livePlayer.setRenderView(view);
        // Clearing the recycled mark makes a repeat setDisplayView with this view a no-op until
        // the next stop(true).
        view.resetRecycled();
    }

    @Override
    public void attachDispatcher(NetStatusDispatcher netStatusDispatcher) {
        // Replaces any earlier dispatcher; release clears its listeners but keeps the reference.
        this.statsListener = netStatusDispatcher;
    }

    /**
     * Reverse of setRenderMode's mapping: Fit gives 1, while Fill or any other mode gives 0.
     */
    private int toRenderMode(V2TXLiveDef.V2TXLiveFillMode fillMode) {
        if (fillMode == V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit) {
            return 1;
        }
        return V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill == fillMode ? 0 : 0;
    }

    private Bundle buildStatsBundle(V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
        // Null statistics give an empty Bundle; otherwise each int field is copied under a fixed
        // key.
        Bundle bundle = new Bundle();
        if (statistics != null) {
            bundle.putInt("CPU_USAGE", statistics.appCpu);
            bundle.putInt("VIDEO_WIDTH", statistics.width);
            bundle.putInt("VIDEO_HEIGHT", statistics.height);
            bundle.putInt("NET_SPEED", statistics.netSpeed);
            bundle.putInt("VIDEO_FPS", statistics.fps);
            bundle.putInt("VIDEO_BITRATE", statistics.videoBitrate);
            bundle.putInt("AUDIO_BITRATE", statistics.audioBitrate);
            bundle.putInt("NET_JITTER", statistics.jitterBufferDelay);
            bundle.putInt("SYSTEM_CPU", statistics.systemCpu);
            bundle.putInt("VIDEO_PACKET_LOSS", statistics.videoPacketLoss);
            bundle.putInt("AUDIO_PACKET_LOSS", statistics.audioPacketLoss);
            bundle.putInt("AUDIO_TOTAL_BLOCK_TIME", statistics.audioTotalBlockTime);
            bundle.putInt("VIDEO_TOTAL_BLOCK_TIME", statistics.videoTotalBlockTime);
            bundle.putInt("VIDEO_BLOCK_RATE", statistics.videoBlockRate);
            bundle.putInt("AUDIO_BLOCK_RATE", statistics.audioBlockRate);
            bundle.putInt("RTT", statistics.rtt);
        }
        return bundle;
    }

    private void setStatus(LiveStatus liveStatus) {
        // Callers without engine data pass an empty Bundle, which only the CONNECT notification
        // uses.
        setStatus(liveStatus, new Bundle());
    }

    private void setStatus(LiveStatus liveStatus, Bundle bundle) {
        // The field is set before notifying, so observers that call isPlaying see the new status.
        // Observers are notified even when the status is unchanged, so two pause calls fire
        // onPlayPause twice. Other statuses are only logged.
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
