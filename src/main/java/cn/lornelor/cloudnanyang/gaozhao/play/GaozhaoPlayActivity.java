/*
 * Drives a live-event screen whose video player switches between a looping preview clip, a live
 * stream and a replay, depending on the current time relative to the item's begin and end times.
 * onCreate builds the views, three tabbed fragments and the player config, then getData fetches
 * the article detail and merges it into newsItem. On success, setVideoView reads the stream URLs,
 * getVideoPlayUrl picks one and sets the matching cover, and setData starts playback. Before the
 * live start, a handler-driven runnable rechecks the state every second and restarts the player on
 * each transition. Screen-casting callbacks and EventBus strings set mIsProjectionDialogShow,
 * which makes onResume and onPause skip the normal player resume and pause.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 高招直播页及回放页面
 */

public class GaozhaoPlayActivity extends FloatingPlayerControlActivity implements GlobalConfigChangeInterface {

    private TabLayout tab_podcast_play_list; //标签栏
    private ViewPager vp_podcast_play_list;      //主要内容页面
    /**
     * Order matters: index 0 is the host-show fragment, 1 the message fragment and 2 the likes
     * fragment, matching the three tabs added in iniview.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private KeyBoardUtils keyutil;
    public NewsItem newsItem;
    /**
     * Set to true first thing in onDestroy so that a getData response arriving after destruction
     * returns before touching the views or the player.
     */
    private boolean isDis;
    private FormatUtils formatUtils = new FormatUtils();
    /**
     * Stays true from the moment the casting dialog opens until casting ends; while it is true,
     * onResume and onPause leave the player alone.
     */
    private boolean mIsProjectionDialogShow; //是否正在投屏
    public ImageView mHeraldShare;
    /**
     * The three stream URLs are filled in setVideoView from the first stream; mVideoPlayUrl is
     * whichever of them getVideoPlayUrl chose, or an empty string when nothing should play yet.
     */
    private String mLiveUrl;
    private String mLivePreviewUrl;
    private String mLiveBackUrl;
    private String mVideoPlayUrl;
    /**
     * Becomes true after the first onPrepared. The timer runnable then hides the player's network
     * prompt and calls startPlayLogic; before that it calls startPlayLogicWifi instead.
     */
    private boolean mIsAlreadyPlayVideo;
    /**
     * Today's preview window, built in getVideoPlayUrl from the begin date plus the preview DTO's
     * time-of-day strings; both are null when the item has no preview DTO.
     */
    private Date mLivePreStartTime;
    private Date mLivePreEndTime;
    public ImageView img_playback;
    public View announcecover;
    public View mNetworkcover;
    private LoadingCover mCoverview;
    private ShareSDKUtils shareSDKUtils;
    private TitleLayout titlebar;
    private RelativeLayout rl_stamp;
    private TextView covertitletext;
    private TextView coverstamptext;
    protected SAASNetworkService mBaseNetworkService;
    private TextView tv_ps;
    /**
     * Intent extra giving the tab to select on open; it must be 0, 1 or 2, because only three tabs
     * exist.
     */
    public static final String CHECKTABINDEXKEY = "checktabindexkey";
    private int checkTabIndex;

    /**
     * Debounce flags for the fullscreen button and the comment box; the fullscreen click handler
     * clears the edit flag, and mClickRunnable sets both back to true 500 ms later.
     */
    public boolean mIsFullScreenBtnCanClick = true; //全屏按钮是否可以点击
    public boolean mIsEditTextBtnCanClick = true; //评论框是否可以点击
    // 延迟恢复点击
    public Handler mClickHandler = new Handler();
    /**
     * Posted with a 500 ms delay by the fullscreen button handler; removed in onDestroy so it
     * cannot fire after the activity is gone.
     */
    public Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    // 直播预告的timer相关
    private Handler mLivePreviewTimerHandler = new Handler();
    /**
     * Re-evaluates live state on the main thread. It keeps reposting itself every second only
     * while the current time is before the live start; once the live or ended branch runs, it
     * removes itself and stops.
     */
    private Runnable mLivePreviewTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // The begin and end times are epoch values converted to Date; the runnable is only
            // scheduled from getVideoPlayUrl after both dates were checked as non-null.
            Date liveEndTime = formatUtils.longToDate(newsItem.getLiveEndTime());
            MyYSNYVideo curPlayer = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();

