/*
 * Shows a vertical, page-snapping list of video items and plays the video on the page currently in
 * view. The pager listener drives playback. On the first layout, or when the selected position
 * changes, it resets the previous page's player. It then stores the new page view in mView and its
 * item in mNewsItem, rebuilds the player through setPlayerConfig and lets startPlayer choose a
 * URL. A scroll listener and two Handler runnables disable and re-enable the buttons around
 * gestures, snap an unfinished drag back, and jump to the next page when no URL is found. Gz, sc
 * and dz states live in static maps on Constant and are redrawn when EventBus events arrive.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HnxElephantVideoDetailAdapter;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ScInfoBean;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.verticalVideo.DzScBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.elephantvideo.OnViewPagerListener;
import cn.lornelor.cloudnanyang.widgets.elephantvideo.PagerLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Most playback state used here (mView, mNewsItem, mIsEnableClick, mIsPlaying, mOrientationUtils)
 * is never declared in this class, yet every handler below reads and writes it, so its meaning
 * follows from how these methods set it.
 */
public class HnxVerticalElephantVideoActivity extends BaseElephantVideoActivity {
    /**
     * Intent extra read in onCreate before initData runs; when it is not a usable string, initData
     * falls back to a fixed value.
     */
    private String code;
    private String size;
    /**
     * initData appends this item to the adapter on every call, after clearing the list when the
     * page is 1.
     */
    private NewsItem newsItem;//当前numberId对应的数据
    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRlv;
    private HnxElephantVideoDetailAdapter.VerticalVideoAdapter mAdapter;
    /**
     * While this is 1, initData empties the adapter before appending. A pull-to-refresh sets it
     * back to 1.
     */
    private int mCurPage = 1;
    /**
     * Read from the KEY_JUMP_ITEM_ID extra; filterJumpDatas compares item ids against it.
     */
    private String mJumpItemId;
    /**
     * Adapter position of the page whose player is active. onScrolled measures the visible range
     * against it, the idle snap-back returns to it, and the error runnable moves to the position
     * after it.
     */
    private int mLastPosition = 0;
    /**
     * Index that onInitComplete uses to fetch the first item to play, while mLastPosition is still
     * forced to 0 there.
     */
    private int mJumpPosition = 0;
    private boolean mIsJump = true;
    private RelativeLayout mRoot;
    private RelativeLayout mRlShareButton;
    private RelativeLayout mRlBackButton;
    /**
     * Set by startPlayer to the item it was last asked to start, before any URL is chosen.
     */
    private NewsItem playNewsItem;
    private RelativeLayout mRlTitle;
    private RelativeLayout mRlShadow;
    /**
     * Loaded from the "isFirstRun" preference, defaulting to true. While true, the guide overlay
     * stays up until it is tapped or a different page is selected; either action writes false
     * back.
     */
    private boolean mIsFirstRun;
    /**
     * Wall-clock milliseconds captured each time startPlayer gets a non-null item.
     */
    private long startTime;
    private long mCurrentPosition;
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    private ShareSDKUtils shareSDKUtils;
    public static String KEY_JUMP_ITEM_ID = "KEY_JUMP_ITEM_ID";
    /**
     * Set only by the error runnable. It stops the idle handler from snapping back to
     * mLastPosition while the runnable's own scroll to the next page settles. playVideo, a new
     * drag and a refresh clear it.
     */
    private boolean mIsPlayError;
    /**
     * True between onPause and onResume. It lets onVideoPlayPause skip saving the record, because
     * onPause has already saved it.
     */
    private boolean mIsActivityPause;
    /**
     * Set by onScrolled when the playing page leaves the screen and its player is reset. If the
     * pager then reports the same position again, onPageSelected uses this flag to rebuild and
     * restart the player without the usual teardown.
     */
    private boolean mIsVideoReset;

    /**
     * Posted 1000 ms after every scroll reaches idle, and removed when a new drag or a refresh
     * starts. Each new gesture therefore pushes back the re-enabling of rotation and the share and
     * back buttons.
     */
    private Handler mScrollIdleHandler = new Handler();
    private Runnable mScrollIdleRunnable = new Runnable() {
        @Override
        public void run() {
            // Without a current page or video view it returns early, and the buttons disabled by
            // the drag stay disabled.
            if (mView == null || ((MyYSNYVideo) mView.findViewById(R.id.video_view)) == null)
                return;
            if (mOrientationUtils != null)
                mOrientationUtils.setIsPause(false);
            mRlShareButton.setEnabled(true);
            mRlBackButton.setEnabled(true);
            Log.d("qfeaf", "false");
        }
    };

