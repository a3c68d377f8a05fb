/*
 * Holds the adapter that binds citizen videos, as NewsItem objects, to rows of one layout through
 * BaseQuickAdapter. convert loads the cover with the 16:9 Glide option and the author's logo with
 * the head option, fills the title, origin and publish date, and passes the identify flag on to
 * the avatar view.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;

/**
 * Lists of the citizen video (拍客) pages.
 */
public class PaikeQuickAdapter {

    /** Selected videos: cover with play mark, title, the author's head and name, and the date. */
    public static class SelectionAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
        public SelectionAdapter(List<NewsItem> data) {
            super(R.layout.item_paike_selection, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_pic16x9).into((ImageView) helper.getView(R.id.img_item_conver));
            helper.setText(R.id.tv_paike_selection_title, item.getTitle());
            helper.setText(R.id.tv_paike_selection_name, item.getOrigin());
            helper.setText(R.id.tv_paike_selection_time, item.getPublishDate());
            AvatarImageView head = helper.getView(R.id.img_paike_selection_pic);
            Glide.with(mContext).load(item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(head);
            head.setIdentifyFlag(item.getIdentifyFlag());
            // The play mark is made visible on every bind, whatever the item.
            helper.getView(R.id.img_paike_selection_video).setVisibility(View.VISIBLE);
        }
    }
}
