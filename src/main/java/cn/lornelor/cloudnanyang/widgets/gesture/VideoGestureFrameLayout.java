/*
 * Routes touch events through a GestureDetector and forwards the results to one
 * VideoGestureListener. The first scroll of each touch fixes mMode, and every later scroll of that
 * touch goes to the same callback, so a drag that starts horizontal keeps seeking even if it turns
 * vertical. onTouchEvent feeds the detector first, then on finger up or cancel ends a seek and
 * clears the mode for the next touch.
 */
package cn.lornelor.cloudnanyang.widgets.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Video cover that turns touches into player gestures: a horizontal drag seeks (ended by
 * onEndFF_REW when the finger lifts), a vertical drag changes brightness on the left half and
 * volume on the right half, plus single and double taps.
 */
public class VideoGestureFrameLayout extends FrameLayout {
    public interface VideoGestureListener {
        void onDown(MotionEvent e);

        void onEndFF_REW(MotionEvent e);

        void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onSingleTapGesture(MotionEvent e);

        void onDoubleTapGesture(MotionEvent e);
    }

    /**
     * Gesture kinds a touch can lock into; NONE means no scroll has happened yet in the current
     * touch.
     */
    private static final int NONE = 0, VOLUME = 1, BRIGHTNESS = 2, FF_REW = 3;
    private VideoGestureListener mListener;
    private int mMode = NONE;
    private final GestureDetector mDetector;

    public VideoGestureFrameLayout(Context context) {
        this(context, null);
    }

    public VideoGestureFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoGestureFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each new touch starts unlocked.
                mMode = NONE;
                if (mListener != null) mListener.onDown(e);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Without the first event of the scroll no side or direction can be chosen, so the
                // event is left unhandled.
                if (mListener == null || e1 == null) return false;
                if (mMode == NONE) {
                    // Ties go to seeking. Otherwise the start x picks the half: on a 1080 px wide
                    // view, a vertical drag starting at x 300 adjusts brightness and one starting
                    // at x 800 adjusts volume.
                    if (Math.abs(distanceX) >= Math.abs(distanceY)) mMode = FF_REW;
                    else mMode = e1.getX() < getWidth() / 2f ? BRIGHTNESS : VOLUME;
                }
                if (mMode == FF_REW) mListener.onFF_REWGesture(e1, e2, distanceX, distanceY);
                else if (mMode == BRIGHTNESS) mListener.onBrightnessGesture(e1, e2, distanceX, distanceY);
                else mListener.onVolumeGesture(e1, e2, distanceX, distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) mListener.onSingleTapGesture(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) mListener.onDoubleTapGesture(e);
                return true;
            }
        });
    }

    public void setVideoGestureListener(VideoGestureListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // Runs after the detector and before the reset below, while mMode still holds FF_REW, so
        // the end of a seek is reported once per touch.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mMode == FF_REW && mListener != null) {
            mListener.onEndFF_REW(event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mMode = NONE;
        return handled || super.onTouchEvent(event);
    }
}
