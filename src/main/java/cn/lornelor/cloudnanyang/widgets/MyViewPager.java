/*
 * ViewPager with a swipe switch; setCurrentItem still changes pages while swiping is off.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off (pages then change only by code).
 */
public class MyViewPager extends ViewPager {
    private boolean mEnableScroll = true;

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScroll(boolean enableScroll) {
        mEnableScroll = enableScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled it never intercepts, so children get every touch, and it refuses its own
        // touch events, so a drag cannot turn the page; when enabled both calls defer to
        // ViewPager.
        return mEnableScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mEnableScroll && super.onTouchEvent(ev);
    }
}
