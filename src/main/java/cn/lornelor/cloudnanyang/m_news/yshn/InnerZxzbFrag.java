/*
 * Shows a two-column grid of articles under an auto-scrolling banner header, with pull-down
 * refresh and pull-up paging. A pull-down sets curPage to 1 and calls getNews. On page 1, getNews
 * also requests three banner items, rebuilds the banner adapter and indicator dots, and restarts a
 * 5-second auto-advance loop on a Handler. List responses go through parseAndResetData. It drops
 * any response whose request timestamp is not newer than the last accepted one, clears the grid on
 * page 1, appends only new items and advances curPage. The root view is inflated once and reused;
 * each onCreateView call starts another refresh.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.graphics.Color;
import android.graphics.Rect;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.HeaderRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Holds the view, paging, banner and auto-scroll state for the whole fragment; the network
 * callbacks and listeners below all read and write these fields.
 */
public class InnerZxzbFrag extends NewsChildFragBase {

    /**
     * Cached root view, kept across onCreateView calls so the inflated hierarchy, listeners and
     * adapters are built only once.
     */
    private View view;
    private RefreshRecylerView refreshRecylerView;
    private ZxzbAdapter zxzbAdapter;

    /**
     * Next page to request for the list. Pull-down resets it to 1, and only parseAndResetData
     * advances it, after a non-empty page is accepted.
     */
    private int curPage = 1;
    private ViewPager viewPager;
    private TextView bannerDescripText;
    private LinearLayout dotslinner;
    private BannerAdapter bannerAdapter;
    /**
     * Index of the dot currently highlighted; onPageSelected turns this dot back to the unselected
     * look before highlighting the new one.
     */
    private int preBannerPos = 0;
    /**
     * dotBg and undotBg hold drawable ids and stay 0 until the first banner response assigns them.
     */
    private int dotBg;
    private int undotBg;
    /**
     * Banner items from the last successful banner response. onPageSelected indexes this list with
     * the same pos it uses on bannerAdapter.datasList, so both must hold the same items in the
     * same order.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On a repeat call the cached view may still be attached to its old parent, and it has to
        // be detached before it can be returned and attached again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) parent.removeView(view);
        } else {
            view = inflater.inflate(R.layout.frag_yshn_zb, null);
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // Both pull directions call getNews; only pull-down resets curPage, so pull-up
            // requests whatever page parseAndResetData advanced it to.
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    curPage = 1;
                    // Each request is stamped with uptimeMillis so parseAndResetData can discard a
                    // list response that is older than one already applied.
                    long requestTimeMills = SystemClock.uptimeMillis();
                    getNews(requestTimeMills);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    long requestTimeMills = SystemClock.uptimeMillis();
                    getNews(requestTimeMills);
                }
            });
            RefreshRecylerView.InternalRecyclerView recyclerView = refreshRecylerView.getRefreshableView();
            initHeaderView(inflater, recyclerView);
            zxzbAdapter = new ZxzbAdapter(recyclerView, false);
            // 两列之间的间距
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Position 0 is the header and gets no inset. Even positions get a 5dp left
                    // inset and odd positions a 5dp right inset; for example, position 1 gets
                    // right and position 2 gets left.
                    int position = parent.getChildLayoutPosition(view);
                    if (position != 0) {
                        if (position % 2 == 0) {
                            outRect.left = ScreenUtils.dp2px(5);
                        } else {
                            outRect.right = ScreenUtils.dp2px(5);
                        }
                    }
                }
            });
            recyclerView.setAdapter(zxzbAdapter);
        }
        // 触发首次刷新加载
        loadFirstPage();
        return view;
    }

    private void initHeaderView(LayoutInflater inflater, RefreshRecylerView.InternalRecyclerView recyclerView) {
        View headerView = inflater.inflate(R.layout.header_yshn_zb, null);
        View card = headerView.findViewById(R.id.card);
        // 计算宽高
        int width = ScreenUtils.widthPixels - UIUtils.dp2px(30);
        int height = Math.round(width / 1.77777778f);

        // 设置大小
        ViewGroup.LayoutParams layoutParams = card.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        card.setLayoutParams(layoutParams);

        viewPager = headerView.findViewById(R.id.pager);
        bannerDescripText = headerView.findViewById(R.id.text_slider);
        dotslinner = headerView.findViewById(R.id.dotslinner);

        // 设置滚动时长
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        headerView.setFocusableInTouchMode(false);
        headerView.requestFocus();
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);
        // Starts with an empty adapter; the first successful banner response replaces it with a
        // filled one.
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pager positions keep growing because auto-advance adds 1 each tick, so position
                // modulo size maps them to a banner index; with 3 banners, position 7 maps to 1.
                // An empty adapter returns early so the modulo never divides by zero.
                int size = bannerAdapter.datasList.size();
                if (size == 0) return;
                int pos = position % size;
                // getChildAt returns null for an index with no dot, because dots are capped at
                // six, and the null checks below skip such cases.
                ImageView preDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView currentBannerView = (ImageView) dotslinner.getChildAt(pos);
                if (currentBannerView != null) {
                    currentBannerView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams1 = currentBannerView.getLayoutParams();
                    layoutParams1.width = UIUtils.dp2px(10);
                    layoutParams1.height = UIUtils.dp2px(2.5f);
                    currentBannerView.setLayoutParams(layoutParams1);
                }
                if (preDot != null) {
                    preDot.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams layoutParams1 = preDot.getLayoutParams();
                    layoutParams1.width = UIUtils.dp2px(10);
                    layoutParams1.height = UIUtils.dp2px(2.5f);
                    preDot.setLayoutParams(layoutParams1);
                }
                preBannerPos = pos;

                // Takes the current banner's cover color and posts a ChangeTitleColorEvent with
                // type 2 for listeners to recolor the title area. Any failure, such as a missing
                // or unparsable color or banners being shorter than the adapter, is swallowed so
                // paging still continues.
                try {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    String coverImageColor = MyStringUtils.getCoverImageColor(banners.get(pos).getCoverImagesList());
                    //设置渐变色
                    ChangeTitleColorEvent changeTitleColorEvent = new ChangeTitleColorEvent(coverImageColor, 2);
                    EventBus.getDefault().post(changeTitleColorEvent);
                    int[] colors = {Color.parseColor(coverImageColor), Color.parseColor(MyStringUtils.getToumingColor(coverImageColor))};
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    gradientDrawable.setColors(colors);
                } catch (Exception e) {

                }
                // The title is shown when the item's "是否显示标题" field is empty or exactly "true";
                // any other value hides it.
                if (TextUtils.isEmpty(bannerAdapter.datasList.get(pos).getExtField("是否显示标题")) || "true".equals(bannerAdapter.datasList.get(pos).getExtField("是否显示标题")))
                    bannerDescripText.setVisibility(View.VISIBLE);
                else bannerDescripText.setVisibility(View.GONE);
                bannerDescripText.setText(bannerAdapter.datasList.get(pos).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        recyclerView.addHeaderView(headerView);
    }

    public void loadFirstPage() {
        refresh();
    }

    @Override
    public void refresh() {
        if (refreshRecylerView != null) {
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * Issues one list request and, on page 1 only, a separate banner request. The two callbacks
     * are independent, so banner errors are ignored and never block the list.
     */
    private void getNews(long requestTimeMills) {
        // 第一页时同时请求轮播图
        if (curPage == 1) {
            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addParams("channelId", "1265465432836542464")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "3")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                }

