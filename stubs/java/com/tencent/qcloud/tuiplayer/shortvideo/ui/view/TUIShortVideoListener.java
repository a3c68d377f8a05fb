// Stand-in for the TUIPlayerKit short-video module: told when a page is made, to add layers to it.
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;

public abstract class TUIShortVideoListener {
    public void onCreateVodLayer(TUIVodLayerManager layerManager, int viewType) {
    }

    public void onCreateLiveLayer(TUILiveLayerManager layerManager, int viewType) {
    }

    public void onCreateCustomLayer(TUICustomLayerManager layerManager, int viewType) {
    }

    public void onCreateItemLayer(TUILayerManger layerManager, int viewType) {
    }
}
