/*
 * Plays a vertical feed of videos in which each screen holds one item, using a RecyclerView paged
 * by PagerLayoutManager and PagerSnapHelper. initData loads items from the CMS article API page by
 * page. A pull-to-refresh reloads page 1, and load-more appends the next page. The pager listener
 * keeps the current item view in mView and its item in mNewsItem, then calls setPlayerConfig and
 * then startPlayer, which picks a URL and starts playback. Two Handlers share the current position
 * with the scroll listener: one re-enables the title buttons after a scroll settles, and one moves
 * on to the next page when an item has no playable URL. The back key and the title buttons close
 * the comment input first, then the comment list, and only then act.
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
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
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
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.pysh.GSON;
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
 * Extends BaseElephantVideoActivity, which supplies the fields used here but not declared here:
 * mView, mNewsItem, mOrientationUtils, mIsEnableClick, mIsPlaying, mIsPlay and statisticUtils. It
 * also supplies the player lifecycle helpers onPlayerPause, onPlayerResume, onPlayerDestroy,
 * onPlayerBackPressed and setCore.
 */
public class VerticalElephantVideoActivity extends BaseElephantVideoActivity {

    /**
     * Intent extra holding the id of the item to show first; on the initial load filterJumpDatas
     * looks this id up in the first batch.
     */
    public static String KEY_JUMP_ITEM_ID = "KEY_JUMP_ITEM_ID";

    private RecyclerView mRlv;
    private RelativeLayout mRoot;
    private RelativeLayout mRlShadow;
    private RelativeLayout mRlTitle;
    private RelativeLayout mRlBackButton;

    /**
     * Starts empty in initView; each successful non-empty page adds its items, and page 1 replaces
     * everything.
     */
    private ElephantVideoDetailAdapter.VerticalVideoAdapter mAdapter;// 适配器
    /**
     * Next page number to request. It advances only after a successful response with at least one
     * item and is set back to 1 by a refresh, so a failed or empty load-more asks for the same
     * page again next time.
     */
    private int mCurPage = 1;// 页数

    /**
     * Adapter position of the page that is currently playing. Snap-back, the load-more limit, the
     * auto-advance runnable and the onScrolled reset checks all compare against it.
     */
    private int mLastPosition = 0;// 滑动到的当前位置
    /**
     * Position that initData scrolls to after a load; onInitComplete also uses it as the first
     * page to play.
     */
    private int mJumpPosition = 0;// 跳转的item位置
    private String mJumpItemId;
    /**
     * Read from preferences in initView; while true the swipe-hint overlay is shown, and the first
     * tap on it or the first page change writes false back.
     */
    private boolean mIsFirstRun;
    /**
     * Set by onScrolled when the playing page has scrolled out of view and its video was reset. If
     * the pager then settles back on the same position, onPageSelected restarts playback;
     * setPlayerConfig clears it.
     */
    private boolean mIsVideoReset;

    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    /**
     * Created on the first showShare call and then reused; onEnterFullscreen checks it to close an
     * open share popup.
     */
    private RelativeLayout mRlShareButton;
    private ShareSDKUtils shareSDKUtils;


    /**
     * Optional intent extras. initData uses code as the channel id and size as the page size, each
     * only when MyStringUtils.isString accepts it; otherwise it uses fixed defaults.
     */
    private String code;
    private String size;

    private SwipeRefreshLayout mRefreshLayout;
    /**
     * True only for the first load, so only that load searches the batch for mJumpItemId; refresh
     * and load-more set it to false before calling initData.
     */
    private boolean mIsJump = true;

    /**
     * Runs one second after scrolling goes idle or after a refresh response arrives. It undoes
     * what a drag or refresh disabled: orientation handling and the share and back buttons. It
     * does nothing when the current page has no video view.
     */
    private Handler mScrollIdleHandler = new Handler();
    private Runnable mScrollIdleRunnable = new Runnable() {
        @Override
        public void run() {
            if (mView != null) {
                MyYSNYVideo video = mView.findViewById(R.id.video_view);
                if (video == null) return;
                if (mOrientationUtils != null) {
                    mOrientationUtils.setIsPause(false);
                }
                mRlShareButton.setEnabled(true);
                mRlBackButton.setEnabled(true);
                Log.d("qfeaf", "false");
            }
        }
    };
    /**
     * Time of the last "no more data" toast, so load-more shows that toast at most once per
     * second.
     */
    long toastTime = 0L;
    /**
     * True between onPause and onResume; onVideoPlayPause reads it to avoid saving the play record
     * a second time while the activity is pausing.
     */
    private boolean mIsActivityPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // If a floating video window is running, it is closed and the shared GSYVideoManager
            // player is paused before this screen takes it over. A SelectTvFragmentEvent with
            // isClose set is then posted for other subscribers.
            if (FloatingVideoService.floatingVideoService != null) {
                FloatingVideoService.floatingVideoService.finishFloatingService();
                if (GSYVideoManager.instance() != null) {
                    GSYVideoManager.instance().pause();
                }
                SelectTvFragmentEvent event = new SelectTvFragmentEvent();
                event.isClose = true;
                EventBus.getDefault().post(event);
            }

