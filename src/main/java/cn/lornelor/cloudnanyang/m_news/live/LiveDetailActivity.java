/*
 * Shows one live-broadcast article: a video player in a collapsing app bar, a horizontal list of
 * alternative streams, tabs for intro, comments and recommendations, and a bottom bar for
 * comments, likes and favourites. onCreate wires the views, configures the player and starts a
 * repeating task (initTask) whose first run calls setView(false). That first call merges the
 * article detail into newsItem, then setVideoView and getVideoPlayUrl choose the live, preview or
 * playback URL and the matching cover, and startPlayer begins playback. Later runs only refresh
 * the view count and the live-related settings. Before the live begins, mLivePreviewTimerRunnable
 * re-checks the clock and switches the player from the waiting or preview cover to the live
 * stream, or to playback once the end time has passed. Share, comment and like controls are hidden
 * by hideNoti only after both the article detail and the channel settings have arrived.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.JubaoActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.DanMuBean;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.LiveReservation;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.business.AddIntegrationAction;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.NewsAllNum;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Result;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.heartview.HeartView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.AppBarStateChangeEvent;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.MyTimeTask;
import cn.lornelor.cloudnanyang.util.TipPushDialog;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ArticleInfoUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyPlayerInputDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;
import cn.zr.utovrlibrary.PlayerManager;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * Uses newsItem, mMyYSNYVideo, mOrientationUtils, mIsPause and mIsPlay without declaring them, so
 * they come from FloatingPlayerControlActivity, and it hands player lifecycle work to that class
 * through the onPlayerResume, onPlayerPause, onPlayerDestroy, onPlayerBackPressed and
 * onForcePlayerPause calls.
 */
public class LiveDetailActivity extends FloatingPlayerControlActivity implements View.OnClickListener {
    /**
     * setView sets this from the live comment type ("1" gives true), and comment() reads it to
     * choose between scrolling the comment list to the end and reloading the first page. Because
     * it is static, the value written by the most recent setView of any instance is the one every
     * instance sees.
     */
    public static boolean isActualChat = true;
    private ImageView imgShare, herald_share;

    TextView title;
    private ImageView dzImg, scImg, iconimg_inputlayout, img_playback;
    private TextView sendtext, viewtext, origintext, tv_zhengyi, tv_praisenum;

    /**
     * Public so the comment flow can reach it; it is also the text source for comment(), because
     * showInputDialog copies the dialog's text into it before posting.
     */
    public EditText editText;
    private RelativeLayout rl_stamp, rl_dz;
    private LinearLayout ll_plk;
    TextView covertitletext, coverstamptext;
    private HotRecyclerAdapter hotRecyclerAdapter;
    TouchStateCoordinatorLayout coordinatorLayout;
    private AvatarImageView originavatarimg;
    private GzLayout gzlayout;
    private RecyclerView recycler;
    private HeartView heartLayout;

    private TabLayout tablayout;
    private ViewPager viewpager;
    private CollapsingToolbarLayout collapsing_toolbar;
    private AppBarLayout appBarLayout;
    private FrameLayout frameLayoutHead;

    List<Fragment> fralist = new ArrayList<>();
    LiveDetailIntroFrag liveDetailIntroFrag;
    LiveInteractionFrag liveInteractionFrag;
    LiveRecommendFrag liveRecommendFrag;
    private View bottomcontainner, sendtextLayout, bottomActionLayout;
    /**
     * Cover shown over the player when nothing can play (waiting for the live or waiting for
     * playback); startPlayer and resetVideo only start video when this view is not VISIBLE.
     */
    public View announcecover;

    /**
     * mIsPoll is false until the first run of the timer task, so only the first setView does the
     * full merge and player start. mIsInit stays true until the comment page is first shown and
     * tells getFirstComments whether this is the initial load.
     */
    private boolean mIsPoll, mIsInit = true;

    /**
     * Readiness flags for hideNoti, which reads both articleDetail and channelsBean: isReturnAr is
     * set after the article detail is merged in setView, and isreturnCh is set after
     * getChannelBean succeeds.
     */
    private boolean isReturnAr = false, isreturnCh = false;
    private PopupWindow mPopupWindow;
    private ImageView ivTextColorChooser;
    private FrameLayout mRoot;

    ChannelsBean channelsBean;
    private ArticleDetail.ResultBean articleDetail;
    private ShareSDKUtils shareSDKUtils;
    private MyTimeTask setTask;
    /**
     * Collapsed header height in pixels, taken from the videoheight dimension; used as the minimum
     * toolbar height and as the lower clamp in onOffsetChanged.
     */
    int videoheiMin;
    /**
     * Full screen height in pixels; headerHeight in onOffsetChanged is this plus the app bar's
     * (negative) offset.
     */
    int videoheiMax;
    private KeyBoardUtils keyBoardUtils;

    FormatUtils formatUtils;
    /**
     * Live, preview, played-back-choice and playback addresses; mVideoPlayUrl is whichever of the
     * other three getVideoPlayUrl picked for the current time, or an empty string when nothing may
     * play yet.
     */
    private String mLivePreviewUrl, mLiveUrl, mVideoPlayUrl, mLiveBackUrl;
    private View braveDorView;
    private PlayerManager playerManager;
    /**
     * mIsAlreadyPlayVideo becomes true in onPrepared and makes later automatic switches hide the
     * network tip and call startPlayLogic instead of startPlayLogicWifi. While
     * mIsProjectionDialogShow is true, onResume and onPause leave the player alone.
     */
    private boolean isVR, mIsAlreadyPlayVideo, mIsProjectionDialogShow;
    /**
     * Preview window boundaries, computed in getVideoPlayUrl only while the live has not begun,
     * and read by mLivePreviewTimerRunnable on each tick.
     */
    private Date mLivePreEndTime;
    private Date mLivePreStartTime;
    private MyPlayerInputDialog mInputDialog;
    /**
     * Index of the stream last loaded through the stream list; a tap on the same index is ignored.
     * It starts at 0, matching the first stream that setVideoView loads.
     */
    private int mLastPosition;
    /**
     * Selected stream index, kept so that onQuitFullscreen can scroll the stream list back to it.
     */
    private int mLastVideoPosition;

    //Url转换
    SAASNetworkService saasNetworkService, saasNetworkLiveMetrics;

    /**
     * Cover states handled by resetPlayerCover: preview video, waiting for the live, live, waiting
     * for playback and playback.
     */
    private final int LIVE_PREVIEW_TYPE = 1;
    private final int LIVE_WAIT_TYPE = 2;
    private final int LIVE_TYPE = 3;
    private final int LIVE_BACK_WAIT_TYPE = 4;
    private final int LIVE_BACK_TYPE = 5;

    private boolean mIsFirstRunOnResume = true;
    /**
     * Debounce pair: tapping the comment box disables the fullscreen button and vice versa, and
     * mClickRunnable re-enables both 500 ms after the last tap, so a double tap can't open the
     * keyboard and go fullscreen together.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    private boolean mIsEditTextBtnCanClick = true;
    /**
     * Handed to ShareSDKUtils once when it is created, then refilled with the current article's
     * values on every showShare call before the share panel opens.
     */
    private HashMap<String, String> shareInfoMap = new HashMap<>();

