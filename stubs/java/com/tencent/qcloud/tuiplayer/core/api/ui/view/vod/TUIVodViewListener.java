// Stand-in for the TUIPlayerKit core: what a vod layer is told by its page view.
package com.tencent.qcloud.tuiplayer.core.api.ui.view.vod;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;

public interface TUIVodViewListener {
    void onPlayerControllerBind(TUIPlayerController controller);

    void onPlayerControllerUnBind(TUIPlayerController controller);

    void onBindData(TUIVideoSource source);

    void onExtInfoChanged(TUIVideoSource source);
}
