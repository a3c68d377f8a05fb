/*
 * Shows and manages the comment tab of a film-and-television detail screen: the paged comment
 * list, the comment input bar, and the like, favourite and share icons. Its host activity calls
 * getData with the news item and article detail, which loads page one of comments and a channel
 * record; once both the article and channel are in hand, hideNoti hides the features they disable.
 * Scrolling to the bottom fetches the next page, and mCurPage is shared state that every reload
 * resets to 1. EventBus events from other screens (login, comment likes, new comments) update the
 * list in place or reload it.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LvCommentAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.CommentGetNum;
import cn.lornelor.cloudnanyang.business.NewsAllNum;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_news.FilmAndTelevisionActivity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;

import com.airbnb.lottie.LottieAnimationView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 影视详情页的评论页面
 */
public class FilmCommentDetailFrag extends NewsChildFragBase {

    /**
     * Has visibility GONE when comments are disabled for the article or its channel.
     */
    private ListView mWebListView;
    private ArticleDetail.ResultBean mArticleDetail;
    /**
     * Next page to request, starting at 1; getComments advances it only after a page arrives, so a
     * failed request retries the same page.
     */
    private int mCurPage = 1;
    private LvCommentAdapter mCommentsAdap;
    /**
     * Set once the adapter has been attached to mWebListView; later pages only notify the adapter.
     */
    private boolean mIsCread = false;
    private NewsItem mNewsItem;
    private ImageView mIvNoData;//暂无评论

    // Share 相关
    private HashMap<String, String> mShareInfoMap = new HashMap<>();
    /**
     * Read-only looking input at the bottom of the screen; tapping it opens the keyboard on
     * mEdittext, the real input inside mLinPublish.
     */
    private EditText mShowEdittext;
    /**
     * Its tag holds the comment or sub-comment being replied to, or null for a top-level comment;
     * keyboardHide clears it.
     */
    private EditText mEdittext;

    private TextView mTvPublish;
    private TextView mTvTextLength;
    private LottieAnimationView mDzImg;
    private ImageView mScImg,
            mShareimg;
    private RelativeLayout rl_dz;
    private LinearLayout mLinPublish, ll_plk;
    private KeyBoardUtils mKeyBoardUtils;
    private CommentGetList mCommentGetList;
    private FooterLoadViewPull mFooterLoadView;
    private TextView mCommentnumtext, tv_praisenum;//评论数量、点赞数
    private RelativeLayout mCommentimg;//评论
    ChannelsBean channelsBean;
    private ShareSDKUtils mShareSDKUtils;

    private FilmAndTelevisionActivity mActivity;
    private View mView;
    private View mNetworkcover;

    /**
     * The inflated view is kept in mView and reused, so a repeated call only detaches it from its
     * old parent instead of inflating again. Because onDestroyView unregisters from EventBus,
     * registration is checked again on every call, and the ban state is refreshed each time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached view must be removed before the container
        // adds it again.
        if (mView != null) {
            ViewGroup p = (ViewGroup) mView.getParent();
            if (p != null) {
                p.removeView(mView);

            }
        } else {
            // The cast fails unless the fragment is hosted by FilmAndTelevisionActivity, whose
            // flags and methods the listeners below use.
            mActivity = (FilmAndTelevisionActivity) getActivity();
            EventBus.getDefault().register(this);
            mView = inflater.inflate(R.layout.frag_elephant_film_comment_detail, container, false);
            initView(mView);
            initListener();
        }


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        getBanDays();
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView has normally unregistered already; this covers the view never having been
        // destroyed first.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only finds views and prepares helpers; the adapter is attached later, on the first
     * successful comment load in getComments.
     */
    private void initView(View view) {
        mCommentGetList = new CommentGetList();
        mWebListView = (ListView) view.findViewById(R.id.web_listview);
        mNetworkcover = view.findViewById(R.id.networkcover);
        mShowEdittext = (EditText) view.findViewById(R.id.show_edittext);
        mEdittext = (EditText) view.findViewById(R.id.edittext);
        mTvPublish = (TextView) view.findViewById(R.id.tv_publish);
        mTvTextLength = (TextView) view.findViewById(R.id.tv_text_length);
        mLinPublish = (LinearLayout) view.findViewById(R.id.lin_publish);
        mDzImg = (LottieAnimationView) view.findViewById(R.id.praiseimg);
        rl_dz = view.findViewById(R.id.rl_dz);
        mScImg = (ImageView) view.findViewById(R.id.collectimg);
        ll_plk = (LinearLayout) view.findViewById(R.id.ll_plk);
        mIvNoData = (ImageView) view.findViewById(R.id.iv_no_data);
        mShareimg = (ImageView) view.findViewById(R.id.shareimg);
        mCommentnumtext = (TextView) view.findViewById(R.id.commentnumtext);
        mCommentimg = (RelativeLayout) view.findViewById(R.id.commentimg);
        // 点赞数
        tv_praisenum = view.findViewById(R.id.praisenum);

        // The footer shows loading and end-of-list states; it is added before any setAdapter call,
        // which older ListView versions require.
        mFooterLoadView = new FooterLoadViewPull(getActivity());
        mWebListView.addFooterView(mFooterLoadView);

    }

