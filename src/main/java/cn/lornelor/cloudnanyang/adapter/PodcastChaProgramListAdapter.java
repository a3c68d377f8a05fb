/*
 * A RecyclerView adapter that lists a channel's programs as numbered rows, each showing its index,
 * a zero-padded title, a readable publish time, a view count and a comment count. The adapter
 * keeps one selected item id, and each holder compares it with its own item during binding. A row
 * whose item id matches the selected id gets an animated wave icon and a highlight colour on its
 * title. Calling setIdAndNotify moves that highlight by rebinding every row.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * item_podcast_cha_program_list.xml
 */

public class PodcastChaProgramListAdapter extends BaseQuickAdapter<NewsItem, PodcastChaProgramListAdapter.MyViewHolder> {
    /**
     * A single formatter instance is shared by all holders of this adapter for the publish-time
     * text.
     */
    FormatUtils formatUtils = new FormatUtils();
    /**
     * Id of the item to highlight; null or a value that matches no item leaves every row
     * unhighlighted.
     */
    private String id;

    public PodcastChaProgramListAdapter(List<NewsItem> list) {
        super(R.layout.item_podcast_cha_program_list , list);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Only the id changes and the whole list is redrawn, so the old row loses its wave icon and
     * the new row gains it.
     */
    public void setIdAndNotify(String id) {
        setId(id);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MyViewHolder helper, NewsItem item) {
         helper.bindData(item);
    }

    class MyViewHolder extends BaseViewHolder {
         TextView tvItemChaProgramListIndex;
         ImageView imgItemChaProgramListLiving;
        TextView tvItemChaProgramListName;
        TextView tvItemChaProgramListCrateTime;
        TextView tvItemChaProgramListView;
        TextView tvItemChaProgramListComment;
        TextView tvItemChaProgramListLongTime;
        TextView tvItemChaProgramListProgress;
        ImageView imgItemChaProgramListDownload;

        public MyViewHolder(View view) {
            super(view);
            tvItemChaProgramListIndex = view.findViewById(R.id.tv_item_cha_program_list_index);
            imgItemChaProgramListLiving = view.findViewById(R.id.img_item_cha_program_list_living);
            tvItemChaProgramListName = view.findViewById(R.id.tv_item_cha_program_list_name);
            tvItemChaProgramListCrateTime = view.findViewById(R.id.tv_item_cha_program_list_crateTime);
            tvItemChaProgramListView = view.findViewById(R.id.tv_item_cha_program_list_view);
            tvItemChaProgramListComment = view.findViewById(R.id.tv_item_cha_program_list_comment);
            tvItemChaProgramListLongTime = view.findViewById(R.id.tv_item_cha_program_list_longTime);
            tvItemChaProgramListProgress = view.findViewById(R.id.tv_item_cha_program_list_progress);
            imgItemChaProgramListDownload = view.findViewById(R.id.img_item_cha_program_list_download);
        }

        void bindData(NewsItem item) {
//            item num index
            tvItemChaProgramListIndex.setText(String.valueOf(item.getIndex()));
            // The highlighted branch needs id to pass MyStringUtils.isString as well as equal the
            // item's id. Both branches set visibility and colour, so a recycled row never keeps
            // the look of its last item.
            if (MyStringUtils.isString(id) && id.equals(item.getId())) {
                Glide.with(mContext)
                        .load(R.drawable.icon_wave)
                        .into(imgItemChaProgramListLiving);
                imgItemChaProgramListLiving.setVisibility(View.VISIBLE);
                // The other branch resets the title to opaque black.
                tvItemChaProgramListName.setTextColor(Color.parseColor("#ffed8713"));
            } else {
                imgItemChaProgramListLiving.setVisibility(View.INVISIBLE);
                tvItemChaProgramListName.setTextColor(Color.parseColor("#ff000000"));
            }
//            title
            if ((String.valueOf(item.getIndex())).length() == 1) {
                tvItemChaProgramListName.setText(String.format("%s", "00" + item.getIndex() + "-" + item.getTitle()));
            } else if ((String.valueOf(item.getIndex())).length() == 2) {
                tvItemChaProgramListName.setText(String.format("%s", "0" + item.getIndex() + "-" + item.getTitle()));
            } else {
                tvItemChaProgramListName.setText(String.format("%s", item.getIndex() + "-" + item.getTitle()));
            }
            /**
             * 时间
             */
            tvItemChaProgramListCrateTime.setText(formatUtils.timeToHumanity(item.getPublishDate()));
//            view
            tvItemChaProgramListView.setText(MyStringUtils.formatNum(item.getClickNum()));
//            comment
            tvItemChaProgramListComment.setText(MyStringUtils.formatNum(item.getCommentNumber()));
        }
    }
}
