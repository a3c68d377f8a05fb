/*
 * Forces every scroll started through this Scroller to last mScrollDuration milliseconds, and puts
 * itself into a ViewPager by reflection.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Scroller that makes a ViewPager's page changes last a set time (setScrollDuration), put into
 * the pager with initViewPagerScroll.
 */
public class ViewpagerScroller extends Scroller {
    private int mScrollDuration = 1000;

    public ViewpagerScroller(Context context) {
        super(context);
    }

    public void setScrollDuration(int duration) {
        mScrollDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Both overloads drop the requested duration, so even short pager animations take the full
        // set time, 1000 ms by default.
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, mScrollDuration);
    }

    /** Replaces the pager's own scroller with this one. */
    public void initViewPagerScroll(ViewPager viewPager) {
        try {
            // Writes ViewPager's private mScroller field; if the field cannot be found or set, the
            // stack trace is printed and the pager keeps its own scroller.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
