// Stand-in for the TUIPlayerKit core: the layers of one page view and the strategy they read.
package com.tencent.qcloud.tuiplayer.core.api.ui.view;

import android.content.Context;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;

public class TUILayerManger {
    private final TUIPlayerVodStrategy mStrategy;
    private TUIBaseVideoView mVideoView;

    public TUILayerManger(Context context, TUIPlayerVodStrategy strategy) {
        mStrategy = strategy;
    }

    public void bindVideoView(TUIBaseVideoView videoView) {
        mVideoView = videoView;
    }

    public TUIBaseVideoView getVideoView() {
        return mVideoView;
    }

    public TUIPlayerVodStrategy getStrategy() {
        return mStrategy;
    }
}
