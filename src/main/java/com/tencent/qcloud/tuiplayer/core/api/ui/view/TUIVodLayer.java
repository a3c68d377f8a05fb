/*
 * Base layer for on-demand video that locates its player by going from the layer manager to the
 * video view, then to its controller, then casting that controller's player to ITUIVodPlayer. Each
 * lookup returns null when a link is missing. Render mode comes from the player when there is one,
 * otherwise from the layer manager's strategy, otherwise 1. The final bind and unbind methods add
 * or remove this layer as a player observer before calling the onControllerBind and
 * onControllerUnBind hooks. All VOD view and playback callbacks are empty defaults for subclasses
 * to override selectively.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodViewListener;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;

/**
 * 仅点播专用图层
 * Vod playback dedicated layer
 */
abstract public class TUIVodLayer extends ITUILayer implements TUIVodViewListener, TUIVodObserver {
    private static final String TAG = "TUIVodLayer";


    protected ITUIVodPlayer getPlayer() {
        TUIPlayerController controller = getPlayerController();
        if (controller != null) {
            // The bound controller must hold a VOD player; a player of any other type would make
            // this cast throw ClassCastException.
            return (ITUIVodPlayer) controller.getPlayer();
        }
        return null;
    }

    public TUIPlayerController getPlayerController() {
        TUIBaseVideoView videoView = getVideoView();
        if (videoView != null) {
            return videoView.getController();
        } else {
            return null;
        }
    }

    @TUIRenderModeParam
    public int getRenderMode() {
        // Example: with no controller bound yet but a layer manager present, getPlayer returns
        // null, so the strategy's render mode is returned instead.
        if (getPlayer() != null) {
            return getPlayer().getRenderMode();
        }
        if (mLayerManger != null) {
            return mLayerManger.getStrategy().getRenderMode();
        }
        // Reached only when neither a player nor a layer manager exists.
        return 1;
    }

    public TUIBaseVideoView getVideoView() {
        if (mLayerManger != null) {
            return mLayerManger.getVideoView();
        }
        return null;
    }

    /**
     * After binding the controller, the setting callback
     *
     * @param controller Play controller
     */
    @Override
    public final void onPlayerControllerBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerBind,tag:" + tag());
        // The controller must be non-null. Adding the observer before the hook means playback
        // events can arrive as soon as subclass setup begins.
        controller.addPlayerObserver(this);
        onControllerBind(controller);
    }

    /**
     * After unbinding the controller, the setting callback
     *
     * @param controller Play controller
     */
    @Override
    public final void onPlayerControllerUnBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerUnBind,tag:" + tag());
        // Removing the observer first stops playback callbacks before subclass teardown in
        // onControllerUnBind runs.
        controller.removePlayerObserver(this);
        onControllerUnBind(controller);
    }

    /**
     * Controller bind function callback
     * @param controller UI controller
     */
    public void onControllerBind(TUIPlayerController controller) {}

    /**
     * Relieve the controller callback function callback
     * @param controller UI controller
     */
    public void onControllerUnBind(TUIPlayerController controller) {}


    /* ============================= Implement playback callback interface to provide calling base class methods ============================= */
    @Override
    public void onPlayBegin() {
    }

    @Override
    public void onPlayProgress(long current, long duration, long playable) {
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
    public void onPlayStop() {
    }

    @Override
    public void onPlayEnd() {
    }

    @Override
    public void onPlayPrepare() {
    }

    @Override
    public void onSeek(float progress) {
    }

    @Override
    public void onBindData(TUIVideoSource source) {
    }

    @Override
    public void onExtInfoChanged(TUIVideoSource source) {
    }

    @Override
    public void onError(int code, String reason, Bundle extraInfo) {
    }


    @Override
    public void onRcvFirstIframe() {
    }

    @Override
    public void onRcvTrackInformation(List<TXTrackInfo> trackInfo) {

    }

    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> subtitleTrackInfoList) {

    }

    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo videoInfo) {

    }

    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onResolutionChanged(long width, long height) {

    }

    /**
     * Receives the raw event code and parameter bundle alongside the player. The default ignores
     * them, like every other callback here.
     */
    @Override
    public void onPlayEvent(ITUIVodPlayer player, int event, Bundle param) {

    }
}
