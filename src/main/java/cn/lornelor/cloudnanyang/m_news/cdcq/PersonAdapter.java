/*
 * Binds news items into rows that show only a cover picture scaled with the screen-width options
 * and the title, with no click handling of their own.
 */
package cn.lornelor.cloudnanyang.m_news.cdcq;

import android.widget.ImageView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PersonAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {


    public PersonAdapter(List<NewsItem> data) {
        super(R.layout.item_cdcq_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsItem item) {
        ImageView image_per_item= (ImageView) helper.getView(R.id.image_per_item);
        // Here the cover uses item_picscreenwidth, not the 16:9 options used by the card adapters.
        Glide.with(mContext).load(""+item.getDefaultCoverImg())
                .apply(GlideConfigs.item_picscreenwidth).into(image_per_item);
        helper.setText(R.id.titletext,item.getTitle());
    }

}
