/*
 * Shows live-stream entries from LiveBean in a ListView, with a logo and two text lines per row.
 * getView reuses the row's ViewHolder through the view tag and looks up the child views again on
 * each call. The logo ImageView's own tag records which logo URL it last loaded, so a recycled row
 * skips reloading an unchanged image. The adapter keeps a reference to the caller's list, so later
 * changes to that list show after the adapter is refreshed.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.LiveBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class LiveVideoListViewAdapter extends BaseAdapter {
int pager=1;
    List<LiveBean.DataBean> list;

    public LiveVideoListViewAdapter(List<LiveBean.DataBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.live_videolistview_layout, null);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();

        }
        // These lookups run on every call, for new rows and recycled rows alike.
        viewHolder.imageview_01 = (ImageView) convertView.findViewById(R.id.image_logo);
        viewHolder.textview_01 = (TextView) convertView.findViewById(R.id.text_zubo);
        viewHolder.textview_02 = (TextView) convertView.findViewById(R.id.text_title);



        // Concatenating with an empty string turns any value, null included, into text.
        viewHolder.textview_01.setText(""+list.get(position).getLive_remark());
        viewHolder.textview_02.setText(""+list.get(position).getLive_title());
        // 标签记录已加载的 logo，避免重复加载
        if (list.get(position).getLogo() == null || !list.get(position).getLogo().equals(viewHolder.imageview_01.getTag())) {
            // A null or empty logo shows default_01; any other value is loaded with Glide.
            // Example: a recycled row tagged "x.png" bound to an item whose logo is "x.png" skips
            // this block, while a logo of "y.png" reloads the image.
            if (list.get(position).getLogo() == null || "".equals(list.get(position).getLogo())) {
                viewHolder.imageview_01.setImageResource(R.drawable.default_01);
            } else {
                Glide.with(viewHolder.imageview_01).load(list.get(position).getLogo()).into(viewHolder.imageview_01);
            }
            // Recording the logo here keeps the next bind with the same logo from reloading it.
            viewHolder.imageview_01.setTag(list.get(position).getLogo());
        }

        return convertView;
    }

    class ViewHolder {
        ImageView imageview_01;
        TextView textview_01;
        TextView textview_02;


    }
}
