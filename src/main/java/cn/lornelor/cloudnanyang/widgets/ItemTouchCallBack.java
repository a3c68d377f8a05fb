/*
 * ItemTouchHelper callback that only reports gestures: it picks the drag directions from the
 * layout manager and forwards each move, as adapter positions, to the registered listener, which
 * must reorder the data and notify the adapter itself.
 */
package cn.lornelor.cloudnanyang.widgets;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets grid or list items be dragged to a new place; moves go to the OnItemTouchListener.
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {
    public interface OnItemTouchListener {
        void onMove(int fromPosition, int toPosition);

        void onSwiped(int adapterPosition);
    }

    private OnItemTouchListener mListener;

    public void setOnItemTouchListener(OnItemTouchListener listener) {
        mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grids drag in all four directions, lists only up and down; the swipe flags are 0, so no
        // swipe gesture is enabled.
        int drag = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        if (mListener != null) mListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was accepted even with no listener set, so
        // it keeps tracking the drag.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (mListener != null) mListener.onSwiped(viewHolder.getAdapterPosition());
    }
}
