/*
 * Front end for preloading that runs every call except bindPlayer as a job posted to the worker
 * handler, in order. The jobs forward to a PreloadQueue built with three concurrent slots and the
 * app-wide TXVodPreloadManager. preloadCurrent reads the playing index from the bridge and starts
 * the queue there. stopPreload cancels one source and stopAllPreload ends the producer. resume
 * calls resumeProducer, which pauses the producer until the next start. destroy clears pending
 * jobs before posting the final stop.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerBridge;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.player.ObservablePlayer;
import com.tencent.qcloud.tuiplayer.core.thread.WorkerHandler;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.downloader.TXVodPreloadManager;

public class PreloadManager implements PlaylistListener {
    private final PreloadQueue queue;
    /**
     * Named mainHandler, but it holds the worker handler passed in, and all queue calls run on it.
     */
    private final WorkerHandler mainHandler;
    private final TUIPlayerBridge playerBridge;

    public PreloadManager(Context context, WorkerHandler thread, Playlist playlist,
                          TUIPlayerBridge playerBridge, ConfigManager configManager) {
        this.mainHandler = thread;
        this.playerBridge = playerBridge;
        playlist.addListener(this);
        // 3 is the starting concurrency; the vod config can change it later through the queue's
        // onVodConfigChanged.
        queue = new PreloadQueue(3,
                TXVodPreloadManager.getInstance(context.getApplicationContext()), configManager, playlist);
    }


    public void preloadCurrent() {
        postTask(new Runnable() {
            @Override
            public void run() {
                int index = playerBridge.getCurrentPlayingIndex();
                queue.startAllPreload(index);
            }
        });
    }

    
    public void stopAllPreload() {
        postTask(new Runnable() {
            @Override
            public void run() {
                TUIPlayerLog.v("TUIPreloadCore", "stopAllPreload");
                queue.stopAllPreload();
            }
        });
    }


    public void stopPreload(String url) {
        postTask(new Runnable() {
            @Override
            public void run() {
                queue.stopPreload(url);
            }
        });
    }

    public void resume() {
        postTask(new Runnable() {
            @Override
            public void run() {
                queue.resumeProducer();
            }
        });
    }


    public void destroy() {
        TUIPlayerLog.v("TUIPreloadCore", "preload manager destroy");
        // Pending jobs, including queued preload starts, are dropped first, so the stop posted
        // next runs after nothing queued before destroy.
        mainHandler.removeCallbacksAndMessages(null);
        stopAllPreload();
    }


    private void postTask(Runnable run) {
        mainHandler.post(run);
    }

    /**
     * Runs on the caller's thread, not through the worker handler, and moves the player observer
     * to this player.
     */
    public void bindPlayer(ObservablePlayer player) {
        queue.setPlayer(player);
    }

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
