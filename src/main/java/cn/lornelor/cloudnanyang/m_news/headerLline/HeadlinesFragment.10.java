package cn.lornelor.cloudnanyang.m_news.headerLline;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.utils.AutoPlayTool;
import cn.lornelor.cloudnanyang.utils.CommonSharedPrefs;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.banner.Banner;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 新闻界面Fragment   --->
 */
public class HeadlinesFragment extends NewsChildFragBase {

    private Banner bannerImg;

    Channel.ResultBean.ValueBean extra;

    //榜单头条位置适配器
    private HeaderLinesAdapter adapterHeadTabC;
    private HeaderLinesAdapter adapterMediaCon;
    private HeaderLinesAdapter adaptergovNumCon;
    private HeaderLinesAdapter adapterCeCon;

    private GovNumAdapter mediaAdapter;

    private View view;
    private HomeActivity activity;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    //记录当前TOP的状态
    public boolean isCurTopTab;
    //记录当前Bottom的状态
    public boolean isCurBottomTab;
    //记录当前用户能不能看见
    public boolean isVisibleToUser;

    protected OrientationUtils mOrientationUtils;
    public MyYSNYVideo curVideoView;
    private NewsItem curNewsItem;
    private RelativeLayout curVideofram;
    private LinearLayout llselectBg;

    protected StatisticUtils statisticUtils = new StatisticUtils();

