package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.RetrofitFactory;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView1;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds three RecyclerView adapters for one video detail feed, one per layout style. Each binds a
 * NewsItem into a player, a source header with a follow toggle, a collect toggle and a
 * pull-to-refresh comment panel.
 */
public class ElephantVideoDetailAdapter {

    public static class VerticalVideoAdapter extends BaseQuickAdapter<NewsItem, VerticalVideoAdapter.VerticalVideoHolder> {
        private Activity mActivity;
        private LoadingDialog mLoadingDialog;
        private int mCurPlayPosition;
        private SwipeRefreshLayout mRefreshLayout;

        /**
         * Static fields, so each new adapter instance reassigns these for every existing instance
         * too.
         */
        private static SAASNetworkService mBaseNetworkService;
        private static SAASNetworkService mBaseNetworkService1;
        private CommentGetList mCommentGetList;
        /**
         * Static, so one page counter is shared by every holder of this adapter class. Opening or
         * pull-refreshing any item's comments resets it to 1 for all of them, and only a non-empty
         * page moves it forward.
         */
        private static int mCurPage = 1;
        private boolean mIsLoadingEnd;

        public VerticalVideoAdapter(List<NewsItem> newsItem, Activity activity, SwipeRefreshLayout refreshLayout) {
            super(R.layout.item_vertical_elephant_video_detail, newsItem);
            mActivity = activity;
            mBaseNetworkService = SAASRetrofitFactory.createBehaviorApi();
            mBaseNetworkService1 = SAASRetrofitFactory.createBehaviorApi();
            mLoadingDialog = new LoadingDialog(activity);
            mRefreshLayout = refreshLayout;
            mCommentGetList = new CommentGetList();
        }

