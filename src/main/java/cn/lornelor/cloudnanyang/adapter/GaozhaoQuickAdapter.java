/*
 * Four BaseQuickAdapter subclasses, nested as static classes, fill the Gaozhao screens from item
 * lists. Each adapter's convert hands the item to its own view holder, which looks up its views
 * once in the constructor and fills them in bindData. LiveSchoolAdapter puts a SchoolAdapter
 * inside each channel row, showing that channel's content as a two-column grid. SchoolAdapter
 * compares live begin and end times with the clock to pick a state badge and the tab to open in
 * GaozhaoPlayActivity. BeautifulSchoolAdapter only registers its comment area as a child-click
 * target, so the owner of the adapter handles that click.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.GaozhaoArticleBean;
import cn.lornelor.cloudnanyang.gaozhao.GaozhaoMoreActivity;
import cn.lornelor.cloudnanyang.gaozhao.play.GaozhaoPlayActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @name 高招 - 适配器
 **/

public class GaozhaoQuickAdapter {


    /**
     * @name 首页学校适配器
     **/
    public static class MainAdapter extends BaseQuickAdapter<NewsItem, MainAdapter.MainViewHolder> {

        /**
         * The generic holder type tells the base adapter to build MainViewHolder for each inflated
         * item_gaozhao view; data is the backing list shown in order.
         */
        public MainAdapter(List<NewsItem> data) {
            super(R.layout.item_gaozhao, data);
        }

        @Override
        protected void convert(MainViewHolder helper, NewsItem item) {
            // The base adapter calls convert once per bound position; all per-item work stays in
            // the holder so this adapter holds no binding logic of its own.
            helper.bindData(item);
        }


        /**
         * Inner, not static, so bindData can use the enclosing adapter's mContext for image
         * loading.
         */
        class MainViewHolder extends BaseViewHolder {

            ImageView img_icon;
            TextView tv_name;
            AvatarImageView img_school;
            MarqueeTextView tv_school_name;


            /**
             * Views are found once per holder, so later bindData calls on a recycled holder reuse
             * these references.
             */
            public MainViewHolder(View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_item_gaozhao_icon);
                tv_name = itemView.findViewById(R.id.tv_item_gaozhao_title);
                img_school = itemView.findViewById(R.id.img_item_gaozhao_school);
                tv_school_name = itemView.findViewById(R.id.tv_item_gaozhao_school_name);
            }

