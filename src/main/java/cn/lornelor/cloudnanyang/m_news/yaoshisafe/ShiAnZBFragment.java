/*
 * Shows one channel's articles in a two-column grid, under a header that holds an auto-scrolling
 * banner pager and a section title. Each call to getData starts two requests. A Retrofit call
 * pages the channel's articles ten at a time into the grid adapter. An OkHttp call fetches up to
 * five banner items for Banner_id, and parseAndSetViewPager turns them into pager pages and
 * indicator dots. mCurPage is shared state: swipe-down and onCreateView set it to 1, pull-up
 * raises it, and a failed page load lowers it again. A Handler runnable moves the pager every five
 * seconds until stopBanner runs in onDestroyView.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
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
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import okhttp3.Call;

public class ShiAnZBFragment extends NewsChildFragBase {
    private int curPage = 1;
    private RefreshRecylerView mRecyclerView;
    /**
     * Channel whose articles fill the grid; getData sends neither request while it is null.
     */
    private Channel.ResultBean extra;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SAASNetworkService saasNetworkService;
    private SafeNormalGridAdapter mMultiAdapter;
    /**
     * Stores the channel bean under "EXTRA" and the banner channel id under "EXTRA_1". onCreate
     * reads both keys from getArguments() with no null check, so instances must be built here.
     */
    public static ShiAnZBFragment newInstance(Channel.ResultBean bean,String bannerId) {
        Bundle bundle = new Bundle();
        ShiAnZBFragment newsFragment = new ShiAnZBFragment();
        bundle.putSerializable("EXTRA", bean);
        bundle.putString("EXTRA_1", bannerId);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
        // Overwrites the default banner id in the field declaration, even with null if "EXTRA_1"
        // was stored as null.
        Banner_id = getArguments().getString("EXTRA_1");
    }

    /**
     * Inflated once and kept across onCreateView calls, so list position, headers and adapter
     * survive view recreation.
     */
    private View view;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view is detached from its old parent first, because a view can have only one
        // parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_shian_zb, null);
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
            mRecyclerView = view.findViewById(R.id.pullrefreshList);
            mSwipeRefreshLayout = view.findViewById(R.id.swp);
            // Swipe-down posts CityUpdataBannerEvent and reloads from page 1. That getData call
            // also fetches the banner again.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    EventBus.getDefault().post(new CityUpdataBannerEvent());
                    mCurPage = 1;
                    getData();
                }
            });
            // The list only refreshes from its end. Pull-down is handled by the
            // SwipeRefreshLayout, which is why onPullDownToRefresh is empty.
            mRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
            mRecyclerView.setScrollingWhileRefreshingEnabled(true);
            mRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {

                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page number goes up before the request; onFail lowers it again when the
                    // load fails.
                    mCurPage++;
                    getData();
                }
            });
            internalRecyclerView = mRecyclerView.getRefreshableView();
            // The banner header and the title header are added to the inner RecyclerView before
            // the adapter is attached.
            initHeaderBannerView(inflater);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
            mRecyclerView.setLayoutManager(layoutManager);
            mMultiAdapter = new SafeNormalGridAdapter(new ArrayList(), 1);
            mMultiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // 前两项为头部视图
                    if(position>=2){
                        // Subtracts the two header rows to get the data index, e.g. grid position
                        // 5 maps to data item 3.
                        NewsItem data = (NewsItem)adapter.getData().get(position-2);
                        data.jumpIntoDetail(getActivity(), adapter.getData());
                    }

                }
            });
            mRecyclerView.setAdapter(mMultiAdapter);
        }
        // Runs on every onCreateView, including when the view is reused, so returning to the
        // fragment always reloads page data from page 1 and the banner.
        mCurPage = 1;
        // refresh() calls super.refresh() and then getData(), so both the article page and the
        // banner are requested.
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        super.refresh();
        getData();
    }

    private BannerAdapter bannerAdapter;

    private LinearLayout dotslinner;
    private TextView bannerDescripText;
    private View header_banner;
    ViewPager viewPager;
    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_sazb_banner, internalRecyclerView,false);
        View cardView = header_banner.findViewById(R.id.card);
        // Gives the card a 16:9 height from the screen width, e.g. 720 px wide gives
        // Math.round(720 / 1.7777778) = 405 px.
        int heigth = Math.round(ScreenUtils.widthPixels/ 1.7777778f);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        layoutParams.height = heigth;
        cardView.setLayoutParams(layoutParams);

        viewPager = (ViewPager) header_banner.findViewById(R.id.pager);
        bannerDescripText = (TextView) header_banner.findViewById(R.id.text_slider);
        dotslinner = (LinearLayout) header_banner.findViewById(R.id.dotslinner);

        //控制viewpager轮播
        ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
//设置焦点
        header_banner.setFocusableInTouchMode(false);
        header_banner.requestFocus();
//设置轮播速度
        viewpagerScroller.setScrollDuration(3000);

