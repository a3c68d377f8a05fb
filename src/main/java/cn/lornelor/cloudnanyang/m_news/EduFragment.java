/*
 * Shows an education news feed as a pull-to-refresh list. Above the paged article rows sit an
 * auto-rotating banner pager, up to three headline items and a grid of shortcut entries.
 * onCreateView builds the views once and reuses the root view on later calls, then fires
 * getBanner, getTabFun and getDataList. Each callback ends the refresh spinner and fills its own
 * header, showing it only when the response is usable. curPage is shared paging state: refresh
 * resets it to 1, load-more raises it, and failed loads step it back. A Handler runnable moves the
 * banner and cycles the tab selection every five seconds until onDestroyView stops it.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.BannerCommonAdapter;
import cn.lornelor.cloudnanyang.adapter.EduQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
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
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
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

/**
 * Overrides the refresh hook of NewsChildFragBase, so code holding the base type can put this list
 * into its refreshing state.
 */
public class EduFragment extends NewsChildFragBase {

    /**
     * Root view kept across onCreateView calls, so headers, adapters and listeners are created
     * only once per fragment instance.
     */
    private View view;
    private SAASNetworkService cmsService;
    private SAASNetworkService configService;
    private RefreshRecylerView refreshRecylerView;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private EduQuickAdapter.ListAdapter mainAdapter;
    /**
     * Page number sent with the article request; the value 1 also makes getDataList refill the
     * headline header instead of appending.
     */
    private int curPage = 1;

    private View header_banner;

    private View header_lines;
    private View header_tab;
    /**
     * Feeds the headline header with the first three items of page one.
     */
    private EduQuickAdapter.HeaderLinesAdapter adapter;
    /**
     * Starts with an empty list; getTabFun swaps in a new instance built from the server result
     * each time it succeeds.
     */
    private EduQuickAdapter.HeaderSlidMoudleAdapter header_tab_adapter;

    private RecyclerView headLines;

    private RecyclerView header_tab_rcy;

    private View header_tab_list;
    /**
     * List under the three selectable tabs; clickTab replaces its data with the chosen tab's
     * articles.
     */
    private EduQuickAdapter.HeaderLinesAdapter adapter_tab_list;
    RecyclerView rcy_tab;

    LinearLayout lin_tab_1;
    LinearLayout lin_tab_2;
    LinearLayout lin_tab_3;
    ImageView img_tab_1;
    ImageView img_tab_2;
    ImageView img_tab_3;
    TextView tv_tab_1;
    TextView tv_tab_2;
    TextView tv_tab_3;



    /**
     * 轮播图
     */
    private LinearLayout dotslinner;
    /**
     * Drawable resource id used for every dot; stays 0 until getBanner first succeeds and assigns
     * it before building the dots.
     */
    private int dotBg;
    private TextView bannerDescripText;
    private ViewPager viewPager;
    private BannerCommonAdapter bannerAdapter;
    /**
     * Index of the dot currently drawn wide, so onPageSelected can shrink it back when another
     * page is chosen.
     */
    private int preBannerPos = 0;
    /**
     * The same list object is handed to every BannerCommonAdapter created here, and it is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();



    /**
     * Selected tab index; clickTab stores it even when it returns early, and the rotation runnable
     * advances it and wraps it at min(tabList.size(), 3).
     */
    private int tabIndex=0;

