// Stand-in for the RelativeLayout of the app's GSYVideoPlayer fork used as the top and bottom bars: it can be
// told to keep touches from its children.
package com.shuyu.gsyvideoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    private boolean mIsInterceptTouchEvent;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIsInterceptTouchEvent(boolean isInterceptTouchEvent) {
        mIsInterceptTouchEvent = isInterceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mIsInterceptTouchEvent || super.onInterceptTouchEvent(ev);
    }
}
