/*
 * Preload condition whose count starts at one and switches to the configured count once an event
 * has been handled, rerunning the registered callbacks whenever the effective count may have
 * changed.
 */
package com.tencent.qcloud.tuiplayer.core.preload.condition;

import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;

import java.util.ArrayList;
import java.util.List;

public class ProgressiveCondition implements PreloadCondition {

    /**
     * True until the first handle call; while true getPreloadCount returns 1 and count updates
     * trigger no callbacks.
     */
    private boolean initial = true;
    private final List<Runnable> callbacks = new ArrayList<>();
    private int preloadCount;

    public ProgressiveCondition(int count) {
        this.preloadCount = count;
    }

    @Override
    public void handle(int event) {
        // Callbacks run on every handle call, not just the first.
        this.initial = false;
        TUIPlayerLog.v("TUIPreloadCore", "TUIProgressiveCondition", "progressiveCondition handle");
        for (Runnable callback : callbacks) {
            callback.run();
        }
    }

    @Override
    public boolean matches(int event) {
        TUIPlayerLog.v("TUIPreloadCore", "TUIProgressiveCondition", "progressiveCondition match condition");
        // Only event code 2008 matches.
        return event == 2008;
    }

    /**
     * Non-positive or unchanged counts are ignored; updating 3 to 5 before the first handle only
     * stores 5, which getPreloadCount returns after handle.
     */
    public void updatePreloadCount(int count) {
        if (count > 0 && count != this.preloadCount) {
            this.preloadCount = count;
            TUIPlayerLog.v("TUIPreloadCore", "TUIProgressiveCondition", "progressive preloadCount is update to:" + count);
            if (!initial) {
                TUIPlayerLog.v("TUIPreloadCore", "TUIProgressiveCondition", "progressive preloadCount notify to:" + count);
                for (Runnable callback : callbacks) {
                    callback.run();
                }
            }
        }
    }

    // Only one item is preloaded until the condition has been handled once.
    public int getPreloadCount() {
        return initial ? 1 : preloadCount;
    }

    public void addCallback(Runnable callback) {
        this.callbacks.add(callback);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
