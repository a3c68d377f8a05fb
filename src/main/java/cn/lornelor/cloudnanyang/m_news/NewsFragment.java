/*
 * Drives the home screen's channel strip. It fetches the channel groups for the current city from
 * the config API, and falls back to the JSON cached under "channel" when the request or the parse
 * fails. It then merges the server's first group with the user's saved "channels" list and feeds
 * the result to the inner NewsFragPageAdap, whose getItem builds each page through getFragment.
 * channelBeanListAll holds that merged list; its positions match tabs and pages, so the tab, page
 * and event handlers index it directly. Alongside this it rotates hot-search hints, shows one
 * headline, plays a politics logo animation and restyles the title bar while the "wsp" channel is
 * showing.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.ModuleFragment;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.ThemeConfigUtils;
import cn.lornelor.cloudnanyang.activity.CurrentPoliticsActivity;
import cn.lornelor.cloudnanyang.activity.NavigationActivity;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.NavigationUpdateBean;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.event.BackFirstEvent;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.event.GaozhaoChangeEvent;
import cn.lornelor.cloudnanyang.event.HomeOnlyTabClickEvent2;
import cn.lornelor.cloudnanyang.event.NavigationClickEvent;
import cn.lornelor.cloudnanyang.event.NewsTabClickEvent;
import cn.lornelor.cloudnanyang.event.SetHomeTabNameEvent;
import cn.lornelor.cloudnanyang.fragment.ActFrag;
import cn.lornelor.cloudnanyang.fragment.ElephantFilmFrag;
import cn.lornelor.cloudnanyang.fragment.HuaYuZhiMenFragment;
import cn.lornelor.cloudnanyang.fragment.PoliticalFrag;
import cn.lornelor.cloudnanyang.gaozhao.BeautifulSchoolFragment;
import cn.lornelor.cloudnanyang.gaozhao.GaoZhaoFragment;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_dxh.DxhFragment;
import cn.lornelor.cloudnanyang.m_news.cdcq.CdCqFragment;
import cn.lornelor.cloudnanyang.m_news.city.NewsCityFragment;
import cn.lornelor.cloudnanyang.m_news.hdw.NewsHdwFrag;
import cn.lornelor.cloudnanyang.m_news.headerLline.HeadlinesFragment;
import cn.lornelor.cloudnanyang.m_news.hnx.NewsHnxFrag;
import cn.lornelor.cloudnanyang.m_news.home.ZbjxFragment;
import cn.lornelor.cloudnanyang.m_news.homepager.FilmAceColumnActivity;
import cn.lornelor.cloudnanyang.m_news.homepager.HomePageFrag;
import cn.lornelor.cloudnanyang.m_news.live.Live5_0Fragment;
import cn.lornelor.cloudnanyang.m_news.lyc.NewsLycFragment;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginPageFragB;
import cn.lornelor.cloudnanyang.m_news.redscarf.RedScarFragment;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.m_news.shortplay.fragment.ShortPlayFragment;
import cn.lornelor.cloudnanyang.m_news.verticalVideo.VerticalVideoFragment;
import cn.lornelor.cloudnanyang.m_news.yaoshisafe.ShiAnSaferFragment;
import cn.lornelor.cloudnanyang.m_news.yaoshisafe.SthnFragment;
import cn.lornelor.cloudnanyang.m_news.yaoshisafe.YaoSaferFragment;
import cn.lornelor.cloudnanyang.m_news.yshn.NewsYshnFrag;
import cn.lornelor.cloudnanyang.m_news.yshn.YshnNewFragment;
import cn.lornelor.cloudnanyang.m_news.zbhn.ZbhnFragment;
import cn.lornelor.cloudnanyang.m_video.FineClassFragment;
import cn.lornelor.cloudnanyang.m_video.RecentLessionFrag;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchXspActivity;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ModulePics;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.photo.ViewPagerFix;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.CommonSharedPrefs;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.MarqueeTextView;
import cn.lornelor.cloudnanyang.widgets.NewsChannelTablayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 首页
 */
public class NewsFragment extends ModuleFragment implements View.OnClickListener {

    /**
     * Channel codes compared with ValueBean.getChannelCode(). When a channel's type does not
     * already pick a page, the codes that appear as cases in getFragment's switch choose its child
     * fragment class, and any code with no case gets NewsMultiTypeFrag.
     */
    public static final String DXWJ = "dxwj";
    public static final String DAXIANG = "daxiang";
    public static final String FINECLASS = "jingpinketang";
    public static final String CDCQ = "cdcq";
    public static final String SCHOOL = "xy";
    public static final String ATTENTION = "attention";
    public static final String HNX = "hnx";
    public static final String HDW = "hntv1";
    // 直播
    public static final String LIVE = "zb";

    public static final String EDU = "jiaoyu";

    public static final String TT = "toutiao";

    public static final String JIANKANG = "jiankang";

    public static final String YSHN = "xianqu";
    public static final String CLASSROOM = "classroom";
    public static final String RECOMMEND = "recommend";
    public static final String ELEPHANT_VIDEO = "xsp";
    public static final String NYH = "nyh";
    public static final String ZBHN = "xq";
    public static final String POLITICAL = "szyw";
    public static final String SXHN = "sxhnzq";
    public static final String TJ = "tj";
    public static final String GAOZHAO = "gzxx";
    public static final String JK = "jk";
    public static final String DXYS = "dxys";
    public static final String PAHN = "pahn";
    public static final String STHN = "sthn";
    public static final String SA = "dxsa";
    public static final String YA = "dxya";
    public static final String HLJ = "hlj";
    public static final String SBXSP = "wsp";

