/*
 * Turns play sources into short-video pages. Each source maps to a view type: -1 vod, -2 live, -3
 * custom, or the source's own non-negative extended type, recorded against its base type. A new
 * item view is built with a layer manager, a display view from the matching strategy, and listener
 * callbacks that add layers. Bound views are tracked by adapter position so getVideoView can
 * return them. postRunnable queues work that runs when that position is next bound. Recycling
 * drops a position's view, and detaching destroys all tracked views and drops pending work.
 */
package player.shortvideo.ui;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.base.util.LiteavLog;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerLiveStrategy;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUILiveSource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUILayerManger;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.live.TUILiveLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.core.tools.TUIPlayerLog;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoItemView;
import com.tencent.qcloud.tuiplayer.shortvideo.ui.view.TUIShortVideoListener;

import java.util.HashMap;
import java.util.Map;

public class ShortVideoAdapter extends BaseShortVideoAdapter<TUIPlaySource, ShortVideoAdapter.ItemViewHolder> {

    private static final String TAG = "TUIShortVideoAdapter";

    // Interface for handling item click events
    public interface ItemClickListener {
        void onItemClick(TUIPlaySource source, int index);
    }

    /**
     * One runnable per position; posting again for the same position replaces the earlier one.
     */
    private final SparseArray<Runnable>     pendingRunnables = new SparseArray<>();
    /**
     * Keyed by the adapter position at bind time; a position not bound now returns null.
     */
    private final SparseArray<TUIBaseVideoView> videoViews       = new SparseArray<>();
    private ItemClickListener               itemClickListener;
    /**
     * Default vod and live strategies; the setters replace them only for views created afterwards.
     */
    private TUIPlayerVodStrategy            vodStrategy      = new TUIPlayerVodStrategy.Builder().build();
    private TUIPlayerLiveStrategy           liveStrategy     = new TUIPlayerLiveStrategy.Builder().build();
    // Maps an extended view type to its base page type
    private final Map<Integer, Integer>     extViewTypes     = new HashMap<>();

    public TUIBaseVideoView getVideoView(int position) {
        return videoViews.get(position);
    }

