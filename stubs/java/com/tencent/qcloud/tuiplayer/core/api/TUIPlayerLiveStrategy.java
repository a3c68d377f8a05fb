// Stand-in for the TUIPlayerKit core: live playback settings; the Builder gives the defaults.
package com.tencent.qcloud.tuiplayer.core.api;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;

public class TUIPlayerLiveStrategy {
    private TUIPlayerLiveStrategy() {
    }

    public int getRenderMode() {
        return 1;
    }

    public boolean isRetainPreLive() {
        return false;
    }

    /** No custom display view: views make their own. */
    public TUIBaseVideoView.DisplayViewFactory getDisplayViewFactory() {
        return null;
    }

    public static class Builder {
        public TUIPlayerLiveStrategy build() {
            return new TUIPlayerLiveStrategy();
        }
    }
}
