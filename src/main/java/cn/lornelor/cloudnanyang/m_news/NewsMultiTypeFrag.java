/*
 * Shows one news channel as a pull-to-refresh list: the first page is drawn from cached JSON and
 * then replaced by the network response, with extra headers chosen by channel code. For "nyh"
 * there is an auto-scrolling image banner, for "jk" a tappable header image, and for "recommend" a
 * draggable floating ad. onCreateView builds the views once and reuses them on later calls, then
 * loadFirstPage applies the cache and turns on the refreshing state; getData, called from the pull
 * listeners, sends the list request plus the page-1 header requests. Each parse method drops
 * responses older than the newest accepted one by comparing request uptime stamps, and returns
 * true only when the raw JSON should be written back to the cache. EventBus tab events and
 * pause/resume keep isVisibleToUser current for exposure tracking on the "50rd" channel.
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

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ChannelsBean;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBaseBean;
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
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 新闻列表。
 * 1.接口
 * 轮播图、列表数据：mobile/cms/articles
 */
public class NewsMultiTypeFrag extends NewsChildFragBase {
    /**
     * Only assigned when the channel code is "jk", which is also the only case in which getData's
     * "jk" branch reads it.
     */
    private ImageView img_jk;
    /**
     * Exposure tracking in the event handlers, onPause, onResume and onCreateView runs only when
     * the channel code equals this value.
     */
    private final String channelCodeRd = "50rd";
    //网络请求
    private SAASNetworkService cmsService;
    /**
     * Root view kept for the fragment's lifetime; when onCreateView finds it already set, it
     * detaches and returns it, so the adapters and list contents survive a view rebuild.
     */
    View view;
    private RefreshRecylerView refreshRecyclerView;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Drawable ids for the highlighted and plain dot, assigned in parseAndSetViewPager each time
     * the banner dots are rebuilt.
     */
    int dotSelectTint;
    int dotUnselectTint;
    /**
     * Holds one dot per banner shown, at most six, in the same order as the banner adapter's data.
     */
    LinearLayout dotslinner;

    private LoadingDialog mLoadingDialog;
    /**
     * Toggled in the finally block of parseAndResetData: visible whenever the list adapter holds
     * no items after a parse.
     */
    View mViewNoData;//无数据页面
    //广告
    private RelativeLayout rlAdvert;
    private ImageView ivAdvert;

    //recyclerIview
    MultipleNewsRecyclerAdapter multiAdap;
    //viepager
    ViewPager viewPager;
    /**
     * Replaced by a new instance on every accepted banner parse; the page-change listener reads
     * this field rather than a captured adapter, so it always sees the adapter currently attached.
     */
    BannerAdapter bannerAdapter;
    View header_pagercontainer;
    TextView bannerDescripText;
    //data
    Channel.ResultBean.ValueBean extra;
    /**
     * Next page to request on pull-up, set to requestPage + 1 after a page is added; e.g. after
     * page 1 is accepted it is 2, after page 2 it is 3.
     */
    int curPage = 1;
    /**
     * All accepted banner items, possibly more than six; the adapter only takes the first six, and
     * onPageSelected reads titles from here by the folded index, which matches because both lists
     * start with the same items.
     */
    ArrayList<NewsItem> banners = new ArrayList<>();
    /**
     * Index of the dot currently highlighted, kept so the next selection can switch it back to the
     * plain drawable.
     */
    int preBannerPos = 0;
    /**
     * Runs the banner auto-scroll runnable; startBanner and stopBanner are the only places that
     * post or remove it.
     */
    Handler handler = new Handler();


    //fragment状态
    boolean isCurTopTab;//当前页是否是顶部页签
    boolean isCurBottomTab = true;//当前页是否是底部页签
    boolean isVisibleToUser;//用户是否可见
    boolean isFirstPageDownloaded = false;//true:第一页网络数据加载完毕,不再使用缓存数据
    boolean stopBannerFlag = false;//停止轮播
    /**
     * Uptime of the newest accepted list request. It starts at -1 so a cached page, parsed with
     * stamp 0, passes before any network response; once a network page is accepted, later cache
     * parses with 0 are dropped.
     */
    long lastRequestTimeMills = -1;//请求发起的时间
    /**
     * Starts at 0, and origin responses whose stamp is not greater are dropped; an origins request
     * started while parsing a cached page carries stamp 0, so its result is never applied.
     */
    long lastOriginRequestTimeMills;//融合号请求发起的时间
    /**
     * Starts at -1 so cached banners parsed with stamp 0 are accepted until a network banner
     * response raises it.
     */
    long lastViewPagerRequestTimeMills = -1;//轮播图请求发起的时间

