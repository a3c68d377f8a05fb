package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import de.greenrobot.event.EventBus;
import java.util.ArrayList;
import java.util.List;

/**
 *  头条
 */

public class HeadlinesFragment extends NewsChildFragBase {
    private View view;
    private RefreshRecylerView refreshRecyclerView;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private int curPage = 1;             //列表的加载更多页
    private View header_lines, header_banner, header_bannerlist;
    private View head_addition;
    ViewPager viewPager;
    private int preBannerPos = 0;
    private RecyclerView headBannerList;
    private List<RecommendTabBean.ResultBean> tabList = new ArrayList<>();
    private BannerAdapter bannerAdapter;   //轮播图的adapter
    private int dotBg;   //轮播图小点的图片
    private int undotBg; //轮播图小点的图片
    private LinearLayout dotslinner;
    private TextView bannerDescripText;
    private HeaderLinesAdapterQuee adapter;
    private ArrayList<NewsItem> newsItemsTT;
    //轮播图数据集合
    private ArrayList<NewsItem> banners = new ArrayList<NewsItem>();
    private HeaderBannerListAdapter adapterbl;
    //轮播停止标识
    public boolean stopBannerFlag = false;
    private Handler bannerHadnler = new Handler();
    private HLMultipleNewsRecyclerAdapter multiAdap;
    private HomeActivity activity;
    Channel.ResultBean.ValueBean extra;

    private MarqueeView3 tv1, tv2, tv3, tv4, tv11, tv22, tv33, tv44;//横排头条

    //竖排轮播
    private void startAlpha(View v, float start, float end) {
        // Fades the alpha of a view from start to end over 1500 ms. It is used to cross-fade the
        // paired headline views.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", start, end);//TextView设置透明度
        animator.setDuration(1500);
        animator.start();
    }
    //滑动Tab
    private HeaderTabSelectAdapter adapterTabSe;
    protected OrientationUtils mOrientationUtils;
    public MyYSNYVideo curVideoView;
    public boolean isVisibleToUser;
    public boolean isCurBottomTab;

    private GovNumAdapter celebritiAdapter;
    private GovNumAdapter govNumAdapter;
    private GovNumAdapter mediaAdapter;

    private int tabIndex = 0;
    private int tabIndextwo = 0;
    private int tabIndexGov = 0;
    private int tabIndexMedia = 0;

