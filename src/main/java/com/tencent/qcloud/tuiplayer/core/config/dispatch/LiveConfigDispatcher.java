/*
 * Sends each live config change to every registered listener, in the order they registered.
 * Registering the same listener twice (by equals) adds it once. Registering, clearing and
 * dispatching all lock the list, so callbacks run on the notifying thread, and any other thread
 * that adds or clears waits until they finish.
 */
package com.tencent.qcloud.tuiplayer.core.config.dispatch;

import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播配置变化派发
 */
public class LiveConfigDispatcher implements LiveConfigListener {

    private final List<LiveConfigListener> listeners = new ArrayList<>();

    public void addListener(LiveConfigListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void onLiveConfigChanged(ConfigManager config) {
        synchronized (listeners) {
            TUIPlayerLog.v("TUILiveConfigDispatcher",
                           "notifyStrategyChanged:" + config);
            for (LiveConfigListener listener : listeners) {
                listener.onLiveConfigChanged(config);
            }
        }
    }

    public void clearListeners() {
        synchronized (listeners) {
            listeners.clear();
        }
    }
}
