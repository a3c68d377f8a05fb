/*
 * Binds a list of NewsItem video entries into full-screen rows through three BaseQuickAdapter
 * variants. Each variant has its own holder that resets the player views, fills the source header,
 * and wires the Gz, Dz, collection and comment controls. Data flows from convert into the holder's
 * bindData. Its click listeners call network helpers, whose callbacks update the same holder's
 * views and the shared maps in Constant. Comment paging uses a static mCurPage per adapter class,
 * so every holder of that class reads and advances one counter. Header taps do nothing until the
 * owner calls isLoadingEnd(true).
 */
package cn.lornelor.cloudnanyang.adapter;

import android.app.Activity;
import android.content.Intent;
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
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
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
 * Serves only as a container for the three static nested adapters and holds no state of its own.
 * The adapters differ mainly in layout and in how the comment panel reshapes the player.
 */
public class HnxElephantVideoDetailAdapter {
    /**
     * Uses the vertical row layout and leaves the player size alone when the comment panel opens.
     * It is the only variant that registers a share child click and gives its comment list an item
     * click listener.
     */
    public static class VerticalVideoAdapter extends BaseQuickAdapter<NewsItem, VerticalVideoAdapter.VerticalVideoHolder> {
        /**
         * Both service fields are static, so each constructor call replaces the value seen by
         * every instance of this class.
         */
        private static SAASNetworkService mBaseNetworkService;
        private static SAASNetworkService mBaseNetworkService1;
        /**
         * Holds the page number for the next comment request. It is static, so all holders of all
         * VerticalVideoAdapter instances share one counter. Every entry point that opens or
         * refreshes the list sets it back to 1 before fetching, and getComments advances it after
         * each non-empty page.
         */
        private static int mCurPage = 1;
        private Activity mActivity;
        /**
         * Stays false until the owner calls isLoadingEnd(true). The header click listeners test it
         * at click time, so until then taps on the avatar or origin text are ignored.
         */
        private boolean mIsLoadingEnd;
        /**
         * One dialog per adapter, shared by all its holders. It is shown while a comment is being
         * submitted and dismissed in both callbacks.
         */
        private LoadingDialog mLoadingDialog;
        private int mCurPlayPosition;
        /**
         * The outer swipe-to-refresh container. The comment panel disables it while open so pull
         * gestures reach the comment list, and the close paths enable it again. It must be
         * non-null, because those paths call setEnabled on it directly.
         */
        private SwipeRefreshLayout mRefreshLayout;

        /**
         * The activity must be non-null, because it builds the LoadingDialog here and is later
         * used for Glide, intents and resources. Each call also rebuilds both static services.
         */
        public VerticalVideoAdapter(List<NewsItem> data, Activity activity, SwipeRefreshLayout refreshLayout) {
            // The row layout must contain every id the holder constructor looks up. A missing id
            // leaves a null field, and bindData would then fail on first use.
            super(R.layout.item_vertical_elephant_video_detail_hnx, data);
            mActivity = activity;
            mBaseNetworkService = SAASRetrofitFactory.createBehaviorApi();
            mBaseNetworkService1 = SAASRetrofitFactory.createBehaviorApi();
            mLoadingDialog = new LoadingDialog(mActivity);
            mRefreshLayout = refreshLayout;
        }

        /**
         * BaseQuickAdapter calls this for every bind, including when a recycled holder receives a
         * different item. That is why bindData resets the player views and re-registers every
         * listener each time.
         */
        @Override
        protected void convert(VerticalVideoHolder helper, NewsItem item) {
            helper.bindData(item);
            // Through BaseQuickAdapter's child-click mechanism, a tap on img_share goes to the
            // adapter's item child click listener together with the row position. Nothing in this
            // holder handles the share action itself.
            helper.addOnClickListener(R.id.img_share);
        }

        public void setCurPlayPosition(int curPlayPosition) {
            mCurPlayPosition = curPlayPosition;
        }

        /**
         * Only stores the flag. Rows that are already bound see the new value on their next header
         * tap, because their listeners read it when clicked, not when bound.
         */
        public void isLoadingEnd(boolean isLoadingEnd) {
            mIsLoadingEnd = isLoadingEnd;
        }

        /**
         * A non-static inner class, so it reads the enclosing adapter's mActivity, mIsLoadingEnd,
         * mCurPage, mLoadingDialog, mRefreshLayout and mContext directly instead of holding
         * copies.
         */
        class VerticalVideoHolder extends BaseViewHolder {
            private final TextView mTvOrigin;
            private final GzLayout mGzlayout;
            private final TextView mTvTime;
            private final TextView mTvContent;
            private final RoundImageView mIvHead;
            private View mCoverBottomseekbar;
            private ImageView mIvPlay;
            private MyPlayerSeekBar mBottomseekbar;
            private MyYSNYVideo mMyYSNYVideo;
            private RelativeLayout mRlBottom;
            private RelativeLayout mRlRoot;
            private EditText mEtInput;
            private ImageView img_share;
            private EditText mEtInputText;
            private RelativeLayout mRlDelete;
            private RelativeLayout mRlComment1;
            private FrameLayout mFlShadow1;
            private FrameLayout mFlShadow2;
            private LinearLayout mLlComment2;
            private TextView mTvTextLength;
            private TextView mTvPublish;
            private TextView mTvCommentCounts;
            private ImageView mIvComment;
            private ImageView mIvDz;
            private ImageView mIvCollection;
            private RelativeLayout mRlCommentAll;
            /**
             * The comment list adapter owned by this holder. bindData replaces it only when the
             * bound item id changes, so the list keeps its loaded pages while the same item is
             * rebound.
             */
            private RvCommentAdapter mAdapter;
            private EditText mEtShowInput;
            private RefreshRecylerView1 mRlvComment;
            private RelativeLayout rl_origin;

            /**
             * Looks up each view once per holder. The explicit casts throw ClassCastException if
             * the layout uses a different view type for an id. A missing id yields null and fails
             * later, when the view is first used.
             */
            public VerticalVideoHolder(View itemView) {
                super(itemView);
                mIvPlay = (ImageView) itemView.findViewById(R.id.iv_play);
                mBottomseekbar = (MyPlayerSeekBar) itemView.findViewById(R.id.bottomseekbar);
                mMyYSNYVideo = (MyYSNYVideo) itemView.findViewById(R.id.video_view);
                mRlBottom = (RelativeLayout) itemView.findViewById(R.id.rl_bottom);

                mRlRoot = itemView.findViewById(R.id.rl_root);
                mEtInput = itemView.findViewById(R.id.et_input);
                img_share = itemView.findViewById(R.id.img_share);
                mEtInputText = itemView.findViewById(R.id.et_input_text);
                mRlDelete = itemView.findViewById(R.id.rl_delete);
                mRlComment1 = itemView.findViewById(R.id.rl_comment1);
                mFlShadow1 = itemView.findViewById(R.id.fl_shadow1);
                mFlShadow2 = itemView.findViewById(R.id.fl_shadow2);
                mLlComment2 = itemView.findViewById(R.id.ll_comment2);
                mTvTextLength = itemView.findViewById(R.id.tv_text_length);
                mTvPublish = itemView.findViewById(R.id.tv_publish);
                mTvCommentCounts = itemView.findViewById(R.id.tv_comment_counts);
                mRlvComment = itemView.findViewById(R.id.rlv_comment);
                mIvComment = itemView.findViewById(R.id.iv_comment);
                mIvDz = itemView.findViewById(R.id.iv_dz);
                mIvCollection = itemView.findViewById(R.id.iv_collection);


                mIvHead = itemView.findViewById(R.id.iv_head);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mGzlayout = itemView.findViewById(R.id.gzlayout);
                mTvTime = itemView.findViewById(R.id.tv_time);
                mTvContent = itemView.findViewById(R.id.tv_content);

                rl_origin = itemView.findViewById(R.id.rl_origin);
                mRlCommentAll = itemView.findViewById(R.id.rl_comment_all);
            }

