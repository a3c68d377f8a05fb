/*
 * Wraps one preload of a playlist model through TXVodPreloadManager and turns its listener events
 * into PreloadCallback calls. createPreloadRunnable builds the job a pool thread runs. For a type
 * 1 model it builds play params from the title or from the file id, starts the preload with the
 * model's playback rate and the task size, and keeps the returned id for cancel. The model records
 * state 2 after starting, 3 on completion and 4 on error, and completeIfCached uses state 3 to
 * finish without downloading. cancel stops the preload by id and reports an error with code -1.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIMediaTypeParam;
import com.tencent.qcloud.tuiplayer.core.model.PlayerModel;
import com.tencent.qcloud.tuiplayer.core.tools.StrategyHelper;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.downloader.ITXVodFilePreloadListener;
import com.tencent.rtmp.downloader.TXVodPreloadManager;

/**
 * 预载任务
 */
public class PreloadTask extends ITXVodFilePreloadListener {
    private final TXVodPreloadManager txPreloadManager;
    private final PlayerModel playlistItem;
    /**
     * Stays -1 until the runnable starts a preload, so a cancel before then passes -1 to
     * stopPreload.
     */
    private int preloadId = -1;
    /**
     * Size passed to startPreload; together with the source key it identifies the task in
     * PreloadDataProcessor.isPreloading.
     */
    private final long size;
    private PreloadCallback callback;
    private final int mediaType;

    public PreloadTask(PlayerModel playlistItem,
                       TXVodPreloadManager txPreloadManager, long size, @TUIMediaTypeParam int mediaType) {
        this.playlistItem = playlistItem;
        this.txPreloadManager = txPreloadManager;
        this.size = size;
        this.mediaType = mediaType;
    }

    public long getSize() {
        return size;
    }

    public String getSourceName() {
        return playlistItem.getUrl();
    }


    public void cancel() {
        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask", "start preload " + playlistItem.getUrl());
        txPreloadManager.stopPreload(preloadId);
        if (callback != null) {
            // The reported error makes PreloadQueue remove the task and wake the producer, so a
            // cancelled task frees its slot.
            callback.onPreloadError(PreloadTask.this, -1, "task interrupted");
        }
    }

    @Override
    public void onComplete(int taskID, String url) {
        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask", "preload onComplete " + playlistItem.getUrl());
        // Recorded against this size, so a later task for the same model and size finishes through
        // completeIfCached.
        getItem().updatePreloadState(size, 3);
        if (callback != null) {
            callback.onPreloadFinished(PreloadTask.this);
        }
    }

    @Override
    public void onError(int taskID, String url, int code, String msg) {
        TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadTask", "preload onError " + playlistItem.getUrl());
        // Failure is recorded against this size, then reported so the queue frees the slot.
        getItem().updatePreloadState(size, 4);
        if (callback != null) {
            callback.onPreloadError(PreloadTask.this, code, msg);
        }
    }

    @Override
    public void onStart(int taskID, String fileId, String url, Bundle playerInfoBundle) {
        super.onStart(taskID, fileId, url, playerInfoBundle);
        // 预下载开始时，将有机会获得当前视频源的 视频信息，包括 分辨率信息(普通画质，蓝光，原画等)
        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask", "fileId " + fileId + " picked videoInfo");
        if (callback != null) {
            // Video info parsed from the player info bundle goes to the queue, which stores it on
            // the model.
            callback.onPreloadStart(this, fileId, url, StrategyHelper.parseVideoInfo(playerInfoBundle));
        }
    }

    /**
     * Called by the producer before scheduling. With state 3 at this size, onComplete runs at once
     * on the producer thread with task id -1, and true tells the producer not to schedule the
     * runnable.
     */
    public boolean completeIfCached() {
        if (playlistItem.getPreloadState(size) != 3) {
            return false;
        }
        onComplete(-1, playlistItem.getTitle());
        return true;
    }

    public String getFileId() {
        return playlistItem.getSourceKey();
    }

    public PlayerModel getItem() {
        return playlistItem;
    }

    public void setCallback(PreloadCallback callback) {
        this.callback = callback;
    }

    public Runnable createPreloadRunnable() {
        return new Runnable() {
            @Override
            public void run() {
                if (playlistItem.getSourceDataType() == 1) {
                    TXPlayInfoParams txPlayInfoParams = null;
                    // A non-empty title with an empty cover url is passed alone to the params;
                    // otherwise a non-empty file id builds params with player type, file id and
                    // cover url.
                    if (!TextUtils.isEmpty(playlistItem.getTitle()) && TextUtils.isEmpty(playlistItem.getCoverUrl())) {
                        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask", "start preload " + playlistItem.getTitle());
                        txPlayInfoParams = new TXPlayInfoParams(playlistItem.getTitle());
                    } else if (!TextUtils.isEmpty(playlistItem.getFileId())) {
                        TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadTask", "start preload " + playlistItem.getFileId());
                        txPlayInfoParams = new TXPlayInfoParams(playlistItem.getPlayerType(),
                                playlistItem.getFileId(), playlistItem.getCoverUrl());
                    }
                    if (txPlayInfoParams != null) {
                        txPlayInfoParams.setMediaType(mediaType);
                        preloadId = txPreloadManager.startPreload(txPlayInfoParams, playlistItem.getPlaybackRate(),
                                size, PreloadTask.this);
                        // Marks the model only after startPreload has returned an id.
                        playlistItem.setPreloadState(2);
                    } else {
                        TUIPlayerLog.e("TUIPreloadCore", "TUIPreloadTask",
                                "video preload error, because video source is empty:" + playlistItem.getUrl());
                        playlistItem.setPreloadState(4);
                        // With neither source set, the task fails through onError, which records
                        // state 4 and reports the error so the queue frees the slot.
                        onError(-1, playlistItem.getUrl(), -1, "video source is empty");
                    }
                } else {
                    // Models of any other type complete at once without a download.
                    onComplete(-1, playlistItem.getTitle());
                }
            }
        };
    }
}
