/*
 * An AppCompatSeekBar with only pass-through constructors, so its behaviour, styling and listeners
 * are those of the support library seek bar itself.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Progress bar along the bottom of the short-video pages.
 */
public class MyPlayerSeekBar extends AppCompatSeekBar {

    public MyPlayerSeekBar(Context context) {
        super(context);
    }

    public MyPlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPlayerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
