/*
 * Runs the app's launch screen: it plays an opening animation, a video or a still image, then
 * tries to show a splash advert, and in every path ends by opening HomeActivity and finishing
 * itself. Control moves through the main-thread handler: a delayed message starts the advert step,
 * which polls a cached advert config, loads its image with Glide and starts a TimeCount countdown.
 * Many callbacks can end the screen, including the countdown, a 5-second fallback runnable, the
 * skip button, load failures and the third-party SDK callbacks. The isGoFirst flag makes the
 * no-argument startHomePage open the home page only once. Several helpers rotate through a list of
 * the app's own adverts; they keep the list and a parallel list of shown flags in shared
 * preferences.
 */
package cn.lornelor.cloudnanyang;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.m_common.utils.FileUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseJLBean;
import cn.lornelor.cloudnanyang.model.mybeans.SplashAdvertResponse;
import cn.lornelor.cloudnanyang.newadvert.TTAdManagerHolder;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.ClickUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melsario.JAGatherAd.api.ad.AdsError;
import com.melsario.JAGatherAd.api.ad.AdsInfo;
import com.melsario.JAGatherAd.api.ad.splash.YrSplashAd;
import com.melsario.JAGatherAd.api.initialize.YrSdk;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;

/**
 * 功能：启动界面
 */
public class WelcomeActivity extends Activity implements View.OnClickListener {

     /**
      * Main launch or advert image; the advert paths load their pictures into it and attach the
      * click-to-open listener to it.
      */
     ImageView welcomeimg;//启动图
     ImageView welcomeimgBottom;//启动图
    private FrameLayout flAdvert;
    private RelativeLayout rel_lottie;
    private LottieAnimationView lottie_logo,lottie_down;
    private RelativeLayout rlAdvertTitle;
    ViewGroup root;
    private TextView tiaoZhuan;
    /**
     * Both set by the third-party splash listener in loadSplashAd; onResume reads them together,
     * so only an advert that was both shown and clicked ends the screen when the user returns.
     */
    private boolean mIsThirdAdvertShow, mIsThirdAdvertClick;
    private TTAdNative mTTAdNative;
    private FrameLayout thirdfly;
    /**
     * Fallback 8-second countdown for the third-party splash in showTAShow, kept apart from
     * mTimeCount so onDestroy can cancel each one.
     */
    private TimeCount admTimeCount;

    /**
     * Message codes for the handler below; each one starts a different step once the opening
     * visual has had time to play.
     */
    private static final int MSG_START_VIDEO = 1;
    private static final int MSG_START_IMAGE = 2;
    private static final int MSG_START_LOTTIE_DOWN = 31;

    private TimeCount mTimeCount;

    /**
     * Set on the first pass through the no-argument startHomePage; after that, later calls to that
     * method return at once, and the advert polling and image callbacks also check it before
     * acting.
     */
    private boolean isGoFirst;

    /**
     * Chooses the opening visual in startImage: 1 plays the Lottie logo, 2 plays the video, and
     * any other value (0 by default) shows the still image.
     */
    private int startType = 0;

    /**
     * Countdown length in milliseconds for advertisement(); it stays 2000 unless the launch config
     * gives a positive number of seconds.
     */
    private int time = 2000;

    //循环播放广告
    int tmpPosition = 0;//在循环播放的时候，如何比较集合中的数据是否第一次显示
    /**
     * Index of the own advert being shown; startHomePageFromAd passes it to HomeActivity as
     * "jumpPosition" so the home page knows which advert was tapped.
     */
    int jumpPitition = 0;
    private SurfaceView surfaceView;
    MediaPlayer mediaPlayer;

