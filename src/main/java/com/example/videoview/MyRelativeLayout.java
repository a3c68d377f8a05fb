/*
 * Works as a RelativeLayout that can be switched to keep all touches away from its children. The
 * flag starts false, so by default touches reach the children as in the base class.
 */
package com.example.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {
    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private boolean mIsInterceptTouchEvent;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true intercepts the gesture: children get a cancel event and later events go
        // to this layout's own onTouchEvent.
        if (mIsInterceptTouchEvent){
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setIsInterceptTouchEvent(boolean isIntercept){
        mIsInterceptTouchEvent = isIntercept;
    }
}
