/*
 * Wraps the SDK's TXVodPlayer behind ITUIVodPlayer, keeps its own PlayerStatus, and passes each
 * status change and SDK event to observers through a VodObserverHub. startPlay, prePlay,
 * resumePlay and onGlobalResolutionChanged can all lead to startPlayInternal, which stops the
 * current playback, resets to IDLE, applies autoplay, loop and start time, and then starts either
 * by URL or by file id. SDK callbacks arrive in onPlayEvent, which moves the status along. When
 * the prepared event arrives, it carries out a pause or autoplay that was requested earlier and
 * applies any pending or default resolution. Rendering binds the TextureView surface of a
 * TUIVideoRenderView through bindRenderView. First-frame-rendered is reported only after the
 * I-frame event has arrived and a texture update has followed it.
 */
package com.tencent.qcloud.tuiplayer.core.player.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.liteav.txcplayer.model.TXSubtitleRenderModel;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUISRModeParam;
import com.tencent.qcloud.tuiplayer.core.api.common.PlayerStatus;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlayerBitrateItem;
import com.tencent.qcloud.tuiplayer.core.api.model.TUISubtitleSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVideoRenderView;
import com.tencent.qcloud.tuiplayer.core.compat.VodVersionAdapterProxy;
import com.tencent.qcloud.tuiplayer.core.config.BitrateSource;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.engine.Releasable;
import com.tencent.qcloud.tuiplayer.core.model.PlayRecord;
import com.tencent.qcloud.tuiplayer.core.player.NetStatusDispatcher;
import com.tencent.qcloud.tuiplayer.core.player.OneShotTask;
import com.tencent.qcloud.tuiplayer.core.player.TextureSurfaceListener;
import com.tencent.qcloud.tuiplayer.core.player.VodObserverHub;
import com.tencent.qcloud.tuiplayer.core.tools.ConfigHelper;
import com.tencent.qcloud.tuiplayer.core.tools.StrategyHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXBitrateItem;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXTrackInfo;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TXSubtitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播播放器实现类
 * 基于SDK TXVodPlayer功能封装
 */
