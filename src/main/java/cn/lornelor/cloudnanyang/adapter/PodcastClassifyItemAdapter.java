/*
 * A RecyclerView adapter for a grid or list of podcast items in one category. Each row shows a
 * cover image, the title and a formatted click count, all taken from a NewsItem.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PodcastClassifyItemAdapter extends BaseQuickAdapter<NewsItem, PodcastClassifyItemAdapter.MyHolder> {

    public PodcastClassifyItemAdapter(List<NewsItem> list) {
        super(R.layout.item_podcast_classify, list);
    }

    @Override
    protected void convert(MyHolder helper, NewsItem item) {
        helper.bindData(item);
    }

    class MyHolder extends BaseViewHolder {

        ImageView img_item_podcast_icon;
        TextView tv_item_podcast_num;
        TextView tv_content;

        public MyHolder(View view) {
            super(view);

            img_item_podcast_icon = view.findViewById(R.id.img_item_podcast_icon);
            tv_item_podcast_num = view.findViewById(R.id.tv_item_podcast_num);
            tv_content = view.findViewById(R.id.tv_content);

        }

        void bindData(NewsItem item) {
            // The cover URL is chosen by MyStringUtils.getCoverImageUrl from the item's cover
            // image list, called with false, and is then loaded by GlideUtil.
            GlideUtil.loadImage(mContext, MyStringUtils.getCoverImageUrl(item.getCoverImagesList(), false), img_item_podcast_icon);
            tv_content.setText(item.getTitle());
            // The click count goes through MyStringUtils.formatNum rather than being shown raw.
            tv_item_podcast_num.setText(MyStringUtils.formatNum(item.getClickNum()));
        }
    }
}
