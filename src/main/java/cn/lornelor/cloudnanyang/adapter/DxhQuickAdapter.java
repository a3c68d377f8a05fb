/*
 * Renders news items and source accounts in several list layouts, each an adapter on
 * BaseQuickAdapter whose convert hands the row's item to a holder's bindData. bindData fills text
 * and images, loading images through Glide or GlideUtil, and attaches click listeners that route
 * through DxhUtils to source pages or start the video player. Follow buttons (Gz5_0Layout) call
 * UserActionUtils.solveDxhGz with the button itself. When that reports success, the listener posts
 * a GzInfoBean on the default EventBus with the inverse of the button's selection and the source's
 * name. MainAdapter and ListAdapter share MyViewHolder and differ only in their row layout.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.NewElephantVideoActivity;
import cn.lornelor.cloudnanyang.bean.DxhInfo;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.Gz5_0Layout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Holds no state of its own; it only groups the static nested adapters and the shared
 * MyViewHolder.
 */
public class DxhQuickAdapter {

    /**
     * Video cards, where tapping the card body opens NewElephantVideoActivity for that item.
     */
    public static class VerticalImgHomeAdapter extends BaseQuickAdapter<NewsItem, VerticalImgHomeAdapter.VerticalImgHomeHolder> {
        public String getChannelCode() {
            return ChannelCode;
        }

        public void setChannelCode(String channelCode) {
            ChannelCode = channelCode;
        }

        /**
         * Read when a card is tapped, not when it is bound, so a later setChannelCode also affects
         * rows already on screen.
         */
        private String ChannelCode;

        public VerticalImgHomeAdapter(List<NewsItem> data) {
            super(R.layout.item_dxh_video, data);
        }

        @Override
        protected void convert(VerticalImgHomeHolder holder, final NewsItem item) {
            holder.bindData(item);
        }

        /**
         * Declared as an inner class, so it reads the enclosing adapter's mContext and ChannelCode
         * directly.
         */
        class VerticalImgHomeHolder extends BaseViewHolder {
            TextView tv_title;
            RoundAngleImageView mImg;
            AvatarImageView img_icon;
            LinearLayout mRlContent;
            TextView tv_name;

            public VerticalImgHomeHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                mImg = itemView.findViewById(R.id.img);
                img_icon = itemView.findViewById(R.id.img_icon);
                tv_name = itemView.findViewById(R.id.tv_name);
                mRlContent = itemView.findViewById(R.id.rl_content);
            }

