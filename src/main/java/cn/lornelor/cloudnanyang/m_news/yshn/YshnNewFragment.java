/*
 * Builds a scrolling news page: a pull-to-refresh list whose header area holds a swipe banner with
 * indicator dots, an icon grid, three short article lists, a horizontal topic strip, an
 * auto-looping image banner and a second icon grid, with the main article feed below. onCreateView
 * builds and wires every header once, keeps the inflated view for reuse, and then calls
 * getFirstData. getFirstData fires six independent requests; each one fills its own header, and
 * getDataList fills the feed. Paging lives in curPage: pull-down resets it to 1, pull-up
 * increments it, and getDataList reads it. The swipe banner advances on a Handler loop that
 * startBanner arms and stopBanner cancels when the view is destroyed.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ZhuanTiZhuanLanActivity;
import cn.lornelor.cloudnanyang.adapter.YshnQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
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
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.banner.Banner;
import cn.lornelor.cloudnanyang.widgets.banner.adapter.ImageAdapter;
import cn.lornelor.cloudnanyang.widgets.banner.indicator.CircleIndicatorRight;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Child page of the news module; its headers are filled only by network callbacks, so every header
 * starts empty or hidden.
 */
public class YshnNewFragment extends NewsChildFragBase {
    /**
     * Inflated once and cached; later onCreateView calls detach and return this same view instead
     * of building a new one.
     */
    private View view;
    //滑动刷新控件
    private RefreshRecylerView refreshRecylerView;
    /**
     * Inner list that carries all header views; it must be assigned before initHeadView runs,
     * because every header is inflated against it and added to it.
     */
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Feed adapter holding the articles left over after getDataList fills the three header lists,
     * plus every later page.
     */
    private YshnNewsRecyclerAdapter mainAdapter;
    private SAASNetworkService cmsService;
    /**
     * Page number that getDataList sends; pull-down resets it to 1 and pull-up increments it
     * before the request goes out.
     */
    private int curPage = 1;
    /**
     * Horizontal strip of topic articles, filled by getYsrd through head_mengma_adapter.
     */
    private MyHorRecyclerView head_mengma_rcy;
    private YshnQuickAdapter.HomeSpecialAdapter head_mengma_adapter;
    /**
     * Swipe banner pager; onPageSelected maps its page index onto bannerAdapter.datasList with a
     * modulo.
     */
    private ViewPager viewPager;
    private BannerAdapter bannerAdapter;
    /**
     * Row of indicator dots, one ImageView per banner item, capped at six by getBanner.
     */
    private LinearLayout dotslinner;
    //指示灯的背景
    private int dotBg;
    /**
     * Drawable for the dimmed dots; it is assigned in getBanner together with dotBg.
     */
    private int undotBg;
    /**
     * Index of the dot that is lit now, so the next onPageSelected can dim it; getBanner resets it
     * to 0 after rebuilding the dots.
     */
    private int preBannerPos = 0;
    private TextView bannerDescripText;
    /**
     * Same items that getBanner adds to bannerAdapter, so a pager position taken modulo the
     * adapter size also indexes this list.
     */
    private ArrayList<NewsItem> banners = new ArrayList<NewsItem>();//轮播图数据
    //自动轮播
    Handler handler = new Handler();
    /**
     * Checked inside runnable so the loop stops rescheduling itself once stopBanner has set it.
     */
    boolean stopBannerFlag = false;
    //轮播图
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            // After stopBanner sets the flag, a run that has already started neither moves the
            // pager nor posts itself again.
            if (!stopBannerFlag) {
                int currItem = viewPager.getCurrentItem();
                // Moves one page forward each tick; the modulo in onPageSelected turns the growing
                // index back into a data position.
                viewPager.setCurrentItem(currItem + 1, true);
                // Posts itself again every 5 s, which keeps the loop going until removeCallbacks
                // or the flag ends it.
                handler.postDelayed(this, 5 * 1000);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First call builds the whole page; later calls reuse the cached view.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_yshn, null);
            UIUtils.setViewGray((RelativeLayout) view.findViewById(R.id.rl_content));
            cmsService = SAASRetrofitFactory.createCmsApi();
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH turns on pull-down (reload all sections) and pull-up (next feed page).
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    //加载第一页数据
                    curPage = 1;
                    // Pull-down reloads every section, not only the feed, because getFirstData
                    // fires all six requests.
                    getFirstData();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    //表示在后面追加的数据
                    curPage++;
                    // getDataList reads curPage, so it must be incremented first; for example,
                    // after page 1 the pull-up asks for page 2.
                    getDataList();
                }
            });
            mainAdapter = new YshnNewsRecyclerAdapter(getActivity(),
                    refreshRecylerView.getRefreshableView(), false);
            refreshRecylerView.setAdapter(mainAdapter);
            // Must be set before initHeadView, which inflates every header against this list and
            // adds it with addHeaderView.
            internalRecyclerView = refreshRecylerView.getRefreshableView();
            initHeadView(inflater);
        } else {
            // A View can have only one parent, so the cached view is detached from its old
            // container; returning it while still attached would make the new add throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // Inside HomeActivity the content is pushed down by the status bar height plus 78 dp; the
        // padding is set again on every call, so it follows the current activity.
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        // Runs on every onCreateView, including when the cached view is reused, so all sections
        // are requested again each time the view is recreated.
        getFirstData();
        return view;
    }

    @Override
    public void refresh() {
        // Null until onCreateView has built the page, so a refresh requested earlier does nothing.
        if (refreshRecylerView != null) {
            // Deferred with post so setRefreshing runs from the view's message queue rather than
            // inside the caller.
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    /**
     * The six requests go out together without waiting on one another; their answers can arrive in
     * any order, and each callback touches only its own header, except getDataList, which also
     * clears the feed on page 1.
     */
    private void getFirstData() {
        getBanner();
        getTabFun();
        getDataList();
        getYsrd();
        getImgBanner();
        getTabFun2();
    }

    /**
     * Each init method ends with addHeaderView, so this call order sets the top-to-bottom order of
     * the headers: swipe banner, icon grid, list 1, topic strip, list 2, image banner, list 3,
     * second icon grid.
     */
    private void initHeadView(LayoutInflater inflater) {
        //轮播图
        initHeaderBannerView(inflater);
        //图标
        initHeaderTab(inflater);
//        图文列表
        initHeaderList1(inflater);
//        云上热点
        initHeaderYsrd(inflater);
//        图文列表
        initHeaderList2(inflater);
//        广告图
        initHeaderImage(inflater);
//        图文列表
        initHeaderList3(inflater);
//        图标
        initHeaderTab2(inflater);
    }

    /**
     * Starts with a 4-column grid, an empty adapter and hidden; getTabFun later swaps both the
     * layout manager and the adapter and shows the header only when icons arrive.
     */
    private void initHeaderTab(LayoutInflater inflater) {
        // Inflated with the list as parent so layout params resolve, but not attached, because
        // addHeaderView does the attaching.
        header_tab = inflater.inflate(R.layout.header_yshn_tab, internalRecyclerView, false);
        header_tab_rcy = header_tab.findViewById(R.id.rcy);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        header_tab_rcy.setLayoutManager(gridLayoutManager);
        header_tab_adapter = new YshnQuickAdapter.HeaderSlidMoudleAdapter(new ArrayList<>());
        header_tab_rcy.setAdapter(header_tab_adapter);
        header_tab.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_tab);
    }

    /**
     * Image banner widgets, built in initHeaderImage and updated in getImgBanner.
     */
    private Banner bannerImg;
    private CircleIndicatorRight indicator;
    private ImageAdapter bannerImgAdapter;

    /**
     * Builds the auto-looping image banner; it starts with an empty list, and getImgBanner fills
     * it and adjusts the indicator position by item count.
     */
    private void initHeaderImage(LayoutInflater inflater) {
        header_image = inflater.inflate(R.layout.header_yshn_image, internalRecyclerView, false);
        bannerImg = header_image.findViewById(R.id.banner);
        indicator = header_image.findViewById(R.id.indicator);
        indicator.getIndicatorConfig().setPosition(1);
        bannerImg.setOrientation(1);

        // Empty at first; getImgBanner passes the loaded items to bannerImgAdapter.updateData.
        ArrayList<NewsItem> list = new ArrayList<>();
        bannerImgAdapter = new ImageAdapter(list, getActivity());
        // A tap casts the clicked item to NewsItem and opens its detail page.
        bannerImg.setAdapter(bannerImgAdapter).addBannerLifecycleObserver(this).setIndicator(indicator, false)
                .setOnBannerListener((data, position) -> {
                    ((NewsItem) data).jumpIntoDetail(getActivity());
                });
        // 3000 ms between slides, set on this banner only; the swipe banner keeps its own 5 s
        // Handler loop.
        bannerImg.setLoopTime(3000);
        bannerImg.isAutoLoop(true);
        //轮播图启动
        bannerImg.start();
        internalRecyclerView.addHeaderView(header_image);
    }

    /**
     * Header roots, kept as fields so the network callbacks can show or hide them.
     */
    private View header_image, header_banner, header_tab, header_tab2;
    private View header_list1, header_mengma, header_list2, header_list3;
    private RecyclerView header_tab_rcy, header_list1_rcy, header_list2_rcy, header_list3_rcy;
    private RecyclerView header_tab_rcy2;
    /**
     * One adapter per short list; getDataList gives each one at most three items from page 1.
     */
    private YshnNewsRecyclerAdapter header_list1_adapter, header_list2_adapter, header_list3_adapter;
    /**
     * Replaced in getTabFun when icons arrive; the click listener reads this field, so it always
     * uses the latest adapter.
     */
    private YshnQuickAdapter.HeaderSlidMoudleAdapter header_tab_adapter;
    private YshnQuickAdapter.Tab2Adapter header_tab_adapter2;

    /**
     * Same setup as initHeaderList2 and initHeaderList3: a vertical list in the shared list
     * layout, filled only from page 1 of getDataList.
     */
    private void initHeaderList1(LayoutInflater inflater) {
        header_list1 = inflater.inflate(R.layout.header_yshn_list, internalRecyclerView, false);
        header_list1_rcy = header_list1.findViewById(R.id.rcy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        header_list1_rcy.setLayoutManager(layoutManager);
        header_list1_adapter = new YshnNewsRecyclerAdapter(getActivity(), header_list1_rcy, true);
        header_list1_rcy.setAdapter(header_list1_adapter);
        internalRecyclerView.addHeaderView(header_list1);
    }

    private void initHeaderList2(LayoutInflater inflater) {
        header_list2 = inflater.inflate(R.layout.header_yshn_list, internalRecyclerView, false);
        header_list2_rcy = header_list2.findViewById(R.id.rcy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        header_list2_rcy.setLayoutManager(layoutManager);
        header_list2_adapter = new YshnNewsRecyclerAdapter(getActivity(), header_list2_rcy, true);
        header_list2_rcy.setAdapter(header_list2_adapter);
        internalRecyclerView.addHeaderView(header_list2);
    }

    private void initHeaderList3(LayoutInflater inflater) {
        header_list3 = inflater.inflate(R.layout.header_yshn_list, internalRecyclerView, false);
        header_list3_rcy = header_list3.findViewById(R.id.rcy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        header_list3_rcy.setLayoutManager(layoutManager);
        header_list3_adapter = new YshnNewsRecyclerAdapter(getActivity(), header_list3_rcy, true);
        header_list3_rcy.setAdapter(header_list3_adapter);
        internalRecyclerView.addHeaderView(header_list3);
    }


    /**
     * Builds the second icon grid: 5 columns at first, empty and hidden until getTabFun2 supplies
     * items; its "more" link opens the full list of public accounts.
     */
    private void initHeaderTab2(LayoutInflater inflater) {
        header_tab2 = inflater.inflate(R.layout.header_yshn_tab2, internalRecyclerView, false);
        header_tab2.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the click event before leaving the page.
                ShenCeUtils.baseModuleClickNoPinyin("yshn","yshn_qsypt_more");
                startActivity(new Intent(getActivity(), PublicRegionOriginsActivity.class));
            }
        });
        header_tab_rcy2 = header_tab2.findViewById(R.id.rcy);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        header_tab_rcy2.setLayoutManager(gridLayoutManager);
        header_tab_adapter2 = new YshnQuickAdapter.Tab2Adapter(new ArrayList<>());
        header_tab_rcy2.setAdapter(header_tab_adapter2);
        header_tab2.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_tab2);
    }

    //    云上热点
    private void initHeaderYsrd(LayoutInflater inflater) {
        header_mengma = inflater.inflate(R.layout.header_yshn_ysrd, internalRecyclerView, false);
        header_mengma.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClickNoPinyin("yshn","yshn_ysrd_more");
                Intent intent = new Intent(getActivity(), ZhuanTiZhuanLanActivity.class);
                intent.putExtra("EXTRA", "专题");
                intent.putExtra("EXTRA_1", "1620588509798031361");
                startActivity(intent);
            }
        });
        head_mengma_rcy = header_mengma.findViewById(R.id.rcy);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        head_mengma_rcy.setLayoutManager(layoutManager);
        head_mengma_adapter = new YshnQuickAdapter.HomeSpecialAdapter(new ArrayList<>());
        head_mengma_rcy.setAdapter(head_mengma_adapter);

        // Opens the detail page of the tapped item, reading it from the adapter's current data.
        head_mengma_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到详情
                head_mengma_adapter.getData().get(position).jumpIntoDetail(getActivity());
            }
        });
        internalRecyclerView.addHeaderView(header_mengma);
    }

    /**
     * Builds the swipe banner: a 16:9 card, a pager with a slowed scroller, a caption and a dot
     * row, with an empty adapter that getBanner replaces.
     */
    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_yshn_new_banner, internalRecyclerView, false);
        View card = header_banner.findViewById(R.id.card);
        //卡片调整为16：9的形状
        int containerWidth = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30);
        // 16 / 9f is a float division (16 / 9 in ints would give 1); for the 990 px example, 990 /
        // 1.777… = 556.875, which rounds to 557 px.
        int containerHeight = Math.round(containerWidth / (16 / 9f));
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        layoutParams.width = containerWidth;
        layoutParams.height = containerHeight;
        card.setLayoutParams(layoutParams);

        viewPager = (ViewPager) header_banner.findViewById(R.id.pager);
        bannerDescripText = header_banner.findViewById(R.id.text_slider);
        dotslinner = (LinearLayout) header_banner.findViewById(R.id.dotslinner);
        //设置轮播图切换速度
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);//这个是设置切换过渡时间为2秒
        // Placeholder adapter; getBanner builds a new BannerAdapter and sets it once data arrives.
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int pos) {
                // With no data there is nothing to show, and the check also prevents a modulo by
                // zero below.
                int allCount = bannerAdapter.datasList.size();
                if (allCount == 0) {
                    return;
                }
                // Folds the growing pager index back into the data range; with 4 items, page 9
                // gives position 1.
                int position = pos % allCount;
                ImageView preImage = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView currImage = (ImageView) dotslinner.getChildAt(position);
                // getChildAt returns null for an index past the last dot, so both checks skip dots
                // that were never created.
                if (currImage != null) {
                    currImage.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = currImage.getLayoutParams();
                    layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10);
                    layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    currImage.setLayoutParams(layoutParams);
                }
                if (preImage != null) {

                    preImage.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams layoutParams = preImage.getLayoutParams();
                    layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10);
                    layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    preImage.setLayoutParams(layoutParams);
                }
                // Remembered so the next page change dims this dot.
                preBannerPos = position;
                // Reads a color from the banner's cover images, posts it in a
                // ChangeTitleColorEvent and builds a gradient from it; any failure here is ignored
                // so the dot and caption updates still run.
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    // banners holds the same items in the same order as the adapter, so the same
                    // position indexes both.
                    String coverImage = MyStringUtils.getCoverImageColor(banners.get(position).getCoverImagesList());
                    EventBus.getDefault().post(new ChangeTitleColorEvent(coverImage, 2));
                    int[] colors = new int[]{Color.parseColor(coverImage),
                            Color.parseColor(MyStringUtils.getToumingColor(coverImage))};
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    drawable.setColors(colors);
                }catch (Exception e){

                }
                // The caption shows when the ext field is empty or exactly "true"; any other value
                // hides it, and its text is still set either way.
                if (TextUtils.isEmpty(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))
                        || "true".equals(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    bannerDescripText.setVisibility(View.GONE);
                }
                bannerDescripText.setText(bannerAdapter.datasList.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        internalRecyclerView.addHeaderView(header_banner);
    }

    //    轮播图
    private void getBanner() {
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1620588447139323906")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "4")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a failed request only the spinner stops; the banner keeps whatever it
                        // showed before.
                        refreshRecylerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A null result or a parse failure throws inside the try and is only
                        // logged, which leaves the old banner in place.
                        refreshRecylerView.onRefreshComplete();
                        try {
                            NewsBean bean = GSON.toObject(response, NewsBean.class);
                            ArrayList<NewsItem> datas = bean.getResult().getContent();
                            if (bean.getCode() == 0 && datas != null && !datas.isEmpty()) {
                                // Replaced, not appended, so repeated refreshes do not add
                                // duplicate slides.
                                banners.clear();
                                banners.addAll(bean.getResult().getContent());
                                //添加轮播小圆点
                                bannerAdapter = new BannerAdapter(getActivity(), YshnNewFragment.this);
                                dotslinner.removeAllViews();
                                // Used only as the starting size; width and height are replaced
                                // just below with 10 dp by 2.5 dp bars.
                                int dot = (int) getResources().getDimension(R.dimen.bannerdotheight);
                                dotBg = R.drawable.icon_banner_select;
                                undotBg = R.drawable.icon_banner_unselect;
                                LinearLayout.LayoutParams params = null;
                                int showCount = 0;
                                // The break exits the loop after the sixth item, so items past the
                                // sixth get neither a dot nor a slot in the adapter; with a page
                                // size of 4 this limit is not reached.
                                for (NewsItem newsItem : banners) {
                                    bannerAdapter.add(newsItem);
                                    ImageView imageView = new ImageView(getActivity());
                                    // 指示器大小
                                    params = new LinearLayout.LayoutParams(dot, dot);
                                    // 设置指示器宽高
                                    params.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10);
                                    params.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                                    // 设置指示器间距
                                    params.rightMargin = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2);
                                    imageView.setBackgroundResource(undotBg);
                                    dotslinner.addView(imageView, params);
                                    showCount++;
                                    if (showCount == 6) {
                                        break;
                                    }
                                }
                                // params still refers to the last dot's layout params (the list is
                                // not empty, so the loop ran at least once); removing that dot's
                                // right margin leaves no gap at the end of the row.
                                params.rightMargin = 0;
                                dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(params);
                                // Lights the first dot, which matches page 0 of the new adapter.
                                ImageView defaultImage = (ImageView) dotslinner.getChildAt(0);
                                defaultImage.setBackgroundResource(dotBg);
                                ViewGroup.LayoutParams layoutParams = defaultImage.getLayoutParams();
                                layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10);
                                layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                                defaultImage.setLayoutParams(layoutParams);
                                // Reset to 0 so the next onPageSelected dims the first dot and not
                                // a stale index.
                                preBannerPos = 0;
                                if (TextUtils.isEmpty(banners.get(preBannerPos).getExtField("是否显示标题"))
                                        || "true".equals(banners.get(preBannerPos).getExtField("是否显示标题"))) {
                                    bannerDescripText.setVisibility(View.VISIBLE);
                                } else {
                                    bannerDescripText.setVisibility(View.GONE);
                                }
                                bannerDescripText.setText(banners.get(preBannerPos).getTitle());
                                viewPager.setAdapter(bannerAdapter);
                                //启动轮播图
                                startBanner();
                            }
                        } catch (Exception e) {
                            Log.e("新的", e.toString());
                        }
                    }
                });
    }

    //    轮播图图片
    private void getImgBanner() {
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1623157704580472833")
                .addParams("pageNo", "1")
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageSize", "4")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshRecylerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshRecylerView.onRefreshComplete();
                        try {
                            NewsBean bean = GSON.toObject(response, NewsBean.class);
                            ArrayList<NewsItem> datas = bean.getResult().getContent();
                            if (bean.getCode() == 0 && datas != null && datas.size() > 0) {
                                // Indicator box of 20 by 86 dp; only its top margin depends on the
                                // count: 3 items gives −7 dp, 2 gives −1 dp, and 1 or 4 give −12
                                // dp.
                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                        cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(20),
                                        cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(86));
                                switch (datas.size()) {
                                    case 3:
                                        params.topMargin = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(-7);
                                        break;
                                    case 2:
                                        params.topMargin = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(-1);
                                        break;
                                    default:
                                        params.topMargin = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(-12);
                                        break;
                                }
                                indicator.setLayoutParams(params);
                                // Replaces the banner's items with the loaded list.
                                bannerImgAdapter.updateData(datas);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

//    图标
    private void getTabFun() {
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSideFirstpage")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("onLine","1")
                .addParams("pageNo", "1")
                .addParams("pageSize", "5")
                .addParams("sliderType", "8")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshRecylerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshRecylerView.onRefreshComplete();
                        try {
                            RecommendTabBean bean = GSON.toObject(response, RecommendTabBean.class);
                            if (bean.getCode() == 0 && bean.getResult() != null && bean.getResult().size() > 0) {
                                //按数量设置列数
                                int size = bean.getResult().size();
                                // Column count equals icon count, so all icons fit in one row; for
                                // example, 5 icons give a 5-column grid, and pageSize 5 keeps it
                                // at most five.
                                header_tab_rcy.setLayoutManager(new GridLayoutManager(getActivity(), size));
                                //改变adapter
                                header_tab_adapter = new YshnQuickAdapter.HeaderSlidMoudleAdapter(bean.getResult());
                                header_tab_rcy.setAdapter(header_tab_adapter);
                                header_tab_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // The event name is "yshn_" followed by the tapped item's
                                        // name.
                                        ShenCeUtils.baseModuleClickNoPinyin("yshn",
                                                "yshn_"+header_tab_adapter.getData().get(position).getName());
                                        IntentUtil.clickTabJump(getActivity(), header_tab_adapter.getData().get(position));
                                    }
                                });
                                header_tab.setVisibility(View.VISIBLE);
                            } else {
                                // An empty list, an error code or a parse failure all hide the
                                // grid rather than leave an empty row.
                                header_tab.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            header_tab.setVisibility(View.GONE);
                        }
                    }
                });
    }

