/*
 * Shows a legal-news channel page as a pull-to-refresh list. Its header holds an ad image, an
 * auto-rotating banner with dot indicators, three channel shortcut buttons, a search entry, a top
 * article card, a second image and up to two special-topic strips. onCreateView builds the view
 * once and reuses it on later calls, then calls getHeadData and getData. getHeadData sends five
 * separate list requests to the CMS service, and each one fills its own header section; getData
 * pages the article list through the shared page counter. Banner rotation is a Runnable that a
 * Handler reposts every 5000 ms, started once banner data arrives and stopped in onDestroyView.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.BannerCommonAdapter;
import cn.lornelor.cloudnanyang.adapter.HomeFragAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.RecommendTabBean;
import cn.lornelor.cloudnanyang.event.ChangeTitleColorEvent;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.NetUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsFragmentActivity;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.SpecialDTOBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ViewpagerScroller;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.MyHorRecyclerView;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the channel page; the three GlobalConfigChangeInterface callbacks at the end have
 * empty bodies, so text-size, location and reconnect changes leave this page untouched.
 */
public class SafeHenanFragment extends Fragment implements GlobalConfigChangeInterface {

    /**
     * 主Fragment的用于显示数据的控件
     */
    private RefreshRecylerView refreshRecyclerView;
    /**
     * 用于显示数据的内容的适配器
     */
    private MultipleNewsRecyclerAdapter multiAdap;
    /**
     * 网络请求功能的实现类
     */
    private SAASNetworkService mBaseNetworkService;
    /**
     * 当前列表的页码
     */
    private int page = 1;


    /**
     * Banner pager; its adapter is replaced each time banner data arrives, and the rotation
     * Runnable advances it one page at a time.
     */
    ViewPager viewPager;
    /**
     * Index in dotslinner of the dot currently drawn wide; onPageSelected shrinks this dot and
     * widens the new one, and the banner callback resets it to 0 whenever the dots are rebuilt.
     */
    int preBannerPos = 0;
    /**
     * 轮播图小圆点的容器
     */
    LinearLayout dotslinner;
    /**
     * 轮播图小圆点的背景
     */
    int dotBg;
    /**
     * 轮播图标题
     */
    TextView bannerDescripText;
    /**
     * 轮播图的数据集
     */
    ArrayList<NewsItem> banners = new ArrayList<>();
    /**
     * 轮播图的适配器
     */
    private BannerCommonAdapter bannerAdapter;
    /**
     * 用于显示数据的列表
     */
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;



    /**
     * Views of the top article card, looked up in initTop and bound by the third request in
     * getHeadData.
     */
    private AvatarImageView top1_avimg;
    private LinearLayout top1_lin_ori;
    private TextView top1_ori, top1_viewNum, top1_comNum;
    private LinearLayout top1_lin;
    private ImageView top1_img;
    private TextView top1_title;
    private LinearLayout top1_lin_live;
    private ImageView top1_live_img_state;
    private TextView top1_live_tv_state;


    /**
     * Containers, titles, "more" controls and horizontal lists of the two special-topic strips;
     * setZt1 and setZt2 fill them and getHeadData's last callback decides which are visible.
     */
    private LinearLayout lin_special1_bg, lin_special2_bg;
    private TextView tv_special1_title, tv_special1_more, tv_special2_title, tv_special2_more;
    private ImageView img_special1_more, img_special2_more;
    private MyHorRecyclerView recyclerView_special1, recyclerView_special2;
    private HomeFragAdapter.HomeSpecialAdapter specialAdapter1, specialAdapter2;


    /**
     * Backing lists handed to the special adapters at construction; setZt1 and setZt2 clear and
     * refill these same instances in place, so notifyDataSetChanged is enough to refresh the
     * strips.
     */
    private ArrayList<NewsItem> special_list1 = new ArrayList<>();
    private ArrayList<NewsItem> special_list2 = new ArrayList<>();
    private ImageView img_hb2;
    private ImageView img_guanggao;
    private GzLayout gzLayout_top;
    private View header_school;
    /**
     * Root view cached across onCreateView calls so the header, adapters and loaded data survive
     * when the fragment's view is recreated.
     */
    private View view;

