/*
 * Plain VideoView whose three constructors only pass through, plus an ondestroy method that calls
 * stopPlayback so the owning page can end playback during its own teardown.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view of the on-demand TV page; ondestroy stops playback and frees the player.
 */
public class ActivityUserVideoView extends VideoView {

    public ActivityUserVideoView(Context context) {
        super(context);
    }

    public ActivityUserVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivityUserVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void ondestroy() {
        stopPlayback();
    }
}