    /**
     * 顶部标签项切换事件，只处理指定的channel
     */
    @Subscribe
    public void getViewPager(NewsFragViewPagerBean bean) {
        // Handled only for the "50rd" channel. The fragment counts as visible only when its
        // channel is the selected top tab and the bottom tab is at position 0; going hidden hands
        // the visible list views to ExposureUtils, coming back resets its timer.
        if (extra != null && (channelCodeRd).equals(extra.getChannelCode())) {
            // The top-tab state comes from matching the event's channel code against this
            // fragment's own code.
            isCurTopTab = extra.getChannelCode().equals(bean.getChannelCode());
            isVisibleToUser = isCurTopTab && isCurBottomTab;
            if (!isVisibleToUser) {
                ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
            } else {
                ExposureUtils.resetTime();
            }
        }
    }

    /**
     * 底部页签切换事件，只处理指定的channel
     */
    @Subscribe
    public void getViewPager(ViewPagerBean bean) {
        if (extra != null && (channelCodeRd).equals(extra.getChannelCode())) {
            // Bottom tab position 0 is treated as the tab that hosts this fragment; any other
            // position makes it hidden.
            isCurBottomTab = bean.getPostion() == 0;
            isVisibleToUser = isCurTopTab && isCurBottomTab;
            if (!isVisibleToUser) {
                ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
            } else {
                ExposureUtils.resetTime();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing while visible hands the visible list views to ExposureUtils, the same as being
        // hidden by a tab switch; onResume mirrors this with resetTime when still visible.
        if (extra != null && (channelCodeRd).equals(extra.getChannelCode())) {
            if (isVisibleToUser) {
                ExposureUtils.getVisibleViews(internalRecyclerView, 2, "");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (extra != null && (channelCodeRd).equals(extra.getChannelCode())) {
            if (isVisibleToUser) {
                ExposureUtils.resetTime();
            }
        }
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // The banner caption follows the app-wide text size; the null check covers a callback that
        // arrives before the header views are inflated.
        if (bannerDescripText != null) {
            bannerDescripText.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Most later methods call extra.getChannelCode() directly, so the fragment must be created
        // with arguments holding a channel bean under the key "EXTRA".
        Channel.ResultBean.ValueBean extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
        this.extra = extra;
        Log.e("onCreate:", GSON.toJson(extra));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuse path: a view that still has a parent cannot be added to the new container (addView
        // throws IllegalStateException), so it is detached first.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
        } else {
            // Inflated without a parent because the fragment host attaches the returned view
            // itself.
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            cmsService = SAASRetrofitFactory.createCmsApi();
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            mViewNoData = view.findViewById(R.id.view_no_data);
            // BOTH enables pull-down, which always reloads page 1, and pull-up, which loads
            // curPage.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            //初始化广告
            initAdView();
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Page 1 clears and replaces the list contents in parseAndResetData.
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Requests the page after the last accepted one; if that request fails,
                    // curPage is unchanged and the next pull-up repeats it.
                    getData(curPage);
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();

            // View-show counting on the list is set up only for the "50rd" channel, matching the
            // exposure handlers above.
            if (extra != null && channelCodeRd.equals(extra.getChannelCode())) {
                ExposureUtils.recordViewShowCount(internalRecyclerView, false, "");
            }

            //轮播图
            header_pagercontainer = inflater.inflate(R.layout.header_zbjx_banner, internalRecyclerView, false);
            viewPager = (ViewPager) header_pagercontainer.findViewById(R.id.pager);
            dotslinner = (LinearLayout) header_pagercontainer.findViewById(R.id.dotslinner);
            bannerDescripText = (TextView) header_pagercontainer.findViewById(R.id.text_slider);
            //嫩芽号才需要添加轮播图
            if ("nyh".equals(extra.getChannelCode())) {
                internalRecyclerView.addHeaderView(header_pagercontainer);
            } else if ("jk".equals(extra.getChannelCode())) {
                View header_jk = inflater.inflate(R.layout.header_jk, internalRecyclerView, false);
                img_jk = (ImageView) header_jk.findViewById(R.id.img_img);
                // The "jk" header image is sized from the screen width less 30dp before it is
                // added as a list header; it stays hidden until the channel request in getData
                // succeeds.
                ViewHightUtil.setViewHight_custom(img_jk, ScreenUtil.getScreenWidth(getActivity()) - UIUtils.dp2px(30), 4);
                internalRecyclerView.addHeaderView(header_jk);
            }
            // Page changes, including the auto-scroll ones, animate over the duration given to
            // ViewpagerScroller (2000) instead of the ViewPager default.
            ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
            viewpagerScroller.setScrollDuration(2000);
            viewpagerScroller.initViewPagerScroll(viewPager);

            // This first adapter is empty, so getCount returns 0 until parseAndSetViewPager
            // attaches a filled one.
            bannerAdapter = new BannerAdapter();
            viewPager.setAdapter(bannerAdapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // getCount is Integer.MAX_VALUE, so the page position is folded into the data
                    // range; e.g. with 4 banners, position 9 gives 9 % 4 = 1, so the second dot
                    // lights and the caption comes from banners index 1.
                    int count = bannerAdapter.datasList.size();
                    if (count == 0) return;
                    int curBannerPos = position % count;
                    // getChildAt returns null for an index outside the children, hence the null
                    // checks before changing backgrounds.
                    ImageView preA = (ImageView) dotslinner.getChildAt(preBannerPos);
                    ImageView curA = (ImageView) dotslinner.getChildAt(curBannerPos);
                    if (curA != null) {
                        curA.setBackgroundResource(dotSelectTint);
                    }
                    if (preA != null) {
                        preA.setBackgroundResource(dotUnselectTint);
                    }
                    preBannerPos = curBannerPos;
                    bannerDescripText.setText(banners.get(curBannerPos).getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds());
            refreshRecyclerView.setAdapter(multiAdap);
        }
        // onCreateView runs again when the view is reused, and registering the same subscriber
        // twice is an error in EventBus; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        //头条首页显示时 需要下移，避免覆盖掉
        if (getActivity() instanceof HomeActivity) {
            // Padding is set rather than added, so repeated onCreateView calls on the reused view
            // do not stack it; it equals the status bar height plus 78dp.
            view.setPadding(0, (ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78)), 0, 0);
        }

        // The floating ad is shown only on the "recommend" channel.
        if ("recommend".equals(extra.getChannelCode())) {
            showAdvert();
        }
        // Runs on every onCreateView, including the reuse path, so the cache is re-read and a
        // refresh starts each time the view is recreated.
        loadFirstPage();
        return view;
    }

    /**
     * 初始化广告
     */
    private void initAdView() {
        // Called once, on first inflation; the ad views and loading dialog come from the root
        // layout built just before.
        rlAdvert = (RelativeLayout) view.findViewById(R.id.rl_advert);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_delete);
        ivAdvert = (ImageView) view.findViewById(R.id.iv_advert);
        mLoadingDialog = new LoadingDialog(getActivity());
        // 关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlAdvert.setVisibility(View.GONE);
                // The close flag lives on the shared ad bean in Constant, and showAdvert checks
                // isClose, so once closed the ad stays hidden in later views of this fragment too.
                Constant.adsenseBean161.setClose(true);
            }
        });

        // Screen size is measured once here and used as the fixed drag bounds in the touch
        // listener.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        final int screenWidth = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels;
        rlAdvert.setOnTouchListener(new View.OnTouchListener() {
            // x and y keep the ACTION_DOWN position for tap detection; lastX and lastY keep the
            // previous pointer position so each move uses the distance since the last event.
            private int x;
            private int y;
            private int lastX;
            private int lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        Log.d("Debug", "DOWN-lastX:" + lastX + ",DOWN-lastY:" + lastY + ",DOWN-x:" + x + ",DOWN-y:" + y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Deltas use raw screen coordinates, so moving the view itself does not
                        // change the measured distance.
                        int dx = (((int) event.getRawX()) - lastX);
                        int dy = (((int) event.getRawY()) - lastY);

                        int l = v.getLeft() + dx;
                        int b = v.getBottom() + dy;
                        int r = v.getRight() + dx;
                        int t = v.getTop() + dy;
                        //左拖动范围判断
                        if (l < v.getLeft()) {
                            l = v.getLeft();
                            r = l + v.getWidth();
                        }
                        //右拖动范围判断
                        if (r > screenWidth - UIUtils.dp2px(15)) {
                            r = screenWidth - UIUtils.dp2px(15);
                            l = r - v.getWidth();
                        }
                        //上拖动范围判断
                        if (t < 0) {
                            t = 0;
                            b = t + v.getHeight();
                        }
                        //下拖动范围判断
                        if (b > screenHeight - UIUtils.dp2px(100)) {
                            b = screenHeight - UIUtils.dp2px(100);
                            t = b - v.getHeight();
                        }
                        // The new bounds are applied directly with layout(), and the pointer
                        // position is stored for the next MOVE delta.
                        v.layout(l, t, r, b);
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        Log.d("Debug", "MOVE-lastX:" + lastX + ",MOVE-lastY:" + lastY + ",MOVE-x:" + x + ",MOVE-y:" + y);
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 10px of the down point on both axes counts as a tap.
                        // Because onTouch returns true the view never produces its own click, so
                        // the listener set in showAdvert is read reflectively from View's
                        // mListenerInfo.mOnClickListener and called; any exception is swallowed
                        // and the tap then does nothing.
                        if (Math.abs(event.getRawX() - x) < 10
                                && Math.abs(event.getRawY() - y) < 10) {
                            // 视为点击，通过反射调用已设置的点击监听
                            try {
                                Field field = View.class.getDeclaredField("mListenerInfo");
                                field.setAccessible(true);
                                Object mListenerInfo = field.get(v);
                                Field onClick = mListenerInfo.getClass().getDeclaredField("mOnClickListener");
                                onClick.setAccessible(true);
                                Object onClickListenerIn = onClick.get(mListenerInfo);
                                if (onClickListenerIn != null && onClickListenerIn instanceof View.OnClickListener) {
                                    ((View.OnClickListener) onClickListenerIn).onClick(v);
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                }
                // Consuming every event keeps the drag going and is the reason the tap path above
                // must call the click listener itself.
                return true;
            }
        });
    }

    /**
     * Endless banner pager: a fixed set of six ImageViews is cycled by position, and each is bound
     * to a data item by position modulo the data size.
     */
    public class BannerAdapter extends PagerAdapter {
        /**
         * Cover images are loaded at a fixed 720x405 (16:9) with full disk caching and a 16:9
         * placeholder.
         */
        RequestOptions screenwidth16x9 = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.cover_default_screenwidth16x9).override(720, 405);
        List<ImageView> viewList = new ArrayList<>();
        List<NewsItem> datasList = new ArrayList<>();

        public BannerAdapter() {
            // Six holders are made up front; finalI fixes each holder's index for its click
            // handler.
            for (int i = 0; i < 6; i++) {
                ImageView img = new ImageView(getActivity());
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                final int finalI = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When six banners are shown, the sixth holder (index 5) posts a SkipColumn
                        // for "yshn" and does not open the tapped item.
                        if (finalI == 5 && datasList.size() > 5) {
                            SkipColumn skip = new SkipColumn();
                            skip.channelCode = "yshn";
                            EventBus.getDefault().post(skip);
                        } else {
                            // The tapped item comes from the tag set in instantiateItem; when
                            // IntentUtil.openSmallRoutine returns true the tap ends there,
                            // otherwise jumpIntoDetail gets the item plus the whole banner list.
                            NewsItem item = (NewsItem) v.getTag(R.id.view_default_tagkey);
                            if (IntentUtil.openSmallRoutine(getActivity(), item)) {
                                return;
                            }
                            item.jumpIntoDetail(getActivity(), datasList);
                        }
                    }
                });
                viewList.add(img);
            }
        }

