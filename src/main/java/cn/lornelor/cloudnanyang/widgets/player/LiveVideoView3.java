/*
 * Embeds a RelativeLayout video player that drives an IJK-based MyPlayer through a TextureView
 * surface, with touch gestures, a control overlay, resolution and speed pickers, full-screen
 * switching and casting to a Lelink receiver. Callers set a source with setOriginPath and then
 * call start. initijkplayer either reuses the current player or builds a new one, and configPlayer
 * wires its listeners, builds the final URL and prepares asynchronously. attachPlayer then
 * schedules a one-second timer, created once per view, that feeds the seek bars from the player
 * position. Gestures and clicks share state such as isFullScreen, isLive, isEnding and
 * seekPosition, which the seek paths check before acting. Full screen works by moving the inner
 * root view into the activity's content view and back.
 */
package cn.lornelor.cloudnanyang.widgets.player;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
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
import cn.lornelor.cloudnanyang.adapter.VideoRightSpeedAdapter;
import cn.lornelor.cloudnanyang.bean.SpeedItemBean;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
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

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.IjkTimedText;

public class LiveVideoView3 extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, TextureView.SurfaceTextureListener, VideoGestureFrameLayout.VideoGestureListener {
    public ImageView iv;
    private RelativeLayout rl_films;
    protected RecyclerView rlv_films;
    protected FrameLayout fl_films;
    /**
     * Lelink casting player. It is taken from the application when casting is set up, and its
     * listener keeps playerStart up to date.
     */
    protected LelinkPlayer player;


    protected Activity activity;
    protected View root;
    protected View topLayout;
    protected ImageView backImg;
    protected TextView tvTitle;
    protected TextView titletext;
    protected View shareimg;
    public ImageView img_small;
    protected ImageView img_tv, img_audio;
    private TextureView mTextureView;
    private RelativeLayout rl_videocover_gifimg;
    /**
     * Holds the current source URL and whether it needs the signed anti-steal query. configPlayer
     * reads it each time the player is prepared.
     */
    protected VideoInfo sourceInfo = new VideoInfo();
    protected View bottomLayout;
    protected RelativeLayout center_play;
    protected TextView tv_choose_video;
    public ImageView bottom_next_play;
    protected TextView durationplayedtext;
    protected PlayerSeekBar seekbar;
    protected PlayerSeekBar bottomseekbar;
    protected TextView durationtext;
    /**
     * Single timer shared by this view. Only one periodic task is ever scheduled on it, because
     * attachPlayer creates dynamicSeekbarTask just once.
     */
    protected Timer timerForPlayer = new Timer();
    public ImageView bottom_play;
    protected VideoGestureFrameLayout coverlayout;
    /**
     * The local media player. It is created lazily by initijkplayer and reused while it is not
     * released.
     */
    protected MyPlayer ijkMediaPlayer;
    protected TextView tv_net_play;
    protected MyLinearLayout lin_net_state;
    protected TextView videocover_errortext;
    protected ProgressBar videocover_progressbar;
    protected ImageView videocover_backimg;
    protected ImageView videocover_gifimg;
    protected View videocover_tintlayout;
    protected ImageView videocover_centerplayimg;
    private RelativeLayout view_black;
    protected LinearLayout lin_cover;
    protected TextView conver_title, tv_speed;
    /**
     * Both seek bars run on a 0..10000 scale. Gesture code works in percent (0..100) and
     * multiplies by 100 to reach this scale.
     */
    protected int SEEKBAR_MAX = 10000;
    /**
     * Displayed width-to-height ratio of the current video, and 0 until adaptScreen or the
     * size-change listener sets it. Layout code skips resizing the texture while it is 0.
     */
    protected float originModel = 0f;
    protected String TAG_MYVIDEOVIEW = "TAG_MYVIDEOVIEW";
    protected LeLinkListDialogForLiveVideo3 dialog;
    protected LinearLayout lin_seek, lin_speed;
    protected RecyclerView speedrecycler;
    protected List<SpeedItemBean> speedList = new ArrayList<>();
    protected VideoRightSpeedAdapter adapter;
    /**
     * Periodic task that mirrors the player position onto the seek bars. It stays non-null after
     * its first creation, so it is never scheduled twice.
     */
    protected TimerTask dynamicSeekbarTask;
    protected AudioManager audioManager;
    /**
     * Display switches, such as share, back button and full-screen hide list, that
     * setFullScreenFlag and setUnFullScreen read on every toggle.
     */
    protected Config config = new Config(this);
    protected boolean isFullScreen;
    private TextView videocoverTintText;
    /**
     * Text shown on the completion cover. setViewFromNewsItem replaces it when the item is a live
     * stream.
     */
    private String videocompletetint = "视频播放完毕";
    /**
     * Selects layout variants in the full-screen and inline code paths. Values 0 to 4 have
     * dedicated branches, and 1 and 4 also stop dispatchTouchEvent from blocking parent
     * interception.
     */
    private int videoType = 0;
    protected VideoResolutionAdapter videoResolutionAdapter;
    private ShowChangeLayout scl;
    private Window mWindow;
    private SurfaceTexture mSurfaceTexture;
    private Surface mSurface;
    private TextView resolutionText;
    private View resolutioncover;
    protected RecyclerView resolutionrecycler;
    /**
     * Resolution options shown in resolutionrecycler. At most one entry has select set, and
     * getCurResolution reads its label.
     */
    protected List<Resolution> resolutions;
    /**
     * When false, the gesture handlers for seek, volume, brightness and double tap do nothing.
     * Single tap still toggles the controls.
     */
    private boolean isAllowTouch = true;
    private TextView statetext;
    protected TextView viewtext;
    private final String TAG = "gesturetestm";
    private WindowManager.LayoutParams mLayoutParams;
    /**
     * Maximum music-stream volume, read once in initView and used to map vertical drag distance to
     * volume steps.
     */
    private int maxVolume = 0;
    /**
     * Volume, seek percent and window brightness captured in onDown. The drag handlers add their
     * offset to these starting values, not to the live values.
     */
    private int oldVolume = 0;
    private int newProgress = 0;
    private int oldProgress = 0;
    private float brightness = 1;
    /**
     * True when the source is treated as live. The timer sets it when the duration is 0 or formats
     * as 00:00, and it disables the seek gestures.
     */
    private boolean isLive = false;
    private AudioManager mAudioManager;
    private BrightnessHelper mBrightnessHelper;
    protected ImageView bottom_fullscreen;
    protected TextView videocover_actiontext;
    /**
     * Set when playback completes and cleared on prepare, error or restart. While set, seek
     * gestures and seek bar releases are ignored.
     */
    private boolean isEnding;
    protected NewsItem newsItem;
    /**
     * Marks that the last source played to the end, so the next initijkplayer resets and
     * re-prepares the player instead of just resuming it.
     */
    protected boolean isPlayComplete;
    /**
     * Inline video height in pixels from the videoheight dimension. The inline layouts and the
     * texture sizing use it as their height.
     */
    public float videolayoutheight;

    /**
     * Mirrors the remote Lelink player state. The cast play/pause button reads it to decide
     * between pause and resume.
     */
    protected boolean playerStart;
    private OnToggleActionListener mOnToggleActionListener;

    public View getShareimg() {
        return shareimg;
    }

    int colorLiveStateForeshow;
    int colorLiveStateLiving;
    int colorLiveStateReplay;