public class TUIVodPlayerImpl implements ITUIVodPlayer, Releasable, ITXVodPlayListener,
        SuperResolutionPlayer, TUIVideoRenderView.TUIRenderViewListener {

    // ======================================== 状态管理字段 ========================================

    private PlayerStatus status = PlayerStatus.TUI_VIDEO_STATUS_IDLE;
    /**
     * Applied to the SDK player on every startPlayInternal; release sets it to false.
     */
    private boolean loop = true;
    /**
     * Set when playback should begin once the prepared event arrives; case 2013 resumes the player
     * and clears it, and pause and stop also clear it.
     */
    private boolean autoPlayPending;
    /**
     * Kept so startPlayInternal can apply it again on each start; event 6001 sets it back to zero
     * when it is positive.
     */
    private float startTime = 0;

    // ======================================== 依赖对象 ========================================

    private final TXVodPlayer player;
    /**
     * Passes events on to every observer added through addPlayerObserver; release removes them
     * all.
     */
    private final VodObserverHub eventNotifier = new VodObserverHub();
    // 音量标准化适配器,处理调用非支持的版本功能的兼容性
    private final VodVersionAdapterProxy audioNormalizer;

    // ======================================== 配置对象 ========================================

    private NetStatusDispatcher playerListener;
    /**
     * The constructor hands this same object to the SDK; onGlobalResolutionChanged changes it and
     * installs it again through setConfig.
     */
    private TXVodPlayConfig vodConfig;
    /**
     * Null until setResolutionListener is called; it receives the pixel count on each resolution
     * change (2009) and supplies the default resolution when the player is prepared (2013).
     */
    private BitrateSource bitrateSource;

    // ======================================== 渲染相关字段 ========================================

    private TUIVideoRenderView renderView;
    /**
     * The surface listener and the view it was registered on are kept together, so bindRenderView
     * can unregister the previous listener before it adds a new one.
     */
    private TextureSurfaceListener surfaceBinder;
    private TUIVideoRenderView surfaceBinderView;
    /**
     * The surface most recently handed to the SDK; comparing against it skips redundant setSurface
     * calls.
     */
    private Surface surface;
    /**
     * Cached so that setDisplayView can apply it to a newly bound view; onVodConfigChanged
     * compares the strategy value against it.
     */
    private int renderMode = 1;
    private boolean mirror = false;
    /**
     * Taken from the last resolution-change event, so a view bound later can still be given the
     * video size through updateRenderSize.
     */
    private int videoWidth;
    private int videoHeight;

    // ======================================== 任务字段 ========================================

    private OneShotTask progressTimer = new OneShotTask();

    // ======================================== 状态标志字段 ========================================

    private volatile boolean firstFrameReceived = false;
    /**
     * Ensures onFirstFrameRendered fires once per start; stop, release and binding a new display
     * view all reset it.
     */
    private boolean firstFrameRendered = false;
    /**
     * Set by pause when the player is not yet prepared; case 2013 consumes it and pauses right
     * after preparing.
     */
    private boolean pauseRequested = false;
    /**
     * Drops snapshot requests that arrive while one is in progress, until delivery on the main
     * thread clears the flag.
     */
    private boolean snapshotInProgress = false;
    /**
     * Wall-clock milliseconds at the start or resume, used for the playCost and first-frame timing
     * logs; stop resets it to 0.
     */
    private long playStartTime;

    // ======================================== 资源字段 ========================================

    private TUIVideoSource videoSource;
    /**
     * Position saved by stop when more than 0.5 remains before the end; setStatus(ENDED) clears
     * it.
     */
    private PlayRecord playRecord;
    /**
     * Stored even before playback and sent to the SDK each time playback begins (event 2004).
     */
    @TUISRModeParam
    private int superResolutionMode = 0;
    /**
     * -1 means no pixel count is pending; switchResolution stores one here while the player is not
     * ready, and case 2013 applies it and clears it.
     */
    private long pendingResolution = -1;

    /**
     * Registers this object as the SDK listener, so onPlayEvent and onNetStatus receive the
     * callbacks, and installs the initial vodConfig.
     */
    public TUIVodPlayerImpl(Context context) {
        player = new TXVodPlayer(context);
        player.setVodListener(this);
        audioNormalizer = new VodVersionAdapterProxy(player);
        vodConfig = new TXVodPlayConfig();
        player.setConfig(vodConfig);
    }

    /**
     * Called right before each startVodPlay; it replaces the task that the prepared event and
     * notifyPlaying run, so that task reports the tracks of the current source.
     */
    private void createProgressTimer() {
        progressTimer = new OneShotTask(new Runnable() {
            @Override
            public void run() {
                reportAudioTracks();
                reportSubtitleTracks();
            }
        });
    }

    /**
     * Does nothing when no view is bound; bindRenderView calls it again so a later view is given
     * the current size.
     */
    private void updateRenderSize() {
        if (renderView != null) {
            renderView.getRenderView().setVideoSize(videoWidth, videoHeight);
        }
    }

    /**
     * These are the states in which a new start is needed instead of a resume; ENDED is included,
     * so resuming a finished video starts it again.
     */
    private boolean isIdleOrStopped() {
        return status == PlayerStatus.TUI_VIDEO_STATUS_IDLE
                || status == PlayerStatus.TUI_VIDEO_STATUS_ENDED
                || status == PlayerStatus.TUI_VIDEO_STATUS_STOPPED;
    }

    private void reportAudioTracks() {
        List<TXTrackInfo> audioTracks = player.getAudioTrackInfo();
        if (audioTracks != null && !audioTracks.isEmpty()) {
            eventNotifier.onRcvTrackInformation(audioTracks);
        }
    }

    /**
     * Only external tracks (isInternal false) are reported, and observers hear nothing when there
     * are none.
     */
    private void reportSubtitleTracks() {
        List<TXTrackInfo> allTracks = getSubtitleTrackInfo();
        List<TXTrackInfo> externalTracks = new ArrayList<>();
        for (TXTrackInfo track : allTracks) {
            if (!track.isInternal) {
                externalTracks.add(track);
            }
        }
        if (!externalTracks.isEmpty()) {
            eventNotifier.onRcvSubTitleTrackInformation(externalTracks);
        }
    }

    // ======================================== 事件监听接口实现 ========================================

    @Override
    public void addPlayerObserver(TUIVodObserver listener) {
        eventNotifier.addObserver(listener);
    }

    @Override
    public void addSubtitleSource(String url, String name, String mimeType) {
        player.addSubtitleSource(url, name, mimeType);
    }

    @Override
    public void attachTRTC(Object trtcCloud) {
        player.attachTRTC(trtcCloud);
    }

    @Override
    public void deselectTrack(int trackIndex) {
        player.deselectTrack(trackIndex);
    }

    @Override
    public void detachTRTC() {
        player.detachTRTC();
    }

    /**
     * Stops without clearing the last frame, so stop can still save playRecord. Then it puts the
     * SDK options back to their defaults, drops the view, the source and all observers, and ends
     * in IDLE.
     */
    @Override
    public void release() {
        stop(false);
        resetStartTime();
        TUIPlayerLog.v("TUIVodPlayerImpl", "target resetPlayer");
        player.setPlayerView((TXCloudVideoView) null);
        player.setSurface(null);
        player.setStartTime(0);
        player.setMute(false);
        player.setLoop(false);
        player.setBitrateIndex(-1);
        this.surface = null;
        this.renderView = null;
        this.videoSource = null;
        this.loop = false;
        this.bitrateSource = null;
        this.firstFrameRendered = false;
        this.pendingResolution = -1;
        this.eventNotifier.clearObservers();
        if (playerListener != null) {
            playerListener.clearListeners();
        }
        setStatus(PlayerStatus.TUI_VIDEO_STATUS_IDLE);
    }

    @Override
    public boolean enableHardwareDecode(boolean enable) {
        return player.enableHardwareDecode(enable);
    }

    @Override
    public List<TXTrackInfo> getAudioTrackInfo() {
        return player.getAudioTrackInfo();
    }

    @Override
    public int getBitrateIndex() {
        return player.getBitrateIndex();
    }

    @Override
    public float getBufferDuration() {
        return player.getBufferDuration();
    }

    @Override
    public TXVodPlayConfig getConfig() {
        return vodConfig;
    }

    @Override
    public float getCurrentPlayTime() {
        return player.getCurrentPlaybackTime();
    }

    @Override
    public float getCurrentPlaybackTime() {
        return player.getCurrentPlaybackTime();
    }

    @Override
    public float getDuration() {
        return player.getDuration();
    }

    @Override
    public int getHeight() {
        return player.getHeight();
    }

    @Override
    public float getPlayableDuration() {
        return player.getPlayableDuration();
    }

    @Override
    public int getRenderMode() {
        return this.renderMode;
    }

    @Override
    public List<TXTrackInfo> getSubtitleTrackInfo() {
        return player.getSubtitleTrackInfo();
    }

    /**
     * Copies each SDK bitrate into a TUIPlayerBitrateItem and returns an empty list when the SDK
     * reports null.
     */
    @Override
    public List<TUIPlayerBitrateItem> getSupportResolution() {
        List<TUIPlayerBitrateItem> ret = new ArrayList<>();
        List<TXBitrateItem> list = player.getSupportedBitrates();
        if (list != null) {
            for (TXBitrateItem item : list) {
                TUIPlayerBitrateItem bi = new TUIPlayerBitrateItem();
                bi.setWidth(item.width);
                bi.setHeight(item.height);
                bi.setIndex(item.index);
                bi.setBitrate(item.bitrate);
                ret.add(bi);
            }
        }
        return ret;
    }

    @Override
    public int getWidth() {
        return player.getWidth();
    }

    @Override
    public boolean isLoop() {
        return player.isLoop();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    /**
     * Ignored when there is no bitrate source or it has its own preferred resolution. Otherwise
     * the preferred resolution is written into the config. A player in START or PREPARED is
     * restarted as a pre-play, so loading uses the new config. In any other state switchResolution
     * either applies the resolution now or stores it as pending.
     */
    @Override
    public void onGlobalResolutionChanged(long resolutionId) {
        if (bitrateSource == null || bitrateSource.hasPreferredResolution()) {
            return;
        }
        vodConfig.setPreferredResolution(resolutionId);
        setConfig(vodConfig);
        if (status == PlayerStatus.TUI_VIDEO_STATUS_START || status == PlayerStatus.TUI_VIDEO_STATUS_PREPARED) {
            startPlayInternal(videoSource, true);
        } else {
            switchResolution(resolutionId);
        }
    }

    /**
     * Net status goes only to the dispatcher set by setPlayerListener, tagged with the current
     * source.
     */
    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle netStatusBundle) {
        if (playerListener != null) {
            playerListener.notifyNetStatus(videoSource, netStatusBundle);
        }
    }

    /**
     * Handles each SDK event in three steps: internal state first, then the raw event for all
     * observers, and for negative ids also ERROR and onError.
     */
    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int evtId, Bundle playEvtBundle) {
        // The label is the URL, or the file id when the URL is empty, or an empty string without a
        // source; it is used only in logs.
        String videoSource = "";
        if (this.videoSource == null) {
            videoSource = "";
        } else if (TextUtils.isEmpty(this.videoSource.getVideoURL())) {
            videoSource = this.videoSource.getFileId();
        } else {
            videoSource = this.videoSource.getVideoURL();
        }

        // 2005 为播放进度事件,不打印日志
        if (evtId != 2005) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "onPlayEvent," +
                    "event:" + evtId +
                    ",des:" + playEvtBundle.get("EVT_PLAY_DESCRIPTION") +
                    ",source:" + videoSource);
        }

        switch (evtId) {
            case 2003: {
                // 收到首个 I 帧
                final long playCost = System.currentTimeMillis() - playStartTime;
                TUIPlayerLog.v("TUIVodPlayerImpl", "playCost:" + playCost + ",source:" + videoSource);
                firstFrameReceived = true;
                // 只发布事件,由渲染线程在真正渲染首帧后再触发 onFirstFrameRendered
                eventNotifier.onRcvFirstIframe();
                break;
            }
            case 2004:
                // 开始播放
                player.setStringOption("PARAM_SUPER_RESOLUTION_TYPE", superResolutionMode);
                setStatus(PlayerStatus.TUI_VIDEO_STATUS_PLAYING);
                break;
            case 2005: {
                // 播放进度
                long progress = playEvtBundle.getInt("EVT_PLAY_PROGRESS_MS");
                long duration = playEvtBundle.getInt("EVT_PLAY_DURATION_MS");
                long playableDuration = playEvtBundle.getInt("EVT_PLAYABLE_DURATION_MS");

                if (duration != 0) {
                    eventNotifier.onPlayProgress(progress, duration, playableDuration);
                }
                break;
            }
            case 2006:
                // 播放结束
                setStatus(PlayerStatus.TUI_VIDEO_STATUS_ENDED);
                break;
            case 2007:
                // 加载中
                setStatus(PlayerStatus.TUI_VIDEO_STATUS_LOADING);
                break;
            case 2009: {
                // 分辨率变化
                int width = playEvtBundle.getInt("EVT_PARAM1");
                int height = playEvtBundle.getInt("EVT_PARAM2");
                // The product is taken in long; for 1920x1080 it is 2073600, the value that
                // setBitrateByPixels later matches against each item's width times height.
                long pixel = (long) width * (long) height;
                eventNotifier.onResolutionChanged(width, height);
                if (bitrateSource != null) {
                    bitrateSource.setBitrate(pixel);
                }
                videoWidth = width;
                videoHeight = height;
                updateRenderSize();
                break;
            }
            case 2010: {
                // 获取播放信息成功
                TUIPlayerLog.v("TUIVodPlayerImpl", " player patch video info:" + playEvtBundle
                        + ",source:" + videoSource);
                TUIFileVideoInfo videoInfo = StrategyHelper.parseVideoInfo(playEvtBundle);
                onFileVideoInfo(videoInfo);
                break;
            }
            case 2013:
                // 播放器已准备好
                setStatus(PlayerStatus.TUI_VIDEO_STATUS_PREPARED);
                // A pause request wins over pending autoplay; if neither is set, the player stays
                // in PREPARED without playing.
                if (pauseRequested) {
                    TUIPlayerLog.v("TUIVodPlayerImpl", "needToPause target, source:" + videoSource);
                    pauseRequested = false;
                    player.pause();
                    setStatus(PlayerStatus.TUI_VIDEO_STATUS_PAUSED);
                } else if (autoPlayPending) {
                    player.resume();
                    autoPlayPending = false;
                    setStatus(PlayerStatus.TUI_VIDEO_STATUS_PLAYING);
                }
                // Runs the track-reporting task built by createProgressTimer for this source.
                progressTimer.executeOnce();
                // A resolution queued by switchResolution takes precedence over the default from
                // the bitrate source.
                if (pendingResolution > 0) {
                    setBitrateByPixels(pendingResolution);
                    pendingResolution = -1;
                } else if (bitrateSource != null) {
                    long resolution = bitrateSource.getResolution();
                    setBitrateByPixels(resolution);
                }
                break;
            case 2014:
                // 加载结束
                eventNotifier.onPlayLoadingEnd();
                break;
            case 6001:
                // When this event arrives with a positive start time, the start time is cleared on
                // both the wrapper and the SDK, so later starts begin at zero.
                if (startTime > 0) {
                    startTime = 0;
                    player.setStartTime(startTime);
                }
                break;
            default:
                break;
        }
        // Observers receive every event, including progress events, after internal handling.
        eventNotifier.onPlayEvent(TUIVodPlayerImpl.this, evtId, playEvtBundle);
        if (evtId < 0) {
            setStatus(PlayerStatus.TUI_VIDEO_STATUS_ERROR);
            eventNotifier.onError(evtId, playEvtBundle.getString("EVT_MSG"), playEvtBundle);
        }
    }

    @Override
    public void onSurfaceTextureUpdated() {
        // Both flags are needed: the I-frame event sets firstFrameReceived, and only the next
        // texture update counts as rendered, once per start.
        if (firstFrameReceived && !firstFrameRendered) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "firstFrameRendered:" + (System.currentTimeMillis() - this.playStartTime));
            firstFrameRendered = true;
            eventNotifier.onFirstFrameRendered();
        }
    }

    @Override
    public void onSurfaceAvailable(int width, int height) {

    }

    /**
     * Render mode and super-resolution are applied only when they change; audio normalization is
     * applied on every config change.
     */
    @Override
    public void onVodConfigChanged(ConfigManager configManager) {
        TUIPlayerVodStrategy strategy = configManager.getVodStrategy();
        int renderMode = strategy.getRenderMode();
        if (renderMode != this.renderMode) {
            setRenderMode(renderMode);
        }
        int superResolutionMode = strategy.getSuperResolutionMode();
        if (this.superResolutionMode != superResolutionMode) {
            setSuperResolutionMode(superResolutionMode);
        }
        float audioNormalization = strategy.getAudioNormalization();
        setAudioNormalization(audioNormalization);
    }

    @Override
    public void pause() {
        // Enum compareTo uses declaration order, so PREPARED and every status declared after it
        // pause at once; earlier states defer the pause to the prepared event.
        if (status.compareTo(PlayerStatus.TUI_VIDEO_STATUS_PREPARED) >= 0) {
            player.pause();
            setStatus(PlayerStatus.TUI_VIDEO_STATUS_PAUSED);
        } else {
            TUIPlayerLog.v("TUIVodPlayerImpl", "player not playing, set to need paused");
            autoPlayPending = false;
            pauseRequested = true;
        }
    }

    /**
     * Skips reloading when the same source is already active. Otherwise it starts with
     * didRequestPrePlay true, which turns SDK autoplay off so the video loads without playing.
     */
    @Override
    public void prePlay(TUIVideoSource model) {
        if (model == null) {
            return;
        }
        if (StrategyHelper.isSameVideoSource(model, videoSource) && !isIdleOrStopped()) {
            TUIPlayerLog.v("TUIVodPlayerImpl",
                    "prePlay already target, jump prePlay");
        } else {
            startPlayInternal(model, true);
        }
    }

    /**
     * Removes only the observer passed in; other observers keep receiving events.
     */
    @Override
    public void removePlayerObserver(TUIVodObserver listener) {
        eventNotifier.removeObserver(listener);
    }

    /**
     * Without a source nothing happens. An idle, stopped or ended player restarts. In START, the
     * player is flagged to play once prepared. Any other state resumes at once.
     */
    @Override
    public void resumePlay() {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called resumePlay");
        if (videoSource == null) {
            return;
        }
        if (isIdleOrStopped()) {
            startPlayInternal(videoSource, false);
        } else if (status == PlayerStatus.TUI_VIDEO_STATUS_START) {
            playStartTime = System.currentTimeMillis();
            player.setAutoPlay(true);
            autoPlayPending = true;
            pauseRequested = false;
        } else {
            playStartTime = System.currentTimeMillis();
            player.resume();
            setStatus(PlayerStatus.TUI_VIDEO_STATUS_PLAYING);
        }
    }

    /**
     * Observers are told the requested time right after the seek call, without waiting for the
     * SDK.
     */
    @Override
    public void seekTo(float time) {
        player.seek(time);
        eventNotifier.onSeek(time);
    }

    @Override
    public void selectTrack(int trackIndex) {
        player.selectTrack(trackIndex);
    }

    @Override
    public void setAudioNormalization(float normalization) {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called setAudioNormalization,"
                + " value: " + normalization + ",model:" + videoSource);
        audioNormalizer.setAudioNormalization(normalization);
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        player.setAudioPlayoutVolume(volume);
    }

    @Override
    public void setBitrateIndex(int index) {
        player.setBitrateIndex(index);
    }

    /**
     * ConfigHelper.prepareConfig runs on the config before the SDK receives it, and the wrapper
     * keeps the same object.
     */
    @Override
    public void setConfig(TXVodPlayConfig config) {
        this.vodConfig = config;
        ConfigHelper.prepareConfig(config);
        player.setConfig(config);
    }

    /**
     * Rebinding the view that is already bound and not recycled only refreshes the surface, so its
     * listener is not added twice. A new view resets first-frame tracking and gets the cached
     * render mode. Null detaches the surface.
     */
    @Override
    public void setDisplayView(TUIVideoRenderView videoRenderView) {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called setDisplayView:" + videoRenderView);
        if (videoRenderView != null
                && videoRenderView == this.renderView && !videoRenderView.isRecycled()) {
            bindRenderView(videoRenderView);
            TUIPlayerLog.v("TUIVodPlayerImpl", "target setDisplayView conflict");
            return;
        }
        if (videoRenderView != null) {
            this.firstFrameRendered = false;
            this.renderView = videoRenderView;
            renderView.getRenderView().setRenderMode(renderMode);
            bindRenderView(videoRenderView);
            videoRenderView.addListener(this);
        } else {
            player.setSurface(null);
            this.surface = null;
            this.renderView = null;
        }
    }

    @Override
    public void setLoop(boolean loop) {
        this.loop = loop;
        player.setLoop(loop);
    }

    @Override
    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        player.setMirror(mirror);
        if (this.renderView != null) {
            this.renderView.setMirror(mirror);
        }
    }

    @Override
    public void setMute(boolean bln) {
        player.setMute(bln);
    }

    @Override
    public void setRate(float rate) {
        player.setRate(rate);
    }

    /**
     * Cached, applied to the bound view, and passed to the SDK.
     */
    @Override
    public void setRenderMode(int mode) {
        this.renderMode = mode;
        if (this.renderView != null) {
            this.renderView.getRenderView().setRenderMode(renderMode);
        }
        player.setRenderMode(mode);
    }

    /**
     * 0, 90, 180 and 270 pass through, 360 becomes 0, and any other value is logged and ignored.
     */
    @Override
    public void setRenderRotation(int degree) {
        int value = degree;
        if (degree == 0 || degree == 90 || degree == 180 || degree == 270) {
            // do nothing
        } else if (degree == 360) {
            value = 0;
        } else {
            LiteavLog.e("TUIVodPlayerImpl", "not support degree " + degree);
            return;
        }
        player.setRenderRotation(value);
        if (this.renderView != null) {
            this.renderView.setRenderRotation(value);
        }
    }

    @Override
    public boolean setRequestAudioFocus(boolean requestFocus) {
        return player.setRequestAudioFocus(requestFocus);
    }

    @Override
    public void setStartTime(float startTime) {
        this.startTime = startTime;
        player.setStartTime(startTime);
    }

    @Override
    public void setStringOption(String key, Object value) {
        player.setStringOption(key, value);
    }

    @Override
    public void setSubtitleStyle(TXSubtitleRenderModel renderModel) {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called setSubtitleStyle,"
                + " renderModel: " + renderModel + ",model:" + videoSource);
        player.setSubtitleStyle(renderModel);
    }

    @Override
    public void setSubtitleView(TXSubtitleView subtitleView) {
        player.setSubtitleView(subtitleView);
    }

    /**
     * A surface set directly replaces the bound view, so mirror, rotation and snapshot no longer
     * reach the earlier view.
     */
    @Override
    public void setSurface(Surface surface) {
        if (surface != this.surface) {
            TUIPlayerLog.v("TUIVodPlayerImpl", "called setSurface");
            player.setSurface(surface);
            this.surface = surface;
            this.renderView = null;
        } else {
            TUIPlayerLog.w("TUIVodPlayerImpl", "called setSurface conflict");
        }
    }

    @Override
    public void setToken(String token) {
        player.setToken(token);
    }

    /**
     * Reads the TextureView bitmap, applies the view transform and, when mirrored, a horizontal
     * flip, then delivers the result on the main thread. A null bitmap is still delivered. With no
     * bound view, nothing is delivered.
     */
    @Override
    public void snapshot(final TXLivePlayer.ITXSnapshotListener listener) {
        if (snapshotInProgress || listener == null) {
            return;
        }
        if (this.renderView == null) {
            return;
        }
        snapshotInProgress = true;
        TextureView renderView = this.renderView.getRenderView();
        if (renderView != null) {
            Bitmap bitmap = renderView.getBitmap();
            if (bitmap != null) {
                Matrix matrix = renderView.getTransform(null);
                if (mirror) {
                    matrix.postScale(-1f, 1f);// 实现水平镜像翻转
                }
                // The filtered copy replaces the original bitmap, which is recycled.
                Bitmap mirrored = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                        matrix, true);
                bitmap.recycle();
                bitmap = mirrored;
            }
            deliverSnapshot(listener, bitmap);
        } else {
            snapshotInProgress = false;
        }
    }

    /**
     * For the same source: in START it only updates autoplay, in PREPARED it resumes, and in any
     * other state it restarts. A different source always starts again through startPlayInternal.
     */
    @Override
    public void startPlay(TUIVideoSource model) {
        if (model == null) {
            return;
        }
        if (StrategyHelper.isSameVideoSource(model, videoSource)) {
            String source = "";
            if (TextUtils.isEmpty(videoSource.getVideoURL())) {
                source = videoSource.getFileId();
            } else {
                source = videoSource.getVideoURL();
            }
            if (status == PlayerStatus.TUI_VIDEO_STATUS_START) {
                player.setAutoPlay(model.isAutoPlay());
                autoPlayPending = model.isAutoPlay();
                pauseRequested = false;
                playStartTime = System.currentTimeMillis();
                TUIPlayerLog.v("TUIVodPlayerImpl", "player already handled start, just set auto play true" +
                        ",mStatus:" + status +
                        ",video:" + source);
            } else if (status == PlayerStatus.TUI_VIDEO_STATUS_PREPARED) {
                TUIPlayerLog.v("TUIVodPlayerImpl", "player is ready, resume player" +
                        ",mStatus:" + status +
                        ",video:" + source);
                resumePlay();
            } else {
                TUIPlayerLog.v("TUIVodPlayerImpl", "player video source is equal, but not start, replay it" +
                        ",mStatus:" + status +
                        ",video:" + source);
                startPlayInternal(model, false);
            }
        } else {
            String source;
            if (TextUtils.isEmpty(model.getVideoURL())) {
                source = model.getFileId();
            } else {
                source = model.getVideoURL();
            }
            TUIPlayerLog.v("TUIVodPlayerImpl", "start new video,because origin model is null " +
                    ",or model not equal" +
                    ",old:" + videoSource +
                    ",video:" + source);
            startPlayInternal(model, false);
        }
    }

    /**
     * Unless already stopped, the position is saved when more than 0.5 remains. With duration 60:
     * at 59.7 the gap is 0.3, so nothing is saved; at 30 the gap is 30, so 30 is saved.
     */
    @Override
    public void stop(boolean clearLastFrame) {
        TUIPlayerLog.v("TUIVodPlayerImpl", "called stop," +
                " needClearLastImg:" + clearLastFrame);
        if (status != PlayerStatus.TUI_VIDEO_STATUS_STOPPED) {
            float currentPlaybackTime = getCurrentPlayTime();
            float duration = getDuration();
            float timeGap = duration - currentPlaybackTime;
            if (timeGap > 0.5f) {
                playRecord = new PlayRecord();
                playRecord.setPlayTime(currentPlaybackTime);
            }
        }
        // Clearing the last frame also recycles the bound view and detaches it through
        // setDisplayView(null).
        if (clearLastFrame &&
                this.renderView != null) {
            renderView.handleRenderRecycle();
            setDisplayView(null);
        }

        // The track task is replaced by one built without a runnable, so the old source's task is
        // not kept.
        progressTimer = new OneShotTask();

        // Playback rate goes back to 1.0 on every stop.
        player.setRate(1.0f);
        player.stopPlay(clearLastFrame);
        pendingResolution = -1;
        firstFrameReceived = false;
        firstFrameRendered = false;
        this.playStartTime = 0;
        autoPlayPending = false;
        pauseRequested = false;
        setStatus(PlayerStatus.TUI_VIDEO_STATUS_STOPPED);
    }

    /**
     * Applied now from PREPARED onward in enum order, except in ERROR and STOPPED; otherwise kept
     * in pendingResolution until the prepared event.
     */
    @Override
    public void switchResolution(long resolution) {
        if (status.compareTo(PlayerStatus.TUI_VIDEO_STATUS_PREPARED) >= 0
                && status != PlayerStatus.TUI_VIDEO_STATUS_ERROR &&
                status != PlayerStatus.TUI_VIDEO_STATUS_STOPPED) {
            setBitrateByPixels(resolution);
        } else {
            pendingResolution = resolution;
        }
    }

    @Override
    public PlayRecord getPlayRecord() {
        return playRecord;
    }

    @Override
    public void resetStartTime() {
        setStartTime(0f);
    }

    @Override
    public PlayerStatus getStatus() {
        return status;
    }

    /**
     * A view that another handler used is recycled first. The previous surface listener is
     * removed, and a new one pushes each new texture surface to the SDK. A surface that already
     * exists is used right away. Finally the view is claimed for this player and given the video
     * size.
     */
    private void bindRenderView(final TUIVideoRenderView videoRenderView) {
        if (videoRenderView.getReuseHandler() != TUIVodPlayerImpl.this) {
            videoRenderView.handleRenderRecycle();
        }

        Surface phoneSurface = videoRenderView.getSurface();
        if (surfaceBinder != null && surfaceBinderView != null) {
            surfaceBinderView.getRenderView().removeSurfaceListener(surfaceBinder);
        }
        TextureSurfaceListener.SurfaceReceiver tunnel = new TextureSurfaceListener.SurfaceReceiver() {
            @Override
            public void setSurface(Surface surface) {
                if (TUIVodPlayerImpl.this.surface != surface) {
                    player.setSurface(surface);
                    TUIVodPlayerImpl.this.surface = surface;
                }
            }
        };
        surfaceBinder = new TextureSurfaceListener(tunnel, videoRenderView.getRenderView());
        videoRenderView.getRenderView().addSurfaceListener(surfaceBinder);
        surfaceBinderView = videoRenderView;
        if (phoneSurface != null && surface != phoneSurface) {
            player.setSurface(phoneSurface);
            surface = phoneSurface;
        }

        videoRenderView.attachReuseHandler(TUIVodPlayerImpl.this);
        videoRenderView.resetRecycled();
        updateRenderSize();
    }

    @Override
    public void stop() {
        stop(true);
    }

    /**
     * Sent to the SDK only between PREPARED and before ENDED in enum order; it is always stored
     * and is sent again at event 2004.
     */
    @Override
    public void setSuperResolutionMode(@TUISRModeParam int modeType) {
        if (status.compareTo(PlayerStatus.TUI_VIDEO_STATUS_PREPARED) >= 0
                && status.compareTo(PlayerStatus.TUI_VIDEO_STATUS_ENDED) < 0) {
            player.setStringOption("PARAM_SUPER_RESOLUTION_TYPE", modeType);
        }
        this.superResolutionMode = modeType;
    }

    @Override
    public void onFileVideoInfo(TUIFileVideoInfo videoInfo) {
        eventNotifier.onRecFileVideoInfo(videoInfo);
    }

    // ======================================== 辅助方法 ========================================

    private void setBitrateByPixels(long resolution) {
        // Looks for an exact pixel-count match: 921600 selects a 1280x720 item. When nothing
        // matches, the bitrate index stays unchanged.
        List<TXBitrateItem> list = player.getSupportedBitrates();
        if (list != null) {
            int bitrateIndex = -1;
            for (TXBitrateItem item : list) {
                long pixels = (long) item.width * (long) item.height;
                if (resolution == pixels) {
                    bitrateIndex = item.index;
                    break;
                }
            }
            if (bitrateIndex >= 0) {
                player.setBitrateIndex(bitrateIndex);
            }
        }
    }

    /**
     * Registers each external subtitle of the source; startPlayInternal calls it after the start
     * call.
     */
    private void addExternalSubtitles(TUIVideoSource model) {
        if (model != null) {
            List<TUISubtitleSource> subtitles = model.getExternalSubtitle();
            for (TUISubtitleSource subtitle : subtitles) {
                player.addSubtitleSource(subtitle.getUrl(), subtitle.getName(), subtitle.getMimeType());
            }
        }
    }

    /**
     * The listener runs on the main looper, and the in-progress flag is cleared only there.
     */
    private void deliverSnapshot(final TXLivePlayer.ITXSnapshotListener listener, final Bitmap bitmap) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSnapshot(bitmap);
                snapshotInProgress = false;
            }
        });
    }

    /**
     * The status is stored before observers are notified, so a getStatus call inside a callback
     * already sees the new value. IDLE, START and ERROR notify nothing here. ENDED also clears
     * playRecord.
     */
    private void setStatus(PlayerStatus playerStatus) {
        this.status = playerStatus;
        switch (playerStatus) {
            case TUI_VIDEO_STATUS_PREPARED: {
                eventNotifier.onPlayPrepare();
                break;
            }
            case TUI_VIDEO_STATUS_PAUSED: {
                eventNotifier.onPlayPause();
                break;
            }
            case TUI_VIDEO_STATUS_PLAYING: {
                eventNotifier.onPlayBegin();
                break;
            }
            case TUI_VIDEO_STATUS_LOADING: {
                eventNotifier.onPlayLoading();
                break;
            }
            case TUI_VIDEO_STATUS_STOPPED: {
                eventNotifier.onPlayStop();
                break;
            }
            case TUI_VIDEO_STATUS_ENDED: {
                eventNotifier.onPlayEnd();
                playRecord = null;
                break;
            }
            default:
                break;
        }
        TUIPlayerLog.v("TUIVodPlayerImpl", "playerStatusChanged:" + playerStatus);
    }

    /**
     * Saves the source, stops without clearing the last frame (ending in STOPPED) and then resets
     * to IDLE. Autoplay is on only for a direct start of a source marked autoplay.
     */
    private void startPlayInternal(TUIVideoSource model, boolean didRequestPrePlay) {
        if (model != null) {
            this.videoSource = model;
            if (!didRequestPrePlay) {
                String source = "";
                if (TextUtils.isEmpty(model.getVideoURL())) {
                    source = videoSource.getFileId();
                } else {
                    source = videoSource.getVideoURL();
                }
                TUIPlayerLog.w("TUIVodPlayerImpl", "[noPrePlay]player is play directly" +
                        ", jump prePlay:" + source);
            }
            TUIPlayerLog.w("TUIVodPlayerImpl", "start target startPlay stop called" + model);
            stop(false);
            setStatus(PlayerStatus.TUI_VIDEO_STATUS_IDLE);

            player.setAutoPlay(!didRequestPrePlay && model.isAutoPlay());
            player.setLoop(loop);
            player.setStartTime(startTime);
            // A source with a pSign plays by URL only on a supported SDK version; otherwise it
            // uses the file id. With neither a usable URL nor a file id, nothing starts and the
            // status stays IDLE.
            boolean canSignUrlPlay = audioNormalizer.isSdkVersionSupported();
            final boolean canSourcePlay = TextUtils.isEmpty(model.getPSign()) || canSignUrlPlay;
            if (!canSourcePlay) {
                TUIPlayerLog.w("TUIVodPlayerImpl", "startPlay " + model.getFileId() +
                        ", this is a pSign video, and isCanSignUrlPlay:" + canSignUrlPlay +
                        ", url play is invalid, isPre:" + didRequestPrePlay);
            }
            if (!TextUtils.isEmpty(model.getVideoURL()) && canSourcePlay) {
                TUIPlayerLog.v("TUIVodPlayerImpl", "startPlay "
                        + model.getVideoURL() + ", isPre:" + didRequestPrePlay);
                createProgressTimer();
                player.startVodPlay(model.getVideoURL());
                playStartTime = System.currentTimeMillis();
                setStatus(PlayerStatus.TUI_VIDEO_STATUS_START);
            } else {
                if (!TextUtils.isEmpty(model.getFileId())) {
                    TUIPlayerLog.v("TUIVodPlayerImpl", "startPlay "
                            + model.getFileId() + ", isPre:" + didRequestPrePlay);
                    createProgressTimer();
                    TXPlayInfoParams params = new TXPlayInfoParams(model.getAppId(),
                            model.getFileId(), model.getPSign());
                    player.startVodPlay(params);
                    playStartTime = System.currentTimeMillis();
                    setStatus(PlayerStatus.TUI_VIDEO_STATUS_START);
                } else {
                    TUIPlayerLog.w("TUIVodPlayerImpl", "model's video source is all empty!"
                            + "start play failed!,"
                            + " model:" + videoSource);
                }
            }
            addExternalSubtitles(model);
        } else {
            TUIPlayerLog.e("TUIVodPlayerImpl", "startPlay receive a null model"
                    + ", invalid play, isPre:" + didRequestPrePlay);
        }
    }

    /**
     * 设置播放器监听器
     *
     * @param listener 播放器监听器
     */
    @Override
    public void setPlayerListener(NetStatusDispatcher listener) {
        this.playerListener = listener;
    }

    /**
     * 设置分辨率变化监听器
     *
     * @param source 分辨率监听器
     */
    @Override
    public void setResolutionListener(BitrateSource source) {
        this.bitrateSource = source;
    }

    /**
     * 播放器已准备且未结束时执行一次性任务
     */
    @Override
    public void notifyPlaying() {
        // Runs the track task only between PREPARED and before ENDED in enum order.
        if (status.compareTo(PlayerStatus.TUI_VIDEO_STATUS_PREPARED) >= 0
                && status.compareTo(PlayerStatus.TUI_VIDEO_STATUS_ENDED) < 0) {
            progressTimer.execute();
        }
    }
}
