/*
 * Shows a paged list of comments for one news item inside ElephantFilmDetailActivity, with a
 * bottom bar to write comments, like, collect and share. The host must call getData first: it
 * stores mNewsItem, builds the adapter and, if the "EXTRA_1" argument holds an ArticleDetail with
 * code 0, calls getComments. getComments refreshes the like/collect state and the comment count,
 * then fetches page mCurPage, replacing the list on page 1 and appending on later pages. Scrolling
 * to the end, publishing, the retry button, login events and CommentActiveEvent all lead back into
 * getComments. Like and collect results go to the activity, and so does the comment count.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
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
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ElephantFilmDetailActivity;
import cn.lornelor.cloudnanyang.adapter.LvCommentAdapter;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.CommentGetList;
import cn.lornelor.cloudnanyang.business.CommentGetNum;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.event.CommentActiveEvent;
import cn.lornelor.cloudnanyang.event.CommentAllNumEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * @category 大象号评论页面
 */
public class ElephantFilmCommentDetailFrag extends NewsChildFragBase
{
    /**
     * Cached root view. onCreateView returns the same instance when the fragment's view is created
     * again, so initView and initListener run only once.
     */
    private View mView;
    private ListView mWebListView;
    private View mNetworkcover;
    private EditText mShowEdittext;
    private EditText mEdittext;
    private ImageView mDzImg, mIvNoData;
    private ImageView mScImg;
    private ImageView mShareimg;
    private RelativeLayout mCommentimg;
    private TextView mCommentnumtext;
    private TextView mTvPublish;
    private TextView mTvTextLength;
    private LinearLayout mLinPublish;
    private ElephantFilmDetailActivity mActivity;

    private KeyBoardUtils mKeyBoardUtils;
    /**
     * Next page to request, 1-based. Reloads reset it to 1, and it is only incremented after a
     * page has been applied.
     */
    private int mCurPage = 1;
    private CommentGetList mCommentGetList;
    private LvCommentAdapter mCommentsAdap;
    /**
     * Whether the adapter has been attached to the ListView. The first successful load calls
     * setAdapter; later loads only call notifyDataSetChanged.
     */
    private boolean mIsCread = false;
    private ShareSDKUtils mShareSDKUtils;
    private FooterLoadViewPull mFooterLoadView;

    /**
     * Set in getData from the "EXTRA_1" argument. showShare does nothing while it is null.
     */
    private ArticleDetail.ResultBean mArticleDetail;

    /**
     * Share parameters, refilled in showShare before each share popup.
     */
    private HashMap<String, String> mShareInfoMap = new HashMap<>();

