/*
 * Callbacks for vod events: a global resolution size and a whole-config change.
 */
package com.tencent.qcloud.tuiplayer.core.config.dispatch;

import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;

public interface VodConfigListener {

    void onGlobalResolutionChanged(long size);

    void onVodConfigChanged(ConfigManager config);
}
