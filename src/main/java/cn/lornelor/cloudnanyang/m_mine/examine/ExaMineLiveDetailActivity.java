/*
 * Shows a live-stream article with a collapsible video player on top, a pager of intro, comment
 * and recommendation fragments below, and a comment, like, collect and follow bar. onCreate wires
 * the views, loads the like, collect and follow states, and starts a timer task. That task's first
 * run calls setView(false), which loads the article detail, fills the stream list, picks a URL
 * through getVideoPlayUrl and starts playback; later runs only refresh the click count and the
 * live comment settings. getVideoPlayUrl and mLivePreviewTimerRunnable compare the current time
 * with the begin, end and preview-window times to switch between the preview, waiting, live,
 * replay-pending and replay covers and URLs. Player callbacks, TV projection callbacks and
 * EventBus events adjust the fullscreen layout, the orientation handling and the pause state.
 */
package cn.lornelor.cloudnanyang.m_mine.examine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils2;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaMineBus;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailIntroFrag;
import cn.lornelor.cloudnanyang.m_news.live.LiveRecommendFrag;
import cn.lornelor.cloudnanyang.m_news.live.TouchStateCoordinatorLayout;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.heartview.HeartView;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.AppBarStateChangeEvent;
import cn.lornelor.cloudnanyang.util.MyTimeTask;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

import okhttp3.Call;

public class ExaMineLiveDetailActivity extends FloatingPlayerControlActivity implements View.OnClickListener {

    /**
     * URL returned by getVideoPlayUrl for the current stream. It is empty in the waiting and
     * replay-pending states, and it is passed to onPlayerResume on resume and when projection
     * ends.
     */
    private String mVideoPlayUrl;
    /**
     * Reset to false by setVideoView. While it is true, back presses go to playerManager.back()
     * instead of onPlayerBackPressed.
     */
    private boolean isVR;
    /**
     * Receives onResume, onPause and onDestroy from the matching lifecycle methods when non-null,
     * and is paused and resumed around the projection dialog.
     */
    private PlayerManager playerManager;
    private View braveDorView;
    /**
     * Created in onCreate before any timer can run; used to convert the article's begin and end
     * values to Date and to format and parse the preview window.
     */
    FormatUtils formatUtils;

    private ShareSDKUtils2 shareSDKUtils2;
    private RecyclerView recycler;
    private View bottomcontainner;
    private TextView sendtext;
    private View sendtextLayout;
    private View bottomActionLayout;
    public EditText editText;
    private ViewPager viewpager;

    private ImageView dzImg;
    private HeartView heartLayout;
    private ImageView iconimg_inputlayout;
    private ImageView scImg;
    private ImageView originavatarimg;
    private TextView origintext;
    private TextView viewtext;
    private GzLayout gzlayout;
    private KeyBoardUtils keyBoardUtils;
    LiveDetailIntroFrag liveDetailIntroFrag;
    LiveRecommendFrag liveRecommendFrag;
    ExaMineLiveInteractionFrag liveInteractionFrag;
    private CollapsingToolbarLayout collapsing_toolbar;
    private AppBarLayout appBarLayout;
    TouchStateCoordinatorLayout coordinatorLayout;
    public View announcecover;
    TextView coverstamptext;
    TextView covertitletext;
    /**
     * videoheiMin is the collapsed player height from R.dimen.videoheight. videoheiMax is the full
     * screen height in pixels, from which the offset listener subtracts the app bar scroll.
     */
    int videoheiMin;
    int videoheiMax;
    private ImageView img_playback;
    private HotRecyclerAdapter hotRecyclerAdapter;
    private RelativeLayout rl_stamp;
    private ImageView herald_share;

    /**
     * Set true when the projection dialog shows. It is cleared when the dialog closes without a TV
     * connection, when the TV disconnects, or on a breakTv or stopTv event. While it is true,
     * onResume and onPause return before touching the player, and onPrepared force-pauses.
     */
    private boolean mIsProjectionDialogShow;
    /**
     * 上一个点击的视频位置
     */
    private int mLastPosition;

    /**
     * Becomes true in onPrepared. After that, timer-driven URL switches hide the network panel and
     * call startPlayLogic instead of startPlayLogicWifi.
     */
    private boolean mIsAlreadyPlayVideo;

