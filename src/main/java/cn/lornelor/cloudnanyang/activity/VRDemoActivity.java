/*
 * Shows a live-article page around a video that PlayerSDK renders into a GLSurfaceView, with its
 * own time bar and buttons, plus comments, likes, favorites, follow, sharing, danmaku and a
 * floating ad. onCreate binds PlayerSDK to the GL view and calls init(), which opens the article's
 * video address and starts a once-a-second progress loop. onCreate then builds the tabs and the
 * input bar and starts a timer task that calls setView with false once and with true afterwards.
 * The article-detail response in setView and the channel response in getChannelBean each raise a
 * flag, and hideNoti applies the ban flags only after both have arrived. The address fields and
 * the preview start and end times are shared by getVideoPlayUrl, startPlayer, the stream list's
 * resetVideo and mLivePreviewTimerRunnable, which together choose between the preview, waiting,
 * live, replay-pending and replay states.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.DanMuBean;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.business.AddIntegrationAction;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.business.CommentAction;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.business.SCAction;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailIntroFrag;
import cn.lornelor.cloudnanyang.m_news.live.LiveInteractionFrag;
import cn.lornelor.cloudnanyang.m_news.live.LiveRecommendFrag;
import cn.lornelor.cloudnanyang.m_news.live.TouchStateCoordinatorLayout;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.CommentsNew;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.heartview.HeartView;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.AppBarStateChangeEvent;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyTimeTask;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyPlayerInputDialog;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;
import cn.zr.utovrlibrary.PlayerManager;

import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.TimeBar;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bravedor.PlayerSDK;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimerTask;

import okhttp3.Call;

/**
 * newsItem, mMyYSNYVideo, mOrientationUtils and the onPlayer* hooks are not declared here, so they
 * come from FloatingPlayerControlActivity. newsItem must already be non-null when onCreate runs,
 * because init() and onCreate dereference it with no check.
 */
public class VRDemoActivity extends FloatingPlayerControlActivity implements View.OnClickListener {


    /**
     * Click guards. A tap on editText sets mIsFullScreenBtnCanClick to false, and mClickRunnable
     * sets both flags back to true 500 ms after the last tap.
     */
    private boolean mIsFullScreenBtnCanClick = true;
    private boolean mIsEditTextBtnCanClick = true;
    /**
     * Runs only mClickRunnable. onDestroy removes that runnable from it so the reset cannot fire
     * after the activity is gone.
     */
    private Handler mClickHandler = new Handler();
    private TimeBar timeBar;


    private FrameLayout root;

    /**
     * Connects dragging on timeBar to the player. The static scrubbing flag tells updateProgress
     * to leave the position label alone while a drag is in progress, so the label shows the drag
     * target and not the playing position.
     */
    private final class ComponentListener implements TimeBar.OnScrubListener {

        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            // Set on the first touch, before any move event, so the next progress tick already
            // skips the position label.
            scrubbing = true;
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            if (positionView != null) {
                // Shows the time under the finger while dragging. For example, 65000 ms is
                // formatted by ExoPlayer's Util as "01:05".
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            // Cleared before the seek so the updateProgress call below writes the new position
            // into the label.
            scrubbing = false;
            if (!canceled) {
                // A canceled drag leaves playback where it was. Only a completed drag seeks.
                mPlayerSDK.seekToTimeBarPosition(position);
                // Refreshes at once instead of waiting up to a second. updateProgress removes any
                // pending tick before it schedules the next one, so this direct call does not
                // start a second loop.
                updateProgress();
            }
        }
    }

    /**
     * Labels keyed by mode number: 101 and 102 for display modes, 1 to 3 for interactive modes.
     * onCreate passes 3 to switchInteractiveMode, and the label for 3 joins the labels for 1 and
     * 2.
     */
    private static final SparseArray<String> sDisplayMode = new SparseArray<>();
    private static final SparseArray<String> sInteractiveMode = new SparseArray<>();

    static {
        sDisplayMode.put(101, "普通");
        sDisplayMode.put(102, "双目");

        sInteractiveMode.put(1, "体感");
        sInteractiveMode.put(2, "触控");
        sInteractiveMode.put(3, "触控 + 体感");
    }

    /**
     * Created with the activity, bound to the GL view in onCreate before init() uses it, and
     * released in onDestroy.
     */
    private PlayerSDK mPlayerSDK = new PlayerSDK();
    private TextView positionView;
    private TextView durationView;
    private RelativeLayout vr_rela;
    private int playState = 0;

