/*
 * Binds NewsItem entries into item_sp_rbj rows, showing the title and a cover fetched through
 * getCoverBoolImgSp with the 3x4 short-play Glide options. The constructor's type, fixed for the
 * adapter, picks how the cover view is sized and which side views appear. No click handling is
 * attached in this adapter.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShortPlayMainAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
    private int type;
    public ShortPlayMainAdapter(List<NewsItem> data, int type) {
        super(R.layout.item_sp_rbj, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsItem items) {
        baseViewHolder.setText(R.id.tv_name,items.getTitle());

        // Type 0 keeps the layout's own cover size. Types 1 and 2 set it to 111 by 148 through
        // ViewHightUtil, and type 3 calls setViewHight_9t16 with 3 and 45. Any other value sets
        // only the title.
        if(type == 0){
            Glide.with(mContext).load(items.getCoverBoolImgSp(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.tv_rd).setVisibility(View.GONE);
        }else if(type == 1){
            ViewHightUtil.setViewWidthAndHeight(baseViewHolder.getView(R.id.img),111,148);
            Glide.with(mContext).load(items.getCoverBoolImgSp(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.right).setVisibility(View.VISIBLE);
        }else if(type == 2){
            ViewHightUtil.setViewWidthAndHeight(baseViewHolder.getView(R.id.img),111,148);
            Glide.with(mContext).load(items.getCoverBoolImgSp(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
            baseViewHolder.getView(R.id.right).setVisibility(View.VISIBLE);
            // Type 2 differs from type 1 only in also hiding tv_rd.
            baseViewHolder.getView(R.id.tv_rd).setVisibility(View.GONE);
        }else if(type == 3){
            ViewHightUtil.setViewHight_9t16(baseViewHolder.getView(R.id.img),3,45);
            Glide.with(mContext).load(items.getCoverBoolImgSp(false)).apply(GlideConfigs.item_short_play_3x4).into((ImageView) baseViewHolder.getView(R.id.img));
        }
    }
}
