/*
 * Shows one video article: a player at the top, a header with title, view count and comment count,
 * and a paged comment list with a comment box at the bottom. onCreate builds the views, configures
 * the player and registers on EventBus, then requests the article detail. A successful detail
 * replaces newsItem, starts playback, fetches the praise and collect state and fills the header,
 * and each response whose code can be read then loads comment page one. Comment paging is driven
 * by mCurPage, which each successful page advances and which posting, comment events and reloads
 * reset to 1. A keyboard listener switches the bottom bar between a one-line hint and a three-line
 * composer, and a shared 500 ms runnable stops a tap on the comment box and a tap on the
 * fullscreen button from both taking effect.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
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
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * The screen stays subscribed to EventBus from initView until onDestroy, receiving comment events
 * and sticky login events on the main thread.
 */
public class HuaYuDetailActivity extends FloatingPlayerControlActivity {

    ImageView mBackimg;

    /**
     * Tapping this view scrolls the comment list back to its first row.
     */
    RelativeLayout mCommentimg;

    ImageView mDzImg;

    ImageView mShareimg;

    ImageView mScImg;

    ListView mWebListview;

    View mBottomActionLayout;

    /**
     * Comment count badge on the bottom bar, filled by getComNum; hidden when the count is zero or
     * less.
     */
    TextView mCommentnumtext;

    LinearLayout mBottomcontainner;

    /**
     * Made visible only when the adapter holds no comments after a page load.
     */
    ImageView mEmptybackgroundImg;


    //----------------评论-----------------
    EditText mEditText;
    /**
     * Publish button; it has a click listener only while the box holds text, installed and removed
     * in afterTextChanged.
     */
    TextView mTvPublish;
    /**
     * Only ever set to INVISIBLE here, when the keyboard hides.
     */
    TextView mTvOver;
    LinearLayout mLinPublish;
    /**
     * Shows how many of 100 characters remain, updated on every text change.
     */
    TextView mTvTextLength;

    private LvCommentAdapter mCommentsAdap;//评论适配器
    /**
     * Created once in onCreate and reused for every page request, so it must exist before the
     * first detail response arrives.
     */
    private CommentGetList mCommentGetList;//评论列表请求

    /**
     * Its visibility doubles as the in-flight marker for paging: the scroll listener starts a new
     * load only while it is not visible.
     */
    private FooterLoadViewPull mFooterLoadView;
    /**
     * Next comment page to request. Starts at 1, grows by one after each successful page and is
     * reset to 1 whenever the list must be rebuilt.
     */
    private int mCurPage = 1;

    //评论适配器是否已设置
    private boolean mIsCread = false;

    //评论发送布局
    View mSendLayout;

    //文章内容 HTML
    private String mContentBody;

    /**
     * One map reused for every share; handed to ShareSDKUtils when that is first created and
     * refilled on each showShare call.
     */
    private HashMap<String, String> mShareInfoMap = new HashMap<>();
    private View mNetworkcover;
    private Button mFreshbtn;
    /**
     * Null until the first successful detail response; showShare refuses to share while it is
     * null.
     */
    private ArticleDetail.ResultBean mArticleDetail;//详情内容

    //--------------------头部信息--------------------
    View mViewHeader;
    private TextView mTvOrigin;
    private TextView mTvSeeNums;
    /**
     * Set from the detail's comment number, then overwritten by getComNum when that count is
     * positive.
     */
    private TextView mTvCommentNums;
    private TextView mTvTitle;

    //--------分享----------
    private ShareSDKUtils mShareSDKUtils;
    //是否是第一次运行页面
    private boolean mIsFirstRun = true;

