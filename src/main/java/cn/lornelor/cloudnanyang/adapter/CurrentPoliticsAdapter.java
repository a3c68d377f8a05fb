/*
 * Binds lists of NewsItem objects to RecyclerView rows for a news feed. Four BaseQuickAdapter
 * subclasses share one pattern: the library calls convert for each row it binds, and convert hands
 * the item to the holder's bindData. bindData sets the text, loads two images through Glide, shows
 * or hides badges from the article type, and installs click listeners that open the detail or the
 * source page. These adapters differ mainly in row layout, the Glide options for the cover, the
 * cover view's type, and whether a duration region exists. MultipleAdapter is a plain RecyclerView
 * adapter that picks one of two layouts from each item's cover type and works on the caller's list
 * directly.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.utils.DxhUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Has no state of its own and only groups the adapters as static nested classes, so each one can
 * be created without an outer instance.
 */
public class CurrentPoliticsAdapter {

    /**
     * Full-width cover row using item_current_politics_big_img1. BigImg2Adapter is identical
     * except for its layout file, so a change to the binding logic here usually has to be repeated
     * there.
     */
    public static class BigImg1Adapter extends BaseQuickAdapter<NewsItem, BigImg1Adapter.BigImgHolder> {
        private String eventName;

        /**
         * The list passed in becomes the adapter's data and is what getData returns inside the
         * click handlers. eventName is only kept in this field.
         */
        public BigImg1Adapter(List<NewsItem> data, String eventName) {
            super(R.layout.item_current_politics_big_img1, data);
            this.eventName = eventName;
        }

        /**
         * Called by BaseQuickAdapter on every bind, including when a recycled holder is reused for
         * a different item, so bindData must reset every view it touches.
         */
        @Override
        protected void convert(final BigImgHolder helper, final NewsItem item) {
            helper.bindData(item);
        }

        /**
         * Non-static inner class, so bindData can read the enclosing adapter's mContext and
         * getData(). The view lookups run once in the constructor and are reused on every bind.
         */
        class BigImgHolder extends BaseViewHolder {
            ImageView mImg;
            TextView mTvTitle;
            RoundImageView mIvSign;
            TextView mTvOrigin;
            RelativeLayout mRlContent;
            TextView mTvSpecialTopic;   // 专题标记

            public BigImgHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mIvSign = itemView.findViewById(R.id.iv_sign);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mRlContent = itemView.findViewById(R.id.rl_content);
                mTvSpecialTopic = itemView.findViewById(R.id.tv_special_topic);
            }

