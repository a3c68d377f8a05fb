// Stand-in for the TUIPlayerKit core: the playback configuration the players and the controller read and listen to.
package com.tencent.qcloud.tuiplayer.core.config;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.LiveConfigListener;
import com.tencent.qcloud.tuiplayer.core.config.dispatch.VodConfigListener;

public interface PlayerConfig {
    TUIPlayerVodStrategy getVodStrategy();

    TUIPlayerLiveStrategy getLiveStrategy();

    void addVodConfigListener(VodConfigListener listener);

    void addLiveConfigListener(LiveConfigListener listener);
}
