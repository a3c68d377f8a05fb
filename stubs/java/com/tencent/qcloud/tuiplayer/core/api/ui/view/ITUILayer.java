// Stand-in for the TUIPlayerKit core: a layer shown over a page view.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

public abstract class ITUILayer {
    protected TUILayerManger mLayerManger;

    /** A name for the layer, used in logs. */
    public abstract String tag();
}
