/*
 * Shows a vertically paged, full-screen feed of news videos in which exactly one page plays at a
 * time, starting from an item passed in the launch Intent. initData pages articles from the CMS
 * service into the adapter, and the pager listener on PagerLayoutManager calls setPlayerConfig and
 * then startPlayer whenever a new page settles. mView, mNewsItem and mLastPosition always describe
 * the current page, and the scroll, keyboard, back-key and share handlers all act on that page's
 * child views. Scrolling, refresh and playback errors share handler-posted runnables that
 * re-enable controls or skip to the next page, so their flags (mIsPlayError, scrollIndex,
 * mIsVideoReset) must be updated in step with those posts.
 */
package cn.lornelor.cloudnanyang.m_common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.BaseElephantVideoActivity;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoDetailAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.elephantvideo.OnViewPagerListener;
import cn.lornelor.cloudnanyang.widgets.elephantvideo.PagerLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class HorizontalVideoActivity extends BaseElephantVideoActivity {

    /**
     * Intent extra key for the serialized NewsItem that the feed should open at; the first page
     * load drops every item before it.
     */
    public static String KEY_JUMP_ITEM_ID = "KEY_JUMP_ITEM_ID";

    /**
     * Intent extra key for the item's index in its source list; onCreate turns it into the first
     * page number to request.
     */
    public static String KEY_JUMP_ITEM_POSITION = "KEY_JUMP_ITEM_POSITION";

    /**
     * Intent extra key for the channel to page through; initData falls back to a fixed channel
     * when it is absent.
     */
    public static String KEY_JUMP_ITEM_CHANNEL = "KEY_JUMP_ITEM_CHANNEL";


    private ElephantVideoDetailAdapter.HorizontalVideoAdapter mAdapter;

    private RecyclerView mRlv;

    private SwipeRefreshLayout mRefreshLayout;

    /**
     * True only until the first refresh or load-more, so only the first successful load is trimmed
     * to start at the jump item.
     */
    private boolean mIsJump = true;

    /**
     * Next page number to request from the server; it advances only after a load that returns at
     * least one item, so an empty or failed page is requested again.
     */
    private int mCurPage = 1;

    /**
     * Adapter index of the page that is playing now; onPageSelected compares against it to tell a
     * real page change from settling back on the same page.
     */
    private int mLastPosition = 0;

    private RelativeLayout mRlShareButton;
    private RelativeLayout mRlBackButton;

    private RelativeLayout mRlTitle;

    /**
     * Posts mScrollIdleRunnable one second after scrolling stops or a refresh ends, and drag or
     * refresh removes the pending post so controls stay disabled while the list moves.
     */
    private Handler mScrollIdleHandler = new Handler();

    /**
     * Undoes what dragging and refreshing do: it lets orientation handling resume and re-enables
     * the share and back buttons, but only while the current page still has a video view.
     */
    private Runnable mScrollIdleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mView != null) {
                MyYSNYVideo video = mView.findViewById(R.id.video_view);
                if (video != null) {
                    if (mOrientationUtils != null) {
                        mOrientationUtils.setIsPause(false);
                    }
                    mRlShareButton.setEnabled(true);
                    mRlBackButton.setEnabled(true);
                    Log.d("qfeaf", "false");
                }
            }
        }
    };

    private ShareSDKUtils shareSDKUtils;

    /**
     * Set when the current page's player was reset because it scrolled out of view, so that
     * settling back on the same position restarts playback in onPageSelected.
     */
    private boolean mIsVideoReset;

    private String channelId;

    /**
     * Item to open at, read from the Intent; filterJumpDatas matches on its id.
     */
    private NewsItem mJumpItemId;

    private Handler mErrorHandler = new Handler();

    /**
     * Runs three seconds after startPlayer finds no playable URL, or when a replay does not cancel
     * it, and moves the list to the page after the current one; setting mIsPlayError first stops
     * the idle handler from snapping back to the failed page.
     */
    private Runnable mErrorRunnable = new Runnable() {
        @Override
        public void run() {
            mIsPlayError = true;
            mRlv.smoothScrollToPosition(mLastPosition + 1);
        }
    };

    /**
     * While true, the idle branch of the scroll listener does not pull the list back to
     * mLastPosition; dragging, refreshing and every successful startPlayer set it false again.
     */
    private boolean mIsPlayError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#000000"));
        setContentView(R.layout.activity_horizontal_elephant_video);
        Intent intent = getIntent();
        mJumpItemId = (NewsItem) intent.getSerializableExtra(KEY_JUMP_ITEM_ID);
        int position = intent.getIntExtra(KEY_JUMP_ITEM_POSITION, 0);
        channelId = intent.getStringExtra(KEY_JUMP_ITEM_CHANNEL);
        // The server pages hold 20 items (see pageSize in initData), so for example position 45
        // gives 45 / 20 + 1 = 3 and the first request asks for page 3.
        mCurPage = position / 20 + 1;
        initView();
        initData();
    }

    private void initView() {
        mRlv = findViewById(R.id.rlv);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRlShareButton = findViewById(R.id.rl_share_button);
        mRlBackButton = findViewById(R.id.rl_back_button);
        mRlTitle = findViewById(R.id.rl_title);
        ImageView ivShadow = findViewById(R.id.iv_shadow);
        RelativeLayout rlShadow = findViewById(R.id.rl_shadow);
        // A vertical PagerLayoutManager plus a PagerSnapHelper makes each item fill the screen and
        // snap into place, so only one video page is current at a time.
        PagerLayoutManager layoutManager = new PagerLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRlv.setLayoutManager(layoutManager);

        mAdapter = new ElephantVideoDetailAdapter.HorizontalVideoAdapter(new ArrayList<NewsItem>(), HorizontalVideoActivity.this, mRefreshLayout);
        PagerSnapHelper snaphelper = new PagerSnapHelper();
        snaphelper.attachToRecyclerView(mRlv);
        mRlv.setAdapter(mAdapter);
        int netNetwork = EncryptData.GetNetype(this);
        // For network type codes 2 and 3 a toast warns that playback uses mobile data; other codes
        // show nothing.
        if (netNetwork == 2 || netNetwork == 3) {
            AlertUtils.getsingleton().toast("您正在使用手机流量播放，请注意流量消耗");
        }
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                statisticUtils.onViewArticleStart();
                mView = view;
                mLastPosition = 0;
                mNewsItem = mAdapter.getItem(0);
                setPlayerConfig();
                startPlayer(mNewsItem);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                if (mLastPosition != position) {
                    statisticUtils.onViewArticleEnd(mNewsItem);
                    if (mView != null) {
                        ImageView ivPlay = mView.findViewById(R.id.iv_play);
                        MyYSNYVideo video = mView.findViewById(R.id.video_view);
                        MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                        // The old page's view is reset before mView is reassigned, because after
                        // the assignment there is no reference left to the view that is still
                        // playing.
                        video.onVideoReset();
                        ivPlay.setVisibility(View.GONE);
                        bottomseekbar.setProgress(0);
                        video.enableDoubleTap(false);
                        video.showVideoBackground();
                        video.setVideoBackgroundRes(R.color.black);
                    }
                    mView = view;
                    mLastPosition = position;
                    mNewsItem = mAdapter.getItem(position);
                    setPlayerConfig();
                    startPlayer(mNewsItem);
                    statisticUtils.onViewArticleStart();
                } else {
                    if (mIsVideoReset) {
                        setPlayerConfig();
                        startPlayer(mNewsItem);
                    }
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
            }
        });

        // Keeps the reply box on the current page above the soft keyboard by setting its bottom
        // margin to the keyboard height, and puts it back to 0 when the keyboard hides.
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mView != null) {
                    LinearLayout mLlComment2 = mView.findViewById(R.id.ll_comment2);
                    if (mLlComment2 != null) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLlComment2.getLayoutParams();
                        params.bottomMargin = height;
                        mLlComment2.setLayoutParams(params);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mView != null) {
                    LinearLayout mLlComment2 = mView.findViewById(R.id.ll_comment2);
                    if (mLlComment2 != null) {
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLlComment2.getLayoutParams();
                        params.bottomMargin = 0;
                        mLlComment2.setLayoutParams(params);
                    }
                }
            }
        }, HorizontalVideoActivity.this);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsPlayError = false;
                mErrorHandler.removeCallbacks(mErrorRunnable);
                if (mView != null) {
                    MyYSNYVideo video = mView.findViewById(R.id.video_view);
                    if (video != null) {
                        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setIsPause(true);
                        }
                        mRlShareButton.setEnabled(false);
                        mRlBackButton.setEnabled(false);
                    }
                }
                // Refresh restarts at page 1 without jump trimming, so the success handler clears
                // the adapter before adding the new items.
                mCurPage = 1;
                mIsJump = false;
                initData();
            }
        });
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIsJump = false;
                initData();
            }
        }, mRlv);

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("sonScroll", String.valueOf(newState));
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:    // 停下
                        mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);

                        Log.e("sonScroll_index_befor",String.valueOf(scrollIndex));
                        // For example drag then fling gives 1, then 2, and the idle branch only
                        // resets to 0; drag then release gives 1, so the list snaps back, and that
                        // snap-back's own settling raises the count to 2 so the next idle resets
                        // it.
                        if (scrollIndex<2){
                            // After mErrorRunnable scrolls to the next page, settling raises
                            // scrollIndex from 0 to 1, and this check keeps the idle handler from
                            // dragging the list back to the failed page.
                            if (!mIsPlayError) {
                                mRlv.smoothScrollToPosition(mLastPosition);
                            }
                        }else {
                            scrollIndex = 0;
                        }

                        break;

                    case RecyclerView.SCROLL_STATE_DRAGGING:  // 滑动
                        // Any manual drag ends the error-skip mode and cancels a pending skip, so
                        // the user's scroll wins.
                        mIsPlayError = false;
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                        scrollIndex = 1;
                        Log.e("sonScroll_index",String.valueOf(scrollIndex));

                        if (mView != null) {
                            MyYSNYVideo video = mView.findViewById(R.id.video_view);
                            if (video != null) {
                                mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                                if (mOrientationUtils != null) {
                                    mOrientationUtils.setIsPause(true);
                                }
                                mRlShareButton.setEnabled(false);
                                mRlBackButton.setEnabled(false);
                            }
                        }
                        break;

                    case RecyclerView.SCROLL_STATE_SETTLING:   // 飞
                        scrollIndex++;
                        Log.e("sonScroll_index",String.valueOf(scrollIndex));
                        break;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The current page is reset once it has left the screen: scrolling down (dy > 0)
                // with mLastPosition 3 this needs first visible 4 and last visible 5, and
                // scrolling up it needs first 1 and last 2.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                if (dy > 0) {
                    if (mLastPosition == (firstPosition - 1)
                            && mLastPosition == (lastPosition - 2)) {
                        if (mView != null) {
                            MyYSNYVideo video = mView.findViewById(R.id.video_view);
                            ImageView ivPlay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                            if (video != null) {
                                // Marks the player as reset and blocks taps until the next
                                // setPlayerConfig, so settling back on this position restarts it
                                // instead of leaving a stopped video.
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                bottomseekbar.setProgress(0);
                                ivPlay.setVisibility(View.GONE);
                                video.onVideoReset();
                            }
                        }
                    }
                } else {
                    if (mLastPosition == (firstPosition + 2)
                            && mLastPosition == (lastPosition + 1)) {
                        if (mView != null) {
                            MyYSNYVideo video = mView.findViewById(R.id.video_view);
                            ImageView ivPlay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                            if (video != null) {
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                bottomseekbar.setProgress(0);
                                ivPlay.setVisibility(View.GONE);
                                video.onVideoReset();
                            }
                        }
                    }
                }
            }
        });

        mRlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
    }

    /**
     * Scroll phase counter used only by the scroll listener; see the idle branch for how its
     * values are read.
     */
    private int scrollIndex;


    private void initData() {
        SAASNetworkService networkService = SAASRetrofitFactory.createCmsApi();
        Map<String, String> map = new HashMap<>();
        // The fixed channelId is used whenever no channel came in the Intent.
        if (MyStringUtils.isString(channelId)) {
            map.put("channelId", channelId);
        } else {
            map.put("channelId", "1290469894177034240");
        }
        // pageSize must stay 20 to match the page arithmetic in onCreate.
        map.put("pageNo", "" + mCurPage);
        map.put("pageSize", "20");
        // userId is sent only when a user id is stored; otherwise the key is left out.
        if (!TextUtils.isEmpty(SharePreferenceU.getUserId())) {
            map.put("userId", SharePreferenceU.getUserId());
        }
        map.put("businessId", "YSNYAPP_LY");
        map.put("tenantId", "151");
        map.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        map.put("version", "v3");

        networkService.getSaaSArticles(map)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> articleResultBaseBean) {
                        super.onSuccess(articleResultBaseBean);
                        // Only a load started by pull-to-refresh finds the layout refreshing, and
                        // only then is the idle runnable posted to unlock the controls that
                        // onRefresh disabled.
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                            mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                        }
                        // loadMoreComplete runs on every response, including failures and non-zero
                        // codes, so the adapter can request more again.
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                        if (articleResultBaseBean != null && articleResultBaseBean.getCode() == 0) {
                            ArticleBean result = articleResultBaseBean.getResult();
                            if (result != null) {
                                List<NewsItem> newVideos = result.getContent();
                                // An empty or null content list changes nothing, neither the
                                // adapter nor mCurPage.
                                if (newVideos != null && newVideos.size() > 0) {
                                    // Page 1 replaces the data set, which discards the old pages
                                    // after a refresh; any other page appends.
                                    if (mCurPage == 1) {
                                        mAdapter.replaceData(new ArrayList<NewsItem>());
                                    }
                                    // Trimming happens after the size check, so if the jump item
                                    // is missing the whole page is removed but mCurPage still
                                    // advances.
                                    if (mIsJump) {
                                        filterJumpDatas(newVideos);
                                    }
                                    mAdapter.addData(newVideos);
                                    if (mCurPage == 1) {
                                        // After a refresh the list is moved back to the first item
                                        // so the pager starts from the top of the new data.
                                        mRlv.scrollToPosition(0);
                                    }
                                    mCurPage++;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        super.onFail(errorMessage);
                        // A failed load still stops the refresh spinner and unlocks the controls
                        // through the idle runnable, but leaves mCurPage unchanged.
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                            mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                        }
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    /**
     * Binds the player, seek bar and overlay controls of the page in mView; the flags are reset
     * before the null checks, so they are cleared even when the page has no view or video.
     */
    private void setPlayerConfig() {
        mIsEnableClick = false;
        mIsPlaying = false;
        mIsVideoReset = false;

        if (mView == null) return;
        MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
        MyYSNYVideo video = mView.findViewById(R.id.video_view);
        RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
        FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
        RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
        RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
        FrameLayout flShadow1 = mView.findViewById(R.id.fl_shadow1);
        EditText etInputText = mView.findViewById(R.id.et_input_text);


        ImageView ivPlay = mView.findViewById(R.id.iv_play);
        if (video == null) return;

        bottomseekbar.setProgress(0);
        ivPlay.setVisibility(View.GONE);
        video.hideVideoBackground();

        // mOrientationUtils is created only while null, so it stays bound to the video view it was
        // first given and is reused for every later page; it stays disabled until onPrepared
        // enables it.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        if (mOrientationUtils == null) {
            mOrientationUtils = new OrientationUtils(this, video);
        }
        mOrientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setLooping(true)
                .setNeedShowWifiTip(false)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        ivPlay.setVisibility(View.GONE);

                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        // The second extra argument of the callback is cast to MyYSNYVideo here
                        // and in the other callbacks, so they depend on the player passing itself
                        // in that slot.
                        MyYSNYVideo video = ((MyYSNYVideo) objects[1]);
                        video.setIsBackButtonVisible(true);
                        video.getFullscreenButton().setVisibility(View.VISIBLE);

                        if (etInputText != null) {
                            KeyBoardUtils.hideKeyBoard(etInputText);
                        }
                        if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            }, 100);
                        }

                        if (rlCommentAll.getVisibility() == View.VISIBLE) {
                            flShadow1.setVisibility(View.GONE);
                            rlCommentAll.setVisibility(View.GONE);
                            moudle1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                            params.height = -1;
                            moudle2.setLayoutParams(params);
                            moudle3.setVisibility(View.VISIBLE);
                            mRefreshLayout.setEnabled(true);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        mAdapter.isLoadingEnd(true);
                        mIsPlay = true;
                        // Orientation tracking is switched on 500 ms after prepare, and only if
                        // the player is not locked; the lock listener below keeps it in step
                        // afterwards.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyYSNYVideo video = (MyYSNYVideo) objects[1];
                                if (!video.getIsLocked()) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);

                        // Exact seeking is turned on only when the active player is an
                        // Exo2PlayerManager; any exception here is ignored so playback still
                        // continues.
                        try {
                            MyYSNYVideo video = (MyYSNYVideo) objects[1];
                            if (video.getGSYVideoManager() != null &&
                                    video.getGSYVideoManager().getPlayer() != null &&
                                    video.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) video.getGSYVideoManager().getPlayer();
                                if (exo2PlayerManager != null) {
                                    //exo如果要精准seek的话，加上这一句
                                    exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen returns the screen to portrait and restores the 35 dp
                        // bottom padding, and hides the back and fullscreen buttons again.
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo video = ((MyYSNYVideo) objects[1]);
                        video.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                        video.setIsBackButtonVisible(false);
                        video.getFullscreenButton().setVisibility(View.GONE);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(video);

        // The init listener is installed on the GSYVideoManager singleton, so each setPlayerConfig
        // call replaces the one before it; for IjkExo2MediaPlayer it sets a default track selector
        // and load control.
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel gsyModel) {
                try {
                    if (player instanceof IjkExo2MediaPlayer) {
                        //这里对于IjkExo2MediaPlayer可以对exoplayer做的配置
                        IjkExo2MediaPlayer exo2Player = ((IjkExo2MediaPlayer) player);
                        exo2Player.setTrackSelector(new DefaultTrackSelector(HorizontalVideoActivity.this));
                        exo2Player.setLoadControl(new DefaultLoadControl());
                    }
                } catch (Exception e) {
                }
            }
        });

        video.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                // The seek bar uses the same 0 to 100 progress scale that onStopTrackingTouch
                // converts back into milliseconds.
                bottomseekbar.setProgress(progress);
            }
        });

        video.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
            @Override
            public void onRePlay() {
                ((MyYSNYVideo) video.getCurrentPlayer()).startPlayLogic();
                mErrorHandler.removeCallbacks(mErrorRunnable);
            }
        });

        video.setIsBackButtonVisible(false);
        video.getFullscreenButton().setVisibility(View.GONE);
        // The fullscreen button first rotates through mOrientationUtils and then opens the window
        // fullscreen with the action bar and status bar hidden.
        video.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrientationUtils.resolveByClick();
                video.startWindowFullscreen(HorizontalVideoActivity.this, true, true);
            }
        });
        // Taps and seeks are allowed only in the playing and paused states; every other state sets
        // mIsEnableClick false.
        video.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayPrepareing() {
                mIsEnableClick = false;
                ivPlay.setVisibility(View.GONE);
            }

            @Override
            public void onVideoPlayNormal() {
                mIsEnableClick = false;
            }

            @Override
            public void onVideoPlayPlaying() {
                mIsEnableClick = true;
                mIsPlaying = true;
                ivPlay.setVisibility(View.GONE);
            }

            @Override
            public void onVideoPlayPause() {
                mIsEnableClick = true;
                mIsPlaying = false;
                ivPlay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoPlayBufferStart() {
                mIsEnableClick = false;
            }

            @Override
            public void onVideoPlayError() {
                mIsEnableClick = false;
            }

            @Override
            public void onVideoPlayComplete() {
                mIsEnableClick = false;
            }
        });

        video.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
            @Override
            public void onScreenClick() {
                // A tap toggles pause and resume, and taps are ignored while preparing, buffering,
                // after errors or after completion.
                if (mIsEnableClick) {
                    if (mIsPlaying) {
                        video.onVideoPause();
                    } else {
                        video.onVideoResume(false);
                    }
                }
            }
        });

        bottomseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mIsEnableClick) {
                    // Converts percent into milliseconds and backs off one second, for example
                    // progress 50 of a 60000 ms video gives 30000 - 1000 = 29000; a result of zero
                    // or less seeks to 0, and playback resumes after the seek.
                    int x = seekBar.getProgress() * video.getDuration() / 100 - 1000;
                    if (x > 0) {
                        video.seekTo(x);
                    } else {
                        video.seekTo(0);
                    }
                    video.onVideoResume(false);
                }
            }
        });

        video.setPlayerInfo(getPlayerInfoBean());

        video.setIsUseBottomContainer(false);
        video.getStartButton().setVisibility(View.GONE);
        video.setIsUseBottomStartButton(false);
        video.getFullscreenButton().setVisibility(View.GONE);
    }

    private void releaseToggle(View view) {
        if (view != null) {
            MyYSNYVideo video = view.findViewById(R.id.video_view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending idle and error runnables are removed so neither runs against the destroyed
        // activity's views.
        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
        mErrorHandler.removeCallbacks(mErrorRunnable);
        onPlayerDestroy();
    }

    /**
     * Removes, in place, every item before the one whose id equals the jump item's id, so for ids
     * [A, B, C, D] and jump id C the list becomes [C, D]; the loop walks a copy because the
     * original shrinks while it runs, and when the id is absent every item is removed.
     */
    private void filterJumpDatas(List<NewsItem> newArrayList) {
        List<NewsItem> oldArrayList = new ArrayList<>(newArrayList);
        for (int i = 0; i < oldArrayList.size(); i++) {
            if (mJumpItemId.getId().equals(oldArrayList.get(i).getId())) {
                break;
            }
            newArrayList.remove(oldArrayList.get(i));
        }
    }

    /**
     * Does nothing until a page has been selected; the share helper is created lazily and reused
     * for later shares.
     */
    private void showShare() {
        if (mNewsItem == null) return;
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("share_url", mNewsItem.getVisitUrl());
        hashMap.put("share_title", mNewsItem.getTitle());
        // The share text falls back from summary to origin and then to a fixed string, so
        // share_context is always filled.
        if (!TextUtils.isEmpty(mNewsItem.getSummary())) {
            hashMap.put("share_context", mNewsItem.getSummary());
        } else if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {
            hashMap.put("share_context", mNewsItem.getOrigin());
        } else {
            hashMap.put("share_context", "南阳新闻");
        }
        hashMap.put("share_imageurl", mNewsItem.getDefaultCoverImg());
        hashMap.put("share_id", mNewsItem.getId());
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        onPlayerPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPlayerResume("", 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the reply box, then the full comment panel (restoring the page
        // layout), then leaves fullscreen, and only closes the activity when none of these is
        // open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {    //监听返回键
            if (mView != null) {
                LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
                RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
                RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
                FrameLayout flShadow1 = mView.findViewById(R.id.fl_shadow1);
                if (llComment2.getVisibility() == View.VISIBLE) {
                    llComment2.setVisibility(View.GONE);
                } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                    rlCommentAll.setVisibility(View.GONE);
                    moudle1.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                    params.height = -1;
                    moudle2.setLayoutParams(params);
                    moudle3.setVisibility(View.VISIBLE);
                    flShadow1.setVisibility(View.GONE);
                } else {
                    MyYSNYVideo video = mView.findViewById(R.id.video_view);
                    if (!video.isIfCurrentIsFullscreen()) {
                        finish();
                    } else {
                        onPlayerBackPressed();
                    }
                }
            } else {
                finish();
            }
            // Returns without calling super for the back key, so super.onKeyDown's default back
            // handling does not run.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startPlayer(NewsItem newsItem) {
        // Marks loading as not ended until the player's onPrepared sets it again.
        mAdapter.isLoadingEnd(false);
        if (mView != null) {
            MyYSNYVideo video = mView.findViewById(R.id.video_view);
            if (video != null) {
                video.setIsInterceptTouchEvent(false);
                // Looks for a URL in a fixed order: an ext field labeled as the live stream
                // address with a non-empty value, then the first attachment in category video or
                // VIDEO, then the first content video in that category; the first match is played
                // and the method returns.
                ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = newsItem.getExtFieldsList();
                if (extFieldsList != null) {
                    for (NewsItem.ExtFieldsListBean extFieldsListBean : extFieldsList) {
                        if ("直播流地址".equals(extFieldsListBean.getLabel())) {
                            String core = extFieldsListBean.getFieldValue();
                            if (!TextUtils.isEmpty(core)) {
                                setCore(core);
                                // Each found URL goes through setCore and VideoUtils.getP2pUrl
                                // before setUp, and clears mIsPlayError so the scroll idle logic
                                // behaves normally again.
                                video.setUp(VideoUtils.getP2pUrl(core), false, "");
                                mIsPlayError = false;
                                video.startPlayLogic();
                                return;
                            }
                        }
                    }
                }
                ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
                if (articleAttachmentsList != null) {
                    for (NewsItem.ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                        if ("video".equals(articleAttachmentsListBean.getCategory()) || "VIDEO".equals(articleAttachmentsListBean.getCategory())) {
                            String core = articleAttachmentsListBean.getUrl();
                            setCore(core);
                            video.setUp(VideoUtils.getP2pUrl(core), false, "");
                            mIsPlayError = false;
                            video.startPlayLogic();
                            return;
                        }
                    }
                }
                ArrayList<NewsItem.ContentVideosListBean> contentVideosList = newsItem.getContentVideosList();
                if (contentVideosList != null) {
                    for (NewsItem.ContentVideosListBean contentVideosListBean : contentVideosList) {
                        if ("video".equals(contentVideosListBean.getCategory()) || "VIDEO".equals(contentVideosListBean.getCategory())) {
                            String core = contentVideosListBean.getUrl();
                            setCore(core);
                            video.setUp(VideoUtils.getP2pUrl(core), false, "");
                            mIsPlayError = false;
                            video.startPlayLogic();
                            return;
                        }
                    }
                }
                // With no URL found, the error skip is scheduled three seconds ahead (any earlier
                // post is removed first) and the player is set up with the literal string "null".
                mErrorHandler.removeCallbacks(mErrorRunnable);
                mErrorHandler.postDelayed(mErrorRunnable, 3000);
                video.setUp("null", false, "");
                video.startPlayLogic();
            } else {
                // Without a current page view or a video view in it, only a failure toast is shown
                // and no skip is scheduled.
                AlertUtils.getsingleton().toast("播放失败!");
            }
        } else {
            AlertUtils.getsingleton().toast("播放失败!");
        }
    }
}
