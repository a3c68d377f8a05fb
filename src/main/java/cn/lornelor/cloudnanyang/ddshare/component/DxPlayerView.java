/*
 * Native video player component for uni-app pages. The host constructs it, and
 * initComponentHostView inflates the layout and configures the GSY-based player. Properties such
 * as display, articleId, muted and speed arrive through the annotated setters, and pages drive
 * playback through the play, pause and toSmall JS methods. The first non-empty articleId starts an
 * HTTP fetch whose callback fills mArticleDetail and mNewsItem; sharing, statistics and play
 * tracking all read those fields. pause stores position, duration and state, which the next play
 * call uses to choose between resuming, seeking and restarting. destroy releases the player and
 * its network receiver.
 */
package cn.lornelor.cloudnanyang.ddshare.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;
import io.dcloud.feature.uniapp.ui.component.UniComponentProp;

import java.util.HashMap;

import okhttp3.Call;

public class DxPlayerView extends UniComponent<View> {
    private Activity mActivity;
    private MyYSNYVideo mLiveVideoView;
    /**
     * Created in setPlayerConfig with sensor rotation disabled; it rotates on the fullscreen
     * button and returns to portrait on quitting fullscreen or on back.
     */
    private OrientationUtils mOrientationUtils;

    /**
     * Set only by the articleId fetch, and only when the response code is 0; it stays null until
     * then.
     */
    private NewsItem mNewsItem;
    /**
     * Assigned from any parsed response whatever its code, so it can be non-null while mNewsItem
     * is still null; showShare checks both.
     */
    private ArticleDetail.ResultBean mArticleDetail;
    /**
     * Created lazily on the first share and reused afterwards; setHashMap runs only at creation,
     * while each showShare rewrites the map's entries.
     */
    private ShareSDKUtils mShareSDKUtils;
    // 分享参数
    private HashMap<String,String> shareInfoMap = new HashMap<>();

    /**
     * Sends an implicit broadcast carrying only an action string, from the constructor, before the
     * host view exists.
     */
    public DxPlayerView(UniSDKInstance instance, AbsVContainer parent, AbsComponentData basicComponentData) {
        super(instance, parent, basicComponentData);

        // 通知关闭悬浮窗
        Intent intent = new Intent();
        intent.setAction("notify_destroy_floating_window");
        this.getContext().sendBroadcast(intent);
    }

    @Override
    protected View initComponentHostView(Context context) {
        // The cast needs the component context to be an Activity; the window flag, the inflater
        // and the orientation helper all use it.
        mActivity = (Activity) context;
        // 屏幕常亮
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        SharePreferenceU.initPrefers(mActivity);
        // The static ScreenUtils values are computed at most once per process: they are filled
        // only while either dimension is still 0.
        if (ScreenUtils.widthPixels == 0 || ScreenUtils.heightPixels == 0) {
            DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
            // 初始化屏幕工具类
            ScreenUtils.update(dm, mActivity);
        }

        // attachToRoot is false, so the layout root is returned for the framework to attach, and
        // the parent's real view only supplies layout params.
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.view_dx_player, getParent().getRealView(), false);

        mLiveVideoView = (MyYSNYVideo) rootView.findViewById(R.id.customvideoview);
        // Must follow findViewById, because setPlayerConfig wires options and listeners onto
        // mLiveVideoView.
        setPlayerConfig();
        initLiveVideoView();

