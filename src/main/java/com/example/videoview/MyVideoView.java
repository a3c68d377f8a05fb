/*
 * Extends the GSY standard player into a video widget that adds a resolution picker, a
 * playback-speed list, an episode grid, a mobile-data prompt, timed fade-in tips, a danmaku
 * (scrolling comment) overlay and casting to a TV through the Lelink SDK. init finds the child
 * views, builds the fade-out runnables and then calls initView before initListener, so the
 * adapters exist before their click listeners are attached; clicks from the registered children
 * all arrive in the single onClick. resolveUIState reacts to each player state by toggling covers,
 * tips and the danmaku view and by forwarding the state to OnVideoPlayListener. When the library
 * creates a fullscreen copy, startWindowFullscreen and cloneParams carry listeners, resolution and
 * speed choices and the one DanmakuView over to it, and the danmaku helpers go through
 * getCurrentPlayer so they act on whichever instance is on screen.
 */
package com.example.videoview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.videoview.listener.OnSeekCompleteListener;
import com.google.gson.Gson;
import com.hpplay.sdk.source.api.INewPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.bean.CastBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.loader.ILoader;
import master.flame.danmaku.danmaku.loader.IllegalDataException;
import master.flame.danmaku.danmaku.loader.android.DanmakuLoaderFactory;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.parser.IDataSource;
import master.flame.danmaku.ui.widget.DanmakuView;

public class MyVideoView extends StandardGSYVideoPlayer {

    /**
     * Preference key for the danmaku settings JSON; setDanmaKu writes it after each slider release
     * and initDanmaKuControlView reads it back when danmaku is set up.
     */
    private final String SP_KEY_DANMU = "SP_KEY_DANMU";

    /**
     * Host activity, obtained in init by casting the view's context, so the view must be created
     * with an Activity context or the cast throws ClassCastException. It is used for Glide loads,
     * receiver registration, runOnUiThread and finishing the screen on back.
     */
    private Activity mActivity;

    public ImageView mBottomAudio;
    public ImageView mBottomNextPlay;
    public ProgressBar mBottomProgressbar;
    public ImageView mBottomSmallScreen;
    public FrameLayout mCoverlayout;
    private ProgressBar mDialogBrightnessProgressBar;
    public FrameLayout mFlFilms;
    public ImageView mGif;
    public ImageView mImgCover;
    public ImageView mImgTv;
    public LinearLayout mLlState;
    public LinearLayout mLlTitle;
    public LinearLayout mResolutioncover;
    public LinearLayout mResolutionlayout;
    public RecyclerView mResolutionrecycler;
    public TextView mResolutiontext;
    public MyRelativeLayout1 mRlGif;
    public RecyclerView mRlvFilms;
    private RelativeLayout mRoot;
    public RecyclerView mSpeedrecycler;
    public TextView mStatetext;
    private RelativeLayout mSurfaceContainer;
    public TextView mTitle;
    public TextView mTvChooseVideo;
    public TextView mTvNetPlay;
    public TextView mTvToast;
    public TextView mTvVideoSpeed;
    public ImageView mVideocoverBackimg;
    public LinearLayout mVideocoverTintlayout;
    public TextView mVideocoverTinttext;
    public View mView1;
    public View mViewVideo;
    public TextView mViewtext;
    public TextView mViewtextWithImg;

    /**
     * String tag returned by the getTag override; setTag(String) stores it here and cloneParams
     * copies it to the fullscreen copy.
     */
    private String mTag;
    /**
     * When true, the AUTO_COMPLETE branch of resolveUIState restarts playback immediately after
     * the end cover is shown.
     */
    public boolean mIsRepeatPlay;
    /**
     * Set to true only by the repeat restart in resolveUIState; the startPlayLogic override clears
     * it, so it distinguishes automatic restarts from user starts.
     */
    public boolean mIsCurAutoPlay;

    /**
     * Backing list of mVideoResolutionAdapter (the adapter keeps this same list object).
     * setPlayerInfo and the PlayerInfoBean setUp overloads rebuild it in the order original, 1080,
     * 720, skipping any address that is empty.
     */
    private List<Resolution> mResolutions;
    private VideoResolutionAdapter mVideoResolutionAdapter;

    /**
     * Episode-grid adapter supplied by the host; it is installed on mRlvFilms each time the
     * episode chooser is opened, not at setup.
     */
    private RecyclerView.Adapter mRlvFilmsAdapter;

    /**
     * Backing list of the speed adapter, filled once in initView with index 0 = 2.0X, 1 = 1.5X, 2
     * = 1.25X, 3 = 1.0X, 4 = 0.5X; item clicks and reSetSpeed select rows by these indexes.
     */
    private List<SpeedItemBean> mSpeedList;
    private VideoRightSpeedAdapter mVideoRightSpeedAdapter;

    /**
     * Each handler/runnable pair fades out one overlay (warn tip, play-record tip, toast); callers
     * remove any pending runnable before posting again so a second show restarts the countdown
     * instead of stacking two fade-outs.
     */
    private Handler mWarnTipHandler;
    private Runnable mWarnTipRunnable;
    private Handler mRecordTipHandler;
    private Runnable mRecordTipRunnable;
    private Handler mToastHandler;
    private Runnable mToastRunnable;

    /**
     * One-shot flags set by setPlayRecord and setToast; showPlayRecord and showToast consume them
     * on the next PLAYING state and reset them to false.
     */
    public boolean showPlayRecord;
    public boolean showToast;
    /**
     * Mirrors the mobile-data prompt's checkbox; startPlayIgnoreWifi reads it to decide whether
     * the prompt stays enabled for later starts.
     */
    public boolean mIsCheckedWifiTip;
    /**
     * While true, dispatchTouchEvent asks the parent not to intercept touches, so a scrolling
     * container cannot take over gestures meant for the player.
     */
    public boolean mIsInterceptTouchEvent;

    /**
     * The Resolution entries built from the current PlayerInfoBean; the setUp overloads compare
     * the URL being played against their addresses to decide which one is marked selected.
     */
    private Resolution mAdr_original;
    private Resolution mAdr_1080;
    private Resolution mAdr_720;

    public ImageView mBottomLastPart;
    public ImageView mBottomNextPart;

    public TextView mTvWarnTip;
    public TextView mTvPlayRecordTip;
    public TextView mTvReplay;

    private RelativeLayout mRlPlayRecordTip;
    private RelativeLayout mRlFilms;

    public SeekBar mSbTrans;
    public EditText mShowEdittext;

    public TextView mTvDisplay;
    public TextView mTvTextSize;
    public TextView mTvSpeed;
    public TextView mTvTrans;

    private RulerSeekBar mRsbDisplay;
    private RulerSeekBar mRsbTextSize;
    private RulerSeekBar mRsbSpeed;

    private PlayerInfoBean mPlayerInfoBean;

    /**
     * True between Lelink's onStart and the next onPause or onStop; onClick uses it to choose
     * between pause and resume on the TV start/pause button.
     */
    public boolean mPlayerStart;

    /**
     * Set by onStopTrackingTouch when the user drags after completion, so the following
     * onSeekComplete does not overwrite the danmaku start position that was already queued;
     * onSeekComplete clears it.
     */
    public boolean mIsStopTrackingTouchOnComplete;

    public ImageView mVideoBackgroundIcon;
    public MyRelativeLayout1 mVideoBackground;

    private ShowChangeLayout mScl;

    public TextView mCurrent;
    public TextView mTotal;
    public SeekBar mProgress;

    public LinearLayout mLlNet;
    public CheckBox mCbNet;

    public ImageView mIvOutsideBack;
    private RelativeLayout mRlOutsideBack;

    /**
     * Once a clickable cover has been set, the NORMAL, AUTO_COMPLETE and ERROR states make
     * mImgCover visible again.
     */
    public boolean mIsShowCanClickCover;

    /**
     * Remembers the setIsShowMyVideoViewCenterPlayBtn choice so resolveUIState can restore the
     * center play image in the NORMAL, AUTO_COMPLETE and ERROR states.
     */
    public boolean mIsShowMyVideoViewCenterPlayBtn;

    public TextView mVideocoverActiontext;
    private RelativeLayout mVideocoverCenterplayimg;

    /**
     * NetStateReceiver ignores the first broadcast it receives after creation of this view and
     * clears this flag, so only later network changes trigger the prompt logic.
     */
    public boolean mIsFirstRun = true;

    private NetStateReceiver mNetStateReceiver;

    /**
     * Background colors for the live-state label, chosen in setPlayerInfo by live state 0, 1, or 2
     * and above.
     */
    private int mColorLiveStateForeshow;
    private int mColorLiveStateLiving;
    private int mColorLiveStateReplay;

    /**
     * Orientation codes accepted by resetVideoLayout; LAYOUT_HORIZONTAL selects the wider paddings
     * used for landscape fullscreen.
     */
    private final int LAYOUT_HORIZONTAL = 1;
    private final int LAYOUT_VERTICAL = 2;

    /**
     * When false, the loading GIF is not shown during the PREPAREING state.
     */
    public boolean mIsShowGif = true;

    public TextView mTvTvStartOrPause;
    public TextView mTvTvStop;
    public ImageView mShareimgVideoview;
    public TextView mTvTvTitle;
    public LinearLayout mLinTvCover;

    /**
     * Cast-device picker dialog; initLeLink creates a fresh one on each TV-icon click and
     * startWindowFullscreen hands the same reference to the fullscreen copy.
     */
    private LeLinkListDialogForMyVideo mDialog;

    private int mResolutionPosition;

    /**
     * Volume receiver created in onAttachedToWindow and unregistered in onDetachedFromWindow; the
     * two calls must stay paired because unregistering an unknown receiver throws
     * IllegalArgumentException.
     */
    private MyVolumeReceiver mVolumeReceiver;

    private OnDanMuListener mOnDanMuListener;
    private OnOperateSeekBarListener mOnOperateSeekBarListener;
    private OnProjectionDialogVisibleListener mOnProjectionDialogVisibleListener;
    private OnRePlayVideoListener mOnRePlayVideoListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnVideoPlayListener mOnVideoPlayListener;


    protected OnScreenClickListener mOnScreenClickListener;
    private OnScreenChangeListener mOnScreenChangeListener;
    private OnPlayerStateChangeListener mOnPlayerStateChangeListener;
    private OnShareClickListener mShareClickListener;
    private OnLastPartListener mLastPartListener;
    private OnNextPartListener mNextPartListener;
    private OnNextPlayListener mNextPlayListener;

    public boolean mIsShowWifiTip = true;

    /**
     * Passes the fullscreen flag to the base constructor; getLayoutId later reads
     * isIfCurrentIsFullscreen to pick the landscape layout for such instances.
     */
    public MyVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The base init inflates the layout returned by getLayoutId, so every lookup below runs
        // against either the portrait or the landscape layout, and each id dereferenced here must
        // exist in both.
        super.init(context);
        // The cast ties this view to an Activity context; a non-Activity context fails here with
        // ClassCastException.
        mActivity = (Activity) MyVideoView.this.getContext();
        mResolutions = new ArrayList<>();
        mSpeedList = new ArrayList<>();
        mBottomLastPart = findViewById(R.id.bottom_last_part);
        mBottomNextPart = findViewById(R.id.bottom_next_part);
        mTvToast = findViewById(R.id.tv_toast);
        mRlPlayRecordTip = (RelativeLayout) findViewById(R.id.rl_play_record_tip);
        mTvPlayRecordTip = (TextView) findViewById(R.id.tv_play_record_tip);
        mTvReplay = (TextView) findViewById(R.id.tv_replay);
        mIvOutsideBack = findViewById(R.id.iv_outside_back);
        mRlOutsideBack = (RelativeLayout) findViewById(R.id.rl_outside_back);
        mTvTvStartOrPause = (TextView) findViewById(R.id.tv_tv_startOrPause);
        mTvTvStop = findViewById(R.id.tv_tv_stop);
        mScl = findViewById(R.id.scl);
        mVideocoverCenterplayimg = findViewById(R.id.videocover_centerplayimg);
        mTvWarnTip = findViewById(R.id.tv_warn_tip);
        mCurrent = findViewById(R.id.current);
        mVideoBackgroundIcon = findViewById(R.id.video_background_icon);
        mVideoBackground = findViewById(R.id.video_background);
        mTotal = findViewById(R.id.total);
        mProgress = (SeekBar) findViewById(R.id.progress);
        mBottomSmallScreen = findViewById(R.id.bottom_small_screen);
        mGif = (ImageView) findViewById(R.id.videocover_gifimg);
        mRlGif = (MyRelativeLayout1) findViewById(R.id.rl_videocover_gifimg);
        mStatetext = findViewById(R.id.statetext);
        mViewtextWithImg = (TextView) findViewById(R.id.viewtext_with_img);
        mViewtext = (TextView) findViewById(R.id.viewtext);
        mImgTv = (ImageView) findViewById(R.id.img_tv);
        mResolutiontext = (TextView) findViewById(R.id.resolutiontext);
        mShareimgVideoview = (ImageView) findViewById(R.id.shareimg_videoview);
        mResolutioncover = (LinearLayout) findViewById(R.id.resolutioncover);
        mResolutionlayout = (LinearLayout) findViewById(R.id.resolutionlayout);
        mResolutionrecycler = (RecyclerView) findViewById(R.id.resolutionrecycler);
        mRlvFilms = (RecyclerView) findViewById(R.id.rlv_films);
        // Episode grid uses five columns with 5 dp spacing between items.
        mRlvFilms.addItemDecoration(new SpaceItemDecoration(dp2px(5)));
        mRlvFilms.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mFlFilms = (FrameLayout) findViewById(R.id.fl_films);
        mRlFilms = (RelativeLayout) findViewById(R.id.rl_films);
        mImgCover = (ImageView) findViewById(R.id.img_cover);
        mView1 = (View) findViewById(R.id.view1);
        mTvVideoSpeed = (TextView) findViewById(R.id.tv_video_speed);
        mLinTvCover = findViewById(R.id.lin_tv_cover);
        mTvTvTitle = findViewById(R.id.tv_tv_title);
        mTitle = (TextView) findViewById(R.id.title);
        mLlTitle = (LinearLayout) findViewById(R.id.ll_title);
        mTvChooseVideo = findViewById(R.id.tv_choose_video);
        mRoot = (RelativeLayout) findViewById(R.id.root);
        mViewVideo = (View) findViewById(R.id.view_video);
        mBottomNextPlay = findViewById(R.id.bottom_next_play);
        mBottomAudio = findViewById(R.id.bottom_audio);
        mVideocoverTintlayout = findViewById(R.id.videocover_tintlayout);
        mVideocoverTinttext = findViewById(R.id.videocover_tinttext);
        mVideocoverBackimg = findViewById(R.id.videocover_backimg);
        mBottomProgressbar = findViewById(R.id.bottom_progressbar);
        mSurfaceContainer = (RelativeLayout) findViewById(R.id.surface_container);
        mVideocoverActiontext = findViewById(R.id.videocover_actiontext);
        mLlState = (LinearLayout) findViewById(R.id.ll_state);
        mCoverlayout = (FrameLayout) findViewById(R.id.coverlayout);
        mLlNet = (LinearLayout) findViewById(R.id.ll_net);
        mCbNet = (CheckBox) findViewById(R.id.cb_net);
        mTvNetPlay = (TextView) findViewById(R.id.tv_net_play);
        mDanmakuFrame = findViewById(R.id.danmaku_frame);
        mBarrageSwitch = (ImageView) findViewById(R.id.barrage_switch);
        mBarrageSetting = (ImageView) findViewById(R.id.barrage_setting);
        mRlBarrage = (RelativeLayout) findViewById(R.id.rl_barrage);
        mView2 = (View) findViewById(R.id.view2);
        mRsbDisplay = (RulerSeekBar) findViewById(R.id.rsb_display);
        mRsbTextSize = (RulerSeekBar) findViewById(R.id.rsb_text_size);
        mRsbSpeed = (RulerSeekBar) findViewById(R.id.rsb_speed);
        mSbTrans = (SeekBar) findViewById(R.id.sb_trans);
        mTvDisplay = (TextView) findViewById(R.id.tv_display);
        mTvTextSize = (TextView) findViewById(R.id.tv_text_size);
        mTvSpeed = (TextView) findViewById(R.id.tv_speed);
        mTvTrans = (TextView) findViewById(R.id.tv_trans);
        mShowEdittext = (EditText) findViewById(R.id.show_edittext);
        // Dark backdrop for the no-click cover; setNoClickCover can replace it with another image.
        Glide.with(mActivity).load(R.drawable.video_darkback).into(mVideocoverBackimg);

