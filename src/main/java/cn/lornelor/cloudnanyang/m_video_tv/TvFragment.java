package cn.lornelor.cloudnanyang.m_video_tv;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.ModuleFragment;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.SlideAdapter;
import cn.lornelor.cloudnanyang.adapter.TvQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelHeaderBean;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.EncryKeyBean;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.event.TVSelectEvent;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.homepager.FilmAceColumnActivity;
import cn.lornelor.cloudnanyang.model.ElephantTvViewPagerBean;
import cn.lornelor.cloudnanyang.model.FMVodProgramBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.NoDoubleClickUtils;
import cn.lornelor.cloudnanyang.util.PragrassSign;
import cn.lornelor.cloudnanyang.util.RSAUtil;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.AlerDialog;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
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
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * TV
 */

public class TvFragment extends ModuleFragment {
    /**
     * Fragment hosting the live TV page: a horizontal pager of channel video views (rcy_view) kept
     * in step with a channel strip (rcy_channel), plus column headers and a grid of sub-channels
     * below. TvIndex is the single index shared by both strips and the player.
     */
    private Activity activity;
    private View view;
    private View header_view;
    private TextView tv_name;
    private RecyclerView rcy_view;
    private RecyclerView rcy_channel;
    private CenterLayoutManager centerLayoutManager;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    public RefreshRecylerView refreshRecyclerView;
    private TvQuickAdapter.ChannlAdapter main_adapter;
    public TvQuickAdapter.ViewAdapter viewAdapter;
    private LinearLayoutManager manager;
    public MyYSNYVideo ObjVideoView;
    private TvQuickAdapter.ChannelAdapter channelAdapter;
    private TvListDialog dialog;
    private SAASNetworkService baseNetworkService_tv;
    private SAASNetworkService mBaseNetworkService;
    private ChannelsBean channelsBean = null;
    private int page = 1;
    private ArrayList<NewsItem> hot_list = new ArrayList<>();
    /**
     * Index of the current channel in both channelAdapter and viewAdapter. It starts at 0 and is
     * also used to index the fetched list, so the list must have more than TvIndex entries.
     */
    private int TvIndex;
    /**
     * Mute flag read by setMyVideoJy when the player prepares; true mutes, false restores volume.
     */
    public boolean isJy = true;
    /**
     * True when the programme dialog must be rebuilt for a new channel. It is reset to true on
     * every channel switch and cleared after the dialog is shown.
     */
    private boolean isNewDialog = true;
    private MyRelativeLayout view_cover;
    /**
     * Read by the outer grid manager's canScrollVertically, so setting it false freezes vertical
     * scrolling of the whole page.
     */
    public boolean isScroll = true;

    private List<ChannelHeaderBean> channelHeaderBeans = new ArrayList<>();
    private HenanBean henanBean;

    //旋转
    private OrientationUtils mOrientationUtils;

    private int mChannelId;

    private boolean mIsJumpActivity;
    /**
     * True only between onCreateView and the first onResume, so that onResume skips player
     * recovery right after creation.
     */
    private boolean mIsResumeCuzCreate;
    /**
     * Set when leaving for another screen. While true, the scroll handlers do not reset the old
     * view or schedule delayed playback.
     */
    private boolean isGoTo;

    public boolean mIsPause;
    private boolean mIsProjectionDialogShow;

    //播放进度
    private int mCurPlayPosition;
    private int mCurPlayDuration;
    /**
     * Player state captured at pause. onPlayerResume compares it with 5 and 3 to choose between
     * skipping, seeking or a plain resume.
     */
    private int mLastPlayerState;
    /**
     * Outer pager page (ViewPagerBean) and inner page (ElephantTvViewPagerBean). The TV is visible
     * only when they are 1 and 0.
     */
    private int mCurVpPage;
    private int mCurEleTvVpPage;

    public boolean mIsVisibleToUser;

    //精彩回看
    public static final String isTvReplay = "TvFragment_isTvReplay";
    private int mProgrammePosition;
    private int mLastPosition;
    private int mJumpType;

