/*
 * Builds the headline tab as one pull-to-refresh list: a stack of header blocks on top and a paged
 * article feed below. onCreateView inflates every header once. loadFirstPage then applies cached
 * responses on the main thread, and getData sends one request per block plus one for the feed
 * page. Most parse methods apply a response only when its request time is newer than the last one
 * applied for that block. The first ten headers are added to the list strictly in order through
 * setHeaderView and headFlogList, and the first feed page waits in firstContent until they are all
 * in. A main-thread handler cross-fades the four headline marquees, a runnable rotates the top
 * pager and the tabbed blocks every five seconds, and a scroll listener autoplays the header video
 * nearest the upper middle of the screen, muted, while the tab is visible.
 */
package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.ElephantVideoRandomActivity;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.NewsFragViewPagerBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_news.FloatingVideoService;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicRegionOriginsActivity;
import cn.lornelor.cloudnanyang.model.AppVersion;
import cn.lornelor.cloudnanyang.model.SkipColumn;
import cn.lornelor.cloudnanyang.model.ViewPagerBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsBean;
import cn.lornelor.cloudnanyang.model.mybeans.AdsenseBean;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.AbScreenUtils;
import cn.lornelor.cloudnanyang.utils.AdsUtils;
import cn.lornelor.cloudnanyang.utils.AutoPlayTool;
import cn.lornelor.cloudnanyang.utils.CommonSharedPrefs;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.VideoUtils;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.banner.Banner;
import cn.lornelor.cloudnanyang.widgets.banner.adapter.ImageAdapter;
import cn.lornelor.cloudnanyang.widgets.banner.adapter.ImageGgAdapter;
import cn.lornelor.cloudnanyang.widgets.banner.indicator.CircleIndicator;
import cn.lornelor.cloudnanyang.widgets.banner.indicator.CircleIndicatorRight;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.SpaceItemDecoration;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONException;
import org.json.JSONObject;
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 *  头条
 * @description: 要闻-头条
 * Home headline tab. Each initHeader* method inflates one header block, wires its widgets and
 * appends the block to headViewList, so the order of the calls sets the order the headers appear
 * in. Video sections also push a tag into videosTag.
 * Fragment for the headline page: each block is filled from its own response, and the latest
 * request time per block decides whether a response may still change the view.
 * 新闻界面Fragment   --->
 */
public class HeadlinesFragment extends NewsChildFragBase  {

    /**
     * Root view, inflated once and kept for the fragment's life. A later onCreateView detaches it
     * from its old parent and returns it again, so the header set-up in onCreateView runs only the
     * first time, while the steps after that block run on every call.
     */
    private View view;

    private RefreshRecylerView refreshRecyclerView;

    /**
     * Host activity, cast in onCreateView. It stays null when the host is not a HomeActivity,
     * because the failed cast is caught and ignored. clickTabJump and setPlayerConfig pass this
     * field on, so both depend on that cast having worked.
     */
    private HomeActivity activity;

    /**
     * Article list under the media account row. setMediaConrecyclerView refills it with at most
     * two articles of whichever account mediaAdapter has selected.
     */
    private HeaderLinesAdapter adapterMediaCon;

    /**
     * Article list under the celebrity row. It shows at most two articles of the selected account
     * and also keeps that account's bean, so a click can copy the account's app id onto the
     * article before the detail page opens.
     */
    private HeaderLinesAdapter adapterCeCon;

    //滑动Tab
    private HeaderTabSelectAdapter adapterTabSe;

    private HeaderLinesAdapterQuee adapter;

    //榜单头条位置适配器
    private HeaderLinesAdapter adapterHeadTabC;

    /**
     * List directly under the top banner. On page 1, parseAndResetData fills it with at most three
     * items.
     */
    private HeaderBannerListAdapter adapterbl;

    private HeaderDxbAdapter adapterDxb;

    //国际栏目列表
    private HeaderBannerListAdapter adapterGjCon;

    //民生栏目列表
    private HeaderBannerListAdapter adapterMsCon;

    //教育栏目列表
    private HeaderBannerListAdapter adapterJyCon;

    /**
     * Items that follow the lead story of the local block. parseAndSetSyHn fills it with items 1
     * to 3, or with every item when fewer than four arrive.
     */
    private HeaderBannerListAdapter adapterBdCon;

    //云上河南栏目列表
    private HeaderBannerListAdapter adapterYshnCon;

    /**
     * Items that follow the lead story of the hotspot block; filled by parseAndSetSyRd the same
     * way as the other video blocks.
     */
    private HeaderBannerListAdapter adapterRdCon;

    /**
     * Items that follow the lead story of the trends block; filled by parseAndSetRMLM.
     */
    private HeaderBannerListAdapter adapterDtCon;

    /**
     * Items that follow the lead story of the live block; filled by parseAndSetDttl.
     */
    private HeaderBannerListAdapter adapterZbContent;

    /**
     * Article list under the government account row. setGovNumConrecyclerView shows at most two
     * articles of the selected account in it.
     */
    private HeaderLinesAdapter adaptergovNumCon;

    //轮播图的adapter
    private BannerAdapter bannerAdapter;

    /**
     * Image carousel adapter. The list starts empty and parseAndSetSxlb replaces the whole list
     * through updateData when a newer response arrives.
     */
    private ImageAdapter bannerImgAdapter;

    /**
     * Ad carousel adapter. It is built only when the ad slot config allows the ad block, and
     * otherwise stays null.
     */
    private ImageGgAdapter bannerGgAdapter;

    /**
     * Channel groups shown in the addition block. Only groups with a non-empty item list are kept,
     * and the list is built from the user's saved channel ids in getData.
     */
    private HeaderAdditionAdapter additionAdapter;

    /**
     * Horizontal row of topics. parseAndSetSyRmzt keeps at most six.
     */
    private HeaderHoTopicsAdapter hoTopicsAdapter;

    /**
     * Horizontal row of the mengma block. It is given a fixed channel code at init, and
     * parseAndSetSyMengma replaces its whole list.
     */
    private HeadMengmaAdapter head_mengma_adapter;

    /**
     * Four-column grid of function tiles. parseAndSetFun fills it with at most four tiles, and
     * each click goes through clickTabJump.
     */
    private HeaderSlidMoudleAdapter slidMoudleAdapter;

    /**
     * Adapter of the feed body below all headers. Pages are appended to it with range
     * notifications; page 1 clears it first.
     */
    private HLMultipleNewsRecyclerAdapter multiAdap;

    /**
     * Five-column row of government accounts. Exactly one account is marked selected and its
     * articles show below the row. The carousel runnable moves the selection every five seconds,
     * and a click on an unselected account moves it at once.
     */
    private GovNumAdapter govNumAdapter;

    /**
     * Five-column row of celebrity accounts. It uses the same selection rules as govNumAdapter,
     * driven by tabIndextwo.
     */
    private GovNumAdapter celebritiAdapter;

    /**
     * Five-column row of media accounts. It uses the same selection rules as govNumAdapter, driven
     * by tabIndexMedia.
     */
    private GovNumAdapter mediaAdapter;

    private RecyclerView headLines;

    private RecyclerView headCelebri;

    private RecyclerView headDxb;

    private RecyclerView headAddition;

    private RecyclerView headbdCon;

    private RecyclerView headgjCon;

    private RecyclerView headmsCon;

    private RecyclerView headjyCon;

    private RecyclerView headrdCon;

    private RecyclerView headyshnCon;

    private RecyclerView headdtCon;

    private RecyclerView headCelebriCon;

    private RecyclerView headgovNum;

    private RecyclerView headMedia;

    private RecyclerView headgovNumCon;

    private RecyclerView headMediaCon;

    private RecyclerView headhoTop;

    private RecyclerView headTabList;

    private RecyclerView headzbContent;

    private RecyclerView headBannerList;

    private RecyclerView headtabContent;

    private RecyclerView headSlidM;

    public String[] mPermissions = {PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(),
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * Channel bean read from the fragment arguments. Its id prefixes every cache key, and only the
     * channel code toutiao enables the header requests and the floating ad.
     */
    Channel.ResultBean.ValueBean extra;

    /**
     * Paging starts at 1, not 0.
     */
    //列表的加载更多页
    /**
     * 从第1页开始取数据
     */
    private int curPage = 1;

    /**
     * Index of the highlighted banner dot. onPageSelected uses it to reset the previous dot, and
     * parseAndSetViewPager sets it back to 0 when the banner data is rebuilt.
     */
    private int preBannerPos = 0;

    /**
     * Selected tab in the top tab block. A tab click sets it, and the carousel runnable advances
     * it, wrapping at min(tab count, 4).
     */
    private int tabIndex = 0;

    /**
     * Selected account in the celebrity row. It wraps at min(row size, 5) in the carousel runnable
     * and is set directly by a click.
     */
    private int tabIndextwo = 0;

    /**
     * Selected account in the government row; same wrapping as tabIndextwo.
     */
    private int tabIndexGov = 0;

    /**
     * Selected account in the media row; same wrapping as tabIndextwo.
     */
    private int tabIndexMedia = 0;

    private View header_banner;

    private View header_bannerlist;

    private View header_tabSelect;

    private View header_lines;

    private View header_education;

    private View header_elephantgang;

    private View header_celebrities;

    private View header_zhiBo;

    private View head_hotspot;

    //轮播图数据集合
    /**
     * 轮播
     */
    private ArrayList<NewsItem> banners = new ArrayList<NewsItem>();

    /**
     * 顶部TAB
     */
    private List<RecommendTabBean.ResultBean> tabList = new ArrayList<RecommendTabBean.ResultBean>();

    //横排头条
    //要刷新的view对象
    private MarqueeView3 tv1, tv2, tv3, tv4;

    /**
     * Back view of each marquee pair. It starts fully transparent and takes over from tv1 to tv4
     * on alternate phases of the handler.
     */
    private MarqueeView3 tv11, tv22, tv33, tv44;

    /**
     * Title of headline slot 1. The handler phases and initHandle load it back into both views of
     * the pair, so both always show the same text.
     */
    private String content;

    /**
     * Title of headline slot 2, used the same way as content.
     */
    private String content2;

    /**
     * Title of headline slot 3, used the same way as content.
     */
    private String content3;

    /**
     * Title of headline slot 4, used the same way as content.
     */
    private String content4;

    /**
     * Cover image of the live block's lead card. setTopListData loads it with Glide.
     */
    private ImageView top1_img;

    //轮播图小点的图片
    private int dotBg;

    //轮播图小点的图片
    private int undotBg;

    /**
     * Loading dialog shared by the floating ad and by runJump when it opens an ad.
     */
    private LoadingDialog mLoadingDialog;

    private View header_trend;

    private View header_inter;

    public AppVersion appVersion;

    // 当前播放的新闻
    //当前播放的新闻
    private NewsItem curNewsItem;//当前播放的对象   传入跳转的对应的详情页面

    /**
     * Lead item of the live block. The click listeners built in setTopListData read this field
     * when clicked, so they always act on the latest lead rather than the one current when they
     * were built.
     */
    private NewsItem topNewsItem;

    /**
     * Reports that a video was viewed; startPlay calls it after playback starts.
     */
    protected StatisticUtils statisticUtils = new StatisticUtils();

    /**
     * 是否跳转至详情页返回
     * 用于判断屏幕上是否还有视频正在播放
     */
    public boolean mIsJumpIntoDetail;

    //记录界面是否处于暂停状态
    // activity是否暂停界面(用来控制切换fragment时视图操作)
    public boolean mIsActivityPause;

    private NewsItem newsItem_tt;

    /**
     * Items returned by the four-headline request. openLine reads it by fixed index, and it stays
     * null until the first successful response.
     */
    private ArrayList<NewsItem> newsItemsTT;

    /**
     * Number of completions needed before the next phase is queued.
     */
    //最大次数
    private int maxRoll;

    /**
     * Number of rolling views that have finished the current phase.
     */
    //完成次数
    private int finishRoll;

    /**
     * These flags are one per marquee slot, matching tv1 to tv4.
     */
    //tv1是否滚动
    //tv2是否滚动
    //tv3是否滚动
    //tv4是否滚动
    private boolean tv1roll, tv2roll, tv3roll, tv4roll;

    /**
     * First feed page, held back while the ten ordered headers are still loading. Once every flag
     * is set, setHeaderView appends it to multiAdap a single time.
     */
    private List<NewsItem> firstContent;

    private Banner bannerImg;

    private Banner bannerGg;

    private LinearLayout llselectBg;

    private TextView tv_mengma_name;

    private MyHorRecyclerView head_mengma_rcy;

    /**
     * Every item of the live block's latest response. The lead item's detail page receives this
     * list along with the item.
     */
    private List<NewsItem> topList = new ArrayList<NewsItem>();

    /**
     * This is public so other classes can set it.
     */
    //轮播停止标识
    //广告停止标识
    public boolean stopBannerFlag = false;

    /**
     * Caption under the top pager. It is hidden only when the current item's title flag holds a
     * value other than "true".
     */
    private TextView bannerDescripText;

    private LinearLayout dotslinner;

    private View head_local;

    private View header_mengma;

    private View header_yshn;

    private View header_slidM;

    private View header_media;

    /**
     * Network results for the feed and for the education and yshn blocks set this flag. Once it is
     * set, the cached data posted by loadFirstPage is skipped, so cache cannot replace fresher
     * content.
     */
    boolean isFirstPageDownloaded = false;

    private View head_hotopics;

    private View head_addition;

    private View head_govnum;

    private View head_peoplelive;

    private View header_image;

    /**
     * 做左右视图滑动用的ViewPager
     */
    ViewPager viewPager;

    /**
     * Autoplay helper for the feed body and for the addition block's nested list. Header videos
     * are chosen by playHeaderVideoView instead.
     */
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);

    /**
     * Tags set on each section's top video view, in init order. Each tag is the same string as the
     * header's field name, so the tag and the header stay matched one to one.
     */
    // 可自动播放的视频tag集合
    private List<String> videosTag = new ArrayList<String>();

    /**
     * First item of each block's latest response, keyed by block name; filled by the parse methods
     * below.
     */
    // 以视频tag为key的新闻
    private Map<String, NewsItem> topNewsItems = new HashMap<String, NewsItem>();

    private LinearLayout bdlinTop;

    private ImageView imgDtMore, imggjMore, imgmsMore, imgjyMore, imgbdMore, imgyshnMore, imgrdMore;//右上角more图标

    private ImageView imgbdTop, imggjTop, imgmsTop, imgjyTop, imgyshnTop, imgrdTop, imgdtTop;//头像

    //国际名称
    //教育名称
    //民生名称
    //云上河南名称
    private TextView tvbdName, tvgjName, tvmsName, tvjyName, tvyshnName, tvrdName, tvdtName;//姓名

    private TextView tvbdViewNum, tvgjViewNum, tvmsViewNum, tvjyViewNum, tvyshnViewNum, tvrdViewNum, tvdtViewNum;//观看人数

    private TextView tvbdTitle, tvgjTitle, tvmsTitle, tvjyTitle, tvyshnTitle, tvrdTitle, tvdtTitle;//标题

    //民生头部
    //国际头部
    //云上河南头部
    //教育头部
    private LinearLayout dtlinTop, yshnlinTop, rdlinTop, mslinTop, jylinTop, gjlinTop;

    private TextView topdtName, topyshnName, toprdName, topmsName, topjyName, topgjName;

    /**
     * Image inside the floating ad. showAdvert loads the first ad's picture into it.
     */
    private ImageView ivAdvert;

    /**
     * Floating ad container. initAdView's touch listener lets the user drag it within screen
     * bounds; a tap on it still works as a click.
     */
    private RelativeLayout rlAdvert;


    //视频播放相关
    // 当前播放的视频
    //当前播放的视频
    public MyYSNYVideo curVideoView;
    /**
     * This video state is public and shared, so any class that can reach the fragment can read or
     * change it.
     */
    //记录当前TOP的状态
    public boolean isCurTopTab;
    //记录当前Bottom的状态
    public boolean isCurBottomTab;
    //标识上次播放有没有成功
    // 当前播放视频是否请求了视频地址,请求成功则为true
    //当前播放是否成功
    public boolean isLastPlaySuccess;

    /**
     * Parent passed to every inflate call with attachToRoot false. The recycler's layout params
     * are applied to each header, but the header is not added to it here.
     */
    //内部ReyclerView
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * 记录上一条播放的视频是不是Top视频
     */
    //标识上次是否播放头部视频
    public boolean isLastPlayTopView;

    //标识上次是否播放附加视图中的视频
    public boolean isLastPlayAdditionView;

    /**
     * 当前fragment是否对用户可见
     */
    //记录当前用户能不能看见
    public boolean isVisibleToUser;
    public boolean isPause;//父activity生命周期是否执行到onPause
    /**
     * Runs mCoverAnimRunnable 3000ms after playVideo. onPause and the tab-visibility events cancel
     * the pending run.
     */
    private Handler mCoverAnimHandler = new Handler();

    /**
     * Posts the five-second carousel runnable. startBanner and stopBanner remove any pending post
     * first, so at most one tick is queued.
     */
    private Handler bannerHadnler = new Handler();


    /**
     * 横竖屏切换及全屏按钮逻辑辅助处理类
     */
    protected OrientationUtils mOrientationUtils;

    /**
     * 是否第一次执行播放逻辑
     */
    //用于记录是否第一次执行播放
    public boolean isFirstExecutePlay;

    /**
     * 是否成功请求了内容，如果没成功为false，则需要加载缓存数据
     */
    private boolean loadFirstData;

    private RelativeLayout topVideofram;

    /**
     * 上次请求的时间
     */
    long lastRequestTimeAllMills;

    /**
     * Cover containers of the video blocks. Each init method sizes its container to the screen
     * width minus 30dp, at a 16:9 ratio.
     */
    private RelativeLayout bdcoverRoot, gjcoverRoot, dtcoverRoot, mscoverRoot, jycoverRoot, rdcoverRoot, yshncoverRoot;

    /**
     * Top video views of the video blocks. Each carries a tag equal to its header's name, and that
     * tag is the key into topNewsItems.
     */
    private MyYSListVideoView bdlinTopVideoView, gjlinTopVideoView, dtlinTopVideoView, mslinTopVideoView, jylinTopVideoView;

    private MyYSListVideoView rdlinTopVideoView, yshnlinTopVideoView;

    private LinearLayout zblinTop;

    private MyYSListVideoView zblinTopVideoView;

    /**
     * This is the frame that mCoverAnimRunnable checks before fading the cover.
     */
    // 当前内容播放的父容器(用来在播放其他视频时,显示图片所用)
    //视频播放器父容器
    private RelativeLayout curVideofram;

    private TextView zbname;

    private TextView tvzbTitle;

    private ImageView imazbIcon;

    private TextView tvzbViewNum;

    private TextView tvzbZt;

    private TextView tvrmztName;

    /**
     * Uptime of the newest request applied to the list under the banner. The fields from here down
     * each guard one block in the same way: a response is applied only when its request time is
     * larger, and the cache loads pass 1, so any real request wins.
     */
    long lastRequestTimeMills;

    /**
     * Request-time guard of the top pager, read by parseAndSetViewPager.
     */
    long lastViewPagerRequestTimeMills;

    /**
     * Request-time guard of the live block, read by parseAndSetDttl.
     */
    long lastDttlRequestTimeMills;

    /**
     * Request-time guard of the image carousel, read by parseAndSetSxlb.
     */
    long lastSxlbRequestTimeMills;

    /**
     * Request-time guard of the tab block, read by parseAndSetTab.
     */
    long lastTabRequestTimeMills;

    long lastTabRequestTimeDxbs;

    /**
     * Request-time guard of the function grid, read by parseAndSetFun.
     */
    long lastFunRequestTimeMills;

    /**
     * Request-time guard of the trends block, read by parseAndSetRMLM.
     */
    long lastRequestTimeRMlms;

    long lastRequestTimeSyMss;

    long lastRequestTimeSyRmzt;

    long lastRequestTimeSyGjs;

    long lastRequestTimeSyHns;

    long lastRequestTimeSyJYs;

    long lastRequestTimeSyYshns;

    long lastRequestTimeSyRds;

