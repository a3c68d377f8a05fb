/*
 * Builds a help-and-report screen as one pull-to-refresh list: three header views (an
 * auto-scrolling banner, an entry header with a tab strip, and a section with a call list, a hot
 * list, a second tab strip and a two-tab filter) sit above a paged hotline list. initView wires
 * the views and creates the shared paging request, and initViewAfter loads every header section
 * plus the first page. Location events, tab switches and pull-down reset the page to 1 and reload
 * through getData; pull-up advances the page, and restorePage rolls it back on failure. The fields
 * page, dataType, districtBean and mDy are shared by these paths. A floating bar fades in with
 * scroll depth, and EventBus is registered in initView and unregistered in onDestroy.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HotLineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DXHelpTabBean;
import cn.lornelor.cloudnanyang.bean.DistrictBean;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.DxhelpTabRequest;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.event.GetLocationEvent;
import cn.lornelor.cloudnanyang.event.HomeTabSelectEvent;
import cn.lornelor.cloudnanyang.event.HotlineCommentEvent;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.WebNewsActivity;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.model.MessageBean;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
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
import cn.lornelor.cloudnanyang.util.DisplayUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.TextPinyinUtil;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * getData dereferences hotLineListRequest and the header fields, so initView must have run before
 * initViewAfter, a pull action or any subscribed event reaches them.
 */
public class DXHelpFragment extends BaseDisclosureFragment {

    private TabLayout tabLayout;
    /**
     * Inner list that carries the three header views, so positions reported by the main adapter's
     * click listener include those headers.
     */
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private RefreshRecylerView refreshRecyclerView;
    private MyHorRecyclerView mRcyCall;
    private RecyclerView mRcyHot;
    private HotLineQuickAdapter.CallAdapter callAdapter;
    private HotLineQuickAdapter.HotAdapter hotAdapter;
    /**
     * Stays null until a GetLocationEvent arrives; getData adds a location code only when it is
     * set, while the report and city-picker screens receive it even when it is null.
     */
    DistrictBean districtBean;
    private TextView mTvCheckAddress;
    private SAASNetworkService hotlineService;
    /**
     * Holds the current page number, the page size of 20 and the last location code; getData
     * copies from it into a fresh request for each call.
     */
    HotLineListRequest hotLineListRequest;
    HotLineQuickAdapter.DxhelpNewAdapter mAdapter;
    private RecyclerView rcyTab;
    private HotLineQuickAdapter.TabAdapter adapter;
    private HotLineQuickAdapter.TabAdapter2 adapter2;
    private RecyclerView rcyTab2;
    private View tab_bg;
    private View tabLine;
    ViewPager viewPager;
    private BannerAdapter bannerAdapter;
    private TextView bannerDescripText;
    /**
     * Drawable resource for the banner dots, assigned in parseAndSetViewPager; before the first
     * banner load it is 0, and setBackgroundResource(0) clears the background.
     */
    private int dotBg;
    private LinearLayout dotslinner;
    private ShareSDKUtils shareSDKUtils;
    private TextView tv_num;
    private View lin_up;
    private TextView tv_num_yxxs;
    /**
     * Either "newest" or "finished" and passed to getHotLineList as the list type; "finished"
     * requests are sent without a location.
     */
    private String dataType = "newest";
    /**
     * Page of the main list that was last requested: pull-up increments it, getLocationeventIn
     * resets it to 1, and restorePage steps it back when a request for it fails.
     */
    private int page = 1;

    @Override
    public int getLayout() {
        return R.layout.fragment_dxhelp;
    }

