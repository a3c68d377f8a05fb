/*
 * RecyclerView adapter over a list, one page per item. It hands holder creation to onCreateHolder
 * and binding to onBindView, and sets a click handler on each page view at bind time.
 */
package cn.lornelor.cloudnanyang.widgets.banner.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.lornelor.cloudnanyang.widgets.banner.Banner;
import cn.lornelor.cloudnanyang.widgets.banner.holder.IViewHolder;

/**
 * Page adapter of a Banner: one page per item of mDatas; a tap on a page goes to the banner's
 * OnBannerListener with that item.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements IViewHolder<T, VH> {
    protected List<T> mDatas = new ArrayList<>();
    private Banner.OnBannerListener mOnBannerListener;

    public BannerAdapter(List<T> datas) {
        // Keeps the caller's list itself, not a copy. A null list leaves the empty list, so
        // getItemCount returns 0.
        if (datas != null) mDatas = datas;
    }

    public void setOnBannerListener(Banner.OnBannerListener listener) {
        mOnBannerListener = listener;
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    public int getRealCount() {
        return mDatas.size();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        // data and position are fixed at bind time, so a click reports the item bound then. The
        // listener is read at click time, so setting it after binding still works.
        final T data = mDatas.get(position);
        onBindView(holder, data, position, mDatas.size());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnBannerListener != null) mOnBannerListener.onBannerClick(data, position);
            }
        });
    }
}
