package cn.lornelor.cloudnanyang.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.event.MyAppIjkplayerEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingPlayerControlActivity;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastPlayActivity;
import cn.lornelor.cloudnanyang.model.EventBusPlayBean;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AudioPlayService extends Service implements AudioManager.OnAudioFocusChangeListener {

    public static final String NOTIFICATION_MODEL = "AudioPlayService_notification_model";

    private AudioInfo audioInfo;

    public static AudioPlayService audioPlayService;

    private StandardGSYVideoPlayer myVideoView;

    private Notification.Builder builder;
    private Notification foregroundNotification;

    public NotificationManager notificationManager;

    private RemoteViews notificationView;

    MusicOperationReceiver musicOperationReceiver;


    private PowerManager.WakeLock mWakeLock;

    WifiManager.WifiLock wifilock;


    ScreenBroadcastReceiver slock;

    AudioManager mAudioManager;

    Boolean mPausedByTransientLossOfFocus = false;
    boolean isPlayComplete = false;
    private boolean isReleased = false;

    public static AudioInfo getCurPlayInfo() {
        if (audioPlayService != null && audioPlayService.audioInfo != null) {
            return audioPlayService.audioInfo;
        }

        return null;
    }

    public static void startMusicService(AudioInfo info) {
        if (audioPlayService == null || audioPlayService.isReleased()) {
            Intent service = new Intent(MyApp.myApp, AudioPlayService.class);
            service.putExtra("EXTRA", info);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MyApp.myApp.getApplicationContext().startForegroundService(service);
            } else {
                MyApp.myApp.getApplicationContext().startService(service);
            }

        } else if (info != null) {
            audioPlayService.playMusic(info);
        }
        EventBus.getDefault().post(new EventBusPlayBean(0));

    }

    public static void startMusicService1(int lastVoiceUrlOrder, AudioInfo info, int switchType) {
        EventBusPlayBean eventBusPlayBean = new EventBusPlayBean();
        eventBusPlayBean.setPlay(0);
        eventBusPlayBean.setSwitchType(switchType);
        EventBus.getDefault().post(eventBusPlayBean);
        if (audioPlayService != null) {
            audioPlayService.notifyPlaying();
        }
        if (audioPlayService == null || audioPlayService.isReleased()) {
            Intent service = new Intent(MyApp.myApp, AudioPlayService.class);
            service.putExtra("EXTRA", info);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                MyApp.myApp.getApplicationContext().startForegroundService(service);
            } else {
                MyApp.myApp.getApplicationContext().startService(service);
            }

        } else if (info != null) {
            audioPlayService.playMusic(info);
        }

        Constant.lastVoiceUrlOrder = lastVoiceUrlOrder;
    }

    public static void switchPlayerState() {
        if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
            EventBus.getDefault().post(new EventBusPlayBean(1));
            if (audioPlayService != null) {
                audioPlayService.notifyPause();
            }
        } else if ( GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
            EventBus.getDefault().post(new EventBusPlayBean(0));
            if (audioPlayService != null) {
                audioPlayService.notifyPlaying();
            }
        }
    }

    public static void switchPlayerState1() {
        if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
            EventBusPlayBean eventBusPlayBean = new EventBusPlayBean();
            eventBusPlayBean.setPlay(1);
            eventBusPlayBean.setSwitchType(2);
            EventBus.getDefault().post(eventBusPlayBean);
            if (audioPlayService != null) {
                audioPlayService.notifyPause();
            }
        } else if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
            EventBusPlayBean eventBusPlayBean = new EventBusPlayBean();
            eventBusPlayBean.setPlay(0);
            eventBusPlayBean.setSwitchType(2);
            EventBus.getDefault().post(eventBusPlayBean);
            if (audioPlayService != null) {
                audioPlayService.notifyPlaying();
            }
        }
    }

    public static void pausePlayer(int switchType) {
        EventBusPlayBean eventBusPlayBean = new EventBusPlayBean();
        eventBusPlayBean.setPlay(1);
        eventBusPlayBean.setSwitchType(switchType);
        EventBus.getDefault().post(eventBusPlayBean);
        if (audioPlayService != null) {
            audioPlayService.notifyPause();
        }
    }

    public Notification createNotification() {

        builder = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            String channelId = getString(R.string.channelid_ongoing);
            String description = getString(R.string.channeldescription_ongoing);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId
                    , getString(R.string.channelname_ongoing), importance);
            channel.setDescription(description);
            //to avoid sound (or basically anything else)
            channel.enableLights(false);
            channel.enableVibration(false);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            notificationManager.createNotificationChannel(channel);


            builder = new Notification.Builder(this, channelId);
        } else {
            builder = new Notification.Builder(this);
        }

        notificationView = new RemoteViews(this.getPackageName(), R.layout.notification_audio_view);

        if (FloatingPlayerControlActivity.mediaType == 12) {
            notificationView.setViewVisibility(R.id.nextimg, View.VISIBLE);
        } else {
            notificationView.setViewVisibility(R.id.nextimg, View.GONE);
        }

        PendingIntent contentIntent;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {

            contentIntent = PendingIntent.getBroadcast(this, 105, new Intent(MusicOperationReceiver.ACTION_TYPE_ROOT), PendingIntent.FLAG_IMMUTABLE);
            notificationView.setOnClickPendingIntent(R.id.nextimg, PendingIntent.getBroadcast(this, 105, new Intent(MusicOperationReceiver.ACTION_TYPE_NEXT), PendingIntent.FLAG_IMMUTABLE));
            notificationView.setOnClickPendingIntent(R.id.switchimg, PendingIntent.getBroadcast(this, 105, new Intent(MusicOperationReceiver.ACTION_TYPE_SWITCH), PendingIntent.FLAG_IMMUTABLE));
            notificationView.setOnClickPendingIntent(R.id.closeimg, PendingIntent.getBroadcast(this, 105, new Intent(MusicOperationReceiver.ACTION_TYPE_CLOSE), PendingIntent.FLAG_IMMUTABLE));

        } else {
            contentIntent = PendingIntent.getBroadcast(this, 105, new Intent(MusicOperationReceiver.ACTION_TYPE_ROOT), 0);
            notificationView.setOnClickPendingIntent(R.id.nextimg, PendingIntent.getBroadcast(this, 105, new Intent(MusicOperationReceiver.ACTION_TYPE_NEXT), 0));
            notificationView.setOnClickPendingIntent(R.id.switchimg, PendingIntent.getBroadcast(this, 105, new Intent(MusicOperationReceiver.ACTION_TYPE_SWITCH), 0));
            notificationView.setOnClickPendingIntent(R.id.closeimg, PendingIntent.getBroadcast(this, 105, new Intent(MusicOperationReceiver.ACTION_TYPE_CLOSE), 0));
        }

        notificationView.setTextViewText(R.id.titletext, TextUtils.isEmpty(this.audioInfo.getTitle()) ? getResources().getString(R.string.app_name) : this.audioInfo.getTitle());
        notificationView.setTextViewText(R.id.stamptext, TextUtils.isEmpty(this.audioInfo.getSubTitle()) ? "进入后台播放" : this.audioInfo.getSubTitle());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(notificationView);
        } else {
            builder.setContent(notificationView);
        }

        builder.setContentIntent(contentIntent);


        final Notification foregroundNotification = builder.setSmallIcon(R.mipmap.logo).build();
        foregroundNotification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

        notificationView.setImageViewResource(R.id.logo, R.mipmap.logo);


        RequestBuilder<Bitmap> loadUrl = Glide.with(this)
                .asBitmap();

        loadUrl.load((audioInfo == null || TextUtils.isEmpty(audioInfo.getImg())) ? "" : audioInfo.getImg())
                .apply(GlideConfigs.picnotification)
                .into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                notificationView.setImageViewBitmap(R.id.img, resource);
                if (notificationView != null) {
                    if (FloatingPlayerControlActivity.mediaType == 12) {
                        notificationView.setViewVisibility(R.id.nextimg, View.VISIBLE);
                    } else {
                        notificationView.setViewVisibility(R.id.nextimg, View.GONE);
                    }
                }
                notificationManager.notify(R.layout.notification_audio_view, foregroundNotification);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                BitmapDrawable drawable = (BitmapDrawable) errorDrawable;
                Bitmap bitmap = null;
                if (drawable != null) {

                    bitmap = drawable.getBitmap();
                    notificationView.setImageViewBitmap(R.id.img, bitmap);

                }

                if (notificationView != null) {
                    if (FloatingPlayerControlActivity.mediaType == 12) {
                        notificationView.setViewVisibility(R.id.nextimg, View.VISIBLE);
                    } else {
                        notificationView.setViewVisibility(R.id.nextimg, View.GONE);
                    }
                }
                notificationManager.notify(R.layout.notification_audio_view, foregroundNotification);
            }
        });


        return foregroundNotification;

    }

    public void onNotificationSourceChange() {


        RequestBuilder<Bitmap> loadUrl = Glide.with(this)
                .asBitmap();

        loadUrl.load((audioInfo == null || TextUtils.isEmpty(audioInfo.getImg())) ? "" : audioInfo.getImg())
                .apply(GlideConfigs.picnotification)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                        if (foregroundNotification == null) {
                            return;
                        }

                        notificationView.setImageViewBitmap(R.id.img, resource);
                        if (notificationView != null) {
                            if (FloatingPlayerControlActivity.mediaType == 12) {
                                notificationView.setViewVisibility(R.id.nextimg, View.VISIBLE);
                            } else {
                                notificationView.setViewVisibility(R.id.nextimg, View.GONE);
                            }
                        }
                        notificationManager.notify(R.layout.notification_audio_view, foregroundNotification);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);

                        BitmapDrawable drawable = (BitmapDrawable) errorDrawable;
                        Bitmap bitmap = null;
                        if (drawable != null) {

                            bitmap = drawable.getBitmap();
                            notificationView.setImageViewBitmap(R.id.img, bitmap);

                        }
                        if (foregroundNotification == null) {
                            return;
                        }

                        if (notificationView != null) {
                            if (FloatingPlayerControlActivity.mediaType == 12) {
                                notificationView.setViewVisibility(R.id.nextimg, View.VISIBLE);
                            } else {
                                notificationView.setViewVisibility(R.id.nextimg, View.GONE);
                            }
                        }
                        notificationManager.notify(R.layout.notification_audio_view, foregroundNotification);
                    }
                });


        notificationView.setTextViewText(R.id.titletext, TextUtils.isEmpty(this.audioInfo.getTitle()) ? getResources().getString(R.string.app_name) : this.audioInfo.getTitle());
        notificationView.setTextViewText(R.id.stamptext, TextUtils.isEmpty(this.audioInfo.getSubTitle()) ? "进入后台播放" : this.audioInfo.getSubTitle());

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class MusicOperationReceiver extends BroadcastReceiver {
        public static final String ACTION_TYPE_USE_EXISTSERVICE = "ACTION_TYPE_USE_EXISTSERVICE";
        public static final String ACTION_TYPE_NEXT = "ACTION_TYPE_NEXT";
        public static final String ACTION_TYPE_SWITCH = "ACTION_TYPE_SWITCH";
        public static final String ACTION_TYPE_CLOSE = "ACTION_TYPE_CLOSE";
        public static final String ACTION_TYPE_ROOT = "ACTION_TYPE_ROOT";

        private long notificationSwitchSkipTime = 0;

        public final IntentFilter filter = new IntentFilter();

        public MusicOperationReceiver() {
            // Set up the intent filter.
            filter.addAction(ACTION_TYPE_NEXT);
            filter.addAction(ACTION_TYPE_SWITCH);
            filter.addAction(ACTION_TYPE_USE_EXISTSERVICE);
            filter.addAction(ACTION_TYPE_CLOSE);
            filter.addAction(ACTION_TYPE_ROOT);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignore clicks that arrive within 500 ms of the previous one
            synchronized (this) {
                if (System.currentTimeMillis() - notificationSwitchSkipTime < 500) {
                    return;
                } else {
                    notificationSwitchSkipTime = System.currentTimeMillis();
                }
            }
            final String action = intent.getAction();
            switch (action) {
                case ACTION_TYPE_NEXT:

                    if (FloatingPlayerControlActivity.mediaType == 12) {
                        FloatingVideoService.floatingVideoService.playNextMusic(false);
                    }
                    break;
                case ACTION_TYPE_SWITCH:
                    if ( GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null  && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                        if (audioPlayService != null) {
                            audioPlayService.notifyPause();
                        }
                        EventBusPlayBean eventBusPlayBean = new EventBusPlayBean();
                        eventBusPlayBean.setPlay(1);
                        eventBusPlayBean.setSwitchType(3);
                        EventBus.getDefault().post(eventBusPlayBean);
                    } else if ( GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && !GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                        if (audioPlayService != null) {
                            audioPlayService.notifyPlaying();
                        }
                        EventBusPlayBean eventBusPlayBean = new EventBusPlayBean();
                        eventBusPlayBean.setPlay(0);
                        eventBusPlayBean.setSwitchType(3);
                        EventBus.getDefault().post(eventBusPlayBean);
                    }
                    break;
                case ACTION_TYPE_USE_EXISTSERVICE:
                    final AudioInfo info = (AudioInfo) intent.getSerializableExtra("EXTRA");
                    if (info != null && audioPlayService != null) {
                        audioPlayService.playMusic(info);
                    }

                    break;

                case ACTION_TYPE_CLOSE:
                    if (FloatingPlayerControlActivity.mediaType == 12) {
                        EventBusPlayBean eventBusPlayBean2 = new EventBusPlayBean();
                        eventBusPlayBean2.setPlay(2);
                        eventBusPlayBean2.setSwitchType(3);
                        EventBus.getDefault().post(eventBusPlayBean2);
                    } else {
                        if (audioPlayService != null) {
                            audioPlayService.stopForeground(true);
                            if ( GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                                try {
                                    GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                                } catch (Exception e) {

                                }
                            }

                        }
                    }
                    break;
                case ACTION_TYPE_ROOT:
                    int type = AudioPlayService.this.audioInfo.getType();
                    Intent openIntent;
                    switch (type) {
                        case 0:
                            openIntent = new Intent(context, HomeActivity.class);
                            break;
                        case 1:
                            openIntent = new Intent(context, HomeActivity.class);
                            break;
                        case 2:
                            openIntent = new Intent(context, PodCastPlayActivity.class);
                            openIntent.putExtra("EXTRA", AudioPlayService.this.audioInfo.getModel());
                            openIntent.putExtra("EXTRA_ACTION",  true);
                            break;
                        default:
                            openIntent = new Intent(context, HomeActivity.class);
                            break;
                    }
                    openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    AudioPlayService.this.startActivity(openIntent);
                    break;
            }
        }
    }

    private static class ScreenBroadcastReceiver extends BroadcastReceiver {
        private String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) { // 开屏
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 锁屏
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) { // 解锁
            } else if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) { // 音量改变
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AudioPlayService.audioPlayService = this;
        musicOperationReceiver = new MusicOperationReceiver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(musicOperationReceiver, musicOperationReceiver.filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(musicOperationReceiver, musicOperationReceiver.filter);
        }

        EventBus.getDefault().register(this);
        notificationManager =(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        IntentFilter rec1 = new IntentFilter();
        // 屏幕关闭广播过滤器
        rec1.addAction(Intent.ACTION_SCREEN_OFF);
        rec1.addAction("android.media.VOLUME_CHANGED_ACTION");
        slock = new ScreenBroadcastReceiver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(slock, rec1, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(slock, rec1);
        }

        PowerManager powerManager = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
        mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        // Ensure that cpu does not go into deep sleep mode even when the user goes idle.
        // 设置引用计数为 false, 这个 WakeLock 实例控制的 CPU 休眠状态
        // 不会互相独立，即一个实例所控制的 cpu 状态无法被另外
        // 释放或获取动作呢，会将所有的 WakeLock 当成一个 WakeLock,任何获取动作
        // 的实例都可以使 cpu 休眠操作被取消，任何释放动作的实例都可以再次
        // 激活 cpu 休眠功能，
        mWakeLock.setReferenceCounted(false);
        // Acquire wakelock
        mWakeLock.acquire(30000);

        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifilock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "WIFI_MODE_FULL");
        wifilock.acquire();


    }

    public boolean isReleased() {
        return isReleased;
    }

    public void notifyPause() {
        if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
            GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
        }

        if (foregroundNotification == null) {
            return;
        }

        notificationView.setImageViewResource(R.id.switchimg, R.drawable.ic_pause);

        if (notificationView != null) {
            if (FloatingPlayerControlActivity.mediaType == 12) {
                notificationView.setViewVisibility(R.id.nextimg, View.VISIBLE);
            } else {
                notificationView.setViewVisibility(R.id.nextimg, View.GONE);
            }
        }

        notificationManager.notify(R.layout.notification_audio_view, foregroundNotification);
    }

    public void notifyPlaying() {
        if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
            requestFocus();
            GSYVideoManager.instance().setIsFloatPlayer(true);
            LogUtils.i("setIsFloatPlayer", "4");
            try {
                GSYVideoManager.instance().getPlayer().getMediaPlayer().start();
            } catch (Exception e) {

            }
        }

        if (foregroundNotification == null) {
            return;
        }

        notificationView.setImageViewResource(R.id.switchimg, R.drawable.ic_player);

        if (notificationView != null) {
            if (FloatingPlayerControlActivity.mediaType == 12) {
                notificationView.setViewVisibility(R.id.nextimg, View.VISIBLE);
            } else {
                notificationView.setViewVisibility(R.id.nextimg, View.GONE);
            }
        }
        notificationManager.notify(R.layout.notification_audio_view, foregroundNotification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AudioInfo info = (AudioInfo) intent.getSerializableExtra("EXTRA");
        if (info != null) {
            playMusic(info);
        }


        return Service.START_NOT_STICKY;
    }

    private boolean requestFocus() {
        // Request audio focus for playback
        int result = mAudioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void playMusic(AudioInfo info) {

        this.audioInfo = info;

        if (foregroundNotification == null) {
            foregroundNotification = createNotification();
        } else {
            onNotificationSourceChange();
        }

        if (notificationView != null) {
            if (FloatingPlayerControlActivity.mediaType == 12) {
                notificationView.setViewVisibility(R.id.nextimg, View.VISIBLE);
            } else {
                notificationView.setViewVisibility(R.id.nextimg, View.GONE);
            }
        }

        startForeground(R.layout.notification_audio_view, foregroundNotification);

        requestFocus();

        if (myVideoView == null) {

            myVideoView = new StandardGSYVideoPlayer(this);

            configPlayer(this.audioInfo.getOriginPlayUrl());
            EventBus.getDefault().post(Constant.NEW_MUSIC);

        } else {
            String playTag = VideoUtils.getP2pUrl(this.audioInfo.getOriginPlayUrl());
            if (playTag.equals(myVideoView.getOriginUrl())) {
                if (isPlayComplete) {
                    if (myVideoView == null) {
                        return;
                    }
                    myVideoView.onVideoReset();

                    configPlayer(this.audioInfo.getOriginPlayUrl());
                    isPlayComplete = false;
                } else {
                    if (myVideoView != null && !myVideoView.isInPlayingState()) {
                        GSYVideoManager.instance().setIsFloatPlayer(true);
                        LogUtils.i("setIsFloatPlayer", "3");
                        myVideoView.onVideoResume(false);
                    }
                }
                EventBus.getDefault().post(Constant.COMMON_MUSIC);
            } else {
                if (myVideoView == null) {
                    return;
                }
                myVideoView.onVideoReset();

                configPlayer(this.audioInfo.getOriginPlayUrl());
                EventBus.getDefault().post(Constant.DIFFERENT_MUSIC);
            }
        }
    }

    private void configPlayer(final String playUrl) {
        int mainVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        mAudioManager.requestAudioFocus(AudioPlayService.this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        int volume = new Double((0.33 * mainVolume)).intValue();

        String videoUrl = playUrl;

        if (!videoUrl.startsWith("https")) {
            videoUrl = videoUrl.replace("http", "https");
        }

        if (myVideoView == null) {
            return;
        }


        GSYVideoManager.instance().setIsFloatPlayer(true);
        LogUtils.i("setIsFloatPlayer", "2");
        myVideoView.setUp(VideoUtils.getP2pUrl(videoUrl), Constant.DEBUG, "");
        myVideoView.startPlayLogic();
        myVideoView.setGSYStateUiListener(new GSYStateUiListener() {
            @Override
            public void onStateChanged(int state) {
                switch (state) {
                    case 0:
                        EventBus.getDefault().post(new MyAppIjkplayerEvent("4"));
                        break;
                    case 1:

                        if ( GSYVideoManager.instance().getPlayer() == null || GSYVideoManager.instance().getPlayer().getMediaPlayer() == null) {
                            return;
                        }

                        EventBus.getDefault().post(new MyAppIjkplayerEvent("1"));
                        LogUtils.i("jfdksajlfkda", "-----------------");
                        isPlayComplete = false;
                        GSYVideoManager.instance().setIsFloatPlayer(true);
                        LogUtils.i("setIsFloatPlayer", "1");
                        try {
                            GSYVideoManager.instance().getPlayer().getMediaPlayer().start();
                        } catch (Exception e) {

                        }

                        break;
                    case 2:
                        GSYVideoManager.instance().setNeedMute(false);
                        EventBus.getDefault().post(new MyAppIjkplayerEvent("5"));
                        break;
                    case 6:
                        Log.e("audioPlay----", "----onCompletion");
                        mAudioManager.abandonAudioFocus(AudioPlayService.this);
                        EventBus.getDefault().post(new MyAppIjkplayerEvent("2"));
                        isPlayComplete = true;
                        if (!audioPlayService.audioInfo.isNoLoop() && FloatingPlayerControlActivity.mediaType != 12) {
                            switchPlayerState();
                        }
                        break;
                    case 7:
                        isPlayComplete = true;
                        EventBus.getDefault().post(new MyAppIjkplayerEvent("3"));
                        break;

                }
            }
        });


        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel model) {
                GSYVideoManager.instance().setNeedMute(false);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unregisterReceiver(musicOperationReceiver);
        releasePlayService();

        mAudioManager.abandonAudioFocus(this);

        if (slock != null) {
            unregisterReceiver(slock);
        }

    }


    public void releasePlayService() {
        AudioPlayService.audioPlayService = null;
        mWakeLock.release();
        wifilock.release();
        isReleased = true;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        //监听音频焦点改变
        if (GSYVideoManager.instance().getPlayer() == null || GSYVideoManager.instance().getPlayer().getMediaPlayer() == null) {
            return;
        }

        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                if (GSYVideoManager.instance().getPlayer() == null || GSYVideoManager.instance().getPlayer().getMediaPlayer() == null || GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                    return;
                }
                // Resume playback
                if (!mPausedByTransientLossOfFocus) {
                    return;
                }
                mPausedByTransientLossOfFocus = false;

                switchPlayerState();

                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:   //短暂性丢失焦点，如播放短视频，拨打电话等。
                if ( GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                    mPausedByTransientLossOfFocus = true;
                    switchPlayerState();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:  //瞬间丢失焦点，如短暂会话通知音频。
                if ( GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                    GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                    mPausedByTransientLossOfFocus = true;
                    switchPlayerState();
                }
                break;

            case AudioManager.AUDIOFOCUS_LOSS:   //长时间失去焦点
                if ( GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer().isPlaying()) {
                    mPausedByTransientLossOfFocus = true;
                    switchPlayerState();
                }

                mAudioManager.abandonAudioFocus(this);

                break;
        }
    }

    public void setNextImg(boolean enable) {
        if (notificationView != null) {
            if (enable) {
                notificationView.setImageViewResource(R.id.nextimg, R.drawable.ic_next1);
            } else {
                notificationView.setImageViewResource(R.id.nextimg, R.drawable.ic_next);
            }
        }
    }

    public StandardGSYVideoPlayer getVideoView() {
        return myVideoView;
    }

    @Subscribe
    public void onGetMyVideoViewCallBack(Object obj) {
        if ("MYVIDEOVIEW_PREPAREING".equals(obj) || Constant.FINISH_AUDIO.equals(obj)) {
            myVideoView = null;
        }
    }
}
