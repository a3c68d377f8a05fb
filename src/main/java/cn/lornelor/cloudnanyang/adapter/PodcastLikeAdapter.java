/*
 * A RecyclerView adapter for the "猜你喜欢" channel list, binding each channel's rounded icon and
 * name. The row layout is supplied by the caller. A flag set at construction decides whether every
 * channel is shown or the list stops at three.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 猜你喜欢
 */

public class PodcastLikeAdapter extends BaseQuickAdapter<ChannelsBean, PodcastLikeAdapter.MyViewHolder> {
    /**
     * Fixed at construction and has no setter; false limits the list to three rows.
     */
    private boolean isShowAllData;//控制列表是否全部显示

    public PodcastLikeAdapter(int layoutResId, List<ChannelsBean> list,boolean isShowAllData) {
        super(layoutResId, list);
        this.isShowAllData = isShowAllData;
    }

    @Override
    protected void convert(MyViewHolder helper, ChannelsBean item) {
        helper.bindData(item);
    }

    @Override
    public int getItemCount() {
        // Caps the count the RecyclerView sees: with false, 5 channels give 3 rows and 2 channels
        // give 2 rows. Rows past the cap are never bound.
        if (isShowAllData) {
            return mData.size();
        } else {
            return (mData.size()<=3)?mData.size():3;
        }
    }

    class MyViewHolder extends BaseViewHolder {

        ImageView img_icon;
        TextView tv_name;

        public MyViewHolder(View view) {
            super(view);

            img_icon = view.findViewById(R.id.img_item_podcast_icon);
            tv_name = view.findViewById(R.id.tv_item_podcast_title);


        }

        void bindData(ChannelsBean item) {
            // The icon is loaded with a corner radius of 5 through GlideUtil.loadImageRound.
            GlideUtil.loadImageRound(mContext, item.getChannelIcon(), img_icon,5);
            tv_name.setText(item.getChannelName());
        }
    }

}
