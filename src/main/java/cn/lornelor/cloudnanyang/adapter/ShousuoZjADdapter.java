/*
 * Feeds a ListView with the channel list from a search result, loading each channel's icon URL
 * through Glide into the row image and its name into the text. It shares the shoushengyin_layout
 * row and tag-held holder with the other search adapters.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.SsQbBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class ShousuoZjADdapter extends BaseAdapter {

    /**
     * Held by reference, so the count and the rows follow whatever the list contains at display
     * time.
     */
    List<SsQbBean.ChannelsBean> list;

    public ShousuoZjADdapter(List<SsQbBean.ChannelsBean> list) {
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
        ViewHolder holder = null;
        // New rows are inflated and tagged with a holder; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.shoushengyin_layout, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.radio_imageview = convertView.findViewById(R.id.img);
        holder.radio_title = convertView.findViewById(R.id.textview_01);
        Glide.with(holder.radio_imageview).load(list.get(position).getIcon_url()).into(holder.radio_imageview);
        // Concatenating "" makes a null name show as "null" instead of passing null to setText.
        holder.radio_title.setText(list.get(position).getName() + "");
        return convertView;
    }

    class ViewHolder {
        ImageView radio_imageview;
        TextView radio_title;
    }
}