        @Override
        public int getCount() {
            // Integer.MAX_VALUE makes swiping endless; returning 0 for no data keeps
            // instantiateItem from taking a modulo by zero.
            return datasList.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Holder and data indices are folded separately; e.g. with 6 holders and 4 items,
            // position 7 uses holder 1 and item 3. ViewPager's default off-screen limit keeps
            // three consecutive pages alive, which always fall on different holders out of six.
            int holderIndex = position % viewList.size();
            int dataIndex = position % datasList.size();
            ImageView img = viewList.get(holderIndex);
            NewsItem item = datasList.get(dataIndex);
            img.setTag(R.id.view_default_tagkey, item);
            // A holder can still be attached from an earlier position; addView needs a view with
            // no parent, so it is detached first.
            if (img.getParent() != null) {
                ((ViewGroup) img.getParent()).removeView(img);
            }
            container.addView(img);
            // An image is loaded only when the item has cover images; the URL used is getCoverImg.
            if (item.getCoverImagesList() != null && item.getCoverImagesList().size() > 0) {
                Glide.with(getActivity()).load(item.getCoverImg()).apply(screenwidth16x9).into(img);
            }
            return img;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The holder is only removed from the pager; it stays in viewList for reuse by a later
            // position.
            container.removeView((View) object);
        }