//    图标2
    private void getTabFun2() {
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSideFirstpage")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("onLine","1")
                .addParams("pageNo", "1")
                .addParams("pageSize", "5")
                .addParams("sliderType", "9")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshRecylerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshRecylerView.onRefreshComplete();
                        try {
                            RecommendTabBean bean = GSON.toObject(response, RecommendTabBean.class);
                            if (bean.getCode() == 0 && bean.getResult() != null && bean.getResult().size() > 0) {
                                //按数量设置列数
                                int size = bean.getResult().size();
                                // One row with as many columns as icons, replacing the 5-column
                                // grid set in initHeaderTab2.
                                header_tab_rcy2.setLayoutManager(new GridLayoutManager(getActivity(), size));
                                //改变adapter
                                header_tab_adapter2 = new YshnQuickAdapter.Tab2Adapter(bean.getResult());
                                header_tab_rcy2.setAdapter(header_tab_adapter2);
                                header_tab_adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        ShenCeUtils.baseModuleClickNoPinyin("yshn",
                                                "yshn_qsypt_"+header_tab_adapter2.getData().get(position).getName());
                                        IntentUtil.clickTabJump(getActivity(), header_tab_adapter2.getData().get(position));
                                    }
                                });
                                header_tab2.setVisibility(View.VISIBLE);
                            } else {
                                // Hidden when nothing usable came back, as in getTabFun.
                                header_tab2.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            header_tab2.setVisibility(View.GONE);
                        }
                    }
                });
    }

    //    云上热点专题

    private void getYsrd() {
        cmsService.getArticleListById("v3", "151", "1620588509798031361", 1, 6)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> entity) {
                        super.onSuccess(entity);
                        refreshRecylerView.onRefreshComplete();
                        // Only a non-null result with non-null content replaces the strip;
                        // otherwise the previous items stay.
                        if (entity.getResult() != null && entity.getResult().getContent() != null) {
                            //添加加载完后的数据
                            head_mengma_adapter.setNewData(entity.getResult().getContent());
                        } else {
                            refreshRecylerView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        refreshRecylerView.onRefreshComplete();
                    }
                });
    }

    /**
     * Loads one page of 20 feed articles for curPage; page 1 is split between the three header
     * lists and the feed, and later pages are appended to the feed.
     */
    private void getDataList() {
        cmsService.getArticleListById("v3", "151", "1620588286363262977", curPage, 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> entity) {
                        super.onSuccess(entity);
                        refreshRecylerView.onRefreshComplete();
                        if (entity.getResult() != null && entity.getResult().getContent() != null) {
                            //添加加载完后的数据
                            List<NewsItem> datas = entity.getResult().getContent();
                            int dataCount = datas.size();
                            if (dataCount > 0) {
                                // The page number in the response, not curPage, decides whether
                                // the header lists are refilled and the feed is cleared.
                                if (entity.getResult().getPageNo() == 1) {
                                    // Takes three items only when more than three remain; 20 items
                                    // give 3, 3 and 3 to the lists and 11 to the feed, while 7
                                    // items fill list 1 and list 2 and leave 1 for the feed, and
                                    // list 3 keeps its old items.
                                    if (datas.size() > 3) {
                                        List<NewsItem> newsItems = new ArrayList<>();
                                        newsItems.add(datas.get(0));
                                        newsItems.add(datas.get(1));
                                        newsItems.add(datas.get(2));
                                        header_list1_adapter.clear();
                                        header_list1_adapter.addAll(newsItems);
                                        header_list1_adapter.notifyDataSetChanged();
                                        // Drops the three items just used, so the next block
                                        // starts after them.
                                        datas = datas.subList(3, datas.size());
                                    }
                                    if (datas.size() > 3) {
                                        List<NewsItem> newsItems = new ArrayList<>();
                                        newsItems.add(datas.get(0));
                                        newsItems.add(datas.get(1));
                                        newsItems.add(datas.get(2));
                                        header_list2_adapter.clear();
                                        header_list2_adapter.addAll(newsItems);
                                        header_list2_adapter.notifyDataSetChanged();
                                        datas = datas.subList(3, datas.size());
                                    }
                                    if (datas.size() > 3) {
                                        List<NewsItem> newsItems = new ArrayList<>();
                                        newsItems.add(datas.get(0));
                                        newsItems.add(datas.get(1));
                                        newsItems.add(datas.get(2));
                                        header_list3_adapter.clear();
                                        header_list3_adapter.addAll(newsItems);
                                        header_list3_adapter.notifyDataSetChanged();
                                        datas = datas.subList(3, datas.size());
                                    }
                                    // Page 1 replaces the feed rather than appending, so pull-down
                                    // does not duplicate articles.
                                    mainAdapter.clear();
                                    mainAdapter.notifyDataSetChanged();
                                }
                                // count is the number of rows just added; it places the insert
                                // notification below.
                                int count = mainAdapter.addAll(datas);
                                // Notifies the block appended at the end; if getItemCount returns
                                // 30 after adding 10, rows 20 to 29 are reported as inserted.
                                mainAdapter.notifyItemRangeInserted(mainAdapter.getItemCount() - count, count);
                                // Also redraws the row just above the new block, row 19 in the
                                // same example.
                                mainAdapter.notifyItemChanged(mainAdapter.getItemCount() - count - 1);
                            } else {
                                // An empty page stops further pull-up loading; curPage keeps its
                                // incremented value.
                                refreshRecylerView.setHasMoreData(false);
                            }
                        } else {
                            //数据加载失败
                            refreshRecylerView.setLoadFailed();
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        refreshRecylerView.setLoadFailed();
                    }
                });
    }

    /**
     * Clears the flag and any pending tick, then schedules the first advance 5 s later; runnable
     * then reposts itself.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5 * 1000);
    }

    /**
     * Sets the flag first, so a tick that is already running does not repost, then removes any
     * queued one.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    /**
     * The cached view outlives this call, so the loop is stopped here to keep it from moving a
     * detached pager; the next onCreateView reloads the banner and getBanner restarts the loop.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopBanner();
    }

}
