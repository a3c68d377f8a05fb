/*
 * Shows a hotline (爆料) feed as a paged pull-to-refresh list, with a header holding an
 * auto-advancing banner carousel, a dot indicator row and a location picker. initView registers
 * for EventBus, wires the list and header, and builds the shared list request; initViewAfter then
 * loads the banner through OkHttp (getFirstData) and page 1 of the list through Retrofit
 * (getData), so it must come after initView. The field page is shared by pull-up loading, the
 * rollback on failure and the location reset, and it is written into hotLineListRequest before
 * each load. Location and comment-count events arrive on the main thread and refresh the list or a
 * single row. The banner timer starts once banner data arrives and is stopped in onDestroyView.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HotLineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DistrictBean;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.event.GetLocationEvent;
import cn.lornelor.cloudnanyang.event.HotlineCommentEvent;
import cn.lornelor.cloudnanyang.m_disclosure.BaseDisclosureFragment;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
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
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.UserToKnowDialog;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;

/**
 * 爆料
 */
public class YshnBlFragment extends BaseDisclosureFragment {

    private SAASNetworkService hotlineService;
    private TextView mTvCheckAddress;
    /**
     * Null until a GetLocationEvent arrives; once set, getData writes its code into the request as
     * a location filter.
     */
    DistrictBean districtBean;
    /**
     * One request object is reused for every list load; only its page number and location change
     * after initView.
     */
    HotLineListRequest hotLineListRequest;
    HotLineQuickAdapter.DxhelpNewAdapter mAdapter;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private RefreshRecylerView refreshRecyclerView;

    private ViewPager viewPager;
    //小圆点背景,用于画一般状态
    private int undotBg;
    //大圆点背景,用于画选中状态
    private int dotBg;
    //之前是哪个小圆点
    private int preBannerPos = 0;
    //记录小圆点的容器
    private LinearLayout dotslinner;
    //获取banner内容
    private BannerAdapter bannerAdapter;
    /**
     * The last banner list fetched by getFirstData; onPageSelected reads it by position modulo the
     * adapter size to pick the title color.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private TextView bannerDescripText;
    Handler handler = new Handler();
    boolean stopBannerFlag = false;
    /**
     * Auto-advance task: it moves the pager forward one page and posts itself again every 5000 ms
     * until stopBannerFlag is set or its callbacks are removed. The page index only grows, and
     * onPageSelected folds it back with a modulo.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (stopBannerFlag)
                return;
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            handler.postDelayed(this, 5000);
        }
    };


    /**
     * 当前页码
     */
    private int page = 1;
    /**
     * Preference key that records acceptance of the UserToKnowDialog, so the notice appears only
     * until it is first accepted.
     */
    private static final String SHOWNKEY = "USER_TO_KNOW_SHOWN";

