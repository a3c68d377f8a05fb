/*
 * Shows an endless vertical feed of short videos, one per full-screen page, in a RecyclerView
 * paged by PagerLayoutManager and a PagerSnapHelper, and plays the snapped page's video in its
 * MyYSNYVideo player. getData asks an HTTP endpoint for random articles and excludes ids already
 * loaded through IDDEBUGList; when hosted in NewElephantVideoActivity, getDataOne first loads the
 * detail of newsElpItem and puts it at the top. The pager callbacks onInitComplete and
 * onPageSelected keep mView and mNewsItem on the current page, call setPlayerConfig before
 * startPlayer, and repaint counters and states from the static maps in Constant through setGz,
 * setSc, setDz, setPl and setFx. Playback follows the lifecycle, setUserVisibleHint and the
 * EventBus tab events, which are combined into isVisibleToUser, while isEndPage keeps analytics
 * start and end calls paired.
 */
package cn.lornelor.cloudnanyang.m_news.verticalVideo;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.NewElephantVideoActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.bean.NewsRomBean;
import cn.lornelor.cloudnanyang.bean.ScInfoBean;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.bean.request.GetNewsRandomRequest;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.ShareItemClickInterface;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ArticleInfoUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.elephantvideo.OnViewPagerListener;
import cn.lornelor.cloudnanyang.widgets.elephantvideo.PagerLayoutManager;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * @description 短视频fragment
 */
public class VerticalVideoFragment extends BaseVerticalVideoFragment {

    /**
     * Root view, kept across onCreateView calls; once it is non-null it is only detached from its
     * old parent and returned, so the setup below runs once per fragment instance.
     */
    private View view;

