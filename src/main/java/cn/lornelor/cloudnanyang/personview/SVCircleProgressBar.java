/*
 * Draws a grey full ring with a white arc over it whose sweep is progress out of max; setMax and
 * setProgress store clamped values and redraw.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring showing progress out of max: a grey ring with a white arc for the part done.
 */
public class SVCircleProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mMax = 100, mProgress;

    public SVCircleProgressBar(Context context) {
        this(context, null);
    }

    public SVCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        // Max is kept at least 1, so the sweep never divides by zero.
        mMax = Math.max(1, max);
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Inset by half the stroke so the line is not cut off by the view edge.
        float s = mPaint.getStrokeWidth() / 2;
        mRect.set(s, s, getWidth() - s, getHeight() - s);
        mPaint.setColor(Color.GRAY);
        canvas.drawOval(mRect, mPaint);
        mPaint.setColor(Color.WHITE);
        // The arc starts at the top (-90°) and goes clockwise: progress 25 of 100 gives a 90°
        // sweep to the right side.
        canvas.drawArc(mRect, -90, 360f * mProgress / mMax, false, mPaint);
    }
}
