/*
 * An adapter that adds nothing to the app's class beyond its list type.
 */
package com.example.videoview;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * des:倍速播放的adapter — the app's VideoRightSpeedAdapter over this package's SpeedItemBean list.
 */
public class VideoRightSpeedAdapter extends cn.lornelor.cloudnanyang.adapter.VideoRightSpeedAdapter {

    @SuppressWarnings("unchecked")
    public VideoRightSpeedAdapter(@Nullable List<SpeedItemBean> data) {
        // The raw List cast hands this package's list to the parent, which works because these
        // beans extend the parent's bean type.
        super((List) data);
    }
}
