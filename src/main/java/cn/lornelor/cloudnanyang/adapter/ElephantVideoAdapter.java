/*
 * Binds video news items into list rows through three static nested BaseQuickAdapter subclasses,
 * each of whose holders fills one row from a NewsItem in bindData and wires that row's clicks.
 * VerticalImgHomeAdapter and VerticalImgAdapter open NewElephantVideoActivity with the item and
 * the channel code set through setChannelCode. HorizontalImgAdapter picks one of three row layouts
 * from articleShowStyle: a house advert, a third-party express advert, or a full video card that
 * opens HorizontalElephantVideoActivity. Collect and follow icons read the shared maps
 * Constant.scStates and Constant.gzStates before the item's own flags. A successful collect click
 * writes its result back to scStates, so later binds of the same id show it.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HorizontalElephantVideoActivity;
import cn.lornelor.cloudnanyang.activity.NewElephantVideoActivity;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.RetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Has no fields or methods of its own, only the three nested adapter classes.
 */
public class ElephantVideoAdapter {

    /**
     * 大象视听主页
     */
    public static class VerticalImgHomeAdapter extends BaseQuickAdapter<NewsItem, VerticalImgHomeAdapter.VerticalImgHomeHolder> {

        /**
         * The same list reference handed to super, so clear and addAll edit the rows the base
         * adapter draws from. Neither of them notifies the adapter, so the caller has to call a
         * notify method afterwards for the change to appear.
         */
        private List<NewsItem> mData;
        /**
         * Read when a row is clicked, not when it is bound, so a setChannelCode call made after
         * rows are shown still applies to their next click.
         */
        private String ChannelCode;

        public String getChannelCode() {
            return ChannelCode;
        }

        public void setChannelCode(String channelCode) {
            ChannelCode = channelCode;
        }

        /**
         * If data is null, mData stays null and clear and addAll then do nothing.
         */
        public VerticalImgHomeAdapter(List<NewsItem> data) {
            super(R.layout.item_elephant_video_vertical_img_home, data);
            mData=data;
        }