    @Override
    public void initView() {
        // The guard keeps repeated initView calls from registering this subscriber twice;
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        hotlineService = SAASRetrofitFactory.createHotlineApi();

        ImageView imgUp = (ImageView) view.findViewById(R.id.img_up);
        imgUp.setImageResource(R.drawable.ic_yshn_up);
        imgUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("dxb_6", "dxb_BaoLiao", "浮动爆料按钮");
                addHotline();
            }
        });

        refreshRecyclerView = view.findViewById(R.id.pullrefreshList);
        // BOTH enables pull-down, which reloads the banner and page 1, and pull-up, which loads
        // the next page.
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getFirstData();
                getLocationeventIn();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // page is bumped before the request goes out, and it is rolled back when the
                // request fails.
                page++;
                hotLineListRequest.setPageNo(page);
                getData();
            }
        });
        // This must be set before initHeader2View, which inflates the header against this view and
        // adds it here.
        internalRecyclerView = refreshRecyclerView.getRefreshableView();
        initHeader2View(inflater);
        mAdapter = new HotLineQuickAdapter.DxhelpNewAdapter(new ArrayList<>());
        // The media id "1025" is used the same way for the adapter, the list request and the
        // detail jump.
        mAdapter.setMediaIds("1025");
        refreshRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Click positions include header rows, so the header count is subtracted. With the
                // one banner header, a click at position 1 opens data item 0.
                UniJumpUtil.Hotline.toDetail(getActivity(), mAdapter.getData().get(position - internalRecyclerView.getHeadersCount()).getId(), false
                        , "1025");
            }
        });

        // The request is built last but before any load runs; getData and the pull-up handler both
        // dereference it.
        hotLineListRequest = new HotLineListRequest();
        hotLineListRequest.setPageSize(20);
        hotLineListRequest.setMediaIds("1025");
        hotLineListRequest.setPageNo(page);
    }

    //viewpager的header
    private void initHeader2View(LayoutInflater inflater) {
        View headerView = inflater.inflate(R.layout.header_yshn_bl, internalRecyclerView, false);

        View view = headerView.findViewById(R.id.card);
        // The card spans the screen less 30 dp, at a 16:9 ratio. For a 1080 px screen at 3x
        // density: 1080 - 90 = 990 wide, and round(990 / 1.7778) = 557 high.
        int width = ScreenUtils.widthPixels - UIUtils.dp2px(30);
        int height = Math.round(width / 1.7777777777777f);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);

        viewPager = (ViewPager) headerView.findViewById(R.id.pager);
        bannerDescripText = (TextView) headerView.findViewById(R.id.text_slider);
        dotslinner = (LinearLayout) headerView.findViewById(R.id.dotslinner);
        ViewpagerScroller viewpagerScroller = new ViewpagerScroller(getActivity());
        headerView.setFocusableInTouchMode(false);
        headerView.requestFocus();
        // The 2000 ms duration applies to the timed page changes.
        viewpagerScroller.setScrollDuration(2000);
        viewpagerScroller.initViewPagerScroll(viewPager);
        //获取banner内容
        bannerAdapter = new BannerAdapter(getActivity(), YshnBlFragment.this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int p) {
                int position = p;

                int count = bannerAdapter.datasList.size();

                // No banners are loaded yet, so there are no dots or titles to update.
                if (count == 0) {
                    return;
                }
                // Maps the growing page index back to a banner. For example, p = 7 with 4 banners
                // gives tpos = 3.
                int tpos = position % count;//处理滑动后按钮变化
                //处理圆点颜色
                ImageView preDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView curDot = (ImageView) dotslinner.getChildAt(tpos);
                // Dots are capped at six while banners are not, so curDot or preDot can be null for a
                // banner past the sixth and must be skipped.
                if (curDot != null) {
                    curDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams lp = curDot.getLayoutParams();
                    lp.width = UIUtils.dp2px(10);
                    lp.height = UIUtils.dp2px(2.5f);
                    curDot.setLayoutParams(lp);
                }
                if (preDot != null) {
                    preDot.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams lp = preDot.getLayoutParams();
                    lp.width = UIUtils.dp2px(10);
                    lp.height = UIUtils.dp2px(2.5f);
                    preDot.setLayoutParams(lp);
                }
                preBannerPos = tpos;
                try {
                    //修开banner的颜色
                    GradientDrawable drawable = new GradientDrawable();
                    // Indexing banners by tpos relies on banners and the adapter's datasList
                    // holding the same items in the same order; getFirstData fills both from one
                    // list.
                    String color = MyStringUtils.getCoverImageColor(banners.get(tpos).getCoverImagesList());
                    // Any failure in the color lookup or parsing is swallowed by the empty catch,
                    // so the dot and title updates still run.
                    EventBus.getDefault().post(new ChangeTitleColorEvent(color, 2));
                    int[] colors = {Color.parseColor(color), Color.parseColor(MyStringUtils.getToumingColor(color))};
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    drawable.setColors(colors);
                } catch (Exception e) {

                }

                // The title shows when the ext field is empty or "true"; any other value hides it.
                if (TextUtils.isEmpty(bannerAdapter.datasList.get(tpos).getExtField("是否显示标题")) || "true".equals(bannerAdapter.datasList.get(tpos).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    bannerDescripText.setVisibility(View.GONE);
                }
                bannerDescripText.setText(bannerAdapter.datasList.get(tpos).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTvCheckAddress = (TextView) headerView.findViewById(R.id.tv_check_address);
        mTvCheckAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("dxb_6", "dxb_XuanWeiZhi", "选位置");
                // districtBean may still be null here if no location has been chosen yet.
                UniJumpUtil.Hotline.toCityCheck(getActivity(), districtBean);

            }
        });


        // The header is attached only after all of its children are wired.
        internalRecyclerView.addHeaderView(headerView);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_yshn_bl;
    }

    @Override
    public void initViewAfter() {
        // page is still 1 from initView, so this loads the banner and the first list page.
        getFirstData();
        getData();
    }

    private void getData() {
        // Without a district the request goes out with whatever location it already holds, which
        // is none until the first event.
        if (districtBean != null) {
            hotLineListRequest.setLocation(districtBean.getCode());
        }

        hotlineService.getHotLineList("newest", hotLineListRequest).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(getActivity()) {
            @Override
            public void onFail(String info) {
                // Undoes the bump made in onPullUpToRefresh. If page 3 fails, page drops to 2 and
                // the next pull-up asks for 3 again; it never drops below 1.
                if (page > 1) {
                    page--;
                }
                mAdapter.loadMoreFail();
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> response) {
                super.onSuccess(response);
                refreshRecyclerView.onRefreshComplete();
                if (response.getResult() != null && response.getResult().getContent() != null) {
                    // Replace versus append is decided by the page number the server returns, not
                    // by the local page field.
                    if (response.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(response.getResult().getContent());
                    } else {
                        mAdapter.addData(response.getResult().getContent());
                    }

                    // The last page is reached when pageNo >= totalPage. For example, pageNo 3 of
                    // 3 ends loading, and a response with totalPage 0 ends it too.
                    if (response.getResult().getPageNo() >= response.getResult().getTotalPage()) {
                        mAdapter.loadMoreEnd();
                        refreshRecyclerView.setHasMoreData(false);
                    } else {
                        refreshRecyclerView.setHasMoreData(true);
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // A null result or content counts as a failed load, but page is not rolled
                    // back on this path.
                    mAdapter.loadMoreFail();
                }


            }
        });
    }

    @Override
    public void onNetReconnect() {

    }

    @Override
    public void onLocation(String province) {

    }

    @Override
    public void onTextSizeChanged() {

    }


    //获取置顶信息
    private void getFirstData() {
        // Fetches up to four CMS articles from a fixed channel to use as banner items. Network
        // errors are ignored, so the current banner stays.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1620589098653147137")
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "4")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")//用户Id
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            final NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                            ArrayList<NewsItem> items = newsBean.getResult().getContent();
                            // A nonzero code or an empty list returns early and keeps the old
                            // banner. A null result throws on the line above, and the catch below
                            // logs it.
                            if (newsBean.getCode() != 0 || items == null || items.isEmpty()) {
                                return;
                            }

                            // The banner list is replaced wholesale, never merged.
                            banners.clear();
                            banners.addAll(newsBean.getResult().getContent());

                            //处理获取banner内容
                            bannerAdapter = new BannerAdapter(getActivity(), YshnBlFragment.this);
                            //处理banner初始化
                            dotslinner.removeAllViews();
                            // dotheight only seeds the LayoutParams; each dot is then resized to
                            // 10 x 2.5 dp.
                            int dotheight = (int) getResources().getDimension(R.dimen.bannerdotheight);
                            dotBg = R.drawable.icon_banner_select;
                            undotBg = R.drawable.icon_banner_unselect;
                            int i = 0;
                            LinearLayout.LayoutParams lp = null;
                            // The loop breaks after six items, so both the adapter and the dot row
                            // hold at most six entries while banners keeps the full list.
                            for (NewsItem b : banners) {

                                bannerAdapter.add(b);
                                ImageView view = new ImageView(getActivity());
                                lp = new LinearLayout.LayoutParams(dotheight, dotheight);

                                lp.width = UIUtils.dp2px(10);
                                lp.height = UIUtils.dp2px(2.5f);

                                lp.rightMargin = UIUtils.dp2px(2);

                                view.setBackgroundResource(undotBg);
                                dotslinner.addView(view, lp);
                                i++;
                                if (i == 6) {
                                    break;
                                }
                            }

                            // lp belongs to the last dot added, and it is non-null because the
                            // list was checked as non-empty. Zeroing its right margin stops the
                            // row from ending with a trailing gap.
                            lp.rightMargin = 0;
                            dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(lp);
                            // The first dot is drawn as selected to match page 0, and preBannerPos
                            // is reset so the next selection clears that dot.
                            ImageView imgView = (ImageView) dotslinner.getChildAt(0);

                            imgView.setBackgroundResource(dotBg);
                            ViewGroup.LayoutParams lp1 = imgView.getLayoutParams();
                            lp1.width = UIUtils.dp2px(10);
                            lp1.height = UIUtils.dp2px(2.5f);
                            imgView.setLayoutParams(lp1);

                            preBannerPos = 0;

                            if (TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题")) || "true".equals(banners.get(0).getExtField("是否显示标题"))) {
                                bannerDescripText.setVisibility(View.VISIBLE);
                            } else {
                                bannerDescripText.setVisibility(View.GONE);
                            }
                            bannerDescripText.setText(banners.get(0).getTitle());


                            // The pager now shows the new adapter from its first item, matching
                            // the dot and title set above.
                            viewPager.setAdapter(bannerAdapter);

                            // Each successful refresh restarts the timer.
                            startBanner();

                        } catch (Exception e) {
                            Log.e("新的", e.toString());
                        }


                    }
                });
    }

    private void startBanner() {
        stopBannerFlag = false;
        // Pending callbacks are removed before posting, so repeated refreshes never leave two
        // timers advancing the pager.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    private void stopBanner() {
        // Stopped in onDestroyView so the runnable does not drive the pager after its view is
        // gone; the flag also halts a run that is already dequeued.
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopBanner();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    private void addHotline() {
        // Logged-out users go to login, and the flow ends there.
        if (!AppHelper.isLogined()) {
            AppHelper.jumpLogin(getActivity());
            return;
        }
        // Until the notice is accepted once, the dialog shows first. Accepting stores the flag and
        // continues to publishing; cancelling just closes it, so it appears again next time.
        if (SharePreferenceU.read(SHOWNKEY, false)) {
            checkPublishPermission();
        } else {
            new UserToKnowDialog(getActivity(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharePreferenceU.write(SHOWNKEY, true);
                    dialog.dismiss();
                    checkPublishPermission();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    }

    private void checkPublishPermission() {
        // Publishing opens a fixed news entry by id.
        IntentUtil.jumpFromNewsId(getActivity(), "1727494995926011905");
    }


    /**
     * Finds the first list item with the given id, adds one to its comment count and redraws that
     * row. If no item matches, nothing changes, and exceptions are only logged.
     */
    private void updataComNum(String id) {
        try {

            if (mAdapter != null && mAdapter.getData().size() > 0) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getId().equals(id)) {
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

    //更改数据重新刷新getlocationeventIn
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getLocationevent(GetLocationEvent event) {
        // Stores the chosen district and shows its name, then reloads from page 1 so the new
        // location filter applies.
        districtBean = event.districtBean;
        mTvCheckAddress.setText(event.districtBean.getDistrict());
        getLocationeventIn();
    }

    private void getLocationeventIn() {
        // Resetting page keeps a later pull-up from continuing the old location's paging.
        page = 1;
        hotLineListRequest.setPageNo(page);
        getData();
    }

    //更改评论数
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void HotlineCommentEvent(HotlineCommentEvent event) {
        updataComNum(event.getId());
    }


}
