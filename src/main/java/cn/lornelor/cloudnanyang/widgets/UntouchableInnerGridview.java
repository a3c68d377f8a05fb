/*
 * Grid that measures to the full height of all its rows and refuses every touch, so a list row
 * holding it receives the taps instead.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * Grid of images inside a list row: it shows all its rows (no own scrolling) and lets touches
 * pass to the row, so a tap on the images opens the row's item.
 */
public class UntouchableInnerGridview extends GridView {

    public UntouchableInnerGridview(Context context) {
        super(context);
    }

    public UntouchableInnerGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UntouchableInnerGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge limit lets GridView report its whole content height. The shift keeps
        // the size within the bits MeasureSpec leaves for the size.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super means neither the grid nor its cells see any
        // event. The DOWN is not consumed, so the parent handles the gesture.
        return false;
    }
}
