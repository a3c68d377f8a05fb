/*
 * Draws white tick marks over a seek bar after its normal drawing, one at each inner boundary of
 * setRulerCount equal parts. Setting a new count redraws the bar at once.
 */
package com.example.videoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar with ruler marks that cut the track into setRulerCount equal parts.
 */
public class RulerSeekBar extends AppCompatSeekBar {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRulerCount;

    public RulerSeekBar(Context context) {
        super(context);
    }

    public RulerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RulerSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRulerCount(int rulerCount) {
        mRulerCount = rulerCount;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fewer than two parts leaves no inner boundary, so nothing is drawn.
        if (mRulerCount < 2) return;
        float left = getPaddingLeft(), width = getWidth() - getPaddingLeft() - getPaddingRight();
        // This is one dp in pixels, so each tick is 2 dp wide and 6 dp tall, centred vertically.
        float half = getResources().getDisplayMetrics().density;
        float cy = getHeight() / 2f;
        mPaint.setColor(0xFFFFFFFF);
        for (int i = 1; i < mRulerCount; i++) {
            // With a count of 4 and a width of 400, ticks sit at 100, 200 and 300 past the left
            // padding; the two ends are not marked.
            float x = left + width * i / mRulerCount;
            canvas.drawRect(x - half, cy - 3 * half, x + half, cy + 3 * half, mPaint);
        }
    }
}
