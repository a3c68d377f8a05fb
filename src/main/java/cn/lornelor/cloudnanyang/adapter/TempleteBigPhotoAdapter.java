/*
 * Three RecyclerView adapters bind NewsItem entries to cover cards. Each one sets the title,
 * resizes the cover view through ViewHightUtil, then has GlideUtil load the URL that
 * MyStringUtils.getCoverImageUrl picks from the item's cover list. MainAdapter uses a one-card
 * layout. TowBigPhotoAdapter and TowBigPhotoEndAdapter share item_templete_two_169_photo and
 * differ only in the state label's text, colour and background. BaseQuickAdapter inflates the
 * layout id given to super for each row and calls convert on every bind, so nothing is carried
 * between rows.
 */
package cn.lornelor.cloudnanyang.adapter;

import androidx.annotation.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 投票模版1：大图（底部文字 1图1行）
 */
public class TempleteBigPhotoAdapter {

    /**
     * 首页适配器：大图2（底部文字 1图1行）
     */
    public static class MainAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

        /**
         * The layout id passed to super is what BaseQuickAdapter inflates for every row, and the
         * data list may be null.
         */
        public MainAdapter(@Nullable List<NewsItem> data) {
            super(R.layout.item_templete_big_169_photo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            helper.setText(R.id.tv_item_voting_title, item.getTitle());

            // Passes 1 and 20, where the two-card adapters below pass 2 and 40. This runs on every
            // bind, so a recycled row is resized again.
            ViewHightUtil.setViewHight_16t9(helper.getView(R.id.img_item_voting_img),1, 20);
            GlideUtil.loadImage(mContext,
                    MyStringUtils.getCoverImageUrl(item.getCoverImagesList()),
                    helper.getView(R.id.img_item_voting_img));
        }
    }


    /**
     *  首页适配器：大图3（底部文字 1图1行）  为进行中
     */
    public static class TowBigPhotoAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


        public TowBigPhotoAdapter(@Nullable List<NewsItem> data) {
            super(R.layout.item_templete_two_169_photo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            // The text, colour and background of this label are the only lines that differ from
            // TowBigPhotoEndAdapter.
            helper.setText(R.id.tv_item_voting_state,"进行中");
            helper.setTextColor(R.id.tv_item_voting_state,mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.tv_item_voting_state,R.drawable.bg_radius_5_red2);
            helper.setText(R.id.tv_item_voting_title, item.getTitle());

            ViewHightUtil.setViewHight_16t9(helper.getView(R.id.img_item_voting_img),2, 40);
            GlideUtil.loadImage(mContext,
                    MyStringUtils.getCoverImageUrl(item.getCoverImagesList()),
                    helper.getView(R.id.img_item_voting_img));
        }
    }

    /**
     *  首页适配器：大图3（底部文字 1图1行）  为已结束
     */
    public static class TowBigPhotoEndAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


        public TowBigPhotoEndAdapter(@Nullable List<NewsItem> data) {
            super(R.layout.item_templete_two_169_photo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            // Grey counterpart of the red in-progress label; the rest of convert matches
            // TowBigPhotoAdapter line for line.
            helper.setText(R.id.tv_item_voting_state,"已结束");
            helper.setTextColor(R.id.tv_item_voting_state,mContext.getResources().getColor(R.color.tv_9c));
            helper.setBackgroundRes(R.id.tv_item_voting_state,R.drawable.bg_radius_5_grayf7);
            helper.setText(R.id.tv_item_voting_title, item.getTitle());

            ViewHightUtil.setViewHight_16t9(helper.getView(R.id.img_item_voting_img),2, 40);
            GlideUtil.loadImage(mContext,
                    MyStringUtils.getCoverImageUrl(item.getCoverImagesList()),
                    helper.getView(R.id.img_item_voting_img));
        }
    }

}
