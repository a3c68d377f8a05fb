/*
 * Shows a vertically paged list of news videos, one per screen, and plays the video on whichever
 * page is snapped into view. Pages of ten articles come from the CMS article API through initData.
 * The first request starts at the page that holds the tapped item and trims the items before it;
 * later requests come from pull-to-refresh or load-more. On each page change the pager listener
 * resets the old page's player, then setPlayerConfig wires the new page's player and startPlayer
 * picks a URL and starts it, in that order. The current page view, its item, its position and the
 * playing and clickable flags are shared by the scroll, key, button and player callbacks, while
 * two handlers hold delayed work for re-enabling controls and skipping unplayable items.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Intent;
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

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoDetailAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ScInfoBean;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.ElephantVideoFrag;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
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
 * Adds paging, data loading and player wiring on top of BaseElephantVideoActivity, whose inherited
 * fields mView, mNewsItem, mOrientationUtils and statisticUtils, and the flags mIsPlaying,
 * mIsEnableClick and mIsPlay, hold the current page's state.
 */
public class HorizontalElephantVideoActivity extends BaseElephantVideoActivity {
    private RecyclerView mRlv;
    private SwipeRefreshLayout mRefreshLayout;
    private RelativeLayout mRlTitle;
    private RelativeLayout mRlShareButton;
    private RelativeLayout mRlBackButton;
    /**
     * Holds the loaded NewsItem list; its positions are the pager positions stored in
     * mLastPosition.
     */
    private ElephantVideoDetailAdapter.HorizontalVideoAdapter mAdapter;
    /**
     * Id of the item the caller jumped to; while mIsJump is true, each loaded page is trimmed so
     * it starts at this item.
     */
    private String mJumpItemId;
    /**
     * Starts true so only the first load is trimmed; refresh and load-more set it false before
     * they request.
     */
    private boolean mIsJump = true;
    /**
     * Next page number to request, counted from 1. onCreate sets it from the jump position,
     * refresh resets it to 1, and it is incremented only after a non-empty page was added.
     */
    private int mCurPage = 1;
    /**
     * Adapter position of the page whose player is current; onPageSelected compares the new
     * position against it to tell a real page change from a snap back to the same page.
     */
    private int mLastPosition = 0;
    /**
     * Set when the current page scrolls fully out of view and its player is reset, so a later
     * select of the same position restarts playback instead of leaving it stopped.
     */
    private boolean mIsVideoReset;
    private ShareSDKUtils shareSDKUtils;
    private float mCurPosX, mCurPosY, mPosX, mPosY;
    private RelativeLayout mRlShadow;
    /**
     * True until the swipe hint overlay is dismissed; read from and written back to the
     * "isFirstRun" preference.
     */
    private boolean mIsFirstRun;
    /**
     * Channel id passed in the "code" extra; when MyStringUtils.isString rejects it, initData
     * falls back to its fixed channel id.
     */
    private String code;

    /**
     * Intent extra keys the caller uses for the id of the item to start from and for that item's
     * position in the caller's list.
     */
    public static String KEY_JUMP_ITEM_ID = "KEY_JUMP_ITEM_ID";
    public static String KEY_JUMP_ITEM_POSITION = "KEY_JUMP_ITEM_POSITION";

