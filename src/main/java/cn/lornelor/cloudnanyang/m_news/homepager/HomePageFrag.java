/*
 * Shows one news channel's feed as a pull-to-refresh list that autoplays the inline video in view,
 * with a draggable floating ad and ad rows mixed into the list. A page request fills the adapter,
 * with a cached copy read first and then a network copy. A fresh first page then starts two side
 * requests; their results are merged in by upData only after both finish, which bigRequest and
 * podRequest track. When scrolling stops, the scroll listener picks a visible row that holds a
 * video view, configures it with setPlayerConfig and starts it with playVideo, and mCurVideoView,
 * mCurImageView, mNewsItem and mOrientationUtils hold that current selection. Visibility hints,
 * lifecycle callbacks and bus events stop the video and save its play record, while two handlers
 * delay re-enabling rotation and fading out the cover image.
 */
package cn.lornelor.cloudnanyang.m_news.homepager;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HomeFragAdapter;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.event.BackFirstEvent;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.HomeChannel;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 频道 之 首页 碎片
 */

public class HomePageFrag extends NewsChildFragBase {
    /**
     * Host activity, captured in onCreateView. setPlayerConfig uses it to build OrientationUtils
     * and the thumbnail view, so it must be set before any video is configured.
     */
    private Activity activity;
    private RefreshRecylerView refreshRecyclerView;
    private ImageView ivAdvert;
    private RelativeLayout rlAdvert;
    private View view;
    /**
     * Next page number to request. Pull-down resets it to 1, and each parse that yields items sets
     * it to the parsed page plus one, so a pull-up after page 2 has loaded asks for page 3.
     */
    private int curPage = 1;
    /**
     * Channel descriptor read from the "EXTRA" argument. Its id prefixes every cache key, and its
     * channel code decides whether the floating ad is shown.
     */
    private Channel.ResultBean.ValueBean extra;
    /**
     * Source of the title color sent on BackFirstEvent. It is read only when non-empty, at index
     * preBannerPos.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private ArrayList<NewsItem> videolist = new ArrayList<>();
    /**
     * These two side lists hold at most a single placeholder row (podcaselist) and a single item
     * (bigphotolist). upData appends both to the adapter after the side requests finish.
     */
    private ArrayList<NewsItem> podcaselist = new ArrayList<>();
    private ArrayList<NewsItem> bigphotolist = new ArrayList<>();
    private ArrayList<HomeChannel.ResultBean> navigationlist = new ArrayList<>();
    private HomeFragAdapter.HomeVideoAdapter homeVideoAdapter;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private int preBannerPos = 0;
    /**
     * mIsActivityPause is true between onPause and onResume and stops onVideoPlayPause from saving
     * a record. isFirstExecutePlay marks a newly selected video until its first playing callback.
     * isLastPlaySuccess marks that the current video reached playing, and it gates the saves made
     * when switching or stopping.
     */
    private boolean mIsActivityPause, isFirstExecutePlay, isLastPlaySuccess;

    /**
     * Last completely visible adapter position for which a video was chosen; an idle scroll ending
     * on the same position changes nothing. stopMyYSNYVideo resets it to -1 so the next idle
     * scroll chooses again.
     */
    private int thisPosition = -1;
    /**
     * 当前有没有在滑动
     */
    private boolean isScrolling;
    /**
     * News item of the current video. Its play record is saved when playback stops, pauses or
     * moves to another row, and it is what statisticUtils reports on each new selection.
     */
    private NewsItem mNewsItem;
    /**
     * 点击进入详情页 标记
     */
    public boolean mIsJumpIntoDetail;

    /**
     * 当前的视频控件
     */
    public MyYSNYVideo mCurVideoView;
    /**
     * Cover image of the current row. The scroll listener and the fade runnable read "cover GONE
     * and player playing" as "a video is showing".
     */
    private ImageView mCurImageView;
    /**
     * 当前 Fragment 是否在前台显示
     */
    public boolean mIsVisibleToUser;
    /**
     * 当前 Fragment 是否处于暂停状态
     */
    public boolean mIsPause;
    /**
     * 当前是否有 HomeActivity
     */
    private boolean mIsHomeActivity;
    /**
     * Created in initAdView and handed to AdsUtils.jumpToAds when the floating ad is tapped.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * States of the two side requests: 0 idle, 1 in flight, 2 finished (success, error, empty or
     * failed parse). upData merges only when both are 2 and then resets both to 0. For example, if
     * the bigphoto request is done (2) while the podcast request is still 1, the list is left
     * untouched until the podcast callback arrives.
     */
    private int bigRequest = 0;
    private int podRequest = 0;
    protected StatisticUtils statisticUtils = new StatisticUtils();
    /**
     * 是否静音
     */
    public boolean isJy = true;

    /**
     * Rotation helper bound to the current video view. setPlayerConfig recreates it for each new
     * selection, and it stays disabled until a prepared, unlocked video sits in a still list.
     */
    private OrientationUtils mOrientationUtils;

    /**
     * Posted one second after scrolling stops while a video is showing, to re-enable rotation.
     * Dragging, settling, refresh, pull-down, resume and loss of visibility remove it first, so a
     * pending enable does not fire after the list moves again.
     */
    private Handler mRotateIdleHandler = new Handler();

