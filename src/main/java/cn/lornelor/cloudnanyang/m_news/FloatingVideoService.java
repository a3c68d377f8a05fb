package cn.lornelor.cloudnanyang.m_news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.event.ElephantFilmPlayCompleteEvent;
import cn.lornelor.cloudnanyang.event.MyAppIjkplayerEvent;
import cn.lornelor.cloudnanyang.event.NewsDetailPlayerEvent;
import cn.lornelor.cloudnanyang.event.PodCastPlayEvent;
import cn.lornelor.cloudnanyang.event.PodCastPlayerTimerEvent;
import cn.lornelor.cloudnanyang.event.PodCastShareEvent;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.EventBusPlayBean;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class FloatingVideoService extends Service {

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    public int floatingType; //浮窗的类别
    public ImageView closeimg;
    private RoundImageView icon1;
    private TextView titletext;
    private TextView stamptext;
    private TextView f_title;
    private TextView f_stamp;
    private ImageView switchImg;
    private ImageView scroll;
    private ImageView f_player;
    private AvatarImageView icon;
    private SurfaceView surfaceView;
    private SurfaceHolder holder;
    public VideoInfo videoInfo;
    private NewsItem newsItem;
    private NewsItem model;
    private HenanBean henanBean;

    protected int mScreenWidth;
    private int mScreenHeight;
    private int statusBarHeight;
    private int floatingViewHeight;
    private int marginWidthMax;
    private int marginTopMax;
    private int marginBottomMin;
    private int marginLeft;
    private int marginRight;

    private boolean isDragging;
    protected MoveAnimator mMoveAnimator;
    private ComponentName startComponentName;
    private LifecycleCallbacks lifecycleCallbacks;
    private View displayView;

    private TextView bofang_error;
    private int mLastPosition;
    private ImageView divider;
    private ImageView nextimg;
    public boolean isHide;
    private AudioManager am;
    private ProgressBar progress_bar;
    private SAASNetworkService mBaseNetworkService;
    Animation fadeout;
    private int scrollY;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showToggleActionLayout(false);
        }
    };
    private Handler fadeHandler = new Handler();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static FloatingVideoService floatingVideoService;

    @Override
    public void onCreate() {
        super.onCreate();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        lifecycleCallbacks = new LifecycleCallbacks();
        getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
        mScreenWidth = ScreenUtils.widthPixels;
        mScreenHeight = ScreenUtils.heightPixels;
        statusBarHeight = UIUtils.getStatusBarHeight(this);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // From API 26 an overlay window must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is used only
        // below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        // NOT_FOCUSABLE together with NOT_TOUCH_MODAL lets touches outside the small window reach
        // the app beneath it. LAYOUT_NO_LIMITS allows the window to be placed partly off screen.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
        layoutParams.width = mScreenWidth;
        // floatingViewHeight is shared by the drag limits and the share-event repositioning. The
        // tv-style branches of showFloatingWindow reassign it before adding their view.
        layoutParams.height = floatingViewHeight = (int) getResources().getDimension(R.dimen.floatvideoheight);
        marginBottomMin = (int) getResources().getDimension(R.dimen.bottom_navigation_height);
        // The window starts at its lowest allowed position. This is the screen height minus the
        // status bar, the window height and the bottom navigation height, and the same value
        // becomes the top-margin drag limit.
        marginTopMax = layoutParams.y = ScreenUtils.heightPixels - statusBarHeight - floatingViewHeight - marginBottomMin;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // This static holds the running instance for outside callers and for the type 12 auto-next
        // handler below. onDestroy clears it.
        floatingVideoService = this;
        // The type picks which extra is read as "EXTRA" and which layout is inflated. Types 0, 1,
        // 12, 21, 31 and 99 each have their own branch in showFloatingWindow, and every other
        // value, including 11, falls through to the final branch that uses floating_audio_view.
        floatingType = intent.getIntExtra("EXTRA_TYPE", 0);
        videoInfo = intent.getParcelableExtra("EXTRA_1");
        startComponentName = intent.getParcelableExtra("EXTRA_2");
        mLastPosition = intent.getIntExtra("EXTRA_3", 0);
        if (floatingType == 0) {
            newsItem = (NewsItem) intent.getSerializableExtra("EXTRA");
        } else if (floatingType == 1) {
            henanBean = (HenanBean) intent.getSerializableExtra("EXTRA");
        } else if (floatingType == 11) {
            model = (NewsItem) intent.getSerializableExtra("EXTRA");
        } else if (floatingType == 12) {
            model = (NewsItem) intent.getSerializableExtra("EXTRA");
        } else if (floatingType == 21) {
            henanBean = (HenanBean) intent.getSerializableExtra("EXTRA");
        } else if (floatingType == 31) {
            // Type 31 takes its item from the static Constant.newsItem instead of the intent, and
            // clears the static once it has been read. jumpIntoDetail sets it again before
            // reopening the detail screen.
            newsItem = Constant.newsItem;
            Constant.newsItem = null;
        } else if (floatingType == 99) {
            newsItem = (NewsItem) intent.getSerializableExtra("EXTRA");
            scrollY = intent.getIntExtra("EXTRA_4", 0);
        }
        showFloatingWindow();
        // START_NOT_STICKY means the system will not restart the service after killing it. A
        // restart would deliver a null intent, and this method reads from the intent without a
        // null check.
        return START_NOT_STICKY;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showFloatingWindow() {
        // Without overlay permission the service stops itself and adds no view. This check calls
        // Settings.canDrawOverlays, which exists from API 23.
        if (!Settings.canDrawOverlays(this)) {
            stopSelf();
        } else {
            mMoveAnimator = new MoveAnimator();
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            if (floatingType == 0) {
                displayView = layoutInflater.inflate(R.layout.floating_video_view, null);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                displayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                        if (!isDragging) {
                            // The window only hands back to the full screen while a player and its
                            // media player exist. If either is missing the tap does nothing and
                            // the window stays open.
                            if (videoInfo != null && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                                // The position and the playing and mute state are read before
                                // reset(), so the reopened screen can resume where the float left
                                // off.
                                VideoInfo info = new VideoInfo(videoInfo.getOriginPath(),
                                        GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition(), GSYVideoManager.instance().isPlaying(), GSYVideoManager.instance().isNeedMute());
                                startActivity(
                                        new Intent()
                                                .setComponent(startComponentName)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .putExtra("EXTRA", newsItem)
                                                .putExtra("EXTRA_1", info)
                                                .putExtra("EXTRA_ACTION", true));
                                // The media player is reset only after the new activity has been
                                // started, and then the window is torn down.
                                if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                                    GSYVideoManager.instance().getPlayer().getMediaPlayer().reset();
                                }
                                finishFloatingService();
                            }
                        }
                    }
                });
                surfaceView = displayView.findViewById(R.id.surfaceView);
                titletext = displayView.findViewById(R.id.titletext);
                titletext.setText(newsItem.getTitle());
                stamptext = displayView.findViewById(R.id.stamptext);
                stamptext.setText(newsItem.getOrigin());
                closeimg = displayView.findViewById(R.id.closeimg);
                switchImg = displayView.findViewById(R.id.switchimg);
                // The tag holds the play state: TRUE means playing. Each tap flips the tag,
                // updates the icon and pauses or starts the player to match.
                switchImg.setTag(Boolean.TRUE);

                am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                AudioManager.OnAudioFocusChangeListener listener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {
                    }
                };
                // Audio focus is requested with a listener that does nothing, so later focus
                // changes do not pause playback.
                am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                switchImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                        if ((Boolean) v.getTag()) {
                            switchImg.setTag(Boolean.FALSE);
                            switchImg.setImageResource(R.drawable.ic_pause);
                            if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                                GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                            }
                        } else {
                            switchImg.setTag(Boolean.TRUE);
                            switchImg.setImageResource(R.drawable.ic_player);
                            if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                                try {
                                    GSYVideoManager.instance().getPlayer().getMediaPlayer().start();
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                });

                bofang_error = (TextView) displayView.findViewById(R.id.bofang_error);
                progress_bar = (ProgressBar) displayView.findViewById(R.id.progressbar);
                closeimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In this branch, closing releases the shared media player after the
                        // window has been removed.
                        finishFloatingService();
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                            GSYVideoManager.instance().getPlayer().getMediaPlayer().release();
                        }
                    }
                });
                windowManager.addView(displayView, layoutParams);
                attachVideoPlayer();
            } else if (floatingType == 21) {
                displayView = layoutInflater.inflate(R.layout.floating_tv_view, null);
                bofang_error = (TextView) displayView.findViewById(R.id.bofang_error);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                displayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleActionLayout2();
                    }
                });
                surfaceView = displayView.findViewById(R.id.surfaceView);
                closeimg = displayView.findViewById(R.id.closeimg);
                switchImg = displayView.findViewById(R.id.switchimg);
                switchImg.setTag(Boolean.TRUE);
                scroll = displayView.findViewById(R.id.scroll);
                scroll.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  if (!isDragging) {
                                                      if (videoInfo != null && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                                                          VideoInfo info = new VideoInfo(videoInfo.getOriginPath(),
                                                                  GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition(), GSYVideoManager.instance().getDuration(), GSYVideoManager.instance().isPlaying(), GSYVideoManager.instance().isNeedMute());
                                                          startActivity(
                                                                  new Intent()
                                                                          .setComponent(startComponentName)
                                                                          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                                          .putExtra("EXTRA", henanBean)
                                                                          .putExtra("EXTRA_1", info)
                                                                          .putExtra("EXTRA_2", mLastPosition)
                                                                          .putExtra("TvFragment_isTvReplay", true)
                                                                          .putExtra("EXTRA_ACTION", true));
                                                          if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                                                              GSYVideoManager.instance().getPlayer().getMediaPlayer().reset();
                                                          }
                                                          finishFloatingService();
                                                      }
                                                  }
                                              }
                                          }

                );

                am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                AudioManager.OnAudioFocusChangeListener listener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {

                    }
                };
                am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                switchImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                        if ((Boolean) v.getTag()) {
                            switchImg.setTag(Boolean.FALSE);
                            switchImg.setImageResource(R.drawable.ic_float_tv_play);
                            if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                                GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                            }
                        } else {
                            switchImg.setTag(Boolean.TRUE);
                            switchImg.setImageResource(R.drawable.ic_float_tv_pause);
                            if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                                try {
                                    GSYVideoManager.instance().getPlayer().getMediaPlayer().start();
                                } catch (Exception e) {

                                }
                            }
                            toggleActionLayout2();
                        }
                    }
                });

                closeimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishFloatingService();
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                            GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                        }
                        SelectTvFragmentEvent event = new SelectTvFragmentEvent();
                        event.isClose = true;
                        // The position is read only while the player and its media player exist.
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                            event.currentPosition = GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition();
                        }
                        event.currentDuration = GSYVideoManager.instance().getDuration();
                        event.isPlaying = GSYVideoManager.instance().isPlaying();
                        event.isMute = GSYVideoManager.instance().isNeedMute();
                        EventBus.getDefault().post(event);
                    }
                });

                // Tv-style windows are 268 dp wide. The x start of width minus 276 dp leaves an 8
                // dp right margin, and y sits 100 px higher than the default bottom position.
                layoutParams.width = UIUtils.dp2px(this, 268);
                layoutParams.height = floatingViewHeight = (int) getResources().getDimension(R.dimen.floatTvHeight);
                layoutParams.y = ScreenUtils.heightPixels - statusBarHeight - floatingViewHeight - marginBottomMin - 100;
                layoutParams.x = ScreenUtils.widthPixels - UIUtils.dp2px(this, 276);
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                // Unlike the initial value set in onCreate, this limit does not subtract the
                // status bar height.
                marginTopMax = ScreenUtils.heightPixels - floatingViewHeight - marginBottomMin;
                marginWidthMax = ScreenUtils.widthPixels - UIUtils.dp2px(this, 268);

                windowManager.addView(displayView, layoutParams);
                attachVideoPlayer();
                toggleActionLayout2();
            } else if (floatingType == 31) {
                displayView = layoutInflater.inflate(R.layout.floating_tv_view, null);
                bofang_error = (TextView) displayView.findViewById(R.id.bofang_error);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                displayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleActionLayout2();
                    }
                });
                surfaceView = displayView.findViewById(R.id.surfaceView);
                closeimg = displayView.findViewById(R.id.closeimg);
                switchImg = displayView.findViewById(R.id.switchimg);
                switchImg.setTag(Boolean.TRUE);
                scroll = displayView.findViewById(R.id.scroll);
                scroll.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // Type 31 returns to its screen through
                                                  // jumpIntoDetail, which passes the item through
                                                  // Constant.newsItem instead of an extra.
                                                  jumpIntoDetail();
                                              }
                                          }

                );

                am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                AudioManager.OnAudioFocusChangeListener listener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {

                    }
                };
                am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                switchImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                        if ((Boolean) v.getTag()) {
                            switchImg.setTag(Boolean.FALSE);
                            switchImg.setImageResource(R.drawable.ic_float_tv_play);
                            if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                                GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                                //暂停时记录视频
                                saveVideoRecord();
                            }
                        } else {
                            switchImg.setTag(Boolean.TRUE);
                            switchImg.setImageResource(R.drawable.ic_float_tv_pause);
                            if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                                try {
                                    GSYVideoManager.instance().getPlayer().getMediaPlayer().start();
                                } catch (Exception e) {

                                }
                            }
                            toggleActionLayout2();
                        }
                    }
                });

                closeimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared item is cleared on close so a later type 31 start does not
                        // pick up this item.
                        Constant.newsItem = null;
                        finishFloatingService();
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                            GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                        }
                    }
                });

                layoutParams.width = UIUtils.dp2px(this, 268);
                layoutParams.height = floatingViewHeight = (int) getResources().getDimension(R.dimen.floatTvHeight);
                layoutParams.y = ScreenUtils.heightPixels - statusBarHeight - floatingViewHeight - marginBottomMin - 100;
                layoutParams.x = ScreenUtils.widthPixels - UIUtils.dp2px(this, 276);
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                marginTopMax = ScreenUtils.heightPixels - floatingViewHeight - marginBottomMin;
                marginWidthMax = ScreenUtils.widthPixels - UIUtils.dp2px(this, 268);

                windowManager.addView(displayView, layoutParams);
                attachVideoPlayer();
                toggleActionLayout2();
            } else if (floatingType == 99) {
                displayView = layoutInflater.inflate(R.layout.floating_tv_view, null);
                bofang_error = (TextView) displayView.findViewById(R.id.bofang_error);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                displayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleActionLayout2();
                    }
                });
                surfaceView = displayView.findViewById(R.id.surfaceView);
                closeimg = displayView.findViewById(R.id.closeimg);
                switchImg = displayView.findViewById(R.id.switchimg);
                switchImg.setTag(Boolean.TRUE);
                scroll = displayView.findViewById(R.id.scroll);
                scroll.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  if (!isDragging) {
                                                      if (videoInfo != null && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                                                          VideoInfo info = new VideoInfo(videoInfo.getOriginPath(),
                                                                  GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition(), GSYVideoManager.instance().isPlaying(), GSYVideoManager.instance().isNeedMute());

                                                          // If the detail screen is already on top, type 99
                                                          // either reuses it or restarts it, depending on
                                                          // whether the app is in the background.
                                                          Activity all = MyApp.myApp.getTopActivity();
                                                          if (all != null && all.getComponentName().equals(startComponentName)) {
                                                              if (MyApp.myApp.isBackground()) {
                                                                  all.finish();
                                                                  startActivity(
                                                                          new Intent()
                                                                                  .setComponent(new ComponentName("cn.lornelor.cloudnanyang", "cn.lornelor.cloudnanyang.m_news.NewsDetailActivity"))
                                                                                  .putExtra("EXTRA_1", info).putExtra("EXTRA", newsItem)
                                                                                  .putExtra("EXTRA_4", scrollY)
                                                                                  .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                                              } else {
                                                                  // This cast assumes that the component matched above
                                                                  // is NewsDetailActivity.
                                                                  NewsDetailActivity activity = ((NewsDetailActivity) MyApp.myApp.getTopActivity());
                                                                  // When the same article is already showing, an event
                                                                  // moves playback and the scroll position into it
                                                                  // instead of opening a new screen.
                                                                  if (activity.newsItem.getId().equals(newsItem.getId())) {
                                                                      NewsDetailPlayerEvent event = new NewsDetailPlayerEvent(0, info.originPath);
                                                                      event.setCurrentPosition(GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition());
                                                                      event.setScrollY(scrollY);
                                                                      EventBus.getDefault().post(event);
                                                                  } else {
                                                                      EventBus.getDefault().post(new NewsDetailPlayerEvent(1, info.originPath));
                                                                      startActivity(
                                                                              new Intent()
                                                                                      .setComponent(new ComponentName("cn.lornelor.cloudnanyang", "cn.lornelor.cloudnanyang.m_news.NewsDetailActivity"))
                                                                                      .putExtra("EXTRA_1", info).putExtra("EXTRA", newsItem)
                                                                                      .putExtra("EXTRA_4", scrollY)
                                                                                      .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                                                  }
                                                              }
                                                          } else {
                                                              EventBus.getDefault().post(new NewsDetailPlayerEvent(1, info.originPath));
                                                              startActivity(
                                                                      new Intent()
                                                                              .setComponent(new ComponentName("cn.lornelor.cloudnanyang", "cn.lornelor.cloudnanyang.m_news.NewsDetailActivity"))
                                                                              .putExtra("EXTRA_1", info).putExtra("EXTRA", newsItem)
                                                                              .putExtra("EXTRA_4", scrollY)
                                                                              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                                          }

                                                          if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                                                              GSYVideoManager.instance().getPlayer().getMediaPlayer().reset();
                                                          }
                                                          finishFloatingService();
                                                      }
                                                  }
                                              }
                                          }

                );

                am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                AudioManager.OnAudioFocusChangeListener listener = new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int focusChange) {

                    }
                };
                am.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                switchImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                        if ((Boolean) v.getTag()) {
                            switchImg.setTag(Boolean.FALSE);
                            switchImg.setImageResource(R.drawable.ic_float_tv_play);
                            if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                                GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                                //暂停时记录视频
                                saveVideoRecord();
                            }
                        } else {
                            switchImg.setTag(Boolean.TRUE);
                            switchImg.setImageResource(R.drawable.ic_float_tv_pause);
                            if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                                try {
                                    GSYVideoManager.instance().getPlayer().getMediaPlayer().start();
                                } catch (Exception e) {

                                }
                            }
                            toggleActionLayout2();
                        }
                    }
                });

                closeimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishFloatingService();
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                            GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                        }

                        EventBus.getDefault().post(new NewsDetailPlayerEvent(2, videoInfo.originPath));
                    }
                });

                if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer().getVideoWidth() > 0) {
                    int LEFT = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(268.0F);
                    // The height keeps the video's aspect ratio at a fixed 268 dp width. For
                    // example, a 1280x720 video at 804 px gives 720*804/1280 = 452 px. A video
                    // width of 0 uses the default size instead.
                    int RIGHT = GSYVideoManager.instance().getPlayer().getMediaPlayer().getVideoHeight() * LEFT / GSYVideoManager.instance().getPlayer().getMediaPlayer().getVideoWidth();
                    layoutParams.width = LEFT;
                    layoutParams.height = floatingViewHeight =RIGHT;
                } else {
                    layoutParams.width = UIUtils.dp2px(this, 268);
                    layoutParams.height = floatingViewHeight = (int) getResources().getDimension(R.dimen.floatTvHeight);
                }
                layoutParams.y = ScreenUtils.heightPixels - statusBarHeight - floatingViewHeight - marginBottomMin - 100;
                layoutParams.x = ScreenUtils.widthPixels - UIUtils.dp2px(this, 276);
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                marginTopMax = ScreenUtils.heightPixels - floatingViewHeight - marginBottomMin;
                marginWidthMax = ScreenUtils.widthPixels - UIUtils.dp2px(this, 268);

                // The root view is resized after addView so that the inflated layout matches the
                // computed window size.
                windowManager.addView(displayView, layoutParams);
                View root = displayView.findViewById(R.id.root);
                if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer().getVideoWidth() > 0) {
                    int LEFT = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(268.0F);
                    int RIGHT = GSYVideoManager.instance().getPlayer().getMediaPlayer().getVideoHeight() * LEFT / GSYVideoManager.instance().getPlayer().getMediaPlayer().getVideoWidth();
                    ViewGroup.LayoutParams lp = root.getLayoutParams();
                    lp.width = LEFT;
                    lp.height = RIGHT;
                    root.setLayoutParams(lp);
                }
                attachVideoPlayer();
                toggleActionLayout2();
            } else if (floatingType == 1) {
                displayView = layoutInflater.inflate(R.layout.floating_audio_view, null);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                displayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isDragging) {
                            if (videoInfo != null && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                                VideoInfo info = new VideoInfo(videoInfo.getOriginPath(),
                                        GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition(), GSYVideoManager.instance().isPlaying(), GSYVideoManager.instance().isNeedMute());
                                if (floatingType == 1) {
                                    startActivity(
                                            new Intent()
                                                    .setComponent(startComponentName)
                                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("EXTRA", henanBean)
                                                    .putExtra("EXTRA_1", info)
                                                    .putExtra("EXTRA_ACTION", true));
                                }
                                if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                                    GSYVideoManager.instance().getPlayer().getMediaPlayer().reset();
                                }
                                finishFloatingService();
                            }
                        }
                    }
                });
                f_title = displayView.findViewById(R.id.titletext);
                f_title.setText(AudioPlayService.getCurPlayInfo() == null ? "" : AudioPlayService.getCurPlayInfo().getTitle());
                f_stamp = displayView.findViewById(R.id.stamptext);
                f_stamp.setText(AudioPlayService.getCurPlayInfo() == null ? "" : AudioPlayService.getCurPlayInfo().getSubTitle());
                f_player = displayView.findViewById(R.id.switchimg);
                icon = displayView.findViewById(R.id.img);
                Glide.with(this).load((AudioPlayService.getCurPlayInfo() != null) ? AudioPlayService.getCurPlayInfo().getImg() : "").apply(RequestOptions.bitmapTransform(new CircleCrop())).into(icon);
                f_player.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                            f_player.setImageResource(R.drawable.ic_pause);
                        } else if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                            f_player.setImageResource(R.drawable.ic_player);
                        }
                        AudioPlayService.switchPlayerState();
                    }
                });
                displayView.findViewById(R.id.closeimg).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                            AudioPlayService.switchPlayerState();
                        }
                        finishFloatingService();
                    }
                });

                windowManager.addView(displayView, layoutParams);
            } else if (floatingType == 12) {
                // Type 12 inflates its view only once, so a repeated start command does not add a
                // second window.
                if (displayView != null) {
                    return;
                }
                displayView = layoutInflater.inflate(R.layout.view_voice_float, null);
                f_player = displayView.findViewById(R.id.switchimg);
                RelativeLayout rl_img = displayView.findViewById(R.id.rl_img);
                nextimg = displayView.findViewById(R.id.nextimg);
                divider = displayView.findViewById(R.id.iv_voice_float_divider);
                closeimg = displayView.findViewById(R.id.closeimg);
                icon1 = displayView.findViewById(R.id.img);

                rl_img.setOnTouchListener(new FloatingOnTouchListener());
                if (Constant.voiceBeans != null && Constant.voiceBeans.size() > 0) {
                    // The "next" icon is dimmed when the current model is the last voice item or
                    // the list is empty. indexOf uses NewsItem equality.
                    if (Constant.voiceBeans.indexOf(model) != Constant.voiceBeans.size() - 1) {
                        nextimg.setImageResource(R.drawable.icon_voice_float_next);
                        if (AudioPlayService.audioPlayService != null) {
                            AudioPlayService.audioPlayService.setNextImg(false);
                        }
                    } else {
                        nextimg.setImageResource(R.drawable.icon_voice_float_next1);
                        if (AudioPlayService.audioPlayService != null) {
                            AudioPlayService.audioPlayService.setNextImg(true);
                        }
                    }
                } else {
                    nextimg.setImageResource(R.drawable.icon_voice_float_next1);
                    if (AudioPlayService.audioPlayService != null) {
                        AudioPlayService.audioPlayService.setNextImg(true);
                    }
                }
                if (AudioPlayService.getCurPlayInfo() != null && !TextUtils.isEmpty(AudioPlayService.getCurPlayInfo().getImg())) {
                    Glide.with(this).load(AudioPlayService.getCurPlayInfo().getImg()).apply(GlideConfigs.picnotification).into(icon1);
                } else {
                    icon1.setImageResource(R.mipmap.logo);
                }
                rl_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                                              public void onClick(View v) {
                        toggleActionLayout();
                    }
                });
                nextimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                                               public void onClick(View v) {
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 5000);
                        playNextMusic(false);
                    }
                });
                f_player.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 5000);
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                            f_player.setImageResource(R.drawable.icon_voice_float_play);
                        } else if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                            f_player.setImageResource(R.drawable.icon_voice_float_stop);
                        }
                        AudioPlayService.switchPlayerState1();
                    }
                });
                closeimg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finishFloatingService();
                    }
                });

                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(35.0F);
                layoutParams.gravity = Gravity.START | Gravity.TOP;
                windowManager.addView(displayView, layoutParams);
                // The controls of the type 12 bar hide after 5 s. Every button tap reposts the
                // timer.
                handler.postDelayed(runnable, 5000);
            } else {
                displayView = layoutInflater.inflate(R.layout.floating_audio_view, null);
                displayView.setOnTouchListener(new FloatingOnTouchListener());
                displayView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!isDragging) {
                            if (videoInfo != null && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                                VideoInfo info = new VideoInfo(videoInfo.getOriginPath(),
                                        GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition(), GSYVideoManager.instance().isPlaying(), GSYVideoManager.instance().isNeedMute());
                                startActivity(
                                        new Intent()
                                                .setComponent(startComponentName)
                                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .putExtra("EXTRA", model)
                                                .putExtra("EXTRA_1", info)
                                                .putExtra("EXTRA_ACTION", true));
                                // This branch reads the media player and does nothing with it; it
                                // never resets it.
                                if (GSYVideoManager.instance().getPlayer() != null) {
                                    GSYVideoManager.instance().getPlayer().getMediaPlayer();
                                }
                                finishFloatingService();
                            }
                        }
                    }
                });
                f_title = displayView.findViewById(R.id.titletext);
                f_stamp = displayView.findViewById(R.id.stamptext);
                f_title.setTypeface(MyApp.getMyApp().typeFace);
                f_stamp.setTypeface(MyApp.getMyApp().typeFace);
                f_player = displayView.findViewById(R.id.switchimg);
                icon = displayView.findViewById(R.id.img);
                f_player.setOnClickListener(new View.OnClickListener() {
                    @Override
                                public void onClick(View v) {
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                            f_player.setImageResource(R.drawable.ic_pause);
                        } else if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                            f_player.setImageResource(R.drawable.ic_player);
                        }
                        AudioPlayService.switchPlayerState();
                    }
                });
                displayView.findViewById(R.id.closeimg).setOnClickListener(new View.OnClickListener() {
                    @Override
                                                   public void onClick(View v) {
                        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                            AudioPlayService.switchPlayerState();
                        }
                        // stopForeground is called only while the audio service is not yet
                        // released.
                        if (AudioPlayService.audioPlayService != null) {
                            if (!AudioPlayService.audioPlayService.isReleased()) {
                                AudioPlayService.audioPlayService.stopForeground(true);
                            }
                        }
                        MyApp.myApp.isStopNext = false;
                        finishFloatingService();
                        EventBus.getDefault().post(Constant.FINISH_AUDIO);
                    }
                });
                setView();
                windowManager.addView(displayView, layoutParams);
            }
        }
    }

    private void setView() {
        if (model == null) {
            return;
        }
        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
            f_player.setImageResource(R.drawable.ic_player);
        } else {
            f_player.setImageResource(R.drawable.ic_pause);
        }
        f_title.setText(model.getTitle());
        if (mBaseNetworkService == null) {
            mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        }
        String lookupChannelId;
        // The channel used for the name lookup is the reference channel unless that is empty or
        // "0", in which case the item's own channel is used. With no usable id, no request is
        // made.
        if (MyStringUtils.isString(model.getReferChannelId())) {
            if ("0".equals(model.getReferChannelId())) {
                lookupChannelId = model.getChannelId();
            } else {
                lookupChannelId = model.getReferChannelId();
            }
        } else {
            lookupChannelId = model.getChannelId();
        }
        if (!MyStringUtils.isString(lookupChannelId)) {
            return;
        }
        mBaseNetworkService.getChannelBeanById(lookupChannelId).enqueue(new Callback<BaseEntity<ChannelsBean>>() {
            @Override
            public void onResponse(Call<BaseEntity<ChannelsBean>> call,
                                   Response<BaseEntity<ChannelsBean>> response) {
                // Any missing body or result falls into the catch and shows the fallback text. A
                // network failure leaves the text unchanged.
                try {
                    ChannelsBean result = response.body().getResult();
                    f_stamp.setText(result.getChannelName());
                } catch (Exception e) {
                    f_stamp.setText("未知");
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<ChannelsBean>> call, Throwable t) {

            }
        });

        //略缩图
        GlideUtil.loadImage(this, MyStringUtils.getCoverImageUrl(model.getCoverImagesList(), false), icon);
    }

    public void jumpIntoDetail() {
        if (!isDragging) {
            if (videoInfo != null && GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                VideoInfo info = new VideoInfo(videoInfo.getOriginPath(),
                        GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition(), GSYVideoManager.instance().isPlaying(), GSYVideoManager.instance().isNeedMute());
                // The item is passed through a static because this intent carries no "EXTRA".
                Constant.newsItem = newsItem;
                startActivity(
                        new Intent()
                                .setComponent(startComponentName)
                                .putExtra("EXTRA_1", info)
                                .putExtra("EXTRA_3", mLastPosition)
                                .putExtra("TvFragment_isTvReplay", true)
                                .putExtra("EXTRA_ACTION", true)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                );

                if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null)) {
                    GSYVideoManager.instance().getPlayer().getMediaPlayer().reset();
                }
                finishFloatingService();
            }
        }
    }

    //播放状态采用本服务旗下的播放器
    private void setView1() {
        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
            f_player.setImageResource(R.drawable.icon_voice_float_stop);
        } else {
            f_player.setImageResource(R.drawable.icon_voice_float_play);
        }

        GlideUtil.loadImage(this, MyStringUtils.getCoverImageUrl(model.getCoverImagesList(), false), icon1);
    }

    public void attachVideoPlayer() {
        if (!((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null))) {
            return;
        }
        // The shared player is marked as the float player before the surface gets its holder.
        GSYVideoManager.instance().setIsFloatPlayer(true);
        LogUtils.i("setIsFloatPlayer", "5");

        holder = this.surfaceView.getHolder();
        // 添加SurfaceHolder的回调方法，为影片的显示做准备
        holder.addCallback(new SurfaceHolder.Callback() {
            // 改变尺寸的方法
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                if (!((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null))) {
                    return;
                }
                // 将当前的holder赋给mediaPlayer
                GSYVideoManager.instance().getPlayer().getMediaPlayer().setDisplay(holder);
                // 按原来的状态暂停或继续播放
                if (!videoInfo.isPlaying()) {
                    // The resume or pause waits 200 ms after the display is bound. When paused,
                    // the icon and the mute state are set to match the state handed over.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            switchImg.setTag(Boolean.FALSE);
                            switchImg.setImageResource(R.drawable.ic_float_tv_play);
                            GSYVideoManager.instance().pause();
                            GSYVideoManager.instance().setNeedMute(videoInfo.isMute);
                        }
                    }, 200);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GSYVideoManager.instance().start();
                        }
                    }, 200);
                }
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        // A playback error shows the error text. Returning false lets the player's own error
        // handling continue.
        GSYVideoManager.instance().getPlayer().getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer imp, int i, int i1) {
                bofang_error.setVisibility(View.VISIBLE);
                return false;
            }
        });
    }

    public void finishFloatingService() {
        try {
            if (displayView != null) {
                // The view is removed only while it is attached, so calling this twice does not
                // throw from WindowManager. Any other exception here is swallowed.
                if (displayView.isAttachedToWindow()) {
                    windowManager.removeView(displayView);
                }
            }
        } catch (Exception e) {
        }
        // Only type 12 also pauses the audio service and drops its foreground notification.
        if (floatingType == 12) {
            AudioPlayService.pausePlayer(2);
            if (AudioPlayService.audioPlayService != null) {
                AudioPlayService.audioPlayService.stopForeground(true);
            }
        }
        stopSelf();
        IntegrationTimer.getInstance().stopAll();
    }

    /**
     * This pauses the audio service and leaves the foreground state whatever the type.
     */
    public void finishAllFloatingService() {
        try {
            if (displayView != null) {
                if (displayView.isAttachedToWindow()) {
                    windowManager.removeView(displayView);
                }
            }
        } catch (Exception e) {
        }
        AudioPlayService.pausePlayer(2);
        if (AudioPlayService.audioPlayService != null) {
            AudioPlayService.audioPlayService.stopForeground(true);
        }
        stopSelf();
        IntegrationTimer.getInstance().stopAll();
    }

    public void hide() {
        // isHide stops the sticky-event handlers for types 11, 12 and 31 while the view is
        // invisible.
        isHide = true;
        displayView.setVisibility(View.INVISIBLE);
    }

    public void show() {
        isHide = false;
        displayView.setVisibility(View.VISIBLE);
    }

    private class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Whenever any app activity pauses, the playback record is saved. For types other than
            // 31 this does nothing.
            saveVideoRecord();
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static is cleared first, so callers stop reaching this instance while it is being
        // torn down.
        floatingVideoService = null;
        try {
            saveVideoRecord();
            if (displayView != null) {
                if (displayView.isAttachedToWindow()) {
                    windowManager.removeView(displayView);
                }
            }
        } catch (Exception e) {
        }
        EventBus.getDefault().unregister(this);
        if (lifecycleCallbacks != null) {
            getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Only type 31 records progress.
     */
    public void saveVideoRecord() {
        if (floatingType == 31) {
            //记录新闻播放信息
            VideoUtils.saveVideoRecord(getBaseContext(), newsItem);
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusPlayBean event) {
        if (floatingType == 1) {
            if (event.getPlay() == 0) {
                AudioInfo curPlayInfo = AudioPlayService.getCurPlayInfo();
                Glide.with(this).load(curPlayInfo == null ? "" : curPlayInfo.getImg()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(icon);
                f_title.setText(curPlayInfo == null ? "" : curPlayInfo.getTitle());
                f_stamp.setText(curPlayInfo == null ? "" : curPlayInfo.getSubTitle());
                f_player.setImageResource(R.drawable.ic_player);
            } else {
                f_player.setImageResource(R.drawable.ic_pause);
            }
        } else if (floatingType == 12) {
            if (event.getPlay() == 0) {
                f_player.setImageResource(R.drawable.icon_voice_float_stop);
            } else {
                if (event.getPlay() == 1) {
                    f_player.setImageResource(R.drawable.icon_voice_float_play);
                } else {
                    if (event.getPlay() == 2) {
                        finishFloatingService();
                    }
                }
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(MyAppIjkplayerEvent event) {
        if (floatingType == 11 && !isHide) {
            if (((GSYVideoManager.instance().getPlayer() == null) || (GSYVideoManager.instance().getPlayer().getMediaPlayer() == null))) {
                // This creates a player and discards it, probably so that GSYVideoManager gets a
                // player before the switch below.
                StandardGSYVideoPlayer videoPlayer = new StandardGSYVideoPlayer(getBaseContext());
            }
            switch (event.getState()) {
                case "1":
                    if ((GSYVideoManager.instance().getPlayer() == null) || (GSYVideoManager.instance().getPlayer().getMediaPlayer() == null)) {
                        return;
                    }
                    try {
                        GSYVideoManager.instance().getPlayer().getMediaPlayer().start();
                    } catch (Exception e) {
                    }
                    f_player.setImageResource(R.drawable.ic_player);
                    break;
                case "2":
                    f_player.setImageResource(R.drawable.ic_pause);

                    if (MyApp.myApp.isStopNext) {
                        return;
                    }
                    NewsItem playItem;
                    // Order mode moves to the next article, otherwise to the previous one.
                    // getArticleModel returning null ends the auto-advance with a toast.
                    if (Constant.isOrderPlay) {
                        MyApp.myApp.getNext();
                        playItem = MyApp.myApp.getArticleModel(1);
                    } else {
                        MyApp.myApp.getLast();
                        playItem = MyApp.myApp.getArticleModel(-1);
                    }
                    if (playItem == null) {
                        AlertUtils.getsingleton().toast("获取音频失败");
                        return;
                    }
                    model = playItem;
                    String mediaUrl = MyStringUtils.getAutoUrl(playItem.getArticleAttachmentsList());
                    // Any "http" in the URL is rewritten to https. replace changes every
                    // occurrence, not only the scheme.
                    if (!mediaUrl.startsWith("https")) {
                        mediaUrl = mediaUrl.replace("http", "https");
                    }
                    AudioPlayService.startMusicService(new AudioInfo(mediaUrl, playItem, 2));
                    EventBus.getDefault().post(new PodCastPlayEvent());

                    setView();
                    sendHistory();
                    break;
                case "3":
                    f_player.setImageResource(R.drawable.ic_pause);
                    AlertUtils.getsingleton().toast("播放失败");
                    break;
            }

        }
        if (floatingType == 12 && !isHide) {
            if (((GSYVideoManager.instance().getPlayer() == null) || (GSYVideoManager.instance().getPlayer().getMediaPlayer() == null))) {
                StandardGSYVideoPlayer videoPlayer = new StandardGSYVideoPlayer(getBaseContext());
            }
            switch (event.getState()) {
                case "1":
                    if ((GSYVideoManager.instance().getPlayer() == null) || (GSYVideoManager.instance().getPlayer().getMediaPlayer() == null)) {
                        return;
                    }
                    try {
                        GSYVideoManager.instance().getPlayer().getMediaPlayer().start();
                    } catch (Exception e) {
                    }
                    if (GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                        f_player.setImageResource(R.drawable.icon_voice_float_stop);
                    }
                    break;
                case "2":
                    FloatingVideoService service = floatingVideoService;
                    if (service != null) {
                        service.playNextMusic(true);
                    }
                    break;
                case "3":
                    f_player.setImageResource(R.drawable.icon_voice_float_play);
                    AlertUtils.getsingleton().toast("播放失败");
                    break;
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(ElephantFilmPlayCompleteEvent event) {
        if (floatingType == 31 && !isHide) {
            attachVideoPlayer();
            mLastPosition = event.position;
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(PodCastPlayEvent event) {
        if (floatingType == 11 && !isHide) {
            f_player.setImageResource(R.drawable.ic_pause);

            NewsItem playItem = MyApp.myApp.getArticleModel(0);
            if (playItem == null) {
                AlertUtils.getsingleton().toast("获取音频失败");
            } else {
                model = playItem;
                setView();
            }
        }
        if (floatingType == 12 && !isHide) {
            f_player.setImageResource(R.drawable.icon_voice_float_play);

            NewsItem playItem = MyApp.myApp.getArticleModel(0);
            if (playItem == null) {
                AlertUtils.getsingleton().toast("获取音频失败");
            } else {
                model = playItem;
                setView1();
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(PodCastShareEvent event) {
        // The share event keeps the window at least 200 dp above the bottom edge. For example,
        // with a height of 2000 px, a window height of 300 and 200 dp at 600 px, y becomes 1100 if
        // it was lower.
        if (mMoveAnimator != null && ScreenUtils.heightPixels - layoutParams.y - floatingViewHeight < cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(200.0F)) {
            layoutParams.y = ScreenUtils.heightPixels - floatingViewHeight - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(200.0F);
            mMoveAnimator.start(0, layoutParams.y);
        }
    }

    @Subscribe(sticky = true)
    public void onEventMainThread(PodCastPlayerTimerEvent event) {
        if (event.isFinish() && f_player != null) {
            f_player.setImageResource(R.drawable.ic_pause);
        }
    }

    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            Log.e("window", "start:----x：" + x + "    y：" + y);
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Eases toward the target: each frame covers a share of the remaining distance, and
            // that share grows over 200 ms until it reaches 1. For example, 50 ms in gives
            // progress 0.25, so a window at x 400 heading for 0 moves 100 px on that frame.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 200f);
            Log.e("window", "progress:----x：" + progress);
            float deltaX = (destinationX - layoutParams.x) * progress;
            float deltaY = (destinationY - layoutParams.y) * progress;
            Log.e("window", "delta:----x：" + deltaX + "    y：" + deltaY);
            // The float delta is narrowed back into the int field by the compound assignment, so a
            // remaining gap of a pixel or less may add nothing until progress reaches 1 and the
            // full gap is applied.
            layoutParams.x += deltaX;
            layoutParams.y += deltaY;
            Log.e("window", "layoutParams:----x：" + layoutParams.x + "    y：" + layoutParams.y);
            if (floatingType == 0) {
                if (displayView.isAttachedToWindow()) {
                    windowManager.updateViewLayout(displayView, layoutParams);
                }
            } else {
                if (displayView.isAttachedToWindow()) {
                    windowManager.updateViewLayout(displayView, layoutParams);
                }
            }
            // The runnable reposts itself on the main looper until progress reaches 1. stop()
            // removes it, and a new touch-down calls stop() so a drag and an animation never both
            // move the window.
            if (progress < 1) {
                handler.post(this);
            }
        }

        private void stop() {
            handler.removeCallbacks(this);
        }

    }

    private class FloatingOnTouchListener implements View.OnTouchListener {
        private int mOriginalX;
        private int mOriginalY;
        private int mOriginalRawX;
        private int mOriginalRawY;

        @Override
        public boolean onTouch(View view, MotionEvent event) {

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // isDragging is reset on every touch-down, so a drag that has ended does not
                    // block the next tap.
                    isDragging = false;
                    mMoveAnimator.stop();
                    if (floatingType == 0) {
                        mOriginalX = (int) displayView.getX();
                        mOriginalY = (int) displayView.getY();
                    } else {
                        mOriginalX = (int) displayView.getX();
                        mOriginalY = (int) displayView.getY();
                    }
                    mOriginalRawX = (int) event.getRawX();
                    mOriginalRawY = (int) event.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int x = (int) event.getRawX();
                    int y = (int) event.getRawY();
                    int moveLengthX = x - mOriginalRawX;
                    int moveLengthY = y - mOriginalRawY;

                    // Any movement of 10 px or less on both axes is not treated as a drag.
                    // isDragging then stays false, and the click listeners that check it still
                    // fire on a tap.
                    if (Math.abs(moveLengthX) > 10 || Math.abs(moveLengthY) > 10) {
                        isDragging = true;
                        // The raw origin is reset after each applied step, so every later MOVE
                        // adds only the delta since that step. A move within the 10 px threshold
                        // therefore builds up against the last applied point until it passes the
                        // threshold.
                        mOriginalRawX = x;
                        mOriginalRawY = y;
                        if (floatingType == 12) {
                            // Type 12 is held at x 0, so that bar can only move vertically.
                            layoutParams.x = 0;
                        } else {
                            layoutParams.x += moveLengthX;
                            // Only types 21 and 31 clamp x to [0, marginWidthMax]. marginWidthMax
                            // is the screen width minus the 268 dp window width, and it is set
                            // only in the branches that use floating_tv_view.
                            if (floatingType == 21 || floatingType == 31) {
                                if (layoutParams.x < 0) {
                                    layoutParams.x = 0;
                                }
                                if (layoutParams.x > marginWidthMax) {
                                    layoutParams.x = marginWidthMax;
                                }
                            }
                        }
                        layoutParams.y += moveLengthY;
                        // y is kept within [0, marginTopMax]. For the default layout this limit
                        // stops the window above the bottom navigation area.
                        if (layoutParams.y < 0) {
                            layoutParams.y = 0;
                        }
                        if (layoutParams.y > marginTopMax) {
                            layoutParams.y = marginTopMax;
                        }

                        if (floatingType == 0) {
                            if (displayView.isAttachedToWindow()) {
                                windowManager.updateViewLayout(displayView, layoutParams);
                            }
                        } else {
                            if (floatingType == 21 || floatingType == 31 || floatingType == 99) {
                                if (displayView.isAttachedToWindow()) {
                                    windowManager.updateViewLayout(displayView, layoutParams);
                                }
                            } else {
                                if (displayView.isAttachedToWindow()) {
                                    windowManager.updateViewLayout(displayView, layoutParams);
                                }
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    isDragging = false;
                    // Types 21, 31 and 99 use TOP|START gravity, so they stay where they were
                    // released. Other types snap back to x 0, which under CENTER_HORIZONTAL in the
                    // default layout is the horizontal centre.
                    if (floatingType == 21 || floatingType == 31 || floatingType == 99) {
                        mMoveAnimator.start(layoutParams.x, layoutParams.y);
                    } else {
                        mMoveAnimator.start(0, layoutParams.y);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    isDragging = false;
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's OnClickListener still
            // gets the tap. That listener checks isDragging to tell a tap from a drag.
            return false;
        }
    }

    public void showToggleActionLayout(boolean isShow) {
        if (isShow) {
            if (f_player != null) {
                f_player.setVisibility(View.VISIBLE);
            }
            if (nextimg != null) {
                nextimg.setVisibility(View.VISIBLE);
            }
            if (divider != null) {
                divider.setVisibility(View.VISIBLE);
            }
            if (closeimg != null) {
                closeimg.setVisibility(View.VISIBLE);
            }
            if (displayView != null) {
                displayView.setBackgroundResource(R.drawable.bg_voice_float);
            }
        } else {
            if (f_player != null) {
                f_player.setVisibility(View.GONE);
            }
            if (nextimg != null) {
                nextimg.setVisibility(View.GONE);
            }
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
            if (closeimg != null) {
                closeimg.setVisibility(View.GONE);
            }
            if (displayView != null) {
                displayView.setBackgroundResource(R.drawable.bg_voice_float1);
            }
        }
        handler.removeCallbacks(runnable);
    }

    public void showToggleActionLayout() {
        showToggleActionLayout(true);
        handler.postDelayed(runnable, 5000);
    }

    private void sendHistory() {
        if (mBaseNetworkService == null) {
            mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        }
        mBaseNetworkService.sendHistory(SharePreferenceU.getUserId(), model.getId()).enqueue(new Callback<BaseEntity>() {
            @Override
            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {

            }

            @Override
            public void onFailure(Call<BaseEntity> call, Throwable t) {

            }
        });
    }

    public void toggleActionLayout() {
        if (divider.getVisibility() == View.VISIBLE) {
            showToggleActionLayout(false);
        } else {
            showToggleActionLayout(true);
            handler.postDelayed(runnable, 5000);
        }
    }

    public void setFloatingVideoImg(NewsItem newsItem) {
        if (floatingType == 12) {
            if (nextimg != null) {
                if (Constant.voiceBeans != null && Constant.voiceBeans.size() > 0) {
                    if (Constant.voiceBeans.indexOf(newsItem) != Constant.voiceBeans.size() - 1) {
                        nextimg.setImageResource(R.drawable.icon_voice_float_next);
                        if (AudioPlayService.audioPlayService != null) {
                            AudioPlayService.audioPlayService.setNextImg(false);
                        }
                    } else {
                        nextimg.setImageResource(R.drawable.icon_voice_float_next1);
                        if (AudioPlayService.audioPlayService != null) {
                            AudioPlayService.audioPlayService.setNextImg(true);
                        }
                    }
                } else {
                    nextimg.setImageResource(R.drawable.icon_voice_float_next1);
                    if (AudioPlayService.audioPlayService != null) {
                        AudioPlayService.audioPlayService.setNextImg(true);
                    }
                }
            }
            if (icon1 != null) {
                if (newsItem != null && !TextUtils.isEmpty(newsItem.getCoverImg())) {
                    Glide.with(this).load(newsItem.getCoverImg()).apply(GlideConfigs.picnotification).into(icon1);
                } else {
                    icon1.setImageResource(R.mipmap.logo);
                }
            }
        }
    }

    public void playNextMusic(boolean isSourceVoiceAutoPlay) {
        //isSourceVoiceAutoPlay true为当前音频播放完成 自动接着播放下一首;false为手动播放下一首

        if (isSourceVoiceAutoPlay) {
            if (Constant.voiceBeans != null && Constant.voiceBeans.size() > 0) {
                // Auto-play closes the window once the last item finishes. A manual "next" on the
                // last item does nothing.
                if (Constant.lastVoiceUrlOrder != Constant.voiceBeans.size() - 1) {
                    nextMusic();
                } else {
                    finishFloatingService();
                }
            } else {
                finishFloatingService();
            }
        } else {
            if (Constant.voiceBeans != null && Constant.voiceBeans.size() > 0) {
                if (Constant.lastVoiceUrlOrder != Constant.voiceBeans.size() - 1) {
                    nextMusic();
                }
            }
        }
    }

    private void nextMusic() {
        // The shared index is advanced before the item is read, so the caller must have checked
        // that it is below the last index.
        Constant.lastVoiceUrlOrder++;
        if (Constant.lastVoiceUrlOrder == Constant.voiceBeans.size() - 1) {
            nextimg.setImageResource(R.drawable.icon_voice_float_next1);
            if (AudioPlayService.audioPlayService != null) {
                AudioPlayService.audioPlayService.setNextImg(true);
            }
        } else {
            nextimg.setImageResource(R.drawable.icon_voice_float_next);
            if (AudioPlayService.audioPlayService != null) {
                AudioPlayService.audioPlayService.setNextImg(false);
            }
        }

        AudioPlayService.startMusicService1(Constant.lastVoiceUrlOrder, new AudioInfo(Constant.voiceBeans.get(Constant.lastVoiceUrlOrder).getVoiceUrl(), Constant.voiceBeans.get(Constant.lastVoiceUrlOrder), 2), 2);

        if (Constant.voiceBeans != null && Constant.voiceBeans.size() > 0 && !TextUtils.isEmpty(Constant.voiceBeans.get(Constant.lastVoiceUrlOrder).getCoverImg())) {
            Glide.with(this).load(Constant.voiceBeans.get(Constant.lastVoiceUrlOrder).getCoverImg()).apply(GlideConfigs.picnotification).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    icon1.setImageDrawable(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    icon1.setImageResource(R.mipmap.logo);
                }
            });
        } else {
            icon1.setImageResource(R.mipmap.logo);
        }
    }

    protected boolean isFadeAnimCancelling;

    protected void toggleActionLayout2() {

        // A tap while the controls are visible cancels a running fade and restarts the 3 s hide
        // timer; otherwise the controls are shown again.
        if (scroll.getVisibility() == View.VISIBLE) {
            if (fadeout != null && fadeout.hasStarted() && !fadeout.hasEnded()) {
                // The flag tells onAnimationEnd that the end came from a cancel, so the controls
                // stay visible.
                isFadeAnimCancelling = true;
                fadeout.cancel();
            }

            if (fadeHandler != null) {
                fadeHandler.removeCallbacks(fadeTimerTask);
                fadeHandler.postDelayed(fadeTimerTask, 3000);
            }
        } else {
            scroll.setVisibility(View.VISIBLE);
            switchImg.setVisibility(View.VISIBLE);
            if (fadeHandler != null) {
                fadeHandler.removeCallbacks(fadeTimerTask);
                fadeHandler.postDelayed(fadeTimerTask, 3000);
            }
        }
    }

    protected Runnable fadeTimerTask = new Runnable() {
        @Override
        public void run() {
            startFadeUIController();
        }
    };

    private void startFadeUIController() {
        // The controls fade only while playing, so a paused video keeps its play button visible.
        if ((GSYVideoManager.instance().getPlayer() != null) && (GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
            if (fadeout == null) {
                fadeout = AnimationUtils.loadAnimation(this, R.anim.alpha_out);
                fadeout.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        fadeout.reset();
                        if (isFadeAnimCancelling) {
                            isFadeAnimCancelling = false;
                            return;
                        }
                        scroll.setVisibility(View.INVISIBLE);
                        switchImg.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
            // One Animation object drives both views, so it is cancelled and reset before being
            // started again.
            fadeout.cancel();
            fadeout.reset();
            scroll.startAnimation(fadeout);
            switchImg.startAnimation(fadeout);
        }
    }
}
