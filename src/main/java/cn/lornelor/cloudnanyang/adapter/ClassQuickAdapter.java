/*
 * Holds two BaseQuickAdapter lists of NewsItem for class screens: SubjectAdapter lists titles and
 * marks one row as playing, and MoreChannerAdapter shows cards with cover, title, summary,
 * formatted click count and origin. In both, convert hands each item to its holder's bindData,
 * which stores the item on the row view under the R.id.root key before filling the views.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 课堂相关列表适配器
 */

public class ClassQuickAdapter {

    public static class SubjectAdapter extends BaseQuickAdapter<NewsItem, SubjectAdapter.MainViewHolder> {

        public SubjectAdapter(List<NewsItem> list) {
            super(R.layout.item_class_subject, list);
        }

        /**
         * Starts at -1, which bindData matches to layout position 0; setIndex does not notify the
         * adapter, so the list must be refreshed for a change to show.
         */
        private int index = -1;

        public void setIndex(int index) {
            this.index = index;
        }

        @Override
        protected void convert(MainViewHolder helper, NewsItem bean) {
            helper.bindData(bean);
        }

        /**
         * Inner rather than static so bindData can read the adapter's index.
         */
        class MainViewHolder extends BaseViewHolder {

            TextView nametext;
            TextView replaytext;
            View rootView;

            public MainViewHolder(View view) {
                super(view);
                rootView = view;
                nametext = (TextView) view.findViewById(R.id.nametext);
                replaytext = (TextView) view.findViewById(R.id.replaytext);
            }

            void bindData(NewsItem item) {
                rootView.setTag(R.id.root, item);
                nametext.setText(item.getTitle());
                // index is compared with the layout position minus one, so index 0 marks layout
                // position 1 and index 2 marks position 3.
                if (index == getLayoutPosition() - 1) {
                    replaytext.setSelected(true);
                    replaytext.setText("播放");
                } else {
                    replaytext.setSelected(false);
                    replaytext.setText("回放");
                }
            }
        }
    }

    public static class MoreChannerAdapter extends BaseQuickAdapter<NewsItem, MoreChannerAdapter.MainViewHolder> {

        public MoreChannerAdapter(List<NewsItem> list) {
            super(R.layout.item_class_more, list);
        }

        @Override
        protected void convert(MainViewHolder helper, NewsItem bean) {
            helper.bindData(bean);
        }

        class MainViewHolder extends BaseViewHolder {

            ImageView img;
            TextView nametext;
            TextView nametext2;
            TextView playnum;
            TextView authortext;
            View rootView;

            public MainViewHolder(View view) {
                super(view);
                rootView = view;
                img = (ImageView) view.findViewById(R.id.img);
                nametext = (TextView) view.findViewById(R.id.nametext);
                nametext2 = (TextView) view.findViewById(R.id.nametext2);
                playnum = (TextView) view.findViewById(R.id.playnumtext);
                authortext = (TextView) view.findViewById(R.id.authortext);
            }

            void bindData(NewsItem item) {
                rootView.setTag(R.id.root, item);
                // mContext is the context held by BaseQuickAdapter.
                Glide.with(mContext).load(item.getCoverImg()).apply(GlideConfigs.item_pic4x3).into(img);
                // Falls back to getContentTitle when the title is null or empty.
                nametext.setText(TextUtils.isEmpty(item.getTitle()) ? item.getContentTitle() : item.getTitle());
                nametext2.setText(item.getSummary());
                playnum.setText(FormatUtils.numToHumaniy(item.getClickNum()));
                authortext.setText(item.getOrigin());
            }
        }
    }
}
