// Stand-in for the TUIPlayerKit core: something that takes player observers.
package com.tencent.qcloud.tuiplayer.core.player;

public interface ObservablePlayer {
    void addPlayerObserver(ITUIBasePlayerObserver observer);

    boolean containObserver(ITUIBasePlayerObserver observer);

    void removePlayerObserver(ITUIBasePlayerObserver observer);
}
