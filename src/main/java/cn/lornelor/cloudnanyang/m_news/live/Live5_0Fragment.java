/*
 * Shows a live-video tab: a two-column, pull-to-refresh article grid topped by header sections.
 * These are an upcoming-broadcast carousel, a featured block of up to three items with an inline
 * video, a horizontal strip, a two-item grid and a final inflated header. onCreateView builds
 * everything once and starts getFirst for the headers and getData for the paged grid; each network
 * callback fills its own section and ends the refresh indicator. EventBus events from the top and
 * bottom tabs set isVisibleToUser, and scroll-idle autoplay, the cover-hiding timer and pausing
 * all depend on it. One shared Handler advances the carousel every five seconds between onResume
 * and onDestroyView.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.BannerCommonAdapter;
import cn.lornelor.cloudnanyang.adapter.LiveQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.LiveContrastBean;
import cn.lornelor.cloudnanyang.bean.LiveReservation;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ForeShow;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.Gz5_0Layout;
import cn.lornelor.cloudnanyang.widgets.ScrollSpeedLinearLayoutManger;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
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
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 直播tab
 */
public class Live5_0Fragment extends NewsChildFragBase {

    /**
     * Captured again on every onCreateView; setPlayerConfig uses it to build OrientationUtils, the
     * thumbnail ImageView and the Glide request.
     */
    private Activity activity;
    /**
     * Root view kept across onCreateView calls, so headers, adapters and scroll state are built
     * and fetched only the first time; later calls reuse it.
     */
    private View view;
    private RefreshRecylerView refreshRecylerView;
    /**
     * Main grid adapter; its data excludes header rows, so click positions must be shifted by the
     * header count before indexing it.
     */
    private LiveQuickAdapter.HFAdapter mainAdapter;
    private SAASNetworkService cmsService;
    /**
     * One-based page for getData: reset to 1 on pull-down, incremented before a pull-up request
     * and decremented again if that request fails.
     */
    private int curPage = 1;

    /**
     * 可自动播放的视频tag
     */
    private List<String> videosTag = new ArrayList<>();

    /**
     * Tags shared by three places: the header video view's tag, the autoplay whitelist videosTag,
     * and the key into topNewsItems that setTop fills with the first featured item.
     */
    private static class VideoListTags {
        public static final String HEADERTOP = "header_top";
    }

    /**
     * Empty public constructor so the framework can re-create the fragment; arguments arrive
     * through the Bundle read in onCreate.
     */
    public Live5_0Fragment() {
    }

    /**
     * Rotation is forwarded to the playing video only while this tab is visible and
     * setPlayerConfig has already created mOrientationUtils.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isVisibleToUser) {
            if (curVideoView != null && mOrientationUtils != null) {
                curVideoView.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, true, true);
            }
        }
    }

    /**
     * Channel descriptor from the arguments; its channel code is compared with each
     * NewsFragViewPagerBean to decide whether this is the selected top tab.
     */
    private Channel.ResultBean.ValueBean extra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle; if "EXTRA" is absent, extra stays
        // null and the top-tab event handler dereferences it.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }

