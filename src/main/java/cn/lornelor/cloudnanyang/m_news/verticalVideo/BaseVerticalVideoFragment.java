/*
 * Base fragment for vertical video pages. It keeps the playback snapshot needed to pause and
 * resume the player found in mView, and chooses the global player engine. onCreate reads its EXTRA
 * argument as a news item when hosted by NewElephantVideoActivity, or as a channel value
 * otherwise. onPlayerPause records position, duration and state. onPlayerResume later uses that
 * record to start fresh, seek back, stay paused or simply resume. This class never assigns mView,
 * mNewsItem, mOrientationUtils or mIsPlay, so they keep their defaults unless a subclass sets
 * them.
 */
package cn.lornelor.cloudnanyang.m_news.verticalVideo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.NewElephantVideoActivity;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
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

/**
 * 短视频基类
 */

public class BaseVerticalVideoFragment extends NewsChildFragBase {


    /**
     * Set true by onPlayerPause, and set back to false one second after onPlayerResume, but only
     * when orientation utils exist.
     */
    protected boolean mIsPause;

    /**
     * Read only by onPlayerPause: only while it is true is a snapshot taken and the player paused.
     */
    protected boolean mIsPlay;

    protected boolean mIsPlaying;

    /**
     * This field and the next two hold the snapshot taken by onPlayerPause: position, duration and
     * player state. onPlayerResume reads them back.
     */
    protected int mCurPlayPosition;

    protected int mCurPlayDuration;

    protected int mLastPlayerState;

    protected View mView;


    /**
     * Set only under NewElephantVideoActivity. Being non-null is what enables view statistics in
     * onStart.
     */
    protected NewsItem newsElpItem;



    /**
     * Read by getPlayerInfoBean and by onPause statistics.
     */
    protected NewsItem mNewsItem;




    /**
     * Filled only when the host is not NewElephantVideoActivity.
     */
    protected Channel.ResultBean.ValueBean extra;

    protected OrientationUtils mOrientationUtils;

    protected StatisticUtils statisticUtils = new StatisticUtils();

