/*
 * Plays a vertically paged, one-video-per-screen feed of news items passed in through the
 * launching Intent, starting at a requested index. A PagerLayoutManager reports the first laid-out
 * page and each newly selected page; for a new page, mView and mNewsItem are pointed at it,
 * setPlayerConfig rebuilds the player options, and startPlayer finds and starts that item's video.
 * A scroll listener snaps short drags back to the current page, resets the video once its page has
 * fully left the screen, and disables the share and back buttons while a drag is in progress. Two
 * Handlers carry delayed work: one re-enables those controls a second after scrolling stops, the
 * other moves to the next page three seconds after an item without a usable video was started.
 * Back presses close overlay panels and fullscreen before the activity finishes.
 */
package cn.lornelor.cloudnanyang.m_common;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.BaseElephantVideoActivity;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoDetailAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.elephantvideo.OnViewPagerListener;
import cn.lornelor.cloudnanyang.widgets.elephantvideo.PagerLayoutManager;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * mView, mNewsItem, statisticUtils, mOrientationUtils and the mIsEnableClick, mIsPlaying and
 * mIsPlay flags are not declared here; they come from the base activity and are read and written
 * throughout this class.
 */
public class HorizontalVideoListActivity extends BaseElephantVideoActivity {

    /**
     * Intent extra key for the adapter position to open at; it is read with a default of 0.
     */
    public static String KEY_JUMP_ITEM_POSITION = "KEY_JUMP_ITEM_POSITION";

    /**
     * Intent extra key for the serializable List of NewsItem that fills the feed.
     */
    public static String HORIZONTALVIDEOLISTACTIVITY_LIST = "HORIZONTALVIDEOLISTACTIVITY_LIST";

    private RecyclerView mRlv;

    /**
     * Counts scroll-state changes within one gesture: DRAGGING sets it to 1 and each SETTLING adds
     * 1, so a value of 2 or more at IDLE means the drag ended in a fling. The IDLE branch reads it
     * to decide whether to snap back.
     */
    private int scrollIndex;

    private RelativeLayout mRlShareButton;

    private RelativeLayout mRlBackButton;

    private ElephantVideoDetailAdapter.HorizontalVideoAdapter mAdapter;

    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Adapter position shown first; it is applied with scrollToPosition as the last step of
     * initView.
     */
    private int jumpItemPosition;

    /**
     * Adapter position of the page whose video is current. onPageSelected compares against it to
     * tell a new page from a re-selection, IDLE uses it as the snap-back target, and
     * mErrorRunnable scrolls to it plus one.
     */
    private int mLastPosition = 0;

    /**
     * Created on the first share and reused for later ones.
     */
    private ShareSDKUtils shareSDKUtils;

    /**
     * Runs mScrollIdleRunnable one second after scrolling stops; a new drag removes the pending
     * run.
     */
    private Handler mScrollIdleHandler = new Handler();

    /**
     * Runs mErrorRunnable to move past an item that had no video entry; drags, refreshes, replays
     * and onDestroy remove the pending run.
     */
    private Handler mErrorHandler = new Handler();

    private RelativeLayout mRlTitle;

    /**
     * Set when the current page's video was reset because the page scrolled fully out of view. A
     * later onPageSelected for the same position then restarts playback, and setPlayerConfig
     * clears it again.
     */
    private boolean mIsVideoReset;

    /**
     * True once mErrorRunnable has fired; while set, the IDLE branch does not snap back, so the
     * programmatic scroll to the next page is not undone. Drags, refreshes and each successful
     * start in startPlayer clear it.
     */
    private boolean mIsPlayError;

