// Stand-in for HeaderViewAdapter (com.donkingliang.headerviewadapter.view.HeaderRecyclerView): a RecyclerView
// that wraps its adapter so header views come before the rows and footer views after them.
package com.donkingliang.headerviewadapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class HeaderRecyclerView extends RecyclerView {
    /** Each header/footer view gets its own view type, from FIXED_TYPE up, so holders never swap views. */
    private static final int FIXED_TYPE = 0x40000000;

    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();
    private final Map<View, Integer> fixedTypes = new IdentityHashMap<>();
    private Wrapper wrapper;

    public HeaderRecyclerView(Context context) {
        super(context);
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapper = adapter == null ? null : new Wrapper(adapter);
        super.setAdapter(wrapper);
    }

    public void addHeaderView(View view) {
        headers.add(view);
        changed();
    }

    public void addFooterView(View view) {
        footers.add(view);
        changed();
    }

    public boolean removeFooterView(View view) {
        boolean removed = footers.remove(view);
        if (removed) changed();
        return removed;
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public int getFootersCount() {
        return footers.size();
    }

    private int typeOf(View view) {
        Integer type = fixedTypes.get(view);
        if (type == null) {
            type = FIXED_TYPE + fixedTypes.size();
            fixedTypes.put(view, type);
        }
        return type;
    }

    private View viewOfType(int type) {
        for (Map.Entry<View, Integer> e : fixedTypes.entrySet()) {
            if (e.getValue() == type && (headers.contains(e.getKey()) || footers.contains(e.getKey()))) return e.getKey();
        }
        return null;
    }

    private void changed() {
        if (wrapper != null) wrapper.notifyDataSetChanged();
    }

    private class Wrapper extends Adapter<ViewHolder> {
        private final Adapter inner;

        Wrapper(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start + headers.size(), count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start + headers.size(), count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start + headers.size(), count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start + headers.size(), count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headers.size() + inner.getItemCount() + footers.size();
        }

        @Override
        public int getItemViewType(int position) {
            int rows = inner.getItemCount();
            if (position < headers.size()) return typeOf(headers.get(position));
            if (position >= headers.size() + rows) return typeOf(footers.get(position - headers.size() - rows));
            return inner.getItemViewType(position - headers.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View fixed = viewType >= FIXED_TYPE ? viewOfType(viewType) : null;
            if (fixed == null) return inner.onCreateViewHolder(parent, viewType);
            if (fixed.getParent() instanceof ViewGroup) ((ViewGroup) fixed.getParent()).removeView(fixed);
            return new ViewHolder(fixed) {
            };
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            int row = position - headers.size();
            if (row >= 0 && row < inner.getItemCount()) inner.onBindViewHolder(holder, row);
        }
    }
}
