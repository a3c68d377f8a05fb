/*
 * Draws one filled shape per frame, chosen by mShape, and a self-reposting Runnable advances
 * mShape every 500 ms while the view is attached to a window.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading figure that changes shape every half second: circle, square, triangle.
 */
public class ShapeLoadingView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mShape;
    /**
     * Steps 0 → 1 → 2 → 0 and reposts itself, so a single post keeps the cycle going until its
     * callbacks are removed.
     */
    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            mShape = (mShape + 1) % 3;
            invalidate();
            postDelayed(this, 500);
        }
    };

    public ShapeLoadingView(Context context) {
        this(context, null);
    }

    public ShapeLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Started on attach and removed on detach, so the timer runs only while the view is in a
        // window and stops posting once it is gone.
        postDelayed(mNext, 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Every shape fits a box of side 2r around the centre, with r half the shorter side: a
        // 40×60 view gives r = 20 and a 40×40 square.
        float w = getWidth(), h = getHeight(), r = Math.min(w, h) / 2f;
        float cx = w / 2f, cy = h / 2f;
        if (mShape == 0) {
            mPaint.setColor(Color.parseColor("#E8383D"));
            canvas.drawCircle(cx, cy, r, mPaint);
        } else if (mShape == 1) {
            mPaint.setColor(Color.parseColor("#1C7AEF"));
            canvas.drawRect(cx - r, cy - r, cx + r, cy + r, mPaint);
        } else {
            mPaint.setColor(Color.parseColor("#2DB84D"));
            mPath.reset();
            mPath.moveTo(cx, cy - r);
            mPath.lineTo(cx + r, cy + r);
            mPath.lineTo(cx - r, cy + r);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