    @Override
    ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Filled by getItemViewType; a type missing from the map is already a base type and is
        // used as is.
        Integer extViewType = extViewTypes.get(viewType);
        if (null == extViewType) {
            extViewType = viewType;
        }
        return new ItemViewHolder(ItemViewHolder.createItemView(parent, viewType, extViewType,
                listener, vodStrategy, liveStrategy));
    }

    @Override
    public int getItemViewType(int position) {
        TUIPlaySource source = items.get(position);
        // -1: vod, -2: live, -3: custom
        int viewType;
        if (source instanceof TUIVideoSource) {
            viewType = -1;
        } else if (source instanceof TUILiveSource) {
            viewType = -2;
        } else {
            viewType = -3;
        }
        // A live source with extended type 7 maps 7 to -2 and returns 7. If two bases share a
        // type, the last one written wins.
        if (source.getExtViewType() >= 0) {
            int extViewType = source.getExtViewType();
            extViewTypes.put(source.getExtViewType(), viewType);
            viewType = extViewType;
        }
        return  viewType;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Destroys every tracked view when the list leaves its RecyclerView.
        releaseVideoViews();
    }

    public void clearPendingRunnables() {
        pendingRunnables.clear();
    }

    public void setVodStrategy(TUIPlayerVodStrategy strategy) {
        this.vodStrategy = strategy;
    }

    public void setLiveStrategy(TUIPlayerLiveStrategy strategy) {
        this.liveStrategy = strategy;
    }

    @Override
    void bindItemViewHolder(ItemViewHolder holder, TUIPlaySource source, int position) {
        // Captured at bind time; the click handler reads the current position when tapped.
        int adapterPosition = holder.getAdapterPosition();
        TUIBaseVideoView videoView = (TUIBaseVideoView) holder.itemView;
        // Forward item clicks to the item click listener
        videoView.setOnClickListener(new View.OnClickListener() {
            // Reads the position at tap time, so a holder moved by later inserts or removals
            // reports its new index.
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    int clickPosition = holder.getAdapterPosition();
                    // NO_POSITION means the holder is being removed; a stale position past the
                    // list end is ignored too.
                    if (clickPosition == RecyclerView.NO_POSITION || clickPosition >= items.size()) {
                        return;
                    }
                    TUIPlaySource source = items.get(clickPosition);
                    itemClickListener.onItemClick(source, clickPosition);
                }
            }
        });
        videoView.bindVideoModel(source);
        // Tracked before running the pending work, so a posted runnable can already fetch this
        // view by position.
        videoViews.put(adapterPosition, videoView);
        runPendingRunnable(adapterPosition);
        TUIPlayerLog.i(TAG, "onBindViewHolder:" + adapterPosition);
    }

    /**
     * Each tracked view gets onViewDestroyed before both maps are cleared.
     */
    public void releaseVideoViews() {
        for (int i = 0; i < videoViews.size(); i++) {
            TUIBaseVideoView videoView = videoViews.valueAt(i);
            if (videoView != null) {
                videoView.onViewDestroyed();
            }
        }
        clearPendingRunnables();
        videoViews.clear();
    }

    @Override
    public void onViewRecycled(@NonNull ItemViewHolder holder) {
        super.onViewRecycled(holder);
        ((TUIBaseVideoView) holder.itemView).onViewRecycled();
        int adapterPosition = holder.getAdapterPosition();
        // Removes the entry under the holder's current adapter position.
        videoViews.remove(holder.getAdapterPosition());
        TUIPlayerLog.i(TAG, "onViewRecycled:" + adapterPosition);
    }

    /**
     * Runs a posted runnable at most once, then discards it.
     */
    private void runPendingRunnable(int position) {
        Runnable runnable = pendingRunnables.get(position);
        if (runnable != null) {
            runnable.run();
            pendingRunnables.remove(position);
        }
    }

    public void postRunnable(int position, Runnable runnable) {
        pendingRunnables.put(position, runnable);
    }

    public static class ItemViewHolder extends VideoViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * pageType picks the display view and the listener callback; viewType is what the listener
         * receives. Vod pages get both the vod and item layer callbacks, and live pages get the
         * live one. Any other pageType gets the custom callback and is logged unless it is -3. The
         * layer manager is built with the vod strategy for every page type.
         */
        static View createItemView(ViewGroup parent, int viewType, int pageType,
                                   TUIShortVideoListener listener,
                                   TUIPlayerVodStrategy vodStrategy,
                                   TUIPlayerLiveStrategy liveStrategy) {
            TUIPlayerLog.v(TAG, "start createShortVideoItemView, viewType:" + viewType);
            TUIBaseVideoView view = new TUIShortVideoItemView(parent.getContext());
            TUILayerManger tuiLayerManger = new TUILayerManger(parent.getContext(), vodStrategy);
            tuiLayerManger.bindVideoView(view);
            // The strategy's display factory is used when set, otherwise the default display view;
            // custom pages create no display view here.
            if (pageType == -1) {
                if (vodStrategy.getDisplayViewFactory() != null) {
                    LiteavLog.i(TAG, "start use user's mDisplayViewFactory");
                    view.createDisplayView(vodStrategy.getDisplayViewFactory().createDisplayView());
                } else {
                    view.createDisplayView();
                }
            } else if (pageType == -2) {
                if (liveStrategy.getDisplayViewFactory() != null) {
                    LiteavLog.i(TAG, "start use user's mDisplayViewFactory");
                    view.createDisplayView(liveStrategy.getDisplayViewFactory().createDisplayView());
                } else {
                    view.createDisplayView();
                }
            }
            if (listener != null) {
                if (pageType == -1) {
                    listener.onCreateVodLayer(new TUIVodLayerManager(tuiLayerManger), viewType);
                    listener.onCreateItemLayer(tuiLayerManger, viewType);
                } else if (pageType == -2) {
                    listener.onCreateLiveLayer(new TUILiveLayerManager(tuiLayerManger), viewType);
                } else {
                    if (pageType != -3) {
                        TUIPlayerLog.e(TAG,
                                "pageType catch miss, please check pageType code, pageType:"
                                        + pageType  + ",viewType:" + viewType);
                    }
                    listener.onCreateCustomLayer(
                            new TUICustomLayerManager(tuiLayerManger), viewType);
                }
            }
            return view;
        }
    }
}