    /**
     * Posted 3000 ms after startPlayer finds no playable URL. It flags the error before scrolling
     * so that the idle handler will not undo the move to the next page.
     */
    private Handler mErrorHandler = new Handler();
    private Runnable mErrorRunnable = new Runnable() {
        @Override
        public void run() {
            mIsPlayError = true;
            mRlv.smoothScrollToPosition(mLastPosition + 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The floating player is shut down and the shared GSYVideoManager is paused before this
        // activity's layout exists. A SelectTvFragmentEvent with isClose set is posted so that its
        // subscribers learn the floating window closed.
        super.onCreate(savedInstanceState);
        try {
            if (FloatingVideoService.floatingVideoService != null) {
                FloatingVideoService.floatingVideoService.finishFloatingService();
                if (GSYVideoManager.instance()!=null) {
                    GSYVideoManager.instance().pause();
                }
                SelectTvFragmentEvent selectTvFragmentEvent = new SelectTvFragmentEvent();
                selectTvFragmentEvent.isClose = true;
                EventBus.getDefault().post(selectTvFragmentEvent);
            }
            // The screen is kept on for as long as this window is shown.
            setContentView(R.layout.activity_vertical_elephant_video);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // All extras are read before initView and initData, because initData uses code, size
            // and newsItem.
            mJumpItemId = getIntent().getStringExtra(KEY_JUMP_ITEM_ID);
            code=getIntent().getStringExtra("code");
            size=getIntent().getStringExtra("size");
            newsItem = (NewsItem) getIntent().getSerializableExtra("newsItem");
            initView();
            initData();
            // The shared state maps are created only when missing, so entries written by other
            // screens survive. setGz, setSc and setDz still check for null, because initView and
            // initData run before this point.
            if (Constant.gzStates == null) {
                Constant.gzStates = new HashMap<>();
            }
            if (Constant.dzStates == null) {
                Constant.dzStates = new HashMap<>();
            }
            if (Constant.scStates == null) {
                Constant.scStates = new HashMap<>();
            }
            if (Constant.plCounts == null) {
                Constant.plCounts = new HashMap<>();
            }
            if (Constant.fxCounts == null) {
                Constant.fxCounts = new HashMap<>();
            }
            if (Constant.dzCounts == null) {
                Constant.dzCounts = new HashMap<>();
            }
            if (Constant.scCounts == null) {
                Constant.scCounts = new HashMap<>();
            }
            // Registration comes last. A throw anywhere earlier is swallowed by the catch, and the
            // subscribers are then never registered.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
    }

    /**
     * Counts scroll phases since the last drag: a drag sets it to 1 and each SETTLING adds 1. A
     * fling goes drag 1, settle 2, idle, then resets to 0. A drag released in place reaches idle
     * at 1 and is snapped back to mLastPosition. A programmatic scroll goes 0, then 1, so it would
     * also snap back unless mIsPlayError is set.
     */
    private int scrollIndex;

    private void initView() {
        mRlv = findViewById(R.id.rlv);
        mRoot = findViewById(R.id.root);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRlShareButton = findViewById(R.id.rl_share_button);
        mRlBackButton = findViewById(R.id.rl_back_button);
        mRlTitle = findViewById(R.id.rl_title);
        ImageView iv_shadow = findViewById(R.id.iv_shadow);
        mRlShadow = findViewById(R.id.rl_shadow);
        // The custom layout manager reports page events through OnViewPagerListener. Together with
        // the PagerSnapHelper below, each gesture settles on exactly one full-height item.
        final PagerLayoutManager mLayoutManager = new PagerLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRlv.setLayoutManager(mLayoutManager);

        // Starts with an empty list; initData fills it at the end of onCreate.
        mAdapter = new HnxElephantVideoDetailAdapter.VerticalVideoAdapter(new ArrayList<NewsItem>(), this, mRefreshLayout);

        // Of the child views, only img_share is handled here, and it goes through shareClick so
        // that any open comment panel is closed first.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    case R.id.img_share:
                        shareClick();
                        break;
                }
            }
        });

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(mRlv);

