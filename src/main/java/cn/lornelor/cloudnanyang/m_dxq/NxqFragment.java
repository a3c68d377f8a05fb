/*
 * Builds a scrolling home page inside HomeActivity: a paged article list with pull-down refresh
 * and pull-up paging, a header holding an auto-playing image carousel and a four-column grid of
 * service shortcuts, and a search box that rotates through hot keywords. onCreateView inflates the
 * layout once and then runs setup in a fixed order: services first, then views, then the four
 * network loads, because each load's callback writes into views that iniview creates. The list and
 * tab loads stamp each request with SystemClock.uptimeMillis and ignore any response whose request
 * started no later than the last one applied. Keyword rotation is a self-reposting Runnable gated
 * by mIsFlipping, started in onResume and stopped in onPause and onDestroyView.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.ModuleFragment;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MineQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Implements View.OnClickListener so the two tab labels in the list header can register this
 * fragment as their click listener.
 */
public class NxqFragment extends ModuleFragment implements View.OnClickListener {
    private BannerAdapter bannerAdapter;
    private BannerViewPager<NewsItem, ImageViewHolder> banner;
    private boolean unactivity;
    private View headerView;
    private PoliticalAdapter.LeftImgRightTextGZAdapter mMainAdapter;
    /**
     * Uptime stamp of the newest list request whose response was applied. It starts at 0, so the
     * first successful response always passes the staleness check in parseAndResetData.
     */
    private long mMainLastRequestTimeMills;
    private SAASNetworkService saasNetworkService;
    /**
     * Set after any tab response or error. The error path reads the cached tab config only while
     * this is still false, so a failure after an earlier load keeps the grid that is already
     * shown.
     */
    private boolean mAlreadyLoadTabData;
    private boolean mIsLoadTabDataSuccess;
    /**
     * Uptime stamp of the newest tab request applied by parseAndSetTab, used the same way as
     * mMainLastRequestTimeMills.
     */
    private long mTabLastRequestTimeMills;
    private MineQuickAdapter.SelectionAdapter1 mFeatureAdapter;
    /**
     * The same list instance is handed to mFeatureAdapter. parseAndSetTab clears and refills it in
     * place, so assigning a new list here would disconnect it from the adapter.
     */
    private List<RecommendTabBean.ResultBean> mFeatureTabList;
    private CardView mRlFeatureArea;
    private RefreshRecylerView pullrefreshList;
    private RefreshRecylerView.InternalRecyclerView mInternalRecyclerView;
    private HomeActivity activity;
    /**
     * Hot keywords for the search switcher. The rotation runnable, the switcher's click handler
     * and getFirstData all read it, and getFirstData replaces its contents only after flipping is
     * stopped.
     */
    private List<String> mWarningTextList = new ArrayList<>();
    private TextSwitcher mTextSwitcher;
    private Handler mHandler = new Handler();
    /**
     * Checked at the start of mTextRunnable, so a run that is already queued does nothing once
     * stopFlipping has cleared this flag.
     */
    private boolean mIsFlipping = false;
    /**
     * Root view kept across onCreateView calls, so the views, adapters and loaded data survive
     * view re-creation and are not rebuilt or reloaded.
     */
    private View view;
    /**
     * Next page number to request, starting at 1. Pull-down and the tab click reset it to 1, and
     * each applied response advances it by one, even an empty one.
     */
    int curPage=1;

