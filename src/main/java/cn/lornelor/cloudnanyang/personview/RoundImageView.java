/*
 * Clips drawing to the largest circle centred in the view, so the image shows as a circle;
 * radius() is shared with subclasses that draw rings and badges.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image cut to a circle (logos and heads).
 */
public class RoundImageView extends AppCompatImageView {
    private final Path mPath = new Path();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius(), Path.Direction.CW);
        // save and restore limit the clip to the image, so anything a subclass draws after
        // super.onDraw, such as a badge past the circle edge, is not cut.
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
