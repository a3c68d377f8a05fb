/*
 * Feeds a ListView with the managers list from a search result, showing each entry's icon through
 * Glide and its name as text in the shared shoushengyin_layout row. A row is inflated only when no
 * recycled view is passed in, and its holder travels in the view's tag.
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

public class ShousuoListviewAdapter extends BaseAdapter {

    /**
     * Held by reference, so the count and the rows follow whatever this list contains when the
     * ListView asks.
     */
    List<SsQbBean.ManagersBean> list;

    public ShousuoListviewAdapter(List<SsQbBean.ManagersBean> list) {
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
        // A recycled row already carries its holder in the tag, so only new rows are inflated and
        // tagged.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.shoushengyin_layout, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.radio_imageview = convertView.findViewById(R.id.img);
        holder.radio_title = convertView.findViewById(R.id.textview_01);
        Glide.with(holder.radio_imageview).load(list.get(position).getIcon()).into(holder.radio_imageview);
        // Appending "" turns a null name into the text "null" instead of passing null to setText.
        holder.radio_title.setText(list.get(position).getName() + "");
        return convertView;
    }

    class ViewHolder {
        ImageView radio_imageview;
        TextView radio_title;
    }
}