            // The ">= and !=" pair means "strictly after the end". For example, with an end at
            // 22:00:00.000, a check at exactly that millisecond is not ended and falls through to
            // the live branch. An empty live URL also counts as ended.
            if (TextUtils.isEmpty(mLiveUrl) || System.currentTimeMillis() >= liveEndTime.getTime() && System.currentTimeMillis() != liveEndTime.getTime()) {
                // A replay URL exists, so the ended state switches the player to the non-looping
                // replay.
                if (!TextUtils.isEmpty(mLiveBackUrl)) { // 回放状态，播放回放地址
                    resetPlayerCover(LIVE_BACK_TYPE);
                    curPlayer.setLooping(false);
                    curPlayer.setUp(VideoUtils.getP2pUrl(mLiveBackUrl), false, newsItem.getTitle());
                    // Once a video has played, the network prompt is hidden and playback restarts
                    // directly; before the first play, the Wi-Fi-aware start is used.
                    if (mIsAlreadyPlayVideo) {
                        curPlayer.mLlNet.setVisibility(View.GONE);
                        curPlayer.startPlayLogic();
                    } else {
                        curPlayer.startPlayLogicWifi();//直接播放
                    }
                    // If the player is currently casting to a TV, the new URL is sent to the TV as
                    // well.
                    if (curPlayer.isSendTv()) {
                        curPlayer.sendTv();//投屏
                    }
                } else { // 回放状态，没有视频地址
                    // There is no replay yet: the player is cleared and the "replay being
                    // generated" cover is shown.
                    resetPlayerState();
                    resetPlayerCover(LIVE_BACK_WAIT_TYPE);
                }
                // The ended state is final, so the polling chain stops here.
                mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
            } else {
                Date liveStartTime = formatUtils.longToDate(newsItem.getLiveBeginTime());
                // Strictly before the begin time means the item is still in the announcement
                // phase; exactly at the begin millisecond, it counts as live.
                if (System.currentTimeMillis() <= liveStartTime.getTime() && System.currentTimeMillis() != liveStartTime.getTime()) {
                    // 预告状态，等待直播
                    if (mLivePreEndTime != null && (System.currentTimeMillis() > mLivePreEndTime.getTime() || System.currentTimeMillis() == mLivePreEndTime.getTime())) {
                        // 预告状态，等待直播，当前在今日预告时间段外
                        resetPlayerState();
                        resetPlayerCover(LIVE_WAIT_TYPE);
                    } else if (mLivePreStartTime != null && !curPlayer.isInPlayingState()
                        && (System.currentTimeMillis() > mLivePreStartTime.getTime() || System.currentTimeMillis() == mLivePreStartTime.getTime())) {
                        // 预告状态，等待直播，当前在今日预告时间段内,且播放器未在播放状态
                        resetPlayerCover(LIVE_PREVIEW_TYPE);
                        // The preview clip loops, while the live and replay streams do not.
                        curPlayer.setLooping(true);
                        curPlayer.setUp(VideoUtils.getP2pUrl(mLivePreviewUrl), false, newsItem.getTitle());
                        if (mIsAlreadyPlayVideo) {
                            curPlayer.mLlNet.setVisibility(View.GONE);
                            curPlayer.startPlayLogic();
                        } else {
                            curPlayer.startPlayLogicWifi();//直接播放
                        }
                        if (curPlayer.isSendTv()) {
                            curPlayer.sendTv();//投屏
                        }

                    }
                    // This repost happens in every pre-start case, including when both preview
                    // times are null, so polling continues until the begin time passes.
                    mLivePreviewTimerHandler.postDelayed(mLivePreviewTimerRunnable, 1000); // 每秒判断一次
                } else {
                    // 直播状态
                    resetPlayerCover(LIVE_TYPE);
                    curPlayer.setLooping(false);
                    curPlayer.setUp(VideoUtils.getP2pUrl(mLiveUrl), false, newsItem.getTitle());
                    if (mIsAlreadyPlayVideo) {
                        curPlayer.mLlNet.setVisibility(View.GONE);
                        curPlayer.startPlayLogic();
                    } else {
                        curPlayer.startPlayLogicWifi();//直接播放
                    }
                    if (curPlayer.isSendTv()) {
                        curPlayer.sendTv();//投屏
                    }
                    mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
                }
            }

        }
    };
    /**
     * Cover and state codes passed to resetPlayerCover: 1 preview, 2 waiting for live, 3 live, 4
     * ended with no replay yet, 5 replay. Any other value changes nothing.
     */
    private final int LIVE_PREVIEW_TYPE = 1; //预告类型
    private final int LIVE_WAIT_TYPE = 2; //预告状态，等待直播类型
    private final int LIVE_TYPE = 3; //直播状态类型
    private final int LIVE_BACK_WAIT_TYPE = 4; //直播已结束，回放生成中
    private final int LIVE_BACK_TYPE = 5; //回放状态类型


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDis = false;
        ScreenUtils.setStatusBarWhite(this);
        // Registration is paired with the unregister in onDestroy; onEventMainThread receives the
        // casting strings.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_gaozhao_play);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        // With no extra, index 1 selects the discussion tab.
        checkTabIndex = getIntent().getIntExtra(CHECKTABINDEXKEY, 1);
        // The local field points at the parent's object, so the later newsItem.set merge updates
        // the object both classes see.
        newsItem = super.newsItem;
        newsItem.setQFID("");
        // Views and the player must exist before getData, because its callback writes to the title
        // bar, the summary text and the player.
        iniview();
        getData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Starts the live timer keyed by the item id; onPause stops it.
        if (newsItem != null) {
            IntegrationTimer.getInstance().startLiveTimer(newsItem.getId());
        }

    }

    private void setVideoView() {
        // Only the first stream is used. With a null or empty list, the URL fields keep their
        // previous values, and mVideoPlayUrl is not recomputed.
        ArrayList<NewsItem.StreamsBean> streams = newsItem.getStreams();
        if (streams != null && streams.size() > 0) {
            // The live URL comes from the first stream's 1080 address.
            mLiveUrl = streams.get(0).getAdr_1080();
            if (newsItem.getLivePreviewedDto() != null && !TextUtils.isEmpty(newsItem.getLivePreviewedDto().getPriviewVideo())) {
                mLivePreviewUrl = newsItem.getLivePreviewedDto().getPriviewVideo();
            } else {
                mLivePreviewUrl = "";
            }
            mLiveBackUrl = streams.get(0).getBackUrl();
            // Besides returning the URL, this call sets the cover and may schedule the preview
            // timer.
            mVideoPlayUrl = getVideoPlayUrl(mLiveUrl, mLivePreviewUrl, mLiveBackUrl);
        }
        // The player is made visible even when no stream data arrived.
        mMyYSNYVideo.setVisibility(View.VISIBLE);
    }

    private void setData() {

        // Resets the player before any new source is set, so a refresh from the network cover does
        // not stack playback.
        mMyYSNYVideo.onVideoReset();
        // Playback is skipped when getVideoPlayUrl left a cover visible (waiting, or replay not
        // ready) or chose an empty URL; the timer runnable takes over in the waiting case.
        if (announcecover.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(mVideoPlayUrl)) {
            // Loops only when the chosen URL is the preview clip. The comparison is by string
            // value, so it also matches if the live and preview URLs happen to be equal.
            if (mVideoPlayUrl.equals(mLivePreviewUrl)) {
                mMyYSNYVideo.setLooping(true); // 预告形式循环播放
            } else {
                mMyYSNYVideo.setLooping(false);
            }
            mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(mVideoPlayUrl), false, newsItem.getTitle());
            mMyYSNYVideo.startPlayLogicWifi();

        }
    }

    private void iniview() {
        // The three fragments are created before the player config, because the fullscreen
        // callbacks call hideKeyBoard on the message fragment.
        mGaozhaoPlayHostShowFragment = new GaozhaoPlayHostShowFragment();
        mGaozhaoMessageFragment = new GaozhaoPlayMessageFragment();
        mGaozhaoPlayLikesFragment = new GaozhaoPlayLikesFragment();
        mHeraldShare = (ImageView) findViewById(R.id.herald_share);
        tab_podcast_play_list = (TabLayout) findViewById(R.id.tab_podcast_play_list);
        titlebar = (TitleLayout) findViewById(R.id.titlebar);
        announcecover = findViewById(R.id.announcecover);
        mNetworkcover = findViewById(R.id.networkcover);
        mCoverview = (LoadingCover) findViewById(R.id.coverview);
        covertitletext = (TextView) announcecover.findViewById(R.id.titletext);
        coverstamptext = (TextView) announcecover.findViewById(R.id.stamptext);
        img_playback = (ImageView) announcecover.findViewById(R.id.img_playback);
        rl_stamp = (RelativeLayout) announcecover.findViewById(R.id.rl_stamp);
        mHeraldShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        titlebar.getTitleRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });
        titlebar.getTitleLeftImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("----", "back");
                onBackPressed();
            }
        });
        mNetworkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });
        tv_ps = (TextView) findViewById(R.id.tv_gaozhao_play_sm);

        mMyYSNYVideo = (MyYSNYVideo) findViewById(R.id.videoview);
        RelativeLayout.LayoutParams vparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        vparams.width = ScreenUtils.widthPixels;
        // Integer division makes the 16:9 height floor to a multiple of 9. For example, a width of
        // 1080 gives 1080/16 = 67, and 67*9 = 603, not 607.5. The announce cover uses the same
        // size, so it overlays the player exactly.
        vparams.height = vparams.width / 16 * 9;
        mMyYSNYVideo.setLayoutParams(vparams);
        announcecover.setLayoutParams(vparams);
        // setPlayerConfig runs after mMyYSNYVideo is found, because every player call inside it
        // depends on that view.
        setPlayerConfig();
        vp_podcast_play_list = (ViewPager) findViewById(R.id.vp_podcast_play_list);
        fragmentList.add(mGaozhaoPlayHostShowFragment);
        fragmentList.add(mGaozhaoMessageFragment);
        fragmentList.add(mGaozhaoPlayLikesFragment);
        // A limit of 3 with only three pages means no fragment is torn down while swiping.
        vp_podcast_play_list.setOffscreenPageLimit(3);
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        vp_podcast_play_list.setAdapter(adapter);
        final TabLayout.Tab precious = tab_podcast_play_list.newTab();
        // The tab listener looks up R.id.text inside the custom view, so the inflated tab_text
        // root must carry that id.
        final TextView tabprecious = (TextView) getLayoutInflater().inflate(R.layout.tab_text, null, false);
        precious.setCustomView(tabprecious);
        tabprecious.setSelected(false);
        tabprecious.setTextColor(tab_podcast_play_list.getTabTextColors());
        tabprecious.setText("精华回放");
        tab_podcast_play_list.addTab(precious);
        // These initial sizes and bold flags are provisional; the select call after the listener
        // is registered restyles the tabs.
        tabprecious.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        tabprecious.getPaint().setFakeBoldText(true);

        final TabLayout.Tab message = tab_podcast_play_list.newTab();
        final TextView tabmessage = (TextView) getLayoutInflater().inflate(R.layout.tab_text, null, false);
        message.setCustomView(tabmessage);
        tabmessage.setText("咨询讨论");
        tabmessage.setSelected(true);
        tab_podcast_play_list.addTab(message);
        tabmessage.setTextColor(tab_podcast_play_list.getTabTextColors());
        tabmessage.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        tabmessage.getPaint().setFakeBoldText(false);


        final TabLayout.Tab chat = tab_podcast_play_list.newTab();
        final TextView tabchat = (TextView) getLayoutInflater().inflate(R.layout.tab_text, null, false);
        chat.setCustomView(tabchat);
        tabchat.setText("高校资讯");
        tabchat.setSelected(false);
        tab_podcast_play_list.addTab(chat);
        tabchat.setTextColor(tab_podcast_play_list.getTabTextColors());
        tabchat.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        tabchat.getPaint().setFakeBoldText(false);


        // Selection updates the tab styling and moves the pager. onPageSelected selects the tab
        // back, so each side only re-targets a position that is already shown.
        tab_podcast_play_list.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                textView.getPaint().setFakeBoldText(true);//加粗
                vp_podcast_play_list.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
                textView.getPaint().setFakeBoldText(false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                textView.getPaint().setFakeBoldText(true);//加粗
                vp_podcast_play_list.setCurrentItem(tab.getPosition());
            }
        });

        // The listener is attached by now, while TabLayout auto-selected tab 0 when it was added.
        // Selecting index 1 therefore unbolds tab 0 and bolds tab 1, and selecting index 0 goes
        // through onTabReselected.
        tab_podcast_play_list.getTabAt(checkTabIndex).select();

        vp_podcast_play_list.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes, and hides the keyboard opened by the
                // discussion page.
                tab_podcast_play_list.getTabAt(position).select();
                KeyBoardUtils.hideKeyBoard(vp_podcast_play_list);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void getData() {
        // Shows the loading cover and hides the error cover; this is also the retry path from the
        // refresh button.
        mNetworkcover.setVisibility(View.INVISIBLE);
        mCoverview.setVisibility(View.VISIBLE);
        mBaseNetworkService.getArticleDetail(newsItem.getId(), "v3").enqueue(
            new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(GaozhaoPlayActivity.this) {
                @Override
                public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response) {
                    super.onSuccess(response);
                    mNetworkcover.setVisibility(View.INVISIBLE);
                    mCoverview.setVisibility(View.INVISIBLE);
                    // Covers are cleared even after destruction, but nothing else runs once isDis
                    // is set.
                    if (isDis) {
                        return;
                    }
                    super.onSuccess(response);
                    // A null result leaves newsItem as it was, and the screen is still populated
                    // from the data already held.
                    if (response.getResult() != null) {
                        newsItem.set(response.getResult());
                    }
                    titlebar.setTitleText(newsItem.getTitle());
                    titlebar.getTitleRightImg().setVisibility(View.VISIBLE);  //设置分享可见
                    if (MyStringUtils.isString(newsItem.getSummary())) {
                        tv_ps.setText(newsItem.getSummary());
                        tv_ps.setVisibility(View.VISIBLE);
                    } else {
                        tv_ps.setVisibility(View.GONE);
                    }
                    // The order matters: setVideoView chooses the URL and cover, and only then can
                    // setData decide whether to start playback.
                    setVideoView();   //该界面新修改播放器帧布局根据视频状态设置显示视频封面等
                    setData();
                }

                @Override
                public void onFail(String msg) {
                    mCoverview.setVisibility(View.INVISIBLE);
                    mNetworkcover.setVisibility(View.VISIBLE);
                }
            }
        );
    }


    /**
     * Sharing is refused for a missing item, for the extension field "禁用分享" equal to "true", or
     * for a disable flag of 1; each case shows the same toast.
     */
    private void showShare() {
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (newsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        // Created lazily once and reused, so isShowing and hidePop in the fullscreen callback
        // refer to the same popup.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        HashMap<String, String> tMap = new HashMap<>();
        tMap.put("share_url", BaseUrlList.gaozhaoShareUrl + newsItem.getId());
        tMap.put("share_title", newsItem.getShareShowTitle());
        // The share text falls back from summary to origin to a fixed string. For example, an
        // empty summary and an origin of "X" give the share text "X".
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            tMap.put("share_context", newsItem.getSummary());
        } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
            tMap.put("share_context", newsItem.getOrigin());
        } else {
            tMap.put("share_context", "南阳新闻");
        }
        tMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        tMap.put("share_id", newsItem.getId());
        shareSDKUtils.setHashMap(tMap);
        shareSDKUtils.showPop();
    }


    /**
     * The message fragment is referenced from the fullscreen paths to collapse its keyboard.
     */
    private GaozhaoPlayLikesFragment mGaozhaoPlayLikesFragment;
    private GaozhaoPlayMessageFragment mGaozhaoMessageFragment;
    private GaozhaoPlayHostShowFragment mGaozhaoPlayHostShowFragment;



    /**
     * These interface callbacks do nothing here, so a text-size change does not restyle the
     * existing tabs.
     */
    @Override
    public void onTextSizeChanged() {
    }

    @Override
    public void onLocation(String cityName) {

    }

    @Override
    public void onNetReconnect() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // While casting, the local player must stay paused, so the normal resume is skipped.
        if (mIsProjectionDialogShow) {
            return;
        }
        onPlayerResume(mVideoPlayUrl, 0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIsProjectionDialogShow) {
            return;
        }
        onPlayerPause();
        // Stops the live timer started in onStart; the casting guard above also skips this call.
        IntegrationTimer.getInstance().stopLiveTimer();
    }

    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so that an in-flight network callback sees it.
        isDis = true;
        Log.e("gesturetestm", "onDestroy:isDis = true");
        super.onDestroy();
        onPlayerDestroy();
        EventBus.getDefault().unregister(this);
        // Pending debounce and timer runnables are removed so they cannot touch the player after
        // destruction.
        mClickHandler.removeCallbacks(mClickRunnable);
        mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
    }

    @Override
    public void onBackPressed() {
        // Back presses go entirely through the parent's player handling, so fullscreen state can
        // be handled before leaving.
        onPlayerBackPressed();
    }


    /**
     * Configures the GSY player, fullscreen and rotation, the debounced fullscreen button and the
     * casting listener. It reads newsItem's click count, so newsItem must already be set.
     */
    private void setPlayerConfig() {
        mMyYSNYVideo.registerNetChangeReceiver();

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        // Rotation is off until a video is prepared and the player is unlocked; onPrepared and the
        // lock listener turn it on.
        mOrientationUtils.setEnable(false);
        //外部辅助的旋转，帮助全屏
        //初始化不打开外部的旋转
        //设置播放过程中的回调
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
                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    super.onEnterFullscreen(url, objects);
                    // The callback's varargs are read with objects[1] as the player view, which is
                    // cast here to reach its custom views.
                    MyYSNYVideo v = (MyYSNYVideo) objects[1];
                    v.mViewtextWithImg.setVisibility(View.VISIBLE);
                    v.setIsBackButtonVisible(true);
                    v.mImgTv.setVisibility(View.VISIBLE);
                    if (mGaozhaoMessageFragment != null) { // 收起键盘
                        mGaozhaoMessageFragment.hideKeyBoard();
                    }
                    // The share popup is hidden 100 ms after entering fullscreen, only if it
                    // exists and is showing.
                    if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shareSDKUtils.hidePop();
                            }
                        }, 100);
                    }
                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    //开始播放了才能旋转和全屏
                    GSYVideoManager.instance().setNeedMute(false);
                    final MyYSNYVideo videoView = (MyYSNYVideo) objects[1];
                    // The back button shows only in fullscreen; the text-with-image view and the
                    // TV icon show in both modes.
                    if (videoView.isIfCurrentIsFullscreen()) {
                        videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        videoView.setIsBackButtonVisible(true);
                        videoView.mImgTv.setVisibility(View.VISIBLE);
                    } else {
                        videoView.mViewtextWithImg.setVisibility(View.VISIBLE);
                        videoView.setIsBackButtonVisible(false);
                        videoView.mImgTv.setVisibility(View.VISIBLE);
                    }
                    mIsPlay = true;
                    // The 500 ms delay lets fullscreen and orientation settle before rotation is
                    // enabled, and a locked player keeps rotation off.
                    new Handler().postDelayed(new Runnable() { //解决onPrepared不会立即调用，防止直接调全屏非全屏转向不对
                        @Override
                        public void run() {
                            if (!videoView.getIsLocked()) {
                                mOrientationUtils.setEnable(true);
                            }
                        }
                    }, 500);
                    // When casting, the first local playback is paused as soon as it is prepared.
                    if (mIsProjectionDialogShow) {
                        onForcePlayerPause(); //投屏情况下播放第一次视频后就要暂停
                    }
                    // From here on, the timer runnable restarts players with startPlayLogic rather
                    // than the Wi-Fi start.
                    mIsAlreadyPlayVideo = true;
                }


                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    // Leaving fullscreen returns the orientation helper to portrait before the
                    // back button is hidden again.
                    if (mOrientationUtils != null) {
                        mOrientationUtils.backToProtVideo();
                    }
                    MyYSNYVideo v = (MyYSNYVideo) objects[1];
                    v.mViewtextWithImg.setVisibility(View.VISIBLE);
                    v.setIsBackButtonVisible(false);
                    v.mImgTv.setVisibility(View.VISIBLE);
                }
            })
            .setLockClickListener(new LockClickListener() {
                // Locking the screen disables auto-rotation, and unlocking enables it again.
                @Override
                public void onClick(View view, boolean lock) {
                    if (mOrientationUtils != null) {
                        mOrientationUtils.setEnable(!lock);
                    }
                }
            })
            .build(mMyYSNYVideo);

        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap cancels any pending re-enable and blocks the comment box, so rapid taps
                // extend the lockout rather than stacking runnables.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                // Hides the keyboard first, then rotates and goes fullscreen; skipped while
                // mIsFullScreenBtnCanClick is false.
                if (mIsFullScreenBtnCanClick) {
                    if (mGaozhaoMessageFragment != null) { // 收起键盘
                        mGaozhaoMessageFragment.hideKeyBoard();
                    }
                    mOrientationUtils.resolveByClick();
                    mMyYSNYVideo.startWindowFullscreen(GaozhaoPlayActivity.this, true, true);
                }
                // Both flags are restored 500 ms after the last tap.
                mClickHandler.postDelayed(mClickRunnable, 500); // 延迟500ms后按钮才可以点击
            }
        });
        mMyYSNYVideo.setOnProjectionDialogVisibleListener(new MyYSNYVideo.OnProjectionDialogVisibleListener() {
            @Override
            public void onDialogShow() { //连接投屏动作
                // Opening the casting dialog drops fullscreen and force-pauses the local player,
                // and the flag makes the lifecycle methods leave the player alone.
                mIsProjectionDialogShow = true;
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) { // 退化全屏
                    mMyYSNYVideo.setUnFullScreen();
                }
                onForcePlayerPause();
            }

            @Override
            public void onDialogDismiss() {//断开连接动作
                // A visible TV cover means a device is connected, so dismissing the dialog keeps
                // the flag set and the player paused; otherwise playback resumes.
                if (mMyYSNYVideo.mLinTvCover.getVisibility() != View.VISIBLE) { // 非连接投屏状态
                    mIsProjectionDialogShow = false;
                    onPlayerResume(mVideoPlayUrl, 0);
                }
            }

            @Override
            public void onTvConnect() { //连接投屏
                // While connected, the TV cover shows, and touch gestures and double-tap are
                // disabled on the local player.
                mMyYSNYVideo.mLinTvCover.setVisibility(View.VISIBLE);
                mMyYSNYVideo.setIsTouchWiget(false);
                mMyYSNYVideo.enableDoubleTap(false);
            }

            @Override
            public void onTvUnconnect() { //断开投屏
                // Disconnecting reverses onTvConnect and resumes local playback of the chosen URL.
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume(mVideoPlayUrl, 0);
            }
        });


        // The click count is formatted with %s, so a null count would show as "null".
        mMyYSNYVideo.mViewtextWithImg.setText(String.format("%s", newsItem.getClickNum()));

        mMyYSNYVideo.setIsBackButtonVisible(false);
        // Player info is refreshed again in resetPlayerCover after each live-state change.
        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
    }

    /**
     * 收到断开投屏后就会改变视频页中状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object event) {
        // Events are compared as strings, so any other event object is ignored. Both strings act
        // only while the TV cover is visible: "breakTv" restores the controls and resumes, while
        // "stopTv" restores them without resuming.
        if ("breakTv".equals(event)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) { // 连接投屏状态
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume(mVideoPlayUrl, 0);
            }
        } else if ("stopTv".equals(event)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) { // 连接投屏状态
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Clears the source, hides the control bars, leaves fullscreen and disables rotation, so
     * nothing is playable while a waiting cover is shown.
     */
    private void resetPlayerState() {
        mMyYSNYVideo.onVideoReset();
        mMyYSNYVideo.getTopContainer().setVisibility(View.GONE);
        mMyYSNYVideo.getBottomContainer().setVisibility(View.GONE);
        if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {  // 如果是全屏，就退出全屏
            mMyYSNYVideo.setUnFullScreen();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(false);
        }
    }

    /**
     * Acts on the current player, which may be the fullscreen instance, and updates newsItem's
     * live state before refreshing that player's info.
     */
    private void resetPlayerCover(int type) {
        MyYSNYVideo curPlayer = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
        // Waiting for live: the announce cover shows the formatted start time and the title, and
        // the player gets a cover image it cannot be clicked through.
        if (type == LIVE_WAIT_TYPE) {
            Date liveStartTime = formatUtils.longToDate(newsItem.getLiveBeginTime());

            announcecover.setVisibility(View.VISIBLE);
            coverstamptext.setText("直播时间：" + formatUtils.formatMonth_Minutes(liveStartTime));
            covertitletext.setText(newsItem.getTitle());
            curPlayer.setNoClickCover(newsItem.getDefaultCoverImg());
        } else if (type == LIVE_TYPE) {
            // States 1, 0 and 2 with their tags are written into newsItem so that
            // getPlayerInfoBean reflects the new phase.
            newsItem.getLiveState().liveState = 1;
            newsItem.getLiveState().liveStateTag = "直播中";
            curPlayer.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (type == LIVE_PREVIEW_TYPE) { // 预告
            newsItem.getLiveState().liveState = 0;
            newsItem.getLiveState().liveStateTag = "预告";
            curPlayer.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (type == LIVE_BACK_TYPE) { // 回放
            newsItem.getLiveState().liveState = 2;
            newsItem.getLiveState().liveStateTag = "回放";
            curPlayer.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (type == LIVE_BACK_WAIT_TYPE) {
            // Ended with no replay: the cover shows the playback image and a fixed message, and
            // the timestamp row is hidden.
            announcecover.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.VISIBLE);
            covertitletext.setText("直播已结束，回放生成中");
            rl_stamp.setVisibility(View.GONE);
            curPlayer.setNoClickCover(newsItem.getDefaultCoverImg());
        }
    }

    /**
     * Classifies the item by time and returns the URL to play, or "" when nothing should play. It
     * also sets the cover and, before the start, schedules the timer. Missing begin or end times
     * are treated as live.
     */
    private String getVideoPlayUrl(String liveUrl, String livePreviewUrl, String liveBackUrl) {
        String url = liveUrl;
        Date liveStartTime = formatUtils.longToDate(newsItem.getLiveBeginTime());
        Date liveEndTime = formatUtils.longToDate(newsItem.getLiveEndTime());
        if (liveStartTime != null && liveEndTime != null) {
            // Before the start: the preview window is today's start date combined with the preview
            // DTO's start and end time-of-day strings, for example "2024-06-20" + " " + "19:00".
            // Without a preview DTO, no preview window is set.
            if (liveStartTime.getTime() > System.currentTimeMillis()) {
                //预告（未开始直播）
                if (newsItem.getLivePreviewedDto() != null) {
                    String mLivePreviewStartTimeStr = formatUtils.formatYear_Day(liveStartTime) + " " + newsItem.getLivePreviewedDto().getStartTime();
                    String mLivePreviewEndTimeStr = formatUtils.formatYear_Day(liveStartTime) + " " + newsItem.getLivePreviewedDto().getEndTime();
                    mLivePreStartTime = formatUtils.parseTimeStr(mLivePreviewStartTimeStr);
                    mLivePreEndTime = formatUtils.parseTimeStr(mLivePreviewEndTimeStr);
                } else {
                    mLivePreStartTime = null;
                    mLivePreEndTime = null;
                }
                // The preview plays only with a non-empty preview URL and a window that includes
                // the current time, both ends inclusive. For example, a window from 19:00 to 19:50
                // with the time at 19:30 gives the preview URL.
                if (!TextUtils.isEmpty(livePreviewUrl) && mLivePreStartTime != null
                    && mLivePreEndTime != null && (mLivePreStartTime.getTime() < System.currentTimeMillis()
                    || mLivePreStartTime.getTime() == System.currentTimeMillis())
                    && (mLivePreEndTime.getTime() > System.currentTimeMillis()
                    || mLivePreEndTime.getTime() == System.currentTimeMillis())) {
                    //预告状态（有预告地址）
                    url = livePreviewUrl;
                    resetPlayerCover(LIVE_PREVIEW_TYPE);
                } else {// 等待直播
                    url = "";
                    resetPlayerCover(LIVE_WAIT_TYPE);
                }
                // Removing the callback before posting keeps a single timer chain when getData
                // runs again; the first check comes after 5 seconds, and later checks come every
                // second.
                mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
                mLivePreviewTimerHandler.postDelayed(mLivePreviewTimerRunnable, 5000);
            } else if (liveEndTime.getTime() > System.currentTimeMillis()) {// 直播状态
                url = liveUrl;
                resetPlayerCover(LIVE_TYPE);
            } else {
                // After the end, the replay URL is used if present; otherwise "" is returned and
                // the waiting cover stops setData from playing.
                if (!TextUtils.isEmpty(liveBackUrl)) { //回放状态（有回放地址）
                    url = liveBackUrl;
                    resetPlayerCover(LIVE_BACK_TYPE);
                } else {
                    url = "";
                    resetPlayerCover(LIVE_BACK_WAIT_TYPE);
                }
            }
        } else {
            // With either time missing there is no phase logic, and the live URL is returned
            // as-is.
            url = liveUrl;
            resetPlayerCover(LIVE_TYPE);
        }
        return url;
    }

    private void showToast() {
    }
}