        return rootView;
    }

    // 是否展示分享图标
    private boolean mIsShowShareImg;
    /**
     * Reads display as positional flags and needs at least four characters, since charAt(3) is
     * read. The fourth character decides the share icon: "0" hides it and any other character
     * shows it, e.g. "1110" hides it. The flag is read later by the prepared, fullscreen and
     * quit-fullscreen callbacks.
     */
    @UniComponentProp(name = "display")
    public void getDisplay(String display) {
        String fs = "" + display.charAt(0);
        String bdis = "" + display.charAt(1);
        String playbtn = "" + display.charAt(2);
        String shareimg = "" + display.charAt(3);

        if ("0".equals(shareimg)) {
            mIsShowShareImg  = false;
        }  else {
            mIsShowShareImg = true;
        }
    }

    // 只获取首次id的值
    private boolean isFirstGetArticleId = true;
    /**
     * The property can be set repeatedly. The flag lets only the first non-empty id start a fetch,
     * and later ids, even different ones, are ignored. An empty or null id leaves the flag set, so
     * a later real id still loads.
     */
    @UniComponentProp(name = "articleId")
    public void getArticleId(String articleId) {
        if (!TextUtils.isEmpty(articleId) && isFirstGetArticleId) {
            // 只获取首次articleId的值
            isFirstGetArticleId = false;
            getArticleDetails(articleId);
        }
    }

    @UniComponentProp(name = "placeholder")
    public void getPlaceholder(String placeholder) {
    }

    @UniComponentProp(name = "src")
    public void getSrc(String src) {
    }

    @UniComponentProp(name = "airplay")
    public void isAirplay(boolean airplay) {
    }

    /**
     * Dereferences mLiveVideoView, so it needs the host view to have been built first; true
     * silences the player, false restores volume.
     */
    @UniComponentProp(name = "muted")
    public void isMuted(boolean muted) {
        if (muted) {
            mLiveVideoView.setSilence();
        } else {
            mLiveVideoView.setVolume();
        }
    }

    @UniComponentProp(name = "speed")
    public void getSpeed(Float speed) {
        mLiveVideoView.reSetSpeed(speed);
    }

    /**
     * Chooses one of three paths from the active player's state: no source yet, position 0, or
     * already played. With no source, a non-empty url is converted by VideoUtils.getP2pUrl, set up
     * without caching and started. An empty url on a player with no source falls into the
     * position-0 branch, finds no origin URL and does nothing.
     */
    @UniJSMethod
    public void play(String url) {
        // GSYVideoManager and GSYVideoType hold global settings, so they are reset on every play
        // to keep earlier float or show-type settings from carrying over.
        GSYVideoManager.instance().setIsFloatPlayer(false);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        // State is read from the player returned by getCurrentPlayer, the same one pause stores
        // its snapshot from.
        MyYSNYVideo liveVideo = (MyYSNYVideo) mLiveVideoView.getCurrentPlayer();
        // 第一次播放没有有地址
        if (TextUtils.isEmpty(liveVideo.getOriginUrl()) && !TextUtils.isEmpty(url)) {
            url = VideoUtils.getP2pUrl(url);
            liveVideo.setUp(url, false, "");
            liveVideo.startPlayLogicWifi();
        }
        // 第一次播放有地址
        else if (liveVideo.getCurrentPositionWhenPlaying() == 0) {
            // When not preparing and a source exists, playback restarts and seeks to the stored
            // position, but only if pause captured both a position and a duration; e.g. a pause at
            // 30000 with duration 120000 seeks to 30000. While preparing, only a resume is
            // requested, so the pending prepare is not restarted.
            if (liveVideo.getCurrentState() != GSYVideoView.CURRENT_STATE_PREPAREING) {
                if (!TextUtils.isEmpty((liveVideo.getOriginUrl()))) {
                    if (mCurPlayPosition > 0 && mCurPlayDuration > 0) {
                        liveVideo.setSeekOnStart(mCurPlayPosition);
                    }
                    // Every start or resume in this method is skipped while the resume Wi-Fi tip
                    // is visible, so playback does not begin behind it.
                    if (!liveVideo.isOnResumeWifiTipsVisibility()) {
                        liveVideo.startPlayLogic();
                        liveVideo.onVideoResume(false);
                    }
                }
            } else {
                if (!liveVideo.isOnResumeWifiTipsVisibility()) {
                    liveVideo.onVideoResume(false);
                }
            }
        }
        // 播放过
        else {
            if (!liveVideo.isOnResumeWifiTipsVisibility()) {
                // If the last pause happened while buffering, a plain resume is replaced by a
                // restart that seeks to the current position, read fresh rather than from the
                // snapshot.
                if (mLastPlayerState == GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START) {
                    int tmpCurPlayPosition = liveVideo.getCurrentPositionWhenPlaying();
                    if (tmpCurPlayPosition > 0 && mCurPlayDuration > 0) {
                        liveVideo.setSeekOnStart(tmpCurPlayPosition);
                    }
                    liveVideo.startPlayLogic();
                    liveVideo.onVideoResume(false);
                } else if (TextUtils.isEmpty(url)) {
                    // With no url, the call resumes the current source.
                    liveVideo.onVideoResume(false);
                } else {
                    // If the snapshot state was PAUSE and the player is not in NORMAL, the call
                    // returns without touching playback; in every other case it resumes.
                    if (mLastPlayerState == GSYVideoView.CURRENT_STATE_PAUSE && liveVideo.getCurrentState() != GSYVideoView.CURRENT_STATE_NORMAL) {
                        // 这是另外一条视频
                    } else {
                        liveVideo.onVideoResume(false);
                    }
                }
            }
        }
    }

    /**
     * pause writes these three values and play reads them; each is 0 until the first pause.
     */
    private int mCurPlayPosition;
    private int mCurPlayDuration;
    private int mLastPlayerState;
    @UniJSMethod
    public void pause() {
        // The snapshot is stored before the early return, so play sees the latest values even when
        // no pause is issued. With a duration of 0 outside preparing, nothing has loaded and the
        // method returns; while preparing, the pause goes through.
        MyYSNYVideo liveVideo = (MyYSNYVideo) mLiveVideoView.getCurrentPlayer();

        mCurPlayPosition = liveVideo.getCurrentPositionWhenPlaying();
        mCurPlayDuration = liveVideo.getDuration();
        mLastPlayerState = liveVideo.getCurrentState();

        // 第一次点暂停的时候，获取不到时长 && 当前不在准备中.
        if (mCurPlayDuration == 0 && liveVideo.getCurrentState() != GSYVideoView.CURRENT_STATE_PREPAREING) {
            return;
        }

        if (!liveVideo.isOnResumeWifiTipsVisibility()) {
            liveVideo.onVideoPause();
        }
    }

    @UniJSMethod
    public void toBig() {
    }

    @UniJSMethod
    public void toSmall() {
        mLiveVideoView.setUnFullScreen();
    }




    /**
     * Chooses the debug or release base from Constant.DEBUG, then sends an async GET with the
     * stored bearer token, a fixed tenant header, version v3 and the article id. Network errors
     * are only logged. The response is parsed with GSON. A null body or a parse failure throws
     * inside the try block and is logged, leaving both article fields as they were.
     */
    private void getArticleDetails(String articleId){
        String url="mobile/cms/articlewithrelated";
        String requestUrl;
        if (Constant.DEBUG) {
            requestUrl = "https://pre-cms.example/" + url;
        }else {
            // 正式地址
            requestUrl = "https://cms.example/" + url;
        }
        OkHttpUtils.get().url(requestUrl)
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("version","v3")
                .addParams("articleId",articleId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("获取信息1",e.toString());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LogUtils.str("获取信息6", response);
                            ArticleDetail jsonBean = GSON.toObject(response, ArticleDetail.class);
                            mArticleDetail = jsonBean.getResult();
                            // A non-zero code has already set mArticleDetail, but mNewsItem stays
                            // null, so showShare still refuses.
                            if (jsonBean.getCode() == 0) {
                                mNewsItem = new NewsItem();
                                mNewsItem.set(jsonBean.getResult());
                            }
                        } catch (Exception e) {
                            LogUtils.e("获取信息3", e.toString());
                        }

                    }
                });
    }


    private void showShare() {
        // Needs both results of the fetch; before the response arrives, or after a non-zero code,
        // it toasts a failure and returns.
        if (mArticleDetail == null || mNewsItem == null) {
            AlertUtils.getsingleton().toast("分享失败!");
            return;
        }

        if (mShareSDKUtils == null) {
            mShareSDKUtils = new ShareSDKUtils(mActivity, false, mNewsItem);
            mShareSDKUtils.setHashMap(shareInfoMap);
        }
        // Each call overwrites every share entry, so a later share uses the current article data.
        shareInfoMap.put("share_id",mArticleDetail.getArticleId());
        shareInfoMap.put("share_url",mArticleDetail.getVisitUrl());
        shareInfoMap.put("share_title",mNewsItem.getTitle());
        // Share text prefers the summary, then the origin, then a fixed default; e.g. an empty
        // summary with origin "X" gives share_context "X".
        if (!TextUtils.isEmpty(mNewsItem.getSummary())) {
            shareInfoMap.put("share_context",mNewsItem.getSummary());
        } else if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {
            shareInfoMap.put("share_context",mNewsItem.getOrigin());
        } else {
            shareInfoMap.put("share_context","南阳新闻");
        }
        shareInfoMap.put("share_imageurl",mNewsItem.getDefaultCoverImg());
        mShareSDKUtils.showPop();
    }

    // 实现 Activity 周期================================================================================================

    @Override
    public void onActivityPause() {
        // This pause and onActivityStart bracket one viewing session for statistics; mNewsItem may
        // still be null if the fetch has not returned.
        super.onActivityPause();
        // 统计视频浏览
        statisticUtils.onViewArticleEnd(mNewsItem);
    }

    @Override
    public void onActivityStart() {
        // The session start is recorded before the view event, in the same call.
        super.onActivityStart();
        statisticUtils.onViewArticleStart();
        // 统计视频浏览
        statisticUtils.onViewArticle(mNewsItem);
    }

    /**
     * Created along with the instance, so it exists before any lifecycle callback uses it.
     */
    private StatisticUtils statisticUtils = new StatisticUtils();

    @Override
    public void destroy() {
        // Calls super first, then releases the player through onPlayerDestroy.
        super.destroy();
        onPlayerDestroy();
    }

    /**
     * Runs once, from initComponentHostView. It wires the orientation helper, the network
     * receiver, the GSY options with their fullscreen and prepared callbacks, the share and
     * fullscreen click handlers, and the play-tracking listeners onto mLiveVideoView.
     * onPlayerDestroy unregisters the receiver registered here.
     */
    private void setPlayerConfig() {
        // 横竖屏转换工具
        mOrientationUtils = new OrientationUtils(mActivity, mLiveVideoView);
        // 禁止根据传感器来监听屏幕方向
        mOrientationUtils.setEnable(false);
        // 注册网络变化广播，在播放时及时通知网络连接情况
        mLiveVideoView.registerNetChangeReceiver();

        // 默认显示比例
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        // None of these options take effect until build(mLiveVideoView) runs at the end of the
        // chain.
        gsyVideoOption
                // 不显示wifi提示
                .setNeedShowWifiTip(false)
                // 不可拖动进度条和触摸放大缩小
                .setIsTouchWiget(false)
                // 不自动旋转
                .setRotateViewAuto(false)
                // 全屏时不锁定横屏
                .setLockLand(false)
                // 设置全屏时，是否分辨率全屏
                .setAutoFullWithSize(true)
                // 全屏时不展示动画
                .setShowFullAnimation(false)
                // 是否需要全屏锁定屏幕功能
                .setNeedLockFull(true)
                // 不边播边缓存
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // The player arrives as the second vararg and is cast to MyYSNYVideo, so
                        // it may be the fullscreen copy rather than mLiveVideoView.
                        MyYSNYVideo player = (MyYSNYVideo) objects[1];
                        player.setIsBackButtonVisible(true);
                        if(mIsShowShareImg){
                            player.mShareimgVideoview.setVisibility(View.VISIBLE);
                        }
                        // 横竖屏切换时隐藏已展开的分享弹窗
                        if (mShareSDKUtils != null && mShareSDKUtils.isShowing()) {
                            // The no-argument Handler posts to the current thread's looper, and
                            // hidePop runs 100 ms later instead of at once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mShareSDKUtils.hidePop();
                                }
                            }, 100);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Clears the global mute flag on every prepare.
                        GSYVideoManager.instance().setNeedMute(false);
                        MyYSNYVideo player = (MyYSNYVideo) objects[1];

                        if(mIsShowShareImg){
                            player.mShareimgVideoview.setVisibility(View.VISIBLE);
                        }
                        // 横屏才显示返回按钮
                        if (player.isIfCurrentIsFullscreen()) {
                            player.setIsBackButtonVisible(true);
                        } else {
                            player.setIsBackButtonVisible(false);
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            // Returns to portrait after fullscreen ends; the share icon is then
                            // shown again on the inline player if it is enabled.
                            mOrientationUtils.backToProtVideo();
                        }

                        MyYSNYVideo player = (MyYSNYVideo) objects[1];

                        player.setIsBackButtonVisible(false);

                        if(mIsShowShareImg){
                            player.mShareimgVideoview.setVisibility(View.VISIBLE);
                        }
                    }
                }).build(mLiveVideoView);


        // 添加分享按钮事件
        mLiveVideoView.setOnShareClickListener(new MyYSNYVideo.OnShareClickListener() {
            @Override
            public void onShare() {
                // Fullscreen is left before the popup opens, so the popup appears over the inline
                // player.
                if (mLiveVideoView.isIfCurrentIsFullscreen()) {
                    mLiveVideoView.setUnFullScreen();
                }
                showShare();
            }
        });

        // 全屏
        mLiveVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            // resolveByClick rotates on request even though sensor rotation was disabled;
            // startWindowFullscreen then creates the fullscreen player that the callbacks above
            // receive.
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                mLiveVideoView.startWindowFullscreen(mActivity, true, true);
            }
        });

        // 非全屏时不展示返回按钮
        mLiveVideoView.setIsBackButtonVisible(false);
        //是否可以滑动调整
        mLiveVideoView.setIsInterceptTouchEvent(false);

        // Completion and pause both report watch time from the manager's stay time, and skip
        // reporting while mNewsItem is null. Preparing reports a manual play, passing mNewsItem
        // with two empty strings.
        mLiveVideoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayComplete() {
                Log.i("vdmd_uni", "onVideoPlayComplete");
                if (mNewsItem != null) {
                    ShenCeUtils.videoOver(mNewsItem, String.valueOf(GSYVideoManager.instance().getStayTime()),mNewsItem.getSpm(),mNewsItem.getRequestId());
                }
            }

            @Override
            public void onVideoPlayError() {

            }

            @Override
            public void onVideoPlayPause() {
                Log.i("vdmd_uni", "onVideoPlayPause");
                if (mNewsItem != null) {
                    ShenCeUtils.videoOver(mNewsItem, String.valueOf(GSYVideoManager.instance().getStayTime()),mNewsItem.getSpm(),mNewsItem.getRequestId());
                }
            }

            @Override
            public void onVideoPlayNormal() {

            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPlaying() {

            }

            @Override
            public void onVideoPlayPrepareing() {
                Log.i("vdmd_uni", "onVideoPlayPrepareing");
                ShenCeUtils.manualPlay(mNewsItem, "","");
            }
        });

        // 统计视频播放
        mLiveVideoView.setOnManualListener(new GSYVideoView.OnManualListener() {
            @Override
            public void onManualPlay() {
                Log.i("vdmd_uni", "onManualPlay");
                ShenCeUtils.manualPlay(mNewsItem, "","");
            }
        });
    }

    /**
     * The null check covers destroy running before the host view was built. The method unregisters
     * the receiver from setPlayerConfig, releases the current player and then calls breakTv.
     */
    private void onPlayerDestroy() {
        if (mLiveVideoView != null) {
            mLiveVideoView.unregisterNetChangeReceiver();
            mLiveVideoView.getCurrentPlayer().release();
            mLiveVideoView.breakTv();
        }
    }

    private boolean mIsFirstRun = true;

    private void initLiveVideoView(){
        // Writes 3 to the static MyApp.IsBookPlay each time a host view is built.
        MyApp.IsBookPlay = 3;
    }

    /**
     * Portrait is restored first in every case. The method returns true only when GSY consumed the
     * back press by leaving fullscreen; otherwise the host handles back.
     */
    @Override
    public boolean onActivityBack() {
        //先返回正常状态
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(mActivity)) {
            return true;
        }
        return false;
    }

}
