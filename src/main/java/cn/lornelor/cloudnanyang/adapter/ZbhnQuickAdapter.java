/*
 * Builds the list rows for a sectioned news screen. TabAdapter gives each ZbhnTabListBean one row.
 * Each row has a title, a more button, a TabLayout with one tab per sub-group, and a two-column
 * MainAdapter grid that shows the chosen sub-group's articles. Choosing a tab swaps the grid's
 * data, stores the tab label as the TabLayout's tag for the more button to read, and sends a
 * ShenCeUtils event. LiveMessageAdapter shows a comment's text and picture. LiveAdapter shows
 * video cards that open their detail page through an Activity it holds.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ZbhnTabListBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnMoreActivity;
import cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnVideoPlayActivity;
import cn.lornelor.cloudnanyang.model.mybeans.LivePlayHostShow;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.TextPinyinUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

/**
 * Only holds the nested static adapters and keeps no state of its own.
 */
public class ZbhnQuickAdapter {


    /**
     * Each row is inflated from item_zbhn_tab_list and bound through MainViewHolder.bindData.
     */
    public static class TabAdapter  extends BaseQuickAdapter<ZbhnTabListBean, TabAdapter.MainViewHolder> {
        public TabAdapter(List<ZbhnTabListBean> data) {
            super(R.layout.item_zbhn_tab_list,data);
        }

