/*
 * Seek bar for the short-video player pages; it adds no behaviour of its own, so progress, thumb
 * and listeners all come from AppCompatSeekBar through the three pass-through constructors.
 */
package cn.lornelor.cloudnanyang.video.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Progress bar of the short-video player pages.
 */
public class VideoSeekBar extends AppCompatSeekBar {

    public VideoSeekBar(Context context) {
        super(context);
    }

    public VideoSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
