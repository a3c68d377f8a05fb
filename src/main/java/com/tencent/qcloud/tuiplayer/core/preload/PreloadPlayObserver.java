/*
 * Watches one vod player and forwards a single event id, 2008, to registered preload conditions.
 * setPlayer moves the observer registration from the old player to the new one, and re-registers
 * it when given the same player. On that event, each condition that matches is handled, and each
 * condition that then reports available is dropped from the list. Dropped conditions receive no
 * further events unless added again. Every other player callback is empty.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.qcloud.tuiplayer.core.player.ObservablePlayer;
import com.tencent.qcloud.tuiplayer.core.preload.condition.PreloadCondition;
import com.tencent.rtmp.TXTrackInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 播放器回调观察者
 */
public class PreloadPlayObserver implements TUIVodObserver {
    /**
     * Conditions in add order; addHandler rejects one already present by equals.
     */
    private final List<PreloadCondition> handlers = new ArrayList<>();
    private ObservablePlayer currentPlayer;

    /**
     * 添加一个观察者
     */
    public void addHandler(PreloadCondition handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    @Override
    public void onPlayEvent(ITUIVodPlayer player, int eventId, Bundle param) {
        // Every other event id returns at once, before the list is touched.
        if (eventId != 2008) {
            return;
        }
        Iterator<PreloadCondition> iterator = handlers.listIterator();
        while (iterator.hasNext()) {
            PreloadCondition condition = iterator.next();
            if (condition.matches(2008)) {
                condition.handle(2008);
            }
            // Checked even when the condition did not match; removing through the iterator is what
            // allows dropping entries during the loop.
            if (condition.isAvailable()) {
                iterator.remove();
            }
        }
    }

    @Override
    public void onPlayPrepare() {

    }

    @Override
    public void onPlayBegin() {

    }

    @Override
    public void onPlayLoading() {

    }

    @Override
    public void onPlayLoadingEnd() {

    }

    @Override
    public void onPlayProgress(long total, long duration, long playable) {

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
    public void onError(int error, String msg, Bundle event) {

    }

    @Override
    public void onRcvFirstIframe() {

    }

    @Override
    public void onSeek(float offset) {

    }

    @Override
    public void onFirstFrameRendered() {

    }

    @Override
    public void onResolutionChanged(long width, long height) {

    }

    @Override
    public void onRcvTrackInformation(List<TXTrackInfo> param) {

    }

    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> param) {

    }

    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo arg) {

    }


    public void setPlayer(ObservablePlayer player) {
        // Passing null detaches from the current player and leaves the observer attached to none.
        if (currentPlayer != player) {
            if (currentPlayer != null) {
                currentPlayer.removePlayerObserver(this);
            }
            currentPlayer = player;
            if (currentPlayer != null) {
                currentPlayer.addPlayerObserver(this);
            }
        } else {
            // Given the same player again, the observer is removed and then added back.
            if (currentPlayer != null) {
                currentPlayer.removePlayerObserver(this);
                currentPlayer.addPlayerObserver(this);
            }
        }
    }
}