        @Override
        protected void convert(MainViewHolder helper, ZbhnTabListBean item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            TextView tv_tltle;
            TabLayout tab_list;
            ImageView img_more;
            RecyclerView rcy;

            public MainViewHolder(View itemView) {
                super(itemView);
                tv_tltle = itemView.findViewById(R.id.tv_tltle);
                tab_list = itemView.findViewById(R.id.tab_list);
                img_more = itemView.findViewById(R.id.img_more);
                rcy = itemView.findViewById(R.id.rcy);
            }

            /**
             * item.getItems() must hold at least one sub-group, because the grid starts from entry
             * 0 and tab 0 is selected at the end of this method.
             */
            void bindData(final ZbhnTabListBean item) {
                tv_tltle.setText(item.getLabel());
                img_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ZbhnMoreActivity.class);
                        intent.putExtra("ZbhnMoreActivity_LABEL1", item.getLabel());
                        // The tag is read at click time. It is written by the tab listener when
                        // tab 0 is selected at the end of bindData, so it holds the label of the
                        // tab shown now.
                        intent.putExtra("ZbhnMoreActivity_LABEL2", tab_list.getTag().toString());
                        mContext.startActivity(intent);

                    }
                });
                // With two columns and vertical scrolling turned off, the grid lays out all its
                // cells and the outer list does the scrolling; nested scrolling is also turned off
                // below.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rcy.setLayoutManager(gridLayoutManager);
                //新闻
                final MainAdapter mAdapter = new MainAdapter(item.getItems().get(0).getArticleList());
                rcy.setAdapter(mAdapter);
                rcy.setNestedScrollingEnabled(false);

                // Listeners from an earlier bind are cleared before the tabs are rebuilt, so adding
                // the first tab (which selects it) does not call them, and a recycled row keeps
                // only the listener for this item and its grid adapter.
                tab_list.clearOnTabSelectedListeners();
                tab_list.removeAllTabs();
                for (int j = 0; j < item.getItems().size(); j++) {
                    TabLayout.Tab tab = tab_list.newTab();
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tab_text_zbhn_tab, null, false);
                    tab.setCustomView(textView);
                    textView.setSelected(true);
                    // The colour list comes from the TabLayout, so the custom text view follows
                    // the selected and unselected colours the TabLayout would give its default tab
                    // text.
                    textView.setTextColor(tab_list.getTabTextColors());
                    textView.setText(item.getItems().get(j).getLabel());
                    // getDimension already returns pixels, so the size is set in PX units to avoid
                    // scaling it a second time.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen.sp_12));
                    tab_list.addTab(tab);
                    textView.getPaint().setFakeBoldText(false);
                }
                // The listener is added only after all tabs exist, so building the tabs fires none
                // of its callbacks.
                tab_list.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                             @Override
                             public void onTabSelected(TabLayout.Tab tab) {
                                 mAdapter.setNewData(item.getItems().get(tab.getPosition()).getArticleList());
                                 tab_list.setTag(item.getItems().get(tab.getPosition()).getLabel());
                                 // The event name is "zbhn_in_" followed by the getPinyinCapital
                                 // results for the row label and for the chosen tab's label.
                                 ShenCeUtils.baseModuleClick("zbhn","zbhn_in_"+ TextPinyinUtil.getInstance().getPinyinCapital(item.getLabel()) +TextPinyinUtil.getInstance().getPinyinCapital(item.getItems().get(tab.getPosition()).getLabel()),"");
                             }

                             @Override
                             public void onTabUnselected(TabLayout.Tab tab) {

                             }

                             // Adding the first tab already selects it, so the select() call that
                             // follows hits a chosen tab and fires only this callback. That is why
                             // it repeats onTabSelected: it loads tab 0's articles, sets the tag
                             // and sends the event during every bind.
                             @Override
                             public void onTabReselected(TabLayout.Tab tab) {
                                 mAdapter.setNewData(item.getItems().get(tab.getPosition()).getArticleList());
                                 tab_list.setTag(item.getItems().get(tab.getPosition()).getLabel());
                                 ShenCeUtils.baseModuleClick("zbhn","zbhn_in_"+ TextPinyinUtil.getInstance().getPinyinCapital(item.getLabel()) +TextPinyinUtil.getInstance().getPinyinCapital(item.getItems().get(tab.getPosition()).getLabel()),"");
                             }
                         });
                 (tab_list.getTabAt(0)).select();
                // A new click listener is set on the new grid adapter each bind, so clicks always
                // read this row's current article list.
                mAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Any exception thrown while opening the article is caught and only
                        // logged, so a failed click does nothing.
                        try{
                            // Reads from the adapter's current data, so after a tab switch the
                            // position points into the chosen tab's list.
                            NewsItem news = mAdapter.getData().get(position);
                            // When openSmallRoutine returns true it has handled the click, and no
                            // other screen is opened.
                            if (IntentUtil.openSmallRoutine(mContext,news))
                                return;
                            // Articles of type "3" open the video player with the whole NewsItem
                            // under "EXTRA". Every other type goes to jumpIntoDetail along with
                            // the full current list.
                            if ("3".equals(news.getArticleType())){
                                Intent intent = new Intent(mContext, ZbhnVideoPlayActivity.class);
                                intent.putExtra("EXTRA",news);
                                mContext.startActivity(intent);
                            }else {
                                news.jumpIntoDetail(mContext,mAdapter.getData());
                            }
                        }catch (Exception e){
                            Log.e("--","");
                        }
                    }
                });
            }
        }
    }

    /*
    主列表适配器
     */
    public static class MainAdapter  extends BaseQuickAdapter<NewsItem, MainAdapter.MainViewHolder> {
        public MainAdapter(List<NewsItem> data) {
            super(R.layout.item_zbhn_main,data);
        }

        @Override
        protected void convert(MainViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            ImageView img;
            TextView tv_title,tv_num;

            public MainViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                tv_title = itemView.findViewById(R.id.titletext);
                tv_num = itemView.findViewById(R.id.playnumtext);
            }

            void bindData(final NewsItem item) {
                // The cover loads with the GlideConfigs.item_pic4x3 options, and the click count
                // is shown as formatted by FormatUtils.numToHumaniy.
                Glide.with(mContext).load(item.getCoverImg()).apply(GlideConfigs.item_pic4x3).into(img);
                tv_title.setText(item.getTitle());
                tv_num.setText(FormatUtils.numToHumaniy(item.getClickNum()));
            }
        }
    }




    public static class LiveMessageAdapter extends BaseQuickAdapter<LivePlayHostShow .Result.Items, LiveMessageAdapter .MyViewHolder> {

        public LiveMessageAdapter (List<LivePlayHostShow .Result.Items> data) {
            super(R.layout.item_zbhn_live_massage,data);
        }

        @Override
        protected void convert(MyViewHolder helper, LivePlayHostShow .Result.Items item) {
            helper.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            RoundAngleImageView image;
            TextView text;
            FrameLayout lineview;
            public MyViewHolder(View itemView) {
                super(itemView);
                image = itemView.findViewById(R.id.image);
                text = itemView.findViewById(R.id.text);
                lineview = itemView.findViewById(R.id.lin);
            }

            /**
             * Each view's visibility is set in both branches because holders are recycled and may
             * still show the previous comment's text or picture.
             */
            void bindData(final LivePlayHostShow .Result.Items item) {
                if (MyStringUtils.isString(item.getArticleLiveCommentContent())) {
                    text.setVisibility(View.VISIBLE);
                    text.setText(item.getArticleLiveCommentContent());
                }else {
                    text.setVisibility(View.GONE);
                }
                if (MyStringUtils.isString(item.getArticleLiveCommentPicUrl())) {
                    image.setVisibility(View.VISIBLE);
                    GlideUtil.loadImage(mContext,item.getArticleLiveCommentPicUrl(),image);
                }else {
                    image.setVisibility(View.GONE);
                }

                // The separator shows only when text and picture are both visible. For example, a
                // text-only comment leaves the text visible and the picture gone, so the separator
                // is gone too.
                if (text.getVisibility()==View.VISIBLE && image.getVisibility()==View.VISIBLE) {
                    lineview.setVisibility(View.VISIBLE);
                }else {
                    lineview.setVisibility(View.GONE);
                }
            }
        }
    }

    /*
    实况视频列表
     */
    public static class LiveAdapter extends BaseQuickAdapter<NewsItem, LiveAdapter.HomeTVHolder> {
        /**
         * The Activity is used both as the Glide context and to open an article's detail page.
         */
        private Activity mActivity;

        public LiveAdapter(List<NewsItem> data,Activity mActivity) {
            super(R.layout.multi_hometv_layout,data);
            this.mActivity = mActivity;
        }

        @Override
        protected void convert(HomeTVHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        class HomeTVHolder extends BaseViewHolder {
            TextView home_tv_name;
            RoundAngleImageView home_tv_image;
            TextView home_tv_context;
            RelativeLayout root;


            public HomeTVHolder(View itemView) {
                super(itemView);
                home_tv_name = itemView.findViewById(R.id.home_tv_name);
                home_tv_image = itemView.findViewById(R.id.home_tv_image);
                home_tv_context = itemView.findViewById(R.id.home_tv_context);
                root = itemView.findViewById(R.id.root);
            }

            void bindData(final NewsItem item) {
                // For a null item nothing is touched, so the row keeps the text, image and click
                // listener from its previous bind.
                if (item != null) {
                    // The cover below is loaded with Glide's memory cache skipped, so each bind
                    // fetches it again, using the GlideConfigs.item_pic16x9_1 options.
                    home_tv_name.setText(item.getTitle());
                    //图片
                    Glide.with(mActivity).load(item.getDefaultCoverImg())
                            .skipMemoryCache(true)
                            .apply(GlideConfigs.item_pic16x9_1)
                            .into(home_tv_image);
                    // The listener is replaced on every bind, so a recycled card opens the article
                    // it shows now.
                    root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            item.jumpIntoDetail(mActivity);
                        }
                    });
                }
            }
        }
    }

}
