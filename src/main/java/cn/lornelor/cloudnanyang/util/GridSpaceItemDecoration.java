/*
 * Computes per-item spacing for a grid or staggered-grid RecyclerView. getItemOffsets finds each
 * decorated item's column, then either gives outer columns an edge margin and splits the inner gap
 * between neighbours, or spreads one spacing value across the columns. The constructor copies one
 * number into all three spacing fields, the setters adjust them, and the chainable range methods
 * choose how many leading and trailing adapter positions get no offsets.
 */
package cn.lornelor.cloudnanyang.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpanCount;
    private int mSpacing;
    private int mHengSpacing;
    private int mShuSpacing;
    private int mStartFromSize;
    /**
     * Defaults to 1, so the last adapter position is excluded unless setEndFromSize or
     * setNoShowSpace changes it.
     */
    private int mEndFromSize = 1;
    private boolean mIncludeEdge;
    private boolean showFirst = false;

    public GridSpaceItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.mSpanCount = spanCount;
        this.mSpacing = spacing;
        this.mIncludeEdge = includeEdge;
        this.mHengSpacing = spacing;
        this.mShuSpacing = spacing;
    }

    public GridSpaceItemDecoration(int spanCount, int spacing) {
        this(spanCount, spacing, true);
    }

    public void setShowFirst(boolean showFirst) {
        this.showFirst = showFirst;
    }

    public void setmSpacing(int spacing) {
        this.mSpacing = spacing;
    }

    public void setmHengSpacing(int mHengSpacing) {
        this.mHengSpacing = mHengSpacing;
    }

    public void setmShuSpacing(int mShuSpacing) {
        this.mShuSpacing = mShuSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int count = state.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);
        // Only positions from mStartFromSize up to (itemCount - 1 - mEndFromSize) get offsets;
        // with 10 items and the defaults, positions 0 to 8 are decorated and position 9 gets
        // nothing from this decoration.
        if (position >= mStartFromSize && position <= (count - mEndFromSize)) {
            int p = position - mStartFromSize;
            int column = p % mSpanCount;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                // Staggered layouts do not fill spans in position order, so the span index from
                // the layout params replaces the position-based column.
                column = ((StaggeredGridLayoutManager.LayoutParams) layoutParams).getSpanIndex();
            }
            // Outer sides get mSpacing and each inner side half of mShuSpacing, so neighbours end
            // up mShuSpacing apart; with 3 spans, spacing 20 and mShuSpacing 10, columns get
            // left/right 20/5, 5/5 and 5/20.
            if (mIncludeEdge) {
                if (column == 0) {
                    outRect.left = mSpacing;
                } else {
                    outRect.left = mShuSpacing / 2;
                }
                if (column == mSpanCount - 1) {
                    outRect.right = mSpacing;
                } else {
                    outRect.right = mShuSpacing / 2;
                }
                if (showFirst && p < mSpanCount) {
                    outRect.top = mHengSpacing;
                }
                outRect.bottom = mHengSpacing;
            } else {
                // Integer math; with 3 spans and 30 for both spacings, columns get left/right
                // 0/20, 10/10 and 20/0, leaving the outer edges bare.
                outRect.left = mHengSpacing * column / mSpanCount;
                outRect.right = mSpacing - (column + 1) * mSpacing / mSpanCount;
                // Every row but the first gets a top gap, and this branch sets no bottom.
                if (p >= mSpanCount) {
                    outRect.top = mHengSpacing;
                }
            }
        }
    }

    public GridSpaceItemDecoration setStartFrom(int startFrom) {
        this.mStartFromSize = startFrom;
        return this;
    }

    public GridSpaceItemDecoration setEndFromSize(int endFromSize) {
        mEndFromSize = endFromSize;
        return this;
    }

    public GridSpaceItemDecoration setNoShowSpace(int startFromSize, int endFromSize) {
        mStartFromSize = startFromSize;
        mEndFromSize = endFromSize;
        return this;
    }
}