    /**
     * Touch blocker attached to the carousel only while it is scrolling, so a tap during an
     * automatic or snapping scroll does not reach an item.
     */
    private RecyclerView.OnItemTouchListener disabler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        // On reuse the cached root is detached from its previous parent first, because a View may
        // have only one parent and re-adding it would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_live_5, null);
            cmsService = SAASRetrofitFactory.createCmsApi();
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down (reload from page 1) and pull-up (load the next page),
            // handled by the listener below.
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // A pull-down reloads every header section as well as the first grid page;
                    // getData then replaces the grid because the response page number is 1.
                    curPage = 1;
                    getFirst();
                    getData();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page is advanced before the request; getData's onFail rolls it back so
                    // the same page is asked for next time.
                    curPage++;
                    getData();
                }
            });
            mainAdapter = new LiveQuickAdapter.HFAdapter(new ArrayList<>());

            refreshRecylerView.setAdapter(mainAdapter);
            internalRecyclerView = refreshRecylerView.getRefreshableView();
            // GridLayoutManager extends LinearLayoutManager, which is what lets
            // getHeaderVideoViewIndex and playHeaderVideoView cast it and ask for visible
            // positions.
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
            refreshRecylerView.setLayoutManager(layoutManager);
            internalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // Only settled scrolls are handled. A vertical offset past 131dp (converted by
                    // UIUtils.dp2px) marks the carousel as scrolled away, and runYg stops
                    // advancing it while that holds.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        int offset = internalRecyclerView.computeVerticalScrollOffset();
                        if (offset > UIUtils.dp2px(getActivity(), 131)) {
                            //折叠
                            isYgHide = true;
                        } else {
                            //展开
                            isYgHide = false;
                        }
                        // getHeaderVideoViewIndex gives -1 when no whitelisted video is on screen;
                        // that case and position 0 both skip autoplay.
                        if (!isVisibleToUser) return;
                        if (getHeaderVideoViewIndex() <= 0) return;
                        // Remembers that autoplay was attempted so onScrolled can release the
                        // player once the header video leaves the screen.
                        isLastPlayTopView = true;
                        playHeaderVideoView();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (!isVisibleToUser) return;
                    // Fires during scrolling: once the header video is no longer among the visible
                    // rows, playback is released and the flag cleared, so stopPlay runs once per
                    // exit.
                    if (isLastPlayTopView && getHeaderVideoViewIndex() == -1) {
                        stopPlay();
                        isLastPlayTopView = false;
                    }
                }
            });
            // Grid positions count header rows, so the header count is subtracted; with five
            // headers, a click at position 7 opens data item 2.
            mainAdapter.setOnItemClickListener((adapter, view, position) -> {
                NewsItem newsItem = mainAdapter.getData().get(position - internalRecyclerView.getHeadersCount());
                newsItem.jumpIntoDetail(getActivity());
            });
            // Headers appear in the order they are added: carousel, featured block, strip,
            // two-item grid, then the final inflated header.
            initHeadView(inflater);
            getFirst();
            getData();
        }
        // Only inside HomeActivity, the content is pushed down by the status-bar height plus 78dp;
        // this runs on every onCreateView, including reuse.
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        // 需要在这里立刻更新状态
        isCurBottomTab = true;
        // The guard keeps a reused view from registering twice; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Fires four independent asynchronous requests; each callback ends the refresh indicator
     * itself, so it stops when the first one answers, not the last.
     */
    private void getFirst() {
        getForeShowInfo();
        getDataList();
        getMshData();
        getFbtData();
    }

    private void initHeadView(LayoutInflater inflater) {
        initHeaderYgView(inflater);
        initHeaderTopView(inflater);
        initHeaderMshView(inflater);
        initHeaderFbtView(inflater);
        // The final header is inflated straight into the list and no reference to it is kept.
        internalRecyclerView.addHeaderView(inflater.inflate(R.layout.header_live_white_top, internalRecyclerView, false));
    }

    private View header_yg;
    private LinearLayout lin_yg;
    private RecyclerView head_yg_rcy;
    private LiveQuickAdapter.YgAdapter adapter_yg;
    private TextView head_yg_num;

    /**
     * Builds the carousel header, hidden until getForeShowInfo returns at least one item. The
     * count label opens LiveYgActivity after reporting a module click.
     */
    private void initHeaderYgView(LayoutInflater inflater) {
        header_yg = inflater.inflate(R.layout.header_live_yg, internalRecyclerView, false);
        lin_yg = (LinearLayout) header_yg.findViewById(R.id.lin_yg);
        head_yg_rcy = (RecyclerView) header_yg.findViewById(R.id.recyclerView);
        disabler = new RecyclerViewDisabler();
        head_yg_num = (TextView) header_yg.findViewById(R.id.tv_num);
        head_yg_num.setOnClickListener(view -> {
            ShenCeUtils.baseModuleClick("zb", "直播预告");
            startActivity(new Intent(getActivity(), LiveYgActivity.class));
        });
        lin_yg.setFocusableInTouchMode(true);
        // A slowed layout manager makes runYg's smoothScrollToPosition animate gently, and
        // PagerSnapHelper makes each step settle on a single item.
        ScrollSpeedLinearLayoutManger manger = new ScrollSpeedLinearLayoutManger(getActivity());
        manger.setSpeedSlow();
        head_yg_rcy.setLayoutManager(manger);
        head_yg_rcy.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The disabler is attached for any non-idle state (dragging or settling) and
                // removed at idle, so items accept taps only when the carousel is at rest.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        head_yg_rcy.removeOnItemTouchListener(disabler);
                        head_yg_rcy.removeOnItemTouchListener(disabler);
                        break;
                    default:
                        head_yg_rcy.addOnItemTouchListener(disabler);
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        new PagerSnapHelper().attachToRecyclerView(head_yg_rcy);
        lin_yg.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_yg);
    }

    /**
     * Loads upcoming broadcasts, adding userId only when logged in. On code 0 with items it starts
     * reservation marking, shows the count, swaps in a new adapter from index 0 and restarts the
     * advance timer. With an empty or null list it hides the section and stops the timer. Parse
     * errors are swallowed and leave the section as it was; it is also re-run on each
     * LiveReservation event.
     */
    public void getForeShowInfo() {
        GetBuilder getBuilder = OkHttpUtils.get();
        if (AppHelper.isLogined()) {
            getBuilder.addParams("userId", SharePreferenceU.getUserId());
        }
        getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/prelive")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshRecylerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String s, int id) {
                refreshRecylerView.onRefreshComplete();
                try {
                    ForeShow foreShow = GSON.toObject(s, ForeShow.class);
                    if (foreShow.getCode() == 0) {
                        List<ForeShow.ResultBean> data = foreShow.getResult();
                        if (data != null && !data.isEmpty()) {
                            // contrast only enqueues a request, and its callback later marks items
                            // in whatever adapter_yg holds then, which is the adapter installed
                            // below.
                            contrast();
                            // The label is the item count plus a fixed suffix; four items give
                            // "4场即将开始".
                            head_yg_num.setText(data.size() + "场即将开始");
                            lin_yg.setVisibility(View.VISIBLE);
                            // Any pending advance is removed before currentIndex is reset, so only
                            // one runYg chain exists once startYg reposts it.
                            handler.removeCallbacks(runYg);
                            currentIndex = 0;
                            adapter_yg = new LiveQuickAdapter.YgAdapter(getActivity(), data);
                            head_yg_rcy.setAdapter(adapter_yg);
                            startYg();
                        } else {
                            lin_yg.setVisibility(View.GONE);
                            handler.removeCallbacks(runYg);
                        }
                    }
                } catch (Exception e) {

                }

            }
        });
    }

    /**
     * Fetches the user's reservation list and sets liveReserveStatus to 1 on every carousel item
     * whose articleId equals a reservation's, comparing n×m pairs. A reservation with articleId 42
     * marks the item whose articleId is "42". A null result or adapter throws inside the try, so
     * nothing is marked, and a failed request is only logged.
     */
    private void contrast() {
        OkHttpUtils.get().url(BaseUrlList.BaseTabUrl + "ny-extends/station/reservation/list")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("onResponse: ", e.toString());

            }

            @Override
            public void onResponse(String s, int id) {
                try {
                    LiveContrastBean liveReservationBack = GSON.toObject(s, LiveContrastBean.class);
                    List<LiveContrastBean.Result> result = liveReservationBack.getResult();
                    for (LiveContrastBean.Result bean : result) {
                        for (ForeShow.ResultBean data :
                                adapter_yg.getData()) {
                            // The reservation id is converted with String.valueOf because the
                            // carousel item keeps its id as a String.
                            if (String.valueOf(bean.getArticleId()).equals(data.getArticleId())) {
                                data.setLiveReserveStatus(1);
                            }
                        }

                    }
                    adapter_yg.notifyDataSetChanged();

                } catch (Exception e) {

                }
            }
        });
    }


    private View header_top;
    private MyYSListVideoView zblinTopVideoView;// 直播视频
    private LinearLayout mLinTop1;
    private ImageView mImgTop1;// top1图片
    private View cover_root;// 封面
    private ImageView mImgTop1Live;
    private ImageView mImgTop1More;// top1分享
    private TextView mTvTop1Title;// top1标题
    private LinearLayout mLinTop1Live;// top1直播
    private TextView mTvTop1Live;// top1直播
    private TextView mTvTop1Num;// top1播放量
    private AvatarImageView mImgTop1Ori;// top1号主logo
    private TextView mTvTop1Ori;// top1号主名称
    private Gz5_0Layout gz_top1;// 关注
    private RelativeLayout mRelTop2;
    private ImageView mImgTop2;// top2图片
    private TextView mTvTop2Title;// top2标题
    private LinearLayout mLinTop2Live;// top2直播
    private ImageView mImgTop2Live;// top2直播
    private TextView mTvTop2Live;// top2直播
    private RelativeLayout mRelTop3;
    private ImageView mImgTop3;// top3图片
    private TextView mTvTop3Title;// top3标题
    private LinearLayout mLinTop3Live;// top3直播
    private ImageView mImgTop3Live;// top3直播
    private TextView mTvTop3Live;// top3直播
    /**
     * Builds the featured block, hidden until getDataList succeeds. "More" opens LiveListActivity
     * with a title and channel id in the extras. Its video view is tagged HEADERTOP and
     * whitelisted so the autoplay scans recognize it.
     */
    private void initHeaderTopView(LayoutInflater inflater) {
        header_top = inflater.inflate(R.layout.header_live_zjxc, internalRecyclerView, false);
        header_top.findViewById(R.id.more).setOnClickListener(view -> {
            ShenCeUtils.baseModuleClick("up", "zjxc");
            Intent intent = new Intent(getActivity(), LiveListActivity.class);
            intent.putExtra("LiveListActivity_Title", "现场直播");
            intent.putExtra("LiveListActivity_channel", "1833705973571321857");
            startActivity(intent);
        });
        zblinTopVideoView = (MyYSListVideoView) header_top.findViewById(R.id.video_view);
        mLinTop1 = (LinearLayout) header_top.findViewById(R.id.lin_top_1);
        mImgTop1 = (ImageView) header_top.findViewById(R.id.img_top1);
        cover_root = header_top.findViewById(R.id.cover_root);
        mTvTop1Title = (TextView) header_top.findViewById(R.id.tv_top1_title);
        mLinTop1Live = (LinearLayout) header_top.findViewById(R.id.lin_top1_live);
        mImgTop1Live = (ImageView) header_top.findViewById(R.id.img_top1_live);
        mTvTop1Live = (TextView) header_top.findViewById(R.id.tv_top1_live);
        mTvTop1Num = (TextView) header_top.findViewById(R.id.tv_top1_num);
        mImgTop1Ori = (AvatarImageView) header_top.findViewById(R.id.img_top1_ori);
        mTvTop1Ori = (TextView) header_top.findViewById(R.id.tv_top1_ori);
        gz_top1 = (Gz5_0Layout) header_top.findViewById(R.id.gzlayout);
        mImgTop1More = (ImageView) header_top.findViewById(R.id.img_top1_more);
        mRelTop2 = (RelativeLayout) header_top.findViewById(R.id.rel_top2);
        mImgTop2 = (ImageView) header_top.findViewById(R.id.img_top2);
        mTvTop2Title = (TextView) header_top.findViewById(R.id.tv_top2_title);
        mLinTop2Live = (LinearLayout) header_top.findViewById(R.id.lin_top2_live);
        mImgTop2Live = (ImageView) header_top.findViewById(R.id.img_top2_live);
        mTvTop2Live = (TextView) header_top.findViewById(R.id.tv_top2_live);
        mRelTop3 = (RelativeLayout) header_top.findViewById(R.id.rel_top3);
        mImgTop3 = (ImageView) header_top.findViewById(R.id.img_top3);
        mTvTop3Title = (TextView) header_top.findViewById(R.id.tv_top3_title);
        mLinTop3Live = (LinearLayout) header_top.findViewById(R.id.lin_top3_live);
        mImgTop3Live = (ImageView) header_top.findViewById(R.id.img_top3_live);
        mTvTop3Live = (TextView) header_top.findViewById(R.id.tv_top3_live);
        header_top.setVisibility(View.GONE);


        internalRecyclerView.addHeaderView(header_top);


        // The same tag is later the key playHeaderVideoView uses to fetch the item from
        // topNewsItems, so the two must stay equal.
        zblinTopVideoView.setTag(VideoListTags.HEADERTOP);
        videosTag.add(VideoListTags.HEADERTOP);
    }


    /**
     * isVisibleToUser is true only when both this top tab and the hosting bottom tab are current;
     * each event updates its own half and recomputes the product.
     */
    private boolean isCurTopTab;
    private boolean isCurBottomTab;
    private boolean isVisibleToUser;//tab
    private boolean isLastPlayTopView;
    /**
     * Top-tab change: this fragment is current only when the event's channel code matches extra's.
     * When not visible, the delayed cover fade is cancelled, the global engine is reset to Ijk and
     * the video paused.
     */
    @Subscribe
    public void getViewPager(NewsFragViewPagerBean bus) {
        isCurTopTab = extra.getChannelCode().equals(bus.getChannelCode());
        isVisibleToUser = isCurTopTab && isCurBottomTab;
        if (!isVisibleToUser) {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            // PlayerFactory is a global static setting that setPlayerConfig may switch to Exo for
            // mp4 URLs, so it is reset whenever playback here stops.
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyVideoView();
        }
        Log.d("getViewPagera", "isVisibleToUser:" + isVisibleToUser);
    }

    /**
     * A reservation change re-fetches the carousel so contrast can re-mark reserved items.
     */
    @Subscribe
    public void liveReservation(LiveReservation bus) {
        getForeShowInfo();
    }

    /**
     * Bottom-tab change: only position 0 counts as this tab's bottom tab; otherwise it follows the
     * same stop path as the top-tab handler.
     */
    @Subscribe
    public void getViewPager(ViewPagerBean viewPagerBean) {
        int postion = viewPagerBean.getPostion();
        isCurBottomTab = postion == 0;
        isVisibleToUser = isCurTopTab && isCurBottomTab;
        if (!isVisibleToUser) {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyVideoView();
        }
        Log.d("getViewPagera", "isVisibleToUser:" + isVisibleToUser);
    }

    /**
     * Set in onPause; while true, onVideoPlayPause does not save a watch record through the
     * listener.
     */
    private boolean mIsActivityPause;
    /**
     * The cover timer and engine reset always run, but fullscreen exit and pausing happen only
     * when the tab was visible, since otherwise the video is already stopped.
     */
    @Override
    public void onPause() {
        super.onPause();
        mIsActivityPause = true;
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        if (!isVisibleToUser) return;
        if (curVideoView != null && curVideoView.isIfCurrentIsFullscreen()) {
            curVideoView.setUnFullScreen();
        }
        stopMyVideoView();

    }


    /**
     * Fades a visible view out over 300 ms and then sets it GONE; it is non-clickable during the
     * fade. A view that is not VISIBLE is left alone, so calls after the cover has gone do
     * nothing.
     */
    private void setViewVisibleAnim(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
            //设置动画播放时长
            animation.setDuration(300);
            animation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {
                    view.setClickable(false);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                    view.setClickable(true);
                }
            });
            view.startAnimation(animation);
        }
    }

    /**
     * Scans visible adapter positions in order and returns the first whose row contains a
     * video_view tagged in videosTag, or -1 if none, or if there is no layout manager.
     */
    private int getHeaderVideoViewIndex() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            // 找到视频列表正在显示的位置
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            for (int i = first; i <= last; i++) {
                View viewByPosition = layoutManager.findViewByPosition(i);
                if (viewByPosition != null && viewByPosition.findViewById(R.id.video_view) != null) {
                    MyYSNYVideo videoView = (MyYSNYVideo) viewByPosition.findViewById(R.id.video_view);
                    if (videosTag.contains(videoView.getTag())) {
                        return i;
                    }
                }

            }
        }
        return -1;
    }

    /**
     * Autoplay picker. Whitelisted videos at least 60% visible are collected in position order,
     * and the one nearest the reference line from getDistanceFromCenter wins; with distances 120
     * and 340 it picks 120. The strict comparison keeps the earlier position on a tie. A different
     * previous video is released, then the winner starts with its item from topNewsItems.
     */
    private void playHeaderVideoView() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            // 找到视频列表正在显示的位置
            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();
            // 可播放视频的view，优先播放距离屏幕中心最近的（可见超过60%才播放）
            LinkedHashMap<Integer, View> location = new LinkedHashMap<Integer, View>();
            for (int i = first; i <= last; i++) {
                View viewByPosition = layoutManager.findViewByPosition(i);
                if (viewByPosition != null && viewByPosition.findViewById(R.id.video_view) != null) {
                    MyYSNYVideo videoView = (MyYSNYVideo) viewByPosition.findViewById(R.id.video_view);
                    if (videosTag.contains(videoView.getTag()) && getVisible(videoView, 60)) {
                        location.put(i, viewByPosition);
                    }
                }
            }
            int minIndex = Integer.MAX_VALUE;
            View curView = null;
            // Local candidate that shadows the field; this.curVideoView below is still the
            // previously started player.
            MyYSNYVideo curVideoView = null;

            for (Map.Entry<Integer, View> entry : location.entrySet()) {
                MyYSNYVideo videoView = (MyYSNYVideo) entry.getValue().findViewById(R.id.video_view);
                int distanceFromCenter = getDistanceFromCenter(videoView);
                if (distanceFromCenter < minIndex) {
                    minIndex = distanceFromCenter;
                    curView = entry.getValue();
                    curVideoView = videoView;
                }
            }

            // Release happens only when switching to a differently tagged video; for the same tag
            // playback continues, and startPlay returns early because the cover is already hidden.
            if (this.curVideoView != null && !TextUtils.isEmpty(this.curVideoView.getTag())
                    && curVideoView != null && !this.curVideoView.getTag().equals(curVideoView.getTag())) {
                stopPlay();
            }

            if (curVideoView != null) {
                // videofram is the cover over the player; startPlay treats its visibility as "not
                // yet playing".
                RelativeLayout videofram = (RelativeLayout) curView.findViewById(R.id.videofram);
                if (videofram != null) {
                    String key = curVideoView.getTag();
                    if (!TextUtils.isEmpty(key)) {
                        // The item is null until setTop has stored it, and startPlay returns on a
                        // null item.
                        startPlay(topNewsItems.get(key), curVideoView, videofram);
                    }
                }
            }
        }
    }

    /**
     * In fullscreen, a live item (liveState 1) hides the progress bar and time labels and sets
     * GSY's live flag, while other items show them. In the list, every control is hidden whatever
     * the state, and only the live flag changes. Needs curVideoView set.
     */
    private void setButtonShow(NewsItem currentItem) {
        NewsItem.LiveState liveState = currentItem.getLiveState();
        if (curVideoView.isIfCurrentIsFullscreen()) {
            if (liveState.liveState == 1) {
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
        } else {
            curVideoView.getTopContainer().setVisibility(View.INVISIBLE);
            curVideoView.getBottomStartButton().setVisibility(View.INVISIBLE);
            curVideoView.mProgress.setVisibility(View.INVISIBLE);
            curVideoView.mCurrent.setVisibility(View.INVISIBLE);
            curVideoView.mTotal.setVisibility(View.INVISIBLE);
            if (liveState.liveState == 1) {
                GSYVideoType.setIsLiveType(true);

            } else {
                GSYVideoType.setIsLiveType(false);
            }
        }

    }

    /**
     * true mutes and false restores volume; list playback is muted and fullscreen playback
     * audible.
     */
    private void setMyVideoJy(boolean jy) {
        if (curVideoView != null) {
            if (jy) {
                curVideoView.setSilence();
            } else {
                curVideoView.setVolume();
            }
        }
    }

    /**
     * Pauses rather than releases. A watch record is saved only if playback actually reached the
     * playing state, the flag is cleared so it is not saved twice, and the cover is shown again.
     */
    private void stopMyVideoView() {
        if (isLastPlaySuccess && curNewsItem != null) {
            VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
        }
        isLastPlaySuccess = false;
        // While the floating video service instance exists, the player is left running and the
        // cover untouched.
        if (FloatingVideoService.floatingVideoService != null) {
        } else {
            if (curVideoView != null) {
                curVideoView.onVideoPause();
            }
            if (curVideofram != null) {
                curVideofram.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Does nothing in fullscreen. Otherwise it saves the record if playback had started, releases
     * every GSY video globally and re-shows the cover so the next startPlay passes its visibility
     * check.
     */
    private void stopPlay() {
        if (curVideoView != null && !curVideoView.isIfCurrentIsFullscreen()) {
            if (isLastPlaySuccess && curNewsItem != null) {
                VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
            }
            GSYVideoManager.releaseAllVideos();
            if (curVideofram != null) {
                curVideofram.setVisibility(View.VISIBLE);
            }
            isLastPlaySuccess = false;
        }
    }

    private NewsItem curNewsItem;
    private OrientationUtils mOrientationUtils;
    private MyYSNYVideo curVideoView;
    private RelativeLayout curVideofram;

    private boolean isLastPlaySuccess;
    private boolean isFirstExecutePlay;


    /**
     * Guards run in order: floating service, fullscreen, null item or cover. The three current-*
     * fields are assigned before the cover check, so they point at the latest candidate even when
     * it returns early.
     */
    public void startPlay(NewsItem newsItem, MyYSNYVideo videoPlayer, RelativeLayout videoCover) {
        if (FloatingVideoService.floatingVideoService != null) {
            return;
        }
        if (videoPlayer == null || videoPlayer.isIfCurrentIsFullscreen()) {
            return;
        }
        if (newsItem == null || videoCover == null) {
            return;
        }
        curNewsItem = newsItem;
        curVideoView = videoPlayer;
        curVideofram = videoCover;
        //判断当前是否是播放态和预加载态，是则返回
        if (videoCover.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ordinary video items (type "1") always qualify; live items (type "3") qualify only by
        // their time window and replay URL.
        if (!("1".equals(curNewsItem.getArticleType())
                || isCanPlayLiveStream(curNewsItem))) {
            return;
        }
        // An item without a play URL is never configured or started.
        if (curNewsItem == null || TextUtils.isEmpty(curNewsItem.getNewVideoPlayUrl())) {
            return;
        }
        setPlayerConfig(curNewsItem);
        // isFirstExecutePlay is cleared once the playing state is reported.
        isFirstExecutePlay = true;
        playVideo();
        statisticUtils.onViewArticle(curNewsItem);
    }


    /**
     * Schedules a fallback cover fade three seconds out in case onPrepared has not hidden it,
     * after cancelling any earlier one so only one is pending.
     */
    private void playVideo() {
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        mCoverAnimHandler.postDelayed(mCoverAnimRunnable, 3000);
        // When NetUtils.isFlow reports true for the activity, a data-usage toast is set on the
        // player before starting.
        if (getActivity() != null && NetUtils.isFlow(getActivity())) {
            curVideoView.setToast("当前非WIFI环境,请注意流量消耗");
        }
        // The URL passes through VideoUtils.getP2pUrl; caching is off and the title empty.
        curVideoView.setUp(VideoUtils.getP2pUrl(curNewsItem.getNewVideoPlayUrl()), false, "");
        curVideoView.startPlayLogic();
        curVideoView.onVideoResume(false);
    }


    /**
     * Must run before playVideo because it selects the global engine: URLs ending in "mp4" use Exo
     * and anything else (for example ".m3u8") uses Ijk. OrientationUtils is created once, bound to
     * the video view current then, and reused afterwards.
     */
    private void setPlayerConfig(NewsItem newsItem) {
        if (!TextUtils.isEmpty(newsItem.getNewVideoPlayUrl()) && newsItem.getNewVideoPlayUrl().endsWith("mp4")) {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        }

        if (mOrientationUtils == null) mOrientationUtils = new OrientationUtils(activity, curVideoView);
        // Sensor rotation is disabled; the lock listener switches it on while the player is
        // unlocked.
        mOrientationUtils.setIsPause(true);
        mOrientationUtils.setEnable(false);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // Thumbnail shown before the first frame: the item's cover at 400×225, skipping the memory
        // cache.
        final ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(activity)
                .asDrawable()
                .load(newsItem.getDefaultCoverImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(400, 225)
                .into(imageView);

        //增加封面播放
        new GSYVideoOptionBuilder()
                .setShowFullAnimation(false)
                .setAutoFullWithSize(true)
                .setNeedShowWifiTip(false)
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setThumbImageView(imageView)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    // Entering fullscreen unmutes, ends any refresh indicator and shows the back
                    // button on the player passed as objects[1], then reapplies live-dependent
                    // controls.
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        setMyVideoJy(false);
                        if (refreshRecylerView != null) {
                            refreshRecylerView.onRefreshComplete();
                        }
                        MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) objects[1];
                        gsyVideoPlayer.setIsBackButtonVisible(true);
                        gsyVideoPlayer.mBottomAudio.setVisibility(View.GONE);
                        gsyVideoPlayer.hideAllWidget(true);
                        setButtonShow(newsItem);
                    }

                    // Once prepared, the cover fades and audio follows the mode (muted in the
                    // list, audible fullscreen). An Exo engine is switched to exact seeking; any
                    // failure there is swallowed.
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (curVideofram != null) setViewVisibleAnim(curVideofram);
                        if (curVideoView.isIfCurrentIsFullscreen()) {
                            setMyVideoJy(false);
                        } else {
                            setMyVideoJy(true);
                        }
                        MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) objects[1];
                        if (gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            gsyVideoPlayer.setIsBackButtonVisible(true);
                        } else {
                            gsyVideoPlayer.setIsBackButtonVisible(false);
                        }
                        gsyVideoPlayer.mBottomAudio.setVisibility(View.GONE);
                        setButtonShow(newsItem);
                        try {
                            if (gsyVideoPlayer.getGSYVideoManager() != null &&
                                    gsyVideoPlayer.getGSYVideoManager().getPlayer() != null &&
                                    gsyVideoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) gsyVideoPlayer.getGSYVideoManager().getPlayer();
                                if (exo2PlayerManager != null) {
                                    // EXACT makes seeks land on the requested position instead of
                                    // the nearest sync frame.
                                    exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                }
                            }
                        } catch (Exception e) {

                        }

                    }

                    // Leaving fullscreen mutes again, returns to portrait, resumes the list player
                    // without seeking and hides its back button.
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        setMyVideoJy(true);
                        if (mOrientationUtils != null)
                            mOrientationUtils.backToProtVideo();
                        if (refreshRecylerView != null) {
                            refreshRecylerView.onRefreshComplete();
                        }
                        MyYSNYVideo gsyVideoPlayer = (MyYSNYVideo) objects[1];
                        gsyVideoPlayer.onVideoResume(false);
                        gsyVideoPlayer.setIsBackButtonVisible(false);
                        gsyVideoPlayer.mBottomAudio.setVisibility(View.GONE);
                        setButtonShow(newsItem);
                    }


                }).setLockClickListener(new LockClickListener() {
            // Locking the fullscreen player disables sensor rotation; unlocking enables it.
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(curVideoView);

        // Set on the GSYVideoManager singleton, so each setPlayerConfig replaces it. It applies
        // the mute rule at init and gives an Exo-backed player a default track selector and load
        // control.
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel gsyModel) {
                if (curVideoView.isIfCurrentIsFullscreen()) {
                    setMyVideoJy(false);
                } else {
                    setMyVideoJy(true);
                }
                try {
                    if (player instanceof IjkExo2MediaPlayer) {
                        ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(getContext()));
                        ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
                    }
                } catch (Exception e) {

                }

            }
        });


        // A replay request opens the item's detail page instead of restarting playback.
        curVideoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
            @Override
            public void onRePlay() {
                newsItem.jumpIntoDetail(getActivity());
            }
        });

        // Playing sets isLastPlaySuccess, which the stop paths require before saving a record. A
        // pause saves one unless onPause has run, and an error fades the cover so the failure is
        // visible.
        curVideoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayNormal() {

            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPrepareing() {
                setButtonShow(newsItem);

            }

            @Override
            public void onVideoPlayPlaying() {
                setButtonShow(newsItem);
                isLastPlaySuccess = true;
                isFirstExecutePlay = false;
            }

            @Override
            public void onVideoPlayPause() {
                if (!mIsActivityPause) {
                    VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
                }
            }

            @Override
            public void onVideoPlayError() {
                if (curVideofram != null) setViewVisibleAnim(curVideofram);
            }

            @Override
            public void onVideoPlayComplete() {

            }
        });

        // 全屏点击
        curVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            // Orientation is resolved first, then the player opens in window fullscreen with
            // action bar and status bar hidden.
            @Override
            public void onClick(View v) {
                mOrientationUtils.resolveByClick();
                curVideoView.startWindowFullscreen(getActivity(), true, true);
            }
        });

        // The video loops, and touches are not intercepted, so taps reach the screen-click
        // listener set in setTop.
        curVideoView.setIsRepeatPlay(true);
        curVideoView.setIsShowGif(false);
        curVideoView.setIsBackButtonVisible(false);
        curVideoView.setIsInterceptTouchEvent(false);
    }


    /**
     * 判断要播放的的视频直播时间是否正确
     *
     * @param newsItem
     * @return true表示可以支持进行直播的判断,false表示不可以直播
     */
    private boolean isCanPlayLiveStream(NewsItem newsItem) {
        // Example: begin 10:00, end 11:00. At 09:50 the result is false; at 10:30 it is true; at
        // 11:30 it is true only if the first stream has a non-empty replay URL, and false if
        // streams is empty or its first entry null.
        if (!"3".equals(newsItem.getArticleType()))
            return false;// 不是直播稿件

        Date dateStart = new FormatUtils().longToDate(newsItem.getLiveBeginTime());
        Date dateEnd = new FormatUtils().longToDate(newsItem.getLiveEndTime());

        if (dateStart == null || dateEnd == null)
            return true;// 开始结束时间获取不到,兼容为默认可以直播

        if (dateStart.getTime() > System.currentTimeMillis())
            return false;// 开始时间未到,不可直播

        if (dateEnd.getTime() > System.currentTimeMillis())
            return true;// 直播时间在开始时间和结束时间之间，可以直播

        if (newsItem.getStreams() != null && newsItem.getStreams().size() > 0 && newsItem.getStreams().get(0) != null) {//回看
            return !TextUtils.isEmpty(newsItem.getStreams().get(0).getBackUrl());
        } else {
            return false;// 直播已结束且无回看,不可播放
        }

    }


    /**
     * Distance from the view's vertical centre to a line at heightPixels/2.3. On a 2300 px screen
     * the line is at 1000; a view at top 800 and height 400 centres at 1000, giving 0.
     */
    private int getDistanceFromCenter(View view) {
        int screenCenterY = (int) (ScreenUtils.heightPixels / 2.3);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return Math.abs(location[1] + view.getHeight() / 2 - screenCenterY);
    }

    /**
     * All three must hold: part of the view is on screen, it is VISIBLE, and its visible share
     * reaches minPercent.
     */
    private boolean getVisible(View itemView, int minPercent) {
        return itemView.getLocalVisibleRect(new Rect()) &&
                itemView.getVisibility() == View.VISIBLE &&
                this.getVisiblePercent(itemView) >= minPercent;
    }

    /**
     * Visible rectangle height times 100 divided by measured height, using integer division; 180
     * of 300 px gives 60 and passes the 60% threshold. Returns -1 when nothing is on screen or the
     * view is unmeasured.
     */
    private int getVisiblePercent(View view) {
        Rect rect = new Rect();
        boolean visible = view.getLocalVisibleRect(rect);
        int height;
        int measuredHeight;
        if (visible) {
            height = view.getMeasuredHeight();
            if (height > 0) {
                measuredHeight = view.getMeasuredHeight();
                int percent = rect.height() * 100 / measuredHeight;
                return percent;
            }
        }

        height = -1;
        return height;
    }

    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Created lazily with the first shared item and shareInfoMap; later calls only overwrite the
     * map entries before showing the popup.
     */
    private ShareSDKUtils shareSDKUtils;

    /**
     * Shows a "no share" toast and stops for a null item, the disable flag set to 1, or the
     * extension field "禁用分享" equal to "true".
     */
    private void showShare(NewsItem newsItem) {
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (newsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity(), false, newsItem);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", newsItem.getId());
        shareInfoMap.put("share_url", newsItem.getVisitUrl());
        shareInfoMap.put("share_title", newsItem.getTitle());
        shareInfoMap.put("share_context", newsItem.getOrigin());
        shareInfoMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        shareSDKUtils.showPop();
    }

    /**
     * Featured items keyed by video tag; playHeaderVideoView looks up the header video's item
     * here.
     */
    private Map<String, NewsItem> topNewsItems = new HashMap<>();


    /**
     * Fills up to three slots, each in its own try, so a short list fails only on the missing
     * index. With two items, the third slot keeps whatever it showed before. Only the first item
     * is stored for autoplay.
     */
    private void setTop(List<NewsItem> topNewsItem) {
        try {
            final NewsItem top1 = topNewsItem.get(0);
            topNewsItems.put(VideoListTags.HEADERTOP, top1);
            mLinTop1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    top1.jumpIntoDetail(getActivity());
                }
            });
            cover_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    top1.jumpIntoDetail(getActivity());
                }
            });
            mImgTop1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    top1.jumpIntoDetail(getActivity());
                }
            });
            // A tap on the video opens the first item's detail with the whole list passed along.
            zblinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                @Override
                public void onScreenClick() {
                    top1.jumpIntoDetail(getActivity(), topNewsItem);
                }
            });
            mImgTop1More.setOnClickListener(
                    view -> {
                        showShare(top1);
                    }
            );
            Glide.with(getActivity()).load(top1.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImgTop1);
            mTvTop1Title.setText(top1.getTitle());
            // Live items get a badge by comparing millisecond times with now: before begin "预告"
            // with no icon, inside the window "直播中" with an animated icon, afterwards no badge.
            // Non-live items use INVISIBLE so the row keeps its layout.
            if ("3".equals(top1.getArticleType())) {
                mLinTop1Live.setVisibility(View.VISIBLE);
                mTvTop1Num.setVisibility(View.VISIBLE);
                // The click count goes through MyStringUtils.formatNum and gets a fixed viewers
                // suffix.
                mTvTop1Num.setText(MyStringUtils.formatNum(top1.getClickNum()) + "人次观看");
                if (top1.getLiveBeginTime() > System.currentTimeMillis()) {
                    mTvTop1Live.setText("预告");
                    mImgTop1Live.setVisibility(View.GONE);
                } else if (top1.getLiveBeginTime() <= System.currentTimeMillis() && top1.getLiveEndTime() > System.currentTimeMillis()) {
                    mTvTop1Live.setText("直播中");
                    mImgTop1Live.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImgTop1Live);
                } else {
                    mLinTop1Live.setVisibility(View.GONE);
                }
            } else {
                mLinTop1Live.setVisibility(View.INVISIBLE);
                mTvTop1Num.setVisibility(View.INVISIBLE);
            }

            mTvTop1Ori.setText(top1.getOrigin());
            Glide.with(getActivity()).load(top1.getArticleOriginLogo()).apply(GlideConfigs.picnotification).into(mImgTop1Ori);
            mImgTop1Ori.setIdentifyFlag(top1.getIdentifyFlag());
            mTvTop1Ori.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    DxhUtils.jumpToDxhNoGz(getActivity(), top1);
                }
            });
            // The follow button shows only when getFixOn is non-zero; its selected state mirrors
            // isFollowFlag.
            if (top1.getFixOn() != 0) {
                gz_top1.setVisibility(View.VISIBLE);
            } else {
                gz_top1.setVisibility(View.GONE);
            }
            gz_top1.setSelected(top1.isFollowFlag(), false);
            gz_top1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After a successful toggle the new follow state is read from the button as
                    // the negation of isSelected, then broadcast with the origin code over
                    // EventBus.
                    UserActionUtils.solveDxhGz(getActivity(), gz_top1, top1, new UserActionUtils.ResultCallBack() {
                        public void onResult(boolean success) {
                            if (success) {
                                GzInfoBean bean = new GzInfoBean();
                                bean.isGz = !gz_top1.isSelected();
                                bean.origin = top1.getArticleOriginCode();
                                EventBus.getDefault().post(bean);
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
        try {
            // Second slot: same badge rules as the first, without the viewer count, share or
            // follow controls.
            final NewsItem top2 = topNewsItem.get(1);
            mRelTop2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    top2.jumpIntoDetail(getActivity());
                }
            });
            Glide.with(getActivity()).load(top2.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImgTop2);
            mTvTop2Title.setText(top2.getTitle());
            if ("3".equals(top2.getArticleType())) {
                mLinTop2Live.setVisibility(View.VISIBLE);
                if (top2.getLiveBeginTime() > System.currentTimeMillis()) {
                    mTvTop2Live.setText("预告");
                    mImgTop2Live.setVisibility(View.GONE);
                } else if ((top2.getLiveBeginTime() <= System.currentTimeMillis() && top2.getLiveEndTime() > System.currentTimeMillis())) {
                    mTvTop2Live.setText("直播中");
                    mImgTop2Live.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImgTop2Live);
                } else {
                    mLinTop2Live.setVisibility(View.GONE);
                }
            } else {
                mLinTop2Live.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }
        try {
            // Third slot: same rules as the second.
            final NewsItem top3 = topNewsItem.get(2);
            mRelTop3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    top3.jumpIntoDetail(getActivity());
                }
            });
            Glide.with(getActivity()).load(top3.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(mImgTop3);
            mTvTop3Title.setText(top3.getTitle());
            if ("3".equals(top3.getArticleType())) {
                mLinTop3Live.setVisibility(View.VISIBLE);

                if (top3.getLiveBeginTime() > System.currentTimeMillis()) {
                    mTvTop3Live.setText("预告");
                    mImgTop3Live.setVisibility(View.GONE);
                } else if ((top3.getLiveBeginTime() <= System.currentTimeMillis() && top3.getLiveEndTime() > System.currentTimeMillis())) {
                    mTvTop3Live.setText("直播中");
                    mImgTop3Live.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(mImgTop3Live);
                } else {
                    mLinTop3Live.setVisibility(View.GONE);
                }
            } else {
                mLinTop3Live.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Requests page 1, size 3 of the featured channel, and shows the block whenever the result has
     * a non-null content list; the refresh indicator ends on success or failure.
     */
    private void getDataList() {
        cmsService.getArticleListById("v3", "151", "1833705973571321857", 1, 3).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                super.onSuccess(articleBeanBaseEntity);
                refreshRecylerView.onRefreshComplete();
                if (articleBeanBaseEntity.getResult() != null) {
                    if (articleBeanBaseEntity.getResult().getContent() != null) {
                        setTop(articleBeanBaseEntity.getResult().getContent());
                        header_top.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFail(String failStr) {
                refreshRecylerView.onRefreshComplete();

            }

        });
    }

    private View header_msh;
    private TextView tv_name;
    private RecyclerView head_msh_rcy;
    private LiveQuickAdapter.MshAdapter mshAdapter;

    /**
     * Horizontal strip, hidden until getMshData fills it; clicks index the adapter directly, since
     * this inner list has no header rows.
     */
    private void initHeaderMshView(LayoutInflater inflater) {
        header_msh = inflater.inflate(R.layout.header_live_msh, internalRecyclerView, false);
        head_msh_rcy = (RecyclerView) header_msh.findViewById(R.id.rcy);
        tv_name = (TextView) header_msh.findViewById(R.id.tv_name);
        head_msh_rcy.setFocusableInTouchMode(false);
        head_msh_rcy.requestFocus();
        head_msh_rcy.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mshAdapter = new LiveQuickAdapter.MshAdapter(new ArrayList<>());
        head_msh_rcy.setAdapter(mshAdapter);
        mshAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = mshAdapter.getData().get(position);
                newsItem.jumpIntoDetail(getActivity());
            }
        });
        header_msh.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_msh);
    }

    /**
     * Two parallel requests. The channel name fills the title, with failures ignored, and it does
     * not touch the refresh indicator. Page 1, size 6 of the list replaces the strip's data and
     * reveals it; a missing result throws inside the try and the strip stays hidden.
     */
    private void getMshData() {
        cmsService.getChannelBeanById("1833705868879921153").enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(getActivity(), true) {
            @Override
            public void onSuccess(BaseEntity<ChannelsBean> newsListBeen) {
                super.onSuccess(newsListBeen);
                tv_name.setText(newsListBeen.getResult().getChannelName());
            }

            @Override
            public void onFail(String failStr) {

            }
        });
        cmsService.getArticleListById("v3", "151", "1833705868879921153", 1, 6).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

            @Override
            public void onSuccess(BaseEntity<ArticleBean> newsListBeen) {
                super.onSuccess(newsListBeen);
                refreshRecylerView.onRefreshComplete();
                try {
                    mshAdapter.setNewData(newsListBeen.getResult().getContent());
                    header_msh.setVisibility(View.VISIBLE);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(String failStr) {
                refreshRecylerView.onRefreshComplete();

            }

        });
    }

    private View header_fbt;
    private RecyclerView head_fbt_rcy;
    private LiveQuickAdapter.FbtAdapter fbtAdapter;

    /**
     * Two-column section; "more" opens LiveListActivity titled "发布会" with its channel id.
     * getFbtData requests two items, so it fills exactly one row.
     */
    private void initHeaderFbtView(LayoutInflater inflater) {
        header_fbt = inflater.inflate(R.layout.header_live_fbt, internalRecyclerView, false);
        header_fbt.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("up", "fbt");
                Intent intent = new Intent(getActivity(), LiveListActivity.class);
                intent.putExtra("LiveListActivity_Title", "发布会");
                intent.putExtra("LiveListActivity_channel", "1362382255128973312");
                startActivity(intent);
            }
        });
        head_fbt_rcy = (RecyclerView) header_fbt.findViewById(R.id.rcy);
        head_fbt_rcy.setFocusableInTouchMode(false);
        head_fbt_rcy.requestFocus();
        head_fbt_rcy.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        fbtAdapter = new LiveQuickAdapter.FbtAdapter(new ArrayList<>());
        head_fbt_rcy.setAdapter(fbtAdapter);
        fbtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = fbtAdapter.getData().get(position);
                newsItem.jumpIntoDetail(getActivity());

            }
        });
        header_fbt.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_fbt);
    }

    /**
     * Replaces the section's data with page 1, size 2 and reveals it; errors leave it hidden.
     */
    private void getFbtData() {
        cmsService.getArticleListById("v3", "151", "1362382255128973312", 1, 2).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

            @Override
            public void onSuccess(BaseEntity<ArticleBean> newsListBeen) {
                super.onSuccess(newsListBeen);
                refreshRecylerView.onRefreshComplete();
                try {
                    fbtAdapter.setNewData(newsListBeen.getResult().getContent());
                    header_fbt.setVisibility(View.VISIBLE);

                } catch (Exception e) {

                }
            }

            @Override
            public void onFail(String failStr) {
                refreshRecylerView.onRefreshComplete();
            }

        });
    }


    /**
     * Loads page curPage, size 20, of the main grid. Replace or append is decided by the
     * response's pageNo, not by curPage. When page 3 fails, curPage drops back to 2, so the next
     * pull-up asks for page 3 again.
     */
    private void getData() {
        cmsService.getArticleListById("v3", "151", "1833706068828160001", curPage, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

            @Override
            public void onSuccess(BaseEntity<ArticleBean> newsListBeen) {
                super.onSuccess(newsListBeen);
                refreshRecylerView.onRefreshComplete();
                if (newsListBeen.getResult() != null) {
                    if (newsListBeen.getResult().getContent() != null) {
                        if (newsListBeen.getResult().getPageNo() == 1) {
                            mainAdapter.setNewData(newsListBeen.getResult().getContent());
                        } else {
                            mainAdapter.addData(newsListBeen.getResult().getContent());
                        }
                    }
                }
            }

            @Override
            public void onFail(String failStr) {
                refreshRecylerView.onRefreshComplete();
                if (curPage > 1) {
                    curPage--;
                }

            }
        });
    }

    /**
     * 自动下拉刷新
     */
    @Override
    public void refresh() {
        // The call is posted to the list's message queue so setRefreshing runs on a later UI pass
        // rather than immediately.
        if (refreshRecylerView != null) {
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true); //auto refresh
                }
            });
        }
    }

    /**
     * Returning true from onInterceptTouchEvent consumes every touch, so carousel items get no
     * clicks while it is attached.
     */
    class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
            return true;//拦截事件不往child传递

        }

        @Override
        public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }


    /**
     * Carousel position advanced by runYg and reset to 0 whenever new carousel data arrives.
     */
    private int currentIndex = 0;
    /**
     * Shared by both timers below, so the carousel and the other five-second chain are cancelled
     * together in stopBanner.
     */
    Handler handler = new Handler();
    boolean stopBannerFlag = false;
    /**
     * Only reposts itself every five seconds while stopBannerFlag is false.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                handler.postDelayed(runnable, 5000);
            }
        }
    };
    /**
     * Every five seconds it scrolls the carousel one item forward, but only when the section is
     * shown and not scrolled away; it reposts itself unconditionally, so it runs until
     * removeCallbacks.
     */
    Runnable runYg = new Runnable() {
        @Override
        public void run() {
            if (!isYgHide) {
                if (lin_yg.getVisibility() == View.VISIBLE) {
                    currentIndex++;
                    head_yg_rcy.smoothScrollToPosition(currentIndex);
                }
            }
            handler.postDelayed(runYg, 5000);
        }
    };

    /**
     * Clears the stop flag and removes pending posts before reposting, so a second call cannot
     * start a parallel chain.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Remove-then-post keeps exactly one pending runYg; with no data the section is hidden and the
     * runnable only reposts itself.
     */
    private void startYg() {
        handler.removeCallbacks(runYg);
        handler.postDelayed(runYg, 5000);
    }


    /**
     * True when the list is scrolled more than 131dp at the last idle, which pauses carousel
     * advancing.
     */
    private boolean isYgHide;

    /**
     * Sets the flag and removes both runnables; only onDestroyView calls it.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
        handler.removeCallbacks(runYg);
    }

    /**
     * Restarts both timers after every resume; onPause leaves them running.
     */
    @Override
    public void onResume() {
        super.onResume();
        startBanner();
        startYg();
    }

    /**
     * Stops both timers and unregisters from EventBus, matching the registration in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopBanner();
        EventBus.getDefault().unregister(this);
    }

    private BannerCommonAdapter bannerAdapter;
    private ImageView mImgLongImg1;
    private TextView mTvLongImg1Type;
    private TextView bannerDescripText;

    private StatisticUtils statisticUtils = new StatisticUtils();

    /**
     * Posts the delayed cover fade scheduled by playVideo; visibility changes and onPause cancel
     * it.
     */
    private Handler mCoverAnimHandler = new Handler(); // 用于隐藏视频封面
    /**
     * Fades the cover only if it is still visible and the player's current state equals 1.
     */
    private Runnable mCoverAnimRunnable = new Runnable() {
        @Override
        public void run() {
            if (curVideofram != null && curVideofram.getVisibility() == View.VISIBLE && curVideoView.getCurrentState() == 1) {
                setViewVisibleAnim(curVideofram);
            }
        }
    };

    /**
     * Share fields rewritten by each showShare call; ShareSDKUtils receives this same map
     * instance.
     */
    private HashMap<String, String> shareInfoMap = new HashMap<>();
    private ArrayList<NewsItem> banners = new ArrayList<>();// 轮播图

}
