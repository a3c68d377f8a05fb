/*
 * Builds a news feed with two header blocks: a looping image banner with dot indicators and a
 * caption, and a tab block with a search entry, a horizontal row of navigation buttons and a
 * horizontal strip of hot articles. When the view is created, each section is first filled from
 * responses cached in SharedPreferences. These are read on a worker thread and applied on the UI
 * thread. A pull-down calls getData(1), which refetches all four sections, while a pull-up appends
 * later list pages. Every parse method drops a response whose SystemClock uptime stamp is not
 * newer than the last one it applied, and reports whether the raw response should be cached. One
 * Handler runnable, started by startBanner, advances the banner and the hot strip together every
 * five seconds until stopBanner runs.
 */
package cn.lornelor.cloudnanyang.m_news.lyc;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ComForumActivity;
import cn.lornelor.cloudnanyang.activity.LycActActivity;
import cn.lornelor.cloudnanyang.adapter.LycQuickAdapter;
import cn.lornelor.cloudnanyang.bean.LycButtonBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsLycFragment extends NewsChildFragBase {

    private RecyclerView rcy_hot;
    private RecyclerView rcy_button;
    TextView bannerDescripText;
    View header_banner;
    View header_tab;
    private HomeActivity activity;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private RefreshRecylerView refreshRecyclerView;
    /**
     * Set once a network first page of the list is applied; after that, the cached data queued by
     * loadFirstPage is no longer applied.
     */
    private boolean isFirstPageDownloaded;
    /**
     * Root view kept across onCreateView calls, so the headers, adapters and loaded data survive
     * when the fragment's view is re-created.
     */
    View view;


    MultipleNewsRecyclerAdapter multiAdap;

    /**
     * Next page number for pull-up; starts at 1 and becomes the loaded page plus one after each
     * non-empty page.
     */
    int curPage = 1;
    BannerAdapter bannerAdapter;
    ViewPager viewPager;
    LinearLayout dotslinner;
    /**
     * Every item of the last accepted banner response; the adapter and the dots take at most the
     * first six of them, in the same order.
     */
    ArrayList<NewsItem> banners = new ArrayList<>();
    /**
     * Dot index selected last; the next page selection shrinks this dot back to its small size.
     */
    int preBannerPos = 0;
    /**
     * Background resource shared by every dot, assigned when parseAndSetViewPager builds the dot
     * row.
     */
    int dotBg;
    Handler handler = new Handler();

    private LycQuickAdapter.HotAdapter hotAdapter;
    private LycQuickAdapter.ButtonAdapter buttonAdapter;
    private CenterLayoutManager hot_manager;
    /**
     * Adapter position the hot strip auto-scrolls to, counted from 1 because position 0 holds the
     * header view added in initHeaderTab.
     */
    private int hotIndex = 1;
    /**
     * True after the user drags the hot strip, until the next auto tick clears it.
     */
    private boolean isUserScroll = false;

    boolean stopBannerFlag = false;
    /**
     * Auto-advance task shared by the banner and the hot strip; it reposts itself every 5000 ms,
     * and stopBannerFlag makes a run that is already executing end without reposting.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {

            if (!stopBannerFlag) {
                //将viewpager的值设置为下一个
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                hotIndex++;

                Log.e("lyc_run", "hotIndex 自增后:" + hotIndex);
                // Wraps hotIndex over positions 1..N; with 6 hot items, a tick from 6 gives 7,
                // which exceeds 6 and goes back to 1.
                if (hotIndex > hotAdapter.getData().size()) {
                    hotIndex = 1;
                    Log.e("lyc_run", "hotIndex 重置:" + hotIndex);
                }
                // Marks the coming scroll as programmatic, so the idle branch of the hot strip's
                // scroll listener keeps hotIndex instead of recomputing it from the visible items.
                isUserScroll = false;

                // Scroll errors are logged and swallowed, so the task still reaches the repost
                // below and the banner keeps cycling.
                try {
                    hot_manager.smoothScrollToPosition(rcy_hot, new RecyclerView.State(), hotIndex);
                } catch (Exception e) {
                    Log.e("lyc_run", "rcy_hot scroll error!!!!!!!!!!!!!!!!!!!!!!!!");
                }
                Log.e("lyc_run", "rcy_hot滚动居中:" + hotIndex);

                //5秒钟之后重新执行该任务
                handler.postDelayed(this, 5000);
            }
        }
    };


    /**
     * Re-applies the app's normal caption size to the banner text only when its current size
     * differs; onResume calls this so a size change made elsewhere shows when the user returns.
     */
    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (bannerDescripText != null) {
            if (!MyApp.myApp.textSizeStyle.equalTextNormal_14(bannerDescripText.getTextSize()))
                bannerDescripText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The first call inflates the list and both headers. Later calls only detach the kept view
     * from its old parent, because a view that already has a parent cannot be added to another
     * one. Each call then reapplies the padding and runs loadFirstPage.
     */
    @Override
    @SuppressLint("WrongConstant")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // If the host is not a HomeActivity, the cast throws; the exception is ignored and
        // activity keeps its previous value.
        try {
            activity = (HomeActivity) getActivity();
        } catch (Exception e) {
        }
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down, which reloads page 1 together with all header sections, and
            // pull-up, which requests the page held in curPage.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecyclerView
                    .setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {

                        @Override
                        public void onPullDownToRefresh(
                                RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                            getData(1);
                        }

                        @Override
                        public void onPullUpToRefresh(
                                RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                            // curPage already holds the page after the last one loaded, so this
                            // fetches the next page.
                            getData(curPage);
                        }
                    });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            initHeaderBannerView(inflater);
            initHeaderTab(inflater);

            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView);
            refreshRecyclerView.setAdapter(multiAdap);
        }
        // Inside HomeActivity the content is pushed down by the status bar height plus a fixed 78
        // dp.
        if (getActivity() instanceof HomeActivity)
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        // Runs on every view creation, including when the kept view is reused.
        loadFirstPage();
        return view;
    }

    /**
     * Inflates the banner header, gives the ViewPager a ViewpagerScroller with a scroll duration
     * of 2000, and wires page selection to the dots, the caption and the title colour event. The
     * adapter set here is empty, so the pager shows nothing until parseAndSetViewPager installs a
     * filled one.
     */
    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_lyc_banner, internalRecyclerView, false);
        viewPager = header_banner.findViewById(R.id.pager);
        dotslinner = header_banner.findViewById(R.id.dotslinner);
        bannerDescripText = header_banner.findViewById(R.id.text_slider);

        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);

        ViewHightUtil.setViewHeight_16t9(viewPager);
        bannerAdapter = new BannerAdapter();

        viewPager.setAdapter(bannerAdapter);


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the field bannerAdapter, which parseAndSetViewPager replaces, so this is
                // the size of the adapter currently shown: at most six.
                int size = bannerAdapter.datasList.size();
                if (size == 0)
                    return;
                // Maps the virtual page onto a banner index; with 4 banners, page 9 becomes 1. The
                // dots use the same index because one dot was added per adapter item.
                position = position % size;
                // The previous dot shrinks back to 5x5 dp and the new one widens to 15x5 dp; both
                // keep the dotBg background.
                ImageView imageView = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView viewAt = (ImageView) dotslinner.getChildAt(position);
                if (viewAt != null) {
                    viewAt.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = viewAt.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(15);
                    layoutParams.height = UIUtils.dp2px(5);
                    viewAt.setLayoutParams(layoutParams);
                }

                if (imageView != null) {
                    imageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(5);
                    layoutParams.height = UIUtils.dp2px(5);
                    imageView.setLayoutParams(layoutParams);
                }

                preBannerPos = position;
                // The colour event is posted before the colour is parsed, so listeners receive it
                // even if Color.parseColor later rejects the string; any exception here is
                // swallowed and the caption is still updated.
                try {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    String coverImageColor = MyStringUtils.getCoverImageColor(banners.get(position).getCoverImagesList());
                    //发送事件标题栏跟着变动
                    EventBus.getDefault().post(new ChangeTitleColorEvent(coverImageColor, 2));
                    int[] colors = new int[]{
                            Color.parseColor(coverImageColor),
                            Color.parseColor(MyStringUtils.getToumingColor(coverImageColor))
                    };
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    gradientDrawable.setColors(colors);
                } catch (Exception e) {
                }
                // The index is valid because the adapter holds the first entries of banners, in
                // order, and position is below its size.
                bannerDescripText.setText(banners.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Added before initHeaderTab adds its header, so the banner sits above the tab block.
        internalRecyclerView.addHeaderView(header_banner);
    }

    /**
     * Both horizontal rows start with empty adapters; parseAndSetTt and parseAndSetHot fill them
     * later from cache or network.
     */
    private void initHeaderTab(LayoutInflater inflater) {
        header_tab = inflater.inflate(R.layout.header_lyc_tab, internalRecyclerView, false);

        // Records the search type, then opens the shared search screen limited to a fixed
        // comma-separated channel list, with search history type 1001.
        header_tab.findViewById(R.id.lin_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenceStatic.setSearchType("index_lyc");
                Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
                String tab = "liyuanchun,lyxxl,lyjdt,lyzr";
                intent.putExtra("CommonSearchActivity_searchChannel", tab);
                intent.putExtra("commonsearchactivity_searchhistorytype", 1001);
                startActivity(intent);
            }
        });

        // Opens the list screen for the same channel id that getData uses for the hot strip,
        // passed as a ResultBean with a display name.
        header_tab.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendTabBean.ResultBean dt = new RecommendTabBean.ResultBean();
                dt.setName("当下最热");
                dt.setId("1443050024648445954");

                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", dt);
                startActivity(intent);
            }
        });

        rcy_button = header_tab.findViewById(R.id.rcy_button);
        rcy_button.setFocusableInTouchMode(false);
        rcy_button.requestFocus();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_button.setLayoutManager(manager);
        buttonAdapter = new LycQuickAdapter.ButtonAdapter(new ArrayList<>());
        View headerView = inflater.inflate(R.layout.item_lyc_main_button_header, internalRecyclerView, false);
        View footerView = inflater.inflate(R.layout.item_lyc_main_button_header, internalRecyclerView, false);
        // The header and footer views pad both ends of the horizontal row; BaseQuickAdapter places
        // them around the data items.
        buttonAdapter.addHeaderView(headerView, -1, LinearLayout.HORIZONTAL);
        buttonAdapter.addFooterView(footerView, -1, LinearLayout.HORIZONTAL);
        rcy_button.setAdapter(buttonAdapter);

        //按钮点击，按类型跳转
        buttonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LycButtonBean.NavBean data = buttonAdapter
                        .getData().get(position);

                int type = data.getType();
                // Type 2 opens the item's H5 page with its hide-navigation flag. Types 3, 4 and 5
                // open fixed screens: the forum with business type 1, and the activity list with a
                // fixed channel id and title. Any other type, including unknown ones, goes to
                // UniJumpUtil with the item's path.
                switch (type) {
                    case 2:
                        IntentUtil.webFilterJump(getActivity(), data.getH5(), null, data.isHidenav());
                        break;
                    case 3:
                        Intent intent = new Intent(getActivity(), LycUniPathActivity.class);
                        startActivity(intent);
                        break;
                    case 4:
                        intent = new Intent(getActivity(), ComForumActivity.class);
                        intent.putExtra("UserCameraDetailsActivity_BUSINESS_TYPE", 1);
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(getActivity(), LycActActivity.class);
                        intent.putExtra("LycActActivity_title", "梨园活动");
                        intent.putExtra("LycActActivity_ChannelId", "1504370857738448898");//梨园活动ID
                        startActivity(intent);
                        break;
                    default:
                        UniJumpUtil.Liyuanchun.toHome(getActivity(), data.getPath());

                        break;
                }
                // Reached for every type, after navigation has started; the element name is the
                // item name prefixed with lyc_.
                ShenCeUtils.baseModuleClick("lyc", "lyc_" + data.getName(), "");
            }
        });

        rcy_hot = header_tab.findViewById(R.id.rcy_hot);
        rcy_hot.setFocusableInTouchMode(false);
        rcy_hot.requestFocus();
        hot_manager = new CenterLayoutManager(getActivity());
        hot_manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcy_hot.setLayoutManager(hot_manager);
        // BaseQuickAdapter puts the header inflated below at adapter position 0, which is why
        // runnable counts hotIndex from 1.
        hotAdapter = new LycQuickAdapter.HotAdapter(new ArrayList<>());
        View headerV = inflater.inflate(R.layout.item_lyc_main_button_header, internalRecyclerView, false);
        View footerV = inflater.inflate(R.layout.item_lyc_main_button_footer, internalRecyclerView, false);
        hotAdapter.addHeaderView(headerV, -1, LinearLayout.HORIZONTAL);
        hotAdapter.addFooterView(footerV, -1, LinearLayout.HORIZONTAL);
        rcy_hot.setAdapter(hotAdapter);
        //热点点击进入详情
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes getData(), and the whole hot list is handed to jumpIntoDetail
                // along with the tapped item.
                NewsItem data = hotAdapter.getData().get(position);
                data.jumpIntoDetail(getActivity(), hotAdapter.getData());
            }
        });

        // Keeps auto-scroll in step with manual swipes: a drag sets isUserScroll, and the next
        // idle state moves hotIndex to where the user left the strip, so the next tick continues
        // from there.
        rcy_hot.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isUserScroll) {
                            // The last fully visible position becomes hotIndex; the next tick adds
                            // one before scrolling, so the strip moves just past what the user
                            // last saw.
                            int lastItem = hot_manager.findLastCompletelyVisibleItemPosition();
                            hotIndex = lastItem;
                            int firstItem = hot_manager.findFirstCompletelyVisibleItemPosition();
                            // Near the start of the strip, auto-scroll restarts from 1. For
                            // example, firstItem 1 with lastItem 3 resets hotIndex from 3 to 1. A
                            // result of -1, when no item is fully visible, also lands here.
                            if (firstItem < 2) {
                                Log.e("lyc_run", "hotIndex 滚动到开始:"
                                        + firstItem + ";重置为1");
                                hotIndex = 1;
                            }

                            Log.e("lyc_run", "hotIndex 滚动后定位:" + hotIndex);
                        }

                        break;   //滚动停止
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Only a finger drag sets the flag; the smooth scroll started by runnable
                        // does not pass through this state.
                        isUserScroll = true;
                        break;   //手指拖动滚动
                }
            }
        });
        internalRecyclerView.addHeaderView(header_tab);
    }


    /**
     * Shows cached content first, then puts the list into its refreshing state.
     * isFirstPageDownloaded is cleared so the cached data may still be applied, unless a network
     * first page arrives before the posted task runs.
     */
    public void loadFirstPage() {
        isFirstPageDownloaded = false;
        // SharedPreferences are read on SingleThread's worker so the UI thread does not wait on
        // storage; an empty string makes every parse method return false at once.
        SingleThread.start(new Runnable() {

            @Override
            public void run() {
                final String cachedViewPager = SharePreferenceU.read(
                        "lyc_ViewPager", "");
                final String dataCached = SharePreferenceU.read("lyc_ListView",
                        "");
                final String btnCached = SharePreferenceU.read("lyc_btn",
                        "");
                final String hotCached = SharePreferenceU.read("lyc_hot",
                        "");
                // Parsing touches views and adapters, so the results are applied back on the UI
                // thread through the list view's post.
                refreshRecyclerView.post(new Runnable() {

                    @Override
                    public void run() {
                        // The flag concerns the list, but it guards all four sections: once a
                        // network first page has been shown, none of the cached data is applied.
                        if (!isFirstPageDownloaded) {
                            // Stamp 0 is newer than each section's initial -1 but older than any
                            // uptime stamp, so cached data never replaces a network response that
                            // was already applied.
                            parseAndSetViewPager(cachedViewPager, 0);
                            parseAndSetTt(btnCached, 0);
                            parseAndSetHot(hotCached, 0);
                            parseAndResetData(dataCached, true, 0, 1);
                        }
                    }
                });
            }
        });

        // Runs right after the worker is started, without waiting for the cached data to be
        // applied.
        refresh();
    }

    /**
     * Reapplies the caption text size each time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        onTextSizeChanged();
    }

    /**
     * Per-section stamp of the newest request whose response was applied; starting at -1 lets the
     * cached data, stamped 0, pass before any network response.
     */
    long lastRequestTimeMills = -1;
    long lastViewPagerRequestTimeMills = -1;
    long lastTtRequestTimeMills = -1;
    long lastHotRequestTimeMills = -1;

    /**
     * Page 1 also refreshes the banner, the button row and the hot strip; any other page only
     * appends to the list. All requests in one call share one stamp. For example, a pull at 1000
     * ms and another at 1500 ms: if the second pull's list is applied first, the first pull's list
     * arriving later fails the newer-stamp check.
     */
    public void getData(int curPage) {
        //每次点击刷新时候都记录一个时间点，当回复数据的时候与这个时间点作比较，小于这个时间点的不要
        final long requestTimeMills = SystemClock.uptimeMillis();
        if (curPage == 1) {
            // Banner request: the first page of 10 articles from one channel.
            OkHttpUtils
                    .get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1443049358594097153")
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
                            // Cached only when the response was parsed and applied, so an error
                            // body never overwrites a good cache entry.
                            if (parseAndSetViewPager(response, requestTimeMills)) {
                                SharePreferenceU.write("lyc_ViewPager",
                                        response);
                            }
                        }
                    });

            // Button row configuration, fetched from a fixed URL without the auth headers.
            OkHttpUtils
                    .get()
                    .url(BaseUrlList.LiyuanchunTable)
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtils.e("jrjqwegrj", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.e("jrjqwegrj", response);
                            if (parseAndSetTt(response, requestTimeMills)) {
                                SharePreferenceU.write("lyc_btn",
                                        response);
                            }
                        }

                    });

            // Hot strip request: 6 articles from the channel that the more button also opens.
            OkHttpUtils
                    .get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1443050024648445954")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "6")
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
                            if (parseAndSetHot(response, requestTimeMills)) {
                                SharePreferenceU.write("lyc_hot",
                                        response);
                            }
                        }

                    });
        }

        // List request for the given page, excluding articles with the mustNotTag value and
        // passing the user and business ids.
        OkHttpUtils
                .get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams(
                        "channelId",
                        "1443050144036241409")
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
                // Ends the refresh indicator so the user can pull again; the other three requests
                // only log their errors.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                // The refresh is completed before parsing, so a parse failure still hides the
                // indicator.
                refreshRecyclerView.onRefreshComplete();
                // Only a fresh network first page returns true, so later pages never replace the
                // cached first page.
                if (parseAndResetData(response, false, requestTimeMills, curPage))
                    SharePreferenceU.write("lyc_ListView", response);
            }
        });
    }

    /**
     * @return 是否需要缓存
     */
    private boolean parseAndResetData(String response, boolean fromCache, long requestTimeMills, int curPage) {
        // Applies a list page: page 1 replaces the list, other pages append, and curPage moves to
        // the next page. The response is dropped when code is not 0 or its stamp is not newer than
        // lastRequestTimeMills. Returns true only for a network first page that was applied.
        if (TextUtils.isEmpty(response))
            return false;
        boolean returnBool = false;
        try {
            NewsBean newsBeanPla = GSON.toObject(response,
                    NewsBean.class);
            if (newsBeanPla.getCode() == 0) {
                if (this.lastRequestTimeMills < requestTimeMills) {
                    this.lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean result = newsBeanPla.getResult();
                    int totalPage = result.getTotalPage();
                    // Page 3 of 3 turns load-more off, while page 2 of 3 keeps it on; this is set
                    // before the content is checked.
                    refreshRecyclerView.setHasMoreData(curPage < totalPage);
                    List<NewsItem> newDatas = result.getContent();
                    // An empty page leaves the existing list untouched, even for page 1, and
                    // switches load-more off.
                    if (newDatas != null && !newDatas.isEmpty()) {
                        if (curPage == 1) {
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                            // Only a network page marks the first page as downloaded, which stops
                            // a cached page still queued by loadFirstPage from replacing it.
                            if (!fromCache) {
                                isFirstPageDownloaded = true;
                                returnBool = true;
                            }
                        }
                        // The notifications use the count returned by addAll. For example, 10
                        // items added to a total of 25 notifies insertions 15 to 24 and refreshes
                        // item 14, the last one before them.
                        int addedCount = multiAdap.addAll(newDatas);
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addedCount,
                                addedCount);
                        multiAdap.notifyItemChanged(multiAdap
                                .getItemCount() - addedCount - 1);
                        // Uses the page that was requested, not the field, so a pull-down sets the
                        // next pull-up to page 2.
                        this.curPage = curPage + 1;
                    } else
                        refreshRecyclerView.setHasMoreData(false);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing, including a missing result, marks the load as failed.
            refreshRecyclerView.setLoadFailed();
        }
        return returnBool;
    }

    /**
     * Endless pager over at most six banners. It reuses a pool of six ImageViews, and each view
     * carries its NewsItem in a view tag for the click handler.
     */
    public class BannerAdapter extends PagerAdapter {
        /**
         * Glide options with full disk caching and a 16:9 placeholder shown while the cover loads.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9);

        List<ImageView> viewList = new ArrayList<>();
        List<NewsItem> datasList = new ArrayList<>();

        /**
         * The pool is created once per adapter; parseAndSetViewPager builds a new adapter for each
         * accepted banner response, so views are never shared between adapters.
         */
        public BannerAdapter() {
            int i = 0;
            while (i < 6) {
                ImageView loopview_item = new ImageView(getActivity());
                loopview_item.setScaleType(ImageView.ScaleType.FIT_XY);
                final int finalI = i;
                loopview_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view in slot 5 does not open its own item: it posts a SkipColumn
                        // with channel code yshn on EventBus and returns.
                        if (finalI == 5) {
                            SkipColumn skipColumn = new SkipColumn();
                            skipColumn.channelCode = "yshn";
                            EventBus.getDefault().post(skipColumn);
                            return;
                        }
                        NewsItem tag = (NewsItem) v.getTag(R.id.view_default_tagkey);
                        // When openSmallRoutine returns true, it has handled the item and normal
                        // detail navigation is skipped.
                        if (IntentUtil.openSmallRoutine(getActivity(), tag))
                            return;
                        tag.jumpIntoDetail(getActivity(), datasList);
                    }
                });
                viewList.add(loopview_item);
                i++;
            }
        }

        /**
         * Returning zero while empty keeps ViewPager from calling instantiateItem, whose modulo
         * would divide by zero. Otherwise Integer.MAX_VALUE virtual pages let auto-advance run
         * practically without end.
         */
        @Override
        public int getCount() {
            if (datasList.isEmpty())
                return 0;
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            int rawPosition = position;
            // With 4 banners, page 10 maps to banner 2.
            position = position % datasList.size();
            // Several pages map onto the same pooled view. The view is detached from wherever it
            // currently sits before being added at the new position.
            // With fewer than three banners, adjacent pages share a banner index, so the view is
            // taken from the page position instead, leaving the sixth slot unused.
            int viewIndex = datasList.size() < 3 ? rawPosition % (viewList.size() - 1)
                    : position % viewList.size();
            // With 2 banners, pages 6, 7 and 8 use views 1, 2 and 3 for banners 0, 1 and 0. With 4
            // banners, the view index equals the banner index, because position stays below six.
            ImageView view = viewList.get(viewIndex);
            NewsItem NewsItemBean = datasList.get(position);

            // The tag is set on every instantiation because a pooled view may show different
            // banners over time.
            view.setTag(R.id.view_default_tagkey, NewsItemBean);
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeView(view);
            container.addView(view);
            // Items without cover images skip loading, so the view keeps whatever image it last
            // displayed.
            if (NewsItemBean.getCoverImagesList() != null
                    && NewsItemBean.getCoverImagesList().size() > 0) {
                Glide.with(getActivity()).load(NewsItemBean.getCoverImg())
                        .apply(screenwidth16x9).into(view);
            }

            return view;
        }


        /**
         * Detaches the view from the pager; the view stays in the pool for a later
         * instantiateItem.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * clear and add only change the data list; the pager sees the change once the adapter is
         * set again, as parseAndSetViewPager does with setAdapter.
         */
        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem newsNodeBean) {
            datasList.add(newsNodeBean);
        }
    }


    /**
     * @return 是否需要缓存
     */
    private boolean parseAndSetViewPager(String response, long requestTimeMills) {
        // Applies a banner response when code is 0, the content is non-empty and the stamp is
        // newer. It resets banners, posts the default title colour, builds a new adapter and dot
        // row from the first six items, selects the first dot and restarts auto-advance. Returns
        // true whenever the response was applied.
        if (TextUtils.isEmpty(response))
            return false;
        boolean shouldCache = false;
        try {
            NewsBean bannerBean = GSON.toObject(response,
                    NewsBean.class);
            // Read before the code check; a missing result throws, is logged below, and the method
            // returns false.
            ArrayList<NewsItem> newBanners = bannerBean.getResult()
                    .getContent();
            if (bannerBean.getCode() == 0
                    && newBanners != null && !newBanners.isEmpty() && this.lastViewPagerRequestTimeMills < requestTimeMills) {
                this.lastViewPagerRequestTimeMills = requestTimeMills;
                // banners keeps every item, while the adapter and the dots below take only the
                // first six.
                banners.clear();
                banners.addAll(bannerBean.getResult().getContent());

                GradientDrawable gradientDrawable = new GradientDrawable();
                String coverImageColor = "#ff036EB8";
                // Resets the title bar to the fixed default blue until a page selection posts the
                // banner's own colour.
                EventBus.getDefault().post(new ChangeTitleColorEvent(coverImageColor, 2));//普通的蓝色渐变
                int[] colors = new int[]{
                        Color.parseColor(coverImageColor),
                        Color.parseColor("#00036EB8")
                };
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                gradientDrawable.setColors(colors);
                shouldCache = true;

                bannerAdapter = new BannerAdapter();
                dotslinner.removeAllViews();
                // dimension only seeds the LayoutParams constructor; width and height are
                // overwritten with 5 dp right after.
                int dimension = (int) getResources().getDimension(
                        R.dimen.bannerdotheight);
                dotBg = R.drawable.btn_radius_themedarkest_2;
                LinearLayout.LayoutParams imageParams = null;
                int i = 0;
                // Each item is added to the adapter before the count check, so the adapter and the
                // dots both stop at six; for example, 8 banners give 6 pages and 6 dots.
                for (NewsItem c : banners) {
                    bannerAdapter.add(c);
                    ImageView imageView = new ImageView(getActivity());
                    imageParams = new LinearLayout.LayoutParams(
                            dimension, dimension);
                    imageParams.width = UIUtils.dp2px(5);
                    imageParams.height = UIUtils.dp2px(5);
                    imageParams.rightMargin = UIUtils.dp2px(6);
                    imageView.setBackgroundResource(dotBg);
                    dotslinner.addView(imageView, imageParams);
                    if (++i == 6)
                        break;
                }

                // imageParams still refers to the last dot's params, so zeroing its right margin
                // removes the trailing gap; it is not null because banners is non-empty here.
                imageParams.rightMargin = 0;
                View viewselect = dotslinner.getChildAt(dotslinner.getChildCount() - 1);//获取view对象
                viewselect.setLayoutParams(imageParams);//重新将样式添加给view

                // The first dot starts wide, and preBannerPos 0 matches it because the new adapter
                // starts at page 0.
                ImageView imageView = (ImageView) dotslinner.getChildAt(0);//获取view对象
                imageView.setBackgroundResource(dotBg);
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = UIUtils.dp2px(15);
                layoutParams.height = UIUtils.dp2px(5);
                imageView.setLayoutParams(layoutParams);
                preBannerPos = 0;

                // The caption for page 0 is set here by hand, alongside the first dot above.
                bannerDescripText.setText(banners.get(0).getTitle());
                viewPager.setAdapter(bannerAdapter);
                // Restarts the five-second timer and cancels any run queued for the previous
                // adapter.
                startBanner();
                return true;
            }
        } catch (Exception e) {
            Log.e("新的", e.toString());
        }
        return shouldCache;
    }

    /**
     * @return 是否需要缓存
     */
    private boolean parseAndSetTt(String response, long requestTimeMills) {
        // Applies the button row when the nav list is non-empty and the stamp is newer; setNewData
        // replaces the row's items. No code field is checked for this response.
        if (TextUtils.isEmpty(response))
            return false;
        boolean shouldCache = false;
        try {
            LycButtonBean tt = GSON.toObject(response, LycButtonBean.class);
            List<LycButtonBean.NavBean> nav = tt.getNav();
            if (nav != null && nav.size() > 0 && this.lastTtRequestTimeMills < requestTimeMills) {
                this.lastTtRequestTimeMills = requestTimeMills;
                shouldCache = true;
                buttonAdapter.setNewData(nav);
            }
        } catch (Exception e) {
            Log.e("lyc", e.toString());
        }
        return shouldCache;
    }

    /**
     * @return 是否需要缓存
     */
    private boolean parseAndSetHot(String response, long requestTimeMills) {
        // Same rule for the hot strip as for the banner: code 0, non-empty content and a newer
        // stamp; setNewData replaces the strip's items while hotIndex keeps its value.
        if (TextUtils.isEmpty(response))
            return false;
        boolean shouldCache = false;
        try {
            NewsBean lycHot = GSON.toObject(response, NewsBean.class);
            ArrayList<NewsItem> content = lycHot.getResult().getContent();
            if (lycHot.getCode() == 0 && content != null && content.size() > 0 && this.lastHotRequestTimeMills < requestTimeMills) {
                this.lastHotRequestTimeMills = requestTimeMills;
                shouldCache = true;
                hotAdapter.setNewData(content);
            }
        } catch (Exception e) {
            Log.d("", "");
        }
        return shouldCache;
    }

    /**
     * Removing pending callbacks first stops repeated calls from queuing parallel timers, which
     * would advance the banner more than once per five seconds.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Removing the callback drops the queued run, and the flag stops a run already executing from
     * reposting itself.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    /**
     * Stops auto-advance when the view goes away; the kept view starts it again only when a later
     * banner parse succeeds.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----", "onDestroyView");
        stopBanner();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void refresh() {
        // Posted so setRefreshing runs from the UI thread's queue; if onCreateView has not yet set
        // up the list, the call does nothing.
        if (refreshRecyclerView != null) refreshRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                refreshRecyclerView.setRefreshing(true);
            }
        });
    }
}
