/*
 * Builds a screen whose layout comes from a server template list fetched by scheme name. getDatas
 * loads that list and sorts valid entries into one main template (requestCount -1) and header
 * templates (positive counts); setTempleteView then builds the views. The main template gets an
 * adapter on the pull-to-refresh list. Each header becomes a header view: a rotating image view
 * for id "1", a voting banner for id "2", or a nested RecyclerView otherwise. getTempleteViewData
 * fetches articles per template and fills the adapter stored under that bean in mListTempleteMap,
 * with mCurPage and isrefresh steering paging and replacement. Pull-down reloads everything,
 * pull-up pages only the main list, and lifecycle callbacks pause, resume or stop the banners.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HomeFragAdapter;
import cn.lornelor.cloudnanyang.adapter.NewPodcastQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.TempleteBigPhotoAdapter;
import cn.lornelor.cloudnanyang.adapter.TempleteHdwPhotoAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.TempleteBean;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.RotationImgsView;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;
import cn.lornelor.cloudnanyang.widgets.viewpager2.CornerImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Started through jumpPage, which packs the scheme name into the intent. Without a non-empty
 * scheme name no request is made and the retry cover is shown at once.
 */
public class TempleteActivity extends BaseActivity {
    /**
     * Intent extra key for the scheme name; it is read once in onCreate and becomes the only input
     * of the template list request.
     */
    private static final String EXTRA_SCHEME_NAME = "EXTRA_SCHEME_NAME";
    private String mSchemeName;
    private View mNetworkcover;
    private RefreshRecylerView mRefreshRecylerView;
    private LoadingCover mCoverview;
    private TextView mTvTitle;
    /**
     * Holds the first valid template whose requestCount is -1; later entries with -1 are ignored.
     * It alone drives the outer list's adapter and page-based loading, and it stays null when the
     * server sends none.
     */
    private TempleteBean.TempletesBean mMainTempleteData;
    /**
     * Valid templates with a positive request count, kept in server order, which is also the order
     * in which header views are added above the main list.
     */
    private List<TempleteBean.TempletesBean> mHeaderTempleteDatas = new ArrayList<>();
    private SAASNetworkService saasNetworkService;
    /**
     * Keys are template beans and values are their RecyclerView adapters, so getTempleteViewData
     * can find where a reply goes. getHeaderViewCount also uses membership here to tell which
     * non-banner headers really produced a view.
     */
    private Map<TempleteBean.TempletesBean, Object> mListTempleteMap = new HashMap<>();//存放除了轮播图和热点图以外其他模板
    /**
     * Every value is a RotationImgsView, which is why onDestroy and the pull-down branch can cast
     * without checks.
     */
    private Map<TempleteBean.TempletesBean, View> mRotationImgsTempleteMap = new HashMap<>();//存放轮播图和热点图
    /**
     * Page number for the main template only. Pull-down resets it to 1, and each successful
     * non-empty main reply raises it by one. Header requests always ask for page 1.
     */
    private int mCurPage = 1;
    /**
     * When true, article replies replace adapter contents instead of appending. Pull-down sets it;
     * the first load and pull-up clear it.
     */
    private boolean isrefresh = false;
    /**
     * Assigned only while adding a header with id "2" and overwritten by each such header, so with
     * several id "2" headers only the last one is kept. It stays null otherwise, hence the null
     * checks in onPause and onResume.
     */
    private BannerViewPager<NewsItem, ImageViewHolder> bannerViewPager;
    private View headerView;
    private BannerAdapter bannerAdapter;


