/*
 * Binds the TV screens' lists (followed sources, live channels, programme grids, playlists, a
 * dialog list and a row of live players) through BaseQuickAdapter subclasses, each inflating one
 * fixed layout and passing every bound item to its holder's bindData. ChannelAdapter and
 * PlayAdapter track the selected row in a public index, flag the beans and notify both rows;
 * PlayDialogAdapter instead compares ids with one held item. HotAdapter and ChannlAdapter use a
 * type number to pick text visibility, grid margins and an eight-row cap. MainAdapter sends follow
 * and collection taps to shared helpers and posts follow results on EventBus, while ViewAdapter
 * sizes each row as a full-width 16:9 player and reports player events to its TvFragment.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_video_tv.TvFragment;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.RetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

/**
 * Des: 电视适配器
 */
public class TvQuickAdapter {
    /**
     * 关注
     */
    public static class AceAdapter extends BaseQuickAdapter<Origins.ResultBean, AceAdapter.MyViewHolder> {
        /**
         * Each row inflates item_tv_ace; the list passed in becomes the adapter's backing data, so
         * later changes to it show up only after a notify call.
         */
        public AceAdapter(List<Origins.ResultBean> data) {
            super(R.layout.item_tv_ace, data);
        }


        @Override
        protected void convert(MyViewHolder helper, Origins.ResultBean item) {
            helper.bindData(item);
        }

        /**
         * Inner, not static, so bindData can reach the adapter's mContext, as every holder in this
         * document does.
         */
        class MyViewHolder extends BaseViewHolder {
            RoundAngleImageView img_icon;
            TextView tv_title;

            public MyViewHolder(View v) {
                super(v);
                img_icon = (RoundAngleImageView) v.findViewById(R.id.img_tv_ace);
                tv_title = (TextView) v.findViewById(R.id.tv_tv_ace);
            }

            void bindData(Origins.ResultBean resultBean) {
                // The picture URL comes from getDictDetailRemark and the caption from
                // getDictDetailName.
                Glide.with(mContext).load(resultBean.getDictDetailRemark()).apply(GlideConfigs.item_pic4x3).into(img_icon);
                tv_title.setText(resultBean.getDictDetailName());
            }
        }
    }

    /**
     * 电视直播
     */
    public static class ChannelAdapter extends BaseQuickAdapter<HenanBean, ChannelAdapter.MyViewHolder> {
        /**
         * Position of the currently selected channel; it starts at 0, so the first update call
         * clears the flag on row 0 whether or not it was ever set.
         */
        public int index = 0;

        public ChannelAdapter(List<HenanBean> data) {
            super(R.layout.item_tv_channel, data);
        }


        @Override
        protected void convert(MyViewHolder helper, HenanBean item) {
            helper.bindData(item);
        }

        /**
         * Moves the selection: clears the old bean's flag, notifies that row, flags the new one
         * and notifies it, then returns the new bean. Both index and position must be valid
         * indexes into mData, so the list must not be empty; calling with the current index leaves
         * that row selected.
         */
        public HenanBean update(int position) {
            Log.e("tvChannelAdapter", "update:position=" + position);
            mData.get(index).setSelect(false);
            notifyItemChanged(index);
            mData.get(position).setSelect(true);
            index = position;
            notifyItemChanged(position);
            return mData.get(position);
        }

        class MyViewHolder extends BaseViewHolder {
            View view_left;
            RelativeLayout rel_channel;
            ImageView img_icon;

            public MyViewHolder(View v) {
                super(v);
                view_left = v.findViewById(R.id.view_tv_hot_left);
                rel_channel = (RelativeLayout) v.findViewById(R.id.rel_tv_channel);
                img_icon = (ImageView) v.findViewById(R.id.img_tv_channel_icon);
            }

            void bindData(HenanBean item) {
                // 完整地址直接加载，否则拼接资源地址
                if (!TextUtils.isEmpty(item.getImage()) && item.getImage().startsWith("http")) {
                    Glide.with(mContext).load(item.getImage()).apply(GlideConfigs.item_pic4x3).into(img_icon);
                } else {
                    Glide.with(mContext).load(BaseUrlList.resUrl + item.getImage()).apply(GlideConfigs.item_pic4x3).into(img_icon);
                }
                // Logs the raw image value on every bind, at error level.
                Log.e("img_url", String.valueOf(item.getImage()));
            }
        }
    }

