/*
 * A search-results adapter shows channel (topic) matches, one item_search_program row per
 * ChannelBean. Each holder shows the channel name with the search text highlighted, an optional
 * summary and an icon. Tapping either the row or its more area calls jumpIntoChannel, which opens
 * CurrentPoliticsActivity for one fixed channel and ChannelActivity with the id, code and name for
 * all others.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ChannelActivity;
import cn.lornelor.cloudnanyang.activity.CurrentPoliticsActivity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean1;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @name 搜索 - 专题
 **/

public class HomeSearchResultChannelAdap extends BaseQuickAdapter<NewsBean1.ResultBean.FusionInfosBean.ChannelBean, HomeSearchResultChannelAdap.MyHolder> {

    /**
     * Fixed at construction; every row highlights this same text, so a new search needs a new
     * adapter.
     */
    private String mSearchText;

    public HomeSearchResultChannelAdap(List<NewsBean1.ResultBean.FusionInfosBean.ChannelBean> data, String searchText) {
        super(R.layout.item_search_program, data);
        this.mSearchText = searchText;
    }

    @Override
    protected void convert(MyHolder helper, NewsBean1.ResultBean.FusionInfosBean.ChannelBean item) {
        // All binding is delegated to MyHolder, which also attaches the click handlers.
        helper.bindData(item);
    }


    class MyHolder extends BaseViewHolder {

        RoundImageView mImg;
        RelativeLayout mRlMore;
        RelativeLayout mRlChannel;
        TextView mTvTitle;
        TextView mTvContent;
        RelativeLayout mRlContent;


        public MyHolder(View itemView) {
            super(itemView);
            // The casts fix each view's type once, so bindData can use them without further
            // lookups.
            mImg = (RoundImageView) itemView.findViewById(R.id.img);
            mRlMore = (RelativeLayout) itemView.findViewById(R.id.rl_more);
            mRlChannel = (RelativeLayout) itemView.findViewById(R.id.rl_channel);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mTvContent = (TextView) itemView.findViewById(R.id.tv_content);
            mRlContent = (RelativeLayout) itemView.findViewById(R.id.rl_content);
        }

        void bindData(final NewsBean1.ResultBean.FusionInfosBean.ChannelBean item) {


            mTvTitle.setText(item.getChannelName());
            // TextUtils.isEmpty treats null and "" alike, so the summary area is hidden in both
            // cases instead of showing empty space.
            if (!TextUtils.isEmpty(item.getChannelSummary())) {
                mTvContent.setText(item.getChannelSummary());
                mRlContent.setVisibility(View.VISIBLE);
            } else {
                mRlContent.setVisibility(View.GONE);
            }

            // The icon load uses the shared GlideConfigs.picnotification request options.
            Glide.with(mContext).load(item.getChannelIcon()).apply(GlideConfigs.picnotification).into(mImg);

            // Runs after the title text is set, so the highlighting applies to the channel name
            // just shown.
            MyStringUtils.mateSearchTextColor(mTvTitle, mSearchText, "");

            // The more area and the channel area lead to the same destination through
            // jumpIntoChannel.
            mRlMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpIntoChannel(item);
                }
            });

            mRlChannel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpIntoChannel(item);
                }
            });

        }

        private void jumpIntoChannel(NewsBean1.ResultBean.FusionInfosBean.ChannelBean item) {
            // Calling equals on the literals means a null id or code simply fails to match. Either
            // the fixed id or the code "szyw" is enough to open CurrentPoliticsActivity, which
            // gets no extras.
            if ("1274964803080818688".equals(item.getChannelId()) || "szyw".equals(item.getChannelCode())) {
                Intent intent = new Intent(mContext, CurrentPoliticsActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ChannelActivity.class);
                // ChannelActivity receives the id, code and name under the keys "EXTRA", "EXTRA_1"
                // and "EXTRA_2", which must match what it reads.
                intent.putExtra("EXTRA", item.getChannelId());
                intent.putExtra("EXTRA_1", item.getChannelCode());
                intent.putExtra("EXTRA_2", item.getChannelName());
                mContext.startActivity(intent);
            }
        }
    }
}
