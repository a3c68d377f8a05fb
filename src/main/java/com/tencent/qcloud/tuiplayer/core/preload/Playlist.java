/*
 * Keeps the ordered PlayerModel list used for preloading and tells registered PlaylistListeners
 * after inserts, appends, range removals, full replacement and clears. The item list is
 * synchronized while the listener list is a plain ArrayList; replaceItems, setItem and
 * removeIndices change items without calling listeners.
 */
package com.tencent.qcloud.tuiplayer.core.preload;

import android.text.TextUtils;

import com.tencent.qcloud.tuiplayer.core.model.PlayerModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Playlist {

    private final List<PlayerModel>      items     = Collections.synchronizedList(new ArrayList<PlayerModel>());
    private final List<PlaylistListener> listeners = new ArrayList<>();

    /**
     * An index equal to size appends; a larger index does nothing and notifies no one.
     */
    public void insertItems(List<PlayerModel> models, int index) {
        if (index <= this.items.size()) {
            this.items.addAll(index, models);
            for (PlaylistListener listener : listeners) {
                listener.onInserted(this);
            }
        }
    }

    /**
     * Example: with 5 items, index 3 and 4 models, items 3 and 4 are removed, the 4 models are
     * inserted at 3, and the list ends with 7 items.
     */
    public void replaceItems(List<PlayerModel> models, int index) {
        int itemSize = this.items.size();
        if (index < itemSize) {
            int endIndex = index + models.size();
            if (endIndex > itemSize) {
                endIndex = itemSize;
            }
            this.items.subList(index, endIndex).clear();
            this.items.addAll(index, models);
        }
    }

    public void replaceAll(List<PlayerModel> models) {
        // clear() runs first, so listeners get onCleared before onReplaced.
        clear();
        this.items.addAll(models);
        for (PlaylistListener listener : listeners) {
            listener.onReplaced(this);
        }
    }

    public void removeRange(int fromIndex, int itemCount) {
        int toIndex = fromIndex + itemCount;
        // Ranges running past the end are skipped whole, not clipped: 5 items, fromIndex 3,
        // itemCount 3 gives toIndex 6 and nothing is removed.
        if (fromIndex >= this.items.size() || toIndex > this.items.size()) {
            return;
        }

        this.items.subList(fromIndex, toIndex).clear();

        for (PlaylistListener listener : listeners) {
            listener.onRemoved(this);
        }
    }

    public void setItem(PlayerModel playerModel, int index) {
        if (index < this.items.size()) {
            this.items.remove(index);
            this.items.add(index, playerModel);
        }
    }

    /**
     * Indices are turned into models before removal so earlier removals cannot shift later
     * indices; null or out-of-range indices are skipped.
     */
    public void removeIndices(List<Integer> indices) {
        int itemSize = this.items.size();
        List<PlayerModel> toRemove = new ArrayList<>();
        for (int i = 0; i < indices.size(); i++) {
            Integer integer = indices.get(i);
            if (integer != null && integer >= 0 && integer < itemSize) {
                PlayerModel model = this.items.get(integer);
                if (model != null && !toRemove.contains(model)) {
                    toRemove.add(model);
                }
            }
        }
        this.items.removeAll(toRemove);
    }

    public void appendAll(List<PlayerModel> models) {
        this.items.addAll(models);
        for (PlaylistListener listener : listeners) {
            listener.onInserted(this);
        }
    }

    public void clear() {
        this.items.clear();
        for (PlaylistListener listener : listeners) {
            listener.onCleared(this);
        }
    }

    /**
     * Indices past the end return null.
     */
    public PlayerModel getItem(int index) {
        if (index >= this.items.size()) {
            return null;
        }
        return this.items.get(index);
    }

    public void addListener(PlaylistListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public PlayerModel findByName(String name) {
        // Scans from the end, so the last item with a matching source key wins.
        for (int i = size() - 1; i >= 0; i--) {
            PlayerModel item = getItem(i);
            if (TextUtils.equals(item.getSourceKey(), name)) {
                return item;
            }
        }
        return null;
    }

    public int size() {
        return this.items.size();
    }
}
