/*
 * Concrete pull-to-refresh list: it supplies its nested InternalRecyclerView to
 * RefreshHeaderRecyclerBase and keeps a replaceable empty view as an extra footer row.
 */
package cn.lornelor.cloudnanyang.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

/**
 * Pull-to-refresh list whose refreshable view is a HeaderRecyclerView; the load-more footer is its
 * last footer row, and scrolling to the end loads more.
 */
public class RefreshRecylerView extends RefreshHeaderRecyclerBase<RefreshRecylerView.InternalRecyclerView> {

    public RefreshRecylerView(Context context) {
        super(context);
    }

    public RefreshRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected InternalRecyclerView newRecyclerView(Context context) {
        return new InternalRecyclerView(context);
    }

    /**
     * The current empty view, remembered so the next setEmptyView can remove it.
     */
    private View mEmptyView;

    /** Shows the view as the last row of the list, in place of an earlier empty view. */
    public void setEmptyView(View emptyView) {
        // The load-more footer was added first, so the empty view sits after it as the very last
        // row; passing null only removes the old one.
        if (mEmptyView != null) mRefreshableView.removeFooterView(mEmptyView);
        mEmptyView = emptyView;
        if (emptyView != null) mRefreshableView.addFooterView(emptyView);
    }

    /**
     * This subtype gives the list its own type argument T and adds nothing to HeaderRecyclerView.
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
