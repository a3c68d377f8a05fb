/*
 * Layout manager whose smoothScrollToPosition builds a scroller that reads mMillisPerInch, so a
 * speed change applies to the next smooth scroll.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager whose smooth scrolling can be slowed down (setSpeedSlow).
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    private float mMillisPerInch = 25f;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
    }

    public void setSpeedSlow() {
        mMillisPerInch = 150f;
    }

    public void setSpeedFast() {
        mMillisPerInch = 25f;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds per pixel is the per-inch time divided by the screen dpi; e.g. at
                // 480 dpi, 25 gives about 0.052 ms per px and the slow 150 about 0.31, six times
                // slower.
                return mMillisPerInch / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