    // =========================================================================================== LifeCycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // On a repeat call the cached view may still be attached to the old container, and it is
        // removed from that container before being returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Everything in this branch runs only on the first call, so services, list, listeners
            // and headers exist exactly once.
            view = inflater.inflate(R.layout.fragment_edu, null);
            cmsService = SAASRetrofitFactory.createCmsApi();
            configService = SAASRetrofitFactory.createConfigApi();
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            // Pulling works only from the top; loading more at the bottom is driven by the
            // adapter's load-more listener instead.
            refreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);

            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // A pull reloads the banner and page 1 of the articles; the shortcut grid is
                    // fetched again only when onCreateView runs.
                    curPage = 1;
                    getBanner();
                    getDataList();
                }
            });
            mainAdapter = new EduQuickAdapter.ListAdapter(new ArrayList<>());
            refreshRecylerView.setAdapter(mainAdapter);
            internalRecyclerView =  refreshRecylerView.getRefreshableView();


            mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // The page is raised before the request; every failure path in getDataList
                    // lowers it again, so the next attempt asks for the same page.
                    curPage++;
                    getDataList();
                }
            }, refreshRecylerView.getRefreshableView());

            mainAdapter.setOnItemClickListener((adapter, view, i) -> {
                // Click positions count the header views too, so the header count is subtracted to
                // index the data. Example: with 3 headers, position 5 opens data item 2.
                int headersCount = internalRecyclerView.getHeadersCount();
                NewsItem item = mainAdapter.getData().get(i - headersCount);
                item.jumpIntoDetail(getActivity());
            });
            // Must run after mainAdapter and internalRecyclerView are assigned, because the header
            // initializers add their views to both.
            initHeadView(inflater);
        }
        if (getActivity() instanceof HomeActivity){

            // Inside HomeActivity the content is padded down by the status bar height plus 78dp,
            // and this is reapplied on every call.
            view.setPadding(0,ScreenUtils.getStatusBarHeight(getActivity())+ScreenUtils.dp2px(78),0,0);
        }


        // These loads also run when a cached view is reused, so coming back to the fragment
        // reloads the banner, the shortcut grid and page 1.
        getBanner();
        getTabFun();
        curPage = 1;
        getDataList();

        return view;

    }


    @Override
    public void refresh() {

        if (refreshRecylerView != null) {
            // The call is posted to the list's message queue instead of being run right away.
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);

                }
            });
        }

    }

    /**
     * Each initializer appends its header to the internal list, and the white placeholder is added
     * last, as a header of the adapter itself.
     */
    private void initHeadView(LayoutInflater inflater) {


        initHeaderLinesView(inflater);

        initHeaderBannerView(inflater);


        initHeaderTab(inflater);

        //顶部白色占位背景
        View topPlaceHolder = inflater.inflate(R.layout.header_edu_white_top, refreshRecylerView.getRefreshableView(), false);
        mainAdapter.addHeaderView(topPlaceHolder);

    }


    private void initHeaderLinesView(LayoutInflater inflater) {
        // The header starts hidden; getDataList shows it only when page one has more than three
        // items.
        header_lines = inflater.inflate(R.layout.header_edu_lines, internalRecyclerView, false);
        headLines = header_lines.findViewById(R.id.recyclerView);
        //设置不默认获取焦点，防止强制到顶
        headLines.setFocusableInTouchMode(false);
        headLines.requestFocus();
        headLines.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EduQuickAdapter.HeaderLinesAdapter(new ArrayList<>());
        headLines.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int i) {
                NewsItem newsItem = adapter.getData().get(i);
                // The whole headline list is passed along with the clicked item when opening the
                // detail screen.
                newsItem.jumpIntoDetail(getActivity(),adapter.getData());
            }
        });
        header_lines.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_lines);
    }

    /**
     * 清空三种tab的选择状态
     */
    private boolean setNoTAB() {
        // Returns true when the fragment has no activity, telling the caller to stop. Otherwise it
        // clears selection on all three tabs and reloads each unselected icon from entries 0 to 2
        // of tabList.
        if (getActivity() == null)
            return true;

        tv_tab_1.setSelected(false);
        tv_tab_2.setSelected(false);
        tv_tab_3.setSelected(false);
        lin_tab_1.setSelected(false);
        lin_tab_2.setSelected(false);
        lin_tab_3.setSelected(false);

        GlideUtil.loadImage(getActivity(), tabList.get(0).getFileDTO().getUrl(), img_tab_1);
        GlideUtil.loadImage(getActivity(), tabList.get(1).getFileDTO().getUrl(), img_tab_2);
        GlideUtil.loadImage(getActivity(), tabList.get(2).getFileDTO().getUrl(), img_tab_3);
        return false;
    }

    /**
     * 点击3种tab
     */
    private void clickTab(int index) {
        // Example: index 1 clears all three tabs, then selects the second container and text,
        // loads its selected icon, and shows tabList[1]'s articles in the list. With fewer than
        // three tabs nothing changes beyond tabIndex.
        tabIndex=index;
        if (tabList.size() < 3)
            return;
        if (setNoTAB())
            return;
        RecommendTabBean.ResultBean item = tabList.get(index);
        switch (index) {
            case 0:
                lin_tab_1.setSelected(true);
                tv_tab_1.setSelected(true);

                GlideUtil.loadImage(getActivity(), item.getSelectIconDTO().getUrl(), img_tab_1);
                break;
            case 1:
                lin_tab_2.setSelected(true);
                tv_tab_2.setSelected(true);

                GlideUtil.loadImage(getActivity(), item.getSelectIconDTO().getUrl(), img_tab_2);
                break;
            case 2:
                lin_tab_3.setSelected(true);
                tv_tab_3.setSelected(true);

                GlideUtil.loadImage(getActivity(), item.getSelectIconDTO().getUrl(), img_tab_3);
                break;
        }
        adapter_tab_list.setNewData(item.getArticles());
    }

    private void initHeaderTabList(LayoutInflater inflater) {

        // Inflated with the list as layout parent but not attached. Its tab containers and list
        // stay hidden until setTabList shows them.
        header_tab_list = inflater.inflate(R.layout.header_edu_tab_list, internalRecyclerView, false);

        lin_tab_1 = header_tab_list.findViewById(R.id.lin_tab_1);
        lin_tab_2 = header_tab_list.findViewById(R.id.lin_tab_2);
        lin_tab_3 = header_tab_list.findViewById(R.id.lin_tab_3);
        lin_tab_1.setVisibility(View.GONE);
        lin_tab_2.setVisibility(View.GONE);
        lin_tab_3.setVisibility(View.GONE);

        lin_tab_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first click on a tab only selects it; a click on the already selected tab
                // also records a "jy" event and opens that tab's destination. Any exception, such
                // as a missing entry, is swallowed.
                try {
                    // An "index" event is recorded on every click, whether or not the tab was
                    // already selected.
                    ShenCeUtils.baseModuleClick("index", tabList.get(0).getName());
                    if (tv_tab_1.isSelected()) {
                        ShenCeUtils.baseModuleClick("jy", tabList.get(0).getName());
                        IntentUtil.clickTabJump(getActivity(), tabList.get(0));
                    } else
                        clickTab(0);
                } catch (Exception e) {

                }
            }
        });
        lin_tab_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ShenCeUtils.baseModuleClick("index", tabList.get(1).getName());
                    if (tv_tab_2.isSelected()) {
                        ShenCeUtils.baseModuleClick("jy", tabList.get(1).getName());
                        IntentUtil.clickTabJump(getActivity(), tabList.get(1));
                    } else
                        clickTab(1);
                } catch (Exception e) {

                }
            }
        });
        lin_tab_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ShenCeUtils.baseModuleClick("index", tabList.get(2).getName());
                    if (tv_tab_3.isSelected()) {
                        ShenCeUtils.baseModuleClick("jy", tabList.get(2).getName());
                        IntentUtil.clickTabJump(getActivity(), tabList.get(2));
                    } else
                        clickTab(2);
                } catch (Exception e) {

                }
            }
        });

        // These lookups come after the listeners are set, which works because the listeners read
        // these fields only when a click happens.
        img_tab_1 = header_tab_list.findViewById(R.id.img_tab_1);
        img_tab_2 = header_tab_list.findViewById(R.id.img_tab_2);
        img_tab_3 = header_tab_list.findViewById(R.id.img_tab_3);
        tv_tab_1 = header_tab_list.findViewById(R.id.tv_tab_1);
        tv_tab_2 = header_tab_list.findViewById(R.id.tv_tab_2);
        tv_tab_3 = header_tab_list.findViewById(R.id.tv_tab_3);


        rcy_tab = header_tab_list.findViewById(R.id.rcy_tab);
        //设置不默认获取焦点，防止强制到顶
        rcy_tab.setFocusableInTouchMode(false);
        // The list stays hidden until setTabList receives at least one tab.
        rcy_tab.requestFocus();
        rcy_tab.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter_tab_list = new EduQuickAdapter.HeaderLinesAdapter(new ArrayList<>());
        rcy_tab.setAdapter(adapter_tab_list);
        rcy_tab.setVisibility(View.GONE);
        adapter_tab_list.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Null entries in the list are skipped, so tapping them opens nothing.
                if (adapter_tab_list.getData().get(i) != null) {
                    NewsItem newsItem = adapter_tab_list.getData().get(i);
                    newsItem.jumpIntoDetail(getActivity(),adapter_tab_list.getData());
                }
            }
        });
        header_tab_list.setVisibility(View.GONE);
    }

    private void initHeaderTab(LayoutInflater inflater) {

        // Added to the list hidden; getTabFun makes it visible only when the server returns at
        // least one entry.
        header_tab = inflater.inflate(R.layout.header_edu_tab, internalRecyclerView, false);

        header_tab_rcy = header_tab.findViewById(R.id.rcy);
        //设置不默认获取焦点，防止强制到顶
        header_tab_rcy.setFocusableInTouchMode(false);
        header_tab_rcy.requestFocus();
        // Four columns is only a placeholder; getTabFun replaces the layout manager with one sized
        // to the result count.
        header_tab_rcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));

        header_tab_adapter = new EduQuickAdapter.HeaderSlidMoudleAdapter(new ArrayList<>());
        header_tab_rcy.setAdapter(header_tab_adapter);
        header_tab.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_tab);
    }

    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_edu_banner, internalRecyclerView, false);
        viewPager = header_banner.findViewById(R.id.pager);
        // The banner area's height is set to a 16:9 ratio of its width.
        ViewHightUtil.setViewHeight_16t9(header_banner.findViewById(R.id.rel_banner));

        dotslinner = header_banner.findViewById(R.id.dotslinner);
        bannerDescripText = header_banner.findViewById(R.id.text_slider);
        header_banner.setVisibility(View.GONE);
        internalRecyclerView.addHeaderView(header_banner);
        ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
        // Slows each page change to a 2000 ms animation, so an automatic move stays well inside
        // the 5000 ms rotation interval.
        viewpagerScroller.setScrollDuration(2000);
        viewpagerScroller.initViewPagerScroll(viewPager);
        // This first adapter holds an empty list; getBanner installs a new adapter once data
        // arrives.
        bannerAdapter = new BannerCommonAdapter(getActivity(), banners);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager position is reduced modulo the item count to find the banner, so the
                // pager can have more pages than items. Example: 3 banners and position 7 give
                // index 1.
                int size = bannerAdapter.datasList.size();
                if (size == 0)
                    return;
                int bannerIndex = position % size;
                // The newly selected dot is widened to 15x5dp and the previous one shrunk back to
                // 5x5dp. Null checks cover a dot index with no child view.
                ImageView imageView = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView imageView2 = (ImageView) dotslinner.getChildAt(bannerIndex);
                if (imageView2 != null) {
                    imageView2.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = imageView2.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(15);
                    layoutParams.height = UIUtils.dp2px(5);
                    imageView2.setLayoutParams(layoutParams);
                }
                if (imageView != null) {
                    imageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(5);
                    layoutParams.height = UIUtils.dp2px(5);
                    imageView.setLayoutParams(layoutParams);
                }
                preBannerPos = bannerIndex;

                try {
                    GradientDrawable gd = new GradientDrawable();
                    // The cover color of the current banner is posted as a ChangeTitleColorEvent
                    // with code 2 for any subscriber. A missing or unparsable color lands in the
                    // catch.
                    String coverColor = MyStringUtils.getCoverImageColor(banners.get(bannerIndex).getCoverImagesList());
                    EventBus.getDefault().post(new ChangeTitleColorEvent(coverColor, 2));
                    int[] intArrays = new int[]{Color.parseColor(coverColor), Color.parseColor(MyStringUtils.getToumingColor(coverColor))};
                    gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);//纵向渐变
                    gd.setColors(intArrays);// 两端颜色
                } catch (Exception e) {

                }
                // Kept outside the try, so the caption still changes when the color step throws.
                bannerDescripText.setText(banners.get(bannerIndex).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    private void getBanner() {
        // Asks for one page of three articles from a fixed channel and tenant. The refresh spinner
        // is stopped on both error and response.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl +"mobile/cms/articles")
                .addParams("channelId", "1563704908564668417")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "3")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId","151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshRecylerView.onRefreshComplete();

            }

            @Override
            public void onResponse(String response, int id) {
                refreshRecylerView.onRefreshComplete();
                try {
                    NewsBean bean = GSON.toObject(response, NewsBean.class);
                    // Any parse failure or null result throws into the catch, which only logs, so
                    // the banner keeps its earlier state.
                    final ArrayList<NewsItem> content = bean.getResult().getContent();
                    if (bean.getCode() == 0 && content != null && !content.isEmpty()) {
                        // Success needs code 0 and a non-empty list. The shared banners list is
                        // refilled, and a new adapter is built with an extra argument of 3.
                        banners.clear();
                        banners.addAll(bean.getResult().getContent());
                        bannerAdapter = new BannerCommonAdapter(getActivity(), banners, 3);
                        dotslinner.removeAllViews();
                        int width = (int) getResources().getDimension(R.dimen.bannerdotheight);
                        dotBg = R.drawable.btn_radius_themedarkest_2;
                        LinearLayout.LayoutParams lp = null;
                        // One 5x5dp dot with a 6dp right margin is created per banner.
                        for (NewsItem b : banners) {
                            ImageView imageView = new ImageView(getActivity());
                            lp = new LinearLayout.LayoutParams(width, width);
                            lp.width = UIUtils.dp2px(5);
                            lp.height = UIUtils.dp2px(5);
                            lp.rightMargin = UIUtils.dp2px(6);
                            imageView.setBackgroundResource(dotBg);
                            dotslinner.addView(imageView, lp);
                        }
                        // lp is the params of the last dot; the loop has run at least once because
                        // the content is non-empty. Zeroing its margin makes the row end flush.
                        lp.rightMargin = 0;
                        View childAt = dotslinner.getChildAt(dotslinner.getChildCount() - 1);
                        childAt.setLayoutParams(lp);
                        // The first dot is widened to match the first page, and preBannerPos is
                        // reset so the next page change shrinks the right dot.
                        ImageView imageView = (ImageView) dotslinner.getChildAt(0);
                        imageView.setBackgroundResource(dotBg);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = UIUtils.dp2px(15);
                        layoutParams.height = UIUtils.dp2px(5);
                        imageView.setLayoutParams(layoutParams);
                        preBannerPos = 0;
                        bannerDescripText.setText(banners.get(0).getTitle());
                        viewPager.setAdapter(bannerAdapter);
                        header_banner.setVisibility(View.VISIBLE);
                        // The header is shown only after the pager, dots and caption are filled,
                        // and rotation then starts.
                        startBanner();
                    }
                } catch (Exception e) {
                    Log.e("新的", e.toString());
                }
            }
        });
    }


    private void getTabFun() {

        // Requests up to four shortcut entries with the stored bearer token; any error, empty
        // result or exception leaves the grid hidden.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl +"plugins-config/appconfig/contentSideFirstpage")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("onLine", "1")
                .addParams("pageNo", "1")
                .addParams("pageSize", "4")
                .addParams("sliderType", "2")
                .build().execute(new StringCallback() {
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
                        // Columns equal the result count, capped at 4. Example: 2 entries give a
                        // 2-column grid, and 6 entries give 4 columns.
                        int spanCount = Math.min(bean.getResult().size(),4);
                        header_tab_rcy.setLayoutManager(new GridLayoutManager(getActivity(),spanCount));
                        header_tab_adapter = new EduQuickAdapter.HeaderSlidMoudleAdapter(bean.getResult());
                        header_tab_rcy.setAdapter(header_tab_adapter);
                        header_tab_adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                // Tapping an entry records a "jy" event with its name, then opens
                                // the entry's destination.
                                ShenCeUtils.baseModuleClick("jy", header_tab_adapter.getData().get(i).getName());
                                IntentUtil.clickTabJump(getActivity(), header_tab_adapter.getData().get(i));
                            }
                        });
                        header_tab.setVisibility(View.VISIBLE);

                    } else {
                        header_tab.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    header_tab.setVisibility(View.GONE);
                }
            }
        });
    }

    //首页tab
    private List<RecommendTabBean.ResultBean> tabList = new ArrayList<>();
    /**
     * Fetches the selectable tabs, replaces tabList with the result and calls setTabList. A bad
     * response leaves tabList unchanged.
     */
    private void getTabList() {
        OkHttpUtils.get().url(BaseUrlList.CMSUrl +"plugins-config/appconfig/contentSidepage?onLine=1&pageNo=1&pageSize=10")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("onLine", "1")
                .addParams("pageNo", "1")
                .addParams("pageSize", "3")
                .addParams("sliderType", "4")

                .build().execute(new StringCallback() {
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
                        tabList.clear();
                        tabList.addAll(bean.getResult());
                        setTabList();
                    }
                } catch (Exception e) {
                    Log.e("", "");
                }

            }
        });
    }

    private void setTabList() {

        int size = tabList.size();
        switch (size) {
            case 0:
                lin_tab_1.setVisibility(View.GONE);
                lin_tab_2.setVisibility(View.GONE);
                lin_tab_3.setVisibility(View.GONE);
                break;
            case 1:
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.GONE);
                lin_tab_3.setVisibility(View.GONE);
                setTab1();
                break;
            case 2:
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.GONE);
                setTab1();
                setTab2();
                break;
            default:
                Log.e("home_tab", "setTabList3");
                lin_tab_1.setVisibility(View.VISIBLE);
                lin_tab_2.setVisibility(View.VISIBLE);
                lin_tab_3.setVisibility(View.VISIBLE);
                setTab1();
                setTab2();
                setTab3();
                break;
        }
        // After the labels are filled, all tabs are cleared and the first one is selected, so the
        // list shows tab 0's articles and becomes visible.
        setNoTAB();
        if (tabList.size() > 0) {
            clickTab(0);
            adapter_tab_list.setNewData(tabList.get(0).getArticles());
            rcy_tab.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置tab
     */
    private void setTab1() {
        // Loads the first tab's icon and name. An exception, such as a missing file entry, is
        // swallowed and leaves the tab unfilled.
        try {
            Glide.with(getActivity()).load(tabList.get(0).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_1);
            tv_tab_1.setText(tabList.get(0).getName());
        } catch (Exception e) {

        }
    }

    private void setTab2() {
        // Same as setTab1 for the second entry and views.
        try {
            Glide.with(getActivity()).load(tabList.get(1).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_2);
            tv_tab_2.setText(tabList.get(1).getName());
        } catch (Exception e) {

        }
    }

    private void setTab3() {
        // Same as setTab1 for the third entry and views.
        try {
            Glide.with(getActivity()).load(tabList.get(2).getFileDTO().getUrl()).apply(GlideConfigs.item_picscreenwidth).into(img_tab_3);
            tv_tab_3.setText(tabList.get(2).getName());
        } catch (Exception e) {

        }
    }


    private void getDataList() {
                // Loads 20 articles of a fixed list for curPage. Whether to replace or append
                // depends on the pageNo in the response, not on curPage.
                cmsService.getArticleListById("v3", "151", "1292748135520669696", curPage, 20).enqueue(
                new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> homeBean) {
                        super.onSuccess(homeBean);

                        refreshRecylerView.onRefreshComplete();

                        if (homeBean.getResult() != null && homeBean.getResult().getContent() != null) {
                            if (homeBean.getResult().getPageNo() == 1) {

                                List<NewsItem> result = homeBean.getResult().getContent();
                                // On page one, more than three items split the result. Example: 20
                                // items put items 0 to 2 in the headline header and 17 rows in the
                                // main list, starting with item 3 flagged by setHindLine(true).
                                // Three or fewer items hide the header and all go to the main
                                // list.
                                if (result.size() > 3) {
                                    List<NewsItem> list = new ArrayList<>();
                                    list.add(result.get(0));
                                    list.add(result.get(1));
                                    list.add(result.get(2));
                                    adapter.setNewData(list);
                                    header_lines.setVisibility(View.VISIBLE);
                                    result.get(3).setHindLine(true);
                                    mainAdapter.setNewData(result.subList(3, result.size()));
                                } else {
                                    header_lines.setVisibility(View.GONE);
                                    mainAdapter.setNewData(result);
                                }
                            } else {
                                mainAdapter.addData(homeBean.getResult().getContent());
                            }
                            // Example: pageNo 4 with totalPage 4 ends loading more, while pageNo 2
                            // of 4 lets the next scroll request page 3.
                            if (homeBean.getResult().getPageNo() >= homeBean.getResult().getTotalPage())
                                mainAdapter.loadMoreEnd();
                            else mainAdapter.loadMoreComplete();
                        } else {
                            // A null result is treated as a failure: the page steps back but never
                            // below 1, and load-more shows its failed state.
                            if (curPage > 1) curPage--;
                            mainAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // Network or server failure takes the same rollback as a null result, and
                        // also stops the refresh spinner.
                        if (curPage > 1) curPage--;
                        mainAdapter.loadMoreFail();
                        refreshRecylerView.onRefreshComplete();
                    }
                });
    }

    /**
     * Holds the pending banner rotation; startBanner and stopBanner both clear it before changing
     * the schedule.
     */
    Handler handler = new Handler();
    /**
     * Checked at the start of each run, so a run that still executes after stopBanner does nothing
     * and does not reschedule.
     */
    boolean stopBannerFlag = false;

    /**
     * 开始屏轮播
     */
    private void startBanner() {
        stopBannerFlag = false;
        // Removing first keeps at most one pending run, even when getBanner succeeds several times
        // in a row.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    /**
     * Each run moves the pager forward one page and moves the tab selection on. Example: with
     * three tabs the index goes 0, 1, 2, 0. With fewer than three tabs clickTab returns early, so
     * only the banner moves. The run then schedules itself again 5000 ms later.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (stopBannerFlag)
                return;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);

            tabIndex++;
            if(tabIndex>=Math.min(tabList.size(),3)){
                tabIndex=0;
            }
            clickTab(tabIndex);

            handler.postDelayed(this, 5000);

        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops rotation when the view is torn down. Because the view is cached, rotation restarts
        // only when a later getBanner call succeeds.
        stopBanner();
    }
}
