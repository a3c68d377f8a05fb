/*
 * Extends PlayerControl with the binding lifecycle: bind attaches a player and view to a
 * controller, and unbind detaches them. onConfigChanged lets an implementation re-read settings;
 * in the two handlers shown, those settings take effect at the next unbind.
 */
package com.tencent.qcloud.tuiplayer.core.playback.binder;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIBasePlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.ITUIVideoView;
import com.tencent.qcloud.tuiplayer.core.config.ConfigManager;

public interface PlayerBinder extends PlayerControl {
    /**
     * 绑定controller
     */
    void bind(ITUIVideoView view, ITUIBasePlayer player, String sourceId, TUIPlayerController controller);

    /**
     * 解绑controller
     */
    void unbind(TUIPlayerController controller);

    /**
     * 配置改变了，你需要去获取你需要的信息
     */
    void onConfigChanged(ConfigManager configManager);

    /**
     * 清除观察者
     */
    void clearObservers();
}
