/*
 * Builds a scrolling news page. One vertical list holds four fixed headers: an auto-rotating image
 * banner with dots and a caption, a two-tile grid, a short headline list, and a news block with
 * two tiles plus a three-item list. Below the headers is a paged article feed. A pull-down resets
 * paging and reloads all four data sources. A pull-up loads only the next feed page. The banner is
 * driven by a Handler loop that posts itself every five seconds until it is stopped when the view
 * is destroyed. Banner responses carry their request time, so that an older response cannot
 * overwrite a newer one.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.NYNewsActivity;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ChannelChildBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Fragment whose root view is inflated once and kept across view recreations. Every network
 * callback writes directly into the adapters and views created in initView.
 */
public class PoliticalFrag extends NewsChildFragBase {
    /**
     * Root view, reused for the life of the fragment rather than re-inflated each time
     * onCreateView runs.
     */
    private View mView;
    private ViewPager mViewPager;
    private RefreshRecylerView mRefreshLayout;
    private LinearLayout mDotslinner;
    private TextView mBannerSliderText;
    private BannerAdapter mBannerAdapter;
    private MultipleNewsRecyclerAdapter mMainAdapter;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Uptime of the request behind the banner data now shown. parseAndSetViewPager accepts only
     * responses whose request started strictly later than this.
     */
    private long mLastViewPagerRequestTimeMills;
    private Channel.ResultBean mResultBean;
    /**
     * Next feed page to request, starting at 1. It is advanced only after a page returns at least
     * one item, and reset to 1 by pull-down.
     */
    private int mCurPage = 1;
    private View mViewNoData;
    /**
     * Banner items currently displayed; onPageSelected reads captions from it.
     */
    private List<NewsItem> mBannerDatas = new ArrayList<>();
    /**
     * Dot index that is currently widened, so the next page change can shrink it back.
     */
    private int mPreBannerPos = 0;
    /**
     * When true, the banner runnable stops reposting itself.
     */
    private boolean mStopBannerFlag = false;
    private Handler mBannerHandler = new Handler();
    /**
     * Self-rescheduling task that advances the banner by one page every 5000 ms. Because the
     * adapter reports a huge count, +1 never runs off the end.
     */
    private Runnable mBannerRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked on each tick, so stopBanner ends the loop even if a post slipped through.
            if (!mStopBannerFlag) {
                // 设置当前显示的page index 数据
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                // 再隔5秒执行
                mBannerHandler.postDelayed(this, 5000);
            }
        }
    };
    /**
     * Drawable used for all dots; the selected dot differs only in width (15dp instead of 5dp).
     */
    private int mDotBg;
    private PoliticalAdapter.TextAdapter mHeadlineAdapter;
    private PoliticalAdapter.LeftImgRightTextAdapter mCCTVNewsItemsAdapter;
    /**
     * When the fragment's view is recreated, the kept mView is detached from its old parent first,
     * because a view can have only one parent. initView runs only on first inflation, so adapters
     * and headers are built once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.frag_political, container, false);
            initView();
        }
        mRefreshLayout.setRefreshing();
        return mView;
    }

    /**
     * Order matters here. initMainView must run first because the header builders use
     * mRefreshLayout as the inflate parent and add their views to its inner list. Each later call
     * adds one header, in this call order.
     */
    public void initView() {
        initMainView();
        initRotationImgsView();
        initTopSelection();
        initHeadline();
        initCCTVNews();
    }

    /**
     * Stops the banner loop so the Handler does not keep scrolling a ViewPager that is no longer
     * shown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopBanner();
    }

    /**
     * Sets up the vertical feed list and the refresh listener that drives all loading for this
     * screen.
     */
    private void initMainView() {
        mRefreshLayout = (RefreshRecylerView) mView.findViewById(R.id.refresh_layout);
        mViewNoData = mView.findViewById(R.id.view_no_data);
        internalRecyclerView = mRefreshLayout.getRefreshableView();
        // The feed adapter is bound to the internal list, which also carries the header views
        // added later.
        mMainAdapter = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRefreshLayout.setLayoutManager(layoutManager);

        mRefreshLayout.setAdapter(mMainAdapter);

        // Pull-down reloads everything from page 1. Pull-up fetches only the next feed page using
        // the current mCurPage.
        mRefreshLayout.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // This reset must happen before getRotationImgsData, which only sends its request
                // when mCurPage is 1.
                mCurPage = 1;
                getMainViewDatas();
                getRotationImgsData();
                getHeadlineData();
                getCCTVNewsData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getMainViewDatas();
            }
        });
    }

    /**
     * Builds the banner header. The whole setup sits in a try block, so any failure simply leaves
     * the header out.
     */
    private void initRotationImgsView() {
        try {
            View rotationView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_banner, mRefreshLayout, false);
            mViewPager = (ViewPager) rotationView.findViewById(R.id.pager);
            mDotslinner = (LinearLayout) rotationView.findViewById(R.id.dotslinner);
            mBannerSliderText = (TextView) rotationView.findViewById(R.id.text_slider);

            //滑动速度控制
            ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
            // Lengthens a single page-change animation to 2000 ms, giving a slow slide during
            // auto-rotation.
            scroller.setScrollDuration(2000);
            scroller.initViewPagerScroll(mViewPager);

            mBannerAdapter = new BannerAdapter();
            mViewPager.setAdapter(mBannerAdapter);

            // Maps the virtual page position back to an item index, moves the wide dot there, and
            // updates the caption.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int newPosition) {
                    try {
                        // An empty adapter reports count 0; returning here avoids a modulo by
                        // zero.
                        int count = mBannerAdapter.mDatasList.size();
                        if (count == 0) {
                            return;
                        }
                        // The adapter's count is Integer.MAX_VALUE, so positions are folded back.
                        // For example, position 13 with 6 items gives realPos 1.
                        int realPos = newPosition % count;

                        // The previous dot is fetched before mPreBannerPos is overwritten. If the
                        // new and previous index are the same, the later shrink wins and that dot
                        // ends up 5dp wide.
                        ImageView dotPre = (ImageView) mDotslinner.getChildAt(mPreBannerPos);
                        //点处理
                        ImageView dot = (ImageView) mDotslinner.getChildAt(realPos);
                        if (dot != null) {
                            dot.setBackgroundResource(mDotBg);
                            ViewGroup.LayoutParams layoutParams = dot.getLayoutParams();
                            layoutParams.width = UIUtils.dp2px(15);
                            layoutParams.height = UIUtils.dp2px(5);
                            dot.setLayoutParams(layoutParams);
                        }
                        if (dotPre != null) {
                            dotPre.setBackgroundResource(mDotBg);
                            ViewGroup.LayoutParams layoutParams = dotPre.getLayoutParams();
                            layoutParams.width = UIUtils.dp2px(5);
                            layoutParams.height = UIUtils.dp2px(5);
                            dotPre.setLayoutParams(layoutParams);
                        }
                        // Remembered so the next selection knows which dot to shrink.
                        mPreBannerPos = realPos;

                        // Uses mBannerDatas, which parseAndSetViewPager fills with the same items
                        // in the same order as the adapter. The index therefore matches.
                        mBannerSliderText.setText(mBannerDatas.get(realPos).getTitle());
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }
            });

            // The first header added, so it sits above the other headers.
            mRefreshLayout.getRefreshableView().addHeaderView(rotationView);
        } catch (Exception e) {
        }
    }

    /**
     * Two-column grid header with two fixed entries. What each entry shows is decided by
     * SmallImgAdapter from the values 0 and 1.
     */
    private void initTopSelection() {
        View topSelectionView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_top_selection, mRefreshLayout, false);
        RecyclerView rlv = (RecyclerView) topSelectionView.findViewById(R.id.rlv);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rlv.addItemDecoration(new GridItemDecoration.Builder(getActivity())
                .setVerticalSpan(R.dimen.dp_15)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        rlv.setLayoutManager(layoutManager);
        // Only the positions matter here; the list gives the adapter two items to lay out.
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);
        PoliticalAdapter.SmallImgAdapter adapter = new PoliticalAdapter.SmallImgAdapter(list);
        rlv.setAdapter(adapter);
        mRefreshLayout.getRefreshableView().addHeaderView(topSelectionView);
    }

    /**
     * Headline header. It starts empty and is filled by getHeadlineData through mHeadlineAdapter.
     */
    private void initHeadline() {
        View headlineView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_head_line, mRefreshLayout, false);
        RecyclerView rlv = (RecyclerView) headlineView.findViewById(R.id.rlv);
        List<NewsItem> list = new ArrayList<>();
        mHeadlineAdapter = new PoliticalAdapter.TextAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlv.setLayoutManager(layoutManager);
        rlv.setAdapter(mHeadlineAdapter);
        mRefreshLayout.getRefreshableView().addHeaderView(headlineView);
    }

    /**
     * News header with a two-tile grid (rlv1) above a list (rlv2). The list is filled by
     * getCCTVNewsData, and both "more" controls open the same screen.
     */
    private void initCCTVNews() {
        View newsView = LayoutInflater.from(getActivity()).inflate(R.layout.header_political_cctv_news, mRefreshLayout, false);
        RecyclerView rlv1 = (RecyclerView) newsView.findViewById(R.id.rlv1);
        RecyclerView rlv2 = (RecyclerView) newsView.findViewById(R.id.rlv2);
        RelativeLayout cctvNewMore = (RelativeLayout) newsView.findViewById(R.id.rl_more);
        ImageView moreImg = (ImageView) newsView.findViewById(R.id.iv_more);

        // Same two-column grid and decoration as the top selection header.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        rlv1.addItemDecoration(new GridItemDecoration.Builder(getActivity())
                .setVerticalSpan(R.dimen.dp_15)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        rlv1.setLayoutManager(layoutManager);
        // As in initTopSelection, two fixed positions drive the two tiles.
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);
        PoliticalAdapter.CCTVNewsSmallImgAdapter rlv1Adapter = new PoliticalAdapter.CCTVNewsSmallImgAdapter(list);
        rlv1.setAdapter(rlv1Adapter);

        List<NewsItem> newsItems = new ArrayList<>();
        mCCTVNewsItemsAdapter = new PoliticalAdapter.LeftImgRightTextAdapter(newsItems, false);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rlv2.setLayoutManager(layoutManager1);
        rlv2.setAdapter(mCCTVNewsItemsAdapter);

        // The row and its arrow image each get their own listener, so a tap on either opens
        // NYNewsActivity.
        cctvNewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NYNewsActivity.class));
            }
        });
        moreImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), NYNewsActivity.class));
            }
        });
        mRefreshLayout.getRefreshableView().addHeaderView(newsView);
    }

    /**
     * Requests one page of 10 feed articles for a fixed channel and tenant, using mCurPage as the
     * page number. The analytics distinct id is sent along with the request.
     */
    private void getMainViewDatas() {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", 1109980677283123200l + "");
        // The page is read when the request is built, so a second pull-up before the first returns
        // asks for the same page.
        params.put("pageNo", mCurPage + "");
        params.put("pageSize", 10 + "");
        params.put("tenantId", 151 + "");
        params.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        SAASRetrofitFactory
                .createCmsApi()
                .getSaaSArticles(params)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                        super.onSuccess(baseEntity);
                        if (mRefreshLayout != null) mRefreshLayout.onRefreshComplete();
                        if (baseEntity != null && baseEntity.getCode() == 0) {
                            ArticleBean result = baseEntity.getResult();
                            if (result != null) {
                                // The "more data" flag is set before the items are checked. For
                                // example, with totalPage 3 and mCurPage 3, pull-up is disabled
                                // after this page.
                                List<NewsItem> newsItems = result.getContent();
                                // 更新下拉刷新状态
                                mRefreshLayout.setHasMoreData(mCurPage < result.getTotalPage());
                                if (newsItems != null && newsItems.size() > 0) {
                                    // Page 1 replaces the feed; later pages append to it.
                                    if (mCurPage == 1) {
                                        mMainAdapter.clear();
                                    }
                                    mMainAdapter.addAll(newsItems);
                                    mMainAdapter.notifyDataSetChanged();
                                    // Advanced only when items arrived, so an empty page leaves
                                    // the same page to be requested next time.
                                    mCurPage++;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String result) {
                        super.onFail(result);
                        if (mRefreshLayout != null) mRefreshLayout.onRefreshComplete();
                    }
                });
    }

    /**
     * Fetches up to 6 banner articles via OkHttpUtils with an auth header and tenant header. It is
     * sent only when mCurPage is 1, i.e. during a full refresh.
     */
    private void getRotationImgsData() {
        // Time is captured before sending, so a slow earlier request can be recognised and
        // discarded when it finally answers.
        final long requestTimeMills = SystemClock.uptimeMillis();
        if (mCurPage == 1) {
            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", 1277525397726171136l + "")
                    .addParams("pageNo", 1 + "")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", 6 + "")
                    .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "DXXWAPP_LY")
                    .addParams("tenantId", 151 + "")
                    .build().execute(new StringCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String s, int i) {
                    LogUtils.e("jrjqwegrj", s);
                    //日期排序 不同步更
                    if (parseAndSetViewPager(s, requestTimeMills)) {
                        // The raw response is written to preferences under a key built from the
                        // channel id, and only when it parsed and was accepted as newer.
                        SharePreferenceU.write(1277525397726171136l + "Multi_ViewPager", s);
                    }

                }
            });
        }

    }

    /**
     * Two-step headline load. First it fetches the child channels of the feed channel, then it
     * requests 3 articles from the first child whose code is "tt".
     */
    private void getHeadlineData() {
        SAASRetrofitFactory
                .createCmsApi()
                .getChildChannels(1109980677283123200l + "", 151 + "").enqueue(new MyBaseCallback<BaseEntity<List<ChannelChildBean.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<ChannelChildBean.ResultBean>> baseEntity) {
                super.onSuccess(baseEntity);
                try {
                    List<ChannelChildBean.ResultBean> childNewsChannelList = baseEntity.getResult();
                    // Any exception in this loop, including a null result list, is swallowed and
                    // leaves the headline list unchanged.
                    for (int j = 0; j < childNewsChannelList.size(); j++) {
                        // Stops at the first match (see the break below), so at most one article
                        // request is sent.
                        if (childNewsChannelList.get(j).getChannelCode().equals("tt")) {
                            Map<String, String> params = new HashMap<>();
                            params.put("channelId", String.valueOf(childNewsChannelList.get(j).getChannelId()));
                            params.put("pageNo", "1");
                            params.put("pageSize", "3");
                            params.put("tenantId", 151 + "");
                            params.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
                            SAASRetrofitFactory
                                    .createCmsApi()
                                    .getSaaSArticles(params)
                                    .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                                        @Override
                                        public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                                            super.onSuccess(baseEntity);
                                            if (baseEntity != null && baseEntity.getCode() == 0) {
                                                ArticleBean result = baseEntity.getResult();
                                                if (result != null) {
                                                    List<NewsItem> newsItems = result.getContent();
                                                    if (newsItems != null && newsItems.size() > 0) {
                                                        // Emptying before adding makes each successful load
                                                        // a full replacement. Empty responses leave the old
                                                        // headlines in place.
                                                        mHeadlineAdapter.replaceData(new ArrayList<NewsItem>());
                                                        mHeadlineAdapter.addData(newsItems);
                                                        mHeadlineAdapter.notifyDataSetChanged();
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFail(String result) {
                                            super.onFail(result);
                                        }
                                    });
                            // Ends the search after the first matching child channel.
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Loads 3 articles from a fixed channel into the news block's list. On failure or an empty
     * result the previous items stay shown.
     */
    private void getCCTVNewsData() {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", "1563698729117810689");
        params.put("pageNo", "1");
        params.put("pageSize", "3");
        params.put("tenantId", 151 + "");
        params.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");
        SAASRetrofitFactory
                .createCmsApi()
                .getSaaSArticles(params)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                        super.onSuccess(baseEntity);
                        if (baseEntity != null && baseEntity.getCode() == 0) {
                            ArticleBean result = baseEntity.getResult();
                            if (result != null) {
                                List<NewsItem> newsItems = result.getContent();
                                if (newsItems != null && newsItems.size() > 0) {
                                    mCCTVNewsItemsAdapter.replaceData(new ArrayList<>());
                                    mCCTVNewsItemsAdapter.addData(newsItems);
                                    mCCTVNewsItemsAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String result) {
                        super.onFail(result);
                    }
                });
    }
    /**
     * Returns true once the JSON is accepted as newer banner data, then rebuilds the adapter, dots
     * and caption. The view-building half is wrapped separately, so a UI failure there does not
     * change the result.
     */
    private boolean parseAndSetViewPager(String result, long requestTimeMills) {
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        try {
            NewsBean newsBean = GSON.toObject(result, NewsBean.class);
            ArrayList<NewsItem> bannerDatas = newsBean.getResult().getContent();
            // A non-zero code or empty content rejects the response; a missing result object
            // throws and is rejected by the catch.
            if (newsBean.getCode() != 0 || bannerDatas == null || bannerDatas.isEmpty()) {
                return false;
            }
            //日期排序 不同步更
            if (mLastViewPagerRequestTimeMills >= requestTimeMills) {
                return false;
            }
            // Older response example: request A starts at uptime 1000 and B at 2000. If B's answer
            // lands first, the stored time becomes 2000, and A's answer is then rejected because
            // 2000 >= 1000.
            mLastViewPagerRequestTimeMills = requestTimeMills;
            mBannerDatas.clear();
            mBannerDatas.addAll(newsBean.getResult().getContent());
        } catch (Exception e) {
            return false;
        }

        try {

            // A fresh adapter is built, not updated in place. Setting it on the ViewPager below
            // resets the virtual position.
            mBannerAdapter = new BannerAdapter();

            // Old dots are dropped so the dot count matches the new items.
            mDotslinner.removeAllViews();

            //根据文档点图片的大小
            int imgSize = (int) getResources().getDimension(R.dimen.bannerdotheight);
            //指示点
            mDotBg = R.drawable.btn_radius_themedarkest_2;

            // Counts added items. The loop stops at 6, which matches the six reusable ImageViews
            // in BannerAdapter, so the adapter and dots never hold more than 6 items.
            int size = 0;
            LinearLayout.LayoutParams layoutParams = null;
            for (NewsItem item : mBannerDatas) {
                mBannerAdapter.add(item);
                ImageView imageView = new ImageView(getActivity());
                layoutParams = new LinearLayout.LayoutParams(imgSize, imgSize);
                layoutParams.width = UIUtils.dp2px(5);
                layoutParams.height = UIUtils.dp2px(5);
                layoutParams.rightMargin = UIUtils.dp2px(6);
                imageView.setBackgroundResource(mDotBg);
                mDotslinner.addView(imageView, layoutParams);
                size++;
                // Items past the sixth are not added to the adapter, though mBannerDatas still
                // holds them.
                if (size == 6) {
                    break;
                }
            }
            // After the loop, layoutParams is the last dot's own params object. Clearing its right
            // margin removes trailing space after the final dot.
            layoutParams.rightMargin = 0;
            mDotslinner.getChildAt(mDotslinner.getChildCount() - 1).setLayoutParams(layoutParams);
            // The first dot starts selected (15dp wide), matching page 0 and mPreBannerPos below.
            ImageView dot = (ImageView) mDotslinner.getChildAt(0);
            dot.setBackgroundResource(mDotBg);
            ViewGroup.LayoutParams layoutParams1 = dot.getLayoutParams();
            layoutParams1.width = UIUtils.dp2px(15);
            layoutParams1.height = UIUtils.dp2px(5);
            dot.setLayoutParams(layoutParams1);//选中控制指示点

            // Resets the selection tracking to the first dot, in step with the widened dot above.
            mPreBannerPos = 0;
            mBannerSliderText.setText(mBannerDatas.get(0).getTitle());
            // Attaching the adapter here makes its count jump from 0 to Integer.MAX_VALUE, so the
            // banner starts paging.
            mViewPager.setAdapter(mBannerAdapter);
            startBanner();
        } catch (Exception e) {
            // 返回true即可，前短部分已经对数据解析成功，说明数据利用成功
        }

        return true;
    }
    /**
     * (Re)starts the five-second rotation.
     */
    private void startBanner() {
        mStopBannerFlag = false;
        // Clears any pending tick first, so repeated calls never queue two loops that would double
        // the rotation speed.
        mBannerHandler.removeCallbacks(mBannerRunnable);
        mBannerHandler.postDelayed(mBannerRunnable, 5000);
    }

    /**
     * Sets the flag and removes pending ticks. The flag also stops a tick that is already running
     * from rescheduling itself.
     */
    private void stopBanner() {
        mStopBannerFlag = true;
        mBannerHandler.removeCallbacks(mBannerRunnable);
    }
    /**
     * Endless banner pager. It reports Integer.MAX_VALUE pages and maps each position onto a data
     * item and onto one of six reused ImageViews by modulo.
     */
    public class BannerAdapter extends PagerAdapter {
        /**
         * 720x405 is a 16:9 size (720 * 9 / 16 = 405). Images are resized to it and all cache
         * variants are kept on disk.
         */
        RequestOptions screenwidth16x9 = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.cover_default_screenwidth16x9)
                .override(720, 405);

        /**
         * Fixed pool of views reused round-robin. A view is picked by position % 6.
         */
        List<ImageView> mViewList = new ArrayList<>();
        List<NewsItem> mDatasList = new ArrayList<>();

        /**
         * Creates the six pooled ImageViews. Each click handler reads its NewsItem from the view
         * tag at click time, so one listener per view serves whichever item the view shows.
         */
        public BannerAdapter() {
            int cnt = 6;
            for (int i = 0; i < cnt; i++) {
                ImageView iv = new ImageView(getActivity());
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                        newsItem.jumpIntoDetail(getActivity());
                    }
                });
                mViewList.add(iv);
            }
        }

        /**
         * Zero while empty, so the ViewPager shows nothing. Otherwise a practically endless count
         * lets forward auto-scroll continue without wrapping.
         */
        @Override
        public int getCount() {
            return mDatasList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Binds a pooled view to the item for this position, attaches it, and starts loading its
         * cover through Glide.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Example with 4 items and 6 views: position 9 gives item 1 and view 3. A view shows
            // different items on different passes, so the tag is reset every time.
            int realPos = position % mDatasList.size();
            int posView = position % mViewList.size();

            ImageView imageView = mViewList.get(posView);
            NewsItem newsItem = mDatasList.get(realPos);
            imageView.setTag(R.id.view_default_tagkey, newsItem);

            // A pooled view may still be attached from an earlier position; it must be detached
            // before it can be added again.
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            container.addView(imageView);

            // Skips loading when the fragment is detached. A cover is loaded only when the item
            // has at least one cover image; otherwise the view keeps its current drawable.
            if (getActivity() != null) {
                if (newsItem.getCoverImagesList() != null && newsItem.getCoverImagesList().size() > 0) {
                    Glide.with(getActivity()).load(newsItem.getCoverImg()).apply(screenwidth16x9).into(imageView);
                }
            }
            return imageView;
        }

        /**
         * Removes the page view. The ImageView itself stays in mViewList for reuse.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Only the data list is cleared; the pooled views are kept.
         */
        public void clear() {
            mDatasList.clear();
        }

        public void add(NewsItem item) {
            mDatasList.add(item);
        }
    }
}