                @Override
                public void onResponse(String response, int id) {
                    try {
                        NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                        List<NewsItem> content = newsBean.getResult().getContent();
                        // A missing result throws NullPointerException here, and the catch below
                        // logs it; an empty or failed banner response leaves the previous banners
                        // showing.
                        if (newsBean.getCode() == 0 && content != null && !content.isEmpty()) {
                            banners.clear();
                            banners.addAll(newsBean.getResult().getContent());
                            //设置轮播图======
                            bannerAdapter = new BannerAdapter(getActivity(), InnerZxzbFrag.this);
                            dotslinner.removeAllViews();
                            LinearLayout.LayoutParams layoutParams = null;
                            int dotheight = (int) getResources().getDimension(R.dimen.bannerdotheight);
                            // Both drawable ids are assigned here because onPageSelected reads
                            // these fields and holds no ids of its own.
                            dotBg = R.drawable.icon_banner_select;
                            undotBg = R.drawable.icon_banner_unselect;
                            int i = 0;
                            for (NewsItem item : banners) {
                                bannerAdapter.add(item);
                                ImageView dot = new ImageView(getActivity());
                                layoutParams = new LinearLayout.LayoutParams(dotheight, dotheight);
                                layoutParams.width = UIUtils.dp2px(10);
                                layoutParams.height = UIUtils.dp2px(2.5f);
                                layoutParams.rightMargin = UIUtils.dp2px(2);
                                dot.setBackgroundResource(undotBg);
                                dotslinner.addView(dot, layoutParams);
                                i++;
                                // Stops after six items, so at most six banners and six dots are
                                // shown even if the server returns more.
                                if (i == 6) break;
                            }
                            // layoutParams belongs to the last dot created, which is non-null
                            // because content is non-empty; zeroing its margin lets the dot row
                            // end flush.
                            layoutParams.rightMargin = 0;
                            dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layoutParams);
                            ImageView currentBannerView = (ImageView) dotslinner.getChildAt(0);
                            currentBannerView.setBackgroundResource(dotBg);
                            ViewGroup.LayoutParams layoutParams1 = currentBannerView.getLayoutParams();
                            layoutParams1.width = UIUtils.dp2px(10);
                            layoutParams1.height = UIUtils.dp2px(2.5f);
                            currentBannerView.setLayoutParams(layoutParams1);
                            // Matches the first dot, which is highlighted just above, so the next
                            // onPageSelected resets the right dot.
                            preBannerPos = 0;
                            if (TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题")) || "true".equals(banners.get(0).getExtField("是否显示标题")))
                                bannerDescripText.setVisibility(View.VISIBLE);
                            else bannerDescripText.setVisibility(View.GONE);
                            bannerDescripText.setText(banners.get(0).getTitle());
                            viewPager.setAdapter(bannerAdapter);
                            // Restarts the auto-advance loop for the new adapter; startBanner
                            // first removes any pending tick, so repeated page-1 loads never stack
                            // timers.
                            startBanner();
                        }
                    } catch (Exception e) {
                        Log.e("新的", e.toString());
                    }
                }
            });
        }

        // 列表数据
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1265463791659913216")
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", "20")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Ending the refresh on error hides the spinner; curPage is unchanged, so the next
                // pull retries the same page.
                refreshRecylerView.onRefreshComplete();
                LogUtils.i("fjslkidajoe5643", e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                // On success the spinner is ended before parsing, so it stops even when the
                // response turns out to be unusable.
                LogUtils.str("fjslkidajoe5643", response);
                refreshRecylerView.onRefreshComplete();
                parseAndResetData(response, requestTimeMills);
            }
        });
    }

    /**
     * Timestamp of the newest list response applied so far. It starts at 0, so the first response
     * is always newer.
     */
    long lastRequestTimeMills;

    Handler handler = new Handler();
    boolean stopBannerFlag = false;
    /**
     * Each tick moves the pager one page forward with animation and reposts itself every 5000 ms
     * until stopBannerFlag is set.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, 5000);
            }
        }
    };

    private void startBanner() {
        stopBannerFlag = false;
        // Removing the pending tick before posting guarantees a single loop, even when a second
        // page-1 response arrives while one is still running.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the loop so no tick touches the pager after the view is torn down. The cached view
        // keeps its pager, and the next page-1 banner response restarts the loop.
        stopBanner();
    }

    /**
     * Returns true only when a page-1 response replaced the grid contents; the caller in getNews
     * ignores the result.
     */
    private boolean parseAndResetData(String result, long requestTimeMills) {
        boolean needRefresh = false;
        if (TextUtils.isEmpty(result)) return needRefresh;
        try {
            NewsBean bean = GSON.toObject(result, NewsBean.class);
            // Responses stamped 1000 and 1200 can arrive in either order. If 1200 arrives first,
            // lastRequestTimeMills becomes 1200 and the later 1000 response is dropped.
            if (bean.getCode() == 0 && lastRequestTimeMills < requestTimeMills) {
                lastRequestTimeMills = requestTimeMills;
                NewsBean.ResultBean resultBean = bean.getResult();

                // Computed before curPage is incremented; for example, with curPage 1 and
                // totalPage 3 more data is flagged, while with curPage 3 and totalPage 3 it is
                // not.
                refreshRecylerView.setHasMoreData(curPage < resultBean.getTotalPage());
                List<NewsItem> mData = resultBean.getContent();
                if (mData != null && !mData.isEmpty()) {
                    // The grid is cleared only when page 1 actually has items, so an empty first
                    // page leaves the old list in place.
                    if (curPage == 1) {
                        needRefresh = true;
                        zxzbAdapter.clear();
                        zxzbAdapter.notifyDataSetChanged();
                    }
                    // Only items not already in the list are counted, so the inserted range covers
                    // just the appended tail. With 20 existing items and 18 new ones, positions 20
                    // to 37 are inserted.
                    int count = zxzbAdapter.addAll(mData);
                    zxzbAdapter.notifyItemRangeInserted(zxzbAdapter.getItemCount() - count, count);
                    curPage++;
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return needRefresh;
    }

    /**
     * Binds news items to grid cells and handles clicks on every item root; its list is shared
     * with parseAndResetData, which clears and appends to it.
     */
    class ZxzbAdapter extends RecyclerView.Adapter<ZxzbAdapter.ViewHolder> implements View.OnClickListener {
        /**
         * Duplicate checks in addAll use contains, so they depend on how NewsItem defines equals.
         */
        ArrayList<NewsItem> list = new ArrayList<>(4);
        boolean hasState;
        FormatUtils formatUtils;
        LayoutInflater layoutInflater;
        /**
         * When present, used to turn a clicked view's adapter position into a list index by
         * subtracting the header count.
         */
        HeaderRecyclerView headerRecyclerView;
        RecyclerView recyclerView;

        public ZxzbAdapter(HeaderRecyclerView headerRecyclerView, boolean hasState) {
            this.headerRecyclerView = headerRecyclerView;
            this.hasState = hasState;
            this.formatUtils = new FormatUtils();
            layoutInflater = getLayoutInflater();
        }

        /**
         * Replaces all items at once and redraws everything, unlike clear plus addAll, which
         * parseAndResetData pairs with its own notify calls.
         */
        public void refresh(List<NewsItem> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = layoutInflater.inflate(R.layout.item_zxzbfrag, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.bindData(list.get(position));
        }

        @Override
        public long getItemId(int position) {
            // Ids are plain positions, so they change whenever items shift.
            return position;
        }

        public NewsItem getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.root) {
                try {
                    int position;
                    // Header rows come before list items in the adapter positions; with one
                    // header, adapter position 3 maps to list index 2.
                    if (headerRecyclerView == null)
                        position = this.recyclerView.getChildAdapterPosition(v);
                    else
                        position = this.headerRecyclerView.getChildAdapterPosition(v) - this.headerRecyclerView.getHeadersCount();
                    // An adapter position of -1 means the view is no longer bound, and that click
                    // is ignored.
                    if (position != -1) {
                        NewsItem data = this.list.get(position);
                        if (data != null) {
                            // Opens the detail screen for the tapped item and passes the adapter's
                            // full current list along with it.
                            data.jumpIntoDetail(getActivity(), list);
                        }
                    }
                } catch (Exception e) {
                    //防止崩溃
                }
            }
        }

        /**
         * Does not notify the RecyclerView; callers must follow it with a notify call, as
         * parseAndResetData does.
         */
        public void clear() {
            list.clear();
        }

        /**
         * Appends each incoming item not already present and returns how many were added; null or
         * empty input adds nothing and returns 0. Each contains check scans the whole list.
         */
        public int addAll(List<NewsItem> list) {
            int count = 0;
            if (list != null && !list.isEmpty()) {
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    NewsItem data = list.get(i);
                    if (!this.list.contains(data)) {
                        count++;
                        this.list.add(data);
                    }
                }
            }
            return count;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView tv_title;
            ImageView img_live;
            TextView tv_live;
            LinearLayout lin_live;

            public ViewHolder(View convertView) {
                super(convertView);
                img = convertView.findViewById(R.id.img);
                tv_title = convertView.findViewById(R.id.tv_title);
                img_live = convertView.findViewById(R.id.img_live);
                tv_live = convertView.findViewById(R.id.tv_live);
                lin_live = convertView.findViewById(R.id.lin_live);
                convertView.setOnClickListener(ZxzbAdapter.this);
            }

            /**
             * Loads the 4:3 cover with Glide, sets the title, then chooses the status badge from
             * the live time window.
             */
            void bindData(NewsItem item) {
                Glide.with(getActivity()).load(item.getCoverImg()).apply(GlideConfigs.item_pic4x3).into(img);
                tv_title.setText(item.getTitle());
                String tip = "";
                // 根据直播起止时间设置状态标签
                if (item.getLiveBeginTime() > System.currentTimeMillis()) {
                    // Views are recycled, so every branch sets the icon visibility and the badge
                    // background explicitly; otherwise a reused cell would keep the previous
                    // item's badge.
                    img_live.setVisibility(View.GONE);
                    lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_2_red));
                    tip = "预约";
                } else if (item.getLiveBeginTime() <= System.currentTimeMillis() && item.getLiveEndTime() > System.currentTimeMillis()) {
                    lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_2_red));
                    img_live.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(R.drawable.ic_player_no)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(img_live);
                    tip = "直播中";
                } else {
                    img_live.setVisibility(View.GONE);
                    lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_2_blue6));
                    tip = "回看";
                }
                tv_live.setText(tip);
            }
        }
    }
}
