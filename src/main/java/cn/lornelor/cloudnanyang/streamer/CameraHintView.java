/*
 * Draws a yellow stroked square where the user lifts a finger and removes it one second later. The
 * touch handler, showFocusHint and a delayed Runnable share the mX/mY position. A negative mX
 * means nothing is shown.
 */
package cn.lornelor.cloudnanyang.streamer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Layer over the camera preview: a tap shows a focus square at the tapped spot for a second.
 */
public class CameraHintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 is the hidden marker that onDraw checks; a tap inside the view never gives a negative x.
     */
    private float mX = -1, mY = -1;
    private final Runnable mHide = new Runnable() {
        @Override
        public void run() {
            // Only mX is reset because onDraw checks mX alone; mY keeps its old value and is
            // harmless while hidden.
            mX = -1;
            invalidate();
        }
    };

    public CameraHintView(Context context) {
        this(context, null);
    }

    public CameraHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.YELLOW);
        // Stroke width is 2 dp; at density 3 that is 6 px.
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the focus square at (x, y). */
    public void showFocusHint(float x, float y) {
        mX = x;
        mY = y;
        invalidate();
        // Dropping any pending hide first makes repeated taps restart the full one-second timer
        // instead of hiding early.
        removeCallbacks(mHide);
        postDelayed(mHide, 1000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) showFocusHint(event.getX(), event.getY());
        // The view consumes every event, including ACTION_DOWN, because without that it would not
        // receive the later ACTION_UP that places the square.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mX < 0) return;
        // r is half the side, so the square is 60 dp wide: at density 2 that is 60 px on each side
        // of the tap, 120 px across.
        float r = 30 * getResources().getDisplayMetrics().density;
        canvas.drawRect(mX - r, mY - r, mX + r, mY + r, mPaint);
    }
}
