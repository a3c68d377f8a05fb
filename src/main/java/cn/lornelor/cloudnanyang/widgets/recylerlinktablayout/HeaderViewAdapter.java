/*
 * Maps each wrapper position to a header, an inner row or a footer: headers take the positions
 * below the header count, inner rows follow shifted by it, and footers fill the rest. Fixed rows
 * get their own view types in a reserved negative range and are shown in an empty FrameLayout
 * holder, into which bindFixed moves the real view. Change events from the inner adapter arrive
 * through mObserver and are passed on with the header offset, and holder lifecycle calls reach the
 * inner adapter only for its own rows.
 */
package cn.lornelor.cloudnanyang.widgets.recylerlinktablayout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

/**
 * Wraps the list adapter of a HeaderRecyclerView: header views come first, then the wrapped
 * adapter's rows, then footer views. Positions the wrapped adapter reports are shifted by the
 * header count.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class HeaderViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Header types are TYPE_HEADER plus position and footer types are TYPE_FOOTER plus footer
    // index, so each fixed row gets its own type and holder, far below ordinary zero-based types.
    private static final int TYPE_HEADER = Integer.MIN_VALUE / 2;
    private static final int TYPE_FOOTER = TYPE_HEADER + 100000;

    // These are the same list objects as the owning HeaderRecyclerView's; this adapter only reads
    // them.
    private final List<View> mHeaders;
    private final List<View> mFooters;
    private RecyclerView.Adapter mAdapter;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            // Counts and positions come straight from the lists and the inner adapter, so a full
            // change needs no translation.
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            // Shifts past the headers; e.g. inner position 3 with 2 headers is row 5 here.
            notifyItemRangeChanged(start + mHeaders.size(), count);
        }

        @Override
        public void onItemRangeChanged(int start, int count, Object payload) {
            notifyItemRangeChanged(start + mHeaders.size(), count, payload);
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            notifyItemRangeInserted(start + mHeaders.size(), count);
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            notifyItemRangeRemoved(start + mHeaders.size(), count);
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            // A move is passed on as a full change rather than a shifted move.
            notifyDataSetChanged();
        }
    };

    public HeaderViewAdapter(List<View> headers, List<View> footers) {
        mHeaders = headers;
        mFooters = footers;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregisters from the old adapter so its later changes no longer reach this wrapper.
        if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
        mAdapter = adapter;
        if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
        notifyDataSetChanged();
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return mAdapter;
    }

    public int getHeadersCount() {
        return mHeaders.size();
    }

    public int getFootersCount() {
        return mFooters.size();
    }

    private int innerCount() {
        // With no inner adapter, only headers and footers are counted.
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    public boolean isHeader(int position) {
        return position < mHeaders.size();
    }

    public boolean isFooter(int position) {
        // E.g. with 2 headers and 10 inner rows, positions 12 and up are footers.
        return position >= mHeaders.size() + innerCount();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + innerCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) return TYPE_HEADER + position;
        // The footer index is the position minus headers and inner rows; with 2 headers and 10
        // rows, position 13 is footer 1.
        if (isFooter(position)) return TYPE_FOOTER + position - mHeaders.size() - innerCount();
        return mAdapter.getItemViewType(position - mHeaders.size());
    }

    @Override
    public long getItemId(int position) {
        // Fixed rows report no stable id.
        if (isHeader(position) || isFooter(position)) return RecyclerView.NO_ID;
        return mAdapter.getItemId(position - mHeaders.size());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type in the fixed range gets a blank full-width frame; the real view is added at
        // bind time, so the holder shows whichever view its type stands for.
        if (viewType >= TYPE_HEADER && viewType < TYPE_FOOTER + 100000) {
            FrameLayout holderView = new FrameLayout(parent.getContext());
            holderView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(holderView) {
            };
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    /** Puts the header or footer view of this position into the holder's frame. */
    private void bindFixed(RecyclerView.ViewHolder holder, int position) {
        View view = isHeader(position) ? mHeaders.get(position) : mFooters.get(position - mHeaders.size() - innerCount());
        FrameLayout frame = (FrameLayout) holder.itemView;
        // Rebinding a frame that already holds its view does nothing, so the view stays in place.
        if (frame.getChildCount() == 1 && frame.getChildAt(0) == view) return;
        frame.removeAllViews();
        // A view can have only one parent, so it is taken out of any earlier frame first;
        // otherwise addView would throw.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Width always fills the frame; height comes from the view's own params, or wraps content
        // when it has none.
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                lp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : lp.height));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position) || isFooter(position)) bindFixed(holder, position);
        else mAdapter.onBindViewHolder(holder, position - mHeaders.size());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (isHeader(position) || isFooter(position)) bindFixed(holder, position);
        else mAdapter.onBindViewHolder(holder, position - mHeaders.size(), payloads);
    }

    private boolean isFixed(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        // Same range test as onCreateViewHolder uses.
        return type >= TYPE_HEADER && type < TYPE_FOOTER + 100000;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (isFixed(holder)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // In a staggered grid, fixed rows span all columns.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        } else if (mAdapter != null) {
            mAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Fixed holders are never passed to the inner adapter, which did not create them.
        if (!isFixed(holder) && mAdapter != null) mAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (!isFixed(holder) && mAdapter != null) mAdapter.onViewRecycled(holder);
    }
}
