/*
 * Binds several kinds of list data (origin accounts, channels and news items) to RecyclerView
 * rows, loading images with Glide and wiring taps to detail, channel, health or origin pages. Most
 * adapters extend BaseQuickAdapter, whose live list getData() holds the rows; their convert hands
 * each bean to a holder's bindData, which does the view work. RecommendAdap and
 * PersonRecommendAdap extend RecyclerView.Adapter directly, keep their own list, and send every
 * tap through one onClick that reads the row position from view tags. Follow state is fetched
 * lazily through BusinessState and cached on each bean behind a per-bean flag. It is flipped after
 * UserActionUtils.solveGz reports success, and notifyDataSetChanged then redraws the rows.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.PoliticalDirectorListDetailActivity;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.health.HealthMKXQActivity;
import cn.lornelor.cloudnanyang.m_news.health.HealthYYActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageActivityB;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.CircleStrokeImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds no state of its own; it only groups the static adapters below, so each one can be created
 * without an outer instance.
 */
public class PoliticalAdapter {
    /**
     * Shows origin entries as a round icon above a name; a row tap records an analytics click and
     * opens the origin page looked up by that name.
     */
    public static class TopImgBottomTextAdapter extends BaseQuickAdapter<Origins.ResultBean, TopImgBottomTextAdapter.MyHolder> {
        private String eventName;

        public TopImgBottomTextAdapter(List<Origins.ResultBean> data, String eventName) {
            // BaseQuickAdapter inflates this layout for every row and keeps the passed list as the
            // live list that getData() returns.
            super(R.layout.item_political_top_img_bottom_text, data);
            this.eventName = eventName;
        }

        @Override
        protected void convert(MyHolder holder, Origins.ResultBean t) {
            // Binding is delegated to the holder, so the findViewById lookups run once per created
            // view in its constructor rather than on every bind.
            holder.bindData(t);
        }

        /**
         * BaseQuickAdapter builds this holder from the adapter's second type argument, so the
         * single View constructor has to stay.
         */
        class MyHolder extends BaseViewHolder {
            CircleStrokeImageView mImg;
            TextView mTvTitle;
            RelativeLayout mRlContent;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mRlContent = itemView.findViewById(R.id.rl_content);
            }

