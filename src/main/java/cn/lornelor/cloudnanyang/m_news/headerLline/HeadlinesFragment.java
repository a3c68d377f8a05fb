package cn.lornelor.cloudnanyang.m_news.headerLline;

import android.Manifest;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.m_common.StatisticUtils;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.hdw.adapter.BannerAdapter;
import cn.lornelor.cloudnanyang.model.AppVersion;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.utils.AutoPlayTool;
import cn.lornelor.cloudnanyang.video.MyYSListVideoView;
import cn.lornelor.cloudnanyang.video.MyYSNYVideo;
import cn.lornelor.cloudnanyang.widgets.LoadingDialog;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.banner.Banner;
import cn.lornelor.cloudnanyang.widgets.banner.adapter.ImageAdapter;
import cn.lornelor.cloudnanyang.widgets.banner.adapter.ImageGgAdapter;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.textView.MarqueeView3;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadlinesFragment extends NewsChildFragBase  {

    private View view;

    private RefreshRecylerView refreshRecyclerView;

    private HomeActivity activity;

    private HeaderLinesAdapter adapterMediaCon;

    private HeaderLinesAdapter adapterCeCon;

    private HeaderTabSelectAdapter adapterTabSe;

    private HeaderLinesAdapterQuee adapter;

    private HeaderLinesAdapter adapterHeadTabC;

    private HeaderBannerListAdapter adapterbl;

    private HeaderDxbAdapter adapterDxb;

    private HeaderBannerListAdapter adapterGjCon;

    private HeaderBannerListAdapter adapterMsCon;

    private HeaderBannerListAdapter adapterJyCon;

    private HeaderBannerListAdapter adapterBdCon;

    private HeaderBannerListAdapter adapterYshnCon;

    private HeaderBannerListAdapter adapterRdCon;

    private HeaderBannerListAdapter adapterDtCon;

    private HeaderBannerListAdapter adapterZbContent;

    private HeaderLinesAdapter adaptergovNumCon;

    private BannerAdapter bannerAdapter;

    private ImageAdapter bannerImgAdapter;

    private ImageGgAdapter bannerGgAdapter;

    private HeaderAdditionAdapter additionAdapter;

    private HeaderHoTopicsAdapter hoTopicsAdapter;

    private HeadMengmaAdapter head_mengma_adapter;

    private HeaderSlidMoudleAdapter slidMoudleAdapter;

    private HLMultipleNewsRecyclerAdapter multiAdap;

    private GovNumAdapter govNumAdapter;

    private GovNumAdapter celebritiAdapter;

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

    /**
     * These are the runtime permissions this fragment asks for. The image and video read
     * permissions come from PermissionUtil, so their names can differ by platform level, while
     * location, audio and camera are fixed.
     */
    public String[] mPermissions = {PermissionUtil.getReadImagesPermission(), PermissionUtil.getReadVideoPermission(),
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    Channel.ResultBean.ValueBean extra;

    /**
     * Paging starts at 1, not 0.
     */
    private int curPage = 1;

    /**
     * This holds the previous banner position and starts at 0, the first banner.
     */
    private int preBannerPos = 0;

    /**
     * This and the next three fields are separate selected-tab indexes, and each starts at the
     * first tab.
     */
    private int tabIndex = 0;

    private int tabIndextwo = 0;

    private int tabIndexGov = 0;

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

    private ArrayList<NewsItem> banners = new ArrayList<NewsItem>();

    private List<RecommendTabBean.ResultBean> tabList = new ArrayList<RecommendTabBean.ResultBean>();

    private MarqueeView3 tv1, tv2, tv3, tv4;

    private MarqueeView3 tv11, tv22, tv33, tv44;

    private String content;

    private String content2;

    private String content3;

    private String content4;

    private ImageView top1_img;

    private int dotBg;

    private int undotBg;

    private LoadingDialog mLoadingDialog;

    private View header_trend;

    private View header_inter;

    public AppVersion appVersion;

    private NewsItem curNewsItem;//当前播放的对象   传入跳转的对应的详情页面

    private NewsItem topNewsItem;

    protected StatisticUtils statisticUtils = new StatisticUtils();

    /**
     * 是否跳转至详情页返回
     * 用于判断屏幕上是否还有视频正在播放
     */
    public boolean mIsJumpIntoDetail;

    public boolean mIsActivityPause;

    private NewsItem newsItem_tt;

    private ArrayList<NewsItem> newsItemsTT;

    /**
     * maxRoll and finishRoll are kept side by side for marquee scrolling.
     */
    private int maxRoll;

    private int finishRoll;

    /**
     * These flags are one per marquee slot, matching tv1 to tv4.
     */
    private boolean tv1roll, tv2roll, tv3roll, tv4roll;

    private List<NewsItem> firstContent;

    private Banner bannerImg;

    private Banner bannerGg;

    private LinearLayout llselectBg;

    private TextView tv_mengma_name;

    private MyHorRecyclerView head_mengma_rcy;

    private List<NewsItem> topList = new ArrayList<NewsItem>();

    /**
     * This is public so other classes can set it.
     */
    public boolean stopBannerFlag = false;

    private TextView bannerDescripText;

    private LinearLayout dotslinner;

    private View head_local;

    private View header_mengma;

    private View header_yshn;

    private View header_slidM;

    private View header_media;

    /**
     * This starts false and stays false until its value is changed elsewhere.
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
     * AutoPlayTool is built with the arguments 60 and 1.
     */
    private AutoPlayTool autoPlayTool = new AutoPlayTool(60, 1);

    private List<String> videosTag = new ArrayList<String>();

    /**
     * The map is keyed by String. A second put with the same key replaces the earlier NewsItem.
     */
    private Map<String, NewsItem> topNewsItems = new HashMap<String, NewsItem>();

    private LinearLayout bdlinTop;

    private ImageView imgDtMore, imggjMore, imgmsMore, imgjyMore, imgbdMore, imgyshnMore, imgrdMore;//右上角more图标

    private ImageView imgbdTop, imggjTop, imgmsTop, imgjyTop, imgyshnTop, imgrdTop, imgdtTop;//头像

    private TextView tvbdName, tvgjName, tvmsName, tvjyName, tvyshnName, tvrdName, tvdtName;//姓名

    private TextView tvbdViewNum, tvgjViewNum, tvmsViewNum, tvjyViewNum, tvyshnViewNum, tvrdViewNum, tvdtViewNum;//观看人数

    private TextView tvbdTitle, tvgjTitle, tvmsTitle, tvjyTitle, tvyshnTitle, tvrdTitle, tvdtTitle;//标题

    private LinearLayout dtlinTop, yshnlinTop, rdlinTop, mslinTop, jylinTop, gjlinTop;

    private TextView topdtName, topyshnName, toprdName, topmsName, topjyName, topgjName;

    private ImageView ivAdvert;

    private RelativeLayout rlAdvert;


    //视频播放相关
    public MyYSNYVideo curVideoView;
    /**
     * This video state is public and shared, so any class that can reach the fragment can read or
     * change it.
     */
    public boolean isCurTopTab;
    public boolean isCurBottomTab;
    public boolean isLastPlaySuccess;

    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    /**
     * 记录上一条播放的视频是不是Top视频
     */
    public boolean isLastPlayTopView;

    public boolean isLastPlayAdditionView;

    /**
     * 当前fragment是否对用户可见
     */
    public boolean isVisibleToUser;
    public boolean isPause;//父activity生命周期是否执行到onPause
    /**
     * This handler carries only the cover fade. The marquee messages go on the separate handler,
     * so removing callbacks on one leaves the other untouched.
     */
    private Handler mCoverAnimHandler = new Handler();

    /**
     * This handler is kept apart from the marquee handler so banner callbacks can be cleared on
     * their own.
     */
    private Handler bannerHadnler = new Handler();


    /**
     * 横竖屏切换及全屏按钮逻辑辅助处理类
     */
    protected OrientationUtils mOrientationUtils;

    /**
     * 是否第一次执行播放逻辑
     */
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

    private RelativeLayout bdcoverRoot, gjcoverRoot, dtcoverRoot, mscoverRoot, jycoverRoot, rdcoverRoot, yshncoverRoot;

    private MyYSListVideoView bdlinTopVideoView, gjlinTopVideoView, dtlinTopVideoView, mslinTopVideoView, jylinTopVideoView;

    private MyYSListVideoView rdlinTopVideoView, yshnlinTopVideoView;

    private LinearLayout zblinTop;

    private MyYSListVideoView zblinTopVideoView;

    /**
     * This is the frame that mCoverAnimRunnable checks before fading the cover.
     */
    private RelativeLayout curVideofram;

    private TextView zbname;

    private TextView tvzbTitle;

    private ImageView imazbIcon;

    private TextView tvzbViewNum;

    private TextView tvzbZt;

    private TextView tvrmztName;

    /**
     * These timestamps hold one last-request time each in milliseconds, so each block has its own
     * record.
     */
    long lastRequestTimeMills;

    long lastViewPagerRequestTimeMills;

    long lastDttlRequestTimeMills;

    long lastSxlbRequestTimeMills;

    long lastTabRequestTimeMills;

    long lastTabRequestTimeDxbs;

    long lastFunRequestTimeMills;

    long lastRequestTimeRMlms;

    long lastRequestTimeSyMss;

    long lastRequestTimeSyRmzt;

    long lastRequestTimeSyGjs;

    long lastRequestTimeSyHns;

    long lastRequestTimeSyJYs;

    long lastRequestTimeSyYshns;

    long lastRequestTimeSyRds;

    /**
     * Drives four marquee slots. For each slot n (1 to 4), tvn and its twin tvnn cross-fade:
     * message n1 fades the twin in and tvn out, and n2 does the reverse. For message 11, tv11
     * fades in and tv1 fades out, then 111 follows after 2000 ms and 1111 after another 10 ms.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                // Resumes scrolling of slot 1 only. It changes no text and starts no fade.
                case 1:

                    tv1.continueRoll();
                    break;
                case 11:
                    startAlpha(tv11, 0, 1);
                    startAlpha(tv1, 1, 0);
                    // The 2000 ms delay lets both startAlpha calls run before the texts are
                    // reloaded. A shorter delay would swap the content while the fade is still
                    // visible.
                    handler.sendEmptyMessageDelayed(111, 2000);
                    break;
                case 111:
                    // Both views get the same content so the visible one and the hidden one stay
                    // in step. The next cross-fade then shows no jump in text.
                    tv11.setContent(content);
                    tv11.continueRoll();
                    tv1.setContent(content);
                    tv1.continueRoll();
                    // The hidden view is stopped 10 ms later, after continueRoll has been applied
                    // to both. Only the view that just faded in keeps rolling.
                    handler.sendEmptyMessageDelayed(1111, 10);
                    break;
                case 1111:
                    // This is the end of the 11 sequence. tv1 is now faded out and idle, and tv11
                    // carries the marquee until message 12.
                    tv1.stopRoll();
                    break;
                // This mirrors 11: tv1 fades back in, tv11 fades out, and 121 follows after 2000
                // ms.
                case 12:
                    startAlpha(tv1, 0, 1);
                    startAlpha(tv11, 1, 0);
                    handler.sendEmptyMessageDelayed(121, 2000);
                    break;
                case 121:
                    tv1.setContent(content);
                    tv1.continueRoll();
                    tv11.setContent(content);
                    tv11.continueRoll();
                    handler.sendEmptyMessageDelayed(1211, 10);
                    break;
                case 1211:
                    // This is the end of the 12 sequence. tv11 is idle and tv1 rolls, so the pair
                    // is back where 11 started.
                    tv11.stopRoll();
                    break;

                // Slot 2 repeats slot 1's pattern with tv2, tv22 and content2.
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

                // Slot 3 repeats the pattern with tv3, tv33 and content3.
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

                // Slot 4 repeats the pattern with tv4, tv44 and content4.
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
            // The fade runs only when the frame exists, is visible, and the current video reports
            // state 1. In every other case the runnable does nothing.
            if (curVideofram != null && curVideofram.getVisibility() == View.VISIBLE && curVideoView.getCurrentState() == 1) {
                setViewVisibleAnim(curVideofram);
            }
        }
    };

}
