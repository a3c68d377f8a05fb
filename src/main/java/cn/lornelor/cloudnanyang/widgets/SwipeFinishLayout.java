/*
 * onInterceptTouchEvent watches a gesture from its down point and claims it once it passes the
 * touch slop in an allowed direction; onTouchEvent then moves the whole layout by translation and
 * on release either finishes the hosting activity or animates back to 0. mFlags is a bit mask, so
 * FLAG_RIGHT | FLAG_DOWN allows both.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Layout that follows a swipe and closes its activity when the swipe goes past a third of the
 * width (or height). setFlags chooses the directions: FLAG_RIGHT (the default) and FLAG_DOWN.
 */
public class SwipeFinishLayout extends FrameLayout {
    public static final int FLAG_RIGHT = 1, FLAG_DOWN = 2;
    private int mFlags = FLAG_RIGHT;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    /**
     * 0 while no drag is claimed, otherwise FLAG_RIGHT or FLAG_DOWN for the axis being followed;
     * reset on each down and on release.
     */
    private int mDragging;

    public SwipeFinishLayout(Context context) {
        this(context, null);
    }

    public SwipeFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeFinishLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setFlags(int flags) {
        mFlags = flags;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
                // Right wins over down when both are allowed; a drag counts only when it is past
                // the slop and mostly along its axis, e.g. dx 30, dy 10 with slop 16 picks right,
                // while leftward or upward drags never qualify.
                if ((mFlags & FLAG_RIGHT) != 0 && dx > mTouchSlop && dx > Math.abs(dy)) mDragging = FLAG_RIGHT;
                else if ((mFlags & FLAG_DOWN) != 0 && dy > mTouchSlop && dy > Math.abs(dx)) mDragging = FLAG_DOWN;
                break;
        }
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                // Returning true on down lets the layout receive the rest of a gesture that no
                // child consumed.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Such a gesture was never intercepted, so the direction test runs here instead.
                if (mDragging == 0) onInterceptTouchEvent(ev);
                if (mDragging == FLAG_RIGHT) setTranslationX(Math.max(0, getTranslationX() + ev.getX() - mDownX));
                else if (mDragging == FLAG_DOWN) setTranslationY(Math.max(0, getTranslationY() + ev.getY() - mDownY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The finish threshold is a third of the size on either axis, e.g. 360 px on a
                // 1080 px width.
                boolean finish = getTranslationX() > getWidth() / 3f || getTranslationY() > getHeight() / 3f;
                mDragging = 0;
                Activity activity = activity();
                if (finish && activity != null) {
                    activity.finish();
                } else {
                    animate().translationX(0).translationY(0).setDuration(200).start();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Walks ContextWrapper base contexts until an Activity appears; null when none does, and then
     * the release slides the layout back instead of finishing.
     */
    private Activity activity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
