/*
 * Frame layout that consumes every touch that reaches it.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Shade layer over a screen: it takes every touch so nothing below it reacts, and a tap on it is
 * a click.
 */
public class MyFrameLayout extends FrameLayout {

    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The super call still runs press and click handling, so an OnClickListener fires on tap;
        // returning true regardless keeps the touch from reaching views underneath, even when the
        // layout is not clickable.
        super.onTouchEvent(event);
        return true;
    }
}