    protected boolean mIsForbidOperate;
    protected boolean isSingle;
    /**
     * Set by onPlayerResume when it leaves a player that was paused before the pause (state 5)
     * still paused.
     */
    protected boolean mIsEnableClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof NewElephantVideoActivity) {
            // Both branches read the same EXTRA key but cast it to different types, so the caller
            // must store the type that matches the host. A missing item makes the following reads
            // throw.
            newsElpItem = (NewsItem) getArguments().getSerializable("EXTRA");

            isSingle = getArguments().getBoolean(NewElephantVideoActivity.IS_SINGLE,false);
            // Operations are forbidden when the named ext field equals "true" or the article
            // status is any string other than "11".
            mIsForbidOperate = "true".equals(newsElpItem.getExtField("仅我可见")) || !"11".equals((newsElpItem.getArticleStatus()));
        } else {
            extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Statistics run only when the news item argument was present, which happens only under
        // NewElephantVideoActivity.
        if (newsElpItem != null) {
            statisticUtils.onViewArticleStart();
            statisticUtils.onViewArticle(newsElpItem);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (null != mView) {
            MyYSNYVideo videoPlayer = (MyYSNYVideo) mView.findViewById(R.id.video_view);
            if (null != videoPlayer && null != mOrientationUtils) {
                videoPlayer.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, true, true);
            }
        }
    }

    protected void onPlayerResume(String videoUrl, int source) {
        if (mOrientationUtils != null) {
            // The flag clears are posted one second later on the calling thread's looper. For that
            // second, mIsPause stays true and the orientation utils still treat playback as
            // paused.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mOrientationUtils.setIsPause(false);
                    mIsPause = false;
                }
            }, 1000);
        }
        if (null != mView) {
            MyYSNYVideo videoPlayer = (MyYSNYVideo) mView.findViewById(R.id.video_view);
            if (null != videoPlayer) {
                GSYVideoManager.instance().setIsFloatPlayer(false);
                {
                    // source is passed straight to GSY as the global render show type.
                    GSYVideoType.setShowType(source);
                    MyYSNYVideo player = (MyYSNYVideo) videoPlayer.getCurrentPlayer();
                    // A player with no URL yet is set up with the address returned by
                    // VideoUtils.getP2pUrl and started from the beginning.
                    if (TextUtils.isEmpty(player.getOriginUrl()) && !TextUtils.isEmpty(videoUrl)) {
                        player.setUp(VideoUtils.getP2pUrl(videoUrl), false, "");
                        player.startPlayLogic();
                    } else {
                        //暂停前为暂停状态(5)且播放器不在初始状态(0)时，不自动恢复播放
                        if (mLastPlayerState == 5 && player.getCurrentState() != 0) {
                            mIsEnableClick = true;
                            mIsPlaying = false;
                            return;
                        }
                        // A position of 0 takes the restart path. Otherwise the player resumes in
                        // place, unless it was buffering before the pause.
                        if (player.getCurrentPositionWhenPlaying() == 0) {
                            //非准备中状态(1)时从记录的位置重新开始播放
                            if (player.getCurrentState() != 1) {
                                if (!TextUtils.isEmpty(player.getOriginUrl())) {
                                    // Example: paused at 42000 with duration 90000, the restart
                                    // seeks to 42000. If either recorded value is 0, playback
                                    // starts from the beginning.
                                    if (mCurPlayPosition > 0 && mCurPlayDuration > 0) {
                                        player.setSeekOnStart(mCurPlayPosition);
                                    }
                                    player.startPlayLogic();
                                    player.onVideoResume(false);
                                }
                            } else {
                                player.onVideoResume(false);
                            }
                        } else {
                            //暂停前处于缓冲状态(3)时从当前位置重新开始播放
                            if (mLastPlayerState == 3) {
                                // Here the seek target is the player's live position, not the
                                // recorded mCurPlayPosition.
                                int seekPosition = player.getCurrentPositionWhenPlaying();
                                if (seekPosition > 0 && mCurPlayDuration > 0) {
                                    player.setSeekOnStart(seekPosition);
                                }
                                player.startPlayLogic();
                                player.onVideoResume(false);
                            } else {
                                player.onVideoResume(false);
                            }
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
        if (null != mView) {
            MyYSNYVideo videoPlayer = (MyYSNYVideo) mView.findViewById(R.id.video_view);
            if (null != videoPlayer) {
                MyYSNYVideo player = (MyYSNYVideo) videoPlayer.getCurrentPlayer();
                if (mIsPlay) {
                    // The snapshot is refreshed only while mIsPlay is true, so a later resume may
                    // use values left by an earlier pause.
                    mCurPlayPosition = player.getCurrentPositionWhenPlaying();
                    mCurPlayDuration = player.getDuration();
                    mLastPlayerState = player.getCurrentState();
                    // The player is paused only when a duration is known or it is still preparing
                    // (state 1). mIsPause is set afterwards either way.
                    if (mCurPlayDuration != 0 || player.getCurrentState() == 1) {
                        player.onVideoPause();
                    }
                }
            }
        }
        mIsPause = true;

    }

    protected void onPlayerBackPressed() {
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
        }
        // Leaves GSY full-screen window mode for this activity, after any orientation reset.
        GSYVideoManager.backFromWindowFull(getActivity());
    }

    public void onPlayerDestroy() {

        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        if (null != mView) {
            MyYSNYVideo videoPlayer = (MyYSNYVideo) mView.findViewById(R.id.video_view);
            if (null != videoPlayer) {
                // The current player, which may be the full-screen one, is released before breakTv
                // is called on the view.
                videoPlayer.getCurrentPlayer().release();
                videoPlayer.breakTv();
            }
        }

    }

    /**
     * mNewsItem and its live state must be non-null. The first stream's 720, 1080 and original
     * addresses are copied when non-empty. With no streams, the live state's stream address is
     * used instead.
     */
    protected PlayerInfoBean getPlayerInfoBean() {
        PlayerInfoBean playerInfoBean = new PlayerInfoBean();
        playerInfoBean.setClickNum(mNewsItem.getClickNum());
        playerInfoBean.setLiveStateTag(mNewsItem.getLiveState().liveStateTag);
        playerInfoBean.setLiveState(mNewsItem.getLiveState().liveState);

        List<NewsItem.StreamsBean> streams = mNewsItem.getStreams();
        if (streams != null && !streams.isEmpty()) {
            NewsItem.StreamsBean streamsBean = streams.get(0);
            if (!TextUtils.isEmpty(streamsBean.getAdr_720())) {
                playerInfoBean.setAdr_720(streamsBean.getAdr_720());
            }
            if (!TextUtils.isEmpty(streamsBean.getAdr_1080())) {
                playerInfoBean.setAdr_1080(streamsBean.getAdr_1080());
            }
            if (!TextUtils.isEmpty(streamsBean.getAdr_original())) {
                playerInfoBean.setAdr_original(streamsBean.getAdr_original());
            }
        } else {
            playerInfoBean.setStreamAddress(mNewsItem.getLiveState().streamAddress);
        }

        return playerInfoBean;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The engine is reset to IJK on every pause. Statistics end for mNewsItem, not
        // newsElpItem.
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        statisticUtils.onViewArticleEnd(mNewsItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mView) {
            MyYSNYVideo videoPlayer = (MyYSNYVideo) mView.findViewById(R.id.video_view);
            if (null != videoPlayer) {
                // Each resume re-selects the engine from the URL currently held by the video view.
                setCore(videoPlayer.getOriginUrl());


            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
    }

    /**
     * PlayerFactory is global, so the choice affects every player created afterwards. Example: a
     * URL ending in "mp4" selects Exo2, while null, "" or "a.m3u8" select IJK. The check is
     * case-sensitive, so "MP4" also gets IJK.
     */
    public void setCore(String url) {
        if (!TextUtils.isEmpty(url) && url.endsWith("mp4")) {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        } else {
            //固定使用IJK
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        }
    }

}
