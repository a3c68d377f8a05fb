/*
 * Base layer for live streams that reaches its player through a chain of lookups. getVideoView
 * asks mLayerManger for the video view, getPlayerController asks that view for its controller, and
 * getPlayer casts the controller's player to ITUILivePlayer, so each returns null while any link
 * in the chain is missing. Binding and unbinding are final: they add or remove this layer as a
 * player observer on the controller, then hand off to the overridable onControllerBind and
 * onControllerUnBind hooks. Every listener and observer callback is an empty default, so
 * subclasses override only the events they care about.
 */
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.anno.TUIRenderModeParam;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveViewListener;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

/**
 * 直播播放专用图层
 * Live playback dedicated layer
 */
public abstract class TUILiveLayer extends ITUILayer implements TUILiveViewListener, TUILiveObserver {
    private static final String TAG = "TUILiveLayer";


    protected ITUILivePlayer getPlayer() {
        TUIPlayerController controller = getPlayerController();
        if (controller != null) {
            // The cast requires the bound controller to hold a live player; a controller holding
            // any other player type would make this cast throw ClassCastException.
            return (ITUILivePlayer) controller.getPlayer();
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
        // Falls back in order: the player's current mode, then the mode from the layer manager's
        // strategy, then 1. getPlayer is called twice here, so the whole lookup chain runs twice.
        if (getPlayer() != null) {
            return getPlayer().getRenderMode();
        }
        if (mLayerManger != null) {
            return mLayerManger.getStrategy().getRenderMode();
        }
        // Reached only when there is neither a player nor a layer manager to ask.
        return 1;
    }

    public TUIBaseVideoView getVideoView() {
        if (mLayerManger != null) {
            return mLayerManger.getVideoView();
        }
        return null;
    }

    /**
     * 绑定控制器回调函数回调
     * After binding the controller, the setting callback
     *
     * @param controller 播放控制器 Play controller
     */
    @Override
    public final void onPlayerControllerBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG, "onPlayerControllerBind,tag:" + tag());
        // The controller is dereferenced without a null check, so callers must pass a non-null
        // one. Registering before the hook means live events can already reach this layer while
        // onControllerBind runs.
        controller.addPlayerObserver(this);
        onControllerBind(controller);
    }

    /**
     * 解绑控制器回调函数回调
     * After unbinding the controller, the setting callback
     *
     * @param controller 播放控制器 Play controller
     */
    @Override
    public final void onPlayerControllerUnBind(TUIPlayerController controller) {
        TUIPlayerLog.v(TAG,"onPlayerControllerUnBind,tag:"+tag());
        // The observer is removed before onControllerUnBind, so no further player events arrive
        // while the subclass tears down its state.
        controller.removePlayerObserver(this);
        onControllerUnBind(controller);
    }


    /**
     * Overriding this hook cannot skip observer registration, because the final wrapper above
     * always performs it first.
     */
    public void onControllerBind(TUIPlayerController controller) {}

    public void onControllerUnBind(TUIPlayerController controller) {}


    @Override
    public void onBindData(TUILiveSource source) {}

    @Override
    public void onExtInfoChanged(TUILiveSource source) {}

    @Override
    public void onError(ITUILivePlayer player, int code, String reason, Bundle extraInfo) {}


    @Override
    public void onWarning(ITUILivePlayer player, int code, String reason, Bundle extraInfo) {}


    @Override
    public void onAudioPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo) {}


    @Override
    public void onAudioLoading(ITUILivePlayer player, Bundle extraInfo) {}


    @Override
    public void onVideoPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo) {}


    @Override
    public void onVideoLoading(ITUILivePlayer player, Bundle extraInfo) {}


    @Override
    public void onConnected(ITUILivePlayer player, Bundle extraInfo) {}


    @Override
    public void onVideoResolutionChanged(ITUILivePlayer player, int width, int height) {}


    @Override
    public void onLocalRecordBegin(ITUILivePlayer player, int errCode, String storagePath) {}


    @Override
    public void onLocalRecording(ITUILivePlayer player, long durationMs, String storagePath) {}


    @Override
    public void onLocalRecordComplete(ITUILivePlayer player, int errCode, String storagePath) {}


    @Override
    public void onReceiveSeiMessage(ITUILivePlayer player, int payloadType, byte[] data) {}


    @Override
    public void onSnapshotComplete(ITUILivePlayer player, Bitmap image) {}


    @Override
    public void onRenderVideoFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {}


    @Override
    public void onStatisticsUpdate(ITUILivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {}


    @Override
    public void onPlayoutAudioFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveAudioFrame audioFrame) {}


    @Override
    public void onStreamSwitched(ITUILivePlayer player, String url, int code) {}


    @Override
    public void onPlayoutVolumeUpdate(ITUILivePlayer player, int volume) {}

    @Override
    public void onPlayPause() {
    }

    @Override
    public void onPlayStop() {
    }
}
