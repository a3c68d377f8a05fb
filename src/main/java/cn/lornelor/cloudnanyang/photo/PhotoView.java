/*
 * Keeps three matrices: mBase fits the drawable into the view, mUser collects zoom and pan from
 * gestures, and mDraw, their product, is set as the image matrix by apply. Touch events feed a
 * scale detector for pinches and a gesture detector for double taps, drags, taps and long presses;
 * each gesture edits mUser and then calls apply. A new drawable resets mUser, and a size change
 * refits mBase while keeping the user zoom.
 */
package cn.lornelor.cloudnanyang.photo;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture that fits the view and can be zoomed (pinch, double tap between 1x and 2.5x, up to 4x)
 * and moved while zoomed; taps and long presses still reach its click listeners.
 */
public class PhotoView extends AppCompatImageView {
    private final Matrix mBase = new Matrix(), mUser = new Matrix(), mDraw = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ImageView only uses the image matrix in MATRIX scale type, so setImageMatrix would be
        // ignored without this.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float factor = detector.getScaleFactor();
                float scale = scale();
                // Clamps the step so the total zoom stays between 1 and 4: at 3x a factor of 1.5
                // would give 4.5, so it becomes 4/3.
                if (scale * factor < 1f) factor = 1f / scale;
                if (scale * factor > 4f) factor = 4f / scale;
                mUser.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1.01 counts as zoomed, which absorbs float error; a double tap while
                // zoomed returns to fit, otherwise it zooms 2.5x around the tap point.
                if (scale() > 1.01f) mUser.reset();
                else mUser.postScale(2.5f, 2.5f, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // At fit size drags are not consumed and mUser is left unmoved; panning happens
                // only while zoomed.
                if (scale() <= 1.01f) return false;
                mUser.postTranslate(-dx, -dy);
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }
        });
    }

    /**
     * Reads only the X scale of mUser; since only uniform scales and translations are applied to
     * it, this is the user zoom.
     */
    private float scale() {
        float[] v = new float[9];
        mUser.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Fits the drawable into the view, centred. */
    private void fit() {
        Drawable d = getDrawable();
        mBase.reset();
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        mBase.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
    }

    private void apply() {
        mDraw.set(mBase);
        // postConcat applies mUser after mBase, so gesture focus points and pan distances act in
        // view coordinates.
        mDraw.postConcat(mUser);
        setImageMatrix(mDraw);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mUser == null) return; // called by the superclass constructor
        mUser.reset();
        fit();
        apply();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
        apply();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // While zoomed the parent may not intercept, so drags pan the picture instead of scrolling
        // an enclosing container; at fit size the parent can take them. Returning true keeps the
        // whole gesture coming to this view.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(scale() > 1.01f);
        return true;
    }
}