        // Fade-out runnable for the resolution-switch tip; it returns early if the view is missing
        // and otherwise fades the tip and leaves it GONE via startVisibleAnim.
        mWarnTipHandler = new Handler();
        mWarnTipRunnable = new Runnable() {
            @Override
            public void run() {
                if (mTvWarnTip == null) return;
                mWarnTipHandler.removeCallbacks(mWarnTipRunnable);
                startVisibleAnim(mTvWarnTip, false);
            }
        };
        mRecordTipHandler = new Handler();
        mRecordTipRunnable = new Runnable() {
            @Override
            public void run() {
                if (mRlPlayRecordTip == null) return;
                mRecordTipHandler.removeCallbacks(mRecordTipRunnable);
                startVisibleAnim(mRlPlayRecordTip, false);
            }
        };
        mToastHandler = new Handler();
        mToastRunnable = new Runnable() {
            @Override
            public void run() {
                if (mTvToast == null) return;
                mToastHandler.removeCallbacks(mToastRunnable);
                startVisibleAnim(mTvToast, false);
            }
        };
        // Fixed label colors for the three live states, parsed once here and applied in
        // setPlayerInfo.
        mColorLiveStateForeshow = Color.parseColor("#E69F15");
        mColorLiveStateLiving = Color.parseColor("#EF0000");
        mColorLiveStateReplay = Color.parseColor("#5400EF");
        // A TextView needs the selected state for marquee scrolling, so this keeps a long title
        // moving if the layout asks for marquee ellipsizing.
        mTitle.setSelected(true);
        // initView must run first because initListener attaches click listeners to the adapters
        // that initView creates.
        initView();
        initListener();
    }

    /**
     * The fullscreen copy is built with the fullscreen flag set, so it inflates the landscape
     * layout while the embedded player uses the portrait one.
     */
    @Override
    public int getLayoutId() {
        if (isIfCurrentIsFullscreen())
            return R.layout.my_video_view_land;
        return R.layout.my_video_view;
    }

    /**
     * The base handles its own views first; then the chain compares the clicked view by identity,
     * so exactly one branch runs per click, and views with no branch fall through to the
     * screen-click fallback at the end.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Plays over mobile data from the prompt and, if its checkbox is ticked, stops the prompt
        // from appearing again.
        if (v == mTvNetPlay) {
            startPlayIgnoreWifi();
        } else if (v == mTvTvStop) {
            setTvUnconnect();
            LelinkSourceSDK.getInstance().stopPlay();
            LelinkSourceSDK.getInstance().unBindSdk();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (LelinkPlayerManager.getInstance().getLelinkServiceInfo() != null) {
                        LelinkSourceSDK.getInstance().disconnect(LelinkPlayerManager.getInstance().getLelinkServiceInfo());
                        EventBus.getDefault().post("stopTv");
                    }
                }
            }, 500);
        } else if (v == mTvTvStartOrPause && !"播放/暂停".equals(mTvTvStartOrPause.getText().toString())) {
            if (mPlayerStart) {
                LelinkSourceSDK.getInstance().pause();
            } else {
                LelinkSourceSDK.getInstance().resume();
            }
        } else if (v == mBackButton) {
            if (isIfCurrentIsFullscreen()) {
                clearFullscreenLayout();
            } else {
                mActivity.finish();
            }
        } else if (v == mIvOutsideBack) {
            if (isIfCurrentIsFullscreen()) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.backToProtVideo();
                }
            } else {
                mActivity.finish();
            }
        } else if (v == mResolutioncover) {
            if (mResolutioncover.getVisibility() == VISIBLE) {
                isShowContainer(true);
                mResolutioncover.setVisibility(GONE);
            }
        } else if (v == mResolutiontext) {
            if (mResolutioncover.getVisibility() == GONE) {
                if (mResolutions == null || mResolutions.size() <= 0) {
                    return;
                }
                isShowContainer(false);
                mResolutioncover.setVisibility(VISIBLE);
            }
        } else if (v == mTvChooseVideo) {
            mRlvFilms.setAdapter(mRlvFilmsAdapter);
            isShowContainer(false);
            mRlFilms.setVisibility(VISIBLE);
        } else if (v == mTvVideoSpeed) {
            showSpeed();
        } else if (v == mView1) {
            isShowContainer(true);
            mRlFilms.setVisibility(GONE);
        } else if (v == mFlFilms) {
            isShowContainer(true);
            mRlFilms.setVisibility(GONE);
        } else if (v == mViewVideo) {
            if (mLinVideoSpeed.getVisibility() == VISIBLE) {
                isShowContainer(true);
                mLinVideoSpeed.setVisibility(GONE);
            }
        } else if (v == mBottomNextPlay) {
            if (mNextPlayListener != null)
                mNextPlayListener.onNextPlay();
        } else if (v == mImgTv) {
            // A new dialog is built on each click; its show, cancel and dismiss events are
            // forwarded to the projection listener. Dialog.cancel also dismisses, so a cancel can
            // produce onDialogDismiss twice and listeners should accept repeats.
            initLeLink();
            if (mDialog == null) {
                return;
            }
            mDialog.setUrl(mOriginUrl);
            mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mOnProjectionDialogVisibleListener != null) {
                        mOnProjectionDialogVisibleListener.onDialogDismiss();
                    }
                }
            });
            mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (mOnProjectionDialogVisibleListener != null) {
                        mOnProjectionDialogVisibleListener.onDialogShow();
                    }
                }
            });
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (mOnProjectionDialogVisibleListener != null) {
                        mOnProjectionDialogVisibleListener.onDialogDismiss();
                    }
                }
            });
            mDialog.show();
        } else if (v == mBottomAudio) {
            // Mute state is read from the icon: if the audio icon is showing, the player is muted
            // and the listener gets 0, otherwise sound is restored and it gets 1. Any exception,
            // such as a missing drawable, is ignored and leaves the state unchanged.
            try {
                if (ResourcesCompat.getDrawable(getResources(), R.drawable.ic_video_audio, null).getConstantState().
                        equals(mBottomAudio.getDrawable().getConstantState())) {//非静音
                    setSilence();
                    if (mOnPlayerStateChangeListener != null) {
                        mOnPlayerStateChangeListener.onVolumeChange(0);
                    }
                } else {
                    setVolume();
                    if (mOnPlayerStateChangeListener != null) {
                        mOnPlayerStateChangeListener.onVolumeChange(1);
                    }
                }
            } catch (Exception e) {
            }
        } else if (v == mShareimgVideoview) {
            if (mShareClickListener != null) {
                mShareClickListener.onShare();
            }
        } else if (v == mVideocoverActiontext) {
            if (mOnRePlayVideoListener != null) {
                mOnRePlayVideoListener.onRePlay();
            } else {
                startPlayLogic();
            }
        } else if (v == mVideocoverCenterplayimg) {
            startPlayLogic();
        } else if (v == mBarrageSwitch) {
            isShowContainer(true);
            mDanmaKuShow = !mDanmaKuShow;
            if (mOnDanMuListener != null) {
                mOnDanMuListener.onOpenDanMu(mDanmaKuShow);

            }
            resolveDanmakuShow();
        } else if (v == mBarrageSetting) {
            // Opening the danmaku settings panel hides the control bars so they do not overlap it;
            // mView2 or the panel itself closes it again.
            isShowContainer(false);
            mRlBarrage.setVisibility(VISIBLE);
        } else if (v == mView2) {
            isShowContainer(true);
            mRlBarrage.setVisibility(GONE);
        } else if (v == mRlBarrage) {
            isShowContainer(true);
            mRlBarrage.setVisibility(GONE);
        } else if (v == mShowEdittext) {
            isShowContainer(true);
            if (mOnDanMuListener != null) {
                mOnDanMuListener.onKeyBoardShow();
            }
        } else if (v == mBottomLastPart) {
            if (mLastPartListener != null) {
                mLastPartListener.onLastPart();
            }
        } else if (v == mBottomNextPart) {
            if (mNextPartListener != null) {
                mNextPartListener.onNextPart();
            }
        } else if (mOnScreenClickListener != null && mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            mOnScreenClickListener.onScreenClick();
        }
    }

    /**
     * Runs after the base has toggled the control bars, so the host sees the tap whatever state
     * the bars ended in.
     */
    @Override
    protected void onClickUiToggle(MotionEvent e) {
        super.onClickUiToggle(e);
        if (mOnScreenClickListener != null) {
            mOnScreenClickListener.onScreenClick();
        }
    }

    /**
     * The request is repeated on every event while the flag is set, because a parent may clear the
     * disallow flag at the start of a new gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        if (mIsInterceptTouchEvent) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }

    public void setOnRePlayVideoListener(OnRePlayVideoListener onRePlayVideoListener) {
        this.mOnRePlayVideoListener = onRePlayVideoListener;
    }

    public void setOnOperateSeekBarListener(OnOperateSeekBarListener operateSeekBarListener) {
        this.mOnOperateSeekBarListener = operateSeekBarListener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener seekCompleteListener) {
        this.mOnSeekCompleteListener = seekCompleteListener;
    }

    public void setOnProjectionDialogVisibleListener(OnProjectionDialogVisibleListener projectionDialogVisibleListener) {
        this.mOnProjectionDialogVisibleListener = projectionDialogVisibleListener;
    }

    public void setOnScreenClickListener(OnScreenClickListener onScreenClickListener) {
        this.mOnScreenClickListener = onScreenClickListener;
    }

    public void setOnScreenChangeListener(OnScreenChangeListener onScreenChangeListener) {
        this.mOnScreenChangeListener = onScreenChangeListener;
    }


    public void setOnPlayerStateChangeListener(OnPlayerStateChangeListener onPlayerStateChangeListener) {
        this.mOnPlayerStateChangeListener = onPlayerStateChangeListener;
    }

    public void setOnLastPartListener(OnLastPartListener onLastPartListener) {
        this.mLastPartListener = onLastPartListener;
    }

    public void setOnNextPartListener(OnNextPartListener onNextPartListener) {
        this.mNextPartListener = onNextPartListener;
    }

    public void setOnNextPlayListener(OnNextPlayListener onNextPlayListener) {
        this.mNextPlayListener = onNextPlayListener;
    }

    public void setOnShareClickListener(OnShareClickListener shareClickListener) {
        this.mShareClickListener = shareClickListener;
    }

    public void setIsInterceptTouchEvent(boolean IsInterceptTouchEvent) {
        mIsInterceptTouchEvent = IsInterceptTouchEvent;
    }

    public void setOnVideoPlayListener(OnVideoPlayListener onVideoPlayListener) {
        this.mOnVideoPlayListener = onVideoPlayListener;
    }

    public void setUnFullScreen() {
        clearFullscreenLayout();
    }

    /**
     * A null bean returns early and keeps the previous resolutions. The list is rebuilt here but
     * the adapter is not refreshed; the setUp overloads or cloneParams notify it afterwards.
     */
    public void setPlayerInfo(PlayerInfoBean playerInfoBean) {
        if (playerInfoBean == null)
            return;
        mResolutions.clear();
        mPlayerInfoBean = playerInfoBean;
        if (!TextUtils.isEmpty(mPlayerInfoBean.getAdr_original())) {
            mAdr_original = new Resolution(false, "原画", playerInfoBean.getAdr_original());
            mResolutions.add(mAdr_original);
        }
        if (!TextUtils.isEmpty(mPlayerInfoBean.getAdr_1080())) {
            mAdr_1080 = new Resolution(false, "高清", playerInfoBean.getAdr_1080());
            mResolutions.add(mAdr_1080);
        }
        if (!TextUtils.isEmpty(mPlayerInfoBean.getAdr_720())) {
            mAdr_720 = new Resolution(false, "标清", playerInfoBean.getAdr_720());
            mResolutions.add(mAdr_720);
        }
        mStatetext.setText(mPlayerInfoBean.getLiveStateTag());
        // Live state 0 uses the foreshow color; 1 uses the living color and sets the end text for
        // a finished live; 2 and any other value use the replay color and the finished-video text.
        switch (mPlayerInfoBean.getLiveState()) {
            case 0:
                mStatetext.setBackgroundColor(mColorLiveStateForeshow);
                break;
            case 1:
                mStatetext.setBackgroundColor(mColorLiveStateLiving);
                mVideocompletetint = "直播已结束";
                break;
            case 2:
                mStatetext.setBackgroundColor(mColorLiveStateReplay);
                mVideocompletetint = "视频播放完毕";
                break;
            default:
                mStatetext.setBackgroundColor(mColorLiveStateReplay);
                mVideocompletetint = "视频播放完毕";
                break;
        }
        // Both view-count labels show the click count as formatted by FormatUtils.numToHumaniy,
        // one with a fixed suffix appended.
        mViewtext.setText(String.format("%s", FormatUtils.numToHumaniy(mPlayerInfoBean.getClickNum()) + "人次观看"));
        mViewtextWithImg.setText(FormatUtils.numToHumaniy(mPlayerInfoBean.getClickNum()));
    }

    /**
     * With a bean, the resolution list is rebuilt before delegating to the URL-matching setUp, so
     * the matching entry can be selected; without one, the label is hidden and the base is called
     * directly with no cache path.
     */
    public void setUp(String url, boolean cacheWithPlay, String title, PlayerInfoBean playerInfoBean, boolean changeState) {
        if (playerInfoBean != null) {
            mResolutions.clear();
            if (!TextUtils.isEmpty(playerInfoBean.getAdr_original())) {
                mAdr_original = new Resolution(false, "原画", playerInfoBean.getAdr_original());
                mResolutions.add(mAdr_original);
            }
            if (!TextUtils.isEmpty(playerInfoBean.getAdr_1080())) {
                mAdr_1080 = new Resolution(false, "高清", playerInfoBean.getAdr_1080());
                mResolutions.add(mAdr_1080);
            }
            if (!TextUtils.isEmpty(playerInfoBean.getAdr_720())) {
                mAdr_720 = new Resolution(false, "标清", playerInfoBean.getAdr_720());
                mResolutions.add(mAdr_720);
            }
            setUp(url, cacheWithPlay, title, changeState);
        } else {
            mResolutiontext.setVisibility(GONE);
            super.setUp(url, cacheWithPlay, null, title, changeState);
        }
    }

    /**
     * Marks the entry whose address equals the URL, checking 1080 first, then 720, then original;
     * if two addresses are equal the first match wins. For example, a URL equal to the 720 address
     * selects that entry, sets its label and deselects the other two. A non-matching or empty URL
     * hides the label.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title, boolean changeState) {
        if (!TextUtils.isEmpty(url)) {
            mResolutiontext.setVisibility(VISIBLE);
            if (mAdr_1080 != null && url.equals(mAdr_1080.getResolutionUrl())) {
                mAdr_1080.setSelect(true);
                mResolutiontext.setText("高清");
                if (mAdr_720 != null)
                    mAdr_720.setSelect(false);
                if (mAdr_original != null)
                    mAdr_original.setSelect(false);
            } else if (mAdr_720 != null && url.equals(mAdr_720.getResolutionUrl())) {
                mAdr_720.setSelect(true);
                mResolutiontext.setText("标清");
                if (mAdr_1080 != null)
                    mAdr_1080.setSelect(false);
                if (mAdr_original != null)
                    mAdr_original.setSelect(false);
            } else if (mAdr_original != null && url.equals(mAdr_original.getResolutionUrl())) {
                mAdr_original.setSelect(true);
                mResolutiontext.setText("原画");
                if (mAdr_1080 != null)
                    mAdr_1080.setSelect(false);
                if (mAdr_720 != null)
                    mAdr_720.setSelect(false);
            } else {
                mResolutiontext.setVisibility(GONE);
            }
            // mVideoResolutionAdapter is created in initView, which init calls, so setUp is safe
            // to call only after construction completes.
            mVideoResolutionAdapter.notifyDataSetChanged();
        } else {
            mResolutiontext.setVisibility(GONE);
        }
        // The null argument tells the base there is no custom cache directory.
        return super.setUp(url, cacheWithPlay, null, title, changeState);
    }

    public void setUp(String url, boolean cacheWithPlay, String title, PlayerInfoBean playerInfoBean) {
        if (playerInfoBean != null) {
            mResolutions.clear();
            if (!TextUtils.isEmpty(playerInfoBean.getAdr_original())) {
                mAdr_original = new Resolution(false, "原画", playerInfoBean.getAdr_original());
                mResolutions.add(mAdr_original);
            }
            if (!TextUtils.isEmpty(playerInfoBean.getAdr_1080())) {
                mAdr_1080 = new Resolution(false, "高清", playerInfoBean.getAdr_1080());
                mResolutions.add(mAdr_1080);
            }
            if (!TextUtils.isEmpty(playerInfoBean.getAdr_720())) {
                mAdr_720 = new Resolution(false, "标清", playerInfoBean.getAdr_720());
                mResolutions.add(mAdr_720);
            }
            setUp(url, cacheWithPlay, title);
        } else {
            mResolutiontext.setVisibility(GONE);
            super.setUp(url, cacheWithPlay, title);
        }
    }

    /**
     * Same matching as the four-argument setUp; the resolution item click calls this overload when
     * switching sources.
     */
    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (!TextUtils.isEmpty(url)) {
            mResolutiontext.setVisibility(VISIBLE);
            if (mAdr_1080 != null && url.equals(mAdr_1080.getResolutionUrl())) {
                mAdr_1080.setSelect(true);
                mResolutiontext.setText("高清");
                if (mAdr_720 != null)
                    mAdr_720.setSelect(false);
                if (mAdr_original != null)
                    mAdr_original.setSelect(false);
            } else if (mAdr_720 != null && url.equals(mAdr_720.getResolutionUrl())) {
                mAdr_720.setSelect(true);
                mResolutiontext.setText("标清");
                if (mAdr_1080 != null)
                    mAdr_1080.setSelect(false);
                if (mAdr_original != null)
                    mAdr_original.setSelect(false);
            } else if (mAdr_original != null && url.equals(mAdr_original.getResolutionUrl())) {
                mAdr_original.setSelect(true);
                mResolutiontext.setText("原画");
                if (mAdr_1080 != null)
                    mAdr_1080.setSelect(false);
                if (mAdr_720 != null)
                    mAdr_720.setSelect(false);
            } else {
                mResolutiontext.setVisibility(GONE);
            }
            mVideoResolutionAdapter.notifyDataSetChanged();
        } else {
            mResolutiontext.setVisibility(GONE);
        }
        return super.setUp(url, cacheWithPlay, title);
    }

    /**
     * The prompt flag lives in Constant, so ticking the box turns the prompt off for every later
     * start in the process until something sets it back.
     */
    public void startPlayIgnoreWifi() {
        if (mIsCheckedWifiTip) {
            Constant.mIsShowWifiTip = false;
        } else {
            Constant.mIsShowWifiTip = true;
        }
        mLlNet.setVisibility(GONE);
        startPlayLogic();
    }

    /**
     * When the prompt is enabled and EncryptData.GetNetype reports 2 or 3, playback waits behind
     * the prompt with its box unticked; in all other cases the prompt is hidden and playback
     * starts.
     */
    public void startPlayLogicWifi() {
        if (Constant.mIsShowWifiTip) {
            if (EncryptData.GetNetype(mActivity) == 2 || EncryptData.GetNetype(mActivity) == 3) {
                mCbNet.setChecked(false);
                mLlNet.setVisibility(VISIBLE);
            } else {
                mLlNet.setVisibility(GONE);
                startPlayLogic();
            }
        } else {
            mLlNet.setVisibility(GONE);
            startPlayLogic();
        }
    }

    /**
     * Returns true while the mobile-data prompt is still enabled, that is, while the user has not
     * chosen to ignore it.
     */
    public boolean getIsIgnoreWifi() {
        return Constant.mIsShowWifiTip;
    }

    /**
     * Runs the same network check as startPlayLogicWifi but never starts playback; returns true
     * only when the prompt was made visible.
     */
    public boolean showWifiTip() {
        if (Constant.mIsShowWifiTip) {
            if (EncryptData.GetNetype(mActivity) == 2 || EncryptData.GetNetype(mActivity) == 3) {
                mCbNet.setChecked(false);
                mLlNet.setVisibility(VISIBLE);
                return true;
            } else {
                mLlNet.setVisibility(GONE);
                return false;
            }
        } else {
            mLlNet.setVisibility(GONE);
            return false;
        }
    }

    public void setVideoBackgroundRes(int res) {
        mVideoBackground.setBackgroundResource(res);
    }

    public void showVideoBackground() {
        mVideoBackground.setVisibility(VISIBLE);
    }

    public void showDefaultVideoBackground() {
        mVideoBackground.setVisibility(VISIBLE);
        mVideoBackgroundIcon.setVisibility(VISIBLE);
    }

    public void hideVideoBackground() {
        mVideoBackground.setVisibility(GONE);
    }

    /**
     * Returns the label of the first selected entry; with an empty list or no selection it falls
     * back to the 1080 label.
     */
    public String getCurResolution() {
        for (Resolution resolution : mResolutions) {
            if (resolution.isSelect()) {
                return resolution.getResolutionlabel();
            }
        }
        // Default label, matching the one setUp uses for the 1080 address.
        return "高清";
    }

    /**
     * Resets playback speed to 1.0 and highlights row 3, the 1.0X entry; exceptions are swallowed
     * because the speed views and adapter are null when the layout has no speed label.
     */
    public void reSetSpeed() {
        getCurrentPlayer().setSpeed(1.0f);
        try {
            mTvVideoSpeed.setText("倍速");
            mVideoRightSpeedAdapter.setSelect(3);
        } catch (Exception e) {
        }
    }

    /**
     * Found in initView only when the layout has the speed label; showSpeed, onClick and
     * resolveUIState dereference it directly.
     */
    public LinearLayout mLinVideoSpeed;

    /**
     * Opens the speed list only if it is hidden and hides the control bars while it is shown.
     */
    public void showSpeed() {
        if (mLinVideoSpeed.getVisibility() == GONE) {
            isShowContainer(false);
            mLinVideoSpeed.setVisibility(VISIBLE);
        }
    }

    /**
     * Each branch sets the player back to 1.0 and resets the label; the value only picks the
     * highlighted row: 1.5 selects row 1, 1.25 row 2, 2.0 and 1.0 row 3, 0.5 row 4. Any other
     * value does nothing. These constants are exact in binary, so the equality tests match those
     * inputs.
     */
    public void reSetSpeed(float value) {
        if (value == 2.0f) {
            getCurrentPlayer().setSpeed(1.0f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(3);
            } catch (Exception e) {
            }
        } else if (value == 1.5) {
            getCurrentPlayer().setSpeed(1.0f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(1);
            } catch (Exception e) {
            }
        } else if (value == 1.25) {
            getCurrentPlayer().setSpeed(1.0f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(2);
            } catch (Exception e) {
            }
        } else if (value == 1.0f) {
            getCurrentPlayer().setSpeed(1.0f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(3);
            } catch (Exception e) {
            }
        } else if (value == 0.5) {
            getCurrentPlayer().setSpeed(1.0f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(4);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Casting is reported as active only when the SDK is bound and the TV cover is on screen.
     */
    public boolean isSendTv() {
        if (LelinkSourceSDK.getInstance().isBindSuccess()) {
            if (mLinTvCover != null && mLinTvCover.getVisibility() == VISIBLE) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void setConverTitle(String str) {
        mTvTvTitle.setText(str);
    }

    /**
     * Sets the intercept flag on both control bars, then tells the projection listener a TV is
     * connected; setTvUnconnect reverses both steps.
     */
    public void setTvConnect() {
        getTopContainer().setIsInterceptTouchEvent(true);
        getBottomContainer().setIsInterceptTouchEvent(true);
        if (mOnProjectionDialogVisibleListener != null)
            mOnProjectionDialogVisibleListener.onTvConnect();
    }

    public void setTvUnconnect() {
        getTopContainer().setIsInterceptTouchEvent(false);
        getBottomContainer().setIsInterceptTouchEvent(false);
        if (mOnProjectionDialogVisibleListener != null)
            mOnProjectionDialogVisibleListener.onTvUnconnect();
    }

    /**
     * Public entry to the base setStateAndUi, used by showProgressDialog and onStopTrackingTouch
     * to mark the player as playing.
     */
    public void setState(int state){
        setStateAndUi(state);
    }


    /**
     * updatePlayerHeight calls onStartUpdateHeight before any work and onEndUpdateHeight once the
     * height is settled or left unchanged.
     */
    public interface onUpdatePlayerHeightCallback{
        void onStartUpdateHeight();
        void onEndUpdateHeight();
    }

    /**
     * Reads the video size asynchronously and resizes on the UI thread. Portrait or square videos
     * (ratio >= 1) and exact 16:9 (1080/1920 = 0.5625) keep the current height; otherwise the
     * height animates to fill the screen width, e.g. 1280x544 on a 1080 px wide screen gives 544 *
     * 1080 / 1280 = 459 px.
     */
    public void updatePlayerHeight(String videoUrl,onUpdatePlayerHeightCallback callback){
        if (callback != null){
            callback.onStartUpdateHeight();
        }
        VideoUtils.getVideoSize(videoUrl, new VideoUtils.OnVideoSizeCallBack() {
            @Override
            public void onGetVideoSize(int videoWidth, int videoHeight) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A zero or negative dimension means the size is unknown, so the callback
                        // ends without resizing.
                        if (videoWidth>0 && videoHeight>0){
                            float scaleRatio = Float.parseFloat(""+videoHeight) / Float.parseFloat(""+videoWidth);
                            if (scaleRatio>=1 || scaleRatio == 9/(float) 16){
                                if (callback != null){
                                    callback.onEndUpdateHeight();
                                }
                            }else {
                                DisplayMetrics dm1 = getResources().getDisplayMetrics();
                                int dm1Width = dm1.widthPixels;
                                int layoutNewHeight = videoHeight * dm1Width / videoWidth;
                                ValueAnimator va = ValueAnimator.ofInt(getHeight(),layoutNewHeight);
                                va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        // Fresh LinearLayout params are installed on every frame,
                                        // so this view must sit in a LinearLayout, and margins or
                                        // weights from its old params are replaced.
                                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                        );
                                        int value = (Integer) animation.getAnimatedValue();
                                        lp.height = value;
                                        MyVideoView.this.setLayoutParams(lp);
                                    }
                                });
                                va.start();
                                // The listener is added right after start but before any frame
                                // runs, so onAnimationEnd still fires; on Android a cancelled
                                // animator also calls onAnimationEnd.
                                va.addListener(new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        if (callback != null){
                                            callback.onEndUpdateHeight();
                                        }
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animation) {

                                    }
                                });
                            }
                        }else {
                            if (callback != null){
                                callback.onEndUpdateHeight();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Waits 500 ms so the player can report its own video size, then uses the same ratio rules as
     * the URL variant but only ever grows the view. For example, 800x400 on a 1080 px screen gives
     * 540 px; if the view is already 607 px tall, nothing changes.
     */
    public void updatePlayerHeight(onUpdatePlayerHeightCallback callback){
        if (callback != null){
            callback.onStartUpdateHeight();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                    if (getCurrentVideoWidth() > 0 && getCurrentVideoHeight() > 0) {
                        float scaleRatio = Float.parseFloat("" + getCurrentVideoHeight()) / Float.parseFloat("" + getCurrentVideoWidth());
                        if (scaleRatio >= 1 || scaleRatio == 9 / (float) 16) {
                              if (callback != null) {
                                  callback.onEndUpdateHeight();
                              }
                        } else {
                            DisplayMetrics dm1 = getResources().getDisplayMetrics();
                            int dm1Width = dm1.widthPixels;
                            int layoutNewHeight = getCurrentVideoHeight() * dm1Width / getCurrentVideoWidth();
                            // Heights equal to or smaller than the current one are left alone and
                            // end the callback at once.
                            if (layoutNewHeight < getHeight() || layoutNewHeight == getHeight()) {
                                 if (callback != null) {
                                     callback.onEndUpdateHeight();
                                 }
                                 return;
                            }
                            ValueAnimator va = ValueAnimator.ofInt(getHeight(), layoutNewHeight);
                            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    // Unlike the URL variant, this keeps the existing layout
                                    // params and changes only the height.
                                    ViewGroup.LayoutParams lp = getLayoutParams();
                                    int value = (Integer) animation.getAnimatedValue();
                                    lp.height = value;
                                    setLayoutParams(lp);
                                }
                            });
                            va.start();
                            va.addListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    if (callback != null) {
                                        callback.onEndUpdateHeight();
                                    }
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            });
                        }
                    }else {
                        if (callback != null) {
                            callback.onEndUpdateHeight();
                        }
                    }
            }
        }, 500);
    }


    /**
     * onVolumeChange receives 0 for muted or silent and 1 for audible; it is fired by the mute
     * button and by MyVolumeReceiver.
     */
    public interface OnPlayerStateChangeListener {
        void onVolumeChange(int state);

        void onPlayingChange(boolean playing);

        void onFullClick();
    }

    /**
     * Sets up the loading GIF and resolution list; the speed list is built only when the layout
     * contains the speed label, so the speed fields stay null otherwise.
     */
    private void initView() {
        Glide.with(mActivity).load(R.drawable.loadvideogif).into(mGif);
        mResolutionrecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mVideoResolutionAdapter = new VideoResolutionAdapter(mResolutions);
        mResolutionrecycler.setAdapter(mVideoResolutionAdapter);
        // The speed label starts hidden; the list is populated with 1.0X preselected at index 3,
        // matching the default mSpeedPosition.
        if (mTvVideoSpeed != null) {
            mTvVideoSpeed.setVisibility(GONE);
            mSpeedrecycler = (RecyclerView) findViewById(R.id.rcy_video_speed);
            mSpeedrecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            mVideoRightSpeedAdapter = new VideoRightSpeedAdapter(mSpeedList);
            mSpeedrecycler.setAdapter(mVideoRightSpeedAdapter);
            mLinVideoSpeed = (LinearLayout) findViewById(R.id.lin_video_speed);
            mSpeedList.add(new SpeedItemBean(false, "2.0X", 5, 2.0f));
            mSpeedList.add(new SpeedItemBean(false, "1.5X", 4, 1.5f));
            mSpeedList.add(new SpeedItemBean(false, "1.25X", 3, 1.25f));
            mSpeedList.add(new SpeedItemBean(true, "1.0X", 2, 1.0f));
            mSpeedList.add(new SpeedItemBean(false, "0.5X", 1, 0.5f));
            mLinVideoSpeed.setVisibility(GONE);
        }
    }


    /**
     * Resolution rows show their label in blue when selected and white otherwise. mData is the
     * same list as mResolutions, so flags changed here are the ones setUp and getCurResolution
     * read.
     */
    private class VideoResolutionAdapter extends BaseQuickAdapter<Resolution, BaseViewHolder> {

        public VideoResolutionAdapter(List<Resolution> data) {
            super(R.layout.item_resolution, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Resolution item) {
            helper.setText(R.id.nametext, item.getResolutionlabel());
            if (item.isSelect()) {
                helper.setTextColor(R.id.nametext, Color.parseColor("#0991ED"));
            } else {
                helper.setTextColor(R.id.nametext, Color.parseColor("#FFFFFF"));
            }
        }

        /**
         * Makes the entry at pos the only selected one; a pos outside the list clears every
         * selection.
         */
        public void setSelect(int pos) {
            for (int i = 0; i < mData.size(); i++) {
                if (i == pos) {
                    mData.get(i).setSelect(true);
                } else {
                    mData.get(i).setSelect(false);
                }
            }
            notifyDataSetChanged();
        }
    }
    /**
     * Wires the resolution and speed lists, the mobile-data checkbox, the four danmaku sliders and
     * the click targets; it relies on initView having created both adapters.
     */
    private void initListener() {
        mVideoResolutionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the entry that is already selected does nothing; any other click shows
                // the switch tip for 2.5 seconds.
                final Resolution resolution = mResolutions.get(position);
                if (resolution.isSelect()) {
                    return;
                }
                mWarnTipHandler.removeCallbacks(mWarnTipRunnable);
                startVisibleAnim(mTvWarnTip, true);
                mWarnTipHandler.postDelayed(mWarnTipRunnable, 2500);
                // A blank address shows the failure tip instead. A new address resets the player,
                // sets up the new source (which re-marks the selection), seeks to the old position
                // unless the duration is 0 as in live streams, and restarts playback.
                if (isString(resolution.getResolutionUrl())) {
                    if (!resolution.getResolutionUrl().equals(mOriginUrl)) {
                        int currentPosition = getCurrentPositionWhenPlaying();
                        onVideoReset();
                        setUp(resolution.getResolutionUrl(), true, "");
                        if (getDuration() != 0) {
                            setSeekOnStart(currentPosition);
                        }
                        startPlayLogic();
                    }
                    // Label, tip and selection are updated even when the address equals the
                    // current one, in which case playback continues untouched.
                    mResolutiontext.setText(resolution.getResolutionlabel());
                    mTvWarnTip.setText(String.format("%s", "已切换至　" + resolution.getResolutionlabel()));
                    mVideoResolutionAdapter.setSelect(position);
                } else {
                    mTvWarnTip.setText(String.format("%s", "切换清晰度失败"));
                }
                isShowContainer(true);
                mResolutioncover.setVisibility(GONE);
            }
        });
        if (mTvVideoSpeed != null) {
            // Applies the chosen speed; 1.0X shows the placeholder label instead of its own text.
            // The position and text are stored so cloneParams can carry them to the fullscreen
            // copy.
            mVideoRightSpeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    getCurrentPlayer().setSpeed(mSpeedList.get(position).getValue());
                    if ("1.0X".equals(mSpeedList.get(position).getContent())) {
                        mSpeedContent = "倍速";
                        mTvVideoSpeed.setText(mSpeedContent);
                    } else {
                        mSpeedContent = mSpeedList.get(position).getContent();
                        mTvVideoSpeed.setText(mSpeedContent);
                    }
                    mSpeedPosition = position;
                    mVideoRightSpeedAdapter.setSelect(mSpeedPosition);
                }
            });
        }
        setOnScreenChangeListener(new OnScreenChangeListener() {
            @Override
            public void onFullScreen() {
                if (mOnScreenChangeListener != null) {
                    mOnScreenChangeListener.onFullScreen();
                }
            }

            @Override
            public void onUnFullScreen() {
                if (mOnScreenChangeListener != null) {
                    mOnScreenChangeListener.onUnFullScreen();
                }
            }
        });
        // Only records the checkbox; the choice takes effect when the user taps the play button in
        // the prompt.
        mCbNet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsCheckedWifiTip = isChecked;
            }
        });

        // Slider stops 0 to 3 map to 2, 3, 4 and 5 maximum scrolling lines, labelled quarter
        // screen up to full screen. Only user moves update the values, so setDanMuControlText can
        // set the slider position without changing settings.
        mRsbDisplay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (progress == 0) {
                        mTvDisplay.setText(String.format("%s", "1/4屏"));
                        mDanMuDisplay = 2;
                        mDanMuDisplayProgress = 0;
                    } else if (progress == 1) {
                        mTvDisplay.setText(String.format("%s", "1/2屏"));
                        mDanMuDisplay = 3;
                        mDanMuDisplayProgress = 1;
                    } else if (progress == 2) {
                        mTvDisplay.setText(String.format("%s", "3/4屏"));
                        mDanMuDisplay = 4;
                        mDanMuDisplayProgress = 2;
                    } else if (progress == 3) {
                        mTvDisplay.setText(String.format("%s", "全屏"));
                        mDanMuDisplay = 5;
                        mDanMuDisplayProgress = 3;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The new line limit is applied to the shared DanmakuContext when the finger lifts,
            // then all settings are persisted.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
                maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, mDanMuDisplay);
                mDanmakuContext.setMaximumLines(maxLinesPair);
                setDanmaKu();
            }
        });
        // Stops 0 to 4 map to scroll-speed factors 1.6, 1.4, 1.2, 1.0 and 0.8; a larger factor
        // makes comments take longer to cross, so stop 0 is the slowest.
        mRsbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (progress == 0) {
                        mTvSpeed.setText("极慢");
                        mDanMuSpeed = 1.6f;
                        mDanMuSpeedProgress = 0;
                    } else if (progress == 1) {
                        mTvSpeed.setText("慢");
                        mDanMuSpeed = 1.4f;
                        mDanMuSpeedProgress = 1;
                    } else if (progress == 2) {
                        mTvSpeed.setText("适中");
                        mDanMuSpeed = 1.2f;
                        mDanMuSpeedProgress = 2;
                    } else if (progress == 3) {
                        mTvSpeed.setText("快");
                        mDanMuSpeed = 1.0f;
                        mDanMuSpeedProgress = 3;
                    } else if (progress == 4) {
                        mTvSpeed.setText("极快");
                        mDanMuSpeed = 0.8f;
                        mDanMuSpeedProgress = 4;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDanmakuContext.setScrollSpeedFactor(mDanMuSpeed);
                setDanmaKu();
            }
        });
        // Stops 0 to 3 map to text scale 0.5, 1.0, 1.5 and 2.0.
        mRsbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    if (progress == 0) {
                        mTvTextSize.setText("0.5倍");
                        mDanMuTextSize = 0.5f;
                        mDanMuTextSizeProgress = 0;
                    } else if (progress == 1) {
                        mTvTextSize.setText("1.0倍");
                        mDanMuTextSize = 1.0f;
                        mDanMuTextSizeProgress = 1;
                    } else if (progress == 2) {
                        mTvTextSize.setText("1.5倍");
                        mDanMuTextSize = 1.5f;
                        mDanMuTextSizeProgress = 2;
                    } else if (progress == 3) {
                        mTvTextSize.setText("2.0倍");
                        mDanMuTextSize = 2.0f;
                        mDanMuTextSizeProgress = 3;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDanmakuContext.setScaleTextSize(mDanMuTextSize);
                setDanmaKu();
            }
        });
        // Progress is a percent mapped to opacity, e.g. 75 becomes 0.75; both the value and the
        // raw progress are kept so the slider can be restored later.
        mSbTrans.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mTvTrans.setText(String.format("%s", progress + "%"));
                    mDanMuTrans = (float) (seekBar.getProgress()) / 100;
                    mDanMuTransProgress = seekBar.getProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDanmakuContext.setDanmakuTransparency(mDanMuTrans);
                setDanmaKu();
            }
        });
        // These two views exist only in layouts with the speed feature.
        if (mTvVideoSpeed != null) {
            mViewVideo.setOnClickListener(this);
            mTvVideoSpeed.setOnClickListener(this);
        }
        // Every view below is routed to onClick. mLinTvCover and mSurfaceContainer have no own
        // branch there, so their clicks reach only the base handling and the completed-state
        // fallback.
        mBottomLastPart.setOnClickListener(this);
        mBottomNextPart.setOnClickListener(this);
        mIvOutsideBack.setOnClickListener(this);
        mLinTvCover.setOnClickListener(this);
        mTvTvStop.setOnClickListener(this);
        mShareimgVideoview.setOnClickListener(this);
        mTvTvStartOrPause.setOnClickListener(this);
        mView1.setOnClickListener(this);
        mFlFilms.setOnClickListener(this);
        mImgTv.setOnClickListener(this);
        mBottomAudio.setOnClickListener(this);
        mBottomNextPlay.setOnClickListener(this);
        mResolutiontext.setOnClickListener(this);
        mTvChooseVideo.setOnClickListener(this);
        mResolutioncover.setOnClickListener(this);
        mSurfaceContainer.setOnClickListener(this);
        mVideocoverActiontext.setOnClickListener(this);
        mVideocoverCenterplayimg.setOnClickListener(this);
        mTvNetPlay.setOnClickListener(this);
        mBarrageSwitch.setOnClickListener(this);
        mBarrageSetting.setOnClickListener(this);
        mRlBarrage.setOnClickListener(this);
        mShowEdittext.setOnClickListener(this);
        mView2.setOnClickListener(this);
    }

    /**
     * Stores the text now; the tip appears on the next PLAYING state through showPlayRecord.
     */
    public void setPlayRecord(String value) {
        showPlayRecord = true;
        mTvPlayRecordTip.setText(value);
    }

    /**
     * Stores the text now; the toast appears on the next PLAYING state and hides itself after 3
     * seconds.
     */
    public void setToast(String toast) {
        showToast = true;
        mTvToast.setText(toast);
    }

    private void showToast() {
        if (showToast) {
            mToastHandler.removeCallbacks(mToastRunnable);
            startVisibleAnim(mTvToast, true);
            mToastHandler.postDelayed(mToastRunnable, 3000);
        }
        // Cleared whether or not it was set, so one setToast produces at most one toast.
        showToast = false;
    }

    /**
     * Cancels the pending fade-out and hides immediately, with no animation.
     */
    private void hideToast() {
        mToastHandler.removeCallbacks(mToastRunnable);
        mTvToast.setVisibility(GONE);
    }

    /**
     * Shows the play-record tip for 5 seconds; its replay button hides the tip, resets the player
     * and starts the current player again.
     */
    private void showPlayRecord() {
        if (showPlayRecord) {
            mRecordTipHandler.removeCallbacks(mRecordTipRunnable);
            startVisibleAnim(mRlPlayRecordTip, true);
            mRecordTipHandler.postDelayed(mRecordTipRunnable, 5000);
            mTvReplay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRecordTipHandler.removeCallbacks(mRecordTipRunnable);
                    mRlPlayRecordTip.setVisibility(GONE);
                    onVideoReset();
                    getCurrentPlayer().startPlayLogic();
                }
            });
        }
        // Cleared so the tip shows once per setPlayRecord call.
        showPlayRecord = false;
    }

    private void hidePlayRecord() {
        mRecordTipHandler.removeCallbacks(mRecordTipRunnable);
        mRlPlayRecordTip.setVisibility(GONE);
    }

    /**
     * Used in the ERROR state so only the error cover and its action stay on screen.
     */
    private void changeBtnVisibleWhenError() {
        getTopContainer().setVisibility(GONE);
        getBottomContainer().setVisibility(GONE);
    }

    /**
     * true shows both bars, shows the lock icon only in fullscreen, and restarts the auto-hide
     * timer; false hides bars and lock while a side panel is open.
     */
    private void isShowContainer(boolean state) {
        if (state) {
            getTopContainer().setVisibility(VISIBLE);
            getBottomContainer().setVisibility(VISIBLE);
            if (isIfCurrentIsFullscreen()) {
                mLockScreen.setVisibility(VISIBLE);
            } else {
                mLockScreen.setVisibility(GONE);
            }
            startDismissControlViewTimer();
        } else {
            getTopContainer().setVisibility(GONE);
            getBottomContainer().setVisibility(GONE);
            mLockScreen.setVisibility(GONE);
        }
    }

    public boolean getIsLocked(){
        return mLockCurScreen;
    }

    /**
     * Fades a view in or out over 500 ms. An Animation changes only how the view is drawn, so the
     * fade-out sets GONE in onAnimationEnd; the listener is attached after startAnimation, which
     * still works because the animation starts on the next draw.
     */
    private void startVisibleAnim(final View view, boolean flag) {
        if (flag) {
            view.setVisibility(VISIBLE);
            AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);//第一个参数为起始透明度，第二个参数为结束透明度
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alpha);
            animationSet.setDuration(500);
            view.startAnimation(animationSet);
        } else {
            AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);//第一个参数为起始透明度，第二个参数为结束透明度
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alpha);
            animationSet.setDuration(500);
            view.startAnimation(animationSet);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * Also stored so resolveUIState can bring the button back after completion, errors and resets.
     */
    public void setIsShowMyVideoViewCenterPlayBtn(boolean isShow) {
        mIsShowMyVideoViewCenterPlayBtn = isShow;
        if (isShow) {
            mVideocoverCenterplayimg.setVisibility(VISIBLE);
        } else {
            mVideocoverCenterplayimg.setVisibility(GONE);
        }
    }

    /**
     * Registers a new receiver on each call; onAttachedToWindow calls it once per attach.
     */
    public void registerVolumeChangeReceiver() {
        mVolumeReceiver = new MyVolumeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        mActivity.registerReceiver(mVolumeReceiver, intentFilter);
    }

    /**
     * Throws IllegalArgumentException if the receiver is not registered, so it must follow
     * registerVolumeChangeReceiver.
     */
    public void unregisterVolumeChangeReceiver() {
        mActivity.unregisterReceiver(mVolumeReceiver);
    }


    /**
     * Repeated calls register only one receiver because the field is checked first;
     * unregisterNetChangeReceiver clears it so a later register works again.
     */
    public void registerNetChangeReceiver() {
        if (mNetStateReceiver == null) {
            mNetStateReceiver = new NetStateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            mActivity.registerReceiver(mNetStateReceiver, intentFilter);
        }
    }

    public void unregisterNetChangeReceiver() {
        if (mNetStateReceiver != null) {
            mActivity.unregisterReceiver(mNetStateReceiver);
            mNetStateReceiver = null;
        }
    }

    /**
     * Reports the music stream volume: above 0 sends 1, 0 sends 0. It changes only the listener
     * state, not the mute icon.
     */
    private class MyVolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                    if (mOnPlayerStateChangeListener != null) {
                        mOnPlayerStateChangeListener.onVolumeChange(1);
                    }
                } else if (mOnPlayerStateChangeListener != null) {
                    mOnPlayerStateChangeListener.onVolumeChange(0);
                }
            }
        }
    }

    /**
     * Reacts to connectivity changes: on mobile data while preparing, playing or paused it shows a
     * data-usage toast; otherwise, if the broadcast's network is connected and the mobile-data
     * prompt is visible, it hides the prompt and starts playback.
     */
    private class NetStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mIsFirstRun) {
                mIsFirstRun = false;
                return;
            }
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // A device that reports no mobile network is treated as not using mobile data.
                NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo.State gprs = mobileInfo != null ? mobileInfo.getState() : null;
                if (gprs == NetworkInfo.State.CONNECTED) {
                    if (mCurrentState == CURRENT_STATE_PREPAREING ||
                            mCurrentState == CURRENT_STATE_PLAYING ||
                            mCurrentState == CURRENT_STATE_PAUSE
                            ) {
                        AlertUtils.getsingleton().toast(getContext(), "您正在使用手机流量播放，请注意流量消耗");
                    }
                } else {
                    Parcelable parcelableExtra = intent
                            .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (null != parcelableExtra) {
                        NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                        NetworkInfo.State state = networkInfo.getState();
                        boolean isConnected = state == NetworkInfo.State.CONNECTED;
                        if (isConnected) {
                            // For example, switching to Wi-Fi while the prompt waits starts
                            // playback without a tap.
                            if (mLlNet.getVisibility() == VISIBLE) {
                                mLlNet.setVisibility(GONE);
                                startPlayLogic();
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Called on resume: returns false when the prompt is hidden, hides it and returns false when
     * the user has turned prompts off, and returns true when it should stay visible.
     */
    public boolean isOnResumeWifiTipsVisibility() {
        if (mLlNet.getVisibility() == GONE) {
            return false;
        } else if (!Constant.mIsShowWifiTip) {
            mLlNet.setVisibility(GONE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs when the base moves playback between the embedded player and its fullscreen copy; both
     * are cast to MyVideoView, so only this class may be used on either side.
     */
    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        MyVideoView mFrom = (MyVideoView) from;
        MyVideoView mTo = (MyVideoView) to;

        // Speed state is copied only when both instances have speed views; the label and
        // highlighted row follow the copied position.
        if (mTo.mVideoRightSpeedAdapter != null && mFrom.mVideoRightSpeedAdapter != null) {
            mTo.mSpeedContent = mFrom.mSpeedContent;
            mTo.mSpeedPosition = mFrom.mSpeedPosition;
            mTo.mTvVideoSpeed.setText(mTo.mSpeedContent);
            mTo.mVideoRightSpeedAdapter.setSelect(mTo.mSpeedPosition);
        }
        // setPlayerInfo rebuilds new Resolution objects, then they are replaced by the source's
        // entries, so both instances end up sharing the same Resolution objects and selection
        // flags.
        if (mFrom.mPlayerInfoBean != null) {
            mTo.setPlayerInfo(mFrom.mPlayerInfoBean);
            mTo.mAdr_1080 = mFrom.mAdr_1080;
            mTo.mAdr_720 = mFrom.mAdr_720;
            mTo.mAdr_original = mFrom.mAdr_original;
            mTo.mResolutiontext.setText(mFrom.mResolutiontext.getText());
            mTo.mResolutions.clear();
            mTo.mResolutions.addAll(mFrom.mResolutions);
            mTo.mVideoResolutionAdapter.notifyDataSetChanged();
        }

        // Copies the episode adapter, tag and repeat flags unconditionally.
        mTo.mRlvFilmsAdapter = mFrom.mRlvFilmsAdapter;
        mTo.mTag = mFrom.mTag;
        mTo.mIsRepeatPlay = mFrom.mIsRepeatPlay;
        mTo.mIsCurAutoPlay = mFrom.mIsCurAutoPlay;
        // The single DanmakuView moves to the target frame; it is removed first because a view can
        // have only one parent and addView would otherwise throw IllegalStateException. The
        // context, parser and slider values move with it, then visibility is reapplied.
        if (mDanmakuView != null) {
            mFrom.mDanmakuFrame.removeView(mDanmakuView);
            mTo.mDanmakuFrame.addView(mDanmakuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mTo.mDanmaKuShow = mFrom.mDanmaKuShow;
            mTo.mDanmakuContext = mFrom.mDanmakuContext;
            mTo.mParser = mFrom.mParser;
            mTo.mXmlData = mFrom.mXmlData;
            mTo.mPopupWindow = mFrom.mPopupWindow;
            mTo.mDanMuTrans = mFrom.mDanMuTrans;
            mTo.mDanMuSpeed = mFrom.mDanMuSpeed;
            mTo.mDanMuTextSize = mFrom.mDanMuTextSize;
            mTo.mDanMuDisplay = mFrom.mDanMuDisplay;
            mTo.mDanMuTransProgress = mFrom.mDanMuTransProgress;
            mTo.mDanMuSpeedProgress = mFrom.mDanMuSpeedProgress;
            mTo.mDanMuTextSizeProgress = mFrom.mDanMuTextSizeProgress;
            mTo.mDanMuDisplayProgress = mFrom.mDanMuDisplayProgress;
            mTo.resolveDanmakuShow();
        }
    }

    /**
     * Hides all base widgets and, when asked, the lock icon as well.
     */
    public void hideAllWidget(boolean isHideLock) {
        super.hideAllWidget();

        if(isHideLock){
            mLockScreen.setVisibility(GONE);
        }
    }

    /**
     * Runs when fullscreen is left: restores portrait paddings on this instance and re-syncs the
     * mute icon with the global mute flag.
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        resetVideoLayout(this, LAYOUT_VERTICAL);
        if (GSYVideoManager.instance().isNeedMute()) {
            setSilence();
        } else {
            setVolume();
        }
        // The player passed in gets its report popup dismissed and its danmaku sliders refreshed;
        // the portrait margin of 20 is restored on the shared context.
        if (gsyVideoPlayer != null) {
            MyVideoView myVideoView2 = (MyVideoView) gsyVideoPlayer;
            if (myVideoView2.mPopupWindow != null) {
                myVideoView2.mPopupWindow.dismiss();
            }
            if (mDanmakuView != null) {
                myVideoView2.setDanMuControlText();
                mDanmakuContext.setDanmakuMargin(20);
            }

        }
    }

    /**
     * The base builds the fullscreen copy; this then copies over each listener that is set,
     * re-syncs the mute icon, applies paddings by video orientation and lays out the danmaku
     * controls.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        MyVideoView myVideoView = (MyVideoView) super.startWindowFullscreen(context, actionBar, statusBar);
        if (myVideoView != null) {
            if (myVideoView.mPopupWindow != null) {
                myVideoView.mPopupWindow.dismiss();
            }
            if (mOnSeekCompleteListener != null) {
                myVideoView.setOnSeekCompleteListener(mOnSeekCompleteListener);
            }
            if (mShareClickListener != null) {
                myVideoView.setOnShareClickListener(mShareClickListener);
            }
            if (mOnPlayerStateChangeListener != null) {
                myVideoView.setOnPlayerStateChangeListener(mOnPlayerStateChangeListener);
            }
            if (mLastPartListener != null) {
                myVideoView.setOnLastPartListener(mLastPartListener);
            }
            if (mNextPartListener != null) {
                myVideoView.setOnNextPartListener(mNextPartListener);
            }
            if (mNextPlayListener != null) {
                myVideoView.setOnNextPlayListener(mNextPlayListener);
            }
            if (mOnManualListener != null) {
                myVideoView.setOnManualListener(mOnManualListener);
            }
            if (mOnVideoPlayListener != null) {
                myVideoView.setOnVideoPlayListener(mOnVideoPlayListener);
            }
            if (mOnProjectionDialogVisibleListener != null) {
                myVideoView.setOnProjectionDialogVisibleListener(mOnProjectionDialogVisibleListener);
            }
            if (mOnRePlayVideoListener != null) {
                myVideoView.setOnRePlayVideoListener(mOnRePlayVideoListener);
            }
            if (mOnDanMuListener != null) {
                myVideoView.setOnDanMuListener(mOnDanMuListener);
            }
            // Mute is a flag on the shared GSYVideoManager, so the new copy's icon is refreshed
            // from it rather than from this view's icon.
            if (GSYVideoManager.instance().isNeedMute()) {
                myVideoView.setSilence();
            } else {
                myVideoView.setVolume();
            }

            // Vertical videos keep the narrow portrait paddings even in fullscreen.
            if (isVerticalVideo()) {
                resetVideoLayout(myVideoView, LAYOUT_VERTICAL);
            } else {
                resetVideoLayout(myVideoView, LAYOUT_HORIZONTAL);
            }

            myVideoView.mIvOutsideBack.setVisibility(VISIBLE);
            myVideoView.setIsUseGsyCenterStartButton(getIsUseCenterStartButton());
            // Vertical videos hide the settings button and make the input invisible while keeping
            // its space, with margin 20; landscape shows both, moves the input 100 dp right and
            // uses margin 40.
            if (mDanmakuView != null) {
                myVideoView.mBarrageSwitch.setVisibility(VISIBLE);
                if (isVerticalVideo()) {
                    myVideoView.mBarrageSetting.setVisibility(GONE);
                    myVideoView.mShowEdittext.setVisibility(View.INVISIBLE);
                    mDanmakuContext.setDanmakuMargin(20);
                } else {
                    myVideoView.mBarrageSetting.setVisibility(VISIBLE);
                    myVideoView.mShowEdittext.setVisibility(VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) myVideoView.mShowEdittext.getLayoutParams();
                    params.leftMargin = dp2px(100);
                    myVideoView.mShowEdittext.setLayoutParams(params);
                    mDanmakuContext.setDanmakuMargin(40);
                }
                myVideoView.setDanMuControlText();
            }
        }
        // The copy reuses the same cast dialog.
        myVideoView.mDialog = mDialog;
        return myVideoView;
    }

    /**
     * Sets padding for the tip, back row and both control bars (12 dp portrait, 50 dp landscape)
     * and replaces the lock icon's params with a 28 dp square centred vertically, inset 14 or 55
     * dp; the lock icon must sit in a RelativeLayout.
     */
    private void resetVideoLayout(MyVideoView myVideoView, int orientation) {
        if (myVideoView != null) {
            if (orientation == LAYOUT_VERTICAL) {
                myVideoView.mTvWarnTip.setPadding(dp2px(14), 0, 0, 0);
                myVideoView.mRlOutsideBack.setPadding(dp2px(12), 0, dp2px(12), 0);
                myVideoView.getTopContainer().setPadding(dp2px(12), 0, dp2px(12), 0);
                myVideoView.getBottomContainer().setPadding(dp2px(12), 0, dp2px(12), 0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp2px(28), dp2px(28));
                layoutParams.leftMargin = dp2px(14);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                myVideoView.mLockScreen.setLayoutParams(layoutParams);
            } else {
                myVideoView.mTvWarnTip.setPadding(dp2px(50), 0, 0, 0);
                myVideoView.mRlOutsideBack.setPadding(dp2px(50), 0, dp2px(50), 0);
                myVideoView.getTopContainer().setPadding(dp2px(50), 0, dp2px(50), 0);
                myVideoView.getBottomContainer().setPadding(dp2px(50), 0, dp2px(50), 0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp2px(28), dp2px(28));
                layoutParams.leftMargin = dp2px(55);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                myVideoView.mLockScreen.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Overloads View.setTag(Object) rather than replacing it; getTag below returns only the value
     * stored here.
     */
    public void setTag(String tag) {
        this.mTag = tag;
    }

    /**
     * Covariant override of View.getTag, so a tag set through View.setTag(Object) is not returned
     * here.
     */
    @Override
    public String getTag() {
        return this.mTag;
    }

    public void setIsBackButtonVisible(boolean isVisible) {
        if (isVisible) {
            getBackButton().setVisibility(VISIBLE);
            mIvOutsideBack.setVisibility(VISIBLE);
        } else {
            getBackButton().setVisibility(GONE);
            mIvOutsideBack.setVisibility(GONE);
        }
    }

    /**
     * The mute flag lives on the shared GSYVideoManager; the icon set here is what onClick reads
     * back to decide the next toggle.
     */
    public void setSilence() {
        mBottomAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_silence));
        GSYVideoManager.instance().setNeedMute(true);
    }

    public void setVolume() {
        mBottomAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_audio));
        GSYVideoManager.instance().setNeedMute(false);
    }

    public int getVolumeValue() {
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Changes only the icon, not the mute flag, so onClick's next toggle follows the icon shown.
     */
    public void setAudioImg(boolean mute) {
        if (mute) {
            mBottomAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_silence));
        } else {
            mBottomAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_audio));
        }
    }

    /**
     * Sets the base field that controls double-tap handling.
     */
    public void enableDoubleTap(boolean isEnable) {
        this.enableDoubleTap = isEnable;
    }

    /**
     * Shows a static backdrop and hides both control bars; the Glide call is wrapped because
     * Glide.with throws for a destroyed activity.
     */
    public void setNoClickCover(String url) {
        mVideocoverBackimg.setVisibility(VISIBLE);
        getTopContainer().setVisibility(GONE);
        getBottomContainer().setVisibility(GONE);
        try {
            Glide.with(mActivity).load(url).into(mVideocoverBackimg);
        } catch (Exception e) {
        }
    }

    /**
     * Same as the URL variant, without the guard around the Glide call.
     */
    public void setNoClickCover(int res) {
        mVideocoverBackimg.setVisibility(VISIBLE);
        getTopContainer().setVisibility(GONE);
        getBottomContainer().setVisibility(GONE);
        Glide.with(mActivity).load(res).into(mVideocoverBackimg);
    }

    public void setIsRepeatPlay(boolean isRepeat) {
        mIsRepeatPlay = isRepeat;
    }

    /**
     * A non-empty image URL is loaded directly; otherwise a background thread extracts a frame
     * from the video at path with MediaMetadataRetriever and posts it to the UI thread. The cover
     * becomes visible at once, before any frame arrives.
     */
    public void setCanClickCover(String path, String url) {
        mIsShowCanClickCover = true;
        if (!TextUtils.isEmpty(url)) {
            Glide.with(mActivity).load(url).into(mImgCover);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    try {
                        // The empty headers map is passed to the overload that accepts remote
                        // paths; failures are printed and leave the cover empty.
                        media.setDataSource(path, new HashMap());
                        Bitmap finalBitmap = media.getFrameAtTime();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mImgCover.setImageBitmap(finalBitmap);
                            }
                        });
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            media.release();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }).start();
        }
        // Visible immediately; the asynchronous frame fills it in later.
        mImgCover.setVisibility(VISIBLE);
    }

    /**
     * Uses the resource as background, not as the image, so it stretches to the view's size.
     */
    public void setCanClickCover(int res) {
        mIsShowCanClickCover = true;
        mImgCover.setBackgroundResource(res);
        mImgCover.setVisibility(VISIBLE);
    }

    /**
     * Shows the drag target time on mScl and locks the control bars; it also starts the manager
     * and marks the state as playing, so dragging across the surface resumes a paused video.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        mScl.showProgress(isIfCurrentIsFullscreen(),seekTime," / " + totalTime);
        getTopContainer().setIsInterceptTouchEvent(true);
        getBottomContainer().setIsInterceptTouchEvent(true);
        GSYVideoManager.instance().start();
        setState(CURRENT_STATE_PLAYING);
    }

    /**
     * Each dismiss hides mScl and releases the bar lock taken by the matching show method.
     */
    @Override
    protected void dismissProgressDialog() {
        mScl.dismiss();
        getTopContainer().setIsInterceptTouchEvent(false);
        getBottomContainer().setIsInterceptTouchEvent(false);
    }

    /**
     * The volume percent is passed through to mScl unchanged.
     */
    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        mScl.showVolume(isIfCurrentIsFullscreen(),volumePercent);
        getTopContainer().setIsInterceptTouchEvent(true);
        getBottomContainer().setIsInterceptTouchEvent(true);
    }

    @Override
    protected void dismissVolumeDialog() {
        mScl.dismiss();
        getTopContainer().setIsInterceptTouchEvent(false);
        getBottomContainer().setIsInterceptTouchEvent(false);
    }

    @Override
    protected void showBrightnessDialog(float percent) {
        // The library reports brightness as a fraction, e.g. 0.42 becomes 42 percent.
        mScl.showBrightness(isIfCurrentIsFullscreen(),(int)(percent * 100));
        getTopContainer().setIsInterceptTouchEvent(true);
        getBottomContainer().setIsInterceptTouchEvent(true);
    }

    @Override
    protected void dismissBrightnessDialog() {
        mScl.dismiss();
        getTopContainer().setIsInterceptTouchEvent(false);
        getBottomContainer().setIsInterceptTouchEvent(false);
    }


    /**
     * User-started playback clears the auto-repeat flag; the repeat path calls
     * super.startPlayLogic directly so the flag survives.
     */
    @Override
    public void startPlayLogic() {
        mIsCurAutoPlay = false;
        GSYVideoManager.instance().setIsFloatPlayer(false);
        super.startPlayLogic();
    }

    /**
     * Clears the cover's background and hides its visible children with INVISIBLE, keeping their
     * space; children already GONE stay GONE, and later states re-show the ones they need.
     */
    private void setCoverChildsInvisible() {
        mCoverlayout.setBackgroundColor(0);
        int count = mCoverlayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mCoverlayout.getChildAt(i);
            if (child != null && child.getVisibility() == VISIBLE) {
                child.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * True only for non-null text with at least one non-whitespace character; "  " returns false.
     */
    private boolean isString(String str) {
        if (str == null)
            return false;
        if (str.trim().length() == 0)
            return false;
        return true;
    }

    /**
     * User drags keep both bars visible and restart the auto-hide countdown so they do not vanish
     * mid-drag.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (fromUser) {
            getTopContainer().setVisibility(VISIBLE);
            getBottomContainer().setVisibility(VISIBLE);
            startDismissControlViewTimer();//更新拖动后的倒计时
            if (mOnOperateSeekBarListener != null) {
                mOnOperateSeekBarListener.onOperate();
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // The target is the progress percent of the duration minus one second, e.g. 50 percent of
        // 200000 ms gives 50 * 200000 / 100 - 1000 = 99000 ms.
        int progress = seekBar.getProgress() * getDuration() / 100 - 1000;
        // After completion, a positive target is queued for both player and danmaku and the flag
        // tells onSeekComplete not to overwrite it; playback then restarts from that point or from
        // the start.
        if (getCurrentState() == CURRENT_STATE_AUTO_COMPLETE) {
            if (progress > 0) {
                mIsStopTrackingTouchOnComplete = true;
                setDanmakuStartSeekPosition(progress);
                setSeekOnStart(progress);
            }
            startPlayLogic();
        } else if (getCurrentState() == CURRENT_STATE_PAUSE) {
            // Dropping the thumb while paused resumes playback.
            GSYVideoManager.instance().start();
            setState(CURRENT_STATE_PLAYING);
        }
    }


    /**
     * Stored only; the grid receives it when the chooser is opened.
     */
    public void setRlvFilmsAdapter(RecyclerView.Adapter adapter) {
        mRlvFilmsAdapter = adapter;
    }

    public interface OnNextPlayListener {
        void onNextPlay();
    }

    public interface OnShareClickListener {
        void onShare();
    }

    public interface OnNextPartListener {
        void onNextPart();
    }

    public interface OnLastPartListener {
        void onLastPart();
    }

    public interface OnRePlayVideoListener {
        void onRePlay();
    }

    public interface OnScreenClickListener {
        void onScreenClick();
    }

    public interface OnScreenChangeListener {
        void onFullScreen();

        void onUnFullScreen();
    }

    public interface OnProjectionDialogVisibleListener {
        void onDialogDismiss();

        void onDialogShow();

        void onTvConnect();

        void onTvUnconnect();
    }

    public interface OnOperateSeekBarListener {
        void onOperate();
    }

    /**
     * Each method is fired from resolveUIState for the matching player state.
     */
    public interface OnVideoPlayListener {
        void onVideoPlayPrepareing();

        void onVideoPlayError();

        void onVideoPlayPlaying();

        void onVideoPlayPause();

        void onVideoPlayBufferStart();

        void onVideoPlayComplete();

        void onVideoPlayNormal();
    }

    @Override
    public void onVideoResume() {
        super.onVideoResume();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }


    @Override
    protected void releasePauseCover() {
        super.releasePauseCover();
    }

    @Override
    protected void showPauseCover() {
        super.showPauseCover();
    }

    /**
     * Converts dp to pixels with the display density, truncating; e.g. 12 dp at density 3.0 gives
     * 36 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    /**
     * Paired with onDetachedFromWindow so each attach registers the volume receiver exactly once.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerVolumeChangeReceiver();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterVolumeChangeReceiver();
    }

    /**
     * Runs after the base UI update and adds this view's own overlays and callbacks for each
     * state.
     */
    @Override
    protected void resolveUIState(int state) {
        super.resolveUIState(state);
        switch (state) {
            // Idle state: brings back the optional cover and play button, closes every side panel
            // and hides tips.
            case CURRENT_STATE_NORMAL:
                Log.d("resolveUIState", "CURRENT_STATE_NORMAL");
                if (mIsShowMyVideoViewCenterPlayBtn) {
                    mVideocoverCenterplayimg.setVisibility(VISIBLE);
                }
                if (mIsShowCanClickCover) {
                    mImgCover.setVisibility(VISIBLE);
                }
                mRlGif.setVisibility(GONE);
                mLinVideoSpeed.setVisibility(GONE);
                mRlFilms.setVisibility(GONE);
                mRlBarrage.setVisibility(GONE);
                mResolutioncover.setVisibility(GONE);
                mIsResetGestureTouch = false;
                hidePlayRecord();
                hideToast();
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayNormal();
                }
                break;
            // Playing: a duration of 0 is treated as live, hiding the progress controls and
            // setting the process-wide live flag that PAUSE later reads. Pending tips are shown
            // and danmaku resumes.
            case CURRENT_STATE_PLAYING:
                Log.d("resolveUIState", "CURRENT_STATE_PLAYING");
                setCoverChildsInvisible();
                if (getDuration() == 0) {
                    mProgress.setVisibility(View.INVISIBLE);
                    mCurrent.setVisibility(GONE);
                    mTotal.setVisibility(GONE);
                    GSYVideoType.setIsLiveType(true);
                } else {
                    mProgress.setVisibility(View.VISIBLE);
                    mCurrent.setVisibility(VISIBLE);
                    mTotal.setVisibility(VISIBLE);
                    GSYVideoType.setIsLiveType(false);
                }
                mVideocoverCenterplayimg.setVisibility(GONE);
                mImgCover.setVisibility(GONE);
                mVideoBackground.setVisibility(GONE);
                mRlGif.setVisibility(GONE);
                mRlOutsideBack.setVisibility(GONE);
                mIsResetGestureTouch = false;
                showPlayRecord();
                danmakuOnResume();
                showToast();
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayPlaying();
                }
                break;
            // Preparing: announces the state on EventBus, assumes live until PLAYING checks the
            // duration, and shows the loading GIF if enabled.
            case CURRENT_STATE_PREPAREING:
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayPrepareing();
                }
                GSYVideoManager.instance().setIsFloatPlayer(false);
                Log.d("resolveUIState", "CURRENT_STATE_PREPAREING");
                EventBus.getDefault().post("MYVIDEOVIEW_PREPAREING");
                setCoverChildsInvisible();
                GSYVideoType.setIsLiveType(true);
                mVideoBackground.setVisibility(GONE);
                if (mIsShowGif) {
                    mRlGif.setVisibility(VISIBLE);
                }
                mVideocoverCenterplayimg.setVisibility(GONE);
                mImgCover.setVisibility(GONE);
                mVideocoverBackimg.setVisibility(GONE);
                mRlOutsideBack.setVisibility(VISIBLE);
                mIsResetGestureTouch = false;
                break;
            // Completed: shows the end cover and action text, restarts at once when repeat is on,
            // closes gesture overlays, tips and the report popup, clears any queued danmaku start
            // position and releases the danmaku view.
            case CURRENT_STATE_AUTO_COMPLETE:
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayComplete();
                }
                Log.d("resolveUIState", "CURRENT_STATE_AUTO_COMPLETE");
                setCoverChildsInvisible();
                setIsUseGsyCenterStartButton(false);
                mVideoBackground.setVisibility(GONE);
                mRlGif.setVisibility(GONE);
                mVideocoverBackimg.setVisibility(GONE);
                mRlOutsideBack.setVisibility(GONE);
                mCoverlayout.setBackgroundColor(0XFF000000);
                mVideocoverTintlayout.setVisibility(VISIBLE);
                mVideocoverTinttext.setText("视频播放结束");
                mVideocoverActiontext.setVisibility(VISIBLE);
                if (mIsShowMyVideoViewCenterPlayBtn) {
                    mVideocoverCenterplayimg.setVisibility(VISIBLE);
                }
                if (mIsShowCanClickCover) {
                    mImgCover.setVisibility(VISIBLE);
                }
                if (mIsRepeatPlay) {
                    mIsCurAutoPlay = true;
                    GSYVideoManager.instance().setIsFloatPlayer(false);
                    // Calls the base start so mIsCurAutoPlay stays true; this class's
                    // startPlayLogic would clear it.
                    super.startPlayLogic();
                }
                mIsResetGestureTouch = true;
                dismissVolumeDialog();
                dismissProgressDialog();
                dismissBrightnessDialog();
                hidePlayRecord();
                hideToast();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                setDanmakuStartSeekPosition(-1);
                releaseDanmaku((MyVideoView) getCurrentPlayer());
                break;
            // Buffering pauses danmaku; danmakuOnPause does nothing for live streams.
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                Log.d("resolveUIState", "CURRENT_STATE_PLAYING_BUFFERING_START");
                mRlOutsideBack.setVisibility(GONE);
                mVideoBackground.setVisibility(GONE);
                danmakuOnPause();
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayBufferStart();
                }
                break;
            // Pause: progress controls follow the live flag set during PLAYING or PREPAREING.
            case CURRENT_STATE_PAUSE:
                Log.d("resolveUIState", "CURRENT_STATE_PAUSE");
                if (GSYVideoType.isLiveType()) {
                    mProgress.setVisibility(View.INVISIBLE);
                    mCurrent.setVisibility(GONE);
                    mTotal.setVisibility(GONE);
                } else {
                    mProgress.setVisibility(View.VISIBLE);
                    mCurrent.setVisibility(VISIBLE);
                    mTotal.setVisibility(VISIBLE);
                }
                mVideoBackground.setVisibility(GONE);
                mRlGif.setVisibility(GONE);
                mRlOutsideBack.setVisibility(GONE);
                mVideocoverCenterplayimg.setVisibility(GONE);
                mImgCover.setVisibility(GONE);
                mIsResetGestureTouch = false;
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayPause();
                }
                break;
            // Error: shows the error cover, hides the control bars and lock, disables orientation
            // handling, and tears down tips, popup and danmaku like the completed state.
            case CURRENT_STATE_ERROR:
                Log.d("resolveUIState", "CURRENT_STATE_ERROR");
                setCoverChildsInvisible();
                setIsUseGsyCenterStartButton(false);
                mVideoBackground.setVisibility(GONE);
                mRlGif.setVisibility(GONE);
                mVideocoverBackimg.setVisibility(GONE);
                mRlOutsideBack.setVisibility(VISIBLE);
                mCoverlayout.setBackgroundColor(0XFF000000);
                mVideocoverTintlayout.setVisibility(VISIBLE);
                mVideocoverTinttext.setText("该视频暂无法播放");
                mVideocoverActiontext.setVisibility(VISIBLE);
                if (mIsShowMyVideoViewCenterPlayBtn) {
                    mVideocoverCenterplayimg.setVisibility(VISIBLE);
                }
                if (mIsShowCanClickCover) {
                    mImgCover.setVisibility(VISIBLE);
                }
                mIsResetGestureTouch = true;
                dismissVolumeDialog();
                dismissProgressDialog();
                dismissBrightnessDialog();
                changeBtnVisibleWhenError();
                mLockScreen.setVisibility(GONE);
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                }
                hidePlayRecord();
                hideToast();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                setDanmakuStartSeekPosition(-1);
                releaseDanmaku((MyVideoView) getCurrentPlayer());
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayError();
                }
                break;
        }
    }

    public void setIsShowGif(boolean isShow) {
        mIsShowGif = isShow;
    }

    /**
     * End text chosen in setPlayerInfo from the live state.
     */
    private String mVideocompletetint = "视频播放完毕";

    /**
     * Once the surface has a frame, the thumbnail is hidden with INVISIBLE and the loading GIF is
     * removed.
     */
    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
        mRlGif.setVisibility(GONE);
    }

    /**
     * Only requests to show the thumbnail are passed on; hiding it happens in the surface
     * callbacks instead.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Non-texture renderers hide the thumbnail as soon as the surface exists; with TEXTURE
     * rendering it stays until onSurfaceUpdated.
     */
    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A visible barrage switch means initDanmaku has run; the parser is rebuilt from the stored
     * XML in UTF-8, or an empty one is used, and the current player's danmaku view is prepared.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        if (mBarrageSwitch.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(mXmlData)) {
                try {
                    mParser = createParser(new ByteArrayInputStream(mXmlData.getBytes("UTF-8")));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                mParser = new BaseDanmakuParser() {

                    @Override
                    protected Danmakus parse() {
                        return new Danmakus();
                    }

                };
            }
            // onPrepareDanmaku skips views that are already prepared.
            onPrepareDanmaku((MyVideoView) getCurrentPlayer());
        }
    }

    /**
     * Releases the current player's danmaku view when playback ends.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        releaseDanmaku((MyVideoView) getCurrentPlayer());
    }

    @Override
    public void onVideoPause() {
        super.onVideoPause();
        danmakuOnPause();
    }

    @Override
    public void onVideoResume(boolean seek) {
        super.onVideoResume(seek);
        danmakuOnResume();
    }


    @Override
    public void release() {
        super.release();
        releaseDanmaku((MyVideoView) getCurrentPlayer());
    }

    /**
     * After the base toggles playback, danmaku follows: resumed when playing, paused when paused.
     */
    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            danmakuOnResume();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            danmakuOnPause();
        }
    }

    /**
     * Converts the progress bar's percent to milliseconds minus one second, as onStopTrackingTouch
     * does; a prepared danmaku view seeks now, otherwise the position is queued for its prepared
     * callback unless onStopTrackingTouch already queued one.
     */
    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        int progress = mProgressBar.getProgress() * getDuration() / 100 - 1000;
        if (mHadPlay && getDanmakuView() != null && getDanmakuView().isPrepared()) {
            resolveDanmakuSeek(this, progress);
        } else if (mHadPlay && getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            if (!mIsStopTrackingTouchOnComplete)
                setDanmakuStartSeekPosition(progress);
            mIsStopTrackingTouchOnComplete = false;
        }
    }

    /**
     * Live streams are never paused here, so live comments keep flowing while the video pauses.
     */
    protected void danmakuOnPause() {
        if (getDanmakuView() != null && getDanmakuView().isPrepared() && !GSYVideoType.isLiveType())
            getDanmakuView().pause();
    }

    /**
     * Resumes only a prepared view that is actually paused.
     */
    protected void danmakuOnResume() {
        if (getDanmakuView() != null && getDanmakuView().isPrepared() && getDanmakuView().isPaused())
            getDanmakuView().resume();
    }

    /**
     * Per-instance show flag; isDanMaKuShow reads the current player's copy, and cloneParams
     * carries it across fullscreen changes.
     */
    public boolean mDanmaKuShow;
    /**
     * Shared settings object; created in initDanmaku and passed between instances by cloneParams.
     */
    private DanmakuContext mDanmakuContext;
    public DanmakuView mDanmakuView;
    /**
     * Holds only the DanmakuView; getDanmakuView reads its first child.
     */
    public FrameLayout mDanmakuFrame;
    private BaseDanmakuParser mParser;
    /**
     * Raw danmaku XML from doParser, kept so onPrepared can rebuild the parser.
     */
    private String mXmlData;
    /**
     * Report popup from showPop; state changes and fullscreen switches dismiss it.
     */
    private PopupWindow mPopupWindow;
    public ImageView mBarrageSetting;
    public ImageView mBarrageSwitch;
    private RelativeLayout mRlBarrage;
    public View mView2;
    /**
     * Vertical offset added to the report popup position, set through the two-argument
     * setOnDanMuListener.
     */
    private int mDanMuClickOffset;

    /**
     * Values applied to the DanmakuContext; the progress fields below hold the slider positions
     * used to restore the controls.
     */
    private float mDanMuTrans;
    private float mDanMuSpeed;
    private float mDanMuTextSize;
    private int mDanMuDisplay;

    private int mDanMuTransProgress;
    private int mDanMuSpeedProgress;
    private int mDanMuTextSizeProgress;
    private int mDanMuDisplayProgress;

    /**
     * Loads saved settings from preferences; without saved JSON the defaults are opacity 1.0
     * (100), speed 1.2 (stop 2), text 1.5 (stop 2) and 5 lines (stop 3, full screen).
     */
    private void initDanmaKuControlView() {
        SpUtils.initPrefers(mContext);
        String danMuJson = SpUtils.read(SP_KEY_DANMU, "");
        if (!TextUtils.isEmpty(danMuJson)) {
            DanMuSettingsBean danMuSettingsBean = new Gson().fromJson(danMuJson, DanMuSettingsBean.class);
            mDanMuTrans = danMuSettingsBean.getDanMuTrans();
            mDanMuSpeed = danMuSettingsBean.getDanMuSpeed();
            mDanMuTextSize = danMuSettingsBean.getDanMuTextSize();
            mDanMuDisplay = danMuSettingsBean.getDanMuDisplay();

            mDanMuTransProgress = danMuSettingsBean.getDanMuTransProgress();
            mDanMuSpeedProgress = danMuSettingsBean.getDanMuSpeedProgress();
            mDanMuTextSizeProgress = danMuSettingsBean.getDanMuTextSizeProgress();
            mDanMuDisplayProgress = danMuSettingsBean.getDanMuDisplayProgress();

        } else {
            mDanMuTrans = 1.0f;
            mDanMuSpeed = 1.2f;
            mDanMuTextSize = 1.5f;
            mDanMuDisplay = 5;

            mDanMuTransProgress = 100;
            mDanMuSpeedProgress = 2;
            mDanMuTextSizeProgress = 2;
            mDanMuDisplayProgress = 3;
        }
    }

    /**
     * Must be called by the host to enable danmaku; showing the switch is the signal onPrepared
     * checks. The new view goes into the current player's frame.
     */
    public void initDanmaku() {
        initDanmaKuControlView();
        mBarrageSwitch.setVisibility(VISIBLE);
        mDanmakuView = new DanmakuView(mActivity);
        ((MyVideoView) getCurrentPlayer()).mDanmakuFrame.addView(mDanmakuView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, mDanMuDisplay);
        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        // Stroke style of width 3, duplicate merging, no bottom or top fixed comments, overlap
        // prevention for scrolling and top types, and a margin of 20.
        mDanmakuContext = DanmakuContext.create();
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(true).
                setScrollSpeedFactor(mDanMuSpeed).setScaleTextSize(mDanMuTextSize).setDanmakuTransparency(mDanMuTrans).
                setMaximumLines(maxLinesPair).setFBDanmakuVisibility(false).setFTDanmakuVisibility(false).
                preventOverlapping(overlappingEnablePair).setDanmakuMargin(20);

        mDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void updateTimer(DanmakuTimer timer) {
            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {
            }

            // When the view is ready it starts at the queued position unless paused, then clears
            // the queue; with no queued position it starts from the beginning, then applies the
            // show flag.
            @Override
            public void prepared() {
                if (getDanmakuView() != null) {
                    if (((MyVideoView) getCurrentPlayer()).getDanmakuStartSeekPosition() != -1) {
                        if (mCurrentState != CURRENT_STATE_PAUSE)
                            getDanmakuView().start(((MyVideoView) getCurrentPlayer()).getDanmakuStartSeekPosition());
                        setDanmakuStartSeekPosition(-1);
                    } else {
                        getDanmakuView().start();
                    }
                    resolveDanmakuShow();
                }
            }
        });
        mDanmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                // Clicks open the report popup only in fullscreen, for the last comment under the
                // touch.
                if (isIfCurrentIsFullscreen()) {
                    BaseDanmaku danmaku = danmakus.last();
                    if (danmaku != null) {
                        ((MyVideoView) getCurrentPlayer()).showPop(danmaku);
                    }
                }
                return false;
            }

            @Override
            public boolean onDanmakuLongClick(IDanmakus danmakus) {
                return false;
            }

            @Override
            public boolean onViewClick(IDanmakuView view) {
                return false;
            }
        });
        mDanmakuView.enableDanmakuDrawingCache(true);
    }

    /**
     * Restores slider positions and labels from the stored progress values; only the text-size and
     * display sliders get a ruler count of 4.
     */
    private void setDanMuControlText() {
        mSbTrans.setProgress(mDanMuTransProgress);
        mRsbSpeed.setProgress(mDanMuSpeedProgress);
        mRsbTextSize.setProgress(mDanMuTextSizeProgress);
        mRsbDisplay.setProgress(mDanMuDisplayProgress);
        mRsbTextSize.setRulerCount(4);
        mRsbDisplay.setRulerCount(4);
        mTvTrans.setText(String.format("%s", mDanMuTransProgress + "%"));

        if (mDanMuTextSizeProgress == 0) {
            mTvTextSize.setText("0.5倍");
        } else if (mDanMuTextSizeProgress == 1) {
            mTvTextSize.setText("1.0倍");
        } else if (mDanMuTextSizeProgress == 2) {
            mTvTextSize.setText("1.5倍");
        } else if (mDanMuTextSizeProgress == 3) {
            mTvTextSize.setText("2.0倍");
        }

        if (mDanMuSpeedProgress == 0) {
            mTvSpeed.setText("极慢");
        } else if (mDanMuSpeedProgress == 1) {
            mTvSpeed.setText("慢");
        } else if (mDanMuSpeedProgress == 2) {
            mTvSpeed.setText("适中");
        } else if (mDanMuSpeedProgress == 3) {
            mTvSpeed.setText("快");
        } else if (mDanMuSpeedProgress == 4) {
            mTvSpeed.setText("极快");
        }

        if (mDanMuDisplayProgress == 0) {
            mTvDisplay.setText(String.format("%s", "1/4屏"));
        } else if (mDanMuDisplayProgress == 1) {
            mTvDisplay.setText(String.format("%s", "1/2屏"));
        } else if (mDanMuDisplayProgress == 2) {
            mTvDisplay.setText(String.format("%s", "3/4屏"));
        } else if (mDanMuDisplayProgress == 3) {
            mTvDisplay.setText(String.format("%s", "全屏"));
        }
    }

    /**
     * The XML is parsed with the Bilibili loader; an empty string yields an empty parser. Must
     * follow initDanmaku, because getDanmakuView is dereferenced and prepare runs only if the view
     * is not yet prepared.
     */
    public void doParser(String danMuParser) {
        mXmlData = danMuParser;
        if (!TextUtils.isEmpty(mXmlData)) {
            try {
                mParser = createParser(new ByteArrayInputStream(mXmlData.getBytes("UTF-8")));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            mParser = new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }
        if (!getDanmakuView().isPrepared())
            onPrepareDanmaku((MyVideoView) getCurrentPlayer());
    }



    /**
     * Saves all eight values, both settings and slider positions, as JSON so
     * initDanmaKuControlView can restore them.
     */
    private void setDanmaKu() {
        DanMuSettingsBean settingsBean = new DanMuSettingsBean();
        settingsBean.setDanMuDisplay(mDanMuDisplay);
        settingsBean.setDanMuSpeed(mDanMuSpeed);
        settingsBean.setDanMuTextSize(mDanMuTextSize);
        settingsBean.setDanMuTrans(mDanMuTrans);

        settingsBean.setDanMuDisplayProgress(mDanMuDisplayProgress);
        settingsBean.setDanMuSpeedProgress(mDanMuSpeedProgress);
        settingsBean.setDanMuTextSizeProgress(mDanMuTextSizeProgress);
        settingsBean.setDanMuTransProgress(mDanMuTransProgress);
        SpUtils.apply(SP_KEY_DANMU, new Gson().toJson(settingsBean));
    }

    /**
     * Stores the flag on this instance, then applies the current player's flag.
     */
    public void resolveDanmakuShow(boolean isDanMaKu) {
        mDanmaKuShow = isDanMaKu;
        resolveDanmakuShow();
    }

    /**
     * Posted to the view's queue so it runs on the UI thread after pending work, such as
     * cloneParams moving the view; shows or hides the view and swaps the switch icon.
     */
    private void resolveDanmakuShow() {
        post(new Runnable() {
            @Override
            public void run() {
                if (isDanMaKuShow()) {
                    if (!getDanmakuView().isShown())
                        getDanmakuView().show();
                    mBarrageSwitch.setImageResource(R.drawable.icon_barrage_on);
                } else {
                    if (getDanmakuView().isShown())
                        getDanmakuView().hide();
                    mBarrageSwitch.setImageResource(R.drawable.icon_barrage_off);
                }
            }
        });
    }

    /**
     * Prepares only once, only with a non-null parser, and uses this instance's context.
     */
    public void onPrepareDanmaku(MyVideoView gsyVideoPlayer) {
        if (gsyVideoPlayer.getDanmakuView() != null && !gsyVideoPlayer.getDanmakuView().isPrepared() && gsyVideoPlayer.getParser() != null) {
            gsyVideoPlayer.getDanmakuView().prepare(gsyVideoPlayer.getParser(), mDanmakuContext);
        }
    }

    /**
     * Seeks only after playback has started and the view is prepared.
     */
    private void resolveDanmakuSeek(MyVideoView gsyVideoPlayer, long time) {
        if (mHadPlay && gsyVideoPlayer.getDanmakuView() != null && gsyVideoPlayer.getDanmakuView().isPrepared()) {
            gsyVideoPlayer.getDanmakuView().seekTo(time);
        }
    }

    /**
     * A null stream gives an empty parser; otherwise bad data is printed and a parser is still
     * built from whatever the loader holds.
     */
    private BaseDanmakuParser createParser(InputStream stream) {
        if (stream == null) {
            return new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        } else {
            ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);

            try {
                loader.load(stream);
            } catch (IllegalDataException e) {
                e.printStackTrace();
            }
            BaseDanmakuParser parser = new BiliDanmukuParser();
            IDataSource<?> dataSource = loader.getDataSource();
            parser.load(dataSource);
            return parser;
        }
    }

    /**
     * Reads child 0 of the current player's frame; getChildAt returns null when empty, and the
     * cast fails if anything else is placed first.
     */
    private DanmakuView getDanmakuView() {
        return (DanmakuView) ((MyVideoView) getCurrentPlayer()).mDanmakuFrame.getChildAt(0);
    }

    private void releaseDanmaku(MyVideoView danmakuVideoPlayer) {
        if (danmakuVideoPlayer != null && danmakuVideoPlayer.getDanmakuView() != null) {
            danmakuVideoPlayer.getDanmakuView().release();
        }
    }

    public BaseDanmakuParser getParser() {
        return mParser;
    }

    private boolean isDanMaKuShow() {
        return ((MyVideoView) getCurrentPlayer()).mDanmaKuShow;
    }

    /**
     * -1 means no queued position; seek paths set it and the prepared callback consumes it.
     */
    private long mDanmakuStartSeekPosition = -1;

    public long getDanmakuStartSeekPosition() {
        return mDanmakuStartSeekPosition;
    }

    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        this.mDanmakuStartSeekPosition = danmakuStartSeekPosition;
    }


    /**
     * Does nothing until initDanmaku has created the context and view, or when the text is empty.
     */
    public void addDanmaku(DanMuBean danMuBean) {
        if (mDanmakuContext == null || mDanmakuContext.mDanmakuFactory == null) {
            return;
        }
        BaseDanmaku danmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || getDanmakuView() == null) {
            return;
        }

        if (danMuBean!=null && !TextUtils.isEmpty(danMuBean.getText())) {

            danmaku.text = danMuBean.getText();

            // Optional numeric fields are used only when they are whole numbers; otherwise
            // defaults apply: padding 5, priority 1, time current + 500 ms, text size 16 *
            // (density - 0.6), white text, transparent shadow and white border. At density 3.0 the
            // default size is 38.4.
            if (!TextUtils.isEmpty(danMuBean.getPadding()) && CommonUtil.isWholeNumeric(danMuBean.getPadding())) {
                danmaku.padding = Integer.parseInt(danMuBean.getPadding());
            } else {
                danmaku.padding = 5;
            }

            // The priority must fit a byte, -128 to 127; Byte.valueOf throws NumberFormatException
            // for larger numbers.
            if (!TextUtils.isEmpty(danMuBean.getPriority()) && CommonUtil.isWholeNumeric(danMuBean.getPriority())) {
                danmaku.priority = Byte.valueOf(danMuBean.getPriority());
            } else {
                danmaku.priority = 1;
            }

            danmaku.isLive = danMuBean.isLive();

            // Live comments and those without a valid time appear half a second after the view's
            // current time.
            if (!danmaku.isLive && !TextUtils.isEmpty(danMuBean.getTime()) && CommonUtil.isWholeNumeric(danMuBean.getTime())) {
                danmaku.setTime(Long.parseLong(danMuBean.getTime()));
            } else {
                danmaku.setTime(getDanmakuView().getCurrentTime() + 500);
            }

            if (!TextUtils.isEmpty(danMuBean.getTextSize()) && CommonUtil.isWholeNumeric(danMuBean.getTextSize())) {
                danmaku.textSize = Float.valueOf(danMuBean.getTextSize());
            } else {
                danmaku.textSize = (16 * (mDanmakuContext.getDisplayer().getDensity() - 0.6f));
            }

            if (!TextUtils.isEmpty(danMuBean.getTextColor()) && CommonUtil.isWholeNumeric(danMuBean.getTextColor())) {
                danmaku.textColor = Integer.parseInt(danMuBean.getTextColor());
            } else {
                danmaku.textColor = Color.WHITE;
            }

            if (!TextUtils.isEmpty(danMuBean.getTextShadowColor()) && CommonUtil.isWholeNumeric(danMuBean.getTextShadowColor())) {
                danmaku.textShadowColor = Integer.parseInt(danMuBean.getTextShadowColor());
            } else {
                danmaku.textShadowColor = Color.TRANSPARENT;
            }

            if (!TextUtils.isEmpty(danMuBean.getBorderColor()) && CommonUtil.isWholeNumeric(danMuBean.getBorderColor())) {
                danmaku.borderColor = Integer.parseInt(danMuBean.getBorderColor());
            } else {
                danmaku.borderColor = Color.WHITE;
            }

            if (!TextUtils.isEmpty(danMuBean.getDanMuId())) {
                danmaku.danMuId = danMuBean.getDanMuId();
            }
            getDanmakuView().addDanmaku(danmaku);
        }
    }

    /**
     * onReport receives the user and comment ids of the comment reported from the popup.
     */
    public interface OnDanMuListener {
        void onOpenDanMu(boolean flag);

        void onKeyBoardShow();

        void onReport(String userId, String danMuId);
    }

    public void setOnDanMuListener(OnDanMuListener onDanMuListener) {
        this.mOnDanMuListener = onDanMuListener;
    }

    /**
     * The offset shifts the report popup down by this many pixels.
     */
    public void setOnDanMuListener(OnDanMuListener onDanMuListener, int clickOffset) {
        this.mOnDanMuListener = onDanMuListener;
        this.mDanMuClickOffset = clickOffset;
    }

    /**
     * Builds a focusable popup that closes on outside touch, shows the comment text and reports it
     * on tap; it is placed relative to the window at the comment's x minus 35 dp and its bottom
     * plus the click offset.
     */
    private void showPop(final BaseDanmaku danmaku) {
        mPopupWindow = new PopupWindow();
        View reportPopView = LayoutInflater.from(mActivity).inflate(R.layout.pop_report, null);
        TextView tvDanMuText = reportPopView.findViewById(R.id.tv_report_text);
        RelativeLayout rlReport = reportPopView.findViewById(R.id.rl_report);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setContentView(reportPopView);
        tvDanMuText.setText(danmaku.text);
        rlReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (mOnDanMuListener != null) {
                    mOnDanMuListener.onReport(danmaku.userId, danmaku.danMuId);
                }
            }
        });
        mPopupWindow.showAtLocation(this, Gravity.NO_GRAVITY, (int) danmaku.x - dp2px(35), (int) (danmaku.getBottom() + mDanMuClickOffset));
    }

    /**
     * Defaults match the 1.0X row at index 3; cloneParams copies both to the fullscreen copy.
     */
    private String mSpeedContent = "倍速";
    private int mSpeedPosition = 3;

    /**
     * Initialises the SDK through LelinkPlayerManager, resets the cast callbacks and builds a new
     * device dialog with the current URL.
     */
    public void initLeLink() {
        LelinkPlayerManager.getInstance().initLb(mActivity);
        setLelinkListener();
        mDialog = new LeLinkListDialogForMyVideo(mActivity, this, mOriginUrl);
    }

    /**
     * Starts casting the current URL only when the SDK is bound and at least one device is
     * connected, then locks the control bars and sets the cover title.
     */
    public void sendTv() {
        if (LelinkSourceSDK.getInstance().isBindSuccess()) {
            List<LelinkServiceInfo> cInfo = LelinkSourceSDK.getInstance().getConnectInfos();
            if (cInfo != null && cInfo.size() > 0) {
                LelinkPlayerInfo info = new LelinkPlayerInfo();
                info.setType(102);
                info.setUrl(mOriginUrl);
                LelinkSourceSDK.getInstance().startPlayMedia(info);
                setLelinkListener();
                setTvConnect();
                setConverTitle("正在投屏播放");
            }
        }
    }

    /**
     * Resets the button to its placeholder, so onClick ignores it until a callback below sets it;
     * onStart, onPause and onStop keep mPlayerStart in step with the TV.
     */
    private void setLelinkListener() {
        mTvTvStartOrPause.setText("播放/暂停");
        LelinkSourceSDK.getInstance().setNewPlayListener(new INewPlayerListener() {
            @Override
            public void onStart(CastBean sinkPlayStateBean) {
                mPlayerStart = true;
                mTvTvStartOrPause.setText("暂停");
            }

            @Override
            public void onPause(CastBean sinkPlayStateBean) {
                mPlayerStart = false;
                mTvTvStartOrPause.setText("播放");
            }

            @Override
            public void onLoading(CastBean sinkPlayStateBean) {

            }

            @Override
            public void onStop(CastBean sinkPlayStateBean) {
                mPlayerStart = false;
                mTvTvStartOrPause.setText("播放");
            }

            @Override
            public void onSeekComplete(CastBean sinkPlayStateBean, int i) {

            }

            // A failure changes only the cover title; the bars stay locked until the user stops
            // casting.
            @Override
            public void onError(CastBean sinkPlayStateBean, int i, int i1) {
                setConverTitle("投屏失败");
            }

            @Override
            public void onInfo(CastBean sinkPlayStateBean, int code, int i1) {

            }

            @Override
            public void onInfo(CastBean sinkPlayStateBean, int code, String msg) {
            }

            // Completion on the TV notifies the listener but leaves the control-bar lock
            // untouched.
            @Override
            public void onCompletion(CastBean sinkPlayStateBean, int i) {
                if (mOnProjectionDialogVisibleListener!=null)
                    mOnProjectionDialogVisibleListener.onTvUnconnect();
            }

            @Override
            public void onPositionUpdate(CastBean sinkPlayStateBean, long currentPosition, long duration) {

            }

            @Override
            public void onVolumeChanged(CastBean sinkPlayStateBean, float v) {

            }
        });
    }

    /**
     * Host-triggered disconnect: acts only while casting is active and a device is known, using
     * the same stop, unbind and delayed disconnect as the stop button, but posting "breakTv" and
     * leaving the bar lock to the host.
     */
    public void breakTv() {
        if (LelinkSourceSDK.getInstance().isBindSuccess() && mLinTvCover.getVisibility() == VISIBLE){
            if (LelinkPlayerManager.getInstance().getLelinkServiceInfo()!=null) {
                LelinkSourceSDK.getInstance().stopPlay();
                LelinkSourceSDK.getInstance().unBindSdk();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LelinkSourceSDK.getInstance().disconnect(LelinkPlayerManager.getInstance().getLelinkServiceInfo());
                        EventBus.getDefault().post("breakTv");
                    }
                }, 500);
            }
        }
    }

}
