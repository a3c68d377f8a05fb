/*
 * Holds a BaseQuickAdapter for search results, where each row shows a cover image, a title and a
 * readable publish time. BaseQuickAdapter creates a MainViewHolder for each inflated
 * item_common_search row and calls convert for each item, which hands the item to the holder's
 * bindData.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchQuickAdapter {
    public static class MainAdapter extends BaseQuickAdapter<NewsItem, MainAdapter.MainViewHolder> {

        /**
         * One formatter per adapter, shared by every row's time text.
         */
        FormatUtils formatUtils = new FormatUtils();

        public MainAdapter(List<NewsItem> datas) {
            super(R.layout.item_common_search, datas);
        }

        @Override
        protected void convert(MainViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {

            ImageView img_icon;
            TextView tv_name, tv_school_time;

            /**
             * The three views are looked up once per holder here, so bindData only sets their
             * content.
             */
            public MainViewHolder(View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_item_paike_icon);
                tv_name = itemView.findViewById(R.id.tv_item_paike_title);
                tv_school_time = itemView.findViewById(R.id.tv_item_paike_time);
            }

            void bindData(NewsItem kcTree) {
                // The cover URL is picked from the item's image list by
                // MyStringUtils.getCoverImageUrl; mContext is the context held by
                // BaseQuickAdapter.
                GlideUtil.loadImage(mContext, MyStringUtils.getCoverImageUrl(kcTree.getCoverImagesList()), img_icon);
                tv_name.setText(kcTree.getTitle());

                // The raw publish date goes through timeToHumanity before display.
                tv_school_time.setText(formatUtils.timeToHumanity(kcTree.getPublishDate()));
            }
        }
    }
}
