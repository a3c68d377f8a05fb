// Stand-in for the TUIPlayerKit core: the controller handed to a bound video view and its layers; it passes observers
// to, and reads the player of, the player controller.
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.impl.PlayerControllerImpl;
import com.tencent.qcloud.tuiplayer.core.player.ITUIBasePlayerObserver;

public class TUIPlayerController {
    private final PlayerControllerImpl mImpl;

    public TUIPlayerController(PlayerControllerImpl impl) {
        mImpl = impl;
    }

    public ITUIBasePlayer getPlayer() {
        return mImpl.getPlayer();
    }

    public void addPlayerObserver(ITUIBasePlayerObserver observer) {
        mImpl.addPlayerObserver(observer);
    }

    public void removePlayerObserver(ITUIBasePlayerObserver observer) {
        mImpl.removePlayerObserver(observer);
    }
}
