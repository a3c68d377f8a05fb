/*
 * Lists article search results as titles only; a tap on a title calls IntentUtil.jumpFromNewsId
 * with that item's article id, and convert delegates each item to MyHolder.bindData.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.model.mybeans.NewsBean1;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeSearchResultDxhAdap extends BaseQuickAdapter<NewsBean1.ResultBean.FusionInfosBean.DaxiangBean.ArticleDetail, HomeSearchResultDxhAdap.MyHolder> {

    public HomeSearchResultDxhAdap(List<NewsBean1.ResultBean.FusionInfosBean.DaxiangBean.ArticleDetail> data) {
        super(cn.lornelor.cloudnanyang.R.layout.item_home_search_result_dxh, data);
    }

    @Override
    protected void convert(HomeSearchResultDxhAdap.MyHolder helper, NewsBean1.ResultBean.FusionInfosBean.DaxiangBean.ArticleDetail item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {
        TextView mTvTitle;


        public MyHolder(View itemView) {
            super(itemView);
            mTvTitle = itemView.findViewById(cn.lornelor.cloudnanyang.R.id.tv_title);
        }

        void bindData(final NewsBean1.ResultBean.FusionInfosBean.DaxiangBean.ArticleDetail item) {
            mTvTitle.setText(item.getArticleTitle());

            // Only the title view takes clicks. The cast means the context of the RecyclerView
            // holding this adapter has to be an Activity, or the click throws ClassCastException.
            mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtil.jumpFromNewsId((Activity) mContext,item.getArticleId());
                }
            });
        }

    }
}
