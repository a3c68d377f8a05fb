/*
 * ListView adapter for the user's submitted hotline entries and their review state. getView reuses
 * rows through a ViewHolder stored as the view tag and fills the title, publish time, a fixed type
 * label and a picture. It then picks the label image from the status: "3" gets the not-passed
 * image, and any other value gets the auditing image. Only when the status is "3" and mType is not
 * "1" are the edit button and content area clickable; both open the entry as a draft through
 * UniJumpUtil.Hotline.toCaogao. The list is kept by reference, and clear and addData change it
 * without calling notifyDataSetChanged.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import java.util.List;

public class HotLineAuditingAdapter extends BaseAdapter {

    private FragmentActivity activity;
    private List<HotLineBean> dataList;
    private LayoutInflater inflater;
    /**
     * Only compared with "1", which makes rejected entries read-only; any other value, including
     * null, lets them be edited.
     */
    private String mType;

    public HotLineAuditingAdapter(FragmentActivity activity, List<HotLineBean> dataList, String type) {
        this.activity = activity;
        this.dataList = dataList;
        inflater = LayoutInflater.from(activity);
        this.mType = type;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not a HotLineBean; getView reads beans straight from
        // dataList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflation happens only when no recycled view is offered; the holder rides on the view's
        // tag so later calls skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hotline_publish, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HotLineBean bean = dataList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvTime.setText(bean.getPublishTime());
        holder.tvType.setText("南阳热线");
        GlideUtil.loadImageGen(activity, bean.getPictureUrl(), holder.img, R.drawable.cover_default_16x9);
        // Delete is always hidden and edit is hidden by default. Every branch below also resets or
        // clears the click listeners, so a recycled row never keeps handlers from an entry it
        // showed before.
        holder.tvDelete.setVisibility(View.GONE);
        holder.tvEdit.setVisibility(View.GONE);
        holder.ivLabel.setVisibility(View.VISIBLE);

        // Example: status "3" with mType "2" shows the edit button, and both it and the content
        // area open draft bean.getId(). Status "3" with mType "1", or any other status, leaves the
        // row without click handlers.
        if ("3".equals(bean.getStatus())) {
            holder.ivLabel.setBackgroundResource(R.drawable.icon_no_pass);
            if ("1".equals(mType)) {
                holder.tvEdit.setVisibility(View.GONE);
                holder.tvEdit.setOnClickListener(null);
                holder.rl_content.setOnClickListener(null);

            } else {
                holder.tvEdit.setVisibility(View.VISIBLE);

                holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UniJumpUtil.Hotline.toCaogao(activity, bean.getId());
                    }
                });
                holder.rl_content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UniJumpUtil.Hotline.toCaogao(activity, bean.getId());
                    }
                });
            }
        } else {

            // Any status other than "3", including null, is shown as still under review.
            holder.ivLabel.setBackgroundResource(R.drawable.icon_auditing);
            holder.tvEdit.setVisibility(View.GONE);
            holder.tvEdit.setOnClickListener(null);
            holder.rl_content.setOnClickListener(null);
        }
        return convertView;
    }

    public List<HotLineBean> getDataList() {
        return dataList;
    }

    public void clear() {
        dataList.clear();
    }

    /**
     * Appends to the list held at construction, so a caller that keeps that list sees the new
     * entries too.
     */
    public void addData(List<HotLineBean> dataList) {
        this.dataList.addAll(dataList);
    }


    class ViewHolder {
        RelativeLayout rl_content;
        RoundAngleImageView img;
        TextView tvType;
        TextView tvTitle;
        TextView tvTime;
        TextView tvDelete;
        TextView tvEdit;
        ImageView ivLabel;

        private ViewHolder(View view) {

            img = (RoundAngleImageView) view.findViewById(R.id.img);
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvTitle = (TextView) view.findViewById(R.id.tv_title);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
            tvDelete = (TextView) view.findViewById(R.id.tv_delete);
            tvEdit = (TextView) view.findViewById(R.id.tv_edit);
            ivLabel = (ImageView) view.findViewById(R.id.iv_label);
            rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);


        }
    }
}
