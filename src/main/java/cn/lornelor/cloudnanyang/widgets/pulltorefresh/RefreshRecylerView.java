package cn.lornelor.cloudnanyang.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

/**
 * Pull-to-refresh list whose refreshable view is a HeaderRecyclerView; the load-more footer is its
 * last footer row, and scrolling to the end loads more.
 */
public class RefreshRecylerView extends RefreshBase<RefreshRecylerView.InternalRecyclerView> {

    public RefreshRecylerView(Context context) {
        super(context);
    }

    public RefreshRecylerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected InternalRecyclerView createRefreshableView(Context context, AttributeSet attrs) {
        InternalRecyclerView view = new InternalRecyclerView(context);
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && isReadyForPullEnd()) onReachEnd();
            }
        });
        return view;
    }

    @Override
    protected void addFooter(View footer) {
        mRefreshableView.addFooterView(footer);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    @Override
    protected void scrollToStart() {
        mRefreshableView.scrollToPosition(0);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRefreshableView.setLayoutManager(layoutManager);
    }

    private View mEmptyView;

    /** Shows the view as the last row of the list, in place of an earlier empty view. */
    public void setEmptyView(View emptyView) {
        if (mEmptyView != null) mRefreshableView.removeFooterView(mEmptyView);
        mEmptyView = emptyView;
        if (emptyView != null) mRefreshableView.addFooterView(emptyView);
    }

    public static class InternalRecyclerView extends HeaderRecyclerView {
        public InternalRecyclerView(Context context) {
            super(context);
        }

        public InternalRecyclerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