    /**
     * Inflates the page once; later calls return the cached root instead of rebuilding header and
     * list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View may have only one parent, and attaching one that still has a parent throws
        // IllegalStateException, so the cached root is detached from its old container before it
        // is returned.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        // Must run before getHeadData and getData below, because both use mBaseNetworkService
        // without a null check.
        initData();
        view = inflater.inflate(R.layout.fragment_safe_henan, null);
        refreshRecyclerView = (RefreshRecylerView) view.findViewById(R.id.refreshRecyclerView);
        // BOTH lets one listener receive pull-down (reload from page 1) and pull-up (next page)
        // gestures.
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Resetting page to 1 makes getData's success path clear the adapter before
                // adding, so a pull-down replaces the list rather than appending to it.
                page = 1;
                getHeadData();
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Uses whatever page getData last advanced to; page only grows after a successful
                // non-empty load, so a failed pull-up retries the same page.
                getData();
            }
        });
        internalRecyclerView = refreshRecyclerView.getRefreshableView();



        // initHeaderView needs internalRecyclerView from the line above, and the header is
        // registered before the adapter is set.
        initHeaderView(inflater);
        multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView);
        refreshRecyclerView.setAdapter(multiAdap);
        // The header sections and the first page of the article list are requested here. Later
        // pages are filled by getData from the refresh listeners.
        getHeadData();
        getData();
        return view;
    }

    private void initHeaderView(LayoutInflater inflater) {
        // Inflated against the list for layout params but not attached; addHeaderView at the end
        // of this method places it.
        View headerView = inflater.inflate(R.layout.header_safe_henan, internalRecyclerView, false);
        img_guanggao = (ImageView) headerView.findViewById(R.id.img_guanggao);
        initBanner(headerView);
        headerView.findViewById(R.id.lin_btn_fzxc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each shortcut builds a channel bean from a fixed name and id and opens
                // NewsFragmentActivity with it under the "NewsFragmentActivity_selectionChannel"
                // extra; the three handlers differ only in name, id and the click tag logged
                // afterwards.
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setName("法治现场");
                resultBean.setId("1517084929792606209");

                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
                // Logs the shortcut click under module "pahn" with a per-button tag.
                ShenCeUtils.baseModuleClick("pahn", "pahn_FaZhiXianChang", "");
            }
        });

        headerView.findViewById(R.id.lin_btn_hnfzbd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setName("河南法治报道");
                resultBean.setId("1517084986260520962");

                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
                ShenCeUtils.baseModuleClick("pahn", "pahn_HeNanFaZhiPinDao", "");
            }
        });

        headerView.findViewById(R.id.lin_btn_xhzls).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RecommendTabBean.ResultBean resultBean = new RecommendTabBean.ResultBean();
                resultBean.setName("晓辉在路上");
                resultBean.setId("1517085069608222722");

                Intent intent = new Intent(getActivity(), NewsFragmentActivity.class);
                intent.putExtra("NewsFragmentActivity_selectionChannel", resultBean);
                startActivity(intent);
                ShenCeUtils.baseModuleClick("pahn", "pahn_XiaoHuiZaiLuShang", "");
            }
        });

        headerView.findViewById(R.id.rel_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
                // Passes the channel codes to search as one comma-separated string, plus a history
                // type code that keeps this page's search history apart.
                intent.putExtra("CommonSearchActivity_searchChannel", "pahn,padttl,pafzbd,pafzxc,pajdt,paxhzls,pazt");
                intent.putExtra("commonsearchactivity_searchhistorytype", 1006);
                startActivity(intent);
            }
        });

        initTop(headerView);
        img_hb2 = (ImageView) headerView.findViewById(R.id.img_hb2);

        initHeaderSpecial1(headerView);
        initHeaderSpecial2(headerView);

        // Only now does the fully bound header join the list, after every view reference used by
        // the callbacks has been assigned.
        internalRecyclerView.addHeaderView(headerView);
    }

    private void initTop(View headerView) {
        top1_lin = headerView.findViewById(R.id.lin_top_1);
        top1_img = headerView.findViewById(R.id.img_top1);
        top1_lin_live = headerView.findViewById(R.id.lin_top1_live);
        top1_live_img_state = headerView.findViewById(R.id.img_top1_live);
        top1_live_tv_state = headerView.findViewById(R.id.tv_top1_live);
        top1_title = headerView.findViewById(R.id.tv_top1_title);

        top1_lin_ori = headerView.findViewById(R.id.lin_top1_ori);
        top1_avimg = headerView.findViewById(R.id.img_top1_ori);
        top1_ori = headerView.findViewById(R.id.tv_top1_ori);
        gzLayout_top = headerView.findViewById(R.id.gzlayout);
        // Uses the smallest follow-button style for the top card.
        gzLayout_top.setLayoutType(GzLayout.TYPE_SMALLEST);
        top1_viewNum = headerView.findViewById(R.id.tv_top1_viewNum);
        top1_comNum = headerView.findViewById(R.id.tv_top1_comNum);
    }

    private void initHeaderSpecial1(View headerView) {
        lin_special1_bg = headerView.findViewById(R.id.lin_special1_bg);
        tv_special1_title = headerView.findViewById(R.id.tv_special1_title);
        tv_special1_more = headerView.findViewById(R.id.tv_special1_more);
        img_special1_more = headerView.findViewById(R.id.img_special1_more);
        recyclerView_special1 = headerView.findViewById(R.id.rcy_special1_list);
        // Horizontal layout so the strip's items scroll sideways inside the vertical page.
        recyclerView_special1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter holds special_list1 itself, so setZt1 refills that list rather than
        // replacing the adapter.
        specialAdapter1 = new HomeFragAdapter.HomeSpecialAdapter(special_list1, getActivity());
        recyclerView_special1.setAdapter(specialAdapter1);
    }

    private void initHeaderSpecial2(View headerView) {
        lin_special2_bg = headerView.findViewById(R.id.lin_special2_bg);
        tv_special2_title = headerView.findViewById(R.id.tv_special2_title);
        tv_special2_more = headerView.findViewById(R.id.tv_special2_more);
        img_special2_more = headerView.findViewById(R.id.img_special2_more);
        recyclerView_special2 = headerView.findViewById(R.id.rcy_special2_list);
        // Same setup as the first strip, backed by special_list2.
        recyclerView_special2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        specialAdapter2 = new HomeFragAdapter.HomeSpecialAdapter(special_list2, getActivity());
        recyclerView_special2.setAdapter(specialAdapter2);
    }


    private void initBanner(View v) {
        viewPager = v.findViewById(R.id.pager);
        dotslinner = v.findViewById(R.id.dotslinner);
        bannerDescripText = v.findViewById(R.id.text_slider);
        //改变viewpager动画时间
        ViewpagerScroller scroller = new ViewpagerScroller(getActivity());
        // Slows each page slide to 2000 ms through the custom scroller attached to the pager.
        scroller.setScrollDuration(2000);
        scroller.initViewPagerScroll(viewPager);
        // Starts on the still-empty banners list; the banner callback in getHeadData installs a
        // fresh adapter once data arrives.
        bannerAdapter = new BannerCommonAdapter(getActivity(), banners);
        viewPager.setAdapter(bannerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int pos) {
                // Maps the raw pager position onto a banner index, for example position 13 with 6
                // banners gives index 1, because the rotation keeps calling getCurrentItem() + 1
                // and the position can grow past the list size.
                int nowpos = 0;

                // With no banner data the handler returns early, which also avoids a modulo by
                // zero.
                if (bannerAdapter.datasList.size() != 0)
                    nowpos = pos % (bannerAdapter.datasList.size());
                else return;

                ImageView preDot = (ImageView) dotslinner.getChildAt(preBannerPos);
                ImageView nowDot;

                // The selected dot is drawn 15 dp wide and 5 dp high; both dots use the same
                // background, so width alone marks the current page.
                nowDot = (ImageView) dotslinner.getChildAt(nowpos);
                if (nowDot != null) {
                    nowDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams lp = nowDot.getLayoutParams();
                    lp.width = UIUtils.dp2px(15);
                    lp.height = UIUtils.dp2px(5);
                    nowDot.setLayoutParams(lp);
                }


                // The previously selected dot returns to a 5 by 5 dp circle.
                if (preDot != null) {
                    preDot.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams lp = preDot.getLayoutParams();
                    lp.width = UIUtils.dp2px(5);
                    lp.height = UIUtils.dp2px(5);
                    preDot.setLayoutParams(lp);
                }

                preBannerPos = nowpos;

                // Takes the banner's cover color and posts a ChangeTitleColorEvent with it through
                // EventBus so subscribers can recolor their title area; Color.parseColor throws on
                // strings it cannot parse, and that exception is swallowed here so the caption
                // below still updates.
                try {
                    GradientDrawable gd;
                    gd = new GradientDrawable();
                    String coverImageColor = MyStringUtils.getCoverImageColor(banners.get(nowpos).getCoverImagesList());
                    ChangeTitleColorEvent changeTitleColorEvent = new ChangeTitleColorEvent(coverImageColor, 2);
                    EventBus.getDefault().post(changeTitleColorEvent);
                    int[] colors = new int[2];
                    colors[0] = Color.parseColor(coverImageColor);
                    String toumingColor = MyStringUtils.getToumingColor(coverImageColor);
                    colors[1] = Color.parseColor(toumingColor);
                    gd.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    gd.setColors(colors);
                } catch (Exception e) {

                }


                // Shows the title of the banner now on screen in the caption under the pager.
                bannerDescripText.setText(banners.get(nowpos).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Lets an already running Runnable see that rotation was stopped and skip rescheduling itself.
     */
    boolean stopBannerFlag = false;

