/*
 * A RecyclerView adapter for the user's podcast channel subscriptions. Each row shows the channel
 * icon, name, summary and total article click count, all read from the item's channel DTO. A
 * delete icon on every row is registered as a child click target, so the screen that owns the
 * adapter can handle removal through the adapter's child-click listener.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.PodCastSubscribeBean;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PodcastSubscribeListAdapter extends BaseQuickAdapter<PodCastSubscribeBean.ContentBean  , PodcastSubscribeListAdapter.MyViewHolder> {
    public PodcastSubscribeListAdapter(List<PodCastSubscribeBean.ContentBean > list) {
        super(R.layout.item_podcast_sub_list, list);
    }

    @Override
    protected void convert(MyViewHolder helper, PodCastSubscribeBean.ContentBean  item) {
        helper.bindData(item);
        // addOnClickListener routes taps on this view to the adapter's OnItemChildClickListener,
        // which is set outside this class.
        helper.addOnClickListener(R.id.img_item_podcast_cha_delete);
    }

    class MyViewHolder extends BaseViewHolder {

        ImageView img_icon;
        TextView tv_name;
        TextView tv_ps;
        TextView tv_num;
        TextView tv_index;
        ImageView img_delete;

        public MyViewHolder(View view) {
            super(view);

            img_icon = view.findViewById(R.id.img_item_podcast_cha_icon);
            tv_name = view.findViewById(R.id.tv_item_podcast_cha_name);
            tv_ps = view.findViewById(R.id.tv_item_podcast_cha_ps);
            tv_num = view.findViewById(R.id.tv_item_podcast_cha_num);
            tv_index = view.findViewById(R.id.tv_item_podcast_cha_index);
            img_delete = view.findViewById(R.id.img_item_podcast_cha_delete);
        }

        void bindData(PodCastSubscribeBean.ContentBean  item) {
            // When the channel DTO is null, nothing is bound. The views keep whatever text and
            // image the recycled holder already had.
            if (item.getChannelDto() != null) {
                GlideUtil.loadImageRound(mContext, item.getChannelDto().getChannelIcon(), img_icon,5);
                tv_name.setText(item.getChannelDto().getChannelName());
                tv_ps.setText(item.getChannelDto().getChannelSummary());
                // The click count is the sum over all the channel's articles, as supplied by the
                // DTO, and is formatted by MyStringUtils.formatNum.
                tv_num.setText(MyStringUtils.formatNum(item.getChannelDto().getAllArticleClickNum()));
            }
        }

    }
}
