/*
 * A news-list fragment for one channel, passed in as a serialized argument, shows a
 * pull-to-refresh RecyclerView of articles with optional headers: a looping, auto-scrolling banner
 * for the "nyh" channel and a tappable image for "jk". onCreateView builds the view once and calls
 * loadFirstPage. That method replays the cached first page, read off the main thread, and then
 * puts the list into its refreshing state. getData sends page requests to the CMS articles
 * endpoint. parseAndResetData and parseAndSetViewPager apply a response only if it was sent after
 * the last one they applied, and they cache a successful first page in SharedPreferences. For the
 * "recommend" channel a draggable floating advert is shown, and for "50rd" EventBus tab events and
 * lifecycle calls drive exposure tracking.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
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
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.ExposureUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hpplay.common.utils.ScreenUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 用于显示某分类下的新闻列表。
 */
public class NewsHealthFrag extends NewsChildFragBase {
    /**
     * Channel code for which exposure tracking is switched on; the checks below compare against
     * the same value written out as a literal.
     */
    private final String RD = "50rd";

    /**
     * Pull-to-refresh wrapper around the article list; its refresh listener feeds getData with
     * either page 1 or the next page number.
     */
    private RefreshRecylerView refreshRecyclerView;
    /**
     * Owns the article items: parseAndResetData clears it when page 1 arrives and appends every
     * non-empty page after that.
     */
    MultipleNewsRecyclerAdapter multiAdap;
    /**
     * Inner list taken from refreshRecyclerView; headers are added to it and exposure tracking
     * measures its visible children.
     */
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;


    /**
     * Empty-state view, toggled after each non-empty response according to whether the adapter
     * ended up holding any items.
     */
    View mViewNoData;

    /**
     * Root view kept across onCreateView calls, so the list, headers and adapter survive when the
     * fragment's view is recreated instead of being rebuilt.
     */
    View view;

    /**
     * Banner header inflated for every channel but attached to the list only for "nyh".
     */
    View header_pagercontainer;

    /**
     * Banner pager whose adapter is replaced each time a new banner response is applied.
     */
    ViewPager viewPager;
    BannerAdapter bannerAdapter;
    /**
     * Drawable ids for the selected and unselected page dots; they stay 0 until
     * parseAndSetViewPager assigns them.
     */
    int dotSelectTint, dotUnselectTint;
    LinearLayout dotslinner;
    TextView bannerDescripText;

    // 分类所代表的对象。
    Channel.ResultBean.ValueBean extra;
    /**
     * Retrofit CMS API created once with the view; only the "jk" header lookup in getData uses it.
     */
    private SAASNetworkService cmsService;

    /**
     * Assigned only when the channel is "jk", together with its header; getData touches it only on
     * that same channel.
     */
    private ImageView img_jk;
    private RelativeLayout rlAdvert;
    private ImageView ivAdvert;
    /**
     * Dialog handed to AdsUtils.jumpToAds when the floating advert is tapped.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * EventBus handler for top-tab changes; it records whether this channel's tab is now selected
     * and recomputes visibility from both tab flags.
     */
    @Subscribe
    public void getViewPager(NewsFragViewPagerBean bean) {
        // Every channel except "50rd" ignores the event, so only that channel reports exposure.
        if (extra == null || !"50rd".equals(extra.getChannelCode())) {
            return;
        }
        isCurTopTab = extra.getChannelCode().equals(bean.getChannelCode());
        isVisibleToUser = isCurTopTab && isCurBottomTab;
        // On becoming hidden the currently visible list rows are reported; on becoming visible the
        // exposure timer restarts.
        if (!isVisibleToUser) {
            ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
        } else {
            ExposureUtils.resetTime();
        }
    }

    /**
     * Overload receiving bottom-navigation changes; EventBus dispatches on the parameter type, so
     * both handlers can share one name.
     */
    @Subscribe
    public void getViewPager(ViewPagerBean bean) {
        if (extra == null || !"50rd".equals(extra.getChannelCode())) {
            return;
        }
        // The bottom tab counts as current only at position 0; combined with the top-tab flag,
        // both must hold for the list to be visible.
        isCurBottomTab = bean.getPostion() == 0;
        isVisibleToUser = isCurTopTab && isCurBottomTab;
        if (!isVisibleToUser) {
            ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
        } else {
            ExposureUtils.resetTime();
        }
    }

