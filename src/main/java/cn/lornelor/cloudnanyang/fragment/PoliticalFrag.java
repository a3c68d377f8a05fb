/*
 * Builds a scrolling news page: a pull-to-refresh vertical list whose header stack holds a banner
 * carousel, a four-column shortcut grid, a news block with a horizontal row and a short list, a
 * two-tab report block, a special-topic row, an info list and a five-column grid. Views and
 * adapters are created once in initView and kept in fields. The pull-down listener resets paging
 * and fires one independent request per section, and each callback fills only its own adapter and
 * ends the refresh indicator. Pull-up only pages the main list. The banner keeps its own state
 * (dot index, last accepted request time, auto-scroll flag), and the tab block shares isYe with
 * the two cached tab lists.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HeNanNewsActivity;
import cn.lornelor.cloudnanyang.activity.NewsActivity;
import cn.lornelor.cloudnanyang.activity.ZhuanTiZhuanLanActivity;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter.BigImgAdapter;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter.LeftImgRightTextAdapter;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter.SmallImgAdapter;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter.TabAdapter;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter.TextAdapter;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter.TopImgBottomTextAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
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
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.common.utils.ScreenUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Overrides the base class's refresh() hook. Every view and adapter field below stays null until
 * initView runs during the first onCreateView.
 */
public class PoliticalFrag extends NewsChildFragBase {