            /**
             * A null item leaves the holder untouched, showing whatever it displayed before.
             * Otherwise the order is: reset the player, start the async state fetch, fill the
             * header, attach listeners, then set up the comment adapter and input watcher.
             */
            void bindData(NewsItem item) {
                if (item != null) {
                    // Hides the play button and zeroes the bottom seek bar so a recycled holder
                    // does not keep the previous row's progress. The player is also told to show
                    // its background and hide its back button for every bind.
                    mIvPlay.setVisibility(View.GONE);
                    mMyYSNYVideo.enableDoubleTap(false);
                    mBottomseekbar.setProgress(0);
                    mMyYSNYVideo.showVideoBackground();
                    mMyYSNYVideo.setIsBackButtonVisible(false);

                    // Asynchronous: the Dz and collection icons keep their current selection until
                    // the state response arrives. On failure they stay that way.
                    getDumpInfo(item);


                    // Glide.with(mActivity) ties the load to the activity's lifecycle, and the
                    // shared GlideConfigs option shapes the source logo.
                    Glide.with(mActivity).load(item.getArticleOriginLogo()).apply(GlideConfigs.picheadDxhCircle).into(mIvHead);
                    // String.format with a single "%s" just returns the concatenated string. The
                    // two trailing spaces separate the origin from the time text that follows.
                    mTvOrigin.setText(String.format("%s", item.getOrigin() + "  "));
                    FormatUtils formatUtils = new FormatUtils();
                    // The time text starts with its own separator. For an origin "A" the two views
                    // read "A  " and "  |  " followed by the formatted publish date.
                    mTvTime.setText("  |  " + formatUtils.timeToHumanity(item.getPublishDate()));
                    mTvContent.setText(item.getTitle());

                    // Sets the Gz layout from the item's own follow flag on every bind. The cached
                    // gzStates map is consulted only when the header is tapped.
                    mGzlayout.setSelected(item.isFollowFlag(), false);


                    mIvHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Jumping is ignored until the adapter is told loading has ended. The
                            // cached follow state in gzStates wins over the flag on the item,
                            // because it may reflect a follow made after this item was fetched.
                            // The item flag is used when there is no cache, the origin is empty,
                            // or the key is absent.
                            if (mIsLoadingEnd) {
                                //判断是否已经关注
                                if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                    // Looks up the gzStates map by origin string, not by item id,
                                    // so items from the same origin share one cached value.
                                    Boolean aBoolean = Constant.gzStates.get(item.getOrigin());
                                    if (aBoolean != null) {
                                        DxhUtils.jumpToDxh(mActivity, item, aBoolean);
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
                                //判断是否已经关注
                                if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                    Boolean aBoolean = Constant.gzStates.get(item.getOrigin());
                                    if (aBoolean != null) {
                                        DxhUtils.jumpToDxh(mActivity, item, aBoolean);
                                    } else {
                                        DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                    }
                                } else {
                                    DxhUtils.jumpToDxh(mActivity, item, item.isFollowFlag());
                                }
                            }
                        }
                    });
                    // Hands the Gz tap to UserActionUtils together with this layout, so the shared
                    // helper can act on the same view that shows the state.
                    mGzlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserActionUtils.solveDxhGz(mActivity, item, mGzlayout);
                        }
                    });

                    // Registers a listener that does nothing, so screen taps on this player
                    // trigger no extra action from this row.
                    mMyYSNYVideo.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                        @Override
                        public void onScreenClick() {
                        }
                    });


                    // Closes the panel in one step and gives pull-to-refresh back to the outer
                    // container. It does not hide the keyboard or clear the input text.
                    mRlDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mFlShadow1.setVisibility(View.GONE);
                            mRlCommentAll.setVisibility(View.GONE);
                            mRefreshLayout.setEnabled(true);
                        }

                    });

                    // Closes in two steps. With the input bar showing, a tap only closes the
                    // input. With it hidden, the tap closes the whole panel.
                    mFlShadow1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (mLlComment2.getVisibility() == View.VISIBLE) {
                                // #00000000 is fully transparent in Color.parseColor's ARGB form.
                                // The shadow stays visible and clickable, so the next tap on it
                                // takes the else branch and closes the panel.
                                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                                mLlComment2.setVisibility(View.GONE);
                                KeyBoardUtils.hideKeyBoard(mEtInputText);
                                // Clearing the text fires the TextWatcher, which resets the
                                // counter to 100 and greys out the publish button.
                                mEtInputText.setText("");
                            } else {
                                mFlShadow1.setVisibility(View.GONE);
                                mRlCommentAll.setVisibility(View.GONE);
                                mRefreshLayout.setEnabled(true);
                            }
                        }
                    });
                    // This shadow only closes the input bar, clearing its text and hiding the
                    // keyboard. The comment list panel stays open.
                    mFlShadow2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                            mLlComment2.setVisibility(View.GONE);
                            KeyBoardUtils.hideKeyBoard(mEtInputText);
                            mEtInputText.setText("");
                        }
                    });

                    // Opens the input bar over an already open panel and darkens the shadow with
                    // #70000000, a partly see-through black. requestFocus runs before showKeyBoard
                    // so the keyboard attaches to this field.
                    mEtInput.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mLlComment2.setVisibility(View.VISIBLE);
                            mEtInputText.requestFocus();
                            KeyBoardUtils.showKeyBoard(mEtInputText);
                            mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                        }
                    });

                    // Setting any click listener makes the view clickable, so taps on it are
                    // consumed here instead of reaching the shadow behind it.
                    mRlComment1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Opens the comment list without the input bar. Compare showComment, which
                    // also focuses the input.
                    mIvComment.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showCommentList(item);
                        }
                    });

                    mIvDz.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            solveDz(item);
                        }
                    });

                    mIvCollection.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            solveSc(item);
                        }
                    });

                    // Pull-down resets to page 1 so the response replaces the list. Pull-up
                    // fetches whatever mCurPage holds, which getComments already advanced after
                    // the last non-empty page.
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

                    // The comment adapter is built with the item bound to it. Binds of the same
                    // item reuse it; a recycled holder bound to another item gets a new one, so
                    // its listener and likes follow that item.
                    if (mAdapter == null || !TextUtils.equals(mAdapter.newsItemId, item.getId())) {
                        // Starts with an empty list; getComments fills it. The item id passed here
                        // becomes newsItemId, which the condition above compares on later binds.
                        mAdapter = new RvCommentAdapter(mActivity, item.getId(), new ArrayList<>(), item);
                        mAdapter.setOnMyItemClickListener(new RvCommentAdapter.onMyItemClickListener() {
                            @Override
                            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean bean) {
                                // EXTRA_2 is a height in pixels: a 16:9 frame at full screen
                                // width, minus the status bar. For example, with widthPixels 1080,
                                // 1080 * 9 / 16f is 607.5, Math.round gives 608, and a 72-pixel
                                // status bar leaves 536.
                                mActivity.startActivity(new Intent(mActivity, PopCommentActivity.class)
                                        .putExtra("EXTRA_TYPE", 0).putExtra("EXTRA", bean).putExtra("EXTRA_1", item).
                                                putExtra("EXTRA_2", Math.round(ScreenUtils.widthPixels * 9 / 16f) -
                                                        ScreenUtils.getStatusBarHeight(mActivity))
                                        .putExtra("PopCommentActivity_finishType", 1));
                                // Enter animation slides in from the bottom. The 0 means no exit
                                // animation for this activity.
                                mActivity.overridePendingTransition(R.anim.slide_bottom_in, 0);
                            }

                            @Override
                            public void onClickableSpanClick(View view) {
                                // The clicked span's view carries its RecordsBean as a tag under
                                // the key R.id.statustext. The cast fails if anything else is
                                // stored there. The bean is then kept as the input's tag and its
                                // nickname goes into the hint.
                                CommentsNew.ResultBean.RecordsBean tag = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);
                                mEtInputText.setTag(tag);
                                mLlComment2.setVisibility(View.VISIBLE);
                                mEtInputText.requestFocus();
                                // Clearing the text makes the reply hint visible, and the
                                // TextWatcher disables publish until something is typed.
                                mEtInputText.setText(null);
                                mEtInputText.setHint("回复  " + tag.getNickName());
                                KeyBoardUtils.showKeyBoard(mEtInputText);
                            }

                            @Override
                            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean bean, CommentsNew.ResultBean.RecordsBean recordsBean) {
                                // The same flow as a span click, but for a reply inside a
                                // sub-comment. The SubCommentBean, not the parent record, becomes
                                // the input's tag.
                                mEtInputText.setTag(bean);
                                mEtInputText.setText(null);
                                mEtInputText.setHint("回复  " + bean.getNickname());
                                mLlComment2.setVisibility(View.VISIBLE);
                                mEtInputText.requestFocus();
                                KeyBoardUtils.showKeyBoard(mEtInputText);
                            }
                        });
                        // setAdapter runs only when a new adapter was built, so rebinding the same
                        // item keeps the list and its scroll content.
                        mRlvComment.setAdapter(mAdapter);
                    }


                    // Drives the character counter and the publish button from the input text. A
                    // new watcher is created and added on every bind.
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Reads the field's text rather than the Editable argument; both hold
                            // the same content after a change.
                            int length = mEtInputText.getText().toString().length();
                            // Shows the remaining characters out of 100. For example, 37 typed
                            // characters display "63".
                            mTvTextLength.setText(String.format("%s", (100 - length)));
                            if (length > 0) {
                                mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                                mTvPublish.setTextColor(Color.WHITE);
                                // A new click listener is attached on each text change. It
                                // captures the bound item and checks login only when tapped,
                                // sending users who are not logged in to the login screen instead
                                // of submitting.
                                mTvPublish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (AppHelper.isLogined()) {
                                            submitComment(item);
                                        } else {
                                            AppHelper.jumpLogin(mActivity);
                                        }
                                    }
                                });
                            } else {
                                mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                                mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                                // Removes the handler, so taps on the greyed button do nothing
                                // while the input is empty.
                                mTvPublish.setOnClickListener(null);
                            }
                        }
                    };
                    mEtInputText.addTextChangedListener(textWatcher);
                }
            }


            /**
             * Fetches the Dz, collection and Gz states for the item in one call. Only the first
             * two update icons here, because the Gz layout is set from the item flag in bindData.
             */
            private void getDumpInfo(NewsItem newsItem) {
                // mContext is the enclosing BaseQuickAdapter's context, not mActivity. The
                // listener is registered on the object returned by getWzState after the request is
                // started.
                new BusinessState().getWzState(mContext, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isDz, boolean isCollect, boolean isGz) {
                        mIvCollection.setSelected(isCollect);
                        mIvDz.setSelected(isDz);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
            }

            /**
             * Opens the panel with the input bar focused and the keyboard up, and starts page 1 of
             * the comments. The shadow becomes visible and darkened, so tapping it first closes
             * only the input.
             */
            private void showComment(NewsItem item) {
                mRlCommentAll.setVisibility(View.VISIBLE);

                // Reset before fetching, so the response is treated as the first page and replaces
                // the list instead of appending to it.
                mCurPage = 1;
                getComments(item);
                // Disabled while the panel is open so vertical pulls go to the comment list. The
                // close paths enable it again.
                mRefreshLayout.setEnabled(false);


                mLlComment2.setVisibility(View.VISIBLE);
                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
                mFlShadow1.setVisibility(View.VISIBLE);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));


            }

            /**
             * Same as showComment but without the input bar. Using INVISIBLE instead of GONE keeps
             * the bar's space in the layout.
             */
            private void showCommentList(NewsItem item) {
                mRlCommentAll.setVisibility(View.VISIBLE);

                mCurPage = 1;
                getComments(item);
                mRefreshLayout.setEnabled(false);


                mFlShadow1.setVisibility(View.VISIBLE);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                // Because the bar is not VISIBLE, the first tap on the shadow takes the close
                // branch and hides the whole panel at once.
                mLlComment2.setVisibility(View.INVISIBLE);

            }

            /**
             * Requests page mCurPage as a string for this item and updates the count, the has-more
             * flag and the list from the response. It reads mAdapter in the callback, so the
             * adapter set up in bindData must exist by then.
             */
            private void getComments(NewsItem newsItem) {
                new CommentGetList().getComment(mActivity, newsItem, String.valueOf(mCurPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultBean) {
                        // Stops the refresh indicator before parsing, so it stops even when the
                        // response body is null.
                        if (mRlvComment != null) mRlvComment.onRefreshComplete();
                        if (resultBean != null) {
                            // Shows the total in parentheses, for example 12 becomes "(12)", and
                            // writes the same total back into the item so other code reading it
                            // sees the updated count.
                            mTvCommentCounts.setText(String.format("%s", "(" + resultBean.getTotal() + ")"));
                            newsItem.setCommentNumber(resultBean.getTotal());
                            List<CommentsNew.ResultBean.RecordsBean> records = resultBean.getRecords();
                            // Evaluated before mCurPage advances. On page 1 of 3 more data is
                            // allowed; on page 3 of 3 it is not.
                            mRlvComment.setHasMoreData(mCurPage < resultBean.getPages());
                            if (records != null && records.size() > 0) {
                                // Only the first page clears existing rows, so a pull-down refresh
                                // replaces the list while later pages append to it.
                                if (mCurPage == 1) mAdapter.replaceData(new ArrayList<>());
                                mAdapter.addData(records);
                                // Advances only after a non-empty page. An empty response leaves
                                // the number unchanged, so the next pull-up asks for the same page
                                // again.
                                mCurPage++;
                            } else {
                                // An empty first page still clears the list, so an item with no
                                // comments does not show another item's rows.
                                if (mCurPage == 1) mAdapter.replaceData(new ArrayList<>());
                            }
                        }

                    }

                    @Override
                    public void onFail(retrofit2.Call call, Throwable e) {
                        // Stops the indicator only. The list, the count and mCurPage keep their
                        // previous values.
                        if (mRlvComment != null) mRlvComment.onRefreshComplete();
                    }

                    @Override
                    public void onFailInResponse(retrofit2.Call call, String t) {

                    }

                });
            }


            /**
             * Shows the shared dialog until either callback runs. commentDetail receives the input
             * view itself, so the text and any reply tag are taken from there.
             */
            private void submitComment(NewsItem newsItem) {
                mLoadingDialog.show();
                new CommentAction().commentDetail(mActivity, newsItem, mEtInputText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mLoadingDialog.dismiss();
                        AlertUtils.getsingleton().toast(mActivity.getResources().getString(R.string.commitok));
                        mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(mEtInputText);
                        // Clearing the text resets the counter and disables publish through the
                        // TextWatcher.
                        mEtInputText.setText("");
                        // Puts the comment list into its refreshing state after the input has been
                        // closed.
                        mRlvComment.setRefreshing(true);

                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                        // Only dismisses the dialog. The input bar and its text stay as they were.
                        mLoadingDialog.dismiss();
                    }

                });
            }

            /**
             * Called from outside the holder to sync the Gz layout with a state changed elsewhere,
             * without rebinding the row.
             */
            public void setGz(boolean isGz) {
                mGzlayout.setSelected(isGz, false);
            }

            public void setSc(boolean isSc) {
                mIvCollection.setSelected(isSc);
            }

            /**
             * The current selected state is sent with the request. The icon flips only in
             * onSuccess, so a failed request leaves it unchanged. On success the new state is also
             * cached in dzStates under the item id, but only if the map exists and the id is
             * non-empty.
             */
            private void solveDz(NewsItem newsItem) {
                // Without login no request is sent and the user is taken to the login screen.
                if (AppHelper.isLogined()) {
                    // Sends the icon's current selection as the state to change from, together
                    // with the item's fix-on value.
                    new DzAction().dzWz(mContext, newsItem.getId(), mIvDz.isSelected(), newsItem.getFixOn(), newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                        @Override
                        public void onSuccess(int id) {
                            // Reads the selection when the response arrives, not when the tap
                            // happened. The flip below is based on that value.
                            if (mIvDz.isSelected()) {
                                AlertUtils.getsingleton().toast("取消点赞");
                                mIvDz.setSelected(false);
                                if (Constant.dzStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.dzStates.put(newsItem.getId(), false);
                                }

                            } else {
                                AlertUtils.getsingleton().toast("点赞成功");
                                mIvDz.setSelected(true);
                                if (Constant.dzStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.dzStates.put(newsItem.getId(), true);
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

            /**
             * The current collected state is sent, and the icon flips only after success. The
             * result is cached in scStates under the item id when the map exists and the id is
             * non-empty.
             */
            private void solveSc(NewsItem newsItem) {
                if (AppHelper.isLogined()) {
                    // Passes the collection icon's current selection, and the callback inverts it
                    // only after success.
                    new SCAction().SCWz(mContext, newsItem, mIvCollection.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                        @Override
                        public void onSuccess(String msg) {
                            // The branch depends on the icon's selection at response time. Each
                            // branch shows its own toast and stores the new value in scStates.
                            if (mIvCollection.isSelected()) {
                                AlertUtils.getsingleton().toast("取消收藏");
                                mIvCollection.setSelected(false);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.scStates.put(newsItem.getId(), false);
                                }

                            } else {
                                AlertUtils.getsingleton().toast("收藏成功");
                                mIvCollection.setSelected(true);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.scStates.put(newsItem.getId(), true);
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

    /**
     * Uses the horizontal row layout. Opening the comment panel collapses the moudle sections,
     * sets moudle2 to 211dp, changes the global player show type and removes the player's bottom
     * padding. Every close path must reverse all of these.
     */
    public static class HorizontalVideoAdapter extends BaseQuickAdapter<NewsItem, HorizontalVideoAdapter.HorizontalVideoHolder> {
        /**
         * Both service fields are static, so each new HorizontalVideoAdapter replaces them for all
         * instances.
         */
        private static BaseNetworkService mBaseNetworkService;
        private static BaseNetworkService mBaseNetworkService1;
        /**
         * Separate from VerticalVideoAdapter's counter, because each nested class has its own
         * static field. It is still shared by every holder of this class.
         */
        private static int mCurPage = 1;
        private Activity mActivity;
        private boolean mIsLoadingEnd;
        private LoadingDialog mLoadingDialog;
        private int mCurPlayPosition;
        private SwipeRefreshLayout mRefreshLayout;

        /**
         * Both activity and refreshLayout must be non-null. The close paths call setEnabled on
         * refreshLayout without a null check.
         */
        public HorizontalVideoAdapter(List<NewsItem> data, Activity activity, SwipeRefreshLayout refreshLayout) {
            super(R.layout.item_horizontal_elephant_video_detail, data);
            mActivity = activity;
            mBaseNetworkService = RetrofitFactory.createGWApi1_With_Token();
            mBaseNetworkService1 = RetrofitFactory.create_BASE_HUDONG_WITH_TOKEN();
            mLoadingDialog = new LoadingDialog(mActivity);
            mRefreshLayout = refreshLayout;
        }

        /**
         * Registers no share child click, unlike the vertical adapter.
         */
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

        /**
         * Adds three moudle sections to the vertical holder's views. These are collapsed and
         * resized when the comment panel opens.
         */
        class HorizontalVideoHolder extends BaseViewHolder {
            private final TextView mTvOrigin;
            private final GzLayout mGzlayout;
            private final TextView mTvTime;
            private final TextView mTvContent;
            private final RoundImageView mIvHead;
            private View mCoverBottomseekbar;
            private ImageView mIvPlay;
            private MyPlayerSeekBar mBottomseekbar;
            private MyYSNYVideo mMyYSNYVideo;
            private RelativeLayout mRlBottom;
            private RelativeLayout mRlRoot;
            private EditText mEtInput;
            private EditText mEtInputText;
            private RelativeLayout mRlDelete;
            private RelativeLayout mRlComment1;
            private FrameLayout mFlShadow1;
            private FrameLayout mFlShadow2;
            private LinearLayout mLlComment2;
            private TextView mTvTextLength;
            private TextView mTvPublish;
            private TextView mTvCommentCounts;
            private ImageView mIvComment;
            private ImageView mIvDz;
            private ImageView mIvCollection;
            private RelativeLayout mRlCommentAll;
            private RvCommentAdapter mAdapter;
            private EditText mEtShowInput;
            private RefreshRecylerView1 mRlvComment;
            private RelativeLayout rl_origin;
            /**
             * moudle1 and moudle3 are hidden while comments are open. moudle2 has its height
             * switched between 211dp and MATCH_PARENT.
             */
            private FrameLayout mMoudle1;
            private RelativeLayout mMoudle2;
            private RelativeLayout mMoudle3;

            public HorizontalVideoHolder(View itemView) {
                super(itemView);
                mIvPlay = (ImageView) itemView.findViewById(R.id.iv_play);
                mBottomseekbar = (MyPlayerSeekBar) itemView.findViewById(R.id.bottomseekbar);
                mMyYSNYVideo = (MyYSNYVideo) itemView.findViewById(R.id.video_view);
                mRlBottom = (RelativeLayout) itemView.findViewById(R.id.rl_bottom);
                // Its parent must be a LinearLayout, because showComment and the close paths cast
                // its layout params to LinearLayout.LayoutParams.
                mMoudle2 = (RelativeLayout) itemView.findViewById(R.id.moudle2);

                mRlRoot = itemView.findViewById(R.id.rl_root);
                // The field that opens the panel with input. It exists in this layout, and the
                // vertical holder never looks it up.
                mEtShowInput = itemView.findViewById(R.id.et_show_input);
                mEtInput = itemView.findViewById(R.id.et_input);
                mEtInputText = itemView.findViewById(R.id.et_input_text);
                mRlDelete = itemView.findViewById(R.id.rl_delete);
                mRlComment1 = itemView.findViewById(R.id.rl_comment1);
                mFlShadow1 = itemView.findViewById(R.id.fl_shadow1);
                mFlShadow2 = itemView.findViewById(R.id.fl_shadow2);
                mLlComment2 = itemView.findViewById(R.id.ll_comment2);
                mTvTextLength = itemView.findViewById(R.id.tv_text_length);
                mTvPublish = itemView.findViewById(R.id.tv_publish);
                mTvCommentCounts = itemView.findViewById(R.id.tv_comment_counts);
                mRlvComment = itemView.findViewById(R.id.rlv_comment);
                mIvComment = itemView.findViewById(R.id.iv_comment);
                mIvDz = itemView.findViewById(R.id.iv_dz);
                mIvCollection = itemView.findViewById(R.id.iv_collection);


                mIvHead = itemView.findViewById(R.id.iv_head);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mGzlayout = itemView.findViewById(R.id.gzlayout);
                mTvTime = itemView.findViewById(R.id.tv_time);
                mTvContent = itemView.findViewById(R.id.tv_content);

                rl_origin = itemView.findViewById(R.id.rl_origin);
                mMoudle1 = itemView.findViewById(R.id.moudle1);
                mMoudle3 = itemView.findViewById(R.id.moudle3);
                mRlCommentAll =  itemView.findViewById(R.id.rl_comment_all);
            }

            /**
             * Follows the same steps as the vertical bindData. It also wires the et_show_input
             * entry, but it does not set the Gz layout's selection or a screen click listener.
             */
            void bindData(NewsItem item) {
                if (item != null) {
                    // Resets the play button and progress so a recycled holder does not show the
                    // previous row's state.
                    mIvPlay.setVisibility(View.GONE);
                    mMyYSNYVideo.enableDoubleTap(false);
                    mBottomseekbar.setProgress(0);
                    mMyYSNYVideo.showVideoBackground();
                    mMyYSNYVideo.setIsBackButtonVisible(false);

                    // Fills the Dz and collection icons asynchronously and leaves them unchanged
                    // if the request fails.
                    getDumpInfo(item);


                    // The logo load is bound to the activity's lifecycle through
                    // Glide.with(mActivity).
                    Glide.with(mActivity).load(item.getArticleOriginLogo()).apply(GlideConfigs.picheadDxhCircle).into(mIvHead);
                    mTvOrigin.setText(String.format("%s", item.getOrigin() + "  "));
                    FormatUtils formatUtils = new FormatUtils();
                    mTvTime.setText("  |  " + formatUtils.timeToHumanity(item.getPublishDate()));
                    mTvContent.setText(item.getTitle());


                    mIvHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Jumping waits for the adapter to report loading ended. A cached
                            // follow state in gzStates overrides the item's own flag.
                            if (mIsLoadingEnd) {
                                //判断是否已经关注
                                if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                    Boolean aBoolean = Constant.gzStates.get(item.getOrigin());
                                    if (aBoolean != null) {
                                        DxhUtils.jumpToDxh(mActivity, item, aBoolean);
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
                                //判断是否已经关注
                                if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                    Boolean aBoolean = Constant.gzStates.get(item.getOrigin());
                                    if (aBoolean != null) {
                                        DxhUtils.jumpToDxh(mActivity, item, aBoolean);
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

                    // Opens the panel together with the input bar and keyboard through
                    // showComment.
                    mEtShowInput.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showComment(item);
                        }
                    });

                    mRlDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This must undo exactly what showComment and showCommentList change:
                            // moudle1 and moudle3 visibility, moudle2 height (-1 is MATCH_PARENT),
                            // show type, player padding and the outer refresh layout.
                            mMoudle1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                            mMoudle2.setLayoutParams(layoutParams);
                            mMoudle3.setVisibility(View.VISIBLE);

                            mFlShadow1.setVisibility(View.GONE);
                            mRlCommentAll.setVisibility(View.GONE);
                            // GSYVideoType.setShowType is a static setting in the player library.
                            // Resetting it here affects players globally, not just this row.
                            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                            // Restores the 35dp bottom padding that the open panel set to 0.
                            // ScreenUtils.dp2px converts it for the device density.
                            mMyYSNYVideo.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                            mRefreshLayout.setEnabled(true);
                        }

                    });

                    // On the first tap only the input closes. On a later tap the whole panel
                    // closes, with the same restore steps as rl_delete.
                    mFlShadow1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (mLlComment2.getVisibility() == View.VISIBLE) {
                                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                                mLlComment2.setVisibility(View.GONE);
                                KeyBoardUtils.hideKeyBoard(mEtInputText);
                                mEtInputText.setText("");
                            } else {
                                mFlShadow1.setVisibility(View.GONE);
                                mRlCommentAll.setVisibility(View.GONE);
                                // Restores the global show type and player padding before bringing
                                // moudle1 and moudle3 back.
                                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                                mMyYSNYVideo.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                                mMoudle1.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                                // Returns moudle2 to MATCH_PARENT, undoing the 211dp height set
                                // when the panel opened.
                                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                                mMoudle2.setLayoutParams(layoutParams);
                                mMoudle3.setVisibility(View.VISIBLE);
                                // Gives vertical pulls back to the outer refresh container once
                                // the panel is gone.
                                mRefreshLayout.setEnabled(true);
                            }
                        }

                    });
                    // Closes only the input bar, clearing its text and hiding the keyboard. The
                    // player layout stays shrunk.
                    mFlShadow2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                            mLlComment2.setVisibility(View.GONE);
                            KeyBoardUtils.hideKeyBoard(mEtInputText);
                            mEtInputText.setText("");
                        }
                    });

                    // Opens the input bar over the open panel and darkens the shadow.
                    mEtInput.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mLlComment2.setVisibility(View.VISIBLE);
                            mEtInputText.requestFocus();
                            KeyBoardUtils.showKeyBoard(mEtInputText);
                            mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                        }
                    });

                    // The empty listener makes the view clickable, so taps on it are consumed and
                    // do not reach views behind it.
                    mRlComment1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Opens the panel without the input bar, shrinking the player the same way
                    // showComment does.
                    mIvComment.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showCommentList(item);
                        }
                    });

                    mIvDz.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            solveDz(item);
                        }
                    });

                    mIvCollection.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            solveSc(item);
                        }
                    });

                    // Pull-down resets the shared page counter to 1. Pull-up fetches whichever
                    // page getComments left in mCurPage.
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

                    // Builds a new comment adapter only when the item id changes. No item click
                    // listener is attached here, unlike the vertical holder.
                    if (mAdapter == null || !TextUtils.equals(mAdapter.newsItemId, item.getId())) {
                        mAdapter = new RvCommentAdapter(mActivity, item.getId(), new ArrayList<>(), item);
                        mRlvComment.setAdapter(mAdapter);
                    }


                    // Updates the remaining-count text and the publish button's look and handler
                    // on every text change.
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            int length = mEtInputText.getText().toString().length();
                            // Shows 100 minus the current length. For example, 12 characters
                            // display "88".
                            mTvTextLength.setText(String.format("%s", (100 - length)));
                            if (length > 0) {
                                mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                                mTvPublish.setTextColor(Color.WHITE);
                                // Captures the bound item and checks login only when tapped. Users
                                // who are not logged in are sent to the login screen instead.
                                mTvPublish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (AppHelper.isLogined()) {
                                            submitComment(item);
                                        } else {
                                            AppHelper.jumpLogin(mActivity);
                                        }
                                    }
                                });
                            } else {
                                mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                                mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                                // Removing the handler means taps on the grey button do nothing.
                                mTvPublish.setOnClickListener(null);
                            }
                        }
                    };
                    mEtInputText.addTextChangedListener(textWatcher);
                }
            }


            /**
             * The isGz value from the state request is not applied here. The Gz layout keeps
             * whatever it showed before.
             */
            private void getDumpInfo(NewsItem newsItem) {
                new BusinessState().getWzState(mContext, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isDz, boolean isCollect, boolean isGz) {
                        mIvCollection.setSelected(isCollect);
                        mIvDz.setSelected(isDz);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
            }

            /**
             * Shrinks the player section and opens the panel with input, in this order: hide
             * moudle1 and moudle3, set moudle2 to 211dp, show the panel, set show type 2, and
             * remove the player padding. It then loads page 1.
             */
            private void showComment(NewsItem item) {
                mMoudle1.setVisibility(View.GONE);
                // The cast requires moudle2's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                // 211dp is converted to pixels by UIUtils.dp2px. The close paths restore
                // MATCH_PARENT instead of a saved value.
                layoutParams.height = UIUtils.dp2px(211f);
                mMoudle2.setLayoutParams(layoutParams);
                mMoudle3.setVisibility(View.GONE);
                mRlCommentAll.setVisibility(View.VISIBLE);
                // A global player setting. The close paths set it back to SCREEN_TYPE_DEFAULT.
                GSYVideoType.setShowType(2);
                mMyYSNYVideo.setPadding(0, 0, 0, 0);

                // Reset before fetching, so the first response replaces the list.
                mCurPage = 1;
                getComments(item);
                // Keeps pull gestures on the comment list while the panel is open.
                mRefreshLayout.setEnabled(false);


                mLlComment2.setVisibility(View.VISIBLE);
                mEtInputText.requestFocus();
                KeyBoardUtils.showKeyBoard(mEtInputText);
                mFlShadow1.setVisibility(View.VISIBLE);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));


            }

            /**
             * Applies the same shrink as showComment but leaves the input bar INVISIBLE, so one
             * tap on the shadow closes the panel.
             */
            private void showCommentList(NewsItem item) {
                mMoudle1.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                layoutParams.height = UIUtils.dp2px(211f);
                mMoudle2.setLayoutParams(layoutParams);
                mMoudle3.setVisibility(View.GONE);
                mRlCommentAll.setVisibility(View.VISIBLE);
                GSYVideoType.setShowType(2);
                mMyYSNYVideo.setPadding(0, 0, 0, 0);

                mCurPage = 1;
                getComments(item);
                mRefreshLayout.setEnabled(false);


                mFlShadow1.setVisibility(View.VISIBLE);
                mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                // INVISIBLE keeps the bar's space in the layout but fails the VISIBLE check in the
                // shadow listener.
                mLlComment2.setVisibility(View.INVISIBLE);

            }

            /**
             * Uses mContext for the request, where the other two holders pass mActivity. The
             * response handling is wrapped in try/catch.
             */
            private void getComments(NewsItem newsItem) {
                new CommentGetList().getComment(mContext, newsItem, String.valueOf(mCurPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultBean) {
                        // If any step inside throws, the remaining updates are skipped and the
                        // exception is discarded. The count, list and page counter may then be
                        // left partly updated.
                        try {
                            if (mRlvComment != null) mRlvComment.onRefreshComplete();
                            if (resultBean != null) {
                                mTvCommentCounts.setText(String.format("%s", "(" + resultBean.getTotal() + ")"));
                                newsItem.setCommentNumber(resultBean.getTotal());
                                List<CommentsNew.ResultBean.RecordsBean> records = resultBean.getRecords();
                                // Compared before the increment. For page 2 of 2 there is no more
                                // data, and pull-up loading is turned off.
                                mRlvComment.setHasMoreData(mCurPage < resultBean.getPages());
                                if (records != null && records.size() > 0) {
                                    if (mCurPage == 1) mAdapter.replaceData(new ArrayList<>());
                                    mAdapter.addData(records);
                                    // Advances only after a non-empty page, so an empty page is
                                    // requested again on the next pull-up.
                                    mCurPage++;
                                } else {
                                    if (mCurPage == 1) mAdapter.replaceData(new ArrayList<>());
                                }
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void onFail(retrofit2.Call call, Throwable e) {
                        if (mRlvComment != null) mRlvComment.onRefreshComplete();
                    }

                    @Override
                    public void onFailInResponse(retrofit2.Call call, String t) {
                        // Unlike the other two holders, this also stops the refresh indicator when
                        // the response itself reports a failure.
                        if (mRlvComment != null) mRlvComment.onRefreshComplete();
                    }

                });
            }


            /**
             * Keeps the dialog up until the request finishes. On success it closes only the input
             * bar, while the panel and shrunk layout stay open.
             */
            private void submitComment(NewsItem newsItem) {
                mLoadingDialog.show();
                new CommentAction().commentDetail(mActivity, newsItem, mEtInputText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mLoadingDialog.dismiss();
                        AlertUtils.getsingleton().toast(mActivity.getResources().getString(R.string.commitok));
                        mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(mEtInputText);
                        mEtInputText.setText("");
                        // Sets the comment list to refreshing after the input has been closed.
                        mRlvComment.setRefreshing(true);

                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                        // The input keeps its text after a failed submit.
                        mLoadingDialog.dismiss();
                    }

                });
            }

            /**
             * Lets outside code push a Gz state into this holder without rebinding it.
             */
            public void setGz(boolean isGz) {
                mGzlayout.setSelected(isGz, false);
            }

            public void setSc(boolean isSc) {
                mIvCollection.setSelected(isSc);
            }

            /**
             * The icon flips only after the server accepts the change. dzStates is updated only for
             * a non-empty id.
             */
            private void solveDz(NewsItem newsItem) {
                // Without login nothing is sent and the login screen opens.
                if (AppHelper.isLogined()) {
                    // Sends the current Dz selection along with the item id and fix-on value. The
                    // callback flips the icon based on its selection when the response arrives.
                    new DzAction().dzWz(mContext, newsItem.getId(), mIvDz.isSelected(), newsItem.getFixOn(), newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                        @Override
                        public void onSuccess(int id) {
                            if (mIvDz.isSelected()) {
                                AlertUtils.getsingleton().toast("取消点赞");
                                mIvDz.setSelected(false);
                                if (Constant.dzStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.dzStates.put(newsItem.getId(), false);
                                }

                            } else {
                                AlertUtils.getsingleton().toast("点赞成功");
                                mIvDz.setSelected(true);
                                if (Constant.dzStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.dzStates.put(newsItem.getId(), true);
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

            /**
             * The icon flips only after success. scStates is updated only for a non-empty id.
             */
            private void solveSc(NewsItem newsItem) {
                if (AppHelper.isLogined()) {
                    // Sends the current collection selection. The icon is changed only in
                    // onSuccess.
                    new SCAction().SCWz(mContext, newsItem, mIvCollection.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                        @Override
                        public void onSuccess(String msg) {
                            if (mIvCollection.isSelected()) {
                                AlertUtils.getsingleton().toast("取消收藏");
                                mIvCollection.setSelected(false);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.scStates.put(newsItem.getId(), false);
                                }

                            } else {
                                AlertUtils.getsingleton().toast("收藏成功");
                                mIvCollection.setSelected(true);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.scStates.put(newsItem.getId(), true);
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

    /**
     * Shares the horizontal layout but takes no refresh layout. Its comment panel shrinks the
     * player for every channel except one fixed channel id, where the full layout is kept.
     */
    public static class AutoVideoAdapter extends BaseQuickAdapter<NewsItem, AutoVideoAdapter.AutoVideoHolder> {
        /**
         * Static, so each new AutoVideoAdapter replaces both services for all instances of this
         * class.
         */
        private static BaseNetworkService mBaseNetworkService;
        private static BaseNetworkService mBaseNetworkService1;
        /**
         * A separate static page counter, shared by all AutoVideoAdapter holders.
         */
        private static int mCurPage = 1;
        private Activity mActivity;
        private boolean mIsLoadingEnd;
        private LoadingDialog mLoadingDialog;
        private int mCurPlayPosition;

        /**
         * Has no refresh layout parameter, so none of this holder's open or close paths enable or
         * disable an outer refresh container.
         */
        public AutoVideoAdapter(List<NewsItem> data, Activity activity) {
            super(R.layout.item_horizontal_elephant_video_detail, data);
            mActivity = activity;
            mBaseNetworkService = RetrofitFactory.createGWApi1_With_Token();
            mBaseNetworkService1 = RetrofitFactory.create_BASE_HUDONG_WITH_TOKEN();
            mLoadingDialog = new LoadingDialog(mActivity);
        }

        @Override
        protected void convert(AutoVideoHolder helper, NewsItem item) {
            // Binds the item with no extra child clicks registered.
            helper.bindData(item);
        }

        public void setCurPlayPosition(int curPlayPosition) {
            mCurPlayPosition = curPlayPosition;
        }

        public void isLoadingEnd(boolean isLoadingEnd) {
            mIsLoadingEnd = isLoadingEnd;
        }

        /**
         * Has the same views as the horizontal holder. What differs is the channel check in the
         * show methods and the absence of any refresh layout handling.
         */
        class AutoVideoHolder extends BaseViewHolder {
            private final TextView mTvOrigin;
            private final GzLayout mGzlayout;
            private final TextView mTvTime;
            private final TextView mTvContent;
            private final RoundImageView mIvHead;
            private View mCoverBottomseekbar;
            private ImageView mIvPlay;
            private MyPlayerSeekBar mBottomseekbar;
            private MyYSNYVideo mMyYSNYVideo;
            private RelativeLayout mRlBottom;
            private RelativeLayout mRlRoot;
            private EditText mEtInput;
            private EditText mEtInputText;
            private RelativeLayout mRlDelete;
            private RelativeLayout mRlComment1;
            private FrameLayout mFlShadow1;
            private FrameLayout mFlShadow2;
            private LinearLayout mLlComment2;
            private TextView mTvTextLength;
            private TextView mTvPublish;
            private TextView mTvCommentCounts;
            private ImageView mIvComment;
            private ImageView mIvDz;
            private ImageView mIvCollection;
            private RelativeLayout mRlCommentAll;
            private RvCommentAdapter mAdapter;
            private EditText mEtShowInput;
            private RefreshRecylerView1 mRlvComment;
            private RelativeLayout rl_origin;
            private FrameLayout mMoudle1;
            private RelativeLayout mMoudle2;
            private RelativeLayout mMoudle3;

            public AutoVideoHolder(View itemView) {
                super(itemView);
                mIvPlay = (ImageView) itemView.findViewById(R.id.iv_play);
                mBottomseekbar = (MyPlayerSeekBar) itemView.findViewById(R.id.bottomseekbar);
                mMyYSNYVideo = (MyYSNYVideo) itemView.findViewById(R.id.video_view);
                mRlBottom = (RelativeLayout) itemView.findViewById(R.id.rl_bottom);
                // The parent must be a LinearLayout, because the show and close paths cast
                // moudle2's layout params to LinearLayout.LayoutParams.
                mMoudle2 = (RelativeLayout) itemView.findViewById(R.id.moudle2);

                mRlRoot = itemView.findViewById(R.id.rl_root);
                mEtShowInput = itemView.findViewById(R.id.et_show_input);
                mEtInput = itemView.findViewById(R.id.et_input);
                mEtInputText = itemView.findViewById(R.id.et_input_text);
                mRlDelete = itemView.findViewById(R.id.rl_delete);
                mRlComment1 = itemView.findViewById(R.id.rl_comment1);
                mFlShadow1 = itemView.findViewById(R.id.fl_shadow1);
                mFlShadow2 = itemView.findViewById(R.id.fl_shadow2);
                mLlComment2 = itemView.findViewById(R.id.ll_comment2);
                mTvTextLength = itemView.findViewById(R.id.tv_text_length);
                mTvPublish = itemView.findViewById(R.id.tv_publish);
                mTvCommentCounts = itemView.findViewById(R.id.tv_comment_counts);
                mRlvComment = itemView.findViewById(R.id.rlv_comment);
                mIvComment = itemView.findViewById(R.id.iv_comment);
                mIvDz = itemView.findViewById(R.id.iv_dz);
                mIvCollection = itemView.findViewById(R.id.iv_collection);


                mIvHead = itemView.findViewById(R.id.iv_head);
                mTvOrigin = itemView.findViewById(R.id.tv_origin);
                mGzlayout = itemView.findViewById(R.id.gzlayout);
                mTvTime = itemView.findViewById(R.id.tv_time);
                mTvContent = itemView.findViewById(R.id.tv_content);

                rl_origin = itemView.findViewById(R.id.rl_origin);
                mMoudle1 = itemView.findViewById(R.id.moudle1);
                mMoudle3 = itemView.findViewById(R.id.moudle3);
                mRlCommentAll = itemView.findViewById(R.id.rl_comment_all);
            }

            /**
             * Follows the same steps as the horizontal bindData, plus a no-op screen click
             * listener. The Gz layout's selection is not set here.
             */
            void bindData(NewsItem item) {
                if (item != null) {
                    mIvPlay.setVisibility(View.GONE);
                    mMyYSNYVideo.enableDoubleTap(false);
                    // Zeroes the bottom seek bar so a recycled holder starts without the previous
                    // row's progress.
                    mBottomseekbar.setProgress(0);
                    mMyYSNYVideo.showVideoBackground();
                    mMyYSNYVideo.setIsBackButtonVisible(false);

                    // The Dz and collection icons update only when the state response arrives.
                    getDumpInfo(item);


                    Glide.with(mActivity).load(item.getArticleOriginLogo()).apply(GlideConfigs.picheadDxhCircle).into(mIvHead);
                    mTvOrigin.setText(String.format("%s", item.getOrigin() + "  "));
                    FormatUtils formatUtils = new FormatUtils();
                    mTvTime.setText("  |  " + formatUtils.timeToHumanity(item.getPublishDate()));
                    mTvContent.setText(item.getTitle());


                    mIvHead.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Ignored until loading has ended. gzStates's entry for the origin takes
                            // priority over the item's follow flag.
                            if (mIsLoadingEnd) {
                                //判断是否已经关注
                                if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                    Boolean aBoolean = Constant.gzStates.get(item.getOrigin());
                                    if (aBoolean != null) {
                                        DxhUtils.jumpToDxh(mActivity, item, aBoolean);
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
                            // Same rule as the head avatar: gzStates entry first, item flag as
                            // fallback.
                            if (mIsLoadingEnd) {
                                //判断是否已经关注
                                if (Constant.gzStates != null && !TextUtils.isEmpty(item.getOrigin())) {
                                    Boolean aBoolean = Constant.gzStates.get(item.getOrigin());
                                    if (aBoolean != null) {
                                        DxhUtils.jumpToDxh(mActivity, item, aBoolean);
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
                            // The shared helper receives the Gz layout so it can act on the same
                            // view.
                            UserActionUtils.solveDxhGz(mActivity, item, mGzlayout);
                        }
                    });

                    // A listener that does nothing, so screen taps trigger no extra action from
                    // this row.
                    mMyYSNYVideo.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                        @Override
                        public void onScreenClick() {
                        }
                    });

                    // Opens the panel with the input bar through showComment, which decides
                    // whether to shrink the player based on the item's channel.
                    mEtShowInput.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showComment(item);
                        }
                    });

                    // Always restores the full layout, even for the fixed channel where
                    // showComment never shrank it. The restore steps are idempotent, so nothing
                    // changes there.
                    mRlDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mMoudle1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                            // Returns moudle2 to MATCH_PARENT, undoing the 211dp set by the
                            // non-channel branch.
                            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                            mMoudle2.setLayoutParams(layoutParams);
                            mMoudle3.setVisibility(View.VISIBLE);
                            mFlShadow1.setVisibility(View.GONE);
                            mRlCommentAll.setVisibility(View.GONE);
                            // Resets the global show type and the 35dp bottom padding, matching
                            // what the fixed-channel branch sets.
                            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                            mMyYSNYVideo.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                        }

                    });

                    mFlShadow1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The first tap closes only the input. A second tap closes the panel
                            // and restores the full player layout that showComment or showCommentList
                            // shrank.
                            if (mLlComment2.getVisibility() == View.VISIBLE) {
                                mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                                mLlComment2.setVisibility(View.GONE);
                                KeyBoardUtils.hideKeyBoard(mEtInputText);
                                mEtInputText.setText("");
                            } else {
                                mFlShadow1.setVisibility(View.GONE);
                                mRlCommentAll.setVisibility(View.GONE);
                                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                                mMyYSNYVideo.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                                mMoudle1.setVisibility(View.VISIBLE);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                                layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                                mMoudle2.setLayoutParams(layoutParams);
                                mMoudle3.setVisibility(View.VISIBLE);
                            }
                        }

                    });
                    // Closes only the input bar, leaving the panel and the layout as they are.
                    mFlShadow2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                            mLlComment2.setVisibility(View.GONE);
                            KeyBoardUtils.hideKeyBoard(mEtInputText);
                            mEtInputText.setText("");
                        }
                    });

                    // Shows the input bar over the open panel and darkens the shadow.
                    mEtInput.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            mLlComment2.setVisibility(View.VISIBLE);
                            mEtInputText.requestFocus();
                            KeyBoardUtils.showKeyBoard(mEtInputText);
                            mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                        }
                    });

                    // The empty listener makes this view consume its own taps, so they do not
                    // reach the views behind it.
                    mRlComment1.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // Opens the comment list without input. The channel check in showCommentList
                    // decides whether the player shrinks.
                    mIvComment.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            showCommentList(item);
                        }
                    });

                    mIvDz.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            solveDz(item);
                        }
                    });

                    mIvCollection.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            solveSc(item);
                        }
                    });

                    // Pull-down restarts at page 1, and pull-up fetches the page stored in the
                    // shared mCurPage.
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

                    // Replaces the comment adapter only for a new item id. No item click listener
                    // is attached.
                    if (mAdapter == null || !TextUtils.equals(mAdapter.newsItemId, item.getId())) {
                        mAdapter = new RvCommentAdapter(mActivity, item.getId(), new ArrayList<>(), item);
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

                            // Counts characters of the current input text for the counter and
                            // button state.
                            int length = mEtInputText.getText().toString().length();
                            // Remaining count out of 100. For example, 100 characters typed
                            // display "0".
                            mTvTextLength.setText(String.format("%s", (100 - length)));
                            if (length > 0) {
                                mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                                mTvPublish.setTextColor(Color.WHITE);
                                // Captures the bound item and checks login only when the button is
                                // tapped.
                                mTvPublish.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (AppHelper.isLogined()) {
                                            submitComment(item);
                                        } else {
                                            AppHelper.jumpLogin(mActivity);
                                        }
                                    }
                                });
                            } else {
                                mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                                mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                                // Clearing the handler makes taps on the grey button do nothing
                                // while the field is empty.
                                mTvPublish.setOnClickListener(null);
                            }
                        }
                    };
                    mEtInputText.addTextChangedListener(textWatcher);
                }
            }


            /**
             * Applies only the Dz and collection states. The Gz value in the callback is ignored.
             */
            private void getDumpInfo(NewsItem newsItem) {
                new BusinessState().getWzState(mContext, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isDz, boolean isCollect, boolean isGz) {
                        mIvCollection.setSelected(isCollect);
                        mIvDz.setSelected(isDz);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
            }

            /**
             * The channel check compares against a fixed id. Items in that channel keep the full
             * player layout (show type 0 and 35dp bottom padding) while comments are open. All
             * other items get the shrunken 211dp layout. The check must match the one in
             * showCommentList, or the two entry points will leave the player in different states.
             */
            private void showComment(NewsItem item) {
                // this channel keeps the full player layout while comments are open
                if ("1283611389725904896".equals(item.getChannelId())) {
                    // The fixed-channel branch keeps moudle1, moudle3 and the moudle2 height
                    // untouched, and explicitly sets the default show type with 35dp padding.
                    mRlCommentAll.setVisibility(View.VISIBLE);
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                    mMyYSNYVideo.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                    mCurPage = 1;
                    getComments(item);
                    mLlComment2.setVisibility(View.VISIBLE);
                    mEtInputText.requestFocus();
                    KeyBoardUtils.showKeyBoard(mEtInputText);
                    mFlShadow1.setVisibility(View.VISIBLE);
                    mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                } else {
                    // The same shrink as the horizontal holder: moudle1 and moudle3 hidden,
                    // moudle2 at 211dp, show type 2, padding removed.
                    mMoudle1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                    layoutParams.height = UIUtils.dp2px(211f);
                    mMoudle2.setLayoutParams(layoutParams);
                    mMoudle3.setVisibility(View.GONE);
                    mRlCommentAll.setVisibility(View.VISIBLE);
                    GSYVideoType.setShowType(2);
                    mMyYSNYVideo.setPadding(0, 0, 0, 0);
                    // Reset before fetching, so the first response replaces whatever the list
                    // held.
                    mCurPage = 1;
                    getComments(item);

                    mLlComment2.setVisibility(View.VISIBLE);
                    mEtInputText.requestFocus();
                    KeyBoardUtils.showKeyBoard(mEtInputText);
                    mFlShadow1.setVisibility(View.VISIBLE);
                    mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                }

            }

            /**
             * Splits on the same channel id as showComment. Both branches leave the input bar
             * INVISIBLE, so one shadow tap closes the panel.
             */
            private void showCommentList(NewsItem item) {
                // this channel keeps the full player layout while comments are open
                if ("1283611389725904896".equals(item.getChannelId())) {
                    // Only shows the panel. The player sections keep their full size for this
                    // channel.
                    mRlCommentAll.setVisibility(View.VISIBLE);

                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                    mMyYSNYVideo.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                    mCurPage = 1;
                    getComments(item);

                    mFlShadow1.setVisibility(View.VISIBLE);
                    mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                    mLlComment2.setVisibility(View.INVISIBLE);
                } else {
                    // Collapses the player area the same way as the non-channel branch of
                    // showComment.
                    mMoudle1.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mMoudle2.getLayoutParams();
                    layoutParams.height = UIUtils.dp2px(211f);
                    mMoudle2.setLayoutParams(layoutParams);
                    mMoudle3.setVisibility(View.GONE);
                    mRlCommentAll.setVisibility(View.VISIBLE);
                    GSYVideoType.setShowType(2);
                    mMyYSNYVideo.setPadding(0, 0, 0, 0);
                    mCurPage = 1;
                    getComments(item);

                    mFlShadow1.setVisibility(View.VISIBLE);
                    mFlShadow1.setBackgroundColor(Color.parseColor("#70000000"));
                    mLlComment2.setVisibility(View.INVISIBLE);

                }
            }

            /**
             * Requests page mCurPage for this item using mActivity. There is no try/catch, so an
             * exception thrown inside the callback is not caught here.
             */
            private void getComments(NewsItem newsItem) {
                new CommentGetList().getComment(mActivity, newsItem, String.valueOf(mCurPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultBean) {
                        // Stops the refresh indicator first, so it stops even when the response
                        // body is null.
                        if (mRlvComment != null) mRlvComment.onRefreshComplete();
                        if (resultBean != null) {
                            mTvCommentCounts.setText(String.format("%s", "(" + resultBean.getTotal() + ")"));
                            newsItem.setCommentNumber(resultBean.getTotal());
                            List<CommentsNew.ResultBean.RecordsBean> records = resultBean.getRecords();
                            // Compared before the increment. For example, page 1 of 1 turns
                            // pull-up loading off.
                            mRlvComment.setHasMoreData(mCurPage < resultBean.getPages());
                            if (records != null && records.size() > 0) {
                                // Only the first page clears existing rows; later pages append.
                                if (mCurPage == 1) mAdapter.replaceData(new ArrayList<>());
                                mAdapter.addData(records);
                                // Advances only after a non-empty page, so the next pull-up asks
                                // for the page after the one just shown.
                                mCurPage++;
                            } else {
                                if (mCurPage == 1) mAdapter.replaceData(new ArrayList<>());
                            }
                        }

                    }

                    @Override
                    public void onFail(retrofit2.Call call, Throwable e) {
                        // Stops the indicator and leaves the list, the count and the page counter
                        // unchanged.
                        if (mRlvComment != null) mRlvComment.onRefreshComplete();
                    }

                    @Override
                    public void onFailInResponse(retrofit2.Call call, String t) {

                    }

                });
            }


            /**
             * Shows the shared dialog until either callback runs. The input view itself is passed,
             * so its text and tag are read from there.
             */
            private void submitComment(NewsItem newsItem) {
                mLoadingDialog.show();
                new CommentAction().commentDetail(mActivity, newsItem, mEtInputText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
                    @Override
                    public void onSuccess(String msg) {
                        mLoadingDialog.dismiss();
                        AlertUtils.getsingleton().toast(mActivity.getResources().getString(R.string.commitok));
                        mFlShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(mEtInputText);
                        mEtInputText.setText("");
                        // Sets the comment list to refreshing once the input has been closed.
                        mRlvComment.setRefreshing(true);

                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                        // The input keeps its text after a failed submit.
                        mLoadingDialog.dismiss();
                    }

                });
            }

            /**
             * Lets outside code update the Gz layout without rebinding the row.
             */
            public void setGz(boolean isGz) {
                mGzlayout.setSelected(isGz, false);
            }

            public void setSc(boolean isSc) {
                mIvCollection.setSelected(isSc);
            }

            /**
             * The icon flips only on success. dzStates caches the new state for a non-empty id.
             */
            private void solveDz(NewsItem newsItem) {
                // Without login no request is sent and the login screen opens.
                if (AppHelper.isLogined()) {
                    // Sends the current Dz selection with the item id and fix-on value. The icon
                    // flips in onSuccess based on its selection at that moment.
                    new DzAction().dzWz(mContext, newsItem.getId(), mIvDz.isSelected(), newsItem.getFixOn(), newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                        @Override
                        public void onSuccess(int id) {
                            if (mIvDz.isSelected()) {
                                AlertUtils.getsingleton().toast("取消点赞");
                                mIvDz.setSelected(false);
                                if (Constant.dzStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.dzStates.put(newsItem.getId(), false);
                                }

                            } else {
                                AlertUtils.getsingleton().toast("点赞成功");
                                mIvDz.setSelected(true);
                                if (Constant.dzStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.dzStates.put(newsItem.getId(), true);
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

            /**
             * The icon flips only on success. scStates caches the new state for a non-empty id.
             */
            private void solveSc(NewsItem newsItem) {
                if (AppHelper.isLogined()) {
                    // Sends the current collection selection. onSuccess inverts the icon and
                    // stores the new value in scStates.
                    new SCAction().SCWz(mContext, newsItem, mIvCollection.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
                        @Override
                        public void onSuccess(String msg) {
                            if (mIvCollection.isSelected()) {
                                AlertUtils.getsingleton().toast("取消收藏");
                                mIvCollection.setSelected(false);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.scStates.put(newsItem.getId(), false);
                                }

                            } else {
                                AlertUtils.getsingleton().toast("收藏成功");
                                mIvCollection.setSelected(true);
                                if (Constant.scStates != null && !TextUtils.isEmpty(newsItem.getId())) {
                                    Constant.scStates.put(newsItem.getId(), true);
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
