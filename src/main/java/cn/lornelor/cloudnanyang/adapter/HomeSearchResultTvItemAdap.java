/*
 * Renders the programme rows nested inside a TV channel search card. Each row shows the title with
 * search-term colouring, a start-end time, and a status label whose text and colour depend on
 * isLive. A tap opens TvActivity with the channel id, the programme's index as EXTRA_1 and
 * EXTRA_TYPE 2.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.activity.TvActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean1;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSearchResultTvItemAdap extends BaseQuickAdapter<NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean.ProgrammeListBean, HomeSearchResultTvItemAdap.MyHolder> {

    /**
     * Same text the channel card holds; set once at construction.
     */
    private String mSearchText;

    public HomeSearchResultTvItemAdap(List<NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean.ProgrammeListBean> data,String searchText) {
        super(cn.lornelor.cloudnanyang.R.layout.item_home_search_result_tv, data);
        this.mSearchText = searchText;
    }

    @Override
    protected void convert(HomeSearchResultTvItemAdap.MyHolder helper, NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean.ProgrammeListBean item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {
        RelativeLayout mRoot;
        TextView mTvTitle;
        TextView mTvTime;
        TextView mTvPlay;


        public MyHolder(View itemView) {
            super(itemView);
            mRoot = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.root);
            mTvTitle = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_title);
            mTvTime = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_time);
            mTvPlay = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_play);
        }

        void bindData(final NewsBean1.ResultBean.FusionInfosBean.ProgrammeChannelBean.ProgrammeListBean item) {
            mTvTitle.setText(item.getTitle());
            // This overload takes a leading boolean that the channel card's call does not pass,
            // and an empty colour string.
            MyStringUtils.mateSearchTextColor(true,mTvTitle,mSearchText,"");
            // Joins the two values with a hyphen, e.g. start "19:00" and end "19:30" give
            // "19:00-19:30"; the "%s" format leaves the joined string unchanged.
            mTvTime.setText(String.format("%s", item.getStart() + "-" + item.getEnd()));
            // Both branches set text and colour, so a recycled row never keeps the other state's
            // colour.
            if (item.isLive()) {
                mTvPlay.setText("直播");
                mTvPlay.setTextColor(Color.parseColor("#ffdb2f20"));
            } else {
                mTvPlay.setText("回看");
                mTvPlay.setTextColor(Color.parseColor("#ff444444"));
            }

            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, TvActivity.class);
                    // -1 stands in for a channel id that is not numeric, as in the channel card's
                    // listeners.
                    if (CommonUtils.isNumeric(item.getChannelId())) {
                        intent.putExtra("EXTRA", Integer.parseInt(item.getChannelId()));
                    } else {
                        intent.putExtra("EXTRA", -1);
                    }
                    // The index set by initData in the channel card, where it also indexes the
                    // channel's full programme list, not this adapter's one- or two-row list.
                    intent.putExtra("EXTRA_1", item.getIndex());
                    intent.putExtra("EXTRA_TYPE", 2);
                    mContext.startActivity(intent);
                }
            });

        }

    }
}
