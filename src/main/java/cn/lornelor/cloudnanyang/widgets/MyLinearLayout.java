/*
 * Linear layout that always consumes the touches delivered to it.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Notice bar over a video (network state): it takes the touches on it, so they don't reach the
 * video's gestures below, and a tap on it is a click.
 */
public class MyLinearLayout extends LinearLayout {

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Calling super first keeps normal click handling, so a tap still triggers an attached
        // OnClickListener; returning true even when not clickable stops the event from falling
        // through to the video gestures behind it.
        super.onTouchEvent(event);
        return true;
    }
}
