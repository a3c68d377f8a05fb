/*
 * Builds a pull-to-refresh film recommendation page. It shows a three-column grid of paged
 * articles, with four header views stacked above it: an auto-scrolling banner, two six-item grids
 * that each have a change button, and a single featured film. Pulling down resets every page
 * counter, collapses the featured header and sends four independent requests, while pulling up
 * only loads the next page of the main grid. The first item of the main grid's first page is taken
 * out and shown as the featured film. Banner data comes from a plain OkHttp GET and, when newer
 * than what is shown, rebuilds the pager adapter and dot indicators and restarts a five-second
 * Handler loop that advances the pager.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantFilmVerticalAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundAngleImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.widgets.player.VideoInfo;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;

import com.bumptech.glide.Glide;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * The fragment keeps its inflated root view in a field, so header views, adapters and page
 * counters survive the view being destroyed and created again.
 */
public class ElephantFilmRecommendChildFrag extends NewsChildFragBase {


    /**
     * Inflated only on the first onCreateView; later calls detach and return this same instance,
     * which keeps every view field below valid.
     */
    private View mView;
    private ElephantFilmVerticalAdapter mMainAdapter;

    /**
     * Read once from the "EXTRA" argument on first creation.
     */
    private Channel.ResultBean mResultBean;
    private ViewPager mViewPager;
    private LinearLayout mDotslinner;
    private TextView mBannerDesText;
    private TextView mBannerSliderText;
    private ElephantFilmVerticalAdapter mMoudle2Adapter;
    private ElephantFilmVerticalAdapter mMoudle1Adapter;
    private RoundAngleImageView mMoudle3Img;
    private TextView mMoudle3Title, mMoudle3Des;
    /**
     * Featured-film header; showSoleFilms shows and hides it by switching its layout height
     * between WRAP_CONTENT and 0, not by changing visibility.
     */
    private View mSoleFilms;
    /**
     * Uptime, taken when the request was sent, of the newest banner response applied so far;
     * parseAndSetViewPager drops any response whose request started at or before this value. It is
     * 0 until the first response is accepted.
     */
    private long mLastViewPagerRequestTimeMills;
    /**
     * Index of the dot currently drawn 15dp wide; onPageSelected shrinks this dot back to 5dp
     * before recording the new one.
     */
    private int mPreBannerPos = 0;
    /**
     * Drawable id shared by every dot; it stays 0 until parseAndSetViewPager assigns it.
     */
    private int mDotBg;
    /**
     * Checked on each tick so that a tick which is already running does not repost itself after
     * stopBanner has been called.
     */
    private boolean mStopBannerFlag = false;
    /**
     * Banner items in display order, replaced as a whole on each accepted response; onPageSelected
     * reads the title and summary from here using the position modulo the adapter's data size.
     */
    private List<NewsItem> mBanners = new ArrayList<>();
    private Handler mHandler = new Handler();
    /**
     * Autoplay tick: moves one page forward with animation and reposts itself 5000 ms later, so
     * the loop keeps going until the flag is set or the callback is removed. Because the adapter
     * reports Integer.MAX_VALUE pages, the +1 keeps moving forward through the modulo wrap instead
     * of jumping back to page 0.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mStopBannerFlag) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, 5000);
            }
        }
    };

    private BannerAdapter mBannerAdapter;

    /**
     * Retrofit service used by the three article-list requests; it is created once, together with
     * the root view.
     */
    private SAASNetworkService mBaseNetworkService;

    private NewsItem mMoudle3NewsItem;


