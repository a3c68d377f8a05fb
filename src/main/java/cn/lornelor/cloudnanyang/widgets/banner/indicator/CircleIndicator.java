/*
 * Draws one dot per page along its width. onPageChanged sets the page count and current page and
 * redraws; with fewer than two pages nothing is drawn. start places the row according to
 * config.position and is reused by CircleIndicatorRight.
 */
package cn.lornelor.cloudnanyang.widgets.banner.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots for a Banner, the current page's dot white, the others translucent white.
 */
public class CircleIndicator extends View {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final IndicatorConfig config = new IndicatorConfig();
    protected int count, current;
    /**
     * 3 dp and 6 dp converted to pixels, e.g. 6 and 12 at density 2.
     */
    protected final int radius, gap;

    /** Where the dots sit along the indicator: 0 start, 1 centre, 2 end. */
    public static class IndicatorConfig {
        int position = 1;

        public void setPosition(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }
    }

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        radius = (int) (3 * d);
        gap = (int) (6 * d);
    }

    public IndicatorConfig getIndicatorConfig() {
        return config;
    }

    public void onPageChanged(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    /** Start of the dots along a side of the given length holding length `need`. */
    protected int start(int length, int need) {
        // Any position other than 0 or 2 centres the row.
        return config.position == 0 ? 0 : config.position == 2 ? length - need : (length - need) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count < 2) return;
        // Example at density 2 with 3 pages on a 200 px width, centred: need is 3*12 + 2*12 = 60
        // and the start is (200-60)/2 = 70. Dot centres fall at 76, 100 and 124, and the row ends
        // at 130.
        int x = start(getWidth(), count * 2 * radius + (count - 1) * gap) + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFFFFFF : 0x88FFFFFF);
            canvas.drawCircle(x, getHeight() / 2f, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
