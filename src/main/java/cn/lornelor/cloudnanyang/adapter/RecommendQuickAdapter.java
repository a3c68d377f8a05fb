/*
 * Holds the list adapters used on the recommend page, each a static nested BaseQuickAdapter
 * subclass that passes its row layout to the super constructor. In every adapter except
 * FunAdapter, convert hands the item to an inner holder's bindData, which fills views it looked up
 * once in its constructor. TabLinkAdapter, TabAdapter, SelectionAdapter and FunAdapter override
 * getItemCount to show at most a fixed or constructor-given number of rows, while the backing list
 * can hold more. Title text sizes come from the shared MyApp.myApp.textSizeStyle at bind time.
 * BigImg1Adapter and SelectionAdapter read a public type field on every bind, so it should be set
 * before rows are bound.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 推荐页面的一些quickAdapter
 */
public class RecommendQuickAdapter {


    /**
     * Shows one cover image per news item in the item_special layout, with no cap on the number of
     * rows.
     */
    public static class SpecialAdapter extends BaseQuickAdapter<NewsItem, SpecialAdapter.SpecialHolder> {


        /**
         * The given list becomes the adapter's data, and each row inflates item_special.
         */
        public SpecialAdapter(List<NewsItem> newItems) {
            super(R.layout.item_special, newItems);
        }

        @Override
        protected void convert(SpecialHolder helper, NewsItem item) {
            helper.bindData(item);
        }


        /**
         * Inner rather than static, so bindData can reach the enclosing adapter's mContext.
         */
        class SpecialHolder extends BaseViewHolder {

            ImageView img_icon;

            public SpecialHolder(View itemView) {
                super(itemView);
                // Looked up once per holder and reused each time the row is recycled for another
                // item.
                img_icon = itemView.findViewById(R.id.img_item_special_icon);
            }

            void bindData(NewsItem item) {
                // Loads the URL that getCoverBoolImg returns for the argument true into the icon
                // through GlideUtil.
                GlideUtil.loadImage(mContext, item.getCoverBoolImg(true), img_icon);
            }

        }


    }


    /**
     * Lists tab link cards, each showing a title and a card description, in the item_tab_link
     * layout.
     */
    public static class TabLinkAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean.ItemsBean, TabLinkAdapter.TabViewHolder> {


        public TabLinkAdapter(List<RecommendTabBean.ResultBean.ItemsBean> newItems) {
            super(R.layout.item_tab_link, newItems);
        }


        @Override
        public int getItemCount() {
            // Caps the rows at two: 5 items give 2 rows, 1 item gives 1, and an empty list gives
            // none. Items past index 1 stay in mData but are never bound.
            return Math.min(mData.size(), 2);
        }

        @Override
        protected void convert(TabViewHolder helper, RecommendTabBean.ResultBean.ItemsBean item) {
            helper.bindData(item);
        }


        class TabViewHolder extends BaseViewHolder {

            TextView tv_title;
            TextView tv_title_link;

            public TabViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_tab_item_title);
                tv_title_link = itemView.findViewById(R.id.tv_tab_item_title_link);
            }

            /**
             * Both sizes are read from textSizeStyle on every bind, so a changed size setting
             * shows on rows as they are rebound.
             */
            void bindData(RecommendTabBean.ResultBean.ItemsBean item) {
                tv_title.setText(item.getTitle());

                tv_title.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                tv_title_link.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());

