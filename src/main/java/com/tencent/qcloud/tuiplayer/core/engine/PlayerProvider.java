/*
 * Creates on-demand and live players for a string key and destroys them. PlayerEngine's pools call
 * it to create players and to release them.
 */
package com.tencent.qcloud.tuiplayer.core.engine;

import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUILivePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;

public interface PlayerProvider {

    ITUIVodPlayer createVodPlayer(String obj);

    ITUILivePlayer createLivePlayer(String obj);

    void destroyPlayer(ITUIBasePlayer player);
}