    private Runnable mRotateIdleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mOrientationUtils != null) {
                mOrientationUtils.setEnable(true);
                Log.d("mOrientationUtils", "mRotateIdleRunnable:" + true);
            }
        }
    };

    /**
     * Posted three seconds after playback is started. It fades the cover out only if the cover is
     * still VISIBLE and the player's state is 1; onPrepared and onVideoPlayError fade it through
     * the same setViewVisibleAnim.
     */
    private Handler mCoverAnimHandler = new Handler();

    private Runnable mCoverAnimRunnable = new Runnable() {
        @Override
        public void run() {
            if (mCurImageView != null && mCurImageView.getVisibility() == View.VISIBLE) {
                if (mCurVideoView.getCurrentState() == 1) {
                    setViewVisibleAnim(mCurImageView);
                }
            }
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the player only while this page is visible and both a video and
        // a helper exist, so a hidden page does not switch to fullscreen.
        if (mIsVisibleToUser && mCurVideoView != null && mOrientationUtils != null) {
            //如果旋转了就全屏
            mCurVideoView.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, true, true);
        }
    }

    /**
     * 设置页卡是否可见
     *
     * @param isVisibleToUser
     */
    public void setIsVisibleToUser(boolean isVisibleToUser) {
        // Same steps as setUserVisibleHint, for hosts that report visibility directly. Leaving the
        // page cancels the pending cover fade, sets the IJK manager back as PlayerFactory's global
        // default, stops the video, and pauses and disables rotation.
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (mOrientationUtils != null) {
                mOrientationUtils.setIsPause(false);
            }
        } else {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyYSNYVideo();
            mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
            if (mOrientationUtils != null) {
                mOrientationUtils.setIsPause(true);
                mOrientationUtils.setEnable(false);
            }
        }
    }

    /**
     * 获取页卡可见状态
     *
     * @return
     */
    public boolean getIsVisibleToUser() {
        return mIsVisibleToUser;
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects a second registration of the same object. Registration
        // activates the @Subscribe methods below, and onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The arguments must hold a Channel ValueBean under "EXTRA"; onCreateView and every cache
        // key dereference it.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d("isVisibletoUser", "onCreateView:");
        try {
            activity = this.getActivity();
        } catch (Exception e) {
        }
        // A view kept from an earlier onCreateView is reused. It is first detached from its old
        // parent, since a view that has a parent cannot be added to another, and initView and
        // initData are skipped so the adapter and listeners are set up only once.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            // Outside HomeActivity the page counts as visible at once, and onDestroyView releases
            // the player. Inside HomeActivity, visibility comes from setUserVisibleHint or
            // setIsVisibleToUser.
            mIsHomeActivity = activity instanceof HomeActivity;
            if (!mIsHomeActivity) {
                mIsVisibleToUser = true;
            }
            initView(inflater);
            initData();
        }
        // The floating ad is considered only for the channel whose code is "tj". The check runs on
        // every view creation, and showAdvert returns early once the ad has been closed.
        String channelCode = extra.getChannelCode();
        if ("tj".equals(channelCode)) {
            showAdvert();
        }
        if (getActivity() instanceof HomeActivity) {
            // Top padding is the status bar height plus 78 dp. For example, a 72 px status bar at
            // 3x density gives 72 + 234 = 306 px.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        // Runs on every view creation, including when a kept view is reattached, so returning to
        // the page shows the cached list and then calls refresh.
        loadFirstPage();
        return view;
    }

    private void initData() {
        // The adapter shares the videolist instance and receives this fragment as its third
        // argument; parsing later fills it through clear, addAll and add.
        homeVideoAdapter = new HomeFragAdapter.HomeVideoAdapter(getActivity(), videolist, this);
        refreshRecyclerView.setAdapter(homeVideoAdapter);
        refreshRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        //播放视频时  滚动取消焦点
        internalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // On idle, the listener chooses a row to autoplay. The last completely visible
                    // position decides whether anything changed, and a child index among the
                    // attached rows picks the candidate.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //当前停止滑动时候的选中index
                        Log.d("qweqweqwe", GSYVideoManager.isFullState(getActivity()) + ":横屏");
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            // If a video is already showing (cover gone, player playing), rotation
                            // is re-armed one second later, whatever the steps below decide.
                            if (mCurImageView != null && mCurImageView.getVisibility() == View.GONE
                                    && mCurVideoView != null && mCurVideoView.isInPlayingState()) {
                                mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                                mRotateIdleHandler.postDelayed(mRotateIdleRunnable, 1000);
                            }
                            int firstPosition = layoutManager.findFirstVisibleItemPosition();

                            // Using the last completely visible position means a row counts only
                            // when it is fully on screen. While the footer is loading, one is
                            // subtracted so the footer row is not counted; for example, 8 becomes
                            // 7.
                            int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                            if (refreshRecyclerView.isFooterLoading && lastPosition > 0) {
                                lastPosition = lastPosition - 1;
                            }

                            // If the position matches the last selection, the current video is
                            // left alone, so a small scroll that keeps the same rows does not
                            // restart playback.
                            if (lastPosition == thisPosition) {
                                return;
                            } else {
                                thisPosition = lastPosition;
                                int i = 0;
                                // Child index of the candidate, capped at 2. It counts attached
                                // children, not adapter positions. For example, first 4 and last 5
                                // give i = 1, while first 4 and last 8 give 4, capped to 2.
                                int visibleCount = lastPosition - firstPosition;
                                i = visibleCount > 2 ? 2 : visibleCount;

                                // Before switching, the previous video's position is saved only if
                                // that video reached playing. Then all players are released before
                                // a new one is started.
                                if (isLastPlaySuccess && mNewsItem != null) {
                                    VideoUtils.saveVideoRecord(getActivity(), mNewsItem);
                                }
                                GSYVideoManager.releaseAllVideos();
                                Log.d("bofangqi", "HomePageFrag");
                                // Branch for a candidate row that has no video view: nothing new
                                // starts. If a video still shows as playing, the method returns;
                                // otherwise the pending rotation enable is cancelled and rotation
                                // is disabled.
                                if (layoutManager != null && null == layoutManager.getChildAt(i) ||
                                        null == layoutManager.getChildAt(i).findViewById(R.id.home_video_livevideoview)) {
                                    isLastPlaySuccess = false;
                                    if (mCurImageView != null && mCurImageView.getVisibility() == View.GONE
                                            && mCurVideoView != null && mCurVideoView.isInPlayingState()) {
                                        return;
                                    }
                                    mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                                    if (mOrientationUtils != null) {
                                        mOrientationUtils.setEnable(false);
                                    }
                                } else {
                                    // Rotation stays off while the new video is set up; onPrepared
                                    // turns it back on after 500 ms.
                                    mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                                    if (mOrientationUtils != null) {
                                        mOrientationUtils.setEnable(false);
                                    }
                                    // While the floating video service is running, no inline video
                                    // is selected or started; only the covers below are reset.
                                    if (FloatingVideoService.floatingVideoService == null) {
                                        if (mCurVideoView != null) {
                                            mCurVideoView.mLlNet.setVisibility(View.GONE);
                                        }
                                        isScrolling = false;
                                        // The cover and the video view are taken from the same
                                        // child, so they always belong to the same row.
                                        mCurImageView = layoutManager.getChildAt(i).findViewById(R.id.cover_image);
                                        mCurVideoView = layoutManager.getChildAt(i).findViewById(R.id.home_video_livevideoview);
                                        // The video view's tag must hold the row's adapter index
                                        // as decimal text, because it selects the NewsItem from
                                        // the adapter's data list. A non-numeric tag makes
                                        // parseInt throw NumberFormatException.
                                        int positionTag = Integer.parseInt(mCurVideoView.getTag());
                                        mNewsItem = homeVideoAdapter.getDataList().get(positionTag);
                                        // Order matters here. setPlayerConfig builds the options
                                        // and the rotation helper on mCurVideoView before
                                        // playVideo sets the URL and starts it. isFirstExecutePlay
                                        // is set in between so that the first playing callback
                                        // hides the controls.
                                        setPlayerConfig(mNewsItem, positionTag);
                                        isFirstExecutePlay = true;
                                        playVideo();
                                        statisticUtils.onViewArticle(mNewsItem);
                                    }
                                    // The first three attached children are checked, and every row
                                    // with a video view except the chosen one gets its cover back,
                                    // so only the chosen row can have a hidden cover.
                                    for (int y = 0; y < 3; y++) {
                                        if (layoutManager != null && null != layoutManager.getChildAt(y) && null != layoutManager.getChildAt(y).findViewById(R.id.home_video_livevideoview)) {
                                            if (i != y) {
                                                layoutManager.getChildAt(y).findViewById(R.id.cover_image).setVisibility(View.VISIBLE);
                                                Log.d("iutoierutior", "SCROLL_STATE_IDLE");
                                            }
                                        }
                                    }
                                }

                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging and settling both set isScrolling, which blocks the delayed
                        // rotation enable in onPrepared. They also cancel any pending idle enable
                        // and disable rotation at once.
                        isScrolling = true;
                        mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(false);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        isScrolling = true;
                        mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(false);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Looks up the saved record for mNewsItem. In the callback it sets the URL, wrapped by
     * VideoUtils.getP2pUrl, and starts playback, seeking to the saved start time when that time is
     * above 0.
     */
    private void playVideo() {
        VideoUtils.findVideoRecordById(getActivity(), mNewsItem, new VideoUtils.OnGetVideoRecordCallback() {
            @Override
            public void onGetVideoRecord(final VideoRecordBean videoRecordBean) {
                mCurVideoView.setUp(VideoUtils.getP2pUrl(mNewsItem.getNewVideoPlayUrl()), false, "");
                // When the player reports a Wi-Fi tip, the cover is hidden and playback waits for
                // the net-play button. That click shows the cover again and repeats the normal
                // start path, using startPlayIgnoreWifi.
                if (mCurVideoView.showWifiTip()) {
                    if (mCurImageView != null) {
                        mCurImageView.setVisibility(View.GONE);
                    }
                    mCurVideoView.mTvNetPlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCurImageView != null) {
                                mCurImageView.setVisibility(View.VISIBLE);
                            }
                            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
                            mCoverAnimHandler.postDelayed(mCoverAnimRunnable, 3000);
                            if (videoRecordBean != null && videoRecordBean.getStartTime() > 0) {
                                mCurVideoView.getCurrentPlayer().setSeekOnStart(videoRecordBean.getStartTime());
                            }
                            mCurVideoView.startPlayIgnoreWifi();
                            mCurVideoView.onVideoResume(false);
                        }
                    });
                    return;
                }
                // The 3-second cover fade is armed before the start. A saved start time above 0
                // becomes a seek-on-start, while a missing record or a time of 0 starts from the
                // beginning.
                mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
                mCoverAnimHandler.postDelayed(mCoverAnimRunnable, 3000);
                if (videoRecordBean != null && videoRecordBean.getStartTime() > 0) {
                    mCurVideoView.getCurrentPlayer().setSeekOnStart(videoRecordBean.getStartTime());
                }
                mCurVideoView.startPlayLogic();
                mCurVideoView.onVideoResume(false);
            }
        });
    }

    /**
     * True when the visible extent plus the scroll offset reaches the full content range. For
     * example, with range 3000, extent 1200 and offset 1800, 3000 ≥ 3000 gives true. A null view
     * gives false.
     */
    protected boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        return (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()) >= recyclerView.computeVerticalScrollRange();
    }

    private void initView(final LayoutInflater inflater) {
        refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        initAdView();
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-down resets the current video and disables rotation before it requests page
                // 1.
                if (mCurVideoView != null) {
                    mCurVideoView.onVideoReset();
                }
                mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                }
                curPage = 1;
                getData(curPage);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up asks for curPage, which already points past the last page that was
                // loaded.
                getData(curPage);
            }
        });
        internalRecyclerView = refreshRecyclerView.getRefreshableView();
        // Inflated with the list as parent but not attached (false), so its layout params suit the
        // list; addHeaderView then adds it as a header row.
        View v = inflater.inflate(R.layout.header_null, internalRecyclerView, false);
        internalRecyclerView.addHeaderView(v);
    }

    private void initAdView() {
        rlAdvert = (RelativeLayout) view.findViewById(R.id.rl_advert);
        ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);
        ivAdvert = (ImageView) view.findViewById(R.id.iv_advert);
        mLoadingDialog = new LoadingDialog(getActivity());
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlAdvert.setVisibility(View.GONE);
                // Closing sets the close flag on the shared slot-217 bean, so showAdvert returns
                // early on every later view creation.
                Constant.adsenseBean217.setClose(true);
            }
        });

        // Screen size in pixels bounds the drag area in the touch listener below.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        final int screenWidth = outMetrics.widthPixels;
        final int screenHeight = outMetrics.heightPixels;
        // Makes the floating ad draggable; on release, a tap is told apart from a drag.
        rlAdvert.setOnTouchListener(new View.OnTouchListener() {
            // lastX and lastY track the previous event, so each move applies only its own delta. x
            // and y keep the down point for tap detection.
            private int lastY;
            private int lastX;
            private int x;
            private int y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        Log.d("Debug", "DOWN-lastX:" + lastX + ",DOWN-lastY:" + lastY + ",DOWN-x:" + x + ",DOWN-y:" + y);
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        // Each move shifts the view by the raw delta since the previous event and
                        // then clamps the bounds. For example, on a 1080 px wide screen where 15
                        // dp is 45 px, right is capped at 1035 and left becomes 1035 minus the
                        // width.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;

                        //下面判断移动是否超出屏幕
                        if (left < v.getLeft()) {
                            left = v.getLeft();
                            right = left + v.getWidth();
                        }

                        // The right edge stays 15 dp inside the screen and the bottom edge 100 dp
                        // above the bottom, while the top stays at 0 or below.
                        if (right > screenWidth - UIUtils.dp2px(15)) {
                            right = screenWidth - UIUtils.dp2px(15);
                            left = right - v.getWidth();
                        }

                        if (top < 0) {
                            top = 0;
                            bottom = top + v.getHeight();
                        }

                        if (bottom > screenHeight - UIUtils.dp2px(100)) {
                            bottom = screenHeight - UIUtils.dp2px(100);
                            top = bottom - v.getHeight();
                        }

                        // layout() sets the bounds directly without changing layout params, so a
                        // later layout pass of the parent can place the view back.
                        v.layout(left, top, right, bottom);

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        Log.d("Debug", "MOVE-lastX:" + lastX + ",MOVE-lastY:" + lastY + ",MOVE-x:" + x + ",MOVE-y:" + y);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                        //getRawX()是触摸位置相对于屏幕的坐标，getX()是触摸位置相对于组件的坐标
                        if (Math.abs(event.getRawX() - x) < 10 && Math.abs(event.getRawY() - y) < 10) {
                            // A release within 10 px of the down point on both axes counts as a
                            // tap. Because onTouch consumes every event, the view's own click
                            // handling never runs. The click listener is therefore read from
                            // View's private listener fields by reflection and called directly,
                            // and any reflection failure is ignored.
                            try {
                                //通过反射拿到控件的OnClickListener，直接调用onClick方法
                                Field field = View.class.getDeclaredField("mListenerInfo");
                                if (field != null) {
                                    field.setAccessible(true);
                                    Object listenerInfo = field.get(v);

                                    field = listenerInfo.getClass().getDeclaredField("mOnClickListener");
                                    if (field != null) {
                                        field.setAccessible(true);
                                        Object onClickListener = field.get(listenerInfo);
                                        if (onClickListener != null && onClickListener instanceof View.OnClickListener) {
                                            ((View.OnClickListener) onClickListener).onClick(v);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                }
                // Returning true consumes every event, so the view's own touch handling never sees
                // them; the reflective call above stands in for its click.
                return true;
            }
        });
    }

    /**
     * Set once a network response for page 1 has been parsed successfully. The cached copy read in
     * loadFirstPage is skipped if it arrives later.
     */
    boolean isFirstPageDownloaded = false;

    public void loadFirstPage() {
        isFirstPageDownloaded = false;
        // The cache is read on a worker thread, and parsing is posted back through the list view
        // because it touches the adapter. The key is the channel id plus "home_ListView", the same
        // key getData writes.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                final String dataCached = SharePreferenceU.read(extra.getId() + "home_ListView", "");
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFirstPageDownloaded) {
                            // The cache parse uses request time 0 and fromLocal true. It passes
                            // the time guard only while lastRequestTimeMills is still -1, and it
                            // never rewrites the cache.
                            parseAndResetData(dataCached, true, 0, 1);
                        }
                    }
                });
            }
        });
        // refresh is called without waiting for the cache read; if a network first page has been
        // parsed by then, isFirstPageDownloaded and the time guard keep the cached copy out.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before the visibility check, so onVideoPlayPause saves records again even on a
        // hidden page.
        mIsActivityPause = false;
        if (!mIsVisibleToUser) return;
        mIsPause = false;
        // Rotation stays disabled on resume. The helper is un-paused one second later, and
        // enabling waits for onPrepared or the idle runnable.
        mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(false);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(false);
                    Log.d("mOrientationUtils", "onPlayerPause:" + false);
                }
            }
        }, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set first so that the pause triggered by stopMyYSNYVideo skips the save in
        // onVideoPlayPause; stopMyYSNYVideo does its own save. The fade cancel and the IJK reset
        // happen even on a hidden page, while fullscreen exit and stopping run only when visible.
        mIsActivityPause = true;
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        if (!mIsVisibleToUser) return;
        mIsPause = true;
        if (mCurVideoView != null && mCurVideoView.isIfCurrentIsFullscreen()) {
            mCurVideoView.setUnFullScreen();
        }
        stopMyYSNYVideo();
        mIsPause = true;
        if (mOrientationUtils != null) {
            mOrientationUtils.setIsPause(true);
            Log.d("mOrientationUtils", "onPlayerPause:" + true);
        }
    }

    public void getData(final int curPage) {

        // The request time comes from the uptime clock. parseAndResetData accepts a response only
        // if its time is newer than the last accepted one, so an older response that arrives late
        // is dropped. For example, with requests at 5000 and 5200, if the 5200 answer lands first,
        // the 5000 answer changes nothing.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Page size is 10, and pageNo comes from the argument, which shadows the curPage field.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1420287272183422977")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // Both error and success end the refresh indicator; on error the list and
                        // curPage stay as they were.
                        refreshRecyclerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtils.str("信息流jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                        refreshRecyclerView.onRefreshComplete();
                        // The response is cached only when parsing reports success, which happens
                        // only for a non-empty network first page that passed the time guard.
                        if (parseAndResetData(response, false, requestTimeMills, curPage)) {
                            SharePreferenceU.write(extra.getId() + "home_ListView", response);
                        }
                    }
                });
    }

    /**
     * Starts two requests whose completions are joined through the flags and upData: page 1 of the
     * feed's channel (bigphoto) and a 30-item page of a second channel (podcast). Every callback
     * path sets its flag to 2 and calls upData.
     */
    private void getPodCastData(final long requestTimeMills) {
        //大图
        bigRequest = 1;
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1420287272183422977")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        bigRequest = 2;
                        upData();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                        if (parseBigData(response, false, requestTimeMills, curPage)) {
                            SharePreferenceU.write(extra.getId() + "home_bigphoto", response);
                        }
                    }
                });
        //播客
        podRequest = 1;
        // The podcast pageNo is the curPage field at the moment getPodCastData runs;
        // parseAndResetData calls it before advancing that field.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1429629448005357569")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", "30")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        podRequest = 2;
                        upData();
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        if (parsePodCastData(response, false, requestTimeMills, curPage)) {
                            SharePreferenceU.write(extra.getId() + "home_podcast", response);
                        }
                    }
                });
    }


    /**
     * Time of the last accepted podcast response. It starts at 0, so the call made during a cache
     * parse (time 0) never replaces the podcast data.
     */
    long lastRequestPodCastTimeMills;

    private boolean parsePodCastData(String result, boolean isReadCache, long lastRequestPodCastTimeMills, int page) {
        Log.e("水仙", "666");
        boolean success = false;
        if (TextUtils.isEmpty(result)) {
            podRequest = 2;
            upData();
            return success;
        }
        try {
            NewsBean entity = GSON.toObject(result, NewsBean.class);
            // this. reads the field; the parameter of the same name carries the new request time.
            if (entity.getCode() == 0 && this.lastRequestPodCastTimeMills < lastRequestPodCastTimeMills) {
                this.lastRequestPodCastTimeMills = lastRequestPodCastTimeMills;
                List<NewsItem> datas = entity.getResult().getContent();
                if (datas == null || datas.isEmpty()) {

                } else {
                    // With data, podcaselist becomes a single placeholder row with show style
                    // "-1", and the fetched items go to the adapter's nested FM adapter. Empty
                    // content keeps the previous data.
                    podcaselist.clear();
                    NewsItem item = new NewsItem();
                    item.setArticleShowStyle("-1");
                    podcaselist.add(item);
                    homeVideoAdapter.getFmAdap().setNewData(datas);
                }
            }
            podRequest = 2;
            upData();

        } catch (Exception e) {
            // Parse errors still complete the join before the list is marked as failed.
            podRequest = 2;
            upData();
            refreshRecyclerView.setLoadFailed();
        }
        return false;
    }

    /**
     * Starts at -1 so the cached page (time 0) is accepted until a network response has been
     * taken.
     */
    long lastRequestTimeMills = -1;

    private boolean parseAndResetData(String result, boolean fromLocal, long requestTimeMills, int page) {
        boolean success = false;
        if (TextUtils.isEmpty(result)) {
            return success;
        }
        try {
            NewsBean entity = GSON.toObject(result, NewsBean.class);
            // Example: a cache parse first sets this to 0, and a network response timed 8000 then
            // passes (0 < 8000) and sets 8000. A cached copy parsed after that fails the check,
            // since 8000 < 0 is false.
            if (entity.getCode() == 0 && lastRequestTimeMills < requestTimeMills) {
                lastRequestTimeMills = requestTimeMills;
                NewsBean.ResultBean resultBean = entity.getResult();
                int totalPage = resultBean.getTotalPage();
                // Whether more pages exist decides pull-up loading. For example, page 2 of 5 gives
                // true and page 5 of 5 gives false.
                refreshRecyclerView.setHasMoreData(page < totalPage);
                ArrayList<NewsItem> datas = resultBean.getContent();
                if (datas == null || datas.isEmpty()) {
                } else {
                    if (page == 1) {
                        // Page 1 replaces the adapter contents and drops the first returned item
                        // before adding the rest.
                        homeVideoAdapter.clear();
                        datas.remove(0);
                        if (!fromLocal) {
                            isFirstPageDownloaded = true;
                            success = true;
                        }
                    }
                    // Later pages report only the inserted range: with 30 items after adding 10,
                    // positions 20 to 29 are reported. Page 1 gets no range notification here;
                    // upData calls notifyDataSetChanged once both side requests finish.
                    int added = homeVideoAdapter.addAll(datas);
                    //上拉加载更多
                    if (page != 1) {
                        homeVideoAdapter.notifyItemRangeInserted(homeVideoAdapter.getItemCount() - added, added);
                    }
                    if (page == 1) {
                        // Only page 1 starts the side requests, passing the same request time to
                        // their guards, so the side rows are appended after the first page.
                        getPodCastData(requestTimeMills);
                    }
                    // Advanced only when the page had items, so an empty page leaves the next
                    // pull-up on the same page.
                    curPage = page + 1;
                }
            }
        } catch (Exception e) {
            refreshRecyclerView.setLoadFailed();
        }
        return success;
    }

    private boolean parseBigData(String result, boolean fromLocal, long requestTimeMills, int page) {
        Log.e("水仙", "555");
        boolean success = false;
        if (TextUtils.isEmpty(result)) {
            bigRequest = 2;
            upData();
            return success;
        }
        try {
            LogUtils.str("结果水仙", result);
            NewsBean entity = GSON.toObject(result, NewsBean.class);
            if (entity.getCode() == 0 && this.lastBigTimeMills < requestTimeMills) {
                this.lastBigTimeMills = requestTimeMills;
                List<NewsItem> datas = entity.getResult().getContent();
                if (datas == null || datas.isEmpty()) {

                } else {
                    bigphotolist.clear();
                    Log.e("水仙", "111");
                    // Only the first item is kept: 5 items become 1, and 1 item stays 1.
                    if (datas.size() > 1) {
                        bigphotolist.addAll(datas.subList(0, 1));
                    } else {
                        bigphotolist.addAll(datas);
                    }
                }
            }
            bigRequest = 2;
            upData();
        } catch (Exception e) {
            bigRequest = 2;
            upData();
            refreshRecyclerView.setLoadFailed();
        }
        return false;
    }

    /**
     * Starts at 0, like lastRequestPodCastTimeMills, so side responses requested with time 0 are
     * ignored.
     */
    long lastBigTimeMills;

    private void upData() {
        try {
            if (bigRequest == 2 && podRequest == 2) {
                // Runs only once both flags are 2. The side lists are appended after the feed
                // rows, the ad rows are inserted by index into the same list, and one full refresh
                // follows. An exception still resets both flags, so the next page 1 can join
                // again.
                homeVideoAdapter.add(podcaselist);
                homeVideoAdapter.add(bigphotolist);
                addAdvertRecommend(homeVideoAdapter.list);
                addAdvertEndRecommend(homeVideoAdapter.list);
                homeVideoAdapter.notifyDataSetChanged();
                bigRequest = 0;
                podRequest = 0;
            }
        } catch (Exception e) {
            bigRequest = 0;
            podRequest = 0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("isVisibletoUser", "onDestroyView:");
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.setIsPause(true);
        }
        if (!mIsHomeActivity) {
            onPlayerDestroy();
        }
    }

    private void onPlayerDestroy() {
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        if (mCurVideoView != null) {
            mCurVideoView.unregisterNetChangeReceiver();
            mCurVideoView.getCurrentPlayer().release();
            mCurVideoView.breakTv();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refresh() {
        if (refreshRecyclerView != null) {
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mCurVideoView != null) {
                        mCurVideoView.onVideoReset();
                    }
                    mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                    if (mOrientationUtils != null) {
                        mOrientationUtils.setEnable(false);
                    }
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }

    private void addAdvertRecommend(List<NewsItem> list) {
        // Skipped when ads are hidden for this build or the list is empty. A null bean, an open
        // value of "0" or a closed flag also skips. Open "1" needs a first ad with both image and
        // title, and open "3" inserts a row that carries only the slot id as its log id.
        if (AdsUtils.isHideAdvertVersion() || list == null || list.size() == 0) {
            return;
        }
        if (Constant.adsenseBean218 != null && !"0".equals(Constant.adsenseBean218.getOpen()) && !Constant.adsenseBean218.isClose()) {
            NewsItem item = new NewsItem();
            if ("1".equals(Constant.adsenseBean218.getOpen())) {
                //广告
                if (Constant.adsenseBean218.getAds() == null || Constant.adsenseBean218.getAds().size() <= 0 || Constant.adsenseBean218.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean218.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean218.getAds().get(0).getTitle())) {
                    return;
                }
                // ADShow is called with the ad id, "self" and the slot id before the row is built.
                ShenCeUtils.ADShow(Constant.adsenseBean218.getAds().get(0).getAid(), "self", Constant.adsenseBean218.getPid());
                item.setAdvertTitle(Constant.adsenseBean218.getAds().get(0).getTitle());
                if (!TextUtils.isEmpty(Constant.adsenseBean218.getAds().get(0).getIntroduce())) {
                    item.setAdvertIntroduce(Constant.adsenseBean218.getAds().get(0).getIntroduce());
                }
                item.setAdvertImgUrl(Constant.adsenseBean218.getAds().get(0).getImage_src());
                item.setArticleShowStyle("100");
                item.setId("100");
                // Inserted at index 4, making it the fifth row; the list must already hold at
                // least four rows.
                list.add(4, item);
                return;
            }
            //网盟
            else if ("3".equals(Constant.adsenseBean218.getOpen())) {
                item.setArticleShowStyle("101");
                item.setId("-100");
                item.setLogId(Constant.adsenseBean218.getPid());
                list.add(4, item);
                return;
            }
        }
    }


    /**
     * Same rules as addAdvertRecommend, for slot 219. The row goes to index 10 when the list has
     * more than 10 rows and is appended otherwise: with 15 rows it lands at index 10, and with 8
     * rows at index 8.
     */
    private void addAdvertEndRecommend(List<NewsItem> list) {
        if (AdsUtils.isHideAdvertVersion() || list == null || list.size() == 0) {
            return;
        }
        if (Constant.adsenseBean219 != null && !"0".equals(Constant.adsenseBean219.getOpen()) && !Constant.adsenseBean219.isClose()) {
            NewsItem item = new NewsItem();
            if ("1".equals(Constant.adsenseBean219.getOpen())) {
                //广告
                if (Constant.adsenseBean219.getAds() == null || Constant.adsenseBean219.getAds().size() <= 0 || Constant.adsenseBean219.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean219.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean219.getAds().get(0).getTitle())) {
                    return;
                }
                ShenCeUtils.ADShow(Constant.adsenseBean219.getAds().get(0).getAid(), "self", Constant.adsenseBean219.getPid());
                item.setAdvertTitle(Constant.adsenseBean219.getAds().get(0).getTitle());
                if (!TextUtils.isEmpty(Constant.adsenseBean219.getAds().get(0).getIntroduce())) {
                    item.setAdvertIntroduce(Constant.adsenseBean219.getAds().get(0).getIntroduce());
                }
                item.setAdvertImgUrl(Constant.adsenseBean219.getAds().get(0).getImage_src());
                item.setArticleShowStyle("101");
                item.setId("200");
                if (list.size() > 10) {
                    list.add(10, item);
                } else {
                    list.add(item);
                }

                return;
            }
            //网盟
            else if ("3".equals(Constant.adsenseBean219.getOpen())) {
                item.setArticleShowStyle("101");
                item.setId("-200");
                item.setLogId(Constant.adsenseBean219.getPid());
                if (list.size() > 10) {
                    list.add(10, item);
                } else {
                    list.add(item);
                }
                return;
            }
        }
    }

    /**
     * Floating ad from slot 217. A null bean or a closed flag returns before visibility is
     * touched. Open "0", or a first ad without an image, hides the ad; open "1" shows its image,
     * and any other value leaves visibility unchanged.
     */
    private void showAdvert() {
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (Constant.adsenseBean217 == null || Constant.adsenseBean217.isClose()) {
            return;
        }
        if ("0".equals(Constant.adsenseBean217.getOpen())) {
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean217.getOpen())) {
            if (Constant.adsenseBean217.getAds() == null || Constant.adsenseBean217.getAds().size() <= 0 || Constant.adsenseBean217.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean217.getAds().get(0).getImage_src())) {
                rlAdvert.setVisibility(View.GONE);
                return;
            }
            rlAdvert.setVisibility(View.VISIBLE);
            ShenCeUtils.ADShow(Constant.adsenseBean217.getAds().get(0).getAid(), "self", Constant.adsenseBean217.getPid());
            // Glide.with(this) ties the load to this fragment's lifecycle; the image uses the
            // item_pic16x9_1 options.
            Glide.with(this).load(Constant.adsenseBean217.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
            rlAdvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean217, getActivity());
                }
            });
        }
    }


    /**
     * 接收事件
     *
     * @param viewPagerBean
     */
    @Subscribe
    public void getViewPager(ViewPagerBean viewPagerBean) {

        // Any pager position other than 0 stops the video and saves its record.
        if (viewPagerBean.getPostion() != 0) {
            stopMyYSNYVideo();
        }

    }

    @Subscribe
    public void getViewPager(NewsFragViewPagerBean newsFragViewPagerBean) {
        String channelCode = newsFragViewPagerBean.getChannelCode();
        // Any channel code other than "tj" stops the video. equals is called on the event's code,
        // so that code must be non-null.
        if (!channelCode.equals("tj")) {
            stopMyYSNYVideo();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // The cover is shown again on stop. After that, only onPrepared, onVideoPlayError or the
        // fade runnable hide it.
        if (mCurImageView != null) {
            mCurImageView.setVisibility(View.VISIBLE);
            Log.d("iutoierutior", "onStop");
        }
    }

    private void stopMyYSNYVideo() {
        // Saves the play record unless the pause comes from opening the detail page or the video
        // never reached playing. Both flags are then cleared, so one play is saved at most once
        // here.
        if (!mIsJumpIntoDetail && isLastPlaySuccess && mNewsItem != null) {
            VideoUtils.saveVideoRecord(getActivity(), mNewsItem);
        }
        mIsJumpIntoDetail = false;
        isLastPlaySuccess = false;
        // While the floating video service runs, the inline player is left alone and thisPosition
        // is kept.
        if (FloatingVideoService.floatingVideoService != null) {
            return;
        }
        if (mCurVideoView != null) {
            mCurVideoView.onVideoPause();
        }
        if (mCurImageView != null) {
            mCurImageView.setVisibility(View.VISIBLE);
            Log.d("iutoierutior", "stopMyYSNYVideo");
        }
        // -1 matches no real position, so the next idle scroll selects and starts a row even if
        // the list did not move.
        thisPosition = -1;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("isVisibletoUser", "setUserVisibleHint:" + isVisibleToUser);
        // Same steps as setIsVisibleToUser, driven by the pager's visibility callback.
        mIsVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            if (mOrientationUtils != null) {
                mOrientationUtils.setIsPause(false);
                Log.d("mOrientationUtils", "setIsPause:" + true);
            }
        } else {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyYSNYVideo();
            mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
            if (mOrientationUtils != null) {
                mOrientationUtils.setIsPause(true);
                mOrientationUtils.setEnable(false);
                Log.d("mOrientationUtils", "setUserVisibleHint:" + false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(BackFirstEvent backFirstEvent) {
        int num = backFirstEvent.getNum();
        if (num == 1) {
            if (banners != null && banners.size() > 0) {
                // The cover color of the banner at preBannerPos is posted with 1 for the title
                // bar.
                String coverColor = MyStringUtils.getCoverImageColor(banners.get(preBannerPos).getCoverImagesList());
                EventBus.getDefault().post(new ChangeTitleColorEvent(coverColor, 1));
            }
        }

    }

    private void setPlayerConfig(final NewsItem newsItem, final int positionTag) {
        // Engine choice: a URL ending in "mp4" uses the ExoPlayer manager, and anything else, or
        // an empty URL, uses IJK. For example, ".../a.mp4" selects Exo and ".../a.m3u8" selects
        // IJK. PlayerFactory holds one global manager class, so the choice affects later players
        // until it is changed.
        if (!TextUtils.isEmpty(newsItem.getNewVideoPlayUrl()) && newsItem.getNewVideoPlayUrl().endsWith("mp4")) {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        }
        //外部辅助的旋转，帮助全屏
        if (mOrientationUtils != null) {
            // The previous OrientationUtils is released, and a new one is tied to the video view now chosen.
            mOrientationUtils.releaseListener();
        }
        // The new helper starts un-paused but disabled; onPrepared or the idle runnable enables it
        // later.
        mOrientationUtils = new OrientationUtils(activity, mCurVideoView);
        mOrientationUtils.setIsPause(false);
        mOrientationUtils.setEnable(false);
        Log.d("mOrientationUtils", "setEnable:" + false);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        //初始化不打开外部的旋转
        ImageView thumbImageView = new ImageView(activity);
        thumbImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(activity).asDrawable()
                .load(newsItem.getDefaultCoverImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(400, 225)
                .into(thumbImageView);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Play tag and position are the row's adapter index. The Wi-Fi tip, automatic rotation and
        // touch gestures are off, fullscreen follows the video size, and a lock button is offered
        // in fullscreen.
        gsyVideoOption.setPlayTag("" + positionTag)
                .setShowFullAnimation(false)
                .setAutoFullWithSize(true)
                .setPlayPosition(positionTag)
                .setNeedShowWifiTip(false)
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setThumbImageView(thumbImageView)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        if (refreshRecyclerView != null) {
                            refreshRecyclerView.onRefreshComplete();
                        }
                        // objects[1] is the player view for this event, cast to MyYSNYVideo. The
                        // controls are set on that instance rather than on mCurVideoView.
                        MyYSNYVideo tmpMyYSNYVideo = (MyYSNYVideo) objects[1];
                        tmpMyYSNYVideo.setIsBackButtonVisible(true);
                        tmpMyYSNYVideo.mBottomAudio.setVisibility(View.VISIBLE);
                        tmpMyYSNYVideo.hideAllWidget(true);
                        // An audible volume on entering fullscreen turns mute off for this
                        // fragment (isJy false) and applies it.
                        if (tmpMyYSNYVideo.getVolumeValue() > 0) {
                            isJy = false;
                            setMyVideoJy();
                        }
                        //全屏后关闭是否直接关闭全屏
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The adapter's popup is hidden 100 ms after entering fullscreen.
                                homeVideoAdapter.hidePop();
                            }
                        }, 100);
                        if (newsItem.getLiveState().liveState == 1) {    //直播视频
                            //时间区隐藏  直播时长隐藏
                            tmpMyYSNYVideo.mProgress.setVisibility(View.INVISIBLE);
                            tmpMyYSNYVideo.mCurrent.setVisibility(View.GONE);
                            tmpMyYSNYVideo.mTotal.setVisibility(View.GONE);
                            // GSYVideoType's live flag is global, so it is set again in each
                            // callback from the item's live state.
                            GSYVideoType.setIsLiveType(true);
                        } else {
                            tmpMyYSNYVideo.mProgress.setVisibility(View.VISIBLE);
                            tmpMyYSNYVideo.mCurrent.setVisibility(View.VISIBLE);
                            tmpMyYSNYVideo.mTotal.setVisibility(View.VISIBLE);
                            GSYVideoType.setIsLiveType(false);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (mCurImageView != null) {
                            // Playback has started, so the cover fades out and the mute setting is
                            // applied to the new player.
                            setViewVisibleAnim(mCurImageView);
                        }
                        //开始播放了才能旋转和全屏
                        setMyVideoJy();
                        MyYSNYVideo tmpMyYSNYVideo = (MyYSNYVideo) objects[1];
                        if (tmpMyYSNYVideo.isIfCurrentIsFullscreen()) {
                            tmpMyYSNYVideo.setIsBackButtonVisible(true);
                        } else {
                            tmpMyYSNYVideo.setIsBackButtonVisible(false);
                        }
                        tmpMyYSNYVideo.mBottomAudio.setVisibility(View.VISIBLE);
                        Log.d("mIsVisibleToUser", mIsVisibleToUser + "1");
                        // Rotation is enabled 500 ms after prepare, and only if at that moment the
                        // player is unlocked, the list is still and the page is still visible;
                        // mIsVisibleToUser is read again inside the delayed run.
                        if (mIsVisibleToUser) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Log.d("mIsVisibleToUser", mIsVisibleToUser + "2");
                                    if (!tmpMyYSNYVideo.getIsLocked() && !isScrolling && mIsVisibleToUser) {
                                        if (mOrientationUtils != null) {
                                            mOrientationUtils.setIsPause(false);
                                            Log.d("mOrientationUtils", "setIsPause:" + true);
                                            mOrientationUtils.setEnable(true);
                                            Log.d("mOrientationUtils", "setEnable:" + true);
                                        }
                                    }
                                }
                            }, 500);
                        }
                        if (newsItem.getLiveState().liveState == 1) {    //直播视频
                            //时间区隐藏  直播时长隐藏
                            tmpMyYSNYVideo.mProgress.setVisibility(View.INVISIBLE);
                            tmpMyYSNYVideo.mCurrent.setVisibility(View.GONE);
                            tmpMyYSNYVideo.mTotal.setVisibility(View.GONE);
                            GSYVideoType.setIsLiveType(true);
                        } else {
                            tmpMyYSNYVideo.mProgress.setVisibility(View.VISIBLE);
                            tmpMyYSNYVideo.mCurrent.setVisibility(View.VISIBLE);
                            tmpMyYSNYVideo.mTotal.setVisibility(View.VISIBLE);
                            GSYVideoType.setIsLiveType(false);
                        }
                        // With the Exo manager, seeking is set to exact positions; any failure
                        // here is ignored.
                        try {
                            if (tmpMyYSNYVideo.getGSYVideoManager() != null) {
                                if (tmpMyYSNYVideo.getGSYVideoManager().getPlayer() != null) {
                                    if (tmpMyYSNYVideo.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                        Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) tmpMyYSNYVideo.getGSYVideoManager().getPlayer();
                                        if (exo2PlayerManager != null) {
                                            exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        //列表返回的样式判断
                        if (mOrientationUtils != null) {
                            // The helper returns to portrait before the list-style controls (back
                            // button hidden) are restored.
                            mOrientationUtils.backToProtVideo();
                        }
                        if (refreshRecyclerView != null) {
                            refreshRecyclerView.onRefreshComplete();
                        }
                        //设置列表返回的样式
                        MyYSNYVideo tmpMyYSNYVideo = (MyYSNYVideo) objects[1];
                        tmpMyYSNYVideo.setIsBackButtonVisible(false);
                        tmpMyYSNYVideo.mBottomAudio.setVisibility(View.VISIBLE);
                        tmpMyYSNYVideo.hideAllWidget(true);
                        if (newsItem.getLiveState().liveState == 1) {
                            //时间区隐藏  直播时长隐藏
                            tmpMyYSNYVideo.mProgress.setVisibility(View.INVISIBLE);
                            tmpMyYSNYVideo.mCurrent.setVisibility(View.GONE);
                            tmpMyYSNYVideo.mTotal.setVisibility(View.GONE);
                            GSYVideoType.setIsLiveType(true);
                        } else {
                            tmpMyYSNYVideo.mProgress.setVisibility(View.VISIBLE);
                            tmpMyYSNYVideo.mCurrent.setVisibility(View.VISIBLE);
                            tmpMyYSNYVideo.mTotal.setVisibility(View.VISIBLE);
                            GSYVideoType.setIsLiveType(false);
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking in fullscreen disables rotation, and unlocking re-enables it.
                if (mOrientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(mCurVideoView);
        //主要配置逻辑，抽取方法
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel gsyModel) {
                setMyVideoJy();
                try {
                    if (player instanceof IjkExo2MediaPlayer) {
                        ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(getContext()));
                        ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
                    }
                } catch (Exception e) {
                }
            }
        });
        mCurVideoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayNormal() {
            }

            @Override
            public void onVideoPlayPrepareing() {
            }

            @Override
            public void onVideoPlayPlaying() {
                if (newsItem.getLiveState().liveState == 1) {    //直播视频
                    //时间区隐藏  直播时长隐藏
                    mCurVideoView.mProgress.setVisibility(View.INVISIBLE);
                    mCurVideoView.mCurrent.setVisibility(View.GONE);
                    mCurVideoView.mTotal.setVisibility(View.GONE);
                    GSYVideoType.setIsLiveType(true);
                } else {
                    mCurVideoView.mProgress.setVisibility(View.VISIBLE);
                    mCurVideoView.mCurrent.setVisibility(View.VISIBLE);
                    mCurVideoView.mTotal.setVisibility(View.VISIBLE);
                    GSYVideoType.setIsLiveType(false);
                }

                // Controls are hidden only on the first playing callback after a new selection, so
                // resumes keep them. Setting isLastPlaySuccess enables the record saves in the
                // scroll listener and stopMyYSNYVideo.
                if (isFirstExecutePlay) {
                    mCurVideoView.hideAllWidget(true);
                }
                isLastPlaySuccess = true;
                isFirstExecutePlay = false;
            }

            @Override
            public void onVideoPlayPause() {
                // Pauses caused by onPause are skipped here, because stopMyYSNYVideo saves in that
                // path.
                if (!mIsActivityPause) {
                    VideoUtils.saveVideoRecord(getActivity(), mNewsItem);
                }
            }

            @Override
            public void onVideoPlayBufferStart() {
            }

            @Override
            public void onVideoPlayComplete() {
            }

            @Override
            public void onVideoPlayError() {
                // On error the cover fades out the same way as on prepare.
                if (mCurImageView != null) {
                    setViewVisibleAnim(mCurImageView);
                }
            }
        });
        mCurVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mCurVideoView.startWindowFullscreen(getActivity(), true, true);
            }
        });
        //设置返回按键功能
        mCurVideoView.setIsShowGif(false);
        // In the list the back button is hidden; the fullscreen callbacks show it and hide it
        // again.
        mCurVideoView.setIsBackButtonVisible(false);
        mCurVideoView.setIsInterceptTouchEvent(false);
    }

    /**
     * isJy true calls setSilence and false calls setVolume. It starts true, so videos play muted
     * until entering fullscreen with an audible volume turns mute off.
     */
    private void setMyVideoJy() {
        Log.e("----", "setMyVideoJy");
        if (isJy) {
            if (mCurVideoView != null) {
                mCurVideoView.setSilence();
            }
        } else {
            if (mCurVideoView != null) {
                mCurVideoView.setVolume();
            }
        }
    }

    private void setViewVisibleAnim(final View view) {
        // Fades only a VISIBLE view, from opaque to clear over 300 ms. The view is unclickable
        // during the fade, then becomes GONE with clickability restored, and a GONE cover is what
        // the rest of the code reads as "video showing".
        if (view.getVisibility() == View.VISIBLE) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.f, 0.f);
            alphaAnimation.setDuration(300);
            alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    view.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                    view.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(alphaAnimation);
        }
    }


}