    //tab切换用
    private TextView activity_text;
    private TextView unactivity_text;
    private boolean mIsCurBottomTab;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On the first call the view is null, so it is inflated and set up. On later calls, for
        // example when the fragment comes back from the back stack, the cached view is reused
        // without any network reload.
        if (view==null) {
            view = inflater.inflate(R.layout.fragment_nxq, null);
            // init must run before inidata, because getBannerData uses saasNetworkService and
            // setTextRunData writes to activity. iniview must also run before inidata, because
            // every load callback touches views it creates.
            init();
            iniview();
            inidata();
        }else {
            // A View can have only one parent. The cached root may still be attached to the old
            // container, and returning it without detaching would make the caller's addView throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent!=null) {
                parent.removeView(view);
            }
        }
        return view;
    }
    /**
     * The host activity is cast to HomeActivity, so this fragment must be hosted there or the cast
     * throws ClassCastException.
     */
    private void init(){
        saasNetworkService =SAASRetrofitFactory.createCmsApi();
        activity= (HomeActivity) getActivity();
    }
    /**
     * Fires four independent requests. Their callbacks can arrive in any order, because each one
     * updates only its own part of the page.
     */
    private void inidata(){
        initMainData();
        getBannerData();
        initTabData();
        getFirstData();
    }
    /**
     * Order matters. inilist creates pullrefreshList and the inner RecyclerView that inibanner
     * attaches the header to. inibanner inflates headerView, in which initFeatureHeader and
     * initTab then look up their views. Moving either step earlier leads to a
     * NullPointerException.
     */
    private void iniview() {
        initGrey();
        inititlebar();
        initSearch();
        inilist();
        inibanner();
        initFeatureHeader();
        initTab();
    }
    private void initGrey() {
        LinearLayout context_lin=view.findViewById(R.id.context_lin);
        UIUtils.setViewGray(context_lin);
    }

    /**
     * Both labels use this fragment as their listener, but onClick acts only on activity_text.
     */
    private void initTab() {
        activity_text = headerView.findViewById(R.id.activity_text);
        unactivity_text = headerView.findViewById(R.id.unactivity_text);
        activity_text.setOnClickListener(this);
        unactivity_text.setOnClickListener(this);
    }

    private void initSearch() {
         // The switcher slides the new keyword in from the bottom while the old one slides out at
         // the top.
         mTextSwitcher = view.findViewById(R.id.switcher);
         mTextSwitcher.setInAnimation(
                 AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
         mTextSwitcher.setOutAnimation(
                 AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
         // The factory builds each child TextView of the switcher: 12sp grey text on a single
         // line, cut off with an ellipsis at the end.
         mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
             @Override
             public View makeView() {
                 TextView textView = new TextView(getActivity());
                 textView.setTextSize(12f);
                 textView.setTextColor(Color.parseColor("#999999"));
                 textView.setEllipsize(TextUtils.TruncateAt.END);
                 textView.setLineSpacing(0, 1.2f);
                 textView.setLines(1);
                 return textView;
             }
         });
         // Opens search with the keyword currently shown, chosen as mTextIndex modulo the list
         // size. For example, with 3 keywords and mTextIndex 4, it passes keyword 1. With no
         // keywords loaded, a fixed default keyword is passed. The search type is recorded before
         // the activity starts.
         mTextSwitcher.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 ShenceStatic.setSearchType("index");
                 if (mWarningTextList.size() == 0) {
                     SearchActivity.start(getActivity(), "南阳新闻");
                 } else {
                     SearchActivity.start(getActivity(), mWarningTextList.get(mTextIndex % mWarningTextList.size()));
                 }
             }
         });
     }
    private void initFeatureHeader() {
        // The card stays hidden until parseAndSetTab has at least one entry to show.
        mRlFeatureArea = headerView.findViewById(R.id.fw_card);
        mRlFeatureArea.setVisibility(View.GONE);
        RecyclerView rlvFeature = headerView.findViewById(R.id.rlv_feature);
        // Adds spacing between grid cells using a translucent colour, and leaves no divider after
        // the last row.
        rlvFeature.addItemDecoration(new GridItemDecoration.Builder(getActivity())
                .setVerticalSpan(R.dimen.dp_12)
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        rlvFeature.setLayoutManager(new GridLayoutManager(getActivity(), 4));// 网格布局
        mFeatureTabList = new ArrayList<>();
        // The adapter holds mFeatureTabList by reference, which lets parseAndSetTab update it in
        // place and then call notifyDataSetChanged.
        mFeatureAdapter = new MineQuickAdapter.SelectionAdapter1(mFeatureTabList, 28);
        mFeatureAdapter.setOnItemClickListener(mOnItemClickListener);
        rlvFeature.setAdapter(mFeatureAdapter);
    }

    private void inibanner() {
        // pullrefreshList is passed so the inflater can build matching layout params. attachToRoot
        // is false because the header is added through addHeaderView below.
        headerView =  LayoutInflater.from(getActivity()).inflate(R.layout.header_nyq_banner, pullrefreshList, false);
        banner =  headerView.findViewById(R.id.banner);
        bannerAdapter=new BannerAdapter();
        bannerAdapter.setCanLoop(true);
        // The carousel loops and auto-plays, moving every 5000 ms with a 1000 ms slide. The page
        // margin and reveal width let the edges of the neighbouring pages show. create() finishes
        // setup with no data, and getBannerData later calls create(list) to fill it.
        banner.setAdapter(bannerAdapter)
                .setIndicatorVisibility(View.GONE)
                .setCanLoop(true)
                .setPageStyle(8)
                .setAutoPlay(true)
                .setInterval(5000)
                .setScrollDuration(1000)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_10))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_30))
                .create();
        // The header scrolls with the article list as its first row, so the banner, shortcut grid
        // and tab labels all live inside the list.
        mInternalRecyclerView.addHeaderView(headerView);
    }

    private void inilist() {
        pullrefreshList = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        mInternalRecyclerView = pullrefreshList.getRefreshableView();
        // BOTH enables both gestures. Pull-down restarts at page 1. Pull-up requests curPage,
        // which already points one past the last page applied.
        pullrefreshList.setMode(RefreshBase.Mode.BOTH);
        pullrefreshList.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {

            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage=1;
                initMainData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                initMainData();
            }
        });
        // The list starts empty and is filled by parseAndResetData.
        mMainAdapter = new PoliticalAdapter.LeftImgRightTextGZAdapter(new ArrayList<>(), false, "ViewArticle");
        pullrefreshList.setAdapter(mMainAdapter);
    }

    private void inititlebar() {
        View toolbar_view = view.findViewById(R.id.toolbar);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar_view.getLayoutParams();
        // Sets the toolbar's top margin to the status bar height so its content sits below the
        // status bar. The cast assumes the toolbar's parent is a LinearLayout.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        toolbar_view.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only activity_text triggers a reload. It reloads the list from page 1 and highlights
        // that tab.
        if (viewId == R.id.activity_text) {
            curPage=1;
            initMainData();
            setstatus(true);
        }
    }
    /**
     * Swaps text colour and background between the two labels so that exactly one of them looks
     * selected. true highlights activity_text, false highlights unactivity_text.
     */
    private void setstatus(boolean activitySelected) {
        if (activitySelected){
            activity_text.setTextColor(getResources().getColor(R.color.tj_wsp_de));
            activity_text.setBackground(getResources().getDrawable(R.drawable.bg_miaobian_blue_25));
            unactivity_text.setTextColor(getResources().getColor(R.color.tj_9e));
            unactivity_text.setBackground(getResources().getDrawable(R.drawable.bg_radius_20_gray));
        }else {
            unactivity_text.setTextColor(getResources().getColor(R.color.tj_wsp_de));
            unactivity_text.setBackground(getResources().getDrawable(R.drawable.bg_miaobian_blue_25));
            activity_text.setTextColor(getResources().getColor(R.color.tj_9e));
            activity_text.setBackground(getResources().getDrawable(R.drawable.bg_radius_20_gray));
        }

    }

    /**
     * 主页数据
     */
    private void initMainData() {
        // Captured before the request is sent, so responses are ordered by when their requests
        // started, not by when they arrive.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Requests page curPage, with 10 items per page. curPage is read when the request is
        // built, so a later change does not affect a request already in flight. The bearer token,
        // user id and analytics distinct id are sent with it.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articlesByParentId")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("parentChannelId", "1412636116153237504")
                .addParams("version", "v3")
                .addParams("pageNo", String.valueOf(curPage))
                .addParams("pageSize", String.valueOf(10))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // onRefreshComplete runs on both paths, so the refresh indicator stops whether or
                // not data arrived.
                pullrefreshList.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                pullrefreshList.onRefreshComplete();
                // The boolean result is not used here. Success or failure is shown only through
                // the adapter and the has-more flag.
                parseAndResetData(response, requestTimeMills);
            }
        });
    }


    /**
     *  解析列表数据，判断是否有更多数据，忽略过期的请求结果
     */
    private boolean parseAndResetData(String response, long requestTimeMills) {
        // A null or empty body returns false without changing the page counter, the timestamp or
        // the list.
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            NewsBean middleBean = GSON.toObject(response, NewsBean.class);
            // A non-zero code means the server reported a failure, and nothing is changed.
            if (middleBean.getCode() != 0) {
                return false;
            }
            // Example: requests start at uptime 1000 and 1500. If the 1500 response is applied
            // first, the stamp becomes 1500. The later 1000 response then fails 1500 < 1000 and is
            // ignored.
            if (mMainLastRequestTimeMills < requestTimeMills) {
                mMainLastRequestTimeMills = requestTimeMills;
                NewsBean.ResultBean resultBean = middleBean.getResult();
                // curPage is still the page just received. With totalPage 3, page 2 leaves more
                // data enabled, while page 3 gives 3 < 3, which is false, so pull-up loading
                // stops.
                pullrefreshList.setHasMoreData(curPage < resultBean.getTotalPage());
                List datas = resultBean.getContent();
                // An empty page still advances curPage, so the next pull-up asks for the following
                // page.
                if (datas == null || datas.isEmpty()) {
                    mMainAdapter.notifyDataSetChanged();
                    curPage ++;
                    return false;
                }
                // Page 1 replaces everything shown. Any later page is appended after the existing
                // items.
                if (curPage == 1) {
                    mMainAdapter.getData().clear();
                    mMainAdapter.setNewData(datas);
                } else {
                    mMainAdapter.getData().addAll(datas);
                }
                mMainAdapter.notifyDataSetChanged();
                curPage++;
                return true;
            }
        } catch (Exception e) {
        }
        // Reached by stale responses and by parse failures. For example, a missing result object
        // throws inside the try, the exception is caught, and the method returns false.
        return false;
    }

    /**
     * Blocks a second banner request while one is in flight. Both callbacks clear it, so a failed
     * request does not block later ones.
     */
    private boolean getBannerIng = false;
    /**
     * 轮播数据
     */
    private void getBannerData() {
        if (getBannerIng) return;
        getBannerIng = true;
        saasNetworkService.getArticleListById("v3","151","1833706362696302594", 1,6).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                super.onSuccess(entity);
                getBannerIng = false;
                // Only a non-empty list is applied. An empty or missing result leaves the current
                // carousel pages unchanged.
                if (entity != null && entity.getResult() != null && entity.getResult().getContent() != null && entity.getResult().getContent().size() > 0) {
                    banner.create(entity.getResult().getContent());
                    // Jumps to the first page without animation, so new content starts from its
                    // beginning.
                    banner.setCurrentItem(0,false);
                }
            }

            @Override
            public void onFail(String msg) {
                getBannerIng = false;
            }
        });
    }
    /**
     * 公积金等
     */
    private void initTabData() {
        // Stamped before sending, so parseAndSetTab can reject a response from an older request.
        final long requestTimeMills = SystemClock.uptimeMillis();
        OkHttpUtils.get().url(BaseUrlList.BaseTabUrl + "ny-extends/config/circle")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .build()
                .execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // Both flags are set on any HTTP response, whatever the body contains.
                mAlreadyLoadTabData = true;
                mIsLoadTabDataSuccess = true;
                // 使用本地固定的配置数据
                boolean setSuccess = parseAndSetTab(json, requestTimeMills);
                if (setSuccess) {
                    SharePreferenceU.write("nyq_tab",json);
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("错误",e.toString());
                // The cached config is used only if nothing has loaded yet. An error after an
                // earlier load leaves the current grid as it is.
                if (!mAlreadyLoadTabData) {
                    String localHomeTabData = SharePreferenceU.read("nyq_tab", "");
                    parseAndSetTab(localHomeTabData, requestTimeMills);
                }
                mAlreadyLoadTabData = true;
            }

        });
    }

    /**
     * Built-in tab config in the shape RecommendTabBean parses. It has code 0 and seven entries,
     * each with positionId 1, so parseAndSetTab keeps all seven and the four-column grid shows two
     * rows, four then three.
     */
    private static final String json="{\n" +
            "    \"code\": 0,\n" +
            "    \"msg\": \"\",\n" +
            "    \"result\": [\n" +
            "        {\n" +
            "            \"name\": \"公积金\",\n" +
            "            \"type\": 7,\n" +
            "            \"sliderType\": 10,\n" +
            "            \"online\": 1,\n" +
            "            \"ids\": [\n" +
            "                null\n" +
            "            ],\n" +
            "            \"sources\": null,\n" +
            "            \"fileDTO\": {\n" +
            "                \"category\": null,\n" +
            "                \"coverBool\": null,\n" +
            "                \"name\": \"4fe4ba7dbd8195d3c13a0351921e0cbc.png\",\n" +
            "                \"title\": null,\n" +
            "                \"desc\": null,\n" +
            "                \"url\": \"https://media.example/data_02/151/1/2024/09/23/4fe4ba7dbd8195d3c13a0351921e0cbc.png\",\n" +
            "                \"size\": null,\n" +
            "                \"width\": null,\n" +
            "                \"height\": null,\n" +
            "                \"stamped\": null,\n" +
            "                \"createTime\": null,\n" +
            "                \"colorValue\": null,\n" +
            "                \"duration\": \"0\",\n" +
            "                \"rate\": \"1280x720\"\n" +
            "            },\n" +
            "            \"linkUrl\": \"2019060365493242\",\n" +
            "            \"createUser\": \"\",\n" +
            "            \"createTime\": \"2024-01-18 18:40:14\",\n" +
            "            \"updateUser\": null,\n" +
            "            \"updateTime\": \"2024-01-18 18:40:14\",\n" +
            "            \"sortNo\": 9,\n" +
            "            \"tenantId\": \"1\",\n" +
            "            \"items\": null,\n" +
            "            \"requestUrl\": \"\",\n" +
            "            \"channelCode\": null,\n" +
            "            \"channelName\": null,\n" +
            "            \"recommendChannelIds\": null,\n" +
            "            \"appId\": \"1167754546521444352\",\n" +
            "            \"programId\": \"\",\n" +
            "            \"programPath\": \"\",\n" +
            "            \"programAppId\": \"\",\n" +
            "            \"articleType\": null,\n" +
            "            \"articleId\": \"\",\n" +
            "            \"specialTypeId\": 9,\n" +
            "            \"positionId\": 1,\n" +
            "            \"needLogin\": 0,\n" +
            "            \"description\": \"\",\n" +
            "            \"id\": \"1747931901450780672\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"医保\",\n" +
            "            \"type\": 7,\n" +
            "            \"sliderType\": 10,\n" +
            "            \"online\": 1,\n" +
            "            \"ids\": [\n" +
            "                null\n" +
            "            ],\n" +
            "            \"sources\": null,\n" +
            "            \"fileDTO\": {\n" +
            "                \"category\": null,\n" +
            "                \"coverBool\": null,\n" +
            "                \"name\": \"4991332b47533a0835d8e1cbd319bf69.png\",\n" +
            "                \"title\": null,\n" +
            "                \"desc\": null,\n" +
            "                \"url\": \"https://media.example/data_02/151/1/2024/09/23/4991332b47533a0835d8e1cbd319bf69.png\",\n" +
            "                \"size\": null,\n" +
            "                \"width\": null,\n" +
            "                \"height\": null,\n" +
            "                \"stamped\": null,\n" +
            "                \"createTime\": null,\n" +
            "                \"colorValue\": null,\n" +
            "                \"duration\": \"0\",\n" +
            "                \"rate\": \"1280x720\"\n" +
            "            },\n" +
            "            \"linkUrl\": \"2021003141652419\",\n" +
            "            \"createUser\": \"\",\n" +
            "            \"createTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"updateUser\": null,\n" +
            "            \"updateTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"sortNo\": 10,\n" +
            "            \"tenantId\": \"1\",\n" +
            "            \"items\": null,\n" +
            "            \"requestUrl\": \"\",\n" +
            "            \"channelCode\": null,\n" +
            "            \"channelName\": null,\n" +
            "            \"recommendChannelIds\": null,\n" +
            "            \"appId\": \"1167754546521444352\",\n" +
            "            \"programId\": \"\",\n" +
            "            \"programPath\": \"\",\n" +
            "            \"programAppId\": \"\",\n" +
            "            \"articleType\": null,\n" +
            "            \"articleId\": \"\",\n" +
            "            \"specialTypeId\": 9,\n" +
            "            \"positionId\": 1,\n" +
            "            \"needLogin\": 0,\n" +
            "            \"description\": \"微信生活缴费\",\n" +
            "            \"id\": \"1747932098708897792\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"社保\",\n" +
            "            \"type\": 7,\n" +
            "            \"sliderType\": 10,\n" +
            "            \"online\": 1,\n" +
            "            \"ids\": [\n" +
            "                null\n" +
            "            ],\n" +
            "            \"sources\": null,\n" +
            "            \"fileDTO\": {\n" +
            "                \"category\": null,\n" +
            "                \"coverBool\": null,\n" +
            "                \"name\": \"2cb80e16e17d7db9bf860dffac6567f2.png\",\n" +
            "                \"title\": null,\n" +
            "                \"desc\": null,\n" +
            "                \"url\": \"https://media.example/data_02/151/1/2024/09/23/2cb80e16e17d7db9bf860dffac6567f2.png\",\n" +
            "                \"size\": null,\n" +
            "                \"width\": null,\n" +
            "                \"height\": null,\n" +
            "                \"stamped\": null,\n" +
            "                \"createTime\": null,\n" +
            "                \"colorValue\": null,\n" +
            "                \"duration\": \"0\",\n" +
            "                \"rate\": \"1280x720\"\n" +
            "            },\n" +
            "            \"linkUrl\": \"2021003125609266\",\n" +
            "            \"createUser\": \"\",\n" +
            "            \"createTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"updateUser\": null,\n" +
            "            \"updateTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"sortNo\": 10,\n" +
            "            \"tenantId\": \"1\",\n" +
            "            \"items\": null,\n" +
            "            \"requestUrl\": \"\",\n" +
            "            \"channelCode\": null,\n" +
            "            \"channelName\": null,\n" +
            "            \"recommendChannelIds\": null,\n" +
            "            \"appId\": \"1167754546521444352\",\n" +
            "            \"programId\": \"\",\n" +
            "            \"programPath\": \"\",\n" +
            "            \"programAppId\": \"\",\n" +
            "            \"articleType\": null,\n" +
            "            \"articleId\": \"\",\n" +
            "            \"specialTypeId\": 9,\n" +
            "            \"positionId\": 1,\n" +
            "            \"needLogin\": 0,\n" +
            "            \"description\": \"\",\n" +
            "            \"id\": \"1747932098708897792\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"name\": \"公交\",\n" +
            "            \"type\": 7,\n" +
            "            \"sliderType\": 10,\n" +
            "            \"online\": 1,\n" +
            "            \"ids\": [\n" +
            "                null\n" +
            "            ],\n" +
            "            \"sources\": null,\n" +
            "            \"fileDTO\": {\n" +
            "                \"category\": null,\n" +
            "                \"coverBool\": null,\n" +
            "                \"name\": \"aa6bd778d0bfd1b1b21d6510a13edc2d.png\",\n" +
            "                \"title\": null,\n" +
            "                \"desc\": null,\n" +
            "                \"url\": \"https://media.example/data_02/151/1/2024/09/23/aa6bd778d0bfd1b1b21d6510a13edc2d.png\",\n" +
            "                \"size\": null,\n" +
            "                \"width\": null,\n" +
            "                \"height\": null,\n" +
            "                \"stamped\": null,\n" +
            "                \"createTime\": null,\n" +
            "                \"colorValue\": null,\n" +
            "                \"duration\": \"0\",\n" +
            "                \"rate\": \"1280x720\"\n" +
            "            },\n" +
            "            \"linkUrl\": \"gh_e6df03e27524\",\n" +
            "            \"createUser\": \"\",\n" +
            "            \"createTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"updateUser\": null,\n" +
            "            \"updateTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"sortNo\": 10,\n" +
            "            \"tenantId\": \"1\",\n" +
            "            \"items\": null,\n" +
            "            \"requestUrl\": \"\",\n" +
            "            \"channelCode\": null,\n" +
            "            \"channelName\": null,\n" +
            "            \"recommendChannelIds\": null,\n" +
            "            \"appId\": \"1167754546521444352\",\n" +
            "            \"programId\": \"\",\n" +
            "            \"programPath\": \"\",\n" +
            "            \"programAppId\": \"\",\n" +
            "            \"articleType\": null,\n" +
            "            \"articleId\": \"\",\n" +
            "            \"specialTypeId\": 10,\n" +
            "            \"positionId\": 1,\n" +
            "            \"needLogin\": 0,\n" +
            "            \"description\": \"\",\n" +
            "            \"id\": \"1747932098708897792\"\n" +
            "        },\n"+
            "        {\n" +
            "            \"name\": \"生活缴费\",\n" +
            "            \"type\": 7,\n" +
            "            \"sliderType\": 9,\n" +
            "            \"online\": 1,\n" +
            "            \"ids\": [\n" +
            "                null\n" +
            "            ],\n" +
            "            \"sources\": null,\n" +
            "            \"fileDTO\": {\n" +
            "                \"category\": null,\n" +
            "                \"coverBool\": null,\n" +
            "                \"name\": \"3ca33c629c2e6e5ef488a0272d08358a.png\",\n" +
            "                \"title\": null,\n" +
            "                \"desc\": null,\n" +
            "                \"url\": \"https://media.example/data_02/151/1/2024/09/23/3ca33c629c2e6e5ef488a0272d08358a.png\",\n" +
            "                \"size\": null,\n" +
            "                \"width\": null,\n" +
            "                \"height\": null,\n" +
            "                \"stamped\": null,\n" +
            "                \"createTime\": null,\n" +
            "                \"colorValue\": null,\n" +
            "                \"duration\": \"0\",\n" +
            "                \"rate\": \"1280x720\"\n" +
            "            },\n" +
            "            \"linkUrl\": \"gh_aceb9bd462ab\",\n" +
            "            \"createUser\": \"\",\n" +
            "            \"createTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"updateUser\": null,\n" +
            "            \"updateTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"sortNo\": 10,\n" +
            "            \"tenantId\": \"1\",\n" +
            "            \"items\": null,\n" +
            "            \"requestUrl\": \"\",\n" +
            "            \"channelCode\": null,\n" +
            "            \"channelName\": null,\n" +
            "            \"recommendChannelIds\": null,\n" +
            "            \"appId\": \"1167754546521444352\",\n" +
            "            \"programId\": \"\",\n" +
            "            \"programPath\": \"\",\n" +
            "            \"programAppId\": \"\",\n" +
            "            \"articleType\": null,\n" +
            "            \"articleId\": \"\",\n" +
            "            \"specialTypeId\": 10,\n" +
            "            \"positionId\": 1,\n" +
            "            \"needLogin\": 0,\n" +
            "            \"description\": \"微信生活缴费\",\n" +
            "            \"id\": \"1747932098708897792\"\n" +
            "        },\n"+
            "        {\n" +
            "            \"name\": \"生活缴费\",\n" +
            "            \"type\": 7,\n" +
            "            \"sliderType\": 9,\n" +
            "            \"online\": 1,\n" +
            "            \"ids\": [\n" +
            "                null\n" +
            "            ],\n" +
            "            \"sources\": null,\n" +
            "            \"fileDTO\": {\n" +
            "                \"category\": null,\n" +
            "                \"coverBool\": null,\n" +
            "                \"name\": \"46062d518261916f4af9b75a386441f9.png\",\n" +
            "                \"title\": null,\n" +
            "                \"desc\": null,\n" +
            "                \"url\": \"https://media.example/data_02/151/1/2024/09/23/46062d518261916f4af9b75a386441f9.png\",\n" +
            "                \"size\": null,\n" +
            "                \"width\": null,\n" +
            "                \"height\": null,\n" +
            "                \"stamped\": null,\n" +
            "                \"createTime\": null,\n" +
            "                \"colorValue\": null,\n" +
            "                \"duration\": \"0\",\n" +
            "                \"rate\": \"1280x720\"\n" +
            "            },\n" +
            "            \"linkUrl\": \"20000193\",\n" +
            "            \"createUser\": \"\",\n" +
            "            \"createTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"updateUser\": null,\n" +
            "            \"updateTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"sortNo\": 10,\n" +
            "            \"tenantId\": \"1\",\n" +
            "            \"items\": null,\n" +
            "            \"requestUrl\": \"\",\n" +
            "            \"channelCode\": null,\n" +
            "            \"channelName\": null,\n" +
            "            \"recommendChannelIds\": null,\n" +
            "            \"appId\": \"1167754546521444352\",\n" +
            "            \"programId\": \"\",\n" +
            "            \"programPath\": \"\",\n" +
            "            \"programAppId\": \"\",\n" +
            "            \"articleType\": null,\n" +
            "            \"articleId\": \"\",\n" +
            "            \"specialTypeId\": 9,\n" +
            "            \"positionId\": 1,\n" +
            "            \"needLogin\": 0,\n" +
            "            \"description\": \"支付宝生活缴费\",\n" +
            "            \"id\": \"1747932098708897792\"\n"+
            "        },\n" +
            "        {\n" +
            "            \"name\": \"VR视频\",\n" +
            "            \"type\": 7,\n" +
            "            \"sliderType\": 11,\n" +
            "            \"online\": 1,\n" +
            "            \"ids\": [\n" +
            "                null\n" +
            "            ],\n" +
            "            \"sources\": null,\n" +
            "            \"fileDTO\": {\n" +
            "                \"category\": null,\n" +
            "                \"coverBool\": null,\n" +
            "                \"name\": \"beacda4b6faeeedd8626d33cd658f95c.png\",\n" +
            "                \"title\": null,\n" +
            "                \"desc\": null,\n" +
            "                \"url\": \"https://media.example/data_02/151/1/2025/02/26/beacda4b6faeeedd8626d33cd658f95c.png\",\n" +
            "                \"size\": null,\n" +
            "                \"width\": null,\n" +
            "                \"height\": null,\n" +
            "                \"stamped\": null,\n" +
            "                \"createTime\": null,\n" +
            "                \"colorValue\": null,\n" +
            "                \"duration\": \"0\",\n" +
            "                \"rate\": \"1280x720\"\n" +
            "            },\n" +
            "            \"linkUrl\": \"20000193\",\n" +
            "            \"createUser\": \"\",\n" +
            "            \"createTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"updateUser\": null,\n" +
            "            \"updateTime\": \"2024-01-18 18:41:01\",\n" +
            "            \"sortNo\": 10,\n" +
            "            \"tenantId\": \"1\",\n" +
            "            \"items\": null,\n" +
            "            \"requestUrl\": \"\",\n" +
            "            \"channelCode\": null,\n" +
            "            \"channelName\": null,\n" +
            "            \"recommendChannelIds\": null,\n" +
            "            \"appId\": \"1167754546521444352\",\n" +
            "            \"programId\": \"\",\n" +
            "            \"programPath\": \"\",\n" +
            "            \"programAppId\": \"\",\n" +
            "            \"articleType\": null,\n" +
            "            \"articleId\": \"\",\n" +
            "            \"specialTypeId\": 12,\n" +
            "            \"positionId\": 1,\n" +
            "            \"needLogin\": 0,\n" +
            "            \"description\": \"VR视频\",\n" +
            "            \"id\": \"1747932098708897792\"\n" +
            "        }\n" +
            "    ]\n" +
            "}";
    private boolean parseAndSetTab(String response, long requestTimeMills) {
        // Logs the full response string at error level under a fixed tag.
        Log.e("parseAndSetTab:",response);
        // Empty input, such as a cache that was never written (read returns its "" default), hides
        // the card and returns false.
        if (TextUtils.isEmpty(response)) {
            mRlFeatureArea.setVisibility(View.GONE);
            return false;
        }
        // Cleared before parsing, so every path below starts from an empty grid.
        mFeatureTabList.clear();
        boolean isSuccess = true;
        try {
            RecommendTabBean recommendTabBean = GSON.toObject(response, RecommendTabBean.class);
            // A null bean, a non-zero code, or a null or empty result all count as failure, and
            // nothing is added.
            if (recommendTabBean == null || recommendTabBean.getCode() != 0 || recommendTabBean.getResult() == null || recommendTabBean.getResult().size() <= 0) {
                isSuccess = false;
            } else {
                // Applies the result only if this request started after the last one applied,
                // using the same uptime rule as the article list.
                if (mTabLastRequestTimeMills < requestTimeMills) {
                    mTabLastRequestTimeMills = requestTimeMills;
                    List<RecommendTabBean.ResultBean> resultBeans = recommendTabBean.getResult();
                    for (RecommendTabBean.ResultBean resultBean : resultBeans) {
                        // Keeps only entries with positionId 1. Entries with any other position
                        // are dropped from this grid.
                        if (resultBean.getPositionId() == 1) {
                            mFeatureTabList.add(resultBean);
                        }
                    }
                } else {
                    isSuccess = false;
                }
            }
        } catch (Exception e) {
            isSuccess = false;
        }
        // Visibility depends only on whether the list ended up with items, not on isSuccess.
        if (mFeatureTabList.size() > 0) {
            mRlFeatureArea.setVisibility(View.VISIBLE);
            mFeatureAdapter.notifyDataSetChanged();
        } else {
            mRlFeatureArea.setVisibility(View.GONE);
        }
        return isSuccess;
    }

    // banner开始
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
        /**
         * 10 dp converted to pixels. For example, a density of 3.0 gives 30 px corner radius.
         */
        private int roundCorner =  (int) (ScreenUtils.density * 10);//radius

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position,int realePosition) {
            holder.bindData(data, position,realePosition);
        }

        @Override
        public ImageViewHolder createViewHolder(View itemView, int viewType) {
            // Each holder gets the adapter's own item list, so a click can pass the whole carousel
            // to the detail screen.
            return new ImageViewHolder(itemView, roundCorner, mList);
        }

        public void clear() {
            // Empties the item list without notifying the banner to redraw.
            mList.clear();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_city;
        }
    }

    public class ImageViewHolder extends BaseViewHolder<NewsItem> {

        CornerImageView imageView;
        TextView textView;
        /**
         * Caches every variant on disk, shows a placeholder while loading, and decodes at 720x405,
         * which is 16:9 because 720 / 16 × 9 = 405.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);
        private List<NewsItem> list;

        public ImageViewHolder(View itemView, int roundCorner,List<NewsItem> list) {
            super(itemView);
            this.list = list;
            imageView = (CornerImageView) findView(R.id.banner_image);
            textView = (TextView) findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            // One listener per holder. The item is read from the view's tag at click time, because
            // a reused holder shows different items over its life.
            imageView.setOnClickListener(listener);
        }

        @Override
        public void bindData(NewsItem data, int position,int realePosition) {
            textView.setText(data.getTitle());
            // Stores the bound item on the image so the shared click listener can find the item
            // currently shown.
            imageView.setTag(R.id.view_default_tagkey, data);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide.with(getActivity()) ties the image load to the host activity's lifecycle.
            Glide.with(getActivity()).load(data.getCoverImg()).apply(screenwidth16x9).into(imageView);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsItem bean = (NewsItem) v.getTag(R.id.view_default_tagkey);
                // Opens the clicked item's detail screen and passes the full carousel list along
                // with it.
                bean.jumpIntoDetail(getActivity(),list);
            }
        };
    }
    // banner结束

    private int mTextIndex = 0;

    private void getFirstData() {
        // Sends the tenant id as the only request parameter. A new CMS service is created here
        // instead of reusing saasNetworkService.
        HashMap<String, String> mapTest = new HashMap<>();
        mapTest.put("tenant_id", "151");
        SAASRetrofitFactory.createCmsApi()
                .getHotList(mapTest)
                .enqueue(new MyBaseCallback<BaseEntity<List<String>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<List<String>> entity) {
                        super.onSuccess(entity);
                        List<String> data = entity.getResult();
                        // A null or empty result keeps whatever keywords are already shown.
                        if (data == null || data.size() <= 0) return;
                        // Must run before the list changes. stopFlipping checks the current list
                        // size, so clearing first and refilling with one keyword would skip
                        // removing the queued runnable.
                        stopFlipping();
                        mWarningTextList.clear();
                        mWarningTextList.addAll(data);
                        setTextRunData();
                    }

                    @Override
                    public void onFail(String msg) {
                    }
                });
    }

    private void setTextRunData() {
        // With exactly one keyword, it is shown as a fixed hint and no rotation is started.
        if (mWarningTextList.size() == 1) {
            activity.searchPre=mWarningTextList.get(0);
            mTextSwitcher.setText(mWarningTextList.get(0));
            mTextIndex = 0;
        }

        if (mWarningTextList.size() > 1) {
            // The first keyword is shown immediately and copied to HomeActivity.searchPre.
            activity.searchPre=mWarningTextList.get(0);
            mTextSwitcher.setText(mWarningTextList.get(0));
            // Posts a reset to the first keyword after 3000 ms on mTextRunhandler, the same delay
            // startFlipping uses for the first rotation step.
            mTextRunhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(mWarningTextList.get(0));
                    mTextIndex = 0;
                }
            }, 3000);

            try {
                // Re-applies the same slide animations that initSearch set. A NullPointerException
                // while loading them is swallowed, so rotation still starts.
                mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
                mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
            } catch (NullPointerException e) {
            }
            startFlipping();
        }
    }

    /**
     * Runs both the rotation runnable and the delayed reset to the first keyword. stopFlipping
     * removes only mTextRunnable from it.
     */
    private Handler mTextRunhandler = new Handler();

    /**
     * Each run advances to the next keyword, mirrors it into HomeActivity.searchPre, and schedules
     * the next run. The modulo keeps the index within the list.
     */
    private Runnable mTextRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mIsFlipping) {
                return;
            }
            mTextIndex++;
            activity.searchPre=mWarningTextList.get(mTextIndex % mWarningTextList.size());
            mTextSwitcher.setText(mWarningTextList.get(mTextIndex % mWarningTextList.size()));
            // Keeps the index bounded. With 3 keywords the index goes 1, 2, 3. At 3 it shows
            // keyword 3 % 3 = 0 and then resets to 0, so the next run shows keyword 1.
            if (mTextIndex == mWarningTextList.size()) {
                mTextIndex = 0;
            }
            // Reschedules itself every 3000 ms until stopFlipping clears mIsFlipping and removes
            // the pending run.
            startFlipping();
        }
    };

    /**
     * Does nothing with zero or one keyword, so a single hint stays still. Safe to call
     * repeatedly, for example from onResume.
     */
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            mHandler.removeCallbacks(mTextRunnable);
            mIsFlipping = true;
            mTextRunhandler.postDelayed(mTextRunnable, 3000);
        }
    }

    /**
     * Clears the flag first, so a run that fires anyway returns at once, and then removes the
     * pending run.
     */
    public void stopFlipping() {
        if (mWarningTextList.size() > 1) {
            mIsFlipping = false;
            mTextRunhandler.removeCallbacks(mTextRunnable);
        }
    }

    /**
     * Looks up the clicked entry by position in the adapter's data, reports the click to analytics
     * with module "my" and the entry's name, then opens it. Every name, including the one with its
     * own case, falls through to IntentUtil.clickTabJump.
     */
    private final BaseQuickAdapter.OnItemClickListener mOnItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            RecommendTabBean.ResultBean bean = (RecommendTabBean.ResultBean) adapter.getData().get(position);
            if (bean == null) return;
            ShenCeUtils.baseModuleClick("my", bean.getName());
            switch (bean.getName()) {
                case "社保":
                default:
                    IntentUtil.clickTabJump(getContext(), bean);
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops rotation when the view is torn down. The view itself is kept in the view field for
        // reuse.
        stopFlipping();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops rotation while the fragment is not visible, so no switcher updates are queued in
        // the background.
        stopFlipping();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes rotation when the fragment returns. It has no effect until getFirstData has
        // loaded at least two keywords.
        startFlipping();
    }
}
