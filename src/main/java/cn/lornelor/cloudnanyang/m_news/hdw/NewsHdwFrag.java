/*
 * Builds one news channel page: a pull-to-refresh article list whose headers hold an
 * auto-scrolling banner, a horizontal article strip and a row of up to five tabs. When the view is
 * created, cached JSON is read from SharePreferenceU on a background thread and shown unless a
 * network page one has already been applied, and then the list is put into its refreshing state.
 * getData requests the given page for the channel. For the "recommend" channel on page 1 it also
 * requests the banner, tab and strip sections. Each parse method applies a response only if its
 * request started later than the last one applied to that section, and returns true so the caller
 * writes the raw response back to the cache. A banner runnable advances the pager and cycles the
 * tab highlight every five seconds through the shared tabIndex.
 */
package cn.lornelor.cloudnanyang.m_news.hdw;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantVideoAdapter;
import cn.lornelor.cloudnanyang.adapter.RecommendQuickAdapter;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.HdwHeaderAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsHdwFrag extends NewsChildFragBase {
    /**
     * Banner items from the last accepted banner response. onPageSelected indexes this list by
     * page modulo the adapter's item count, so its order must match the order in which items were
     * added to bannerAdapter.
     */
    ArrayList<NewsItem> banners = new ArrayList<>();
    TextView bannerDescripText;
    /**
     * view is kept across onDestroyView and onCreateView, so the inflated layout, its headers and
     * the adapters are built once and then reused.
     */
    private View view, header_banner, header_video, header_tab;
    private BannerAdapter bannerAdapter;
    ViewPager viewPager;
    private RefreshRecylerView refreshRecyclerView;
    MultipleNewsRecyclerAdapter multiAdap;
    private Channel.ResultBean.ValueBean extra;
    /**
     * The page a pull-up requests. It is set to page + 1 whenever a page with content is applied,
     * so after a pull-down loads page 1 it becomes 2.
     */
    private int curPage = 1;
    LinearLayout dotslinner;
    int dotBg;
    /**
     * Index of the dot that is currently enlarged. onPageSelected shrinks this dot before it
     * records the new position.
     */
    int preBannerPos = 0;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Posts the banner runnable. The handler is used only for that runnable's five-second ticks
     * and their removal.
     */
    Handler handler = new Handler();
    CardView cardView1;
    ImageView img_long_1;
    TextView tv_long_1;
    ImageView img_tab_1, img_tab_2, img_tab_3, img_tab_4, img_tab_5;
    TextView tv_tab_1, tv_tab_2, tv_tab_3, tv_tab_4, tv_tab_5;
    /**
     * Selected tab index. clickTab writes it and the banner runnable advances it on every tick, so
     * both move the same highlight.
     */
    private int tabIndex = 0;
    /**
     * Tabs from the last accepted tab response. Entries 0 to 4 map to the five tab views, and any
     * entries after the fifth are not shown.
     */
    private List<RecommendTabBean.ResultBean> tabList = new ArrayList<>();
    private ArrayList<NewsItem> hot_list = new ArrayList<>();
    LinearLayout lin_tab_root, lin_tab_1, lin_tab_2, lin_tab_3, lin_tab_4, lin_tab_5;
    RelativeLayout rel_img_tab_1, rel_img_tab_2, rel_img_tab_3, rel_img_tab_4, rel_img_tab_5;
    private RecommendQuickAdapter.TabLinkAdapter adapter_tabLink;
    private ElephantVideoAdapter.VerticalImgHomeAdapter mElephantVideoMoudle2Adapter;
    private HdwHeaderAdapter headerAdapter;
    private List<NewsItem> itemList;
    private HomeActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // extra must be present, because every request, cache key and adapter below reads the
        // channel's id and code from it.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity is only used for tab jumps. When the host is not a HomeActivity the cast
        // throws, the exception is ignored, and the field keeps its earlier value.
        try {
            activity = (HomeActivity) getActivity();
        } catch (Exception e) {

        }
        // On a later call the existing view is detached from its old parent before it is returned,
        // because a view can have only one parent. The headers and adapters are not rebuilt.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_hdw, null);
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down, which reloads page 1, and pull-up, which loads curPage, the
            // page after the last one applied.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(curPage);
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            // Headers are added in this order, so the banner sits above the video strip and the
            // tab row sits directly above the articles.
            initHeaderBannerView(inflater);
            initHeaderVideo(inflater);
            initHeaderTab(inflater);
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(),
                    internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds());
            refreshRecyclerView.setAdapter(multiAdap);
        }
        // This runs for both a new and a reused view, so cached content and a refresh are started
        // every time the view is created.
        loadFirstPage();
        return view;
    }

    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_news_hdw, internalRecyclerView, false);
        viewPager = header_banner.findViewById(R.id.pager);
        dotslinner = header_banner.findViewById(R.id.dotslinner);
        bannerDescripText = header_banner.findViewById(R.id.text_slider);
        // Slows each page change to a 2000 ms animation. The banner runnable triggers one page
        // change every 5000 ms.
        ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
        viewpagerScroller.setScrollDuration(2000);
        viewpagerScroller.initViewPagerScroll(viewPager);
        // The adapter starts empty. parseAndSetViewPager later replaces both this field and the
        // pager's adapter.
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position1) {
                // This reads the field rather than a captured adapter, so it follows the
                // replacement made by each accepted banner response. With 4 items, a selected page
                // of 9 maps to position 9 % 4 = 1.
                int count = bannerAdapter.datasList.size();
                if (count == 0)
                    return;
                int position = position1 % count;
                // Dots exist only for the items added to the adapter, at most six. getChildAt
                // returns null for positions without a dot, and the null checks then skip the
                // resizing.
                ImageView iv_pre = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView iv_current = (ImageView) dotslinner.getChildAt(position);
                if (iv_current != null) {
                    // Every dot uses the same background, so only size marks the current one: 8 by
                    // 4 dp here, against 4 by 4 dp for the dot left behind.
                    iv_current.setBackgroundResource(dotBg);
                    iv_current.getLayoutParams().width = UIUtils.dp2px(8);
                    iv_current.getLayoutParams().height = UIUtils.dp2px(4);
                    iv_current.setLayoutParams(iv_current.getLayoutParams());
                }
                if (iv_pre != null) {
                    iv_pre.setBackgroundResource(dotBg);
                    iv_pre.getLayoutParams().width = UIUtils.dp2px(4);
                    iv_pre.getLayoutParams().height = UIUtils.dp2px(4);
                    iv_pre.setLayoutParams(iv_pre.getLayoutParams());
                }
                preBannerPos = position;
                // banners and the adapter receive items in the same order, so position picks the
                // title of the item being shown.
                bannerDescripText.setText(banners.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        internalRecyclerView.addHeaderView(header_banner);
    }

    private void initHeaderVideo(LayoutInflater inflater) {
        // In the strip header the card stays hidden and the list starts empty until
        // parseAndSetTongyong fills mElephantVideoMoudle2Adapter from the strip response.
        header_video = inflater.inflate(R.layout.header_hdw_recommend_video, internalRecyclerView, false);

        cardView1 = header_video.findViewById(R.id.card_long_img_1);
        img_long_1 = header_video.findViewById(R.id.img_long_img_1);
        tv_long_1 = header_video.findViewById(R.id.tv_long_img_1_type);
        cardView1.setVisibility(View.GONE);
        MyHorRecyclerView recyclerView = (MyHorRecyclerView) header_video.findViewById(R.id.recyclerView);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        mElephantVideoMoudle2Adapter = new ElephantVideoAdapter.VerticalImgHomeAdapter(new ArrayList<NewsItem>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // This is the same channel id that getData uses for the strip request, passed to the
        // adapter as its channel code.
        mElephantVideoMoudle2Adapter.setChannelCode("1339739560233537536");
        recyclerView.setAdapter(mElephantVideoMoudle2Adapter);
        internalRecyclerView.addHeaderView(header_video);
    }

    private void initHeaderTab(LayoutInflater inflater) {
        header_tab = inflater.inflate(R.layout.header_hdw_tab, internalRecyclerView, false);
        lin_tab_root = header_tab.findViewById(R.id.lin_tab_root);
        lin_tab_1 = header_tab.findViewById(R.id.lin_tab_1);
        lin_tab_2 = header_tab.findViewById(R.id.lin_tab_2);
        lin_tab_3 = header_tab.findViewById(R.id.lin_tab_3);
        lin_tab_4 = header_tab.findViewById(R.id.lin_tab_4);
        lin_tab_5 = header_tab.findViewById(R.id.lin_tab_5);
        // Hiding the root row hides every tab until setTabList sets the visibility from the size
        // of tabList.
        lin_tab_root.setVisibility(View.GONE);
        lin_tab_1.setVisibility(View.GONE);
        lin_tab_2.setVisibility(View.GONE);
        lin_tab_3.setVisibility(View.GONE);
        lin_tab_4.setVisibility(View.GONE);
        // A click on an unselected tab only selects it. A click on the tab that is already
        // selected, detected through its text view's selected state, opens it through
        // IntentUtil.clickTabJump. The click is recorded first in either case. If tabList has no
        // entry at this index, get throws and the catch makes the click do nothing.
        lin_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ShenCeUtils.baseModuleClick("index", tabList.get(0).getName());
                    if (tv_tab_1.isSelected()) {
                        IntentUtil.clickTabJump(activity, tabList.get(0));
                    } else
                        clickTab(0);
                } catch (Exception e) {
                }
            }
        });
        // Tabs 2 to 5 follow the same select-then-open pattern, using tabList entries 1 to 4.
        lin_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ShenCeUtils.baseModuleClick("index", tabList.get(1).getName());
                    if (tv_tab_2.isSelected()) {
                        IntentUtil.clickTabJump(activity, tabList.get(1));
                    } else
                        clickTab(1);
                } catch (Exception e) {
                }
            }
        });
        lin_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ShenCeUtils.baseModuleClick("index", tabList.get(2).getName());
                    if (tv_tab_3.isSelected()) {
                        IntentUtil.clickTabJump(activity, tabList.get(2));
                    } else
                        clickTab(2);
                } catch (Exception e) {
                }
            }
        });
        lin_tab_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ShenCeUtils.baseModuleClick("index", tabList.get(3).getName());
                    if (tv_tab_4.isSelected()) {
                        IntentUtil.clickTabJump(activity, tabList.get(3));
                    } else
                        clickTab(3);
                } catch (Exception e) {
                }
            }
        });
        lin_tab_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    ShenCeUtils.baseModuleClick("index", tabList.get(4).getName());
                    if (tv_tab_5.isSelected()) {
                        IntentUtil.clickTabJump(activity, tabList.get(4));
                    } else
                        clickTab(4);
                } catch (Exception e) {
                }
            }
        });
        rel_img_tab_1 = header_tab.findViewById(R.id.rel_img_tab_1);
        rel_img_tab_2 = header_tab.findViewById(R.id.rel_img_tab_2);
        rel_img_tab_3 = header_tab.findViewById(R.id.rel_img_tab_3);
        rel_img_tab_4 = header_tab.findViewById(R.id.rel_img_tab_4);
        rel_img_tab_5 = header_tab.findViewById(R.id.rel_img_tab_5);
        img_tab_1 = header_tab.findViewById(R.id.img_tab_1);
        img_tab_2 = header_tab.findViewById(R.id.img_tab_2);
        img_tab_3 = header_tab.findViewById(R.id.img_tab_3);
        img_tab_4 = header_tab.findViewById(R.id.img_tab_4);
        img_tab_5 = header_tab.findViewById(R.id.img_tab_5);
        tv_tab_1 = header_tab.findViewById(R.id.tv_tab_1);
        tv_tab_2 = header_tab.findViewById(R.id.tv_tab_2);
        tv_tab_3 = header_tab.findViewById(R.id.tv_tab_3);
        tv_tab_4 = header_tab.findViewById(R.id.tv_tab_4);
        tv_tab_5 = header_tab.findViewById(R.id.tv_tab_5);
        adapter_tabLink = new RecommendQuickAdapter.TabLinkAdapter(new ArrayList<RecommendTabBean.ResultBean.ItemsBean>());
        // An item click turns a tab link into a type-3 ResultBean that carries the link URL and
        // title. It then opens NewsFragmentActivity with that bean as an extra.
        adapter_tabLink.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                RecommendTabBean.ResultBean.ItemsBean item = adapter_tabLink.getData().get(position);
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setType(3);
                resultBean.setLinkUrl(item.getLinkurl());
                resultBean.setName(item.getTitle());
                Intent innerIntent = new Intent(getActivity(), NewsFragmentActivity.class);
                innerIntent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(innerIntent);
            }
        });
        internalRecyclerView.addHeaderView(header_tab);
    }

    /**
     * Shows cached data first, then puts the list into its refreshing state.
     */
    public void loadFirstPage() {
        final long requestTimeMillis = SystemClock.uptimeMillis();
        getFirstData(requestTimeMillis);
    }


    boolean isFirstPageDownloaded = false;

    private void getFirstData(final long requestTimeMillis) {
        // The flag is reset so the cached page below can still be shown until a network page-one
        // response sets it again.
        isFirstPageDownloaded = false;
        // The SharePreferenceU reads run on SingleThread. Their results are posted back to the
        // list view, so parsing and view updates happen on the view's own thread.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                String cachedViewPager = null;
                if ("recommend".equals(extra.getChannelCode()))
                    cachedViewPager = SharePreferenceU.read(extra.getId() + "Multi_ViewPager", "");
                final String cachedViewPager1 = cachedViewPager;
                // Each cache key combines the channel id with a section suffix. These match the
                // keys written by getData's callbacks.
                final String dataCached = SharePreferenceU.read(extra.getId() + "Multi_ListView", "");
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The cache is skipped if a network page one was applied while it was
                        // being read, so it never replaces fresh data. The cached list is parsed
                        // with a request time of 1, which is below the uptime stamps getData
                        // takes. Once a network list response has been applied,
                        // parseAndResetData's time check rejects the cached list.
                        if (!isFirstPageDownloaded) {
                            if ("recommend".equals(extra.getChannelCode()))
                                parseAndSetViewPager(cachedViewPager1, 0);
                            parseAndResetData(dataCached, true, 1, 1);
                        }
                    }
                });
            }
        });
        // This only puts the list into its refreshing state. No request is sent directly here.
        refresh();
    }

    @Override
    public void refresh() {
        // refreshRecyclerView is null until onCreateView first runs. Posting defers setRefreshing
        // until the view processes its message queue.
        if (refreshRecyclerView != null)
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
    }

    /**
     * Uptime of the newest list request whose response was applied; the banner and tab fields
     * follow the same rule for their sections. Example: request A starts at 1000 and request B at
     * 1200. If B's response is applied first, the field becomes 1200. A's late response then fails
     * 1200 < 1000 and is dropped.
     */
    long lastRequestTimeMills;
    long lastViewPagerRequestTimeMills;
    long lastTabRequestTimeMills;
    long lastDxjxRequestTimeMills;

    /**
     * Every call sends the list request for the given page. For the recommend channel, page 1 also
     * sends three header requests alongside it. Each callback completes on its own, so sections
     * can update in any order, and each one guards itself with requestTimeMills.
     */
    public void getData(final int curPage) {
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Header sections are reloaded only on page 1, so pull-up loads touch only the article
        // list.
        if ("recommend".equals(extra.getChannelCode()) && curPage == 1) {
            // The banner request fetches ten articles from a fixed channel. An accepted response
            // is cached under the Multi_ViewPager key that getFirstData reads.
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1167606541038260224")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", 10 + "")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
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
            // The tab configuration request. An accepted response is stored under the Multi_tab
            // key.
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSidepage?onLine=1&pageNo=1&pageSize=10")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.str("jrjqwegrj", response);
                    Log.e("home_tab", "onResponse");
                    if (parseAndSetTab(response, requestTimeMills)) {
                        SharePreferenceU.write(extra.getId() + "Multi_tab", response);
                    }
                }
            });
            // The strip request fetches thirty articles from the channel id that is also set on
            // the strip adapter. An accepted response is stored under the Multi_xsp key.
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1339739560233537536")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", 30 + "")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    // The field is passed in as the threshold, so the strip is applied whenever
                    // that value is below this request's start time.
                    if (parseAndSetTongyong(response, requestTimeMills, lastDxjxRequestTimeMills, mElephantVideoMoudle2Adapter)) {
                        SharePreferenceU.write(extra.getId() + "Multi_xsp", response);
                    }
                }
            });
        }

        // The main list request for this channel: ten items per page, page curPage, excluding
        // articles carrying the mustNotTag value.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", extra.getId())
                .addParams("mustNotTag", "焦点")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("businessId", "YSNYAPP_LY")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure the pull indicator ends and the list keeps what it was showing.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                // The indicator is cleared before parsing, so it ends even when the response is
                // rejected.
                refreshRecyclerView.onRefreshComplete();
                // Only a network page one returns true, so only that page is written to the
                // Multi_ListView cache. Later pages are not cached.
                if (parseAndResetData(response, false, requestTimeMills, curPage)) {
                    SharePreferenceU.write(extra.getId() + "Multi_ListView", response);
                }
            }
        });
    }

    /**
     * Replaces the strip adapter's data with the response content when the code is 0, the content
     * is non-empty and requestTimeMills is above the given threshold. An empty string, a parse
     * failure or a rejected response returns false, so the caller does not cache it. Exceptions
     * are absorbed by the catch.
     */
    private boolean parseAndSetTongyong(String json, long requestTimeMills, long lastDxjxRequestTimeMills, BaseQuickAdapter mAdapter) {
        boolean result = false;
        if (TextUtils.isEmpty(json))
            return false;
        try {
            NewsBean news = GSON.toObject(json, NewsBean.class);
            ArrayList<NewsItem> datas = news.getResult().getContent();
            if (news.getCode() == 0 &&
                    datas != null
                    && datas.size() > 0 && lastDxjxRequestTimeMills < requestTimeMills) {
                result = true;
                mAdapter.setNewData(datas);
            }
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Accepts a non-empty tab list with code 0 from a request newer than the last accepted one. It
     * records that request's time, replaces tabList and rebuilds the tab row through setTabList.
     * An empty result leaves the earlier tabs in place.
     */
    private boolean parseAndSetTab(String json, long requestTimeMillis) {
        boolean result = false;
        if (TextUtils.isEmpty(json))
            return false;
        try {
            RecommendTabBean recommendBean = GSON.toObject(json, RecommendTabBean.class);
            if (recommendBean.getCode() == 0 &&
                    recommendBean.getResult() != null
                    && recommendBean.getResult().size() > 0 && lastTabRequestTimeMills < requestTimeMillis) {
                lastTabRequestTimeMills = requestTimeMillis;
                result = true;
                tabList.clear();
                tabList.addAll(recommendBean.getResult());
                Log.e("home_tab", "parseAndSetTab999");
                setTabList();
            }
        } catch (Exception e) {
            Log.e("", "");
        }
        return result;
    }

    /**
     * Shows the first min(size, 5) tab views and fills each from the matching tabList entry. With
     * 7 tabs, the default case shows five, and entries 5 and 6 get no view.
     */
    private void setTabList() {
        switch (tabList.size()) {
            case 0:
                Log.e("home_tab", "setTabList0");
                lin_tab_root.setVisibility(View.GONE);
                lin_tab_1.setVisibility(View.GONE);
                lin_tab_2.setVisibility(View.GONE);
                lin_tab_3.setVisibility(View.GONE);
                lin_tab_4.setVisibility(View.GONE);
                lin_tab_5.setVisibility(View.GONE);
                break;
            case 1:
                Log.e("home_tab", "setTabList1");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.GONE);
                lin_tab_3.setVisibility(View.GONE);
                lin_tab_4.setVisibility(View.GONE);
                lin_tab_5.setVisibility(View.GONE);
                setTab1();
                break;
            case 2:
                Log.e("home_tab", "setTabList2");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.GONE);
                lin_tab_4.setVisibility(View.GONE);
                lin_tab_5.setVisibility(View.GONE);
                setTab1();
                setTab2();
                break;
            case 3:
                Log.e("home_tab", "setTabList3");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.VISIBLE);
                lin_tab_4.setVisibility(View.GONE);
                lin_tab_5.setVisibility(View.GONE);
                setTab1();
                setTab2();
                setTab3();
                break;
            case 4:
                Log.e("home_tab", "setTabList4");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.VISIBLE);
                lin_tab_4.setVisibility(View.VISIBLE);
                lin_tab_5.setVisibility(View.GONE);
                setTab1();
                setTab2();
                setTab3();
                setTab4();
                break;
            default:
                Log.e("home_tab", "setTabList default");
                lin_tab_root.setVisibility(View.VISIBLE);
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.VISIBLE);
                lin_tab_4.setVisibility(View.VISIBLE);
                lin_tab_5.setVisibility(View.VISIBLE);
                setTab1();
                setTab2();
                setTab3();
                setTab4();
                setTab5();
                break;
        }
        // setNoTAB first clears every highlight, so a tab selected under the previous list does
        // not stay marked. Selecting tab 0 then also resets tabIndex to 0.
        setNoTAB();
        if (tabList.size() > 0)
            clickTab(0);
    }

    /**
     * Loads the entry's icon into the tab image and then sets its name. A missing entry or file
     * object throws before the name is set, and the catch leaves the tab unchanged. setTab2 to
     * setTab5 do the same for entries 1 to 4.
     */
    private void setTab1() {
        try {
            Glide.with(getActivity()).load(tabList.get(0).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_1);
            tv_tab_1.setText(tabList.get(0).getName());
        } catch (Exception e) {
        }
    }

    private void setTab2() {
        try {
            Glide.with(getActivity()).load(tabList.get(1).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_2);
            tv_tab_2.setText(tabList.get(1).getName());
        } catch (Exception e) {
        }
    }

    private void setTab3() {
        try {
            Glide.with(getActivity()).load(tabList.get(2).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_3);
            tv_tab_3.setText(tabList.get(2).getName());
        } catch (Exception e) {
        }
    }

    private void setTab4() {
        try {
            Glide.with(getActivity()).load(tabList.get(3).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_4);
            tv_tab_4.setText(tabList.get(3).getName());
        } catch (Exception e) {
        }
    }

    private void setTab5() {
        try {
            Glide.with(getActivity()).load(tabList.get(4).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_5);
            tv_tab_5.setText(tabList.get(4).getName());
        } catch (Exception e) {
        }
    }

    /**
     * Accepts a non-empty banner list with code 0 from a request newer than the last accepted
     * banner request. It builds a fresh BannerAdapter and dot row, shows the first title and
     * restarts auto-scroll. Exceptions are logged, and the return value tells whether the data
     * passed the checks.
     */
    private boolean parseAndSetViewPager(String json, long requestTimeMills) {
        boolean result = false;
        if (TextUtils.isEmpty(json))
            return false;
        try {
            NewsBean news = GSON.toObject(json, NewsBean.class);
            ArrayList<NewsItem> datas = news.getResult().getContent();
            if (news.getCode() == 0 &&
                    datas != null
                    && !datas.isEmpty() && lastViewPagerRequestTimeMills < requestTimeMills) {
                lastViewPagerRequestTimeMills = requestTimeMills;
                banners.clear();
                banners.addAll(news.getResult().getContent());
                result = true;
                // A new adapter is created rather than clearing the old one. onPageSelected reads
                // the bannerAdapter field, so it follows this replacement.
                bannerAdapter = new BannerAdapter(getActivity(), this);
                dotslinner.removeAllViews();
                // The dimension sizes the initial params, but width and height are then set to 5
                // dp for every dot.
                int length = (int) getResources().getDimension(R.dimen.bannerdotheight);
                dotBg = R.drawable.btn_radius_themedarkest_2;
                LinearLayout.LayoutParams layoutParams = null;
                int count = 0;
                // Each pass adds one item and one dot, and the loop stops after the sixth. With 8
                // banners, the seventh and eighth stay only in banners.
                for (NewsItem item : banners) {
                    bannerAdapter.add(item);
                    // init dots
                    ImageView dotView;
                    dotView = new ImageView(getActivity());
                    layoutParams = new LinearLayout.LayoutParams(length, length);
                    layoutParams.width = UIUtils.dp2px(5);
                    layoutParams.height = UIUtils.dp2px(5);
                    layoutParams.rightMargin = UIUtils.dp2px(6);
                    dotView.setBackgroundResource(dotBg);
                    dotslinner.addView(dotView, layoutParams);
                    count++;
                    if (count == 6)
                        break;
                }
                // layoutParams still refers to the last dot's params. Clearing its right margin
                // and reapplying it removes the 6 dp gap after the final dot only.
                layoutParams.rightMargin = 0;
                dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layoutParams);
                // The first dot is widened to 15 by 5 dp to mark page one. preBannerPos is reset
                // so the next page change shrinks this dot.
                ImageView iv_0 = (ImageView) dotslinner.getChildAt(0);
                iv_0.setBackgroundResource(dotBg);
                iv_0.getLayoutParams().width = UIUtils.dp2px(15);
                iv_0.getLayoutParams().height = UIUtils.dp2px(5);
                iv_0.setLayoutParams(iv_0.getLayoutParams());
                preBannerPos = 0;

                bannerDescripText.setText(banners.get(0).getTitle());

                viewPager.setAdapter(bannerAdapter);
                startBanner();
            }
        } catch (Exception e) {
            Log.e("新的", e.toString());
        }
        return result;
    }

    /**
     * Records the index for the banner runnable, clears every highlight, and then marks the chosen
     * tab's background and text. It returns early without marking anything when the fragment has
     * no activity. An index outside 0 to 4 leaves every tab unmarked.
     */
    private void clickTab(int tabIndex) {
        this.tabIndex = tabIndex;
        if (setNoTAB())
            return;
        switch (tabIndex) {
            case 0:
                rel_img_tab_1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_1.setSelected(true);
                break;
            case 1:
                rel_img_tab_2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_2.setSelected(true);
                break;
            case 2:
                rel_img_tab_3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_3.setSelected(true);
                break;
            case 3:
                rel_img_tab_4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_4.setSelected(true);
                break;
            case 4:
                rel_img_tab_5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_sel));
                tv_tab_5.setSelected(true);
                break;
        }
    }

    /**
     * Resets all five tab backgrounds and clears the text selection. It returns true only when
     * there is no activity to load drawables from, and clickTab treats that as a signal to stop.
     */
    private boolean setNoTAB() {
        if (getActivity() == null)
            return true;
        rel_img_tab_1.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        rel_img_tab_2.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        rel_img_tab_3.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        rel_img_tab_4.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        rel_img_tab_5.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_recomment_tab_un_sel));
        tv_tab_1.setSelected(false);
        tv_tab_2.setSelected(false);
        tv_tab_3.setSelected(false);
        tv_tab_4.setSelected(false);
        tv_tab_5.setSelected(false);
        return false;
    }

    /**
     * Set by stopBanner. A tick that runs after it is set neither advances the pager nor posts
     * itself again.
     */
    boolean stopBannerFlag = false;
    //轮播图滚动
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);// 切换viewpager图片
                tabIndex++;
                if (tabIndex >= Math.min(tabList.size(), 5)) {
                    tabIndex = 0;
                }
                clickTab(tabIndex);
                handler.postDelayed(this, 5000L);
            }
        }
    };

    /**
     * Pending posts are removed first so only one tick is ever scheduled, even when several banner
     * responses are accepted in a row.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000L);
    }

    /**
     * Sets the flag and drops any pending tick, so auto-scroll stays stopped until startBanner
     * runs again.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    /**
     * Auto-scroll stops when the view goes away. The view field itself is kept for the next
     * onCreateView to reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----", "onDestroyView");
        EventBus.getDefault().unregister(this);
        stopBanner();
    }

    /**
     * Applies a list response for the given page when its code is 0 and its request is newer than
     * the last applied list response. isCache marks data read from SharePreferenceU. It returns
     * true only for a network page one, the case getData caches. An exception marks the list as
     * failed to load.
     */
    private boolean parseAndResetData(String json, boolean isCache, long requestTimeMills, int page) {
        boolean result = false;
        if (TextUtils.isEmpty(json))
            return false;
        try {
            NewsBean news = GSON.toObject(json, NewsBean.class);
            if (news.getCode() == 0) {
                // 对比返回的数据的时间和历史最近的应用数据的时间，若更旧则不应用
                if (lastRequestTimeMills < requestTimeMills) {
                    lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean result1 = news.getResult();
                    // For example, page 2 of 3 sets hasMoreData to true, and page 3 of 3 sets it
                    // to false.
                    refreshRecyclerView.setHasMoreData(page < result1.getTotalPage());
                    List<NewsItem> datas = result1.getContent();
                    if (datas != null && !datas.isEmpty()) {
                        List<NewsItem> itemList = new ArrayList<>();
                        // Items whose logId, algorithmId and experimentId all pass
                        // MyStringUtils.isString are sent together to
                        // ShenCeUtils.trackRecommendList. Items that fail the check are still
                        // shown.
                        for (int i = 0; i < datas.size(); i++) {
                            NewsItem item = datas.get(i);
                            if (MyStringUtils.isString(item.getLogId()) && MyStringUtils.isString(item.getAlgorithmId()) && MyStringUtils.isString(item.getExperimentId())) {
                                itemList.add(item);
                            }
                        }
                        if (itemList.size() > 0) {
                            ShenCeUtils.trackRecommendList(itemList);
                        }
                        int size;
                        // Page one replaces the whole list, whether it comes from the network or
                        // the cache. Other pages append to it.
                        if (page == 1) {
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                            // isFirstPageDownloaded stops a cache read that is still in flight
                            // from overwriting this network page.
                            if (!isCache) {
                                isFirstPageDownloaded = true;
                                result = true;
                            } else
                                result = false;
                            // With more than 6 items on page 1, the first 6 are also kept in
                            // hot_list. All items reach the adapter. With 6 or fewer, hot_list
                            // keeps its previous contents.
                            if (datas.size() > 6) {
                                hot_list.clear();
                                hot_list.addAll(datas.subList(0, 6));
                            }
                            size = multiAdap.addAll(datas);
                        } else
                            size = multiAdap.addAll(datas);
                        // This uses the count returned by addAll. If the adapter holds 25 items
                        // after 10 were added, insertion is announced for positions 15 to 24, and
                        // item 14, the one just before the new block, is refreshed.
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - size, size);
                        multiAdap.notifyItemChanged(multiAdap.getItemCount() - size - 1);
                        // curPage advances only when content arrived, so after an empty page the
                        // next pull-up requests the same page again.
                        this.curPage = page + 1;
                    }
                }
            }
        } catch (Exception e) {
            refreshRecyclerView.setLoadFailed();
        }
        return result;
    }
}
