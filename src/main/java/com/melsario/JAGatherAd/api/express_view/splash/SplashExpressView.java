/*
 * Shows a splash ad whose image is downloaded on a background thread and then displayed on the
 * main thread, where a skip countdown, shake detection and a tap target are started together and
 * reported as an exposure. A tap or a shake goes to one click handler, which opens a deep link, a
 * WeChat mini program, an APK download behind a confirm dialog, or a landing page, in that order
 * of preference. The countdown timer and the shake manager are shared state: pause and resume stop
 * and rebuild them, and the host Activity's lifecycle drives those calls. Ad outcomes go to mEvent
 * and tracking calls go to mNotify, and each is skipped when it is null.
 */
package com.melsario.JAGatherAd.api.express_view.splash;

import app.ads.sdk.core.config.TimeUnits;
import app.ads.sdk.core.dialog.ConfirmDialog;
import app.device.info.DownloadUtil;
import app.http.request.BackgroundExecutor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsario.JAGatherAd.api.express_view.splash.helper.MyGifView;
import com.melsario.JAGatherAd.api.utils.IsInstallUtils;
import com.melsario.JAGatherAd.api.utils.ShakeManager;
import com.melsario.JAGatherAd.api.utils.Utils;
import com.melsario.JAGatherAd.base.R;
import com.melsario.JAGatherAd.base.activity.splash.LandingPageActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * The visible content is the inflated layout in adView and not this View itself, so callers add
 * getAdView() to their hierarchy.
 */
public class SplashExpressView extends View {
    public static String TAG = "SplashExpressView";

    public View adView;
    public ImageView iv;
    public Context mContext;
    public TextView tv;
    public LinearLayout ll_bottom;
    public ShakeManager mShakeManager;
    public ExpressSplashEvent mEvent;
    public CountDownTimer timer;
    public MyGifView mGifView;

    public ExpressNotify mNotify;

    /**
     * Total countdown length, five seconds at first; onTick rewrites it to the seconds left, so a
     * timer rebuilt by resume() carries on from there instead of starting over.
     */
    public int tickTime = TimeUnits.SECOND_MILLIS * 5;
    public int countDownInterval = TimeUnits.SECOND_MILLIS;

    /**
     * Kept in a field so onActivityDestroyed can unregister this same instance.
     */
    public Application.ActivityLifecycleCallbacks life;

    public SplashExpressView(Context context, ExpressSplashEvent expressSplashEvent, ExpressNotify mNotify) {
        super(context);
        mContext = context;
        mEvent = expressSplashEvent;
        this.mNotify = mNotify;
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // Inflated with no parent, so the layout has no size or placement until the caller
        // attaches it.
        adView = LayoutInflater.from(mContext).inflate(R.layout.yr_splash_ad_layout, null);
        iv = adView.findViewById(R.id.iv_container);
        tv = adView.findViewById(R.id.btn_skip);
        ll_bottom = adView.findViewById(R.id.ll_bottom);
        mGifView = adView.findViewById(R.id.gifV_shake);
    }

