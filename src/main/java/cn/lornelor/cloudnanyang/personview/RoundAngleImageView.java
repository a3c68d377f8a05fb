/*
 * Clips the canvas to a rounded rectangle the size of the view before letting the image draw, so
 * the picture's corners are cut off.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image with rounded corners (4dp unless set with setRoundRadius).
 */
public class RoundAngleImageView extends AppCompatImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mRadius;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius is 4dp in pixels: on a density-2 screen that is 8px.
        mRadius = 4 * getResources().getDisplayMetrics().density;
    }

    /**
     * The value is used as pixels directly, not dp, and takes effect on the next draw.
     */
    public void setRoundRadius(float radius) {
        mRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        // The clip must come before super.onDraw; drawing first would leave the corners square.
        canvas.clipPath(mPath);
        super.onDraw(canvas);
    }
}