        /**
         * Neither clear nor add notifies the pager; parseAndSetViewPager fills a new adapter
         * before attaching it instead.
         */
        public void clear() {
            datasList.clear();
        }

        public void add(NewsItem item) {
            datasList.add(item);
        }
    }

    /**
     * The cache is read on the SingleThread worker and applied via post on the list's thread, only
     * while no network page 1 has been accepted. refresh() then only turns on the list's
     * refreshing state; getData itself is called only from the pull listeners.
     */
    public void loadFirstPage() {
        this.isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // Banner cache is read only for "nyh", matching the only channel that requests and
                // shows banners.
                String cachedViewPager = null;
                if ("nyh".equals(extra.getChannelCode())) {
                    //嫩芽号才获取轮播图
                    cachedViewPager = SharePreferenceU.read(extra.getId() + "Multi_ViewPager", "");
                }
                // Keys are the channel id plus "Multi_ListView" or "Multi_ViewPager", the same
                // keys getData writes after an accepted response.
                final String cachedData = SharePreferenceU.read(extra.getId() + "Multi_ListView", "");
                final String finalCachedViewPager = cachedViewPager;
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        //如果网络数据已先加载完毕，则不再使用缓存
                        if (!isFirstPageDownloaded) {
                            if ("nyh".equals(extra.getChannelCode())) {
                                parseAndSetViewPager(finalCachedViewPager, 0L);
                            }
                            // Cached data is parsed as page 1 with stamp 0 and isFromCache true,
                            // so it clears and fills the list but never sets isFirstPageDownloaded
                            // and never gets re-cached.
                            parseAndResetData(cachedData, true, 0L, 1);
                        }
                    }
                });
            }
        });
        refresh();
    }

    public void getData(final int page) {
        // One uptime stamp is taken per call and shared by all its requests, so their responses
        // can be ordered against those of other calls.
        final long requestTimeMills = SystemClock.uptimeMillis();
        //获取轮播图
        if ("nyh".equals(extra.getChannelCode()) && page == 1) {
            //嫩芽号才获取轮播图
            OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1876915305719201793")
                    .addParams("version", "v3")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                    .addParams("tenantId", "151")
                    .build().execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtils.e("jrjqwegrj", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    LogUtils.e("jrjqwegrj", response);
                    // The banner JSON is cached only when parseAndSetViewPager accepted it.
                    if (parseAndSetViewPager(response, requestTimeMills)) {
                        SharePreferenceU.write(extra.getId() + "Multi_ViewPager", response);
                    }
                }
            });
        }
        // Page 1 of the "jk" channel loads a channel bean by a fixed id; on success its icon fills
        // img_jk and a tap opens NewsFragmentActivity with that channel's name and id.
        if ("jk".equals(extra.getChannelCode()) && page == 1) {
            cmsService.getChannelBeanById("1748244018450862081").enqueue(new MyBaseCallback<BaseEntity<ChannelsBean>>(getActivity(), true) {
                @Override
                public void onSuccess(BaseEntity<ChannelsBean> responseBody) {
                    super.onSuccess(responseBody);
                    // Any exception while loading or binding, such as a missing result, hides the
                    // header image instead.
                    try {
                        GlideUtil.loadImage(getActivity(), responseBody.getResult().getChannelIcon(), img_jk);
                        img_jk.setVisibility(View.VISIBLE);
                        img_jk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                RecommendTabBean.ResultBean bluInfo = new RecommendTabBean.ResultBean();
                                bluInfo.setName(responseBody.getResult().getChannelName());
                                bluInfo.setId("1748244018450862081");
                                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                                intent.putExtra("NewsFragmentActivity_selectionChannel", bluInfo);
                                startActivity(intent);
                                //科普专栏埋点
                                ShenCeUtils.baseModuleClickNoPinyin("jiankang", "jk_科普专栏");
                            }
                        });
                    } catch (Exception e) {
                        img_jk.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFail(String error) {
                    // A failed request also hides the header image, so it only shows after a
                    // successful load.
                    img_jk.setVisibility(View.GONE);
                }
            });
        }
        //获取数据
        GetBuilder getBuilder = OkHttpUtils.get();
        // One specific channel id uses the by-parent endpoint keyed by parentChannelId; every
        // other channel uses the articles endpoint with channelId.
        if (extra.getId().equals("1638004609932525570")) {
            getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/articlesByParentId")
                    .addParams("parentChannelId", extra.getId());
        } else {
            getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addParams("channelId", extra.getId());
        }
        // Shared headers and query parameters; pageNo carries the requested page and pageSize is
        // fixed at 10.
        getBuilder.addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", page + "")
                .addParams("pageSize", 10 + "")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On error only the refreshing state ends; the list, curPage and the cache are
                // unchanged.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                // The refreshing state ends before parsing, so it ends even when the response is
                // rejected.
                refreshRecyclerView.onRefreshComplete();
                // Only an accepted network page 1 makes parseAndResetData return true, so later
                // pages never overwrite the cached first page.
                if (parseAndResetData(response, false, requestTimeMills, page)) {
                    SharePreferenceU.write(extra.getId() + "Multi_ListView", response);
                }
            }
        });
    }

    /**
     * Returns true only when a network response (not cache) for page 1 was accepted and non-empty.
     */
    private boolean parseAndResetData(String jsonData, boolean isFromCache, long requestTimeMills, int requestPage) {
        // Returns before the try, so the no-data view is not updated for empty input.
        if (TextUtils.isEmpty(jsonData)) {
            return false;
        }
        boolean isFirstPageUpdated = false;
        try {
            NewsBean newsBean = GSON.toObject(jsonData, NewsBean.class);

            //check data,防抖
            if (newsBean.getCode() != 0 || requestTimeMills <= lastRequestTimeMills) {
                return false;
            }
            // The stamp is raised before the content check, so a newer but empty response still
            // blocks older responses.
            lastRequestTimeMills = requestTimeMills;
            NewsBean.ResultBean newsList = newsBean.getResult();
            int totalPage = newsList.getTotalPage();
            // More data exists only while the requested page is below totalPage; e.g. page 3 of 3
            // disables further pull-up loading.
            refreshRecyclerView.setHasMoreData(requestPage < totalPage);
            List<NewsItem> newsItems = newsList.getContent();

            // An empty page leaves the list as it was and curPage unchanged; the finally block
            // still updates the no-data view.
            if (newsItems == null || newsItems.isEmpty()) {
                return false;
            }
            int count = 0;
            // Page 1 clears the adapter before adding; only a network page 1 marks the first page
            // as downloaded so the cache is no longer applied.
            if (requestPage == 1) {
                multiAdap.clear();
                multiAdap.notifyDataSetChanged();
                //true:第一页网络数据加载完毕,之后不再使用缓存数据
                if (!isFromCache) {
                    isFirstPageDownloaded = true;
                    isFirstPageUpdated = true;
                }
            }
            // For "nyh" page 1 with more than three items, a NewsItem built with "-2" is inserted
            // at index 2 and the origins request is started with this page's stamp; e.g. 10 items
            // become 11 with it third.
            if (requestPage == 1 && "nyh".equals(extra.getChannelCode()) && newsItems.size() > 3) {
                NewsItem itemOrigins = new NewsItem("-2");
                newsItems.add(2, itemOrigins);
                //嫩芽号下 插入融合号占位并请求融合号数据
                recommendOrigins(requestTimeMills);
            }

            List<NewsItem> uploadRecomandList = new ArrayList<>();
            // Items that carry a log id, algorithm id and experiment id are collected and passed
            // together to ShenCeUtils.trackRecommendList.
            for (int i = 0; i < newsItems.size(); i++) {
                NewsItem item = newsItems.get(i);
                if (MyStringUtils.isString(item.getLogId()) && MyStringUtils.isString(item.getAlgorithmId()) && MyStringUtils.isString(item.getExperimentId())) {
                    uploadRecomandList.add(item);
                }
            }
            if (uploadRecomandList.size() > 0) {
                ShenCeUtils.trackRecommendList(uploadRecomandList);
            }

            // addAll returns how many items were added, and the inserted range is taken as the
            // last that many positions; e.g. if getItemCount is 30 after adding 10, positions 20
            // to 29 are notified.
            count = multiAdap.addAll(newsItems);
            multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - count, count);
            // Set only after a successful add, so a failed or empty page does not advance paging.
            curPage = requestPage + 1;

        } catch (Exception e) {
            // Any exception while parsing or binding marks the load as failed on the list.
            refreshRecyclerView.setLoadFailed();
        } finally {
            if (multiAdap.getData() == null || multiAdap.getData().size() == 0) {
                mViewNoData.setVisibility(View.VISIBLE);
            } else {
                mViewNoData.setVisibility(View.GONE);
            }
        }
        return isFirstPageUpdated;
    }

    /**
     * @return boolean:是否需要缓存
     */
    private boolean parseAndSetViewPager(String jsonData, long requestTimeMills) {
        // Returns true once the data passed its checks, even if building the dots or pager below
        // throws, so accepted banner JSON is cached regardless.
        if (TextUtils.isEmpty(jsonData)) {
            return false;
        }
        NewsBean newsBean;
        ArrayList<NewsItem> viewPageData;
        try {
            newsBean = GSON.toObject(jsonData, NewsBean.class);
            // The content is read before the code is checked; a missing result throws and is
            // caught, returning false.
            viewPageData = newsBean.getResult().getContent();

            //check data
            if (newsBean.getCode() != 0 || viewPageData == null || viewPageData.isEmpty() || lastViewPagerRequestTimeMills >= requestTimeMills) {
                return false;
            }
            // Stamp and banner list are updated together, only for accepted data.
            lastViewPagerRequestTimeMills = requestTimeMills;
            banners.clear();
            banners.addAll(newsBean.getResult().getContent());
        } catch (Exception e) {
            return false;
        }

        try {
            // A new adapter is filled and attached rather than mutating the current one, which the
            // pager would not be told about.
            bannerAdapter = new BannerAdapter();
            dotslinner.removeAllViews();
            LinearLayout.LayoutParams params = null;
            int dotwidth = (int) getResources().getDimension(R.dimen.bannerdotheight);
            dotSelectTint = R.drawable.btn_radius2_blue;
            dotUnselectTint = R.drawable.btn_radius_themedarkest_2;
            int total = 0;
            // At most six items get an adapter slot and a dot; e.g. 8 banners give 6 dots and 6
            // pager items while banners still holds 8.
            for (NewsItem item : banners) {
                bannerAdapter.add(item);
                ImageView imgitem = new ImageView(getActivity());
                params = new LinearLayout.LayoutParams(dotwidth, dotwidth);
                params.weight = 1;
                // Every dot gets a 3dp right margin; the last dot's margin is removed after the
                // loop.
                params.rightMargin = (int) (ScreenUtils.density * 3);
                imgitem.setBackgroundResource(dotUnselectTint);
                dotslinner.addView(imgitem, params);
                if (++total == 6) {
                    break;
                }
            }
            // params is the object created for the last dot, so setting its margin to 0 and
            // reapplying it to the last child removes that dot's trailing gap.
            params.rightMargin = 0;
            dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(params);
            // First dot highlighted, caption set to the first title and preBannerPos reset,
            // matching the newly attached adapter starting at its first page.
            dotslinner.getChildAt(0).setBackgroundResource(dotSelectTint);
            preBannerPos = 0;
            bannerDescripText.setText(banners.get(0).getTitle());
            viewPager.setAdapter(bannerAdapter);
            // Auto-scroll restarts for every accepted banner list.
            startBanner();
        } catch (Exception e) {
        }
        return true;
    }

    /**
     * Advances the pager by one page every 5000 ms and reschedules itself while stopBannerFlag is
     * false.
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
        // Removing pending callbacks first keeps a single scheduled run however often startBanner
        // is called.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        // The flag also stops a run already executing from rescheduling itself.
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering mirrors the guarded register in onCreateView; stopping the banner keeps
        // the runnable from moving the pager after the view is destroyed. On reuse, auto-scroll
        // resumes only when a newer network banner response is accepted, since cached banners with
        // stamp 0 are then rejected.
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
        // refreshRecyclerView is null before the first onCreateView; posting defers the state
        // change until the list has been attached.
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
     * 广告数据添加至本地 163
     */
    private void addAdvertLocal(List<NewsItem> newsItems) {
        // Inserts ad 163 before the fourth item whose topFlag is not "1": e.g. for [top, a, b, c,
        // d] the count reaches 4 at index 4 and the ad goes before d. Open value "1" inserts a
        // self ad only if image and title exist; "3" inserts a style "101" item with the ad's pid
        // as log id; other values insert nothing.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (newsItems != null && newsItems.size() > 0 && Constant.adsenseBean163 != null && !"0".equals(Constant.adsenseBean163.getOpen())) {
            int count = 0; //记录插入位置
            NewsItem item = new NewsItem();

            for (int i = 0; i < newsItems.size(); i++) {
                if (!"1".equals(newsItems.get(i).getTopFlag())) {
                    count++;
                }
                if (count == 4) {
                    // 如果是当前文章为Banner广告，则直接插入
                    if ("1".equals(Constant.adsenseBean163.getOpen())) {
                        // 广告信息不完整 不显示
                        if (Constant.adsenseBean163.getAds() == null || Constant.adsenseBean163.getAds().size() <= 0 || Constant.adsenseBean163.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getTitle())) {
                            return;
                        }
                        ShenCeUtils.ADShow(Constant.adsenseBean163.getAds().get(0).getAid(), "self", Constant.adsenseBean163.getPid());
                        item.setAdvertTitle(Constant.adsenseBean163.getAds().get(0).getTitle()); // 标题
                        if (!TextUtils.isEmpty(Constant.adsenseBean163.getAds().get(0).getIntroduce())) {
                            item.setAdvertIntroduce(Constant.adsenseBean163.getAds().get(0).getIntroduce());
                        } // 广告描述
                        item.setAdvertImgUrl(Constant.adsenseBean163.getAds().get(0).getImage_src()); // 图片路径
                        item.setArticleShowStyle("100"); // 100 160 广告类型
                        item.setId("-100"); // 广告标识id
                        // Returning right after the insert means the list is never walked again
                        // after being changed.
                        newsItems.add(i, item);
                        return;
                    } else if ("3".equals(Constant.adsenseBean163.getOpen())) { // 优酷广告
                        item.setArticleShowStyle("101"); // 101 优酷广告类型
                        item.setId("-101"); // 广告标识id
                        item.setLogId(Constant.adsenseBean163.getPid());
                        newsItems.add(i, item);
                        return;

                    }


                }
            }
        }

    }

    /**
     * 广告数据添加至本地 162
     */
    private void addAdvertRecommend(List<NewsItem> newsItems) {
        // Same insertion as addAdvertLocal but for ad 162, placed before the third non-top item,
        // and skipped once that ad is closed.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (newsItems != null && newsItems.size() > 0 && Constant.adsenseBean162 != null && !"0".equals(Constant.adsenseBean162.getOpen()) && !Constant.adsenseBean162.isClose()) {
            int count = 0; //记录插入位置
            NewsItem item = new NewsItem();

            for (int i = 0; i < newsItems.size(); i++) {
                if (!"1".equals(newsItems.get(i).getTopFlag())) {
                    count++;
                }
                if (count == 3) {
                    // 如果是当前文章为Banner广告，则直接插入
                    if ("1".equals(Constant.adsenseBean162.getOpen())) {
                        // 广告信息不完整 不显示
                        if (Constant.adsenseBean162.getAds() == null || Constant.adsenseBean162.getAds().size() <= 0 || Constant.adsenseBean162.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getTitle())) {
                            return;
                        }
                        ShenCeUtils.ADShow(Constant.adsenseBean162.getAds().get(0).getAid(), "self", Constant.adsenseBean162.getPid());
                        item.setAdvertTitle(Constant.adsenseBean162.getAds().get(0).getTitle()); // 标题
                        if (!TextUtils.isEmpty(Constant.adsenseBean162.getAds().get(0).getIntroduce())) {
                            item.setAdvertIntroduce(Constant.adsenseBean162.getAds().get(0).getIntroduce());
                        } // 广告描述
                        item.setAdvertImgUrl(Constant.adsenseBean162.getAds().get(0).getImage_src()); // 图片路径
                        item.setArticleShowStyle("100"); // 100 160 广告类型
                        item.setId("-100"); // 广告标识id
                        newsItems.add(i, item);
                        return;
                    } else if ("3".equals(Constant.adsenseBean162.getOpen())) { // 优酷广告
                        item.setArticleShowStyle("101"); // 101 优酷广告类型
                        item.setId("-101"); // 广告标识id
                        item.setLogId(Constant.adsenseBean162.getPid());
                        newsItems.add(i, item);
                        return;

                    }


                }
            }
        }

    }

    // 显示广告
    private void showAdvert() {
        // Shows the floating ad 161 only when it exists and has not been closed; open value "1"
        // needs an image, and "0" or missing ad data hide the container.
        if (AdsUtils.isHideAdvertVersion()) {
            return;
        }
        if (Constant.adsenseBean161 != null && !Constant.adsenseBean161.isClose()) {
            // 是否打开 0：关闭 1：文章广告（海报） 2：文章广告（公文包） 3：优酷广告
            if ("0".equals(Constant.adsenseBean161.getOpen())) {
                rlAdvert.setVisibility(View.GONE);

            } else if ("1".equals(Constant.adsenseBean161.getOpen())) {
                if (Constant.adsenseBean161.getAds() == null || Constant.adsenseBean161.getAds().size() <= 0 || Constant.adsenseBean161.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean161.getAds().get(0).getImage_src())) {

                    rlAdvert.setVisibility(View.GONE);
                } else {
                    rlAdvert.setVisibility(View.VISIBLE);
                    ShenCeUtils.ADShow(Constant.adsenseBean161.getAds().get(0).getAid(), "self", Constant.adsenseBean161.getPid());
                    Glide.with(this).load(Constant.adsenseBean161.getAds().get(0).getImage_src()).apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
                    // This listener is the one the ad's touch listener invokes through reflection
                    // when a tap is detected.
                    rlAdvert.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean161, getActivity());

                        }
                    });
                }
            }
        }


    }


    /**
     * 融合号访问接口
     */

    public void recommendOrigins(final long requestTimeMills) {
        // Requests origin data with a fixed id through NetUtils; the raw JSON is cached under the
        // channel id plus "dx_origin" only when parseAndSetOrigin accepts it.
        NetUtils.getOriginDatas("1427546529891090432", new StringCallback() {

            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                LogUtils.d("融合号", "onResponse" + e.toString());

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.d("融合号", "onResponse" + response);
                if (parseAndSetOrigin(response, requestTimeMills)) {
                    SharePreferenceU.write(extra.getChannelId() + "dx_origin", response);
                }
            }
        });
    }

    private boolean parseAndSetOrigin(String json, long requestTimeMills) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            OriginsBaseBean originsBaseBean = GSON.toObject(json, OriginsBaseBean.class);
            // Rejects a non-zero code or a stamp not newer than the last accepted origin request,
            // the same ordering rule as the list and banner parses.
            if (originsBaseBean.getCode() != 0 || lastOriginRequestTimeMills >= requestTimeMills) {
                return false;
            }
            lastOriginRequestTimeMills = requestTimeMills;
            // Only the items of the first result entry are used; an empty or missing result throws
            // and shows the error toast.
            List<Origins.ResultBean> origins = originsBaseBean.getResult().get(0).getItems();
            // The items go to the list adapter's recommend sub-adapter, which is then told its
            // whole data set changed.
            multiAdap.getRecommendAdap().setDataSource(origins);
            multiAdap.getRecommendAdap().notifyDataSetChanged();
            return true;
        } catch (Exception e) {

            AlertUtils.getsingleton().toast("数据错误加载异常");
        }
        return false;
    }

}
