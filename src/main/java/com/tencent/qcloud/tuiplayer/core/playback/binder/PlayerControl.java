/*
 * Playback commands shared by the binders and forwarded to whichever player is bound; in the
 * handlers shown, the int results are always 0 and commands while unbound do nothing.
 */
package com.tencent.qcloud.tuiplayer.core.playback.binder;

import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;

public interface PlayerControl {
    /**
     * 获取资源模型
     */
    TUIPlaySource getModel();

    /**
     * 启动播放
     */
    int start();

    /**
     * 停止播放
     */
    int stop();

    /**
     * 设置播放进度
     */
    void seekTo(float value);

    /**
     * 设置是否循环播放
     */
    void setLoop(boolean loop);

    /**
     * 是否播放
     */
    boolean isPlaying();

    /**
     * 暂停
     */
    int pause();

    /**
     * 恢复
     */
    int resume();

    void togglePlay();
}
