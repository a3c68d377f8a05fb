/*
 * Plays a video from a path through an IjkMediaPlayer drawn on a SurfaceView, with a tap-toggled
 * bottom control bar, play/pause, seek bar, elapsed and total time labels, a buffering spinner and
 * a portrait/landscape fullscreen switch. start builds the handler, then initijkplayer creates the
 * player and requests audio focus, and getLiveUrl and playVideo set the data source and prepare it
 * asynchronously. Once prepared, playback starts and a one-second Timer feeds the seek bar and
 * posts message 1 to the handler for the labels. Fullscreen toggling changes window flags and
 * orientation and refits the surface to the video's aspect ratio. ondestroy cancels the progress
 * timer and releases the player.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.personview.PlayerSeekBar;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.UIUtils;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class VideoView extends RelativeLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    private SurfaceView surfaceView;
    /**
     * True only between setupFullScreen and setupUnFullScreen; the back button and the fullscreen
     * toggle read it to pick a direction.
     */
    public boolean mIsFullScreen = false;//是否是全屏
    public boolean isPlay = false;//是否在播放中
    private IjkMediaPlayer ijkMediaPlayer;
    private RelativeLayout mBottomLayout;
    private ImageView mBottomPlayBtn,bottom_play;
    private ImageView mRightPlayBtn;
    private ImageView mAnimView;
    private PlayerSeekBar seekbar;
    private ImageView mBottomFullscreen,bottom_fullscreen;
    private SurfaceHolder holder;
    private String path="";
    private AudioManager am;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;
    private int result;
    private Activity activity;
    private TextView bofang_error,shichang,zongshichang;
    private ProgressBar progressBar;
    /**
     * Playback position in ms seen at the previous one-second tick, compared with the current one
     * to decide whether the buffering spinner shows.
     */
    private long kadu=0;
    private ImageView backImg,user_back,user_player;
    /**
     * timer hides the controls after a delay; timer1 drives the one-second progress updates. Each
     * is cancelled and replaced when rescheduled.
     */
    private Timer timer,timer1;
    /**
     * 0 while the bottom controls are hidden, 1 while shown; live_layout taps toggle it, and the
     * delayed hide only fires if it is still 1.
     */
    private int flag=0;
    private FrameLayout live_layout;
    private  VideoView videoView;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The context must be an Activity or this cast throws; it is kept for window, orientation
        // and finish calls.
        activity = (Activity)context;
        videoView = this;
        LayoutInflater.from(context).inflate(R.layout.uservideoview_layout, this);
        initiview();
    }
    public void set_back(String url){
        // Loads the image into the cover that sits over the video until start hides it.
        Glide.with(getContext()).load(url).into(user_back);
    }
    public void setpath(String path){
        // Read by playVideo when start runs, so it must be set beforehand; qiehuan passes a new
        // source to an existing player without storing it here.
        this.path= path;
    }
    private void initiview() {
        root = findViewById(R.id.root);
        surfaceView = findViewById(R.id.videoview);
        live_layout = findViewById(R.id.live_layout);
        bottom_play =(ImageView) findViewById(R.id.bottom_play);
        bottom_fullscreen =(ImageView) findViewById(R.id.bottom_fullscreen);
        backImg = (ImageView) findViewById(R.id.backimg);
        mAnimView = findViewById(R.id.bili_anim);
        mRightPlayBtn = findViewById(R.id.right_play);
        mBottomLayout = findViewById(R.id.bottom_layout);
        mBottomPlayBtn = findViewById(R.id.bottom_play);
        mBottomFullscreen = findViewById(R.id.bottom_fullscreen);
        seekbar = findViewById(R.id.seekbar);
        bofang_error = findViewById(R.id.bofang_error);
        progressBar = findViewById(R.id.progressbar);
        shichang = findViewById(R.id.music_duration_played);
        zongshichang = findViewById(R.id.music_duration);
        user_back = findViewById(R.id.user_back);
        // The dark cover stays until start hides it; the big play button starts invisible, so its
        // click case only acts once it is made visible.
        user_back.setImageResource(R.drawable.video_darkback);
        user_player = findViewById(R.id.user_player);
        user_player.setVisibility(INVISIBLE);
        seekbar.setOnSeekBarChangeListener(this);

        bottom_play.setOnClickListener(this);
        bottom_fullscreen.setOnClickListener(this);
        backImg.setOnClickListener(this);
        mBottomPlayBtn.setOnClickListener(this);
        live_layout.setOnClickListener(this);
        user_player.setOnClickListener(this);
        backImg.setVisibility(VISIBLE);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.live_layout:
                if(flag==0) {
                    flag = 1;
                    // Showing the bar also schedules its automatic hide after 4 seconds.
                    startBottomShowAnim();
                }else {
                    flag = 0;
                    startBottomHideAnim();
                }
                break;
            case R.id.backimg:
                if(mIsFullScreen){//如果是全屏  取消全屏
                    setupUnFullScreen();
                }else {//不是全屏  直接finish
                    activity.finish();
                }
                break;
            case R.id.bottom_play:
                ControlVideo();
                break;
            case R.id.bottom_fullscreen://横屏竖屏切换
                setfullscreenOrNot();
                break;
            case R.id.user_player:
                if(user_player.getVisibility()== VISIBLE) {
                    // start builds a new player each time; the button is then hidden, and the
                    // VISIBLE check makes a second click do nothing.
                    start();
                    user_player.setVisibility(GONE);
                }
                break;
        }
    }
    public void setfullscreenOrNot(){
        if(!mIsFullScreen) {//竖屏到横屏
            setupFullScreen();
        }else {//横屏变竖屏
            setupUnFullScreen();
        }
    }
    private void setupFullScreen() {

//竖屏到横屏
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Forces sensor landscape, sets the fullscreen flag on the window attributes and lets the
        // window extend past the system bars.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);//横屏
        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;//设置全屏
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics dm=new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        // Saved so setupUnFullScreen can restore this view's portrait height; it is read before
        // the size changes below.
        rootOriginHeight = root.getHeight();//记录下上次的原Height
        LogUtils.e("屏幕大小",Build.VERSION.SDK_INT+";" + dm.heightPixels + ";" + dm.widthPixels);
        // On API 26 and above the display's height is used as the view width and its width as the
        // height; older versions take them as reported.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            getLayoutParams().width=dm.heightPixels;
            getLayoutParams().height=(dm.widthPixels);
        }else {
            getLayoutParams().width=dm.widthPixels;
            getLayoutParams().height=(dm.heightPixels);
        }
        mIsFullScreen = true;
        // Without a player only the container is resized; the surface is sized by changeVideoSize
        // when the video size becomes known.
        if(ijkMediaPlayer==null){
            return;
        }
        //计算出应该放大到尺寸
        int videoWidth=ijkMediaPlayer.getVideoWidth();
        int videoHeight=ijkMediaPlayer.getVideoHeight();
        //计算出视频和视图的宽度和高度比
        float scale=Math.max(videoWidth/(float)getLayoutParams().width,videoHeight/(float)getLayoutParams().height);
        LogUtils.i("jfdlksjalkda","1videoWidth---"+videoWidth+"videoHeight==" +videoHeight);
        //将视频放大或者缩小到与视图宽高一样，也就是以较小的一方为基准,用较大的那方进行
        videoWidth=(int)Math.ceil(videoWidth/scale);
        videoHeight=(int)Math.ceil(videoHeight/scale);
        LogUtils.i("jfdlksjalkda","2videoWidth---"+videoWidth+"videoHeight==" +videoHeight);

        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        layoutParams.height = videoHeight;
        layoutParams.width = videoWidth;
        surfaceView.setLayoutParams(layoutParams);
    }
    private RelativeLayout root;
    private int rootOriginHeight;


    private void setupUnFullScreen() {
// 横屏到竖屏切换
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);//取消全屏
        activity.getWindow().setAttributes(attrs);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        float height = getResources().getDisplayMetrics().heightPixels;
        float width = getResources().getDisplayMetrics().widthPixels;

        WindowManager windowManager = activity.getWindowManager();
        DisplayMetrics dm=new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        LogUtils.i("jfdlksjalkda","heightPixels---"+height+"widthPixels==" +width+"heightPixels---"+dm.heightPixels+"widthPixels==" +dm.widthPixels);
        UIUtils.dp2px(210.0F);
        // Width comes from the display's heightPixels read just after requesting portrait; height
        // returns to the value saved in setupFullScreen, which has always run first because
        // mIsFullScreen is only true after it.
        getLayoutParams().width=(int) height;
        getLayoutParams().height=(rootOriginHeight);
        mIsFullScreen = false;
        if(ijkMediaPlayer==null){
            return;
        }
        // 计算出应该放大到尺寸，非全屏把视频区域的尺寸变回来。
        int videoWidth=ijkMediaPlayer.getVideoWidth();
        int videoHeight=ijkMediaPlayer.getVideoHeight();
        float scale=Math.max(videoWidth/(float)getLayoutParams().width,videoHeight/(float)getLayoutParams().height);
        LogUtils.i("jfdlksjalkda","1videoWidth---"+videoWidth+"videoHeight==" +videoHeight);
        videoWidth=(int)Math.ceil(videoWidth/scale);
        videoHeight=(int)Math.ceil(videoHeight/scale);
        LogUtils.i("jfdlksjalkda","2videoWidth---"+videoWidth+"videoHeight==" +videoHeight);
        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        layoutParams.height = videoHeight;
        layoutParams.width = videoWidth;
        surfaceView.setLayoutParams(layoutParams);
    }

    public void start(){//开始播放  首先初始化handler，随后初始化mediaPlayer
        inihandler();
                initijkplayer();
                // Hides the cover image set by set_back or the default dark background.
                user_back.setVisibility(GONE);
            }
    public void initijkplayer(){
        holder = surfaceView.getHolder();
        // A fresh player is created on every call; the size listener refits the surface whenever
        // the stream reports new dimensions.
        ijkMediaPlayer=new IjkMediaPlayer();
        ijkMediaPlayer.setOnVideoSizeChangedListener(new IMediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {
                changeVideoSize();
            }
        });
        am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            public void onAudioFocusChange(int focusChange) {
            }
        };
        // Focus is requested for music-stream playback; the listener ignores focus changes and the
        // result is only stored.
        result = am.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        getLiveUrl();
    }
    public void changeVideoSize(){
        //计算出应该放大到尺寸
        int videoWidth=ijkMediaPlayer.getVideoWidth();
        int videoHeight=ijkMediaPlayer.getVideoHeight();
        float scale = 0;
        //计算出视频和视图的宽度和高度比
        LogUtils.i("djklasjfdl","-----------------------"+getResources().getConfiguration().orientation);
        if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_PORTRAIT){//竖屏
             // Example: a 1920x1080 video in a 960x960 view gives scale max(2.0, 1.125) = 2.0, so
             // the surface becomes 960x540.
             scale=Math.max(videoWidth/(float)videoView.getWidth(),videoHeight/(float)videoView.getHeight());
        }else if(getResources().getConfiguration().orientation==ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE){//横屏
             scale=Math.max(videoWidth/(float)videoView.getHeight(),videoHeight/(float)videoView.getWidth());
        }else{
             scale=Math.max(videoWidth/(float)videoView.getWidth(),videoHeight/(float)videoView.getHeight());
        }

        videoWidth=(int)Math.ceil(videoWidth/scale);
        videoHeight=(int)Math.ceil(videoHeight/scale);
        ViewGroup.LayoutParams layoutParams = surfaceView.getLayoutParams();
        layoutParams.height = videoHeight;
        layoutParams.width = videoWidth;
        surfaceView.setLayoutParams(layoutParams);
    }
    private void getLiveUrl() {
        mAnimView.setVisibility(GONE);
        // Playback state and the pause icon are set here, before the player has finished
        // preparing.
        isPlay = true;
        surfaceView.setVisibility(VISIBLE);
        mBottomPlayBtn.setImageResource(R.drawable.ic_portrait_stop);
        playVideo();
    }
    private void playVideo() {
        try {
                // An IOException from here is only printed, leaving the player unprepared.
                ijkMediaPlayer.setDataSource(activity, Uri.parse(path));
                ijkMediaPlayer.setDisplay(holder);
                holder.addCallback(new SurfaceHolder.Callback() {
                        @Override
                        public void surfaceCreated(SurfaceHolder holder) { }
                        @Override
                        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) { ijkMediaPlayer.setDisplay(holder); }
                        @Override
                        public void surfaceDestroyed(SurfaceHolder holder) { }
                 });
                // Returns at once; playback starts in onPrepared below, not here.
                ijkMediaPlayer.prepareAsync();
                timer1 = new Timer();
                ijkMediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(IMediaPlayer iMediaPlayer) {
                            ijkMediaPlayer.start();
                            if(bofang_error.getVisibility()==View.VISIBLE) {
                                bofang_error.setVisibility(View.GONE);
                            }
                            progressBar.setVisibility(GONE);
                            // A duration of 0 skips the progress timer, so the seek bar max is
                            // never set and onStopTrackingTouch ignores seeks.
                            if(ijkMediaPlayer.getDuration()!=0){//如果视频长度不为0
                                timerfuyong();//那么进行定时重复
                            }
                        }
                  });
                ijkMediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                        bofang_error.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(GONE);
                        return false;
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            }
        // Runs even when setDataSource failed.
        ijkMediaPlayer.setKeepInBackground(false);
    }
    private void timerfuyong(){//定时重复
        TimerTask timerTask=new TimerTask() {
                @Override
                public void run() {
                    // The time argument is absolute uptime in ms; 1000 has already passed, so
                    // message 1 is handled as soon as the handler's looper reaches it, about once
                    // per tick.
                    handler.sendEmptyMessageAtTime(1,1000);//1秒一次发送mesage  指明是到了1秒
                    // The seek bar range is the duration in ms, so its progress is directly a seek
                    // target for onStopTrackingTouch.
                    seekbar.setMax((int)ijkMediaPlayer.getDuration());
                    seekbar.setProgress((int)ijkMediaPlayer.getCurrentPosition());
                }
            };
            if(timer1!=null){
                timer1.cancel();
            }
            timer1 = new Timer();
            // First run is immediate, then every 1000 ms; cancelling the old timer keeps only one
            // running.
            timer1.schedule(timerTask,0,1000);
        }

    private Handler handler;//处理定时重复的handler
    private void inihandler() {
        // Bound to the looper of the thread that calls inihandler, where both message types are
        // handled.
        handler= new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what){
                    case 1://是1的时候进行文字刷新，并且判断视频是否需要缓冲。
                        shichang.setText(EncryptData.shichang((int)ijkMediaPlayer.getCurrentPosition()));
                        zongshichang.setText(EncryptData.shichang((int)ijkMediaPlayer.getDuration()));
                        // Shows the spinner when playback moved less than 500 ms since the last
                        // tick: kadu 10000 and position 10300 gives 10500 > 10300, spinner on;
                        // position 11000 hides it.
                        if(kadu+500>ijkMediaPlayer.getCurrentPosition()){
                            progressBar.setVisibility(VISIBLE);
                        }else {
                            progressBar.setVisibility(GONE);
                        }
                        kadu=ijkMediaPlayer.getCurrentPosition();
                        break;
                    case 2:
                        // Delayed auto-hide from startBottomShowAnim; resetting flag makes the
                        // next live_layout tap show the bar again.
                        startBottomHideAnim();
                        flag=0;
                        break;
                }
            }
        };
    }
    private void startBottomShowAnim() {
        mBottomLayout.setVisibility(VISIBLE);
        mRightPlayBtn.setVisibility(VISIBLE);
        if(mIsFullScreen){
            // The back image is re-shown here only in fullscreen; in portrait it stays as
            // initiview left it.
            backImg.setVisibility(VISIBLE);
        }
        // The bar can be tapped before start, so the handler is built here if missing.
        if(handler==null){
            inihandler();
        }
        if(timer!=null){
            timer.cancel();
        }
        timer=new Timer();
        TimerTask timerTask=new TimerTask() {
            @Override
            public void run() {
                // Checked when the timer fires, so a manual hide in the meantime leaves the
                // auto-hide with nothing to do.
                if(flag==1) {
                    handler.sendEmptyMessage(2);
                }
            }
        };
        // One-shot after 4 seconds; each show cancels the previous timer, so the bar hides 4 s
        // after the last show.
        timer.schedule(timerTask,4000);
    }

    private void startBottomHideAnim() {
        mBottomLayout.setVisibility(GONE);
        mRightPlayBtn.setVisibility(GONE);
    }
    private void ControlVideo(){//控制 播放、暂停
        // Nothing to control before start has created the player.
        if(ijkMediaPlayer==null){
            return;
        }
        if(isPlay){//是播放状态
            ijkMediaPlayer.pause();
            isPlay=false;
            mBottomPlayBtn.setImageResource(R.drawable.ic_portrait_play);
        }else {
            ijkMediaPlayer.start();
            isPlay=true;
            mBottomPlayBtn.setImageResource(R.drawable.ic_portrait_stop);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if(ijkMediaPlayer!=null && ijkMediaPlayer.getDuration()!=0){//如果视频长度不为0
            seekbar.setProgress(seekBar.getProgress());
            // The seek target is the seek bar progress, in ms because its max is the duration.
            ijkMediaPlayer.seekTo(seekBar.getProgress());
        }
    }

    public void onPause() {
        // isPlay only becomes true in getLiveUrl or ControlVideo/onStart, all after the player
        // exists.
        if(isPlay){
            ijkMediaPlayer.pause();
            isPlay=false;
            mBottomPlayBtn.setImageResource(R.drawable.ic_portrait_play);
        }
    }
    public void onStart(){
        if(!isPlay){
            // Resumes only a player that exists; before start this does nothing.
            if(ijkMediaPlayer!=null){
                ijkMediaPlayer.start();
                isPlay=true;
                mBottomPlayBtn.setImageResource(R.drawable.ic_portrait_stop);
            }

        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        switch (view.getId()){
            case R.id.root:
                switch (motionEvent.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        motionEvent.getX();
                        motionEvent.getY();
                        break;
                }
                break;
        }
        return false;
    }

    /**
     * 释放播放器。
     */
    public void ondestroy(){
        // The progress timer is cancelled first so its task stops reading the player before
        // release.
        if(timer1!=null){
            timer1.cancel();
        }
        if(ijkMediaPlayer!=null){
            ijkMediaPlayer.release();
        }
    }

    /**
     * 显示全屏播放时候的视图效果
     */
    protected void resolveFullVideoShow(VideoView videoView) {
        // The cast requires this view to sit in a RelativeLayout; it then fills the parent with no
        // margins.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        lp.setMargins(0,0,0,0);
        lp.height = (ViewGroup.LayoutParams.MATCH_PARENT);
        lp.width = (ViewGroup.LayoutParams.MATCH_PARENT);
        videoView.setLayoutParams(lp);
    }

public void qiehuan(String newPath){
        // Without a player this is a first start on newPath; otherwise the player is reset and
        // prepared with newPath, reusing the surface holder from the first playVideo.
        if(ijkMediaPlayer==null){
            setpath(newPath);
            this.start();
            if (user_player.getVisibility()==VISIBLE){
                user_player.setVisibility(GONE);
            }
        }else {
            ijkMediaPlayer.reset();
            try {
                ijkMediaPlayer.setDataSource(activity,Uri.parse(newPath));
                ijkMediaPlayer.setDisplay(holder);
                ijkMediaPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
}
}