    /**
     * 电视直播下面列表
     */
    public static class HotAdapter extends BaseQuickAdapter<NewsItem, HotAdapter.MyViewHolder> {
        /**
         * Layout mode chosen at construction: 1 and 3 show a two-line title and hide the summary,
         * 0 hides only the summary, any other value shows the summary, and 2 also caps the row
         * count.
         */
        private int mType;
        private HeaderRecyclerView mHeaderRecyclerView;

        public HotAdapter(List<NewsItem> data, int type) {
            super(R.layout.item_tv_hot, data);
            this.mType = type;
        }

        /**
         * Takes the header-aware list so bindData can subtract its header count from adapter
         * positions; with the two-argument constructor the list is null and no headers are
         * subtracted.
         */
        public HotAdapter(List<NewsItem> data, int type, HeaderRecyclerView recyclerView) {
            super(R.layout.item_tv_hot, data);
            this.mType = type;
            this.mHeaderRecyclerView = recyclerView;
        }


        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }


        /**
         * In mode 2 at most eight rows are shown, e.g. a list of 12 reports 8 and a list of 5
         * reports 5; other modes show the whole list.
         */
        @Override
        public int getItemCount() {
            if (mType == 2) {
                return Math.min(super.getItemCount(), 8);
            } else {
                return super.getItemCount();
            }
        }

        class MyViewHolder extends BaseViewHolder {
            RoundAngleImageView img_icon;
            TextView tv_title;
            TextView tv_summary;
            LinearLayout root;

            public MyViewHolder(View v) {
                super(v);
                img_icon = v.findViewById(R.id.img_tv_hot);
                tv_title = v.findViewById(R.id.tv_tv_hot_title);
                tv_summary = v.findViewById(R.id.tv_summary);
                root = v.findViewById(R.id.root);
            }

            void bindData(NewsItem item) {
                Glide.with(mContext).load(MyStringUtils.getCoverImageUrl(item.getCoverImagesList())).apply(GlideConfigs.item_pic4x3).into(img_icon);
                tv_title.setText(item.getTitle());
                // Modes 3 and 1 lay out the text the same way; they differ only in the margin step
                // below.
                if (mType == 3) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setLines(2);
                    tv_summary.setVisibility(View.GONE);
                } else if (mType == 1) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setLines(2);
                    tv_summary.setVisibility(View.GONE);
                } else {
                    // Mode 0 leaves the title's own layout settings and only hides the summary.
                    if (mType == 0) {
                        tv_summary.setVisibility(View.GONE);
                    } else {
                        tv_summary.setText(item.getSummary());
                        tv_summary.setVisibility(View.VISIBLE);
                    }
                }