    /**
     * Sets up PlayerSDK. It registers a state listener, opens and prepares the article's video
     * address after VideoUtils.getP2pUrl rewrites it, wires the control buttons, starts the
     * progress loop and, one second later, attaches the surface and starts playback. It must run
     * after mPlayerSDK.init, because every call here goes to that player.
     */
    public void init() {
        mPlayerSDK.setPreparedListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // The first buffering state is used as the sign that loading has begun. It hides
                // the progress spinner through cancelBusy and tells the SDK that the player
                // changed.
                if (playbackState == Player.STATE_BUFFERING) {
                    cancelBusy();
                    mPlayerSDK.notifyPlayerChanged();
                }
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                // Passes the decoded frame size to the SDK so its rendering can follow the video's
                // width and height.
                mPlayerSDK.notifyVideoSizeChanged(videoSize.width, videoSize.height);
            }
        });

        Log.e("测试", GSON.toJson(newsItem));
        Uri uri = Uri.parse(newsItem.getNewVideoPlayUrl());
        // The parsed address is turned back into text and rewritten by VideoUtils.getP2pUrl before
        // it is opened, the same rewrite that startPlayer and resetVideo apply to mMyYSNYVideo's
        // addresses.
        if (uri != null) {
            mPlayerSDK.openRemoteFile(VideoUtils.getP2pUrl(uri.toString()));
            mPlayerSDK.prepare();
        }

        ImageButton startVrButton = (ImageButton) findViewById(R.id.button_start);
        startVrButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayerSDK.onOrientationChanged();
            }
        });

        root = (FrameLayout) findViewById(R.id.root);

        final ImageButton playButton = (ImageButton) findViewById(R.id.button_play);
        // The play button starts hidden. The pause button below toggles between pause and resume,
        // so it covers both actions.
        playButton.setVisibility(View.GONE);
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("哈哈1", "click play button");
                mPlayerSDK.resume();
            }
        });

        final ImageButton mPauseButton = (ImageButton) findViewById(R.id.button_pause);
        mPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // playState is 0 while playing and 1 while paused. It is only changed here, so pausing
                // or resuming from lifecycle callbacks does not update it or the icon.
                if (playState == 0) {
                    mPlayerSDK.pause();
                    mPauseButton.setImageResource(R.drawable.exo_controls_play);
                    playState = 1;
                } else {
                    mPlayerSDK.resume();
                    mPauseButton.setImageResource(R.drawable.exo_controls_pause);
                    playState = 0;
                }
            }
        });

        final ImageButton stopButton = (ImageButton) findViewById(R.id.button_stop);
        stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayerSDK.stop();
                Log.e("哈哈4", "click stop button");
            }
        });

        // Switches between portrait and full-screen landscape. image_back, shown only in full
        // screen, calls the same setFull from onClick to switch back.
        ImageButton fullscreen = (ImageButton) findViewById(R.id.my_fullscreen);
        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFull();
            }
        });
        // The stop and VR-start buttons are wired above but hidden, so the user cannot reach stop
        // or onOrientationChanged from them.
        stopButton.setVisibility(View.GONE);
        startVrButton.setVisibility(View.GONE);


        positionView =
                (TextView) findViewById(R.id.my_player_position);
        durationView =
                (TextView) findViewById(R.id.my_player_duration);
        vr_rela = (RelativeLayout) findViewById(R.id.vr_rela);
        // Looked up before the progress loop starts, so the first updateProgress call can already
        // write to the bar.
        timeBar =
                (TimeBar) findViewById(R.id.my_player_progress);
        // This starts the progress loop. While nothing is playing, updateProgress checks again a
        // second later, so updates begin once playback starts.
        updateProgressAction.run();

        componentListener = new ComponentListener();
        // The drag listener is added after the loop starts. A drag before this point would not
        // reach the player.
        timeBar.addListener(componentListener);
        // After a one-second delay the surface is attached, then prepare and start are called in
        // that order. onDestroy removes only mLivePreviewTimerRunnable from this handler.
        mLivePreviewTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPlayerSDK.setSurface();
                mPlayerSDK.prepare();
                mPlayerSDK.start();

            }
        }, 1000);

    }


    /**
     * Toggles between full-screen landscape and normal portrait, depending on the orientation this
     * activity last requested. Entering full screen hides every child of root except the
     * coordinator, plus the black bar, status bar and title bar, and shows image_back. Leaving
     * full screen reverses those steps. The app bar, collapsing toolbar and VR container are then
     * resized to fill the screen, or back to a 252 dp strip.
     */
    private void setFull() {
        // Any requested orientation other than portrait, including the unspecified default, takes
        // the restore branch. So the first tap moves to full screen only if portrait was already
        // requested.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            //隐藏一切
            for (int i = 0; i < root.getChildCount(); i++) {
                View v = root.getChildAt(i);
                // The named bars are changed inside the loop, so they change only when root has at
                // least one child besides the coordinator. Repeating the change for several
                // children gives the same result.
                if (v.getId() != R.id.coordinator) {
                    Log.e("setFull:" + i, v.getId() + "");
                    v.setVisibility(View.GONE);
                    View view = findViewById(R.id.rela_hei);
                    view.setVisibility(View.GONE);
                    findViewById(R.id.statusbar).setVisibility(View.GONE);
                    findViewById(R.id.titlebar).setVisibility(View.GONE);
                    findViewById(R.id.image_back).setVisibility(View.VISIBLE);
                }

            }
            // Hides the system status bar for full screen. The restore branch clears the same
            // flag.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Log.e("setFull: " + ScreenUtils.widthPixels, "" + ScreenUtils.heightPixels);

            // Width and height are swapped for landscape. For example, with ScreenUtils at 1080
            // wide and 2340 high, the player views become 2340 wide and 1080 high.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.heightPixels, ScreenUtils.widthPixels);
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ScreenUtils.heightPixels, ScreenUtils.widthPixels);
            CoordinatorLayout.LayoutParams params2 = new CoordinatorLayout.LayoutParams(ScreenUtils.heightPixels, ScreenUtils.widthPixels);
            AppBarLayout.LayoutParams params3 = new AppBarLayout.LayoutParams(ScreenUtils.heightPixels, ScreenUtils.widthPixels);
            View app_bar_layout = findViewById(R.id.app_bar_layout);
            app_bar_layout.setLayoutParams(params2);
            View collapsing_toolbar = findViewById(R.id.collapsing_toolbar);
            collapsing_toolbar.setLayoutParams(params3);
            View vr_rela = findViewById(R.id.vr_rela);
            vr_rela.setLayoutParams(params1);


        } else {
            // Returns to portrait and shows again the siblings that the landscape branch hid, and
            // hides image_back.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            for (int i = 0; i < root.getChildCount(); i++) {
                View v = root.getChildAt(i);

                if (v.getId() != R.id.coordinator) {
                    Log.e("setFull:" + i, v.getId() + "");
                    v.setVisibility(View.VISIBLE);
                    View view = findViewById(R.id.rela_hei);
                    view.setVisibility(View.VISIBLE);
                    findViewById(R.id.statusbar).setVisibility(View.VISIBLE);
                    findViewById(R.id.titlebar).setVisibility(View.VISIBLE);
                    findViewById(R.id.image_back).setVisibility(View.GONE);
                }

            }

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


            Log.e("setFull: " + ScreenUtils.widthPixels, "" + ScreenUtils.heightPixels);

            // Restores the portrait player size: full screen width and a fixed 252 dp height,
            // converted to pixels by UIUtils.dp2px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.widthPixels, UIUtils.dp2px(252));
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ScreenUtils.widthPixels, UIUtils.dp2px(252));
            CoordinatorLayout.LayoutParams params2 = new CoordinatorLayout.LayoutParams(ScreenUtils.widthPixels, UIUtils.dp2px(252));
            AppBarLayout.LayoutParams params3 = new AppBarLayout.LayoutParams(ScreenUtils.widthPixels, UIUtils.dp2px(252));
            View app_bar_layout = findViewById(R.id.app_bar_layout);
            app_bar_layout.setLayoutParams(params2);
            View collapsing_toolbar = findViewById(R.id.collapsing_toolbar);
            collapsing_toolbar.setLayoutParams(params3);
            View vr_rela = findViewById(R.id.vr_rela);
            vr_rela.setLayoutParams(params1);

        }
    }

    /**
     * Order matters. The no-title window feature is requested before setContentView, as Android
     * requires. PlayerSDK is bound to the GL view before init() uses it. The fragments get their
     * arguments before the adapter is set. The timer and the channel request start last, after
     * every view they update exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //隐藏上方标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ScreenUtils.setStatusBarBlack(this);
        // Registered here and unregistered in onDestroy. Events arrive at onEventMainThread.
        EventBus.getDefault().register(this);
        saasNetworkService = SAASRetrofitFactory.createCmsApi();

        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // videoheiMin is the collapsed player height and videoheiMax is the screen height. Both
        // are read by configVideoScreen and by the app bar offset listener.
        videoheiMin = getResources().getDimensionPixelSize(R.dimen.videoheight);
        videoheiMax = ScreenUtils.heightPixels;
        formatUtils = new FormatUtils();

        MyApp.IsBookPlay = 4;
        setContentView(R.layout.activity_vrdemo);
        mMyYSNYVideo = findViewById(R.id.customvideoview);
        mPlayerSDK.init(this, (GLSurfaceView) findViewById(R.id.gl_view));
        // Interactive mode 3 is the one labelled in sInteractiveMode as the mix of 1 and 2.
        mPlayerSDK.switchInteractiveMode(3);
        init();
        mRoot = (FrameLayout) findViewById(R.id.root);
        coordinatorLayout = (TouchStateCoordinatorLayout) findViewById(R.id.coordinator);
        collapsing_toolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        ivTextColorChooser = (ImageView) findViewById(R.id.iv_text_color_chooser);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        frameLayoutHead = (FrameLayout) findViewById(R.id.frame_head);
        title = (TextView) findViewById(R.id.tv_title);
        imgShare = (ImageView) findViewById(R.id.img_share);
        imgShare.setOnClickListener(this);
        imgShare.setVisibility(View.GONE);
        announcecover = findViewById(R.id.announcecover);
        covertitletext = (TextView) announcecover.findViewById(R.id.titletext);
        coverstamptext = (TextView) announcecover.findViewById(R.id.stamptext);
        img_playback = (ImageView) announcecover.findViewById(R.id.img_playback);
        rl_stamp = (RelativeLayout) announcecover.findViewById(R.id.rl_stamp);
        herald_share = (ImageView) findViewById(R.id.herald_share);
        image_back = (ImageView) findViewById(R.id.image_back);
        image_back.setOnClickListener(this);
        // A vertical-screen live item gets a full-height collapsing app bar. Otherwise the bar is
        // fixed at the player height plus 42 dp.
        configVideoScreen(newsItem.getLiveState().isVerticalScreen);
        setSwipeBackEnable(false);

        findViewById(R.id.backimg).setOnClickListener(this);
        originavatarimg = (AvatarImageView) findViewById(R.id.iconimg);
        Glide.with(this).load(newsItem.getArticleOriginLogo()).apply(GlideConfigs.origin).into(originavatarimg);
        origintext = (TextView) findViewById(R.id.origintext);
        findViewById(R.id.ll_dxh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DxhUtils.jumpToDxhNoGz(VRDemoActivity.this, newsItem);

            }
        });
        origintext.setText(newsItem.getOrigin());
        viewtext = (TextView) findViewById(R.id.viewtext);
        viewtext.setText(String.format("%s", newsItem.getClickNumFormated() + "人次观看"));
        gzlayout = (GzLayout) findViewById(R.id.gzlayout);
        gzlayout.setOnClickListener(this);
        // The follow layout is shown only when the item's fix-on value is non-zero. Otherwise it
        // keeps its layout visibility.
        if (newsItem.getFixOn() != 0) {
            gzlayout.setVisibility(View.VISIBLE);
        }
        bottomcontainner = findViewById(R.id.bottomcontainner);
        iconimg_inputlayout = (ImageView) bottomcontainner.findViewById(R.id.iconimg_inputlayout);
        iconimg_inputlayout.setOnClickListener(this);
        // Stays null when the user is not logged in or the stored user cannot be read, because the
        // exception is swallowed. Glide is then given null and the input avatar falls back to what
        // GlideConfigs.pichead sets.
        String iconimg = null;
        if (AppHelper.isLogined()) {
            try {
                iconimg = SharePreferenceU.getUser().getResult().getIcon();
            } catch (Exception e) {

            }

        }
        Glide.with(this).load(iconimg)
                .apply(GlideConfigs.pichead).into(iconimg_inputlayout);
        sendtextLayout = bottomcontainner.findViewById(R.id.sendtextlayout);
        bottomActionLayout = bottomcontainner.findViewById(R.id.bottom_actionlayout);
        // Swaps the bottom bar between the action row and the text-entry row as the soft keyboard
        // appears and disappears. editText's tag carries the comment being replied to. A null tag
        // means a new comment.
        keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomcontainner.getLayoutParams();
                // Lifts the input bar by the keyboard height. For example, an 800 px keyboard
                // gives an 800 px bottom margin, so the field sits just above it.
                params.bottomMargin = height;
                bottomcontainner.setLayoutParams(params);
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                CommentsNew.ResultBean.RecordsBean data = (CommentsNew.ResultBean.RecordsBean) editText.getTag();
                if (!editText.hasFocus()) {
                    editText.requestFocus();
                }
                editText.setCursorVisible(true);
                editText.setText(null);
                // With no reply target the hint asks for a new comment. Otherwise the hint names
                // the user being replied to, and the target record is marked as live.
                if (data == null) {
                    editText.setHint(VRDemoActivity.this.getResources().getString(R.string.leavemessage));
                } else {
                    editText.setHint("回复  " + data.getNickName());
                    data.setIslive(true);
                }
                sendtextLayout.setVisibility(View.VISIBLE);
                bottomActionLayout.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bottomcontainner.getLayoutParams();
                params.bottomMargin = 0;
                bottomcontainner.setLayoutParams(params);
                editText.setCursorVisible(false);
                // Clearing the tag makes the next keyboard opening start a new comment unless a
                // reply target is set again first.
                editText.setTag(null);
                editText.setText(null);
                editText.setHint(VRDemoActivity.this.getResources().getString(R.string.commentdefaulthint));
                sendtextLayout.setVisibility(View.GONE);
                bottomActionLayout.setVisibility(View.VISIBLE);
                // The full-screen input dialog is closed together with the keyboard.
                if (mInputDialog != null) {
                    mInputDialog.dismiss();
                }
            }
        }, this);

        dzImg = (ImageView) findViewById(R.id.praiseimg);
        rl_dz = (RelativeLayout) findViewById(R.id.rl_dz);
        tv_praisenum = (TextView) findViewById(R.id.praisenum);
        scImg = (ImageView) findViewById(R.id.collectimg);
        sendtext = (TextView) findViewById(R.id.sendtext);
        editText = (EditText) findViewById(R.id.edittext);
        heartLayout = (HeartView) findViewById(R.id.heart);
        ll_plk = (LinearLayout) findViewById(R.id.ll_plk);
        sendtext.setOnClickListener(this);
        scImg.setOnClickListener(this);
        dzImg.setOnClickListener(this);
        herald_share.setOnClickListener(this);
        herald_share.setVisibility(View.GONE);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap cancels the pending reset and schedules it again 500 ms later, so the
                // full-screen button stays blocked until half a second after the last tap.
                mClickHandler.removeCallbacks(mClickRunnable);
                mIsFullScreenBtnCanClick = false;
                if (mIsEditTextBtnCanClick) {
                    KeyBoardUtils.showKeyBoard(editText);
                }
                mClickHandler.postDelayed(mClickRunnable, 500);
            }
        });

        recycler = (RecyclerView) findViewById(R.id.recycler);
        // Horizontal strip of alternative streams. setView fills it and shows it only when there
        // is more than one stream.
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycler.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10)));
        hotRecyclerAdapter = new HotRecyclerAdapter();
        recycler.setAdapter(hotRecyclerAdapter);

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        liveRecommendFrag = new LiveRecommendFrag();
        liveInteractionFrag = new LiveInteractionFrag();
        liveDetailIntroFrag = new LiveDetailIntroFrag();
        //判断是横屏或者竖屏
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", newsItem);
        bundle.putBoolean("EXTRA_ACTION", newsItem.getLiveState().isVerticalScreen);
        liveInteractionFrag.setArguments(bundle);
        liveDetailIntroFrag.setArguments(bundle);
        liveRecommendFrag.setArguments(bundle);
        // The fragment order must match the order in which the tabs are added below, because tab
        // positions and pager positions are used as each other's indexes.
        fralist.add(liveDetailIntroFrag);
        fralist.add(liveInteractionFrag);
        fralist.add(liveRecommendFrag);
        viewpager.setAdapter(new ViewpagerAdapter(getSupportFragmentManager(), fralist));
        tablayout = (TabLayout) findViewById(R.id.tablayout);
        tablayout.addTab(tablayout.newTab().setText("消息"));
        tablayout.addTab(tablayout.newTab().setText("评论"));
        tablayout.addTab(tablayout.newTab().setText("推荐"));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Moves the pager to the tapped tab. The pager listener then selects the same tab
                // again, which only reaches the empty onTabReselected, so the two listeners do not
                // loop.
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
                // Only the interaction page shows the comment bar. mIsInit is true only on its
                // first selection, and it is passed to getFirstComments.
                if (fralist.get(i) == liveInteractionFrag) {
                    liveInteractionFrag.getFirstComments(mIsInit);
                    bottomcontainner.setVisibility(View.VISIBLE);
                    mIsInit = false;
                } else {
                    bottomcontainner.setVisibility(View.GONE);
                }
                // Any page change closes the keyboard, which through keyBoardHide also resets the
                // input bar.
                KeyBoardUtils.hideKeyBoard(viewpager);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // 200 ms after creation the interaction tab is selected. This moves the pager from page 0
        // to page 1 and so runs the first-selection branch above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tablayout.getTabAt(1).select();
            }
        }, 200);
        ivTextColorChooser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTextColorChooserPop();
            }
        });
        // Requests the like, favorite and follow states, starts the polling task whose first run
        // loads the article detail, then requests the channel settings.
        getDumpInfo();
        initTask();

        getChannelBean();
    }

    /**
     * Shows the like count only when both the item and the channel allow it. Until the channel
     * response arrives, channelsBean is null and the count stays hidden. Examples: 150 shows
     * "99+", 5 shows "5", 0 hides the label.
     */
    private void setPraiseNum() {
        if (newsItem != null && newsItem.getSupportShowFlag() == 1 && channelsBean != null && channelsBean.getSupportShowFlag() == 1) {
            if (newsItem.getPraiseNumber() > 99) {
                tv_praisenum.setVisibility(View.VISIBLE);
                tv_praisenum.setText("99+");
            } else if (newsItem.getPraiseNumber() > 0) {
                tv_praisenum.setVisibility(View.VISIBLE);
                tv_praisenum.setText(String.valueOf(newsItem.getPraiseNumber()));
            } else {
                tv_praisenum.setVisibility(View.GONE);
            }
        } else {
            tv_praisenum.setVisibility(View.GONE);
        }
    }

    /**
     * With an empty channel id no request is sent. channelsBean then stays null and isreturnCh
     * stays false, so hideNoti never gets past its check and the like count stays hidden.
     */
    private void getChannelBean() {
        if (!TextUtils.isEmpty(newsItem.getChannelId())) {
            saasNetworkService.getChannelBeanById(newsItem.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(this, true) {
                @Override
                public void onSuccess(BaseEntity<ChannelsBean> response) {
                    super.onSuccess(response);
                    try {
                        // Any exception while applying the result is swallowed. The flag is set
                        // after setPraiseNum, so a failure there also keeps hideNoti from running.
                        channelsBean = response.getResult();
                        setPraiseNum();
                        isreturnCh = true;
                        hideNoti();
                    } catch (Exception e) {
                    }
                }
            });
        }
    }

    /**
     * The text-color popup is built once and reused. Its close button and any outside tap dismiss
     * it, and dismissal restores full window brightness.
     */
    private void showTextColorChooserPop() {
        if (mPopupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_text_color_chooser, null);
            RelativeLayout rlClose = (RelativeLayout) view.findViewById(R.id.rl_close);
            mPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setAnimationStyle(R.style.animation_bottom_dialog);

            rlClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

        // Dims the whole window to half opacity while the popup is shown at the bottom of mRoot.
        bgAlpha(0.5f);
        mPopupWindow.showAtLocation(mRoot, Gravity.BOTTOM, 0, 0);
    }

    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    /**
     * isTulike true makes the app bar and collapsing toolbar fill the parent with the collapsed
     * height videoheiMin, and adds the offset listener. false fixes the toolbar at videoheiMin
     * plus 42 dp and removes the listener, so the listener is active only in vertical mode.
     */
    private void configVideoScreen(boolean isTulike) {
        if (isTulike) {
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

    /**
     * Reacts to the collapsing app bar in vertical mode. It is attached only by
     * configVideoScreen(true).
     */
    AppBarStateChangeEvent appBarStateChangeEvent = new AppBarStateChangeEvent() {
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
            if (state == State.EXPANDED) {
                //展开状态
                if (fralist.get(viewpager.getCurrentItem()) == liveInteractionFrag) {
                    // When fully expanded the player covers the page, so the comment bar is
                    // hidden, but only if the interaction page is current.
                    bottomcontainner.setVisibility(View.GONE);
                }

            } else if (state == State.COLLAPSED) {
                //折叠状态
                if (fralist.get(viewpager.getCurrentItem()) == liveInteractionFrag) {
                    // When collapsed the comment bar returns, again only on the interaction page.
                    bottomcontainner.setVisibility(View.VISIBLE);
                }
            } else if (state == State.IDLE) {
                //中间状态
                mMyYSNYVideo.setIfCurrentIsFullscreen(false);
            }
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            // The visible player height is the screen height plus the negative offset. For
            // example, 2340 + (-1800) gives 540, which is raised to videoheiMin if that is larger,
            // say 600. The method returns early when the player already has that height.
            super.onOffsetChanged(appBarLayout, offset);
            int verticalOffset = videoheiMax + offset;
            if (mMyYSNYVideo.getHeight() == verticalOffset) {
                return;
            }
            LogUtils.i("jfdksafdafda", "verticalOffset == " + verticalOffset);
            if (verticalOffset < videoheiMin) {
                verticalOffset = videoheiMin;
            }
        }
    };

    /**
     * The task is built with 20000 and 0 and a timer body that calls getClickNum and setView.
     * mIsPoll starts false, so the first run loads everything and later runs only refresh the live
     * data.
     */
    private void initTask() {
        setTask = new MyTimeTask(20000, 0, new TimerTask() {
            @Override
            public void run() {
                // The work is moved to the main thread because getClickNum and setView update
                // views.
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
     * Takes the live address from the first stream's 1080 entry, the preview address from the
     * preview data or an empty string, and the replay address from the stream. It then derives
     * mVideoPlayUrl. With no streams, or an empty 1080 address, the address fields keep their
     * earlier values. Either way the ordinary player is shown and the vr_player view is hidden.
     */
    private void setVideoView() {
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
        }
        mMyYSNYVideo.setVisibility(View.VISIBLE);
        braveDorView.setVisibility(View.GONE);
    }

    /**
     * Starts the given activity class with uri as the intent data. The class parameter lets the
     * same helper open subclasses or other activities.
     */
    public static void start(Context context, Uri uri, Class<? extends Activity> cls) {
        Intent starter = new Intent(context, cls);
        starter.setData(uri);
        context.startActivity(starter);
    }


    /**
     * Hides the loading spinner. The player listener calls it on the first buffering state.
     */
    public void cancelBusy() {
        findViewById(R.id.progress).setVisibility(View.GONE);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tells the SDK about rotation so its GL rendering can adjust after setFull changes
        // orientation.
        mPlayerSDK.onOrientationChanged();
    }

    /**
     * Releases PlayerSDK, the optional VR manager, the pending preview check, the progress loop,
     * the event subscription, the base player, the click reset and the poll task.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayerSDK.destroy();
        if (playerManager != null) {
            playerManager.onDestroy();
        }
        mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
        handler.removeCallbacks(updateProgressAction);
        EventBus.getDefault().unregister(this);
        onPlayerDestroy();
        // Posted after unregistering, so this activity does not receive its own event, which is
        // sent as an Object.
        EventBus.getDefault().post(new GzInfoBean());
        mClickHandler.removeCallbacks(mClickRunnable);
        if (null != setTask) {
            setTask.stop();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // PlayerSDK is paused before the projection check, so it pauses even while a projection
        // dialog is open. The base player and the integration timer are left running in that case.
        mPlayerSDK.pause();
        mIsPause = true;
        if (mIsProjectionDialogShow) {
            return;
        }
        if (playerManager != null) {
            playerManager.onPause();
        }
        onPlayerPause();
        IntegrationTimer.getInstance().stopLiveTimer();
    }

    @Override
    protected void onStart() {
        // The log text includes the name of the method two frames up the current thread's stack.
        Log.i("jifen", "页面获取焦点，开始计时！" + Thread.currentThread().getStackTrace()[2].getMethodName());
        super.onStart();
        if (newsItem != null) {
            // Starts the live viewing timer for this item. onPause stops it unless a projection
            // dialog is open.
            IntegrationTimer.getInstance().startLiveTimer(newsItem.getId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPlayerSDK.resume();
        mIsPause = false;
        if (mIsProjectionDialogShow) {
            return;
        }
        if (playerManager != null) {
            playerManager.onResume();
        }
        // Resumes the base player with the address chosen last by getVideoPlayUrl, from position 0
        // as passed here.
        onPlayerResume(mVideoPlayUrl, 0);
    }

    /**
     * Chooses what to play from the live times and sets the cover state. Before the start, the
     * preview address is used if the current time is inside the preview window (state 1),
     * otherwise nothing plays (state 2). Between start and end the live address is used (state 3).
     * After the end the replay address is used if there is one (state 5), otherwise nothing plays
     * (state 4). Missing times count as live.
     */
    private String getVideoPlayUrl(String liveUrl, String livePreviewUrl, String liveBackUrl) {
        String videoPath = liveUrl;

        Date begin = formatUtils.longToDate(newsItem.getLiveBeginTime());
        Date end = formatUtils.longToDate(newsItem.getLiveEndTime());
        if (begin != null && end != null) {

            if (begin.getTime() > System.currentTimeMillis()) {
                // The preview window is the live start day joined with the preview's start and end
                // times. For example, with a start at 20:00 and preview times 19:00 and 19:50, a
                // check at 19:30 that day picks the preview.
                String PreviewStartTime = newsItem.getLivePreviewedDto() == null ? null : formatUtils.formatYear_Day(begin) + " " + newsItem.getLivePreviewedDto().getStartTime();
                String PreviewEndTime = newsItem.getLivePreviewedDto() == null ? null : formatUtils.formatYear_Day(begin) + " " + newsItem.getLivePreviewedDto().getEndTime();
                mLivePreStartTime = PreviewStartTime == null ? null : formatUtils.parseTimeStr(PreviewStartTime);
                mLivePreEndTime = PreviewEndTime == null ? null : formatUtils.parseTimeStr(PreviewEndTime);

                // The two time tests work out to "preview not started yet" or "preview already
                // ended". For example, at 19:55 with the preview ending at 19:50 the result is an
                // empty address with the waiting cover.
                if (TextUtils.isEmpty(livePreviewUrl) || mLivePreStartTime == null || mLivePreEndTime == null || ((mLivePreStartTime.getTime() >= System.currentTimeMillis() && mLivePreStartTime.getTime() != System.currentTimeMillis()) || (mLivePreEndTime.getTime() <= System.currentTimeMillis() && mLivePreEndTime.getTime() != System.currentTimeMillis()))) {
                    videoPath = "";
                    resetPlayerCover(2);
                } else {
                    videoPath = livePreviewUrl;
                    resetPlayerCover(1);
                }

                // Before the start, mLivePreviewTimerRunnable is restarted with a 5 s delay so the
                // cover can change on time. Any earlier scheduled run is removed first so only one
                // chain exists.
                mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
                mLivePreviewTimerHandler.postDelayed(mLivePreviewTimerRunnable, 5000);
            } else {
                if (end.getTime() > System.currentTimeMillis()) {
                    resetPlayerCover(3);
                } else {
                    if (TextUtils.isEmpty(liveBackUrl)) {
                        videoPath = "";
                        resetPlayerCover(4);
                    } else {
                        videoPath = liveBackUrl;
                        resetPlayerCover(5);
                    }
                }
            }
        } else {
            // When either time cannot be read, the live address is returned and the cover shows
            // the live state.
            resetPlayerCover(3);
        }
        return videoPath;
    }


    private boolean mIsFirstRunOnResume = true;

    /**
     * Sends the text in editText as a comment tagged with a play time in seconds. For a live item
     * that is the time since the start, for a replay it is the player position. For any other
     * state, or when parsing fails, the value stays -1.
     */
    private void comment() {
        long playTime = -1;
        try {
            if (newsItem.getLiveState().liveState == 1) {
                long start = newsItem.getLiveBeginTime();
                // Dropping the last three digits divides by 1000. For example, 125432 ms becomes
                // "125" and so 125 s. A text of three characters or fewer leaves an empty or
                // sign-only string, which fails to parse, so playTime stays -1.
                String millisText = String.valueOf(System.currentTimeMillis() - start);
                String secondsText = millisText.substring(0, millisText.length() - 3);
                playTime = Long.parseLong(secondsText);
            } else if (newsItem.getLiveState().liveState == 2) {
                String millisText = String.valueOf(mMyYSNYVideo.getCurrentPositionWhenPlaying());
                String secondsText = millisText.substring(0, millisText.length() - 3);
                playTime = Long.parseLong(secondsText);
            }
        } catch (Exception e) {

        }
        String content = editText.getText().toString();

        new CommentAction().commentDetail(this, newsItem, editText, playTime).setOnCommentChangeListener(new CommentAction.onCommentChangeListener() {
            @Override
            public void onSuccess(String response) {
                //isActualChat 实时聊天
                if (isActualChat) {
                    // In real-time chat mode the new comment is shown by scrolling to the end.
                    // Otherwise the first page of comments is loaded again.
                    liveInteractionFrag.scrollCommentsToEnd();
                } else {
                    liveInteractionFrag.getFirstComments();
                }
                // Switches to the interaction page, which is index 1 in fralist.
                viewpager.setCurrentItem(1);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. Then the VR manager or the base player gets its
        // own back handling, depending on isVR, which setVideoView sets to false.
        super.onBackPressed();
        if (isVR) {
            playerManager.back();
        } else {
            onPlayerBackPressed();
        }
    }

    private boolean mIsPoll;

    /**
     * isPoll is false on the first call and true on every later 20 s poll. Polls refresh only the
     * live-related data; the first call also fills newsItem, the stream list, the ads and the
     * player.
     */
    public void setView(boolean isPoll) {
        if (newsItem == null || TextUtils.isEmpty(newsItem.getId())) {
            return;
        }
        // Both arrival flags are cleared before each request, so hideNoti waits for this response
        // and does not reuse an earlier one. Only the first call sets isReturnAr again.
        isReturnAr = false;
        isreturnCh = false;
        NetUtils.getArticleDetail(newsItem.getId(), new ArticleDetail.ArticleDetailCallBack() {
            @Override
            public void onResponse(ArticleDetail data, int id) {
                if (data != null && data.getCode() == 0) {
                    try {
                        articleDetail = data.getResult();
                        // A poll copies only the live-related part into newsItem. The first call
                        // replaces the whole item, then fills the stream strip, badge, like count,
                        // ad, addresses and player, and sets the title.
                        if (isPoll) {
                            newsItem.setLiveRelated(articleDetail.getLiveRelated());
                        } else {
                            newsItem.set(articleDetail);
                            List<NewsItem.StreamsBean> streams = newsItem.getStreams();
                            if (streams != null && streams.size() > 1) {
                                hotRecyclerAdapter.refresh(streams);
                                recycler.setVisibility(View.VISIBLE);
                            } else {
                                recycler.setVisibility(View.GONE);
                            }
                            originavatarimg.setIdentifyFlag(articleDetail.getIdentifyFlag());
                            setPraiseNum();
                            showAdvert();
                            setVideoView();
                            startPlayer(newsItem);
                            isReturnAr = true;
                            hideNoti();
                            title.setText(newsItem.getTitle());
                            title.setVisibility(View.VISIBLE);
                        }
                        // A live comment type of "1" means real-time chat. Any other value, or
                        // missing live data, means normal comments. comment() reads this through
                        // the static isActualChat.
                        if (newsItem.getLiveRelated() != null && newsItem.getLiveRelated().getLiveCommentType().equals("1")) {
                            isActualChat = true;
                        } else {
                            isActualChat = false;
                        }
                        liveInteractionFrag.initCom();
                    } catch (Exception e) {
                        // Any failure while applying the detail is only logged, so later steps in
                        // the same branch are skipped.
                        LogUtils.e("获取信息3", e.toString());
                    }
                }
            }
        });
    }


    private boolean isReturnAr = false;
    private boolean isreturnCh = false;
    /**
     * Runs only after both the article and the channel responses have been handled, whichever
     * arrives second. A ban on either one hides the share buttons, the comment area or the like
     * button. Danmaku is loaded only when neither one bans comments.
     */
    private void hideNoti() {
        if (isreturnCh && isReturnAr) {
            articleDetail.setHuDongFlag(articleDetail.getHuDongFlag());
            channelsBean.setHuDongFlag(channelsBean.getHuDongFlag());
            // The article flag is checked first, and the channel flag only when the article does
            // not ban. Both branches hide the same views.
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
                liveInteractionFrag.refreshRecyclerView.setVisibility(View.GONE);
            } else if (channelsBean.isBanPlq()) {
                ll_plk.setVisibility(View.GONE);
                frameLayoutHead.setVisibility(View.GONE);
                liveInteractionFrag.refreshRecyclerView.setVisibility(View.GONE);
            } else {
                //获取弹幕列表
                mMyYSNYVideo.initDanmaku();
                // Danmaku display follows the saved preference, off by default, and the list is
                // then loaded from the server.
                mMyYSNYVideo.resolveDanmakuShow(SharePreferenceU.read(Constant.IS_OPEN_DAN_MU, false));
                getDanMuDatas();
            }
            if (articleDetail.isBanDz()) {
                rl_dz.setVisibility(View.GONE);
                dzImg.setVisibility(View.GONE);
            } else if (channelsBean.isBanDz()) {
                rl_dz.setVisibility(View.GONE);
                dzImg.setVisibility(View.GONE);

            }
        }
    }

    /**
     * Refreshes the view count. Items whose root is "yxw" use the Yxw CMS API and all others use
     * the default one. A result that is not numeric is ignored and the label keeps its previous
     * text.
     */
    private void getClickNum() {
        if (newsItem == null || TextUtils.isEmpty(newsItem.getId()))
            return;
        SAASNetworkService cmsApi;
        if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
            cmsApi = SAASRetrofitFactory.createYxwCmsApi();
        } else {
            cmsApi = SAASRetrofitFactory.createCmsApi();
        }

        cmsApi.getClickNum(newsItem.getId()).enqueue(new MyBaseCallback<BaseEntity<String>>(VRDemoActivity.this) {
            @Override
            public void onSuccess(BaseEntity<String> response) {
                super.onSuccess(response);
                if (response != null && response.getCode() == 0) {
                    if (CommonUtils.isNumeric(response.getResult())) {
                        // FormatUtils.numToHumaniy shortens the number before the viewers suffix
                        // is added.
                        viewtext.setText(String.format("%s", FormatUtils.numToHumaniy(Integer.valueOf(response.getResult())) + "人次观看"));
                    }
                }
            }
        });
    }

    /**
     * Sends the current favorite state to SCAction and, on success, flips the icon and shows the
     * matching message. A failure leaves the icon unchanged.
     */
    public void solveSc() {
        new SCAction().SCWz(this, newsItem, scImg.isSelected()).setOnSCChangeListener(new SCAction.onSCChangeListener() {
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

    /**
     * Two separate requests: one sets the favorite and like icons, the other sets the follow
     * layout without the animation flag. Failures keep the default states.
     */
    private void getDumpInfo() {
        //信息获取
        BusinessState businessState = new BusinessState().getWzState(this, newsItem);
        businessState.setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isdz, boolean isSc, boolean isgz) {
                scImg.setSelected(isSc);
                dzImg.setSelected(isdz);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
        new BusinessState().getDXHState(this, newsItem).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isdz, boolean isSc, boolean isgz) {
                gzlayout.setSelected(isgz, false);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {

            }
        });
    }

    private MyPlayerInputDialog mInputDialog;

    /**
     * The dialog is built once. On confirm its text is copied into editText, because comment()
     * reads the text from there.
     */
    private void showInputDialog() {
        if (mInputDialog == null) {
            mInputDialog = new MyPlayerInputDialog(this);
            mInputDialog.setOnDialogConfirmListener(new MyPlayerInputDialog.OnDialogConfirmListener() {
                @Override
                public void onConfirm(String et) {
                    editText.setText(et);
                    comment();
                }
            });
        }
        mInputDialog.show();

    }


    /**
     * Handles projection events sent as plain strings. Both "breakTv" and "stopTv" remove the
     * projection cover and re-enable touch and double tap, but only "breakTv" resumes local
     * playback. Each does nothing when the cover is not visible.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(Object event) {
        if ("breakTv".equals(event)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
                onPlayerResume(mVideoPlayUrl, 0);
            }
        } else if ("stopTv".equals(event)) {
            if (mMyYSNYVideo.mLinTvCover.getVisibility() == View.VISIBLE) {
                mIsProjectionDialogShow = false;
                mMyYSNYVideo.setIsTouchWiget(true);
                mMyYSNYVideo.enableDoubleTap(true);
                mMyYSNYVideo.mLinTvCover.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Compares the player's original address with the rewritten preview and replay addresses. A
     * live stream gets the resolution switch, shown only in full screen, and no part or speed
     * controls. Preview and replay get part navigation, and the speed control only in full screen.
     */
    private void setButtonVisible(MyYSNYVideo video) {
        if (!video.getOriginUrl().equals(VideoUtils.getP2pUrl(mLivePreviewUrl))
                && !video.getOriginUrl().equals(VideoUtils.getP2pUrl(mLiveBackUrl))) {
            if (video.isIfCurrentIsFullscreen()) {
                video.mResolutiontext.setVisibility(View.VISIBLE);
            } else {
                video.mResolutiontext.setVisibility(View.GONE);
            }
            video.mBottomLastPart.setVisibility(View.GONE);
            video.mBottomNextPart.setVisibility(View.GONE);
            video.mTvVideoSpeed.setVisibility(View.GONE);
        } else {
            video.mResolutiontext.setVisibility(View.GONE);
            video.mBottomLastPart.setVisibility(View.VISIBLE);
            video.mBottomNextPart.setVisibility(View.VISIBLE);
            if (video.isIfCurrentIsFullscreen()) {
                video.mTvVideoSpeed.setVisibility(View.VISIBLE);
            } else {
                video.mTvVideoSpeed.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies a playback state to the cover and player. The states have the same values as the
     * LIVE_*_TYPE constants: 1 preview, 2 waiting, 3 live, 4 replay pending, 5 replay. States 1, 3
     * and 5 also rewrite liveState to 0, 1 and 2, which comment() and addDanMu read. Other values
     * change nothing.
     */
    private void resetPlayerCover(int state) {
        MyYSNYVideo videoPlayer = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();

        if (state == 2) {
            Date begin = formatUtils.longToDate(newsItem.getLiveBeginTime());
            // The waiting cover shows the planned start time and the title, and the player shows
            // the item's cover image without accepting taps.
            announcecover.setVisibility(View.VISIBLE);
            coverstamptext.setText("直播时间：" + formatUtils.formatMonth_Minutes(begin));
            covertitletext.setText(newsItem.getTitle());
            videoPlayer.setNoClickCover(newsItem.getDefaultCoverImg());
        } else if (state == 3) {
            newsItem.getLiveState().liveState = 1;
            newsItem.getLiveState().liveStateTag = "直播中";
            videoPlayer.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (state == 1) {
            newsItem.getLiveState().liveState = 0;
            newsItem.getLiveState().liveStateTag = "预告";
            videoPlayer.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (state == 5) {
            newsItem.getLiveState().liveState = 2;
            newsItem.getLiveState().liveStateTag = "回放";
            videoPlayer.setPlayerInfo(getPlayerInfoBean());
            announcecover.setVisibility(View.GONE);
        } else if (state == 4) {
            // The replay-pending cover shows the playback icon and a fixed notice and hides the
            // time row.
            announcecover.setVisibility(View.VISIBLE);
            img_playback.setVisibility(View.VISIBLE);
            covertitletext.setText("直播已结束，回放生成中");
            rl_stamp.setVisibility(View.GONE);
            videoPlayer.setNoClickCover(newsItem.getDefaultCoverImg());
        }
    }

    /**
     * Stops the base player and hides its controls, leaves full screen if needed and turns off
     * orientation tracking. It is used when the timer moves to a state with no video.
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


    private Date mLivePreStartTime, mLivePreEndTime;
    private String mLiveUrl, mLivePreviewUrl, mLiveBackUrl, mVideoPlayUrl;

    /**
     * Plays mVideoPlayUrl only when no cover is shown and the address is not empty. The preview
     * loops and other sources do not. Otherwise the page falls back to the fixed-height header.
     */
    private void startPlayer(NewsItem articleDetail) {
        mMyYSNYVideo.onVideoReset();
        if (announcecover.getVisibility() != View.VISIBLE && !TextUtils.isEmpty(mVideoPlayUrl)) {
            if (mVideoPlayUrl.equals(mLivePreviewUrl)) {
                mMyYSNYVideo.setLooping(true);
            } else {
                mMyYSNYVideo.setLooping(false);
            }
            mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(mVideoPlayUrl), false, articleDetail.getTitle());
            mMyYSNYVideo.startPlayLogicWifi();
        } else {
            configVideoScreen(false);
        }
    }

    /**
     * Returns fragments straight from the given list, so the count and order follow the list that
     * onCreate fills.
     */
    public class ViewpagerAdapter extends FragmentPagerAdapter {

        List<Fragment> list;

        public ViewpagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return this.list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    /**
     * Lists the item's alternative streams. Tapping one highlights it and switches the base player
     * to that stream, while curSelectPos tracks the highlighted row.
     */
    class HotRecyclerAdapter extends RecyclerView.Adapter<HotRecyclerAdapter.ViewHolder> implements View.OnClickListener {
        /**
         * 4 is only the starting capacity. refresh can hold any number of streams.
         */
        ArrayList<NewsItem.StreamsBean> list = new ArrayList<>(4);
        /**
         * Colors are read once when the adapter is built in onCreate, after the activity's
         * resources are available.
         */
        int textblue = getResources().getColor(R.color.text_blue);
        int textwhite = getResources().getColor(R.color.text_white);
        int curSelectPos;

        /**
         * After a refresh the highlighted item is the stream whose original address matches the
         * current stream address, or item 0 if none match. The item is read from streams, which holds
         * the same data that was just copied into list.
         */
        public void refresh(List<NewsItem.StreamsBean> streams) {
            list.clear();
            list.addAll(streams);
            curSelectPos = 0;
            for (int i = 0; i < list.size(); i++) {
                NewsItem.StreamsBean sb = streams.get(i);
                String url = sb.getAdr_original();
                if (url != null && url.equals(newsItem.getLiveState().streamAddress)) {
                    curSelectPos = i;
                }
            }
            notifyDataSetChanged();
        }

        /**
         * Redraws only the old and the new row. Choosing the row that is already selected does
         * nothing.
         */
        public void setCurSelectPos(int pos) {
            if (curSelectPos != pos) {
                int oldPos = curSelectPos;
                curSelectPos = pos;
                notifyItemChanged(oldPos);
                notifyItemChanged(curSelectPos);
                mLastVideoPosition = pos;
            }
        }

        public NewsItem.StreamsBean getItem(int p) {
            return list.get(p);
        }

        LayoutInflater layoutInflater = getLayoutInflater();

        @Override
        public HotRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = layoutInflater.inflate(R.layout.item_newslivedetail_hots, parent, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(HotRecyclerAdapter.ViewHolder holder, int position) {
            holder.bindData(list.get(position), position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Ignores a tap on the stream that was played last. Any exception, for example when no
         * holder contains the view, is swallowed and nothing changes.
         */
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.item_root) {
                try {
                    int p = recycler.findContainingViewHolder(v).getLayoutPosition();
                    if (mLastPosition == p) {
                        return;
                    }
                    if (p != RecyclerView.NO_POSITION) {
                        NewsItem.StreamsBean data = list.get(p);
                        if (data != null) {
                            setCurSelectPos(p);
                            resetVideo(data, p);
                        }
                    }
                } catch (Exception e) {

                }

            }

        }

        /**
         * Recomputes the addresses from the tapped stream's "高清" entry, where index 1 must hold a
         * non-empty address. It then restarts the base player in the same way as startPlayer. If
         * the entry is missing it shows a failure message and leaves mLastPosition unchanged.
         */
        private void resetVideo(NewsItem.StreamsBean streamsBean, int pos) {
            if (streamsBean == null) {
                return;
            }
            String[] streams = streamsBean.getUrlByResolution("高清");
            if (streams.length != 0 && !TextUtils.isEmpty(streams[1])) {
                mLiveUrl = streams[1];
                if (newsItem.getLivePreviewedDto() != null && !TextUtils.isEmpty(newsItem.getLivePreviewedDto().getPriviewVideo())) {
                    mLivePreviewUrl = newsItem.getLivePreviewedDto().getPriviewVideo();
                } else {
                    mLivePreviewUrl = "";
                }
                mLiveBackUrl = streamsBean.getBackUrl();

                mVideoPlayUrl = getVideoPlayUrl(mLiveUrl, mLivePreviewUrl, mLiveBackUrl);
                mMyYSNYVideo.onVideoReset();
                // When a cover is visible nothing plays, and the header goes back to its fixed
                // height.
                if (announcecover.getVisibility() != View.VISIBLE) {
                    if (!TextUtils.isEmpty(mVideoPlayUrl)) {
                        if (mVideoPlayUrl.equals(mLivePreviewUrl)) {
                            mMyYSNYVideo.setLooping(true);
                        } else {
                            mMyYSNYVideo.setLooping(false);
                        }
                        mMyYSNYVideo.setUp(VideoUtils.getP2pUrl(mVideoPlayUrl), false, newsItem.getTitle(), getPlayerInfoBean(streamsBean));
                        mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                        mMyYSNYVideo.startPlayLogic();

                        // When the player is projecting, the new stream is sent to the projection
                        // target too.
                        if (mMyYSNYVideo.isSendTv()) {
                            mMyYSNYVideo.sendTv();
                        }
                    } else {
                        // An empty chosen address still sets up and starts the player, with a
                        // placeholder address and no title.
                        mMyYSNYVideo.mLlNet.setVisibility(View.GONE);
                        mMyYSNYVideo.setUp("null", false, "");
                        mMyYSNYVideo.startPlayLogic();
                    }
                } else {
                    configVideoScreen(false);
                }
            } else {
                showToast("切换播放地址失败!");
                return;
            }
            // Recorded only after a successful switch, so a failed switch can be tapped again.
            mLastPosition = pos;
        }

        public void clear() {
            list.clear();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.item_root)
            View item_root;
            @BindView(R.id.img)
            ImageView img;
            @BindView(R.id.titletext)
            TextView titletext;
            @BindView(R.id.statetext_top)
            TextView statetext_top;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                item_root.setOnClickListener(HotRecyclerAdapter.this);
            }

            /**
             * Only the text color marks the selected stream. The top state label stays invisible
             * for every row.
             */
            void bindData(NewsItem.StreamsBean streamsBean, int pos) {
                Glide.with(VRDemoActivity.this).load(streamsBean.getLivePic()).apply(GlideConfigs.item_pic16x9).into(img);
                titletext.setText(streamsBean.getStreamName());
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

    private MyTimeTask setTask = null;
    private RelativeLayout rl_stamp;
    LiveDetailIntroFrag liveDetailIntroFrag;
    LiveInteractionFrag liveInteractionFrag;
    LiveRecommendFrag liveRecommendFrag;
    private TabLayout tablayout;
    private ViewPager viewpager;
    List<Fragment> fralist = new ArrayList<>();

    private boolean mIsInit = true;
    private ImageView image_back;
    TouchStateCoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsing_toolbar;
    private ImageView ivTextColorChooser;
    private PopupWindow mPopupWindow;
    private FrameLayout mRoot;
    TextView covertitletext, coverstamptext;
    private ImageView img_playback;
    public View announcecover;

    private FrameLayout frameLayoutHead;


    private LinearLayout ll_plk;
    private AvatarImageView originavatarimg;
    TextView title;
    private TextView tv_praisenum, sendtext /*发布按钮*/;
    private ImageView herald_share, scImg, dzImg, iconimg_inputlayout;
    private TextView origintext;
    private TextView viewtext;
    private RecyclerView recycler;
    private HotRecyclerAdapter hotRecyclerAdapter;
    private GzLayout gzlayout;
    private View sendtextLayout/*编辑布局*/, bottomActionLayout/*消息收藏布局*/;
    private View bottomcontainner;
    public EditText editText;
    private HeartView heartLayout;
    private final int LIVE_PREVIEW_TYPE = 1;
    private final int LIVE_WAIT_TYPE = 2;
    private final int LIVE_TYPE = 3;
    private final int LIVE_BACK_WAIT_TYPE = 4;
    private final int LIVE_BACK_TYPE = 5;
    private RelativeLayout rl_dz;
    private View braveDorView;
    private boolean isVR;
    private PlayerManager playerManager;
    private boolean mIsProjectionDialogShow;
    private ArticleDetail.ResultBean articleDetail;
    SAASNetworkService saasNetworkService;
    private Handler mLivePreviewTimerHandler = new Handler();
    private ShareSDKUtils shareSDKUtils;
    private HashMap<String, String> shareInfoMap = new HashMap<>();
    private ComponentListener componentListener;
    private ImageView imgShare;
    FormatUtils formatUtils;
    ChannelsBean channelsBean;
    int videoheiMin, videoheiMax;
    /**
     * Rechecks the live schedule every second until a final state is reached. If the live address
     * is empty or the end has passed, it shows replay or replay pending and stops. If the start
     * has passed, it shows live and stops. Before the start it shows waiting after the preview
     * ends or preview after it starts, and posts itself again.
     */
    private Runnable mLivePreviewTimerRunnable = new Runnable() {
        @Override
        public void run() {
            Date liveEndTime = formatUtils.longToDate(newsItem.getLiveEndTime());
            if (!TextUtils.isEmpty(mLiveUrl) && (System.currentTimeMillis() < liveEndTime.getTime() || System.currentTimeMillis() == liveEndTime.getTime())) {
                Date liveBeginTime = formatUtils.longToDate(newsItem.getLiveBeginTime());
                if (System.currentTimeMillis() > liveBeginTime.getTime() || System.currentTimeMillis() == liveBeginTime.getTime()) {
                    resetPlayerCover(3);
                    mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
                } else {
                    // The preview end is tested before the preview start. For example, at 19:55
                    // with a preview from 19:00 to 19:50 the player is stopped and the waiting
                    // cover is shown.
                    if (mLivePreEndTime != null && (System.currentTimeMillis() > mLivePreEndTime.getTime() || System.currentTimeMillis() == mLivePreEndTime.getTime())) {
                        resetPlayerState();
                        resetPlayerCover(2);
                    } else if (mLivePreStartTime != null && (System.currentTimeMillis() > mLivePreStartTime.getTime() || System.currentTimeMillis() == mLivePreStartTime.getTime())) {
                        resetPlayerCover(1);
                    }
                    mLivePreviewTimerHandler.postDelayed(mLivePreviewTimerRunnable, 1000);
                }
            } else {
                if (!TextUtils.isEmpty(mLiveBackUrl)) {
                    resetPlayerCover(5);
                } else {
                    resetPlayerState();
                    resetPlayerCover(4);
                }
                mLivePreviewTimerHandler.removeCallbacks(mLivePreviewTimerRunnable);
            }
        }
    };
    private KeyBoardUtils keyBoardUtils;
    /**
     * Clears both click guards after the delay set by editText's click handler.
     */
    private Runnable mClickRunnable = new Runnable() {
        @Override
        public void run() {
            mIsFullScreenBtnCanClick = true;
            mIsEditTextBtnCanClick = true;
        }

    };

    private  int mLastPosition;
    /**
     * Static, so every instance of this activity shares one chat-mode value. setView updates it
     * and comment() reads it.
     */
    public static boolean isActualChat = true;
    private int mLastVideoPosition;
    /**
     * Static and shared in the same way. The drag listener sets it and updateProgress reads it.
     */
    public static boolean scrubbing;

    /**
     * One buffer and formatter are reused by every time label. Util.getStringForTime clears the
     * buffer before each use.
     */
    private final StringBuilder formatBuilder = new StringBuilder();
    private final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

    private Handler handler = new Handler();

    /**
     * A single Runnable instance lets removeCallbacks find and cancel the pending tick.
     */
    private final Runnable updateProgressAction = this::updateProgress;

    /**
     * Refreshes the time labels and bar once per second. While nothing is playing it only checks
     * again a second later.
     */
    private void updateProgress() {

        // While the SDK is not playing, no labels change and the check runs again in one second.
        // So the loop never stops and only onDestroy removes it.
        if (!mPlayerSDK.isPlaying()) {
            handler.removeCallbacks(updateProgressAction);
            handler.postDelayed(updateProgressAction, 1000);
            return;
        }

        long duration = mPlayerSDK.getDuration();
        long position = mPlayerSDK.getCurrentPosition();
        long bufferedPosition = mPlayerSDK.getBufferedPosition();
        Log.d("PROGRESS", String.valueOf(bufferedPosition));
        if (durationView != null) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
            Log.d("PROGRESS", "Duration" + Util.getStringForTime(formatBuilder, formatter, duration));
        }
        // The position label is skipped during a drag, so it keeps the time the drag listener
        // wrote.
        if (positionView != null && !scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            Log.d("PROGRESS", "Position" + Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (timeBar != null) {
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(bufferedPosition);
            timeBar.setDuration(duration);
        }
        // Remove scheduled updates.
        handler.removeCallbacks(updateProgressAction);
        // Schedule an update if necessary.
        int playbackState = mPlayerSDK.getPlaybackState();
        // After a pending tick is removed, the next one is scheduled only while the player is
        // neither idle nor ended. After that the loop stops until something calls updateProgress
        // again.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            long delayMs = 1000;
            handler.postDelayed(updateProgressAction, delayMs);
        }
    }
    /**
     * Routes the activity's shared click listener by view id. Like, favorite and follow act right
     * away. The input avatar and the send button require a login and open the login page
     * otherwise.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.herald_share:
            case R.id.shareimg:
            case R.id.img_share:
                showShare();
                break;
            case R.id.gzlayout:
                UserActionUtils.solveDxhGz(this, newsItem, new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isGz, boolean isCancel) {
                        super.onResult(isGz, isCancel);
                        // The follow result is stored in the item and returned to the caller as
                        // the "EXTRA" result, so the calling screen can update its copy.
                        newsItem.setFollowFlag(isCancel);
                        // The updated item is passed back to the caller.
                        setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA", newsItem));
                    }
                }, gzlayout);
                break;
            case R.id.backimg:       //返回
                onBackPressed();
                break;
            case R.id.image_back:
                setFull();
                break;

            case R.id.collectimg:  //收藏
                solveSc();
                break;
            case R.id.praiseimg:  //点赞
                heartLayout.addHeart();
                // The heart animation plays on every tap, but the like request is sent only while
                // the icon is not yet selected, so each item is liked at most once per visit.
                if (dzImg.isSelected()) {
                    return;
                } else {
                    new DzAction().dzWz(this, newsItem.getId(), dzImg.isSelected(), 0, newsItem).setOnDzChangeListener(new DzAction.onDzChangeListener() {
                        @Override
                        public void onSuccess(int result) {
                            dzImg.setSelected(true);
                            // The count is raised locally without a new request. For example, 99
                            // becomes 100 and setPraiseNum then shows "99+". An integration action
                            // is also recorded for the like.
                            newsItem.setPraiseNumber(newsItem.getPraiseNumber() + 1);
                            setPraiseNum();

                            //点赞添加积分
                            AddIntegrationAction action = new AddIntegrationAction();
                            action.dz(VRDemoActivity.this, newsItem.getId());
                        }

                        @Override
                        public void onFail(Call call, Exception e, int id) {

                        }
                    });
                }
                break;
            case R.id.iconimg_inputlayout:
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(this);
                }
                break;

            case R.id.sendtext:
                if (AppHelper.isLogined()) {
                    comment();
                } else {
                    AppHelper.jumpLogin(this);
                }
                break;
        }

    }


    /**
     * Fetches the danmaku comments by the item's QFID, or by its id when QFID is empty. An empty
     * or failed response does nothing. Otherwise the list is turned into XML on a new thread and
     * handed to the current player's parser.
     */
    private void getDanMuDatas() {
        String returnFlag;
        if (TextUtils.isEmpty(newsItem.getQFID())) {
            returnFlag = newsItem.getId();
        } else {
            returnFlag = newsItem.getQFID();
        }
        SAASRetrofitFactory.createBehaviorApi().getAllComments(returnFlag).enqueue(new MyBaseCallback<BaseEntity<List<DanMuBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<List<DanMuBean>> danMuBeanListBaseEntity) {
                super.onSuccess(danMuBeanListBaseEntity);
                if (danMuBeanListBaseEntity == null || danMuBeanListBaseEntity.getCode() != 0 || danMuBeanListBaseEntity.getResult() == null || danMuBeanListBaseEntity.getResult().size() <= 0)
                    return;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String xml = parseNodeToXML(danMuBeanListBaseEntity.getResult());
                        ((MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer()).doParser(xml);
                    }
                }).start();

            }

            @Override
            public void onFail(String msg) {
            }
        });
    }

    /**
     * Reports a danmaku entry after login. The loading dialog is closed on both success and
     * failure, and the user sees a success or failure message depending on the response code.
     */
    private void reportDanMu(String danMuId) {
        if (AppHelper.isLogined()) {
            LoadingDialog loading = new LoadingDialog(this);
            loading.show();
            SAASRetrofitFactory.createBehaviorApi().reportComment(danMuId).enqueue(new MyBaseCallback<BaseEntity>(this) {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    super.onSuccess(baseEntity);
                    loading.dismiss();
                    if (baseEntity != null && baseEntity.getCode() == 0) {
                        showToast("举报成功!");
                    } else {
                        showToast("举报失败!");
                    }
                }

                @Override
                public void onFail(String msg) {
                    super.onFail(msg);
                    loading.dismiss();
                }
            });
        } else {
            AppHelper.jumpLogin(this);
        }
    }


    /**
     * Adds one live danmaku. Empty text is ignored, text longer than 20 characters is cut, and a
     * positive play time in seconds becomes milliseconds by appending "000". For example, 12
     * becomes "12000". Entries from the current user keep default colors, while all others get
     * explicit color values. All entries get priority "1".
     */
    public void addDanMu(String text, String userId, String danMuId, int playTime) {
        if (TextUtils.isEmpty(text))
            return;

        com.example.videoview.DanMuBean danMu = new com.example.videoview.DanMuBean();
        if(newsItem.getLiveState().liveState == 1){
            danMu.setLive(true);
        }else {
            danMu.setLive(false);
        }

        // For example, a 25-character text becomes its first 20 characters plus "...", 23
        // characters in total.
        if (text.length() > 20) {
            text = text.substring(0, 20) + "...";
        }

        danMu.setText(text);
        danMu.setDanMuId(danMuId);

        if (!TextUtils.isEmpty(userId) && userId.equals(SharePreferenceU.getUserId())) {

            danMu.setPriority("1");

            if (playTime > 0) {
                danMu.setTime(playTime + "000");
            }

        } else {
            if (playTime > 0) {
                danMu.setTime(playTime + "000");
            }

            danMu.setTextColor("-1");
            danMu.setTextShadowColor("0");
            danMu.setBorderColor("0");
            danMu.setPriority("1");
        }
        mMyYSNYVideo.addDanmaku(danMu);
    }

    /**
     * Builds a danmaku XML document with one d element per comment. The element's p attribute
     * starts with the play moment and includes the commenter id and the comment id. A null or
     * empty list returns an empty string, not an empty document.
     */
    public String parseNodeToXML(List<DanMuBean> listData) {

        StringBuffer xmlBuffer = new StringBuffer();

        if (listData != null && listData.size() > 0) {
            xmlBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?><i>");
            for (int i = 0; i < listData.size(); i++) {
                DanMuBean bean = listData.get(i);
                // Comments with a play moment of zero or less are left out, so they never appear
                // on the timeline.
                if (bean.getPlayMoment() > 0) {
                    // 用户内容需转义，避免破坏 XML 结构
                    String content = bean.getContent() == null ? null : TextUtils.htmlEncode(bean.getContent());
                    xmlBuffer.append("<d p='" + bean.getPlayMoment() + ",1,16,16777215,1422201001,0," + bean.getCommentUserId()
                            + "," + bean.getCommentId() + ",-1,0,0,1'>" + content + "</d>");
                }
            }
            xmlBuffer.append("</i>");
        }
        return xmlBuffer.toString();
    }



    /**
     * Shows the floating ad set in the item's extra field. Nothing happens in hide-ad versions,
     * when no ad is configured, or when the user closed it before. Personalization off or an open
     * value of "0" hides it. "1" shows the first ad's image, reports the impression and opens the
     * ad on tap. Any other open value leaves the view as it is.
     */
    private void showAdvert() {

        AdsenseBean adsenseBean = AdsUtils.getAdsenseBean(newsItem.getExtField("开启悬浮广告"));
        if (AdsUtils.isHideAdvertVersion() || adsenseBean == null || adsenseBean.isClose()) {
            return;
        }
        RelativeLayout rlAdvert = findViewById(R.id.rl_advert);
        ImageView ivDelete = findViewById(R.id.iv_delete);
        ImageView ivAdvert = findViewById(R.id.iv_advert);
        LoadingDialog dialog = new LoadingDialog(this);

        // Closing marks the bean as closed, so a later showAdvert call returns at its first check.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlAdvert.setVisibility(View.GONE);
                adsenseBean.setClose(true);
            }
        });

        if (!Constant.isStartPersonalizeSetting) {
            rlAdvert.setVisibility(View.GONE);
            return;
        }
        if ("0".equals(adsenseBean.getOpen())) {
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(adsenseBean.getOpen())) {
            // The ad is shown only when the first entry exists and has an image address. Otherwise
            // it is hidden.
            if (adsenseBean.getAds() == null || adsenseBean.getAds().size() <= 0 || adsenseBean.getAds().get(0) == null || TextUtils.isEmpty(adsenseBean.getAds().get(0).getImage_src())) {
                rlAdvert.setVisibility(View.GONE);
                return;
            }

            ShenCeUtils.ADShow(adsenseBean.getAds().get(0).getAid(), "self", adsenseBean.getPid());
            if (Constant.DEBUG) {
                rlAdvert.setVisibility(View.VISIBLE);
            } else {
                rlAdvert.setVisibility(View.VISIBLE);
            }
            Glide.with(this).load(adsenseBean.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
            rlAdvert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AdsUtils.jumpToAds(dialog, adsenseBean, VRDemoActivity.this);
                }
            });
        }
    }

    /**
     * Sharing needs the article detail and the item, and is refused when either disables sharing.
     * The share tool is built once. The shared map is filled again on each call with the id, link,
     * title, a description taken from the summary, then the origin, then a fixed text, the image
     * and the app id, before the popup opens.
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
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", articleDetail.getArticleId());
        shareInfoMap.put("share_url", articleDetail.getVisitUrl());
        shareInfoMap.put("share_title", newsItem.getTitle());
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            shareInfoMap.put("share_context", newsItem.getSummary());
        } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
            shareInfoMap.put("share_context", newsItem.getOrigin());
        } else {
            shareInfoMap.put("share_context", "晨光资讯");
        }
        // Items from the "yxw" root use a fixed share image and set the custom-image flag. All
        // others share the item's default cover.
        if (!TextUtils.isEmpty(newsItem.getRootin()) && newsItem.getRootin().equals("yxw")) {
            shareInfoMap.put("share_imageurl", "https://media.example/data_02/151/1/2024/09/04/e2112804e1dd7041d6861af1faa37d2f.jpg");
            shareInfoMap.put("share_is_show_cus_image", "share_value_true");
        } else {
            shareInfoMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        }
        shareInfoMap.put("SHARE_APPID", newsItem.getAppId());

        LogUtils.i("FJDLKSADA", shareInfoMap.toString());
        shareSDKUtils.showPop();
    }

}