    /**
     * Auto-advance loop for the banner and the four rotating tab groups. Each pass advances
     * everything once and reposts itself after 5000 ms. Once stopBannerFlag is true the chain
     * ends, and it only resumes if something posts this runnable again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                //当前的位置加一
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                tabIndex++;
                tabIndextwo++;
                tabIndexGov++;
                tabIndexMedia++;
                // Each index wraps at the smaller of its list size and a fixed cap: 4 for the top
                // tabs and 5 for the other groups. With 7 tabs the sequence is 0,1,2,3,0. With an
                // empty list the cap is 0, so the index falls back to 0 at once.
                if (tabIndex >= (Math.min(tabList.size(), 4))) {
                    tabIndex = 0;
                }
                if (tabIndextwo >= (Math.min(celebritiAdapter.getData().size(), 5))) {
                    tabIndextwo = 0;
                }
                if (tabIndexGov >= (Math.min(govNumAdapter.getData().size(), 5))) {
                    tabIndexGov = 0;
                }
                if (tabIndexMedia >= (Math.min(mediaAdapter.getData().size(), 5))) {
                    tabIndexMedia = 0;
                }

                //顶条部分
                if (adapterTabSe.getData() != null && adapterTabSe.getData().size() > 0) {
                    for (int i = 0; i < adapterTabSe.getData().size(); i++) {
                        if (i == tabIndex) {
                            adapterTabSe.getData().get(tabIndex).setSelect(true);
                        } else {
                            adapterTabSe.getData().get(i).setSelect(false);
                        }

                    }
                    adapterTabSe.notifyDataSetChanged();

                    setTabrecyclerView(adapterTabSe.getData().get(tabIndex), tabIndex);
                }

                //热点伟人部分
                if (celebritiAdapter.getData() != null && celebritiAdapter.getData().size() > 0) {
                    for (int i = 0; i < celebritiAdapter.getData().size(); i++) {
                        if (i == tabIndextwo) {
                            celebritiAdapter.getData().get(tabIndextwo).setSelect(true);
                        } else {
                            celebritiAdapter.getData().get(i).setSelect(false);
                        }

                    }
                    celebritiAdapter.notifyDataSetChanged();

                    setCeleBrirecyclerView(celebritiAdapter.getData().get(tabIndextwo));
                }

                //政府部分
                if (govNumAdapter.getData() != null && govNumAdapter.getData().size() > 0) {
                    for (int i = 0; i < govNumAdapter.getData().size(); i++) {
                        if (i == tabIndexGov) {
                            govNumAdapter.getData().get(tabIndexGov).setSelect(true);
                        } else {
                            govNumAdapter.getData().get(i).setSelect(false);
                        }

                    }
                    govNumAdapter.notifyDataSetChanged();

                    setGovNumConrecyclerView(govNumAdapter.getData().get(tabIndexGov));
                }

                //媒体部分
                if (mediaAdapter.getData() != null && mediaAdapter.getData().size() > 0) {
                    for (int i = 0; i < mediaAdapter.getData().size(); i++) {
                        if (i == tabIndexMedia) {
                            mediaAdapter.getData().get(tabIndexMedia).setSelect(true);
                        } else {
                            mediaAdapter.getData().get(i).setSelect(false);
                        }

                    }
                    mediaAdapter.notifyDataSetChanged();

                    setMediaConrecyclerView(mediaAdapter.getData().get(tabIndexMedia));
                }

                // The repost is inside the flag check, so a stopped loop never reschedules itself.
                bannerHadnler.postDelayed(this, 5000);
            }
        }
    };
    //界面idle状态是否展示的flag数组的长度
    private int maxHeaderIndex = 10;
    /**
     * There is one visibility flag per header slot. The length is fixed at maxHeaderIndex when the
     * field is created, so a later change to maxHeaderIndex does not resize the array.
     */
    private boolean[] headFlogList = new boolean[maxHeaderIndex];
    private List<View> headViewList = new ArrayList<>();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded to the playing video only while this fragment is visible and both
        // player objects exist.
        if (isVisibleToUser) {
            if (curVideoView != null && mOrientationUtils != null) {
                curVideoView.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, true, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment requires a Channel.ResultBean.ValueBean under the key "EXTRA". It is read
        // without a null check, and later code reads its channel code.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            activity = (HomeActivity) getActivity();
        } catch (Exception e) {
        }

        // The inflated view is kept across onCreateView calls. It must be detached from its old
        // parent before being returned, because a view can only have one parent.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_headlines_refreshlist, null);

            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            RelativeLayout rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
            UIUtils.setViewGray(rlContent);
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            initAdView();
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Pull-down always reloads page 1. Pull-up requests curPage, which is the next
                    // page to load.
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(curPage);
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            initScrollListener();

            initHeaderLinesView(inflater);      //头条

            initHeaderBannerView(inflater);     //Banner

            initHeaderListView(inflater);       //系列列表

            initHeaderTabList(inflater);     ///tab列表

            initHeaderAdvert(inflater);     ///广告

            initHeaderColumn(inflater);      //封面栏目  || head_column

            initHeaderMengma(inflater);       //萌妈食刊  || head_mengmashikan

            initHeaderImage(inflater);     ///图片库 || head_image

            initHeaderTrends(inflater);    ///知识 || head_trend

            initHeaderCelebrities(inflater);    ///伟人名人 || head_celebrities

            initHeaderHotspot(inflater);    ///热点 || head_hotspot

            initHeaderGovNum(inflater);     ///政务 || head_governmentvoice

            initHeaderLocal(inflater);      //本地  || head_local

            initHeaderSlidMoudle(inflater);       //滑动模块 || header_infoGet

            initHeaderPeoplelive(inflater);       //人民直播 || head_renmLive

            initHeaderHotopics(inflater);         //推荐话题 || head_hotPics

            initHeaderInternational(inflater);        //国际  || head_international

            initHeaderJuZhen(inflater);           //聚真【两映两声】  || head_lmlrwd

            initHeaderEducation(inflater);   //幸福教育 || head_infoGet

            initHeaderYshn(inflater);   //云上河南 || head_lmlrssss

            initHeaderMedia(inflater);   //媒体 || head_infoGet

            initHeaderAddition(inflater);   //广告 || head_addition

            // The header views must be added in the fixed order of the init calls above, so
            // head_addition is expected at index 21, the 22nd header. A shorter list or a
            // different view at that slot shows the warning toast.
            if (headViewList.size() < 21) {
                showToast("头条顺序加载功能异常！！！！");
            } else {
                // This index check only holds if every init method above adds exactly one view to
                // headViewList.
                if (headViewList.get(21) != head_addition) {
                    showToast("头条顺序加载功能异常！！！！");
                }
            }

            multiAdap = new HLMultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds(), this,true);
            refreshRecyclerView.setAdapter(multiAdap);

        }
        // onCreateView can run again on the cached view, so registration is guarded to avoid
        // registering twice.
        isCurBottomTab = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The advert is only requested for the channel whose code is "toutiao".
        if ("toutiao".equals(extra.getChannelCode())) {
            showAdvert();
        }

        // Top padding leaves room for the status bar plus 78 dp, for example a 24 dp status bar
        // gives 102 dp in total.
        view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        // The first page is loaded on every onCreateView, including when the cached view is
        // reused.
        loadFirstPage();
        return view;
    }

    //四条头条部分 头条
    private void initHeaderLinesView(LayoutInflater inflater) {
        //设置头部的view
        header_lines = inflater.inflate(R.layout.header_header_lines_four, internalRecyclerView, false);
        header_lines.setFocusableInTouchMode(false);
        header_lines.requestFocus();
        // Each row opens the item at a fixed index 0 to 3, so newsItemsTT must hold at least four
        // items before these rows can be tapped.
        header_lines.findViewById(R.id.ll_tt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsItemsTT.get(0).jumpIntoDetail(getActivity(), newsItemsTT);
            }
        });
        header_lines.findViewById(R.id.ll_tt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsItemsTT.get(1).jumpIntoDetail(getActivity(), newsItemsTT);
            }
        });
        header_lines.findViewById(R.id.ll_tt3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsItemsTT.get(2).jumpIntoDetail(getActivity(), newsItemsTT);
            }
        });
        header_lines.findViewById(R.id.ll_tt4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsItemsTT.get(3).jumpIntoDetail(getActivity(), newsItemsTT);
            }
        });
        tv1 = (MarqueeView3) header_lines.findViewById(R.id.tv1);
        tv11 = (MarqueeView3) header_lines.findViewById(R.id.tv11);
        tv1.setRepetType(0);
        tv11.setRepetType(0);
        // tv11 sits over tv1 and starts fully transparent, so the pair can cross-fade. The same
        // applies to tv22, tv33 and tv44.
        tv11.setAlpha(0.0f);

        tv2 = (MarqueeView3) header_lines.findViewById(R.id.tv2);
        tv22 = (MarqueeView3) header_lines.findViewById(R.id.tv22);
        tv2.setRepetType(0);
        tv22.setRepetType(0);
        tv22.setAlpha(0.0f);

        tv3 = (MarqueeView3) header_lines.findViewById(R.id.tv3);
        tv33 = (MarqueeView3) header_lines.findViewById(R.id.tv33);
        tv3.setRepetType(0);
        tv33.setRepetType(0);
        tv33.setAlpha(0.0f);

        tv4 = (MarqueeView3) header_lines.findViewById(R.id.tv4);
        tv44 = (MarqueeView3) header_lines.findViewById(R.id.tv44);
        tv4.setRepetType(0);
        tv44.setRepetType(0);
        tv44.setAlpha(0.0f);

        // The overlay views open the same items as their rows, so a tap works whichever view of
        // the pair is showing.
        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsItemsTT.get(0).jumpIntoDetail(getActivity(),newsItemsTT);
            }
        });
        tv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsItemsTT.get(1).jumpIntoDetail(getActivity(),newsItemsTT);
            }
        });
        tv33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsItemsTT.get(2).jumpIntoDetail(getActivity(),newsItemsTT);
            }
        });
        tv44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsItemsTT.get(3).jumpIntoDetail(getActivity(),newsItemsTT);
            }
        });
        headViewList.add(header_lines);
    }


    //banner部分
    private void initHeaderBannerView(LayoutInflater inflater) {

        //设置头部的view
        header_banner = inflater.inflate(R.layout.header_heailines_banner, internalRecyclerView, false);
        viewPager = (ViewPager) header_banner.findViewById(R.id.pager);
        bannerDescripText = (TextView) header_banner.findViewById(R.id.text_slider);
        dotslinner = (LinearLayout) header_banner.findViewById(R.id.dotslinner);
        //得到ViewPager列表滚动每页的时间
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        header_banner.setFocusableInTouchMode(false);
        header_banner.requestFocus();
        // A page change takes 2000 ms of scrolling, well inside the 5000 ms auto-advance interval.
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);

        //设置viewpager的适配器
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The adapter may report more pages than real items. The position is folded back into
            // the data range, for example page 7 with 3 banners gives item 1. That folded index
            // then drives the dots, the colour and the title.
            @Override
            public void onPageSelected(int position) {

                int size = bannerAdapter.datasList.size();
                // With no banner data there is nothing to map to, and the modulo would divide by
                // zero.
                if (size == 0) {
                    return;
                }
                position %= size;

                // The dot of the previously selected page is reset and the new one is highlighted.
                // Both keep the same 10 x 2.5 dp size and only the background changes.
                ImageView pro = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView img = (ImageView) dotslinner.getChildAt(position);

                if (img != null) {
                    img.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                    layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0f);
                    layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    img.setLayoutParams(layoutParams);
                }
                if (pro != null) {
                    pro.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams layoutParams = pro.getLayoutParams();
                    layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0f);
                    layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    pro.setLayoutParams(layoutParams);
                }
                preBannerPos = position;

                //修改标题栏的颜色,字体颜色
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    // The title bar colour comes from the cover image of the same index in
                    // banners, not bannerAdapter.datasList. Any failure to read or parse the
                    // colour is swallowed, so the bar keeps its previous colour.
                    String coverImageColor = MyStringUtils.getCoverImageColor(banners.get(position).getCoverImagesList());
                    EventBus.getDefault().post(new ChangeTitleColorEvent(coverImageColor, 2));
                    int[] colors = {Color.parseColor(coverImageColor), Color.parseColor(MyStringUtils.getToumingColor(coverImageColor))};//分别为开始颜色，结束颜色
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);//设置颜色渐变的方向
                    drawable.setColors(colors);
                } catch (Exception e) {
                }


                //设置文字跟着改变
                if (!TextUtils.isEmpty(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))
                        && !"true".equals(bannerAdapter.datasList.get(position).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.GONE);
                } else {
                    bannerDescripText.setVisibility(View.VISIBLE);
                }

                TextPaint tp1 = bannerDescripText.getPaint();
                tp1.setFakeBoldText(true);
                bannerDescripText.setText(bannerAdapter.datasList.get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        headViewList.add(header_banner);
    }


    //图文列表
    private void initHeaderListView(LayoutInflater inflater) {
        //设置头部的view
        header_bannerlist = inflater.inflate(R.layout.header_header_lines, internalRecyclerView, false);
        headBannerList = (RecyclerView) header_bannerlist.findViewById(R.id.recyclerView);
        headBannerList.setFocusableInTouchMode(false);
        headBannerList.requestFocus();
        headBannerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //链接数据
        adapterbl = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headBannerList.setAdapter(adapterbl);
        headViewList.add(header_bannerlist);
    }
}
