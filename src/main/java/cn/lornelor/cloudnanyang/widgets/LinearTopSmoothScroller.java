/*
 * Smooth scroller for RecyclerView that aligns the target item with the top edge on vertical
 * scrolls, instead of the nearest edge.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearTopSmoothScroller extends LinearSmoothScroller {

    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        //将指定位置显示到 可见视角的顶部
        return LinearSmoothScroller.SNAP_TO_START;
    }
}
