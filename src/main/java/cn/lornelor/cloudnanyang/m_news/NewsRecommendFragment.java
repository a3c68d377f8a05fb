/*
 * Builds a channel feed screen: a pull-to-refresh recycler with a stack of header views (looping
 * banner, navigation row, selection grid, function grid, top item with inline video, special card,
 * tab block, video row) above a paged article list. loadFirstPage reads each section's cached JSON
 * on SingleThread and posts the parse to the list view, then the network responses from getData
 * pass through the same parse methods. Each parse method checks a per-section last-request time,
 * so an older response never overwrites newer data, and a successful network parse writes the raw
 * response back to SharePreferenceU under a key prefixed by the channel id. Inline video is driven
 * by scroll-idle checks and EventBus visibility events. curVideoView, curVideofram and curNewsItem
 * are shared state that startPlay sets and that stopPlay and stopMyVideoView clear, and a Handler
 * runnable advances the banner and the tab selection every five seconds.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoAdapter;
import cn.lornelor.cloudnanyang.adapter.HomeFragAdapter;
import cn.lornelor.cloudnanyang.adapter.RecommendQuickAdapter;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.BackFirstEvent;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.event.GetDrawableEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.HomeChannel;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.AutoPlayTool;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.zhy.http.okhttp.request.RequestCall;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Fragment for one channel; when the channel code is "recommend" it also loads the banner,
 * navigation, function, special, tab, video-row and top-item headers and shows the floating
 * advert.
 */
public class NewsRecommendFragment extends NewsChildFragBase {
    /**
     * Channel descriptor read from the "EXTRA" argument in onCreate; its id keys every cache entry
     * and the main list request, and its channel code decides whether the header sections are
     * requested.
     */
    Channel.ResultBean.ValueBean extra;
    private RefreshRecylerView refreshRecyclerView;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Adapter of the main article list; it is cleared on a page-1 parse and appended on later
     * pages.
     */
    MultipleNewsRecyclerAdapter multiAdap;
    /**
     * Root view kept across onDestroyView, so a later onCreateView detaches and returns it instead
     * of inflating and rebuilding the headers again.
     */
    View view;
    private HomeFragAdapter.HomeTVAdapter homeTVAdapter;

    /**
     * Next page for pull-up loading; parseAndResetData sets it to pageNo + 1, so after page 1
     * parses a pull-up asks for page 2.
     */
    int curPage = 1;
    /**
     * Drawable resource used for every banner dot; the selected dot differs only by size, not by
     * background.
     */
    int dotBg;
    LinearLayout dotslinner;
    TextView bannerDescripText;
    ViewPager viewPager;
    /**
     * Items of the banner, replaced by parseAndSetViewPager and read by position in onPageSelected
     * and the BackFirstEvent handler.
     */
    ArrayList<NewsItem> banners = new ArrayList<>();
    BannerAdapter bannerAdapter;
    private LinearLayout top1_lin, top2_lin, lin_special_bg;
    private ImageView top1_img, top2_img, top2_video, top1_live_img_state, img_special_more;
    private TextView top1_title, top2_title, top1_gz, top2_gz, top1_viewNum, top2_viewNum, top1_comNum, top2_comNum, top1_live_tv_state,
            top2_video_state, tv_special_title, tv_special_more, top1_ori, top2_ori;
    private LinearLayout top1_lin_live;
    private LinearLayout top1_lin_ori, top2_lin_ori;
    private AvatarImageView top1_avimg, top2_avimg;
    GzLayout gzLayout_top;
    private View jb_title;
    View header_top;
    CardView cardView1, cardView2;
    private CardView card_special;

    ImageView img_long_1, img_long_2;
    TextView tv_long_1, tv_long_2;

    private TextView tv_tt;
    private LinearLayout lin_tt;
    private HomeFragAdapter.NavigationAdapter navigationAdapter;
    private RecyclerView rcy_head_navigation, recyclerView_first;
    private MyHorRecyclerView recyclerView_hot,recyclerView_special;
    private LinearLayout lin_ad1,lin_ad11;
    private ImageView ad1_icon;
    private FrameLayout fram_ad12;

    private TextView ad1_title, ad1_channel;
    private ElephantVideoAdapter.VerticalImgHomeAdapter mElephantVideoMoudle2Adapter;
    private RecommendQuickAdapter.BigImg1Adapter mMoudle2Adapter;

    MultipleNewsRecyclerAdapter adapter_ad2;
    private HomeFragAdapter.HomeSpecialAdapter specialAdapter;

    private RefreshRecylerView rcy_ad2;
    View header_special;
    View header_selection;
    View header_tab;
    private View header_video;
    LinearLayout lin_tab_1, lin_tab_2, lin_tab_3, lin_tab_4, lin_tab_5;
    LinearLayout lin_tab_root;
    RecyclerView rcy_tab;
    RelativeLayout rel_img_tab_1, rel_img_tab_2, rel_img_tab_3, rel_img_tab_4, rel_img_tab_5;
    ImageView img_tab_1, img_tab_2, img_tab_3, img_tab_4, img_tab_5;
    private RecommendQuickAdapter.SelectionAdapter adapter_first,adapter_second;
    private RecommendQuickAdapter.TabAdapter adapter_tab;
    private RecommendQuickAdapter.TabLinkAdapter adapter_tabLink;

    TextView tv_tab_1, tv_tab_2, tv_tab_3, tv_tab_4, tv_tab_5;

    long lastRequestHotTimeMills;
    private ImageView iv_delete;
    private RecyclerView recyclerView_fun;
    private RecyclerView rcy_second;

    /**
     * Records article views when an inline video starts.
     */
    protected StatisticUtils statisticUtils = new StatisticUtils();

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        //banner
        if (bannerDescripText != null && !MyApp.myApp.textSizeStyle.equalTextNormal_16(bannerDescripText.getTextSize())) {
            bannerDescripText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
        }
        if (tv_tt != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(tv_tt.getTextSize())) {
            tv_tt.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        }

        if (top2_title != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(top2_title.getTextSize())) {
            top2_title.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        }

