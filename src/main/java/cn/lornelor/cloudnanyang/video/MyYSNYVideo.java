/*
 * Builds an embeddable video player on top of GSY's standard player, adding a resolution picker, a
 * playback-speed panel, a danmaku overlay with saved settings, a mobile-data prompt, Lelink screen
 * casting and fading tip overlays. init binds the views of the chosen layout, then initView
 * creates the adapters and initListener wires the clicks, so the views must be bound before either
 * runs. Player state changes arrive in resolveUIState, which shows or hides covers, tips and
 * panels and forwards each state to OnVideoPlayListener. Going fullscreen makes a second instance.
 * startWindowFullscreen copies the listeners to it, and cloneParams copies the data and moves the
 * single DanmakuView between the two instances' frames, which is why danmaku helpers always go
 * through getCurrentPlayer(). Callers fill the resolution list (setPlayerInfo or a setUp overload
 * taking a PlayerInfoBean) before setUp, and call initDanmaku before doParser or addDanmaku.
 */
package cn.lornelor.cloudnanyang.video;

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

import cn.lornelor.cloudnanyang.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.videoview.AlertUtils;
import com.example.videoview.BiliDanmukuParser;
import com.example.videoview.Constant;
import com.example.videoview.DanMuBean;
import com.example.videoview.DanMuSettingsBean;
import com.example.videoview.EncryptData;
import com.example.videoview.FormatUtils;
import com.example.videoview.LelinkPlayerManager;
import com.example.videoview.MyRelativeLayout1;
import com.example.videoview.PlayerInfoBean;
import com.example.videoview.Resolution;
import com.example.videoview.RulerSeekBar;
import com.example.videoview.ShowChangeLayout;
import com.example.videoview.SpUtils;
import com.example.videoview.SpaceItemDecoration;
import com.example.videoview.SpeedItemBean;
import com.example.videoview.VideoRightSpeedAdapter;
import com.example.videoview.VideoUtils;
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
import master.flame.danmaku.ui.widget.DanmakuView;

public class MyYSNYVideo extends StandardGSYVideoPlayer {
    /**
     * Shared-preferences key holding the danmaku settings as Gson JSON; setDanmaKu writes it and
     * initDanmaKuControlView reads it back.
     */
    private final String SP_KEY_DANMU = "SP_KEY_DANMU";//弹幕设置
    /**
     * Mode passed to resetVideoLayout for landscape fullscreen content; it selects the wider 50dp
     * side padding instead of 12dp.
     */
    private final int LAYOUT_HORIZONTAL = 1;//横屏
    private final int LAYOUT_VERTICAL = 2;//竖屏
    public LinearLayout mLinVideoSpeed;
    public TextView mTvVideoSpeed;
    private VideoRightSpeedAdapter mVideoRightSpeedAdapter;
    /**
     * Index into mSpeedList of the chosen speed; 3 is the "1.0X" entry in the list initView builds
     * (2.0X, 1.5X, 1.25X, 1.0X, 0.5X), and cloneParams carries it into the other instance.
     */
    private int mSpeedPosition = 3;
    public RecyclerView mSpeedrecycler;
    private List<SpeedItemBean> mSpeedList;
    /**
     * Mirrors the "don't remind" check box; startPlayIgnoreWifi turns it into the process-wide
     * Constant.mIsShowWifiTip flag.
     */
    public boolean mIsCheckedWifiTip;
    public CheckBox mCbNet;
    public LinearLayout mLlNet;
    public boolean mIsShowWifiTip = true;
    public FrameLayout mFlFilms;
    private RelativeLayout mRlFilms;
    public TextView mTvChooseVideo;
    public TextView mTvNetPlay;
    public RecyclerView mRlvFilms;
    /**
     * Supplied by setRlvFilmsAdapter and attached to mRlvFilms only when the choose-video button
     * is tapped; cloneParams hands the same adapter to the other instance.
     */
    private RecyclerView.Adapter mRlvFilmsAdapter;
    public FrameLayout mDanmakuFrame;
    public DanmakuView mDanmakuView;
    private DanmakuContext mDanmakuContext;
    /**
     * Raw danmaku XML kept by doParser so that onPrepared can rebuild a parser from it when
     * playback is prepared again.
     */
    private String mXmlData;
    public ImageView mBarrageSwitch;
    public ImageView mBarrageSetting;
    public EditText mShowEdittext;
    public ImageView mImgTv;
    /**
     * Whether danmaku is shown; isDanmaKuShow reads this flag from the current player instance,
     * not necessarily from this one.
     */
    public boolean mDanmaKuShow;//弹幕显示
    private Activity mActivity;
    private List<Resolution> mResolutions;
    /**
     * The Resolution objects stored in mResolutions for each available stream; setUp compares the
     * url with each to decide which one is marked selected.
     */
    private Resolution mAdr_1080, mAdr_720, mAdr_original;
    private VideoResolutionAdapter mVideoResolutionAdapter;
    public LinearLayout mResolutioncover;
    public LinearLayout mResolutionlayout;
    public RecyclerView mResolutionrecycler;
    public TextView mResolutiontext;
    public TextView mStatetext;
    public TextView mViewtext;
    public TextView mViewtextWithImg;
    public MyRelativeLayout1 mRlGif;
    public ImageView mGif;
    public ImageView mShareimgVideoview;
    public ImageView mVideoBackgroundIcon;//视频背景
    public MyRelativeLayout1 mVideoBackground;
    public FrameLayout mCoverlayout;
    public ImageView mVideocoverBackimg;
    public TextView mVideocoverTinttext;
    public LinearLayout mVideocoverTintlayout;
    public TextView mVideocoverActiontext;
    private String mTag;
    public ImageView mIvOutsideBack;
    private RelativeLayout mRlOutsideBack;
    public TextView mTvTvTitle;
    public TextView mTvTvStartOrPause;
    public TextView mTvTvStop;
    public LinearLayout mLinTvCover;
    private RelativeLayout mRoot;
    public View mViewVideo;//视频
    public View mView1;
    public View mView2;
    public ImageView mImgCover;
    private RelativeLayout mVideocoverCenterplayimg;//播放按钮
    public boolean mIsShowMyVideoViewCenterPlayBtn;
    public boolean mIsShowCanClickCover;
    private OnDanMuListener mOnDanMuListener;
    public ImageView mBottomAudio, mBottomNextPlay;
    public ImageView mBottomLastPart;
    public ImageView mBottomNextPart;
    public ImageView mBottomSmallScreen;
    public LinearLayout mLlTitle;
    public boolean mIsRepeatPlay;
    public boolean mIsCurAutoPlay;
    public TextView mTitle;
    public ImageView mBottomPlay;
    public ProgressBar mBottomProgressbar;
    private MyYSNYVideo.OnLastPartListener mLastPartListener;
    private MyYSNYVideo.OnNextPartListener mNextPartListener;
    public TextView mCurrent;
    public TextView mTotal;
    private ProgressBar mDialogBrightnessProgressBar;
    private RelativeLayout mSurfaceContainer;
    public LinearLayout mLlState;
    public TextView mTvToast;
    private MyYSNYVideo.OnScreenChangeListener mOnScreenChangeListener;
    protected MyYSNYVideo.OnScreenClickListener mOnScreenClickListener;
    private OnPlayerStateChangeListener mOnPlayerStateChangeListener;
    private RelativeLayout mRlPlayRecordTip;
    public TextView mTvPlayRecordTip;
    public TextView mTvReplay;
    private MyYSNYVideo.OnNextPlayListener mNextPlayListener;
    private MyYSNYVideo.OnShareClickListener mShareClickListener;
    public boolean mIsInterceptTouchEvent;
    private MyYSNYVideo.NetStateReceiver mNetStateReceiver;
    private OnVideoPlayListener mOnVideoPlayListener;
    private PlayerInfoBean mPlayerInfoBean;
    public SeekBar mProgress;
    public TextView mTvWarnTip;
    /**
     * Background colours for the state tag, chosen by live state in setPlayerInfo.
     */
    private int mColorLiveStateForeshow;
    private int mColorLiveStateLiving;
    private int mColorLiveStateReplay;
    /**
     * Each handler/runnable pair fades out one overlay after a delay; the runnable first removes
     * its own pending callback, so a re-post never leaves a duplicate queued.
     */
    private Handler mWarnTipHandler;
    private Runnable mWarnTipRunnable;
    private Handler mRecordTipHandler;
    private Runnable mRecordTipRunnable;
    private Handler mToastHandler;
    /**
     * One-shot flag armed by setPlayRecord; showPlayRecord consumes it on the next playing state.
     */
    public boolean showPlayRecord;
    private Runnable mToastRunnable;
    /**
     * One-shot flag armed by setToast; showToast consumes it on the next playing state.
     */
    public boolean showToast;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnRePlayVideoListener mOnRePlayVideoListener;
    private OnOperateSeekBarListener mOnOperateSeekBarListener;
    private OnProjectionDialogVisibleListener mOnProjectionDialogVisibleListener;
    /**
     * Extra vertical pixels added to the y position of the danmaku report popup in showPop.
     */
    private int mDanMuClickOffset;
    /**
     * Casting device dialog; initLeLink creates it and startWindowFullscreen passes the same
     * instance to the fullscreen player.
     */
    private YNSYLeLinkListDialogForMyVideo mDialog;
    /**
     * Lets NetStateReceiver drop the first connectivity broadcast, which Android delivers right at
     * registration because that broadcast is sticky.
     */
    public boolean mIsFirstRun = true;
    /**
     * Set when the user drags the seek bar after playback completed; it keeps onSeekComplete from
     * overwriting the danmaku start position that onStopTrackingTouch already stored.
     */
    public boolean mIsStopTrackingTouchOnComplete;
    private RelativeLayout mRlBarrage;
    public TextView mTvDisplay;
    private RulerSeekBar mRsbDisplay;
    public SeekBar mSbTrans;
    public TextView mTvSpeed;
    public TextView mTvTextSize;
    private RulerSeekBar mRsbSpeed;
    private RulerSeekBar mRsbTextSize;
    public TextView mTvTrans;
    /**
     * Danmaku values fed into DanmakuContext; the matching *Progress fields below hold slider
     * positions so the settings panel can be restored, and both sets are saved together by
     * setDanmaKu.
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
     * Danmaku parser, replaced by doParser and onPrepared; onPrepareDanmaku only prepares when it
     * is non-null.
     */
    private BaseDanmakuParser mParser;
    private ShowChangeLayout mScl;
    private MyVolumeReceiver mVolumeReceiver;
    public boolean mIsShowGif = true;
    private PopupWindow mPopupWindow;
    /**
     * True while the cast receiver reports playing; the start/pause button uses it to choose pause
     * versus resume.
     */
    public boolean mPlayerStart;
    private int mResolutionPosition;
    /**
     * Completion text picked by the live state in setPlayerInfo.
     */
    private String mVideocompletetint = "视频播放完毕";
    /**
     * Label shown on the speed button; it stays at the default text while "1.0X" is chosen and
     * cloneParams copies it across instances.
     */
    private String mSpeedContent = "倍速";

