/*
 * Callback that receives the whole ConfigManager after a live config change.
 */
package com.tencent.qcloud.tuiplayer.core.config.dispatch;

import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;

public interface LiveConfigListener {

    void onLiveConfigChanged(ConfigManager config);
}