            void bindData(Origins.ResultBean item) {
                // A custom target is used instead of loading straight into the view so a failed
                // load can fall back to a fixed bordered circle; Glide.with(view) ties the request
                // to the lifecycle of that view's host.
                Glide.with(mImg).load(item.getIconUrl()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        mImg.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        mImg.setImageResource(R.drawable.circle_white_graystroke);
                    }
                });
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The analytics click is logged before the name check, so it is recorded
                        // even when the jump does not happen.
                        ShenCeUtils.baseModuleClick("sz", item.getChannelId(), item.getName());
                        // TextUtils.isEmpty treats null and an empty name alike, so both show the
                        // failure toast instead of jumping.
                        if (!TextUtils.isEmpty(item.getName())) {
                            DxhUtils.jumpNameToOriginActivity(mContext, item.getName());
                        } else {
                            AlertUtils.getsingleton().toast("跳转南阳号失败");
                        }
                    }
                });
                // TextView shows a null CharSequence as empty text, so a missing name leaves a
                // blank title rather than throwing.
                mTvTitle.setText(item.getName());
            }
        }
    }

    /**
     * Image-only tiles for Channel entries; a tap opens the channel page by channel name and id.
     */
    public static class SmallImgAdapter extends BaseQuickAdapter<Channel.ResultBean, SmallImgAdapter.MyHolder> {
        private String eventName;

        public SmallImgAdapter(List<Channel.ResultBean> data, String eventName) {
            super(R.layout.item_political_small_img, data);
            this.eventName = eventName;
        }

        @Override
        protected void convert(MyHolder holder, Channel.ResultBean t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            RoundAngleImageView mImg;
            RelativeLayout mRlContent;
            private SAASNetworkService baseNetworkService;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mRlContent = itemView.findViewById(R.id.rl_content);
                baseNetworkService = SAASRetrofitFactory.createConfigApi();
            }

            void bindData(Channel.ResultBean resultBean) {
                // mContext is the context BaseQuickAdapter captured when it created the holders,
                // so it is already set when bindData runs.
                Glide.with(mContext).load(resultBean.getIconUrl()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到频道页
                        NewsFragmentActivity.jumpToChannel(mContext, resultBean.getChannelName(), resultBean.getChannelId());
                    }
                });
            }
        }
    }

    /**
     * 推荐号列表，可关注
     */
    public static class RecommendAdap extends RecyclerView.Adapter<RecommendAdap.RecommendItemHolder> implements View.OnClickListener {
        /**
         * The Activity supplies the inflater, the context for follow-state requests, and the host
         * for the startActivity calls in onClick.
         */
        protected Activity activity;
        private LayoutInflater inflater;
        /**
         * Adapter-owned list; setDataSource replaces its content rather than the reference, so a
         * list obtained from getData() stays the live one.
         */
        private List<Origins.ResultBean> recommendOrigins;

        public RecommendAdap(Activity act) {
            recommendOrigins = new ArrayList<>();
            this.activity = act;
            this.inflater = act.getLayoutInflater();
        }

        @Override
        public RecommendItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing attachToRoot false lets RecyclerView attach the row itself while the parent
            // still supplies matching layout params.
            View view = inflater.inflate(R.layout.item_tj_gz, parent, false);
            return new RecommendItemHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecommendItemHolder holder, final int position) {
            // The position is stored on the views because one shared listener serves every row.
            // View.setTag(int, Object) needs an app resource id as key, which is why a layout id
            // and a view id act as keys. Both tags are rewritten on every bind, so a recycled view
            // carries the position of the row it now shows.
            holder.itemView.setTag(R.layout.item_recommend_origins, position);
            holder.gzlayout.setTag(R.id.gzlayout, position);
            final Origins.ResultBean resultBean = recommendOrigins.get(position);
            // Any non-zero follow value counts as followed.
            holder.gzlayout.setSelected(resultBean.getFollow() != 0, false);
            holder.gz_name.setText(TextUtils.isEmpty(resultBean.getDictDetailName()) ? "" : resultBean.getDictDetailName());
            // The bean's remark string is used as the avatar image URL; if the load fails, the app
            // logo is shown instead.
            Glide.with(holder.iconimg).load(resultBean.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    holder.iconimg.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    holder.iconimg.setImageResource(R.mipmap.logo);
                }
            });
            //请求关注状态
            if (!recommendOrigins.get(position).isRes()) {
                // The follow state is requested only while the bean's isRes flag is false, so
                // scrolling back to a row does not repeat the request once it has succeeded.
                // onFail does nothing and leaves the flag false, so the next bind of that row asks
                // again.
                new BusinessState().getYsState(activity, resultBean.getDictDetailName(), 1).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean is_show_tip, boolean is_show_flip_tip, boolean is_follow) {
                        // Maps the boolean answer onto the int field: true becomes 1 and false
                        // becomes 0.
                        if (is_follow) {
                            resultBean.setFollow(1);
                        } else {
                            resultBean.setFollow(0);

                        }
                        notifyDataSetChanged();
                        // Marking the bean as resolved is what stops later binds of this row from
                        // sending another state request.
                        resultBean.setRes(true);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return recommendOrigins.size();
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.gzlayout) {
                int position = (int) view.getTag(R.id.gzlayout);
                Origins.ResultBean resultBean = recommendOrigins.get(position);
                // solveGz receives the name twice and the remark as the image. The bean changes
                // only when solveGz reports success, so a failed request leaves the stored follow
                // value as it was.
                UserActionUtils.solveGz(activity, (GzLayout) view, resultBean.getDictDetailName(), resultBean.getDictDetailRemark(), resultBean.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // Toggles the stored value: 0 becomes 1, and any non-zero value, e.g.
                            // 2, becomes 0. The full redraw then updates the button from the bean.
                            resultBean.setFollow(resultBean.getFollow() == 0 ? 1 : 0);
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // Only a click whose view id is rl_content opens the origin page. The bean travels
                // in the Intent under the key EXTRA, so Origins.ResultBean has to stay Parcelable
                // or Serializable for putExtra to accept it.
                if (view.getId() == R.id.rl_content) {
                    int position = (int) view.getTag(R.layout.item_recommend_origins);
                    Origins.ResultBean resultBean = recommendOrigins.get(position);
                    activity.startActivity(new Intent(activity, OriginPageActivityB.class).putExtra("EXTRA", resultBean));
                }
            }
        }

        /**
         * Replaces the content without notifying, so the caller has to trigger a notify for the
         * new rows to appear. A null argument makes addAll throw NullPointerException after the
         * list has already been cleared.
         */
        public void setDataSource(List<Origins.ResultBean> origins) {
            recommendOrigins.clear();
            recommendOrigins.addAll(origins);
        }

        /**
         * Returns the internal list itself, so changes made through it change the adapter's data
         * directly.
         */
        public List<Origins.ResultBean> getData() {
            return recommendOrigins;
        }

        /**
         * The constructor registers the adapter as click listener on the row root and the follow
         * button, so listeners are set once per created view rather than on every bind.
         */
        class RecommendItemHolder extends RecyclerView.ViewHolder {
            private AvatarImageView iconimg;
            private GzLayout gzlayout;
            private TextView gz_name;

            public RecommendItemHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(RecommendAdap.this);
                iconimg = itemView.findViewById(R.id.img);
                gzlayout = itemView.findViewById(R.id.gzlayout);
                gz_name = itemView.findViewById(R.id.gz_name);
                gzlayout.setOnClickListener(RecommendAdap.this);
            }
        }
    }


    /**
     * Cover-image tiles for NewsItem entries, with an optional title and a play icon; a tap opens
     * the item's detail page.
     */
    public static class WspImgAdapter extends BaseQuickAdapter<NewsItem, WspImgAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;
        private boolean isshowplay;

        /**
         * This constructor leaves isshowplay false, so the play icon keeps the visibility it has
         * in the layout.
         */
        public WspImgAdapter(List<NewsItem> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_tj_wsp, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        /**
         * Passing isshowplay true hides the play icon on every row of this adapter.
         */
        public WspImgAdapter(List<NewsItem> data, boolean isShowTitle, boolean isshowplay, String eventName) {
            super(R.layout.item_tj_wsp, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
            this.isshowplay = isshowplay;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            ImageView mImg;
            TextView mTvTitle;
            RelativeLayout mRlContent;
            ImageView image_play;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);


                mTvTitle = itemView.findViewById(R.id.tv_title);
                mRlContent = itemView.findViewById(R.id.rl_content);
                image_play = itemView.findViewById(R.id.image_play);

            }

            void bindData(NewsItem item) {
                // With isShowTitle false the title is set to GONE, so it takes no space in the
                // row; with true its text is refreshed on every bind.
                if (isShowTitle) {
                    mTvTitle.setText(item.getTitle());
                    mTvTitle.setVisibility(View.VISIBLE);
                } else {
                    mTvTitle.setVisibility(View.GONE);
                }
                // Only the true case touches the icon. Because the flag is fixed for the adapter's
                // lifetime, all rows of one adapter look the same.
                if (isshowplay) {
                    image_play.setVisibility(View.GONE);
                }
                //加载封面图
                Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                // jumpIntoDetail receives the adapter's whole current list along with the tapped
                // item.
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到详情页
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
            }
        }
    }

    /**
     * 文字
     */
    public static class TextAdapter extends BaseQuickAdapter<NewsItem, TextAdapter.MyHolder> {
        private String eventName;

        public TextAdapter(List<NewsItem> data, String eventName) {
            super(R.layout.item_political_text, data);
            this.eventName = eventName;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            TextView mTvTitle;

            public MyHolder(View itemView) {
                super(itemView);
                mTvTitle = itemView.findViewById(R.id.tv_title);
            }

            void bindData(NewsItem item) {
                // The listener sits on the title view itself, so only taps on the text open the
                // detail page.
                mTvTitle.setText(item.getTitle());
                mTvTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //跳转到详情页
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
            }
        }
    }

    /**
     * Uses the plain BaseViewHolder and reaches views by id through the helper instead of a custom
     * holder class.
     */
    public static class TabAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {
        /**
         * One FormatUtils is kept per adapter and reused for the time text of every row.
         */
        FormatUtils formatUtils = new FormatUtils();

        public TabAdapter(List<NewsItem> data) {
            super(R.layout.item_political_tab_item, data);

        }


        @Override
        protected void convert(BaseViewHolder helper, NewsItem item) {
            helper.setText(R.id.tv_title, item.getTitle());

            // GlideUtil loads the cover into the view looked up by id; the origin code is then
            // shown as text beside it.
            GlideUtil.loadImage(mContext, item.getDefaultCoverImg(), helper.getView(R.id.img));
            helper.setText(R.id.origintext, item.getArticleOriginCode());
            // Tapping the origin text passes the whole item to DxhUtils.jumpToDxhNoGz, apart from
            // the row's own tap handling.
            helper.getView(R.id.origintext).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DxhUtils.jumpToDxhNoGz(mContext, item);
                }
            });
            helper.setText(R.id.timetext, formatUtils.timeToHumanity(item.getPublishDate()));

        }

    }


    //专题
    public static class SpecialImgAdapter extends BaseQuickAdapter<NewsItem, SpecialImgAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public SpecialImgAdapter(List<NewsItem> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_tj_special, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            ImageView mImg;
            RelativeLayout mRlContent;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mRlContent = itemView.findViewById(R.id.rl_content);
            }

            void bindData(NewsItem item) {
                // Only the cover image is bound, with the same Glide options as the other
                // full-width tiles; a tap opens the detail page with the full list.
                Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到详情页
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
            }
        }
    }

    /**
     * 县域图片
     */
    public static class CountyImgAdapter extends BaseQuickAdapter<NewsItem, CountyImgAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public CountyImgAdapter(List<NewsItem> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_tj_county, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            ImageView mImg;
            TextView mTvTitle;
            RelativeLayout mRlContent;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mRlContent = itemView.findViewById(R.id.rl_content);
            }

            void bindData(NewsItem item) {
                // As in BigImgAdapter, isShowTitle either fills and shows the title or removes it
                // from layout with GONE.
                if (isShowTitle) {
                    mTvTitle.setText(item.getTitle());
                    mTvTitle.setVisibility(View.VISIBLE);
                } else {
                    mTvTitle.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到详情页
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
            }
        }
    }

    /**
     * 左图右文，带关注按钮
     */
    public static class LeftImgRightTextGZAdapter extends BaseQuickAdapter<NewsItem, LeftImgRightTextGZAdapter.MyHolder> {
        private String eventName;
        /**
         * When true, bindData overrides each row's margins, padding and background to draw the
         * rows as one card.
         */
        private boolean isWithBg;

        public LeftImgRightTextGZAdapter(List<NewsItem> data, boolean isWithBg, String eventName) {
            super(R.layout.item_persongz_news, data);
            this.eventName = eventName;
            this.isWithBg = isWithBg;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            private RelativeLayout mRlContent;
            private RoundAngleImageView mImg;
            private RelativeLayout mRlTime;
            private TextView mTvTitle;
            private TextView mTvDate;
            private GzLayout gzlayout;
            private AvatarImageView iconimg;
            private TextView nametext;


            public MyHolder(View itemView) {
                super(itemView);
                mRlContent = itemView.findViewById(R.id.rl_content);
                mImg = itemView.findViewById(R.id.img);
                mRlTime = itemView.findViewById(R.id.rl_time);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mTvDate = itemView.findViewById(R.id.tv_date);
                gzlayout = itemView.findViewById(R.id.gzlayout);
                iconimg = itemView.findViewById(R.id.iconimg);
                nametext = itemView.findViewById(R.id.nametext);
            }

            void bindData(NewsItem item) {
                if (isWithBg) {
                    // The cast needs rl_content to be the row's root view, because only a direct
                    // child of RecyclerView carries RecyclerView.LayoutParams.
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRlContent.getLayoutParams();
                    layoutParams.setMarginStart(0);
                    layoutParams.setMarginEnd(0);
                    layoutParams.bottomMargin = 0;
                    // The row at adapter position 7 gets a 16dp top margin, 16dp top padding and a
                    // top-rounded background. Every other row gets no top margin, 9dp top padding
                    // and plain white. Both branches set the same properties, so a recycled view
                    // moving between the two cases is fully reset.
                    if (getAdapterPosition() == 7) {
                        layoutParams.topMargin = UIUtils.dp2px(16);
                        mRlContent.setPadding(UIUtils.dp2px(12), UIUtils.dp2px(16), UIUtils.dp2px(12), UIUtils.dp2px(9));
                        mRlContent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_5_half_white_top));
                    } else {
                        layoutParams.topMargin = 0;
                        mRlContent.setPadding(UIUtils.dp2px(12), UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(9));
                        mRlContent.setBackground(mContext.getResources().getDrawable(R.color.white));
                    }
                    // Setting the params again makes the view request a new layout with the
                    // changed margins.
                    mRlContent.setLayoutParams(layoutParams);
                }

                mTvTitle.setText(item.getTitle());
                mTvDate.setText(new FormatUtils().timeToHumanity(item.getPublishDate()));
                Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_pic16x9).into(mImg);
                // The constant is compared first, so a null article type safely takes the else
                // branch and hides the time block.
                if ("1".equals(item.getArticleType())) {
                    mRlTime.setVisibility(View.VISIBLE);
                } else {
                    mRlTime.setVisibility(View.GONE);
                }
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到详情页
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
                // A non-zero fixOn shows the follow button. Zero uses INVISIBLE, so the button
                // still reserves its space and the row layout stays the same.
                if (item.getFixOn() != 0) {
                    gzlayout.setVisibility(View.VISIBLE);
                } else {
                    gzlayout.setVisibility(View.INVISIBLE);

                }
                // The button state comes from the cached flag on every bind, which may still be
                // the unfetched default until the request below succeeds.
                gzlayout.setSelected(item.isFollowFlag(), false);
                gzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The cast needs the adapter's context to be an Activity; any other
                        // context type throws ClassCastException on tap. The origin is passed
                        // twice and its logo as the image.
                        UserActionUtils.solveGz((Activity) mContext, (GzLayout) v, item.getOrigin(), item.getArticleOriginLogo(), item.getOrigin(), new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean success) {
                                if (success) {
                                    // After a successful follow or unfollow, every item with the
                                    // same origin is flipped. This keeps rows from one source
                                    // consistent. Origins are compared null-safely, so items
                                    // without an origin are allowed.
                                    for (NewsItem data : getData()) {
                                        if (TextUtils.equals(data.getOrigin(), item.getOrigin())) {
                                            data.setFollowFlag(!data.isFollowFlag());
                                        }
                                    }
                                    // Redraws every row so all follow buttons show the new state.
                                    // Example: rows A(x), B(y), C(x), with x not followed. A
                                    // successful tap on A sets A and C to followed, and B is
                                    // unchanged.
                                    notifyDataSetChanged();
                                }
                            }
                        });
                    }
                });
                // The origin icon and the origin name below both open the origin page through the
                // same DxhUtils call with the whole item.
                iconimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
                nametext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);

                    }
                });
                // A null or empty origin shows as empty text.
                nametext.setText(TextUtils.isEmpty(item.getOrigin()) ? "" : item.getOrigin());
                // The origin logo falls back to the app logo when loading fails, as in
                // RecommendAdap.
                Glide.with(iconimg).load(item.getArticleOriginLogo()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        iconimg.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        iconimg.setImageResource(R.mipmap.logo);
                    }
                });
                // The follow state is fetched at most once per item after success.
                // isFollowFlagFetched is set only in onSuccess, so after a failure the next bind
                // sends the request again. Items that share an origin each send their own request.
                if (!item.isFollowFlagFetched()) {
                    new BusinessState().getYsState(mContext, item.getOrigin(), 1).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                        @Override
                        public void onSuccess(boolean is_show_tip, boolean is_show_flip_tip, boolean is_follow) {
                            if (is_follow) {
                                item.setFollowFlag(true);
                            } else {
                                item.setFollowFlag(false);

                            }
                            item.setFollowFlagFetched(true);
                            Log.e("获取", "获取内容"+is_follow);
                            // Redraws the list so this row's button picks up the fetched flag.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onFail(Call call, Exception e, int id) {
                            Log.e("获取", e.toString());
                        }
                    });
                }
            }
        }
    }
    /**
     * 图片左，文字右
     */
    public static class LeftImgRightTextAdapter extends BaseQuickAdapter<NewsItem, LeftImgRightTextAdapter.MyHolder> {
        private String eventName;
        /**
         * Same meaning as in LeftImgRightTextGZAdapter: true turns on the card restyling in
         * bindData.
         */
        private boolean isWithBg;

        public LeftImgRightTextAdapter(List<NewsItem> data, boolean isWithBg, String eventName) {
            super(R.layout.item_political_left_img_right_text, data);
            this.eventName = eventName;
            this.isWithBg = isWithBg;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            RelativeLayout mRlContent;
            RoundAngleImageView mImg;
            RelativeLayout mRlTime;
            TextView mTvTitle;
            TextView mTvOrigin;
            TextView mTvDate;

            public MyHolder(View itemView) {
                super(itemView);
                mRlContent = itemView.findViewById(R.id.rl_content);
                mImg = itemView.findViewById(R.id.img);
                mRlTime = itemView.findViewById(R.id.rl_time);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mTvDate = itemView.findViewById(R.id.tv_date);
            }

            void bindData(NewsItem item) {
                // The same position-7 card styling as in LeftImgRightTextGZAdapter. rl_content has
                // to be the row root for the RecyclerView.LayoutParams cast to hold.
                if (isWithBg) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mRlContent.getLayoutParams();
                    layoutParams.setMarginStart(0);
                    layoutParams.setMarginEnd(0);
                    layoutParams.bottomMargin = 0;
                    if (getAdapterPosition() == 7) {
                        layoutParams.topMargin = UIUtils.dp2px(16);
                        mRlContent.setPadding(UIUtils.dp2px(12), UIUtils.dp2px(16), UIUtils.dp2px(12), UIUtils.dp2px(9));
                        mRlContent.setBackground(mContext.getResources().getDrawable(R.drawable.bg_radius_5_half_white_top));
                    } else {
                        layoutParams.topMargin = 0;
                        mRlContent.setPadding(UIUtils.dp2px(12), UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(9));
                        mRlContent.setBackground(mContext.getResources().getDrawable(R.color.white));
                    }
                    mRlContent.setLayoutParams(layoutParams);
                }

                mTvTitle.setText(item.getTitle());
                // The origin is set without a null guard; TextView shows null as empty text.
                mTvOrigin.setText(item.getOrigin());
                mTvDate.setText(new FormatUtils().timeToHumanity(item.getPublishDate()));
                Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_pic16x9).into(mImg);
                if ("1".equals(item.getArticleType())) {
                    mRlTime.setVisibility(View.VISIBLE);
                } else {
                    mRlTime.setVisibility(View.GONE);
                }
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到详情页
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
                // A tap on the origin text opens the origin page instead of the article, apart
                // from the row's tap.
                mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });
            }
        }
    }

    /**
     * Channel tiles with their own layout; a tap opens the channel page by name and id, as in
     * SmallImgAdapter.
     */
    public static class MTZZAdapter extends BaseQuickAdapter<Channel.ResultBean, MTZZAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public MTZZAdapter(List<Channel.ResultBean> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_tj_mtzz, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, Channel.ResultBean t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            ImageView mImg;
            RelativeLayout mRlContent;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mRlContent = itemView.findViewById(R.id.rl_content);
            }

            void bindData(Channel.ResultBean item) {
                // Only the channel icon is shown; the row has no title text.
                Glide.with(mContext).load(item.getIconUrl()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到频道页
                        NewsFragmentActivity.jumpToChannel(mContext, item.getChannelName(), item.getChannelId());

                    }
                });
            }
        }
    }

    /**
     * 大图
     */
    public static class BigImgAdapter extends BaseQuickAdapter<NewsItem, BigImgAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public BigImgAdapter(List<NewsItem> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_political_big_img, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            ImageView mImg;
            TextView mTvTitle;
            RelativeLayout mRlContent;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mRlContent = itemView.findViewById(R.id.rl_content);
            }

            void bindData(NewsItem item) {
                // With isShowTitle true the title is filled and shown; otherwise it is set to GONE
                // and takes no space.
                if (isShowTitle) {
                    mTvTitle.setText(item.getTitle());
                    mTvTitle.setVisibility(View.VISIBLE);
                } else {
                    mTvTitle.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到详情页
                        item.jumpIntoDetail(mContext, getData());
                    }
                });
            }
        }
    }

    /**
     * Channel cards with icon, channel name and up to three labels cut from the domain name. A tap
     * opens the channel in HealthYYActivity and passes an empty description.
     */
    public static class HealthChannleAdapter extends BaseQuickAdapter<Channel.ResultBean, HealthChannleAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public HealthChannleAdapter(List<Channel.ResultBean> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_header_health, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, Channel.ResultBean t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            ImageView mImg;
            TextView titletext;
            TextView remark_01;
            TextView remark_02;
            TextView remark_03;

            LinearLayout root;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                titletext = itemView.findViewById(R.id.titletext);
                remark_01 = itemView.findViewById(R.id.remark_01);
                remark_02 = itemView.findViewById(R.id.remark_02);
                remark_03 = itemView.findViewById(R.id.remark_03);

                root = itemView.findViewById(R.id.root);
            }

            void bindData(Channel.ResultBean resultBean) {
                Glide.with(mContext).load(resultBean.getIconUrl()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                titletext.setText(resultBean.getChannelName());

                // 按中文逗号拆分，第2至第4段作为标签显示
                String domainName = resultBean.getDomainName();
                // The domain name has to be non-null, or split throws NullPointerException.
                // Example: "A，B，C，D，E" gives five parts; B, C and D fill remark_01 to remark_03,
                // while A and E are not shown. String.split drops trailing empty parts, so "A，B，"
                // yields only A and B.
                String[] split = domainName.split("，");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        if (i == 1) {
                            remark_01.setText(split[i]);
                            // The labels are only ever switched to VISIBLE here. A label with no
                            // matching part keeps whatever visibility its view already had.
                            remark_01.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            remark_02.setText(split[i]);
                            remark_02.setVisibility(View.VISIBLE);
                        } else if (i == 3) {
                            remark_03.setText(split[i]);
                            remark_03.setVisibility(View.VISIBLE);
                        }
                    }
                }
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.jumpToHealthChannel(mContext, HealthYYActivity.class, resultBean.getChannelName(), resultBean.getChannelId(), "");
                    }
                });

            }
        }
    }

    /**
     * Text-only department rows with channel name and description. A tap opens HealthMKXQActivity
     * and passes the description along with the name and id.
     */
    public static class HealthKSAdapter extends BaseQuickAdapter<Channel.ResultBean, HealthKSAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public HealthKSAdapter(List<Channel.ResultBean> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_health_ks, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, Channel.ResultBean t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            TextView ks_name;
            TextView ks_context;
            RelativeLayout mRlContent;

            public MyHolder(View itemView) {
                super(itemView);
                ks_name = itemView.findViewById(R.id.ks_name);
                ks_context = itemView.findViewById(R.id.ks_context);
                mRlContent = itemView.findViewById(R.id.rl_content);
            }

            void bindData(Channel.ResultBean resultBean) {
                ks_name.setText(resultBean.getChannelName());
                // The description shown here is the same string handed to the target page on tap.
                ks_context.setText(resultBean.getDescriptionRemark());

                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.jumpToHealthChannel(mContext, HealthMKXQActivity.class, resultBean.getChannelName(), resultBean.getChannelId(), resultBean.getDescriptionRemark());
                    }
                });
            }

        }
    }

    /**
     * Department rows like HealthKSAdapter, adding an avatar and a third text line.
     */
    public static class HealthMKKSAdapter extends BaseQuickAdapter<Channel.ResultBean, HealthMKKSAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public HealthMKKSAdapter(List<Channel.ResultBean> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_health_mk, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, Channel.ResultBean t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            TextView ys_name;
            TextView ys_context;
            TextView ys_zc;
            AvatarImageView img;

            RelativeLayout mRlContent;

            public MyHolder(View itemView) {
                super(itemView);
                ys_name = itemView.findViewById(R.id.ys_name);
                ys_context = itemView.findViewById(R.id.ys_context);
                ys_zc = itemView.findViewById(R.id.ys_zc);
                img = itemView.findViewById(R.id.img);
                mRlContent = itemView.findViewById(R.id.rl_content);
            }

            void bindData(Channel.ResultBean resultBean) {
                ys_name.setText(resultBean.getChannelName());
                ys_context.setText(resultBean.getDescriptionRemark());
                // The third line shows the eventName given to the constructor, so every row
                // carries the same text.
                ys_zc.setText(eventName);
                Glide.with(mContext).load(resultBean.getIconUrl()).apply(GlideConfigs.item_picscreenwidth).into(img);

                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        IntentUtil.jumpToHealthChannel(mContext, HealthMKXQActivity.class, resultBean.getChannelName(), resultBean.getChannelId(), resultBean.getDescriptionRemark());
                    }
                });
            }
        }
    }

    /**
     * Health news rows with cover, title and a second line that prefers the first keyword over the
     * origin.
     */
    public static class HealthZJAdapter extends BaseQuickAdapter<NewsItem, HealthZJAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public HealthZJAdapter(List<NewsItem> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_health_zjtj, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            ImageView mImg;

            TextView ys_name;
            TextView ys_yy;

            RelativeLayout root;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                ys_name = itemView.findViewById(R.id.ys_name);
                ys_yy = itemView.findViewById(R.id.ys_yy);
                root = itemView.findViewById(R.id.rl_content);
            }

            void bindData(NewsItem resultBean) {
                Glide.with(mContext).load(resultBean.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                ys_name.setText(resultBean.getTitle());
                ys_yy.setText(resultBean.getOrigin());
                // ys_yy first shows the origin, and the first comma-separated keyword replaces it
                // when that keyword is non-empty. Keywords must not be null. Example: "a,b" shows
                // a, while "" and ",b" both keep the origin.
                String[] split = resultBean.getKeywords().split(",");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0 && !split[i].isEmpty()) {
                            ys_yy.setText(split[i]);
                            ys_yy.setVisibility(View.VISIBLE);
                        }
                    }
                }
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Health items open through jumpIntoHealthDetail, which takes only the
                        // context and not the adapter's list.
                        resultBean.jumpIntoHealthDetail(mContext);
                    }
                });
            }
        }
    }

    public static class HealthZJItemAdapter extends BaseQuickAdapter<NewsItem, HealthZJItemAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public HealthZJItemAdapter(List<NewsItem> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_health_zj, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        /**
         * Appends only items not yet in the adapter list and returns how many were added; null or
         * empty input returns 0. It does not notify, so the caller has to refresh the view.
         * Example: list [A] and input [A, B, B] add B once and return 1, because the second B is
         * found once the first has been added.
         */
        public int addAll(List<NewsItem> newsItems) {
            if ((newsItems == null) || (newsItems.isEmpty())) return 0;
            int added = 0;
            int size = newsItems.size();
            for (int i = 0; i < size; i++) {
                NewsItem data = newsItems.get(i);
                // contains compares with NewsItem.equals and walks the whole list, so the loop
                // costs about list size times input size comparisons.
                if (getData().contains(data)) continue;
                added++;
                getData().add(data);
            }
            return added;
        }

        @Override
        protected void convert(MyHolder holder, NewsItem t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            ImageView mImg;

            TextView ys_name;

            TextView ys_zc;
            TextView ys_cw;
            TextView ys_bc;
            TextView ys_context;
            RelativeLayout root;


            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                ys_name = itemView.findViewById(R.id.ys_name);
                ys_zc = itemView.findViewById(R.id.ys_zc);
                ys_cw = itemView.findViewById(R.id.ys_cw);
                ys_zc = itemView.findViewById(R.id.ys_zc);
                ys_bc = itemView.findViewById(R.id.ys_bc);
                ys_context = itemView.findViewById(R.id.ys_context);
                root = itemView.findViewById(R.id.rl_content);
            }

            void bindData(NewsItem resultBean) {
                Glide.with(mContext).load(resultBean.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                ys_name.setText(resultBean.getTitle());
                // All three keyword labels are hidden first, so a recycled row never shows labels
                // left over from an earlier item. Then up to the first three keywords are shown.
                // Example: "x,y" shows x and y and leaves the third label hidden. Keywords must be
                // non-null.
                ys_zc.setVisibility(View.GONE);
                ys_cw.setVisibility(View.GONE);
                ys_bc.setVisibility(View.GONE);
                String[] split = resultBean.getKeywords().split(",");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0) {
                            ys_zc.setText(split[i]);
                            ys_zc.setVisibility(View.VISIBLE);
                        } else if (i == 1) {
                            ys_cw.setText(split[i]);
                            ys_cw.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            ys_bc.setText(split[i]);
                            ys_bc.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Java string concatenation turns a null summary into the text null after the
                // fixed prefix.
                ys_context.setText("擅长:" + resultBean.getSummary());
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultBean.jumpIntoHealthDetail(mContext);
                    }
                });
            }
        }
    }

    /**
     * Person rows with photo, name and intro, a link to the detail page, a link to a list page,
     * and up to two related items.
     */
    public static class PoliticalDirectorListAdapter extends BaseQuickAdapter<NewsItem, BaseViewHolder> {

        public PoliticalDirectorListAdapter(List<NewsItem> data) {
            super(R.layout.item_political_szdt_list, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, final NewsItem newsItem) {
            // INVISIBLE keeps the divider's space, so a row has the same height whether or not its
            // line is drawn.
            if (newsItem.isHindLine()) {
                helper.getView(R.id.line).setVisibility(View.INVISIBLE);
            } else {
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
            }
            // DiskCacheStrategy.ALL makes Glide keep both the downloaded original and the resized
            // result on disk.
            Glide.with(mContext).load(newsItem.getCoverImg()).
                    apply(new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)).into((ImageView) helper.getView(R.id.iv_director_head_pic));
            helper.setText(R.id.tv_name, newsItem.getTitle());
            helper.setText(R.id.tv_intro, newsItem.getContentTitle());
            // Before opening the detail page, an analytics event is logged whose name combines the
            // person's title with a fixed suffix.
            helper.getView(R.id.tv_experience).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //神策埋点,人物简历
                    ShenCeUtils.baseModuleClickNoPinyin("sz", "sz_szdt_" + newsItem.getTitle() + "_个人履历");
                    newsItem.jumpIntoDetail(mContext);
                }
            });
            helper.getView(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //神策埋点，更多
                    ShenCeUtils.baseModuleClickNoPinyin("sz", "sz_szdt_" + newsItem.getTitle() + "_更多");
                    // Opens the list detail activity with the whole NewsItem under the key EXTRA.
                    Intent intent = new Intent(mContext, PoliticalDirectorListDetailActivity.class);
                    intent.putExtra("EXTRA", newsItem);
                    mContext.startActivity(intent);
                }
            });

            // At most the first two related items are shown. Example: size 1 shows item1 and hides
            // item2, size 3 shows the first two, and a null or empty list hides both.
            if (newsItem.getRelatedList() != null && newsItem.getRelatedList().size() > 0) {
                helper.getView(R.id.tv_item1).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_item1, newsItem.getRelatedList().get(0).getTitle());
                helper.getView(R.id.tv_item1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The list is read again at tap time, so the listener follows the item's
                        // current related list.
                        newsItem.getRelatedList().get(0).jumpIntoDetail(mContext);
                    }
                });
                if (newsItem.getRelatedList().size() == 1) {
                    helper.getView(R.id.tv_item2).setVisibility(View.GONE);
                    // The listener is cleared so a recycled row does not keep a tap target from an
                    // item that had two related entries.
                    helper.getView(R.id.tv_item2).setOnClickListener(null);
                } else {
                    helper.getView(R.id.tv_item2).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_item2, newsItem.getRelatedList().get(1).getTitle());

                    helper.getView(R.id.tv_item2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            newsItem.getRelatedList().get(1).jumpIntoDetail(mContext);
                        }
                    });
                }
            } else {
                helper.getView(R.id.tv_item1).setVisibility(View.GONE);
                helper.getView(R.id.tv_item2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hospital entries with icon and a name taken from the domain name; a tap opens the channel in
     * HealthYYActivity with an empty description.
     */
    public static class HealthNewChannleAdapter extends BaseQuickAdapter<Channel.ResultBean, HealthNewChannleAdapter.MyHolder> {
        private String eventName;
        private boolean isShowTitle;

        public HealthNewChannleAdapter(List<Channel.ResultBean> data, boolean isShowTitle, String eventName) {
            super(R.layout.item_health_yytj, data);
            this.eventName = eventName;
            this.isShowTitle = isShowTitle;
        }

        @Override
        protected void convert(MyHolder holder, Channel.ResultBean t) {
            holder.bindData(t);
        }

        class MyHolder extends BaseViewHolder {
            AvatarImageView mImg;

            TextView yy_name;

            RelativeLayout root;

            public MyHolder(View itemView) {
                super(itemView);
                mImg = itemView.findViewById(R.id.img);
                yy_name = itemView.findViewById(R.id.yy_name);
                root = itemView.findViewById(R.id.rl_content);
            }

            void bindData(Channel.ResultBean resultBean) {
                Glide.with(mContext).load(resultBean.getIconUrl()).apply(GlideConfigs.item_picscreenwidth).into(mImg);
                String domainName = resultBean.getDomainName();
                // Only the first part is shown. Example: "A，B" shows A, and a domain name without
                // that comma shows in full. The domain name must be non-null.
                String[] split = domainName.split("，");
                if (split != null) {
                    for (int i = 0; i < split.length; i++) {
                        if (i == 0) {
                            yy_name.setText(split[i]);
                        }
                    }
                }

                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentUtil.jumpToHealthChannel(mContext, HealthYYActivity.class, resultBean.getChannelName(), resultBean.getChannelId(), "");
                    }
                });
            }
        }
    }

    /**
     * Follow-aware origin list like RecommendAdap, but with the person layout, other view ids, and
     * the row tap matched on the id root.
     */
    public static class PersonRecommendAdap extends RecyclerView.Adapter<PersonRecommendAdap.RecommendItemHolder> implements View.OnClickListener {
        protected Activity activity;
        private LayoutInflater inflater;
        private List<Origins.ResultBean> recommendOrigins;

        public PersonRecommendAdap(Activity act) {
            recommendOrigins = new ArrayList<>();
            this.activity = act;
            this.inflater = act.getLayoutInflater();
        }

        @Override
        public RecommendItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_origins_person, parent, false);
            return new RecommendItemHolder(view);
        }

        @Override
        public void onBindViewHolder(final RecommendItemHolder holder, final int position) {
            // Same tag scheme as RecommendAdap: positions are stored under resource-id keys and
            // refreshed on every bind.
            holder.itemView.setTag(R.layout.item_recommend_origins, position);
            holder.gzlayout.setTag(R.id.gzlayout, position);
            final Origins.ResultBean resultBean = recommendOrigins.get(position);
            // Any non-zero follow value marks the button as selected.
            holder.gzlayout.setSelected(resultBean.getFollow() != 0, false);
            holder.nametext.setText(TextUtils.isEmpty(resultBean.getDictDetailName()) ? "" : resultBean.getDictDetailName());
            Glide.with(holder.iconimg).load(resultBean.getDictDetailRemark()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    holder.iconimg.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    holder.iconimg.setImageResource(R.mipmap.logo);
                }
            });
            //请求关注状态
            if (!recommendOrigins.get(position).isRes()) {
                // Requested only while isRes is false. onFail does nothing, so a failed request is
                // retried on the next bind, and success sets the flag after storing 1 or 0.
                new BusinessState().getYsState(activity, resultBean.getDictDetailName(), 1).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean is_show_tip, boolean is_show_flip_tip, boolean is_follow) {
                        if (is_follow) {
                            resultBean.setFollow(1);
                        } else {
                            resultBean.setFollow(0);

                        }
                        notifyDataSetChanged();
                        resultBean.setRes(true);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return recommendOrigins.size();
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.gzlayout) {
                int position = (int) view.getTag(R.id.gzlayout);
                Origins.ResultBean resultBean = recommendOrigins.get(position);
                UserActionUtils.solveGz(activity, (GzLayout) view, resultBean.getDictDetailName(), resultBean.getDictDetailRemark(), resultBean.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            // Toggles the stored value after a successful solveGz: 0 becomes 1 and
                            // any non-zero value becomes 0.
                            resultBean.setFollow(resultBean.getFollow() == 0 ? 1 : 0);
                            notifyDataSetChanged();
                        }
                    }
                });
            } else {
                // A row tap is recognised by the id root, and the bean is sent to
                // OriginPageActivityB under EXTRA.
                if (view.getId() == R.id.root) {
                    int position = (int) view.getTag(R.layout.item_recommend_origins);
                    Origins.ResultBean resultBean = recommendOrigins.get(position);
                    activity.startActivity(new Intent(activity, OriginPageActivityB.class).putExtra("EXTRA", resultBean));
                }
            }
        }

        /**
         * Replaces the content without notifying; a null argument throws NullPointerException
         * after the list has been cleared.
         */
        public void setDataSource(List<Origins.ResultBean> origins) {
            recommendOrigins.clear();
            recommendOrigins.addAll(origins);
        }

        public List<Origins.ResultBean> getData() {
            return recommendOrigins;
        }

        class RecommendItemHolder extends RecyclerView.ViewHolder {
            private AvatarImageView iconimg;
            private TextView nametext;
            private GzLayout gzlayout;

            public RecommendItemHolder(View itemView) {
                super(itemView);
                // The adapter listens on the row root and the follow button, both registered once
                // per created view.
                itemView.setOnClickListener(PersonRecommendAdap.this);
                iconimg = itemView.findViewById(R.id.iconimg);
                nametext = itemView.findViewById(R.id.nametext);
                gzlayout = itemView.findViewById(R.id.gzlayout);
                gzlayout.setOnClickListener(PersonRecommendAdap.this);
            }
        }
    }


}
