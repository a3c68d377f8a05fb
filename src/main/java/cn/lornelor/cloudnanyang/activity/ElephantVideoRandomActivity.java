/*
 * Plays a vertically paged feed of randomly fetched news videos, one full-screen page per item,
 * where moving to a new page stops the previous page's player and starts the new one. onCreate
 * builds a random-news request, seeds the adapter from intent extras, and getData appends more
 * batches each time the adapter asks to load more, sending every article id already loaded so the
 * server can leave them out. The pager listener runs setPlayerConfig and then startPlayer for the
 * page in view; startPlayer picks a URL from three sources in priority order, and playVideo
 * resumes from a saved position. The fields mView, mNewsItem and mLastPosition track the current
 * page, and the scroll listener uses scrollIndex, mIsPlayError and mIsVideoReset to decide whether
 * to snap back, skip ahead or replay.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoDetailAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ScInfoBean;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.bean.request.GetNewsRandomRequest;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 大象新闻视频随机播放
 */
public class ElephantVideoRandomActivity extends BaseElephantVideoActivity {

    /**
     * Intent extra key whose value, if present, is read in onCreate as a Serializable
     * List<NewsItem> and shown before any network batch arrives.
     */
    public static final String JUMP_NEWSITEM = "ELEPHANTVIDEORANDOMACTIVITY_NEWSITEM";

