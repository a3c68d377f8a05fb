/*
 * List adapter for disclosure reports: each row shows a thumbnail, the report name and its time.
 * The thumbnail comes from the first media entry, using its preview picture when one is set and
 * its data URL otherwise; with no entries the image is cleared. Rows are recycled through a holder
 * stored in the view's tag, and the holder's view references are looked up again on every bind.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_news.NewsListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class ReportListviewAdapter extends NewsListAdapter {
    List<DisclosureBean> list;

    public ReportListviewAdapter(List<DisclosureBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Cloned so that adding center-crop does not alter the shared 4:3 options object used
     * elsewhere.
     */
    RequestOptions centerCrop = GlideConfigs.item_pic4x3.clone().centerCrop();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(parent.getContext(), R.layout.reportlist_item_layout, null);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 通过布局获取实例
        holder.report_image = (ImageView) convertView.findViewById(R.id.report_image);
        holder.report_title = (TextView) convertView.findViewById(R.id.report_title);
        holder.report_time = (TextView) convertView.findViewById(R.id.report_time);
        // This list may be null or empty; the check below sends both cases to the clearing branch.
        ArrayList<DisclosureBean.VideoUrlBean> videoUrls = list.get(position).getVideoUrl();
        // With no media the image load is skipped and the row's image is cleared, so a recycled
        // row does not keep the image it last showed.
        if (videoUrls != null && !videoUrls.isEmpty()) {
            // Only the first media entry is used; for example, a report with three videos shows
            // the first video's picture and ignores the other two.
            DisclosureBean.VideoUrlBean videoUrlBean = videoUrls.get(0);

            // TextUtils.isEmpty is true for both null and "", so an entry without a preview
            // picture falls back to loading its data URL as the image.
            if (TextUtils.isEmpty(videoUrlBean.getVideoPicture())) {
                Glide.with(parent.getContext()).load(videoUrlBean.getDataUrl()).apply(centerCrop).into(holder.report_image);
            } else {
                Glide.with(parent.getContext()).load(videoUrlBean.getVideoPicture()).apply(centerCrop).into(holder.report_image);
            }
        } else {
            Glide.with(parent.getContext()).clear(holder.report_image);
        }

        // Title and time are set on every bind, so a recycled row never keeps the text of the
        // report it showed before.
        holder.report_title.setText(list.get(position).getBreakingName());
        holder.report_time.setText(list.get(position).getBreakingTime());
        return convertView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * References to the row's three views, filled in during getView.
     */
    class ViewHolder {
        ImageView report_image;
        TextView report_title;
        TextView report_time;
    }
}
