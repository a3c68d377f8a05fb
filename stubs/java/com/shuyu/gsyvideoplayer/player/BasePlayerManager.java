// Stand-in for GSYVideoPlayer's BasePlayerManager: common part of the player managers (source, loop, speed, mute).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.GSYModel;

import tv.danmaku.ijk.media.player.AbstractMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class BasePlayerManager implements IPlayerManager {
    protected AbstractMediaPlayer mMediaPlayer;

    protected abstract AbstractMediaPlayer createPlayer(Context context);

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, GSYModel model) {
        mMediaPlayer = createPlayer(context);
        mMediaPlayer.setDataSource(model.getUrl());
        mMediaPlayer.setLooping(model.isLooping());
        setSpeed(model.getSpeed(), false);
    }

    @Override
    public void setNeedMute(boolean needMute) {
        if (mMediaPlayer != null) {
            float v = needMute ? 0f : 1f;
            mMediaPlayer.setVolume(v, v);
        }
    }

    @Override
    public void releaseSurface() {
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(null);
        }
    }

    @Override
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
