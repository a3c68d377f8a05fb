package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.AnchorBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Binds AnchorBean.ListBean entries to rows that show an image and a name, with each image address
 * loaded through Glide. A row is inflated only when none is offered for reuse, and its holder is
 * kept in the view's tag.
 */
public class SsqbzbAdapter extends BaseAdapter {
    List<AnchorBean.ListBean> list;

    /**
     * Keeps the caller's list by reference; getCount and getView read it on each call.
     */
    public SsqbzbAdapter(List<AnchorBean.ListBean> list) {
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
            convertView = View.inflate(parent.getContext(), R.layout.shoushengyin_layout, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.radio_imageview = convertView.findViewById(R.id.img);
        viewHolder.radio_title = convertView.findViewById(R.id.textview_01);
        // The icon value is given to Glide as is, with no host prefix added.
        Glide.with(viewHolder.radio_imageview).load(list.get(position).getIcon()).into(viewHolder.radio_imageview);

        // Prefixing "" shows a null name as the text "null" rather than throwing.
        viewHolder.radio_title.setText("" +list.get(position).getName());

        return convertView;

    }

    class ViewHolder {
        ImageView radio_imageview;
        TextView radio_title;
    }
}