        mRlv.setAdapter(mAdapter);
        // 首次有引导页面
        mIsFirstRun = SharePreferenceU.read("isFirstRun", true);
        // The guide image animates with infinite repeats until the overlay is hidden; hiding it
        // does not cancel the animation.
        if (mIsFirstRun) {
            mRlShadow.setVisibility(View.VISIBLE);
            TranslateAnimation mHiddenAction = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.anim_translate);
            mHiddenAction.setRepeatCount(Animation.INFINITE);
            iv_shadow.startAnimation(mHiddenAction);
        }

        // A toast is shown once while the view is built, when EncryptData.GetNetype returns 2 or
        // 3.
        int netType = EncryptData.GetNetype(this);
        if (netType == 2 || netType == 3) {
            AlertUtils.getsingleton().toast("\u60a8\u6b63\u5728\u4f7f\u7528\u624b\u673a\u6d41\u91cf\u64ad\u653e\uff0c\u8bf7\u6ce8\u610f\u6d41\u91cf\u6d88\u8017");
        }


        // The tap only counts while mIsFirstRun is true; it hides the overlay and persists false.
        mRlShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsFirstRun) {
                    mRlShadow.setVisibility(View.GONE);
                    SharePreferenceU.write("isFirstRun", false);
                }
            }
        });

        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {//第一次进入（mLastPosition == 0）也会执行该方法，模仿onPageSelected的方法
                statisticUtils.onViewArticleStart();
                mView = view;
                // The playing position is recorded as 0 even though the item comes from
                // mJumpPosition, so later comparisons in onPageSelected and onScrolled start from
                // 0.
                mLastPosition = 0;
                mNewsItem = mAdapter.getItem(mJumpPosition);
                Log.d("onPageSelected", "onInitComplete-------" + mLastPosition);
                // Order matters here: setPlayerConfig needs mView, which was just assigned, and
                // startPlayer uses the player that setPlayerConfig built.
                setPlayerConfig();
                startPlayer(mNewsItem);
                setGz(view);
                setSc(view);
                ShenCeUtils.viewArticle(mNewsItem);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {
                // The old page is torn down only when the position really changed.
                // statisticUtils.onViewArticleEnd and saveVideoRecord still receive the outgoing
                // mNewsItem, because it is reassigned further down.
                if (mLastPosition != position) {
                    Log.d("onPageSelected", position + "-------" + mLastPosition);
                    statisticUtils.onViewArticleEnd(mNewsItem);
                    if (mView != null) {
                        ImageView iv_play = mView.findViewById(R.id.iv_play);
                        MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                        VideoUtils.saveVideoRecord(HnxVerticalElephantVideoActivity.this, mNewsItem);
                        MyPlayerSeekBar videoSeekBar = mView.findViewById(R.id.bottomseekbar);
                        // The leaving page's player is reset to a blank state: progress 0, no play
                        // icon, double tap off, background shown and back button hidden. If the
                        // user scrolls back to it, it then starts clean.
                        videoView.onVideoReset();
                        iv_play.setVisibility(View.GONE);
                        videoSeekBar.setProgress(0);
                        videoView.enableDoubleTap(false);
                        videoView.showVideoBackground();
                        videoView.setIsBackButtonVisible(false);
                    }
                    mView = view;
                    if (mIsFirstRun) {
                        mRlShadow.setVisibility(View.GONE);
                        SharePreferenceU.write("isFirstRun", false);
                    }

                    mLastPosition = position;
                    mNewsItem = mAdapter.getItem(position);
                    setPlayerConfig();

                    startPlayer(mNewsItem);
                    setGz(view);
                    setSc(view);
                    ShenCeUtils.viewArticle(mNewsItem);
                    statisticUtils.onViewArticleStart();
                } else if (mIsVideoReset) {
                    setPlayerConfig();
                    Log.d("onPageSelected", mIsVideoReset + "-------" + mLastPosition);
                    startPlayer(mNewsItem);
                }
            }

            @Override
            public void onPageRelease(boolean isBottom, int position, View view) {
            }
        });

        // The comment bar of the current page is lifted by the keyboard height and dropped back to
        // 0 when the keyboard hides. Hiding also clears the input's tag, text and hint, so a
        // half-typed reply does not carry over.
        KeyBoardUtils keyBoardUtils = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mView != null) {
                    LinearLayout ll_comment = mView.findViewById(R.id.ll_comment2);
                    if (ll_comment != null) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ll_comment.getLayoutParams();
                        lp.bottomMargin = height;
                        ll_comment.setLayoutParams(lp);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mView != null) {
                    LinearLayout ll_comment = mView.findViewById(R.id.ll_comment2);
                    EditText inputEdittext = mView.findViewById(R.id.et_input_text);
                    if (ll_comment != null) {
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ll_comment.getLayoutParams();
                        lp.bottomMargin = 0;
                        ll_comment.setLayoutParams(lp);
                    }
                    if (inputEdittext != null) {
                        inputEdittext.setTag(null);
                        inputEdittext.setText(null);
                        inputEdittext.setHint("\u8bc4\u8bba\u2026");
                    }
                }
            }
        }, this);
        // A refresh cancels any pending jump to the next page and disables the buttons just as a
        // drag does. It then reloads from page 1, which empties the list before the item is
        // appended again.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsPlayError = false;
                mErrorHandler.removeCallbacks(mErrorRunnable);
                if (mView != null && ((MyYSNYVideo) mView.findViewById(R.id.video_view)) != null) {
                    mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                    if (mOrientationUtils != null)
                        mOrientationUtils.setIsPause(true);
                    mRlShareButton.setEnabled(false);
                    mRlBackButton.setEnabled(false);
                }

                mCurPage = 1;
                mIsJump = false;
                initData();
            }
        });
        // Each load-more request calls initData with the current page number.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIsJump = true;
                initData();
            }
        }, mRlv);

        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("sonScroll", String.valueOf(newState));
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Every idle state schedules the re-enable runnable; a drag that starts
                        // within the 1000 ms cancels it.
                        mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                        Log.e("sonScroll_index_befor", String.valueOf(scrollIndex));
                        // A value below 2 means no settle phase followed a drag. Example: a drag
                        // (1) released without a fling reaches idle at 1, so the list
                        // smooth-scrolls back to mLastPosition.
                        if (scrollIndex < 2) {
                            if (!mIsPlayError)
                                mRlv.smoothScrollToPosition(mLastPosition);
                        } else {
                            scrollIndex = 0;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // A manual drag overrides the automatic advance: the error flag is cleared
                        // and the pending error runnable is removed.
                        mIsPlayError = false;
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                        scrollIndex = 1;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));
                        // Without a current video view, the buttons are not disabled for this
                        // drag.
                        if (mView == null || ((MyYSNYVideo) mView.findViewById(R.id.video_view)) == null)
                            return;
                        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                        if (mOrientationUtils != null)
                            mOrientationUtils.setIsPause(true);
                        mRlShareButton.setEnabled(false);
                        mRlBackButton.setEnabled(false);

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollIndex++;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position1 = mLayoutManager.findFirstVisibleItemPosition();
                int position2 = mLayoutManager.findLastVisibleItemPosition();
                if (dy > 0) {//下滑
                    // When moving down, the playing page counts as gone once the first visible
                    // item is the next one and the last visible is two ahead. Example:
                    // mLastPosition 3, visible 4 to 5, so page 3 is reset.
                    if ((mLastPosition == position1 - 1) && (mLastPosition == position2 - 2) && (mView != null)) {
                        MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                        ImageView iv_play = mView.findViewById(R.id.iv_play);
                        MyPlayerSeekBar videoSeekBar = mView.findViewById(R.id.bottomseekbar);
                        if (videoView != null) {
                            mIsVideoReset = true;
                            mIsEnableClick = false;
                            mIsPlaying = false;
                            videoSeekBar.setProgress(0);
                            iv_play.setVisibility(View.GONE);
                            videoView.onVideoReset();
                        }
                    }
                } else {//上滑
                    // When moving up, this is the mirror case. Example: mLastPosition 5, visible 3
                    // to 4, so page 5 is reset and mIsVideoReset lets onPageSelected restart it if
                    // the pager settles back on 5.
                    if ((mLastPosition - 2 == position1) && (mLastPosition - 1 == position2) && (mView != null)) {
                        MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
                        ImageView iv_play = mView.findViewById(R.id.iv_play);
                        MyPlayerSeekBar videoSeekBar = mView.findViewById(R.id.bottomseekbar);
                        if (videoView != null) {
                            mIsVideoReset = true;
                            mIsEnableClick = false;
                            mIsPlaying = false;
                            videoSeekBar.setProgress(0);
                            iv_play.setVisibility(View.GONE);
                            videoView.onVideoReset();
                        }
                    }
                }
            }
        });
        // Pull-to-refresh starts disabled; closing the full comment list is what enables it.
        mRefreshLayout.setEnabled(false);
        // Back closes one layer per tap: first the comment input (its background is cleared, the
        // keyboard hidden and the text emptied), then the full comment list, and only then the
        // activity.
        mRlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mView != null) {
                    FrameLayout fl_shadow = mView.findViewById(R.id.fl_shadow1);
                    LinearLayout ll_comment = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rl_comment_all = mView.findViewById(R.id.rl_comment_all);
                    EditText et_input_text = mView.findViewById(R.id.et_input_text);
                    if (ll_comment.getVisibility() == View.VISIBLE) {
                        fl_shadow.setBackgroundColor(Color.parseColor("#00000000"));
                        ll_comment.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(et_input_text);
                        et_input_text.setText("");
                    } else if (rl_comment_all.getVisibility() == View.VISIBLE) {
                        fl_shadow.setVisibility(View.GONE);
                        rl_comment_all.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        finish();
                    }

                } else {
                    finish();
                }
            }
        });
        // 转发
        mRlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * This uses the same layer order as the back button, so a share tap while a comment panel is
     * open only closes that panel. It does nothing when there is no current page.
     */
    private void shareClick() {
        if (mView != null) {
            FrameLayout fl_shadow = mView.findViewById(R.id.fl_shadow1);
            LinearLayout ll_comment = mView.findViewById(R.id.ll_comment2);
            RelativeLayout rl_comment_all = mView.findViewById(R.id.rl_comment_all);
            EditText et_input_text = mView.findViewById(R.id.et_input_text);
            if (ll_comment.getVisibility() == View.VISIBLE) {
                fl_shadow.setBackgroundColor(Color.parseColor("#00000000"));
                ll_comment.setVisibility(View.GONE);
                KeyBoardUtils.hideKeyBoard(et_input_text);
                et_input_text.setText("");
            } else if (rl_comment_all.getVisibility() == View.VISIBLE) {
                fl_shadow.setVisibility(View.GONE);
                rl_comment_all.setVisibility(View.GONE);
                mRefreshLayout.setEnabled(true);
            } else {
                showShare();
            }
        }
    }

    /**
     * Only the adapter data below affects the list; the request parameters assembled before it are
     * not sent anywhere in this method.
     */
    private void initData() {
        SAASRetrofitFactory.createCmsApi();
        Map<String, String> params = new HashMap<>();
        if (MyStringUtils.isString(code)) {
            params.put("channelId", code);
        } else {
            if (this.getIntent().getIntExtra("type", 0) == 1) {
                params.put("channelId", "1265463900065894400");
            } else {
                params.put("channelId", "1283611389725904896");
            }
        }
        params.put("pageNo", mCurPage + "");
        if (MyStringUtils.isString(size)) {
            params.put("pageSize", size);
        } else {
            params.put("pageSize", "10");
        }

        if (!TextUtils.isEmpty(SharePreferenceU.getUserId())) {
            params.put("userId", SharePreferenceU.getUserId());
        }
        params.put("businessId", "YSNYAPP_LY");
        params.put("tenantId", "151");
        params.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");

        // On page 1 the list is replaced with an empty one first, so a refresh leaves exactly one
        // copy of newsItem.
        if (mCurPage == 1) {
            mAdapter.replaceData(new ArrayList<NewsItem>());
        }
        mAdapter.addData(newsItem);
    }


    @Subscribe
    public void getDumpInfo(DzScBean bean) {
        if (bean == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getDz())) {//点赞部分
            if (bean.getDz().equals("1")) {
                if (Constant.dzStates != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    Constant.dzStates.put(mNewsItem.getId(), false);
                }
            } else {
                if (Constant.dzStates != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    Constant.dzStates.put(mNewsItem.getId(), true);
                }
            }

            setDz(mView);
        }

        if (!TextUtils.isEmpty(bean.getSc())) {//收藏部分
            if (bean.getSc().equals("1")) {
                if (Constant.scStates != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    Constant.scStates.put(mNewsItem.getId(), false);
                }
            } else {
                if (Constant.scStates != null && !TextUtils.isEmpty(mNewsItem.getId())) {
                    Constant.scStates.put(mNewsItem.getId(), true);
                }
            }
            setSc(mView);
        }
    }

    @Subscribe
    public void onGetGzInfo(GzInfoBean bean) {
        setGz(mView);
    }

    /**
     * Unlike setSc and setDz, gz state is keyed by the item's origin, so items sharing an origin
     * share one state. A missing entry leaves the layout as it is.
     */
    private void setGz(View view) {
        if (view != null) {
            GzLayout gzLayout = view.findViewById(R.id.gzlayout);
            if (gzLayout == null) {
                return;
            }
            if (mNewsItem == null) {
                return;
            }
            if (TextUtils.isEmpty(mNewsItem.getOrigin())) {
                return;
            }
            if (Constant.gzStates == null) {
                return;
            }
            Boolean aBoolean = Constant.gzStates.get(mNewsItem.getOrigin());
            if (aBoolean != null) {
                gzLayout.setSelected(aBoolean, false);
            }
        }
    }

    /**
     * Reads the state by item id. A missing entry or missing view leaves the icon's current
     * selection unchanged.
     */
    private void setSc(View view) {
        if (view != null) {
            ImageView iv_sc = view.findViewById(R.id.iv_collection);
            if (iv_sc == null) {
                return;
            }
            if (mNewsItem == null) {
                return;
            }
            if (TextUtils.isEmpty(mNewsItem.getId())) {
                return;
            }
            if (Constant.scStates == null) {
                return;
            }
            Boolean aBoolean = Constant.scStates.get(mNewsItem.getId());
            if (aBoolean != null) {
                iv_sc.setSelected(aBoolean);
            }
        }
    }

    /**
     * Unlike setSc, a null dz map actively clears the selection, while a missing entry leaves it
     * unchanged.
     */
    private void setDz(View view) {
        if (view != null) {
            ImageView iv_dz = view.findViewById(R.id.iv_dz);
            TextView tv_dz = view.findViewById(R.id.tv_dz);
            if (iv_dz == null) {
                return;
            }
            if (mNewsItem == null) {
                return;
            }
            if (TextUtils.isEmpty(mNewsItem.getId())) {
                return;
            }
            if (Constant.dzStates == null) {
                iv_dz.setSelected(false);
                return;
            }
            Boolean aBoolean = Constant.dzStates.get(mNewsItem.getId());
            if (aBoolean != null) {
                iv_dz.setSelected(aBoolean);
            }
        }
    }


    private void releaseToggle(View itemView) {
        if (itemView != null) {
            MyYSNYVideo videoView = itemView.findViewById(R.id.video_view);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new GzInfoBean());
        EventBus.getDefault().post(new ScInfoBean());
        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
        mErrorHandler.removeCallbacks(mErrorRunnable);
        onPlayerDestroy();
    }


    /**
     * Scans a copy of the list for the first id equal to mJumpItemId. It returns 0 when there is
     * no match, the same result as a match at the head of the list. Example: ids a, b, c with
     * mJumpItemId b returns 1.
     */
    private int filterJumpDatas(List<NewsItem> jump) {
        int index = 0;
        List<NewsItem> articles = new ArrayList<>(jump);
        for (int i = 0; i < articles.size(); i++) {
            if (mJumpItemId.equals(articles.get(i).getId())) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Builds the share data from the current item (URL, title, origin as body text, cover image
     * and id), reusing one ShareSDKUtils instance across calls.
     */
    private void showShare() {
        //分享
        if (mNewsItem == null) {
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("share_url", mNewsItem.getVisitUrl());
        hashMap.put("share_title", mNewsItem.getTitle());
        hashMap.put("share_context", mNewsItem.getOrigin());
        hashMap.put("share_imageurl", mNewsItem.getDefaultCoverImg());

        hashMap.put("share_id", mNewsItem.getId());
        shareSDKUtils.setHashMap(hashMap);

        shareSDKUtils.showPop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsActivityPause = true;
        VideoUtils.saveVideoRecord(HnxVerticalElephantVideoActivity.this, mNewsItem);
        onPlayerPause();
    }

    @Override
    protected void onResume() {
        // The flag is cleared before resuming, so later user pauses save records again.
        super.onResume();
        mIsActivityPause = false;
        onPlayerResume("", 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                if (mView != null) {
                    FrameLayout fl_shadow = mView.findViewById(R.id.fl_shadow1);
                    LinearLayout ll_comment = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rl_comment_all = mView.findViewById(R.id.rl_comment_all);
                    EditText et_input_text = mView.findViewById(R.id.et_input_text);
                    if (ll_comment.getVisibility() == View.VISIBLE) {
                        fl_shadow.setBackgroundColor(Color.parseColor("#00000000"));
                        ll_comment.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(et_input_text);
                        et_input_text.setText("");
                    } else if (rl_comment_all.getVisibility() == View.VISIBLE) {
                        fl_shadow.setVisibility(View.GONE);
                        rl_comment_all.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    } else if (!((MyYSNYVideo) mView.findViewById(R.id.video_view)).getCurrentPlayer().isIfCurrentIsFullscreen()) {
                        finish();
                    } else {
                        onPlayerBackPressed();
                    }
                } else {
                    finish();
                }
                return false;
            }
            return super.onKeyDown(keyCode, event);
        } catch (Exception e) {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 播放模块
     **/
    private void startPlayer(NewsItem newsItem) {
        // The adapter's loading-end flag is cleared on every call, even a null one. onPrepared
        // sets it back once the new video is ready.
        mAdapter.isLoadingEnd(false);

        if (newsItem == null) {
            return;
        }
        playNewsItem = newsItem;
        startTime = System.currentTimeMillis();
        if (mView != null) {
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            if (videoView != null) {
                videoView.setIsInterceptTouchEvent(false);

                ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = newsItem.getExtFieldsList();
                if (extFieldsList != null) {
                    for (NewsItem.ExtFieldsListBean extFieldsListBean : extFieldsList) {
                        String label = extFieldsListBean.getLabel();
                        if ("\u76f4\u64ad\u6d41\u5730\u5740".equals(label)) {
                            String fieldValue = extFieldsListBean.getFieldValue();
                            if (!TextUtils.isEmpty(fieldValue)) {
                                playVideo(videoView, fieldValue);
                                return;
                            }
                        }
                    }
                }
                ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
                if (articleAttachmentsList != null) {
                    for (NewsItem.ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                        if ("video".equals(articleAttachmentsListBean.getCategory()) || "VIDEO".equals(articleAttachmentsListBean.getCategory())) {
                            String url = articleAttachmentsListBean.getUrl();
                            playVideo(videoView, url);
                            return;
                        }
                    }
                }

                ArrayList<NewsItem.ContentVideosListBean> contentVideosList = newsItem.getContentVideosList();
                if (contentVideosList != null) {
                    for (NewsItem.ContentVideosListBean contentVideosListBean : contentVideosList) {
                        if ("video".equals(contentVideosListBean.getCategory()) || "VIDEO".equals(contentVideosListBean.getCategory())) {
                            String url = contentVideosListBean.getUrl();
                            playVideo(videoView, url);
                            return;
                        }
                    }
                }
                // No source was found. The player is started on a "null" URL, and 3000 ms later
                // the error runnable moves the list to the next page unless a drag, refresh or
                // replay cancels it.
                mErrorHandler.removeCallbacks(mErrorRunnable);
                mErrorHandler.postDelayed(mErrorRunnable, 3000);
                videoView.setUp("null", false, "");
                videoView.startPlayLogic();
            } else {
                AlertUtils.getsingleton().toast("\u64ad\u653e\u5931\u8d25!");
            }
        } else {
            AlertUtils.getsingleton().toast("\u64ad\u653e\u5931\u8d25!");
        }
    }

    /**
     * setCore is given the raw URL, while the player is set up with the address returned by
     * VideoUtils.getP2pUrl. Playback only starts inside the record callback, so a saved position
     * greater than 0 is applied as the seek-on-start before playing.
     */
    private void playVideo(MyYSNYVideo videoView, String url) {
        setCore(url);
        videoView.setUp(VideoUtils.getP2pUrl(url), false, "");
        mIsPlayError = false;
        VideoUtils.findVideoRecordById(this, mNewsItem, new VideoUtils.OnGetVideoRecordCallback() {
            @Override
            public void onGetVideoRecord(VideoRecordBean videoRecordBean) {
                if (videoRecordBean != null) {
                    long startTime = videoRecordBean.getStartTime();
                    if (startTime > 0) {
                        videoView.getCurrentPlayer().setSeekOnStart(startTime);
                    }
                }
                videoView.startPlayLogic();
            }
        });
    }

    /**
     * 配置播放器的初始功能
     **/
    private void setPlayerConfig() {
        mIsVideoReset = false;
        mIsEnableClick = false;
        mIsPlaying = false;

        if (mView == null)
            return;
        final MyPlayerSeekBar videoSeekBar = mView.findViewById(R.id.bottomseekbar);
        final MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
        final RelativeLayout rl_comment_all = mView.findViewById(R.id.rl_comment_all);
        final FrameLayout fl_shadow = mView.findViewById(R.id.fl_shadow1);
        final EditText et_input_text = mView.findViewById(R.id.et_input_text);
        final ImageView iv_play = mView.findViewById(R.id.iv_play);

        if (videoView == null)
            return;
        videoSeekBar.setProgress(0);
        iv_play.setVisibility(View.GONE);
        videoView.hideVideoBackground();
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        //外部辅助的旋转，帮助全屏
        if (mOrientationUtils == null) {
            mOrientationUtils = new OrientationUtils(this, videoView);
        }
        //初始时不可旋转
        mOrientationUtils.setEnable(false);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Each video loops, so pages do not advance on completion. The wifi prompt, touch gestures
        // and auto-rotation are off.
        gsyVideoOption.setLooping(true)
                .setNeedShowWifiTip(false)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                //是否播放前边缓存
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        iv_play.setVisibility(View.GONE);
                        MyYSNYVideo mGsyVideoPlayer = (MyYSNYVideo) objects[1];
                        mGsyVideoPlayer.setIsBackButtonVisible(true);
                        mGsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
                        if (et_input_text != null) {
                            KeyBoardUtils.hideKeyBoard(et_input_text);
                        }
                        if (shareSDKUtils != null && shareSDKUtils.isShowing()) {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    shareSDKUtils.hidePop();
                                }
                            }, 100);
                        }
                        if (rl_comment_all.getVisibility() == View.VISIBLE) {
                            fl_shadow.setVisibility(View.GONE);
                            rl_comment_all.setVisibility(View.GONE);
                            mRefreshLayout.setEnabled(true);
                        }
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);
                        mAdapter.isLoadingEnd(true);
                        mIsPlay = true;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MyYSNYVideo mGsyVideoPlayer = (MyYSNYVideo) objects[1];
                                if (!mGsyVideoPlayer.getIsLocked()) {
                                    mOrientationUtils.setEnable(true);
                                }
                            }
                        }, 500);
                        try {
                            MyYSNYVideo mGsyVideoPlayer = (MyYSNYVideo) objects[1];
                            //精确跳转
                            if (mGsyVideoPlayer.getGSYVideoManager() != null && mGsyVideoPlayer.getGSYVideoManager().getPlayer() != null && mGsyVideoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                Exo2PlayerManager player = (Exo2PlayerManager) ((MyYSNYVideo) objects[1]).getGSYVideoManager().getPlayer();
                                if (player != null) {
                                    player.setSeekParameter(SeekParameters.EXACT);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        MyYSNYVideo mGsyVideoPlayer = (MyYSNYVideo) objects[1];
                        mGsyVideoPlayer.setIsBackButtonVisible(false);
                        mGsyVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
                    }
                }).setLockClickListener(new LockClickListener() {
            // A locked player keeps rotation off; unlocking turns it back on.
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    mOrientationUtils.setEnable(!lock);
                }
            }
        }).build(videoView);


        // This listener is set on the shared manager, so it applies to every player it
        // initialises. Exo-backed players get a default track selector and load control; failures
        // are ignored.
        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer player, GSYModel model) {
                try {
                    if (player instanceof IjkExo2MediaPlayer) {
                        ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(HnxVerticalElephantVideoActivity.this));
                        ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
                    }
                } catch (Exception e) {
                }
            }
        });


        // The bottom bar mirrors the player's progress value directly; onStopTrackingTouch treats
        // that value as a percentage.
        videoView.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int curPosition, int duration) {
                videoSeekBar.setProgress(progress);
            }
        });
        // A replay restarts the current player and cancels any pending jump to the next page.
        videoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
            @Override
            public void onRePlay() {
                ((MyYSNYVideo) videoView.getCurrentPlayer()).startPlayLogic();
                mErrorHandler.removeCallbacks(mErrorRunnable);
            }
        });
        videoView.setIsBackButtonVisible(false);
        videoView.getFullscreenButton().setVisibility(View.GONE);
        // The button turns the screen to landscape first, then opens the fullscreen window with
        // both the action bar and status bar hidden.
        videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoView.startWindowFullscreen(HnxVerticalElephantVideoActivity.this, true, true);
            }
        });
        // mIsEnableClick is true only in the playing and paused states, so screen taps and
        // seek-bar drags are ignored while preparing, buffering, after an error or completion, or
        // when idle.
        videoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
            @Override
            public void onVideoPlayPrepareing() {
                mIsEnableClick = false;
                iv_play.setVisibility(View.GONE);
            }

            @Override
            public void onVideoPlayBufferStart() {
                mIsEnableClick = false;
            }

            @Override
            public void onVideoPlayPlaying() {
                mIsEnableClick = true;
                mIsPlaying = true;
                iv_play.setVisibility(View.GONE);
            }

            // A user pause saves the position unless the activity itself is pausing, and shows the
            // play icon.
            @Override
            public void onVideoPlayPause() {
                if (!mIsActivityPause) {
                    VideoUtils.saveVideoRecord(HnxVerticalElephantVideoActivity.this, mNewsItem);
                }
                mIsEnableClick = true;
                mIsPlaying = false;
                iv_play.setVisibility(View.VISIBLE);
            }

            @Override
            public void onVideoPlayError() {
                mIsEnableClick = false;
            }

            @Override
            public void onVideoPlayComplete() {
                mIsEnableClick = false;
            }

            @Override
            public void onVideoPlayNormal() {
                mIsEnableClick = false;
            }
        });
        // A tap toggles pause and resume based on mIsPlaying, but only while clicks are enabled.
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

        videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mIsEnableClick) {
                    // The target is the percentage of the duration minus 1000 ms, and is clamped
                    // to 0. Example: progress 50 of a 60000 ms video gives 29000. Progress 1 gives
                    // 600 - 1000 = -400, so it seeks to 0. Playback resumes after the seek.
                    int position = seekBar.getProgress() * videoView.getDuration() / 100 - 1000;
                    if (position > 0) {
                        videoView.seekTo(position);
                    } else {
                        videoView.seekTo(0);
                    }
                    videoView.onVideoResume(false);
                }
            }
        });


        // The built-in bottom container and start button are turned off, because this screen uses
        // its own seek bar and play icon.
        videoView.setPlayerInfo(getPlayerInfoBean());
        videoView.setIsUseBottomContainer(false);
        videoView.getStartButton().setVisibility(View.GONE);
        videoView.setIsUseBottomStartButton(false);
        videoView.getFullscreenButton().setVisibility(View.GONE);
    }
}
