/*
 * Base activity for screens hosting a MyYSNYVideo player. Subclasses set mView, mOrientationUtils
 * and mNewsItem and call the onPlayer* hooks, which look up R.id.video_view in mView and skip work
 * when either is missing. onPlayerPause saves position, duration and state, and onPlayerResume
 * uses them to choose a fresh setup, a seek-and-restart or a plain resume. onResume picks the
 * global PlayerFactory core from the video URL, and onPause and onDestroy reset it to IjkPlayer.
 * onPause also closes the view statistic.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;

import com.example.videoview.PlayerInfoBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class BaseElephantVideoActivity extends AppCompatActivity {

    protected View mView;

    /**
     * State saved by onPlayerPause. onPlayerResume compares it with 5 and 3 to choose its path.
     */
    protected int mLastPlayerState;

    /**
     * Position and duration saved at pause. Both must be above 0 for onPlayerResume to seek back
     * to the position.
     */
    protected int mCurPlayPosition;

    protected int mCurPlayDuration;

    //当前是否在播放
    protected boolean mIsPlaying;

    /**
     * Gates onPlayerPause: position, duration and state are saved, and the player paused, only
     * when this is true.
     */
    protected boolean mIsPlay;

    //当前是否在暂停
    protected boolean mIsPause;

    //是否允许点击
    protected boolean mIsEnableClick;

    protected OrientationUtils mOrientationUtils;

    protected NewsItem mNewsItem;

    protected StatisticUtils statisticUtils = new StatisticUtils();

    /**
     * When true, onPause skips the view-end statistic. Nothing in this class sets it.
     */
    boolean isEV=false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Rotation is forwarded to the player only when mView, the video view and
        // mOrientationUtils all exist.
        super.onConfigurationChanged(newConfig);
        if (mView != null) {
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            if (videoView != null) {
                if (mOrientationUtils != null) {
                    videoView.onConfigurationChanged(this, newConfig, mOrientationUtils, true, true);
                }
            }
        }
    }

    protected void onPlayerResume(String originUrl, int type) {
        if (mOrientationUtils != null) {
            // The orientation pause flag and mIsPause are cleared one second later, not at once.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mOrientationUtils.setIsPause(false);
                    mIsPause = false;
                }
            }, 1000);
        }
        if (mView != null) {
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            if (videoView != null) {
                GSYVideoManager.instance().setIsFloatPlayer(false);
                GSYVideoType.setShowType(type);
                MyYSNYVideo gsyBaseVideoPlayer = (MyYSNYVideo) videoView.getCurrentPlayer();
                // A player with no URL yet is set up from originUrl through VideoUtils.getP2pUrl
                // and started fresh. The saved position is not used on this path.
                if (TextUtils.isEmpty(gsyBaseVideoPlayer.getOriginUrl()) && !TextUtils.isEmpty(originUrl)) {
                    gsyBaseVideoPlayer.setUp(VideoUtils.getP2pUrl(originUrl), false, "");
                    //重置，启动播放流程
                    gsyBaseVideoPlayer.startPlayLogic();
                } else {
                    // If the saved state was 5 and the player is not in state 0, the player is
                    // left as is: clicks are enabled, mIsPlaying is cleared and no resume call is
                    // made.
                    if (mLastPlayerState == 5 && gsyBaseVideoPlayer.getCurrentState() != 0) {
                        mIsEnableClick = true;
                        mIsPlaying = false;
                        return;
                    }
                    // At position 0, outside state 1, the player restarts from the saved values.
                    // For example, a saved position of 42000 with duration 90000 seeks to 42000,
                    // and a saved position of 0 starts from the beginning. In state 1 the player
                    // only resumes.
                    if (gsyBaseVideoPlayer.getCurrentPositionWhenPlaying() == 0) {
                        if (gsyBaseVideoPlayer.getCurrentState() != 1) {
                            if (!TextUtils.isEmpty(gsyBaseVideoPlayer.getOriginUrl())) {
                                //从暂停时记录的位置开始播放
                                if (mCurPlayPosition > 0 && mCurPlayDuration > 0) {
                                    gsyBaseVideoPlayer.setSeekOnStart(mCurPlayPosition);
                                }
                                gsyBaseVideoPlayer.startPlayLogic();
                                gsyBaseVideoPlayer.onVideoResume(false);
                            }
                        } else {
                            gsyBaseVideoPlayer.onVideoResume(false);
                        }
                    } else {
                        // Once playback has advanced, a saved state of 3 restarts from the
                        // player's current position rather than the saved one. Any other saved
                        // state resumes directly.
                        if (mLastPlayerState == 3) {
                            int seek = gsyBaseVideoPlayer.getCurrentPositionWhenPlaying();
                            if (seek > 0 && mCurPlayDuration > 0) {
                                gsyBaseVideoPlayer.setSeekOnStart(seek);
                            }
                            gsyBaseVideoPlayer.startPlayLogic();
                            gsyBaseVideoPlayer.onVideoResume(false);
                        } else {
                            gsyBaseVideoPlayer.onVideoResume(false);
                        }
                    }
                }
            }
        }
    }

    protected void onPlayerPause() {
        if (mOrientationUtils != null) {
            mOrientationUtils.setIsPause(true);
        }
        if (mView != null) {
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            if (videoView != null) {
                MyYSNYVideo gsyBaseVideoPlayer = (MyYSNYVideo) videoView.getCurrentPlayer();
                if (mIsPlay) {
                    mCurPlayPosition = gsyBaseVideoPlayer.getCurrentPositionWhenPlaying();
                    mCurPlayDuration = gsyBaseVideoPlayer.getDuration();
                    mLastPlayerState = gsyBaseVideoPlayer.getCurrentState();
                    // onVideoPause runs only when a duration is known or the state is 1. Otherwise
                    // only the values above are saved.
                    if (mCurPlayDuration != 0 || gsyBaseVideoPlayer.getCurrentState() == 1) {
                        gsyBaseVideoPlayer.onVideoPause();
                    }
                }
            }
        }
        mIsPause = true;
    }

    protected void onPlayerBackPressed() {
        if (mOrientationUtils != null) {
            // Calls backToProtVideo when the orientation helper exists, then
            // GSYVideoManager.backFromWindowFull for this activity.
            mOrientationUtils.backToProtVideo();
        }
        GSYVideoManager.backFromWindowFull(this);
    }

    protected void onPlayerDestroy() {
        if (mOrientationUtils != null) {
            // Releases the orientation listener first, then the current player, then calls breakTv
            // on the video view.
            mOrientationUtils.releaseListener();
        }
        if (mView != null) {
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.getCurrentPlayer().release();
                videoView.breakTv();
            }
        }
    }

    /**
     * Requires mNewsItem and its live state to be non-null. Only the first stream is read, and
     * each non-empty quality address is copied. With no streams, the live state's streamAddress is
     * used instead, so this method sets quality addresses or a stream address, not both.
     */
    protected PlayerInfoBean getPlayerInfoBean() {
        PlayerInfoBean playerInfoBean = new PlayerInfoBean();
        playerInfoBean.setClickNum(mNewsItem.getClickNum());
        playerInfoBean.setLiveStateTag(mNewsItem.getLiveState().liveStateTag);
        playerInfoBean.setLiveState(mNewsItem.getLiveState().liveState);
        List<NewsItem.StreamsBean> streams = mNewsItem.getStreams();
        if (streams != null && !streams.isEmpty()) {
            NewsItem.StreamsBean streamObj = streams.get(0);
            if (!TextUtils.isEmpty(streamObj.getAdr_720())) {
                playerInfoBean.setAdr_720(streamObj.getAdr_720());
            }
            if (!TextUtils.isEmpty(streamObj.getAdr_1080())) {
                playerInfoBean.setAdr_1080(streamObj.getAdr_1080());
            }
            if (!TextUtils.isEmpty(streamObj.getAdr_original())) {
                playerInfoBean.setAdr_original(streamObj.getAdr_original());
            }
        } else {
            playerInfoBean.setStreamAddress(mNewsItem.getLiveState().streamAddress);
        }
        return playerInfoBean;
    }

    @Override
    protected void onPause() {
        super.onPause();
        //切换至IjkPlayer播放
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        if (!isEV){
            statisticUtils.onViewArticleEnd(mNewsItem);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mView != null) {
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            if (videoView != null) {
                setCore(videoView.getOriginUrl());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //切换至IjkPlayer播放
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
    }

    public void setCore(String originUrl) {
        // For example, "a/b.mp4" selects Exo2PlayerManager, while "a/b.m3u8", an empty string or
        // null selects IjkPlayerManager. The suffix check is case-sensitive.
        if (!TextUtils.isEmpty(originUrl) && originUrl.endsWith("mp4")) {
            //切换至Exo2Player内核播放
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        } else {
            //切换至IjkPlayer播放
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        }
    }
}
