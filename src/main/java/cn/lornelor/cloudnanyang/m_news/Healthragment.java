/*
 * Shows a health news channel as a pull-to-refresh list with header blocks above a paged article
 * list: an auto-advancing banner pager with dot indicators, a fixed four-item grid built from
 * embedded JSON, and a horizontal row of hospital channels followed by a spacer. Pulling down
 * resets paging to page 1 and fires three independent requests (banner articles, hospital child
 * channels, first article page); pulling up asks for the next article page. Each request carries
 * an uptime stamp, and the banner and article parsers drop any response older than the last one
 * they applied. A main-thread Handler advances the banner every 5 s, and startBanner/stopBanner
 * keep at most one such timer pending.
 */
package cn.lornelor.cloudnanyang.m_news;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MineQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.event.GoToEvent;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.m_news.headerLline.HomeZbjxNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.health.HealthMKActivity;
import cn.lornelor.cloudnanyang.m_news.health.HealthMYActivity;
import cn.lornelor.cloudnanyang.m_news.health.HealthYYChannleActivity;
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
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

/**
 * Builds its views once and keeps them in the view field, so a later onCreateView reuses the same
 * list, headers and adapters instead of inflating again; refresh and onNetReconnect override
 * NewsChildFragBase.
 */
public class Healthragment extends NewsChildFragBase {

    /**
     * Created only on the first onCreateView and used by getCCTVNewsData for the child-channel
     * request.
     */
    private SAASNetworkService cmsService;
    private MineQuickAdapter.SelectionAdapter1 adaptertop;
    /**
     * Cached root view; non-null means the headers, adapters and listeners already exist and
     * onCreateView only re-attaches them.
     */
    private View view;
    private RefreshRecylerView refreshRecylerView;
    /**
     * Uptime (SystemClock.uptimeMillis) of the newest banner request whose response was applied;
     * parseAndSetViewPager ignores responses with a stamp not greater than this.
     */
    private long lastViewPagerRequestTimeMills;
    /**
     * Same stale-response guard as lastViewPagerRequestTimeMills, but for the article list, shared
     * by pull-down and pull-up requests.
     */
    long lastRequestTimeMills;
    private long lastDxjxRequestTimeMills;
    /**
     * Grid entries parsed from the embedded JSON in initHeadertop; the adapter's item clicks read
     * back from this data.
     */
    private List<RecommendTabBean.ResultBean> mRegularTabList;
    /**
     * Filled asynchronously by getCCTVNewsData; starts empty so the header shows no items until
     * the first response.
     */
    private PoliticalAdapter.HealthNewChannleAdapter mHealthChannleAdapter;
    /**
     * Channel passed in the "EXTRA" argument; its channelId selects the article list and its id
     * prefixes the banner cache key written in getWspData.
     */
    private Channel.ResultBean.ValueBean extra;
    private HomeZbjxNewsRecyclerAdapter multiAdap;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    View header_top;
    View header_banner;
    RecyclerView headtoprcy;
    ViewPager viewPager;
    LinearLayout dotslinner;
    /**
     * Drawable resource ids for the selected and unselected dot; both stay 0 until
     * parseAndSetViewPager assigns them on the first banner load.
     */
    int dotBg, undotBg;
    TextView bannerDescripText;
    RelativeLayout rel;

