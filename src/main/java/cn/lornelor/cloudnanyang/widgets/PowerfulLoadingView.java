/*
 * startLoading, loadSucceed and loadFailed set mState and restart one shared ValueAnimator whose
 * 0..1 value is stored in mFraction, and onDraw turns that fraction into the picture for the
 * current state. Loading repeats every second without end; success and failure play once over 600
 * ms and report to the caller's listener. Detaching cancels the animator so it stops invalidating
 * a view that is no longer shown.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Result indicator: a turning arc while loading, then a circle that closes and draws a green
 * check (loadSucceed) or a red cross (loadFailed); the listener hears the end of that animation.
 */
public class PowerfulLoadingView extends View {
    /**
     * Values of mState set by the three public methods and read in onDraw.
     */
    private static final int LOADING = 0, SUCCEED = 1, FAILED = 2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mState = LOADING;
    private float mFraction;
    private ValueAnimator mAnimator;

    public PowerfulLoadingView(Context context) {
        this(context, null);
    }

    public PowerfulLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerfulLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is 4 dp; onDraw insets the circle by it so the round caps stay inside the
        // view.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void startLoading() {
        mState = LOADING;
        // INFINITE repeat with no listener: the arc spins until another state replaces the
        // animator.
        animate(ValueAnimator.INFINITE, 1000, null);
    }

    public void loadSucceed(Animator.AnimatorListener listener) {
        mState = SUCCEED;
        animate(0, 600, listener);
    }

    public void loadFailed(Animator.AnimatorListener listener) {
        mState = FAILED;
        animate(0, 600, listener);
    }

    private void animate(int repeat, long duration, Animator.AnimatorListener listener) {
        // Cancelling the previous run first leaves a single animator writing mFraction, so an old
        // infinite spin cannot keep overwriting the new progress; a listener given earlier hears
        // that cancel.
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(duration);
        mAnimator.setRepeatCount(repeat);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        if (listener != null) mAnimator.addListener(listener);
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) mAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = mPaint.getStrokeWidth();
        // The circle is the largest square that fits, inset by one stroke width on each side; e.g.
        // a 100×80 view with a 4 px stroke gives size 72 and r 36, centred at (50, 40).
        float size = Math.min(getWidth(), getHeight()) - 2 * stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2;
        mRect.set(cx - r, cy - r, cx + r, cy + r);
        if (mState == LOADING) {
            mPaint.setColor(Color.parseColor("#1C7AEF"));
            // Loading draws a fixed 270° arc whose start angle turns 360° per cycle, so it looks
            // like a rotating ring with a gap.
            canvas.drawArc(mRect, 360 * mFraction, 270, false, mPaint);
            return;
        }
        mPaint.setColor(mState == SUCCEED ? Color.parseColor("#2DB84D") : Color.parseColor("#E8383D"));
        // The first half of the fraction closes the ring from the top (-90°): at 0.25 it spans
        // 180°, from 0.5 onward the full 360°.
        canvas.drawArc(mRect, -90, 360 * Math.min(1f, mFraction * 2), false, mPaint);
        if (mFraction <= 0.5f) return;
        // f rescales the second half to 0..1 for the mark; e.g. mFraction 0.75 gives f 0.5.
        float f = (mFraction - 0.5f) * 2;
        if (mState == SUCCEED) {
            float x1 = cx - r * 0.5f, y1 = cy, x2 = cx - r * 0.1f, y2 = cy + r * 0.4f, x3 = cx + r * 0.5f, y3 = cy - r * 0.3f;
            // The check is two strokes: the first half of f grows the short leg from (x1, y1) to
            // (x2, y2), the second half keeps it and grows the long leg toward (x3, y3).
            if (f < 0.5f) {
                canvas.drawLine(x1, y1, x1 + (x2 - x1) * f * 2, y1 + (y2 - y1) * f * 2, mPaint);
            } else {
                canvas.drawLine(x1, y1, x2, y2, mPaint);
                canvas.drawLine(x2, y2, x2 + (x3 - x2) * (f - 0.5f) * 2, y2 + (y3 - y2) * (f - 0.5f) * 2, mPaint);
            }
        } else {
            // The cross grows from the centre; at f 1 each diagonal reaches 0.4 r along both axes.
            float d = r * 0.4f * f;
            canvas.drawLine(cx - d, cy - d, cx + d, cy + d, mPaint);
            canvas.drawLine(cx + d, cy - d, cx - d, cy + d, mPaint);
        }
    }
}
