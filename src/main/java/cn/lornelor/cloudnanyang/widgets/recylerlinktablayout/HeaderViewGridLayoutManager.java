package cn.lornelor.cloudnanyang.widgets.recylerlinktablayout;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid for a HeaderRecyclerView: header and footer views take the whole row; list rows take
 * getSpanSize(position) columns, where position counts the wrapped adapter's rows only.
 */
public class HeaderViewGridLayoutManager extends GridLayoutManager {

    public HeaderViewGridLayoutManager(Context context, int spanCount, final HeaderViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter == null) return 1;
                if (adapter.isHeader(position) || adapter.isFooter(position)) return getSpanCount();
                return HeaderViewGridLayoutManager.this.getSpanSize(position - adapter.getHeadersCount());
            }
        });
    }

    public int getSpanSize(int position) {
        return 1;
    }
}
