/*
 * A view that records finger strokes as Paths and redraws all of them on every draw. A touch-down
 * starts a new Path and adds it to the list at once, moves extend it, and any other action ends
 * the stroke. onDraw walks the list in order, so later strokes paint over earlier ones.
 */
package com.ralsavik.paintview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing layer: the finger draws red lines on it; clear() wipes them.
 */
public class PaintView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Path> mPaths = new ArrayList<>();
    private Path mPath;

    public PaintView(Context context) {
        this(context, null);
    }

    public PaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(Color.RED);
        // The stroke is 4 dp wide; on a density-3 screen that is 12 px.
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void clear() {
        mPaths.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPath = new Path();
                mPath.moveTo(event.getX(), event.getY());
                // The Path is added at touch-down so the stroke shows while it is drawn, not only
                // after release.
                mPaths.add(mPath);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mPath != null) mPath.lineTo(event.getX(), event.getY());
                break;
            // Up, cancel and multi-pointer events all end the current stroke; further moves are
            // ignored until the next down.
            default:
                mPath = null;
        }
        invalidate();
        // Returning true claims the gesture, so this view keeps getting the moves and the up that
        // follow the down.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path path : mPaths) canvas.drawPath(path, mPaint);
    }
}
