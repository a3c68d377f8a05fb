/*
 * Starts the app by initializing preferences, the debug flag, base URLs, version info, screen
 * metrics and text size, in that order. It then starts third-party SDKs only if the user notice
 * was accepted, and fires theme, splash ad and ad slot requests whose results land in
 * SharePreferenceU and Constant. Lifecycle callbacks track activities to report the top activity
 * and whether the app is in the background. It also owns the podcast continuous-play list:
 * getArticleModel moves articleListIndex through articleList, while getNext and getLast page in
 * neighbouring items through loadPage, which uses pageList to avoid duplicate page requests. A
 * sleep timer and the casting objects live here too.
 */
package cn.lornelor.cloudnanyang;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.event.PodCastPlayerTimerEvent;
import cn.lornelor.cloudnanyang.event.UniOpenEvent;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.local.TextSizeStyle;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SplashAdvertResponse;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;

import com.hpplay.sdk.source.api.LelinkPlayer;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.ILelinkServiceManager;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 真正的 Application（由 SophixStubApplication 通过 @SophixEntry 创建并转交生命周期）
 */
public class MyApp extends Application {
    private static final String TAG = "MyApp";
    /**
     * Used both as the request size and to map an item's global index to its page: index i is on
     * page i / 20 + 1.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Assigned at the start of onCreate and null before it, which is why Constant and AppHelper
     * check it.
     */
    public static MyApp myApp;
    /**
     * 当前音频来源：1 新闻/播客 2 广播 3 视频 4 直播 5 课堂
     */
    public static int IsBookPlay;

    public TextSizeStyle textSizeStyle;
    public MsgBanBean msgBanBean;
    public Typeface typeFace;
    public boolean isWelcomePageShown;
    public boolean isNetPlay;

    // 播客连播列表
    public List<NewsItem> articleList = new ArrayList<>();
    /**
     * Position of the current item in articleList; loadPage shifts it when a page is prepended so
     * it keeps pointing at the same item.
     */
    public int articleListIndex;
    /**
     * Set by an appended page that is short or reaches the total; once it is true, getNext stops
     * requesting.
     */
    public boolean isComplete;
    public boolean isStopNext;
    /**
     * Page numbers that are requested or loaded; a failed request removes its number so the page
     * can be requested again.
     */
    public List<Integer> pageList = new ArrayList<>();

    public final ImageFrameHandler imageFrameHandler = new ImageFrameHandler();

    /**
     * Ordered so that the last element is the most recently resumed activity that has not been
     * destroyed.
     */
    private final List<Activity> activities = new ArrayList<>();
    /**
     * Started minus stopped activities; zero means none is visible.
     */
    private int startedCount;
    private CountDownTimer ijkTimer;
    private UniOpenEvent uniOpenEvent;
    private LelinkPlayer leLinkPlayer;
    private ILelinkServiceManager lelinkServiceManager;
    private LelinkServiceInfo lelinkServiceInfo;

    /**
     * 图片帧动画的驱动；频道页拖动时暂停（丢掉待播的帧）
     */
    public static class ImageFrameHandler extends Handler {
        ImageFrameHandler() {
            // Bound to the main looper so frame messages run on the UI thread wherever the handler
            // is created.
            super(Looper.getMainLooper());
        }

        public void pause() {
            removeCallbacksAndMessages(null);
        }
    }

