/*
 * Three RecyclerView adapters each bind a NewsItem's title and a cover image chosen by
 * MyStringUtils.getCoverImageUrl. MainAdapter and HotAdapter differ only in the layout given to
 * BaseQuickAdapter. HyzmActAdapter also has its own layout and loads through
 * GlideUtil.loadImageDefault instead of GlideUtil.loadImage. None of the three resizes the image
 * view before loading.
 */
package cn.lornelor.cloudnanyang.adapter;

import androidx.annotation.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class VotingQuickAdapter {

    public static class MainAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


        /**
         * The layout is inflated for each row, and the data list may be null.
         */
        public MainAdapter(@Nullable List<NewsItem> data) {
            super(R.layout.item_voting, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            helper.setText(R.id.tv_item_voting_title,item.getTitle());

            GlideUtil.loadImage(mContext,
                    MyStringUtils.getCoverImageUrl(item.getCoverImagesList()),
                    helper.getView(R.id.img_item_voting_img));
        }
    }

    public static class HotAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


        /**
         * item_voting_hot is the only difference from MainAdapter; convert is the same.
         */
        public HotAdapter(@Nullable List<NewsItem> data) {
            super(R.layout.item_voting_hot, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            helper.setText(R.id.tv_item_voting_title,item.getTitle());

            GlideUtil.loadImage(mContext,
                    MyStringUtils.getCoverImageUrl(item.getCoverImagesList()),
                    helper.getView(R.id.img_item_voting_img));
        }
    }

    public static class HyzmActAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


        public HyzmActAdapter(@Nullable List<NewsItem> data) {
            super(R.layout.item_hyzm_act, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            helper.setText(R.id.tv_item_voting_title,item.getTitle());

            // Uses the same URL as the other two adapters, but hands it to loadImageDefault rather
            // than loadImage.
            GlideUtil.loadImageDefault(mContext,
                    MyStringUtils.getCoverImageUrl(item.getCoverImagesList()),
                    helper.getView(R.id.img_item_voting_img));
        }
    }

}