                //按照适配结果
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) root.getLayoutParams();
                // The cast assumes the row sits in a GridLayoutManager-managed list; another
                // layout manager would give different params and make the cast fail.
                if (mType == 1) {
                    // Turns the adapter position into a data index. For example, with one header
                    // an adapter position of 3 gives index 2, which is even, so the row gets 15dp
                    // on the left and 4.5dp on the right.
                    int position = getAdapterPosition() - (mHeaderRecyclerView == null ? 0 : mHeaderRecyclerView.getHeadersCount());
                    // Even and odd indexes mirror each other, so when an even row and the next odd
                    // row sit side by side the gap between them is 4.5dp + 4.5dp = 9dp, matching
                    // the 9dp bottom margin.
                    if (position % 2 == 1) {
                        params.leftMargin = UIUtils.dp2px(4.5f);
                        params.rightMargin = UIUtils.dp2px(15);
                    } else {
                        params.leftMargin = UIUtils.dp2px(15);
                        params.rightMargin = UIUtils.dp2px(4.5f);
                    }
                    params.bottomMargin = UIUtils.dp2px(9);
                } else {
                    // Other modes clear the side margins, while the bottom margin is left as the
                    // layout gave it.
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                }
                // Setting the params again makes the view request a layout with the new margins.
                root.setLayoutParams(params);
            }

        }
    }

    /**
     * 电视直播下面列表
     */
    public static class ChannlAdapter extends BaseQuickAdapter<Channel.ResultBean, ChannlAdapter.MyViewHolder> {
        /**
         * Same modes as in HotAdapter: 2 caps the list at eight rows, 1 applies the alternating
         * grid margins and other values choose the text shown.
         */
        private int mType;
        private HeaderRecyclerView mHeaderRecyclerView;

        public ChannlAdapter(List<Channel.ResultBean> data, int type) {
            super(R.layout.item_tv_hot, data);
            this.mType = type;
        }

        /**
         * The header list is only read to find the header count when turning adapter positions
         * into data indexes in mode 1.
         */
        public ChannlAdapter(List<Channel.ResultBean> data, int type, HeaderRecyclerView recyclerView) {
            super(R.layout.item_tv_hot, data);
            this.mType = type;
            this.mHeaderRecyclerView = recyclerView;
        }


        @Override
        protected void convert(MyViewHolder helper, Channel.ResultBean item) {
            helper.bindData(item);
        }


        /**
         * Mode 2 reports min(size, 8), so a 20-channel list shows eight rows.
         */
        @Override
        public int getItemCount() {
            if (mType == 2) {
                return Math.min(super.getItemCount(), 8);
            } else {
                return super.getItemCount();
            }
        }

        class MyViewHolder extends BaseViewHolder {
            RoundAngleImageView img_icon;
            TextView tv_title;
            TextView tv_summary;
            LinearLayout root;

            public MyViewHolder(View v) {
                super(v);
                img_icon = v.findViewById(R.id.img_tv_hot);
                tv_title = v.findViewById(R.id.tv_tv_hot_title);
                tv_summary = v.findViewById(R.id.tv_summary);
                root = v.findViewById(R.id.root);
            }

            void bindData(Channel.ResultBean item) {
                // The picture comes from getIconUrl and the title from getChannelName.
                Glide.with(mContext).load(item.getIconUrl()).apply(GlideConfigs.item_pic4x3).into(img_icon);
                tv_title.setText(item.getChannelName());
                if (mType == 3) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setLines(2);
                    tv_summary.setVisibility(View.GONE);
                } else if (mType == 1) {
                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setLines(2);
                    tv_summary.setVisibility(View.GONE);
                } else {
                    if (mType == 0) {
                        tv_summary.setVisibility(View.GONE);
                    } else {
                        // In summary-showing modes the summary repeats the channel name.
                        tv_summary.setText(item.getChannelName());
                        tv_summary.setVisibility(View.VISIBLE);
                    }
                }

                //按照适配结果
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) root.getLayoutParams();
                if (mType == 1) {
                    // With no header list the adapter position is used as the data index directly;
                    // odd indexes get the narrow left margin.
                    int position = getAdapterPosition() - (mHeaderRecyclerView == null ? 0 : mHeaderRecyclerView.getHeadersCount());
                    if (position % 2 == 1) {
                        params.leftMargin = UIUtils.dp2px(4.5f);
                        params.rightMargin = UIUtils.dp2px(15);
                    } else {
                        params.leftMargin = UIUtils.dp2px(15);
                        params.rightMargin = UIUtils.dp2px(4.5f);
                    }
                    params.bottomMargin = UIUtils.dp2px(9);
                } else {
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                }
                root.setLayoutParams(params);
            }

        }
    }


    /**
     * 电视播放节目列表
     */
    public static class MainAdapter extends BaseQuickAdapter<NewsItem, MainAdapter.MyViewHolder> {
        /**
         * Held by the adapter but not read anywhere in the adapter's code.
         */
        private BaseNetworkService mBaseNetworkService1;
        private LoadingDialog mLoadingDialog;
        private Activity activity;

        /**
         * The Activity is required: it builds the LoadingDialog here and is passed to
         * UserActionUtils when the follow control is tapped.
         */
        public MainAdapter(List<NewsItem> data, Activity activity) {
            super(R.layout.item_tv_main, data);
            mLoadingDialog = new LoadingDialog(activity);
            this.activity = activity;
            mBaseNetworkService1 = RetrofitFactory.create_BASE_HUDONG_WITH_TOKEN();
        }


        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            ImageView img_icon, img_comment, img_collection;
            TextView img_viewnum, tv_comnum;
            TextView tv_title, tv_ori;
            AvatarImageView img_ori;
            LinearLayout lin_ori;
            GzLayout gzLayout;

            public MyViewHolder(View v) {
                super(v);
                img_icon = (ImageView) v.findViewById(R.id.rmg_item_tv_img);
                tv_title = (TextView) v.findViewById(R.id.tv_item_tv_title);
                img_ori = (AvatarImageView) v.findViewById(R.id.img_item_tv_ori);
                tv_ori = (TextView) v.findViewById(R.id.tv_item_tv_ori);
                img_viewnum = (TextView) v.findViewById(R.id.tv_item_tv_viewNum);
                tv_comnum = (TextView) v.findViewById(R.id.tv_item_tv_comNum);
                lin_ori = (LinearLayout) v.findViewById(R.id.lin_item_tv_ori);
                img_comment = (ImageView) v.findViewById(R.id.img_tv_main_comment);
                img_collection = (ImageView) v.findViewById(R.id.img_tv_main_collection);
                gzLayout = v.findViewById(R.id.gz_ori_gz);
            }

            void bindData(NewsItem item) {
                // The cover view may be missing from the inflated layout, so the cover is loaded
                // only when it was found.
                if (img_icon != null)
                    Glide.with(mContext).load(MyStringUtils.getCoverImageUrl(item.getCoverImagesList())).apply(GlideConfigs.item_pic16x9_1).into(img_icon);
                tv_title.setText(item.getTitle());
                Glide.with(mContext).load(item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(img_ori);
                tv_ori.setText(item.getOrigin());
                // Both counts are shown as plain numbers through String.valueOf.
                img_viewnum.setText(String.valueOf(item.getClickNum())); //访问数
                tv_comnum.setText(String.valueOf(item.getCommentNumber())); //评论数
                // A fresh listener is set on every bind so a recycled row opens the item it now
                // shows.
                lin_ori.setOnClickListener(new View.OnClickListener() { //点击账户跳转到点晓狐
                    @Override
                    public void onClick(View view) {
                        DxhUtils.jumpToDxhNoGz(mContext, item);
                    }
                });

                //是否关注
                if (item.isFollowFlag()) {
                    // The second argument to setSelected is left false in both branches here.
                    gzLayout.setSelected(true, false);
                } else {
                    gzLayout.setSelected(false, false);
                }

                //关注
                gzLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the activity, the control and the item; this adapter only acts on
                        // the boolean the callback returns.
                        UserActionUtils.solveDxhGz(activity, gzLayout, item, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSuc) {
                                //成功通知更新规划页面账户的关注状态
                                if (isSuc) {
                                    GzInfoBean gzInfoBean = new GzInfoBean();
                                    // isGz takes the inverse of the control's selected state as it
                                    // stands when the callback runs, and origin names the source
                                    // so other listeners can match it.
                                    gzInfoBean.isGz = !gzLayout.isSelected();
                                    gzInfoBean.origin = item.getOrigin();
                                    // Posted on the default EventBus, so any subscriber for
                                    // GzInfoBean gets the new state; on failure nothing is posted.
                                    EventBus.getDefault().post(gzInfoBean);
                                }
                            }
                        });
                    }
                });

                // Registers the comment icon as a child click view, so taps on it go to the
                // adapter's item-child click listener set by the owner rather than being handled
                // here.
                addOnClickListener(R.id.img_tv_main_comment);
                // The heart icon shows the item's current collect flag; it is refreshed on each
                // bind and after each successful toggle.
                if (item.getCollectFlag()) {//已收藏
                    img_collection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_heart_help_true));
                } else {
                    img_collection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_elephant_video_collection1));
                }
                img_collection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //用户是否登录
                        if (AppHelper.isLogined()) {//登录了
                            // Passes the current flag so SCAction knows which way to change it;
                            // the local flag and icon change only after onSuccess.
                            new SCAction().SCWz(mContext, item, item.getCollectFlag()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                                @Override
                                public void onSuccess(String string) {
                                    // Flips the bean's flag and swaps the icon to match, so the
                                    // next tap sends the new state and a rebind shows the same
                                    // icon.
                                    if (item.getCollectFlag()) {
                                        item.setCollectFlag(false);
                                        img_collection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.icon_elephant_video_collection1));
                                    } else {
                                        item.setCollectFlag(true);
                                        img_collection.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_heart_help_true));
                                    }
                                }

                                // A failed request leaves the flag and icon unchanged.
                                @Override
                                public void onFail(Call call, Exception e, int id) {

                                }
                            });
                        } else {//没有登录
                            // Logged-out users are sent to login and no request is made.
                            AppHelper.jumpLogin(mContext);
                        }
                    }
                });
            }
        }
    }

    /**
     * 电视播放节目列表
     */
    public static class PlayAdapter extends BaseQuickAdapter<NewsItem, PlayAdapter.MyViewHolder> {
        /**
         * -1 means no row is selected yet, so the first update has nothing to clear.
         */
        public int index = -1;

        public PlayAdapter(List<NewsItem> data) {
            super(R.layout.item_tv_play, data);
        }


        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        /**
         * Clears the previous row's selected flag when one exists, flags the new row, notifies
         * both and returns the newly selected item; position must be within mData.
         */
        public NewsItem update(int position) {
            if (index > -1) {
                mData.get(index).setSelected(false);
                notifyItemChanged(index);
            }
            mData.get(position).setSelected(true);
            index = position;
            notifyItemChanged(position);
            return mData.get(position);
        }

        class MyViewHolder extends BaseViewHolder {
            View view_left;
            RoundAngleImageView img_icon;
            TextView tv_time, tv_title, tv_all;

            public MyViewHolder(View v) {
                super(v);
                view_left = v.findViewById(R.id.view_tv_play_left);
                img_icon = v.findViewById(R.id.img_tv_play);
                tv_all = v.findViewById(R.id.tv_tv_play_all);
                tv_time = v.findViewById(R.id.tv_tv_play_time);
                tv_title = v.findViewById(R.id.tv_tv_play_title);
            }

            void bindData(NewsItem item) {
                // Only the first laid-out row shows the left spacer view.
                if (getLayoutPosition() == 0) {
                    view_left.setVisibility(View.VISIBLE);
                } else {
                    view_left.setVisibility(View.GONE);
                }
                Glide.with(mContext).load(MyStringUtils.getCoverImageUrl(item.getCoverImagesList())).apply(GlideConfigs.item_pic4x3).into(img_icon);
                tv_title.setText(item.getTitle());
                // The title colour follows the bean's selected flag, which update sets and clears.
                if (item.isSelected()) {
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.tv_play_sel));
                } else {
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.tv_play_un_sel));
                }
                // Only the first attachment's duration is read, and only when the list has at
                // least one entry and the duration is non-empty; otherwise the time text is left
                // unchanged.
                if (item.getArticleAttachmentsList() != null && item.getArticleAttachmentsList().size() > 0) {
                    if (!TextUtils.isEmpty(item.getArticleAttachmentsList().get(0).getDuration())) {
                        // 去掉为零的小时部分
                        String s = item.getArticleAttachmentsList().get(0).getDuration();
                        // For example "00:12:34" becomes "12:34", while "01:02:03" is shown
                        // unchanged.
                        if ("00".equals(s.substring(0, 2))) {
                            s = s.substring(3);
                            tv_time.setText(s);
                        } else {
                            tv_time.setText(s);
                        }
                    }
                }
                // The full-version badge shows only when the first tag's name is 完整版; any other
                // first tag or no tags hides it.
                if (item.getTagIdsList() != null && item.getTagIdsList().size() > 0) {
                    if ("完整版".equals(item.getTagIdsList().get(0).getTagName())) {
                        tv_all.setVisibility(View.VISIBLE);
                    } else {
                        tv_all.setVisibility(View.GONE);
                    }
                } else {
                    tv_all.setVisibility(View.GONE);
                }
            }

        }
    }

    /**
     * 电视Dialog
     */
    public static class PlayDialogAdapter extends BaseQuickAdapter<NewsItem, PlayDialogAdapter.MyViewHolder> {
        /**
         * Item that counts as playing; bindData compares each row's id with it to pick the title
         * colour.
         */
        public NewsItem getViewItem() {
            return ViewItem;
        }

        /**
         * Setting the item doesn't notify the adapter, so rows already on screen keep their old
         * colours until the caller refreshes them.
         */
        public void setViewItem(NewsItem viewItem) {
            ViewItem = viewItem;
        }

        private NewsItem ViewItem;

        public PlayDialogAdapter(List<NewsItem> data) {
            super(R.layout.item_tv_play_dialog, data);
        }

        @Override
        protected void convert(MyViewHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        class MyViewHolder extends BaseViewHolder {
            View view_left;
            RoundAngleImageView img_icon;
            TextView tv_time, tv_title, tv_all;

            public MyViewHolder(View v) {
                super(v);
                view_left = v.findViewById(R.id.view_tv_play_left);
                img_icon = v.findViewById(R.id.img_tv_play);
                tv_all = v.findViewById(R.id.tv_tv_play_all);
                tv_time = v.findViewById(R.id.tv_tv_play_time);
                tv_title = v.findViewById(R.id.tv_tv_play_title);
            }

            void bindData(NewsItem item) {
                // The dialog list never shows the left spacer, unlike PlayAdapter's first row.
                view_left.setVisibility(View.GONE);
                Glide.with(mContext).load(MyStringUtils.getCoverImageUrl(item.getCoverImagesList())).apply(GlideConfigs.item_pic4x3).into(img_icon);
                tv_title.setText(item.getTitle());

                // Selection is by id match rather than a per-item flag, so several beans with the
                // same id would all show as selected; getId is called on each item, so ids are
                // expected to be non-null.
                if (ViewItem != null && item.getId().equals(ViewItem.getId())) {
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.tv_play_sel));
                } else {
                    tv_title.setTextColor(mContext.getResources().getColor(R.color.tv_play_un_sel));
                }

                if (item.getArticleAttachmentsList() != null && item.getArticleAttachmentsList().size() > 0) {
                    if (!TextUtils.isEmpty(item.getArticleAttachmentsList().get(0).getDuration())) {
                        // 去掉为零的小时部分
                        String s = item.getArticleAttachmentsList().get(0).getDuration();
                        // Same duration trimming as PlayAdapter, e.g. "00:03:10" becomes "03:10".
                        if ("00".equals(s.substring(0, 2))) {
                            s = s.substring(3);
                            tv_time.setText(s);
                        } else {
                            tv_time.setText(s);
                        }
                    }
                }
                // Shows the badge only for a first tag named 完整版, and hides it for rows without
                // tags.
                if (item.getTagIdsList() != null && item.getTagIdsList().size() > 0) {
                    if ("完整版".equals(item.getTagIdsList().get(0).getTagName())) {
                        tv_all.setVisibility(View.VISIBLE);
                    } else {
                        tv_all.setVisibility(View.GONE);
                    }
                } else {
                    tv_all.setVisibility(View.GONE);
                }
            }

        }
    }


    /**
     * 右上角视图
     */
    public static class ViewAdapter extends BaseQuickAdapter<HenanBean, ViewAdapter.MyViewHolder> {
        /**
         * Public field kept by the adapter; nothing in this adapter reads or changes it.
         */
        public int index = 0;
        /**
         * The fragment receives volume, playing, full-screen and small-window events from every
         * row's player.
         */
        TvFragment tvFragment;
        Activity activity;

        /**
         * The activity is read from the fragment once here, so the fragment must already be
         * attached when the adapter is built.
         */
        public ViewAdapter(List<HenanBean> data, TvFragment tvFragment) {
            super(R.layout.item_tv_view, data);
            this.tvFragment = tvFragment;
            activity = tvFragment.getActivity();
        }

        @Override
        protected void convert(MyViewHolder helper, HenanBean item) {
            helper.bindData(item);
        }

        /**
         * Returns the player inside the row at that position; BaseQuickAdapter looks the view up
         * through the RecyclerView, so a row that isn't laid out can give null.
         */
        public MyYSNYVideo getVideoView(RecyclerView rvVideoList, int position) {
            return (MyYSNYVideo) getViewByPosition(rvVideoList, position, R.id.myVideoView);
        }

        class MyViewHolder extends BaseViewHolder {
            View view_left, view_right;
            View root;

            MyYSNYVideo myVideoView;

            public MyViewHolder(View v) {
                super(v);
                root = v.findViewById(R.id.root);
                myVideoView = v.findViewById(R.id.myVideoView);
                view_left = v.findViewById(R.id.view_left);
                view_right = v.findViewById(R.id.view_right);
                // The item width is the full screen width (a narrower page let the next channel's
                // player show at the right edge), and the height is set to 16:9 of that width. This
                // runs once per holder in the constructor, so a recycled holder keeps the size it
                // was given at creation.
                int width = ScreenUtils.widthPixels;
                ViewGroup.LayoutParams params = root.getLayoutParams();
                params.width = width;
                // Integer division runs first: for a width of 1080, 1080 / 16 = 67 and 67 * 9 =
                // 603, slightly less than an exact 16:9 height of 607.
                params.height = width / 16 * 9;
                root.setLayoutParams(params);
            }

            void bindData(HenanBean item) {
                // The first row shows the left spacer and the last row the right spacer; in a
                // one-item list position 0 takes the first branch, so only the left spacer shows.
                if (getLayoutPosition() == 0) {
                    view_left.setVisibility(View.VISIBLE);
                    view_right.setVisibility(View.GONE);
                    Log.e("-----", "left view");
                } else if (getLayoutPosition() == mData.size() - 1) {
                    view_left.setVisibility(View.GONE);
                    view_right.setVisibility(View.VISIBLE);
                    Log.e("-----", "right view");
                } else {
                    view_left.setVisibility(View.GONE);
                    view_right.setVisibility(View.GONE);
                    Log.e("-----", "default view");
                }
                activity.findViewById(R.id.lin_tab);
                activity.findViewById(R.id.dividerline);
                String url = "";
                // If the bean has no stream list or it is empty, the exception is swallowed and
                // url stays empty.
                try {
                    url = item.getVideo_streams().get(0);
                } catch (Exception e) {

                }

                // The player is reset to its default background with its network view hidden
                // before the new source is set, so a recycled row doesn't keep the last channel's
                // state.
                myVideoView.showDefaultVideoBackground();
                myVideoView.mLlNet.setVisibility(View.GONE);
                // The stream URL is passed through VideoUtils.getP2pUrl before setUp, with caching
                // off and an empty title.
                myVideoView.setUp(VideoUtils.getP2pUrl(url), false, "");
                // 音量监听
                myVideoView.setOnPlayerStateChangeListener(new MyYSNYVideo.OnPlayerStateChangeListener() {
                    @Override
                    public void onVolumeChange(int volume) {
                        // While the fragment is hidden or paused the change is ignored unless the
                        // floating video service is running.
                        if (!tvFragment.mIsVisibleToUser || tvFragment.mIsPause) {
                            if (FloatingVideoService.floatingVideoService == null) {
                                return;
                            }
                        }
                        // Uses getCurrentPlayer, so the change reaches whichever player is active
                        // at the time, such as the full-screen one, not only this row's view.
                        MyYSNYVideo currentVideoView = (MyYSNYVideo) myVideoView.getCurrentPlayer();
                        // Volume 0 sets the fragment's isJy flag and mutes the current player; any
                        // positive volume clears the flag and calls setVolume.
                        tvFragment.isJy = volume > 0 ? false : true;
                        if (tvFragment.isJy) {
                            currentVideoView.setSilence();
                        } else {
                            currentVideoView.setVolume();
                        }
                    }

                    @Override
                    public void onPlayingChange(boolean isPlaying) {
                        // Every playing-state change asks the fragment to reapply its setting
                        // through setMyVideoJy.
                        tvFragment.setMyVideoJy();
                    }

                    @Override
                    public void onFullClick() {
                        // Full-screen always clears the fragment's isJy flag before starting
                        // playback.
                        tvFragment.isJy = false;
                        // When the floating service is running it is finished, the audio service's
                        // foreground notice is removed if that service exists and isn't released,
                        // and this player starts.
                        if (FloatingVideoService.floatingVideoService != null) { //去掉小球，启动直播
                            FloatingVideoService.floatingVideoService.finishFloatingService();
                            if (AudioPlayService.audioPlayService != null && !AudioPlayService.audioPlayService.isReleased()) {
                                AudioPlayService.audioPlayService.stopForeground(true);//移除前台通知栏
                            }
                            myVideoView.startPlayLogic();
                        } else if (!myVideoView.isInPlayingState()) {//暂停了，重新启动播放
                            myVideoView.startPlayLogic();
                        }
                    }
                });

                //小窗播放
                myVideoView.mBottomSmallScreen.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View layout) {
                        // The small-screen button hands playback to the fragment, which starts the
                        // floating window service.
                        tvFragment.startFloatingWindowService();
                    }
                });
            }
        }
    }
}
