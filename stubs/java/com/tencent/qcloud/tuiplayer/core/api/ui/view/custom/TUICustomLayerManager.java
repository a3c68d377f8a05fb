// Stand-in for the TUIPlayerKit core: the custom layers of a page, over the page's layer manager.
package com.tencent.qcloud.tuiplayer.core.api.ui.view.custom;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;

public class TUICustomLayerManager {
    private final TUILayerManger mLayerManger;

    public TUICustomLayerManager(TUILayerManger layerManger) {
        mLayerManger = layerManger;
    }
}
