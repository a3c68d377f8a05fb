/*
 * Loads a page layout for one scheme name, then builds and fills a pull-to-refresh list from it.
 * getDatas fetches the template list and sorts the usable entries: the first entry with
 * requestCount -1 becomes the main list, and entries with a count above 0 become header sections.
 * setTempleteView(false) then builds the main adapter and one header view per header entry.
 * getTempleteViewData fetches articles for a template and puts them into the adapter stored for
 * that entry in mListTempleteMap. Pull-down sets mCurPage to 1 and isrefresh to true, then reloads
 * every section; pull-up fetches only the next main page. The banner loop follows onResume and
 * onPause, and rotation headers are stopped in onDestroy.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.TempleteActivity;
import cn.lornelor.cloudnanyang.adapter.HomeFragAdapter;
import cn.lornelor.cloudnanyang.adapter.NewPodcastQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.TempleteBigPhotoAdapter;
import cn.lornelor.cloudnanyang.adapter.TempleteHdwPhotoAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.TempleteBean;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;
import cn.lornelor.cloudnanyang.widgets.RotationImgsView;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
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

/**
 * 模板投票
 */
public class TempleteVotingActivity extends BaseActivity {
    /**
     * The single outer list: the main adapter is set on it, and each header section is added as a
     * header view of its refreshable view.
     */
    private RefreshRecylerView mRefreshRecylerView;
    /**
     * Created only when a header entry has template id "2", and stays null otherwise, which is why
     * onResume and onPause check it before starting or stopping the loop.
     */
    private BannerViewPager<NewsItem, ImageViewHolder> bannerViewPager;
    /**
     * Sent to the template list request. It falls back to "2" when the extra is missing or empty,
     * and the value "4" hides the search icon.
     */
    private String mSchemeName;
    private TitleLayout titleLayout;
    private View mNetworkcover;
    private LoadingCover mCoverview;
    private TextView mTvTitle;
    /**
     * Optional title from the "name" extra. It shows until the template list arrives, then the
     * server title replaces it.
     */
    private String name;

    /**
     * Extra key written by jumpPage and read back in onCreate.
     */
    private static final String EXTRA_SCHEME_NAME = "EXTRA_SCHEME_NAME";
    /**
     * Header entries in the order the server listed them; only entries whose requestCount is
     * greater than 0 are added.
     */
    private List<TempleteBean.TempletesBean> mHeaderTempleteDatas = new ArrayList<>();
    /**
     * Maps each list-style template entry to the adapter built for it, so getTempleteViewData can
     * find where to put the articles. Rotation ("1") and banner ("2") headers are never put here.
     * The map is also passed to TempleteActivity.getHeaderViewCount to offset main-list clicks.
     */
    private Map<TempleteBean.TempletesBean, Object> mListTempleteMap = new HashMap<>();
    /**
     * First entry with requestCount -1; any later entries with -1 are ignored because of the null
     * check in getDatas.
     */
    private TempleteBean.TempletesBean mMainTempleteData;
    /**
     * Rotation headers keyed by their template entry, so pull-down refresh can reload them and
     * onDestroy can stop them.
     */
    private Map<TempleteBean.TempletesBean, View> mRotationImgsTempleteMap = new HashMap<>();

    /**
     * Opens this screen with only the scheme name. The "name" extra is not set here, so the title
     * comes from the server.
     */
    public static void jumpPage(Context from, String schemename) {
        Intent intent = new Intent(from, TempleteVotingActivity.class);
        intent.putExtra(EXTRA_SCHEME_NAME, schemename);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: saasNetworkService must exist before getBanner uses it,
        // mSchemeName must be non-null before initMainView calls equals on it, and the views must
        // exist before getDatas toggles the covers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templete_voting);
        ScreenUtils.setStatusBarWhite(this);
        saasNetworkService = SAASRetrofitFactory.createCmsApi();
        mSchemeName = getIntent().getStringExtra(EXTRA_SCHEME_NAME);
        name = getIntent().getStringExtra("name");
        // An empty or missing scheme falls back to "2", so the empty-scheme branch in getDatas is
        // not reached from here.
        if (TextUtils.isEmpty(mSchemeName)) {
            mSchemeName = "2";
        }
        initMainView();
        getDatas();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each rotation view is stopped so its carousel does not keep cycling after the screen is
        // destroyed. The cast holds because addHeaderTempleteView puts only RotationImgsView
        // values into this map.
        if (mRotationImgsTempleteMap != null && mRotationImgsTempleteMap.size() > 0) {
            for (TempleteBean.TempletesBean key : mRotationImgsTempleteMap.keySet()) {
                RotationImgsView rotationImgsView = (RotationImgsView) mRotationImgsTempleteMap.get(key);
                rotationImgsView.stopBanner();
            }
        }
    }