            /**
             * Sets title and origin, then loads the cover with the screen-width Glide options and
             * the source logo with the head options. After that it toggles the topic badge and
             * installs the listeners. Each setOnClickListener replaces the listener from the
             * previous bind, so the final item captured by the closures always refers to the item
             * currently shown.
             */
            void bindData(final NewsItem item) {
                mTvTitle.setText(item.getTitle());
                mTvOrigin.setText(item.getOrigin());
                Glide.with(mContext).load(item.getDefaultCoverImg())
                        .apply(GlideConfigs.item_picscreenwidth)
                        .into(mImg);
                Glide.with(mContext)
                        .load(item.getArticleOriginLogo())
                        .apply(GlideConfigs.pichead)
                        .into(mIvSign);
                // 是否显示专题标记
                if ("8".equals(item.getArticleType())) {
                    // Article type "8" shows the topic badge; any other value, including null,
                    // hides it. The GONE branch matters because a recycled row may still be
                    // VISIBLE from an earlier type-8 item.
                    mTvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    mTvSpecialTopic.setVisibility(View.GONE);
                }

                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The whole current adapter list is passed along with the tapped item, not
                        // just the item.
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
                // The logo and the origin text both lead to the same DxhUtils target for this
                // item.
                mIvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
                mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
            }
        }
    }

    /**
     * Same binding as BigImg1Adapter, but inflating item_current_politics_big_img2.
     */
    public static class BigImg2Adapter extends BaseQuickAdapter<NewsItem, BigImg2Adapter.BigImgHolder> {
        private String eventName;

        public BigImg2Adapter(List<NewsItem> data, String eventName) {
            super(R.layout.item_current_politics_big_img2, data);
            this.eventName = eventName;
        }

        @Override
        protected void convert(final BigImgHolder helper, final NewsItem item) {
            helper.bindData(item);
        }

        class BigImgHolder extends BaseViewHolder {
            ImageView mImg;
            TextView mTvTitle;
            RoundImageView mIvSign;
            TextView mTvOrigin;
            RelativeLayout mRlContent;
            TextView mTvSpecialTopic;   // 专题标记

            public BigImgHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mIvSign = itemView.findViewById(R.id.iv_sign);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mRlContent = itemView.findViewById(R.id.rl_content);
                mTvSpecialTopic = itemView.findViewById(R.id.tv_special_topic);
            }

            void bindData(final NewsItem item) {
                mTvTitle.setText(item.getTitle());
                mTvOrigin.setText(item.getOrigin());
                Glide.with(mContext).load(item.getDefaultCoverImg())
                        .apply(GlideConfigs.item_picscreenwidth)
                        .into(mImg);
                Glide.with(mContext)
                        .load(item.getArticleOriginLogo())
                        .apply(GlideConfigs.pichead)
                        .into(mIvSign);
                // 是否显示专题标记
                if ("8".equals(item.getArticleType())) {
                    mTvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    mTvSpecialTopic.setVisibility(View.GONE);
                }

                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
                mIvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
                mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
            }
        }
    }

    /**
     * Small-cover row whose image is a RoundAngleImageView loaded with the 16x9 Glide options.
     * Unlike the big-image rows, it also has a duration region, rl_time.
     */
    public static class SmallImg1Adapter extends BaseQuickAdapter<NewsItem, SmallImg1Adapter.SmallImg1Holder> {
        private String eventName;

        public SmallImg1Adapter(List<NewsItem> data, String eventName) {
            super(R.layout.item_current_politics_small_img1, data);
            this.eventName = eventName;
        }

        @Override
        protected void convert(final SmallImg1Holder helper, final NewsItem item) {
            helper.bindData(item);
        }

        class SmallImg1Holder extends BaseViewHolder {
            RoundAngleImageView mImg;
            TextView mTvTitle;
            RoundImageView mIvSign;
            TextView mTvOrigin;
            RelativeLayout mRlContent;
            RelativeLayout mRlTime;
            TextView mTvSpecialTopic;   // 专题标记

            public SmallImg1Holder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mIvSign = itemView.findViewById(R.id.iv_sign);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mRlContent = itemView.findViewById(R.id.rl_content);
                mRlTime = itemView.findViewById(R.id.rl_time);
                mTvSpecialTopic = itemView.findViewById(R.id.tv_special_topic);
            }

            /**
             * Same steps as the big-image bindData plus one extra check. The two type checks are
             * independent: type "1" shows only the duration region, "8" shows only the badge, and
             * any other value hides both.
             */
            void bindData(final NewsItem item) {
                mTvTitle.setText(item.getTitle());
                mTvOrigin.setText(item.getOrigin());
                Glide.with(mContext).load(item.getDefaultCoverImg())
                        .apply(GlideConfigs.item_pic16x9)
                        .into(mImg);
                Glide.with(mContext)
                        .load(item.getArticleOriginLogo())
                        .apply(GlideConfigs.pichead)
                        .into(mIvSign);
                // 是否显示时长区域
                if ("1".equals(item.getArticleType())) {
                    // Article type "1" shows the duration region; the else branch resets it for
                    // recycled rows.
                    mRlTime.setVisibility(View.VISIBLE);
                } else {
                    mRlTime.setVisibility(View.GONE);
                }
                // 是否显示专题标记
                if ("8".equals(item.getArticleType())) {
                    mTvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    mTvSpecialTopic.setVisibility(View.GONE);
                }

                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
                mIvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
                mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
            }
        }
    }

    /**
     * Same as SmallImg1Adapter except for the item_current_politics_small_img2 layout and the 4x3
     * Glide options on the cover.
     */
    public static class SmallImg2Adapter extends BaseQuickAdapter<NewsItem, SmallImg2Adapter.SmallImg2Holder> {
        private String eventName;

        public SmallImg2Adapter(List<NewsItem> data, String eventName) {
            super(R.layout.item_current_politics_small_img2, data);
            this.eventName = eventName;
        }

        @Override
        protected void convert(final SmallImg2Holder helper, final NewsItem item) {
            helper.bindData(item);
        }

        class SmallImg2Holder extends BaseViewHolder {
            RoundAngleImageView mImg;
            TextView mTvTitle;
            RoundImageView mIvSign;
            TextView mTvOrigin;
            RelativeLayout mRlContent;
            RelativeLayout mRlTime;
            TextView mTvSpecialTopic;   // 专题标记

            public SmallImg2Holder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mIvSign = itemView.findViewById(R.id.iv_sign);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mRlContent = itemView.findViewById(R.id.rl_content);
                mRlTime = itemView.findViewById(R.id.rl_time);
                mTvSpecialTopic = itemView.findViewById(R.id.tv_special_topic);
            }

            void bindData(final NewsItem item) {
                mTvTitle.setText(item.getTitle());
                mTvOrigin.setText(item.getOrigin());
                // The cover is loaded with item_pic4x3 here, where SmallImg1Holder uses
                // item_pic16x9; the logo still uses pichead.
                Glide.with(mContext).load(item.getDefaultCoverImg())
                        .apply(GlideConfigs.item_pic4x3)
                        .into(mImg);
                Glide.with(mContext)
                        .load(item.getArticleOriginLogo())
                        .apply(GlideConfigs.pichead)
                        .into(mIvSign);
                // 是否显示时长区域
                if ("1".equals(item.getArticleType())) {
                    mRlTime.setVisibility(View.VISIBLE);
                } else {
                    mRlTime.setVisibility(View.GONE);
                }
                // 是否显示专题标记
                if ("8".equals(item.getArticleType())) {
                    mTvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    mTvSpecialTopic.setVisibility(View.GONE);
                }

                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
                mIvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
                mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
            }
        }
    }

    /**
     * Stores the caller's list reference rather than a copy, so changes made through clear and
     * addAll are shared with whoever passed the list in.
     */
    public static class MultipleAdapter extends RecyclerView.Adapter<MultipleAdapter.BaseHolder> {

        /**
         * View type ids. getItemViewType returns only these two values, and onCreateViewHolder has
         * a case for each.
         */
        protected final int TYPE_ONLY_TEXT = 0;
        protected final int TYPE_1_IMG_CENTER = 3;

        private Context mContext;
        private List<NewsItem> mList;

        public MultipleAdapter(Context context, List<NewsItem> data) {
            this.mContext = context;
            this.mList = data;
        }

        /**
         * Inflates the layout for the view type without attaching it to parent. The default branch
         * would return null, but getItemViewType never yields a value outside the two cases.
         */
        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseHolder holder = null;
            switch (viewType) {
                case TYPE_ONLY_TEXT:
                    View viewOnlyText = LayoutInflater.from(mContext)
                            .inflate(R.layout.multi_news_onlytext1, parent, false);
                    holder = new BaseHolder(viewOnlyText);
                    break;
                case TYPE_1_IMG_CENTER:
                    View view1ImgCenter = LayoutInflater.from(mContext)
                            .inflate(R.layout.multi_news_1imgcenter2, parent, false);
                    holder = new ImgCenterHolder(view1ImgCenter);
                    break;
                default:
                    break;
            }
            return holder;
        }

        /**
         * Type-specific work runs first, then the fields shared through BaseHolder. The cast is
         * valid because type 3 is always created as ImgCenterHolder in onCreateViewHolder. For
         * example, coverType "1" yields 3, so the cover is loaded; coverType "2" yields 0, and the
         * row shows only title and date.
         */
        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            NewsItem entity = mList.get(position);
            int viewType = getItemViewType(position);
            // The cover URL is read for every row but used only by the centered-image case.
            String img = entity.getDefaultCoverImg();
            switch (viewType) {
                case TYPE_ONLY_TEXT:
                    break;
                case TYPE_1_IMG_CENTER:
                    ImgCenterHolder imgCenterHolder = (ImgCenterHolder) holder;
                    Glide.with(mContext).load("" + img)
                            .apply(GlideConfigs.item_picscreenwidth) // 屏幕宽度
                            .into(imgCenterHolder.mImg);
                    break;
                default:
                    break;
            }
            holder.mTvTitle.setText(entity.getTitle());
            // A new FormatUtils is created on each bind to turn the publish date into display
            // text.
            holder.mTvDate.setText(new FormatUtils().timeToHumanity(entity.getPublishDate()));
            // 最后一个不显示分割线
            if (position == mList.size() - 1) {
                // Hides the divider on the last row only: with 5 items, position 4 hides it and
                // positions 0 to 3 show it. Both branches are needed because holders are recycled
                // across positions.
                holder.mViewDivider.setVisibility(View.GONE);
            } else {
                holder.mViewDivider.setVisibility(View.VISIBLE);
            }
        }

        /**
         * A null list counts as empty here.
         */
        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        /**
         * Maps cover type "1" to the centered-image layout and every other value to text-only. A
         * null cover type is swapped for "" first, because switching on a null String throws
         * NullPointerException.
         */
        @Override
        public int getItemViewType(int position) {
            String coverType = mList.get(position).getCoverType();
            switch (coverType == null ? "" : coverType) {
                case "1":
                    return TYPE_1_IMG_CENTER;
                default:
                    return TYPE_ONLY_TEXT;
            }
        }

        /**
         * Both methods change the list without notifying RecyclerView, so the caller has to call a
         * notify method afterwards for the rows to refresh.
         */
        public void clear() {
            this.mList.clear();
        }

        public void addAll(List<NewsItem> list) {
            this.mList.addAll(list);
        }

        /**
         * Holds the views both layouts share. Each layout must define tv_title, tv_date and
         * view_divider, because onBindViewHolder writes to all three.
         */
        public class BaseHolder extends RecyclerView.ViewHolder {
            TextView mTvTitle;
            TextView mTvDate;
            View mViewDivider;

            public BaseHolder(View itemView) {
                super(itemView);
                mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
                mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
                mViewDivider = itemView.findViewById(R.id.view_divider);
                // Registered once per holder rather than on each bind. The position is read with
                // getAdapterPosition when the tap happens, and the item is looked up in mList at
                // that moment rather than captured at bind time. Unlike the quick adapters, only
                // the context is passed on, not the list.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = getAdapterPosition();
                        NewsItem item = mList.get(position);
                        item.jumpIntoDetail(mContext);
                    }
                });
            }
        }

        /**
         * Adds the cover image view for the centered-image layout; onBindViewHolder relies on this
         * subtype for view type 3.
         */
        public class ImgCenterHolder extends BaseHolder {
            RoundAngleImageView mImg;

            public ImgCenterHolder(View itemView) {
                super(itemView);
                mImg = (RoundAngleImageView) itemView.findViewById(R.id.img);
            }
        }
    }

}