    public static MyApp getMyApp() {
        return myApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run later in onCreate, such as the Constant.File paths, can reach
        // the application.
        myApp = this;
        // Preferences are initialized before any of the reads below.
        SharePreferenceU.initPrefers(this);
        // DEBUG is read before setBaseUrl, which picks its addresses from it.
        Constant.DEBUG = SharePreferenceU.read("DEBUG_MODE", false);
        BaseUrlList.setBaseUrl();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            Constant.Version.localVersion = info.versionCode;
            Constant.Version.localVersionName = info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
        }
        ScreenUtils.update(getResources().getDisplayMetrics(), this);
        ScreenUtils.solveScreenInfo(this);
        textSizeStyle = SharePreferenceU.getTextSizeStyle();
        registerActivityCallbacks();
        // 第三方 SDK 只在用户同意须知后启动，同意时由 UserToKnowDialog 启动
        if (SharePreferenceU.read("USER_TO_KNOW_SHOWN", false)) {
            UserToKnowDialog.reInitSDK();
        }
        // Cached configs are loaded from disk before the network requests for fresh ones are sent.
        ThemeConfigUtils.readLaunchConfigsLocal();
        ThemeConfigUtils.readThemeConfigsLocal();
        ThemeConfigUtils.readModulePics();
        ThemeConfigUtils.requestLaunchConfig();
        ThemeConfigUtils.requestThemeConfig();
        ThemeConfigUtils.requestModulePics();
        // Both requests are asynchronous, and onCreate does not wait for them.
        requestSplashAdvert();
        requestAdsense();
    }

    /**
     * 闪屏广告配置缓存为 "welcomescreen"，完成后置 Constant.splashAdvertLoaded
     */
    private void requestSplashAdvert() {
        SAASRetrofitFactory.createAdvert().getScreeAdvert().enqueue(new Callback<SplashAdvertResponse>() {
            @Override
            public void onResponse(Call<SplashAdvertResponse> call, Response<SplashAdvertResponse> response) {
                if (response.body() != null) {
                    // A null body keeps the previously cached JSON.
                    SharePreferenceU.write("welcomescreen", GSON.toJson(response.body()));
                }
                // Set on success and on failure alike, so the flag means the request finished, not
                // that an ad exists.
                Constant.splashAdvertLoaded = true;
            }

            @Override
            public void onFailure(Call<SplashAdvertResponse> call, Throwable t) {
                Constant.splashAdvertLoaded = true;
            }
        });
    }

    /**
     * 广告位配置：按 pid 放入 Constant.adsenseBeanMap 和对应的 Constant.adsenseBean{pid}
     */
    private void requestAdsense() {
        SAASRetrofitFactory.createAdApi().getAdsense("all").enqueue(new Callback<BaseEntity<List<AdsenseBean>>>() {
            @Override
            public void onResponse(Call<BaseEntity<List<AdsenseBean>>> call, Response<BaseEntity<List<AdsenseBean>>> response) {
                // A missing body or result leaves earlier ad slots unchanged.
                if (response.body() == null || response.body().getResult() == null) {
                    return;
                }
                for (AdsenseBean bean : response.body().getResult()) {
                    if (bean == null || TextUtils.isEmpty(bean.getPid())) {
                        continue;
                    }
                    // With a duplicate pid, the later bean overwrites the earlier one.
                    Constant.adsenseBeanMap.put(bean.getPid(), bean);
                    try {
                        // For pid "26" this sets the public static Constant.adsenseBean26; an
                        // unknown pid makes getField throw NoSuchFieldException, which is caught.
                        Constant.class.getField("adsenseBean" + bean.getPid()).set(null, bean);
                    } catch (Exception e) {
                        // 没有对应字段的广告位只放在 map 里
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseEntity<List<AdsenseBean>>> call, Throwable t) {
                Log.w(TAG, "adsense request failed", t);
            }
        });
    }

    private void registerActivityCallbacks() {
        ActivityLifecycleCallbacks callbacks = new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Removing and then adding moves the activity to the end: with [A, B], resuming A
                // gives [B, A], so getTopActivity returns A.
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        };
        // 活动的回调发给进程中注册的 Application（热修复壳），所以注册在它上面
        Context app = getApplicationContext();
        if (app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(callbacks);
        } else {
            registerActivityLifecycleCallbacks(callbacks);
        }
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public boolean isBackground() {
        return startedCount <= 0;
    }

    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        // Null when no running process has the pid or the process list is unavailable.
        return null;
    }

    public void setUniOpenEvent(UniOpenEvent uniOpenEvent) {
        this.uniOpenEvent = uniOpenEvent;
    }

    public void showTip(String msg) {
        AlertUtils.getsingleton().toast(msg);
    }

    /**
     * 定时关闭：每秒发 PodCastPlayerTimerEvent，到点暂停播放
     */
    public void setIjkTimerStart(long millis) {
        // Cancels any running timer first, so two countdowns never run at once through this
        // method.
        setIjkTimerStop();
        // Ticks every 1000 ms, posting about one event per second with the remaining milliseconds,
        // and then calls onFinish.
        ijkTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                EventBus.getDefault().post(new PodCastPlayerTimerEvent(millisUntilFinished, false));
            }

            @Override
            public void onFinish() {
                // Cleared before pausing so that a later setIjkTimerStop finds nothing to cancel.
                ijkTimer = null;
                GSYVideoManager.instance().pause();
                EventBus.getDefault().post(new PodCastPlayerTimerEvent(true));
            }
        };
        ijkTimer.start();
    }

    public void setIjkTimerStop() {
        if (ijkTimer != null) {
            ijkTimer.cancel();
            ijkTimer = null;
        }
    }

    /**
     * 取当前下标偏移 offset 的节目（0 当前，1 下一个，-1 上一个），非 0 时移动下标；越界返回 null
     */
    public NewsItem getArticleModel(int offset) {
        // At index 3, offset 1 moves to 4 if the list has more than four items; offset -1 at index
        // 0 gives -1, returns null and leaves the index unchanged.
        int index = articleListIndex + offset;
        if (index < 0 || index >= articleList.size()) {
            return null;
        }
        articleListIndex = index;
        return articleList.get(index);
    }

    /**
     * 接近列表末尾且列表未取完时预取下一页
     */
    public void getNext() {
        // Returns unless the current item is among the last two: with 20 items, index 17 returns
        // and index 18 prefetches.
        if (isComplete || articleList.isEmpty() || articleListIndex < articleList.size() - 2) {
            return;
        }
        NewsItem last = articleList.get(articleList.size() - 1);
        // The next page comes from the larger of the last item's global index and its list
        // position: 19 gives 19 / 20 + 2 = 2, and 39 gives 3.
        int position = Math.max(last.getIndex(), articleList.size() - 1);
        loadPage(last, position / PAGE_SIZE + 2, false);
    }

    /**
     * 接近列表开头且前面还有节目时预取上一页
     */
    public void getLast() {
        if (articleList.isEmpty() || articleListIndex > 1) {
            return;
        }
        NewsItem first = articleList.get(0);
        // A first index of 0 means page 1 is already at the front.
        if (first.getIndex() <= 0) {
            return;
        }
        // A first index of 20 gives page 20 / 20 = 1 and 40 gives page 2, the page just before it.
        loadPage(first, first.getIndex() / PAGE_SIZE, true);
    }

    private void loadPage(NewsItem anchor, final int pageNo, final boolean before) {
        // Page numbers below 1 and pages already in pageList are skipped; adding the number before
        // the request makes a second call for the same page return early.
        if (pageNo < 1 || pageList.contains(pageNo)) {
            return;
        }
        pageList.add(pageNo);
        // A non-empty referChannelId other than "0" takes priority over channelId.
        String channelId = !TextUtils.isEmpty(anchor.getReferChannelId()) && !"0".equals(anchor.getReferChannelId())
                ? anchor.getReferChannelId() : anchor.getChannelId();
        SAASRetrofitFactory.createCmsApi().getArticleListById("v3", "151", channelId, pageNo, PAGE_SIZE)
                .enqueue(new Callback<BaseEntity<ArticleBean>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<ArticleBean>> call, Response<BaseEntity<ArticleBean>> response) {
                        ArticleBean bean = response.body() == null ? null : response.body().getResult();
                        if (bean == null || bean.getContent() == null) {
                            pageList.remove(Integer.valueOf(pageNo));
                            return;
                        }
                        List<NewsItem> items = bean.getContent();
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) != null) {
                                // Stores the global index, so item 0 of page 2 gets 20, which
                                // getNext and getLast use to compute the neighbouring pages.
                                items.get(i).setIndex((pageNo - 1) * PAGE_SIZE + i);
                            }
                        }
                        if (before) {
                            // Prepending shifts the current index by the number of inserted items
                            // so it still names the same item.
                            articleList.addAll(0, items);
                            articleListIndex += items.size();
                        } else {
                            articleList.addAll(items);
                            isComplete = items.size() < PAGE_SIZE || articleList.size() >= bean.getTotal();
                        }
                        // Posted sticky so that a subscriber registered afterwards still receives
                        // the latest update.
                        EventBus.getDefault().postSticky(Constant.UPDATE_INDEX_DATA);
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<ArticleBean>> call, Throwable t) {
                        pageList.remove(Integer.valueOf(pageNo));
                    }
                });
    }

    // 乐播投屏
    public void initLb() {
        // Creates the player and a service manager that forwards browsing to the LelinkSourceSDK
        // singleton; browse ignores its type argument, and the getters below return null until
        // this runs.
        leLinkPlayer = new LelinkPlayer(this);
        lelinkServiceManager = new ILelinkServiceManager() {
            @Override
            public void setOnBrowseListener(IBrowseListener listener) {
                LelinkSourceSDK.getInstance().setBrowseResultListener(listener);
            }

            @Override
            public void browse(int type) {
                LelinkSourceSDK.getInstance().startBrowse();
            }

            @Override
            public void stopBrowse() {
                LelinkSourceSDK.getInstance().stopBrowse();
            }
        };
    }

    public LelinkPlayer getLeLinkPlayer() {
        return leLinkPlayer;
    }

    public ILelinkServiceManager getLelinkServiceManager() {
        return lelinkServiceManager;
    }

    public LelinkServiceInfo getLelinkServiceInfo() {
        return lelinkServiceInfo;
    }

    public void setLelinkServiceInfo(LelinkServiceInfo lelinkServiceInfo) {
        this.lelinkServiceInfo = lelinkServiceInfo;
    }
}