    //直播状态类型
    // 直播预告
    private final int LIVE_PREVIEW_TYPE = 1;
    //直播等待
    private final int LIVE_WAIT_TYPE = 2;
    //直播中
    private final int LIVE_TYPE = 3;
    //直播结束等待
    private final int LIVE_BACK_WAIT_TYPE = 4;
    //直播结束
    private final int LIVE_BACK_TYPE = 5;
    //点击稿子上一个视频位置
    private int mLastVideoPosition;
    /**
     * Preview window on the broadcast day, rebuilt by getVideoPlayUrl only while the begin time is
     * still in the future. Both are null when the article has no preview settings, and the timer
     * then skips both pre-broadcast branches.
     */
    private Date mLivePreStartTime;
    private Date mLivePreEndTime;
    /**
     * False until the first timer run finishes, so only the first setView call rebuilds the
     * player; later calls copy live-related data only.
     */
    private boolean mIsPoll;
    /**
     * Latest detail result, replaced on every successful setView response.
     */
    private ArticleDetail.ResultBean articleDetail;
    /**
     * Set by setVideoView and by stream switches in resetVideo. getVideoPlayUrl has parameters
     * with the same names that shadow these fields, so its assignments never change them, and the
     * timer still sees the real live and replay URLs.
     */
    private String mLivePreviewUrl;
    private String mLiveUrl;
    private String mLiveBackUrl;
    private boolean mIsFirstRunOnResume = true;
    /**
     * Started in onCreate through initTask and stopped in onDestroy.
     */
    private MyTimeTask setTask;
    /**
     * Pager pages in tab order: intro at 0, interaction at 1, recommendation at 2. The listeners
     * compare entries by identity with liveInteractionFrag, and comment() jumps to index 1.
     */
    List<Fragment> fralist = new ArrayList<>();
    private TabLayout tablayout;
    /**
     * True only for the first selection of the interaction page; it is passed to getFirstComments
     * and then cleared.
     */
    private boolean mIsInit = true;
    /**
     * Static, so every instance shares it and other classes can read it. Each detail response sets
     * it true when the live comment type is "1" and false otherwise. comment() reads it to choose
     * between scrolling to the end and reloading.
     */
    public static boolean isActualChat = true;
    private boolean mIsFullScreenBtnCanClick = true;
    private boolean mIsEditTextBtnCanClick = true;
    /**
     * Main-thread handler for mClickRunnable; its pending callback is removed in onDestroy.
     */
    private Handler mClickHandler = new Handler();
    // 防止全屏按钮连续点击，延时恢复可点击状态
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }
    };
    /**
     * First posted five seconds after getVideoPlayUrl finds that the broadcast has not begun. It
     * then reposts itself every second until the live or ended branch removes it.
     */
    private Handler mLivePreviewTimerHandler = new Handler();
    // 直播开始前定时检查预告、直播、回放状态并切换播放地址
    private Runnable mLivePreviewTimerRunnable = new Runnable() {
        @Override
        public void run() {
            // Reads the begin and end times on every run, so updated article times take effect.
            // Example: begin 10:00, end 12:00, preview window 09:00–09:50, live URL set. At 09:55
            // the URL test passes, the time is before begin and past the preview end, so the
            // player is reset, the waiting cover shows, and the run repeats a second later. At
            // 10:00 the live branch plays mLiveUrl and stops reposting.
            Date liveEndTime = formatUtils.longToDate(newsItem.getLiveEndTime());
            MyYSNYVideo player = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
            // This branch needs a non-empty live URL and a time no later than the end time.
            // Otherwise control goes to the ended branch.
            if (!TextUtils.isEmpty(mLiveUrl)
                && (System.currentTimeMillis() < liveEndTime.getTime() || System.currentTimeMillis() == liveEndTime.getTime())) {
                Date liveBeginTime = formatUtils.longToDate(newsItem.getLiveBeginTime());
                // Same as the current time being strictly before the begin time; equality counts
                // as started.
                if (System.currentTimeMillis() <= liveBeginTime.getTime() && System.currentTimeMillis() != liveBeginTime.getTime()) {
                    //直播未开始
                    if (mLivePreEndTime != null && (System.currentTimeMillis() > mLivePreEndTime.getTime()
                        || System.currentTimeMillis() == mLivePreEndTime.getTime())) {
                        //预告结束，直播等待
                        resetPlayerState();
                        resetPlayerCover(LIVE_WAIT_TYPE);
                    } else if (!TextUtils.isEmpty(mLivePreviewUrl) && mLivePreStartTime != null && !player.isInPlayingState()
                        && (System.currentTimeMillis() > mLivePreStartTime.getTime()
                        || System.currentTimeMillis() == mLivePreStartTime.getTime())) {
                        //直播预告中
                        resetPlayerCover(LIVE_PREVIEW_TYPE);
                        // The preview starts only when the player is not already playing, so
                        // repeated runs inside the window do not restart it. The preview loops
                        // until the next state change.
                        player.setLooping(true);
                        player.setUp(VideoUtils.getP2pUrl(mLivePreviewUrl), false, newsItem.getTitle());
                        // Once a video has been prepared, the network panel is hidden and playback
                        // starts at once; before that, startPlayLogicWifi is used. The other two
                        // branches repeat this choice.
                        if (mIsAlreadyPlayVideo) {
                            player.mLlNet.setVisibility(View.GONE);
                            player.startPlayLogic();
                        } else {
                            player.startPlayLogicWifi();
                        }
                        // Repeated after each URL switch, whenever isSendTv() reports true.
                        if (player.isSendTv()) {
                            player.sendTv();
                        }
                    }
                    // Reposting happens only while the broadcast has not begun; the live and ended
                    // branches remove pending runs instead.
                    mLivePreviewTimerHandler.postDelayed(mLivePreviewTimerRunnable, 1000);
                } else {
                    //直播中
                    resetPlayerCover(LIVE_TYPE);
                    player.setLooping(false);
                    player.setUp(VideoUtils.getP2pUrl(mLiveUrl), false, newsItem.getTitle());
                    if (mIsAlreadyPlayVideo) {
                        player.mLlNet.setVisibility(View.GONE);
                        player.startPlayLogic();
                    } else {
                        player.startPlayLogicWifi();
                    }
                    if (player.isSendTv()) {
                        player.sendTv();
                    }
                    mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
                }
            } else {
                // A replay URL plays once with the replay cover. Without one, the player is reset
                // and the replay-pending cover shows. The timer stops in both cases.
                if (!TextUtils.isEmpty(mLiveBackUrl)) {
                    //直播结束
                    resetPlayerCover(LIVE_BACK_TYPE);
                    player.setLooping(false);
                    player.setUp(VideoUtils.getP2pUrl(mLiveBackUrl), false, newsItem.getTitle());
                    if (mIsAlreadyPlayVideo) {
                        player.mLlNet.setVisibility(View.GONE);
                        player.startPlayLogic();
                    } else {
                        player.startPlayLogicWifi();
                    }
                    if (player.isSendTv()) {
                        player.sendTv();
                    }
                } else {
                    //直播结束 等待回放
                    resetPlayerState();
                    resetPlayerCover(LIVE_BACK_WAIT_TYPE);
                }
                mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
            }
        }
    };
    /**
     * Added by configVideoScreen only for vertical-screen streams. While the interaction page is
     * current, expanding the app bar hides the comment input bar and collapsing shows it. The idle
     * state clears the player's fullscreen flag.
     */
    AppBarStateChangeEvent appBarStateChangeEvent = new AppBarStateChangeEvent() {
        @Override
        public void onStateChanged(AppBarLayout layout, AppBarStateChangeEvent.State state, int i) {
            if (state == AppBarStateChangeEvent.State.EXPANDED) {
                if (fralist.get(viewpager.getCurrentItem()) == liveInteractionFrag) {
                    bottomcontainner.setVisibility(View.GONE);
                }
            } else if (state == AppBarStateChangeEvent.State.COLLAPSED) {
                if (fralist.get(viewpager.getCurrentItem()) == liveInteractionFrag) {
                    bottomcontainner.setVisibility(View.VISIBLE);
                }
            } else if (state == AppBarStateChangeEvent.State.IDLE) {
                mMyYSNYVideo.setIfCurrentIsFullscreen(false);
            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout layout, int verticalOffset) {
            super.onOffsetChanged(layout, verticalOffset);
            // verticalOffset is 0 when fully expanded and negative while collapsing, so
            // videoheiMax 2000 with offset -300 gives 1700. The method returns early when the
            // player already has that height.
            int height = videoheiMax + verticalOffset;
            if (mMyYSNYVideo.getHeight() == height) {
                return;
            }
            LogUtils.i("jfdksafdafda", "verticalOffset == " + height);
            if (height < videoheiMin) {
                int minHeight = videoheiMin;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters below: the layout must be set before any findViewById, setPlayerConfig
        // needs mMyYSNYVideo, and configVideoScreen needs appBarLayout, collapsing_toolbar and
        // videoheiMin.
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarBlack(this);
        EventBus.getDefault().register(this);
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        videoheiMin = getResources().getDimensionPixelSize(R.dimen.videoheight);
        videoheiMax = ScreenUtils.heightPixels;
        formatUtils = new FormatUtils();
        shareSDKUtils2 = ShareSDKUtils2.getInstance(this, newsItem);
        MyApp.IsBookPlay = 4;
        setContentView(R.layout.activity_examine_livedetail);
        coordinatorLayout = findViewById(R.id.coordinator);
        collapsing_toolbar = findViewById(R.id.collapsing_toolbar);
        appBarLayout = findViewById(R.id.app_bar_layout);
        mMyYSNYVideo = findViewById(R.id.customvideoview);
        setPlayerConfig();
        announcecover = findViewById(R.id.announcecover);
        covertitletext = announcecover.findViewById(R.id.titletext);
        coverstamptext = announcecover.findViewById(R.id.stamptext);
        img_playback = announcecover.findViewById(R.id.img_playback);
        rl_stamp = announcecover.findViewById(R.id.rl_stamp);
        herald_share = findViewById(R.id.herald_share);
        // Vertical-screen streams get a full-height collapsible app bar with the offset listener.
        // Others get a fixed toolbar height of videoheiMin plus 42dp, and the listener is removed.
        configVideoScreen(newsItem.getLiveState().isVerticalScreen);

        findViewById(R.id.rl_sh_icon).setOnClickListener(this);
        setSwipeBackEnable(false);
        findViewById(R.id.backimg).setOnClickListener(this::onClick);

        originavatarimg = findViewById(R.id.iconimg);
        Glide.with(this).load(newsItem.getArticleOriginLogo()).apply(GlideConfigs.origin).into(originavatarimg);
        origintext = findViewById(R.id.origintext);
        origintext.setText(newsItem.getOrigin());

        viewtext = findViewById(R.id.viewtext);
        // Initial count from the article; the timer replaces it through getClickNum.
        viewtext.setText(String.format("%s", newsItem.getClickNumFormated()+"人次观看"));
        gzlayout = findViewById(R.id.gzlayout);
        gzlayout.setOnClickListener(this);
        // The follow control is shown only when getFixOn() is non-zero; otherwise it keeps its
        // layout visibility.
        if (newsItem.getFixOn() != 0) {
            gzlayout.setVisibility(View.VISIBLE);
        }

        bottomcontainner = findViewById(R.id.bottomcontainner);
        iconimg_inputlayout = bottomcontainner.findViewById(R.id.iconimg_inputlayout);
        iconimg_inputlayout.setOnClickListener(this::onClick);
        String iconurl = null;
        // The icon URL stays null when the user is logged out or the stored user lookup throws,
        // and Glide is then given a null model.
        if (AppHelper.isLogined()) {
            try {
                iconurl = SharePreferenceU.getUser().getResult().getIcon();
            } catch (Exception e) {

            }
        }
        Glide.with(this).load(iconurl).apply(GlideConfigs.pichead).into(iconimg_inputlayout);
        sendtextLayout = bottomcontainner.findViewById(R.id.sendtextlayout);
        bottomActionLayout = bottomcontainner.findViewById(R.id.bottom_actionlayout);

        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                // Keyboard shown: the input bar is lifted by the keyboard height and the action
                // bar is swapped for the send layout. A RecordsBean in the EditText tag marks a
                // reply: the hint names that commenter and the record gets setIslive(true). With
                // no tag, the default message hint is used.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomcontainner.getLayoutParams();
                params.bottomMargin = height;
                bottomcontainner.setLayoutParams(params);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                CommentsNew.ResultBean.RecordsBean record = (CommentsNew.ResultBean.RecordsBean) editText.getTag();
                if (!editText.hasFocus()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                editText.setText(null);
                if (record == null) {
                    editText.setHint(getResources().getString(R.string.leavemessage));
                } else {
                    editText.setHint("回复  " + record.getNickName());
                    record.setIslive(true);
                }
                sendtextLayout.setVisibility(View.VISIBLE);
                bottomActionLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {

                // Keyboard hidden: the margin and hint are restored, and the tag is cleared so the
                // next opening starts a top-level comment unless a new tag is set.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomcontainner.getLayoutParams();
                params.bottomMargin = 0;
                bottomcontainner.setLayoutParams(params);
                editText.setCursorVisible(false);
                editText.setTag(null);
                editText.setText(null);
                editText.setHint(getResources().getString(R.string.commentdefaulthint));

                sendtextLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
            }
        }, this);

        dzImg = findViewById(R.id.praiseimg);
        scImg = findViewById(R.id.collectimg);

        sendtext = findViewById(R.id.sendtext);
        editText = findViewById(R.id.edittext);
        heartLayout = findViewById(R.id.heart);

        recycler = findViewById(R.id.recycler);
        // Horizontal list of alternative streams with 10dp spacing; setView shows it only when the
        // article has more than one stream.
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        SpaceItemDecoration decoration = new SpaceItemDecoration(ScreenUtils.dp2px(10));
        recycler.addItemDecoration(decoration);
        hotRecyclerAdapter = new HotRecyclerAdapter();
        recycler.setAdapter(hotRecyclerAdapter);


        viewpager = (ViewPager) findViewById(R.id.viewpager);

        liveRecommendFrag = new LiveRecommendFrag();
        liveInteractionFrag = new ExaMineLiveInteractionFrag();
        liveDetailIntroFrag = new LiveDetailIntroFrag();
        // All three fragments share this one Bundle, holding the article and its vertical-screen
        // flag.
        Bundle mArgs = new Bundle();
        mArgs.putSerializable("EXTRA", newsItem);
        mArgs.putBoolean("EXTRA_ACTION", newsItem.getLiveState().isVerticalScreen);

        liveInteractionFrag.setArguments(mArgs);
        liveDetailIntroFrag.setArguments(mArgs);
        liveRecommendFrag.setArguments(mArgs);
        // The insertion order fixes page indices and must match the three tabs added below.
        this.fralist.add(liveDetailIntroFrag);
        this.fralist.add(liveInteractionFrag);
        this.fralist.add(liveRecommendFrag);
        viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), fralist));


        tablayout = (TabLayout) findViewById(R.id.tablayout);

        tablayout.addTab(tablayout.newTab().setText("消息"));
        tablayout.addTab(tablayout.newTab().setText("评论"));
        tablayout.addTab(tablayout.newTab().setText("推荐"));
        // Tab selection and page selection drive each other. Calling select() on a tab that is
        // already selected goes to onTabReselected, which does nothing, so the two listeners do
        // not loop.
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
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tablayout.getTabAt(i).select();
                // The comment input bar shows only on the interaction page. The first visit passes
                // mIsInit as true and then clears it, and the keyboard is hidden on every page
                // change.
                if (fralist.get(i) == liveInteractionFrag) {
                    liveInteractionFrag.getFirstComments(mIsInit);
                    bottomcontainner.setVisibility(View.VISIBLE);
                    mIsInit = false;
                } else {
                    bottomcontainner.setVisibility(View.GONE);
                }
                KeyBoardUtils.hideKeyBoard(viewpager);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Registration already happened near the start of onCreate; this check keeps EventBus from
        // being asked to register the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getDumpInfo loads the like, collect and follow states. initTask starts the polling task
        // whose first run loads the detail and starts playback.
        getDumpInfo();
        initTask();
    }

    private void configVideoScreen(boolean isVerticalScreen) {
        // Also called with false by startPlayer and resetVideo when a cover is shown or no URL was
        // chosen, which switches a vertical layout to the fixed horizontal one.
        if (isVerticalScreen) {
            appBarLayout.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            collapsing_toolbar.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            collapsing_toolbar.setMinimumHeight(videoheiMin);
            appBarLayout.addOnOffsetChangedListener(appBarStateChangeEvent);
        } else {
            appBarLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            collapsing_toolbar.getLayoutParams().height = videoheiMin + ScreenUtils.dp2px(42);
            collapsing_toolbar.setMinimumHeight(videoheiMin + ScreenUtils.dp2px(42));
            appBarLayout.removeOnOffsetChangedListener(appBarStateChangeEvent);
        }
    }

    private void initTask() {
        // Each run moves to the UI thread before touching views. mIsPoll is read before it is set,
        // so only the first run passes false to setView.
        setTask = new MyTimeTask(20 * 1000, 0, new TimerTask() {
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

    private void setVideoView() {
        // Only the first stream is used: its 1080 address becomes the live URL and its replay
        // address the back URL. The preview URL comes from the article's preview settings or is
        // empty. Without a 1080 address only a toast appears, and mVideoPlayUrl keeps its earlier
        // value.
        braveDorView = findViewById(R.id.vr_player);

        ArrayList<NewsItem.StreamsBean> streams = newsItem.getStreams();
        isVR = false;
        if (streams != null && streams.size() > 0 && streams.get(0) != null && !TextUtils.isEmpty(streams.get(0).getAdr_1080())) {
            mLiveUrl = streams.get(0).getAdr_1080();
            if (newsItem.getLivePreviewedDto() != null && !TextUtils.isEmpty(newsItem.getLivePreviewedDto().getPriviewVideo())) {
                mLivePreviewUrl = newsItem.getLivePreviewedDto().getPriviewVideo();
            } else {
                mLivePreviewUrl = "";
            }
            mLiveBackUrl = streams.get(0).getBackUrl();
            mVideoPlayUrl = getVideoPlayUrl(mLiveUrl, mLivePreviewUrl, mLiveBackUrl);
        } else {
            showToast("播放失败!");
        }

        // The regular player is shown and the VR view hidden in both branches.
        mMyYSNYVideo.setVisibility(View.VISIBLE);
        braveDorView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mIsPause is cleared before the early return. While the projection dialog is up, the
        // player is left untouched.
        mIsPause = false;

        if (mIsProjectionDialogShow) return;

        if (playerManager != null) {
            playerManager.onResume();
        }

        onPlayerResume(mVideoPlayUrl, 0);
    }


    public void setView(boolean isPoll) {
        // Returns without a request when the id is empty. On the first call, the whole result is
        // copied into newsItem and the stream list, advert, URLs and player are rebuilt. On polls
        // only live-related data is copied, so playback is not restarted. An exception while
        // handling is logged, and initCom is then skipped.
        if (newsItem == null || TextUtils.isEmpty(newsItem.getId())) return;
        NetUtils.getArticleDetailSh(newsItem.getId(), new ArticleDetail.ArticleDetailCallBack() {
            @Override
            public void onResponse(ArticleDetail articleDetail, int arg1) {
                if (articleDetail != null && articleDetail.getCode() == 0) {
                    try {
                        ExaMineLiveDetailActivity.this.articleDetail = articleDetail.getResult();
                        if (!isPoll) {
                            newsItem.set(ExaMineLiveDetailActivity.this.articleDetail);
                            ArrayList<NewsItem.StreamsBean> streams = newsItem.getStreams();
                            if (streams != null && streams.size() > 1) {
                                hotRecyclerAdapter.refresh(streams);
                                recycler.setVisibility(View.VISIBLE);
                            } else {
                                recycler.setVisibility(View.GONE);
                            }
                            showAdvert();
                            setVideoView();
                            startPlayer(newsItem);
                        } else {
                            newsItem.setLiveRelated(ExaMineLiveDetailActivity.this.articleDetail.getLiveRelated());
                        }

                        // Comment mode comes from the live-related data on each response, so a
                        // poll can switch between real-time and regular comments.
                        if (newsItem.getLiveRelated() != null && "1".equals(newsItem.getLiveRelated().getLiveCommentType())) {
                            // 实时评论
                            isActualChat = true;
                        } else {
                            isActualChat = false;
                        }
                        liveInteractionFrag.initCom();
                    } catch (Exception e) {
                        LogUtils.e("获取信息3", e.toString());
                    }
                }
            }
        });

    }

    private void getClickNum() {
        // Skips the request when the id is empty. Non-numeric results are ignored; numeric ones
        // are formatted by numToHumaniy and shown with the view-count suffix.
        if (newsItem == null || TextUtils.isEmpty(newsItem.getId())) return;
        SAASRetrofitFactory.createCmsApi().getClickNum(newsItem.getId()).enqueue(new MyBaseCallback<BaseEntity<String>>(this) {
            @Override
            public void onSuccess(BaseEntity<String> data) {
                super.onSuccess(data);
                if (data != null && data.getCode() == 0) {
                    if (!CommonUtils.isNumeric(data.getResult())) {
                        return;
                    }
                    Log.d("getClickNumTask", "onSuccess:" + data.getResult());
                    viewtext.setText(String.format("%s", FormatUtils.numToHumaniy(Integer.valueOf(data.getResult())) + "人次观看"));
                }
            }
        });
    }


    /**
     * @param i 1 直播预告 2 直播等待 3 直播中 4 直播结束等待回放 5 回放
     */
    private void resetPlayerCover(int i) {
        // States 1, 3 and 5 write liveState 0, 1 and 2 with matching tags into newsItem before the
        // player info is rebuilt, then hide the cover. States 2 and 4 show the cover over a
        // non-clickable cover image. Any other value changes nothing.
        MyYSNYVideo player = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
        if (i == 2) {
            // Waiting: the cover shows the formatted begin time and the title.
            Date date = formatUtils.longToDate(newsItem.getLiveBeginTime());
            announcecover.setVisibility(View.VISIBLE);
            coverstamptext.setText("直播时间：" + formatUtils.formatMonth_Minutes(date));
            covertitletext.setText(newsItem.getTitle());
            player.setNoClickCover(newsItem.getDefaultCoverImg());
        } else if (i == 3) {
            newsItem.getLiveState().liveState = 1;
            newsItem.getLiveState().liveStateTag = "直播中";
            player.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (i == 1) {
            newsItem.getLiveState().liveState = 0;
            newsItem.getLiveState().liveStateTag = "预告";
            player.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (i == 5) {
            newsItem.getLiveState().liveState = 2;
            newsItem.getLiveState().liveStateTag = "回放";
            player.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (i == 4) {
            // Replay pending: the playback icon is shown and the time row hidden.
            announcecover.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.VISIBLE);
            covertitletext.setText("直播已结束，回放生成中");
            rl_stamp.setVisibility(View.GONE);
            player.setNoClickCover(newsItem.getDefaultCoverImg());
        }

    }

    private void resetPlayerState() {
        // Used when entering the waiting or replay-pending state, where nothing plays. It stops
        // the player, hides its controls, leaves fullscreen if needed and disables orientation
        // changes.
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

    private void startPlayer(NewsItem newsItem) {
        // Playback starts only when no cover is shown and a URL was chosen, which covers the
        // preview, live and replay states; the preview URL loops. Otherwise the layout falls back
        // to the fixed horizontal size.
        mMyYSNYVideo.onVideoReset();
        if (announcecover.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(mVideoPlayUrl)) {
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


    @Override
    protected void onPause() {
        super.onPause();

        // Mirrors onResume: the pause flag is set first, and the player is not paused again while
        // the projection dialog is up.
        mIsPause = true;

        if (mIsProjectionDialogShow) return;

        if (playerManager != null) {
            playerManager.onPause();
        }
        onPlayerPause();
    }

    private String getVideoPlayUrl(String mLiveUrl, String mLivePreviewUrl, String mLiveBackUrl) {
        // The three parameters shadow the fields of the same names, so the assignments below
        // change only the local value that is returned. Returns the preview URL during the preview
        // window, the live URL while live, the replay URL after the end if one exists, and an
        // empty string in the waiting and replay-pending states.
        Date mLiveStartingTime = formatUtils.longToDate(newsItem.getLiveBeginTime());
        Date mLiveEndTime = formatUtils.longToDate(newsItem.getLiveEndTime());
        if (mLiveStartingTime != null && mLiveEndTime != null) {
            // Example: begin 20:00, end 22:00, preview 19:00–19:45. At 19:30 it returns the
            // preview URL with the preview cover; at 19:50, an empty string with the waiting
            // cover. At 21:00 it returns the live URL. After 22:00 with no replay URL, it returns
            // an empty string with the replay-pending cover.
            if (mLiveStartingTime.getTime() > System.currentTimeMillis()) {
                //直播预告
                String starttime = formatUtils.formatYear_Day(mLiveStartingTime);
                // The preview window is the begin date, formatted by formatYear_Day, joined with
                // the preview's start and end times of day and parsed back into Dates.
                if (newsItem.getLivePreviewedDto() != null) {
                    String beginTime = starttime + " " + newsItem.getLivePreviewedDto().getStartTime();
                    String endTime = starttime + " " + newsItem.getLivePreviewedDto().getEndTime();
                    mLivePreStartTime = formatUtils.parseTimeStr(beginTime);
                    mLivePreEndTime = formatUtils.parseTimeStr(endTime);
                } else {
                    mLivePreStartTime = null;
                    mLivePreEndTime = null;
                }

                if (!TextUtils.isEmpty(mLivePreviewUrl) && mLivePreStartTime != null && mLivePreEndTime != null
                    && (mLivePreStartTime.getTime() < System.currentTimeMillis() || mLivePreStartTime.getTime() == System.currentTimeMillis())
                    && (mLivePreEndTime.getTime() > System.currentTimeMillis() || mLivePreEndTime.getTime() == System.currentTimeMillis())) {
                    //直播预告中
                    resetPlayerCover(LIVE_PREVIEW_TYPE);
                    // Both ends of the preview window are inclusive, and a preview URL is
                    // required.
                    mLiveUrl = mLivePreviewUrl;
                } else {
                    //直播等待
                    resetPlayerCover(LIVE_WAIT_TYPE);
                    mLiveUrl = "";
                }

                // Any pending run is removed before reposting, so at most one run stays queued.
                mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
                mLivePreviewTimerHandler.postDelayed(mLivePreviewTimerRunnable, 1000 * 5);

            } else {
                // The begin time has passed: the stream is live until the end time, then plays the
                // replay if a back URL exists.
                if (mLiveEndTime.getTime() > System.currentTimeMillis()) {
                    //直播中
                    resetPlayerCover(LIVE_TYPE);
                } else {
                    if (!TextUtils.isEmpty(mLiveBackUrl)) {
                        //说明回放已处理完成
                        //直播结束
                        resetPlayerCover(LIVE_BACK_TYPE);
                        mLiveUrl = mLiveBackUrl;
                    } else {
                        //直播结束 等待回放
                        resetPlayerCover(LIVE_BACK_WAIT_TYPE);
                        mLiveUrl = "";
                    }


                }
            }
        } else {
            //直播中
            resetPlayerCover(LIVE_TYPE);
        }

        return mLiveUrl;
    }

    private void comment() {
        // Passes the EditText to CommentAction for this article. On success, real-time mode
        // scrolls the interaction list to its end and other modes reload the first comments; then
        // page 1, the interaction page, is shown. Failures are ignored.
        CommentAction commentAction = new CommentAction();
        commentAction.commentDetail(this, newsItem, editText).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String response) {
                if(isActualChat){
                    liveInteractionFrag.scrollCommentsToEnd();
                }else{
                    liveInteractionFrag.getFirstComments();
                }
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // VR mode hands the back press to playerManager; otherwise the inherited player back
        // handling runs.
        if (isVR) {
            playerManager.back();
        } else {
            onPlayerBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the pending timer run and the click-reset runnable so neither fires after
        // destruction. It also releases the players, stops polling, and posts a GzInfoBean to
        // other subscribers.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (playerManager != null) {
            playerManager.onDestroy();
        }

        mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
        EventBus.getDefault().unregister(this);

        //播放器释放
        onPlayerDestroy();

        EventBus.getDefault().post(new GzInfoBean());

        mClickHandler.removeCallbacks(mClickRunnable);

        if (setTask != null) {
            setTask.stop();
        }
    }

    /**
     * Sticky subscription: an ExaMineBus posted as sticky before this activity registered is still
     * delivered on registration, which finishes the activity at once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void finishActivity(ExaMineBus e) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backimg:
                onBackPressed();
                break;
            case R.id.collectimg:
                solveSc();
                break;
            case R.id.gzlayout:
                // Toggles the follow state. On the result, the updated article goes back to the
                // caller as RESULT_OK.
                UserActionUtils.solveDxhGz(this, newsItem, new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isSuccess, boolean isAttention) {
                        super.onResult(isSuccess, isAttention);
                        newsItem.setFollowFlag(isAttention);
                        setResult(RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
                    }
                }, gzlayout);
                break;
            case R.id.herald_share: //顶部分享
                if (shareSDKUtils2 != null) shareSDKUtils2.showPop();
                break;
            case R.id.iconimg_inputlayout:
                // Only redirects to login when the user is logged out; otherwise the tap does
                // nothing.
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(this);
                }
                break;
            case R.id.praiseimg:
                // The heart animation plays immediately, before the request. On success the
                // selection flips according to its state before the tap, with a matching toast;
                // failures leave it unchanged.
                heartLayout.addHeart();
                DzAction dzAction = new DzAction();
                dzAction.dzWz(this, newsItem.getId(), dzImg.isSelected(), newsItem.getFixOn(), newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int position) {
                        if (dzImg.isSelected()) {
                            showToast("取消点赞");
                            dzImg.setSelected(false);
                        } else {
                            showToast("点赞成功");
                            dzImg.setSelected(true);
                        }
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
                break;
            case R.id.rl_sh_icon:
                // Pauses playback before opening ExaMineSpeedActivity with the article.
                mMyYSNYVideo.onVideoPause();
                startActivity(new Intent(this, ExaMineSpeedActivity.class).putExtra("newsItem", newsItem));
                break;
            case R.id.sendtext:
                // Sending requires a login; otherwise the login screen opens.
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(this);
                }
                break;
            case R.id.shareimg:
                if (shareSDKUtils2 != null) {
                    shareSDKUtils2.showPop();
                }
                break;
        }
    }


    public void solveSc() {
        // The request uses the current selection as the existing collect state. Only success flips
        // scImg and shows the toast.
        SCAction scAction = new SCAction();
        scAction.SCWz(this, newsItem, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
            @Override
            public void onSuccess(String response) {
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

    private void getDumpInfo() {
        // Two independent requests. The first sets the like and collect icons and passes the share
        // flag and collect state to the share popup; the second sets the follow control without
        // animation. Failures leave the defaults.
        new BusinessState().getWzState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isDz, boolean isSc, boolean isShow) {
                scImg.setSelected(isSc);
                dzImg.setSelected(isDz);
                if (shareSDKUtils2 != null) shareSDKUtils2.setState(isShow, scImg.isSelected());
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
        new BusinessState().getDXHState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isDz, boolean isSc, boolean isGz) {
                gzlayout.setSelected(isGz, false);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Lists the article's streams with curSelectPos highlighted; tapping another row switches
     * playback through resetVideo.
     */
    class HotRecyclerAdapter extends RecyclerView.Adapter<HotRecyclerAdapter.ViewHolder> implements View.OnClickListener {
        ArrayList<NewsItem.StreamsBean> list = new ArrayList<>(4);
        int curSelectPos;
        int textblue = getResources().getColor(R.color.text_blue);
        int textwhite = getResources().getColor(R.color.text_white);
        LayoutInflater layoutInflater = getLayoutInflater();

        /**
         * Copies the given list, then selects the stream whose original address equals the live
         * state's stream address. The last match wins, and position 0 is the default.
         */
        public void refresh(List<NewsItem.StreamsBean> list) {
            this.list.clear();
            this.list.addAll(list);
            curSelectPos = 0;
            for (int i = 0; i < this.list.size(); i++) {
                String streamindexurl = list.get(i).getAdr_original();
                if (streamindexurl != null && streamindexurl.equals(newsItem.getLiveState().streamAddress)) {
                    curSelectPos = i;
                }
            }
            notifyDataSetChanged();
        }

        public void setCurSelectPos(int pos) {
            // Rebinds only the old and new rows. The new position is also recorded in
            // mLastVideoPosition, which onQuitFullscreen scrolls back to.
            if (curSelectPos != pos) {
                int temp = curSelectPos;
                curSelectPos = pos;
                notifyItemChanged(temp);
                notifyItemChanged(curSelectPos);
                // 记录当前中选择视频集合位置
                mLastVideoPosition = pos;
            }
        }

        @Override
        public HotRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_newslivedetail_hots, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(HotRecyclerAdapter.ViewHolder viewHolder, int i) {
            viewHolder.bindData(list.get(i), i);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public NewsItem.StreamsBean getItem(int i) {
            return list.get(i);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_root) {
                try {
                    // mLastPosition starts at 0 and is updated only after resetVideo finds a URL,
                    // so tapping the row already playing does nothing, including row 0 before any
                    // switch. Exceptions are caught and ignored.
                    RecyclerView.ViewHolder holder = recycler.findContainingViewHolder(v);
                    int position = holder.getLayoutPosition();
                    if (mLastPosition == position) return;
                    if (position != RecyclerView.NO_POSITION) {
                        NewsItem.StreamsBean item = list.get(position);
                        if (item != null) {
                            setCurSelectPos(position);
                            resetVideo(item, position);
                        }
                    }
                } catch (Exception e) {

                }
            }
        }

        private void resetVideo(NewsItem.StreamsBean item, int pos) {
            // Follows setVideoView but takes the URL from the second element of
            // getUrlByResolution("高清") and uses the chosen stream's replay URL. getVideoPlayUrl
            // then picks the URL for the current state, and startPlayLogic is called directly
            // instead of startPlayLogicWifi.
            if (item == null) return;

            String[] urlByResolution = item.getUrlByResolution("高清");
            if (urlByResolution.length != 0 && !TextUtils.isEmpty(urlByResolution[1])) {
                //切换地址
                mLiveUrl = urlByResolution[1];
                if (newsItem.getLivePreviewedDto() != null && !TextUtils.isEmpty(newsItem.getLivePreviewedDto().getPriviewVideo())) {
                    mLivePreviewUrl = newsItem.getLivePreviewedDto().getPriviewVideo();
                } else {
                    mLivePreviewUrl = "";
                }
                mLiveBackUrl = item.getBackUrl();
                mVideoPlayUrl = getVideoPlayUrl(mLiveUrl, mLivePreviewUrl, mLiveBackUrl);

                mMyYSNYVideo.onVideoReset();
                // In the waiting or replay-pending state the cover stays and nothing plays; the
                // layout switches to the fixed horizontal size.
                if (announcecover.getVisibility() != View.VISIBLE) {
                    if (!TextUtils.isEmpty(mVideoPlayUrl)) {
                        Log.d("resolveUIState", "release,resetVideo");
                        Log.d("resolveUIState", "setUp,resetVideo");
                        if (mVideoPlayUrl.equals(mLivePreviewUrl)) {
                            mMyYSNYVideo.setLooping(true);
                        } else {
                            mMyYSNYVideo.setLooping(false);
                        }
                        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(mVideoPlayUrl), false, newsItem.getTitle(), getPlayerInfoBean(item));
                        mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                        Log.d("resolveUIState", "startPlayLogic,resetVideo");
                        mMyYSNYVideo.startPlayLogic();
                        if (mMyYSNYVideo.isSendTv()) {
                            mMyYSNYVideo.sendTv();
                        }
                    } else {
                        mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                        mMyYSNYVideo.setUp("null", false, "");
                        mMyYSNYVideo.startPlayLogic();
                    }
                } else {
                    configVideoScreen(false);
                }

                // 记录之前点击的位置
                mLastPosition = pos;
            } else {
                showToast("切换播放地址失败!");
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            View item_root;
            ImageView img;
            TextView titletext;
            TextView statetext_top;

            public ViewHolder(View itemView) {
                super(itemView);
                item_root = itemView.findViewById(R.id.item_root);
                img = itemView.findViewById(R.id.img);
                titletext = itemView.findViewById(R.id.titletext);
                statetext_top = itemView.findViewById(R.id.statetext_top);
                item_root.setOnClickListener(HotRecyclerAdapter.this);
            }

            void bindData(NewsItem.StreamsBean item, int pos) {
                //1.设置图片
                Glide.with(ExaMineLiveDetailActivity.this).load(item.getLivePic()).apply(GlideConfigs.item_pic16x9).into(img);
                //2.标题
                titletext.setText(item.getStreamName());
                // Both branches hide statetext_top; only the title colour marks the selected row.
                if (pos == curSelectPos) {
                    titletext.setTextColor(textblue);
                    statetext_top.setVisibility(View.INVISIBLE);
                } else {
                    titletext.setTextColor(textwhite);
                    statetext_top.setVisibility(View.INVISIBLE);
                }
            }
        }

        public void clear() {
            list.clear();
        }
    }

    private void setPlayerConfig() {
        //注册网络监听广播
        mMyYSNYVideo.registerNetChangeReceiver();

        //设置显示比例类型
        GSYVideoType.setShowType(0);

        //设置旋转
        mOrientationUtils = new OrientationUtils(this, mMyYSNYVideo);
        mOrientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setNeedShowWifiTip(false)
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

                    // The callbacks here treat the second extra argument as the MyYSNYVideo
                    // instance. In fullscreen the back button shows, and the title and share icon
                    // are hidden.
                    MyYSNYVideo video = (MyYSNYVideo) objects[1];

                    video.mLlState.setVisibility(View.VISIBLE);
                    video.mImgTv.setVisibility(View.VISIBLE);
                    setResolutionTextVisible(video);
                    video.setIsBackButtonVisible(true);
                    video.mLlTitle.setVisibility(View.GONE);
                    video.mShareimgVideoview.setVisibility(View.GONE);
                    // For horizontal streams the app bar and toolbar are stretched to full height
                    // while in fullscreen; the vertical layout is already full height.
                    if (!newsItem.getLiveState().isVerticalScreen) {
                        ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        appBarLayout.setLayoutParams(params);

                        ViewGroup.LayoutParams layoutParams = collapsing_toolbar.getLayoutParams();
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        collapsing_toolbar.setLayoutParams(layoutParams);
                        collapsing_toolbar.setMinimumHeight(ScreenUtils.heightPixels);
                        LogUtils.i("Jfdklsalkfdaf", "onFullScreen");
                    }
                    // 隐藏键盘
                    if (editText != null) {
                        KeyBoardUtils.hideKeyBoard(editText);
                    }
                    // An open share popup is hidden 100 ms later.
                    if (shareSDKUtils2 != null && shareSDKUtils2.isShowing()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                shareSDKUtils2.hidePop();
                            }
                        }, 100);
                    }

                }

                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);

                    //开始播放了才能旋转和全屏
                    GSYVideoManager.instance().setNeedMute(false);
                    // Resolution text, state row and buttons are set for the current fullscreen
                    // state. Sound is unmuted, and orientation handling is enabled 500 ms later
                    // unless the player is locked.
                    MyYSNYVideo myVideoView = (MyYSNYVideo) objects[1];
                    setResolutionTextVisible(myVideoView);
                    myVideoView.mLlState.setVisibility(View.VISIBLE);
                    myVideoView.mImgTv.setVisibility(View.VISIBLE);
                    myVideoView.mLlTitle.setVisibility(View.GONE);
                    if (myVideoView.isIfCurrentIsFullscreen()) {
                        myVideoView.setIsBackButtonVisible(true);
                        myVideoView.mShareimgVideoview.setVisibility(View.GONE);
                    } else {
                        myVideoView.setIsBackButtonVisible(false);
                        myVideoView.mShareimgVideoview.setVisibility(View.VISIBLE);
                    }
                    mIsPlay = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //设置了禁止旋转，这里就不会执行了
                            if (!myVideoView.getIsLocked()) {
                                mOrientationUtils.setEnable(true);
                            }
                        }
                    }, 500);

                    //如果投屏对话框有显示设置暂停状态
                    if (mIsProjectionDialogShow) {
                        onForcePlayerPause();
                    }

                    // Later timer-driven URL switches start playback at once from now on.
                    mIsAlreadyPlayVideo = true;
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    // Returns to portrait, resets the controls, and for horizontal streams
                    // restores a 252dp toolbar before scrolling the stream list to the last chosen
                    // stream 500 ms later.
                    if (mOrientationUtils != null) {
                        mOrientationUtils.backToProtVideo();
                    }
                    MyYSNYVideo video = (MyYSNYVideo) objects[1];

                    video.mLlState.setVisibility(View.VISIBLE);
                    video.mImgTv.setVisibility(View.VISIBLE);
                    setResolutionTextVisible(video);
                    video.mLlTitle.setVisibility(View.GONE);
                    video.mShareimgVideoview.setVisibility(View.VISIBLE);
                    video.setIsBackButtonVisible(false);
                    ViewGroup.LayoutParams collapphasing_toolbarParams = collapsing_toolbar.getLayoutParams();

                    if (!newsItem.getLiveState().isVerticalScreen) {
                        ViewGroup.LayoutParams params = appBarLayout.getLayoutParams();
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        appBarLayout.setLayoutParams(params);
                        collapphasing_toolbarParams.height = ScreenUtils.dp2px(252);
                        collapsing_toolbar.setLayoutParams(collapphasing_toolbarParams);
                        collapsing_toolbar.setMinimumHeight(ScreenUtils.dp2px(252));
                        LogUtils.i("Jfdklsalkfdaf", "onUnFullScreen");
                        // 滚动到上次选择的视频位置
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recycler.smoothScrollToPosition(mLastVideoPosition);
                            }
                        }, 500);
                    }
                }
            })
            .setLockClickListener(new LockClickListener() {
                @Override
                public void onClick(View view, boolean lock) {
                    // Locking the player disables orientation changes, and unlocking enables them
                    // again.
                    if (mOrientationUtils != null) {
                        mOrientationUtils.setEnable(!lock);
                    }
                }
            })
            .build(mMyYSNYVideo);
        // 全屏
        mMyYSNYVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap cancels the pending reset, clears mIsEditTextBtnCanClick, and reposts
                // mClickRunnable 500 ms later to set both flags true. Fullscreen is entered only
                // while mIsFullScreenBtnCanClick is true.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsEditTextBtnCanClick = false;
                if (mIsFullScreenBtnCanClick) {
                    if (editText != null) KeyBoardUtils.hideKeyBoard(editText);
                    mOrientationUtils.resolveByClick();
                    //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
                    mMyYSNYVideo.startWindowFullscreen(ExaMineLiveDetailActivity.this, true, true);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });

        mMyYSNYVideo.setOnProjectionDialogVisibleListener(new MyYSNYVideo.OnProjectionDialogVisibleListener() {
            @Override
            public void onDialogShow() {
                //投屏对话框显示时的标识置为true
                mIsProjectionDialogShow = true;

                // Showing the dialog leaves fullscreen and pauses both the VR player and the
                // regular player.
                if (mMyYSNYVideo.isIfCurrentIsFullscreen()) {
                    mMyYSNYVideo.setUnFullScreen();
                }
                if (playerManager != null) {//如果是VR视频，则暂停视频
                    playerManager.onPause();
                }
                onForcePlayerPause();
            }

            @Override
            public void onDialogDismiss() {
                if (playerManager != null) {//如果是VR视频，则取消暂停视频
                    playerManager.onResume();
                }

                // The TV cover is visible while a TV is connected. In that case the flag stays
                // true and playback is not resumed until disconnection.
                if (mMyYSNYVideo.mLinTvCover.getVisibility() != View.VISIBLE) {
                    mIsProjectionDialogShow = false;
                    onPlayerResume(mVideoPlayUrl, 0);
                }
            }

            @Override
            public void onTvConnect() {
                // While connected, touch gestures and double tap are disabled on the local player.
                mMyYSNYVideo.mLinTvCover.setVisibility(View.VISIBLE);
                mMyYSNYVideo.setIsTouchWiget(false);
                mMyYSNYVideo.enableDoubleTap(false);
            }

            @Override
            public void onTvUnconnect() {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume(mVideoPlayUrl, 0);
            }
        });

        mMyYSNYVideo.setIsBackButtonVisible(false);
        mMyYSNYVideo.setIsInterceptTouchEvent(true);

        mMyYSNYVideo.setPlayerInfo(getPlayerInfoBean());
    }

    //事件总线监听，tv端断开连接
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object object) {

        // breakTv restores touch handling and resumes local playback; stopTv restores touch
        // handling without resuming. Both act only while the TV cover is showing.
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
     * 当播放地址为预告或回放地址时隐藏分辨率的按钮
     *
     * @param video 当前播放器
     */
    private void setResolutionTextVisible(MyYSNYVideo video) {
        // Compares against the P2P-converted preview and replay URLs, since setUp receives
        // converted URLs; only the live URL shows the resolution control.
        String originUrl = video.getOriginUrl();
        if (originUrl.equals(VideoUtils.getP2pUrl(mLivePreviewUrl)) ||
            originUrl.equals(VideoUtils.getP2pUrl(mLiveBackUrl))) {
            video.mResolutiontext.setVisibility(View.GONE);
        } else {
            video.mResolutiontext.setVisibility(View.VISIBLE);
        }
    }

    private void showAdvert() {
        //广告
        AdsenseBean advert = AdsUtils.getAdsenseBean(newsItem.getExtField("开启悬浮广告"));
        if (AdsUtils.isHideAdvertVersion() || advert == null || advert.isClose()) return;
        RelativeLayout rl_advert = findViewById(R.id.rl_advert);
        ImageView iv_delete = findViewById(R.id.iv_delete);
        ImageView iv_advert = findViewById(R.id.iv_advert);

        LoadingDialog loadingDialog = new LoadingDialog(this);
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_advert.setVisibility(View.GONE);
                advert.setClose(true);
            }
        });
        // With personalization off, the advert stays hidden whatever its settings.
        if (!Constant.isStartPersonalizeSetting) {
            rl_advert.setVisibility(View.GONE);
            return;
        }
        String advertStatus = advert.getOpen();
        // "0" hides the advert. "1" shows it only when the first ad has an image, and reports the
        // display through ShenCeUtils. Any other value leaves the layout's visibility unchanged.
        if ("0".equals(advertStatus)) {
            rl_advert.setVisibility(View.GONE);//不展示
        } else if ("1".equals(advertStatus)) {
            if (advert.getAds() == null || advert.getAds().size() <= 0 || advert.getAds().get(0) == null
                || TextUtils.isEmpty(advert.getAds().get(0).getImage_src())) {
                rl_advert.setVisibility(View.GONE);
                return;
            }
            List<AdsBean> data = advert.getAds();
            ShenCeUtils.ADShow(data.get(0).getAid(), "self", advert.getPid());
            if (Constant.DEBUG) {
                rl_advert.setVisibility(View.VISIBLE);
            } else {
                rl_advert.setVisibility(View.VISIBLE);
            }
            Glide.with(ExaMineLiveDetailActivity.this).load(data.get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(iv_advert);
            rl_advert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsUtils.jumpToAds(loadingDialog, advert, ExaMineLiveDetailActivity.this);
                }
            });
        }
    }

    /**
     * Keeps a reference to fralist rather than a copy, so the pages always follow that list's
     * order and size.
     */
    public class ViewpagerAdapter extends FragmentPagerAdapter {

        List<Fragment> list;

        public ViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }


        @Override
        public int getCount() {
            return list.size();
        }
    }

}
