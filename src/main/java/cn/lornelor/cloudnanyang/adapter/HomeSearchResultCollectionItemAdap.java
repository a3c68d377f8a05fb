/*
 * Shows the videos of a collection search result as half-width cards, each with a title and an
 * update time. convert hands every item to MyHolder.bindData, which sizes the card, fills its text
 * and sets its click listener. A tap opens FilmAndTelevisionActivity with a NewsItem carrying the
 * article id given to the constructor, plus the tapped video's episode id.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.m_news.FilmAndTelevisionActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean1;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSearchResultCollectionItemAdap extends BaseQuickAdapter<NewsBean1.ResultBean.FusionInfosBean.CollectionBean.VideosBean, HomeSearchResultCollectionItemAdap.MyHolder> {

    /**
     * Shared by every card: each click wraps this same id in a new NewsItem, so the cards differ
     * only in the EPISODE_ID extra.
     */
    private String mArticleId;

    public HomeSearchResultCollectionItemAdap(List<NewsBean1.ResultBean.FusionInfosBean.CollectionBean.VideosBean> data, String articleId) {
        super(cn.lornelor.cloudnanyang.R.layout.item_home_search_result_collection, data);
        this.mArticleId = articleId;
    }

    @Override
    protected void convert(HomeSearchResultCollectionItemAdap.MyHolder helper, NewsBean1.ResultBean.FusionInfosBean.CollectionBean.VideosBean item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {
        LinearLayout mRoot;
        TextView mTvTitle;
        TextView mTvDate;

        public MyHolder(View itemView) {
            super(itemView);
            mRoot = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.root);

            mTvTitle = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_title);
            mTvDate = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_date);
        }

        void bindData(final NewsBean1.ResultBean.FusionInfosBean.CollectionBean.VideosBean item) {
            // Half the screen width minus 30dp, less another 4dp per card, so two cards fit side
            // by side; e.g. 1080px wide at density 3 gives (1080 - 90) / 2 - 12 = 483px. The width
            // is written into the existing layout params object.
            mRoot.getLayoutParams().width = (ScreenUtils.widthPixels - UIUtils.dp2px(30.0F)) / 2 - UIUtils.dp2px(4.0F);
            mTvTitle.setText(item.getVideoTitle());
            mTvDate.setText(item.getUpdateTime());

            // The listener is set again on every bind, so a recycled holder opens the item it is
            // currently bound to.
            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FilmAndTelevisionActivity.class);
                    NewsItem newsItem = new NewsItem();
                    newsItem.setId(mArticleId);
                    intent.putExtra("EXTRA", newsItem);
                    intent.putExtra("EPISODE_ID", item.getEpisodeId());
                    mContext.startActivity(intent);
                }
            });
        }

    }
}
