/*
 * A channel news list: a pull-to-refresh recycler with two header views, an auto-advancing banner
 * pager with dot indicators and a row of four tap targets. onCreateView builds the views once and
 * reuses them afterwards. loadFirstPage shows cached JSON from SharedPreferences on a worker
 * thread, then calls refresh. Pulling down calls getData(1), which requests the banner and list
 * articles from the CMS; responses go through parseAndSetViewPager and parseAndResetData. These
 * two apply a result only if its request stamp is newer than the last one applied, and successful
 * responses are written back to the cache. A Handler runnable advances the banner; it restarts
 * after each banner reset and stops in onDestroyView.
 */
package cn.lornelor.cloudnanyang.m_news.hnx;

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

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.LoadingDialogActivity;
import cn.lornelor.cloudnanyang.activity.TempleteActivity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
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

public class NewsHnxFrag extends NewsChildFragBase implements View.OnClickListener {

    private RefreshRecylerView refreshRecyclerView;
    /**
     * Root view kept across onCreateView calls so the list, headers and adapter survive view
     * recreation.
     */
    private View view;
    private ImageView ivAdvert;
    /**
     * Page number the next pull-up will request; parseAndResetData sets it to pageNum + 1 after
     * each page it applies.
     */
    private int curPage = 1;
    /**
     * Channel descriptor from the "EXTRA" argument; its channel code decides whether banners load,
     * and its id prefixes both cache keys.
     */
    private Channel.ResultBean.ValueBean extra;

    private View header_banner, header_tab;
    ViewPager viewPager;
    LinearLayout dotslinner;
    int preBannerPos = 0;          //  上一次位置
    TextView bannerDescripText;

    private BannerAdapter bannerAdapter;
    /**
     * All banner items from the last applied response; onPageSelected reads captions from it by
     * dot index.
     */
    ArrayList<NewsItem> banners = new ArrayList<>();

