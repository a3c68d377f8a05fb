/*
 * Refresh layout that stops intercepting a gesture once it turns horizontal, so horizontally
 * scrolling children keep it.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * SwipeRefreshLayout that leaves mostly horizontal drags to its children (pagers, horizontal
 * lists) and only takes vertical pulls.
 */
public class SwipeRefreshContainer extends SwipeRefreshLayout {
    private final int mTouchSlop;
    private float mDownX, mDownY;
    /**
     * Set once per gesture at the first clearly horizontal movement; reset on down.
     */
    private boolean mHorizontal;

    public SwipeRefreshContainer(Context context) {
        this(context, null);
    }

    public SwipeRefreshContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mHorizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once horizontal, the rest of the gesture stays with the child even if it later
                // turns vertical.
                if (mHorizontal) return false;
                float dx = Math.abs(ev.getX() - mDownX), dy = Math.abs(ev.getY() - mDownY);
                // Horizontal means past the slop and wider than tall, e.g. dx 40, dy 20 with slop
                // 16; otherwise SwipeRefreshLayout's own pull detection decides.
                if (dx > mTouchSlop && dx > dy) {
                    mHorizontal = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
