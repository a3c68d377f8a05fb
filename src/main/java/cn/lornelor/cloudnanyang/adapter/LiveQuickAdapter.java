/*
 * Binds live-stream articles to rows of several list layouts with the BaseQuickAdapter library.
 * bindLiveState is the shared step that picks a badge from the item's type and its begin and end
 * times, measured against the device clock; CoverAdapter and ListAdapter call it with the view ids
 * of their own layouts. The grid and row adapters differ only in the layout id they hand to
 * CoverAdapter, and the upcoming-live adapters do the same through the package-private YgAdapter
 * constructor. Every image goes through Glide with one of the shared GlideConfigs options.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.ForeShow;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

/**
 * Lists of the live (直播) pages.
 */
public class LiveQuickAdapter {

    /**
     * Live badge of an item: for a live article (type "3") 预告 before the start, 直播中 (with the
     * moving icon) until the end, hidden afterwards; other articles have no badge.
     */
    static void bindLiveState(BaseViewHolder helper, NewsItem item, int badgeId, int textId, int iconId) {
        // The badge and the icon are looked up for every state, so each layout passed in must
        // contain all three ids.
        View badge = helper.getView(badgeId);
        ImageView icon = helper.getView(iconId);
        // Read once, so every comparison below uses the same instant; begin and end are compared
        // with it as millisecond values.
        long now = System.currentTimeMillis();
        Long begin = item.getLiveBeginTime(), end = item.getLiveEndTime();
        // A non-live item, or one with no begin time, keeps its space with INVISIBLE, while a
        // finished live below is removed from layout with GONE.
        if (!"3".equals(item.getArticleType()) || begin == null) {
            badge.setVisibility(View.INVISIBLE);
        } else if (begin > now) {
            badge.setVisibility(View.VISIBLE);
            helper.setText(textId, "预告");
            icon.setVisibility(View.GONE);
        } else if (end == null || end > now) {
            badge.setVisibility(View.VISIBLE);
            helper.setText(textId, "直播中");
            icon.setVisibility(View.VISIBLE);
            // The icon's visibility is set only in the preview and running branches; in the other
            // two branches the whole badge is hidden instead.
            Glide.with(icon).load(R.drawable.ic_player_no).diskCacheStrategy(DiskCacheStrategy.ALL).into(icon);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /** Cover, title and live badge of one live in a list of the given row layout. */
    static class CoverAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
        /**
         * Package-private, so only the nested subclasses pick the layout, which must hold
         * tv_title, img and the three badge ids.
         */
        CoverAdapter(int layoutId, List<NewsItem> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            helper.setText(R.id.tv_title, item.getTitle());
            Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_pic16x9).into((ImageView) helper.getView(R.id.img));
            bindLiveState(helper, item, R.id.lin_live, R.id.tv_live, R.id.img_live);
        }
    }

    /** Two-column grid of lives (the main list of the live tab). */
    public static class HFAdapter extends CoverAdapter {
        public HFAdapter(List<NewsItem> data) {
            super(R.layout.item_live_hf, data);
        }
    }

    /** Horizontal row of the 名师汇 block. */
    public static class MshAdapter extends CoverAdapter {
        public MshAdapter(List<NewsItem> data) {
            super(R.layout.item_live_msh, data);
        }
    }

    /** Horizontal row of the 发布厅 block. */
    public static class FbtAdapter extends CoverAdapter {
        public FbtAdapter(List<NewsItem> data) {
            super(R.layout.item_live_fbt, data);
        }
    }

    /** Full-width live list: cover, title, badge with viewer count, and the source with its logo. */
    public static class ListAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
        public ListAdapter(List<NewsItem> data) {
            super(R.layout.item_live_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into((ImageView) helper.getView(R.id.img_top1));
            helper.setText(R.id.tv_top1_title, item.getTitle());
            bindLiveState(helper, item, R.id.lin_top1_live, R.id.tv_top1_live, R.id.img_top1_live);
            // The viewer count is shown only for live articles; for others it is INVISIBLE, so the
            // row keeps its space.
            boolean live = "3".equals(item.getArticleType());
            helper.setText(R.id.tv_top1_num, MyStringUtils.formatNum(item.getClickNum()) + "人次观看");
            helper.getView(R.id.tv_top1_num).setVisibility(live ? View.VISIBLE : View.INVISIBLE);
            helper.setText(R.id.tv_top1_ori, item.getOrigin());
            AvatarImageView logo = helper.getView(R.id.img_top1_ori);
            Glide.with(mContext).load(item.getArticleOriginLogo()).apply(GlideConfigs.picnotification).into(logo);
            logo.setIdentifyFlag(item.getIdentifyFlag());
            View gz = helper.getView(R.id.gzlayout);
            // The follow layout shows for any non-zero getFixOn value and is removed from layout
            // when it is zero.
            gz.setVisibility(item.getFixOn() != 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** Upcoming lives (预告): cover, title and start time; a tap opens the live. */
    public static class YgAdapter extends BaseQuickAdapter<ForeShow.ResultBean, BaseViewHolder> {
        /**
         * Uses the default upcoming layout; the activity is stored in mContext, the context the
         * Glide call in convert uses.
         */
        public YgAdapter(Activity activity, List<ForeShow.ResultBean> data) {
            this(R.layout.item_header_live_yg, data);
            mContext = activity;
        }

        /**
         * Package-private so that subclasses such as Yy2Adapter can pick a layout, which must hold
         * tv_title, tv_time, img, yy and root.
         */
        YgAdapter(int layoutId, List<ForeShow.ResultBean> data) {
            super(layoutId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ForeShow.ResultBean item) {
            helper.setText(R.id.tv_title, item.getArticleTitle());
            helper.setText(R.id.tv_time, item.getDateShow());
            // The article may be absent: Glide then gets a null model, and a tap on the row does
            // nothing.
            final NewsItem article = item.getArticleIndexDTO();
            ImageView img = helper.getView(R.id.img);
            Glide.with(mContext).load(article == null ? null : article.getDefaultCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
            helper.getView(R.id.yy).setVisibility(View.GONE);
            // The listener is set again on every bind, so a recycled row always opens the article
            // of its current position.
            helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (article != null) article.jumpIntoDetail(v.getContext());
                }
            });
        }
    }

    /** Upcoming lives on their own page (full-width rows). */
    public static class Yy2Adapter extends YgAdapter {
        /**
         * Unlike the public YgAdapter constructor, this one stores no activity in mContext.
         */
        public Yy2Adapter(List<ForeShow.ResultBean> data) {
            super(R.layout.item_header_live_yg2, data);
        }
    }
}
