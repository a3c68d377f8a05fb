/*
 * Shows a channel's paged news feed in a pull-to-refresh list, with five header views stacked
 * above the articles: four headline rows with marquee text, a banner carousel with a short article
 * list under it, a topic slider, and two tabbed sections that show a few articles for the selected
 * tab. getDataList drives loading. On page 1 it fires the four header requests as well as the feed
 * request, and later pages only append feed items. The first feed page is split: items 0–3 go to
 * the headline rows, 4–6 to the list under the banner, and the rest to the main adapter. Two
 * Handlers animate the headers: `handler` runs a chain of numbered messages that cross-fade each
 * headline row, and `handlerCft` re-posts a five-second runnable that advances the banner page and
 * both tab selections together. Paging, marquee counters and tab indexes are fields shared by
 * network callbacks, click listeners and both handlers.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ZhuanTiZhuanLanActivity;
import cn.lornelor.cloudnanyang.adapter.BannerCommonAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_dxh.DxhAllActivity;
import cn.lornelor.cloudnanyang.m_news.headerLline.HeaderLinesAdapter;
import cn.lornelor.cloudnanyang.m_news.headerLline.HomeZbjxNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.headerLline.MoneyCftAdapter;
import cn.lornelor.cloudnanyang.m_news.headerLline.MoneyDjtAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.ViewHightUtil;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.CenterLayoutManager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BannerViewPager;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseBannerAdapter;
import cn.lornelor.cloudnanyang.widgets.bannerview.BaseViewHolder;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MoneyFragment extends NewsChildFragBase {

    /**
     * Pull-to-refresh wrapper. Its inner list (internalRecyclerView) hosts every header view as
     * well as the main feed adapter.
     */
    private RefreshRecylerView refreshRecylerView;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * Feed page number. Pull-down resets it to 1 and pull-up adds 1. The value 1 also makes
     * getDataList reload all header sections, and getBannerData only accepts its response while it
     * is 1.
     */
    private int curPage = 1;
    /**
     * Main feed adapter. After a page-1 load it holds the feed items from index 7 onward, and
     * later pages are appended to it.
     */
    private HomeZbjxNewsRecyclerAdapter mainAdapter;
    private View header_banner;
    private ViewPager viewPager;
    /**
     * Index of the dot currently drawn wide (15dp), kept so onPageSelected can shrink it back to
     * 5dp when another page is selected.
     */
    private int preBannerPos = 0;
    private TextView tv_num;
    private LinearLayout dotslinner;
    private TextView bannerDescripText;
    /**
     * Banner items, at most six, shared by the ViewPager adapter, the dot row, the "n/N" counter
     * and the page-change listener, which all index into it.
     */
    private ArrayList<NewsItem> banners = new ArrayList<>();
    private HomeZbjxNewsRecyclerAdapter bannerRlvAdapter;
    private BannerCommonAdapter bannerAdapter;
    /**
     * Drawable resource for every dot. The selected dot is told apart only by its width, not by
     * its background.
     */
    private int dotBg;
    private BannerViewPager ztzlBanner;
    private BannerAdapter ztzlBannerAdapter;

    /**
     * Each headline row has two overlapping marquee views, tvN and tvNN, showing the same text.
     * One sits at alpha 1 while the other is at 0, and the handler messages fade between them.
     */
    private MarqueeView3 tv1, tv11, tv2, tv22, tv3, tv33, tv4, tv44;
    private View header_lines;
    private View header_cft;
    private View header_djt;
    private CenterLayoutManager manager;
    private HeaderLinesAdapter adapterCeCon;
    private HeaderLinesAdapter adapterCeCondjt;
    private MoneyCftAdapter moneyCftAdapter;
    private MoneyDjtAdapter moneyDjtAdapter;
    private RecyclerView recyclerView_tab;
    private RecyclerView recyclerView_com;
    private RecyclerView recyclerView_djt;
    private RecyclerView recyclerView_djt_com;
    /**
     * Copy of up to four headline items. openLine reads it by row index and passes the whole list
     * to the detail screen.
     */
    private ArrayList<NewsItem> newsItemsTT;



    /**
     * Channel value supplied through the fragment arguments under the key "EXTRA".
     */
    private Channel.ResultBean.ValueBean extra;
    private SAASNetworkService cmsService;
    /**
     * Root view kept across onCreateView calls so the list, headers and adapters are built only
     * once per fragment instance.
     */
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments bundle. If getArguments() returns null
        // this line throws a NullPointerException, and a value of another type fails the cast.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume restarts the headline rows from their primary views and drops pending fade
        // messages, so a row interrupted mid-fade does not resume half visible.
        initHandle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On a repeat call the cached view is detached from its previous parent, because a view
        // can have only one parent and the container would throw when adding a view that is still
        // attached elsewhere.
        if (null != view) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (null != parent) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_money, null);

            cmsService = SAASRetrofitFactory.createCmsApi();

            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down refresh and pull-up loading of the next page through the
            // listener below.
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Going back to page 1 also reloads every header section, because getDataList
                    // issues the header requests when curPage is 1.
                    curPage = 1;
                    getDataList();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page number is advanced before the request, so the callback and
                    // setHasMoreData see the page being fetched.
                    curPage += 1;
                    getDataList();
                }
            });

            internalRecyclerView = refreshRecylerView.getRefreshableView();

            // The main adapter is attached first, and the header views are then added to the same
            // inner list by initHeadView.
            mainAdapter = new HomeZbjxNewsRecyclerAdapter(getActivity(), this, internalRecyclerView, false);
            refreshRecylerView.setAdapter(mainAdapter);

            initHeadView(inflater);
            // Restarts the headline marquees each time list scrolling comes to rest.
            initScrollListener();
        }

        // Inside HomeActivity the content is pushed down by the status bar height plus 78dp. This
        // runs on every onCreateView, including reuse of the cached view.
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }

        // 获取内容列表
        getDataList();

        // The request on the line above runs on every onCreateView with whatever curPage holds, so
        // header data is requested again only when curPage is 1.
        return view;
    }

    @Override
    public void refresh() {
        // Before onCreateView has run there is no list, and the call does nothing.
        if (null != refreshRecylerView) {
            // Deferred with post so setRefreshing runs from the view's message queue after work
            // already queued there, such as a pending layout.
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });

        }
    }

    private void initScrollListener() {
        internalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state triggers the reset. Restarting the marquees on every scroll
                // step would clear their handler messages continuously while the user drags.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    initHandle();
                }
            }
        });
    }


    private void initHeadView(LayoutInflater inflater) {
        // The call order sets the top-to-bottom order of the headers in the list: headlines,
        // banner, topic slider, header_cft tabs, then header_djt tabs.
        initHeaderLinesView(inflater);
        initHeaderBannerView(inflater);
        initSpecialTopic(inflater);
        initHeaderCelebrities(inflater);
        initHeaderDjt(inflater);
    }

    //头条
    private void initHeaderLinesView(LayoutInflater inflater) {
        // Four fixed headline rows. The click handlers read newsItemsTT by index 0 to 3, and a row
        // with no stored item ignores the tap.
        header_lines = inflater.inflate(R.layout.header_zbjx_lines_four, internalRecyclerView, false);
        header_lines.setFocusableInTouchMode(false);
        header_lines.requestFocus();

        // Each row container opens its item by index, and the tvNN overlays below do the same, so
        // a row opens the same item whichever of its views receives the tap.
        header_lines.findViewById(R.id.ll_tt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLine(0);
            }
        });

        header_lines.findViewById(R.id.ll_tt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLine(1);
            }
        });

        header_lines.findViewById(R.id.ll_tt3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLine(2);
            }
        });

        header_lines.findViewById(R.id.ll_tt4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLine(3);
            }
        });

        LinearLayout rootView = header_lines.findViewById(R.id.root_addition);
        // setMargin gives 15dp side margins, and the padding is cleared so the margins alone set
        // the inset.
        setMargin(rootView);
        rootView.setPadding(0, 0, 0, 0);
        tv1 = (MarqueeView3) header_lines.findViewById(R.id.tv1);
        tv11 = (MarqueeView3) header_lines.findViewById(R.id.tv11);
        tv1.setRepetType(0);

        tv11.setRepetType(0);
        // The secondary view starts transparent. initHandle and the handler messages decide which
        // view of the pair is visible.
        tv11.setAlpha(0);

        tv2 = (MarqueeView3) header_lines.findViewById(R.id.tv2);
        tv22 = (MarqueeView3) header_lines.findViewById(R.id.tv22);
        tv2.setRepetType(0);
        tv22.setRepetType(0);

        tv22.setAlpha(0);
        tv3 = (MarqueeView3) header_lines.findViewById(R.id.tv3);
        tv33 = (MarqueeView3) header_lines.findViewById(R.id.tv33);
        tv3.setRepetType(0);
        tv33.setRepetType(0);

        tv33.setAlpha(0);
        tv4 = (MarqueeView3) header_lines.findViewById(R.id.tv4);
        tv44 = (MarqueeView3) header_lines.findViewById(R.id.tv44);
        tv4.setRepetType(0);
        tv44.setRepetType(0);

        tv44.setAlpha(0);

        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLine(0);
            }
        });

        tv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLine(1);
            }
        });

        tv33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLine(2);
            }
        });

        tv44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openLine(3);
            }
        });


        // Added before the banner header, so the headline rows sit at the top of the list.
        internalRecyclerView.addHeaderView(header_lines);
    }

    /**
     * Only indexes 0 to 3 are passed in. The tapped item gets the full headline list along with
     * the activity when it opens its detail screen.
     */
    private void openLine(int index) {
        if (newsItemsTT != null && index < newsItemsTT.size()) {
            newsItemsTT.get(index).jumpIntoDetail(getActivity(), newsItemsTT);
        }
    }

    //Banner
    private void initHeaderBannerView(LayoutInflater inflater) {
        // The banner header starts GONE (see below) and becomes visible only once setBannerData
        // receives items.
        header_banner = inflater.inflate(R.layout.header_money_banner, internalRecyclerView, false);
        RecyclerView rlv = header_banner.findViewById(R.id.rlv);
        // Second feed adapter, created with an extra true flag. It holds feed items 4–6 of page 1
        // in a vertical list under the banner image.
        bannerRlvAdapter = new HomeZbjxNewsRecyclerAdapter(getActivity(), this, rlv, false, true);
        rlv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rlv.setAdapter(bannerRlvAdapter);
        tv_num = header_banner.findViewById(R.id.tv_num);
        viewPager = (ViewPager) header_banner.findViewById(R.id.pager);
        // Sizes the banner area to a 16:9 ratio through ViewHightUtil.
        ViewHightUtil.setViewHeight_16t9(header_banner.findViewById(R.id.rel_banner));
        dotslinner = (LinearLayout) header_banner.findViewById(R.id.dotslinner);
        bannerDescripText = (TextView) header_banner.findViewById(R.id.text_slider);

        header_banner.setVisibility(View.GONE);

        CardView cardview = header_banner.findViewById(R.id.cardview);
        setMargin(cardview);


        internalRecyclerView.addHeaderView(header_banner);

        // Stretches each page transition to 2000ms, so the automatic five-second page changes
        // slide slowly.
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);

        // Initial adapter over the still-empty banners list. setBannerData replaces it once data
        // arrives.
        bannerAdapter = new BannerCommonAdapter(getActivity(), banners);

        viewPager.setAdapter(bannerAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the bannerAdapter field at call time, so after setBannerData swaps
                // adapters the count comes from the new one.
                int totalItemCount = bannerAdapter.datasList.size();
                //数据个数为0时，不滑动，不显示位置
                if (totalItemCount == 0) {
                    return;
                }
                //防止数组越界
                int index = position % totalItemCount;

                // Counter text, for example "2/6" for index 1 of six banners.
                tv_num.setText((index + 1) + "/" + banners.size());

                // The newly selected dot is widened to 15x5dp and the previous one shrunk to
                // 5x5dp. preBannerPos then records the new index for the next change.
                ImageView oldDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView newDot = (ImageView) dotslinner.getChildAt(index);

                if (newDot != null) {
                    newDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = newDot.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(15);
                    layoutParams.height = UIUtils.dp2px(5);
                    newDot.setLayoutParams(layoutParams);
                }
                if (oldDot != null) {
                    oldDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = oldDot.getLayoutParams();
                    layoutParams.width = UIUtils.dp2px(5);
                    layoutParams.height = UIUtils.dp2px(5);
                    oldDot.setLayoutParams(layoutParams);
                }

                preBannerPos = index;


                // Derives a colour from the item's cover images and posts it as
                // ChangeTitleColorEvent with 2 for EventBus subscribers. Any exception, such as
                // Color.parseColor rejecting the string, is swallowed so the title below is still
                // updated.
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    String coverImageColor = MyStringUtils.getCoverImageColor(banners.get(index).getCoverImagesList());
                    //发布通知
                    EventBus.getDefault().post(new ChangeTitleColorEvent(coverImageColor, 2));
                    int[] colors = new int[]{Color.parseColor(coverImageColor), Color.parseColor(MyStringUtils.getToumingColor(coverImageColor))};
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    drawable.setColors(colors);
                } catch (Exception e) {
                }

                // Runs after the try block, so the caption follows the page even when the colour
                // step fails.
                bannerDescripText.setText(banners.get(index).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //专题专栏
    private void initSpecialTopic(LayoutInflater inflater) {
        // This local `view` shadows the fragment's root-view field within this method.
        View view = inflater.inflate(R.layout.header_dxcf_special_topic, internalRecyclerView, false);
        ztzlBanner = view.findViewById(R.id.banner);
        RelativeLayout rlMore = view.findViewById(R.id.rl_more);


        TextView tv_title = view.findViewById(R.id.tv_title);
        setMargin(tv_title);

        ztzlBannerAdapter = new BannerAdapter();
        // The slider is built with autoplay off, indicator visibility 8 (the value of View.GONE),
        // looping on, page style 2, a 15dp page margin and a 30dp reveal width. create() runs here
        // without data, and getSpecialTopicData supplies the items later.
        ztzlBanner.setAdapter(ztzlBannerAdapter)
                .setAutoPlay(false)
                .setIndicatorVisibility(8)
                .setCanLoop(true)
                .setPageStyle(2)
                .setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_15))
                .setRevealWidth(getResources().getDimensionPixelOffset(R.dimen.dp_30))
                .create();

        // The "more" area logs a click event through ShenCeUtils, then opens
        // ZhuanTiZhuanLanActivity with 1 and the section title.
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModulePinYinClick("daxiangcaifu", "dxcf_ztzl_more");
                ZhuanTiZhuanLanActivity.jump(getActivity(), 1, "专题专栏");
            }
        });

        internalRecyclerView.addHeaderView(view);
    }


    //财富名人
    private void initHeaderCelebrities(LayoutInflater inflater) {
        header_cft = inflater.inflate(R.layout.header_money_tab, internalRecyclerView, false);
        LinearLayout rootView = header_cft.findViewById(R.id.root);
        setMargin(rootView);
        recyclerView_tab = header_cft.findViewById(R.id.recyclerView);
        recyclerView_tab.setFocusableInTouchMode(false);
        recyclerView_tab.requestFocus();


        // CenterLayoutManager is kept in a field so setCeleBrirecyclerView can smooth-scroll the
        // selected tab into view.
        manager = new CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView_tab.setLayoutManager(manager);
        moneyCftAdapter = new MoneyCftAdapter(new ArrayList<>());
        moneyCftAdapter.setClickLis(false);
        recyclerView_tab.setAdapter(moneyCftAdapter);
        // Tab taps have two stages. An unselected tab becomes the only selected one and its
        // articles replace the content list. Tapping the already selected tab opens its source:
        // appId "1" goes to jumpPersonalDxh, any other value to jumpNameToOriginActivity. A tab
        // with an empty name shows a toast instead. Each tap on a selected tab with a name is also
        // logged with the tab id.
        moneyCftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if (moneyCftAdapter.getData().get(position).isSelect()) {
                    if (!TextUtils.isEmpty(moneyCftAdapter.getData().get(position).getName())) {
                        if ("1".equals(moneyCftAdapter.getData().get(position).getAppId())) {
                            DxhUtils.jumpPersonalDxh(getActivity(), moneyCftAdapter.getData().get(position).getId());
                        } else {
                            DxhUtils.jumpNameToOriginActivity(getActivity(), moneyCftAdapter.getData().get(position).getName(), moneyCftAdapter.getData().get(position).getId());
                        }
                        ShenCeUtils.baseModulePinYinClick("daxiangcaifu", moneyCftAdapter.getData().get(position).getId());
                    } else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                } else {
                    for (int i = 0; i < moneyCftAdapter.getData().size(); i++) {
                        if (i == position) {
                            // Storing the tapped index lets the five-second runnable continue
                            // rotating from this tab rather than from its previous position.
                            tabIndextwo = i;
                            moneyCftAdapter.getData().get(position).setSelect(true);
                        } else {
                            moneyCftAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    moneyCftAdapter.notifyDataSetChanged();
                    // The selection flags live on the Origins.ResultBean items, so
                    // notifyDataSetChanged redraws every tab from those flags before the content
                    // list is swapped.
                    setCeleBrirecyclerView(moneyCftAdapter.getData().get(position));
                }

            }
        });

        recyclerView_com = header_cft.findViewById(R.id.recyclerView_content);
        recyclerView_com.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterCeCon = new HeaderLinesAdapter(new ArrayList<>());
        adapterCeCon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Before opening, the article takes the appId of the tab bean it was listed under,
                // when one is set, and fixOn 1. This changes the NewsItem inside the adapter's own
                // list.
                Origins.ResultBean resulsTitle= adapterCeCon.getResultBean();
                NewsItem item = adapterCeCon.getData().get(position);
                if(null != resulsTitle){
                    item.setAppId(resulsTitle.getAppId());
                }
                item.setFixOn(1);
                item.jumpIntoDetail(getActivity(), adapterCeCon.getData());
            }
        });
        recyclerView_com.setAdapter(adapterCeCon);
        internalRecyclerView.addHeaderView(header_cft);
    }


    /**
     * Shows at most the first three articles of a tab, then scrolls the tab strip to tabIndextwo.
     * A null article list or a scroll error lands in the catch and is only logged. By then
     * setResultBean has already run, but the content list is left as it was.
     */
    private void setCeleBrirecyclerView(Origins.ResultBean data) {
        try {
            adapterCeCon.setResultBean(data);
            // For example, five articles give subList(0, 3), which is a view over the first three.
            // Two articles are passed through unchanged.
            if (data.getArticles().size() > 3) {
                adapterCeCon.setNewData(data.getArticles().subList(0, 3));
            } else {
                adapterCeCon.setNewData(data.getArticles());
            }

            // A fresh RecyclerView.State is passed because this runs outside a layout pass, where
            // no state is handed in.
            manager.smoothScrollToPosition(recyclerView_tab, new RecyclerView.State(), tabIndextwo);
        } catch (Exception e) {
            Log.e("lyc_run", "rcy_hot scroll error!!!!!!!!!!!!!!!!!!!!!!!!");
        }
    }

    /**
     * Same as setCeleBrirecyclerView for the header_djt section, but capped at two articles, with
     * no tab scrolling and with exceptions ignored silently.
     */
    private void setdjtCom(Origins.ResultBean data) {
        try {
            adapterCeCondjt.setResultBean(data);
            if (data.getArticles().size() > 2) {
                adapterCeCondjt.setNewData(data.getArticles().subList(0, 2));
            } else {
                adapterCeCondjt.setNewData(data.getArticles());
            }
        } catch (Exception e) {
        }
    }

    private void initHeaderDjt(LayoutInflater inflater) {
        // Builds the header_djt section: a five-column grid of tabs above a short article list,
        // with a "more" link.
        header_djt = inflater.inflate(R.layout.header_money_tab2, internalRecyclerView, false);
        recyclerView_djt = header_djt.findViewById(R.id.recyclerView);
        recyclerView_djt.setFocusableInTouchMode(false);
        recyclerView_djt.requestFocus();

        LinearLayout rootView = header_djt.findViewById(R.id.root);
        setMargin(rootView);

        // The "more" link logs a click and opens DxhAllActivity with type "11", the same type
        // value getDjtData sends.
        header_djt.findViewById(R.id.tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModulePinYinClick("daxiangcaifu", "dxcf_djt_more");
                startActivity(new Intent(getActivity(), DxhAllActivity.class)
                        .putExtra("DxhAllActivity_type", "11")
                        .putExtra("DxhAllActivity_TITLE", "大家谈"));
            }
        });

        // Five columns match the cap of five tabs applied in getDjtData, so the tabs fit on one
        // row.
        recyclerView_djt.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        moneyDjtAdapter = new MoneyDjtAdapter(new ArrayList<>());
        moneyDjtAdapter.setClickLis(false);
        recyclerView_djt.setAdapter(moneyDjtAdapter);
        // Same two-stage tap handling as the header_cft tabs. Selecting a tab also sets tabIndex3,
        // which the runnable rotates from.
        moneyDjtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (moneyDjtAdapter.getData().get(position).isSelect()) {
                    if (!TextUtils.isEmpty(moneyDjtAdapter.getData().get(position).getName())) {
                        if ("1".equals(moneyDjtAdapter.getData().get(position).getAppId())) {
                            DxhUtils.jumpPersonalDxh(getActivity(), moneyDjtAdapter.getData().get(position).getId());
                        } else {
                            DxhUtils.jumpNameToOriginActivity(getActivity(), moneyDjtAdapter.getData().get(position).getName(), moneyDjtAdapter.getData().get(position).getId());
                        }
                        ShenCeUtils.baseModulePinYinClick("daxiangcaifu", moneyDjtAdapter.getData().get(position).getId());
                    } else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                } else {
                    for (int i = 0; i < moneyDjtAdapter.getData().size(); i++) {
                        if (i == position) {
                            tabIndex3 = i;
                            moneyDjtAdapter.getData().get(position).setSelect(true);
                        } else {
                            moneyDjtAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    moneyDjtAdapter.notifyDataSetChanged();
                    setdjtCom(moneyDjtAdapter.getData().get(position));
                }
            }
        });
        recyclerView_djt_com = header_djt.findViewById(R.id.recyclerView_content);
        recyclerView_djt_com.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterCeCondjt = new HeaderLinesAdapter(new ArrayList<>());
        adapterCeCondjt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Origins.ResultBean resulsTitle= adapterCeCondjt.getResultBean();
                NewsItem item = adapterCeCondjt.getData().get(position);
                if(null != resulsTitle){
                    item.setAppId(resulsTitle.getAppId());
                }
                item.setFixOn(1);
                item.jumpIntoDetail(getActivity(), adapterCeCondjt.getData());
            }
        });
        recyclerView_djt_com.setAdapter(adapterCeCondjt);

        internalRecyclerView.addHeaderView(header_djt);
    }


    /**
     * finishRoll counts marquee completions in the current cycle, and maxRoll is the count that
     * ends a cycle (2 per active row). tabIndextwo and tabIndex3 are the selected tabs of the two
     * tab sections, which the runnable advances.
     */
    private int finishRoll, maxRoll, tabIndextwo = 0, tabIndex3 = 0;
    /**
     * Titles of headline rows 1–4, reapplied to both views of a row at each restart and fade.
     */
    private String content, content2, content3, content4;
    /**
     * Whether each row takes part in the fade cycle. This is set from the measured width of its
     * text in setLinesData.
     */
    private boolean tv1roll, tv2roll, tv3roll, tv4roll;

    /**
     * A null or empty list leaves all headline state as it was. Otherwise each row gets its title
     * on both views. Each row whose measured text width is above zero adds 2 to maxRoll and gets
     * completion listeners: the primary view reports to sendHandle1 and the secondary to
     * sendHandle2. For example, three rows measuring wider than zero and a fourth that does not
     * give maxRoll 6.
     */
    private void setLinesData(List<NewsItem> ditiemItemsTT) {
        if (null != ditiemItemsTT && ditiemItemsTT.size() > 0) {
            newsItemsTT = new ArrayList<>();
            newsItemsTT.addAll(ditiemItemsTT);

            content = ditiemItemsTT.get(0).getTitle();
            tv1.setContent(ditiemItemsTT.get(0).getTitle());
            tv11.setContent(ditiemItemsTT.get(0).getTitle());

            float textWidth1 = tv1.getContentWidth(ditiemItemsTT.get(0).getTitle());
            // maxRoll is reset before counting, so data loaded again never adds to the previous
            // total.
            maxRoll = 0;
            if (textWidth1 > 0) {
                maxRoll += 2;
                tv1roll = true;
                tv1.setOnMarqueeCompleteListener(new MarqueeView3.OnMarqueeCompleteListener() {
                    @Override
                    public void onMarqueeComplete() {
                        Log.i("handleroll", "MarqueeComplete    tv1");
                        sendHandle1();
                    }
                });
                tv11.setOnMarqueeCompleteListener(new MarqueeView3.OnMarqueeCompleteListener() {
                    @Override
                    public void onMarqueeComplete() {
                        Log.i("handleroll", "MarqueeComplete    tv11");
                        sendHandle2();
                    }
                });
            } else {
                tv1roll = false;
            }

            // Rows past the end of the list get an empty title on both views.
            content2 = ditiemItemsTT.size() > 1 ? ditiemItemsTT.get(1).getTitle() : "";
            tv2.setContent(content2);
            tv22.setContent(content2);
            float textWidth21 = tv2.getContentWidth(content2);
            if (textWidth21 > 0) {
                maxRoll += 2;
                tv2roll = true;
                tv2.setOnMarqueeCompleteListener(new MarqueeView3.OnMarqueeCompleteListener() {
                    @Override
                    public void onMarqueeComplete() {
                        Log.i("handleroll", "MarqueeComplete    tv2");
                        sendHandle1();
                    }
                });
                tv22.setOnMarqueeCompleteListener(new MarqueeView3.OnMarqueeCompleteListener() {
                    @Override
                    public void onMarqueeComplete() {
                        Log.i("handleroll", "MarqueeComplete    tv22");
                        sendHandle2();
                    }
                });
            } else {
                tv2roll = false;
            }

            content3 = ditiemItemsTT.size() > 2 ? ditiemItemsTT.get(2).getTitle() : "";
            tv3.setContent(content3);
            tv33.setContent(content3);
            float textWidth31 = tv3.getContentWidth(content3);
            if (textWidth31 > 0) {
                maxRoll += 2;
                tv3roll = true;
                Log.e("11111", "TV1 开始滚动");
                tv3.setOnMarqueeCompleteListener(new MarqueeView3.OnMarqueeCompleteListener() {
                    @Override
                    public void onMarqueeComplete() {
                        Log.i("handleroll", "MarqueeComplete    tv3");
                        sendHandle1();
                    }
                });
                tv33.setOnMarqueeCompleteListener(new MarqueeView3.OnMarqueeCompleteListener() {
                    @Override
                    public void onMarqueeComplete() {
                        Log.i("handleroll", "MarqueeComplete    tv33");
                        sendHandle2();
                    }
                });
            } else {
                tv3roll = false;
            }

            content4 = ditiemItemsTT.size() > 3 ? ditiemItemsTT.get(3).getTitle() : "";
            tv4.setContent(content4);
            tv44.setContent(content4);
            float textWidth41 = tv4.getContentWidth(content4);
            if (textWidth41 > 0) {
                maxRoll += 2;
                tv4roll = true;
                tv4.setOnMarqueeCompleteListener(new MarqueeView3.OnMarqueeCompleteListener() {
                    @Override
                    public void onMarqueeComplete() {
                        Log.i("handleroll", "MarqueeComplete    tv4");
                        sendHandle1();
                    }
                });
                tv44.setOnMarqueeCompleteListener(new MarqueeView3.OnMarqueeCompleteListener() {
                    @Override
                    public void onMarqueeComplete() {
                        Log.i("handleroll", "MarqueeComplete    tv44");
                        sendHandle2();
                    }
                });
            } else {
                tv4roll = false;
            }
            Log.i("handleroll", "set maxRoll:" + maxRoll);
            // Applies the new titles and counts, dropping any fade messages still pending from the
            // previous data.
            initHandle();

            // Scrolls the list back to the top after a page-1 headline load.
            internalRecyclerView.scrollToPosition(0);
        }
    }

    private void getBannerData() {
        // Banner request. getDataList calls it only when curPage is 1, and the callback checks
        // curPage again, so a response arriving after a pull-up has moved to page 2 is ignored.
        cmsService.getArticleListById("v3", "151", "1720011473908752386", curPage, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> resp) {
                super.onSuccess(resp);

                if (resp.getResult() != null && resp.getResult().getContent() != null) {
                    List<NewsItem> ditiemItems = resp.getResult().getContent();
                    //最多显示6条
                    if (ditiemItems != null && !ditiemItems.isEmpty()) {
                        if (curPage == 1) {
                            List<NewsItem> resultList = new ArrayList<>();
                            // Caps the banner at six items. For example, ten results become the
                            // first six. They are copied into a new list before setBannerData
                            // takes them.
                            if (ditiemItems.size() > 6) {
                                resultList.addAll(ditiemItems.subList(0, 6));
                            } else {
                                resultList.addAll(ditiemItems);
                            }

                            setBannerData(resultList);
                        }
                    }

                }
            }

            // A failed banner request is ignored, and the banner header keeps its previous state,
            // which is GONE before the first success.
            @Override
            public void onFail(String errMsg) {

            }
        });

    }

    /**
     * Counts a primary-view marquee completion. When finishRoll reaches maxRoll, every active row
     * gets its fade-to-secondary message (11, 21, 31, 41) after 2000ms and the count restarts at
     * 0. sendHandle2 shares the same counter, so the call that reaches maxRoll picks the fade
     * direction. With four active rows, the 8th completion from either method triggers it.
     */
    private void sendHandle1() {

        finishRoll += 1;
        Log.i("handleroll", "sendHandle 1 finishRoll:" + finishRoll);
        if (finishRoll >= maxRoll) {

            Log.i("handleroll", "sendHandle 1 maxRoll:" + maxRoll + "   start 1");
            if (tv1roll) {
                handler.sendEmptyMessageDelayed(11, 2000);
            }
            if (tv2roll) {
                handler.sendEmptyMessageDelayed(21, 2000);
            }
            if (tv3roll) {
                handler.sendEmptyMessageDelayed(31, 2000);
            }
            if (tv4roll) {
                handler.sendEmptyMessageDelayed(41, 2000);
            }

            finishRoll = 0;
        }
    }

    /**
     * Mirror of sendHandle1 for secondary-view completions. It schedules the fade back to the
     * primary views with messages 12, 22, 32 and 42.
     */
    private void sendHandle2() {

        finishRoll += 1;
        Log.i("handleroll", "sendHandle 2 finishRoll:" + finishRoll);
        if (finishRoll >= maxRoll) {

            Log.i("handleroll", "sendHandle 2 maxRoll:" + maxRoll + "   start 2");
            if (tv1roll) {
                handler.sendEmptyMessageDelayed(12, 2000);
            }
            if (tv2roll) {
                handler.sendEmptyMessageDelayed(22, 2000);
            }
            if (tv3roll) {
                handler.sendEmptyMessageDelayed(32, 2000);
            }
            if (tv4roll) {
                handler.sendEmptyMessageDelayed(42, 2000);
            }
            finishRoll = 0;
        }
    }

    /**
     * Clears every pending message and callback on `handler` (not handlerCft). Each active row
     * then shows its primary view, hides and stops the secondary, reapplies the stored title and
     * resumes the primary marquee, and the completion count restarts. Inactive rows are left
     * untouched.
     */
    private void initHandle() {
        Log.i("handleroll", "init handle!remove all message");
        handler.removeCallbacksAndMessages(null);

        if (tv1roll) {
            tv1.setAlpha(1f);
            tv11.setAlpha(0f);
            tv11.stopRoll();
            tv1.setContent(content);
            tv1.continueRoll();
            Log.i("handleroll", "init tv1");
        }
        if (tv2roll) {
            tv2.setAlpha(1f);
            tv22.setAlpha(0f);
            tv2.setContent(content2);
            tv22.stopRoll();
            tv2.continueRoll();
            Log.i("handleroll", "init tv2 ");
        }
        if (tv3roll) {
            tv3.setAlpha(1f);
            tv33.setAlpha(0f);
            tv3.setContent(content3);
            tv33.stopRoll();
            tv3.continueRoll();
            Log.i("handleroll", "init tv3 ");
        }
        if (tv4roll) {
            tv4.setAlpha(1f);
            tv44.setAlpha(0f);
            tv4.setContent(content4);
            tv44.stopRoll();
            tv4.continueRoll();
            Log.i("handleroll", "init tv4");
        }

        finishRoll = 0;

        Log.i("handleroll", "init finishRoll");
    }


    /**
     * Requests the first six topic articles for the slider. A response with a non-zero code, no
     * result or no items leaves the slider as it was.
     */
    private void getSpecialTopicData() {

        Map<String, String> params = new HashMap<>();
        //专题专栏ID
        params.put("channelId", "1720011552193638401");
        params.put("pageNo", "1");
        params.put("pageSize", "6");
        params.put("tenantId", "151");
        // String concatenation turns a null distinct id into the text "null" instead of passing
        // null into the map.
        params.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params.put("version", "v3");

        SAASNetworkService iService = SAASRetrofitFactory.createCmsApi();
        iService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this.getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> resp) {
                super.onSuccess(resp);

                if (resp == null || resp.getCode() != 0) {
                    return;
                }

                ArticleBean articleBean = resp.getResult();
                if (articleBean == null) {
                    return;
                }

                List<NewsItem> ditiemItems = articleBean.getContent();

                if (ditiemItems != null && ditiemItems.size() > 0) {
                    // Hands the items to the slider and jumps to the first page without animation.
                    ztzlBanner.create(ditiemItems);
                    ztzlBanner.setCurrentItem(0, false);
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);


            }
        });
    }

    /**
     * Slider adapter. Each holder gets the adapter's own mList reference, so clicks index into
     * whatever list the adapter currently holds, and clear() empties that same list.
     */
    public class BannerAdapter extends BaseBannerAdapter<NewsItem, ImageViewHolder> {

        @Override
        protected void onBind(ImageViewHolder holder, NewsItem data, int position, int pageSize) {
            holder.bindData(data, position, pageSize);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_dxcf_slide;
        }

        @Override
        public ImageViewHolder createViewHolder(View itemView, int viewType) {
            return new ImageViewHolder(itemView, mList);
        }

        public void clear() {
            mList.clear();
        }
    }

    /**
     * Slider page: the cover image is loaded with Glide using GlideConfigs.item_long, the divider
     * is hidden, and a tap opens the item at the bound position in the shared list.
     */
    public class ImageViewHolder extends BaseViewHolder<NewsItem> {

        ImageView mImg;
        TextView mTvTopic;
        View mDivider;
        LinearLayout mRoot;

        private final List<NewsItem> list;

        public ImageViewHolder(View itemView, List<NewsItem> list) {
            super(itemView);
            this.list = list;

            mImg = itemView.findViewById(R.id.img);
            mTvTopic = itemView.findViewById(R.id.tv_topic);
            mDivider = itemView.findViewById(R.id.divider);
            mRoot = itemView.findViewById(R.id.root);
        }

        @Override
        public void bindData(NewsItem data, int position, int size) {

            Glide.with(getActivity()).load(data.getHtCoverImg()).apply(GlideConfigs.item_long).into(mImg);

            mDivider.setVisibility(View.GONE);

            mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured at bind time. A tap looks it up in the shared list,
                    // which must still contain that index.
                    list.get(position).jumpIntoDetail(getActivity(), list);
                }
            });

        }
    }


    /**
     * Sets 15dp left and right margins for the three LayoutParams types used by these headers. Any
     * other type is left unchanged, and setLayoutParams is called either way so the view lays out
     * again.
     */
    private void setMargin(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof RecyclerView.LayoutParams) {
            ((RecyclerView.LayoutParams) lp).leftMargin = UIUtils.dp2px(15);
            ((RecyclerView.LayoutParams) lp).rightMargin = UIUtils.dp2px(15);
        } else if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).leftMargin = UIUtils.dp2px(15);
            ((LinearLayout.LayoutParams) lp).rightMargin = UIUtils.dp2px(15);
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).leftMargin = UIUtils.dp2px(15);
            ((RelativeLayout.LayoutParams) lp).rightMargin = UIUtils.dp2px(15);
        }
        view.setLayoutParams(lp);
    }

    /**
     * Loads the header_cft tabs in two chained requests of type "10", pages 1 and 2. The second
     * runs only when the first returns a non-empty list, and the results are merged in order and
     * capped at 12. For example, 10 + 10 results show the first 12. The first tab is selected and
     * its articles are shown.
     */
    private void getCftData() {
        JSONObject object = new JSONObject();
        try {
            // All values are strings, and org.json's put only throws for a null name or a
            // non-finite number, so the catch does not fire for these entries.
            object.put("type", "10");
            object.put("limit", "10");
            object.put("page", "1");
            object.put("sign", "1");
            object.put("pageSize", "3");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON object is sent as a UTF-8 application/json request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        cmsService.fusionInfoByTypeV2(requestBody).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Origins.ResultBean>> resp) {
                super.onSuccess(resp);
                if (resp != null && resp.getCode() == 0) {
                    List<Origins.ResultBean> list = resp.getResult();
                    if (list != null && list.size() > 0) {
                        // This inner object shadows the outer one. It differs only in asking for
                        // page "2".
                        JSONObject object = new JSONObject();
                        try {
                            object.put("type", "10");
                            object.put("limit", "10");
                            object.put("page", "2");
                            object.put("sign", "1");
                            object.put("pageSize", "3");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
                        cmsService.fusionInfoByTypeV2(requestBody).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
                            @Override
                            public void onSuccess(BaseEntity<List<Origins.ResultBean>> resp) {
                                super.onSuccess(resp);
                                if (resp != null && resp.getCode() == 0) {
                                    List<Origins.ResultBean> secondPage = resp.getResult();
                                    List<Origins.ResultBean> datasource = new ArrayList<>();
                                    datasource.addAll(list);
                                    datasource.addAll(secondPage);
                                    List<Origins.ResultBean> shownSources;
                                    if (datasource.size() > 12) {
                                        shownSources = datasource.subList(0, 12);
                                    } else {
                                        shownSources = datasource.subList(0, datasource.size());
                                    }
                                    if (shownSources.size() > 0) {
                                        // The old tabs are emptied before the new ones are set, so
                                        // no tab from an earlier load remains.
                                        moneyCftAdapter.replaceData(new ArrayList<>());
                                        moneyCftAdapter.getData().clear();

                                        // Exactly one tab, the first, is marked selected before
                                        // the list reaches the adapter.
                                        for (int i = 0; i < shownSources.size(); i++) {
                                            shownSources.get(i).setSelect(false);
                                            if (i == 0) {
                                                shownSources.get(i).setSelect(true);
                                            }
                                        }

                                        // shownSources is already at most 12, so this branch only
                                        // reapplies the same limit.
                                        if (shownSources.size() >= 12) {
                                            moneyCftAdapter.setNewData(shownSources.subList(0, 12));
                                        } else {
                                            moneyCftAdapter.setNewData(shownSources);
                                        }

                                        moneyCftAdapter.notifyDataSetChanged();
                                        // Shows the first tab's articles. tabIndextwo is not
                                        // changed here, so the strip scrolls to whatever index it
                                        // already holds.
                                        setCeleBrirecyclerView(shownSources.get(0));
                                    }
                                }
                            }

                            @Override
                            public void onFail(String errMsg) {
                                super.onFail(errMsg);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Loads up to five header_djt tabs from one request of type "11". The selection flags are set
     * on the full result before it is cut. For example, six results have only the first selected
     * and the first five shown. The first tab's articles are shown afterwards.
     */
    private void getDjtData() {
        JSONObject object = new JSONObject();
        try {
            object.put("type", "11");
            object.put("limit", "6");
            object.put("page", "1");
            object.put("sign", "1");
            object.put("pageSize", "2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        cmsService.fusionInfoByTypeV2(requestBody).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Origins.ResultBean>> resp) {
                super.onSuccess(resp);
                if (resp != null && resp.getCode() == 0) {
                    List<Origins.ResultBean> list = resp.getResult();
                    if (list != null && list.size() > 0) {
                        moneyDjtAdapter.replaceData(new ArrayList<>());
                        moneyDjtAdapter.getData().clear();

                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                            if (i == 0) {
                                list.get(i).setSelect(true);
                            }
                        }

                        // subList returns a view over the response list, so the adapter shares
                        // those bean objects, including their selection flags.
                        if (list.size() >= 5) {
                            moneyDjtAdapter.setNewData(list.subList(0, 5));
                        } else {
                            moneyDjtAdapter.setNewData(list);
                        }

                        moneyDjtAdapter.notifyDataSetChanged();
                        setdjtCom(list.get(0));
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
            }
        });
    }

    /**
     * Requires a non-empty list: an empty one would leave dotLayoutParams null and fail on get(0).
     * Its only caller, getBannerData, passes between one and six items. The method rebuilds one
     * 5x5dp dot per item, widens the first to 15dp, resets the page counter and caption, installs
     * a new adapter, shows the header and restarts the five-second ticker.
     */
    private void setBannerData(List<NewsItem> mList) {
        banners.clear();

        banners.addAll(mList);

        bannerAdapter = new BannerCommonAdapter(getActivity(), banners);

        dotslinner.removeAllViews();

        // The size read here is overwritten with 5dp on each new params object below.
        int dotHeight = (int) getResources().getDimension(R.dimen.bannerdotheight);
        LinearLayout.LayoutParams dotLayoutParams = null;

        dotBg = R.drawable.btn_radius_themedarkest_2;

        //添加小圆点
        for (NewsItem topNews : banners) {
            ImageView mRadioButton = new ImageView(getActivity());
            // 宽高
            dotLayoutParams = new LinearLayout.LayoutParams(dotHeight, dotHeight);
            dotLayoutParams.width = UIUtils.dp2px(5);
            dotLayoutParams.height = UIUtils.dp2px(5);
            // Each dot gets a 6dp gap on its right, which is removed from the last dot after the
            // loop.
            dotLayoutParams.rightMargin = UIUtils.dp2px(6);
            mRadioButton.setBackgroundResource(dotBg);

            dotslinner.addView(mRadioButton, dotLayoutParams);
        }

        // After the loop dotLayoutParams is the object created for the last dot. Zeroing its right
        // margin and setting it again removes the trailing gap.
        dotLayoutParams.rightMargin = 0;
        dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(dotLayoutParams);

        ImageView firstDot = (ImageView) dotslinner.getChildAt(0);
        firstDot.setBackgroundResource(dotBg);
        ViewGroup.LayoutParams layoutParams = firstDot.getLayoutParams();
        layoutParams.width = UIUtils.dp2px(15);
        layoutParams.height = UIUtils.dp2px(5);
        firstDot.setLayoutParams(layoutParams);

        // Matches the widened first dot, so the next onPageSelected shrinks the right one.
        preBannerPos = 0;

        bannerDescripText.setText(banners.get(0).getTitle());
        tv_num.setText("1/" + banners.size());

        // The adapter is attached after banners has been refilled, so the ViewPager starts on the
        // new items.
        viewPager.setAdapter(bannerAdapter);

        header_banner.setVisibility(View.VISIBLE);

        // Restarts the banner-and-tab ticker for the new data.
        startBanner();
    }

    /**
     * Used only for the five-second runnable. Both handlers use the deprecated no-argument
     * constructor, which binds them to the looper of the thread that creates the fragment.
     */
    Handler handlerCft = new Handler();
    /**
     * Headline fade state machine keyed by message code. For row N, code N1 fades tvN out and tvNN
     * in, then after 2000ms code N11 sets the title on both views and restarts both, and 10ms
     * later code N111 stops tvN. Code N2 runs the same steps in the opposite direction, through
     * N21 and N211. The messages are cleared by initHandle.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Codes 1 to 4 only resume the primary marquee of rows 1 to 4.
                case 1:
                    tv1.continueRoll();
                    break;
                case 2:
                    tv2.continueRoll();
                    break;
                // Both views of row 1 restart with the title so they stay aligned. 10ms later the
                // primary, now transparent, is stopped and the visible secondary keeps running.
                case 111:
                    tv11.setContent(content);
                    tv11.continueRoll();
                    tv1.setContent(content);
                    tv1.continueRoll();
                    handler.sendEmptyMessageDelayed(1111, 10);
                    break;
                case 1111:
                    tv1.stopRoll();
                    break;
                case 121:
                    tv1.setContent(content);
                    tv1.continueRoll();
                    tv11.setContent(content);
                    tv11.continueRoll();
                    handler.sendEmptyMessageDelayed(1211, 10);
                    break;
                case 1211:
                    tv11.stopRoll();
                    break;


                // Fades row 1 to its secondary view over 1500ms, then restarts the marquees 2000ms
                // later, after the fade has ended.
                case 11:
                    startAlpha(tv11, 0f, 1f);
                    startAlpha(tv1, 1f, 0f);
                    handler.sendEmptyMessageDelayed(111, 2000);
                    break;
                case 12:
                    startAlpha(tv1, 0f, 1f);
                    startAlpha(tv11, 1f, 0f);
                    handler.sendEmptyMessageDelayed(121, 2000);
                    break;

                case 21:
                    startAlpha(tv22, 0f, 1f);
                    startAlpha(tv2, 1f, 0f);
                    handler.sendEmptyMessageDelayed(211, 2000);
                    break;
                case 22:
                    startAlpha(tv2, 0f, 1f);
                    startAlpha(tv22, 1f, 0f);
                    handler.sendEmptyMessageDelayed(221, 2000);
                    break;

                case 211:
                    tv22.setContent(content2);
                    tv22.continueRoll();
                    tv2.setContent(content2);
                    tv2.continueRoll();
                    handler.sendEmptyMessageDelayed(2111, 10);
                    break;
                case 2111:
                    tv2.stopRoll();
                    break;
                case 221:
                    tv2.setContent(content2);
                    tv2.continueRoll();
                    tv22.setContent(content2);
                    tv22.continueRoll();
                    handler.sendEmptyMessageDelayed(2211, 10);
                    break;
                case 2211:
                    tv22.stopRoll();
                    break;


                case 3:
                    tv3.continueRoll();
                    break;
                case 31:
                    startAlpha(tv33, 0f, 1f);
                    startAlpha(tv3, 1f, 0f);
                    handler.sendEmptyMessageDelayed(311, 2000);
                    break;
                case 32:
                    startAlpha(tv3, 0f, 1f);
                    startAlpha(tv33, 1f, 0f);
                    handler.sendEmptyMessageDelayed(321, 2000);
                    break;

                case 311:
                    tv33.setContent(content3);
                    tv33.continueRoll();
                    tv3.setContent(content3);
                    tv3.continueRoll();
                    handler.sendEmptyMessageDelayed(3111, 10);
                    break;
                case 3111:
                    tv3.stopRoll();
                    break;
                case 321:
                    tv3.setContent(content3);
                    tv3.continueRoll();
                    tv33.setContent(content3);
                    tv33.continueRoll();
                    handler.sendEmptyMessageDelayed(3211, 10);
                    break;
                case 3211:
                    tv33.stopRoll();
                    break;


                case 4:
                    tv4.continueRoll();
                    break;
                case 41:
                    startAlpha(tv44, 0f, 1f);
                    startAlpha(tv4, 1f, 0f);
                    handler.sendEmptyMessageDelayed(411, 2000);
                    break;
                case 42:
                    startAlpha(tv4, 0f, 1f);
                    startAlpha(tv44, 1f, 0f);
                    handler.sendEmptyMessageDelayed(421, 2000);
                    break;

                case 411:
                    tv44.setContent(content4);
                    tv44.continueRoll();
                    tv4.setContent(content4);
                    tv4.continueRoll();
                    handler.sendEmptyMessageDelayed(4111, 10);
                    break;
                case 4111:
                    tv4.stopRoll();
                    break;
                case 421:
                    tv4.setContent(content4);
                    tv4.continueRoll();
                    tv44.setContent(content4);
                    tv44.continueRoll();
                    handler.sendEmptyMessageDelayed(4211, 10);
                    break;
                case 4211:
                    tv44.stopRoll();
                    break;
            }
        }
    };

    /**
     * Animates alpha from fromAlpha to toAlpha over 1500ms, which finishes before the 2000ms
     * restart message fires.
     */
    private void startAlpha(View view, float fromAlpha, float toAlpha) {
        // The "alpha" property name lets ObjectAnimator drive View.setAlpha directly.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        objectAnimator.setDuration(1500);
        objectAnimator.start();
    }


    /**
     * Five-second tick. Unless stopped, it moves the banner one page forward and advances the
     * header_cft tab, wrapping at min(size, 12), and the header_djt tab, wrapping at min(size, 5).
     * Each section then shows the new tab's articles, and the tick re-posts itself. For example,
     * with 12 tabs index 11 becomes 12, which wraps to 0. With no tabs the limit is 0, the index
     * resets to 0 and that section is skipped.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Returns before re-posting, so once stopBanner has run the chain ends even if a tick
            // was already underway.
            if (stopBannerFlag) {
                return;
            }

            // ViewPager clamps the target to the adapter's page range, so the step forward depends
            // on how many pages BannerCommonAdapter reports.
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);

            tabIndextwo += 1;
            if (tabIndextwo >= Math.min(moneyCftAdapter.getData().size(), 12)) {
                tabIndextwo = 0;
            }
            if (null != moneyCftAdapter.getData() && moneyCftAdapter.getData().size() > 0) {
                for (int i = 0; i < moneyCftAdapter.getData().size(); i++) {
                    if (i == tabIndextwo) {
                        moneyCftAdapter.getData().get(tabIndextwo).setSelect(true);
                    } else {
                        moneyCftAdapter.getData().get(i).setSelect(false);
                    }
                }
                moneyCftAdapter.notifyDataSetChanged();
                setCeleBrirecyclerView(moneyCftAdapter.getData().get(tabIndextwo));
            }

            tabIndex3 += 1;
            if (tabIndex3 >= Math.min(moneyDjtAdapter.getData().size(), 5)) {
                tabIndex3 = 0;
            }
            if (null != moneyDjtAdapter.getData() && moneyDjtAdapter.getData().size() > 0) {
                for (int i = 0; i < moneyDjtAdapter.getData().size(); i++) {
                    if (i == tabIndex3) {
                        moneyDjtAdapter.getData().get(tabIndex3).setSelect(true);
                    } else {
                        moneyDjtAdapter.getData().get(i).setSelect(false);
                    }
                }
                moneyDjtAdapter.notifyDataSetChanged();
                setdjtCom(moneyDjtAdapter.getData().get(tabIndex3));
            }


            handlerCft.postDelayed(runnable, 5 * 1000);
        }
    };

    /**
     * Set by stopBanner and cleared by startBanner, and checked at the start of every tick.
     */
    boolean stopBannerFlag = false;

    /**
     * Removing any pending tick before posting keeps a single five-second chain, even when
     * setBannerData runs again on each page-1 reload.
     */
    private void startBanner() {
        stopBannerFlag = false;

        handlerCft.removeCallbacks(runnable);
        handlerCft.postDelayed(runnable, 5 * 1000);

    }

    private void stopBanner() {
        stopBannerFlag = true;
        handlerCft.removeCallbacks(runnable);
    }

    /**
     * Stops the ticker when the view is torn down. With the cached view reused later, it restarts
     * only when setBannerData runs again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        stopBanner();
    }

    /**
     * Page 1 also fires the four header requests. The feed callback splits page 1 as follows: with
     * 20 items, 0–3 go to the headlines, 4–6 under the banner and 7–19 (13 items) replace the main
     * adapter's contents. With 6 items, 0–3 go to the headlines and 4–5 under the banner, and the
     * main adapter is not touched. With 3 items, all go to the headlines. Later pages append every
     * item to the main adapter.
     */
    private void getDataList() {
        if (curPage == 1) {
            getBannerData();
            getSpecialTopicData();
            getCftData();
            getDjtData();
        }

        cmsService.getArticleListById("v3", "151", "1161447838656368640", curPage, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> resp) {
                super.onSuccess(resp);
                //结束刷新状态
                refreshRecylerView.onRefreshComplete();

                if (resp.getResult() != null && resp.getResult().getContent() != null) {
                    // Loading more is allowed while curPage is below the total page count. For
                    // example, page 3 of 3 disables it.
                    refreshRecylerView.setHasMoreData(curPage < resp.getResult().getTotalPage());

                    List<NewsItem> ditiemItems = resp.getResult().getContent();
                    if (ditiemItems == null || ditiemItems.isEmpty()) {
                        return;
                    }

                    int addCount = 0;
                    if (curPage == 1) {
                        if (ditiemItems.size() > 4) {
                            bannerRlvAdapter.clear();

                            if(ditiemItems.size() > 7){
                                List<NewsItem> addList = ditiemItems.subList(7, ditiemItems.size());

                                // The previous row count is taken before clearing so the removal
                                // can be reported with the correct range before the new rows are
                                // added.
                                int removeCount = mainAdapter.getItemCount();
                                mainAdapter.clear();
                                mainAdapter.notifyItemRangeRemoved(0, removeCount);
                                addCount = mainAdapter.addAll(addList);

                                List<NewsItem> bannerRlvAdapterList = ditiemItems.subList(4, 7);
                                bannerRlvAdapter.addAll(bannerRlvAdapterList);
                            } else {
                                List<NewsItem> bannerRlvAdapterList = ditiemItems.subList(4, ditiemItems.size());
                                bannerRlvAdapter.addAll(bannerRlvAdapterList);
                            }

                            bannerRlvAdapter.notifyDataSetChanged();

                            List<NewsItem> lineList = ditiemItems.subList(0, 4);
                            setLinesData(lineList);
                        } else {
                            setLinesData(ditiemItems);
                        }
                    } else {
                        addCount = mainAdapter.addAll(ditiemItems);
                    }

                    // Reports the rows just appended as inserted at the end, counted from addAll's
                    // return value. On paths that added nothing, addCount is 0 and an empty range
                    // is reported.
                    mainAdapter.notifyItemRangeInserted(mainAdapter.getItemCount() - addCount, addCount);

                } else {
                    // A response without a result or content puts the list into its load-failed
                    // state.
                    refreshRecylerView.setLoadFailed();
                }
            }

            @Override
            public void onFail(String errMsg) {
                // Network failure also shows the load-failed state, and curPage keeps the value it
                // was given before the request.
                refreshRecylerView.setLoadFailed();
            }
        });
    }

}
