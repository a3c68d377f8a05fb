/*
 * Fills a ListView with live-stream entries from a list of LiveBean.DataBean. getView reuses a
 * recycled row when one is given, keeping a ViewHolder in the row's tag. It then fills the title,
 * remark and start time, loads the logo through Glide, and picks a badge image from the live
 * state.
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

public class VideoListviewAdapter extends BaseAdapter {
    /**
     * Read directly by getCount and getView. A caller that changes this list must call
     * notifyDataSetChanged before the ListView will show the change.
     */
    List<LiveBean.DataBean> list;

    int pager = 1;


    public VideoListviewAdapter(List<LiveBean.DataBean> list) {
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
        ViewHolder holder;

        // Inflates only when the ListView has no row to recycle. The holder is attached as the
        // row's tag so the next reuse can fetch it.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.videolistviewlayout, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
//            加载布局
        holder.imageview_01 = convertView.findViewById(R.id.imageview_01);
        // These lookups run for recycled rows as well, not only for freshly inflated ones.
        holder.imageview_03 = convertView.findViewById(R.id.imageview_03);
        holder.textview_01 = convertView.findViewById(R.id.textview_01);
        holder.textview_02 = convertView.findViewById(R.id.textview_02);
        holder.textview_03 = convertView.findViewById(R.id.textview_03);

        holder.textview_01.setText(list.get(position).getLive_title() + "");
        holder.textview_02.setText(list.get(position).getLive_remark() + "");

        Glide.with(holder.imageview_01).load(list.get(position).getLogo()).into(holder.imageview_01);


        // A live state of "1" shows the zhibozhong badge; any other value shows huikan.
        if (list.get(position).getLive_state().equals("1")) {
            holder.imageview_03.setImageResource(R.drawable.zhibozhong);
        } else {
            holder.imageview_03.setImageResource(R.drawable.huikan);
        }


        holder.textview_03.setText(list.get(position).getStart_time() + "");

        pager++;

        return convertView;
    }

    class ViewHolder {
        ImageView imageview_01;
        ImageView imageview_03;
        TextView textview_01;
        TextView textview_02;
        TextView textview_03;
    }

}
