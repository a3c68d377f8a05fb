/*
 * ListView adapter that shows news items as rows with the origin in square brackets, a publish
 * time made readable by FormatUtils.timeToHumanity, and the title. The backing list starts empty
 * and is filled through addAll and emptied through clear. Neither method calls
 * notifyDataSetChanged, so the caller must do that for the list to redraw.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class LifeDynamicAdap extends BaseAdapter {

    List<NewsItem> list;
    LayoutInflater inflater;
    FormatUtils formatUtils;

    public LifeDynamicAdap(Activity act) {
        this.list = new ArrayList<>();
        inflater = act.getLayoutInflater();
        formatUtils = new FormatUtils();
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public NewsItem getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable once the list is cleared or
        // refilled.
        return position;
    }

    class ViewHolder {
        TextView textView_01;
        TextView textview_04;
        TextView textview_03;

        public ViewHolder(View convertView) {
            textView_01 = (TextView) convertView.findViewById(R.id.tagtext);
            textview_04 = (TextView) convertView.findViewById(R.id.stamptext);
            textview_03 = (TextView) convertView.findViewById(R.id.contenttext);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and get their holder as a tag. Recycled rows reuse that tag, which
        // avoids calling findViewById for every row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lifedynamic, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewsItem item = list.get(position);
        // Because this is string concatenation, a null origin shows as "[null]".
        holder.textView_01.setText("[" + item.getOrigin() + "]");
        holder.textview_04.setText(formatUtils.timeToHumanity(item.getPublishDate()));
        //设置标题
        holder.textview_03.setText(item.getTitle());
        return convertView;
    }

    public void clear() {
        list.clear();
    }

    public void addAll(List<NewsItem> list2) {
        this.list.addAll(list2);
    }

    /**
     * Returns the live list rather than a copy, so edits made through it change what the adapter
     * shows.
     */
    public List<NewsItem> getDatas() {
        return this.list;
    }
}
