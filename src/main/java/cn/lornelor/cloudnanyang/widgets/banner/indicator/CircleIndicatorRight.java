/*
 * Draws the same dots as CircleIndicator, but in a column down its height and centred across its
 * width. The column is placed along the height by the same config and start.
 */
package cn.lornelor.cloudnanyang.widgets.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Column of dots for a vertical Banner, placed at its right side.
 */
public class CircleIndicatorRight extends CircleIndicator {

    public CircleIndicatorRight(Context context) {
        super(context);
    }

    public CircleIndicatorRight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIndicatorRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) return;
        // Same arithmetic as the parent's row, with the height in place of the width.
        int y = start(getHeight(), count * 2 * radius + (count - 1) * gap) + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            canvas.drawCircle(getWidth() / 2f, y, radius, paint);
            y += 2 * radius + gap;
        }
    }
}
