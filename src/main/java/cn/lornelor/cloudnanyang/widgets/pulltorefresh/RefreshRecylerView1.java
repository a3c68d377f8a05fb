/*
 * Same structure as RefreshRecylerView without the empty view: newRecyclerView supplies a nested
 * InternalRecyclerView, and all refresh and load-more behaviour comes from
 * RefreshHeaderRecyclerBase.
 */
package cn.lornelor.cloudnanyang.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

/**
 * Second pull-to-refresh list (used for comment lists), the same as RefreshRecylerView with its
 * own InternalRecyclerView type.
 */
public class RefreshRecylerView1 extends RefreshHeaderRecyclerBase<RefreshRecylerView1.InternalRecyclerView> {

    public RefreshRecylerView1(Context context) {
        super(context);
    }

    public RefreshRecylerView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected InternalRecyclerView newRecyclerView(Context context) {
        // Called during the RefreshBase constructor, so the view is created from the context only.
        return new InternalRecyclerView(context);
    }

    /**
     * This subtype only gives the list its own type and adds nothing to HeaderRecyclerView.
     */
    public static class InternalRecyclerView extends HeaderRecyclerView {
        public InternalRecyclerView(Context context) {
            super(context);
        }

        public InternalRecyclerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
