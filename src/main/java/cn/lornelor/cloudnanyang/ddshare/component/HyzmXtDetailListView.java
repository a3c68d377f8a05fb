/*
 * Shows an article page as a native uni-app component: a video player sized to 16:9 on top, an
 * article header, a paged comment list, and a bar for liking, collecting, sharing and writing
 * comments. The constructor reads the article id. initComponentHostView inflates the layout,
 * configures the player and listeners, then getArticleDetails fetches the article. A reply with
 * code 0 builds mNewsItem, starts playback, loads the like and collect state and fills the header,
 * and comment page 1 is then requested. Further pages load when the list rests on its last row,
 * and mCurPage is shared by the paging and reload paths. A broadcast receiver feeds login,
 * comment-change and configuration events back in, and the host's start, pause, resume, back and
 * destroy callbacks drive statistics and the player's pause, resume and release.
 */
package cn.lornelor.cloudnanyang.ddshare.component;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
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
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.PopCommentActivity;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.FooterLoadViewPull;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import io.dcloud.feature.uniapp.ui.component.UniComponentProp;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class HyzmXtDetailListView extends UniComponent<View> {
    private Activity mActivity;
    /**
     * Raw result of the article request. showShare returns early while it is null, so sharing does
     * nothing until the first successful load.
     */
    private ArticleDetail.ResultBean mArticleDetail;
    /**
     * Set once in the constructor and reused by the retry button and by notifyEventLogin to reload
     * the same article.
     */
    private String mArticleId;
    private CommentGetList mCommentGetList;
    private RelativeLayout mCommentimg;
    private TextView mCommentnumtext;
    private LvCommentAdapter mCommentsAdap;
    /**
     * Filled from the article body on each successful load, and set back to null when the comment
     * adapter is first attached to the list.
     */
    private String mContentBody;
    /**
     * Playback position and duration captured in onPlayerPause. onPlayerResume seeks to the saved
     * position only when both values are above zero.
     */
    private int mCurPlayDuration;
    private int mCurPlayPosition;
    private ImageView mDzImg;
    private EditText mEditText;
    private ImageView mEmptybackgroundImg;
    private FrameLayout mFlShadow2;
    private FooterLoadViewPull mFooterLoadView;
    private Button mFreshbtn;
    /**
     * True from onPlayerPause until one second after onPlayerResume. While it is true,
     * configuration-change broadcasts are not forwarded to the player.
     */
    private boolean mIsPause;
    /**
     * Set when the player prepares a stream and not cleared anywhere in this class, so after the
     * first prepare only mIsPause gates rotation forwarding.
     */
    private boolean mIsPlay;
    /**
     * Player state captured at pause. onPlayerResume compares it with the current state to decide
     * whether to resume, restart or stay paused.
     */
    private int mLastPlayerState;
    private MyYSNYVideo mLiveVideoView;
    private LinearLayout mLlComment2;
    /**
     * Registered once in initComponentHostView and unregistered in destroy.
     */
    private MyBroadCastReceiver mMyBroadCastReceiver;
    private View mNetworkcover;
    /**
     * Built from the article result and null until the first response with code 0. The like,
     * collect, comment and comment-count calls all read it.
     */
    private NewsItem mNewsItem;
    /**
     * Starts disabled. It is enabled 500 ms after a stream prepares unless the player is locked,
     * and the lock button toggles it.
     */
    private OrientationUtils mOrientationUtils;
    private RelativeLayout mRlContent;
    private RelativeLayout mRlListview;
    private ImageView mScImg;
    private ShareSDKUtils mShareSDKUtils;
    private ImageView mShareimg;
    private EditText mShowEdittext;
    private TextView mTvCommentNums;
    private TextView mTvOrigin;
    private TextView mTvPublish;
    private TextView mTvSeeNums;
    private TextView mTvTextLength;
    private TextView mTvTitle;
    private ListView mWebListview;
    /**
     * Holds what inflate returns. Because inflation attaches to the parent, that is the parent's
     * real view, not the layout root.
     */
    private View view;
    /**
     * Next comment page to request, starting at 1. Each successful getComments raises it by one,
     * and every full reload sets it back to 1 first.
     */
    private int mCurPage = 1;
    /**
     * False until the first comment page arrives. That response attaches the adapter to the list,
     * and later responses only notify it.
     */
    private boolean mIsCread = false;
    /**
     * Refilled in showShare on every call before the share popup opens.
     */
    private HashMap<String, String> mShareInfoMap = new HashMap<>();
    /**
     * Makes the receiver drop the very first broadcast it gets, whatever its action.
     */
    private boolean mIsFirstRun = true;
    private StatisticUtils statisticUtils = new StatisticUtils();
    /**
     * Paired debounce flags. Tapping the comment input blocks the fullscreen button, and tapping
     * the fullscreen button blocks the comment input, until mClickRunnable runs 500 ms after the
     * last such tap.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    private boolean mIsEditTextBtnCanClick = true;
    /**
     * Main-thread handler that only schedules mClickRunnable; destroy removes any pending run.
     */
    private Handler mClickHandler = new Handler();
    // Re-enables both the fullscreen button and the comment input after the click debounce delay.
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            HyzmXtDetailListView.this.mIsFullScreenBtnCanClick = true;
            HyzmXtDetailListView.this.mIsEditTextBtnCanClick = true;
        }
    };

    public HyzmXtDetailListView(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
        // String concatenation turns a missing attribute into the text "null" rather than a null
        // reference.
        this.mArticleId = basicComponentData.getAttrs().get("articleId") + "";
    }

    @Override
    protected View initComponentHostView(Context context) {
        // One instance serves every comment page request.
        this.mCommentGetList = new CommentGetList();
        Activity activity = (Activity) context;
        this.mActivity = activity;
        // The screen stays awake while this page is shown.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The shared screen metrics are filled only while still zero, because the video size and
        // list height below are computed from them.
        if (ScreenUtils.widthPixels == 0 || ScreenUtils.heightPixels == 0) {
            ScreenUtils.update(this.mActivity.getResources().getDisplayMetrics(), this.mActivity);
        }
        SharePreferenceU.initPrefers(this.mActivity);
        // The null check keeps a repeated host-view creation from registering the receiver a
        // second time.
        if (this.mMyBroadCastReceiver == null) {
            this.mMyBroadCastReceiver = new MyBroadCastReceiver();
            IntentFilter mFilter = new IntentFilter();
            mFilter.addAction("notifyEventLogin");
            mFilter.addAction("notifyCommentActiveEvent");
            mFilter.addAction("onConfigurationChanged");
            // From API 33 on, the receiver is registered as not exported, so only this app's own
            // broadcasts reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.mActivity.registerReceiver(this.mMyBroadCastReceiver, mFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.mActivity.registerReceiver(this.mMyBroadCastReceiver, mFilter);
            }
        }
        // With attachToRoot true, inflate returns the parent's real view. view, the lookups below
        // and the returned host view all refer to that parent.
        View viewInflate = LayoutInflater.from(this.mActivity).inflate(R.layout.view_hyzm_xt_detail_list, getParent().getRealView(), true);
        this.view = viewInflate;
        View headerView = viewInflate.findViewById(R.id.view_header);
        this.mTvTitle = (TextView) headerView.findViewById(R.id.tv_title);
        this.mTvOrigin = (TextView) headerView.findViewById(R.id.tv_origin);
        this.mTvSeeNums = (TextView) headerView.findViewById(R.id.tv_see_nums);
        this.mTvCommentNums = (TextView) headerView.findViewById(R.id.tv_comment_nums);
        this.mLiveVideoView = (MyYSNYVideo) this.view.findViewById(R.id.customvideoview);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int screenWidth = ScreenUtils.widthPixels;
        layoutParams.width = screenWidth;
        // Keeps the player at 16:9, with the integer division done first. A 1080 px wide screen
        // gives 1080/16 = 67, then 67*9 = 603 px tall.
        layoutParams.height = (screenWidth / 16) * 9;
        this.mLiveVideoView.setLayoutParams(layoutParams);
        this.mTvTextLength = (TextView) this.view.findViewById(R.id.tv_text_length);
        this.mTvPublish = (TextView) this.view.findViewById(R.id.tv_publish);
        this.mWebListview = (ListView) this.view.findViewById(R.id.web_listview);
        this.mNetworkcover = this.view.findViewById(R.id.networkcover);
        this.mEditText = (EditText) this.view.findViewById(R.id.edittext);
        this.mDzImg = (ImageView) this.view.findViewById(R.id.praiseimg);
        this.mScImg = (ImageView) this.view.findViewById(R.id.collectimg);
        this.mShareimg = (ImageView) this.view.findViewById(R.id.shareimg);
        this.mLlComment2 = (LinearLayout) this.view.findViewById(R.id.ll_comment2);
        this.mCommentnumtext = (TextView) this.view.findViewById(R.id.commentnumtext);
        this.mRlContent = (RelativeLayout) this.view.findViewById(R.id.rl_content);
        this.mEmptybackgroundImg = (ImageView) this.view.findViewById(R.id.emptybackgroundImg);
        this.mFreshbtn = (Button) this.mNetworkcover.findViewById(R.id.freshbtn);
        this.mShowEdittext = (EditText) this.view.findViewById(R.id.show_edittext);
        this.mRlListview = (RelativeLayout) this.view.findViewById(R.id.rl_listview);
        this.mCommentimg = (RelativeLayout) this.view.findViewById(R.id.commentimg);
        // mNewsItem is still null at this point; it is assigned only when the article response
        // arrives.
        this.mCommentsAdap = new LvCommentAdapter(this.mActivity, this.mArticleId, this.mNewsItem);
        this.mFooterLoadView = new FooterLoadViewPull(this.mActivity);
        // The footer is added here, before getComments attaches the adapter, and its state drives
        // the paging check in the scroll listener.
        this.mWebListview.addFooterView(this.mFooterLoadView);
        // The player is configured before getArticleDetails can reach startPlayer, and the
        // listeners are set before any data arrives.
        initLiveVideoView();
        initListViewHeight();
        initListener();
        getArticleDetails(this.mArticleId);
        return this.view;
    }

    private void initListener() {
        this.mRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.hideKeyBoard(HyzmXtDetailListView.this.mEditText);
            }
        });
        this.mFreshbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry repeats the whole article load, which also reloads comments from page 1.
                HyzmXtDetailListView.this.getArticleDetails(HyzmXtDetailListView.this.mArticleId);
            }
        });
        this.mCommentimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comment icon scrolls the list back to its first row.
                HyzmXtDetailListView.this.mWebListview.setSelection(0);
            }
        });
        this.mDzImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyzmXtDetailListView.this.solveDz();
            }
        });
        this.mShareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyzmXtDetailListView.this.showShare();
            }
        });
        this.mScImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HyzmXtDetailListView.this.solveSc();
            }
        });
        this.mShowEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling the pending reset restarts the 500 ms window from this tap. For
                // example, taps at 0 and 400 ms keep the fullscreen button blocked until 900 ms.
                HyzmXtDetailListView.this.mClickHandler.removeCallbacks(HyzmXtDetailListView.this.mClickRunnable);
                HyzmXtDetailListView.this.mIsFullScreenBtnCanClick = false;
                // The keyboard opens only if the fullscreen button was not tapped within the last
                // 500 ms.
                if (HyzmXtDetailListView.this.mIsEditTextBtnCanClick) {
                    KeyBoardUtils.showKeyBoard(HyzmXtDetailListView.this.mEditText);
                }
                HyzmXtDetailListView.this.mClickHandler.postDelayed(HyzmXtDetailListView.this.mClickRunnable, 500L);
            }
        });
        // Shows the comment bar while the keyboard is up and resets the input when the keyboard
        // goes away.
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                HyzmXtDetailListView.this.mLlComment2.setVisibility(View.VISIBLE);
                HyzmXtDetailListView.this.mEditText.requestFocus();
                // Text is cleared on show but the tag is kept, so a reply target set by the
                // adapter callbacks survives until the keyboard hides.
                HyzmXtDetailListView.this.mEditText.setText(null);
            }

            @Override
            public void keyBoardHide(int height) {
                HyzmXtDetailListView.this.mLlComment2.setVisibility(View.GONE);
                // Clearing the tag ends reply mode, so the next input starts as a plain comment
                // under the default hint.
                HyzmXtDetailListView.this.mEditText.setTag(null);
                HyzmXtDetailListView.this.mEditText.setText(null);
                HyzmXtDetailListView.this.mEditText.setHint("评论…");
            }
        }, this.mActivity);
        this.mWebListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The next page loads only when the list is idle at its last row, more data is
                // left, and the footer is not already visible, which keeps requests from piling up.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && HyzmXtDetailListView.this.mWebListview.getLastVisiblePosition() == HyzmXtDetailListView.this.mWebListview.getCount() - 1 && !HyzmXtDetailListView.this.mFooterLoadView.hasNoData() && HyzmXtDetailListView.this.mFooterLoadView.getVisibility() != View.VISIBLE) {
                    // The footer enters its loading state. getComments moves it out again on
                    // success or failure, which reopens the scroll check.
                    HyzmXtDetailListView.this.mFooterLoadView.setLoading();
                    HyzmXtDetailListView.this.getComments();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        // Updates the counter and enables publishing only while the field holds text.
        this.mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Remaining characters out of 100; typing 30 characters shows 70.
                int length = 100 - HyzmXtDetailListView.this.mEditText.getText().toString().length();
                HyzmXtDetailListView.this.mTvTextLength.setText(String.format("%s", Integer.valueOf(length)));
                if (HyzmXtDetailListView.this.mEditText.getText().toString().length() > 0) {
                    HyzmXtDetailListView.this.mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    HyzmXtDetailListView.this.mTvPublish.setTextColor(Color.WHITE);
                    // A new click listener is set on each change while text is present. Login is
                    // checked at tap time, and a logged-out user has the keyboard closed and is
                    // sent to login.
                    HyzmXtDetailListView.this.mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (AppHelper.isLogined(HyzmXtDetailListView.this.mActivity)) {
                                HyzmXtDetailListView.this.comment();
                            } else {
                                KeyBoardUtils.hideKeyBoard(HyzmXtDetailListView.this.mEditText);
                                AppHelper.jumpLogin(HyzmXtDetailListView.this.mActivity);
                            }
                        }
                    });
                    return;
                }
                // With empty text the publish button turns gray and loses its listener, so tapping
                // it does nothing.
                HyzmXtDetailListView.this.mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                HyzmXtDetailListView.this.mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                HyzmXtDetailListView.this.mTvPublish.setOnClickListener(null);
            }
        });
        // A normal tap opens the comment popup, and the two reply taps set a reply target on
        // mEditText and open the keyboard.
        this.mCommentsAdap.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Passes the tapped record and the article to the popup, with a height equal to
                // the video height plus 75 dp.
                HyzmXtDetailListView.this.mActivity.startActivity(new Intent(HyzmXtDetailListView.this.mActivity, PopCommentActivity.class).putExtra("EXTRA_TYPE", 0).putExtra("EXTRA", recordsBean).putExtra("EXTRA_1", HyzmXtDetailListView.this.mNewsItem).putExtra("height", HyzmXtDetailListView.this.mLiveVideoView.getHeight() + UIUtils.dp2px(75.0f)));
                HyzmXtDetailListView.this.mActivity.overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View v) {
                // The record is read from the view tag keyed by R.id.statustext, then stored on
                // mEditText as the reply target.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) v.getTag(R.id.statustext);
                HyzmXtDetailListView.this.mEditText.setTag(recordsBean);
                HyzmXtDetailListView.this.mEditText.setText(null);
                HyzmXtDetailListView.this.mEditText.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(HyzmXtDetailListView.this.mEditText);
            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBeans) {
                // Same reply setup for a sub-comment, whose nickname getter is spelled differently
                // from the top-level record's.
                HyzmXtDetailListView.this.mEditText.setTag(subCommentBeans);
                HyzmXtDetailListView.this.mEditText.setText(null);
                HyzmXtDetailListView.this.mEditText.setHint("回复  " + subCommentBeans.getNickname());
                KeyBoardUtils.showKeyBoard(HyzmXtDetailListView.this.mEditText);
            }
        });
    }

    private void initLiveVideoView() {
        MyApp.IsBookPlay = 3;
        setPlayerConfig();
    }

    private void initListViewHeight() {
        int height = 0;
        // The navigation bar height is subtracted only when the bar is shown.
        if (ScreenUtils.isShowNavBar(this.mActivity)) {
            height = ScreenUtils.getNavigationBarHeight(this.mActivity);
        }
        // Fixed height for the list area: screen height minus the status bar, 340 dp and the
        // navigation bar. For example, 2340 - 80 - 1020 (340 dp at density 3) - 0 = 1240 px.
        int listViewHeight = (((ScreenUtils.heightPixels - ScreenUtils.statusBarHeight) - UIUtils.dp2px(340.0f)) - height) - 0;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) this.mRlListview.getLayoutParams();
        linearParams.height = listViewHeight;
        // Weight is zeroed so layout weight does not override the fixed height.
        linearParams.weight = 0.0f;
        this.mRlListview.setLayoutParams(linearParams);
    }

    private void comment() {
        CommentAction commentAction = new CommentAction();
        // CommentAction receives the EditText itself along with the article item, and its listener
        // reports the outcome.
        commentAction.commentDetail(this.mActivity, this.mNewsItem, this.mEditText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String articleId) {
                AlertUtils.getsingleton().makeText(HyzmXtDetailListView.this.getContext(), HyzmXtDetailListView.this.getContext().getResources().getString(R.string.commitok), Toast.LENGTH_SHORT).show();
                // After a successful post the list reloads from page 1, so the new comment is
                // fetched along with the rest.
                HyzmXtDetailListView.this.mCurPage = 1;
                HyzmXtDetailListView.this.getComments();
                HyzmXtDetailListView.this.mEditText.setText("");
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                // A failure only shows the exception message; the typed text stays in the field.
                AlertUtils.getsingleton().toast(e.getMessage());
            }
        });
    }

    private void getComments() {
        // The comment count is refreshed with every page request; both calls read mNewsItem.
        getComNum(this.mNewsItem.getId());
        this.mCommentGetList.getComment(this.mActivity, this.mNewsItem, String.valueOf(this.mCurPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean resultBean) {
                // A null result leaves the page number and the footer untouched.
                if (resultBean != null) {
                    try {
                        // Page 1 replaces the list and later pages append, so a reload after
                        // posting clears the old rows first.
                        if (HyzmXtDetailListView.this.mCurPage == 1) {
                            HyzmXtDetailListView.this.mCommentsAdap.clear();
                        }
                        HyzmXtDetailListView.this.mCommentsAdap.addAll(resultBean.getRecords());
                        if (HyzmXtDetailListView.this.mIsCread) {
                            HyzmXtDetailListView.this.mCommentsAdap.notifyDataSetChanged();
                        } else {
                            HyzmXtDetailListView.this.mWebListview.setAdapter(HyzmXtDetailListView.this.mCommentsAdap);
                            HyzmXtDetailListView.this.mContentBody = null;
                            HyzmXtDetailListView.this.mIsCread = true;
                        }
                        // The empty image depends on all loaded rows, while the footer depends on
                        // this page alone. A page of 0 records after earlier rows marks the list
                        // complete.
                        if (HyzmXtDetailListView.this.mCommentsAdap.getData().size() <= 0) {
                            HyzmXtDetailListView.this.mEmptybackgroundImg.setVisibility(View.VISIBLE);
                        } else {
                            HyzmXtDetailListView.this.mEmptybackgroundImg.setVisibility(View.GONE);
                            if (resultBean.getRecords().size() == 0) {
                                HyzmXtDetailListView.this.mFooterLoadView.setLoadAllComplete();
                            } else {
                                HyzmXtDetailListView.this.mFooterLoadView.goneForNextPull();
                            }
                        }
                        // Raised even when the page was empty. A failed request leaves it
                        // unchanged, so the next scroll asks for the same page again.
                        HyzmXtDetailListView.this.mCurPage++;
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable t) {
                // Both failure paths hide the footer for the next pull, which lets the scroll
                // listener retry.
                HyzmXtDetailListView.this.mFooterLoadView.goneForNextPull();
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String e) {
                HyzmXtDetailListView.this.mFooterLoadView.goneForNextPull();
            }
        });
    }

    private void getArticleDetails(String articleId) {
        String baseUrl;
        // Constant.DEBUG selects the pre-release host.
        if (Constant.DEBUG) {
            baseUrl = "https://pre-api.news.example/";
        } else {
            baseUrl = "https://api.news.example/";
        }
        // The retry cover is hidden while loading and shown again on any error.
        this.mNetworkcover.setVisibility(View.INVISIBLE);
        // The request carries the stored bearer token, a fixed tenant_id header, the API version
        // and the article id.
        GetBuilder mGetBuilder = OkHttpUtils.get().url(baseUrl.concat("mobile/cms/articlewithrelated")).addHeader("Authorization", SharePreferenceU.getBearToken()).addHeader("tenant_id", "151").addParams("version", "v3").addParams("articleId", articleId);
        // userId is sent only when logged in, which is why notifyEventLogin reloads the article
        // after a login.
        if (AppHelper.isLogined(this.mActivity)) {
            mGetBuilder.addParams("userId", SharePreferenceU.getUserId());
        }
        mGetBuilder.build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error shows the retry cover, and no comments are requested.
                LogUtils.e("获取信息1", e.toString());
                HyzmXtDetailListView.this.mNetworkcover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.str("获取信息67", response);
                    // Only code 0 updates the article, player, state icons and header; any other
                    // code keeps the previous values.
                    ArticleDetail mArticleDetailBean = GSON.toObject(response, ArticleDetail.class);
                    if (mArticleDetailBean.getCode() == 0) {
                        HyzmXtDetailListView.this.mArticleDetail = mArticleDetailBean.getResult();
                        HyzmXtDetailListView.this.mNewsItem = new NewsItem();
                        // NewsItem is rebuilt from the result so the player, state, share and
                        // comment calls all read the same item.
                        HyzmXtDetailListView.this.mNewsItem.set(mArticleDetailBean.getResult());
                        // Playback starts and the like and collect state are requested before the
                        // header text is filled.
                        HyzmXtDetailListView.this.startPlayer();
                        HyzmXtDetailListView.this.getDumpInfo();
                        new FormatUtils();
                        HyzmXtDetailListView.this.mTvTitle.setText(HyzmXtDetailListView.this.mNewsItem.getTitle());
                        HyzmXtDetailListView.this.mTvOrigin.setText(HyzmXtDetailListView.this.mNewsItem.getOrigin());
                        // The counts are formatted by FormatUtils. getComNum later overwrites the
                        // comment count with its own value.
                        HyzmXtDetailListView.this.mTvSeeNums.setText(FormatUtils.numToHumaniy(HyzmXtDetailListView.this.mNewsItem.getClickNum()));
                        HyzmXtDetailListView.this.mTvCommentNums.setText(FormatUtils.numToHumaniy(HyzmXtDetailListView.this.mNewsItem.getCommentNumber()));
                        // Every "!important" is stripped from the article body, which is appended
                        // after a head whose styles force full-width media and fixed text styling.
                        HyzmXtDetailListView.this.mContentBody = "<head><style>video{width:100% !important;height:auto !important;}img{width:100% !important;height:auto !important;}div,p,h1,h2,h3,h4,h5,span{font-size:%ldpx !important;line-height:1.65 !important;color:#333 !important;}</style></head><body> <script src=\"https://static.news.example/total/static/js/androidIos.js\"></script></body>" + HyzmXtDetailListView.this.mArticleDetail.getContentBody().replace("!important", "");
                        if (!TextUtils.isEmpty(HyzmXtDetailListView.this.mArticleDetail.getEditorial())) {
                            String strEditor = HyzmXtDetailListView.this.mArticleDetail.getEditorial();
                        }
                        if (!TextUtils.isEmpty(HyzmXtDetailListView.this.mArticleDetail.getJournalist())) {
                            String str = HyzmXtDetailListView.this.mArticleDetail.getJournalist();
                        }
                    }
                    // Comments reload from page 1 whatever the code. Any exception in this block,
                    // including one from getComments, shows the retry cover.
                    HyzmXtDetailListView.this.mCurPage = 1;
                    HyzmXtDetailListView.this.getComments();
                } catch (Exception e) {
                    HyzmXtDetailListView.this.mNetworkcover.setVisibility(View.VISIBLE);
                    LogUtils.e("获取信息3", e.toString());
                }
            }
        });
    }

    private void showShare() {
        // Nothing is shared until an article has loaded.
        if (this.mArticleDetail == null) {
            return;
        }
        // The share helper is created on first use, handed the share map once, and reused
        // afterwards.
        if (this.mShareSDKUtils == null) {
            this.mShareSDKUtils = new ShareSDKUtils((Activity) getContext());
            this.mShareSDKUtils.setHashMap(this.mShareInfoMap);
        }
        this.mShareInfoMap.put("share_id", this.mArticleDetail.getArticleId());
        this.mShareInfoMap.put("share_url", this.mArticleDetail.getVisitUrl());
        this.mShareInfoMap.put("share_title", this.mNewsItem.getTitle());
        // The share text falls back from the summary to the origin, and to a fixed default when
        // both are empty.
        if (!TextUtils.isEmpty(this.mNewsItem.getSummary())) {
            this.mShareInfoMap.put("share_context", this.mNewsItem.getSummary());
        } else if (!TextUtils.isEmpty(this.mNewsItem.getOrigin())) {
            this.mShareInfoMap.put("share_context", this.mNewsItem.getOrigin());
        } else {
            this.mShareInfoMap.put("share_context", "南阳新闻");
        }
        this.mShareInfoMap.put("share_imageurl", this.mNewsItem.getDefaultCoverImg());
        LogUtils.i("FJDLKSADA", this.mShareInfoMap.toString());
        this.mShareSDKUtils.showPop();
    }

    private void solveDz() {
        if (this.mNewsItem == null) {
            return;
        }
        // The current selected state tells DzAction whether this is a like or an unlike.
        new DzAction().dzWz(this.mActivity, this.mNewsItem.getId(), this.mDzImg.isSelected(), this.mNewsItem.getFixOn(), this.mNewsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int like_number) {
                // On success the icon flips and the matching toast shows; a failure leaves the
                // icon as it was.
                if (HyzmXtDetailListView.this.mDzImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消点赞");
                    HyzmXtDetailListView.this.mDzImg.setSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("点赞成功");
                    HyzmXtDetailListView.this.mDzImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
            }
        });
    }

    private void solveSc() {
        // Same toggle pattern as solveDz: the selected state is sent, and only success flips it.
        new SCAction().SCWz(this.mActivity, this.mNewsItem, this.mScImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String operFlag) {
                if (HyzmXtDetailListView.this.mScImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消收藏");
                    HyzmXtDetailListView.this.mScImg.setSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("收藏成功");
                    HyzmXtDetailListView.this.mScImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
            }
        });
    }

    private void getComNum(final String articleId) {
        new CommentGetNum().getComment(this.mActivity, articleId).setOnCommentGetNumListener(new CommentGetNum.OnCommentGetNumListener() {
            @Override
            public void onSuccess(int CommentsNum) {
                CommentAllNumEvent mTmpEven = new CommentAllNumEvent(CommentsNum, articleId);
                // The count applies only to the article shown now, so a late reply for an earlier
                // article is ignored.
                if (MyStringUtils.isString(mTmpEven.articleId) && mTmpEven.articleId.equals(HyzmXtDetailListView.this.mNewsItem.getId())) {
                    // Above 99 shows "99+". For example, 150 gives "99+", 42 gives "42", and 0
                    // hides the badge while the header count keeps its old value.
                    if (mTmpEven.num > 99) {
                        HyzmXtDetailListView.this.mCommentnumtext.setVisibility(View.VISIBLE);
                        HyzmXtDetailListView.this.mCommentnumtext.setText("99+");
                        HyzmXtDetailListView.this.mTvCommentNums.setText("99+");
                    } else if (mTmpEven.num > 0) {
                        HyzmXtDetailListView.this.mCommentnumtext.setVisibility(View.VISIBLE);
                        HyzmXtDetailListView.this.mCommentnumtext.setText(String.valueOf(mTmpEven.num));
                        HyzmXtDetailListView.this.mTvCommentNums.setText(String.valueOf(mTmpEven.num));
                    } else {
                        HyzmXtDetailListView.this.mCommentnumtext.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * Picks the stream in order: a non-empty value in the extension field with the matching label,
     * then the first VIDEO attachment, then a placeholder.
     */
    private void startPlayer() {
        ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = this.mNewsItem.getExtFieldsList();
        if (extFieldsList != null) {
            // Only the first extension field with the label is examined, because every branch
            // under it returns.
            for (NewsItem.ExtFieldsListBean mExtFieldsListBean : extFieldsList) {
                if ("直播流地址".equals(mExtFieldsListBean.getLabel())) {
                    String fieldValue = mExtFieldsListBean.getFieldValue();
                    if (!TextUtils.isEmpty(fieldValue)) {
                        this.mLiveVideoView.setUp(VideoUtils.getP2pUrl(fieldValue), false, "");
                        this.mLiveVideoView.startPlayLogicWifi();
                        return;
                    }
                    // When the labelled value is empty, the first VIDEO attachment plays if its
                    // URL is non-empty; an empty URL leads to the placeholder.
                    ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = this.mNewsItem.getArticleAttachmentsList();
                    if (articleAttachmentsList != null) {
                        for (NewsItem.ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                            if ("VIDEO".equals(articleAttachmentsListBean.getCategory())) {
                                if (!TextUtils.isEmpty(articleAttachmentsListBean.getUrl())) {
                                    this.mLiveVideoView.setUp(VideoUtils.getP2pUrl(articleAttachmentsListBean.getUrl()), false, "");
                                    this.mLiveVideoView.startPlayLogicWifi();
                                } else {
                                    // The placeholder hides mLlNet and sets up the literal "null"
                                    // URL, started with startPlayLogic instead of
                                    // startPlayLogicWifi.
                                    this.mLiveVideoView.mLlNet.setVisibility(View.GONE);
                                    this.mLiveVideoView.setUp("null", false, "");
                                    this.mLiveVideoView.startPlayLogic();
                                }
                                return;
                            }
                        }
                    }
                    this.mLiveVideoView.mLlNet.setVisibility(View.GONE);
                    this.mLiveVideoView.setUp("null", false, "");
                    this.mLiveVideoView.startPlayLogic();
                    return;
                }
            }
        }
        // Without the labelled field, the first VIDEO attachment's URL goes through getP2pUrl and
        // is played.
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList2 = this.mNewsItem.getArticleAttachmentsList();
        if (articleAttachmentsList2 != null) {
            for (NewsItem.ArticleAttachmentsListBean articleAttachmentsListBean2 : articleAttachmentsList2) {
                if ("VIDEO".equals(articleAttachmentsListBean2.getCategory())) {
                    this.mLiveVideoView.setUp(VideoUtils.getP2pUrl(articleAttachmentsListBean2.getUrl()), false, "");
                    this.mLiveVideoView.startPlayLogicWifi();
                    return;
                }
            }
        }
        // With no labelled field and no VIDEO attachment, the same placeholder setup as above
        // runs.
        this.mLiveVideoView.mLlNet.setVisibility(View.GONE);
        this.mLiveVideoView.setUp("null", false, "");
        this.mLiveVideoView.startPlayLogic();
    }

    @Override
    public void destroy() {
        super.destroy();
        // The receiver is unregistered first, then the keyboard is closed and the player released.
        if (this.mMyBroadCastReceiver != null) {
            this.mActivity.unregisterReceiver(this.mMyBroadCastReceiver);
        }
        KeyBoardUtils.hideKeyBoard(this.mEditText);
        onPlayerDestroy();
        // Removing the pending debounce reset keeps it from running after teardown.
        this.mClickHandler.removeCallbacks(this.mClickRunnable);
    }

    @Override
    public void onActivityResume() {
        super.onActivityResume();
        // Resume touches the player only once it has a URL, and exceptions from resuming are
        // swallowed.
        if (this.mLiveVideoView != null && !TextUtils.isEmpty(this.mLiveVideoView.getOriginUrl())) {
            try {
                // An empty URL means no new stream is set up, and play type 0 restores the default
                // screen type.
                onPlayerResume("", 0);
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // Pausing records the position, duration and state that onActivityResume relies on.
        onPlayerPause();
        // Ends the article view statistic that onActivityStart began.
        this.statisticUtils.onViewArticleEnd(this.mNewsItem);
    }

    private void notifyCommentActiveEvent(CommentActiveEvent activeEvent) {
        if (activeEvent == null) {
            return;
        }
        // Codes 1, 11 and 3 reload page 1, 2 updates one sub-comment's like state, 21 updates one
        // top-level comment's like state, and other codes are ignored.
        switch (activeEvent.active) {
            case 1:
            case 11:
                this.mCurPage = 1;
                getComments();
                return;
            case 2:
                CommentsNew.ResultBean.RecordsBean subRecordsBeans = activeEvent.getRecordsBean();
                if (subRecordsBeans == null) {
                    return;
                }
                // Finds the parent by base comment id, then the sub-comment by comment id. Only
                // the first match is updated before returning.
                for (int i = 0; i < this.mCommentsAdap.getData().size(); i++) {
                    if (subRecordsBeans.getBaseCommentId().equals(this.mCommentsAdap.getData().get(i).getCommentId()) && this.mCommentsAdap.getData().get(i).getSubComment() != null && this.mCommentsAdap.getData().get(i).getSubComment().size() > 0) {
                        for (int j = 0; j < this.mCommentsAdap.getData().get(i).getSubComment().size(); j++) {
                            if (subRecordsBeans.getCommentId().equals(this.mCommentsAdap.getData().get(i).getSubComment().get(j).getCommentId())) {
                                this.mCommentsAdap.getData().get(i).getSubComment().get(j).setLikesFlag(subRecordsBeans.isLikesFlag());
                                this.mCommentsAdap.getData().get(i).getSubComment().get(j).setLikeNum(subRecordsBeans.getLikesNum());
                                this.mCommentsAdap.notifyDataSetChanged();
                                return;
                            }
                        }
                        continue;
                    }
                }
                return;
            case 3:
                this.mCurPage = 1;
                getComments();
                return;
            case 21:
                CommentsNew.ResultBean.RecordsBean mRecordsBeansNew = activeEvent.getRecordsBean();
                if (mRecordsBeansNew == null) {
                    return;
                }
                // Matches a top-level row by comment id; the first hit gets the new like flag and
                // count.
                for (int i2 = 0; i2 < this.mCommentsAdap.getData().size(); i2++) {
                    if (mRecordsBeansNew.getCommentId().equals(this.mCommentsAdap.getData().get(i2).getCommentId())) {
                        this.mCommentsAdap.getData().get(i2).setLikesFlag(mRecordsBeansNew.isLikesFlag());
                        this.mCommentsAdap.getData().get(i2).setLikesNum(mRecordsBeansNew.getLikesNum());
                        this.mCommentsAdap.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }

    /**
     * Being an inner class, the receiver reads and changes the component's fields directly.
     */
    private class MyBroadCastReceiver extends BroadcastReceiver {
        private MyBroadCastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The first delivered broadcast is consumed here without being handled, whichever
            // action it carries.
            if (HyzmXtDetailListView.this.mIsFirstRun) {
                HyzmXtDetailListView.this.mIsFirstRun = false;
                return;
            }
            String action = intent.getAction();
            if ("onConfigurationChanged".equals(action)) {
                Configuration newConfig = (Configuration) intent.getParcelableExtra("newConfig");
                // Rotation is forwarded only while playing and not paused, and mIsPause stays true
                // until one second after a resume.
                if (HyzmXtDetailListView.this.mIsPlay && !HyzmXtDetailListView.this.mIsPause) {
                    HyzmXtDetailListView.this.mLiveVideoView.onConfigurationChanged(HyzmXtDetailListView.this.mActivity, newConfig, HyzmXtDetailListView.this.mOrientationUtils, true, true);
                    return;
                }
                return;
            }
            if ("notifyEventLogin".equals(action)) {
                // Each event's extra is read under its class's simple name as the key.
                EventLogin login = (EventLogin) intent.getParcelableExtra(EventLogin.class.getSimpleName());
                HyzmXtDetailListView.this.notifyEventLogin(login);
            } else if ("notifyCommentActiveEvent".equals(action)) {
                CommentActiveEvent activeEvent = (CommentActiveEvent) intent.getParcelableExtra(CommentActiveEvent.class.getSimpleName());
                HyzmXtDetailListView.this.notifyCommentActiveEvent(activeEvent);
            }
        }
    }

    private void notifyEventLogin(EventLogin login) {
        // Only a "yes" login flag triggers the reload.
        if (login != null && "yes".equals(login.getIsLogind())) {
            getArticleDetails(this.mArticleId);
        }
    }

    /**
     * Requests the like and collect state for the current item.
     */
    private void getDumpInfo() {
        BusinessState state = new BusinessState();
        state.getWzState(this.mActivity, this.mNewsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean IsDz, boolean IsSc, boolean isCanCom) {
                // The icons take the server's values directly; a failure leaves them unchanged.
                HyzmXtDetailListView.this.mScImg.setSelected(IsSc);
                HyzmXtDetailListView.this.mDzImg.setSelected(IsDz);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public void onActivityStart() {
        super.onActivityStart();
        // Starts the view statistic that onActivityPause ends.
        this.statisticUtils.onViewArticleStart();
        this.statisticUtils.onViewArticle(this.mNewsItem);
    }

    private void setPlayerConfig() {
        // The player's network receiver is registered here and unregistered in onPlayerDestroy.
        this.mLiveVideoView.registerNetChangeReceiver();
        // The player's default scaling; onPlayerResume passes 0 the same way.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        this.mOrientationUtils = new OrientationUtils(this.mActivity, this.mLiveVideoView);
        // Rotation stays off until a stream is prepared.
        this.mOrientationUtils.setEnable(false);
        // Auto rotation is off, fullscreen follows the video size, the lock button is shown in
        // fullscreen, and playback is not cached.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder().setNeedShowWifiTip(false).setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false).setAutoFullWithSize(true).setShowFullAnimation(false).setNeedLockFull(true).setCacheWithPlay(false).setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                // The callback's objects[1] is the player view, cast to MyYSNYVideo.
                MyYSNYVideo player = (MyYSNYVideo) objects[1];
                player.setIsBackButtonVisible(true);
                player.mShareimgVideoview.setVisibility(View.VISIBLE);
                // An open share popup is closed 100 ms after entering fullscreen.
                if (HyzmXtDetailListView.this.mShareSDKUtils != null && HyzmXtDetailListView.this.mShareSDKUtils.isShowing()) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            HyzmXtDetailListView.this.mShareSDKUtils.hidePop();
                        }
                    }, 100L);
                }
                if (HyzmXtDetailListView.this.mEditText != null) {
                    KeyBoardUtils.hideKeyBoard(HyzmXtDetailListView.this.mEditText);
                }
                // The host page learns of the fullscreen change through a broadcast with a flag
                // and a fixed APPID extra.
                Intent intent = new Intent();
                intent.setAction("notify_player_screen_changed");
                intent.putExtra("player_is_fullscreen", true);
                intent.putExtra("APPID", "__UNI__APPID");
                HyzmXtDetailListView.this.getContext().sendBroadcast(intent);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Sound is switched on at every prepare.
                GSYVideoManager.instance().setNeedMute(false);
                final MyYSNYVideo myYSNYVideo = (MyYSNYVideo) objects[1];
                // The back button shows only in fullscreen, and the share icon is visible in both
                // modes.
                if (myYSNYVideo.isIfCurrentIsFullscreen()) {
                    myYSNYVideo.setIsBackButtonVisible(true);
                    myYSNYVideo.mShareimgVideoview.setVisibility(View.VISIBLE);
                } else {
                    myYSNYVideo.setIsBackButtonVisible(false);
                    myYSNYVideo.mShareimgVideoview.setVisibility(View.VISIBLE);
                }
                HyzmXtDetailListView.this.mIsPlay = true;
                // Rotation is enabled 500 ms after prepare unless the player is locked by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!myYSNYVideo.getIsLocked()) {
                            HyzmXtDetailListView.this.mOrientationUtils.setEnable(true);
                        }
                    }
                }, 500L);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (HyzmXtDetailListView.this.mOrientationUtils != null) {
                    // Orientation returns to portrait before the buttons are reset.
                    HyzmXtDetailListView.this.mOrientationUtils.backToProtVideo();
                }
                MyYSNYVideo player = (MyYSNYVideo) objects[1];
                player.setIsBackButtonVisible(false);
                player.mShareimgVideoview.setVisibility(View.VISIBLE);
                Intent intent = new Intent();
                intent.setAction("notify_player_screen_changed");
                intent.putExtra("player_is_fullscreen", false);
                intent.putExtra("APPID", "__UNI__APPID");
                HyzmXtDetailListView.this.getContext().sendBroadcast(intent);
            }
        }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (HyzmXtDetailListView.this.mOrientationUtils != null) {
                    // Locking disables rotation and unlocking enables it.
                    HyzmXtDetailListView.this.mOrientationUtils.setEnable(!lock);
                }
            }
        });
        gsyVideoOption.build(this.mLiveVideoView);
        this.mLiveVideoView.setOnShareClickListener(new MyYSNYVideo.OnShareClickListener() {
            @Override
            public void onShare() {
                // Sharing from the player first leaves fullscreen, then opens the same share popup
                // as the bottom bar.
                if (HyzmXtDetailListView.this.mLiveVideoView.isIfCurrentIsFullscreen()) {
                    HyzmXtDetailListView.this.mLiveVideoView.setUnFullScreen();
                }
                HyzmXtDetailListView.this.showShare();
            }
        });
        this.mLiveVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HyzmXtDetailListView.this.mClickHandler.removeCallbacks(HyzmXtDetailListView.this.mClickRunnable);
                // Mirror of the comment input debounce: this tap blocks the input for 500 ms and
                // is itself ignored if the input was tapped within that time.
                HyzmXtDetailListView.this.mIsEditTextBtnCanClick = false;
                if (HyzmXtDetailListView.this.mIsFullScreenBtnCanClick) {
                    if (HyzmXtDetailListView.this.mEditText != null) {
                        KeyBoardUtils.hideKeyBoard(HyzmXtDetailListView.this.mEditText);
                    }
                    // resolveByClick handles rotation before the player enters window fullscreen.
                    HyzmXtDetailListView.this.mOrientationUtils.resolveByClick();
                    HyzmXtDetailListView.this.mLiveVideoView.startWindowFullscreen(HyzmXtDetailListView.this.mActivity, true, true);
                }
                HyzmXtDetailListView.this.mClickHandler.postDelayed(HyzmXtDetailListView.this.mClickRunnable, 500L);
            }
        });
        this.mLiveVideoView.setIsBackButtonVisible(false);
        this.mLiveVideoView.setIsInterceptTouchEvent(true);
    }

    private void onPlayerPause() {
        if (this.mOrientationUtils != null) {
            this.mOrientationUtils.setIsPause(true);
        }
        this.mIsPause = true;
        if (this.mLiveVideoView != null) {
            MyYSNYVideo liveVideo = (MyYSNYVideo) this.mLiveVideoView.getCurrentPlayer();
            // getCurrentPlayer supplies the values saved for onPlayerResume. For example, pausing
            // at 30000 of 120000 ms stores both numbers for a later seek.
            this.mCurPlayPosition = liveVideo.getCurrentPositionWhenPlaying();
            this.mCurPlayDuration = liveVideo.getDuration();
            this.mLastPlayerState = liveVideo.getCurrentState();
            // Pauses only when there is a duration or the player is preparing, and not while the
            // Wi-Fi tip is showing.
            if ((this.mCurPlayDuration != 0 || liveVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PREPAREING) && !liveVideo.isOnResumeWifiTipsVisibility()) {
                liveVideo.onVideoPause();
            }
        }
    }

    private void onPlayerResume(String playUrl, int playType) {
        // mIsPause clears one second later, and only when mOrientationUtils exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (HyzmXtDetailListView.this.mOrientationUtils != null) {
                    HyzmXtDetailListView.this.mOrientationUtils.setIsPause(false);
                    HyzmXtDetailListView.this.mIsPause = false;
                }
            }
        }, 1000L);
        if (this.mLiveVideoView == null) {
            return;
        }
        // Float mode is turned off and the screen type is set from playType before any resume
        // step.
        GSYVideoManager.instance().setIsFloatPlayer(false);
        GSYVideoType.setShowType(playType);
        MyYSNYVideo liveVideo = (MyYSNYVideo) this.mLiveVideoView.getCurrentPlayer();
        // An empty player URL with a given playUrl starts that stream fresh, and the resume logic
        // below does not run.
        if (TextUtils.isEmpty(liveVideo.getOriginUrl()) && !TextUtils.isEmpty(playUrl)) {
            liveVideo.setUp(VideoUtils.getP2pUrl(playUrl), false, "");
            liveVideo.startPlayLogicWifi();
            return;
        }
        int lastState = this.mLastPlayerState;
        // A paused last state with a current state other than normal means it was paused by the
        // user before; it stays paused.
        if (lastState != GSYVideoView.CURRENT_STATE_PAUSE || liveVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
            // Position 0 means nothing is playing yet: a preparing player is resumed, and
            // otherwise a player with a URL is restarted.
            if (liveVideo.getCurrentPositionWhenPlaying() == 0) {
                if (liveVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PREPAREING) {
                    if (!liveVideo.isOnResumeWifiTipsVisibility()) {
                        liveVideo.onVideoResume(false);
                        return;
                    }
                    return;
                } else if (!TextUtils.isEmpty(liveVideo.getOriginUrl())) {
                    // Seeks back to the saved position when both saved values are positive. For
                    // example, 30000 of 120000 ms restarts at 30 s.
                    int curPlayPosition = this.mCurPlayPosition;
                    if (curPlayPosition > 0 && this.mCurPlayDuration > 0) {
                        liveVideo.setSeekOnStart(curPlayPosition);
                    }
                    if (!liveVideo.isOnResumeWifiTipsVisibility()) {
                        liveVideo.startPlayLogic();
                        liveVideo.onVideoResume(false);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
            // Every remaining resume step is skipped while the Wi-Fi tip is showing.
            if (!liveVideo.isOnResumeWifiTipsVisibility()) {
                // A last state of buffering restarts the stream at its current position instead
                // of plain resume.
                if (lastState == GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START) {
                    int position = liveVideo.getCurrentPositionWhenPlaying();
                    if (position > 0 && this.mCurPlayDuration > 0) {
                        liveVideo.setSeekOnStart(position);
                    }
                    liveVideo.startPlayLogic();
                    liveVideo.onVideoResume(false);
                    return;
                }
                // Any other last state gets a plain resume from where the player stopped.
                liveVideo.onVideoResume(false);
            }
        }
    }

    private void onPlayerDestroy() {
        // The orientation listener is released first, then the network receiver is removed, the
        // player released and breakTv called.
        if (this.mOrientationUtils != null) {
            this.mOrientationUtils.releaseListener();
        }
        if (this.mLiveVideoView != null) {
            this.mLiveVideoView.unregisterNetChangeReceiver();
            this.mLiveVideoView.getCurrentPlayer().release();
            this.mLiveVideoView.breakTv();
        }
    }

    @Override
    public boolean onActivityBack() {
        if (this.mOrientationUtils != null) {
            // Back first returns the orientation to portrait, then asks GSYVideoManager to leave
            // window fullscreen.
            this.mOrientationUtils.backToProtVideo();
        }
        // True means back was used to leave fullscreen, so the host should not handle it further.
        if (GSYVideoManager.backFromWindowFull(this.mActivity)) {
            return true;
        }
        return false;
    }

    @UniComponentProp(name = "titleBarHeight")
    public void getTitleBarHeight(int titleBarHeight) {
    }
}