    /**
     * Adapter for the four-column shortcut grid built in initHeadertop.
     */
    private MineQuickAdapter.SelectionAdapter1 adaptertop;
    /**
     * Shortcut entries parsed from the fixed JSON literal in initHeadertop.
     */
    private List<RecommendTabBean.ResultBean> mRegularTabList;

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while visible counts as the end of an exposure period for the "50rd"
        // list.
        if (extra != null && "50rd".equals(extra.getChannelCode()) && isVisibleToUser) {
            ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Returning to the screen while visible starts a new exposure timing period.
        if (extra != null && "50rd".equals(extra.getChannelCode()) && isVisibleToUser) {
            ExposureUtils.resetTime();
        }
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // The banner caption exists only after onCreateView has run, hence the null check before
        // resizing it to the app's current normal text size.
        if (bannerDescripText != null) {
            bannerDescripText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be present and hold the channel under "EXTRA"; a missing bundle throws
        // here because getArguments() is dereferenced directly.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable(
                "EXTRA");
        Log.e("onCreate:", GSON.toJson(extra));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the cached view is reused it must first be detached from its old parent, since a
        // view can have only one parent when it is returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // First creation: inflate without a parent, wire the refresh list, headers, banner and
            // adapter, all of which are then kept with the cached view.
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            cmsService = SAASRetrofitFactory.createCmsApi();
            refreshRecyclerView = view.findViewById(R.id.pullrefreshList);
            mViewNoData = view.findViewById(R.id.view_no_data);
            // BOTH enables pull-down (reload page 1) and pull-up (load the next page).
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            initAdView();
            refreshRecyclerView
                    .setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                        @Override
                        public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                            // Pull-down always reloads the first page, which in turn clears the
                            // adapter when it arrives.
                            getData(1);
                        }