    /**
     * Permission names read by position. onCreateView treats indices 2 and 3 as the fine and
     * coarse location pair and asks HomeActivity for a location only when both are granted, so
     * reordering the array changes what gates that request.
     */
    public String[] mPermissions = new String[]{
            PermissionUtil.getReadImagesPermission(),
            PermissionUtil.getReadVideoPermission(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
    };
    private NewsFragPageAdap dpViewpagerAdapter;
    /**
     * Merged channel list shown as tabs: the server's first group (channelBeanList) followed by
     * the user's saved channels. Its positions match tab and page positions, which is why the
     * page-scroll, tab-select and navigation-event handlers look names, ids and codes up in it by
     * index. It must exist before parseAndResetData runs, because that method clears and refills
     * it.
     */
    private ArrayList<Channel.ResultBean.ValueBean> channelBeanListAll;
    /**
     * Server channel groups as edited for NavigationActivity. Group 0's values are replaced by the
     * merged list, and the later groups drop entries that are already shown, so the editor can
     * offer the remainder.
     */
    private ArrayList<Channel.ResultBean> channelList;
    /**
     * A second, separately parsed copy of the same groups, left unedited so update() can restore
     * each later group's full value list before filtering it again.
     */
    private ArrayList<Channel.ResultBean> channelListAll;
    /**
     * Values of the server's first group, reordered by swapHuaYuChannel; these always lead the
     * merged list.
     */
    private ArrayList<Channel.ResultBean.ValueBean> channelBeanList;
    private SAASNetworkService networkService_config;
    /**
     * Kept so setUserVisibleHint can reach the child pages after creation.
     */
    private FragmentManager childFragmentManager;
    private SAASNetworkService baseNetworkService;
    private SAASNetworkService networkService_cms;
    /**
     * Host activity, set in onCreateView and used for themed drawables, selectFrag, searchPre and
     * the saved tab index.
     */
    HomeActivity activity;
    DisplayMetrics metrics;
    /**
     * Position that refreshData selects once the adapter has been refilled; -1 while no match has
     * been found.
     */
    int defaultIndex = -1;
    /**
     * Set as soon as the first channel request has been queued, not when it answers. onLocation
     * refetches only after this is true, and onDestroyView clears it.
     */
    boolean onDataGeted = false;
    private RelativeLayout rlContent;
    /**
     * Set by the adapter's getItem when it builds these page types, so setUserVisibleHint and
     * outside callers can reach them. Each is overwritten whenever a new instance of its type is
     * built.
     */
    public HomePageFrag mHomePageFragment;
    public ZbjxFragment mHeadlinesFragment;
    private LinearLayout titlebar;
    /**
     * Set when the Lottie logo animation finishes; after that hidePoliticsAnim has nothing left to
     * skip and returns.
     */
    private boolean isPoliticsAnimEnd;
    private LottieAnimationView lottie_logo;
    private RelativeLayout llSearchXsp;
    private TextView tvAdd;
    private LinearLayout llSearchT;
    private View pagerl;
    /**
     * Root view kept across view recreation. onCreateView returns it again instead of inflating,
     * so the setup in that method runs once per fragment instance.
     */
    View view;

    /**
     * True at creation and while the tab at position 1 is selected. Selecting position 1 sets it;
     * unselecting that tab clears it.
     */
    private boolean isFirstPage;

    /**
     * Last VerticalVideoFragment built by the adapter. It is used to stop the player before the
     * navigation editor opens, and to show the page again when this fragment becomes visible on
     * the "wsp" tab.
     */
    public VerticalVideoFragment verticalVideoFragment;

    /**
     * Reapplies the themed title background after the base class has handled the theme change.
     */
    @Override
    public void onThemeChange() {
        super.onThemeChange();
        setTitleView();
    }

    /**
     * Applies only the title background (themed drawable index 5); drawable 7 is only logged here,
     * while onCreateView also puts it on the logo. Does nothing before onCreateView has found
     * titlelayout.
     */
    private void setTitleView() {
        if (titlelayout != null && getActivity() != null) {
            if (activity.drawables[5] != null) {
                titlelayout.setBackground(activity.drawables[5]);
            }
            if (activity.drawables[7] != null) {
                LogUtils.i("fdlksjaflda", activity.drawables[7].toString());
            }
        }
    }

    /**
     * Resizes the text of every custom tab view to the current text-size style: the selected tab
     * uses the selected channel-title size and the others the unselected size. Returns at once if
     * the tab layout has not been created yet.
     */
    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (customeTablayout == null) return;
        int tabCount = customeTablayout.getTabCount();
        for (int i = 0; i < tabCount; i++) {
            TabLayout.Tab tabAt = customeTablayout.getTabAt(i);
            if (tabAt == null)
                continue;

            TextView tv = tabAt
                    .getCustomView().findViewById(R.id.text);
            if (tv == null)
                continue;

            tv.setTextSize(tabAt.isSelected() ?
                    MyApp.myApp.textSizeStyle.getChanneltitleselected()
                    : MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        }
    }

    ImageView addimg;
    /**
     * Builds the title bar, tab strip, pager and search hint on first creation; later calls hand
     * back the cached view. Channel data arrives in two passes: the cached JSON right away, then
     * the network result for the stored city from getDatas.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned for reuse.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);

            }

            return view;
        }
        // Registers for EventBus on first creation only. Subscriptions such as skip, update and
        // the tab-click events stay active until onDestroy unregisters, even while the view is
        // detached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        networkService_config = SAASRetrofitFactory.createConfigApi();
        networkService_cms = SAASRetrofitFactory.createCmsApi();
        // Must exist before parseAndResetData runs further down, because that method clears and
        // refills it.
        channelBeanListAll = new ArrayList<>();

        view = inflater.inflate(R.layout.frag_news, container, false);
        logoImg = view.findViewById(R.id.logoimg);
        imgAdd = view.findViewById(R.id.img_add);
        ivSearch = view.findViewById(R.id.iv_search);
        tvAdd = view.findViewById(R.id.tv_add);
        llPublish = view.findViewById(R.id.ll_publish);
        rlContent = view.findViewById(R.id.rl_content);
        rlSearch = view.findViewById(R.id.rl_search);
        tv_news_title_tt = view.findViewById(R.id.tv_news_title_tt);
        // Opens the headline loaded by getFirstData. Until that request succeeds newsItem_tt is
        // null, so a tap does nothing.
        tv_news_title_tt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsItem_tt != null) {
                    newsItem_tt.jumpIntoDetail(getActivity(), new ArrayList<>());
                }
            }
        });
        view.findViewById(R.id.iv_current_wplm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FilmAceColumnActivity.class));
            }
        });
        //文化活动管理
        view.findViewById(R.id.ll_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the click to analytics before opening the voting screen.
                ShenCeUtils.baseModuleClickNoPinyin("shouyehuodongrukou", "syhdrk");
                startActivity(new Intent(getActivity(), AreaTempleteVotingActivity.class));
            }
        });
        lin_tt = view.findViewById(R.id.lin_tt);
        titlelayout = view.findViewById(R.id.titlelayout);
        llSearchT = view.findViewById(R.id.ll_search_title);
        llSearchXsp = view.findViewById(R.id.rl_addss);
        llSearchXsp.setOnClickListener(this);
        titlebar = view.findViewById(R.id.titlebar);
        cn.lornelor.cloudnanyang.utils.UIUtils.setViewGray(titlelayout);
        // Offsets the search row by the status bar height so that it starts below the status bar
        // area.
        LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) llSearchT.getLayoutParams();
        para.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        llSearchT.setLayoutParams(para);
        pagerl = view.findViewById(R.id.pagerl);
        // A location request is made only when both location permissions are already granted; this
        // fragment does not ask for them itself.
        if (getActivity() != null && getActivity() instanceof HomeActivity) {
            if (PermissionUtil.checkPermission(getActivity(), mPermissions[2]) && PermissionUtil.checkPermission(getActivity(), mPermissions[3])) {
                ((HomeActivity) getActivity()).getLocationReq();
            }
        }
        Log.e("newsfragment", "StatusBarHeight:" + ScreenUtils.getStatusBarHeight(getContext()));
        Log.e("newsfragment", "widthPixels:" + ScreenUtils.widthPixels);
        Log.e("newsfragment", "dp2px:" + UIUtils.dp2px(100));

        // The host must be HomeActivity: this cast and the later uses of drawables, selectFrag,
        // searchPre and curSelectNewsfragIndex depend on it.
        activity = ((HomeActivity) getActivity());
        // When a theme is applied, drawable 5 becomes the title background and drawable 7 the
        // logo; a null entry leaves the layout default in place.
        if (activity.isThemeApplyed()) {
            if (activity.drawables[5] != null) {
                titlelayout.setBackground(activity.drawables[5]);
            }
            if (activity.drawables[7] != null) {
                logoImg.setImageDrawable(activity.drawables[7]);
                LogUtils.i("fdlksjaflda", activity.drawables[7].toString());
            }
        }
        WindowManager windowManager = activity.getWindowManager();
        metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);

        customeTablayout = view.findViewById(R.id.horscrollview);
        viewPager = view.findViewById(R.id.pager);
        rlSearch.setOnClickListener(this);
        rlAdd = view.findViewById(R.id.rl_add);
        rlAdd.setOnClickListener(this);
        addimg = view.findViewById(R.id.addimg);
        childFragmentManager = getChildFragmentManager();
        // Pages are children of this fragment's own manager, so they follow its lifecycle and
        // appear in getChildFragmentManager().getFragments(), which onSelect, onNetReconnect and
        // onKeyDownChild scan.
        dpViewpagerAdapter = new NewsFragPageAdap(childFragmentManager);
        viewPager.setAdapter(dpViewpagerAdapter);
        customeTablayout.setupWithViewPager(viewPager, this);

        // One-time reset keyed on "codeVersion31". On the first run the flag defaults to true, so
        // the cached channel JSON and the user's saved channels are both dropped. Both branches
        // then store false, so later launches keep their caches.
        if (SharePreferenceU.read("codeVersion31", true)) {
            SharePreferenceU.delete("channel");// 本地导航缓存清除
            CommonSharedPrefs.getCommonSharedPrefs(getActivity()).remove("channels");// 用户自定义导航清除
            SharePreferenceU.write("codeVersion31", false);
        } else {
            SharePreferenceU.write("codeVersion31", false);
        }

        // Shows the cached channels immediately so that tabs exist before the network answers; a
        // failed parse is caught inside parseAndResetData.
        parseAndResetData(SharePreferenceU.read("channel", ""));

        Log.e("channel", "111");
        // Requests the channels for the stored city; a usable response replaces what the cache
        // produced.
        getDatas(SharePreferenceU.getCity());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Toggles the title between its normal and "wsp" styles while the user drags, based on
            // the page that covers most of the screen. Each branch starts a 300 ms, 38 dp
            // translationY animation and is gated on state, so it fires once per change rather
            // than on every scroll frame.
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // Rounding picks the page that is more than half on screen. For example, position
                // 2 with offset 0.6 gives round(2.6) = 3, so the title switches as soon as the
                // next page passes the midpoint.
                int rtPosition = Math.round((position + positionOffset));
                String pagerCode = channelBeanListAll.get(rtPosition).getChannelCode();
                if ("wsp".equals(pagerCode)) {
                    // isNormalTitleShown is true while the normal title is shown, so the slide-up
                    // animation starts only once per entry into the "wsp" page, not on every scroll
                    // callback.
                    if (isNormalTitleShown) {
                        // Cleared before the animation starts so that the following scroll
                        // callbacks skip this branch.
                        isNormalTitleShown = false;
                        activity.selectFrag(-1, false);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(titlelayout, "translationY", 0, -ScreenUtils.dp2px(38));
                        if (animator.isRunning() || animator.isStarted()) {
                            return;
                        }
                        animator.setDuration(300);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isNormalTitleShown = false;
                                // INVISIBLE keeps the normal search row's space while the "wsp"
                                // search row is shown in its place.
                                llSearchT.setVisibility(View.INVISIBLE);
                                llSearchXsp.setVisibility(View.VISIBLE);
                            }
                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }
                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.start();
                    }
                }
                if (!"wsp".equals(pagerCode)) {
                    // Only the end of the slide-up animation makes the normal search row
                    // INVISIBLE. So this reverse slide runs only after leaving a "wsp" page whose
                    // slide-up had finished.
                    if (llSearchT.getVisibility() == View.INVISIBLE) {
                        isNormalTitleShown = true;
                        activity.selectFrag(-1, true);
                        ObjectAnimator animator = ObjectAnimator.ofFloat(titlelayout, "translationY", -ScreenUtils.dp2px(38), 0);
                        if (animator.isRunning() || animator.isStarted()) {
                            return;
                        }
                        animator.setDuration(300);
                        // The "wsp" search row is hidden at once, before the title slides back
                        // down.
                        llSearchXsp.setVisibility(View.GONE);
                        animator.addListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                isNormalTitleShown = true;
                                llSearchT.setVisibility(View.VISIBLE);
                                llSearchXsp.setVisibility(View.GONE);
                            }
                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }
                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.start();
                    }
                }
            }
            // Sends an analytics event for the selected page. Type "3" channels with an id report
            // "up_article_" plus that id; all others report their channel code. It then posts a
            // NewsFragViewPagerBean with the channel code and index, so other subscribers can
            // react to the page change.
            @Override
            public void onPageSelected(int p) {
                // 神策埋点item
                if ("3".equals(dpViewpagerAdapter.titlelist.get(p).getType()) && !TextUtils.isEmpty(dpViewpagerAdapter.titlelist.get(p).getChannelId())) {
                    ShenCeUtils.baseModuleClick("up", "up_article_" + dpViewpagerAdapter.titlelist.get(p).getChannelId(), "");
                } else {
                    ShenCeUtils.baseModuleClick("up", dpViewpagerAdapter.getPagerCode(p));
                }

                int currentItem = viewPager.getCurrentItem();
                Log.e("onPageSelected", currentItem + "----" + dpViewpagerAdapter.getPagerCode(currentItem));
                EventBus.getDefault().post(new NewsFragViewPagerBean(dpViewpagerAdapter.getPagerCode(currentItem), currentItem));
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });

        // Hot-search hint that rotates every 3 s once getFirstData has delivered more than one
        // entry; text slides in from the bottom and out through the top.
        mTextSwitcher = view.findViewById(R.id.switcher);
        mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.slide_in_bottom));
        mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.slide_out_top));

        mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(12);
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setLineSpacing(0,1.2f);
                textView.setLines(1);
                return textView;
            }
        });
        // Tapping the hint opens search with the hint currently shown, taken as textIndex modulo
        // the list size. With 3 hints and textIndex 4, that is index 1. When no hints have loaded,
        // search opens with a default keyword instead.
        mTextSwitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 神策埋点
                 */
                ShenceStatic.setSearchType("index");

                /**
                 * 搜索跳转
                 */
                if (mWarningTextList.size()==0) {
                    SearchActivity.start(getActivity(), "南阳新闻");
                }else {
                    SearchActivity.start(getActivity(), mWarningTextList.get(textIndex % mWarningTextList.size()));
                }
            }
        });
        lottie_logo = view.findViewById(R.id.lottie_logo);
        iv_current_politics = view.findViewById(R.id.iv_current_politics);
        // Starts the politics logo sequence; hidePoliticsAnim can cut it short.
        showPoliticsAnim();
        logoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Posts the plain string "Pop" on EventBus before showing the publish popup anchored to
        // the content layout.
        llPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxhhome","dxhhome_other_index_FaBu","主屏搜索框旁边的发布");
                EventBus.getDefault().post("Pop");

                DxhUtils.showPublishOriginPop(getActivity(), rlContent, true);
            }
        });
        customeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Records the selected channel's name, id and code from channelBeanListAll;
            // refreshData later uses mName to keep the same channel selected after a reload. A
            // "wsp" channel switches the title bar to a transparent, white-on-dark style with the
            // pager pulled to the top; any other channel restores the normal style.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mName = channelBeanListAll.get(tab.getPosition()).getName();
                mId = channelBeanListAll.get(tab.getPosition()).getId();
                channelCode = channelBeanListAll.get(tab.getPosition()).getChannelCode();
                if ("wsp".equals(channelCode)) {
                    // Marks the tab so that setUserVisibleHint can later tell the vertical video
                    // page is showing.
                    tab.setContentDescription("wsp");
                    activity.selectFrag(-1, false);
                    RelativeLayout.LayoutParams paramss = (RelativeLayout.LayoutParams) pagerl.getLayoutParams();
                    Log.d("paramss", paramss.topMargin + "");
                    // A zero top margin lets the pager extend under the now transparent title bar.
                    paramss.topMargin = 0;
                    pagerl.setLayoutParams(paramss);
                    titlelayout.setBackground(null);
                    logoImg.setImageResource(R.drawable.ic_logo_5);
                    ivSearch.setImageResource(R.drawable.hl_search_icon_xsp);
                    imgAdd.setImageResource(R.drawable.icon_dxh_publish1_xsp);
                    tvAdd.setTextColor(getResources().getColor(R.color.white));
                    rlSearch.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_xsp));
                    addimg.setImageResource(R.drawable.icon_hl_dhl_xsp);
                    // setFactory adds two new children, so the old ones are removed first; the new
                    // factory differs only in text colour.
                    mTextSwitcher.removeAllViews();
                    mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                        @Override
                        public View makeView() {
                            TextView textView = new TextView(getActivity());
                            textView.setTextSize(12);
                            textView.setTextColor(getResources().getColor(R.color.xsp_tv_text));
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            textView.setLineSpacing(0, 1.2f);
                            textView.setLines(1);
                            return textView;
                        }
                    });
                    ScreenUtils.setWindowStatusBarTransparent(getActivity());
                    customeTablayout.setSelectedTabIndicator(R.drawable.tabindicator_hl_white);
                    customeTablayout.setSelectedTabIndicatorColor(Color.parseColor("#FFFFFF"));
                    for (int i = 0; i < customeTablayout.getTabCount(); i++) {
                        TabLayout.Tab tabAt = customeTablayout.getTabAt(i);
                        // Only tabs tagged "text" are restyled. All of them turn white at the
                        // style's getText_normal_18 size and not bold; the selected tab is drawn
                        // at 0.5 alpha and the rest at 0.3.
                        if (tabAt.getTag().equals("text")) {

                            TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.text);
                                if (!TextUtils.isEmpty(textView.getText())) {
                                    textView.setSelected(false);
                                    textView.setTextColor(getResources().getColor(R.color.white));
                                    textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
                                    textView.getPaint().setFakeBoldText(false);

                                }
                                if (i == tab.getPosition()) {
                                    textView.setAlpha(0.5f);
                                } else {
                                    textView.setAlpha(0.3f);
                                }
                        }
                    }

                } else {
                    // Restores the normal logo, icons, colours and tab indicator; every text tab
                    // goes back to full alpha.
                    logoImg.setImageResource(R.drawable.ic_logo_5);
                    imgAdd.setImageResource(R.drawable.icon_dxh_publish1);
                    addimg.setImageResource(R.drawable.icon_hl_dhl);
                    tvAdd.setTextColor(Color.parseColor("#ff666666"));
                    activity.selectFrag(-1, true);
                    ivSearch.setImageResource(R.drawable.hl_search_icon);
                    rlSearch.setBackground(getResources().getDrawable(R.drawable.shape_rectangle));
                    rlSearch.setAlpha(1f);
                    mTextSwitcher.removeAllViews();
                    mTextSwitcher.setFactory(new ViewSwitcher.ViewFactory() {
                        @Override
                        public View makeView() {
                            TextView textView = new TextView(getActivity());
                            textView.setTextSize(12);
                            textView.setTextColor(Color.parseColor("#999999"));
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            textView.setLineSpacing(0, 1.2f);
                            textView.setLines(1);
                            return textView;
                        }
                    });
                    Log.e("customeTablayout", ScreenUtils.dp2px(78) + "*****" + ScreenUtils.dp2px(103));
                    Log.e("customeTablayout", UIUtils.dp2px(78) + "----" + UIUtils.dp2px(103) +"++++++++");
                    customeTablayout.setSelectedTabIndicator(R.drawable.tabindicator_hl);
                    customeTablayout.setSelectedTabIndicatorColor(Color.parseColor("#ff1c7aef"));
                    for (int i = 0; i < customeTablayout.getTabCount(); i++) {
                        TabLayout.Tab tabAt = customeTablayout.getTabAt(i);
                        if (tabAt.getTag().equals("text")) {

                            TextView textView = (TextView) tabAt.getCustomView().findViewById(R.id.text);
                            if (!TextUtils.isEmpty(textView.getText())) {
                                textView.setSelected(false);
                                textView.setTextColor(getResources().getColor(R.color.tv_live_de));
                                textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
                                textView.getPaint().setFakeBoldText(false);
                                textView.setAlpha(1F);
                            }
                        }
                    }

                }
                // Positions 1 and 2 each post a BackFirstEvent carrying the position. Only
                // position 1 sets isFirstPage, and onTabUnselected clears it when that tab loses
                // selection.
                if (tab.getPosition() == 1){
                    isFirstPage = true;
                    EventBus.getDefault().post(new BackFirstEvent(1));
                }
                if (tab.getPosition() == 2){
                    EventBus.getDefault().post(new BackFirstEvent(2));
                }
            }

            // Only the tab at position 1 affects isFirstPage when unselected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1){
                    isFirstPage = false;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Starts true; only unselecting the tab at position 1 sets it false.
        isFirstPage = true;
        // Loads the hint list and the headline after the views exist, since both callbacks write
        // into them.
        getFirstData();
        return view;
    }

    /**
     * Sends two independent requests for tenant "151". One fetches the hot-search list that feeds
     * the rotating hint; the other fetches an article list whose first item becomes the headline.
     * Failures are silent and leave the previous hints or headline in place.
     */
    public void getFirstData() {
        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        HashMap<String, String> params = new HashMap<>();
        params.put("tenant_id","151");
        baseNetworkService.getHotList(params).enqueue(new MyBaseCallback<BaseEntity<List<String>>>(getActivity()) {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(BaseEntity<List<String>> response) {
                super.onSuccess(response);
                List<String> result = response.getResult();

                // A null or empty list keeps the hints already shown.
                if (result == null || result.size() <= 0) {
                    return;
                }

                // Flipping is stopped before the list is replaced, so the running cycle does not
                // index into it mid-swap. setTextRunData then restarts it from the first entry.
                stopFlipping();
                mWarningTextList.clear();
                mWarningTextList.addAll(result);
                setTextRunData();
            }
        });
        baseNetworkService.getArticleListById("v3","151", "1284034254715621376", 1,3).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onFail(String message) {

            }

            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                List<NewsItem> result = response.getResult().getContent();
                // Only the first returned article is kept; an empty result leaves the headline
                // unchanged.
                if (result != null && result.size() > 0) {
                    newsItem_tt = result.get(0);
                    tv_news_title_tt.setText(newsItem_tt.getTitle());
                }
            }
        });

    }

    /**
     * Schedules the next hint change 3000 ms ahead. textRunnable calls this again after each
     * change, so the hint keeps advancing every 3 s until stopFlipping. With zero or one hint
     * nothing is scheduled.
     */
    public void startFlipping() {
        if (mWarningTextList.size() > 1) {
            handler.removeCallbacks(textRunnable);
            isFlipping = true;
            textRunhandler.postDelayed(textRunnable,3000);
        }
    }

    /**
     * Clears the flag and removes any pending change. With zero or one hint, flipping was never
     * started, so it returns without touching anything.
     */
    public void stopFlipping() {
        if (mWarningTextList.size() > 1){
            isFlipping = false;
            textRunhandler.removeCallbacks(textRunnable);
        }
    }
    /**
     * Shows the first hint and stores it as the activity's search prefill. With several hints it
     * also queues a reset to the first entry and starts flipping. Both are posted on
     * textRunhandler with a 3000 ms delay, the reset first, so after about 3 s the index is set to
     * 0 and then textRunnable advances it to 1.
     */
    private void setTextRunData() {
        if (mWarningTextList.size() == 1){
            activity.searchPre = mWarningTextList.get(0);
            mTextSwitcher.setText(mWarningTextList.get(0));
            textIndex = 0;
        }
        if (mWarningTextList.size() > 1){
            activity.searchPre = mWarningTextList.get(0);
            mTextSwitcher.setText(mWarningTextList.get(0));
            textRunhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mTextSwitcher.setText(mWarningTextList.get(0));
                    textIndex = 0;
                }
            }, 3000);

            // Failures while loading the animations are swallowed so that startFlipping still
            // runs.
            try {
                mTextSwitcher.setInAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.slide_in_bottom));
                mTextSwitcher.setOutAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.slide_out_top));

            }catch (NullPointerException e){

            }

            startFlipping();
        }
    }


    /**
     * Selects the tab that matches a SkipColumn posted on EventBus; selectColumn describes the
     * match order.
     */
    @Subscribe
    public void skip(SkipColumn column) {
        dpViewpagerAdapter.selectColumn(column);
    }

    /**
     * Rebuilds the tabs after the navigation editor saves. The merged list is redone from the
     * server's first group plus the saved channels, each later group is restored from
     * channelListAll and filtered, and the adapter is refilled. mIsInitDataEnd is false meanwhile,
     * so the editor button refuses to open.
     */
    @Subscribe
    public void update(NavigationUpdateBean bean) {
        mIsInitDataEnd = false;
        if (channelBeanListAll != null) {
            List<Channel.ResultBean.ValueBean> list = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("channels", Channel.ResultBean.ValueBean.class);
            channelBeanListAll.clear();
            channelBeanListAll.addAll(channelBeanList);

            if (list != null) {
                channelBeanListAll.addAll(list);
            }

            // 给导航赋值
            for (int i = 0; i < channelList.size(); i++) {
                // Group 0 always mirrors the merged list; the other groups get their unfiltered
                // values back before filtering.
                if (i == 0) {
                    channelList.get(0).getValue().clear();
                    channelList.get(0).getValue().addAll(channelBeanListAll);
                } else {
                    channelList.get(i).getValue().clear();
                    channelList.get(i).getValue().addAll(channelListAll.get(i).getValue());
                }
            }

            for (int i = 1; i < channelList.size(); i++) {
                for (int j = 0; j < channelBeanListAll.size(); j++) {
                    // A channel in the merged list is dropped from a later group when it is
                    // deletable, or when its name is not the current city. A non-deletable channel
                    // named after curCity therefore stays listed in its group.
                    if (channelList.get(i).getValue().contains(channelBeanListAll.get(j))
                            && (channelBeanListAll.get(j).isEnableDelete()
                            || !curCity.equals(channelBeanListAll.get(j).getName()))) {
                        channelList.get(i).getValue().remove(channelBeanListAll.get(j));
                    }
                }
            }

            dpViewpagerAdapter.refreshData(channelBeanListAll);
            mIsInitDataEnd = true;
        }
    }

    private Handler handler = new Handler();
    /**
     * Count of hint changes in the current cycle, always read modulo the list size.
     */
    private int textIndex = 0;
    private Handler textRunhandler = new Handler();
    private boolean isFlipping = false;
    /**
     * Hot-search hints, cleared and refilled by getFirstData.
     */
    private List<String> mWarningTextList = new ArrayList<>();

    /**
     * Advances the hint by one, wrapping by modulo, and reschedules itself through startFlipping.
     * With 3 hints, textIndex goes 1, 2, 3; at 3 it shows entry 3 % 3 = 0 and is reset to 0, so
     * the next run shows entry 1. It returns without rescheduling once isFlipping is false.
     */
    private Runnable textRunnable=new Runnable() {
        @Override
        public void run() {
            if (!isFlipping) {
                return;
            }
            textIndex ++;
            activity.searchPre = mWarningTextList.get(textIndex % mWarningTextList.size());
            mTextSwitcher.setText(mWarningTextList.get(textIndex % mWarningTextList.size()));
            if (textIndex == mWarningTextList.size()){
                textIndex = 0;
            }
            startFlipping();
        }
    };

    /**
     * Applies a tab jump requested while the fragment was not showing: navJumpPo is selected 100
     * ms later and then reset to -1. Flipping restarts here because onPause stopped it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (navJumpPo > -1) {
            try {
                customeTablayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        customeTablayout.selectTab(navJumpPo);
                        navJumpPo = -1;
                    }
                }, 100);
            } catch (Exception e) {
                showToast("你点的太快了");
            }

        }
        startFlipping();
    }

    /**
     * Forwards the requested index to HomeActivity.selectFrag after a 100 ms delay on the tab
     * layout's message queue.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void HomeOnlyTabClickEvent2(HomeOnlyTabClickEvent2 e) {
        customeTablayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                activity.selectFrag(e.index, false);
            }
        }, 100);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopFlipping();
    }

    /**
     * Clearing curCity and onDataGeted means onLocation will not refetch until getDatas runs
     * again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopFlipping();
        curCity = null;
        onDataGeted = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refetches the channels for the stored city, then passes the reconnect on to child pages of
     * the three types that handle it; other page types are not told.
     */
    @Override
    public void onNetReconnect() {
        super.onNetReconnect();

        Log.e("channel", "222");
        getDatas(SharePreferenceU.getCity());

        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof NewsMultiTypeFrag) {
                ((NewsMultiTypeFrag) fragment).onNetReconnect();
            } else if (fragment instanceof NewsDxFrag) {
                ((NewsDxFrag) fragment).onNetReconnect();
            } else if (fragment instanceof NewsGzFrag) {
                ((NewsGzFrag) fragment).onNetReconnect();
            }
        }
    }

    /**
     * When the home module is selected again, restores the tab that HomeActivity remembered and
     * sets the status bar and bottom bar for "wsp" or normal mode. It then refreshes the visible
     * child page by calling the refresh of its type.
     */
    @Override
    public void onSelect() {
        super.onSelect();
        FragmentActivity activity = getActivity();
        if (activity == null) return;

        int savedTabIndex = ((HomeActivity) activity).curSelectNewsfragIndex;

        // The saved index must be below getCount() - 1. With 10 tabs, indexes 0 to 8 are restored
        // and index 9 is not; nothing happens while the adapter is null.
        if (dpViewpagerAdapter != null && dpViewpagerAdapter.getCount() - 1 > savedTabIndex) {
            customeTablayout.selectTab(savedTabIndex);
            String pagerCode = channelBeanListAll.get(customeTablayout.getSelectedTabPosition()).getChannelCode();
            if ("wsp".equals(pagerCode)) {
                ScreenUtils.setWindowStatusBarTransparent(getActivity());
                this.activity.selectFrag(-1, false);
            } else {
                this.activity.selectFrag(-1, true);
            }

            // Only children that are currently visible are refreshed; hidden pages keep their
            // data.
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    if (fragment instanceof NewsMultiTypeFrag) {
                        ((NewsMultiTypeFrag) fragment).refresh();
                    } else if (fragment instanceof NewsDxFrag) {
                        ((NewsDxFrag) fragment).refresh();
                    } else if (fragment instanceof NewsGzFrag) {
                        ((NewsGzFrag) fragment).refresh();
                    } else if (fragment instanceof NewsYshnFrag) {
                        ((NewsYshnFrag) fragment).refresh();
                    } else if (fragment instanceof ElephantVideoFrag) {
                        ((ElephantVideoFrag) fragment).refresh();
                    } else if (fragment instanceof NewsRecommendFragment) {
                        ((NewsRecommendFragment) fragment).refresh();
                    } else if (fragment instanceof Live5_0Fragment) {
                        ((Live5_0Fragment) fragment).refresh();
                    } else if (fragment instanceof ActFrag) {
                        ((ActFrag) fragment).refresh();
                    } else if (fragment instanceof OriginPageFragB) {
                        ((OriginPageFragB) fragment).refresh();
                    } else if (fragment instanceof HuaYuZhiMenFragment) {
                        ((HuaYuZhiMenFragment) fragment).refresh();
                    } else if (fragment instanceof ElephantFilmFrag) {
                        ((ElephantFilmFrag) fragment).refresh();
                    } else if (fragment instanceof GaoZhaoFragment) {
                        // GaoZhaoFragment is reached through a GaozhaoChangeEvent instead of a
                        // direct refresh call.
                        EventBus.getDefault().post(new GaozhaoChangeEvent());
                    } else if (fragment instanceof HomePageFrag) {
                        ((HomePageFrag) fragment).refresh();
                    } else if (fragment instanceof NewsHdwFrag) {
                        ((NewsHdwFrag) fragment).refresh();
                    } else if (fragment instanceof NewsHnxFrag) {
                        ((NewsHnxFrag) fragment).refresh();
                    } else if (fragment instanceof ZbjxFragment) {
                        ((ZbjxFragment) fragment).refresh();
                    } else if (fragment instanceof Healthragment) {
                        ((Healthragment) fragment).refresh();
                    } else if (fragment instanceof PoliticalFrag) {
                        ((PoliticalFrag) fragment).refresh();
                    } else if (fragment instanceof CdCqFragment) {
                        ((CdCqFragment) fragment).refresh();
                    } else if (fragment instanceof RedScarFragment) {
                        ((RedScarFragment) fragment).refresh();
                    } else if (fragment instanceof YaoSaferFragment) {
                        ((YaoSaferFragment) fragment).refresh();
                    } else if (fragment instanceof ShiAnSaferFragment) {
                        ((ShiAnSaferFragment) fragment).refresh();
                    } else if (fragment instanceof YCFragment) {
                        ((YCFragment) fragment).refresh();
                    } else if (fragment instanceof YshnNewFragment) {
                        ((YshnNewFragment) fragment).refresh();
                    } else if (fragment instanceof MoneyFragment) {
                        ((MoneyFragment) fragment).refresh();
                    } else if (fragment instanceof EduFragment) {
                        ((EduFragment) fragment).refresh();
                    } else if (fragment instanceof ZbhnFragment) {
                        ((ZbhnFragment) fragment).refresh();
                    }
                }
            }
        }
    }

    // 当前城市
    String curCity;
    // 定位到的城市
    String newLocateCity;

    /**
     * Remembers the located city. Once the first channel request has been sent, it refetches
     * channels only when that city differs from curCity.
     */
    @Override
    public void onLocation(String cityTitleName) {
        super.onLocation(cityTitleName);
        newLocateCity = cityTitleName;

        if (onDataGeted) {
            if (!cityTitleName.equals(curCity)) {
                Log.e("channel", "333" + cityTitleName);
                getDatas(newLocateCity);
            }
        }

    }

    // 导航栏数据是否加载完毕
    private boolean mIsInitDataEnd;
    /**
     * Code of the last selected channel.
     */
    private String channelCode;

    /**
     * Requests the channel groups for a city. Every 市 character is removed before the request, and
     * the stripped name is kept as curCity. mIsInitDataEnd stays false until a parse completes.
     */
    private synchronized void getDatas(String city) {
        Log.e("channel", "999999999999:" + city);
        mIsInitDataEnd = false;
        curCity = city.replace("市", "");
        networkService_config.getListGroup(curCity, "151").enqueue(new Callback<Channel>() {
            @Override
            public void onResponse(Call<Channel> call, Response<Channel> response) {
                LogUtils.e("导航_suc", new Gson().toJson(response.body()));
                // A response is applied only if no location has arrived yet, or if it was
                // requested for the latest located city; an answer for an older city is ignored.
                if (newLocateCity == null || city.equals(newLocateCity)) {
                    // A good response is parsed and then cached as the new "channel" JSON. If it
                    // cannot be parsed, the cached JSON is parsed again so the tabs are rebuilt
                    // from the last good copy.
                    if (parseAndResetData(new Gson().toJson(response.body()))) {
                        SharePreferenceU.write("channel", new Gson().toJson(response.body()));
                    } else {
                        parseAndResetData(SharePreferenceU.read("channel", ""));
                    }

                }

            }

            @Override
            public void onFailure(Call<Channel> call, Throwable t) {
                LogUtils.e("导航_fail", "66" + t.getMessage());
                // The callback may arrive after the fragment has left its activity; nothing is
                // changed in that case.
                if (getActivity() == null) { // 该Fragment不可用
                    return;
                }
                // 失败时使用本地缓存
                String localVersionChannels = SharePreferenceU.read("channel", "");

                // Without network data the cached JSON is used; with no cache either, only a toast
                // asks the user to check the network.
                if (MyStringUtils.isString(localVersionChannels)) {
                    parseAndResetData(localVersionChannels);
                } else {
                    AlertUtils.getsingleton().toast("请检查您的网络");
                }

            }
        });
        // Set right after queuing, before any answer arrives.
        this.onDataGeted = true;
    }

    /**
     * Rebuilds every channel list from a JSON string and refills the adapter. It returns true on
     * success and false on any exception, which getDatas uses to fall back to the cache. The order
     * is: parse, rename and reorder the first group, clean and enrich the saved channels, merge,
     * filter the other groups, refresh, and finally record where "wsp" sits.
     */
    private boolean parseAndResetData(String json) {

        try {
            // The JSON is parsed three times so that each list has its own objects: edits to
            // channelList and channelBeanList leave channelListAll untouched.
            channelList = GSON.toObject(json, Channel.class).getResult();
            channelListAll = GSON.toObject(json, Channel.class).getResult();
            channelBeanList = GSON.toObject(json, Channel.class).getResult().get(0).getValue();
            // Applies the stored name of the renamable first-group tab before the lists are
            // merged.
            setDxzt(SharePreferenceU.readIsDxzt());
            swapHuaYuChannel();
            //用户自定义导航列表
            CommonSharedPrefs commonSharedPrefs = CommonSharedPrefs.getCommonSharedPrefs(getActivity());
            List<Channel.ResultBean.ValueBean> channels = commonSharedPrefs
                    .getList("channels", Channel.ResultBean.ValueBean.class);
            if (channels != null) {
                //客户端存在本地导航逻辑
                for (int i = 0; i < channels.size(); i++) {
                    // Removes the first saved channel whose code is "yshn" and persists the
                    // shortened list; at most one such entry is removed per call.
                    if (channels.get(i).getChannelCode().equals("yshn")) {
                        channels.remove(i);
                        commonSharedPrefs.saveList("channels", channels);
                        break;
                    }
                }

                //获取“地方”分组下的频道集合
                List<Channel.ResultBean.ValueBean> channelBeans = new ArrayList<>();
                // Collects every server channel in groups labelled "地方".
                if (channelListAll != null && channelListAll.size() > 0) {
                    for (int i = 0; i < channelListAll.size(); i++) {
                        if ("地方".equals(channelListAll.get(i).getLable())) {
                            channelBeans.addAll(channelListAll.get(i).getValue());
                        }
                    }
                }
                //用户本地二级频道id赋值
                if (channelBeans.size() > 0 && channels.size() > 0) {
                    for (int i = 0; i < channels.size(); i++) {
                        if ("地方".equals(channels.get(i).getLable())) {
                            Channel.ResultBean.ValueBean valueBean = channels.get(i);
                            // A saved "地方" channel that has an id but no second channel id takes
                            // both the second channel id and the type from the server channel with
                            // the same id, and the list is saved again. getFragment needs both
                            // values to build NewsCityFragment for type "4".
                            if (valueBean != null && MyStringUtils.isString(valueBean.getId()) && !MyStringUtils.isString(valueBean.getSecondChannelId())) {
                                for (int y = 0; y < channelBeans.size(); y++) {
                                    if (valueBean.getId().equals(channelBeans.get(y).getId())) {
                                        //二级频道id,找到就保存刷新,赋值类型
                                        valueBean.setSecondChannelId(channelBeans.get(y).getSecondChannelId());
                                        valueBean.setType(channelBeans.get(y).getType());
                                        commonSharedPrefs.saveList("channels", channels);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                //客户端不存在本地导航
                channels = new ArrayList<>();
            }
            // The merged list is the first server group followed by the saved channels; with no
            // saved list, channels is empty and the merge is just the first group.
            channelBeanListAll.clear();
            channelBeanListAll.addAll(channelBeanList);
            channelBeanListAll.addAll(channels);
            // 给导航赋值
            channelList.get(0).getValue().clear();
            channelList.get(0).getValue().addAll(channelBeanListAll);
            for (int i = 1; i < channelList.size(); i++) {
                for (int j = 0; j < channelBeanListAll.size(); j++) {
                    if (channelList.get(i).getValue() != null
                            && channelList.get(i).getValue().contains(channelBeanListAll.get(j))
                            && channelBeanListAll.get(j).isEnableDelete()
                            || curCity.equals(channelBeanListAll.get(j).getName())) {
                        channelList.get(i).getValue().remove(channelBeanListAll.get(j));
                    }
                }
            }

            // Refills the adapter and marks the channel data as ready for the navigation editor.
            dpViewpagerAdapter.refreshData(channelBeanListAll);
            mIsInitDataEnd = true;
            // Selects the first tab now; the selection of defaultIndex that refreshData posted
            // runs after this.
            customeTablayout.getTabAt(0).select();
            // Records the first "wsp" position in the merged list; if there is none, the previous
            // value is kept.
            for (int i = 0; i < channelBeanListAll.size(); i++) {
                if ("wsp".equals(channelBeanListAll.get(i).getChannelCode())) {
                    this.locationPosition = i;
                    break;
                }
            }
            return true;
        } catch (Exception e) {
            Log.e("e", e.toString());
            return false;
        }
    }


    /**
     * 将华宇频道移到 dxys 频道之前
     */
    private void swapHuaYuChannel() {
        // Acts only when the channel whose id getFragment maps to HuaYuZhiMenFragment comes after
        // the "dxys" channel. With dxys at 2 and that channel at 5, it is removed from 5 and
        // inserted at 2, which pushes dxys to 3. If it already precedes dxys, or either channel is
        // missing, the order is kept.
        if (channelBeanList == null || channelBeanList.size() <= 0) {
            return;
        }
        int dxysIndex = -1;
        int huaYuIndex = -1;
        for (int i = 0; i < channelBeanList.size(); i++) {
            Channel.ResultBean.ValueBean valueBean = channelBeanList.get(i);
            if ("1247716587977445376".equals(valueBean.getId())) {
                huaYuIndex = i;
            } else if ("dxys".equals(valueBean.getChannelCode())) {
                dxysIndex = i;
            }
        }

        if (dxysIndex != -1 && huaYuIndex != -1 && huaYuIndex > dxysIndex) {
            Channel.ResultBean.ValueBean huayubean = channelBeanList.get(huaYuIndex);
            channelBeanList.remove(huayubean);
            channelBeanList.add(dxysIndex, huayubean);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add:

                // The editor needs a complete channelList, so it opens only after a parse has
                // finished; otherwise the user is told to wait and the channels are requested
                // again.
                if (mIsInitDataEnd) {
                    if (verticalVideoFragment != null) {
                        // The vertical video player is torn down before leaving for the editor.
                        verticalVideoFragment.onPlayerDestroy();
                    }
                    Intent intent = new Intent(getActivity(), NavigationActivity.class);
                    intent.putExtra("EXTRA", channelList);
                    startActivity(intent);
                } else {
                    AlertUtils.getsingleton().toast("导航栏数据尚未加载完毕,请稍后重试");
                    Log.e("channel", "4444");
                    getDatas(SharePreferenceU.getCity());

                }
                break;
            case R.id.rl_addss:

                Intent intent = new Intent(getActivity(), CommonSearchXspActivity.class);
                // The search screen is limited to this comma-separated set of channel codes and
                // uses its own history type.
                intent.putExtra("CommonSearchActivity_searchChannel","yshn,"+
                        "XSdongtaijiaodiantu,jxtj,ysrd,"+
                        "yshnzt,yshnbl,yssx,ystt,yshnlbt,yshnrd,yshnztfj,"+
                        "yszt1,yszt2,yszt,yszw,yszwlbt,yipinyixian,yxypjiaodiantu,"+
                        "ysduanshipin,ystupian,"+
                        "zaixianzhibo,zxzbjiaodiantu,ZXZBjinqiremen");
                intent.putExtra("commonsearchactivity_searchhistorytype", 1013);
                ShenCeUtils.baseModuleClickNoPinyin("xiangshipin","xsp_search");
                startActivity(intent);

                break;
        }
    }

    /**
     * Handles request 100. Result 99 carries a replacement channel list for the adapter, and any
     * result may carry a channel group under "EXTRA_1" that should be selected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 99) {
                // The returned list replaces only the adapter's titles; channelBeanListAll keeps
                // its previous contents.
                ArrayList<Channel.ResultBean.ValueBean> list = (ArrayList<Channel.ResultBean.ValueBean>) data.getSerializableExtra("EXTRA");
                dpViewpagerAdapter.refreshData(list);

            }
            Channel.ResultBean portalChannel = (Channel.ResultBean) data.getSerializableExtra("EXTRA_1");
            if (portalChannel != null) {
                dpViewpagerAdapter.selectChannel(portalChannel);
            }
        }
    }

    // 标记导航栏适配器数据更新成功的次数
    private int isLoadSuc = 0;

    /**
     * Number of completed refreshData cycles, counted when the posted tab selection runs.
     */
    public int getIsLoadSuc() {
        return isLoadSuc;
    }

    /**
     * Pager adapter over titlelist, a private copy of the merged channel list. Each refresh
     * discards all pages, because getItemPosition returns POSITION_NONE, and reselects a tab once
     * the tab layout has processed the change.
     */
    public class NewsFragPageAdap extends FragmentPagerAdapter {

        public NewsFragPageAdap(FragmentManager fm) {
            super(fm);
        }

        public NewsFragPageAdap(FragmentManager fragmentManager, RelativeLayout rl_addNavi, int locationPosition) {
            super(fragmentManager, rl_addNavi, locationPosition);
        }

        ArrayList<Channel.ResultBean.ValueBean> titlelist = new ArrayList<>();

        /**
         * Copies the new list and picks defaultIndex: the channel named mName, otherwise the
         * "ysnytj" channel, otherwise -1. It then rebuilds the pages and posts the tab selection.
         * isRefreshing stays true until that posted runnable runs, so a second call before then is
         * ignored entirely, including its list.
         */
        public void refreshData(ArrayList<Channel.ResultBean.ValueBean> list) {

            LogUtils.i("fjdsjafoea", "refreshData");
            if (isRefreshing) {
                return;
            }
            isRefreshing = true;
            titlelist.clear();
            titlelist.addAll(list);
            int size = titlelist.size();
            int curSelectNewsfragIndex = ((HomeActivity) getActivity()).curSelectNewsfragIndex;
            // Reset first so that an index from an earlier refresh never survives a refresh that
            // finds no match.
            defaultIndex = -1;

            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(mName) && mName.equals(titlelist.get(i).getName())) {
                    defaultIndex = i;
                    break;
                }
            }

            if (defaultIndex == -1) {
                for (int i = 0; i < size; i++) {
                    if ("ysnytj".equals(titlelist.get(i).getChannelCode())) {
                        defaultIndex = i;
                        break;
                    }
                }
            }

            notifyDataSetChanged();
            // The selection is posted so that it runs after the tab layout has reacted to the data
            // change.
            customeTablayout.post(new Runnable() {
                @Override
                public void run() {
                    customeTablayout.selectTab(defaultIndex);
                    isLoadSuc += 1;
                    isRefreshing = false;
                }
            });
        }

        @Override
        public long getItemId(int position) {
            // Ids combine the bean's hash with its position, so the same bean at position 2 and at
            // position 3 yields ids that differ by one.
            return titlelist.get(position).hashCode() + position;
        }

        /**
         * Builds the page through getFragment and keeps references to the page types the outer
         * fragment calls directly.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = NewsFragment.getFragment(titlelist.get(position));
            if (fragment instanceof HomePageFrag) {
                mHomePageFragment = (HomePageFrag) fragment;
            } else if (fragment instanceof ZbjxFragment) {
                mHeadlinesFragment = (ZbjxFragment) fragment;
            } else if (fragment instanceof VerticalVideoFragment) {
                verticalVideoFragment = (VerticalVideoFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titlelist.size();
        }

        /**
         * Returns the name and the icon joined by a comma, so a channel named 推荐 without an icon
         * gives "推荐,null". An empty icon is replaced with the text "null" on the bean itself.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (TextUtils.isEmpty(titlelist.get(position).getChannelIcon())) {
                titlelist.get(position).setChannelIcon("null");
            }
            return titlelist.get(position).getName() + "," + titlelist.get(position).getChannelIcon();
        }

        public String getPagerCode(int pagerIndex) {
            return titlelist.get(pagerIndex).getChannelCode();
        }

        /**
         * Looks the group up in titlelist by equals and selects its tab; nothing happens when
         * indexOf finds no match.
         */
        public void selectChannel(Channel.ResultBean portalChannel) {
            int index = titlelist.indexOf(portalChannel);
            if (index != -1) {
                customeTablayout.selectTab(index);
            }
        }

        /**
         * A non-empty id is matched first, and the channel code is tried only when the id is
         * empty. The first matching tab is selected; no match leaves the selection unchanged.
         */
        private void selectColumn(SkipColumn column) {
            if (column == null) return;
            if (!TextUtils.isEmpty(column.id)) {
                for (int i = 0; i < titlelist.size(); i++) {
                    if (column.id.equals(titlelist.get(i).getId())) {
                        customeTablayout.selectTab(i);
                        break;
                    }
                }
            } else if (!TextUtils.isEmpty(column.channelCode)) {
                for (int i = 0; i < titlelist.size(); i++) {
                    Log.e("bean", column.channelCode + titlelist.get(i).getChannelCode());
                    if (column.channelCode.equals(titlelist.get(i).getChannelCode())) {
                        customeTablayout.selectTab(i);
                        break;
                    }
                }
            }
        }

        /**
         * Selects the tab at the index when it is in range; otherwise a toast says the channel
         * does not exist.
         */
        public void selectChannel(int index) {
            if (index >= 0 && index < titlelist.size()) {
                customeTablayout.selectTab(index);
            } else {
                AlertUtils.getsingleton().toast("此频道不存在");
            }
        }

        /**
         * POSITION_NONE marks every existing page as gone on each notifyDataSetChanged, so pages
         * are rebuilt for the new list rather than kept at their old positions.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Public entry to getFragment that returns null for a null bean instead of building a page.
     */
    public static Fragment getFragmentByChannel(Channel.ResultBean.ValueBean bean) {
        if (bean != null) {
            return getFragment(bean);
        }
        return null;
    }

    /**
     * Chooses the page class in this order. Type "1" with an id picks by id, with OriginPageFragB
     * as the default; type "3" gives ActFrag; type "4" with a second channel id gives
     * NewsCityFragment. Anything else is chosen by channel code, and an empty or unmatched code
     * gives NewsMultiTypeFrag.
     */
    private static Fragment getFragment(Channel.ResultBean.ValueBean bean) {

        Fragment f = null;
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", bean);
        if ("1".equals(bean.getType()) && MyStringUtils.isString(bean.getId())) {
            switch (bean.getId()) {
                case "1247716587977445376":
                    f = new HuaYuZhiMenFragment();
                    break;
                case "1413156620475736064":
                    f = new NewsLycFragment();
                    break;
                default:
                    f = new OriginPageFragB();
                    break;
            }

        } else if ("3".equals(bean.getType())) {
            f = new ActFrag();
        } else if ("4".equals(bean.getType()) && MyStringUtils.isString(bean.getSecondChannelId())) {
            f = new NewsCityFragment();
        } else {

            String channelCode = bean.getChannelCode();
            if (MyStringUtils.isString(channelCode)) {
                switch (channelCode) {

                    case LIVE:
                        f = new Live5_0Fragment();
                        break;
                    case TT:
                        f = new HeadlinesFragment();
                        break;
                    case JIANKANG:
                        f = new Healthragment();
                        break;
                    case YSHN:
                        f = new NewsYshnFrag();
                        break;
                    case FINECLASS:
                        f = new FineClassFragment();
                        break;
                    case CLASSROOM:
                        f = new RecentLessionFrag();
                        break;
                    case RECOMMEND:
                        f = new NewsRecommendFragment();
                        break;
                    case HLJ:
                        f = new RedScarFragment();
                        break;
                    case ZBHN:
                        f = new ZbhnFragment();
                        break;
                    case SCHOOL:
                        f = new BeautifulSchoolFragment();
                        break;
                    case POLITICAL:
                        f = new PoliticalFrag();
                        break;
                    case SXHN:
                        f = new SxhnFragment();
                        break;
                    case GAOZHAO:
                        f = new GaoZhaoFragment();
                        break;
                    case SA:
                        f = new ShiAnSaferFragment();
                        break;
                    case YA:
                        f = new YaoSaferFragment();
                        break;
                    case STHN:
                        f = new SthnFragment();
                        break;
                    case DXYS:
                        f = new ElephantFilmFrag();
                        break;
                    case CDCQ:
                        f = new CdCqFragment();
                        break;
                    case "2023yc":
                        f = new YCFragment();
                        break;
                    case TJ:
                        f = new HomePageFrag();
                        break;
                    case ATTENTION:
                        f = new NewsGzFrag();

                        break;
                    case HNX:
                        f = new NewsHnxFrag();

                        break;
                    case ELEPHANT_VIDEO:
                        f = new ElephantVideoFrag();

                        break;
                    case SBXSP:
                        f = new VerticalVideoFragment();

                        break;
                    case DAXIANG:
                        f = new DxhFragment();
                        break;
                    case "ysnytj":
                        f = new ZbjxFragment();
                        break;
                    case DXWJ:
                        f = new ShortPlayFragment();
                        break;
                    case EDU:
                        f = new EduFragment();
                        break;
                    case "finance":
                        f = new MoneyFragment();
                        break;
                    default:
                        f = new NewsMultiTypeFrag();
                        break;
                }
            } else {
                f = new NewsMultiTypeFrag();
            }

        }

        // Arguments are set for every branch, so each page can read its channel from the "EXTRA"
        // key.
        f.setArguments(bundle);
        return f;

    }

    /**
     * True while the normal title is in place; onPageScrolled reads and flips it so that each
     * slide runs once per style change.
     */
    private boolean isNormalTitleShown = true;

    /**
     * Passes a key event to the vertical video page only while the "wsp" tab is selected; in every
     * other case the event is dropped.
     */
    public void onKeyDownChild(int keyCode, KeyEvent event) {
        // Looks up the attached vertical video page when the "wsp" tab is selected.
        int selectedPosition = customeTablayout.getSelectedTabPosition();
        Fragment currentFragment = null;
        if (selectedPosition >= 0 && "wsp".equals(dpViewpagerAdapter.getPagerCode(selectedPosition))) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                if (fragment instanceof VerticalVideoFragment && fragment.isAdded()) {
                    currentFragment = fragment;
                    break;
                }
            }
        }
        if (currentFragment != null && currentFragment instanceof VerticalVideoFragment){
            ((VerticalVideoFragment) currentFragment).onKeyDownChild(keyCode,event);
        }
    }

    public LinearLayout llPublish;

    NewsChannelTablayout customeTablayout;
    ViewPagerFix viewPager;
    RelativeLayout rlAdd;
    private MarqueeTextView tv_news_title_tt;
    private ImageView ivSearch;
    public RelativeLayout rlSearch;
    private View titlelayout;
    /**
     * First position of the "wsp" channel in the merged list, set by parseAndResetData; -1 until
     * one is found.
     */
    private int locationPosition = -1;
    private ImageView logoImg;
    private ImageView imgAdd;
    /**
     * 是否正在刷新
     */
    private boolean isRefreshing = false;
    /**
     * Name of the last selected channel. refreshData uses it to keep that channel selected, and
     * onNavigationClick sets it ahead of a jump.
     */
    private String mName;
    /**
     * Id of the last selected channel; jumpToFineClass uses it to avoid reselecting a channel that
     * is already shown.
     */
    private String mId;
    private ImageView iv_current_politics;
    private NewsItem newsItem_tt;
    private LinearLayout lin_tt;
    private TextSwitcher mTextSwitcher;

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(ChangeTitleColorEvent c) {

        try {
            String color = c.color;
            if (MyStringUtils.isString(color)) {


            }
        } catch (Exception e) {
        }
    }

    /**
     * Tab index waiting to be selected in onResume; -1 means no jump is pending.
     */
    int navJumpPo = -1;

    /**
     * Stores the requested position for onResume and sets mName to that channel's name, so a
     * refresh in between keeps the same target.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onNavigationClick(NavigationClickEvent event) {
        this.navJumpPo = event.po;
        mName = channelBeanListAll.get(navJumpPo).getName();

    }

    /**
     * Finds the first channel with the event's id and queues its position for onResume; no match
     * leaves any earlier request in place.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void NewsTabClickEvent(NewsTabClickEvent event) {
        for (int i = 0; i < channelBeanListAll.size(); i++) {
            if (channelBeanListAll.get(i).getId().equals(event.id)) {
                this.navJumpPo = i;
                break;
            }
        }

    }

    /**
     * Timer for the politics logo handover: showPoliticsAnim posts politicsRunnable 4.5 s ahead,
     * and hidePoliticsAnim removes it.
     */
    private Handler politicsHandler = new Handler();
    /**
     * After the delay the Lottie logo stops being clickable and the politics image appears,
     * sliding 47 dp in from the left over 800 ms.
     */
    private Runnable politicsRunnable = new Runnable() {
        @Override
        public void run() {
            lottie_logo.setOnClickListener(null);
            ValueAnimator valueAnimator1 = ValueAnimator.ofInt(UIUtils.dp2px(150), 0);
            valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                }
            });
            valueAnimator1.setDuration(800).start();

            ValueAnimator valueAnimator2 = ValueAnimator.ofInt(UIUtils.dp2px(0), UIUtils.dp2px(30));
            valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                }
            });
            valueAnimator2.setDuration(800).start();

            iv_current_politics.setVisibility(View.VISIBLE);
            // fillAfter 设置为true，动画结束后保持在终点位置
            TranslateAnimation translateAnimation1 = new TranslateAnimation(-UIUtils.dp2px(47), 0, 0, 0);
            translateAnimation1.setDuration(800);
            translateAnimation1.setRepeatCount(0);
            translateAnimation1.setFillAfter(true);
            iv_current_politics.startAnimation(translateAnimation1);

        }
    };

    /**
     * Loads the image configured under code "szyw_logo", if any, into the politics view and hides
     * the Lottie logo when its animation ends. It schedules the handover 4500 ms later; both the
     * Lottie logo and the image open CurrentPoliticsActivity.
     */
    private void showPoliticsAnim() {
        // Iteration holds the list's monitor, so other code that synchronizes on
        // ThemeConfigUtils.modulePicList cannot change the list meanwhile.
        synchronized (ThemeConfigUtils.modulePicList) {
            for (ModulePics.ResultBean resultBean : ThemeConfigUtils.modulePicList) {
                if ("szyw_logo".equals(resultBean.getCode())) {
                    if (!TextUtils.isEmpty(resultBean.getUrl())) {
                        // The Glide load is posted to the view's queue rather than run inside the
                        // locked loop.
                        iv_current_politics.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(getActivity()).load(resultBean.getUrl()).into(iv_current_politics);
                            }
                        });
                    }
                }
            }
        }

        // Lottie looks up the animation's image assets in the "images" asset folder.
        lottie_logo.setImageAssetsFolder("images");
        lottie_logo.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lottie_logo.setVisibility(View.INVISIBLE);
                isPoliticsAnimEnd = true;
            }
        });

        politicsHandler.postDelayed(politicsRunnable, 4500);

        lottie_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CurrentPoliticsActivity.class));
            }
        });
        iv_current_politics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CurrentPoliticsActivity.class));
            }
        });
    }

    /**
     * Jumps straight to the end state: the pending handover is cancelled, the Lottie logo is
     * stopped and hidden, the image is shown, and the headline row is shifted 30 dp to the right.
     * Returns without change once the animation has ended on its own, or while any of the views is
     * missing.
     */
    public void hidePoliticsAnim() {
        if (isPoliticsAnimEnd || lottie_logo == null
                || politicsHandler == null || politicsRunnable == null
                || titlelayout == null || iv_current_politics == null || lin_tt == null) {
            return;
        }

        politicsHandler.removeCallbacks(politicsRunnable);
        lottie_logo.cancelAnimation();
        lottie_logo.setVisibility(View.INVISIBLE);
        iv_current_politics.setVisibility(View.VISIBLE);
        ((RelativeLayout.LayoutParams) lin_tt.getLayoutParams()).leftMargin = UIUtils.dp2px(30);
    }

    /**
     * With an empty column id, selects the channel with a fixed id unless it is already the
     * selected one. Otherwise it selects the channel whose id equals the given one and records it
     * as defaultIndex. Nothing happens without a pager, with no channels, or when no id matches.
     */
    public void jumpToFineClass(String fineClassColumnId) {
        if (TextUtils.isEmpty(fineClassColumnId)) {
            if (!"1265835175821053952".equals(mId) && viewPager != null) {
                if (channelBeanListAll == null || channelBeanListAll.size() <= 0) {
                    return;
                }
                for (int i = 0; i < channelBeanListAll.size(); i++) {
                    if ("1265835175821053952".equals(channelBeanListAll.get(i).getId())) {
                        customeTablayout.selectTab(i);
                        return;
                    }
                }
            }
        } else {
            if (viewPager != null) {
                if (channelBeanListAll == null || channelBeanListAll.size() <= 0) {
                    return;
                }

                for (int i = 0; i < channelBeanListAll.size(); i++) {
                    if (fineClassColumnId.equals(channelBeanListAll.get(i).getId())) {
                        defaultIndex = i;
                        customeTablayout.selectTab(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Renames the first-group tab when the naming mode changes.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setHomeTabName(SetHomeTabNameEvent event) {
        setDxzt(event.isDxzt);
    }

    /**
     * Renames the first-group channel with a fixed id to 推荐 when isDxzt is true and to 热点
     * otherwise. The rename is applied in channelList, channelBeanList and channelListAll, and on
     * the tab at the same index. The index found in channelList's group 0 is used for all of them,
     * so they must share one ordering. Any exception, for example when tabs are not built yet, is
     * swallowed.
     */
    private void setDxzt(boolean isDxzt) {
        try {
            String dxzt = isDxzt ? "推荐" : "热点";
            for (int i = 0; i < channelList.get(0).getValue().size(); i++) {
                if (channelList.get(0).getValue().get(i).getId().equals("1691274444750712834")) {
                    channelList.get(0).getValue().get(i).setName(dxzt);
                    channelBeanList.get(i).setName(dxzt);
                    channelListAll.get(0).getValue().get(i).setName(dxzt);
                    TextView textView = (TextView) customeTablayout.getTabAt(i).getCustomView().findViewById(R.id.text);
                    textView.setText(dxzt);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Both branches fade v in from transparent to opaque over 300 ms. The show branch first sets
     * the home background on titlelayout; the hide branch first clears v's own background.
     */
    private void startVisibleAnim(View v, boolean show) {
        if (show) {
            titlelayout.setBackgroundResource(R.drawable.icon_bg_sy);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setDuration(300);
            v.startAnimation(animationSet);

        } else {
            v.setBackground(null);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.setDuration(300);
            v.startAnimation(animationSet);
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }
    }

    /**
     * On hide, every child page gets the hint false. On show, only the vertical video page is told
     * it is visible, and only when the selected tab carries the "wsp" content description set in
     * onTabSelected.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            if (childFragmentManager != null) {
                List<Fragment> fragments = childFragmentManager.getFragments();
                if (fragments.size() > 0) {
                    for (Fragment fragment : fragments) {
                        if (fragment != null) {
                            fragment.setUserVisibleHint(isVisibleToUser);
                        }
                    }
                }
                Log.e("setUserVisibleHint--", "底部首页隐藏++++" + fragments.size());
            } else {
                Log.e("setUserVisibleHint--", "底部首页隐藏");
            }
        } else {
            Log.e("setUserVisibleHint--", "底部首页显示");
            if (customeTablayout != null) {
                int selectedTabPosition = customeTablayout.getSelectedTabPosition();
                Log.d("setUserVisibleHint--", "当前显示p："+selectedTabPosition);
                TabLayout.Tab tabAt = customeTablayout.getTabAt(selectedTabPosition);
                if (tabAt != null && "wsp".equals(tabAt.getContentDescription())) {
                    //显示竖视频
                    Log.d("setUserVisibleHint--", "当前显示象视频");
                    if (verticalVideoFragment != null) {
                        verticalVideoFragment.setUserVisibleHint(true);
                        Log.d("setUserVisibleHint--", "设置竖版视频显示");
                    }
                }
            }
        }

        // mHomePageFragment receives the new visibility state whether the fragment is shown or
        // hidden.
        if (mHomePageFragment != null) {
            mHomePageFragment.setIsVisibleToUser(isVisibleToUser);
        }
    }
}
