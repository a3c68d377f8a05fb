package cn.lornelor.cloudnanyang.widgets.player;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import com.google.android.material.appbar.AppBarLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.widgets.player.MyPlayer;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.adapter.VideoRightSpeedAdapter;
import cn.lornelor.cloudnanyang.bean.SpeedItemBean;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.Md5Utils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.local.VideoInfo;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.myvideoview.NiceUtil;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.KeyBoardUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.MyLinearLayout;
import cn.lornelor.cloudnanyang.widgets.gesture.BrightnessHelper;
import cn.lornelor.cloudnanyang.widgets.gesture.ShowChangeLayout;
import cn.lornelor.cloudnanyang.widgets.gesture.VideoGestureFrameLayout;

import com.bumptech.glide.Glide;
import com.cdnbye.sdk.P2pEngine;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hpplay.sdk.source.api.ILelinkPlayerListener;
import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

/**
 * 让播放视频的操作变得简单化
 * 1.传入当前所在Activity的activity上下文
 * 2.布局中加入LiveVideoView
 * 3.调用setOriginPath、setVideoTitle、setAnnounceCover传入视频地址、视频标题、封面图地址，单种情形可省略此步
 * 4.调用start()方法，播放传入的视频
 */
public class LiveVideoView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        TextureView.SurfaceTextureListener, VideoGestureFrameLayout.VideoGestureListener {
    /**
     * Speed list adapter; it is only created when the inflated layout contains tv_video_speed, so
     * it stays null otherwise and the speed methods guard it with try blocks.
     */
    protected VideoRightSpeedAdapter adapter;
    /**
     * Assigned in configPlayer and used there only to request audio focus; gesture volume changes
     * go through mAudioManager instead.
     */
    protected AudioManager audioManager;

    /**
     * Inner root of the inflated layout; setFullScreenFlag moves it into the activity content
     * frame and setUnFullScreen moves it back into this view.
     */
    protected View root;
    protected View topLayout;
    protected View bottomLayout;
    protected ImageView backImg;
    public ImageView img_small;
    protected View shareimg;
    protected TextView titletext;
    protected TextView viewtext;
    protected TextView tv_speed;
    /**
     * Render target for the player; its layout params are resized from originModel whenever the
     * size or aspect ratio changes.
     */
    private TextureView mTextureView;
    public ImageView bottom_play, bottom_next_play;
    protected ImageView img_audio;
    protected LinearLayout lin_seek;
    protected ImageView bottom_fullscreen;
    protected TextView durationplayedtext;
    protected TextView durationtext;
    protected PlayerSeekBar seekbar;
    protected PlayerSeekBar bottomseekbar;
    /**
     * Gesture-aware overlay whose direct children (cover image, loading gif, error text, tint
     * layout) are hidden together by setCoverChildsInvisible.
     */
    protected VideoGestureFrameLayout coverlayout;
    protected TextView videocover_errortext;
    protected ProgressBar videocover_progressbar;
    protected ImageView videocover_backimg;
    protected ImageView videocover_gifimg;
    protected TextView tv_choose_video;
    protected FrameLayout fl_films;
    /**
     * 网络提示
     */
    protected MyLinearLayout lin_net_state;
    protected TextView tv_net_play;
    /**
     * 直播封面
     */
    protected LinearLayout lin_cover;
    private RelativeLayout rl_films;
    private RelativeLayout rl_videocover_gifimg;
    protected RecyclerView rlv_films;
    private RelativeLayout view_black;
    protected TextView conver_title;
    protected TextView conver_start;
    protected TextView conver_stop;
    protected View videocover_tintlayout;
    protected TextView videocover_actiontext;
    protected ImageView videocover_centerplayimg;
    protected View view1, view2;
    protected RecyclerView speedrecycler;
    protected LinearLayout lin_speed;
    private TextView resolutionText;
    protected RecyclerView resolutionrecycler;
    private View resolutioncover;
    protected VideoResolutionAdapter videoResolutionAdapter;
    /**
     * 直播状态标签
     */
    private TextView statetext;
    protected ImageView img_tv;
    /**
     * 所在的Activity
     */
    protected Activity activity;
    protected boolean isFullScreen;
    /**
     * 用来判断是否是直播，直播则不要进度条
     */
    private boolean isLive;
    /**
     * Height in pixels of the non-fullscreen player, read from R.dimen.videoheight; in windowed
     * mode the texture width becomes this height times originModel.
     */
    public float videolayoutheight;
    /**
     * Display aspect ratio (width / height) of the current video; while it is 0 the texture-sizing
     * branches are skipped, and adaptScreen falls back to 16/9 when the video size is unknown.
     */
    protected float originModel = 0.0F;
    protected String TAG_MYVIDEOVIEW = "TAG_MYVIDEOVIEW";
    /**
     * 投屏
     */
    protected LeLinkListDialogForLiveVideo dialog;
    protected LelinkPlayer player;
    protected boolean playerStart;
    protected TextView tvTitle;
    protected NewsItem newsItem;
    private String videocompletetint = "视频播放完毕";
    /**
     * Shared range of both seek bars, so progress = position * 10000 / duration; for example 30000
     * ms into a 120000 ms clip gives 2500.
     */
    protected int SEEKBAR_MAX = 10000;
    /**
     * Selects a layout branch in setUnFullScreen, setFullScreenFlag and adaptScreen, and decides
     * in dispatchTouchEvent whether parents may intercept touches (values 1 and 4 allow it).
     */
    private int videoType = 0;
    /**
     * Badge colours for live state 0, 1 and 2 (or other), assigned in the constructors and applied
     * to statetext by setViewFromNewsItem.
     */
    int colorLiveStateForeshow;
    int colorLiveStateLiving;
    int colorLiveStateReplay;
    /**
     * 播放是否已结束
     */
    private boolean isEnding;
    /**
     * When true, initijkplayer resets and re-prepares the player even if the source is unchanged,
     * so a finished clip restarts from the beginning.
     */
    protected boolean isPlayComplete;
    /**
     * Speed options shown in speedrecycler; initView fills it in a fixed order that reSetSpeed
     * depends on, with index 3 being 1.0X.
     */
    protected List<SpeedItemBean> speedList = new ArrayList<>();
    private final String TAG = "gesturetestm";

    public View getShareimg() {
        return shareimg;
    }

    public MyPlayer getIjkMediaPlayer() {
        return ijkMediaPlayer;
    }