        @Override
        protected void convert(VerticalVideoHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        public void setCurPlayPosition(int curPlayPosition) {
            mCurPlayPosition = curPlayPosition;
        }

        public void isLoadingEnd(boolean isLoadingEnd) {
            mIsLoadingEnd = isLoadingEnd;
        }

        class VerticalVideoHolder extends BaseViewHolder {
            private View mCoverBottomseekbar;
            private ImageView mIvPlay = ((ImageView) itemView.findViewById(R.id.iv_play));
            private MyPlayerSeekBar mBottomseekbar = ((MyPlayerSeekBar) itemView.findViewById(R.id.bottomseekbar));
            private MyYSNYVideo mMyVideoView = (MyYSNYVideo) itemView.findViewById(R.id.video_view);
            private RelativeLayout mRlBottom = (RelativeLayout) itemView.findViewById(R.id.rl_bottom);
            private RelativeLayout mRlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            private EditText mEtShowInput = (EditText) itemView.findViewById(R.id.et_show_input);
            private TextView mTvShowSpeed = (TextView) itemView.findViewById(R.id.tv_show_speed);
            private EditText mEtInput = (EditText) itemView.findViewById(R.id.et_input);
            private EditText mEtInputText = (EditText) itemView.findViewById(R.id.et_input_text);
            private RelativeLayout mRlDelete = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
            private RelativeLayout mRlComment1 = (RelativeLayout) itemView.findViewById(R.id.rl_comment1);
            private FrameLayout mFlShadow1 = (FrameLayout) itemView.findViewById(R.id.fl_shadow1);
            private FrameLayout mFlShadow2 = (FrameLayout) itemView.findViewById(R.id.fl_shadow2);
            private LinearLayout mLlComment2 = (LinearLayout) itemView.findViewById(R.id.ll_comment2);
            private TextView mTvTextLength = (TextView) itemView.findViewById(R.id.tv_text_length);
            private TextView mTvPublish = (TextView) itemView.findViewById(R.id.tv_publish);
            private TextView mTvCommentCounts = (TextView) itemView.findViewById(R.id.tv_comment_counts);
            private RefreshRecylerView1 mRlvComment = (RefreshRecylerView1) itemView.findViewById(R.id.rlv_comment);
            private ElephantVideoCommentAdapter mAdapter;
            private ImageView mIvComment = ((ImageView) itemView.findViewById(R.id.iv_comment));
            private ImageView mIvCollection = ((ImageView) itemView.findViewById(R.id.iv_collection));

            private final RoundImageView mIvHead;
            private final TextView mTvOrigin;
            private final GzLayout mGzlayout;
            private final TextView mTvTime;
            private final TextView mTvContent;
            private RelativeLayout rl_origin = (RelativeLayout) itemView.findViewById(R.id.rl_origin);
            //点赞和评论显示布局
            private RelativeLayout mRlCommentAll = (RelativeLayout) itemView.findViewById(R.id.rl_comment_all);

            public VerticalVideoHolder(View view) {
                super(view);
                mIvHead = (RoundImageView) view.findViewById(R.id.iv_head);
                mTvOrigin = (TextView) view.findViewById(R.id.tv_origin);
                mGzlayout = (GzLayout) view.findViewById(R.id.gzlayout);
                mTvTime = (TextView) view.findViewById(R.id.tv_time);
                mTvContent = (TextView) view.findViewById(R.id.tv_content);
            }

            void bindData(final NewsItem item) {
                if (item == null) {
                    return;
                }

                //数据设置
                //设置字体大小
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_21(mTvOrigin.getTextSize())) {
                    mTvOrigin.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_21());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvTextLength.getTextSize())) {
                    mTvTextLength.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_15(mTvPublish.getTextSize())) {
                    mTvPublish.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvCommentCounts.getTextSize())) {
                    mTvCommentCounts.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvTime.getTextSize())) {
                    mTvTime.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_21(mTvContent.getTextSize())) {
                    mTvContent.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_21());
                }

                //播放开始前设置的默认显示
                mIvPlay.setVisibility(View.GONE);


                mMyVideoView.enableDoubleTap(false);
                //单独处理基本View设置
                mBottomseekbar.setProgress(0);
                mMyVideoView.showVideoBackground();
                mMyVideoView.setVideoBackgroundRes(R.color.black);
                getDumpInfo(item);
                //头像
                Glide.with(mActivity).load(item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(mIvHead);

                mTvOrigin.setText(String.format("%s", item.getOrigin() + "  "));
                FormatUtils formatUtils = new FormatUtils();
                mTvTime.setText(formatUtils.timeToHumanity(item.getPublishDate()));
                mTvContent.setText(item.getTitle());
                mGzlayout.setSelected(item.isFollowFlag(), false);
                // The follow toggle is hidden when fixOn is 0.
                if (item.getFixOn() == 0) {
                    mGzlayout.setVisibility(View.GONE);
                } else {
                    mGzlayout.setVisibility(View.VISIBLE);
                }
                mIvHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to the source page only after the list reports loading finished.
                        // Before that, taps do nothing.
                        if (mIsLoadingEnd) {
                            //根据简媒号是否存在跳转
                            //老的方法，取NewsItem中间的，现在从Map中拿，如果没有再取后台的
                            if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                Boolean isFixedOn = Constant.gzStates.get(item.getOrigin());
                                if (isFixedOn != null) {
                                    DxhUtils.jumpToDxh(mActivity, item, isFixedOn);
                                } else {
                                    DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                }
                            } else {
                                DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                            }

                        }
                    }
                });
                mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsLoadingEnd) {
                            //根据简媒号是否存在跳转
                            //老的方法，取NewsItem中间的，现在从Map中拿，如果没有再取后台的
                            if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                Boolean isFixedOn = Constant.gzStates.get(item.getOrigin());
                                if (isFixedOn != null) {
                                    DxhUtils.jumpToDxh(mActivity, item, isFixedOn);
                                } else {
                                    DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                }
                            } else {
                                DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                            }


                        }
                    }
                });
                mGzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionUtils.solveDxhGz(mActivity, item, mGzlayout);
                    }
                });

                //点击事件区域
                mMyVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                    @Override
                    public void onScreenClick() {

                    }
                });

                mEtShowInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment(item);
                    }
                });

                mRlDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFlShadow1.setVisibility(View.GONE);
                        mRlCommentAll.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    }
                });

                mFlShadow1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the shade first closes only the input bar when it is open, and
                        // a second tap closes the whole panel.
                        if (mLlComment2.getVisibility() == View.VISIBLE) {
                            // A transparent shade stays visible so it can still catch the tap that
                            // closes the panel.
                            mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                            mLlComment2.setVisibility(View.GONE);
                            KeyBoardUtils.hideKeyBoard(mEtInputText);
                            mEtInputText.setText("");
                        } else {
                            mFlShadow1.setVisibility(View.GONE);
                            mRlCommentAll.setVisibility(View.GONE);
                            mRefreshLayout.setEnabled(true);
                        }
                    }
                });

                mFlShadow2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(mEtInputText);
                        mEtInputText.setText("");
                    }
                });

                mEtInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //弹出键盘
                        mLlComment2.setVisibility(View.VISIBLE);
                        // Focus is requested before the keyboard is shown, so the keyboard
                        // attaches to this field.
                        mEtInputText.requestFocus();
                        KeyBoardUtils.showKeyBoard(mEtInputText);
                        mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                    }
                });

                mTvShowSpeed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the speed list, and tapping the video hides it again.
                        mMyVideoView.mLinVideoSpeed.setVisibility(mMyVideoView.mLinVideoSpeed.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        ShenCeUtils.baseModuleClick("ad", item.getId() + "_BeiSu");
                    }
                });
                mMyVideoView.mViewVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMyVideoView.mLinVideoSpeed.setVisibility(View.GONE);
                    }
                });

                //评论
                //覆盖，不然点击背景会消失
                mRlComment1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mIvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment1(item);
                    }
                });
                mIvCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        solveSc(item);
                    }
                });

                mRlvComment.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView1.InternalRecyclerView>() {
                    @Override
                    public void onPullDownToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                        mCurPage = 1;
                        getComments(item);
                    }

                    @Override
                    public void onPullUpToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                        getComments(item);
                    }
                });
                // The comment adapter is created once per holder and reused across binds.
                if (mAdapter == null) {
                    mAdapter = new ElephantVideoCommentAdapter(new ArrayList<>());
                    mRlvComment.setAdapter(mAdapter);
                }
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The counter shows the characters left out of 100. For example, 37 typed
                        // characters show 63. More than 100 characters gives a negative number,
                        // because nothing here caps the length.
                        int inputLength = mEtInputText.getText().toString().length();
                        mTvTextLength.setText(String.format("%s", 100 - inputLength));
                        // Publish is only clickable with non-empty text. Clearing the field
                        // removes the listener, so an empty comment is never submitted from this
                        // button.
                        if (inputLength > 0) {
                            mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                            mTvPublish.setTextColor(Color.parseColor("#ffffffff"));
                            mTvPublish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Login is checked at click time, not when the listener is
                                    // set, so logging in after typing still allows submitting.
                                    if (AppHelper.isLogined()) {
                                        submitComment(item);
                                    } else {
                                        AppHelper.jumpLogin(mActivity);
                                    }
                                }
                            });
                        } else {
                            mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                            mTvPublish.setTextColor(Color.parseColor("#ff999999"));
                            mTvPublish.setOnClickListener(null);
                        }
                    }
                };
                // A new watcher is attached on every bind of this holder.
                mEtInputText.addTextChangedListener(textWatcher);
            }

            /**
             * Fetches the item's state. Only the second flag, collect, is used here, and a failure
             * leaves the icon as it was.
             */
            private void getDumpInfo(NewsItem newsItems) {
                new BusinessState().getWzState(mContext, newsItems)
                        .setOnStateGetListener(new BusinessState.OnStateGetListener() {

                            @Override
                            public void onSuccess(boolean first, boolean second, boolean third) {
                                mIvCollection.setSelected(second);
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {
                            }
                        });
            }

            /**
             * Opens the panel from the input hint. The comments load from page 1 and the keyboard
             * is raised at once.
             */
            private void showComment(NewsItem item) {
                mRlCommentAll.setVisibility(View.VISIBLE);
                mCurPage = 1;
                getComments(item);
                // The outer swipe refresh is disabled while the panel is open, so pulling the
                // comment list does not refresh the feed. Every close path turns it back on.
                mRefreshLayout.setEnabled(false);
                //弹出键盘
                mLlComment2.setVisibility(View.VISIBLE);
                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
                mFlShadow1.setVisibility(View.VISIBLE);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
            }

            /**
             * Opens the panel from the comment icon without the keyboard. The input bar is
             * INVISIBLE, not GONE, so the layout keeps its space while the shade's first tap
             * closes the whole panel.
             */
            private void showComment1(NewsItem item) {
                mRlCommentAll.setVisibility(View.VISIBLE);
                mCurPage = 1;
                getComments(item);
                mRefreshLayout.setEnabled(false);
                mFlShadow1.setVisibility(View.VISIBLE);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                mLlComment2.setVisibility(View.INVISIBLE);
            }

            private void getComments(NewsItem item) {

                mCommentGetList.getComment(mActivity, item, String.valueOf(mCurPage))
                        .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {

                            @Override
                            public void onSuccess(CommentsNew.ResultBean commentsNew) {
                                // The refresh spinner is stopped before the body is checked, so a
                                // null result still ends the spinner.
                                if (mRlvComment != null) {
                                    mRlvComment.onRefreshComplete();
                                }
                                if (commentsNew != null) {
                                    mTvCommentCounts.setText(String.format("%s", "(" + commentsNew.getTotal() + ")"));
                                    // The total is written back into the item, so the count stays
                                    // with the NewsItem after the panel closes.
                                    item.setCommentNumber(commentsNew.getTotal());

                                    List<CommentsNew.ResultBean.RecordsBean> records = commentsNew.getRecords();
                                    // More pages exist while the page just fetched is below the
                                    // server's page count. For example, page 2 of 3 leaves loading
                                    // on, and page 3 of 3 turns it off. The check uses the counter
                                    // before it is advanced below.
                                    mRlvComment.setHasMoreData(mCurPage < commentsNew.getPages());
                                    if (records != null && records.size() > 0) {
                                        // Page 1 starts a fresh list, so earlier comments,
                                        // possibly from another item bound to this holder, are
                                        // cleared before the new records are appended.
                                        if (mCurPage == 1) {
                                            mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                                        }
                                        mAdapter.addData(records);
                                        // The page advances only after records arrive. An empty
                                        // page leaves the counter where it is, so the next pull-up
                                        // asks for the same page again.
                                        mCurPage += 1;
                                    } else {
                                        // An empty first page still clears the list, so the panel
                                        // never shows stale comments for an item that has none.
                                        if (mCurPage == 1) {
                                            mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFail(retrofit2.Call call, Throwable e) {
                                if (mRlvComment != null) {
                                    mRlvComment.onRefreshComplete();
                                }
                            }

                            @Override
                            public void onFailInResponse(retrofit2.Call call, String response) {

                            }
                        });
            }

            private void submitComment(final NewsItem item) {
                // The dialog is dismissed on both success and failure, so it never stays up after
                // the request returns.
                mLoadingDialog.show();
                new CommentAction().commentDetail(mActivity, item, mEtInputText)
                        .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                            @Override
                            public void onSuccess(String result) {
                                mLoadingDialog.dismiss();
                                AlertUtils.getsingleton().toast(mActivity.getResources().getString(R.string.commitok));
                                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                                mLlComment2.setVisibility(View.GONE);
                                KeyBoardUtils.hideKeyBoard(mEtInputText);
                                mEtInputText.setText("");
                                // Triggering the refresh state reloads the list so the new comment
                                // can appear. The input is cleared first so the watcher greys out
                                // Publish again.
                                mRlvComment.setRefreshing(true);
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {
                                mLoadingDialog.dismiss();
                            }
                        });
            }

            public void setGz(boolean isGz) {
                mGzlayout.setSelected(isGz, false);
            }

            public void setSc(boolean isCollected) {

                mIvCollection.setSelected(isCollected);
            }

            private void solveSc(final NewsItem item) {
                if (AppHelper.isLogined()) {
                    // The current selected state is sent, so the request toggles the collect
                    // state. The icon flips only after the server succeeds, and a failure leaves
                    // it unchanged.
                    new SCAction().SCWz(mContext, item, mIvCollection.isSelected())
                            .setOnSCChangeListener(new SCAction.onSCChangeListener() {
                                @Override
                                public void onSuccess(String result) {
                                    if (mIvCollection.isSelected()) {
                                        AlertUtils.getsingleton().toast("取消收藏");
                                        mIvCollection.setSelected(false);
                                        //放到集合中
                                        if (Constant.scStates != null && !TextUtils.isEmpty(item.getId())) {
                                            Constant.scStates.put(item.getId(), false);
                                        }

                                    } else {
                                        AlertUtils.getsingleton().toast("收藏成功");
                                        mIvCollection.setSelected(true);
                                        //放到集合中
                                        if (Constant.scStates != null && !TextUtils.isEmpty(item.getId())) {
                                            Constant.scStates.put(item.getId(), true);
                                        }
                                    }
                                }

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

    public static class HorizontalVideoAdapter extends BaseQuickAdapter<NewsItem, HorizontalVideoAdapter.HorizontalVideoHolder> {
        private Activity mActivity;
        private LoadingDialog mLoadingDialog;
        private int mCurPlayPosition;
        private SwipeRefreshLayout mRefreshLayout;

        /**
         * Static fields, so each new adapter instance reassigns these for every existing instance
         * too.
         */
        private static BaseNetworkService mBaseNetworkService;
        private static BaseNetworkService mBaseNetworkService1;
        private CommentGetList mCommentGetList;
        /**
         * Static, so one page counter is shared by every holder of this adapter class. Opening or
         * pull-refreshing any item's comments resets it to 1 for all of them, and only a non-empty
         * page moves it forward.
         */
        private static int mCurPage = 1;
        private boolean mIsLoadingEnd;

        public HorizontalVideoAdapter(List<NewsItem> newsItem, Activity activity, SwipeRefreshLayout refreshLayout) {
            super(R.layout.item_horizontal_elephant_video_detail, newsItem);
            mActivity = activity;
            mBaseNetworkService = RetrofitFactory.createGWApi1_With_Token();
            mBaseNetworkService1 = RetrofitFactory.create_BASE_HUDONG_WITH_TOKEN();
            mLoadingDialog = new LoadingDialog(activity);
            mRefreshLayout = refreshLayout;
            mCommentGetList = new CommentGetList();
        }

        @Override
        protected void convert(HorizontalVideoHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        public void isLoadingEnd(boolean isLoadingEnd) {
            mIsLoadingEnd = isLoadingEnd;
        }

        public void setCurPlayPosition(int curPlayPosition) {
            mCurPlayPosition = curPlayPosition;
        }

        class HorizontalVideoHolder extends BaseViewHolder {
            private View mCoverBottomseekbar;
            private ImageView mIvPlay = ((ImageView) itemView.findViewById(R.id.iv_play));
            private MyPlayerSeekBar mBottomseekbar = ((MyPlayerSeekBar) itemView.findViewById(R.id.bottomseekbar));
            private MyYSNYVideo mMyVideoView = (MyYSNYVideo) itemView.findViewById(R.id.video_view);
            private RelativeLayout mRlBottom = (RelativeLayout) itemView.findViewById(R.id.rl_bottom);
            private RelativeLayout mMoudle2 = (RelativeLayout) itemView.findViewById(R.id.moudle2);
            private RelativeLayout mRlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            private EditText mEtShowInput = (EditText) itemView.findViewById(R.id.et_show_input);
            private EditText mEtInput = (EditText) itemView.findViewById(R.id.et_input);
            private EditText mEtInputText = (EditText) itemView.findViewById(R.id.et_input_text);
            private RelativeLayout mRlDelete = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
            private RelativeLayout mRlComment1 = (RelativeLayout) itemView.findViewById(R.id.rl_comment1);
            private FrameLayout mFlShadow1 = (FrameLayout) itemView.findViewById(R.id.fl_shadow1);
            private FrameLayout mFlShadow2 = (FrameLayout) itemView.findViewById(R.id.fl_shadow2);
            private LinearLayout mLlComment2 = (LinearLayout) itemView.findViewById(R.id.ll_comment2);
            private TextView mTvTextLength = (TextView) itemView.findViewById(R.id.tv_text_length);
            private TextView mTvPublish = (TextView) itemView.findViewById(R.id.tv_publish);
            private TextView mTvCommentCounts = (TextView) itemView.findViewById(R.id.tv_comment_counts);
            private RefreshRecylerView1 mRlvComment = (RefreshRecylerView1) itemView.findViewById(R.id.rlv_comment);
            private ElephantVideoCommentAdapter mAdapter;
            private ImageView mIvComment = ((ImageView) itemView.findViewById(R.id.iv_comment));
            private ImageView mIvCollection = ((ImageView) itemView.findViewById(R.id.iv_collection));

            private final RoundImageView mIvHead;
            private final TextView mTvOrigin;
            private final GzLayout mGzlayout;
            private final TextView mTvTime;
            private final TextView mTvContent;
            private RelativeLayout rl_origin = (RelativeLayout) itemView.findViewById(R.id.rl_origin);
            private FrameLayout mMoudle1 = (FrameLayout) itemView.findViewById(R.id.moudle1);
            private RelativeLayout mMoudle3 = (RelativeLayout) itemView.findViewById(R.id.moudle3);
            //点赞和评论显示布局
            private RelativeLayout mRlCommentAll = (RelativeLayout) itemView.findViewById(R.id.rl_comment_all);

            public HorizontalVideoHolder(View view) {
                super(view);
                mIvHead = (RoundImageView) view.findViewById(R.id.iv_head);
                mTvOrigin = (TextView) view.findViewById(R.id.tv_origin);
                mGzlayout = (GzLayout) view.findViewById(R.id.gzlayout);
                mTvTime = (TextView) view.findViewById(R.id.tv_time);
                mTvContent = (TextView) view.findViewById(R.id.tv_content);

            }

            void bindData(final NewsItem item) {
                if (item == null) {
                    return;
                }

                //数据设置
                //设置字体大小
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_21(mTvOrigin.getTextSize())) {
                    mTvOrigin.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_21());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvTextLength.getTextSize())) {
                    mTvTextLength.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_15(mTvPublish.getTextSize())) {
                    mTvPublish.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvCommentCounts.getTextSize())) {
                    mTvCommentCounts.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvTime.getTextSize())) {
                    mTvTime.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_21(mTvContent.getTextSize())) {
                    mTvContent.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_21());
                }

                //播放开始前设置的默认显示
                mIvPlay.setVisibility(View.GONE);


                mMyVideoView.enableDoubleTap(false);
                //单独处理基本View设置
                mBottomseekbar.setProgress(0);
                mMyVideoView.showVideoBackground();
                mMyVideoView.setVideoBackgroundRes(R.color.black);
                getDumpInfo(item);
                //头像
                Glide.with(mActivity).load(item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(mIvHead);

                mTvOrigin.setText(String.format("%s", item.getOrigin() + "  "));
                FormatUtils formatUtils = new FormatUtils();
                mTvTime.setText(formatUtils.timeToHumanity(item.getPublishDate()));
                mTvContent.setText(item.getTitle());
                mGzlayout.setSelected(item.isFollowFlag(), false);
                if (item.getFixOn() == 0) {
                    mGzlayout.setVisibility(View.GONE);
                } else {
                    mGzlayout.setVisibility(View.VISIBLE);
                }
                mIvHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to the source page only after the list reports loading finished.
                        // Before that, taps do nothing.
                        if (mIsLoadingEnd) {
                            //根据简媒号是否存在跳转
                            //老的方法，取NewsItem中间的，现在从Map中拿，如果没有再取后台的
                            if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                Boolean isFixedOn = Constant.gzStates.get(item.getOrigin());
                                if (isFixedOn != null) {
                                    DxhUtils.jumpToDxh(mActivity, item, isFixedOn);
                                } else {
                                    DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                }
                            } else {
                                DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                            }

                        }
                    }
                });
                mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsLoadingEnd) {
                            //根据简媒号是否存在跳转
                            //老的方法，取NewsItem中间的，现在从Map中拿，如果没有再取后台的
                            if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                Boolean isFixedOn = Constant.gzStates.get(item.getOrigin());
                                if (isFixedOn != null) {
                                    DxhUtils.jumpToDxh(mActivity, item, isFixedOn);
                                } else {
                                    DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                }
                            } else {
                                DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                            }


                        }
                    }
                });
                mGzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionUtils.solveDxhGz(mActivity, item, mGzlayout);
                    }
                });

                //点击事件区域
                mEtShowInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment(item);
                    }
                });

                mRlDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Undoes compact mode: module 2 goes back to a height of -1, which is
                        // MATCH_PARENT. The player returns to show type 0 with 35dp of bottom
                        // padding.
                        mMoudle1.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        mMoudle2.setLayoutParams(layoutParams);
                        mMoudle3.setVisibility(View.VISIBLE);
                        mFlShadow1.setVisibility(View.GONE);
                        mRlCommentAll.setVisibility(View.GONE);
                        // GSYVideoType's show type is global, so this affects every player, not
                        // only this holder.
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        mMyVideoView.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                        mRefreshLayout.setEnabled(true);
                    }
                });

                mFlShadow1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the shade first closes only the input bar when it is open, and
                        // a second tap closes the whole panel. The full close also leaves compact
                        // mode.
                        if (mLlComment2.getVisibility() == View.VISIBLE) {
                            mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                            mLlComment2.setVisibility(View.GONE);
                            KeyBoardUtils.hideKeyBoard(mEtInputText);
                            mEtInputText.setText("");
                        } else {
                            mFlShadow1.setVisibility(View.GONE);
                            mRlCommentAll.setVisibility(View.GONE);
                            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                            mMyVideoView.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                            mMoudle1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                            mMoudle2.setLayoutParams(layoutParams);
                            mMoudle3.setVisibility(View.VISIBLE);
                            mRefreshLayout.setEnabled(true);
                        }
                    }
                });

                mFlShadow2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(mEtInputText);
                        mEtInputText.setText("");
                    }
                });

                mEtInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //弹出键盘
                        mLlComment2.setVisibility(View.VISIBLE);
                        mEtInputText.requestFocus();
                        KeyBoardUtils.showKeyBoard(mEtInputText);
                        mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                    }
                });

                //评论
                //覆盖，不然点击背景会消失
                mRlComment1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mIvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment1(item);
                    }
                });
                mIvCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        solveSc(item);
                    }
                });

                mRlvComment.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView1.InternalRecyclerView>() {
                    @Override
                    public void onPullDownToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                        mCurPage = 1;
                        getComments(item);
                    }

                    @Override
                    public void onPullUpToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                        getComments(item);
                    }
                });
                if (mAdapter == null) {
                    mAdapter = new ElephantVideoCommentAdapter(new ArrayList<>());
                    mRlvComment.setAdapter(mAdapter);
                }
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The counter shows the characters left out of 100. For example, 37 typed
                        // characters show 63. More than 100 characters gives a negative number,
                        // because nothing here caps the length.
                        int inputLength = mEtInputText.getText().toString().length();
                        mTvTextLength.setText(String.format("%s", 100 - inputLength));
                        // Publish is only clickable with non-empty text. Clearing the field
                        // removes the listener, so an empty comment is never submitted from this
                        // button.
                        if (inputLength > 0) {
                            mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                            mTvPublish.setTextColor(Color.parseColor("#ffffffff"));
                            mTvPublish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Login is checked at click time, not when the listener is
                                    // set, so logging in after typing still allows submitting.
                                    if (AppHelper.isLogined()) {
                                        submitComment(item);
                                    } else {
                                        AppHelper.jumpLogin(mActivity);
                                    }
                                }
                            });
                        } else {
                            mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                            mTvPublish.setTextColor(Color.parseColor("#ff999999"));
                            mTvPublish.setOnClickListener(null);
                        }
                    }
                };
                // A new watcher is attached on every bind of this holder.
                mEtInputText.addTextChangedListener(textWatcher);
            }

            /**
             * Fetches the item's state. Only the second flag, collect, is used here, and a failure
             * leaves the icon as it was.
             */
            private void getDumpInfo(NewsItem newsItems) {
                new BusinessState().getWzState(mContext, newsItems)
                        .setOnStateGetListener(new BusinessState.OnStateGetListener() {

                            @Override
                            public void onSuccess(boolean first, boolean second, boolean third) {
                                mIvCollection.setSelected(second);
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {
                            }
                        });
            }

            /**
             * Opens the panel from the input hint. The comments load from page 1 and the keyboard
             * is raised at once.
             */
            private void showComment(NewsItem item) {
                // Compact mode hides modules 1 and 3 and fixes module 2 to 211dp. The player
                // switches to show type 2 with no padding. Closing the panel must undo each of
                // these steps.
                mMoudle1.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                layoutParams.height = UIUtils.dp2px(211.0F);
                mMoudle2.setLayoutParams(layoutParams);
                mMoudle3.setVisibility(View.GONE);
                mRlCommentAll.setVisibility(View.VISIBLE);
                // GSYVideoType's show type is global, so this affects every player, not only this
                // holder.
                GSYVideoType.setShowType(2);
                mMyVideoView.setPadding(0, 0, 0, 0);
                mCurPage = 1;
                getComments(item);
                // The outer swipe refresh is disabled while the panel is open, so pulling the
                // comment list does not refresh the feed. Every close path turns it back on.
                mRefreshLayout.setEnabled(false);
                //弹出键盘
                mLlComment2.setVisibility(View.VISIBLE);
                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
                mFlShadow1.setVisibility(View.VISIBLE);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
            }

            /**
             * Opens the panel from the comment icon without the keyboard. The input bar is
             * INVISIBLE, not GONE, so the layout keeps its space while the shade's first tap
             * closes the whole panel.
             */
            private void showComment1(NewsItem item) {
                // Compact mode hides modules 1 and 3 and fixes module 2 to 211dp. The player
                // switches to show type 2 with no padding. Closing the panel must undo each of
                // these steps.
                mMoudle1.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                layoutParams.height = UIUtils.dp2px(211.0F);
                mMoudle2.setLayoutParams(layoutParams);
                mMoudle3.setVisibility(View.GONE);
                mRlCommentAll.setVisibility(View.VISIBLE);
                GSYVideoType.setShowType(2);
                mMyVideoView.setPadding(0, 0, 0, 0);
                mCurPage = 1;
                getComments(item);
                mRefreshLayout.setEnabled(false);
                mFlShadow1.setVisibility(View.VISIBLE);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                mLlComment2.setVisibility(View.INVISIBLE);
            }

            private void getComments(NewsItem item) {

                mCommentGetList.getComment(mContext, item, String.valueOf(mCurPage))
                        .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {

                            @Override
                            public void onSuccess(CommentsNew.ResultBean commentsNew) {
                                // Any exception while applying the page is swallowed here, so a
                                // malformed result leaves the list as it was rather than ending
                                // the screen.
                                try {
                                    // The refresh spinner is stopped before the body is checked,
                                    // so a null result still ends the spinner.
                                    if (mRlvComment != null) {
                                        mRlvComment.onRefreshComplete();
                                    }
                                    if (commentsNew != null) {
                                        mTvCommentCounts.setText(String.format("%s", "(" + commentsNew.getTotal() + ")"));
                                        // The total is written back into the item, so the count
                                        // stays with the NewsItem after the panel closes.
                                        item.setCommentNumber(commentsNew.getTotal());

                                        List<CommentsNew.ResultBean.RecordsBean> records = commentsNew.getRecords();
                                        // More pages exist while the page just fetched is below
                                        // the server's page count. For example, page 2 of 3 leaves
                                        // loading on, and page 3 of 3 turns it off. The check uses
                                        // the counter before it is advanced below.
                                        mRlvComment.setHasMoreData(mCurPage < commentsNew.getPages());
                                        if (records != null && records.size() > 0) {
                                            // Page 1 starts a fresh list, so earlier comments,
                                            // possibly from another item bound to this holder, are
                                            // cleared before the new records are appended.
                                            if (mCurPage == 1) {
                                                mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                                            }
                                            mAdapter.addData(records);
                                            // The page advances only after records arrive. An
                                            // empty page leaves the counter where it is, so the
                                            // next pull-up asks for the same page again.
                                            mCurPage += 1;
                                        } else {
                                            // An empty first page still clears the list, so the
                                            // panel never shows stale comments for an item that
                                            // has none.
                                            if (mCurPage == 1) {
                                                mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onFail(retrofit2.Call call, Throwable e) {
                                if (mRlvComment != null) {
                                    mRlvComment.onRefreshComplete();
                                }
                            }

                            @Override
                            public void onFailInResponse(retrofit2.Call call, String response) {
                                // A failure inside the response also stops the spinner here. In
                                // the other two adapters this callback does nothing.
                                if (mRlvComment != null) {
                                    mRlvComment.onRefreshComplete();
                                }
                            }
                        });
            }

            private void submitComment(final NewsItem item) {
                // The dialog is dismissed on both success and failure, so it never stays up after
                // the request returns.
                mLoadingDialog.show();
                new CommentAction().commentDetail(mActivity, item, mEtInputText)
                        .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                            @Override
                            public void onSuccess(String result) {
                                mLoadingDialog.dismiss();
                                AlertUtils.getsingleton().toast(mActivity.getResources().getString(R.string.commitok));
                                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                                mLlComment2.setVisibility(View.GONE);
                                KeyBoardUtils.hideKeyBoard(mEtInputText);
                                mEtInputText.setText("");
                                // Triggering the refresh state reloads the list so the new comment
                                // can appear. The input is cleared first so the watcher greys out
                                // Publish again.
                                mRlvComment.setRefreshing(true);
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {
                                mLoadingDialog.dismiss();
                            }
                        });
            }

            public void setGz(boolean isGz) {
                mGzlayout.setSelected(isGz, false);
            }

            public void setSc(boolean isCollected) {

                mIvCollection.setSelected(isCollected);
            }

            private void solveSc(final NewsItem item) {
                if (AppHelper.isLogined()) {
                    // The current selected state is sent, so the request toggles the collect
                    // state. The icon flips only after the server succeeds, and a failure leaves
                    // it unchanged.
                    new SCAction().SCWz(mContext, item, mIvCollection.isSelected())
                            .setOnSCChangeListener(new SCAction.onSCChangeListener() {
                                @Override
                                public void onSuccess(String result) {
                                    if (mIvCollection.isSelected()) {
                                        AlertUtils.getsingleton().toast("取消收藏");
                                        mIvCollection.setSelected(false);
                                        //放到集合中
                                        if (Constant.scStates != null && !TextUtils.isEmpty(item.getId())) {
                                            Constant.scStates.put(item.getId(), false);
                                        }

                                    } else {
                                        AlertUtils.getsingleton().toast("收藏成功");
                                        mIvCollection.setSelected(true);
                                        //放到集合中
                                        if (Constant.scStates != null && !TextUtils.isEmpty(item.getId())) {
                                            Constant.scStates.put(item.getId(), true);
                                        }
                                    }
                                }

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

    public static class AutoVideoAdapter extends BaseQuickAdapter<NewsItem, AutoVideoAdapter.AutoVideoHolder> {
        private Activity mActivity;
        private LoadingDialog mLoadingDialog;
        private int mCurPlayPosition;

        /**
         * Static fields, so each new adapter instance reassigns these for every existing instance
         * too.
         */
        private static BaseNetworkService mBaseNetworkService;
        private static BaseNetworkService mBaseNetworkService1;
        private CommentGetList mCommentGetList;
        /**
         * Static, so one page counter is shared by every holder of this adapter class. Opening or
         * pull-refreshing any item's comments resets it to 1 for all of them, and only a non-empty
         * page moves it forward.
         */
        private static int mCurPage = 1;
        private boolean mIsLoadingEnd;

        /**
         * This adapter has no outer refresh layout, so its panel leaves feed refresh alone.
         */
        public AutoVideoAdapter(List<NewsItem> newsItem, Activity activity) {
            super(R.layout.item_horizontal_elephant_video_detail, newsItem);
            mActivity = activity;
            mCommentGetList = new CommentGetList();
            mBaseNetworkService = RetrofitFactory.createGWApi1_With_Token();
            mBaseNetworkService1 = RetrofitFactory.create_BASE_HUDONG_WITH_TOKEN();
            mLoadingDialog = new LoadingDialog(activity);
        }

        @Override
        protected void convert(AutoVideoHolder helper, NewsItem item) {
            helper.bindData(item);
        }

        public void setCurPlayPosition(int curPlayPosition) {
            mCurPlayPosition = curPlayPosition;
        }

        public void isLoadingEnd(boolean isLoadingEnd) {
            mIsLoadingEnd = isLoadingEnd;
        }

        class AutoVideoHolder extends BaseViewHolder {
            private View mCoverBottomseekbar;
            private ImageView mIvPlay = ((ImageView) itemView.findViewById(R.id.iv_play));
            private MyPlayerSeekBar mBottomseekbar = ((MyPlayerSeekBar) itemView.findViewById(R.id.bottomseekbar));
            private MyYSNYVideo mMyVideoView = (MyYSNYVideo) itemView.findViewById(R.id.video_view);
            private RelativeLayout mRlBottom = (RelativeLayout) itemView.findViewById(R.id.rl_bottom);
            private RelativeLayout mMoudle2 = (RelativeLayout) itemView.findViewById(R.id.moudle2);
            private RelativeLayout mRlRoot = (RelativeLayout) itemView.findViewById(R.id.rl_root);
            private EditText mEtShowInput = (EditText) itemView.findViewById(R.id.et_show_input);
            private EditText mEtInput = (EditText) itemView.findViewById(R.id.et_input);
            private EditText mEtInputText = (EditText) itemView.findViewById(R.id.et_input_text);
            private RelativeLayout mRlDelete = (RelativeLayout) itemView.findViewById(R.id.rl_delete);
            private RelativeLayout mRlComment1 = (RelativeLayout) itemView.findViewById(R.id.rl_comment1);
            private FrameLayout mFlShadow1 = (FrameLayout) itemView.findViewById(R.id.fl_shadow1);
            private FrameLayout mFlShadow2 = (FrameLayout) itemView.findViewById(R.id.fl_shadow2);
            private LinearLayout mLlComment2 = (LinearLayout) itemView.findViewById(R.id.ll_comment2);
            private TextView mTvTextLength = (TextView) itemView.findViewById(R.id.tv_text_length);
            private TextView mTvPublish = (TextView) itemView.findViewById(R.id.tv_publish);
            private TextView mTvCommentCounts = (TextView) itemView.findViewById(R.id.tv_comment_counts);
            private RefreshRecylerView1 mRlvComment = (RefreshRecylerView1) itemView.findViewById(R.id.rlv_comment);
            private ElephantVideoCommentAdapter mAdapter;
            private ImageView mIvComment = ((ImageView) itemView.findViewById(R.id.iv_comment));
            private ImageView mIvCollection = ((ImageView) itemView.findViewById(R.id.iv_collection));

            private final RoundImageView mIvHead;
            private final TextView mTvOrigin;
            private final GzLayout mGzlayout;
            private final TextView mTvTime;
            private final TextView mTvContent;
            private RelativeLayout rl_origin = (RelativeLayout) itemView.findViewById(R.id.rl_origin);
            private FrameLayout mMoudle1 = (FrameLayout) itemView.findViewById(R.id.moudle1);
            private RelativeLayout mMoudle3 = (RelativeLayout) itemView.findViewById(R.id.moudle3);
            //点赞和评论显示布局
            private RelativeLayout mRlCommentAll = (RelativeLayout) itemView.findViewById(R.id.rl_comment_all);

            public AutoVideoHolder(View view) {
                super(view);
                mIvHead = (RoundImageView) view.findViewById(R.id.iv_head);
                mTvOrigin = (TextView) view.findViewById(R.id.tv_origin);
                mGzlayout = (GzLayout) view.findViewById(R.id.gzlayout);
                mTvTime = (TextView) view.findViewById(R.id.tv_time);
                mTvContent = (TextView) view.findViewById(R.id.tv_content);

            }

            void bindData(final NewsItem item) {
                if (item == null) {
                    return;
                }

                //数据设置
                //设置字体大小
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_21(mTvOrigin.getTextSize())) {
                    mTvOrigin.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_21());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvTextLength.getTextSize())) {
                    mTvTextLength.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_15(mTvPublish.getTextSize())) {
                    mTvPublish.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvCommentCounts.getTextSize())) {
                    mTvCommentCounts.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_12(mTvTime.getTextSize())) {
                    mTvTime.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_12());
                }
                if (!MyApp.myApp.textSizeStyle.equalTextNormal_21(mTvContent.getTextSize())) {
                    mTvContent.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_21());
                }
                //播放开始前设置的默认显示
                mIvPlay.setVisibility(View.GONE);


                mMyVideoView.enableDoubleTap(false);
                //单独处理基本View设置
                mBottomseekbar.setProgress(0);
                mMyVideoView.showVideoBackground();
                mMyVideoView.setVideoBackgroundRes(R.color.black);

                getDumpInfo(item);

                //头像
                Glide.with(mActivity).load(item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(mIvHead);

                mTvOrigin.setText(String.format("%s", item.getOrigin() + "  "));
                FormatUtils formatUtils = new FormatUtils();
                mTvTime.setText(formatUtils.timeToHumanity(item.getPublishDate()));
                mTvContent.setText(item.getTitle());
                // This adapter never hides the follow toggle.
                mGzlayout.setSelected(item.isFollowFlag(), false);
                mIvHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Jumps to the source page only after the list reports loading finished.
                        // Before that, taps do nothing.
                        if (mIsLoadingEnd) {
                            //根据简媒号是否存在跳转
                            //老的方法，取NewsItem中间的，现在从Map中拿，如果没有再取后台的
                            if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                Boolean isFixedOn = Constant.gzStates.get(item.getOrigin());
                                if (isFixedOn != null) {
                                    DxhUtils.jumpToDxh(mActivity, item, isFixedOn);
                                } else {
                                    DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                }
                            } else {
                                DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                            }

                        }
                    }
                });
                mTvOrigin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mIsLoadingEnd) {
                            //根据简媒号是否存在跳转
                            //老的方法，取NewsItem中间的，现在从Map中拿，如果没有再取后台的
                            if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                Boolean isFixedOn = Constant.gzStates.get(item.getOrigin());
                                if (isFixedOn != null) {
                                    DxhUtils.jumpToDxh(mActivity, item, isFixedOn);
                                } else {
                                    DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                }
                            } else {
                                DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                            }


                        }
                    }
                });
                mGzlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserActionUtils.solveDxhGz(mActivity, item, mGzlayout);
                    }
                });

                //点击事件区域
                mMyVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                    @Override
                    public void onScreenClick() {

                    }
                });

                mEtShowInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment(item);
                    }
                });

                mRlDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Undoes compact mode: module 2 goes back to a height of -1, which is
                        // MATCH_PARENT. The player returns to show type 0 with 35dp of bottom
                        // padding.
                        mMoudle1.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        mMoudle2.setLayoutParams(layoutParams);
                        mMoudle3.setVisibility(View.VISIBLE);
                        mFlShadow1.setVisibility(View.GONE);
                        mRlCommentAll.setVisibility(View.GONE);
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        mMyVideoView.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                    }
                });

                mFlShadow1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the shade first closes only the input bar when it is open, and
                        // a second tap closes the whole panel. The full close also leaves compact
                        // mode.
                        if (mLlComment2.getVisibility() == View.VISIBLE) {
                            mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                            mLlComment2.setVisibility(View.GONE);
                            KeyBoardUtils.hideKeyBoard(mEtInputText);
                            mEtInputText.setText("");
                        } else {
                            mFlShadow1.setVisibility(View.GONE);
                            mRlCommentAll.setVisibility(View.GONE);
                            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                            mMyVideoView.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                            mMoudle1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                            mMoudle2.setLayoutParams(layoutParams);
                            mMoudle3.setVisibility(View.VISIBLE);
                        }
                    }
                });

                mFlShadow2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(mEtInputText);
                        mEtInputText.setText("");
                    }
                });

                mEtInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //弹出键盘
                        mLlComment2.setVisibility(View.VISIBLE);
                        mEtInputText.requestFocus();
                        KeyBoardUtils.showKeyBoard(mEtInputText);
                        mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                    }
                });

                //评论
                //覆盖，不然点击背景会消失
                mRlComment1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                mIvComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showComment1(item);
                    }
                });
                mIvCollection.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        solveSc(item);
                    }
                });

                mRlvComment.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView1.InternalRecyclerView>() {
                    @Override
                    public void onPullDownToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                        mCurPage = 1;
                        getComments(item);
                    }

                    @Override
                    public void onPullUpToRefresh(RefreshBase<RefreshRecylerView1.InternalRecyclerView> refreshView) {
                        getComments(item);
                    }
                });
                if (mAdapter == null) {
                    mAdapter = new ElephantVideoCommentAdapter(new ArrayList<>());
                    mRlvComment.setAdapter(mAdapter);
                }
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The counter shows the characters left out of 100. For example, 37 typed
                        // characters show 63. More than 100 characters gives a negative number,
                        // because nothing here caps the length.
                        int inputLength = mEtInputText.getText().toString().length();
                        mTvTextLength.setText(String.format("%s", 100 - inputLength));
                        // Publish is only clickable with non-empty text. Clearing the field
                        // removes the listener, so an empty comment is never submitted from this
                        // button.
                        if (inputLength > 0) {
                            mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                            mTvPublish.setTextColor(Color.parseColor("#ffffffff"));
                            mTvPublish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Login is checked at click time, not when the listener is
                                    // set, so logging in after typing still allows submitting.
                                    if (AppHelper.isLogined()) {
                                        submitComment(item);
                                    } else {
                                        AppHelper.jumpLogin(mActivity);
                                    }
                                }
                            });
                        } else {
                            mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                            mTvPublish.setTextColor(Color.parseColor("#ff999999"));
                            mTvPublish.setOnClickListener(null);
                        }
                    }
                };
                // A new watcher is attached on every bind of this holder.
                mEtInputText.addTextChangedListener(textWatcher);
            }

            /**
             * Fetches the item's state. Only the second flag, collect, is used here, and a failure
             * leaves the icon as it was.
             */
            private void getDumpInfo(NewsItem item) {
                new BusinessState().getWzState(mContext, item)
                        .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                            @Override
                            public void onSuccess(boolean state1, boolean state2, boolean state3) {
                                mIvCollection.setSelected(state2);
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {
                            }
                        });
            }

            /**
             * Opens the panel from the input hint. The comments load from page 1 and the keyboard
             * is raised at once.
             */
            private void showComment(NewsItem item) {
                // Items in this one channel open the panel without shrinking the video or hiding
                // the other modules. They keep show type 0 and the 35dp bottom padding. All other
                // items use the compact layout below.
                if ("1283611389725904896".equals(item.getChannelId())) {
                    // This adapter has no outer refresh layout to disable.
                    mRlCommentAll.setVisibility(View.VISIBLE);
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                    mMyVideoView.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                    mCurPage = 1;
                    getComments(item);
                    //弹出键盘
                    mLlComment2.setVisibility(View.VISIBLE);
                    mEtInputText.requestFocus();
                    KeyBoardUtils.showKeyBoard(mEtInputText);
                    mFlShadow1.setVisibility(View.VISIBLE);
                    mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                } else {
                    // Compact mode hides modules 1 and 3 and fixes module 2 to 211dp. The player
                    // switches to show type 2 with no padding. Closing the panel must undo each of
                    // these steps.
                    mMoudle1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                    layoutParams.height = UIUtils.dp2px(211.0F);
                    mMoudle2.setLayoutParams(layoutParams);
                    mMoudle3.setVisibility(View.GONE);
                    mRlCommentAll.setVisibility(View.VISIBLE);
                    GSYVideoType.setShowType(2);
                    mMyVideoView.setPadding(0, 0, 0, 0);
                    mCurPage = 1;
                    getComments(item);
                    //弹出键盘
                    mLlComment2.setVisibility(View.VISIBLE);
                    mEtInputText.requestFocus();
                    KeyBoardUtils.showKeyBoard(mEtInputText);
                    mFlShadow1.setVisibility(View.VISIBLE);
                    mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                }
            }

            private void showComment1(NewsItem item) {
                // Items in this one channel open the panel without shrinking the video or hiding
                // the other modules. They keep show type 0 and the 35dp bottom padding. All other
                // items use the compact layout below.
                if ("1283611389725904896".equals(item.getChannelId())) {
                    mRlCommentAll.setVisibility(View.VISIBLE);
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                    mMyVideoView.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                    mCurPage = 1;
                    getComments(item);
                    mFlShadow1.setVisibility(View.VISIBLE);
                    mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                    mLlComment2.setVisibility(View.INVISIBLE);
                } else {
                    // Compact mode hides modules 1 and 3 and fixes module 2 to 211dp. The player
                    // switches to show type 2 with no padding. Closing the panel must undo each of
                    // these steps.
                    mMoudle1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                    layoutParams.height = UIUtils.dp2px(211.0F);
                    mMoudle2.setLayoutParams(layoutParams);
                    mMoudle3.setVisibility(View.GONE);
                    mRlCommentAll.setVisibility(View.VISIBLE);
                    GSYVideoType.setShowType(2);
                    mMyVideoView.setPadding(0, 0, 0, 0);
                    mCurPage = 1;
                    getComments(item);
                    mFlShadow1.setVisibility(View.VISIBLE);
                    mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                    mLlComment2.setVisibility(View.INVISIBLE);
                }
            }

            private void getComments(NewsItem item) {

                mCommentGetList.getComment(mActivity, item, String.valueOf(mCurPage))
                        .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                            @Override
                            public void onSuccess(CommentsNew.ResultBean commentsNew) {

                                // The refresh spinner is stopped before the body is checked, so a
                                // null result still ends the spinner.
                                if (mRlvComment != null) {
                                    mRlvComment.onRefreshComplete();
                                }
                                if (commentsNew != null) {
                                    mTvCommentCounts.setText(String.format("%s", "(" + commentsNew.getTotal() + ")"));
                                    // The total is written back into the item, so the count stays
                                    // with the NewsItem after the panel closes.
                                    item.setCommentNumber(commentsNew.getTotal());

                                    List<CommentsNew.ResultBean.RecordsBean> records = commentsNew.getRecords();
                                    // More pages exist while the page just fetched is below the
                                    // server's page count. For example, page 2 of 3 leaves loading
                                    // on, and page 3 of 3 turns it off. The check uses the counter
                                    // before it is advanced below.
                                    mRlvComment.setHasMoreData(mCurPage < commentsNew.getPages());
                                    if (records != null && records.size() > 0) {
                                        // Page 1 starts a fresh list, so earlier comments,
                                        // possibly from another item bound to this holder, are
                                        // cleared before the new records are appended.
                                        if (mCurPage == 1) {
                                            mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                                        }
                                        mAdapter.addData(records);
                                        // The page advances only after records arrive. An empty
                                        // page leaves the counter where it is, so the next pull-up
                                        // asks for the same page again.
                                        mCurPage += 1;
                                    } else {
                                        // An empty first page still clears the list, so the panel
                                        // never shows stale comments for an item that has none.
                                        if (mCurPage == 1) {
                                            mAdapter.replaceData(new ArrayList<CommentsNew.ResultBean.RecordsBean>());
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFail(retrofit2.Call call, Throwable e) {
                                if (mRlvComment != null) {
                                    mRlvComment.onRefreshComplete();
                                }
                            }

                            @Override
                            public void onFailInResponse(retrofit2.Call call, String response) {

                            }
                        });
            }

            private void submitComment(final NewsItem item) {
                // The dialog is dismissed on both success and failure, so it never stays up after
                // the request returns.
                mLoadingDialog.show();
                new CommentAction().commentDetail(mActivity, item, mEtInputText)
                        .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                            @Override
                            public void onSuccess(String result) {
                                mLoadingDialog.dismiss();
                                AlertUtils.getsingleton().toast(mActivity.getResources().getString(R.string.commitok));
                                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                                mLlComment2.setVisibility(View.GONE);
                                KeyBoardUtils.hideKeyBoard(mEtInputText);
                                mEtInputText.setText("");
                                // Triggering the refresh state reloads the list so the new comment
                                // can appear. The input is cleared first so the watcher greys out
                                // Publish again.
                                mRlvComment.setRefreshing(true);
                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {
                                mLoadingDialog.dismiss();
                            }
                        });
            }

            public void setGz(boolean isGz) {
                mGzlayout.setSelected(isGz, false);
            }

            public void setSc(boolean isCollected) {

                mIvCollection.setSelected(isCollected);
            }

            private void solveSc(final NewsItem item) {
                if (AppHelper.isLogined()) {
                    // The current selected state is sent, so the request toggles the collect
                    // state. The icon flips only after the server succeeds, and a failure leaves
                    // it unchanged.
                    new SCAction().SCWz(mContext, item, mIvCollection.isSelected())
                            .setOnSCChangeListener(new SCAction.onSCChangeListener() {
                                @Override
                                public void onSuccess(String result) {
                                    if (mIvCollection.isSelected()) {
                                        AlertUtils.getsingleton().toast("取消收藏");
                                        mIvCollection.setSelected(false);
                                        //放到集合中
                                        if (Constant.scStates != null && !TextUtils.isEmpty(item.getId())) {
                                            Constant.scStates.put(item.getId(), false);
                                        }

                                    } else {
                                        AlertUtils.getsingleton().toast("收藏成功");
                                        mIvCollection.setSelected(true);
                                        //放到集合中
                                        if (Constant.scStates != null && !TextUtils.isEmpty(item.getId())) {
                                            Constant.scStates.put(item.getId(), true);
                                        }
                                    }
                                }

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