            setContentView(R.layout.activity_vertical_elephant_video);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // The extras are read before initView and initData because initData reads code and
            // size when it builds the first request.
            mJumpItemId = getIntent().getStringExtra(KEY_JUMP_ITEM_ID);
            code = getIntent().getStringExtra("code");
            size = getIntent().getStringExtra("size");
            initView();
            initData();
            // Registers for GzInfoBean events handled by onGetGzInfo; onDestroy unregisters before
            // posting its own events.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }

    }


    /**
     * Binds the views and wires the pager, refresh, load-more, scroll, keyboard and button
     * listeners. It does not load data; onCreate calls initData right after it.
     */
    private void initView() {

        mRlv = (RecyclerView) findViewById(R.id.rlv);
        mRoot = (RelativeLayout) findViewById(R.id.root);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        mRlShareButton = (RelativeLayout) findViewById(R.id.rl_share_button);
        mRlBackButton = (RelativeLayout) findViewById(R.id.rl_back_button);
        mRlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        ImageView ivShadow = (ImageView) findViewById(R.id.iv_shadow);
        mRlShadow = (RelativeLayout) findViewById(R.id.rl_shadow);

        // The listener set on this manager below drives playback: onInitComplete fires for the
        // first laid-out page and onPageSelected fires after each snap.
        final PagerLayoutManager linearLayoutManager = new PagerLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRlv.setLayoutManager(linearLayoutManager);
        mAdapter = new ElephantVideoDetailAdapter.VerticalVideoAdapter(new ArrayList<NewsItem>(), this, mRefreshLayout);
        // 把rv当成一页一页的ViewPager的帮助类
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(mRlv);
        mRlv.setAdapter(mAdapter);

        // Defaults to true when the preference has never been written, so a fresh install shows
        // the overlay with its looping hint animation.
        mIsFirstRun = SharePreferenceU.read("isFirstRun", true);
        if (mIsFirstRun) {
            mRlShadow.setVisibility(View.VISIBLE);

            // 动画
            TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(this, R.anim.anim_translate);
            // A repeat count of -1 is Animation.INFINITE, so the hint keeps moving until the
            // overlay is hidden.
            animation.setRepeatCount(-1);
            ivShadow.startAnimation(animation);
        }

        // For network types 2 and 3, as reported by EncryptData.GetNetype, a warning toast about
        // data usage is shown once when the screen opens.
        int netType = EncryptData.GetNetype(this);
        if (netType == 2 || netType == 3) {
            AlertUtils.getsingleton().toast("您正在使用手机流量播放，请注意流量消耗");
        }


        // The first tap hides the overlay and stores the flag, so the hint does not appear on
        // later launches; mIsFirstRun itself stays true until a page change.
        mRlShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsFirstRun) {
                    mRlShadow.setVisibility(View.GONE);
                    SharePreferenceU.write("isFirstRun", false);
                }
            }
        });

        linearLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            // First page ready: the view-time statistic starts, then the page at mJumpPosition is
            // made current and played. setPlayerConfig runs before startPlayer so the player
            // options and listeners are in place before setUp.
            @Override
            public void onInitComplete(View itemView) {

                statisticUtils.onViewArticleStart();

                mView = itemView;
                mLastPosition = mJumpPosition;
                // The first page shown is the jump position, not 0, and mLastPosition tracks it.
                mNewsItem = mAdapter.getItem(mJumpPosition);
                setPlayerConfig();
                startPlayer(mNewsItem);
                setGz(itemView);
                setSc(itemView);
                ShenCeUtils.viewArticle(mNewsItem);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {
            }

            // Only a real change of position switches items. Settling back on the same position
            // restarts playback only when onScrolled has already reset the video.
            @Override
            public void onPageSelected(int position, boolean isBottom, View itemView) {

                if (mLastPosition != position) {
                    // The statistic end, the record save and the reset of the old view all use
                    // mNewsItem and mView while they still refer to the page being left, so they
                    // must run before both are replaced below.
                    statisticUtils.onViewArticleEnd(mNewsItem);
                    if (mView != null) {
                        ImageView ivPlay = (ImageView) mView.findViewById(R.id.iv_play);
                        MyYSNYVideo video = (MyYSNYVideo) mView.findViewById(R.id.video_view);
                        VideoUtils.saveVideoRecord(VerticalElephantVideoActivity.this, mNewsItem);
                        MyPlayerSeekBar bottomseekbar = (MyPlayerSeekBar) mView.findViewById(R.id.bottomseekbar);
                        // Returns the outgoing page's player, play icon and progress bar to a
                        // blank, black-background state, so a recycled holder does not show the
                        // old frame when it scrolls back in.
                        video.onVideoReset();
                        ivPlay.setVisibility(View.GONE);
                        bottomseekbar.setProgress(0);
                        video.enableDoubleTap(false);
                        video.showVideoBackground();
                        video.setVideoBackgroundRes(R.color.black);
                    }

                    mView = itemView;
                    // Moving to another page also counts as having seen the swipe hint.
                    if (mIsFirstRun) {
                        mRlShadow.setVisibility(View.GONE);
                        SharePreferenceU.write("isFirstRun", false);
                    }
                    mLastPosition = position;
                    mNewsItem = mAdapter.getItem(position);
                    setPlayerConfig();
                    startPlayer(mNewsItem);
                    setGz(itemView);
                    setSc(itemView);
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

        // Moves the comment input bar of the current page up by the keyboard height and puts it
        // back on hide. The cast assumes ll_comment2 sits in a RelativeLayout.
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                if (mView != null) {
                    // 评论区域
                    LinearLayout llComment2 = (LinearLayout) mView.findViewById(R.id.ll_comment2);
                    if (llComment2 != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llComment2.getLayoutParams();
                        layoutParams.bottomMargin = height;
                        llComment2.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mView != null) {
                    // 评论区域
                    LinearLayout llComment2 = (LinearLayout) mView.findViewById(R.id.ll_comment2);
                    if (llComment2 != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llComment2.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                        llComment2.setLayoutParams(layoutParams);
                    }
                }
            }
        }, this);

        // Clears any pending auto-advance and disables orientation and the title buttons, as a
        // drag does. The response in initData re-enables them by posting mScrollIdleRunnable,
        // whether the request succeeds or fails.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsPlayError = false;
                mErrorHandler.removeCallbacks(mErrorRunnable);
                if (mView != null) {
                    MyYSNYVideo video = mView.findViewById(R.id.video_view);
                    if (video != null) {
                        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setIsPause(true);
                        }
                        mRlShareButton.setEnabled(false);
                        mRlBackButton.setEnabled(false);
                    }
                }
                // Page 1 with mIsJump false makes onSuccess replace the list and scroll to
                // position 0.
                mCurPage = 1;
                mIsJump = false;
                initData();
            }
        });

        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads more while no total is known yet (0) or the current page is not the last
                // counted item. Example: totalData 20 and mLastPosition 10 gives 11 < 20, so it
                // loads; mLastPosition 19 gives 20 < 20, which is false, so it shows the toast and
                // ends load-more.
                if (totalData == 0 || mLastPosition + 1 < totalData) {
                    mIsJump = false;
                    initData();
                } else {
                    // 没有更多数据了
                    if (System.currentTimeMillis() - toastTime > 1000) {
                        toastTime = System.currentTimeMillis();
                        AlertUtils.getsingleton().toast("数据加载完毕，没有更多数据了");
                    }
                    if (mAdapter != null) {
                        mAdapter.loadMoreComplete();
                    }
                }
            }
        }, mRlv);

        // 屏幕手指监听事件
        mRlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("sonScroll", String.valueOf(newState));
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Always scheduled at idle; a new drag removes it so the buttons stay
                        // disabled until the scroll really finishes.
                        mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);
                        Log.e("sonScroll_index_befor", String.valueOf(scrollIndex));
                        if (scrollIndex < 2) {
                            // During an error-driven auto-advance (mIsPlayError true) the
                            // snap-back is skipped, so the scroll to the next page is not pulled
                            // back to the failing one.
                            if (!mIsPlayError) {
                                mRlv.smoothScrollToPosition(mLastPosition);
                            }
                        } else {
                            scrollIndex = 0;
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // A user drag cancels any pending auto-advance and clears the error state.
                        mIsPlayError = false;
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                        scrollIndex = 1;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));
                        if (mView != null) {
                            MyYSNYVideo video = mView.findViewById(R.id.video_view);
                            // Returns from the whole callback when the page has no video view, so
                            // the buttons are not disabled in that case.
                            if (video == null) return;
                            mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
                            if (mOrientationUtils != null) {
                                mOrientationUtils.setIsPause(true);
                            }
                            mRlShareButton.setEnabled(false);
                            mRlBackButton.setEnabled(false);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        scrollIndex++;
                        Log.e("sonScroll_index", String.valueOf(scrollIndex));
                        break;
                }

            }


            // Resets the playing video once its page has fully left the screen. Despite their
            // names, the two positions come from findFirstVisibleItemPosition and
            // findLastVisibleItemPosition, so they include pages that are only partly visible.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                if (dy > 0) {
                    // 往上拉
                    if (mLastPosition == firstCompletelyVisibleItemPosition - 1 && mLastPosition == lastCompletelyVisibleItemPosition - 2) {

                        if (mView != null) {
                            MyYSNYVideo video = (MyYSNYVideo) mView.findViewById(R.id.video_view);
                            ImageView ivPlay = (ImageView) mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar bottomseekbar = (MyPlayerSeekBar) mView.findViewById(R.id.bottomseekbar);
                            if (video != null) {
                                // Marks the reset so that, if the snap lands back on
                                // mLastPosition, onPageSelected restarts playback. Disabling taps
                                // here keeps the screen and seekbar handlers from acting on a
                                // stopped player.
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                bottomseekbar.setProgress(0);
                                ivPlay.setVisibility(View.GONE);
                                video.onVideoReset();
                            }
                        }
                    }
                } else {

                    // Scrolling towards earlier items: this is true when mLastPosition - 2 and
                    // mLastPosition - 1 are the visible pages. Example: mLastPosition 5 with pages
                    // 3 and 4 visible.
                    if ((mLastPosition - 2 == firstCompletelyVisibleItemPosition) && (mLastPosition - 1 == lastCompletelyVisibleItemPosition)) {
                        if (mView != null) {
                            MyYSNYVideo video = (MyYSNYVideo) mView.findViewById(R.id.video_view);
                            ImageView ivPlay = (ImageView) mView.findViewById(R.id.iv_play);
                            MyPlayerSeekBar bottomseekbar = (MyPlayerSeekBar) mView.findViewById(R.id.bottomseekbar);
                            if (video != null) {
                                mIsVideoReset = true;
                                mIsEnableClick = false;
                                mIsPlaying = false;
                                bottomseekbar.setProgress(0);
                                ivPlay.setVisibility(View.GONE);
                                video.onVideoReset();
                            }
                        }
                    }

                }


            }
        });

        // Each press closes one layer of the current page: first the open comment input, then the
        // comment list, and only when neither is open does it finish the activity. It finishes
        // right away when no page is current.
        mRlBackButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                if (mView != null) {

                    FrameLayout flShadow1 = mView.findViewById(R.id.fl_shadow1);
                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);
                    if (llComment2.getVisibility() == View.VISIBLE) {
                        // An ARGB value of 00000000 is fully transparent, which removes the dim
                        // layer behind the input bar.
                        flShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        llComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                        flShadow1.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        // Turns pull-to-refresh back on once the comment list is closed.
                        mRefreshLayout.setEnabled(true);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });

        // Uses the same close-a-layer order as the back button, but the last step opens the share
        // popup. It does nothing when no page is current.
        mRlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mView != null) {
                    FrameLayout flShadow1 = mView.findViewById(R.id.fl_shadow1);
                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);
                    if (llComment2.getVisibility() == View.VISIBLE) {
                        flShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        llComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                        flShadow1.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        showShare();
                    }
                }

            }
        });
    }

    /**
     * Total item count from the latest successful response; it stays 0 until then, which the
     * load-more check treats as "load more".
     */
    private int totalData = 0;

    /**
     * Requests page mCurPage and applies the result to the adapter. The outcome depends on the
     * mCurPage and mIsJump values set by the caller: the first load, a refresh and a load-more
     * each set them differently.
     */
    private void initData() {

        SAASNetworkService saasNetworkService = SAASRetrofitFactory.createCmsApi();
        Map<String, String> map = new HashMap<>();
        if (MyStringUtils.isString(code)) {
            map.put("channelId", code);
        } else {
            // Without a usable code extra, the channel comes from the "type" extra: 1 selects one
            // fixed channel id and any other value, including a missing extra, selects the other.
            int type = getIntent().getIntExtra("type", 0);
            if (type == 1) {
                map.put("channelId", "1265463900065894400");
            } else {
                map.put("channelId", "1283611389725904896");
            }

        }

        map.put("pageNo", mCurPage + "");
        if (MyStringUtils.isString(size)) {
            map.put("pageSize", size);
        } else {
            map.put("pageSize", "20");
        }

        // userId is sent only when a non-empty id is stored.
        if (!TextUtils.isEmpty(SharePreferenceU.getUserId())) {
            map.put("userId", SharePreferenceU.getUserId());
        }
        map.put("businessId", "YSNYAPP_LY");
        map.put("tenantId", "151");
        // Appending "" turns a null distinct id into the text "null" rather than leaving the value
        // out of the map.
        map.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        map.put("version", "v3");

        saasNetworkService.getSaaSArticles(map).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                Log.e("成功", GSON.toJson(response));
                // The spinner is stopped and the buttons are re-enabled only when this request
                // came from a pull-to-refresh.
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                    mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);

                }

                if (mAdapter != null) {
                    // Load-more is ended on every response, so the adapter can request again even
                    // when the body carries no usable data.
                    mAdapter.loadMoreComplete();
                }
                if (response != null) {
                    // Only code 0 with at least one item changes the list. Anything else leaves
                    // the adapter, mJumpPosition and mCurPage untouched.
                    if (response.getCode() == 0) {
                        ArticleBean result = response.getResult();
                        if (result != null) {
                            totalData = result.getTotal();
                            List<NewsItem> newEntities = result.getContent();
                            if (newEntities != null && newEntities.size() > 0) {
                                if (mCurPage == 1) {
                                    // On page 1, the existing items are cleared before the new
                                    // batch is added, so a refresh never mixes old and new items.
                                    mAdapter.replaceData(new ArrayList<NewsItem>());
                                }
                                mAdapter.addData(newEntities);

                                // Only the initial load searches the batch for the requested item.
                                // Refresh and load-more clear mIsJump. A refresh scrolls to
                                // position 0 and a load-more keeps the current position.
                                if (mIsJump) {
                                    // The index filterJumpDatas returns is within this batch,
                                    // which matches the adapter position only because the initial
                                    // load is page 1 on an empty adapter.
                                    mJumpPosition = filterJumpDatas(newEntities);
                                } else {
                                    mJumpPosition = mCurPage == 1 ? 0 : mLastPosition;
                                }
                                // After a load-more the list stays on the current page.
                                mRlv.scrollToPosition(mJumpPosition);

                                mCurPage++;
                            }
                        }
                    }
                }
            }

            // A failure leaves the list and mCurPage as they were and does the same spinner,
            // button and load-more cleanup as a success.
            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                Log.e("失败", errMsg);
                if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.setRefreshing(false);
                    mScrollIdleHandler.postDelayed(mScrollIdleRunnable, 1000);

                }
                if (mAdapter != null) {
                    mAdapter.loadMoreComplete();
                }
            }
        });

    }

    @Subscribe
    public void onGetGzInfo(GzInfoBean event) {
        setGz(mView);
    }

    /**
     * Sets the page's GzLayout from Constant.gzStates, keyed by the item's origin. It does nothing
     * when the view, item, origin or map is missing, and it leaves the layout unchanged when the
     * origin has no entry.
     */
    private void setGz(View view) {

        if (view != null) {
            GzLayout gzlayout = view.findViewById(R.id.gzlayout);
            if (gzlayout != null && mNewsItem != null) {
                if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {

                    if (Constant.gzStates == null) {
                        return;
                    }
                    Boolean aBoolean = Constant.gzStates.get(mNewsItem.getOrigin());
                    if (aBoolean != null) {
                        gzlayout.setSelected(aBoolean, false);
                    }

                }
            }

        }

    }

    /**
     * Sets the selected state of the page's collection icon from Constant.scStates, keyed by the
     * item id. When the id has no entry, the icon keeps whatever state its view already had.
     */
    private void setSc(View view) {

        if (view != null) {
            ImageView ivCollection = view.findViewById(R.id.iv_collection);


            if (ivCollection != null && mNewsItem != null) {
                if (!TextUtils.isEmpty(mNewsItem.getId())) {

                    if (Constant.scStates == null) {
                        return;
                    }
                    Boolean aBoolean = Constant.scStates.get(mNewsItem.getId());
                    if (aBoolean != null) {
                        ivCollection.setSelected(aBoolean);
                    }

                }
            }

        }

    }

    private void releaseToggle(View itemView) {
        if (itemView != null) {
            MyYSNYVideo video = (MyYSNYVideo) itemView.findViewById(R.id.video_view);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering first means the GzInfoBean posted next reaches other subscribers but not
        // this activity.
        EventBus.getDefault().unregister(this);

        EventBus.getDefault().post(new GzInfoBean());
        EventBus.getDefault().post(new ScInfoBean());

        // Pending runnables are removed before the player is destroyed, so neither one touches
        // mRlv or the buttons after this point.
        mScrollIdleHandler.removeCallbacks(mScrollIdleRunnable);
        mErrorHandler.removeCallbacks(mErrorRunnable);
        onPlayerDestroy();
    }


    /**
     * Scroll-step counter used by the scroll listener in initView to tell a stopped drag from a
     * completed fling.
     */
    private int scrollIndex;

    /**
     * Returns the index of the first item whose id equals mJumpItemId, or 0 when the id is null or
     * not in the list. Example: with the id at index 4 it returns 4 and initData scrolls there.
     */
    private int filterJumpDatas(List<NewsItem> list) {
        List<NewsItem> copyData = new ArrayList<>(list);
        for (int i = 0; i < copyData.size(); i++) {
            if (mJumpItemId != null && mJumpItemId.equals(copyData.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Builds the share fields from the current item and opens the popup. For share_context it
     * prefers the summary, then the origin, then a fixed fallback text. It does nothing when no
     * item is current.
     */
    private void showShare() {
        if (mNewsItem == null) return;
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }

        HashMap shareMap = new HashMap<>();
        shareMap.put("share_url", mNewsItem.getVisitUrl());
        shareMap.put("share_title", mNewsItem.getTitle());

        if (!TextUtils.isEmpty(mNewsItem.getSummary())) {
            shareMap.put("share_context", mNewsItem.getSummary());
        } else if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {
            shareMap.put("share_context", mNewsItem.getOrigin());
        } else {
            shareMap.put("share_context", "南阳新闻");
        }

        shareMap.put("share_imageurl", mNewsItem.getDefaultCoverImg());
        shareMap.put("share_id", mNewsItem.getId());

        //设置分享内容
        shareSDKUtils.setHashMap(shareMap);
        //显示分享窗口
        shareSDKUtils.showPop();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The flag is set before onPlayerPause so that, if a pause callback fires,
        // onVideoPlayPause skips its own save of the record made on the line before.
        mIsActivityPause = true;
        VideoUtils.saveVideoRecord(this, mNewsItem);
        onPlayerPause();

        // Stops the viewing timer; onStart starts it again for playNewsItem.
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsActivityPause = false;
        onPlayerResume("", 0);

    }

    /**
     * Handles the back key with the same close-a-layer order as the back button. In full screen it
     * leaves full screen through onPlayerBackPressed instead of finishing. Keys other than back go
     * to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mView != null) {
                    FrameLayout flShadow1 = mView.findViewById(R.id.fl_shadow1);
                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);
                    if (llComment2.getVisibility() == View.VISIBLE) {
                        flShadow1.setBackgroundColor(Color.parseColor("#00000000"));
                        llComment2.setVisibility(View.GONE);
                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else if (rlCommentAll.getVisibility() == View.VISIBLE) {
                        flShadow1.setVisibility(View.GONE);
                        rlCommentAll.setVisibility(View.GONE);
                        mRefreshLayout.setEnabled(true);
                    } else {
                        MyYSNYVideo video = (MyYSNYVideo) mView.findViewById(R.id.video_view);
                        if (!video.isIfCurrentIsFullscreen()) {
                            finish();
                        } else {
                            onPlayerBackPressed();
                        }
                    }
                } else {
                    finish();
                }

                // Returns false without calling super, so Activity's own handling of this back
                // key-down is skipped.
                return false;
            }

        } catch (Exception e) {
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restarts the viewing timer for the item that was playing when the activity went to the
        // background; nothing starts before the first startPlayer call.
        if (playNewsItem != null) {
            IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
        }
    }


    private long mCurrentPosition;
    /**
     * True from the moment mErrorRunnable fires until a drag, a refresh or a successful playVideo
     * clears it. While it is true, the idle snap-back is suppressed.
     */
    private boolean mIsPlayError;
    private Handler mErrorHandler = new Handler();
    /**
     * Auto-advance for an item with no playable URL: it marks the error and scrolls one page on,
     * and onPageSelected then plays the next item.
     */
    private Runnable mErrorRunnable = new Runnable() {
        @Override
        public void run() {
            mIsPlayError = true;
            mRlv.smoothScrollToPosition(mLastPosition + 1);
        }
    };

    /**
     * Last item handed to startPlayer; onStart uses it to restart the viewing timer.
     */
    private NewsItem playNewsItem;

    /**
     * Looks for a URL in three places and plays the first one found: an ext field labelled as the
     * live-stream address (only if non-empty), then the first attachment whose category is video
     * in either case, then the first content video with that category.
     */
    private void startPlayer(NewsItem item) {

        // Called before the null check, so the adapter is marked as loading even when there is no
        // item; onPrepared marks it finished.
        mAdapter.isLoadingEnd(false);
        if (item == null) return;

        playNewsItem = item;
        IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());

        if (mView != null) {
            MyYSNYVideo video = (MyYSNYVideo) mView.findViewById(R.id.video_view);
            String url = null;
            if (video != null) {
                video.setIsInterceptTouchEvent(false);

                // 先取出直播源地址，从各种组件里
                ArrayList<NewsItem.ExtFieldsListBean> extFieldsList = item.getExtFieldsList();
                if (extFieldsList != null) {
                    for (NewsItem.ExtFieldsListBean extFieldsListBean : extFieldsList) {
                        if ("直播流地址".equals(extFieldsListBean.getLabel())) {
                            url = extFieldsListBean.getFieldValue();
                            if (!TextUtils.isEmpty(url)) {
                                playVideo(video, url);
                                return;
                            }
                        }
                    }
                }

                // 取出视频源地址，从各种组件里
                ArrayList<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = item.getArticleAttachmentsList();
                if (articleAttachmentsList != null) {
                    for (NewsItem.ArticleAttachmentsListBean articleAttachmentsListBean : articleAttachmentsList) {
                        if ("video".equals(articleAttachmentsListBean.getCategory()) || "VIDEO".equals(articleAttachmentsListBean.getCategory())) {
                            url = articleAttachmentsListBean.getUrl();
                            playVideo(video, url);
                            return;
                        }
                    }
                }

                // 视频组件
                ArrayList<NewsItem.ContentVideosListBean> contentVideosList = item.getContentVideosList();
                if (contentVideosList != null) {
                    for (NewsItem.ContentVideosListBean contentVideosListBean : contentVideosList) {
                        if ("video".equals(contentVideosListBean.getCategory()) || "VIDEO".equals(contentVideosListBean.getCategory())) {
                            url = contentVideosListBean.getUrl();
                            playVideo(video, url);
                            return;
                        }
                    }
                }

                // No source was found: the item is set up with the literal string "null" and
                // started. The error runnable is scheduled to move to the next page after 3
                // seconds, unless a drag, refresh or replay cancels it first.
                mErrorHandler.removeCallbacks(mErrorRunnable);
                mErrorHandler.postDelayed(mErrorRunnable, 3000);
                video.setUp("null", false, "");
                video.startPlayLogic();
            } else {
                AlertUtils.getsingleton().toast("播放失败!");
            }

        } else {
            AlertUtils.getsingleton().toast("播放失败!");
        }
    }

    /**
     * Chooses the player core for this URL, sets up the URL rewritten by VideoUtils.getP2pUrl, and
     * clears the error state. Playback starts inside the record callback so that a saved start
     * time greater than 0 is set as the seek-on-start position before startPlayLogic runs.
     */
    private void playVideo(final MyYSNYVideo videoView, String url) {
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
     * Prepares the current page's player. It resets the play flags and page UI, applies the GSY
     * options, and sets the state, progress, tap and seek listeners. The anonymous listeners
     * capture this page's views, so it must run again for each new page before startPlayer.
     */
    private void setPlayerConfig() {
        mIsVideoReset = false;
        mIsEnableClick = false;
        mIsPlaying = false;
        if (mView != null) {
            MyPlayerSeekBar bottomseekbar = (MyPlayerSeekBar) mView.findViewById(R.id.bottomseekbar);
            MyYSNYVideo videoView = (MyYSNYVideo) mView.findViewById(R.id.video_view);
            RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);
            FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
            RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
            RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);
            FrameLayout flShadow1 = mView.findViewById(R.id.fl_shadow1);
            EditText etInputText = mView.findViewById(R.id.et_input_text);
            ImageView ivPlay = (ImageView) mView.findViewById(R.id.iv_play);
            if (videoView != null) {
                bottomseekbar.setProgress(0);
                ivPlay.setVisibility(View.GONE);
                videoView.hideVideoBackground();
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                // OrientationUtils is built once, for the first page's video view, and then
                // reused. It stays disabled until 500 ms after onPrepared, and only when the
                // player is not locked.
                if (mOrientationUtils == null) {
                    mOrientationUtils = new OrientationUtils(this, videoView);
                }
                mOrientationUtils.setEnable(false);


                // 配置视频播放器
                new GSYVideoOptionBuilder()
                        // 设置循环播放
                        .setLooping(true)
                        // 设置是否提示wifi状况
                        .setNeedShowWifiTip(false)
                        // 设置是否可以进行触摸事件
                        .setIsTouchWiget(false)
                        // 设置方向是否根据屏幕方向自动变化
                        .setRotateViewAuto(false)
                        // 是否支持横屏锁定
                        .setLockLand(false)
                        // 根据视频尺寸自动选择全屏方向
                        .setAutoFullWithSize(true)
                        // 设置全屏播放时不展示动画
                        .setShowFullAnimation(false)
                        // 设置在全屏播放时是否需要全屏锁定按钮
                        .setNeedLockFull(true)
                        // 设置是否边播边存
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new GSYSampleCallBack() {

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);
                                ivPlay.setVisibility(View.GONE);
                                // The code takes objects[1] as the full-screen player view and
                                // shows the back and full-screen buttons on it, not on the
                                // portrait view.
                                MyYSNYVideo myYSNYVideo = (MyYSNYVideo) objects[1];


                                myYSNYVideo.setIsBackButtonVisible(true);
                                myYSNYVideo.getFullscreenButton().setVisibility(View.VISIBLE);


                                if (etInputText != null) {
                                    KeyBoardUtils.hideKeyBoard(etInputText);
                                }
                                if (shareSDKUtils != null && shareSDKUtils.isShowing()) {

                                    // The share popup is closed 100 ms after the switch to full
                                    // screen, not right away.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            shareSDKUtils.hidePop();
                                        }
                                    }, 100);

                                }
                                // An open comment list is closed and the page layout restored when
                                // entering full screen.
                                if (rlCommentAll.getVisibility() == View.VISIBLE) {
                                    flShadow1.setVisibility(View.GONE);
                                    rlCommentAll.setVisibility(View.GONE);
                                    moudle1.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                                    layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
                                    moudle2.setLayoutParams(layoutParams);
                                    moudle3.setVisibility(View.VISIBLE);
                                    mRefreshLayout.setEnabled(true);
                                }
                            }

                            /**
                             * 准备开始播放
                             */
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // Each prepared video is unmuted. Then, after 500 ms, orientation
                                // handling is enabled unless the full-screen view is locked.
                                GSYVideoManager.instance().setNeedMute(false);
                                mAdapter.isLoadingEnd(true);
                                mIsPlay = true;
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!((MyYSNYVideo) objects[1]).getIsLocked()) {
                                            mOrientationUtils.setEnable(true);
                                        }
                                    }
                                }, 500);
                                try {
                                    MyYSNYVideo myYSNYVideo = (MyYSNYVideo) objects[1];

                                    if (myYSNYVideo.getGSYVideoManager() != null) {
                                        if (myYSNYVideo.getGSYVideoManager().getPlayer() != null) {
                                            // Only an Exo2 player gets exact seek parameters, so
                                            // seeks from the seekbar and to saved start times land
                                            // on the requested time.
                                            if (myYSNYVideo.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                                Exo2PlayerManager player = (Exo2PlayerManager) myYSNYVideo.getGSYVideoManager().getPlayer();
                                                if (player != null) {
                                                    player.setSeekParameter(SeekParameters.EXACT);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            /**
                             * 退出全屏 */
                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                if (mOrientationUtils != null) {
                                    // Returns the activity to portrait and hides the back and
                                    // full-screen buttons on the view that comes back.
                                    mOrientationUtils.backToProtVideo();
                                }
                                MyYSNYVideo myYSNYVideo = (MyYSNYVideo) objects[1];
                                myYSNYVideo.setIsBackButtonVisible(false);
                                myYSNYVideo.getFullscreenButton().setVisibility(View.GONE);

                            }
                        })
                        .setLockClickListener(new LockClickListener() {
                            @Override
                            public void onClick(View view, boolean lock) {
                                // Locking turns off orientation handling and unlocking turns it on
                                // again, matching the lock check in onPrepared.
                                if (mOrientationUtils != null) {
                                    mOrientationUtils.setEnable(!lock);
                                }
                            }
                        })
                        .build(videoView);

                // The listener is set on the global GSYVideoManager, so each setPlayerConfig call
                // replaces it. Exo players get a fresh default track selector and load control
                // when they start.
                GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
                    @Override
                    public void onPlayerInitSuccess(IMediaPlayer player, GSYModel gsyModel) {
                        try {
                            if (player instanceof IjkExo2MediaPlayer) {
                                ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(VerticalElephantVideoActivity.this));
                                ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                videoView.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        // Mirrors playback progress on the page's own bottom seekbar, because the
                        // built-in bottom container is turned off below.
                        bottomseekbar.setProgress(progress);
                    }
                });

                videoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
                    @Override
                    public void onRePlay() {
                        // Restarts the player currently shown and cancels a pending auto-advance,
                        // so replaying an item keeps it on screen.
                        MyYSNYVideo video = (MyYSNYVideo) (videoView.getCurrentPlayer());
                        video.startPlayLogic();
                        mErrorHandler.removeCallbacks(mErrorRunnable);
                    }
                });

                // 设置退出全屏显示状态
                videoView.setIsBackButtonVisible(false);
                // The full-screen button is hidden in portrait. When it is clicked, it rotates the
                // screen and then opens the window full screen, hiding both the action bar and the
                // status bar.
                videoView.getFullscreenButton().setVisibility(View.GONE);
                videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        mOrientationUtils.resolveByClick();
                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        videoView.startWindowFullscreen(VerticalElephantVideoActivity.this, true, true);
                    }
                });

                // mIsEnableClick is true only in the playing and paused states, so screen taps and
                // seekbar drops are ignored while preparing, buffering, completed or in error.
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
                        // A pause while the activity is in the foreground saves the record here;
                        // during onPause, the record is already saved there.
                        if (!mIsActivityPause) {
                            VideoUtils.saveVideoRecord(VerticalElephantVideoActivity.this, mNewsItem);
                        }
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

                videoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                    @Override
                    public void onScreenClick() {
                        // A tap pauses a playing video and resumes a paused one, but only when
                        // mIsEnableClick allows taps.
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
                            int progress = seekBar.getProgress();
                            // Converts the bar position (out of 100) to milliseconds and steps
                            // back one second, seeking to 0 when the result is not positive.
                            // Example: 50 on a 120000 ms video gives 60000 - 1000 = 59000.
                            int duration = (progress * videoView.getDuration() / 100) - 1000;
                            if (duration > 0) {
                                videoView.seekTo(duration);
                            } else {
                                videoView.seekTo(0);
                            }
                            videoView.onVideoResume(false);
                        }
                    }
                });
                // Hides the player's own controls, so the page's seekbar and play icon are the
                // only controls in portrait.
                videoView.setPlayerInfo(getPlayerInfoBean());
                videoView.setIsUseBottomContainer(false);
                videoView.getStartButton().setVisibility(View.GONE);
                videoView.setIsUseBottomStartButton(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);
            }

        }
    }
}
