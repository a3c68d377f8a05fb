/*
 * mProgress drives onDraw: at 100 nothing is drawn over the image, below 100 a translucent layer
 * and a percent label appear. addProgress starts a fresh run from 0 whenever the previous one had
 * reached 100.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture being uploaded: a dark layer covers the part not yet done and the percentage is shown
 * in the middle. The progress stops at 99 until setClear marks the upload finished.
 */
public class ProcessImageView extends AppCompatImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 100, so a new view shows the plain image until progress is added.
     */
    private int mProgress = 100;

    public ProcessImageView(Context context) {
        this(context, null);
    }

    public ProcessImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Upload done: no layer. */
    public void setClear() {
        mProgress = 100;
        invalidate();
    }

    public void addProgress(int gap) {
        // Any call after completion restarts at 0, and the result is capped at 99, e.g. 95 plus 10
        // gives 99; only setClear brings it back to 100.
        if (mProgress >= 100) mProgress = 0;
        mProgress = Math.min(99, mProgress + gap);
        invalidate();
    }

    public void addVideoProgress(int gap) {
        addProgress(gap);
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mProgress >= 100) return;
        mPaint.setColor(0x99000000);
        // The layer runs from progress percent of the height down to the bottom, e.g. at 30 on a
        // 200 px view it covers y 60..200.
        canvas.drawRect(0, getHeight() * mProgress / 100f, getWidth(), getHeight(), mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(mProgress + "%", getWidth() / 2f, getHeight() / 2f, mPaint);
    }
}