            void bindData(NewsItem newsItem) {
                // The cover URL comes from MyStringUtils.getCoverImageUrl applied to the item's
                // cover image list.
                GlideUtil.loadImage(mContext, MyStringUtils.getCoverImageUrl(newsItem.getCoverImagesList()), img_icon);
                tv_name.setText(newsItem.getTitle());

                //载入学校logo
                GlideUtil.loadImage(mContext, newsItem.getArticleOriginLogo(), img_school);
                // The identify flag goes to the AvatarImageView together with the logo loaded just
                // above.
                img_school.setIdentifyFlag(newsItem.getIdentifyFlag());
                tv_school_name.setText(newsItem.getOrigin());

            }
        }
    }


    /**
     * @name 左右两列的学校列表(竖向直播列表)的适配器
     **/
    public static class SchoolAdapter extends BaseQuickAdapter<NewsItem, SchoolAdapter.MyViewHolder> {

        public SchoolAdapter(List<NewsItem> data) {
            super(R.layout.item_gaozhao_school, data);
        }


        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }


        class MyViewHolder extends BaseViewHolder {

            View root;
            TextView tv_name;
            ImageView img_img;
            LinearLayout lin_live;
            ImageView img_live;
            TextView tv_state;
            TextView tv_zixun;

            /**
             * All seven views are resolved here once; root and lin_live later get click listeners
             * in bindData.
             */
            public MyViewHolder(View itemView) {
                super(itemView);
                root = itemView.findViewById(R.id.root);
                tv_name = itemView.findViewById(R.id.tv_item_gaozhao_name);
                img_img = itemView.findViewById(R.id.img_item_gaozhao_img);
                lin_live = itemView.findViewById(R.id.lin_item_gaozhao_live);
                img_live = itemView.findViewById(R.id.img_item_gaozhao_live);
                tv_state = itemView.findViewById(R.id.tv_item_gaozhao_state);
                tv_zixun = itemView.findViewById(R.id.tv_item_gaozhao_zixun);
            }

            void bindData(NewsItem newsItem) {
                tv_name.setText(newsItem.getTitle());


                // This row uses getCoverImg directly, unlike MainViewHolder, which derives its
                // cover from a list.
                GlideUtil.loadImage(mContext, newsItem.getCoverImg(), img_img);


                //实现预告直播回播在线咨询跳转到直播界面tab指定
                int tabIndex = 0;
                String state;

                // The branch is chosen from begin and end times against now. Example with
                // begin=1000 and end=2000: at now=500 it shows the preview state with tab 0; at
                // now=1500 it shows live with tab 1; at now=2500 it shows replay with tab 0. If
                // end is not after begin, the live branch can never match.
                if (newsItem.getLiveBeginTime() > System.currentTimeMillis()) {
                    lin_live.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_13_orange));
                    // skipMemoryCache(true) keeps the badge icon out of Glide's memory cache,
                    // while DiskCacheStrategy.ALL still allows disk caching.
                    Glide.with(mContext).load(R.drawable.ic_live_state_pre).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_live);
                    state = "预告";
                    tabIndex = 0;
                } else if (newsItem.getLiveBeginTime() <= System.currentTimeMillis() && newsItem.getLiveEndTime() > System.currentTimeMillis()) {
                    lin_live.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_13_red));
                    Glide.with(mContext).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_live);
                    state = "直播中";
                    tabIndex = 1;
                } else {
                    lin_live.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_13_gray));
                    Glide.with(mContext).load(R.drawable.ic_live_state_review).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_live);
                    state = "回放";
                    tabIndex = 0;
                }
                // Exactly one branch assigns state, so the label is always set before this line.
                tv_state.setText(state);


                // Tapping the row body opens the player with only the item; no tab key is sent,
                // unlike the badge click below.
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, GaozhaoPlayActivity.class);
                        // Putting NewsItem into an Intent requires it to be Serializable or
                        // Parcelable; the player reads it back under the key "EXTRA".
                        intent.putExtra("EXTRA", newsItem);
                        mContext.startActivity(intent);
                    }
                });

                // The click listener captures a final copy because tabIndex is reassigned in the
                // branches above and cannot be read from the anonymous class directly.
                final int finalTabIndex = tabIndex;
                lin_live.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, GaozhaoPlayActivity.class);
                        intent.putExtra("EXTRA", newsItem);
                        // The key string must match what GaozhaoPlayActivity reads; the value is 1
                        // only for a stream that is live now.
                        intent.putExtra("checktabindexkey", finalTabIndex);
                        mContext.startActivity(intent);
                    }
                });

            }
        }

    }


    /**
     * @name 直播数据的左右两列列表
     **/
    public static class LiveSchoolAdapter extends BaseQuickAdapter<GaozhaoArticleBean, LiveSchoolAdapter.MyViewHolder> {

        /**
         * Holds the SchoolAdapter built by the most recent bindData; each bind replaces it.
         */
        private SchoolAdapter mAdapter;

        public LiveSchoolAdapter(List<GaozhaoArticleBean> data) {
            super(R.layout.item_gaozhao_live_school, data);
        }

        @Override
        protected void convert(MyViewHolder helper, GaozhaoArticleBean item) {
            helper.bindData(item);
        }


        class MyViewHolder extends BaseViewHolder {

            TextView tv_title;
            TextView tv_more;
            ImageView img_more;
            RecyclerView rcy_list;
            View line;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_item_gaozhao_live_title);
                tv_more = itemView.findViewById(R.id.tv_item_gaozhao_live_more);
                img_more = itemView.findViewById(R.id.img_item_gaozhao_live_more);
                rcy_list = itemView.findViewById(R.id.rcy_item_gaozhao_live_list);
                line = itemView.findViewById(R.id.line);

            }

            void bindData(GaozhaoArticleBean gaozhaoArticleBean) {
                // The channel name doubles as a header that collapses and expands the grid below
                // it.
                tv_title.setText(gaozhaoArticleBean.getChannelName());

                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The hidden flag lives on the bean, not the holder, so it survives
                        // recycling and is re-applied by the setListAndLine call in bindData.
                        gaozhaoArticleBean.setListHide(!gaozhaoArticleBean.isListHide());
                        setListAndLine(gaozhaoArticleBean);
                    }
                });


                tv_more.setOnClickListener(new View.OnClickListener() {//更多
                    @Override
                    public void onClick(View v) {
                        jumpMore(gaozhaoArticleBean);
                    }
                });

                img_more.setOnClickListener(new View.OnClickListener() {//更多
                    @Override
                    public void onClick(View v) {
                        jumpMore(gaozhaoArticleBean);
                    }
                });


                // Two spans give the two-column grid; vertical scrolling is turned off so the
                // inner grid does not scroll by itself inside the outer list.
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {//竖向布局
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };


                rcy_list.setLayoutManager(layoutManager);
                // A new SchoolAdapter is built on every bind over this channel's content list, so
                // a recycled row never shows another channel's items.
                mAdapter = new SchoolAdapter(gaozhaoArticleBean.getContent());
                rcy_list.setAdapter(mAdapter);
                // With nested scrolling off, scroll gestures go to the outer list rather than this
                // grid.
                rcy_list.setNestedScrollingEnabled(false);

                // Runs on every bind so a recycled row takes this bean's hidden state instead of
                // keeping the previous channel's.
                setListAndLine(gaozhaoArticleBean);

            }


            /**
             * Exactly one of the grid and the divider is visible: a hidden list shows the line,
             * and a shown list hides it.
             */
            public void setListAndLine(GaozhaoArticleBean gaozhaoArticleBean) {
                if (gaozhaoArticleBean.isListHide()) {
                    rcy_list.setVisibility(View.GONE);
                    line.setVisibility(View.VISIBLE);
                } else {
                    rcy_list.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                }
            }

            public void jumpMore(GaozhaoArticleBean gaozhaoArticleBean) {
                Intent intent = new Intent(mContext, GaozhaoMoreActivity.class);
                intent.putExtra("gaozhaomoreactivity_channelname", gaozhaoArticleBean.getChannelName());
                // The two extra keys differ in letter case; GaozhaoMoreActivity must read each one
                // exactly as spelled here.
                intent.putExtra("GaozhaoMoreActivity_channelid", gaozhaoArticleBean.getChannelId());
                mContext.startActivity(intent);

            }

        }

    }


    /**
     * @name 热门学校适配器(咨询)
     **/
    public static class BeautifulSchoolAdapter extends BaseQuickAdapter<NewsItem, BeautifulSchoolAdapter.MyViewHolder> {

        public BeautifulSchoolAdapter(List<NewsItem> data) {
            super(R.layout.item_gaozhao_school_beautiful, data);
        }

        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
            // Registers the comment area with the base adapter's child-click mechanism, so a tap
            // reaches the item-child click listener set by the adapter's owner.
            helper.addOnClickListener(R.id.lin_item_gaozhao_com);
        }

        class MyViewHolder extends BaseViewHolder {

            TextView tv_name;
            AvatarImageView img_pic;
            LinearLayout lin_live;
            ImageView img_live;
            TextView tv_state;
            LinearLayout lin_com;
            TextView tv_zixun;

            public MyViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_item_gaozhao_name);
                img_pic = itemView.findViewById(R.id.img_item_gaozhao_pic);
                lin_live = itemView.findViewById(R.id.lin_item_gaozhao_live);
                img_live = itemView.findViewById(R.id.img_item_gaozhao_live);
                tv_state = itemView.findViewById(R.id.tv_item_gaozhao_state);
                lin_com = itemView.findViewById(R.id.lin_item_gaozhao_com);
                tv_zixun = itemView.findViewById(R.id.tv_item_gaozhao_zixun);
            }

            void bindData(NewsItem newsItem) {
                tv_name.setText(newsItem.getTitle());

                GlideUtil.loadImage(mContext, newsItem.getArticleOriginLogo(), img_pic);
                img_pic.setIdentifyFlag(newsItem.getIdentifyFlag());

                // Every row gets the same fixed icon and labels; no per-item state is read for
                // this area, unlike SchoolAdapter.
                img_live.setImageResource(R.drawable.ic_school_hot);
                tv_state.setText("热　　度");
                tv_zixun.setText("我要评论");
                lin_live.setBackgroundResource(R.drawable.bg_jb_gaozhao_com);
                lin_com.setBackgroundResource(R.drawable.bg_jb_gaozhao_live);


            }
        }


    }


}