    /**
     * Next article page to request, 1-based; reset to 1 by pull-down and advanced only after a
     * non-empty page is appended.
     */
    private int curPage = 1;
    /**
     * Items of the current banner set, in the same order as bannerAdapter's data, so one bannerPos
     * indexes both.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private BannerAdapter bannerAdapter;

    /**
     * Index of the dot currently highlighted, so onPageSelected can restore it to the unselected
     * look when the page changes.
     */
    int preBannerPos = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so the cached root is detached from the container of
        // the previous creation before being returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        } else {
            // First creation only: everything from here to the adapter is built once per fragment
            // instance.
            cmsService = SAASRetrofitFactory.createCmsApi();
            Bundle arguments = getArguments();
            // Requires arguments holding a Serializable under "EXTRA"; without them getArguments()
            // returns null and this line throws.
            extra = (Channel.ResultBean.ValueBean) arguments.getSerializable("EXTRA");
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            RelativeLayout mLayoutRoot = view.findViewById(R.id.rl_content);
            UIUtils.setViewGray(mLayoutRoot);
            if (getActivity() instanceof HomeActivity) {
                // Only inside HomeActivity is the content pushed down by the status bar height
                // plus 78 dp; other hosts get no top padding.
                view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
            }
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down (reload from page 1) and pull-up (load next page) through the
            // listener below.
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Resetting curPage here is what makes getNews also reload the banner and
                    // hospital channels, and makes parseAndResetData clear the list before adding.
                    curPage = 1;
                    long requestTimeMills = SystemClock.uptimeMillis();
                    getNews(requestTimeMills);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // curPage is left as parseAndResetData advanced it, so this requests the page
                    // after the last one that returned items; a failed or empty page is requested
                    // again next time.
                    long requestTimeMills = SystemClock.uptimeMillis();
                    getNews(requestTimeMills);
                }
            });
            internalRecyclerView = refreshRecylerView.getRefreshableView();
            // Headers are added in this call order: banner, grid, then hospital row and spacer.
            initHeaderBannerView(inflater);
            initHeadertop(inflater);
            initHospital();
            // Created after the headers are registered on the internal RecyclerView, then attached
            // through the refresh wrapper.
            multiAdap = new HomeZbjxNewsRecyclerAdapter(getActivity(), this, internalRecyclerView, true);
            refreshRecylerView.setAdapter(multiAdap);
        }
        // Runs on every onCreateView, including when the cached view is reused, so returning to
        // the fragment always triggers a fresh load.
        loadFirstPage();
        return view;
    }

    /**
     * Builds the banner header: sizes the card, wires the pager with a slow scroller and a page
     * listener that moves the dot highlight, posts a title color and toggles the caption.
     */
    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_zbjx_banner, internalRecyclerView, false);
        View card = header_banner.findViewById(R.id.card);
        ViewGroup.LayoutParams cardParams = card.getLayoutParams();
        // Card is screen width minus 30 dp with a 16:9 ratio; e.g. a 1080 px screen where
        // dp2px(30) is 90 gives width 990 and height round(990 / 1.7778) = 557.
        int width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        int height = Math.round(width / (16f / 9f));
        cardParams.width = width;
        cardParams.height = height;
        card.setLayoutParams(cardParams);
        viewPager = header_banner.findViewById(R.id.pager);
        bannerDescripText = header_banner.findViewById(R.id.text_slider);
        dotslinner = header_banner.findViewById(R.id.dotslinner);
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        //一定要彻底清除焦点！！
        header_banner.setFocusableInTouchMode(false);
        header_banner.requestFocus();
        // Each page transition animates over 2000 ms, including the automatic step posted every
        // 5000 ms by runnable.
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);
        // This first adapter starts empty; parseAndSetViewPager later replaces it and the field
        // with a filled one, and the listener below always reads the field, so it sees the current
        // adapter.
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                int count = bannerAdapter.datasList.size();
                // Guards the modulo below: an int remainder by zero would throw
                // ArithmeticException.
                if (count == 0) {
                    return;
                }
                //当前的bannerPos
                int bannerPos = position % count;
                // Dots are capped at 6 while banners are not, so for bannerPos 6 or more
                // getChildAt returns null; the null checks below skip the dot update in that case.
                ImageView preChild = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView curChild = (ImageView) dotslinner.getChildAt(bannerPos);
                if (curChild != null) {
                    curChild.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams params = curChild.getLayoutParams();
                    params.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0F);
                    params.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5F);
                    curChild.setLayoutParams(params);
                }
                if (preChild != null) {
                    preChild.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams params = preChild.getLayoutParams();
                    params.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0F);
                    params.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5F);
                    preChild.setLayoutParams(params);
                }
                // Remembered so the next page change knows which dot to switch back to the
                // unselected drawable.
                preBannerPos = bannerPos;
                // Any failure in looking up or parsing the cover color is swallowed so the caption
                // update below still runs; the event is posted before Color.parseColor, so it goes
                // out even if parsing then fails.
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    String hexColor = MyStringUtils.getCoverImageColor(banners.get(bannerPos).getCoverImagesList());
                    EventBus.getDefault().post(new ChangeTitleColorEvent(hexColor, 2));
                    //注意，结束颜色必须是透明！
                    String toumingColor = MyStringUtils.getToumingColor(hexColor);
                    int istartColor = Color.parseColor(hexColor);
                    int iendColor = Color.parseColor(toumingColor);
                    int[] colors;
                    colors = new int[]{istartColor, iendColor};
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    drawable.setColors(colors);
                } catch (Exception e) {
                }
                // Caption rule: an empty "是否显示标题" field or the value "true" shows the caption; any
                // other value hides it. The title text is set either way.
                if (TextUtils.isEmpty(bannerAdapter.datasList.get(bannerPos).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    if ("true".equals(bannerAdapter.datasList.get(bannerPos).getExtField("是否显示标题"))) {
                        bannerDescripText.setVisibility(View.VISIBLE);
                    } else {
                        bannerDescripText.setVisibility(View.GONE);
                    }
                }
                bannerDescripText.setText(bannerAdapter.datasList.get(bannerPos).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        internalRecyclerView.addHeaderView(header_banner);
    }

    /**
     * Created without a Looper, so it binds to the thread that constructs the fragment; runnable
     * and the banner timer methods post through it.
     */
    Handler handler = new Handler();
    /**
     * Checked by runnable before it advances and reschedules, so a run already dequeued after
     * stopBanner does nothing.
     */
    boolean stopBannerFlag = false;
    /**
     * Advances the pager by one page with animation and re-posts itself 5000 ms later, forming a
     * repeating timer until stopBannerFlag is set or the callbacks are removed.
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

    /**
     * Adds the horizontal hospital-channel row and a separate spacer view as headers; the row's
     * data comes later from getCCTVNewsData.
     */
    private void initHospital() {
        View headView_hos = LayoutInflater.from(getActivity()).inflate(R.layout.header_health_yy, internalRecyclerView, false);
        MyHorRecyclerView rlv = headView_hos.findViewById(R.id.rlv1);
        RelativeLayout mRlMore = headView_hos.findViewById(R.id.rl_more);
        mHealthChannleAdapter = new PoliticalAdapter.HealthNewChannleAdapter(new ArrayList<Channel.ResultBean>(), true, "ViewArticle");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlv.setLayoutManager(layoutManager);
        rlv.setAdapter(mHealthChannleAdapter);
        mRlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more" link opens the same parent channel id that getCCTVNewsData queries,
                // so the full list matches the truncated row.
                IntentUtil.jumpToHealthChannel(getContext(), HealthYYChannleActivity.class, "名院", "1950843734022881281", "");
            }
        });
        internalRecyclerView.addHeaderView(headView_hos);
        // Inflated with no parent and added as its own header, so it sits after the hospital row.
        View leftview1 = View.inflate(getContext(), R.layout.header_helath_white_top, null);
        internalRecyclerView.addHeaderView(leftview1);
    }

    /**
     * Builds the four-column grid header from a JSON string held in code, so its entries appear
     * without any network request.
     */
    private void initHeadertop(LayoutInflater inflater) {
        header_top = inflater.inflate(R.layout.header_political_info, internalRecyclerView, false);
        headtoprcy = header_top.findViewById(R.id.rlv);
        headtoprcy.addItemDecoration(new GridItemDecoration.Builder(getContext()).setHorizontalSpan(R.dimen.dp_10).setColorResource(R.color.translucent).setShowLastLine(false).build());
        // Four entries in the same shape as a server RecommendTabBean response; the click handler
        // routes by each entry's name, so editing a name here changes where that tile leads.
        String jsontop = "{\n" +
                "    \"code\": 0,\n" +
                "    \"msg\": \"\",\n" +
                "    \"result\": [\n" +
                "        {\n" +
                "            \"name\": \"名医\",\n" +
                "            \"type\": 1,\n" +
                "            \"online\": 1,\n" +
                "            \"ids\": [\n" +
                "                \"1876186533879021569\"\n" +
                "            ],\n" +
                "            \"sources\": null,\n" +
                "            \"fileDTO\": {\n" +
                "                \"category\": null,\n" +
                "                \"coverBool\": null,\n" +
                "                \"name\": \"45e1a85d7bbf4eace702eafc7c273d58.png\",\n" +
                "                \"title\": null,\n" +
                "                \"desc\": null,\n" +
                "                \"url\": \"https://media.cdn.example/data_02/151/1/2025/01/09/45e1a85d7bbf4eace702eafc7c273d58.png\",\n" +
                "                \"size\": null,\n" +
                "                \"width\": null,\n" +
                "                \"height\": null,\n" +
                "                \"stamped\": null,\n" +
                "                \"createTime\": null,\n" +
                "                \"colorValue\": null,\n" +
                "                \"duration\": \"0\",\n" +
                "                \"rate\": \"1280x720\"\n" +
                "            },\n" +
                "            \"linkUrl\": \"\",\n" +
                "            \"createUser\": \"\",\n" +
                "            \"createTime\": \"2024-01-18 18:40:14\",\n" +
                "            \"updateUser\": null,\n" +
                "            \"updateTime\": \"2024-01-18 18:40:14\",\n" +
                "            \"sortNo\": 9,\n" +
                "            \"tenantId\": \"1\",\n" +
                "            \"items\": null,\n" +
                "            \"requestUrl\": \"\",\n" +
                "            \"channelCode\": null,\n" +
                "            \"channelName\": \"名医\",\n" +
                "            \"recommendChannelIds\": null,\n" +
                "            \"appId\": \"1424643717856694273\",\n" +
                "            \"programId\": \"\",\n" +
                "            \"programPath\": \"\",\n" +
                "            \"programAppId\": \"\",\n" +
                "            \"articleType\": null,\n" +
                "            \"articleId\": \"\",\n" +
                "            \"specialTypeId\": 5,\n" +
                "            \"positionId\": 1,\n" +
                "            \"needLogin\": 0,\n" +
                "            \"description\": \"\",\n" +
                "            \"id\": \"1874729335653597186\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"名科\",\n" +
                "            \"type\": 1,\n" +
                "            \"online\": 1,\n" +
                "            \"ids\": [\n" +
                "                \"1876186448009035778\"\n" +
                "            ],\n" +
                "            \"sources\": null,\n" +
                "            \"fileDTO\": {\n" +
                "                \"category\": null,\n" +
                "                \"coverBool\": null,\n" +
                "                \"name\": \"9dfe9a410a11a42dbcde2ccab9da26e0.png\",\n" +
                "                \"title\": null,\n" +
                "                \"desc\": null,\n" +
                "                \"url\": \"https://media.cdn.example/data_02/151/1/2025/01/09/9dfe9a410a11a42dbcde2ccab9da26e0.png\",\n" +
                "                \"size\": null,\n" +
                "                \"width\": null,\n" +
                "                \"height\": null,\n" +
                "                \"stamped\": null,\n" +
                "                \"createTime\": null,\n" +
                "                \"colorValue\": null,\n" +
                "                \"duration\": \"0\",\n" +
                "                \"rate\": \"1280x720\"\n" +
                "            },\n" +
                "            \"linkUrl\": \"\",\n" +
                "            \"createUser\": \"\",\n" +
                "            \"createTime\": \"2024-01-18 18:41:01\",\n" +
                "            \"updateUser\": null,\n" +
                "            \"updateTime\": \"2024-01-18 18:41:01\",\n" +
                "            \"sortNo\": 10,\n" +
                "            \"tenantId\": \"1\",\n" +
                "            \"items\": null,\n" +
                "            \"requestUrl\": \"\",\n" +
                "            \"channelCode\": null,\n" +
                "            \"channelName\": \"名科\",\n" +
                "            \"recommendChannelIds\": null,\n" +
                "            \"appId\": \"1167754546521444352\",\n" +
                "            \"programId\": \"\",\n" +
                "            \"programPath\": \"\",\n" +
                "            \"programAppId\": \"\",\n" +
                "            \"articleType\": null,\n" +
                "            \"articleId\": \"\",\n" +
                "            \"specialTypeId\": 6,\n" +
                "            \"positionId\": 1,\n" +
                "            \"needLogin\": 0,\n" +
                "            \"description\": \"\",\n" +
                "            \"id\": \"1874731796078460930\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"医问\",\n" +
                "            \"type\": 7,\n" +
                "            \"online\": 1,\n" +
                "            \"ids\": [\n" +
                "                null\n" +
                "            ],\n" +
                "            \"sources\": null,\n" +
                "            \"fileDTO\": {\n" +
                "                \"category\": null,\n" +
                "                \"coverBool\": null,\n" +
                "                \"name\": \"6fad58c8021605f2d613ccf7f5047d95.png\",\n" +
                "                \"title\": null,\n" +
                "                \"desc\": null,\n" +
                "                \"url\": \"https://media.cdn.example/data_02/151/1/2025/01/09/6fad58c8021605f2d613ccf7f5047d95.png\",\n" +
                "                \"size\": null,\n" +
                "                \"width\": null,\n" +
                "                \"height\": null,\n" +
                "                \"stamped\": null,\n" +
                "                \"createTime\": null,\n" +
                "                \"colorValue\": null,\n" +
                "                \"duration\": \"0\",\n" +
                "                \"rate\": \"1280x720\"\n" +
                "            },\n" +
                "            \"linkUrl\": \"\",\n" +
                "            \"createUser\": \"\",\n" +
                "            \"createTime\": \"2024-01-18 18:41:32\",\n" +
                "            \"updateUser\": null,\n" +
                "            \"updateTime\": \"2024-01-18 18:41:32\",\n" +
                "            \"sortNo\": 11,\n" +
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
                "            \"specialTypeId\": 11,\n" +
                "            \"positionId\": 1,\n" +
                "            \"needLogin\": 0,\n" +
                "            \"description\": \"\",\n" +
                "            \"id\": \"1874729335653597186\"\n" +
                "        },\n" +
                "        {\n" +
                "            \"name\": \"直播\",\n" +
                "            \"type\": 1,\n" +
                "            \"online\": 1,\n" +
                "            \"ids\": [\n" +
                "                \"1876186780105637889\"\n" +
                "            ],\n" +
                "            \"sources\": null,\n" +
                "            \"fileDTO\": {\n" +
                "                \"category\": null,\n" +
                "                \"coverBool\": null,\n" +
                "                \"name\": \"d903ff7990dddeaab90adad87514c27b.png\",\n" +
                "                \"title\": null,\n" +
                "                \"desc\": null,\n" +
                "                \"url\": \"https://media.cdn.example/data_02/151/1/2025/01/09/d903ff7990dddeaab90adad87514c27b.png\",\n" +
                "                \"size\": null,\n" +
                "                \"width\": null,\n" +
                "                \"height\": null,\n" +
                "                \"stamped\": null,\n" +
                "                \"createTime\": null,\n" +
                "                \"colorValue\": null,\n" +
                "                \"duration\": \"0\",\n" +
                "                \"rate\": \"1280x720\"\n" +
                "            },\n" +
                "            \"linkUrl\": \"\",\n" +
                "            \"createUser\": \"\",\n" +
                "            \"createTime\": null,\n" +
                "            \"updateUser\": \"\",\n" +
                "            \"updateTime\": \"2024-03-27 15:03:57\",\n" +
                "            \"sortNo\": 12,\n" +
                "            \"tenantId\": \"1\",\n" +
                "            \"items\": null,\n" +
                "            \"requestUrl\": \"\",\n" +
                "            \"channelCode\": null,\n" +
                "            \"channelName\": \"直播\",\n" +
                "            \"recommendChannelIds\": null,\n" +
                "            \"appId\": \"1167754546521444352\",\n" +
                "            \"programId\": \"\",\n" +
                "            \"programPath\": \"\",\n" +
                "            \"programAppId\": \"\",\n" +
                "            \"articleType\": null,\n" +
                "            \"articleId\": \"\",\n" +
                "            \"specialTypeId\": 8,\n" +
                "            \"positionId\": 1,\n" +
                "            \"needLogin\": 0,\n" +
                "            \"description\": \"\",\n" +
                "            \"id\": \"1874728185899974658\"\n" +
                "        }\n" +
                "    ]\n" +
                "}";
        // Parsed synchronously during view creation; if the string failed to parse, bean would be
        // null and getResult would throw.
        RecommendTabBean bean = GSON.toObject(jsontop, RecommendTabBean.class);
        mRegularTabList = new ArrayList<>();
        mRegularTabList.addAll(bean.getResult());
        // Four columns for four entries, so the grid renders as a single row.
        headtoprcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adaptertop = new MineQuickAdapter.SelectionAdapter1(mRegularTabList, 40);
        adaptertop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing is by name: "医问" posts GoToEvent(3) on EventBus for another component to
                // handle, "名科" and "名医" open their own activities with the entry id, and anything
                // else ("直播" in the embedded data) is logged as a module click and opened as a
                // generic news channel.
                RecommendTabBean.ResultBean resultBean = (RecommendTabBean.ResultBean) adapter.getData().get(position);
                if (resultBean != null) {
                    // getName() is dereferenced directly; every entry in the embedded JSON has a
                    // non-null name.
                    if (resultBean.getName().equals("医问")) {
                        EventBus.getDefault().post(new GoToEvent(3));
                    } else if (resultBean.getName().equals("名科")) {
                        IntentUtil.jumpToHealthChannel(getContext(), HealthMKActivity.class, resultBean.getName(), resultBean.getId(), "");
                    } else if (resultBean.getName().equals("名医")) {
                        IntentUtil.jumpToHealthChannel(getContext(), HealthMYActivity.class, resultBean.getName(), resultBean.getId(), "");
                    } else {
                        ShenCeUtils.baseModuleClick("my", resultBean.getName());
                        NewsFragmentActivity.jumpToChannel(getContext(), resultBean.getName(), resultBean.getId());
                    }
                }
            }
        });
        headtoprcy.setAdapter(adaptertop);
        internalRecyclerView.addHeaderView(header_top);
    }

    /**
     * Loads the child channels of a fixed parent channel, drops hidden ones and shows at most six
     * in the hospital row.
     */
    private void getCCTVNewsData() {
        cmsService.getChanneChild("1950843734022881281").enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> entity) {
                super.onSuccess(entity);
                try {
                    List<Channel.ResultBean> entityResult = entity.getResult();
                    // Removing through the iterator is what allows deletion during the walk;
                    // calling entityResult.remove inside a for-each would throw
                    // ConcurrentModificationException.
                    Iterator<Channel.ResultBean> iterator = entityResult.iterator();
                    while (iterator.hasNext()) {
                        Channel.ResultBean bean = iterator.next();
                        // Channels with appShowFlag 0 are hidden from the app and removed before
                        // counting, so the cap of six applies to visible channels only.
                        if (bean.getAppShowFlag() == 0) {
                            iterator.remove(); // 安全地删除当前项
                        }
                    }
                    List<Channel.ResultBean> downResult;
                    // Caps the row at six entries; e.g. 9 visible channels show the first 6 in
                    // server order, 4 show all 4. subList is a view over entityResult, not a copy.
                    if (entityResult.size() > 6) {
                        downResult = entityResult.subList(0, 6);
                    } else {
                        downResult = entityResult;
                    }
                    mHealthChannleAdapter.setNewData(downResult);
                } catch (Exception e) {
                    Log.e("onSuccess: ", e.toString());
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }

    private void initWsp() {
    }

    public void loadFirstPage() {
        refresh();
    }

    /**
     * Does not call getNews itself; it only switches the list into its refreshing state, and
     * loading relies on the refresh listener reacting to that.
     */
    @Override
    public void refresh() {
        // refresh can be called before onCreateView has created the list, in which case it does
        // nothing.
        if (refreshRecylerView != null) {
            // Posted to the view's queue so the refreshing state is set after the view is attached
            // and laid out rather than during creation.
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
     * Removing before posting keeps only one pending tick; each banner reload calls this, and
     * without the removal every reload would add another timer and the pager would advance several
     * times per 5 s.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Sets the flag first so a tick already running won't reschedule, then drops any tick still
     * queued.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the timer is stopped; the cached view survives, and the next banner response after
        // onCreateView starts it again.
        stopBanner();
    }

    /**
     * Applies a banner response: returns true only when the JSON parsed and was newer than the
     * last applied banner request, in which case it rebuilds the adapter, the dots and the
     * caption, and restarts the timer.
     */
    private boolean parseAndSetViewPager(String result, long requestTimeMills) {
        boolean isParsedData = false;
        if (TextUtils.isEmpty(result)) {
            return isParsedData;
        }
        try {
            NewsBean bean = GSON.toObject(result, NewsBean.class);
            ArrayList<NewsItem> ban = bean.getResult().getContent();
            // Stale responses are ignored: a request stamped 1000 arriving after one stamped 1200
            // was applied leaves the banner unchanged and returns false.
            if (lastViewPagerRequestTimeMills < requestTimeMills) {
                lastViewPagerRequestTimeMills = requestTimeMills;
                banners.clear();
                banners.addAll(ban);
                // Set before the adapter and dots are built, so an exception later in this block
                // still returns true and the caller still caches the raw response.
                isParsedData = true;
                // A fresh adapter replaces the field on every accepted response, so the page
                // listener's bannerAdapter.datasList always matches banners.
                bannerAdapter = new BannerAdapter(getActivity(), this);
                dotslinner.removeAllViews();
                int dotheight = (int) getResources().getDimension(R.dimen.bannerdotheight);
                LinearLayout.LayoutParams dotParams = null;
                int pos = 0;
                dotBg = R.drawable.icon_banner_select;
                undotBg = R.drawable.icon_banner_unselect;
                // Every banner goes into the adapter, but the loop stops adding dots after the
                // sixth; since the break comes after bannerAdapter.add, items after the sixth are
                // never added to the adapter either.
                for (NewsItem bannerImage : banners) {
                    bannerAdapter.add(bannerImage);
                    // Create a dot and add it to linearlayout
                    ImageView dotImage = new ImageView(getActivity());
                    dotParams = new LinearLayout.LayoutParams(dotheight, dotheight);
                    dotParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0F);
                    dotParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5F);
                    dotParams.rightMargin = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.0F);
                    dotImage.setBackgroundResource(undotBg);
                    dotslinner.addView(dotImage, dotParams);
                    if (++pos == 6) //只显示6个点
                        break;
                }
                // dotParams is the params object of the last dot added, so this removes the trailing
                // gap after the final dot only.
                dotParams.rightMargin = 0;
                dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(dotParams);
                ImageView dot0Img = (ImageView) dotslinner.getChildAt(0);
                // highlight the first dot
                dot0Img.setBackgroundResource(dotBg);
                ViewGroup.LayoutParams params = dot0Img.getLayoutParams();
                params.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0F);
                params.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5F);
                dot0Img.setLayoutParams(params);
                // Resets the highlight index to match the first dot just highlighted, since the
                // new adapter starts the pager at page 0.
                preBannerPos = 0;
                if (TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    if ("true".equals(banners.get(0).getExtField("是否显示标题"))) {
                        bannerDescripText.setVisibility(View.VISIBLE);
                    } else {
                        bannerDescripText.setVisibility(View.GONE);
                    }
                }
                bannerDescripText.setText(banners.get(0).getTitle());
                viewPager.setAdapter(bannerAdapter);
                // Restarts the 5 s auto-advance for the new set, replacing any tick left over from
                // the previous set.
                startBanner();
            }
        } catch (Exception e) {
            Log.e("新的", e.toString());
        }
        return isParsedData;
    }

    /**
     * On page 1 also refreshes the banner and hospital row; the three requests are independent and
     * can complete in any order.
     */
    private void getNews(long requestTimeMills) {
        if (curPage == 1) {
            getWspData(requestTimeMills);
            getCCTVNewsData();
        }
        // Requests 10 articles of this fragment's channel for the current curPage.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", extra.getChannelId())
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The refresh indicator is stopped on both error and response, so a failed request
                // never leaves the list spinning.
                refreshRecylerView.onRefreshComplete();
                LogUtils.i("fjslkidajoe5643", e.getMessage());
            }

            @Override
            public void onResponse(String result, int id) {
                LogUtils.i("fjslkidajoe5643", result);
                refreshRecylerView.onRefreshComplete();
                // curPage is read when the response is parsed, not when the request was sent.
                parseAndResetData(result, requestTimeMills);
            }
        });
    }

    /**
     * Fetches six banner articles from a fixed channel with the stored bearer token, then applies
     * them through parseAndSetViewPager.
     */
    private void getWspData(long requestTimeMills) {
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1874723484689170433")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "6")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("jrjqwegrj", e.toString());
            }

            @Override
            public void onResponse(String result, int id) {
                LogUtils.e("jrjqwegrj", result);
                if (parseAndSetViewPager(result, requestTimeMills)) {
                    // The raw response is stored only when it was actually applied, under a key
                    // built from this channel's id so each channel keeps its own copy.
                    SharePreferenceU.write(extra.getId() + "hl_HLBanner", result);
                }
            }
        });
    }

    private boolean parseAndSetTongyong(String result, long requestTimeMills, long lastTimeMills, BaseQuickAdapter adapter) {
        boolean isParsedData = false;
        if (TextUtils.isEmpty(result)) {
            return isParsedData;
        }
        try {
            NewsBean bean = GSON.toObject(result, NewsBean.class);
            ArrayList<NewsItem> Bean = bean.getResult().getContent();
            LogUtils.e("666", "进入");
            if (bean.getCode() == 0 && (Bean != null && Bean.size() > 0) && lastTimeMills < requestTimeMills) {
                isParsedData = true;
                adapter.setNewData(Bean);
                LogUtils.e("666", result);
            }
        } catch (Exception e) {
            Log.e("666", e.toString());
        }
        return isParsedData;
    }

    /**
     * Applies an article page and returns true only when page 1 with at least one item replaced
     * the list; later pages append and return false.
     */
    private boolean parseAndResetData(String result, long requestTimeMills) {
        boolean isResetedData = false;
        if (TextUtils.isEmpty(result)) {
            return isResetedData;
        }
        try {
            NewsBean bean = GSON.toObject(result, NewsBean.class);
            // A non-zero code or a stale stamp (older than the last applied article request,
            // pull-up or pull-down) skips the whole update, including the has-more flag.
            if (bean.getCode() == 0 && lastRequestTimeMills < requestTimeMills) {
                lastRequestTimeMills = requestTimeMills;
                NewsBean.ResultBean resultBean = bean.getResult();
                // Evaluated before curPage is advanced; e.g. totalPage 3: after page 1, 1 < 3
                // keeps pull-up enabled; after page 3, 3 < 3 turns it off.
                refreshRecylerView.setHasMoreData(curPage < resultBean.getTotalPage());
                List<NewsItem> newsList = resultBean.getContent();
                // An empty page changes nothing in the list and leaves curPage as it is, though
                // the has-more flag above has already been updated.
                if (newsList != null && !newsList.isEmpty()) {
                    if (curPage == 1) {
                        isResetedData = true;
                        // Page 1 clears the old items first so a pull-down replaces rather than
                        // appends.
                        multiAdap.clear();
                        multiAdap.notifyDataSetChanged();
                    }
                    int size = multiAdap.addAll(newsList);
                    // Notifies only the appended range, computed as the adapter's item count minus
                    // the number added; e.g. 20 items after adding 10 notifies positions 10 to 19.
                    multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - size, size);
                    curPage++;
                }
            }
        } catch (Exception e) {
            // A parse failure is logged and returns false, leaving curPage and the list untouched.
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return isResetedData;
    }
}
