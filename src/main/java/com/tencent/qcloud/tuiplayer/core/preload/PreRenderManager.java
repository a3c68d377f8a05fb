/*
 * Prepares players for the items right after the current one so they can start without delay.
 * startPreRender hops to the worker handler, reads the playing index from the bridge and picks a
 * window of up to preRenderCount following items, clamped to the playlist size. Each chosen item
 * goes to preRender, which hops again to the main thread. There the item's preload is stopped, the
 * engine supplies an active player for the item's source key and type, and prePlay is called with
 * a vod or live source. The class registers as a playlist listener but all four change callbacks
 * are empty.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.engine.PlayerEngine;
import com.tencent.qcloud.tuiplayer.core.model.PlayerModel;
import com.tencent.qcloud.tuiplayer.core.player.impl.SuperResolutionPlayer;
import com.tencent.qcloud.tuiplayer.core.thread.WorkerHandler;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

public class PreRenderManager implements PlaylistListener {
    /**
     * Handler on the main looper; all player calls in preRender run through it.
     */
    private final Handler mainHandler;
    /**
     * Worker thread where the pre-render window is computed.
     */
    private final WorkerHandler workHandler;
    private final PlayerEngine playerFactory;
    private final TUIPlayerBridge playerBridge;
    private final PreloadManager preloadManager;
    private final Playlist playlist;
    /**
     * Number of items after the current one to pre-render; starts at 1 and nothing in this class
     * changes it.
     */
    private int preRenderCount = 1;

    public PreRenderManager(WorkerHandler thread,
                            PlayerEngine playerFactory,
                            Playlist playlist,
                            TUIPlayerBridge playerBridge,
                            PreloadManager preloadManager,
                            ConfigManager configManager) {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.playerFactory = playerFactory;
        this.playerBridge = playerBridge;
        this.workHandler = thread;
        this.preloadManager = preloadManager;
        this.playlist = playlist;
        this.playlist.addListener(this);
    }


    /**
     * Pre-plays the items following the currently playing one,
     * preRenderCount 为预渲染的视频个数
     */
    public void startPreRender() {
        // The index is read when the posted job runs on the worker thread, not when startPreRender
        // is called.
        post(new Runnable() {
            @Override
            public void run() {
                int startIndex = playerBridge.getCurrentPlayingIndex() + 1;
                int endCount = playlist.size();
                // A playing index of -1 gives startIndex 0, which is allowed; if the last item is
                // playing, e.g. index 4 of 5, startIndex is 5, equal to the size, and nothing is
                // pre-rendered.
                if (startIndex < 0 || startIndex >= endCount) {
                    TUIPlayerLog.w("TUIPreRenderManager",
                            "startPreRender playIndex out range, denied prePlay:" + startIndex);
                    return;
                }

                // Clamps the end to the list size, e.g. 5 items, preRenderCount 3 and current
                // index 2 give startIndex 3 and endCount min(6, 5) = 5, so items 3 and 4 are
                // pre-rendered.
                endCount = (startIndex + preRenderCount) > endCount ? endCount : (startIndex + preRenderCount);
                TUIPlayerLog.v("TUIPreRenderManager", "startPreRender，startIndex"
                        + startIndex + ",endCount:" + endCount);
                // The loop bound and the break together stop at the smaller of startIndex +
                // preRenderCount and the list size.
                for (int i = startIndex; i < (startIndex + preRenderCount); i++) {
                    if (i >= endCount) {
                        break;
                    }
                    PlayerModel model = playlist.getItem(i);
                    preRender(model);
                }
            }
        });
    }

    private void preRender(PlayerModel model) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // PreloadManager.stopPreload only posts the stop to its worker handler, so the
                // download may still be running when prePlay below starts.
                preloadManager.stopPreload(model.getSourceKey());
                // The player is looked up by source key and data type; a null result only logs a
                // warning and the item is skipped.
                ITUIBasePlayer player = playerFactory.getActivePlayer(model.getSourceKey(), model.getSourceDataType());
                if (player != null) {
                    TUIPlayerLog.v("TUIPreRenderManager", model.getUrl() + " prePlay");
                    // Type 1 is handled as vod and type 2 as live, as the logs say; the player is
                    // cast to the matching interface, so the engine must return a player of that
                    // kind.
                    if (model.getSourceDataType() == 1) {
                        TUIPlayerLog.v("TUIPreRenderManager", "start prePlay vod source:" + model.getUrl());
                        // File info stored on the model by PreloadQueue.onPreloadStart is handed
                        // to the player before prePlay, and this needs the player to be a
                        // SuperResolutionPlayer.
                        if (model.getFileInfo() != null) {
                            TUIPlayerLog.v("TUIPreRenderManager", model.getUrl() + " had videoInfo, set into player");
                            ((SuperResolutionPlayer) player).setFileVideoInfo(model.getFileInfo());
                        }
                        ((ITUIVodPlayer) player).prePlay((TUIVideoSource) model.getPlaySource());
                    } else if (model.getSourceDataType() == 2) {
                        TUIPlayerLog.v("TUIPreRenderManager", "start prePlay live source:" + model.getUrl());
                        ((ITUILivePlayer) player).prePlay((TUILiveSource) model.getPlaySource());
                    } else {
                        // Any other source type only logs and the player is left untouched.
                        TUIPlayerLog.v("TUIPreRenderManager", "no player to prePlay:" + model.getUrl());
                    }
                } else {
                    TUIPlayerLog.w("TUIPreRenderManager", model.getUrl() + " no player to prePlay");
                }
            }
        });
    }

    /**
     * Every worker-thread job in this class is posted through here.
     */
    private void post(Runnable run) {
        workHandler.post(run);
    }

    /**
     * Playlist changes are ignored here; the next startPreRender simply reads the new playlist
     * state.
     */
    @Override
    public void onReplaced(Playlist playlist) {

    }

    @Override
    public void onRemoved(Playlist playlist) {

    }

    @Override
    public void onInserted(Playlist playlist) {

    }

    @Override
    public void onCleared(Playlist playlist) {

    }
}