    /**
     * Runs on the main thread; it stores the new district, shows its name and reloads the list
     * from page 1 so the location code is applied. It relies on initView having built
     * mTvCheckAddress.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getLocationevent(GetLocationEvent message) {
        districtBean = message.districtBean;

        mTvCheckAddress.setText(message.districtBean.getDistrict());
        //定位成功之后进行网络访问刷新列表
        getLocationeventIn();
    }

    @Override
    public void onLocation(String district) {

    }

    @Override
    public void initView() {
        // The isRegistered check keeps a repeated initView from registering this fragment with
        // EventBus a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hotlineService = SAASRetrofitFactory.createHotlineApi();
        lin_up = view.findViewById(R.id.lin_up);
        view.findViewById(R.id.tv_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the floating bar count only once it is at least 20% opaque; by the fade
                // formula below, alpha reaches 0.2 when mDy is 40 px past H, so a faint or hidden
                // bar ignores clicks.
                if (lin_up.getAlpha() >= 0.2) {
                    ShenCeUtils.baseModulePinYinClick("dxb_5", "dxb_报料");
                    // 我要爆料
                    UniJumpUtil.Hotline.addHotline(getActivity(), districtBean);
                }
            }
        });
        view.findViewById(R.id.tv_jz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lin_up.getAlpha() >= 0.2) {
                    ShenCeUtils.baseModulePinYinClick("dxb_5", "dxb_进度");
                    getActivity().startActivity(new Intent(getActivity(), DxhelpMyActivity.class));
                }
            }
        });
        refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        // BOTH enables pull-down (reload everything) and pull-up (next page).
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Reloads every header section, then restarts the main list from page 1 through
                // getLocationeventIn.
                getFirstData();
                getLocationeventIn();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // The page is advanced before the request; if it fails, restorePage steps it back
                // so the next pull-up asks for the same page again.
                page++;
                hotLineListRequest.setPageNo(page);
                getData();
            }
        });
        internalRecyclerView = refreshRecyclerView.getRefreshableView();
        // Scroll depth in pixels at which the floating bar begins to appear: screen height minus
        // 400 px, so a 2000 px tall screen gives H = 1600.
        final int H = ScreenUtils.heightPixels - 400;
        internalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // mDy is a running sum of scroll deltas, not a value read from the list; refresh()
                // and the home-tab event reset it to 0 without moving the list.
                mDy += dy;
                Log.e("onScrolled", String.valueOf(mDy));
                // Alpha is 0 below H, rises linearly from 0 to 1 across the next 200 px, and stays
                // 1 beyond that. With H = 1600 and mDy = 1700: (100 / 2) / 100 = 0.5.
                if (mDy - H < 0) {
                    lin_up.setAlpha(0);
                    Log.e("onScrolled", "隐藏区域----");

                } else if (mDy - H <= 200) {
                    lin_up.setAlpha(((mDy - H) / 2f) / 100f);
                    Log.e("onScrolled", "渐变区域~~~~" + (((mDy - H) / 2f) / 100f));
                } else {
                    lin_up.setAlpha(1);
                    Log.e("onScrolled", "显示区域++++");
                }
            }
        });
        // Each of these inflates against internalRecyclerView and adds its view as a list header,
        // so they must run after internalRecyclerView is assigned above, and they are added in
        // this call order.
        initHeaderTitleView(inflater);
        initHeaderView(inflater);
        initHeader2View(inflater);
        // The share button in the fragment layout and the one in the entry header both log the
        // same analytics event and open the same share popup.
        view.findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxb_5", "dxb_index_FenXiang", "分享");
                share();
            }
        });

        // Starts empty; getData fills it with setNewData for page 1 and addData for later pages.
        mAdapter = new HotLineQuickAdapter.DxhelpNewAdapter(new ArrayList<>());
        refreshRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The header count is subtracted to turn the list position into a data index: if
                // getHeadersCount returns 3 for the three headers above, a click at position 3
                // opens data item 0.
                UniJumpUtil.Hotline.toDetail(getActivity(), mAdapter.getData().get(position - internalRecyclerView.getHeadersCount()).getId(), false, "");
            }
        });
        // Created last in initView, after the listeners that use it, and before initViewAfter's
        // first getData; the page size is fixed at 20.
        hotLineListRequest = new HotLineListRequest();
        hotLineListRequest.setPageSize(20);
        hotLineListRequest.setPageNo(page);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The unread badge is refreshed on every resume, but only for logged-in users, because the
        // request needs the saved access token.
        if (AppHelper.isLogined()) {
            getHotlineMsgNotRead();
        }
    }

    /**
     * Sums the count of every unread-message type and shows the total on the badge, or hides the
     * badge when the total is 0; with counts 2 and 3 it shows "5". A parse failure or a null
     * result list throws inside the try, is logged, and leaves the badge as it was.
     */
    private void getHotlineMsgNotRead() {
        GetBuilder okHttpRequestBuilder = OkHttpUtils.get();
        okHttpRequestBuilder.url(BaseUrlList.MessageUrl + "plugins_znx/userPerMessage/queryDxrxUserMessageTypeNotRead");
        // The saved access token is sent as a Bearer Authorization header; on a network error only
        // a log line is written.
        okHttpRequestBuilder.addHeader("Authorization", "Bearer " + SharePreferenceU.getAccess_token()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("DXHelpFragment", "getHotlineMsgNotRead error:  " + e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    MessageBean messageBean = GSON.toObject(response, MessageBean.class);

                    List<MessageBean.ResultBean> result = messageBean.getResult();
                    int count = 0;
                    for (int i = 0; i < result.size(); i++) {
                        count += result.get(i).getCount();
                    }
                    if (count > 0) {
                        tv_num.setVisibility(View.VISIBLE);
                        tv_num.setText(String.valueOf(count));
                    } else {
                        tv_num.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    Log.e("DXHelpFragment", "getHotlineMsgNotRead onResponse error:  " + e.toString());
                }

            }
        });
    }

    private void initHeaderTitleView(LayoutInflater inflater) {
        // Inflated with the list as parent but not attached (false), so the layout params fit the
        // list and addHeaderView does the attaching at the end.
        View rootView = inflater.inflate(R.layout.header_dxhelp_title, internalRecyclerView, false);

        viewPager = rootView.findViewById(R.id.pager);
        bannerDescripText = rootView.findViewById(R.id.text_slider);
        dotslinner = rootView.findViewById(R.id.dotslinner);
        CardView cardView = rootView.findViewById(R.id.card_view);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // The banner card spans the screen width minus 30 dp, and its height is half that width
        // (2:1). On a 1080 px screen at 3x density: 1080 - 90 = 990 wide, 495 high.
        layoutParams.width = DisplayUtils.screenWidthPixels(getActivity()) - UIUtils.dp2px( 30);
        layoutParams.height = layoutParams.width / 2;
        cardView.setLayoutParams(layoutParams);
        Log.d("params.width", layoutParams.width + "---" + layoutParams.height);
        ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
        rootView.setFocusableInTouchMode(false);
        rootView.requestFocus();
        // The custom scroller makes each page change animate over 2000 ms, which the five-second
        // auto-advance in runnable relies on to finish before the next step.
        viewpagerScroller.setScrollDuration(2000);//设置滑动时间
        viewpagerScroller.initViewPagerScroll(viewPager); //把该方法设置给viewpager的滑动动画

        // A placeholder adapter; parseAndSetViewPager replaces it with a new filled adapter when
        // banner data arrives.
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int size = bannerAdapter.datasList.size();
                if (size == 0) {
                    return;
                }
                int selectPos = position % size;
                // At most five dots exist, so getChildAt returns null for any index of 5 or more,
                // and the null checks below then skip the resizing. The selected dot becomes 15x5
                // dp and the previous one goes back to 5x5 dp.
                ImageView preImageView = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView currImageView = (ImageView) dotslinner.getChildAt(selectPos);

                if (currImageView != null) {
                    currImageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams1 = currImageView.getLayoutParams();
                    layoutParams1.width = UIUtils.dp2px( 15);
                    layoutParams1.height = UIUtils.dp2px( 5);
                    currImageView.setLayoutParams(layoutParams1);
                }
                if (preImageView != null) {
                    preImageView.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams1 = preImageView.getLayoutParams();
                    layoutParams1.width = UIUtils.dp2px( 5);
                    layoutParams1.height = UIUtils.dp2px( 5);
                    preImageView.setLayoutParams(layoutParams1);
                }
                // Recorded so the next selection can shrink this dot back.
                preBannerPos = selectPos;
                // Posts the cover color of the selected banner so the title bar can recolor; the
                // event is posted before Color.parseColor runs, so a malformed color still sends
                // the event and the parse exception is swallowed.
                try {
                    GradientDrawable gddrawable = new GradientDrawable();
                    String coverImageColor = MyStringUtils.getCoverImageColor(banners.get(selectPos).getCoverImagesList());
                    EventBus.getDefault().post(new ChangeTitleColorEvent(coverImageColor, 2));//修改顶部字体颜色
                    int color[] = {Color.parseColor(coverImageColor),
                            Color.parseColor(MyStringUtils.getToumingColor(coverImageColor))
                    };//分别为开始颜色，结束颜色
                    gddrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);//渐变的方向
                    gddrawable.setColors(color);//添加颜色数组
                } catch (Exception e) {

                }
                // The caption comes from the adapter's own list at the same wrapped index.
                bannerDescripText.setText(bannerAdapter.datasList.get(selectPos).getContentTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        internalRecyclerView.addHeaderView(rootView);
    }

    private void initHeaderView(LayoutInflater inflater) {
        // Entry header: report button, unread badge, my-reports, share, search, and a horizontal
        // tab strip with a sliding indicator line.
        View rootView = inflater.inflate(R.layout.header_dxhelp, internalRecyclerView, false);
        rootView.findViewById(R.id.img_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxb_5", "dxb_WoYaoBaoLiao", "我要报料");
                // 我要爆料
                UniJumpUtil.Hotline.addHotline(getActivity(), districtBean);
            }
        });
        tv_num = rootView.findViewById(R.id.tv_my_num);
        tv_num_yxxs = ((TextView) rootView.findViewById(R.id.tv_num_yxxs));
        // Hidden by default; getHotlineMsgNotRead shows it only when the unread total is above 0.
        tv_num.setVisibility(View.GONE);
        rootView.findViewById(R.id.tv_my_bl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // My-reports requires login: a guest is sent to the login screen and the click
                // stops there.
                if (!AppHelper.isLogined()) {
                    AppHelper.jumpLogin(getActivity());
                    return;
                }
                ShenCeUtils.baseModuleClick("dxb_5", "dxb_5_WoDeBaoLiao", "我的报料");
                startActivity(new Intent(getActivity(), DxhelpMyActivity.class));
            }
        });
        rootView.findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxb_5", "dxb_index_FenXiang", "分享");
                share();
            }
        });
        rootView.findViewById(R.id.edit_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxb_5", "dxb_Sousuo", "搜索");
                startActivity(new Intent(getActivity(), HotLineSearchActivity.class));
            }
        });
        rcyTab = rootView.findViewById(R.id.rcy_tab);
        tabLine = rootView.findViewById(R.id.tab_line);
        tab_bg = rootView.findViewById(R.id.tab_bg);
        //创建线性布局管理器
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //为recyclerview添加布局管理器
        rcyTab.setLayoutManager(centerLayoutManager);
        adapter = new HotLineQuickAdapter.TabAdapter(new ArrayList<>());
        rcyTab.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // DXHelpFragment.this.adapter is needed because the listener's own adapter
                // parameter shadows the field. The analytics id is built from the pinyin initials
                // of the column name.
                DXHelpTabBean tabBean = (DXHelpTabBean) DXHelpFragment.this.adapter.getData().get(position);
                String columnName = tabBean.getColumnName();
                String pinyinCapital = TextPinyinUtil.getInstance().getPinyinCapital(columnName);
                ShenCeUtils.baseModuleClick("dxb_5", "dxb_in" + pinyinCapital, columnName);
                jumpCommon(tabBean);
            }
        });
        rcyTab.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Moves the indicator line in step with the tab strip: percent = offset / (range -
            // extent), and the line moves across tab_bg's width minus its own. With range 1500,
            // extent 1000 and offset 250, percent is 0.5; a 100 px track and a 30 px line give a
            // 35 px shift.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取range
                int range = recyclerView.computeHorizontalScrollRange();
                //获得extent
                int extent = recyclerView.computeHorizontalScrollExtent();
                //计算除当前屏幕后剩余的滑动距离
                int unScreen = range - extent;
                //根据已偏移的距离/未滑动的距离得到一个百分比
                float percent = recyclerView.computeHorizontalScrollOffset() / (float) unScreen;
                //头尾部分都没有滑动到，根据recyclerview可滚动长度获取新的线可滚动长度
                int newScreenLength = tab_bg.getWidth() - tabLine.getWidth();
                //设置图像的偏移
                tabLine.setTranslationX(newScreenLength * percent);
            }
        });
        internalRecyclerView.addHeaderView(rootView);
    }

    /**
     * Routes a tab by its columnType string: "1" opens a channel, "2" an article by id, "5" a
     * personal page, "4" the item's origin screen, and any other value is treated as a web link
     * whose domainName is the URL opened in WebNewsActivity.
     */
    private void jumpCommon(DXHelpTabBean tabBean) {
        String columnType = tabBean.getColumnType();
        switch (columnType) {
            case "1":
                // One fixed domain id opens DxhelpBangbanActivity directly; every other type-"1"
                // tab goes through the common channel jump.
                if (tabBean.getDomainName().equals("1592330828395794433"))
                    startActivity(new Intent(getActivity(), DxhelpBangbanActivity.class));
                else
                    DxhUtils.jumpCommonChannel(getActivity(), tabBean.getColumnName(), tabBean.getDomainName());
                break;
            case "2": //文章
                IntentUtil.jumpFromNewsId(getActivity(), tabBean.getDomainName());
                break;
            case "5":
                DxhUtils.jumpPersonalDxh(getActivity(), tabBean.getDomainName());
                break;
            case "4":
                DxhUtils.jumpIdToOriginActivity(getActivity(), tabBean.getDomainName());
                break;
            default: //外链
                NewsItem item = new NewsItem();
                item.setLinkTo(tabBean.getDomainName());
                item.setVisitUrl(tabBean.getDomainName());
                item.setTitle("南阳新闻");
                item.setOrigin("南阳新闻");
                Intent intent = new Intent(getActivity(), WebNewsActivity.class);
                intent.putExtra("EXTRA", item);
                intent.putExtra("WebNewsActivity_hideNav", false);
                startActivity(intent);
                break;
        }
    }

    private void share() {
        // The share helper is created once and handed shareInfoMap; the map's URL, title and text
        // are then written on every call, just before showPop.
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity(), true);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        // Constant.DEBUG chooses between the two share landing URLs.
        if (Constant.DEBUG) {
            shareInfoMap.put("share_url", "https://static.media.example/total/tsb/pre-dxrx/");
        } else {
            shareInfoMap.put("share_url", "https://static.media.example/total/tsb/dxrx/");
        }
        shareInfoMap.put("share_title", "宛小帮——河南求助报料通道");
        shareInfoMap.put("share_context", "急难愁盼一键求助，媒体政府合力帮办");
        shareSDKUtils.showPop();
    }

    private void initHeader2View(LayoutInflater inflater) {
        // Third header: the call section with its more link, the hot list with its more link, the
        // location picker, the second tab strip and the all/handled filter.
        View rootView = inflater.inflate(R.layout.header_dxhelp2, internalRecyclerView, false);
        rootView.findViewById(R.id.call_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callItem is set only after the call-section article loads in getFirstData; until
                // then the more link shows a toast asking for a refresh.
                if (callItem != null)
                    callItem.jumpIntoDetail(getActivity());
                else
                    showToast("没有数据，请刷新后重试");
            }
        });
        mRcyCall = rootView.findViewById(R.id.rcy_call);
        rootView.findViewById(R.id.hot_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxb_5", "dxb_rdly_GengDuo", "更多");
                startActivity(new Intent(getActivity(), DxhelpHotListActivity.class));
            }
        });
        mRcyHot = rootView.findViewById(R.id.rcy_hot);
        mTvCheckAddress = rootView.findViewById(R.id.tv_check_address);
        mTvCheckAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxb_5", "dxb_XuanWeiZhi", "选位置");
                UniJumpUtil.Hotline.toCityCheck(getActivity(), districtBean);
            }
        });
        mRcyCall.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        callAdapter = new HotLineQuickAdapter.CallAdapter(new ArrayList<>());
        mRcyCall.setAdapter(callAdapter);
        mRcyHot.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotAdapter = new HotLineQuickAdapter.HotAdapter(new ArrayList<>());
        mRcyHot.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This inner list has no headers, so the click position is used directly as the
                // data index.
                UniJumpUtil.Hotline.toDetail(getActivity(), hotAdapter.getData().get(position).getId(), false, "");
            }
        });
        // Shown or hidden by the second tab request in getFirstData, depending on whether it
        // returns any items.
        rcyTab2 = rootView.findViewById(R.id.rcy_tab2);
        //创建线性布局管理器
        CenterLayoutManager centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //为recyclerview添加布局管理器
        rcyTab2.setLayoutManager(centerLayoutManager);
        adapter2 = new HotLineQuickAdapter.TabAdapter2(new ArrayList<>());
        rcyTab2.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DXHelpTabBean tabBean = adapter2.getData().get(position);
                String columnName = tabBean.getColumnName();
                ShenCeUtils.baseModulePinYinClick("dxb_5", "dxb_" + columnName);
                jumpCommon(tabBean);
            }
        });
        tabLayout = rootView.findViewById(R.id.tab_text);
        // Must run after tabLayout is assigned on the previous line.
        initTab();
        internalRecyclerView.addHeaderView(rootView);
    }

    //初始化tab
    private void initTab() {
        // Clears existing tabs so a repeated call does not duplicate them; two custom text tabs
        // are added: "全部" (all, position 0) and "已办理" (handled, position 1).
        tabLayout.removeAllTabs();
        TabLayout.Tab allTab = tabLayout.newTab();
        TextView allView = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        allTab.setCustomView(allView);
        allView.setSelected(false);
        allView.setTextColor(tabLayout.getTabTextColors());
        allView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
        allView.setText("全部");
        tabLayout.addTab(allTab);

        TabLayout.Tab answerTab = tabLayout.newTab();
        TextView answerView = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        answerTab.setCustomView(answerView);
        answerView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
        answerView.setText("已办理");
        answerView.setSelected(true);
        answerView.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(answerTab);
        //添加tab选择监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
                if (tab.getPosition() == 1) {
                    dataType = "finished";
                    ShenCeUtils.baseModulePinYinClick("dxb_5", "dxb_已办理");

                } else {
                    ShenCeUtils.baseModulePinYinClick("dxb_5", "dxb_全部");

                    dataType = "newest";
                }
                getLocationeventIn();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(false);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
                TextPaint paint = textView.getPaint();
                paint.setFakeBoldText(true);
            }
        });
        // addTab already selects the first tab added to an empty TabLayout, so select() here
        // reaches onTabReselected, which only styles the text and triggers no load; dataType is
        // therefore set explicitly, and the first list load comes from initViewAfter.
        tabLayout.getTabAt(0).select();
        dataType = "newest";
        ShenCeUtils.baseModulePinYinClick("dxb_5", "dxb_全部");
    }

    @Override
    public void initViewAfter() {
        // getFirstData fills the header sections and getData loads the main list at the page set
        // in initView (1).
        getFirstData();
        getData();
    }

    /**
     * Built from the call-section article; the more link uses it to open that article's detail.
     */
    private NewsItem callItem;

    private void getData() {
        // The district code is first saved into the shared request, so it persists there for later
        // pages and for switching back from "finished".
        if (districtBean != null)
            hotLineListRequest.setLocation(districtBean.getCode());
        // A fresh request per call copies page and size; the location is copied only for
        // non-"finished" lists, so the handled list is never filtered by district.
        HotLineListRequest hotLineListRequest = new HotLineListRequest();
        hotLineListRequest.setPageNo(this.hotLineListRequest.getPageNo());
        hotLineListRequest.setPageSize(this.hotLineListRequest.getPageSize());
        // Captured so that a late callback rolls back the page this call asked for, not whatever
        // page is current by then.
        final int requestedPage = hotLineListRequest.getPageNo();
        if (!"finished".equals(dataType))
            hotLineListRequest.setLocation(this.hotLineListRequest.getLocation());
        hotlineService.getHotLineList(dataType, hotLineListRequest).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(getActivity()) {
            /**
             * 自定义成功字段处理
             *
             * @param o 具体对象
             */
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> entity) {
                super.onSuccess(entity);
                refreshRecyclerView.onRefreshComplete();
                // A missing result or content counts as a failure: the page is rolled back and the
                // adapter's load-more shows its failed state.
                if (entity.getResult() == null || entity.getResult().getContent() == null) {
                    restorePage(requestedPage);
                    mAdapter.loadMoreFail();
                    return;
                }
                // The server's page number decides the load-more state: with totalPage 3, a
                // response for page 3 ends paging, and one for page 2 leaves load-more open.
                if (entity.getResult().getPageNo() >= entity.getResult().getTotalPage()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
                // Page 1 replaces the whole list (a refresh, tab or location change); any other
                // page is appended.
                if (entity.getResult().getPageNo() == 1) {
                    mAdapter.setNewData(entity.getResult().getContent());
                } else {
                    mAdapter.addData(entity.getResult().getContent());
                }
            }

            @Override
            public void onFail(String msg) {
                restorePage(requestedPage);
                mAdapter.loadMoreFail();
                refreshRecyclerView.onRefreshComplete();
            }
        });
    }

    /**
     * Steps the page back only if the failed page was past 1 and is still the current page.
     * Example: page 3 fails while page is 3, so page becomes 2; if a pull-down has since reset
     * page to 1, it is left alone.
     */
    private void restorePage(int failedPage) {
        if (failedPage > 1 && page == failedPage) {
            page--;
            hotLineListRequest.setPageNo(page);
        }
    }

    /**
     * Starts six independent requests that fill separate header sections; they can finish in any
     * order, and several of them end the refresh indicator. startTime is taken once so the banner
     * response can be compared with the last one applied.
     */
    private void getFirstData() {

        long startTime = SystemClock.uptimeMillis();
        hotlineService.getDxhelpTab2(new DxhelpTabRequest("1", "10", "0")).enqueue(new MyBaseCallback<BaseEntity<PageBean<DXHelpTabBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PageBean<DXHelpTabBean>> entity) {
                super.onSuccess(entity);
                // Fills the entry header's tab strip from the first tab request.
                adapter.setNewData(entity.getResult().getContent());
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
        hotlineService.getDxhelpTab2(new DxhelpTabRequest("1", "6", "1")).enqueue(new MyBaseCallback<BaseEntity<PageBean<DXHelpTabBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PageBean<DXHelpTabBean>> entity) {
                super.onSuccess(entity);
                // The second tab strip is shown only when the response has at least one item, and
                // hidden otherwise.
                if (entity.getResult() != null && entity.getResult().getContent() != null && entity.getResult().getContent().size() > 0) {
                    rcyTab2.setVisibility(View.VISIBLE);
                    adapter2.setNewData(entity.getResult().getContent());
                } else {
                    rcyTab2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
        //热线开通请求
        NetUtils.getArticleDetail("1592349155889721345", new ArticleDetail.ArticleDetailCallBack() {
            @Override
            public void onResponse(ArticleDetail response, int statusCode) {
                refreshRecyclerView.onRefreshComplete();
                try {
                    List<SpecialDTOBean.ListBean> lis = response.getResult().getSpecialDTO().getList();
                    callItem = new NewsItem();
                    callItem.set(response.getResult());
                    List<NewsItem> items = new ArrayList<>();
                    for (int i = 0; i < lis.size(); i++) {
                        List<NewsItem> articleDTOList = lis.get(i).getArticleDTOList();
                        for (int j = 0; j < articleDTOList.size(); j++) {
                            if (items.size() < 20) {
                                items.add(articleDTOList.get(j));
                            }
                        }
                    }
                    callAdapter.setNewData(items);
                } catch (Exception ignore) {
                }

            }
        });
        //热点追问请求
        HotLineListRequest hotLineListRequest = new HotLineListRequest();
        // Hot section: the first 3 "finished" items, with no location filter.
        hotLineListRequest.setPageSize(3);
        hotLineListRequest.setPageNo(1);
        hotlineService.getHotLineList("finished", hotLineListRequest).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(getActivity()) {
            /**
             * 自定义成功字段处理
             *
             * @param o 具体对象
             */
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> entity) {
                super.onSuccess(entity);
                refreshRecyclerView.onRefreshComplete();
                if (entity.getResult() == null) {
                    return;
                }
                hotAdapter.setNewData(entity.getResult().getContent());
            }

            @Override
            public void onFail(String msg) {
                refreshRecyclerView.onRefreshComplete();
            }
        });
        // Banner request for one fixed channel, first page of 10; the raw response goes to
        // parseAndSetViewPager together with this call's startTime.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles").addHeader("Authorization", SharePreferenceU.getBearToken()).addHeader("tenant_id", "151").addParams("channelId", "1833706672774381570").addParams("pageNo", "1").addParams("version", "v3").addParams("commentVersion", "v2").addParams("pageSize", "10").addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId()).addParams("tenantId", "151").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("jrjqwegrj", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("jrjqwegrj", response);
                parseAndSetViewPager(response, startTime);
            }
        });
        //查询最近7天提问
        hotlineService.querySevenDay().enqueue(new MyBaseCallback<BaseEntity<String>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                super.onSuccess(entity);
                Log.e("onSuccess: ", "" + entity.getResult());
                if (entity.getResult() != null) {
                    tv_num_yxxs.setText(entity.getResult() + "");
                } else {
                    tv_num_yxxs.setText("0");
                }
            }
        });
    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onTextSizeChanged() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering location, comment
        // and home-tab events to this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void HotlineCommentEvent(HotlineCommentEvent event) {
        updataComNum(event.getId());
    }

    /**
     * Adds one to the comment count of the first item whose id matches, then redraws that row at
     * its data index; any exception, such as a null item id, is logged and ignored.
     */
    private void updataComNum(String ID) {
        try {
            if (mAdapter != null && mAdapter.getData().size() > 0) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getId().equals(ID)) {
                        mAdapter.getData().get(i).setCommentCount(mAdapter.getData().get(i).getCommentCount() + 1);
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Hotline", "评论刷新错误:" + e.toString());

        }

    }

    /**
     * 定位成功之后进行网络访问刷新列表
     */
    private void getLocationeventIn() {
        page = 1;
        hotLineListRequest.setPageNo(page);
        getData();
    }

    /**
     * Share settings written by share() just before the popup opens.
     */
    HashMap<String, String> shareInfoMap = new HashMap<>();

    /**
     * Uptime of the request whose banner response was last applied; an older response that arrives
     * late is dropped. Example: request A at 1000 and B at 2000; B lands first and sets 2000, then
     * A's 1000 is not newer and is ignored.
     */
    long lastViewPagerRequestTimeMills;
    /**
     * When true, runnable stops re-posting itself; set by stopBanner and cleared by startBanner.
     */
    public boolean stopBannerFlag = false;
    private ArrayList<NewsItem> banners = new ArrayList<>();

    /**
     * Created with the looper of the thread that builds the fragment; it schedules runnable for
     * banner auto-advance.
     */
    private Handler mHandler = new Handler();
    /**
     * 解析json 设置viewpager
     */
    private boolean parseAndSetViewPager(String responseString, long startTime) {
        if (TextUtils.isEmpty(responseString)) {
            return false;
        }
        boolean success = false;
        try {
            NewsBean newsBean = GSON.toObject(responseString, NewsBean.class);
            ArrayList<NewsItem> imgNewLst = newsBean.getResult().getContent();
            if (newsBean.getCode() != 0 || imgNewLst == null || imgNewLst.isEmpty()) {

            } else if (lastViewPagerRequestTimeMills < startTime) {
                lastViewPagerRequestTimeMills = startTime;
                banners.clear();
                banners.addAll(newsBean.getResult().getContent());
                success = true;
                // A new adapter is built rather than the old one cleared, and it is set on the
                // pager only after all items and dots are added.
                bannerAdapter=new BannerAdapter(getActivity(),this);

                //设置数据
                this.dotslinner.removeAllViews();
                // dotheight only seeds the params constructor; width and height are overwritten
                // with 5 dp straight after.
                int dotheight = (int) this.getResources().getDimension(R.dimen.bannerdotheight);

                LinearLayout.LayoutParams params = null;
                dotBg = R.drawable.btn_radius_themedarkest_2;
                int count = 0;
                for (NewsItem content : banners) {
                    bannerAdapter.add(content);
                    ImageView img = new ImageView(getActivity());
                    params = new LinearLayout.LayoutParams(dotheight, dotheight);
                    params.width = UIUtils.dp2px(5);
                    params.height = UIUtils.dp2px(5);
                    params.rightMargin = UIUtils.dp2px(6);
                    img.setBackgroundResource((count == 0) ? dotBg : R.drawable.btn_radius_themedarkest_2);
                    this.dotslinner.addView(img, params);
                    // 最多显示5个指示点
                    if (++count == 5) {
                        break;
                    }
                }
                // params still holds the last dot's params here, so the last dot loses its right
                // margin and the row ends flush.
                params.rightMargin = 0;
                this.dotslinner.getChildAt(this.dotslinner.getChildCount() - 1).setLayoutParams(params);
                // The first dot is drawn wide (15x5 dp) to match position 0, and preBannerPos is
                // reset so the next page change shrinks the right dot.
                ImageView img = (ImageView) this.dotslinner.getChildAt(0);
                img.setBackgroundResource(dotBg);
                ViewGroup.LayoutParams layoutParams1 = img.getLayoutParams();
                layoutParams1.width = UIUtils.dp2px( 15);
                layoutParams1.height = UIUtils.dp2px( 5);
                img.setLayoutParams(layoutParams1);
                preBannerPos = 0;
                bannerDescripText.setText(banners.get(preBannerPos).getContentTitle());
                viewPager.setAdapter(bannerAdapter);
                startBanner();

            }

        } catch (Exception ee) {
            Log.e("新的", ee.toString());
        }
        return success;
    }

    private void startBanner() {
        // Removing any pending runnable first keeps only one auto-advance chain queued, even if
        // banners reload; the first step fires 5 s later.
        stopBannerFlag = false;
        mHandler.removeCallbacks(runnable);
        mHandler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        // Both the flag and removeCallbacks are needed: the flag stops a run that is already
        // executing from posting itself again.
        stopBannerFlag = true;
        mHandler.removeCallbacks(runnable);
    }

    Runnable runnable = new Runnable() {
        // Advances the pager one page with animation every 5 s until stopped; the index keeps
        // growing, and onPageSelected reduces it modulo the item count.
        @Override
        public void run() {
            if (stopBannerFlag) {

            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, 5000);
            }
        }
    };
    /**
     * Index of the dot currently drawn wide.
     */
    private int preBannerPos = 0;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops auto-advance once the view is gone, so the handler no longer moves a detached
        // pager.
        stopBanner();
    }

    public void refresh() {
        if (refreshRecyclerView != null) {
            // Posted to the list's queue so it runs after pending layout; the scroll accumulator
            // is reset and the floating bar hidden before the refreshing state begins.
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mDy = 0;
                    lin_up.setAlpha(0);
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void homeTabSelect(HomeTabSelectEvent homeTabSelectEvent) {
        mDy = 0;
        lin_up.setAlpha(0);
    }

    /**
     * Running sum of vertical scroll deltas in pixels since the last reset; it drives the floating
     * bar's alpha.
     */
    private int mDy = 0;
}
