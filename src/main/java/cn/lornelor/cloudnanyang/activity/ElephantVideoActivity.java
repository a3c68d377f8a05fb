/*
 * Shows news videos one per full-screen page in a vertical list and plays the current page's video
 * inside that page's own player view. The intent's item seeds the adapter, and each page shown
 * through the pager listener resets player settings, starts playback and restores follow and
 * collection marks. Page-level state lives in the inherited mView and mNewsItem fields, which
 * every handler reads. The back key, the back button and the share button share one rule: close
 * the comment input first, then the full comment panel, and only then leave, share or exit
 * fullscreen.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoDetailAdapter;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.ScInfoBean;
import cn.lornelor.cloudnanyang.bean.VideoRecordBean;
import cn.lornelor.cloudnanyang.event.SelectTvFragmentEvent;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.MyPlayerSeekBar;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.EncryptData;
import cn.lornelor.cloudnanyang.util.IntegrationTimer;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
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

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ElephantVideoActivity extends BaseElephantVideoActivity {

    /**
     * Intent extra key under which the caller puts the serialized NewsItem that initData adds as
     * the first page.
     */
    public static String KEY_JUMP_ITEM = "KEY_JUMP_ITEM";

    /**
     * Adapter backing the pager; it starts empty and gets its item in initData, so getItem(0) in
     * onInitComplete depends on initData having run.
     */
    private ElephantVideoDetailAdapter.AutoVideoAdapter mAdapter;
    private float mCurPosX;
    private float mCurPosY;
    private float mPosX;
    private float mPosY;
    private RelativeLayout mRlTitle;
    /**
     * Item last handed to startPlayer with a non-null value; onStart uses it to restart the
     * viewing timer after the activity comes back.
     */
    private NewsItem playNewsItem;
    /**
     * Created lazily by showShare and then kept, so the fullscreen callback can check and hide the
     * same popup.
     */
    private ShareSDKUtils shareSDKUtils;
    /**
     * Adapter position of the page now playing; onPageSelected compares against it so a repeat
     * selection of the same page does not restart the video.
     */
    private int mLastPosition = 0;
    /**
     * True between onPause and onResume; the pause callback reads it to skip a second save of the
     * playback record.
     */
    private boolean mIsActivityPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Everything below runs inside one try, so a failure in layout or setup leaves the
        // activity open but only partly initialised.
        super.onCreate(savedInstanceState);

        try {
            // When the floating video service is running, it is shut down, the shared player is
            // paused and a close event is posted, so two players do not play at once.
            if (FloatingVideoService.floatingVideoService != null) {
                FloatingVideoService.floatingVideoService.finishFloatingService();
                if (GSYVideoManager.instance() != null) {
                    GSYVideoManager.instance().pause();
                }
                SelectTvFragmentEvent event = new SelectTvFragmentEvent();
                event.isClose = true;
                EventBus.getDefault().post(event);
            }
            // The layout must be set before initView looks up its views.
            setContentView(R.layout.activity_auto_elephant_video);

            //应用运行时，保持屏幕高亮，不锁屏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // initView must run before initData, because initData adds the item to the adapter
            // that initView creates.
            initView();
            initData();

            // Registration comes last, so follow-state events only arrive once the views and data
            // exist.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
    }

    private void initView() {

        // Pager manager plus PagerSnapHelper make the vertical list stop on exactly one full page
        // per swipe, and the manager reports page changes through OnViewPagerListener.
        RecyclerView recyclerView = findViewById(R.id.rlv);
        RelativeLayout rlShareButton = findViewById(R.id.rl_share_button);
        RelativeLayout rlBackButton = findViewById(R.id.rl_back_button);
        mRlTitle = findViewById(R.id.rl_title);
        ImageView ivShadow = findViewById(R.id.iv_shadow);
        RelativeLayout rlShadow = findViewById(R.id.rl_shadow);
        final PagerLayoutManager layoutManager = new PagerLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        mAdapter = new ElephantVideoDetailAdapter.AutoVideoAdapter(new ArrayList(), this);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(mAdapter);

        // For the two network type values 2 and 3 a toast warns that playback uses mobile data;
        // any other value shows nothing.
        int netType = EncryptData.GetNetype(this);
        if (netType == 2 || netType == 3) {
            AlertUtils.getsingleton().toast("您正在使用手机流量播放，请注意流量消耗");
        }

        // The back button first hides the comment input and clears its text. If the input is
        // hidden but the full comment panel is open, it closes the panel and restores the three
        // content blocks. Only when neither is open does it finish the activity.
        rlBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mView != null) {
                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);

                    FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
                    RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
                    RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);

                    FrameLayout flShadow = mView.findViewById(R.id.fl_shadow1);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);

                    // The shadow is made fully transparent rather than hidden, unlike the comment
                    // panel branch, which hides it.
                    if (llComment2.getVisibility() == View.VISIBLE) {
                        flShadow.setBackgroundColor(Color.parseColor("#00000000"));
                        llComment2.setVisibility(View.GONE);

                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else {
                        if (rlCommentAll.getVisibility() == View.VISIBLE) {
                            flShadow.setVisibility(View.GONE);
                            rlCommentAll.setVisibility(View.GONE);

                            moudle1.setVisibility(View.VISIBLE);
                            // Cast assumes moudle2 sits inside a LinearLayout; setting
                            // MATCH_PARENT undoes the height change made when the comment panel
                            // was opened.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            moudle2.setLayoutParams(params);
                            moudle3.setVisibility(View.VISIBLE);
                        } else {
                            finish();
                        }
                    }
                } else {
                    finish();
                }

            }
        });

        // Page callbacks drive playback: the first completed layout starts page 0, and later
        // selections switch the statistics, player and marks to the new page.
        layoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View view) {
                // The viewing statistic starts before mNewsItem is set, because onInitComplete has
                // no previous item to end.
                statisticUtils.onViewArticleStart();
                mView = view;
                mLastPosition = 0;
                // mLastPosition is reset to 0 together with item 0, so the first onPageSelected
                // for position 0 is ignored.
                mNewsItem = mAdapter.getItem(0);
                setPlayerConfig();
                startPlayer(mNewsItem);
                setGz(view);
                setSc(view);
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View view) {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View view) {

                if (mLastPosition != position) {

                    // The statistic for the old page is ended with the old mNewsItem, so it must
                    // come before mNewsItem is replaced.
                    statisticUtils.onViewArticleEnd(mNewsItem);
                    mView = view;
                    mLastPosition = position;

                    mNewsItem = mAdapter.getItem(position);
                    // setPlayerConfig must run before startPlayer, because it binds the player
                    // options and listeners to the new page's video view that startPlayer then
                    // sets up.
                    setPlayerConfig();
                    startPlayer(mNewsItem);
                    setGz(view);
                    setSc(view);

                    statisticUtils.onViewArticleStart();
                }

            }

        });

        // Keyboard listener lifts the comment input bar by the reported keyboard height and drops
        // it back to 0 on hide. The cast needs ll_comment2's parent to be a RelativeLayout.
        new KeyBoardUtils(new KeyBoardUtils.OnKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

                if (mView != null) {

                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    if (llComment2 != null) {
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) llComment2.getLayoutParams();
                        params1.bottomMargin = height;
                        llComment2.setLayoutParams(params1);
                    }

                }
            }

            @Override
            public void keyBoardHide(int height) {
                if (mView != null) {

                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    if (llComment2 != null) {
                        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) llComment2.getLayoutParams();
                        params1.bottomMargin = 0;
                        llComment2.setLayoutParams(params1);
                    }

                }
            }
        }, this);

        // Same close-in-order rule as the back button, except that when nothing is open the share
        // popup is shown instead of leaving.
        rlShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mView != null) {
                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);

                    FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
                    RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
                    RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);

                    FrameLayout flShadow = mView.findViewById(R.id.fl_shadow1);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);

                    if (llComment2.getVisibility() == View.VISIBLE) {
                        flShadow.setBackgroundColor(Color.parseColor("#00000000"));
                        llComment2.setVisibility(View.GONE);

                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else {

                        if (rlCommentAll.getVisibility() == View.VISIBLE) {
                            flShadow.setVisibility(View.GONE);
                            rlCommentAll.setVisibility(View.GONE);
                            moudle1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            moudle2.setLayoutParams(params);
                            moudle3.setVisibility(View.VISIBLE);
                        } else {
                            showShare();
                        }
                    }
                }
            }
        });


    }

    private void initData() {
        try {
            // If the extra is missing, the cast yields null and addData is given null; any
            // exception is swallowed and the pager stays empty.
            mNewsItem = (NewsItem) getIntent().getSerializableExtra(KEY_JUMP_ITEM);
            mAdapter.addData(mNewsItem);
        } catch (Exception e) {
        }
    }

    /**
     * 获取关注状态
     */
    @Subscribe
    public void onGetGzInfo(GzInfoBean gzInfoBean) {
        // Called on each posted GzInfoBean; it reapplies the follow mark to the page now shown.
        try {
            setGz(mView);
        } catch (Exception e) {
        }

    }

    /**
     * Sets the follow mark on the page's GzLayout from Constant.gzStates, keyed by the item's
     * origin. If the view, layout, item, origin, map or entry is missing, the view is left as it
     * was. The false argument is passed through to GzLayout.
     */
    private void setGz(View view) {

        if (view != null) {
            try {
                GzLayout gzLayout = view.findViewById(R.id.gzlayout);
                if (gzLayout != null && mNewsItem != null) {
                    if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {
                        if (Constant.gzStates != null) {
                            Boolean isGzed = Constant.gzStates.get(mNewsItem.getOrigin());
                            if (isGzed != null) {
                                gzLayout.setSelected(isGzed, false);
                            }
                        }
                    }

                }
            } catch (Exception e) {
            }
        }

    }

    /**
     * Sets the collection icon's selected state from Constant.scStates, keyed by the item id; it
     * changes nothing when any link in that chain is null, empty or absent.
     */
    private void setSc(View view) {

        if (view != null) {
            try {
                ImageView ivCollection = view.findViewById(R.id.iv_collection);
                if (ivCollection != null && mNewsItem != null) {
                    if (!TextUtils.isEmpty(mNewsItem.getId())) {
                        if (Constant.scStates != null) {
                            Boolean isSced = Constant.scStates.get(mNewsItem.getId());
                            if (isSced != null) {
                                ivCollection.setSelected(isSced);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

    }

    private void releaseToggle(View view) {
        if (view != null) {
            MyYSNYVideo videoView = view.findViewById(R.id.video_view);
        }
    }

    @Override
    protected void onDestroy() {

        // Unregistering before the posts keeps this activity from receiving its own GzInfoBean.
        super.onDestroy();

        EventBus.getDefault().unregister(this);

        // Posted so other subscribers can refresh their follow and collection display after this
        // screen has closed.
        EventBus.getDefault().post(new GzInfoBean());
        EventBus.getDefault().post(new ScInfoBean());
        // Player teardown is left to the inherited onPlayerDestroy, after the events go out.
        onPlayerDestroy();
    }

    /**
     * Builds the share map for the current item. The context text falls back from summary to
     * origin to a fixed app text, so share_context is always set.
     */
    private void showShare() {

        if (mNewsItem == null) {
            return;
        }

        // The ShareSDKUtils instance is created only once and reused for later shares.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(this);
        }
        HashMap hashMap = new HashMap();
        hashMap.put("share_url", mNewsItem.getVisitUrl());
        hashMap.put("share_title", mNewsItem.getTitle());
        if (!TextUtils.isEmpty(mNewsItem.getSummary())) {
            hashMap.put("share_context", mNewsItem.getSummary());
        } else {
            if (!TextUtils.isEmpty(mNewsItem.getOrigin())) {
                hashMap.put("share_context", mNewsItem.getOrigin());
            } else {
                hashMap.put("share_context", "南阳新闻");
            }
        }

        hashMap.put("share_imageurl", mNewsItem.getDefaultCoverImg());
        hashMap.put("share_id", mNewsItem.getId());

        shareSDKUtils.setHashMap(hashMap);

        shareSDKUtils.showPop();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The flag is set before onPlayerPause, so the pause callback it triggers sees true and
        // does not save the record a second time.
        mIsActivityPause = true;

        // Saves the playback record for mNewsItem before the player pauses; playVideo later reads
        // this record to resume from the saved time.
        VideoUtils.saveVideoRecord(this, mNewsItem);

        onPlayerPause();

        // The viewing timer stops here and is restarted in onStart with playNewsItem.
        IntegrationTimer.getInstance().stopViewVideoTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared before resuming, so pauses the user makes later save the record
        // again.
        mIsActivityPause = false;

        onPlayerResume("", 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        try {
            // The back key follows the same close-in-order rule as the back button. When nothing
            // is open, a fullscreen player is asked to leave fullscreen through
            // onPlayerBackPressed; otherwise the activity finishes.
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                if (mView != null) {
                    LinearLayout llComment2 = mView.findViewById(R.id.ll_comment2);
                    RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);

                    FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
                    RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
                    RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);

                    FrameLayout flShadow = mView.findViewById(R.id.fl_shadow1);
                    EditText etInputText = mView.findViewById(R.id.et_input_text);

                    if (llComment2.getVisibility() == View.VISIBLE) {
                        flShadow.setBackgroundColor(Color.parseColor("#00000000"));
                        llComment2.setVisibility(View.GONE);

                        KeyBoardUtils.hideKeyBoard(etInputText);
                        etInputText.setText("");
                    } else {
                        if (rlCommentAll.getVisibility() == View.VISIBLE) {
                            flShadow.setVisibility(View.GONE);
                            rlCommentAll.setVisibility(View.GONE);

                            moudle1.setVisibility(View.VISIBLE);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                            moudle2.setLayoutParams(params);
                            moudle3.setVisibility(View.VISIBLE);
                        } else {
                            MyYSNYVideo mVideoView = mView.findViewById(R.id.video_view);
                            if (mVideoView.isIfCurrentIsFullscreen()) {
                                onPlayerBackPressed();
                            } else {
                                finish();
                            }
                        }
                    }
                } else {
                    finish();
                }

                // For back, false is returned without calling super, so the platform's default
                // back handling is not begun from this key-down and every press goes through the
                // branches above.
                return false;
            }
            return super.onKeyDown(keyCode, event);
        } catch (Exception e) {
        }

        // Reached only when the handling above throws; the key is then passed to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When no item has been played yet, playNewsItem is null and no timer starts.
        if (playNewsItem != null) {
            IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());
        }
    }

    private void startPlayer(NewsItem newsItem) {

        // The loading flag is reset before the null check, so even a null item leaves the adapter
        // in the not-loaded state until onPrepared sets it true.
        mAdapter.isLoadingEnd(false);
        if (newsItem == null) {
            return;
        }
        playNewsItem = newsItem;
        IntegrationTimer.getInstance().startViewVideoTimer(playNewsItem.getId());

        if (mView != null) {
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            if (videoView != null) {
                // A found player is told not to intercept touches; if the page has no player view,
                // a failure toast is shown and nothing plays.
                videoView.setIsInterceptTouchEvent(false);
            } else {
                AlertUtils.getsingleton().toast("播放失败!");
                return;
            }

            // Sources are tried in a fixed order, and the first one found is played: an ext field
            // labelled as the live stream address with a non-empty value, then an attachment with
            // category "video" or "VIDEO", then a content video with the same category. For
            // example, an item whose live field is empty and whose first attachment has category
            // "VIDEO" plays that attachment's URL. A category written in any other casing is not
            // matched.
            List<NewsItem.ExtFieldsListBean> extFieldsList = newsItem.getExtFieldsList();
            if (extFieldsList != null) {
                for (NewsItem.ExtFieldsListBean extFieldsListBean : extFieldsList) {
                    String label = extFieldsListBean.getLabel();
                    if ("直播流地址".equals(label)) {
                        String fieldValue = extFieldsListBean.getFieldValue();
                        if (!TextUtils.isEmpty(fieldValue)) {
                            playVideo(videoView, fieldValue);
                            return;
                        }
                    }
                }
            }

            List<NewsItem.ArticleAttachmentsListBean> articleAttachmentsList = newsItem.getArticleAttachmentsList();
            if (articleAttachmentsList != null) {
                for (NewsItem.ArticleAttachmentsListBean listBean : articleAttachmentsList) {
                    if ("video".equals(listBean.getCategory())
                            || "VIDEO".equals(listBean.getCategory())) {
                        playVideo(videoView, listBean.getUrl());
                        return;
                    }
                }
            }

            List<NewsItem.ContentVideosListBean> contentVideosList = newsItem.getContentVideosList();
            if (contentVideosList != null) {
                for (NewsItem.ContentVideosListBean listBean : contentVideosList) {
                    if ("video".equals(listBean.getCategory())
                            || "VIDEO".equals(listBean.getCategory())) {
                        playVideo(videoView, listBean.getUrl());
                        return;
                    }
                }
            }

            //没有可用视频源时, 使用占位地址
            String url = "null";
            // With no source found, the player is still set up and started with the literal text
            // "null" as its URL.
            videoView.setUp(url, false, "");
            videoView.startPlayLogic();
        } else {
            AlertUtils.getsingleton().toast("播放失败!");
        }

    }

    private void playVideo(MyYSNYVideo videoView, String url) {

        // setCore gets the raw URL, while setUp below gets the URL returned by
        // VideoUtils.getP2pUrl.
        setCore(url);

        videoView.setUp(VideoUtils.getP2pUrl(url), false, "");
        // Playback starts inside the record callback, so the video begins only after the lookup
        // answers. A saved start time above 0 is applied as a seek-on-start, and a missing record
        // or a time of 0 plays from the beginning.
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

    private void setPlayerConfig() {

        // Both tap flags are cleared, so taps and seek-bar drags do nothing until the player
        // reports playing or paused.
        mIsEnableClick = false;
        mIsPlaying = false;

        if (mView != null) {

            // These views belong to the page now in mView; the callbacks below keep these
            // references, so each configuration acts only on its own page.
            MyPlayerSeekBar bottomSeekBar = mView.findViewById(R.id.bottomseekbar);
            MyYSNYVideo videoView = mView.findViewById(R.id.video_view);
            RelativeLayout rlCommentAll = mView.findViewById(R.id.rl_comment_all);

            FrameLayout moudle1 = mView.findViewById(R.id.moudle1);
            RelativeLayout moudle2 = mView.findViewById(R.id.moudle2);
            RelativeLayout moudle3 = mView.findViewById(R.id.moudle3);

            FrameLayout flShadow = mView.findViewById(R.id.fl_shadow1);
            EditText etInputText = mView.findViewById(R.id.et_input_text);

            ImageView ivPlay = mView.findViewById(R.id.iv_play);

            if (videoView != null) {

                // The whole setup is skipped when the page has no video view; bottomSeekBar and
                // ivPlay are then used without their own null checks.
                bottomSeekBar.setProgress(0);
                ivPlay.setVisibility(View.GONE);

                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

                // OrientationUtils is built only once, with the first page's video view, and
                // reused for every later page.
                if (mOrientationUtils == null) {
                    mOrientationUtils = new OrientationUtils(this, videoView);
                }
                //设置旋转
                mOrientationUtils.setEnable(false);

                // Options: loop playback, no Wi-Fi tip, no touch gestures, no auto rotation,
                // fullscreen chosen from the video size, lock shown in fullscreen, no caching
                // while playing.
                new GSYVideoOptionBuilder()
                        .setLooping(true)
                        .setNeedShowWifiTip(false)
                        .setIsTouchWiget(false)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // On prepare the sound is unmuted, the adapter's loading state is
                                // ended and mIsPlay is set.
                                GSYVideoManager.instance().setNeedMute(false);

                                mAdapter.isLoadingEnd(true);

                                mIsPlay = true;

                                // Rotation stays off until 500 ms after prepare and is then turned
                                // on only if the player is not locked. objects[1] is cast to the
                                // player view.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                                        if (!videoPlayer.getIsLocked()) {
                                            mOrientationUtils.setEnable(true);
                                        }
                                    }
                                }, 500);

                                try {
                                    MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                                    if (videoPlayer.getGSYVideoManager() != null
                                            && videoPlayer.getGSYVideoManager().getPlayer() != null) {

                                        // Only for the Exo2 backend, seeks are set to exact
                                        // positions instead of the nearest sync point, so seek-bar
                                        // jumps land where asked.
                                        if (videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                            Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) (videoPlayer.getGSYVideoManager().getPlayer());
                                            if (exo2PlayerManager != null) {
                                                exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                            }
                                        }
                                    }

                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onEnterFullscreen(String url, Object... objects) {
                                super.onEnterFullscreen(url, objects);

                                // Entering fullscreen shows the back and fullscreen buttons, hides
                                // the keyboard, closes an open share popup after 100 ms, and
                                // collapses the comment panel the same way the back key does.
                                ivPlay.setVisibility(View.GONE);

                                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                                MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                                videoPlayer.setIsBackButtonVisible(true);
                                videoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);

                                if (etInputText != null) {
                                    KeyBoardUtils.hideKeyBoard(etInputText);
                                }


                                if (shareSDKUtils != null) {
                                    if (shareSDKUtils.isShowing()) {
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                shareSDKUtils.hidePop();
                                            }
                                        }, 100);
                                    }
                                }

                                if (rlCommentAll.getVisibility() == View.VISIBLE) {
                                    flShadow.setVisibility(View.GONE);
                                    rlCommentAll.setVisibility(View.GONE);
                                    moudle1.setVisibility(View.VISIBLE);
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) moudle2.getLayoutParams();
                                    params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                    moudle2.setLayoutParams(params);
                                    moudle3.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);

                                // Leaving fullscreen returns the orientation to portrait, restores
                                // a 35 dp bottom padding on the player, and hides the back and
                                // fullscreen buttons again.
                                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                                if (mOrientationUtils != null) {
                                    mOrientationUtils.backToProtVideo();
                                }

                                MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                                videoPlayer.setPadding(0, 0, 0, ScreenUtils.dp2px(35));
                                videoPlayer.setIsBackButtonVisible(false);
                                videoPlayer.getFullscreenButton().setVisibility(View.GONE);
                            }
                        }).setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // While the screen is locked, rotation is disabled; unlocking turns it
                        // back on.
                        if (mOrientationUtils != null) {
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(videoView);

                // This listener is set on the shared GSYVideoManager, so each call replaces the
                // previous one. When the backend is the Exo2 player, it receives a default track
                // selector and load control when it starts.
                GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
                    @Override
                    public void onPlayerInitSuccess(IMediaPlayer iMediaPlayer, GSYModel gsyModel) {
                        try {
                            if (iMediaPlayer instanceof IjkExo2MediaPlayer) {
                                ((IjkExo2MediaPlayer) iMediaPlayer).setTrackSelector(new DefaultTrackSelector(ElephantVideoActivity.this));
                                ((IjkExo2MediaPlayer) iMediaPlayer).setLoadControl(new DefaultLoadControl());
                            }
                        } catch (Exception e) {
                        }
                    }
                });

                // Copies the player's progress value onto the page's bottom seek bar;
                // onStopTrackingTouch reads that bar back as a percentage.
                videoView.setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        bottomSeekBar.setProgress(progress);
                    }
                });

                videoView.setIsBackButtonVisible(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);

                //增加全屏事件
                videoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //直接横屏
                        mOrientationUtils.resolveByClick();
                        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                        videoView.startWindowFullscreen(ElephantVideoActivity.this, true, true);
                    }
                });

                // mIsEnableClick is true only in the playing and paused states, and every other
                // state turns it off. mIsPlaying tells the tap handler which way to toggle, and
                // the play icon is shown only when paused.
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
                        // Pauses made by the user save the record here; pauses caused by onPause
                        // are skipped, because onPause has already saved.
                        if (!mIsActivityPause) {
                            VideoUtils.saveVideoRecord(ElephantVideoActivity.this, mNewsItem);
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

                // A tap toggles between pause and resume, but only while mIsEnableClick allows it.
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

                bottomSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // A drag converts the bar's percent into a time and seeks 1 s earlier,
                        // clamped at 0. For example, duration 60000 at progress 50 gives 30000 -
                        // 1000 = 29000 ms; progress 1 gives 600 - 1000 = -400, which seeks to 0.
                        // Playback then resumes.
                        if (mIsEnableClick) {
                            int duration = videoView.getDuration();
                            int progress = seekBar.getProgress();

                            int targetMsec = duration * progress / 100;

                            targetMsec = targetMsec - 1000;
                            if (targetMsec > 0) {
                                videoView.seekTo(targetMsec);
                            } else {
                                videoView.seekTo(0);
                            }

                            videoView.onVideoResume(false);
                        }
                    }
                });

                // Final setup hides the library's bottom container and both start buttons, so the
                // play icon and the custom seek bar are the only playback controls.
                videoView.setPlayerInfo(getPlayerInfoBean());
                videoView.setIsUseBottomContainer(false);
                videoView.getStartButton().setVisibility(View.GONE);
                videoView.setIsUseBottomStartButton(false);
                videoView.getFullscreenButton().setVisibility(View.GONE);
            }
        }
    }


}
