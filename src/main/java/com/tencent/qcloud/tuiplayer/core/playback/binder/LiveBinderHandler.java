/*
 * Attaches a live player to a video view and controller, then routes the PlayerControl calls to
 * that player until unbind detaches it. bind sets the player, view and id together and unbind
 * clears them together, so every control call is a no-op while nothing is bound. Caller observers
 * live in one LiveObserverHub, which is the single object registered with the player.
 * retainPreLive, read from the strategy and refreshed by onConfigChanged, decides at unbind
 * whether the previous stream keeps running muted or is stopped.
 */
package com.tencent.qcloud.tuiplayer.core.playback.binder;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;
import com.tencent.qcloud.tuiplayer.core.player.LiveObserverHub;
import com.tencent.qcloud.tuiplayer.core.player.NetStatusDispatcher;
import com.tencent.qcloud.tuiplayer.core.player.ObservablePlayer;
import com.tencent.qcloud.tuiplayer.core.player.PlayerAttachment;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public class LiveBinderHandler implements PlayerBinder, ObservablePlayer {

    /**
     * Kept for the handler's lifetime; observers added before bind are already in it when it is
     * registered with the player, and unbind empties it.
     */
    private final LiveObserverHub observers;
    /**
     * Receives each newly bound player through setPlayer.
     */
    private final NetStatusDispatcher playerManager;
    private ITUILivePlayer livePlayer;
    private String sourceId;
    private ITUIVideoView view;
    private boolean retainPreLive;

    public LiveBinderHandler(NetStatusDispatcher manager, TUIPlayerLiveStrategy liveStrategy) {
        this.observers = new LiveObserverHub();
        this.playerManager = manager;
        retainPreLive = liveStrategy.isRetainPreLive();
    }

    @Override
    public void bind(ITUIVideoView view, ITUIBasePlayer player, String sourceId, TUIPlayerController controller) {
        TUIPlayerLog.v("TUILiveBinderHandler", "bind live player:" + sourceId);
        // Throws ClassCastException unless the player is a live player that also implements
        // PlayerAttachment, as the cast below needs.
        ITUILivePlayer livePlayer = (ITUILivePlayer) player;
        this.view = view;
        this.livePlayer = livePlayer;
        this.sourceId = sourceId;
        livePlayer.addLiveObserver(observers);
        playerManager.setPlayer((PlayerAttachment) livePlayer);
        livePlayer.setDisplayView(view.getDisplayView());
        view.bindController(controller);
    }

    @Override
    public void addPlayerObserver(ITUIBasePlayerObserver observer) {
        // Observers of any other kind are dropped without notice, and containObserver reports
        // false for them.
        if (observer instanceof TUILiveObserver) {
            observers.addObserver((TUILiveObserver) observer);
        }
    }

    @Override
    public boolean containObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUILiveObserver) {
            return observers.hasObserver((TUILiveObserver) observer);
        }
        return false;
    }

    @Override
    public TUIPlaySource getModel() {
        if (view != null) {
            // The model comes from the bound view, so this returns null after unbind.
            return view.getVideoModel();
        }
        return null;
    }

    @Override
    public boolean isPlaying() {
        return livePlayer != null && livePlayer.isPlaying();
    }

    @Override
    public int pause() {
        if (livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "pause");
            livePlayer.pause();
        }
        // Returns 0 whether or not a player is bound; the same holds for resume, start and stop.
        return 0;
    }

    @Override
    public void removePlayerObserver(ITUIBasePlayerObserver observer) {
        if (observer instanceof TUILiveObserver) {
            observers.removeObserver((TUILiveObserver) observer);
        }
    }

    @Override
    public int resume() {
        if (livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "resume");
            livePlayer.resumePlay();
        }
        return 0;
    }

    @Override
    public void seekTo(float value) {
        // Seeking is not applied to live players; the call only logs a warning.
        TUIPlayerLog.w("TUILiveBinderHandler", "live player can not apply seekTo");
    }

    @Override
    public void setLoop(boolean loop) {
        TUIPlayerLog.w("TUILiveBinderHandler", "live player can not apply loop");
    }

    @Override
    public int start() {
        if (livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "called controller start");
            // view is non-null whenever livePlayer is, since bind and unbind set and clear both;
            // the cast needs the view's model to be a TUILiveSource.
            TUILiveSource videoSource = (TUILiveSource) view.getVideoModel();
            if (videoSource != null) {
                // isAutoPlay true starts the stream at once; false only prepares it with prePlay,
                // and a null model does nothing.
                if (videoSource.isAutoPlay) {
                    livePlayer.startPlay(videoSource);
                } else {
                    livePlayer.prePlay(videoSource);
                }
            }
        }
        return 0;
    }

    @Override
    public int stop() {
        if (livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "stop");
            livePlayer.stop();
        }
        return 0;
    }

    @Override
    public void togglePlay() {
        if (livePlayer != null) {
            if (livePlayer.isPlaying()) {
                TUIPlayerLog.v("TUILiveBinderHandler", "togglePlay pause");
                livePlayer.pause();
            } else {
                TUIPlayerLog.v("TUILiveBinderHandler", "togglePlay resumePlay");
                livePlayer.resumePlay();
            }
        }
    }

    @Override
    public void unbind(TUIPlayerController controller) {
        // Guarding on both fields makes a second unbind, or one before any bind, a no-op.
        if (view != null && livePlayer != null) {
            TUIPlayerLog.v("TUILiveBinderHandler", "unBind live player:" + sourceId);
            view.unBindController(controller);
            livePlayer.removeLiveObserver(observers);
            // Muting happens on every unbind, so a player left running by the retain setting is
            // silent.
            livePlayer.setMute(true);
            // 不保留上一个直播时停止播放
            if (!retainPreLive) {
                livePlayer.stop(false);
            }
            // This also drops observers added by callers, so they must be added again after the
            // next bind.
            observers.clearObservers();
            view = null;
            livePlayer = null;
            sourceId = null;
        }
    }

    @Override
    public void onConfigChanged(ConfigManager configManager) {
        // The new value is only read at the next unbind.
        retainPreLive = configManager.getLiveStrategy().isRetainPreLive();
    }

    @Override
    public void clearObservers() {
        observers.clearObservers();
    }
}
