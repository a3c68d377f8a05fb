/*
 * Lists a report's processing steps from DisclosureBean.SList, each row showing the operate time
 * and the reply. The last row gets the ic_lan_yuan icon, a hidden view_title, an invisible
 * view_report and blue text. Other rows restore the look the layout had when it was inflated,
 * which is kept in the holder.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.DisclosureBean;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class ReportAdapter extends BaseAdapter {

    List<DisclosureBean.SList> list;

    public ReportAdapter(List<DisclosureBean.SList> list) {
        this.list = list;
    }

    Calendar cal = new GregorianCalendar();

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
            view = View.inflate(parent.getContext(), R.layout.report_item_layout, null);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        holder.image_title = view.findViewById(R.id.image_title);
        holder.view_title = view.findViewById(R.id.view_title);
        holder.text_title = view.findViewById(R.id.text_title);
        holder.view_report = view.findViewById(R.id.view_report);
        // Defaults are captured only right after inflation, while the view still has its layout's
        // own look and before any last-row styling can change it.
        if (convertView == null) {
            holder.defaultImage = holder.image_title.getDrawable();
            holder.defaultTitleVisibility = holder.view_title.getVisibility();
            holder.defaultReportVisibility = holder.view_report.getVisibility();
            holder.defaultTextColors = holder.text_title.getTextColors();
        }

        //封装数据
        if (position == list.size() - 1) {
            holder.image_title.setImageResource(R.drawable.ic_lan_yuan);
            holder.view_title.setVisibility(View.GONE);//view_title.setVisibility设置为gone
            holder.view_report.setVisibility(View.INVISIBLE);
            holder.text_title.setTextColor(parent.getResources().getColor(R.color.blue));
        } else {
            holder.image_title.setImageDrawable(holder.defaultImage);
            holder.view_title.setVisibility(holder.defaultTitleVisibility);
            holder.view_report.setVisibility(holder.defaultReportVisibility);
            holder.text_title.setTextColor(holder.defaultTextColors);
        }
        // The time and the reply are joined by five spaces.
        holder.text_title.setText(list.get(position).getOperateTime() + "     " + list.get(position).getOperateReply());
        return view;
    }

    class ViewHolder {
        ImageView image_title;
        View view_title;
        TextView text_title;
        View view_report;
        Drawable defaultImage;
        int defaultTitleVisibility;
        int defaultReportVisibility;
        ColorStateList defaultTextColors;
    }
}
