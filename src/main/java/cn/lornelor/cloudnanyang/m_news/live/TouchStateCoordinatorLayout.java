/*
 * Tracks whether a gesture is in progress on this layout, so other code can ask isTouching().
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * CoordinatorLayout of the live pages that knows whether a finger is on it (isTouching).
 */
public class TouchStateCoordinatorLayout extends CoordinatorLayout {
    private boolean mTouching;

    public TouchStateCoordinatorLayout(Context context) {
        super(context);
    }

    public TouchStateCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchStateCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isTouching() {
        return mTouching;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The flag is recorded before the event goes to super, so it is right even when a child
        // consumes the event; ACTION_DOWN sets it, ACTION_UP or ACTION_CANCEL clears it, and moves
        // or extra fingers leave it as it is.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) mTouching = true;
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mTouching = false;
        return super.dispatchTouchEvent(ev);
    }
}