    /**
     * Removing pending callbacks first keeps repeated starts, one per banner refresh, from
     * stacking several rotation loops on the same handler.
     */
    private void startBanner() {
        stopBannerFlag = false;
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 5000);
    }

    /**
     * Advances the pager one page with animation and reposts itself every 5000 ms until
     * stopBannerFlag is set.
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

    /**
     * Sets the flag and drops any queued run, so no further page change is posted.
     */
    private void stopBanner() {
        stopBannerFlag = true;
        handler.removeCallbacks(runnable);
    }

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new Handler();

    @Override
    public void onDestroyView() {
        // Stops rotation so the Runnable no longer drives the pager once the view hierarchy is
        // torn down.
        super.onDestroyView();
        // 停止自动播放
        stopBanner();
    }

    /**
     * 初始化网络请求服务
     */
    private void initData() {
        // Builds the CMS service that every request in this class is sent through.
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
    }

    /**
     * Sends five list requests, each with version "v3", site "151", a channel id, page 1 and a
     * small page size; results arrive in any order and each callback only touches its own header
     * section.
     */
    private void getHeadData() {

//ID 1517084795955052546  广告

        mBaseNetworkService.getArticleListById("v3", "151", "1517084795955052546", 1, 3).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                // Any one of the header callbacks or getData ends the pull-down spinner; calling
                // onRefreshComplete several times per refresh is expected here.
                refreshRecyclerView.onRefreshComplete();
                super.onSuccess(response);
                // Only the first item's cover image is shown; a null response, null content or
                // empty list falls back to the bundled ic_safe_hb1 image, as does onFail.
                if (response != null && response.getResult() != null && response.getResult().getContent() != null && response.getResult().getContent().size() > 0) {
                    GlideUtil.loadImage(getActivity(), MyStringUtils.getCoverImageUrl(response.getResult().getContent().get(0).getCoverImagesList()), img_guanggao);
                } else {
                    img_guanggao.setImageResource(R.drawable.ic_safe_hb1);
                }
            }

            @Override
            public void onFail(String message) {
                refreshRecyclerView.onRefreshComplete();
                img_guanggao.setImageResource(R.drawable.ic_safe_hb1);
            }
        });
