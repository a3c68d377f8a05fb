/*
 * Shows one channel's news as a pull-to-refresh list, with a header and a floating advert that
 * depend on the channel code: an auto-advancing banner pager for "nyh", a tappable image for "jk",
 * and a draggable advert for "recommend". onCreateView builds the views once, keeps the root in a
 * field and reuses it, then calls loadFirstPage. loadFirstPage reads cached JSON off the main
 * thread, renders it unless a network first page has already been accepted, and puts the list into
 * its refreshing state; pulling the list calls getData. getData's responses go through
 * parseAndResetData and parseAndSetViewPager, which drop stale responses by comparing request
 * uptime stamps and cache accepted first pages. For channel "50rd", EventBus events from the top
 * and bottom pagers decide when exposure timing is flushed or restarted.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ExposureUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hpplay.common.utils.ScreenUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsYshnTtFrag extends NewsChildFragBase {
    /**
     * Channel code that switches on exposure tracking in onPause, onResume, both EventBus handlers
     * and onCreateView.
     */
    private final String RD = "50rd";
    View mViewNoData;
    /**
     * Next page to request on pull-up. It starts at 1 and becomes the loaded page plus one after
     * each accepted non-empty response, so loading page 1 sets it to 2.
     */
    int curPage = 1;
    ViewPager viewPager;
    LinearLayout dotslinner;
    TextView bannerDescripText;
    BannerAdapter bannerAdapter;
    View view, header_pagercontainer;
    private SAASNetworkService cmsService;
    private RefreshRecylerView refreshRecyclerView;

    MultipleNewsRecyclerAdapter multiAdap;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    ArrayList<NewsItem> banners = new ArrayList<>();
    /**
     * Channel arguments read in onCreate. The channel code chooses the header, advert and tracking
     * behaviour, and the id is both the request channelId and the prefix of the cache keys.
     */
    Channel.ResultBean.ValueBean extra;
    /**
     * Index of the highlighted dot, kept so onPageSelected can switch that dot back to the
     * unselected drawable before highlighting the new one.
     */
    int preBannerPos = 0;
    private RelativeLayout rlAdvert;
    private ImageView ivAdvert;
    private LoadingDialog mLoadingDialog;

    Handler handler = new Handler();
    /**
     * Only isCurBottomTab starts true; isVisibleToUser and isCurTopTab start false.
     * isVisibleToUser is recomputed as isCurTopTab && isCurBottomTab whenever either pager event
     * arrives.
     */
    boolean isVisibleToUser, isCurTopTab, isCurBottomTab = true;
    /**
     * Uptime stamp of the last accepted banner response. It starts at -1, so any stamp wins at
     * first; a cached render passes 0, and a later network stamp from SystemClock.uptimeMillis is
     * larger and still replaces it.
     */
    long lastViewPagerRequestTimeMills = -1;
    private ImageView img_jk;
    /**
     * Same stale-response guard for the article list. parseAndResetData accepts a response only if
     * its stamp is greater than this value.
     */
    long lastRequestTimeMills = -1;
    /**
     * Set once a network first page is accepted, so the cached render that loadFirstPage posts
     * later does not overwrite fresher data.
     */
    boolean isFirstPageDownloaded = false;

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // The caption belongs to the banner header and is null until onCreateView has run.
        if (bannerDescripText != null) {
            bannerDescripText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the rows that are visible before the fragment leaves the screen; onResume
        // restarts timing with resetTime. Both act only while the "50rd" channel is visible.
        if (extra != null && RD.equals(extra.getChannelCode()) && isVisibleToUser) {
            ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (extra != null && RD.equals(extra.getChannelCode()) && isVisibleToUser) {
            ExposureUtils.resetTime();
        }
    }

    @Subscribe
    public void getViewPager(ViewPagerBean bean) {
        if (extra != null && RD.equals(extra.getChannelCode())) {
            int postion = bean.getPostion();
            // The bottom tab counts as current only at pager position 0. If the combined
            // visibility is lost, the visible rows are reported; if it is gained, timing is reset.
            isCurBottomTab = postion == 0;
            isVisibleToUser = isCurTopTab && isCurBottomTab;
            if (!isVisibleToUser) {
                ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
            } else {
                ExposureUtils.resetTime();
            }
        }
    }

    @Subscribe
    public void getViewPager(NewsFragViewPagerBean bean) {
        if (extra != null && RD.equals(extra.getChannelCode())) {
            // The top tab counts as current when the event names this fragment's channel code, and
            // the result is combined with the bottom-tab state as in the other handler.
            isCurTopTab = extra.getChannelCode().equals(bean.getChannelCode());
            isVisibleToUser = isCurTopTab && isCurBottomTab;
            if (!isVisibleToUser) {
                ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
            } else {
                ExposureUtils.resetTime();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments that carry an "EXTRA" serializable. getArguments() returning null
        // would throw here, and most later code reads extra without a null check.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
        Log.e("onCreate:", GSON.toJson(extra));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept across view recreation. It is detached from its old parent first,
        // because Android throws if a view that already has a parent is added to another one.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            cmsService = SAASRetrofitFactory.createCmsApi();
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            mViewNoData = view.findViewById(R.id.view_no_data);
            // BOTH enables both gestures: pulling down reloads page 1, and pulling up requests
            // curPage, the page after the last one loaded.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            initAdView();
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> base) {
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> base) {
                    getData(curPage);
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();

            if (extra != null && RD.equals(extra.getChannelCode())) {
                ExposureUtils.recordViewShowCount(internalRecyclerView, false, "");
            }
            // The banner header is inflated for every channel so that viewPager, dotslinner and
            // bannerDescripText are never null, but it is added to the list only for "nyh".
            header_pagercontainer = inflater.inflate(R.layout.header_zbjx_banner, internalRecyclerView, false);
            viewPager = (ViewPager) header_pagercontainer.findViewById(R.id.pager);
            dotslinner = (LinearLayout) header_pagercontainer.findViewById(R.id.dotslinner);
            bannerDescripText = (TextView) header_pagercontainer.findViewById(R.id.text_slider);
            if ("nyh".equals(extra.getChannelCode())) {
                internalRecyclerView.addHeaderView(header_pagercontainer);
            } else if("jk".equals(extra.getChannelCode())){
                View headerJkView = inflater.inflate(R.layout.header_jk, internalRecyclerView, false);
                img_jk = (ImageView) headerJkView.findViewById(R.id.img_img);
                ViewHightUtil.setViewHight_custom(img_jk, ScreenUtil.getScreenWidth(getActivity()) - UIUtils.dp2px(30), 4);
                internalRecyclerView.addHeaderView(headerJkView);
            }
            // The custom scroller stretches each page transition to 2000 ms, so auto-advance
            // slides slowly instead of snapping.
            ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
            scroller.setScrollDuration(2000);
            scroller.initViewPagerScroll(viewPager);
            bannerAdapter = new BannerAdapter();
            viewPager.setAdapter(bannerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The pager reports very large positions because getCount is
                    // Integer.MAX_VALUE. Taking the position modulo the data size maps it back;
                    // for example, position 13 with 6 banners selects dot and title 1.
                    int size = bannerAdapter.datasList.size();
                    if (size == 0) {
                        return;
                    }
                    position = position % size;
                    ImageView preV = (ImageView) dotslinner.getChildAt(preBannerPos);
                    ImageView currentV = (ImageView) dotslinner.getChildAt(position);
                    if (currentV != null) currentV.setBackgroundResource(dotSelectTint);
                    if (preV != null) preV.setBackgroundResource(dotUnselectTint);
                    preBannerPos = position;
                    // Indexing banners with the reduced position works because datasList is filled
                    // from the start of banners, so banners holds at least as many items.
                    bannerDescripText.setText(banners.get(position).getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds());
            refreshRecyclerView.setAdapter(multiAdap);
        }
        // Registration is checked because onCreateView runs again when the kept view is reused;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() instanceof HomeActivity) {
            // Inside HomeActivity, the content is pushed below the status bar plus 78dp of top
            // space.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        if ("recommend".equals(extra.getChannelCode())) {
            showAdvert();
        }
        // Runs on every view creation, including reuse, so a returning fragment shows cached data
        // and then refreshes.
        loadFirstPage();
        return view;
    }

    /**
     * Wires the floating advert. The close button hides it and marks adsenseBean161 closed, so
     * showAdvert skips it from then on; the touch listener lets the user drag it within the
     * screen.
     */
    private void initAdView() {
        rlAdvert = (RelativeLayout) view.findViewById(R.id.rl_advert);
        ImageView deleteButton = (ImageView) view.findViewById(R.id.iv_delete);
        ivAdvert = (ImageView) view.findViewById(R.id.iv_advert);
        mLoadingDialog = new LoadingDialog(getActivity());
        deleteButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View v) {
                        rlAdvert.setVisibility(View.GONE);
                        Constant.adsenseBean161.setClose(true);
                    }
                }
        );
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Screen size is read once here and used as the drag bounds for the rest of the view's
        // life.
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        rlAdvert.setOnTouchListener(new View.OnTouchListener() {
            private int lastX, lastY, x, y;

            public boolean onTouch(View v, MotionEvent event) {
                final View view = v;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        Log.d("Debug", "DOWN-lastX:" + lastX + ",DOWN-lastY:" + lastY + ",DOWN-x:" + x + ",DOWN-y:" + y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves by the distance since the previous event, then clamps. The left
                        // edge is kept at or right of its current position, the right edge within
                        // 15dp of the screen width, the top at 0 or lower, and the bottom 100dp
                        // above the screen bottom.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        int left = view.getLeft() + dx;
                        int top = view.getTop() + dy;
                        int right = view.getRight() + dx;
                        int bottom = view.getBottom() + dy;
                        if (left < view.getLeft()) {
                            left = view.getLeft();
                            right = left + view.getWidth();
                        }
                        // Example: with a 1080 px wide screen at density 3, 15dp is 45 px, so
                        // right is capped at 1035 and left becomes 1035 minus the width.
                        if (right > screenWidth - UIUtils.dp2px(15)) {
                            right = screenWidth - UIUtils.dp2px(15);
                            left = right - view.getWidth();
                        }
                        if (top < 0) {
                            top = 0;
                            bottom = top + view.getHeight();
                        }
                        if (bottom > screenHeight - UIUtils.dp2px(100)) {
                            bottom = screenHeight - UIUtils.dp2px(100);
                            top = bottom - view.getHeight();
                        }
                        view.layout(left, top, right, bottom);
                        // The last position is updated after clamping, so the next move is
                        // measured from the finger, not from where the view ended up.
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        Log.d("Debug", "MOVE-lastX:" + lastX + ",MOVE-lastY:" + lastY + ",MOVE-x:" + x + ",MOVE-y:" + y);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A short tap without movement is forwarded to the view's click listener
                        if (Math.abs(event.getRawX() - x) < 10 && Math.abs(event.getRawY() - y) < 10) {
                            try {
                                // Reads the click listener that rlAdvert.setOnClickListener
                                // stored, through View's private fields. Any reflection failure is
                                // swallowed, and the tap then does nothing.
                                Field field = View.class.getDeclaredField("mListenerInfo");
                                field.setAccessible(true);
                                Object listenerInfo = field.get(view);
                                field = listenerInfo.getClass().getDeclaredField("mOnClickListener");
                                field.setAccessible(true);
                                Object listener = field.get(listenerInfo);
                                if (listener != null && listener instanceof View.OnClickListener) {
                                    ((View.OnClickListener) listener).onClick(view);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                }
                // Returning true consumes every event, so the view's own click handling never
                // runs; this is why ACTION_UP calls the listener directly.
                return true;
            }
        });
    }

    @Override
    public void refresh() {
        if(refreshRecyclerView != null) {
            // Posted so that setRefreshing runs from the view's message queue. The null check
            // covers calls made before onCreateView.
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }

    public void loadFirstPage() {
        // Clears the flag first, so only a network first page accepted during this load can
        // suppress the cached render.
        isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // Cache keys are the channel id plus "Multi_ViewPager" or "Multi_ListView"; the
                // banner cache is read only for "nyh". The reads happen on SingleThread and the
                // results are posted back to the view's thread.
                final String finalCachedViewPager = "nyh".equals(NewsYshnTtFrag.this.extra.getChannelCode()) ? SharePreferenceU.read(NewsYshnTtFrag.this.extra.getId() + "Multi_ViewPager", "") : null;
                final String finalCachedListView = SharePreferenceU.read(NewsYshnTtFrag.this.extra.getId() + "Multi_ListView", "");
                NewsYshnTtFrag.this.refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFirstPageDownloaded) {
                            if ("nyh".equals(extra.getChannelCode())) {
                                // Cached data is rendered with stamp 0 and cached=true. It
                                // therefore never sets isFirstPageDownloaded, never reports a
                                // cache write, and loses to any later network stamp.
                                parseAndSetViewPager(finalCachedViewPager, 0);
                            }
                            parseAndResetData(finalCachedListView, true, 0, 1);
                        }
                    }
                });
            }
        });
        refresh();
    }


    public void getData(final int curPage) {
        // The stamp is taken when the request starts. For example, if request A starts at 1000 and
        // B at 1200 and B's response is accepted first, lastRequestTimeMills becomes 1200 and A's
        // late response is ignored.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Banner request for "nyh" on page 1 only. It uses a fixed channel id, page 1 and size 10,
        // and caches the response when parseAndSetViewPager accepts it.
        if ("nyh".equals(extra.getChannelCode()) && curPage == 1)
            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles").addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1277525397726171136").addParams("version", "v3").addParams("pageNo", "1").addParams("commentVersion", "v2")
                    .addParams("pageSize", "" + 10).addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151").build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    if (parseAndSetViewPager(response, requestTimeMills)) {
                        SharePreferenceU.write(extra.getId() + "Multi_ViewPager", response);
                    }
                }
            });
        if ("jk".equals(extra.getChannelCode()) && curPage == 1){
            // For "jk" on page 1, fetches a fixed channel to show its icon as the header. Failure,
            // or any exception while loading, hides the image.
            cmsService.getChannelBeanById("1748244018450862081").enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(getActivity(),true){
                @Override
                public void onSuccess(BaseEntity<ChannelsBean> responseBody) {
                    super.onSuccess(responseBody);
                    try {
                        GlideUtil.loadImage(getActivity(),responseBody.getResult().getChannelIcon(),img_jk);
                        img_jk.setVisibility(View.VISIBLE);
                        img_jk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tapped header opens NewsFragmentActivity with a ResultBean
                                // holding the fetched channel name and the same fixed id.
                                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                                selectionChannel.setName(responseBody.getResult().getChannelName());
                                selectionChannel.setId("1748244018450862081");
                                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                                startActivity(intent);
                                ShenCeUtils.baseModuleClickNoPinyin("jiankang","jk_科普专栏");
                            }
                        });
                    }catch (Exception e){
                        img_jk.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFail(String error) {
                    img_jk.setVisibility(View.GONE);
                }
            });
        }

        // Main list request: this channel's id, page curPage, 10 items, and the mustNotTag value
        // as given.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles").addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", extra.getId()).addParams("version", "v3").addParams("mustNotTag", "焦点").addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage)).addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // An error only ends the refreshing state. The list, curPage and the no-data view
                // stay unchanged.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                refreshRecyclerView.onRefreshComplete();
                // The response is cached only when parseAndResetData reports an accepted network
                // first page, so the cache holds page 1 and nothing else.
                if (parseAndResetData(response, false, requestTimeMills, curPage)) {
                    SharePreferenceU.write(extra.getId() + "Multi_ListView", response);
                }
            }
        });
    }

    /**
     * Returns true only for a non-cached page 1 with non-empty content that is accepted. An empty
     * response string changes nothing, not even the no-data view.
     */
    private boolean parseAndResetData(String response, boolean cached, long requestTimeMills, int curPage) {
        boolean refiTip = false;
        if (!TextUtils.isEmpty(response)) {
            try {
                NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                // A non-zero code or an older stamp skips the update, but the no-data view below
                // is still recomputed.
                if (newsBean.getCode() == 0 && lastRequestTimeMills < requestTimeMills) {
                    lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean result = newsBean.getResult();
                    // More data exists while the loaded page is below totalPage; for example, page
                    // 3 of 3 disables further pull-up loading.
                    refreshRecyclerView.setHasMoreData(curPage < result.getTotalPage());
                    List<NewsItem> contents = result.getContent();
                    // Null or empty content keeps the existing items and leaves curPage as it was.
                    if (contents != null) {
                        if (!contents.isEmpty()) {
                            // Page 1 replaces the list, so both the cached render and a pull-down
                            // start from an empty adapter.
                            if (curPage == 1) {
                                multiAdap.clear();
                                multiAdap.notifyDataSetChanged();
                                if (!cached) {
                                    refiTip = true;
                                    isFirstPageDownloaded = true;
                                }
                            }
                            List<NewsItem> newsItems = new ArrayList<>();
                            for (int i = 0; i < contents.size(); i++) {
                                NewsItem newsItem = contents.get(i);
                                // Items whose logId, algorithmId and experimentId all pass
                                // MyStringUtils.isString are reported to tracking. Every item is
                                // added to the list whether it qualifies or not.
                                if (MyStringUtils.isString(newsItem.getLogId()) && MyStringUtils.isString(newsItem.getAlgorithmId()) && MyStringUtils.isString(newsItem.getExperimentId())) {
                                    newsItems.add(newsItem);
                                }
                            }
                            if (newsItems.size() > 0)
                                ShenCeUtils.trackRecommendList(newsItems);
                            int size = multiAdap.addAll(contents);
                            // The inserted range is placed at the end. For example, 20 items plus
                            // addAll returning 10 gives an item count of 30 and the range 20 to
                            // 29.
                            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - size, size);
                            this.curPage = curPage + 1;
                        }
                    }
                }
            } catch (Exception e) {
                // Parse errors, including a null result, put the list into its load-failed state.
                refreshRecyclerView.setLoadFailed();
            }
            if (multiAdap.getData() == null || multiAdap.getData().size() == 0)
                mViewNoData.setVisibility(View.VISIBLE);
            else mViewNoData.setVisibility(View.GONE);
        }
        return refiTip;
    }

    /**
     * Returns false if the response is empty or unparseable, its code is non-zero, its content is
     * empty, or its stamp is stale. Otherwise it replaces banners, rebuilds the pager, and returns
     * true even if the rebuild throws.
     */
    private boolean parseAndSetViewPager(String response, long requestTimeMills) {
        boolean res = false;
        if (TextUtils.isEmpty(response)) {
            return res;
        }
        try {
            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
            ArrayList<NewsItem> content = newsBean.getResult().getContent();
            if (newsBean.getCode() == 0 && content != null && !content.isEmpty() && lastViewPagerRequestTimeMills < requestTimeMills) {
                lastViewPagerRequestTimeMills = requestTimeMills;
                banners.clear();
                banners.addAll(newsBean.getResult().getContent());
            } else {
                return res;
            }
        } catch (Exception e) {
            return res;
        }
        try {
            // A new adapter is built on each accepted response. onPageSelected reads the field, so
            // it sees the new data once setAdapter runs below.
            bannerAdapter = new BannerAdapter();
            dotslinner.removeAllViews();
            int bannerdotheight = (int) getResources().getDimension(R.dimen.bannerdotheight);
            dotSelectTint = R.drawable.btn_radius2_blue;
            dotUnselectTint = R.drawable.btn_radius_themedarkest_2;
            // The post-decrement check breaks after the sixth item, with count at 5, 4, 3, 2, 1
            // and 0. With 10 banners, only 6 dots and 6 pages are created, which matches the
            // adapter's six ImageViews.
            int count = 5;
            ImageView preGp = null;
            LinearLayout.LayoutParams lyp = null;
            for (NewsItem data : banners) {
                bannerAdapter.add(data);
                preGp = new ImageView(getActivity());
                lyp = new LinearLayout.LayoutParams(bannerdotheight, bannerdotheight);
                lyp.weight = 1;
                // Each dot gets a 3dp right margin. lyp ends up as the last dot's params, so the
                // margin is cleared there to keep the row flush.
                lyp.rightMargin = (int) (ScreenUtils.density * 3);
                preGp.setBackgroundResource(dotUnselectTint);
                dotslinner.addView(preGp, lyp);
                if (count-- == 0) {
                    break;
                }
            }
            lyp.rightMargin = 0;
            dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(lyp);
            // The first dot, the first title and preBannerPos are reset together so that
            // onPageSelected starts from a consistent state.
            dotslinner.getChildAt(0).setBackgroundResource(dotSelectTint);
            preBannerPos = 0;
            bannerDescripText.setText(banners.get(preBannerPos).getTitle());
            viewPager.setAdapter(bannerAdapter);
            startBanner();
        } catch (Exception e) {
        }
        return true;
    }

    private void startBanner() {
        stopBannerFlag = false;
        // Removing pending callbacks before posting keeps only one auto-advance chain running,
        // even if this method is called repeatedly.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000L);
    }

    private void stopBanner() {
        // Both the flag and the removal are needed: the flag stops a run that is already executing
        // from reposting itself.
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    int dotSelectTint;
    int dotUnselectTint;
    boolean stopBannerFlag = false;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                // Moves one page forward and reposts itself every 5 s. The endless count lets the
                // position keep rising while the modulo mapping wraps the content.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, 5000L);
            }
        }
    };

    /**
     * Endless pager over at most six banners. Page p shows datasList[p % size] in the pooled view
     * viewList[(p % size) % 6].
     */
    public class BannerAdapter extends PagerAdapter {
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).
                placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);
        List<ImageView> viewList = new ArrayList<>();
        List<NewsItem> datasList = new ArrayList<>();

        public BannerAdapter() {
            for (int i = 0; i < 6; i++) {
                ImageView iv = new ImageView(getActivity());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                final int index = i;
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the view slot. Slot 5 is reached only when datasList holds six
                        // items, and a tap there posts SkipColumn with channel code "yshn" instead
                        // of opening the item.
                        if (index == 5) {
                            SkipColumn skipColumn = new SkipColumn();
                            skipColumn.channelCode = "yshn";
                            EventBus.getDefault().post(skipColumn);
                        } else {
                            // The tag holds the item that instantiateItem last bound to this view.
                            // If openSmallRoutine handles the item, it does not open the detail
                            // screen.
                            NewsItem data = (NewsItem) v.getTag(R.id.view_default_tagkey);
                            if (IntentUtil.openSmallRoutine(getActivity(), data)) {
                                return;
                            }
                            data.jumpIntoDetail(getActivity(), datasList);
                        }
                    }
                });
                viewList.add(iv);
            }
        }

        @Override
        public int getCount() {
            // Zero pages while empty, which also keeps instantiateItem from taking a modulo by
            // zero.
            return datasList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            position = position % datasList.size();
            int index = position % viewList.size();
            ImageView iv = viewList.get(index);
            NewsItem data = datasList.get(position);
            iv.setTag(R.id.view_default_tagkey, data);
            // Views are pooled, so one ImageView can be needed for two positions; with 2 banners,
            // pages 0 and 2 both use slot 0. The view is detached first so it can be added again.
            if (iv.getParent() != null) {
                ((ViewGroup) iv.getParent()).removeView(iv);
            }
            container.addView(iv);
            // The image is loaded only when the cover list is non-empty; otherwise the pooled view
            // keeps its previous image.
            if (data.getCoverImagesList() != null && data.getCoverImagesList().size() > 0) {
                Glide.with(getActivity()).load(data.getCoverImg()).apply(screenwidth16x9).into(iv);
            }
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem data) {
            datasList.add(data);
        }
    }

    @Override
    public void onDestroyView() {
        // The root view stays in its field, so the next onCreateView reuses it. EventBus and the
        // banner timer are released here and restarted by the next creation and banner load.
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        stopBanner();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Inserts an advert item before the third item whose topFlag is not "1". For flags [1,0,0,0],
     * the non-top items sit at indices 1, 2 and 3, so the advert goes in at index 3.
     */
    private void addAdvertRecommend(List<NewsItem> list) {
        if (AdsUtils.isHideAdvertVersion())
            return;
        if (list == null || list.size() <= 0)
            return;
        if (Constant.adsenseBean162 == null)
            return;
        if ("0".equals(Constant.adsenseBean162.getOpen()))
            return;
        if (Constant.adsenseBean162.isClose())
            return;
        NewsItem advertNews = new NewsItem();
        int addAdvertPostition = 0;
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getTopFlag()))
                continue;
            addAdvertPostition = addAdvertPostition + 1;
            if (addAdvertPostition == 3) {
                // Open "1" needs an image and a title, reports the show, and uses style "100" with
                // id "-100". If either is missing, nothing is inserted, because the counter moves
                // past 3.
                if ("1".equals(Constant.adsenseBean162.getOpen())) {
                    if (Constant.adsenseBean162.getAds() != null && Constant.adsenseBean162.getAds().size() > 0
                            && Constant.adsenseBean162.getAds().get(0) != null
                            && !TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getImage_src())
                            && !TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getTitle())) {
                        ShenCeUtils.ADShow(Constant.adsenseBean162.getAds().get(0).getAid(), "self", Constant.adsenseBean162.getPid());
                        advertNews.setAdvertTitle(Constant.adsenseBean162.getAds().get(0).getTitle());
                        if (!TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getIntroduce())) {
                            advertNews.setAdvertIntroduce(Constant.adsenseBean162.getAds().get(0).getIntroduce());
                        }
                        advertNews.setAdvertImgUrl(Constant.adsenseBean162.getAds().get(0).getImage_src());
                        advertNews.setArticleShowStyle("100");
                        advertNews.setId("-100");
                        list.add(i, advertNews);
                        return;
                    }
                } else if ("3".equals(Constant.adsenseBean162.getOpen())) {
                    // Open "3" inserts a style "101" placeholder, id "-101", that carries the slot
                    // pid in logId.
                    advertNews.setArticleShowStyle("101");
                    advertNews.setId("-101");
                    advertNews.setLogId(Constant.adsenseBean162.getPid());
                    list.add(i, advertNews);
                    return;
                }
            }
        }
    }

    /**
     * Same insertion as addAdvertRecommend, but it uses adsenseBean163, targets the fourth non-top
     * item and does not check isClose.
     */
    private void addAdvertLocal(List<NewsItem> list) {
        if (AdsUtils.isHideAdvertVersion())
            return;
        if (list == null || list.size() <= 0)
            return;
        if (Constant.adsenseBean163 == null)
            return;
        if ("0".equals(Constant.adsenseBean163.getOpen()))
            return;
        NewsItem advertNews = new NewsItem();
        int addAdvertPostition = 0;
        for (int i = 0; i < list.size(); i++) {
            if ("1".equals(list.get(i).getTopFlag()))
                continue;
            addAdvertPostition = addAdvertPostition + 1;
            if (addAdvertPostition == 4) {
                if ("1".equals(Constant.adsenseBean163.getOpen())) {
                    if (Constant.adsenseBean163.getAds() != null && Constant.adsenseBean163.getAds().size() > 0
                            && Constant.adsenseBean163.getAds().get(0) != null
                            && !TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getImage_src())
                            && !TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getTitle())) {
                        ShenCeUtils.ADShow(Constant.adsenseBean163.getAds().get(0).getAid(), "self", Constant.adsenseBean163.getPid());
                        advertNews.setAdvertTitle(Constant.adsenseBean163.getAds().get(0).getTitle());
                        if (!TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getIntroduce())) {
                            advertNews.setAdvertIntroduce(Constant.adsenseBean163.getAds().get(0).getIntroduce());
                        }
                        advertNews.setAdvertImgUrl(Constant.adsenseBean163.getAds().get(0).getImage_src());
                        advertNews.setArticleShowStyle("100");
                        advertNews.setId("-100");
                        list.add(i, advertNews);
                        return;
                    }
                } else if ("3".equals(Constant.adsenseBean163.getOpen())) {
                    advertNews.setArticleShowStyle("101");
                    advertNews.setId("-101");
                    advertNews.setLogId(Constant.adsenseBean163.getPid());
                    list.add(i, advertNews);
                    return;
                }

            }
        }
    }

    /**
     * Shows the floating advert unless the version hides adverts, the bean is missing, or the user
     * has closed it. Open "0" hides it; "1" shows it when an image exists and otherwise hides it;
     * other values leave visibility unchanged.
     */
    private void showAdvert() {
        if (AdsUtils.isHideAdvertVersion())
            return;
        if (Constant.adsenseBean161 == null)
            return;
        if (Constant.adsenseBean161.isClose())
            return;
        if ("0".equals(Constant.adsenseBean161.getOpen())) {
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean161.getOpen())) {
            if (Constant.adsenseBean161.getAds() != null && Constant.adsenseBean161.getAds().size() > 0
                    && Constant.adsenseBean161.getAds().get(0) != null
                    && !TextUtils.isEmpty(Constant.adsenseBean161.getAds().get(0).getImage_src())) {
                rlAdvert.setVisibility(View.VISIBLE);
                ShenCeUtils.ADShow(Constant.adsenseBean161.getAds().get(0).getAid(), "self", Constant.adsenseBean161.getPid());
                Glide.with(NewsYshnTtFrag.this).load(Constant.adsenseBean161.getAds().get(0).getImage_src())
                        .apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
                // The click listener set here is what the touch listener's tap handling finds and
                // calls.
                rlAdvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean161, getActivity());
                    }
                });
            } else {
                rlAdvert.setVisibility(View.GONE);
            }
        }
    }
}
