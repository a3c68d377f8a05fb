/*
 * Shows the live channel screen: a looping banner header, a hot-word search slider, and a
 * two-column list that mixes full-width live cards, grid cards, a horizontal strip row and advert
 * rows, with pull-down refresh and pull-up paging. onCreateView inflates the view once and calls
 * loadFirstPage, which loads the slider words, shows the cached first page from a worker-thread
 * read and puts the list into its refreshing state; getData runs from the pull listeners. For page
 * 1, getData also requests the banner and, after a channel lookup, the strip items. Each kind of
 * response is accepted only if its request stamp is newer than the last one accepted, and each
 * kind keeps its own stamp field. Accepted list pages go through parseAndResetData, which restyles
 * rows, inserts the strip placeholder and an advert, and appends them to LiveRecyclerAdapter; a
 * fresh first page is written back to the cache, and follow changes are spread by origin across
 * both adapters.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.AdvertCloseDialogFragment;
import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.ThirdInfoAdvertBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SearchTops;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.streamer.DemoActivity;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.TagBaseAdapter;
import cn.lornelor.cloudnanyang.widgets.TagCloudLayout;
import cn.lornelor.cloudnanyang.widgets.VerticalSlideTextLayout;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.bannerview.utils.BannerUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderViewAdapter;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderViewGridLayoutManager;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * <pre>
 *     desp    : 直播
 * </pre>
 */
public class NewsLiveFragment extends NewsChildFragBase implements GlobalConfigChangeInterface, View.OnClickListener {

    /**
     * Inflated once and kept for the fragment's life; onCreateView hands the same view back on
     * later calls instead of inflating again.
     */
    private View view;
    private View header_pager;
    private RefreshRecylerView refreshRecylerView;
    private BannerAdapter bannerAdapter;
    private BannerViewPager<NewsItem, BannerAdapter.ImageViewHolder> bannerViewPager;
    private VerticalSlideTextLayout verticalsliderlayout;

    private ShareSDKUtils shareSDKUtils;
    /**
     * One map is reused for every share; showShare rewrites its keys on each call, and the
     * ShareSDKUtils instance is given this map when it is first created.
     */
    private HashMap<String, String> shareInfoMap = new HashMap();

    private ForeShowDialog foreShowDialog;
    LoadingDialog loadingDialog;

    private LiveRecyclerAdapter liveVideoAdapter;
    /**
     * Page number that the next list request asks for. Pull-down resets it to 1, and each accepted
     * list page sets it to the parsed page plus one, so once page 1 has loaded a pull-up asks for
     * page 2.
     */
    private int curPage = 1;

    private SAASNetworkService baseNetworkService;

    /**
     * Hot search words shown in the vertical slider. Whichever of the two requests in
     * loadFirstPage answers last fills it, and onClick indexes it with the slider's current
     * position.
     */
    ArrayList<String> searchTopList;
    /**
     * uptimeMillis stamp of the newest accepted list response; parseAndResetData drops any
     * download whose request stamp is not greater than this. A cache parse writes 0 here, so any
     * later download passes the check.
     */
    long lastRequestTimeMills;
    /**
     * Staleness stamp for banner responses, kept apart from the list stamp so a banner answer
     * never blocks a list answer.
     */
    long lastViewPagerRequestTimeMills;
    /**
     * Descriptor of the live list channel. Its id is sent with the list request and prefixes the
     * cache key, and its code is passed to the in-channel search.
     */
    private Channel.ResultBean extra;
    /**
     * Read only in onCreate, so it reflects the login state when the fragment was created; while
     * it is empty, the userId parameter is left out of the article requests.
     */
    String userId;
    /**
     * Staleness stamp for responses to the horizontal strip.
     */
    long lastHorTimeMills;
    /**
     * Becomes true once a downloaded first page is accepted. The posted cache parse in
     * loadFirstPage checks it, so a slow cache read cannot overwrite fresher data.
     */
    boolean isFirstPageDownloaded=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same channel id is sent as channelId with the hot list request in loadFirstPage.
        extra = new Channel.ResultBean("1163778997692272640");
        extra.setChannelCode("zb");
        if(AppHelper.isLogined()){
            userId = SharePreferenceU.getUserId();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a repeat call the kept view, with its adapters and loaded rows, is returned as is. It
        // is first detached from its old parent, because Android does not allow a view to be added
        // to a second parent.
        if(view != null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if(parent != null){
                parent.removeView(view);
            }
            return view;
        }
        // Order matters: initview creates the list, the slider and the adapters that loadFirstPage
        // and its callbacks write to.
        view = inflater.inflate(R.layout.frag_news_live,null);

        initview();

        loadFirstPage();

        return view;
    }

    public void loadFirstPage() {
        // Assigned here and not in initview. getData uses it for the channel lookup on page 1, so
        // loadFirstPage has to run before any refresh reaches getData.
        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        HashMap<String, String> map = new HashMap<>();
        map.put("tenant_id", "151");
        map.put("channelId", "1163778997692272640");
        // Both this request and the search-top request below reset the slider, so the one that
        // answers last decides its words. A null or empty result leaves the slider unchanged.
        baseNetworkService.getHotList(map).enqueue(new MyBaseCallback<BaseEntity<List<String>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<String>> entity) {
                super.onSuccess(entity);
                List<String> result = entity.getResult();
                if (result != null && result.size() > 0) {
                    // Kept so that onClick can look up the word under the slider's current
                    // position.
                    searchTopList = (ArrayList<String>) result;
                    verticalsliderlayout.resetList(searchTopList);
                    verticalsliderlayout.startCycle();
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
        NetUtils.getSearchTop(new SearchTops.SearchTopsCallBack() {
            @Override
            public void onResponse(SearchTops test, int id) {
                if (test != null) {
                    // Any failure while reading the result, such as a null result object, is
                    // swallowed, and the slider keeps its previous words.
                    try {
                        Log.e("翻译",GSON.toJson(test));
                        if (test.getCode() == 0) {
                            searchTopList = test.getResult().getSearchTops();
                            verticalsliderlayout.resetList(searchTopList);
                            verticalsliderlayout.startCycle();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Cleared before the cache read is scheduled, so the cached page is shown only if no
        // downloaded first page lands before the posted parse runs.
        isFirstPageDownloaded=false;
        // The preference read runs on a worker thread, and the parse is posted back to the UI
        // thread through the list view, because it changes the adapter. The cache is parsed as
        // page 1 with stamp 0 and isCache true, so it skips the staleness check and is never
        // reported for caching again.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                final String dataCached = SharePreferenceU.read(extra.getChannelId() + "live_news", "");
                refreshRecylerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(!isFirstPageDownloaded){
                            parseAndResetData(dataCached,true,0,1);
                        }
                    }
                });
            }
        });

        // Starts the visible refresh after the cache read has been scheduled.
        refresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initview() {
        // The preview dialog is built at the end of initview, so it exists before any click can
        // arrive.
        view.findViewById(R.id.liveforeshowtext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                foreShowDialog.showPop();
            }
        });

        view.findViewById(R.id.want2livetext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The streaming screen opens only for a logged-in user whose stored USER_ORGID is
                // "9". Other logged-in users get a toast, and anonymous users are sent to login.
                if (AppHelper.isLogined()) {
                    if (SharePreferenceU.read("USER_ORGID", "").equals("9")) {
                        Intent intent = new Intent(getContext(), DemoActivity.class);
                        startActivity(intent);
                    } else {
                        AlertUtils.getsingleton().toast("您没有直播权限");
                    }
                } else {
                    AppHelper.jumpLogin(getActivity());
                }

            }
        });