//将当前的对象赋给滑动的对象
        viewpagerScroller.initViewPagerScroll(viewPager);

        // parseAndSetViewPager installs a new BannerAdapter each time banner data is accepted. The
        // listener below therefore reads the bannerAdapter field when it runs, not this instance.
        bannerAdapter = new BannerAdapter(getActivity(),this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Folds the pager page into the range of banner data, e.g. page 7 with 5 banners
                // gives index 2. The auto-scroll runnable only ever adds 1 to the current item.
                int size = bannerAdapter.datasList.size();
                if (size == 0) { // 数组一旦为空，则不能求余
                    return;
                }else{
                    position = position%size;
                }
                // preBannerPos is the dot that was last highlighted. The new dot is widened to
                // 16x5 dp and the old one shrunk to 5x5 dp. The null checks cover indexes that
                // have no dot child.
                ImageView preImageView = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView imageView = (ImageView) dotslinner.getChildAt(position);
                if (imageView != null) {
                    imageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams linearLayoutParams = imageView.getLayoutParams();
                    linearLayoutParams.width = UIUtils.dp2px(16);
                    linearLayoutParams.height = UIUtils.dp2px(5);
                    imageView.setLayoutParams(linearLayoutParams);
                }
                if (preImageView != null) {
                    preImageView.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams linearLayoutParams = preImageView.getLayoutParams();
                    linearLayoutParams.width = UIUtils.dp2px(5);
                    linearLayoutParams.height = UIUtils.dp2px(5);
                    preImageView.setLayoutParams(linearLayoutParams);
                }
                preBannerPos = position;
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    // 设置填充的颜色
                    String coverImageColor = MyStringUtils.getCoverImageColor(banners.get(position).getCoverImagesList());
                    int[] color = {Color.parseColor(coverImageColor), Color.parseColor(MyStringUtils.getToumingColor(coverImageColor))};//分别为开始颜色，结束颜色
                    //设置渐变颜色方式为线性渐变
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    drawable.setColors(color);// 填充颜色设置
                } catch (Exception e) {
                }
                // The title is hidden only when the "是否显示标题" field is non-empty and not "true".
                // For example "false" hides it, while a missing or empty value shows it.
                if (!TextUtils.isEmpty(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))&&
                        !"true".equals(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.GONE);
                }else{
                    bannerDescripText.setVisibility(View.VISIBLE);
                }
                bannerDescripText.setText(bannerAdapter.datasList.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // This header and the title header below make up the two leading rows that the click
        // handler skips.
        internalRecyclerView.addHeaderView(header_banner);

        //banner 下方 的资讯
        View header_text = inflater.inflate(R.layout.header_sazb_banner_title, internalRecyclerView,false);
        internalRecyclerView.addHeaderView(header_text);
    }
    /**
     * With no channel both requests are skipped, and the page number is reset so a later pull-up
     * does not move past page 1.
     */
    private void getData() {
        if (extra == null) {
            mCurPage = 1;
            return;
        }

        // The uptime is passed to parseAndSetViewPager, so a banner response from an older call
        // that arrives after a newer one is ignored.
        final long requestTimeMills = SystemClock.uptimeMillis();//记录请求时间
        // Requests page mCurPage of the channel with a page size of 10, using the fixed version
        // "v3" and tenant "151".
        saasNetworkService.getArticleListById("v3","151",extra.getChannelId(),mCurPage,10).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()){

            @Override
            public void onSuccess(BaseEntity<ArticleBean> subBaseEntity) {
                super.onSuccess(subBaseEntity);
                // Both refresh indicators are stopped before the null checks, so an empty or
                // malformed response still ends the spinners.
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                if(subBaseEntity==null||
                        subBaseEntity.getResult()==null||
                        subBaseEntity.getResult().getContent()==null)
                    return;

                // The branch follows the page number the server reports, not mCurPage. Page 1
                // replaces the list; any other page is appended.
                if (subBaseEntity.getResult().getPageNo() == 1) {//下拉刷新
                    mMultiAdapter.getData().clear();
                    mMultiAdapter.setNewData(subBaseEntity.getResult().getContent());
                } else {//加载更多
                    mMultiAdapter.addData(subBaseEntity.getResult().getContent());
                }
                mMultiAdapter.notifyDataSetChanged();

                // Once the requested page reaches the server's total page count, pull-up loading
                // is turned off; while pages remain it is turned back on.
                if (mCurPage >= subBaseEntity.getResult().getTotalPage()) {
                    mRecyclerView.setHasMoreData(false);
                } else {
                    mRecyclerView.setHasMoreData(true);
                }

            }

            @Override
            public void onFail(String message) {
                // Lowering the page again makes the next pull-up ask for the same page. Page 1 is
                // never lowered, so mCurPage stays at least 1.
                if (mCurPage > 1) {
                    mCurPage--;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
            }
        });

        // The banner request always asks for page 1 with size 5 and does not depend on mCurPage,
        // so a pull-up for more articles also fetches the banner again.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", Banner_id)
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "5")
                .addParams("distinct_id", "" +  SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId","151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed banner request is only logged; the banner already on screen
                        // stays.
                        LogUtils.e("jrjqwegrj",e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("jrjqwegrj",response);
                        parseAndSetViewPager(response, requestTimeMills);
                    }
                });
    }

    private Handler bannerHadnler = new Handler();
    private int preBannerPos = 0;
    private int undotBg;
    private int dotBg;

    /**
     * Returns true only when the banner was replaced. Empty input returns false, and parse or view
     * errors are caught and logged, leaving isSetBanner as it was.
     */
    private boolean parseAndSetViewPager(String pager_string, long requestTimeMills) {
        if (TextUtils.isEmpty(pager_string)) {
            return false;
        }
        NewsBean newsBean;
        boolean isSetBanner = false;
        try {
            newsBean = GSON.toObject(pager_string,
                    NewsBean.class);
            ArrayList<NewsItem> bannerList = newsBean.getResult().getContent();
            // Accepts only code 0, a non-empty list, and a request started strictly after the last
            // accepted one. A response with the same timestamp is rejected.
            if (newsBean.getCode() == 0 &&
                    bannerList != null &&
                    !bannerList.isEmpty() &&
                     lastViewPagerRequestTimeMills < requestTimeMills) {
                lastViewPagerRequestTimeMills = requestTimeMills;
                banners.clear();
                banners.addAll(newsBean.getResult().getContent());
                isSetBanner = true;
                    // A fresh adapter drops all earlier banner pages. The dot drawables are
                    // assigned just below, so dotBg and undotBg stay 0 until the first accepted
                    // response.
                    bannerAdapter = new BannerAdapter(getActivity(),this);
                    dotslinner.removeAllViews();
                    ImageView dot;
                    LinearLayout.LayoutParams layoutParams = null;
                    // The dimen height is only passed to the constructor; width and height are
                    // then set to 5 dp.
                    int height = (int) getResources().getDimension(R.dimen.bannerdotheight);
                    dotBg = R.drawable.roll_banner_5_white;
                    undotBg = R.drawable.roll_banner_16_white;
                int count = 0;
                    for (NewsItem banner : banners) {
                        bannerAdapter.add(banner);
                        dot = new ImageView(getActivity());
                        layoutParams = new LinearLayout.LayoutParams(height, height);
                        layoutParams.width = UIUtils.dp2px(5);
                        layoutParams.height = UIUtils.dp2px(5);
                        layoutParams.rightMargin = UIUtils.dp2px(6);
                        dot.setBackgroundResource(undotBg);
                        dotslinner.addView(dot, layoutParams);
                        count++;
                        // The loop stops after the sixth item, so the adapter and the dots hold at
                        // most six banners, while banners keeps the full list.
                        if(count ==6){
                            break;
                        }
                    }
                    // layoutParams is still the last dot's object here, so this removes only that
                    // dot's right margin.
                    layoutParams.rightMargin = 0;
                    dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layoutParams);
                    // The first dot and title are set here by hand, and preBannerPos is reset to 0
                    // to match, since the pager starts over with the new adapter.
                    ImageView view = (ImageView) dotslinner.getChildAt(0);
                    view.setBackgroundResource( dotBg);
                    ViewGroup.LayoutParams linearLayoutParams = view.getLayoutParams();
                    linearLayoutParams.width = UIUtils.dp2px(16);
                    linearLayoutParams.height = UIUtils.dp2px(5);
                    view.setLayoutParams(linearLayoutParams);
                    preBannerPos = 0;
                if (!TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题"))&&
                        !"true".equals(banners.get(0).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.GONE);
                }else{
                    bannerDescripText.setVisibility(View.VISIBLE);
                }
                    bannerDescripText.setText(banners.get(0).getTitle());

                // The new adapter replaces the pager's pages; startBanner then restarts the
                // five-second timer from this moment.
                viewPager.setAdapter(bannerAdapter);


                startBanner();
            }
        } catch (Exception e) {
            Log.e("新的",e.toString());
        }
        return isSetBanner;
    }
    /**
     * Starts at 0, so the first banner response with a positive uptime passes the freshness check.
     */
    long lastViewPagerRequestTimeMills;
    /**
     * While true, the runnable neither moves the pager nor posts itself again.
     */
    public boolean stopBannerFlag = false;
    /**
     * Default banner channel, replaced in onCreate by the "EXTRA_1" argument.
     */
    private String Banner_id="1730122948135178242";
    private int mCurPage = 1;
    private ArrayList<NewsItem> banners = new ArrayList<NewsItem>();
    /**
     * Each run moves forward one page with animation and posts itself again after 5000 ms. This
     * chain continues until the flag is set or the callback is removed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                bannerHadnler.postDelayed(this, 5000);
            }
        }
    };
    /**
     * Removing pending callbacks first keeps repeated banner loads from stacking several chains
     * that would move the pager faster.
     */
    private void startBanner() {
        stopBannerFlag = false;
        bannerHadnler.removeCallbacks(runnable);
        bannerHadnler.postDelayed(runnable, 5000);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----","onDestroyView");
        // Unregisters from EventBus and stops the auto-scroll, so the handler no longer moves a
        // pager whose view is being torn down.
        EventBus.getDefault().unregister(this);
        stopBanner();
    }

    /**
     * Sets the flag as well as removing the callback, so a run already in progress does not post
     * itself again.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        bannerHadnler.removeCallbacks(runnable);
    }
}