    /**
     * 音量变化接受器
     */
    public class SettingsContentObserver extends ContentObserver {
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if ("0".equals(img_audio.getTag())) {
                setVolume();
            }
        }
    }

    /**
     * Created and registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so
     * each attach creates a new observer.
     */
    private SettingsContentObserver mSettingsContentObserver;

    public Config getConfig() {
        return config;
    }

    /**
     * Display options per view; Config setters also update widgets immediately, and the fullscreen
     * methods and the fade animation read its fields later.
     */
    protected Config config = new Config(this);
    private AudioManager mAudioManager;
    /**
     * 亮度
     */
    private BrightnessHelper mBrightnessHelper;
    /**
     * Maximum STREAM_MUSIC index, read once in initView; onVolumeGesture divides the overlay
     * height by it to get pixels per volume step.
     */
    private int maxVolume = 0;
    /**
     * 滑动初始音量
     */
    private int oldVolume = 0;
    /**
     * 滑动进度
     */
    private int newProgress = 0;
    /**
     * Seek-bar progress at touch-down divided by 100, which turns the 0..10000 range into a
     * percentage; for example 4500 becomes 45.
     */
    private int oldProgress = 0;
    /**
     * 亮度
     */
    private float brightness = 1f;
    /**
     * 亮度
     */
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * 改变声音与亮度布局
     */
    private ShowChangeLayout scl;
    /**
     * 窗口
     */
    private Window mWindow;

    /**
     * When false, volume, brightness, seek and double-tap gestures return early; single tap still
     * toggles the controls.
     */
    private boolean isAllowTouch = true;

    public void setAllowTouch(boolean allowTouch) {
        isAllowTouch = allowTouch;
    }

    /**
     * Points to the process-wide MyPlayer.myPlayer after initijkplayer, so several views can hold
     * the same player instance; it is null until the first start.
     */
    protected MyPlayer ijkMediaPlayer;

    /**
     * 获取布局id，子类自定义布局时重写
     */
    public int getLayoutId() {
        return R.layout.videoview_newslivedetail;
    }

    /**
     * Seek-bar refresh task; null means nothing is scheduled, which attachPlayer and
     * onAttachedToWindow check before scheduling a new one.
     */
    protected TimerTask dynamicSeekbarTask;
    /**
     * Cancelled and set to null on detach because a cancelled Timer cannot take new tasks;
     * attachPlayer creates a replacement when it finds null.
     */
    protected Timer timerForPlayer = new Timer();

    /**
     * Casts the context to Activity, inflates the layout into this view, and binds views;
     * inflation has to come before initView because initView looks children up by id.
     */
    public LiveVideoView(Context context) {
        super(context);
        activity = (Activity) context;
        videolayoutheight = activity.getResources().getDimension(R.dimen.videoheight);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initView();
        LogUtils.i("jfdksjalfdka", this.getClass().getName());
        colorLiveStateForeshow = Color.parseColor("#E69F15");
        colorLiveStateLiving = Color.parseColor("#EF0000");
        colorLiveStateReplay = Color.parseColor("#5400EF");
    }

    /**
     * XML constructor; it does the same setup as the one-argument constructor, so the layout must
     * be placed inside an Activity.
     */
    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
        videolayoutheight = activity.getResources().getDimension(R.dimen.videoheight);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initView();
        LogUtils.i("jfdksjalfdka", this.getClass().getName());
        colorLiveStateForeshow = Color.parseColor("#E69F15");
        colorLiveStateLiving = Color.parseColor("#EF0000");
        colorLiveStateReplay = Color.parseColor("#5400EF");

    }

    /**
     * Sets the position that the next onPrepared callback seeks to; a reused player that skips
     * preparation never reads it.
     */
    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    /**
     * 允许自动切换
     */
    public void enableAutoOrientation() {
        if (mAutoOrientationListener == null) {
            mAutoOrientationListener = new OrientationEventListener(activity) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // Respects the system auto-rotate switch; with rotation locked, tilting the
                    // device changes nothing.
                    if (!isAutoRotateOn()) {
                        return;
                    }
                    if (orientation == ORIENTATION_UNKNOWN) return;
                    int screenOrientation = -1;
                    if (orientation > 350 || orientation < 10) {
                        // Holding the device upright clears the lock set when the user left
                        // fullscreen by button, and turning it sideways clears the lock set when
                        // the user entered fullscreen by button, so each lock lasts only until the
                        // device confirms the user's choice.
                        mIsUserOrientationV = false;
                        screenOrientation = 0;
                    } else if (orientation > 80 && orientation < 100) {
                        screenOrientation = 1;
                        mIsUserOrientationH = false;
                    } else if (orientation > 260 && orientation < 280) {
                        screenOrientation = 2;
                        mIsUserOrientationH = false;
                    }

                    Log.d("asfsdgdfhg", "" + screenOrientation);

                    if (ijkMediaPlayer == null) {
                        return;
                    }

                    // Without decoded video dimensions there is no way to tell whether the video
                    // is landscape, so no rotation happens yet.
                    if (ijkMediaPlayer.getVideoHeight() == 0 || ijkMediaPlayer.getVideoWidth() == 0) {
                        return;
                    }

                    // Auto rotation only applies to landscape videos, and only when the direction
                    // differs from mLastScreenDirection, which prevents repeated calls for the
                    // same angle.
                    if (ijkMediaPlayer.getVideoHeight() < ijkMediaPlayer.getVideoWidth()) {
                        if (screenOrientation == 0 && screenOrientation != mLastScreenDirection &&
                                !mIsUserOrientationH) {
                            setUnFullScreen(2);
                        } else if (screenOrientation == 1 && screenOrientation != mLastScreenDirection &&
                                !mIsUserOrientationV) {
                            setFullScreenFlag(2, 1);
                        } else if (screenOrientation == 2 && screenOrientation != mLastScreenDirection &&
                                !mIsUserOrientationV) {
                            setFullScreenFlag(2, 2);
                        }
                    }
                }
            };
        }
        mAutoOrientationListener.enable();
    }

    /**
     * Disables the sensor but keeps the listener, so a later enableAutoOrientation reuses it; the
     * cast dialog calls this while it is showing.
     */
    public void pauseAutoOrientation() {
        if (mAutoOrientationListener != null) {
            mAutoOrientationListener.disable();
        }
    }

    /**
     * Reads Settings.System.ACCELEROMETER_ROTATION with a default of 0, so a missing value counts
     * as rotation off.
     */
    protected boolean isAutoRotateOn() {
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    // 0表示竖屏，1表示反向横屏，2表示横屏
    private int mLastScreenDirection = 0;
    private boolean mEnableAutoOrientation;
    private boolean mEnableVerticalVideo;
    /**
     * Set when fullscreen is entered by button (trigger 1); while set, a portrait sensor reading
     * does not auto-exit fullscreen. Without it the view would drop straight back out, because the
     * device is still upright when the button is pressed.
     */
    private boolean mIsUserOrientationH;
    /**
     * Set when fullscreen is left by button; while set, landscape sensor readings do not
     * auto-enter fullscreen until the device has been held upright once.
     */
    private boolean mIsUserOrientationV;
    private OrientationEventListener mAutoOrientationListener;
    /**
     * Only the bottom fullscreen button checks this flag; configScreenSize and the orientation
     * listener enter fullscreen regardless.
     */
    protected boolean mIsFullScreenBtnCanClick = true;

    /**
     * Holds the source path and the anti-steal flag; configPlayer reads both to build the URL
     * handed to the player.
     */
    protected VideoInfo sourceInfo = new VideoInfo();

    /**
     * Only records the flag and changes no layout, orientation or visibility, unlike the
     * two-argument overload.
     */
    public void setFullScreenFlag(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public boolean ismIsFullScreenBtnCanClick() {
        return mIsFullScreenBtnCanClick;
    }

    public void setmIsFullScreenBtnCanClick(boolean mIsFullScreenBtnCanClick) {
        this.mIsFullScreenBtnCanClick = mIsFullScreenBtnCanClick;
    }

    /**
     * 设置封面图片
     *
     * @param url
     */
    public void setAnnounceCover(String url) {
        videocover_backimg.setVisibility(View.VISIBLE);
        try {
            Glide.with(activity).load(url).into(videocover_backimg);
        } catch (Exception e) {
        }
    }

    /**
     * Same as setAnnounceCover but also hides the top and bottom bars; a later toggleActionLayout
     * shows them again.
     */
    public void setNoClickCover(String url) {
        videocover_backimg.setVisibility(View.VISIBLE);
        topLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        try {
            Glide.with(activity).load(url).into(videocover_backimg);
        } catch (Exception e) {
        }
    }

    /**
     * Has no effect before start(), because ijkMediaPlayer is only assigned in initijkplayer.
     */
    public void setLooping(boolean looping) {
        if (ijkMediaPlayer!=null){
            ijkMediaPlayer.setLoop(looping);
        }
    }

    /**
     * 设置封面图片
     *
     * @param url
     */
    public void setAnnounceCover(String url, ImageView.ScaleType scaleType) {
        videocover_backimg.setVisibility(View.VISIBLE);
        videocover_backimg.setBackgroundResource(R.color.white);
        videocover_backimg.setScaleType(scaleType);
        Glide.with(activity).load(url).into(videocover_backimg);
    }

    /**
     * 设置封面图片
     *
     * @param url
     */
    public void setAnnounceCover(int url) {
        videocover_backimg.setVisibility(View.VISIBLE);
        Glide.with(activity).load(url).into(videocover_backimg);
    }

    /**
     * 设置封面图片
     *
     * @param url
     */
    public void setAnnounceCover(int url, ImageView.ScaleType scaleType) {
        videocover_backimg.setVisibility(View.VISIBLE);
        videocover_backimg.setScaleType(scaleType);
        Glide.with(activity).load(url).into(videocover_backimg);
    }

    public String getOriginPath() {
        return sourceInfo.originPath;
    }

    /**
     * 设置播放视频资源
     *
     * @param OriginPath
     */
    public void setOriginPath(String OriginPath) {
        Log.e("----oripath", OriginPath);
        LogUtils.i(TAG_MYVIDEOVIEW, OriginPath);
        sourceInfo.originPath = OriginPath;
        sourceInfo.isAntiStealLink = false;
    }

    /**
     * 设置播放视频资源，并标识是否为防盗链地址
     *
     * @param originPath
     * @param needAntiStealLink
     */
    public void setOriginPath(String originPath, boolean needAntiStealLink) {
        LogUtils.i(TAG_MYVIDEOVIEW, needAntiStealLink + "==" + originPath);
        sourceInfo.originPath = originPath;
        sourceInfo.isAntiStealLink = needAntiStealLink;
    }

    /**
     * 设置分享事件
     *
     * @param listener
     */
    public void setShareAction(OnClickListener listener) {
        shareimg.setOnClickListener(listener);
    }

    /**
     * Looks up all widgets and wires their listeners, sets up the speed and resolution lists,
     * reads the audio stream maximum, and captures the window brightness baseline. topLayout and
     * bottomLayout must be found before their children, and the resolutions list must exist before
     * its adapter wraps it.
     */
    protected void initView() {
        root = findViewById(R.id.root);
        root.setOnClickListener(this);
        topLayout = findViewById(R.id.toplayout);
        rl_films = findViewById(R.id.rl_films);
        rl_videocover_gifimg = findViewById(R.id.rl_videocover_gifimg);
        view1 = findViewById(R.id.view1);
        view1.setOnClickListener(this);
        view2 = findViewById(R.id.view2);
        view2.setOnClickListener(this);
        rlv_films = findViewById(R.id.rlv_films);
        fl_films = findViewById(R.id.fl_films);
        fl_films.setOnClickListener(this);
        backImg = topLayout.findViewById(R.id.backimg);
        tvTitle = topLayout.findViewById(R.id.tv_title);
        backImg.setOnClickListener(this);
        titletext = topLayout.findViewById(R.id.videotitletext);
        shareimg = topLayout.findViewById(R.id.shareimg_videoview);
        // Some layouts have no share image, so later uses of shareimg check it for null.
        if (shareimg != null) {
            shareimg.setOnClickListener(this::onClick);
        }
        img_tv = topLayout.findViewById(R.id.img_tv);
        img_tv.setOnClickListener(this);
        mTextureView = findViewById(R.id.texture_view);
        mTextureView.setSurfaceTextureListener(this);
        bottomLayout = findViewById(R.id.bottom_layout);
        lin_seek = findViewById(R.id.seekinfocontainer);
        img_audio = findViewById(R.id.bottom_audio);
        img_audio.setVisibility(GONE);
        img_audio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds out whether the view is muted by comparing drawable constant states with
                // the unmuted icon, then toggles and reports 0 (mute) or 1 (unmute); any
                // exception, such as no player yet, is swallowed.
                try {
                    Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_video_audio, null);
                    if (drawable.getConstantState().equals(img_audio.getDrawable().getConstantState())) {
                        setSilence();
                        if (onPlayerStateChangeListener != null) {
                            onPlayerStateChangeListener.onVolumeChange(0);
                        }
                    } else {
                        setVolume();
                        if (onPlayerStateChangeListener != null) {
                            onPlayerStateChangeListener.onVolumeChange(1);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
        img_small = findViewById(R.id.bottom_small_screen);
        img_small.setVisibility(GONE);
        bottom_play = bottomLayout.findViewById(R.id.bottom_play);
        bottom_next_play = bottomLayout.findViewById(R.id.bottom_next_play);
        bottom_next_play.setOnClickListener(this);
        tv_choose_video = bottomLayout.findViewById(R.id.tv_choose_video);
        tv_choose_video.setOnClickListener(this);
        bottom_play.setOnClickListener(this);
        durationplayedtext = bottomLayout.findViewById(R.id.durationplayedtext);
        seekbar = bottomLayout.findViewById(R.id.seekbar);
        bottomseekbar = findViewById(R.id.bottomseekbar);
        seekbar.setOnSeekBarChangeListener(this);
        seekbar.setMax(SEEKBAR_MAX);
        bottomseekbar.setMax(SEEKBAR_MAX);
        durationtext = bottomLayout.findViewById(R.id.durationtext);
        bottom_fullscreen = bottomLayout.findViewById(R.id.bottom_fullscreen);
        bottom_fullscreen.setOnClickListener(this);
        coverlayout = findViewById(R.id.coverlayout);
        coverlayout.setVideoGestureListener(this);
        scl = findViewById(R.id.scl);
        // Gesture volume works on STREAM_MUSIC, the stream the player outputs to by default.
        mAudioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mBrightnessHelper = new BrightnessHelper(activity);
        mWindow = activity.getWindow();
        mLayoutParams = mWindow.getAttributes();
        // Starts the brightness baseline from the window's current setting, which is -1 while the
        // window follows the system level.
        brightness = mLayoutParams.screenBrightness;
        lin_net_state = findViewById(R.id.lin_tv_net_state);
        // The empty click listener makes the network notice consume taps, so they do not reach the
        // controls underneath.
        lin_net_state.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        tv_net_play = findViewById(R.id.tv_tv_net_play);
        tv_net_play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netPlay();
            }
        });
        videocover_errortext = coverlayout.findViewById(R.id.videocover_errortext);
        videocover_progressbar = coverlayout.findViewById(R.id.videocover_progressbar);
        videocover_backimg = coverlayout.findViewById(R.id.videocover_backimg);
        // Default dark background for the cover until a real cover image is loaded.
        Glide.with(videocover_backimg).load(R.drawable.video_darkback).into(videocover_backimg);
        videocover_gifimg = coverlayout.findViewById(R.id.videocover_gifimg);
  rl_videocover_gifimg=coverlayout.findViewById(R.id.rl_videocover_gifimg);
        videocover_tintlayout = coverlayout.findViewById(R.id.videocover_tintlayout);
        videocover_tintlayout.setOnClickListener(this);
        videocover_actiontext = coverlayout.findViewById(R.id.videocover_actiontext);
        // Loading animation; configPlayer shows its container and setCoverChildsInvisible hides it
        // once playback is prepared.
        Glide.with(activity).load(R.drawable.loadvideogif).into(videocover_gifimg);
        videocover_centerplayimg = coverlayout.findViewById(R.id.videocover_centerplayimg);
        videocover_centerplayimg.setOnClickListener(this);
        lin_cover = findViewById(R.id.lin_tv_cover);
        view_black = findViewById(R.id.view_black);
        view_black.setVisibility(GONE);
        // The empty listener makes the black overlay swallow taps while it is visible.
        view_black.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        conver_title = findViewById(R.id.tv_tv_title);
        conver_start = findViewById(R.id.tv_tv_startOrPause);
        conver_start.setOnClickListener(this);
        conver_stop = findViewById(R.id.tv_tv_stop);
        conver_stop.setOnClickListener(this);
        tv_speed = findViewById(R.id.tv_video_speed);
        // Speed controls are optional in the layout; when they are missing, tv_speed, adapter and
        // lin_speed stay null.
        if (tv_speed != null) {
            tv_speed.setOnClickListener(this);
            tv_speed.setVisibility(GONE);
            speedrecycler = findViewById(R.id.rcy_video_speed);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            speedrecycler.setLayoutManager(linearLayoutManager);
            adapter = new VideoRightSpeedAdapter(speedList);
            speedrecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ijkMediaPlayer.setSpeed(speedList.get(position).getValue());
                    if ("1.0X".equals(speedList.get(position).getContent())) {
                        tv_speed.setText("倍速");
                    } else {
                        tv_speed.setText(speedList.get(position).getContent());
                    }
                    LiveVideoView.this.adapter.setSelect(position);
                }
            });
            lin_speed = findViewById(R.id.lin_video_speed);
            // Fixed order: index 0 is 2.0X, 1 is 1.5X, 2 is 1.25X, 3 is 1.0X (selected at first)
            // and 4 is 0.75X; reSetSpeed uses these indexes directly.
            speedList.add(new SpeedItemBean(false, "2.0X", 5, 2f));
            speedList.add(new SpeedItemBean(false, "1.5X", 4, 1.5f));
            speedList.add(new SpeedItemBean(false, "1.25X", 3, 1.25f));
            speedList.add(new SpeedItemBean(true, "1.0X", 2, 1f));
            speedList.add(new SpeedItemBean(false, "0.75X", 1, 0.75f));
            lin_speed.setVisibility(GONE);
            findViewById(R.id.view_video).setOnClickListener(this);
            findViewById(R.id.lin_video_list).setOnClickListener(this);
        }
        // The cast listener is attached now only if the app already created a Lelink player;
        // otherwise the cast button attaches it later.
        if (MyApp.getMyApp().getLeLinkPlayer() != null) {
            setLelinkListener();
        }
        resolutions = new ArrayList<>();
        resolutionText = findViewById(R.id.resolutiontext);
        resolutionText.setOnClickListener(this);
        resolutionrecycler = findViewById(R.id.resolutionrecycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        resolutionrecycler.setLayoutManager(linearLayoutManager);
        videoResolutionAdapter = new VideoResolutionAdapter(resolutions);
        resolutionrecycler.setAdapter(videoResolutionAdapter);
        videoResolutionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Resolution resolution = resolutions.get(position);
                if (MyStringUtils.isString(resolution.getResolutionUrl()) && !resolution.getResolutionUrl().equals(getOriginPath())) {
                    setOriginPath(resolution.getResolutionUrl());
                    start(ijkMediaPlayer.getCurrentPosition());
                    if (isFullScreen) {
                        setViewFullScreen();
                    }
                    resolutionText.setText(resolution.getResolutionlabel());
                }
                videoResolutionAdapter.setSelect(position);
            }
        });
        resolutioncover = findViewById(R.id.resolutioncover);
        resolutioncover.setOnClickListener(this);
        videocoverTintText = videocover_tintlayout.findViewById(R.id.videocover_tinttext);
        statetext = findViewById(R.id.statetext);
        viewtext = findViewById(R.id.viewtext);
    }

    /**
     * Uses the app-wide Lelink player, or a new one if none exists, and keeps playerStart in step
     * with remote playback; the pause/resume button on the cast cover reads that flag.
     */
    private void setLelinkListener() {
        player = MyApp.getMyApp().getLeLinkPlayer();
        if (player == null) {
            player = new LelinkPlayer(getContext());
        }
        player.setPlayerListener(new ILelinkPlayerListener() {
            @Override
            public void onLoading() {
                Log.e("onPlayer---", "onLoading");
            }

            @Override
            public void onStart() {
                playerStart = true;
                Log.e("onPlayer---", "onStart");
            }

            @Override
            public void onPause() {
                playerStart = false;
                Log.e("onPlayer---", "onPause");
            }

            @Override
            public void onCompletion() {
                Log.e("onPlayer---", "onCompletion");
                // When remote playback finishes, the cast cover is hidden without resuming local
                // playback.
                lin_cover.setVisibility(GONE);
            }

            @Override
            public void onStop() {
                playerStart = false;
                Log.e("onPlayer---", "onStop");
            }

            @Override
            public void onSeekComplete(int i) {
                Log.e("onPlayer---", "onSeekComplete:" + i);
            }

            @Override
            public void onInfo(int i, int i1) {
                Log.e("onPlayer---", "onInfo:i=" + i + ";i1=" + i1);
            }

            @Override
            public void onError(int i, int i1) {
                // setConverTitle moves the text update onto the UI thread, so this callback can
                // arrive on any thread.
                setConverTitle("投屏失败");
                Log.e("onPlayer---", "onError:i=" + i + ";i1=" + i1);
            }

            @Override
            public void onVolumeChanged(float v) {
                Log.e("onPlayer---", "onVolumeChanged:" + v);
            }

            @Override
            public void onPositionUpdate(long l, long l1) {
                Log.e("onPlayer---", "onPositionUpdate:    " + l + "     " + l1);
            }
        });
    }

    /**
     * Hides the network notice and starts playback, records acceptance in MyApp.isNetPlay, and, if
     * the floating video service is running, stops it and takes the audio service out of the
     * foreground so only this view plays.
     */
    public void netPlay() {
        lin_net_state.setVisibility(GONE);
        start();
        MyApp.getMyApp().isNetPlay = true;
        if (FloatingVideoService.floatingVideoService != null) {
            FloatingVideoService.floatingVideoService.finishFloatingService();
            if (AudioPlayService.audioPlayService != null && !AudioPlayService.audioPlayService.isReleased()) {
                AudioPlayService.audioPlayService.stopForeground(true);
            }
        }
    }

    /**
     * Showing the notice also pauses the player; the try block covers the case where no player
     * exists yet.
     */
    public void showNetState(boolean Visibility) {
        if (lin_net_state != null) {
            if (Visibility) {
                lin_net_state.setVisibility(VISIBLE);
                try {
                    ijkMediaPlayer.pause();
                } catch (Exception e) {
                }
            } else {
                lin_net_state.setVisibility(GONE);
            }
        }
    }

    /**
     * Reports whether the network notice is currently shown, which tells callers that playback is
     * held waiting for the user.
     */
    public boolean isNetState() {
        if (lin_net_state != null && lin_net_state.getVisibility() == VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Hides the seek controls and marks the stream as live; the refresh timer sets both again
     * every second from the player's duration.
     */
    public void hindSeekBar() {
        lin_seek.setVisibility(View.INVISIBLE);
        isLive = true;
    }

    /**
     * 隐藏清晰度等内容的
     */
    public void hindResolution() {
        resolutionText.setVisibility(GONE);
        statetext.setVisibility(GONE);
        viewtext.setVisibility(GONE);
    }

    /**
     * 隐藏清晰度
     */
    public void hideArticulation() {
        resolutionText.setVisibility(GONE);
    }

    /**
     * 显示清晰度
     */
    public void showArticulation() {
        resolutionText.setVisibility(VISIBLE);
    }

    /**
     * viewtext is hidden in both branches; only the live-state badge follows the flag.
     */
    public void setLiveView(boolean isLive) {
        if (isLive) {
            statetext.setVisibility(VISIBLE);
            viewtext.setVisibility(GONE);
        } else {
            statetext.setVisibility(GONE);
            viewtext.setVisibility(GONE);
        }
    }

    public boolean isLive() {
        return isLive;
    }

    public void showAudio(boolean isShow) {
        if (isShow) {
            img_audio.setVisibility(VISIBLE);
        } else {
            img_audio.setVisibility(GONE);
        }
    }

    public void setShowFloatWindow(boolean isShow) {
        if (isShow) {
            img_small.setVisibility(VISIBLE);
        } else {
            img_small.setVisibility(GONE);
        }
    }

    public ImageView getBackImg() {
        return backImg;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    /**
     * Returns "0" after setSilence, "1" after setVolume, and null before either has run.
     */
    public String getVoiceTag() {
        return (String) img_audio.getTag();
    }

    /**
     * true为有声音 fasle为无声音
     *
     * @param VoiceTag
     */
    public void setVoice(boolean VoiceTag) {
        if (VoiceTag) {
            ijkMediaPlayer.setVolume(1, 1);
        } else {
            ijkMediaPlayer.setVolume(0, 0);
        }
    }

    /**
     * Sets the tag before the volume because SettingsContentObserver reads the tag to decide
     * whether to restore sound.
     */
    public void setSilence() {
        img_audio.setTag("0");
        Log.e("----", "setSilence");
        ijkMediaPlayer.setVolume(0, 0);
        img_audio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_silence));
    }

    public void setVolume() {
        img_audio.setTag("1");
        Log.e("----", "setVolume");
        ijkMediaPlayer.setVolume(1, 1);
        img_audio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_audio));
    }

    /**
     * Changes only the icon; the tag and player volume stay as they are, but img_audio's click
     * handler decides the next action from this icon.
     */
    public void setAudioImg(boolean isSilence) {
        if (isSilence) {
            img_audio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_silence));
        } else {
            img_audio.setImageDrawable(getResources().getDrawable(R.drawable.ic_video_audio));
        }
    }

    public void setIjkVolume() {
        Log.e("----", "setIjkVolume");
        ijkMediaPlayer.setVolume(1, 1);
    }

    /**
     * Returns the label of the first selected resolution, or "原画" when none is selected or the
     * list is empty.
     */
    public String getCurResolution() {
        for (Resolution resolution : resolutions) {
            if (resolution.isSelect()) {
                return resolution.getResolutionlabel();
            }
        }
        return "原画";
    }

    private TextView videocoverTintText;

    /**
     * 视频播放完毕时回调
     */
    public void onVideoCompletion() {
        videocoverTintText.setText(videocompletetint);
    }

    protected List<Resolution> resolutions;

    /**
     * Appends to resolutions and does not clear them, so calling it twice duplicates entries. With
     * no streams it adds one unselected "原画" entry from the live-state address; otherwise it reads
     * only the first StreamsBean, adding 720 (selected), 1080 and original where non-empty. For
     * example, if only 1080 and original exist, neither is selected and getCurResolution returns
     * "原画".
     */
    public void setViewFromNewsItem(NewsItem newsItem) {
        List<NewsItem.StreamsBean> list = newsItem.getStreams();
        if (list == null || list.isEmpty()) {
            resolutions.add(new Resolution(false, "原画", newsItem.getLiveState().streamAddress));
        } else {
            NewsItem.StreamsBean streamsBean = list.get(0);
            if (!TextUtils.isEmpty(streamsBean.getAdr_720())) {
                //有值设为默认值
                resolutions.add(new Resolution(true, "高清", streamsBean.getAdr_720()));
            }
            if (!TextUtils.isEmpty(streamsBean.getAdr_1080())) {
                resolutions.add(new Resolution(false, "超清", streamsBean.getAdr_1080()));
            }
            if (!TextUtils.isEmpty(streamsBean.getAdr_original())) {
                resolutions.add(new Resolution(false, "原画", streamsBean.getAdr_original()));
            }
        }
        videoResolutionAdapter.notifyDataSetChanged();
        NewsItem.LiveState liveState = newsItem.getLiveState();
        // Only live state 1 sets isLive; the other states leave it as it was, and the refresh
        // timer may still change it from the duration.
        if (liveState.liveState == 1) {
            isLive = true;
        }
        statetext.setText(liveState.liveStateTag);
        switch (liveState.liveState) {
            case 0:
                statetext.setBackgroundColor(colorLiveStateForeshow);
                break;
            case 1:
                statetext.setBackgroundColor(colorLiveStateLiving);
                videocompletetint = "直播已结束";
                break;
            case 2:
                statetext.setBackgroundColor(colorLiveStateReplay);
                videocompletetint = "视频播放完毕";
                break;
            default:
                statetext.setBackgroundColor(colorLiveStateReplay);
                videocompletetint = "视频播放完毕";
                break;
        }
        // Shows the formatted click count followed by a fixed suffix.
        viewtext.setText(newsItem.getClickNumFormated() + "人次观看");
    }

    /**
     * 设置为一倍
     */
    public void reSetSpeed() {
        ijkMediaPlayer.setSpeed(1F);
        try {
            tv_speed.setText("倍速");
            adapter.setSelect(3);
        } catch (Exception e) {
        }
    }

    /**
     * 设置为一倍
     */
    public void reSetSpeed(float speed) {
        if (speed == 2) {
            ijkMediaPlayer.setSpeed(1F);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(3);
            } catch (Exception e) {
            }
        } else if (speed == 1.5) {
            ijkMediaPlayer.setSpeed(1F);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(1);
            } catch (Exception e) {
            }
        } else if (speed == 1.25) {
            ijkMediaPlayer.setSpeed(1F);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(2);
            } catch (Exception e) {
            }
        } else if (speed == 1) {
            ijkMediaPlayer.setSpeed(1F);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(3);
            } catch (Exception e) {
            }
        } else if (speed == 0.75) {
            ijkMediaPlayer.setSpeed(1F);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(4);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.resolutioncover) {
            if (resolutioncover.getVisibility() == VISIBLE) {
                resolutioncover.setVisibility(GONE);
            }
        } else if (v.getId() == R.id.resolutiontext) {
            if (resolutioncover.getVisibility() == GONE) {
                resolutioncover.setVisibility(VISIBLE);
            }
        } else {
            switch (v.getId()) {
                // Back first leaves fullscreen and only finishes or goes back in the activity when
                // already windowed.
                case R.id.backimg:
                    if (isFullScreen) {
                        setUnFullScreen(1);
                    } else {
                        activity.onBackPressed();
                    }
                    break;
                case R.id.shareimg_videoview:
                    if (config.onShareClickListener != null) {
                        config.onShareClickListener.onShare();
                    }
                    break;
                case R.id.coverlayout:
                case R.id.root:
                case R.id.videocover_backimg:
                case R.id.videocover_tintlayout:
                    // Taps on the video areas toggle the controls unless the black overlay is up,
                    // and always notify the toggle listener.
                    if (view_black.getVisibility() != VISIBLE) {
                        toggleActionLayout();
                    }
                    if (mOnToggleActionListener != null) {
                        mOnToggleActionListener.onGetToggleAction();
                    }
                    break;

                case R.id.videocover_centerplayimg:
                    start();
                    break;
                case R.id.bottom_fullscreen:
                    // Leaving fullscreen is always allowed, but entering it by this button needs
                    // mIsFullScreenBtnCanClick; onFullClick fires before the layout changes.
                    if (isFullScreen) {
                        setUnFullScreen(1);
                    } else {
                        if (mIsFullScreenBtnCanClick) {
                            if (onPlayerStateChangeListener != null) {
                                onPlayerStateChangeListener.onFullClick();
                            }
                            setFullScreenFlag(1, 2);
                        }
                    }
                    break;
                case R.id.bottom_play:
                    // Stops the floating player before local play or pause, so two players do not
                    // play at once.
                    if (FloatingVideoService.floatingVideoService != null) {
                        FloatingVideoService.floatingVideoService.finishFloatingService();
                        if (AudioPlayService.audioPlayService != null && !AudioPlayService.audioPlayService.isReleased()) {
                            AudioPlayService.audioPlayService.stopForeground(true);
                        }
                    }
                    //点击了开始/暂停键ijk
                    if (TextUtils.isEmpty(sourceInfo.originPath)) {
                        AlertUtils.getsingleton().toast("无播放源");
                        return;
                    }
                    // With no player yet, or a different source loaded (unless setSameOrigin
                    // forces reuse), the button does a full start; otherwise it toggles pause and
                    // play on the loaded source.
                    if (ijkMediaPlayer == null) {
                        start();
                    } else {
                        if (!sourceInfo.originPath.equals(ijkMediaPlayer.getAttachInfo().getOriginSource()) && !isSameOrigin) {
                            start();
                        } else {
                            if (ijkMediaPlayer.isPlaying()) {
                                ijkMediaPlayer.pause();
                                // Paused playback lets the screen turn off again; resuming below
                                // sets FLAG_KEEP_SCREEN_ON back.
                                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                Log.e("livevideoview", "click");
                                bottom_play.setImageResource(R.drawable.video_playstart_white);
                                if (onPlayerStateChangeListener != null) {
                                    onPlayerStateChangeListener.onPlayingChange(false);
                                }
                            } else {
                                // Hides leftover cover children such as the completion tint before
                                // resuming, and clears isEnding so seeking works again.
                                setCoverChildsInvisible();
                                ijkMediaPlayer.start();
                                isEnding = false;
                                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                bottom_play.setImageResource(R.drawable.video_playing_white);
                                if (onPlayerStateChangeListener != null) {
                                    onPlayerStateChangeListener.onPlayingChange(true);
                                }
                            }
                        }
                    }
                    break;
                case R.id.view1:
                    rl_films.setVisibility(GONE);
                    break;
                case R.id.fl_films:
                    rl_films.setVisibility(GONE);
                    break;
                case R.id.view2:
                    rl_films.setVisibility(GONE);
                    break;
                case R.id.bottom_next_play:
                    if (mNextPlayListener != null) {
                        mNextPlayListener.onNextPlay();
                    }
                    break;
                case R.id.tv_choose_video:
                    rl_films.setVisibility(VISIBLE);
                    break;
                /**
                 * 顶部投屏弹出框
                 */
                case R.id.img_tv:
                    // Pauses local playback and leaves fullscreen before showing any cast UI.
                    onPause();
                    if (isFullScreen) {
                        setUnFullScreen(1);
                    }
                    // On first use it shows a notice dialog instead of the device list; confirming
                    // saves the flag and initialises the Lelink player, and the break means the
                    // list opens only on the next tap.
                    if (!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new UserToKnowDialog(activity, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
                                if (MyApp.getMyApp().getLeLinkPlayer() == null) {
                                    MyApp.getMyApp().initLb();
                                }
                                dialog.dismiss();
                            }
                        },new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                            }
                        });



                        break;
                    }
                    // Creates the app-wide Lelink player on demand and attaches this view's
                    // listener to it.
                    if (MyApp.getMyApp().getLeLinkPlayer() == null) {
                        MyApp.getMyApp().initLb();
                        setLelinkListener();
                    }
                    // Reuses one dialog per view and refreshes its URL each time, so a source
                    // change is picked up.
                    if (dialog == null) {
                        dialog = new LeLinkListDialogForLiveVideo(activity, this, sourceInfo.originPath);
                    }
                    dialog.setUrl(sourceInfo.originPath);
                    // Auto rotation is paused while the dialog is showing and turned back on one
                    // second after it closes.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                        @Override
                        public void onShow(DialogInterface dialog) {
                            pauseAutoOrientation();
                        }
                    });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    enableAutoOrientation();
                                }
                            }, 1000);
                        }
                    });
                    dialog.show();
                    break;
                /**
                 * 关闭投屏
                 */
                case R.id.tv_tv_stop:
                    // hindConver resumes local playback and hides the cast cover before the remote
                    // player is stopped and disconnected.
                    hindConver();
                    if (player == null) {
                        return;
                    }
                    player.stop();
                    if (MyApp.getMyApp().getLelinkServiceInfo() != null) {
                        player.disConnect(MyApp.getMyApp().getLelinkServiceInfo());
                    }
                    break;
                /**
                 * 投屏，暂停处理
                 */
                case R.id.tv_tv_startOrPause:
                    if (player == null) {
                        return;
                    }
                    // playerStart is kept up to date by the Lelink listener, so the button pauses
                    // a running remote stream and resumes a paused one.
                    if (playerStart) {
                        conver_start.setText("播放");
                        player.pause();
                    } else {
                        conver_start.setText("暂停");
                        player.resume();
                    }
                    break;
                case R.id.tv_video_speed:
                    // Opens the speed panel; tapping view_video closes it.
                    if (lin_speed.getVisibility() == GONE)
                        lin_speed.setVisibility(VISIBLE);
                    break;
                case R.id.view_video:
                    if (lin_speed.getVisibility() == VISIBLE)
                        lin_speed.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * @param trigger 1为按钮 2为自动切换
     */
    public void setUnFullScreen(int trigger) {
        if (config.isVerticalScreen) {
            AppBarLayout appBarLayout = activity.findViewById(R.id.app_bar_layout);
            appBarLayout.setExpanded(false, true);
            isFullScreen = false;
        } else {
            if (config.hasBackNav) {
                backImg.setVisibility(VISIBLE);
            } else {
                backImg.setVisibility(GONE);
            }
            if (shareimg != null) {
                // Share visibility precedence: only-fullscreen hides it, then only-windowed shows
                // it, then canShare decides.
                if (config.canShareOnlyFullScreen) {
                    shareimg.setVisibility(GONE);
                } else if (config.canShareOnlyUnFullScreen) {
                    shareimg.setVisibility(VISIBLE);
                } else {
                    if (config.canShare) {
                        shareimg.setVisibility(VISIBLE);
                    } else {
                        shareimg.setVisibility(GONE);
                    }
                }
            }
            for (View view : config.hideViews) {
                if (view != null) {
                    view.setVisibility(VISIBLE);
                }
            }
            try {
                NiceUtil.showActionBar(activity);
            } catch (Exception e) {
            }
            NiceUtil.scanForActivity(activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ViewGroup contentView1 = NiceUtil.scanForActivity(activity).findViewById(android.R.id.content);
            // root must be removed from the content frame before addView, since a view can have
            // only one parent.
            contentView1.removeView(root);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            addView(root, layoutParams);
            View view = activity.findViewById(R.id.titlebar);
            if (view != null) {
                view.setVisibility(VISIBLE);
            }
            // Types 1 and 0 use the display's heightPixels as the width of this view.
            float height = getResources().getDisplayMetrics().heightPixels;
            switch (videoType) {
                case 5:
                    // Texture width follows the aspect ratio; for example videolayoutheight 600
                    // and originModel 16/9 give a 1066 by 600 texture.
                    getLayoutParams().width = ScreenUtils.widthPixels;
                    getLayoutParams().height = (int) videolayoutheight;
                    if (originModel != 0) {
                        mTextureView.getLayoutParams().height = (int) videolayoutheight;
                        mTextureView.getLayoutParams().width = (int) (videolayoutheight * originModel);
                    }
                    break;
                case 3://视频
                    toggleActionLayout();
                    bottom_next_play.setVisibility(GONE);
                    tv_choose_video.setVisibility(GONE);
                    tvTitle.setVisibility(GONE);
                    img_small.setVisibility(VISIBLE);
                    getLayoutParams().width = ScreenUtils.widthPixels;
                    getLayoutParams().height = (int) videolayoutheight;
                    if (originModel != 0) {
                        mTextureView.getLayoutParams().height = (int) videolayoutheight;
                        mTextureView.getLayoutParams().width = (int) (videolayoutheight * originModel);
                    }
                    break;
                case 2:
                    getLayoutParams().width = ScreenUtils.widthPixels;
                    getLayoutParams().height = (int) videolayoutheight;
                    if (originModel != 0) {
                        mTextureView.getLayoutParams().height = (int) videolayoutheight;
                        mTextureView.getLayoutParams().width = (int) (videolayoutheight * originModel);
                    }
                    break;
                // Type 1 also shows the mute and small-window buttons and sizes root to the screen
                // width minus 34dp by 185dp.
                case 1:
                    img_audio.setVisibility(VISIBLE);
                    img_small.setVisibility(VISIBLE);
                    getLayoutParams().width = (int) height;
                    getLayoutParams().height = (int) videolayoutheight;
                    if (originModel != 0) {
                        mTextureView.getLayoutParams().height = UIUtils.dp2px(activity, 185f);
                        mTextureView.getLayoutParams().width = (int) (videolayoutheight * originModel);
                    }
                    int width = ScreenUtils.widthPixels - UIUtils.dp2px(activity, 34f);
                    int h = UIUtils.dp2px(activity, 185f);
                    ViewGroup.LayoutParams layoutParams1 = root.getLayoutParams();
                    layoutParams1.width = width;
                    layoutParams1.height = h;
                    root.setLayoutParams(layoutParams1);
                    break;
                case 0:
                    getLayoutParams().width = (int) height;
                    getLayoutParams().height = (int) videolayoutheight;
                    if (originModel != 0) {
                        mTextureView.getLayoutParams().height = (int) videolayoutheight;
                        mTextureView.getLayoutParams().width = (int) (videolayoutheight * originModel);
                    }
                    break;
                default:
                    break;
            }
            // Cleared only after the layout is restored, so the screen-change listener sees the
            // final state.
            isFullScreen = false;
            if (config.onScreenChangeListener != null) {
                config.onScreenChangeListener.onUnFullScreen();
            } else {
                LogUtils.i("Jfdklsalkfdaf", this.getClass().getName() + "onUnFullScreen==null");
            }
        }
        // Broadcasts "uni_player_screen_change" with player_is_fullscreen false on both paths,
        // including vertical-screen mode.
        Intent intent = new Intent();
        intent.setAction("uni_player_screen_change");
        intent.putExtra("player_is_fullscreen", false);
        getContext().sendBroadcast(intent);
        mLastScreenDirection = 0;
        if (trigger == 1) {
            mIsUserOrientationV = true;
        }
    }

    public ImageView getbottom_fullscreen() {
        return bottom_fullscreen;
    }

    public void configScreenSize() {
        // Toggles fullscreen like the bottom button but ignores mIsFullScreenBtnCanClick.
        if (isFullScreen) {
            setUnFullScreen(1);
        } else {
            if (onPlayerStateChangeListener != null) {
                onPlayerStateChangeListener.onFullClick();
            }
            setFullScreenFlag(1, 2);
        }
    }

    public void setViewFullScreen() {
        // Swaps ScreenUtils width and height for this view and fits the texture to widthPixels
        // high and widthPixels * originModel wide.
        getLayoutParams().width = ScreenUtils.heightPixels;
        getLayoutParams().height = ScreenUtils.widthPixels;
        if (originModel != 0) {
            mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
            mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
        }
    }

    /**
     * @param trigger     1为按钮 2为自动切换
     * @param orientation 1为反向横屏，2为横屏
     */
    public void setFullScreenFlag(int trigger, int orientation) {
        // In vertical-screen mode it only expands the app bar. Otherwise, a portrait video with
        // vertical mode enabled keeps its orientation; any other video requests landscape (2) or
        // reverse landscape (1) and records the direction. If already fullscreen it returns right
        // after rotating, so the sensor can flip between the two landscapes without moving root
        // again.
        if (config.isVerticalScreen) {
            AppBarLayout appBarLayout = activity.findViewById(R.id.app_bar_layout);
            appBarLayout.setExpanded(true, true);
            isFullScreen = true;
        } else {
            if (mEnableVerticalVideo && ijkMediaPlayer != null && ijkMediaPlayer.getVideoHeight() != 0 &&
                    ijkMediaPlayer.getVideoWidth() != 0 && ijkMediaPlayer.getVideoHeight() >= ijkMediaPlayer.getVideoWidth()) {

            } else {
                if (orientation == 1) {
                    NiceUtil.scanForActivity(activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                    mLastScreenDirection = 1;
                } else if (orientation == 2) {
                    NiceUtil.scanForActivity(activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    mLastScreenDirection = 2;
                }
                // This early return also skips the broadcast and the button lock below.
                if (isFullScreen()) {
                    return;
                }
            }
            KeyBoardUtils.hideKeyBoard(bottom_fullscreen);
            backImg.setVisibility(VISIBLE);
            try {
                NiceUtil.hideActionBar(activity);
            } catch (Exception e) {
            }
            ViewGroup contentView = NiceUtil.scanForActivity(activity).findViewById(android.R.id.content);
            // Moves root into android.R.id.content with match-parent params so it covers the whole
            // activity.
            removeView(root);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            contentView.addView(root, layoutParams);
            if (shareimg != null) {
                if (config.canShareOnlyFullScreen) {
                    shareimg.setVisibility(VISIBLE);
                } else if (config.canShareOnlyUnFullScreen) {
                    shareimg.setVisibility(GONE);
                } else {
                    if (config.canShare) {
                        shareimg.setVisibility(VISIBLE);
                    } else {
                        shareimg.setVisibility(GONE);
                    }
                }
            }
            for (View view : config.hideViews) {
                if (view != null) {
                    view.setVisibility(GONE);
                }
            }
            View view = activity.findViewById(R.id.titlebar);
            if (view != null) {
                view.setVisibility(GONE);
            }
            // The thin seek bar stays hidden in fullscreen until the fade animation reveals it, if
            // Config allows.
            bottomseekbar.setVisibility(View.INVISIBLE);
            switch (videoType) {
                case 3:
                    toggleActionLayout();
                    bottom_next_play.setVisibility(VISIBLE);
                    tv_choose_video.setVisibility(VISIBLE);
                    tvTitle.setVisibility(VISIBLE);
                    img_small.setVisibility(GONE);
                    break;
                case 1:
                    img_audio.setVisibility(GONE);
                    img_small.setVisibility(GONE);
                    ViewGroup.LayoutParams layoutParams1 = root.getLayoutParams();
                    layoutParams1.width = ScreenUtils.heightPixels;
                    layoutParams1.height = ScreenUtils.widthPixels;
                    root.setLayoutParams(layoutParams1);
                    break;
                default:
                    break;
            }
            getLayoutParams().width = ScreenUtils.widthPixels;
            getLayoutParams().height = ScreenUtils.heightPixels;
            // Portrait videos with vertical mode fill the screen; others get height widthPixels
            // and width widthPixels * originModel, for example 1080 high and 1920 wide at 16/9.
            if (originModel != 0) {
                if (mEnableVerticalVideo && ijkMediaPlayer != null && ijkMediaPlayer.getVideoHeight() != 0 &&
                        ijkMediaPlayer.getVideoWidth() != 0 && ijkMediaPlayer.getVideoHeight() >= ijkMediaPlayer.getVideoWidth()) {
                    mTextureView.getLayoutParams().width = ScreenUtils.widthPixels;
                    mTextureView.getLayoutParams().height = ScreenUtils.heightPixels;
                } else {
                    mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
                    mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
                }
            }
            // Set after layout and before the listener, so onFullScreen sees the new state.
            isFullScreen = true;
            if (config.onScreenChangeListener != null) {
                config.onScreenChangeListener.onFullScreen();
            } else {
                LogUtils.i("Jfdklsalkfdaf", this.getClass().getName() + "onFullScreen==null");
            }
        }
        Intent intent = new Intent();
        intent.setAction("uni_player_screen_change");
        intent.putExtra("player_is_fullscreen", true);
        getContext().sendBroadcast(intent);
        // Button entry (trigger 1) sets the lock that stops a portrait sensor reading from leaving
        // fullscreen straight away.
        if (trigger == 1) {
            mIsUserOrientationH = true;
        }
    }

    /**
     * When enabled, videos at least as tall as they are wide stay in portrait orientation and fill
     * the screen in fullscreen.
     */
    public void enableVerticalVideo(boolean isEnableVerticalVideo) {
        mEnableVerticalVideo = isEnableVerticalVideo;
    }

    /**
     * 隐藏底部导航栏
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            activity.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = activity.getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * 设置视频标题
     *
     * @param videoTitle
     */
    public void setVideoTitle(String videoTitle) {
        // Writes to tvTitle in the top bar, which the type-3 branches show in fullscreen and hide
        // when windowed, not to titletext.
        tvTitle.setText(videoTitle);
    }

    /**
     * 开始播放视频
     */
    public void start() {
        // Hides cover children, prepares or reuses the player, then binds the surface; mSurface is
        // still null if the texture is not ready, and onSurfaceTextureAvailable binds it later.
        // Hiding the black overlay also shows the control bars.
        setCoverChildsInvisible();
        Log.e("livevideoview", "attachPlayer_initijkplayer_start");
        initijkplayer();
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSurface(mSurface);
            showBlack(false);
        }
    }

    protected long seekPosition;

    /**
     * 从指定位置开始播放
     *
     * @param seekPosition
     */
    public void start(long seekPosition) {
        // Stores the seek target for onPrepared; unlike start() it neither rebinds the surface nor
        // hides the black overlay.
        this.seekPosition = seekPosition;
        setCoverChildsInvisible();
        Log.e("livevideoview", "attachPlayer_initijkplayer_startseekPosition");
        initijkplayer();
    }

    private void setCoverChildsInvisible() {
        // Only children that are VISIBLE become INVISIBLE; GONE children stay GONE and keep their
        // place out of the layout.
        int childCount = coverlayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = coverlayout.getChildAt(i);
            if (child != null) {
                if (child.getVisibility() == VISIBLE) {
                    child.setVisibility(INVISIBLE);
                }
            }
        }
    }

    protected boolean reuseIjkPlayer = true;

    public boolean isReuseIjkPlayer() {
        return reuseIjkPlayer;
    }

    /**
     * @param reuseIjkPlayer 是否复用已有资源
     */
    public void setReuseIjkPlayer(boolean reuseIjkPlayer) {
        this.reuseIjkPlayer = reuseIjkPlayer;
    }

    /**
     * When true, initijkplayer and the play button treat any source as already loaded, so the
     * player keeps its state instead of resetting.
     */
    private boolean isSameOrigin;

    public void setSameOrigin(boolean isSameOrigin) {
        this.isSameOrigin = isSameOrigin;
    }

    /**
     * 判断资源是否相同，不相同重新初始化数据
     * 清空前一个视频资源
     * 否则保存记录
     */
    public void initijkplayer() {
        // Four paths: a missing or released player is replaced and configured; a different source
        // resets and re-prepares; a finished clip resets and re-prepares; otherwise the view
        // resizes and resumes the current stream. originPath must be set first because equals is
        // called on it.
        ijkMediaPlayer = MyPlayer.myPlayer;
        if (ijkMediaPlayer == null || ijkMediaPlayer.isReleased()) {
            ijkMediaPlayer = MyPlayer.initDefaultPlayer();
            configPlayer();
        } else {
            boolean isSameOrigin = sourceInfo.originPath.equals(ijkMediaPlayer.getAttachInfo().getOriginSource());
            // Resets and re-prepares only when the source differs and the caller has not forced
            // reuse through setSameOrigin(true).
            if (!isSameOrigin && !this.isSameOrigin) {
                ijkMediaPlayer.reset();
                configPlayer();
            } else {
                if (isPlayComplete) {
                    ijkMediaPlayer.reset();
                    configPlayer();
                    isPlayComplete = false;
                } else {
                    // Reuse path: no prepare callback will come, so the aspect ratio and texture
                    // size are set here and playback resumes directly.
                    adaptScreen(videolayoutheight);
                    if (!ijkMediaPlayer.isPlaying()) {
                        ijkMediaPlayer.start();
                    }
                }
            }
        }
        Log.e("livevideoview", "attachPlayer_initijkplayer");
        // Runs on every path so the play icon, keep-screen-on flag and refresh timer match the
        // player.
        attachPlayer();
        isEnding = false;
    }

    public void adaptScreen(float videolayoutheight) {
        // Ratio is width / height times the sample aspect ratio when one is reported; for example
        // 1440x1080 with SAR 4:3 gives 1.333 * 4 / 3 = 1.778, and zero dimensions fall back to
        // 16/9.
        if (ijkMediaPlayer.getVideoHeight() == 0 || ijkMediaPlayer.getVideoWidth() == 0) {
            originModel = 16 / 9f;
        } else {
            float current = ijkMediaPlayer.getVideoWidth() / (float) ijkMediaPlayer.getVideoHeight();
            float sarNum = ijkMediaPlayer.getVideoSarNum();
            float sarDen = ijkMediaPlayer.getVideoSarDen();
            float originModel2 = 0;
            if (sarNum > 0 && sarDen > 0) {
                originModel2 = current * sarNum / sarDen;
            } else {
                originModel2 = current;
            }
            originModel = originModel2;
        }

        // Fullscreen type 1 also sizes root and this view to the swapped screen dimensions,
        // because that type gave root a fixed size when windowed.
        if (isFullScreen && videoType == 1) {
            img_audio.setVisibility(GONE);
            img_small.setVisibility(GONE);
            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
            layoutParams.width = ScreenUtils.heightPixels;
            layoutParams.height = ScreenUtils.widthPixels;
            root.setLayoutParams(layoutParams);
            getLayoutParams().width = ScreenUtils.heightPixels;
            getLayoutParams().height = ScreenUtils.widthPixels;
            if (originModel != 0) {
                //横屏，计算屏幕长宽比，宽铺满
                mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
                mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
            }
        } else if (isFullScreen) {
            if (originModel != 0) {
                if (mEnableVerticalVideo && ijkMediaPlayer != null && ijkMediaPlayer.getVideoHeight() != 0 &&
                        ijkMediaPlayer.getVideoWidth() != 0 && ijkMediaPlayer.getVideoHeight() >= ijkMediaPlayer.getVideoWidth()) {
                    //竖屏，宽铺满，计算长宽
                    mTextureView.getLayoutParams().width = ScreenUtils.widthPixels;
                    mTextureView.getLayoutParams().height = ScreenUtils.heightPixels;
                } else {
                    //横屏，计算屏幕长宽比，宽铺满
                    mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
                    mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
                }
            }
        } else {
            // Windowed: texture height is videolayoutheight and width is height * originModel, for
            // example 600 * 1.778 = 1066.
            ViewGroup.LayoutParams layoutParams = mTextureView.getLayoutParams();
            layoutParams.height = (int) videolayoutheight;
            layoutParams.width = (int) (videolayoutheight * originModel);
            mTextureView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Registers the playback, error, size, info and seek listeners before prepareAsync so none of
     * its callbacks are missed. It then requests audio focus, shows the loading gif, builds the
     * URL (signed when needed, then passed through P2pEngine), sets the data source and prepares.
     */
    private void configPlayer() {
        ijkMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                isPlayComplete = false;
                isEnding = false;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                setCoverChildsInvisible();
                adaptScreen(videolayoutheight);
                // A pending seek replaces the start call and is cleared so it is used once; the
                // play icon below only updates if the player reports playing.
                if (seekPosition == 0) {
                    ijkMediaPlayer.start();
                } else {
                    ijkMediaPlayer.seekTo(seekPosition);
                    seekPosition = 0;
                }
                if (ijkMediaPlayer.isPlaying()) {
                    bottom_play.setImageResource(R.drawable.video_playing_white);
                    if (onPlayerStateChangeListener != null) {
                        onPlayerStateChangeListener.onPlayingChange(true);
                    }
                }
            }
        });
        // On completion it shows the cover image and the tint layout with the completion text,
        // sets both end flags, and lets the screen sleep. It also rewires the action text to
        // restart playback with the mute state kept and the controls shown.
        ijkMediaPlayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                LogUtils.i(TAG_MYVIDEOVIEW, "OnCompletionListener");
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                setCoverChildsInvisible();
                videocover_backimg.setVisibility(VISIBLE);
                onVideoCompletion();
                videocover_tintlayout.setVisibility(VISIBLE);
                isPlayComplete = true;
                isEnding = true;
                Log.e("livevideoview", "comple");
                bottom_play.setImageResource(R.drawable.video_playstart_white);
                if (onPlayerStateChangeListener != null) {
                    onPlayerStateChangeListener.onPlayingChange(false);
                }
                videocover_actiontext.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        start();
                        if ("0".equals(getVoiceTag())) {
                            setVoice(false);
                        } else {
                            setVoice(true);
                        }
                        toggleActionLayout();
                    }
                });
                if (mOnVideoPlayCompleteListener != null) {
                    Log.d("seekaaaaaaa", "onVideoPlayComplete");
                    mOnVideoPlayCompleteListener.onVideoPlayComplete();
                }
            }
        });
        // On error it clears the end flags and shows the error text over a cleared cover; it
        // returns false.
        ijkMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                isPlayComplete = false;
                isEnding = false;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                LogUtils.i(TAG_MYVIDEOVIEW, "OnErrorListener==" + what);
                setCoverChildsInvisible();
                videocover_errortext.setVisibility(VISIBLE);
                return false;
            }
        });
        ijkMediaPlayer.setOnSeekCompleteListener(new IMediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(IMediaPlayer mp) {
                LogUtils.i(TAG_MYVIDEOVIEW, "setOnSeekCompleteListener==getSeekLoadDuration==" + ijkMediaPlayer.ijkMediaPlayer.getSeekLoadDuration() + "---getDuration==" + ijkMediaPlayer.ijkMediaPlayer.getDuration());
            }
        });
        ijkMediaPlayer.setOnBufferingUpdateListener(new IMediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {
                LogUtils.i(TAG_MYVIDEOVIEW, "OnBufferingUpdateListener==" + percent);
            }
        });
        ijkMediaPlayer.setOnTimedTextListener(new IMediaPlayer.OnTimedTextListener() {
            @Override
            public void onTimedText(IMediaPlayer mp, IjkTimedText text) {
                LogUtils.i(TAG_MYVIDEOVIEW, "setOnTimedTextListener==" + text.getText());
            }
        });
        // Recomputes the ratio the same way as adaptScreen when the stream reports a new size,
        // then resizes the texture for the current mode; this path has no special sizing for type
        // 1.
        ijkMediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                LogUtils.i(TAG_MYVIDEOVIEW, "OnVideoSizeChangedListener==" + width + "==" + height + "==" + sar_num + "==" + sar_den);
                if (ijkMediaPlayer.getVideoHeight() == 0 || ijkMediaPlayer.getVideoWidth() == 0) {
                    originModel = 16 / 9f;
                } else {
                    float current = ijkMediaPlayer.getVideoWidth() / (float) ijkMediaPlayer.getVideoHeight();
                    float sarNum = ijkMediaPlayer.getVideoSarNum();
                    float sarDen = ijkMediaPlayer.getVideoSarDen();
                    float originModel2 = 0;
                    if (sarNum > 0 && sarDen > 0) {
                        originModel2 = current * sarNum / sarDen;
                    } else {
                        originModel2 = current;
                    }
                    originModel = originModel2;
                }
                if (isFullScreen) {
                    if (originModel != 0) {
                        if (mEnableVerticalVideo && ijkMediaPlayer != null && ijkMediaPlayer.getVideoHeight() != 0 &&
                                ijkMediaPlayer.getVideoWidth() != 0 && ijkMediaPlayer.getVideoHeight() >= ijkMediaPlayer.getVideoWidth()) {
                            //竖屏，宽铺满，计算长宽
                            mTextureView.getLayoutParams().width = ScreenUtils.widthPixels;
                            mTextureView.getLayoutParams().height = ScreenUtils.heightPixels;
                        } else {
                            //横屏，计算屏幕长宽比，宽铺满
                            mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
                            mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
                        }
                    }
                } else {
                    ViewGroup.LayoutParams layoutParams = mTextureView.getLayoutParams();
                    layoutParams.height = (int) videolayoutheight;
                    layoutParams.width = (int) (videolayoutheight * originModel);
                    mTextureView.setLayoutParams(layoutParams);
                }
            }
        });
        ijkMediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                // Buffering start shows the spinner and buffering end hides it; other info codes
                // are only logged.
                switch (what) {
                    //开始缓冲
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                        videocover_progressbar.setVisibility(View.VISIBLE);
                        break;
                    //缓冲结束
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                        videocover_progressbar.setVisibility(View.INVISIBLE);
                        break;
                }
                LogUtils.i("fdkafldafdafdsaf", what + "====" + extra);
                return false;
            }
        });
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Requests permanent focus on STREAM_MUSIC with a no-op listener, so focus loss does not
        // pause playback here.
        audioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        // Loading animation stays visible until onPrepared hides the cover children.
        rl_videocover_gifimg.setVisibility(VISIBLE);
        String url = null;
        // Signed URL: the path part of the source, an expiry of now plus four hours in seconds, an
        // MD5 of a fixed prefix + path + expiry, appended as wsSecret and wsTime with "&" or "?"
        // as needed. For example, now = 1,000,000,000,000 ms gives (1e12 + 14,400,000) / 1000 =
        // 1,000,014,400. If the path cannot be parsed, the URL stays null and a toast shows the
        // error.
        if (sourceInfo.isAntiStealLink) {
            try {
                URL u = new URL(sourceInfo.originPath);
                String path = u.getPath();
                long unix_time_stamp = (System.currentTimeMillis() + (4 * 60 * 60 * 1000)) / 1000;
                String tempString = "YOUR_ANTI_STEAL_LINK_KEY" + path + unix_time_stamp;
                String sign = Md5Utils.getMd5(tempString);
                String resulturl = sourceInfo.originPath + (sourceInfo.originPath.contains("?") ? "&" : "?") + "wsSecret=" + sign + "&wsTime=" + unix_time_stamp;
                url = resulturl;
            } catch (MalformedURLException e) {
                e.printStackTrace();
                AlertUtils.getsingleton().toast(e.getMessage());
            }

        } else {
            url = sourceInfo.originPath;
        }
        // When the P2P engine is present, it may rewrite the stream URL before the player sees it.
        if (P2pEngine.getInstance() != null) {
            url = P2pEngine.getInstance().parseStreamUrl(url);
        }
        LogUtils.i("Jfkdsjalkfda", url + "-------" + sourceInfo.originPath);
        try {
            // The resolved URL goes to the player together with the original unsigned path.
            ijkMediaPlayer.setDataSource(activity, Uri.parse(url), sourceInfo.originPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ijkMediaPlayer.prepareAsync();
        // Each newly prepared source starts at 1x, and the speed picker shows 1.0X.
        reSetSpeed();
    }

    public void attachPlayer() {
        // Keeps the screen on, sets the play icon and notifies listeners from the real player
        // state, then schedules the refresh task if none is running.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (ijkMediaPlayer.isPlaying()) {
            bottom_play.setImageResource(R.drawable.video_playing_white);
            if (onPlayerStateChangeListener != null) {
                onPlayerStateChangeListener.onPlayingChange(true);
            }
        } else {
            Log.e("livevideoview", "attachPlayer");
            bottom_play.setImageResource(R.drawable.video_playstart_white);
            if (onPlayerStateChangeListener != null) {
                onPlayerStateChangeListener.onPlayingChange(false);
            }
        }
        if (dynamicSeekbarTask == null) {
            dynamicSeekbarTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread; widget changes are posted to the UI thread, and a
                    // non-positive duration marks the stream as live and hides the seek and speed
                    // controls.
                    if (ijkMediaPlayer != null) {
                        final long duration = ijkMediaPlayer.getDuration();
                        if (duration > 0) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Progress uses long arithmetic; for example position 45000 ms
                                    // with duration 180000 ms gives 45000 * 10000 / 180000 = 2500.
                                    int progress = (int) (ijkMediaPlayer.getCurrentPosition() * SEEKBAR_MAX / duration);
                                    seekbar.setProgress(progress);
                                    bottomseekbar.setProgress(progress);
                                    durationtext.setText(EncryptData.shichang((int) duration));
                                    scl.setAllDuration(EncryptData.shichang((int) duration));
                                    // A duration that formats as "00:00" is also treated as live,
                                    // as is a visible floating window; only in the remaining case
                                    // do the seek row and speed button show.
                                    if ("00:00".equals(durationtext.getText())) {
                                        lin_seek.setVisibility(INVISIBLE);
                                        isLive = true;
                                        tv_speed.setVisibility(GONE);
                                    } else {
                                        if (FloatingVideoService.floatingVideoService != null && !(FloatingVideoService.floatingVideoService.isHide)) {
                                            lin_seek.setVisibility(INVISIBLE);
                                            isLive = true;
                                            tv_speed.setVisibility(GONE);
                                        } else {
                                            if (isShowSpeed) {
                                                tv_speed.setVisibility(VISIBLE);
                                            } else {
                                                tv_speed.setVisibility(GONE);
                                            }
                                            lin_seek.setVisibility(VISIBLE);
                                            isLive = false;
                                        }
                                    }
                                }
                            });
                            // Stops refreshing once the activity is finishing, because the task
                            // would otherwise keep running after the screen is gone.
                            Timer timer = timerForPlayer;
                            if (activity.isFinishing() && timer != null) {
                                timer.cancel();
                            }
                        } else {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lin_seek.setVisibility(INVISIBLE);
                                    isLive = true;
                                    tv_speed.setVisibility(GONE);
                                }
                            });
                        }
                    }
                }
            };
            // onDetachedFromWindow nulls the timer after cancelling it, so a new one is needed
            // before scheduling.
            if (timerForPlayer == null) {
                timerForPlayer = new Timer();
            }
            // Polls every 1000 ms starting now; the null check on dynamicSeekbarTask above keeps
            // the same task from being scheduled twice, which Timer would reject.
            timerForPlayer.schedule(dynamicSeekbarTask, 0, 1000);
        }
    }

    /**
     * Rebinds the shared player to this view's surface, for when another view used the player.
     */
    public void switchPlayer() {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSurface(mSurface);
        }
    }

    /**
     * Only lets the screen sleep again; the player and timer are left as they are.
     */
    public void detatchPlayer() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 切换控制栏的显示，显示后定时淡出
     */
    public void toggleActionLayout() {
        // If the bars are showing, it cancels any fade already running and restarts the 3-second
        // hide timer; if not, it shows them, hides the thin seek bar and starts the timer. With no
        // handler (view detached), nothing hides them automatically.
        Handler handler = getHandler();
        if (topLayout.getVisibility() == VISIBLE) {
            LogUtils.i("----action", "控制栏重新显示计时");
            LogUtils.i("Fjdksjalfkda", "VISIBLE");
            // The flag is set before cancel because cancelling fires onAnimationEnd, and without
            // it that callback would hide the bars that should stay shown.
            if (fadeout != null && fadeout.hasStarted() && !fadeout.hasEnded()) {
                LogUtils.i("Fjdksjalfkda", "FadeAnimCancelling");
                isFadeAnimCancelling = true;
                fadeout.cancel();
            }
            if (handler != null) {
                handler.removeCallbacks(fadeTimerTask);
                handler.postDelayed(fadeTimerTask, ACTION_BAR_DISPLAY_DURING);
            }
        } else {
            LogUtils.i("----action", "控制栏即将显示");
            bottomseekbar.setVisibility(View.INVISIBLE);
            topLayout.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
            if (handler != null) {
                handler.removeCallbacks(fadeTimerTask);
                handler.postDelayed(fadeTimerTask, ACTION_BAR_DISPLAY_DURING);
            }
        }
    }

    /**
     * Milliseconds the control bars stay visible after the last interaction before fading.
     */
    private static final int ACTION_BAR_DISPLAY_DURING = 3000;
    protected Animation fadeout;
    protected boolean isFadeAnimCancelling;
    protected Runnable fadeTimerTask = new Runnable() {
        @Override
        public void run() {
            startFadeUIController();
        }
    };

    /**
     * Loads the fade animation once and starts it on both bars; only a fade that ends on its own
     * hides them, and after hiding, the thin seek bar appears if Config.hasBottomSeekbar is set.
     */
    private void startFadeUIController() {
        if (fadeout == null) {
            fadeout = AnimationUtils.loadAnimation(activity, R.anim.alpha_out);
            fadeout.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Reset first so the same Animation object can start again on both bars.
                    fadeout.reset();
                    if (isFadeAnimCancelling) {
                        isFadeAnimCancelling = false;
                        return;
                    }
                    bottomLayout.setVisibility(View.INVISIBLE);
                    topLayout.setVisibility(View.INVISIBLE);
                    if (config.hasBottomSeekbar) {
                        bottomseekbar.setVisibility(VISIBLE);
                    } else {
                        if (bottomseekbar.getVisibility() == VISIBLE) {
                            bottomseekbar.setVisibility(INVISIBLE);
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        fadeout.cancel();
        fadeout.reset();
        bottomLayout.startAnimation(fadeout);
        topLayout.startAnimation(fadeout);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (durationplayedtext != null && ijkMediaPlayer != null && seekbar != null) {
            long durationPerStep = ijkMediaPlayer.getDuration() / SEEKBAR_MAX;
            long current = durationPerStep * seekbar.getProgress();
            durationplayedtext.setText(EncryptData.shichang(current));
            scl.setDuration(EncryptData.shichang(current));

        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isEnding) {
            return;
        }
        if (ijkMediaPlayer != null && ijkMediaPlayer.getDuration() != 0) {
            //跳到
            if (seekBar.getProgress() - 1 < 0) {
                seekbar.setProgress(0);
                bottomseekbar.setProgress(0);
            } else {
                seekbar.setProgress(seekBar.getProgress() - 1);
                bottomseekbar.setProgress(seekBar.getProgress() - 1);
            }
            if (seekBar.getProgress() * ijkMediaPlayer.getDuration() / SEEKBAR_MAX - 1 < 0) {
                ijkMediaPlayer.seekTo(0);
            } else {
                ijkMediaPlayer.seekTo(seekBar.getProgress() * ijkMediaPlayer.getDuration() / SEEKBAR_MAX - 1);
            }
            ijkMediaPlayer.start();
            bottom_play.setImageResource(R.drawable.video_playing_white);
            toggleActionLayout();
        }
    }

    public void onPause() {
        // Does nothing when there is no player or it has been released; otherwise it pauses if
        // playing, lets the screen sleep, and updates icon and listeners.
        if (ijkMediaPlayer != null && !ijkMediaPlayer.isReleased()) {
            if (ijkMediaPlayer.isPlaying()) {
                ijkMediaPlayer.pause();
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            Log.e("livevideoview", "pause");
            bottom_play.setImageResource(R.drawable.video_playstart_white);
            if (onPlayerStateChangeListener != null) {
                onPlayerStateChangeListener.onPlayingChange(false);
            }
        }
    }

    @Override
    public View getRootView() {
        return root;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public void onStart() {
        // Resumes if needed and calls attachPlayer, which reschedules the refresh timer after a
        // detach; a released player is left alone.
        if (ijkMediaPlayer != null && !ijkMediaPlayer.isReleased()) {
            if (!ijkMediaPlayer.isPlaying()) {
                ijkMediaPlayer.start();
            }
            Log.e("livevideoview", "attachPlayer_onstart");
            attachPlayer();
            bottom_play.setImageResource(R.drawable.video_playing_white);
        }
    }

    /**
     * 检测mediaplayer是否播放
     */
    public boolean isPlaying() {
        if (ijkMediaPlayer != null) {
            return ijkMediaPlayer.isPlaying();
        }
        return false;
    }

    public void showConver() {
        // Pauses local playback before showing the cast cover, so audio does not play on both
        // devices.
        onPause();
        lin_cover.setVisibility(VISIBLE);
    }

    public void showBlack(boolean show) {
        // Hiding the black overlay also shows the control bars, which start() relies on.
        if (show) {
            view_black.setVisibility(VISIBLE);
        } else {
            view_black.setVisibility(GONE);
            topLayout.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
        }
    }

    public void hindConver() {
        Log.e("livevideoview", "attachPlayer_initijkplayer_hindConver");
        onStart();
        lin_cover.setVisibility(GONE);
    }

    public void setConverTitle(final String conver_title) {
        // runOnUiThread runs the update at once on the UI thread and posts it from any other
        // thread; the TimerTask is used here only as a Runnable.
        activity.runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                LiveVideoView.this.conver_title.setText(conver_title);
            }
        });
    }

    public RecyclerView getRlv_films() {
        return rlv_films;
    }

    /**
     * 发送投屏地址
     */
    public void sendTv() {
        // Pushes the current unsigned source to the remote player only when at least one device is
        // connected, then pauses locally and shows the cast cover with a status title.
        if (player == null) {
            return;
        }
        List<LelinkServiceInfo> connectInfos = player.getConnectLelinkServiceInfos();
        if (connectInfos != null && connectInfos.size() > 0) {
            LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
            lelinkPlayerInfo.setType(102);
            lelinkPlayerInfo.setUrl(sourceInfo.originPath);
            player.setDataSource(lelinkPlayerInfo);
            player.start();
            showConver();
            setConverTitle("正在投屏播放");
        }
    }

    public void breakTv() {
        if (player != null) {
            player.disConnect(MyApp.getMyApp().getLelinkServiceInfo());
        }
    }

    /**
     * Read by the refresh timer to decide whether the speed button appears when the stream has a
     * real duration.
     */
    boolean isShowSpeed;

    public void showSpeed(boolean showSpeed) {
        isShowSpeed = showSpeed;
    }

    public void showTV() {
        img_tv.setVisibility(VISIBLE);
    }

    public void hideTV() {
        img_tv.setVisibility(GONE);
    }

    public boolean isSendTv() {
        // The cast cover is visible exactly while casting is shown, so its visibility doubles as
        // the casting flag.
        if (lin_cover != null && lin_cover.getVisibility() == VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    public void setOnPlayerStateChangeListener(OnPlayerStateChangeListener onPlayerStateChangeListener) {
        this.onPlayerStateChangeListener = onPlayerStateChangeListener;
    }

    protected OnPlayerStateChangeListener onPlayerStateChangeListener;

    public void setOnToggleActionListener(OnToggleActionListener l) {
        mOnToggleActionListener = l;
    }

    public void setOnVideoPlayCompleteListener(OnVideoPlayCompleteListener l) {
        mOnVideoPlayCompleteListener = l;
    }

    public void setOnNextPlayListener(OnNextPlayListener l) {
        mNextPlayListener = l;
    }

    private OnToggleActionListener mOnToggleActionListener;
    private OnVideoPlayCompleteListener mOnVideoPlayCompleteListener;
    private OnNextPlayListener mNextPlayListener;

    /**
     * onVolumeChange receives 0 when the mute button silences playback and 1 when it restores
     * sound.
     */
    public interface OnPlayerStateChangeListener {
        void onPlayingChange(boolean isPlaying);

        void onFullClick();

        void onVolumeChange(int volume);
    }

    public interface OnToggleActionListener {
        void onGetToggleAction();
    }

    public interface OnVideoPlayCompleteListener {
        void onVideoPlayComplete();
    }

    public interface OnNextPlayListener {
        void onNextPlay();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (videoType != 1 && videoType != 4) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    private Surface mSurface;
    private SurfaceTexture mSurfaceTexture;

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mSurfaceTexture == null) {
            mSurfaceTexture = surface;
            if (mSurface == null) {
                mSurface = new Surface(mSurfaceTexture);
            }
            if (ijkMediaPlayer != null) {
                ijkMediaPlayer.setSurface(mSurface);
            }
        } else {
            mTextureView.setSurfaceTexture(mSurfaceTexture);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false once a texture is kept tells TextureView not to release it, which lets
        // it survive the fullscreen move.
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void registerVolumeChangeReceiver() {
        // Registers on all of Settings.System including descendants, so unrelated setting changes
        // also reach onChange.
        mSettingsContentObserver = new SettingsContentObserver(activity, new Handler());
        activity.getContentResolver().registerContentObserver(
                android.provider.Settings.System.CONTENT_URI, true,
                mSettingsContentObserver);
    }

    private void unregisterVolumeChangeReceiver() {
        activity.getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerVolumeChangeReceiver();
        if (ijkMediaPlayer != null && dynamicSeekbarTask == null) {
            attachPlayer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the timer and nulls both timer and task, so the next attach or attachPlayer
        // builds fresh ones.
        super.onDetachedFromWindow();
        unregisterVolumeChangeReceiver();
        if (timerForPlayer != null) {
            timerForPlayer.cancel();
            timerForPlayer = null;
        }
        dynamicSeekbarTask = null;
    }

    @Override
    public void onDown(MotionEvent e) {
        oldProgress = seekbar.getProgress() / 100;
        oldVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        brightness = mLayoutParams.screenBrightness;
        // -1 means the window follows the system, so the system level on the 0..255 scale is
        // converted to 0..1.
        if (brightness == -1) {
            brightness = mBrightnessHelper.getBrightness() / 255F;
        }
    }

    @Override
    public void onEndFF_REW(MotionEvent e) {
        if (!isAllowTouch) {
            return;
        }
        if (!isLive) {
            if (!isEnding) {
                if (ijkMediaPlayer != null && ijkMediaPlayer.getDuration() != 0) {
                    //跳到
                    Log.d("seekaaaaaaa", "" + newProgress * ijkMediaPlayer.getDuration() / SEEKBAR_MAX);
                    if (seekbar.getProgress() * ijkMediaPlayer.getDuration() / SEEKBAR_MAX - 1 < 0) {
                        ijkMediaPlayer.seekTo(0);
                    } else {
                        ijkMediaPlayer.seekTo(seekbar.getProgress() * ijkMediaPlayer.getDuration() / SEEKBAR_MAX - 1);
                    }
                    ijkMediaPlayer.start();
                    bottom_play.setImageResource(R.drawable.video_playing_white);
                }
            }
        }
    }

    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isAllowTouch) {
            return;
        }
        Log.d("gesturetestm", "onVolumeGesture: oldVolume " + oldVolume);
        // Pixels per volume step is the overlay height divided by maxVolume; for example height
        // 600 and maximum 15 give 40, so dragging up 120 px from volume 5 sets 8.
        int value = coverlayout.getHeight() / maxVolume;
        int newVolume = (int) ((e1.getY() - e2.getY()) / value + oldVolume);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_VIBRATE);
        Log.d("gesturetestm", "onVolumeGesture: value" + value);
        Log.d("gesturetestm", "onVolumeGesture: newVolume " + newVolume);
        // The overlay percentage picks the icon; for example 8 / 15 gives 53, which is 50 or more,
        // so the louder icon is used.
        int progress = (int) (newVolume / Float.valueOf(maxVolume) * 100);
        if (progress >= 50) {
            scl.setImageResource(R.drawable.volume_higher_w);
        } else if (progress > 0) {
            scl.setImageResource(R.drawable.volume_lower_w);
        } else {
            scl.setImageResource(R.drawable.volume_off_w);
        }
        scl.setProgress(progress);
        scl.show();
    }

    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isAllowTouch) {
            return;
        }
        Log.d("gesturetestm", "onBrightnessGesture: old" + brightness);
        // Dragging the full overlay height changes brightness by 1.0; for example a 150 px drag up
        // on 600 px adds 0.25 to the baseline, clamped to 0..1 and applied only to this window.
        float newBrightness = (e1.getY() - e2.getY()) / coverlayout.getHeight() + brightness;
        Log.d("gesturetestm", "onBrightnessGesture: new" + newBrightness);
        if (newBrightness < 0) {
            newBrightness = 0f;
        } else if (newBrightness > 1.0f) {
            newBrightness = 1.0f;
        }
        mLayoutParams.screenBrightness = newBrightness;
        mWindow.setAttributes(mLayoutParams);
        int progress = (int) (newBrightness * 100);
        scl.setProgress(progress);
        scl.setImageResource(R.drawable.brightness_w);
        scl.show();
    }

    private void setBrightness(int distance) {
        // Switches off automatic brightness, adds distance to the system value, writes it back,
        // and shows it as a percentage of the helper's maximum.
        mBrightnessHelper.offAutoBrightness();
        int oldBrightness = mBrightnessHelper.getBrightness();
        Log.d("gesturetestm", "onBrightnessGesture: oldBrightness: " + oldBrightness);
        int newBrightness = oldBrightness + distance;
        Log.d("gesturetestm", "onBrightnessGesture: newBrightness: " + newBrightness);
        mBrightnessHelper.setSystemBrightness(newBrightness);
        int Maxnum = (int) (Float.valueOf(newBrightness) / mBrightnessHelper.getMaxBrightness() * 100);
        scl.setProgress(Maxnum);
        scl.setImageResource(R.drawable.brightness_w);
        scl.show();
    }

    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isAllowTouch) {
            return;
        }
        if (!isLive) {
            if (!isEnding) {
                float offset = e2.getX() - e1.getX();
                Log.d("gesturetestm", "onFF_REWGesture: offset " + offset);
                Log.d("gesturetestm", "onFF_REWGesture: coverlayout.getWidth()" + coverlayout.getWidth());
                if (offset > 0) { //前进
                    scl.setImageResource(R.drawable.ff);
                    newProgress = (int) (oldProgress + (offset / coverlayout.getWidth() * 100));
                    if (newProgress > 100) {
                        newProgress = 100;
                    }
                } else { //后退
                    scl.setImageResource(R.drawable.fr);
                    newProgress = (int) (oldProgress + (offset / coverlayout.getWidth() * 100));
                    if (newProgress < 0) {
                        newProgress = 0;
                    }
                }
                scl.setProgress(newProgress);
                scl.showDuration();
                if (newProgress * 100 - 1 < 0) {
                    seekbar.setProgress(0);
                    bottomseekbar.setProgress(0);
                } else {
                    seekbar.setProgress(newProgress * 100 - 1);
                    bottomseekbar.setProgress(newProgress * 100 - 1);
                }
            }
        }
    }

    @Override
    public void onSingleTapGesture(MotionEvent e) {
        Log.d("gesturetestm", "onSingleTapGesture: ");
        if (view_black.getVisibility() != VISIBLE) {
            toggleActionLayout();
        }
        if (mOnToggleActionListener != null) {
            mOnToggleActionListener.onGetToggleAction();
        }
    }

    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        if (!isAllowTouch) {
            return;
        }
        Log.d("gesturetestm", "onDoubleTapGesture: ");
        if (isPlaying()) {
            onPause();
        } else {
            onStart();
        }
    }

    /**
     * 获取顶部控制栏
     */
    public View getTopLayout() {
        return topLayout;
    }

    /**
     * @return 获取到titletextview
     */
    public TextView getTitletext() {
        return titletext;
    }

    public TextView getViewtext() {
        return viewtext;
    }

    /**
     * Fluent options object; each setter records a flag and, where one exists, updates the
     * matching widget immediately, while the fullscreen switches and fade reapply the flags later.
     */
    public static class Config {
        LiveVideoView baseVideoView;
        boolean isVerticalScreen = false;
        List<View> hideViews = new ArrayList<>();
        boolean hasBackNav = true;
        boolean canShareOnlyFullScreen = false;
        boolean canShareOnlyUnFullScreen = false;
        boolean canShare = false;
        boolean hasTitle = true;
        boolean hasViewerNums = true;
        boolean hasBottomSeekbar = true;
        public OnShareClickListener onShareClickListener;
        public OnScreenChangeListener onScreenChangeListener;

        public Config(LiveVideoView baseVideoView) {
            this.baseVideoView = baseVideoView;
        }

        public Config addFullScreenHideViews(View view) {
            hideViews.add(view);
            return this;
        }

        public Config setVerticalScreen(boolean verticalScreen) {
            isVerticalScreen = verticalScreen;
            return this;
        }

        /**
         * false hides the back button only when windowed, because fullscreen always shows it so
         * the user can leave.
         */
        public Config hasBackNav(boolean hasBackNav) {
            this.hasBackNav = hasBackNav;
            if (hasBackNav) {
                if (baseVideoView.backImg.getVisibility() != VISIBLE) {
                    baseVideoView.backImg.setVisibility(VISIBLE);
                }
            } else {
                if (!baseVideoView.isFullScreen) {
                    baseVideoView.backImg.setVisibility(GONE);
                }
            }
            return this;
        }

        /**
         * Passing false also clears canShare through hasShare(false), which hides the button.
         */
        public Config hasShareOnlyFullScreen(boolean hasShare) {
            canShareOnlyFullScreen = hasShare;
            if (hasShare) {
                if (baseVideoView.isFullScreen) {
                    if (baseVideoView.shareimg != null) {
                        baseVideoView.shareimg.setVisibility(VISIBLE);
                    }
                } else {
                    if (baseVideoView.shareimg != null) {
                        baseVideoView.shareimg.setVisibility(GONE);
                    }
                }
            } else {
                hasShare(false);
            }
            return this;
        }

        public Config hasShareOnlyUnFullScreen(boolean hasShare) {
            canShareOnlyUnFullScreen = hasShare;
            if (hasShare) {
                if (baseVideoView.isFullScreen) {
                    if (baseVideoView.shareimg != null) {
                        baseVideoView.shareimg.setVisibility(GONE);
                    }
                } else {
                    if (baseVideoView.shareimg != null) {
                        baseVideoView.shareimg.setVisibility(VISIBLE);
                    }
                }
            } else {
                hasShare(false);
            }
            return this;
        }

        public Config hasShare(boolean hasShare) {
            canShare = hasShare;
            if (hasShare) {
                if (baseVideoView.shareimg != null) {
                    baseVideoView.shareimg.setVisibility(VISIBLE);
                }
            } else {
                if (baseVideoView.shareimg != null) {
                    baseVideoView.shareimg.setVisibility(GONE);
                }
            }
            return this;
        }

        public Config hasTitle(boolean hasTitle) {
            this.hasTitle = hasTitle;
            if (hasTitle) {
                baseVideoView.titletext.setVisibility(VISIBLE);
            } else {
                baseVideoView.titletext.setVisibility(View.INVISIBLE);
            }
            return this;
        }

        public Config hasViewerNums(boolean hasViewerNums) {
            this.hasViewerNums = hasViewerNums;
            if (hasViewerNums) {
                baseVideoView.viewtext.setVisibility(VISIBLE);
            } else {
                baseVideoView.viewtext.setVisibility(View.INVISIBLE);
            }
            return this;
        }

        public Config setOnShareClickListener(OnShareClickListener onShareClickListener) {
            this.onShareClickListener = onShareClickListener;
            return this;
        }

        /**
         * false hides the thin bar now and stops the fade animation from showing it later.
         */
        public Config hasBottomSeekbar(boolean has) {
            this.hasBottomSeekbar = has;
            if (!has) {
                baseVideoView.bottomseekbar.setVisibility(View.INVISIBLE);
            }
            return this;
        }

        public Config setOnScreenChangeListener(OnScreenChangeListener onScreenChangeListener) {
            this.onScreenChangeListener = onScreenChangeListener;
            return this;
        }
    }

    public interface OnShareClickListener {
        void onShare();
    }

    public interface OnScreenChangeListener {
        void onFullScreen();

        void onUnFullScreen();
    }

    /**
     * Inner adapter for resolution labels; the selected entry is drawn in accent blue and the
     * others in white.
     */
    public class VideoResolutionAdapter extends BaseQuickAdapter<Resolution, BaseViewHolder> {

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
            // Exactly one entry ends up selected (none if position is out of range), followed by a
            // full refresh.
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
}
