package cn.lornelor.cloudnanyang.widgets.recylerlinktablayout;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves space rows apart: between items along a list's direction, and between columns and rows
 * of a grid. With includeEdge (the default) the outer edges get the space too.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean includeEdge;

    public SpaceItemDecoration(int space) {
        this(space, true);
    }

    public SpaceItemDecoration(int space, boolean includeEdge) {
        this.space = space;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) lm;
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = grid.getSpanCount();
            if (lp.getSpanSize() == spanCount) return;
            int column = lp.getSpanIndex();
            if (includeEdge) {
                outRect.left = space - column * space / spanCount;
                outRect.right = (column + 1) * space / spanCount;
            } else {
                outRect.left = column * space / spanCount;
                outRect.right = space - (column + 1) * space / spanCount;
            }
            outRect.bottom = space;
            return;
        }
        boolean horizontal = lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
        boolean first = position == 0;
        boolean last = position == state.getItemCount() - 1;
        if (horizontal) {
            outRect.left = first && includeEdge ? space : 0;
            outRect.right = !last || includeEdge ? space : 0;
        } else {
            outRect.top = first && includeEdge ? space : 0;
            outRect.bottom = !last || includeEdge ? space : 0;
        }
    }
}
