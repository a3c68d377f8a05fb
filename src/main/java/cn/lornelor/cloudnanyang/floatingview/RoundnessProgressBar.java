/*
 * Custom view that draws a circular progress indicator from one stored percentage. setProgress
 * clamps the value and invalidates the view. onDraw then paints a faint full ring, a coloured arc
 * starting at twelve o'clock and the centred percent text, all with one reused Paint.
 */
package cn.lornelor.cloudnanyang.floatingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round upload progress: a light ring, a blue arc for the part done and the percentage inside.
 */
public class RoundnessProgressBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mProgress;

    public RoundnessProgressBar(Context context) {
        this(context, null);
    }

    public RoundnessProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundnessProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stroke width is 3 dp, which is also how far the ring is inset from the edges.
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100, so 150 draws 100% and -5 draws 0%.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float s = mPaint.getStrokeWidth();
        // Insets the oval by the stroke width so the stroke is not clipped at the view edges.
        mRect.set(s, s, getWidth() - s, getHeight() - s);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0x33FFFFFF);
        canvas.drawOval(mRect, mPaint);
        mPaint.setColor(Color.parseColor("#1C7AEF"));
        // Starts at -90 degrees (the top) and sweeps 3.6 degrees per percent clockwise, so 25
        // gives a 90 degree quarter arc.
        canvas.drawArc(mRect, -90, 3.6f * mProgress, false, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(getHeight() / 4f);
        // Subtracting half of descent plus ascent shifts the baseline so the text is vertically
        // centred; the text size is a quarter of the height, for example 20 px in an 80 px view.
        canvas.drawText(mProgress + "%", getWidth() / 2f, getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