    /**
     * Runs the marquee cross-fade on the main thread. For slot 1, message 11 fades tv11 in and tv1
     * out; 2000ms later, 111 loads the title into both views and restarts them, and 10ms after
     * that, 1111 stops the now hidden tv1. Messages 12, 121 and 1211 do the same in the other
     * direction. Slots 2 to 4 repeat the sequence with codes starting with 2, 3 and 4.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                // Plain resume of the front view. No code in this class posts message 1, 2, 3 or
                // 4.
                case 1:

                    tv1.continueRoll();
                    break;
                // Phase A for slot 1, posted by sendHandle1 once enough marquees have completed.
                // The fade takes 1500ms, so the 2000ms delay lets it finish before the views are
                // reset.
                case 11:
                    startAlpha(tv11, 0, 1);
                    startAlpha(tv1, 1, 0);
                    handler.sendEmptyMessageDelayed(111, 2000);
                    break;
                // Both views get the same title and restart together, so the visible one starts
                // from the beginning. The hidden one is stopped right after, so only the visible
                // view keeps scrolling.
                case 111:
                    tv11.setContent(content);
                    tv11.continueRoll();
                    tv1.setContent(content);
                    tv1.continueRoll();
                    handler.sendEmptyMessageDelayed(1111, 10);
                    break;
                // Stops tv1 now that tv11 is visible; tv11's next completion then drives phase B
                // through sendHandle2.
                case 1111:
                    tv1.stopRoll();
                    break;
                // Phase B for slot 1, posted by sendHandle2: the mirror of 11, fading tv1 back in
                // and tv11 out.
                case 12:
                    startAlpha(tv1, 0, 1);
                    startAlpha(tv11, 1, 0);
                    handler.sendEmptyMessageDelayed(121, 2000);
                    break;
                // Mirror of 111: reloads and restarts both views before the one now hidden, tv11,
                // is stopped.
                case 121:
                    tv1.setContent(content);
                    tv1.continueRoll();
                    tv11.setContent(content);
                    tv11.continueRoll();
                    handler.sendEmptyMessageDelayed(1211, 10);
                    break;
                // Stops tv11, so the cycle is back to tv1 alone, as after initHandle.
                case 1211:
                    tv11.stopRoll();
                    break;

                // Slot 2 runs the same sequence as slot 1, using tv2, tv22 and content2.
                case 2:
                    tv2.continueRoll();
                    break;
                case 21:
                    startAlpha(tv22, 0, 1);
                    startAlpha(tv2, 1, 0);
                    handler.sendEmptyMessageDelayed(211, 2000);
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
                case 22:
                    startAlpha(tv2, 0, 1);
                    startAlpha(tv22, 1, 0);
                    handler.sendEmptyMessageDelayed(221, 2000);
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

                // Slot 3 runs the same sequence as slot 1, using tv3, tv33 and content3.
                case 3:
                    tv3.continueRoll();
                    break;
                case 31:
                    startAlpha(tv33, 0, 1);
                    startAlpha(tv3, 1, 0);
                    handler.sendEmptyMessageDelayed(311, 2000);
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
                case 32:
                    startAlpha(tv3, 0, 1);
                    startAlpha(tv33, 1, 0);
                    handler.sendEmptyMessageDelayed(321, 2000);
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

                // Slot 4 runs the same sequence as slot 1, using tv4, tv44 and content4.
                case 4:
                    tv4.continueRoll();
                    break;
                case 41:
                    startAlpha(tv44, 0, 1);
                    startAlpha(tv4, 1, 0);
                    handler.sendEmptyMessageDelayed(411, 2000);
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
                case 42:
                    startAlpha(tv4, 0, 1);
                    startAlpha(tv44, 1, 0);
                    handler.sendEmptyMessageDelayed(421, 2000);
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

    private TextView topzbName;

    private TextView topbdName;

    // Fades the cover in while the current video is in state 1
    private Runnable mCoverAnimRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked when the delay ends rather than when it is posted, because the frame may
            // have been hidden or playback may have changed during the three seconds after
            // playVideo. The fade runs only while getCurrentState returns 1. curVideoView is set
            // by startPlay together with curVideofram.
            if (curVideofram != null && curVideofram.getVisibility() == View.VISIBLE && curVideoView.getCurrentState() == 1) {
                setViewVisibleAnim(curVideofram);
            }
        }
    };


    //竖排轮播
    private void startAlpha(View v, float start, float end) {
        // Animates the view's alpha property from start to end over 1500ms. The handler waits
        // 2000ms after starting a fade before it resets the views.
        ObjectAnimator animator = ObjectAnimator.ofFloat(v, "alpha", start, end);//TextView设置透明度
        animator.setDuration(1500);
        animator.start();
    }

    /**
     * Carousel tick. It moves the top pager one page forward, advances the selection of the tab
     * block and of the three account rows, and shows the newly selected item's content. It then
     * posts itself again after 5000ms. If stopBannerFlag is set, the tick does nothing and does
     * not repost, so the chain ends until startBanner runs.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!stopBannerFlag) {
                //当前的位置加一
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                // The tab block wraps at min(tab count, 4) and the account rows at min(count, 5).
                // With three tabs, tabIndex runs 0, 1, 2, 0; with two celebrities, tabIndextwo
                // runs 0, 1, 0. An empty list gives a cap of 0, so its index resets to 0 on every
                // tick.
                tabIndex++;
                tabIndextwo++;
                tabIndexGov++;
                tabIndexMedia++;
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
                    // Redraws the tab row with the new selection; setTabrecyclerView also swaps
                    // the block background to match the position.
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

                // Posting again at the end keeps a steady five-second cadence between ticks.
                bannerHadnler.postDelayed(this, 5000);
            }
        }
    };
    //界面idle状态是否展示的flag数组的长度
    //表头默认数量以及变更后数量
    private int maxHeaderIndex = 10;
    /**
     * The array is sized from maxHeaderIndex once at construction; a later change to
     * maxHeaderIndex does not resize it.
     */
    //表头是否加载过了请求集合标志位
    private boolean[] headFlogList = new boolean[maxHeaderIndex];
    /**
     * Header views in init order, with null where the ad block is skipped, so the headers after it
     * keep fixed indexes. For the first ten, index i pairs with headFlogList[i], and setHeaderView
     * adds them to the list in this order.
     */
    private List<View> headViewList = new ArrayList<>();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwards rotation to the current video only while the tab is visible and a player has
        // been configured; otherwise the change is only passed to the superclass.
        if (isVisibleToUser) {
            if (curVideoView != null && mOrientationUtils != null) {
                curVideoView.onConfigurationChanged(getActivity(), newConfig, mOrientationUtils, true, true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must carry the channel bean under "EXTRA"; every request and every cache
        // key below reads it.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Tried on each view creation. On failure, activity keeps whatever value it had
            // before, null the first time.
            activity = (HomeActivity) getActivity();
        } catch (Exception e) {
        }

        // Reuse path. The fragment keeps its inflated view, so the view is detached from its old
        // parent before being returned again, and no header set-up is repeated.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_headlines_refreshlist, null);

            refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            RelativeLayout rlContent = (RelativeLayout) view.findViewById(R.id.rl_content);
            cn.lornelor.cloudnanyang.utils.UIUtils.setViewGray(rlContent);
            // BOTH enables pull-down, which reloads page 1, and pull-up, which loads curPage.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            initAdView();
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // curPage already points at the next page, because it is set to the loaded
                    // page plus 1 each time a page is shown.
                    getData(curPage);
                }
            });
            // Must be set before the initHeader calls below, because they use it as the parent for
            // inflating their layouts.
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            initScrollListener();

            // The call order below fixes each header's index in headViewList. The first ten
            // indexes must match the flag numbers used by setHeaderView and the parse methods: 0
            // headlines, 1 banner, 2 banner list, 3 tabs, 4 ad, 5 live, 6 mengma, 7 image
            // carousel, 8 trends, 9 celebrities.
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

            // Checks that order after set-up. With every block added, index 21 must be the
            // addition header; a short list or a different view at index 21 shows a toast.
            if (headViewList.size() < 21) {
                showToast("头条顺序加载功能异常！！！！");
            } else {
                if (headViewList.get(21) != head_addition) {
                    showToast("头条顺序加载功能异常！！！！");
                }
            }

            // Feed adapter. It receives the channel code, the parent channel ids and this
            // fragment, and is attached as the refresh list's adapter.
            multiAdap = new HLMultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, extra.getChannelCode(), extra.getParentChannelIds(), this,true);
            refreshRecyclerView.setAdapter(multiAdap);

        }
        // The bottom tab is assumed current when the view is created; ViewPagerBean events update
        // it later.
        isCurBottomTab = true;
        // Registration is repeated on every onCreateView because onDestroyView unregisters; the
        // check stops a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The floating ad belongs only to the toutiao channel.
        if ("toutiao".equals(extra.getChannelCode())) {
            showAdvert();
        }

        // Top padding leaves the status bar height plus 78dp above the list content; it is
        // reapplied on every view creation.
        view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        // Runs on every view creation, including the reuse path, so returning to the tab reloads
        // caches and fetches data again.
        loadFirstPage();
        return view;
    }

    //四条头条部分 头条
    private void initHeaderLinesView(LayoutInflater inflater) {
        //设置头部的view
        header_lines = inflater.inflate(R.layout.header_header_lines_four, internalRecyclerView, false);
        // Four-headline block. Each row and each back marquee view opens the item at its index.
        // Each title pair scrolls and cross-fades under the handler.
        header_lines.setFocusableInTouchMode(false);
        header_lines.requestFocus();
        // Each row opens the item at a fixed index 0 to 3, and does nothing while newsItemsTT holds
        // no item at that index.
        header_lines.findViewById(R.id.ll_tt1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLine(0);
            }
        });
        header_lines.findViewById(R.id.ll_tt2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLine(1);
            }
        });
        header_lines.findViewById(R.id.ll_tt3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLine(2);
            }
        });
        header_lines.findViewById(R.id.ll_tt4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLine(3);
            }
        });
        // Each slot is a pair: tvN starts visible and tvNN starts transparent, and the handler
        // swaps them phase by phase. All eight views get the same repeat type.
        tv1 = (MarqueeView3) header_lines.findViewById(R.id.tv1);
        tv11 = (MarqueeView3) header_lines.findViewById(R.id.tv11);
        tv1.setRepetType(0);
        tv11.setRepetType(0);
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

        // The back views get their own click listeners because, once faded in, they cover the
        // rows.
        tv11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLine(0);
            }
        });
        tv22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLine(1);
            }
        });
        tv33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLine(2);
            }
        });
        tv44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLine(3);
            }
        });
        // Index 0 in headViewList, paired with flag 0.
        headViewList.add(header_lines);
    }

    /**
     * Opens the item at the given index and passes the whole list on, so the detail page receives
     * every headline. It does nothing when the index is beyond the list, for example index 3 when
     * only three items came back.
     */
    private void openLine(int index) {
        if (newsItemsTT != null && index < newsItemsTT.size()) {
            newsItemsTT.get(index).jumpIntoDetail(getActivity(), newsItemsTT);
        }
    }


    //banner部分
    private void initHeaderBannerView(LayoutInflater inflater) {

        //设置头部的view
        header_banner = inflater.inflate(R.layout.header_heailines_banner, internalRecyclerView, false);
        // Top banner pager. ViewpagerScroller stretches each page change to 2000ms, and the
        // carousel runnable moves one page every 5000ms.
        viewPager = (ViewPager) header_banner.findViewById(R.id.pager);
        bannerDescripText = (TextView) header_banner.findViewById(R.id.text_slider);
        dotslinner = (LinearLayout) header_banner.findViewById(R.id.dotslinner);
        //得到ViewPager列表滚动每页的时间
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        header_banner.setFocusableInTouchMode(false);
        header_banner.requestFocus();
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);

        //设置viewpager的适配器
        bannerAdapter = new BannerAdapter(getActivity(), this);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Pager positions can exceed the data size, so the position is reduced modulo the
                // size: with 8 items, position 10 gives 2. An empty list returns first, which also
                // avoids a modulo by zero.
                int size = bannerAdapter.datasList.size();
                if (size == 0) {
                    return;
                }
                position %= size;

                // At most six dots exist, so for positions 6 and above getChildAt returns null and
                // that dot's update is skipped.
                ImageView preDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView img = (ImageView) dotslinner.getChildAt(position);

                if (img != null) {
                    img.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
                    layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0f);
                    layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    img.setLayoutParams(layoutParams);
                }
                if (preDot != null) {
                    preDot.setBackgroundResource(undotBg);
                    ViewGroup.LayoutParams layoutParams = preDot.getLayoutParams();
                    layoutParams.width = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(10.0f);
                    layoutParams.height = cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(2.5f);
                    preDot.setLayoutParams(layoutParams);
                }
                // Kept so the next page change can reset this dot.
                preBannerPos = position;

                //修改标题栏的颜色,字体颜色
                try {
                    GradientDrawable drawable = new GradientDrawable();
                    // Posts the current item's cover colour, with the value 2, to the title bar's
                    // listener. A bad colour string or a banners list shorter than the adapter's
                    // throws here and is ignored.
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
                    // The caption is hidden only when the item's title flag is set to something
                    // other than "true"; a missing flag keeps it visible.
                    bannerDescripText.setVisibility(View.GONE);
                } else {
                    bannerDescripText.setVisibility(View.VISIBLE);
                }

                TextPaint textPaint = bannerDescripText.getPaint();
                textPaint.setFakeBoldText(true);
                // The caption always shows the current item's title in fake bold, even while
                // hidden.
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
        // List under the banner. It is inflated from the shared lines layout and starts empty
        // until parseAndResetData fills it.
        headBannerList = (RecyclerView) header_bannerlist.findViewById(R.id.recyclerView);
        headBannerList.setFocusableInTouchMode(false);
        headBannerList.requestFocus();
        headBannerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //链接数据
        adapterbl = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headBannerList.setAdapter(adapterbl);
        headViewList.add(header_bannerlist);
    }


    /**
     * Tab block: a three-column row of tabs with a list below that shows the selected tab's
     * articles. Clicks and the carousel both go through setTabrecyclerView.
     */
    private void initHeaderTabList(LayoutInflater inflater) {
        header_tabSelect = inflater.inflate(R.layout.header_header_tabselect, internalRecyclerView, false);
        headTabList = header_tabSelect.findViewById(R.id.recyclerViewtab);
        llselectBg = (LinearLayout) header_tabSelect.findViewById(R.id.ll_select_bg);
        headTabList.setFocusableInTouchMode(false);
        headTabList.requestFocus();
        headTabList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapterTabSe = new HeaderTabSelectAdapter(new ArrayList<>());
        // Built without addItemDecoration, so the tab row keeps no spacing decoration.
        GridItemDecoration gridItemDecorationLine = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.zero)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headTabList.setAdapter(adapterTabSe);
        adapterTabSe.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on the selected tab opens it through clickTabJump. A click on any other
                // tab moves the selection, scrolls the row and swaps the article list.
                if (adapterTabSe.getData().get(position).isSelect()) {
                    ShenCeUtils.baseModuleClick("tt", adapterTabSe.getData().get(position).getName());
                    clickTabJump(adapterTabSe.getData().get(position));
                } else {
                    for (int i = 0; i < adapterTabSe.getData().size(); i++) {
                        if (i == position) {
                            adapterTabSe.getData().get(position).setSelect(true);
                            tabIndex = i;
                        } else {
                            adapterTabSe.getData().get(i).setSelect(false);
                        }
                    }
                    adapterTabSe.notifyDataSetChanged();
                    //判断是否可以下滑
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) headTabList.getLayoutManager();
                    // GridLayoutManager extends LinearLayoutManager, so this cast holds. Clicking
                    // at or past the last visible tab scrolls forward to that tab (at least
                    // position 1); clicking an earlier tab scrolls back to the start.
                    int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    if (position >= lastVisiblePosition) {
                        headTabList.smoothScrollToPosition(Math.max(1, position));
                    } else {
                        headTabList.smoothScrollToPosition(0);
                    }
                    //加载内容
                    setTabrecyclerView(tabList.get(position), position);
                }
            }
        });


        headtabContent = (RecyclerView) header_tabSelect.findViewById(R.id.recyclerView);
        headtabContent.setFocusableInTouchMode(false);
        headtabContent.requestFocus();
        headtabContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterHeadTabC = new HeaderLinesAdapter(new ArrayList<>());
        adapterHeadTabC.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewsItem>data=adapterHeadTabC.getData();
                // Items of one channel, the same id given to head_mengma_adapter, open the random
                // video screen with the clicked item followed by every later item of that channel
                // in this list. Other items open their detail page with the whole list.
                if ("1599677284521824257".equals(data.get(position).getChannelId())) {
                    Intent intent = new Intent(getActivity(), ElephantVideoRandomActivity.class);
                    List<NewsItem> newsItems = new ArrayList<>();
                    newsItems.add(data.get(position));
                    for (int i = position + 1; i < data.size(); i++) {
                        if ("1599677284521824257".equals(data.get(i).getChannelId()))
                            newsItems.add(data.get(i));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ELEPHANTVIDEORANDOMACTIVITY_NEWSITEM", (Serializable) newsItems);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    data.get(position).jumpIntoDetail(getActivity(), data);
                }
            }
        });
        headtabContent.setAdapter(adapterHeadTabC);
        headViewList.add(header_tabSelect);

    }

    private void initHeaderAdvert(LayoutInflater inflater) {
        // The ad block sends no request, so its flag is set first; otherwise the ordered header
        // reveal would wait on flag 4.
        headFlogList[4] = true;
        AdsenseBean adsenseBean = AdsUtils.getAdsenseBean("239");
        // Shown only when the hide-ads switch is off and slot "239" exists, is open ("1") and has
        // ads.
        if (!AdsUtils.isHideAdvertVersion() && adsenseBean != null && "1".equals(adsenseBean.getOpen()) && adsenseBean.getAds() != null && adsenseBean.getAds().size() > 0) {
            //设置广告栏
            View header_advert = inflater.inflate(R.layout.header_header_image_circle, internalRecyclerView, false);

            bannerGg = (Banner) header_advert.findViewById(R.id.banner);
            bannerGg.setFocusableInTouchMode(false);
            bannerGg.requestFocus();
            CircleIndicator circleIndicator = (CircleIndicator) header_advert.findViewById(R.id.indicator);
            circleIndicator.getIndicatorConfig().setPosition(1);
            bannerGg.setOrientation(1);
            bannerGgAdapter = new ImageGgAdapter(adsenseBean.getAds(), getActivity(), new ImageGgAdapter.isNodata() {
                @Override
                public void nodata() {
                    // If the ad adapter reports that it has no data, the header is taken out of
                    // the list again.
                    if (internalRecyclerView.isHeaderView(header_advert)) {
                        internalRecyclerView.removeHeaderView(header_advert);
                    }
                }
            });
            bannerGg
                    .setAdapter(bannerGgAdapter)
                    .addBannerLifecycleObserver(this)
                    .setIndicator(circleIndicator, false)
                    .setOnBannerListener((data, position) -> {
                        // Each click opens its ad with a new loading dialog and the slot's pid.
                        AdsUtils.jumpToAds(new LoadingDialog(getActivity()), (AdsBean) data, adsenseBean.getPid(), getActivity());
                    });
            bannerGg.setLoopTime(3000);
            bannerGg.isAutoLoop(true);
            bannerGg.start();
            // setHeaderView(4) adds headers 0 to 4 now if flags 0 to 3 are already set; otherwise
            // a later call adds them.
            headViewList.add(header_advert);
            setHeaderView(4);
        } else {
            // A null placeholder keeps the later headers at their fixed indexes; setHeaderView
            // skips null entries.
            headViewList.add(null);
        }
    }

    /**
     * Live block: a lead card with a video view and cover, then a short list. The more button
     * opens the live channel screen.
     */
    private void initHeaderColumn(LayoutInflater inflater) {
        header_zhiBo = inflater.inflate(R.layout.header_header_lines_zb, internalRecyclerView, false);
        header_zhiBo.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("up", "zhibo");
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setName("直播");
                resultBean.setChannelCode("zhibo");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
            }
        });
        zbname = header_zhiBo.findViewById(R.id.tv_lanmu_name);
        zbname.setText("南阳直播");
        topzbName = (TextView) header_zhiBo.findViewById(R.id.tv_name);
        tvzbViewNum = (TextView) header_zhiBo.findViewById(R.id.tv_top1_viewNum);
        tvzbTitle = (TextView) header_zhiBo.findViewById(R.id.titletext);
        zblinTop = (LinearLayout) header_zhiBo.findViewById(R.id.lin_top_1);
        zblinTopVideoView = header_zhiBo.findViewById(R.id.video_view);
        imazbIcon = (ImageView) header_zhiBo.findViewById(R.id.img_top1_live);
        tvzbZt = (TextView) header_zhiBo.findViewById(R.id.tv_top1_live);
        top1_img = (ImageView) header_zhiBo.findViewById(R.id.img_top1);
        topVideofram = (RelativeLayout) header_zhiBo.findViewById(R.id.videofram);
        headzbContent = (RecyclerView) header_zhiBo.findViewById(R.id.recyclerView);
        headzbContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterZbContent = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headzbContent.setAdapter(adapterZbContent);
        header_zhiBo.setFocusableInTouchMode(false);
        header_zhiBo.requestFocus();
        headViewList.add(header_zhiBo);
        RelativeLayout cover_root = (RelativeLayout) header_zhiBo.findViewById(R.id.cover_root);
        // The cover is sized to the screen width minus 30dp at 16:9. On a 1080px screen where 30dp
        // is 90px, that gives 990 wide and round(990 × 9 / 16) = 557 high.
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        params2.height = Math.round(params2.width * 9 / 16f);
        cover_root.setLayoutParams(params2);
        // The tag names this header. getHeaderVideoViewIndex counts only video views whose tag is
        // in videosTag, and playHeaderVideoView looks up the item to play in topNewsItems under
        // the same tag.
        zblinTopVideoView.setTag("header_zhiBo");
        videosTag.add("header_zhiBo");
    }

    private void initHeaderMengma(LayoutInflater inflater) {
        header_mengma = inflater.inflate(R.layout.header_head_mengma, internalRecyclerView, false);
        tv_mengma_name = header_mengma.findViewById(R.id.tv_mengma_name);
        header_mengma.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShenCeUtils.baseModuleClick("up", "mmsp");
                // Instead of opening an activity, the more button posts a SkipColumn event with a
                // channel code; a subscriber elsewhere handles the switch.
                SkipColumn skipColumn = new SkipColumn();
                skipColumn.channelCode = "tjsbsp";

                EventBus.getDefault().post(skipColumn);
            }
        });
        head_mengma_rcy = header_mengma.findViewById(R.id.rcy);
        head_mengma_rcy.setFocusableInTouchMode(false);
        head_mengma_rcy.requestFocus();
        head_mengma_rcy.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        head_mengma_adapter = new HeadMengmaAdapter(new ArrayList<>());
        // Gives the row the same channel id that the tab block's click checks to choose the random
        // video screen.
        head_mengma_adapter.setChannelCode("1599677284521824257");
        head_mengma_rcy.setAdapter(head_mengma_adapter);
        headViewList.add(header_mengma);
    }

    /**
     * Image carousel: loops every 3000ms and opens the item's detail page on click. It starts with
     * an empty list, and parseAndSetSxlb fills it.
     */
    private void initHeaderImage(LayoutInflater inflater) {
        header_image = inflater.inflate(R.layout.header_header_image, internalRecyclerView, false);
        bannerImg = (Banner) header_image.findViewById(R.id.banner);
        bannerImg.setFocusableInTouchMode(false);
        bannerImg.requestFocus();
        CircleIndicatorRight circleIndicator = header_image.findViewById(R.id.indicator);
        circleIndicator.getIndicatorConfig().setPosition(1);
        bannerImg.setOrientation(1);
        List<NewsItem> bannerDatas = new ArrayList<>();
        bannerImgAdapter = new ImageAdapter(bannerDatas, getActivity());
        bannerImg
                .setAdapter(bannerImgAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(circleIndicator, false)
                .setOnBannerListener((data, position) -> {
                    ((NewsItem) data).jumpIntoDetail(getActivity());
                });
        bannerImg.setLoopTime(3000);
        bannerImg.isAutoLoop(true);
        bannerImg.start();
        headViewList.add(header_image);
    }

    /**
     * Trends block, a video block like the local and hotspot ones. Its more button builds the
     * target screen from the cached channel config rather than from a fixed id.
     */
    private void initHeaderTrends(LayoutInflater inflater) {
        header_trend = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvdtName = (TextView) header_trend.findViewById(R.id.tv_column_name);
        // Adds a 9dp top margin to the block's title row, only when that row has margin layout
        // params.
        margin(header_trend.findViewById(R.id.ll_head), 0, AbScreenUtils.dp2px(getActivity(), 9.0F), 0, 0);
        imgDtMore = (ImageView) header_trend.findViewById(R.id.img_more);
        imgDtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                // Reads the cached channel config and takes entry index 3 of the first group, so
                // the cache must hold at least four entries.
                final Channel data = GSON.toObject(SharePreferenceU.read("channel", ""), Channel.class);
                Channel.ResultBean channel = data.getResult().get(0);
                List<Channel.ResultBean.ValueBean> value = channel.getValue();
                Channel.ResultBean.ValueBean valueBean = value.get(3);
                // Type "1" with an id becomes an external link (type 9); "3" becomes a link page
                // (type 3); "4" with a second channel id becomes a city page. Anything else opens
                // a plain channel named after the block's title.
                if ("1".equals(valueBean.getType()) && MyStringUtils.isString(valueBean.getId())) {//外链
                    resultBean.setType(9);
                    resultBean.setLinkUrl(valueBean.getLink());
                    resultBean.setName(valueBean.getName());
                } else if ("3".equals(valueBean.getType())) {
                    resultBean.setLinkUrl(valueBean.getLink());
                    resultBean.setName(valueBean.getName());
                    resultBean.setType(3);
                } else if ("4".equals(valueBean.getType())
                        && MyStringUtils.isString(valueBean.getSecondChannelId())) {//城市页面
                    resultBean.setSecondChannelId(valueBean.getSecondChannelId());
                    resultBean.setChannelCode("NewsCity");
                    resultBean.setName(valueBean.getName());
                } else {
                    resultBean.setChannelCode("");
                    resultBean.setName(tvdtName.getText().toString());
                }
                resultBean.setId(resultBean.getId());
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
                ShenCeUtils.baseModuleClick("up", valueBean.getChannelCode());
            }
        });
        imgdtTop = (ImageView) header_trend.findViewById(R.id.img_top1);
        dtlinTop = (LinearLayout) header_trend.findViewById(R.id.lin_top_1);
        dtlinTopVideoView = header_trend.findViewById(R.id.video_view);
        tvdtTitle = (TextView) header_trend.findViewById(R.id.titletext);
        topdtName = (TextView) header_trend.findViewById(R.id.tv_name);
        tvdtViewNum = (TextView) header_trend.findViewById(R.id.tv_top1_viewNum);
        headdtCon = (RecyclerView) header_trend.findViewById(R.id.recyclerView);
        headdtCon.setFocusableInTouchMode(false);
        headdtCon.requestFocus();
        headdtCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterDtCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headdtCon.setAdapter(adapterDtCon);
        headViewList.add(header_trend);
        dtcoverRoot = (RelativeLayout) header_trend.findViewById(R.id.cover_root);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2.width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        params2.height = Math.round(params2.width * 9 / 16f);
        dtcoverRoot.setLayoutParams(params2);
        // Same tag scheme as the live block; parseAndSetRMLM stores this block's lead item under
        // "header_trend".
        dtlinTopVideoView.setTag("header_trend");
        videosTag.add("header_trend");
    }


    /**
     * Hotspot block. Its more button opens a fixed channel id named after the block's current
     * title.
     */
    private void initHeaderHotspot(LayoutInflater inflater) {
        head_hotspot = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvrdName = head_hotspot.findViewById(R.id.tv_column_name);
        head_hotspot.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "50rd");
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setName(tvrdName.getText().toString());
                resultBean.setChannelCode("");
                resultBean.setId("1564883545596178434");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
            }
        });
        tvrdTitle = head_hotspot.findViewById(R.id.titletext);
        toprdName = head_hotspot.findViewById(R.id.tv_name);
        rdlinTop = head_hotspot.findViewById(R.id.lin_top_1);
        rdlinTopVideoView = head_hotspot.findViewById(R.id.video_view);
        tvrdViewNum = head_hotspot.findViewById(R.id.tv_top1_viewNum);
        imgrdMore = head_hotspot.findViewById(R.id.img_more);
        imgrdTop = head_hotspot.findViewById(R.id.img_top1);

        headrdCon = head_hotspot.findViewById(R.id.recyclerView);
        headrdCon.setFocusableInTouchMode(false);
        headrdCon.requestFocus();
        headrdCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterRdCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headrdCon.setAdapter(adapterRdCon);
        headViewList.add(head_hotspot);

        // Sized the same way as the live block's cover: screen width minus 30dp, height rounded at
        // 9/16 of that.
        rdcoverRoot = head_hotspot.findViewById(R.id.cover_root);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        linearParams.width = width;
        int mVideoHeight = Math.round(width * 9 / 16.0F);
        linearParams.height = mVideoHeight;
        rdcoverRoot.setLayoutParams(linearParams);
        // parseAndSetSyRd stores this block's lead under the same key, "head_hotspot".
        rdlinTopVideoView.setTag("head_hotspot");
        videosTag.add("head_hotspot");
    }

    /**
     * Local block. Its more button reads entry index 7 of the cached channel config, so that
     * config must hold at least eight entries.
     */
    private void initHeaderLocal(LayoutInflater inflater) {
        head_local = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvbdName = head_local.findViewById(R.id.tv_column_name);
        margin(head_local.findViewById(R.id.ll_head), 0, AbScreenUtils.dp2px(getActivity(), 9.0F), 0, 0);
        head_local.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendTabBean.ResultBean resultbean = new RecommendTabBean.ResultBean();

                Channel channel = GSON.toObject(SharePreferenceU.read("channel", ""), Channel.class);
                List<Channel.ResultBean> result = channel.getResult();
                Channel.ResultBean resultBean = result.get(0);
                List<Channel.ResultBean.ValueBean> value = resultBean.getValue();
                Channel.ResultBean.ValueBean valueBean = value.get(7);
                if ("1".equals(valueBean.getType()) && MyStringUtils.isString(valueBean.getId())) {
                    resultbean.setType(9);
                    resultbean.setLinkUrl(valueBean.getLink());
                    resultbean.setName(valueBean.getName());
                } else if ("3".equals(valueBean.getType())) {
                    resultbean.setLinkUrl(valueBean.getLink());
                    resultbean.setName(valueBean.getName());
                    resultbean.setType(3);
                } else if ("4".equals(valueBean.getType()) && MyStringUtils.isString(valueBean.getSecondChannelId())) {
                    resultbean.setChannelCode("NewsCity");
                    resultbean.setSecondChannelId(valueBean.getSecondChannelId());
                    resultbean.setName(valueBean.getName());
                } else {
                    resultbean.setChannelCode("");
                    resultbean.setName(valueBean.getName());
                }
                // Unlike the trends block, the id is copied from the config entry for every type.
                resultbean.setId(valueBean.getId());
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultbean);
                startActivity(intent);
                ShenCeUtils.baseModuleClick("up", valueBean.getChannelCode());
            }
        });
        tvbdTitle = head_local.findViewById(R.id.titletext);
        topbdName = head_local.findViewById(R.id.tv_name);
        bdlinTop = head_local.findViewById(R.id.lin_top_1);
        bdlinTopVideoView = head_local.findViewById(R.id.video_view);
        tvbdViewNum = head_local.findViewById(R.id.tv_top1_viewNum);
        imgbdMore = head_local.findViewById(R.id.img_more);
        imgbdTop = head_local.findViewById(R.id.img_top1);

        headbdCon = head_local.findViewById(R.id.recyclerView);
        headbdCon.setFocusableInTouchMode(false);
        headbdCon.requestFocus();
        headbdCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterBdCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headbdCon.setAdapter(adapterBdCon);
        headViewList.add(head_local);
        bdcoverRoot = head_local.findViewById(R.id.cover_root);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int width = ScreenUtils.widthPixels - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        linearParams.width = width;
        int mVideoHeight = Math.round(width * 9 / 16.0F);
        linearParams.height = mVideoHeight;
        bdcoverRoot.setLayoutParams(linearParams);
        // parseAndSetSyHn stores this block's lead under "head_local".
        bdlinTopVideoView.setTag("head_local");
        videosTag.add("head_local");
    }

    /**
     * Four-column grid of function tiles with 10dp vertical spacing; each click is logged and goes
     * through clickTabJump.
     */
    private void initHeaderSlidMoudle(LayoutInflater inflater) {
        header_slidM = inflater.inflate(R.layout.header_header_lines, internalRecyclerView, false);
        headSlidM = header_slidM.findViewById(R.id.recyclerView);
        headSlidM.setFocusableInTouchMode(false);
        headSlidM.requestFocus();
        headSlidM.setBackgroundColor(getResources().getColor(R.color.hlbg));
        headSlidM.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        slidMoudleAdapter = new HeaderSlidMoudleAdapter(new ArrayList<>());
        GridItemDecoration gridItemDecoration = (new GridItemDecoration.Builder(getActivity()))
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headSlidM.addItemDecoration(gridItemDecoration);
        headSlidM.setAdapter(slidMoudleAdapter);
        slidMoudleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShenCeUtils.baseModuleClick("tt", slidMoudleAdapter.getData().get(position).getName());
                clickTabJump(slidMoudleAdapter.getData().get(position));
            }
        });

        headViewList.add(header_slidM);
    }

    //政务号
    private void initHeaderGovNum(LayoutInflater inflater) {
        // Government account block: a five-column account row above a two-article list. Both lists
        // fill from getPoliticalDxhData or from the cache.
        head_govnum = inflater.inflate(R.layout.header_header_lines_govnum, internalRecyclerView, false);
        head_govnum.findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
        TextView tvGovName = head_govnum.findViewById(R.id.tv_column_name);
        tvGovName.setText("政务号");
        head_govnum.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "daxianghao");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName("南阳号");
                selectionChannel.setPosition(0);
                selectionChannel.setChannelCode("dxh");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });

        headgovNum = head_govnum.findViewById(R.id.recyclerView);
        headgovNum.setFocusableInTouchMode(false);
        headgovNum.requestFocus();
        headgovNumCon = head_govnum.findViewById(R.id.recyclerView_content);
        headgovNumCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        headgovNum.setLayoutManager(new GridLayoutManager(getActivity(), 5));

        govNumAdapter = new GovNumAdapter(new ArrayList<>());
        govNumAdapter.setClickLis(false);
        GridItemDecoration gridItemDecoration = (new GridItemDecoration.Builder(getActivity()))
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headgovNum.addItemDecoration(gridItemDecoration);
        govNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking the selected account opens its origin page by name, and a blank name
                // shows a failure toast. Clicking another account selects it and shows its
                // articles.
                if (govNumAdapter.getData().get(position).isSelect()) {
                    if (!TextUtils.isEmpty(govNumAdapter.getData().get(position).getName())) {
                        ShenCeUtils.baseModuleClick("tt", govNumAdapter.getData().get(position).getId());
                        DxhUtils.jumpNameToOriginActivity(getActivity(), govNumAdapter.getData().get(position).getName());
                    } else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                } else {
                    for (int i = 0; i < govNumAdapter.getData().size(); i++) {
                        if (i == position) {
                            tabIndexGov = i;
                            govNumAdapter.getData().get(position).setSelect(true);
                        } else {
                            govNumAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    govNumAdapter.notifyDataSetChanged();
                    setGovNumConrecyclerView(govNumAdapter.getData().get(position));
                }
            }
        });
        headgovNum.setAdapter(govNumAdapter);

        adaptergovNumCon = new HeaderLinesAdapter(new ArrayList<>());
        adaptergovNumCon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = adaptergovNumCon.getData().get(position);
                // Each article gets setFixOn(1) before its detail page opens, with the account's
                // articles passed as the list.
                newsItem.setFixOn(1);
                newsItem.jumpIntoDetail(getActivity(), adaptergovNumCon.getData());
            }
        });
        headgovNumCon.setAdapter(adaptergovNumCon);
        headViewList.add(head_govnum);
    }

    // 名人录
    private void initHeaderCelebrities(LayoutInflater inflater) {
        // Celebrity block: the same row-and-list layout as the government block, filled by
        // getCelebritiesData.
        header_celebrities = inflater.inflate(R.layout.header_header_tabselect_mrmj, internalRecyclerView, false);
        headCelebri = header_celebrities.findViewById(R.id.recyclerViewtab);
        headCelebri.setFocusableInTouchMode(false);
        headCelebri.requestFocus();
        header_celebrities.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "wanxiangquan");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName("南阳号");
                selectionChannel.setPosition(2);
                selectionChannel.setChannelCode("dxh");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        headCelebri.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        celebritiAdapter = new GovNumAdapter(new ArrayList<>());
        GridItemDecoration gridItemDecoration = (new GridItemDecoration.Builder(getActivity()))
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headCelebri.addItemDecoration(gridItemDecoration);
        celebritiAdapter.setClickLis(false);
        headCelebri.setAdapter(celebritiAdapter);
        celebritiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (celebritiAdapter.getData().get(position).isSelect()) {
                    if (!TextUtils.isEmpty(celebritiAdapter.getData().get(position).getName())) {
                        ShenCeUtils.baseModuleClick("tt", celebritiAdapter.getData().get(position).getId());
                        // App id "1" opens a personal account page by id; other accounts open the
                        // origin page by name and id.
                        if ("1".equals(celebritiAdapter.getData().get(position).getAppId())) {
                            DxhUtils.jumpPersonalDxh(getActivity(), celebritiAdapter.getData().get(position).getId());
                        } else {
                            DxhUtils.jumpNameToOriginActivity(getActivity(), celebritiAdapter.getData().get(position).getName(), celebritiAdapter.getData().get(position).getId());
                        }
                    } else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                } else {
                    for (int i = 0; i < celebritiAdapter.getData().size(); i++) {
                        if (i == position) {
                            tabIndextwo = i;
                            celebritiAdapter.getData().get(position).setSelect(true);
                        } else {
                            celebritiAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    celebritiAdapter.notifyDataSetChanged();
                    setCeleBrirecyclerView(celebritiAdapter.getData().get(position));
                }
            }
        });

        headCelebriCon = header_celebrities.findViewById(R.id.recyclerView);
        headCelebriCon.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapterCeCon = new HeaderLinesAdapter(new ArrayList<>());
        adapterCeCon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the selected account's app id onto the article before it opens; with no
                // stored account, the article keeps its own.
                Origins.ResultBean resultBean = adapterCeCon.getResultBean();
                NewsItem newsItem = adapterCeCon.getData().get(position);
                if (resultBean != null) {
                    newsItem.setAppId(resultBean.getAppId());
                }
                newsItem.setFixOn(1);
                newsItem.jumpIntoDetail(getActivity(), adapterCeCon.getData());
            }
        });
        headCelebriCon.setAdapter(adapterCeCon);
        headViewList.add(header_celebrities);
    }


    /**
     * People's livelihood block, a video block tagged "head_peoplelive". Its more button opens a
     * fixed channel id.
     */
    private void initHeaderPeoplelive(LayoutInflater inflater) {
        head_peoplelive = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvmsName = head_peoplelive.findViewById(R.id.tv_column_name);
        head_peoplelive.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "50ms");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvmsName.getText().toString());
                selectionChannel.setChannelCode("");
                selectionChannel.setId("1161447838656368640");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        tvmsTitle = head_peoplelive.findViewById(R.id.titletext);
        topmsName = head_peoplelive.findViewById(R.id.tv_name);
        mslinTop = head_peoplelive.findViewById(R.id.lin_top_1);
        mslinTopVideoView = head_peoplelive.findViewById(R.id.video_view);
        tvmsViewNum = head_peoplelive.findViewById(R.id.tv_top1_viewNum);
        imgmsMore = head_peoplelive.findViewById(R.id.img_more);
        imgmsTop = head_peoplelive.findViewById(R.id.img_top1);
        headmsCon = head_peoplelive.findViewById(R.id.recyclerView);
        headmsCon.setFocusableInTouchMode(false);
        headmsCon.requestFocus();
        headmsCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterMsCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headmsCon.setAdapter(adapterMsCon);

        headViewList.add(head_peoplelive);
        mscoverRoot = head_peoplelive.findViewById(R.id.cover_root);
        int screenWidth = ScreenUtils.widthPixels;
        LinearLayout.LayoutParams layoutParamsms = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsms.width = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        layoutParamsms.height = Math.round(layoutParamsms.width * 9 / 16.f);
        mscoverRoot.setLayoutParams(layoutParamsms);
        mslinTopVideoView.setTag("head_peoplelive");
        videosTag.add("head_peoplelive");
    }

    /**
     * Topics block: a horizontal row of at most six topics from parseAndSetSyRmzt. The more button
     * opens a fixed channel id named after the block's title.
     */
    private void initHeaderHotopics(LayoutInflater inflater) {
        head_hotopics = inflater.inflate(R.layout.header_header_lines_hotip, internalRecyclerView, false);
        head_hotopics.findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
        tvrmztName = head_hotopics.findViewById(R.id.tv_column_name);
        tvrmztName.setText("热门专题");
        head_hotopics.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "rmzt");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvrmztName.getText().toString());
                selectionChannel.setChannelCode("");
                selectionChannel.setId("1565257825298665474");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        headhoTop = head_hotopics.findViewById(R.id.recyclerView);
        headhoTop.setFocusableInTouchMode(false);
        headhoTop.requestFocus();
        headhoTop.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));

        hoTopicsAdapter = new HeaderHoTopicsAdapter(new ArrayList<>(), getActivity());
        headhoTop.setAdapter(hoTopicsAdapter);

        headViewList.add(head_hotopics);
    }

    /**
     * International block, a video block tagged "header_inter", filled by parseAndSetSyGj.
     */
    private void initHeaderInternational(LayoutInflater inflater) {
        header_inter = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvgjName = header_inter.findViewById(R.id.tv_column_name);
        header_inter.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "interna");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvgjName.getText().toString());
                selectionChannel.setChannelCode("");
                selectionChannel.setId("1466573871310913537");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        gjcoverRoot = header_inter.findViewById(R.id.cover_root);
        tvgjTitle = header_inter.findViewById(R.id.titletext);
        topgjName = header_inter.findViewById(R.id.tv_name);
        gjlinTop = header_inter.findViewById(R.id.lin_top_1);
        gjlinTopVideoView = header_inter.findViewById(R.id.video_view);
        tvgjViewNum = header_inter.findViewById(R.id.tv_top1_viewNum);
        imggjMore = header_inter.findViewById(R.id.img_more);
        imggjTop = header_inter.findViewById(R.id.img_top1);
        headgjCon = header_inter.findViewById(R.id.recyclerView);
        headgjCon.setFocusableInTouchMode(false);
        headgjCon.requestFocus();
        headgjCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterGjCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headgjCon.setAdapter(adapterGjCon);

        headViewList.add(header_inter);
        int screenWidth = ScreenUtils.widthPixels;
        LinearLayout.LayoutParams layoutParamsgj = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsgj.width = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        layoutParamsgj.height = Math.round(layoutParamsgj.width * 9 / 16.f);
        gjcoverRoot.setLayoutParams(layoutParamsgj);
        gjlinTopVideoView.setTag("header_inter");
        videosTag.add("header_inter");

    }

    /**
     * Static block: a horizontal row of fifteen fixed account names. It sends no request and has
     * no load flag, so it joins the list only after all ten flags are set.
     */
    private void initHeaderJuZhen(LayoutInflater inflater) {
        View header = inflater.inflate(R.layout.header_juzhen, internalRecyclerView, false);
        MyHorRecyclerView juzheRlv = header.findViewById(R.id.rlv);
        juzheRlv.setFocusableInTouchMode(false);
        juzheRlv.requestFocus();
        juzheRlv.addItemDecoration(new SpaceItemDecoration(cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(8.0F)));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        juzheRlv.setLayoutManager(layoutManager);
        List<String> mItemNames = new ArrayList<>();
        mItemNames.add("南阳抖音");
        mItemNames.add("南阳微博");
        mItemNames.add("南阳快手");
        mItemNames.add("南阳头条号");
        mItemNames.add("南阳企鹅号");
        mItemNames.add("猛犸微博");
        mItemNames.add("猛犸快手");
        mItemNames.add("猛犸抖音");
        mItemNames.add("猛犸头条号");
        mItemNames.add("猛犸企鹅号");
        mItemNames.add("猛犸百家号");
        mItemNames.add("映象网抖音");
        mItemNames.add("映象网微博");
        mItemNames.add("映象网头条号");
        mItemNames.add("映象网快手");
        HeaderJuZhenAdapter mJuZhenAdapter = new HeaderJuZhenAdapter(mItemNames);
        juzheRlv.setAdapter(mJuZhenAdapter);

        headViewList.add(header);
    }

    /**
     * Education block, a video block tagged "header_education", filled by parseAndSetSyJy.
     */
    private void initHeaderEducation(LayoutInflater inflater) {
        header_education = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvjyName = header_education.findViewById(R.id.tv_column_name);
        imgjyMore = header_education.findViewById(R.id.img_more);
        imgjyMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "jiaoyu");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvjyName.getText().toString());
                selectionChannel.setChannelCode("jiaoyu");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        tvjyTitle = header_education.findViewById(R.id.titletext);
        topjyName = header_education.findViewById(R.id.tv_name);
        jylinTop = header_education.findViewById(R.id.lin_top_1);
        jylinTopVideoView = header_education.findViewById(R.id.video_view);
        tvjyViewNum = header_education.findViewById(R.id.tv_top1_viewNum);
        imgjyTop = header_education.findViewById(R.id.img_top1);
        headjyCon = header_education.findViewById(R.id.recyclerView);
        headjyCon.setFocusableInTouchMode(false);
        headjyCon.requestFocus();
        headjyCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterJyCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headjyCon.setAdapter(adapterJyCon);

        headViewList.add(header_education);
        jycoverRoot = header_education.findViewById(R.id.cover_root);
        int screenWidth = ScreenUtils.widthPixels;
        LinearLayout.LayoutParams layoutParamsjy = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsjy.width = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        layoutParamsjy.height = Math.round(layoutParamsjy.width * 9 / 16.f);
        jycoverRoot.setLayoutParams(layoutParamsjy);
        jylinTopVideoView.setTag("header_education");
        videosTag.add("header_education");
    }

    /**
     * Yshn block, a video block tagged "header_yshn", filled by parseAndSetSyYshn.
     */
    private void initHeaderYshn(LayoutInflater inflater) {
        header_yshn = inflater.inflate(R.layout.header_header_lines_trends, internalRecyclerView, false);
        tvyshnName = header_yshn.findViewById(R.id.tv_column_name);
        imgyshnMore = header_yshn.findViewById(R.id.img_more);
        imgyshnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "yunshanghenan");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName(tvyshnName.getText().toString());
                selectionChannel.setChannelCode("yshn");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        tvyshnTitle = header_yshn.findViewById(R.id.titletext);
        topyshnName = header_yshn.findViewById(R.id.tv_name);
        yshnlinTop = header_yshn.findViewById(R.id.lin_top_1);
        yshnlinTopVideoView = header_yshn.findViewById(R.id.video_view);
        tvyshnViewNum = header_yshn.findViewById(R.id.tv_top1_viewNum);
        imgyshnTop = header_yshn.findViewById(R.id.img_top1);
        headyshnCon = header_yshn.findViewById(R.id.recyclerView);
        headyshnCon.setFocusableInTouchMode(false);
        headyshnCon.requestFocus();
        headyshnCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterYshnCon = new HeaderBannerListAdapter(new ArrayList<>(), getActivity());
        headyshnCon.setAdapter(adapterYshnCon);

        headViewList.add(header_yshn);
        yshncoverRoot = header_yshn.findViewById(R.id.cover_root);
        int screenWidth = ScreenUtils.widthPixels;
        LinearLayout.LayoutParams layoutParamsyshn = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParamsyshn.width = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(30.0F);
        layoutParamsyshn.height = Math.round(layoutParamsyshn.width * 9 / 16.f);
        yshncoverRoot.setLayoutParams(layoutParamsyshn);
        yshnlinTopVideoView.setTag("header_yshn");
        videosTag.add("header_yshn");
    }

    private void initHeaderMedia(LayoutInflater inflater) {
        header_media = inflater.inflate(R.layout.header_header_lines_media, internalRecyclerView, false);
        // Created before its click listener, which reads it by position.
        mediaAdapter = new GovNumAdapter(new ArrayList<>());

        header_media.findViewById(R.id.ll_title).setVisibility(View.VISIBLE);
        TextView tvMediaName = header_media.findViewById(R.id.tv_column_name);
        header_media.findViewById(R.id.img_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("up", "meitihao");
                RecommendTabBean.ResultBean selectionChannel = new RecommendTabBean.ResultBean();
                selectionChannel.setName("南阳号");
                selectionChannel.setPosition(1);
                selectionChannel.setChannelCode("dxh");
                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", selectionChannel);
                startActivity(intent);
            }
        });
        tvMediaName.setText("媒体号");

        headMedia = header_media.findViewById(R.id.recyclerView);
        headMedia.setFocusableInTouchMode(false);
        headMedia.requestFocus();
        headMediaCon = header_media.findViewById(R.id.recyclerView_content);
        headMediaCon.setLayoutManager(new LinearLayoutManager(getActivity()));
        headMedia.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        GridItemDecoration itemDecoration = new GridItemDecoration.Builder(getActivity())
                .setHorizontalSpan(R.dimen.zero)
                .setVerticalSpan(R.dimen.dp_10)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build();
        headMedia.addItemDecoration(itemDecoration);
        mediaAdapter.setClickLis(false);
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mediaAdapter.getData().get(position).isSelect()) {
                    if (!TextUtils.isEmpty(mediaAdapter.getData().get(position).getName())) {
                        ShenCeUtils.baseModuleClick("tt", mediaAdapter.getData().get(position).getId());
                        DxhUtils.jumpNameToOriginActivity(getActivity(), mediaAdapter.getData().get(position).getName());
                    } else {
                        AlertUtils.getsingleton().toast("跳转失败");
                    }
                } else {
                    for (int i = 0; i < mediaAdapter.getData().size(); i++) {
                        if (i == position) {
                            tabIndexMedia = i;
                            mediaAdapter.getData().get(position).setSelect(true);
                        } else {
                            mediaAdapter.getData().get(i).setSelect(false);
                        }
                    }
                    mediaAdapter.notifyDataSetChanged();

                    setMediaConrecyclerView(mediaAdapter.getData().get(position));
                }
            }
        });
        headMedia.setAdapter(mediaAdapter);

        adapterMediaCon = new HeaderLinesAdapter(new ArrayList<>());
        adapterMediaCon.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = adapterMediaCon.getData().get(position);
                newsItem.setFixOn(1);
                newsItem.jumpIntoDetail(getActivity(), adapterMediaCon.getData());
            }
        });
        headMediaCon.setAdapter(adapterMediaCon);
        headViewList.add(header_media);
    }

    /**
     * Last header. It holds a nested list of channel groups, and initScrollListener autoplays
     * inside that nested list when it is on screen.
     */
    private void initHeaderAddition(LayoutInflater inflater) {
        head_addition = inflater.inflate(R.layout.header_header_addition, internalRecyclerView, false);
        additionAdapter = new HeaderAdditionAdapter(new ArrayList<>(), getActivity(), this);
        headAddition = head_addition.findViewById(R.id.recyclerView);
        headAddition.setFocusableInTouchMode(false);
        headAddition.requestFocus();
        headAddition.setLayoutManager(new LinearLayoutManager(getActivity()));
        headAddition.setAdapter(additionAdapter);

        headViewList.add(head_addition);
    }


    /**
     * Shows cached content first, then asks the network. The preferences are read off the main
     * thread on SingleThread, and the results are applied inside refreshRecyclerView.post so that
     * adapters are only touched on the main thread.
     */
    public void loadFirstPage() {
        isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                // Keys are prefixed with the channel id, so each channel tab keeps its own cache.
                // Each key matches the write in the corresponding getData callback.
                final String resetAllData = SharePreferenceU.read(extra.getId() + "Multi_ListView", "");
                final String HLFour = SharePreferenceU.read(extra.getId() + "hl_HLFour", "");
                final String HLBanner = SharePreferenceU.read(extra.getId() + "hl_HLBanner", "");
                final String HLSysz = SharePreferenceU.read(extra.getId() + "hl_HLSysz", "");
                final String tab = SharePreferenceU.read(extra.getId() + "hl_tab", "");
                final String HLSyzb = SharePreferenceU.read(extra.getId() + "hl_HLSyzb", "");
                final String HLSxlb = SharePreferenceU.read(extra.getId() + "hl_HLSxlb", "");
                final String hl_fun = SharePreferenceU.read(extra.getId() + "hl_fun", "");
                final String rmlm = SharePreferenceU.read(extra.getId() + "hl_rmlm", "");
                // Account rows are cached as object lists through CommonSharedPrefs rather than as
                // raw JSON.
                final List userChannels = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("hl_mrmj", Origins.ResultBean.class);
                final String HLSyrd = SharePreferenceU.read(extra.getId() + "hl_HLSyrd", "");
                final List resultBeans = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("hl_zwh", Origins.ResultBean.class);
                final String HLSyms = SharePreferenceU.read(extra.getId() + "hl_HLSyms", "");
                final String HLSyhn = SharePreferenceU.read(extra.getId() + "hl_HLSyhn", "");
                final String HLRmzt = SharePreferenceU.read(extra.getId() + "hl_HLRmzt", "");
                final String HLSygj = SharePreferenceU.read(extra.getId() + "hl_HLSygj", "");
                final String HLSyjy = SharePreferenceU.read(extra.getId() + "hl_HLSyjy", "");
                final String HLSyyshn = SharePreferenceU.read(extra.getId() + "hl_HLSyyshn", "");
                final String HLMengma = SharePreferenceU.read(extra.getId() + "hl_HLMengma", "");
                final List resultBeansmth = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("hl_zwh", Origins.ResultBean.class);
                refreshRecyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Skipped if a network first page has already arrived, so a stale cache
                        // cannot overwrite it.
                        if (!isFirstPageDownloaded) {
                            // The cache parses pass 1L as their request time. Any network
                            // request's uptime is larger, so a later network response always
                            // replaces cached data, and cached data is dropped for any block whose
                            // network response was already applied.
                            parseAndResetAllData(resetAllData, true, 1L, 1);
                            NewsBean bean = GSON.toObject(HLFour, NewsBean.class);
                            if (adapter != null) {
                                if (bean != null && bean.getResult() != null && bean.getResult().getContent() != null && bean.getResult().getContent().size() > 0) {
                                    if (bean.getResult().getPageNo() == 1) {
                                        adapter.setNewData(bean.getResult().getContent());
                                    } else {
                                        adapter.setNewData(bean.getResult().getContent());
                                    }
                                }
                            }
                            parseAndSetViewPager(HLBanner, 1L);
                            parseAndResetData(HLSysz, false, 1L, 1);
                            parseAndSetTab(tab, 1L);
                            parseAndSetDttl(HLSyzb, 1L);
                            parseAndSetSyMengma(HLMengma, false, 1L, 1);
                            parseAndSetSxlb(HLSxlb, 1L);
                            parseAndSetFun(hl_fun, 1L);
                            // Cached account lists are trimmed to five, matching the five-column
                            // rows.
                            if (celebritiAdapter != null && userChannels != null) {
                                if (userChannels.size() >= 5) {
                                    celebritiAdapter.setNewData(userChannels.subList(0, 5));
                                } else {
                                    celebritiAdapter.setNewData(userChannels);
                                }
                            }
                            parseAndSetRMLM(rmlm, false, 1L, 1);
                            if (govNumAdapter != null && resultBeans != null) {
                                if (resultBeans.size() >= 5) {
                                    govNumAdapter.setNewData(resultBeans.subList(0, 5));
                                } else {
                                    govNumAdapter.setNewData(resultBeans);
                                }
                            }
                            parseAndSetSyRd(HLSyrd, false, 1L, 1);
                            parseAndSetSyMs(HLSyms, false, 1L, 1);
                            parseAndSetSyHn(HLSyhn, false, 1L, 1);
                            parseAndSetSyRmzt(HLRmzt, false, 1L, 1);
                            parseAndSetSyGj(HLSygj, false, 1L, 1);
                            // Passing true keeps these two parses from setting
                            // isFirstPageDownloaded, which only network results should set.
                            parseAndSetSyJy(HLSyjy, true, 1L, 1);
                            parseAndSetSyYshn(HLSyyshn, true, 1L, 1);
                            if (mediaAdapter != null && resultBeansmth != null) {
                                if (resultBeansmth.size() >= 5) {
                                    mediaAdapter.setNewData(resultBeansmth.subList(0, 5));
                                } else {
                                    mediaAdapter.setNewData(resultBeansmth);
                                }
                            }
                        }
                    }
                });
            }
        });
        // The network load starts right away, without waiting for the cache post to run.
        getData(1);
    }


    /**
     * Counts completions of the front views. Once the count reaches maxRoll, it posts phase A (11,
     * 21, 31, 41) after 2000ms for every rolling slot, then resets the count. sendHandle2 does the
     * same for the back views with phase B, and both share finishRoll.
     */
    private void sendHandle1() {
        finishRoll++;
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
     * Mirror of sendHandle1: back-view completions, adding to the same counter, trigger phase B
     * (12, 22, 32, 42).
     */
    private void sendHandle2() {
        finishRoll++;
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
     * Puts every marquee back into a known state. Rolling slots show their front view with the
     * current title while the back view is hidden and stopped. It runs after new titles arrive, on
     * resume and each time scrolling stops, so any phase in progress is abandoned.
     */
    private void initHandle() {
        Log.i("handleroll", "init handle!remove all message");
        // Drops every pending message; without this, delayed phase messages from before the reset
        // would still fire afterwards.
        handler.removeCallbacksAndMessages(null);
        if (tv1roll) {
            tv1.setAlpha(1.0f);
            tv11.setAlpha(0.0f);
            tv11.stopRoll();
            tv1.setContent(content);
            tv1.continueRoll();
            Log.i("handleroll", "init tv1");
        }
        if (tv2roll) {
            tv2.setAlpha(1.0f);
            tv22.setAlpha(0.0f);
            tv2.setContent(content2);
            tv22.stopRoll();
            tv2.continueRoll();
            Log.i("handleroll", "init tv2 ");
        }
        if (tv3roll) {
            tv3.setAlpha(1.0f);
            tv33.setAlpha(0.0f);
            tv3.setContent(content3);
            tv33.stopRoll();
            tv3.continueRoll();
            Log.i("handleroll", "init tv3 ");
        }
        if (tv4roll) {
            tv4.setAlpha(1.0f);
            tv44.setAlpha(0.0f);
            tv4.setContent(content4);
            tv44.stopRoll();
            tv4.continueRoll();
            Log.i("handleroll", "init tv4");
        }
        // The completion count starts again from zero for the fresh cycle.
        finishRoll = 0;
        Log.i("handleroll", "init finishRoll");
    }




    /**
     * Sends the requests for one load. On page 1 of the toutiao channel it fetches every header
     * block and the addition groups; on every call it fetches feed page curPage. All callbacks
     * share requestTimeMills, which the parse methods compare with each block's last applied time.
     * The parameter hides the curPage field.
     */
    public void getData(int curPage) {
        long allRequestTime;
        // Taken from uptime, which only moves forward, so the order of requests is not affected by
        // changes to the wall clock.
        long requestTimeMills = SystemClock.uptimeMillis();
        // Headers load only for the toutiao channel on page 1; pull-up and other channels skip
        // straight to the feed request at the end.
        if ("toutiao".equals(extra.getChannelCode()) && curPage == 1) {
            //加载第一个栏目，头条
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1564878679732649986")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("pageSize", "4")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.d("e", e.toString());
                            // On failure the flag is still set, so the headers after it are not
                            // held back.
                            headFlogList[0] = true;
                            setHeaderView(0);
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            try {
                                NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                                // Items 0 to 3 are read by index. With fewer items, the catch
                                // below ends the update at the missing slot, and setHeaderView(0)
                                // still runs.
                                if (null != newsBean.getResult() && (null != newsBean.getResult().getContent())) {
                                    newsItemsTT = new ArrayList<>();
                                    newsItemsTT.addAll(newsBean.getResult().getContent());
                                    content = newsBean.getResult().getContent().get(0).getTitle();

                                    tv1.setContent(newsBean.getResult().getContent().get(0).getTitle());//第一条滚动
                                    tv11.setContent(newsBean.getResult().getContent().get(0).getTitle());//第一条滚动
                                    //内容宽度大于0时才设置滚动
                                    float width = tv1.getContentWidth(newsBean.getResult().getContent().get(0).getTitle());
                                    // maxRoll gets two per slot whose title has width, one for
                                    // each view of the pair, because completions of both views
                                    // count toward finishRoll. Four rolling titles give 8; if only
                                    // slots 1 and 3 roll, it is 4.
                                    maxRoll = 0;
                                    if (width > 0) {
                                        maxRoll += 1;
                                        maxRoll += 1;
                                        tv1roll = true;
                                        tv1.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv1");
                                            sendHandle1();
                                        });
                                        tv11.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv11");
                                            sendHandle2();
                                        });
                                    } else {
                                        tv1roll = false;
                                    }
                                    content2 = newsBean.getResult().getContent().get(1).getTitle();
                                    tv2.setContent(newsBean.getResult().getContent().get(1).getTitle());//第二条滚动
                                    tv22.setContent(newsBean.getResult().getContent().get(1).getTitle());//第二条滚动
                                    float width2 = tv2.getContentWidth(newsBean.getResult().getContent().get(1).getTitle());
                                    if (width2 > 0) {
                                        maxRoll += 1;
                                        maxRoll += 1;
                                        tv2roll = true;
                                        tv2.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv2");
                                            sendHandle1();
                                        });
                                        tv22.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv22");
                                            sendHandle2();
                                        });
                                    } else {
                                        tv2roll = false;
                                    }
                                    content3 = newsBean.getResult().getContent().get(2).getTitle();
                                    tv3.setContent(newsBean.getResult().getContent().get(2).getTitle());//第三条滚动
                                    tv33.setContent(newsBean.getResult().getContent().get(2).getTitle());//第三条滚动
                                    float width3 = tv3.getContentWidth(newsBean.getResult().getContent().get(2).getTitle());
                                    if (width3 > 0) {
                                        maxRoll += 1;
                                        maxRoll += 1;
                                        tv3roll = true;
                                        Log.e("11111", "TV1 开始滚动");
                                        tv3.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv3");
                                            sendHandle1();
                                        });
                                        tv33.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv33");
                                            sendHandle2();
                                        });
                                    } else {
                                        tv3roll = false;
                                    }
                                    content4 = newsBean.getResult().getContent().get(3).getTitle();
                                    tv4.setContent(newsBean.getResult().getContent().get(3).getTitle());//第四条滚动
                                    tv44.setContent(newsBean.getResult().getContent().get(3).getTitle());//第四条滚动
                                    float width4 = tv4.getContentWidth(newsBean.getResult().getContent().get(3).getTitle());
                                    if (width4 > 0) {
                                        maxRoll += 1;
                                        maxRoll += 1;
                                        tv4roll = true;
                                        tv4.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv4");
                                            sendHandle1();
                                        });
                                        tv44.setOnMarqueeCompleteListener(() -> {
                                            Log.i("handleroll", "MarqueeComplete    tv44");
                                            sendHandle2();
                                        });
                                    } else {
                                        tv4roll = false;
                                    }
                                    Log.i("handleroll", "set maxRoll:" + maxRoll);
                                    // Starts the marquees only after all four slots and maxRoll
                                    // have been set.
                                    initHandle();//设置完成之后启动
                                    // Stored only after a full successful parse, under the key
                                    // that loadFirstPage reads.
                                    SharePreferenceU.write(extra.getId() + "hl_HLFour", response);
                                    // Moves the list back to the top after new headlines arrive.
                                    internalRecyclerView.scrollToPosition(0);
                                }
                            } catch (Exception e) {
                            }
                            setHeaderView(0);
                        }
                    });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1566347393451687938")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtils.e("jrjqwegrj", e.toString());
                            headFlogList[1] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.e("jrjqwegrj", s);
                            // Cached only when the parse actually replaced the banner, that is,
                            // the response was newer and non-empty.
                            boolean isUpdata = parseAndSetViewPager(s, requestTimeMills);//解析滚动的viewPager数据
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_HLBanner", s);
                            }
                        }
                    });
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1564876701019918338")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "3")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Each block callback ends the refresh spinner, whichever block
                            // answers first.
                            refreshRecyclerView.onRefreshComplete();
                            headFlogList[2] = true;
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            // Passes curPage, the argument of this call, which is 1 on this
                            // branch.
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndResetData(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSysz", response);
                            }
                        }

                    });


            // The tab config comes from an app-config endpoint, and the response carries both the
            // tabs and each tab's articles.
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSidepage?onLine=1&pageNo=1&pageSize=10")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtils.e("jrjqwegrj", e.toString());
                            headFlogList[3] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.str("jrjqwegrj", s);
                            Log.e("home_tab", "onResponse");
                            boolean isUpdata = parseAndSetTab(s, requestTimeMills);
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_tab", s);
                            }
                        }
                    });


            //同城灯塔
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563703064094318594")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageSize", "4")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtils.e("jrjqwegrj", e.toString());
                            // Flag 5 is set on failure so the headers after the live block can
                            // still appear.
                            headFlogList[5] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.e("jrjqwegrj", s);
                            // A true result means the live block changed, and only then is the
                            // JSON cached for the next start.
                            boolean isUpdata = parseAndSetDttl(s, requestTimeMills);//解析同城灯塔头条数据
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_HLSyzb", s);
                            }
                        }
                    });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1629311180003008514")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("version", "v3")
                    .addParams("pageSize", "10")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {

                            LogUtils.e("jrjqwegrj", e.toString());
                            // The image carousel's flag is set on failure, like the other ordered
                            // blocks.
                            headFlogList[7] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.e("jrjqwegrj", s);
                            boolean isUpdata = parseAndSetSxlb(s, requestTimeMills);//解析数据
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_HLSxlb", s);
                            }
                        }
                    });

            //sy萌马部落
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1599677284521824257")
                    .addParams("pageNo", "1")
                    .addParams("commentVersion", "v2")
                    .addParams("version", "v3")
                    .addParams("pageSize", "6")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .addParams("tenantId", "151")
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int i) {

                            LogUtils.e("jrjqwegrj", e.toString());
                            // The mengma block's flag is set on failure, like the other ordered
                            // blocks.
                            headFlogList[6] = true;
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.e("jrjqwegrj", s);
                            boolean isUpdata = parseAndSetSyMengma(s, false, requestTimeMills, curPage);//解析数据
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_HLMengma", s);
                            }
                        }
                    });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563703471265533954")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                            // The trends block's flag is set on failure, so the tenth and last
                            // ordered flag depends only on the celebrity request.
                            headFlogList[8] = true;
                        }

                        @Override
                        public void onResponse(String response, int id) {

                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetRMLM(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_rmlm", response);
                            }
                        }

                    });
            // The celebrity, government and media rows use a JSON POST API instead of the article
            // endpoint; each is sent as a separate call here.
            getCelebritiesData();


            //新闻热点
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563703962740727810")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // The blocks from here on take no part in the ordered reveal; their
                            // failure only ends the spinner.
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyRd(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyrd", response);
                            }
                        }
                    });

            getPoliticalDxhData();
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563704016470016002")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyMs(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyms", response);
                            }
                        }
                    });


            //湖南班组
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563704068400205826")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyHn(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyhn", response);
                            }
                        }
                    });


            // Function tiles for the grid block. A failure only logs and leaves the grid as it
            // was.
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "plugins-config/appconfig/contentSideFirstpage" +
                            "?onLine=1&pageNo=1&pageSize=10&tenantId=1&appId=YOUR_APP_ID")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .build()
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e, int i) {
                            LogUtils.e("jrjqwegrj", e.toString());
                        }

                        @Override
                        public void onResponse(String s, int i) {
                            LogUtils.str("jrjqwegrj", s);
                            Log.e("home_tab", "onResponse");
                            boolean isUpdata = parseAndSetFun(s, requestTimeMills);
                            if (isUpdata) {
                                SharePreferenceU.write(extra.getId() + "hl_fun", s);
                            }
                        }
                    });

            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1565257825298665474")
                    .addParams("mustNotTag", "焦点")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "6")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("version", "v3")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyRmzt(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLRmzt", response);
                            }
                        }

                    });
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563704122124279809")
                    .addParams("mustNotTag", "焦点")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("version", "v3")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyGj(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSygj", response);
                            }
                        }

                    });
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1563704169672290306")
                    .addParams("version", "v3")
                    .addParams("mustNotTag", "焦点")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyJy(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyjy", response);
                            }
                        }

                    });
            OkHttpUtils.get()
                    .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                    .addHeader("Authorization", SharePreferenceU.getBearToken())
                    .addHeader("tenant_id", "151")
                    .addParams("channelId", "1597052050885787649")
                    .addParams("mustNotTag", "焦点")
                    .addParams("version", "v3")
                    .addParams("commentVersion", "v2")
                    .addParams("pageNo", "1")
                    .addParams("pageSize", "4")
                    .addParams("tenantId", "151")
                    .addParams("userId", SharePreferenceU.getUserId())
                    .addParams("businessId", "YSNYAPP_LY")
                    .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            refreshRecyclerView.onRefreshComplete();
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                            refreshRecyclerView.onRefreshComplete();
                            //解析数据
                            boolean isUpdata = parseAndSetSyYshn(response, false, requestTimeMills, curPage);
                            if (isUpdata) {
                                //将数据存入 SharePreferences中
                                SharePreferenceU.write(extra.getId() + "hl_HLSyyshn", response);
                            }
                        }

                    });


            getPoliticalMediaData();


            // The addition block lists groups for the user's saved channels. Ids are joined with a
            // trailing comma, so ids a and b give "a,b,".
            List<Channel.ResultBean.ValueBean> beanList = CommonSharedPrefs.getCommonSharedPrefs(getActivity()).getList("channels", Channel.ResultBean.ValueBean.class);
            if (null != beanList && beanList.size() > 0) {
                allRequestTime = requestTimeMills;
                //拼接已保存频道的id
                String channelIds = "";
                for (int i = 0; i < beanList.size(); i++) {
                    channelIds += beanList.get(i).getId() + ",";
                }

                OkHttpUtils.get()
                        .url(BaseUrlList.CMSUrl + "mobile/cms/articlesByChannelIds")
                        .addHeader("Authorization", SharePreferenceU.getBearToken())
                        .addParams("channelIds", channelIds)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                Log.d("e", e.toString());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    HeadLineBean headLineBean = GSON.toObject(response, HeadLineBean.class);
                                    if (headLineBean != null && headLineBean.getResult() != null && headLineBean.getResult().
                                            size() > 0) {


                                        // Groups with no items are dropped before display.
                                        List<HeadLineBean.HeadLineALLBean> headLineALLBeans = new ArrayList<>();
                                        for (int i = 0; i < headLineBean.getResult().size(); i++) {
                                            if (headLineBean.getResult().get(i).getItems() != null && headLineBean.getResult().get(i).getItems().size() > 0) {
                                                headLineALLBeans.add(headLineBean.getResult().get(i));
                                            }
                                        }
                                        additionAdapter.setNewData(headLineALLBeans);
                                        SharePreferenceU.write(extra.getId() + "hl_HLadd", response);
                                    }
                                } catch (Exception e) {
                                    Log.e("s", e.toString());

                                }
                            }
                        });
            } else {
                // With no saved channels, the addition block is emptied.
                allRequestTime = requestTimeMills;
                additionAdapter.getData().clear();
                additionAdapter.notifyDataSetChanged();
            }

        } else {
            allRequestTime = requestTimeMills;
        }

        // Final feed request for page curPage, made on every call, including pull-up and
        // non-toutiao channels.
        long lastRequestTime = allRequestTime;
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("channelId", "1564810623836495873")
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
                        refreshRecyclerView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                        // The spinner ends first; the parse then decides whether this page is
                        // newer and where its items go.
                        refreshRecyclerView.onRefreshComplete();
                        //解析数据

                        boolean isUpdata = parseAndResetAllData(response, false, lastRequestTime, curPage);
                        if (isUpdata) {
                            //将数据存入 SharePreferences中
                            SharePreferenceU.write(extra.getId() + "Multi_ListView", response);
                        }
                    }

                });
    }



    /**
     * 顶部banner
     *
     * @param mNetXhrJson
     */
    private boolean parseAndSetViewPager(String mNetXhrJson, long requestTimeMills) {
        // Rebuilds the top pager and its dots from a banner response. It applies only when the
        // code is 0, the content is non-empty and the request is newer than the last one applied,
        // and then returns true so the caller caches the JSON. Any non-empty input ends with
        // setHeaderView(1), even when nothing changed.
        boolean isChanged = false;
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean defaultChannel = GSON.toObject(mNetXhrJson, NewsBean.class);
            ArrayList<NewsItem> content = defaultChannel.getResult().getContent();
            if (defaultChannel.getCode() == 0 && content != null && !content.isEmpty()
                    && lastViewPagerRequestTimeMills < requestTimeMills) {
                lastViewPagerRequestTimeMills = requestTimeMills;
                banners.clear();
                banners.addAll(defaultChannel.getResult().getContent());
                isChanged = true;

                // A fresh adapter replaces the old one instead of being changed in place, and it
                // is attached below once all items are added.
                bannerAdapter = new BannerAdapter(getActivity(),this);

                dotslinner.removeAllViews();
                LinearLayout.LayoutParams dotParamsRight = null;
                int bannerdotheight = (int) getResources().getDimension(R.dimen.bannerdotheight);
                dotBg = R.drawable.icon_banner_select;
                undotBg = R.drawable.icon_banner_unselect;
                int i = 0;

                // 最多显示6个指示点
                for (NewsItem bo : banners) {
                    bannerAdapter.add(bo);
                    ImageView dotImg = new ImageView(getActivity());
                    dotParamsRight = new LinearLayout.LayoutParams(bannerdotheight, bannerdotheight);
                    dotParamsRight.width = UIUtils.dp2px(10f);
                    dotParamsRight.height = UIUtils.dp2px(2.5f);
                    dotParamsRight.rightMargin = UIUtils.dp2px(2f);

                    dotImg.setBackgroundResource(undotBg);
                    dotslinner.addView(dotImg, dotParamsRight);
                    i++;

                    // Dots stop at six even when there are more items: nine banners give six dots,
                    // and onPageSelected skips the dot update for items 6 to 8.
                    if (i == 6) {
                        break;
                    }

                }
                // dotParamsRight now refers to the last dot's params; clearing its right margin
                // removes the trailing gap.
                dotParamsRight.rightMargin = 0;
                dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(dotParamsRight);
                ImageView imageView = (ImageView) dotslinner.getChildAt(0);
                imageView.setBackgroundResource(dotBg);


                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.width = UIUtils.dp2px(10f);
                layoutParams.height = UIUtils.dp2px(2.5f);
                imageView.setLayoutParams(layoutParams);

                // The new adapter starts at the first item, so the highlight and caption are reset
                // to item 0 here.
                preBannerPos = 0;

                if (TextUtils.isEmpty(banners.get(0).getExtField("是否显示标题")) || "true".equals(banners.get(0).getExtField("是否显示标题"))) {
                    bannerDescripText.setVisibility(View.VISIBLE);
                } else {
                    bannerDescripText.setVisibility(View.GONE);
                }
                bannerDescripText.getPaint().setFakeBoldText(true);

                bannerDescripText.setText(banners.get(0).getTitle());
                viewPager.setAdapter(bannerAdapter);


                // Restarts the carousel so the first page stays for a full five-second interval.
                startBanner();
            }
        } catch (Exception e) {

            Log.e("新的", e.toString());

        }

        setHeaderView(1);
        return isChanged;
    }

    /**
     * Marks header index as loaded and adds headers to the list in order. Headers 0 to index are
     * added only when flags 0 to index−1 are all set, so a header never appears before one above
     * it. For example, if flags 0, 1 and 3 are set and 2 then answers, headers 0 to 2 go in, and 3
     * waits for the next call whose range covers it. Once all ten flags are set, every remaining
     * non-null header is added.
     */
    private void setHeaderView(int index) {
        Log.e("headadd", "setHeader   " + index);

        headFlogList[Math.min(index, maxHeaderIndex)] = true;

        if (getHeaderViewLoad(index)) {
            for (int i = 0; i <= index; i++) {
                // isHeaderView stops a header from being added twice across calls.
                if (headViewList.get(i) != null && !internalRecyclerView.isHeaderView(headViewList.get(i))) {
                    Log.e("headadd", "addHeader   " + i);
                    internalRecyclerView.addHeaderView(headViewList.get(i));
                }
            }
        }


        if (getHeaderViewLoad(maxHeaderIndex)) {
            for (int i = 0; i < headViewList.size(); i++) {
                if (headViewList.get(i) != null && !internalRecyclerView.isHeaderView(headViewList.get(i))) {
                    Log.e("headadd", "addHeader   " + i);
                    internalRecyclerView.addHeaderView(headViewList.get(i));
                }
            }
            // Runs once. The first page held in firstContent goes into the feed, and curPage moves
            // up by one.
            if (!loadFirstData) {
                loadFirstData = true;
                int size = multiAdap.addAll(firstContent);

                // Notifies the inserted range at the end plus the item just before it. For
                // example, 10 items appended to make 35 notify insertion at 25 to 34 and a change
                // at 24.
                multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - size, size);
                multiAdap.notifyItemChanged(multiAdap.getItemCount() - size - 1);
                curPage += 1;
            }

        }
    }

    /**
     * 底部全部的数据
     *
     * @param mNetXhrJson
     */
    private boolean parseAndResetAllData(String mNetXhrJson, boolean isRefresh, long requestTimeMills, int curpage) {
        // Applies one feed page. The response must have code 0 and a newer request time. The page
        // then updates has-more from totalPage, clears the feed on page 1, adds the ad on page 2,
        // and is either appended or held in firstContent. Only a network page 1 (isRefresh false)
        // returns true for caching, and a parse failure marks the list's load as failed.
        boolean ischange = false;
        if (!TextUtils.isEmpty(mNetXhrJson)) {
            try {
                NewsBean newsBean = GSON.toObject(mNetXhrJson, NewsBean.class);
                if (newsBean.getCode() == 0) {
                    if (this.lastRequestTimeAllMills < requestTimeMills) {
                        lastRequestTimeAllMills = requestTimeMills;
                        NewsBean.ResultBean resultBean = newsBean.getResult();
                        // For example, curpage 3 of totalPage 3 turns load-more off.
                        refreshRecyclerView.setHasMoreData(curpage < resultBean.getTotalPage());
                        List<NewsItem> content = resultBean.getContent();
                        if (content != null && !content.isEmpty()) {
                            if (curpage == 1) {
                                multiAdap.clear();
                                multiAdap.notifyDataSetChanged();
                                // isRefresh is true only on the cache path. A network page 1 also
                                // sets isFirstPageDownloaded, so the later cache post is skipped.
                                if (!isRefresh) {
                                    ischange = true;
                                    isFirstPageDownloaded = true;
                                }
                            }

                            if (curpage == 2) {
                                // The ad goes into the page list itself, so it lands at the top of
                                // page 2's appended items.
                                addAdvert11(content);
                            }


                            // getHeaderViewLoad(11) checks all ten flags; until they are all set,
                            // page 1 waits in firstContent.
                            if ((curpage == 1 && getHeaderViewLoad(11)) || curpage > 1) {
                                loadFirstData = true;
                                int size = multiAdap.addAll(content);

                                multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - size, size);
                                multiAdap.notifyItemChanged(multiAdap.getItemCount() - size - 1);
                                // The next pull-up loads the page after this one.
                                curPage = curpage + 1;
                            } else {
                                // 头部尚未全部加载，先缓存第一页数据
                                firstContent = new ArrayList<>();
                                firstContent.addAll(content);

                            }
                        }
                    }
                }
            } catch (Exception e) {
                refreshRecyclerView.setLoadFailed();
            }
        }


        return ischange;
    }


    /**
     * Puts an ad from the adsenseBean220 config at the top of a feed page. Open "0" or a missing
     * config adds nothing. Open "1" adds an item built from the first ad, only when it has an
     * image and a title, and reports its exposure. Open "3" adds a placeholder item carrying the
     * slot's pid. The list is changed in place.
     */
    private void addAdvert11(List<NewsItem> recList) {
        if (recList != null && recList.size() > 0 && Constant.adsenseBean220 != null) {
            if ("0".equals(Constant.adsenseBean220.getOpen())) {
                return;
            }
            NewsItem newsItemAdv = new NewsItem();
            if ("1".equals(Constant.adsenseBean220.getOpen())) {
                if (Constant.adsenseBean220.getAds() == null || Constant.adsenseBean220.getAds().size() <= 0 || Constant.adsenseBean220.getAds().get(0) == null || TextUtils.isEmpty(Constant.adsenseBean220.getAds().get(0).getImage_src()) || TextUtils.isEmpty(Constant.adsenseBean220.getAds().get(0).getTitle())) {
                    return;
                }
                ShenCeUtils.ADShow(Constant.adsenseBean220.getAds().get(0).getAid(), "self", Constant.adsenseBean220.getPid());

                newsItemAdv.setAdvertTitle(Constant.adsenseBean220.getAds().get(0).getTitle());
                if (!TextUtils.isEmpty(Constant.adsenseBean220.getAds().get(0).getIntroduce())) {
                    newsItemAdv.setAdvertIntroduce(Constant.adsenseBean220.getAds().get(0).getIntroduce());
                }
                newsItemAdv.setAdvertImgUrl(Constant.adsenseBean220.getAds().get(0).getImage_src());
                newsItemAdv.setArticleShowStyle("100");
                newsItemAdv.setId("101");

                if (recList.size() > 0) {
                    recList.add(0, newsItemAdv);
                } else {
                    recList.add(newsItemAdv);
                }
                return;
            } else if ("3".equals(Constant.adsenseBean220.getOpen())) {
                newsItemAdv.setArticleShowStyle("101");
                newsItemAdv.setId("-101");
                newsItemAdv.setLogId(Constant.adsenseBean220.getPid());

                if (recList.size() > 0) {
                    recList.add(0, newsItemAdv);
                } else {
                    recList.add(newsItemAdv);
                }
            }
        }
    }





    /**
     * banner下边的文章列表
     *
     * @param mNetXhrJson
     */
    private boolean parseAndResetData(String mNetXhrJson, boolean isRefresh, long requestTimeMills, int curpage) {
        // Fills the list under the banner when the response is newer: at most three items on page
        // 1, or every item on any other page. setHeaderView(2) runs for any non-empty input, even
        // one that changes nothing.
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean newsBean = GSON.toObject(mNetXhrJson, NewsBean.class);
            if (newsBean.getCode() == 0) {
                if (this.lastRequestTimeMills < requestTimeMills) {
                    lastRequestTimeMills = requestTimeMills;
                    List<NewsItem> content = newsBean.getResult().getContent();
                    if (content != null && !content.isEmpty()) {
                        if (curpage == 1) {
                            adapterbl.getData().clear();
                            adapterbl.notifyDataSetChanged();
                            // For example, five items show indexes 0, 1 and 2.
                            if (content.size() > 3) {
                                List<NewsItem> subList = content.subList(0, 3);
                                adapterbl.setNewData(subList);
                            } else {
                                adapterbl.setNewData(content);
                            }
                        } else {
                            adapterbl.setNewData(content);

                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        setHeaderView(2);
        return false;
    }

    /**
     * 标签栏
     *
     * @param mNetXhrJson
     * @param lastTabRequestTimeMills
     * @return
     */
    private boolean parseAndSetTab(String mNetXhrJson, long lastTabRequestTimeMills) {
        // Keeps at most the first three tabs, selects the first and shows its articles before
        // handing the list to the adapter. It returns true when applied, so the caller caches the
        // JSON; setHeaderView(3) runs for any non-empty input.
        boolean isChange = false;
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            RecommendTabBean result = GSON.toObject(mNetXhrJson, RecommendTabBean.class);
            if (result.getCode() == 0 && result.getResult() != null && result.getResult().size() > 0) {
                if (this.lastTabRequestTimeMills < lastTabRequestTimeMills) {
                    this.lastTabRequestTimeMills = lastTabRequestTimeMills;

                    isChange = true;
                    tabList.clear();
                    if (result.getResult().size() >= 3) {
                        tabList.addAll(result.getResult().subList(0, 3));
                    } else {
                        tabList.addAll(result.getResult());
                    }
                    for (int i = 0; i < tabList.size(); i++) {
                        if (i == 0) {
                            tabList.get(i).setSelect(true);
                        } else {
                            tabList.get(i).setSelect(false);

                        }
                    }
                    // Shows tab 0's articles and background, matching the selection just set; the
                    // carousel index is not reset here.
                    setTabrecyclerView(tabList.get(0), 0);
                    adapterTabSe.setNewData(tabList);
                }
            }
        } catch (Exception e) {
            Log.e("", "");
        }
        setHeaderView(3);
        return isChange;
    }


    /**
     * 直播列表
     *
     * @param mNetXhrJson
     * @param lastDttlRequestTimeMills
     * @return
     */
    private boolean parseAndSetDttl(String mNetXhrJson, long lastDttlRequestTimeMills) {
        // Live block. A newer response replaces topList and the short list, stores the lead under
        // the live header's tag for autoplay, and binds the lead card. setHeaderView(5) runs for
        // any non-empty input.
        boolean isChange = false;
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean root = GSON.toObject(mNetXhrJson, NewsBean.class);
            ArrayList<NewsItem> content = root.getResult().getContent();
            if (root.getCode() == 0 && content != null && content.size() > 0) {
                if (this.lastDttlRequestTimeMills < lastDttlRequestTimeMills) {
                    this.lastDttlRequestTimeMills = lastDttlRequestTimeMills;
                    try {
                        topList.clear();
                        topList.addAll(content);
                        if (!content.isEmpty()) {
                            adapterZbContent.getData().clear();
                            adapterZbContent.notifyDataSetChanged();
                            topNewsItems.put("header_zhiBo", content.get(0));
                            // With four or more items, the list shows items 1 to 3, since the lead
                            // is in the card; with fewer it shows all of them, lead included. Six
                            // items show indexes 1, 2 and 3.
                            if (content.size() >= 4) {
                                adapterZbContent.setNewData(content.subList(1, 4));
                            } else {
                                adapterZbContent.setNewData(content);
                            }
                        }
                        setTopListData();
                    } catch (Exception e) {
                    }
                    isChange = true;
                }
            }
        } catch (Exception e) {


        }
        setHeaderView(5);
        return isChange;
    }


    /**
     * 轮播
     *
     * @param mNetXhrJson
     * @param lastSxlbRequestTimeMills
     * @return
     */
    private boolean parseAndSetSxlb(String mNetXhrJson, long lastSxlbRequestTimeMills) {
        // Image carousel. A newer non-empty response replaces every slide and returns true for
        // caching; setHeaderView(7) runs for any non-empty input.
        boolean isChange = false;
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean newsBean = GSON.toObject(mNetXhrJson, NewsBean.class);
            ArrayList<NewsItem> sxlist = newsBean.getResult().getContent();
            if (newsBean.getCode() == 0 && sxlist != null && sxlist.size() > 0) {
                if (this.lastSxlbRequestTimeMills < lastSxlbRequestTimeMills) {
                    this.lastSxlbRequestTimeMills = lastSxlbRequestTimeMills;
                    isChange = true;
                    bannerImgAdapter.updateData(sxlist);
                }
            }
        } catch (Exception e) {

        }

        setHeaderView(7);
        return isChange;
    }

    /**
     * Binds the first topList item to the live card, with a fixed status label. Clicks on the
     * card, the video and the frame each report a manual play when applicable and open the item
     * with topList. Any failure, such as an empty topList, leaves the card as it was.
     */
    private void setTopListData() {
        try {
            topNewsItem = topList.get(0);
            Glide.with(getActivity()).load(topNewsItem.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(top1_img);
            tvzbTitle.setText(topNewsItem.getTitle());
            tvzbZt.setText("直播中");
            topzbName.setText(topNewsItem.getOrigin());

            tvzbViewNum.setText(MyStringUtils.formatNum(topNewsItem.getClickNum()));

            zblinTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doShenCeManualPlay(topNewsItem);
                    topNewsItem.jumpIntoDetail(getActivity(), topList);

                }
            });

            zblinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                @Override
                public void onScreenClick() {
                    doShenCeManualPlay(topNewsItem);
                    topNewsItem.jumpIntoDetail(getActivity(), topList);
                }
            });


            topVideofram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    doShenCeManualPlay(topNewsItem);
                    topNewsItem.jumpIntoDetail(getActivity(), topList);
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Fills the function grid with at most four tiles when the response is newer, and returns true
     * when applied so the JSON is cached. It takes no part in the ordered header reveal.
     */
    private boolean parseAndSetFun(String mNetXhrJson, long lastFunRequestTimeMills) {
        if (!TextUtils.isEmpty(mNetXhrJson)) {
            try {
                RecommendTabBean funBean = GSON.toObject(mNetXhrJson, RecommendTabBean.class);
                if (funBean.getCode() == 0 && funBean.getResult() != null && funBean.getResult().size() > 0) {
                    if (this.lastFunRequestTimeMills < lastFunRequestTimeMills) {
                        this.lastFunRequestTimeMills = lastFunRequestTimeMills;
                        if (funBean != null) {
                            try {
                                slidMoudleAdapter.getData().clear();
                                slidMoudleAdapter.notifyDataSetChanged();
                                if (funBean.getResult().size() >= 4) {
                                    slidMoudleAdapter.setNewData(funBean.getResult().subList(0, 4));
                                } else {
                                    slidMoudleAdapter.setNewData(funBean.getResult());
                                }
                            } catch (Exception e) {
                            }
                        }
                        return true;
                    }
                }
            } catch (Exception e) {

            }
        }
        return false;
    }


    private void clickTabJump(RecommendTabBean.ResultBean bean) {
        // 复制一份再跳转
        RecommendTabBean.ResultBean beanCopy = GSON.toObject(GSON.toJson(bean), RecommendTabBean.ResultBean.class);
        // The JSON round trip builds a separate bean, so the jump works on a copy and the
        // adapter's item is left as it is.
        IntentUtil.clickTabJump(activity, beanCopy);
    }

    private boolean parseAndSetRMLM(String mNetXhrJson, boolean isRefresh, long requestTimeMills, int curpage) {
        // Trends block. A newer response stores its lead under "header_trend", refills the list
        // and binds the lead card. setHeaderView(8) runs for any non-empty input, and the result
        // is always false.
        if (TextUtils.isEmpty(mNetXhrJson)) {
            return false;
        }
        try {
            NewsBean defaultChannel = GSON.toObject(mNetXhrJson, NewsBean.class);
            if (defaultChannel.getCode() == 0) {
                if (this.lastRequestTimeRMlms < requestTimeMills) {
                    this.lastRequestTimeRMlms = requestTimeMills;
                    List<NewsItem> content = defaultChannel.getResult().getContent();
                    if (content != null && !content.isEmpty()) {
                        adapterDtCon.getData().clear();
                        adapterDtCon.notifyDataSetChanged();
                        topNewsItems.put("header_trend", content.get(0));
                        if (content.size() >= 4) {
                            adapterDtCon.setNewData(content.subList(1, 4));
                        } else {
                            adapterDtCon.setNewData(content);
                        }

                        Glide.with(getActivity()).load(content.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgdtTop);
                        tvdtTitle.setText(content.get(0).getTitle());
                        topdtName.setText(content.get(0).getOrigin());
                        tvdtViewNum.setText(MyStringUtils.formatNum(content.get(0).getClickNum()));

                        // The block title follows the lead item's channel name, which the more
                        // button then reuses.
                        tvdtName.setText(content.get(0).getChannelName());

                        // All three touch targets open the lead item through runJump with the full
                        // list.
                        dtlinTop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                runJump(content);

                            }
                        });
                        dtlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
                            @Override
                            public void onScreenClick() {
                                runJump(content);
                            }
                        });

                        imgdtTop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                runJump(content);
                            }
                        });
                    }
                }
            }

        } catch (Exception e) {


        }
        setHeaderView(8);
        return false;
    }


	// 获取名人荟
	private void getCelebritiesData() {
		// Asks for up to five accounts (type 8 in debug builds, 3 otherwise) and shows them in the
		// celebrity row, with the first selected and its articles listed. The full result is saved
		// under hl_mrmj for the next cache load.
		JSONObject json = new JSONObject();
		try {
			json.put("type", Constant.DEBUG ? "8" : "3");
			json.put("limit", "5");
			json.put("page", "1");
			json.put("sign", "1");

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
		SAASRetrofitFactory.createCmsApi().fusionInfoByTypeV2(body).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
			@Override
			public void onSuccess(final BaseEntity<List<Origins.ResultBean>> result) {
				super.onSuccess(result);
				if (null != result && result.getCode() == 0) {
					List<Origins.ResultBean> resultBean = result.getResult();
					if (null != resultBean && resultBean.size() > 0) {
						// The row is emptied first; then every item is unselected except index 0,
						// so the first account starts selected.
						celebritiAdapter.replaceData(new ArrayList<Origins.ResultBean>());
						celebritiAdapter.getData().clear();
						for (int i = 0; i < resultBean.size(); i++) {
							resultBean.get(i).setSelect(false);
							if (i == 0) {
								resultBean.get(i).setSelect(true);
							}
						}
						if (resultBean.size() >= 5) {
							celebritiAdapter.setNewData(resultBean.subList(0, 5));
						} else {
							celebritiAdapter.setNewData(resultBean);
						}
						CommonSharedPrefs.getCommonSharedPrefs(getActivity()).saveList("hl_mrmj", resultBean);
						celebritiAdapter.notifyDataSetChanged();
						// Shows the first account's articles, matching the selection; tabIndextwo
						// is not reset.
						setCeleBrirecyclerView(resultBean.get(0));
					}
				}
				// Reached for every answer; an empty or failed result leaves the block's content
				// as it was but still marks it loaded.
				setHeaderView(9);
			}

			@Override
			public void onFail(String msg) {
				super.onFail(msg);
				// A network failure sets only this flag; other answers go through setHeaderView.
				headFlogList[9] = true;
			}
		});
	}

	//解析热点
	private boolean parseAndSetSyRd(String resString, boolean isFirstPage, long requestTimeSyRds,int tabPosi) {
		// Hotspot block. A newer response stores its lead under "head_hotspot" for autoplay,
		// refills the list and binds the lead card. It has no load flag, so the block joins the
		// list only after the ten ordered headers.
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyRds < requestTimeSyRds) {
					lastRequestTimeSyRds = requestTimeSyRds;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						topNewsItems.put("head_hotspot", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterRdCon.getData().clear();
						adapterRdCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {
							adapterRdCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterRdCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgrdTop);
						tvrdTitle.setText(newsItemList.get(0).getTitle());
						toprdName.setText(newsItemList.get(0).getOrigin());
						tvrdViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvrdName.setText(newsItemList.get(0).getChannelName());

						// The listeners capture this response's list, so a click opens the lead of
						// the data last shown.
						rdlinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						rdlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgrdTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});

					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	// 获取政务号
	private void getPoliticalDxhData() {
		// Asks for up to five government accounts (type 2), shows them and the first account's
		// articles, and saves the full list under hl_zwh.
		JSONObject json = new JSONObject();
		try {
			json.put("type", "2");
			json.put("limit", "5");
			json.put("page", "1");
			json.put("sign", "1");

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
		SAASRetrofitFactory.createCmsApi().fusionInfoByType(body).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
			@Override
			public void onSuccess(final BaseEntity<List<Origins.ResultBean>> result) {
				super.onSuccess(result);
				if (null != result && result.getCode() == 0) {
					List<Origins.ResultBean> resultBean = result.getResult();
					if (null != resultBean && resultBean.size() > 0) {
						govNumAdapter.replaceData(new ArrayList<Origins.ResultBean>());
						if (resultBean.size() >= 5) {
							govNumAdapter.setNewData(resultBean.subList(0, 5));
						} else {
							govNumAdapter.setNewData(resultBean);
						}
						CommonSharedPrefs.getCommonSharedPrefs(getActivity()).saveList("hl_zwh", resultBean);
						govNumAdapter.notifyDataSetChanged();
						setGovNumConrecyclerView(resultBean.get(0));
					}
				}
			}

			@Override
			public void onFail(String msg) {
				super.onFail(msg);
			}
		});
	}

	//解析mengma栏目
	private boolean parseAndSetSyMengma( String resString, boolean isFirstPage, long requestTimeSyMengmas,int tabPosi) {
		// Mengma row. Unlike the other parsers it has no request-time check, so any code-0
		// response with items replaces the row. The block name follows the first item's channel,
		// and setHeaderView(6) runs for any non-empty input.
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				List<NewsItem> newsItemList = result.getResult().getContent();
				if (null != newsItemList && !newsItemList.isEmpty()) {
					head_mengma_adapter.setNewData(newsItemList);
					if (newsItemList.size() > 0) {
						tv_mengma_name.setText(newsItemList.get(0).getChannelName());
					}
				}
			}
		} catch (Exception e) {
		}
		setHeaderView(6);
		return false;
	}

	//解析本地
	private boolean parseAndSetSyHn(String resString, boolean isFirstPage, long requestTimeSyHns,int tabPosi) {
		// Local block. A newer response stores its lead under "head_local", refills the list and
		// binds the lead card; the block title follows the lead's channel name.
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyHns < requestTimeSyHns) {
					lastRequestTimeSyHns = requestTimeSyHns;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						topNewsItems.put("head_local", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterBdCon.getData().clear();
						adapterBdCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {
							adapterBdCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterBdCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgbdTop);
						tvbdTitle.setText(newsItemList.get(0).getTitle());
						topbdName.setText(newsItemList.get(0).getOrigin());
						tvbdViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvbdName.setText(newsItemList.get(0).getChannelName());


						bdlinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						bdlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgbdTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	//解析热门话题推荐
	private boolean parseAndSetSyRmzt(String resString, boolean isFirstPage, long requestTimeSyRmzts,int tabPosi) {
		// Topics row. A newer response replaces it with at most six items; for example, nine items
		// show indexes 0 to 5.
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyRmzt < requestTimeSyRmzts) {
					lastRequestTimeSyRmzt = requestTimeSyRmzts;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						//绑定热门话题
						hoTopicsAdapter.getData().clear();
						hoTopicsAdapter.notifyDataSetChanged();
						if (newsItemList.size() >= 6) {
							hoTopicsAdapter.setNewData(newsItemList.subList(0, 6));
						} else {
							hoTopicsAdapter.setNewData(newsItemList);
						}

					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}

	//解析国际
	private boolean parseAndSetSyGj(String resString, boolean isFirstPage, long requestTimeSyGjs,int tabPosi) {
		// International block. A newer response stores its lead under "header_inter", refills the
		// list and binds the lead card.
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyGjs < requestTimeSyGjs) {
					lastRequestTimeSyGjs = requestTimeSyGjs;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						topNewsItems.put("header_inter", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterGjCon.getData().clear();
						adapterGjCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {
							adapterGjCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterGjCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imggjTop);
						tvgjTitle.setText(newsItemList.get(0).getTitle());
						topgjName.setText(newsItemList.get(0).getOrigin());
						tvgjViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvgjName.setText(newsItemList.get(0).getChannelName());


						gjlinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						gjlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imggjTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}


	//解析教育
	private boolean parseAndSetSyJy( String resString, boolean isFirstPage, long requestTimeSyJyss,int tabPosi) {
		// Education block. A newer response stores its lead under "header_education" and binds the
		// card. For network responses (isFirstPage false) it also sets isFirstPageDownloaded and
		// returns true, so the caller caches the JSON.
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		boolean needJump = false;
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);
			if (result.getCode() == 0) {
				if (lastRequestTimeSyJYs < requestTimeSyJyss) {
					lastRequestTimeSyJYs = requestTimeSyJyss;
					List<NewsItem> newsItemList = result.getResult().getContent();

					if (null != newsItemList && !newsItemList.isEmpty()) {
						if (!isFirstPage) {
							isFirstPageDownloaded = true;
							needJump = true;
						}
						topNewsItems.put("header_education", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterJyCon.getData().clear();
						adapterJyCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {
							adapterJyCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterJyCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgjyTop);
						tvjyTitle.setText(newsItemList.get(0).getTitle());
						topjyName.setText(newsItemList.get(0).getOrigin());
						tvjyViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvjyName.setText(newsItemList.get(0).getChannelName());


						jylinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						jylinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgjyTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						return needJump;
					}
				}

			}
		} catch (Exception e) {
		}
		return needJump;
	}

	/**
	 * Yshn block, with the same rules as parseAndSetSyJy: the lead is stored under "header_yshn",
	 * and network responses set isFirstPageDownloaded and return true.
	 */
	private boolean parseAndSetSyYshn(String resString, boolean isFirstPage, long requestTimeSyYshns,int tabPosi) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		boolean needJump = false;
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyYshns < requestTimeSyYshns) {
					lastRequestTimeSyYshns = requestTimeSyYshns;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						if (!isFirstPage) {
							needJump = true;
							isFirstPageDownloaded = true;
						}
						topNewsItems.put("header_yshn", newsItemList.get(0));
						//绑定上面竖排的标题

						adapterYshnCon.getData().clear();
						adapterYshnCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {

							adapterYshnCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterYshnCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgyshnTop);
						tvyshnTitle.setText(newsItemList.get(0).getTitle());
						topyshnName.setText(newsItemList.get(0).getOrigin());
						tvyshnViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvyshnName.setText(newsItemList.get(0).getChannelName());
						yshnlinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						yshnlinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgyshnTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						return needJump;
					}
				}

			}
		} catch (Exception e) {
		}
		return needJump;
	}

	//解析民生
	private boolean parseAndSetSyMs(String resString, boolean isFirstPage, long requestTimeSyMss,int tabPosi) {
		// Livelihood block. A newer response stores its lead under "head_peoplelive", refills the
		// list and binds the lead card.
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		try {
			NewsBean result = GSON.toObject(resString, NewsBean.class);

			if (result.getCode() == 0) {
				if (lastRequestTimeSyMss < requestTimeSyMss) {
					lastRequestTimeSyMss = requestTimeSyMss;
					List<NewsItem> newsItemList = result.getResult().getContent();
					if (null != newsItemList && !newsItemList.isEmpty()) {
						topNewsItems.put("head_peoplelive", newsItemList.get(0));
						//绑定上面竖排的标题
						adapterMsCon.getData().clear();
						adapterMsCon.notifyDataSetChanged();
						if (newsItemList.size() >= 4) {

							adapterMsCon.setNewData(newsItemList.subList(1, 4));
						} else {
							adapterMsCon.setNewData(newsItemList);
						}

						//绑定最上边大范围区域
						Glide.with(getActivity()).load(newsItemList.get(0).getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(imgmsTop);
						tvmsTitle.setText(newsItemList.get(0).getTitle());
						topmsName.setText(newsItemList.get(0).getOrigin());
						tvmsViewNum.setText(MyStringUtils.formatNum(newsItemList.get(0).getClickNum()));
						tvmsName.setText(newsItemList.get(0).getChannelName());


						mslinTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
						mslinTopVideoView.setOnScreenClickListener(new MyYSNYVideo.OnScreenClickListener() {
							@Override
							public void onScreenClick() {
								runJump(newsItemList);
							}
						});
						imgmsTop.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								runJump(newsItemList);
							}
						});
					}
				}

			}
		} catch (Exception e) {
		}
		return false;
	}


	//解析大象港
	private boolean parseAndElephantgang(String resString, long requestTimeDxbs) {
		if (TextUtils.isEmpty(resString)) {
			return false;
		}
		boolean isSuccess = false;
		try {
			RecommendTabBean result = GSON.toObject(resString, RecommendTabBean.class);

			if (result.getCode() == 0) {
				if (result.getResult() != null && result.getResult().size() > 0) {
					if (lastTabRequestTimeDxbs < requestTimeDxbs) {
						lastTabRequestTimeDxbs = requestTimeDxbs;
						isSuccess = true;
						adapterDxb.setNewData(result.getResult());
					}
				}

			}
		} catch (Exception e) {
		}
		return isSuccess;
	}



    /**
     * 获取政务号数据
     */
    private void getPoliticalMediaData() {
        // Asks for up to five media accounts (type 1), shows them and the first account's
        // articles, and saves the full list under hl_mth.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", "1");
            jsonObject.put("limit", "5");
            jsonObject.put("page", "1");
            jsonObject.put("sign", "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        SAASRetrofitFactory.createCmsApi().fusionInfoByType(body).enqueue(new MyBaseCallback<BaseEntity<List<Origins.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Origins.ResultBean>> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                if (listBaseEntity != null && listBaseEntity.getCode() == 0) {
                    List<Origins.ResultBean> data = listBaseEntity.getResult();
                    if (data != null && data.size() > 0) {
                        // The old list is replaced before the new one is set; selection flags come
                        // from the response as they are.
                        mediaAdapter.replaceData(new ArrayList<>());
                        if (data.size() >= 5) {
                            mediaAdapter.setNewData(data.subList(0, 5));
                        } else {
                            mediaAdapter.setNewData(data);
                        }
                        CommonSharedPrefs.getCommonSharedPrefs(getActivity()).saveList("hl_mth", data);
                        mediaAdapter.notifyDataSetChanged();
                        setMediaConrecyclerView(data.get(0));
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });

    }

    /**
     * 张贴顶部TAB类目
     */
    private void setTabrecyclerView(RecommendTabBean.ResultBean resultBean, int position) {
        // Sets the block background for positions 0 to 2 (any other position keeps the current
        // one) and shows the tab's articles. A tab without articles makes the call throw inside
        // the try, which leaves the list as it was.
        try {
            switch (position) {
                case 0:
                    llselectBg.setBackground(getResources().getDrawable(R.drawable.icon_tab_select_one));
                    break;
                case 1:
                    llselectBg.setBackground(getResources().getDrawable(R.drawable.icon_tab_select_two));
                    break;
                case 2:
                    llselectBg.setBackground(getResources().getDrawable((R.drawable.icon_tab_select_three)));
                    break;
            }
            if (resultBean.getArticles().size() > 3) {
                adapterHeadTabC.setNewData(resultBean.getArticles().subList(0, 2));
            } else {
                adapterHeadTabC.setNewData(resultBean.getArticles());
            }
        } catch (Exception e) {
        }
    }

    private void setCeleBrirecyclerView(Origins.ResultBean resultBean) {
        // Stores the account for the click handler, then shows at most its first two articles;
        // five articles show indexes 0 and 1.
        try {
            adapterCeCon.setResultBean(resultBean);
            if (resultBean.getArticles().size() > 2) {
                adapterCeCon.setNewData(resultBean.getArticles().subList(0, 2));
            } else {
                adapterCeCon.setNewData(resultBean.getArticles());
            }
        } catch (Exception e) {
        }
    }

    private void setGovNumConrecyclerView(Origins.ResultBean resultBean) {
        // Shows at most the first two articles of the selected government account; a missing list
        // is caught and ignored.
        try {
            if (resultBean.getArticles().size() > 2) {
                adaptergovNumCon.setNewData(resultBean.getArticles().subList(0, 2));
            } else {
                adaptergovNumCon.setNewData(resultBean.getArticles());
            }

        } catch (Exception e) {
        }
    }

    private void setMediaConrecyclerView(Origins.ResultBean resultBean) {
        // Shows at most the first two articles of the selected media account; a missing list is
        // caught and ignored.
        try {
            if (resultBean.getArticles().size() > 2) {
                adapterMediaCon.setNewData(resultBean.getArticles().subList(0, 2));
            } else {
                adapterMediaCon.setNewData(resultBean.getArticles());
            }
        } catch (Exception e) {
        }
    }

    /**
     * 启动轮播图
     */
    private void startBanner() {
        // Removing first keeps a single pending tick even when this is called repeatedly, as each
        // banner update does.
        stopBannerFlag = false;
        bannerHadnler.removeCallbacks(runnable);
        bannerHadnler.postDelayed(runnable, 5000);
    }

    /**
     * 停止轮播图
     */
    private void stopBanner() {
        // The public flag lets other code pause the carousel: a tick that runs while it is set
        // does nothing and does not post again.
        stopBannerFlag = true;
        bannerHadnler.removeCallbacks(runnable);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("----", "onDestroyView");
        // Pairs with the registration in onCreateView; the view itself is kept for reuse.
        EventBus.getDefault().unregister(this);
        stopBanner();
        bannerImg.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the activity paused, which blocks cover fades and the progress save in
        // onVideoPlayPause. It then cancels the pending fade and switches the player factory back
        // to IJK.
        mIsActivityPause = true;
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        PlayerFactory.setPlayManager(IjkPlayerManager.class);
        // Only a visible tab leaves fullscreen and pauses its video; a hidden tab has already been
        // stopped by the visibility events.
        if (!isVisibleToUser) {
            return;
        }
        isPause = true;
        if (curVideoView != null && curVideoView.isIfCurrentIsFullscreen()) {
            curVideoView.setUnFullScreen();
        }
        stopMyVideoView();
    }

    @Subscribe
    public void getViewPager(NewsFragViewPagerBean bean) {
        // Top channel tab changed. This tab counts as visible only when its channel code matches
        // and the bottom tab is the first one; when hidden, playback stops and the pending fade is
        // cancelled.
        isCurTopTab = extra.getChannelCode().equals(bean.getChannelCode());
        isVisibleToUser = isCurTopTab == true && isCurBottomTab == true;
        if (!isVisibleToUser) {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyVideoView();
        }
        Log.d("getViewPagera", "isVisibleToUser:" + isVisibleToUser);

    }

    @Subscribe
    public void getViewPager(ViewPagerBean bean) {
        int pos = bean.getPostion();
        // Bottom tab changed. Only position 0 keeps this fragment eligible to be visible.
        this.isCurBottomTab = pos == 0;
        this.isVisibleToUser = isCurTopTab == true && isCurBottomTab == true;
        if (!isVisibleToUser) {
            mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
            stopMyVideoView();
        }
        Log.d("getViewPagera", "isVisibleToUser:" + isVisibleToUser);
    }


    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void refresh() {
        // Posted so the refreshing state is shown after the list is laid out.
        if (refreshRecyclerView != null) {
            refreshRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecyclerView.setRefreshing(true);//自动下拉刷新效果展示
                }
            });
        }
    }

    /**
     * Autoplay on scroll. When scrolling stops on a visible tab, the marquees restart and one
     * video is picked: a header video first, else the addition block's nested list, else the feed.
     * While scrolling, playback stops once the header or addition view it came from leaves the
     * screen.
     */
    private void initScrollListener() {
        internalRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isVisibleToUser) {
                        return;
                    }
                    Log.e("11111111", ((LinearLayoutManager) internalRecyclerView.getLayoutManager()).findFirstVisibleItemPosition() + "");
                    // Each idle state restarts the marquees from their front views.
                    initHandle();
                    //判断当前是不是为头部开始播放视频
                    int headerPosition = getHeaderVideoViewIndex();
                    if (headerPosition > 0) {
                        isLastPlayTopView = true;
                        playHeaderVideoView();
                    } else {
                        //判断附加视图的位置
                        int position = getAdditionViewIndex();
                        if (position > 0) {
                            isLastPlayAdditionView = true;
                            LinearLayoutManager layoutManager = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
                            if (layoutManager != null) {
                                View itemView = layoutManager
                                        .findViewByPosition(position);
                                if (itemView != null &&
                                        itemView.findViewById(R.id.root_addition) != null && itemView.findViewById(R.id.recyclerView) != null) {
                                    RecyclerView childRecyclerView = itemView.findViewById(R.id.recyclerView);
                                    autoPlayTool.onActiveWhenNoScrolling(childRecyclerView);
                                }
                            }
                        } else {
                            autoPlayTool.onActiveWhenNoScrolling(internalRecyclerView);
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isVisibleToUser) {
                    return;
                }

                // A value of -1 means no such view is in the visible range any more.
                if (isLastPlayTopView && getHeaderVideoViewIndex() == -1) {
                    stopPlay();
                    isLastPlayTopView = false;
                } else if (isLastPlayAdditionView && getAdditionViewIndex() == -1) {
                    stopPlay();
                    isLastPlayAdditionView = false;
                } else {
                    // Otherwise the feed's own autoplay is told that scrolling is in progress.
                    autoPlayTool.onScrolledAndDeactivate();
                }
            }
        });
    }

    /**
     * 启动播放器
     */
    public void startPlay(NewsItem newsItem, MyYSNYVideo videoView, RelativeLayout videofram) {
        // Starts inline playback of a header video. Nothing starts while the floating video window
        // is showing, for a missing or fullscreen view, or for a missing item or frame, as happens
        // when a block has not loaded yet.
        if (FloatingVideoService.floatingVideoService != null) {
            return;
        }
        //没有播放器或当前已是全屏时不处理
        if (videoView == null || videoView.isIfCurrentIsFullscreen()) {
            return;
        }
        if (newsItem == null || videofram == null) {
            return;
        }
        // The three fields are replaced before the checks below, so a later stop acts on this view
        // even if playback does not start.
        curNewsItem = newsItem;
        curVideoView = videoView;
        curVideofram = videofram;

        if (curVideofram.getVisibility() == View.VISIBLE) {
            // Plays on-demand articles (type "1") and live articles accepted by
            // isCanPlayLiveStream, and only when a play URL is present.
            if ("1".equals(curNewsItem.getArticleType()) || isCanPlayLiveStream(curNewsItem)) {
                if (curNewsItem != null && !TextUtils.isEmpty(curNewsItem.getNewVideoPlayUrl())) {
                    //神策埋点
                    ShenCeUtils.autoPlay(curNewsItem, "南阳$##$头条主页$##$推荐流$##$", "");
                    setPlayerConfig(curNewsItem);
                    isFirstExecutePlay = true;
                    playVideo();
                    //增加播放视频数据上报
                    statisticUtils.onViewArticle(curNewsItem);
                }
            }
        }
    }

    private void playVideo() {
        mCoverAnimHandler.removeCallbacks(mCoverAnimRunnable);
        // The cover fades after 3000ms if playback is in state 1 by then; onPrepared may fade it
        // sooner.
        mCoverAnimHandler.postDelayed(mCoverAnimRunnable, 3000);
        if (getActivity() != null && NetUtils.isFlow(getActivity())) {
            curVideoView.setToast("当前非WIFI环境,请注意流量消耗");
        }

        // The play URL passes through getP2pUrl before setUp, and playback starts without a title.
        curVideoView.setUp(VideoUtils.getP2pUrl(curNewsItem.getNewVideoPlayUrl()), false, "");
        curVideoView.startPlayLogic();
        curVideoView.onVideoResume(false);

    }

    /**
     * Configures the player for one item. URLs ending in mp4 use the Exo player and all others
     * IJK; this must run before setUp in playVideo.
     */
    private void setPlayerConfig(NewsItem newsItem) {
        if (!TextUtils.isEmpty(newsItem.getNewVideoPlayUrl()) && newsItem.getNewVideoPlayUrl().endsWith("mp4")) {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);//EXO模式
        } else {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);//IJK模式
        }

        // Created on first use with that video view and kept for later plays.
        if (mOrientationUtils == null) {
            mOrientationUtils = new OrientationUtils(activity, curVideoView);
        }
        mOrientationUtils.setIsPause(true);
        //关闭自动旋转
        mOrientationUtils.setEnable(false);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);

        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The thumbnail is decoded at 400x225 (16:9), kept out of the memory cache and cached on
        // disk.
        Glide.with(activity)
                .asDrawable()
                .load(newsItem.getDefaultCoverImg())
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(400, 225)
                .into(imageView);
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setShowFullAnimation(false)
                .setAutoFullWithSize(true)
                .setNeedShowWifiTip(false)
                .setRotateViewAuto(false)
                .setIsTouchWiget(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setThumbImageView(imageView)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Fullscreen plays with sound; the back button shows and the audio button
                        // hides.
                        setMyVideoJy(false);
                        if (refreshRecyclerView != null) {
                            refreshRecyclerView.onRefreshComplete();
                        }
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                        videoPlayer.setIsBackButtonVisible(true);
                        videoPlayer.mBottomAudio.setVisibility(View.GONE);
                        videoPlayer.hideAllWidget(true);
                        setButtonShow(newsItem);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        if (curVideofram != null) {
                            setViewVisibleAnim(curVideofram);
                        }

                        if (curVideoView.isIfCurrentIsFullscreen()) {
                            setMyVideoJy(false);
                        } else {
                            // Inline playback is muted and fullscreen keeps its sound; the check
                            // repeats because preparing can finish in either mode.
                            setMyVideoJy(true);
                        }
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                        if (videoPlayer.isIfCurrentIsFullscreen()) {
                            videoPlayer.setIsBackButtonVisible(true);
                        } else {
                            videoPlayer.setIsBackButtonVisible(false);
                        }
                        videoPlayer.mBottomAudio.setVisibility(View.GONE);
                        setButtonShow(newsItem);
                        try {
                            if (videoPlayer != null) {
                                if (videoPlayer.getGSYVideoManager() == null) {
                                    return;
                                }
                                if (videoPlayer.getGSYVideoManager().getPlayer() == null) {
                                    return;
                                }
                                // Exact seeking is set when the Exo manager is in use; any failure
                                // here is ignored.
                                if (videoPlayer.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                                    Exo2PlayerManager exo2PlayerManager = (Exo2PlayerManager) videoPlayer.getGSYVideoManager().getPlayer();

                                    if (exo2PlayerManager != null) {
                                        exo2PlayerManager.setSeekParameter(SeekParameters.EXACT);
                                    }
                                }
                            }


                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Back to inline: the video is muted again and the orientation helper
                        // returns to portrait.
                        setMyVideoJy(true);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                        if (refreshRecyclerView != null) {
                            refreshRecyclerView.onRefreshComplete();
                        }
                        MyYSNYVideo videoPlayer = (MyYSNYVideo) objects[1];
                        videoPlayer.onVideoResume(false);
                        videoPlayer.setIsBackButtonVisible(false);
                        videoPlayer.mBottomAudio.setVisibility(View.GONE);
                        setButtonShow(newsItem);
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (mOrientationUtils != null) {
                            // Locking the player disables rotation; unlocking enables it.
                            mOrientationUtils.setEnable(!lock);
                        }
                    }
                }).build(curVideoView);

        GSYVideoManager.instance().setPlayerInitSuccessListener(new IPlayerInitSuccessListener() {
            @Override
            public void onPlayerInitSuccess(IMediaPlayer mediaPlayer, GSYModel model) {
                // Applies the same mute rule as soon as the player exists. For the Exo-backed IJK
                // player, it also installs a default track selector and load control.
                if (curVideoView.isIfCurrentIsFullscreen()) {
                    setMyVideoJy(false);
                } else {
                    setMyVideoJy(true);
                }
                try {
                    if (mediaPlayer instanceof IjkExo2MediaPlayer) {
                        ((IjkExo2MediaPlayer) mediaPlayer).setTrackSelector(new DefaultTrackSelector(getContext()));
                        ((IjkExo2MediaPlayer) mediaPlayer).setLoadControl(new DefaultLoadControl());
                    }
                } catch (Exception e) {

                }
            }
        });

        //重新播放点击事件
        curVideoView.setOnRePlayVideoListener(new MyYSNYVideo.OnRePlayVideoListener() {
            @Override
            public void onRePlay() {
                // Replay opens the detail page instead of restarting inline.
                newsItem.jumpIntoDetail(getActivity());
            }
        });
        //播放状态监听
        curVideoView.setOnVideoPlayListener(new MyYSNYVideo.OnVideoPlayListener() {

            @Override
            public void onVideoPlayPause() {
                //记录视频观看播放进度
                if (!mIsActivityPause) {
                    // Progress is saved on a user pause only. A pause caused by the activity
                    // pausing is skipped here, and stopMyVideoView saves it instead.
                    VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
                }
            }

            @Override
            public void onVideoPlayNormal() {
            }

            @Override
            public void onVideoPlayPrepareing() {
                setButtonShow(newsItem);
            }

            @Override
            public void onVideoPlayError() {
                if (curVideofram != null) {
                    setViewVisibleAnim(curVideofram);
                }
            }

            @Override
            public void onVideoPlayBufferStart() {

            }

            @Override
            public void onVideoPlayPlaying() {
                setButtonShow(newsItem);
                // isLastPlaySuccess controls the progress save and the end report in stopPlay and
                // stopMyVideoView.
                isLastPlaySuccess = true;
                isFirstExecutePlay = false;
            }

            @Override
            public void onVideoPlayComplete() {
            }
        });
        //全屏按钮点击
        curVideoView.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                mOrientationUtils.resolveByClick();

                curVideoView.startWindowFullscreen(getActivity(), true, true);
            }
        });
        curVideoView.setIsRepeatPlay(true);
        curVideoView.setIsShowGif(false);
        curVideoView.setIsBackButtonVisible(false);
        curVideoView.setIsInterceptTouchEvent(false);
    }


    private void setButtonShow(NewsItem bean) {
        // Live items (liveState 1) hide progress and times in fullscreen and put the player in
        // live mode. Inline, the top bar, start button, progress and times are always hidden, and
        // only the live mode follows the item.
        NewsItem.LiveState liveState = bean.getLiveState();
        if (curVideoView.isIfCurrentIsFullscreen()) {
            if (liveState.liveState == 1) {
                curVideoView.mProgress.setVisibility(View.INVISIBLE);
                curVideoView.mCurrent.setVisibility(View.GONE);
                curVideoView.mTotal.setVisibility(View.GONE);
                GSYVideoType.setIsLiveType(true);
            } else {
                curVideoView.mProgress.setVisibility(View.VISIBLE);
                curVideoView.mCurrent.setVisibility(View.VISIBLE);
                curVideoView.mTotal.setVisibility(View.VISIBLE);
                GSYVideoType.setIsLiveType(false);
            }
        } else {
            curVideoView.getTopContainer().setVisibility(View.INVISIBLE);
            curVideoView.getBottomStartButton().setVisibility(View.INVISIBLE);
            curVideoView.mProgress.setVisibility(View.INVISIBLE);
            curVideoView.mCurrent.setVisibility(View.INVISIBLE);
            curVideoView.mTotal.setVisibility(View.INVISIBLE);
            if (liveState.liveState == 1) {
                GSYVideoType.setIsLiveType(true);
            } else {
                GSYVideoType.setIsLiveType(false);
            }
        }
    }

    /**
     * 设置静音
     *
     * @param jy true为静音
     */
    private void setMyVideoJy(boolean jy) {
        // Does nothing before the first play sets curVideoView.
        if (curVideoView != null) {
            if (jy) {
                curVideoView.setSilence();//按扭值为true，则静音
            } else {
                curVideoView.setVolume();
            }
        }
    }


    /**
     * 停止播放视频(左右滑动时停止播放)
     */
    public void stopPlay() {
        // Ends inline playback. If the last play had started, it reports the end with the stay
        // time and saves the progress; it then releases every video and shows the cover frame
        // again. Fullscreen playback is left alone.
        if (curVideoView != null) {
            if (!curVideoView.isIfCurrentIsFullscreen()) {
                if (isLastPlaySuccess && curNewsItem != null) {
                    ShenCeUtils.videoOver(curNewsItem, String.valueOf(GSYVideoManager.instance().getStayTime()),
                            "\u5357\u9633$##$\u5934\u6761\u4e3b\u9875$##$\u63a8\u8350\u6d41$##$", "");
                    VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
                }

                GSYVideoManager.releaseAllVideos();
                if (curVideofram != null) {
                    curVideofram.setVisibility(View.VISIBLE);
                }
                isLastPlaySuccess = false;
            }
        }
    }


    private void stopMyVideoView() {
        // Pauses rather than releases, saving the progress of a play that started. In the
        // floating-window case it returns after the save and flag reset, without touching the
        // view.
        if (isLastPlaySuccess && curNewsItem != null) {
            VideoUtils.saveVideoRecord(getActivity(), curNewsItem);
        }
        isLastPlaySuccess = false;

        if (FloatingVideoService.floatingVideoService != null) {
            // 小窗口播放时不能取消当前窗口播放
            return;
        }

        if (curVideoView != null) {
            curVideoView.onVideoPause();
        }
        if (curVideofram != null) {
            curVideofram.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 直播流判断是否可以播放
     *
     * @param curMyNewsItem 新闻
     */
    private boolean isCanPlayLiveStream(NewsItem curMyNewsItem) {
        // Only type "3" items can pass. With a missing start or end time, play is allowed; before
        // the start it is refused; during the live window it is allowed; after the end it is
        // allowed only when the first stream has a playback URL. An item that has ended and has no
        // back URL returns false.
        if ("3".equals(curMyNewsItem.getArticleType())) {
            //满足回看则是点播逻辑
            Date liveBeginTime = new FormatUtils().longToDate(curMyNewsItem.getLiveBeginTime());
            Date liveEndTime = new FormatUtils().longToDate(curMyNewsItem.getLiveEndTime());

            if (liveBeginTime == null || liveEndTime == null) {
                return true;
            }

            if (liveBeginTime.getTime() > System.currentTimeMillis()) {
                return false;
            }

            if (liveEndTime.getTime() > System.currentTimeMillis()) {
                return true;
            } else {
                if (curMyNewsItem.getStreams() != null && curMyNewsItem.getStreams().size() > 0 && curMyNewsItem.getStreams().get(0) != null &&
                        !TextUtils.isEmpty(curMyNewsItem.getStreams().get(0).getBackUrl())) {
                    return true;
                }
                return false;
            }
        }

        return false;
    }

    private void setViewVisibleAnim(final View curShowView) {
        // Fades a visible view out over 300ms, then hides it, and keeps it unclickable during the
        // fade. It is skipped while the activity is paused, and a pause that starts mid-fade
        // leaves the view visible.
        if (!mIsActivityPause && curShowView.getVisibility() == View.VISIBLE) {
            AlphaAnimation fadeOut = new AlphaAnimation(1, 0);
            fadeOut.setDuration(300);
            fadeOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    curShowView.setClickable(false);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (!mIsActivityPause) {
                        curShowView.setVisibility(View.GONE);
                    }
                    curShowView.setClickable(true);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            curShowView.startAnimation(fadeOut);
        }
    }


    /**
     * 获取当前播放视频角标
     */
    private int getHeaderVideoViewIndex() {
        // Returns the first visible position whose view holds a video view tagged with a header
        // name, or -1. Only tags in videosTag count, so other views with a video_view id are
        // ignored.
        LinearLayoutManager llm = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (llm != null) {
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                View headerView = llm.findViewByPosition(i); // 获取每个Item的View实例
                if (headerView != null) {
                    if (headerView.findViewById(R.id.video_view) != null) {
                        MyYSNYVideo tempVideo = headerView.findViewById(R.id.video_view);
                        if (videosTag.contains(tempVideo.getTag())) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 播放中间可见的一个视频（直播，点播）
     */
    private void playHeaderVideoView() {
        // Among visible tagged header videos that are at least 60% shown, picks the one whose
        // centre is closest to the reference line in getDistanceFromCenter. Ties keep the upper
        // video, since the map keeps insertion order and the test is strict. A different video
        // already playing is stopped first, and the item comes from topNewsItems by tag.
        LinearLayoutManager llm = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (llm != null) {
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            Map<Integer, View> showViews = new LinkedHashMap<>();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                View headerView = llm.findViewByPosition(i); // 获取每个Item的View实例
                if (headerView != null) {
                    if (headerView.findViewById(R.id.video_view) != null) {
                        MyYSNYVideo tempVideo = headerView.findViewById(R.id.video_view);
                        if (videosTag.contains(tempVideo.getTag()) && getVisible(tempVideo, 60)) {
                            showViews.put(i, headerView);
                        }
                    }
                }
            }
            int topCenter = Integer.MAX_VALUE;
            MyYSNYVideo realCurrentVideoView = null;
            View realCurrentFramView = null;
            for (Map.Entry<Integer, View> viewEntry : showViews.entrySet()) {
                MyYSNYVideo tempVideo = viewEntry.getValue().findViewById(R.id.video_view);
                int tempCenter = getDistanceFromCenter(tempVideo);
                if (tempCenter < topCenter) {
                    topCenter = tempCenter;
                    realCurrentFramView = viewEntry.getValue();
                    realCurrentVideoView = tempVideo;
                }
            }

            if (curVideoView != null && !TextUtils.isEmpty(curVideoView.getTag())
                    && realCurrentVideoView != null && !curVideoView.getTag().equals(realCurrentVideoView.getTag())) {
                stopPlay();
            }

            if (realCurrentVideoView != null) {
                RelativeLayout curFram = realCurrentFramView.findViewById(R.id.videofram);
                if (curFram != null) {
                    String url = realCurrentVideoView.getTag();
                    if (!TextUtils.isEmpty(url)) {
                        // topNewsItems has no entry for a tag whose block has not loaded;
                        // startPlay then returns on the null item.
                        startPlay(topNewsItems.get(url), realCurrentVideoView, curFram);
                    }
                }
            }
        }
    }

    private int getDistanceFromCenter(View curView) {
        // The reference line sits at screen height / 2.3, above the middle. With a 2300px screen
        // it is at 1000; a 450px-high video whose top is at 700 has its centre at 925, a distance
        // of 75.
        int center = (int) (ScreenUtils.heightPixels / 2.3);
        int[] location = new int[2];
        curView.getLocationOnScreen(location);
        return Math.abs(location[1] + curView.getHeight() / 2 - center);
    }

    /**
     * 获取附加新闻的item
     */
    private int getAdditionViewIndex() {
        // Returns the first visible position whose view holds both the addition root and a nested
        // list, or -1. The scroll listener uses it to decide where autoplay runs.
        LinearLayoutManager llm = (LinearLayoutManager) internalRecyclerView.getLayoutManager();
        if (llm != null) {
            int firstVisibleItem = llm.findFirstVisibleItemPosition();
            int lastVisibleItem = llm.findLastVisibleItemPosition();
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                View headerView = llm.findViewByPosition(i); // 获取每个Item的View实例
                if (headerView != null) {
                    if (headerView.findViewById(R.id.root_addition) != null && headerView.findViewById(R.id.recyclerView) != null) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private boolean getVisible(View curFram, int callPercent) {
        Rect rect = new Rect();
        // The view counts only when it is on screen, set VISIBLE and at least callPercent percent
        // shown.
        boolean visibleLocal = curFram.getLocalVisibleRect(rect);
        if (visibleLocal && curFram.getVisibility() == View.VISIBLE) {
            int visiblePercent = getVisiblePercent(curFram);
            if (visiblePercent >= callPercent) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取视图可见百分比
     *
     * @param curFram 视图
     * @return 可见百分比, 不可见时为-1
     */
    private int getVisiblePercent(View curFram) {
        // Visible percentage, worked out from the visible rect's height; 270px visible of a 450px
        // view gives 60, just enough for the 60% test. It returns -1 when the view is off screen
        // or not measured.
        Rect rect = new Rect();
        boolean visibleLocal = curFram.getLocalVisibleRect(rect);

        if (visibleLocal && curFram.getMeasuredHeight() > 0) {
            int visPercent = rect.height() * 100 / curFram.getMeasuredHeight();
            return visPercent;
        }
        return -1;
    }

    /**
     * 初始化广告
     */
    private void initAdView() {
        // Wires the floating ad: the delete button, a loading dialog for opening the ad, and a
        // touch listener that drags the ad within screen bounds but still treats a short tap as a
        // click.
        rlAdvert = view.findViewById(R.id.rl_advert);
        ImageView ivDelete = view.findViewById(R.id.iv_delete);
        ivAdvert = view.findViewById(R.id.iv_advert);

        mLoadingDialog = new LoadingDialog(getActivity());

        //删除广告
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlAdvert.setVisibility(View.GONE);
                // Closing sets the close flag on the shared config, so showAdvert keeps the ad
                // hidden on later view creations too.
                Constant.adsenseBean161.setClose(true);
            }
        });

        // 获取屏幕宽高
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        final int screenWidth = outMetrics.widthPixels;
        final int screenHeight = outMetrics.heightPixels;
        rlAdvert.setOnTouchListener(new View.OnTouchListener() {
            // x and y hold the press point, used for tap detection; lastX and lastY hold the
            // previous move point, used for drag deltas.
            private int x, y, lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        x = (int) event.getRawX();
                        y = (int) event.getRawY();
                        Log.d("Debug", "DOWN-lastX:" + lastX + ",DOWN-lastY:" + lastY + ",DOWN-x:" + x + ",DOWN-y:" + y);
                    }
                    break;

                    case MotionEvent.ACTION_MOVE: {
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;

                        int left = v.getLeft() + dx;
                        int top = v.getTop() + dy;
                        int right = v.getRight() + dx;
                        int bottom = v.getBottom() + dy;

                        // 越界处理
                        if (left < 0) { // left safe
                            // The view stays on screen: left and top at least 0, right at most
                            // screen width minus 15dp, bottom at most screen height minus 100dp.
                            // With a 1080px width where 15dp is 45px, the right edge stops at
                            // 1035.
                            left = 0;
                            right = left + v.getWidth();
                        }
                        if (right > screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(15)) { // right safe
                            right = screenWidth - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(15);
                            left = right - v.getWidth();
                        }
                        if (top < 0) { // top safe
                            top = 0;
                            bottom = top + v.getHeight();
                        }
                        if (bottom > screenHeight - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(100)) { // bottom safe
                            bottom = screenHeight - cn.lornelor.cloudnanyang.pysh.UIUtils.dp2px(100);
                            top = bottom - v.getHeight();
                        }
                        // Moves the view directly with layout(); its layout params are not
                        // changed.
                        v.layout(left, top, right, bottom);

                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();

                        Log.d("Debug", "MOVE-lastX:" + lastX + ",MOVE-lastY:" + lastY + ",MOVE-x:" + x + ",MOVE-y:" + y);
                    }
                    break;

                    case MotionEvent.ACTION_UP: {
                        // 判断一下是否点击事件
                        float dx = event.getRawX() - x;
                        float dy = event.getRawY() - y;
                        // Movement under 10px in both directions counts as a tap. onTouch returns
                        // true and so consumes the events, so the normal click never fires. The
                        // click listener is therefore read from View's private listener holder by
                        // reflection and called directly; if that lookup fails, the tap is
                        // dropped.
                        if (Math.abs(dx) < 10 && Math.abs(dy) < 10) {
                            //强制执行OnClick
                            try {
                                //获取当前View实例mListenerInfo引用，然后获取mOnClickListener
                                Field viewListenerInfo = View.class.getDeclaredField("mListenerInfo");
                                viewListenerInfo.setAccessible(true);
                                Object mListenerInfo = viewListenerInfo.get(v);

                                Field mOnClickListener = mListenerInfo.getClass().getDeclaredField("mOnClickListener");
                                mOnClickListener.setAccessible(true);
                                Object clickListener = mOnClickListener.get(mListenerInfo);

                                if (clickListener != null && clickListener instanceof View.OnClickListener) {
                                    View.OnClickListener listener = (View.OnClickListener) clickListener;
                                    listener.onClick(v);
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                    break;
                }
                return true;
            }
        });
    }

    /**
     * 判断并显示广告：
     * 广告未被手动关闭、isHideAdvertVersion=false且已同意个性化设置时：
     * 若open==0则不显示；
     * 若open==1且数组0下的广告有图片，则显示该Img_src指向的图片，点击跳转广告，否则不显示
     */
    private void showAdvert() {
        // The personalisation check comes before the open state, so without consent the ad stays
        // hidden whatever the slot says.
        if (!AdsUtils.isHideAdvertVersion() && Constant.adsenseBean161 != null && !Constant.adsenseBean161.isClose()) {
            if (!Constant.isStartPersonalizeSetting) {//没同意
                rlAdvert.setVisibility(View.GONE);
                return;
            }
            if ("0".equals(Constant.adsenseBean161.getOpen())) {
                rlAdvert.setVisibility(View.GONE);
            } else if ("1".equals(Constant.adsenseBean161.getOpen())) {
                // Exposure is reported once per call, before the image loads.
                if (Constant.adsenseBean161.getAds() != null && Constant.adsenseBean161.getAds().size() > 0 &&
                        Constant.adsenseBean161.getAds().get(0) != null && !TextUtils.isEmpty(Constant.adsenseBean161.getAds().get(0).getImage_src())) {
                    // 广告曝光
                    ShenCeUtils.ADShow(Constant.adsenseBean161.getAds().get(0).getAid(), "self",
                            Constant.adsenseBean161.getPid());

                    if (Constant.DEBUG) {
                        rlAdvert.setVisibility(View.VISIBLE);
                    } else {
                        rlAdvert.setVisibility(View.VISIBLE);
                    }
                    // 广告加载
                    Glide.with(this).load(Constant.adsenseBean161.getAds().get(0).getImage_src())
                            .apply(GlideConfigs.item_pic16x9_1).into(ivAdvert);
                    // A click opens the ad through the shared config and loading dialog.
                    rlAdvert.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean161, getActivity());
                        }
                    });
                } else {
                    rlAdvert.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 执行跳转
     */
    private void runJump(List<NewsItem> curNewsList) {
        // Always acts on the first item of the list. A mini-program item is handed off first. Show
        // style "-1" and "-2" open the two origin lists, and "100" opens the adsenseBean162 ad;
        // anything else reports a manual play and opens the detail page with the whole list. An
        // empty list throws and is ignored.
        try {
            final NewsItem news = curNewsList.get(0);
            if (IntentUtil.openSmallRoutine(getActivity(), news)) {
                return;
            }
            if ("-1".equals(news.getArticleShowStyle())) {
                getActivity().startActivity(new Intent(getActivity(), PublicOriginsActivity.class));
            } else if ("-2".equals(news.getArticleShowStyle())) {
                getActivity().startActivity(new Intent(getActivity(), PublicRegionOriginsActivity.class));
            } else if ("100".equals(news.getArticleShowStyle())) {
                AdsUtils.jumpToAds(mLoadingDialog, Constant.adsenseBean162, getActivity());
            } else {
                doShenCeManualPlay(news);
                news.jumpIntoDetail(getActivity(), curNewsList);
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * 设置View的Margin属性
     */
    public void margin(View view, int left, int top, int right, int bottom) {
        // Only views whose params support margins are changed; for any other view the call does
        // nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the pause flag first, since cover fades and progress saves check it; then the
        // marquees restart from the start and the image carousel resumes.
        mIsActivityPause = false;
        initHandle();
        bannerImg.restart();
    }

    /**
     * 获取所有表头是否加载完成
     */
    private boolean getHeaderViewLoad(int count) {
        // True when flags 0 to min(count, 10)−1 are all set; a count of 0 gives true. Count 3
        // checks flags 0, 1 and 2, and count 11 checks all ten.
        boolean isReady = true;
        for (int i = 0; Math.min(count, maxHeaderIndex) > i; i++) {
            if (!headFlogList[i]) {
                isReady = false;
                break;
            }
        }
        return isReady;
    }

    /**
     * 点播或可播放的直播流时上报手动播放
     *
     * @param curNewsItem 新闻
     */
    public void doShenCeManualPlay(NewsItem curNewsItem) {
        // Reports a manual play only for items that startPlay would also play: a play URL plus
        // either the on-demand type or an accepted live stream.
        if (curNewsItem != null && !TextUtils.isEmpty(curNewsItem.getNewVideoPlayUrl())
                && ("1".equals(curNewsItem.getArticleType()) || isCanPlayLiveStream(curNewsItem))) {
            ShenCeUtils.manualPlay(curNewsItem, "\u5357\u9633$##$\u5934\u6761\u4e3b\u9875$##$\u63a8\u8350\u6d41$##$", "");
        }
    }
}
