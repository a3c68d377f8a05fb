/*
 * Shows each media entry of a disclosure as one grid cell holding a single image loaded with
 * Glide. getView reuses the holder tagged on a recycled cell, or inflates and tags a new cell,
 * then loads the data URL of the entry at that position. The count is the size of the list passed
 * to the constructor; the adapter keeps that list object rather than a copy of it.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.NewsListAdapter;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ReportGridviewItemAdapter extends NewsListAdapter {
    List<DisclosureBean.VideoUrlBean> list;

    public ReportGridviewItemAdapter(List<DisclosureBean.VideoUrlBean> list){
        this.list = list;
    }
    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Built once per adapter: clone() copies the shared 4:3 item options before adding
     * center-crop, so the shared GlideConfigs object is left unchanged for other adapters.
     */
    RequestOptions centerCrop = GlideConfigs.item_pic4x3.clone().centerCrop();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SharePreferenceU.initPrefers(parent.getContext());
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.report_headitem_layout, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 通过布局获取实例
        holder.logo = (ImageView) convertView.findViewById(R.id.logo);
        // The entry's data URL is loaded as-is with the center-crop options; Glide replaces any
        // earlier request on the same ImageView, so a recycled cell shows the new entry once
        // loading finishes.
        Glide.with(parent.getContext()).load(list.get(position).getDataUrl()).apply(centerCrop).into(holder.logo);
        return convertView;
    }
    /**
     * Stored as the cell view's tag, so a recycled cell hands back the same holder instead of a
     * new one.
     */
    class ViewHolder {
        ImageView logo;
    }
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
