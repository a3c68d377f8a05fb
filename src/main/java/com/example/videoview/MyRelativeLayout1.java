/*
 * Works as a RelativeLayout that claims every touch that reaches it, so touches on empty parts of
 * it do not pass through to the views behind it.
 */
package com.example.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout1 extends RelativeLayout {
    public MyRelativeLayout1(Context context) {
        super(context);
    }

    public MyRelativeLayout1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event includes the down event, so this layout receives the rest
        // of each gesture.
        return true;
    }
}
