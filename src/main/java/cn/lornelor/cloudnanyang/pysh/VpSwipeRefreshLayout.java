/*
 * Pull-to-refresh layout that stops intercepting a gesture once it turns mainly horizontal,
 * leaving it to a sideways-scrolling child. onInterceptTouchEvent records the start point on down,
 * sets mIsVpDragger when a move passes the touch slop sideways and exceeds the vertical distance,
 * and clears it on up or cancel.
 */
package cn.lornelor.cloudnanyang.pysh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 横向拖动（如ViewPager）时不拦截触摸事件的下拉刷新布局
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int mTouchSlop;
    private float startX, startY;
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {


        // Masking strips the pointer index so the plain action code is compared; secondary pointer
        // down and up land in the default case.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;

            case MotionEvent.ACTION_MOVE:

                // Once a sideways drag is detected, later moves of the same gesture skip measuring
                // and are not intercepted.
                if (mIsVpDragger) {
                    return false;
                }

                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);

                // E.g. with a slop of 16 px, moving 30 px sideways and 10 px down returns false
                // here, while 10 px sideways and 30 px down falls through to the base class.
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                mIsVpDragger = false;
                break;

            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

}
