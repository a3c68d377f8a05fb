/*
 * Base for ListView adapters whose rows all share one layout. getView inflates a row only when the
 * list has none to recycle, asks the subclass for a holder, keeps it in the view's tag, and hands
 * it with the position to setItemView for binding. getItemId is still left to subclasses.
 */
package cn.lornelor.cloudnanyang;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类：固定条目布局，ViewHolder 复用
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter {
    protected Activity context;
    /**
     * Live backing list that getDataList exposes. Changes made through it or through clear()
     * appear only after notifyDataSetChanged is called.
     */
    protected List<T> dataList = new ArrayList<>();
    private final int layoutId;

    public MyBaseAdapter(Activity context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public List<T> getDataList() {
        return dataList;
    }

    public void clear() {
        dataList.clear();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries the holder set below, so only new rows pay for inflation
        // and onCreateViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            holder = onCreateViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        setItemView(holder, position);
        return convertView;
    }

    public abstract ViewHolder onCreateViewHolder(View itemView);

    protected abstract void setItemView(ViewHolder holder, int position);

    /**
     * Inner, non-static class, so a holder can only be built through an enclosing adapter
     * instance.
     */
    public class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
