/*
 * Supplies banner pages as a RecyclerView adapter: subclasses give the layout for a view type,
 * create the holder and bind one item. When looping is on and there are at least two items, the
 * adapter reports many times the real count. Every adapter position is folded back to a real index
 * through BannerUtils.getRealPosition before view-type lookup and binding, so subclasses only ever
 * see indexes inside mList.
 */
package cn.lornelor.cloudnanyang.widgets.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.widgets.bannerview.utils.BannerUtils;

/**
 * Page adapter of a BannerViewPager: pages are inflated from getLayoutId and bound through onBind.
 * A looping adapter repeats the items many times so the pager can keep moving in both directions.
 */
public abstract class BaseBannerAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> {
    /**
     * Number of copies of the item list reported in loop mode; with 3 items the pager sees 30000
     * positions.
     */
    static final int LOOP_REPEAT = 10000;
    protected List<T> mList = new ArrayList<>();
    protected boolean isCanLoop;

    public void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    public boolean isCanLoop() {
        return isCanLoop;
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        // Skips the copy when handed the adapter's own list, since clearing it first would empty
        // the source; a null list leaves the adapter empty, and the notify runs in every case.
        if (list != mList) {
            mList.clear();
            if (list != null) mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getListSize() {
        return mList.size();
    }

    boolean loops() {
        // A single item never loops, so its count stays 1 even with looping on.
        return isCanLoop && mList.size() > 1;
    }

    @Override
    public int getItemCount() {
        return loops() ? mList.size() * LOOP_REPEAT : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(BannerUtils.getRealPosition(isCanLoop, position, mList.size()));
    }

    protected int getViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int real = BannerUtils.getRealPosition(isCanLoop, position, mList.size());
        onBind(holder, mList.get(real), real, mList.size());
    }

    protected abstract void onBind(VH holder, T data, int position, int pageSize);

    public abstract VH createViewHolder(View itemView, int viewType);

    public abstract int getLayoutId(int viewType);
}
