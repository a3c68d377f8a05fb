/*
 * Fills in RefreshBase's hooks for any HeaderRecyclerView subclass, which only supplies the
 * concrete view through newRecyclerView. The edge checks ask the list whether it can scroll
 * further up or down, the load-more footer becomes the last footer row, and a scroll listener
 * reports reaching the end.
 */
package cn.lornelor.cloudnanyang.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

/**
 * Pull-to-refresh list whose refreshable view is a HeaderRecyclerView of the subclass's own type T;
 * the load-more footer is its last footer row, and scrolling to the end loads more.
 */
public abstract class RefreshHeaderRecyclerBase<T extends HeaderRecyclerView> extends RefreshBase<T> {

    protected RefreshHeaderRecyclerBase(Context context) {
        super(context);
    }

    protected RefreshHeaderRecyclerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A new, empty T; called from the RefreshBase constructor. */
    protected abstract T newRecyclerView(Context context);

    @Override
    protected T createRefreshableView(Context context, AttributeSet attrs) {
        T view = newRecyclerView(context);
        // Only downward content scrolls (dy > 0) that leave the list unable to scroll further
        // report the end, so a list too short to scroll relies on the upward drag handled in
        // RefreshBase.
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
        // Called from the RefreshBase constructor after createRefreshableView has returned, so
        // mRefreshableView is already set.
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
        // Position 0 is the wrapper's first row, which is the first header if any.
        mRefreshableView.scrollToPosition(0);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRefreshableView.setLayoutManager(layoutManager);
    }
}
