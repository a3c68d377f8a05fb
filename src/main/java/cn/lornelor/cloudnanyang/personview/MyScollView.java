/*
 * Passes every scroll offset change on to one optional listener set through setScrollViewListener;
 * only two constructors exist, so there is none taking a default style attribute.
 */
package cn.lornelor.cloudnanyang.personview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports its scroll changes to a {@link ScrollViewListener}.
 */
public class MyScollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public MyScollView(Context context) {
        super(context);
    }

    public MyScollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        // The listener gets this view plus the new and old offsets, after the superclass has
        // handled the change.
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
