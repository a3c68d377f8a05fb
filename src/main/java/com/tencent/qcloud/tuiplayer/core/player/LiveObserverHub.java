/*
 * Fans out live-player callbacks to any number of registered TUILiveObserver instances: the hub
 * itself implements TUILiveObserver, and each override calls the same method with the same
 * arguments on every observer. Observers are called in registration order. Because the list is a
 * CopyOnWriteArrayList, each loop walks a snapshot, so observers added or removed during a
 * callback take effect only from the next event.
 */
package com.tencent.qcloud.tuiplayer.core.player;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUILiveObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveObserverHub implements TUILiveObserver {
    /**
     * Package-private, so code in this package can change the list directly, bypassing the
     * duplicate check in addObserver.
     */
    List<TUILiveObserver> observers = new CopyOnWriteArrayList<>();

    public void addObserver(TUILiveObserver observer) {
        // An observer already present (compared with equals) is not added again, so one instance
        // receives each event once.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public boolean hasObserver(TUILiveObserver observer) {
        return observers.contains(observer);
    }

    public void removeObserver(TUILiveObserver observer) {
        // Removes the first equal entry; removing an observer that was never registered does
        // nothing.
        observers.remove(observer);
    }

    @Override
    public void onAudioLoading(ITUILivePlayer player, Bundle extraInfo) {
        // If an observer throws, the exception leaves this loop and observers after it miss the
        // event.
        for (TUILiveObserver observer : observers) {
            observer.onAudioLoading(player, extraInfo);
        }
    }

    @Override
    public void onAudioPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onAudioPlaying(player, firstPlay, extraInfo);
        }
    }

    @Override
    public void onConnected(ITUILivePlayer player, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onConnected(player, extraInfo);
        }
    }

    @Override
    public void onError(ITUILivePlayer player, int errorCode, String errorMsg, Bundle extraInfo) {
        // Every observer receives the same Bundle instance, so changes one observer makes to
        // extraInfo are visible to the observers after it.
        for (TUILiveObserver observer : observers) {
            observer.onError(player, errorCode, errorMsg, extraInfo);
        }
    }

    @Override
    public void onLocalRecordBegin(ITUILivePlayer player, int errCode, String storagePath) {
        for (TUILiveObserver observer : observers) {
            observer.onLocalRecordBegin(player, errCode, storagePath);
        }
    }

    @Override
    public void onLocalRecordComplete(ITUILivePlayer player, int errCode, String storagePath) {
        for (TUILiveObserver observer : observers) {
            observer.onLocalRecordComplete(player, errCode, storagePath);
        }
    }

    @Override
    public void onLocalRecording(ITUILivePlayer player, long duration, String storagePath) {
        for (TUILiveObserver observer : observers) {
            observer.onLocalRecording(player, duration, storagePath);
        }
    }

    /**
     * onPlayPause and onPlayStop carry no player argument, so observers cannot tell from the call
     * which player paused or stopped.
     */
    @Override
    public void onPlayPause() {
        for (TUILiveObserver observer : observers) {
            observer.onPlayPause();
        }
    }

    @Override
    public void onPlayStop() {
        for (TUILiveObserver observer : observers) {
            observer.onPlayStop();
        }
    }

    @Override
    public void onPlayoutAudioFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveAudioFrame audioFrame) {
        // Runs once per audio frame, with each observer called synchronously on the calling
        // thread. A slow observer delays frame delivery to the rest and to the caller.
        for (TUILiveObserver observer : observers) {
            observer.onPlayoutAudioFrame(player, audioFrame);
        }
    }

    @Override
    public void onPlayoutVolumeUpdate(ITUILivePlayer player, int volume) {
        for (TUILiveObserver observer : observers) {
            observer.onPlayoutVolumeUpdate(player, volume);
        }
    }

    @Override
    public void onReceiveSeiMessage(ITUILivePlayer player, int payloadType, byte[] data) {
        for (TUILiveObserver observer : observers) {
            // The same data array goes to every observer; an observer that writes into it changes
            // what later observers see.
            observer.onReceiveSeiMessage(player, payloadType, data);
        }
    }

    @Override
    public void onRenderVideoFrame(ITUILivePlayer player, V2TXLiveDef.V2TXLiveVideoFrame videoFrame) {
        // Per-frame path like audio: every render callback walks the whole list synchronously
        // before returning.
        for (TUILiveObserver observer : observers) {
            observer.onRenderVideoFrame(player, videoFrame);
        }
    }

    @Override
    public void onSnapshotComplete(ITUILivePlayer player, Bitmap image) {
        for (TUILiveObserver observer : observers) {
            observer.onSnapshotComplete(player, image);
        }
    }

    @Override
    public void onStatisticsUpdate(ITUILivePlayer player, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
        for (TUILiveObserver observer : observers) {
            observer.onStatisticsUpdate(player, statistics);
        }
    }

    @Override
    public void onStreamSwitched(ITUILivePlayer player, String URL, int code) {
        for (TUILiveObserver observer : observers) {
            observer.onStreamSwitched(player, URL, code);
        }
    }

    @Override
    public void onVideoLoading(ITUILivePlayer player, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onVideoLoading(player, extraInfo);
        }
    }

    @Override
    public void onVideoPlaying(ITUILivePlayer player, boolean firstPlay, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onVideoPlaying(player, firstPlay, extraInfo);
        }
    }

    @Override
    public void onVideoResolutionChanged(ITUILivePlayer player, int width, int height) {
        for (TUILiveObserver observer : observers) {
            observer.onVideoResolutionChanged(player, width, height);
        }
    }

    @Override
    public void onWarning(ITUILivePlayer player, int warningCode, String warningMsg, Bundle extraInfo) {
        for (TUILiveObserver observer : observers) {
            observer.onWarning(player, warningCode, warningMsg, extraInfo);
        }
    }

    /**
     * Drops all observers at once; later events reach nobody until observers are added again.
     */
    public void clearObservers() {
        observers.clear();
    }
}
