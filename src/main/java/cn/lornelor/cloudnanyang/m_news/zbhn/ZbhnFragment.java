/*
 * Builds a scrolling news page whose list sits under two header views. The first header holds an
 * auto-advancing image banner with indicator dots, two shortcut entries and one featured article
 * card. The second holds a scrolling headline, a horizontal live strip, a two-column hot grid and
 * a wide image card. onCreateView wires these views once and caches the root view, then calls
 * getData, which starts seven independent network requests whose callbacks each fill one section
 * in whatever order they return. Banner paging is driven by a Handler runnable that startBanner
 * schedules and stopBanner cancels, and a pull-down gesture reruns getData.
 */
package cn.lornelor.cloudnanyang.m_news.zbhn;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ComForumActivity;
import cn.lornelor.cloudnanyang.adapter.BannerCommonAdapter;
import cn.lornelor.cloudnanyang.adapter.ZbhnQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.bean.ZbhnTabListBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;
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
 * Extends NewsChildFragBase and overrides its refresh and onNetReconnect. Most fields are view
 * references filled once by initHeader1, initHeader2 and initBanner, and later written by the
 * getData callbacks.
 */
public class ZbhnFragment extends NewsChildFragBase {

    View headerView1, headerView2;
    GzLayout gzLayout_top;
    /**
     * Adapter for the two-column hot grid in the second header; parseAndResetJQRM replaces its
     * rows.
     */
    ZbhnAdapter zbhnHeaderAdapter;
    private View view;
    /**
     * Adapter of the main list below both headers, filled with the tab list returned by
     * getZbhnTab.
     */
    private ZbhnQuickAdapter.TabAdapter adapter;
    /**
     * Adapter of the horizontal live strip in the second header, replaced wholesale by the live
     * request in getData.
     */
    private ZbhnQuickAdapter.LiveAdapter adapter_live;
    private RefreshRecylerView refreshRecyclerView;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private SAASNetworkService cmsService;
    private MarqueeTextView marqueeTextView;
    private RecyclerView rcy_hot;
    private ImageView img_long;
    private CardView card_long, card_top;
    /**
     * Article behind the scrolling headline. It stays null until its request succeeds, so the
     * click listener checks it before opening the detail screen.
     */
    private NewsItem marqueeNewsItem;
    /**
     * Article behind the wide image card. Like marqueeNewsItem, it is null until its request
     * succeeds and is checked before use.
     */
    private NewsItem imgNewsItem;
    private LinearLayout top1_lin, top1_lin_live, top1_lin_ori;
    private ImageView top1_img, top1_live_img_state;
    private TextView top1_live_tv_state, top1_title, top1_ori, top1_viewNum, top1_comNum;
    private AvatarImageView top1_avimg;

    private int curPage = 1;

    //轮播图相关
    private ViewPager viewPager;
    private LinearLayout dotslinner;
    private TextView bannerDescripText;
    private BannerCommonAdapter bannerAdapter;
    /**
     * Index of the dot currently drawn as active. onPageSelected shrinks this dot and then stores
     * the new index, and parseAndSetViewPager resets it to 0 when it rebuilds the dots.
     */
    private int preBannerPos = 0;
    /**
     * Drawable resource used for every dot, active or not, so only the dot size tells them apart.
     * It is assigned in parseAndSetViewPager.
     */
    private int dotBg;
    /**
     * Backing list shared with the banner adapter and read by onPageSelected for titles and
     * colors. parseAndSetViewPager clears and refills it in place.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    // 轮播图自动滚动切换
    Handler handler = new Handler();
    /**
     * Checked by the runnable before each advance. stopBanner sets it so that a run already
     * dequeued does not schedule another one.
     */
    boolean stopBannerFlag = false;

