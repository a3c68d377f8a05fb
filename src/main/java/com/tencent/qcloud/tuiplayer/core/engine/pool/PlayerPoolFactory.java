/*
 * Gives PlayerPool new players for a key, and the release step it uses on eviction and recycle.
 */
package com.tencent.qcloud.tuiplayer.core.engine.pool;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;

public interface PlayerPoolFactory<T extends ITUIBasePlayer> {

    T createPlayer(String obj);

    void releasePlayer(T player);
}