    //防止点评论和点全屏时，键盘弹起,添加安全时间
    private boolean mIsFullScreenBtnCanClick = true;
    /**
     * Paired with mIsFullScreenBtnCanClick: a tap on either control clears the other's flag, and
     * mClickRunnable sets both back after 500 ms.
     */
    private boolean mIsEditTextBtnCanClick = true;
    private Handler mClickHandler = new Handler();
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            // Restores both flags; posted 500 ms after each comment-box or fullscreen tap, and any
            // earlier pending copy is removed first.
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_huayu_detail);
        // Must exist before initView, which starts the detail request whose response goes on to
        // request comments.
        mCommentGetList = new CommentGetList();
        //屏幕恒亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //设置状态栏
        ScreenUtils.setStatusBarWhite(this);

        initView();
        // Runs after initView because it changes mEditText, which initView looks up.
        getBanDays();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The viewing timer is keyed by the article id and only starts when an item is present;
        // onPause stops it.
        if (newsItem != null) {
            //开始观看视频计时
            IntegrationTimer.getInstance().startViewVideoTimer(newsItem.getId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hands control back to the shared player handling each time the screen returns to the
        // foreground.
        onPlayerResume("", 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Player pause and timer stop both happen on every pause, so backgrounding the screen ends
        // the current viewing span.
        onPlayerPause();

        //停止观看视频计时
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }

    /**
     * Requires newsItem to be set before onCreate runs, since its id is read here for the adapter
     * before any request is made.
     */
    private void initView() {
        //初始化数据
        mCommentimg = findViewById(R.id.commentimg);
        mEmptybackgroundImg = findViewById(R.id.emptybackgroundImg);
        mViewHeader = findViewById(R.id.view_header);
        mShareimg = findViewById(R.id.shareimg);
        mScImg = findViewById(R.id.collectimg);
        mDzImg = findViewById(R.id.praiseimg);

        mEditText = findViewById(R.id.edittext);
        mWebListview = findViewById(R.id.web_listview);
        mCommentnumtext = findViewById(R.id.commentnumtext);

        mTvTextLength = findViewById(R.id.tv_text_length);
        mSendLayout = findViewById(R.id.sendtextlayout);
        mBottomActionLayout = findViewById(R.id.bottom_actionlayout);

        mTvPublish = findViewById(R.id.tv_publish);
        mTvOver = findViewById(R.id.tv_over);
        mLinPublish = findViewById(R.id.lin_publish);

        mBottomcontainner = findViewById(R.id.bottomcontainner);
        mBackimg = findViewById(R.id.backimg);
        mMyYSNYVideo = findViewById(R.id.customvideoview);

        //视频播放器
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = ScreenUtils.widthPixels;
        // The height keeps a 16:9 ratio using integer division: a width of 1080 gives 1080 / 16 =
        // 67, then 67 * 9 = 603 pixels rather than 607.5.
        layoutParams.height = layoutParams.width / 16 * 9;
        mMyYSNYVideo.setLayoutParams(layoutParams);

        // Preferences are initialised before getArticleDetails reads the bearer token and user id
        // from them.
        SharePreferenceU.initPrefers(this);

        //---------------------------头部信息---------------------------
        mTvOrigin = mViewHeader.findViewById(R.id.tv_origin);
        mTvSeeNums = mViewHeader.findViewById(R.id.tv_see_nums);
        mTvCommentNums = mViewHeader.findViewById(R.id.tv_comment_nums);
        mTvTitle = mViewHeader.findViewById(R.id.tv_title);

        //断网显示
        mNetworkcover = findViewById(R.id.networkcover);
        mFreshbtn = mNetworkcover.findViewById(R.id.freshbtn);

        // Created before initListener, which attaches an item click listener to this adapter.
        mCommentsAdap = new LvCommentAdapter(HuaYuDetailActivity.this, newsItem.getId(), newsItem);

        mFooterLoadView = new FooterLoadViewPull(this);
        // The footer is added now, before the adapter is attached by the first successful comment
        // page.
        mWebListview.addFooterView(mFooterLoadView);

        // The player is configured here, before any URL is set; startPlayer only runs once the
        // detail response arrives.
        initLiveVideoView();

        initListener();

        // Guarded so a second registration is never attempted; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        getArticleDetails();//获取文章详情
    }

    private void initListener() {
        mBackimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //activity退出
                finish();
            }
        });
        // Retry button on the network cover; it repeats the whole detail request, which also
        // reloads comments.
        mFreshbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新获取文章内容
                getArticleDetails();
            }
        });
        mCommentimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转评论第一条
                mWebListview.setSelection(0);
            }
        });
        mDzImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点赞
                solveDz();
            }
        });
        mShareimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                showShare();
            }
        });
        mScImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //收藏
                solveSc();
            }
        });
        // Tapping the box blocks the fullscreen button for 500 ms; the keyboard only opens if a
        // recent fullscreen tap has not blocked the box.
        mEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;
                if (mIsEditTextBtnCanClick) {
                    KeyBoardUtils.showKeyBoard(mEditText);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });
        //监听软键盘事件
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            // When the keyboard opens, the bar becomes a three-line composer: action icons hide,
            // counter and publish button show, the text is cleared and the container's bottom
            // margin is set to the reported bottom so it sits above the keyboard.
            @Override
            public void keyBoardShow(int bottom) {

                //设置让他获取焦点
                if (!mEditText.hasFocus()) {
                    mEditText.requestFocus();
                }
                mEditText.setCursorVisible(true);
                mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                //设置UI的显示隐藏
                mSendLayout.setVisibility(View.GONE);
                mBottomActionLayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.VISIBLE);
                mTvPublish.setVisibility(View.VISIBLE);
                mEditText.setBackground(getResources().getDrawable(R.drawable.shape_gray2));

                mEditText.setLines(3);
                mEditText.setGravity(Gravity.TOP);

                // Clearing the text fires afterTextChanged, which resets the counter to 100 and
                // greys out the publish button.
                mEditText.setText(null);

                //评论和按钮布局显示
                mLinPublish.setVisibility(View.VISIBLE);

                //设置底部间距
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomcontainner.getLayoutParams();
                layoutParams.bottomMargin = bottom;
                mBottomcontainner.setLayoutParams(layoutParams);
            }

            // When the keyboard closes, the bar returns to a one-line hint and the reply target in
            // the tag is dropped, so the next comment is a plain comment.
            @Override
            public void keyBoardHide(int height) {
                mEditText.setCursorVisible(false);
                mEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                mSendLayout.setVisibility(View.GONE);
                mTvTextLength.setVisibility(View.GONE);
                mEditText.setLines(1);
                mEditText.setBackground(getResources().getDrawable(R.drawable.edit_radiuscircle_comment));
                mEditText.setGravity(Gravity.CENTER_VERTICAL);

                mTvPublish.setVisibility(View.GONE);
                mBottomActionLayout.setVisibility(View.VISIBLE);
                mEditText.setTag(null);
                mEditText.setText(null);

                // The ban hint is re-applied here because the hint may have been replaced by a
                // reply hint while the keyboard was open.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    mEditText.setCompoundDrawables(null, null, null, null);
                    mEditText.setHint("禁言中");
                } else {
                    mEditText.setHint("评论…");
                }

                mLinPublish.setVisibility(View.GONE);
                mTvOver.setVisibility(View.INVISIBLE);
                //设置底部间距
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBottomcontainner.getLayoutParams();
                // Margin back to 0 so the bar returns to the bottom edge.
                layoutParams.bottomMargin = 0;
                mBottomcontainner.setLayoutParams(layoutParams);

            }
        }, this);
        //滑动加载更多
        mWebListview.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // A new page is requested only when scrolling stops with the last row (the footer
                // counts as a row) in view, the footer has not been marked as having no more data,
                // and no load is already showing.
                if (scrollState == SCROLL_STATE_IDLE) {
                    if (mWebListview.getLastVisiblePosition() == mWebListview.getCount() - 1) {
                        if (!mFooterLoadView.hasNoData()) {
                            if (mFooterLoadView.getVisibility() != View.VISIBLE) {
                                mFooterLoadView.setLoading();

                                getComments();
                            }
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter is 100 minus the current length: 30 characters show "70".
                int textNums = mEditText.getText().toString().length();
                mTvTextLength.setText(String.format("%s", 100 - textNums));

                // With an empty box the listener is removed, so tapping publish does nothing; any
                // text installs a fresh listener on each change.
                if (textNums > 0) {
                    mTvPublish.setBackgroundResource(R.drawable.shape_blue);
                    mTvPublish.setTextColor(Color.WHITE);
                    mTvPublish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Guests are sent to login with the keyboard closed instead of
                            // posting.
                            if (AppHelper.isLogined()) {
                                //发布评论
                                comment();
                            } else {
                                //收起键盘,跳转登录
                                KeyBoardUtils.hideKeyBoard(mEditText);
                                AppHelper.jumpLogin(HuaYuDetailActivity.this);
                            }

                        }
                    });

                } else {
                    mTvPublish.setBackgroundResource(R.drawable.shape_gray1);
                    mTvPublish.setTextColor(Color.parseColor("#FF999999"));
                    mTvPublish.setOnClickListener(null);
                }

            }
        });
        mCommentsAdap.setOnMyItemClickListener(new LvCommentAdapter.onMyItemClickListener() {
            @Override
            public void onItemCommonClick(CommentsNew.ResultBean.RecordsBean recordsBean) {
                // Opens the reply popup for this comment; the height passed is the player's height
                // plus 50 dp, e.g. 603 px plus the pixel value of 50 dp.
                startActivity(new Intent(HuaYuDetailActivity.this, PopCommentActivity.class).putExtra("EXTRA_TYPE", 0)
                        .putExtra("EXTRA", recordsBean)
                        .putExtra("EXTRA_1", newsItem)
                        .putExtra("height", mMyYSNYVideo.getHeight() + UIUtils.dp2px(50)));
                overridePendingTransition(R.anim.slide_bottom_in, 0);
            }

            @Override
            public void onClickableSpanClick(View view) {
                // The tapped comment is read from the view tag and stored as the box's tag so the
                // comment action can treat the next post as a reply to it.
                CommentsNew.ResultBean.RecordsBean recordsBean = (CommentsNew.ResultBean.RecordsBean) view.getTag(R.id.statustext);

                mEditText.setTag(recordsBean);
                mEditText.setText(null);
                mEditText.setHint("回复  " + recordsBean.getNickName());
                KeyBoardUtils.showKeyBoard(mEditText);

            }

            @Override
            public void onReplyClick(CommentsNew.ResultBean.RecordsBean.SubCommentBean subCommentBean) {
                // Same reply flow as above, but the target is a sub-comment and its nickname goes
                // into the hint.
                mEditText.setTag(subCommentBean);
                mEditText.setText(null);
                mEditText.setHint("回复  " + subCommentBean.getNickname());

                KeyBoardUtils.showKeyBoard(mEditText);
            }
        });
    }

    //初始化播放器
    private void initLiveVideoView() {
        setPlayerConfig();
        //修改播放器状态
        MyApp.IsBookPlay = 3;
    }

    /**
     * 发布评论
     */
    private void comment() {

        // The EditText is handed over whole, so its text and any reply target in its tag are read
        // by the action.
        CommentAction commentAction = new CommentAction();
        commentAction.commentDetail(HuaYuDetailActivity.this, newsItem, mEditText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String response) {
                AlertUtils.getsingleton().toast(getResources().getString(R.string.commitok));
                // After a post, paging restarts from page 1, which clears and refills the list so
                // the new comment appears.
                mCurPage = 1;
                getComments();
                mEditText.setText("");
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
                AlertUtils.getsingleton().toast(e.getMessage());
            }
        });

    }

    /**
     * 获取评论
     */
    private void getComments() {

        // Each page request also refreshes the comment count badge and header count.
        getComNum(newsItem.getId());

        mCommentGetList.getComment(HuaYuDetailActivity.this, newsItem, String.valueOf(mCurPage)).setOnCommentListGetListener(new CommentGetList.OnCommentListGetListener() {
            @Override
            public void onSuccess(CommentsNew.ResultBean resultBean) {
                if (resultBean != null) {
                    try {
                        // Page 1 replaces the list; later pages append.
                        if (mCurPage == 1) {
                            mCommentsAdap.clear();

                        }
                        mCommentsAdap.addAll(resultBean.getRecords());

                        // The adapter is attached to the list only on the first successful page;
                        // after that only a data change is signalled.
                        if (mIsCread) {
                            mCommentsAdap.notifyDataSetChanged();
                        } else {
                            mWebListview.setAdapter(mCommentsAdap);
                            mContentBody = null;
                            mIsCread = true;
                        }

                        //评论空状态显示
                        if (mCommentsAdap.getData().size() <= 0) {
                            mEmptybackgroundImg.setVisibility(View.VISIBLE);
                        } else {
                            mEmptybackgroundImg.setVisibility(View.GONE);
                            // With comments already shown, an empty page means all pages are
                            // loaded; a non-empty page hides the footer so the next scroll can
                            // load more.
                            if (resultBean.getRecords().size() == 0) {
                                mFooterLoadView.setLoadAllComplete();
                            } else {
                                mFooterLoadView.goneForNextPull();
                            }

                        }
                        // Advances only after a successful page, so a failed request leaves
                        // mCurPage unchanged and the next scroll asks for the same page again.
                        mCurPage++;


                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFail(retrofit2.Call call, Throwable e) {
                // Hiding the footer on failure lets the scroll listener try again.
                mFooterLoadView.goneForNextPull();
            }

            @Override
            public void onFailInResponse(retrofit2.Call call, String response) {
                mFooterLoadView.goneForNextPull();
            }
        });

    }


    /**
     * 获取文章详情
     */
    private void getArticleDetails() {
        //请求前隐藏断网页面
        mNetworkcover.setVisibility(View.INVISIBLE);

        // Each call builds a new GET request carrying the saved bearer token, a fixed tenant
        // header and the version parameter.
        GetBuilder getBuilder = OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articlewithrelated")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3");

        //添加文章ID
        getBuilder.addParams("articleId", newsItem.getId());
        // The user id is only added for logged-in users.
        if (AppHelper.isLogined()) {
            getBuilder.addParams("userId", SharePreferenceU.getUserId());
            Log.e("用户id", SharePreferenceU.getUserId());
        }

        getBuilder.build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Any transport error shows the network cover, which offers the retry button.
                LogUtils.e("获取信息1", e.toString());
                //断网，展示断网页面
                mNetworkcover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    LogUtils.str("获取信息67", response);
                    ArticleDetail article = GSON.toObject(response, ArticleDetail.class);

                    // Only code 0 updates the screen; other codes fall through to the comment load
                    // without touching the header or player.
                    if (article.getCode() == 0) {
                        //详情获取成功，刷新界面
                        mArticleDetail = article.getResult();
                        // 有视频则取视频流
                        newsItem = new NewsItem();
                        newsItem.set(article.getResult());

                        // Playback starts before the praise and collect state request, and both
                        // run before the header text is filled.
                        startPlayer();

                        getDumpInfo();//获取文章点赞收藏状态

                        //----------获取到详情正常刷新页面----------
                        new FormatUtils();
                        mTvTitle.setText(mArticleDetail.getArticleTitle());
                        // View and comment counts are passed through numToHumaniy before display.
                        mTvSeeNums.setText(FormatUtils.numToHumaniy(newsItem.getClickNum()));
                        mTvCommentNums.setText(FormatUtils.numToHumaniy((newsItem.getCommentNumber())));

                        //----------------------------发布内容--------------------
                        if (!TextUtils.isEmpty(mArticleDetail.getContentBody())) {
                            // The style block forces media to full width and sets text rules; the
                            // article body is appended after it with every "!important" removed,
                            // so only the template's rules keep that priority.
                            String temp = "<head>" +
                                    "<style>" +
                                    "video{" +
                                    "width:100% !important;" +
                                    "height:auto !important;" +
                                    "}" +
                                    "img{" +
                                    "width:100% !important;" +
                                    "height:auto !important;" +
                                    "}" +
                                    "div,p,h1,h2,h3,h4,h5,span{" +
                                    "font-size:%ldpx !important;" +
                                    "line-height:1.65 !important;" +
                                    "color:#333 !important;" +
                                    "}" +
                                    "</style>" +
                                    "</head>" +
                                    "<body>" +
                                    " <script src=\"https://static.media.example/total/static/js/androidIos.js\"></script>" +
                                    "</body>";
                            //去除内容带入的!important属性
                            StringBuilder content = new StringBuilder(temp).append(mArticleDetail.getContentBody().
                                    replace("!important", ""));

                            mContentBody = content.toString();
                        }
                        //排版
                        if (!TextUtils.isEmpty(mArticleDetail.getEditorial())) {
                            mArticleDetail.getEditorial();
                        }
                        //记者
                        if (!TextUtils.isEmpty(mArticleDetail.getJournalist())) {
                           mArticleDetail.getJournalist();
                        }

                    }

                    // Runs for any parsed response, whatever its code, so comments load even when
                    // the detail was not accepted.
                    mCurPage = 1;
                    getComments();
                } catch (Exception e) {

                    // A parse failure or any other exception in handling the response also shows
                    // the network cover.
                    mNetworkcover.setVisibility(View.VISIBLE);
                    LogUtils.e("获取信息3", e.toString());
                }

            }
        });

    }

    /**
     * 分享
     */
    private void showShare() {
        // Sharing needs the detail; without it only a toast is shown.
        if (null == mArticleDetail) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        } else {
            NewsItem mNewsItem = new NewsItem();
            mNewsItem.set(mArticleDetail);

            // Two separate flags can disable sharing: an extension field equal to "true" or a
            // disable flag of 1.
            if ("true".equals(mNewsItem.getExtField("禁用分享"))) {//设置禁用分享时提示不能分享
                AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                return;
            }
            if (1 == mNewsItem.getDisableShareFlag()) {
                AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
                return;
            }
            // The share helper is built once and reused; later calls only refill the map.
            if (mShareSDKUtils == null) {
                mShareSDKUtils = new ShareSDKUtils(HuaYuDetailActivity.this, false, mNewsItem);
                mShareSDKUtils.setHashMap(mShareInfoMap);
            }
            //分享数据整合
            mShareInfoMap.put("share_id", mArticleDetail.getArticleId());
            mShareInfoMap.put("share_url", mArticleDetail.getVisitUrl());
            mShareInfoMap.put("share_title", mNewsItem.getTitle());
            // Share text falls back in order: summary, then origin, then a fixed text.
            if (!TextUtils.isEmpty(mNewsItem.getSummary())) {
                mShareInfoMap.put("share_context", mNewsItem.getSummary());
            } else if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {
                mShareInfoMap.put("share_context", mNewsItem.getOrigin());
            } else {
                mShareInfoMap.put("share_context", "南阳新闻");
            }
            mShareInfoMap.put("share_imageurl", mNewsItem.getDefaultCoverImg());

            LogUtils.i("FJDLKSADA", mShareInfoMap.toString());

            mShareSDKUtils.showPop();
        }
    }

    /**
     * 处理点赞
     */
    private void solveDz() {
        // The current selected state is passed so the action knows which way to toggle; the icon
        // flips only on success and stays as it was on failure.
        DzAction dzAction = new DzAction();
        dzAction.dzWz(HuaYuDetailActivity.this, newsItem.getId(), mDzImg.isSelected(), newsItem.getFixOn(), newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
            @Override
            public void onSuccess(int code) {
                if (mDzImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消点赞");
                    mDzImg.setSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("点赞成功");
                    mDzImg.setSelected(true);
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });

    }

    /**
     * 处理收藏文章业务逻辑
     */
    private void solveSc() {
        SCAction scAction = new SCAction();
        // Same toggle pattern as solveDz: current state passed in, icon flipped only on success.
        scAction.SCWz(this, newsItem, mScImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String response) {
                if (mScImg.isSelected()) {
                    AlertUtils.getsingleton().toast("取消收藏");
                    mScImg.setSelected(false);
                } else {
                    AlertUtils.getsingleton().toast("收藏成功");
                    mScImg.setSelected(true);
                }

            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 获取当前文章评论数
     */
    private void getComNum(final String articleId) {
        CommentGetNum commentGetNum = new CommentGetNum();
        commentGetNum.getComment(this, articleId).setOnCommentGetNumListener(new CommentGetNum.OnCommentGetNumListener() {
            // Results are ignored unless they are for the article still shown, since newsItem can
            // be replaced while a request is pending.
            @Override
            public void onSuccess(int num) {
                CommentAllNumEvent commentAllNumEvent = new CommentAllNumEvent(num, articleId);
                if (MyStringUtils.isString(commentAllNumEvent.articleId) && commentAllNumEvent.articleId.equals(newsItem.getId())) {
                    // Counts above 99 show "99+" in both places, 1 to 99 show the number, and 0 or
                    // less only hides the badge, leaving the header text as it was.
                    if (commentAllNumEvent.num > 99) {
                        mCommentnumtext.setVisibility(View.VISIBLE);
                        mCommentnumtext.setText("99+");
                        mTvCommentNums.setText("99+");
                    } else if (commentAllNumEvent.num > 0) {
                        mCommentnumtext.setVisibility(View.VISIBLE);
                        mCommentnumtext.setText(String.valueOf(commentAllNumEvent.num));
                        mTvCommentNums.setText(String.valueOf(commentAllNumEvent.num));
                    } else {
                        mCommentnumtext.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 启动播放器
     */
    private void startPlayer() {
        //如果有直播流地址，取直播流地址
        ArrayList<NewsItem.ExtFieldsListBean> extFieldsListBean = newsItem.getExtFieldsList();
        // The source is chosen in order: a non-empty value in the extension field labelled as the
        // live stream address, otherwise the first VIDEO attachment, otherwise the player is reset
        // with the "null" source.
        if (extFieldsListBean != null) {
            for (NewsItem.ExtFieldsListBean fieldsListBean : extFieldsListBean) {
                if ("直播流地址".equals(fieldsListBean.getLabel())) {
                    String url = fieldsListBean.getFieldValue();
                    if (!TextUtils.isEmpty(url)) {
                        //初始化数据源，以及自动播放
                        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(url), false, "");
                        mMyYSNYVideo.startPlayLogicWifi();
                        return;
                    } else {
                        // When the live stream field exists but is empty, the first VIDEO
                        // attachment is used if its URL is non-empty; an empty URL or no VIDEO
                        // attachment resets the player.
                        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsListBeans = newsItem.getArticleAttachmentsList();
                        if (articleAttachmentsListBeans != null) {
                            for (NewsItem.ArticleAttachmentsListBean attachment : articleAttachmentsListBeans) {
                                if ("VIDEO".equals(attachment.getCategory())) {
                                    String videoUrl = attachment.getUrl();
                                    if (!TextUtils.isEmpty(videoUrl)) {
                                        //初始化数据源，以及默认展示
                                        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(videoUrl), false, "");
                                        mMyYSNYVideo.startPlayLogicWifi();
                                        return;
                                    } else {//视频为空 直接输空 重置播放器
                                        // Reset path: the network view is hidden and the player is
                                        // set up with the "null" source so it does not keep a
                                        // previous video.
                                        mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                                        mMyYSNYVideo.setUp("null", false, "");
                                        mMyYSNYVideo.startPlayLogic();
                                        return;
                                    }
                                }
                            }

                        }
                        //其他情况直接输空 重置播放器
                        mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                        mMyYSNYVideo.setUp("null", false, "");
                        mMyYSNYVideo.startPlayLogic();
                        return;
                    }
                }

            }

        }
        //没有直播流地址时，再取视频地址
        ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsListBeans = newsItem.getArticleAttachmentsList();
        if (articleAttachmentsListBeans != null) {
            for (NewsItem.ArticleAttachmentsListBean attachment : articleAttachmentsListBeans) {
                if ("VIDEO".equals(attachment.getCategory())) {
                    //初始化数据源，以及默认展示
                    mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(attachment.getUrl()), false, "");
                    mMyYSNYVideo.startPlayLogicWifi();
                    return;
                }

            }

        }
        //若两个都为空，直接输空 重置播放器
        mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
        mMyYSNYVideo.setUp("null", false, "");
        mMyYSNYVideo.startPlayLogic();
        return;
    }

    //--------------------说明：视频播放器在Activity中的应用-----------------

    @Override
    public void onBackPressed() {
        //视频返回
        onPlayerBackPressed();
    }

    /**
     * Player teardown, keyboard hide and EventBus unregistration all follow the superclass's own
     * destroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //视频退出
        onPlayerDestroy();
        //软键盘退出
        KeyBoardUtils.hideKeyBoard(mEditText);
        //从总线上退出
        EventBus.getDefault().unregister(this);

        // Drops a pending flag reset so it cannot run after the screen is gone.
        mClickHandler.removeCallbacks(mClickRunnable);
    }

    //点赞、发布、回复后同步数据刷新
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(CommentActiveEvent event) {

        // Codes 1, 3 and 11 reload from page 1; 2 updates one sub-comment's like state; 21 updates
        // one top-level comment's like state; other codes are ignored.
        switch (event.active) {
            case 1:
            case 3:
            case 11:
                //发布评论，发布回复
                mCurPage = 1;
                getComments();
                break;
            case 2:
                //回复点赞
                CommentsNew.ResultBean.RecordsBean recordsBean1 = event.getRecordsBean();
                if (recordsBean1 == null) {
                    return;
                }
                for (int i = 0; i < mCommentsAdap.getData().size(); i++) {
                    // A sub-comment is found by matching its base comment id to a top-level
                    // comment, then its own id inside that comment's sub-comment list.
                    if (recordsBean1.getBaseCommentId().equals(mCommentsAdap.getData().get(i).getCommentId())) {
                        if (mCommentsAdap.getData().get(i).getSubComment() == null || mCommentsAdap.getData().get(i).getSubComment().size() <= 0) {
                            continue;
                        }
                        for (int j = 0; j < mCommentsAdap.getData().get(i).getSubComment().size(); j++) {
                            if (recordsBean1.getCommentId().equals(mCommentsAdap.getData().get(i).getSubComment().get(j).getCommentId())) {
                                mCommentsAdap.getData().get(i).getSubComment().get(j).setLikesFlag(recordsBean1.isLikesFlag());
                                mCommentsAdap.getData().get(i).getSubComment().get(j).setLikeNum(recordsBean1.getLikesNum());
                                // Only the first match is updated, and the method returns right
                                // away.
                                mCommentsAdap.notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
                break;
            case 21:
                //评论点赞
                CommentsNew.ResultBean.RecordsBean recordsBean = event.getRecordsBean();
                if (recordsBean == null) {
                    return;
                }
                for (int i = 0; i < mCommentsAdap.getData().size(); i++) {
                    // Top-level comments are matched by comment id; the first match is updated and
                    // the list redrawn.
                    if (recordsBean.getCommentId().equals(mCommentsAdap.getData().get(i).getCommentId())) {
                        mCommentsAdap.getData().get(i).setLikesFlag(recordsBean.isLikesFlag());
                        mCommentsAdap.getData().get(i).setLikesNum(recordsBean.getLikesNum());
                        mCommentsAdap.notifyDataSetChanged();
                        return;
                    }
                }
                break;
        }

    }

    //登录完成后同步数据刷新
    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void syncLoginState(EventLogin event) {
        // Sticky, so a login event posted before this screen registered is delivered at
        // registration; a "yes" value reloads the detail so user-specific state is fetched.
        if ("yes".equals(event.getIsLogind())) {
            getArticleDetails();
        }
    }

    /**
     * 获取文章点赞收藏状态
     */
    private void getDumpInfo() {
        // Sets the collect and praise icons from the server state; a failure leaves them
        // unchanged.
        new BusinessState().getWzState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isDz, boolean isSc, boolean isPl) {
                mScImg.setSelected(isSc);
                mDzImg.setSelected(isDz);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Configures the player once: rotation helper created disabled, option builder callbacks for
     * fullscreen, prepare and lock, and click, share and statistics listeners.
     */
    private void setPlayerConfig() {
        //网络监听广播注册
        mMyYSNYVideo.registerNetChangeReceiver();
        //视频拉伸模式
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        //外部辅助的旋转，帮助全屏
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        //初始化的时候不允许屏幕旋转
        mOrientationUtils.setEnable(false);

        //设置视频播放器
        new GSYVideoOptionBuilder()
                .setNeedShowWifiTip(false)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)

                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Entering fullscreen shows the player's back and share buttons, closes the
                    // keyboard and closes an open share popup.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        MyYSNYVideo player = (MyYSNYVideo) objects[1];
                        //全屏时显示返回按钮和分享按钮
                        player.setIsBackButtonVisible(true);
                        player.mShareimgVideoview.setVisibility(View.VISIBLE);
                        //隐藏软键盘
                        if (mEditText != null) {
                            KeyBoardUtils.hideKeyBoard(mEditText);
                        }
                        //大屏小屏切换时，收起分享弹出框
                        if (mShareSDKUtils != null && mShareSDKUtils.isShowing()) {
                            // The popup is closed 100 ms later rather than at once while the
                            // screen switches size.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mShareSDKUtils.hidePop();
                                }
                            }, 100);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Sound is switched on each time a source is prepared.
                        GSYVideoManager.instance().setNeedMute(false);
                        final MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                        if (myVideoView.isIfCurrentIsFullscreen()) {
                            //全屏时显示返回按钮
                            myVideoView.setIsBackButtonVisible(true);
                            myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                        } else {
                            myVideoView.setIsBackButtonVisible(false);
                            myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);

                        }
                        //标记正在播放
                        mIsPlay = true;
                        // Rotation is enabled 500 ms after preparing, and only if the player is
                        // not locked; until then the helper stays disabled as set above.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!myVideoView.getIsLocked()) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            // Leaving fullscreen returns orientation to portrait and hides the
                            // back button.
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo player = (MyYSNYVideo) objects[1];
                        player.setIsBackButtonVisible(false);
                        player.mShareimgVideoview.setVisibility(View.VISIBLE);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player disables rotation and unlocking enables it again.
                        if (mOrientationUtils != null) {
                            //锁定时禁止旋转
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(mMyYSNYVideo);

        // The fullscreen tap mirrors the comment-box tap: it blocks the comment box for 500 ms and
        // only acts if a recent comment-box tap has not blocked it.
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                //防止与评论框点击冲突
                if (mIsFullScreenBtnCanClick) {
                    if (mEditText != null) {
                        KeyBoardUtils.hideKeyBoard(mEditText);
                    }

                    // Orientation is resolved by the helper before the player goes fullscreen,
                    // hiding both the action bar and the status bar.
                    mOrientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mMyYSNYVideo.startWindowFullscreen(HuaYuDetailActivity.this, true, true);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });

        //分享
        mMyYSNYVideo.setOnShareClickListener(new MyYSNYVideo.OnShareClickListener() {

            @Override
            public void onShare() {
                // Fullscreen is left before the share popup is shown.
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                    mMyYSNYVideo.setUnFullScreen();
                }
                showShare();//显示 视频播放器分享
            }
        });

        //视频播放器时长统计
        mMyYSNYVideo.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {

            //播放完成
            @Override
            public void onVideoPlayComplete() {
                Log.i("vdmd_hy", "onVideoPlayComplete");
                // Completion and pause both report newsItem with the stay time from the video
                // manager; preparing and manual play report a manual play event.
                ShenCeUtils.videoOver(newsItem, String.valueOf(GSYVideoManager.instance().getStayTime()), newsItem.getSpm(), newsItem.getRequestId());
            }

            @Override
            public void onVideoPlayPrepareing() {
                Log.i("vdmd_hy", "onVideoPlayPrepareing");

                ShenCeUtils.manualPlay(newsItem, "", "");
            }

            //暂停播放
            @Override
            public void onVideoPlayPause() {
                Log.i("vdmd_hy", "onVideoPlayPause");
                ShenCeUtils.videoOver(newsItem, String.valueOf(GSYVideoManager.instance().getStayTime()), newsItem.getSpm(), newsItem.getRequestId());
            }

            @Override
            public void onVideoPlayError() {

            }

            @Override
            public void onVideoPlayNormal() {

            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPlaying() {

            }
        });

        mMyYSNYVideo.setOnManualListener(new GSYVideoView.OnManualListener() {
            @Override
            public void onManualPlay() {
                Log.i("vdmd_hy", "onManualPlay");

                ShenCeUtils.manualPlay(newsItem, "", "");
            }
        });


        // The back button starts hidden and touch events on the player are intercepted.
        mMyYSNYVideo.setIsBackButtonVisible(false);
        //拦截播放器触摸事件
        mMyYSNYVideo.setIsInterceptTouchEvent(true);
    }

    /**
     * Only applies to logged-in users marked as banned; guests keep the normal box.
     */
    private void getBanDays() {
        if (!AppHelper.isLogined()) {
            return;
        }
        if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
            mEditText.setCompoundDrawables(null, null, null, null);
            mEditText.setHint("禁言中");
            // With no key listener the box takes no input, and the touch listener consumes every
            // touch and shows the remaining ban days instead.
            mEditText.setKeyListener(null);
            mEditText.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent motionEvent) {
                    showToast(MyApp.myApp.msgBanBean.getBanDays());
                    return true;
                }
            });
        }
    }
}