    private Handler mClickHandler = new Handler();
    /**
     * Posted with a 500 ms delay by both debounced click handlers; each handler removes any
     * pending copy first, so the window restarts on every tap.
     */
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };

    private Handler mLivePreviewTimerHandler = new Handler();
    /**
     * Clock-driven state switch for the time before and around the live. getVideoPlayUrl first
     * posts it with a 5000 ms delay, and it reposts itself every 1000 ms while the live has not
     * begun. It stops once it has started the live stream, the playback video, or the
     * waiting-for-playback cover.
     */
    private Runnable mLivePreviewTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Read on every tick because a tap in the stream list can replace newsItem's begin and
            // end times.
            Date liveEndTime = formatUtils.longToDate(newsItem.getLiveEndTime());
            MyYSNYVideo videoPlayer = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
            // Live branch: a live URL exists and now is at or before the end time. For example,
            // with begin 10:00, end 12:00 and now 09:50 this branch is taken, the begin check
            // below fails, and the tick reschedules itself; at 10:00:01 the live stream starts and
            // ticking stops.
            if (!TextUtils.isEmpty(mLiveUrl) && (System.currentTimeMillis() < liveEndTime.getTime() || System.currentTimeMillis() == liveEndTime.getTime())) {
                Date liveStartTime = formatUtils.longToDate(newsItem.getLiveBeginTime());
                // Now is at or after the begin time, so the live has started.
                if (System.currentTimeMillis() > liveStartTime.getTime() || System.currentTimeMillis() == liveStartTime.getTime()) {
                    //已开播
                    resetPlayerCover(LIVE_TYPE);
                    // Live streams are set not to loop, unlike the preview video.
                    videoPlayer.setLooping(false);
                    videoPlayer.setUp(VideoUtils.getP2pUrl(mLiveUrl), false, newsItem.getTitle());
                    // Once any video has reached onPrepared, the network tip is hidden and
                    // playback starts at once; before that, startPlayLogicWifi is used.
                    if (mIsAlreadyPlayVideo) {
                        videoPlayer.mLlNet.setVisibility(View.GONE);
                        videoPlayer.startPlayLogic();
                    } else {
                        videoPlayer.startPlayLogicWifi();
                    }
                    // If the player is currently casting, the new address is pushed to the TV as
                    // well.
                    if (videoPlayer.isSendTv()) {

                        videoPlayer.sendTv();
                    }
                    // The live has begun, so no further ticks are needed; the return skips the
                    // shared cleanup at the bottom.
                    mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
                    return;
                } else {
                    // Past the preview window but before the live: the player is reset and the
                    // waiting cover with the reservation button is shown.
                    if (mLivePreEndTime != null && (System.currentTimeMillis() > mLivePreEndTime.getTime() || System.currentTimeMillis() == mLivePreEndTime.getTime())) {
                        //非预告区间，直播未开始
                        resetPlayerState();
                        resetPlayerCover(LIVE_WAIT_TYPE);
                    } else if (mLivePreStartTime != null && !videoPlayer.isInPlayingState() && (System.currentTimeMillis() > mLivePreStartTime.getTime() || System.currentTimeMillis() == mLivePreStartTime.getTime())) {
                        //预告区间，更换为预告视频播放
                        resetPlayerCover(LIVE_PREVIEW_TYPE);
                        // Only reached when the player is not already playing, so the looping
                        // preview is not restarted every second; like the live branch, it hides
                        // the network tip once a video has played before.
                        videoPlayer.setLooping(true);
                        videoPlayer.setUp(VideoUtils.getP2pUrl(mLivePreviewUrl), false, newsItem.getTitle());
                        if (mIsAlreadyPlayVideo) {
                            videoPlayer.mLlNet.setVisibility(View.GONE);
                            videoPlayer.startPlayLogic();
                        } else {
                            videoPlayer.startPlayLogicWifi();
                        }
                        if (videoPlayer.isSendTv()) {
                            videoPlayer.sendTv();
                        }
                    }
                    // Still before the live, so check again in one second.
                    mLivePreviewTimerHandler.postDelayed(mLivePreviewTimerRunnable, 1000);
                    return;
                }
            } else {
                // Either there is no live URL or the end time has passed: play the recording if
                // one exists.
                if (!TextUtils.isEmpty(mLiveBackUrl)) {//回放视频
                    resetPlayerCover(LIVE_BACK_TYPE);
                    videoPlayer.setLooping(false);
                    videoPlayer.setUp(VideoUtils.getP2pUrl(mLiveBackUrl), false, newsItem.getTitle());
                    if (mIsAlreadyPlayVideo) {
                        videoPlayer.mLlNet.setVisibility(View.GONE);
                        videoPlayer.startPlayLogic();
                    } else {
                        videoPlayer.startPlayLogicWifi();
                    }
                    if (videoPlayer.isSendTv()) {

                        videoPlayer.sendTv();
                    }

                } else {//没有回放地址
                    // No recording yet: the player is cleared and the cover reads that the live
                    // has ended and playback is being generated; nothing is rescheduled, so this
                    // cover stays until the page is reloaded.
                    resetPlayerState();
                    resetPlayerCover(LIVE_BACK_WAIT_TYPE);
                }
            }
            // Removes any tick that might still be queued so the state switch stops here.
            mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
        }
    };

    /**
     * Attached to the app bar only for vertical-screen lives (see configVideoScreen). The bottom
     * comment bar is shown only while the comments page is current and the header is collapsed,
     * and hidden when the header is fully expanded.
     */
    AppBarStateChangeEvent appBarStateChangeEvent = new AppBarStateChangeEvent() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
            if (state == State.EXPANDED) {
                if (fralist.get(viewpager.getCurrentItem()) == liveInteractionFrag) {
                    bottomcontainner.setVisibility(View.GONE);
                }
            } else if (state == State.COLLAPSED) {
                if (fralist.get(viewpager.getCurrentItem()) == liveInteractionFrag) {
                    bottomcontainner.setVisibility(View.VISIBLE);
                }
            } else if (state == State.IDLE) {
                // When the header is between expanded and collapsed, the player is told it is not
                // fullscreen.
                mMyYSNYVideo.setIfCurrentIsFullscreen(false);
            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            super.onOffsetChanged(appBarLayout, offset);
            // headerHeight is the visible header height. With a 2000 px screen and an offset of
            // -1500, headerHeight is 500, and it is clamped up to videoheiMin. The result is only
            // logged; no view is resized here.
            int headerHeight = offset + videoheiMax;
            // No work when the player already has exactly the visible header height.
            if (mMyYSNYVideo.getHeight() == headerHeight) {
                return;
            }
            LogUtils.i("jfdksafdafda", "verticalOffset == " + headerHeight);
            if (headerHeight < videoheiMin) {
                headerHeight = videoheiMin;
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("smzq", Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onCreate(savedInstanceState);
        // newsItem is read directly after super.onCreate, so it must already be filled in by that
        // point.
        Log.e("resetPlayerCover:", newsItem.getLiveReserveStatus() + "");
        // Closes the floating mini-player, if one is running, and pauses the shared GSY video
        // manager so two players don't play at once; any exception here is ignored.
        try {
            if (FloatingVideoService.floatingVideoService != null) {
                FloatingVideoService.floatingVideoService.finishFloatingService();
                if (GSYVideoManager.instance() != null) {
                    GSYVideoManager.instance().pause();
                }
            }
        } catch (Exception e) {
        }

        ScreenUtils.setStatusBarBlack(this);
        // Paired with unregister in onDestroy. syncLoginState is a sticky subscriber, so an
        // EventLogin posted earlier is delivered right at registration.
        EventBus.getDefault().register(this);
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        saasNetworkLiveMetrics = SAASRetrofitFactory.createsaasNetworkLiveMetricsApi();
        // Keeps the screen on while this page is in front, for long live viewing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        videoheiMin = getResources().getDimensionPixelSize(R.dimen.videoheight);
        videoheiMax = ScreenUtils.heightPixels;
        formatUtils = new FormatUtils();
        MyApp.IsBookPlay = 4;
        setContentView(R.layout.activity_livedetail);
        mRoot = findViewById(R.id.root);
        coordinatorLayout = findViewById(R.id.coordinator);
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar);
        ivTextColorChooser = findViewById(R.id.iv_text_color_chooser);

        appBarLayout = findViewById(R.id.app_bar_layout);
        frameLayoutHead = findViewById(R.id.frame_head);
        imgShare = findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);
        mMyYSNYVideo = findViewById(R.id.customvideoview);
        // Must run after mMyYSNYVideo is found and before anything calls setUp or start on the
        // player.
        setPlayerConfig();
        announcecover = findViewById(R.id.announcecover);
        covertitletext = announcecover.findViewById(R.id.titletext);
        coverstamptext = announcecover.findViewById(R.id.stamptext);
        // Reserve button on the waiting cover: it either shows the notification tip, cancels an
        // existing reservation, creates a new one, or sends the user to log in.
        coverstamptext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap while system notifications are off only shows the push tip and
                // records that it was shown; no reservation is sent on that tap, and later taps go
                // on to the login and reservation checks.
                if (!NotificationManagerCompat.from(LiveDetailActivity.this).areNotificationsEnabled() && !SharePreferenceU.read("showTipPush2", false)) {//没有开启系统通知时提示一次
                    new TipPushDialog(LiveDetailActivity.this,2).show();
                    SharePreferenceU.apply("showTipPush2", true);
                } else if (AppHelper.isLogined()) {
                    // Status 1 means already reserved, so this tap cancels with a PUT to the
                    // cancel endpoint for this article's id.
                    if (newsItem.getLiveReserveStatus()==1) {
                        Map body = new HashMap();
                        body.put("liveTime", newsItem.getStartTime());
                        body.put("articleId", newsItem.getArticleId());
                        body.put("articleType", "3");
                        body.put("articleTitle", newsItem.getCoverImg());
                        OkHttpUtils
                                .put()
                                .url(BaseUrlList.BaseTabUrl + "ny-extends/station/reservation/cancel/"+newsItem.getId())
                                .addHeader("Authorization", SharePreferenceU.getBearToken())
                                .addHeader("tenant_id", "151")
                                .requestBody(GSON.toJson(body)).build().execute(new StringCallback() {
                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    Result object = GSON.toObject(response, Result.class);
                                    // A code of 0 means success: the local status is set back to
                                    // 0, the stamp text returns to the plain reserve label with
                                    // the live time, and a LiveReservation event tells other
                                    // subscribers the state changed. Other codes and parse errors
                                    // leave everything unchanged.
                                    if (object.getCode() == 0) {
                                        newsItem.setLiveReserveStatus(0);

                                        Date date = formatUtils.longToDate(newsItem.getLiveBeginTime());

                                        coverstamptext.setText("预约  |  直播时间：" + formatUtils.formatMonth_Minutes(date));

                                        EventBus.getDefault().post(new LiveReservation());
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }
                        });
                        // Keeps the cancel path from falling through into the create request
                        // below.
                        return;
                    }

                    // Create request: liveTime is the begin time formatted by
                    // formatHour_Minutes_Ss, and the article id, type "3", cover image and title
                    // identify the live.
                    Map body = new HashMap();
                    body.put("liveTime", formatUtils.formatHour_Minutes_Ss(formatUtils.longToDate(newsItem.getLiveBeginTime())));
                    body.put("articleId", newsItem.getId());
                    body.put("articleType", "3");
                    body.put("articleImg", newsItem.getCoverImg());
                    body.put("articleTitle", newsItem.getTitle());
                    Log.e("onClick: ", formatUtils.formatHour_Minutes_Ss(formatUtils.longToDate(newsItem.getLiveBeginTime())) + "  " + newsItem.getId() + "  " + newsItem.getCoverImg() + " " + newsItem.getTitle());
                    OkHttpUtils
                            .postString()
                            .url(BaseUrlList.BaseTabUrl + "ny-extends/station/reservation")
                            .addHeader("Authorization", SharePreferenceU.getBearToken())
                            .addHeader("tenant_id", "151")
                            .content(
                                    GSON.toJson(body))
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    Log.e("错误", e.toString());
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    try {
                                        Log.e("错误", "66" + response);
                                        // The response is parsed as NewsItem only to read its
                                        // code; 0 marks the live reserved and updates the stamp
                                        // text.
                                        NewsItem object = GSON.toObject(response, NewsItem.class);
                                        if (object.getCode() == 0) {
                                            newsItem.setLiveReserveStatus(1);

                                            Date date = formatUtils.longToDate(newsItem.getLiveBeginTime());

                                            coverstamptext.setText("已预约  |  直播时间：" + formatUtils.formatMonth_Minutes(date));
                                            EventBus.getDefault().post(new LiveReservation());
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            });
                } else {
                    // Not logged in: open the login screen instead of sending any request.
                    AppHelper.jumpLogin(LiveDetailActivity.this);
                }
            }
        });
        img_playback = announcecover.findViewById(R.id.img_playback);
        rl_stamp=announcecover.findViewById(R.id.rl_stamp);

        herald_share = findViewById(R.id.herald_share);
        title=findViewById(R.id.tv_title);

        // Uses the orientation flag from the incoming item, before the article detail has been
        // fetched.
        configVideoScreen(newsItem.getLiveState().isVerticalScreen);

        setSwipeBackEnable(false);//不能滑动退出

        findViewById(R.id.backimg).setOnClickListener(this);
        originavatarimg = findViewById(R.id.iconimg);
        Glide.with(this).load(newsItem.getArticleOriginLogo()).apply(GlideConfigs.origin).into(originavatarimg);

        origintext = findViewById(R.id.origintext);

        //跳转到公众号的点击事件
        View.OnClickListener onOriginClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpToDxhNoGz(LiveDetailActivity.this, newsItem);
            }
        };
        findViewById(R.id.ll_dxh).setOnClickListener(onOriginClickListener);
        origintext.setText(newsItem.getOrigin());

        viewtext = findViewById(R.id.viewtext);
        viewtext.setText(String.format("%s", newsItem.getClickNumFormated() + "人次观看"));

        gzlayout = findViewById(R.id.gzlayout);
        gzlayout.setOnClickListener(this);
        // The follow layout is hidden by default and shown only when fixOn is non-zero.
        if (newsItem.getFixOn() != 0) {
            gzlayout.setVisibility(View.VISIBLE);
        }
        // The extension value is stored with its own quotation marks, so the comparison includes
        // them; when it matches, the whole window is drawn in gray.
        if ("\"是\"".equals(newsItem.getExtField("是否置灰"))) {
            UIUtils.setViewColorGray(getWindow().getDecorView());
        }
        bottomcontainner = findViewById(R.id.bottomcontainner);
        iconimg_inputlayout = bottomcontainner.findViewById(R.id.iconimg_inputlayout);
        iconimg_inputlayout.setOnClickListener(this);
        // Stays null when logged out or when reading the stored user fails, so Glide is given no
        // address for the avatar.
        String headUrl = null;
        if (AppHelper.isLogined()) {

            try {
                headUrl = SharePreferenceU.getUser().getResult().getIcon();
            } catch (Exception e) {
            }
        }
        Glide.with(this).load(headUrl).apply(GlideConfigs.pichead).into(iconimg_inputlayout);

        sendtextLayout = bottomcontainner.findViewById(R.id.sendtextlayout);
        bottomActionLayout = bottomcontainner.findViewById(R.id.bottom_actionlayout);

        // Keyboard listener for the bottom comment bar. On show it raises the bar by the keyboard
        // height and switches to the send layout; on hide it resets the margin, text, hint and
        // reply target.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomcontainner.getLayoutParams();
                layoutParams.bottomMargin = height;
                bottomcontainner.setLayoutParams(layoutParams);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                // The tag holds the comment being replied to, if any; it decides the hint and is
                // cleared on hide.
                CommentsNew.ResultBean.RecordsBean repliedComment = (CommentsNew.ResultBean.RecordsBean) editText.getTag();
                if (!editText.hasFocus()){
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                // Text is cleared each time the keyboard opens so an earlier draft is not sent by
                // mistake.
                editText.setText(null);
                if (repliedComment == null) {
                    editText.setHint(getResources().getString(R.string.leavemessage));

                } else {
                    editText.setHint("回复  " + repliedComment.getNickName());
                    // Marks the replied comment as coming from the live page.
                    repliedComment.setIslive(true);
                }
                sendtextLayout.setVisibility(View.VISIBLE);
                bottomActionLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) bottomcontainner.getLayoutParams();
                layoutParams.bottomMargin = 0;
                bottomcontainner.setLayoutParams(layoutParams);
                editText.setCursorVisible(false);
                // Clearing the tag makes the next opening a plain comment rather than a reply.
                editText.setTag(null);
                editText.setText(null);
                // msgBanBean is the app-wide mute state filled in by getBanDays; a muted user sees
                // the muted hint instead of the default one.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    editText.setCompoundDrawables(null, null, null, null);
                    editText.setHint("禁言中");
                } else {
                    editText.setHint(getResources().getString(R.string.commentdefaulthint));
                }
                sendtextLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
                // Also closes the fullscreen danmaku input dialog, so both input paths close
                // together.
                if (mInputDialog != null) {
                    mInputDialog.dismiss();
                }
            }
        }, this);

        dzImg = findViewById(R.id.praiseimg);
        rl_dz=findViewById(R.id.rl_dz);
        tv_praisenum=findViewById(R.id.praisenum);
        scImg = findViewById(R.id.collectimg);
        sendtext = findViewById(R.id.sendtext);
        editText = findViewById(R.id.edittext);
        heartLayout = findViewById(R.id.heart);
        ll_plk=findViewById(R.id.ll_plk);
        tv_zhengyi=findViewById(R.id.tv_zhengyi);
        sendtext.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);
        herald_share.setOnClickListener(this);

        // Not clickable until setView receives the article detail and turns it on.
        editText.setClickable(false);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts the 500 ms window: the fullscreen button stays disabled while taps on
                // the comment box keep coming.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;
                if (mIsEditTextBtnCanClick) {
                    KeyBoardUtils.showKeyBoard(editText);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });

        // Horizontal list of alternative streams; setView shows it only when there is more than
        // one stream.
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.HORIZONTAL, false));
        recycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10)));
        hotRecyclerAdapter = new HotRecyclerAdapter();
        recycler.setAdapter(hotRecyclerAdapter);

        viewpager = findViewById(R.id.viewpager);
        liveRecommendFrag = new LiveRecommendFrag();
        liveInteractionFrag = new LiveInteractionFrag();
        liveDetailIntroFrag = new LiveDetailIntroFrag();
        Bundle args = new Bundle();
        // The same Bundle, carrying the item and the orientation flag, is given to all three
        // pages.
        args.putSerializable("EXTRA", newsItem);

        args.putBoolean("EXTRA_ACTION", newsItem.getLiveState().isVerticalScreen);

        liveInteractionFrag.setArguments(args);
        liveDetailIntroFrag.setArguments(args);
        liveRecommendFrag.setArguments(args);

        // For appId "1" the only page is comments. The tabs below are added in the same order as
        // fralist, so tab position and page position stay equal.
        if ("1".equals(newsItem.getAppId())) {
            fralist.add(liveInteractionFrag);//只有评论
        } else {
            fralist.add(liveDetailIntroFrag);
            fralist.add(liveInteractionFrag);
            fralist.add(liveRecommendFrag);
        }

        ViewpagerAdapter adapter = new ViewpagerAdapter(getSupportFragmentManager(), fralist);
        viewpager.setAdapter(adapter);

        tablayout = findViewById(R.id.tablayout);
        if ("1".equals(newsItem.getAppId())) {
            TabLayout.Tab interaction = tablayout.newTab();
            View tabview3 = getLayoutInflater().inflate(R.layout.item_tagtext_notspace, tablayout, false);
            interaction.setCustomView(tabview3);
            ((TextView) tabview3).setTextColor(tablayout.getTabTextColors());
            ((TextView) tabview3).setText("评论");
            interaction.setTag("评论");
            tablayout.addTab(interaction);
        } else {
            TabLayout.Tab message = tablayout.newTab();
            View tabview = getLayoutInflater().inflate(R.layout.item_tagtext_notspace, tablayout, false);
            message.setCustomView(tabview);
            ((TextView) tabview).setTextColor(tablayout.getTabTextColors());
            ((TextView) tabview).setText("消息");
            message.setTag("消息");
            tablayout.addTab(message);

            TabLayout.Tab interaction = tablayout.newTab();
            View tabview3 = getLayoutInflater().inflate(R.layout.item_tagtext_notspace, tablayout, false);
            interaction.setCustomView(tabview3);
            ((TextView) tabview3).setTextColor(tablayout.getTabTextColors());
            ((TextView) tabview3).setText("评论");
            interaction.setTag("评论");
            tablayout.addTab(interaction);

            TabLayout.Tab recommend = tablayout.newTab();
            View tabview2 = getLayoutInflater().inflate(R.layout.item_tagtext_notspace, tablayout, false);
            recommend.setCustomView(tabview2);
            ((TextView) tabview2).setTextColor(tablayout.getTabTextColors());
            ((TextView) tabview2).setText("推荐");
            recommend.setTag("推荐");
            tablayout.addTab(recommend);

        }

        // Tab selection drives the pager, and onPageSelected below drives the tab back; together
        // they keep the two in step.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.getTabAt(position).select();
                // The comments page loads its first comments with mIsInit, which is true only the
                // first time; the bottom comment bar is shown only on this page.
                if (fralist.get(position) == liveInteractionFrag) {//评论
                    liveInteractionFrag.getFirstComments(mIsInit);
                    bottomcontainner.setVisibility(View.VISIBLE);
                    mIsInit = false;
                } else {
                    bottomcontainner.setVisibility(View.GONE);
                }
                // Changing pages always closes the keyboard.
                KeyBoardUtils.hideKeyBoard(viewpager);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // After 200 ms the starting tab is chosen. With a single tab, tab 0 is already selected,
        // so selecting it again does not change the page, and comments are loaded directly;
        // otherwise tab 1 (comments) is selected and onPageSelected loads them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tablayout.getTabCount() == 1) {//说明只有评论，开启为评论
                    tablayout.getTabAt(0).select();
                    liveInteractionFrag.getFirstComments(mIsInit);
                } else {
                    tablayout.getTabAt(1).select();
                }
            }
        }, 200);
        ivTextColorChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextColorChooserPop();
            }
        });

        // getDumpInfo loads like, favourite and follow state, initTask starts polling (its first
        // run loads the article detail), and getChannelBean loads channel settings; the article
        // and channel results can arrive in either order.
        getDumpInfo();
        initTask();
        getChannelBean();
        Log.e("onCreate: ", GSON.toJson(newsItem));
        if (AppHelper.isLogined()) {
            // Sends a live-entry notice for logged-in users; the response is not used.
            SAASRetrofitFactory.createDxhApi().getLiveEnter(newsItem.getId()).enqueue(new Callback<BaseEntity>() {

                @Override
                public void onResponse(retrofit2.Call<BaseEntity> call, Response<BaseEntity> response) {

                }

                @Override
                public void onFailure(retrofit2.Call<BaseEntity> call, Throwable t) {
                }
            });
        }
        // Loads the user's mute state so the comment box can be locked.
        getBanDays();
    }



    /**
     * 获取稿件详情并刷新界面
     * @param mIsPoll 是否为定时轮询
     */
    public void setView(boolean mIsPoll) {
        // Without an id no request is made.
        if (newsItem == null || TextUtils.isEmpty(newsItem.getId())) {
            return;
        }
        // Both readiness flags are cleared before the request, so hideNoti waits until the article
        // flag is set again below and the channel flag has been set.
        isReturnAr = false;
        isreturnCh = false;

        ArticleInfoUtils.getArticleDetail(this, newsItem, new ArticleInfoUtils.OnGetArticleDetailCallBack() {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> responseBody, int mFrom) {
                if (responseBody == null) {
                    return;
                }
                if (responseBody.getCode() == 0) {
                    try {
                        articleDetail = responseBody.getResult();
                        editText.setClickable(true);
                        // Full refresh on the first call only; polls just copy the live-related
                        // settings.
                        if (!mIsPoll) {
                            // newsItem.set replaces fields from the detail, so the spm is saved
                            // first and restored after. The reservation status known locally is
                            // copied into the detail first, so the merge keeps it.
                            String mSpm = newsItem.getSpm();
                            articleDetail.setLiveReserveStatus(newsItem.getLiveReserveStatus());
                            newsItem.set(articleDetail);
                            newsItem.setSpm(mSpm);
                            newsItem.setShareDesc(articleDetail.getShareDesc());
                            newsItem.setShareImg(articleDetail.getShareImg());
                            newsItem.setShareTitle(articleDetail.getShareTitle());

                            List<NewsItem.StreamsBean> datas = newsItem.getStreams();
                            // Must run before setVideoView, which uses the list's visibility to
                            // decide whether the first stream's times replace the article's.
                            if (datas != null && datas.size() > 1) {
                                hotRecyclerAdapter.refresh(datas);
                                recycler.setVisibility(View.VISIBLE);
                            } else {
                                recycler.setVisibility(View.GONE);
                            }

                            originavatarimg.setIdentifyFlag(articleDetail.getIdentifyFlag());

                            //点赞的状态更改
                            setPraiseNum(0);

                            // Order matters: setVideoView picks the URLs and sets the cover,
                            // startPlayer then reads mVideoPlayUrl and the cover visibility, and
                            // only after that is the article marked ready for hideNoti.
                            showAdvert();
                            setVideoView();
                            startPlayer(newsItem);
                            isReturnAr = true;
                            hideNoti();

                            toparticle(articleDetail);

                            title.setText(newsItem.getTitle());
                            title.setVisibility(View.VISIBLE);

                            // The controversy field is matched by substring: one value shows a
                            // "disputed, read with care" banner, another a "this is a rumour"
                            // banner, and anything else or an empty value hides the banner.
                            String extField = articleDetail.getExtField("是否争议");
                            if (MyStringUtils.isString(extField)) {
                                if (extField.contains("争议")) {
                                    tv_zhengyi.setText("该稿件存在争议，请谨慎阅读");
                                    tv_zhengyi.setVisibility(View.VISIBLE);
                                } else if (extField.contains("谣言")) {
                                    tv_zhengyi.setText("该稿件内容系谣言");
                                    tv_zhengyi.setVisibility(View.VISIBLE);
                                } else {
                                    tv_zhengyi.setVisibility(View.GONE);
                                }
                            } else {
                                tv_zhengyi.setVisibility(View.GONE);
                            }
                        } else {
                            newsItem.setLiveRelated(articleDetail.getLiveRelated());
                        }

                        // Live comment type "1" selects real-time chat mode; any other value, or
                        // missing live-related data, selects reload mode.
                        if (newsItem.getLiveRelated() != null && "1".equals(newsItem.getLiveRelated().getLiveCommentType())) {
                            isActualChat = true;
                        } else {
                            isActualChat = false;
                        }
                        // Runs on every response, including polls, so the comments page follows
                        // changes to the comment mode.
                        liveInteractionFrag.initCom();
                    } catch (Exception e) {
                        LogUtils.e("获取信息3", e.toString());
                    }
                }
            }

            @Override
            public void onError(String method, int mFrom) {

            }
        });
    }

    /**
     * Shows the like count only when the channel allows it (supportShowFlag 1); until channelsBean
     * arrives the count is hidden. from 0 fetches the count from the server; any other value shows
     * the locally held number, which the like handler has already raised by one. A count of zero
     * hides the label.
     */
    private void setPraiseNum(int from) {
        if(channelsBean!=null&&channelsBean.getSupportShowFlag()==1) {
            tv_praisenum.setVisibility(View.VISIBLE);
            if(from!=0){
                if(newsItem.getPraiseNumber()==0){
                    tv_praisenum.setVisibility(View.GONE);
                }else{
                    tv_praisenum.setVisibility(View.VISIBLE);
                    tv_praisenum.setText(MyStringUtils.formatNum(newsItem.getPraiseNumber()));
                }
            }else {
                // likesCount from the server both sets the label and is written back into
                // newsItem, so later local increments start from the server value.
                new NewsAllNum().getAllState(LiveDetailActivity.this, newsItem).setOnStateGetListener(new NewsAllNum.OnStateGetListener() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        try {
                            Log.d("getAllState", jsonObject.toString());
                            if(jsonObject.getInt("likesCount")==0){
                                tv_praisenum.setVisibility(View.GONE);
                            }else{
                                tv_praisenum.setVisibility(View.VISIBLE);
                                newsItem.setPraiseNumber(jsonObject.getInt("likesCount"));
                                tv_praisenum.setText(MyStringUtils.formatNum(jsonObject.getInt("likesCount")));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int index) {
                        // A failed count request hides the label rather than showing a stale
                        // number.
                        tv_praisenum.setVisibility(View.GONE);

                    }
                });
            }
        }else {
            tv_praisenum.setVisibility(View.GONE);
        }
    }

    /**
     * Without a channel id nothing is fetched, so isreturnCh stays false and hideNoti does
     * nothing.
     */
    private void getChannelBean() {
        if (TextUtils.isEmpty(newsItem.getChannelId())) {
            return;
        }
        saasNetworkService.getChannelBeanById(newsItem.getChannelId())
                .enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this, true) {
                    @Override
                    public void onSuccess(BaseEntity<ChannelsBean> responseBody) {
                        super.onSuccess(responseBody);
                        try {
                            channelsBean = responseBody.getResult();
                            // Repeats setPraiseNum(0) because the channel may arrive after setView
                            // has already run with no channel settings.
                            setPraiseNum(0);
                            isreturnCh = true;
                            hideNoti();
                        } catch (Exception e) {
                        }
                    }
                });
    }

    /**
     * Hides share, comment and like controls when either the article or the channel bans them. It
     * returns early until both results are in, since it reads articleDetail and channelsBean.
     */
    private void hideNoti() {
        if (!isreturnCh) {
            return;
        }
        if (!isReturnAr) {
            return;
        }
        articleDetail.setHuDongFlag(articleDetail.getHuDongFlag());
        channelsBean.setHuDongFlag(channelsBean.getHuDongFlag());
        if (articleDetail.isBanShare()) {
            herald_share.setVisibility(View.GONE);
            imgShare.setVisibility(View.GONE);
        } else if (channelsBean.isBanShare()) {
            herald_share.setVisibility(View.GONE);
            imgShare.setVisibility(View.GONE);
        }
        if (articleDetail.isBanPlq()) {
            ll_plk.setVisibility(View.GONE);
            frameLayoutHead.setVisibility(View.GONE);
            // Also hides the comments page's list, so that page's view must already exist when
            // this runs.
            liveInteractionFrag.refreshRecyclerView.setVisibility(View.GONE);
        } else if (channelsBean.isBanPlq()) {
            ll_plk.setVisibility(View.GONE);
            frameLayoutHead.setVisibility(View.GONE);
            liveInteractionFrag.refreshRecyclerView.setVisibility(View.GONE);
        }
        if (articleDetail.isBanDz()) {
            rl_dz.setVisibility(View.GONE);
            dzImg.setVisibility(View.GONE);
        } else if (channelsBean.isBanDz()) {
            rl_dz.setVisibility(View.GONE);
            dzImg.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the view count. Items whose rootin is "yxw" use the alternate CMS API, others the
     * default one.
     */
    private void getClickNum() {
        if (newsItem == null || TextUtils.isEmpty(newsItem.getId())) {
            return;
        }
        SAASNetworkService saasNetworkService;
        if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
            saasNetworkService = SAASRetrofitFactory.createYxwCmsApi();
        } else {
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
        }
        saasNetworkService.getClickNum(newsItem.getId())
                .enqueue(new MyBaseCallback<BaseEntity<String>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<String> responseBody) {
                        super.onSuccess(responseBody);
                        // Only a numeric result is shown, so a non-numeric string leaves the
                        // previous text in place.
                        if (responseBody != null && responseBody.getCode() == 0 && CommonUtils.isNumeric(responseBody.getResult())) {
                            viewtext.setText(String.format("%s", FormatUtils.numToHumaniy(Integer.valueOf(responseBody.getResult())) + "人次观看"));
                        }
                    }
                });
    }

    /**
     * Picks URLs from the first stream and decides the playable one; getVideoPlayUrl also sets the
     * cover as a side effect.
     */
    private void setVideoView() {
        braveDorView = findViewById(R.id.vr_player);
        ArrayList<NewsItem.StreamsBean> streams = newsItem.getStreams();
        isVR = false;
        // With no usable first stream, a playback-failed toast is shown and the URL fields keep
        // their earlier values.
        if (streams != null && streams.size() > 0 && streams.get(0) != null) {
            mLiveUrl = streams.get(0).getAdr_1080();//直播地址
            if (newsItem.getLivePreviewedDto() != null && !TextUtils.isEmpty(newsItem.getLivePreviewedDto().getPriviewVideo())) {
                mLivePreviewUrl = newsItem.getLivePreviewedDto().getPriviewVideo();//预告地址
            } else {
                mLivePreviewUrl = "";
            }
            //如果是直播列表，替换成该直播详细的直播和预告时间;否则，使用直播本身的时间
            if (recycler.getVisibility() == View.VISIBLE) {
                //直播开始时间
                if (MyStringUtils.isString(streams.get(0).getLiveBeginTime())) {
                    long time = 0;
                    try {
                        time = Long.parseLong(streams.get(0).getLiveBeginTime());
                    } catch (NumberFormatException e) {
                    }
                    if (time > 0) {
                        newsItem.setLiveBeginTime(time);
                    }
                }
                //直播结束时间
                if (MyStringUtils.isString(streams.get(0).getLiveEndTime())) {
                    long time = 0;
                    try {
                        time = Long.parseLong(streams.get(0).getLiveEndTime());
                    } catch (NumberFormatException e) {
                    }
                    if (time > 0) {
                        newsItem.setLiveEndTime(time);
                    }
                }
            }
            mLiveBackUrl = streams.get(0).getBackUrl();//回放地址
            // The chosen URL is stored for startPlayer, onResume and the projection listener.
            mVideoPlayUrl = getVideoPlayUrl(mLiveUrl, mLivePreviewUrl, mLiveBackUrl);
        } else {
            showToast("播放失败!");
        }
        mMyYSNYVideo.setVisibility(View.VISIBLE);
        braveDorView.setVisibility(View.GONE);
    }

    /**
     * Reports the opened article to the live metrics service; the response is ignored.
     */
    private void toparticle(ArticleDetail.ResultBean articleDetail) {
        saasNetworkLiveMetrics.toparticle(articleDetail.getArticleId(), articleDetail.getArticleTitle()).enqueue(new Callback<BaseEntity<Object>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseEntity<Object>> call, Response<BaseEntity<Object>> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<BaseEntity<Object>> call, Throwable t) {
            }
        });
    }

    @Override
    protected void onResume() {
        Log.i("smzq", Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onResume();
        mIsPause = false;

        //投屏dialog显示，return不走onPlayerResume
        if (mIsProjectionDialogShow) return;

        if (playerManager != null) {
            playerManager.onResume();//VR直播
        }

        onPlayerResume(mVideoPlayUrl, 0);

        mMyYSNYVideo.setVolume();

    }

    @Override
    protected void onStart() {
        Log.i("jifen", "页面获取焦点，开始计时！" + Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onStart();
        if (newsItem != null) {
            IntegrationTimer.getInstance().startLiveTimer(newsItem.getId());
        }
    }

    @Override
    protected void onPause() {
        Log.i("jifen", "页面失去焦点，停止计时！"+Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onPause();
        mIsPause = true;
        if (mIsProjectionDialogShow) return;

        if (playerManager != null) {
            playerManager.onPause();//VR直播
        }
        onPlayerPause();
        IntegrationTimer.getInstance().stopLiveTimer();

        mMyYSNYVideo.setSilence();
    }

    @Override
    protected void onRestart() {
        Log.i("smzq", Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onRestart();
    }

    @Override
    protected void onDestroy() {
        Log.i("smzq", Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onDestroy();
        if (playerManager != null) {
            playerManager.onDestroy();//VR直播
        }
        mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);

        EventBus.getDefault().unregister(this);
        onPlayerDestroy();
        EventBus.getDefault().post(new GzInfoBean());
        mClickHandler.removeCallbacks(mClickRunnable);
        if (setTask != null) {
            setTask.stop();
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the VR player only when isVR is set; otherwise the base class decides, for
        // example by leaving fullscreen first.
        if (isVR) {
            playerManager.back();//VR直播
        } else {
            onPlayerBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collectimg: {
                solveSc();
                break;
            }

            case R.id.gzlayout:
                //关注
                UserActionUtils.solveDxhGz(this, newsItem, new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isSuccess, boolean isFocus) {
                        super.onResult(isSuccess, isFocus);
                        newsItem.setFollowFlag(isFocus);
                        setResult(RESULT_OK,
                                new Intent().putExtra("EXTRA", newsItem));
                    }
                }, gzlayout);
                break;
            case R.id.backimg: {
                onBackPressed();

                break;
            }
            case R.id.img_share:
                showShare();
                break;

            case R.id.herald_share:
                showShare();
                break;
            case R.id.iconimg_inputlayout:
                // Tapping the avatar only leads to login when logged out; nothing else happens
                // when logged in.
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(this);
                }

                break;
            case R.id.shareimg: {

                showShare();

                break;
            }
            case R.id.praiseimg: {
                // The heart animation plays on every tap, but only the first like, while dzImg is
                // not selected, reaches the server.
                heartLayout.addHeart();//手动点赞
                if (dzImg.isSelected()) {
                    return;
                }
                new DzAction()
                        .dzWz(this, newsItem.getId(), dzImg.isSelected(), 0, newsItem)
                        .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                            @Override
                            public void onSuccess(int dzSize) {
                                // On success the icon is selected, the local count grows by one
                                // (for example 41 becomes 42), setPraiseNum(1) shows that local
                                // number, and a points request is sent for the like.
                                dzImg.setSelected(true);
                                //点赞状态改变
                                newsItem.setPraiseNumber(newsItem.getPraiseNumber() + 1);
                                setPraiseNum(1);
                                AddIntegrationAction addIntegrationAction = new AddIntegrationAction();
                                addIntegrationAction.dz(LiveDetailActivity.this, newsItem.getId());

                            }

                            @Override
                            public void onFail(Call call, Exception e, int id) {

                            }
                        });
                break;
            }
            case R.id.sendtext:

                // Posting needs a login; comment() reads the text from editText.
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(this);
                }
                break;
        }

    }

    /**
     * Toggles the favourite. The current selection is sent, and only a successful reply flips the
     * icon and shows the matching toast.
     */
    public void solveSc() {
        new SCAction()
                .SCWz(this, newsItem, scImg.isSelected())
                .setOnSCChangeListener(new SCAction.onSCChangeListener() {
                    @Override
                    public void onSuccess(String msg) {
                        if (scImg.isSelected()) {
                            AlertUtils.getsingleton().toast("取消收藏");
                            scImg.setSelected(false);
                        } else {
                            AlertUtils.getsingleton().toast("收藏成功");
                            scImg.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Loads the user's like and favourite state for the article and the follow state for its
     * account, and sets the icons from them; failures leave the icons as they are.
     */
    private void getDumpInfo() {
        new BusinessState()
                .getWzState(this, newsItem)
                .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isZan, boolean isSc, boolean isGz) {
                        scImg.setSelected(isSc);
                        dzImg.setSelected(isZan);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
        new BusinessState()
                .getDXHState(this, newsItem)
                .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isZan, boolean isSc, boolean isGz) {
                        gzlayout.setSelected(isGz, false);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
    }


    /**
     * Re-reads the like, favourite and follow state once a login event says "yes".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin eve) {

        if ("yes".equals(eve.getIsLogind())) {
            getDumpInfo();
        }
    }


    /**
     * Configures the player and its callbacks. Rotation stays off until onPrepared turns it on,
     * fullscreen enter and exit rebuild the header layout, and the casting callbacks pause and
     * resume around the TV session.
     */
    private void setPlayerConfig() {
        mMyYSNYVideo.registerNetChangeReceiver();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // Automatic rotation stays off here; onPrepared turns it on 500 ms after a video is ready,
        // unless the screen is locked.
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);

        //这里应该是让方向手动旋转，然后再mMyYSNYVideo.startWindowFullscreen(),但是由于旋转需要外接物理感应器，所以这边不用
        mOrientationUtils.setEnable(false);

        new GSYVideoOptionBuilder()
                .setNeedShowWifiTip(false)//是否根据情况自动显示
                .setIsTouchWiget(true)//点击事件
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    //退出全屏
                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen closes the danmaku input, returns to portrait and
                        // shows the small-screen controls. Every callback here takes the current
                        // player from objects[1].
                        super.onQuitFullscreen(url, objects);
                        //横屏返回竖屏尺寸变小
                        if (mInputDialog != null) {
                            mInputDialog.dismiss();
                        }
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];//当前播放video
                        videoPlayer.mLlState.setVisibility(View.VISIBLE);
                        videoPlayer.mImgTv.setVisibility(View.VISIBLE);

                        setButtonVisible(videoPlayer);
                        videoPlayer.mLlTitle.setVisibility(View.GONE);
                        videoPlayer.mShareimgVideoview.setVisibility(View.GONE);
                        videoPlayer.setIsBackButtonVisible(false);

                        ViewGroup.LayoutParams layoutParams2 = collapsing_toolbar.getLayoutParams();
                        // For horizontal lives the header goes back to wrap-content with a 252 dp
                        // toolbar, and after 500 ms the stream list scrolls back to the selected
                        // stream.
                        if (!newsItem.getLiveState().isVerticalScreen) {
                            ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            appBarLayout.setLayoutParams(layoutParams);
                            layoutParams2.height = ScreenUtils.dp2px(252);
                            collapsing_toolbar.setLayoutParams(layoutParams2);
                            collapsing_toolbar.setMinimumHeight(ScreenUtils.dp2px(252));//设置toolbar折叠后的底端的高度
                            LogUtils.i("Jfdklsalkfdaf", "onUnFullScreen");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recycler.smoothScrollToPosition(mLastVideoPosition);
                                }
                            }, 500);
                        }
                    }

                    //进入全屏
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        // Entering fullscreen shows the controls, the back button and the share
                        // icon; 2500 ms later most of them are hidden again, leaving the back and
                        // share buttons.
                        super.onEnterFullscreen(url, objects);

                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];//当前播放video
                        videoPlayer.mLlState.setVisibility(View.VISIBLE);
                        videoPlayer.mImgTv.setVisibility(View.VISIBLE);

                        setButtonVisible(videoPlayer);
                        videoPlayer.setIsBackButtonVisible(true);
                        videoPlayer.mLlTitle.setVisibility(View.GONE);
                        videoPlayer.getTopContainer().setTag("show");
                        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

                        videoPlayer.mImgTv.setVisibility(View.VISIBLE);
                        videoPlayer.mLlState.setVisibility(View.VISIBLE);

                        videoPlayer.mShareimgVideoview.setImageResource(R.drawable.icon_player_img_share);
                        videoPlayer.mShareimgVideoview.setVisibility(View.VISIBLE);

                        // A muted user sees the muted label in the fullscreen input field too.
                        if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                            videoPlayer.mShowEdittext.setCompoundDrawables(null, null, null, null);
                            videoPlayer.mShowEdittext.setText("禁言中");
                        }

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayer.getBackButton().setVisibility(View.VISIBLE);
                                videoPlayer.mImgTv.setVisibility(View.INVISIBLE);
                                videoPlayer.mLlTitle.setVisibility(View.INVISIBLE);
                                videoPlayer.mLlState.setVisibility(View.INVISIBLE);
                                videoPlayer.mShareimgVideoview.setVisibility(View.VISIBLE);
                            }
                        }, 2500);

                        // Vertical lives keep their layout; horizontal lives stretch the app bar
                        // and toolbar to the full screen height.
                        if (newsItem.getLiveState().isVerticalScreen) {
                        } else {
                            //横屏全屏
                            ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            appBarLayout.setLayoutParams(layoutParams);
                            ViewGroup.LayoutParams layoutParams2 = collapsing_toolbar.getLayoutParams();
                            layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            collapsing_toolbar.setLayoutParams(layoutParams2);
                            collapsing_toolbar.setMinimumHeight(ScreenUtils.heightPixels);//设置toolbar折叠后的底端的高度
                            LogUtils.i("Jfdklsalkfdaf", "onFullScreen");
                        }
                        if (editText != null) {
                            KeyBoardUtils.hideKeyBoard(editText);
                        }
                        // An open share panel is closed 100 ms after entering fullscreen.
                        if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            }, 100);
                        }
                    }

                    //点击全屏区域
                    @Override
                    public void onClickBlankFullscreen(String url, Object... objects) {
                        // A tap on empty space in fullscreen brings the title and TV icon back,
                        // then hides them again after 2500 ms.
                        super.onClickBlankFullscreen(url, objects);
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];//当前播放video
                        videoPlayer.mLlTitle.setVisibility(View.VISIBLE);
                        videoPlayer.mImgTv.setVisibility(View.VISIBLE);

                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                videoPlayer.getBackButton().setVisibility(View.VISIBLE);
                                videoPlayer.mLlTitle.setVisibility(View.INVISIBLE);
                                videoPlayer.mImgTv.setVisibility(View.INVISIBLE);
                                videoPlayer.mShareimgVideoview.setVisibility(View.VISIBLE);
                            }
                        }, 2500);

                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        // A video is ready: it is unmuted, the buttons for its type are set,
                        // mIsPlay is raised, and rotation is turned on after 500 ms unless locked.
                        super.onPrepared(url, objects);

                        GSYVideoManager.instance().setNeedMute(false);
                        MyYSNYVideo videoPlayer = null;
                        try {
                            videoPlayer = (MyYSNYVideo) objects[1];//当前播放video
                        } catch (Exception e) {
                        }
                        if (videoPlayer == null) {
                            try {
                                videoPlayer = (MyYSNYVideo) objects[1];//当前播放video
                            } catch (Exception e) {
                            }
                        }

                        // If no player could be read from the callback, a toast is shown and
                        // nothing else is set.
                        if (videoPlayer == null) {
                            showToast("播放器初始化失败");
                            return;
                        }

                        setButtonVisible(videoPlayer);

                        videoPlayer.mLlState.setVisibility(View.VISIBLE);
                        videoPlayer.mImgTv.setVisibility(View.VISIBLE);

                        videoPlayer.mLlTitle.setVisibility(View.GONE);

                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.setIsBackButtonVisible(true);
                            videoPlayer.mShareimgVideoview.setVisibility(View.GONE);
                        } else {
                            videoPlayer.setIsBackButtonVisible(false);
                            videoPlayer.mShareimgVideoview.setVisibility(View.GONE);
                        }

                        mIsPlay = true;

                        MyYSNYVideo finalVideoPlayer = videoPlayer;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!finalVideoPlayer.getIsLocked()) {
                                    mOrientationUtils.setEnable(true);//500ms过后，如果没有锁屏就允许旋转
                                }
                            }
                        }, 500);

                        // If the casting dialog is showing, the freshly prepared video is paused
                        // at once.
                        if (mIsProjectionDialogShow) {
                            onForcePlayerPause();
                        }
                        // From now on, automatic switches in the preview timer skip the network
                        // tip.
                        mIsAlreadyPlayVideo = true;

                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    // Rotation is off while the screen lock is on and back on when it is released.
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(mMyYSNYVideo);
        ShenCeUtils.beiSuClick(mMyYSNYVideo, newsItem);
        // Debounced fullscreen button: it disables taps on the comment box for 500 ms and is
        // ignored while a recent comment-box tap is within its window.
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if (mIsFullScreenBtnCanClick) {
                    if (editText != null) {
                        KeyBoardUtils.hideKeyBoard(editText);
                    }

                    //直接横屏
                    mOrientationUtils.resolveByClick();
                    //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                    mMyYSNYVideo.startWindowFullscreen(LiveDetailActivity.this, true, true);

                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });

        mMyYSNYVideo.setOnShareClickListener(new MyYSNYVideo.OnShareClickListener() {
            @Override
            public void onShare() {
                // Sharing always happens from the small screen, so fullscreen is left first.
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {//如果是全屏幕，切换为竖屏幕
                    mMyYSNYVideo.setUnFullScreen();
                }
                showShare();
            }
        });

        mMyYSNYVideo.setOnProjectionDialogVisibleListener(new MyYSNYVideo.OnProjectionDialogVisibleListener() {
            @Override
            public void onDialogShow() {
                // While the casting dialog is up, fullscreen is left and both players are paused;
                // the flag also makes onResume and onPause skip the player.
                mIsProjectionDialogShow = true;
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {//如果是全屏幕，切换为竖屏幕
                    mMyYSNYVideo.setUnFullScreen();
                }
                if (playerManager != null) {
                    playerManager.onPause();
                }
                onForcePlayerPause();
            }

            @Override
            public void onDialogDismiss() {
                if (playerManager != null) {
                    playerManager.onResume();
                }
                //投屏弹窗关闭，如果有投屏控制界面（mLinTvCover显示），则不做处理
                if (mMyYSNYVideo.mLinTvCover.getVisibility() != View.VISIBLE) {
                    mIsProjectionDialogShow = false;
                    onPlayerResume(mVideoPlayUrl, 0);
                }
            }

            @Override
            public void onTvConnect() {
                // While casting, the cover is shown and the phone player's gestures and double tap
                // are turned off.
                mMyYSNYVideo.mLinTvCover.setVisibility(View.VISIBLE);
                mMyYSNYVideo.setIsTouchWiget(false);
                mMyYSNYVideo.enableDoubleTap(false);
            }

            @Override
            public void onTvUnconnect() {
                // Casting ended: gestures come back, the cover is hidden and local playback
                // resumes.
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                //退出投屏，恢复播放器
                onPlayerResume(mVideoPlayUrl, 0);
            }
        });

        mMyYSNYVideo.setOnLastPartListener(new MyYSNYVideo.OnLastPartListener() {
            @Override
            public void onLastPart() {
                // Seeks back 30 s, never before the start: at 20,000 ms the target is -10,000, so
                // it seeks to 0.
                long curTime = GSYVideoManager.instance().getCurrentPosition() - 30000;
                if (curTime > 0) {
                    GSYVideoManager.instance().seekTo(curTime);
                } else {
                    GSYVideoManager.instance().seekTo(0);
                }
            }
        });

        mMyYSNYVideo.setOnNextPartListener(new MyYSNYVideo.OnNextPartListener() {
            @Override
            public void onNextPart() {
                long totalTime = GSYVideoManager.instance().getDuration();
                // Seeks forward 30 s only if that stays before the end: with a 100,000 ms video at
                // 80,000 ms the target 110,000 is past the end and the tap is ignored.
                long curTime = GSYVideoManager.instance().getCurrentPosition() + 30000;
                if (curTime < totalTime) {
                    GSYVideoManager.instance().seekTo(curTime);
                }
            }
        });

        mMyYSNYVideo.setIsBackButtonVisible(false);
        mMyYSNYVideo.setIsInterceptTouchEvent(true);

        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());

        mMyYSNYVideo.setOnDanMuListener(new MyYSNYVideo.OnDanMuListener() {
            @Override
            public void onKeyBoardShow() {
                // Muted users get the remaining-mute message instead of the input dialog.
                if (MyApp.myApp.msgBanBean != null && MyApp.myApp.msgBanBean.isBanStatus()) {
                    showToast(MyApp.myApp.msgBanBean.getBanDays());
                } else {
                    showInputDialog();
                }
            }

            @Override
            public void onReport(String url, String dmID) {
                // Looks up the reported danmaku among the comments page's current items by comment
                // id; if it is not found, the report screen opens with empty text and name.
                List<CommentsNew.ResultBean.RecordsBean> danmuList = liveInteractionFrag.getAdapterData();
                CommentsNew.ResultBean.RecordsBean danmuBean = null;
                for (int i = 0; i < danmuList.size(); i++) {
                    if (dmID.equals(danmuList.get(i).getCommentId())) {
                        danmuBean = danmuList.get(i);
                        break;
                    }
                }
                Intent intent = new Intent(LiveDetailActivity.this, JubaoActivity.class);
                intent.putExtra("jb_status", "101");
                intent.putExtra("jb_title1", danmuBean == null ? "" : danmuBean.getComment());
                intent.putExtra("jb_title2", danmuBean == null ? "" : danmuBean.getNickName());
                intent.putExtra("jb_dxid", dmID);
                startActivity(intent);
            }

            @Override
            public void onOpenDanMu(boolean flag) {
                // The danmaku on/off choice is stored and read again by initDanMu.
                SharePreferenceU.apply(Constant.IS_OPEN_DAN_MU, flag);
            }
        }, cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(75f));

    }


    /**
     * Adds one danmaku to the player. Empty text is ignored and text longer than 20 characters is
     * cut to 20 plus "...". A positive playmoment in seconds is turned into a millisecond string
     * by appending "000", so 12 becomes "12000".
     */
    public void addDanMu(String data, String userId, String danmuId, int playmoment) {

        if (TextUtils.isEmpty(data)) {
            return;
        }
        com.example.videoview.DanMuBean danMuBean = new com.example.videoview.DanMuBean();
        // Marked live only while the live state is 1, which resetPlayerCover sets for LIVE_TYPE.
        if (newsItem.getLiveState().liveState == 1) {
            danMuBean.setLive(true);
        } else {
            danMuBean.setLive(false);
        }

        if (data.length() > 20) {
            data = data.substring(0, 20) + "...";
        }
        danMuBean.setText(data);
        danMuBean.setDanMuId(danmuId);
        // The user's own danmaku keeps the player's default styling; others get explicit text,
        // shadow and border colour values. Both get priority "1".
        if (!TextUtils.isEmpty(userId) && userId.equals(SharePreferenceU.getUserId())) {
            danMuBean.setPriority("1");
            if (playmoment > 0) {
                danMuBean.setTime(playmoment + "000");
            }
        } else {
            if (playmoment > 0) {
                danMuBean.setTime(playmoment + "000");
            }
            danMuBean.setTextColor("-1");
            danMuBean.setTextShadowColor("0");
            danMuBean.setBorderColor("0");
            danMuBean.setPriority("1");
        }

        mMyYSNYVideo.addDanmaku(danMuBean);
    }

    /**
     * The dialog is created once and reused. Confirming copies its text into editText and posts it
     * through comment(), the same path as the bottom bar.
     */
    private void showInputDialog() {
        if (mInputDialog == null) {
            mInputDialog = new MyPlayerInputDialog(this);
            mInputDialog.setOnDialogConfirmListener(new MyPlayerInputDialog.OnDialogConfirmListener() {
                @Override
                public void onConfirm(String msg) {
                    editText.setText(msg);
                    LiveDetailActivity.this.comment();
                }
            });
        }
        mInputDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object object) {
        if ("breakTv".equals(object)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume(mVideoPlayUrl, 0);
            }
        } else if ("stopTv".equals(object)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Chooses controls by what is playing. If the current URL equals the converted preview or
     * playback URL, seek buttons are shown, with the speed control in fullscreen only. Otherwise
     * it is the live stream, and only the resolution control is shown, in fullscreen.
     */
    private void setButtonVisible(MyYSNYVideo videoPlayer) {
        //预告和回放显示快进快退，直播显示清晰度
        if (videoPlayer.getOriginUrl().equals(VideoUtils.getP2pUrl(mLivePreviewUrl)) ||
                videoPlayer.getOriginUrl().equals(VideoUtils.getP2pUrl(mLiveBackUrl))) {
            videoPlayer.mResolutiontext.setVisibility(View.GONE);
            videoPlayer.mBottomLastPart.setVisibility(View.VISIBLE);
            videoPlayer.mBottomNextPart.setVisibility(View.VISIBLE);
            if (videoPlayer.isIfCurrentIsFullscreen()) {
                videoPlayer.mTvVideoSpeed.setVisibility(View.VISIBLE);
            } else {
                videoPlayer.mTvVideoSpeed.setVisibility(View.GONE);
            }
        } else {
            if (videoPlayer.isIfCurrentIsFullscreen()) {
                videoPlayer.mResolutiontext.setVisibility(View.VISIBLE);
            } else {
                videoPlayer.mResolutiontext.setVisibility(View.GONE);
            }
            videoPlayer.mBottomLastPart.setVisibility(View.GONE);
            videoPlayer.mBottomNextPart.setVisibility(View.GONE);
            videoPlayer.mTvVideoSpeed.setVisibility(View.GONE);
        }
    }


    /**
     * Serves the pages in fralist order, which matches the tab order built in onCreate.
     */
    public class ViewpagerAdapter extends FragmentPagerAdapter {
        List<Fragment> list;

        public ViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
    }

    /**
     * Shows the floating ad configured in the article's extension field. Nothing is shown when the
     * app version hides ads, the config is missing or closed, personalised content is off, the
     * open flag is "0", or the first ad has no image.
     */
    private void showAdvert() {
        AdsenseBean adsBean = AdsUtils.getAdsenseBean(newsItem.getExtField("开启悬浮广告"));
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (adsBean == null || adsBean.isClose()) {
            return;
        }

        RelativeLayout rl_advert = findViewById(R.id.rl_advert);
        ImageView iv_delete = findViewById(R.id.iv_delete);
        ImageView iv_advert = findViewById(R.id.iv_advert);
        LoadingDialog loadingDialog = new LoadingDialog(this);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_advert.setVisibility(View.GONE);
                // Closing also marks the config closed.
                adsBean.setClose(true);
            }
        });
        if (!Constant.isStartPersonalizeSetting) {//如果没有开启个性化原动力设置，不显示原动力广告；
            rl_advert.setVisibility(View.GONE);
        } else {
            if ("0".equals(adsBean.getOpen())) {
                rl_advert.setVisibility(View.GONE);
            } else if ("1".equals(adsBean.getOpen())) {
                //判断原动力广告请求是否正常
                if (adsBean.getAds() == null || adsBean.getAds().size() <= 0 || adsBean.getAds().get(0) == null
                        || TextUtils.isEmpty(adsBean.getAds().get(0).getImage_src())) {
                    rl_advert.setVisibility(View.GONE);
                    return;
                }

                //原动力广告展示
                ShenCeUtils.ADShow(adsBean.getAds().get(0).getAid(), "self", adsBean.getPid());
                if (Constant.DEBUG) {
                    rl_advert.setVisibility(View.VISIBLE);
                } else {
                    rl_advert.setVisibility(View.VISIBLE);
                }
                //匹配完成后设置广告图片
                Glide.with(this).load(adsBean.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(iv_advert);
                //点击跳转广告
                rl_advert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on the ad opens its target through AdsUtils, using the loading
                        // dialog made above.
                        AdsUtils.jumpToAds(loadingDialog, adsBean, LiveDetailActivity.this);
                    }
                });
            }
        }
    }


    /**
     * Share guard: nothing is shared before the article detail has loaded, or when the item is
     * missing or sharing is disabled by its flag or its extension field.
     */
    private void showShare() {

        if (articleDetail == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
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

        // Created once and given shareInfoMap; the map is refilled below before each showPop.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this, false, newsItem);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", articleDetail.getArticleId());
        shareInfoMap.put("share_url", articleDetail.getVisitUrl());
        if (TextUtils.isEmpty(newsItem.getShareTitle())) {
            shareInfoMap.put("share_title", newsItem.getTitle());
        } else {
            shareInfoMap.put("share_title", newsItem.getShareTitle());
        }
        // Description falls back in order: share description, summary, origin, then a fixed
        // default text.
        if (TextUtils.isEmpty(newsItem.getShareDesc())) {
            //如果简述不为空，则分享简述；否则，如果摘要不为空，则分享摘要；否则，如果来源不为空，则分享来源；否则，分享"南阳新闻"
            if (!TextUtils.isEmpty(newsItem.getSummary())) {
                shareInfoMap.put("share_context", newsItem.getSummary());
            } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
                shareInfoMap.put("share_context", newsItem.getOrigin());
            } else {
                shareInfoMap.put("share_context", "南阳新闻");
            }

        } else {
            shareInfoMap.put("share_context", newsItem.getShareDesc());
        }
        if (TextUtils.isEmpty(newsItem.getShareImg())) {
            // Without a share image, "yxw" items use a fixed default cover and others use the
            // item's default cover; a custom share image is flagged for display.
            if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
                String url = "https://media.example/images/share_default_cover.jpg";
                shareInfoMap.put("share_imageurl", url);
                shareInfoMap.put("share_is_show_cus_image", "share_value_true");
            } else {
                shareInfoMap.put("share_imageurl", newsItem.getDefaultCoverImg());
            }
        } else {
            shareInfoMap.put("share_is_show_cus_image", "share_value_true");
            shareInfoMap.put("share_imageurl", newsItem.getShareImg());
        }

        //设置分享时所需要上传的appId和spm
        shareInfoMap.put("SHARE_APPID", newsItem.getAppId());
        shareInfoMap.put("SHARE_SPM", newsItem.getSpm());

        LogUtils.i("FJDLKSADA", shareInfoMap.toString());
        shareSDKUtils.showPop();
    }

    /**
     * Loads all stored danmaku, keyed by the QF id when present and the article id otherwise, and
     * feeds them to the player as XML.
     */
    private void getDanMuDatas() {
        String id = TextUtils.isEmpty(newsItem.getQFID()) ? newsItem.getId() : newsItem.getQFID();
        SAASRetrofitFactory.createBehaviorApi().getAllComments(id)
                .enqueue(new MyBaseCallback<BaseEntity<List<DanMuBean>>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<List<DanMuBean>> responseBody) {
                        super.onSuccess(responseBody);
                        if (responseBody != null && responseBody.getCode() == 0
                                && responseBody.getResult() != null && responseBody.getResult().size() > 0) {
                            // Building the XML runs on a worker thread; the parsed result goes to
                            // the player's current instance.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    String xml = parseNodeToXML(responseBody.getResult());
                                    MyYSNYVideo myYSNYVideo = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
                                    myYSNYVideo.doParser(xml);
                                }
                            }).start();
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });

    }

    /**
     * Reports one danmaku, showing a loading dialog for the request. Logged-out users are sent to
     * login instead.
     */
    private void reportDanMu(String danmuId) {
        if (AppHelper.isLogined()) {
            LoadingDialog loadingDialog = new LoadingDialog(LiveDetailActivity.this);
            loadingDialog.show();
            SAASRetrofitFactory.createBehaviorApi().reportComment(danmuId)
                    .enqueue(new MyBaseCallback<BaseEntity>(this) {
                        @Override
                        public void onSuccess(BaseEntity responseBody) {
                            super.onSuccess(responseBody);
                            loadingDialog.dismiss();
                            if (responseBody != null && responseBody.getCode() == 0) {
                                showToast("举报成功!");
                            } else {
                                showToast("举报失败!");
                            }
                        }

                        @Override
                        public void onFail(String errorMsg) {
                            super.onFail(errorMsg);
                            loadingDialog.dismiss();
                        }
                    });
        } else {
            AppHelper.jumpLogin(this);
        }


    }

    /**
     * Builds the danmaku XML document. Entries with a play moment of 0 or less are skipped, and an
     * empty list gives an empty string. For moment 15, user 7, comment 99 and content "a<b" the
     * element is <d p='15,1,16,16777215,1422201001,0,7,99,-1,0,0,1'>a&lt;b</d>.
     */
    public String parseNodeToXML(List<DanMuBean> datas) {

        StringBuffer buffer = new StringBuffer();
        if (datas != null && datas.size() > 0) {
            buffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            buffer.append("<i>");

            for (int i = 0; i < datas.size(); i++) {
                DanMuBean beanData = datas.get(i);
                if (beanData.getPlayMoment() > 0) {
                    buffer.append("<d p='" + beanData.getPlayMoment() + "," +
                            "1," +//弹幕类型 1=滚动弹幕
                            "16," +//弹幕字体大小
                            "16777215," +//弹幕颜色
                            "1422201001," + //弹幕发送时间戳
                            "0," +//弹幕所在的池 从0开始
                            beanData.getCommentUserId() + "," +//用户的ID，用来做屏蔽
                            beanData.getCommentId() + "," +//弹幕在弹幕数据库中的ID
                            "-1," +//弹幕状态 0=显示 -1=屏蔽
                            "0," +//弹幕的群组 与pool有关系
                            "0," +//弹幕的透明度 0至1，0代表完全透明，1代表完全显示
                            "1" +//顺滑的滚动弹幕
                            "'>");
                    //评论内容需转义，避免破坏XML结构
                    String content = beanData.getContent();
                    buffer.append(content == null ? null : TextUtils.htmlEncode(content));
                    buffer.append("</d>");
                }

            }
            buffer.append("</i>");
        }


        return buffer.toString();
    }

    /**
     * Loads the mute state for logged-in users and stores it app-wide in MyApp.myApp.msgBanBean.
     */
    private void getBanDays() {

        if (!AppHelper.isLogined()) {
            return;
        }
        SAASRetrofitFactory.createCmsApi().getBanDays()
                .enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<MsgBanBean> responseBody) {
                        super.onSuccess(responseBody);
                        MyApp.myApp.msgBanBean = responseBody.getResult();
                        // While muted, typing is disabled by removing the key listener, and every
                        // touch shows the remaining-mute message and consumes the event.
                        if (MyApp.myApp.msgBanBean.isBanStatus()) {
                            editText.setCompoundDrawables(null, null, null, null);
                            editText.setHint("禁言中");
                            editText.setKeyListener(null);
                            editText.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    showToast(MyApp.myApp.msgBanBean.getBanDays());
                                    return true;
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                    }
                });
    }

    /** 是否开启弹幕 */
    private void initDanMu() {
        // Danmaku are on when the field is empty or equals the quoted "open" value. The player
        // shows them according to the stored choice, which defaults to on. Stored danmaku are
        // fetched for every state except live, where they arrive as they are sent.
        String danmu = articleDetail.getExtField("是否开启弹幕");
        if (TextUtils.isEmpty(danmu) || "\"开启\"".equals(danmu)) {
            mMyYSNYVideo.initDanmaku();
            //是否打开弹幕
            mMyYSNYVideo.resolveDanmakuShow(SharePreferenceU.read(Constant.IS_OPEN_DAN_MU, true));
            if (newsItem.getLiveState().liveState != 1) {//除了直播中都直接去获取弹幕信息
                getDanMuDatas();
            }
        }
    }

    /**
     * Stream list adapter; curSelectPos marks the playing stream, and a tap on another row
     * switches the player to it.
     */
    class HotRecyclerAdapter extends RecyclerView.Adapter<HotRecyclerAdapter.ViewHolder> implements View.OnClickListener {
        ArrayList<NewsItem.StreamsBean> list = new ArrayList<NewsItem.StreamsBean>(4);

        int textblue = getResources().getColor(R.color.text_blue);
        int textwhite = getResources().getColor(R.color.text_white);
        LayoutInflater layoutInflater = getLayoutInflater();
        int curSelectPos;


        public void refresh(List<NewsItem.StreamsBean> datas) {
            list.clear();
            list.addAll(datas);
            curSelectPos = 0;
            // The selected row is the last stream whose original address equals the live state's
            // stream address; with no match, row 0 stays selected.
            for (int i = 0; i < list.size(); i++) {
                String strLiveUrl = datas.get(i).getAdr_original();
                if (strLiveUrl != null && strLiveUrl.equals(newsItem.getLiveState().streamAddress)) {
                    curSelectPos = i;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Redraws only the old and new rows, and records the index for the scroll-back after
         * fullscreen.
         */
        public void setCurSelectPos(int curpos) {
            if (curSelectPos != curpos) {
                int lastpos = curSelectPos;
                curSelectPos = curpos;
                notifyItemChanged(lastpos);
                notifyItemChanged(curSelectPos);
                mLastVideoPosition = curSelectPos;
            }
        }

        @Override
        public HotRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View item = layoutInflater.inflate(R.layout.item_newslivedetail_hots, parent, false);
            return new ViewHolder(item);
        }

        @Override
        public void onBindViewHolder(HotRecyclerAdapter.ViewHolder holder, int position) {
            holder.bindData(list.get(position), position);
        }

        public void clear() {
            list.clear();
        }

        public NewsItem.StreamsBean getItem(int pos) {
            return list.get(pos);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_root) {
                try {
                    // Taps on the stream already loaded and taps without a valid position are
                    // ignored; any exception here is swallowed.
                    RecyclerView.ViewHolder holder = recycler.findContainingViewHolder(v);
                    int position = holder.getLayoutPosition();
                    if (mLastPosition != position) {//距离上次点击不是同一position
                        if (position != RecyclerView.NO_POSITION) {
                            NewsItem.StreamsBean bean = list.get(position);
                            if (bean != null) {
                                setCurSelectPos(position);
                                resetVideo(bean, position);
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        }

        /**
         * Switches to another stream. It takes the second element of the stream's "high
         * definition" URL pair as the live address, applies the stream's own begin and end times,
         * and picks the playable URL again.
         */
        private void resetVideo(NewsItem.StreamsBean bean, int position) {
            if (bean == null) {
                return;
            }

            Log.e("获取kk", GSON.toJson(bean));
            String[] url = bean.getUrlByResolution("高清");
            mLiveUrl = url[1];
            if (newsItem.getLivePreviewedDto() != null && !TextUtils.isEmpty(newsItem.getLivePreviewedDto().getPriviewVideo())) {
                mLivePreviewUrl = newsItem.getLivePreviewedDto().getPriviewVideo();//预告地址
            } else {
                mLivePreviewUrl = "";
            }
            //直播开始时间
            if (MyStringUtils.isString(bean.getLiveBeginTime())) {
                long time = 0;
                try {
                    time = Long.parseLong(bean.getLiveBeginTime());
                } catch (NumberFormatException e) {
                }
                if (time > 0) {
                    newsItem.setLiveBeginTime(time);
                }
            }
            //直播结束时间
            if (MyStringUtils.isString(bean.getLiveEndTime())) {
                long time = 0;
                try {
                    time = Long.parseLong(bean.getLiveEndTime());
                } catch (NumberFormatException e) {
                }
                if (time > 0) {
                    newsItem.setLiveEndTime(time);
                }
            }

            mLiveBackUrl = bean.getBackUrl();//回放地址
            mVideoPlayUrl = getVideoPlayUrl(mLiveUrl, mLivePreviewUrl, mLiveBackUrl);


            // The player is reset before the new source is set up.
            mMyYSNYVideo.onVideoReset();//重置播放器状态
            // With no cover, the new URL plays at once (looping when it is the preview) and is
            // pushed to the TV if casting; an empty URL sets up an empty source.
            if (announcecover.getVisibility() != View.VISIBLE) {//全播放
                if (!TextUtils.isEmpty(mVideoPlayUrl)) {
                    if (mVideoPlayUrl.equals(mLivePreviewUrl)) {
                        mMyYSNYVideo.setLooping(true);
                    } else {
                        mMyYSNYVideo.setLooping(false);
                    }
                    mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(mVideoPlayUrl),false, newsItem.getTitle(), getPlayerInfoBean(bean));
                    mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                    mMyYSNYVideo.startPlayLogic();

                    //如果之前已经处于投屏状态，则直接播放新的视频链接
                    if (mMyYSNYVideo.isSendTv()) {
                        mMyYSNYVideo.sendTv();
                    }
                } else {
                    mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                    mMyYSNYVideo.setUp("", false, "");
                    mMyYSNYVideo.startPlayLogic();
                }
            } else {
                // With the cover shown, nothing plays. An empty URL also shows the default cover
                // image, and the header switches to the horizontal layout.
                if (TextUtils.isEmpty(mVideoPlayUrl)) {
                    mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                    mMyYSNYVideo.setUp("", false, "");
                    mMyYSNYVideo.setNoClickCover(newsItem.getDefaultCoverImg());
                }
                configVideoScreen(false);
            }

            mLastPosition = position;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            View item_root;
            ImageView img;
            TextView titletext;
            TextView statetext_top;

            public ViewHolder(View itemView) {
                super(itemView);
                item_root = itemView.findViewById(R.id.item_root);
                img = (ImageView) itemView.findViewById(R.id.img);
                titletext = (TextView) itemView.findViewById(R.id.titletext);
                statetext_top = (TextView) itemView.findViewById(R.id.statetext_top);
                item_root.setOnClickListener(HotRecyclerAdapter.this);
            }

            void bindData(NewsItem.StreamsBean bean, int pos) {
                Glide.with(LiveDetailActivity.this).load(bean.getLivePic()).apply(GlideConfigs.item_pic16x9).into(img);

                titletext.setText(bean.getStreamName());
                // Only the text colour marks the selected row; the state label is hidden on every
                // row.
                if (pos == curSelectPos) {
                    titletext.setTextColor(textblue);
                    statetext_top.setVisibility(View.INVISIBLE);
                } else {
                    titletext.setTextColor(textwhite);
                    statetext_top.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    /**
     * Vertical lives make the app bar and toolbar fill the screen, collapse to videoheiMin and
     * listen for collapse changes. Others wrap content with a toolbar of videoheiMin plus 42 dp,
     * for example 600 + 126 = 726 px at density 3, and stop listening.
     */
    private void configVideoScreen(boolean isVertical) {
        if (isVertical) {
            ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ViewGroup.LayoutParams layoutParams2 = collapsing_toolbar.getLayoutParams();
            layoutParams2.height = ViewGroup.LayoutParams.MATCH_PARENT;
            collapsing_toolbar.setMinimumHeight(videoheiMin);//设置toolbar折叠后的底端的高度

            appBarLayout.addOnOffsetChangedListener(appBarStateChangeEvent);
        } else {
            ViewGroup.LayoutParams layoutParams = appBarLayout.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ViewGroup.LayoutParams layoutParams2 = collapsing_toolbar.getLayoutParams();
            layoutParams2.height = videoheiMin + ScreenUtils.dp2px(42);
            collapsing_toolbar.setMinimumHeight(videoheiMin + ScreenUtils.dp2px(42));//设置toolbar折叠后的底端的高度

            appBarLayout.removeOnOffsetChangedListener(appBarStateChangeEvent);
        }
    }

    /**
     * Repeating task with a 20000 ms period. Each run moves to the UI thread, refreshes the view
     * count and calls setView. The first run passes false, which does the full load and player
     * start, and every later run passes true.
     */
    private void initTask() {
        setTask = new MyTimeTask(20000,
                0,
                new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getClickNum();
                                setView(mIsPoll);
                                mIsPoll = true;
                            }
                        });

                    }
                });
        setTask.start();
    }
    /**
     * The colour chooser pop-up is built once. Showing it dims the window to half opacity, and
     * dismissing it, by the close button or an outside tap, restores full opacity.
     */
    private void showTextColorChooserPop() {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_text_color_chooser,
                    null);
            RelativeLayout rl_close = (RelativeLayout) view.findViewById(R.id.rl_close);
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.animation_bottom_dialog);

            rl_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPopupWindow.dismiss();
                }
            });
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bgAlpha(1f);
                }
            });
        }
        bgAlpha(0.5f);
        mPopupWindow.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置窗口的背景透明度
     *
     * @param bgAlpha 透明值
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Sets the cover and the live state for a cover type. liveState becomes 1 for live, 0 for
     * preview and 2 for playback, and these values drive addDanMu, initDanMu and comment(). The
     * two waiting types show the cover with the default image instead of video.
     */
    private void resetPlayerCover(int type) {
        MyYSNYVideo videoPlayer = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
        if (type == LIVE_WAIT_TYPE) {

            Date date = formatUtils.longToDate(newsItem.getLiveBeginTime());
            announcecover.setVisibility(View.VISIBLE);
            rl_stamp.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.GONE);
            Log.e("resetPlayerCover: ", newsItem.getLiveReserveStatus() + "");
            // The reserve stamp reads "reserved" when the status is 1 and "reserve" otherwise,
            // followed by the live time.
            coverstamptext.setText((newsItem.getLiveReserveStatus() == 1 ? "已预约" : "预约") + "  |  直播时间：" + formatUtils.formatMonth_Minutes(date));
            covertitletext.setText(newsItem.getTitle());
            videoPlayer.setNoClickCover(newsItem.getDefaultCoverImg());
        } else if (type == LIVE_TYPE) {
            newsItem.getLiveState().liveState = 1;
            newsItem.getLiveState().liveStateTag = "直播中";
            videoPlayer.setPlayerInfo(getPlayerInfoBean());
            rl_stamp.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.GONE);
            announcecover.setVisibility(View.GONE);

        } else if (type == LIVE_PREVIEW_TYPE) {
            newsItem.getLiveState().liveState = 0;
            newsItem.getLiveState().liveStateTag = "预告";
            videoPlayer.setPlayerInfo(getPlayerInfoBean());
            rl_stamp.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.GONE);
            announcecover.setVisibility(View.GONE);

        } else if (type == LIVE_BACK_TYPE) {
            newsItem.getLiveState().liveState = 2;
            newsItem.getLiveState().liveStateTag = "回放";
            img_playback.setVisibility(View.GONE);
            videoPlayer.setPlayerInfo(getPlayerInfoBean());
            rl_stamp.setVisibility(View.VISIBLE);
            announcecover.setVisibility(View.GONE);
        } else if (type == LIVE_BACK_WAIT_TYPE) {
            announcecover.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.VISIBLE);
            covertitletext.setText("直播已结束，回放生成中");
            rl_stamp.setVisibility(View.GONE);
            videoPlayer.setNoClickCover(newsItem.getDefaultCoverImg());
        }
    }

    /**
     * Clears the player and hides its top and bottom bars, leaves fullscreen, and turns rotation
     * off, for the states in which nothing plays.
     */
    private void resetPlayerState() {
        mMyYSNYVideo.onVideoReset();
        mMyYSNYVideo.getTopContainer().setVisibility(View.GONE);
        mMyYSNYVideo.getBottomContainer().setVisibility(View.GONE);
        if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {
            mMyYSNYVideo.setUnFullScreen();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(false);
        }
    }

    /**
     * initDanMu reads articleDetail, so this runs only after the detail has arrived. Video starts
     * only when the cover is hidden and a URL exists; otherwise the horizontal layout is applied.
     */
    private void startPlayer(NewsItem newsItem) {
        initDanMu();
        mMyYSNYVideo.onVideoReset();//重置播放器状态

        //获取内容
        Log.e("获取内容66", " " + mVideoPlayUrl);
        if (announcecover.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(mVideoPlayUrl)) {//有可播放地址 &预告 不能播放
            if (mVideoPlayUrl.equals(mLivePreviewUrl)) {
                mMyYSNYVideo.setLooping(true);
            } else {
                mMyYSNYVideo.setLooping(false);
            }
            mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(mVideoPlayUrl), false, newsItem.getTitle());
            mMyYSNYVideo.startPlayLogicWifi();
        } else {
            configVideoScreen(false);
        }
    }

    /*
     * @param mediaUrl            直播地址
     * @param mediaPreviewAddress 预告片地址
     * @param mediaOriginAddress  回放地址
     * @return
     */
    private String getVideoPlayUrl(String mediaUrl, String mediaPreviewAddress, String mediaOriginAddress) {
        // Chooses the URL for the current time, sets the matching cover, and arms the preview
        // timer while the live is still ahead. Missing begin or end times are treated as live.
        String playUrl = mediaUrl;
        Date liveStartTime = formatUtils.longToDate(newsItem.getLiveBeginTime());//直播开播时间
        Date liveEndTime = formatUtils.longToDate(newsItem.getLiveEndTime());
        if (liveStartTime == null || liveEndTime == null) {
            resetPlayerCover(LIVE_TYPE);
            return playUrl;
        }
        // Before the live: the preview window is that day's date joined with the preview start and
        // end times. For example, with times 18:00 and 19:30, a check at 18:30 plays the preview,
        // while at 19:45 the waiting cover shows and the URL is empty.
        if (liveStartTime.getTime() > System.currentTimeMillis()) {
            //直播之前的时间内，直播未开始
            String previewStartTime = "";
            String previewEndTime = "";
            if (newsItem.getLivePreviewedDto() != null) {//预告播放开始
                previewStartTime = formatUtils.formatYear_Day(liveStartTime) + " " +
                        newsItem.getLivePreviewedDto().getStartTime();
                previewEndTime = formatUtils.formatYear_Day(liveStartTime) + " " +
                        newsItem.getLivePreviewedDto().getEndTime();
            } else {
                //如果没有指定时段播放预告，则，播放到直播开始时，为直播等待时间
                previewStartTime = formatUtils.formatYear_Day(liveStartTime);
                // Without preview times, both bounds are the same date-only value, so there is no
                // window to speak of and the wait state is used.
                previewEndTime = formatUtils.formatYear_Day(liveStartTime);
            }
            mLivePreStartTime = formatUtils.parseTimeStr(previewStartTime);//预告开始时间
            mLivePreEndTime = formatUtils.parseTimeStr(previewEndTime);//预告结束时间
            if (!TextUtils.isEmpty(mediaPreviewAddress) && mLivePreStartTime != null && mLivePreEndTime != null && (mLivePreStartTime.getTime() < System.currentTimeMillis() || mLivePreStartTime.getTime() == System.currentTimeMillis()) && (mLivePreEndTime.getTime() > System.currentTimeMillis() || mLivePreEndTime.getTime() == System.currentTimeMillis())) {
                resetPlayerCover(LIVE_PREVIEW_TYPE);
                playUrl = mediaPreviewAddress;
            } else {
                resetPlayerCover(LIVE_WAIT_TYPE);
                playUrl = "";
            }
            // Any earlier tick is removed, then the first check is posted 5 s out; the runnable
            // then ticks every second.
            mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
            mLivePreviewTimerHandler.postDelayed(mLivePreviewTimerRunnable, 5000);
        } else if (liveEndTime.getTime() > System.currentTimeMillis()) {
            //直播中
            resetPlayerCover(LIVE_TYPE);
        } else {
            //直播结束
            if (!TextUtils.isEmpty(mediaOriginAddress)) {//回放播放
                // After the end time the recording plays if one exists; otherwise the
                // waiting-for-playback cover shows and the URL is empty.
                resetPlayerCover(LIVE_BACK_TYPE);
                playUrl = mediaOriginAddress;
            } else {//没回放播放
                resetPlayerCover(LIVE_BACK_WAIT_TYPE);
                playUrl = "";
            }
        }

        return playUrl;
    }

    /**
     * Posts the text in editText as a comment, stamped with a position in seconds. While live this
     * is the time since the begin; during playback it is the player position; in other states it
     * is -1.
     */
    private void comment() {

        // For appId "1" lives whose comment flag is "0", commenting is blocked with a toast.
        if ("1".equals(newsItem.getAppId()) &&
                newsItem.getLiveRelated() != null &&
                "0".equals(newsItem.getLiveRelated().getDxnumLiveArticleCommentFlag())) {//互动关闭的状态，不能评论
            AlertUtils.getsingleton().toast("当前直播暂不允许评论");
            return;
        }
        long liveTime = -1;
        try {//直播的话 获取当前时间
            int liveState = newsItem.getLiveState().liveState;
            if (liveState == 1) {//直播中

                long beginLiveTime = newsItem.getLiveBeginTime();
                String valueOf = String.valueOf(System.currentTimeMillis() - beginLiveTime);
                // The last three digits of the millisecond count are dropped: 125,678 ms gives
                // "125". Under 1000 ms the substring is empty, parsing throws, and liveTime stays
                // -1.
                liveTime = Long.parseLong(valueOf.substring(0, valueOf.length() - 3));
            } else if (liveState == 2) {//回放
                String valueOf = String.valueOf(mMyYSNYVideo.getCurrentPositionWhenPlaying());
                liveTime = Long.parseLong(valueOf.substring(0, valueOf.length() - 3));

            }
        } catch (Exception e) {

        }
        String playCom = editText.getText().toString();
        new CommentAction()
                .commentDetail(this, newsItem, editText, liveTime)
                .setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {

                    @Override
                    public void onSuccess(String msg) {
                        // In real-time chat mode the list scrolls to the new comment; otherwise
                        // the first page is reloaded. Either way the pager moves to position 1.
                        if (isActualChat) {
                            liveInteractionFrag.scrollCommentsToEnd();
                        } else {
                            liveInteractionFrag.getFirstComments();
                        }
                        viewpager.setCurrentItem(1);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
    }

}
