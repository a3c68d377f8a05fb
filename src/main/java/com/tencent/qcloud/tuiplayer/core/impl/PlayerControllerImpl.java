/*
 * Pairs one video view with one player at a time and sends playback control to a binder chosen by
 * the player's type. On bind it stops playback when the view or the player moves, and unbinds the
 * controller from the old binder. It then records the new view, player and tag, applies the resume
 * behaviour across the switch, and builds a VodBinderHandler or LiveBinderHandler. Control calls,
 * queries and observer calls delegate to that current binder. As a registered listener, it also
 * forwards config changes to the binder.
 */
package com.tencent.qcloud.tuiplayer.core.impl;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.PremiumLicense;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.LiveConfigListener;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.VodConfigListener;
import com.tencent.qcloud.tuiplayer.core.playback.binder.LiveBinderHandler;
import com.tencent.qcloud.tuiplayer.core.playback.binder.PlayerBinder;
import com.tencent.qcloud.tuiplayer.core.playback.binder.PlayerControl;
import com.tencent.qcloud.tuiplayer.core.playback.binder.VodBinderHandler;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;
import com.tencent.qcloud.tuiplayer.core.player.ObservablePlayer;
import com.tencent.qcloud.tuiplayer.core.player.NetStatusDispatcher;
import com.tencent.qcloud.tuiplayer.core.player.impl.SuperResolutionPlayer;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public class PlayerControllerImpl implements ObservablePlayer,
        VodConfigListener, PlayerControl,
        LiveConfigListener {

    /**
     * Passed only into VodBinderHandler; live binders are built without it.
     */
    private final TUIPlayerBridge bridge;
    private final TUIPlayerController controller;
    /**
     * Network-status source handed to each binder created in bindPlayer.
     */
    private final NetStatusDispatcher playerContext;
    private final ConfigManager playerConfig;
    /**
     * Holds the current resume mode; it is replaced on each vod config change and used on every
     * switch in bindPlayer.
     */
    private final ResumeDataController resumeDispatcher;

    /**
     * The last accepted view, player and tag; they stay null until a bind passes the early checks,
     * and are then replaced together.
     */
    private ITUIVideoView videoView;
    private ITUIBasePlayer player;
    private String playerTag;
    /**
     * Binder for the current player type; null before the first vod or live bind, so each
     * delegating method checks it first.
     */
    private PlayerBinder playbackStrategy;

    public PlayerControllerImpl(TUIPlayerBridge bridge,
            NetStatusDispatcher dispatcher, ConfigManager playerConfig) {
        this.bridge = bridge;
        this.playerContext = dispatcher;
        // Public controller that wraps this instance; it is the object handed to views and
        // binders.
        this.controller = new TUIPlayerController(this);
        this.playerConfig = playerConfig;
        // Starts from the resume model of the vod strategy at construction.
        this.resumeDispatcher =
                new ResumeDataController(
                        playerConfig.getVodStrategy().getResumeModel());

        // Response to config change
        this.playerConfig.addVodConfigListener(this);
        // Registered for both kinds of change, so either one reaches whichever binder is current.
        this.playerConfig.addLiveConfigListener(this);
    }

    /**
     * A null view, or the same view and player already bound, returns without change; the tag is
     * not compared, so the same pair with a new tag is ignored.
     */
    void bindPlayer(ITUIVideoView videoView, ITUIBasePlayer player,
            String playerTag) {
        if (videoView == null) {
            TUIPlayerLog.e("TUIPlayerControllerImpl",
                    "videoView is null, interrupt bind");
            return;
        }
        if (this.videoView == videoView && player == this.player) {
            TUIPlayerLog.e("TUIPlayerControllerImpl",
                    "player and videoView is equal, interrupt bind");
            return;
        }

        // 停止视频绑定
        stopIfViewChanged(videoView);
        // Example: player P shown in view A and now bound to view B makes stopIfPlayerChanged stop
        // the current playback before the binder is replaced.
        stopIfPlayerChanged(player, videoView);
        TUIPlayerLog.v("TUIPlayerControllerImpl",
                "bind player:" + playerTag);

        // Must run before the field is overwritten, because the old binder is no longer reachable
        // afterwards.
        attachController();
        // record
        ITUIBasePlayer last = this.player;
        String lastTag = this.playerTag;
        this.videoView = videoView;
        this.playerTag = playerTag;
        this.player = player;
        if (player instanceof ITUIVodPlayer) {
            this.playbackStrategy =
                    new VodBinderHandler(playerContext,
                            playerConfig.getVodStrategy(), bridge);
            // Only vod players of this type receive the onBind hook.
            if (player instanceof SuperResolutionPlayer) {
                ((SuperResolutionPlayer) player).onBind();
            }
        } else if (player instanceof ITUILivePlayer) {
            this.playbackStrategy =
                    new LiveBinderHandler(playerContext,
                            playerConfig.getLiveStrategy());
        } else {
            // Unknown player type, possibly a custom layer
            resumeDispatcher.applySwitchResume(last, lastTag, player,
                    playerTag);
            // No binder is created in this branch: the view still gets the controller and resume
            // is applied, but the player is never bound.
            videoView.bindController(controller);
            TUIPlayerLog.w("TUIPlayerControllerImpl",
                    "player bind failed,unRegister player,"
                            + " may be custom layer:" + player);
            return;
        }

        // process resume operation
        resumeDispatcher.applySwitchResume(last, lastTag, player, playerTag);
        // Resume is applied before the binder binds, and the binder receives the same controller
        // instance on every bind.
        playbackStrategy.bind(videoView, player, playerTag,
                controller);
    }

    @Override
    public void addPlayerObserver(ITUIBasePlayerObserver playerObserver) {
        // Observers live in the binder and are kept only when it implements ObservablePlayer;
        // otherwise the observer is dropped silently.
        if (playbackStrategy instanceof ObservablePlayer) {
            ((ObservablePlayer) playbackStrategy).addPlayerObserver(playerObserver);
        }
    }

    String getPlayerTag() {
        return playerTag;
    }

    public ITUIBasePlayer getPlayer() {
        return player;
    }

    @Override
    public boolean containObserver(ITUIBasePlayerObserver playerObserver) {
        if (playbackStrategy instanceof ObservablePlayer) {
            // False both when no binder exists and when the binder does not implement
            // ObservablePlayer.
            return ((ObservablePlayer) playbackStrategy).containObserver(playerObserver);
        }
        return false;
    }

    /**
     * Only unbinds; playbackStrategy keeps referring to the same binder until bindPlayer assigns a
     * new one.
     */
    void attachController() {
        // Unlink the controller from the current playbackStrategy
        if (playbackStrategy != null) {
            playbackStrategy.unbind(controller);
        }
    }

    @Override
    public TUIPlaySource getModel() {
        if (playbackStrategy != null) {
            // Null before any binder exists.
            return playbackStrategy.getModel();
        }
        return null;
    }

    @Override
    public boolean isPlaying() {
        if (playbackStrategy != null) {
            return playbackStrategy.isPlaying();
        }
        return false;
    }

    @Override
    public void onLiveConfigChanged(ConfigManager config) {
        // Live and vod changes both go to onConfigChanged of whichever binder is current, whatever
        // its type.
        if (playbackStrategy != null) {
            playbackStrategy.onConfigChanged(config);
        }
    }

    @Override
    public void onVodConfigChanged(ConfigManager config) {
        // The binder is updated first; the new resume mode then applies only to later switches in
        // bindPlayer.
        if (playbackStrategy != null) {
            playbackStrategy.onConfigChanged(config);
        }

        // replace resume model
        resumeDispatcher.setResumeMode(
                config.getVodStrategy().getResumeModel());
    }

    @Override
    public int pause() {
        // When the license check fails, this logs and returns 100100 without touching the binder;
        // otherwise it returns 0, even when no binder exists yet.
        if (!PremiumLicense.checkPremiumLicense()) {
            LiteavLog.e("TUIPlayerControllerImpl",
                   "[pause] License checked failed! Player Premium license required!");
            return 100100;
        }

        if (playbackStrategy != null) {
            playbackStrategy.pause();
        }
        return 0;
    }

    @Override
    public void removePlayerObserver(ITUIBasePlayerObserver playerObserver) {
        if (playbackStrategy instanceof ObservablePlayer) {
            ((ObservablePlayer) playbackStrategy).removePlayerObserver(playerObserver);
        }
    }

    @Override
    public int resume() {
        // Same license gate and return codes as pause.
        if (!PremiumLicense.checkPremiumLicense()) {
            LiteavLog.e("TUIPlayerControllerImpl",
                    "[resume] License checked failed! Player Premium license required!");
            return 100100;
        }

        if (playbackStrategy != null) {
            playbackStrategy.resume();
        }
        return 0;
    }

    @Override
    public void seekTo(float seekTime) {
        // A no-op before any binder exists, like the other void controls.
        if (playbackStrategy != null) {
            playbackStrategy.seekTo(seekTime);
        }
    }

    @Override
    public void setLoop(boolean isLoop) {
        if (playbackStrategy != null) {
            playbackStrategy.setLoop(isLoop);
        }
    }

    @Override
    public int start() {
        // Same license gate and return codes as pause.
        if (!PremiumLicense.checkPremiumLicense()) {
            LiteavLog.e("TUIPlayerControllerImpl",
                    "[start] License checked failed! Player Premium license required!");
            return 100100;
        }

        if (playbackStrategy != null) {
            playbackStrategy.start();
        }
        return 0;
    }

    @Override
    public int stop() {
        // Same license gate and return codes as pause; bindPlayer also uses this path to stop the
        // previous playback.
        if (!PremiumLicense.checkPremiumLicense()) {
            LiteavLog.e("TUIPlayerControllerImpl",
                    "[stop] License checked failed! Player Premium license required!");
            return 100100;
        }

        if (playbackStrategy != null) {
            playbackStrategy.stop();
        }
        return 0;
    }

    @Override
    public void togglePlay() {
        if (playbackStrategy != null) {
            playbackStrategy.togglePlay();
        }
    }

    private void stopIfViewChanged(ITUIVideoView surfaceView) {
        // Stops only when the target view already holds a controller and is not the current view;
        // because stop is license-gated, a failed check skips the stop.
        if (surfaceView.getController() != null && surfaceView != videoView) {
            stop();
        }
    }

    private void stopIfPlayerChanged(ITUIBasePlayer player,
            ITUIVideoView surfaceView) {
        // Covers the case where the same player moves to a different view.
        if (player == this.player && surfaceView != videoView) {
            stop();
        }
    }

    /**
     * Clears the observers of the current binder but keeps the binding and the recorded fields.
     */
    void reset() {
        // reset observers
        if (playbackStrategy != null) {
            playbackStrategy.clearObservers();
        }
    }

    /**
     * The global resolution notification has no effect on this controller.
     */
    @Override
    public void onGlobalResolutionChanged(long size) {

    }
}
