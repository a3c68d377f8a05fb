// Stand-in for GSYVideoPlayer's GSYVideoProgressListener: progress (percent) and position/duration in ms.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
