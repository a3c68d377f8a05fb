/*
 * Fans out on-demand-player callbacks in the same way as LiveObserverHub: it implements
 * TUIVodObserver and forwards each callback, with unchanged arguments, to every registered
 * TUIVodObserver in registration order. The CopyOnWriteArrayList gives each loop a snapshot, so
 * registration changes made during a callback apply from the next event.
 */
package com.tencent.qcloud.tuiplayer.core.player;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodObserver;
import com.tencent.rtmp.TXTrackInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VodObserverHub implements TUIVodObserver {
    /**
     * Package-private, so code in this package can change the list without the duplicate check in
     * addObserver.
     */
    List<TUIVodObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(TUIVodObserver observer) {
        // Ignores an observer already registered (compared with equals), keeping one delivery per
        // event for each instance.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public boolean hasObserver(TUIVodObserver observer) {
        return observers.contains(observer);
    }

    public void removeObserver(TUIVodObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // An observer that throws ends the loop, so observers registered after it miss this error.
        for (TUIVodObserver observer : observers) {
            observer.onError(errorCode, errorMsg, extraInfo);
        }
    }

    @Override
    public void onFirstFrameRendered() {
        for (TUIVodObserver observer : observers) {
            observer.onFirstFrameRendered();
        }
    }

    @Override
    public void onPlayBegin() {
        for (TUIVodObserver observer : observers) {
            observer.onPlayBegin();
        }
    }

    @Override
    public void onPlayEnd() {
        for (TUIVodObserver observer : observers) {
            observer.onPlayEnd();
        }
    }

    @Override
    public void onPlayEvent(ITUIVodPlayer player, int event, Bundle param) {
        for (TUIVodObserver observer : observers) {
            // Unlike most callbacks here, this one carries the player. The same param Bundle is
            // shared by all observers.
            observer.onPlayEvent(player, event, param);
        }
    }

    @Override
    public void onPlayLoading() {
        for (TUIVodObserver observer : observers) {
            observer.onPlayLoading();
        }
    }

    @Override
    public void onPlayLoadingEnd() {
        for (TUIVodObserver observer : observers) {
            observer.onPlayLoadingEnd();
        }
    }

    @Override
    public void onPlayPause() {
        for (TUIVodObserver observer : observers) {
            observer.onPlayPause();
        }
    }

    @Override
    public void onPlayPrepare() {
        for (TUIVodObserver observer : observers) {
            observer.onPlayPrepare();
        }
    }

    @Override
    public void onPlayProgress(long currentPosition, long totalDuration, long playableDuration) {
        for (TUIVodObserver observer : observers) {
            // Called repeatedly during playback, with every observer run synchronously on the
            // caller's thread. Heavy work here delays later observers and the caller.
            observer.onPlayProgress(currentPosition, totalDuration, playableDuration);
        }
    }

    @Override
    public void onPlayStop() {
        for (TUIVodObserver observer : observers) {
            observer.onPlayStop();
        }
    }

    @Override
    public void onRcvFirstIframe() {
        for (TUIVodObserver observer : observers) {
            observer.onRcvFirstIframe();
        }
    }

    @Override
    public void onRcvSubTitleTrackInformation(List<TXTrackInfo> subtitleTrackInfo) {
        for (TUIVodObserver observer : observers) {
            // The same list instance goes to every observer, so one that modifies it changes what
            // later observers receive.
            observer.onRcvSubTitleTrackInformation(subtitleTrackInfo);
        }
    }

    @Override
    public void onRcvTrackInformation(List<TXTrackInfo> trackInfo) {
        for (TUIVodObserver observer : observers) {
            observer.onRcvTrackInformation(trackInfo);
        }
    }

    @Override
    public void onRecFileVideoInfo(TUIFileVideoInfo videoInfo) {
        for (TUIVodObserver observer : observers) {
            // Only forwards the info; the hub stores nothing, so the info is kept only if an
            // observer keeps it.
            observer.onRecFileVideoInfo(videoInfo);
        }
    }

    @Override
    public void onResolutionChanged(long videoWidth, long videoHeight) {
        for (TUIVodObserver observer : observers) {
            observer.onResolutionChanged(videoWidth, videoHeight);
        }
    }

    @Override
    public void onSeek(float position) {
        for (TUIVodObserver observer : observers) {
            // position is a float, unlike the long positions in onPlayProgress, and is passed
            // through without conversion.
            observer.onSeek(position);
        }
    }

    public void clearObservers() {
        // Removes every observer; later events are dropped until new ones are added.
        observers.clear();
    }
}