    /**
     * Kept across onDestroyView/onCreateView so the header views and adapters are built only once.
     * On re-creation the view is detached from its old parent before it is returned, because a
     * view cannot have two parents.
     */
    private View mView;
    private RefreshRecylerView mRefreshLayout;
    private View mViewNoData;
    /**
     * 当前页
     */
    private int mCurPage = 1;
    private LeftImgRightTextAdapter mMainAdapter;
    private ViewPager mViewPager;
    private LinearLayout mDotslinner;
    private TextView mBannerSliderText;
    private BannerAdapter mBannerAdapter;
    /**
     * Holds the content of the last banner response that was accepted. Titles are read from here
     * by index, while the title-visibility flag is read from mBannerAdapter.datasList. Both lists
     * are filled from the same items in the same order, so one index serves both.
     */
    private List<NewsItem> mBannerDatas = new ArrayList<>();
    private TextAdapter mHeadlineAdapter;
    /**
     * Index of the dot currently drawn wide (15dp). It is needed so the next page change can
     * shrink that dot back to 5dp.
     */
    private int mPreBannerPos = 0;
    private TabAdapter tabAdapter;
    /**
     * Uptime at which the request behind the currently shown banner was issued.
     * parseAndSetViewPager rejects any response whose request time is not later than this, so a
     * slow older response cannot overwrite a newer one.
     */
    private long mLastViewPagerRequestTimeMills;
    /**
     * Checked inside the runnable, so a run that was already dequeued when stopBanner set this
     * flag does not schedule another one.
     */
    private boolean mStopBannerFlag = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the fragment.
     * Banner runs are posted there.
     */
    private android.os.Handler mBannerHandler = new android.os.Handler();
    /**
     * Advances one page, then reposts itself every 5000ms. It never wraps the index itself;
     * onPageSelected maps any position back into the data with position % dataSize.
     */
    private Runnable mBannerRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mStopBannerFlag) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mBannerHandler.postDelayed(this, 5000);
            }
        }
    };
    /**
     * The same drawable is used for both the selected and the unselected dot; they differ only in
     * width (15dp vs 5dp). It is assigned in parseAndSetViewPager before any dot exists.
     */
    private int mDotBg;
    private BigImgAdapter mCCTVNewsAdapter;
    private LeftImgRightTextAdapter mCCTVNewsItemsAdapter;
    private BigImgAdapter mSpecialTopicAdapter;
    private LeftImgRightTextAdapter mInfoAdapter;
    private Channel.ResultBean mResultBean;
    /**
     * Assigned on every onCreateView, in both branches. All getSaaSArticles and fusionInfoByType
     * requests go through it, so it must be set before refresh() can lead to a request.
     */
    SAASNetworkService service;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuse path: the view and all header adapters from the first creation are returned again
        // instead of being inflated.
        if (mView != null){
            final ViewGroup mViewParent = (ViewGroup) mView.getParent();
            if (mViewParent != null) {
                mViewParent.removeView(mView);
            }
            service = SAASRetrofitFactory.createCmsApi();
        }else {
            service = SAASRetrofitFactory.createCmsApi();
            mView = inflater.inflate(R.layout.frag_political, container, false);
            initView();
        }
        // Padding is applied on every creation so a reused view matches the current activity. The
        // sides get 15dp each. The top gets the status bar height plus 78dp; for example, a 72px
        // status bar with dp2px(78)=234px at density 3 gives 306px.
        mView.setPadding(ScreenUtils.dp2px(15), ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), ScreenUtils.dp2px(15), 0);
        // Runs last, after service and (on first creation) all views exist, because the refresh
        // path touches both.
        refresh();
        return mView;
    }

    /**
     * Each init method appends one header to mRefreshLayout, so the call order is the on-screen
     * order. initMainView must run first because it looks up mRefreshLayout, which the others
     * attach to.
     */
    public void initView() {
        initMainView();
        // 轮播图
        initRotationImgsView();
        // 顶部拼图选择界面
        initTopSelection();
        // 央视新闻
        initCCTVNews();
        // Tab
        initHeaderTabList();
        // 专题专栏
        initSpecialTopic();
        // 政务资讯
        initInfo();
        // 政务通
        initPoliticalDxh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops auto-scroll so the handler does not keep paging a detached ViewPager. mView itself
        // is kept for reuse.
        stopBanner();

    }

    @Override
    public void refresh() {
        if (mRefreshLayout != null) {
            // Posting defers setRefreshing(true) until the view's queue runs, after the current
            // layout work. The indicator is therefore only shown once the view is attached.
            mRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    /**
     * Main article list: vertical, fed page by page from getMainViewDatas. All headers from the
     * other init methods sit above its items.
     */
    private void initMainView() {
        mRefreshLayout = mView.findViewById(R.id.refresh_layout);
        mViewNoData = mView.findViewById(R.id.view_no_data);
        mMainAdapter = new LeftImgRightTextAdapter(new ArrayList<>(), true, "ViewArticle");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRefreshLayout.setLayoutManager(layoutManager);
        mRefreshLayout.setAdapter(mMainAdapter);
        mRefreshLayout.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-down resets to page 1 and reloads every section. The info header has no
                // call here because it is filled from the first four items of main page 1.
                mCurPage = 1;
                getMainViewDatas();
                getRotationImgsData();
                getCCTVNewsData();
                getTabData();
                getSpecialTopicData();
                getPoliticalDxhData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // The page is incremented before the request, so getMainViewDatas sends the new
                // page number and its mCurPage != 1 branch appends instead of replacing.
                mCurPage++;
                getMainViewDatas();
            }
        });
    }

    /**
     * Any exception while inflating or wiring the banner is swallowed, which leaves the banner
     * fields null and the header not added.
     */
    private void initRotationImgsView() {
        try {
            View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_banner, mRefreshLayout, false);
            mViewPager = (ViewPager) headerView.findViewById(R.id.pager);
            mDotslinner = (LinearLayout) headerView.findViewById(R.id.dotslinner);
            mBannerSliderText = (TextView) headerView.findViewById(R.id.text_slider);
            View view_rotation = headerView.findViewById(R.id.rel);
            // Width is the screen width minus 30dp, matching the 15dp side padding set in
            // onCreateView. The 1.78f ratio is handed to ViewHightUtil for the height.
            ViewHightUtil.setViewHight_custom(view_rotation, ScreenUtil.getScreenWidth(getActivity()) - UIUtils.dp2px(30), 1.78f);

            // With a 2000ms scroll duration against the 5000ms auto-advance delay, about two of
            // every five seconds are spent in the slide animation.
            ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
            //设置滑动时间
            scroller.setScrollDuration(2000);
            scroller.initViewPagerScroll(mViewPager);
            // A placeholder with no items. parseAndSetViewPager swaps in a new adapter each time
            // banner data is accepted, and this listener reads the field, so it always sees the
            // current one.
            mBannerAdapter = new BannerAdapter(getActivity(), this, "");
            mViewPager.setAdapter(mBannerAdapter);
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    try {
                        int dataSize = mBannerAdapter.datasList.size();
                        // Guards the modulo below against division by zero when no banner data has
                        // arrived yet.
                        if (dataSize == 0) {
                            return;
                        }

                        // Maps the unbounded pager position into the data. For example, dataSize 5
                        // and position 7 give curPos 2.
                        int curPos = position % dataSize;
                        // Both dots are looked up before either is resized. The current dot is
                        // widened to 15x5dp and the previous one set back to 5x5dp.
                        ImageView last = (ImageView) mDotslinner.getChildAt(mPreBannerPos);
                        ImageView cur = (ImageView) mDotslinner.getChildAt(curPos);
                        if (cur != null) {
                            cur.setBackgroundResource(mDotBg);
                            ViewGroup.LayoutParams vlp = cur.getLayoutParams();
                            vlp.width = UIUtils.dp2px(15);
                            vlp.height = UIUtils.dp2px(5);
                            cur.setLayoutParams(vlp);
                        }
                        if (last != null) {
                            last.setBackgroundResource(mDotBg);
                            ViewGroup.LayoutParams params = last.getLayoutParams();
                            params.width = UIUtils.dp2px(5);
                            params.height = UIUtils.dp2px(5);
                            last.setLayoutParams(params);
                        }
                        mPreBannerPos = curPos;
                        // The title is hidden only when the ext field is non-empty and not "true".
                        // "false" hides it, while a missing or empty field shows it.
                        if (!TextUtils.isEmpty(mBannerAdapter.datasList.get(curPos).getExtField("是否显示标题"))
                                && !"true".equals(mBannerAdapter.datasList.get(curPos).getExtField("是否显示标题"))) {
                            mBannerSliderText.setVisibility(View.GONE);
                        } else {
                            mBannerSliderText.setVisibility(View.VISIBLE);
                        }
                        // Reads the title from mBannerDatas at the same index used for the
                        // adapter's datasList.
                        mBannerSliderText.setText(mBannerDatas.get(curPos).getTitle());
                    } catch (Exception ignore) {
                    }
                }

                @Override
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The first header added, so the banner sits at the top of the list.
            mRefreshLayout.getRefreshableView().addHeaderView(headerView);
        } catch (Exception ignore) {
        }
    }

    private void initTopSelection() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_top_selection, mRefreshLayout, false);
        RecyclerView rlv = (RecyclerView) headerView.findViewById(R.id.rlv);
        // Four columns, with the vertical gap taken from dp_8 and a translucent divider colour.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        GridItemDecoration build = new GridItemDecoration.Builder(getActivity())
                .setVerticalSpan(R.dimen.dp_8) //上下间隔，必须设置
                .setColorResource(R.color.translucent) //间隔颜色设置
                .setShowLastLine(false)
                .build();
        rlv.addItemDecoration(build);
        rlv.setLayoutManager(layoutManager);
        List<Channel.ResultBean> datas = new ArrayList<>();
        rlv.setAdapter(new SmallImgAdapter(datas, "ViewArticle"));
        mRefreshLayout.getRefreshableView().addHeaderView(headerView);
    }

    /**
     * Selects the tab block's state: true means tv_ye is selected and tabListYe is shown, false
     * means tv_zao and tabListZao. It starts false.
     */
    private boolean isYe;
    private void initHeadline() {
    }

    private void initHeaderTabList() {
        // This tracking event fires once when the header is built, before any click, with the same
        // arguments as a tv_zao click.
        ShenCeUtils.baseModuleClickNoPinyin("sz","sz_午间报道");
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_tabselect, mRefreshLayout, false);
        ImageView img_bg = (ImageView)headerView.findViewById(R.id.img_bg);
        TextView tv_zao = (TextView)headerView.findViewById(R.id.tv_zao);
        TextView tv_ye = (TextView)headerView.findViewById(R.id.tv_ye);
        tv_zao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClickNoPinyin("sz","sz_午间报道");
                // First tap on tv_zao while tv_ye is selected switches tabs: it swaps both
                // backgrounds and the header image and shows tabListZao. A tap on tv_zao while it
                // is already selected opens a fixed news id instead.
                if (isYe){
                    isYe = false;
                    tv_zao.setBackgroundResource(R.drawable.bg_radius_17_jbgold);
                    tv_ye.setBackgroundResource(R.drawable.bg_radius_17_gray2);
                    img_bg.setImageResource(R.drawable.bg_sz_zao);
                    setTabData();
                }else {
                    IntentUtil.jumpFromNewsId(getActivity(), "1437919498547249154");
                }
            }
        });

        tv_ye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClickNoPinyin("sz","sz_晚间报道");
                // Mirror of tv_zao: tapping the already selected tv_ye opens its fixed news id,
                // otherwise it switches to the tv_ye state and shows tabListYe.
                if (isYe){
                    IntentUtil.jumpFromNewsId(getActivity(),"1681270333239267330");
                }else {
                    isYe = true;
                    tv_zao.setBackgroundResource(R.drawable.bg_radius_17_gray2);
                    tv_ye.setBackgroundResource(R.drawable.bg_radius_17_jbblue);
                    img_bg.setImageResource(R.drawable.bg_sz_ye);
                    setTabData();
                }
            }
        });
        RecyclerView recyclerView = headerView.findViewById(R.id.recyclerView);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        tabAdapter = new TabAdapter(new ArrayList<>());
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Each item opens its own detail screen through NewsItem.jumpIntoDetail, using the
                // adapter's current data at the clicked index.
                tabAdapter.getData().get(i).jumpIntoDetail(getActivity());
            }
        });
        recyclerView.setAdapter(tabAdapter);
        mRefreshLayout.getRefreshableView().addHeaderView(headerView);
    }

    /**
     * Filled by getTabDataD in place (clear then addAll), so these two list objects are never
     * replaced. setTabData hands one of them to tabAdapter.
     */
    List<NewsItem> tabListZao = new ArrayList<>();
    List<NewsItem> tabListYe = new ArrayList<>();

    /**
     * Two lists share this header. rlv1 is a horizontal big-image row fed by the first request in
     * getCCTVNewsData, and rlv2 is a vertical list fed by the second. rl_more opens
     * HeNanNewsActivity, while iv_more has its own listener that opens NewsActivity.
     */
    private void initCCTVNews() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_cctv_news, mRefreshLayout, false);
        MyHorRecyclerView rlv1 = (MyHorRecyclerView) headerView.findViewById(R.id.rlv1);
        RecyclerView rlv2 = (RecyclerView) headerView.findViewById(R.id.rlv2);
        RelativeLayout layout = (RelativeLayout) headerView.findViewById(R.id.rl_more);
        ImageView moreImg = (ImageView) headerView.findViewById(R.id.iv_more);

        mCCTVNewsAdapter = new BigImgAdapter(new ArrayList<>(), true, "ViewArticle");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rlv1.setLayoutManager(layoutManager);
        rlv1.setAdapter(mCCTVNewsAdapter);

        mCCTVNewsItemsAdapter = new LeftImgRightTextAdapter(new ArrayList<>(), false, "ViewArticle");
        LinearLayoutManager itemsLayoutManager = new LinearLayoutManager(getActivity());
        itemsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rlv2.setLayoutManager(itemsLayoutManager);
        rlv2.setAdapter(mCCTVNewsItemsAdapter);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HeNanNewsActivity.class);
                startActivity(intent);
            }
        });
        moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailIntent = new Intent(getActivity(), NewsActivity.class);
                startActivity(detailIntent);
            }
        });
        mRefreshLayout.getRefreshableView().addHeaderView(headerView);
    }

    private void initSpecialTopic() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_special_topic, mRefreshLayout, false);
        MyHorRecyclerView rlv = (MyHorRecyclerView) headerView.findViewById(R.id.rlv);
        RelativeLayout layout = (RelativeLayout) headerView.findViewById(R.id.rl_more);
        // Horizontal big-image row. Its "more" link passes the same channel id that
        // getSpecialTopicData queries as EXTRA_1, along with a title as EXTRA.
        mSpecialTopicAdapter = new BigImgAdapter(new ArrayList<>(), false, "ViewArticle");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rlv.setLayoutManager(layoutManager);
        rlv.setAdapter(mSpecialTopicAdapter);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ZhuanTiZhuanLanActivity.class);
                intent.putExtra("EXTRA","专题专栏");
                intent.putExtra("EXTRA_1","1274970123672883200");
                startActivity(intent);
            }
        });
        mRefreshLayout.getRefreshableView().addHeaderView(headerView);
    }

    private void initInfo() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_info, mRefreshLayout, false);
        RecyclerView rlv = (RecyclerView) headerView.findViewById(R.id.rlv);
        // Receives the first four items of main-list page 1 from getMainViewDatas; the main list
        // gets the rest.
        mInfoAdapter = new LeftImgRightTextAdapter(new ArrayList<>(), false, "ViewArticle");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlv.setLayoutManager(layoutManager);
        rlv.setAdapter(mInfoAdapter);
        mRefreshLayout.getRefreshableView().addHeaderView(headerView);
    }

    /**
     * Five-column grid. getPoliticalDxhData caps its data at five items, so it fills at most one
     * row.
     */
    private TopImgBottomTextAdapter mDxhAdapter;       // 政务通

    private void initPoliticalDxh() {
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_dxh, mRefreshLayout, false);
        RecyclerView rlv = (RecyclerView) headerView.findViewById(R.id.rlv);
        mDxhAdapter = new TopImgBottomTextAdapter(new ArrayList<Origins.ResultBean>(), "ViewArticle");
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        GridItemDecoration build = new GridItemDecoration.Builder(getActivity())
                .setVerticalSpan(R.dimen.dp_12) //上下间隔，必须设置
                .setColorResource(R.color.translucent) //间隔颜色设置
                .setShowLastLine(false)
                .build();
        rlv.addItemDecoration(build);
        rlv.setLayoutManager(layoutManager);
        rlv.setAdapter(mDxhAdapter);
        mRefreshLayout.getRefreshableView().addHeaderView(headerView);
    }

    /**
     * Requests page mCurPage of 10 items. On page 1 the first four items go to the info header and
     * the remainder to the main list. Later pages are appended to the main list.
     */
    private void getMainViewDatas() {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", "1274964803080818688");
        params.put("pageNo", "" + mCurPage);
        params.put("pageSize", "" + 10);
        params.put("tenantId", "151");
        params.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params.put("version", "v3");

        service.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                // The refresh indicator is completed as soon as any success callback arrives, even
                // if the code is non-zero or the body is unusable.
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                try {
                    if (response == null || response.getCode() != 0) {
                        return;
                    }
                    ArticleBean data = response.getResult();
                    if (data == null) {
                        return;
                    }
                    List<NewsItem> datas = data.getContent();
                    // More pages remain while the current page is below totalPage. For example,
                    // page 3 with totalPage 3 gives false, so pull-up loading is disabled.
                    mRefreshLayout.setHasMoreData(mCurPage < data.getTotalPage());
                    if (datas != null && datas.size() > 0) {
                        // Page 1 split, with 10 items: 0–3 go to info and 4–9 to the main list.
                        // With 3 items: all 3 are copied into info, then datas is cleared, so the
                        // main list is set to an empty list.
                        if (mCurPage == 1) {
                            mInfoAdapter.replaceData(new ArrayList<>());
                            if (datas.size() > 4) {
                                // Both parts are subList views over the response list, not new
                                // lists.
                                List<NewsItem> zwDatas = datas.subList(0, 4);
                                mInfoAdapter.addData(zwDatas);
                                datas = datas.subList(4, datas.size());
                            } else {
                                mInfoAdapter.addData(new ArrayList<>(datas));
                                datas.clear();
                            }
                            mMainAdapter.setNewData(datas);
                        } else {
                            // On API 24+, items whose id is already in the main adapter are
                            // dropped before appending. For example, existing ids {a, b} and a new
                            // page {b, c} append only c. Below API 24 the page is appended
                            // unfiltered.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                List<NewsItem> newsItems = datas.stream().filter(bean -> !mMainAdapter.getData().stream().map(anItem -> anItem.getId()).collect(Collectors.toList()).contains(bean.getId())).collect(Collectors.toList());
                                mMainAdapter.addData(newsItems);
                            }else {
                                mMainAdapter.addData(datas);
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception during parsing or adapter updates is swallowed; the refresh
                    // indicator was already completed above.
                    return;
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
            }
        });
    }

    private void getRotationImgsData() {
        // Uptime is captured before the request is sent, so responses are ordered by when they
        // were requested, not by when they arrive.
        final long time = SystemClock.uptimeMillis();
        // Only page 1 loads the banner, and pull-down always sets page 1 before calling this. The
        // request goes through OkHttpUtils with explicit auth and tenant headers, not through
        // service, and asks for 5 items.
        if (mCurPage == 1) {

            OkHttpUtils.get().
                    url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1274969710018039808")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "5")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtils.e("jrjqwegrj",e.toString());
                            if (mRefreshLayout != null) {
                                mRefreshLayout.onRefreshComplete();
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.e("jrjqwegrj",response);
                            if (mRefreshLayout != null) {
                                mRefreshLayout.onRefreshComplete();
                            }
                            // The raw response is written to shared preferences under the channel
                            // id plus a suffix, but only when parseAndSetViewPager accepted it.
                            if (parseAndSetViewPager(response, time)) {
                                SharePreferenceU.write("1274969710018039808Multi_ViewPager", response);
                            }
                        }
                    });
        }
    }

    /**
     * Fetches three items from its channel and, only when the response has content, replaces
     * mHeadlineAdapter's data with them.
     */
    private void getHeadlineData() {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", "1563698436107927553");
        params.put("pageNo", "" + 1);
        params.put("pageSize", "" + 3);
        params.put("tenantId", "151");
        params.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params.put("version", "v3");

        service.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onSuccess(response);

                if (response == null || response.getCode() != 0) {
                    return;
                }
                ArticleBean data = response.getResult();
                if (data == null) {
                    return;
                }
                List<NewsItem> datas = data.getContent();
                if (datas != null && datas.size() > 0) {

                    mHeadlineAdapter.replaceData(new ArrayList<>());
                    mHeadlineAdapter.addData(datas);
                    mHeadlineAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onFail(errMsg);
            }
        });
    }

    /**
     * One request per tab list, each asking for 2 items. Whichever arrives calls setTabData, which
     * always shows the list for the currently selected tab.
     */
    private void getTabData() {
        getTabDataD("1704044833581756418", tabListZao);
        getTabDataD("1704044930784370689", tabListYe);
    }

    private void getTabDataD(String id,List<NewsItem> list) {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", id);
        params.put("pageNo", "" + 1);
        params.put("pageSize", "" + 2);
        params.put("tenantId", "151");
        params.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params.put("version", "v3");

        service.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onSuccess(response);

                if (response == null || response.getCode() != 0) {
                    return;
                }
                ArticleBean data = response.getResult();
                if (data == null) {
                    return;
                }
                List<NewsItem> datas = data.getContent();
                if (datas != null && datas.size() > 0) {
                    // Refilled in place, and only on a non-empty response; an empty or failed
                    // response leaves the previous items showing.
                    list.clear();
                    list.addAll(datas);
                    setTabData();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Called both from the tab clicks and from each tab response, so the visible list follows isYe
     * whichever happens last.
     */
    private void setTabData(){
        if (isYe){
            tabAdapter.setNewData(tabListYe);
        }else {
            tabAdapter.setNewData(tabListZao);
        }
    }

    /**
     * Issues two independent requests, 6 items for the big-image row and 3 for the list below.
     * Each one ends the refresh indicator on its own.
     */
    private void getCCTVNewsData() {
        Map<String, String> params0 = new HashMap<>();
        params0.put("channelId", "1274969872668954624");
        params0.put("pageNo", "" + 1);
        params0.put("pageSize", "" + 6);
        params0.put("tenantId", "151");
        params0.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params0.put("version", "v3");

        service.getSaaSArticles(params0).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onSuccess(response);

                if (response == null || response.getCode() != 0) {
                    return;
                }
                ArticleBean data = response.getResult();
                if (data == null) {
                    return;
                }
                List<NewsItem> datas = data.getContent();
                if (datas != null && datas.size() > 0) {

                    // Old items are replaced only when the new response is non-empty. A null
                    // result, non-zero code or empty content keeps what is already shown.
                    mCCTVNewsAdapter.replaceData(new ArrayList<>());
                    mCCTVNewsAdapter.addData(datas);
                    mCCTVNewsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onFail(errMsg);
            }
        });

        Map<String, String> params = new HashMap<>();
        params.put("channelId", "1563698729117810689");
        params.put("pageNo", "" + 1);
        params.put("pageSize", "" + 3);
        params.put("tenantId", "151");
        params.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params.put("version", "v3");

        service.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onSuccess(response);

                if (response == null || response.getCode() != 0) {
                    return;
                }
                ArticleBean data = response.getResult();
                if (data == null) {
                    return;
                }
                List<NewsItem> datas = data.getContent();
                if (datas != null && datas.size() > 0) {
                    mCCTVNewsItemsAdapter.replaceData(new ArrayList<>());
                    mCCTVNewsItemsAdapter.addData(datas);
                    mCCTVNewsItemsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Loads 6 items for the horizontal special-topic row, from the same channel id the "more" link
     * passes on.
     */
    private void getSpecialTopicData() {
        Map<String, String> params0 = new HashMap<>();
        params0.put("channelId", "1274970123672883200");
        params0.put("pageNo", "" + 1);
        params0.put("pageSize", "" + 6);
        params0.put("tenantId", "151");
        params0.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params0.put("version", "v3");

        service.getSaaSArticles(params0).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onSuccess(response);

                if (response == null || response.getCode() != 0) {
                    return;
                }
                ArticleBean data = response.getResult();
                if (data == null) {
                    return;
                }
                List<NewsItem> datas = data.getContent();
                if (datas != null && datas.size() > 0) {

                    mSpecialTopicAdapter.replaceData(new ArrayList<>());
                    mSpecialTopicAdapter.addData(datas);
                    mSpecialTopicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Queries the main list's channel with page size 4 and replaces the info header's items on a
     * non-empty response. Unlike the other loaders, it does not touch the refresh indicator.
     */
    private void getInfoData() {
        Map<String, String> params0 = new HashMap<>();
        params0.put("channelId", "1274964803080818688");
        params0.put("pageNo", "" + 1);
        params0.put("pageSize", "" + 4);
        params0.put("tenantId", "151");
        params0.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params0.put("version", "v3");

        service.getSaaSArticles(params0).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);

                if (response == null || response.getCode() != 0) {
                    return;
                }
                ArticleBean data = response.getResult();
                if (data == null) {
                    return;
                }
                List<NewsItem> datas = data.getContent();
                if (datas != null && datas.size() > 0) {
                    mInfoAdapter.replaceData(new ArrayList<>());
                    mInfoAdapter.addData(datas);
                    mInfoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    private void getPoliticalDxhData() {
        // The request body is the JSON object {"type":"2"}, sent as UTF-8 application/json to
        // fusionInfoByType.
        JSONObject requestJson = new JSONObject();
        try {
            requestJson.put("type", "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), requestJson.toString());
        service.fusionInfoByType(body).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Origins.ResultBean>> response) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onSuccess(response);

                if (response != null && response.getCode() == 0) {
                    List<Origins.ResultBean> result = response.getResult();
                    if (result != null && result.size() > 0) {
                        mDxhAdapter.replaceData(new ArrayList<Origins.ResultBean>());
                        // Keeps at most the first five results to fit the five-column grid. For
                        // example, 8 results show items 0–4.
                        if (result.size() > 5) {
                            mDxhAdapter.addData(result.subList(0, 5));
                        } else {
                            mDxhAdapter.addData(result);
                        }
                        mDxhAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.onRefreshComplete();
                }
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Returns true when the response is accepted as the new banner data; that result also decides
     * whether the caller caches it. It returns false for empty text, unparsable JSON, a non-zero
     * code, empty content, or a request that is not newer than the last accepted one.
     */
    private boolean parseAndSetViewPager(String content, long time) {
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        try {
            NewsBean data = GSON.toObject(content, NewsBean.class);
            // A null result object throws here, and the catch below turns that into false.
            ArrayList<NewsItem> datas = data.getResult().getContent();
            if (data.getCode() != 0 || datas == null || datas.isEmpty()) {
                return false;
            }
            // Staleness check. For example, if the last accepted request was issued at uptime
            // 1000, a late response from a request issued at 900 is rejected.
            if (mLastViewPagerRequestTimeMills >= time) {
                return false;
            }
            mLastViewPagerRequestTimeMills = time;
            mBannerDatas.clear();
            mBannerDatas.addAll(data.getResult().getContent());
        } catch (Exception e) {
            return false;
        }
        try {
            // A new adapter is built for every accepted response, and the dot row is rebuilt from
            // scratch to match it.
            mBannerAdapter = new BannerAdapter(getActivity(), this, "");
            mDotslinner.removeAllViews();
            int dotSize = (int) getResources().getDimension(R.dimen.bannerdotheight);
            int count = 0;
            LinearLayout.LayoutParams lp = null;
            mDotBg = R.drawable.btn_radius_themedarkest_2;
            // At most five items are added. count stops the loop at 5, so the adapter and the dots
            // stay at five even if mBannerDatas holds more.
            for (NewsItem bannerData : mBannerDatas) {
                mBannerAdapter.add(bannerData);
                ImageView imgDot = new ImageView(getActivity());
                // dotSize only seeds the constructor. Width and height are overwritten to 5dp
                // right after, with a 6dp gap to the right.
                lp = new LinearLayout.LayoutParams(dotSize, dotSize);
                lp.width = UIUtils.dp2px(5);
                lp.height = UIUtils.dp2px(5);
                lp.rightMargin = UIUtils.dp2px(6);

                imgDot.setBackgroundResource(mDotBg);
                mDotslinner.addView(imgDot, lp);
                count++;
                if (count == 5) {
                    break;
                }
            }
            // Removes the trailing gap after the last dot. lp is non-null here because empty
            // content was rejected earlier, so the loop ran at least once.
            lp.rightMargin = 0;
            mDotslinner.getChildAt(mDotslinner.getChildCount() - 1).setLayoutParams(lp);
            // Marks page 0 by widening the first dot to 15dp. mPreBannerPos is reset to 0 so the
            // next onPageSelected shrinks this dot.
            ImageView imageChild = (ImageView) mDotslinner.getChildAt(0);
            imageChild.setBackgroundResource(mDotBg);
            ViewGroup.LayoutParams params = imageChild.getLayoutParams();
            params.width = UIUtils.dp2px(15);
            params.height = UIUtils.dp2px(5);
            imageChild.setLayoutParams(params);
            mPreBannerPos = 0;
            if (!TextUtils.isEmpty(mBannerAdapter.datasList.get(0).getExtField("是否显示标题"))
                    && !"true".equals(mBannerAdapter.datasList.get(0).getExtField("是否显示标题"))) {
                mBannerSliderText.setVisibility(View.GONE);
            } else {
                mBannerSliderText.setVisibility(View.VISIBLE);
            }
            mBannerSliderText.setText(mBannerDatas.get(0).getTitle());
            // The adapter is attached only after the dots and title are ready. startBanner then
            // restarts the 5-second timer from this moment.
            mViewPager.setAdapter(mBannerAdapter);

            // Errors while building views are ignored; the method still returns true, so the
            // response counts as accepted and is cached.
            startBanner();
        } catch (Exception ex) {
            //ignore
        }
        return true;
    }

    /**
     * Pending runs are removed before posting, so repeated calls never leave two auto-scroll
     * chains running at once.
     */
    private void startBanner() {
        mStopBannerFlag = false;
        mBannerHandler.removeCallbacks(mBannerRunnable);
        mBannerHandler.postDelayed(mBannerRunnable, 5000);
    }

    /**
     * The flag stops a run that is already executing from rescheduling, and removeCallbacks drops
     * any queued run.
     */
    private void stopBanner() {
        mStopBannerFlag = true;
        mBannerHandler.removeCallbacks(mBannerRunnable);
    }
}
