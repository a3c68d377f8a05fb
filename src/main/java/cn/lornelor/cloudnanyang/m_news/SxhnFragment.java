/*
 * Shows a news channel as a pull-to-refresh list topped by an auto-scrolling banner carousel and a
 * row of shortcut tabs. Opening the view first paints responses cached in SharedPreferences, read
 * on a worker thread and posted to the UI thread. It then starts a refresh, and the list's pull
 * listener calls getData for banners and articles. Both parse methods stamp each applied result
 * with the uptime of its request and drop anything not newer, so late or cached responses never
 * replace fresher ones. Banner results rebuild the dot indicator and restart a Handler-driven
 * carousel, which onDestroyView stops.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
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

import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.LoadingDialogActivity;
import cn.lornelor.cloudnanyang.activity.TempleteActivity;
import cn.lornelor.cloudnanyang.adapter.BannerCommonAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.hnx.HnxMultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Acts as the click listener for the four header tabs and the advert image, dispatching on view id
 * in onClick.
 */
public class SxhnFragment extends NewsChildFragBase implements View.OnClickListener {
    private RefreshRecylerView refreshRecyclerView;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Holds the next page to request on pull-up: it starts at 1 and becomes position+1 each time
     * parseAndResetData applies a page.
     */
    private int curPage=1;//显示的是第几页
    private HomeActivity activity;
    private View view;
    ViewPager viewPager;
    LinearLayout dotslinner;
    /**
     * Index of the dot currently drawn wide, so onPageSelected can shrink it back when another
     * page is selected.
     */
    int preBannerPos =0;
    TextView bannerDescripText;
    /**
     * The same list instance is handed to every BannerCommonAdapter created here, and it is
     * refilled in place by clear and addAll.
     */
    ArrayList<NewsItem> banners=new ArrayList<>();
    private BannerCommonAdapter bannerAdapter;
    /**
     * Background resource for every indicator dot; it is assigned in parseAndSetViewPager before
     * any dot exists.
     */
    int dotBg;
    private View header_banner;
    private View header_tab;
    /**
     * Channel descriptor from the arguments; its id prefixes both cache keys and its channel code
     * and parent ids configure the list adapter.
     */
    private Channel.ResultBean.ValueBean extra;
    private ImageView ivAdvert;
    HnxMultipleNewsRecyclerAdapter multiAdap;
    private LinearLayout tv1;
    private LinearLayout tv2;
    private LinearLayout tv3;
    private LinearLayout tv4;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "EXTRA" argument must hold a Channel.ResultBean.ValueBean, because onCreateView and
        // every cache read and write dereference it.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try{
            // If the host is not a HomeActivity the cast fails, the exception is swallowed and
            // activity stays null, which the tab clicks and the shortcut code then receive.
            activity = (HomeActivity) getActivity();
        }catch (Exception e){

        }

        // The view is inflated only once and kept across view recreation, so a reused view is
        // detached from its old parent before it is returned to be attached again.
        if(view!=null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if(parent!=null){
                parent.removeView(view);
            }
        }else {
            // First creation only: wires the list, the advert and both headers, so the listeners
            // and the adapter are set up a single time.
            view = inflater.inflate(R.layout.fragment_hnx, null);
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            ivAdvert = view.findViewById(R.id.iv_advert);
            ivAdvert.setImageResource(R.drawable.ic_sxhn_add);
            ivAdvert.setOnClickListener(this);
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // A pull-down always reloads page 1, which also re-requests the banners.
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // A pull-up requests curPage, the page after the last one applied.
                    getData(curPage);
                }
            });
            //用getRefreshableView获取实际的可滚动的view, 这里是RecycleView, 而不是整个PullRefreshRecyclerView
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            // The banner header is added before the tab header, so it sits above the tabs at the
            // top of the list.
            initHeaderBannerView(inflater);
            initHeaderTab(inflater);
            multiAdap = new HnxMultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds());
            refreshRecyclerView.setAdapter(multiAdap);
        }
        if(getActivity() instanceof HomeActivity){
            // Inside HomeActivity the content is pushed below the status bar plus a 78dp band;
            // other hosts get no top padding.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity())+ScreenUtils.dp2px(78), 0, 0);
        }
        // Runs on every view creation, including reuse, so cached data is shown again and a
        // refresh is requested.
        loadFirstPage();

        return view;
    }

    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_news_hnx, internalRecyclerView, false);

        viewPager = (ViewPager) header_banner.findViewById(R.id.pager);
        dotslinner = (LinearLayout) header_banner.findViewById(R.id.dotslinner);
        bannerDescripText = (TextView) header_banner.findViewById(R.id.text_slider);
        //自动轮播的控制
        ViewpagerScroller viewpagerScroller=new ViewpagerScroller(getActivity());
        // Each page slide takes 2000 ms, which makes automatic and programmatic page changes slow
        // and smooth.
        viewpagerScroller.setScrollDuration(2000);
        viewpagerScroller.initViewPagerScroll(viewPager);
        // Starts with the still-empty banners list; parseAndSetViewPager later replaces this
        // adapter once data arrives.
        bannerAdapter = new BannerCommonAdapter(getActivity(), banners,5);
        bannerAdapter.setBusinessType(5);
        viewPager.setAdapter(bannerAdapter);
        //进行banner 点 设计
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //对轮播位置做处理
                int bannerSize = bannerAdapter.datasList.size();
                if(bannerSize ==0){
                    return;
                }
                // The page position is reduced modulo the data size, e.g. with 3 banners position
                // 7 maps to item 1, for both its dot and its title.
                position = position % bannerSize;
                // At most five dots are created, so getChildAt returns null for a position of 5 or
                // more, and the null checks below then skip that dot.
                ImageView prePoint = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView currentPointImg = (ImageView) dotslinner.getChildAt(position);
                if (currentPointImg != null) {
                    currentPointImg.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams=currentPointImg.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(16);
                    layoutParams.height  = UIUtils.dp2px(5);
                    currentPointImg.setLayoutParams(layoutParams);
                }
                if (prePoint != null) {
                    prePoint.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams=prePoint.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(5);
                    layoutParams.height  = UIUtils.dp2px(5);
                    prePoint.setLayoutParams(layoutParams);
                }
                // The dot at this position is the one to shrink on the next selection.
                preBannerPos = position;
                bannerDescripText.setText(banners.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The header is added only after its pager and page listener are fully configured.
        internalRecyclerView.addHeaderView(header_banner);
    }

    private void initHeaderTab(LayoutInflater inflater) {
        header_tab = inflater.inflate(R.layout.header_sxhn_tab, internalRecyclerView, false);

        tv1 = header_tab.findViewById(R.id.tv_sxhn_yqds);
        tv2 = header_tab.findViewById(R.id.tv_sxhn_fd);
        tv3 = header_tab.findViewById(R.id.tv_sxhn_mjld);
        tv4 = header_tab.findViewById(R.id.tv_sxhn_qmyd);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);

        internalRecyclerView.addHeaderView(header_tab);
    }

    @Override
    public void onClick(View v) {
        // Each tab first reports a click through ShenCeUtils, then opens either a template page by
        // id or a news channel by title and id.
        switch (v.getId()){
            case R.id.tv_sxhn_yqds:
                ShenCeUtils.baseModulePinYinClick("shuxiangzhuanqu","sxzq_一起读书");
                TempleteActivity.jumpPage(activity,"50");
                break;
            case R.id.tv_sxhn_fd:
                ShenCeUtils.baseModulePinYinClick("shuxiangzhuanqu","sxzq_飞读");
                NewsFragmentActivity.jumpToChannel(getActivity(),"飞读","1773167010574049282");
                break;
            case R.id.tv_sxhn_mjld:
                ShenCeUtils.baseModulePinYinClick("shuxiangzhuanqu","sxzq_名家领读");
                TempleteActivity.jumpPage(activity,"51");
                break;
            case R.id.tv_sxhn_qmyd:
                ShenCeUtils.baseModulePinYinClick("shuxiangzhuanqu","sxzq_全民推广");
                NewsFragmentActivity.jumpToChannel(getActivity(),"全民阅读","1773167152781168642");
                break;
            case R.id.iv_advert:
                ShenCeUtils.baseModulePinYinClick("shuxiangzhuanqu","sxzq_添加到桌面");
                // Asks for a home-screen shortcut to this channel, after an optional dialog.
                addShortcut();
                break;
        }
    }

    public void loadFirstPage() {
        // The current uptime is passed along but never read by getFirstData.
        getFirstData(SystemClock.uptimeMillis());
    }

    /**
     * Set only when a network page 1 has been applied; it stops the cache from being shown if the
     * network answer got there first.
     */
    boolean isFirstPageDownloaded = false;


    private void getFirstData(final long requestTimeMills){
        // Reset on every load so that this round's cached data may be painted unless a fresh
        // network page 1 lands before the post runs.
        isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // SharedPreferences are read off the UI thread; an absent key yields an empty
                // string, which both parse methods reject at once.
                final String finalCachedViewPager = SharePreferenceU.read(extra.getId()+"banner", "");
                final String dataCached = SharePreferenceU.read(extra.getId()+"msg", "");
                // Parsing touches views, so the results are posted back to the UI thread through
                // the list view.
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if(!isFirstPageDownloaded) {
                            // Cached results use timestamp 1, below any real uptimeMillis.
                            // A network response that was already applied keeps the cache from
                            // overwriting it, through the time check in the parse methods.
                            parseAndSetViewPager(finalCachedViewPager, 1l);
                            parseAndResetData(dataCached, true, 1l, 1);
                        }
                    }
                });

            }
        });
        // Called right after the background task is queued, so the network refresh is not held
        // back by the cache read.
        refresh();

    }

    @Override
    public void refresh() {
        // No-op before the list exists; otherwise it posts setRefreshing(true) so the call runs
        // after any pending layout.
        if(refreshRecyclerView!=null) {
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }


    /**
     * Uptime of the newest applied article and banner requests; both start at 0 so that the first
     * result, even one from the cache stamped 1, is accepted.
     */
    long lastRequestTimeMills = 0l;
    long lastViewPagerRequestTimeMills = 0l;
    public void getData(final int curPage) {
        // Stamped before the requests are sent, so out-of-order replies are ordered by when they
        // were asked for, not by when they arrived.
        final long requestTimeMills = SystemClock.uptimeMillis();
        // Only page 1 also loads the banner set, five articles from a separate channel; a failed
        // banner call is just logged and the old banners stay.
        if(curPage==1){
            OkHttpUtils.get().url(BaseUrlList.CMSUrl+"mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1773166854396702721")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "5")
                    .addParams("distinct_id", ""+ SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    // The banner response is cached only when it was parsed and actually applied.
                    boolean success = parseAndSetViewPager(response, requestTimeMills);
                    if(success){
                        SharePreferenceU.write(extra.getId()+"banner", response);
                    }
                }
            });
        }
        // The article list request runs for every page, ten articles per page, excluding items
        // tagged with the given tag.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1773167217413713922")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("businessId","YSNYAPP_LY")
                .addParams("distinct_id", ""+ SensorsDataAPI.sharedInstance().getDistinctId())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Ends the refresh spinner on failure so the user can pull again; the list stays
                // unchanged.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing()+"=="+response);
                refreshRecyclerView.onRefreshComplete();
                // The parameter curPage shadows the field here, so this passes the page actually
                // requested.
                boolean success = parseAndResetData(response, false, requestTimeMills, curPage);
                // Success is true only for a network page 1, so only the first page is ever
                // cached, never later pages.
                if(success){
                    SharePreferenceU.write(extra.getId()+"msg", response);
                }
            }
        });
    }

    private void addShortcut() {
        // The dialog shows when the preference is true or missing and the device is on Android 8.0
        // or above; the pin request below is made either way.
        boolean isShow = SharePreferenceU.read("isShowShortCutDialog", true);
        if(isShow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(activity, LoadingDialogActivity.class);
            activity.startActivity(intent);
        }
        //添加快捷方式
        addShortCut(activity,"书香河南","http://sxhn/channelCode=121");
    }

    private void addShortCut(Activity mContext, String title, String url) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Pinned shortcuts need the ShortcutManager API from Android 8.0 onward, so older
                // devices get nothing and any exception here is swallowed.
                ShortcutManager shortcutManager = mContext.getApplication().getSystemService(ShortcutManager.class);
                Bitmap roundedBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_sxhn);
                // If the launcher cannot pin shortcuts, the method returns without doing anything.
                if (shortcutManager.isRequestPinShortcutSupported()) {// 当前启动器支持创建图钉快捷方式
                    Intent intent = new Intent(mContext, HomeActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // The title serves as both the shortcut id and its labels; the launch intent
                    // opens HomeActivity with ACTION_VIEW and the url as data.
                    ShortcutInfo info = new ShortcutInfo.Builder(mContext, title)
                            .setShortLabel(title).setLongLabel(title)
                            .setDisabledMessage("你真的要禁用吗？")
                            .setIntent(intent)
                            .setIcon(Icon.createWithBitmap(roundedBitmap))
                            .build();

                    PendingIntent shortcutCallbackIntent;
                    // The launcher fires this broadcast after the user confirms the pin request.
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(info);
                    // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE
                    // is passed there and no flags on older versions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//安卓12以上添加FLAG_MUTABLE
                        shortcutCallbackIntent = PendingIntent.getBroadcast(mContext, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_MUTABLE);
                    } else {
                        shortcutCallbackIntent = PendingIntent.getBroadcast(mContext, 0, pinnedShortcutCallbackIntent, 0);
                    }
                    shortcutManager.requestPinShortcut(info, shortcutCallbackIntent.getIntentSender());
                }
            }
        }catch (Exception e){

        }
    }

    /**
     * Returns true only when the response parsed with code 0, held at least one banner and was
     * newer than the last applied banner result; any exception is logged and gives false.
     */
    private boolean parseAndSetViewPager(String response, long requestTimeMills){
        if(TextUtils.isEmpty(response)){
            return false;
        }
        boolean isSetSuccess = false;
        try {
            NewsBean newsListBean = GSON.toObject(response, NewsBean.class);
            ArrayList<NewsItem> banners = newsListBean.getResult().getContent();
            //将轮播图设置给viewpager
            if(newsListBean.getCode()==0 && banners!=null && !banners.isEmpty()){
                // A stale or repeated result is dropped, e.g. the cache stamp 1 after a network
                // result stamped 5000 has been applied.
                if(lastViewPagerRequestTimeMills >=requestTimeMills) {
                    return isSetSuccess;
                }else{
                    lastViewPagerRequestTimeMills = requestTimeMills;
                    this.banners.clear();
                    this.banners.addAll(newsListBean.getResult().getContent());
                    isSetSuccess = true;
                    // A new adapter is built over the refilled shared list and set on the pager
                    // below, so the pager starts again at item 0.
                    bannerAdapter = new BannerCommonAdapter(getActivity(), this.banners,5);
                    dotslinner.removeAllViews();

                    LinearLayout.LayoutParams params = null;
                    final int dotSize = (int) getResources().getDimension(R.dimen.bannerdotheight);
                    dotBg = R.drawable.btn_radius_themedarkest_2;
                    int i = 0;
                    // One 5dp dot with a 6dp right margin is added per banner, stopping after five
                    // dots even when more banners exist.
                    for(NewsItem news :this .banners){
                        //添加点
                        ImageView imageView = new ImageView(getActivity());
                        params = new LinearLayout.LayoutParams(dotSize, dotSize);
                        params.width = UIUtils.dp2px(5);
                        params.height = UIUtils.dp2px(5);
                        params.rightMargin = UIUtils.dp2px(6);
                        imageView.setBackgroundResource(dotBg);
                        dotslinner.addView(imageView, params);
                        i++;
                        if(i==5){
                            break;
                        }
                    }
                    // After the loop, params is the layout object of the last dot, so zeroing its
                    // margin removes the gap after the final dot only.
                    params.rightMargin = 0;
                    View lastView = dotslinner.getChildAt(dotslinner.getChildCount()-1);
                    lastView.setLayoutParams(params);//除去最后一个点，点之间需要有间隔
                    // The first dot is widened to 16dp by 5dp to mark page 0, matching
                    // preBannerPos and the title set just below.
                    View firstView = dotslinner.getChildAt(0);
                    firstView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams=firstView.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(16);
                    layoutParams.height  = UIUtils.dp2px(5);
                    firstView.setLayoutParams(layoutParams);
                    preBannerPos = 0;
                    bannerDescripText.setText(this.banners.get(0).getTitle());
                    viewPager.setAdapter(bannerAdapter);
                    // Restarts the five-second auto-advance from the new first page.
                    startBanner();
                }
            }
        } catch (Exception e) {
            Log.e("新的",e.toString());
        }
        return isSetSuccess;
    }

    /**
     * position is the page that was requested; the return value is true only when a network page 1
     * was applied, which the caller uses to decide about caching.
     */
    private boolean parseAndResetData(String response, boolean isCachedData, long requestTimeMills, int position) {
        if(TextUtils.isEmpty(response)){
            return false;
        }
        boolean isSetSuccess = false;
        try{
            NewsBean newsListBean = GSON.toObject(response, NewsBean.class);
            //将数据设置给adapter
            if (newsListBean.getCode()==0) {
                // Same freshness rule as the banners, but one stamp is shared by all pages, so a
                // page-1 reply that arrives after a later page-2 reply is dropped.
                if(lastRequestTimeMills >=requestTimeMills) {
                    return isSetSuccess;
                }else{
                    lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean resultBean=newsListBean.getResult();
                    // More data is allowed while this page is below the total, e.g. page 2 of 3
                    // keeps pull-up on and page 3 of 3 turns it off.
                    refreshRecyclerView.setHasMoreData(position < resultBean.getTotalPage());
                    List<NewsItem> bannerList = resultBean.getContent();
                    // An empty page still updates the stamp and the more-data flag, but it neither
                    // clears the list nor moves curPage.
                    if (bannerList == null || bannerList.isEmpty()) {
                        return isSetSuccess;
                    }
                    // Page 1 replaces the list instead of appending, for both cached and network
                    // data.
                    if (position == 1) {
                        multiAdap.clear();
                        multiAdap.notifyDataSetChanged();
                        if(!isCachedData) {
                            isSetSuccess = true;
                            isFirstPageDownloaded = true;
                        }
                    }
                    // addAll returns how many items it actually added, and that count is used for
                    // the change notices below.
                    int count = multiAdap.addAll(bannerList);//处理各种类型后返回不为空的条数
                    // The inserted range ends at the last item, e.g. if getItemCount returns 15
                    // after 5 were added, items 10 to 14 are marked inserted.
                    multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - count, count);
                    // The item just before the new range is also refreshed, item 9 in that
                    // example, so it can redraw now that items follow it.
                    multiAdap.notifyItemChanged(multiAdap.getItemCount() - count - 1);
                    // The next pull-up asks for the page after this one, e.g. after page 2 curPage
                    // becomes 3.
                    this.curPage = position+1;//请求成功后，当前设置的是这个值
                }
            }
        } catch (Exception e) {
            // A parse or binding failure puts the list into its load-failed state and returns
            // false.
            refreshRecyclerView.setLoadFailed();
        }
        return isSetSuccess;
    }

    /**
     * Created on the thread that builds the fragment, so the carousel task runs on that thread's
     * looper.
     */
    Handler handler=new Handler();
    boolean stopBannerFlag=false;
    /**
     * Each run moves the pager one item forward and reschedules itself every 5000 ms until
     * stopBannerFlag is set.
     */
    Runnable runnable=new Runnable() {
        @Override
        public void run() {
            if(!stopBannerFlag) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, 5000);//每5秒发送一次消息
            }
        }
    };
    /**
     * 开始轮播
     */
    private void startBanner(){
        stopBannerFlag=false;
        // Removing any pending run first keeps exactly one chain alive, even when several banner
        // results arrive in a row.
        handler.removeCallbacks(runnable);
        //开启轮循
        handler.postDelayed(runnable, 5000);
    }
    /**
     * 停止轮播图切换
     */
    private void stopBanner(){
        // The flag also stops a run that is already executing from rescheduling itself.
        stopBannerFlag=true;
        // 移除待执行的轮播任务
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----","onDestroyView");
        EventBus.getDefault().unregister(this);
        // Stops the carousel so it no longer steps a pager whose view is gone; it restarts only
        // when a newer banner result is applied.
        stopBanner();
    }

}
