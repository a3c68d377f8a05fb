/*
 * Attaches an on-demand player to a video view and controller and forwards PlayerControl calls,
 * including seek and loop, to it until unbind. Caller observers sit in a VodObserverHub registered
 * with the player, and bind also adds this handler to that hub, so a play-end event reaches the
 * bridge through onPlayEnd; the other callbacks are left empty. Player, view and id are set
 * together in bind and cleared together in unbind, so control calls do nothing while unbound.
 * retainPreVod, refreshed by onConfigChanged, decides whether unbind prepares the stopped player
 * again.
 */
package com.tencent.qcloud.tuiplayer.core.playback.binder;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;
import com.tencent.qcloud.tuiplayer.core.player.NetStatusDispatcher;
import com.tencent.qcloud.tuiplayer.core.player.ObservablePlayer;
import com.tencent.qcloud.tuiplayer.core.player.PlayerAttachment;
import com.tencent.qcloud.tuiplayer.core.player.VodObserverHub;
import com.tencent.qcloud.tuiplayer.core.player.impl.SuperResolutionPlayer;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

public class VodBinderHandler implements ObservablePlayer, PlayerBinder, TUIVodObserver {

    private final VodObserverHub observers;
    private final NetStatusDispatcher playerManager;
    /**
     * May be null; onPlayEnd checks before calling it.
     */
    private final TUIPlayerBridge bridge;
    private ITUIVodPlayer player;
    private String sourceId;
    private ITUIVideoView view;
    private boolean retainPreVod;

    public VodBinderHandler(NetStatusDispatcher playerManager, TUIPlayerVodStrategy strategy, TUIPlayerBridge bridge) {
        this.observers = new VodObserverHub();
        this.playerManager = playerManager;
        this.bridge = bridge;
        retainPreVod = strategy.isRetainPreVod();
    }

    @Override
    public void bind(ITUIVideoView view, ITUIBasePlayer player, String sourceId, TUIPlayerController controller) {
        TUIPlayerLog.v("TUIVodBinderHandler", "bind vod player:" + sourceId);
        // Throws ClassCastException unless the player is an on-demand player that also implements
        // PlayerAttachment.
        ITUIVodPlayer curPlayer = (ITUIVodPlayer) player;
        // The handler joins the hub on every bind because unbind clears the hub, which removes it
        // too.
        observers.addObserver(this);
        this.view = view;
        this.player = curPlayer;
        this.sourceId = sourceId;
        curPlayer.addPlayerObserver(observers);
        playerManager.setPlayer((PlayerAttachment) curPlayer);
        curPlayer.setDisplayView(view.getDisplayView());
        view.bindController(controller);

        // A super-resolution player gets onBind only after its view and controller are wired up.
        if (player instanceof SuperResolutionPlayer) {
            ((SuperResolutionPlayer) player).onBind();
        }
    }

    @Override
    public void addPlayerObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUIVodObserver) {
            observers.addObserver((TUIVodObserver) observer);
        }
    }

    @Override
    public boolean containObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUIVodObserver) {
            return observers.hasObserver((TUIVodObserver) observer);
        }
        return false;
    }

    @Override
    public TUIPlaySource getModel() {
        if (view != null) {
            return view.getVideoModel();
        }
        return null;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Only onPlayEnd does work; this and the other empty callbacks just satisfy TUIVodObserver.
     */
    @Override
    public void onError(int code, String msg, Bundle extras) {

    }

    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onPlayBegin() {

    }

    @Override
    public void onPlayEnd() {
        // Reached through the hub this handler joined in bind, so the bridge hears of a finished
        // item only while a player is bound.
        if (bridge != null) {
            bridge.onCurrentPlayEnd();
        }
    }

    @Override
    public void onPlayEvent(ITUIVodPlayer player, int event, Bundle params) {

    }

    @Override
    public void onPlayLoading() {

    }

    @Override
    public void onPlayLoadingEnd() {

    }

    @Override
    public void onPlayPause() {

    }

    @Override
    public void onPlayPrepare() {

    }

    @Override
    public void onPlayProgress(long current, long duration, long playable) {

    }

    @Override
    public void onPlayStop() {

    }

    @Override
    public int pause() {

        // Returns 0 whether or not a player is bound, as resume, start and stop also do.
        if (player != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "pause");
            player.pause();
        }
        return 0;
    }

    @Override
    public void removePlayerObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUIVodObserver) {
            observers.removeObserver((TUIVodObserver) observer);
        }
    }

    @Override
    public int resume() {
        if (player != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "resume");
            player.resumePlay();
        }
        return 0;
    }

    @Override
    public void seekTo(float value) {
        if (player != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "seekTo:" + value);
            // The value goes to the player unchanged; no range check happens here.
            player.seekTo(value);
        }
    }

    @Override
    public void onRcvFirstIframe() {

    }

    @Override
    public void onRcvTrackInformation(List<TXTrackInfo> list) {

    }

    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> list) {

    }

    @Override
    public void setLoop(boolean loop) {
        if (player != null) {
            player.setLoop(loop);
        }
    }

    @Override
    public int start() {
        if (player != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "called controller start");
            // view is set whenever player is; the cast needs the view's model to be a
            // TUIVideoSource.
            TUIVideoSource videoSource = (TUIVideoSource) view.getVideoModel();
            if (videoSource != null) {
                // Auto-play starts at once; otherwise the source is only prepared with prePlay,
                // and a null model does nothing.
                if (videoSource.isAutoPlay()) {
                    player.startPlay(videoSource);
                } else {
                    player.prePlay(videoSource);
                }
            }
        }
        return 0;
    }

    @Override
    public int stop() {
        if (player != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "stop");
            player.stop();
        }
        return 0;
    }

    @Override
    public void togglePlay() {
        if (player != null) {
            if (player.isPlaying()) {
                TUIPlayerLog.v("TUIVodBinderHandler", "togglePlay pause");
                player.pause();
            } else {
                TUIPlayerLog.v("TUIVodBinderHandler", "togglePlay resumePlay");
                player.resumePlay();
            }
        }
    }

    @Override
    public void onResolutionChanged(long width, long height) {

    }

    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo info) {

    }

    @Override
    public void onSeek(float percent) {

    }

    @Override
    public void unbind(TUIPlayerController controller) {
        // Both fields are checked, so a repeated unbind, or one before bind, does nothing.
        if (view != null && player != null) {
            TUIPlayerLog.v("TUIVodBinderHandler", "unBind vod player:" + sourceId);
            view.unBindController(controller);
            player.removePlayerObserver(observers);
            // Unlike the live handler, the player is always stopped, and keeping the previous item
            // only means preparing it again.
            player.stop(true);
            // 保留上一个点播时重新预加载
            if (retainPreVod) {
                // This must run before view is cleared below, since the source to prepare is read
                // from it.
                player.prePlay((TUIVideoSource) view.getVideoModel());
            }
            // Drops caller observers and this handler alike; caller observers must be added again
            // after the next bind.
            observers.clearObservers();
            view = null;
            player = null;
            sourceId = null;
        }
    }

    @Override
    public void onConfigChanged(ConfigManager configManager) {
        // Takes effect at the next unbind.
        retainPreVod = configManager.getVodStrategy().isRetainPreVod();
    }

    @Override
    public void clearObservers() {
        // Also removes this handler from the hub, so play end stops reaching the bridge until the
        // next bind.
        observers.clearObservers();
    }
}