    //广告停止标识
    public boolean stopBannerFlag = false;

    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);

    public boolean isFirstExecutePlay;     //用于记录是否第一次执行播放
    public boolean isLastPlaySuccess;    //标识上次播放有没有成功
    public boolean isLastPlayTopView;    //标识上次是否播放头部视频
    public boolean isLastPlayAdditionView;    //标识上次是否播放附加视图中的视频

    private RefreshRecylerView refreshRecyclerView;

    public boolean isPause;

    //记录界面是否处于暂停状态
    public boolean mIsActivityPause;


    /**
     * 获取政务号数据
     */
    private void getPoliticalMediaData() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "1");
            jsonObject.put("limit", "5");
            jsonObject.put("page", "1");
            jsonObject.put("sign", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        SAASRetrofitFactory.createCmsApi().fusionInfoByType(body).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Origins.ResultBean>> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                if (listBaseEntity != null && listBaseEntity.getCode() == 0) {
                    List<Origins.ResultBean> data = listBaseEntity.getResult();
                    if (data != null && data.size() > 0) {
                        // The list is emptied before new data is set so that nothing from an
                        // earlier load stays in the adapter; the whole update is skipped when the
                        // result is null, empty or the code is not 0.
                        mediaAdapter.replaceData(new ArrayList<>());
                        // Only the first five entries are shown (for example, 8 results show
                        // entries 0 to 4), but the full list is still saved under "hl_mth" a few
                        // lines below.
                        if (data.size() >= 5) {
                            mediaAdapter.setNewData(data.subList(0, 5));
                        } else {
                            mediaAdapter.setNewData(data);
                        }
                        CommonSharedPrefs.getCommonSharedPrefs(getActivity()).saveList("hl_mth", data);
                        mediaAdapter.notifyDataSetChanged();
                        // The first entry also drives the media content list, so this call needs
                        // at least one result, which the size check above ensures.
                        setMediaConrecyclerView(data.get(0));
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });

    }

    /**
     * 张贴顶部TAB类目
     */
    private void setTabrecyclerView(RecommendTabBean.ResultBean resultBean, int position) {
        try {
            // Only positions 0, 1 and 2 change the tab background; any other position keeps the
            // previous one.
            switch (position) {
                case 0:
                    llselectBg.setBackground(getResources().getDrawable(R.drawable.icon_tab_select_one));
                    break;
                case 1:
                    llselectBg.setBackground(getResources().getDrawable(R.drawable.icon_tab_select_two));
                    break;
                case 2:
                    llselectBg.setBackground(getResources().getDrawable((R.drawable.icon_tab_select_three)));
                    break;
            }
            // A list longer than three shows only its first two articles, while a list of exactly
            // three shows all three; the catch below hides any failure, such as a null article
            // list.
            if (resultBean.getArticles().size() > 3) {
                adapterHeadTabC.setNewData(resultBean.getArticles().subList(0, 2));
            } else {
                adapterHeadTabC.setNewData(resultBean.getArticles());
            }
        } catch (Exception e) {
        }
    }

    private void setCeleBrirecyclerView(Origins.ResultBean resultBean) {
        try {
            adapterCeCon.setResultBean(resultBean);
            // At most two articles are shown: a list of five shows indices 0 and 1. A null bean or
            // null article list is caught and ignored, so the adapter keeps its old data.
            if (resultBean.getArticles().size() > 2) {
                adapterCeCon.setNewData(resultBean.getArticles().subList(0, 2));
            } else {
                adapterCeCon.setNewData(resultBean.getArticles());
            }
        } catch (Exception e) {
        }
    }

    private void setGovNumConrecyclerView(Origins.ResultBean resultBean) {
        try {
            if (resultBean.getArticles().size() > 2) {
                adaptergovNumCon.setNewData(resultBean.getArticles().subList(0, 2));
            } else {
                adaptergovNumCon.setNewData(resultBean.getArticles());
            }

        } catch (Exception e) {
        }
    }

    private void setMediaConrecyclerView(Origins.ResultBean resultBean) {
        try {
            if (resultBean.getArticles().size() > 2) {
                adapterMediaCon.setNewData(resultBean.getArticles().subList(0, 2));
            } else {
                adapterMediaCon.setNewData(resultBean.getArticles());
            }
        } catch (Exception e) {
        }
    }


    private Handler mCoverAnimHandler = new Handler();
    private Handler bannerHadnler = new Handler();

    /**
     * 启动轮播图
     */
    private void startBanner() {
        stopBannerFlag = false;
        // Earlier posts are removed first so that repeated starts never queue more than one banner
        // tick; the first tick comes after 5000 ms.
        bannerHadnler.removeCallbacks(runnable);
        bannerHadnler.postDelayed(runnable, 5000);
    }

    /**
     * 停止轮播图
     */
    private void stopBanner() {
        stopBannerFlag = true;
        bannerHadnler.removeCallbacks(runnable);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----", "onDestroyView");
        // Unregistering here pairs with the @Subscribe handlers, so no visibility events reach a
        // view that has been destroyed.
        EventBus.getDefault().unregister(this);
        stopBanner();
        bannerImg.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This flag is set before the visibility check so that pauses caused by leaving the
        // activity do not save a watch record.
        mIsActivityPause = true;
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        // The player type is reset even when the fragment is not visible, so the next start begins
        // from the IJK player unless setPlayerConfig picks EXO.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        if (!isVisibleToUser) {
            return;
        }
        isPause = true;
        // Fullscreen is left before stopping so the player view returns to the list.
        if (curVideoView != null && curVideoView.isIfCurrentIsFullscreen()) {
            curVideoView.setUnFullScreen();
        }
        stopMyVideoView();
    }

    @Subscribe
    public void getViewPager(NewsFragViewPagerBean bean) {
        // extra must be set before events arrive, or this line throws. Visibility needs both this
        // top channel to be selected and the bottom tab at position 0.
        isCurTopTab = extra.getChannelCode().equals(bean.getChannelCode());
        isVisibleToUser = isCurTopTab == true && isCurBottomTab == true;
        // Leaving view cancels the pending cover animation, switches back to the IJK player and
        // stops video, so nothing keeps playing off screen.
        if (!isVisibleToUser) {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyVideoView();
        }
        Log.d("getViewPagera", "isVisibleToUser:" + isVisibleToUser);

    }

    @Subscribe
    public void getViewPager(ViewPagerBean bean) {
        int pos = bean.getPostion();
        // Only bottom-tab position 0 counts as this page being on screen.
        this.isCurBottomTab = pos == 0;
        this.isVisibleToUser = isCurTopTab == true && isCurBottomTab == true;
        if (!isVisibleToUser) {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyVideoView();
        }
        Log.d("getViewPagera", "isVisibleToUser:" + isVisibleToUser);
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
                    refreshRecyclerView.setRefreshing(true);//自动下拉刷新效果展示
                }
            });
        }
    }

    private void initScrollListener() {
        internalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isVisibleToUser) {
                        return;
                    }
                    Log.e("11111111", ((LinearLayoutManager) internalRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() + "");
                    initHandle();
                    //判断当前是不是为头部开始播放视频
                    int headerPosition = getHeaderVideoViewIndex();
                    // A value of 0 counts the same as -1, so neither the header nor the addition
                    // view is played from position 0.
                    if (headerPosition > 0) {
                        isLastPlayTopView = true;
                        playHeaderVideoView();
                    } else {
                        //判断附加视图的位置
                        int position = getAdditionViewIndex();
                        // An addition view wins over the main list only when its item is laid out
                        // and holds both R.id.root_addition and R.id.recyclerView; otherwise
                        // nothing is played here.
                        if (position > 0) {
                            isLastPlayAdditionView = true;
                            LinearLayoutManager layoutManager = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                View itemView = layoutManager
                                        .findViewByPosition(position);
                                if (itemView != null &&
                                        itemView.findViewById(R.id.root_addition) != null && itemView.findViewById(R.id.recyclerView) != null) {
                                    RecyclerView childRecyclerView = itemView.findViewById(R.id.recyclerView);
                                    autoPlayTool.onActiveWhenNoScrolling(childRecyclerView);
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
                if (!isVisibleToUser) {
                    return;
                }

                // Playback stops as soon as the header or addition view that was playing scrolls
                // fully out of view (index -1). The flag is then cleared so the stop runs only
                // once.
                if (isLastPlayTopView && getHeaderVideoViewIndex() == -1) {
                    stopPlay();
                    isLastPlayTopView = false;
                } else if (isLastPlayAdditionView && getAdditionViewIndex() == -1) {
                    stopPlay();
                    isLastPlayAdditionView = false;
                } else {
                    // When no tracked view has left the screen, the auto-play tool is told that
                    // scrolling has started.
                    autoPlayTool.onScrolledAndDeactivate();
                }
            }
        });
    }

    /**
     * 启动播放器
     */
    public void startPlay(NewsItem newsItem, MyYSNYVideo videoView, RelativeLayout videofram) {
        // While the floating video service instance exists, no inline auto-play starts, so two
        // players never run at once.
        if (FloatingVideoService.floatingVideoService != null) {
            return;
        }
        //没有播放器或当前已是全屏时不处理
        if (videoView == null || videoView.isIfCurrentIsFullscreen()) {
            return;
        }
        if (newsItem == null || videofram == null) {
            return;
        }
        curNewsItem = newsItem;
        curVideoView = videoView;
        curVideofram = videofram;

        if (curVideofram.getVisibility() == View.VISIBLE) {
            // Only article type "1" or a playable live stream with a non-empty URL is played, and
            // only while its frame is visible.
            if ("1".equals(curNewsItem.getArticleType()) || isCanPlayLiveStream(curNewsItem)) {
                if (curNewsItem != null && !TextUtils.isEmpty(curNewsItem.getNewVideoPlayUrl())) {
                    //神策埋点
                    ShenCeUtils.autoPlay(curNewsItem, "南阳$##$头条主页$##$推荐流$##$", "");
                    // The player must be configured before playVideo, because the player type and
                    // option builder are bound to curVideoView here.
                    setPlayerConfig(curNewsItem);
                    isFirstExecutePlay = true;
                    playVideo();
                    //增加播放视频数据上报
                    statisticUtils.onViewArticle(curNewsItem);
                }
            }
        }
    }

    private void playVideo() {
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        // Any earlier cover animation is cancelled, then a new one runs 3000 ms after play starts.
        mCoverAnimHandler.postDelayed(mCoverAnimRunnable, 3000);
        if (getActivity() != null && NetUtils.isFlow(getActivity())) {
            curVideoView.setToast("当前非WIFI环境,请注意流量消耗");
        }

        // setUp must come before startPlayLogic; the URL goes through VideoUtils.getP2pUrl first.
        curVideoView.setUp(VideoUtils.getP2pUrl(curNewsItem.getNewVideoPlayUrl()), false, "");
        curVideoView.startPlayLogic();
        curVideoView.onVideoResume(false);

    }

    private void setPlayerConfig(NewsItem newsItem) {
        // URLs ending in "mp4" use the EXO player and all others use IJK; this must be set before
        // setUp so the right manager is created.
        if (!TextUtils.isEmpty(newsItem.getNewVideoPlayUrl()) && newsItem.getNewVideoPlayUrl().endsWith("mp4")) {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);//EXO模式
        } else {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);//IJK模式
        }

        if (mOrientationUtils == null) {
            mOrientationUtils = new OrientationUtils(activity, curVideoView);
        }
        // Auto-rotation is turned off and fullscreen is reached only through the button, which
        // calls resolveByClick.
        mOrientationUtils.setIsPause(true);
        //关闭自动旋转
        mOrientationUtils.setEnable(false);
        GSYVideoType.setShowType(0);

        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The cover is loaded at 400x225, a 16:9 size, and skips the memory cache while still
        // caching on disk.
        Glide.with(activity)
                .asDrawable()
                .load(newsItem.getDefaultCoverImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(400, 225)
                .into(imageView);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setShowFullAnimation(false)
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
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        setMyVideoJy(false);
                        if (refreshRecyclerView != null) {
                            refreshRecyclerView.onRefreshComplete();
                        }
                        // objects[1] is cast to MyYSNYVideo, which assumes the library passes the
                        // player in that slot.
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                        videoPlayer.setIsBackButtonVisible(true);
                        videoPlayer.mBottomAudio.setVisibility(View.GONE);
                        videoPlayer.hideAllWidget(true);
                        setButtonShow(newsItem);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (curVideofram != null) {
                            setViewVisibleAnim(curVideofram);
                        }

                        if (curVideoView.isIfCurrentIsFullscreen()) {
                            setMyVideoJy(false);
                        } else {
                            setMyVideoJy(true);
                        }
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.setIsBackButtonVisible(true);
                        } else {
                            videoPlayer.setIsBackButtonVisible(false);
                        }
                        videoPlayer.mBottomAudio.setVisibility(View.GONE);
                        setButtonShow(newsItem);
                        try {
                            if (videoPlayer != null) {
                                if (videoPlayer.getGSYVideoManager() == null) {
                                    return;
                                }
                                if (videoPlayer.getGSYVideoManager().getPlayer() == null) {
                                    return;
                                }
                                // Exact seeking is applied only when the active player is the EXO
                                // manager; IJK keeps its default.
                                if (videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                    Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) videoPlayer.getGSYVideoManager().getPlayer();

                                    if (exo2PlayerManager != null) {
                                        exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                    }
                                }
                            }


                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        setMyVideoJy(true);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        if (refreshRecyclerView != null) {
                            refreshRecyclerView.onRefreshComplete();
                        }
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                        videoPlayer.onVideoResume(false);
                        videoPlayer.setIsBackButtonVisible(false);
                        videoPlayer.mBottomAudio.setVisibility(View.GONE);
                        setButtonShow(newsItem);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            // Locking the screen turns rotation off, and unlocking turns it back
                            // on.
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(curVideoView);

        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer mediaPlayer, GSYModel model) {
                if (curVideoView.isIfCurrentIsFullscreen()) {
                    setMyVideoJy(false);
                } else {
                    setMyVideoJy(true);
                }
                try {
                    if (mediaPlayer instanceof IjkExo2MediaPlayer) {
                        ((IjkExo2MediaPlayer) mediaPlayer).setTrackSelector(new DefaultTrackSelector());
                        ((IjkExo2MediaPlayer) mediaPlayer).setLoadControl(new DefaultLoadControl());
                    }
                } catch (Exception e) {

                }
            }
        });

        //重新播放点击事件
        curVideoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
            @Override
            public void onRePlay() {
                // Tapping replay opens the article detail instead of replaying inline.
                newsItem.jumpIntoDetail(getActivity());
            }
        });
        //播放状态监听
        curVideoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {

            @Override
            public void onVideoPlayPause() {
                //记录视频观看播放进度
                if (!mIsActivityPause) {
                    VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
                }
            }

            @Override
            public void onVideoPlayNormal() {
            }

            @Override
            public void onVideoPlayPrepareing() {
                setButtonShow(newsItem);
            }

            @Override
            public void onVideoPlayError() {
                if (curVideofram != null) {
                    setViewVisibleAnim(curVideofram);
                }
            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPlaying() {
                setButtonShow(newsItem);
                // Reaching the playing state marks this play as successful and ends the first-play
                // phase.
                isLastPlaySuccess = true;
                isFirstExecutePlay = false;
            }

            @Override
            public void onVideoPlayComplete() {
            }
        });
        //全屏按钮点击
        curVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();

                curVideoView.startWindowFullscreen(getActivity(), true, true);
            }
        });
        curVideoView.setIsRepeatPlay(true);
        curVideoView.setIsShowGif(false);
        curVideoView.setIsBackButtonVisible(false);
        curVideoView.setIsInterceptTouchEvent(false);
    }

}
