/*
 * Base activity for the app's playback screens: it keeps the page's own player in step with a
 * floating-window player run by FloatingVideoService. onCreate and onResume test the concrete
 * subclass to set the static mediaType code and read the item from the intent, and they pause or
 * close whatever the floating service is showing. showRequestPlayDialog hands playback to the
 * service, with the current position and play state, once overlay permission is granted;
 * onActivityResult retries after the settings screen returns with request 104. The onPlayer
 * helpers save position, duration and player state on pause and use them to decide how to resume.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.NewsDetailBaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.AudioPlayService;
import cn.lornelor.cloudnanyang.activity.ElephantFilmDetailActivity;
import cn.lornelor.cloudnanyang.business.DzAction;
import cn.lornelor.cloudnanyang.bean.HomeToVideoBean;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.gaozhao.play.BeautifulSchoolPlayActivity;
import cn.lornelor.cloudnanyang.gaozhao.play.GaozhaoPlayActivity;
import cn.lornelor.cloudnanyang.m_mine.ExpertCommentDetailActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMineLiveDetailActivity;
import cn.lornelor.cloudnanyang.m_mine.examine.ExaMinePodCastPlayActivity;
import cn.lornelor.cloudnanyang.m_news.live.JpushLivePlayActivity;
import cn.lornelor.cloudnanyang.m_news.live.LiveDetailActivity;
import cn.lornelor.cloudnanyang.m_news.live.LivePlayActivity;
import cn.lornelor.cloudnanyang.m_news.yshn.YshnVideoActivity;
import cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnVideoPlayActivity;
import cn.lornelor.cloudnanyang.m_video.ClassPlayActivity;
import cn.lornelor.cloudnanyang.m_video.LessionReplayActivity;
import cn.lornelor.cloudnanyang.m_video.LiveClassRoomActivity;
import cn.lornelor.cloudnanyang.m_video_tv.SingleTvPlayActivity;
import cn.lornelor.cloudnanyang.m_video_tv.TvPlayActivity;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastPlayActivity;
import cn.lornelor.cloudnanyang.model.HenanBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.player.AudioInfo;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;

import com.example.videoview.PlayerInfoBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

import okhttp3.Call;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class FloatingPlayerControlActivity extends NewsDetailBaseActivity {

    /**
     * Lifecycle codes kept in activityState, which each lifecycle callback below overwrites; these
     * are per-instance ints, not static constants.
     */
    protected int CREATE = 0, RESUME = 1, PAUSE = 2, STOP = 3;
    protected int activityState, mLastPlayerState;
    protected OrientationUtils mOrientationUtils;
    public MyYSNYVideo mMyYSNYVideo;
    protected boolean mIsPlay, mIsPause;
    /**
     * Static, so every instance shares it and the screen most recently created or resumed decides
     * the value startFloatingWindowService sends to the service.
     */
    public static int mediaType;
    protected NewsItem windowModel;
    protected HenanBean henanBean;
    protected String originPath;
    protected VideoInfo onGoingVideoInfo;
    /**
     * Filled by onPlayerPause and onForcePlayerPause and read by onPlayerPlay to choose a
     * seek-on-start point.
     */
    protected int mCurPlayPosition, mCurPlayDuration;
    /**
     * Set only for the film screens, from "EXTRA_3", with 0 when that extra is absent.
     */
    public int lastPosition;
    public static final int REQUEST_CANCEL = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every playback screen stops all IntegrationTimer timers as soon as it is created.
        IntegrationTimer.getInstance().stopAll();
        // For these playable screens the floating player must go quiet before the page's own
        // player starts, so both do not play at once.
        if (this instanceof ExpertCommentDetailActivity ||this instanceof VideoPlayActivity || this instanceof LivePlayActivity || this instanceof LiveDetailActivity || this instanceof ExaMineLiveDetailActivity
                || this instanceof JpushLivePlayActivity || this instanceof JpushVideoPlayActivity || this instanceof YshnVideoActivity
                || this instanceof ZbhnVideoPlayActivity || this instanceof ClassPlayActivity || this instanceof GaozhaoPlayActivity || this instanceof BeautifulSchoolPlayActivity
                || this instanceof TvPlayActivity || this instanceof PodCastPlayActivity||this instanceof ExaMinePodCastPlayActivity || this instanceof HuaYuDetailActivity || this instanceof SingleTvPlayActivity||this instanceof ElephantFilmDetailActivity ||this instanceof FilmAndTelevisionActivity) {
            // With floatingType 21 the shared GSY media player is paused and an event with isClose
            // set is posted; type 31 below only pauses.
            if (FloatingVideoService.floatingVideoService != null && FloatingVideoService.floatingVideoService.floatingType == 21) {
                if(GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null){
                    GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                }

                SelectTvFragmentEvent selectTvFragmentEvent = new SelectTvFragmentEvent();
                selectTvFragmentEvent.isClose = true;
                EventBus.getDefault().post(selectTvFragmentEvent);
            }

            if (FloatingVideoService.floatingVideoService != null && FloatingVideoService.floatingVideoService.floatingType == 31) {
                if(GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null){
                    GSYVideoManager.instance().getPlayer().getMediaPlayer().pause();
                }
            }

            // Posted for every screen in the list above, whatever the floating type is, or when no
            // service is running.
            EventBus.getDefault().post(new HomeToVideoBean());
        }
        activityState = CREATE;
        Intent intent = getIntent();

        // The first matching branch wins. A subclass that matches no branch keeps whatever static
        // mediaType an earlier screen left behind.
        if (this instanceof VideoPlayActivity || this instanceof LivePlayActivity || this instanceof LiveDetailActivity || this instanceof ExaMineLiveDetailActivity
                || this instanceof JpushLivePlayActivity || this instanceof JpushVideoPlayActivity || this instanceof YshnVideoActivity
                || this instanceof HuaYuDetailActivity || this instanceof ZbhnVideoPlayActivity) {
            mediaType = 0;
            newsItem = (NewsItem) intent.getSerializableExtra("EXTRA");
        } else if (this instanceof PodCastPlayActivity) {
            mediaType = 11;
            windowModel = (NewsItem) intent.getSerializableExtra("EXTRA");
            // The intent must carry a NewsItem under "EXTRA" here, since toString() is called on
            // it at once.
            Log.i("FloatingPlayerControl", "-----" + windowModel.toString());
        } else if(this instanceof ExaMinePodCastPlayActivity){
            mediaType = 11;
            windowModel = (NewsItem) intent.getSerializableExtra("EXTRA");
            Log.i("FloatingPlayerControl", "-----" + windowModel.toString());
        } else if (this instanceof NewsDetailActivity) {
            mediaType = 99;
            windowModel = (NewsItem) intent.getSerializableExtra("EXTRA");
        } else if (this instanceof LiveClassRoomActivity || this instanceof LessionReplayActivity) {
            mediaType = 3;
        } else if (this instanceof ClassPlayActivity || this instanceof GaozhaoPlayActivity || this instanceof BeautifulSchoolPlayActivity
                || this instanceof TvPlayActivity || this instanceof SingleTvPlayActivity || this instanceof ExpertCommentDetailActivity) {
            mediaType = -1;
            newsItem = (NewsItem) intent.getSerializableExtra("EXTRA");
        } else if (this instanceof ElephantFilmDetailActivity||this instanceof FilmAndTelevisionActivity) {
            mediaType = 31;
            newsItem = (NewsItem) intent.getSerializableExtra("EXTRA");
            // When the intent has no item, the film screens take Constant.newsItem and clear it,
            // so that hand-off is used only once.
            if (newsItem == null) {
                newsItem = Constant.newsItem;
                Constant.newsItem = null;
            }
            lastPosition = intent.getIntExtra("EXTRA_3", 0);
        }
        // Same "EXTRA_1" key under which startFloatingWindowService puts a VideoInfo; this is null
        // when the screen was opened without one.
        onGoingVideoInfo =(VideoInfo) intent.getParcelableExtra("EXTRA_1");
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityState = RESUME;
        // mediaType is set again on resume because it is static, and another screen may have
        // changed it while this one was in the background.
        if (this instanceof VideoPlayActivity || this instanceof LivePlayActivity || this instanceof LiveDetailActivity || this instanceof ExaMineLiveDetailActivity
                || this instanceof JpushLivePlayActivity || this instanceof JpushVideoPlayActivity || this instanceof YshnVideoActivity
                || this instanceof HuaYuDetailActivity || this instanceof ZbhnVideoPlayActivity) {
            mediaType = 0;
        }  else if (this instanceof ExaMinePodCastPlayActivity) {
            mediaType = 11;
            Log.i("FloatingPlayerControl", "-----" + windowModel.toString());
        }else if (this instanceof PodCastPlayActivity) {
            mediaType = 11;
            Log.i("FloatingPlayerControl", "-----" + windowModel.toString());
        } else if (this instanceof ExaMinePodCastPlayActivity) {
            mediaType = 11;
            Log.i("FloatingPlayerControl", "-----" + windowModel.toString());
        } else if (this instanceof NewsDetailActivity) {
            mediaType = 99;
        } else if (this instanceof LiveClassRoomActivity || this instanceof LessionReplayActivity) {
            mediaType = 3;
        } else if (this instanceof ClassPlayActivity || this instanceof GaozhaoPlayActivity || this instanceof BeautifulSchoolPlayActivity
                || this instanceof TvPlayActivity || this instanceof SingleTvPlayActivity || this instanceof ExpertCommentDetailActivity) {
            mediaType = -1;
        } else if (this instanceof ElephantFilmDetailActivity||this instanceof FilmAndTelevisionActivity) {
            mediaType = 31;
        }
        // Bringing a screen to the front closes the floating window, except for codes 12 and 99,
        // where the window is left running over the page.
        if (FloatingVideoService.floatingVideoService != null && mediaType != 12 && mediaType != 99) {
            FloatingVideoService.floatingVideoService.finishFloatingService();
        }
    }

    /**
     * Reads the play position from the shared GSY player, using 0 when no media player exists, and
     * packs it with originPath, isPlaying and the mute flag into a VideoInfo for the service.
     */
    public void startFloatingWindowService() {
        long playTime = 0;
        if(GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null){
            playTime = GSYVideoManager.instance().getPlayer().getMediaPlayer().getCurrentPosition();
        }

        // A running service is closed first when the media type differs from the one last sent, so
        // the service is never reused for a different kind of content.
        if (FloatingVideoService.floatingVideoService != null && mediaType != Constant.lastMediaType) {
            FloatingVideoService.floatingVideoService.finishFloatingService();
        }
        VideoInfo videoInfo=new VideoInfo(originPath, playTime, GSYVideoManager.instance().isPlaying(), GSYVideoManager.instance().isNeedMute());
        Intent intent = new Intent(FloatingPlayerControlActivity.this, FloatingVideoService.class).putExtra("EXTRA_TYPE", mediaType).putExtra("EXTRA_1", videoInfo).putExtra("EXTRA_2", getComponentName()).putExtra("EXTRA_ACTION", true);
        // Only codes 0, 1, 11 and 12 start the service, each with its own model as "EXTRA". For
        // -1, 3, 31 or 99 nothing is started, but lastMediaType is still recorded below.
        if (mediaType == 0) {
            startService(intent.putExtra("EXTRA", newsItem));
        } else if (mediaType == 1) {
            startService(intent.putExtra("EXTRA", henanBean));
        } else if (mediaType == 11) {
            startService(intent.putExtra("EXTRA", windowModel));
        } else if (mediaType == 12) {
            startService(intent.putExtra("EXTRA", windowModel));
        }
        // Recorded so the next call can tell whether a running service belongs to a different
        // media type.
        Constant.lastMediaType = mediaType;
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityState = PAUSE;
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityState = STOP;
    }

    /**
     * Returns true only when floating playback is allowed in preferences, overlay permission is
     * already granted and the service was started. It returns false in every other case, including
     * when the permission dialog is shown.
     */
    public boolean showRequestPlayDialog() {
        if (SharePreferenceU.isAllowFloatingWindow()) {
            if (Settings.canDrawOverlays(this)) {
                startFloatingWindowService();
                return true;
            } else {
                // The first listener is the confirm action, wired to btn2; the second only
                // dismisses and is wired to btn1, which is why btn1 gets the cancel label.
                final AlerDialog mLoadViewDialog = new AlerDialog(this, getString(R.string.floatingwindowtint),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                                // Opens the overlay settings page for this package. Request code
                                // 104 is the one onActivityResult checks. Calling through
                                // FloatingPlayerControlActivity.super skips any
                                // startActivityForResult override in this class or its subclasses.
                                FloatingPlayerControlActivity.super.startActivityForResult(intent, 104, null);
                            }
                        }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                mLoadViewDialog.button1.setText("取消");
                mLoadViewDialog.show();
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches act only when IsBookPlay is 1, overlay permission is now granted,
        // originPath is non-empty, floating play is allowed and the GSY player has a media player.
        // Any failed check leaves the screen as it is.
        if (mediaType == 12) {
            if (requestCode == 104) {
                if(MyApp.IsBookPlay==1) {
                    if (Settings.canDrawOverlays(this) && !TextUtils.isEmpty(originPath) && SharePreferenceU.isAllowFloatingWindow()) {
                        if(GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null){
                            // For code 12, the voice list must be non-empty and newsItem set. The
                            // list is copied to voiceBeans and the audio service starts at
                            // newsItem's index in it, which indexOf gives as -1 when the item is
                            // absent.
                            if(Constant.voiceList!=null && Constant.voiceList.size()>0 && newsItem!=null) {
                                Constant.voiceBeans = Constant.voiceList;
                                AudioPlayService.startMusicService1(Constant.voiceBeans.indexOf(newsItem), new AudioInfo(originPath, windowModel, 2), 2);

                                startFloatingWindowService();
                            }
                        }
                    }
                }
            }
        } else {
            if (requestCode == 104) {
                if(MyApp.IsBookPlay==1) {
                    if (Settings.canDrawOverlays(this) && !TextUtils.isEmpty(originPath) && SharePreferenceU.isAllowFloatingWindow()) {
                        if (GSYVideoManager.instance().getPlayer() != null && GSYVideoManager.instance().getPlayer().getMediaPlayer() != null) {
                            // The service is started before the activity finishes, so playback
                            // moves into the floating window; super.finish skips any finish
                            // override.
                            startFloatingWindowService();
                            FloatingPlayerControlActivity.super.finish();
                        }
                    }
                }
            }
        }
    }

    /**
     * Two-button dialog used for the overlay prompt. btn1 calls the dismiss listener with which 1
     * and btn2 calls the confirm listener with which 2; a null listener makes that button just
     * close the dialog.
     */
    public class AlerDialog extends Dialog implements View.OnClickListener {

        private TextView textContent;
        public Button button1, button2;
        DialogInterface.OnClickListener dismiss, confirm;

        public AlerDialog(Activity context, String strContent,
                          DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener dismiss) {
            super(context, R.style.dialog_pop_center);
            setContentView(R.layout.dialog_alert);
            getWindow().setBackgroundDrawableResource(R.drawable.alertback);
            this.confirm = confirm;
            this.dismiss = dismiss;
            textContent = (TextView) this.findViewById(R.id.textView);
            textContent.setText(strContent);
            button1 = (Button) findViewById(R.id.btn1);
            button1.setOnClickListener(this);
            button2 = (Button) findViewById(R.id.btn2);
            button2.setOnClickListener(this);
            // Tapping outside closes the dialog without calling either listener.
            this.setCanceledOnTouchOutside(true);
        }

        @Override
        public void onClick(View v) {

            if (v.getId() == R.id.btn1) {
                if (dismiss != null) {
                    dismiss.onClick(this, 1);
                } else
                    dismiss();
            } else if (v.getId() == R.id.btn2) {
                if (confirm != null) {
                    confirm.onClick(this, 2);
                } else
                    dismiss();
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Live detail screens forward rotation to the player only while playing and not paused.
        // All other screens forward it whenever the player and orientation helper exist.
        if (this instanceof LiveDetailActivity || this instanceof ExaMineLiveDetailActivity) {
            if (mIsPlay && !mIsPause) {
                //直播、预约详情继承自基类，因此触发直播全屏动画
                if (mMyYSNYVideo != null && mOrientationUtils != null) {
                    mMyYSNYVideo.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
                }
            }
        } else {
            //视频类继承自基类，触发视频全屏动画
            if (mMyYSNYVideo != null && mOrientationUtils != null) {
                mMyYSNYVideo.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
            }
        }
    }

    /**
     * The Handler posts to the looper of the creating thread, the main thread for lifecycle calls.
     * After 1000 the pause flag is cleared, but only when mOrientationUtils exists; play itself
     * starts at once.
     */
    protected void onPlayerResume(String url, int showType) {
        // 1秒后清除暂停标记
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(false);
                    mIsPause = false;
                }
            }
        }, 1000);

        onPlayerPlay(url, showType);
    }

    /**
     * Does nothing until mMyYSNYVideo has been assigned. Floating mode is switched off and the
     * display type is applied before any setup.
     */
    protected void onPlayerPlay(String url, int showType) {
        if (mMyYSNYVideo == null) {
            return;
        }
        GSYVideoManager.instance().setIsFloatPlayer(false);
        GSYVideoType.setShowType(showType);
        MyYSNYVideo player = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
        // First play: the player has no URL yet and one is given. It is set up through getP2pUrl
        // with newsItem's title, which needs newsItem to be non-null.
        if (TextUtils.isEmpty(player.getOriginUrl()) && !TextUtils.isEmpty(url)) {
            Log.d("resolveUIState", "setUp,onPlayerResume");

            player.setUp(VideoUtils.getP2pUrl(url), false, newsItem.getTitle());
            Log.d("resolveUIState", "startPlayLogic,onPlayerResume");

            player.startPlayLogicWifi();
        } else {
            // With a saved state of 5 and a current state other than 0, the player is left
            // untouched.
            if (mLastPlayerState == 5 && player.getCurrentState() != 0) {
                return;
            }
            // A position of 0 means playback has not advanced. In state 1 the player is only
            // resumed; otherwise, with a URL, it restarts and seeks to the saved point. For
            // example, a pause at position 42000 with duration 600000 restarts at 42000, while a
            // saved duration of 0 restarts from the beginning.
            if (player.getCurrentPositionWhenPlaying() == 0) {
                if (player.getCurrentState() == 1) {
                    // Each resume or restart is skipped while the wifi tip is showing, so the
                    // user's choice there is not bypassed.
                    if (!player.isOnResumeWifiTipsVisibility()) {
                        player.onVideoResume(false);
                    }
                } else {
                    if (!TextUtils.isEmpty(player.getOriginUrl())) {
                        if (mCurPlayPosition > 0 && mCurPlayDuration > 0) {
                            player.setSeekOnStart(mCurPlayPosition);
                        }
                        if (!player.isOnResumeWifiTipsVisibility()) {
                            player.startPlayLogic();
                            player.onVideoResume(false);
                        }
                    }
                }
            } else {
                if (!player.isOnResumeWifiTipsVisibility()) {
                    // A saved state of 3 restarts from the player's current position instead of
                    // resuming in place, seeking only when both that position and the saved
                    // duration are above 0.
                    if (mLastPlayerState == 3) {
                        //从当前位置重新播放
                        int playPosition = player.getCurrentPositionWhenPlaying();
                        if (playPosition > 0 && mCurPlayDuration > 0) {
                            player.setSeekOnStart(playPosition);
                        }
                        player.startPlayLogic();
                        player.onVideoResume(false);
                    } else {
                        //其他状态,直接resume
                        player.onVideoResume(false);
                    }
                }
            }
        }
    }

    /**
     * Position, duration and state are always saved. The player is paused only when a duration is
     * known or its state is 1, and not while the wifi tip is showing.
     */
    protected void onPlayerPause() {
        if (mOrientationUtils != null) {
            mOrientationUtils.setIsPause(true);
        }
        mIsPause = true;
        if (mMyYSNYVideo != null) {
            MyYSNYVideo player = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
            mCurPlayPosition = player.getCurrentPositionWhenPlaying();
            mCurPlayDuration = player.getDuration();
            mLastPlayerState = player.getCurrentState();//记录暂停前的播放状态
            if (mCurPlayDuration != 0 || player.getCurrentState() == 1) {
                if (!player.isOnResumeWifiTipsVisibility()) {
                    player.onVideoPause();
                }
            }
        }
    }

    //强制暂停视频
    protected void onForcePlayerPause() {
        // Unlike onPlayerPause, this pauses whatever the duration, state or wifi tip.
        if (mOrientationUtils != null) {
            mOrientationUtils.setIsPause(true);
        }
        mIsPause = true;
        if (mMyYSNYVideo != null) {
            MyYSNYVideo player = (MyYSNYVideo) mMyYSNYVideo.getCurrentPlayer();
            mCurPlayPosition = player.getCurrentPositionWhenPlaying();
            mCurPlayDuration = player.getDuration();
            mLastPlayerState = player.getCurrentState();//记录暂停前的播放状态
            player.onVideoPause();
        }
    }


    /**
     * Orientation is set back to portrait first. When GSY reports it left window full screen, the
     * back press is used up there and the activity stays open.
     */
    protected void onPlayerBackPressed() {
        //先返回正常状态
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * The network receiver is unregistered before the current player is released and breakTv is
     * called. The orientation listener is released even when there is no player.
     */
    protected void onPlayerDestroy() {
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        if (mMyYSNYVideo != null) {
            mMyYSNYVideo.unregisterNetChangeReceiver();
            mMyYSNYVideo.getCurrentPlayer().release();
            mMyYSNYVideo.breakTv();
        }
    }

    /**
     * Returns an empty bean when newsItem is null. Otherwise newsItem's live state must be
     * non-null, as it is read without a check.
     */
    protected PlayerInfoBean getPlayerInfoBean() {
        PlayerInfoBean playerInfoBean = new PlayerInfoBean();
        if (newsItem == null) {
            return playerInfoBean;
        }
        playerInfoBean.setClickNum(newsItem.getClickNum());
        playerInfoBean.setLiveStateTag(newsItem.getLiveState().liveStateTag);
        playerInfoBean.setLiveState(newsItem.getLiveState().liveState);
        List<NewsItem.StreamsBean> streams = newsItem.getStreams();
        // Only the first stream is used, and each quality address is converted through getP2pUrl
        // only when it is non-empty. With no streams, the live state's single streamAddress is
        // used instead.
        if (streams != null && !streams.isEmpty()) {
            NewsItem.StreamsBean streamBean = streams.get(0);
            if (!TextUtils.isEmpty(streamBean.getAdr_720())) {
                playerInfoBean.setAdr_720(VideoUtils.getP2pUrl(streamBean.getAdr_720()));
            }
            if (!TextUtils.isEmpty(streamBean.getAdr_1080())) {
                playerInfoBean.setAdr_1080(VideoUtils.getP2pUrl(streamBean.getAdr_1080()));
            }
            if (!TextUtils.isEmpty(streamBean.getAdr_original())) {
                playerInfoBean.setAdr_original(VideoUtils.getP2pUrl(streamBean.getAdr_original()));
            }
        } else {
            playerInfoBean.setStreamAddress(VideoUtils.getP2pUrl(newsItem.getLiveState().streamAddress));
        }
        return playerInfoBean;
    }

    /**
     * streamBean must be non-null. The original address fills both adr_original and streamAddress;
     * when it is empty, streamAddress stays unset.
     */
    protected PlayerInfoBean getPlayerInfoBean(NewsItem.StreamsBean streamBean) {
        PlayerInfoBean playerInfoBean = new PlayerInfoBean();
        if (!TextUtils.isEmpty(streamBean.getAdr_720())) {
            playerInfoBean.setAdr_720(VideoUtils.getP2pUrl(streamBean.getAdr_720()));
        }
        if (!TextUtils.isEmpty(streamBean.getAdr_1080())) {
            playerInfoBean.setAdr_1080(VideoUtils.getP2pUrl(streamBean.getAdr_1080()));
        }
        if (!TextUtils.isEmpty(streamBean.getAdr_original())) {
            playerInfoBean.setAdr_original(VideoUtils.getP2pUrl(streamBean.getAdr_original()));
            playerInfoBean.setStreamAddress(VideoUtils.getP2pUrl(streamBean.getAdr_original()));
        }
        return playerInfoBean;
    }

    /**
     * The manager is set globally in PlayerFactory, so it applies to players created after this
     * call. The check is a case-sensitive suffix: "a.mp4" gets Exo2, while "a.MP4", an empty URL
     * or null gets Ijk.
     */
    public void setCore(String url) {
        if(!TextUtils.isEmpty(url)&&url.endsWith("mp4")){
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        }else{
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        }
    }

    /**
     * A live room's 赞: the icon's selection is passed as the liked state, so a tap likes or takes
     * the like back; the icon flips only after the server reports success.
     */
    protected void solveDz(final ImageView dzImg) {
        // newsItem must be non-null. On failure the handler is empty, so the icon keeps its state.
        new DzAction().dzWz(this, newsItem.getId(), dzImg.isSelected(), newsItem.getFixOn(), newsItem)
                .setOnDzChangeListener(new DzAction.onDzChangeListener() {
                    @Override
                    public void onSuccess(int code) {
                        dzImg.setSelected(!dzImg.isSelected());
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {
                    }
                });
    }
}
