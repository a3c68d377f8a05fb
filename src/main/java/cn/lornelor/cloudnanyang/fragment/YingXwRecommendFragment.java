/*
 * Builds a news recommendation screen: a pull-to-refresh list whose inner RecyclerView carries
 * four header views (a tap-through card, a short headline list, an auto-cycling image banner with
 * dot indicators, and a static block) above a paged multi-type news adapter. onCreateView builds
 * the view once and reuses it afterwards, then loadFirstPage reads three cached JSON responses on
 * a worker thread and applies them on the UI thread. Pull gestures call getData, which sends three
 * independent GET requests; each successful response replaces the matching cache entry. Request
 * timestamps stop older responses from overwriting newer ones, and a Handler runnable advances the
 * banner every 5 seconds until onDestroyView stops it.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.YxwMultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.model.YxwPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AbScreenUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

//影像南阳   推荐页面

public class YingXwRecommendFragment extends NewsChildFragBase {
    /**
     * Read by the banner runnable to end its loop; stopBanner sets it true and startBanner sets it
     * false.
     */
    public boolean stopBannerFlag = false;
    private View view;
    private View header_lines;
    private View header_banner, header_xxxd, header_24;
    private YxwHeaderTwoLinesAdapter adapter;
    private BannerAdapter bannerAdapter;
    private RecyclerView headLines;
    private LinearLayout dotslinner;
    private TextView bannerDescripText;
    private View mViewNoData;

    ViewPager viewPager;
    /**
     * Drawable resource for the banner dots, assigned when parseAndSetViewPager rebuilds the dots;
     * it stays 0 before the first banner is applied.
     */
    int dotBg;
    /**
     * Next page for pull-up to request; it starts at 1 and parseAndResetAllData moves it only when
     * a non-empty page is applied.
     */
    int curPage = 1;
    /**
     * Index of the dot currently shown wide; onPageSelected shrinks it and reset to 0 whenever the
     * banner is rebuilt.
     */
    int preBannerPos = 0;
    /**
     * Full banner list from the last applied response, used by onPageSelected for the title and
     * the cover color; it can hold more items than the pager adapter.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private RefreshRecylerView refreshRecyclerView;
    YxwMultipleNewsRecyclerAdapter multiAdap;
    private Channel.ResultBean.ValueBean extra;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Send time of the newest applied main-list response; it starts at 0, so the first stamped
     * response (cache uses 1) always passes the check.
     */
    private long lastRequestTimeAllMills;
    /**
     * Same guard as above, but kept separately for banner responses.
     */
    private long lastViewPagerRequestTimeMills;
    /**
     * Set once a network first page has filled the list, so cached data whose UI runnable runs
     * later is skipped.
     */
    boolean isFirstPageDownloaded = false;

    Handler handler = new Handler();
    /**
     * Moves the pager one page forward with animation and reposts itself every 5000 ms; the
     * position only grows, and onPageSelected maps it back with a modulo.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting is what ends the cycle.
            if (stopBannerFlag)  //不再循环
                return;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            handler.postDelayed(this, 5000);
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On reuse the view keeps its headers and adapter; it is detached from the old parent
        // first, because Android throws when a view that still has a parent is added to another.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (null != viewGroup)
                viewGroup.removeView(view);
        } else {
            if (getArguments() != null) {
                // Read only on first creation, from the serializable argument under key EXTRA.
                extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
            }
            view = inflater.inflate(R.layout.fragment_yxw_rec, container, false);
            refreshRecyclerView = view.findViewById(R.id.pullrefreshList);
            mViewNoData = view.findViewById(R.id.view_no_data);
            // BOTH enables pull-down (reload) and pull-up (next page).
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshBase) {
                    // Pull-down always restarts from page 1, which also clears the list once that
                    // page is parsed.
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshBase) {
                    // Pull-up asks for the page after the last one applied.
                    getData(curPage);
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            initScrollListener();
            //添加头部
            initHeaderXxxD(inflater);
            initHeaderLinesView(inflater);
            initHeaderBannerView(inflater);
            initHeader24Hour(inflater);
            // Built after the headers exist.
            multiAdap = new YxwMultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, "", "", this, true);
            refreshRecyclerView.setAdapter(multiAdap);
        }
        // Runs on every onCreateView, including reuse, so cached data is reread and the refreshing
        // state shown each time.
        loadFirstPage();
        return view;
    }


    /**
     * Tapping the card opens NewsFragmentActivity with a channel bean built by hand from a fixed
     * name, id and channel code.
     */
    private void initHeaderXxxD(LayoutInflater inflater) {
        header_xxxd = inflater.inflate(R.layout.header_header_yxw_xxxd, internalRecyclerView, false);
        header_xxxd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setName("学习心得");
                resultBean.setId("1185134977000542208");
                resultBean.setChannelCode("yxw");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
            }
        });
        internalRecyclerView.addHeaderView(header_xxxd);
    }

    /**
     * Static header with no data or listeners.
     */
    private void initHeader24Hour(LayoutInflater inflater) {
        header_24 = inflater.inflate(R.layout.header_header_yxw_24hour, internalRecyclerView, false);
        internalRecyclerView.addHeaderView(header_24);
    }

    //加载缓存说数据
    public void loadFirstPage() {
        // Cleared so the cached page can be shown again, unless a network first page lands before
        // the posted runnable runs.
        isFirstPageDownloaded = false;
        //重新加载缓存数据
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // These keys match the ones getData writes; the empty default makes both parse
                // helpers return false immediately.
                final String resetAllData = SharePreferenceU.read("1185134428796620800yxw_Multi_ListView", "");
                final String HLFour = SharePreferenceU.read("1605036848637362177yxw_HLFour", "");
                final String HLBanner = SharePreferenceU.read("1203845251052212224yxw_HLBanner", "");
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFirstPageDownloaded) {
                            // Stamp 1 is above the initial 0, so cache applies when no response
                            // has yet arrived; responses stamped with uptimeMillis normally exceed
                            // it and win.
                            parseAndResetAllData(resetAllData, true, 1, 1);
                            NewsBean newBean = GSON.toObject(HLFour, NewsBean.class);

                            // Only a non-empty cached headline result replaces the headline
                            // adapter; either page number leads to setNewData.
                            if (adapter != null && newBean != null) {
                                if (newBean.getResult() != null) {
                                    if (newBean.getResult().getContent() != null) {
                                        if (newBean.getResult().getContent().size() > 0) {
                                            if (newBean.getResult().getPageNo() == 1) {
                                                adapter.setNewData(newBean.getResult().getContent());
                                            } else {
                                                adapter.setNewData(newBean.getResult().getContent());
                                            }

                                        }
                                    }

                                }
                            }
                            // Banner cache uses the separate banner timestamp, again with stamp 1.
                            parseAndSetViewPager(HLBanner, 1);
                        }
                    }
                });

            }
        });
        // Called at once, before the cache runnable has run.
        refresh();
    }

    @Override
    public void refresh() {
        // Null until onCreateView has inflated the layout.
        if (refreshRecyclerView != null) {
            // Posted so the refreshing state is set after the current layout pass.
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }

    //滑动监听  滑动状态变化时通过事件发出第一个可见项的位置
    private void initScrollListener() {
        internalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //当RecyclerView  滑动状态  发生改变的时候调用
            //state--当前状态
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int state) {
                super.onScrollStateChanged(recyclerView, state);
                // All three states share one branch, so every change of scroll state posts an
                // event.
                switch (state) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        final LinearLayoutManager layoutManager = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
                        // 返回显示的第一个item的position
                        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() >= 3) {
                            EventBus.getDefault().post(new YxwPagerBean(layoutManager.findFirstVisibleItemPosition()));
                        }
                        if (layoutManager != null && layoutManager.findFirstVisibleItemPosition() < 3) {
                            EventBus.getDefault().post(new YxwPagerBean(layoutManager.findFirstVisibleItemPosition()));
                        }
                        Log.d("layoutManagers", layoutManager.findFirstVisibleItemPosition() + "******" + layoutManager.findLastVisibleItemPosition());
                        break;
                }
            }

            //当RecyclerView每次滑动的时候会调用
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    //初始化头条列表头
    private void initHeaderLinesView(LayoutInflater inflater) {
        header_lines = inflater.inflate(R.layout.header_header_yxw_lines, internalRecyclerView, false);
        headLines = header_lines.findViewById(R.id.recyclerView);
        // Gives the card a 4dp top margin; margin only acts when the card has margin layout
        // params.
        margin(header_lines.findViewById(R.id.cardview), 0, AbScreenUtils.dp2px(getActivity(), 4f), 0, 0);
        headLines.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new YxwHeaderTwoLinesAdapter(new ArrayList<NewsItem>());
        headLines.setAdapter(adapter);
        // The click position indexes the adapter's own data, and the whole list goes to
        // jumpIntoDetail with the tapped item.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                NewsItem item = adapter.getData().get(i);
                item.jumpIntoDetail(getActivity(), adapter.getData());
            }
        });
        internalRecyclerView.addHeaderView(header_lines);
    }

    //初始化图片头
    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_heailines_yxw_banner, internalRecyclerView, false);
        viewPager = (ViewPager) header_banner.findViewById(R.id.pager);
        bannerDescripText = (TextView) header_banner.findViewById(R.id.text_slider);
        dotslinner = header_banner.findViewById(R.id.dotslinner);
        // Custom scroller stretches each page transition to 2000 ms, within the 5000 ms cycle.
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        header_banner.setFocusableInTouchMode(false);
        header_banner.requestFocus();
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);
        // Empty adapter until banner data arrives; parseAndSetViewPager replaces it with a filled
        // one.
        bannerAdapter = new BannerAdapter(getActivity(), this, null);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Returning on zero avoids a modulo by zero, which would throw
                // ArithmeticException.
                int totalCount = bannerAdapter.datasList.size();
                if (totalCount == 0) return;
                // Maps the ever-growing pager position to an item, e.g. 4 items and page 9 give 9
                // % 4 = 1.
                int tarPos = i % totalCount;

                // At most 6 dots exist and the adapter holds at most 6 items, so tarPos normally
                // has a dot; null checks cover a missing child.
                ImageView imageViewPre = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView imageViewNew = (ImageView) dotslinner.getChildAt(tarPos);

                if (imageViewNew != null) {
                    // Selected dot becomes a 15 by 4.5 dp bar; the previous one returns to a 4 by
                    // 4 dp dot.
                    imageViewNew.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = imageViewNew.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(15f);
                    layoutParams.height = UIUtils.dp2px(4.5f);
                    imageViewNew.setLayoutParams(layoutParams);
                }
                if (imageViewPre != null) {
                    imageViewPre.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = imageViewPre.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(4f);
                    layoutParams.height = UIUtils.dp2px(4f);
                    imageViewPre.setLayoutParams(layoutParams);
                }
                preBannerPos = tarPos;
                // Any exception from the color lookup or parseColor is swallowed, so a bad color
                // only skips the title-color event and the title text below is still set.
                try {
                    GradientDrawable bg = new GradientDrawable();
                    String color = MyStringUtils.getCoverImageColor(banners.get(tarPos).getCoverImagesList());
                    // Type 2 marks this as a banner-driven color change, the same code used when
                    // the banner is rebuilt.
                    EventBus.getDefault().post(new ChangeTitleColorEvent(color, 2));
                    int[] colors = new int[2];
                    int top = Color.parseColor(color);
                    int bottom = Color.parseColor(MyStringUtils.getToumingColor(color));
                    colors[0] = top;
                    colors[1] = bottom;
                    bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    bg.setColors(colors);
                } catch (Exception e) {

                }

                // Indexed into banners, whose first items are the ones given to the adapter, so
                // the text matches the shown page.
                bannerDescripText.setText(banners.get(tarPos).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        internalRecyclerView.addHeaderView(header_banner);
    }

    /**
     * The parameter shadows the curPage field and only the main-list request uses it; headline and
     * banner requests always ask for page 1.
     */
    public void getData(final int curPage) {
        // Taken before sending, so the guards compare responses by send order, not arrival order;
        // uptimeMillis is unaffected by wall-clock changes.
        final long requestTimeMills = SystemClock.uptimeMillis();
        //头条列表
        OkHttpUtils.get().url(BaseUrlList.YxwURl + "mobile/cms/articles")
                .addHeader("Authorization",  SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1605036848637362177")
                .addParams("version", "v3")
                .addParams("pageNo","1")
                .addParams("pageSize","3")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId()+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // A failed headline request is only logged; the headline list keeps its data.
                Log.d("e",e.toString());
            }

            @Override
            public void onResponse(String s, int i) {
                try {
                    final NewsBean newBean = GSON.toObject(s, NewsBean.class);
                    // A missing result or content marks the headline load as failed instead of
                    // clearing it.
                    if (newBean.getResult()!=null && newBean.getResult().getContent()!=null){
                        for (int i1 = 0; i1 <newBean.getResult().getContent().size() ; i1++) {
                            // Each item is tagged with the origin before display.
                            newBean.getResult().getContent().get(i1).setRootin("yxw");
                        }
                        // E.g. pageNo 1 with totalPage 1 ends loading more; pageNo 1 with
                        // totalPage 3 just completes this load.
                        if (newBean.getResult().getPageNo() >= newBean.getResult().getTotalPage()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        if (newBean.getResult().getPageNo() == 1) {
                            adapter.setNewData(newBean.getResult().getContent());
                        } else {
                            adapter.setNewData(newBean.getResult().getContent());
                        }
                        //成功的数据保存到本地
                        SharePreferenceU.write("1605036848637362177yxw_HLFour", s);
                    }else {
                        adapter.loadMoreFail();
                    }

                }catch (Exception e){}
                }


        });
        //banner框
        OkHttpUtils.get().url(BaseUrlList.YxwURl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1203845251052212224")
                .addParams("version", "v3")
                .addParams("pageNo", "1")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "10")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId()+"")
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                LogUtils.e("jrjqwegrj",e.toString());
            }

            @Override
            public void onResponse(String s, int i) {
                LogUtils.e("jrjqwegrj",s);
                // Applied and cached only when it is newer than the last applied banner response.
                boolean result = parseAndSetViewPager(s, requestTimeMills);
                if (result) {
                    SharePreferenceU.write("1203845251052212224yxw_HLBanner", s);
                }
            }


        });
        //主列表
        OkHttpUtils.get().url(BaseUrlList.YxwURl+"mobile/cms/articles")
                .addHeader("Authorization",  SharePreferenceU.getBearToken())
                .addHeader("tenant_id","151")
                .addParams("channelId","1185134428796620800")
                .addParams("version","v3")
                .addParams("mustNotTag","焦点")
                .addParams("commentVersion","v2")
                .addParams("pageNo",Integer.toString(curPage))
                .addParams("pageSize",Integer.toString(10))
                .addParams("tenantId","151")
                .addParams("userId",SharePreferenceU.getUserId())
                .addParams("businessId", "YSNYAPP_LY")
                .addParams("distinct_id",SensorsDataAPI.sharedInstance().getDistinctId()+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // Ends the refresh indicator; the list keeps its current items.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String s, int i) {
                LogUtils.str("jfkslafdsa",refreshRecyclerView.isRefreshing()+"=="+s);
                // Completed before parsing so the indicator stops even when parsing fails.
                refreshRecyclerView.onRefreshComplete();
                // Only a fresh network first page returns true, so later pages are never cached
                // and the cache always holds page 1.
                final boolean result=parseAndResetAllData(s,false,requestTimeMills,curPage);
                if (result){
                    SharePreferenceU.write("1185134428796620800yxw_Multi_ListView", s);
                }
            }
        });

    }


    /**
     * Returns true only when it rebuilt the banner; empty input, a nonzero code, empty content or
     * a stamp not newer all give false, and a null result throws inside the try and also gives
     * false.
     */
    private boolean parseAndSetViewPager(String s, long lastRequestTimeMills) {
        if (TextUtils.isEmpty(s)) return false;
        boolean applied = false;
        try {
            NewsBean newBean = GSON.toObject(s, NewsBean.class);
            final ArrayList<NewsItem> datasBanners = newBean.getResult().getContent();
            if (newBean.getCode() == 0) {
                if ((datasBanners != null) && (!datasBanners.isEmpty())) {
                    // Strictly newer only: cache applies with stamp 1 when the field is 0, but
                    // reloading the same cache with stamp 1 after that is skipped because 1 < 1 is
                    // false.
                    if (lastViewPagerRequestTimeMills < lastRequestTimeMills) {
                        lastViewPagerRequestTimeMills = lastRequestTimeMills;
                        // The banner list is replaced as a whole, never merged.
                        banners.clear();
                        banners.addAll(newBean.getResult().getContent());
                        GradientDrawable bg = new GradientDrawable();
                        // Posts a fixed default title color for the rebuilt banner before any page
                        // is selected.
                        EventBus.getDefault().post(new ChangeTitleColorEvent("#ff036EB8", 2));
                        int[] colors = new int[2];
                        int top = Color.parseColor("#ff036EB8");
                        int bottom = Color.parseColor("#00036EB8");
                        colors[0] = top;
                        colors[1] = bottom;
                        bg.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                        bg.setColors(colors);
                        // Set before the rebuild, so an exception in the dot setup below still
                        // reports success and lets the caller cache the response.
                        applied = true;
                        //设置新的适配器
                        bannerAdapter = new BannerAdapter(getActivity(), this, null);
                        dotslinner.removeAllViews();
                        // Used only for the constructor; width and height are set to 5dp right
                        // after.
                        int bannerdotheight = (int) getResources().getDimension(R.dimen.bannerdotheight);
                        LinearLayout.LayoutParams layoutParams = null;
                        dotBg = R.drawable.btn_radius_themedarkest_2;
                        int dotCount = 0;
                        // The item is added before the count check, so the loop stops after the
                        // sixth item: 10 banners give 6 pages and 6 dots, one dot per page.
                        for (NewsItem bannerBean : banners) {
                            bannerBean.setRootin("yxw");
                            bannerAdapter.add(bannerBean);
                            ImageView imageView = new ImageView(getActivity());
                            layoutParams = new LinearLayout.LayoutParams(bannerdotheight, bannerdotheight);
                            layoutParams.width = UIUtils.dp2px(5f);
                            layoutParams.height = UIUtils.dp2px(5f);
                            layoutParams.rightMargin = UIUtils.dp2px(6f);
                            imageView.setBackgroundResource(dotBg);
                            dotslinner.addView(imageView, layoutParams);
                            dotCount++;
                            if (dotCount == 6) {
                                break;
                            }
                        }
                        // The last dot drops its right margin; layoutParams is not null here
                        // because the loop ran at least once on non-empty content.
                        layoutParams.rightMargin = 0;
                        dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layoutParams);
                        // The first dot starts wide as the selected page, matching preBannerPos 0.
                        ImageView imageView = (ImageView) dotslinner.getChildAt(0);
                        imageView.setBackgroundResource(dotBg);
                        ViewGroup.LayoutParams layoutParams1 = imageView.getLayoutParams();
                        layoutParams1.width = UIUtils.dp2px(15f);
                        layoutParams1.height = UIUtils.dp2px(5f);
                        imageView.setLayoutParams(layoutParams1);
                        preBannerPos = 0;
                        bannerDescripText.setText(banners.get(0).getTitle());
                        viewPager.setAdapter(bannerAdapter);
                        // Restarts the timer for the new pages.
                        startBanner();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("新的",e.toString());
        }
        return applied;
    }

    /**
     * Removing first keeps only one runnable queued, so repeated starts don't speed up the cycle.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        stopBannerFlag = true;
        //移除待执行的轮播任务，避免退出后下次进来消息队列还有残存信息
        handler.removeCallbacks(runnable);
    }
    /**
     * After the view is destroyed the banner timer stays off until parseAndSetViewPager applies
     * newer data.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopBanner();
    }

    /**
     * Returns true only when a network first page replaced the list; cache loads, later pages and
     * rejected or failed parses return false.
     */
    private boolean parseAndResetAllData(String str, boolean fromCache, long lastRequestTimeMills, int curDataPage) {
        if (TextUtils.isEmpty(str)) return false;
        // 仅当网络加载的第一页成功替换列表时为true
        boolean freshFirstPage = false;
        try {
            final NewsBean newBean = GSON.toObject(str, NewsBean.class);
            if (newBean.getCode() == 0) {
                // One stamp covers all pages: a first-page response sent before a newer page-2
                // request is dropped when it arrives later.
                if (this.lastRequestTimeAllMills < lastRequestTimeMills) {
                    this.lastRequestTimeAllMills = lastRequestTimeMills;
                    //获取数据中最新加载的resultBean
                    NewsBean.ResultBean resultBean = newBean.getResult();
                    int allPage = resultBean.getTotalPage();
                    // E.g. page 2 of 3 keeps load-more enabled; page 3 of 3 disables it.
                    refreshRecyclerView.setHasMoreData(curDataPage < allPage);//判断网络请求是否为最后一页
                    List<NewsItem> mDataList = resultBean.getContent();
                    // An empty page leaves the list and curPage unchanged, though the stamp has
                    // already advanced.
                    if ((mDataList != null) && (!mDataList.isEmpty())) {
                        for (int i = 0; i < mDataList.size(); i++) {
                            mDataList.get(i).setRootin("yxw");
                        }
                        //如果是第一页分两种情况
                        if (curDataPage == 1) {
                            // Page 1 clears the list both from cache and from network; only the
                            // network case marks the first page downloaded.
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                            if (!fromCache) {
                                isFirstPageDownloaded = true;
                                freshFirstPage = true;
                            }
                        }
                        //给适配器的数据集中添加一个List集合
                        int addedCount = multiAdap.addAll(mDataList);
                        //局部加载页面
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addedCount, addedCount);
                        //刷新新插入数据之前的一项
                        multiAdap.notifyItemChanged(multiAdap.getItemCount() - addedCount - 1);
                        // E.g. applying page 1 makes the next pull-up request page 2.
                        this.curPage = curDataPage + 1;
                    }
                }
            }
        } catch (Exception e) {
            //请求失败时保持再上次页面
            refreshRecyclerView.setLoadFailed();
        }
        return freshFirstPage;
    }


    /**
     * Sets all four margins in pixels and requests a new layout; views without margin layout
     * params are left unchanged.
     */
    public void margin(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

}
