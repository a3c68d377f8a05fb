/*
 * Base holder for banner pages, which subclasses fill in bindData; findView looks up a child of
 * the page root and casts it to whatever type the caller assigns it to.
 */
package cn.lornelor.cloudnanyang.widgets.bannerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Page holder of a BannerViewPager; bindData fills the page for one item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    protected <V extends View> V findView(int id) {
        return (V) itemView.findViewById(id);
    }

    public abstract void bindData(T data, int position, int pageSize);
}