        verticalsliderlayout = view.findViewById(R.id.verticalsliderlayout);
        // Slider taps are handled by this fragment's onClick.
        verticalsliderlayout.setOnClickListener(this);

        refreshRecylerView = view.findViewById(R.id.pullrefreshList);
        // The header is inflated against the inner RecyclerView for layout params but not
        // attached; addHeaderView below puts it at the top of the list, so it scrolls with the
        // rows.
        header_pager = getLayoutInflater().inflate(R.layout.header_newslivefrag, refreshRecylerView.getRefreshableView(), false);
        bannerViewPager = header_pager.findViewById(R.id.viewpager);
        bannerAdapter = new BannerAdapter();
        // Looping banner: 800 ms page scroll, auto-advance every 5000 ms, 8 dp between pages and
        // 12 dp of the neighbouring pages revealed at the sides.
        bannerAdapter.setCanLoop(true);
        bannerViewPager.setAdapter(bannerAdapter)
                .setScrollDuration(800)
                .setInterval(5000)
                .setPageMargin(ScreenUtils.dp2px(8))
                .setRevealWidth(ScreenUtils.dp2px(12))
                .create();

        // Two-column grid. Own and third-party adverts, the strip row and rows restyled to "-4"
        // span both columns, and every other style sits two per row. liveVideoAdapter is assigned
        // later in this method, but it is only read when spans are requested.
        refreshRecylerView.setLayoutManager(new HeaderViewGridLayoutManager(getActivity(), 2, (HeaderViewAdapter) refreshRecylerView.getRefreshableView().getAdapter()) {
            @Override
            public int getSpanSize(int position) {
                String articleShowStyle = liveVideoAdapter.getItem(position).getArticleShowStyle();
                switch (articleShowStyle) {
                    case "101":
                    case "100":
                    case "-3":
                    case "-4":
                        return getSpanCount();
                    default:
                        return 1;
                }
            }
        });
        refreshRecylerView.getRefreshableView().addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(10), false));
        refreshRecylerView.getRefreshableView().addHeaderView(header_pager);
        refreshRecylerView.setDividerDrawable(null);
        // Both pull directions are enabled. Whether more pages remain is decided later by
        // parseAndResetData through setHasMoreData.
        refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-down restarts at page 1, which also makes getData fetch the banner and the
                // strip again.
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up keeps curPage, which already points one past the last parsed page.
                getData();
            }
        });

        liveVideoAdapter = new LiveRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView());
        refreshRecylerView.setAdapter(liveVideoAdapter);

        foreShowDialog = new ForeShowDialog(this);
    }

    /**
     * Copies a follow change to every item of that origin in both the list and the banner, then
     * redraws both.
     */
    public void syncGzState(String origin, boolean flag) {
        liveVideoAdapter.syncGzState(origin, flag);
        bannerAdapter.syncGzState(origin, flag);
    }

    @Override
    public void refresh() {
        // Guards against calls before onCreateView has built the list. It only switches the widget
        // into its refreshing state, posted so it runs after layout; no request is made here
        // directly.
        if (refreshRecylerView != null) {
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    private void getData() {
        // All requests started by this call share one stamp, so each kind of response can drop
        // answers older than one it has already accepted.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // The banner, the strip channel name and the strip items load only together with the first
        // page.
        if (curPage == 1) {
            // Banner request: the first five articles of the banner channel.
            GetBuilder getBuilder = OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addParams("channelId", "1285430353166733312")//轮播图
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "5")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151");
            // userId is added only when onCreate found a logged-in user.
            if (!TextUtils.isEmpty(userId))
                getBuilder.addParams("userId",userId);
            getBuilder
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtils.e("jrjqwegrj", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.e("jrjqwegrj", response);
                            parseAndSetViewPager(response, requestTimeMills);
                        }
                    });
            // Looks up the strip channel to get its display name. The strip articles are requested
            // from inside onSuccess, so they are only fetched after a successful lookup; any
            // exception while reading the result is swallowed and leaves the previous strip.
            baseNetworkService.getChannelBeanById("1285430135033565184").enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(getActivity(), true) {
                @Override
                public void onSuccess(BaseEntity<ChannelsBean> entity) {
                    super.onSuccess(entity);
                    try {
                        ChannelsBean result = entity.getResult();
                        getChannel(result, requestTimeMills);
                    } catch (Exception e) {
                    }

                }
            });

        }

        // Main list request for ten items of the live channel at the current page.
        GetBuilder getBuilder = OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", extra.getChannelId())//直播
                .addParams("mustNotTag", "焦点")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151");

            if(!TextUtils.isEmpty(userId))
        getBuilder.addParams("userId",userId);
                getBuilder
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed request only stops the spinner; curPage and the rows stay as
                        // they were.
                        refreshRecylerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.str("直播", response);
                        // curPage is read when the response arrives, not when the request was
                        // sent, and it becomes the page number given to the parser.
                        if (parseAndResetData(response, false, requestTimeMills,curPage)) {
                            // same key as the cache read in loadFirstPage
                            SharePreferenceU.write(extra.getChannelId() + "live_news", response);
                        }
                    }
                });
    }

    /**
     * Fetches the first ten articles of the strip channel and passes them, with the channel bean
     * from the lookup, to parseAndSetHorData.
     */
    private void getChannel(ChannelsBean bean, long requestTimeMills) {
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1285430135033565184")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "10")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("jrjqwegrj", e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("jrjqwegrj", response);
                        parseAndSetHorData(bean, response, requestTimeMills);
                    }
                });
    }


    /**
     * Replaces the strip items and returns true once a response is accepted. It rejects an empty
     * body, a parse failure, a non-zero code, empty content, or a stamp not newer than
     * lastHorTimeMills. Example: requests stamped 500 and then 800; if the 800 answer arrives
     * first, the 500 answer is dropped.
     */
    private boolean parseAndSetHorData(ChannelsBean bean, String result1, long requestTimeMills) {
        boolean matched = false;

        if (TextUtils.isEmpty(result1))
            return matched;
        List<NewsItem> content = null;
        try {
            NewsBean newsBean = GSON.toObject(result1, NewsBean.class);
            content = newsBean.getResult().getContent();
            if (newsBean.getCode() != 0 || content == null || content.isEmpty() || lastHorTimeMills >= requestTimeMills) {
                return false;
            }
            // The stamp is stored before the adapter changes, so an exception in the second try
            // block still counts the response as accepted.
            lastHorTimeMills = requestTimeMills;
            matched = true;
        } catch (Exception e) {
            return false;
        }
        try {
            //修改接口返回值中的channelName字段，以代替，直播滚动专区
            if (bean != null && !TextUtils.isEmpty(bean.getChannelName())) {
                if (content != null && content.size() > 0) {
                    content.get(0).setChannelName(bean.getChannelName());
                }
            }
            // horizList changes without an adapter notification; the new items appear the next
            // time a "-3" row is bound.
            liveVideoAdapter.clearHor();
            liveVideoAdapter.addAllHor(content);
        } catch (Exception e) {
        }
        return matched;
    }

    /**
     * Banner version of parseAndSetHorData: same rejection rules, with its own stamp, and the
     * banner is capped at five pages.
     */
    private boolean parseAndSetViewPager(String result1, long requestTimeMills1) {
        boolean matched = false;
        if (TextUtils.isEmpty(result1))
            return matched;
        List<NewsItem> content;
        try {
            NewsBean newsBean = GSON.toObject(result1, NewsBean.class);
            content = newsBean.getResult().getContent();
            if (newsBean.getCode() != 0 || content == null || content.isEmpty() || lastViewPagerRequestTimeMills >= requestTimeMills1) {
                return false;
            }
            lastViewPagerRequestTimeMills = requestTimeMills1;
            matched = true;
        } catch (Exception e) {
            return false;
        }
        try {
            // At most five pages are shown; for example, seven items are cut to the first five.
            if (content.size() > 5) {
                content = content.subList(0, 5);
                bannerViewPager.refreshDataNotiAll(content);
            } else
                bannerViewPager.refreshDataNotiAll(content);
            // Jumps without animation to a multiple of the page count, for example position 5000
            // for five pages. onBindViewHolder maps that position back through
            // BannerUtils.getRealPosition.
            bannerViewPager.setCurrentItem(bannerAdapter.getListSize() * 1000, false);
        } catch (Exception e) {
        }
        return matched;
    }

    /**
     * Parses one list page and appends it to the adapter. It returns true only for a freshly
     * downloaded page 1 that was accepted, which getData then caches. isCache skips the staleness
     * check, and pageNum decides whether the list is cleared and what curPage becomes next.
     */
    private boolean parseAndResetData(String result, boolean isCache, long requestTimeMills, int pageNum) {
        boolean matched = false;

        if (TextUtils.isEmpty(result))
            return matched;
        try {
            NewsBean newsBean = GSON.toObject(result, NewsBean.class);
            // A cached parse uses time 0 and skips the time check. Any response with a non-zero
            // code, or a download not newer than the last accepted list response, is discarded
            // before touching the adapter.
            if (newsBean.getCode() != 0 || (!isCache && lastRequestTimeMills >= requestTimeMills)) {
                return false;
            }
            lastRequestTimeMills = requestTimeMills;

            NewsBean.ResultBean resultBean = newsBean.getResult();
            // More pages remain while pageNum is below the server's totalPage; for example, page 2
            // of 2 turns pull-up loading off.
            refreshRecylerView.setHasMoreData(pageNum<resultBean.getTotalPage());
            List<NewsItem> list = resultBean.getContent();
            // An empty page returns here before curPage advances, but after the stamp and the
            // more-data flag have already been updated.
            if (list == null || list.isEmpty())
                return false;

            if (pageNum == 1) {
                // Page 1 replaces the whole list, including rows that came from a cache parse.
                liveVideoAdapter.clear();
                liveVideoAdapter.notifyDataSetChanged();

                // only a freshly downloaded first page is reported as worth caching
                if(!isCache) {
                    isFirstPageDownloaded = true;
                    matched = true;
                }

                // With six or more items, the first six become "-4" rows, which are full-width
                // horizontal cards above the two-column grid; a shorter first page keeps its grid
                // style.
                if (list.size() >= 6) {
                    for (int i = 0; i < 6; i++) {
                        list.get(i).setArticleShowStyle("-4");
                    }
                }
            }

            // For pages with more than 3 items, a "-3" placeholder is inserted at index 3, and it
            // renders the horizontal strip from horizList. The advert then goes in at index 2.
            // Example: a,b,c,d becomes a,b,c,S,d, then a,b,AD,c,S,d. This applies to every such
            // page, so each one carries its own strip row.
            if (list.size() > 3) {
                list.add(3, new NewsItem("-3"));
                addAdvert(list, 2);
            }
            // addAll skips items already present and returns how many it appended, so the inserted
            // range covers exactly the new tail. Example: 12 rows with 2 duplicates give addCount
            // 10, notified from itemCount minus 10.
            int addCount = liveVideoAdapter.addAll(list);
            liveVideoAdapter.notifyItemRangeInserted(liveVideoAdapter.getItemCount() - addCount, addCount);
            // Set from pageNum rather than incremented, so parsing the same page twice leaves the
            // same next page.
            curPage = pageNum+1;

        } catch (Exception e) {
            // Any parse or adapter error marks the load as failed in the widget, and the method
            // returns false.
            refreshRecylerView.setLoadFailed();
        }
        return matched;
    }

    /**
     * Inserts at most one advert row at position. It requires that ads are not hidden for this app
     * version, that the list is non-empty, and that the adsense config exists, is not switched off
     * with "0" and was not closed by the user. Open "1" inserts an own-advert row "100" built from
     * the first ad, which needs both an image and a title; open "3" inserts a third-party row
     * "101" carrying the placement id. Any other value inserts nothing.
     */
    private void addAdvert(List<NewsItem> list, int position) {
        if (!AdsUtils.isHideAdvertVersion() && list != null && !list.isEmpty() && Constant.adsenseBean170 != null && !"0".equals(Constant.adsenseBean170.getOpen()) && !Constant.adsenseBean170.isClose()) {
            if ("1".equals(Constant.adsenseBean170.getOpen())) {
                NewsItem newsItem = new NewsItem("100");
                if (Constant.adsenseBean170.getAds() != null && Constant.adsenseBean170.getAds().size() > 0 && Constant.adsenseBean170.getAds().get(0) != null) {
                    if (TextUtils.isEmpty(Constant.adsenseBean170.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean170.getAds().get(0).getTitle())) {
                        return;
                    }
                    // The show event is reported before the insert, once for each page that
                    // reaches this point.
                    ShenCeUtils.ADShow(Constant.adsenseBean170.getAds().get(0).getAid(), "self", Constant.adsenseBean170.getPid());
                    newsItem.setAdvertTitle(Constant.adsenseBean170.getAds().get(0).getTitle());
                    if (!TextUtils.isEmpty(Constant.adsenseBean170.getAds().get(0).getIntroduce())) {
                        newsItem.setAdvertIntroduce(Constant.adsenseBean170.getAds().get(0).getIntroduce());
                    }
                    newsItem.setAdvertImgUrl(Constant.adsenseBean170.getAds().get(0).getImage_src());

                    // The row is only inserted where the list is longer than position.
                    if(list.size()>position){
                        list.add(position, newsItem);
                    }
                }
            } else if ("3".equals(Constant.adsenseBean170.getOpen())) {
                NewsItem newsItem = new NewsItem("101");
                newsItem.setLogId(Constant.adsenseBean170.getPid());

                if(list.size()>position){
                    list.add(position, newsItem);
                }
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail launches in this file use request 106. The detail screen may return the item
        // in "EXTRA", and its follow flag is then copied to every item of the same origin in both
        // adapters.
        switch (requestCode) {
            case 106:
                if(data==null){
                    return;
                }
                NewsItem newsItem = (NewsItem) data.getSerializableExtra("EXTRA");
                if(newsItem!=null){
                    syncGzState(newsItem.getOrigin(),newsItem.isFollowFlag());
                }

                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Slider taps open an in-channel news search prefilled with the word currently shown. If
        // no words have loaded, searchTopList is null and the resulting exception is caught, so
        // the tap does nothing.
        switch (v.getId()) {
            case R.id.verticalsliderlayout:
                try {
                    ShenceStatic.setSearchType("index_live");
                    SearchActivity.startHomeSearch(getActivity(), SearchActivity.TYPE_NEWS_SEARCH_INCHANNEL, searchTopList.get(verticalsliderlayout.getCurPos()), extra.getChannelCode());
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Returns the names of at most the first three tags, or an empty list when the item has no tag
     * list.
     */
    private List<String> getTagIds(NewsItem newsItem) {
        ArrayList<String> list = new ArrayList<>();
        List<NewsItem.TagIdsListBean> tagIdsList = newsItem.getTagIdsList();
        if (tagIdsList != null) {
            if (tagIdsList.size() > 3)
                tagIdsList = tagIdsList.subList(0, 3);
            for (int i = 0; i < tagIdsList.size(); i++) {
                list.add(newsItem.getTagIdsList().get(i).getTagName());
            }
        }

        return list;
    }

    /**
     * Sharing is refused with the same toast for a null item, a disable flag of 1, or the string
     * "true" in the extension field checked below.
     */
    private void showShare(NewsItem newsItem) {
        if (newsItem == null) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if (newsItem.getDisableShareFlag() == 1) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        if ("true".equals(newsItem.getExtField("禁用分享"))) {
            AlertUtils.getsingleton().toast(getResources().getString(R.string.no_share));
            return;
        }
        // Created on first use and handed shareInfoMap; later calls only rewrite the map's entries
        // before showing the popup.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity());
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", newsItem.getId());
        shareInfoMap.put("share_url", newsItem.getVisitUrl());
        shareInfoMap.put("share_title", newsItem.getTitle());
        // The share text falls back from the summary, to the origin, to a fixed text.
        if (!TextUtils.isEmpty(newsItem.getSummary())) {
            shareInfoMap.put("share_context", newsItem.getSummary());
        } else if (!TextUtils.isEmpty(newsItem.getOrigin())) {
            shareInfoMap.put("share_context", newsItem.getOrigin());
        } else {
            shareInfoMap.put("share_context", "南阳新闻");
        }
        shareInfoMap.put("share_imageurl", newsItem.getDefaultCoverImg());
        LogUtils.i("FJDLKSADA", shareInfoMap.toString());
        shareSDKUtils.showPop();
    }


    /**
     * This screen does not react to text size, reconnect or location changes.
     */
    @Override
    public void onTextSizeChanged() {

    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onLocation(String locationStatus) {
    }

    /**
     * Pages of the banner header. mList and isCanLoop come from BaseBannerAdapter, and items
     * arrive through bannerViewPager.refreshDataNotiAll.
     */
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, BannerAdapter.ImageViewHolder> {
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);
        /**
         * 10 dp converted to pixels with the screen density.
         */
        private int roundCorner = (int) (ScreenUtils.density * 10);

        public void clear() {
            mList.clear();
        }

        /**
         * Sets the follow flag on banner items whose origin matches exactly; an empty origin is
         * ignored.
         */
        public void syncGzState(String origin, boolean flag) {
            if (TextUtils.isEmpty(origin))
                return;
            Iterator<NewsItem> iterator = mList.iterator();
            while (iterator.hasNext()) {
                NewsItem next = iterator.next();
                if (origin.equals(next.getOrigin())) {
                    next.setFollowFlag(flag);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_newsliveheader;
        }

        public class ImageViewHolder extends BaseViewHolder<NewsItem> {
            ImageView imageView, iconimg;
            GzLayout gzLayout;
            TextView titletext, statetext, viewtext, nametext;
            TagCloudLayout taglayout;
            TagBaseAdapter tagAdap = new TagBaseAdapter(getActivity(), R.layout.item_tagsmallrect);
            View dotImg;

            /**
             * Each holder has its own tag adapter. Taps on the page, the follow button and the
             * share dot all go to the adapter's shared listener, which reads the item from the
             * view tag set in bindData.
             */
            public ImageViewHolder(View view, int viewType) {
                super(view);
                imageView = (ImageView) findView(R.id.image);
                iconimg = (ImageView) findView(R.id.iconimg);
                titletext = (TextView) findView(R.id.titletext);
                statetext = (TextView) findView(R.id.statetext);
                viewtext = (TextView) findView(R.id.viewtext);
                gzLayout = (GzLayout) findView(R.id.gzlayout);
                nametext = (TextView) findView(R.id.nametext);
                taglayout = (TagCloudLayout) findView(R.id.taglayout);
                taglayout.setAdapter(tagAdap);
                itemView.setOnClickListener(listener);
                gzLayout.setOnClickListener(listener);
                dotImg = view.findViewById(R.id.dotimg);
                dotImg.setOnClickListener(listener);
            }

            @Override
            public void bindData(NewsItem data, int position, int pageSize) {
                // These tags let the shared listener find the bound item without looking up a
                // position.
                itemView.setTag(R.id.view_default_tagkey, data);
                gzLayout.setTag(R.id.view_default_tagkey, data);
                dotImg.setTag(R.id.view_default_tagkey, data);

                gzLayout.setSelected(data.isFollowFlag(),false);
                titletext.setText(data.getTitle());
                //置顶，显示关注
                if(data.getFixOn()!=0){
                    gzLayout.setVisibility(View.VISIBLE);
                }
                Glide.with(NewsLiveFragment.this.getActivity())
                        .load(data.getCoverImg())
                        .apply(screenwidth16x9)
                        .into(imageView);
                Glide.with(itemView.getContext()).load(data.getArticleOriginLogo()).apply(GlideConfigs.origin).into(iconimg);


                // Any live state other than 0, 1 or 2 falls to the default branch and uses the
                // replay colour.
                NewsItem.LiveState liveState = data.getLiveState();
                statetext.setText(liveState.liveStateTag);
                nametext.setText(data.getArticleOriginCode());
                switch (liveState.liveState) {
                    case 0:
                        statetext.setBackgroundColor(colorLiveStateForeshow);
                        //直播预告
                        break;
                    case 1:
                        //正在直播
                        statetext.setBackgroundColor(colorLiveStateLiving);
                        break;
                    case 2:
                        //直播回顾
                        statetext.setBackgroundColor(colorLiveStateReplay);
                        break;
                    default:
                        statetext.setBackgroundColor(colorLiveStateReplay);
                }
                viewtext.setText(data.getClickNumFormated() + "人次观看");
                tagAdap.refresh(getTagIds(data));
            }
        }

        /**
         * Shared click handler for the banner pages. Share and detail use the tagged item. For
         * follow, the new selection state is spread to every item of that origin in both adapters
         * only when UserActionUtils reports true.
         */
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                if (v.getId() == R.id.dotimg) {
                    showShare(newsItem);
                } else if (v.getId() == R.id.gzlayout) {
                    //关注/取消关注
                    final GzLayout gzLayout = (GzLayout) v;
                    UserActionUtils.solveDxhGz(getActivity(), gzLayout, newsItem, new UserActionUtils.ResultCallBack() {
                        @Override
                        public void onResult(boolean login) {
                            if (login) {
                                NewsLiveFragment.this.syncGzState(newsItem.getOrigin(), gzLayout.isSelected());
                            }
                        }
                    });
                } else if (v.getId() == R.id.item_root) {
                    // Started from the fragment, so the result comes back to this fragment's
                    // onActivityResult under request 106.
                    Intent intent = new Intent(NewsLiveFragment.this.getActivity(), LiveDetailActivity.class);
                    intent.putExtra("EXTRA", newsItem);
                    startActivityForResult(intent, 106);
                }
            }
        };

        int colorLiveStateForeshow = Color.parseColor("#E69F15");
        int colorLiveStateLiving = Color.parseColor("#EF0000");
        int colorLiveStateReplay = Color.parseColor("#5400EF");


        @Override
        public ImageViewHolder createViewHolder(View itemView, int viewType) {
            return new ImageViewHolder(itemView, roundCorner);
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, int position) {
            // With looping on, the pager position is mapped back into the range of mList before
            // indexing it.
            position = BannerUtils.getRealPosition(isCanLoop, position, mList.size());
            NewsItem data = mList.get(position);
            onBind(holder, data, position, mList.size());
        }

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }
    }


    /**
     * This is the main list adapter. list holds the grid, horizontal and advert rows, and
     * horizList holds the strip items shown inside each "-3" row.
     */
    public class LiveRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
        List<NewsItem> list = new ArrayList<>();
        List<NewsItem> horizList = new ArrayList<>();
        FormatUtils formatUtils = new FormatUtils();

        /**
         * View types chosen from articleShowStyle in getItemViewType; the values only need to be
         * distinct.
         */
        final int TYPE_OTHER_ADVERT = 3;
        final int TYPE_HORIZ_RECYCLER = 4;
        final int TYPE_GRID_LIVE = 5;
        final int TYPE_MY_ADVERT = 2;
        final int TYPE_HORIZ_LIVE = 1;
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);
        private int roundCorner = (int) (ScreenUtils.density * 10);

        private Activity activity;
        HeaderRecyclerView headerRecyclerView;
        LayoutInflater inflater;

        /**
         * The badge colours are assigned here; their fields are declared further down without
         * initial values.
         */
        public LiveRecyclerAdapter(Activity activity, HeaderRecyclerView recyclerView) {
            headerRecyclerView = recyclerView;
            this.activity = activity;
            this.inflater = activity.getLayoutInflater();
            colorLiveStateForeshow = Color.parseColor("#E69F15");
            colorLiveStateLiving = Color.parseColor("#EF0000");
            colorLiveStateReplay = Color.parseColor("#5400EF");
        }

        public void clear() {
            list.clear();
        }

        public void clearHor() {
            horizList.clear();
        }

        /**
         * Appends only items not already in the list, as judged by NewsItem equality, and keeps
         * their order. It returns the number appended; null or empty input adds nothing and
         * returns 0.
         */
        public int addAll(List<NewsItem> data) {
            if (data == null || data.isEmpty())
                return 0;
            int i = 0;
            int realCount = 0;
            while (i < data.size()) {
                NewsItem article = data.get(i);

                if (!list.contains(article)) {
                    realCount++;
                    list.add(article);
                }
                i++;
            }
            return realCount;
        }

        /**
         * The same de-duplicating append, applied to horizList.
         */
        public int addAllHor(List<NewsItem> data) {
            if (data == null || data.isEmpty())
                return 0;
            int i = 0;
            int realCount = 0;
            while (i < data.size()) {
                NewsItem article = data.get(i);

                if (!horizList.contains(article)) {
                    realCount++;
                    horizList.add(article);
                }
                i++;
            }
            return realCount;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewHolder stays null only for a type not listed here; getItemViewType produces only
            // these five.
            RecyclerView.ViewHolder viewHolder = null;
            View itemView;
            switch (viewType) {
                case TYPE_HORIZ_LIVE:
                    itemView = inflater.inflate(R.layout.item_newslive_land, parent, false);
                    viewHolder = new LiveHorizItemHolder(itemView);
                    break;
                case TYPE_MY_ADVERT:
                    itemView = inflater.inflate(R.layout.item_my_advert, parent, false);
                    viewHolder = new MyAdvertHolder(itemView);
                    break;
                case TYPE_OTHER_ADVERT:
                    itemView = inflater.inflate(R.layout.item_other_advert, parent, false);
                    viewHolder = new OtherAdvertHolder(itemView);
                    break;
                case TYPE_HORIZ_RECYCLER:
                    itemView = inflater.inflate(R.layout.item_newslive_horizrecycler, parent, false);
                    viewHolder = new HorizRecyclerHolder(itemView);
                    break;
                case TYPE_GRID_LIVE:
                    itemView = inflater.inflate(R.layout.item_newslive_grid, parent, false);
                    viewHolder = new LiveGridItemHolder(itemView);
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every row except the strip binds its own list item. The strip row binds the shared
            // horizList instead, so every "-3" row shows the same items.
            NewsItem newsItem = list.get(position);
            switch (getItemViewType(position)) {
                case TYPE_HORIZ_LIVE:
                    LiveHorizItemHolder liveItemHolder = (LiveHorizItemHolder) holder;
                    liveItemHolder.bindData(newsItem);
                    // The title follows the app's configurable normal text size and is only reset
                    // when it differs.
                    if (!MyApp.myApp.textSizeStyle.equalTextNormal_16(liveItemHolder.titletext.getTextSize()))
                        liveItemHolder.titletext.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
                    break;
                case TYPE_MY_ADVERT:
                    MyAdvertHolder myAdvertHolder = (MyAdvertHolder) holder;
                    myAdvertHolder.bindData(newsItem);
                    break;
                case TYPE_OTHER_ADVERT:
                    OtherAdvertHolder otherAdvertHolder = (OtherAdvertHolder) holder;
                    otherAdvertHolder.bindData(newsItem);
                    break;
                case TYPE_HORIZ_RECYCLER:
                    HorizRecyclerHolder horizRecyclerHolder = (HorizRecyclerHolder) holder;
                    horizRecyclerHolder.bindData(horizList);
                    break;
                case TYPE_GRID_LIVE:
                    LiveGridItemHolder liveGridHolder = (LiveGridItemHolder) holder;
                    liveGridHolder.bindData(newsItem);
                    break;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Any style not listed, including any other server value, becomes a grid card.
            // getSpanSize in initview has to agree with this mapping: the four listed styles span
            // both columns.
            String articleShowStyle = list.get(position).getArticleShowStyle();
            switch (articleShowStyle) {
                case "-3":
                    return TYPE_HORIZ_RECYCLER;
                case "-4":
                    return TYPE_HORIZ_LIVE;
                case "100":
                    return TYPE_MY_ADVERT;
                case "101":
                    return TYPE_OTHER_ADVERT;
                default:
                    return TYPE_GRID_LIVE;
            }
        }

        @Override
        public long getItemId(int position) {
            return list.get(position).hashCode();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onClick(View v) {
            try {
                int layoutPosition = headerRecyclerView.findContainingViewHolder(v).getLayoutPosition();
                if (layoutPosition >= 0) {
                    NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                    if (v.getId() == R.id.dotimg) {
                        showShare(newsItem);
                    } else if (v.getId() == R.id.item_root) {
                        // Items that IntentUtil opens as a mini program stop here.
                        if (IntentUtil.openSmallRoutine(activity, newsItem)) {
                            return;
                        }
                        //广告跳转
                        if ("100".equals(newsItem.getArticleShowStyle())) {
                            // The loading dialog is created lazily in the fragment field and
                            // reused; AdsUtils then performs the own-advert jump using the current
                            // adsense config.
                            if (loadingDialog == null) {
                                loadingDialog = new LoadingDialog(getActivity());
                            }
                            AdsUtils.jumpToAds(loadingDialog, Constant.adsenseBean170, activity);
                        } else {
                            Intent intent = new Intent(getActivity(), LiveDetailActivity.class);
                            intent.putExtra("EXTRA", newsItem);
                            startActivityForResult(intent, 106);
                        }
                    } else if (v.getId() == R.id.gzlayout) {
                        //关注/取消关注
                        final GzLayout gzLayout = (GzLayout) v;
                        UserActionUtils.solveDxhGz(getActivity(), gzLayout, newsItem, new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean login) {
                                if (login) {
                                    NewsLiveFragment.this.syncGzState(newsItem.getOrigin(), gzLayout.isSelected());
                                }
                            }
                        });
                    }
                }
            } catch (Exception e) {
            }
        }


        public NewsItem getItem(int position) {
            return list.get(position);
        }

        /**
         * Sets the follow flag on every row whose origin equals name, then redraws everything; an
         * empty name is ignored. Strip items in horizList are not updated here.
         */
        public void syncGzState(String name, boolean flag) {
            if (TextUtils.isEmpty(name))
                return;
            Iterator<NewsItem> iterator = list.iterator();
            while (iterator.hasNext()) {
                NewsItem next = iterator.next();
                if (name.equals(next.getOrigin())) {
                    next.setFollowFlag(flag);
                }
            }
            notifyDataSetChanged();
        }


        class LiveHorizItemHolder extends RecyclerView.ViewHolder {
            ImageView imageView, iconimg;
            ImageView dotImg;
            GzLayout gzLayout;
            TextView titletext, statetext, viewtext, nametext;
            TagCloudLayout taglayout;
            TagBaseAdapter tagAdap;

            /**
             * Full-width horizontal live card. The share dot, the card and the follow button all
             * go to the adapter's onClick.
             */
            public LiveHorizItemHolder(View itemView) {
                super(itemView);
                tagAdap = new TagBaseAdapter(activity, R.layout.item_tagsmallrect);
                imageView = (ImageView) itemView.findViewById(R.id.img);
                iconimg = (ImageView) itemView.findViewById(R.id.iconimg);
                titletext = (TextView) itemView.findViewById(R.id.titletext);
                statetext = (TextView) itemView.findViewById(R.id.statetext);
                viewtext = (TextView) itemView.findViewById(R.id.viewtext);
                gzLayout = (GzLayout) itemView.findViewById(R.id.gzlayout);
                nametext = (TextView) itemView.findViewById(R.id.nametext);
                taglayout = (TagCloudLayout) itemView.findViewById(R.id.taglayout);
                taglayout.setAdapter(tagAdap);
                dotImg = (ImageView) itemView.findViewById(R.id.dotimg);
                dotImg.setOnClickListener(LiveRecyclerAdapter.this);
                itemView.setOnClickListener(LiveRecyclerAdapter.this);
                gzLayout.setOnClickListener(LiveRecyclerAdapter.this);
            }

            public void bindData(NewsItem data) {
                itemView.setTag(R.id.view_default_tagkey, data);
                dotImg.setTag(R.id.view_default_tagkey, data);
                gzLayout.setTag(R.id.view_default_tagkey, data);
                gzLayout.setSelected(data.isFollowFlag(), false);
                titletext.setText(data.getTitle());
                nametext.setText(data.getArticleOriginCode());
                if (data.getFixOn() != 0) {
                    gzLayout.setVisibility(View.VISIBLE);
                }
                Glide.with(activity)
                        .load(data.getCoverImg())
                        .apply(screenwidth16x9)
                        .into(imageView);
                Glide.with(itemView.getContext()).load(data.getArticleOriginLogo()).apply(GlideConfigs.origin).into(iconimg);

                // The badge colour follows the same rule as the banner page: unknown states use
                // the replay colour.
                NewsItem.LiveState liveState = data.getLiveState();
                statetext.setText(liveState.liveStateTag);
                switch (liveState.liveState) {
                    case 0:
                        statetext.setBackgroundColor(colorLiveStateForeshow);
                        //直播预告
                        break;
                    case 1:
                        //正在直播
                        statetext.setBackgroundColor(colorLiveStateLiving);
                        break;
                    case 2:
                        //直播回顾
                        statetext.setBackgroundColor(colorLiveStateReplay);
                        break;
                    default:
                        statetext.setBackgroundColor(colorLiveStateReplay);
                }
                viewtext.setText(data.getClickNumFormated() + "人次观看");
                tagAdap.refresh(getTagIds(data));
            }
        }


        /**
         * Half-width grid card with no follow button, so only the share dot and the card itself
         * respond to taps.
         */
        class LiveGridItemHolder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView titletext;
            TextView statetext;
            TextView viewtext;
            ImageView dotImg;
            TagBaseAdapter tagAdap;
            TagCloudLayout taglayout;

            public LiveGridItemHolder(View itemView) {
                super(itemView);
                tagAdap = new TagBaseAdapter(activity, R.layout.item_tagsmallrect);
                imageView = (ImageView) itemView.findViewById(R.id.img);
                titletext = (TextView) itemView.findViewById(R.id.titletext);
                statetext = (TextView) itemView.findViewById(R.id.statetext);
                viewtext = (TextView) itemView.findViewById(R.id.viewtext);
                taglayout = (TagCloudLayout) itemView.findViewById(R.id.taglayout);
                taglayout.setAdapter(tagAdap);
                dotImg = (ImageView) itemView.findViewById(R.id.dotimg);
                dotImg.setOnClickListener(LiveRecyclerAdapter.this);
                itemView.setOnClickListener(LiveRecyclerAdapter.this);
            }

            public void bindData(NewsItem data) {
                itemView.setTag(R.id.view_default_tagkey, data);
                dotImg.setTag(R.id.view_default_tagkey, data);
                titletext.setText(data.getTitle());
                Glide.with(activity)
                        .load(data.getCoverImg())
                        .apply(screenwidth16x9)
                        .into(imageView);
                NewsItem.LiveState liveState = data.getLiveState();
                statetext.setText(liveState.liveStateTag);
                switch (liveState.liveState) {
                    case 0:
                        statetext.setBackgroundColor(colorLiveStateForeshow);
                        //直播预告
                        break;
                    case 1:
                        //正在直播
                        statetext.setBackgroundColor(colorLiveStateLiving);

                        break;
                    case 2:
                        //直播回顾
                        statetext.setBackgroundColor(colorLiveStateReplay);
                        break;
                    default:
                        statetext.setBackgroundColor(colorLiveStateReplay);
                }
                viewtext.setText(data.getClickNumFormated() + "人次观看");
                tagAdap.refresh(getTagIds(data));
            }
        }


        int colorLiveStateForeshow;
        int colorLiveStateLiving;
        int colorLiveStateReplay;

        /**
         * Row for the "-3" placeholder: a headed, horizontally scrolling list of strip items with
         * its own inner adapter.
         */
        class HorizRecyclerHolder extends RecyclerView.ViewHolder {
            private TextView titletext;
            private RecyclerView recyclerView;
            private HorizRecyclerAdapter horizRecyclerAdapter;

            public HorizRecyclerHolder(View itemView) {
                super(itemView);
                titletext = (TextView) itemView.findViewById(R.id.titletext);
                recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler);
                // Horizontal linear layout with 9 dp spacing between items.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.addItemDecoration(new SpaceItemDecoration(ScreenUtils.dp2px(9)));
                horizRecyclerAdapter = new HorizRecyclerAdapter();
                recyclerView.setAdapter(horizRecyclerAdapter);
            }

            public void bindData(List<NewsItem> list) {
                // With no strip items loaded, the row keeps whatever it showed before.
                if (list == null || list.isEmpty())
                    return;
                titletext.setText(list.get(0).getChannelName());
                horizRecyclerAdapter.refresh(list);
            }

            /**
             * Inner strip adapter; taps are resolved by adapter position instead of view tags.
             */
            class HorizRecyclerAdapter extends RecyclerView.Adapter<HorizRecyclerAdapter.ViewHolder> implements View.OnClickListener {
                ArrayList<NewsItem> list = new ArrayList(4);
                LayoutInflater layoutInflater = activity.getLayoutInflater();

                /**
                 * The inner list is replaced by a copy of the items, so later clears of horizList
                 * do not empty a strip that is already shown.
                 */
                public void refresh(List<NewsItem> data) {
                    list.clear();
                    list.addAll(data);
                    notifyDataSetChanged();
                }

                @Override
                public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    View itemView = layoutInflater.inflate(R.layout.item_newslive_item_horizrecycler, parent, false);
                    return new ViewHolder(itemView);
                }

                @Override
                public void onBindViewHolder(ViewHolder holder, int position) {
                    holder.bindData(list.get(position), position);
                }

                public NewsItem getItem(int position) {
                    return list.get(position);
                }

                @Override
                public int getItemCount() {
                    return list.size();
                }

                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.item_root) {
                        try {
                            // NO_POSITION means the view is not currently bound to an adapter
                            // position, so the tap is ignored.
                            int childAdapterPosition = recyclerView.getChildAdapterPosition(v);
                            if (childAdapterPosition == RecyclerView.NO_POSITION)
                                return;
                            NewsItem newsItem = list.get(childAdapterPosition);
                            Intent intent = new Intent(activity, LiveDetailActivity.class);
                            intent.putExtra("EXTRA", newsItem);
                            // Started through the activity rather than the fragment, unlike the
                            // other detail launches in this file.
                            activity.startActivityForResult(intent, 106);
                        } catch (Exception e) {
                        }
                    }
                }


                class ViewHolder extends RecyclerView.ViewHolder {
                    ImageView img;
                    TextView titletext;
                    TextView statetext;

                    public ViewHolder(View itemView) {
                        super(itemView);
                        img = (ImageView) itemView.findViewById(R.id.img);
                        titletext = (TextView) itemView.findViewById(R.id.titletext);
                        statetext = (TextView) itemView.findViewById(R.id.statetext);
                        itemView.setOnClickListener(HorizRecyclerAdapter.this);
                    }


                    /**
                     * position is not used; the badge colours follow the same rule as the other
                     * holders.
                     */
                    void bindData(NewsItem data, int position) {
                        titletext.setText(data.getTitle());
                        Glide.with(activity)
                                .load(data.getCoverImg())
                                .apply(GlideConfigs.item_pic16x9)
                                .into(img);
                        NewsItem.LiveState liveState = data.getLiveState();
                        statetext.setText(liveState.liveStateTag);
                        switch (liveState.liveState) {
                            case 0:
                                statetext.setBackgroundColor(colorLiveStateForeshow);
                                //直播预告
                                break;
                            case 1:
                                //正在直播
                                statetext.setBackgroundColor(colorLiveStateLiving);
                                break;
                            case 2:
                                //直播回顾
                                statetext.setBackgroundColor(colorLiveStateReplay);
                                break;
                            default:
                                statetext.setBackgroundColor(colorLiveStateReplay);
                        }
                    }
                }

                public void clear() {
                    list.clear();
                }

                @Override
                public long getItemId(int position) {
                    return position;
                }
            }


        }

        /**
         * Own-advert row built from the title, introduction and image that addAdvert copied off
         * the first ad.
         */
        class MyAdvertHolder extends RecyclerView.ViewHolder {

            ImageView mImg;
            TextView mTvTitle;
            TextView mtvContent;
            ImageView mIvDelete;


            public MyAdvertHolder(View itemView) {
                super(itemView);
                // Card taps go to LiveRecyclerAdapter.onClick, whose "100" branch opens the
                // advert.
                itemView.setOnClickListener(LiveRecyclerAdapter.this);
                mImg = itemView.findViewById(R.id.img);
                mTvTitle = itemView.findViewById(R.id.tv_title);
                mtvContent = itemView.findViewById(R.id.tv_content);
                mIvDelete = itemView.findViewById(R.id.iv_delete);
            }

            public void bindData(final NewsItem data) {
                itemView.setTag(R.id.view_default_tagkey, data);
                String adImg = data.getAdvertImgUrl();
                String adIntroduce = data.getAdvertIntroduce();
                String adTitle = data.getAdvertTitle();
                mTvTitle.setText(adTitle);
                mtvContent.setText(adIntroduce);
                Glide.with(activity).load(adImg).apply(GlideConfigs.item_pic4x3).into(mImg);

                // A new close dialog is made on each bind. Confirming it removes this row, redraws
                // the list and marks the adsense config closed, so addAdvert inserts no advert of
                // either kind into later pages while the config stays closed.
                final AdvertCloseDialogFragment dialogFragment = new AdvertCloseDialogFragment();
                dialogFragment.setOnCloseListener(new AdvertCloseDialogFragment.OnCloseListener() {
                    @Override
                    public void onClose() {
                        list.remove(data);
                        notifyDataSetChanged();
                        Constant.adsenseBean170.setClose(true);
                    }
                });

                mIvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shown with the activity's platform FragmentManager and an empty tag.
                        dialogFragment.show(activity.getFragmentManager(), "");
                    }
                });

            }
        }


        /**
         * Third-party advert row. The ad is loaded into the frame on every bind, using the
         * placement id that addAdvert stored as logId and a 600 by 250 size.
         */
        class OtherAdvertHolder extends RecyclerView.ViewHolder {

            FrameLayout mFlAdvert;
            View mView;

            public OtherAdvertHolder(View itemView) {
                super(itemView);
                itemView.setOnClickListener(LiveRecyclerAdapter.this);
                mView = itemView;
                mFlAdvert = itemView.findViewById(R.id.fl_advert);
            }

            public void bindData(final NewsItem data) {
                itemView.setTag(R.id.view_default_tagkey, data);
                ThirdInfoAdvertBean thirdInfoAdvertBean = new ThirdInfoAdvertBean(
                        getActivity(), "YOUR_AD_CODE_ID",
                        mFlAdvert, 600, 250, data.getLogId(),
                        new ThirdInfoAdvertBean.OnHideAdvertListener() {
                            @Override
                            public void onHide() {
                                // When the ad asks to be hidden, only its row is removed and the
                                // list redrawn; unlike the own-advert close, the adsense config is
                                // left open.
                                list.remove(data);
                                notifyDataSetChanged();
                            }
                        });
                thirdInfoAdvertBean.loadExpressAd();
            }
        }
    }


}