    private HomeActivity activity;
    private LinearLayout tvDxyx, tvDqly, tvWGxc, tvLyjy;
    MultipleNewsRecyclerAdapter multiAdap;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must hold a serializable "EXTRA"; if getArguments() returns null this line
        // throws.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // A ClassCastException from a host other than HomeActivity is swallowed, leaving the
            // field unchanged.
            activity = (HomeActivity) getActivity();
        } catch (Exception e) {
        }
        // A cached view is detached from its previous parent so it can be returned again;
        // otherwise everything is inflated and wired once.
        if (view != null) {
            ViewGroup vp = (ViewGroup) view.getParent();
            if (vp != null) vp.removeView(view);
        } else {
            view = inflater.inflate(R.layout.fragment_hnx, null);
            refreshRecyclerView = view.findViewById(R.id.pullrefreshList);
            ivAdvert = view.findViewById(R.id.iv_advert);
            ivAdvert.setOnClickListener(this);
            // BOTH enables pull-down, which reloads page 1, and pull-up, which loads curPage.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);

            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // curPage already points at the next unloaded page, so no increment is needed
                    // here.
                    getData(curPage);
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            // Both header builders need internalRecyclerView from the line above, and both headers
            // are added before the adapter is set.
            initHeaderBannerView(inflater);
            initHeaderTab(inflater);
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds());
            refreshRecyclerView.setAdapter(multiAdap);
        }
        // Top padding of status bar height plus 78dp applies only under HomeActivity; other hosts
        // get no extra padding.
        if (getActivity() instanceof HomeActivity)
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);

        // Runs on every onCreateView, including when the cached view is reused.
        loadFirstPage();
        return view;
    }

    private void initHeaderBannerView(LayoutInflater inflater) {
        header_banner = inflater.inflate(R.layout.header_news_hnx, internalRecyclerView, false);
        viewPager = header_banner.findViewById(R.id.pager);
        dotslinner = header_banner.findViewById(R.id.dotslinner);           //  指示器
        bannerDescripText = header_banner.findViewById(R.id.text_slider);

        // 翻页滚动时长 2s
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        // Each programmatic page change animates over 2000 ms instead of the pager's default
        // speed.
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);

        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The adapter gets at most five items, the same ones that got dots, so pos matches
                // a dot index; e.g. with 5 items position 7 gives dot 2.
                int size = bannerAdapter.datasList.size();
                if (size == 0) return;
                int pos = position % size;
                // 根据位置修改背景切换
                ImageView preDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView curDot = (ImageView) dotslinner.getChildAt(pos);
                if (curDot != null) {
                    // The selected dot becomes 8x4dp and the previous one shrinks to 4x4dp; both
                    // use the dotBg chosen when the banner was built.
                    curDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = curDot.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(8);
                    layoutParams.height = UIUtils.dp2px(4);
                    curDot.setLayoutParams(layoutParams);
                }
                if (preDot != null) {
                    preDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = preDot.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(4);
                    layoutParams.height = UIUtils.dp2px(4);
                    preDot.setLayoutParams(layoutParams);
                }
                preBannerPos = pos;
                // Valid because the adapter items are the first entries of banners, in the same
                // order.
                bannerDescripText.setText(banners.get(pos).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        internalRecyclerView.addHeaderView(header_banner);
    }

    private void initHeaderTab(LayoutInflater inflater) {
        header_tab = inflater.inflate(R.layout.header_hnx_tab, internalRecyclerView, false);
        tvDxyx = header_tab.findViewById(R.id.tv_hnx_dxyx);
        tvDqly = header_tab.findViewById(R.id.tv_hnx_dqly);
        tvWGxc = header_tab.findViewById(R.id.tv_hnx_wgxc);
        tvLyjy = header_tab.findViewById(R.id.tv_hnx_lyjy);

        tvDxyx.setOnClickListener(this);
        tvDqly.setOnClickListener(this);
        tvWGxc.setOnClickListener(this);
        tvLyjy.setOnClickListener(this);
        // The tab row is added after the banner header; all four tap targets route to onClick.
        internalRecyclerView.addHeaderView(header_tab);
    }

    public void loadFirstPage() {
        getFirstData(SystemClock.uptimeMillis());
    }

    /**
     * Set once a network page 1 is applied, so a cached page posted later is not shown.
     */
    private boolean isFirstPageDownloaded = false;

    private void getFirstData(long uptimeMillis) {
        // Reset so the cache can show until a network page 1 arrives.
        isFirstPageDownloaded = false;
        // Preference reads run on the SingleThread worker; parsing and view updates are posted
        // back to the UI thread via refreshRecyclerView.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                String cachedViewPager = null;
                // The banner cache is read only for channel code "hnx"; other channels leave it
                // null and skip the banner parse.
                if ("hnx".equals(extra.getChannelCode()))
                    cachedViewPager = SharePreferenceU.read(extra.getId() + "hnx_banner", "");
                String cachedStr = SharePreferenceU.read(extra.getId() + "hnx_msg", "");

                // An effectively final copy is needed for the inner Runnable to capture it.
                String finalCachedViewPager = cachedViewPager;
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // 如果网络回来了，还可以把结果取代并显示
                        if (isFirstPageDownloaded) return;
                        if ("hnx".equals(extra.getChannelCode())) {
                            parseAndSetViewPager(finalCachedViewPager, 1);
                        }
                        // Cached data is stamped 1, so once any network response with an uptime
                        // stamp has been applied, lastRequestTimeMills is larger and the cache is
                        // rejected anyway.
                        parseAndResetData(cachedStr, true, 1, 1);
                    }
                });
            }
        });

        // Started at once, without waiting for the cache read.
        refresh();
    }

    @Override
    public void refresh() {
        // post runs setRefreshing on the UI thread; the null check covers calls made before
        // onCreateView has built the list.
        if (refreshRecyclerView != null)
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
    }

    /**
     * Both start at 0, so the first result needs a stamp of at least 1: the cache uses exactly 1
     * and network requests use uptime.
     */
    long lastRequestTimeMills, lastViewPagerRequestTimeMills;

    public void getData(final int curPage) {
        // One stamp, taken before either request, is shared by the banner and list responses of
        // this call.
        final long requestTimeMills = SystemClock.uptimeMillis();

        // Banners are requested only for channel code "hnx" and page 1, so pull-up never reloads
        // them.
        if ("hnx".equals(extra.getChannelCode()) && curPage == 1)
            OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1552461831612858370")
                .addParams("pageNo", "1")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "10")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Banner failures are only logged; the list request below runs regardless.
                        LogUtils.e("jrjqwegrj",e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("jrjqwegrj",response);
                        // The response is cached only when it was actually applied, so an error
                        // code, empty list or stale response never overwrites the cache.
                        if (parseAndSetViewPager(response, requestTimeMills))
                            SharePreferenceU.write(extra.getId() + "hnx_banner", response);
                    }
                });
        Log.d("channelId", extra.getId());
        // The list request always runs, for the page passed in, ten items per page.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1552469713704124418")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("businessId", "YSNYAPP_LY")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Ends the refresh indicator; curPage is unchanged, so the next pull-up
                        // asks for the same page again.
                        refreshRecyclerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                        // The indicator ends before parsing, so setHasMoreData or setLoadFailed
                        // inside the parse acts on a list that is no longer refreshing.
                        refreshRecyclerView.onRefreshComplete();
                        // parseAndResetData returns true only for a network page 1, so only the
                        // first page is cached and later pages are never written.
                        if (parseAndResetData(response, false, requestTimeMills, curPage))
                            SharePreferenceU.write(extra.getId() + "hnx_msg", response);
                    }
                });
    }


    @Override
    public void onClick(View view) {
        // The advert image requests a home-screen shortcut; each of the four tabs logs a click
        // through ShenCeUtils, then opens a TempleteActivity page by key or a NewsFragmentActivity
        // for a channel bean built here.
        switch (view.getId()) {
            case R.id.iv_advert:
                addShortcut();
                break;
            case R.id.tv_hnx_dxyx:
                ShenCeUtils.baseModuleNewClick("henanxi", "hnx", "南阳有戏");
                TempleteActivity.jumpPage(getActivity(), "11");
                break;
            case R.id.tv_hnx_dqly:
                ShenCeUtils.baseModuleNewClick("henanxi", "hnx", "咚锵梨园");
                // The bean carries a fixed name, channel code and id and reaches
                // NewsFragmentActivity under the "NewsFragmentActivity_selectionChannel" extra.
                RecommendTabBean.ResultBean mSelectionChannel = new RecommendTabBean.ResultBean();
                mSelectionChannel.setName("咚锵梨园");
                mSelectionChannel.setChannelCode("hnx");
                mSelectionChannel.setId("1552462063255879682");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", mSelectionChannel);
                startActivity(intent);
                break;
            case R.id.tv_hnx_wgxc:
                ShenCeUtils.baseModuleNewClick("henanxi", "hnx", "5G现场");
                TempleteActivity.jumpPage(getActivity(), "12");
                break;
            case R.id.tv_hnx_lyjy:
                ShenCeUtils.baseModuleNewClick("henanxi", "hnx", "梨园记忆");
                RecommendTabBean.ResultBean mSelectionChannel2 = new RecommendTabBean.ResultBean();
                mSelectionChannel2.setName("梨园记忆");
                mSelectionChannel2.setChannelCode("hnx");
                mSelectionChannel2.setId("1552469569776582657");
                Intent intent2 = new Intent(getActivity(), NewsFragmentActivity.class);
                intent2.putExtra("NewsFragmentActivity_selectionChannel", mSelectionChannel2);
                startActivity(intent2);
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void addShortcut() {
        Activity activity = getActivity();
        boolean isShow = SharePreferenceU.read("isShowShortCutDialog", true);
        // LoadingDialogActivity opens only when the "isShowShortCutDialog" preference (default
        // true) is set and the API level is O or higher; the click log and pin request happen
        // either way.
        if (isShow && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent homeIntent = new Intent(activity, LoadingDialogActivity.class);
            activity.startActivity(homeIntent);
        }
        ShenCeUtils.baseModuleNewClick("dxh", "hnx", "添加到桌面");
        // The link becomes the data URI of the shortcut's ACTION_VIEW intent into HomeActivity.
        addShortCut(activity, "河南戏", "http://hnx/channelCode=111");
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void addShortCut(Activity activity, String title, String link) {
        try {
            // Pinning needs API O; on older versions this method does nothing, and any exception
            // is swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ShortcutManager mShortcutManager = activity.getApplication().getSystemService(ShortcutManager.class);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_hnx);
                // If the launcher cannot pin shortcuts, no request is made and nothing is shown.
                if (mShortcutManager.isRequestPinShortcutSupported()) {
                    Intent intent = new Intent(activity, HomeActivity.class);
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(link));
                    ShortcutInfo info;

                    // The title also serves as the shortcut id, so repeated requests refer to the
                    // same shortcut.
                    info = new ShortcutInfo.Builder(activity, title)
                            .setShortLabel(title)
                            .setLongLabel(title)
                            .setDisabledMessage("你真的要禁用吗？")
                            .setIntent(intent)
                            .setIcon(Icon.createWithBitmap(bitmap))
                            .build();

                    Intent pinnedShortcutCallbackIntent = mShortcutManager.createShortcutResultIntent(info);
                    PendingIntent successCallback;
                    // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE
                    // is passed there and 0 before.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        successCallback = PendingIntent.getBroadcast(activity, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_IMMUTABLE);
                    } else {
                        successCallback = PendingIntent.getBroadcast(activity, 0, pinnedShortcutCallbackIntent, 0);
                    }

                    // The system sends the callback broadcast through this IntentSender once the
                    // user confirms the pin.
                    mShortcutManager.requestPinShortcut(info, successCallback.getIntentSender());
                }
            }
        } catch (Exception e) {

        }
    }

    // return 是否更新了轮播图
    private boolean parseAndSetViewPager(String content, long requestTimeMills) {
        boolean result = false;
        if (TextUtils.isEmpty(content)) return result;
        try {
            // Malformed JSON or a missing result throws here; the catch logs it and the method
            // returns false.
            NewsBean json = GSON.toObject(content, NewsBean.class);
            ArrayList<NewsItem> datas = json.getResult().getContent();

            if ((json.getCode() == 0) && (datas != null) && (!datas.isEmpty())) {
                // A response is applied only if its request started after the last one applied;
                // cached data uses time 1 so any network result wins over it, and a slow older
                // request cannot overwrite a newer banner.
                if (lastViewPagerRequestTimeMills >= requestTimeMills) return result;
                lastViewPagerRequestTimeMills = requestTimeMills;

                result = true;
                banners.clear();
                banners.addAll(json.getResult().getContent());
                // A fresh adapter is filled below and set on the pager only after the dots are
                // rebuilt; the page listener reads this field, so it sees the new items.
                bannerAdapter = new BannerAdapter(getActivity(), this);
                this.dotslinner.removeAllViews();           //  移除以前的小圆点图片
                // This dimension only seeds the LayoutParams; width and height are overwritten
                // with 5dp below.
                int lastIndexOfBitmapWidth = (int) getResources().getDimension(R.dimen.bannerdotheight);
                //声明宽高px
                dotBg = R.drawable.btn_radius_themedarkest_2;
                int count = 0;
                LinearLayout.LayoutParams params = null;
                for (NewsItem bean : banners) {
                    // Adding happens before the count check, so the adapter receives exactly as
                    // many items as there are dots; e.g. 7 banners give 5 items and 5 dots.
                    bannerAdapter.add(bean);
                    ImageView iv = new ImageView(getActivity());            //  底部指示器
                    params = new LinearLayout.LayoutParams(lastIndexOfBitmapWidth, lastIndexOfBitmapWidth);
                    params.width = UIUtils.dp2px(5);
                    params.height = UIUtils.dp2px(5);
                    params.rightMargin = UIUtils.dp2px(6);
                    iv.setBackgroundResource(dotBg);
                    this.dotslinner.addView(iv, params);
                    if (++count == 5) break;        // 最多加五张指示灯
                }
                // params is the last dot's LayoutParams and cannot be null, because the list was
                // checked non-empty; only the last dot loses its right margin.
                params.rightMargin = 0;
                this.dotslinner.getChildAt(this.dotslinner.getChildCount() - 1).setLayoutParams(params);
                // The first dot starts as the selected one at 15x5dp.
                ImageView childAt = (ImageView) this.dotslinner.getChildAt(0);
                childAt.setBackgroundResource(dotBg);

                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                layoutParams.width = UIUtils.dp2px(15);
                layoutParams.height = UIUtils.dp2px(5);
                childAt.setLayoutParams(layoutParams);
                // The dots were rebuilt, so the previous index must point at dot 0 again.
                preBannerPos = 0;
                bannerDescripText.setText(banners.get(preBannerPos).getTitle());
                viewPager.setAdapter(bannerAdapter);
                // Restarts the auto-advance timer for the new adapter.
                startBanner();
            }
        } catch (Exception e) {
            Log.e("新的", e.toString());
        }
        return result;
    }

    int dotBg;

    // return 是不是第一页
    private boolean parseAndResetData(String content, boolean cache, long requestTimeMills, int pageNum) {
        boolean result = false;
        if (TextUtils.isEmpty(content)) return result;
        try {
            NewsBean json = GSON.toObject(content, NewsBean.class);
            // Example: a network page applied with stamp 83000 sets lastRequestTimeMills to 83000,
            // and a cached page arriving later with stamp 1 is rejected here.
            if ((json.getCode() != 0) || (lastRequestTimeMills >= requestTimeMills)) return result;
            // The stamp is recorded before the empty-list check, so an empty newer response still
            // blocks older ones.
            lastRequestTimeMills = requestTimeMills;

            NewsBean.ResultBean data = json.getResult();
            // More data exists while pageNum is below totalPage; on page 3 of 3, pull-up loading
            // is disabled.
            refreshRecyclerView.setHasMoreData(pageNum < data.getTotalPage());
            List<NewsItem> datas = data.getContent();
            if (datas == null || datas.isEmpty()) return result;
            // Page 1 clears the list whether it comes from the cache or the network, so a network
            // page 1 replaces shown cached items.
            if (pageNum == 1) {
                multiAdap.clear();
                multiAdap.notifyDataSetChanged();
                if (!cache)
                    isFirstPageDownloaded = result = true;          //  只有来自网络才是第一页
            }
            // addAll returns the number added; the inserted range is the last incCout positions,
            // and the item just before it is refreshed as well, e.g. 25 items after adding 10
            // gives inserts at 15..24 and a change at 14.
            int incCout = multiAdap.addAll(datas);
            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - incCout, incCout);
            multiAdap.notifyItemChanged(multiAdap.getItemCount() - incCout - 1);
            // Reached only for an applied, non-empty page, so an empty or rejected page leaves
            // curPage as it was.
            curPage = pageNum + 1;
        } catch (Exception e) {
            // Any parse or adapter exception marks the list as failed instead of propagating.
            refreshRecyclerView.setLoadFailed();
        }
        return result;
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each run advances one page and reschedules itself after 5000 ms until stopBannerFlag
            // is set; onPageSelected maps the growing position back to a dot by modulo.
            if (!stopBannerFlag) {
                //处理ViewPager跳下一页操作
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                handler.postDelayed(this, 5000);
            }
        }
    };

    /**
     * Created with the no-argument constructor, so it runs the banner runnable on the looper of
     * the thread that created the fragment.
     */
    Handler handler = new Handler();
    boolean stopBannerFlag = false;

    private void startBanner() {
        stopBannerFlag = false;
        // Removing first keeps at most one pending runnable when the banner is reset several
        // times.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        // The flag also stops a run that was already dequeued from rescheduling itself.
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----", "onDestroyView");
        EventBus.getDefault().unregister(this);
        // Stops auto-advance when the view goes; it resumes only when parseAndSetViewPager applies
        // a newer banner after the view is recreated.
        stopBanner();
    }

}