    /**
     * Launch helper; the scheme name given here is what getDatas later sends to the template API.
     */
    public static void jumpPage(Context context,String mSchemeName) {
        Intent intent = new Intent(context, TempleteActivity.class);
        intent.putExtra(EXTRA_SCHEME_NAME, mSchemeName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initMainView looks up its views, and initMainView must run
        // before getDatas, which changes the visibility of the covers found there.
        setContentView(R.layout.activity_templete);
        ScreenUtils.setStatusBarWhite(this);
        mSchemeName = getIntent().getStringExtra(EXTRA_SCHEME_NAME);
        // Created before getDatas so getBanner, reached later through header creation, has a
        // service to call.
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        initMainView();
        getDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Halts the auto-scrolling of each rotating image header when the screen is torn down.
        if (mRotationImgsTempleteMap != null && mRotationImgsTempleteMap.size() > 0) {
            for (TempleteBean.TempletesBean key : mRotationImgsTempleteMap.keySet()) {
                RotationImgsView rotationImgsView = (RotationImgsView) mRotationImgsTempleteMap.get(key);
                rotationImgsView.stopBanner();
            }
        }
    }

    /**
     * Shows the loading cover, then requests the template list for mSchemeName. With an empty name
     * it shows the retry cover and returns without a request. The retry button calls this again.
     */
    private void getDatas() {
        mNetworkcover.setVisibility(View.INVISIBLE);
        mCoverview.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(mSchemeName)) {
            mNetworkcover.setVisibility(View.VISIBLE);
            mCoverview.setVisibility(View.INVISIBLE);
            return;
        }
        Call<BaseEntity<TempleteBean>> listCall = SAASRetrofitFactory.createTempleteApi().getTempleteList(mSchemeName);
        listCall.enqueue(new MyBaseCallback<BaseEntity<TempleteBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<TempleteBean> baseEntity) {
                super.onSuccess(baseEntity);
                mNetworkcover.setVisibility(View.INVISIBLE);
                mCoverview.setVisibility(View.INVISIBLE);
                // Code 0 means success. For other codes, or a null or empty template list, both
                // covers end hidden and the list stays GONE as set in initMainView, so nothing is
                // shown.
                if (baseEntity != null && baseEntity.getCode() == 0) {//加载成功
                    TempleteBean result = baseEntity.getResult();
                    if (result != null) {
                        mTvTitle.setText(result.getTitle());
                        List<TempleteBean.TempletesBean> bean = result.getTempletes();
                        if (bean != null && bean.size() > 0) {
                            //先遍历模板数据，将模板划分为无数据展示的模板，头部模板(请求数据量大于0的模板)，和主页模板(请求数量量为-1的模板)
                            for (int x = 0; x < bean.size(); x++) {
                                TempleteBean.TempletesBean tempbean = bean.get(x);
                                if (tempbean != null) {
                                    // Entries are kept only if the count passes
                                    // CommonUtils.isWholeNumeric and both channel and template ids
                                    // are non-empty. setId stores the original index. For example,
                                    // counts "-1", "3", "0", "-1" (if they pass the check) give
                                    // index 0 as main and index 1 as a header; "0" is dropped and
                                    // the second "-1" is ignored.
                                    if (CommonUtils.isWholeNumeric(tempbean.getRequestCount()) && !TextUtils.isEmpty(tempbean.getChannelId()) && !TextUtils.isEmpty(tempbean.getTempleteId())) {
                                        tempbean.setId(x);
                                        int count = Integer.valueOf(tempbean.getRequestCount());
                                        if (count == -1) {
                                            if (mMainTempleteData == null) {
                                                mMainTempleteData = tempbean;
                                            }
                                        } else if (count > 0) {
                                            mHeaderTempleteDatas.add(tempbean);
                                        }
                                    }
                                }
                            }
                            //再根据模板列表里面的模板，生成模板布局和加载模板数据
                            isrefresh = false;
                            // false selects the branch that creates views and adapters; the true
                            // branch only reloads data into views that already exist.
                            setTempleteView(false);
                        }
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                // Replaces the loading cover with the retry cover, whose button calls getDatas
                // again.
                mCoverview.setVisibility(View.INVISIBLE);
                mNetworkcover.setVisibility(View.VISIBLE);
            }
        });
    }