        if (top1_title != null && !MyApp.myApp.textSizeStyle.equalTextNormal_14(top1_title.getTextSize())) {
            top1_title.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isVisibleToUser) {
            if (curVideoView != null && mOrientationUtils != null) {
                curVideoView.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, true, true);
            }
        }
    }

    /**
     * Orientation helper for the inline player, created once on the first setPlayerConfig and
     * bound to the player that was current at that time.
     */
    protected OrientationUtils mOrientationUtils;
    /**
     * Handler that runs mCoverAnimRunnable three seconds after playVideo; onPause and the
     * visibility handlers remove the pending run.
     */
    private Handler mCoverAnimHandler = new Handler();
    private Runnable mCoverAnimRunnable = new Runnable() {
        @Override
        public void run() {
            // Fades the cover only if it is still shown and the player reports state 1, so a cover
            // already hidden by onPrepared is not animated twice.
            if (curVideofram != null && curVideofram.getVisibility() == View.VISIBLE
                    && curVideoView.getCurrentState() == 1) {
                setViewVisibleAnim(curVideofram);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Reads the channel descriptor; later code uses extra without null checks, so the fragment
        // needs an "EXTRA" Serializable argument.
        super.onCreate(savedInstanceState);
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }

    /**
     * Host activity, cast in onCreateView; it stays null if the host is not a HomeActivity, and
     * the player setup, banner title and drawable checks read it.
     */
    private HomeActivity activity;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // A failed cast is swallowed, leaving activity at its previous value.
        try {
            activity = (HomeActivity) getActivity();
        } catch (Exception e) {
        }
        // A View can have only one parent, so a reused root is first removed from the container it
        // was attached to before it is returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflated without a parent; the returned view is attached by the framework.
            view = layoutInflater.inflate(R.layout.frag_refreshlist, null);
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down (reload page 1) and pull-up (load curPage).
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            // initAdView looks up its views in view, so it must run after the inflate above.
            initAdView();
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Pull-down always restarts from page 1, which also re-requests the header
                    // sections on the recommend channel.
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(curPage);
                }
            });
            // The inner recycler must be stored before the header init calls, because each of them
            // adds its header to it.
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            initScrollListener();
            initHeaderBannerView(layoutInflater);

            initHeaderSelection(layoutInflater);
            initHeaderTop(layoutInflater);
            initHeaderSpecial(layoutInflater);
            initHeaderTab(layoutInflater);
            initHeaderVideo(layoutInflater);
            // The list adapter is created after all headers were added and receives this fragment
            // as a collaborator.
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds(), this, true);
            refreshRecyclerView.setAdapter(multiAdap);

        }

        // This fragment starts as if its bottom tab were current; a ViewPagerBean event later
        // corrects this.
        isCurBottomTab = true;

        // The guard avoids a second registration of this subscriber when a kept view is returned
        // again; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //只有推荐频道展示广告
        if ("recommend".equals(extra.getChannelCode())) {
            showAdvert();
        }

        if (getActivity() instanceof HomeActivity) {
            //顶部留出状态栏和78dp标题区域的高度
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) +
                    ScreenUtils.dp2px(78), 0, 0);
        }
        // Runs on every onCreateView, including a reused view, so cached data is shown first and a
        // refresh follows.
        loadFirstPage();
        return view;
    }

    /**
     * Last request times handed to parseAndSetTongyong as the comparison value for the respective
     * section.
     */
    long lastCtjRequestTimeMills,lastDxjxRequestTimeMills,lastDttlRequestTimeMills;
    /**
     * Adds the scroll logic that chooses between the pinned top video and the generic
     * AutoPlayTool.
     */
    private void initScrollListener() {
        //停止滚动时播放置顶视频或自动播放可见视频
        internalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // One AutoPlayTool per listener, built with 60 and 1; it handles autoplay of list
            // items other than the top item.
            private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // No playback is started while the footer is loading more items.
                    if (!refreshRecyclerView.isFooterLoading) {
                        int topViewIndex = getTopViewIndex();
                        if (topViewIndex > 0) {//滚动到置顶视频
                            isLastPlayTopView = true;
                            // The top item's view is found by adapter position, then its player
                            // and cover frame are passed to startPlay together with topNewsItem.
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
                            if (linearLayoutManager != null) {
                                View view = linearLayoutManager.findViewByPosition(topViewIndex);
                                if (view != null) {
                                    MyYSNYVideo myYSNYVideo = view.findViewById(R.id.video_view);
                                    RelativeLayout videofram = view.findViewById(R.id.videofram);
                                    startPlay(topNewsItem, myYSNYVideo, videofram);
                                }
                            }
                        } else {
                            autoPlayTool.onActiveWhenNoScrolling(internalRecyclerView);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once the top video was the one playing and it drops below the 60 percent
                // visibility rule, playback is released; otherwise AutoPlayTool is told that
                // scrolling happened.
                if (isLastPlayTopView && getTopViewIndex() == -1) {
                    stopPlay();//滚出置顶视频就关闭
                    isLastPlayTopView = false;
                } else {
                    autoPlayTool.onScrolledAndDeactivate();
                }
            }
        });
    }

    //取置顶视频
    private int getTopViewIndex() {
        // Scans the visible positions for the player tagged "header_top" that is at least 60
        // percent visible and returns its position, or -1 when none is found or the layout manager
        // is missing.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();

            for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                View view = linearLayoutManager.findViewByPosition(i);
                if (view != null && view.findViewById(R.id.video_view) != null) {
                    MyYSNYVideo myYSNYVideo = view.findViewById(R.id.video_view);
                    if ("header_top".equals(myYSNYVideo.getTag())) {
                        if (getVisible(myYSNYVideo, 60)) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }
    /**
     * True only when the view has a visible rect on screen, is VISIBLE and meets the percent
     * threshold.
     */
    private boolean getVisible(View view, int percent) {
        Rect rect = new Rect();
        return view.getLocalVisibleRect(rect) && view.getVisibility() == View.VISIBLE && getVisiblePercent(view) >= percent;
    }

    /**
     * Visible height times 100 divided by measured height; a player 240px tall with 180px on
     * screen gives 75, and a zero height returns -1, which avoids dividing by zero.
     */
    private int getVisiblePercent(View targetView) {
        Rect rect = new Rect();
        if (targetView.getLocalVisibleRect(rect) && targetView.getMeasuredHeight() > 0) {
            return rect.height() * 100 / targetView.getMeasuredHeight();
        }
        return -1;
    }

    public boolean isLastPlaySuccess;//上次播放成功
    public boolean mIsJumpIntoDetail;//跳转到详情了

    private MyYSNYVideo curVideoView;
    private RelativeLayout curVideofram;
    private NewsItem curNewsItem;
    private int thisPosition = -1;

    /**
     * isCurTopTab and isCurBottomTab are updated by the two getViewPager handlers; isVisibleToUser
     * is true only when both hold.
     */
    public boolean isCurTopTab;
    public boolean isCurBottomTab;
    public boolean isVisibleToUser;
    /**
     * Set when the top video was started from scroll-idle, so onScrolled knows to release it when
     * it scrolls away.
     */
    private boolean isLastPlayTopView;

    /**
     * True between onPause and onResume; onVideoPlayPause then skips saving because
     * stopMyVideoView saves the record itself.
     */
    public boolean mIsActivityPause;

    //是否可以播放直播流
    private boolean isCanPlayLiveStream(NewsItem newsItem) {
        // Only article type "3" items (those with live begin and end times) can count as live.
        // Example: a begin time in the past and an end time in the future gives true; once the end
        // has passed, true only if the first stream has a non-empty back URL.
        if ("3".equals(newsItem.getArticleType())) {
            // If either time cannot be turned into a Date, the item is treated as playable.
            Date begindate = new FormatUtils().longToDate(newsItem.getLiveBeginTime());
            Date enddate = new FormatUtils().longToDate(newsItem.getLiveEndTime());
            if (begindate != null && enddate != null) {
                //没到开始时间不可以播放
                if (begindate.getTime() > System.currentTimeMillis()) {
                    return false;
                }
                //已开始且未结束，可以播放
                if (enddate.getTime() > System.currentTimeMillis()) {
                    return true;
                }
                //结束时间已到，要确定流信息里有回放流，如果没有也不可播放
                return newsItem.getStreams() != null && newsItem.getStreams().size() > 0
                        && newsItem.getStreams().get(0) != null && !TextUtils.isEmpty(newsItem.getStreams().get(0).getBackUrl());
            }
            return true;
        }
        return false;
    }

    private void playVideo() {
        // Removing before posting keeps a single pending cover fade, three seconds after the
        // latest start.
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        mCoverAnimHandler.postDelayed(mCoverAnimRunnable, 3000);
        // On a metered connection the player shows a traffic warning instead of refusing to play.
        if (getActivity() != null && NetUtils.isFlow(getActivity())) {
            curVideoView.setToast("当前非WIFI环境,请注意流量消耗");
        }
        // The stored URL is passed through VideoUtils.getP2pUrl before setUp; startPlayLogic then
        // begins loading.
        curVideoView.setUp(VideoUtils.getP2pUrl(curNewsItem.getNewVideoPlayUrl()), false, "");
        curVideoView.startPlayLogic();
        curVideoView.onVideoResume(false);
    }

    /**
     * Marks the first playing callback after startPlay, so the controls are hidden only once per
     * start.
     */
    private boolean isFirstExecutePlay;

    /**
     * Stores the item, player and cover as the current triple and starts playback when no floating
     * window service instance exists and the player is not full screen. The player must also not
     * be playing already, the cover must be VISIBLE, the article must be type "1" or a playable
     * live item, and its play URL must be non-empty.
     */
    public void startPlay(final NewsItem newsItem, MyYSNYVideo videoView, RelativeLayout videofram) {
        //悬浮窗打开时不用执行播放
        if (FloatingVideoService.floatingVideoService != null) return;
        //全屏状态时不处理
        if (videoView != null && videoView.isIfCurrentIsFullscreen()) {
            return;
        }
        //这里带入每个对应的参数
        if (newsItem == null || videoView == null || videofram == null) return;
        // These fields are replaced even when playback is not started, so stopPlay and the
        // callbacks then act on this player.
        curNewsItem = newsItem;
        curVideoView = videoView;
        curVideofram = videofram;
        if (!curVideoView.isInPlayingState() && curVideofram.getVisibility() == View.VISIBLE && (("1".equals(curNewsItem.getArticleType()) || isCanPlayLiveStream(curNewsItem)))) {
            //对应类型的新闻是否在播放中，没播放就开始播放
            if (curNewsItem != null && !TextUtils.isEmpty(curNewsItem.getNewVideoPlayUrl())) {
                setPlayerConfig(curNewsItem);
                // Configuration must come before playVideo, because setPlayerConfig chooses the
                // player engine and builds the options onto curVideoView.
                isFirstExecutePlay = true;
                playVideo();
                statisticUtils.onViewArticle(curNewsItem);
            }
        }
    }

    //停止视频播放
    public void stopPlay() {
        // Does nothing while the player is full screen, so rotating into full screen does not end
        // playback.
        if (curVideoView == null) return;
        if (curVideoView.isIfCurrentIsFullscreen()) return;
        // A watch record is saved only if playback reached the playing callback.
        if (isLastPlaySuccess && curNewsItem != null) {
            VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
        }
        // Releases every player held by the global GSYVideoManager, not only curVideoView.
        GSYVideoManager.releaseAllVideos();
        if (curVideofram != null) {
            // The cover goes back on top so the next start sees it VISIBLE, which startPlay
            // requires.
            curVideofram.setVisibility(View.VISIBLE);
            Log.d("asfwef","stopPlay:");
        }
        isLastPlaySuccess = false;
    }

    /**
     * Chooses the engine and builds the player options, callbacks and listeners for newsItem onto
     * curVideoView; the callbacks capture newsItem for their live-state checks.
     */
    private void setPlayerConfig(NewsItem newsItem) {
        // URLs ending in "mp4" use the Exo engine and all others use Ijk; PlayerFactory is global,
        // so onPause and the visibility handlers reset it to Ijk.
        if (!TextUtils.isEmpty(newsItem.getNewVideoPlayUrl()) && newsItem.getNewVideoPlayUrl().endsWith("mp4")) {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        }
        //横竖屏旋转
        if (mOrientationUtils == null) {
            // Needs activity to be set; later calls reuse this instance even when curVideoView has
            // changed.
            mOrientationUtils = new OrientationUtils(activity, curVideoView);
        }
        mOrientationUtils.setIsPause(false);
        //禁止自动旋转
        mOrientationUtils.setEnable(false);
        //默认显示比例
        GSYVideoType.setShowType(0);

        // A fresh thumbnail view is built per start, loaded at 400x225 (16:9) and kept out of the
        // memory cache.
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(activity).asDrawable().load(newsItem.getDefaultCoverImg()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).override(400, 225).into(imageView);
        // Options are applied to curVideoView with build(); auto-rotation, touch gestures and
        // caching while playing are turned off, and full screen follows the video size.
        new GSYVideoOptionBuilder()
                .setShowFullAnimation(false) //不显示全屏动画
                .setAutoFullWithSize(true)
                .setNeedShowWifiTip(false) //是否需要显示WIFI提示
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setThumbImageView(imageView)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Ends any pull-to-refresh state that was running when the player left the
                        // list.
                        if (refreshRecyclerView != null) refreshRecyclerView.onRefreshComplete();
                        // The code casts objects[1] to the player that entered full screen.
                        MyYSNYVideo myYSNYVideo = (MyYSNYVideo) objects[1];
                        myYSNYVideo.setIsBackButtonVisible(true);
                        myYSNYVideo.mBottomAudio.setVisibility(View.VISIBLE);
                        myYSNYVideo.hideAllWidget(true);
                        // A player that already has volume above zero clears the mute flag, so the
                        // full-screen player keeps its sound.
                        if (myYSNYVideo.getVolumeValue() > 0) {
                            isJy = false;
                            setMyVideoJy();
                        }
                        // liveState 1 is handled as a live stream: progress bar and times are
                        // hidden and GSYVideoType is set to live; any other value shows them. The
                        // same switch is repeated in onPrepared, onQuitFullscreen and
                        // onVideoPlayPlaying.
                        if (newsItem.getLiveState().liveState == 1) {
                            myYSNYVideo.mProgress.setVisibility(View.INVISIBLE);
                            myYSNYVideo.mCurrent.setVisibility(View.GONE);
                            myYSNYVideo.mTotal.setVisibility(View.GONE);
                            GSYVideoType.setIsLiveType(true);
                        } else {
                            myYSNYVideo.mProgress.setVisibility(View.VISIBLE);
                            myYSNYVideo.mCurrent.setVisibility(View.VISIBLE);
                            myYSNYVideo.mTotal.setVisibility(View.VISIBLE);
                            GSYVideoType.setIsLiveType(false);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // When the stream is ready the cover fades out, the mute flag is applied,
                        // and the back button is shown only in full screen.
                        super.onPrepared(url, objects);
                        if (curVideofram != null) {
                            setViewVisibleAnim(curVideofram);
                        }
                        setMyVideoJy();
                        MyYSNYVideo myYSNYVideo = (MyYSNYVideo) objects[1];
                        if (myYSNYVideo.isIfCurrentIsFullscreen()) {
                            myYSNYVideo.setIsBackButtonVisible(true);
                        } else {
                            myYSNYVideo.setIsBackButtonVisible(false);
                        }
                        myYSNYVideo.mBottomAudio.setVisibility(View.VISIBLE);
                        if (newsItem.getLiveState().liveState == 1) {
                            myYSNYVideo.mProgress.setVisibility(View.INVISIBLE);
                            myYSNYVideo.mCurrent.setVisibility(View.GONE);
                            myYSNYVideo.mTotal.setVisibility(View.GONE);
                            GSYVideoType.setIsLiveType(true);
                        } else {
                            myYSNYVideo.mProgress.setVisibility(View.VISIBLE);
                            myYSNYVideo.mCurrent.setVisibility(View.VISIBLE);
                            myYSNYVideo.mTotal.setVisibility(View.VISIBLE);
                            GSYVideoType.setIsLiveType(false);
                        }

                        //Exo播放器使用精确跳转
                        try {
                            // For the Exo engine, seeks are set to EXACT; any exception here is
                            // ignored so playback continues with default seeking.
                            if (myYSNYVideo.getGSYVideoManager() != null && myYSNYVideo.getGSYVideoManager().getPlayer() != null
                                    && myYSNYVideo.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                Exo2PlayerManager mediaPlayer = (Exo2PlayerManager) myYSNYVideo.getGSYVideoManager().getPlayer();
                                if (mediaPlayer != null)
                                    mediaPlayer.setSeekParameter(SeekParameters.EXACT);
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Returns to portrait before the widgets are reset for the inline layout.
                        if (mOrientationUtils != null)
                            mOrientationUtils.backToProtVideo();
                        if (refreshRecyclerView != null) refreshRecyclerView.onRefreshComplete();
                        MyYSNYVideo myYSNYVideo = (MyYSNYVideo) objects[1];
                        myYSNYVideo.setIsBackButtonVisible(false);
                        myYSNYVideo.mBottomAudio.setVisibility(View.VISIBLE);
                        myYSNYVideo.hideAllWidget(true);
                        if (newsItem.getLiveState().liveState == 1) {
                            myYSNYVideo.mProgress.setVisibility(View.INVISIBLE);
                            myYSNYVideo.mCurrent.setVisibility(View.GONE);
                            myYSNYVideo.mTotal.setVisibility(View.GONE);

                            GSYVideoType.setIsLiveType(true);
                        } else {
                            myYSNYVideo.mProgress.setVisibility(View.VISIBLE);
                            myYSNYVideo.mCurrent.setVisibility(View.VISIBLE);
                            myYSNYVideo.mTotal.setVisibility(View.VISIBLE);

                            GSYVideoType.setIsLiveType(false);
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the player is locked, orientation changes are ignored; unlocking enables
                // them again.
                if (mOrientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(curVideoView);

        // Registered on the GSYVideoManager singleton and replaced on each setPlayerConfig; it
        // applies the mute flag as soon as a player exists and gives Exo-backed players a new
        // track selector and load control.
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel gsyModel) {
                setMyVideoJy();
                try {
                    if (player instanceof IjkExo2MediaPlayer) {
                        ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(getContext()));
                        ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
                    }
                } catch (Exception ex) {
                }
            }
        });
        // Playback listener; it tracks whether playback really started (isLastPlaySuccess) and
        // saves the watch record on pause.
        curVideoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayPrepareing() {

            }

            @Override
            public void onVideoPlayPlaying() {
                if (newsItem.getLiveState().liveState == 1) {
                    curVideoView.mProgress.setVisibility(View.INVISIBLE);
                    curVideoView.mCurrent.setVisibility(View.GONE);
                    curVideoView.mTotal.setVisibility(View.GONE);

                    GSYVideoType.setIsLiveType(true);
                } else {
                    curVideoView.mProgress.setVisibility(View.VISIBLE);
                    curVideoView.mCurrent.setVisibility(View.VISIBLE);
                    curVideoView.mTotal.setVisibility(View.VISIBLE);
                    GSYVideoType.setIsLiveType(false);
                }

                // Controls are hidden only on the first playing callback after startPlay, leaving
                // later resumes untouched.
                if (isFirstExecutePlay) {
                    curVideoView.hideAllWidget(true);
                }
                // From here a stopPlay or stopMyVideoView will save the watch record.
                isLastPlaySuccess = true;
                isFirstExecutePlay = false;

            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayComplete() {
            }

            @Override
            public void onVideoPlayNormal() {

            }

            @Override
            public void onVideoPlayPause() {
                if (!mIsActivityPause) {//Activity暂停时不在此保存记录
                    VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
                }
            }

            @Override
            public void onVideoPlayError() {
                // On a play error the cover is faded as well, so the player's own error view is
                // not covered.
                if (curVideofram != null) {
                    setViewVisibleAnim(curVideofram);
                }
            }
        });
        //全屏按钮
        curVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The orientation helper is asked first, then the player opens its full-screen
                // window.
                mOrientationUtils.resolveByClick();
                curVideoView.startWindowFullscreen(getActivity(), true, true);
            }
        });
        // GIF display is off, the back button is hidden inline and touch events are not
        // intercepted.
        curVideoView.setIsShowGif(false);
        //返回按钮不可见
        curVideoView.setIsBackButtonVisible(false);
        //是否拦截touch事件
        curVideoView.setIsInterceptTouchEvent(false);
    }

    /**
     * True after onPause while visible; the volume listener ignores changes while it is set.
     */
    public boolean isPause;
    /**
     * Mute flag, true at first so inline video starts muted; it is cleared when the user raises
     * the volume or enters full screen with sound.
     */
    public boolean isJy = true;

    /**
     * Applies the mute flag to the current player; with no player it does nothing.
     */
    private void setMyVideoJy() {
        if (isJy) {
            if (curVideoView != null) {
                curVideoView.setSilence();
            }
        } else {
            if (curVideoView != null) {
                curVideoView.setVolume();
            }
        }
    }

    /**
     * Fades a visible view out over 300ms and sets it GONE at the end; a view that is not VISIBLE
     * is left untouched.
     */
    private void setViewVisibleAnim(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            //淡出后隐藏
            AlphaAnimation animation = new AlphaAnimation(1, 0);
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    //动画期间不可点击
                    view.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                    Log.d("asfwef","onAnimationEnd:");
                    view.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Pauses instead of releasing, saving the watch record only if playback started and the pause
     * was not caused by opening the detail page, where the detail continues from the stored
     * position.
     */
    private void stopMyVideoView() {
        if (!mIsJumpIntoDetail && isLastPlaySuccess && curNewsItem != null) {
            VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
        }
        // Both flags are reset before the floating window check, so they are cleared even when the
        // player is left running for the floating window.
        isLastPlaySuccess=false;
        mIsJumpIntoDetail = false;
        if (FloatingVideoService.floatingVideoService != null) return;
        if (curVideoView != null) {
            curVideoView.onVideoPause();
        }
        if (curVideofram != null) {
            curVideofram.setVisibility(View.VISIBLE);
            Log.d("asfwef","stopMyVideoView:");
        }
        // Marks that no list position is being played.
        thisPosition = -1;
    }

    /**
     * Inflates the banner header: the ViewPager with its dot row and caption, the gradient view
     * behind the title bar, the navigation row and the head-title line.
     */
    private void initHeaderBannerView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.header_recommendfrag, internalRecyclerView, false);
        // Kept in a field; no other code in this fragment reads it.
        header_banner = view;

        jb_title = view.findViewById(R.id.view_title_jb);
        // The gradient view is hidden when the host activity already holds a drawable at index 8;
        // GetDrawableEvent repeats this check later.
        if (activity != null) {
            if (activity.drawables[8] != null) {
                Log.e("----drawable", "1");
                jb_title.setVisibility(View.GONE);
            } else {
                Log.e("----drawable", "2");
                jb_title.setVisibility(View.VISIBLE);
            }
        }

        viewPager = (ViewPager) view.findViewById(R.id.pager);
        dotslinner = (LinearLayout) view.findViewById(R.id.dotslinner);
        bannerDescripText = (TextView) view.findViewById(R.id.text_slider);
        // The custom scroller stretches each automatic page change to 2000ms.
        final ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
        viewpagerScroller.setScrollDuration(2000);
        viewpagerScroller.initViewPagerScroll(viewPager);
        bannerAdapter = new BannerAdapter();
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions from the endless adapter are folded back into the data range. With 4
                // banners, page 13 maps to item 1.
                final int size = bannerAdapter.datasList.size();
                if (size == 0) return;
                position = position % size;
                // The previous dot shrinks to 4x4dp and the newly selected dot grows to 8x4dp;
                // both keep dotBg.
                ImageView preImageView = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView imageView = (ImageView) dotslinner.getChildAt(position);
                if (null != imageView) {
                    imageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(8);
                    layoutParams.height = UIUtils.dp2px(4);
                    imageView.setLayoutParams(layoutParams);
                }

                if (preImageView != null) {
                    preImageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = preImageView.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(4);
                    layoutParams.height = UIUtils.dp2px(4);
                    preImageView.setLayoutParams(layoutParams);
                }
                // Stored for the next page change and for the BackFirstEvent handler.
                preBannerPos = position;

                try {
                    GradientDrawable gd = new GradientDrawable();

                    // The cover's colour drives both the title bar colour event and a
                    // top-to-bottom gradient from that colour to its transparent form; a bad
                    // colour string is swallowed.
                    String col = MyStringUtils.getCoverImageColor(banners.get(position).getCoverImagesList());

                    EventBus.getDefault().post(new ChangeTitleColorEvent(col, 2));
                    //设置 整体颜色到透明的渐变
                    int[] colors = {Color.parseColor(col), Color.parseColor(MyStringUtils.getToumingColor(col))};
                    gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    gd.setColors(colors);
                    jb_title.setBackground(gd);

                    if (activity != null) {
                        if (activity.drawables[8] != null) {
                            jb_title.setVisibility(View.GONE);
                        } else {
                            jb_title.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                }

                // The caption follows the page even if the colour step failed.
                bannerDescripText.setText(banners.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        rcy_head_navigation = view.findViewById(R.id.rcy_head_navigation);


        rcy_head_navigation.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Bound to navigationlist, which parseNavigationData refills.
        navigationAdapter = new HomeFragAdapter.NavigationAdapter(getContext(), navigationlist);
        rcy_head_navigation.setAdapter(navigationAdapter);
        lin_tt = view.findViewById(R.id.lin_head_item);

        tv_tt = view.findViewById(R.id.tv_head_title);
        // Opens newsItem_tt with the banner items as the list passed to the detail screen; nothing
        // happens while newsItem_tt is null.
        tv_tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItem_tt != null) {
                    newsItem_tt.jumpIntoDetail(getActivity(), bannerAdapter.datasList);
                }
            }
        });
        view.findViewById(R.id.img_head_tt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The head icon opens ChannelListActivity with a fixed title and channel id.
                Intent intent=new Intent(getActivity(), ChannelListActivity.class);
                intent.putExtra("ChannelListActivity_CHANNEL_TITLE","头条");
                intent.putExtra("ChannelListActivity_CHANNEL_ID","1284034254715621376");

                startActivity(intent);

            }
        });
        // Added first of the headers, before the selection, top, special, tab and video headers.
        internalRecyclerView.addHeaderView(view);
    }

    /**
     * Index of the banner dot currently drawn as selected.
     */
    int preBannerPos = 0;
    Handler handler = new Handler();
    /**
     * When true, the banner runnable stops rescheduling itself.
     */
    boolean stopBannerFlag = false;
    //轮播焦点图，同时切换TAB
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                // Moves the banner one page forward and the tab index one slot forward, wrapping
                // at the smaller of the tab count and 5. With 3 tabs the index goes 0, 1, 2, 0;
                // then clickTab applies it and the run is scheduled again in 5 seconds.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                tabIndex++;
                if (tabIndex >= Math.min(tabList.size(), 5)) {
                    tabIndex = 0;
                }
                clickTab(tabIndex);
                handler.postDelayed(this, 5000);
            }
        }
    };

    long lastRequestTimeMills;

    /**
     * Inflates the special card: title, "more" controls, a background view and a horizontal list
     * bound to special_list; the card is shown or hidden by parseAndSetDtzt.
     */
    private void initHeaderSpecial(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.header_recommend_special, internalRecyclerView, false);
        header_special = view;

        card_special = view.findViewById(R.id.card_special);
        lin_special_bg = view.findViewById(R.id.lin_special_bg);
        tv_special_title = view.findViewById(R.id.tv_special_title);
        tv_special_more = view.findViewById(R.id.tv_special_more);
        img_special_more = view.findViewById(R.id.img_special_more);

        recyclerView_special = view.findViewById(R.id.rcy_special_list);
        recyclerView_special.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        specialAdapter = new HomeFragAdapter.HomeSpecialAdapter(special_list, getActivity());
        recyclerView_special.setAdapter(specialAdapter);
        internalRecyclerView.addHeaderView(view);

    }


    private RelativeLayout rlAdvert;
    private ImageView ivAdvert;
    /**
     * Passed to AdsUtils.jumpToAds when the floating advert is clicked.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * Sets up the floating advert: a close button, a tap target and a drag handler that keeps it
     * inside the screen.
     */
    private void initAdView() {
        rlAdvert = (RelativeLayout) view.findViewById(R.id.rl_advert);
        ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
        ivAdvert = (ImageView) view.findViewById(R.id.iv_advert);

        mLoadingDialog = new LoadingDialog(getActivity());

        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlAdvert.setVisibility(View.GONE);
                // The close flag is stored on the shared advert config, so showAdvert leaves this
                // slot alone afterwards.
                Constant.adsenseBean161.setClose(true);
            }
        });


        // Screen size in pixels, captured once, is used as the drag limits.
        WindowManager cManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dMetrics = new DisplayMetrics();
        cManager.getDefaultDisplay().getMetrics(dMetrics);
        final int screenWidth = dMetrics.widthPixels;
        final int screenHeight = dMetrics.heightPixels;
        // The listener returns true for every event, so the view's normal click handling never
        // runs; a tap is detected on ACTION_UP and the click listener is invoked by hand.
        rlAdvert.setOnTouchListener(new View.OnTouchListener() {
            private int lastX;
            private int lastY;
            private int x;
            private int y;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // lastX/lastY track the previous move for deltas; x/y keep the down point
                        // for tap detection.
                        lastX = (int) event.getRawX();

                        lastY = (int) event.getRawY();

                        x = (int) event.getRawX();

                        y = (int) event.getRawY();

                        Log.d("Debug", "DOWN-lastX:" + lastX + ",DOWN-lastY:" + lastY + ",DOWN-x:" + x + ",DOWN-y:" + y);

                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Each move offsets the view by the finger's raw delta since the previous
                        // event.
                        int dx = (int) event.getRawX() - lastX;

                        int dy = (int) event.getRawY() - lastY;

                        int left = v.getLeft() + dx;

                        int top = v.getTop() + dy;

                        int right = v.getRight() + dx;

                        int bottom = v.getBottom() + dy;

                        // A move to the left is cancelled, so horizontally the view only moves
                        // right, and at most to 15dp from the right screen edge.
                        if (left < v.getLeft()) {
                            left = v.getLeft();
                            right = v.getLeft() + v.getWidth();
                        }

                        if (right > screenWidth - UIUtils.dp2px(15)) {

                            right = screenWidth - UIUtils.dp2px(15);

                            left = right - v.getWidth();
                        }

                        // Vertically the top stays at or below 0 and the bottom at or above 100dp
                        // from the screen bottom; each clamp keeps the view's size.
                        if (top < 0) {

                            top = 0;

                            bottom = top + v.getHeight();
                        }

                        if (bottom > screenHeight - UIUtils.dp2px(100)) {

                            bottom = screenHeight - UIUtils.dp2px(100);

                            top = bottom - v.getHeight();

                        }

                        // Positions the view directly with layout, without changing its layout
                        // params.
                        v.layout(left, top, right, bottom);

                        lastX = (int) event.getRawX();

                        lastY = (int) event.getRawY();

                        Log.d("Debug", "MOVE-lastX:" + lastX + ",MOVE-lastY:" + lastY + ",MOVE-x:" + x + ",MOVE-y:" + y);

                        break;

                    case MotionEvent.ACTION_UP:
                        // A release within 10px of the down point on both axes counts as a tap.
                        // Down at (300,500) and up at (306,508) is a tap; up at (315,500) is a
                        // drag.
                        if ((Math.abs(event.getRawX() - x) < 10) && (Math.abs(event.getRawY() - y) < 10)) {
                            //当前触发了点击，去处理点击逻辑

                            try {
                                // Reflection reads View's private mListenerInfo and its
                                // mOnClickListener field to call the listener set by showAdvert;
                                // if a field is missing, the exception is swallowed and the tap
                                // does nothing.
                                Field f1 = View.class.getDeclaredField("mListenerInfo");//获取View的mListenerInfo属性
                                f1.setAccessible(true);//设置访问权限
                                Object o1 = f1.get(v);//获取View该属性的对象

                                Field f2 = o1.getClass().getDeclaredField("mOnClickListener");//在mListenerInfo中获取mOnClickListener属性，实际上平时我们的setOnClickListener就是为mOnClickListener赋值
                                f2.setAccessible(true); //设置访问权限
                                Object o2 = f2.get(o1); //获取该mOnClickListener属性的对象

                                if (o2 != null && o2 instanceof View.OnClickListener) {
                                    View.OnClickListener onClickListener = (View.OnClickListener) o2;
                                    onClickListener.onClick(v);//执行点击逻辑
                                }
                            } catch (Exception e) {

                            }

                            break;
                        }

                        break;

                }

                return true;

            }
        });
    }

    /**
     * Shows cached sections first, then starts a refresh. The cache parses pass a request time of
     * 0 or 1, below the uptime stored by any network request, so a network response always
     * replaces cached data, while a cache arriving after the network is rejected.
     */
    public void loadFirstPage() {
        // Reset so the posted cache parse below can still run, unless a network first page lands
        // first.
        isFirstPageDownloaded = false;
        // SharedPreferences reads happen off the UI thread; the parse that touches views is posted
        // back through the list view.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                String cachedViewPager = null;
                //推荐频道才读取焦点图缓存
                if ("recommend".equals(extra.getChannelCode())) {
                    cachedViewPager = SharePreferenceU.read(extra.getId() + "Multi_ViewPager", "");
                }
                final String cachedListView = SharePreferenceU.read(extra.getId() + "Multi_ListView", "");
                final String cachedViewPage2_tt = SharePreferenceU.read(extra.getId() + "Multi_navigation", "");
                final String cachedViewPage2_fun = SharePreferenceU.read(extra.getId() + "Multi_fun", "");
                SharePreferenceU.read(extra.getId() + "Multi_ztj", "");
                final String cachedViewPage3_dtzt = SharePreferenceU.read(extra.getId() + "Multi_dtzt", "");
                SharePreferenceU.read(extra.getId() + "Multi_dxjx", "");
                final String cachedViewPage3_dttl = SharePreferenceU.read(extra.getId() + "Multi_dttl", "");
                final String cachedViewPage4_ctj = SharePreferenceU.read(extra.getId() + "Multi_ctj", "");

                final String finalCachedViewPager = cachedViewPager;
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped entirely if the network first page has already been parsed, so
                        // the cache cannot overwrite fresh items.
                        if (!isFirstPageDownloaded) {
                            if ("recommend".equals(extra.getChannelCode())) {
                                parseAndSetViewPager(finalCachedViewPager, 0);
                            }
                            // isCache true keeps this parse from setting isFirstPageDownloaded and
                            // from reporting success, so cached data is never written back to the
                            // cache.
                            parseAndResetData(cachedListView, true, 1,1);

                            parseAndSetFun(cachedViewPage2_fun, 1);
                            parseNavigationData(cachedViewPage2_tt, 1);
                            parseAndSetDtzt(cachedViewPage3_dtzt, 1);

                            parseAndSetTongyong(cachedViewPage4_ctj, 1,lastCtjRequestTimeMills,adapter_second);
                            parseAndSetDttl(cachedViewPage3_dttl,1);
                        }
                    }
                });
            }
        });
        // Puts the list into its refreshing state after layout.
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsActivityPause = false;
        // The text size may have been changed while this fragment was paused.
        onTextSizeChanged();
        // Only a visible fragment clears the paused flag that the volume listener checks.
        if (!isVisibleToUser) return;
        isPause = false;
    }

    /**
     * Requests one page of the channel. On the recommend channel, page 1 also requests every
     * header section. Each section's response goes to its parse method and, when that reports
     * success, is cached under the channel id plus a section suffix.
     */
    public void getData(int pageNo) {
        // One uptime value is shared by every request of this call and acts as an ordering token:
        // a response from an earlier call carries a smaller value and is dropped by the parse
        // guards.
        final long requestTimeMills = SystemClock.uptimeMillis();
        if ("recommend".equals(extra.getChannelCode()) && pageNo == 1) {
            RequestCall requestCall = OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1167606541038260224")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build();

            requestCall.execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    // Banner items come from a fixed channel id; only a successful parse is
                    // cached.
                    if (parseAndSetViewPager(response, requestTimeMills)) {
                        SharePreferenceU.write(extra.getId() + "Multi_ViewPager", response);
                    }
                }
            });


            //小导航
            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "plugins-config/appconfig/functionButton").addParams("tenantId", "151").build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.e("小导航", e.toString());

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            Log.e("小导航", response);


                            // Navigation buttons are read from the function-button config.
                            if (parseNavigationData(response, requestTimeMills)) {
                                SharePreferenceU.write(extra.getId() + "Multi_navigation", response);
                            }

                        }
                    });

            //功能模块
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSideFirstpage?onLine=1&pageNo=1&pageSize=10&tenantId=1&appId=1167754546521444352")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.str("jrjqwegrj", response);
                    Log.e("home_tab", "onResponse");

                    // Function-module config; parseAndSetFun rebuilds the grid from it.
                    if (parseAndSetFun(response, requestTimeMills)) {
                        SharePreferenceU.write(extra.getId() + "Multi_fun", response);
                    }
                }
            });

            //专题
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1468859406787153922")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);

                    // Special section: parseAndSetDtzt only shows the card when its first item is
                    // of type "8".
                    if (parseAndSetDtzt(response, requestTimeMills)) {
                        SharePreferenceU.write(extra.getId() + "Multi_dtzt", response);
                    }
                }
            });

            //TAB
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSidepage?onLine=1&pageNo=1&pageSize=10")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.str("jrjqwegrj", response);
                    Log.e("home_tab", "onResponse");

                    // Tab block config, cached under the Multi_tab key.
                    if (parseAndSetTab(response, requestTimeMills)) {
                        SharePreferenceU.write(extra.getId() + "Multi_tab", response);
                    }
                }
            });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1339739560233537536")
                    .addParams("version", "v3")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "30")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);

                    // Fills the horizontal video row from the channel id whose code
                    // initHeaderVideo sets on that adapter.
                    if (parseAndSetTongyong(response, requestTimeMills,lastDxjxRequestTimeMills,mElephantVideoMoudle2Adapter)) {
                        SharePreferenceU.write(extra.getId() + "Multi_xsp", response);
                    }
                }
            });


            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("version", "v3")
                    .addParams("channelId", "1284029967247740928")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());

                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);

                    // Items for the top header block handled by parseAndSetDttl.
                    if (parseAndSetDttl(response, requestTimeMills)) {
                        SharePreferenceU.write(extra.getId() + "Multi_dttl", response);
                    }
                }
            });
        }

        // The main list for this channel, ten per page, excluding items with the given mustNotTag
        // value.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", extra.getId())
                .addParams("version", "v3")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(pageNo))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("businessId", "YSNYAPP_LY")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure only ends the refresh indicator; curPage stays as it was, so a
                // pull-up retries the same page.
                refreshRecyclerView.onRefreshComplete();

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                // The indicator ends before parsing, so a parse failure still leaves the list
                // usable.
                refreshRecyclerView.onRefreshComplete();

                // Only a network page-1 parse reports success, so the cache always holds the first
                // page.
                if (parseAndResetData(response, false, requestTimeMills, pageNo)) {
                    SharePreferenceU.write(extra.getId() + "Multi_ListView", response);
                }
            }
        });
    }

    boolean isFirstPageDownloaded = false;//因为缓存的操作，有可能网络数据比缓存先返回，此时如果缓存数据后于网络数据返回，则会覆盖网络数据，导致很大的视觉不适，因此才用此标记

    /**
     * Parses a page of articles into the list. Returns true only for a network page 1; bad codes,
     * stale request times and empty pages change nothing, and any exception marks the load as
     * failed.
     */
    private boolean parseAndResetData(String response, boolean isCache, long requestTimeMills, int pageNo) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try {
            NewsBean bean = GSON.toObject(response, NewsBean.class);
            if (bean.getCode() != 0) {
                return isSuccess;
            }
            // Stale-response guard: a page-1 response from a pull-down made at uptime 5000 is
            // dropped if a pull-up made at 6000 already parsed; an equal time is rejected too.
            if (this.lastRequestTimeMills >= requestTimeMills) return isSuccess;
            this.lastRequestTimeMills = requestTimeMills;
            NewsBean.ResultBean result = bean.getResult();
            // More data exists while pageNo is below the server's total: page 2 of 3 allows
            // pull-up, page 3 of 3 does not.
            refreshRecyclerView.setHasMoreData(pageNo < result.getTotalPage());

            List<NewsItem> pageItems = result.getContent();

            // An empty page returns before the list is cleared, so a pull-down that returns
            // nothing keeps the old items.
            if (null == pageItems || pageItems.isEmpty()) return isSuccess;

            List<NewsItem> list = new ArrayList<>();
            // Only items carrying all three recommendation ids go to the Sensors recommend-list
            // tracking. The full pageItems list is still what gets displayed.
            for (int i = 0; i < pageItems.size(); i++) {
                NewsItem newsItem = pageItems.get(i);
                if(MyStringUtils.isString(newsItem.getLogId())  && MyStringUtils.isString(newsItem.getAlgorithmId())&& MyStringUtils.isString(newsItem.getExperimentId())){
                    list.add(newsItem);
                }
            }
            //神策推荐列表统计
            if(list.size()>0)
                ShenCeUtils.trackRecommendList(list);
            // A first page replaces the whole list and feeds the hot row.
            if (pageNo == 1) {
                multiAdap.clear();
                multiAdap.notifyDataSetChanged();
                if (!isCache) {
                    isFirstPageDownloaded = true;
                    isSuccess = true;
                }else {
                    isSuccess = false;
                }

                //前6条放入横向热点列表
                if (pageItems.size() > 6) {
                    // With 10 items, the first 6 go to the hot row and the other 4 to the list;
                    // with exactly 6 nothing moves and all 6 stay in the list.
                    hot_list.clear();
                    hot_list.addAll(pageItems.subList(0, 6));
                    pageItems = pageItems.subList(6, pageItems.size());
                    homeTVAdapter.notifyDataSetChanged();
                }

            }
            // The second page gets the in-feed advert inserted at its front.
            if (pageNo==2){
                addAdvert11(pageItems);
            }
            //加载复数数据后通知，否则recyclerview默认不会修改视图
            int addedCount = multiAdap.addAll(pageItems);
            // New items are taken as the last addedCount entries: if the count is 14 after adding
            // 4, positions 10 to 13 are inserted and position 9 is redrawn, since the item before
            // the new range may change its look.
            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addedCount, addedCount);
            multiAdap.notifyItemChanged(multiAdap.getItemCount() - addedCount - 1);

            // The next pull-up asks for the page after the one just parsed.
            curPage = pageNo + 1;
        } catch (Exception e) {
            // Any parse error shows the load-failed state; the list keeps whatever was already
            // added.
            refreshRecyclerView.setLoadFailed();
        }
        return isSuccess;
    }

    /**
     * Item shown in the top header; the scroll listener plays its video and the click handlers
     * open it.
     */
    private NewsItem topNewsItem;
    /**
     * Cover frame of the top video, whose click opens the detail with the current playback
     * position.
     */
    private RelativeLayout topVideofram;

    /**
     * Shows or hides the top block by topList size; only the first entry is rendered, and the
     * second block stays hidden for every size.
     */
    private void setTopListData() {
        int size = topList.size();
        switch (size) {
            case 1:
                top1_lin.setVisibility(View.VISIBLE);
                top2_lin.setVisibility(View.GONE);
                setTop1();
                break;
            case 0:

                top1_lin.setVisibility(View.GONE);
                top2_lin.setVisibility(View.GONE);
                break;
            default:
                top1_lin.setVisibility(View.VISIBLE);
                top2_lin.setVisibility(View.GONE);
                setTop1();
                break;
        }
    }


    /**
     * Fills the top block from topList[0]: cover, title, origin logo and counts, live badge, click
     * targets and the follow control. Everything is in one try, so an exception stops the rest of
     * the binding silently.
     */
    private void setTop1() {
        try {
            topNewsItem = topList.get(0);

            Glide.with(getActivity()).load(topNewsItem.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(top1_img);
        top1_title.setText(topNewsItem.getTitle());

            Glide.with(getActivity()).load(topNewsItem.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(top1_avimg);
            top1_avimg.setIdentifyFlag(topNewsItem.getIdentifyFlag());

        // For type "3" the badge compares live begin and end with now: before begin it uses the
        // orange background, between them the red one, and after the end the gray one; other types
        // hide the badge but keep its space.
        if ("3".equals(topNewsItem.getArticleType())) {
            top1_lin_live.setVisibility(View.VISIBLE);
            if (topNewsItem.getLiveBeginTime() > System.currentTimeMillis()) {
                top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_orange));
                top1_live_tv_state.setText("预告");
                Glide.with(activity).load(R.drawable.ic_live_state_pre).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
            } else if (topNewsItem.getLiveBeginTime() <= System.currentTimeMillis()
                    && topNewsItem.getLiveEndTime() > System.currentTimeMillis()) {
                top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_red));
                top1_live_tv_state.setText("直播中");
                Glide.with(activity).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
            } else {
                top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_gray));
                top1_live_tv_state.setText("回放");
                Glide.with(activity).load(R.drawable.ic_live_state_review).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
            }
        } else {
            top1_lin_live.setVisibility(View.INVISIBLE);
        }
        top1_ori.setText(topNewsItem.getOrigin());
        top1_viewNum.setText(MyStringUtils.formatNum(topNewsItem.getClickNum()));
        top1_comNum.setText(MyStringUtils.formatNum(topNewsItem.getCommentNumber()));
        // The whole block opens the item with topList as the list given to the detail screen.
        top1_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                topNewsItem.jumpIntoDetail(getActivity(), topList);
            }
        });
        topVideofram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set first so stopMyVideoView does not save a record; the detail continues from
                // the stored position instead.
                mIsJumpIntoDetail = true;
                if (curVideoView != null) {
                    // The current position is copied onto the item before all players are
                    // released, because releasing clears it.
                    int currentPositionWhenPlaying = ((MyYSNYVideo) curVideoView.getCurrentPlayer()).getCurrentPositionWhenPlaying();
                    topNewsItem.setLastVideoPlayPosition(currentPositionWhenPlaying);
                    GSYVideoManager.releaseAllVideos();
                }
                topNewsItem.jumpIntoDetail(getActivity(), topList);
            }
        });
        // The origin row opens the source page through DxhUtils without the follow step.
        top1_lin_ori.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpToDxhNoGz(getActivity(), topNewsItem);
            }
        });


            // The follow control is shown only when fixOn is non-zero.
            if(topNewsItem.getFixOn() != 0)
                gzLayout_top.setVisibility(View.VISIBLE);
            else
                gzLayout_top.setVisibility(View.GONE);

        // Follow state comes from the item, set without animation.
        gzLayout_top.setSelected(topNewsItem.isFollowFlag(),false);
        gzLayout_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                UserActionUtils.solveDxhGz(activity, gzLayout_top, topNewsItem, new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            GzInfoBean gzInfoBean = new GzInfoBean();
                            // After a successful follow call, isGz is the negation of the layout's
                            // selected state at callback time and is posted with the origin code
                            // so other screens can update.
                            gzInfoBean.isGz = !gzLayout_top.isSelected();
                            gzInfoBean.origin = topNewsItem.getArticleOriginCode();
                            EventBus.getDefault().post(gzInfoBean);
                        }
                    }
                });
            }
        });
        } catch (Exception e) {
        }
    }

    private List<NewsItem> htList = new ArrayList<>();

    private void setHtListData() {
        int size = htList.size();
        switch (size) {
            case 1:
                cardView1.setVisibility(View.VISIBLE);
                cardView2.setVisibility(View.GONE);
                setHt1(0);
                break;
            case 0:
                cardView1.setVisibility(View.GONE);
                cardView2.setVisibility(View.GONE);
                break;
            default:
                cardView1.setVisibility(View.VISIBLE);
                cardView2.setVisibility(View.VISIBLE);
                setHt1(0);
                setHt2(1);
                break;
        }
    }


    private void setHt1(final int index) {
        try{
        Glide.with(getActivity()).load(htList.get(index).getHtCoverImg()).apply(GlideConfigs.item_long).into(img_long_1);
        cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                htList.get(index).jumpIntoDetail(getActivity(),htList);
            }
        });
        if("8".equals(htList.get(index).getArticleType())){
            tv_long_1.setVisibility(View.VISIBLE);
        }else{
            tv_long_1.setVisibility(View.GONE);
        }
        }catch (Exception e){

        }
    }
    private void setHt2(final int index) {
        try{
            Glide.with(getActivity()).load(htList.get(index).getHtCoverImg()).apply(GlideConfigs.item_long).into(img_long_2);
            cardView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    htList.get(index).jumpIntoDetail(getActivity(),htList);
                }
            });
            if("8".equals(htList.get(index).getArticleType())){
                tv_long_2.setVisibility(View.VISIBLE);
            }else{
                tv_long_2.setVisibility(View.GONE);
            }
        }catch (Exception e){

        }
    }

    /**
     * Request time of the last banner response applied by parseAndSetViewPager.
     */
    long lastViewPagerRequestTimeMills;

    /**
     * Replaces the banners from a response: checks code, content and request time, resets the
     * title gradient, rebuilds the adapter and up to six dots, and restarts the auto-advance.
     */
    private boolean parseAndSetViewPager(String response, long requestTimeMills) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try{
        NewsBean bean = GSON.toObject(response, NewsBean.class);
        ArrayList<NewsItem> list = bean.getResult().getContent();
        if (bean.getCode() != 0 || list == null || list.isEmpty()) return isSuccess;
        // The guard rejects a request time equal to or older than the stored one.
        if (this.lastViewPagerRequestTimeMills >= requestTimeMills) return isSuccess;
        this.lastViewPagerRequestTimeMills = requestTimeMills;
        banners.clear();
        banners.addAll(bean.getResult().getContent());

        GradientDrawable gd = new GradientDrawable();

        // Until a page change picks a cover colour, the title bar uses this fixed colour and a
        // gradient to the same colour with zero alpha.
        String col = "#ff036EB8";
        EventBus.getDefault().post(new ChangeTitleColorEvent(col, 2));
        //设置 整体颜色到透明的渐变
        int[] colors = {Color.parseColor(col), Color.parseColor("#00036EB8")};
        gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        gd.setColors(colors);
        jb_title.setBackground(gd);

        isSuccess = true;

            // A new adapter is built rather than cleared, and it is set on the ViewPager after the
            // dots are ready.
            bannerAdapter = new BannerAdapter();
            dotslinner.removeAllViews();
            final int dotheight = (int) getResources().getDimension(R.dimen.bannerdotheight);
            dotBg = R.drawable.btn_radius_themedarkest_2;
            int index = 0;
            LinearLayout.LayoutParams layoutParams = null;
            // Each banner gets an adapter entry and a 5x5dp dot with 6dp spacing; the loop stops
            // after six, so with 9 banners the adapter and dots hold 6.
            for (NewsItem newsItem : banners) {
                bannerAdapter.add(newsItem);
                ImageView imageView = new ImageView(getActivity());
                layoutParams = new LinearLayout.LayoutParams(dotheight, dotheight);
                layoutParams.width = UIUtils.dp2px(5);
                layoutParams.height = UIUtils.dp2px(5);
                layoutParams.rightMargin = UIUtils.dp2px(6);
                imageView.setBackgroundResource(dotBg);
                dotslinner.addView(imageView, layoutParams);
                if (++index == 6) break;
            }
            layoutParams.rightMargin = 0;//最后一个无右间隔
            // layoutParams still refers to the last dot's params, so zeroing its margin and
            // setting it again removes the trailing gap.
            dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layoutParams);

            // The first dot is drawn wide (15x5dp) as the selected one, and preBannerPos is reset
            // to match.
            ImageView imageView = (ImageView) dotslinner.getChildAt(0);
            imageView.setBackgroundResource(dotBg);
            ViewGroup.LayoutParams firstDotParams = imageView.getLayoutParams();
            firstDotParams.width = UIUtils.dp2px(15);
            firstDotParams.height = UIUtils.dp2px(5);
            imageView.setLayoutParams(firstDotParams);
            preBannerPos = 0;
            bannerDescripText.setText(banners.get(0).getTitle());
            viewPager.setAdapter(bannerAdapter);
            // Resets any pending advance and schedules the next one five seconds later.
            startBanner();
            isSuccess = true;
        } catch (Exception e) {
            Log.e("新的", e.toString());
        }
        return isSuccess;
    }

    /**
     * Data of the navigation row; parseNavigationData clears and refills it in place because the
     * adapter holds this list.
     */
    private ArrayList<HomeChannel.ResultBean> navigationlist = new ArrayList<>();
    long lastRequestNavigationTimeMills;

    /**
     * Replaces the navigation row from a response when the code is 0, the request time is newer
     * and the result is non-empty; a parse error marks the main list as failed.
     */
    private boolean parseNavigationData(String response, long requestNavigationTimeMills) {
        if (TextUtils.isEmpty(response)) return false;

        boolean isSuccess = false;
        try {
            HomeChannel bean = GSON.toObject(response, HomeChannel.class);
            if (bean.getCode() != 0) return isSuccess;
            if (lastRequestNavigationTimeMills >= requestNavigationTimeMills)
                return isSuccess;
            lastRequestNavigationTimeMills = requestNavigationTimeMills;
            List<HomeChannel.ResultBean> result = bean.getResult();
            if (result == null || result.isEmpty()) return false;
            navigationlist.clear();
            navigationlist.addAll(result);
            navigationAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            refreshRecyclerView.setLoadFailed();
        }
        return isSuccess;
    }

    long lastTtRequestTimeMills;
    private NewsItem newsItem_tt;

    private boolean parseAndSetTt(String response, long requestTimeMills) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        ArrayList<NewsItem> list;
        try {
            NewsBean newSbean = GSON.toObject(response, NewsBean.class);

            list = newSbean.getResult().getContent();
            if (newSbean.getCode() != 0 || list == null || list.size() <= 0) return isSuccess;
            if (this.lastTtRequestTimeMills >= requestTimeMills) return isSuccess;
            this.lastTtRequestTimeMills = requestTimeMills;
        } catch (Exception e) {
            return isSuccess;
        }
        try {
            newsItem_tt = list.get(0);
            tv_tt.setText(newsItem_tt.getTitle());
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Hot row data, bound to homeTVAdapter and filled from the first six items of page 1.
     */
    private ArrayList<NewsItem> hot_list = new ArrayList<NewsItem>();

    private boolean parseHotData(String response, long requestHotTimeMills) {
        if (TextUtils.isEmpty(response)) return false;

        boolean isSuccess = false;
        try {
            NewsBean bean = GSON.toObject(response, NewsBean.class);
            if (bean.getCode() != 0) return isSuccess;
            if (this.lastRequestHotTimeMills >= requestHotTimeMills)
                return isSuccess;
            this.lastRequestHotTimeMills = requestHotTimeMills;
            List<NewsItem> result = bean.getResult().getContent();
            if (result == null || result.isEmpty()) return false;
            hot_list.clear();
            hot_list.addAll(result);
            homeTVAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
        return isSuccess;
    }

    /**
     * Up to six articles shown in the special card's horizontal list.
     */
    private ArrayList<NewsItem> special_list = new ArrayList<>();
    long lastRequestDtztTimeMills;

    /**
     * Shows the special card for the first item of the response. The card is hidden on a bad code,
     * empty content, a stale request time or any exception, and shown only when the first item has
     * type "8".
     */
    private boolean parseAndSetDtzt(String response, long requestDtztTimeMills) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try {
            NewsBean newSbean = GSON.toObject(response, NewsBean.class);

            ArrayList<NewsItem> list = newSbean.getResult().getContent();
            if (newSbean.getCode() != 0 || list == null || list.size() <= 0) {
                card_special.setVisibility(View.GONE);
                return isSuccess;
            }
            if (this.lastRequestDtztTimeMills >= requestDtztTimeMills) {
                card_special.setVisibility(View.GONE);
                return isSuccess;
            }
            this.lastRequestDtztTimeMills = requestDtztTimeMills;
            isSuccess = true;
            // Only the first returned item is used.
            final NewsItem item = list.get(0);
            if (item != null && "8".equals(item.getArticleType())) {
                //专题
                NetUtils.getArticleDetail(item.getId(),new ArticleDetail.ArticleDetailCallBack(){
                    @Override
                    public void onResponse(ArticleDetail articleDetail, int id) {

                        // Flattens the articles of every special group into special_list and stops
                        // adding at six. Groups of 4 and 5 articles give the first group's 4 plus
                        // the next group's first 2.
                        try{
                            List<SpecialDTOBean.ListBean> articleDTOListList;
                                articleDTOListList = articleDetail.getResult().getSpecialDTO().getList();

                            special_list.clear();
                            for (int i = 0; i < articleDTOListList.size(); i++) {
                                for (int j = 0; j < articleDTOListList.get(i).getArticleDTOList().size(); j++) {
                                    if (special_list.size() < 6)
                                        special_list.add(articleDTOListList.get(i).getArticleDTOList().get(j));
                                }
                            }
                            specialAdapter.notifyDataSetChanged();
                        }catch (Exception e){

                        }
                    }
                });

                tv_special_title.setText(item.getTitle());
                // The cover is fetched without disk caching and set as the background of the
                // card's content area once ready.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                        Glide.with(this).load(item.getCoverBoolImg(false)).apply(options).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        lin_special_bg.setBackground(resource);
                    }
                });

                // Both "more" controls open the special item with an empty list; only the text
                // control records a module click.
                tv_special_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShenCeUtils.baseModuleClick("index", "专题");
                        item.jumpIntoDetail(getActivity(), new ArrayList<>());

                    }
                });
                img_special_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.jumpIntoDetail(getActivity(), new ArrayList<>());
                    }
                });
                // Becomes visible before the detail request returns, so the list may still be
                // empty for a moment.
                card_special.setVisibility(View.VISIBLE);
            } else {
                card_special.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            card_special.setVisibility(View.GONE);
        }
        return isSuccess;
    }
    /**
     * Generic parse for a horizontal row: on code 0, non-empty content and a request time newer
     * than the passed-in last value, the given adapter's data is replaced by the full list. The
     * method stores no request time itself.
     */
    private boolean parseAndSetTongyong(String response, long requestDxjxTimeMills, long last, BaseQuickAdapter baseQuickAdapter) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try {
            NewsBean newSbean = GSON.toObject(response, NewsBean.class);

            ArrayList<NewsItem> list = newSbean.getResult().getContent();
            if (newSbean.getCode() != 0 || list == null || list.size() <= 0) return isSuccess;
            if (last >= requestDxjxTimeMills) return isSuccess;
            isSuccess = true;
            baseQuickAdapter.setNewData(list);
        }catch (Exception e){

        }
        return isSuccess;
    }

    private boolean parseAndSetCtj(String response, long requestCtjTimeMills, long last) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try {
            NewsBean newSbean = GSON.toObject(response, NewsBean.class);

            ArrayList<NewsItem> list = newSbean.getResult().getContent();
            if (newSbean.getCode() != 0 || list == null || list.size() <= 2) return isSuccess;
            if (last >= requestCtjTimeMills) return isSuccess;
            lastCtjRequestTimeMills = requestCtjTimeMills;
            isSuccess = true;
            adapter_second.setNewData(list.subList(2,list.size()-1));
        }catch (Exception e){
            Log.d("","");
        }
        return isSuccess;
    }

    /**
     * Fills topList for the top block when the code is 0, the content is non-empty and the request
     * time is newer, then redraws the block.
     */
    private boolean parseAndSetDttl(String response, long requestDttlTimeMills) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try {
            NewsBean newSbean = GSON.toObject(response, NewsBean.class);

            ArrayList<NewsItem> list = newSbean.getResult().getContent();
            if (newSbean.getCode() != 0 || list == null || list.size() <= 0) return isSuccess;
            if (lastDttlRequestTimeMills >= requestDttlTimeMills) return isSuccess;
            lastDttlRequestTimeMills = requestDttlTimeMills;
            isSuccess = true;
            topList.clear();
            topList.addAll(list);
            setTopListData();
        }catch (Exception e){
        }
        return isSuccess;
    }

    /**
     * Request time of the last tab config applied.
     */
    long lastTabRequestTimeMills;

    /**
     * Replaces tabList from a RecommendTabBean response when the code is 0, the result is
     * non-empty and the request time is newer, then rebuilds the tab block.
     */
    private boolean parseAndSetTab(String response, long requestTabTimeMills) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try {
            RecommendTabBean bean = GSON.toObject(response, RecommendTabBean.class);
            if (bean.getCode() == 0 && bean.getResult() != null && bean.getResult().size() > 0
                    && lastTabRequestTimeMills < requestTabTimeMills) {
                lastTabRequestTimeMills = requestTabTimeMills;
                isSuccess = true;
                tabList.clear();
                tabList.addAll(bean.getResult());
                Log.e("home_tab", "parseAndSetTab999");
                setTabList();
            }
        } catch (Exception e) {
            Log.e("", "");
        }
        return isSuccess;
    }

    long lastFunRequestTimeMills;

    /**
     * Builds the function grid from a RecommendTabBean response. A valid, newer response creates a
     * fresh grid and adapter each time; any other outcome, including an exception, hides the grid.
     */
    private boolean parseAndSetFun(String response, long requestFunTimeMills) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try {
            RecommendTabBean bean = GSON.toObject(response, RecommendTabBean.class);
            if (bean.getCode() == 0 && bean.getResult() != null && bean.getResult().size() > 0
                    && lastFunRequestTimeMills < requestFunTimeMills) {
                lastFunRequestTimeMills = requestFunTimeMills;
                isSuccess = true;
                //每行最多5个
                int spanCount = Math.min(bean.getResult().size(), 5);
                // The column count is the entry count capped at 5: 3 entries give 3 columns, 7
                // entries give 5 columns over two rows.
                recyclerView_fun.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                final RecommendQuickAdapter.FunAdapter adapter_fun = new RecommendQuickAdapter.FunAdapter(bean.getResult());
                recyclerView_fun.setAdapter(adapter_fun);
                adapter_fun.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        RecommendTabBean.ResultBean resultBean = adapter_fun.getData().get(position);
                        ShenCeUtils.baseModuleClick("index", resultBean.getName());
                        // Each click records a module click with the entry's name, then IntentUtil
                        // decides where the entry leads.
                        IntentUtil.clickTabJump(activity, resultBean);
                    }
                });
                recyclerView_fun.setVisibility(View.VISIBLE);
                isSuccess = true;
            } else {
                recyclerView_fun.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            recyclerView_fun.setVisibility(View.GONE);
        }
        return isSuccess;
    }

    long lastHtRequestTimeMills;

    private boolean parseAndSetHt(String response, long requestHtTimeMills) {
        if (TextUtils.isEmpty(response)) return false;
        boolean isSuccess = false;
        try {
            NewsBean newSbean = GSON.toObject(response, NewsBean.class);

            ArrayList<NewsItem> list = newSbean.getResult().getContent();
            if (newSbean.getCode() == 0 && list != null && list.size() > 0
                    && lastDttlRequestTimeMills < requestHtTimeMills) {
                lastHtRequestTimeMills = requestHtTimeMills;
                isSuccess = true;
                htList.clear();
                htList.addAll(list);
                setHtListData();
            }
        }catch (Exception e){
        }
        return isSuccess;
    }

    /**
     * Endless banner pager: six reusable ImageViews show datasList entries by position modulo the
     * data size.
     */
    public class BannerAdapter extends PagerAdapter {

        /**
         * Banner images are cached on disk and show a 16:9 placeholder while loading.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9);
        /**
         * Fixed pool of six views, created in the constructor; pages reuse them by position modulo
         * 6.
         */
        List<ImageView> viewList = new ArrayList<>();
        /**
         * Banner items; parseAndSetViewPager adds at most six.
         */
        List<NewsItem> datasList = new ArrayList<>();

        /**
         * Needs getActivity() to be non-null, since the views are created against it.
         */
        public BannerAdapter() {
            for (int i = 0; i < 6; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the sixth pooled view posts a SkipColumn with channel code
                        // "yshn" instead of opening its item; the other views open the item stored
                        // in their tag.
                        if(finalI==5){
                            SkipColumn skip = new SkipColumn();
                            skip.channelCode = "yshn";
                            EventBus.getDefault().post(skip);
                        }else {
                            NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                            // A item that IntentUtil opens as a mini program is not opened again
                            // as a detail.
                            if (IntentUtil.openSmallRoutine(getActivity(), newsItem)) {

                            } else {
                                newsItem.jumpIntoDetail(getActivity(),datasList);
                            }
                        }
                    }
                });
                viewList.add(imageView);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are the ImageViews themselves, so identity comparison is enough.
            return view == object;
        }

        @Override
        public int getCount() {
            //有数据时无限循环
            return datasList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Data and view indexes are computed separately. With 4 items, position 13 shows item
            // 1 in view 1, and position 5 shows item 1 in view 5.
            int dataPosition = position % datasList.size();
            int viewPosition = position % viewList.size();
            ImageView imageView = viewList.get(viewPosition);
            NewsItem newsItem = datasList.get(dataPosition);
            // The item is tagged on the view so the click listener reads whichever item the view
            // shows now.
            imageView.setTag(R.id.view_default_tagkey, newsItem);
            //复用的View需先从原父布局移除
            if (null != imageView.getParent()) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            // The pooled view may still be attached to the pager from an earlier position, so it
            // is detached first; a View can have only one parent.
            container.addView(imageView);

            // An item with no cover images keeps whatever image the pooled view showed before.
            if (newsItem.getCoverImagesList() != null && newsItem.getCoverImagesList().size() > 0){
                String coverImg = newsItem.getCoverImg();
                Glide.with(getActivity()).load(coverImg).apply(screenwidth16x9).into(imageView);
            }

            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view; it stays in the pool for reuse.
            container.removeView((View) object);
        }

        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem newsItem) {
            datasList.add(newsItem);
        }

    }

    /**
     * Items of the top block, filled by parseAndSetDttl and passed as the list context when the
     * top item is opened.
     */
    private List<NewsItem> topList = new ArrayList<NewsItem>();
    /**
     * The selection adapter is given 2 as its item count; clicks pass only that many items as
     * context.
     */
    private int firstItemCount = 2;
    private int secoundItemCount = 4;
    /**
     * Inflates the selection header: the two-column selection grid, the hidden function grid, the
     * hot row, a horizontal image row with "more" links, and the in-feed advert views.
     */
    private void initHeaderSelection(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.header_recommend_selection2, internalRecyclerView, false);
        header_selection = view;

        recyclerView_first = view.findViewById(R.id.rcy_recommend_first);
        recyclerView_first.setFocusableInTouchMode(false);
        recyclerView_first.requestFocus();
        recyclerView_first.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter_first = new RecommendQuickAdapter.SelectionAdapter(new ArrayList<NewsItem>(),firstItemCount);
        recyclerView_first.setAdapter(adapter_first);
        adapter_first.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // When the adapter holds more than two items, only the first two go to the detail
                // screen as context; otherwise all of them.
                if (adapter_first.getData().size()>firstItemCount){
                    List<NewsItem> newsItemList=new ArrayList<>(adapter_first.getData().subList(0,firstItemCount));
                    adapter_first.getData().get(position).jumpIntoDetail(getActivity(),newsItemList);
                }else {
                    adapter_first.getData().get(position).jumpIntoDetail(getActivity(),adapter_first.getData());
                }

            }
        });
        // Hidden until parseAndSetFun sets a valid grid.
        recyclerView_fun = view.findViewById(R.id.rcy_recommend_tab);
        recyclerView_fun.setFocusableInTouchMode(false);
        recyclerView_fun.requestFocus();
        recyclerView_fun.setVisibility(View.GONE);

        // Horizontal row bound to hot_list, so parseAndResetData's update shows here.
        recyclerView_hot = view.findViewById(R.id.rcy_recommend_hot);
        recyclerView_hot.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        homeTVAdapter = new HomeFragAdapter.HomeTVAdapter(hot_list, getActivity());
        recyclerView_hot.setAdapter(homeTVAdapter);




        MyHorRecyclerView recyc = (MyHorRecyclerView) view.findViewById(R.id.rlv);
        recyc.setFocusableInTouchMode(false);
        recyc.requestFocus();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        //设置为横向滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc.setLayoutManager(linearLayoutManager);
        mMoudle2Adapter = new RecommendQuickAdapter.BigImg1Adapter(new ArrayList<NewsItem>());
        recyc.setAdapter(mMoudle2Adapter);

        // Both "more" controls record a module click and open NewsFragmentActivity with this
        // locally built entry (a name and channel code "gzxx").
        final RecommendTabBean.ResultBean resultBean=new RecommendTabBean.ResultBean();
        resultBean.setName("高招网络面对面");
        resultBean.setChannelCode("gzxx");
        view.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("index", resultBean.getName());
                defaultClickTabJump(resultBean);
            }
        });
        view.findViewById(R.id.right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("index", resultBean.getName());
                defaultClickTabJump(resultBean);
            }
        });

        // Views of the first in-feed advert, kept in fields.
        lin_ad1 = view.findViewById(R.id.lin_ad1);
        lin_ad1.setFocusableInTouchMode(false);
        lin_ad1.requestFocus();

        lin_ad11 = view.findViewById(R.id.lin_ad1_1);
        iv_delete = view.findViewById(R.id.iv_delete);

        lin_ad11.setFocusableInTouchMode(false);
        lin_ad11.requestFocus();

        fram_ad12 = view.findViewById(R.id.fram_ad1_2);
        fram_ad12.setFocusableInTouchMode(false);
        fram_ad12.requestFocus();
        ad1_icon = view.findViewById(R.id.img_ad1_icon);
        ad1_title = view.findViewById(R.id.tv_ad1_title);
        ad1_channel = view.findViewById(R.id.tv_ad1_channel);
        ad1_channel.setFocusableInTouchMode(false);
        ad1_channel.requestFocus();


        internalRecyclerView.addHeaderView(view);
    }

    /**
     * Opens NewsFragmentActivity with the entry as its selection channel.
     */
    private void defaultClickTabJump(RecommendTabBean.ResultBean item) {
        Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
        intent.putExtra("NewsFragmentActivity_selectionChannel", item);
        startActivity(intent);
    }

    /**
     * Tab config entries; only the first five are shown, and the banner runnable cycles through
     * them.
     */
    private List<RecommendTabBean.ResultBean> tabList=new ArrayList<>();
    /**
     * Currently selected tab; clickTab stores it so the auto cycle continues from the user's
     * choice.
     */
    private int tabIndex=0;

    /**
     * Inflates the video header: a long-image card kept hidden and a horizontal video row.
     */
    private void initHeaderVideo(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.header_recommend_video, internalRecyclerView, false);
        header_video = view;
        cardView1 = view.findViewById(R.id.card_long_img_1);
        img_long_1 = view.findViewById(R.id.img_long_img_1);
        tv_long_1 = view.findViewById(R.id.tv_long_img_1_type);
        cardView1.setVisibility(View.GONE);



        MyHorRecyclerView recyc = (MyHorRecyclerView) view.findViewById(R.id.recyclerView);
        recyc.setFocusableInTouchMode(false);
        recyc.requestFocus();

        mElephantVideoMoudle2Adapter = new ElephantVideoAdapter.VerticalImgHomeAdapter(new ArrayList<NewsItem>());



        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.getActivity());
        //设置为横向滑动
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyc.setLayoutManager(linearLayoutManager);
        // The adapter is given the same channel id that getData requests to fill this row.
        mElephantVideoMoudle2Adapter.setChannelCode("1339739560233537536");
        recyc.setAdapter(mElephantVideoMoudle2Adapter);
        internalRecyclerView.addHeaderView(view);
    }

    /**
     * Inflates the tab header: five icon-and-label slots and one list that shows the selected
     * tab's content. The block stays hidden until setTabList has data.
     */
    private void initHeaderTab(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.header_recommend_tab, internalRecyclerView, false);
        header_tab = view;

        lin_tab_root = view.findViewById(R.id.lin_tab_root);
        lin_tab_1 = view.findViewById(R.id.lin_tab_1);
        lin_tab_2 = view.findViewById(R.id.lin_tab_2);
        lin_tab_3 = view.findViewById(R.id.lin_tab_3);
        lin_tab_4 = view.findViewById(R.id.lin_tab_4);
        lin_tab_5 = view.findViewById(R.id.lin_tab_5);
        lin_tab_root.setVisibility(View.GONE);
        lin_tab_1.setVisibility(View.GONE);
        lin_tab_2.setVisibility(View.GONE);
        lin_tab_3.setVisibility(View.GONE);
        lin_tab_4.setVisibility(View.GONE);
        // Each slot records a module click; the first tap selects the tab and a tap on the already
        // selected tab opens its target. An index beyond tabList is swallowed.
        lin_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                ShenCeUtils.baseModuleClick("index", tabList.get(0).getName());
                if (tv_tab_1.isSelected()) {
                    IntentUtil.clickTabJump(activity, tabList.get(0));
                }else{
                    clickTab(0);
                }
                }catch (Exception e){}
            }
        });
        lin_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                ShenCeUtils.baseModuleClick("index", tabList.get(1).getName());
                if (tv_tab_2.isSelected()) {
                    IntentUtil.clickTabJump(activity, tabList.get(1));
                }else{
                    clickTab(1);
                }
                }catch (Exception e){}

            }
        });
        lin_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                ShenCeUtils.baseModuleClick("index", tabList.get(2).getName());
                if (tv_tab_3.isSelected()) {
                    IntentUtil.clickTabJump(activity, tabList.get(2));
                }else{
                    clickTab(2);
                }
                }catch (Exception e){}
            }
        });
        lin_tab_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                ShenCeUtils.baseModuleClick("index", tabList.get(3).getName());
                if (tv_tab_4.isSelected()) {
                    IntentUtil.clickTabJump(activity, tabList.get(3));
                }else{
                    clickTab(3);
                }
                }catch (Exception e){}
            }
        });
        lin_tab_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                ShenCeUtils.baseModuleClick("index", tabList.get(4).getName());
                if (tv_tab_5.isSelected()) {
                    IntentUtil.clickTabJump(activity, tabList.get(4));
                }else{
                    clickTab(4);
                }
                }catch (Exception e){}
            }
        });

        rel_img_tab_1 = view.findViewById(R.id.rel_img_tab_1);
        rel_img_tab_2 = view.findViewById(R.id.rel_img_tab_2);
        rel_img_tab_3 = view.findViewById(R.id.rel_img_tab_3);
        rel_img_tab_4 = view.findViewById(R.id.rel_img_tab_4);
        rel_img_tab_5 = view.findViewById(R.id.rel_img_tab_5);
        img_tab_1 = view.findViewById(R.id.img_tab_1);
        img_tab_2 = view.findViewById(R.id.img_tab_2);
        img_tab_3 = view.findViewById(R.id.img_tab_3);
        img_tab_4 = view.findViewById(R.id.img_tab_4);
        img_tab_5 = view.findViewById(R.id.img_tab_5);
        tv_tab_1 = view.findViewById(R.id.tv_tab_1);
        tv_tab_2 = view.findViewById(R.id.tv_tab_2);
        tv_tab_3 = view.findViewById(R.id.tv_tab_3);
        tv_tab_4 = view.findViewById(R.id.tv_tab_4);
        tv_tab_5 = view.findViewById(R.id.tv_tab_5);
        rcy_tab = view.findViewById(R.id.rcy_tab);
        rcy_tab.setFocusableInTouchMode(false);
        rcy_tab.requestFocus();
        rcy_tab.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Two adapters share one list: article items for normal tabs and link items for type 3
        // tabs; setTabrecyclerView swaps between them.
        adapter_tab = new RecommendQuickAdapter.TabAdapter(new ArrayList<NewsItem>());
        adapter_tabLink = new RecommendQuickAdapter.TabLinkAdapter(new ArrayList<RecommendTabBean.ResultBean.ItemsBean>());
        rcy_tab.setAdapter(adapter_tab);
        rcy_tab.setVisibility(View.GONE);
        // An article opens its detail with the tab's articles as context.
        adapter_tab.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter_tab.getData().get(position) != null) {
                    adapter_tab.getData().get(position).jumpIntoDetail(getActivity(),adapter_tab.getData());
                }
            }
        });
        // A link item is wrapped in a type 3 entry with its URL and title, then opened in
        // NewsFragmentActivity.
        adapter_tabLink.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RecommendTabBean.ResultBean.ItemsBean linkBean=adapter_tabLink.getData().get(position);
                RecommendTabBean.ResultBean resultBean=new RecommendTabBean.ResultBean();
                resultBean.setType(3);
                resultBean.setLinkUrl(linkBean.getLinkurl());
                resultBean.setName(linkBean.getTitle());
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
            }
        });

        internalRecyclerView.addHeaderView(view);
    }

    /**
     * Selects the tab at index: clears every slot, highlights this one and shows its content.
     * Without a host activity it only stores the index.
     */
    private void clickTab(int index) {
        tabIndex=index;
        // setNoTAB returns true only when the fragment is detached, and the drawable lookups below
        // need the activity.
        if (setNoTAB()) return;
        switch (index) {
            case 0:
                rel_img_tab_1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_1.setSelected(true);
                break;
            case 1:
                rel_img_tab_2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_2.setSelected(true);
                break;
            case 2:
                rel_img_tab_3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_3.setSelected(true);
                break;
            case 3:
                rel_img_tab_4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_4.setSelected(true);
                break;
            case 4:
                rel_img_tab_5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_5.setSelected(true);
                break;
        }
        try{
        // An index past tabList is swallowed, leaving the content list as it was.
        setTabrecyclerView(tabList.get(index));
        }catch (Exception e){

        }
    }

    /**
     * Sets all five slots to the unselected background and clears their selected state; returns
     * true only when no activity is attached.
     */
    private boolean setNoTAB() {
        if (getActivity()==null){
            return true;
        }
        rel_img_tab_1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        rel_img_tab_2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        rel_img_tab_3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        rel_img_tab_4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        rel_img_tab_5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        tv_tab_1.setSelected(false);
        tv_tab_2.setSelected(false);
        tv_tab_3.setSelected(false);
        tv_tab_4.setSelected(false);
        tv_tab_5.setSelected(false);
        return false;
    }

    /**
     * Shows as many slots as there are tabs, at most five, binds them, then selects the first.
     * With 3 tabs, slots 1 to 3 are visible and 4 and 5 are gone; with 0 the whole block is
     * hidden.
     */
    private void setTabList() {
        switch (tabList.size()) {
            case 1:
                Log.e("home_tab", "setTabList1");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.GONE);
                lin_tab_3.setVisibility(View.GONE);
                lin_tab_4.setVisibility(View.GONE);
                lin_tab_5.setVisibility(View.GONE);

                setTab1();
                break;
            case 2:
                Log.e("home_tab", "setTabList2");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.GONE);
                lin_tab_4.setVisibility(View.GONE);
                lin_tab_5.setVisibility(View.GONE);

                setTab1();
                setTab2();
                break;
            case 3:
                Log.e("home_tab", "setTabList3");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.VISIBLE);
                lin_tab_4.setVisibility(View.GONE);
                lin_tab_5.setVisibility(View.GONE);

                setTab1();
                setTab2();
                setTab3();
                break;
            case 4:
                Log.e("home_tab", "setTabList4");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.VISIBLE);
                lin_tab_4.setVisibility(View.VISIBLE);
                lin_tab_5.setVisibility(View.GONE);

                setTab1();
                setTab2();
                setTab3();
                setTab4();
                break;
            case 0:
                Log.e("home_tab", "setTabList0");
                lin_tab_root.setVisibility(View.GONE);
                lin_tab_1.setVisibility(View.GONE);
                lin_tab_2.setVisibility(View.GONE);
                lin_tab_3.setVisibility(View.GONE);
                lin_tab_4.setVisibility(View.GONE);
                lin_tab_5.setVisibility(View.GONE);
                break;
            // Six or more tabs fill all five slots; extra entries are not shown.
            default:
                Log.e("home_tab", "setTabList default");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.VISIBLE);
                lin_tab_4.setVisibility(View.VISIBLE);
                lin_tab_5.setVisibility(View.VISIBLE);

                setTab1();
                setTab2();
                setTab3();
                setTab4();
                setTab5();
                break;
        }
        // Clears earlier highlights before the first tab is selected again.
        setNoTAB();
        if (tabList.size()>0){
            clickTab(0);
            setTabrecyclerView(tabList.get(0));
            rcy_tab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Type 3 tabs show their link items; any other type shows its articles. Errors leave the list
     * as it was.
     */
    private void setTabrecyclerView(RecommendTabBean.ResultBean resultBean) {
        try{
        if (3==resultBean.getType()){
            rcy_tab.setAdapter(adapter_tabLink);
            adapter_tabLink.setNewData(resultBean.getItems());
        }else {
            rcy_tab.setAdapter(adapter_tab);
            adapter_tab.setNewData(resultBean.getArticles());
        }
        }catch (Exception e){

        }
    }

    /**
     * Loads tab 1's icon and name; a missing file entry throws, which is swallowed and leaves the
     * slot unchanged. setTab2 to setTab5 do the same for slots 2 to 5.
     */
    private void setTab1() {
        try{
        Glide.with(getActivity()).load(tabList.get(0).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_1);
        tv_tab_1.setText(tabList.get(0).getName());
        }catch (Exception e){
        }
    }

    private void setTab2() {
        try{
            Glide.with(getActivity()).load(tabList.get(1).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_2);
            tv_tab_2.setText(tabList.get(1).getName());
        }catch (Exception e){
        }
    }

    private void setTab3() {
        try{
            Glide.with(getActivity()).load(tabList.get(2).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_3);
            tv_tab_3.setText(tabList.get(2).getName());
        }catch (Exception e){
        }
    }

    private void setTab4() {
        try{
            Glide.with(getActivity()).load(tabList.get(3).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_4);
            tv_tab_4.setText(tabList.get(3).getName());
        }catch (Exception e){
        }
    }

    private void setTab5() {
        try{
            Glide.with(getActivity()).load(tabList.get(4).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_5);
            tv_tab_5.setText(tabList.get(4).getName());
        }catch (Exception e){
        }
    }

    /**
     * Inflates the top header: the top article block with its inline video, the advert list and
     * the 16:9 cover size. The video is tagged so the scroll logic can find it.
     */
    private void initHeaderTop(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.header_recommend_top, internalRecyclerView, false);
        header_top = view;

        top1_lin = view.findViewById(R.id.lin_top_1);
        top1_img = view.findViewById(R.id.img_top1);
        top1_lin_live = view.findViewById(R.id.lin_top1_live);
        top1_live_img_state = view.findViewById(R.id.img_top1_live);
        top1_live_tv_state = view.findViewById(R.id.tv_top1_live);
        top1_title = view.findViewById(R.id.tv_top1_title);
        top1_lin_ori = view.findViewById(R.id.lin_top1_ori);
        top1_avimg = view.findViewById(R.id.img_top1_ori);
        top1_ori = view.findViewById(R.id.tv_top1_ori);
        gzLayout_top = view.findViewById(R.id.gzlayout);
        gzLayout_top.setLayoutType(GzLayout.TYPE_SMALLEST);
        top1_gz = view.findViewById(R.id.tv_top1_gz);
        top1_viewNum = view.findViewById(R.id.tv_top1_viewNum);
        top1_comNum = view.findViewById(R.id.tv_top1_comNum);
        top2_lin = view.findViewById(R.id.lin_top_2);
        top2_img = view.findViewById(R.id.img_top2);
        top2_video = view.findViewById(R.id.img_top2_video);
        top2_video_state = view.findViewById(R.id.tv_top2_video_state);
        top2_title = view.findViewById(R.id.tv_top2_title);
        top2_lin_ori = view.findViewById(R.id.lin_top2_ori);
        top2_avimg = view.findViewById(R.id.img_top2_ori);
        top2_ori = view.findViewById(R.id.tv_top2_ori);
        top2_gz = view.findViewById(R.id.tv_top2_gz);
        top2_viewNum = view.findViewById(R.id.tv_top2_viewNum);
        top2_comNum = view.findViewById(R.id.tv_top2_comNum);
        internalRecyclerView.addHeaderView(view);

        rcy_ad2 = view.findViewById(R.id.rcy_ad2);
        // The advert list is built only when addAdvertLocal returns an entry; otherwise the list
        // view is hidden.
        List<NewsItem> list_ad2 = addAdvertLocal();
        if (list_ad2.size()>0){
            // DISABLED turns off pull gestures, since this list only shows the advert entry.
            rcy_ad2.setMode(RefreshBase.Mode.DISABLED);
            Log.e("----ad","1");
            rcy_ad2.setVisibility(View.VISIBLE);
            adapter_ad2 = new MultipleNewsRecyclerAdapter(getActivity(), rcy_ad2.getRefreshableView(), extra.getChannelCode(), extra.getParentChannelIds(),rcy_ad2);
            rcy_ad2.setAdapter(adapter_ad2);
            adapter_ad2.addAll(list_ad2);
            adapter_ad2.notifyDataSetChanged();
        } else {
            Log.e("----ad","0");
            rcy_ad2.setVisibility(View.GONE);
        }

        RelativeLayout cover_root = (RelativeLayout) view.findViewById(R.id.cover_root);
        LinearLayout.LayoutParams lpHead = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The cover is screen width minus 30dp at 16:9: on a 1080px screen at 3x density, 1080 -
        // 90 = 990 wide and round(990 * 9 / 16) = 557 tall.
        lpHead.width= ScreenUtils.widthPixels - UIUtils.dp2px(30);
        lpHead.height=Math.round(lpHead.width*9/16f);//默认16/9
        cover_root.setLayoutParams(lpHead);
        MyYSNYVideo videoView = (MyYSNYVideo) view.findViewById(R.id.video_view);
        videoView.setOnPlayerStateChangeListener(new MyYSNYVideo.OnPlayerStateChangeListener() {
            @Override
            public void onVolumeChange(final int volume) {
                // Volume changes count only while visible, not paused and with no floating window
                // service instance.
                if (isVisibleToUser && !isPause && FloatingVideoService.floatingVideoService==null) {
                    MyYSNYVideo player = (MyYSNYVideo) videoView.getCurrentPlayer();
                    // A volume at or below 0 sets the mute flag so later starts begin muted; any
                    // higher volume clears it.
                    isJy = volume <= 0;
                    if (isJy) {
                        player.setSilence();
                    } else {
                        player.setVolume();
                    }
                }
            }

            @Override
            public void onPlayingChange(boolean isPlaying) {
            }

            @Override
            public void onFullClick() {
            }
        });

        // Cover frame of the top video, clicked in setTop1 and passed to startPlay by the scroll
        // listener.
        topVideofram = view.findViewById(R.id.videofram);
        //标记置顶视频，供getTopViewIndex识别
        videoView.setTag("header_top");
    }

    View header_banner;

    @Override
    public void onPause() {
        super.onPause();
        // Set before stopMyVideoView so the pause callback skips its own save and only
        // stopMyVideoView records the position.
        mIsActivityPause = true;
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        // The Ijk engine is restored globally, because setPlayerConfig may have switched to Exo.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        // A fragment that was not visible has no playback of its own to stop.
        if (!isVisibleToUser) return;
        isPause = true;
        // Leaving full screen first lets stopMyVideoView act on the inline player.
        if (curVideoView != null && curVideoView.isIfCurrentIsFullscreen()) {
            curVideoView.setUnFullScreen();
        }
        stopMyVideoView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Removing before posting keeps a single advance chain, even when called for each new banner
     * response.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Setting the flag also stops a run that is already executing from rescheduling itself.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----", "onDestroyView");

        EventBus.getDefault().unregister(this);
        stopBanner();
    }



    @Override
    public void refresh() {
        if (refreshRecyclerView != null) {
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }


    /**
     * Inserts the in-feed advert described by adsenseBean220 at the front of the given page. Open
     * "0" adds nothing; open "1" needs a first ad with an image and a title and adds a show style
     * "100" item with id "101"; open "3" adds a show style "101" item with id "-101" carrying the
     * slot's pid in logId.
     */
    private void addAdvert11(List<NewsItem> result) {
        if (null != result && result.size() > 0 && Constant.adsenseBean220!=null && !"0".equals(Constant.adsenseBean220.getOpen())) {
            NewsItem newsItem = new NewsItem();
            if ("1".equals(Constant.adsenseBean220.getOpen())) {
                if(Constant.adsenseBean220.getAds()!=null&&Constant.adsenseBean220.getAds().size()>0&&Constant.adsenseBean220.getAds().get(0)!=null
                        &&!TextUtils.isEmpty(Constant.adsenseBean220.getAds().get(0).getImage_src())&&!TextUtils.isEmpty(Constant.adsenseBean220.getAds().get(0).getTitle())){
                    // Showing the self-hosted advert is recorded before the item is built.
                    ShenCeUtils.ADShow(Constant.adsenseBean220.getAds().get(0).getAid(), "self", Constant.adsenseBean220.getPid());
                    newsItem.setAdvertTitle(Constant.adsenseBean220.getAds().get(0).getTitle());

                    if (!TextUtils.isEmpty(Constant.adsenseBean220.getAds().get(0).getIntroduce())) {
                        newsItem.setAdvertIntroduce(Constant.adsenseBean220.getAds().get(0).getIntroduce());
                    }
                    newsItem.setAdvertImgUrl(Constant.adsenseBean220.getAds().get(0).getImage_src());
                    newsItem.setArticleShowStyle("100");
                    newsItem.setId("101");
                    //添加一项数据用于显示广告位
                    if (result.size() > 0) {
                        // At index 0 the advert becomes the first row of page 2.
                        result.add(0, newsItem);
                    } else {
                        result.add(newsItem);
                    }
                }
            } else if("3".equals(Constant.adsenseBean220.getOpen())) {
                newsItem.setArticleShowStyle("101");
                newsItem.setId("-101");
                newsItem.setLogId(Constant.adsenseBean220.getPid());
                if (result.size() > 0) {
                    result.add(0, newsItem);
                } else {
                    result.add(newsItem);
                }
            }
        }
    }
    /**
     * Builds the list for the top header's advert from adsenseBean162: nothing when adverts are
     * hidden for this version, the slot is off or it was closed. Otherwise open "1" with an image
     * and a title gives a style "100" item with id "-100", and open "3" a style "101" item with id
     * "-101".
     */
    private List<NewsItem> addAdvertLocal() {
        List<NewsItem> lists= new ArrayList<>();
        if (!AdsUtils.isHideAdvertVersion()&&Constant.adsenseBean162!=null && !"0".equals(Constant.adsenseBean162.getOpen())) {
            if(Constant.adsenseBean162.isClose()){
            }else{
                NewsItem newsItem = new NewsItem();
                if ("1".equals(Constant.adsenseBean162.getOpen())) {
                    if(Constant.adsenseBean162.getAds()!=null&&Constant.adsenseBean162.getAds().size()>0&&Constant.adsenseBean162.getAds().get(0)!=null
                            &&!TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getImage_src())&&!TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getTitle())){
                        ShenCeUtils.ADShow(Constant.adsenseBean162.getAds().get(0).getAid(), "self", Constant.adsenseBean162.getPid());
                        newsItem.setAdvertTitle(Constant.adsenseBean162.getAds().get(0).getTitle());
                        if (!TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getIntroduce())) {
                            newsItem.setAdvertIntroduce(Constant.adsenseBean162.getAds().get(0).getIntroduce());
                        }
                        newsItem.setAdvertImgUrl(Constant.adsenseBean162.getAds().get(0).getImage_src());
                        newsItem.setArticleShowStyle("100");
                        newsItem.setId("-100");
                        lists.add(newsItem);
                    }
                } else if("3".equals(Constant.adsenseBean162.getOpen())) {
                    newsItem.setArticleShowStyle("101");
                    newsItem.setId("-101");
                    newsItem.setLogId(Constant.adsenseBean162.getPid());
                    lists.add(newsItem);
                }
            }
        }
        return lists;
    }

    /**
     * Shows the floating advert from adsenseBean161. A hidden-advert version or a missing or
     * closed slot changes nothing; personalisation switched off or open "0" hides it; open "1"
     * with a first ad image shows it, loads the image and makes a click open the advert.
     */
    private void showAdvert() {
        if (!AdsUtils.isHideAdvertVersion()&&Constant.adsenseBean161!=null) {
            if(Constant.adsenseBean161.isClose()){

            }else{
                // With the personalisation setting off, the advert is hidden and no show is
                // recorded.
                if(!Constant.isStartPersonalizeSetting){
                    rlAdvert.setVisibility(View.GONE);
                    return;
                }

                if ("0".equals(Constant.adsenseBean161.getOpen())) {
                    rlAdvert.setVisibility(View.GONE);
                } else if ("1".equals(Constant.adsenseBean161.getOpen())) {
                    if(Constant.adsenseBean161.getAds()!=null&&Constant.adsenseBean161.getAds().size()>0&&Constant.adsenseBean161.getAds().get(0)!=null
                            &&!TextUtils.isEmpty(Constant.adsenseBean161.getAds().get(0).getImage_src())){
                        // The show is recorded before the view becomes visible.
                        ShenCeUtils.ADShow(Constant.adsenseBean161.getAds().get(0).getAid(), "self", Constant.adsenseBean161.getPid());
                        if (Constant.DEBUG) {
                            rlAdvert.setVisibility(View.VISIBLE);
                        } else {
                            rlAdvert.setVisibility(View.VISIBLE);
                        }
                        Glide.with(this).load(Constant.adsenseBean161.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
                        // The drag listener in initAdView forwards taps to this listener by
                        // reflection.
                        rlAdvert.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AdsUtils.jumpToAds(mLoadingDialog,Constant.adsenseBean161,getActivity());
                            }
                        });
                    }else{
                        rlAdvert.setVisibility(View.GONE);
                    }

                }

            }
        }
    }

    @Subscribe
    public void getViewPager(NewsFragViewPagerBean viewP) {
        // The top tab is current when its channel code equals this channel's code; visibility then
        // needs the bottom tab as well.
        isCurTopTab = extra.getChannelCode().equals(viewP.getChannelCode());
        isVisibleToUser = isCurTopTab && isCurBottomTab;
        // On becoming invisible, the pending cover fade is removed, the engine is reset to Ijk and
        // playback pauses with its record saved.
        if (!isVisibleToUser) {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyVideoView();
        }
        Log.d("getViewPagera", "isVisibleToUser" + ":" + isVisibleToUser);
    }

    @Subscribe
    public void getViewPager(ViewPagerBean viewP) {
        // Only bottom position 0 counts as this feed's tab; switching to another bottom tab pauses
        // playback here the same way.
        isCurBottomTab=viewP.getPostion()==0;
        isVisibleToUser = isCurTopTab && isCurBottomTab;
        if (!isVisibleToUser) {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyVideoView();
        }
        Log.d("getViewPagera", "isVisibleToUser" + ":" + isVisibleToUser);
    }

    //回到首页时按当前焦点图重设标题栏颜色
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(BackFirstEvent backFirstEvent) {
        // Only num 2 reposts the title colour, taken from the banner currently selected.
        if (backFirstEvent.getNum() == 2) {
            if (banners != null && banners.size() > 0) {
                String col = MyStringUtils.getCoverImageColor(banners.get(preBannerPos).getCoverImagesList());
                EventBus.getDefault().post(new ChangeTitleColorEvent(col, 2));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(GetDrawableEvent backFirstEvent) {
        // Shows the title gradient only while the host activity has no drawable at index 8; this
        // handler needs activity to be non-null.
        if (activity.drawables[8] != null) {
            Log.e("----drawable3", "1");
            jb_title.setVisibility(View.GONE);
        } else {
            Log.e("----drawable3", "2");
            jb_title.setVisibility(View.VISIBLE);
        }

    }
}
