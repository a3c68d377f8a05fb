/*
 * Plugs a plain ListView into RefreshBase: the list is created in code from the context alone, its
 * scroll callback reports the end, and the edge checks use canScrollVertically.
 */
package cn.lornelor.cloudnanyang.widgets.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull-to-refresh ListView; the load-more footer is a list footer, and scrolling to the last row
 * loads more.
 */
public class RefreshListView extends RefreshBase<ListView> {

    public RefreshListView(Context context) {
        super(context);
    }

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The end counts as reached when the last visible row is the last row, footer
                // included, e.g. first 8 + visible 4 >= total 12. The first > 0 condition keeps a
                // list that fits on screen, or sits at its top, from reporting it.
                if (total > 0 && first + visible >= total && first > 0) onReachEnd();
            }
        });
        return listView;
    }

    @Override
    protected void addFooter(View footer) {
        // The footer is added as selectable so its click listener can retry a failed load.
        mRefreshableView.addFooterView(footer, null, true);
    }

    @Override
    protected boolean isReadyForPullStart() {
        return !mRefreshableView.canScrollVertically(-1);
    }

    @Override
    protected boolean isReadyForPullEnd() {
        return !mRefreshableView.canScrollVertically(1);
    }

    public void setAdapter(ListAdapter adapter) {
        mRefreshableView.setAdapter(adapter);
    }
}