    /**
     * Permission set for this screen; onRequestPermissionsResult only checks the first two
     * entries, the media-read permissions from PermissionUtil.
     */
    public String[] mPermissions = new String[]{PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * Built during activity construction on the main thread, so its messages and posted runnables
     * run on the UI thread; onDestroy clears everything queued on it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_START_VIDEO:
                    startVideo();
                    break;
                case MSG_START_IMAGE:
                    showAdvert();
                    break;
                case MSG_START_LOTTIE_DOWN:
                    // Fades the lower Lottie view in from fully transparent to opaque over one
                    // second while its animation starts.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(lottie_down, "alpha", new float[]{0.0F, 1.0F});
                    animator.setDuration(1000);
                    animator.start();
                    lottie_down.setAnimation("kaipin_down.json");
                    lottie_down.setImageAssetsFolder("images");
                    lottie_down.playAnimation();
                    // The advert step starts only after the lower animation ends, so the Lottie
                    // path lasts 800 ms plus the length of that animation before showAdvert runs.
                    lottie_down.addAnimatorListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            welcomeimg.setVisibility(View.VISIBLE);
                            showAdvert();
                        }
                    });
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Lets content draw behind the navigation bar, and together with the transparent status
        // bar gives the launch art the full screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        ScreenUtils.setWindowStatusBarTransparent(this, true);

        // Any failure while creating the ad loader is swallowed, which leaves mTTAdNative null.
        try {
            mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        } catch (Exception e) {
        }

        // The flag lives on the application object, so a second launch in the same process skips
        // the whole launch screen and goes straight to the home page.
        if (MyApp.myApp.isWelcomePageShown) {
            Log.e("guide","2");
            startHomePage();
        } else {
            MyApp.myApp.isWelcomePageShown = true;
            setContentView(R.layout.activity_welcome);
            findViewById(R.id.tiao_zhuan).setOnClickListener(this);
            SharePreferenceU.initPrefers(this);

            surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
            root=(ViewGroup) findViewById(R.id.root);
            welcomeimg = (ImageView) findViewById(R.id.welcomeimg);
            thirdfly = (FrameLayout) findViewById(R.id.third_fly);
            welcomeimgBottom= (ImageView) findViewById(R.id.welcomeimg_bottom);
            flAdvert = (FrameLayout) findViewById(R.id.fl_advert);
            rel_lottie = findViewById(R.id.rel_lottie);
            lottie_logo = findViewById(R.id.lottie_logo);
            lottie_down = findViewById(R.id.lottie_down);
            tiaoZhuan = (TextView) findViewById(R.id.tiao_zhuan);
            rlAdvertTitle = (RelativeLayout) findViewById(R.id.rl_advert_title);
            // Pushes the skip/title bar below the status bar: its top margin is the status bar
            // height plus 35 dp converted to pixels, so with a 24 px status bar and 35 dp = 105 px
            // the margin is 129 px.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlAdvertTitle.getLayoutParams();
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(WelcomeActivity.this) + UIUtils.dp2px(WelcomeActivity.this, 35);
            rlAdvertTitle.setLayoutParams(layoutParams);
            startImage();
        }
    }

    /**
     * 显示启动图
     */
    private void startImage() {
        // Each branch hides the views the other branches use, so only one opening visual is on
        // screen.
        switch (startType) {
            case 1:
                surfaceView.setVisibility(View.GONE);
                rel_lottie.setVisibility(View.VISIBLE);
                welcomeimg.setVisibility(View.GONE);
                welcomeimgBottom.setVisibility(View.GONE);
                lottie_logo.setImageAssetsFolder("images");
                lottie_logo.playAnimation();
                // After 800 ms the handler fades in and plays the lower animation, and that
                // animation's end starts the advert step.
                handler.sendEmptyMessageDelayed(MSG_START_LOTTIE_DOWN, 800);

                break;
            case 2:
                surfaceView.setVisibility(View.VISIBLE);
                rel_lottie.setVisibility(View.GONE);
                welcomeimg.setVisibility(View.GONE);
                welcomeimgBottom.setVisibility(View.GONE);
                solveScreenInfo();
                startVideo();

                break;
            default:
                surfaceView.setVisibility(View.GONE);
                rel_lottie.setVisibility(View.GONE);
                welcomeimg.setVisibility(View.VISIBLE);
                // The still image gets 800 ms on screen before the handler runs showAdvert.
                handler.sendEmptyMessageDelayed(MSG_START_IMAGE, 800);
                break;
        }
    }

    /**
     * 适配全面屏
     */
    private void solveScreenInfo(){
        // Sizes the video surface and the launch image to the screen width and to the heights
        // precomputed in launchScreenOptions; that object must be set before this runs.
        ViewGroup.LayoutParams LP=surfaceView.getLayoutParams();
        ViewGroup.LayoutParams LP1=welcomeimg.getLayoutParams();
        LP.width= ScreenUtils.widthPixels;
        LP.height= ScreenUtils.launchScreenOptions.videoViewHeight;
        LP1.width= ScreenUtils.widthPixels;
        LP1.height= ScreenUtils.launchScreenOptions.launchViewHeight;
        surfaceView.setLayoutParams(LP);
        welcomeimg.setLayoutParams(LP1);
        // Draws the surface above the window and makes it translucent, so transparent areas of the
        // video show the layout beneath it.
        surfaceView.setZOrderOnTop(true);
        surfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * 启动视频
     */
    private void startVideo() {
        // Both the normal end and an error of playback show the launch image and move to the
        // advert step, so a bad video does not leave the screen stuck.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtils.i("jfdksajlfkda","onCompletion");
                welcomeimg.setVisibility(View.VISIBLE);
                showAdvert();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.i("jfdksajlfkda","onError=="+what+"=="+extra);
                welcomeimg.setVisibility(View.VISIBLE);
                showAdvert();
                return false;
            }
        });
        // The player can only draw once the surface exists, so the display is bound when the
        // surface is created and bound again whenever it changes size or format.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format,
                                       int width, int height) {
                mediaPlayer.setDisplay(holder);
            }

        });
        mediaPlayer.start();
    }

    /**
     * 进入首页
     */
    private void startHomePage() {
        // The transition override runs before the guard, so repeat calls still set the fade-out
        // animation even though they open nothing.
        Log.e("guide","startHomePage!!! ");
        overridePendingTransition(0, R.anim.alpha_out);
        if (isGoFirst) {
            return;
        }
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        isGoFirst = true;
        finish();
    }

    /**
     * 进入首页-指定webview内容
     */
    private void startHomePage(String url) {
        // Opens the home page with a "url" extra; this variant neither reads nor sets isGoFirst.
        overridePendingTransition(0, R.anim.alpha_out);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
        finish();
    }

    /**
     * 进入首页
     */
    private void startHomePageFromAd() {
        // Marks the launch as coming from this screen's advert and passes the tapped advert's
        // index; like the url variant, it does not touch isGoFirst.
        overridePendingTransition(0, R.anim.alpha_out);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("jump", "WelcomeActivity");
        intent.putExtra("jumpPosition", jumpPitition);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every queued message and runnable, and cancelling both countdowns, keeps the
        // polling, the 5-second fallback and the timers from calling startHomePage after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        if (admTimeCount != null) {
            admTimeCount.cancel();
        }

        // Clears the shared launch config objects, so they have to be set up again before any
        // later launch screen reads them.
        ScreenUtils.launchScreenOptions = null;
        ThemeConfigUtils.launchConfigsLocal = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /***
     * 自有广告
     */
    private void advertisement() {
        // The config time is in seconds: "3" becomes 3000 ms. A zero, a negative value, a missing
        // config or a number that fails to parse keeps the 2000 ms default.
        try {
            if (ThemeConfigUtils.launchConfigsLocal != null) {
                if (Integer.parseInt(ThemeConfigUtils.launchConfigsLocal.getTime()) > 0) {
                    time = Integer.parseInt(ThemeConfigUtils.launchConfigsLocal.getTime()) * 1000;
                }
            }
        } catch (Exception e) {

        }
        Log.i("wel", "253");
        welcomeimg.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(this).load(ScreenUtils.launchScreenOptions.launchPageFile)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(ScreenUtils.launchScreenOptions.launchOption)
                .into(welcomeimg);
         // When this countdown finishes it opens the home page, and each tick updates the skip
         // label.
         mTimeCount = new TimeCount(time, 1000);
         mTimeCount.start();

        //广告神策
        startShenCheAd(0);
    }

    //广告点击与展示神策
    private void startShenCheAd(int type) {
        // Sends an analytics event with ADTypeId 26: type 0 records a show, any other value
        // records a tap.
        try {
            JSONObject properties = new JSONObject();
            properties.put("ADTypeId", 26);
            if (type == 0) {
                SensorsDataAPI.sharedInstance().track("MainScreenADShow", properties);
            } else {
                SensorsDataAPI.sharedInstance().track("MainScreenADTap", properties);
            }
        } catch (Exception e) {
            // If the event cannot be built or sent, the screen gives up on the advert and goes to
            // the home page.
            e.printStackTrace();
            Log.e("guide","3");
            startHomePage();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        MobclickAgent.onResume(this);

        //已开屏展示，又被点击，故用户已跳转至第三方应用，需要finish
        if (mIsThirdAdvertShow && mIsThirdAdvertClick) {
            Log.e("guide","4");
            startHomePage();
        }

    }

    /**
     * 显示广告
     */
    private void showAdvert() {
        // Hides the third-party advert container and the skip bar until an image is actually
        // ready.
        flAdvert.setVisibility(View.GONE);
        rlAdvertTitle.setVisibility(View.GONE);

        //加载失败直接进入首页
        handler.postDelayed(splashLoadTimeout, 5000);
        // The 5-second fallback posted just before this call covers both the polling wait and the
        // image download; only a successful image display removes it.
        showSplashAdvertWhenReady();
    }

    /**
     * Kept as a field so the same instance can be passed to removeCallbacks once the advert image
     * is shown.
     */
    private final Runnable splashLoadTimeout = () -> startHomePage();

    /**
     * Reads the splash config cached as JSON under "welcomescreen". While that cache is missing or
     * unusable and Constant.splashAdvertLoaded is still false, it checks again every 100 ms. Once
     * it has a config, or the load has finished, it either shows the configured image or goes to
     * the home page.
     */
    private void showSplashAdvertWhenReady() {
        // Stops the 100 ms polling loop after the screen is finishing, destroyed or has already
        // navigated.
        if (isFinishing() || isDestroyed() || isGoFirst) {
            return;
        }
        String cacheStr = SharePreferenceU.read("welcomescreen", "");
        SplashAdvertResponse cacheResponse = null;
        if (!TextUtils.isEmpty(cacheStr)) {
            try {
                cacheResponse = new com.google.gson.Gson().fromJson(cacheStr, SplashAdvertResponse.class);
            } catch (Exception e) {
                android.util.Log.w("SplashAdvert", "Invalid cached config", e);
            }
        }

        // A cache that fails to parse counts the same as an empty one: the method keeps waiting
        // only while the config load has not finished, and once it has, an empty cache falls
        // through and fails the check below.
        if (cacheResponse == null || cacheResponse.getCode() != 0 || cacheResponse.getResult() == null) {
            if (!Constant.splashAdvertLoaded) {
                handler.postDelayed(this::showSplashAdvertWhenReady, 100);
                return;
            }
        }

        SplashAdvertResponse response = cacheResponse;
        SplashAdvertResponse.ResultBean result = (response != null) ? response.getResult() : null;
        // An advert is shown only when the code is 0, a result is present, status is 1 and image2
        // is not empty; with status 0, for example, the screen goes straight home.
        boolean valid = (response != null && response.getCode() == 0 && result != null
                && result.getStatus() == 1 && !TextUtils.isEmpty(result.getImage2()));

        if (!valid) {
            android.util.Log.i("SplashAdvert", "Disabled or invalid config");
            startHomePage();
            return;
        }

        final SplashAdvertResponse.ResultBean finalResult = result;
        android.util.Log.i("SplashAdvert", "Loading image2, duration=" + finalResult.getTime() + "s");
        welcomeimg.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(this)
                .load(finalResult.getImage2())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e,
                                                Object model, Target<Drawable> target, boolean isFirstResource) {
                        android.util.Log.e("SplashAdvert", "Image load failed", e);
                        startHomePage();
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        // Returning true here means Glide does not set the image on the view,
                        // which covers a download that finishes after the screen has already left.
                        if (isFinishing() || isDestroyed() || isGoFirst) {
                            return true;
                        }
                        // 成功展示时移除 5s 兜底回调，避免误跳转
                        handler.removeCallbacks(splashLoadTimeout);
                        welcomeimg.setVisibility(View.VISIBLE);
                        rel_lottie.setVisibility(View.GONE);
                        surfaceView.setVisibility(View.GONE);
                        rlAdvertTitle.setVisibility(View.VISIBLE);
                        // A configured time of 3 gives the label "跳过(3)" and a 3000 ms countdown;
                        // a time of 0 or less falls back to 5 seconds.
                        int duration = (finalResult.getTime() > 0) ? finalResult.getTime() : 5;
                        tiaoZhuan.setText("跳过(" + duration + ")");
                        mTimeCount = new TimeCount(duration * 1000L, 1000);
                        mTimeCount.start();
                        android.util.Log.i("SplashAdvert", "Image displayed, duration=" + duration + "s");
                        return false;
                    }
                })
                .into(welcomeimg);
    }

    /**
     * 自有广告
     */
    private void showSeverAD() {
        // The "WelcomeActivity0" preference holds the cached list of the app's own adverts as
        // JSON, and "WelcomeActivity1" holds the matching shown flags. With no cache, the first
        // advert is shown straight away and both caches are written for the next launch.
        String cacheA = SharePreferenceU.read("WelcomeActivity0", "");
        Log.e("YrSdk", YrSdk.isInitialize() + "---");


        if (TextUtils.isEmpty(cacheA)) {
            showSeverADNoPermission();
            // Writes both caches with every shown flag false; tmpPosition is passed in and stored
            // again.
            downMoreImg(tmpPosition, Constant.adsenseBean241.getScreens().getA());
        } else {

            if (!TextUtils.isEmpty(cacheA)) {
                // Compares the cached JSON with the current list serialized the same way; any
                // difference rewrites both caches and so resets the rotation.
                String adsJson = new Gson().toJson(Constant.adsenseBean241.getScreens().getA());
                if (!cacheA.equals(adsJson)) {
                    downMoreImg(tmpPosition, Constant.adsenseBean241.getScreens().getA());
                    cacheA = adsJson;
                }
            } else {
                downMoreImg(tmpPosition, Constant.adsenseBean241.getScreens().getA());
            }

            //显示图片
            flAdvert.setVisibility(View.GONE);
            // An empty advert list ends the screen before any rotation state is read.
            if (Constant.adsenseBean241.getScreens().getA() == null || Constant.adsenseBean241.getScreens().getA().size() <= 0) {
                Log.e("guide","11");
                startHomePage();
                return;
            } else {
                startShenCheAd(0);
                tmpPosition = 0;
                // Read after any rewrite above, so it holds the freshly reset flags whenever the
                // list has changed.
                String cacheB = SharePreferenceU.read("WelcomeActivity1", "");
                //显示图片
                if (!TextUtils.isEmpty(cacheA)) {
                    welcomeimg.setScaleType(ImageView.ScaleType.FIT_XY);//将图片拉伸到能够铺满整个ImageView
                    welcomeimg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!ClickUtils.isFastClick()) {
                                handler.removeCallbacksAndMessages(null);
                                startHomePageFromAd();
                                //广告神策
                                startShenCheAd(1);
                                ShenCeUtils.ADClick(Constant.adsenseBean241.getScreens().getA().get(0).getAid(), "self", Constant.adsenseBean241.getPid());
                            }
                        }
                    });

                    // Both cached lists are parsed on each launch; the shown flags are carried
                    // across launches only through the preference write in onResourceReady.
                    List<AdsBean> list = new Gson().fromJson(cacheA, new TypeToken<List<AdsBean>>() {
                    }.getType());
                    List<AdsenseJLBean> adStates = new Gson().fromJson(cacheB, new TypeToken<List<AdsenseJLBean>>() {
                    }.getType());
                    Log.d("WelcomeActivity1", GSON.toJson(adStates));

                    boolean allShown = false;
                    int shownCount = 0;
                    // allShown becomes true only when every entry is already marked shown, after
                    // which all are reset so the rotation starts over.
                    for (int i = 0; i < adStates.size(); i++) {
                        if (adStates.get(i).isShow()) {
                            shownCount++;
                            if (shownCount == adStates.size()) allShown = true;
                        }
                    }
                    // Three adverts with flags [true, true, false] pick index 2 on this launch; on
                    // the next launch all three are true, so they are reset and index 0 is picked.
                    if (allShown)
                        for (int i = 0; i < adStates.size(); i++) {
                            adStates.get(i).setShow(false);
                        }

                    AdsBean ad = null;
                    AdsenseJLBean adState = null;
                    // Picks the first entry not yet shown, marks it shown and remembers its index
                    // for the click jump; list and adStates are read at the same index, so both
                    // must have at least as many items as list.
                    for (int i = 0; i < list.size(); i++) {
                        ad = list.get(i);
                        adState = adStates.get(i);
                        if (!adState.isShow()) {
                            adState.setShow(true);
                            jumpPitition = i;
                            break;
                        }
                    }
                    // Both time bounds are in epoch seconds and both are exclusive: with from 100
                    // and to 200, the advert shows at 150 but not at 100 or 200.
                    long recTime = System.currentTimeMillis() / 1000;//当前时间（秒）
                    if (ad != null && adState != null && ad.getFromtime()< recTime && ad.getTotime()> recTime) {

                        Log.d("bean.getImage_src()", ad.getImage_src());
                        Glide.with(this).load(ad.getImage_src())
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        Log.e("guide","9");
                                        startHomePage();
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                        welcomeimgBottom.setVisibility(View.VISIBLE);
                                        rel_lottie.setVisibility(View.GONE);
                                        rlAdvertTitle.setVisibility(View.VISIBLE);
                                        surfaceView.setVisibility(View.GONE);
                                        String time = Constant.adsenseBean241.getTimes();
                                        if (!TextUtils.isEmpty(time)) {
                                            int timeDown = Integer.parseInt(time);
                                            mTimeCount = new TimeCount(timeDown * 1000, 1000);
                                            mTimeCount.start();
                                        } else {
                                            mTimeCount = new TimeCount(5 * 1000, 1000);
                                            mTimeCount.start();
                                        }


                                        surfaceView.setVisibility(View.GONE);
                                        // The updated flags are saved only once the image has
                                        // displayed, so a failed load does not move the rotation
                                        // forward.
                                        SharePreferenceU.write("WelcomeActivity1", GSON.toJson(adStates));
                                        return false;
                                    }
                                }).into(welcomeimg);

                    }
                } else {
                    flAdvert.setVisibility(View.GONE);
                    rlAdvertTitle.setVisibility(View.GONE);
                    Log.e("guide","10");
                    startHomePage();

                }
                ShenCeUtils.ADShow(Constant.adsenseBean241.getScreens().getA().get(0).getAid(), "self", Constant.adsenseBean241.getPid());
            }
        }
    }


    /***
     * 自有广告 - 显示第一张广告图
     */
    private void showSeverADNoPermission() {
        // Shows the first advert of the current list without reading any rotation state and sets
        // the click index to 0.
        flAdvert.setVisibility(View.GONE);
        // Goes to the home page when there is no screens object, the list is empty, or its first
        // entry is null.
        if (Constant.adsenseBean241.getScreens() == null || Constant.adsenseBean241.getScreens().getA().size() <= 0 || Constant.adsenseBean241.getScreens().getA().get(0) == null) {
            Log.e("guide","17");
            startHomePage();
            return;
        } else {
            startShenCheAd(0);
            ShenCeUtils.ADShow(Constant.adsenseBean241.getScreens().getA().get(0).getAid(), "self", Constant.adsenseBean241.getPid());

            String image_src = Constant.adsenseBean241.getScreens().getA().get(0).getImage_src();
            if (!TextUtils.isEmpty(image_src)) {
                Log.i("wel", "296");
                welcomeimg.setScaleType(ImageView.ScaleType.FIT_XY);//将图片拉伸到能够铺满整个ImageView
                Glide.with(this).load(image_src)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                Log.e("guide","15");
                                startHomePage();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                rel_lottie.setVisibility(View.GONE);
                                rlAdvertTitle.setVisibility(View.VISIBLE);
                                jumpPitition = 0;
                                String time = Constant.adsenseBean241.getTimes();
                                if (!TextUtils.isEmpty(time)) {
                                    // The times string is in seconds, so "4" gives a 4000 ms
                                    // countdown; an empty string gives 5000 ms.
                                    int timeDown = Integer.parseInt(time);
                                    mTimeCount = new TimeCount(timeDown * 1000, 1000);
                                    mTimeCount.start();
                                } else {
                                    mTimeCount = new TimeCount(5 * 1000, 1000);
                                    mTimeCount.start();
                                }
                                surfaceView.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(welcomeimg);

                welcomeimg.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!ClickUtils.isFastClick()) {
                            handler.removeCallbacksAndMessages(null);
                            startHomePageFromAd();
                            //广告神策
                            startShenCheAd(1);
                            ShenCeUtils.ADClick(Constant.adsenseBean241.getScreens().getA().get(0).getAid(), "self", Constant.adsenseBean241.getPid());
                        }
                    }
                });


            } else {
                flAdvert.setVisibility(View.GONE);
                rlAdvertTitle.setVisibility(View.GONE);
                Log.e("guide","16");
                startHomePage();
                return;
            }

        }

    }

    /**
     * 监听点击事件
     */
    @Override
    public void onClick(View v) {
        // Only the skip label is handled; a tap records the close event and then leaves the
        // screen.
        switch (v.getId()) {
            case R.id.tiao_zhuan://点击跳过

                ShenCeUtils.baseModuleClickNoPinyin("ad", "ad_close_splash");
                LogUtils.startTimer();
                // Clearing the handler first stops a pending animation step, the polling loop or
                // the 5-second fallback from acting during the switch to the home page.
                handler.removeCallbacksAndMessages(null);
                Log.e("guide","20");
                startHomePage();
                break;

        }
    }

    /**
     * 穿山甲广告
     */
    private void loadSplashAd() {
        // Loads a third-party splash advert into flAdvert. The configured times string, in
        // seconds, becomes the SDK's load timeout in milliseconds ("3" gives 3000), and an empty
        // string gives 5000. Error, timeout, skip and time-over callbacks all go to the home page.
        String times = Constant.adsenseBean26.getTimes();
        int time = 0;
        if (!TextUtils.isEmpty(times))
            time = Integer.parseInt(times) * 1000;
        else time = 5000;
        // Requests an advert under a fixed code ID with deep links allowed and a 1080 by 1920
        // image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("887365116")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        ShenCeUtils.ADShow("887365116", "third", Constant.adsenseBean26.getPid());
        // Relies on mTTAdNative having been created in onCreate.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("guide","21");
                startHomePage();
            }

            @Override
            public void onTimeout() {
                Log.e("guide","22");
                startHomePage();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                if (ttSplashAd == null) {
                    return;
                }
                View view = ttSplashAd.getSplashView();
                // The advert view is attached only while the activity is still running; otherwise
                // the screen moves to the home page.
                if (flAdvert != null && !isFinishing()) {
                    flAdvert.removeAllViews();
                    flAdvert.addView(view);
                } else {
                    Log.e("guide","23");
                    startHomePage();
                }

                //设置SplashView的交互监听器
                ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        // Paired with mIsThirdAdvertShow: after a click takes the user away,
                        // onResume sees both flags and ends the launch screen.
                        mIsThirdAdvertClick = true;
                        ShenCeUtils.ADClick("887365116", "third", Constant.adsenseBean26.getPid());
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        mIsThirdAdvertShow = true;
                    }

                    @Override
                    public void onAdSkip() {
                        Log.e("guide","24");
                        startHomePage();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.e("guide","25");
                        startHomePage();
                    }
                });
                // A download listener is attached only for adverts of the download interaction
                // type; its only state is the hasShow flag, set on the first progress callback.
                if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttSplashAd.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }
                    });
                }

            }
        }, time);
    }

    /**
     * 缓存广告列表及各图片的展示状态
     */
    public synchronized void downMoreImg(int position, final List<AdsBean> adsenseBean24) {
        // Resets every advert's shown flag, mutating the list passed in, then writes it to
        // "WelcomeActivity0". It then writes a fresh parallel list of flags, each unshown and
        // holding the advert's image path, to "WelcomeActivity1". Writing both lists from the same
        // source keeps them the same length, which the index-by-index rotation in showSeverAD
        // needs.
        tmpPosition = position;
        for (int i = 0; i < adsenseBean24.size(); i++) {
            adsenseBean24.get(i).setShow(false);
        }


        SharePreferenceU.write("WelcomeActivity0", GSON.toJson(adsenseBean24));


        List<AdsenseJLBean> adStates = new ArrayList<>();
        for (int i = 0; i < adsenseBean24.size(); i++) {
            AdsenseJLBean adState = new AdsenseJLBean();
            adState.setShow(false);
            adState.setPath(adsenseBean24.get(i).getImage_src());
            adStates.add(adState);
        }
        SharePreferenceU.write("WelcomeActivity1", GSON.toJson(adStates));
    }

    /**
     * @param adsenseBean adsenseBean24 对象
     * @param bitmap      图片bitmap
     * @param path        存储路径
     * @Description 存储图片到本地
     */
    public void saveImage(AdsBean adsenseBean, Bitmap bitmap, String path) {
        FileUtils.ensureHomeDir();
        File dir = new File(path);
        if (!dir.exists()) {
            // mkdir creates only the last directory, so the parent of path must already exist.
            dir.mkdir();
        }
        try {
            String[] names;
            // The file name is the part of the image address after the last "/": "a/b/c.png" saves
            // as path/c.png, and an existing file with that name is overwritten.
            names = adsenseBean.getImage_src().split("/");
            if (names != null && names.length > 0) {
                path = path + "/" + names[names.length - 1];
                File file = new File(path);
                if (!file.exists()) {
                    file.createNewFile();
                }
                FileOutputStream fos = new FileOutputStream(path);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.close();
            }
        } catch (Exception e) {
            // Any I/O failure is logged and the image is not saved.
            Log.d("e", e.toString());
        }
    }

    /**
     * Countdown for the skip label. Because it is an inner class, each instance uses this
     * activity's label and navigation; when it finishes it goes to the home page.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {
            // Shows zero on the final frame, because onTick's rounding never shows 0.
            tiaoZhuan.setText(String.format("%s", "跳过(0)"));
            Log.e("guide","1");
            startHomePage();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining time up to whole seconds: 2400 ms shows (3), 1000 ms shows (1),
            // so the label counts the time still left.
            tiaoZhuan.setText(String.format("%s%s", "跳过",
                    "(" + ((millisUntilFinished + 999) / 1000) + ")"));
        }
    }


    /**
     * 权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the two media-read permissions decide the result; a denied location, audio or
        // camera permission does not block the advert.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isOpenPermission = true;
        // The permissions and grantResults arrays run in parallel, so index i refers to the same
        // permission in both.
        for (int i = 0; i < grantResults.length; i++) {
            if ((permissions[i].equalsIgnoreCase(mPermissions[0]) && grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    ||
                    (permissions[i].equalsIgnoreCase(mPermissions[1]) && grantResults[i] != PackageManager.PERMISSION_GRANTED)
            ) {
                isOpenPermission = false;
            }
        }
        // Only request code 103 with both media permissions granted goes on to the app's own
        // advert rotation.
        if (requestCode == 103 && isOpenPermission) {
            showSeverAD();
        }
    }

    //第三方开屏广告
    private void showTAShow() {
        // Hides every view of this screen's own advert and shows the container the third-party SDK
        // draws into.
        welcomeimgBottom.setVisibility(View.GONE);
        rel_lottie.setVisibility(View.GONE);
        rlAdvertTitle.setVisibility(View.GONE);
        surfaceView.setVisibility(View.GONE);
        thirdfly.setVisibility(View.VISIBLE);
        //倒计时8秒后进入首页
        admTimeCount = new TimeCount(8000, 1000);
        // This countdown goes to the home page after 8 seconds even if the SDK never calls back;
        // the SDK itself is given 5 seconds through its time-unit constant.
        admTimeCount.start();
        YrSplashAd splashAd = new YrSplashAd("10356360",
                this,
                thirdfly,
                YrSplashAd.Unit.SECOND.mUnit * 5
        );
        // Timeout, close and failure all go to the home page; exposure and success only log,
        // leaving the countdown or a later callback to end the screen.
        splashAd.setAdListener(new YrSplashAd.YrSplashAdListener() {
            @Override
            public void onAdExposure(AdsInfo adsInfo) {

            }

            @Override
            public void onAdTimeout() {
                Log.e("YrSdk", "onAdTimeout");
                ShenCeUtils.baseModuleClickNoPinyin("ad", "ad_close_10356360");
                Log.e("guide","31");
                startHomePage();
            }

            @Override
            public void onAdSucceed(boolean b) {
                Log.e("YrSdk", "onAdSucceed");
            }

            @Override
            public void onAdClicked(AdsInfo adsInfo) {
                ShenCeUtils.ADClick("10356360", "third", Constant.adsenseBean241.getPid());
            }

            @Override
            public void onAdClose(AdsInfo adsInfo) {
                ShenCeUtils.baseModuleClickNoPinyin("ad", "ad_close_10356360");
                Log.e("guide","32");
                startHomePage();
            }

            @Override
            public void onAdFailed(AdsError adsError) {
                Log.e("YrSdk", "AdsError" + adsError.toString());
                Log.e("guide","33");
                startHomePage();
            }



        });
        Log.e("YrSdk", "loadAndShow");
        // The show event is recorded right after the load request, before the SDK reports whether
        // an advert appeared.
        splashAd.loadAndShow();
        ShenCeUtils.ADShow("10356360", "third", Constant.adsenseBean241.getPid());
    }

    /**
     * gilde加载图片工具类
     */
    public static class GlideTool {

        /**
         * Downloads the original image through Glide into its cache on a new thread, because
         * FutureTarget.get blocks. The synchronized lock only covers starting the thread. The
         * listener is called on that background thread, so callers must switch to the UI thread
         * before touching views.
         */
        public static synchronized void downImageFile(final Context context, final String imageUrl, final PicListener picListener) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Requesting the original size as a File gives back Glide's cached copy of the
                    // source data, not a resized bitmap.
                    FutureTarget<File> future = Glide.with(context)
                            .asFile()
                            .load(imageUrl)
                            .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    try {
                        File cacheFile = future.get();
                        if (cacheFile != null) {
                            picListener.success(cacheFile);
                        } else {
                            picListener.failure();
                        }

                    } catch (ExecutionException e) {
                        // On an execution or interrupt failure the stack trace is printed and
                        // neither listener method is called.
                        e.printStackTrace();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }

        /**
         * Result callback for downImageFile: success receives the cached file, and failure is
         * called when Glide returns no file.
         */
        public interface PicListener {
            void success(File file);

            void failure();
        }
    }
}
