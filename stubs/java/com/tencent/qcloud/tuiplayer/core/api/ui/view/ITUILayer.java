// Stand-in for the TUIPlayerKit core: a layer shown over a page view.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class ITUILayer {
    protected TUILayerManger mLayerManger;

    /** The view the layer shows over the page view, or null for none. */
    public View createView(ViewGroup videoView) {
        return null;
    }

    /** A name for the layer, used in logs. */
    public abstract String tag();
}