    public MyYSNYVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public MyYSNYVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyYSNYVideo(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        // super.init inflates the layout from getLayoutId, so every findViewById below must come
        // after it; the context is cast to Activity, so the player has to be created with an
        // Activity context.
        super.init(context);
        mActivity = (Activity) getContext();
        // Both lists exist before initView because the resolution and speed adapters wrap these
        // exact list objects and are refreshed by mutating them.
        mResolutions = new ArrayList<>();
        mSpeedList = new ArrayList<>();
        mBottomLastPart = findViewById(R.id.bottom_last_part);
        mBottomNextPart = findViewById(R.id.bottom_next_part);
        mTvToast = findViewById(R.id.tv_toast);
        mRlPlayRecordTip = findViewById(R.id.rl_play_record_tip);
        mTvPlayRecordTip = findViewById(R.id.tv_play_record_tip);
        mTvReplay = findViewById(R.id.tv_replay);
        mIvOutsideBack = findViewById(R.id.iv_outside_back);
        mRlOutsideBack = findViewById(R.id.rl_outside_back);
        mTvTvStartOrPause = findViewById(R.id.tv_tv_startOrPause);
        mTvTvStop = findViewById(R.id.tv_tv_stop);
        mScl = findViewById(R.id.scl);
        mVideocoverCenterplayimg = findViewById(R.id.videocover_centerplayimg);
        mTvWarnTip = findViewById(R.id.tv_warn_tip);
        mCurrent = (TextView) findViewById(R.id.current);
        mVideoBackgroundIcon = findViewById(R.id.video_background_icon);
        mVideoBackground = findViewById(R.id.video_background);
        mTotal = (TextView) findViewById(R.id.total);
        mProgress = (SeekBar) findViewById(R.id.progress);
        mBottomSmallScreen = findViewById(R.id.bottom_small_screen);
        mGif = findViewById(R.id.videocover_gifimg);
        mRlGif = findViewById(R.id.rl_videocover_gifimg);
        mStatetext = findViewById(R.id.statetext);
        mViewtextWithImg = findViewById(R.id.viewtext_with_img);
        mViewtext = findViewById(R.id.viewtext);
        mImgTv = findViewById(R.id.img_tv);
        mResolutiontext = (TextView) findViewById(R.id.resolutiontext);
        mShareimgVideoview = findViewById(R.id.shareimg_videoview);
        mResolutioncover = findViewById(R.id.resolutioncover);
        mResolutionlayout = findViewById(R.id.resolutionlayout);
        mResolutionrecycler = findViewById(R.id.resolutionrecycler);
        mRlvFilms = findViewById(R.id.rlv_films);
        // Film picker: a five-column grid with 5dp spacing between items.
        mRlvFilms.addItemDecoration(new SpaceItemDecoration(dp2px(5)));
        mRlvFilms.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mFlFilms = findViewById(R.id.fl_films);
        mRlFilms = findViewById(R.id.rl_films);
        mImgCover = findViewById(R.id.img_cover);
        mView1 = findViewById(R.id.view1);
        mTvVideoSpeed = findViewById(R.id.tv_video_speed);
        mLinTvCover = findViewById(R.id.lin_tv_cover);
        mTvTvTitle = findViewById(R.id.tv_tv_title);
        mTitle = findViewById(R.id.title);
        mLlTitle = findViewById(R.id.ll_title);
        mTvChooseVideo = findViewById(R.id.tv_choose_video);
        mRoot = findViewById(R.id.root);
        mViewVideo = findViewById(R.id.view_video);
        mBottomNextPlay = findViewById(R.id.bottom_next_play);
        mBottomAudio = findViewById(R.id.bottom_audio);
        mVideocoverTintlayout = findViewById(R.id.videocover_tintlayout);
        mVideocoverTinttext = findViewById(R.id.videocover_tinttext);
        mVideocoverBackimg = findViewById(R.id.videocover_backimg);
        mBottomProgressbar = findViewById(R.id.bottom_progressbar);
        mSurfaceContainer = findViewById(R.id.surface_container);
        mVideocoverActiontext = findViewById(R.id.videocover_actiontext);
        mLlState = findViewById(R.id.ll_state);
        mCoverlayout = findViewById(R.id.coverlayout);
        //wifi播放
        mLlNet = findViewById(R.id.ll_net);
        mCbNet = findViewById(R.id.cb_net);
        mTvNetPlay = findViewById(R.id.tv_net_play);
        //弹幕
        mDanmakuFrame = findViewById(R.id.danmaku_frame);
        mBarrageSwitch = findViewById(R.id.barrage_switch);
        mBarrageSetting = findViewById(R.id.barrage_setting);
        mRlBarrage = findViewById(R.id.rl_barrage);
        mView2 = findViewById(R.id.view2);
        mRsbDisplay = findViewById(R.id.rsb_display);
        mRsbTextSize = findViewById(R.id.rsb_text_size);
        mRsbSpeed = findViewById(R.id.rsb_speed);
        mSbTrans = findViewById(R.id.sb_trans);
        mTvDisplay = findViewById(R.id.tv_display);
        mTvTextSize = findViewById(R.id.tv_text_size);
        mTvSpeed = findViewById(R.id.tv_speed);
        mTvTrans = findViewById(R.id.tv_trans);
        mShowEdittext = findViewById(R.id.show_edittext);
        Glide.with(mActivity).load(R.drawable.video_darkback).into(mVideocoverBackimg);

        mWarnTipHandler = new Handler();
        // Fades the resolution-switch tip out; initListener posts it 2.5 s after a switch.
        mWarnTipRunnable = new Runnable() {
            @Override
            public void run() {
                if (mTvWarnTip != null) {
                    mWarnTipHandler.removeCallbacks(mWarnTipRunnable);
                    startVisibleAnim(mTvWarnTip, false);
                }
            }
        };


        mRecordTipHandler = new Handler();
        // Fades the play-record tip out; showPlayRecord posts it 5 s after the tip appears.
        mRecordTipRunnable = new Runnable() {
            @Override
            public void run() {
                if (mRlPlayRecordTip != null) {
                    mRecordTipHandler.removeCallbacks(mRecordTipRunnable);
                    startVisibleAnim(mRlPlayRecordTip, false);
                }
            }
        };

        mToastHandler = new Handler();
        // Fades the toast out; showToast posts it 3 s after the toast appears.
        mToastRunnable = new Runnable() {
            @Override
            public void run() {
                if (mTvToast != null) {
                    mToastHandler.removeCallbacks(mToastRunnable);
                    startVisibleAnim(mTvToast, false);
                }
            }
        };

        mColorLiveStateForeshow = Color.parseColor("#E69F15");
        mColorLiveStateLiving = Color.parseColor("#EF0000");
        mColorLiveStateReplay = Color.parseColor("#5400EF");
        mTitle.setSelected(true);

        // initView must run before initListener, because initListener sets item listeners on the
        // adapters that initView creates.
        initView();

        initListener();
    }

