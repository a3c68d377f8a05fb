// Stand-in for GSYVideoPlayer's IPlayerManager: owns one media player for GSYVideoManager.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.GSYModel;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerManager {
    IMediaPlayer getMediaPlayer();

    void initVideoPlayer(Context context, GSYModel model);

    void setSpeed(float speed, boolean soundTouch);

    void setNeedMute(boolean needMute);

    void releaseSurface();

    void release();
}
