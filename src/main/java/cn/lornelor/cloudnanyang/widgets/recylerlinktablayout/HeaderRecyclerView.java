/*
 * Keeps two view lists shared with one HeaderViewAdapter, which is installed as the real adapter
 * at construction and never replaced. setAdapter only swaps the adapter wrapped inside it. The add
 * and remove methods edit the shared lists and then tell the wrapper to rebind everything. A
 * LinearLayoutManager is set when none is given, and GridLayoutManagers get a span lookup that
 * widens fixed rows.
 */
package cn.lornelor.cloudnanyang.widgets.recylerlinktablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with header and footer views around the adapter's rows. getAdapter() returns the
 * HeaderViewAdapter that wraps the adapter given to setAdapter, so adapter positions count the
 * headers.
 */
public class HeaderRecyclerView extends RecyclerView {
    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    /**
     * The wrapper holds these same list objects, so edits here are seen by it at once.
     */
    private final HeaderViewAdapter mWrapper = new HeaderViewAdapter(mHeaders, mFooters);

    public HeaderRecyclerView(Context context) {
        this(context, null);
    }

    public HeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) setLayoutManager(new LinearLayoutManager(context));
        // super.setAdapter installs the wrapper directly, bypassing the override that would only
        // set the inner adapter.
        super.setAdapter(mWrapper);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Passing the wrapper itself is ignored, so it can never wrap itself.
        if (adapter == mWrapper) return;
        mWrapper.setAdapter(adapter);
    }

    /** A plain GridLayoutManager gets the header and footer rows the full width. */
    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        // A HeaderViewGridLayoutManager is left as given; any other grid has its lookup replaced
        // before the layout manager is set.
        if (layout instanceof GridLayoutManager && !(layout instanceof HeaderViewGridLayoutManager)) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Fixed rows take every span; e.g. with 3 spans and 1 header, position 0 gets
                    // 3 and position 1 asks the earlier lookup, which receives wrapper positions,
                    // headers included.
                    return mWrapper.isHeader(position) || mWrapper.isFooter(position) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
        super.setLayoutManager(layout);
    }

    public void addHeaderView(View view) {
        addHeaderView(view, mHeaders.size());
    }

    /** Puts the header at the given index among the headers. */
    public void addHeaderView(View view, int index) {
        // null and duplicates are ignored; an index past the end appends.
        if (view == null || mHeaders.contains(view)) return;
        mHeaders.add(Math.min(index, mHeaders.size()), view);
        // A whole-list refresh is used because every later position shifts by one.
        mWrapper.notifyDataSetChanged();
    }

    public void removeHeaderView(View view) {
        if (mHeaders.remove(view)) mWrapper.notifyDataSetChanged();
    }

    public boolean isHeaderView(View view) {
        return mHeaders.contains(view);
    }

    public int getHeadersCount() {
        return mHeaders.size();
    }

    public void addFooterView(View view) {
        // Footers always append; null and duplicates are ignored.
        if (view == null || mFooters.contains(view)) return;
        mFooters.add(view);
        mWrapper.notifyDataSetChanged();
    }

    public void removeFooterView(View view) {
        if (mFooters.remove(view)) mWrapper.notifyDataSetChanged();
    }

    public int getFootersCount() {
        return mFooters.size();
    }
}
