/*
 * Gives grid items equal-width column gaps and row gaps, and paints the gaps in one color beneath
 * the items. Values come only through Builder, whose setters take a pixel size or a dimen resource
 * id. getItemOffsets sets the space; onDraw reads it back from the layout manager and fills it.
 */
package cn.lornelor.cloudnanyang.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的间隔：列与列之间 horizontalSpan，行与行之间 verticalSpan，间隔填充颜色；
 * showLastLine 为 false 时最后一行下方不留间隔
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpan;
    private final int verticalSpan;
    private final boolean showLastLine;
    /**
     * Color stays 0, fully transparent, unless setColorResource is called, and onDraw then skips
     * painting.
     */
    private final Paint paint = new Paint();

    private GridItemDecoration(Builder builder) {
        horizontalSpan = builder.horizontalSpan;
        verticalSpan = builder.verticalSpan;
        showLastLine = builder.showLastLine;
        paint.setColor(builder.color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Items without an adapter position, such as ones being removed, get no offsets.
        if (position < 0) {
            return;
        }
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        // Column and row come from the position alone, so this holds only when every item takes
        // exactly one span.
        int column = position % spanCount;
        // With 7 items in 3 columns, the last row index is (7 - 1) / 3 = 2: position 6 is in it
        // and position 5 is not.
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        // 每列分摊左右间隔，使各列宽度相同
        outRect.left = column * horizontalSpan / spanCount;
        // With horizontalSpan 30 and 3 columns, left/right are 0/20, 10/10 and 20/0. Each column
        // gives up 20 px, and neighbors add up to 20 + 10 = 30 px between them.
        outRect.right = horizontalSpan - (column + 1) * horizontalSpan / spanCount;
        outRect.bottom = lastRow && !showLastLine ? 0 : verticalSpan;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Alpha 0 means no color was set, so the loop is skipped.
        if (paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            // The offsets are read back per child, so the painted strips match exactly the space
            // getItemOffsets reserved, the shortened last row included.
            parent.getLayoutManager().calculateItemDecorationsForChild(child, offsets);
            // The bottom strip is widened by the side offsets so the corners where gaps cross are
            // filled too. The right and left strips follow at item height.
            c.drawRect(child.getLeft() - offsets.left, child.getBottom(), child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
            c.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
        }
    }

    private static int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as one column, which makes both side offsets 0.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    /**
     * Collects sizes, color and the last-line flag. Unset values stay 0 or false: no gaps, a
     * transparent color, and no space under the last row.
     */
    public static class Builder {
        private final Context context;
        private int horizontalSpan;
        private int verticalSpan;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * span 为 dimen 资源 id，或直接给出的像素值
         */
        public Builder setHorizontalSpan(int span) {
            horizontalSpan = size(span);
            return this;
        }

        public Builder setVerticalSpan(int span) {
            verticalSpan = size(span);
            return this;
        }

        public Builder setColorResource(int colorRes) {
            // Resolves the color once at build time through the Builder's context.
            color = context.getResources().getColor(colorRes);
            return this;
        }

        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }

        private int size(int span) {
            // 资源 id 的高 8 位是包 id（应用为 0x7f），像素值不会这么大
            return (span >>> 24) != 0 ? context.getResources().getDimensionPixelSize(span) : span;
        }
    }
}
