// Stand-in for the TUIPlayerKit core: the internal side of the VOD player (status, resume record, listeners,
// super-resolution). The default methods are the names some callers use for the same operations.
package com.tencent.qcloud.tuiplayer.core.player.impl;

import com.tencent.qcloud.tuiplayer.core.api.common.PlayerStatus;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIFileVideoInfo;
import com.tencent.qcloud.tuiplayer.core.config.BitrateSource;
import com.tencent.qcloud.tuiplayer.core.model.PlayRecord;
import com.tencent.qcloud.tuiplayer.core.player.NetStatusDispatcher;

public interface SuperResolutionPlayer {
    void setSuperResolutionMode(int mode);

    PlayerStatus getStatus();

    PlayRecord getPlayRecord();

    void resetStartTime();

    void onFileVideoInfo(TUIFileVideoInfo videoInfo);

    void setPlayerListener(NetStatusDispatcher dispatcher);

    void setResolutionListener(BitrateSource source);

    /** Runs the one-time work due once the player is prepared and not ended. */
    void notifyPlaying();

    default PlayerStatus getPlayerStatus() {
        return getStatus();
    }

    default PlayRecord getResumeRecord() {
        return getPlayRecord();
    }

    default void setBitrateSource(BitrateSource source) {
        setResolutionListener(source);
    }

    default void setFileVideoInfo(TUIFileVideoInfo videoInfo) {
        onFileVideoInfo(videoInfo);
    }

    /** Called when the player is bound to a view. */
    default void onBind() {
        notifyPlaying();
    }
}
