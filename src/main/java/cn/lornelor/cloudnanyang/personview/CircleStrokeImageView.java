/*
 * Draws the circular picture through the parent, then strokes a 1dp grey circle along its edge.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * Round icon with a thin light grey ring around it.
 */
public class CircleStrokeImageView extends RoundImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleStrokeImageView(Context context) {
        this(context, null);
    }

    public CircleStrokeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleStrokeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(0xFFE5E5E5);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is reduced by half the stroke so the whole line stays inside the view: at
        // density 3 the stroke is 3px, and a 100px view gets radius 48.5.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius() - mPaint.getStrokeWidth() / 2, mPaint);
    }
}
