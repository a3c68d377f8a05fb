/*
 * Draggable overlay view inflated from a layout id. It takes every touch itself and moves by
 * translation once the finger passes the touch slop. A lift without dragging counts as a click and
 * goes to its ViewClickListener. attachTo and detach move the same instance between activities'
 * content frames, so its inflated children and drag offset follow it from screen to screen.
 */
package cn.lornelor.cloudnanyang.floatingview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Small window floating over the app's screens, made from a layout; it can be dragged, and a tap
 * goes to its ViewClickListener. FloatWindow moves it onto each screen that comes to the front.
 */
public class DkFloatingView extends FrameLayout {
    public interface ViewClickListener {
        void onClick(View view);
    }

    /**
     * Distance in pixels a finger may move before the gesture counts as a drag; a lift below it is
     * a tap.
     */
    private final int mTouchSlop;
    private ViewClickListener mListener;
    /**
     * Raw screen coordinates and the view's translation at ACTION_DOWN; each move is offset from
     * these, not from the previous event.
     */
    private float mDownX, mDownY, mStartX, mStartY;
    private boolean mDragged;

    public DkFloatingView(Context context, int layoutId) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        LayoutInflater.from(context).inflate(layoutId, this, true);
        setClickable(true);
    }

    /** A tap on the window (a finger lifted without dragging, or an accessibility click). */
    @Override
    public boolean performClick() {
        super.performClick();
        if (mListener != null) mListener.onClick(this);
        return true;
    }

    public void setOnClickListener(ViewClickListener listener) {
        mListener = listener;
    }

    /** Shows the window in the top right part of the activity's screen. */
    void attachTo(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Returns early when the activity has no content frame or the view is already on it, so
        // repeated resumes don't add it again.
        if (content == null || getParent() == content) return;
        // A view can have only one parent, so it is taken off the previous screen's frame before
        // being added here.
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        // Margins are in dp: at density 3 the top margin is 300 px and the right margin 48 px.
        float d = getResources().getDisplayMetrics().density;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        lp.topMargin = (int) (100 * d);
        lp.rightMargin = (int) (16 * d);
        content.addView(this, lp);
    }

    void detach() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claims every touch, so the inflated child views never receive touch events and the whole
        // window acts as one target.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                // Translation is a property of the view and survives re-parenting, so a dragged
                // window keeps its offset on the next screen.
                mStartX = getTranslationX();
                mStartY = getTranslationY();
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX, dy = ev.getRawY() - mDownY;
                // Once past the slop on either axis, the gesture stays a drag until the next
                // ACTION_DOWN; for example, with a slop of 24 px a 30 px move sets mDragged.
                if (Math.abs(dx) > mTouchSlop || Math.abs(dy) > mTouchSlop) mDragged = true;
                if (mDragged) {
                    setTranslationX(mStartX + dx);
                    setTranslationY(mStartY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A drag never fires the click listener.
                if (!mDragged) performClick();
                return true;
        }
        return true;
    }
}
