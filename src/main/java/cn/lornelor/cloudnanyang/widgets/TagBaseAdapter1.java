/*
 * Adapter that renders a list of strings as tag views inflated from item_flowtagtext1, reusing
 * recycled rows through a ViewHolder kept in the view tag. The list passed to the constructor is
 * used directly, and addData replaces its contents in place before notifying observers.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;

import java.util.List;

public class TagBaseAdapter1 extends BaseAdapter {

    private Context mContext;
    private List<String> mList;
    private LayoutInflater inflater;

    public TagBaseAdapter1(Context context, List<String> list) {
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        // Keeps the caller's list without copying it, so outside edits show only after
        // notifyDataSetChanged.
        mList = list;

    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public String getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_flowtagtext1, parent, false);
            holder = new ViewHolder();
            holder.tagTv = (TextView) convertView.findViewById(R.id.tag_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String bean = getItem(position);
        holder.tagTv.setText(bean);
        return convertView;
    }

    /**
     * Empties and refills the shared list. Passing that same list instance leaves it empty,
     * because clear runs before addAll.
     */
    public void addData(List<String> tagInfos) {
        mList.clear();
        mList.addAll(tagInfos);
        this.notifyDataSetChanged();
    }

    static class ViewHolder {
        TextView tagTv;
    }

}
