/*
 * Adapter contract: create a holder for a view type, then fill one with an item and its position.
 */
package cn.lornelor.cloudnanyang.widgets.banner.holder;

import android.view.ViewGroup;

public interface IViewHolder<T, VH> {

    VH onCreateHolder(ViewGroup parent, int viewType);

    void onBindView(VH holder, T data, int position, int pageSize);
}