    /**
     * A running floating video service is finished first, the shared GSY player paused and a close
     * event posted, so this screen is the only one playing. The first page to request is derived
     * from the jump position at ten items per page. With adverts shown, positions below 3 give
     * page 1 and others (position - 1) / 10 + 1, so position 25 gives 24 / 10 + 1 = 3. Without
     * adverts it is position / 10 + 1, so 9 gives 1 and 10 gives 2. Views are bound before the
     * first load and before EventBus registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
        if (FloatingVideoService.floatingVideoService != null) {
            FloatingVideoService.floatingVideoService.finishFloatingService();
            if (GSYVideoManager.instance() != null) {
                GSYVideoManager.instance().pause();
            }
            SelectTvFragmentEvent event = new SelectTvFragmentEvent();
            event.isClose = true;
            EventBus.getDefault().post(event);
        }

        setContentView(R.layout.activity_horizontal_elephant_video);
        // Keeps the screen from turning off while videos play in this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        mJumpItemId = intent.getStringExtra(KEY_JUMP_ITEM_ID);
        code = getIntent().getStringExtra("code");
        int position = intent.getIntExtra(KEY_JUMP_ITEM_POSITION, 0);
        if (ElephantVideoFrag.mIsShowAdvert) {
            if (position < 3) {
                mCurPage = 1;
            } else {
                mCurPage = (position - 1) / 10 + 1;
            }
        } else {
            mCurPage = (position) / 10 + 1;
        }

        initView();
        initData();
        EventBus.getDefault().register(this);
    }catch (Exception e){
        }
    }

    /**
     * Binds the title bar and pager and installs every listener that moves playback between pages.
     * PagerLayoutManager together with a PagerSnapHelper makes each drag settle on a single page.
     * Playback is started only from the layout manager's pager listener; the scroll, refresh,
     * load-more, keyboard and button listeners adjust state around it.
     */
    private void initView() {
        mRlv = findViewById(R.id.rlv);
        mRefreshLayout = findViewById(R.id.refresh_layout);
        mRlTitle = findViewById(R.id.rl_title);
        mRlShareButton = findViewById(R.id.rl_share_button);
        mRlBackButton = findViewById(R.id.rl_back_button);
        ImageView mIvShadow = findViewById(R.id.iv_shadow);
        mRlShadow = findViewById(R.id.rl_shadow);

        final PagerLayoutManager mLayoutManager = new PagerLayoutManager(this);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        mRlv.setLayoutManager(mLayoutManager);
        mAdapter = new ElephantVideoDetailAdapter.HorizontalVideoAdapter(new ArrayList<NewsItem>(), this, mRefreshLayout);
        PagerSnapHelper mPagerSnapHelper = new PagerSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(mRlv);
        mRlv.setAdapter(mAdapter);

        // On first run an overlay with an endlessly repeating translate animation is shown as a
        // swipe hint. A tap on it or the first page change hides it and stores false, so it never
        // shows again.
        mIsFirstRun = SharePreferenceU.read("isFirstRun", true);
        if (mIsFirstRun) {
            mRlShadow.setVisibility(View.VISIBLE);
            TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.anim_translate);
            translateAnimation.setRepeatCount(Animation.INFINITE);
            mIvShadow.startAnimation(translateAnimation);
        }
        // Network types 2 and 3 trigger a one-time toast before playback starts.
        int netType = EncryptData.GetNetype(this);
        if (netType == 2 || netType == 3) {
            AlertUtils.getsingleton().toast("您正在使用手机流量播放，请注意流量消耗");
        }

        mRlShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsFirstRun) {
                    mRlShadow.setVisibility(View.GONE);
                    SharePreferenceU.write("isFirstRun", false);
                }
            }
        });
        // onInitComplete treats the page it receives as position 0. It starts the view statistics,
        // configures and starts the player, then restores the follow and collect states and
        // reports the view.
        mLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View mView) {
                statisticUtils.onViewArticleStart();
                HorizontalElephantVideoActivity.this.mView = mView;
                mLastPosition = 0;
                mNewsItem = mAdapter.getItem(mLastPosition);
                setPlayerConfig();
                startPlayer(mNewsItem);
                setGz(mView);
                setSc(mView);
                ShenCeUtils.viewArticle(mNewsItem);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
            }

            //开始播放
            @Override
            public void onPageSelected(int position, boolean bottom, View mView) {
                // A new position ends the view statistics for the old item and resets the old
                // page's player to a black background with double tap off. It then makes the new
                // view current and plays its item. The same position means the snap settled back
                // on the current page; playback restarts only if onScrolled reset the player
                // meanwhile, otherwise the running video is left alone.
                if (mLastPosition != position) {
                    statisticUtils.onViewArticleEnd(mNewsItem);
                    //释放View相关的控件
                    if (HorizontalElephantVideoActivity.this.mView != null) {
                        ImageView ivplay = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.iv_play);
                        MyYSNYVideo tvVideo = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.video_view);
                        MyPlayerSeekBar seekBar = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.bottomseekbar);

                        tvVideo.onVideoReset();
                        ivplay.setVisibility(View.GONE);
                        seekBar.setProgress(0);
                        tvVideo.enableDoubleTap(false);
                        tvVideo.showVideoBackground();
                        tvVideo.setVideoBackgroundRes(R.color.black);
                    }

                    // mView must be switched before setPlayerConfig and startPlayer, because both
                    // look up the player and controls inside mView.
                    HorizontalElephantVideoActivity.this.mView = mView;
                    if (mIsFirstRun) {
                        mRlShadow.setVisibility(View.GONE);
                        SharePreferenceU.write("isFirstRun", false);
                    }
                    mLastPosition = position;
                    mNewsItem = mAdapter.getItem(mLastPosition);
                    setPlayerConfig();
                    startPlayer(mNewsItem);

                    setGz(mView);
                    setSc(mView);
                    ShenCeUtils.viewArticle(mNewsItem);
                    statisticUtils.onViewArticleStart();
                } else {
                    if (mIsVideoReset) {
                        setPlayerConfig();
                        startPlayer(mNewsItem);
                    }
                }
            }
        });

        // Lifts the comment input bar ll_comment2 on the current page by the keyboard height when
        // the keyboard shows, and sets its bottom margin back to 0 when it hides, so the input
        // stays above the keyboard.
        KeyBoardUtils mKeyboard = new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (HorizontalElephantVideoActivity.this.mView != null) {
                    LinearLayout mLlCommentBview = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.ll_comment2);
                    if (mLlCommentBview != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlCommentBview.getLayoutParams();
                        layoutParams.bottomMargin = height;
                        mLlCommentBview.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (HorizontalElephantVideoActivity.this.mView != null) {
                    LinearLayout mLlCommentBview = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.ll_comment2);
                    if (mLlCommentBview != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLlCommentBview.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        mLlCommentBview.setLayoutParams(layoutParams);
                    }
                }
            }
        }, this);

        // Clears any pending skip-on-error, pauses rotation and disables the share and back
        // buttons. The data callback posts the idle runnable once the spinner stops, and that
        // runnable enables them again. The refresh then reloads page 1 without jump trimming.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsPlayError = false;
                mErrorHandler.removeCallbacks(mErrorRunnable);
                if (mView != null) {
                    MyYSNYVideo v = mView.findViewById(R.id.video_view);
                    if (v != null) {
                        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                        if (mOrientationUtils != null)
                            mOrientationUtils.setIsPause(true);
                        mRlShareButton.setEnabled(false);
                        mRlBackButton.setEnabled(false);
                    }
                }
                mCurPage = 1;
                mIsJump = false;
                initData();
            }
        });

        // Load-more asks for page mCurPage with jump trimming off, so further pages are appended
        // whole.
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mIsJump = false;
                initData();
            }
        }, mRlv);

        // scrollIndex counts scroll phases: a drag sets it to 1 and each settling phase adds 1. At
        // idle, a count below 2, such as a drag released without settling, smooth-scrolls back to
        // mLastPosition unless the error runnable caused the scroll. Any other count is reset to
        // 0. Every idle also schedules mScrollIdleRunnable one second later.
        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("sonScroll", String.valueOf(newState));
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1 * 1000);

                        Log.e("sonScroll_index_befor", String.valueOf(scrollIndex));
                        if (scrollIndex < 2) {
                            if (!mIsPlayError) {
                                mRlv.smoothScrollToPosition(mLastPosition);
                            }
                        } else {
                            scrollIndex = 0;
                        }
                        break;
                    // Dragging cancels the skip-on-error and, while the current page has a player,
                    // pauses rotation and disables the title buttons until the idle runnable
                    // enables them again.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        mIsPlayError = false;
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                        scrollIndex = 1;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));
                        if (mView != null) {
                            MyYSNYVideo v = mView.findViewById(R.id.video_view);
                            if (v != null) {
                                mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                                if (mOrientationUtils != null)
                                    mOrientationUtils.setIsPause(true);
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

            // Detects the current page leaving the screen. Scrolling down with mLastPosition 4
            // while items 5 to 6 are visible, or scrolling up with mLastPosition 6 while items 4
            // to 5 are visible, resets its player and clears the play flags. It also sets
            // mIsVideoReset, so that snapping back to that page restarts playback.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();

                if (dy > 0) {
                    if (mLastPosition == firstVisibleItem - 1 && mLastPosition == lastVisibleItem - 2) {
                        if (mView != null) {
                            MyYSNYVideo tvVideo = mView.findViewById(R.id.video_view);
                            ImageView ivplay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar seekBar = mView.findViewById(R.id.bottomseekbar);
                            if (tvVideo != null) {
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                seekBar.setProgress(0);
                                ivplay.setVisibility(View.GONE);
                                tvVideo.onVideoReset();
                            }
                        }
                    }
                } else {
                    if (mLastPosition - 2 == firstVisibleItem && mLastPosition - 1 == lastVisibleItem) {
                        if (mView != null) {
                            MyYSNYVideo tvVideo = mView.findViewById(R.id.video_view);
                            ImageView ivplay = mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar seekBar = mView.findViewById(R.id.bottomseekbar);
                            if (tvVideo != null) {
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                seekBar.setProgress(0);
                                ivplay.setVisibility(View.GONE);
                                tvVideo.onVideoReset();
                            }
                        }
                    }
                }
            }
        });
        // Back steps out one layer at a time. An open comment input bar is hidden, its text
        // cleared and the keyboard closed. Otherwise an open comment list is hidden and the page
        // modules and refresh restored. Otherwise the activity finishes, and it also finishes at
        // once when there is no current page.
        mRlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HorizontalElephantVideoActivity.this.mView != null) {
                    LinearLayout llComent2 = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.rl_comment_all);
                    FrameLayout moudle1 = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.moudle1);
                    RelativeLayout moudle2 = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.moudle2);
                    RelativeLayout moudle3 = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.moudle3);
                    FrameLayout fl_shadow = HorizontalElephantVideoActivity.this.mView.findViewById(R.id.fl_shadow1);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);
                    if (llComent2.getVisibility() == View.VISIBLE) {
                        fl_shadow.setBackgroundColor(Color.parseColor("#00000000"));
                        llComent2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                        fl_shadow.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        moudle1.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        moudle2.setLayoutParams(params);
                        moudle3.setVisibility(View.VISIBLE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

        // Closes the same comment layers as the back button and opens the share popup only when
        // neither layer is open; with no current page a click does nothing.
        mRlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (HorizontalElephantVideoActivity.this.mView != null) {
                    LinearLayout llComent2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                    FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
                    RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
                    RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
                    FrameLayout fl_shadow = mView.findViewById(R.id.fl_shadow1);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);
                    if (llComent2.getVisibility() == View.VISIBLE) {
                        fl_shadow.setBackgroundColor(Color.parseColor("#00000000"));
                        llComent2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                        fl_shadow.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        moudle1.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        moudle2.setLayoutParams(params);
                        moudle3.setVisibility(View.VISIBLE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        showShare();
                    }

                }

            }
        });
    }

    /**
     * Scroll phase counter; written by the drag and settle branches and read and reset by the idle
     * branch.
     */
    private int scrollIndex;
    /**
     * Created during construction, so it posts to the activity's main thread, where the delayed
     * runnable may touch views.
     */
    private Handler mScrollIdleHandler = new Handler();
    /**
     * Undoes the pause set by a drag or refresh by re-enabling rotation and the share and back
     * buttons, but only while the current page has a player view.
     */
    private Runnable mScrollIdleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mView != null) {
                MyYSNYVideo v = mView.findViewById(R.id.video_view);
                if (v != null) {
                    if (mOrientationUtils != null)
                        mOrientationUtils.setIsPause(false);
                    mRlShareButton.setEnabled(true);
                    mRlBackButton.setEnabled(true);
                }
            }
        }
    };

    /**
     * Requests page mCurPage of ten articles for the channel, adding the user id when one is
     * stored and the analytics distinct id. Both callbacks stop a running refresh spinner, which
     * also schedules the idle runnable, and end the load-more state. On success, a failed or empty
     * result changes nothing. Page 1 replaces the list and scrolls to the top, the first load is
     * trimmed to the jump item, and mCurPage advances only after items were added.
     */
    private void initData() {
        SAASNetworkService saasRetrofit = SAASRetrofitFactory.createCmsApi();
        Map<String, String> map = new HashMap<>();
        if (MyStringUtils.isString(code)) {
            map.put("channelId", code);
        } else {
            map.put("channelId", "1283610923239608320");
        }
        map.put("pageNo", mCurPage + "");
        // Must stay equal to the divisor 10 used in onCreate to find the page that holds the jump
        // position.
        map.put("pageSize", "10");
        if (!TextUtils.isEmpty(SharePreferenceU.getUserId())) {
            map.put("userId", SharePreferenceU.getUserId());
        }
        map.put("businessId", "YSNYAPP_LY");
        map.put("tenantId", "151");
        map.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        map.put("version", "v3");

        saasRetrofit.getSaaSArticles(map).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                super.onSuccess(articleBeanBaseEntity);
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                    mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1 * 1000);
                }
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                }
                if (articleBeanBaseEntity == null || articleBeanBaseEntity.getCode() != 0) {
                    return;
                }

                ArticleBean data = articleBeanBaseEntity.getResult();
                if (data == null) {
                    return;
                }

                List<NewsItem> list = data.getContent();
                // Returning here leaves mCurPage unchanged, so the next load-more asks for the
                // same page again.
                if (list == null || list.size() <= 0) {
                    return;
                }

                // The list is cleared only once a non-empty page has arrived, so a failed or empty
                // refresh keeps the items already shown.
                if (mCurPage == 1) {
                    mAdapter.replaceData(new ArrayList<NewsItem>());
                }

                // For example, a page of items A, B, C, D with jump id C is appended as C, D.
                if (mIsJump) {
                    filterJumpDatas(list);
                }

                mAdapter.addData(list);
                if (mCurPage == 1) {
                    mRlv.scrollToPosition(0);
                }
                mCurPage++;
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                    mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1 * 1000);
                }
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * Refreshes the follow state on the current page whenever a GzInfoBean event is posted.
     */
    @Subscribe
    public void onGetGzInfo(GzInfoBean bean) {
        setGz(mView);
    }

    /**
     * Sets the follow control on the given page from Constant.gzStates, keyed by the item's
     * origin. With no origin, no state map or no entry for that origin, the control is left as it
     * is.
     */
    private void setGz(View view) {
        if (view == null) {
            return;
        }
        GzLayout gzLayout = view.findViewById(R.id.gzlayout);
        if (gzLayout != null && this.mNewsItem != null && !TextUtils.isEmpty(this.mNewsItem.getOrigin()) && Constant.gzStates != null) {
            Boolean b = Constant.gzStates.get(this.mNewsItem.getOrigin());
            if (b != null) {
                gzLayout.setSelected(b, false);
            }

        }
    }

    /**
     * Sets the collect icon's selected state from Constant.scStates, keyed by item id; a missing
     * id, map or entry leaves the icon unchanged.
     */
    private void setSc(View view) {
        if (view == null) {
            return;
        }
        ImageView imageView = view.findViewById(R.id.iv_collection);
        if (imageView != null && this.mNewsItem != null && !TextUtils.isEmpty(this.mNewsItem.getId()) && Constant.scStates != null) {
            Boolean isSc = Constant.scStates.get(this.mNewsItem.getId());
            if (isSc != null)
                imageView.setSelected(isSc);
        }
    }

    private void releaseToggle(View view) {
        if (view == null) {
            return;
        }
        MyYSNYVideo tvVideo = view.findViewById(R.id.video_view);
    }


    /**
     * Unregisters before posting GzInfoBean and ScInfoBean, so this activity does not handle its
     * own event while other subscribers refresh their follow and collect states. The pending
     * scroll-idle and error runnables are removed before the player is destroyed, so neither runs
     * against released views.
     */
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

    // Drops the items in front of the item that was jumped to
    private void filterJumpDatas(List<NewsItem> list) {
        // Walks a copy so that removing from list does not shift the indices being read. Items are
        // removed until the first one whose id equals the jump id. If no item matches, every item
        // is removed and the page adds nothing.
        List<NewsItem> tempList = new ArrayList<>(list);
        for (int i = 0; i < tempList.size(); i++) {
            if (mJumpItemId.equals(tempList.get(i).getId())) {
                break;
            } else {
                list.remove(tempList.get(i));
            }
        }
    }

    /**
     * Builds the share parameters from the current item. The share text is its summary, else its
     * origin, else a fixed default; the popup helper is created on first use and reused.
     */
    private void showShare() {
        if (mNewsItem == null) return;
        if (shareSDKUtils == null)
            shareSDKUtils = new ShareSDKUtils(this);
        HashMap<String,String> map = new HashMap<>();
        map.put("share_url",mNewsItem.getVisitUrl());
        map.put("share_title",mNewsItem.getTitle());
        if (!TextUtils.isEmpty(mNewsItem.getSummary())){
            map.put("share_context",mNewsItem.getSummary());
        }else if(!TextUtils.isEmpty(mNewsItem.getOrigin())){
            map.put("share_context",mNewsItem.getOrigin());
        }else {
            map.put("share_context","南阳新闻");
        }
        map.put("share_imageurl",mNewsItem.getDefaultCoverImg());
        map.put("share_id",mNewsItem.getId());
        shareSDKUtils.setHashMap(map);
        shareSDKUtils.showPop();
    }

    /**
     * Pausing stops the view timer that startPlayer started; onStart starts it again for the last
     * played item.
     */
    @Override
    protected void onPause() {
        super.onPause();
        onPlayerPause();
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }

    /**
     * Resumes the current player through the inherited onPlayerResume, balancing onPlayerPause in
     * onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        onPlayerResume("", 0);
    }

    /**
     * The back key follows the same layering as the back button. At the last layer, a player in
     * fullscreen leaves fullscreen instead of finishing. After handling back it returns false
     * without calling the superclass; other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try{
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.mView != null) {
                LinearLayout llComent2 = this.mView.findViewById(R.id.ll_comment2);
                RelativeLayout rlCommentAll = this.mView.findViewById(R.id.rl_comment_all);
                FrameLayout moudle1 = this.mView.findViewById(R.id.moudle1);
                RelativeLayout moudle2 = this.mView.findViewById(R.id.moudle2);
                RelativeLayout moudle3 = this.mView.findViewById(R.id.moudle3);
                FrameLayout fl_shadow = this.mView.findViewById(R.id.fl_shadow1);
                EditText etInputText = mView.findViewById(R.id.et_input_text);
                if (llComent2.getVisibility() == View.VISIBLE) {
                    fl_shadow.setBackgroundColor(Color.parseColor("#00000000"));
                    llComent2.setVisibility(View.GONE);
                    KeyBoardUtils.hideKeyBoard(etInputText);
                    etInputText.setText("");
                } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                    fl_shadow.setVisibility(View.GONE);
                    rlCommentAll.setVisibility(View.GONE);
                    moudle1.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                    moudle2.setLayoutParams(params);
                    moudle3.setVisibility(View.VISIBLE);
                    mRefreshLayout.setEnabled(true);
                } else {
                    if (!((MyYSNYVideo) mView.findViewById(R.id.video_view)).getCurrentPlayer().isIfCurrentIsFullscreen()) {
                        finish();
                    } else {
                        onPlayerBackPressed();
                    }
                }
            } else {
                finish();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }catch (Exception e){
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Last item handed to startPlayer, kept so onStart can restart its view timer when the
     * activity comes back.
     */
    private NewsItem playNewsItem;

    @Override
    protected void onStart() {
        super.onStart();
        if (playNewsItem != null)
            IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
    }

    /**
     * Set by the error runnable before it scrolls on, so the idle branch does not snap back.
     * Cleared by a new play, a drag or a refresh.
     */
    private boolean mIsPlayError;

    /**
     * Picks the first playable URL in a fixed order: an ext field with the fixed label and a
     * non-empty value, then the first attachment whose category is video or VIDEO, then the first
     * content video with that category. The URL goes through VideoUtils.getP2pUrl and playback
     * starts. If nothing is found, the player is started on the string "null" and the error
     * runnable skips to the next page after three seconds. Loading is marked unfinished first;
     * onPrepared marks it finished.
     */
    private void startPlayer(NewsItem newsItem) {
        mAdapter.isLoadingEnd(false);
        if (newsItem == null) return;
        playNewsItem = newsItem;
        IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
        if (mView != null) {
            MyYSNYVideo tvVideo = mView.findViewById(R.id.video_view);
            if (tvVideo != null) {
                tvVideo.setIsInterceptTouchEvent(false);

                List<NewsItem.ExtFieldsListBean> urls = newsItem.getExtFieldsList();
                if (urls != null) {
                    for (NewsItem.ExtFieldsListBean bean : urls) {
                        if ("直播流地址".equals(bean.getLabel())) {
                            String url = bean.getFieldValue();
                            if (!TextUtils.isEmpty(url)) {
                                setCore(url);
                                tvVideo.setUp(VideoUtils.getP2pUrl(url), false, "");
                                this.mIsPlayError = false;
                                tvVideo.startPlayLogic();
                                return;
                            }
                        }
                    }
                }

                List<NewsItem.ArticleAttachmentsListBean> urls2 = newsItem.getArticleAttachmentsList();
                if (urls2 != null) {
                    for (NewsItem.ArticleAttachmentsListBean bean : urls2) {
                        if ("video".equals(bean.getCategory()) || "VIDEO".equals(bean.getCategory())) {
                            String url = bean.getUrl();
                            setCore(url);
                            tvVideo.setUp(VideoUtils.getP2pUrl(url), false, "");
                            this.mIsPlayError = false;
                            tvVideo.startPlayLogic();
                            return;
                        }
                    }
                }

                List<NewsItem.ContentVideosListBean> urls3 = newsItem.getContentVideosList();
                if (urls3 != null) {
                    for (NewsItem.ContentVideosListBean bean : urls3) {
                        if ("video".equals(bean.getCategory()) || "VIDEO".equals(bean.getCategory())) {
                            String url = bean.getUrl();
                            setCore(url);
                            tvVideo.setUp(VideoUtils.getP2pUrl(url), false, "");
                            this.mIsPlayError = false;
                            tvVideo.startPlayLogic();
                            return;
                        }
                    }
                }
                // Removing before posting keeps at most one skip pending.
                mErrorHandler.removeCallbacks(mErrorRunnable);
                mErrorHandler.postDelayed(mErrorRunnable, 3 * 1000);
                tvVideo.setUp("null", false, "");
                tvVideo.startPlayLogic();
            } else {
                AlertUtils.getsingleton().toast("播放失败!");
            }
        } else {
            AlertUtils.getsingleton().toast("播放失败!");
        }
    }

    //各种回调---------------------------
    private void setPlayerConfig() {
        // Prepares the current page's player and must run before startPlayer for that page. It
        // resets the flags, hides the play icon, and builds GSY options for looping playback
        // without touch gestures or automatic rotation. It also hooks the player, progress, lock,
        // fullscreen, tap and seek-bar callbacks that update the flags and this page's views.
        // mOrientationUtils is created on the first call that finds a player and stays disabled
        // until playback is prepared.
        mIsVideoReset = false;
        mIsEnableClick = false;
        mIsPlaying = false;
        if (mView != null) {
            final MyPlayerSeekBar seekBar = mView.findViewById(R.id.bottomseekbar);
            final MyYSNYVideo tvVideo = mView.findViewById(R.id.video_view);
            final RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
            final FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
            final RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
            final RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
            final FrameLayout fl_shadow = mView.findViewById(R.id.fl_shadow1);
            final EditText etInputText = mView.findViewById(R.id.et_input_text);
            final ImageView ivplay = mView.findViewById(R.id.iv_play);
            if (tvVideo != null) {
                seekBar.setProgress(0);
                ivplay.setVisibility(View.GONE);
                tvVideo.hideVideoBackground();

                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_NORMAL);
                if (mOrientationUtils == null){
                    mOrientationUtils = new OrientationUtils(HorizontalElephantVideoActivity.this, tvVideo);
                }
                mOrientationUtils.setEnable(false);
                GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
                gsyVideoOption.setLooping(true)
                        .setNeedShowWifiTip(false)
                        .setIsTouchWiget(false)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            // Unmutes, marks loading done and sets mIsPlay, then after 500 ms
                            // enables rotation unless the player cast from objects[1] is locked.
                            // When the backend is an Exo2PlayerManager, seeking is switched to
                            // exact positions so seek-bar jumps land on the requested time.
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                GSYVideoManager.instance().setNeedMute(false);
                                mAdapter.isLoadingEnd(true);
                                mIsPlay = true;
                                new android.os.Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!((MyYSNYVideo) objects[1]).getIsLocked()) {
                                            mOrientationUtils.setEnable(true);
                                        }
                                    }
                                }, 500);
                                //如果使用的是exo2模式
                                try {
                                    MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                                    if (videoPlayer.getGSYVideoManager() != null &&
                                            videoPlayer.getGSYVideoManager().getPlayer() != null &&
                                            videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {

                                        Exo2PlayerManager o = (Exo2PlayerManager) videoPlayer.getGSYVideoManager().getPlayer();

                                        if (o != null) {
                                            o.setSeekParameter(SeekParameters.EXACT);
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }

                            // On entering fullscreen, hides the play icon and shows the back and
                            // fullscreen buttons on the fullscreen player. It also closes the
                            // keyboard and, 100 ms later, an open share popup.
                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                ivplay.setVisibility(View.GONE);
                                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_NORMAL);
                                MyYSNYVideo curPlayer = (MyYSNYVideo) objects[1];
                                curPlayer.setIsBackButtonVisible(true);
                                curPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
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
                                // An open comment list is closed on entering fullscreen. The page
                                // layout is restored: module2 fills its parent again, and
                                // refresh is re-enabled.
                                if (rlCommentAll.getVisibility() == View.VISIBLE) {
                                    fl_shadow.setVisibility(View.GONE);
                                    rlCommentAll.setVisibility(View.GONE);
                                    moudle1.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                                    params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                                    moudle2.setLayoutParams(params);
                                    moudle3.setVisibility(View.VISIBLE);
                                    mRefreshLayout.setEnabled(true);
                                }
                            }

                            // On leaving fullscreen, returns to portrait, gives the player a 35 dp
                            // bottom padding and hides its back and fullscreen buttons again.
                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_NORMAL);
                                if (mOrientationUtils != null) {
                                    mOrientationUtils.backToProtVideo();
                                }
                                MyYSNYVideo curPlayer = (MyYSNYVideo) objects[1];

                                curPlayer.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                                curPlayer.setIsBackButtonVisible(false);
                                curPlayer.getFullscreenButton().setVisibility(View.GONE);
                            }
                        }).setLockClickListener(new LockClickListener() {
                    // Rotation is disabled while the player is locked and enabled again on unlock.
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(tvVideo);
                // When the created player is an IjkExo2MediaPlayer, it gets a default track
                // selector and load control.
                GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
                    @Override
                    public void onPlayerInitSuccess(IMediaPlayer player, GSYModel model) {
                        try {
                            if (player instanceof IjkExo2MediaPlayer) {
                                ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(HorizontalElephantVideoActivity.this));
                                ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                // Mirrors playback progress into the page's own seek bar, which stands in for the
                // hidden built-in controls.
                tvVideo.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        seekBar.setProgress(progress);
                    }
                });

                // A replay restarts the current player and cancels any pending skip-on-error.
                tvVideo.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
                    @Override
                    public void onRePlay() {
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) tvVideo.getCurrentPlayer();
                        videoPlayer.startPlayLogic();
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                    }
                });
                tvVideo.setIsBackButtonVisible(false);
                tvVideo.getFullscreenButton().setVisibility(View.GONE);
                tvVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        mOrientationUtils.resolveByClick();
                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        tvVideo.startWindowFullscreen(HorizontalElephantVideoActivity.this, true, true);
                    }
                });

                // mIsEnableClick is true only in the playing and paused states, so taps and
                // seek-bar releases act only then. mIsPlaying tells which of the two it is, and
                // the play icon is shown only while paused.
                tvVideo.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {
                    @Override
                    public void onVideoPlayPrepareing() {
                        mIsEnableClick = false;
                        ivplay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onVideoPlayPlaying() {
                        mIsEnableClick = true;
                        mIsPlaying = true;
                        ivplay.setVisibility(View.GONE);
                    }

                    @Override
                    public void onVideoPlayPause() {
                        mIsEnableClick = true;
                        mIsPlaying = false;
                        ivplay.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayError() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayBufferStart() {
                        mIsEnableClick = false;
                    }

                    @Override
                    public void onVideoPlayNormal() {
                        mIsEnableClick = false;
                    }
                });
                // A tap pauses a playing video or resumes a paused one, and does nothing while
                // mIsEnableClick is false.
                tvVideo.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                    @Override
                    public void onScreenClick() {
                        if (mIsEnableClick) {
                            if (mIsPlaying)
                                tvVideo.onVideoPause();
                            else
                                tvVideo.onVideoResume(false);
                        }
                    }
                });
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    // Treats the bar's progress as a percent of the duration and seeks one second
                    // before that point. For example, progress 50 with duration 120000 ms seeks to
                    // 50 * 120000 / 100 - 1000 = 59000. A result of zero or less, such as from
                    // progress 0, seeks to 0, and playback then resumes.
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        if (mIsEnableClick) {
                            int progress = seekBar.getProgress() * tvVideo.getDuration() / 100 - 1000;
                            if (progress > 0)
                                tvVideo.seekTo(progress);
                            else
                                tvVideo.seekTo(0);
                            tvVideo.onVideoResume(false);
                        }
                    }
                });
                // The built-in bottom bar, start button and fullscreen button are hidden; the
                // page's own play icon and seek bar take their place.
                tvVideo.setPlayerInfo(getPlayerInfoBean());
                tvVideo.setIsUseBottomContainer(false);
                tvVideo.getStartButton().setVisibility(View.GONE);
                tvVideo.setIsUseBottomStartButton(false);
                tvVideo.getFullscreenButton().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs the skip-on-error runnable that startPlayer posts when an item has no playable URL.
     */
    private Handler mErrorHandler = new Handler();
    /**
     * Marks the error so the idle branch skips its snap-back, then scrolls to the page after
     * mLastPosition, which triggers onPageSelected for that page.
     */
    private Runnable mErrorRunnable = new Runnable() {
        @Override
        public void run() {
            mIsPlayError = true;
            mRlv.smoothScrollToPosition(mLastPosition + 1);
        }
    };
}
