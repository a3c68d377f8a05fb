/*
 * Binds Radiobean entries to rows showing a name, a description, and a logo loaded by Glide from
 * Constant.CMSRES followed by the bean's image path. Recycled rows reuse their holder from the
 * view tag, but the holder's views are looked up again on every bind.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.Radiobean;

import com.bumptech.glide.Glide;

import java.util.List;

public class RadioViewAdapter extends BaseAdapter {

    List<Radiobean> list;

    public RadioViewAdapter(List<Radiobean> list) {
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
        View view;
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            view = View.inflate(parent.getContext(), R.layout.radiolistview_layout, null);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        // The holder is created empty, so its views are found here on each call rather than once
        // at inflation.
        holder.radio_imageview = view.findViewById(R.id.radio_imageview);
        holder.radio_title = view.findViewById(R.id.radio_text);
        holder.radio_title_01 = view.findViewById(R.id.radio_text_01);
        // Concatenating "" turns a null name or description into the text "null".
        holder.radio_title.setText(list.get(position).getName() + "");
        holder.radio_title_01.setText(list.get(position).getDescription() + "");

        // Glide.with(view) ties the request to that view, and into() on a recycled ImageView
        // replaces any request still pending for it.
        Glide.with(holder.radio_imageview)
                .load(Constant.CMSRES + list.get(position).getImage())
                .into(holder.radio_imageview);
        return view;
    }

    class ViewHolder {
        ImageView radio_imageview;
        TextView radio_title;
        TextView radio_title_01;

    }
}