        /**
         * Called by the base adapter for each visible row; all binding work is in the holder so
         * that it can use the cached views.
         */
        @Override
        protected void convert(VerticalImgHomeAdapter.VerticalImgHomeHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        public void clear() {
            if (mData!=null){
                mData.clear();
            }
        }

        public void addAll(List<NewsItem> list) {
            if (mData!=null){
                mData.addAll(list);
            }
        }

        /**
         * Looks up its three views once when it is created, so that each rebind of a recycled row
         * only sets values on them.
         */
        class VerticalImgHomeHolder extends BaseViewHolder {
            TextView mTvContent;
            RoundAngleImageView mImg;
            LinearLayout mRlContent;

            public VerticalImgHomeHolder(View view) {
                super(view);
                mTvContent = (TextView) view.findViewById(R.id.tv_content);
                mImg = (RoundAngleImageView) view.findViewById(R.id.img);
                mRlContent = (LinearLayout) view.findViewById(R.id.rl_content);
            }

            /**
             * A null item leaves the row exactly as its previous bind left it.
             */
            void bindData(final NewsItem item) {
                if (item != null) {
                    if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvContent.getTextSize())){
                        mTvContent.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                    }
                    mTvContent.setText(item.getTitle());
                    Glide.with(mContext).load(item.getCoverBoolImg(false))
                            .apply(GlideConfigs.item_video).into(mImg);

                    // A new listener is set on every bind and captures this bind's item, so a
                    // recycled view always opens the item it currently shows.
                    mRlContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, NewElephantVideoActivity.class);
                            intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
                            intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, item);
                            // An empty string is sent when MyStringUtils.isString rejects
                            // ChannelCode. The size extra is always the string 30 in this adapter,
                            // while VerticalImgAdapter sends no size extra.
                            intent.putExtra("code",MyStringUtils.isString(ChannelCode)?ChannelCode:"");
                            intent.putExtra("size","30");
                            mContext.startActivity(intent);
                        }
                    });
                }
            }

        }
    }

    /**
     * Vertical image cards with a collect icon that can be toggled in place; a tap on the card
     * opens NewElephantVideoActivity.
     */
    public static class VerticalImgAdapter extends BaseQuickAdapter<NewsItem, VerticalImgAdapter.VerticalImgHolder> {

        private static BaseNetworkService mBaseNetworkService;
        private LoadingDialog mLoadingDialog;
        private Activity mActivity;

        private String ChannelCode;

        public String getChannelCode() {
            return ChannelCode;
        }

        public void setChannelCode(String channelCode) {
            ChannelCode = channelCode;
        }

        /**
         * The activity is used for image loading, for starting the video screen and for the login
         * jump.
         */
        public VerticalImgAdapter(List<NewsItem> data,Activity activity) {
            super(R.layout.item_elephant_video_vertical_img, data);
            this.mActivity=activity;
            mBaseNetworkService = RetrofitFactory.create_BASE_HUDONG_WITH_TOKEN();
            mLoadingDialog = new LoadingDialog(mActivity);
        }

        @Override
        protected void convert(VerticalImgAdapter.VerticalImgHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        class VerticalImgHolder extends BaseViewHolder {
            TextView mTvContent;
            RoundAngleImageView mImg;
            RelativeLayout mRlContent;
            ImageView mIvCollection;

            public VerticalImgHolder(View view) {
                super(view);
                mTvContent = (TextView) view.findViewById(R.id.tv_content);
                mImg = (RoundAngleImageView) view.findViewById(R.id.img);
                mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
                mIvCollection = (ImageView) view.findViewById(R.id.iv_collection);
            }

            void bindData(final NewsItem item) {
                if (item != null) {
                    // setTextSize is only called when the current size differs from the normal-12
                    // size, so rebinding a row that is already correctly sized does not reset it.
                    if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvContent.getTextSize())){
                        mTvContent.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                    }
                    // The shared scStates map holds collect states changed during this session and
                    // takes priority over the item's own flag. The item flag is used when the map
                    // is missing, the id is empty, or the id has no entry.
                    if (Constant.scStates != null && !TextUtils.isEmpty(item.getId())){
                        Boolean grzt = Constant.scStates.get(item.getId());
                        if (grzt != null ) {
                            mIvCollection.setSelected(grzt);
                        } else {
                            mIvCollection.setSelected(item.getCollectFlag());
                        }
                    }else {
                        mIvCollection.setSelected(item.getCollectFlag());
                    }
                    mTvContent.setText(item.getTitle());
                    // Loading through Glide.with(activity) ties the image request to the
                    // activity's lifecycle.
                    Glide.with(mActivity).load(item.getCoverBoolImg(false))
                            .apply(GlideConfigs.open_advert).into(mImg);

                    mRlContent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mActivity, NewElephantVideoActivity.class);
                            intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
                            intent.putExtra(NewElephantVideoActivity.KEY_JUMP_ITEM, item);
                            // Unlike the home adapter, no size extra is sent here.
                            intent.putExtra("code",MyStringUtils.isString(ChannelCode)?ChannelCode:"");
                            mActivity.startActivity(intent);
                        }
                    });
                    // Like the card listener, this is replaced on every bind so that it acts on
                    // the item currently shown.
                    mIvCollection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            solveSc(item);
                        }
                    });
                }
            }

            /**
             * 收藏点击
             */
            private void solveSc(final NewsItem newsItem) {
                // A logged-out user is sent to the login screen. Nothing goes to SCAction in that
                // case, and the icon keeps its state.
                if (AppHelper.isLogined()) {
                    // The current selected state tells SCAction which way to toggle. On success
                    // the icon and scStates flip to the other state, so later rebinds of the same id
                    // show it.
                    new SCAction().SCWz(mContext, newsItem, mIvCollection.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                        @Override
                        public void onSuccess(String event_type) {

                            // The branch is chosen by the icon's state when the reply arrives. For
                            // example, if the icon is selected, the item was collected, so the
                            // reply means it was removed, and both the icon and scStates become
                            // false.
                            if (mIvCollection.isSelected()) {
                                AlertUtils.getsingleton().toast("取消收藏");
                                mIvCollection.setSelected(false);
                                // The map is only written under the same non-null map and
                                // non-empty id conditions that bindData checks before reading it.
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())){
                                    Constant.scStates.put(newsItem.getId(), false);
                                }

                            } else {
                                AlertUtils.getsingleton().toast("收藏成功");
                                mIvCollection.setSelected(true);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())){
                                    Constant.scStates.put(newsItem.getId(),true);
                                }
                            }
                        }

                        // On failure the icon and scStates are left as they were.
                        @Override
                        public void onFail(Call call, Exception e, int id) {

                        }
                    });
                } else {
                    AppHelper.jumpLogin(mActivity);
                }
            }



        }
    }

    /**
     * Horizontal video cards mixed with advert rows; each row's layout is picked from the item's
     * articleShowStyle on every bind.
     */
    public static class HorizontalImgAdapter extends BaseQuickAdapter<NewsItem, HorizontalImgAdapter.HorizontalImgHolder> {
        private static BaseNetworkService mBaseNetworkService;
        private LoadingDialog mLoadingDialog;
        private Activity mActivity;
        /**
         * The same list handed to super; addDatas and the advert hide callback edit it directly.
         */
        private ArrayList<NewsItem> mDatas;

        /**
         * Takes an ArrayList rather than a List because the advert callback removes items from
         * this same list.
         */
        public HorizontalImgAdapter(ArrayList<NewsItem> data,Activity activity) {
            super(R.layout.item_elephant_video_horizontal_img, data);
            this.mActivity=activity;
            this.mDatas=data;
            mBaseNetworkService = RetrofitFactory.create_BASE_HUDONG_WITH_TOKEN();
            mLoadingDialog = new LoadingDialog(mActivity);
        }

        @Override
        protected void convert(HorizontalImgAdapter.HorizontalImgHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        /**
         * Appends to the shown list without notifying the adapter, so the caller must call a
         * notify method for the new rows to appear.
         */
        public void addDatas(List<NewsItem> data) {
            mDatas.addAll(data);
        }

        /**
         * Holds every view used by all three row layouts; bindData decides which of them are
         * visible for the current item.
         */
        class HorizontalImgHolder extends BaseViewHolder {
            TextView mTvContent;
            TextView mTvTime;
            ImageView mImg;
            RelativeLayout mRlContent;
            RelativeLayout mRlAdvert;
            RelativeLayout mRlButton;
            RoundImageView mIvSign;
            TextView mTvOrigin;
            GzLayout mGzlayout;
            ImageView mIvCollection;
            ImageView mIvPlay;
            RelativeLayout mRlRoot;
            FrameLayout mFlAdvert;

            /**
             * mRlRoot wraps the card, and mFlAdvert is a separate container used only for the
             * third-party advert.
             */
            public HorizontalImgHolder(View view) {
                super(view);
                mTvContent = (TextView) view.findViewById(R.id.tv_content);
                mTvTime = (TextView) view.findViewById(R.id.tv_time);
                mImg = (ImageView) view.findViewById(R.id.img);
                mRlRoot= (RelativeLayout) view.findViewById(R.id.rl_root);
                mRlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
                mRlAdvert = (RelativeLayout) view.findViewById(R.id.rl_advert);
                mRlButton = (RelativeLayout) view.findViewById(R.id.rl_button);
                mIvSign = (RoundImageView) view.findViewById(R.id.iv_sign);
                mTvOrigin = (TextView) view.findViewById(R.id.tv_origin);
                mGzlayout = (GzLayout) view.findViewById(R.id.gzlayout);
                mIvCollection = (ImageView) view.findViewById(R.id.iv_collection);
                mIvPlay = (ImageView) view.findViewById(R.id.iv_play);
                mFlAdvert= (FrameLayout) view.findViewById(R.id.fl_advert);
            }

            /**
             * Each style branch sets the visibility of the containers it relies on, because a
             * recycled view may come from a row of another style. For example, a view last bound
             * as a 101 advert has mRlRoot hidden, and binding a normal video item into it makes
             * mRlRoot visible again.
             */
            void bindData(final NewsItem item) {
                if (item != null) {
                    // The title, time and origin texts are each resized only when they differ from
                    // their normal size (14, 12 and 12), so a correctly sized row is left alone.
                    if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(mTvContent.getTextSize())){
                        mTvContent.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                    }
                    if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvTime.getTextSize())){
                        mTvTime.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                    }
                    if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvOrigin.getTextSize())){
                        mTvOrigin.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                    }
                    // Style 100 is a house advert: it shows the item's advert image and title with
                    // the advert label and without the play icon or action buttons.
                    if ("100".equals(item.getArticleShowStyle())){
                        mRlRoot.setVisibility(View.VISIBLE);
                        mRlContent.setVisibility(View.VISIBLE);
                        mFlAdvert.setVisibility(View.GONE);
                        mRlAdvert.setVisibility(View.VISIBLE);
                        mRlButton.setVisibility(View.GONE);
                        mIvPlay.setVisibility(View.GONE);
                        Glide.with(mActivity).load(item.getAdvertImgUrl())
                                .apply(GlideConfigs.item_pic4x3_1).into(mImg);
                        mTvContent.setText(item.getTitle());
                        // The click uses the fixed Constant.adsenseBean184 and not the item's own
                        // fields, and it builds a new LoadingDialog for each tap.
                        mRlRoot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoadingDialog loadingDialog = new LoadingDialog(mActivity);
                                AdsUtils.jumpToAds(loadingDialog, Constant.adsenseBean184, mActivity);
                            }
                        });
                    }else if ("101".equals(item.getArticleShowStyle())){
                        // Style 101 hides the card and shows the third-party advert container
                        // instead. A new ThirdInfoAdvertBean is built and loadExpressAd is called
                        // on every bind of the row, using the item's log id.
                        mRlRoot.setVisibility(View.GONE);
                        mRlContent.setVisibility(View.GONE);
                        mFlAdvert.setVisibility(View.VISIBLE);
                        new ThirdInfoAdvertBean(mActivity, "YOUR_AD_SLOT_ID", mFlAdvert, 500.0F, 294.0F, item.getLogId(), new ThirdInfoAdvertBean.OnHideAdvertListener() {
                            @Override
                            public void onHide() {
                                // Hiding the advert removes its item from the adapter's list and
                                // refreshes every row, so the advert row disappears and the rows
                                // below it move up.
                                mDatas.remove(item);
                                notifyDataSetChanged();
                            }
                        }).loadExpressAd();
                    }else {
                        // Any other style, including a null one, is a playable video card with
                        // play icon, collect button, origin, duration and follow control.
                        mRlRoot.setVisibility(View.VISIBLE);
                        mRlContent.setVisibility(View.VISIBLE);
                        mFlAdvert.setVisibility(View.GONE);
                        mRlAdvert.setVisibility(View.GONE);
                        mRlButton.setVisibility(View.VISIBLE);
                        mIvPlay.setVisibility(View.VISIBLE);
                        // Uses the same precedence as VerticalImgHolder: a scStates entry for the
                        // id wins over the item's collect flag.
                        if (Constant.scStates != null && !TextUtils.isEmpty(item.getId())){
                            Boolean grzt = Constant.scStates.get(item.getId());
                            if (grzt != null ) {
                                mIvCollection.setSelected(grzt);
                            } else {
                                mIvCollection.setSelected(item.getCollectFlag());
                            }
                        }else {
                            mIvCollection.setSelected(item.getCollectFlag());
                        }
                        mTvContent.setText(item.getTitle());
                        Glide.with(mActivity).load(item.getCoverBoolImg(true))
                                .apply(GlideConfigs.item_pic4x3_1).into(mImg);
                        mRlRoot.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(mActivity, HorizontalElephantVideoActivity.class);
                                // The position is read when the row is clicked, so it reflects
                                // rows removed since binding. For example, if an advert above the
                                // row was hidden, the position has already shifted down by one.
                                // RecyclerView returns -1 if the holder no longer has a position.
                                intent.putExtra(HorizontalElephantVideoActivity.KEY_JUMP_ITEM_POSITION, getAdapterPosition());
                                intent.putExtra(HorizontalElephantVideoActivity.KEY_JUMP_ITEM_ID, item.getId());
                                mActivity.startActivity(intent);
                            }
                        });

                        Glide.with(mActivity).load(item.getArticleOriginLogo())
                                .apply(GlideConfigs.pichead).into(mIvSign);
                        mTvOrigin.setText(item.getOrigin());
                        mIvCollection.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                solveSc(item);
                            }
                        });
                        // Only the first attachment's duration is shown, converted by
                        // FormatUtils.miaoToSfm. If the list is null or empty, or that duration is
                        // empty, setText is not called.
                        if (item.getArticleAttachmentsList()!=null && item.getArticleAttachmentsList().size()>0 &&
                                !TextUtils.isEmpty(item.getArticleAttachmentsList().get(0).getDuration())){
                            String miao = item.getArticleAttachmentsList().get(0).getDuration();
                            mTvTime.setText(FormatUtils.miaoToSfm(miao));
                        }

                        // The follow state works like the collect state: the gzStates entry for the
                        // origin wins, then the item's follow flag.
                        if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())){
                            Boolean grzt = Constant.gzStates.get(item.getOrigin());
                            if (grzt != null ) {
                                mGzlayout.setSelected(grzt, false);
                            } else {
                                mGzlayout.setSelected(item.isFollowFlag(), false);
                            }
                        }else {
                            mGzlayout.setSelected(item.isFollowFlag(), false);
                        }

                        // UserActionUtils handles the follow request and receives the layout. A
                        // true result triggers a full refresh, so every row bound to the same
                        // origin re-reads its follow state from gzStates.
                        mGzlayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                UserActionUtils.solveDxhGz(mActivity, item, new UserActionUtils.ResultCallBack() {
                                    @Override
                                    public void onResult(boolean zt) {
                                        if (zt) {
                                            notifyDataSetChanged();
                                        }
                                    }
                                }, mGzlayout);
                            }
                        });

                        Log.e(item.getTitle(), String.valueOf(item.getFixOn()));
                        //fixOn不为0则显示关注按钮
                        if (item.getFixOn() != 0) {
                            mGzlayout.setVisibility(View.VISIBLE);
                        } else {
                            mGzlayout.setVisibility(View.GONE);
                        }

                        // The origin icon and the origin name both open the origin page through
                        // DxhUtils.jumpToDxh. Each passes the follow state found at click time:
                        // the gzStates entry when there is one, and the item's follow flag
                        // otherwise.
                        mIvSign.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())){
                                    Boolean grzt = Constant.gzStates.get(item.getOrigin());
                                    if (grzt != null ) {
                                        DxhUtils.jumpToDxh(mActivity, item, grzt);
                                    } else {
                                        DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                    }
                                }else {
                                    DxhUtils.jumpToDxh(mActivity,item,item.isFollowFlag());
                                }
                            }
                        });
                        // Same follow-state lookup as the icon listener above, so a tap on either
                        // view opens the origin page with the same state.
                        mTvOrigin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())){
                                    Boolean grzt = Constant.gzStates.get(item.getOrigin());
                                    if (grzt != null ) {
                                        DxhUtils.jumpToDxh(mActivity, item, grzt);
                                    } else {
                                        DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                    }
                                }else {
                                    DxhUtils.jumpToDxh(mActivity,item,item.isFollowFlag());
                                }


                            }
                        });
                    }

                }
            }

            private ArrayList<NewsItem> filterJumpDatas(ArrayList<NewsItem> datas, final NewsItem newsItem, int position) {
                ArrayList<NewsItem> newDatas = new ArrayList<>(datas);
                ArrayList<NewsItem> jumpDatas;
                //大于4, 移除position项之前的对象
                if (position > 4) {
                    jumpDatas = newDatas;
                    for (int i = 0; i < datas.size(); i++) {
                        if (newsItem.getId() != null && newsItem.getId().equals(newDatas.get(i).getId())) {
                            break; //遇到position下标的对象, 则无需再移除后续对象
                        } else {
                            jumpDatas.remove(datas.get(i));
                        }
                    }
                }
                //小于等于4, 在前5项中从原list移除
                else {
                    jumpDatas = newDatas;
                    for (int i = 0; i < 4 + 1; i++) {
                        if (newsItem.getId() == null || newsItem.getId().equals(datas.get(i).getId())) {
                            if ("100".equals(newsItem.getArticleShowStyle()) || "101".equals(newsItem.getArticleShowStyle())) {
                                datas.remove(newDatas.get(i));
                            }
                        } else {
                            datas.remove(newDatas.get(i));
                        }
                    }
                }
                return jumpDatas;
            }

            /**
             * 收藏点击
             */
            private void solveSc(final NewsItem newsItem) {
                // Follows the same steps as VerticalImgHolder.solveSc. Login is checked first, and
                // the current icon state tells SCAction which way to toggle. On success the icon
                // and scStates both flip, so later binds of the same id keep the new state.
                if (AppHelper.isLogined()) {
                    new SCAction().SCWz(mContext, newsItem, mIvCollection.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                        @Override
                        public void onSuccess(String event_type) {

                            // Reads the icon's state when the reply arrives: selected means the
                            // reply confirms a removal, and unselected means it confirms a new
                            // collect.
                            if (mIvCollection.isSelected()) {
                                AlertUtils.getsingleton().toast("取消收藏");
                                mIvCollection.setSelected(false);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())){
                                    Constant.scStates.put(newsItem.getId(), false);
                                }

                            } else {
                                AlertUtils.getsingleton().toast("收藏成功");
                                mIvCollection.setSelected(true);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())){
                                    Constant.scStates.put(newsItem.getId(),true);
                                }
                            }
                        }

                        // An error leaves both the icon and the map unchanged, so the row keeps
                        // showing the state it had before the tap.
                        @Override
                        public void onFail(Call call, Exception e, int id) {

                        }
                    });
                } else {
                    AppHelper.jumpLogin(mActivity);
                }
            }
        }
    }
}