    //isfresh 是否刷新所有数据
    private void setTempleteView(boolean isfresh) {
        // Refresh path: nothing is created here; it re-requests data for the existing main and
        // header adapters. Header beans with ids "1" and "2" also pass through
        // getTempleteViewData, but their replies match no case in its switch. Rotating views are
        // reloaded through refreshData below.
        if (isfresh) {
            if (mMainTempleteData != null) {
                getTempleteViewData(mMainTempleteData);
            }
            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0) {
                for (TempleteBean.TempletesBean bean : mHeaderTempleteDatas) {
                    getTempleteViewData(bean);
                }
            }
            if (mRotationImgsTempleteMap != null && mRotationImgsTempleteMap.size() > 0) {
                for (TempleteBean.TempletesBean bean : mRotationImgsTempleteMap.keySet()) {
                    RotationImgsView rotationImgsView = (RotationImgsView) mRotationImgsTempleteMap.get(bean);
                    rotationImgsView.refreshData(bean.getChannelId(), bean.getRequestCount());
                }
            }
        } else {
            // First-build path: the main adapter is set on the list before the header views are
            // added in server order.
            addMainTempleteView();
            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0) {
                for (TempleteBean.TempletesBean bean : mHeaderTempleteDatas) {
                    addHeaderTempleteView(bean);
                }
            }
        }
    }

    //主要用于加载主页面模板布局和数据
    private void addMainTempleteView() {
        //根据模板树立生产相应的视图和加载数据
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRefreshRecylerView.setLayoutManager(linearLayoutManager);
        // Remains null for any id outside the switch, which leads to the fallback adapter below
        // with no data request.
        RecyclerView.Adapter adapter = null;
        if (mMainTempleteData != null) {
            switch (mMainTempleteData.getTempleteId()) {
                case "11"://容器1小图
                    // Given the pull list's inner HeaderRecyclerView. Cases "12" and "14" set no
                    // click listener here, so taps are left to those adapters.
                    adapter = new MyMultiAdapter(this, mRefreshRecylerView.getRefreshableView());
                    break;
                case "12"://容器1视频推荐
                    adapter = new HomeFragAdapter.HomeVideoAdapter(TempleteActivity.this, new ArrayList<NewsItem>());
                    break;
                case "13"://容器1播客列表
                    NewPodcastQuickAdapter.MainAdapter mainAdapter = new NewPodcastQuickAdapter.MainAdapter(new ArrayList<NewsItem>());
                    adapter = mainAdapter;
                    mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Header views sit in front of the main items in the same list, so the
                            // tap position is shifted by the count of header views added. For
                            // example, with 2 of them, a tap at position 3 opens data item 1.
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("13")) {
                                mainAdapter.getData().get(position - getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            } else {
                                mainAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            }
                        }
                    });
                    break;
                case "14"://容器1新闻直播
                    adapter = new NewPodcastQuickAdapter.LiveRecyclerAdapter(TempleteActivity.this, mRefreshRecylerView);
                    break;
                case "21"://容器2常规列表
                    TempleteBigPhotoAdapter.MainAdapter mainPhotoAdapter = new TempleteBigPhotoAdapter.MainAdapter(new ArrayList<>());
                    adapter = mainPhotoAdapter;
                    // Uses the same header offset as the podcast case. The id test inside the
                    // listener repeats the switch condition, so in practice only the header list
                    // being non-empty decides whether the offset applies. Cases "22" to "25"
                    // follow the same pattern.
                    mainPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("21")) {
                                mainPhotoAdapter.getData().get(position - getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            } else {
                                mainPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            }
                        }
                    });
                    break;
                case "22"://容器2两列无标题起大图
                    // Two columns for this template; for the main list this replaces the linear
                    // manager set above.
                    mRefreshRecylerView.setLayoutManager(gridLayoutManager);
                    TempleteBigPhotoAdapter.TowBigPhotoAdapter towBigPhotoAdapter = new TempleteBigPhotoAdapter.TowBigPhotoAdapter(new ArrayList<>());
                    adapter = towBigPhotoAdapter;
                    towBigPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("22")) {
                                towBigPhotoAdapter.getData().get(position - getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            } else {
                                towBigPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            }
                        }
                    });
                    break;
                case "23"://容器2两列有标题起大图
                    mRefreshRecylerView.setLayoutManager(gridLayoutManager);
                    TempleteBigPhotoAdapter.TowBigPhotoEndAdapter towPhotoAdapter = new TempleteBigPhotoAdapter.TowBigPhotoEndAdapter(new ArrayList<>());
                    adapter = towPhotoAdapter;
                    towPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("23")) {
                                towPhotoAdapter.getData().get(position - getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            } else {
                                towPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            }
                        }
                    });
                    break;
                case "24"://容器2多图无标题
                    TempleteHdwPhotoAdapter.MainHdwAdapter hswmainAdapter = new TempleteHdwPhotoAdapter.MainHdwAdapter(new ArrayList<>());
                    adapter = hswmainAdapter;
                    hswmainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("24")) {
                                hswmainAdapter.getData().get(position - getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            } else {
                                hswmainAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            }
                        }
                    });
                    break;
                case "25"://容器2多图有标题
                    TempleteHdwPhotoAdapter.MainHdwEndAdapter hdwmainAdapter = new TempleteHdwPhotoAdapter.MainHdwEndAdapter(new ArrayList<>());
                    adapter = hdwmainAdapter;
                    hdwmainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("25")) {
                                hdwmainAdapter.getData().get(position - getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            } else {
                                hdwmainAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                            }
                        }
                    });
                    break;
            }
            if (adapter != null) {
                mRefreshRecylerView.setAdapter(adapter);
                // Registers the main adapter under its bean so the reply in getTempleteViewData
                // can find it; the first page request follows at once.
                mListTempleteMap.put(mMainTempleteData, adapter);
                //获取数据
                getTempleteViewData(mMainTempleteData);
            } else {
                //创建默认点的
                MyMultiAdapter myMultiAdapter = new MyMultiAdapter(this, mRefreshRecylerView.getRefreshableView());
                mRefreshRecylerView.setAdapter(myMultiAdapter);
                // Unknown or missing main templates get an empty list adapter. PULL_FROM_START
                // allows only pull-down, so pull-up paging is turned off.
                mRefreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            MyMultiAdapter myMultiAdapter = new MyMultiAdapter(this, mRefreshRecylerView.getRefreshableView());
            mRefreshRecylerView.setAdapter(myMultiAdapter);
            mRefreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
        }
        // The list has been GONE since initMainView and becomes visible on every path through this
        // method.
        mRefreshRecylerView.setVisibility(View.VISIBLE);
    }

    //统计实际添加了视图的头部模板数量
    // TempleteVotingActivity, a copy of this screen, counts its headers here too.
    public static int getHeaderViewCount(List<TempleteBean.TempletesBean> headerTempleteDatas, Map<TempleteBean.TempletesBean, Object> listTempleteMap) {
        // Counts the header beans that really added a view: ids "1" and "2" always add one, and
        // other ids only if an adapter was created and stored in listTempleteMap. For example,
        // headers with ids "1", "99" and "21" count 2, since "99" has no adapter. Main-list click
        // handlers subtract this count from the tap position.
        int count = 0;
        for (TempleteBean.TempletesBean bean : headerTempleteDatas) {
            if ("1".equals(bean.getTempleteId()) || "2".equals(bean.getTempleteId()) || listTempleteMap.containsKey(bean)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Turns one header template into a header view on the outer list. Id "1" becomes a rotating
     * image view, id "2" an inflated voting banner, and any other id a nested RecyclerView whose
     * adapter mirrors the main-template cases.
     */
    private void addHeaderTempleteView(TempleteBean.TempletesBean templeteBean) {
        if ("1".equals(templeteBean.getTempleteId())) {
            //创建轮询图
            RotationImgsView rotationImgsView = new RotationImgsView(this);
            // Registered so pull-down can call refreshData on it and onDestroy can stop it.
            mRotationImgsTempleteMap.put(templeteBean, rotationImgsView);
            mRefreshRecylerView.getRefreshableView().addHeaderView(rotationImgsView);
            // The rotating view loads its own content from channel id and count, bypassing
            // getTempleteViewData.
            rotationImgsView.refreshData(templeteBean.getChannelId(), templeteBean.getRequestCount());
        } else if ("2".equals(templeteBean.getTempleteId())) {
            //投票模式
            headerView = LayoutInflater.from(this).inflate(R.layout.header_templete_voting, null, false);
            // 设置viewpager
            bannerViewPager = headerView.findViewById(R.id.viewpager);
            bannerAdapter = new BannerAdapter();
            // Looping is enabled before the adapter is handed to the pager and the pager is built
            // with create().
            bannerAdapter.setCanLoop(true);
            bannerViewPager.setAdapter(bannerAdapter)
                    .setIndicatorVisibility(View.GONE)
                    .setScrollDuration(800)
                    .setInterval(5000)
                    .setPageMargin(ScreenUtils.dp2px(8))
                    .setRevealWidth(ScreenUtils.dp2px(38))
                    .setPageStyle(4)
                    .create();
            mRefreshRecylerView.getRefreshableView().addHeaderView(headerView);
            // Banner items come from getBanner, not getTempleteViewData, so this bean never gets
            // an entry in mListTempleteMap.
            getBanner(templeteBean.getChannelId());
        } else {
            // Nested list for other ids. Its click handlers use the raw position, because this
            // inner list has no header views in front of its items.
            RecyclerView recyclerView = new RecyclerView(this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            RecyclerView.Adapter adapter = null;
            switch (templeteBean.getTempleteId()) {
                case "11"://容器1小图
                    // The small-image adapter receives the outer list's inner view, not the nested
                    // recyclerView created above; case "14" likewise receives mRefreshRecylerView.
                    adapter = new MyMultiAdapter(this, mRefreshRecylerView.getRefreshableView());
                    break;
                case "12"://容器1视频推荐
                    adapter = new HomeFragAdapter.HomeVideoAdapter(TempleteActivity.this, new ArrayList<NewsItem>());
                    break;
                case "13"://容器1播客列表
                    NewPodcastQuickAdapter.MainAdapter mainAdapter = new NewPodcastQuickAdapter.MainAdapter(new ArrayList<NewsItem>());
                    adapter = mainAdapter;
                    mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            mainAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "14"://容器1新闻直播
                    adapter = new NewPodcastQuickAdapter.LiveRecyclerAdapter(TempleteActivity.this, mRefreshRecylerView);
                    break;
                case "21"://容器2常规列表
                    TempleteBigPhotoAdapter.MainAdapter mainPhotoAdapter = new TempleteBigPhotoAdapter.MainAdapter(new ArrayList<>());
                    adapter = mainPhotoAdapter;
                    mainPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            mainPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "22"://容器2两列无标题起大图
                    // Switches only the nested list to two columns; the outer list keeps its own
                    // manager.
                    recyclerView.setLayoutManager(gridLayoutManager);
                    TempleteBigPhotoAdapter.TowBigPhotoAdapter towBigPhotoAdapter = new TempleteBigPhotoAdapter.TowBigPhotoAdapter(new ArrayList<>());
                    adapter = towBigPhotoAdapter;
                    towBigPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            towBigPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "23"://容器2两列有标题起大图
                    recyclerView.setLayoutManager(gridLayoutManager);
                    TempleteBigPhotoAdapter.TowBigPhotoEndAdapter towPhotoAdapter = new TempleteBigPhotoAdapter.TowBigPhotoEndAdapter(new ArrayList<>());
                    adapter = towPhotoAdapter;
                    towPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            towPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "24"://容器2多图无标题
                    TempleteHdwPhotoAdapter.MainHdwAdapter hswmainAdapter = new TempleteHdwPhotoAdapter.MainHdwAdapter(new ArrayList<>());
                    adapter = hswmainAdapter;
                    hswmainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            hswmainAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "25"://容器2多图有标题
                    TempleteHdwPhotoAdapter.MainHdwEndAdapter hdwmainAdapter = new TempleteHdwPhotoAdapter.MainHdwEndAdapter(new ArrayList<>());
                    adapter = hdwmainAdapter;
                    hdwmainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            hdwmainAdapter.getData().get(position).jumpIntoDetail(TempleteActivity.this, new ArrayList<>());
                        }
                    });
                    break;
            }
            // Unknown ids add no header and no map entry, which is why getHeaderViewCount leaves
            // them out.
            if (adapter != null) {
                recyclerView.setAdapter(adapter);
                mListTempleteMap.put(templeteBean, adapter);
                mRefreshRecylerView.getRefreshableView().addHeaderView(recyclerView);
                //获取数据
                getTempleteViewData(templeteBean);
            }
        }
    }

    /**
     * Requests articles for one template and merges them into its adapter. A null bean returns at
     * once, for example on pull-up when no main template exists. The main template (-1) asks for
     * page mCurPage with 10 items; a header always asks for page 1 with its own count, so "4"
     * gives pageNo 1 and pageSize 4.
     */
    private void getTempleteViewData(TempleteBean.TempletesBean bean) {
        if (bean == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("channelId", bean.getChannelId());
        // Beans reaching here passed the numeric check in getDatas, so parsing the request count
        // succeeds for them.
        int requestcount = Integer.parseInt(bean.getRequestCount());
        if (requestcount == -1) {
            map.put("pageNo", "" + mCurPage);
            map.put("pageSize", "10");
        } else {
            map.put("pageNo", "1");
            map.put("pageSize", "" + requestcount);
        }
        // Fixed tenant id, the distinct id taken from SensorsDataAPI, and API version v3 are sent
        // with every template request, unlike getBanner.
        map.put("tenantId", "151");
        map.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        map.put("version", "v3");
        Call<BaseEntity<ArticleBean>> call = SAASRetrofitFactory.createCmsApi().getSaaSArticles(map);
        call.enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                super.onSuccess(baseEntity);
                if (mRefreshRecylerView != null) {
                    // Every reply, header or main, ends the pull indicator, so a header reply can
                    // close it before the main reply arrives.
                    mRefreshRecylerView.onRefreshComplete();
                }
                if (baseEntity != null && baseEntity.getCode() == 0) {
                    ArticleBean listBean = baseEntity.getResult();
                    if (listBean != null) {
                        // This runs before mCurPage is increased below. It compares the page just
                        // loaded with the total; for example, page 2 of 3 still allows pull-up.
                        // Only main list replies set it.
                        if (requestcount == -1) {
                            mRefreshRecylerView.setHasMoreData(mCurPage < listBean.getTotalPage());
                        }
                        List<NewsItem> datas = listBean.getContent();
                        // An empty or missing content list leaves the adapter and mCurPage
                        // unchanged.
                        if (datas != null && datas.size() > 0) {
                            // Dispatch is by template id; the adapter is looked up by bean and
                            // cast to the type created for that id in addMainTempleteView or
                            // addHeaderTempleteView. Ids "1" and "2" have no case, so their
                            // replies are dropped.
                            switch (bean.getTempleteId()) {
                                case "11"://容器1小图
                                    MyMultiAdapter arrlistadapter = (MyMultiAdapter) mListTempleteMap.get(bean);
                                    // Contents are replaced on pull-down or when mCurPage is 1.
                                    // mCurPage is shared, so a header reply replaces its list
                                    // whenever the main list is on page 1.
                                    if (isrefresh || mCurPage == 1) {
                                        arrlistadapter.clear();
                                    }
                                    arrlistadapter.addAll(datas);
                                    arrlistadapter.notifyDataSetChanged();
                                    break;
                                case "12"://容器1视频推荐
                                    HomeFragAdapter.HomeVideoAdapter videoarradapter = (HomeFragAdapter.HomeVideoAdapter) mListTempleteMap.get(bean);
                                    if (isrefresh || mCurPage == 1) {
                                        videoarradapter.clear();
                                    }
                                    videoarradapter.addAll(datas);
                                    videoarradapter.notifyDataSetChanged();
                                    break;
                                case "13"://容器1播客列表
                                    NewPodcastQuickAdapter.MainAdapter pocadapter = (NewPodcastQuickAdapter.MainAdapter) mListTempleteMap.get(bean);
                                    if (isrefresh || mCurPage == 1) {
                                        // BaseQuickAdapter-based adapters are emptied with
                                        // replaceData of an empty list and then filled with
                                        // addData.
                                        pocadapter.replaceData(new ArrayList<>());
                                    }
                                    pocadapter.addData(datas);
                                    pocadapter.notifyDataSetChanged();
                                    break;
                                case "14"://容器1新闻直播
                                    NewPodcastQuickAdapter.LiveRecyclerAdapter livearrlistadapter = (NewPodcastQuickAdapter.LiveRecyclerAdapter) mListTempleteMap.get(bean);
                                    if (isrefresh || mCurPage == 1) {
                                        // On a refresh or first page the horizontal strip is
                                        // rebuilt from the same items, which are then also
                                        // appended to the regular list.
                                        livearrlistadapter.horizontalList.clear();
                                        livearrlistadapter.addAllHor(datas);
                                    }
                                    livearrlistadapter.addAll(datas);
                                    livearrlistadapter.notifyDataSetChanged();
                                    break;
                                case "21"://容器2常规列表
                                    TempleteBigPhotoAdapter.MainAdapter mainPhotoAdapter = (TempleteBigPhotoAdapter.MainAdapter) mListTempleteMap.get(bean);
                                    if (isrefresh || mCurPage == 1) {
                                        mainPhotoAdapter.replaceData(new ArrayList<>());
                                    }
                                    mainPhotoAdapter.addData(datas);
                                    mainPhotoAdapter.notifyDataSetChanged();
                                    break;
                                case "22"://容器2两列无标题起大图
                                    TempleteBigPhotoAdapter.TowBigPhotoAdapter towbigPhotoAdapter = (TempleteBigPhotoAdapter.TowBigPhotoAdapter) mListTempleteMap.get(bean);
                                    if (isrefresh || mCurPage == 1) {
                                        towbigPhotoAdapter.replaceData(new ArrayList<>());
                                    }
                                    towbigPhotoAdapter.addData(datas);
                                    towbigPhotoAdapter.notifyDataSetChanged();
                                    break;
                                case "23"://容器2两列有标题起大图
                                    TempleteBigPhotoAdapter.TowBigPhotoEndAdapter towEndBigPhotoAdapter = (TempleteBigPhotoAdapter.TowBigPhotoEndAdapter) mListTempleteMap.get(bean);
                                    if (isrefresh || mCurPage == 1) {
                                        towEndBigPhotoAdapter.replaceData(new ArrayList<>());
                                    }
                                    towEndBigPhotoAdapter.addData(datas);
                                    towEndBigPhotoAdapter.notifyDataSetChanged();
                                    break;
                                case "24"://容器2多图无标题
                                    TempleteHdwPhotoAdapter.MainHdwAdapter mainhdwPhotoAdapter = (TempleteHdwPhotoAdapter.MainHdwAdapter) mListTempleteMap.get(bean);
                                    if (isrefresh || mCurPage == 1) {
                                        mainhdwPhotoAdapter.replaceData(new ArrayList<>());
                                    }
                                    mainhdwPhotoAdapter.addData(datas);
                                    mainhdwPhotoAdapter.notifyDataSetChanged();
                                    break;
                                case "25"://容器2多图有标题
                                    TempleteHdwPhotoAdapter.MainHdwEndAdapter mainendhdwPhotoAdapter = (TempleteHdwPhotoAdapter.MainHdwEndAdapter) mListTempleteMap.get(bean);
                                    if (isrefresh || mCurPage == 1) {
                                        mainendhdwPhotoAdapter.replaceData(new ArrayList<>());
                                    }
                                    mainendhdwPhotoAdapter.addData(datas);
                                    mainendhdwPhotoAdapter.notifyDataSetChanged();
                                    break;
                            }
                            if (requestcount == -1) {
                                // Only main-list replies advance the page, and only after data
                                // arrived. For example, page 1 succeeding sets mCurPage to 2, so
                                // the next pull-up asks for page 2.
                                mCurPage++;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                if (mRefreshRecylerView != null) {
                    mRefreshRecylerView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Binds the fixed views and wires back, retry and pull handlers. The list starts GONE and
     * becomes visible in addMainTempleteView.
     */
    private void initMainView() {
        ImageView mImgback = findViewById(R.id.backimg);
        mNetworkcover = findViewById(R.id.networkcover);
        mCoverview = findViewById(R.id.coverview);
        mTvTitle = findViewById(R.id.tv_title);
        mRefreshRecylerView = findViewById(R.id.rlv);
        mRefreshRecylerView.setVisibility(View.GONE);
        mImgback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The retry button inside the network cover restarts the whole template load.
        mNetworkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDatas();
            }
        });

        mRefreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // The page is reset and isrefresh set before requests go out, so the main reply
                // asks for page 1 and every reply replaces old items.
                mCurPage = 1;
                isrefresh = true;
                setTempleteView(true);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up appends the next main page; header lists are not touched.
                isrefresh = false;
                //只刷新主页面的
                getTempleteViewData(mMainTempleteData);
            }
        });
    }

    /**
     * 查询轮播图列表
     */

    private void getBanner(String channelId) {
        // Asks for the first 10 articles of the channel, without the tenant and distinct id that
        // getTempleteViewData sends. Uses the service created in onCreate.
        Map<String, String> params = new HashMap<>();
        params.put("channelId", channelId);
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("version", "v3");
        final Call<BaseEntity<ArticleBean>> news = saasNetworkService.getSaaSArticles(params);
        news.enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBean) {
                super.onSuccess(articleBean);
                if (articleBean.getResult() != null) {
                    if (articleBean.getResult().getContent() != null && articleBean.getResult().getContent().size() > 0) {
                        List<NewsItem> list = articleBean.getResult().getContent();
                        // At most 5 items reach the pager; for example, 8 returned items show only
                        // the first 5.
                        if (list.size() > 5) {
                            List<NewsItem> sub = list.subList(0, 5);
                            bannerViewPager.create(sub);
                        } else {
                            bannerViewPager.create(list);
                        }
                        //设置开始的位置
                        bannerViewPager.setCurrentItem(0, false);
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }

    /**
     * 停止轮播
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops the voting banner loop while the screen is paused; onResume starts it again. Both
        // do nothing when no id "2" header exists.
        if (bannerViewPager != null) {
            bannerViewPager.stopLoop();
        }
    }

    /**
     * 重新开启轮播
     */
    @Override
    public void onResume() {
        super.onResume();
        if (bannerViewPager != null) {
            bannerViewPager.startLoop();
        }
    }

    /**
     * Inner class so it can reach the activity. It keeps the base news list binding and adds item
     * navigation on top.
     */
    public class MyMultiAdapter extends MultipleNewsRecyclerAdapter {
        public MyMultiAdapter(Activity context, HeaderRecyclerView recycler) {
            super(context, recycler);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // After the base binding, registers the holder's jump behavior for the same adapter
            // position.
            holder.registerItemJump(position);
        }
    }

    /**
     * Adapter for the voting banner. ImageViewHolder reads its Glide options through the
     * activity's bannerAdapter field.
     */
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
        /**
         * Shared Glide options: full disk caching, a 16:9 placeholder, and decoding to 720 by 405,
         * which is also 16:9.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);
        /**
         * Ten density units converted to pixels; with a density of 3 this gives 30.
         */
        private int roundCorner = (int) (ScreenUtils.density * 10f);

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public ImageViewHolder createViewHolder(View view, int viewType) {
            // Each holder gets the adapter's mList, so a tap can pass the whole banner list along
            // with the tapped item.
            return new ImageViewHolder(view, roundCorner, mList);
        }

        public void clear() {
            mList.clear();
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_yshn_sxdt;
        }
    }


    /**
     * Banner page holder. The bound item is stored as a view tag so one click listener per holder
     * always opens the item currently shown.
     */
    public class ImageViewHolder extends BaseViewHolder<NewsItem> {

        CornerImageView imageView;
        TextView textView;
        private List<NewsItem> list;

        public ImageViewHolder(View itemView, int roundCorner, List<NewsItem> list) {
            super(itemView);
            this.list = list;
            imageView = findView(R.id.banner_image);
            textView = findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            // The listener field is initialized before this constructor body runs, so it is not
            // null here.
            imageView.setOnClickListener(listener);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the item set in bindData, so a recycled holder opens its current item, not
                // the first one bound to it.
                NewsItem item = (NewsItem) v.getTag(R.id.view_default_tagkey);
                item.jumpIntoDetail(TempleteActivity.this, list);
            }
        };

        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            textView.setText(data.getTitle());
            imageView.setTag(R.id.view_default_tagkey, data);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Glide is tied to the activity's lifecycle, and the options come from the most
            // recently created BannerAdapter.
            Glide.with(TempleteActivity.this)
                    .load(data.getCoverImg())
                    .apply(bannerAdapter.screenwidth16x9)
                    .into(imageView);

        }
    }


}