    /**
     * Replaced in onCreate by the Intent extra and handed to the adapter in initView.
     */
    private List<NewsItem> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Black status bar to match the full-screen video pages.
        ScreenUtils.setStatusBarColor(this,Color.parseColor("#000000"));
        setContentView(R.layout.activity_horizontal_elephant_video);
        Intent intent = getIntent();
        jumpItemPosition = intent.getIntExtra(KEY_JUMP_ITEM_POSITION, 0);
        // Unchecked cast: the extra must hold a List of NewsItem, and getSerializableExtra returns
        // null when the extra is absent.
        list = (List<NewsItem>) intent.getSerializableExtra(HORIZONTALVIDEOLISTACTIVITY_LIST);
        initView();
    }


    private void initView() {
        mRlv = findViewById(R.id.rlv);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRlShareButton = findViewById(R.id.rl_share_button);
        mRlBackButton = findViewById(R.id.rl_back_button);
        mRlTitle = findViewById(R.id.rl_title);
        ImageView iv_shadow = findViewById(R.id.iv_shadow);
        RelativeLayout rl_shadow = findViewById(R.id.rl_shadow);
        // Pages stack vertically, and together with PagerSnapHelper each scroll settles on exactly
        // one item; PagerLayoutManager raises the page callbacks registered below.
        PagerLayoutManager linearLayoutManager = new PagerLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlv.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and receives the Intent's list right after it is attached to
        // mRlv.
        mAdapter = new ElephantVideoDetailAdapter.HorizontalVideoAdapter(new ArrayList<>(), this, mRefreshLayout);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRlv);
        mRlv.setAdapter(mAdapter);
        mAdapter.setNewData(list);
        // A toast warns about mobile-data use when the network type code is 2 or 3; playback still
        // goes ahead.
        int memobile = EncryptData.GetNetype(this);
        if (memobile == 2 || memobile == 3) {
            AlertUtils.getsingleton().toast("您正在使用手机流量播放，请注意流量消耗");
        }

        linearLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // Called for the first laid-out page; it opens the viewing statistics and then
            // configures and starts that page the same way a newly selected page is started.
            @Override
            public void onInitComplete(View view) {
                statisticUtils.onViewArticleStart();
                mView = view;
                mLastPosition = mRlv.getChildAdapterPosition(view);
                // Starts from the adapter item of the first laid-out page, which is the
                // jumped-to item when mRlv has been scrolled to jumpItemPosition.
                mNewsItem = mAdapter.getItem(mLastPosition);
                setPlayerConfig();
                startPlayer(mNewsItem);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
            }

            // A different position closes the old item's statistics, resets the old page's player,
            // seekbar and play icon, and restores its black background. It then switches mView,
            // mLastPosition and mNewsItem to the new page before configuring and starting it. The
            // same position only restarts playback when onScrolled had reset the video, for
            // example after a drag that moved the page fully away and back.
            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                if (mLastPosition != position) {
                    statisticUtils.onViewArticleEnd(mNewsItem);
                    if (mView != null) {
                        ImageView ivPlay = mView.findViewById(R.id.iv_play);
                        MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                        MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                        // The old page is reset before mView is reassigned, because afterwards
                        // nothing refers to its views.
                        videoView.onVideoReset();
                        ivPlay.setVisibility(View.GONE);
                        bottomseekbar.setProgress(0);
                        videoView.enableDoubleTap(false);
                        videoView.showVideoBackground();
                        videoView.setVideoBackgroundRes(R.color.black);
                    }
                    mView = view;
                    mLastPosition = position;
                    mNewsItem = mAdapter.getItem(position);
                    setPlayerConfig();
                    startPlayer(mNewsItem);
                    statisticUtils.onViewArticleStart();
                } else {
                    if (mIsVideoReset) {
                        setPlayerConfig();
                        startPlayer(mNewsItem);
                    }
                }
            }
        });

        // Keeps the current page's comment bar above the soft keyboard by setting its bottom
        // margin to the keyboard height, and back to 0 when the keyboard hides; only mView's page
        // is adjusted.
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                if (mView != null) {
                    LinearLayout linearLayout = mView.findViewById(R.id.ll_comment2);
                    if (linearLayout != null) {
                        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                        layoutparams.bottomMargin = height;
                        linearLayout.setLayoutParams(layoutparams);
                    }
                }

            }
            @Override
            public void keyBoardHide(int height) {
                if (mView != null) {
                    LinearLayout linearLayout = mView.findViewById(R.id.ll_comment2);
                    if (linearLayout != null) {
                        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                        layoutparams.bottomMargin = 0;
                        linearLayout.setLayoutParams(layoutparams);
                    }
                }
            }
        }, this);


        // Pulling to refresh reloads nothing; it clears the error state, cancels a pending
        // auto-skip and stops the spinner at once.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsPlayError = false;
                mErrorHandler.removeCallbacks(mErrorRunnable);
                mRefreshLayout.setRefreshing(false);
            }
        });
       // Load-more is off, so the feed is only the list from the Intent.
       mAdapter.setEnableLoadMore(false);
        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("sonScroll",String.valueOf(newState));
                //newState 是当前 RecyclerView 滑动的状态（SCROLL_STATE_DRAGGING：手指拖动状态，SCROLL_STATE_IDLE：滑动停止状态,SCROLL_STATE_SETTLING：滑动惯性状态）。
                switch (newState) {
                    // Worked case: a drag released without a fling gives DRAGGING (1) then IDLE,
                    // and 1 < 2 smooth-scrolls back to mLastPosition. A drag plus fling gives 1
                    // then 2, so the index resets to 0 and the new page stays. A programmatic
                    // smooth scroll that starts from 0 reports only SETTLING, reaching 1, so it
                    // would snap back; mIsPlayError prevents that after an auto-skip.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Re-enables the buttons and rotation one second after every stop; a new
                        // drag cancels this first.
                        mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);

                        Log.e("sonScroll_index_befor", String.valueOf(scrollIndex));
                        if (scrollIndex < 2) {
                            if (!mIsPlayError) {
                                mRlv.smoothScrollToPosition(mLastPosition);
                            }
                        } else {
                            scrollIndex = 0;
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Any touch drag drops the error state and a pending auto-skip, so the
                        // user's scroll takes priority.
                        mIsPlayError = false;
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                        scrollIndex = 1;

                        Log.e("sonScroll_index", String.valueOf(scrollIndex));
                        if (mView != null) {
                            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                            if (videoView != null) {
                                // Share, back and rotation stay locked while dragging, until
                                // mScrollIdleRunnable runs after the next idle.
                                mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);

                                if (mOrientationUtils != null) {
                                    mOrientationUtils.setIsPause(true);
                                }
                                mRlShareButton.setEnabled(false);
                                mRlBackButton.setEnabled(false);
                            }
                        }


                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:


                        scrollIndex++;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));

                        break;
                }
            }


            // Detects that the current page has left the screen completely, then resets its
            // player, seekbar and play icon and raises mIsVideoReset so a later re-selection of
            // the same page starts it again.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisible = linearLayoutManager.findLastVisibleItemPosition();
                if (dy > 0) {
                    // Scrolling toward later items: with mLastPosition 3, the test holds when
                    // items 4 and 5 are the first and last visible, meaning page 3 is entirely off
                    // the top.
                    if ((mLastPosition == firstVisible - 1) && (mLastPosition == lastVisible - 2)) {
                        if (mView != null) {
                            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                            ImageView ivPlay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                            if (videoView != null) {
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                bottomseekbar.setProgress(0);
                                ivPlay.setVisibility(View.GONE);
                                videoView.onVideoReset();
                            }
                        }
                    }

                } else {
                    // Mirror case for scrolling back: with mLastPosition 3, it holds when items 1
                    // and 2 are the first and last visible, meaning page 3 is entirely below the
                    // screen.
                    if ((mLastPosition - 2 == firstVisible) && (mLastPosition - 1 == lastVisible)) {
                        if (mView != null) {
                            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                            ImageView ivPlay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
                            if (videoView != null) {
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                bottomseekbar.setProgress(0);
                                ivPlay.setVisibility(View.GONE);
                                videoView.onVideoReset();
                            }
                        }
                    }
                }
            }
        });

        mRlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShare();
            }
        });

        mRlv.scrollToPosition(jumpItemPosition);

    }




    /**
     * Undoes the drag lock by resuming orientation handling and re-enabling share and back, but
     * only when the current page has a video view.
     */
    private Runnable mScrollIdleRunnable = new Runnable() {
        @Override
        public void run() {

            if (mView != null) {
                MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                if (videoView != null) {

                    if (mOrientationUtils != null) {
                        mOrientationUtils.setIsPause(false);
                    }
                    mRlShareButton.setEnabled(true);
                    mRlBackButton.setEnabled(true);
                    String ss = "false";
                    Log.d("qfeaf", ss);
                }
            }

        }
    };

    /**
     * Fires three seconds after startPlayer found a content-video list with no video entry. It
     * marks the error so IDLE does not snap back, then scrolls to the following page, whose
     * selection goes through onPageSelected.
     */
    private Runnable mErrorRunnable = new Runnable() {
        @Override
        public void run() {
            mIsPlayError = true;
            mRlv.smoothScrollToPosition(mLastPosition + 1);

        }
    };


    private void releaseToggle(View view) {
        if (view != null) {
            MyYSNYVideo yuSongSimpleVideo = view.findViewById(R.id.video_view);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending callbacks are removed before player teardown, so neither runnable touches views
        // or scrolls after the activity is gone.
        super.onDestroy();
        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
        mErrorHandler.removeCallbacks(mErrorRunnable);
        onPlayerDestroy();
    }

    //显示分享的pop
    private void showShare() {
        // Without a current item there is nothing to share, so no popup is shown.
        if (mNewsItem == null) {
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        // share_context falls back from summary to origin to a fixed text, using the first one
        // that is not empty.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("share_url", mNewsItem.getVisitUrl());
        hashMap.put("share_title", mNewsItem.getTitle());
        if (!TextUtils.isEmpty(mNewsItem.getSummary())) {
            hashMap.put("share_context", mNewsItem.getSummary());
        } else if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {
            hashMap.put("share_context", mNewsItem.getOrigin());
        } else {
            hashMap.put("share_context", "南阳新闻");
        }

        hashMap.put("share_imageurl", mNewsItem.getDefaultCoverImg());
        hashMap.put("share_id", mNewsItem.getId());
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes with the activity through the base activity's player
        // helpers.
        onPlayerPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        onPlayerResume("", 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in layers, innermost first: the comment input bar, then the full comment
        // panel (restoring moudle2 to MATCH_PARENT height, which is -1), then fullscreen playback,
        // and only then the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mView != null) {
                LinearLayout llComment = mView.findViewById(R.id.ll_comment2);
                RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
                RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
                RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
                FrameLayout fl_shadow1 = mView.findViewById(R.id.fl_shadow1);
                if (llComment.getVisibility() == View.VISIBLE) {
                    llComment.setVisibility(View.GONE);
                } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                    rlCommentAll.setVisibility(View.GONE);
                    moudle1.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                    linearLayoutParams.height = -1;
                    moudle2.setLayoutParams(linearLayoutParams);
                    moudle3.setVisibility(View.VISIBLE);
                    fl_shadow1.setVisibility(View.GONE);
                } else if (((MyYSNYVideo) mView.findViewById(R.id.video_view)).getCurrentPlayer().isIfCurrentIsFullscreen()) {
                    onPlayerBackPressed();
                } else {
                    finish();
                }
            } else {
                finish();
            }
            // super.onKeyDown is skipped for back, so only the branches above react to it.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Looks for a video URL in three places in order and plays the first one found. The first
     * place is an extension field with the live-stream-address label and a non-empty value. The
     * second is the first attachment whose category is video in either case, and the third is the
     * first content video with that category. Attachment and content-video URLs are used without
     * an empty check, and each successful start clears mIsPlayError.
     */
    private void startPlayer(NewsItem newsItem) {

        // Cleared here and set back to true by onPrepared, so the adapter sees loading in progress
        // until the player is prepared.
        mAdapter.isLoadingEnd(false);
        if (mView != null) {
            MyYSNYVideo videoView = (MyYSNYVideo) mView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.setIsInterceptTouchEvent(false);
                //获取视频播放的真实URL
                List<NewsItem.ExtFieldsListBean> extFieldsList = newsItem.getExtFieldsList();
                if (extFieldsList != null) {
                    for (NewsItem.ExtFieldsListBean extFieldsListBean : extFieldsList) {
                        if ("直播流地址".equals(extFieldsListBean.getLabel())) {
                            String videoUrl = extFieldsListBean.getFieldValue();
                            if (!TextUtils.isEmpty(videoUrl)) {
                                setCore(videoUrl);
                                // setCore receives the raw URL, while setUp receives it after
                                // VideoUtils.getP2pUrl.
                                videoView.setUp(VideoUtils.getP2pUrl(videoUrl), false, "");
                                mIsPlayError = false;
                                videoView.startPlayLogic();
                                return;
                            }
                        }
                    }
                }
                List<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
                if (articleAttachmentsList != null) {
                    for (NewsItem.ArticleAttachmentsListBean listBean : articleAttachmentsList) {
                        if ("video".equals(listBean.getCategory())||"VIDEO".equals(listBean.getCategory())) {
                            String videoUrl = listBean.getUrl();
                            setCore(videoUrl);
                            videoView.setUp(VideoUtils.getP2pUrl(videoUrl), false, "");
                            mIsPlayError = false;
                            videoView.startPlayLogic();
                            return;
                        }
                    }
                }

                List<NewsItem.ContentVideosListBean> contentVideosList = newsItem.getContentVideosList();
                if (contentVideosList != null) {
                    for (NewsItem.ContentVideosListBean listBean : contentVideosList) {
                        if ("video".equals(listBean.getCategory()) ||"VIDEO".equals(listBean.getCategory())) {
                            String videoUrl = listBean.getUrl();
                            setCore(videoUrl);
                            videoView.setUp(VideoUtils.getP2pUrl(videoUrl), false, "");
                            mIsPlayError = false;
                            videoView.startPlayLogic();
                            return;
                        }
                    }
                    // Fallback when a content-video list exists but none of its entries is a
                    // video: the player is started on the literal string "null", and
                    // mErrorRunnable is rescheduled so the feed moves on after 3000 ms unless a
                    // drag, refresh or replay cancels it.
                    mErrorHandler.removeCallbacks(mErrorRunnable);
                    mErrorHandler.postDelayed(mErrorRunnable, 3000);
                    videoView.setUp("null", false, "");
                    videoView.startPlayLogic();
                } else {
                    // With no content-video list at all, or no video view on the page, only a
                    // toast is shown and no auto-skip is scheduled.
                    AlertUtils.getsingleton().toast("播放失败!");
                }


            } else {
                AlertUtils.getsingleton().toast("播放失败!");
            }
        }
    }

    /**
     * Prepares the current page's player before startPlayer. It clears the shared click, playing
     * and reset flags, resets the page's seekbar and play icon, and attaches a fresh option set,
     * callbacks and listeners to that page's video view. The listeners capture this page's views,
     * so the configuration must be rebuilt whenever mView changes. When mView or its video view is
     * null, only the flags are reset.
     */
    private void setPlayerConfig() {
        //设置监听初始化
        mIsEnableClick = false;
        mIsPlaying = false;
        mIsVideoReset = false;
        if (mView != null) {
            MyPlayerSeekBar bottomseekbar = mView.findViewById(R.id.bottomseekbar);
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
            FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
            RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
            RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
            FrameLayout fl_shadow1 = mView.findViewById(R.id.fl_shadow1);
            EditText etInputText = mView.findViewById(R.id.et_input_text);
            ImageView ivPlay = mView.findViewById(R.id.iv_play);
            if (videoView != null) {
                bottomseekbar.setProgress(0);
                ivPlay.setVisibility(View.GONE);
                videoView.hideVideoBackground();
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                if (mOrientationUtils == null) {
                    // Created on the first configured page and reused afterwards; the drag, lock
                    // and fullscreen code all toggle this one object.
                    mOrientationUtils = new OrientationUtils(this, videoView);
                }
                //准备完成前先关闭旋转
                mOrientationUtils.setEnable(false);

                // Each callback casts objects[1] to MyYSNYVideo, so it relies on the player that
                // raised the event being passed at that index.
                GSYSampleCallBack callBack = new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        ivPlay.setVisibility(View.GONE);
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        MyYSNYVideo mMedieaPlayer = ((MyYSNYVideo) objects[1]);
                        mMedieaPlayer.setIsBackButtonVisible(true);
                        mMedieaPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
                        if (etInputText != null) {
                            KeyBoardUtils.hideKeyBoard(etInputText);
                        }
                        if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            }, 100);
                        }

                        if (rlCommentAll.getVisibility() == View.VISIBLE) {
                            fl_shadow1.setVisibility(View.GONE);
                            rlCommentAll.setVisibility(View.GONE);
                            moudle1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                            linearLayoutParams.height = -1;
                            moudle2.setLayoutParams(linearLayoutParams);
                            moudle3.setVisibility(View.VISIBLE);
                            mRefreshLayout.setEnabled(true);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        GSYVideoManager.instance().setNeedMute(false);//取消静音

                        // Pairs with isLoadingEnd(false) at the start of startPlayer, and marks
                        // mIsPlay.
                        mAdapter.isLoadingEnd(true);
                        mIsPlay = true;

                        // Rotation is turned on 500 ms after preparation and only if the player is
                        // not locked, matching the lock listener that keeps rotation off while
                        // locked.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!((MyYSNYVideo) objects[1]).getIsLocked()) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);
                        // For an ExoPlayer-backed manager, seeks are made exact, so seekbar jumps
                        // land on the requested position rather than a nearby key frame.
                        try {
                            MyYSNYVideo player = (MyYSNYVideo) objects[1];
                            if (player.getGSYVideoManager() != null &&
                                    player.getGSYVideoManager().getPlayer() != null
                                    && player.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                Exo2PlayerManager manager = (Exo2PlayerManager) player.getGSYVideoManager().getPlayer();
                                if (manager != null) {
                                    manager.setSeekParameter(SeekParameters.EXACT);
                                }
                            }
                        } catch (Exception e) {

                        }


                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        // Leaving fullscreen returns to portrait and restores the inline layout:
                        // 35 dp bottom padding, with the back and fullscreen buttons hidden as on
                        // the page.
                        super.onQuitFullscreen(url, objects);
                        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }

                        MyYSNYVideo mMedieaPlayer = ((MyYSNYVideo) objects[1]);
                        mMedieaPlayer.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                        mMedieaPlayer.setIsBackButtonVisible(false);
                        mMedieaPlayer.getFullscreenButton().setVisibility(View.GONE);

                    }
                };

                new GSYVideoOptionBuilder() //不设置视频源
                        .setLooping(true)  //循环播放
                        .setNeedShowWifiTip(false)  //是否启用流量播放提示
                        .setIsTouchWiget(false) //是否可以通过滑动调节进度、声音等
                        .setRotateViewAuto(false) //是否自动旋转
                        .setLockLand(false) //全屏时是否锁定横屏
                        .setAutoFullWithSize(true) //根据视频尺寸自动选择竖屏或横屏全屏
                        .setShowFullAnimation(false) //设置全屏动画
                        .setNeedLockFull(true) //全屏时显示锁屏按钮
                        .setCacheWithPlay(false)//边播边缓存
                        .setVideoAllCallBack(callBack)
                        .setLockClickListener(new LockClickListener() {
                            @Override
                            public void onClick(View view, boolean lock) {
                                if (mOrientationUtils != null) {
                                    mOrientationUtils.setEnable(!lock);
                                }
                            }
                        }).build(videoView);

                // The listener is set on the shared GSYVideoManager instance each time a page is
                // configured; Exo-based players get a new DefaultTrackSelector and
                // DefaultLoadControl when created.
                GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
                    @Override
                    public void onPlayerInitSuccess(IMediaPlayer player, GSYModel model) {
                        try {
                            if (player instanceof IjkExo2MediaPlayer) {

                                ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(HorizontalVideoListActivity.this));
                                ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());

                            }
                        } catch (Exception e) {

                        }
                    }
                });

                // The page's own bottom seekbar mirrors playback progress, since the player's
                // built-in bottom container is turned off below.
                videoView.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        bottomseekbar.setProgress(progress);
                    }
                });

                // A replay restarts the current player and cancels a pending auto-skip, so the
                // retried item is not skipped.
                videoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
                    @Override
                    public void onRePlay() {
                        ((MyYSNYVideo) videoView.getCurrentPlayer()).startPlayLogic();
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                    }
                });
                videoView.setIsBackButtonVisible(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);
                videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOrientationUtils.resolveByClick();
                        videoView.startWindowFullscreen(HorizontalVideoListActivity.this, true, true);
                    }
                });

                // mIsEnableClick is true only while playing or paused, so taps and seeks are
                // ignored during preparing, buffering, error and completion; the play icon shows
                // only when paused.
                videoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
                    @Override
                    public void onVideoPlayComplete() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayNormal() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayPrepareing() {
                        mIsEnableClick = false;
                        ivPlay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onVideoPlayPlaying() {
                        mIsEnableClick = true;
                        mIsPlaying = true;
                        ivPlay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onVideoPlayPause() {
                        mIsEnableClick = true;
                        mIsPlaying = false;
                        ivPlay.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onVideoPlayError() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayBufferStart() {
                        mIsEnableClick = false;
                    }
                });

                // A tap toggles between pause and resume, using mIsPlaying to choose.
                videoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                    @Override
                    public void onScreenClick() {
                        if (mIsEnableClick) {
                            if (mIsPlaying) {
                                videoView.onVideoPause();
                            } else {
                                videoView.onVideoResume(false);
                            }
                        }
                    }
                });

                bottomseekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        if (mIsEnableClick) {
                            // Seekbar progress is treated as a percent of duration, minus one
                            // second. Progress 50 on a 120000 ms video gives 50 * 120000 / 100 -
                            // 1000 = 59000. Progress 1 on 60000 ms gives -400, which falls back to
                            // seeking to 0. Playback resumes after the seek.
                            int currentPosition = seekBar.getProgress() * videoView.getDuration() / 100 - 1000;
                            if (currentPosition > 0) {
                                videoView.seekTo(currentPosition);
                            } else {
                                videoView.seekTo(0);
                            }


                            videoView.onVideoResume(false);

                        }
                    }
                });
                // The built-in bottom controls and start button are hidden because the page
                // supplies its own seekbar and play icon.
                videoView.setPlayerInfo(getPlayerInfoBean());
                videoView.setIsUseBottomContainer(false);
                videoView.getStartButton().setVisibility(View.GONE);
                videoView.setIsUseBottomStartButton(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);
            }
        }

    }

}