    private RecyclerView mRlv;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout mRlShareButton;
    private RelativeLayout mRlBackButton;
    private RelativeLayout mRlTitle;
    private RelativeLayout mRlShadow;
    private ElephantVideoDetailAdapter.VerticalVideoAdapter mAdapter;
    /**
     * Adapter position of the page whose player is active. Page changes compare against it, the
     * idle snap-back scrolls to it, and the error runnable scrolls to the position after it.
     */
    private int mLastPosition = 0;//刚开始的位置为0
    /**
     * Read from preferences in initView. While true, the swipe-guide overlay is shown, and the
     * first page change or a tap on the overlay hides it and writes false back.
     */
    private boolean mIsFirstRun;
    /**
     * Set by onScrolled when the current page has scrolled fully out of view and its player was
     * reset. If the pager then settles back on the same position, onPageSelected sees this flag
     * and sets up and starts that page again. setPlayerConfig clears it.
     */
    private boolean mIsVideoReset;
    private ShareSDKUtils shareSDKUtils;
    /**
     * Runs on the main thread's looper because it is created on the UI thread; it delays
     * re-enabling controls until scrolling has stopped.
     */
    private Handler mScrollIdleHandler = new Handler();
    /**
     * Posted 1000 ms after scrolling goes idle and cancelled when a new drag starts. The pair
     * keeps the share and back buttons and the orientation listener off while the page is moving,
     * so a tap or rotation cannot act on a page that is half off screen.
     */
    private Runnable mScrollIdleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mView != null && mView.findViewById(R.id.video_view) != null) {
                if(mOrientationUtils!=null) {
                    mOrientationUtils.setIsPause(false);
                }
                mRlShareButton.setEnabled(true);
                mRlBackButton.setEnabled(true);
                Log.d("qfeaf", "false");
            }
        }
    };

    long toastTime = 0L;

    /**
     * True when the error runnable has pushed the list forward. It stops the idle handler from
     * snapping back to mLastPosition, which would undo that forward scroll. Each new drag and each
     * playVideo call resets it.
     */
    private boolean mIsPlayError;
    private Handler mErrorHandler = new Handler();
    /**
     * Scheduled by startPlayer 3000 ms after an item has no playable URL. It skips to the next
     * item, and cancelling it (on drag, on replay, or before rescheduling) stops a stale skip from
     * firing on a later page.
     */
    private Runnable mErrorRunnable = new Runnable() {
        @Override
        public void run() {
            mIsPlayError = true;
            mRlv.smoothScrollToPosition(mLastPosition + 1);
        }
    };

    SAASNetworkService baseNetworkService;

    /**
     * Real article ids of every item loaded so far, from the intent and from each batch. getData
     * sends the whole list each time, so it grows for as long as the activity lives.
     */
    List<String> IDList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole setup runs inside one try. An exception is only logged, so the activity can
        // stay open with part of its state unset, for example request or mAdapter still null.
        try {
            //播放悬浮
            if (FloatingVideoService.floatingVideoService != null) {
                // A floating player from elsewhere in the app is closed and the shared GSY player
                // paused first, because that player manager is a singleton that this screen's
                // players also use. The event with isClose tells subscribers that the floating
                // video ended.
                FloatingVideoService.floatingVideoService.finishFloatingService();
                if (null != GSYVideoManager.instance()) {
                    GSYVideoManager.instance().pause();
                }
                SelectTvFragmentEvent selectTvFragmentEvent = new SelectTvFragmentEvent();
                selectTvFragmentEvent.isClose = true;
                EventBus.getDefault().post(selectTvFragmentEvent);
            }
            setContentView(R.layout.activity_vertical_elephant_video);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // The request is built once and reused for every page load; getData only updates its
            // excluded-id list before each call.
            baseNetworkService = SAASRetrofitFactory.createCmsApi();
            request = new GetNewsRandomRequest();
            request.setAppId("YOUR_APP_ID");
            request.setArticleType("1");//新闻类型
            request.setTenantId("151");
            request.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
            request.setUserId(SharePreferenceU.getUserId());
            List<String> ids = new ArrayList<>();
            ids.add("1599677284521824257");
            request.setChannelIds(ids);

            initView();

            // initView must run first because mAdapter is created there. The intent items are
            // shown at once and their ids recorded, so the first getData call already excludes
            // them.
            if (getIntent().getExtras() != null) {
                List<NewsItem> newsItems = (List<NewsItem>) getIntent().getExtras().getSerializable(JUMP_NEWSITEM);
                if (newsItems != null && newsItems.size() > 0) {
                    mAdapter.setNewData(newsItems);
                    for (NewsItem newsItem : newsItems) {
                        IDList.add(newsItem.getRealArticleId());
                    }
                }
            }

            // Fetches the first random batch. The pager's onInitComplete plays position 0 when the
            // first page is laid out, so startPlayer depends on the adapter holding at least one
            // item by then.
            getData();
            // Registered after setup so onGetGzInfo never runs before mView can be set; onDestroy
            // unregisters.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            Log.e("象视频随机播放失败", e.toString());
        }
    }

    GetNewsRandomRequest request;

    private void initView() {
        mRlv = (RecyclerView) findViewById(R.id.rlv);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        // Pull-to-refresh starts disabled. The comment-list close paths enable it later, and its
        // refresh listener only turns the spinner off.
        mRefreshLayout.setEnabled(false);
        mRlShareButton = (RelativeLayout) findViewById(R.id.rl_share_button);
        mRlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        mRlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        ImageView ivShadow = (ImageView) findViewById(R.id.iv_shadow);
        mRlShadow = (RelativeLayout) findViewById(R.id.rl_shadow);

        // The custom layout manager together with PagerSnapHelper makes each swipe settle on
        // exactly one full-height item and reports page events through OnViewPagerListener.
        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(ElephantVideoRandomActivity.this);
        pagerLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlv.setLayoutManager(pagerLayoutManager);

        mAdapter = new ElephantVideoDetailAdapter.VerticalVideoAdapter(new ArrayList<>(), ElephantVideoRandomActivity.this, mRefreshLayout);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRlv);
        mRlv.setAdapter(mAdapter);

        // The flag defaults to true when nothing is stored, so a fresh install shows the overlay,
        // and the repeat count of -1 loops the hint animation until the overlay is hidden.
        mIsFirstRun = SharePreferenceU.read("isFirstRun", true);
        if (mIsFirstRun) {
            mRlShadow.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(ElephantVideoRandomActivity.this, R.anim.anim_translate);
            translateAnimation.setRepeatCount(-1);
            ivShadow.startAnimation(translateAnimation);
        }

        // Network type values 2 and 3 trigger a warning that mobile data is being used.
        int NetType = EncryptData.GetNetype(ElephantVideoRandomActivity.this);
        if (NetType == 2 || NetType == 3) {
            AlertUtils.getsingleton().toast("您正在使用手机流量播放，请注意流量消耗");
        }
        mRlShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mIsFirstRun) {
                    mRlShadow.setVisibility(View.GONE);
                    SharePreferenceU.write("isFirstRun", false);
                }
            }
        });

        pagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(final View view) {
                statisticUtils.onViewArticleStart();
                mView = view;
                mLastPosition = 0;
                mNewsItem = mAdapter.getItem(0);
                setPlayerConfig();
                startPlayer(mNewsItem);
                setGz(view);
                setSc(view);

                //上报视频播放真实Id
                ShenCeUtils.viewArticleRealId(mNewsItem);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {

            }

            @Override
            public void onPageSelected(int position, boolean isBottom, final View view) {
                if (mLastPosition != position) {
                    //结束之前的统计
                    statisticUtils.onViewArticleEnd(mNewsItem);
                    if (mView != null) {
                        final ImageView ivPlay = mView.findViewById(R.id.iv_play);
                        final MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                        // The previous item's playback position is saved before its player is
                        // reset, so coming back to it later can resume through playVideo.
                        VideoUtils.saveVideoRecord(ElephantVideoRandomActivity.this, mNewsItem);
                        MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                        // The outgoing page's player is reset and blacked out so that, if it is
                        // seen again during a scroll, it shows a blank frame and not a stale one.
                        videoView.onVideoReset();
                        ivPlay.setVisibility(View.GONE);
                        bottomseekbar.setProgress(0);
                        videoView.enableDoubleTap(false);
                        videoView.showVideoBackground();
                        videoView.setVideoBackgroundRes(R.color.black);
                    }
                    mView = view;
                    if (mIsFirstRun) {
                        mRlShadow.setVisibility(View.GONE);
                        SharePreferenceU.write("isFirstRun", false);
                    }
                    // Current-page fields must be updated before setPlayerConfig and startPlayer,
                    // since both read mView and mNewsItem.
                    mLastPosition = position;
                    mNewsItem = mAdapter.getItem(position);
                    setPlayerConfig();
                    startPlayer(mNewsItem);
                    setGz(view);
                    setSc(view);
                    //上报视频播放真实Id
                    ShenCeUtils.viewArticleRealId(mNewsItem);
                    statisticUtils.onViewArticleStart();
                } else {
                    if (mIsVideoReset) {
                        setPlayerConfig();
                        startPlayer(mNewsItem);
                    }
                }
            }
        });

        // Keeps the comment input above the soft keyboard by setting its bottom margin to the
        // keyboard height on show and back to 0 on hide, always on the page currently in mView.
        KeyBoardUtils mkeyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mView != null) {
                    LinearLayout llCommnet2 = mView.findViewById(R.id.ll_comment2);
                    if (llCommnet2 != null) {
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) llCommnet2.getLayoutParams();
                        params2.bottomMargin = height;
                        llCommnet2.setLayoutParams(params2);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mView != null) {
                    LinearLayout llCommnet2 = mView.findViewById(R.id.ll_comment2);
                    if (llCommnet2 != null) {
                        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) llCommnet2.getLayoutParams();
                        params2.bottomMargin = 0;
                        llCommnet2.setLayoutParams(params2);
                    }
                }
            }
        }, this);

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshLayout.setRefreshing(false);
            }
        });

        mAdapter.setEnableLoadMore(true);
        // The adapter calls this near the end of the list; every call fetches another random batch
        // rather than a next page.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, mRlv);

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("sonScroll",String.valueOf(newState));
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://静止，没有滚动
                        // Re-enables the controls one second after any idle state, including idles
                        // reached without a drag.
                        mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                        Log.e("sonScroll_index_befor", String.valueOf(scrollIndex));

                        if (scrollIndex < 2) {
                            // Skipped after an error skip, because scrolling back to mLastPosition
                            // would cancel the forward move the error runnable asked for.
                            if (!mIsPlayError) {
                                mRlv.smoothScrollToPosition(mLastPosition);//位置不止一个回弹到本条视频初始位置去
                            }
                        } else {
                            scrollIndex = 0;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://被拖动拖动
                        // A user drag takes over from any pending or completed automatic skip.
                        mIsPlayError = false;
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                        scrollIndex = 1;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));

                        // Controls and orientation are disabled as soon as a drag starts, and the
                        // pending re-enable from an earlier idle is cancelled.
                        if (mView != null && mView.findViewById(R.id.video_view) != null) {
                            mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                            if(mOrientationUtils!=null) {
                                mOrientationUtils.setIsPause(true);
                            }
                            mRlShareButton.setEnabled(false);
                            mRlBackButton.setEnabled(false);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING://滚动做最后的惯性滚动
                        scrollIndex++;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));

                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //1.先获取到当前位置
                int firstItem = pagerLayoutManager.findFirstVisibleItemPosition();
                int lastItem = pagerLayoutManager.findLastVisibleItemPosition();
                // 大于0说明向下滑动
                if (dy > 0) {
                    // For a downward swipe (dy > 0) the playing page is fully gone when the first
                    // visible item is the next one and two items are visible. Example:
                    // mLastPosition 3, firstItem 4, lastItem 5 makes both checks true and the
                    // page-3 player is reset.
                    if (mLastPosition == firstItem - 1) {
                        if (mLastPosition == lastItem - 2){
                            if (null != mView) {
                                MyYSNYVideo videoViewPrevious = mView.findViewById(R.id.video_view);
                                ImageView ivPlay = mView.findViewById(R.id.iv_play);
                                MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                                if (videoViewPrevious != null) {
                                    // mIsVideoReset is what lets onPageSelected restart this same
                                    // page if the snap lands back on it. Clicks and the playing
                                    // flag are cleared because the player is no longer running.
                                    mIsVideoReset = true;
                                    mIsEnableClick = false;
                                    mIsPlaying = false;
                                    bottomseekbar.setProgress(0);
                                    ivPlay.setVisibility(View.GONE);
                                    videoViewPrevious.onVideoReset();
                                }
                            }
                        }
                    }
                } else {
                    // For upward movement the mirror case holds. With mLastPosition 5, firstItem 3
                    // and lastItem 4, the playing page is entirely below the screen and its player
                    // is reset the same way.
                    if (mLastPosition - 2 == firstItem && mLastPosition - 1 == lastItem) {
                        if (null != mView) {
                            MyYSNYVideo videoView2 = mView.findViewById(R.id.video_view);
                            ImageView ivPlay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                            if (videoView2 != null) {
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                bottomseekbar.setProgress(0);
                                ivPlay.setVisibility(View.GONE);
                                videoView2.onVideoReset();
                            }
                        }
                    }
                }
            }
        });

        // The back button closes layers in order: the comment input first (clearing its text and
        // the keyboard), then the comment list, and it only finishes the activity when neither is
        // open. onKeyDown applies the same order to the hardware back key.
        mRlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mView != null) {
                    FrameLayout flShadow = mView.findViewById(R.id.fl_shadow1);
                    LinearLayout mLlComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);
                    if (mLlComment2.getVisibility() == View.VISIBLE) {
                        flShadow.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                        flShadow.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

        // Uses the same layer order as back, but the last step opens the share popup. With mView
        // null it does nothing, while back finishes.
        mRlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mView != null) {
                    FrameLayout flShadow = mView.findViewById(R.id.fl_shadow1);
                    LinearLayout mLlComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);
                    if (mLlComment2.getVisibility() == View.VISIBLE) {
                        flShadow.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                        flShadow.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        showShare();
                    }
                }

            }
        });

    }

    private void getData() {
        // The full list of loaded ids is sent each time so the random endpoint can leave out
        // articles already in the feed.
        request.setUnQueryArticleIds(IDList);
        baseNetworkService.getNewsRandom(request).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(ElephantVideoRandomActivity.this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> data) {
                super.onSuccess(data);
                Log.e("成功", GSON.toJson(data));
                // Both callbacks stop the refresh spinner and the load-more indicator whatever the
                // outcome. The delayed control re-enable is posted only if a refresh was actually
                // running.
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                    mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                }
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                }
                // Only a response code of 0 is treated as success. Any other code, or a null body,
                // adds nothing and leaves the list as it was.
                if (data != null && data.getCode() == 0) {//返回成功
                    ArticleBean articleBean = data.getResult();
                    if (articleBean != null) {
                        List<NewsItem> newsItems = articleBean.getContent();
                        if (newsItems != null && newsItems.size() > 0) {
                            // New items are appended after the current ones, so positions already
                            // used by mLastPosition stay valid.
                            mAdapter.addData(newsItems);
                            for (NewsItem newsItem : newsItems) {
                                IDList.add(newsItem.getRealArticleId());
                            }
                        } else {
                            if (mAdapter != null) {
                                mAdapter.loadMoreComplete();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                Log.e("失败", msg);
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
     * Any GzInfoBean posted on the bus refreshes the follow button on the current page.
     */
    @Subscribe
    public void onGetGzInfo(GzInfoBean testBean) {
        setGz(mView);
    }

    /**
     * Shows the follow state of the current item's origin from the shared Constant.gzStates map.
     * An origin that is not in the map, an empty origin or a null map leaves the button as it is.
     */
    private void setGz(View view) {
        if (view != null) {
            GzLayout gzLayout = view.findViewById(R.id.gzlayout);
            if (gzLayout != null) {
                if (mNewsItem != null && !TextUtils.isEmpty(mNewsItem.getOrigin())) {
                    if (Constant.gzStates == null) {
                        return;
                    }
                    Boolean gz = Constant.gzStates.get(mNewsItem.getOrigin());
                    if (gz != null) {
                        gzLayout.setSelected(gz, false);
                    }

                }
            }
        }
    }

    /**
     * Same pattern for the collect icon, keyed by article id in Constant.scStates.
     */
    private void setSc(View view) {
        if (view != null) {
            ImageView iv_collection = view.findViewById(R.id.iv_collection);
            if (iv_collection != null) {
                if (mNewsItem != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    if (Constant.scStates == null) return;
                    Boolean sc = Constant.scStates.get(mNewsItem.getId());
                    if (sc != null) {
                        iv_collection.setSelected(sc);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The activity unregisters before posting, so only other subscribers get the refresh
        // events and can sync follow and collect state changed on this screen.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new GzInfoBean());
        EventBus.getDefault().post(new ScInfoBean());
        // Pending delayed runnables are removed so they cannot touch views or scroll the list
        // after destruction.
        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
        mErrorHandler.removeCallbacks(mErrorRunnable);
        onPlayerDestroy();
    }

    private void showShare() {
        if (mNewsItem == null) {
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        // The share text falls back from summary to origin to a fixed site name, so share_context
        // is never left out of the map.
        HashMap hashMap = new HashMap<>();
        hashMap.put("share_url", mNewsItem.getVisitUrl());
        hashMap.put("share_title", mNewsItem.getTitle());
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

    private boolean mIsActivityPause;

    @Override
    protected void onPause() {
        super.onPause();
        //标记当前Activity被暂停
        mIsActivityPause = true;
        //记录当前的播放记录
        VideoUtils.saveVideoRecord(this, mNewsItem);
        // Viewing time stops here and starts again in onStart, so time in the background is not
        // counted.
        onPlayerPause();

        //停止播放时间统计
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //标记当前Activity被重新唤醒
        mIsActivityPause = false;

        // Resumes the shared player with an empty URL and a 0 argument; mIsActivityPause is
        // cleared first so later pauses made by the user save a record again.
        onPlayerResume("", 0);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            //监听返回键的操作
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mView != null) {
                    FrameLayout flShadow = mView.findViewById(R.id.fl_shadow1);
                    LinearLayout mLlComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);
                    if (mLlComment2.getVisibility() == View.VISIBLE) {
                        flShadow.setBackgroundColor(Color.parseColor("#00000000"));
                        mLlComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                        flShadow.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        MyYSNYVideo currentPlayer = mView.findViewById(R.id.video_view);
                        if (!currentPlayer.getCurrentPlayer().isIfCurrentIsFullscreen()) {
                            finish();
                        } else {
                            onPlayerBackPressed();
                        }
                    }
                } else {
                    finish();
                }
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } catch (Exception e) {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // playNewsItem is null until startPlayer has accepted an item, so a first start before any
        // playback starts no timer.
        if (null != playNewsItem) {
            //界面可见时重新启动
            IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
        }
    }

    private NewsItem playNewsItem;

    /**
     * 解析数据并且播放视频
     */
    private void startPlayer(NewsItem curNewsItem) {
        // Marks the adapter as still loading until onPrepared sets it back to true. This happens
        // before the null check, so it also runs when there is nothing to play.
        mAdapter.isLoadingEnd(false);

        if (curNewsItem == null) {
            return;
        }
        // Kept so onStart can restart the viewing timer for this item after the activity comes
        // back into view.
        playNewsItem = curNewsItem;

        IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());

        if (null != mView) {
            final MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.setIsInterceptTouchEvent(false);
                boolean ifPlaySuccess = false;
                // URL priority is a non-empty live-stream ext field labelled 直播流地址, then the first
                // attachment with category video or VIDEO, then the first content video with such
                // a category. The first match plays and the later sources are skipped.
                ArrayList<NewsItem.ExtFieldsListBean> extFieldsListBeans = curNewsItem.getExtFieldsList();//直播流地址
                if (extFieldsListBeans != null) {
                    for (NewsItem.ExtFieldsListBean extFieldsListBean : extFieldsListBeans) {
                        String label = extFieldsListBean.getLabel();
                        if ("直播流地址".equals(label)) {
                            String fieldValue = extFieldsListBean.getFieldValue();
                            if (!TextUtils.isEmpty(fieldValue)) {
                                playVideo(videoView, fieldValue);
                                ifPlaySuccess = true;
                                break;
                            }
                        }
                    }
                }
                if (!ifPlaySuccess) {
                    ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = curNewsItem.getArticleAttachmentsList();//附件
                    if (articleAttachmentsList != null) {
                        for (NewsItem.ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                            if ("video".equals(articleAttachmentsListBean.getCategory()) || "VIDEO".equals(articleAttachmentsListBean.getCategory())) {
                                playVideo(videoView, articleAttachmentsListBean.getUrl());
                                ifPlaySuccess = true;
                                break;
                            }
                        }
                    }
                }
                if (!ifPlaySuccess) {
                    ArrayList<NewsItem.ContentVideosListBean> contentVideosList = curNewsItem.getContentVideosList();//文章视频地址
                    if (contentVideosList != null) {
                        for (NewsItem.ContentVideosListBean contentVideosListBean : contentVideosList) {
                            if ("video".equals(contentVideosListBean.getCategory()) || "VIDEO".equals(contentVideosListBean.getCategory())) {
                                playVideo(videoView, contentVideosListBean.getUrl());
                                ifPlaySuccess = true;
                                break;
                            }
                        }
                    }
                }
                // When no source matched, any earlier skip is cancelled and a new one is scheduled
                // for 3000 ms, so the feed moves on by itself. Meanwhile the player is set up with
                // the string "null" and started.
                if (!ifPlaySuccess) {
                    mErrorHandler.removeCallbacks(mErrorRunnable);
                    mErrorHandler.postDelayed(mErrorRunnable, 3000);
                    videoView.setUp("null", false, "");
                    videoView.startPlayLogic();
                }
            } else {
                AlertUtils.getsingleton().toast("播放失败!");
            }
        } else {
            AlertUtils.getsingleton().toast("播放失败!");
        }
    }

    /**
     * 播放视频数据
     */
    private void playVideo(final MyYSNYVideo videoView, String url) {
        // setCore picks the player core from the URL before setUp, and the URL passes through
        // getP2pUrl before it reaches the player.
        setCore(url);
        videoView.setUp(VideoUtils.getP2pUrl(url), false, "");
        // A playable URL was found, so any earlier error state is cleared and the idle snap-back
        // works again.
        mIsPlayError = false;
        // Playback starts inside the record callback, so a saved start time above 0 becomes a
        // seek-on-start before playback begins. A record of 0 or none starts from the beginning.
        VideoUtils.findVideoRecordById(this, mNewsItem, new VideoUtils.OnGetVideoRecordCallback() {
            @Override
            public void onGetVideoRecord(VideoRecordBean video) {
                if (video != null) {
                    long currentTime = video.getStartTime();
                    if (currentTime > 0) {
                        videoView.getCurrentPlayer().setSeekOnStart(currentTime);
                    }
                }
                videoView.startPlayLogic();
            }
        });

    }

    /**
     * 对视频进行关联
     */
    private void setPlayerConfig() {
        //部分属性的初始化
        mIsVideoReset = false;
        // Per-page flags are reset before new listeners are attached, so a previous page's playing
        // state cannot enable clicks on this one.
        mIsEnableClick = false;
        mIsPlaying = false;
        if (null != mView) {

            final MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
            final MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            final RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
            final FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
            final RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
            final RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
            final FrameLayout flShadow = mView.findViewById(R.id.fl_shadow1);
            final EditText etInputText = mView.findViewById(R.id.et_input_text);
            final ImageView ivPlay = mView.findViewById(R.id.iv_play);
            if (videoView != null) {
                bottomseekbar.setProgress(0);
                ivPlay.setVisibility(View.GONE);
                videoView.hideVideoBackground();
                videoView.reSetSpeed();
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

                // The orientation helper is created only once, bound to the first page's video
                // view, and later pages reuse it. It stays off until onPrepared, so rotation
                // cannot start before the video has prepared.
                if (mOrientationUtils == null) {
                    mOrientationUtils = new OrientationUtils(ElephantVideoRandomActivity.this, videoView);
                }
                mOrientationUtils.setEnable(false);

                GSYVideoOptionBuilder optionBuilder = new GSYVideoOptionBuilder();
                // Looping replays each video without end. Touch gestures and auto-rotation are
                // off, since page swipes and the custom screen-click listener handle input.
                optionBuilder
                        .setLooping(true)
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
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);


                                GSYVideoManager.instance().setNeedMute(false);
                                mAdapter.isLoadingEnd(true);

                                // mIsPlay is set here once the video has prepared.
                                mIsPlay = true;

                                // Rotation is enabled 500 ms after prepare, and only if the
                                // player, passed as objects[1], is not locked.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        //未锁定时允许随屏幕旋转
                                        if (!((MyYSNYVideo) objects[1]).getIsLocked()) {
                                            mOrientationUtils.setEnable(true);
                                        }
                                    }
                                }, 500);

                                // For an ExoPlayer-backed core, seeks are switched to exact
                                // positions so the seek bar lands where released and not on the
                                // nearest keyframe. Errors here are ignored.
                                try {
                                    MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) objects[1];
                                    if (gsyVideoPlayer.getGSYVideoManager() != null && gsyVideoPlayer.getGSYVideoManager().getPlayer() != null
                                            && gsyVideoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                        Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) gsyVideoPlayer.getGSYVideoManager().getPlayer();
                                        //调整进度参数
                                        if (exo2PlayerManager != null) {
                                            exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                        }
                                    }
                                } catch (Exception e) {
                                }

                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);

                                if (mOrientationUtils != null) {
                                    // Leaving full screen returns the helper to portrait and hides
                                    // the back and full-screen buttons again, since the vertical
                                    // feed does not use them.
                                    mOrientationUtils.backToProtVideo();
                                }
                                MyYSNYVideo ijkVideoView = (MyYSNYVideo) objects[1];
                                ijkVideoView.setIsBackButtonVisible(false);
                                ijkVideoView.getFullscreenButton().setVisibility(View.GONE);
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);

                                // Entering full screen hides the keyboard and the share popup and
                                // restores the page's section layout if the comment list was open.
                                // The popup is hidden 100 ms later through a posted runnable.
                                ivPlay.setVisibility(View.GONE);
                                MyYSNYVideo ijkVideoView = (MyYSNYVideo) objects[1];
                                ijkVideoView.setIsBackButtonVisible(true);
                                ijkVideoView.getFullscreenButton().setVisibility(View.VISIBLE);
                                if (null != etInputText) {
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
                                    flShadow.setVisibility(View.GONE);
                                    rlCommentAll.setVisibility(View.GONE);
                                    moudle1.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                                    moudle2.setLayoutParams(params);
                                    moudle3.setVisibility(View.VISIBLE);
                                    mRefreshLayout.setEnabled(true);
                                }
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                })
                        .build(videoView);


                // The listener is set on the shared manager, so it applies to whichever player
                // starts next. Each ExoPlayer-backed player gets a fresh default track selector
                // and load control.
                GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
                    @Override
                    public void onPlayerInitSuccess(IMediaPlayer player, GSYModel model) {
                        try {
                            if (player instanceof IjkExo2MediaPlayer) {
                                DefaultTrackSelector trackSelector = new DefaultTrackSelector(ElephantVideoRandomActivity.this);
                                ((IjkExo2MediaPlayer) player).setTrackSelector(trackSelector);
                                DefaultLoadControl loadControl = new DefaultLoadControl();
                                ((IjkExo2MediaPlayer) player).setLoadControl(loadControl);
                            }
                        } catch (Exception e) {

                        }

                    }
                });

                // The progress callback drives the external seek bar with the player's progress
                // value, which the seek handler below treats as a percent from 0 to 100.
                videoView.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        bottomseekbar.setProgress(progress);
                    }
                });

                //实现中断重播操作
                videoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
                    @Override
                    public void onRePlay() {
                        // A replay after an interruption restarts the current player and cancels
                        // any pending error skip so the feed does not move on.
                        MyYSNYVideo currentSSHAVideo = (MyYSNYVideo) videoView.getCurrentPlayer();
                        currentSSHAVideo.startPlayLogic();
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                    }
                });

                videoView.setIsBackButtonVisible(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);
                videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrientationUtils.resolveByClick();
                        videoView.startWindowFullscreen(ElephantVideoRandomActivity.this, true, true);
                    }
                });

                // mIsEnableClick is true only in the playing and paused states, so screen taps and
                // seek-bar releases are ignored while preparing, buffering, after an error or at
                // completion.
                videoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
                    @Override
                    public void onVideoPlayNormal() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayPrepareing() {
                        mIsEnableClick = false;
                        ivPlay.setVisibility(View.GONE);

                    }

                    @Override
                    public void onVideoPlayPlaying() {
                        mIsEnableClick = true;
                        mIsPlaying = true;
                        ivPlay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onVideoPlayPause() {
                        // Skipped when the pause comes from onPause, which has already saved the
                        // record.
                        if (!mIsActivityPause) {

                            VideoUtils.saveVideoRecord(ElephantVideoRandomActivity.this, mNewsItem);
                        }
                        mIsEnableClick = true;
                        mIsPlaying = false;
                        ivPlay.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayError() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayBufferStart() {
                        mIsEnableClick = false;
                    }
                });

                videoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                    @Override
                    public void onScreenClick() {
                        // A tap toggles playback, pausing when mIsPlaying is true and resuming
                        // otherwise, and only while mIsEnableClick allows it.
                        if (mIsEnableClick) {
                            if (mIsPlaying) {
                                videoView.onVideoPause();
                            } else {
                                videoView.onVideoResume(false);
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
                            int position = seekBar.getProgress();
                            int duration = videoView.getDuration();
                            // The percent is turned into milliseconds minus one second. With a
                            // duration of 60000 and progress 50 the seek goes to 29000; with
                            // progress 1 the result is -400, which becomes a seek to 0.
                            int seekTime = duration * position / 100 - 1000;
                            if (seekTime > 0) {
                                videoView.seekTo(seekTime);
                            } else {
                                videoView.seekTo(0);
                            }
                            videoView.onVideoResume(false);
                        }
                    }
                });

                videoView.setPlayerInfo(getPlayerInfoBean());
                // The player's own bottom bar and start buttons are hidden, because this screen
                // uses the external seek bar and screen taps instead.
                videoView.setIsUseBottomContainer(false);
                videoView.getStartButton().setVisibility(View.GONE);
                videoView.setIsUseBottomStartButton(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);

            }
        }

    }

    //记录滚动事件顺序
    private int scrollIndex;
}