    /**
     * The context must be an Activity, because the cast fails otherwise. The layout is inflated
     * into this view before initView looks its children up, so the order matters.
     */
    public LiveVideoView3(Context context) {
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

    public LiveVideoView3(Context context, AttributeSet attrs) {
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

    public int getLayoutId() {
        return R.layout.videoview_newslivedetail3;
    }

    public MyPlayer getIjkMediaPlayer() {
        return ijkMediaPlayer;
    }

    public Config getConfig() {
        return config;
    }

    public void setAllowTouch(boolean allowTouch) {
        isAllowTouch = allowTouch;
    }

    public void setSeekPosition(long seekPosition) {
        this.seekPosition = seekPosition;
    }

    /**
     * The first texture is kept and wrapped in a Surface once, and a later texture is swapped back
     * for the saved one. The player therefore keeps drawing to the same Surface when the view is
     * detached and reattached, for example during the full-screen move.
     */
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
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    /**
     * Returns false once a texture is stored. Under the TextureView contract the framework then
     * leaves the SurfaceTexture unreleased, so onSurfaceTextureAvailable can reattach it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return mSurfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * Records the starting values for the drag that follows. oldProgress is in percent, so a seek
     * bar at 2500 out of 10000 gives 25.
     */
    @Override
    public void onDown(MotionEvent e) {
        oldProgress = seekbar.getProgress() / 100;
        oldVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        brightness = mLayoutParams.screenBrightness;
        if (brightness == -1) {
            // 为-1时窗口未单独设置亮度，读取系统亮度
            brightness = mBrightnessHelper.getBrightness() / 255f;
        }
    }

    /**
     * Commits the seek previewed by onFF_REWGesture when the finger lifts. The target is progress
     * times duration divided by 10000, minus 1 ms. For example, 5000 with a 120000 ms duration
     * seeks to 59999, and progress 0 would give -1, so it seeks to 0 instead.
     */
    @Override
    public void onEndFF_REW(MotionEvent e) {
        if (!isAllowTouch) return;
        if (isLive) return;
        if (!isFullScreen) return;
        if (isEnding) return;
        if (ijkMediaPlayer == null) return;
        if (ijkMediaPlayer.getDuration() == 0) return;
        Log.d("seekaaaaaaa", "" + newProgress * ijkMediaPlayer.getDuration() / SEEKBAR_MAX);
        if (seekbar.getProgress() * ijkMediaPlayer.getDuration() / SEEKBAR_MAX - 1 < 0) {
            ijkMediaPlayer.seekTo(0);
        } else {
            ijkMediaPlayer.seekTo(seekbar.getProgress() * ijkMediaPlayer.getDuration() / SEEKBAR_MAX - 1);
        }
        ijkMediaPlayer.start();
        bottom_play.setImageResource(R.drawable.video_playing_white);
    }

    /**
     * The cover height is split into maxVolume steps of `value` pixels. With a 600 px cover and
     * maxVolume 15, each step is 40 px, so dragging up 120 px from volume 5 sets volume 8. The
     * percentage then picks the high, low or off icon.
     */
    @Override
    public void onVolumeGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isAllowTouch) return;
        Log.d(TAG, "onVolumeGesture: oldVolume " + oldVolume);
        int value = coverlayout.getHeight() / maxVolume;
        int newVolume = (int) ((e1.getY() - e2.getY()) / value + oldVolume);
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_VIBRATE);
        Log.d(TAG, "onVolumeGesture: value" + value);
        Log.d(TAG, "onVolumeGesture: newVolume " + newVolume);
        int curr = (int) ((((float) newVolume) / Float.valueOf(maxVolume)) * 100);
        if (curr >= 50) {
            scl.setImageResource(R.drawable.volume_higher_w);
        } else if (curr > 0) {
            scl.setImageResource(R.drawable.volume_lower_w);
        } else {
            scl.setImageResource(R.drawable.volume_off_w);
        }
        scl.setProgress(curr);
        scl.show();
    }

    /**
     * A drag over the full cover height moves brightness by 1.0, so half the height from 0.4 gives
     * 0.9. The result is clamped to 0..1 and applied only to this window's attributes, not to the
     * system setting.
     */
    @Override
    public void onBrightnessGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isAllowTouch) return;
        Log.d(TAG, "onBrightnessGesture: old" + brightness);
        float brightnessChange = (e1.getY() - e2.getY()) / coverlayout.getHeight();
        float new_brightness = brightness + brightnessChange;
        Log.d(TAG, "onBrightnessGesture: new" + new_brightness);
        if (new_brightness < 0) {
            new_brightness = 0;
        } else if (new_brightness > 1) {
            new_brightness = 1;
        }
        mLayoutParams.screenBrightness = new_brightness;
        mWindow.setAttributes(mLayoutParams);
        scl.setProgress((int) (new_brightness * 100));
        scl.setImageResource(R.drawable.brightness_w);
        scl.show();
    }

    /**
     * 在当前系统亮度基础上调整亮度，并使之生效
     *
     * @param volume 亮度增量
     */
    private void setBrightness(int volume) {
        mBrightnessHelper.offAutoBrightness();
        int brightness = mBrightnessHelper.getBrightness();
        Log.d(TAG, "onBrightnessGesture: oldBrightness: " + brightness);
        int newBrightness = brightness + volume;
        Log.d(TAG, "onBrightnessGesture: newBrightness: " + newBrightness);
        mBrightnessHelper.setSystemBrightness(newBrightness);
        scl.setProgress((int) ((Float.valueOf(newBrightness) / mBrightnessHelper.getMaxBrightness()) * 100));
        scl.setImageResource(R.drawable.brightness_w);
        scl.show();
    }

    /**
     * Only previews the seek. A swipe across the full cover width moves 100 percent, so 25 percent
     * of the width from 30 percent gives 55, which sets both bars to 5500. The player seeks only
     * in onEndFF_REW, and the result is clamped to 0..100.
     */
    @Override
    public void onFF_REWGesture(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (!isAllowTouch) return;
        if (isLive) return;
        if (!isFullScreen) return;
        if (isEnding) return;
        float offset = e2.getX() - e1.getX();
        Log.d(TAG, "onFF_REWGesture: offset " + offset);
        Log.d(TAG, "onFF_REWGesture: coverlayout.getWidth()" + coverlayout.getWidth());
        if (offset > 0) {
            scl.setImageResource(R.drawable.ff);
            newProgress = (int) (oldProgress + (100 * ((e2.getX() - e1.getX()) / coverlayout.getWidth())));
            if (newProgress > 100) {
                newProgress = 100;
            }
        } else {
            scl.setImageResource(R.drawable.fr);
            newProgress = (int) (oldProgress + (100 * (offset / coverlayout.getWidth())));
            if (newProgress < 0) {
                newProgress = 0;
            }
        }
        scl.setProgress(newProgress);
        scl.showDuration();
        // The percent is scaled to the 0..10000 seek bar range, and a percent of 0 sets both bars
        // to 0.
        if (newProgress * 100 - 1 < 0) {
            seekbar.setProgress(0);
            bottomseekbar.setProgress(0);
        } else {
            seekbar.setProgress(newProgress * 100);
            bottomseekbar.setProgress(newProgress * 100);
        }
    }

    /**
     * 单击触发回调：
     *
     * @param e
     */
    @Override
    public void onSingleTapGesture(MotionEvent e) {
        Log.d(TAG, "onSingleTapGesture: ");
        if (view_black.getVisibility() != VISIBLE) {
            toggleActionLayout();
        }
        if (mOnToggleActionListener != null) {
            mOnToggleActionListener.onGetToggleAction();
        }
    }

    /**
     * Closes any floating window first, so the two players do not run at once, then toggles
     * between pause and play.
     */
    @Override
    public void onDoubleTapGesture(MotionEvent e) {
        if (!isAllowTouch) return;
        finishFloatingService();
        Log.d(TAG, "onDoubleTapGesture: ");
        if (isPlaying()) {
            onPause();
        } else {
            onStart();
        }
    }

    public View getTopLayout() {
        return topLayout;
    }

    public TextView getTitletext() {
        return titletext;
    }

    public TextView getViewtext() {
        return viewtext;
    }

    public void setFullScreenFlag(boolean flag) {
        isFullScreen = flag;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * 设置封面图
     *
     * @param imgurl
     */
    public void setAnnounceCover(String imgurl) {
        videocover_backimg.setVisibility(VISIBLE);
        try {
            Glide.with(activity).load(imgurl).into(videocover_backimg);
        } catch (Exception e) {
        }
    }

    public void setAnnounceCover(String imgurl, ImageView.ScaleType scaleType) {
        videocover_backimg.setVisibility(VISIBLE);
        videocover_backimg.setBackgroundResource(R.color.white);
        videocover_backimg.setScaleType(scaleType);
        Glide.with(activity).load(imgurl).into(videocover_backimg);
    }

    public void setAnnounceCover(int picId) {
        videocover_backimg.setVisibility(VISIBLE);
        Glide.with(activity).load(picId).into(videocover_backimg);
    }

    public void setAnnounceCover(int picId, ImageView.ScaleType scaleType) {
        videocover_backimg.setVisibility(VISIBLE);
        videocover_backimg.setScaleType(scaleType);
        Glide.with(activity).load(picId).into(videocover_backimg);
    }

    public String getOriginPath() {
        return sourceInfo.originPath;
    }

    /**
     * Also turns off the signed anti-steal query for the new path. Use the two-argument form to
     * keep it on.
     */
    public void setOriginPath(String originPath) {
        Log.e("----oripath", originPath);
        LogUtils.i(TAG_MYVIDEOVIEW, originPath);
        this.sourceInfo.originPath = originPath;
        this.sourceInfo.isAntiStealLink = false;
    }

    public void setOriginPath(String originPath, boolean isAntiStealLink) {
        LogUtils.i(TAG_MYVIDEOVIEW, isAntiStealLink + "==" + originPath);
        this.sourceInfo.originPath = originPath;
        this.sourceInfo.isAntiStealLink = isAntiStealLink;
    }

    public void setShareAction(OnClickListener shareAction) {
        shareimg.setOnClickListener(shareAction);
    }

    protected View view1, view2;
    protected boolean isFadeAnimCancelling;

    /**
     * Looks up and wires every child of the inflated layout. It also captures the audio manager,
     * maximum volume, brightness helper and window attributes that the gesture handlers depend on,
     * so it must run before any touch is handled.
     */
    protected void initView() {
        root = findViewById(R.id.root);
        root.setOnClickListener(this);
        topLayout = findViewById(R.id.toplayout);
        iv = findViewById(R.id.iv);
        rl_films = findViewById(R.id.rl_films);
        view1 = findViewById(R.id.view1);
        view1.setOnClickListener(this);
        view2 = findViewById(R.id.view2);
        view2.setOnClickListener(this);
        rlv_films = findViewById(R.id.rlv_films);
        fl_films = findViewById(R.id.fl_films);
        fl_films.setOnClickListener(this);
        backImg = (ImageView) topLayout.findViewById(R.id.backimg);
        tvTitle = (TextView) topLayout.findViewById(R.id.tv_title);
        backImg.setOnClickListener(this);
        titletext = (TextView) topLayout.findViewById(R.id.videotitletext);
        shareimg = topLayout.findViewById(R.id.shareimg_videoview);
        if (shareimg != null) shareimg.setOnClickListener(this::onClick);
        img_tv = (ImageView) topLayout.findViewById(R.id.img_tv);
        img_tv.setOnClickListener(this);
        mTextureView = (TextureView) findViewById(R.id.texture_view);
        mTextureView.setSurfaceTextureListener(this);
        rl_videocover_gifimg = (RelativeLayout) findViewById(R.id.rl_videocover_gifimg);
        bottomLayout = findViewById(R.id.bottom_layout);
        lin_seek = (LinearLayout) findViewById(R.id.seekinfocontainer);
        img_audio = (ImageView) findViewById(R.id.bottom_audio);
        img_audio.setVisibility(GONE);
        img_audio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The current icon stands in for the mute state. If it matches the audio-on
                    // drawable the player is muted, otherwise it is unmuted, and the listener gets
                    // 0 or 1 to match.
                    if (ResourcesCompat.getDrawable(getResources(), R.drawable.ic_video_audio, null).getConstantState().equals(img_audio.getDrawable().getConstantState())) {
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
        img_small = (ImageView) findViewById(R.id.bottom_small_screen);
        img_small.setVisibility(GONE);
        bottom_play = (ImageView) bottomLayout.findViewById(R.id.bottom_play);
        center_play = (RelativeLayout) findViewById(R.id.center_play);
        bottom_next_play = (ImageView) bottomLayout.findViewById(R.id.bottom_next_play);
        bottom_next_play.setOnClickListener(this);
        tv_choose_video = (TextView) bottomLayout.findViewById(R.id.tv_choose_video);
        tv_choose_video.setOnClickListener(this);
        bottom_play.setOnClickListener(this);
        center_play.setOnClickListener(this);
        durationplayedtext = (TextView) bottomLayout.findViewById(R.id.durationplayedtext);
        seekbar = (PlayerSeekBar) bottomLayout.findViewById(R.id.seekbar);
        bottomseekbar = findViewById(R.id.bottomseekbar);
        seekbar.setOnSeekBarChangeListener(this);
        seekbar.setMax(SEEKBAR_MAX);
        bottomseekbar.setMax(SEEKBAR_MAX);
        durationtext = (TextView) bottomLayout.findViewById(R.id.durationtext);
        bottom_fullscreen = (ImageView) bottomLayout.findViewById(R.id.bottom_fullscreen);
        bottom_fullscreen.setOnClickListener(this);
        coverlayout = (VideoGestureFrameLayout) findViewById(R.id.coverlayout);
        coverlayout.setVideoGestureListener(this);
        scl = findViewById(R.id.scl);
        //返回音频管理
        mAudioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        //最大音量
        maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        //亮度调节
        mBrightnessHelper = new BrightnessHelper(activity);
        mWindow = activity.getWindow();
        mLayoutParams = mWindow.getAttributes();
        brightness = mLayoutParams.screenBrightness;

        lin_net_state = findViewById(R.id.lin_tv_net_state);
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
        videocover_errortext = (TextView) coverlayout.findViewById(R.id.videocover_errortext);
        videocover_progressbar = (ProgressBar) coverlayout.findViewById(R.id.videocover_progressbar);
        videocover_backimg = (ImageView) coverlayout.findViewById(R.id.videocover_backimg);
        try {
            Glide.with(videocover_backimg).load(R.drawable.video_darkback).into(videocover_backimg);
        } catch (Exception e) {

        }

        videocover_gifimg = (ImageView) coverlayout.findViewById(R.id.videocover_gifimg);
        videocover_tintlayout = coverlayout.findViewById(R.id.videocover_tintlayout);
        videocover_tintlayout.setOnClickListener(this);
        videocover_actiontext = (TextView) coverlayout.findViewById(R.id.videocover_actiontext);
        //gif显示
        Glide.with(activity).load(R.drawable.loadvideogif).into(videocover_gifimg);

        videocover_centerplayimg = (ImageView) coverlayout.findViewById(R.id.videocover_centerplayimg);
        videocover_centerplayimg.setOnClickListener(this);
        lin_cover = (LinearLayout) findViewById(R.id.lin_tv_cover);
        view_black = (RelativeLayout) findViewById(R.id.view_black);
        view_black.setVisibility(GONE);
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
        if (tv_speed != null) {
            tv_speed.setOnClickListener(this);
            tv_speed.setVisibility(GONE);
            speedrecycler = findViewById(R.id.rcy_video_speed);
            speedrecycler.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new VideoRightSpeedAdapter(speedList);
            speedrecycler.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Applies the tapped row's speed. The 1.0X row shows the generic speed label
                    // instead of its own text, then the adapter moves the highlight.
                    ijkMediaPlayer.setSpeed(speedList.get(position).getValue());
                    if ("1.0X".equals(speedList.get(position).getContent())) {
                        tv_speed.setText("倍速");
                    } else {
                        tv_speed.setText(speedList.get(position).getContent());
                    }

                    LiveVideoView3.this.adapter.setSelect(position);
                }
            });
            lin_speed = findViewById(R.id.lin_video_speed);
            // Row order is fixed: index 0 is 2.0X down to index 4, which is 0.75X. reSetSpeed
            // selects index 3 as the 1.0X default, so the two must stay in step.
            speedList.add(new SpeedItemBean(false, "2.0X", 5, 2f));
            speedList.add(new SpeedItemBean(false, "1.5X", 4, 1.5f));
            speedList.add(new SpeedItemBean(false, "1.25X", 3, 1.25f));
            speedList.add(new SpeedItemBean(true, "1.0X", 2, 1f));
            speedList.add(new SpeedItemBean(false, "0.75X", 1, 0.75f));

            lin_speed.setVisibility(GONE);
            findViewById(R.id.view_video).setOnClickListener(this);
            findViewById(R.id.lin_video_list).setOnClickListener(this);
        }
        // Attaches the casting listener only when the application already holds a Lelink player.
        // Otherwise the TV button sets it up later.
        if (MyApp.getMyApp().getLeLinkPlayer() != null) setLelinkListener();
        resolutions = new ArrayList<>();
        resolutionText = (TextView) findViewById(R.id.resolutiontext);
        resolutionText.setOnClickListener(this);
        resolutionrecycler = (RecyclerView) findViewById(R.id.resolutionrecycler);
        resolutionrecycler.setLayoutManager(new LinearLayoutManager(activity));
        videoResolutionAdapter = new VideoResolutionAdapter(resolutions);
        resolutionrecycler.setAdapter(videoResolutionAdapter);
        videoResolutionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Switches source only when the tapped URL is non-empty and differs from the
                // current one. It restarts at the current position through start(long), so
                // onPrepared can seek there, and it reapplies the full-screen size if needed. The
                // highlight moves either way.
                Resolution m = resolutions.get(position);
                if (MyStringUtils.isString(m.getResolutionUrl()) && !m.getResolutionUrl().equals(getOriginPath())) {
                    setOriginPath(m.getResolutionUrl());
                    start(ijkMediaPlayer.getCurrentPosition());
                    if (isFullScreen) {
                        setViewFullScreen();
                    }
                    resolutionText.setText(m.getResolutionlabel());
                }
                videoResolutionAdapter.setSelect(position);
            }
        });
        resolutioncover = findViewById(R.id.resolutioncover);
        resolutioncover.setOnClickListener(this);
        videocoverTintText = videocover_tintlayout.findViewById(R.id.videocover_tinttext);
        statetext = findViewById(R.id.statetext);
        viewtext = findViewById(R.id.viewtext);
        // Initial state: the full controls are visible and the thin bottom bar is hidden.
        bottomseekbar.setVisibility(View.INVISIBLE);
        topLayout.setVisibility(VISIBLE);
        bottomLayout.setVisibility(VISIBLE);
    }

    protected TextView conver_start;
    protected TextView conver_stop;

    /**
     * Falls back to a new LelinkPlayer if the application has none. The listener keeps playerStart
     * in sync, hides the cast cover on completion and shows a cast failure title on error.
     */
    private void setLelinkListener() {
        player = MyApp.getMyApp().getLeLinkPlayer();
        if (player == null) player = new LelinkPlayer(getContext());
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
     * Called from the network-warning overlay's play button. It hides the overlay, starts playback
     * and sets the application-wide isNetPlay flag, then closes any floating window.
     */
    public void netPlay() {
        lin_net_state.setVisibility(GONE);
        start();
        MyApp.getMyApp().isNetPlay = true;
        finishFloatingService();
    }

    /**
     * Showing the warning also pauses the player. Any exception, such as the player not being
     * created yet, is ignored.
     */
    public void showNetState(boolean show) {
        if (lin_net_state != null) {
            if (show) {
                lin_net_state.setVisibility(VISIBLE);
                try {
                    ijkMediaPlayer.pause();
                } catch (Exception e) {
                }
            } else lin_net_state.setVisibility(GONE);
        }
    }

    public boolean isNetState() {
        if (lin_net_state != null) {
            return lin_net_state.getVisibility() == VISIBLE;
        }
        return false;
    }

    /**
     * Hides the seek controls and marks the source as live, so the seek gestures stop working. The
     * timer may later reset isLive from the duration.
     */
    public void hindSeekBar() {
        lin_seek.setVisibility(INVISIBLE);
        isLive = true;
    }

    public void hindResolution() {
        resolutionText.setVisibility(GONE);
        statetext.setVisibility(GONE);
        viewtext.setVisibility(GONE);
    }

    public void hideArticulation() {
        resolutionText.setVisibility(GONE);
    }

    public void showArticulation() {
        resolutionText.setVisibility(VISIBLE);
    }

    /**
     * Live items show the state badge and non-live items hide it. The viewer count is hidden in
     * both cases.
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
     * Sets the player's left and right volume to 1 or 0. Unlike setSilence and setVolume, it
     * leaves the icon and tag alone.
     */
    public void setVoice(boolean bool) {
        if (bool) ijkMediaPlayer.setVolume(1, 1);
        else ijkMediaPlayer.setVolume(0, 0);
    }

    /**
     * Returns the mute tag string: "0" after setSilence and "1" after setVolume. It is null until
     * one of them has run.
     */
    public String getVoiceTag() {
        return (String) img_audio.getTag();
    }

    /**
     * Mutes the player and marks the state with tag "0". The settings observer and the replay
     * handler both check this tag.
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
     * Returns the label of the selected resolution. If none is selected, including when the list
     * is empty, it returns the original-quality label.
     */
    public String getCurResolution() {
        for (Resolution resolution : resolutions) {
            if (resolution.isSelect()) {
                return resolution.getResolutionlabel();
            }
        }
        return "原画";
    }

    public void onVideoCompletion() {
        videocoverTintText.setText(videocompletetint);
    }

    /**
     * Appends resolutions from the first stream entry, with 720 selected first when present, then
     * 1080 and original. Without streams it adds the live-state stream address as original. It
     * then sets the live flag, badge color, completion text and viewer count from the live state.
     */
    public void setViewFromNewsItem(NewsItem newsItem) {
        List<NewsItem.StreamsBean> streams = newsItem.getStreams();

        if (streams != null && !streams.isEmpty()) {
            NewsItem.StreamsBean streamsBean = streams.get(0);
            if (!TextUtils.isEmpty(streamsBean.getAdr_720())) {
                resolutions.add(new Resolution(true, "高清", streamsBean.getAdr_720()));
            }
            if (!TextUtils.isEmpty(streamsBean.getAdr_1080())) {
                resolutions.add(new Resolution(false, "超清", streamsBean.getAdr_1080()));
            }
            if (!TextUtils.isEmpty(streamsBean.getAdr_original())) {
                resolutions.add(new Resolution(false, "原画", streamsBean.getAdr_original()));
            }
        } else {
            resolutions.add(new Resolution(false, "原画", newsItem.getLiveState().streamAddress));
        }

        videoResolutionAdapter.notifyDataSetChanged();

        NewsItem.LiveState liveState = newsItem.getLiveState();
        // Only state 1 sets isLive, and other states leave the existing value unchanged. State 1
        // also switches the completion text to the live-ended message.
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
        viewtext.setText(newsItem.getClickNumFormated() + "人次观看");
    }

    /**
     * Sets the player back to 1.0x and highlights row 3, the 1.0X row in speedList. Exceptions,
     * such as those raised when the speed views were not in the layout, are ignored.
     */
    public void reSetSpeed() {
        ijkMediaPlayer.setSpeed(1.0f);
        try {
            tv_speed.setText("倍速");
            adapter.setSelect(3);
        } catch (Exception e) {
        }
    }

    /**
     * Each branch sets the player speed to 1.0 and restores the speed label, then highlights a row
     * chosen by the argument. An argument other than the five listed values does nothing. The
     * comparisons are exact, and they hold because these values have exact float forms.
     */
    public void reSetSpeed(float aFloat) {
        if (aFloat == 2) {
            ijkMediaPlayer.setSpeed(1.0f);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(3);
            } catch (Exception e) {
            }
        } else if (aFloat == 1.5) {
            ijkMediaPlayer.setSpeed(1.0f);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(1);
            } catch (Exception e) {
            }
        } else if (aFloat == 1.25) {
            ijkMediaPlayer.setSpeed(1.0f);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(2);
            } catch (Exception e) {
            }
        } else if (aFloat == 1) {
            ijkMediaPlayer.setSpeed(1.0f);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(3);
            } catch (Exception e) {
            }
        } else if (aFloat == 0.75) {
            ijkMediaPlayer.setSpeed(1.0f);
            try {
                tv_speed.setText("倍速");
                adapter.setSelect(4);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Start position in ms for the next prepare. onPrepared seeks there and resets it to 0, and 0
     * means start from the beginning.
     */
    protected long seekPosition;

    /**
     * The resolution cover is handled before the switch because it only opens or closes the picker
     * and must not reach the shared cases below.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.resolutioncover) {
            if (resolutioncover.getVisibility() == VISIBLE) {
                resolutioncover.setVisibility(GONE);
            }
            return;
        }
        if (v.getId() == R.id.resolutiontext) {
            if (resolutioncover.getVisibility() == GONE) {
                resolutioncover.setVisibility(VISIBLE);
            }
            return;
        }
        switch (v.getId()) {
            case R.id.fl_films:
                rl_films.setVisibility(GONE);
                break;
            case R.id.bottom_next_play:
                if (mNextPlayListener != null) {
                    mNextPlayListener.onNextPlay();
                }
                break;
            case R.id.backimg://返回&退出全屏
                if (isFullScreen) {
                    setUnFullScreen();
                } else {
                    activity.onBackPressed();
                }
                break;
            // Taps on the video area toggle the controls unless the black overlay is visible, and
            // the toggle listener is always notified.
            case R.id.root:
            case R.id.videocover_tintlayout:
            case R.id.coverlayout:
            case R.id.videocover_backimg:
                if (view_black.getVisibility() != VISIBLE) {
                    toggleActionLayout();
                }
                if (mOnToggleActionListener != null) {
                    mOnToggleActionListener.onGetToggleAction();
                }
                break;
            case R.id.shareimg_videoview:
                if (config.onShareClickListener != null) config.onShareClickListener.onShare();
                break;
            case R.id.videocover_centerplayimg://封面点击播放
                start();
                break;
            case R.id.img_tv:
                // Local playback is paused and full screen is left before casting starts. On the
                // first use a notice dialog is shown, and its confirm button stores the flag and
                // sets up Lelink. The return means the user must tap again to reach the device
                // list.
                onPause();
                if (isFullScreen) setUnFullScreen();
                if (!SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new UserToKnowDialog(activity, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    SharePreferenceU.write("USER_TO_KNOW_SHOWN", true);
                                    if (MyApp.getMyApp().getLeLinkPlayer() == null)
                                        MyApp.getMyApp().initLb();
                                    dialogInterface.dismiss();
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                        }
                    });
                    return;
                }
                // Lelink is set up on demand. The device dialog is created once and reused, and
                // its URL is refreshed on every open so a changed source is cast.
                if (MyApp.getMyApp().getLeLinkPlayer() == null) {
                    MyApp.getMyApp().initLb();
                    setLelinkListener();
                }
                if (dialog == null) {
                    dialog = new LeLinkListDialogForLiveVideo3(activity, this, sourceInfo.originPath);
                }
                dialog.setUrl(sourceInfo.originPath);
                dialog.show();
                break;
            case R.id.tv_choose_video:
                rl_films.setVisibility(VISIBLE);
                break;
            case R.id.view1:
                rl_films.setVisibility(GONE);
                break;
            case R.id.view2:
                rl_films.setVisibility(GONE);
                break;
            // Resumes local playback and hides the cast cover before stopping the remote player.
            // If there is no Lelink player it returns after the cover is hidden.
            case R.id.tv_tv_stop:
                hindConver();
                if (player == null) return;
                player.stop();
                if (MyApp.getMyApp().getLelinkServiceInfo() != null) {
                    player.disConnect(MyApp.getMyApp().getLelinkServiceInfo());
                }
                break;
            case R.id.tv_tv_startOrPause:
                // Uses the remote state from the Lelink listener, not the local player, to choose
                // between pause and resume. The button text is set to the next action.
                if (player == null) return;
                if (playerStart) {
                    conver_start.setText("播放");
                    player.pause();
                } else {
                    conver_start.setText("暂停");
                    player.resume();
                }
                break;
            case R.id.bottom_play:
                finishFloatingService();
                actionPlay();
                break;
            case R.id.tv_video_speed:
                if (lin_speed.getVisibility() == GONE) {
                    lin_speed.setVisibility(VISIBLE);
                }
                break;
            case R.id.view_video:
                if (lin_speed.getVisibility() == VISIBLE) {
                    lin_speed.setVisibility(GONE);
                }
                break;
            case R.id.center_play:
                finishFloatingService();
                actionPlay();
                toggleActionLayout();
                break;
            case R.id.bottom_fullscreen:
                if (isFullScreen) {
                    setUnFullScreen();
                } else {
                    if (onPlayerStateChangeListener != null) {
                        onPlayerStateChangeListener.onFullClick();
                    }
                    setFullScreenFlag();
                }
                break;

        }
    }


    /**
     * Hides both control bars. The thin bottom seek bar replaces them only when Config allows it,
     * which matches the end of the fade animation.
     */
    public void hideAll() {
        bottomLayout.setVisibility(INVISIBLE);
        topLayout.setVisibility(INVISIBLE);
        if (config.hasBottomSeekbar) {
            bottomseekbar.setVisibility(VISIBLE);
        } else {
            if (bottomseekbar.getVisibility() == VISIBLE) {
                bottomseekbar.setVisibility(INVISIBLE);

            }
        }
    }

    /**
     * With no source it shows a toast and stops. It starts a new player when none exists, and when
     * the player already holds this source it toggles between pause and resume. Because && binds
     * tighter than ||, isSameOrigin alone also counts as the same source. Any other source is
     * loaded fresh through start.
     */
    private void actionPlay() {
        center_play.setVisibility(GONE);
        if (TextUtils.isEmpty(sourceInfo.originPath)) {
            AlertUtils.getsingleton().toast("无播放源");
            return;
        }
        if (ijkMediaPlayer == null) {
            start();
        } else if (sourceInfo.originPath != null && sourceInfo.originPath.equals(ijkMediaPlayer.getAttachInfo().getOriginSource()) || isSameOrigin) {
            if (ijkMediaPlayer.isPlaying()) {
                ijkMediaPlayer.pause();
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                Log.e("livevideoview", "click");
                bottom_play.setImageResource(R.drawable.video_playstart_white);
                if (onPlayerStateChangeListener != null) onPlayerStateChangeListener.onPlayingChange(false);
            } else {
                // Hides the cover overlays before resuming and clears isEnding so seeking works
                // again.
                setCoverChildsInvisible();
                ijkMediaPlayer.start();
                isEnding = false;
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                bottom_play.setImageResource(R.drawable.video_playing_white);
                if (onPlayerStateChangeListener != null) {
                    onPlayerStateChangeListener.onPlayingChange(true);
                }
            }
        } else {
            start();
        }

    }

    /**
     * In vertical-screen mode this only collapses the app bar. Otherwise it restores the inline
     * UI, moves root from the content view back into this view, and resizes by videoType. The
     * screen-change broadcast is sent in both modes.
     */
    public void setUnFullScreen() {
        if (config.isVerticalScreen) {
            ((AppBarLayout) activity.findViewById(R.id.app_bar_layout)).setExpanded(false, true);
            isFullScreen = false;
        } else {
            if (config.hasBackNav) {
                backImg.setVisibility(VISIBLE);
            } else {
                backImg.setVisibility(GONE);
            }
            if (shareimg != null) {
                if (config.canShareOnlyFullScreen) {
                    shareimg.setVisibility(GONE);
                } else if (config.canShareOnlyUnFullScreen) {
                    shareimg.setVisibility(VISIBLE);
                } else if (config.canShare) {
                    shareimg.setVisibility(VISIBLE);
                } else {
                    shareimg.setVisibility(GONE);
                }
            }

            // Views hidden on entering full screen are shown again here.
            for (View v : config.hideViews) {
                if (v != null) {
                    v.setVisibility(VISIBLE);
                }
            }


            try {
                NiceUtil.showActionBar(activity);
            } catch (Exception e) {
            }
            // Type 4 gives root an explicit inline size: the screen width and videolayoutheight.
            // Other types let root fill this view. removeView must come first because a view can
            // only have one parent.
            if (videoType == 4) {
                NiceUtil.scanForActivity(activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ViewGroup vp;
                vp = (ViewGroup) (NiceUtil.scanForActivity(activity)).findViewById(android.R.id.content);
                vp.removeView(root);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                        .WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.height = (int) videolayoutheight;
                params.width = ScreenUtils.widthPixels;
                addView(root, params);
            } else {
                NiceUtil.scanForActivity(activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                ViewGroup vp;
                vp = (ViewGroup) (NiceUtil.scanForActivity(activity)).findViewById(android.R.id.content);
                vp.removeView(root);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                addView(root, params);
            }
            View view = activity.findViewById(R.id.titlebar);
            if (view != null) {
                view.setVisibility(VISIBLE);
            }
            // Height of the current display, used as the inline width for types 0 and 1 in the
            // switch below.
            float height = getResources().getDisplayMetrics().heightPixels;
            switch (videoType) {
                case 1:
                    img_audio.setVisibility(VISIBLE);
                    img_small.setVisibility(VISIBLE);
                    getLayoutParams().width = (int) height;
                    getLayoutParams().height = (int) videolayoutheight;
                    if (originModel != 0) {
                        mTextureView.getLayoutParams().height = UIUtils.dp2px(activity, 185);
                        mTextureView.getLayoutParams().width = (int) (videolayoutheight * originModel);
                    }
                    // Type 1 uses an inset inline box: the screen width minus 34 dp, by 185 dp.
                    int inlineWidth = ScreenUtils.widthPixels - UIUtils.dp2px(activity, 34);
                    int inlineHeight = UIUtils.dp2px(activity, 185);
                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                    layoutParams.width = inlineWidth;
                    layoutParams.height = inlineHeight;
                    root.setLayoutParams(layoutParams);
                    break;
                case 0:
                    getLayoutParams().width = (int) height;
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
                case 3:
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
                case 4:
                    toggleActionLayout();
                    getLayoutParams().width = ScreenUtils.widthPixels - UIUtils.dp2px(activity, 15);
                    getLayoutParams().height = (int) videolayoutheight;
                    if (originModel != 0) {
                        mTextureView.getLayoutParams().height = (int) videolayoutheight;
                        mTextureView.getLayoutParams().width = (int) (videolayoutheight * originModel);
                    }
                    break;
            }
            // The flag is cleared after the layout is restored, so listeners and later toggles see
            // inline mode.
            isFullScreen = false;
            if (config.onScreenChangeListener != null) config.onScreenChangeListener.onUnFullScreen();
            else LogUtils.i("Jfdklsalkfdaf", this.getClass().getName() + "onUnFullScreen==null");
        }
        Intent intent = new Intent();
        intent.setAction("uni_player_screen_change");
        intent.putExtra("player_is_fullscreen", false);
        getContext().sendBroadcast(intent);
    }

    public ImageView getbottom_fullscreen() {
        return bottom_fullscreen;
    }

    /**
     * Toggles full screen. Entering it also tells the state listener about the click before the
     * layout changes.
     */
    public void configScreenSize() {
        if (isFullScreen) {
            setUnFullScreen();
        } else {
            if (onPlayerStateChangeListener != null) {
                onPlayerStateChangeListener.onFullClick();
            }
            setFullScreenFlag();
        }
    }

    /**
     * Resizes for landscape without moving any views. Width takes ScreenUtils.heightPixels and
     * height takes widthPixels, and the texture fills that height at the video's aspect ratio.
     */
    public void setViewFullScreen() {
        getLayoutParams().width = ScreenUtils.heightPixels;
        getLayoutParams().height = ScreenUtils.widthPixels;
        if (originModel != 0) {
            mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
            mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
        }
    }

    /**
     * In vertical-screen mode this only expands the app bar. Otherwise it locks landscape,
     * detaches root from this view and adds it to the activity content so it covers the screen,
     * then applies share visibility, hide list and per-type tweaks. removeView must come before
     * addView because a view with a parent cannot be added again.
     */
    public void setFullScreenFlag() {
        if (config.isVerticalScreen) {
            ((AppBarLayout) activity.findViewById(R.id.app_bar_layout)).setExpanded(true, true);
            isFullScreen = true;

        } else {
            KeyBoardUtils.hideKeyBoard(bottom_fullscreen);
            backImg.setVisibility(VISIBLE);
            try {
                NiceUtil.hideActionBar(activity);
            } catch (Exception e) {
            }


            NiceUtil.scanForActivity(activity).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ViewGroup vp;
            vp = (ViewGroup) (NiceUtil.scanForActivity(activity)).findViewById(android.R.id.content);
            removeView(root);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams
                    .MATCH_PARENT);
            vp.addView(root, params);
            if (shareimg != null) {
                if (config.canShareOnlyFullScreen) {
                    shareimg.setVisibility(VISIBLE);
                } else if (config.canShareOnlyUnFullScreen) {
                    shareimg.setVisibility(GONE);
                } else if (config.canShare) {
                    shareimg.setVisibility(VISIBLE);
                } else {
                    shareimg.setVisibility(GONE);
                }
            }
            for (View v : config.hideViews) {
                if (v != null) {
                    v.setVisibility(GONE);
                }
            }
            View view = activity.findViewById(R.id.titlebar);
            if (view != null) {
                view.setVisibility(GONE);
            }
            // Full screen starts with the thin bottom bar hidden, and the fade animation may show
            // it again later.
            bottomseekbar.setVisibility(View.INVISIBLE);
            switch (videoType) {
                case 1:
                    img_audio.setVisibility(GONE);
                    img_small.setVisibility(GONE);
                    ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                    layoutParams.width = ScreenUtils.heightPixels;
                    layoutParams.height = ScreenUtils.widthPixels;
                    root.setLayoutParams(layoutParams);
                    break;
                case 3:
                    toggleActionLayout();
                    bottom_next_play.setVisibility(VISIBLE);
                    tv_choose_video.setVisibility(VISIBLE);
                    tvTitle.setVisibility(VISIBLE);
                    img_small.setVisibility(GONE);
                    break;
                case 4:
                    toggleActionLayout();

                    break;
            }
            // For example, if ScreenUtils holds width 1080 and height 1920, this view becomes 1920
            // by 1080. A 16:9 video then gets a texture of 1920 by 1080.
            getLayoutParams().width = ScreenUtils.heightPixels;
            getLayoutParams().height = ScreenUtils.widthPixels;
            if (originModel != 0) {
                mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
                mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
            }
            isFullScreen = true;
            if (config.onScreenChangeListener != null) config.onScreenChangeListener.onFullScreen();
            else LogUtils.i("Jfdklsalkfdaf", this.getClass().getName() + "onFullScreen==null");
        }
        Intent intent = new Intent();
        intent.setAction("uni_player_screen_change");
        intent.putExtra("player_is_fullscreen", true);
        getContext().sendBroadcast(intent);
    }

    /**
     * Hides the navigation and status bars. Between Honeycomb and KitKat it passes View.GONE as
     * the flag set, and from KitKat on it uses sticky immersive mode.
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            activity.getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void setVideoTitle(String videoTitle) {
        tvTitle.setText(videoTitle);
    }

    /**
     * Hides the cover overlays, loads or resumes through initijkplayer, binds the surface and
     * removes the black overlay. A surface of null is passed as-is if no texture has appeared yet,
     * and onSurfaceTextureAvailable binds it later.
     */
    public void start() {
        setCoverChildsInvisible();
        Log.e("livevideoview", "attachPlayer_initijkplayer_start");
        initijkplayer();
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSurface(mSurface);
            showBlack(false);
        }
    }

    /**
     * Stores the resume position for onPrepared to seek to. Unlike start(), it does not bind the
     * surface or clear the black overlay.
     */
    public void start(long seekPosition) {
        this.seekPosition = seekPosition;
        setCoverChildsInvisible();
        Log.e("livevideoview", "attachPlayer_initijkplayer_startseekPosition");
        initijkplayer();
    }

    /**
     * Only visible children become INVISIBLE. Gone children stay gone, so layout space is not
     * changed.
     */
    private void setCoverChildsInvisible() {
        int childCount = coverlayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = coverlayout.getChildAt(i);
            if (childAt != null && childAt.getVisibility() == VISIBLE) {
                childAt.setVisibility(INVISIBLE);
            }
        }
    }

    protected boolean reuseIjkPlayer = true;

    public boolean isReuseIjkPlayer() {
        return reuseIjkPlayer;
    }

    public void setReuseIjkPlayer(boolean reuseIjkPlayer) {
        this.reuseIjkPlayer = reuseIjkPlayer;
    }

    private boolean isSameOrigin;

    public void setSameOrigin(boolean isSameOrigin) {
        this.isSameOrigin = isSameOrigin;
    }

    /**
     * A player that exists and is not released is reused. A different source, unless isSameOrigin
     * is set, or a finished source triggers reset and full re-preparation. Otherwise it just
     * resizes and resumes. The reuse check calls equals on originPath, so it must not be null.
     */
    public void initijkplayer() {
        boolean hasMediaPlayer = false;
        if (ijkMediaPlayer != null && !ijkMediaPlayer.isReleased()) {
            hasMediaPlayer = true;
        } else {
            hasMediaPlayer = false;
        }
        if (hasMediaPlayer) {
            if (!sourceInfo.originPath.equals(ijkMediaPlayer.getAttachInfo().getOriginSource()) && !isSameOrigin) {
                ijkMediaPlayer.reset();
                configPlayer();
            } else if (isPlayComplete) {
                ijkMediaPlayer.reset();
                configPlayer();
                isPlayComplete = false;
            } else {
                adaptScreen(videolayoutheight);
                if (!ijkMediaPlayer.isPlaying()) {
                    ijkMediaPlayer.start();
                }
            }
        } else {
            // A new player is configured before any data source is set: DNS cache clearing,
            // accurate seek, reconnect, frame buffering, fast seek and a short analyze duration.
            ijkMediaPlayer = new MyPlayer();
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "dns_cache_clear", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "reconnect", 1);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "min-frames", 100);
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "fflags", "fastseek");
            ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzeduration", 1);
            configPlayer();
        }
        Log.e("livevideoview", "attachPlayer_initijkplayer");
        // attachPlayer runs on every path, so the keep-screen-on flag, play icon and progress
        // timer are always refreshed.
        attachPlayer();
        isEnding = false;
    }

    /**
     * The ratio is width over height, corrected by the sample aspect ratio. For example, 720x576
     * with SAR 16/15 gives 1.25 times 16/15, about 1.333. With unknown dimensions it falls back to
     * 16/9. The texture is then sized to the full-screen height or to the given inline height.
     */
    public void adaptScreen(float height) {
        if (ijkMediaPlayer.getVideoHeight() != 0 && ijkMediaPlayer.getVideoWidth() != 0) {
            float originWHModel = ijkMediaPlayer.getVideoWidth() / (float) ijkMediaPlayer.getVideoHeight();
            float sarNum = ijkMediaPlayer.getVideoSarNum();
            float sarDen = ijkMediaPlayer.getVideoSarDen();
            if (sarNum > 0 && sarDen > 0) {
                originWHModel = (originWHModel * sarNum) / sarDen;
            }
            originModel = originWHModel;
        } else {
            originModel = 16.0f / 9f;
        }
        // Type 1 in full screen also resizes root and this view, because its inline mode gave root
        // a fixed box that would otherwise persist.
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
                mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
                mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
            }
        } else {
            if (isFullScreen) {
                if (originModel != 0) {
                    mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
                    mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
                }
            } else {
                ViewGroup.LayoutParams layoutParams = mTextureView.getLayoutParams();
                layoutParams.height = (int) height;
                layoutParams.width = (int) (height * originModel);
                mTextureView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Must run after a fresh player or a reset, because it attaches every listener, requests audio
     * focus, builds the playable URL and starts asynchronous preparation. onPrepared does the
     * actual start or seek.
     */
    private void configPlayer() {
        ijkMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                isPlayComplete = false;
                isEnding = false;
                iv.setVisibility(GONE);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                setCoverChildsInvisible();
                adaptScreen(videolayoutheight);
                // A pending resume position is used once. Seeking to it consumes it, so the next
                // prepare starts from 0.
                if (seekPosition == 0) {
                    ijkMediaPlayer.start();
                } else {
                    ijkMediaPlayer.seekTo(seekPosition);
                    seekPosition = 0;
                }
                if (ijkMediaPlayer.isPlaying()) {
                    bottom_play.setImageResource(R.drawable.video_playing_white);
                    if (onPlayerStateChangeListener != null)
                        onPlayerStateChangeListener.onPlayingChange(true);
                }

            }
        });
        // Shows the cover with the completion text and marks the state as complete. The replay
        // button restarts through start and restores mute from the tag, and the completion
        // listener is notified last.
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
                        finishFloatingService();
                        start();
                        if ("0".equals(getVoiceTag())) setVoice(false);
                        else setVoice(true);
                        toggleActionLayout();
                    }
                });
                if (mOnVideoPlayCompleteListener != null) {
                    Log.d("seekaaaaaaa", "onVideoPlayComplete");
                    mOnVideoPlayCompleteListener.onVideoPlayComplete();
                }
            }
        });
        // Shows the error cover and clears the end flags, so a retry is not blocked by isEnding.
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
                LogUtils.i(TAG_MYVIDEOVIEW, "setOnSeekCompleteListener==" + "getSeekLoadDuration==" + ijkMediaPlayer.ijkMediaPlayer.getSeekLoadDuration() + "---" + "getDuration==" + ijkMediaPlayer.ijkMediaPlayer.getDuration());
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
        // Same ratio rule as adaptScreen. Only the texture is resized here, to the full-screen
        // height or to videolayoutheight.
        ijkMediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
                LogUtils.i(TAG_MYVIDEOVIEW, "OnVideoSizeChangedListener==" + width + "==" + height + "==" + sar_num + "==" + sar_den);
                if (ijkMediaPlayer.getVideoHeight() != 0 && ijkMediaPlayer.getVideoWidth() != 0) {
                    float originWHModel = ijkMediaPlayer.getVideoWidth() / (float) ijkMediaPlayer.getVideoHeight();
                    float sarNum = ijkMediaPlayer.getVideoSarNum();
                    float sarDen = ijkMediaPlayer.getVideoSarDen();
                    if (sarNum > 0 && sarDen > 0) {
                        originWHModel = (originWHModel * sarNum) / sarDen;
                    }
                    originModel = originWHModel;
                } else {
                    originModel = 16.0f / 9f;
                }
                if (isFullScreen) {
                    if (originModel != 0) {
                        mTextureView.getLayoutParams().width = (int) (ScreenUtils.widthPixels * originModel);
                        mTextureView.getLayoutParams().height = ScreenUtils.widthPixels;
                    }
                } else {
                    ViewGroup.LayoutParams layoutParams = mTextureView.getLayoutParams();
                    layoutParams.height = (int) videolayoutheight;
                    layoutParams.width = (int) (videolayoutheight * originModel);
                    mTextureView.setLayoutParams(layoutParams);
                }
            }
        });
        // The loading spinner follows the buffering start and end events. Other info codes are
        // only logged.
        ijkMediaPlayer.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                switch (what) {
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_START://开始缓冲
                        videocover_progressbar.setVisibility(VISIBLE);
                        break;
                    case IMediaPlayer.MEDIA_INFO_BUFFERING_END://缓冲结束
                        videocover_progressbar.setVisibility(INVISIBLE);
                        break;
                }
                LogUtils.i("fdkafldafdafdsaf", what + "====" + extra);
                return false;
            }
        });
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audioManager.requestAudioFocus(new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        }, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        rl_videocover_gifimg.setVisibility(VISIBLE);
        String videopath;

        //生成防盗链
        if (sourceInfo.isAntiStealLink) {
            try {
                // The expiry is the current time in seconds plus 4 hours (14400 s). The hash is
                // the MD5 of the fixed prefix, the URL path and that expiry, and it is appended
                // with '&' or '?' depending on whether a query already exists. A malformed URL
                // leaves videopath null and shows the error in a toast.
                long timeMillis = System.currentTimeMillis();
                long end = timeMillis / 1000 + 60 * 60 * 4;
                String url = "YOUR_ANTI_STEAL_LINK_KEY" + new URL((sourceInfo.originPath)).getPath() + end;
                String md5 = Md5Utils.getMd5(url);
                if (sourceInfo.originPath.contains("?")) {
                    videopath = sourceInfo.originPath + "&wsSecret=" + md5 + "&wsTime=" + end;
                } else {
                    videopath = sourceInfo.originPath + "?wsSecret=" + md5 + "&wsTime=" + end;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                videopath = null;
                AlertUtils.getsingleton().toast(e.getMessage());
            }
        } else {
            videopath = sourceInfo.originPath;
        }
        // When the P2P engine instance exists, it may rewrite the URL before the player receives
        // it.
        if (P2pEngine.getInstance() != null) {
            videopath = P2pEngine.getInstance().parseStreamUrl(videopath);
        }
        LogUtils.i("Jfkdsjalkfda", videopath + "-------" + sourceInfo.originPath);
        try {
            ijkMediaPlayer.setDataSource(activity, Uri.parse(videopath), sourceInfo.originPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ijkMediaPlayer.prepareAsync();
        // Preparation always starts at normal speed, and the speed picker is reset to match.
        reSetSpeed();
    }

    /**
     * Keeps the screen on, syncs the play icon and listener with the current state, and on its
     * first call schedules the position timer at a 0 ms delay with a 1000 ms period. The null
     * check matters because one TimerTask cannot be scheduled twice.
     */
    public void attachPlayer() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (ijkMediaPlayer.isPlaying()) {
            bottom_play.setImageResource(R.drawable.video_playing_white);
            if (onPlayerStateChangeListener != null) onPlayerStateChangeListener.onPlayingChange(true);
        } else {
            Log.e("livevideoview", "attachPlayer");
            bottom_play.setImageResource(R.drawable.video_playstart_white);
            if (onPlayerStateChangeListener != null)
                onPlayerStateChangeListener.onPlayingChange(false);
        }
        if (dynamicSeekbarTask == null) {
            dynamicSeekbarTask = new TimerTask() {
                @Override
                public void run() {
                    if (ijkMediaPlayer != null) {
                        final long duration = ijkMediaPlayer.getDuration();
                        // The timer runs on a background thread, so view updates go through
                        // runOnUiThread. The bar value is position times 10000 divided by
                        // duration: 30000 ms of 120000 ms gives 2500.
                        if (duration > 0) {//点播
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    int curDuration = (int) (ijkMediaPlayer.getCurrentPosition() * SEEKBAR_MAX / duration);
                                    seekbar.setProgress(curDuration);
                                    bottomseekbar.setProgress(curDuration);
                                    durationtext.setText(EncryptData.shichang((int) duration));
                                    scl.setAllDuration(EncryptData.shichang((int) duration));
                                    // A duration that formats as 00:00 is treated as live.
                                    // Otherwise seek and speed controls are shown only when no
                                    // floating window is active or it is hidden, and the speed
                                    // button also needs showSpeed(true).
                                    if (durationtext.getText().equals("00:00")) {
                                        lin_seek.setVisibility(INVISIBLE);
                                        isLive = true;
                                        tv_speed.setVisibility(GONE);
                                    } else {
                                        if (FloatingVideoService.floatingVideoService != null) {
                                            if (FloatingVideoService.floatingVideoService.isHide) {
                                                if (isShowSpeed) {
                                                    tv_speed.setVisibility(VISIBLE);
                                                } else {
                                                    tv_speed.setVisibility(GONE);
                                                }
                                                lin_seek.setVisibility(VISIBLE);
                                                isLive = false;
                                            } else {
                                                lin_seek.setVisibility(INVISIBLE);
                                                isLive = true;
                                                tv_speed.setVisibility(GONE);


                                            }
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
                            // The timer stops for good once the activity is finishing, and it is
                            // never rescheduled on this view.
                            if (activity.isFinishing() && timerForPlayer != null) timerForPlayer.cancel();
                        } else {//直播时隐藏
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    lin_seek.setVisibility(INVISIBLE);
                                    isLive = true;
                                    tv_speed.setVisibility(GONE);

                                }
                            });
                            if (activity.isFinishing() && timerForPlayer != null) timerForPlayer.cancel();
                        }
                    }
                }
            };
            timerForPlayer.schedule(dynamicSeekbarTask, 0, 1000);
        }

    }

    public void switchPlayer() {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSurface(mSurface);
        }
    }

    /**
     * Only releases the keep-screen-on flag. The player and its timer keep running.
     */
    public void detatchPlayer() {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * If the controls are visible, any fade in progress is cancelled and the 3 second hide timer
     * restarts. Otherwise the bars are shown and the timer starts. Without an attached handler
     * nothing gets scheduled.
     */
    public void toggleActionLayout() {
        android.os.Handler handler = getHandler();
        if (topLayout.getVisibility() == VISIBLE) {//重新显示计时
            LogUtils.i("----action", "控制栏重新显示计时");
            LogUtils.i("Fjdksjalfkda", "VISIBLE");
            // Cancelling the animation fires onAnimationEnd, so the flag tells that callback not
            // to hide the bars.
            if (fadeout != null && fadeout.hasStarted() && !fadeout.hasEnded()) {
                LogUtils.i("Fjdksjalfkda", "FadeAnimCancelling");
                isFadeAnimCancelling = true;
                fadeout.cancel();
            }
            if (handler != null) {
                handler.removeCallbacks(fadeTimerTask);
                handler.postDelayed(fadeTimerTask, 3000);
            }
        } else {
            bottomseekbar.setVisibility(INVISIBLE);
            topLayout.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
            //3秒后自动隐藏
            if (handler != null) {
                handler.removeCallbacks(fadeTimerTask);
                handler.postDelayed(fadeTimerTask, 3000);
            }
        }
    }

    protected Animation fadeout;
    protected Runnable fadeTimerTask = new Runnable() {
        @Override
        public void run() {
            startFadeUIController();
        }
    };

    /**
     * Builds one fade animation lazily and shares it between both bars. It is cancelled and reset
     * before each start so a new run begins cleanly, and the bars are hidden only when it ends
     * normally.
     */
    private void startFadeUIController() {
        if (fadeout == null) {
            fadeout = AnimationUtils.loadAnimation(activity, R.anim.alpha_out);
            fadeout.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation_temp) {
                }

                @Override
                public void onAnimationRepeat(Animation animation_temp) {
                }

                @Override
                public void onAnimationEnd(Animation animation_temp) {
                    fadeout.reset();
                    if (isFadeAnimCancelling) {//非末动画结束的回调
                        isFadeAnimCancelling = false;//重置
                        return;//已重新计时
                    }
                    bottomLayout.setVisibility(INVISIBLE);
                    topLayout.setVisibility(INVISIBLE);
                    if (config.hasBottomSeekbar) {
                        bottomseekbar.setVisibility(VISIBLE);
                    } else {
                        if (bottomseekbar.getVisibility() == VISIBLE) {
                            bottomseekbar.setVisibility(INVISIBLE);
                        }
                    }
                }
            });
        }
        fadeout.cancel();
        fadeout.reset();

        bottomLayout.startAnimation(fadeout);
        topLayout.startAnimation(fadeout);
    }

    /**
     * The played-time text is duration divided by 10000, then times the progress. For example,
     * 120000 ms gives 12, and 12 times 2500 is 30000 ms. The gesture indicator gets the same
     * value.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (durationplayedtext != null && ijkMediaPlayer != null) {
            if (seekbar != null) {
                durationplayedtext.setText(EncryptData.shichang(ijkMediaPlayer.getDuration() / SEEKBAR_MAX * seekbar.getProgress()));
                scl.setDuration(EncryptData.shichang(ijkMediaPlayer.getDuration() / SEEKBAR_MAX * seekbar.getProgress()));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }


    /**
     * Ignored after completion or when no duration is known. Both bars take the released value,
     * the player seeks to progress times duration / 10000 minus 1 ms, clamped at 0, and playback
     * resumes with the controls timer restarted.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isEnding) return;
        if (ijkMediaPlayer == null) return;
        if (ijkMediaPlayer.getDuration() == 0) return;
        if (seekBar.getProgress() - 1 < 0) {
            seekbar.setProgress(0);
            bottomseekbar.setProgress(0);
        } else {
            seekbar.setProgress(seekBar.getProgress());
            bottomseekbar.setProgress(seekBar.getProgress());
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

    /**
     * Does nothing when the player is missing or released. Otherwise it pauses if playing, drops
     * keep-screen-on and reports the paused state.
     */
    public void onPause() {
        if (ijkMediaPlayer != null && !ijkMediaPlayer.isReleased()) {
            if (ijkMediaPlayer.isPlaying()) {
                ijkMediaPlayer.pause();
            }
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            Log.e("livevideoview", "pause");
            bottom_play.setImageResource(R.drawable.video_playstart_white);
            if (onPlayerStateChangeListener != null) onPlayerStateChangeListener.onPlayingChange(false);
        }
    }

    /**
     * Overrides View.getRootView to return the inner root view, which full screen moves around,
     * instead of the topmost view of the hierarchy.
     */
    @Override
    public View getRootView() {
        return root;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    /**
     * Resumes only a live, unreleased player. attachPlayer refreshes the icon and listener, and
     * its timer is created only once.
     */
    public void onStart() {
        if (ijkMediaPlayer != null && !ijkMediaPlayer.isReleased()) {
            if (!ijkMediaPlayer.isPlaying()) {
                ijkMediaPlayer.start();
            }
            Log.e("livevideoview", "attachPlayer_onstart");
            attachPlayer();
            bottom_play.setImageResource(R.drawable.video_playing_white);
        }
    }

    public boolean isPlaying() {
        if (ijkMediaPlayer != null) {
            return ijkMediaPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Local playback pauses while the cast cover is shown.
     */
    public void showConver() {
        onPause();
        lin_cover.setVisibility(View.VISIBLE);
    }

    public void showBlack(boolean isBlack) {
        if (isBlack) {
            view_black.setVisibility(VISIBLE);
        } else {
            view_black.setVisibility(GONE);
            topLayout.setVisibility(VISIBLE);
            bottomLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Resumes local playback and hides the cast cover. The cast-stop button uses it.
     */
    public void hindConver() {
        Log.e("livevideoview", "attachPlayer_initijkplayer_hindConver");
        onStart();
        lin_cover.setVisibility(View.GONE);
    }

    /**
     * Posts the update to the UI thread, so it can be called from Lelink callbacks.
     */
    public void setConverTitle(final String title) {
        activity.runOnUiThread(new TimerTask() {
                                   @Override
                                   public void run() {
                                       conver_title.setText(title);
                                   }
                               }
        );
    }

    public RecyclerView getRlv_films() {
        return rlv_films;
    }

    /**
     * Casts only when a Lelink player exists and at least one receiver is connected. It sends the
     * current source URL, starts remote playback, then pauses locally behind the cast cover.
     */
    public void sendTv() {
        if (player == null) return;
        List<LelinkServiceInfo> lelinkServiceInfos = player.getConnectLelinkServiceInfos();
        if (lelinkServiceInfos == null || lelinkServiceInfos.size() <= 0) return;
        LelinkPlayerInfo playInfo = new LelinkPlayerInfo();
        playInfo.setType(102);
        playInfo.setUrl(sourceInfo.originPath);
        player.setDataSource(playInfo);
        player.start();
        showConver();
        setConverTitle("正在投屏播放");
    }

    public void breakTv() {
        if (player != null)
            player.disConnect(MyApp.getMyApp().getLelinkServiceInfo());
    }


    public void showSpeed(boolean isShowSpeed) {

        this.isShowSpeed = isShowSpeed;
    }

    boolean isShowSpeed;

    public void showTV() {
        img_tv.setVisibility(VISIBLE);
    }

    public void hideTV() {
        img_tv.setVisibility(GONE);
    }

    public boolean isSendTv() {
        if (lin_cover != null)
            return lin_cover.getVisibility() == VISIBLE;
        else return false;
    }

    /**
     * Reports mute toggles (0 muted, 1 unmuted), play state changes and clicks on the full-screen
     * button.
     */
    public interface OnPlayerStateChangeListener {
        /**
         * 0:关闭
         * 1:开启
         *
         * @param state
         */
        void onVolumeChange(int state);

        void onPlayingChange(boolean isPlaying);

        void onFullClick();
    }

    protected OnPlayerStateChangeListener onPlayerStateChangeListener;

    public void setOnPlayerStateChangeListener(OnPlayerStateChangeListener onPlayerStateChangeListener) {
        this.onPlayerStateChangeListener = onPlayerStateChangeListener;
    }

    public void setOnToggleActionListener(OnToggleActionListener onToggleActionListener) {
        this.mOnToggleActionListener = onToggleActionListener;
    }

    private OnVideoPlayCompleteListener mOnVideoPlayCompleteListener;

    public void setOnVideoPlayCompleteListener(OnVideoPlayCompleteListener onVideoPlayCompleteListener) {
        this.mOnVideoPlayCompleteListener = onVideoPlayCompleteListener;
    }

    private OnNextPlayListener mNextPlayListener;

    public void setOnNextPlayListener(OnNextPlayListener nextPlayListener) {
        this.mNextPlayListener = nextPlayListener;
    }

    public interface OnNextPlayListener {
        void onNextPlay();
    }

    public interface OnVideoPlayCompleteListener {
        void onVideoPlayComplete();
    }

    public interface OnToggleActionListener {
        void onGetToggleAction();
    }

    public interface OnScreenChangeListener {
        void onUnFullScreen();

        void onFullScreen();
    }

    /**
     * Fluent settings holder. Each setter stores the flag for later screen toggles, and most also
     * apply visibility at once to the owning view's children.
     */
    public static class Config {
        LiveVideoView3 baseVideoView;

        public Config(LiveVideoView3 baseVideoView) {
            this.baseVideoView = baseVideoView;
        }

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

        public Config addFullScreenHideViews(View view) {
            hideViews.add(view);
            return this;
        }

        public Config setVerticalScreen(boolean isVerticalScreen) {
            this.isVerticalScreen = isVerticalScreen;
            return this;
        }

        /**
         * 非全屏时是否显示返回键
         */
        public Config hasBackNav(boolean hasBackNav) {
            this.hasBackNav = hasBackNav;
            if (hasBackNav) {
                if (baseVideoView.backImg.getVisibility() != VISIBLE)
                    baseVideoView.backImg.setVisibility(VISIBLE);
            } else if (!baseVideoView.isFullScreen) {
                baseVideoView.backImg.setVisibility(GONE);
            }
            return this;
        }

        /**
         * Passing false also clears the general share flag, because it calls hasShare(false).
         */
        public Config hasShareOnlyFullScreen(boolean canShareOnlyFullScreen) {
            this.canShareOnlyFullScreen = canShareOnlyFullScreen;
            if (canShareOnlyFullScreen) {
                if (baseVideoView.isFullScreen) {
                    if (baseVideoView.shareimg != null)
                        baseVideoView.shareimg.setVisibility(VISIBLE);
                } else {
                    if (baseVideoView.shareimg != null)
                        baseVideoView.shareimg.setVisibility(GONE);
                }
            } else {
                hasShare(false);
            }
            return this;
        }

        public Config hasShareOnlyUnFullScreen(boolean canShareOnlyUnFullScreen) {
            this.canShareOnlyUnFullScreen = canShareOnlyUnFullScreen;
            if (canShareOnlyUnFullScreen) {
                if (baseVideoView.isFullScreen) {
                    if (baseVideoView.shareimg != null)
                        baseVideoView.shareimg.setVisibility(GONE);
                } else {
                    if (baseVideoView.shareimg != null)
                        baseVideoView.shareimg.setVisibility(VISIBLE);
                }
            } else {
                hasShare(false);
            }
            return this;
        }

        public Config hasShare(boolean canShare) {
            this.canShare = canShare;
            if (canShare) {
                if (baseVideoView.shareimg != null)
                    baseVideoView.shareimg.setVisibility(VISIBLE);
            } else {
                if (baseVideoView.shareimg != null) baseVideoView.shareimg.setVisibility(GONE);
            }
            return this;
        }

        public Config hasTitle(boolean hasTitle) {
            this.hasTitle = hasTitle;
            if (hasTitle) {
                baseVideoView.titletext.setVisibility(VISIBLE);
            } else {
                baseVideoView.titletext.setVisibility(INVISIBLE);
            }
            return this;
        }

        public Config hasViewerNums(boolean hasViewerNums) {
            this.hasViewerNums = hasViewerNums;
            if (hasViewerNums) baseVideoView.viewtext.setVisibility(VISIBLE);
            else baseVideoView.viewtext.setVisibility(INVISIBLE);
            return this;
        }

        public Config setOnShareClickListener(OnShareClickListener onShareClickListener) {
            this.onShareClickListener = onShareClickListener;
            return this;
        }

        public Config hasBottomSeekbar(boolean hasBottomSeekbar) {
            this.hasBottomSeekbar = hasBottomSeekbar;
            if (!hasBottomSeekbar) {
                baseVideoView.bottomseekbar.setVisibility(INVISIBLE);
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

    /**
     * For videoType other than 1 and 4, this stops parent containers from intercepting touches, so
     * swipes reach the gesture layout instead of scrolling the page.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (videoType != 1 && videoType != 4)
            getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    // 监听系统设置变化（含音量）
    private SettingsContentObserver mSettingsContentObserver;

    /**
     * Watches every Settings.System change, volume included. Registration and removal follow
     * attach and detach, so there is one observer per attached period.
     */
    private void registerVolumeChangeReceiver() {//注册系统设置监听
        mSettingsContentObserver = new SettingsContentObserver(activity, new Handler());
        activity.getContentResolver().registerContentObserver(
                Settings.System.CONTENT_URI, true, mSettingsContentObserver);
    }

    public class SettingsContentObserver extends ContentObserver {
        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            this.context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        /**
         * Any system setting change while the tag is "0" calls setVolume, which unmutes the player
         * and sets its icon.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if ("0".equals(img_audio.getTag())) setVolume();
        }

    }

    private void unregisterVolumeChangeReceiver() {//注销系统设置监听
        activity.getContentResolver().unregisterContentObserver(mSettingsContentObserver);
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

    /**
     * With an image URL, Glide loads it. Otherwise a background thread grabs a frame from the
     * video and posts it to the UI thread, and the retriever is released in finally. The view is
     * shown right away in both cases.
     */
    public void setIv(final String videoPath, String imgPath) {
        if (!TextUtils.isEmpty(imgPath)) {
            Glide.with(activity).load(imgPath).into(iv);
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MediaMetadataRetriever media = new MediaMetadataRetriever();
                    try {
                        media.setDataSource(videoPath, new HashMap<String, String>());
                        final Bitmap finalBitmap = media.getFrameAtTime();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                iv.setImageBitmap(finalBitmap);
                            }
                        });

                    } catch (IllegalArgumentException ex) {
                        ex.printStackTrace();
                    } catch (RuntimeException ex) {
                        ex.printStackTrace();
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
        iv.setVisibility(VISIBLE);
    }

    /**
     * Lists resolutions with the selected label in a highlight color. setSelect keeps exactly one
     * item selected when the index is in range, and none when it is out of range.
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

        public void setSelect(int index) {
            int i;
            for (i = 0; i < mData.size(); i++) {
                if (i == index) {
                    mData.get(i).setSelect(true);
                } else {
                    mData.get(i).setSelect(false);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Only acts if the floating window is active. It closes the window, pauses the shared static
     * player and posts a close event on the default EventBus.
     */
    private void finishFloatingService() {
        if (FloatingVideoService.floatingVideoService != null) {
            FloatingVideoService.floatingVideoService.finishFloatingService();
            if (MyPlayer.myPlayer != null) MyPlayer.myPlayer.pause();
            SelectTvFragmentEvent event = new SelectTvFragmentEvent();
            event.isClose = true;
            EventBus.getDefault().post(event);
        }
    }
}
