// Stand-in for the TUIPlayerKit core: what a live layer is told by its page view.
package com.tencent.qcloud.tuiplayer.core.api.ui.view.live;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;

public interface TUILiveViewListener {
    void onPlayerControllerBind(TUIPlayerController controller);

    void onPlayerControllerUnBind(TUIPlayerController controller);

    void onBindData(TUILiveSource source);

    void onExtInfoChanged(TUILiveSource source);
}