                tv_title_link.setText(item.getCarddesc());
            }

        }


    }


    /**
     * Same two-row pattern as TabLinkAdapter, but bound to NewsItem and showing only the title.
     */
    public static class TabAdapter extends BaseQuickAdapter<NewsItem, TabAdapter.TabViewHolder> {


        public TabAdapter(List<NewsItem> newItems) {
            super(R.layout.item_tab, newItems);
        }


        @Override
        public int getItemCount() {
            // At most two rows, whatever the list size.
            return Math.min(mData.size(), 2);
        }

        @Override
        protected void convert(TabViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }


        class TabViewHolder extends BaseViewHolder {

            TextView tv_title;

            public TabViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_tab_item_title);
            }

            void bindData(NewsItem item) {
                tv_title.setText(item.getTitle());

                tv_title.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());

            }

        }


    }


    /**
     * Plain title list in the item_list layout, with no cap on row count and no text size
     * adjustment.
     */
    public static class ListAdapter extends BaseQuickAdapter<NewsItem, ListAdapter.ListViewHolder> {


        public ListAdapter(List<NewsItem> newItems) {
            super(R.layout.item_list, newItems);
        }

        @Override
        protected void convert(ListViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }


        class ListViewHolder extends BaseViewHolder {

            TextView tv_title;

            public ListViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_list_title);
            }

            void bindData(NewsItem item) {
                tv_title.setText(item.getTitle());
            }

        }


    }

    /**
     * Row with cover image, title, and a line made of source and humanised publish time, in the
     * item_zaoye layout.
     */
    public static class ZaoYeAdapter extends BaseQuickAdapter<NewsItem, ZaoYeAdapter.ZaoYeViewHolder> {

        /**
         * One formatter per adapter, shared by all of its holders.
         */
        FormatUtils formatUtils = new FormatUtils();

        public ZaoYeAdapter(List<NewsItem> newItems) {
            super(R.layout.item_zaoye, newItems);
        }

        @Override
        protected void convert(ZaoYeViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }


        class ZaoYeViewHolder extends BaseViewHolder {

            ImageView img_icon;
            TextView tv_title;
            TextView tv_name;

            public ZaoYeViewHolder(View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_item_zaoye_icon);
                tv_title = itemView.findViewById(R.id.tv_item_zaoye_title);
                tv_name = itemView.findViewById(R.id.tv_item_zaoye_name);
            }

            void bindData(NewsItem item) {
                // MyStringUtils.getCoverImageUrl picks the URL out of the item's cover image list
                // before GlideUtil loads it.
                GlideUtil.loadImage(mContext, MyStringUtils.getCoverImageUrl(item.getCoverImagesList()), img_icon);
                tv_title.setText(item.getTitle());
                // Builds text of the form "<origin> | <time text>", where the time text is
                // whatever timeToHumanity returns for the publish date.
                tv_name.setText(item.getOrigin() + " | " + formatUtils.timeToHumanity(item.getPublishDate()));
            }

        }


    }


    /**
     * Large-image card with title, source logo, live badge, topic tag and view and comment
     * counters, in the item_current_politics_big_img1 layout.
     */
    public static class BigImg1Adapter extends BaseQuickAdapter<NewsItem, BigImg1Adapter.BigImgHolder> {
        /**
         * Display mode read on each bind. 0 shows the view counter and sets elevation 3, 1 hides
         * all counters and removes elevation, and any other value leaves those views as they were.
         */
        public int type = 0;

        public BigImg1Adapter(List<NewsItem> newsItems) {
            super(R.layout.item_current_politics_big_img1, newsItems);
        }

        @Override
        protected void convert(BigImgHolder helper, NewsItem item) {
            helper.bindData(item);
        }


        class BigImgHolder extends BaseViewHolder {
            ImageView mImg;
            TextView mTvTitle;
            RoundImageView mIvSign;
            TextView mTvOrigin;
            RelativeLayout mRlContent;
            TextView mTvSpecialTopic;

            ImageView img_view;            //看图标
            TextView tv_view_num;           //浏览量
            TextView tv_com_num;           //评论量
            LinearLayout lin_ori;              //文章来源

            ImageView commentimg;              //评论图标
            LinearLayout lin_live; //直播布局
            ImageView img_live; //视频播放的icon
            TextView tv_live; //直播的状态
            CardView cardView;


            public BigImgHolder(View itemView) {
                super(itemView);

                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mIvSign = itemView.findViewById(R.id.iv_sign);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mRlContent = itemView.findViewById(R.id.rl_content);
                mTvSpecialTopic = itemView.findViewById(R.id.tv_special_topic);
                img_view = itemView.findViewById(R.id.img_view);         //看图标
                tv_view_num = itemView.findViewById(R.id.tv_item_recommend_viewNum);     //浏览量
                tv_com_num = itemView.findViewById(R.id.tv_item_recommend_comNum);     //评论量
                lin_ori = itemView.findViewById(R.id.lin_ori);               //文章来源

                commentimg = itemView.findViewById(R.id.commentimg);  //评论图标
                lin_live = itemView.findViewById(R.id.lin_live); //直播布局
                img_live = itemView.findViewById(R.id.img_live); //视频播放的icon
                tv_live = itemView.findViewById(R.id.tv_live); //直播的状态
                cardView = itemView.findViewById(R.id.cardview);
            }

            /**
             * Every visibility is set in both branches so that a recycled holder does not keep
             * badge or tag state from its previous item.
             */
            void bindData(final NewsItem item) {

                mTvTitle.setText(item.getTitle());
                // Article type "3" gets the live badge. For example, a begin time 60000 ms ahead
                // of now gives 预告, begin ≤ now < end gives 直播中, and an end time at or before now
                // gives 回放. Times are compared with System.currentTimeMillis in epoch
                // milliseconds.
                if ("3".equals(item.getArticleType())) { //直播
                    lin_live.setVisibility(View.VISIBLE);

                    if (item.getLiveBeginTime() > System.currentTimeMillis()) {
                        //预告
                        lin_live.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_13_orange));
                        tv_live.setText("预告");

                        // The badge icons are local drawables loaded through Glide with the memory
                        // cache skipped and disk caching set to ALL.
                        Glide.with(mContext).load(R.drawable.ic_live_state_pre).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_live);

                    } else if (item.getLiveBeginTime() <= System.currentTimeMillis() && item.getLiveEndTime() > System.currentTimeMillis()) {
                        //直播中
                        lin_live.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_13_red));
                        tv_live.setText("直播中");
                        Glide.with(mContext).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_live);

                    } else {
                        //回放
                        lin_live.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_13_gray));
                        tv_live.setText("回放");

                        Glide.with(mContext).load(R.drawable.ic_live_state_review).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(img_live);
                    }

                } else {
                    // INVISIBLE rather than GONE, so the badge keeps its space in the layout for
                    // non-live items.
                    lin_live.setVisibility(View.INVISIBLE);

                }

                // Calls setTextSize only when the current size differs from the configured normal
                // size, so rebinding does not reset it needlessly.
                if (mTvTitle != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(mTvTitle.getTextSize())) {
                    mTvTitle.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                }
                mTvOrigin.setText(item.getOrigin());

                // These branches only change views when type is 0 or 1, so rows keep whatever
                // state the layout or an earlier bind left for other values.
                if (type == 0) {
                    img_view.setVisibility(View.VISIBLE);
                    tv_view_num.setVisibility(View.VISIBLE);
                    cardView.setElevation(3.0f);
                } else if (type == 1) {
                    img_view.setVisibility(View.GONE);
                    tv_view_num.setVisibility(View.GONE);
                    tv_com_num.setVisibility(View.GONE);
                    commentimg.setVisibility(View.GONE);
                    cardView.setElevation(0f);
                }
                // The cover uses the screen-width Glide options and the source logo uses the tab
                // image options from GlideConfigs.
                Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                Glide.with(mContext).load(item.getArticleOriginLogo()).apply(GlideConfigs.tabImage).into(mIvSign);

                // Raw click and comment counts are passed through MyStringUtils.formatNum before
                // display.
                tv_view_num.setText(MyStringUtils.formatNum(item.getClickNum()));
                tv_com_num.setText(MyStringUtils.formatNum(item.getCommentNumber()));

                // Article type "8" shows the topic tag. Otherwise it is set GONE, which clears it
                // on recycled rows.
                if ("8".equals(item.getArticleType())) { //专题
                    mTvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    mTvSpecialTopic.setVisibility(View.GONE);
                }

                // A new listener is set on each bind and replaces the previous one, so a tap
                // always acts on the item bound now. The detail jump receives the whole adapter
                // list along with the item.
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.jumpIntoDetail(mContext, getData());
                    }
                });

                // Tapping the source area passes the item to DxhUtils.jumpToDxhNoGz.
                lin_ori.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });

            }
        }
    }




    //-----------------------选题adapter
    public static class SelectionAdapter extends BaseQuickAdapter<NewsItem, SelectionAdapter.MyViewHolder> {

        FormatUtils formatUtils = new FormatUtils();
        /**
         * Maximum number of rows, fixed at construction. getItemCount uses it as a cap.
         */
        private int count;
        /**
         * 0 shows the view and comment counters. Any other value hides them and stretches the
         * cover to FIT_XY.
         */
        public int type = 0;


        /**
         * count limits the rows, for example count 3 over 10 items shows 3, while the list keeps
         * all items.
         */
        public SelectionAdapter(List<NewsItem> newItems, int count) {
            super(R.layout.item_commend_selection, newItems);
            this.count = count;
        }

        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }


        @Override
        public int getItemCount() {
            // Returns the list size or count, whichever is smaller, so 2 items with count 4 gives
            // 2 rows.
            return Math.min(mData.size(), count);
        }


        class MyViewHolder extends BaseViewHolder {

            ImageView img_icon;
            TextView tv_type;
            TextView tv_view_num;           //浏览量
            TextView tv_com_num;           //评论量

            TextView tv_name;
            TextView tv_time;

            ImageView ic_view_num; //浏览图标
            ImageView commentimg;   //评论图标



            public MyViewHolder(View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_item_conver);
                tv_type = itemView.findViewById(R.id.tv_item_recommend_type);
                tv_view_num = itemView.findViewById(R.id.tv_item_recommend_viewNum);     //浏览量
                tv_com_num = itemView.findViewById(R.id.tv_item_recommend_comNum);     //评论量

                tv_name = itemView.findViewById(R.id.tv_item_recommend_title);
                tv_time = itemView.findViewById(R.id.tv_item_recommend_time);

                ic_view_num = itemView.findViewById(R.id.ic_view_num);               //浏览图标
                commentimg = itemView.findViewById(R.id.commentimg);                 //评论图标

            }

            void bindData(NewsItem item) {

                tv_name.setText(item.getTitle());
                // As in BigImg1Adapter, the size is only reapplied when it differs from the
                // configured normal size.
                if (tv_name != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(tv_name.getTextSize())) {
                    tv_name.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                }

                tv_view_num.setText(MyStringUtils.formatNum(item.getClickNum()));
                tv_com_num.setText(MyStringUtils.formatNum(item.getCommentNumber()));




                // Both branches set all four counter views, so switching type and rebinding
                // updates recycled rows. Both load the cover with the 16x9 Glide options.
                if (type == 0) {
                    ic_view_num.setVisibility(View.VISIBLE);
                    commentimg.setVisibility(View.VISIBLE);
                    tv_com_num.setVisibility(View.VISIBLE);
                    tv_view_num.setVisibility(View.VISIBLE);

                    Glide.with(mContext).load(MyStringUtils.getCoverImageUrl(item.getCoverImagesList()))
                            .apply(GlideConfigs.item_pic16x9_1).into(img_icon);
                } else {
                    ic_view_num.setVisibility(View.GONE);
                    commentimg.setVisibility(View.GONE);
                    tv_com_num.setVisibility(View.GONE);
                    tv_view_num.setVisibility(View.GONE);

                    img_icon.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(mContext).load(MyStringUtils.getCoverImageUrl(item.getCoverImagesList()))
                            .apply(GlideConfigs.item_pic16x9_1).into(img_icon);
                }

                // The tag depends on the article type string. "1" and unknown types hide it, "8"
                // shows a topic tag, and "3" shows a live tag.
                switch (item.getArticleType()) {
                    case "1": //普通新闻
                        tv_type.setVisibility(View.GONE);

                        break;
                    case "8": //专题
                        tv_type.setVisibility(View.VISIBLE);
                        tv_type.setText("专题");
                        tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_2_bluegreen));
                        break;
                    case "3": //直播
                        tv_type.setVisibility(View.VISIBLE);
                        // For live items the text set here is replaced by liveTxt below, so the
                        // time comparison decides the final label.
                        tv_type.setText("直播中");
                        tv_type.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_2_orangered));
                        long bt = item.getLiveBeginTime();
                        long et = item.getLiveEndTime();
                        String liveTxt = "";
                        // Same time rules as the big-image badge: begin in the future gives 预告,
                        // begin ≤ now < end gives 直播中, and otherwise 回看.
                        if (bt > System.currentTimeMillis()) {
                            liveTxt = "预告";
                        } else if (bt <= System.currentTimeMillis() && et > System.currentTimeMillis()) {
                            liveTxt = "直播中";
                        } else {
                            liveTxt = "回看";
                        }

                        tv_type.setText(liveTxt);
                        break;
                    default:
                        tv_type.setVisibility(View.GONE);
                        break;

                }
            }

        }

    }

    /**
     * Binds directly through the stock BaseViewHolder by view id, without a custom holder, in the
     * item_recommend_fun layout.
     */
    public static class FunAdapter extends BaseQuickAdapter<RecommendTabBean.ResultBean, BaseViewHolder>{
        public FunAdapter(List<RecommendTabBean.ResultBean> newItems) {
            super(R.layout.item_recommend_fun, newItems);
        }

        @Override
        protected void convert(BaseViewHolder helper, RecommendTabBean.ResultBean item) {
            // Uses the file URL when a file DTO exists and falls back to a bundled drawable
            // otherwise. This also replaces any image a recycled row still shows.
            if (item.getFileDTO() != null){
                GlideUtil.loadImage(mContext,item.getFileDTO().getUrl(),(ImageView)helper.getView(R.id.img));
            }else {
                GlideUtil.loadImage(mContext,R.drawable.icon_voice_float_default_img,(ImageView)helper.getView(R.id.img));
            }
            // The title comes from the result's name.
            helper.setText(R.id.title,item.getName());
        }

        @Override
        public int getItemCount() {
            // Shows at most five entries: 8 results give 5 rows, 3 give 3.
            return Math.min(mData.size(), 5);
        }
    }
}
