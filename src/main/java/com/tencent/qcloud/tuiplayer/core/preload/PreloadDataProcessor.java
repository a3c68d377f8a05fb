/*
 * Chooses which playlist items to preload and tracks the tasks currently running. A cursor,
 * currentIndex, moves forward through the playlist: pickNext advances it, skips items that are not
 * type 1 or already have a task for the same key and size, and creates a task. hasNext tells
 * whether any item lies past the cursor. updatePreloadWindow moves the cursor to a new playing
 * position and may cancel the oldest task to make room. One lock object guards the cursor and the
 * task list; tasks leave the list through removeTask, stopPreload or eviction.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIMediaTypeParam;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.model.PlayerModel;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.rtmp.downloader.TXVodPreloadManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 预下载数据处理器
 */
public class PreloadDataProcessor {
    private final TXVodPreloadManager txPreloadManager;
    private final Playlist playlist;
    private final ConfigManager vodConfig;
    /**
     * Last index handed out or the playing position; volatile because hasNext reads it without
     * taking the lock.
     */
    private volatile int currentIndex = 0;
    /**
     * Running tasks in creation order, so index 0 is the oldest and is the one evicted first.
     */
    private final List<PreloadTask> tasks = Collections.synchronizedList(new ArrayList<PreloadTask>());
    private final PreloadCallback callback;
    /**
     * Media type given to every new task; PreloadQueue sets it from the vod config.
     */
    @TUIMediaTypeParam
    private int preloadType = 0;
    private final Object lock = new Object();

    public PreloadDataProcessor(Playlist playlist, TXVodPreloadManager txPreloadManager, ConfigManager vodConfig,
                                PreloadCallback callback) {
        this.playlist = playlist;
        this.txPreloadManager = txPreloadManager;
        this.vodConfig = vodConfig;
        this.callback = callback;
    }


    /**
     * 根据范围和并发数更新预下载视频窗口
     */
    public void updatePreloadWindow(int currentIndex, int preloadRange) {
        synchronized (lock) {
            // A call with an unchanged position does nothing, so repeated calls for the same index
            // keep all tasks.
            if (this.currentIndex != currentIndex) {
                this.currentIndex = currentIndex;
                // With no tasks there is nothing to evict, so only the cursor moves.
                if (tasks.isEmpty()) {
                    return;
                }
                int i = currentIndex + 1;
                int size = playlist.size();
                // The window is the preloadRange items after the current one, e.g. current 4 and
                // range 3 scans items 5, 6 and 7.
                int endIndex = i + preloadRange;
                for (; i < endIndex; i++) {
                    PlayerModel model = playlist.getItem(i);
                    // Items the playlist returns as null are skipped without widening the window.
                    if (null == model) {
                        continue;
                    }
                    int type = model.getSourceDataType();
                    if (type != 1) {
                        // non-VOD items do not count, so the window is extended by one
                        if (++endIndex >= size) {
                            endIndex = size - 1;
                        }
                    } else {
                        long preloadSize = vodConfig.resolvePreferredResolution(model);
                        String url = model.getSourceKey();
                        // An item that is preloadable at its preferred size but has no matching
                        // task will need a slot, so the oldest task is evicted if the list is
                        // already full.
                        if (model.isPreloadable(preloadSize) && !isPreloading(url, preloadSize)) {
                            evictTask(preloadRange);
                        }
                    }
                }
            }
        }
    }


    /**
     * 设置预下载媒体类型
     *
     * @param mediaType 媒体类型，@see TUIMediaTypeParam
     */
    public void setMediaType(@TUIMediaTypeParam int mediaType) {
        preloadType = mediaType;
    }


    public PreloadTask pickNext() {
        synchronized (lock) {
            // Pre-increments the cursor, so the first pick after updatePreloadWindow(p) is item p
            // + 1; the cursor stays advanced even when null is returned.
            PlayerModel model = playlist.getItem(++currentIndex);
            if (model != null) {
                int type = model.getSourceDataType();
                if (type != 1) {
                    TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                            "preload task is not Vod, jump it, type: " + type + ",source:" + model.getUrl());
                    // Non-vod items are skipped by recursion, one stack frame per skipped item,
                    // until a vod item or null is reached.
                    return pickNext();
                }
                // The preferred buffer size is stored on the model and then used both for the
                // reuse check and as the new task's size.
                model.setBufferSize(vodConfig.resolvePreferredResolution(model));
                long preloadSize = model.getBufferSize();
                String url = model.getSourceKey();
                // Same key and same size counts as already preloading; the same key with a
                // different size gets a new task.
                if (isPreloading(url, preloadSize)) {
                    TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                            "preload task reused ,source:" + model.getUrl());
                    return pickNext();
                } else {
                    PreloadTask task = new PreloadTask(model, txPreloadManager, preloadSize, preloadType);
                    task.setCallback(callback);
                    addTask(task);
                    TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                            "pickNext success, ready to start:" + model.getUrl());
                    return task;
                }
            }
            return null;

        }
    }


    /**
     * Reads the volatile cursor without the lock; the producer calls it while holding the queue's
     * own lock.
     */
    public boolean hasNext() {
        return (currentIndex + 1) < playlist.size();
    }


    public void removeTask(PreloadTask task) {
        synchronized (lock) {
            tasks.remove(task);
        }
    }

    /**
     * Removes the oldest task only when the list holds at least preloadRange tasks. Its cancel
     * also reports an error through the callback, which later calls removeTask for a task that is
     * already gone.
     */
    private void evictTask(int preloadRange) {
        synchronized (lock) {
            if (tasks.size() >= preloadRange) {
                PreloadTask task = tasks.get(0);
                task.cancel();
                TUIPlayerLog.w("TUIPreloadCore", "TUIPreloadDataProcessor",
                        "preload task is phase out, video:" + task.getSourceName());
                tasks.remove(0);
            }
        }
    }

    /**
     * Matches on the model's source key, which getFileId returns, and on exact size; callers hold
     * the lock while this iterates.
     */
    private boolean isPreloading(String url, long size) {
        for (PreloadTask task : tasks) {
            if (TextUtils.equals(url, task.getFileId()) && size == task.getSize()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Stops only the first task with a matching key; the break right after remove ends the
     * iteration, because going on after changing the list would throw
     * ConcurrentModificationException.
     */
    public void stopPreload(String url) {
        synchronized (lock) {
            for (PreloadTask task : tasks) {
                if (TextUtils.equals(url, task.getFileId())) {
                    TUIPlayerLog.v("TUIPreloadCore", "TUIPreloadDataProcessor",
                            "stopPreload ：" + task.getItem().getUrl());
                    task.cancel();
                    tasks.remove(task);
                    break;
                }
            }
        }
    }


    public int runningCount() {
        synchronized (lock) {
            return tasks.size();
        }
    }


    private void addTask(PreloadTask task) {
        synchronized (lock) {
            tasks.add(task);
        }
    }
}
