package cn.lornelor.cloudnanyang.widgets.elephantvideo;

import android.view.View;

/**
 * Page events of a PagerLayoutManager.
 */
public interface OnViewPagerListener {
    /** The first page has been laid out. */
    void onInitComplete(View view);

    /** A page left the screen; isNext tells whether the list moved forward. */
    void onPageRelease(boolean isNext, int position, View view);

    /** A page settled on screen; isBottom tells whether it is the last one. */
    void onPageSelected(int position, boolean isBottom, View view);
}
