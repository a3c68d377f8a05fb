/*
 * Builds a health channel page with an auto-advancing image banner and indicator dots, a
 * horizontal recommended-article list, and a three-tab pager of child fragments. onCreateView
 * inflates and wires the layout once and keeps it, then asks the server for the channel's
 * sub-channels on every call. Each sub-channel is routed by the suffix of its code: it starts the
 * banner request, starts the list request, or is handed to one child fragment through setExtra. A
 * parsed banner response replaces the banner adapter and dots, then starts a Handler loop that
 * advances the pager every 5 seconds until stopBanner runs. A request timestamp from
 * SystemClock.uptimeMillis keeps an older banner response from replacing a newer one.
 */
package cn.lornelor.cloudnanyang.m_news.health;

import android.content.Intent;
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsMtzzActivity;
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
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class HealthYYFragment extends NewsChildFragBase {
    /**
     * Root view kept across onCreateView calls, so the layout, adapters and child fragments
     * survive while the fragment's view is recreated.
     */
    private View view;
    private ViewPager viewPager;
    private BannerAdapter bannerAdapter;
    private TextView bannerDescripText;//banner描述
    private LinearLayout dotslinner;
    private PoliticalAdapter.HealthZJAdapter mHealthZJAdapter;

    /**
     * Channel taken from the "EXTRA" argument; its channel id drives the sub-channel request and
     * forms the key under which banner responses are cached.
     */
    private Channel.ResultBean extra;
    /**
     * Banner items from the latest applied response; onPageSelected reads a cover colour from it
     * at the wrapped page index.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    /**
     * Drawable resource ids for the selected and unselected dot, assigned in parseAndSetViewPager
     * before any dot is created.
     */
    private int dotBg, undotBg;
    private int curPage = 1;//当前页码
    /**
     * Index of the currently highlighted dot, so the next page change can reset it; set back to 0
     * whenever the dots are rebuilt.
     */
    private int preBannerPos = 0;


    private TabLayout origin_tab;
    private NewsYYDTFrag newsYYDTFrag;
    private NewsYYKSFrag newsYYKSFrag;
    private NewsYYZJFrag newsYYZJFrag;
    private ViewPager origin_viewpager;
    private ArrayList<Fragment> fragments;
    long lastRequestTimeMills;
    /**
     * Request time of the newest banner response applied so far; a response whose request time is
     * not strictly later is discarded.
     */
    private long lastViewPagerRequestTimeMills;


    private SAASNetworkService cmsService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A View can have only one parent, so the cached view is detached from its old container
        // before it is returned again; otherwise adding it to the new container would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            //实例化网络请求接口
            cmsService = SAASRetrofitFactory.createCmsApi();
            // Precondition: the arguments must carry a serializable Channel.ResultBean under
            // "EXTRA", because getChannels below dereferences it.
            extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");

            view = inflater.inflate(R.layout.frag_health_yy, null);
            //设置灰色
            RelativeLayout mRlContent = view.findViewById(R.id.rl_content);
            UIUtils.setViewGray(mRlContent);

            //添加沉浸式状态栏
            if (getActivity() instanceof HomeActivity) {
                // Only inside HomeActivity is the content pushed down by the status bar height
                // plus a further 78 dp offset.
                view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
            }
            // Order matters: initFragments must run before initTabLayout, which builds its pager
            // adapter from the fragments list. The sub-channel callback also needs the three child
            // fragments to exist.
            initHeaderBannerView(inflater);
            initYYTJ();
            initFragments();//添加文章fragment
            initTabLayout();
        }


        //获取子栏目
        getChannels(extra.getChannelId());

        return view;
    }

    private void getChannels(String channelId) {
        //获取二级栏目
        cmsService.getChanneChild(channelId).enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> response) {
                super.onSuccess(response);
                try {
                    List<Channel.ResultBean> result = response.getResult();
                    // One timestamp is shared by every request this response starts. The banner
                    // parse compares it with lastViewPagerRequestTimeMills, so a slow answer from
                    // an earlier getChannels call cannot overwrite banners from a later one.
                    long curTimeMills = SystemClock.uptimeMillis();

                    // Sub-channels whose code ends in none of the four suffixes are ignored. An
                    // exception, such as a null result or code, ends the loop and is logged below;
                    // sub-channels already routed keep their requests.
                    for (Channel.ResultBean bean : result) {
                        if (bean.getChannelCode().endsWith("jdt")) {
                            getBannerData(curTimeMills, bean.getChannelId());  //获取轮播图数据
                        } else if (bean.getChannelCode().endsWith("zjtd")) {
                            getCCTVNewsData(curTimeMills, bean.getChannelId());//获取专家团队列表数据
                            // The expert sub-channel feeds both the horizontal list here and the
                            // expert tab fragment.
                            newsYYZJFrag.setExtra(bean);
                        } else if (bean.getChannelCode().endsWith("yydt")) {
                            newsYYDTFrag.setExtra(bean);
                        } else if (bean.getChannelCode().endsWith("ksjs")) {
                            newsYYKSFrag.setExtra(bean);
                        }
                    }

                } catch (Exception e) {
                    Log.e("onSuccess: ", e.toString());
                }

            }
        });
    }

    private void initHeaderBannerView(LayoutInflater inflater) {

        View card = (View) view.findViewById(R.id.card);
        // Card width is the screen width minus 30 dp, and its height keeps a 16:9 ratio. For
        // example, a 1080 px screen where 30 dp is 90 px gives 990 px wide and round(990 / 1.7778)
        // = 557 px high.
        int cardWidth = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        int cardHight = Math.round(cardWidth / 1.77777778f);
        ViewGroup.LayoutParams cardParmas = card.getLayoutParams();
        cardParmas.width = cardWidth;
        cardParmas.height = cardHight;
        card.setLayoutParams(cardParmas);


        // Viewpager begin
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        bannerDescripText = (TextView) view.findViewById(R.id.text_slider);
        dotslinner = (LinearLayout) view.findViewById(R.id.dotslinner);

        //设置viewpager滚动时长
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        // Each page change animates over 2000 ms through the custom scroller, for both
        // auto-advance and programmatic moves.
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);

        // Placeholder adapter that serves until the first banner response. parseAndSetViewPager
        // swaps in a new one, and the listener below always reads the current field.
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                int size = bannerAdapter.datasList.size();
                if (size == 0) {
                    return;
                } else {
                    // The page index is wrapped by the item count, so a pager position past the
                    // list maps back onto it; for example, 4 items and position 9 give index 1.
                    position = position % size;
                }
                // Dots exist only for the first six items, so for any higher index getChildAt
                // returns null and the null checks skip the restyle.
                ImageView selectImg = (ImageView) dotslinner.getChildAt(position);
                ImageView unSlcetedImg = (ImageView) dotslinner.getChildAt(preBannerPos);
                if (selectImg != null) {
                    selectImg.setBackgroundResource(dotBg);
                    //设置宽高
                    ViewGroup.LayoutParams layoutParams = selectImg.getLayoutParams();
                    layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0F);
                    layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    selectImg.setLayoutParams(layoutParams);
                }

                if (unSlcetedImg != null) {
                    unSlcetedImg.setBackgroundResource(undotBg);
                    //设置宽高
                    ViewGroup.LayoutParams layoutParams = unSlcetedImg.getLayoutParams();
                    layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0F);
                    layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    unSlcetedImg.setLayoutParams(layoutParams);
                }
                // Remember which dot is now highlighted so the next selection can reset it.
                preBannerPos = position;

                // The colour event is posted before Color.parseColor runs, so the top bar is
                // notified even when the colour string later fails to parse. Any exception here is
                // swallowed so the title update below still happens.
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    String color = MyStringUtils.getCoverImageColor(banners.get(position).getCoverImagesList());

                    //发送事件通知topbar变色
                    EventBus.getDefault().post(new ChangeTitleColorEvent(color, 2));

                    int colors[] = new int[]{
                            Color.parseColor(color),
                            Color.parseColor(MyStringUtils.getToumingColor(color))};
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    drawable.setColors(colors);
                } catch (Exception e) {
                }

                //更新图片描述
                if (TextUtils.isEmpty(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))
                        || "true".equals(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))) {
                    // The title is shown when the ext field is empty or exactly "true"; any other
                    // value hides it.
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    bannerDescripText.setVisibility(View.GONE);
                }
                // The text is replaced even when hidden, so it is already correct if a later
                // banner makes it visible.
                bannerDescripText.setText(bannerAdapter.datasList.get(position).getTitle());
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Viewpager end
    }

    private void initYYTJ() {
        //推荐列表
        MyHorRecyclerView mRlvWsp = view.findViewById(R.id.rlv1);
        RelativeLayout mRlMore = view.findViewById(R.id.rl_more);

        // Starts empty; getCCTVNewsData fills it once the expert sub-channel is known.
        mHealthZJAdapter = new PoliticalAdapter.HealthZJAdapter(new ArrayList<>(), true, "ViewArticle");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRlvWsp.setLayoutManager(linearLayoutManager);
        mRlvWsp.setAdapter(mHealthZJAdapter);

        //点击更多，跳转列表页
        mRlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "more" row opens NewsMtzzActivity without any extras.
                Intent intent = new Intent(getActivity(), NewsMtzzActivity.class);
                startActivity(intent);
            }
        });
    }


    /**
     * List order fixes tab positions, and it must stay in step with the three titles in
     * initTabLayout: dynamics at 0, experts at 1, departments at 2.
     */
    private void initFragments() {
        // add child fragments
        fragments = new ArrayList<>();
        newsYYDTFrag = new NewsYYDTFrag();
        fragments.add(newsYYDTFrag);
        newsYYZJFrag = new NewsYYZJFrag();
        fragments.add(newsYYZJFrag);
        newsYYKSFrag = new NewsYYKSFrag();
        fragments.add(newsYYKSFrag);
    }

    private void initTabLayout() {
        origin_tab = view.findViewById(R.id.origin_tab);
        origin_viewpager = view.findViewById(R.id.origin_viewpager);

        // The child fragment manager ties the tab fragments' lifecycle to this fragment.
        origin_viewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        // Clears any tabs left in the TabLayout before adding the three custom ones.
        origin_tab.removeAllTabs();//清空所有添加的tab
        List<String> titlesList = new ArrayList<>();
        // 动态添加标题
        titlesList.add("医院动态");
        titlesList.add("专家团队");
        titlesList.add("科室介绍");

        for (int i = 0; i < titlesList.size(); i++) {
            TabLayout.Tab tab = origin_tab.newTab();
            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.tab_text_city, origin_tab, false);
            tab.setCustomView(textView);
            textView.setTextColor(origin_tab.getTabTextColors());
            textView.setTextSize((MyApp.myApp.textSizeStyle.getText_normal_18()));
            textView.setText(titlesList.get(i));

            //设置宽高
            ViewGroup.LayoutParams viewLayoutParams = textView.getLayoutParams();
            // Width is 16 dp per title character plus 38 raw pixels. For example, if dp2px(16)
            // yields 48, a four-character title gets 48 * 4 + 38 = 230 px.
            int width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(16.0F) * titlesList.get(i).length() + 38;
            int height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(36.0F);
            viewLayoutParams.width = width;
            viewLayoutParams.height = height;
            //设置宽高
            textView.setLayoutParams(viewLayoutParams);

            //置标签，作为区分
            tab.setTag(titlesList.get(i));
            origin_tab.addTab(tab);
        }
        //监听tab页切换
        origin_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Looks up the view with id text inside the tab's custom view (View.findViewById
                // also matches the view itself). It highlights the selected tab and moves the
                // pager to it.
                TextView txt = (TextView) tab.getCustomView().findViewById(R.id.text);
                txt.setTextColor(getResources().getColor(R.color.tj_wsp_de));
                // A tab tap drives the pager; the pager listener below drives the tab in turn,
                // keeping both in step.
                origin_viewpager.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView txt = (TextView) tab.getCustomView().findViewById(R.id.text);
                txt.setTextColor(getResources().getColor(R.color.black_76));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the current tab sets the pager to the same page again.
                origin_viewpager.setCurrentItem(tab.getPosition());

            }
        });

        //viewpager滚动监听
        origin_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes. The resulting onTabSelected sets the
                // pager to the page it is already on.
                origin_tab.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置默认显示
        origin_tab.getTabAt(0).select();


    }


    /**
     * Fetches the first page of up to six articles of the expert sub-channel through the Retrofit
     * CMS service.
     */
    private void getCCTVNewsData(long curTimeMills, String channelId) {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", channelId);
        params.put("pageNo", "1");
        params.put("pageSize", "6");
        params.put("tenantId", "151");
        params.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params.put("version", "v3");

        cmsService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                // Only a code of 0 with a non-empty content list replaces the items; failures and
                // empty lists leave the previous list on screen.
                if (response != null && response.getCode() == 0) {
                    ArticleBean result1 = response.getResult();
                    if (result1 != null) {
                        List<NewsItem> content1 = result1.getContent();
                        if (content1 != null) {
                            if (content1.size() > 0) {
                                // Clears the adapter with an empty list before appending, so
                                // repeated loads replace the items instead of adding to them.
                                mHealthZJAdapter.replaceData(new ArrayList<>());
                                mHealthZJAdapter.addData(content1);
                                mHealthZJAdapter.notifyDataSetChanged();

                            }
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


    private void getBannerData(long curTimeMills, String channelId) {
        // Banner articles are fetched through OkHttpUtils with the stored bearer token and a
        // tenant header, asking for at most six items.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", channelId)
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "6")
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
                        // The raw JSON is cached under the channel id plus "hl_HLBanner" only when
                        // it was parsed and applied; stale or malformed responses are not stored.
                        if (parseAndSetViewPager(response, curTimeMills)) {//解析成功时缓存数据
                            SharePreferenceU.write(extra.getChannelId() + "hl_HLBanner", response);
                        }
                    }
                });
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * The runnable reposts itself every 5000 ms while stopBannerFlag stays false, advancing the
     * banner one page per tick.
     */
    Handler handler = new Handler();
    boolean stopBannerFlag = false;
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                // Always moves one page forward; onPageSelected wraps the index back onto the item
                // list.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, 5000);
            }
        }
    };

    /**
     * Pending callbacks are removed first, so each banner parse restarts a single loop instead of
     * stacking several that would advance faster.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Removing callbacks cancels the pending tick, and the flag keeps a tick already running from
     * posting again.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached view outlives this call, so the loop is stopped here. It restarts only when a
        // new banner response is applied after the next onCreateView.
        stopBanner();
    }

    /**
     * 解析并设置轮播图
     */
    private boolean parseAndSetViewPager(String response, long timeMills) {
        // Returns true only when the response was parsed and was newer than the last applied one;
        // the caller caches it only then.
        boolean isSuccess = false;
        if (TextUtils.isEmpty(response)) return false;

        try {
            NewsBean bannerNews = GSON.toObject(response, NewsBean.class);
            ArrayList<NewsItem> content = bannerNews.getResult().getContent();
            // Strict comparison: a second response carrying the same timestamp as one already
            // applied is ignored.
            if (lastViewPagerRequestTimeMills < timeMills) {
                lastViewPagerRequestTimeMills = timeMills;
                banners.clear();
                banners.addAll(content);
                isSuccess = true;
                // A new adapter replaces the old one rather than clearing it, and it is stored in
                // the field the page listener reads.
                bannerAdapter = new BannerAdapter(getActivity(), this);
                dotslinner.removeAllViews();
                int dotWidth = (int) getResources().getDimension(R.dimen.bannerdotheight);
                dotBg = R.drawable.icon_banner_select;
                undotBg = R.drawable.icon_banner_unselect;
                int index = 0;
                LinearLayout.LayoutParams layout = null;
                for (NewsItem newsEntitiy : banners) {
                    bannerAdapter.add(newsEntitiy);

                    ImageView dotIv = new ImageView(getActivity());
                    // Dot params start at the dimen size, but width, height and spacing are then
                    // set to 10 dp by 2.5 dp with a 2 dp right gap.
                    layout = new LinearLayout.LayoutParams(dotWidth, dotWidth);
                    layout.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0F);
                    layout.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    layout.rightMargin = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.0F);
                    dotIv.setBackgroundResource(undotBg);
                    dotslinner.addView(dotIv, layout);
                    index++;
                    // Stops after six items, so the adapter and the dots hold at most six entries
                    // even if banners holds more.
                    if (index == 6) {
                        break;
                    }
                }
                // layout still refers to the last dot's params, so only the final dot loses its
                // right margin.
                layout.rightMargin = 0;
                dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(layout);
                ImageView firstview = (ImageView) dotslinner.getChildAt(0);
                firstview.setBackgroundResource(dotBg);
                //设置宽高
                ViewGroup.LayoutParams layoutParams = firstview.getLayoutParams();
                layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0F);
                layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                firstview.setLayoutParams(layoutParams);
                preBannerPos = 0;

                // Setting the adapter below does not report page 0 through onPageSelected, so the
                // first item's title and its visibility are applied here by hand.
                if (TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题"))
                        || "true".equals(banners.get(0).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    bannerDescripText.setVisibility(View.GONE);
                }
                bannerDescripText.setText(banners.get(0).getTitle());
                // Installing the new adapter shows its first page. startBanner schedules the first
                // advance 5 s later.
                viewPager.setAdapter(bannerAdapter);
                startBanner();
            }
        } catch (Exception e) {
            Log.e("新的", e.toString());

        }

        return isSuccess;
    }

    private void getNews(long curTimeMills) {
        // Requests page curPage of ten articles for the main channel without the authorization
        // header; both outcomes are only logged.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", extra.getChannelId())
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i("fjslkidajoe5643", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkidajoe5643", response);
                    }
                });
    }

    private void initWsp() {

    }


}
