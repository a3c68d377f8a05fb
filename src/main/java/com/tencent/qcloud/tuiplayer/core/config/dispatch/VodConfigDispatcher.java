/*
 * Sends vod config events, both a global resolution size and a whole-config change, to every
 * registered listener in registration order. Registering the same listener twice (by equals) adds
 * it once. Adding, clearing and each dispatch all lock the same list. A dispatch therefore runs
 * every callback on the notifying thread, and any concurrent add or clear waits until the last
 * callback returns.
 */
package com.tencent.qcloud.tuiplayer.core.config.dispatch;

import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 点播配置变化派发
 */
public class VodConfigDispatcher implements VodConfigListener {

    /**
     * The list is also the monitor that every method synchronizes on.
     */
    private final List<VodConfigListener> listeners = new ArrayList<>();

    public void addListener(VodConfigListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void onGlobalResolutionChanged(long size) {
        // The size is passed through unchanged.
        synchronized (listeners) {
            TUIPlayerLog.v("TUIVodConfigDispatcher",
                           "notifyConfigResolutionChanged resolution:"
                           + size);
            for (VodConfigListener listener : listeners) {
                listener.onGlobalResolutionChanged(size);
            }
        }
    }

    @Override
    public void onVodConfigChanged(ConfigManager config) {
        synchronized (listeners) {
            TUIPlayerLog.v("TUIVodConfigDispatcher",
                           "notifyStrategyChanged:" + config);
            for (VodConfigListener listener : listeners) {
                listener.onVodConfigChanged(config);
            }
        }
    }

    public void clearListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
