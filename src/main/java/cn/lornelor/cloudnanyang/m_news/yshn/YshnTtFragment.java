/*
 * Shows one news channel as a pull-to-refresh list with three header views above it: an
 * auto-rotating banner pager, a short vertical top list and a horizontal strip of recommended
 * items. A pull-down resets paging to page 1 and calls getNews, which on page 1 also calls
 * getWspData for the strip. The news response goes to parseAndResetData, which on page 1 gives up
 * to six items to the banner, the next three to the top list, and appends the rest to the main
 * adapter. Each request carries a SystemClock.uptimeMillis stamp, and a response whose stamp is
 * not newer than the last applied one is dropped. After each banner rebuild a Handler runnable
 * advances the pager every five seconds until onDestroyView stops it.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.m_news.headerLline.HomeZbjxNewsRecyclerAdapter;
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
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class YshnTtFragment extends NewsChildFragBase {
    private RefreshRecylerView refreshRecylerView;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private HomeZbjxNewsRecyclerAdapter multiAdap;
    private View view;
    private SAASNetworkService cmsService;
    /**
     * Channel read from the "EXTRA" argument; its name picks the endpoint and its id is sent with
     * every page request.
     */
    private Channel.ResultBean extra;
    /**
     * Uptime stamp of the newest request whose page response was applied; parseAndResetData
     * ignores a response with an equal or older stamp.
     */
    long lastRequestTimeMills;
    private long lastDxjxRequestTimeMills;
    /**
     * Same stale-response guard as lastRequestTimeMills but for the banner, so the banner and the
     * list each keep their own last-applied stamp.
     */
    private long lastViewPagerRequestTimeMills;
    private PoliticalAdapter.WspImgAdapter wspImgAdapter;

    private PoliticalAdapter.LeftImgRightTextAdapter adaptertop;
    RecyclerView headtoprcy;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached in the field, so a second onCreateView only detaches it from
        // its old parent and does not rebuild headers or adapters.
        if (view != null) {
            // 缓存的view需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个view已经有parent的错误。
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Everything in this branch runs once per fragment instance, on the first
            // onCreateView.
            cmsService = SAASRetrofitFactory.createCmsApi();
            extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next
            // page.
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Resetting to 1 makes getNews request the first page and also refetch the
                    // strip, and it makes parseAndResetData rebuild the banner and top list.
                    curPage = 1;
                    // Uptime is monotonic and ignores wall-clock changes, so later requests always
                    // get larger stamps for the stale-response checks.
                    long curt = SystemClock.uptimeMillis();
                    getNews(curt);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // curPage is left as is here; parseAndResetData raised it after the last
                    // successful page, so this asks for the following page.
                    long curt = SystemClock.uptimeMillis();
                    getNews(curt);
                }
            });
            internalRecyclerView = refreshRecylerView.getRefreshableView();
            initHeaderBannerView(inflater);
            initHeadertop(inflater);
            initWsp();
            multiAdap = new HomeZbjxNewsRecyclerAdapter(getActivity(), this, internalRecyclerView, true);
            refreshRecylerView.setAdapter(multiAdap);

        }
        // Runs on every onCreateView, including when the cached view is reused, so coming back to
        // the fragment starts a new refresh.
        loadFirstPage();
        return view;
    }

    View header_banner;

    ViewPager viewPager;
    TextView bannerDescripText;
    LinearLayout dotslinner;
    RelativeLayout rel;

    private BannerAdapter bannerAdapter;
    private ArrayList<NewsItem> banners = new ArrayList<>();
    int dotBg;
    int undotBg;

    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_zbjx_banner, internalRecyclerView, false);
        View card = header_banner.findViewById(R.id.card);
        // The card is the screen width minus 30dp, and its height follows a 16:9 ratio; for
        // example 1080px at density 3 gives 1080 − 90 = 990 wide and 990 / 1.7778 ≈ 556.9, rounded
        // to 557 high.
        int headerHeight = ScreenUtils.widthPixels - UIUtils.dp2px(30);
        final int finalHeight = Math.round(headerHeight / 1.77777777f);
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        layoutParams.width = headerHeight;
        layoutParams.height = finalHeight;
        card.setLayoutParams(layoutParams);
        viewPager = header_banner.findViewById(R.id.pager);
        bannerDescripText = header_banner.findViewById(R.id.text_slider);
        dotslinner = header_banner.findViewById(R.id.dotslinner);

        // The custom scroller stretches each page change to a 2000 ms animation, so the
        // five-second auto-advance slides slowly.
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        header_banner.setFocusableInTouchMode(false);
        header_banner.requestFocus();
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);

        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reads the current bannerAdapter field, which parseAndSetViewPager replaces, so
                // this listener always sees the newest banner items.
                int size = bannerAdapter.datasList.size();
                if (size == 0)
                    return;
                // Maps the pager position into 0..size−1 for the dot and item lookups; for example
                // position 7 with 6 items becomes index 1.
                position = position % size;
                // getChildAt returns null for an index with no child, which the null checks below
                // rely on.
                ImageView preDotImageView = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView dotImageView = (ImageView) dotslinner.getChildAt(position);
                // The selected and unselected dots get the same 10×2.5dp size; only the background
                // drawable tells them apart.
                if (dotImageView != null) {
                    dotImageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams dotlp = dotImageView.getLayoutParams();
                    dotlp.width = UIUtils.dp2px(10);
                    dotlp.height = UIUtils.dp2px(2.5f);
                    dotImageView.setLayoutParams(dotlp);
                }
                if (preDotImageView != null) {
                    preDotImageView.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams predotlp = preDotImageView.getLayoutParams();
                    predotlp.width = UIUtils.dp2px(10);
                    predotlp.height = UIUtils.dp2px(2.5f);
                    preDotImageView.setLayoutParams(predotlp);
                }
                preBannerPos = position;
                // Posts the cover colour of the current banner on EventBus as a
                // ChangeTitleColorEvent. The event is posted before Color.parseColor runs, so it
                // still goes out when the colour string can't be parsed, and any exception is
                // swallowed so the title update below still happens.
                try {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    String coverColor = MyStringUtils.getCoverImageColor(banners.get(position).getCoverImagesList());
                    ChangeTitleColorEvent changeTitleColorEvent = new ChangeTitleColorEvent(coverColor, 2);
                    EventBus.getDefault().post(changeTitleColorEvent);
                    int gradientColors[] = {Color.parseColor(coverColor), Color.parseColor(MyStringUtils.getToumingColor(coverColor))};
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    gradientDrawable.setColors(gradientColors);
                } catch (Exception e) {

                }
                // The title is hidden only when the "是否显示标题" ext field is present and not "true";
                // a missing or empty field keeps it visible.
                if (!TextUtils.isEmpty(bannerAdapter.datasList.get(position).getExtField("是否显示标题")) && !"true".equals(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.GONE);
                } else {
                    bannerDescripText.setVisibility(View.VISIBLE);
                }
                bannerDescripText.setText(bannerAdapter.datasList.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ;
        internalRecyclerView.addHeaderView(header_banner);

    }

    View header_top;

    private void initHeadertop(LayoutInflater inflater) {
        // Vertical list header filled by parseAndResetData with the three items that follow the
        // banner items on page 1.
        header_top = inflater.inflate(R.layout.header_political_info, internalRecyclerView, false);
        headtoprcy = (RecyclerView) header_top.findViewById(R.id.rlv);
        headtoprcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        adaptertop = new PoliticalAdapter.LeftImgRightTextAdapter(new ArrayList<NewsItem>(), false, "ViewArticle");
        headtoprcy.setAdapter(adaptertop);
        internalRecyclerView.addHeaderView(header_top);
    }

    // 微视频
    private void initWsp() {
        // Horizontal strip header, filled by getWspData from a fixed channel with a fixed page
        // size of six.
        View header_wsp = LayoutInflater.from(getActivity()).inflate(R.layout.header_tj_currency, internalRecyclerView, false);
        // 热点推荐
        MyHorRecyclerView rlv = (MyHorRecyclerView) header_wsp.findViewById(R.id.rlv);
        RelativeLayout rl_more = (RelativeLayout) header_wsp.findViewById(R.id.rl_more);
        View end_view = (View) header_wsp.findViewById(R.id.end_view);
        end_view.setVisibility(View.VISIBLE);

        TextView tv_title = header_wsp.findViewById(R.id.tv_title);
        tv_title.setText(getResources().getString(R.string.rdtj));
        wspImgAdapter = new PoliticalAdapter.WspImgAdapter(new ArrayList<NewsItem>(), true, true, "ViewArticle");
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv.setLayoutManager(ms);
        rlv.setAdapter(wspImgAdapter);
        // Opens the same fixed channel that getWspData loads, as a full channel screen.
        rl_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsFragmentActivity.jumpToChannel(getContext(), "热点推荐", "1833707010130640898");
            }
        });

        internalRecyclerView.addHeaderView(header_wsp);
    }

    /**
     * Called from getNews only when page 1 is requested. Both callbacks also end the refresh
     * indicator, so whichever of this call and the news request finishes first stops it.
     */
    private void getWspData() {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", "1833707010130640898");
        params.put("pageNo", "1");
        params.put("pageSize", "6");
        params.put("tenantId", "151");
        params.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        params.put("version", "v3");
        cmsService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                if (refreshRecylerView != null)
                    refreshRecylerView.onRefreshComplete();
                super.onSuccess(baseEntity);
                if (null != baseEntity) {
                    if (Integer.valueOf(baseEntity.getCode()) == 0) {
                        ArticleBean result = baseEntity.getResult();
                        if (null != result) {
                            List<NewsItem> content = result.getContent();
                            // A missing or empty result leaves the previous strip items in place;
                            // otherwise the old items are cleared and replaced with the new ones.
                            if (null != content && content.size() > 0) {
                                wspImgAdapter.replaceData(new ArrayList<NewsItem>());
                                wspImgAdapter.addData(content);
                                wspImgAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

            }

            @Override
            public void onFail(String message) {
                if (refreshRecylerView != null)
                    refreshRecylerView.onRefreshComplete();
                super.onFail(message);
            }
        });
    }


    public void loadFirstPage() {
        refresh();
    }

    @Override
    public void refresh() {
        // Does nothing before onCreateView has created the list. Posting defers setRefreshing
        // until the view's message queue runs, after the current layout pass.
        if (refreshRecylerView != null) {
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    /**
     * Page number the next getNews call will request: reset to 1 on pull-down and raised only
     * after a page is parsed and applied.
     */
    private int curPage = 1;


    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * Created while the fragment is constructed, so it posts to that thread's looper.
     */
    Handler handler = new Handler();
    /**
     * Index of the dot currently shown as selected; onPageSelected unselects it on the next page
     * change.
     */
    int preBannerPos = 0;
    boolean stopBannerFlag = false;
    /**
     * Moves one page ahead with animation, then reposts itself after 5000 ms, forming a chain that
     * runs until stopBannerFlag is set or the callback is removed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (stopBannerFlag == false) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, 5000);
            }
        }
    };

    private void startBanner() {
        stopBannerFlag = false;
        // Removing any pending run first keeps a single chain alive, so repeated banner rebuilds
        // don't stack timers and speed up rotation.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        // The flag also stops a run that was already dequeued when removeCallbacks was called,
        // because run checks it before reposting.
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the rotation so the runnable no longer moves the pager while the fragment has no
        // view.
        stopBanner();
    }

    /**
     * Rebuilds the banner, returning false for empty input or a stamp that is not newer than the
     * last banner update. hasData turns true before the rebuild starts, so a later exception is
     * only logged and the method still returns true.
     */
    private boolean parseAndSetViewPager(List<NewsItem> items, long requestTimeMills) {
        boolean hasData = false;
        if (items == null || items.size() == 0)
            return false;
        try {
            // This check uses its own stamp field, so the same stamp already recorded by
            // parseAndResetData still passes here.
            if (requestTimeMills <= lastViewPagerRequestTimeMills)
                return false;
            lastViewPagerRequestTimeMills = requestTimeMills;
            banners.clear();
            banners.addAll(items);
            hasData = true;
            // A fresh adapter is built on each rebuild and set on the pager below instead of
            // clearing the old one.
            bannerAdapter = new BannerAdapter(getActivity(), this);
            dotslinner.removeAllViews();
            // The dimension only seeds the LayoutParams; width and height are overwritten with
            // 10×2.5dp right after.
            int height = (int) getResources().getDimension(R.dimen.bannerdotheight);
            dotBg = R.drawable.icon_banner_select;
            undotBg = R.drawable.icon_banner_unselect;
            LinearLayout.LayoutParams params = null;
            int count = 0;
            // Adds each item to the adapter together with one unselected dot, and stops after six;
            // for example 8 items give 6 pages and 6 dots.
            for (NewsItem newsItem : banners) {
                bannerAdapter.add(newsItem);
                ImageView imageView = new ImageView(getActivity());
                params = new LinearLayout.LayoutParams(height, height);
                params.width = UIUtils.dp2px(10);
                params.height = UIUtils.dp2px(2.5f);
                params.rightMargin = UIUtils.dp2px(2);
                imageView.setBackgroundResource(undotBg);
                dotslinner.addView(imageView, params);
                count++;
                if (count == 6) {
                    break;
                }
            }
            // params still refers to the last dot's LayoutParams, so this removes the trailing 2dp
            // gap after the final dot.
            params.rightMargin = 0;
            dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(params);
            // Marks the first dot as selected and resets preBannerPos to 0, matching the first
            // item whose title is shown below.
            final ImageView dotImageView = (ImageView) dotslinner.getChildAt(0);
            dotImageView.setBackgroundResource(dotBg);
            ViewGroup.LayoutParams dotlp = dotImageView.getLayoutParams();
            dotlp.width = UIUtils.dp2px(10);
            dotlp.height = UIUtils.dp2px(2.5f);
            dotImageView.setLayoutParams(dotlp);
            preBannerPos = 0;
            if (!TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题")) && !"true".equals(banners.get(0).getExtField("是否显示标题"))) {
                bannerDescripText.setVisibility(View.GONE);
            } else {
                bannerDescripText.setVisibility(View.VISIBLE);
            }
            bannerDescripText.setText(banners.get(0).getTitle());
            viewPager.setAdapter(bannerAdapter);
            // Restarts the five-second timer so rotation begins from the new first page.
            startBanner();
            ;
        } catch (Exception e) {
            Log.e("新的", e.toString());
        }
        return hasData;
    }


    private void getNews(final long requestTimeMills) {
        // Captures the page at send time so onResponse can tell if curPage moved while the request
        // was in flight.
        final int requestPage = curPage;
        if (curPage == 1) {
            getWspData();
        }
        GetBuilder getBuilder = OkHttpUtils.get();
        // The "全部" channel is fetched by parent channel id from a different endpoint; every other
        // channel is fetched by its own id. Both use 10 items per page.
        if (extra.getChannelName().equals("全部")) {
            getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/articlesByParentId").addParams("parentChannelId", extra.getChannelId());
        } else {
            getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/articles").addParams("channelId", extra.getChannelId());
        }
        getBuilder.addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the indicator is reset; curPage is unchanged, so the
                        // next pull-up asks for the same page again.
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.i("fjslkidajoe5643", e.getMessage());

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkidajoe5643", response);
                        refreshRecylerView.onRefreshComplete();
                        // Drops responses for a page that is no longer current; for example a
                        // page-2 response arriving after a pull-down has reset curPage to 1 is
                        // ignored.
                        if (requestPage == curPage)
                            parseAndResetData(response, requestTimeMills);
                    }
                });
    }

    private boolean parseAndResetData(String news, final long requestTimeMills) {
        if (TextUtils.isEmpty(news))
            return false;
        boolean hasData = false;
        try {
            NewsBean newsBean = GSON.toObject(news, NewsBean.class);
            // A non-zero code is ignored and the page is not advanced.
            if (newsBean.getCode() != 0) {
                return hasData;
            }

            if (requestTimeMills <= lastRequestTimeMills)
                return hasData;
            lastRequestTimeMills = requestTimeMills;
            NewsBean.ResultBean resultBean = newsBean.getResult();
            // Compares the page just loaded, before the increment, with the total; for example
            // curPage 3 of totalPage 3 turns off further pull-up loading.
            refreshRecylerView.setHasMoreData(curPage < resultBean.getTotalPage());
            List<NewsItem> addItems = resultBean.getContent();
            if (addItems == null || addItems.isEmpty()) {
                return hasData;
            }
            if (curPage == 1) {
                hasData = true;
                multiAdap.clear();
                multiAdap.notifyDataSetChanged();
                // On page 1, items 0–5 feed the banner, the next three feed the top list and the
                // rest go to the main list; for example 10 items split 6 / 3 / 1. With five or
                // fewer, all go to the banner and both lists stay empty.
                if (addItems.size() > 5) {
                    parseAndSetViewPager(addItems.subList(0, 6), requestTimeMills);
                    addItems = addItems.subList(6, addItems.size());
                } else {
                    parseAndSetViewPager(addItems, requestTimeMills);
                    // Safe for the banner, because parseAndSetViewPager has already copied the
                    // items into its banners list with addAll.
                    addItems.clear();
                }
                adaptertop.getData().clear();
                adaptertop.notifyDataSetChanged();
                if (addItems.size() > 3) {
                    adaptertop.addData(addItems.subList(0, 3));
                    addItems = addItems.subList(3, addItems.size());
                } else {
                    adaptertop.addData(addItems);
                    addItems.clear();
                }
                hasData = true;
            }
            // Items are inserted at the end: with 4 items already present and 10 added, the count
            // becomes 14 and the inserted range starts at 4 with length 10.
            int addCounts = multiAdap.addAll(addItems);
            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addCounts, addCounts);
            // Advances even when page 1 was used up entirely by the headers. An exception above,
            // such as a null result, skips this step and only logs.
            curPage++;
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return hasData;
    }

    /**
     * Replaces the given adapter's data with the parsed content when the code is 0, the content is
     * not empty and requestTimeMills is newer than lastTimeMills. lastTimeMills is passed by
     * value, so the caller has to record the new stamp itself.
     */
    private boolean parseAndSetTongyong(String news, final long requestTimeMills, long lastTimeMills, BaseQuickAdapter adapter) {
        if (TextUtils.isEmpty(news)) {
            return false;
        }
        boolean hasData = false;
        try {
            NewsBean newsBean = GSON.toObject(news, NewsBean.class);
            // The result is read before the code check, so a null result throws; the exception is
            // caught and false is returned.
            ArrayList<NewsItem> newsItems = newsBean.getResult().getContent();
            LogUtils.e("666", "进入");
            if (newsBean.getCode() == 0) {
                if (newsItems != null && newsItems.size() > 0) {
                    if (lastTimeMills < requestTimeMills) {
                        hasData = true;
                        adapter.setNewData(newsItems);
                        LogUtils.e("666", news);
                    }
                }
            }
        } catch (Exception e) {
            Log.e("666", e.toString());
        }
        return hasData;
    }

}
