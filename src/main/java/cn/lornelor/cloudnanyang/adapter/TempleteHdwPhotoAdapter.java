/*
 * Two RecyclerView adapters bind NewsItem entries the same way. Each sets the title, resizes the
 * cover view through ViewHightUtil with 1 and 20, and loads through GlideUtil the cover URL chosen
 * by MyStringUtils.getCoverImageUrl. They differ only in the layout handed to BaseQuickAdapter, so
 * the in-progress and ended looks come entirely from item_templete_hdw_big_169_photo and
 * item_templete_hdw_endbig_169_photo.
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
 * 回到我
 */
public class TempleteHdwPhotoAdapter {

    /**
     *  首页适配器：进行中
     */
    public static class MainHdwAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


        public MainHdwAdapter(@Nullable List<NewsItem> data) {
            super(R.layout.item_templete_hdw_big_169_photo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            helper.setText(R.id.tv_item_voting_title, item.getTitle());

            // Resizing happens on each bind, since BaseQuickAdapter hands back reused row views.
            ViewHightUtil.setViewHight_16t9(helper.getView(R.id.img_item_voting_img),1, 20);
            GlideUtil.loadImage(mContext,
                    MyStringUtils.getCoverImageUrl(item.getCoverImagesList()),
                    helper.getView(R.id.img_item_voting_img));
        }
    }

    /**
     *  首页适配器：已结束
     */
    public static class MainHdwEndAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


        public MainHdwEndAdapter(@Nullable List<NewsItem> data) {
            // This layout id is the only thing that sets this adapter apart from MainHdwAdapter;
            // its convert is the same line for line.
            super(R.layout.item_templete_hdw_endbig_169_photo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            helper.setText(R.id.tv_item_voting_title, item.getTitle());

            ViewHightUtil.setViewHight_16t9(helper.getView(R.id.img_item_voting_img),1, 20);
            GlideUtil.loadImage(mContext,
                    MyStringUtils.getCoverImageUrl(item.getCoverImagesList()),
                    helper.getView(R.id.img_item_voting_img));
        }
    }

}