    /**
     * Shows the loading cover and hides the error cover, then requests the template list. With an
     * empty scheme it shows the error cover at once and sends nothing.
     */
    private void getDatas() {
        mNetworkcover.setVisibility(View.INVISIBLE);
        mCoverview.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(mSchemeName)) {
            mNetworkcover.setVisibility(View.VISIBLE);
            mCoverview.setVisibility(View.INVISIBLE);
            return;
        }

        // The response is handled on the callback's onSuccess or onFail; the covers are switched
        // there.
        SAASRetrofitFactory.createTempleteApi().getTempleteList(mSchemeName).enqueue(new MyBaseCallback<BaseEntity<TempleteBean>>(TempleteVotingActivity.this) {
            @Override
            public void onSuccess(BaseEntity<TempleteBean> result) {
                super.onSuccess(result);
                // Both covers are hidden on any success response, even one whose code is not 0.
                mNetworkcover.setVisibility(View.INVISIBLE);
                mCoverview.setVisibility(View.INVISIBLE);
                if (result != null && result.getCode() == 0) {
                    TempleteBean templeteBean = result.getResult();
                    if (templeteBean != null) {
                        // The server title overwrites any title set from the "name" extra in
                        // initMainView.
                        mTvTitle.setText(templeteBean.getTitle());
                        List<TempleteBean.TempletesBean> templetes = templeteBean.getTempletes();
                        if (templetes != null && templetes.size() > 0) {
                            for (int i = 0; i < templetes.size(); i++) {
                                TempleteBean.TempletesBean templetesBean = templetes.get(i);
                                // An entry is used only when CommonUtils.isWholeNumeric accepts
                                // its count and both its channel id and template id are non-empty;
                                // any other entry is skipped, and its channel code is not added
                                // either.
                                if (templetesBean != null && CommonUtils.isWholeNumeric(templetesBean.getRequestCount())      //判断是否需要调取数据
                                        && !TextUtils.isEmpty(templetesBean.getChannelId())
                                        && !TextUtils.isEmpty(templetesBean.getTempleteId())) {
                                    // Each accepted entry appends its channel code plus a comma,
                                    // for example "a,b,". The string is handed to the search
                                    // screen as the search channel.
                                    codes=codes+templetesBean.getChannelCode()+",";
                                    // Records the entry's index in the server list.
                                    templetesBean.setId(i);
                                    int requestCount = Integer.valueOf(templetesBean.getRequestCount());
                                    // Example: counts "-1", "5", "0" make entry 0 the main list
                                    // and entry 1 a header. Entry 2 has its code added to codes
                                    // but gets no view.
                                    if (requestCount == -1) {       //-1主显示内容
                                        if (mMainTempleteData == null)
                                            mMainTempleteData = templetesBean;
                                    } else if (requestCount > 0) {       //大于0头部
                                        mHeaderTempleteDatas.add(templetesBean);
                                    }
                                }
                            }
                            // The first load appends, but mCurPage is still 1, so each adapter is
                            // cleared before its first batch.
                            isrefresh = false;
                            // Runs only when the list had at least one entry. With an empty list
                            // nothing is built and the outer list stays GONE.
                            setTempleteView(false);
                        }
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                // Shows the error cover; its refresh button calls getDatas again.
                mCoverview.setVisibility(View.INVISIBLE);
                mNetworkcover.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * With true, reloads data into the views already built: the main list, each header entry, then
     * each rotation view. With false, builds the main list first and then the headers in list
     * order. Banner headers are not refetched on refresh. Header entries of template "1" or "2"
     * still send a request through getTempleteViewData, but no case in its switch matches them.
     */
    private void setTempleteView(boolean isRefresh) {
        if (isRefresh) {
            if (mMainTempleteData != null) {
                getTempleteViewData(mMainTempleteData);
            }
            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0) {
                for (TempleteBean.TempletesBean tempData : mHeaderTempleteDatas) {
                    getTempleteViewData(tempData);
                }
            }
            if (mRotationImgsTempleteMap != null && mRotationImgsTempleteMap.size() > 0) {
                for (TempleteBean.TempletesBean key : mRotationImgsTempleteMap.keySet()) {
                    RotationImgsView rotationImgsView = (RotationImgsView) mRotationImgsTempleteMap.get(key);
                    rotationImgsView.refreshData(key.getChannelId(), key.getRequestCount());
                }
            }
        } else {
            addMainTempleteView();
            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0) {
                for (TempleteBean.TempletesBean tempData : mHeaderTempleteDatas) {
                    addHeaderTempleteView(tempData);
                }
            }
        }
    }

    /**
     * 主显示内容
     */
    private void addMainTempleteView() {
        // Linear vertical layout by default. The 2-column grid is used only by templates "22" and
        // "23", which switch the outer list to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshRecylerView.setLayoutManager(linearLayoutManager);

        // Picks the main adapter by template id. Ids with no case leave mainAdapter null and take
        // the fallback branch below.
        if (mMainTempleteData != null) {
            RecyclerView.Adapter mainAdapter = null;
            switch (mMainTempleteData.getTempleteId()) {
                case "11":      //普通模板
                    mainAdapter = new MyMultiAdapter(this, mRefreshRecylerView.getRefreshableView());
                    break;
                case "12":      //视频模板
                    mainAdapter = new HomeFragAdapter.HomeVideoAdapter(this, new ArrayList<NewsItem>());
                    break;
                case "13":      //音频列表模板
                    mainAdapter = new NewPodcastQuickAdapter.MainAdapter(new ArrayList<>());
                    NewPodcastQuickAdapter.MainAdapter podcastQuickAdapter = (NewPodcastQuickAdapter.MainAdapter) mainAdapter;
                    ((NewPodcastQuickAdapter.MainAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Clicks are only offset by the header views when this adapter belongs
                            // to the main template ("13"). The main list's positions then count
                            // the header views added above it, so with 2 of them a click at
                            // position 5 opens item 3 of the data.
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("13"))
                                podcastQuickAdapter.getData().get(position - TempleteActivity.getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                            else
                                podcastQuickAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "21":      //无序列表大图
                    mainAdapter = new TempleteBigPhotoAdapter.MainAdapter(new ArrayList<>());
                    TempleteBigPhotoAdapter.MainAdapter bigPhotoAdapter = (TempleteBigPhotoAdapter.MainAdapter) mainAdapter;
                    ((TempleteBigPhotoAdapter.MainAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Offset rule as for "13": shift by the number of header views
                            // only when the main template is "21". Otherwise use the position
                            // unchanged.
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("21"))
                                bigPhotoAdapter.getData().get(position - TempleteActivity.getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                            else
                                bigPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "22":      //两大图模板
                    mRefreshRecylerView.setLayoutManager(layoutManager);
                    mainAdapter = new TempleteBigPhotoAdapter.TowBigPhotoAdapter(new ArrayList<>());
                    TempleteBigPhotoAdapter.TowBigPhotoAdapter twoBigPhotoAdapter = (TempleteBigPhotoAdapter.TowBigPhotoAdapter) mainAdapter;
                    ((TempleteBigPhotoAdapter.TowBigPhotoAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Offset rule as for "13": shift by the number of header views
                            // only when the main template is "22". Otherwise use the position
                            // unchanged.
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("22"))
                                twoBigPhotoAdapter.getData().get(position - TempleteActivity.getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                            else
                                twoBigPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "23":      //无序列表平铺无间隔
                    mRefreshRecylerView.setLayoutManager(layoutManager);
                    mainAdapter = new TempleteBigPhotoAdapter.TowBigPhotoEndAdapter(new ArrayList<>());
                    TempleteBigPhotoAdapter.TowBigPhotoEndAdapter twoBigPhotoEndAdapter = (TempleteBigPhotoAdapter.TowBigPhotoEndAdapter) mainAdapter;
                    ((TempleteBigPhotoAdapter.TowBigPhotoEndAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Offset rule as for "13": shift by the number of header views
                            // only when the main template is "23". Otherwise use the position
                            // unchanged.
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("23"))
                                twoBigPhotoEndAdapter.getData().get(position - TempleteActivity.getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                            else
                                twoBigPhotoEndAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "24":      //三大图
                    mainAdapter = new TempleteHdwPhotoAdapter.MainHdwAdapter(new ArrayList<>());
                    TempleteHdwPhotoAdapter.MainHdwAdapter hdwPhotoAdapter = (TempleteHdwPhotoAdapter.MainHdwAdapter) mainAdapter;
                    ((TempleteHdwPhotoAdapter.MainHdwAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Offset rule as for "13": shift by the number of header views
                            // only when the main template is "24". Otherwise use the position
                            // unchanged.
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("24"))
                                hdwPhotoAdapter.getData().get(position - TempleteActivity.getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                            else
                                hdwPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "25":      //两大图平铺
                    mainAdapter = new TempleteHdwPhotoAdapter.MainHdwEndAdapter(new ArrayList<>());
                    TempleteHdwPhotoAdapter.MainHdwEndAdapter hdwPhotoEndAdapter = (TempleteHdwPhotoAdapter.MainHdwEndAdapter) mainAdapter;
                    ((TempleteHdwPhotoAdapter.MainHdwEndAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // Offset rule as for "13": shift by the number of header views
                            // only when the main template is "25". Otherwise use the position
                            // unchanged.
                            if (mHeaderTempleteDatas != null && mHeaderTempleteDatas.size() > 0 && mMainTempleteData != null && mMainTempleteData.getTempleteId().equals("25"))
                                hdwPhotoEndAdapter.getData().get(position - TempleteActivity.getHeaderViewCount(mHeaderTempleteDatas, mListTempleteMap)).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                            else
                                hdwPhotoEndAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
            }
            // A known template registers its adapter under the entry and requests the first page
            // at once.
            if (mainAdapter != null) {
                mRefreshRecylerView.setAdapter(mainAdapter);
                mListTempleteMap.put(mMainTempleteData, mainAdapter);
                getTempleteViewData(mMainTempleteData);
            } else {
                // Fallback for an unknown template id: an empty multi adapter that is not in
                // mListTempleteMap, with the list limited to pull-down.
                mainAdapter = new MyMultiAdapter(this, mRefreshRecylerView.getRefreshableView());
                mRefreshRecylerView.setAdapter(mainAdapter);
                mRefreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            }
        } else {
            // No main template: the list gets an empty multi adapter and pull-down only, but
            // header sections are still added after this.
            RecyclerView.Adapter myAdapter = new MyMultiAdapter(this, mRefreshRecylerView.getRefreshableView());
            mRefreshRecylerView.setAdapter(myAdapter);
            mRefreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
        }
        // The outer list becomes visible here, after its adapter is set.
        mRefreshRecylerView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the most recently inflated banner header. Each template "2" entry overwrites it, along
     * with bannerViewPager and bannerAdapter.
     */
    private View headerView;

    @SuppressLint("CheckResult")
    private void addHeaderTempleteView(TempleteBean.TempletesBean templeteData) {
        if ("1".equals(templeteData.getTempleteId())) {
            // Loaded through refreshData with the entry's channel id and count, not through
            // getTempleteViewData.
            RotationImgsView rotationImgsView = new RotationImgsView(TempleteVotingActivity.this);
            mRotationImgsTempleteMap.put(templeteData, rotationImgsView);
            mRefreshRecylerView.getRefreshableView().addHeaderView(rotationImgsView);
            rotationImgsView.refreshData(templeteData.getChannelId(), templeteData.getRequestCount());
        } else if ("2".equals(templeteData.getTempleteId())) {
            // Inflated with no parent; it is attached later as a header view.
            headerView = LayoutInflater.from(this).inflate(R.layout.header_templete_voting, null, false);
            bannerViewPager = headerView.findViewById(R.id.viewpager);
            bannerAdapter = new BannerAdapter();
            bannerAdapter.setCanLoop(true);
            // Builds the pager before data arrives. It loops, hides the indicator, scrolls in 800
            // ms and turns every 5000 ms, with margin and reveal width converted from dp.
            // getBanner later calls create again with the article list.
            bannerViewPager.setAdapter(bannerAdapter)
                    .setIndicatorVisibility(View.GONE)
                    .setScrollDuration(800)
                    .setInterval(5000)
                    .setPageMargin(ScreenUtils.dp2px(8))
                    .setRevealWidth(ScreenUtils.dp2px(38))
                    .setPageStyle(4)
                    .create();
            mRefreshRecylerView.getRefreshableView().addHeaderView(headerView);
            // Fetches the banner items for this header's channel.
            getBanner(templeteData.getChannelId());
        } else {
            // Nested list for list-style headers. Its click listeners use the raw position,
            // because it has no header views of its own to offset.
            RecyclerView recyclerView = new RecyclerView(TempleteVotingActivity.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            RecyclerView.Adapter mainAdapter = null;
            switch (templeteData.getTempleteId()) {
                case "11":      //普通模板
                    mainAdapter = new MyMultiAdapter(this, mRefreshRecylerView.getRefreshableView());
                    break;
                case "12":      //视频模板
                    mainAdapter = new HomeFragAdapter.HomeVideoAdapter(this, new ArrayList<NewsItem>());
                    break;
                case "13":      //音频列表模板
                    mainAdapter = new NewPodcastQuickAdapter.MainAdapter(new ArrayList<>());
                    NewPodcastQuickAdapter.MainAdapter podcastQuickAdapter = (NewPodcastQuickAdapter.MainAdapter) mainAdapter;
                    ((NewPodcastQuickAdapter.MainAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            podcastQuickAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "21":      //无序列表大图
                    mainAdapter = new TempleteBigPhotoAdapter.MainAdapter(new ArrayList<>());
                    TempleteBigPhotoAdapter.MainAdapter bigPhotoAdapter = (TempleteBigPhotoAdapter.MainAdapter) mainAdapter;
                    ((TempleteBigPhotoAdapter.MainAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            bigPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "22":      //两大图无序
                    recyclerView.setLayoutManager(layoutManager);
                    mainAdapter = new TempleteBigPhotoAdapter.TowBigPhotoAdapter(new ArrayList<>());
                    TempleteBigPhotoAdapter.TowBigPhotoAdapter twoBigPhotoAdapter = (TempleteBigPhotoAdapter.TowBigPhotoAdapter) mainAdapter;
                    ((TempleteBigPhotoAdapter.TowBigPhotoAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            twoBigPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "23":      //无序列表平铺无间隔
                    recyclerView.setLayoutManager(layoutManager);
                    mainAdapter = new TempleteBigPhotoAdapter.TowBigPhotoEndAdapter(new ArrayList<>());
                    TempleteBigPhotoAdapter.TowBigPhotoEndAdapter twoBigPhotoEndAdapter = (TempleteBigPhotoAdapter.TowBigPhotoEndAdapter) mainAdapter;
                    ((TempleteBigPhotoAdapter.TowBigPhotoEndAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            twoBigPhotoEndAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "24":
                    mainAdapter = new TempleteHdwPhotoAdapter.MainHdwAdapter(new ArrayList<>());
                    TempleteHdwPhotoAdapter.MainHdwAdapter hdwPhotoAdapter = (TempleteHdwPhotoAdapter.MainHdwAdapter) mainAdapter;
                    ((TempleteHdwPhotoAdapter.MainHdwAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            hdwPhotoAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
                case "25":      //两大图平铺
                    mainAdapter = new TempleteHdwPhotoAdapter.MainHdwEndAdapter(new ArrayList<>());
                    TempleteHdwPhotoAdapter.MainHdwEndAdapter hdwPhotoEndAdapter = (TempleteHdwPhotoAdapter.MainHdwEndAdapter) mainAdapter;
                    ((TempleteHdwPhotoAdapter.MainHdwEndAdapter) mainAdapter).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            hdwPhotoEndAdapter.getData().get(position).jumpIntoDetail(TempleteVotingActivity.this, new ArrayList<>());
                        }
                    });
                    break;
            }
            // A template id with no case gets no view and no request.
            if (mainAdapter != null) {
                recyclerView.setAdapter(mainAdapter);
                mListTempleteMap.put(templeteData, mainAdapter);
                mRefreshRecylerView.getRefreshableView().addHeaderView(recyclerView);
                getTempleteViewData(templeteData);
            }

        }
    }

    /**
     * Next page number for the main list only. It starts at 1, is reset to 1 on pull-down, and
     * goes up after each main response that has items.
     */
    private int mCurPage = 1;
    /**
     * True from a pull-down until the next pull-up or template list success. While true, each
     * adapter is cleared before the new batch is added.
     */
    private boolean isrefresh = false;
    /**
     * Comma-terminated channel codes collected in getDatas and passed to the search screen.
     */
    private String codes = "";

    /**
     * Requests one batch of articles for a template and hands them to that template's adapter. The
     * main list (count -1) asks for page mCurPage with 10 items; a header asks for page 1 with
     * requestCount items. Example: a header with count 6 sends pageNo 1 and pageSize 6, and the
     * main list after two loads sends pageNo 3 and pageSize 10.
     */
    private void getTempleteViewData(TempleteBean.TempletesBean templeteData) {
        // Covers a pull-up when no main template was chosen.
        if (templeteData == null)
            return;
        Map<String, String> params = new HashMap<>();
        params.put("channelId", templeteData.getChannelId());
        // Integer.parseInt throws on a non-numeric string; entries reach here only after passing
        // the isWholeNumeric check in getDatas.
        int requestCount = Integer.parseInt(templeteData.getRequestCount());
        if (requestCount == -1) {
            params.put("pageNo", mCurPage + "");
            params.put("pageSize", "10");
        } else {
            params.put("pageNo", "1");
            params.put("pageSize", requestCount + "");
        }
        // The tenant id and version are fixed, and the distinct id comes from SensorsDataAPI.
        params.put("tenantId", "151");
        // String concatenation turns a null id into the text "null".
        params.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        params.put("version", "v3");
        SAASRetrofitFactory.createCmsApi().getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(TempleteVotingActivity.this) {

            @Override
            public void onSuccess(BaseEntity<ArticleBean> resp) {
                super.onSuccess(resp);
                if (mRefreshRecylerView != null) {
                    // The pull indicator is ended by whichever response comes back, header or
                    // main, even one with an error code.
                    mRefreshRecylerView.onRefreshComplete();
                }
                if (resp != null) {
                    if (resp.getCode() == 0) {
                        ArticleBean articleBean = resp.getResult();
                        if (articleBean != null) {
                            // Only the main list's responses set the has-more flag.
                            if (requestCount == -1) {
                                // Checked before mCurPage is incremented. Example: page 1 of 3
                                // gives 1 < 3, so more data is available. When page 3 is loaded,
                                // mCurPage is still 3 and 3 < 3 is false.
                                mRefreshRecylerView.setHasMoreData(mCurPage < articleBean.getTotalPage());
                            }
                            List<NewsItem> articleList = articleBean.getContent();   //文章列表
                            if (articleList != null && articleList.size() > 0) {
                                // The adapter is read back from mListTempleteMap and cast to the
                                // type built for the same template id in addMainTempleteView or
                                // addHeaderTempleteView, so the two switches must stay in step.
                                switch (templeteData.getTempleteId()) {
                                    case "11":
                                        MyMultiAdapter myAdapter = (MyMultiAdapter) mListTempleteMap.get(templeteData);
                                        // Headers use the same two flags, so they replace their
                                        // contents on first load and on pull-down.
                                        if (isrefresh || mCurPage == 1)
                                            myAdapter.clear();
                                        myAdapter.addAll(articleList);
                                        myAdapter.notifyDataSetChanged();
                                        break;
                                    case "12":
                                        HomeFragAdapter.HomeVideoAdapter videoAdapter = (HomeFragAdapter.HomeVideoAdapter) mListTempleteMap.get(templeteData);
                                        if (isrefresh || mCurPage == 1)

                                            videoAdapter.clear();
                                        videoAdapter.addAll(articleList);
                                        videoAdapter.notifyDataSetChanged();
                                        break;
                                    case "13":
                                        NewPodcastQuickAdapter.MainAdapter podcastQuickAdapter = (NewPodcastQuickAdapter.MainAdapter) mListTempleteMap.get(templeteData);
                                        if (isrefresh || mCurPage == 1)

                                            podcastQuickAdapter.replaceData(new ArrayList<>());
                                        podcastQuickAdapter.addData(articleList);
                                        podcastQuickAdapter.notifyDataSetChanged();
                                        break;
                                    case "21":
                                        TempleteBigPhotoAdapter.MainAdapter bigPhotoAdapter = (TempleteBigPhotoAdapter.MainAdapter) mListTempleteMap.get(templeteData);
                                        if (isrefresh || mCurPage == 1)

                                            bigPhotoAdapter.replaceData(new ArrayList<>());
                                        // Template "21" adds at most 10 items per response.
                                        // subList keeps the first 10, as a view of the response
                                        // list.
                                        if (articleList.size() > 10) {
                                            articleList = articleList.subList(0, 10);
                                            bigPhotoAdapter.addData(articleList);
                                        } else {
                                            bigPhotoAdapter.addData(articleList);
                                        }
                                        bigPhotoAdapter.notifyDataSetChanged();
                                        break;
                                    case "22":
                                        TempleteBigPhotoAdapter.TowBigPhotoAdapter twoBigPhotoAdapter = (TempleteBigPhotoAdapter.TowBigPhotoAdapter) mListTempleteMap.get(templeteData);
                                        if (isrefresh || mCurPage == 1)

                                            twoBigPhotoAdapter.replaceData(new ArrayList<>());
                                        // Template "22" adds at most 20 items per response.
                                        if (articleList.size() > 20) {
                                            articleList = articleList.subList(0, 20);
                                            twoBigPhotoAdapter.addData(articleList);
                                        } else {
                                            twoBigPhotoAdapter.addData(articleList);
                                        }
                                        twoBigPhotoAdapter.notifyDataSetChanged();
                                        break;
                                    case "23":
                                        TempleteBigPhotoAdapter.TowBigPhotoEndAdapter towBigPhotoEndAdapter = (TempleteBigPhotoAdapter.TowBigPhotoEndAdapter) mListTempleteMap.get(templeteData);
                                        if (isrefresh || mCurPage == 1)

                                            towBigPhotoEndAdapter.replaceData(new ArrayList<>());
                                        towBigPhotoEndAdapter.addData(articleList);
                                        towBigPhotoEndAdapter.notifyDataSetChanged();
                                        break;
                                    case "24":
                                        TempleteHdwPhotoAdapter.MainHdwAdapter hswmainAdapter = (TempleteHdwPhotoAdapter.MainHdwAdapter) mListTempleteMap.get(templeteData);
                                        if (isrefresh || mCurPage == 1)

                                            hswmainAdapter.replaceData(new ArrayList<>());
                                        hswmainAdapter.addData(articleList);
                                        hswmainAdapter.notifyDataSetChanged();
                                        break;
                                    case "25":
                                        TempleteHdwPhotoAdapter.MainHdwEndAdapter hdwEndAdapter = (TempleteHdwPhotoAdapter.MainHdwEndAdapter) mListTempleteMap.get(templeteData);
                                        if (isrefresh || mCurPage == 1)

                                            hdwEndAdapter.replaceData(new ArrayList<>());
                                        hdwEndAdapter.addData(articleList);
                                        hdwEndAdapter.notifyDataSetChanged();
                                        break;
                                }
                                // Only a main-list response with items moves the page forward; an
                                // empty response leaves mCurPage unchanged, so the next pull-up
                                // asks for the same page.
                                if (requestCount == -1)
                                    mCurPage++;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                // A failure only ends the pull indicator; the lists keep what they already show.
                super.onFail(errMsg);
                if (mRefreshRecylerView != null) {
                    mRefreshRecylerView.onRefreshComplete();
                }
            }
        });
    }


    /**
     * Binds the title bar, covers and outer list, and wires the search, back, retry and pull
     * listeners. It must run before getDatas, which uses these views.
     */
    private void initMainView() {
        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        // Scheme "4" hides the search icon; the click listener below is still attached.
        if (mSchemeName.equals("4")) {
            titleLayout.getTitleRightImg().setVisibility(View.INVISIBLE);
        }
        titleLayout.getTitleRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sets the search type before the search screen opens with the collected channel
                // codes.
                ShenceStatic.setSearchType("index_tphd"); //神策埋点
                Intent intent = new Intent(TempleteVotingActivity.this, CommonSearchActivity.class);
                intent.putExtra("CommonSearchActivity_searchChannel", codes);
                startActivity(intent);
            }
        });
        titleLayout.getTitleLeftImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mNetworkcover = (View) findViewById(R.id.networkcover);
        mCoverview = (LoadingCover) findViewById(R.id.coverview);
        mTvTitle = titleLayout.getTitleText();
        if (!TextUtils.isEmpty(name)) {
            mTvTitle.setText(name);
        }

        mRefreshRecylerView = (RefreshRecylerView) findViewById(R.id.rlv);
        // Kept hidden until addMainTempleteView sets an adapter.
        mRefreshRecylerView.setVisibility(View.GONE);
        mNetworkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole template list request.
                getDatas();
            }
        });
        mRefreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Restarting at page 1 with isrefresh set makes every reloaded adapter clear
                // before adding.
                mCurPage = 1;
                isrefresh = true;
                setTempleteView(true);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Loads only the next main page; headers are not touched, and getTempleteViewData
                // returns at once when there is no main template.
                isrefresh = false;
                getTempleteViewData(mMainTempleteData);
            }
        });
    }

    /**
     * Created in onCreate; only getBanner uses it.
     */
    private SAASNetworkService saasNetworkService;
    private BannerAdapter bannerAdapter;

    /**
     * Requests the first 10 articles of the channel and shows at most 5 in the banner. Example: 8
     * articles become the first 5. setCurrentItem(0, false) then jumps to the first page without
     * animation. Unlike getTempleteViewData, this request sends no tenant or distinct id.
     */
    private void getBanner(String channelid) {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", channelid);
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("version", "v3");
        saasNetworkService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(TempleteVotingActivity.this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                if (response.getResult() != null && response.getResult().getContent() != null && response.getResult().getContent().size() > 0) {
                    List<NewsItem> bannerBeans = response.getResult().getContent();
                    if (bannerBeans.size() > 5) {
                        bannerBeans = bannerBeans.subList(0, 5);
                        bannerViewPager.create(bannerBeans);
                    } else {
                        bannerViewPager.create(bannerBeans);

                    }
                    bannerViewPager.setCurrentItem(0, false);
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Banner pages built from articles. Each page uses the item_banner_yshn_sxdt layout and binds
     * through ImageViewHolder.
     */
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {
        /**
         * Corner radius in pixels: 10 dp times the screen density, so a density of 3 gives 30.
         */
        private int roundCorner = (int) (10 * ScreenUtils.density);
        /**
         * Glide options shared by every banner image: full disk caching, a 16:9 placeholder and a
         * fixed 720×405 decode size.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);

        public BannerAdapter() {
        }

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_banner_yshn_sxdt;
        }

        @Override
        public ImageViewHolder createViewHolder(View itemView, int position) {
            // Each holder gets the adapter's item list, so a click passes the whole banner list to
            // jumpIntoDetail.
            return new ImageViewHolder(itemView, roundCorner, mList);
        }

        public void clear() {
            mList.clear();
        }
    }

    /**
     * Holds the image and title of one banner page and opens the article when the image is tapped.
     */
    public class ImageViewHolder extends BaseViewHolder<NewsItem> {
        CornerImageView imageView;
        TextView textView;

        private List<NewsItem> list;

        public ImageViewHolder(@NonNull View itemView, int roundCorner, List<NewsItem> list) {
            super(itemView);
            this.list = list;
            imageView = (CornerImageView) findView(R.id.banner_image);
            textView = (TextView) findView(R.id.text_slider);
            imageView.setRoundCorner(roundCorner);
            // One listener per holder reads the article from the view tag set in bindData, so a
            // recycled page opens the article it currently shows.
            imageView.setOnClickListener(listener);
        }

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsItem item = (NewsItem) v.getTag(R.id.view_default_tagkey);
                item.jumpIntoDetail(TempleteVotingActivity.this, list);
            }
        };

        @Override
        public void bindData(NewsItem data, int position, int pageSize) {
            textView.setText(data.getTitle());
            // The tag is what the click listener reads; it is updated on every bind.
            imageView.setTag(R.id.view_default_tagkey, data);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Uses bannerAdapter's options. The field is set in addHeaderTempleteView before the
            // pager is built, so it exists by the time pages bind.
            Glide.with(TempleteVotingActivity.this).load(data.getCoverImg()).apply(bannerAdapter.screenwidth16x9).into(imageView);
        }
    }

    /**
     * activity当前可见时通知bannerViewPager开始滚动
     */
    @Override
    public void onResume() {
        super.onResume();
        // Restarts the banner loop each time the screen comes back, if a banner was built.
        if (bannerViewPager != null)
            bannerViewPager.startLoop();
    }

    /**
     * activity当前不可见时通知bannerViewPager停止滚动
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stops the loop while the screen is not visible.
        if (bannerViewPager != null)
            bannerViewPager.stopLoop();
    }

    /**
     * Multi-type news adapter that also registers each item's click jump after binding.
     */
    public class MyMultiAdapter extends MultipleNewsRecyclerAdapter {

        public MyMultiAdapter(Activity context, HeaderRecyclerView recyclerview) {
            super(context, recyclerview);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // Runs after the parent has bound the holder, with the same position.
            holder.registerItemJump(position);
        }
    }
}