    /**
     * 下载开屏广告的静态图资源，成功后开始倒计时
     *
     * @param profile 开屏广告的配置
     */
    public void startCountDown(CountDownProfile profile) {
        // The network fetch and decode run on the background executor; the UI work is posted back
        // to the main thread in the overload below.
        BackgroundExecutor.getInstance().execute(() -> {
            try {
                URL connect = new URL(profile.src);
                HttpURLConnection conn = (HttpURLConnection) connect.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(10 * 1000);
                final int code = conn.getResponseCode();
                // Any status other than 200 is reported through onAdFailed with the HTTP code and
                // message, and no countdown starts.
                if (HttpURLConnection.HTTP_OK == code) {
                    InputStream inputStream = conn.getInputStream();
                    final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    startCountDown(bitmap, profile);
                } else {
                    if (mEvent != null) {
                        mEvent.onAdFailed(code, conn.getResponseMessage());
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                if (mEvent != null) {
                    // I/O failures such as a bad URL or a timeout are reported with code -1.
                    mEvent.onAdFailed(-1, e.getMessage());
                }
            }
        });
    }

    private void startCountDown(Bitmap bitmap, CountDownProfile profile) {
        // Views may only be changed on the main thread, and the bitmap was produced on a
        // background thread.
        Utils.switchMainThread((() -> {
            if (iv != null) {
                iv.setImageBitmap(bitmap);
                countDown(tv);
                doShake(profile);
                doClick(profile);
                // Lifecycle callbacks are registered here, so pause and resume follow the Activity
                // only after the ad has been shown.
                handlerViewStatus();
                if (mNotify != null) {
                    mNotify.notifyExpose();
                }
                if (mEvent != null) {
                    mEvent.onAdExpose();
                }
            }
        }));
    }

    public View getAdView() {
        return adView;
    }

    public void setTouchAreaListener(MyGifView.OnTouchListener listener) {
        // mGifView comes from the inflated layout, so this relies on initView having found
        // gifV_shake.
        mGifView.setOnTouchListener(listener);
    }

    /**
     * 倒计时
     */
    private void countDown(TextView tv) {
        if (tv == null) return;
        tv.setVisibility(VISIBLE);
        ll_bottom.setVisibility(VISIBLE);
        // The timer is kept in a field so that skip, pause and the dialog's cancel can stop it
        // later.
        timer = obtainTimer();
        timer.start();
        tv.setOnClickListener((v) -> {
            handlerAdSkip();
        });
    }

    /**
     * 构建定时器
     */
    private CountDownTimer obtainTimer() {
        CountDownTimer timer = new CountDownTimer(tickTime, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The value is rounded up to whole seconds for display: with 3400 ms left,
                // 3400/1000 is 3, plus 1 gives 4, so the text shows 4 and tickTime becomes 4000.
                int nextTick = (int) (millisUntilFinished / 1000) + 1;
                String tvText = "跳过 | " + nextTick;
                tickTime = nextTick * TimeUnits.SECOND_MILLIS;
                tv.setText(tvText);
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, the ad closes itself and the shake listener is
                // released.
                handlerAdClose();
            }
        };
        return timer;
    }

    private void handlerAdClose() {
        if (mShakeManager != null) {
            mShakeManager.destroy();
        }
        if (mEvent != null) {
            mEvent.onAdClose();
        }
    }

    /**
     * Skipping releases the shake manager before reporting, so a late shake cannot fire a click
     * after the ad is gone.
     */
    private void handlerAdSkip() {
        if (mShakeManager != null) {
            mShakeManager.destroy();
        }
        if (mEvent != null) {
            mEvent.onAdSkip();
            timer.cancel();
        }
    }

    /**
     * 摇一摇事件
     */
    private void doShake(CountDownProfile profile) {
        // Sensitivity comes from the profile. The manager is kept so that pause, resume and
        // destroy act on this same listener.
        mShakeManager = new ShakeManager(profile.sensitivity);
        mShakeManager.registerShake(mContext, () -> {
            handleAdClick(profile);
            if (mEvent != null) {
                mEvent.onAdClick();
            }
        });
    }

    private void doClick(CountDownProfile profile) {
        if (mGifView != null) {
            // Tap and shake share the same path, so both report onAdClick after the target has
            // been opened.
            mGifView.setOnClickListener(() -> {
                handleAdClick(profile);
                if (mEvent != null) {
                    mEvent.onAdClick();
                }
            });
        }
    }

    private void handleAdClick(CountDownProfile profile) {
        // The countdown and shake are paused first, so the ad does not close while the user is on
        // the opened target. They resume through the Activity's onResume or the download dialog.
        pause();
        // A mini program launch needs all three WeChat fields to be non-empty and WeChat to be
        // installed.
        boolean isWeChatValid = !TextUtils.isEmpty(profile.we_chat_applicationId) && !TextUtils.isEmpty(profile.we_chat_userName) && !TextUtils.isEmpty(profile.we_chat_path) && IsInstallUtils.isWeixinAvilible(mContext);
        // A deep link is used only when some installed activity can resolve it. Otherwise the code
        // falls back to the mini program, then a download, then the landing page.
        if (canOpenDeeplink(mContext, profile.deepLinkUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(profile.deepLinkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else if (isWeChatValid) {
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, profile.we_chat_applicationId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = profile.we_chat_userName;
            req.path = profile.we_chat_path;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            api.sendReq(req);
        } else if (!TextUtils.isEmpty(profile.downloadUrl)) {
            handlerDownloadApk(profile);
        } else {
            // The last fallback opens the in-app landing page and passes clickUrl as an extra.
            Intent intent = new Intent(mContext, LandingPageActivity.class);
            intent.putExtra("clickUrl", profile.clickUrl);
            mContext.startActivity(intent);
        }
        // The click is tracked whichever branch was taken, including a download that is still
        // waiting on the dialog.
        if (mNotify != null) {
            mNotify.notifyClick();
        }
    }

    private void handlerDownloadApk(CountDownProfile profile) {
        if (null == profile || TextUtils.isEmpty(profile.downloadUrl)) {
            return;
        }
        // The download only starts after the user confirms in this dialog.
        ConfirmDialog dialog = new ConfirmDialog(mContext, true);
        dialog.show(profile);
        dialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void cancel() {
                // Cancel rebuilds the timer and then closes the ad, cancelling the rebuilt timer
                // when mEvent is set.
                resume();
                if (mEvent != null) {
                    mEvent.onAdClose();
                    timer.cancel();
                }
            }

            @Override
            public void confirm() {
                DownloadUtil downloadUtil = new DownloadUtil();
                downloadUtil.setCallback(obtainDownNotify());
                downloadUtil.download(profile.downloadUrl, profile.downloadApkName, "application/vnd.android.package-archive");
                // After the download is handed off, the countdown continues from the remaining
                // seconds.
                resume();
            }
        });
    }

    private DownloadUtil.DownloadCallback obtainDownNotify() {
        // Each download and install stage is forwarded to mNotify for tracking.
        return new DownloadUtil.DownloadCallback() {
            @Override
            public void startDownload() {
                if (mNotify != null) {
                    mNotify.startDownload();
                }
            }

            @Override
            public void finishDownload() {
                if (mNotify != null) {
                    mNotify.finishDownload();
                }
            }

            @Override
            public void startInstallApk() {
                if (mNotify != null) {
                    mNotify.startInstallApk();
                }
            }

            @Override
            public void finishInstallApk() {
                if (mNotify != null) {
                    mNotify.finishInstallApk();
                }
            }
        };
    }

    /**
     * Returns false for an empty URL or a null context. Otherwise it is true when PackageManager
     * lists at least one activity for an ACTION_VIEW intent on the URL.
     */
    public boolean canOpenDeeplink(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (context == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolves = packageManager.queryIntentActivities(intent, 0);
        return !resolves.isEmpty();
    }

    /**
     * CountDownTimer cannot be restarted after cancel, so resume() builds a new one from tickTime.
     */
    public void pause() {
        if (timer != null) {
            timer.cancel();
        }
        if (mShakeManager != null) {
            mShakeManager.pause();
        }
    }

    private void resume() {
        // A new timer is built from tickTime as last set by onTick, for example 4000 ms if it was
        // paused while showing 4.
        timer = obtainTimer();
        timer.start();
        if (mShakeManager != null) {
            mShakeManager.resume();
        }
    }

    private void handlerViewStatus() {
        // Lifecycle tracking only happens when the context is an Activity. With any other context,
        // pausing and resuming are left to the caller.
        if (mContext instanceof Activity) {
            Activity mActivity = (Activity) mContext;
            life = new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // The callbacks are application-wide, so events from other Activities are
                    // ignored.
                    if (activity != mActivity) {
                        return;
                    }
                    resume();
                    if (adLifeCycle != null) {
                        adLifeCycle.onResume();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    if (activity != mActivity) {
                        return;
                    }
                    pause();
                    if (adLifeCycle != null) {
                        adLifeCycle.onPause();
                    }
                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // The callback unregisters itself when its Activity is destroyed, which stops
                    // further pause and resume calls.
                    if (activity == mActivity) {
                        mActivity.getApplication().unregisterActivityLifecycleCallbacks(life);
                    }
                }
            };
            mActivity.getApplication().registerActivityLifecycleCallbacks(life);
        }
    }

    /**
     * Optional listener that is told when the host Activity pauses or resumes the ad.
     */
    public AdLifeCycle adLifeCycle;

    public void registerAdLifeCycle(AdLifeCycle lifecycle) {
        adLifeCycle = lifecycle;
    }

    public interface AdLifeCycle {
        void onResume();

        void onPause();
    }

}
