/*
 * Holds per-item playback settings and preload progress for one play source, identified by a
 * caller-supplied key. Source details come through a PlaySourceWrapper: getCoverUrl returns its
 * PSign, getUrl its source id, getTitle its video URL and getPlayerType its app id. Preload states
 * are stored per long key. When a key's state becomes 3 or 4, the Runnable registered in callbacks
 * under that key is posted once to the Handler given to setHandler.
 */
package com.tencent.qcloud.tuiplayer.core.model;

import android.os.Handler;

import com.tencent.qcloud.tuiplayer.core.api.anno.TUIPreLoadState;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.common.anno.PreloadType;
import com.tencent.qcloud.tuiplayer.core.common.anno.TUISourceDataType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlayerModel {
    /**
     * Callers register one Runnable per preload key; runCallback removes it after posting, so each
     * fires at most once.
     */
    public Map<Long, Runnable> callbacks = new ConcurrentHashMap<>();
    private Handler handler;
    private final String sourceKey;
    private final PlaySourceWrapper source;
    private TUIFileVideoInfo fileInfo;
    private float defaultSpeed = 1.0f;
    /**
     * Defaults to 900 * 1024 = 921600. setPreloadState records its state under this value, and
     * setSeekPosition overwrites it.
     */
    private long bufferSize = 900 * 1024L;
    /**
     * Stays -1 until setSeekPosition is called.
     */
    private long seekPosition = -1;
    private final Map<Long, Integer> preloadStates = new ConcurrentHashMap<>();
    public PlayerModel(String key, TUIPlaySource source) {
        this.sourceKey = key;
        this.source = new PlaySourceWrapper(source);
    }
    public void setHandler(Handler handler) {
        this.handler = handler;
    }
    public String getSourceKey() {
        return sourceKey;
    }
    public void setPreloadType(@PreloadType int preloadType) {
    }
    public boolean isPreloadable(long time) {
        int state = getPreloadState(time);
        // A key with no recorded state reads as -1 and so counts as preloadable.
        return state != 3 &&
                state != 2;
    }
    public TUIFileVideoInfo getFileInfo() {
        return fileInfo;
    }
    @TUISourceDataType
    public int getSourceDataType() {
        return source.getSourceType();
    }
    public float getPlaybackRate() {
        // A positive pre-download size is returned as the rate. Zero or a negative size falls back
        // to defaultSpeed, which is 1.0 unless changed.
        float size = source.getPreDownloadSize();
        return size > 0 ? size : defaultSpeed;
    }
    public long getBufferSize() {
        return bufferSize;
    }
    public String getCoverUrl() {
        return source.getPSign();
    }
    public String getUrl() {
        return source.getSourceId();
    }
    public long getSeekPosition() {
        return seekPosition;
    }
    public String getTitle() {
        return source.getVideoUrl();
    }
    public TUIPlaySource getPlaySource() {
        return source.getModel();
    }
    private void runCallback(long time) {
        // With no handler the callback stays in the map and is only retried by a later state
        // update for the same key.
        if (handler != null) {
            Runnable runnable = callbacks.get(time);
            if (runnable != null) {
                handler.post(runnable);
                callbacks.remove(time);
            }
        }
    }
    public void setFileInfo(TUIFileVideoInfo fileInfo) {
        this.fileInfo = fileInfo;
        source.applyVideoInfo(fileInfo);
    }
    // -1 when no state has been recorded for this key
    @TUIPreLoadState
    public int getPreloadState(long time) {
        Integer state = preloadStates.get(time);
        return state == null ? -1 : state;
    }
    public String getFileId() {
        return source.getFileId();
    }
    public void setBufferSize(long bufferSize) {
        this.bufferSize = bufferSize;
    }
    public void setDefaultSpeed(float defaultSpeed) {
        this.defaultSpeed = defaultSpeed;
    }
    public int getPlayerType() {
        return source.getAppId();
    }
    public void setPreloadState(@TUIPreLoadState int state) {
        updatePreloadState(bufferSize, state);
    }
    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
        // The seek position also becomes the buffer size, so a later setPreloadState records under
        // the seek position. For example, seeking to 5000 makes setPreloadState(3) store state 3
        // under key 5000.
        bufferSize = seekPosition;
    }
    public void updatePreloadState(long time, @TUIPreLoadState int state) {
        this.preloadStates.put(time, state);
        dispatchIfReady(time);
    }
    // States 3 and 4 release the pending callback for this key
    private void dispatchIfReady(long time) {
        Integer state = preloadStates.get(time);
        if (state == null) return;
        if (state == 3 || state == 4)
            runCallback(time);
    }
}