    /**
     * mNewsItem comes from getData and drives likes, comments and the count. mJumpNewsItem comes
     * from the "EXTRA" argument and drives collecting, sharing and the stored comment number.
     */
    private NewsItem mNewsItem, mJumpNewsItem;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // On reuse, the cached view is detached from its previous parent so it can be returned and
        // attached again.
        if (mView != null)
        {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null)
            {
                parent.removeView(mView);
            }
        } else
        {
            mActivity = (ElephantFilmDetailActivity) getActivity();
            EventBus.getDefault().register(this);
            // The arguments must contain "EXTRA" as a NewsItem. Collecting, sharing and the count
            // update dereference it.
            mJumpNewsItem = (NewsItem) getArguments().get("EXTRA");
            mView = inflater.inflate(R.layout.frag_elephant_film_comment_detail,
                                     container, false);
            initView(mView);
            initListener();
        }
        // On first creation the registration above already happened. After onDestroyView has
        // unregistered, this check registers the reused view again.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        return mView;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregisters when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initView(View view)
    {
        mCommentGetList = new CommentGetList();
        mWebListView = (ListView) view.findViewById(R.id.web_listview);
        mNetworkcover = view.findViewById(R.id.networkcover);
        mShowEdittext = (EditText) view.findViewById(R.id.show_edittext);
        mEdittext = (EditText) view.findViewById(R.id.edittext);
        mTvPublish = (TextView) view.findViewById(R.id.tv_publish);
        mTvTextLength = (TextView) view.findViewById(R.id.tv_text_length);
        mLinPublish = (LinearLayout) view.findViewById(R.id.lin_publish);
        mDzImg = (ImageView) view.findViewById(R.id.praiseimg);
        mScImg = (ImageView) view.findViewById(R.id.collectimg);
        mIvNoData = (ImageView) view.findViewById(R.id.iv_no_data);
        mShareimg = (ImageView) view.findViewById(R.id.shareimg);
        mCommentnumtext = (TextView) view.findViewById(R.id.commentnumtext);
        mCommentimg = (RelativeLayout) view.findViewById(R.id.commentimg);
        // The footer is added here, before getComments first calls setAdapter, so it sits below
        // every comment row. It also counts in getCount() for the scroll check.
        mFooterLoadView = new FooterLoadViewPull(getActivity());
        mWebListView.addFooterView(mFooterLoadView);
    }

    private void initListener()
    {
        mShowEdittext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Cancels the activity's pending mClickRunnable and blocks its full-screen button.
                // The runnable is reposted 500 ms later, so repeated taps restart that delay.
                mActivity.mClickHandler.removeCallbacks(mActivity.mClickRunnable);
                mActivity.mIsFullScreenBtnCanClick = false;

                if (mActivity.mIsEditTextBtnCanClick)
                {
                    // mShowEdittext only acts as a trigger. Typing happens in mEdittext inside
                    // mLinPublish, which the keyboard listener shows.
                    KeyBoardUtils.showKeyBoard(mEdittext);
                }
                mActivity.mClickHandler.postDelayed(mActivity.mClickRunnable, 500);
            }
        });

        mDzImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                solveDz();
            }
        });

        mScImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                solveSc();
            }
        });

        mShareimg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showShare();
            }
        });

        mNetworkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The retry button on the error cover reloads from page 1.
                mCurPage = 1;
                getComments();
            }
        });

        mCommentimg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Tapping the comment icon jumps the list back to the first comment.
                mWebListView.setSelection(0);
            }
        });

        mKeyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener()
        {
            @Override
            public void keyBoardShow(int height)
            {
                // Clears the text but not the tag, so a reply target set just before showKeyBoard
                // survives.
                mEdittext.requestFocus();
                mEdittext.setText(null);
                mLinPublish.setVisibility(View.VISIBLE);

                // 设置间距
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLinPublish.getLayoutParams();
                // Lifts the publish bar by the keyboard height reported by KeyBoardUtils so it
                // sits on top of the keyboard.
                layoutParams.bottomMargin = height;
                mLinPublish.setLayoutParams(layoutParams);
            }

            @Override
            public void keyBoardHide(int height)
            {
                // The tag holds the reply target stored by the adapter callbacks. Hiding the
                // keyboard resets the tag, text and hint to a plain comment.
                mEdittext.setTag(null);
                mEdittext.setText(null);
                mEdittext.setHint("评论…");
                mLinPublish.setVisibility(View.GONE);
            }
        }, getActivity());

        mWebListView.setOnScrollListener(new AbsListView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState)
            {
                // Loads the next page only when scrolling stops with the last row in view.
                // getCount() includes the footer, so with 20 comments the count is 21 and the
                // footer row must be visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                {
                    // hasNoData stops loading after the final page. Requiring the footer to be not
                    // VISIBLE keeps a second request from starting while it is shown.
                    if (mWebListView.getLastVisiblePosition() == mWebListView.getCount() - 1 && !mFooterLoadView.hasNoData()
                        && mFooterLoadView.getVisibility() != View.VISIBLE)
                    {
                        mFooterLoadView.setLoading();
                        getComments();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
            {
            }
        });

        mEdittext.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                // Shows the remaining characters out of 100: 7 typed characters show "93".
                int length = mEdittext.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - length));
                // Publishing is enabled only while there is text. The click listener is replaced
                // on each change and removed when the text is empty.
                if (length > 0)
                {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(0xffffffff);
                    mTvPublish.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // A logged-out user gets the keyboard hidden and is sent to login. The
                            // sticky EventLogin handler reloads comments afterwards.
                            if (AppHelper.isLogined())
                            {
                                comment();
                            } else
                            {
                                KeyBoardUtils.hideKeyBoard(mEdittext);
                                AppHelper.jumpLogin(getActivity());
                            }
                        }
                    });
                } else
                {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }
            }
        });
    }

    // 获取数据
    public void getData(NewsItem newsItem)
    {
        // Hides the error cover before trying. It is shown again below if the item or article
        // detail is missing.
        mNetworkcover.setVisibility(View.INVISIBLE);
        mCurPage = 1;
        mNewsItem = newsItem;

        if (mNewsItem != null)
        {
            // The adapter is built once, with the id of the first item passed in; later getData
            // calls reuse it.
            if (mCommentsAdap == null)
            {
                mCommentsAdap = new LvCommentAdapter(getActivity(), mNewsItem.getId(), newsItem);
                mCommentsAdap.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener()
                {
                    @Override
                    public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean)
                    {
                        // Flags the activity before opening PopCommentActivity for the tapped
                        // comment. The extras pass the record, the news item and the video view
                        // height.
                        mActivity.mIsStartMoreComments = true;

                        Intent intent = new Intent(getActivity(), PopCommentActivity.class);
                        intent.putExtra("EXTRA_TYPE", 0)
                              .putExtra("EXTRA", recordsBean)
                              .putExtra("EXTRA_1", mNewsItem)
                              .putExtra("height", mActivity.getmLiveVideoView().getHeight())
                              .putExtra("SHOWStatusBarHeight", false);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.slide_bottom_in, 0);
                    }

                    @Override
                    public void onClickableSpanClick(View v)
                    {
                        // The clickable span's view carries its comment record under the
                        // R.id.statustext tag key.
                        CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) v.getTag(R.id.statustext);

                        // Stores the comment being replied to in the edit text's tag, shows the
                        // nickname in the hint, then opens the keyboard.
                        mEdittext.setTag(recordsBean);
                        mEdittext.setText(null);
                        mEdittext.setHint("回复  " + recordsBean.getNickName());
                        KeyBoardUtils.showKeyBoard(mEdittext);
                    }

                    @Override
                    public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean)
                    {
                        // Same as above for replying to a sub-comment; the tag then holds a
                        // SubCommentBean.
                        mEdittext.setTag(subCommentBean);
                        mEdittext.setText(null);
                        mEdittext.setHint("回复  " + subCommentBean.getNickname());
                        KeyBoardUtils.showKeyBoard(mEdittext);
                    }
                });
            }
            // Only an ArticleDetail with code 0 starts loading. Otherwise, or when newsItem is
            // null, the error cover is shown and nothing is fetched.
            ArticleDetail mArticleDetailBean = (ArticleDetail) getArguments().get("EXTRA_1");

            if (mArticleDetailBean != null && mArticleDetailBean.getCode() == 0)
            {
                mArticleDetail = mArticleDetailBean.getResult();
                mCurPage = 1;
                getComments();
            } else
            {
                mNetworkcover.setVisibility(View.VISIBLE);
            }
        } else
        {
            mNetworkcover.setVisibility(View.VISIBLE);
        }
    }

    // 获取点赞、收藏的状态
    private void getDumpInfo()
    {
        // Two separate state requests. The like button follows mNewsItem and the collect button
        // follows mJumpNewsItem. Each callback sets only its own button, and failures leave the
        // buttons unchanged.
        new BusinessState().getWzState(getActivity(), mNewsItem).setOnStateGetListener(new BusinessState.OnStateGetListener()
        {
            @Override
            public void onSuccess(boolean dzSelected, boolean scSelected, boolean fxSeleced)
            {
                mDzImg.setSelected(dzSelected);
            }

            @Override
            public void onFail(Call call, Exception e, int errorCode)
            {

            }
        });

        new BusinessState().getWzState(getActivity(), mJumpNewsItem).setOnStateGetListener(new BusinessState.OnStateGetListener()
        {
            @Override
            public void onSuccess(boolean dzSelected, boolean scSelected, boolean fxSeleced)
            {
                mScImg.setSelected(scSelected);
            }

            @Override
            public void onFail(Call call, Exception e, int errorCode)
            {

            }
        });
    }

    // 发表评论
    private void comment()
    {
        // Posts the text of mEdittext for mNewsItem. On success the list reloads from page 1 so
        // the new comment and count appear; on failure nothing changes.
        new CommentAction().commentDetail(getActivity(), mNewsItem, mEdittext).setOnCommentChangeListener(new CommentAction.onCommentChangeListener()
        {
            @Override
            public void onSuccess(String result)
            {
                mCurPage = 1;
                getComments();
            }

            @Override
            public void onFail(Call call, Exception e, int errorCode)
            {

            }
        });
    }

    // 获取评论
    private void getComments()
    {
        // Nothing loads until getData has set mNewsItem, which also means the views exist.
        if (mNewsItem == null)
            return;
        // Every load, including later pages, also refreshes the like/collect state and the comment
        // count.
        getDumpInfo();
        mNetworkcover.setVisibility(View.INVISIBLE);
        // This needs mNewsItem, which the check above ensures is set.
        getComNum(mNewsItem.getId());

        // The page number is sent as a string. The callbacks below update the list, footer and
        // cover.
        mCommentGetList.getComment(getActivity(), mNewsItem, String.valueOf(mCurPage)).setOnCommentListGetListener
                (new CommentGetList.OnCommentListGetListener()
        {
            @Override
            public void onSuccess(CommentsNew.ResultBean mCommentsNew)
            {
                // A null result is ignored, leaving the list, page counter and cover as they were.
                if (mCommentsNew != null)
                {
                    try
                    {
                        int mTotalNum = mCommentsNew.getTotal();
                        List<CommentsNew.ResultBean.RecordsBean> cs = mCommentsNew.getRecords();

                        // A total of 0 or less shows the empty-state image and leaves the footer
                        // alone.
                        if (mTotalNum <= 0)
                        {
                            mIvNoData.setVisibility(View.VISIBLE);
                        } else
                        {
                            mIvNoData.setVisibility(View.GONE);
                            // With 3 pages, loading page 3 marks the footer complete. Loading page
                            // 2 calls goneForNextPull so a later scroll can fetch page 3.
                            if (mCommentsNew.getPages() <= mCurPage)
                            {
                                mFooterLoadView.setLoadAllComplete();
                            } else
                            {
                                mFooterLoadView.goneForNextPull();
                            }
                        }

                        // Page 1 replaces the list, so every reload starts fresh; later pages
                        // append.
                        if (mCurPage == 1)
                        {
                            mCommentsAdap.clear();
                        }

                        mCommentsAdap.addAll(cs);

                        if (mIsCread)
                        {
                            mCommentsAdap.notifyDataSetChanged();
                        } else
                        {
                            mWebListView.setAdapter(mCommentsAdap);
                            mIsCread = true;
                        }
                        // Advances only after the page was applied. If an exception is thrown
                        // while applying it, the cover is shown and the same page is requested
                        // again on retry.
                        mCurPage++;
                    } catch (Exception e)
                    {
                        mNetworkcover.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable t)
            {
                // Both failure callbacks show the error cover, whose retry button reloads page 1.
                mNetworkcover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String errorMsg)
            {
                mNetworkcover.setVisibility(View.VISIBLE);
            }
        });
    }

    // 处理Dz按钮的状态
    public void setDzSelected(boolean isdz)
    {
        // Public setter so the like button can be set from outside this fragment.
        mDzImg.setSelected(isdz);
    }

    // 处理Dz
    private void solveDz()
    {
        // Passes the current selection as the state to toggle. The button itself is not changed
        // here.
        new DzAction().dzWz(getActivity(), mNewsItem.getId(), mDzImg.isSelected(), mNewsItem.getFixOn(), mNewsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener()
        {
            @Override
            public void onSuccess(int flag)
            {
                // The button still holds the old state. If it was selected the like was removed,
                // so the toast says so and the activity gets false; otherwise it gets true.
                if (mDzImg.isSelected())
                {
                    AlertUtils.getsingleton().toast("取消点赞");
                    mActivity.setDzSelected(false);
                } else
                {
                    AlertUtils.getsingleton().toast("点赞成功");
                    mActivity.setDzSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int errorCode)
            {

            }
        });
    }

    // 设置Sc按钮的状态
    public void setScSelected(boolean isdz)
    {
        // Public setter so the collect button can be set from outside this fragment.
        mScImg.setSelected(isdz);
    }

    // 处理收藏
    private void solveSc()
    {
        // Collecting uses mJumpNewsItem, unlike liking. The result follows the same pattern: the
        // old button state picks the toast, and the new state goes to mActivity.setScSelected.
        new SCAction().SCWz(getActivity(), mJumpNewsItem, mScImg.isSelected())
                .setOnSCChangeListener(new SCAction.onSCChangeListener()
        {
            @Override
            public void onSuccess(String scInfo)
            {
                if (mScImg.isSelected())
                {
                    AlertUtils.getsingleton().toast("取消收藏");
                    mActivity.setScSelected(false);
                } else
                {
                    AlertUtils.getsingleton().toast("收藏成功");
                    mActivity.setScSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int errorCode)
            {

            }
        });
    }

    // 分享
    private void showShare()
    {
        // Sharing needs the article id and visit URL stored by getData.
        if (mArticleDetail == null)
            return;
        
        // ShareSDKUtils is created once and given mShareInfoMap; the entries below are written
        // before each showPop.
        if(mShareSDKUtils == null)
        {
            mShareSDKUtils = new ShareSDKUtils(getActivity());
            mShareSDKUtils.setHashMap(mShareInfoMap);
        }
        
        mShareInfoMap.put("share_id", mArticleDetail.getArticleId());
        mShareInfoMap.put("share_url", mArticleDetail.getVisitUrl());
        mShareInfoMap.put("share_title", mJumpNewsItem.getTitle());
        // The share text falls back from the summary to the origin and then to the fixed text
        // "南阳新闻".
        if (!TextUtils.isEmpty(mJumpNewsItem.getSummary()))
        {
            mShareInfoMap.put("share_context", mJumpNewsItem.getSummary());
        } else if (!TextUtils.isEmpty(mJumpNewsItem.getOrigin()))
        {
            mShareInfoMap.put("share_context", mJumpNewsItem.getOrigin());
        } else
        {
            mShareInfoMap.put("share_context", "南阳新闻");
        }
        mShareInfoMap.put("share_imageurl", mJumpNewsItem.getDefaultCoverImg());
        mShareSDKUtils.showPop();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Closes an open keyboard before the view goes away.
        if (mKeyBoardUtils.isKeyboradShowing())
        {
            KeyBoardUtils.hideKeyBoard(mEdittext);
        }
        
        // Unregisters with the view. onCreateView registers again when the cached view is reused.
        EventBus.getDefault().unregister(this);
    }

    // 获取评论数量
    private void getComNum(final String articleId)
    {
        new CommentGetNum().getComment(getActivity(), articleId).setOnCommentGetNumListener(new CommentGetNum.OnCommentGetNumListener()
        {
            @Override
            public void onSuccess(int cNum)
            {
                // The count and article id are wrapped in a CommentAllNumEvent, and the view is
                // updated only if its id passes MyStringUtils.isString.
                CommentAllNumEvent event = new CommentAllNumEvent(cNum, articleId);
                if (MyStringUtils.isString(event.articleId))
                {
                    // 150 shows "99+", 42 shows "42", and 0 or less hides the badge.
                    if (event.num > 99)
                    {
                        mCommentnumtext.setVisibility(View.VISIBLE);
                        mCommentnumtext.setText("99+");
                    } else if (event.num > 0)
                    {
                        mCommentnumtext.setVisibility(View.VISIBLE);
                        mCommentnumtext.setText(String.valueOf(event.num));
                    } else
                    {
                        mCommentnumtext.setVisibility(View.GONE);
                    }

                    // The exact count, not the capped text, goes to the activity and to
                    // mJumpNewsItem.
                    mActivity.setCommentNums(event.num);
                    mJumpNewsItem.setCommentNumber(event.num);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int errorCode)
            {

            }
        });
    }

    public void hideKeyboard()
    {
        // May be called before the view is inflated, when mEdittext is still null.
        if (mEdittext != null)
        {
            KeyBoardUtils.hideKeyBoard(mEdittext);
        }
    }

    /**
     * Sticky, so the last login event is delivered again on each registration. Before getData,
     * getComments returns at its mNewsItem check.
     */
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void syncLoginState(EventLogin event)
    {
        if ("yes".equals(event.getIsLogind()))
        {
            mCurPage = 1;
            getComments();
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event)
    {
        switch (event.active)
        {
            // Active codes 1, 3 and 11 reload the whole list from page 1.
            case 1:
            case 3:
            case 11:
                mCurPage = 1;
                getComments();
                break;
            case 2:
                // Case 2 carries a reply. Its base comment id names the top-level comment, and its
                // comment id names the sub-comment whose like flag and count are copied over.
                CommentsNew.ResultBean.RecordsBean subMoreCR = event.getRecordsBean();
                if (subMoreCR == null)
                    return;

                for (int m = 0; m < mCommentsAdap.getData().size(); m++)
                {
                    CommentsNew.ResultBean.RecordsBean currentCR = mCommentsAdap.getData().get(m);
                    if (subMoreCR.getBaseCommentId().equals(currentCR.getCommentId()))
                    {
                        if (currentCR.getSubComment() != null
                            && currentCR.getSubComment().size() > 0)
                        {
                            for (int i = 0; i < mCommentsAdap.getData().get(m).getSubComment().size(); i++)
                            {
                                CommentsNew.ResultBean.RecordsBean.SubCommentBean mCommentReplayBean = mCommentsAdap.getData().get(m)
                                        .getSubComment().get(i);
                                if (subMoreCR.getCommentId().equals(mCommentReplayBean.getCommentId()))
                                {
                                    mCommentReplayBean.setLikesFlag(subMoreCR.isLikesFlag());// 点赞
                                    mCommentReplayBean.setLikeNum(subMoreCR.getLikesNum());// 点赞数量 等于当前的

                                    mCommentsAdap.notifyDataSetChanged();
                                    // Stops at the first matching sub-comment. If nothing matches,
                                    // the list is left untouched.
                                    return;
                                }
                            }
                        }
                    }
                }
                break;
            case 21:
                // Case 21 carries a top-level comment. The first row with the same comment id
                // takes its like flag and count, and the list is refreshed.
                CommentsNew.ResultBean.RecordsBean currentCR = event.getRecordsBean();
                if (currentCR == null)
                    return;

                for (int j = 0; j < mCommentsAdap.getData().size(); j++)
                {
                    if (currentCR.getCommentId()
                                 .equals(mCommentsAdap.getData().get(j).getCommentId()))
                    {
                        mCommentsAdap.getData().get(j).setLikesFlag(currentCR.isLikesFlag());
                        mCommentsAdap.getData().get(j).setLikesNum(currentCR.getLikesNum());

                        mCommentsAdap.notifyDataSetChanged();
                        return;
                    }
                }
                break;
        }
    }
}
