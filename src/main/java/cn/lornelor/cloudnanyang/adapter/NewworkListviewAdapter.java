/*
 * Fills a ListView from a caller-owned list of reply entries, reading only the time, the title and
 * the image address of each. getCount and getItem read the list directly, so it must not be null,
 * and changes to it show after notifyDataSetChanged.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.NewCommentBean;

/**
 * Host replies (主播回复) of the message screen, one row per reply: the head picture, the text and
 * the time, like XiaoxiListViewAdapter. The list is kept by reference.
 */
public class NewworkListviewAdapter extends BaseAdapter {
    private final List<NewCommentBean.ResultBean.ListBean> list;

    public NewworkListviewAdapter(List<NewCommentBean.ResultBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated without a parent; a recycled row is reused as is, and every field is
        // set again below, so no stale text or image stays.
        if (convertView == null) convertView = View.inflate(parent.getContext(), R.layout.xiaoxilistviewlayout, null);
        NewCommentBean.ResultBean.ListBean item = list.get(position);
        ((TextView) convertView.findViewById(R.id.riqi)).setText(item.getTime());
        ((TextView) convertView.findViewById(R.id.my_msg_act)).setText(item.getTitle());
        ImageView img = convertView.findViewById(R.id.img);
        // Glide is bound to the ImageView, so a load still running for a recycled row is replaced
        // by this one.
        Glide.with(img).load(item.getSrc()).into(img);
        return convertView;
    }
}
