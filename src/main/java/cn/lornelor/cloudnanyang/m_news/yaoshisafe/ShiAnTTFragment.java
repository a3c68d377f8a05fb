/*
 * Shows a paged article list for one channel with an auto-scrolling banner carousel as the list's
 * header. `getData` sends two requests. The first loads list page `mCurPage` of the channel, ten
 * articles per page, into `SafeNormalAdapter`. The second loads up to five banner articles for
 * `Banner_id` and passes the JSON to `parseAndSetViewPager`, which rebuilds the banner adapter,
 * the indicator dots and the caption, then starts the timer. Swipe-down resets to page 1, pull-up
 * moves to the next page, and a failed list request rolls the page number back.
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

import androidx.annotation.Nullable;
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

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import okhttp3.Call;

public class ShiAnTTFragment extends NewsChildFragBase {
    /**
     * Channel whose id is sent with every list request; when it is null, `getData` sends nothing.
     */
    private Channel.ResultBean extra;
    private View header_banner;
    private View view;
    private SAASNetworkService saasNetworkService;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RefreshRecylerView mRecyclerView;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private SafeNormalAdapter mMultiAdapter;
    private int curPage = 1;
    /**
     * One-based page number sent with the next list request. Refresh paths set it to 1, pull-up
     * raises it, and `onFail` lowers it again after a failed pull-up.
     */
    private int mCurPage = 1;

    private BannerAdapter bannerAdapter;
    /**
     * Index of the indicator dot currently drawn as selected, so `onPageSelected` can shrink it
     * back when another page is chosen.
     */
    private int preBannerPos = 0;
    ViewPager viewPager;
    private LinearLayout dotslinner;
    /**
     * Banner articles from the latest accepted banner response, kept in step with the banner
     * adapter's items.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private TextView bannerDescripText;
    /**
     * Drawable resource ids for the unselected and selected dot, assigned in
     * `parseAndSetViewPager` before any dot is drawn.
     */
    private int undotBg;
    private int dotBg;
    /**
     * Checked by the auto-scroll runnable on each tick, so setting it to true ends the loop even
     * if a tick is already queued.
     */
    public boolean stopBannerFlag = false;
    /**
     * Uptime at which the banner request that was last applied was sent; older responses that
     * arrive later are ignored.
     */
    long lastViewPagerRequestTimeMills;
    private Handler bannerHadnler = new Handler();
    /**
     * Overwritten in `onCreate` by the value passed to `newInstance`.
     */
    private String Banner_id="1730121884763750402";
    /**
     * Builds the fragment with the channel and the banner channel id in its arguments. `onCreate`
     * reads both back under the same keys.
     */
    public static ShiAnTTFragment newInstance(Channel.ResultBean extra,String Banner_id) {
        Bundle b = new Bundle();
        ShiAnTTFragment fragment = new ShiAnTTFragment();
        b.putSerializable("EXTRA", extra);
        b.putString("EXTRA_1",Banner_id);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be present, because `getArguments()` is dereferenced directly; create
        // the fragment through `newInstance`.
        extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
        Banner_id=getArguments().getString("EXTRA_1");

    }

    /**
     * Inflates and wires the views only on the first call. On later calls it detaches the cached
     * view from its old parent so it can be attached again. Every call then resets to page 1 and
     * reloads both the list and the banner.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_shian_tt, null);
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
            mRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swp);
            // Swipe-down posts a banner-update event on the default EventBus, then reloads the
            // list from page 1. `getData` also reloads the banner.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    EventBus.getDefault().post(new CityUpdataBannerEvent());
                    mCurPage = 1;
                    getData();
                }
            });

            // Only pull-from-end is enabled on the list, so its pull-down callback stays empty and
            // swipe-down is handled by the SwipeRefreshLayout.
            mRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
            mRecyclerView.setScrollingWhileRefreshingEnabled(true);

            mRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page is raised before the request is sent; `onFail` lowers it again so
                    // the next pull-up asks for the same page.
                    ++mCurPage;
                    getData();
                }
            });
            internalRecyclerView = mRecyclerView.getRefreshableView();
            mMultiAdapter = new SafeNormalAdapter(getActivity(), mRecyclerView.getRefreshableView(), null);
            mMultiAdapter.setGoneTimeView(true);
            mRecyclerView.setAdapter(mMultiAdapter);
            initHeaderBannerView(inflater);
        }
        mCurPage = 1;
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        super.refresh();
        getData();
    }

    /**
     * Builds the banner header and adds it to the recycler view as a header view. The card height
     * is set to a 16:9 share of the screen width less 30dp. For example, at 1080px wide and 3x
     * density: (1080 − 90) / 1.7777778 ≈ 556.9, rounded to 557px.
     */
    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_shian_tt_banner, internalRecyclerView, false);
        View card = header_banner.findViewById(R.id.card);
        int dp = UIUtils.dp2px(30);
        int height = Math.round(((ScreenUtils.widthPixels - dp) / 1.7777778f));
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        layoutParams.height = height;
        card.setLayoutParams(layoutParams);

        viewPager = header_banner.findViewById(R.id.pager);
        bannerDescripText = header_banner.findViewById(R.id.text_slider);
        dotslinner = header_banner.findViewById(R.id.dotslinner);
        ViewpagerScroller mPagerScroller = new ViewpagerScroller(getActivity());
        header_banner.setFocusableInTouchMode(false);
        header_banner.requestFocus();
        //设置ViewPager切换的速度
        mPagerScroller.setScrollDuration(2000);
        mPagerScroller.initViewPagerScroll(viewPager);
        // This adapter starts empty and is replaced by a new one each time a banner response is
        // accepted.
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            // Reduces the pager position modulo the item count to get the dot index; with 5 items,
            // position 7 selects dot 2. It then shrinks the previous dot, widens the new one to
            // 16×5dp, and updates the caption from the same item.
            @Override
            public void onPageSelected(int pos) {
                int listSize = bannerAdapter.datasList.size();
                // Returning here avoids a modulo by zero before any banner data has arrived.
                if (listSize == 0) return;
                pos = pos % listSize;
                ImageView preDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView imageView = (ImageView) dotslinner.getChildAt(pos);

                if (imageView != null) {
                    imageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams1 = imageView.getLayoutParams();
                    layoutParams1.width = UIUtils.dp2px(16);
                    layoutParams1.height = UIUtils.dp2px(5);
                    imageView.setLayoutParams(layoutParams1);
                }
                if (preDot != null) {
                    preDot.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams layoutParams2 = preDot.getLayoutParams();
                    layoutParams2.width = UIUtils.dp2px(5);
                    layoutParams2.height = UIUtils.dp2px(5);
                    preDot.setLayoutParams(layoutParams2);
                }
                preBannerPos = pos;

                try {
                    GradientDrawable drawable = new GradientDrawable();//渐变变色背景
                    String coverImageColor = MyStringUtils.getCoverImageColor(banners.get(pos).getCoverImagesList());
                    int[] colors = new int[] {Color.parseColor(coverImageColor), Color.parseColor(MyStringUtils.getToumingColor(coverImageColor))};
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);//上下
                    drawable.setColors(colors);//开始颜色结束颜色
                } catch (Exception s) {
                }

                // The caption is shown when the named ext field is empty or exactly "true", and
                // hidden for any other value.
                if (TextUtils.isEmpty(bannerAdapter.datasList.get(pos).getExtField("是否显示标题")) || "true".equals(bannerAdapter.datasList.get(pos).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    bannerDescripText.setVisibility(View.GONE);
                }
                bannerDescripText.setText(bannerAdapter.datasList.get(pos).getTitle());
            }
        });
        internalRecyclerView.addHeaderView(header_banner);
    }

    /**
     * Sends the list request for `mCurPage` and, every time, a separate banner request for page 1
     * of `Banner_id`. The uptime taken here travels with the banner callback so that late answers
     * can be discarded.
     */
    private void getData() {
        if (extra == null) {
            mCurPage = 1;
            return;
        }
        final long requestTimeMills = SystemClock.uptimeMillis();

        saasNetworkService.getArticleListById("v3", "151", extra.getChannelId(), mCurPage, 10).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                if (response == null || response.getResult() == null || response.getResult().getContent() == null) {

                } else {
                    // A first page replaces the list contents, while any later page is appended to
                    // the adapter's list.
                    if (response.getResult().getPageNo() == 1) {
                        mMultiAdapter.clear();
                        mMultiAdapter.addAll(response.getResult().getContent());
                    } else {
                        mMultiAdapter.list.addAll(response.getResult().getContent());
                    }
                    mMultiAdapter.notifyDataSetChanged();
                    // Stops load-more once the requested page reaches the server's total page
                    // count, and turns it back on while pages remain.
                    if (mCurPage >= response.getResult().getTotalPage()) {
                        mRecyclerView.setHasMoreData(false);
                    } else {
                        mRecyclerView.setHasMoreData(true);
                    }
                }
            }

            @Override
            public void onFail(String getmessage) {
                // Page 1 is never rolled back below 1; a failed later page is rolled back so it is
                // requested again.
                if (mCurPage > 1) {
                    mCurPage--;
                }
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
            }
        });


        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", Banner_id)
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "5")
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
                        // Parsing runs with the uptime of the request that produced this response.
                        parseAndSetViewPager(response, requestTimeMills);

                    }
                });
    }

    /**
     * Returns true only when the response parsed, has code 0, carries at least one item and was
     * requested after the last applied banner response. Any exception during parsing or view setup
     * is logged and yields false, leaving the current banner unchanged.
     */
    private boolean parseAndSetViewPager(String jsonString, long requestTimeMills) {
        if (TextUtils.isEmpty(jsonString)) return false;

        try {
            NewsBean newsBean = GSON.toObject(jsonString, NewsBean.class);
            ArrayList<NewsItem> result = newsBean.getResult().getContent();
            // The timestamp check keeps an older banner request that finishes late from
            // overwriting a newer one.
            if (newsBean.getCode() == 0 && result != null && !result.isEmpty() && lastViewPagerRequestTimeMills < requestTimeMills) {
                lastViewPagerRequestTimeMills = requestTimeMills;
                banners.clear();
                banners.addAll(newsBean.getResult().getContent());
                // A fresh adapter is filled below and set on the pager afterwards, so the pager
                // starts again from its first item.
                bannerAdapter = new BannerAdapter(getActivity(),this);

                dotslinner.removeAllViews();
                int size = (int) getResources().getDimension(R.dimen.bannerdotheight);
                dotBg = R.drawable.roll_banner_5_white;
                undotBg = R.drawable.roll_banner_16_white;

                int index = 0;
                LinearLayout.LayoutParams layoutParams = null;
                // Adds one adapter item and one 5×5dp dot with a 6dp right margin for each banner.
                // The loop stops after six, so the adapter and the dots hold at most six items
                // even when `banners` has more.
                for (NewsItem s : banners) {
                    bannerAdapter.add(s);
                    ImageView img = new ImageView(getActivity());
                    layoutParams = new LinearLayout.LayoutParams(size, size);
                    layoutParams.width = UIUtils.dp2px(5);
                    layoutParams.height = UIUtils.dp2px(5);
                    layoutParams.rightMargin = UIUtils.dp2px(6);
                    img.setBackgroundResource(undotBg);
                    dotslinner.addView(img, layoutParams);
                    index++;
                    if (index == 6) break;
                }
                //最后一个点不设边距
                layoutParams.rightMargin = 0;
                // `layoutParams` still refers to the last dot's params, so zeroing its margin and
                // applying it changes only that last dot. The non-empty check above guarantees at
                // least one dot exists.
                dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layoutParams);

                // The first dot is marked selected and `preBannerPos` reset to 0, matching the new
                // adapter's starting page.
                ImageView img = (ImageView) dotslinner.getChildAt(0);
                img.setBackgroundResource(dotBg);
                ViewGroup.LayoutParams layoutParams1 = img.getLayoutParams();
                layoutParams1.width = UIUtils.dp2px(16);
                layoutParams1.height = UIUtils.dp2px(5);
                img.setLayoutParams(layoutParams1);
                preBannerPos = 0;
                if (TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题")) || "true".equals(banners.get(0).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    bannerDescripText.setVisibility(View.GONE);
                }
                bannerDescripText.setText(banners.get(0).getTitle());
                viewPager.setAdapter(bannerAdapter);
                startBanner();
                return true;
            }
        } catch (Exception s) {
            Log.e("新的", s.toString() + "");
        }
        return false;
    }

    /**
     * Advances the pager by one item with animation, then reschedules itself after 5000 ms until
     * `stopBannerFlag` is set.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (stopBannerFlag) return;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            bannerHadnler.postDelayed(this, 5000);
        }
    };

    /**
     * Removing queued ticks before posting keeps a single five-second cycle running when banners
     * are reloaded repeatedly.
     */
    private void startBanner() {
        stopBannerFlag = false;
        bannerHadnler.removeCallbacks(runnable);
        bannerHadnler.postDelayed(runnable, 5000);
    }

    /**
     * Stops the banner timer when the view is torn down, so the handler no longer advances a
     * detached pager.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----", "onDestroyView");
        EventBus.getDefault().unregister(this);
        stopBanner();
    }

    /**
     * Raising the flag and removing the callback together end the loop whether or not a tick is
     * already queued.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        bannerHadnler.removeCallbacks(runnable);
    }


}