    public static final String JUMP_NEWSITEM = "ELEPHANTVIDEORANDOMACTIVITY_NEWSITEM";
    private HomeActivity activity;
    /**
     * Set by the top-tab event when the tab becomes visible before any item is current;
     * onInitComplete then starts the first page itself.
     */
    private boolean play = false;
    public FragmentElephantVideoDetailAdapter.VerticalVideoAdapter mAdapter;
    /**
     * Adapter position of the page that is playing. onPageSelected compares against it to tell a
     * real page change from a re-snap, and the scroll listener uses it to snap back or to detect
     * that the page has left the screen.
     */
    private int mLastPosition = 0;
    /**
     * Set by mErrorRunnable just before it scrolls to the next page, so the idle-state snap-back
     * does not pull the list back to the failed item; a new drag or a new playVideo clears it.
     */
    private boolean mIsPlayError;   //播放失败
    /**
     * Read from preferences; while true the guide overlay is shown and the first tap on it or the
     * first page change writes false back.
     */
    private boolean mIsFirstRun;
    private RecyclerView mRlv;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout mRlShareButton, mRlBackButton, mRlTitle;
    private RelativeLayout mRlShadow;
    /**
     * True between onPause and onResume. The tab event handlers only update their flags while it
     * is set, and onVideoPlayPause then skips saving the video record.
     */
    private boolean mIsActivityPause;
    /**
     * Set by onScrolled once the playing page has scrolled fully off screen and its player was
     * reset; if the same page is selected again, onPageSelected reconfigures and restarts it.
     * setPlayerConfig clears it.
     */
    private boolean mIsVideoReset;
    /**
     * Combined visibility: the last setUserVisibleHint value, or isCurTopTab && isCurBottomTab
     * after a tab event; onPrepared, onPause and onResume read it.
     */
    private boolean isVisibleToUser;
    private boolean isPause;
    private ShareSDKUtils shareSDKUtils;
    private int curPage = 1;
    private boolean isCurTopTab;
    private boolean isCurBottomTab;
    /**
     * Counts scroll states within one gesture: dragging sets it to 1 and each settling state adds
     * one. On idle, a value below 2 means no settling followed the drag, so the list is snapped
     * back to mLastPosition.
     */
    private int scrollIndex;
    private Handler mScrollIdleHandler = new Handler();
    /**
     * Posted one second after the list goes idle; it undoes what the dragging state did by
     * re-enabling the share and back buttons and clearing the orientation pause.
     */
    private Runnable mScrollIdleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mView != null) {
                MyYSNYVideo videoview = (MyYSNYVideo) mView.findViewById(R.id.video_view);
                if (videoview == null) {
                    return;
                }
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(false);
                }
                mRlShareButton.setEnabled(true);
                mRlBackButton.setEnabled(true);
                Log.d("qfeaf", "false");
            }
        }
    };

    long toastTime = 0;


    private Handler mErrorHandler = new Handler();
    /**
     * Posted three seconds after startPlayer meets an item with no media: it marks the error and
     * scrolls one page on. A replay or a new drag cancels it.
     */
    private Runnable mErrorRunnable = new Runnable() {
        @Override
        public void run() {
            mIsPlayError = true;
            mRlv.smoothScrollToPosition(mLastPosition + 1);
        }
    };

    /**
     * realArticleId of every item added so far, sent as the exclusion list on each random request,
     * so later pages do not repeat earlier videos.
     */
    List<String> IDDEBUGList = new ArrayList<>();
    /**
     * True while a view-article analytics span is open; every start call sets it and every end
     * call clears it, so starts and ends alternate across page changes and visibility changes.
     */
    private boolean isEndPage = false;

    SAASNetworkService baseNetworkService;
    /**
     * Filled once in initData; getData only replaces its list of unqueried ids before each
     * request.
     */
    GetNewsRandomRequest request;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The cast fails when the host is another activity; that exception is swallowed, so
            // activity stays null there.
            activity = (HomeActivity) getActivity();
        } catch (Exception e) {
        }
        if (view != null) {
            // Reuse path: a cached view must be detached before it is returned, or adding it to
            // the new container would fail because it still has a parent.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            try {
                // On first creation a running floating video window is closed, the shared GSY
                // player is paused, and a SelectTvFragmentEvent with isClose set is broadcast, so
                // only this feed plays.
                if (FloatingVideoService.floatingVideoService != null) {
                    FloatingVideoService.floatingVideoService.finishFloatingService();
                    if (GSYVideoManager.instance() != null) {
                        GSYVideoManager.instance().pause();
                    }
                    SelectTvFragmentEvent event = new SelectTvFragmentEvent();
                    event.isClose = true;
                    EventBus.getDefault().post(event);
                }
                view = inflater.inflate(R.layout.fragment_vertical_elephant_video, null);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // initData must run before initView, because initView calls getData, which writes
                // into request.
                initData();
                initView();
                // The bottom tab starts as current, so a later top-tab event alone decides
                // visibility until a ViewPagerBean arrives.
                isCurBottomTab = true;
                // Creates the shared static maps only when missing, so the null checks in setGz,
                // setSc, setDz, setPl, setFx and the event handlers find them; maps that already
                // hold data are kept.
                if (Constant.gzStates == null) {
                    Constant.gzStates = new HashMap<>();
                }
                if (Constant.dzStates == null) {
                    Constant.dzStates = new HashMap<>();
                }
                if (Constant.scStates == null) {
                    Constant.scStates = new HashMap<>();
                }
                if (Constant.plCounts == null) {
                    Constant.plCounts = new HashMap<>();
                }
                if (Constant.fxCounts == null) {
                    Constant.fxCounts = new HashMap<>();
                }
                if (Constant.dzCounts == null) {
                    Constant.dzCounts = new HashMap<>();
                }
                if (Constant.scCounts == null) {
                    Constant.scCounts = new HashMap<>();
                }
                // Registered once, on first creation only, and unregistered in onDestroy.
                EventBus.getDefault().register(this);
            } catch (Exception e) {
                // Any failure above is only logged; the view may then be returned partly set up or
                // null.
                android.util.Log.e("象视频随机播放失败", e.toString());
            }
        }
        return view;
    }

    private void initData() {
        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        request = new GetNewsRandomRequest();
        request.setAppId("YOUR_APP_ID");
        request.setArticleType("1");
        request.setTenantId("151");
        // The request carries the SensorsDataAPI distinct id and the stored user id, read once
        // when the fragment is created.
        request.setDistinctId(SensorsDataAPI.sharedInstance().getDistinctId());
        request.setUserId(SharePreferenceU.getUserId());
        List<String> channelIds = new ArrayList<>();
        channelIds.add("");
        request.setChannelIds(channelIds);
    }

    private void initView() {
        mRlv = view.findViewById(R.id.rlv);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        // Pull-to-refresh starts disabled; it is enabled again when the comment panel closes, and
        // its listener only stops the spinner.
        mRefreshLayout.setEnabled(false);
        mRlShareButton = view.findViewById(R.id.rl_share_button);
        mRlBackButton = view.findViewById(R.id.rl_back_button);
        mRlTitle = view.findViewById(R.id.rl_title);
        ImageView ivShadow = view.findViewById(R.id.iv_shadow);
        mRlShadow = view.findViewById(R.id.rl_shadow);
        // One full-screen page per item; page changes are reported through setOnViewPagerListener
        // below rather than through scroll positions.
        PagerLayoutManager linearLayoutManager = new PagerLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRlv.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled by getDataOne or getData; it receives this
        // fragment and the refresh layout.
        mAdapter = new FragmentElephantVideoDetailAdapter.VerticalVideoAdapter(new ArrayList<NewsItem>(), getActivity(), mRefreshLayout, this, mIsForbidOperate);
        // Inside NewElephantVideoActivity the opened article is loaded first and the random feed
        // follows; elsewhere the random feed loads straight away.
        if (getActivity() instanceof NewElephantVideoActivity) {
            getDataOne();
        } else {
            getData();//获取数据
        }
        // The snap helper is attached before the adapter is set; the tab event handlers call
        // attachPagerSnap again.
        attachPagerSnap();
        mRlv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The share icon on a page acts only once a page has become current through the
                // pager callbacks.
                if (id == R.id.iv_share) {
                    if (mView == null) {
                        return;
                    }
                    showShare();
                }
            }
        });
        //是否是第一次进入当前界面
        mIsFirstRun = SharePreferenceU.read("isFirstRun", true);
        // The guide overlay is shown on first run except in isSingle mode; its arrow animation
        // repeats without end until the overlay is hidden.
        if (mIsFirstRun && !isSingle) {
            mRlShadow.setVisibility(View.VISIBLE);
            TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(getActivity(), R.anim.anim_translate);
            animation.setRepeatCount(Animation.INFINITE);
            ivShadow.startAnimation(animation);
        }
        int GetNetype = EncryptData.GetNetype(getActivity());
        if (GetNetype == 2 || GetNetype == 3) {
            //使用手机流量时提示
            AlertUtils.getsingleton().toast("您正在使用手机流量播放，请注意流量消耗");
        }
        mRlShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the overlay hides it and stores the flag, so it does not appear on later
                // visits.
                if (mIsFirstRun) {
                    mRlShadow.setVisibility(View.GONE);
                    SharePreferenceU.write("isFirstRun", false);
                }
            }
        });
        linearLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {

                // Called once the first page is laid out: it opens the analytics span, makes that
                // page current and takes its item from newsElpItem inside NewElephantVideoActivity
                // or from adapter position 0 elsewhere.
                Log.d("shencet", "VerticalVideoFragment  setOnViewPagerListener  onViewArticleStart.");
                statisticUtils.onViewArticleStart();
                isEndPage = true;
                mView = view;
                mLastPosition = 0;
                if (getActivity() instanceof NewElephantVideoActivity) {
                    mNewsItem = newsElpItem;
                    ShenCeUtils.viewArticleRealId(mNewsItem);
                } else {
                    mNewsItem = mAdapter.getItem(0);
                }
                Log.d("shencet", "VerticalVideoFragment  setOnViewPagerListener  onViewArticleStart.  title:" + mNewsItem.getTitle());
                // setPlayerConfig must precede startPlayer, because it builds the options and
                // listeners onto the same video view that startPlayer then sets up.
                setPlayerConfig();
                // These three triggers are independent and not exclusive: for example, with play
                // set inside NewElephantVideoActivity, startPlayer runs twice.
                if (play) {
                    startPlayer(mNewsItem);
                }
                if (getActivity() instanceof NewElephantVideoActivity) {
                    startPlayer(mNewsItem);
                }
                //刷新数据
                if (Constant.isRefresh) {
                    // Clearing the flag here lets only the first page after a refresh start on its
                    // own.
                    Constant.isRefresh = false;
                    startPlayer(mNewsItem);
                }
                //每次进来界面进行判断，点赞是否选择状态
                setGz(view);
                setSc(view);
                setDz(view);
                setPl(view);
                setFx(view);
            }

            //滑动到新item时调用
            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                // the load-more row after the last video also snaps into place: it is no video to select
                if (mAdapter.getItem(position) == null) return;
                if (mLastPosition != position) {
                    // A real page change closes the analytics span of the outgoing item before any
                    // state moves to the new page.
                    Log.d("shencet", "VerticalVideoFragment  onPageSelected  onViewArticleEnd.  title:" + mNewsItem.getTitle());
                    statisticUtils.onViewArticleEnd(mNewsItem);
                    isEndPage = false;
                    if (mView != null) {
                        ImageView ivPlay = mView.findViewById(R.id.iv_play);
                        MyYSNYVideo basestandardGSYVideoPlayer = mView.findViewById(R.id.video_view);
                        // The outgoing item's record is saved before its player is reset;
                        // playVideo later reads this record to seek back to the stored start time.
                        VideoUtils.saveVideoRecord(getActivity(), mNewsItem);
                        MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                        // The outgoing page's player is reset, its progress zeroed, double tap
                        // turned off and a black video background shown, so the page holds no
                        // stale frame if the user scrolls back.
                        basestandardGSYVideoPlayer.onVideoReset();
                        ivPlay.setVisibility(View.GONE);
                        bottomseekbar.setProgress(0);
                        basestandardGSYVideoPlayer.enableDoubleTap(false);
                        basestandardGSYVideoPlayer.showVideoBackground();
                        basestandardGSYVideoPlayer.setVideoBackgroundRes(R.color.black);
                    }

                    mView = view;
                    // Changing page for the first time also counts as dismissing the guide
                    // overlay.
                    if (mIsFirstRun) {
                        mRlShadow.setVisibility(View.GONE);
                        SharePreferenceU.write("isFirstRun", false);
                    }

                    //上报观看结束
                    try {
                        Log.i("vdmd_xsp", mAdapter.getData().get(mLastPosition).getTitle());
                        // Reports the end of the outgoing item at mLastPosition with the shared
                        // manager's stay time; any failure is only logged, so it never blocks the
                        // switch below.
                        ShenCeUtils.videoOver(mAdapter.getData().get(mLastPosition), String.valueOf(GSYVideoManager.instance().getStayTime()),
                                mAdapter.getData().get(mLastPosition).getSpm(), mAdapter.getData().get(mLastPosition).getRequestId());
                    } catch (Exception ex) {
                        Log.i("vdmd_xsp", ex.toString());
                    }
                    // Position and item are updated together, before the player is rebuilt, so
                    // every listener set by setPlayerConfig reads the new item.
                    mLastPosition = position;
                    mNewsItem = mAdapter.getItem(position);
                    setPlayerConfig();
                    startPlayer(mNewsItem);
                    setGz(view);
                    setSc(view);
                    setDz(view);
                    setPl(view);
                    setFx(view);
                    ShenCeUtils.viewArticleRealId(mNewsItem);
                    Log.d("shencet", "VerticalVideoFragment  setOnViewPagerListener  onViewArticleStart.  title:" + mNewsItem.getTitle());
                    statisticUtils.onViewArticleStart();
                    isEndPage = true;
                } else {
                    // Same page again: the player restarts only if onScrolled reset it while the
                    // page was off screen; otherwise playback continues untouched.
                    if (mIsVideoReset) {
                        setPlayerConfig();
                        startPlayer(mNewsItem);
                    }
                }
            }

            //页面释放回调
            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
            }
        });
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swiping only stops the spinner at once; no data is reloaded.
                mRefreshLayout.setRefreshing(false);
            }
        });

        mAdapter.setEnableLoadMore(true);
        // Load-more calls getData, whose callbacks always call loadMoreComplete, so the adapter
        // can ask again.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                //加载更多
                getData();
            }
        }, mRlv);
        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("sonScroll", String.valueOf(newState));
                // The cases are the RecyclerView scroll states: 0 is idle, 1 is dragging and 2 is
                // settling.
                switch (newState) {
                    case 0:
                        mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                        Log.e("sonScroll_index_befor", String.valueOf(scrollIndex));
                        // Trace: drag then release with no fling gives 1 at idle, so the list
                        // snaps back to mLastPosition; drag then fling gives 2, so the counter
                        // resets and the new page stays. A programmatic scroll skips dragging and
                        // goes 0 to 1, so it also snaps back unless mIsPlayError is set.
                        if (scrollIndex < 2) {
                            if (!mIsPlayError) {
                                mRlv.smoothScrollToPosition(mLastPosition);
                            }
                        } else {
                            scrollIndex = 0;
                        }
                        break;
                    case 1:
                        // A new drag cancels a pending error skip and clears the error flag.
                        mIsPlayError = false;
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                        scrollIndex = 1;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));
                        if (mView != null) {
                            MyYSNYVideo videoview = (MyYSNYVideo) mView.findViewById(R.id.video_view);
                            if (videoview == null) {
                                return;
                            }
                            // While the finger is down, the pending re-enable is cancelled,
                            // orientation handling is paused and the share and back buttons are
                            // disabled, until the idle runnable restores them.
                            mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                            if (mOrientationUtils != null) {
                                mOrientationUtils.setIsPause(true);
                            }
                            mRlShareButton.setEnabled(false);
                            mRlBackButton.setEnabled(false);
                        }
                        break;
                    case 2:
                        scrollIndex++;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int first = linearLayoutManager.findFirstVisibleItemPosition();
                int last = linearLayoutManager.findLastVisibleItemPosition();
                if (dy > 0) {
                    //向下滚动，当前视频已完全滑出屏幕时重置播放器
                    if (mLastPosition == first - 1 && mLastPosition == last - 2) {
                        if (mView != null) {
                            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                            ImageView ivPlay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar mBottomSeekbar = mView.findViewById(R.id.bottomseekbar);
                            if (videoView == null) {
                                return;
                            }
                            // Taps are blocked and mIsVideoReset is set, so onPageSelected
                            // restarts this page if the user settles back on it.
                            mIsVideoReset = true;
                            mIsEnableClick = false;
                            mIsPlaying = false;
                            mBottomSeekbar.setProgress(0);
                            ivPlay.setVisibility(View.GONE);
                            videoView.onVideoReset();
                        }

                    }
                } else {
                    // Scrolling up, the mirror case: for example mLastPosition 5 with pages 3 and
                    // 4 visible means the playing page is below the screen.
                    if (mLastPosition - 2 == first && mLastPosition - 1 == last) {
                        if (mView != null) {
                            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                            ImageView ivPlay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar mBottomSeekbar = mView.findViewById(R.id.bottomseekbar);
                            if (videoView == null) {
                                return;
                            }
                            mIsVideoReset = true;
                            mIsEnableClick = false;
                            mIsPlaying = false;
                            mBottomSeekbar.setProgress(0);
                            ivPlay.setVisibility(View.GONE);
                            videoView.onVideoReset();
                        }

                    }
                }

            }
        });

        // The title-bar share button follows the same path as the share icon on each page.
        mRlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mView == null) {
                    return;
                }
                showShare();
            }
        });
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.d("shencet", "============================setUserVisibleHint:"
                + isVisibleToUser
                + "    isEndPage:"
                + isEndPage);
        // Before any item exists there is nothing to report, so only the flag is stored.
        if (mNewsItem == null)
            return;
        // Becoming visible opens a span only when none is open, and hiding closes it only when one
        // is open; isEndPage keeps the pair balanced against the pager callbacks.
        if (isVisibleToUser) {
            if (!isEndPage) {
                Log.d("shencet", "VerticalVideoFragment  setUserVisibleHint  onViewArticleStart.  title:" + mNewsItem.getTitle());
                statisticUtils.onViewArticleStart();
                isEndPage = true;
            }
        } else {
            if (isEndPage) {
                Log.d("shencet", "VerticalVideoFragment  setUserVisibleHint  onViewArticleEnd.  title:" + mNewsItem.getTitle());
                statisticUtils.onViewArticleEnd(mNewsItem);
                isEndPage = false;
            }
        }
    }


    @Subscribe
    public void getDumpInfo(DzScBean dzScBean) {
        if (dzScBean == null) {
            return;
        }
        // An empty field leaves that kind untouched, so one event can carry either change or both.
        if (!TextUtils.isEmpty(dzScBean.getDz())) {
            if (dzScBean.getDz().equals("1")) {
                if (Constant.dzStates != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    Constant.dzStates.put(mNewsItem.getId(), false);
                    Constant.dzCounts.put(mNewsItem.getId(), Constant.dzCounts.get(mNewsItem.getId()) - 1);
                }
            } else {
                if (Constant.dzStates != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    Constant.dzStates.put(mNewsItem.getId(), true);
                    Constant.dzCounts.put(mNewsItem.getId(), Constant.dzCounts.get(mNewsItem.getId()) + 1);
                }
            }
            setDz(mView);
        }
        if (!TextUtils.isEmpty(dzScBean.getSc())) {
            if (dzScBean.getSc().equals("1")) {
                if (Constant.scStates != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    Constant.scStates.put(mNewsItem.getId(), false);
                    Constant.scCounts.put(mNewsItem.getId(), Constant.scCounts.get(mNewsItem.getId()) - 1);
                }
            } else {
                if (Constant.scStates != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    Constant.scStates.put(mNewsItem.getId(), true);
                    Constant.scCounts.put(mNewsItem.getId(), Constant.scCounts.get(mNewsItem.getId()) + 1);
                }
            }
            setSc(mView);
        }

    }

    private void setPl(View view) {
        // Shows the count from Constant.plCounts for the current item, formatted by
        // MyStringUtils.formatNum; with no entry, or an empty map, it shows "0".
        if (view != null) {
            TextView tvPl = view.findViewById(R.id.tv_pl);
            if (tvPl == null || mNewsItem == null || TextUtils.isEmpty(mNewsItem.getId())) {
                return;
            }
            if (Constant.plCounts == null) {
                return;
            } else {
                if (Constant.plCounts.size() > 0 && Constant.plCounts.get(mNewsItem.getId()) != null
                        && !TextUtils.isEmpty("" + Constant.plCounts.get(mNewsItem.getId()))) {
                    tvPl.setText("" + MyStringUtils.formatNum(Constant.plCounts.get(mNewsItem.getId())));
                } else {
                    tvPl.setText("0");
                }
            }
        }
    }

    private void setFx(View view) {
        // Writes the count from Constant.fxCounts only when the item has an entry; otherwise the
        // text already in the view stays.
        if (view != null) {
            TextView tvFx = view.findViewById(R.id.tv_zf);
            if (Constant.fxCounts != null && Constant.fxCounts.get(mNewsItem.getId()) != null && tvFx != null && mNewsItem != null && !TextUtils.isEmpty(mNewsItem.getId()) && Constant.fxCounts.size() > 0) {
                tvFx.setText("" + MyStringUtils.formatNum(Constant.fxCounts.get(mNewsItem.getId())));
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering before posting means this fragment does not receive its own GzInfoBean;
        // other subscribers still get both events.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new GzInfoBean());
        EventBus.getDefault().post(new ScInfoBean());
        // Pending scroll-idle and error runnables are removed so neither touches views after
        // destruction; then the player is destroyed.
        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
        mErrorHandler.removeCallbacks(mErrorRunnable);
        onPlayerDestroy();
    }

    /**
     * 用于判断当前首页三级栏目的Tab
     *
     * @param newsFragViewPagerBean
     */
    @Subscribe
    public void getViewPager(NewsFragViewPagerBean newsFragViewPagerBean) {
        // Top-tab event: isCurTopTab is true only when the posted channel code equals this
        // fragment's channel code, and visibility needs both tabs to be current.
        attachPagerSnap();
        KeyBoardUtils.hideKeyBoard(mView);
        isCurTopTab = extra.getChannelCode().equals(newsFragViewPagerBean.getChannelCode());
        isVisibleToUser = isCurTopTab && isCurBottomTab;
        // While the activity is paused only the flags change; onResume decides about playback
        // later.
        if (mIsActivityPause) {
            return;
        }
        if (!isVisibleToUser) {
            //pause
            pausePlayer();
        } else {
            //play
            if (mNewsItem == null) {
                // With no item yet, play tells onInitComplete to start the first page once it
                // binds.
                play = true;
            } else {
                play = false;
            }
            // When Constant.isRefresh is set, the feed is cleared and reloaded, and the flag is
            // left for onInitComplete to consume.
            if (Constant.isRefresh) {
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
                getData();
            } else {
                // No item yet (play is set): nothing to report; the first page starts once it binds.
                if (!play) ShenCeUtils.viewArticleRealId(mNewsItem);
                startPlayer(mNewsItem);
            }
        }
        Log.d("getViewPagera", "isVisibleToUser:" + isVisibleToUser);
    }

    /**
     * @param viewPagerBean
     * @description 用于判断当前首页底部栏目的Tab
     */
    @Subscribe
    public void getViewPager(ViewPagerBean viewPagerBean) {
        // Bottom-tab event: this fragment counts as current only when the posted position is 0.
        attachPagerSnap();
        KeyBoardUtils.hideKeyBoard(mView);
        isCurBottomTab = viewPagerBean.getPostion() == 0;
        isVisibleToUser = isCurTopTab && isCurBottomTab;
        if (mIsActivityPause) {
            return;
        }
        if (!isVisibleToUser) {
            //pause
            pausePlayer();
        } else {
            //play
            startPlayer(mNewsItem);
        }
        Log.d("getViewPagera", "isVisibleToUser:" + isVisibleToUser);
    }

    /**
     * 获取视频列表数据
     */
    private void getData() {
        // In isSingle mode nothing is fetched, so the feed keeps only what getDataOne added.
        if (isSingle) {
            Log.e("responseBody+", isSingle + "---");
            return;
        }
        // The exclusion list goes both into request and, joined with ", ", into the query string
        // of the GET request, which always asks for 10 items.
        request.setUnQueryArticleIds(IDDEBUGList);
        String s = String.join(", ", IDDEBUGList);
        Log.e("getData: ", BaseUrlList.HotlineUrl + "ny-extends/station/article/random?exitsIds=" + s + "&count=" + IDDEBUGList.size());
        OkHttpUtils
                .get()
                .url(BaseUrlList.HotlineUrl + "ny-extends/station/article/random?exitsIds=" + s + "&count=" + 10)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the spinner stops and load-more is completed, so the adapter
                        // can ask again on the next scroll to the end.
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.setRefreshing(false);
                            mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                        }
                        if (mAdapter != null)
                            mAdapter.loadMoreComplete();

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("fjslkidajoe5643", response);
                        try {
                            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                                mRefreshLayout.setRefreshing(false);
                                mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                            }
                            if (mAdapter != null)
                                mAdapter.loadMoreComplete();
                            // liveBeginTime and liveEndTime are removed from the JSON before it is
                            // mapped to NewsRomBean.
                            JSONObject jsonObject = JSON.parseObject(response);
                            JSONObject json = GSON.jsonRemoveParams(jsonObject, "liveBeginTime");
                            JSONObject json1 = GSON.jsonRemoveParams(json, "liveEndTime");
                            Log.e("fjslkidajoe5643", json1.toJSONString());
                            NewsRomBean bean = GSON.toObject(json1.toJSONString(), NewsRomBean.class);
                            // Only code 0 is handled: new items are appended and their ids
                            // recorded for exclusion; an empty page completes load-more again
                            // without marking the end. Any other code, and any exception, leaves
                            // the list as it was.
                            if (bean.getCode() == 0) {
                                List<NewsItem> list = bean.getResult();
                                if (list != null && list.size() > 0) {
                                    mAdapter.addData(list);
                                    for (NewsItem newsItem : list) {
                                        IDDEBUGList.add(newsItem.getRealArticleId());
                                    }
                                } else {
                                    if (mAdapter != null)
                                        mAdapter.loadMoreComplete();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * 退出登录后重新加载数据
     */
    @Subscribe
    public void LoginOut(EventLogin eventLogin) {
        // On logout ("no") the feed is cleared and reloaded; IDDEBUGList is kept, so the reload
        // still excludes the ids loaded before.
        if (eventLogin.getIsLogind().equals("no")) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
            getData();
        }
    }

    /**
     * 获取关注数据
     *
     * @param gzInfoBean
     */
    @Subscribe
    public void onGetGzInfo(GzInfoBean gzInfoBean) {
        // Repaints the Gz control of the current page from Constant.gzStates.
        setGz(mView);
    }

    @Subscribe
    public void dimissPop(String value) {
        if (value.equals("Pop")) {
        }
    }

    private void setGz(View view) {
        // Keyed by getArticleOriginId, not getId, and skipped when the item has no origin. With no
        // map the control is unselected and the icon shown; true hides the icon, false reloads
        // xsp_gz_t.json at frame 0; no entry leaves the view as it was.
        if (view != null) {
            GzLayout gzlayout = view.findViewById(R.id.gzlayout);//头像+加号控件
            LottieAnimationView ivState = view.findViewById(R.id.gzlayout_img);
            if (gzlayout != null && mNewsItem != null) {
                if (TextUtils.isEmpty(mNewsItem.getOrigin())) {
                    return;
                }
                if (Constant.gzStates == null) {
                    gzlayout.setSelected(false, false);
                    ivState.setVisibility(View.VISIBLE);
                    return;
                }
                Boolean gzBool = Constant.gzStates.get(mNewsItem.getArticleOriginId());
                if (gzBool != null) {
                    if (gzBool) {
                        ivState.setVisibility(View.GONE);
                    } else {
                        ivState.setAnimation("xsp_gz_t.json");
                        ivState.setProgress(0);
                        ivState.setVisibility(View.VISIBLE);
                    }
                    gzlayout.setSelected(gzBool, false);
                }
            }
        }

    }

    private void setSc(View view) {
        // Keyed by getId: true selects the icon with xsp_sc_f.json, false deselects it with
        // xsp_sc_t.json, both rewound to frame 0, and the count comes from Constant.scCounts; no
        // entry leaves the view unchanged.
        if (view != null) {
            LottieAnimationView ivSc = view.findViewById(R.id.iv_collection);
            TextView tvSc = view.findViewById(R.id.tv_sc);
            if (ivSc == null || mNewsItem == null || TextUtils.isEmpty(mNewsItem.getId())) {
                return;
            }
            if (Constant.scStates == null) {
                ivSc.setSelected(false);
                ivSc.setAnimation("xsp_sc_t.json");
                ivSc.setProgress(0);
                return;
            } else {
                Boolean scBool = Constant.scStates.get(mNewsItem.getId());
                if (scBool != null) {
                    Log.d("getAllStateDzbool", scBool + "----");
                    ivSc.setSelected(scBool);
                    if (scBool) {
                        ivSc.setAnimation("xsp_sc_f.json");
                        ivSc.setProgress(0);
                    } else {
                        ivSc.setAnimation("xsp_sc_t.json");
                        ivSc.setProgress(0);
                    }
                    tvSc.setText(MyStringUtils.formatNum(Constant.scCounts.get(mNewsItem.getId())));
                }
            }
        }

    }

    /**
     * @param view 根据点赞数据设置点赞状态和数量
     */
    private void setDz(View view) {
        // Same scheme as setSc with the Dz map, the xsp_dz animations and Constant.dzCounts.
        if (view != null) {
            LottieAnimationView ivDz = view.findViewById(R.id.iv_dz);
            TextView tvDz = view.findViewById(R.id.tv_dz);
            if (ivDz == null || mNewsItem == null || TextUtils.isEmpty(mNewsItem.getId())) {
                return;
            }
            if (Constant.dzStates == null) {
                ivDz.setSelected(false);
                ivDz.setAnimation("xsp_dz_t.json");
                ivDz.setProgress(0);
                return;
            } else {
                Boolean dzBool = Constant.dzStates.get(mNewsItem.getId());
                if (dzBool != null) {
                    Log.d("getAllStateDzbool", dzBool + "----");
                    ivDz.setSelected(dzBool);
                    if (dzBool) {
                        ivDz.setAnimation("xsp_dz_f.json");
                        ivDz.setProgress(0);
                    } else {
                        ivDz.setAnimation("xsp_dz_t.json");
                        ivDz.setProgress(0);
                    }
                    tvDz.setText(MyStringUtils.formatNum(Constant.dzCounts.get(mNewsItem.getId())));
                }
            }
        }

    }

    /**
     * @param newsItem,b
     * @description 处理收藏数据
     */
    public void solveSc(NewsItem newsItem, boolean b) {
        // Resolves the holder of the current page through mRlv.getChildViewHolder, so mView must
        // be an attached child of mRlv; the adapter does the rest.
        FragmentElephantVideoDetailAdapter.VerticalVideoAdapter.VerticalVideoHolder holder = (FragmentElephantVideoDetailAdapter.VerticalVideoAdapter.VerticalVideoHolder) mRlv.getChildViewHolder(mView);
        mAdapter.solveSc(newsItem, b, holder);
    }

    /**
     * @param newsItem,b
     * @description 处理点赞数据
     */
    public void solveDz(NewsItem newsItem, boolean b) {
        // Same holder lookup as solveSc, passed to the adapter's solveDz.
        FragmentElephantVideoDetailAdapter.VerticalVideoAdapter.VerticalVideoHolder holder = (FragmentElephantVideoDetailAdapter.VerticalVideoAdapter.VerticalVideoHolder) mRlv.getChildViewHolder(mView);
        mAdapter.solveDz(newsItem, b, holder);
    }

    /**
     * 分享当前视频
     */
    public void showShare() {
        // No item, or getDisableShareFlag() equal to 1, only shows the no-share toast.
        if (mNewsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        } else if (mNewsItem.getDisableShareFlag() == 1) {
            //1为禁用分享
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        // ShareSDKUtils is built once, with the item current at the first share; later shares only
        // replace its map of share values.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity(), false, mNewsItem);
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("share_url", mNewsItem.getVisitUrl());
        //标题先使用自定义分享标题，若无用title
        if (TextUtils.isEmpty(mNewsItem.getShareTitle())) {
            hashMap.put("share_title", mNewsItem.getTitle());
        } else {
            hashMap.put("share_title", mNewsItem.getShareTitle());
        }
        //摘要描述先取自定义，无取summary，再无取origin，再没有用默认文字
        if (TextUtils.isEmpty(mNewsItem.getShareDesc())) {
            if (!TextUtils.isEmpty(mNewsItem.getSummary())) {
                hashMap.put("share_context", mNewsItem.getSummary());
            } else if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {
                hashMap.put("share_context", mNewsItem.getOrigin());
            } else {
                hashMap.put("share_context", "南阳新闻");
            }
        } else {
            hashMap.put("share_context", mNewsItem.getShareDesc());
        }
        // The custom-image flag is set only when a share image exists; otherwise the default cover
        // is sent without the flag.
        if (TextUtils.isEmpty(mNewsItem.getShareImg())) {
            hashMap.put("share_imageurl", mNewsItem.getDefaultCoverImg());
        } else {
            hashMap.put("share_is_show_cus_image", "share_value_true");
            hashMap.put("share_imageurl", mNewsItem.getShareImg());
        }
        hashMap.put("share_id", mNewsItem.getId());
        hashMap.put("SHARE_APPID", mNewsItem.getAppId());
        hashMap.put("share_request_id", mNewsItem.getRequestId());
        hashMap.put("SHARE_SPM", mNewsItem.getSpm());
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
        shareSDKUtils.setItemClickBack(new ShareItemClickInterface() {
            @Override
            public void clickItem() {
                // The click callback reads mNewsItem when it fires and adds one to that item's
                // share count, then repaints it.
                if (Constant.fxCounts != null) {
                    Constant.fxCounts.put(mNewsItem.getId(), Constant.fxCounts.get(mNewsItem.getId()) + 1);
                }
                setFx(mView);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Inside NewElephantVideoActivity pausing always saves the record, pauses and stops the
        // view timer; elsewhere this is skipped when this feed is hidden or the floating window is
        // active.
        if (getActivity() instanceof NewElephantVideoActivity) {
            mIsActivityPause = true;
            VideoUtils.saveVideoRecord(getActivity(), mNewsItem);
            onPlayerPause();
            IntegrationTimer.getInstance().stopViewVideoTimer();
            return;
        }
        // mIsActivityPause is set before the focus check, so tab events are held back even when
        // nothing else is paused here.
        mIsActivityPause = true;
        if (isNoFocusCurVideo()) {
            return;
        }
        VideoUtils.saveVideoRecord(getActivity(), mNewsItem);
        onPlayerPause();
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resume mirrors onPause: always inside NewElephantVideoActivity, and elsewhere only when
        // this feed has focus, after a 100 ms delay.
        if (getActivity() instanceof NewElephantVideoActivity) {
            mIsActivityPause = false;
            onPlayerResume("", 0);
            return;
        }
        mIsActivityPause = false;
        if (isNoFocusCurVideo()) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {//延迟做的操作
                onPlayerResume("", 0);
            }
        }, 100);
    }

    //点击回退键的点击时间处理
    public void onKeyDownChild(int keyCode, KeyEvent event) {
        // Back closes the reply input first (clearing its text and hiding the keyboard), then the
        // comment list (enabling pull-to-refresh again), and only then leaves fullscreen;
        // exceptions from missing views are swallowed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                if (mView != null) {
                    FrameLayout fl_shadow1 = (FrameLayout) mView.findViewById(R.id.fl_shadow1);
                    LinearLayout ll_comment2 = (LinearLayout) mView.findViewById(R.id.ll_comment2);
                    RelativeLayout listComment = (RelativeLayout) mView.findViewById(R.id.rl_comment_all);
                    EditText et_input_text = (EditText) mView.findViewById(R.id.et_input_text);
                    if (ll_comment2.getVisibility() == View.VISIBLE) {
                        fl_shadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        ll_comment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(et_input_text);
                        et_input_text.setText("");
                    } else if (listComment.getVisibility() == View.VISIBLE) {
                        fl_shadow1.setVisibility(View.GONE);
                        listComment.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        MyYSNYVideo videoView = (MyYSNYVideo) mView.findViewById(R.id.video_view);
                        if (videoView.isIfCurrentIsFullscreen()) {
                            onPlayerBackPressed();
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts the view timer for the last item handed to startPlayer; onPause stops it.
        if (playNewsItem != null) {
            IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
        }
    }

    /**
     * Last item passed to startPlayer; onStart uses it to restart the view timer.
     */
    private NewsItem playNewsItem;

    /**
     * @param articleItem
     * @description 开始播放视频
     */
    private void startPlayer(NewsItem articleItem) {
        // Loading-end is cleared before the null check, and onPrepared sets it again once the new
        // video is ready.
        mAdapter.isLoadingEnd(false);
        if (articleItem == null)
            return;
        playNewsItem = articleItem;
        IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
        // Without a current page or its player view, a failure toast is shown instead.
        if (mView != null) {
            MyYSNYVideo basestandardGSYVideoPlayer = mView.findViewById(R.id.video_view);
            GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
            if (basestandardGSYVideoPlayer != null) {
                basestandardGSYVideoPlayer.setIsInterceptTouchEvent(false);
                // Items with media play through playVideo. Items without media are set up with the
                // fixed string shown here and started, and mErrorRunnable is scheduled to skip to
                // the next page after three seconds unless a replay or drag cancels it.
                if (!TextUtils.isEmpty(articleItem.getMedia())) {
                    Log.e("startPlayer: ", "66" + articleItem.getMedia());
                    playVideo(basestandardGSYVideoPlayer, articleItem.getMedia());
                } else {
                    mErrorHandler.removeCallbacks(mErrorRunnable);
                    mErrorHandler.postDelayed(mErrorRunnable, 3000);
                    basestandardGSYVideoPlayer.setUp("null", false, "");
                    basestandardGSYVideoPlayer.startPlayLogic();
                }
            } else {
                AlertUtils.getsingleton().toast("播放失败!");
            }
        } else {
            AlertUtils.getsingleton().toast("播放失败!");
        }
    }

    private void pausePlayer() {
        // Pauses only while no floating video window exists; while one exists, playback is left
        // running.
        if (FloatingVideoService.floatingVideoService == null) {
            onPlayerPause();
        }
    }

    private boolean isNoFocusCurVideo() {
        //非当前页面
        if (!isVisibleToUser || FloatingVideoService.floatingVideoService != null) {
            return true;
        }
        return false;
    }


    private void attachPagerSnap() {
        try {
            if (mRlv != null) {
                // A PagerSnapHelper throws IllegalStateException when a different fling listener
                // is already set on the RecyclerView; that exception is swallowed, so repeated
                // calls keep the first helper.
                PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
                pagerSnapHelper.attachToRecyclerView(mRlv);
            }
        } catch (Exception e) {
        }
    }

    private void playVideo(MyYSNYVideo videoView, String videoUrl) {
        // setCore is given the raw URL before the player is set up with the URL from
        // VideoUtils.getP2pUrl.
        setCore(videoUrl);
        Log.e("startPlayer: ", "66" + VideoUtils.getP2pUrl(videoUrl));
        videoView.setUp(VideoUtils.getP2pUrl(videoUrl), false, "");
        mIsPlayError = false;


        // Playback starts only inside the callback: if a saved record for mNewsItem has a positive
        // start time, the player seeks there on start; otherwise it starts from the beginning.
        VideoUtils.findVideoRecordById(getActivity(), mNewsItem, new VideoUtils.OnGetVideoRecordCallback() {
            @Override
            public void onGetVideoRecord(VideoRecordBean videoRecordBean) {
                if (videoRecordBean != null) {
                    long startTime = videoRecordBean.getStartTime();
                    if (startTime > 0) {
                        videoView.getCurrentPlayer().setSeekOnStart(startTime);
                    }
                }
                videoView.startPlayLogic();
            }
        });
    }

    /**
     * @description 设置滑动播放，滑动结束播放
     */
    private void setPlayerConfig() {
        // Every page change resets the play flags first, so taps stay ignored until the new video
        // reports playing or paused.
        mIsVideoReset = false;
        mIsEnableClick = false;
        mIsPlaying = false;
        if (mView != null) {
            MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            RelativeLayout rlCommentAll1 = mView.findViewById(R.id.rl_comment_all);
            FrameLayout llCommentAll2 = mView.findViewById(R.id.moudle1);
            RelativeLayout rlCommentAll3 = mView.findViewById(R.id.moudle2);
            RelativeLayout rlCommentAll4 = mView.findViewById(R.id.moudle3);
            FrameLayout flShadow1 = mView.findViewById(R.id.fl_shadow1);
            EditText etInputText = mView.findViewById(R.id.et_input_text);
            ImageView ivPlay = mView.findViewById(R.id.iv_play);
            // All configuration needs the page's video view; pages without it keep their old
            // setup.
            if (videoView != null) {
                bottomseekbar.setProgress(0);
                ivPlay.setVisibility(View.GONE);
                videoView.hideVideoBackground();
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                // The orientation helper is created only once, with the video view current at that
                // moment, and later pages reuse it.
                if (mOrientationUtils == null) {
                    mOrientationUtils = new OrientationUtils(getActivity(), videoView);
                }
                // Rotation stays off until onPrepared turns it on half a second later, provided
                // the player is not locked.
                mOrientationUtils.setEnable(false);

                //外置的按钮设置
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                // build(videoView) applies these options and callbacks to this page's player each
                // time setPlayerConfig runs.
                gsyVideoOption.setLooping(true)//循环
                        .setNeedShowWifiTip(false) //是否根据wifi提示
                        .setIsTouchWiget(false)
                        .setRotateViewAuto(false)//是否开启旋转
                        .setLockLand(false) //开启全屏锁定屏幕方向
                        .setAutoFullWithSize(true)//播放软件强制横屏
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setCacheWithPlay(false)//播放不做缓存
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // If the video becomes ready while the HomeActivity feed is
                                // hidden, it is paused at once so no hidden tab plays sound.
                                mIsPlay = true;
                                if (getActivity() instanceof HomeActivity) {
                                    if (!isVisibleToUser) {
                                        pausePlayer();
                                    }
                                }
                                GSYVideoManager.instance().setNeedMute(false);
                                // The loading state cleared by startPlayer is marked as ended once
                                // the video is ready.
                                mAdapter.isLoadingEnd(true);
                                //开始播放了才能旋转和全屏
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!((MyYSNYVideo) objects[1]).getIsLocked()) {
                                            mOrientationUtils.setEnable(true);
                                        }
                                    }
                                }, 500);
                                try {
                                    // With the Exo core, seeks use SeekParameters.EXACT, so seekTo
                                    // lands on the requested time rather than a nearby keyframe;
                                    // any failure is ignored.
                                    MyYSNYVideo preparedPlayer = (MyYSNYVideo) objects[1];
                                    if (preparedPlayer.getGSYVideoManager() != null) {
                                        if(preparedPlayer.getGSYVideoManager().getPlayer()!=null){
                                            if(preparedPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager){
                                                Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager)preparedPlayer.getGSYVideoManager().getPlayer();
                                                if(exo2PlayerManager!=null){
                                                    exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                                }
                                            }
                                        }
                                    }
                                }catch (Exception ex){}
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                // Entering fullscreen closes the known popups; the share popup is
                                // hidden 100 ms later, and the keyboard is hidden.
                                ivPlay.setVisibility(View.GONE);
                                PopupWindow mPopupWindow = DxhUtils.getmPopupWindow();
                                if (mPopupWindow != null) {
                                    mPopupWindow.dismiss();
                                }
                                VerticalPopWindowPl popWindowPl = mAdapter.getPopwindow();
                                if (popWindowPl != null && popWindowPl.isShowing()) {
                                    popWindowPl.dismiss();
                                }
                                ((MyYSNYVideo) objects[1]).setIsBackButtonVisible(true);
                                ((MyYSNYVideo) objects[1]).getFullscreenButton().setVisibility(View.VISIBLE);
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
                                // An open comment list is closed and the page layout restored:
                                // moudle1 and moudle3 shown again, moudle2 stretched to
                                // MATCH_PARENT, pull-to-refresh enabled.
                                if (rlCommentAll1.getVisibility() == View.VISIBLE) {//将评论的布局隐藏
                                    flShadow1.setVisibility(View.GONE);
                                    rlCommentAll1.setVisibility(View.GONE);
                                    llCommentAll2.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlCommentAll3.getLayoutParams();
                                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                    rlCommentAll3.setLayoutParams(layoutParams);
                                    rlCommentAll4.setVisibility(View.VISIBLE);
                                    mRefreshLayout.setEnabled(true);
                                }
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                // After the helper returns to portrait, the player's back and
                                // fullscreen buttons are hidden again.
                                super.onQuitFullscreen(url, objects);
                                if (mOrientationUtils != null) {
                                    //先返回正常状态
                                    mOrientationUtils.backToProtVideo();
                                }
                                ((MyYSNYVideo) objects[1]).setIsBackButtonVisible(false);
                                ((MyYSNYVideo) objects[1]).getFullscreenButton().setVisibility(View.GONE);
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the player disables rotation and unlocking enables it again.
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(videoView);
                // The listener is set on the shared GSYVideoManager and replaced on every call;
                // for IjkExo2MediaPlayer it installs a DefaultTrackSelector and a
                // DefaultLoadControl, and any failure is ignored.
                GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
                    @Override
                    public void onPlayerInitSuccess(IMediaPlayer player, GSYModel model) {
                        try {
                            if (player instanceof IjkExo2MediaPlayer) {
                                //配置轨道选择器和加载控制
                                ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(getContext()));
                                ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
                            }
                        } catch (Exception e) {

                        }
                    }
                });


                videoView.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // Progress is a percentage of duration; the seek handler below relies on
                        // the same 0 to 100 scale.
                        bottomseekbar.setProgress(progress);
                        Log.i("vdmd_xsp", "setGSYVideoProgressListener onProgress:" + progress + "   currentPosition:" + currentPosition + "    d:" + duration);
                        // Because the video loops, the last second counts as one finished view:
                        // for example, duration 15000 and position 14200 leave 800 ms, so
                        // videoOver is reported, the stay timer restarts and autoPlay is reported
                        // again with "1".
                        if (duration - currentPosition < 1000) {
                            Log.i("vdmd_xsp", "setGSYVideoProgressListener play complete!finish StayTime:" + GSYVideoManager.instance().getStayTime());
                            ShenCeUtils.videoOver(mNewsItem, String.valueOf(GSYVideoManager.instance().getStayTime()), mNewsItem.getSpm(), mNewsItem.getRequestId());
                            //重置观看时长
                            GSYVideoManager.instance().releaseTimerTask();
                            //重新上报自动播放
                            ShenCeUtils.autoPlay(mNewsItem, mNewsItem.getSpm(), mNewsItem.getRequestId(), "1");
                            GSYVideoManager.instance().startTimerTask();
                        }
                    }
                });
                videoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
                    @Override
                    public void onRePlay() {
                        ((MyYSNYVideo) videoView.getCurrentPlayer()).startPlayLogic();
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                    }
                });
                videoView.setIsBackButtonVisible(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);
                // The fullscreen button is hidden in portrait; when pressed it rotates through the
                // orientation helper and then opens the fullscreen window.
                videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        mOrientationUtils.resolveByClick();
                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        videoView.startWindowFullscreen(getActivity(), true, true);
                    }
                });
                videoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
                    @Override
                    public void onVideoPlayComplete() {
                        // mIsEnableClick is true only in the playing and paused states; every
                        // other state blocks screen taps and seekbar seeks.
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayNormal() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayPrepareing() {
                        //上报自动播放
                        Log.i("vdmd_xsp", "onVideoPlayPrepareing");
                        // Preparation reports an autoPlay event whose last value, "1" or "0",
                        // follows the player's mIsCurAutoPlay.
                        ShenCeUtils.autoPlay(mNewsItem, mNewsItem.getSpm(), mNewsItem.getRequestId(), videoView.mIsCurAutoPlay ? "1" : "0");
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
                        Log.i("vdmd_xsp", "onVideoPlayPause");
                        // onPause already saves the record before pausing, so the save here runs
                        // only for pauses while the activity is active.
                        if (!mIsActivityPause) {
                            VideoUtils.saveVideoRecord(getActivity(), mNewsItem);
                        }
                        mIsEnableClick = true;
                        mIsPlaying = false;
                        ivPlay.setVisibility(View.VISIBLE);

                        //上报播放结束
                        ShenCeUtils.videoOver(mNewsItem, String.valueOf(GSYVideoManager.instance().getStayTime()), mNewsItem.getSpm(), mNewsItem.getRequestId());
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

                videoView.setOnManualListener(new GSYVideoView.OnManualListener() {
                    @Override
                    public void onManualPlay() {
                        Log.i("vdmd_xsp", "onManualPlay");
                        ShenCeUtils.manualPlay(mNewsItem, mNewsItem.getSpm(), mNewsItem.getRequestId());
                    }
                });
                videoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                    @Override
                    public void onScreenClick() {
                        // A tap toggles between pause and resume, but only while mIsEnableClick is
                        // set.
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
                            // Target time is progress percent times duration over 100, minus one
                            // second and clamped at 0: 50% of 20000 ms gives 10000 - 1000 = 9000
                            // ms, while 3% gives 600 - 1000, which is below 0, so it seeks to 0.
                            int futherDuration = seekBar.getProgress() * videoView.getDuration() / 100;
                            int currentPostion = futherDuration - 1000;
                            if (currentPostion > 0) {
                                videoView.seekTo(currentPostion);
                            } else {
                                videoView.seekTo(0);
                            }
                            videoView.onVideoResume(false);
                        }
                    }
                });

                // The player's own bottom container, start buttons and fullscreen button are
                // hidden, so only the page's controls and bottomseekbar drive it.
                videoView.setPlayerInfo(getPlayerInfoBean());
                videoView.setIsUseBottomContainer(false);
                videoView.getStartButton().setVisibility(View.GONE);
                videoView.setIsUseBottomStartButton(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);
            }
        }
    }

    private void getDataOne() {
        // Loads the detail of newsElpItem; on success it replaces the feed with that item, copies
        // the share fields, records its id for exclusion and then loads the random feed.
        ArticleInfoUtils.getArticleDetail(getActivity(), newsElpItem, new ArticleInfoUtils.OnGetArticleDetailCallBack() {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> baseEntity, int responseCode) {
                mAdapter.getData().clear();
                newsElpItem.set(baseEntity.getResult());
                newsElpItem.setShareDesc(baseEntity.getResult().getShareDesc());
                newsElpItem.setShareImg(baseEntity.getResult().getShareImg());
                newsElpItem.setShareTitle(baseEntity.getResult().getShareTitle());
                mAdapter.addData(0, newsElpItem);
                IDDEBUGList.add(newsElpItem.getRealArticleId());
                getData();
            }

            @Override
            public void onError(String msg, int errorCode) {
                // On failure the opened item is not added and only the random feed is requested,
                // which returns at once in isSingle mode.
                getData();
            }
        });
    }
}