                        @Override
                        public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                            // Pull-up requests curPage, the page number that the last successful
                            // append set to the page after it.
                            getData(curPage);
                        }

                    });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            // Starts counting row exposure for the "50rd" list only.
            if (extra != null && "50rd".equals(extra.getChannelCode())) {
                ExposureUtils.recordViewShowCount(internalRecyclerView, false, "");
            }
            // The banner header is always inflated and wired, even when it is not added as a
            // header, so the pager code below always has views to work with.
            header_pagercontainer = inflater.inflate(R.layout.header_zbjx_banner, internalRecyclerView, false);
            viewPager = header_pagercontainer.findViewById(R.id.pager);
            dotslinner = header_pagercontainer.findViewById(R.id.dotslinner);
            bannerDescripText = header_pagercontainer.findViewById(R.id.text_slider);
            // 添加首页轮播
            if ("nyh".equals(extra.getChannelCode())) {
                // Only "nyh" shows the banner; "jk" gets an image header instead, and other
                // channels get neither.
                internalRecyclerView.addHeaderView(header_pagercontainer);
            } else if ("jk".equals(extra.getChannelCode())) {
                // 添加健康头部
                View inflate = inflater.inflate(R.layout.header_jk, internalRecyclerView, false);
                img_jk = inflate.findViewById(R.id.img_img);
                // The health image's height is set by ViewHightUtil from the screen width less
                // 30dp and the value 4.
                ViewHightUtil.setViewHight_custom(img_jk, ScreenUtil.getScreenWidth(getActivity()) - UIUtils.dp2px(30), 4);
                internalRecyclerView.addHeaderView(inflate);
            }
            //翻页滚动时长,这里是2000毫秒
            int mDuration = 2000;
            //设置自定义的Scroller
            ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
            //设置自定义的切换速率（数值越大，速度越慢）
            scroller.setScrollDuration(mDuration);
            // Installs a scroller so each automatic page turn takes 2000 ms.
            scroller.initViewPagerScroll(viewPager);

            // Starts with an empty adapter, whose count is 0, until banner data arrives.
            bannerAdapter = new BannerAdapter();
            viewPager.setAdapter(bannerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Reads the bannerAdapter field rather than a captured copy, so it sees
                    // whichever adapter parseAndSetViewPager installed last; with no data the
                    // method returns early.
                    int size = bannerAdapter.datasList.size();
                    if (size == 0) {
                        return;
                    }
                    // Maps the huge pager position onto a banner index, for example position 13
                    // with 4 banners gives 1.
                    int curPos = position % size;
                    ImageView preDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                    // Only up to six dots are ever created, so a later index yields null and that
                    // dot is left alone.
                    ImageView curDot = (ImageView) dotslinner.getChildAt(curPos);
                    if (curDot != null) {
                        curDot.setBackgroundResource(dotSelectTint);
                    }
                    if (preDot != null) {
                        preDot.setBackgroundResource(dotUnselectTint);
                    }
                    preBannerPos = curPos;

                    // Shows the caption of the banner now on screen, indexed with the same modulo
                    // result.
                    bannerDescripText.setText(banners.get(curPos).getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The adapter gets the channel code and its parent channel ids.
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(),
                    internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds());
            refreshRecyclerView.setAdapter(multiAdap);
        }
        // Registration is guarded because onCreateView can run again for a cached view while the
        // fragment is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (getActivity() instanceof HomeActivity) {
            int statusHeight = ScreenUtils.getStatusBarHeight(getActivity());
            // Inside HomeActivity the content is pushed below the status bar plus 78dp.
            view.setPadding(0, statusHeight + ScreenUtils.dp2px(78), 0, 0);
        }
        if ("recommend".equals(extra.getChannelCode())) {
            // Only the "recommend" channel shows the floating advert.
            showAdvert();
        }
        // Runs on every onCreateView call, so each view recreation replays the cache and starts a
        // refresh.
        loadFirstPage();
        return view;
    }

    /**
     * Next page to request on pull-up; parseAndResetData sets it to one past the page it last
     * appended.
     */
    int curPage = 1;

    /**
     * Builds a shortcut grid header from a fixed JSON literal and adds it to the list above the
     * articles.
     */
    private void initHeadertop(LayoutInflater inflater) {
        header_top = inflater.inflate(R.layout.header_political_info, internalRecyclerView, false);

        headtoprcy = header_top.findViewById(R.id.rlv);

        // Adds 10dp horizontal spacing between grid cells in a translucent colour, without a line
        // after the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false).build();
        headtoprcy.addItemDecoration(decoration);

        // Fixed response-shaped JSON with four entries, parsed exactly as a server reply of this
        // type would be.
        String jsonData = "{\n" +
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
                "            \"id\": \"1747931901450780672\"\n" +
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
                "            \"id\": \"1747932098708897792\"\n" +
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
                "            \"id\": \"1747932228556161024\"\n" +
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
                "            \"id\": \"1747932373811036160\"\n" +
                "        }\n" +
                "    ]\n" +
                "}\n";
        // The parse result is used without a null check, so the literal has to remain valid JSON
        // for this type.
        RecommendTabBean jsonObject = GSON.toObject(jsonData, RecommendTabBean.class);
        mRegularTabList = new ArrayList<>();
        mRegularTabList.addAll(jsonObject.getResult());

        // Four columns, which places the four entries on a single row.
        headtoprcy.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        adaptertop = new MineQuickAdapter.SelectionAdapter1(mRegularTabList, 40);
        headtoprcy.setAdapter(adaptertop);

        // Added after any header already present, so it appears below them.
        internalRecyclerView.addHeaderView(header_top);
    }

    RecyclerView headtoprcy;
    View header_top;

    /**
     * Wires the floating advert: a close button, a drag handler that keeps the view inside screen
     * bounds, and tap detection for the same view.
     */
    private void initAdView() {
        rlAdvert = view.findViewById(R.id.rl_advert);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        ivAdvert = view.findViewById(R.id.iv_advert);

        mLoadingDialog = new LoadingDialog(getActivity());
        // Closing hides the advert and marks the advert config as closed, which makes later
        // showAdvert calls return early.
        ivDelete.setOnClickListener(new View.OnClickListener() {//实现广告删除
            @Override
            public void onClick(View v) {
                rlAdvert.setVisibility(View.GONE);
                Constant.adsenseBean161.setClose(true);
            }
        });

        // Screen size in pixels, captured once here and used as the drag limits.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        final int screenHeight = displayMetrics.heightPixels;
        // Handles every touch on the advert itself, so both dragging and tapping have to be
        // recognised here.
        rlAdvert.setOnTouchListener(new View.OnTouchListener() {
            // lastX and lastY track the previous move for the step size; x and y keep the
            // touch-down point for tap detection.
            private int lastX, lastY, x, y;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used, so the movement is measured
                        // independently of the view's own position while it moves.
                        lastX = (int) motionEvent.getRawX();
                        lastY = (int) motionEvent.getRawY();
                        x = (int) motionEvent.getRawX();
                        y = (int) motionEvent.getRawY();
                        Log.d("Debug", "DOWN-lastX:" + lastX + ",DOWN-lastY:" + lastY + ",DOWN-x:" + x + ",DOWN-y:" + y);
                        break;
                    case MotionEvent.ACTION_MOVE: {
                        // Offset since the previous event, applied to all four edges to move the
                        // view without resizing it.
                        int dx = (int) motionEvent.getRawX() - lastX;
                        int dy = (int) motionEvent.getRawY() - lastY;
                        int l = view.getLeft() + dx;
                        int t = view.getTop() + dy;
                        int r = view.getRight() + dx;
                        int b = view.getBottom() + dy;
                        // A step that would lower the left edge is cancelled by pinning l to the
                        // current left and keeping the width.
                        if (l < view.getLeft()) {
                            l = view.getLeft();
                            r = l + view.getWidth();
                        }
                        // The right edge stops 15dp from the screen edge; for instance, with a
                        // screen 1080 px wide and 15dp at 45 px, r is capped at 1035 and l becomes
                        // 1035 minus the width.
                        if (r > screenWidth - UIUtils.dp2px(15)) {
                            r = screenWidth - UIUtils.dp2px(15);
                            l = r - view.getWidth();
                        }
                        // The top edge cannot go above 0, and the bottom is recomputed to keep the
                        // height.
                        if (t < 0) {
                            t = 0;
                            b = t + view.getHeight();
                        }
                        // The bottom edge stays 100dp above the screen bottom, and the top follows
                        // to keep the height.
                        if (b > screenHeight - UIUtils.dp2px(100)) {
                            b = screenHeight - UIUtils.dp2px(100);
                            t = b - view.getHeight();
                        }
                        // Moves the view by relaying it out directly, without changing its layout
                        // params, so a later layout pass of the parent can put it back.
                        view.layout(l, t, r, b);
                        lastX = (int) motionEvent.getRawX();
                        lastY = (int) motionEvent.getRawY();
                        Log.d("Debug", "MOVE-lastX:" + lastX + ",MOVE-lastY:" + lastY + ",MOVE-x:" + x + ",MOVE-y:" + y);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        // Less than 10 px of movement on both axes between down and up counts as a
                        // tap rather than a drag.
                        if (Math.abs(motionEvent.getRawX() - x) < 10
                                && Math.abs(motionEvent.getRawY() - y) < 10) {
                            // Because onTouch consumes every event, the normal click never fires;
                            // the click listener is therefore read from View's private fields by
                            // reflection and called directly, and any failure is ignored.
                            try {
                                //反射获取view的监听事件
                                Field mListenerInfoField = View.class
                                        .getDeclaredField("mListenerInfo");
                                mListenerInfoField.setAccessible(true);
                                Object mListenerInfo = mListenerInfoField.get(view);
                                Field mOnClickListenerField = mListenerInfo.getClass()
                                        .getDeclaredField("mOnClickListener");
                                mOnClickListenerField.setAccessible(true);
                                Object mOnClickListener = mOnClickListenerField.get(mListenerInfo);
                                if (mOnClickListener != null
                                        && mOnClickListener instanceof View.OnClickListener) {
                                    //触发该方法
                                    ((View.OnClickListener) mOnClickListener).onClick(view);
                                }
                            } catch (Exception ex) {
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Consuming all events keeps the drag receiving MOVE and UP after DOWN.
                return true;
            }
        });
    }

    /**
     * Shows cached data at once and then asks for fresh data; isFirstPageDownloaded stops the
     * cache from overwriting a network page that lands first.
     */
    public void loadFirstPage() {
        isFirstPageDownloaded = false;
        // SharedPreferences reads run on the worker thread; the parsed result is applied back on
        // the UI thread through post.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                String read = null;
                if ("nyh".equals(extra.getChannelCode())) {
                    // The banner cache is read only for "nyh", the one channel that has a banner.
                    read = SharePreferenceU.read(extra.getId() + "Multi_ViewPager", "");
                }
                String dataCached = SharePreferenceU.read(extra.getId() + "Multi_ListView", "");
                final String finalRead = read;
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if a network first page has already been applied.
                        if (!isFirstPageDownloaded) {
                            if ("nyh".equals(extra.getChannelCode())) {
                                // Cached data is applied with request time 0, which passes the
                                // staleness check only while nothing newer has been applied, since
                                // the check starts at -1.
                                parseAndSetViewPager(finalRead, 0);
                            }
                            parseAndResetData(dataCached, true, 0, 1);
                        }
                    }
                });
            }
        });
        // Runs right away, without waiting for the cached data to be applied.
        refresh();
    }

    /**
     * Requests one page of articles and, on page 1, the extra header data for "nyh" or "jk";
     * responses are handled on the callbacks' threads.
     */
    public void getData(final int curPage) {
        // The send time stamps this request so the parse methods can drop a response that was sent
        // before one they have already applied.
        long requestTimeMills = SystemClock.uptimeMillis();
        // Banner data is fetched only with the first page of "nyh", from a fixed channel rather
        // than this fragment's own channel.
        if ("nyh".equals(extra.getChannelCode()) && curPage == 1) {
            RequestCall requestCall = OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1277525397726171136")
                    .addParams("version", "v3")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151").build();
            requestCall.execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    // A banner response is cached only if it was applied, so a stale or empty
                    // reply never replaces the stored banner.
                    boolean success = parseAndSetViewPager(response, requestTimeMills);
                    if (success) {
                        SharePreferenceU.write(extra.getId() + "Multi_ViewPager", response);
                    }
                }
            });
        }

        // For "jk", page 1 also looks up a fixed channel whose icon becomes the header image.
        if ("jk".equals(extra.getChannelCode()) && curPage == 1) {//科普专栏
            cmsService.getChannelBeanById("1748244018450862081").enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(getActivity(), true) {
                @Override
                public void onSuccess(BaseEntity<ChannelsBean> responseBody) {
                    super.onSuccess(responseBody);
                    // Any failure while binding the icon hides the header image instead of showing
                    // a broken one.
                    try {
                        GlideUtil.loadImage(getActivity(), responseBody.getResult().getChannelIcon(), img_jk);
                        img_jk.setVisibility(View.VISIBLE);
                        img_jk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                                resultBean.setName(responseBody.getResult().getChannelName());
                                resultBean.setId("1748244018450862081");
                                // The click opens that fixed channel as a list screen, carrying
                                // only its name and id.
                                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                                startActivity(intent);
                                ShenCeUtils.baseModuleClickNoPinyin("jiankang", "jk_科普专栏");
                            }
                        });
                    } catch (Exception e) {
                        img_jk.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFail(String message) {
                    // A failed lookup hides the header image as well.
                    img_jk.setVisibility(View.GONE);
                }
            });

        }
        // The main list request: this channel's id, the page asked for, 10 items per page, with
        // the mustNotTag parameter set.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", extra.getId())
                .addParams("version", "v3")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151").build()
                .execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // On error only the refreshing state ends; the list and curPage stay as they were.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                // The refreshing state ends before parsing, so it also ends when the reply is
                // rejected.
                refreshRecyclerView.onRefreshComplete();
                boolean success = parseAndResetData(response, false, requestTimeMills, curPage);
                // Only a network first page reports success, so SharedPreferences only ever holds
                // page 1 of the list.
                if (success) {
                    SharePreferenceU.write(extra.getId() + "Multi_ListView", response);
                }
            }
        });

    }

    /**
     * Parses a page reply into the adapter and returns true only for a non-empty first page from
     * the network; cached replays and later pages return false.
     */
    private boolean parseAndResetData(String response, final boolean isCached, long requestTimeMills, int curPage) {
        boolean success = false;
        if (!TextUtils.isEmpty(response)) {
            try {
                NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                // Stale check: a request sent at uptime 5000 is dropped if one sent at 6000 was
                // applied first, and cached data (time 0) loses to any network reply.
                if (newsBean.getCode() == 0 && lastRequestTimeMills < requestTimeMills) {
                    lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean resultBean = newsBean.getResult();
                    // More pages remain while the page just loaded is below the total, for example
                    // page 2 of 3 allows more and page 3 of 3 does not.
                    refreshRecyclerView.setHasMoreData(curPage < resultBean.getTotalPage());
                    ArrayList<NewsItem> tempDatas = resultBean.getContent();

                    if (tempDatas != null && !tempDatas.isEmpty()) {
                        // Page 1 replaces the list, so the adapter is emptied before the new items
                        // are added.
                        if (curPage == 1) {
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                            // Only a network first page sets isFirstPageDownloaded, which blocks a
                            // late cache replay from loadFirstPage.
                            if (!isCached) {
                                isFirstPageDownloaded = true;
                                success = true;
                            }
                        }
                        // Items carrying log, algorithm and experiment ids are reported as
                        // recommendation impressions; others are only displayed.
                        List<NewsItem> recommendlistData = new ArrayList<>();
                        for (int i = 0; i < tempDatas.size(); i++) {
                            NewsItem newsItem = tempDatas.get(i);
                            if (MyStringUtils.isString(newsItem.getLogId()) && MyStringUtils.isString(newsItem.getAlgorithmId()) && MyStringUtils.isString(newsItem.getExperimentId())) {
                                recommendlistData.add(newsItem);
                            }
                        }
                        if (recommendlistData.size() > 0) {
                            ShenCeUtils.trackRecommendList(recommendlistData);
                        }
                        // addAll returns how many rows it inserted, which may differ from the item
                        // count; the inserted range then sits at the end of the list.
                        int customCount = multiAdap.addAll(tempDatas);
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - customCount, customCount);
                        // Advances the page to request next; an empty page leaves it unchanged, so
                        // a pull-up asks for the same page again.
                        this.curPage = curPage + 1;
                    }
                }
            } catch (Exception e) {
                // Any parse or binding failure marks loading as failed and leaves the adapter as
                // it was.
                refreshRecyclerView.setLoadFailed();
            }
            // The empty view is updated only for non-empty responses, so an empty string leaves it
            // as it is.
            if (this.multiAdap.getData() == null || this.multiAdap.getData().size() == 0) {
                mViewNoData.setVisibility(View.VISIBLE);
            } else {
                mViewNoData.setVisibility(View.GONE);
            }
        }
        return success;
    }

    /**
     * Index of the dot currently highlighted, reset to 0 whenever a new banner set is applied.
     */
    int preBannerPos = 0;
    /**
     * Handler for the banner's automatic scrolling, bound to the looper of the thread that creates
     * the fragment.
     */
    Handler handler = new Handler();
    boolean isCurTopTab;
    /**
     * The bottom tab starts as current, so only a top-tab event is needed before the list counts
     * as visible.
     */
    boolean isCurBottomTab=true;
    boolean isVisibleToUser;
    /**
     * Set only by a network first page; reset at the start of each loadFirstPage.
     */
    boolean isFirstPageDownloaded = false;

    /**
     * Parses a banner reply, rebuilds the adapter and up to six dots, and restarts auto-scroll; it
     * returns true once the data is accepted, even if building the views fails.
     */
    private boolean parseAndSetViewPager(String response, long requestTimeMills) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        boolean success = false;
        try {
            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
            NewsBean.ResultBean result = newsBean.getResult();
            ArrayList<NewsItem> banners = result.getContent();
            // Accepted only with code 0, at least one item, and a send time later than the last
            // banner applied.
            if (newsBean.getCode() == 0 && !(banners == null || banners.isEmpty()) && lastViewPagerRequestTimeMills < requestTimeMills) {
                lastViewPagerRequestTimeMills = requestTimeMills;
                this.banners.clear();
                this.banners.addAll(newsBean.getResult().getContent());
                success = true;
            }
        } catch (Exception e) {
        }
        // A rejected reply leaves the current banner, dots and scrolling as they are.
        if (!success) {
            return false;
        }
        try {
            // A new adapter is built and installed instead of refilling the old one, so the pager
            // rebinds from scratch.
            bannerAdapter = new BannerAdapter();
            dotslinner.removeAllViews();
            int preferredDotWidth = (int) getResources().getDimension(R.dimen.bannerdotheight);
            LinearLayout.LayoutParams dotLayoutParams = null;
            dotSelectTint = R.drawable.btn_radius2_blue;
            dotUnselectTint = R.drawable.btn_radius_themedarkest_2;
            // Adapter items and dots are added together, so for more than six banners only the
            // first six reach the pager.
            int dotcount = 0;
            for (NewsItem newsItem : this.banners) {
                bannerAdapter.add(newsItem);
                View dot = new ImageView(getActivity());
                dotLayoutParams = new LinearLayout.LayoutParams(
                        preferredDotWidth, preferredDotWidth);
                dotLayoutParams.weight = 1;
                // 3 density-independent pixels between dots.
                dotLayoutParams.rightMargin = (int) (3 * ScreenUtils.density);
                dot.setBackgroundResource(dotUnselectTint);
                dotslinner.addView(dot, dotLayoutParams);
                dotcount++;
                if (dotcount == 6) {
                    break;
                }
            }
            //最后一个圆点不留右边距。
            dotLayoutParams.rightMargin = 0;
            // The last dot gets the same params with no right margin, so the row ends flush.
            dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(
                    dotLayoutParams);
            // The first dot is highlighted to match the caption set below, both for index 0.
            dotslinner.getChildAt(0).setBackgroundResource(dotSelectTint);
            preBannerPos = 0;
            bannerDescripText.setText(banners.get(0).getTitle());
            viewPager.setAdapter(bannerAdapter);
            // Restarts the 5-second auto-scroll timer for the new data.
            startBanner();
        } catch (Exception e) {
        }
        return true;
    }

    boolean stopBannerFlag = false;
    /**
     * Moves the banner one page forward every 5 seconds and posts itself again until
     * stopBannerFlag is set.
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
     * Removing pending callbacks first means repeated calls never stack several timers.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Both the flag and the removal are needed: the flag stops a run that is already executing
     * from posting itself again.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    /**
     * Unregisters from EventBus and stops auto-scroll, since the cached view outlives this call
     * and onCreateView registers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        stopBanner();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void refresh() {
        if (refreshRecyclerView != null) {
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }


    /**
     * Send time of the last applied list reply; -1 lets cached data, stamped 0, be applied before
     * any network reply.
     */
    long lastRequestTimeMills = -1;
    long lastViewPagerRequestTimeMills = -1;
    /**
     * Current banner items, shared by the caption updates and by each rebuilt adapter.
     */
    ArrayList<NewsItem> banners = new ArrayList<>();

    /**
     * Pager adapter that loops endlessly: it reports an effectively infinite count and reuses a
     * fixed pool of six image views across all positions.
     */
    public class BannerAdapter extends PagerAdapter {
        List<ImageView> viewList;
        List<NewsItem> datasList = new ArrayList<>();
        /**
         * Loads covers at 720x405, a 16:9 size, cached on disk, with a 16:9 placeholder.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(
                DiskCacheStrategy.ALL).placeholder(
                R.drawable.cover_default_screenwidth16x9).override(720, 405);

        public BannerAdapter() {
            viewList = new ArrayList<>();
            // Six views match the six-item cap set in parseAndSetViewPager.
            for (int i = 0; i < 6; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                final int finalI = i;
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The view in slot 5 posts a channel switch instead of opening its
                        // article.
                        if (finalI == 5) {//跳到 yshn 频道
                            SkipColumn skipColumn = new SkipColumn();
                            skipColumn.channelCode = "yshn";
                            EventBus.getDefault().post(skipColumn);
                        } else {
                            // Any other slot opens the item bound to it in instantiateItem, trying
                            // a mini-program route before the article detail.
                            NewsItem newsItem = (NewsItem) v.getTag(R.id.view_default_tagkey);
                            if (IntentUtil.openSmallRoutine(getActivity(), newsItem)) {
                                return;
                            }
                            newsItem.jumpIntoDetail(getActivity(), datasList);
                        }
                    }
                });
                viewList.add(imageView);
            }
        }

        @Override
        public int getCount() {
            // 0 when empty, so the pager creates no pages and onPageSelected returns early.
            return datasList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // 将超大值取余数，对新闻条目数量整除。
            int newsPos = position % datasList.size();
            // Data and view use separate modulo values; for position 13 with 4 items and 6 views,
            // item 1 is shown in view 1.
            int viewPos = position % viewList.size();
            ImageView imageView = viewList.get(viewPos);
            NewsItem newsItem = datasList.get(newsPos);
            imageView.setTag(R.id.view_default_tagkey, newsItem);
            // A pooled view may still be attached from another position, and a view with a parent
            // cannot be added again, so it is detached first.
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            container.addView(imageView);
            // The cover is loaded only when the item has cover images.
            if (newsItem.getCoverImagesList() != null && newsItem.getCoverImagesList().size() > 0) {
                Glide.with(getActivity()).load(newsItem.getCoverImg())
                        .apply(screenwidth16x9).into(imageView);
            }
            return imageView;
        }

        public void clear() {
            datasList.clear();
        }

        /**
         * Removes the page view; the view itself stays in the pool for reuse.
         */
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView((View) object);
        }

        public void add(NewsItem newsItem) {
            datasList.add(newsItem);
        }
    }

    /**
     * Inserts one advert item, built from the 163 config, before the fourth non-pinned item,
     * changing the given list in place.
     */
    private void addAdvertLocal(List<NewsItem> datas) {
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }

        // Needs a non-empty list and a config whose open value is not "0".
        if (datas != null && datas.size() > 0 && Constant.adsenseBean163 != null && !"0".equals(Constant.adsenseBean163.getOpen())) {
            int position = 0;
            NewsItem mNewsItem = new NewsItem();
            for (int i = 0; i < datas.size(); i++) {
                if (!"1".equals(datas.get(i).getTopFlag())) {
                    position = position + 1;
                    // Pinned items (topFlag "1") are not counted; for flags [1,0,0,0,0] the fourth
                    // non-pinned item is at index 4, so the advert is inserted there.
                    if (position == 4) {
                        if ("1".equals(Constant.adsenseBean163.getOpen())) {
                            if (Constant.adsenseBean163.getAds() != null && Constant.adsenseBean163.getAds().size() > 0 && Constant.adsenseBean163.getAds().get(0) != null && !TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getImage_src()) && !TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getTitle())) {
                                ShenCeUtils.ADShow(Constant.adsenseBean163.getAds().get(0).getAid(), "self", Constant.adsenseBean163.getPid());
                                mNewsItem.setAdvertTitle(Constant.adsenseBean163.getAds().get(0).getTitle());
                                if (!TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getIntroduce())) {
                                    mNewsItem.setAdvertIntroduce(Constant.adsenseBean163.getAds().get(0).getIntroduce());
                                }
                                mNewsItem.setAdvertImgUrl(Constant.adsenseBean163.getAds().get(0).getImage_src());
                                // Open "1" builds a self-served advert row with style "100" and id
                                // "-100", but only if the first ad has both an image and a title.
                                mNewsItem.setArticleShowStyle("100");
                                mNewsItem.setId("-100");
                                datas.add(i, mNewsItem);
                            }
                        } else if ("3".equals(Constant.adsenseBean163.getOpen())) {
                            // Open "3" inserts a row with style "101" and id "-101", carrying the
                            // placement id as its log id.
                            mNewsItem.setArticleShowStyle("101");
                            mNewsItem.setId("-101");
                            mNewsItem.setLogId(Constant.adsenseBean163.getPid());
                            datas.add(i, mNewsItem);
                        }
                        // Stops after the fourth non-pinned item whatever the outcome; with fewer
                        // such items nothing is inserted.
                        break;
                    }
                }
            }
        }

    }

    /**
     * Same insertion as addAdvertLocal but using the 162 config, before the third non-pinned item,
     * and skipped once that config is closed.
     */
    private void addAdvertRecommend(List<NewsItem> datas) {
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }

        if (datas != null && datas.size() > 0 && Constant.adsenseBean162 != null && !"0".equals(Constant.adsenseBean162.getOpen()) && !Constant.adsenseBean162.isClose()) {
            int position = 0;
            NewsItem mNewsItem = new NewsItem();
            for (int i = 0; i < datas.size(); i++) {
                if (!"1".equals(datas.get(i).getTopFlag())) {
                    position = position + 1;
                    // For flags [0,1,0,0] the count reaches 3 at index 3, so the advert goes in
                    // before that item.
                    if (position == 3) {
                        if ("1".equals(Constant.adsenseBean162.getOpen())) {
                            if (Constant.adsenseBean162.getAds() != null && Constant.adsenseBean162.getAds().size() > 0 && Constant.adsenseBean162.getAds().get(0) != null && !TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getImage_src()) && !TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getTitle())) {
                                ShenCeUtils.ADShow(Constant.adsenseBean162.getAds().get(0).getAid(), "self", Constant.adsenseBean162.getPid());
                                mNewsItem.setAdvertTitle(Constant.adsenseBean162.getAds().get(0).getTitle());
                                if (!TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getIntroduce())) {
                                    mNewsItem.setAdvertIntroduce(Constant.adsenseBean162.getAds().get(0).getIntroduce());
                                }
                                mNewsItem.setAdvertImgUrl(Constant.adsenseBean162.getAds().get(0).getImage_src());
                                mNewsItem.setArticleShowStyle("100");
                                mNewsItem.setId("-100");
                                datas.add(i, mNewsItem);
                            }
                        } else if ("3".equals(Constant.adsenseBean162.getOpen())) {
                            mNewsItem.setArticleShowStyle("101");
                            mNewsItem.setId("-101");
                            mNewsItem.setLogId(Constant.adsenseBean162.getPid());
                            datas.add(i, mNewsItem);
                        }
                        break;
                    }
                }
            }
        }

    }


    /**
     * Shows the floating advert for the "recommend" channel from the 161 config, unless adverts
     * are hidden for this version or the user has closed it.
     */
    private void showAdvert() {
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }

        // A closed config never shows again, since the close button sets this flag.
        if (Constant.adsenseBean161 == null || Constant.adsenseBean161.isClose()) {
            return;
        }

        // Open "0" hides the advert; any value other than "0" or "1" leaves its visibility
        // unchanged.
        if ("0".equals(Constant.adsenseBean161.getOpen())) {
            rlAdvert.setVisibility(View.GONE);
        } else if ("1".equals(Constant.adsenseBean161.getOpen())) {
            // Open "1" shows the advert only if the first ad has an image, logs the impression and
            // opens the ad target on click.
            if (Constant.adsenseBean161.getAds() != null && Constant.adsenseBean161.getAds().size() > 0 && Constant.adsenseBean161.getAds().get(0) != null && !TextUtils.isEmpty(Constant.adsenseBean161.getAds().get(0).getImage_src())) {
                rlAdvert.setVisibility(View.VISIBLE);
                ShenCeUtils.ADShow(Constant.adsenseBean161.getAds().get(0).getAid(), "self", Constant.adsenseBean161.getPid());
                Glide.with(this).load(Constant.adsenseBean161.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
                rlAdvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean161, getActivity());
                    }
                });
            } else {
                rlAdvert.setVisibility(View.GONE);
            }
        }

    }
}
