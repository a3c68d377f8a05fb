// Stand-in for the TUIPlayerKit core: the live layers of a page, over the page's layer manager.
package com.tencent.qcloud.tuiplayer.core.api.ui.view.live;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;

public class TUILiveLayerManager {
    private final TUILayerManger mLayerManger;

    public TUILiveLayerManager(TUILayerManger layerManger) {
        mLayerManger = layerManger;
    }
}