    /**
     * Next page number to request for the main grid, starting at 1. Pull-down resets it, and each
     * successful response that has items advances it.
     */
    private int mMainCurPage = 1;//推荐页面
    /**
     * Next page for the hot-films grid; it wraps back to 1 after the last page, so repeated taps
     * cycle through all pages.
     */
    private int mMoudle1CurPage = 1;//热门影片
    /**
     * Next page for the guess-you-like grid, cycling in the same way as mMoudle1CurPage.
     */
    private int mMoudle2CurPage = 1; //猜你喜欢


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning visit: the cached view may still be attached to the old container, and a view
        // can have only one parent, so it is removed before the framework adds it again.
        if (null != mView) {
            ViewGroup parentViewGroup = (ViewGroup) mView.getParent();
            if (null != parentViewGroup) {
                parentViewGroup.removeView(mView);
            }
        } else {
            // First visit: views are built before initListener, because the listener is attached
            // to mMainRlv, which initMainView assigns.
            mResultBean = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
            mBaseNetworkService = SAASRetrofitFactory.createCmsApi();

            mView = inflater.inflate(R.layout.frag_elephant_film_recommend_child, container, false);
            initView(mView);
            initListener();
        }
        // Runs on first and returning visits alike, so the list enters the refreshing state each
        // time the view is shown.
        mMainRlv.setRefreshing();
        return mView;

    }

    private RefreshRecylerView mMainRlv;

    /**
     * The main list must exist first, because each of the following initializers adds its header
     * to mMainRlv; headers are added in this order, so the banner comes first and the featured
     * film last.
     */
    private void initView(View mView) {
        initMainView(mView);
        initRotationImgsView();
        initRlvMoudle1View();
        initRlvMoudle2View();
        initRlvMoudle3View();
    }

    private void initMainView(View mView) {
        mMainRlv = mView.findViewById(R.id.pullrefreshList);
        // Starts empty; initMainData fills it through replaceData and addData.
        mMainAdapter = new ElephantFilmVerticalAdapter(new ArrayList<>(), false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        mMainRlv.setLayoutManager(gridLayoutManager);
        mMainRlv.setAdapter(mMainAdapter);
        // Puts 9dp of spacing between grid cells, the same value the two side grids use.
        SpaceItemDecoration itemdercoration = new SpaceItemDecoration(ScreenUtils.dp2px(9));
        mMainRlv.getRefreshableView().addItemDecoration(itemdercoration);
    }

    private void initMainData() {
        // Every page asks for 13 items so that page offsets stay aligned. On the first page item 0
        // is taken out for the single featured film, which leaves 12 for the grid, 4 full rows of 3.
        int pageSize = 13;
        // The tenant, channel and version arguments are fixed literals; only the page number
        // changes between calls.
        mBaseNetworkService.getArticleListById("v3", "151", "1356875235885977600", mMainCurPage, pageSize)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> data) {
                super.onSuccess(data);
                // The spinner is stopped before the response code is checked, so it also ends when
                // the body is rejected.
                if (null != mMainRlv) {
                    mMainRlv.onRefreshComplete();
                }
                if (data != null && data.getCode() == 0) {
                    ArticleBean articleBean = data.getResult();
                    if (articleBean != null) {
                        List<NewsItem> newsItems = articleBean.getContent();
                        // Compares the page just loaded, before the increment. Example: totalPage
                        // 3, the page 2 response gives 2 < 3, so there is more; the page 3
                        // response gives 3 < 3, false, and pull-up stops offering more.
                        mMainRlv.setHasMoreData(mMainCurPage < articleBean.getTotalPage());
                        if (null != newsItems && newsItems.size() > 0) {
                            // Page 1 clears the grid and takes item 0 as the featured film.
                            // Example: 13 items returned gives 1 featured film and 12 grid cells.
                            if (mMainCurPage == 1) {
                                mMainAdapter.replaceData(new ArrayList<>());
                                mMoudle3NewsItem = newsItems.get(0);
                                newsItems.remove(0);
                                if (null != mMoudle3NewsItem) {
                                    // The response can arrive after the fragment has left its
                                    // activity; Glide.with needs a live activity, so the method
                                    // returns here, leaving the grid cleared and the page counter
                                    // not advanced.
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    // Appending "" turns a null cover URL into the text "null"
                                    // instead of passing null to Glide.
                                    Glide.with(getActivity()).load(mMoudle3NewsItem.getDefaultCoverImg()+"").apply(GlideConfigs.item_pic4x3).into(mMoudle3Img);
                                    mMoudle3Title.setText(mMoudle3NewsItem.getContentTitle());
                                    mMoudle3Des.setText(mMoudle3NewsItem.getSummary());
                                    // Expands the header that onPullDownToRefresh collapsed before
                                    // the request.
                                    showSoleFilms(true);
                                }
                            }
                            // Later pages are appended; the counter moves only when items arrived,
                            // so an empty page is requested again at the same number next time.
                            mMainAdapter.addData(newsItems);
                            mMainCurPage++;
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                // Only the spinner is stopped; the page counter is unchanged, so the next pull-up
                // retries the same page.
                super.onFail(error);
                if (null != mMainRlv) {
                    mMainRlv.onRefreshComplete();
                }
            }
        });
    }


    /**
     * Changes the height only, so the header stays in the list's header set and just takes no
     * space while hidden.
     */
    private void showSoleFilms(boolean isShow) {
        if (isShow) {
            ViewGroup.LayoutParams layoutParams = mSoleFilms.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            mSoleFilms.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = mSoleFilms.getLayoutParams();
            layoutParams.height = 0;
            mSoleFilms.setLayoutParams(layoutParams);
        }
    }

    /**
     * 精彩轮播视频
     */
    private void initRotationImgsView() {
        try {
            // The list is passed as the parent only to get proper layout params; the view is
            // attached later through addHeaderView.
            View rotation_films = LayoutInflater.from(getActivity()).inflate(R.layout.view_elephant_film_recommend_child_rotation_films, mMainRlv, false);
            mViewPager = rotation_films.findViewById(R.id.pager);
            mDotslinner = rotation_films.findViewById(R.id.dotslinner);
            mBannerSliderText = rotation_films.findViewById(R.id.text_slider);
            mBannerDesText = rotation_films.findViewById(R.id.tv_des);

            // Each animated page change takes 2000 ms, which is shorter than the 5000 ms autoplay
            // interval.
            ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
            viewpagerScroller.setScrollDuration(2000);

            viewpagerScroller.initViewPagerScroll(mViewPager);
            // An empty adapter is set first so the pager has one before data arrives;
            // parseAndSetViewPager replaces it with a filled one.
            mBannerAdapter = new BannerAdapter();
            mViewPager.setAdapter(mBannerAdapter);


            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    try {
                        // Reads the current mBannerAdapter, which may have been swapped since the
                        // listener was added. The size-0 check avoids a modulo by zero.
                        int size = mBannerAdapter.datasList.size();
                        if (0 == size) {
                            return;
                        }
                        // Maps the virtual position to a banner index; with 7 banners, position 15
                        // becomes 1.
                        final int curPosition = position % size;

                        // Only up to five dots exist, so getChildAt returns null for indexes of 5
                        // or more, and the null checks below skip those.
                        final ImageView oldDotImg = (ImageView) mDotslinner.getChildAt(mPreBannerPos);
                        final ImageView curImg = (ImageView) mDotslinner.getChildAt(curPosition);
                        if (curImg != null) {
                            curImg.setBackgroundResource(mDotBg);

                            ViewGroup.LayoutParams layoutParams = curImg.getLayoutParams();
                            layoutParams.width = UIUtils.dp2px(15);
                            layoutParams.height = UIUtils.dp2px(5);
                            curImg.setLayoutParams(layoutParams);
                        }
                        if (oldDotImg != null) {
                            oldDotImg.setBackgroundResource(mDotBg);
                            ViewGroup.LayoutParams layoutParams = oldDotImg.getLayoutParams();
                            layoutParams.width = UIUtils.dp2px(5);
                            layoutParams.height = UIUtils.dp2px(5);
                            oldDotImg.setLayoutParams(layoutParams);
                        }
                        // Any exception in this handler, such as a missing banner index, is
                        // swallowed, so the page change still completes.
                        mPreBannerPos = curPosition;

                        //设置对应轮播图的标题和描述字段展示
                        mBannerSliderText.setText(mBanners.get(curPosition).getContentTitle());
                        mBannerDesText.setText(mBanners.get(curPosition).getSummary());
                    } catch (Exception ex) {
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            mMainRlv.getRefreshableView().addHeaderView(rotation_films);
        } catch (Exception exception) {
        }
    }

    /**
     * 精彩轮播数据
     */
    private void initRotationImgsData() {
        // Taken before sending, so responses are ordered by when their request started, not by
        // when they arrive.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Runs only for page 1. Pull-down resets the counter before calling this, and
        // initMainData's callback cannot advance it before this line, because enqueue returns
        // without waiting for the response.
        if (mMainCurPage == 1) {
            // The bearer token and tenant go in headers; appending "" turns a null distinct id
            // into the text "null".
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1356875060186583040")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Errors are only logged; the banner keeps whatever it showed before.
                            LogUtils.e("jrjqwegrj", e.toString());
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.e("jrjqwegrj", response);
                            // The raw JSON is stored under a fixed key only when
                            // parseAndSetViewPager accepted it, so stale or empty responses are
                            // never written.
                            if (parseAndSetViewPager(response, requestTimeMills)) {
                                SharePreferenceU.write("1274969710018039808Multi_ViewPager", response);
                            }
                        }
                    });
        }
    }


    private void initRlvMoudle1View() {
        // Inflated against the main list for its layout params, then added as the second header.
        View rlvMoudle1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_elephant_film_recommend_child_hot_films, mMainRlv, false);
        RecyclerView rlv = rlvMoudle1.findViewById(R.id.rlv);
        RelativeLayout rlChange = rlvMoudle1.findViewById(R.id.rl_change);
        ImageView ivChange = rlvMoudle1.findViewById(R.id.iv_change);
        // The inner grid is made non-focusable in touch mode before it requests focus.
        rlv.setFocusableInTouchMode(false);
        rlv.requestFocus();
        mMoudle1Adapter = new ElephantFilmVerticalAdapter(new ArrayList<>(), false);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rlv.setLayoutManager(mGridLayoutManager);
        rlv.setAdapter(mMoudle1Adapter);
        SpaceItemDecoration itemdercoration = new SpaceItemDecoration(ScreenUtils.dp2px(9));
        rlv.addItemDecoration(itemdercoration);
        // A tap loads the next page into the grid and spins the icon once around its centre in 400
        // ms; setFillAfter keeps the end angle, and 360° looks the same as the start.
        rlChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRlvMoudle1Data();
                RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                rotate.setDuration(400);
                rotate.setRepeatCount(0);
                rotate.setFillAfter(true);
                ivChange.startAnimation(rotate);
            }
        });
        mMainRlv.getRefreshableView().addHeaderView(rlvMoudle1);
    }

    /**
     * 热门影片请求数据
     */
    private void initRlvMoudle1Data() {
        // Always asks for 6 items, which fill two rows of the three-column grid.
        mBaseNetworkService.getArticleListById("v3", "151", "1356875110102994944", mMoudle1CurPage, 6)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> data) {
                super.onSuccess(data);
                if (data != null && data.getCode() == 0) {
                    ArticleBean articleBean = data.getResult();
                    if (articleBean != null) {
                        List<NewsItem> newsItems = articleBean.getContent();
                        if (null != newsItems && newsItems.size() > 0) {
                            // Each page replaces the grid instead of appending, so the module
                            // always shows a single page.
                            mMoudle1Adapter.replaceData(new ArrayList<>());
                            mMoudle1Adapter.addData(newsItems);
                            mMoudle1CurPage++;
                            // Cycles the counter. Example: totalPage 3 gives pages 1, 2, 3, 1, …
                            // on successive taps and refreshes.
                            if (mMoudle1CurPage > data.getResult().getTotalPage()) {
                                mMoudle1CurPage = 1;
                            }
                            mMoudle1Adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }


    private void initRlvMoudle2View() {
        // Built the same way as the hot-films module, but without the focus settings, and added as
        // the third header.
        View rlvMoudle2 = LayoutInflater.from(getActivity()).inflate(R.layout.view_elephant_film_recommend_child_like_films, mMainRlv, false);
        RecyclerView rlv = rlvMoudle2.findViewById(R.id.rlv);
        RelativeLayout rlChange = rlvMoudle2.findViewById(R.id.rl_change);
        ImageView ivChange = rlvMoudle2.findViewById(R.id.iv_change);
        mMoudle2Adapter = new ElephantFilmVerticalAdapter(new ArrayList<>(), false);
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 3);
        rlv.setLayoutManager(mGridLayoutManager);
        rlv.setAdapter(mMoudle2Adapter);
        SpaceItemDecoration itemdercoration = new SpaceItemDecoration(ScreenUtils.dp2px(9));
        rlv.addItemDecoration(itemdercoration);
        // Same tap behaviour as the hot-films module, but it pages the guess-you-like list.
        rlChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRlvMoudle2Data();
                RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                LinearInterpolator lin = new LinearInterpolator();
                rotate.setInterpolator(lin);
                rotate.setDuration(400);//设置动画持续时间
                rotate.setRepeatCount(0);//设置重复次数
                rotate.setFillAfter(true);
                ivChange.startAnimation(rotate);
            }
        });
        mMainRlv.getRefreshableView().addHeaderView(rlvMoudle2);
    }

    /**
     * 猜你喜欢请求数据
     */
    private void initRlvMoudle2Data() {
        // Six items per page, each page replacing the previous one, with the counter wrapping
        // after totalPage exactly as in initRlvMoudle1Data.
        mBaseNetworkService.getArticleListById("v3", "151", "1356875188725223424", mMoudle2CurPage, 6)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> data) {
                super.onSuccess(data);
                if (data != null && data.getCode() == 0) {
                    ArticleBean articleBean = data.getResult();
                    if (articleBean != null) {
                        List<NewsItem> newsItems = articleBean.getContent();
                        if (null != newsItems && newsItems.size() > 0) {
                            mMoudle2Adapter.replaceData(new ArrayList<>());
                            mMoudle2Adapter.addData(newsItems);
                            mMoudle2CurPage++;
                            if (mMoudle2CurPage > data.getResult().getTotalPage()) {
                                mMoudle2CurPage = 1;
                            }
                            mMoudle2Adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
            }
        });
    }


    private void initRlvMoudle3View() {
        // Added last, so it sits directly above the grid items; it stays visible until a pull-down
        // collapses it.
        mSoleFilms = LayoutInflater.from(getActivity()).inflate(R.layout.view_elephant_film_recommend_child_sole_films, mMainRlv, false);
        mMoudle3Img = mSoleFilms.findViewById(R.id.img);
        mMoudle3Title = mSoleFilms.findViewById(R.id.tv_title);
        mMoudle3Des = mSoleFilms.findViewById(R.id.tv_des);
        RelativeLayout mRlContent = mSoleFilms.findViewById(R.id.rl_content);

        mRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the first main-grid page has set mMoudle3NewsItem.
                if (null != mMoudle3NewsItem) {
                    // If the floating player is active with type 31 and already holds this item's
                    // id, the tap goes to the service's jumpIntoDetail; in every other case the
                    // item's own detail is opened with an empty list.
                    if (FloatingVideoService.floatingVideoService != null && FloatingVideoService.floatingVideoService.floatingType == 31) {
                        VideoInfo videoInfo = FloatingVideoService.floatingVideoService.videoInfo;
                        if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getId())) {
                            if (videoInfo.getId().equals(mMoudle3NewsItem.getId())) {
                                FloatingVideoService.floatingVideoService.jumpIntoDetail();
                            } else {
                                mMoudle3NewsItem.jumpIntoDetail(getActivity(), new ArrayList<>());
                            }
                        } else {
                            mMoudle3NewsItem.jumpIntoDetail(getActivity(), new ArrayList<>());
                        }
                    } else {
                        mMoudle3NewsItem.jumpIntoDetail(getActivity(), new ArrayList<>());
                    }
                }
            }
        });
        mMainRlv.getRefreshableView().addHeaderView(mSoleFilms);
    }


    private void initListener() {
        mMainRlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // All three counters go back to page 1 before any request is sent, so every module
                // reloads from its first page.
                mMainCurPage = 1;
                mMoudle1CurPage = 1;
                mMoudle2CurPage = 1;
                // Collapsed until the page-1 response fills and expands it again; if that response
                // fails or is empty, the header stays hidden.
                showSoleFilms(false);
                initMainData();
                initRotationImgsData();
                initRlvMoudle1Data();
                initRlvMoudle2Data();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up pages only the main grid; the banner and the two modules change only on
                // pull-down or a change tap.
                initMainData();
            }
        });
    }

    /**
     * 解析轮播图并且设置到轮播的控件里
     */
    private boolean parseAndSetViewPager(String response, long requestTimeMills) {
        // Returns true only when the response was parsed, non-empty and newer than the one last
        // applied; the caller caches the response only then. Errors while building views later
        // still return true.
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        try {
            // A parse error or a missing result throws, is caught below, and gives false.
            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
            final ArrayList<NewsItem> datas = newsBean.getResult().getContent();
            if (newsBean.getCode() == 0 && datas != null && !datas.isEmpty()) {
                // 避免每次都替换，有可能本次接口速度慢，反而把数据加载慢的给替换了，这里仅取最后一次进入界面的数据
                if (mLastViewPagerRequestTimeMills < requestTimeMills) {
                    mLastViewPagerRequestTimeMills = requestTimeMills;
                    mBanners.clear();
                    mBanners.addAll(newsBean.getResult().getContent());
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        try {
            // A new adapter is built instead of clearing the old one, and setAdapter below resets
            // the pager to the start.
            mBannerAdapter = new BannerAdapter();
            mDotslinner.removeAllViews();
            // The dimension only seeds the LayoutParams constructor; width and height are then set
            // to 5dp.
            int dotSize = (int) getResources().getDimension(R.dimen.bannerdotheight);
            mDotBg = R.drawable.btn_radius_themedarkest_2;

            int count = 0;
            LinearLayout.LayoutParams lastLayoutParams = null;
            for (final NewsItem d : mBanners) {
                mBannerAdapter.add(d);
                ImageView iv = new ImageView(getActivity());
                lastLayoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
                lastLayoutParams.width = UIUtils.dp2px(5);
                lastLayoutParams.height = UIUtils.dp2px(5);
                lastLayoutParams.rightMargin = UIUtils.dp2px(6);
                iv.setBackgroundResource(mDotBg);
                mDotslinner.addView(iv, lastLayoutParams);
                // Caps the dots at five, the same number as the ImageViews in BannerAdapter's
                // pool.
                if (++count == 5) { // 当有大于5个的时候，显示5个即可
                    break;
                }
            }
            // 最后一个不需要设置rightMargin了，设为0
            lastLayoutParams.rightMargin = 0;
            // lastLayoutParams is not null here, because mBanners was checked to be non-empty, so
            // the loop ran at least once.
            mDotslinner.getChildAt(mDotslinner.getChildCount() - 1).setLayoutParams(lastLayoutParams);

            // The first dot is widened to 15dp to match page 0, and mPreBannerPos is reset so the
            // next onPageSelected shrinks this dot.
            final ImageView curImg = (ImageView) mDotslinner.getChildAt(0);
            curImg.setBackgroundResource(mDotBg);

            ViewGroup.LayoutParams layoutParams = curImg.getLayoutParams();
            layoutParams.width = UIUtils.dp2px(15);
            layoutParams.height = UIUtils.dp2px(5);
            curImg.setLayoutParams(layoutParams);
            mPreBannerPos = 0;


            mBannerSliderText.setText(mBanners.get(0).getTitle());
            mBannerDesText.setText(mBanners.get(0).getSummary());

            // Setting a new adapter returns the ViewPager to item 0, in line with the dot and text
            // set just above.
            mViewPager.setAdapter(mBannerAdapter);
            // Restarts the autoplay with a full 5000 ms delay, so a fresh banner first shows for
            // five seconds.
            startBanner();
        } catch (Exception ex) {
        }
        return true;
    }


    /**
     * Removing the pending tick before posting means repeated calls never run two loops at once.
     */
    private void startBanner() {
        mStopBannerFlag = false;
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, 5000);
    }

    private void stopBanner() {
        mStopBannerFlag = true;
        mHandler.removeCallbacks(mRunnable);
    }

    /**
     * Stops the autoplay when the view is torn down; the cached view is reused later, but the loop
     * starts again only when parseAndSetViewPager accepts new data.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopBanner();
    }

    /**
     * Pager over datasList that reports a very large page count and draws from five reusable
     * ImageViews, mapping each position to data and view by modulo.
     */
    public class BannerAdapter extends PagerAdapter {
        List<ImageView> viewList;
        List<NewsItem> datasList;


        /**
         * The five image views are made once; the click handler reads the NewsItem that
         * instantiateItem stored in the view's tag, so a reused view always opens its current
         * item.
         */
        public BannerAdapter() {
            viewList = new ArrayList<>();
            datasList = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                ImageView image = new ImageView(getActivity());
                image.setScaleType(ImageView.ScaleType.FIT_XY);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        NewsItem newsItem = (NewsItem) view.getTag(R.id.view_default_tagkey);
                        // If this call returns true, the click ends here.
                        if (IntentUtil.openSmallRoutine(getActivity(), newsItem)) {
                            return;
                        }
                        // Same floating-player check as the featured film, but the detail page
                        // receives the whole banner list instead of an empty one.
                        if (FloatingVideoService.floatingVideoService != null && FloatingVideoService.floatingVideoService.floatingType == 31) {
                            VideoInfo videoInfo = FloatingVideoService.floatingVideoService.videoInfo;
                            if (videoInfo != null && !TextUtils.isEmpty(videoInfo.getId())) {
                                if (videoInfo.getId().equals(newsItem.getId())) {
                                    FloatingVideoService.floatingVideoService.jumpIntoDetail();
                                } else {
                                    newsItem.jumpIntoDetail(getActivity(), datasList);
                                }
                            } else {
                                newsItem.jumpIntoDetail(getActivity(), datasList);
                            }
                        } else {
                            newsItem.jumpIntoDetail(getActivity(), datasList);
                        }
                    }
                });
                viewList.add(image);
            }

        }


        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem data) {
            datasList.add(data);
        }

        /**
         * Returns 0 when empty, so instantiateItem never takes a modulo by zero; otherwise
         * Integer.MAX_VALUE lets the position keep growing while the modulo wraps it.
         */
        @Override
        public int getCount() {
            if (datasList.isEmpty()) {
                return 0;
            }

            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Example: 3 banners, position 7 gives data index 1 and view index 2, since 7 % 3 = 1
            // and 7 % 5 = 2.
            int pos = position % datasList.size();
            int bgPos = position % viewList.size();
            ImageView image = viewList.get(bgPos);
            NewsItem data = datasList.get(pos);
            image.setTag(R.id.view_default_tagkey, data);
            // A pooled view may still hold an older position, so it is detached before being
            // added, because a view may have only one parent.
            if (image.getParent() != null) {
                ((ViewGroup) image.getParent()).removeView(image);
            }
            // The placeholder replaces the previous banner's image right away and stays when the
            // item has no cover images.
            image.setImageResource(R.drawable.cover_default_screenwidth16x9);
            container.addView(image);
            if (null != data.getCoverImagesList() && data.getCoverImagesList().size() > 0) {
                // Loads getCoverImg only after checking that getCoverImagesList is non-empty.
                Glide.with(getActivity()).load(data.getCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(image);
                Log.d("asdaffgrgh",data.getCoverImg()+"");
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in viewList and is reused by a later position.
            container.removeView((View) object);
        }
    }

}
