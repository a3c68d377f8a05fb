/*
 * Base RecyclerView adapter holding a list of play sources. Subclasses create and bind the view
 * holders through two package-private abstract methods. Each list mutator locks a private object
 * and sends its change notification inside the lock. Out-of-range insert, remove and replace
 * requests are logged instead of applied. getItemCount and onBindViewHolder read the list without
 * the lock, and getItems hands out the live list itself.
 */
package player.shortvideo.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseShortVideoAdapter<T extends TUIPlaySource, K extends VideoViewHolder>
        extends RecyclerView.Adapter<K> {

    // Object for thread synchronization
    private final Object                 lock  = new Object();
    /**
     * Set through setListener and read by subclasses when they build item views.
     */
    protected TUIShortVideoListener      listener;
    /**
     * Package-private, so ShortVideoAdapter reads it directly outside the lock.
     */
    List<T>                              items = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        bindItemViewHolder(holder, items.get(position), position);
    }

    /**
     * Final, so every subclass builds holders only through createItemViewHolder.
     */
    @Override
    public final K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        parent.getContext();
        return createItemViewHolder(parent, viewType);
    }

    abstract void bindItemViewHolder(K holder, T source, int position);

    abstract K createItemViewHolder(ViewGroup parent, int viewType);

    // Method to set items and notify the adapter
    public void setItems(List<T> items) {
        // Refills the existing list instead of replacing it, so references taken from getItems
        // stay current.
        synchronized (lock) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Method to append items and notify the adapter
    public void appendItems(List<T> newItems) {
        // A null list is ignored. Appending to an empty list refreshes everything; otherwise only
        // the new range is announced.
        synchronized (lock) {
            if (newItems != null) {
                int previousSize = getItemCount();
                int itemCount = newItems.size();
                items.addAll(newItems);
                if (previousSize > 0) {
                    notifyItemRangeInserted(previousSize, itemCount);
                } else {
                    notifyDataSetChanged();
                }
            }
        }
    }

    // Method to remove items by indices and notify the adapter
    public void removeItemsByIndex(List<Integer> indices) {
        // Items are collected first and removed after, so earlier removals cannot shift later
        // indices. removeAll drops every element equal to a collected one.
        synchronized (lock) {
            int currentItemCount = getItemCount();
            // Ensure the indices are valid
            List<TUIPlaySource> removeData = new ArrayList<>();
            // Sorts the caller's list in place.
            Collections.sort(indices);
            for (int i = 0; i < indices.size(); i++) {
                Integer time = indices.get(i);
                // Null, negative and out-of-range indices are skipped rather than failing the
                // whole call.
                if (time == null || time < 0 || time >= currentItemCount) {
                    continue;
                }
                TUIPlaySource item = items.get(time);
                if (item != null && !removeData.contains(item)) {
                    removeData.add(item);
                }
            }
            items.removeAll(removeData);
            // Refreshes the whole list, as the removed positions need not be contiguous.
            notifyDataSetChanged();
        }
    }

    // Method to insert items and notify the adapter
    public void insertItems(List<T> models, int startIndex) {
        synchronized (lock) {
            // A startIndex equal to the size appends at the end.
            if (models != null && startIndex <= getItemCount()) {
                int itemCount = models.size();
                items.addAll(startIndex, models);
                notifyItemRangeInserted(startIndex, itemCount);
            } else {
                LiteavLog.e("TUIBaseAdapter", "insertModels startIndex out of range or models is null");
            }
        }
    }

    // Method to remove items and notify the adapter
    public void removeItems(int startIndex, int count) {
        synchronized (lock) {
            // Clipped to the list end: removing 5 from index 3 of 6 items clears just 3.
            int endIndex = startIndex + count;
            int currentItemCount = getItemCount();
            if (endIndex > currentItemCount) {
                endIndex = currentItemCount;
            }
            if (startIndex < currentItemCount) {
                items.subList(startIndex, endIndex).clear();
                // Notifies only the items actually cleared, clipped at the list end.
                notifyItemRangeRemoved(startIndex, endIndex - startIndex);
            } else {
                LiteavLog.e("TUIBaseAdapter", "removeModels startIndex out of range");
            }
        }
    }

    // Method to replace a range of items and notify the adapter
    public void replaceItems(List<T> models, int startIndex) {
        // Replacing past the end grows the list. With 5 items and 3 models at index 3, end clips
        // to 5 and 2 items are cleared and 3 inserted. That notifies changed(3,2) then
        // inserted(5,1).
        synchronized (lock) {
            int currentItemCount = getItemCount();
            int replaceCount = models.size();
            int endIndex = startIndex + replaceCount;
            if (startIndex < currentItemCount) {
                if (endIndex > currentItemCount) {
                    endIndex = currentItemCount;
                }
                // Remove the items to be replaced and insert the new items
                items.subList(startIndex, endIndex).clear();
                items.addAll(startIndex, models);
                // Only the part that ran past the old end is new.
                notifyItemRangeChanged(startIndex, endIndex - startIndex);
                if (startIndex + replaceCount > endIndex) {
                    notifyItemRangeInserted(endIndex, startIndex + replaceCount - endIndex);
                }
            } else {
                LiteavLog.e("TUIBaseAdapter", "replaceRangeData startIndex out of range");
            }
        }
    }

    public void replaceItem(T source, int index) {
        synchronized (lock) {
            // Only the upper bound is checked; an index equal to the size is logged.
            if (index < getItemCount()) {
                items.remove(index);
                items.add(index, source);
                notifyItemChanged(index);
            } else {
                LiteavLog.e("TUIBaseAdapter", "replaceData index out of range");
            }
        }
    }

    public void setListener(TUIShortVideoListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list, not a copy, so callers see and can change adapter state.
     */
    public List<T> getItems() {
        return items;
    }
}
