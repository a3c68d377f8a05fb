// Stand-in for the TUIPlayerKit short-video module: the short-video page view of the layouts; a plain FrameLayout that
// shows nothing.
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUIShortVideoView extends FrameLayout {
    public TUIShortVideoView(Context context) {
        super(context);
    }

    public TUIShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
