/*
 * Shows hot-line drafts in a list. Each row is a SlideItem that wraps a content layout showing
 * title, publish time and cover, plus a slide-out menu. The menu's delete button passes the row's
 * HotLineBean to a registered OnItemViewClickListener. Its edit button opens the draft by id
 * through UniJumpUtil.Hotline.toCaogao. The adapter keeps the caller's list, not a copy. clear()
 * and addData() change that list directly, and neither calls notifyDataSetChanged.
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
import cn.lornelor.cloudnanyang.widgets.slidedeleteview.SlideItem;

import java.util.List;

/**
 *
 * 南阳热线草稿列表管理界面的适配器。
 *
 */
public class HotLineDraftAdapter extends BaseAdapter {

    private FragmentActivity activity;
    private LayoutInflater inflater;
    /**
     * The constructor stores this reference as given, so the caller and the adapter share one
     * list. After clear() or addData() the caller must call notifyDataSetChanged before the list
     * redraws.
     */
    private List<HotLineBean> dataList;

    public interface OnItemViewClickListener {
        void delete(HotLineBean data);
    }

    /**
     * Stays null until setOnItemViewClickListener is called. While it is null, the slide delete
     * button does nothing.
     */
    private OnItemViewClickListener onItemViewClickListener;


    public HotLineDraftAdapter(FragmentActivity activity, List<HotLineBean> dataList) {
        this.activity = activity;
        this.dataList = dataList;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is built as a SlideItem that wraps both inflated layouts. The holder is
        // created before wrapping so it can look up ids in each view. It is tagged on the
        // SlideItem because that is the view the list recycles and passes back as convertView.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_publish, parent, false);
            View menuView = inflater.inflate(R.layout.item_slide_menu, parent, false);
            viewHolder = new ViewHolder(convertView, menuView);
            SlideItem slideItem = new SlideItem(activity);
            slideItem.setContentView(convertView, menuView);
            slideItem.setTag(viewHolder);
            convertView = slideItem;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This cast holds because every row this adapter returns is the SlideItem built in the
        // branch above.
        SlideItem slideItem = (SlideItem) convertView;
        final HotLineBean bean = dataList.get(position);

        viewHolder.tvTitle.setText(bean.getTitle());
        viewHolder.tvTime.setText(bean.getPublishTime());
        GlideUtil.loadImageGen(activity, bean.getPictureUrl(), viewHolder.img, R.drawable.cover_default_16x9);
        // The type label is the same fixed text for every row.
        viewHolder.tvType.setText("南阳热线");
        // Listeners are set again on every bind, not only when the row is created. This way a
        // recycled row acts on the bean at its current position, captured in the final local.
        viewHolder.tvSlideDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onItemViewClickListener) {
                    onItemViewClickListener.delete(bean);
                }
            }
        });
        viewHolder.tvSlideEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit needs only the draft's id and does not go through the adapter's listener.
                UniJumpUtil.Hotline.toCaogao(activity, bean.getId());
            }
        });
        slideItem.setOnSlideItemClickListener(new SlideItem.OnSlideItemClickListener() {
            @Override
            public void onClick() {
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView tvSlideDelete;
        TextView tvSlideEdit;
        TextView tvEdit;
        TextView tvDelete;
        RoundAngleImageView img;
        TextView tvTitle;
        ImageView ivLabel;
        TextView tvType;
        TextView tvTime;
        RelativeLayout rlContent;

        /**
         * The slide buttons live in the menu layout and everything else in the content layout, so
         * each lookup must use the matching view.
         */
        private ViewHolder(View itemView, View menuView) {
            tvSlideDelete = menuView.findViewById(R.id.tv_slide_delete);
            tvSlideEdit = menuView.findViewById(R.id.tv_slide_edit);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            img = itemView.findViewById(R.id.img);
            ivLabel = itemView.findViewById(R.id.iv_label);
            tvType = itemView.findViewById(R.id.tv_type);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            rlContent = itemView.findViewById(R.id.rl_content);
        }
    }

    public List<HotLineBean> getDataList() {
        return dataList;
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public void clear() {
        dataList.clear();
    }

    public void addData(List<HotLineBean> list) {
        dataList.addAll(list);
    }


}