    /**
     * Wires all click, keyboard, scroll and text listeners once, when the view is first inflated.
     */
    private void initListener() {
        mShowEdittext.setOnClickListener(new View.OnClickListener() {

            // Cancels any pending mClickRunnable, blocks the activity's full-screen button, and
            // posts the runnable again 500 ms later; this click therefore debounces against the
            // video player's controls.
            @Override
            public void onClick(View v) {
                mActivity.mClickHandler.removeCallbacks(mActivity.mClickRunnable);
                mActivity.mIsFullScreenBtnCanClick = false;
                if (mActivity.mIsEditTextBtnCanClick) {
                    KeyBoardUtils.showKeyBoard(mEdittext);
                }
                mActivity.mClickHandler.postDelayed(mActivity.mClickRunnable, 500);
            }
        });

        mDzImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.solveDz();
            }
        });
        mScImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.solveSc();
            }
        });

        mShareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.showShare();
            }
        });

        mNetworkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing to reload until getData has supplied an item.
                if (mNewsItem == null) {
                    return;
                }
                mCurPage = 1;
                getComments();
            }
        });

        mCommentimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls the list back to its first comment.
                mWebListView.setSelection(0);
            }
        });

        // 监听弹出与缩出
        mKeyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            // Focuses and clears the real input, then lifts the publish bar by the keyboard height
            // so it sits just above the keyboard.
            @Override
            public void keyBoardShow(int height) {
                mEdittext.requestFocus();
                mEdittext.setText(null);

                mLinPublish.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLinPublish.getLayoutParams();
                layoutParams.bottomMargin = height;
                mLinPublish.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height) {
                // Clearing the tag drops any pending reply target, so the next comment is
                // top-level unless a reply is chosen again.
                mEdittext.setTag(null);
                mEdittext.setText(null);

                // Restores the hint that onClickableSpanClick or onReplyClick changed to "回复 …",
                // or keeps the ban hint while MyApp.myApp.msgBanBean reports a ban.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    mShowEdittext.setCompoundDrawables(null, null, null, null);
                    mShowEdittext.setHint("禁言中");

                    mEdittext.setCompoundDrawables(null, null, null, null);
                    mEdittext.setHint("禁言中");
                } else {
                    mShowEdittext.setHint(getResources().getString(R.string.commentdefaulthint));
                    mEdittext.setHint(getResources().getString(R.string.commentdefaulthint));
                }

                mLinPublish.setVisibility(View.GONE);
            }
        }, getActivity());

        // 滚动到底部add更多
        mWebListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Triggers only when scrolling stops with the last row visible; getCount includes
                // the footer, so with 20 comments and a footer the last position is 20.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && mWebListView.getLastVisiblePosition() == (mWebListView.getCount() - 1)) {

                    // A visible footer means a load is already running, and hasNoData means every
                    // page is loaded; either case skips the request, which prevents duplicate or
                    // useless page fetches.
                    if (!mFooterLoadView.hasNoData()
                            && mFooterLoadView.getVisibility() != View.VISIBLE) {
                        mFooterLoadView.setLoading();
                        getComments();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
            }
        });

        mEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            // Shows the characters left out of 100, so 30 typed characters display 70, and enables
            // the publish button only while the field is non-empty.
            @Override
            public void afterTextChanged(Editable s) {
                int length = mEdittext.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                if (length > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(Color.WHITE);
                    // A fresh listener is set on each text change; when the user is not logged in,
                    // the keyboard is hidden before opening the login screen.
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (AppHelper.isLogined()) {
                                comment();
                            } else {
                                KeyBoardUtils.hideKeyBoard(mEdittext);
                                AppHelper.jumpLogin(getActivity());
                            }

                        }
                    });
                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    // With empty text the button has no listener, so empty comments cannot be
                    // sent.
                    mTvPublish.setOnClickListener(null);
                }

            }
        });
    }

    /**
     * Set when the article detail has been handled and when the channel record has arrived;
     * hideNoti runs its checks only when both are true, whichever response comes last.
     */
    private boolean isReturnAr = false;
    private boolean isreturnCh = false;

    /**
     * Entry point from the host activity for a new item. It resets paging and both ready flags,
     * builds the adapter on the first call that has an item, loads comments if the article detail
     * succeeded, and requests the item's channel so hideNoti can apply article and channel bans. A
     * null item only shows the network cover.
     */
    public void getData(NewsItem bean, ArticleDetail artBean) {
        mNetworkcover.setVisibility(View.INVISIBLE);

        mCurPage = 1;
        isReturnAr = false;
        isreturnCh = false;
        mNewsItem = bean;
        if (mNewsItem != null) {
            // The adapter and its listeners are built once, with the id and item passed on that
            // first call, and are kept for later calls.
            if (mCommentsAdap == null) {
                mCommentsAdap = new LvCommentAdapter(getActivity(), mNewsItem.getId(), mNewsItem);

                mCommentsAdap.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener() {

                    // Marks a comment click on the activity and opens PopCommentActivity for the
                    // tapped comment unless mIsClickFw is set; mIsClickCom is cleared 500 ms later
                    // by mClickComRunnable.
                    @Override
                    public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean resultBean) {

                        mActivity.mIsClickCom = true;

                        if (!mActivity.mIsClickFw) {
                            mActivity.mIsComStarting = true;

                            // A new NewsItem carrying only the fields copied below is passed as
                            // the extra, not the full mNewsItem.
                            NewsItem newsItem = new NewsItem();
                            newsItem.setId(mNewsItem.getId());
                            newsItem.setTitle(mNewsItem.getTitle());
                            newsItem.setChannelId(mNewsItem.getChannelId());
                            newsItem.setVisitUrl(mNewsItem.getVisitUrl());
                            newsItem.setCommentAuditFlag(mNewsItem.getCommentAuditFlag());
                            newsItem.setSummary(mNewsItem.getSummary());
                            newsItem.setOrigin(mNewsItem.getOrigin());
                            newsItem.setCoverImagesList(mNewsItem.getCoverImagesList());
                            newsItem.setArticleAttachmentsList(mNewsItem.getArticleAttachmentsList());

                            Intent intent = new Intent(getActivity(), PopCommentActivity.class)
                                    .putExtra("EXTRA_TYPE", 0)
                                    .putExtra("EXTRA", resultBean)
                                    .putExtra("EXTRA_1", newsItem)
                                    .putExtra("height", mActivity.getmLiveVideoView().getHeight())
                                    .putExtra("SHOWStatusBarHeight", false);
                            startActivity(intent);
                            getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
                        }

                        mClickComHandler.removeCallbacks(mClickComRunnable);
                        mClickComHandler.postDelayed(mClickComRunnable, 500);
                    }

                    // The tapped view carries its comment under the R.id.statustext tag; storing
                    // it on mEdittext makes the next send a reply to that comment.
                    @Override
                    public void onClickableSpanClick(View v) {
                        CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) v.getTag(R.id.statustext);
                        mEdittext.setTag(recordsBean);
                        mEdittext.setText(null);
                        mEdittext.setHint("回复  " + recordsBean.getNickName());
                        KeyBoardUtils.showKeyBoard(mEdittext);
                    }

                    @Override
                    public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean bean) {
                        mEdittext.setTag(bean);
                        mEdittext.setText(null);
                        mEdittext.setHint("回复  " + bean.getNickname());
                        KeyBoardUtils.showKeyBoard(mEdittext);
                    }
                });
            }

            // Code 0 is taken as success; any other code or a null detail shows the network cover
            // instead of loading comments.
            if (artBean != null && artBean.getCode() == 0) {
                mArticleDetail = artBean.getResult();
                mCurPage = 1;
                getComments();
            } else {
                mNetworkcover.setVisibility(View.VISIBLE);
            }

            // Marked ready whether or not the detail succeeded, so hideNoti waits only on the
            // channel response.
            isReturnAr = true;
            hideNoti();

            SAASNetworkService cmsAPI = SAASRetrofitFactory.createCmsApi();
            // The channel is requested only when the item has a channel id; without one,
            // isreturnCh stays false and hideNoti never applies the ban rules.
            if (!TextUtils.isEmpty(mNewsItem.getChannelId())) {
                // Exceptions while reading the result are swallowed, leaving isreturnCh false.
                cmsAPI.getChannelBeanById(mNewsItem.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(getActivity(), true) {

                    @Override
                    public void onSuccess(BaseEntity<ChannelsBean> entity) {
                        super.onSuccess(entity);
                        try {
                            channelsBean = entity.getResult();
                            isreturnCh = true;
                            hideNoti();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        } else {
            mNetworkcover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the text in mEdittext, including any reply target in its tag, through CommentAction;
     * on success the list reloads from page 1 so the new comment appears. Failures are ignored
     * here.
     */
    private void comment() {
        CommentAction commentAction = new CommentAction();
        commentAction.commentDetail(getActivity(), mNewsItem, mEdittext).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String s) {
                mCurPage = 1;
                getComments();
            }

            @Override
            public void onFail(Call call, Exception e, int responseCode) {

            }
        });
    }


    /**
     * Loads page mCurPage of comments and refreshes the comment count alongside. Page 1 replaces
     * the adapter's data, while later pages append; any failure, or an exception while applying
     * the result, shows the network cover. A null result changes nothing and leaves mCurPage as it
     * was.
     */
    private void getComments() {
        mNetworkcover.setVisibility(View.INVISIBLE);

        // Requires mNewsItem to be set; the count request runs in parallel with the page request.
        getComNum(mNewsItem.getId());

        mCommentGetList
                .getComment(getActivity(), mNewsItem, String.valueOf(mCurPage))
                .setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
                    @Override
                    public void onSuccess(CommentsNew.ResultBean resultBean) {
                        if (resultBean != null) {
                            try {
                                int commentNum = resultBean.getTotal();
                                final List<CommentsNew.ResultBean.RecordsBean> lvDatas = resultBean.getRecords();

                                if (commentNum <= 0) {
                                    mIvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    mIvNoData.setVisibility(View.GONE);

                                    // Decides the footer state: with 3 pages and mCurPage 3 the
                                    // footer shows all loaded and stops further pulls; with
                                    // mCurPage 2 it hides so the next scroll to the bottom can
                                    // fetch page 3.
                                    if (resultBean.getPages() <= mCurPage) {
                                        mFooterLoadView.setLoadAllComplete();
                                    } else {
                                        mFooterLoadView.goneForNextPull();
                                    }

                                }
                                // A reload from page 1 clears old comments first, so pull-to-end
                                // appends and refreshes replace.
                                if (mCurPage == 1) {
                                    mCommentsAdap.clear();
                                }
                                mCommentsAdap.addAll(lvDatas);

                                if (mIsCread) {//已初始化
                                    mCommentsAdap.notifyDataSetChanged();
                                } else {
                                    // The first successful load attaches the adapter; doing it
                                    // here, after the footer was added in initView, keeps the
                                    // footer below the comments.
                                    mWebListView.setAdapter(mCommentsAdap);
                                    mIsCread = true;
                                }

                                // Advancing after success makes the next scroll request the
                                // following page, for example 1 to 2 after the first page.
                                mCurPage++;
                            } catch (Exception e) {
                                mNetworkcover.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(retrofit2.Call call, Throwable e) {
                        mNetworkcover.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailInResponse(retrofit2.Call call, String response) {
                        mNetworkcover.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * 设置点赞状态
     */
    public void setDzSelected(boolean b) {
        // The toggle is chosen from the icon's current selected state: a selected icon plays the
        // cancel animation and deselects, an unselected one plays the like animation and selects.
        if (mDzImg.isSelected()) {
            mDzImg.setAnimation("praise_cancel.json");
            mDzImg.playAnimation();
            mDzImg.setSelected(false);

            // 点赞数减一
            setPraiseNum(-1);
        } else {
            mDzImg.setAnimation("praise_already.json");
            mDzImg.playAnimation();
            mDzImg.setSelected(true);

            // 点赞数加一
            setPraiseNum(1);
        }
    }

    /**
     * 设置文章点赞数
     *
     * @param flag 为0时从接口获取点赞数，否则显示当前点赞数
     */
    public void setPraiseNum(int flag) {

        if (channelsBean != null && channelsBean.getSupportShowFlag() == 1) {// 展示点赞点赞状态
            tv_praisenum.setVisibility(View.VISIBLE);
            if (flag != 0) {
                if (mActivity.getNewsItem().getPraiseNumber() == 0) {
                    tv_praisenum.setVisibility(View.GONE);
                } else {
                    tv_praisenum.setVisibility(View.VISIBLE);
                    // 显示当前点赞数
                    tv_praisenum.setText(MyStringUtils.formatNum(mActivity.getNewsItem().getPraiseNumber()));
                }
            } else {
                // 初始化点赞状态
                NewsAllNum newsAllNum = new NewsAllNum();
                newsAllNum.getAllState(mActivity, mActivity.getNewsItem())
                        .setOnStateGetListener(new NewsAllNum.OnStateGetListener() {
                            @Override
                            public void onSuccess(JSONObject response) {
                                try {
                                    Log.d("getAllState", response.toString());
                                    // For example a likesCount of 12 is saved on the activity's
                                    // item and shown as formatted by MyStringUtils.formatNum,
                                    // while 0 hides the label and keeps the stored value
                                    // unchanged.
                                    if (response.getInt("likesCount") == 0) {
                                        tv_praisenum.setVisibility(View.GONE);
                                    } else {
                                        tv_praisenum.setVisibility(View.VISIBLE);
                                        mActivity.getNewsItem().setPraiseNumber(response.getInt("likesCount"));
                                        tv_praisenum.setText(MyStringUtils.formatNum(response.getInt("likesCount")));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFail(Call call, Exception e, int responseCode) {

                            }
                        });
            }

        } else {
            tv_praisenum.setVisibility(View.GONE);
        }
    }


    /**
     * 设置收藏状态
     */
    public void setScSelected(boolean b) {
        mScImg.setSelected(b);
    }


    /**
     * Closes the keyboard if the listener reports it open, cancels the pending comment-click
     * reset, and unregisters from EventBus; onCreateView registers again when the cached view is
     * reused.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mKeyBoardUtils.isKeyboradShowing()) {
            KeyBoardUtils.hideKeyBoard(mEdittext);
        }

        mClickComHandler.removeCallbacks(mClickComRunnable);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fetches the article's total comment count, shows it on the comment icon and passes it to the
     * activity's comment tab. The value is also written to mNewsItem. Failures leave the badge as
     * it was.
     */
    private void getComNum(final String articleId) {
        new CommentGetNum().getComment(getActivity(), articleId)
                .setOnCommentGetNumListener(new CommentGetNum.OnCommentGetNumListener() {
                    @Override
                    public void onSuccess(int comNum) {
                        CommentAllNumEvent commentAllNumEvent = new CommentAllNumEvent(comNum, articleId);
                        // The badge updates only when MyStringUtils.isString accepts the article
                        // id.
                        if (MyStringUtils.isString(commentAllNumEvent.articleId)) {
                            // Caps the badge text: 150 shows "99+", 42 shows "42", and 0 hides the
                            // badge.
                            if (commentAllNumEvent.num > 99) {
                                mCommentnumtext.setVisibility(View.VISIBLE);
                                mCommentnumtext.setText("99+");
                            } else if (commentAllNumEvent.num > 0) {
                                mCommentnumtext.setVisibility(View.VISIBLE);
                                mCommentnumtext.setText(String.valueOf(commentAllNumEvent.num));
                            } else {
                                mCommentnumtext.setVisibility(View.GONE);
                            }
                            mNewsItem.setCommentNumber(commentAllNumEvent.num);

                            mActivity.updateCommentTab(comNum);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int responseCode) {

                    }
                });
    }

    /**
     * Together with mClickComRunnable, clears the activity's mIsClickCom 500 ms after the last
     * comment click; repeated clicks restart the delay because the callback is removed before each
     * post.
     */
    private Handler mClickComHandler = new Handler();
    private Runnable mClickComRunnable = new Runnable() {
        @Override
        public void run() {
            mActivity.mIsClickCom = false;
        }
    };

    /**
     * Callable by the activity at any time; the null check covers calls before the view has been
     * inflated.
     */
    public void hideKeyboard() {
        if (mEdittext != null) {
            KeyBoardUtils.hideKeyBoard(mEdittext);
        }
    }


    //登录成功刷新评论
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin event) {
        String isLogind = event.getIsLogind();
        if ("yes".equals(isLogind)) {
            //请求后台评论，刷新该ui
            mCurPage = 1;
            getComments();
        }
    }

    /**
     * Applies comment actions from other screens. Code 21 updates a top-level comment's like
     * state, 2 updates a sub-comment's, and 1, 3 and 11 reload from page 1; other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {
        switch (event.active) {
            case 21:
                //评论点赞/取消点赞
                CommentsNew.ResultBean.RecordsBean recordsBean2 = event.getRecordsBean();
                if (recordsBean2 == null)
                    return;
                // Matches by comment id, copies the like flag and count, and stops at the first
                // match; a comment not on the loaded pages leaves the list unchanged.
                for (int i = 0; i < mCommentsAdap.getData().size(); i++) {
                    if (recordsBean2.getCommentId().equals(mCommentsAdap.getData().get(i).getCommentId())) {
                        mCommentsAdap.getData().get(i).setLikesFlag(recordsBean2.isLikesFlag());
                        mCommentsAdap.getData().get(i).setLikesNum(recordsBean2.getLikesNum());
                        mCommentsAdap.notifyDataSetChanged();
                        return;
                    }
                }
                break;
            case 1:
                //提交评论
                mCurPage = 1;
                getComments();
                break;
            case 3:
                //刷新评论
                mCurPage = 1;
                getComments();
                break;
            case 2:
                //子评论点赞取消点赞
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null)
                    return;
                // For a sub-comment the parent is found by its base comment id, then the child by
                // its own id within that parent's sub-comment list.
                for (int i = 0; i < mCommentsAdap.getData().size(); i++) {
                    if (recordsBean.getBaseCommentId().equals(mCommentsAdap.getData().get(i).getCommentId())) {
                        if (mCommentsAdap.getData().get(i).getSubComment() != null && mCommentsAdap.getData().get(i).getSubComment().size() > 0) {
                            for (int j = 0; j < mCommentsAdap.getData().get(i).getSubComment().size(); j++) {
                                if (recordsBean.getCommentId().equals(mCommentsAdap.getData().get(i).getSubComment().get(j).getCommentId())) {
                                    mCommentsAdap.getData().get(i).getSubComment().get(j).setLikesFlag(recordsBean.isLikesFlag());
                                    mCommentsAdap.getData().get(i).getSubComment().get(j).setLikeNum(recordsBean.getLikesNum());
                                    mCommentsAdap.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            case 11:
                //刷新评论
                mCurPage = 1;
                getComments();
                break;
        }
    }

   /**
     * view重复利用之后，隐藏文章没有开启的功能
     */
    private void hideNoti() {
        // Waits until both the article detail and the channel record have been handled; getData
        // and the channel callback each call this, so whichever completes last applies the rules.
        if (isreturnCh && isReturnAr) {
            mArticleDetail.setHuDongFlag(mArticleDetail.getHuDongFlag());
            channelsBean.setHuDongFlag(channelsBean.getHuDongFlag());
            // Each action is hidden when banned and shown again otherwise, so a cached view
            // follows the current item.
            if (mArticleDetail.isBanShare()) {//文章是否开启分享功能控制
                mShareimg.setVisibility(View.GONE);
            } else {
                if (channelsBean.isBanShare()) {
                    mShareimg.setVisibility(View.GONE);
                } else {
                    mShareimg.setVisibility(View.VISIBLE);
                }
            }

            // Disabling comments hides the list, the comment icon and the input area ll_plk
            // together.
            if (mArticleDetail.isBanPlq()) {//文章是否开启评论评论加评论输入框控制
                mWebListView.setVisibility(View.GONE);
                mCommentimg.setVisibility(View.GONE);
                ll_plk.setVisibility(View.GONE);
            } else {
                if (channelsBean.isBanPlq()) {
                    mWebListView.setVisibility(View.GONE);
                    mCommentimg.setVisibility(View.GONE);
                    ll_plk.setVisibility(View.GONE);
                } else {
                    mWebListView.setVisibility(View.VISIBLE);
                    mCommentimg.setVisibility(View.VISIBLE);
                    ll_plk.setVisibility(View.VISIBLE);
                }
            }

            if (mArticleDetail.isBanSc()) { //文章是否开启收藏控制
                mScImg.setVisibility(View.GONE);
            } else {
                if (channelsBean.isBanSc()) {
                    mScImg.setVisibility(View.GONE);
                } else {
                    mScImg.setVisibility(View.VISIBLE);
                }
            }

            // The like feature hides both the container rl_dz and the animation view.
            if (mArticleDetail.isBanDz()) {//文章是否开启点赞控制
                rl_dz.setVisibility(View.GONE);
                mDzImg.setVisibility(View.GONE);
            } else {
                if (channelsBean.isBanDz()) {
                    rl_dz.setVisibility(View.GONE);
                    mDzImg.setVisibility(View.GONE);
                } else {
                    rl_dz.setVisibility(View.VISIBLE);
                    mDzImg.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Does nothing when logged out. For a logged-in user it fetches the posting ban state into
     * MyApp.myApp.msgBanBean, which keyboardHide also reads, and when banned turns the bottom
     * input into a non-editable field.
     */
    private void getBanDays() {
        if (!AppHelper.isLogined()) {
            return;
        }
        SAASNetworkService mSaasNetworkService = SAASRetrofitFactory.createCmsApi();
        mSaasNetworkService.getBanDays().enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<MsgBanBean> entity) {
                super.onSuccess(entity);
                MyApp.myApp.msgBanBean = entity.getResult();

                if (MyApp.myApp.msgBanBean.isBanStatus()) {
                    mShowEdittext.setCompoundDrawables(null, null, null, null);
                    mShowEdittext.setHint("禁言中");

                    // Removing the key listener stops text entry, and the touch listener returns
                    // true so it consumes every touch; the click listener that opens the keyboard
                    // then never fires, and a toast with the ban days appears instead.
                    mShowEdittext.setKeyListener(null);
                    mShowEdittext.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            showToast(MyApp.myApp.msgBanBean.getBanDays());
                            return true;
                        }
                    });

                }
            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
