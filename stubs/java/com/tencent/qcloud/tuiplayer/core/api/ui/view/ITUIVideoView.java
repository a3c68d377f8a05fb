// Stand-in for the TUIPlayerKit core: a page view a player is bound to.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public interface ITUIVideoView {
    void bindController(TUIPlayerController controller);

    void unBindController(TUIPlayerController controller);

    TUIPlayerController getController();

    TUIVideoRenderView getDisplayView();

    TUIPlaySource getVideoModel();
}