    /**
     * Advances the pager one page every 5000 ms by re-posting itself; with
     * setScrollDuration(2000), each slide animation uses 2 seconds of that interval. The pager
     * index only grows, and onPageSelected maps it back onto the banner list with modulo.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            if (!stopBannerFlag) {
                // 需要做的事情：通过调用viewPager的方法使下一张图片显示
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                // 2.继续循环
                handler.postDelayed(this, 5000);
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The root view is built once and kept in the field. On later calls it may still be
        // attached to a previous container, and an Android view can have only one parent, so it is
        // detached first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // With a null root, the layout_ attributes on the layout's top element are not
            // resolved against the container during inflation.
            view = inflater.inflate(R.layout.frag_zbhn, null);
            cmsService = SAASRetrofitFactory.createCmsApi();
            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // Only pull-down from the top is enabled, and each pull reloads every section through
            // getData.
            refreshRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData();
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            // The headers are created after internalRecyclerView is obtained, because both inflate
            // against it and register through addHeaderView. Header 1 is added first, so it sits
            // above header 2.
            initHeader1(inflater);
            initHeader2(inflater);
            refreshRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            // Starts empty; rows arrive from the getZbhnTab callback in getData.
            adapter = new ZbhnQuickAdapter.TabAdapter(new ArrayList<>());
            refreshRecyclerView.setAdapter((adapter));
        }
        // Inside HomeActivity the content is pushed down by the status bar plus 78 dp. For
        // example, a 72 px status bar and 78 dp at 3x density give 72 + 234 = 306 px of top
        // padding.
        if (getActivity() instanceof HomeActivity)
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        // Runs on every onCreateView, including when the cached view is reused, so returning to
        // the fragment reloads all sections.
        getData();
        return view;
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
     * Inflates the first header with internalRecyclerView as the parent for layout params, without
     * attaching it. It then sets up the banner, the two shortcut entries and the views setTop1
     * writes, and registers the header with the list.
     */
    private void initHeader1(LayoutInflater inflater) {
        headerView1 = inflater.inflate(R.layout.header_news_zbhn, internalRecyclerView, false);
        initBanner(headerView1);
        headerView1.findViewById(R.id.rel_mhsh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first shortcut opens NewsFragmentActivity preselected on a channel. The
                // channel bean is built here from a fixed name and id rather than loaded from the
                // server, and the click is then recorded through ShenCeUtils.baseModuleClick.
                RecommendTabBean.ResultBean tuiData = new RecommendTabBean.ResultBean();
                tuiData.setName("美好生活");
                tuiData.setId("1552579037673394178");
                Intent intent_tuihehao = new Intent(getActivity(), NewsFragmentActivity.class);
                intent_tuihehao.putExtra("NewsFragmentActivity_selectionChannel", tuiData);
                startActivity(intent_tuihehao);
                ShenCeUtils.baseModuleClick("zbhn", "zbhn_up_MeiHaoShengHuo", "");
            }
        });
        headerView1.findViewById(R.id.rel_flsq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ComForumActivity with business type 2 under the extra key it reads, and
                // records the click under its own module id.
                Intent intent = new Intent(getActivity(), ComForumActivity.class);
                intent.putExtra("UserCameraDetailsActivity_BUSINESS_TYPE", 2);
                startActivity(intent);
                ShenCeUtils.baseModuleClick("zbhn", "zbhn_up_FuLiSheQu", "");
            }
        });
        card_top = (CardView) headerView1.findViewById(R.id.card);
        top1_lin = (LinearLayout) headerView1.findViewById(R.id.lin_top_1);
        top1_img = (ImageView) headerView1.findViewById(R.id.img_top1);
        top1_lin_live = (LinearLayout) headerView1.findViewById(R.id.lin_top1_live);
        top1_live_img_state = (ImageView) headerView1.findViewById(R.id.img_top1_live);
        top1_live_tv_state = (TextView) headerView1.findViewById(R.id.tv_top1_live);
        top1_title = (TextView) headerView1.findViewById(R.id.tv_top1_title);
        top1_lin_ori = (LinearLayout) headerView1.findViewById(R.id.lin_top1_ori);
        top1_avimg = (AvatarImageView) headerView1.findViewById(R.id.img_top1_ori);
        top1_ori = (TextView) headerView1.findViewById(R.id.tv_top1_ori);
        gzLayout_top = (GzLayout) headerView1.findViewById(R.id.gzlayout);
        // The follow button inside the featured card uses the smallest GzLayout style.
        gzLayout_top.setLayoutType(GzLayout.TYPE_SMALLEST);
        top1_viewNum = (TextView) headerView1.findViewById(R.id.tv_top1_viewNum);
        top1_comNum = (TextView) headerView1.findViewById(R.id.tv_top1_comNum);
        internalRecyclerView.addHeaderView(headerView1);
    }

    /**
     * Fills the featured card from one article. Any exception while binding is caught and hides
     * the whole card, so a half-bound card is not shown; views written before the failure keep
     * their new values.
     */
    private void setTop1(final NewsItem item) {
        try {
            card_top.setVisibility(View.VISIBLE);
            // Sets the cover to a 16:9 height before Glide loads the image into it.
            ViewHightUtil.setViewHeight_16t9(top1_img);
            Glide.with(getActivity()).load(item.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(top1_img);
            top1_title.setText(item.getTitle());
            Glide.with(getActivity()).load(item.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(top1_avimg);
            top1_avimg.setIdentifyFlag(item.getIdentifyFlag());
            // Type "3" is a live broadcast, and the badge state comes from comparing the current
            // time with the live window. With begin 1000 and end 2000, now 900 shows the preview
            // badge and now 1500 shows live. Now 2000 or later shows replay, because the end bound
            // is exclusive.
            if ("3".equals(item.getArticleType())) {
                // 直播：按时间显示预告、直播中或回放
                top1_lin_live.setVisibility(View.VISIBLE);
                if (item.getLiveBeginTime() > System.currentTimeMillis()) {//未开始
                    top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_orange));
                    top1_live_tv_state.setText("预告");
                    // Memory cache is skipped for these state icons, so each bind reads them again
                    // through the disk cache.
                    Glide.with(getActivity()).load(R.drawable.ic_live_state_pre).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
                } else if (item.getLiveBeginTime() <= System.currentTimeMillis() && item.getLiveEndTime() > System.currentTimeMillis()) { //已开始
                    top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_red));
                    top1_live_tv_state.setText("直播中");
                    Glide.with(getActivity()).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
                } else {//已结束
                    top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_gray));
                    top1_live_tv_state.setText("回放");
                    Glide.with(getActivity()).load(R.drawable.ic_live_state_review).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
                }
            } else {
                // INVISIBLE rather than GONE keeps the space the badge takes in the layout.
                top1_lin_live.setVisibility(View.INVISIBLE);
            }
            top1_ori.setText(item.getOrigin());
            top1_viewNum.setText(MyStringUtils.formatNum(item.getClickNum()));
            top1_comNum.setText(MyStringUtils.formatNum(item.getCommentNumber()));
            // Listeners are set again on every bind, so each click acts on the item captured by
            // the latest call.
            top1_lin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    item.jumpIntoDetail(getActivity());
                }
            });
            top1_lin_ori.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DxhUtils.jumpToDxhNoGz(getActivity(), item);
                }
            });
            // The follow button is shown only when getFixOn is nonzero. Its selected state is then
            // set from isFollowFlag, with false as the second argument.
            if (item.getFixOn() != 0) {
                gzLayout_top.setVisibility(View.VISIBLE);
            } else {
                gzLayout_top.setVisibility(View.GONE);
            }
            gzLayout_top.setSelected(item.isFollowFlag(), false);//获取是否关注；
            gzLayout_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a successful follow change, posts a GzInfoBean on EventBus for its
                    // subscribers. The bean carries the article origin code and the negation of
                    // the button's selected state as read when this callback runs.
                    UserActionUtils.solveDxhGz(getActivity(), gzLayout_top, item, new UserActionUtils.ResultCallBack() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            if (isSuccess) {
                                GzInfoBean gzInfoBean = new GzInfoBean();
                                gzInfoBean.isGz = !gzLayout_top.isSelected();//是否关注
                                gzInfoBean.origin = item.getArticleOriginCode();
                                EventBus.getDefault().post(gzInfoBean);
                            }
                        }
                    });

                }
            });
        } catch (Exception e) {
            card_top.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the second header (scrolling headline, horizontal live strip, two-column hot grid and
     * wide image card) and adds it below the first header.
     */
    private void initHeader2(LayoutInflater inflater) {
        headerView2 = inflater.inflate(R.layout.header_news_zbhn2, internalRecyclerView, false);
        marqueeTextView = (MarqueeTextView) headerView2.findViewById(R.id.marqueetext);
        // Tapping does nothing until the headline request has stored marqueeNewsItem.
        marqueeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (marqueeNewsItem != null) {
                    marqueeNewsItem.jumpIntoDetail(getActivity());
                }
            }
        });
        RecyclerView rcy_live = (RecyclerView) headerView2.findViewById(R.id.rcy_live);
        rcy_live.setFocusableInTouchMode(false);
        rcy_live.requestFocus();
        rcy_live.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter_live = new ZbhnQuickAdapter.LiveAdapter(new ArrayList<>(), getActivity());
        rcy_live.setAdapter(adapter_live);
        rcy_hot = (RecyclerView) headerView2.findViewById(R.id.rcy_hot);
        // hasState true makes each grid cell show its label and type row. rcy_hot is passed as the
        // view that click positions are read from.
        zbhnHeaderAdapter = new ZbhnFragment.ZbhnAdapter(rcy_hot, true);
        rcy_hot.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rcy_hot.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 5 dp gap on the inner side of each cell, giving a 10 dp gutter between
                // columns. Even positions sit in the left column and get a right offset; odd ones
                // sit in the right column and get a left offset. For example, position 3 gets left
                // = 5 dp.
                int position = parent.getChildLayoutPosition(view);
                if (position % 2 == 1)
                    outRect.left = ScreenUtils.dp2px(5);
                else outRect.right = ScreenUtils.dp2px(5);

            }
        });
        rcy_hot.setAdapter(zbhnHeaderAdapter);
        img_long = (ImageView) headerView2.findViewById(R.id.img_long_img);
        card_long = (CardView) headerView2.findViewById(R.id.card_long);
        // Like the headline, the wide image opens its article only after the request has stored
        // imgNewsItem.
        img_long.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imgNewsItem != null) {
                    imgNewsItem.jumpIntoDetail(getActivity());
                }
            }
        });
        internalRecyclerView.addHeaderView(headerView2);
    }

    /**
     * Sets up the banner pager, its 16:9 container, the dots row and the title text, and stretches
     * the slide animation to 2000 ms through ViewpagerScroller. It also installs the page listener
     * that moves the active dot and updates the title and header color.
     */
    private void initBanner(View headerView1) {
        viewPager = headerView1.findViewById(R.id.pager);
        ViewHightUtil.setViewHeight_16t9(headerView1.findViewById(R.id.rel_banner));
        dotslinner = headerView1.findViewById(R.id.dotslinner);
        bannerDescripText = headerView1.findViewById(R.id.text_slider);
//        设置viewpager轮播图切换速度
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        scroller.setScrollDuration(2000);  //这里才是设置切换速度的方法
        scroller.initViewPagerScroll(viewPager);
        // This first adapter wraps the still-empty banners list; parseAndSetViewPager later sets a
        // fresh adapter over the same list.
        bannerAdapter = new BannerCommonAdapter(getActivity(), banners);
        bannerAdapter.setBusinessType(2);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int index) {
                // The size comes from the adapter's list. With no banners there is nothing to map,
                // and returning early avoids a modulo by zero.
                int size = bannerAdapter.datasList.size();
                if (size == 0)
                    return;
                // Maps the ever-growing pager index to a banner; for example, index 13 with 6
                // banners gives 1.
                int absIndex = index % size;
                // The dot at preBannerPos is shrunk and the new one widened. The null checks cover
                // positions that have no dot in the row.
                ImageView oldDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView newDot = (ImageView) dotslinner.getChildAt(absIndex);
                if (newDot != null) {
                    newDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams lp = newDot.getLayoutParams();
                    // The active dot is 15 dp wide and 5 dp high, three times the 5 dp width of an
                    // inactive dot.
                    lp.width = UIUtils.dp2px(15);
                    lp.height = UIUtils.dp2px(5);
                    newDot.setLayoutParams(lp);
                }
                if (oldDot != null) {
                    oldDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams lp = oldDot.getLayoutParams();
                    lp.width = UIUtils.dp2px(5);
                    lp.height = UIUtils.dp2px(5);
                    oldDot.setLayoutParams(lp);
                }
                preBannerPos = absIndex;
                try {
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    // Sends the selected banner's cover color with ChangeTitleColorEvent and type
                    // 2. A failure while reading or parsing the color is swallowed here, so the
                    // title below is still updated.
                    String bgColor_tem = MyStringUtils.getCoverImageColor(banners.get(absIndex).getCoverImagesList());

                    EventBus.getDefault().post(new ChangeTitleColorEvent(bgColor_tem, 2));
                    int[] colors_tem = new int[]{Color.parseColor(bgColor_tem), Color.parseColor(MyStringUtils.getToumingColor(bgColor_tem))};
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);// 设置渐变效果
                    gradientDrawable.setColors(colors_tem);
                } catch (Exception e) {
                }
                bannerDescripText.setText(banners.get(absIndex).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Removing pending callbacks before posting keeps at most one advance scheduled, so repeated
     * banner loads do not speed up the rotation. The first advance comes 5000 ms after the call.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Sets the flag before removing callbacks, so a run already in progress will not repost
     * itself.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends rotation when the view is destroyed. After that, only a later banner response that
        // reaches startBanner restarts it.
        stopBanner();
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }


    /**
     * Starts seven independent requests, one per page section; none waits on another, and their
     * callbacks may arrive in any order. The refresh spinner is ended by the banner callbacks, the
     * featured card callbacks and a failed tab request, so whichever of these returns first closes
     * it.
     */
    private void getData() {
        // Banner request: six articles from a fixed channel, fetched with OkHttpUtils and handed
        // to parseAndSetViewPager. distinct_id carries the analytics id.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1271744859274874880")//焦点图
                .addParams("pageNo", "1")
                .addParams("version", "v3")
                .addParams("commentVersion", "v2")
                .addParams("pageSize", "6")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                refreshRecyclerView.onRefreshComplete();
                LogUtils.e("jrjqwegrj", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                refreshRecyclerView.onRefreshComplete();
                parseAndSetViewPager(response);
            }
        });
        // Live strip: up to six articles from a fixed column replace the horizontal list.
        cmsService.getArticleListById("v3", "151", "1552579192941527041", 1, 6)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        adapter_live.setNewData(response.getResult().getContent());
                    }

                    @Override
                    public void onFail(String message) {
                    }
                });
        // Hot grid: ten articles are requested, and parseAndResetJQRM keeps at most four of them.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1271744980599312384")
                .addParams("pageNo", "1")
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageSize", "10")
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("jrjqwedsgrjrqwe", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jrjqwedsgrjrqwe", response);
                parseAndResetJQRM(response);
            }
        });
        // Featured card: one article. An empty content list makes get(0) throw, and the catch
        // hides the card.
        cmsService.getArticleListById("v3", "151", "1552579116706664450", 1, 1)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        refreshRecyclerView.onRefreshComplete();
                        super.onSuccess(response);
                        try {
                            NewsItem newsItem = response.getResult().getContent().get(0);
                            setTop1(newsItem);
                        } catch (Exception e) {
                            card_top.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        refreshRecyclerView.onRefreshComplete();
                        card_top.setVisibility(View.GONE);
                    }
                });
        // Scrolling headline: the first article's title, padded with eight trailing spaces. An
        // empty result or a failure clears the text.
        cmsService.getArticleListById("v3", "151", "1431080994853871617", 1, 1)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        try {
                            marqueeNewsItem = response.getResult().getContent().get(0);
                            marqueeTextView.setText(marqueeNewsItem.getTitle() + "        ");
                        } catch (Exception e) {
                            marqueeTextView.setText("");
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        marqueeTextView.setText("");
                    }
                });
        // Wide image card: shows the first article's getHtCoverImg, or is hidden on an empty
        // result or a failure.
        cmsService.getArticleListById("v3", "151", "1431081937394028546", 1, 1)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        try {
                            imgNewsItem = response.getResult().getContent().get(0);
                            card_long.setVisibility(View.VISIBLE);
                            Glide.with(getActivity()).load(imgNewsItem.getHtCoverImg())
                                    .apply(GlideConfigs.item_long).into(img_long);
                        } catch (Exception e) {
                            card_long.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String message) {
                        card_long.setVisibility(View.GONE);
                    }
                });
        // Main list rows: the tab list from getZbhnTab replaces the list adapter's data.
        cmsService.getZbhnTab()
                .enqueue(new MyBaseCallback<BaseEntity<List<ZbhnTabListBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<List<ZbhnTabListBean>> response) {
                        super.onSuccess(response);
                        adapter.setNewData(response.getResult());
                    }

                    @Override
                    public void onFail(String message) {
                        refreshRecyclerView.onRefreshComplete();
                    }
                });
    }

    // 解析信息结果
    private boolean parseAndSetViewPager(String bannerResult) {
        // Returns true only when the response parses, has code 0 and a non-empty content list. In
        // that case the banner list, adapter, dots and title are rebuilt and rotation restarts.
        // Empty text returns false at once, and any exception is logged and yields false.
        if (TextUtils.isEmpty(bannerResult)) {
            return false;
        }
        boolean succcess = false;
        try {
            NewsBean entity = GSON.toObject(bannerResult, NewsBean.class);
            // Content is read before the code check, so a response without a result throws into
            // the catch instead of reaching the code test.
            ArrayList<NewsItem> newsList = entity.getResult().getContent();
            if (entity.getCode() == 0) {
                if (newsList != null && !newsList.isEmpty()) {
                    banners.clear();
                    banners.addAll(entity.getResult().getContent());
                    succcess = true;
                    // A new adapter over the same banners list; it is attached further down with
                    // setAdapter.
                    bannerAdapter = new BannerCommonAdapter(getActivity(), banners);
                    bannerAdapter.setBusinessType(2);
                    dotslinner.removeAllViews();
                    LinearLayout.LayoutParams lp = null;
                    int dotR = (int) getResources().getDimension(R.dimen.bannerdotheight);
                    dotBg = R.drawable.btn_radius_themedarkest_2;
                    // Adds one 5 dp dot with a 6 dp right margin per banner. dotR only sets the
                    // initial size, which the next lines overwrite.
                    for (NewsItem newsItem : banners) {
                        // 点
                        ImageView dotView = new ImageView(getActivity());
                        lp = new LinearLayout.LayoutParams(dotR, dotR);
                        lp.width = UIUtils.dp2px(5);
                        lp.height = UIUtils.dp2px(5);
                        lp.rightMargin = UIUtils.dp2px(6);
                        dotView.setBackgroundResource(dotBg);
                        dotslinner.addView(dotView, lp);
                    }
                    // Here lp holds the last dot's params; it is non-null because the list was
                    // checked non-empty. Clearing its margin leaves no trailing space, so three
                    // dots span 3×5 + 2×6 = 27 dp before the first one is widened.
                    lp.rightMargin = 0;
                    dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(lp);
                    // 默认加载第一张，随后Pagerselected中自动回调
                    ImageView firstDot = (ImageView) dotslinner.getChildAt(0);
                    firstDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams lpFirst = firstDot.getLayoutParams();
                    lpFirst.width = UIUtils.dp2px(15);
                    lpFirst.height = UIUtils.dp2px(5);
                    firstDot.setLayoutParams(lpFirst);
                    preBannerPos = 0;
                    bannerDescripText.setText(banners.get(0).getTitle());

                    viewPager.setAdapter(bannerAdapter);
                    // Rotation restarts only after the new adapter is in place.
                    startBanner();
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("新的", e.toString());
        }
        return succcess;
    }

    /**
     * Follows the same parse and success rules as parseAndSetViewPager, but fills the hot grid and
     * cuts the list to at most four items. For example, ten results keep indices 0 to 3.
     */
    private boolean parseAndResetJQRM(String bannerResult) {
        if (TextUtils.isEmpty(bannerResult)) {
            return false;
        }
        boolean succcess = false;
        try {
            NewsBean entity = GSON.toObject(bannerResult, NewsBean.class);
            if (entity.getCode() == 0) {
                List<NewsItem> list = entity.getResult().getContent();
                if (list != null && !list.isEmpty()) {
                    zbhnHeaderAdapter.clear();
                    if (list.size() > 4)
                        list = list.subList(0, 4);
                    zbhnHeaderAdapter.refresh(list);
                    succcess = true;
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return succcess;
    }


    /**
     * Adapter for the hot grid. It keeps its own copy of the items and acts as the click listener
     * for every row, mapping a clicked view back to its position.
     */
    class ZbhnAdapter extends RecyclerView.Adapter<ZbhnAdapter.ViewHolder> implements View.OnClickListener {
        /**
         * Initial capacity 6 only sizes the backing array; the list grows as needed.
         */
        ArrayList<NewsItem> list = new ArrayList<>(6);
        RecyclerView recyclerView;
        LayoutInflater layoutInflater;
        /**
         * When false, rows hide their bottom info row and never show the top label.
         */
        boolean hasState;
        FormatUtils formatUtils;
        /**
         * When set, clicked positions are shifted down by its header count; otherwise they are
         * read from recyclerView.
         */
        HeaderRecyclerView headerRecyclerView;

        public ZbhnAdapter(RecyclerView recyclerView, boolean hasState) {
            this.recyclerView = recyclerView;
            this.hasState = hasState;
            formatUtils = new FormatUtils();
            layoutInflater = getLayoutInflater();
        }

        /**
         * Copies the given items, so later changes to the caller's list do not reach the rows,
         * then redraws every row.
         */
        public void refresh(List<NewsItem> list) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = layoutInflater.inflate(R.layout.item_zbhnfrag, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bindData(list.get(position));
        }

        public NewsItem getItem(int posiotn) {
            return list.get(posiotn);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so an item's id changes when items shift.
            return position;
        }

        @Override
        public void onClick(View v) {
            // Only clicks on the row root are handled, and position -1 means the view is no longer
            // bound to an adapter row. When openSmallRoutine returns false, the detail screen
            // opens with the whole list passed along.
            if (v.getId() == R.id.root) {
                try {
                    int pos;
                    if (headerRecyclerView == null)
                        pos = recyclerView.getChildAdapterPosition(v);
                    else
                        pos = headerRecyclerView.getChildAdapterPosition(v) - headerRecyclerView.getHeadersCount();
                    if (pos != -1) {
                        NewsItem newsItem = list.get(pos);
                        if (IntentUtil.openSmallRoutine(getActivity(), newsItem)) {

                        } else {
                            newsItem.jumpIntoDetail(getContext(), list);
                        }
                    }
                } catch (Exception e) {
                    Log.e("--", "");
                }

            }
        }

        /**
         * Empties the list without notifying the view; parseAndResetJQRM follows it with refresh,
         * which does notify.
         */
        public void clear() {
            this.list.clear();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView titletext, statetext_bottom, statetext_top, playnum,
                    timetext;
            View bottom_layout;

            public ViewHolder(final View itemView) {
                super(itemView);
                bottom_layout = itemView.findViewById(R.id.bottom_layout);
                timetext = (TextView) itemView.findViewById(R.id.timetext);
                playnum = (TextView) itemView.findViewById(R.id.playnumtext);
                statetext_bottom = (TextView) itemView.findViewById(R.id.statetext_bottom);
                statetext_top = (TextView) itemView.findViewById(R.id.statetext_top);
                titletext = (TextView) itemView.findViewById(R.id.titletext);
                img = (ImageView) itemView.findViewById(R.id.img);
                // Every row shares the adapter as its click listener, so onClick must recover the
                // position from the clicked view.
                itemView.setOnClickListener(ZbhnAdapter.this);
            }

            /**
             * Binds the cover, title, optional top label, type badge, click count and publish time
             * from one article.
             */
            void bindData(NewsItem item) {
                if (!hasState)
                    bottom_layout.setVisibility(View.GONE);
                Glide.with(getActivity()).load(item.getCoverImg()).apply(GlideConfigs.item_pic4x3).into(img);
                titletext.setText(item.getTitle());
                String lable = item.getExtField("首图标签");
                if (!TextUtils.isEmpty(lable) && hasState) {
                    // Labels longer than four characters show their first three plus "...". A
                    // five-character label becomes three characters and an ellipsis, while a
                    // four-character label is shown whole.
                    if (lable.length() > 4)
                        statetext_top.setText(String.format("%s", lable.substring(0, 3) + "..."));
                    else
                        statetext_top.setText(lable);
                    statetext_top.setVisibility(View.VISIBLE);
                } else statetext_top.setVisibility(View.INVISIBLE);
                String articleType = item.getArticleType();
                // Maps article type codes to the bottom badge: "3" live, "1" video, "5" panorama,
                // anything else the guide text.
                switch (articleType) {
                    case "3":
                        statetext_bottom.setText("直播");
                        break;
                    case "1":
                        statetext_bottom.setText("视频");
                        break;
                    case "5":
                        statetext_bottom.setText("全景");
                        break;
                    default:
                        statetext_bottom.setText("攻略");
                }
                // The click count and publish date are turned into short readable text by
                // FormatUtils.
                playnum.setText(FormatUtils.numToHumaniy(item.getClickNum()));// 热点数
                timetext.setText(formatUtils.timeToHumanity(item.getPublishDate()));
            }
        }
    }
}