    @Override
    public int getLayoutId() {
        // Chooses the layout per instance, so the fullscreen copy inflates the landscape layout
        // while the embedded player uses the portrait one.
        return isIfCurrentIsFullscreen() ? R.layout.my_ys_video_view_land : R.layout.my_ys_video_viewlayout;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own controls first; the chain below then compares view
        // identity and runs only the first matching branch.
        super.onClick(v);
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
            // Back arrow: in fullscreen it returns to the embedded player, otherwise it finishes
            // the hosting activity.
            if (isIfCurrentIsFullscreen()) {
                clearFullscreenLayout();
            } else {
                mActivity.finish();
            }
        } else if (v == mIvOutsideBack) {
            // Outside back arrow: in fullscreen it asks the orientation helper to rotate back to
            // portrait instead of clearing the layout directly.
            if (isIfCurrentIsFullscreen()) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.backToProtVideo();
                }
            } else {
                mActivity.finish();
            }
        } else if (v == mResolutioncover) {
            // Tapping the dimmed cover closes the resolution panel and brings the controls back
            // with their auto-hide timer.
            if (mResolutioncover.getVisibility() == View.VISIBLE) {
                isShowContainer(true);
                mResolutioncover.setVisibility(View.GONE);
            }
        } else if (v == mResolutiontext) {
            // The panel opens only while it is closed and at least one resolution exists, so an
            // empty list never shows an empty panel.
            if (mResolutioncover.getVisibility() == View.GONE) {
                if (mResolutions != null && mResolutions.size() > 0) {
                    isShowContainer(false);
                    mResolutioncover.setVisibility(View.VISIBLE);
                }
            }
        } else if (v == mTvChooseVideo) {
            // The adapter is attached on every open, so an adapter set or replaced later through
            // setRlvFilmsAdapter is picked up.
            mRlvFilms.setAdapter(mRlvFilmsAdapter);
            isShowContainer(false);
            mRlFilms.setVisibility(View.VISIBLE);
        } else if (v == mTvVideoSpeed) {
            showSpeed();
        } else if (v == mView1) {
            isShowContainer(true);
            mRlFilms.setVisibility(View.GONE);
        } else if (v == mFlFilms) {
            isShowContainer(true);
            mRlFilms.setVisibility(View.GONE);
        } else if (v == mViewVideo) {
            // mViewVideo is the area outside the speed list; tapping it closes the open speed
            // panel.
            if (mLinVideoSpeed.getVisibility() == View.VISIBLE) {
                isShowContainer(true);
                mLinVideoSpeed.setVisibility(View.GONE);
            }
        } else if (v == mBottomNextPlay) {
            if (mNextPlayListener != null) {
                mNextPlayListener.onNextPlay();
            }
        } else if (v == mImgTv) {
            // A new dialog is made on every tap; cancel and dismiss both report onDialogDismiss,
            // and an Android cancel is followed by a dismiss, so hosts can receive that call
            // twice.
            initLeLink();
            if (mDialog == null) return;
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
            try {
                // Mute state is inferred from the icon: if the icon matches ic_video_audio the
                // player is unmuted, so it mutes and reports 0, otherwise it unmutes and reports
                // 1. Any failure, such as a missing drawable, is swallowed.
                if (ResourcesCompat.getDrawable(getResources(), R.drawable.ic_video_audio, null).
                        getConstantState().
                        equals(mBottomAudio.getDrawable().getConstantState())) {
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
            // The host's replay listener takes priority; without one, playback simply restarts.
            if (mOnRePlayVideoListener != null) {
                mOnRePlayVideoListener.onRePlay();
            } else {
                startPlayLogic();
            }
        } else if (v == mVideocoverCenterplayimg) {
            startPlayLogic();
        } else if (v == mBarrageSwitch) {
            // Toggles danmaku, tells the host the new state, and resolveDanmakuShow updates the
            // view and switch icon on the next frame.
            isShowContainer(true);
            mDanmaKuShow = !mDanmaKuShow;
            if (mOnDanMuListener != null) {
                mOnDanMuListener.onOpenDanMu(mDanmaKuShow);
            }
            resolveDanmakuShow();
        } else if (v == mBarrageSetting) {
            isShowContainer(false);
            mRlBarrage.setVisibility(VISIBLE);
        } else if (v == mView2) {
            isShowContainer(true);
            mRlBarrage.setVisibility(GONE);
        } else if (v == mRlBarrage) {
            isShowContainer(true);
            mRlBarrage.setVisibility(GONE);
        } else if (v == mShowEdittext) {
            // Only tells the host to show its keyboard; the field itself is not focused here.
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

    @Override
    protected void onClickUiToggle(MotionEvent e) {
        // Every tap that toggles the controls is also forwarded to the host's screen-click
        // listener.
        super.onClickUiToggle(e);
        if (mOnScreenClickListener != null) {
            mOnScreenClickListener.onScreenClick();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A ViewGroup clears this request on each new gesture's down event, so it is renewed on
        // every event while interception is enabled.
        if (mIsInterceptTouchEvent) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 设置弹幕监听事件
     */
    public void setOnDanMuListener(OnDanMuListener onDanMuListener) {
        mOnDanMuListener = onDanMuListener;
    }

    /**
     * 设置弹幕监听事件 可调整弹幕报告popWindow位置
     *
     * @param onDanMuListener
     * @param danMuClickOffset
     */
    public void setOnDanMuListener(OnDanMuListener onDanMuListener, int danMuClickOffset) {
        mOnDanMuListener = onDanMuListener;
        mDanMuClickOffset = danMuClickOffset;
    }

    /**
     * 重新播放
     *
     * @param onRePlayVideoListener
     */
    public void setOnRePlayVideoListener(OnRePlayVideoListener onRePlayVideoListener) {
        mOnRePlayVideoListener = onRePlayVideoListener;
    }

    /**
     * 操作进度条
     *
     * @param onOperateSeekBarListener
     */
    public void setOnOperateSeekBarListener(OnOperateSeekBarListener onOperateSeekBarListener) {
        mOnOperateSeekBarListener = onOperateSeekBarListener;
    }

    /**
     * 投影dialog可见
     *
     * @param onProjectionDialogVisibleListener
     */
    public void setOnProjectionDialogVisibleListener(OnProjectionDialogVisibleListener onProjectionDialogVisibleListener) {
        mOnProjectionDialogVisibleListener = onProjectionDialogVisibleListener;
    }

    public void setIsInterceptTouchEvent(boolean isInterceptTouchEvent) {
        mIsInterceptTouchEvent = isInterceptTouchEvent;
    }

    public void setOnVideoPlayListener(OnVideoPlayListener onVideoPlayListener) {
        mOnVideoPlayListener = onVideoPlayListener;
    }


    /**
     * 触摸屏幕事件
     */
    public interface OnScreenClickListener {
        /**
         * 点击屏幕
         */
        void onScreenClick();

    }


    /**
     * 转换后监听事件
     */
    public interface OnScreenChangeListener {
        /**
         * 全屏
         */
        void onFullScreen();

        /**
         * 小屏
         */
        void onUnFullScreen();
    }


    /**
     * 状态变化后监听事件
     */
    public interface OnPlayerStateChangeListener {
        /**
         * 音量变化
         */
        void onVolumeChange(int audioSilence);

        /**
         * 播放状态变化
         */
        void onPlayingChange(boolean mIsPlaying);

        void onFullClick();
    }


    /**
     * 点击上一集监听事件
     */
    public interface OnLastPartListener {
        /**
         * 点击上一集
         */
        void onLastPart();
    }

    /**
     * 点击下一集监听事件
     */
    public interface OnNextPartListener {
        /**
         * 点击下一集
         */
        void onNextPart();
    }

    /**
     * 播放下个一个视频
     */
    public interface OnNextPlayListener {
        /**
         * 播放下个一个视频
         */
        void onNextPlay();
    }

    /**
     * 点击分享img监听事件
     */
    public interface OnShareClickListener {
        void onShare();
    }

    /**
     * 投影dialog可见情况
     */
    public interface OnProjectionDialogVisibleListener {

        void onDialogShow();

        void onDialogDismiss();

        void onTvConnect();

        void onTvUnconnect();
    }

    /**
     * 重新播放
     */
    public interface OnRePlayVideoListener {

        void onRePlay();
    }

    /**
     * 弹幕监听
     */
    public interface OnDanMuListener {
        /**
         * 弹幕开关
         */
        void onOpenDanMu(boolean danmuOpen);

        /**
         * 弹幕输入框
         */
        void onKeyBoardShow();

        /**
         * 弹幕点击举报
         */
        void onReport(String userId, String danMuId);
    }

    /**
     * Fired from onProgressChanged whenever the user drags the progress bar.
     */
    public interface OnOperateSeekBarListener {
        void onOperate();
    }

    /**
     * 播放状态监听
     */
    public interface OnVideoPlayListener {
        /**
         * Each callback is fired from resolveUIState when the matching player state is entered.
         */
        void onVideoPlayBufferStart();

        void onVideoPlayComplete();

        void onVideoPlayError();

        void onVideoPlayNormal();

        void onVideoPlayPause();

        void onVideoPlayPlaying();

        void onVideoPlayPrepareing();
    }

    /**
     * Lists the available resolutions; the selected entry's label is drawn in blue and the others
     * in white.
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


        public void setSelect(int position) {
            // Marks exactly the entry at position as selected and clears the rest; a position
            // outside the list clears every entry.
            for (int i = 0; i < mData.size(); i++) {
                if (i == position) {
                    mData.get(i).setSelect(true);
                } else {
                    mData.get(i).setSelect(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * onStartUpdateHeight is called before any work begins, and onEndUpdateHeight after the resize
     * animation ends or at once when no resize is needed.
     */
    public interface onUpdatePlayerHeightCallback {
        void onStartUpdateHeight();

        void onEndUpdateHeight();
    }

    public void setUnFullScreen() {
        clearFullscreenLayout();
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        // Runs when fullscreen closes: portrait padding is restored and the icon is re-synced with
        // GSY's global mute flag, which both instances share.
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        resetVideoLayout(this, LAYOUT_VERTICAL);
        if (GSYVideoManager.instance().isNeedMute()) {
            setSilence();
        } else {
            setVolume();
        }
        if (gsyVideoPlayer != null) {
            MyYSNYVideo fullscreenPlayer = (MyYSNYVideo) gsyVideoPlayer;
            // Dismisses the report popup still owned by the fullscreen instance.
            if (fullscreenPlayer.mPopupWindow != null) {
                fullscreenPlayer.mPopupWindow.dismiss();
            }
            if (mDanmakuView != null) {
                // Despite the inline note, setDanMuControlText does not read preferences; it
                // copies the fullscreen instance's current field values into its sliders. The
                // shared DanmakuContext margin goes back to the portrait value of 20.
                fullscreenPlayer.setDanMuControlText();//这里读取一次sp设置弹幕参数
                mDanmakuContext.setDanmakuMargin(20);
            }

        }
    }

    private void resetVideoLayout(MyYSNYVideo videoPlayer, int LayoutOrientation) {
        // Vertical mode uses 12–14dp insets and horizontal mode 50–55dp, so controls clear screen
        // edges in landscape; for example, at density 3.0, 50dp is 150px. The lock button is
        // always a 28dp square centred vertically.
        if (videoPlayer != null) {
            if (LayoutOrientation == LAYOUT_VERTICAL) {
                videoPlayer.mTvWarnTip.setPadding(dp2px(14), 0, 0, 0);
                videoPlayer.mRlOutsideBack.setPadding(dp2px(12), 0, dp2px(12), 0);
                videoPlayer.getTopContainer().setPadding(dp2px(12), 0, dp2px(12), 0);
                videoPlayer.getBottomContainer().setPadding(dp2px(12), 0, dp2px(12), 0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp2px(28), dp2px(28));
                layoutParams.leftMargin = dp2px(14);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                videoPlayer.mLockScreen.setLayoutParams(layoutParams);
            } else {
                videoPlayer.mTvWarnTip.setPadding(dp2px(50), 0, 0, 0);
                videoPlayer.mRlOutsideBack.setPadding(dp2px(50), 0, dp2px(50), 0);
                videoPlayer.getTopContainer().setPadding(dp2px(50), 0, dp2px(50), 0);
                videoPlayer.getBottomContainer().setPadding(dp2px(50), 0, dp2px(50), 0);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dp2px(28), dp2px(28));
                layoutParams.leftMargin = dp2px(55);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                videoPlayer.mLockScreen.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {

        // super creates the fullscreen instance and runs cloneParams; listeners are not cloned, so
        // each one set here is forwarded, and only the non-null ones.
        MyYSNYVideo fullscreenPlayer = (MyYSNYVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        if (fullscreenPlayer != null) {
            if (fullscreenPlayer.mPopupWindow != null) {
                fullscreenPlayer.mPopupWindow.dismiss();
            }
            if (mOnSeekCompleteListener != null) {
                fullscreenPlayer.setOnSeekCompleteListener(mOnSeekCompleteListener);
            }
            if (mShareClickListener != null) {
                fullscreenPlayer.setOnShareClickListener(mShareClickListener);
            }
            if (mOnPlayerStateChangeListener != null) {
                fullscreenPlayer.setOnPlayerStateChangeListener(mOnPlayerStateChangeListener);
            }
            if (mLastPartListener != null) {
                fullscreenPlayer.setOnLastPartListener(mLastPartListener);
            }
            if (mNextPartListener != null) {
                fullscreenPlayer.setOnNextPartListener(mNextPartListener);
            }
            if (mNextPlayListener != null) {
                fullscreenPlayer.setOnNextPlayListener(mNextPlayListener);
            }
            if (mOnManualListener != null) {
                fullscreenPlayer.setOnManualListener(mOnManualListener);
            }
            if (mOnVideoPlayListener != null) {
                fullscreenPlayer.setOnVideoPlayListener(mOnVideoPlayListener);
            }
            if (mOnProjectionDialogVisibleListener != null) {
                fullscreenPlayer.setOnProjectionDialogVisibleListener(mOnProjectionDialogVisibleListener);
            }
            if (mOnRePlayVideoListener != null) {
                fullscreenPlayer.setOnRePlayVideoListener(mOnRePlayVideoListener);
            }
            if (mOnDanMuListener != null) {
                fullscreenPlayer.setOnDanMuListener(mOnDanMuListener);
            }
            // The mute icon follows GSY's global flag, so the new instance starts with the same
            // icon as the embedded one.
            if (GSYVideoManager.instance().isNeedMute()) {
                fullscreenPlayer.setSilence();
            } else {
                fullscreenPlayer.setVolume();
            }
            if (isVerticalVideo()) {
                resetVideoLayout(fullscreenPlayer, LAYOUT_VERTICAL);
            } else {
                resetVideoLayout(fullscreenPlayer, LAYOUT_HORIZONTAL);
            }

            fullscreenPlayer.mIvOutsideBack.setVisibility(VISIBLE);
            fullscreenPlayer.setIsUseGsyCenterStartButton(getIsUseCenterStartButton());
            // Danmaku controls appear only when initDanmaku ran on this instance. Vertical videos
            // hide the settings and input box and use margin 20; landscape shows them, offsets the
            // input by 100dp and uses margin 40. The DanmakuContext is the same object in both
            // instances, so these margins affect both.
            if (mDanmakuView != null) {
                //初始化视图
                fullscreenPlayer.mBarrageSwitch.setVisibility(VISIBLE);
                if (isVerticalVideo()) {
                    fullscreenPlayer.mBarrageSetting.setVisibility(GONE);
                    fullscreenPlayer.mShowEdittext.setVisibility(INVISIBLE);
                    mDanmakuContext.setDanmakuMargin(20);
                } else {
                    fullscreenPlayer.mBarrageSetting.setVisibility(VISIBLE);
                    fullscreenPlayer.mShowEdittext.setVisibility(VISIBLE);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fullscreenPlayer.mShowEdittext.getLayoutParams();
                    layoutParams.leftMargin = dp2px(100);
                    fullscreenPlayer.mShowEdittext.setLayoutParams(layoutParams);
                    mDanmakuContext.setDanmakuMargin(40);
                }
                fullscreenPlayer.setDanMuControlText();//这里读取一次sp设置弹幕参数
            }
        }
        // The casting dialog is shared so that casting controls work the same from fullscreen.
        fullscreenPlayer.mDialog = mDialog;
        return fullscreenPlayer;
    }


    /**
     * The String tag hides View.getTag(), so getTag() returns only this value and never an object
     * set through View.setTag(Object).
     */
    public void setTag(String tag) {
        mTag = tag;
    }

    @Override
    public String getTag() {
        return mTag;
    }

    public void setIsBackButtonVisible(boolean isShow) {
        if (isShow) {
            getBackButton().setVisibility(VISIBLE);
            mIvOutsideBack.setVisibility(VISIBLE);
        } else {
            getBackButton().setVisibility(GONE);
            mIvOutsideBack.setVisibility(GONE);
        }
    }

    /**
     * 静音
     */
    public void setSilence() {
        // Changes the icon and GSY's global mute flag; the flag is process-wide, so it also
        // applies to the other instance.
        mBottomAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_silence));
        GSYVideoManager.instance().setNeedMute(true);
    }

    /**
     * 非静音
     */
    public void setVolume() {
        mBottomAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_audio));
        GSYVideoManager.instance().setNeedMute(false);
    }

    /**
     * 获取音量值
     */
    public int getVolumeValue() {
        // Returns the raw STREAM_MUSIC level, from 0 up to the device maximum, not a percentage.
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Only swaps the icon; unlike setSilence and setVolume it leaves the mute flag unchanged.
     */
    public void setAudioImg(boolean audioSilence) {
        if (audioSilence) {
            mBottomAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_silence));
        } else {
            mBottomAudio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_audio));
        }
    }

    public void enableDoubleTap(boolean on) {
        enableDoubleTap = on;
    }


    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (!TextUtils.isEmpty(url)) {
            mResolutiontext.setVisibility(VISIBLE);
            if (mAdr_1080 != null && url.equals(mAdr_1080.getResolutionUrl())) {
                mAdr_1080.setSelect(true);
                mResolutiontext.setText("高清");
                if (mAdr_720 != null) {
                    mAdr_720.setSelect(false);
                }
                if (mAdr_original != null) {
                    mAdr_original.setSelect(false);
                }
            } else if (mAdr_720 != null && url.equals(mAdr_720.getResolutionUrl())) {
                mAdr_720.setSelect(true);
                mResolutiontext.setText("标清");
                if (mAdr_1080 != null) {
                    mAdr_1080.setSelect(false);
                }
                if (mAdr_original != null) {
                    mAdr_original.setSelect(false);
                }
            } else if (mAdr_original != null && url.equals(mAdr_original.getResolutionUrl())) {
                mAdr_original.setSelect(true);
                mResolutiontext.setText("原画");
                if (mAdr_1080 != null) {
                    mAdr_1080.setSelect(false);
                }
                if (mAdr_720 != null) {
                    mAdr_720.setSelect(false);
                }
            } else {
                mResolutiontext.setVisibility(GONE);
            }
            mVideoResolutionAdapter.notifyDataSetChanged();
        } else {
            mResolutiontext.setVisibility(GONE);
        }
        Log.e("设置了什么",url);
        return super.setUp(url, cacheWithPlay, title);
    }

    /**
     * Same selection logic as the three-argument setUp, but passes shouldRawPlay and a null cache
     * path to the five-argument base setUp.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title, boolean shouldRawPlay) {
        if (!TextUtils.isEmpty(url)) {
            mResolutiontext.setVisibility(VISIBLE);
            if (mAdr_1080 != null && url.equals(mAdr_1080.getResolutionUrl())) {
                mAdr_1080.setSelect(true);
                mResolutiontext.setText("高清");
                if (mAdr_720 != null) {
                    mAdr_720.setSelect(false);
                }
                if (mAdr_original != null) {
                    mAdr_original.setSelect(false);
                }
            } else if (mAdr_720 != null && url.equals(mAdr_720.getResolutionUrl())) {
                mAdr_720.setSelect(true);
                mResolutiontext.setText("标清");
                if (mAdr_1080 != null) {
                    mAdr_1080.setSelect(false);
                }
                if (mAdr_original != null) {
                    mAdr_original.setSelect(false);
                }
            } else if (mAdr_original != null && url.equals(mAdr_original.getResolutionUrl())) {
                mAdr_original.setSelect(true);
                mResolutiontext.setText("原画");
                if (mAdr_1080 != null) {
                    mAdr_1080.setSelect(false);
                }
                if (mAdr_720 != null) {
                    mAdr_720.setSelect(false);
                }
            } else {
                mResolutiontext.setVisibility(GONE);
            }
            mVideoResolutionAdapter.notifyDataSetChanged();
        } else {
            mResolutiontext.setVisibility(GONE);
        }
        return super.setUp(url, cacheWithPlay, null, title, shouldRawPlay);
    }

    public void setNoClickCover(String url) {
        // Shows a static image and hides both control bars, so the player cannot be operated;
        // Glide failures are ignored and leave the image empty.
        mVideocoverBackimg.setVisibility(VISIBLE);
        getTopContainer().setVisibility(GONE);
        getBottomContainer().setVisibility(GONE);
        try {
            Glide.with(mActivity).load(url).into(mVideocoverBackimg);
        } catch (Exception e) {
            // nothing
        }
    }

    /**
     * Resource-id form of setNoClickCover.
     */
    public void setNoClickCover(int url) {
        mVideocoverBackimg.setVisibility(VISIBLE);
        getTopContainer().setVisibility(GONE);
        getBottomContainer().setVisibility(GONE);
        Glide.with(mActivity).load(url).into(mVideocoverBackimg);
    }

    public void setIsRepeatPlay(boolean isRepeatPlay) {
        mIsRepeatPlay = isRepeatPlay;
    }

    public void setCanClickCover(final String path, String coverUrl) {
        // The flag makes resolveUIState show this cover again on the normal, error and completion
        // states.
        mIsShowCanClickCover = true;
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(mActivity).load(coverUrl).into(mImgCover);
        } else {
            // Without a cover url, the first frame is extracted off the main thread with
            // MediaMetadataRetriever and an empty header map, then set on the UI thread. The image
            // view becomes visible at once, before the frame is ready, and stays empty if
            // extraction fails. The retriever is released in every case.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    try {
                        retr.setDataSource(path, new HashMap());
                        final Bitmap finalBitmap = retr.getFrameAtTime();
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mImgCover.setImageBitmap(finalBitmap);
                            }
                        });
                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
                    } finally {
                        try {
                            retr.release();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }).start();
        }
        mImgCover.setVisibility(VISIBLE);
    }

    /**
     * Uses a background resource as the clickable cover; like setCanClickCover(String), it is
     * shown again on normal, error and completion states.
     */
    public void setCanClickCover(int coverBackground) {
        mIsShowCanClickCover = true;
        mImgCover.setBackgroundResource(coverBackground);
        mImgCover.setVisibility(VISIBLE);
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        // Shows the drag position as "seek / total" through ShowChangeLayout and blocks touches on
        // the control bars while dragging. It also starts playback and sets the playing state, so
        // a paused video resumes during a drag.
        mScl.showProgress(isIfCurrentIsFullscreen(), seekTime, " / " + totalTime);
        getTopContainer().setIsInterceptTouchEvent(true);
        getBottomContainer().setIsInterceptTouchEvent(true);
        GSYVideoManager.instance().start();
        setState(CURRENT_STATE_PLAYING);
    }

    @Override
    protected void dismissProgressDialog() {
        mScl.dismiss();
        getTopContainer().setIsInterceptTouchEvent(false);
        getBottomContainer().setIsInterceptTouchEvent(false);
    }

    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        // volumePercent is passed through unchanged, while brightness below arrives as a 0–1
        // fraction and is scaled to 0–100.
        mScl.showVolume(isIfCurrentIsFullscreen(), volumePercent);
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
        mScl.showBrightness(isIfCurrentIsFullscreen(), (int) (percent * 100));
        getTopContainer().setIsInterceptTouchEvent(true);
        getBottomContainer().setIsInterceptTouchEvent(true);
    }

    @Override
    protected void dismissBrightnessDialog() {
        mScl.dismiss();
        getTopContainer().setIsInterceptTouchEvent(false);
        getBottomContainer().setIsInterceptTouchEvent(false);
    }

    private void setCoverChildsInvisible() {
        // Visible children become INVISIBLE rather than GONE, so they keep their layout space;
        // children that were already GONE are left alone.
        mCoverlayout.setBackgroundColor(Color.TRANSPARENT);

        int childCount = mCoverlayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = mCoverlayout.getChildAt(i);
            if (childAt != null && childAt.getVisibility() == VISIBLE) {
                childAt.setVisibility(INVISIBLE);
            }
        }
    }

    public void setPlayerInfo(PlayerInfoBean playerInfoBean) {

        // A null bean leaves all current state untouched.
        if (playerInfoBean == null) {


        } else {
            // Rebuilds the list in the order original, 1080, 720, which is also the order shown in
            // the resolution panel; blank addresses are skipped.
            mResolutions.clear();

            mPlayerInfoBean = playerInfoBean;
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
            mStatetext.setText(playerInfoBean.getLiveStateTag());
            // Live states 1 and 2 also choose the completion text; state 0 keeps the previous
            // text, and any other value is treated like 2.
            switch (playerInfoBean.getLiveState()) {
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
            // Both view-count labels use FormatUtils.numToHumaniy; the first one also appends a
            // suffix.
            mViewtext.setText(String.format("%s", FormatUtils.numToHumaniy(playerInfoBean.getClickNum()) + "人次观看"));
            mViewtextWithImg.setText(FormatUtils.numToHumaniy(playerInfoBean.getClickNum()));
        }

    }

    /**
     * A null bean hides the resolution label and plays the url directly. Otherwise the list is
     * rebuilt and the four-argument setUp marks the selected entry. The bean is not stored, so
     * cloneParams copies these resolutions only after setPlayerInfo has been called.
     */
    public void setUp(String url, boolean cacheWithPlay, String title, PlayerInfoBean playerInfoBean, boolean shouldRawPlay) {
        if (playerInfoBean == null) {
            mResolutiontext.setVisibility(GONE);
            super.setUp(url, cacheWithPlay, null, title, shouldRawPlay);

        } else {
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
            setUp(url, cacheWithPlay, title, shouldRawPlay);
        }


    }

    /**
     * Same as the overload above, without the shouldRawPlay argument.
     */
    public void setUp(String url, boolean cacheWithPlay, String title, PlayerInfoBean playerInfoBean) {
        if (playerInfoBean == null) {
            mResolutiontext.setVisibility(GONE);
            super.setUp(url, cacheWithPlay, title);

        } else {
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
        }
    }

    public void startPlayIgnoreWifi() {
        // Checking the box sets the process-wide flag to false, so showWifiTip stops asking for
        // the rest of the process lifetime.
        Constant.mIsShowWifiTip = !mIsCheckedWifiTip;
        mLlNet.setVisibility(GONE);
        startPlayLogic();
    }

    /**
     * Starts playback after hiding the data tip, without changing the remember-choice flag.
     */
    public void startPlayLogicWifi() {
        mLlNet.setVisibility(GONE);
        startPlayLogic();
    }

    public boolean getIsIgnoreWifi() {
        return Constant.mIsShowWifiTip;
    }

    /**
     * Returns true when the tip was shown; callers must then not start playback themselves. It
     * shows only while the global flag is set and EncryptData.GetNetype returns 2 or 3, and it
     * resets the check box each time.
     */
    public boolean showWifiTip() {
        if (Constant.mIsShowWifiTip && (EncryptData.GetNetype(mActivity) == 2 || EncryptData.GetNetype(mActivity) == 3)) {
            mCbNet.setChecked(false);
            mLlNet.setVisibility(VISIBLE);
            return true;
        } else {
            mLlNet.setVisibility(GONE);
        }
        return false;
    }


    public void setVideoBackgroundRes(int video_background) {
        mVideoBackground.setBackgroundResource(video_background);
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
     * Returns the label of the first selected resolution; if none is selected or the list is
     * empty, it returns "高清".
     */
    public String getCurResolution() {
        for (Resolution resolution : mResolutions) {
            if (resolution.isSelect()) {
                return resolution.getResolutionlabel();
            }
        }
        return "高清";
    }

    public void setState(int state) {
        setStateAndUi(state);
    }

    /**
     * Measures the stream through VideoUtils, then resizes on the UI thread, only for videos wider
     * than tall whose height/width is not exactly 0.5625 (9/16). The target is screen width ×
     * height / width; for example, a 1920×800 video on a 1080px-wide screen gives 450px, and the
     * animation may shrink or grow the view. Each frame installs new LinearLayout params, so the
     * parent must be a LinearLayout. Every path ends with onEndUpdateHeight.
     */
    public void updatePlayerHeight(String url, final onUpdatePlayerHeightCallback callback) {
        if (callback != null) {
            callback.onStartUpdateHeight();
        }
        VideoUtils.getVideoSize(url, new VideoUtils.OnVideoSizeCallBack() {
            @Override
            public void onGetVideoSize(final int width, final int height) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (width > 0 && height > 0) {
                            float ratio = Float.parseFloat("" + height) / Float.parseFloat("" + width);
                            if (ratio < 1.0F && ratio != 0.5625) {
                                int targetHeight = getResources().getDisplayMetrics().widthPixels * height / width;
                                ValueAnimator animator = ValueAnimator.ofInt(getHeight(), targetHeight);
                                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                    @Override
                                    public void onAnimationUpdate(ValueAnimator animation) {
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                        layoutParams.height = (Integer) animation.getAnimatedValue();
                                        setLayoutParams(layoutParams);
                                    }
                                });
                                animator.start();
                                animator.addListener(new Animator.AnimatorListener() {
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
                            } else if (callback != null) {
                                callback.onEndUpdateHeight();
                            }
                        } else if (callback != null) {
                            callback.onEndUpdateHeight();
                        }
                    }
                });
            }
        });
    }

    /**
     * Waits 500 ms so the player has decoded a size, then uses the current video size with the
     * same ratio rule. This version only grows the view and keeps the existing params type; for
     * example, a 1280×720 video has ratio 0.5625 and is not resized.
     */
    public void updatePlayerHeight(final onUpdatePlayerHeightCallback callback) {
        if (callback != null) {
            callback.onStartUpdateHeight();
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getCurrentVideoWidth() > 0 && getCurrentVideoHeight() > 0) {
                    float ratio = Float.parseFloat("" + getCurrentVideoHeight()) / Float.parseFloat("" + getCurrentVideoWidth());
                    if (ratio < 1.0F && ratio != 0.5625) {
                        int targetHeight = getResources().getDisplayMetrics().widthPixels * getCurrentVideoHeight() / getCurrentVideoWidth();
                        // 目标高度不大于当前高度时不做动画
                        if (targetHeight <= getHeight()) {
                            if (callback != null) {
                                callback.onEndUpdateHeight();
                            }
                            return;
                        }
                        ValueAnimator animator = ValueAnimator.ofInt(getHeight(), targetHeight);
                        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                ViewGroup.LayoutParams layoutParams = getLayoutParams();
                                layoutParams.height = (Integer) animation.getAnimatedValue();
                                setLayoutParams(layoutParams);
                            }
                        });
                        animator.start();
                        animator.addListener(new Animator.AnimatorListener() {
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
                    } else if (callback != null) {
                        callback.onEndUpdateHeight();
                    }
                } else if (callback != null) {
                    callback.onEndUpdateHeight();
                }
            }
        }, 500);
    }


    /**
     * Stores the text and arms the toast; it appears on the next playing state.
     */
    public void setToast(String toastMsg) {
        showToast = true;
        mTvToast.setText(toastMsg);
    }

    private void showToast() {
        // The flag is cleared even when nothing was shown, so each setToast produces at most one
        // toast, visible for 3 s.
        if (showToast) {
            mToastHandler.removeCallbacks(mToastRunnable);
            startVisibleAnim(mTvToast, true);
            mToastHandler.postDelayed(mToastRunnable, 3000);
        }
        showToast = false;
    }

    private void hideToast() {
        mToastHandler.removeCallbacks(mToastRunnable);
        mTvToast.setVisibility(GONE);
    }

    /**
     * Stores the text and arms the play-record tip for the next playing state.
     */
    public void setPlayRecord(String playRecordMsg) {
        showPlayRecord = true;
        mTvPlayRecordTip.setText(playRecordMsg);
    }

    private void showPlayRecord() {
        // Shows the tip for 5 s; its replay button resets progress and restarts on the current
        // player, which may be the fullscreen instance.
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
        showPlayRecord = false;
    }

    private void hidePlayRecord() {
        mRecordTipHandler.removeCallbacks(mRecordTipRunnable);
        mRlPlayRecordTip.setVisibility(GONE);
    }

    private void changeBtnVisibleWhenError() {
        getTopContainer().setVisibility(GONE);
        getBottomContainer().setVisibility(GONE);
    }

    /**
     * true shows both bars, shows the lock only in fullscreen and restarts the auto-hide timer;
     * false hides all three while an overlay panel is open.
     */
    private void isShowContainer(boolean isShow) {
        if (isShow) {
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

    public boolean getIsLocked() {
        return mLockCurScreen;
    }

    private void startVisibleAnim(final View view, boolean isVisible) {
        // 500 ms alpha fades. A fade-in makes the view visible before starting; a fade-out sets
        // GONE only when the animation ends, so the view stays clickable until then.
        if (isVisible) {
            view.setVisibility(View.VISIBLE);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0F, 1.0F);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setDuration(500);
            view.startAnimation(animationSet);
        } else {
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setDuration(500);
            view.startAnimation(animationSet);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }


    /**
     * Stores the choice so that resolveUIState can show the button again on the normal, error and
     * completion states.
     */
    public void setIsShowMyVideoViewCenterPlayBtn(boolean isShowMyVideoViewCenterPlayBtn) {
        mIsShowMyVideoViewCenterPlayBtn = isShowMyVideoViewCenterPlayBtn;
        if (mIsShowMyVideoViewCenterPlayBtn) {
            mVideocoverCenterplayimg.setVisibility(VISIBLE);
        } else {
            mVideocoverCenterplayimg.setVisibility(GONE);
        }
    }

    /**
     * Called from onAttachedToWindow and paired with the unregister in onDetachedFromWindow; each
     * attach registers a new receiver for the volume broadcast named by its action string.
     */
    public void registerVolumeChangeReceiver() {
        mVolumeReceiver = new MyVolumeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        mActivity.registerReceiver(mVolumeReceiver, filter);
    }

    public void unregisterVolumeChangeReceiver() {
        mActivity.unregisterReceiver(mVolumeReceiver);
    }

    /**
     * The null check makes registration idempotent, and unregister clears the field so that a
     * later register works again.
     */
    public void registerNetChangeReceiver() {
        if (mNetStateReceiver == null) {
            mNetStateReceiver = new NetStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            mActivity.registerReceiver(mNetStateReceiver, filter);
        }
    }

    public void unregisterNetChangeReceiver() {
        if (mNetStateReceiver != null) {
            mActivity.unregisterReceiver(mNetStateReceiver);
            mNetStateReceiver = null;
        }
    }

    /**
     * Returns whether the mobile-data tip should stay up after resume; if the user opted out in
     * the meantime, it hides the tip and returns false.
     */
    public boolean isOnResumeWifiTipsVisibility() {
        if (mLlNet.getVisibility() == GONE) {
            return false;
        } else {
            if (!Constant.mIsShowWifiTip) {
                mLlNet.setVisibility(GONE);
                return false;
            }
        }
        return true;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // GSY calls this when switching between the embedded and fullscreen instances, in either
        // direction.
        super.cloneParams(from, to);
        MyYSNYVideo fromView = (MyYSNYVideo) from;
        MyYSNYVideo toView = (MyYSNYVideo) to;
        // The speed state is copied only when both instances created a speed adapter, which
        // happens only in layouts that contain the speed button.
        if (toView.mVideoRightSpeedAdapter != null && fromView.mVideoRightSpeedAdapter != null) {
            toView.mSpeedContent = fromView.mSpeedContent;
            toView.mSpeedPosition = fromView.mSpeedPosition;
            toView.mTvVideoSpeed.setText(toView.mSpeedContent);
            toView.mVideoRightSpeedAdapter.setSelect(toView.mSpeedPosition);
        }
        // setPlayerInfo rebuilds the target's own Resolution objects, which are then replaced with
        // the source's objects, so selection flags are shared between the two instances.
        if (fromView.mPlayerInfoBean != null) {
            toView.setPlayerInfo(fromView.mPlayerInfoBean);
            toView.mAdr_1080 = fromView.mAdr_1080;
            toView.mAdr_720 = fromView.mAdr_720;
            toView.mAdr_original = fromView.mAdr_original;
            toView.mResolutiontext.setText(fromView.mResolutiontext.getText());
            toView.mResolutions.clear();
            toView.mResolutions.addAll(fromView.mResolutions);
            toView.mVideoResolutionAdapter.notifyDataSetChanged();
        }
        toView.mRlvFilmsAdapter = fromView.mRlvFilmsAdapter;

        toView.mTag = fromView.mTag;
        toView.mIsRepeatPlay = fromView.mIsRepeatPlay;
        toView.mIsCurAutoPlay = fromView.mIsCurAutoPlay;
        // A View can have only one parent, so the DanmakuView created by initDanmaku on this
        // instance is moved from the source frame into the target frame. Context, parser and
        // settings are shared by reference, and the target then re-applies show or hide.
        if (mDanmakuView != null) {

            fromView.mDanmakuFrame.removeView(mDanmakuView);
            toView.mDanmakuFrame.addView(mDanmakuView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

            toView.mDanmaKuShow = fromView.mDanmaKuShow;
            toView.mDanmakuContext = fromView.mDanmakuContext;

            toView.mParser = fromView.mParser;
            toView.mXmlData = fromView.mXmlData;

            toView.mPopupWindow = fromView.mPopupWindow;
            toView.mDanMuTrans = fromView.mDanMuTrans;
            toView.mDanMuSpeed = fromView.mDanMuSpeed;
            toView.mDanMuTextSize = fromView.mDanMuTextSize;
            toView.mDanMuDisplay = fromView.mDanMuDisplay;
            toView.mDanMuTransProgress = fromView.mDanMuTransProgress;
            toView.mDanMuSpeedProgress = fromView.mDanMuSpeedProgress;
            toView.mDanMuTextSizeProgress = fromView.mDanMuTextSizeProgress;
            toView.mDanMuDisplayProgress = fromView.mDanMuDisplayProgress;
            toView.resolveDanmakuShow();
        }


    }

    /**
     * true also hides the lock button, which the base hideAllWidget leaves to its own logic.
     */
    public void hideAllWidget(boolean show) {
        super.hideAllWidget();
        if (show) {
            mLockScreen.setVisibility(GONE);
        }
    }

    private class MyVolumeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String intentAction = intent.getAction();
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intentAction)) {
                if (mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                    if (mOnPlayerStateChangeListener != null) {
                        mOnPlayerStateChangeListener.onVolumeChange(1);
                    }
                } else {
                    if (mOnPlayerStateChangeListener != null) {
                        mOnPlayerStateChangeListener.onVolumeChange(0);
                    }
                }
            }
        }
    }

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

    @Override
    protected void resolveUIState(int state) {
        // The base class updates its own widgets first; each case below adjusts this player's
        // overlays and notifies OnVideoPlayListener.
        super.resolveUIState(state);
        switch (state) {
            case CURRENT_STATE_NORMAL:
                Log.d("resolveUIState", "CURRENT_STATE_NORMAL");
                // Back to idle: the optional play button and cover return, every panel closes and
                // pending tips are cancelled.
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
            case CURRENT_STATE_PREPAREING:
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayPrepareing();
                }
                // The live flag is set to true until the playing state decides from the duration.
                // The loading gif appears only if mIsShowGif, and the outside back button stays
                // reachable while the controls may be hidden. "MYVIDEOVIEW_PREPAREING" is posted
                // on EventBus.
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
            case CURRENT_STATE_PLAYING:
                Log.d("resolveUIState", "CURRENT_STATE_PLAYING");
                setCoverChildsInvisible();
                // A duration of 0 is treated as live: the seek bar and time labels are hidden and
                // GSY's live flag is set. Otherwise they are shown and the flag is cleared.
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
                // Pending one-shot tips are shown and danmaku resumes now that frames are playing.
                showPlayRecord();
                danmakuOnResume();
                showToast();
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayPlaying();
                }
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                Log.d("resolveUIState", "CURRENT_STATE_PLAYING_BUFFERING_START");
                mRlOutsideBack.setVisibility(GONE);
                mVideoBackground.setVisibility(GONE);
                // Danmaku pauses so it does not run ahead of a stalled video.
                danmakuOnPause();
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayBufferStart();
                }
                break;
            case CURRENT_STATE_PAUSE:
                Log.d("resolveUIState", "CURRENT_STATE_PAUSE");
                // For live streams the seek bar is hidden while paused, but the time labels stay.
                if (GSYVideoType.isLiveType()) {//若是直播就想隐藏进度
                    mProgress.setVisibility(View.INVISIBLE);
                    mCurrent.setVisibility(VISIBLE);
                    mTotal.setVisibility(VISIBLE);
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
            case CURRENT_STATE_ERROR:
                Log.d("resolveUIState", "CURRENT_STATE_ERROR");
                // Error cover: black background with a message and the action text, which onClick
                // treats as replay. Gestures are reset, all dialogs and bars are hidden, rotation
                // is disabled, and the pending danmaku seek is cleared before the current player's
                // danmaku is released.
                setCoverChildsInvisible();
                setIsUseGsyCenterStartButton(false);
                mVideoBackground.setVisibility(GONE);
                mRlGif.setVisibility(GONE);
                mVideocoverBackimg.setVisibility(GONE);
                mRlOutsideBack.setVisibility(VISIBLE);
                mCoverlayout.setBackgroundColor(Color.BLACK);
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
                getTopContainer().setVisibility(View.GONE);
                getBottomContainer().setVisibility(View.GONE);
                mLockScreen.setVisibility(View.GONE);
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(false);
                }
                hidePlayRecord();
                hideToast();
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                setDanmakuStartSeekPosition(-1);
                releaseDanmaku((MyYSNYVideo) getCurrentPlayer());
                if (mOnVideoPlayListener != null) {
                    mOnVideoPlayListener.onVideoPlayError();
                }
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                // The host is notified first, before the completion cover is built.
                OnVideoPlayListener onVideoPlayListener = MyYSNYVideo.this.mOnVideoPlayListener;
                if (onVideoPlayListener != null) {
                    onVideoPlayListener.onVideoPlayComplete();
                }

                Log.d("resolveUIState", "CURRENT_STATE_AUTO_COMPLETE");
                setCoverChildsInvisible();
                setIsUseGsyCenterStartButton(false);
                mVideoBackground.setVisibility(GONE);
                mRlGif.setVisibility(GONE);
                mVideocoverBackimg.setVisibility(GONE);
                mRlOutsideBack.setVisibility(GONE);
                mCoverlayout.setBackgroundColor(Color.BLACK);
                mVideocoverTintlayout.setVisibility(VISIBLE);
                mVideocoverTinttext.setText("视频播放结束");
                mVideocoverActiontext.setVisibility(VISIBLE);
                if (mIsShowMyVideoViewCenterPlayBtn) {
                    mVideocoverCenterplayimg.setVisibility(VISIBLE);
                }
                if (mIsShowCanClickCover) {
                    mImgCover.setVisibility(VISIBLE);
                }

                // Repeat mode restarts through super.startPlayLogic so that mIsCurAutoPlay stays
                // true; the override would reset it to false. The cleanup below still runs after
                // the restart.
                if (mIsRepeatPlay) {
                    mIsCurAutoPlay = true;
                    GSYVideoManager.instance().setIsFloatPlayer(false);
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
                releaseDanmaku((MyYSNYVideo) getCurrentPlayer());
                break;
        }
    }

    public void setIsShowGif(boolean showGif) {
        mIsShowGif = showGif;
    }


    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // The thumbnail is hidden as soon as real frames reach the surface, together with the
        // loading gif.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
        mRlGif.setVisibility(GONE);
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Base-class attempts to hide the thumbnail are ignored; only the surface callbacks in
        // this class hide it, and only by making it INVISIBLE.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For any render type other than 0, the thumbnail is also hidden as soon as the surface
        // becomes available.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // The danmaku switch is visible only after initDanmaku, so players without danmaku skip
        // this. The parser is rebuilt from the stored XML, or empty when there is none, and
        // prepared on the current player.
        if (mBarrageSwitch.getVisibility() == VISIBLE) {

            if (!TextUtils.isEmpty(mXmlData)) {
                try {
                    mParser = createParser(new ByteArrayInputStream(mXmlData.getBytes("UTF-8")));//有源，弹幕正常解析
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                mParser = new BaseDanmakuParser() {
                    @Override
                    protected Danmakus parse() {
                        return new Danmakus();
                    }
                };//无源，弹幕解析器没内容
            }
            onPrepareDanmaku((MyYSNYVideo) getCurrentPlayer());
        }


    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // Danmaku is released on completion; the next onPrepared builds a new parser and prepares
        // again.
        releaseDanmaku((MyYSNYVideo) getCurrentPlayer());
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
        releaseDanmaku((MyYSNYVideo) getCurrentPlayer());
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        // Runs after the base class toggles play and pause, so the state already reflects the tap
        // and danmaku follows it.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            danmakuOnResume();
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            danmakuOnPause();
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        // The bar is in percent, so the target time is percent × duration / 100 minus 1 s; for
        // example, 50% of 120000 ms gives 59000 ms. Prepared danmaku seeks at once. Otherwise the
        // time is stored for the prepared() callback, unless onStopTrackingTouch already stored
        // one after completion.
        long progress = mProgressBar.getProgress() * getDuration() / 100 - 1000;
        if (mHadPlay && getDanmakuView() != null && getDanmakuView().isPrepared()) {
            resolveDanmakuSeek(this, progress);
        } else if (mHadPlay && getDanmakuView() != null && !getDanmakuView().isPrepared()) {
            if (!mIsStopTrackingTouchOnComplete) {
                setDanmakuStartSeekPosition(progress);
            }
            mIsStopTrackingTouchOnComplete = false;
        }
    }

    protected void danmakuOnPause() {
        // Live playback never pauses danmaku, so live comments keep flowing.
        if (getDanmakuView() != null && getDanmakuView().isPrepared() && !GSYVideoType.isLiveType()) {
            getDanmakuView().pause();
        }
    }

    protected void danmakuOnResume() {
        // Resumes only a prepared view that is actually paused.
        if (getDanmakuView() != null && getDanmakuView().isPrepared() && getDanmakuView().isPaused()) {
            getDanmakuView().resume();
        }
    }

    private void initDanmaKuControlView() {

        // Without saved JSON, defaults match the middle slider steps: opaque (100%), speed factor
        // 1.2 at step 2, text scale 1.5 at step 2, and 5 lines at step 3, the full-screen step.
        SpUtils.initPrefers(mContext);
        String readStr = SpUtils.read(SP_KEY_DANMU, "");
        if (!TextUtils.isEmpty(readStr)) {
            DanMuSettingsBean danMuSettingsBean = new Gson().fromJson(readStr, DanMuSettingsBean.class);
            mDanMuTrans = danMuSettingsBean.getDanMuTrans();
            mDanMuSpeed = danMuSettingsBean.getDanMuSpeed();
            mDanMuTextSize = danMuSettingsBean.getDanMuTextSize();
            mDanMuDisplay = danMuSettingsBean.getDanMuDisplay();
            mDanMuTransProgress = danMuSettingsBean.getDanMuTransProgress();
            mDanMuSpeedProgress = danMuSettingsBean.getDanMuSpeedProgress();
            mDanMuTextSizeProgress = danMuSettingsBean.getDanMuTextSizeProgress();
            mDanMuDisplayProgress = danMuSettingsBean.getDanMuDisplayProgress();
        } else {
            mDanMuTrans = 1f;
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
     * Must run before doParser, addDanmaku or the danmaku clicks, since those reach the view
     * through getDanmakuView.
     */
    public void initDanmaku() {


        initDanmaKuControlView();//根据sp设置弹幕参数
        //初始化视图
        mBarrageSwitch.setVisibility(VISIBLE);
        // The view is added as child 0 of the current player's frame, and getDanmakuView relies on
        // that position.
        mDanmakuView = new DanmakuView(mActivity);
        ((MyYSNYVideo) getCurrentPlayer()).mDanmakuFrame.addView(mDanmakuView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        // 设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        // Right-to-left scrolling comments are limited to mDanMuDisplay lines, and overlap is
        // prevented for scrolling and top-fixed comments.
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, mDanMuDisplay); // 滚动弹幕最大显示行数
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();// 设置是否禁止重叠
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        mDanmakuContext = DanmakuContext.create();
        // Stroke style width 3, duplicate merging, the saved speed, scale and transparency, and
        // top and bottom fixed comments hidden.
        mDanmakuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3).setDuplicateMergingEnabled(true).setScrollSpeedFactor(mDanMuSpeed).setScaleTextSize(mDanMuTextSize).setDanmakuTransparency(mDanMuTrans).setMaximumLines(maxLinesPair).setFBDanmakuVisibility(false).setFTDanmakuVisibility(false).preventOverlapping(overlappingEnablePair);
        mDanmakuContext.setDanmakuMargin(20);
        mDanmakuView.setCallback(new DrawHandler.Callback() {
            @Override
            public void prepared() {
                // Whichever branch ran, the show or hide state is re-applied so a hidden overlay
                // stays hidden after starting.
                if (getDanmakuView() != null) {
                    // -1 means no pending seek. While paused, the stored seek is dropped and
                    // danmaku stays unstarted.
                    if (((MyYSNYVideo) getCurrentPlayer()).getDanmakuStartSeekPosition() != -1) {
                        if (mCurrentState != CURRENT_STATE_PAUSE) {
                            getDanmakuView().start((((MyYSNYVideo) getCurrentPlayer())).getDanmakuStartSeekPosition());
                        }

                        setDanmakuStartSeekPosition(-1);
                    } else {
                        getDanmakuView().start();
                    }
                    resolveDanmakuShow();
                }
            }

            @Override
            public void updateTimer(DanmakuTimer timer) {

            }

            @Override
            public void danmakuShown(BaseDanmaku danmaku) {
            }

            @Override
            public void drawingFinished() {

            }

        });
        mDanmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
            @Override
            public boolean onDanmakuClick(IDanmakus danmakus) {
                // Clicks act only in fullscreen: the report popup is shown for the last danmaku
                // under the touch. Returning false does not consume the click.
                if (isIfCurrentIsFullscreen()) {
                    BaseDanmaku latest;
                    latest = danmakus.last();
                    if (latest != null) {
                        ((MyYSNYVideo) getCurrentPlayer()).showPop(latest);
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
     * Copies the current field values into the sliders and labels without reading preferences.
     * Steps outside 0–3, or 0–4 for speed, leave the previous label text.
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
     * Stores the XML and builds a parser from it, or an empty parser when there is no XML. If the
     * view is already prepared, the new parser is only used at the next onPrepared. Requires
     * initDanmaku to have run.
     */
    public void doParser(String xmlData) {
        mXmlData = xmlData;
        if (!TextUtils.isEmpty(mXmlData)) {
            try {
                mParser = createParser(new ByteArrayInputStream(xmlData.getBytes("UTF-8")));//有源，弹幕正常解析
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            mParser = new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };//无源，弹幕解析器没内容
        }
        if (!getDanmakuView().isPrepared()) {
            onPrepareDanmaku((MyYSNYVideo) getCurrentPlayer());
        }
    }

    /**
     * Persists all eight values as one JSON string; each settings slider calls this when its drag
     * ends.
     */
    private void setDanmaKu() {
        DanMuSettingsBean danMuSettingsBean = new DanMuSettingsBean();
        danMuSettingsBean.setDanMuDisplay(mDanMuDisplay);
        danMuSettingsBean.setDanMuSpeed(mDanMuSpeed);
        danMuSettingsBean.setDanMuTextSize(mDanMuTextSize);
        danMuSettingsBean.setDanMuTrans(mDanMuTrans);
        danMuSettingsBean.setDanMuDisplayProgress(mDanMuDisplayProgress);
        danMuSettingsBean.setDanMuSpeedProgress(mDanMuSpeedProgress);
        danMuSettingsBean.setDanMuTextSizeProgress(mDanMuTextSizeProgress);
        danMuSettingsBean.setDanMuTransProgress(mDanMuTransProgress);
        SpUtils.apply(SP_KEY_DANMU, new Gson().toJson(danMuSettingsBean));
    }

    /**
     * Public setter that stores the flag and then applies it.
     */
    public void resolveDanmakuShow(boolean danmaKushow) {
        mDanmaKuShow = danmaKushow;
        resolveDanmakuShow();
    }

    private void resolveDanmakuShow() {
        // Posted to the next frame so it runs after the view has been attached or moved by
        // cloneParams; the flag is read from the current player.
        post(new Runnable() {
            @Override
            public void run() {
                if (isDanmaKuShow()) {
                    if (!getDanmakuView().isShown()) {
                        getDanmakuView().show();
                    }
                    mBarrageSwitch.setImageResource(R.drawable.icon_barrage_on);
                } else {
                    if (getDanmakuView().isShown()) {
                        getDanmakuView().hide();
                    }

                    mBarrageSwitch.setImageResource(R.drawable.icon_barrage_off);
                }
            }
        });
    }

    public void onPrepareDanmaku(MyYSNYVideo danmakuPlayer) {
        // Prepares only once per view and only with a parser, using this instance's
        // DanmakuContext, which cloneParams shares across instances.
        if (danmakuPlayer.getDanmakuView() != null && !danmakuPlayer.getDanmakuView().isPrepared() && danmakuPlayer.getParser() != null) {
            danmakuPlayer.getDanmakuView().prepare(danmakuPlayer.getParser(), mDanmakuContext);
        }

    }

    private void resolveDanmakuSeek(MyYSNYVideo danmakuPlayer, long time) {
        // Seeks only after playback has started and the view is prepared; otherwise the seek is
        // dropped.
        if (mHadPlay && danmakuPlayer.getDanmakuView() != null && danmakuPlayer.getDanmakuView().isPrepared()) {
            danmakuPlayer.getDanmakuView().seekTo(time);
        }
    }

    private BaseDanmakuParser createParser(InputStream stream) {
        if (stream == null) {
            return new BaseDanmakuParser() {
                @Override
                protected Danmakus parse() {
                    return new Danmakus();
                }
            };
        }
        // Parses Bilibili-format XML. A load error is only logged, and the parser is still built
        // from whatever the loader holds.
        ILoader loader = DanmakuLoaderFactory.create(DanmakuLoaderFactory.TAG_BILI);
        try {
            loader.load(stream);
        } catch (IllegalDataException e) {
            e.printStackTrace();
        }
        BaseDanmakuParser parser = new BiliDanmukuParser();
        parser.load(loader.getDataSource());
        return parser;
    }

    private DanmakuView getDanmakuView() {
        // Reads child 0 of the current player's frame, so it returns null before initDanmaku or
        // when the frame is empty.
        return (DanmakuView) ((MyYSNYVideo) getCurrentPlayer()).mDanmakuFrame.getChildAt(0);
    }

    private void releaseDanmaku(MyYSNYVideo danmakuPlayer) {
        if (danmakuPlayer != null) {
            if (danmakuPlayer.getDanmakuView() != null) {
                danmakuPlayer.getDanmakuView().release();
            }
        }
    }

    public BaseDanmakuParser getParser() {
        return mParser;
    }

    private boolean isDanmaKuShow() {
        return ((MyYSNYVideo) getCurrentPlayer()).mDanmaKuShow;
    }

    /**
     * Pending start time in ms for the prepared() callback; -1 means none.
     */
    private long mDanmakuStartSeekPosition = -1;

    public long getDanmakuStartSeekPosition() {
        return mDanmakuStartSeekPosition;
    }

    public void setDanmakuStartSeekPosition(long danmakuStartSeekPosition) {
        mDanmakuStartSeekPosition = danmakuStartSeekPosition;
    }


    /**
     * 视频seek
     */
    public void setOnSeekCompleteListener(OnSeekCompleteListener onSeekCompleteListener) {
        mOnSeekCompleteListener = onSeekCompleteListener;
    }

    /**
     * 分享点击
     */
    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        mShareClickListener = onShareClickListener;
    }


    /**
     * 上一集
     */
    public void setOnLastPartListener(MyYSNYVideo.OnLastPartListener LastPartClickListener) {
        mLastPartListener = LastPartClickListener;
    }

    /**
     * 下一集
     */
    public void setOnNextPartListener(MyYSNYVideo.OnNextPartListener NextPartClickListener) {
        mNextPartListener = NextPartClickListener;
    }

    public void setOnNextPlayListener(MyYSNYVideo.OnNextPlayListener onNextPlayListener) {
        mNextPlayListener = onNextPlayListener;
    }

    /**
     * 设置触摸屏幕事件
     */
    public void setOnScreenClickListener(OnScreenClickListener screenClickListener) {
        mOnScreenClickListener = screenClickListener;
    }


    /**
     * 转换监听
     */
    public void setOnScreenChangeListener(OnScreenChangeListener screenChangeListener) {
        mOnScreenChangeListener = screenChangeListener;
    }

    /**
     * 状态变化监听
     */
    public void setOnPlayerStateChangeListener(OnPlayerStateChangeListener stateChangeListener) {
        mOnPlayerStateChangeListener = stateChangeListener;
    }


    /**
     * 添加弹幕/  开始绘制
     */
    public void addDanmaku(DanMuBean danMuBean) {

        // Returns quietly without a context, factory, view or text. Numeric string fields are used
        // only when CommonUtil.isWholeNumeric accepts them, otherwise defaults apply.
        if (mDanmakuContext == null || mDanmakuContext.mDanmakuFactory == null) {
            return;
        }
        BaseDanmaku baseDanmaku = mDanmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (baseDanmaku == null || getDanmakuView() == null) {
            return;
        }
        if (danMuBean == null || TextUtils.isEmpty(danMuBean.getText())) {
            return;
        }
        baseDanmaku.text = danMuBean.getText();

        if (!TextUtils.isEmpty(danMuBean.getPadding()) && CommonUtil.isWholeNumeric(danMuBean.getPadding())) {
            baseDanmaku.padding = Integer.parseInt(danMuBean.getPadding());
        } else {
            baseDanmaku.padding = 5;

        }
        // Byte.valueOf requires a value from -128 to 127; the default priority of 1 is used when
        // no numeric value is given.
        if (!TextUtils.isEmpty(danMuBean.getPriority()) && CommonUtil.isWholeNumeric(danMuBean.getPriority())) {
            baseDanmaku.priority = Byte.valueOf(danMuBean.getPriority());

        } else {
            baseDanmaku.priority = 1;// 一定会显示, 一般用于本机发送的弹幕
        }

        baseDanmaku.isLive = danMuBean.isLive();
        // Live items, or items without a time, are placed 500 ms after the view's current time so
        // they appear right away.
        if (!baseDanmaku.isLive && !TextUtils.isEmpty(danMuBean.getTime()) && CommonUtil.isWholeNumeric(danMuBean.getTime())) {
            baseDanmaku.setTime(Long.parseLong(danMuBean.getTime()));
        } else {
            baseDanmaku.setTime(getDanmakuView().getCurrentTime() + 500);
        }

        if (!TextUtils.isEmpty(danMuBean.getTextSize()) && CommonUtil.isWholeNumeric(danMuBean.getTextSize())) {
            baseDanmaku.textSize = Float.valueOf(danMuBean.getTextSize());
        } else {
            // Default size scales with density; at density 3.0 it is 16 × 2.4 = 38.4.
            baseDanmaku.textSize = (16 * (mDanmakuContext.getDisplayer().getDensity() - 0.6f));
        }

        // Colours are decimal ARGB ints, so "16777215" gives 0x00FFFFFF with zero alpha, while
        // "-1" is opaque white.
        if (!TextUtils.isEmpty(danMuBean.getTextColor()) && CommonUtil.isWholeNumeric(danMuBean.getTextColor())) {
            baseDanmaku.textColor = Integer.parseInt(danMuBean.getTextColor());

        } else {
            baseDanmaku.textColor = Color.WHITE;
        }
        if (!TextUtils.isEmpty(danMuBean.getTextShadowColor()) && CommonUtil.isWholeNumeric(danMuBean.getTextShadowColor())) {
            baseDanmaku.textShadowColor = Integer.parseInt(danMuBean.getTextShadowColor());

        } else {
            baseDanmaku.textShadowColor = Color.TRANSPARENT;
        }
        if (!TextUtils.isEmpty(danMuBean.getBorderColor()) && CommonUtil.isWholeNumeric(danMuBean.getBorderColor())) {
            baseDanmaku.borderColor = Integer.parseInt(danMuBean.getBorderColor());

        } else {
            baseDanmaku.borderColor = Color.WHITE;
        }
        if (!TextUtils.isEmpty(danMuBean.getDanMuId())) {
            baseDanmaku.danMuId = danMuBean.getDanMuId();
        }
        getDanmakuView().addDanmaku(baseDanmaku);
    }

    /**
     * Builds a new popup on every click and stores it so that state changes and instance switches
     * can dismiss it. It is focusable and dismisses on outside touch, and it is placed 35dp left
     * of the danmaku's x, below its bottom plus mDanMuClickOffset.
     */
    private void showPop(final BaseDanmaku baseDanmaku) {
        mPopupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_report, null);
        TextView mTvReportText = contentView.findViewById(R.id.tv_report_text);
        RelativeLayout mRlReport = contentView.findViewById(R.id.rl_report);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setWidth(LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setContentView(contentView);

        mTvReportText.setText(baseDanmaku.text);
        mRlReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                if (mOnDanMuListener != null) {
                    // Passes the danmaku's user id and id to the host for reporting.
                    mOnDanMuListener.onReport(baseDanmaku.userId, baseDanmaku.danMuId);
                }
            }
        });
        mPopupWindow.showAtLocation(this, Gravity.NO_GRAVITY, (int) baseDanmaku.x - dp2px(35), (int) (baseDanmaku.getBottom() + mDanMuClickOffset));
    }

    private int dp2px(int dp) {
        // Converts dp to pixels with the display density and truncates; for example, 5dp at
        // density 2.0 gives 10px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.getContext().getResources().getDisplayMetrics());
    }

    /**
     * 网络变化监听
     */
    private class NetStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The first delivery happens at registration, not on a real change.
            if (mIsFirstRun) {
                mIsFirstRun = false;
                return;
            }
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                // If mobile data is connected while preparing, playing or paused, a data-usage
                // toast is shown.
                NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                boolean isConnected = networkInfo != null && networkInfo.isConnected();
                if (isConnected) {
                    if (mCurrentState == CURRENT_STATE_PREPAREING ||
                            mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                        AlertUtils.getsingleton().toast(getContext(), "您正在使用手机流量播放，请注意流量消耗");
                    }
                } else {
                    // Otherwise, if the broadcast's network is connected and the mobile-data tip
                    // is up, the tip is hidden and playback starts.
                    Parcelable extra = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                    if (extra != null) {
                        NetworkInfo.State state2 = ((NetworkInfo) extra).getState();
                        boolean isConnected2 = state2 == NetworkInfo.State.CONNECTED;
                        if (isConnected2) {
                            if (mLlNet.getVisibility() == VISIBLE) {
                                mLlNet.setVisibility(View.GONE);
                                startPlayLogic();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on each cast-button tap: the SDK is initialised, the cast listener registered, and a
     * new dialog built for the current url.
     */
    public void initLeLink() {
        LelinkPlayerManager.getInstance().initLb(mActivity);//连接服务
        setLelinkListener();
        mDialog = new YNSYLeLinkListDialogForMyVideo(mActivity, this, mOriginUrl);
    }

    public void sendTv() {
        // Casts only when the SDK is bound and at least one device is connected, sending
        // mOriginUrl as type 102. It re-registers the listener, blocks touches on the local
        // controls and titles the cover.
        if (LelinkSourceSDK.getInstance().isBindSuccess()) {
            List<LelinkServiceInfo> lelinkServiceInfos = LelinkSourceSDK.getInstance().getConnectInfos();
            if (lelinkServiceInfos != null && lelinkServiceInfos.size() > 0) {
                LelinkPlayerInfo playerInfo = new LelinkPlayerInfo();
                playerInfo.setType(102);
                playerInfo.setUrl(mOriginUrl);
                LelinkSourceSDK.getInstance().startPlayMedia(playerInfo);
                setLelinkListener();

                setTvConnect();
                setConverTitle("正在投屏播放");
            }
        }
    }

    private void setLelinkListener() {
        // The neutral label makes onClick ignore start/pause taps until the receiver reports
        // onStart or onPause.
        mTvTvStartOrPause.setText("播放/暂停");

        LelinkSourceSDK.getInstance().setNewPlayListener(new INewPlayerListener() {
            @Override
            public void onStart(CastBean castBean) {
                mPlayerStart = true;
                mTvTvStartOrPause.setText("暂停");
            }

            @Override
            public void onPause(CastBean castBean) {
                mPlayerStart = false;
                mTvTvStartOrPause.setText("播放");

            }

            @Override
            public void onVolumeChanged(CastBean castBean, float v) {

            }

            @Override
            public void onCompletion(CastBean castBean, int i) {
                // Cast completion is reported to the host as a disconnect.
                if (mOnProjectionDialogVisibleListener != null) {
                    mOnProjectionDialogVisibleListener.onTvUnconnect();
                }
            }

            @Override
            public void onStop(CastBean castBean) {
                mPlayerStart = false;
                mTvTvStartOrPause.setText("播放");
            }

            @Override
            public void onError(CastBean castBean, int errorId, int what) {
                setConverTitle("投屏失败");

            }

            @Override
            public void onInfo(CastBean castBean, int i, int i1) {

            }

            @Override
            public void onLoading(CastBean castBean) {

            }

            @Override
            public void onSeekComplete(CastBean castBean, int i) {

            }

            @Override
            public void onInfo(CastBean bean, int type, String extra) {

            }

            @Override
            public void onPositionUpdate(CastBean bean, long position, long duration) {

            }
        });
    }

    /**
     * Acts only when bound, the TV cover is visible and a device is known. It stops and unbinds,
     * then disconnects 500 ms later and posts "breakTv". Unlike the stop button, it does not call
     * setTvUnconnect.
     */
    public void breakTv() {
        if (LelinkSourceSDK.getInstance().isBindSuccess()) {
            if (mLinTvCover.getVisibility() == VISIBLE) {
                if (LelinkPlayerManager.getInstance().getLelinkServiceInfo() != null) {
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

    public void setConverTitle(String title) {
        mTvTvTitle.setText(title);
    }

    /**
     * While casting, both control bars intercept touches so local playback controls are not
     * operated.
     */
    public void setTvConnect() {
        getTopContainer().setIsInterceptTouchEvent(true);
        getBottomContainer().setIsInterceptTouchEvent(true);
        if (mOnProjectionDialogVisibleListener != null) {
            mOnProjectionDialogVisibleListener.onTvConnect();
        }
    }

    public void setTvUnconnect() {
        getTopContainer().setIsInterceptTouchEvent(false);
        getBottomContainer().setIsInterceptTouchEvent(false);
        if (mOnProjectionDialogVisibleListener != null) {
            mOnProjectionDialogVisibleListener.onTvUnconnect();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        // A user drag keeps both bars visible, restarts their hide timer and notifies the host.
        if (fromUser) {
            getTopContainer().setVisibility(VISIBLE);
            getBottomContainer().setVisibility(VISIBLE);
            startDismissControlViewTimer();
            if (mOnOperateSeekBarListener != null) {
                mOnOperateSeekBarListener.onOperate();
            }
        }
    }

    /**
     * True only for a non-null string that contains a non-whitespace character.
     */
    private boolean isString(String str) {
        if (str == null)
            return false;
        if (str.trim().length() != 0)
            return true;
        else
            return false;


    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        super.onStopTrackingTouch(seekBar);
        // Same percent-to-ms rule as onSeekComplete; for example, 25% of 200000 ms gives 49000 ms.
        final int time = seekBar.getProgress() * getDuration() / 100 - 1000;
        // After completion, a positive time is stored both as the danmaku start position and as
        // the player's start position before restarting. At 0% the time is -1000, so playback
        // restarts from the beginning.
        if (getCurrentState() == GSYVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
            if (time > 0) {
                mIsStopTrackingTouchOnComplete = true;
                setDanmakuStartSeekPosition(time);
                setSeekOnStart(time);
            }
            startPlayLogic();

        } else if (getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
            GSYVideoManager.instance().start();
            setState(GSYVideoPlayer.CURRENT_STATE_PLAYING);

        }
    }

    public void setRlvFilmsAdapter(RecyclerView.Adapter adapter) {
        mRlvFilmsAdapter = adapter;
    }

    @Override
    public void startPlayLogic() {
        // Marks a user-started play, unlike the repeat restart in resolveUIState, and clears GSY's
        // float-player flag.
        mIsCurAutoPlay = false;
        GSYVideoManager.instance().setIsFloatPlayer(false);
        super.startPlayLogic();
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

    private void initView() {
        // Speed views exist only in layouts with the speed button, so the speed adapter stays null
        // elsewhere and the speed code guards on mTvVideoSpeed.
        Glide.with(mActivity).load(R.drawable.loadvideoysgif).into(mGif);
        mResolutionrecycler.setLayoutManager(new LinearLayoutManager(mActivity));
        mVideoResolutionAdapter = new VideoResolutionAdapter(mResolutions);
        mResolutionrecycler.setAdapter(mVideoResolutionAdapter);
        if (mTvVideoSpeed != null) {
            mTvVideoSpeed.setVisibility(GONE);
            mSpeedrecycler = (RecyclerView) findViewById(R.id.rcy_video_speed);
            mSpeedrecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            mVideoRightSpeedAdapter = new VideoRightSpeedAdapter(mSpeedList);
            mSpeedrecycler.setAdapter(mVideoRightSpeedAdapter);
            mLinVideoSpeed = (LinearLayout) findViewById(R.id.lin_video_speed);
            // The selected 1.0X entry sits at index 3, matching the default mSpeedPosition.
            mSpeedList.add(new SpeedItemBean(false, "2.0X", 5, 2f));
            mSpeedList.add(new SpeedItemBean(false, "1.5X", 4, 1.5f));
            mSpeedList.add(new SpeedItemBean(false, "1.25X", 3, 1.25f));
            mSpeedList.add(new SpeedItemBean(true, "1.0X", 2, 1f));
            mSpeedList.add(new SpeedItemBean(false, "0.5X", 1, 0.5f));
            mLinVideoSpeed.setVisibility(GONE);
        }
    }

    /**
     * 播放速率初始化
     */
    public void reSetSpeed() {
        // Resets the current player to 1×; the label and selection updates are skipped when the
        // speed views are absent.
        getCurrentPlayer().setSpeed(1f);
        try {
            mTvVideoSpeed.setText("倍速");
            mVideoRightSpeedAdapter.setSelect(3);
        } catch (Exception e) {
        }
    }

    /**
     * 显示播放速率选择
     */
    public void showSpeed() {
        // Opens the speed panel only while it is closed, hiding the control bars.
        if (mLinVideoSpeed.getVisibility() == View.GONE) {
            isShowContainer(false);
            mLinVideoSpeed.setVisibility(View.VISIBLE);
        }
    }

    public void reSetSpeed(float speed) {
        if (speed == 2.0f) {
            getCurrentPlayer().setSpeed(1f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(3);
            } catch (Exception e) {
            }
        } else if (speed == 1.5) {
            getCurrentPlayer().setSpeed(1f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(1);
            } catch (Exception e) {
            }
        } else if (speed == 1.25) {
            getCurrentPlayer().setSpeed(1f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(2);
            } catch (Exception e) {
            }
        } else if (speed == 1f) {
            getCurrentPlayer().setSpeed(1f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(3);
            } catch (Exception e) {
            }
        } else if (speed == 0.5) {
            getCurrentPlayer().setSpeed(1f);
            try {
                mTvVideoSpeed.setText("倍速");
                mVideoRightSpeedAdapter.setSelect(4);
            } catch (Exception e) {
            }
        }
    }

    public boolean isSendTv() {
        // Casting counts as active only when the SDK is bound and the TV cover is visible.
        if (LelinkSourceSDK.getInstance().isBindSuccess()) {
            if (mLinTvCover != null) {
                if (mLinTvCover.getVisibility() == VISIBLE) {
                    return true;
                }
            }
        }
        return false;
    }

    private void initListener() {
        mVideoResolutionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Resolution resolution = mResolutions.get(position);
                // Tapping the already selected entry does nothing.
                if (!resolution.isSelect()) {
                    /**
                     * 清晰度切换
                     */
                    mWarnTipHandler.removeCallbacks(mWarnTipRunnable);
                    startVisibleAnim(mTvWarnTip, true);
                    mWarnTipHandler.postDelayed(mWarnTipRunnable, 2500);
                    // For a non-blank url different from the current one, the position is saved,
                    // the player reset and set up with the new url, which also marks the
                    // selection. It seeks back only when getDuration() is non-zero at that point,
                    // then starts. The label and selection update even when the url is unchanged.
                    if (isString(resolution.getResolutionUrl())) {
                        if (!resolution.getResolutionUrl().equals(mOriginUrl)) {
                            int currentPositionWhenPlaying = getCurrentPositionWhenPlaying();
                            onVideoReset();
                            setUp(resolution.getResolutionUrl(), true, "");
                            if (getDuration() != 0) {

                                setSeekOnStart(currentPositionWhenPlaying);
                            }
                            startPlayLogic();
                        }
                        mResolutiontext.setText(resolution.getResolutionlabel());
                        mTvWarnTip.setText(String.format("%s", "已切换至　" + resolution.getResolutionlabel()));
                        mVideoResolutionAdapter.setSelect(position);


                    } else {
                        mTvWarnTip.setText(String.format("%s", "切换清晰度失败"));
                    }
                    isShowContainer(true);
                    mResolutioncover.setVisibility(GONE);
                }
            }
        });
        if (mTvVideoSpeed != null) {
            mVideoRightSpeedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Applies the speed to the current player; "1.0X" shows the default button
                    // label and any other speed shows its own label.
                    getCurrentPlayer().setSpeed(mSpeedList.get(position).getValue());

                    if (!"1.0X".equals(mSpeedList.get(position).getContent())) {
                        mSpeedContent = mSpeedList.get(position).getContent();
                        mTvVideoSpeed.setText(mSpeedContent);
                    } else {
                        mSpeedContent = "倍速";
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

        // Only records the check state; startPlayIgnoreWifi reads it.
        mCbNet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsCheckedWifiTip = isChecked;
            }
        });

        //弹幕显示区域
        mRsbDisplay.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Steps 0–3 map to 2, 3, 4 and 5 scrolling lines; the change reaches the
                    // danmaku only when the drag ends.
                    if (progress == 0) {//1/4屏
                        mTvDisplay.setText(String.format("%s", "1/4屏"));
                        mDanMuDisplay = 2;
                        mDanMuDisplayProgress = 0;
                    } else if (progress == 1) {//1/2屏
                        mTvDisplay.setText(String.format("%s", "1/2屏"));
                        mDanMuDisplay = 3;
                        mDanMuDisplayProgress = 1;
                    } else if (progress == 2) {//3/4屏
                        mTvDisplay.setText(String.format("%s", "3/4屏"));
                        mDanMuDisplay = 4;
                        mDanMuDisplayProgress = 2;
                    } else if (progress == 3) {//全屏
                        mTvDisplay.setText(String.format("%s", "全屏"));
                        mDanMuDisplay = 5;
                        mDanMuDisplayProgress = 3;
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
                maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, mDanMuDisplay); // 滚动弹幕最大显示行数
                mDanmakuContext.setMaximumLines(maxLinesPair);
                setDanmaKu();
            }

        });
        //滚动速度
        mRsbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {

                    // Steps 0–4 map to speed factors 1.6 down to 0.8, so the slower labels go with
                    // larger factors.
                    if (progress == 0) {
                        mTvSpeed.setText(String.format("%s", "极慢"));
                        mDanMuSpeed = 1.6f;
                        mDanMuSpeedProgress = 0;
                    } else if (progress == 1) {
                        mTvSpeed.setText(String.format("%s", "慢"));
                        mDanMuSpeed = 1.4f;
                        mDanMuSpeedProgress = 1;
                    } else if (progress == 2) {
                        mTvSpeed.setText(String.format("%s", "适中"));
                        mDanMuSpeed = 1.2f;
                        mDanMuSpeedProgress = 2;
                    } else if (progress == 3) {
                        mTvSpeed.setText(String.format("%s", "快"));
                        mDanMuSpeed = 1f;
                        mDanMuSpeedProgress = 3;
                    } else if (progress == 4) {
                        mTvSpeed.setText(String.format("%s", "极快"));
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
        //字体大小
        mRsbTextSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Steps 0–3 map to text scales 0.5, 1.0, 1.5 and 2.0.
                    if (progress == 0) {
                        mTvTextSize.setText(String.format("%s", "0.5倍"));
                        mDanMuTextSize = 0.5f;
                        mDanMuTextSizeProgress = 0;
                    } else if (progress == 1) {
                        mTvTextSize.setText(String.format("%s", "1.0倍"));
                        mDanMuTextSize = 1.0f;
                        mDanMuTextSizeProgress = 1;
                    } else if (progress == 2) {
                        mTvTextSize.setText(String.format("%s", "1.5倍"));
                        mDanMuTextSize = 1.5f;
                        mDanMuTextSizeProgress = 2;
                    } else if (progress == 3) {
                        mTvTextSize.setText(String.format("%s", "2.0倍"));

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
        //透明度
        mSbTrans.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mTvTrans.setText(String.format("%s", progress + "%"));
                    // The percentage becomes a 0–1 transparency; for example, 75 gives 0.75.
                    mDanMuTrans = seekBar.getProgress() / 100f;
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


        // These click targets exist only in layouts with the speed button.
        if (mTvVideoSpeed != null) {
            mViewVideo.setOnClickListener(this);
            mTvVideoSpeed.setOnClickListener(this);
        }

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
        // The surface container has no branch of its own, so its clicks reach the completion
        // fallback at the end of onClick.
        mSurfaceContainer.setOnClickListener(this);
        mVideocoverActiontext.setOnClickListener(this);
        mVideocoverCenterplayimg.setOnClickListener(this);
        mTvNetPlay.setOnClickListener(this);

        //弹幕点击开关
        mBarrageSwitch.setOnClickListener(this);
        mBarrageSetting.setOnClickListener(this);
        mRlBarrage.setOnClickListener(this);
        mShowEdittext.setOnClickListener(this);
        mView2.setOnClickListener(this);
    }


}