    /**
     * Re-enables rotation 1000 ms after the pager settles on the playing channel. Every scroll
     * start removes the pending runnable first, so rotation never turns on mid-scroll.
     */
    private Handler mRotateIdleHandler = new Handler();
    private Runnable mRotateIdleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mOrientationUtils != null) {
                mOrientationUtils.setEnable(true);
                Log.d("mOrientationUtils", "mRotateIdleRunnable:true");
            }
        }
    };

    private boolean isScrolling;
    /**
     * Starts playback 500 ms after the pager settles on a new page. It is skipped while isGoTo is
     * set.
     */
    private Handler mVideoPlayIdleHandler = new Handler(); //延时播放视频
    private Runnable mVideoPlayIdleRunnable = new Runnable() {
        @Override
        public void run() {
            isScrolling = false;
            if (!isGoTo) {
                if (ObjVideoView != null) {
                    doPlay();
                    ObjVideoView.sendTv();
                }
            }
        }
    };

    /**
     * Same delayed start as above, but used when a channel is picked from the strip. It ignores
     * isGoTo.
     */
    private Handler mVideoPlayClickItemHandler= new Handler();
    private Runnable mVideoPlayClickItemRunnable= new Runnable() {
        @Override
        public void run() {
            if (ObjVideoView != null) {
                doPlay();
                ObjVideoView.sendTv();
            }
        }
    };

    /**
     * The view is cached across calls. When it already exists, it is detached from its old parent
     * and returned, so it is inflated and initialised only once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mIsResumeCuzCreate = true;
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (null != parent) {
                parent.removeView(view);
            }
            return view;
        }
        activity = getActivity();
        view = inflater.inflate(R.layout.fragment_tv, null);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        baseNetworkService_tv = SAASRetrofitFactory.createTVListApi();
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        view_cover= (MyRelativeLayout) view.findViewById(R.id.view_cover);

        // Outside HomeActivity the fragment is opened directly: it reads its jump arguments (-1
        // when absent), counts as visible, and loads data at once. Inside HomeActivity, loading
        // waits for visibility events.
        if (!(activity instanceof HomeActivity)) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mChannelId = bundle.getInt("EXTRA", -1);
                mProgrammePosition = bundle.getInt("EXTRA_1", -1);
                mLastPosition = bundle.getInt("EXTRA_2", -1);
                mJumpType = bundle.getInt("EXTRA_TYPE", -1);
            }
            mIsVisibleToUser = true;
        }

        iniview(inflater);
        if (!(activity instanceof HomeActivity)) {
            initData(false);
        }
        initAudioManager();
        return view;
    }

    /**
     * Requests long-lived music audio focus. On permanent loss the player is paused, with its
     * position saved, and focus is abandoned. Transient losses are only logged.
     */
    private void initAudioManager() {
        final AudioManager mAudioManager = (AudioManager) MyApp.getMyApp().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
                                            @Override
                                            public void onAudioFocusChange(int focusChange) {
                                                switch (focusChange) {
                                                    case AudioManager.AUDIOFOCUS_LOSS: //长时间失去音频焦点，暂停播放并释放焦点
                                                        Log.e("initAudioManager", "3");
                                                        onForcePlayerPause();
                                                        mAudioManager.abandonAudioFocus(this);
                                                        break;
                                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: //暂时失去音频焦点
                                                        Log.e("initAudioManager", "4");
                                                        break;
                                                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: //暂时失去音频焦点，可降低音量继续播放
                                                        Log.e("initAudioManager", "2");
                                                        break;
                                                    case AudioManager.AUDIOFOCUS_GAIN: //获得音频焦点
                                                        Log.e("initAudioManager", "1");
                                                        break;
                                                    default:
                                                }
                                            }
                                        },
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    private HashMap<String, String> shareInfoMap = new HashMap<>();
    private ShareSDKUtils shareSDKUtils;

    /**
     * Builds the outer two-column grid with the TV header, the video pager, the channel strip, the
     * programme dialog and the pull-to-refresh handler.
     */
    private void iniview(LayoutInflater inflater) {
        ObjVideoView = new MyYSNYVideo(getActivity());
        refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        isScroll = true;
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return isScroll;
            }
        };
        refreshRecyclerView.setLayoutManager(gridLayoutManager);
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        internalRecyclerView = refreshRecyclerView
                .getRefreshableView();
        internalRecyclerView.setFocusableInTouchMode(false);
        internalRecyclerView.requestFocus();

        header_view = inflater.inflate(R.layout.header_tv, refreshRecyclerView, false);


        internalRecyclerView.addHeaderView(header_view);
        rcy_view = header_view.findViewById(R.id.rcy_tv_view);
        manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        rcy_view.setLayoutManager(manager);
        viewAdapter = new TvQuickAdapter.ViewAdapter(new ArrayList<>(), this);

        rcy_view.setAdapter(viewAdapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rcy_view);
        Log.d("afsgegh","attachToRecyclerView");
        // Any touch on the video pager marks the next page change as a swipe, not a strip click.
        // The strip then follows the pager in the settle handler.
        rcy_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                isClickList = false;
                Log.e("tvfragment", "tv recyclerview onTouch");
                return false;
            }
        });

        //外层列表滑动回调
        refreshRecyclerView.getRefreshableView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isScrolling = false;
                        boolean isVisible = isViewVisible(rcy_view);
                        if (isVisible != mIsVisibleToUser) {
                            changePlayerState(isVisible);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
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

        //横向视频列表滑动回调
        rcy_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // On settle, the snapped page's adapter position becomes the new channel.
                        // A null view or -1 means there is nothing to switch to.
                        View view = snapHelper.findSnapView(manager);
                        // 获取VideoView 所处位置
                        if (view == null) {
                            return;
                        }
                        int position = manager.getPosition(view);
                        // -1表示找不到
                        if (position == -1) {
                            return;
                        }
                        // Settled on the same channel: only re-arm the rotation timer, and only
                        // when no floating window is open and the player is actually playing.
                        if (TvIndex == position) {
                            isScrolling = false;
                            if (FloatingVideoService.floatingVideoService == null) {
                                if (ObjVideoView!=null &&ObjVideoView.getCurrentPlayer()!=null
                                    && ObjVideoView.getCurrentPlayer().isInPlayingState()){
                                    mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                                    mRotateIdleHandler.postDelayed(mRotateIdleRunnable, 1000);
                                    Log.d("mOrientationUtils", "SCROLL_STATE_IDLE:false");
                                }
                            }
                            return;
                        }
                        mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(false);
                            Log.d("mOrientationUtils", "SCROLL_STATE_IDLE:false");
                        }
                        if (!isGoTo) {
                            // Tear down the outgoing page's player UI before ObjVideoView is
                            // reassigned below. After the reassignment, the old view can no longer
                            // be reached through this field.
                            if (viewAdapter.getVideoView(rcy_view, TvIndex) != null) {
                                viewAdapter.getVideoView(rcy_view, TvIndex).onVideoReset();
                                viewAdapter.getVideoView(rcy_view, TvIndex).showDefaultVideoBackground();
                                viewAdapter.getVideoView(rcy_view, TvIndex).mLlNet.setVisibility(View.GONE);

                                viewAdapter.getVideoView(rcy_view, TvIndex).mLinTvCover.setVisibility(View.GONE);
                            }
                        }
                        ObjVideoView = viewAdapter.getVideoView(rcy_view, position);
                        setPlayerConfig();
                        Log.e("tvfragment", "onScrollStateChanged_SCROLL_STATE_IDLE:position=" + position);
                        // A strip click has already moved the strip, so only the data is read
                        // here. A swipe must also mark the item as selected and centre the strip
                        // on it.
                        if (isClickList) {///---点击频道列表时
                            henanBean = channelAdapter.getData().get(position);
                            setStreamHttps();
                        } else {///--滑动视频页时
                            henanBean = channelAdapter.update(position);
                            setStreamHttps();
                            centerLayoutManager.smoothScrollToPosition(rcy_channel, new RecyclerView.State(), position);
                        }
                        ShenCeUtils.baseModuleClick("dxt",henanBean.getName() );
                        if (!isGoTo) {
                            if (ObjVideoView != null) {
                                ObjVideoView.onVideoReset();
                                ObjVideoView.mLinTvCover.setVisibility(View.GONE);
                                ObjVideoView.showDefaultVideoBackground();
                                ObjVideoView.mLlNet.setVisibility(View.GONE);
                                mVideoPlayClickItemHandler.removeCallbacks(mVideoPlayClickItemRunnable);
                                //切换页面时候，取消播放
                                mVideoPlayIdleHandler.removeCallbacks(mVideoPlayIdleRunnable);
                                // The URL is set at once, but start is deferred 500 ms. A fast
                                // second swipe cancels the pending start above, so only the final
                                // page plays.
                                myVideoViewPlay(ObjVideoView, henanBean.getVideo_streams().get(0), henanBean.getCid());
                                //延时播放
                                mVideoPlayIdleHandler.postDelayed(mVideoPlayIdleRunnable, 500);

                            }
                        } else {
                            if (ObjVideoView != null) {
                                myVideoViewPlay(ObjVideoView, henanBean.getVideo_streams().get(0), henanBean.getCid());
                                if (mIsProjectionDialogShow) {
                                    ObjVideoView.hideVideoBackground();
                                    ObjVideoView.mLinTvCover.setVisibility(View.VISIBLE);
                                    ObjVideoView.sendTv();
                                }
                            }
                            isScrolling = false;
                        }
                        setTitle(henanBean.getLive());
                        TvIndex = position;
                        isNewDialog = true;
                        // Switching channels takes playback back from the floating window: the
                        // service is closed, the audio service leaves the foreground, and the
                        // shared media player is released.
                        if (FloatingVideoService.floatingVideoService != null) {
                            FloatingVideoService.floatingVideoService.finishFloatingService();
                            if (AudioPlayService.audioPlayService != null && !AudioPlayService.audioPlayService.isReleased()) {
                                AudioPlayService.audioPlayService.stopForeground(true);
                            }
                            if (GSYVideoManager.instance() != null && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                                GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        isScrolling = true;
                        mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(false);
                            Log.d("mOrientationUtils", "onScrollStateChanged:false");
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

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        Log.d("afsgegh","isJy");
        isJy = true;
        tv_name = header_view.findViewById(R.id.tv_tv_name);

        header_view.findViewById(R.id.lin_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxt","看电视_节目单");

                if (henanBean == null) {
                    showToast("未获取到频道");
                    return;
                }
                if (ObjVideoView == null) {
                    showToast("未获取到资源");
                    return;
                }
                // Scrolls to the top so the dialog, sized to list plus video height, lines up
                // under the player.
                internalRecyclerView.scrollToPosition(0);
                dialog.setHenanBean(henanBean);
                dialog.setMyVideoView(ObjVideoView.getOriginUrl());
                dialog.show(isNewDialog);
                isNewDialog = false;
            }
        });
        // Dialog height is the list height plus a 16:9 video height across the screen width, as
        // the pager's pages are sized. For example, 1080 px width gives 1080/16 = 67 by integer
        // division, times 9 = 603 px.
        int listHeight = UIUtils.dp2px(127);
        int videoHeight = ScreenUtils.widthPixels / 16 * 9;
        dialog = new TvListDialog(getActivity(), listHeight + videoHeight);
        dialog.setMyVideoView(ObjVideoView.getOriginUrl());
        dialog.setOnSelectPlayer(new TvListDialog.OnSelectPlayer() {
            @Override
            public void clickItem(FMVodProgramBean.Programs programs) {

                mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                    Log.d("mOrientationUtils", "setOnSelectPlayer:false");
                }
                // Only the first play URL is used. Plain http is rewritten to https by replacing
                // the first "http" in the string.
                String url = programs.getPlayUrl().get(0);
                if (!url.startsWith("https")) {
                    url = url.replace("http", "https");
                }
                tv_name.setText(programs.getTitle());
                isJy = false;
                ObjVideoView.onVideoReset();
                setPlayerConfig();
                // cId 0 means no TV timer is started for programme playback. Playing a programme
                // also unmutes.
                myVideoViewPlay(ObjVideoView, url, 0);
                ObjVideoView.startPlayLogicWifi();
                ObjVideoView.sendTv();
            }
        });
        rcy_channel = header_view.findViewById(R.id.rcy_tv_list);

        //设置布局管理器
        centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcy_channel.setLayoutManager(centerLayoutManager);
        channelAdapter = new TvQuickAdapter.ChannelAdapter(new ArrayList<>());

        GridItemDecoration decoration = new GridItemDecoration.Builder(getActivity()).setHorizontalSpan(
                R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_7).setColorResource(R.color.translucent).setShowLastLine(true).build();
        rcy_channel.addItemDecoration(decoration);
        rcy_channel.setAdapter(channelAdapter);
        channelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectPindao(position,false);
            }
        });
        main_adapter = new TvQuickAdapter.ChannlAdapter(new ArrayList(), 1, internalRecyclerView);
        refreshRecyclerView.setAdapter(main_adapter);
        main_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    mIsJumpActivity = true;
                    isGoTo = true;
                    // Item positions include header views, so the header count is subtracted to
                    // index the adapter data.
                    int pos = position - internalRecyclerView.getHeadersCount();
                    Channel.ResultBean channel = (Channel.ResultBean) main_adapter.getData().get(pos);
                    NewsFragmentActivity.jumpToChannel(getContext(), channel.getChannelName(), channel.getChannelId());

                }
            }
        });

        //下拉刷新
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Refresh is refused while the pager scrolls or the player is fullscreen. The
                // spinner is still closed so it does not hang.
                if (!isScrolling && ObjVideoView != null && !ObjVideoView.isIfCurrentIsFullscreen()) {
                    mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                    if (mOrientationUtils != null) {
                        mOrientationUtils.setEnable(false);
                    }
                    initData(true);
                } else {
                    refreshRecyclerView.onRefreshComplete();
                }
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

            }
        });

    }

    /**
     * True after a strip click and false after a pager touch. It tells the pager's settle handler
     * which side drove the change.
     */
    private boolean isClickList = true;
    /**
     * 选择频道
     *
     * @param position
     * @param fromEvent
     */
    private void selectPindao(int position,boolean fromEvent) {
        isClickList = true;
        centerLayoutManager.smoothScrollToPosition(rcy_channel, new RecyclerView.State(), position);
        //播放器尚未创建
        if (GSYVideoManager.instance().getCurPlayerManager() == null
                || GSYVideoManager.instance().getCurPlayerManager().getMediaPlayer() == null) {
            if (position != TvIndex) {///如果选择的不是当前频道，就播放
                if (viewAdapter != null && viewAdapter.getVideoView(rcy_view, TvIndex) != null) {
                    viewAdapter.getVideoView(rcy_view, TvIndex).mLlNet.setVisibility(View.GONE);
                }
                if (ObjVideoView != null) {
                    ObjVideoView.mLlNet.setVisibility(View.GONE);
                }
                Log.e("tvfragment", "onItemClick_if:position=" + position);
                channelAdapter.update(position);
                playTvItem(position);
            }
        } else {
            // With no small-screen controls and position 0, the switch to channel 0 is done
            // directly instead of through a pager scroll.
            if (ObjVideoView.mBottomSmallScreen == null && position == 0) {
                //播放地址不同时才切换
                if (!channelAdapter.update(position).getVideo_streams().get(0).equals(ObjVideoView.getOriginUrl())) {
                    if (!isGoTo) {
                        if (viewAdapter.getVideoView(rcy_view, TvIndex) != null) {
                            viewAdapter.getVideoView(rcy_view, TvIndex).onVideoReset();
                            viewAdapter.getVideoView(rcy_view, TvIndex).showDefaultVideoBackground();
                            viewAdapter.getVideoView(rcy_view, TvIndex).mLlNet.setVisibility(View.GONE);

                            viewAdapter.getVideoView(rcy_view, TvIndex).mLinTvCover.setVisibility(View.GONE);
                        }
                    }
                    ObjVideoView = viewAdapter.getVideoView(rcy_view, 0);
                    henanBean = channelAdapter.update(0);
                    setStreamHttps();
                    ObjVideoView.onVideoReset();
                    ObjVideoView.showDefaultVideoBackground();
                    ObjVideoView.mLinTvCover.setVisibility(View.GONE);
                    ObjVideoView.mLlNet.setVisibility(View.GONE);

                    mVideoPlayIdleHandler.removeCallbacks(mVideoPlayIdleRunnable);
                    mVideoPlayClickItemHandler.removeCallbacks(mVideoPlayClickItemRunnable);
                    myVideoViewPlay(ObjVideoView, henanBean.getVideo_streams().get(0), henanBean.getCid());
                    mVideoPlayClickItemHandler.postDelayed(mVideoPlayClickItemRunnable, 500);

                    setTitle(henanBean.getLive());
                    TvIndex = 0;
                    isNewDialog = true;

                    if (channelAdapter.getData().size() > 2) {
                        rcy_channel.smoothScrollToPosition(0);
                    }

                    if (FloatingVideoService.floatingVideoService != null) {
                        FloatingVideoService.floatingVideoService.finishFloatingService();
                        if (AudioPlayService.audioPlayService != null && !AudioPlayService.audioPlayService.isReleased()) {
                            AudioPlayService.audioPlayService.stopForeground(true);
                        }
                    }
                }
            } else {
                if (fromEvent) {//事件触发
                    if (TvIndex == position) {
                        setStreamHttps();
                        isNewDialog = true;
                        myVideoViewPlay(ObjVideoView, henanBean.getVideo_streams().get(0), henanBean.getCid());
                        mVideoPlayIdleHandler.postDelayed(mVideoPlayIdleRunnable, 500);
                        setTitle(henanBean.getLive());
                    } else {
                        if (!channelAdapter.update(position).getVideo_streams().get(0).equals(ObjVideoView.getOriginUrl())) {
                            if (ObjVideoView != null) {
                                ObjVideoView.onVideoReset();
                                ObjVideoView.showDefaultVideoBackground();
                                ObjVideoView.mLinTvCover.setVisibility(View.GONE);
                                ObjVideoView.mLlNet.setVisibility(View.GONE);
                            }
                            playTvItem(position);

                        }
                    }
                } else {//点击频道列表
                    if (TvIndex != position) {//非当前频道才切换
                        if (!channelAdapter.update(position).getVideo_streams().get(0).equals(ObjVideoView.getOriginUrl())) {
                            if (ObjVideoView != null) {
                                ObjVideoView.onVideoReset();
                                ObjVideoView.showDefaultVideoBackground();
                                ObjVideoView.mLinTvCover.setVisibility(View.GONE);
                                ObjVideoView.mLlNet.setVisibility(View.GONE);
                            }
                            playTvItem(position);
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置播放地址
     *
     * @param view
     * @param url
     * @param cId
     */
    private void myVideoViewPlay(MyYSNYVideo view, String url, int cId) {
        if (view != null && !TextUtils.isEmpty(url)) {
            view.setUp(VideoUtils.getP2pUrl(url), false, "");
            if (cId != 0) {
                IntegrationTimer.getInstance().startTvTimer(String.valueOf(cId));
            }
        }
    }

    /**
     * Rewrites the current channel's first stream to https in place, so later reads of the list
     * see the rewritten URL. A missing bean or empty stream list is ignored.
     */
    private void setStreamHttps() {
        try {
            String video_streams = henanBean.getVideo_streams().get(0);
            if (!video_streams.startsWith("https")) {
                video_streams = video_streams.replace("http", "https");
            }
            henanBean.getVideo_streams().set(0,video_streams);
        } catch (Exception e) {
        }

    }

    /**
     * Scrolls the strip by the distance between view's centre and the screen centre. For example,
     * a view centred at 900 px on a 1080 px screen scrolls 900 - 540 = 360 px.
     */
    private void moveToCenter(View view) {


        // 计算view的中心点坐标
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewCenter = location[0] + view.getWidth() / 2;

        // 获取手机屏幕的宽度
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int screenCenter = outMetrics.widthPixels / 2;
        // 计算需要滚动的距离
        int scrollDistance = viewCenter - screenCenter;
        rcy_channel.smoothScrollBy(scrollDistance, 0);

    }

    /**
     * 播放当前项目
     *
     * @param position
     */
    private void playTvItem(int position) {
        rcy_view.smoothScrollToPosition(position);
    }

    /**
     * 设置静音
     */
    public void setMyVideoJy() {
        Log.e("----","setMyVideoJy");
        if (isJy) {
            if (ObjVideoView != null) {
                ObjVideoView.setSilence();
            }
        } else {
            if (ObjVideoView != null) {
                ObjVideoView.setVolume();
            }
        }
    }

    /**
     * 获取数据
     *
     * @param isRefresh
     */
    private void initData(boolean isRefresh) {
        // Always restarts at page 1 so getMain replaces the grid instead of appending.
        page = 1;
        getHeader();
        getMain();
        //获取数据
        getTvList(isRefresh,false);

    }


    private void addMainTitle() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_tv_column, null);
        LinearLayout title = headerView.findViewById(R.id.title);
        RelativeLayout root = headerView.findViewById(R.id.root);

        TextView tvTitle = headerView.findViewById(R.id.tv_title);
        ImageView ivMore = headerView.findViewById(R.id.iv_more);
        MyHorRecyclerView rlv = headerView.findViewById(R.id.rcy);
        SAASNetworkService service = SAASRetrofitFactory.createCmsApi();
        // Loads the column header. It is added only on success with a result; the inner list stays
        // hidden and only the title and "more" link are used.
        service.getChannelBeanById("1194174333929525248")
                .enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(getActivity(), true) {
                    @Override
                    public void onSuccess(BaseEntity<ChannelsBean> baseEntity) {
                        super.onSuccess(baseEntity);
                        channelsBean = baseEntity.getResult();
                        if (channelsBean == null) {
                            return;
                        }
                        rlv.setVisibility(View.GONE);

                        tvTitle.setText(channelsBean.getChannelName());
                        ivMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mIsJumpActivity = true;
                                FilmAceColumnActivity.jumpPage(getActivity(), channelsBean.getChannelId(), channelsBean.getChannelCode(), channelsBean.getChannelName());
                            }
                        });
                        internalRecyclerView.addHeaderView(headerView);

                    }

                    @Override
                    public void onFail(String errMsg) {
                    }
                });


    }

    /**
     * Without overlay permission, offers the system settings screen with request code 105.
     * Otherwise it hands the current playback to the floating window.
     */
    public void startFloatingWindowService() {
        try {
            if (!Settings.canDrawOverlays(getActivity())) {
                AlerDialog alerDialog = new AlerDialog(getActivity(), getString(R.string.floatingwindowtint), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getActivity().getPackageName()));
                        getActivity().startActivityForResult(intent, 105,null);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                alerDialog.show();
            } else {
                showF(GSYVideoManager.instance().isPlaying());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Needs a player and a non-empty first stream, otherwise does nothing. The floating window
     * always starts unmuted, from the current position of the shared media player.
     */
    private void showF(boolean videoIsPlaying) {
        if (ObjVideoView == null || henanBean == null || henanBean.getVideo_streams() == null || henanBean.getVideo_streams().size() <= 0 || !MyStringUtils.isString(henanBean.getVideo_streams().get(0))) {
            return;
        }
        isJy = false;
        GSYVideoManager.instance().setNeedMute(isJy);
        if (!videoIsPlaying) {
            ObjVideoView.onVideoResume(false);
        }
        ObjVideoView.showDefaultVideoBackground();
        if (FloatingVideoService.floatingVideoService != null) {
            FloatingVideoService.floatingVideoService.finishFloatingService();
            if (AudioPlayService.audioPlayService != null && !AudioPlayService.audioPlayService.isReleased()) {
                AudioPlayService.audioPlayService.stopForeground(true);
            }
        }

        if (mOrientationUtils != null) {
            mOrientationUtils.setIsPause(true);
            mOrientationUtils.setEnable(false);
            Log.d("mOrientationUtils", "showF:false");
        }

        // Assumes a live media player exists. Any exception is swallowed by
        // startFloatingWindowService's catch.
        VideoInfo videoInfo = new VideoInfo(henanBean.getVideo_streams().get(0), GSYVideoManager.instance().getCurPlayerManager().getMediaPlayer().getCurrentPosition(), videoIsPlaying, isJy);
        Intent intent = new Intent(getActivity(), FloatingVideoService.class);
        // Type 21 marks TV in the floating window. changePlayerState checks it before stopping the
        // TV timer.
        Constant.lastMediaType = 21;
        intent.putExtra("EXTRA_TYPE", 21)
                .putExtra("EXTRA", henanBean)
                .putExtra("EXTRA_1", videoInfo)
                .putExtra("EXTRA_2", getActivity().getComponentName())
                .putExtra("EXTRA_3", TvIndex)
                .putExtra("EXTRA_ACTION", true);
        getActivity().startService(intent);
    }


    /**
     * Fetches the channel list. isRefresh rebuilds the current page in place. isAutoPlay means the
     * call came from an expired stream, so the loading gif must be hidden on every failure path.
     */
    private void getTvList(boolean isRefresh, boolean isAutoPlay) {
        if (!(activity instanceof HomeActivity)) {
            showCoverView(true);
        }
        GetBuilder getBuilder = OkHttpUtils.get();
        PragrassSign.getSign(getBuilder);
        String url = BaseUrlList.server(new StringBuffer("https://live-api.example/program/getAuth/live/class/").append(Constant.ZuHu_ID).append("/").append(15).toString());

        getBuilder.url(url).build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                refreshRecyclerView.onRefreshComplete();

                try {
                    Log.e("获取", response);
                    List<HenanBean> henanBeans = GSON.toList(response, new TypeToken<List<HenanBean>>() {
                    }.getType());

                    if (henanBeans != null && henanBeans.size() > 0) {
                        // Indexes the new list with the old TvIndex. A shorter list throws, and
                        // the catch below only hides the cover.
                        henanBeans.get(TvIndex).setSelect(true);
                        channelAdapter.setNewData(henanBeans);
                        henanBean = henanBeans.get(TvIndex);
                        setStreamHttps();
                        setTitle(henanBeans.get(TvIndex).getLive());
                        // Refresh with pages already present: swap the data and restart the
                        // current page. If the fragment is hidden, only clear the gif.
                        if (isRefresh && viewAdapter.getData().size() != 0) {
                            if (mIsVisibleToUser) {
                                isNewDialog = true;
                                viewAdapter.getData().clear();
                                viewAdapter.getData().addAll(henanBeans);
                                ObjVideoView = viewAdapter.getVideoView(rcy_view, TvIndex);
                                MyYSNYVideo videoView = (MyYSNYVideo) ObjVideoView.getCurrentPlayer();
                                videoView.onVideoReset();
                                if (FloatingVideoService.floatingVideoService == null || FloatingVideoService.floatingVideoService.isHide) {
                                    if (activity instanceof HomeActivity) {
                                        doAutoPlay(videoView,isAutoPlay);
                                    } else {
                                        doAutoPlay(videoView,isAutoPlay);
                                        showCoverView(false);
                                    }
                                }
                            } else {
                                if (isAutoPlay){
                                    hideAutoPlayGif();
                                }
                            }
                        } else {
                            viewAdapter.setNewData(henanBeans);
                            ObjVideoView.onVideoReset();
                            // After a fresh load the pager views do not exist yet, so the player
                            // is looked up 500 ms later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ObjVideoView = viewAdapter.getVideoView(rcy_view, TvIndex);
                                    setPlayerConfig();
                                    if (activity instanceof HomeActivity) {
                                        if (mIsVisibleToUser) {
                                            if (FloatingVideoService.floatingVideoService == null || FloatingVideoService.floatingVideoService.isHide) {
                                                doPlay();
                                            }
                                        } else {
                                            if (isAutoPlay){
                                                hideAutoPlayGif();
                                            }
                                        }
                                    } else {
                                        // Jump types 1 to 3 pick a channel by cid. If the cid is
                                        // not found, only the cover is hidden. Other types play
                                        // mLastPosition when it is greater than 0.
                                        if (mJumpType == 1 || mJumpType == 2 || mJumpType == 3) {
                                            boolean isFound = false;
                                            for (int i = 0; i < channelAdapter.getData().size(); i++) {
                                                henanBean = channelAdapter.getData().get(i);
                                                setStreamHttps();
                                                if (henanBean.getCid() == mChannelId) {
                                                    playChannel(i);
                                                    isFound = true;
                                                    break;
                                                }
                                            }
                                            if (!isFound) {
                                                showCoverView(false);
                                            }
                                        } else {
                                            if (mLastPosition > 0) {
                                                henanBean = channelAdapter.getData().get(mLastPosition);
                                                setStreamHttps();
                                                playChannel(mLastPosition);
                                            } else {
                                                doPlay();
                                                showCoverView(false);
                                            }
                                        }
                                    }
                                }
                            }, 500);

                        }
                    } else {
                        showCoverView(false);
                        if (isAutoPlay){
                            hideAutoPlayGif();
                        }
                    }
                } catch (Exception e) {
                    showCoverView(false);
                    if (isAutoPlay){
                        hideAutoPlayGif();
                    }
                }


            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("获取", e.toString());
                showCoverView(false);
                refreshRecyclerView.onRefreshComplete();
                if (isAutoPlay){
                    hideAutoPlayGif();
                }
            }
        });
    }

    private void hideAutoPlayGif(){
        if (ObjVideoView != null) {
            MyYSNYVideo currVideo = (MyYSNYVideo) ObjVideoView.getCurrentPlayer();
            currVideo.mRlGif.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the first page of a column header. The channel with the slide layout takes 6 items,
     * others take 8. The header is shown only when its adapter ends up non-empty.
     */
    private void getHeaderData(BaseQuickAdapter adapter, String channelId, View root) {
        Map<String, String> map = new HashMap<>();
        map.put("channelId", channelId);
        map.put("pageNo", "1");
        if ("1646334256423034881".equals(channelId)) {
            map.put("pageSize", "6");
        } else {
            map.put("pageSize", "8");
        }

        map.put("userId", SharePreferenceU.getUserId());
        map.put("businessId", "YSNYAPP_LY");
        map.put("tenantId", "151");
        map.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        map.put("version", "v3");

        mBaseNetworkService.getSaaSArticles(map)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                        super.onSuccess(baseEntity);
                        refreshRecyclerView.onRefreshComplete();
                        if (baseEntity != null && baseEntity.getCode() == 0) {
                            ArticleBean articleBean = baseEntity.getResult();
                            if (articleBean != null && articleBean.getContent() != null && articleBean.getContent().size() > 0) {
                                // Data is replaced only on a non-empty success. Failures and empty
                                // results keep the old items.
                                adapter.replaceData(new ArrayList<>());
                                adapter.addData(articleBean.getContent());
                            }
                        }
                        root.setVisibility(adapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        super.onFail(errMsg);
                        refreshRecyclerView.onRefreshComplete();
                        root.setVisibility(adapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
                    }
                });


    }

    /**
     * Lists the grid's sub-channels with one request. Columns with AppShowFlag 0 are dropped. When
     * nothing remains, the old grid stays.
     */
    private void getMain() {
        Map<String, String> map = new HashMap<>();
        map.put("channelId", "1194174333929525248");
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", "1000");
        map.put("tenantId", "151");
        map.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        map.put("version", "v3");

        mBaseNetworkService.getChanneChild("1194174333929525248")
                .enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<List<Channel.ResultBean>> baseEntity) {
                        super.onSuccess(baseEntity);
                        refreshRecyclerView.onRefreshComplete();
                        if (baseEntity != null && baseEntity.getResult() != null && baseEntity.getResult().size() > 0) {
                            //过滤不在App展示的栏目
                            List<Channel.ResultBean> list = baseEntity.getResult();
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                Channel.ResultBean item = (Channel.ResultBean) it.next();
                                if (item.getAppShowFlag() == 0) {
                                    it.remove();
                                }
                            }
                            if (list != null && list.size() > 0) {
                                refreshRecyclerView.setHasMoreData(false);

                                if (page == 1) {
                                    main_adapter.replaceData(new ArrayList<>());
                                }
                                main_adapter.addData(list);
                                page++;
                            }
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("tvfragmentasdasdq", "onResume");
        // Recovery runs only when visible and not straight after creation. The projection dialog
        // and the floating window each keep control of playback.
        if (mIsVisibleToUser && !mIsResumeCuzCreate) {
            mIsPause = false;
            isGoTo = false;
            mIsJumpActivity = false;
            //投屏弹窗显示时不恢复
            if (mIsProjectionDialogShow) {
                return;
            }
            if (FloatingVideoService.floatingVideoService != null) {
                if (ObjVideoView != null) {
                    if (activity instanceof HomeActivity) {
                        ObjVideoView.showDefaultVideoBackground();
                    }
                }
                return;
            }

            if (ObjVideoView == null) {
                return;
            }
            if (ObjVideoView.isIfCurrentIsFullscreen()) {
                onPlayerResume("", 1);
            } else {
                onPlayerResume("", -4);
            }
        }
        mIsResumeCuzCreate = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("tvfragmentasdasdq", "onPause");
        // A hidden fragment has nothing to pause. Pausing is skipped while projecting or while the
        // floating window plays.
        if (!mIsVisibleToUser) return;

        mIsPause = true;
        if (mOrientationUtils != null){
            mOrientationUtils.setIsPause(true);
            Log.d("mOrientationUtils", "onPlayerPause:true");
        }
        //投屏弹窗显示时不暂停
        if (mIsProjectionDialogShow) {
            return;
        }
        if (FloatingVideoService.floatingVideoService != null) {
            return;
        }
        if (activity instanceof HomeActivity) {
            if (mIsVisibleToUser) {
                onPlayerPause();
            }
        } else {
            onPlayerPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        onPlayerDestroy();
    }

    @Subscribe
    public void getViewPager(ElephantTvViewPagerBean viewPagerBean) {
        mCurEleTvVpPage = viewPagerBean.getPostion();
        //只有直播页且当前为电视页时才可见
        boolean newVisible = mCurVpPage == 1 && mCurEleTvVpPage == 0;
        if (newVisible != mIsVisibleToUser) {
            changePlayerState(newVisible);
        }
    }

    @Subscribe
    public void getViewPager(ViewPagerBean viewPagerBean) {
        mCurVpPage = viewPagerBean.getPostion();
        //只有直播页且当前为电视页时才可见
        boolean newVisible = mCurVpPage == 1 && mCurEleTvVpPage == 0;
        if (newVisible != mIsVisibleToUser) {
            changePlayerState(newVisible);
        }
    }

    /**
     * Applies a visibility change. With no pages loaded, becoming visible only triggers a load.
     * Otherwise the player is always reset, and it restarts muted only when visible and no
     * floating window exists.
     */
    private void changePlayerState(boolean isVisible) {
        mIsVisibleToUser = isVisible;
        //当前页面列表数据为0时进行数据获取
        if (viewAdapter.getData().size()==0){
            //切换到当前页面时进行数据获取
            if (mIsVisibleToUser) {
                initData(false);
            }
            return;
        }
        if (mIsVisibleToUser) {
            if (mOrientationUtils != null){
                mOrientationUtils.setIsPause(false);
            }
        } else {
            // The TV timer keeps running while the floating window still plays TV (type 21).
            if (FloatingVideoService.floatingVideoService == null || FloatingVideoService.floatingVideoService.floatingType != 21) {
                IntegrationTimer.getInstance().stopTvTimer();
            }
            if (mOrientationUtils != null){
                mOrientationUtils.setIsPause(true);
                mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
                mOrientationUtils.setEnable(false);
            }
        }
        if (ObjVideoView != null) {
            ObjVideoView.onVideoReset();
            ObjVideoView.mLinTvCover.setVisibility(View.GONE);
            ObjVideoView.showDefaultVideoBackground();
            ObjVideoView.mLlNet.setVisibility(View.GONE);
        }
        if (FloatingVideoService.floatingVideoService == null) {
            isJy = true;
            //切换到当前页面时开始播放
            if (mIsVisibleToUser) {
                isNewDialog = true;
                GSYVideoType.setShowType(-4);
                playTvItem(TvIndex);
                rcy_channel.smoothScrollToPosition(TvIndex);
                if (ObjVideoView != null && MyStringUtils.isString(ObjVideoView.getOriginUrl())) {
                    ObjVideoView.reSetSpeed();
                    doPlay();
                    ObjVideoView.mBottomAudio.setVisibility(View.VISIBLE);
                } else {
                    ObjVideoView = viewAdapter.getVideoView(rcy_view, TvIndex);
                    Log.e("----ObjVideoView",ObjVideoView+",,,,"+viewAdapter+",,,,"+rcy_view+",,,,"+TvIndex);
                    setPlayerConfig();
                    doPlay();
                }
            }
        }
    }

    /**
     * 重新播放当前电视频道
     */
    @Subscribe
    public void onRePlayTv(SelectTvFragmentEvent event) {
        // Ignored unless the TV pager is on screen. Assumes ObjVideoView is set.
        if (!isViewVisible(rcy_view)) {
            return;
        }

        if (!event.isClose) {
            isJy = event.isMute;
            internalRecyclerView.scrollToPosition(0);
        }
        ObjVideoView.hideVideoBackground();
        if (mIsVisibleToUser) {
            mRotateIdleHandler.removeCallbacks(mRotateIdleRunnable);
            if (mOrientationUtils != null){
                mOrientationUtils.setIsPause(false);
                Log.d("mOrientationUtils", "onPlayerPause:false");
                mOrientationUtils.setEnable(false);
            }
            Log.d("mOrientationUtils", "onRePlayTv:false");
            // Resume from the event's position only when both position and duration are positive.
            if (event.currentPosition > 0 && event.currentDuration > 0) {
                ObjVideoView.setSeekOnStart(event.currentPosition);//从上次的进度开始播放
            }
            ObjVideoView.startPlayLogic();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!mIsVisibleToUser){
            return;
        }
        if (ObjVideoView != null && mOrientationUtils != null) {
            ObjVideoView.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, true, true);
        }
    }

    /**
     * Jumps to a channel at open. The strip is scrolled after 100 ms and then smooth-scrolled 50
     * ms later. The pager is placed directly, and play starts when the strip settles.
     */
    private void playChannel(final int position) {
        try {
            TvIndex = position;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rcy_channel.scrollToPosition(position);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            rcy_channel.smoothScrollToPosition(position);
                        }
                    }, 50);
                }
            }, 100);
            setTitle(henanBean.getLive());
            channelAdapter.update(position);

            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rcy_view.getLayoutManager();
            if (linearLayoutManager != null) {
                linearLayoutManager.scrollToPositionWithOffset(position, UIUtils.dp2px(10));
            }

            rcy_channel.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // One-shot listener. It is removed first, and play is skipped if TvIndex
                        // changed meanwhile or the fragment is paused.
                        rcy_channel.removeOnScrollListener(this);
                        if (position == TvIndex) {
                            ObjVideoView = viewAdapter.getVideoView(rcy_view, position);
                            setPlayerConfig();
                            if (!mIsPause) {
                                doPlay();
                                playProgramme(position);
                            }
                        }
                        showCoverView(false);
                    }

                }
            });

        } catch (Exception e) {
            showCoverView(false);
        }

    }

    private void showCoverView(boolean isShow){
        if (isShow){
            view_cover.setVisibility(View.VISIBLE);
        }else {
            view_cover.setVisibility(View.GONE);
        }
    }

    /**
     * Jump type 2 opens the dialog at mProgrammePosition when that is 0 or more. Type 3 opens it
     * at its default.
     */
    private void playProgramme(int position) {
        if (mJumpType == 2) {
            if (mProgrammePosition > -1) {
                dialog.setHenanBean(henanBean);
                dialog.setMyVideoView(ObjVideoView.getOriginUrl());
                dialog.show(isNewDialog, mProgrammePosition);
                isNewDialog = false;
            }
        } else if (mJumpType == 3) {
            dialog.setHenanBean(henanBean);
            dialog.setMyVideoView(ObjVideoView.getOriginUrl());
            dialog.show(isNewDialog);
            isNewDialog = false;
        }
    }

    /**
     * Uses mobile-data start when on a metered network, which may show the data tip. Requires
     * henanBean to be set, and does nothing while ObjVideoView is null.
     */
    private void doPlay(){
        if (ObjVideoView == null) return;
        myVideoViewPlay(ObjVideoView, henanBean.getVideo_streams().get(0), henanBean.getCid());
        if (NetUtils.isFlow(activity) && ObjVideoView != null) {
            ObjVideoView.startPlayLogicWifi();
        } else {
            ObjVideoView.mLlNet.setVisibility(View.GONE);
            ObjVideoView.startPlayLogic();
        }
    }

    /**
     * Auto-play after a stream refresh skips the data-usage check.
     */
    private void doAutoPlay(MyYSNYVideo objVideo,boolean isMainTvAutoPlay){
        myVideoViewPlay(objVideo, henanBean.getVideo_streams().get(0), henanBean.getCid());
        if (isMainTvAutoPlay){
            objVideo.mLlNet.setVisibility(View.GONE);
            objVideo.startPlayLogic();
        }else {
            if (getActivity()!= null && NetUtils.isFlow(getActivity())) {
                objVideo.startPlayLogicWifi();
            } else {
                objVideo.mLlNet.setVisibility(View.GONE);
                objVideo.startPlayLogic();
            }
        }
    }

    /**
     * Sets up ObjVideoView. The OrientationUtils is created once, bound to the first view, and
     * reused afterwards. Rotation starts disabled.
     */
    private void setPlayerConfig() {
        if (ObjVideoView == null) return;
        ObjVideoView.reSetSpeed();
        GSYVideoType.setShowType(-4);
        if (mOrientationUtils == null){
            mOrientationUtils = new OrientationUtils(getActivity(), ObjVideoView);
        }
        mOrientationUtils.setEnable(false);
        Log.d("mOrientationUtils", "setPlayerConfig:false");
        //        -----------------配置播放器----------------
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setNeedShowWifiTip(true)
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
                        GSYVideoType.setShowType(1);
                        // objects[1] is taken as the player view that fired the callback.
                        MyYSNYVideo objVideoView = (MyYSNYVideo) objects[1];
                        objVideoView.mTvVideoSpeed.setVisibility(objVideoView.getOriginUrl().endsWith("mp4") ? View.VISIBLE : View.GONE);
                        objVideoView.setIsBackButtonVisible(true);
                        objVideoView.setDismissControlTime(10000);
                        objVideoView.mImgTv.setVisibility(View.VISIBLE);
                        objVideoView.mBottomSmallScreen.setVisibility(View.GONE);
                        objVideoView.mShareimgVideoview.setVisibility(View.GONE);
                        objVideoView.mBottomAudio.setVisibility(View.VISIBLE);
                        if (dialog != null) {
                            dialog.dismissDialogTips();
                            if (dialog.isShowing()){
                                dialog.dismiss();
                            }
                        }
                        if (refreshRecyclerView!= null){
                            refreshRecyclerView.onRefreshComplete();
                        }

                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        setMyVideoJy();
                        MyYSNYVideo objVideoView = (MyYSNYVideo) objects[1];
                        if (objVideoView.isIfCurrentIsFullscreen()){
                            objVideoView.mTvVideoSpeed.setVisibility(objVideoView.getOriginUrl().endsWith("mp4") ? View.VISIBLE : View.GONE);
                            objVideoView.setIsBackButtonVisible(true);
                            objVideoView.mImgTv.setVisibility(View.VISIBLE);
                            objVideoView.mBottomSmallScreen.setVisibility(View.GONE);
                            objVideoView.mBottomAudio.setVisibility(View.VISIBLE);
                        }else {
                            objVideoView.mTvVideoSpeed.setVisibility(View.GONE);
                            objVideoView.setIsBackButtonVisible(false);
                            objVideoView.mImgTv.setVisibility(View.VISIBLE);
                            objVideoView.mBottomSmallScreen.setVisibility(View.VISIBLE);
                            objVideoView.mBottomAudio.setVisibility(View.VISIBLE);
                        }

                        objVideoView.setDismissControlTime(10000);
                        objVideoView.mShareimgVideoview.setVisibility(View.GONE);
                        objVideoView.mShareimgVideoview.setImageResource(R.drawable.share_arrow_white);
                        if (mIsVisibleToUser) {
                            //延时开启旋转
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (!objVideoView.getIsLocked() && !isScrolling && mIsVisibleToUser) {
                                        mOrientationUtils.setEnable(true);
                                        Log.d("mOrientationUtils", "onPrepared:true");
                                    }
                                }
                            },500);


                            if (mIsProjectionDialogShow) {
                                onForcePlayerPause();
                                objVideoView.mLinTvCover.setVisibility(View.VISIBLE);
                            } else {
                                objVideoView.mLinTvCover.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoType.setShowType(-4);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo objVideoView = (MyYSNYVideo) objects[1];
                        objVideoView.mTvVideoSpeed.setVisibility(View.GONE);
                        objVideoView.setIsBackButtonVisible(false);
                        objVideoView.mImgTv.setVisibility(View.VISIBLE);
                        objVideoView.mBottomSmallScreen.setVisibility(View.VISIBLE);
                        objVideoView.mBottomAudio.setVisibility(View.VISIBLE);
                        objVideoView.setDismissControlTime(10000);
                        objVideoView.mShareimgVideoview.setVisibility(View.GONE);
                        objVideoView.mShareimgVideoview.setImageResource(R.drawable.share_arrow_white);
                        // After leaving fullscreen, the pager and strip are realigned to TvIndex
                        // once layout has settled for 200 ms.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playTvItem(TvIndex);
                                rcy_channel.smoothScrollToPosition(TvIndex);
                            }
                        }, 200);
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(ObjVideoView);
        //埋点
        if (henanBean != null) {
            ShenCeUtils.ybeiSuClick(ObjVideoView, String.format("%s", henanBean.getCid()));
        }
        ObjVideoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
            @Override
            public void onRePlay() {
                setAutoPlay(true);
            }
        });
        ObjVideoView.setOnShareClickListener(new MyYSNYVideo.OnShareClickListener() {
            @Override
            public void onShare() {
                if (ObjVideoView.isIfCurrentIsFullscreen()) {
                    ObjVideoView.setUnFullScreen();
                }
                showShare();
            }
        });
        ObjVideoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayComplete() {
                setAutoPlay(false);
            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPause() {

            }

            @Override
            public void onVideoPlayPlaying() {
                ObjVideoView.mProgress.setVisibility(View.INVISIBLE);
                ObjVideoView.mCurrent.setVisibility(View.GONE);
                ObjVideoView.mTotal.setVisibility(View.GONE);
            }

            @Override
            public void onVideoPlayNormal() {

            }

            @Override
            public void onVideoPlayPrepareing() {

            }

            @Override
            public void onVideoPlayError() {
                setAutoPlay(false);
            }
        });
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel gsyModel) {
                setMyVideoJy();
            }
        });
        //全屏点击不应该使用GSYVideoPlayer自带的点击事件，应该使用当前RecyclerView选中itemView的VideoView
        ObjVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrientationUtils.resolveByClick();
                ObjVideoView.startWindowFullscreen(getActivity(), true, true);
            }
        });
        ObjVideoView.setOnProjectionDialogVisibleListener(new MyYSNYVideo.OnProjectionDialogVisibleListener() {
            @Override
            public void onDialogShow() {
                mIsPause = true;
                mIsProjectionDialogShow = true;
                if (ObjVideoView.isIfCurrentIsFullscreen()) {
                    ObjVideoView.setUnFullScreen();
                }
                if (mOrientationUtils != null){
                    mOrientationUtils.setIsPause(true);
                    Log.d("mOrientationUtils", "onPlayerPause:true");
                }
                if (FloatingVideoService.floatingVideoService != null) {
                    return;
                }

                if (activity instanceof HomeActivity) {
                    if (mIsVisibleToUser) {
                        onForcePlayerPause();
                    }
                } else {
                    onForcePlayerPause();
                }

            }

            @Override
            public void onDialogDismiss() {
                mIsPause = false;
                isGoTo = false;
                mIsJumpActivity = false;
                if (FloatingVideoService.floatingVideoService != null) {
                    return;
                }
                if (ObjVideoView == null) {
                    return;
                }

                if (ObjVideoView.mLinTvCover.getVisibility() != View.VISIBLE) {//未投屏
                    mIsProjectionDialogShow = false;
                    if (ObjVideoView.isIfCurrentIsFullscreen()) {
                        onPlayerResume("", 1);
                    } else {
                        onPlayerResume("", -4);
                    }
                }
            }

            @Override
            public void onTvConnect() {
                ObjVideoView.setIsTouchWiget(false);
                ObjVideoView.enableDoubleTap(false);
                ObjVideoView.mLinTvCover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTvUnconnect() {
                mIsPause = false;
                mIsProjectionDialogShow = false;
                ObjVideoView.setIsTouchWiget(true);
                ObjVideoView.enableDoubleTap(true);
                ObjVideoView.mLinTvCover.setVisibility(View.GONE);
                if (ObjVideoView.isIfCurrentIsFullscreen()) {
                    onPlayerResume("", 1);
                } else {
                    onPlayerResume("", -4);
                }
            }
        });
        ObjVideoView.mImgTv.setVisibility(View.VISIBLE);
        ObjVideoView.mBottomSmallScreen.setVisibility(View.VISIBLE);
        ObjVideoView.mBottomAudio.setVisibility(View.VISIBLE);
        ObjVideoView.setIsBackButtonVisible(false);
        ObjVideoView.setIsInterceptTouchEvent(false);
    }

    private void showShare() {
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity(), true);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_url", " https://share.example/total/television/?id=" + henanBean.getCid());
        shareInfoMap.put("share_title", henanBean.getLive());
        shareInfoMap.put("share_context", henanBean.getName());
        shareSDKUtils.showPop();
    }

    /**
     * Resumes playback for showType (1 fullscreen, -4 normal). Rotation comes back after 1000 ms.
     * An empty URL reloads the current channel.
     */
    private void onPlayerResume(String url, int showType) {
        //延时恢复旋转监听
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(false);
                    Log.d("mOrientationUtils", "onPlayerPause:false");
                }
            }
        }, 1000);

        if (ObjVideoView == null) return;
        GSYVideoManager.instance().setIsFloatPlayer(false);
        GSYVideoType.setShowType(showType);
        MyYSNYVideo currVideo = (MyYSNYVideo) ObjVideoView.getCurrentPlayer();
        if (TextUtils.isEmpty(currVideo.getOriginUrl()) && henanBean != null && henanBean.getVideo_streams() != null && henanBean.getVideo_streams().size() > 0) {
            if (!TextUtils.isEmpty(henanBean.getVideo_streams().get(0))) {
                myVideoViewPlay(currVideo, henanBean.getVideo_streams().get(0), henanBean.getCid());
                currVideo.startPlayLogicWifi();
                return;
            }
        }
        // If the last state was paused and the player is no longer in its normal state, nothing
        // is resumed.
        if (mLastPlayerState == GSYVideoView.CURRENT_STATE_PAUSE && currVideo.getCurrentState() != GSYVideoView.CURRENT_STATE_NORMAL) {
            return;
        }
        // At position 0 the player either starts fresh, seeking to the saved position when both
        // saved values are positive, or resumes when preparing. A visible data-usage tip blocks
        // both.
        if (currVideo.getCurrentPositionWhenPlaying() == 0) {
            if (currVideo.getCurrentState() != GSYVideoView.CURRENT_STATE_PREPAREING) {
                if (!TextUtils.isEmpty(currVideo.getOriginUrl())) {
                    if (mCurPlayPosition > 0 && mCurPlayDuration > 0) {
                        currVideo.setSeekOnStart(mCurPlayPosition);
                    }
                    if (!currVideo.isOnResumeWifiTipsVisibility()) {//当前是流量提示状态，先不播放
                        currVideo.startPlayLogic();
                        currVideo.onVideoResume(false);
                    }
                }
            } else {
                if (!currVideo.isOnResumeWifiTipsVisibility()) {
                    currVideo.onVideoResume(false);
                }
            }
        } else { //已有播放进度
            if (!currVideo.isOnResumeWifiTipsVisibility()) {
                if (mLastPlayerState == GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START) {
                    int curPosition = currVideo.getCurrentPositionWhenPlaying();
                    if (curPosition > 0 && mCurPlayDuration > 0) {
                        currVideo.setSeekOnStart(curPosition);
                    }
                    currVideo.startPlayLogic();
                    currVideo.onVideoResume(false);
                } else {
                    currVideo.onVideoResume(false);
                }

            }
        }
    }

    /**
     * 播放结束或出错时处理，地址带的wsTime已过期则重新获取频道列表
     *
     * @param isRePlay
     */
    private void setAutoPlay(boolean isRePlay) {
        Log.d("setAutoPlay","setAutoPlay");
        MyYSNYVideo currVideo = (MyYSNYVideo) ObjVideoView.getCurrentPlayer();

        boolean isHandler = false;
        String originUrl = ObjVideoView.getOriginUrl();
        if (originUrl.contains("wsTime")) {
            Uri uri = Uri.parse(originUrl);
            if (uri != null) {
                String wsTime = uri.getQueryParameter("wsTime");
                if (!TextUtils.isEmpty(wsTime) && CommonUtils.isNumeric(wsTime)) {
                    long playTime = Long.parseLong(wsTime);
                    long currTime = System.currentTimeMillis() / 1000;
                    if (currTime > playTime || currTime == playTime) {
                        currVideo.mRlGif.setVisibility(View.VISIBLE);
                        isHandler = true;
                        getTvList(true,true);
                    }
                }
            }
        }

        if (!isHandler && isRePlay) {
            currVideo.startPlayLogic();
        }
    }

    private void onForcePlayerPause() {
        if (ObjVideoView != null) {
            MyYSNYVideo currVideo = (MyYSNYVideo) ObjVideoView.getCurrentPlayer();
            mCurPlayPosition = currVideo.getCurrentPositionWhenPlaying();
            mCurPlayDuration = currVideo.getDuration();
            mLastPlayerState = currVideo.getCurrentState();
            currVideo.onVideoPause();
        }
    }

    /**
     * Like onForcePlayerPause, but leaves the player alone while the data-usage tip is showing.
     */
    private void onPlayerPause() {
        if (ObjVideoView != null) {
            MyYSNYVideo currVideo = (MyYSNYVideo) ObjVideoView.getCurrentPlayer();
            //记录播放状态
            mCurPlayPosition = currVideo.getCurrentPositionWhenPlaying();
            mCurPlayDuration = currVideo.getDuration();
            mLastPlayerState = currVideo.getCurrentState();
            if (!currVideo.isOnResumeWifiTipsVisibility()) {
                currVideo.onVideoPause();
            }
        }
    }

    private void onPlayerDestroy() {
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
            Log.d("mOrientationUtils", "onPlayerDestroy:false");
        }
        if (ObjVideoView != null) {
            ObjVideoView.getCurrentPlayer().release();
            ObjVideoView.breakTv();
        }
    }

    @Subscribe(threadMode  = ThreadMode.MainThread)
    public void onEventMainThread(Object obj) {
        // "breakTv" ends projection and resumes local play. "stopTv" only clears the projection
        // UI.
        if("breakTv".equals(obj)){
            if (ObjVideoView.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                ObjVideoView.setIsTouchWiget(true);
                ObjVideoView.enableDoubleTap(true);
                ObjVideoView.mLinTvCover.setVisibility(View.GONE);
                if (ObjVideoView.isIfCurrentIsFullscreen()) {
                    onPlayerResume("", 1);
                } else {
                    onPlayerResume("", -4);
                }
            }

        }else if("stopTv".equals(obj)){
            if (ObjVideoView.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                ObjVideoView.setIsTouchWiget(true);
                ObjVideoView.enableDoubleTap(true);
                ObjVideoView.mLinTvCover.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 选中指定电视频道的事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(TVSelectEvent event) {
        // If channels are not loaded yet, retries after 1000 ms and then once more after 1500 ms
        // before giving up.
        try {
            if (channelAdapter.getData().size() > 0) {
                clickHenan(event.getId());
            } else {
                Message obtain = Message.obtain();
                Bundle bundle = new Bundle();
                bundle.putString("id", event.getId());
                obtain.setData(bundle);
                handler.sendMessageDelayed(obtain, 1000);
            }
        } catch (Exception e) {

        }

    }


    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String id = msg.getData().getString("id");
            if (MyStringUtils.isString(id)) {
                if (channelAdapter.getData().size() > 0) {
                    clickHenan(id);
                } else {
                    Message obtain = Message.obtain();
                    obtain.setData(msg.getData());
                    handler2.sendMessageDelayed(obtain, 1500);
                }
            }
        }
    };

    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            String id = msg.getData().getString("id");
            if (MyStringUtils.isString(id)) {
                if (channelAdapter.getData().size() > 0) {
                    clickHenan(id);
                }
            }
        }
    };


    /**
     * id must be numeric: parseInt throws otherwise, and the caller's catch covers only the direct
     * path. Only the first channel with that cid is selected.
     */
    private void clickHenan(String id) {
        List<HenanBean> henanBeanList = channelAdapter.getData();
        int idx = Integer.parseInt(id);
        for (int i = 0; i < henanBeanList.size(); i++) {
            if (idx == henanBeanList.get(i).getCid()) {
                selectPindao(i,true);
                break;
            }
        }
    }

    /**
     * 添加头布局
     *
     * @param resultBean
     */
    private void addHeaderView(final Channel.ResultBean resultBean) {
        if (resultBean == null) return;
        BaseQuickAdapter adapter = null;

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_tv_column, null);
        LinearLayout title = headerView.findViewById(R.id.title);
        RelativeLayout root = headerView.findViewById(R.id.root);

        TextView tvTitle = headerView.findViewById(R.id.tv_title);
        ImageView ivMore = headerView.findViewById(R.id.iv_more);
        MyHorRecyclerView rlv = headerView.findViewById(R.id.rcy);
        if ("1646334256423034881".equals(resultBean.getChannelId())) {
            rlv.setPadding(UIUtils.dp2px(15), 0, 0, 0);
            title.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            rlv.setLayoutManager(layoutManager);
            rlv.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10)));
            adapter = new SlideAdapter(new ArrayList());
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(rlv);
        } else {
            rlv.setPadding(UIUtils.dp2px(15), 0, UIUtils.dp2px(15), 0);
            if ("1300993379584315392".equals(resultBean.getChannelId())) {
                adapter = new TvQuickAdapter.HotAdapter(new ArrayList(), 3);
            } else {
                adapter = new TvQuickAdapter.HotAdapter(new ArrayList(), 2);
            }
            rlv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            rlv.addItemDecoration(new GridItemDecoration.Builder(getActivity()).setHorizontalSpan(R.dimen.dp_9)
                    .setVerticalSpan(R.dimen.dp_9).setColorResource(R.color.translucent).setShowLastLine(true).build());

            tvTitle.setText(resultBean.getChannelName());
            ivMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIsJumpActivity = true;
                    FilmAceColumnActivity.jumpPage(getActivity(), resultBean.getChannelId(), resultBean.getChannelCode(), resultBean.getChannelName());
                }
            });
        }
        BaseQuickAdapter finalAdapter = adapter;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mIsJumpActivity = true;
                List<NewsItem> list = adapter.getData();
                NewsItem newsItem = list.get(position);
                NewsItem.SkipRelatedDTO skipRelatedDTO = newsItem.getSkipRelatedDTO();
                String datas_chaneGen;
                if (skipRelatedDTO!=null && skipRelatedDTO.getType()==0 && !TextUtils.isEmpty(skipRelatedDTO.getChannelCode())){
                    datas_chaneGen = "up_"+skipRelatedDTO.getChannelCode();
                    ShenCeUtils.baseModuleClick("dxt",datas_chaneGen,"");
                }
                newsItem.jumpIntoDetail(getActivity());

            }
        });
        rlv.setAdapter(adapter);
        internalRecyclerView.addHeaderView(headerView);
        ChannelHeaderBean bean = new ChannelHeaderBean();
        bean.setHeader(headerView);
        bean.setAdapter(finalAdapter);
        bean.setResultBean(resultBean);
        channelHeaderBeans.add(bean);
        getHeaderData(adapter, resultBean.getChannelId(), root);


    }


    private void getHeader() {
        if (channelHeaderBeans != null && channelHeaderBeans.size() > 0) {

            for (ChannelHeaderBean headerBean : channelHeaderBeans) {
                getHeaderData(headerBean.getAdapter(), headerBean.getResultBean().getChannelId(), headerBean.getHeader().findViewById(R.id.root));
            }
        }
    }

    /**
     * 切换Title
     *
     * @param title
     */
    private void setTitle(final String title) {
        baseNetworkService_tv.getPublicKeyAndRandom().enqueue(new retrofit2.Callback<EncryKeyBean>() {
            @Override
            public void onResponse(retrofit2.Call<EncryKeyBean> call, Response<EncryKeyBean> response) {
                if (response != null) {
                    EncryKeyBean bean = response.body();
                    if (bean == null || TextUtils.isEmpty(bean.getPublicKey()) || TextUtils.isEmpty(bean.getRandom())) {
                        tv_name.setText(title);
                    } else {
                        Map<String, Object> paramsMap = new HashMap<>();
                        // The timestamp is local midnight of today, in epoch seconds. It is
                        // RSA-encrypted with the channel id; if encryption fails, empty data is
                        // sent.
                        Calendar calendar1 = new GregorianCalendar();
                        Calendar calendar = new GregorianCalendar(calendar1.get(Calendar.YEAR),
                                calendar1.get(Calendar.MONTH),
                                calendar1.get(Calendar.DATE));
                        long s = calendar.getTime().getTime() / 1000;
                        int time = (int) s;
                        String info = "timestamp=" + time + "&channelId=" + henanBean.getCid();
                        try {
                            String data = RSAUtil.publicEncrypt(info, RSAUtil.getPublicKey(
                                    bean.getPublicKey()));
                            paramsMap.put("data", data);
                        } catch (Exception e) {
                            paramsMap.put("data", "");
                        }
                        paramsMap.put("random", bean.getRandom());
                        paramsMap.put("version", "version.0.0.1");
                        JSONObject jsonObject = new JSONObject(paramsMap);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                        baseNetworkService_tv.getClienttreamChannelId(body).enqueue(new retrofit2.Callback<FMVodProgramBean>() {
                            @Override
                            public void onResponse(retrofit2.Call<FMVodProgramBean> call, Response<FMVodProgramBean> response) {
                                try {
                                    tv_name.setText(title);
                                    FMVodProgramBean schedule = response.body();
                                    List<FMVodProgramBean.Programs> programms = schedule.getPrograms();
                                    if (programms.size() != 0) {
                                        int currentTime = (int) (System.currentTimeMillis() / 1000);
                                        for (int i = 0; i < programms.size(); i++) {
                                            FMVodProgramBean.Programs programme = programms.get(i);
                                            int beginTime = programme.getBeginTime();
                                            int endTime = programme.getEndTime();
                                            // Shows the first programme whose start and end
                                            // strictly enclose now. If none matches, the channel's
                                            // own name stays (not the last channel's programme).
                                            if (beginTime < currentTime && endTime > currentTime) {
                                                tv_name.setText(programme.getTitle());
                                                break;
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onFailure(retrofit2.Call<FMVodProgramBean> call, Throwable t) {
                                tv_name.setText(title);
                            }
                        });
                    }
                } else {
                    tv_name.setText(title);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<EncryKeyBean> call, Throwable t) {
                tv_name.setText(title);
            }
        });
    }


    /**
     * Triggers pull-to-refresh only when the TV pager is visible.
     */
    public void refresh() {
        if (!isViewVisible(rcy_view)) {
            return;
        }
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
     * 获取当前view是否可见的方法
     *
     * @param view 当前view
     * @return 是否可见
     */
    private boolean isViewVisible(View view) {
        Rect rect = new Rect();
        // 获取View的可见区域，保存在rect中
        boolean local = view.getLocalVisibleRect(rect);
        if (local && view.getVisibility() == View.VISIBLE && view.isAttachedToWindow() && view.getMeasuredHeight() > 0) {
            // 可见高度占比不低于5%时视为可见
            int viewHeight = rect.bottom - rect.top;
            // Visible when at least 5% of the measured height is on screen. For example, a 400 px
            // view needs 20 px.
            if (viewHeight * 100 / view.getMeasuredHeight() >= 5) {
                return true;
            }
        }
        return false;
    }


}
