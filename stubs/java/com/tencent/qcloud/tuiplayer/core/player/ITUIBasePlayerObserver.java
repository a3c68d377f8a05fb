// Stand-in for the TUIPlayerKit core: any observer of a player (TUIVodObserver, TUILiveObserver).
package com.tencent.qcloud.tuiplayer.core.player;

public interface ITUIBasePlayerObserver {
}