            /**
             * The avatar and the name both open the same source page through jumpToDxhNoGz, while
             * the content area opens the player.
             */
            void bindData(final NewsItem item) {
                tv_title.setText(item.getTitle());
                Glide.with(mContext).load(item.getCoverBoolImg(false)).apply(GlideConfigs.item_video).into(mImg);
                Glide.with(mContext).load(item.getArticleOriginLogo()).apply(GlideConfigs.picnotification).into(img_icon);
                // Sets the identify flag on the avatar view alongside the Glide load into it.
                img_icon.setIdentifyFlag(item.getIdentifyFlag());
                img_icon.setOnClickListener(view -> {
                    DxhUtils.jumpToDxhNoGz(mContext, item);
                });
                tv_name.setOnClickListener(view -> {
                    DxhUtils.jumpToDxhNoGz(mContext, item);
                });
                tv_name.setText(item.getArticleOriginCode());

                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, NewElephantVideoActivity.class);
                        // Both the id and the whole item go to the player, and the fixed string
                        // "30" goes as the "size" extra.
                        intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
                        intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, item);
                        // Sends an empty string instead of the channel code whenever
                        // MyStringUtils.isString rejects it, for example when setChannelCode was
                        // never called and it is null.
                        intent.putExtra("code", MyStringUtils.isString(ChannelCode)?ChannelCode:"");
                        intent.putExtra("size", "30");
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * MyViewHolder is a static class with no link to the adapter, so the adapter's mContext is
     * passed into bindData.
     */
    public static class MainAdapter extends BaseQuickAdapter<NewsItem, MyViewHolder> {
        public MainAdapter(List<NewsItem> data) {
            super(R.layout.item_dxh_main, data);
        }

        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(mContext, item);
        }
    }


    /**
     * Same binding as MainAdapter, but inflates item_dxh_list instead of item_dxh_main.
     */
    public static class ListAdapter extends BaseQuickAdapter<NewsItem, MyViewHolder> {
        public ListAdapter(List<NewsItem> data) {
            super(R.layout.item_dxh_list, data);
        }

        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(mContext, item);
        }
    }

    /**
     * Source-account tabs with a follow button, showing no more than ten rows.
     */
    public static class TabAdapter extends BaseQuickAdapter<DxhInfo, TabAdapter.MainViewHolder> {
        public TabAdapter(List<DxhInfo> data) {
            super(R.layout.item_dxh_tab, data);
        }

        @Override
        protected void convert(MainViewHolder helper, DxhInfo item) {
            helper.bindData(item);
        }

        @Override
        public int getItemCount() {
            // Caps the row count at ten. For example, 25 accounts show 10 rows and 3 accounts show
            // 3, and items past index 9 are never bound.
            return Math.min(super.getItemCount(), 10);
        }

        class MainViewHolder extends BaseViewHolder {
            AvatarImageView img;
            TextView tv_name;
            Gz5_0Layout gz;
            View top;

            public MainViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                tv_name = itemView.findViewById(R.id.tv_name);
                gz = itemView.findViewById(R.id.gz);
                top = itemView.findViewById(R.id.top);
            }

            void bindData(final DxhInfo item) {
                // Only the first row shows the top spacer. The else branch matters because holders
                // are recycled, and one reused from row 0 would otherwise keep the spacer visible.
                if (getLayoutPosition() == 0) {
                    top.setVisibility(View.VISIBLE);
                } else {
                    top.setVisibility(View.GONE);
                }
                img.setIdentifyFlag(item.getIdentifyFlag());
                Glide.with(mContext).load(item.getIconUrl()).apply(GlideConfigs.picnotification).into(img);
                tv_name.setText(item.getName());
                img.setOnClickListener(view -> {
                    // An appId of "1" opens the personal page by id. Any other appId, null
                    // included, opens the origin page by name and id.
                    if ("1".equals(item.getAppId())) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getId());
                    } else {
                        DxhUtils.jumpNameToOriginActivity(mContext, item.getName(), item.getId());
                    }
                });
                tv_name.setOnClickListener(view -> {
                    if ("1".equals(item.getAppId())) {
                        DxhUtils.jumpPersonalDxh(mContext, item.getId());
                    } else {
                        DxhUtils.jumpNameToOriginActivity(mContext, item.getName(), item.getId());
                    }
                });
                // Any non-zero follow value shows as followed, so 2 counts the same as 1 here.
                gz.setSelected(item.getFollow() != 0, false);
                gz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button itself is handed to solveDxhGz. The callback posts the
                        // inverse of gz.isSelected() as read when onResult runs, not as it was at
                        // bind time.
                        UserActionUtils.solveDxhGz(mContext, item.getAppId(), item.getId(), item.getIconUrl(), item.getName(), new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSuccess) {
                                if (isSuccess) {
                                    GzInfoBean gzInfoBean = new GzInfoBean();
                                    gzInfoBean.isGz = !gz.isSelected();
                                    gzInfoBean.origin = item.getName();
                                    EventBus.getDefault().post(gzInfoBean);
                                }
                            }
                        }, gz);
                    }
                });
            }
        }
    }

    /**
     * Follow list with the large button style, applied once per holder in its constructor because
     * it does not vary by item.
     */
    public static class GzAdapter extends BaseQuickAdapter<DxhInfo, GzAdapter.MainViewHolder> {
        public GzAdapter(List<DxhInfo> data) {
            super(R.layout.item_dxh_gz, data);
        }

        @Override
        protected void convert(MainViewHolder helper, DxhInfo item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            AvatarImageView img_icon;
            TextView tv_name;
            Gz5_0Layout gz;

            public MainViewHolder(View itemView) {
                super(itemView);
                img_icon = itemView.findViewById(R.id.img_icon);
                tv_name = itemView.findViewById(R.id.tv_name);
                gz = itemView.findViewById(R.id.gz);
                gz.setLayoutType(Gz5_0Layout.TYPE_BIG);
            }

            void bindData(final DxhInfo item) {
                img_icon.setIdentifyFlag(item.getIdentifyFlag());
                // Falls back to the default source avatar drawable, passed to
                // GlideUtil.loadImageGen, for the icon.
                GlideUtil.loadImageGen(mContext, item.getIconUrl(), img_icon, R.drawable.icon_avatar_default_dxh);
                tv_name.setText(item.getName());
                // Only a follow value of exactly 1 counts as followed here, so 2 shows as not
                // followed.
                gz.setSelected(item.getFollow() == 1, false);
                gz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionUtils.solveDxhGz(mContext, item.getAppId(), item.getId(), item.getIconUrl(), item.getName(), new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSuccess) {
                                if (isSuccess) {
                                    GzInfoBean gzInfoBean = new GzInfoBean();
                                    gzInfoBean.isGz = !gz.isSelected();
                                    gzInfoBean.origin = item.getName();
                                    EventBus.getDefault().post(gzInfoBean);
                                }
                            }
                        }, gz);
                    }
                });
            }
        }
    }

    /**
     * Topic banners showing only a cover image, with the same first-row spacer as TabAdapter.
     */
    public static class ZtAdapter extends BaseQuickAdapter<NewsItem, ZtAdapter.MainViewHolder> {
        public ZtAdapter(List<NewsItem> data) {
            super(R.layout.item_dxh_zt, data);
        }

        @Override
        protected void convert(MainViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        class MainViewHolder extends BaseViewHolder {
            RoundAngleImageView img;
            View top;

            public MainViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                top = itemView.findViewById(R.id.top);
            }

            void bindData(final NewsItem item) {
                // Both branches are needed because a recycled holder from position 0 would
                // otherwise keep the spacer visible.
                if (getLayoutPosition() == 0) {
                    top.setVisibility(View.VISIBLE);
                } else {
                    top.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(item.getCoverBoolImg(false)).apply(GlideConfigs.item_pic4x1).into(img);
            }
        }
    }

    /**
     * Shared row holder for MainAdapter and ListAdapter. Because it is static, the context comes
     * in as a parameter to bindData.
     */
    public static class MyViewHolder extends BaseViewHolder {
        AvatarImageView img_icon;
        TextView tv_name;
        Gz5_0Layout gz;
        RoundAngleImageView img;
        TextView tv_title;
        TextView tv_time;
        View line;
        /**
         * Created once per holder and reused on every bind to format the publish time.
         */
        FormatUtils formatUtils;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            gz = itemView.findViewById(R.id.gz);
            img = itemView.findViewById(R.id.img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            line = itemView.findViewById(R.id.line);
            formatUtils = new FormatUtils();
        }

        void bindData(Context context, final NewsItem item) {
            // INVISIBLE hides the divider but keeps its space, so rows with and without it keep
            // the same height.
            if (item.isHindLine()) {
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            GlideUtil.loadImageGen(context, item.getArticleOriginLogo(), img_icon, R.drawable.icon_avatar_default_dxh);
            img_icon.setIdentifyFlag(item.getIdentifyFlag());
            tv_name.setText(item.getArticleOriginCode());
            img_icon.setOnClickListener(view -> DxhUtils.jumpToDxhNoGz(context, item));
            tv_name.setOnClickListener(view -> DxhUtils.jumpToDxhNoGz(context, item));
            // Follow state comes from isFollowFlag on the item rather than a numeric field.
            gz.setSelected(item.isFollowFlag(), false);
            gz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the overload that takes the whole NewsItem rather than separate id,
                    // icon and name values.
                    UserActionUtils.solveDxhGz(context, item, new UserActionUtils.ResultCallBack() {
                                                @Override
                                                public void onResult(boolean isSuccess) {
                                                    // Runs the base callback's behaviour before posting
                                                    // the event.
                                                    super.onResult(isSuccess);
                                                    if (isSuccess){
                                                        GzInfoBean gzInfoBean=new GzInfoBean();
                                                        gzInfoBean.isGz = !gz.isSelected();
                                                        // The origin here is the article origin code, the
                                                        // same text shown in tv_name.
                                                        gzInfoBean.origin = item.getArticleOriginCode();
                                                        EventBus.getDefault().post(gzInfoBean);
                                                    }
                                                }
                                            }, gz);
                }
            });
            // The follow button appears only when getFixOn is non-zero. GONE removes its space
            // from the layout.
            if (item.getFixOn() != 0) {
                gz.setVisibility(View.VISIBLE);
            } else {
                gz.setVisibility(View.GONE);
            }
            Glide.with(context).load(item.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
            tv_title.setText(item.getTitle());
            // The raw publish date goes through timeToHumanity before display.
            tv_time.setText(formatUtils.timeToHumanity(item.getPublishDate()));
        }
    }
}
