/*
 * Passes network status bundles for a play source to registered NetStatusListener objects. It also
 * keeps a two-way link with one PlayerAttachment at a time.
 */
package com.tencent.qcloud.tuiplayer.core.player;

import android.os.Bundle;

import com.tencent.qcloud.tuiplayer.core.api.NetStatusListener;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

import java.util.ArrayList;
import java.util.List;

public class NetStatusDispatcher {
    private PlayerAttachment player;
    private final List<NetStatusListener> listeners = new ArrayList<>();
    public void setPlayer(PlayerAttachment player) {
        // Detaches the previous player first so it no longer points back here. The new player must
        // be non-null, or attachDispatcher throws a NullPointerException.
        if (this.player != null) this.player.attachDispatcher(null);
        player.attachDispatcher(this);
        this.player = player;
    }
    public void removeListener(NetStatusListener listener) {
        listeners.remove(listener);
    }
    public void notifyNetStatus(TUIPlaySource source, Bundle netStatus) {
        // Iterate a snapshot so listeners may change during notification.
        for (NetStatusListener listener : new ArrayList<>(listeners))
            listener.onPlayerNetStatus(source, netStatus);
    }
    public void addListener(NetStatusListener listener) {
        // A listener already registered (compared with equals) is ignored, so each one is notified
        // once per status.
        if (!listeners.contains(listener)) this.listeners.add(listener);
    }
    public void clearListeners() {
        listeners.clear();
    }
}
