// Stand-in for the TUIPlayerKit core: the vod layers of a page, over the page's layer manager.
package com.tencent.qcloud.tuiplayer.core.api.ui.view.vod;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIVodLayer;

public class TUIVodLayerManager {
    private final TUILayerManger mLayerManger;

    public TUIVodLayerManager(TUILayerManger layerManger) {
        mLayerManger = layerManger;
    }

    public void addLayer(TUIVodLayer layer) {
        mLayerManger.addLayer(layer);
    }
}
