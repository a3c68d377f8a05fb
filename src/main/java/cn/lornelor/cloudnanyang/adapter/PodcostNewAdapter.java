/*
 * Binds podcast rows to a list view. Each row shows an icon loaded with Glide, a title and a
 * creation time taken from PodCastHotData.Listbean entries. Its enter button opens
 * PodcastSonActivity for that entry. Rows are reused through a ViewHolder kept as the view's tag,
 * and the list passed in is read on every call, so changes to it show after the list view
 * refreshes.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.PodcastSonActivity;
import cn.lornelor.cloudnanyang.data.PodCastHotData;

import com.bumptech.glide.Glide;

import java.util.List;

public class PodcostNewAdapter extends BaseAdapter {
    /**
     * Held by reference; getCount and getView read it on each call.
     */
    List<PodCastHotData.Listbean> list;


    public PodcostNewAdapter(List list) {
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
        // A new row is inflated only when the list view offers none to reuse; otherwise the holder
        // saved in the tag is taken back. In both cases its views are looked up again below.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.podcost_listview_layout, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.podcast_imageview = convertView.findViewById(R.id.podcast_imageview);
        viewHolder.textView_title = convertView.findViewById(R.id.podcast_title);
        viewHolder.textView_time = convertView.findViewById(R.id.podcast_time);
        viewHolder.enter_son = convertView.findViewById(R.id.enter_son);
        // The icon value is appended to a fixed host prefix to form the full image address; Glide
        // replaces any earlier load on a recycled ImageView.
        Glide.with(viewHolder.podcast_imageview).load("https://www.media.example" + list.get(position).getIcon()).into(viewHolder.podcast_imageview);
        // Concatenating with "" turns a null title or time into the text "null" instead of
        // throwing.
        viewHolder.textView_title.setText("" + list.get(position).getTitle());
        viewHolder.textView_time.setText("" + list.get(position).getCreatetime());
        Log.e("getView: 喊汗啊1", "" + position);
        // A new listener is set on every bind so that a recycled row opens the entry at its
        // current position, not the one it showed first.
        viewHolder.enter_son.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到二级页面
                Intent intent = new Intent(parent.getContext(), PodcastSonActivity.class);
                // The child screen receives the channel id and the raw icon path, without the host
                // prefix.
                intent.putExtra("Channel_id", list.get(position).getChannel_id());
                intent.putExtra("Icon", list.get(position).getIcon());
                parent.getContext().startActivity(intent);
            }
        });

        return convertView;

    }

    /**
     * Caches a row's views and is stored in that row's tag.
     */
    class ViewHolder {
        ImageView podcast_imageview;
        TextView textView_title;
        TextView textView_time;
        ImageView enter_son;
    }
}
