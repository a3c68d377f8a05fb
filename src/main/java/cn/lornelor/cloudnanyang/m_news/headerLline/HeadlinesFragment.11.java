package cn.lornelor.cloudnanyang.m_news.headerLline;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.banner.Banner;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HeadlinesFragment extends NewsChildFragBase {
    private RelativeLayout rlAdvert;
    private ImageView ivAdvert;
    private LoadingDialog mLoadingDialog;
    private View view;
    // 当前播放的视频
    public MyYSNYVideo curVideoView;                        //当前播放的视频
    // 当前播放视频是否请求了视频地址,请求成功则为true
    public boolean isLastPlaySuccess;                       //当前播放是否成功

    // 当前播放的新闻
    private NewsItem curNewsItem;                           //当前播放的新闻
    // 当前内容播放的父容器(用来在播放其他视频时,显示图片所用)
    private RelativeLayout curVideofram;                    //视频播放器父容器
    // activity是否暂停界面(用来控制切换fragment时视图操作)
    public boolean mIsActivityPause;

    // 以视频tag为key的新闻
    private Map<String, NewsItem> topNewsItems = new HashMap<>();

    // 可自动播放的视频tag集合
    private List<String> videosTag = new ArrayList<>();

    private int maxHeaderIndex = 10;//表头默认数量以及变更后数量
    /**
     * The array is sized from maxHeaderIndex once at construction; a later change to
     * maxHeaderIndex does not resize it.
     */
    private boolean[] headFlogList = new boolean[maxHeaderIndex];//表头是否加载过了请求集合标志位
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;//内部ReyclerView
    private Banner bannerImg;

    private void setButtonShow(NewsItem bean) {
        NewsItem.LiveState liveState = bean.getLiveState();
        // Fullscreen hides only the progress and time views for live streams (liveState 1). Inline
        // always hides the top bar, start button, progress and times regardless of live state.
        if (curVideoView.isIfCurrentIsFullscreen()) {
            if (liveState.liveState == 1) {
                curVideoView.mProgress.setVisibility(View.INVISIBLE);
                curVideoView.mCurrent.setVisibility(View.GONE);
                curVideoView.mTotal.setVisibility(View.GONE);
                // GSYVideoType's live flag is a global setting, so it must be set for every item
                // or the previous item's value leaks through.
                GSYVideoType.setIsLiveType(true);
            } else {
                curVideoView.mProgress.setVisibility(View.VISIBLE);
                curVideoView.mCurrent.setVisibility(View.VISIBLE);
                curVideoView.mTotal.setVisibility(View.VISIBLE);
                GSYVideoType.setIsLiveType(false);
            }
        } else {
            curVideoView.getTopContainer().setVisibility(View.INVISIBLE);
            curVideoView.getBottomStartButton().setVisibility(View.INVISIBLE);
            curVideoView.mProgress.setVisibility(View.INVISIBLE);
            curVideoView.mCurrent.setVisibility(View.INVISIBLE);
            curVideoView.mTotal.setVisibility(View.INVISIBLE);
            if (liveState.liveState == 1) {
                GSYVideoType.setIsLiveType(true);
            } else {
                GSYVideoType.setIsLiveType(false);
            }
        }
    }

    /**
     * 设置静音
     *
     * @param jy true为静音
     */
    private void setMyVideoJy(boolean jy) {
        if (curVideoView != null) {
            if (jy) {
                curVideoView.setSilence();//按扭值为true，则静音
            } else {
                curVideoView.setVolume();
            }
        }
    }


    /**
     * 停止播放视频(左右滑动时停止播放)
     */
    public void stopPlay() {
        if (curVideoView != null) {
            // Nothing happens in fullscreen, so a fullscreen video survives left/right swipes.
            if (!curVideoView.isIfCurrentIsFullscreen()) {
                if (isLastPlaySuccess && curNewsItem != null) {
                    // Playback end and the history record are reported only when the last play
                    // actually succeeded.
                    ShenCeUtils.videoOver(curNewsItem, String.valueOf(GSYVideoManager.instance().getStayTime()),
                            "\u5357\u9633$##$\u5934\u6761\u4e3b\u9875$##$\u63a8\u8350\u6d41$##$", "");
                    VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
                }

                // Releasing all players also releases any other inline video. The frame is then
                // shown again so its cover image covers the stopped player.
                GSYVideoManager.releaseAllVideos();
                if (curVideofram != null) {
                    curVideofram.setVisibility(View.VISIBLE);
                }
                isLastPlaySuccess = false;
            }
        }
    }


    private void stopMyVideoView() {
        if (isLastPlaySuccess && curNewsItem != null) {
            VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
        }
        isLastPlaySuccess = false;

        // The play record is saved and the success flag cleared before this return, so a running
        // floating window still gets them but the inline player is left untouched.
        if (FloatingVideoService.floatingVideoService != null) {
            // 小窗口播放时不能取消当前窗口播放
            return;
        }

        if (curVideoView != null) {
            curVideoView.onVideoPause();
        }
        if (curVideofram != null) {
            curVideofram.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 直播流判断是否可以播放
     *
     * @param curMyNewsItem 新闻
     */
    private boolean isCanPlayLiveStream(NewsItem curMyNewsItem) {
        if ("3".equals(curMyNewsItem.getArticleType())) {
            //满足回看则是点播逻辑
            Date liveBeginTime = new FormatUtils().longToDate(curMyNewsItem.getLiveBeginTime());
            Date liveEndTime = new FormatUtils().longToDate(curMyNewsItem.getLiveEndTime());

            // A missing begin or end time is treated as playable.
            if (liveBeginTime == null || liveEndTime == null) {
                return true;
            }

            // The stream is not playable before it starts. While live it is playable. After it
            // ends, it is playable only if the first stream has a non-empty back URL for replay.
            if (liveBeginTime.getTime() > System.currentTimeMillis()) {
                return false;
            }

            if (liveEndTime.getTime() > System.currentTimeMillis()) {
                return true;
            } else {
                if (curMyNewsItem.getStreams() != null && curMyNewsItem.getStreams().size() > 0 && curMyNewsItem.getStreams().get(0) != null &&
                        !TextUtils.isEmpty(curMyNewsItem.getStreams().get(0).getBackUrl())) {
                    return true;
                }
                return false;
            }
        }

        // Only article type "3" is judged here; every other type returns false.
        return false;
    }

    private void setViewVisibleAnim(final View curShowView) {
        // The fade runs only for a visible view while the activity is not paused. The view cannot
        // be clicked during the 300 ms fade.
        if (!mIsActivityPause && curShowView.getVisibility() == View.VISIBLE) {
            AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setDuration(300);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    curShowView.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // If the activity pauses mid-fade, the view is left visible rather than set to
                    // GONE.
                    if (!mIsActivityPause) {
                        curShowView.setVisibility(View.GONE);
                    }
                    curShowView.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            curShowView.startAnimation(fadeOut);
        }
    }


    /**
     * 获取当前播放视频角标
     */
    private int getHeaderVideoViewIndex() {
        LinearLayoutManager llm = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (llm != null) {
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                View headerView = llm.findViewByPosition(i); // 获取每个Item的View实例
                if (headerView != null) {
                    if (headerView.findViewById(R.id.video_view) != null) {
                        MyYSNYVideo tempVideo = headerView.findViewById(R.id.video_view);
                        // This returns the first visible position whose video tag is
                        // auto-playable. It returns -1 when there is none or the layout manager is
                        // missing.
                        if (videosTag.contains(tempVideo.getTag())) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 播放中间可见的一个视频（直播，点播）
     */
    private void playHeaderVideoView() {
        LinearLayoutManager llm = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (llm != null) {
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            Map<Integer, View> showViews = new LinkedHashMap<>();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                View headerView = llm.findViewByPosition(i); // 获取每个Item的View实例
                if (headerView != null) {
                    if (headerView.findViewById(R.id.video_view) != null) {
                        MyYSNYVideo tempVideo = headerView.findViewById(R.id.video_view);
                        // Only videos whose tag is in videosTag and which are at least 60% visible
                        // can be picked.
                        if (videosTag.contains(tempVideo.getTag()) && getVisible(tempVideo, 60)) {
                            showViews.put(i, headerView);
                        }
                    }
                }
            }
            // The candidate closest to the reference line wins. On a tie the earlier adapter
            // position is kept, because the comparison is strict and the LinkedHashMap keeps
            // insertion order.
            int topCenter = Integer.MAX_VALUE;
            MyYSNYVideo realCurrentVideoView = null;
            View realCurrentFramView = null;
            for (Map.Entry<Integer, View> viewEntry : showViews.entrySet()) {
                MyYSNYVideo tempVideo = viewEntry.getValue().findViewById(R.id.video_view);
                int tempCenter = getDistanceFromCenter(tempVideo);
                if (tempCenter < topCenter) {
                    topCenter = tempCenter;
                    realCurrentFramView = viewEntry.getValue();
                    realCurrentVideoView = tempVideo;
                }
            }

            // The current video is stopped only when a different tagged video has been chosen. If
            // nothing qualifies, the current one keeps playing.
            if (curVideoView != null && !TextUtils.isEmpty(curVideoView.getTag())
                    && realCurrentVideoView != null && !curVideoView.getTag().equals(realCurrentVideoView.getTag())) {
                stopPlay();
            }

            if (realCurrentVideoView != null) {
                RelativeLayout curFram = realCurrentFramView.findViewById(R.id.videofram);
                if (curFram != null) {
                    String url = realCurrentVideoView.getTag();
                    if (!TextUtils.isEmpty(url)) {
                        // The tag doubles as the key into topNewsItems, so a tag with no entry
                        // passes null to startPlay.
                        startPlay(topNewsItems.get(url), realCurrentVideoView, curFram);
                    }
                }
            }
        }
    }

    private int getDistanceFromCenter(View curView) {
        // The reference line sits at screen height / 2.3, slightly above the middle. For example,
        // a 2300 px screen puts it at y=1000.
        int center = (int) (ScreenUtils.heightPixels / 2.3);
        int[] location = new int[2];
        curView.getLocationOnScreen(location);
        // The result is the absolute distance from the view's vertical centre on screen to that
        // line, so a smaller value means closer.
        return Math.abs(location[1] + curView.getHeight() / 2 - center);
    }

    /**
     * 获取附加新闻的item
     */
    private int getAdditionViewIndex() {
        LinearLayoutManager llm = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (llm != null) {
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                View headerView = llm.findViewByPosition(i); // 获取每个Item的View实例
                if (headerView != null) {
                    if (headerView.findViewById(R.id.root_addition) != null && headerView.findViewById(R.id.recyclerView) != null) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private boolean getVisible(View curFram, int callPercent) {
        Rect rect = new Rect();
        boolean visibleLocal = curFram.getLocalVisibleRect(rect);
        if (visibleLocal && curFram.getVisibility() == View.VISIBLE) {
            int visiblePercent = getVisiblePercent(curFram);
            if (visiblePercent >= callPercent) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取视图可见百分比
     *
     * @param curFram 视图
     * @return 可见百分比, 不可见时为-1
     */
    private int getVisiblePercent(View curFram) {
        Rect rect = new Rect();
        boolean visibleLocal = curFram.getLocalVisibleRect(rect);

        // A zero measured height returns -1 to avoid dividing by zero, so getVisible treats that
        // view as not visible.
        if (visibleLocal && curFram.getMeasuredHeight() > 0) {
            // The result is visible rect height as a percent of measured height, truncated. For
            // example, 150 visible out of 400 gives 37.
            int visPercent = rect.height() * 100 / curFram.getMeasuredHeight();
            return visPercent;
        }
        return -1;
    }

    /**
     * 初始化广告
     */
    private void initAdView() {
        rlAdvert = view.findViewById(R.id.rl_advert);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        ivAdvert = view.findViewById(R.id.iv_advert);

        mLoadingDialog = new LoadingDialog(getActivity());

        //删除广告
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlAdvert.setVisibility(View.GONE);
                // Closing is recorded on the shared adsenseBean161, so showAdvert keeps the ad
                // hidden afterwards.
                Constant.adsenseBean161.setClose(true);
            }
        });

        // 获取屏幕宽高
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        final int screenWidth = outMetrics.widthPixels;
        final int screenHeight = outMetrics.heightPixels;
        rlAdvert.setOnTouchListener(new View.OnTouchListener() {
            private int x, y, lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        Log.d("Debug", "DOWN-lastX:" + lastX + ",DOWN-lastY:" + lastY + ",DOWN-x:" + x + ",DOWN-y:" + y);
                    }
                    break;

                    case MotionEvent.ACTION_MOVE: {
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;

                        // 越界处理
                        if (left < 0) { // left safe
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (right > screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(15)) { // right safe
                            right = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(15);
                            left = right - v.getWidth();
                        }
                        if (top < 0) { // top safe
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > screenHeight - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(100)) { // bottom safe
                            bottom = screenHeight - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(100);
                            top = bottom - v.getHeight();
                        }
                        // The view is moved with layout() directly, so the new position holds only
                        // until the parent lays out again.
                        v.layout(left, top, right, bottom);

                        // lastX/lastY advance on every move so dx/dy are per-event deltas, while
                        // x/y keep the ACTION_DOWN point for the tap test.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        Log.d("Debug", "MOVE-lastX:" + lastX + ",MOVE-lastY:" + lastY + ",MOVE-x:" + x + ",MOVE-y:" + y);
                    }
                    break;

                    case MotionEvent.ACTION_UP: {
                        // 判断一下是否点击事件
                        float dx = event.getRawX() - x;
                        float dy = event.getRawY() - y;
                        // A release within 10 px of the down point on both axes counts as a tap;
                        // anything larger is treated as the end of a drag.
                        if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                            //强制执行OnClick
                            try {
                                //获取当前View实例mListenerInfo引用，然后获取mOnClickListener
                                Field viewListenerInfo = View.class.getDeclaredField("mListenerInfo");
                                // The tap is replayed by pulling the listener out of the View's
                                // private fields by reflection, because the touch listener always
                                // returns true and so the normal click path never runs. If those
                                // fields are not found, the exception is swallowed and the tap
                                // does nothing.
                                viewListenerInfo.setAccessible(true);
                                Object mListenerInfo = viewListenerInfo.get(v);

                                Field mOnClickListener = mListenerInfo.getClass().getDeclaredField("mOnClickListener");
                                mOnClickListener.setAccessible(true);
                                Object mOnClickListener1 = mOnClickListener.get(mListenerInfo);

                                if (mOnClickListener1 != null && mOnClickListener1 instanceof View.OnClickListener) {
                                    View.OnClickListener listener = (View.OnClickListener) mOnClickListener1;
                                    listener.onClick(v);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    break;
                }
                // Returning true consumes every event, which is why the click must be fired by
                // hand on ACTION_UP.
                return true;
            }
        });
    }

    /**
     * 判断并显示广告：
     * 广告未被手动关闭、isHideAdvertVersion=false且已同意个性化设置时：
     * 若open==0则不显示；
     * 若open==1且数组0下的广告有图片，则显示该Img_src指向的图片，点击跳转广告，否则不显示
     */
    private void showAdvert() {
        // Nothing changes if the ad bean is null, already closed, or the advert-hiding version is
        // active. In that case rlAdvert keeps whatever visibility it had.
        if (!AdsUtils.isHideAdvertVersion() && Constant.adsenseBean161 != null && !Constant.adsenseBean161.isClose()) {
            if (!Constant.isStartPersonalizeSetting) {//没同意
                rlAdvert.setVisibility(View.GONE);
                return;
            }
            // Open values other than "0" and "1" also leave visibility untouched.
            if ("0".equals(Constant.adsenseBean161.getOpen())) {
                rlAdvert.setVisibility(View.GONE);
            } else if ("1".equals(Constant.adsenseBean161.getOpen())) {
                // Only the first ad is used, and only when it has a non-empty image_src. The
                // exposure event is sent before the image loads.
                if (Constant.adsenseBean161.getAds() != null && Constant.adsenseBean161.getAds().size() > 0 &&
                        Constant.adsenseBean161.getAds().get(0) != null && !TextUtils.isEmpty(Constant.adsenseBean161.getAds().get(0).getImage_src())) {
                    // 广告曝光
                    ShenCeUtils.ADShow(Constant.adsenseBean161.getAds().get(0).getAid(), "self",
                            Constant.adsenseBean161.getPid());

                    if (Constant.DEBUG) {
                        rlAdvert.setVisibility(View.VISIBLE);
                    } else {
                        rlAdvert.setVisibility(View.VISIBLE);
                    }
                    // 广告加载
                    Glide.with(this).load(Constant.adsenseBean161.getAds().get(0).getImage_src())
                            .apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
                    rlAdvert.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean161, getActivity());
                        }
                    });
                } else {
                    rlAdvert.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 执行跳转
     */
    private void runJump(List<NewsItem> curNewsList) {
        try {
            // Only the first item drives the jump; the whole list is passed to the detail page.
            // Any exception, including an empty list, is ignored.
            final NewsItem news = curNewsList.get(0);
            // A mini-program opened by IntentUtil takes precedence over all show styles.
            if (IntentUtil.openSmallRoutine(getActivity(), news)) {
                return;
            }
            if ("-1".equals(news.getArticleShowStyle())) {
                getActivity().startActivity(new Intent(getActivity(), PublicOriginsActivity.class));
            } else if ("-2".equals(news.getArticleShowStyle())) {
                getActivity().startActivity(new Intent(getActivity(), PublicRegionOriginsActivity.class));
            } else if ("100".equals(news.getArticleShowStyle())) {
                AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, getActivity());
            } else {
                // The manual-play event is reported only on the normal detail path, not for the
                // special styles -1, -2 and 100.
                doShenCeManualPlay(news);
                news.jumpIntoDetail(getActivity(), curNewsList);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * 设置View的Margin属性
     */
    public void margin(View view, int left, int top, int right, int bottom) {
        // Margins are set only when the layout params support them; otherwise the call does
        // nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsActivityPause = false;
        // The pause flag is cleared before handlers restart, so animations and views started from
        // there are not blocked.
        initHandle();
        bannerImg.restart();
    }

    /**
     * 获取所有表头是否加载完成
     */
    private boolean getHeaderViewLoad(int count) {
        boolean isReady = true;
        // Only the first min(count, maxHeaderIndex) flags are checked, which keeps the index
        // inside headFlogList. A count of 0 or less returns true.
        for (int i = 0; Math.min(count, maxHeaderIndex) > i; i++) {
            if (!headFlogList[i]) {
                isReady = false;
                break;
            }
        }
        return isReady;
    }

    /**
     * 点播或可播放的直播流时上报手动播放
     *
     * @param curNewsItem 新闻
     */
    public void doShenCeManualPlay(NewsItem curNewsItem) {
        if (curNewsItem != null && !TextUtils.isEmpty(curNewsItem.getNewVideoPlayUrl())
                && ("1".equals(curNewsItem.getArticleType()) || isCanPlayLiveStream(curNewsItem))) {
            // Reported only for a non-empty play URL, and only when the article type is "1" or
            // isCanPlayLiveStream accepts the live stream; other items produce no manual-play
            // event.
            ShenCeUtils.manualPlay(curNewsItem, "\u5357\u9633$##$\u5934\u6761\u4e3b\u9875$##$\u63a8\u8350\u6d41$##$", "");
        }
    }

}