//ID 1517084848542117890 轮播从这里获取
        mBaseNetworkService.getArticleListById("v3", "151", "1517084848542117890", 1, 6).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                refreshRecyclerView.onRefreshComplete();
                super.onSuccess(response);
                if (response != null && response.getResult() != null && response.getResult().getContent() != null && response.getResult().getContent().size() > 0) {


                    // Refills the shared banners list in place, then builds a new adapter over it,
                    // so onPageSelected and the caption read the same data the pager shows.
                    banners.clear();
                    banners.addAll(response.getResult().getContent());
                    //轮播
                    //设置adapter给viewpager
                    bannerAdapter = new BannerCommonAdapter(getActivity(), banners);

                    //清空原小圆点布局对象
                    dotslinner.removeAllViews();
                    //设置小点点
                    int tempWidth = (int) getResources().getDimension(R.dimen.bannerdotheight);
                    // Holds the last dot's params after the loop, which the lines after it adjust;
                    // the loop always runs because the content was checked to be non-empty.
                    LinearLayout.LayoutParams params = null;
                    // Selected and unselected dots share this drawable; onPageSelected only
                    // changes their size.
                    dotBg = R.drawable.btn_radius_themedarkest_2;
                    //添加小圆点
                    for (NewsItem datastru : banners) {
                        // One dot per banner, 5 by 5 dp with a 6 dp right margin, so 6 banners
                        // give 6 dots.
                        ImageView dot_iv = new ImageView(getActivity());
                        params = new LinearLayout.LayoutParams(tempWidth, tempWidth);
                        params.width = UIUtils.dp2px(5);
                        params.height = UIUtils.dp2px(5);
                        params.rightMargin = UIUtils.dp2px(6);
                        dot_iv.setBackgroundResource(dotBg);
                        dotslinner.addView(dot_iv, params);

                    }
                    // params still points at the last dot's layout params, so zeroing its right
                    // margin removes the gap after the final dot.
                    params.rightMargin = 0;
                    dotslinner.getChildAt(dotslinner.getChildCount() - 1).setLayoutParams(params);
                    //初始化dots
                    ImageView dotFirst = (ImageView) dotslinner.getChildAt(0);
                    // Draws the first dot wide and resets preBannerPos to 0 to match the first
                    // page, which the pager shows after setAdapter below.
                    dotFirst.setBackgroundResource(dotBg);
                    ViewGroup.LayoutParams lp = dotFirst.getLayoutParams();
                    lp.width = UIUtils.dp2px(15);
                    lp.height = UIUtils.dp2px(5);
                    dotFirst.setLayoutParams(lp);
                    preBannerPos = 0;

                    bannerDescripText.setText(banners.get(0).getTitle());
                    // Installing the new adapter puts the pager back on the first page, and
                    // startBanner then restarts rotation without piling up earlier loops.
                    viewPager.setAdapter(bannerAdapter);
                    startBanner();

                }
            }

            @Override
            public void onFail(String message) {
                refreshRecyclerView.onRefreshComplete();
            }
        });

        //ID 1517085163360813058 的头条从这里获取
        mBaseNetworkService.getArticleListById("v3", "151", "1517085163360813058", 1, 3).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                refreshRecyclerView.onRefreshComplete();
                super.onSuccess(response);
                // As in the sibling callbacks, a null response or empty content hides the top
                // card. The try block below hides the top card on any failure while binding it.
                if (response != null && response.getResult() != null && response.getResult().getContent() != null && response.getResult().getContent().size() > 0) {
                    try {

                        // Only the first returned item is shown; the listeners below capture this
                        // item, so clicks act on the article that was bound.
                        NewsItem top1 = response.getResult().getContent().get(0);

                        Glide.with(getActivity()).load(top1.getDefaultCoverImg()).apply(GlideConfigs.item_picscreenwidth).into(top1_img);
                        top1_title.setText(top1.getTitle());

                        Glide.with(getActivity()).load(top1.getArticleOriginLogo()).apply(GlideConfigs.pichead).into(top1_avimg);

                        top1_avimg.setIdentifyFlag(top1.getIdentifyFlag());
                        // For article type "3" a badge is shown whose state comes from comparing
                        // begin and end times with System.currentTimeMillis(): a begin time still
                        // in the future gives "预告", a current time between begin and end gives
                        // "直播中", and anything else gives "回放".
                        if ("3".equals(top1.getArticleType())) {
                            top1_lin_live.setVisibility(View.VISIBLE);
                            if (top1.getLiveBeginTime() > System.currentTimeMillis()) {
                                top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_orange));
                                top1_live_tv_state.setText("预告");
                                Glide.with(getActivity()).load(R.drawable.ic_live_state_pre).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
                            } else if (top1.getLiveBeginTime() <= System.currentTimeMillis() && top1.getLiveEndTime() > System.currentTimeMillis()) {
                                top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_red));

                                top1_live_tv_state.setText("直播中");

                                Glide.with(getActivity()).load(R.drawable.ic_player_no).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
                            } else {
                                top1_lin_live.setBackground(getResources().getDrawable(R.drawable.bg_radius_13_gray));
                                top1_live_tv_state.setText("回放");
                                Glide.with(getActivity()).load(R.drawable.ic_live_state_review).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(top1_live_img_state);
                            }
                        } else {
                            // INVISIBLE, unlike GONE, keeps the badge's space in the layout for
                            // other article types.
                            top1_lin_live.setVisibility(View.INVISIBLE);
                        }


                        top1_ori.setText(top1.getOrigin());
                        // Click and comment counts go through formatNum before display.
                        top1_viewNum.setText(MyStringUtils.formatNum(top1.getClickNum()));
                        top1_comNum.setText(MyStringUtils.formatNum(top1.getCommentNumber()));


                        top1_lin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The card body opens the article, while the origin row below
                                // opens the origin's page instead.
                                top1.jumpIntoDetail(getActivity());
                            }
                        });
                        top1_lin_ori.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DxhUtils.jumpToDxhNoGz(getActivity(), top1);
                            }
                        });

                        // A non-zero getFixOn shows the follow button and zero hides it.
                        if (top1.getFixOn() != 0) {
                            gzLayout_top.setVisibility(View.VISIBLE);
                        } else {
                            gzLayout_top.setVisibility(View.GONE);
                        }
                        // Shows the current follow state from the article; the second argument is
                        // passed as false.
                        gzLayout_top.setSelected(top1.isFollowFlag(), false);
                        gzLayout_top.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                UserActionUtils.solveDxhGz(getActivity(), gzLayout_top, top1, new UserActionUtils.ResultCallBack() {
                                    @Override
                                    public void onResult(boolean isok) {
                                        if (isok) {
                                            GzInfoBean gzInfoBean = new GzInfoBean();
                                            // Once solveDxhGz reports success, a GzInfoBean with
                                            // the negation of the button's selected state at that
                                            // moment and the article's origin code is posted on
                                            // EventBus so other screens can sync their follow
                                            // state.
                                            gzInfoBean.isGz = !gzLayout_top.isSelected();
                                            gzInfoBean.origin = top1.getArticleOriginCode();
                                            EventBus.getDefault().post(gzInfoBean);
                                        }
                                    }
                                });
                            }
                        });


                        // The card becomes visible only after every bind step above has succeeded;
                        // any exception leaves it hidden.
                        top1_lin.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        top1_lin.setVisibility(View.GONE);
                    }


                } else {
                    top1_lin.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String message) {
                refreshRecyclerView.onRefreshComplete();
                top1_lin.setVisibility(View.GONE);
            }
        });

        // Second header image; like the ad image, it shows the first item's cover and falls back
        // to ic_safe_hb2 on empty data or failure.
        mBaseNetworkService.getArticleListById("v3", "151", "1517086765302415362", 1, 3).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                refreshRecyclerView.onRefreshComplete();
                super.onSuccess(response);
                if (response != null && response.getResult() != null && response.getResult().getContent() != null && response.getResult().getContent().size() > 0) {
                    GlideUtil.loadImage(getActivity(), MyStringUtils.getCoverImageUrl(response.getResult().getContent().get(0).getCoverImagesList()), img_hb2);
                } else {
                    img_hb2.setImageResource(R.drawable.ic_safe_hb2);
                }
            }

            @Override
            public void onFail(String message) {
                refreshRecyclerView.onRefreshComplete();
                img_hb2.setImageResource(R.drawable.ic_safe_hb2);
            }
        });

        //ID 1517086650976518146 的专题
        mBaseNetworkService.getArticleListById("v3", "151", "1517086650976518146", 1, 5).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                // This callback does not call onRefreshComplete, and a null response or result
                // throws inside the try and hides both strips.
                super.onSuccess(response);
                try {
                    List<NewsItem> ztList = response.getResult().getContent();
                    // The item count picks the strips: 0 hides both, 1 shows the first, and 2 or
                    // more (up to the page size of 5) shows both using only the first two items.
                    switch (ztList.size()) {
                        case 0:
                            lin_special1_bg.setVisibility(View.GONE);
                            lin_special2_bg.setVisibility(View.GONE);
                            break;
                        case 1:
                            lin_special1_bg.setVisibility(View.VISIBLE);
                            lin_special2_bg.setVisibility(View.GONE);


                            setZt1(ztList.get(0));
                            break;
                        default:
                            lin_special1_bg.setVisibility(View.VISIBLE);
                            lin_special2_bg.setVisibility(View.VISIBLE);


                            setZt1(ztList.get(0));
                            setZt2(ztList.get(1));
                            break;
                    }
                } catch (Exception e) {
                    lin_special1_bg.setVisibility(View.GONE);
                    lin_special2_bg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String message) {
                lin_special1_bg.setVisibility(View.GONE);
                lin_special2_bg.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Fills the first special strip; only an item with article type "8" gets a strip, and a null
     * or other item hides it.
     */
    private void setZt1(NewsItem top_zt) {
        try {
            if (top_zt == null || !"8".equals(top_zt.getArticleType())) {
                lin_special1_bg.setVisibility(View.GONE);
                return;
            } else {
                // Asks for the topic's detail and, on response, flattens each group's article list
                // into special_list1, stopping at 6 items, for example groups of 4 and 5 give all
                // 4 of the first and 2 of the second; a malformed detail is caught and leaves the
                // list as it was.
                NetUtils.getArticleDetail(top_zt.getId(), new ArticleDetail.ArticleDetailCallBack() {
                    @Override
                    public void onResponse(ArticleDetail articleDetail, int code) {
                        try {
                            List<SpecialDTOBean.ListBean> list = articleDetail.getResult().getSpecialDTO().getList();
                            special_list1.clear();
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < list.get(i).getArticleDTOList().size(); j++) {
                                    if (special_list1.size() < 6) {
                                        special_list1.add(list.get(i).getArticleDTOList().get(j));
                                    }
                                }
                            }

                            specialAdapter1.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                });
                // Title and click handlers are set at once, so the strip shows before its article
                // list arrives.
                tv_special1_title.setText(top_zt.getTitle());
                tv_special1_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the text "more" control logs a click event; the icon opens the same
                        // topic without logging.
                        ShenCeUtils.baseModuleClick("index", "专题");
                        top_zt.jumpIntoDetail(getActivity(), new ArrayList<NewsItem>());
                    }
                });
                img_special1_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        top_zt.jumpIntoDetail(getActivity(), new ArrayList<NewsItem>());
                    }
                });

                lin_special1_bg.setVisibility(View.VISIBLE);
            }

        } catch (
                Exception e) {
            lin_special1_bg.setVisibility(View.GONE);
        }
    }


    /**
     * Same as setZt1, but for the second strip and special_list2.
     */
    private void setZt2(NewsItem top_zt) {
        try {
            if (top_zt == null || !"8".equals(top_zt.getArticleType())) {
                lin_special2_bg.setVisibility(View.GONE);
                return;
            } else {
                NetUtils.getArticleDetail(top_zt.getId(), new ArticleDetail.ArticleDetailCallBack() {
                    @Override
                    public void onResponse(ArticleDetail articleDetail, int code) {
                        try {
                            List<SpecialDTOBean.ListBean> list = articleDetail.getResult().getSpecialDTO().getList();
                            special_list2.clear();
                            for (int i = 0; i < list.size(); i++) {
                                for (int j = 0; j < list.get(i).getArticleDTOList().size(); j++) {
                                    if (special_list2.size() < 6) {
                                        special_list2.add(list.get(i).getArticleDTOList().get(j));
                                    }
                                }
                            }
                            specialAdapter2.notifyDataSetChanged();
                        } catch (Exception e) {

                        }
                    }
                });
                tv_special2_title.setText(top_zt.getTitle());
                tv_special2_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShenCeUtils.baseModuleClick("index", "专题");
                        top_zt.jumpIntoDetail(getActivity(), new ArrayList<NewsItem>());
                    }
                });
                img_special2_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        top_zt.jumpIntoDetail(getActivity(), new ArrayList<NewsItem>());
                    }
                });

                lin_special2_bg.setVisibility(View.VISIBLE);
            }

        } catch (
                Exception e) {
            lin_special2_bg.setVisibility(View.GONE);
        }
    }


    /**
     * 用于获取列表的数据的方法
     */
    private void getData() {
//ID 1517084572532867073 的下列表从这里获取
        mBaseNetworkService.getArticleListById("v3", "151", "1517084572532867073", page, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            // Handles each page of the main list; page is read only when the response arrives, so
            // it matches the page that was requested only if no other load advanced it in between.
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                refreshRecyclerView.onRefreshComplete();
                super.onSuccess(response);
                try {


                    ArticleBean result = response.getResult();
                    // More pages remain while page is below the total, for example page 3 of 3
                    // turns off further pull-up loading.
                    refreshRecyclerView.setHasMoreData(page < result.getTotalPage());
                    List<NewsItem> content = result.getContent();

                    // An empty page returns without clearing or advancing, so a pull-down that
                    // yields nothing keeps the old list on screen.
                    if (content == null || content.isEmpty()) {
                        return;
                    }
                    // On the first page the old items are cleared just before the new ones are
                    // added, so the list never shows empty while the request is in flight.
                    if (page == 1) {
                        multiAdap.clear();
                        multiAdap.notifyDataSetChanged();
                    }

                    // addAll returns how many items were appended; with 20 existing and 20 new,
                    // rows 20 to 39 are reported as inserted and row 19, the old last row, is
                    // reported changed so it can rebind next to its new neighbour.
                    int count = multiAdap.addAll(content);
                    multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - count, count);
                    multiAdap.notifyItemChanged(multiAdap.getItemCount() - count - 1);
                    // Advances only after a successful add, so the next pull-up asks for the
                    // following page.
                    page++;
                } catch (Exception e) {
                    // A null result or any binding error marks the load as failed instead of
                    // letting the exception escape the callback.
                    refreshRecyclerView.setLoadFailed();
                }
            }

            @Override
            public void onFail(String message) {
                refreshRecyclerView.setLoadFailed();
            }
        });
    }

    /**
     * Text-size changes need no handling here.
     */
    @Override
    public void onTextSizeChanged() {

    }

    /**
     * Location updates are ignored on this page.
     */
    @Override
    public void onLocation(String address) {

    }

    /**
     * Reconnecting does not trigger a reload; the user must pull down to refresh.
     */
    @Override
    public void onNetReconnect() {

    }

}
