/*
 * Shows one source's profile page: a collapsible header with logo, title, stats and description,
 * follow and subscription controls, a grid of plate shortcuts, and five tabbed content lists, each
 * backed by an OriginNewsListFragB. onCreateView inflates the layout once, initView binds views,
 * and inidata reads the arguments into the shared origin model before fetching details by id or by
 * name. Each successful response is merged into origin by syncData; setOriginView then renders it
 * and loads plates, and initTab builds the tabs. isActivity, business and rootin, all set from
 * arguments, decide which controls show and which backend is called.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.FusionQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.FusionPlateListBean;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.request.FusionPlateRequest;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.AreaTempleteVotingActivity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.SOrigins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.TipPushDialog;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.widgets.DisDingyueDialog;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/*这是号主页*/
public class OriginPageFragB extends NewsChildFragBase implements AppBarLayout.OnOffsetChangedListener {
    View toolbarOpen;
    View toolbarClose;
    View toolBar;
    View bgToolbarClose;
    View bgToolbarOpen;
    LinearLayout lin_title2;
    private View view;
    private AvatarImageView origin_logo;
    TextView tv_title;
    TextView origin_title2;
    private TextView origin_title;
    TextView tv_sx;
    TextView tv_sx2;
    private TextView origin_context;
    TextView tv_jihe;
    private TabLayout tabLayout;
    private ViewPager origin_viewpager;
    private GzLayout gzlayout;
    private GzLayout gzlayout2;
    private AppBarLayout app_bar_layout;
    ImageView img_xq;
    View lin_renzheng;
    TextView tv_renzheng;
    ImageView img_bg;
    private RecyclerView recyclerView_fun;
    /**
     * Whether the description block is expanded; the lin_xq click handler flips it after swapping
     * the arrow icon, the line limit and lin_renzheng's visibility.
     */
    boolean xqIsOpen = false;
    /**
     * Set to 2 by getEXTRA when EXTRA_1 is 2. In that mode the app bar is hidden, lin_title2 is
     * shown, and onCreateView skips the HomeActivity top padding.
     */
    int business = 0;
    /**
     * Child list fragments built by initTab, one per entry of strings, in tab order, and handed to
     * the ViewPager adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Shared profile model: filled from arguments in getEXTRA, merged with server data by
     * syncData, and read by every click handler and request in this class.
     */
    private Origins.ResultBean origin;
    private int type = 0;
    /**
     * Each label is both shown on its tab and passed to the matching child list as EXTRA_1.
     */
    private String[] strings = {"全部", "视频", "直播", "图文", "专题"};
    /**
     * Backend for the plate lookup in getPlate; chosen in inidata from origin's rootin.
     */
    private SAASNetworkService service;
    /**
     * Backend used only for the subscription calls: state lookup, subscribe and unsubscribe.
     */
    private SAASNetworkService saasNetworkService;
    /**
     * Host activity, set only when EXTRA_1 is 1; it is dereferenced only behind isActivity checks.
     */
    private OriginPageActivityB originPageActivity;
    /**
     * True when hosted by OriginPageActivityB. Then the host shows search and subscription
     * controls, the fragment hides its own, and the app bar offset listener is attached.
     */
    private boolean isActivity = false;
    private ImageView img_dis_dingyue;
    private TextView tv_dingyue;
    private View networkcover;
    private LoadingCover coverview;

    /**
     * Created on the first share that has a share URL, then reused for later shares.
     */
    private ShareSDKUtils shareSDKUtils;

    /**
     * Stays "hntv" unless origin's rootin is "yxw". It picks the detail URL in getInfoById and is
     * passed to each child list as EXTRA_2.
     */
    private String rootin = "hntv";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and initialized only once and kept in view. When the fragment's
        // view is recreated, the cached view is first detached from its old parent, because a View
        // can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_origin_page_b, container, false);
            initView(view);
            inidata();
        }
        // Registration follows inidata, so origin has already been read from arguments when a
        // sticky EventLogin is delivered during register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Inside HomeActivity the top is padded by the status-bar height plus 78dp; embedded mode
        // (business 2) keeps zero padding. business is kept on the instance, so the check still
        // holds when the cached view is reused.
        if (business != 2) {
            if (getActivity() instanceof HomeActivity) {
                view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
            }
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than when the view is destroyed means login events keep
        // arriving while the cached view is detached between view recreations.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void inidata() {
        // getEXTRA must run first: origin is null until it reads the arguments, and every line
        // below reads origin.
        getEXTRA();

        // A "yxw" rootin switches the plate service to the Yxw CMS API and sets rootin, which also
        // redirects getInfoById and the child lists to that backend.
        if ("yxw".equals(origin.getRootin())) {

            service = SAASRetrofitFactory.createYxwCmsApi();
            rootin = "yxw";

        } else {
            service = SAASRetrofitFactory.createCmsApi();

        }
        saasNetworkService = SAASRetrofitFactory.createDxhApi();
        gzlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // solveGz does the follow or unfollow work; the callback runs after it reports
                // back, using the name and the image stored in dictDetailRemark (setOriginView
                // later overwrites that with the fetched icon).
                UserActionUtils.solveGz(getActivity(), (GzLayout) v, origin.getDictDetailName(), origin.getDictDetailRemark(), origin.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            GzInfoBean bean = new GzInfoBean();
                            // The posted event carries the negation of gzlayout's selection as
                            // read inside the callback, plus the origin id, for other subscribers
                            // to sync their follow buttons.
                            bean.isGz = !gzlayout.isSelected();
                            bean.origin = origin.getId();
                            EventBus.getDefault().post(bean);
                            // Copies gzlayout's selection onto gzlayout2 so both follow buttons
                            // show the same state; the gzlayout2 handler below mirrors it the
                            // other way.
                            gzlayout2.setSelected(gzlayout.isSelected(), false);
                        }
                    }
                });
            }
        });
        gzlayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionUtils.solveGz(getActivity(), (GzLayout) v, origin.getDictDetailName(), origin.getDictDetailRemark(), origin.getDictDetailName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            GzInfoBean bean = new GzInfoBean();
                            bean.isGz = !gzlayout2.isSelected();
                            bean.origin = origin.getId();
                            EventBus.getDefault().post(bean);
                            gzlayout.setSelected(gzlayout2.isSelected(), false);
                        }
                    }
                });
            }
        });
        // Initial follow state from the arguments: any nonzero follow value means selected.
        // getGzState later replaces it with the server's answer.
        gzlayout.setSelected(origin.getFollow() != 0, false);
        gzlayout2.setSelected(origin.getFollow() != 0, false);
        // Shows whatever image dictDetailRemark holds from the arguments; setOriginView swaps in
        // the fetched icon once details arrive.
        GlideUtil.loadImageGen(getContext(), origin.getDictDetailRemark(), origin_logo, R.mipmap.logo);
        origin_title.setText(origin.getDictDetailName());
        origin_title2.setText(origin.getDictDetailName());
        tv_title.setText(origin.getDictDetailName());
        origin_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes; the tab listener in initTab drives the
                // other direction through setCurrentItem.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the detail request; tabs and plates are only built once it succeeds.
        getInfo();
    }

    private void getEXTRA() {
        try {
            // EXTRA_1 picks the launch mode. 1 means hosted by OriginPageActivityB with a
            // Parcelable origin, and the host is cast here.
            if (getArguments().getInt("EXTRA_1", 0) == 1) {
                origin = getArguments().getParcelable("EXTRA");
                isActivity = true;
                originPageActivity = (OriginPageActivityB) getActivity();
            } else if (getArguments().getInt("EXTRA_1", 0) == 2) {
                isActivity = false;
                business = 2;
                origin = getArguments().getParcelable("EXTRA");

            } else {
                isActivity = false;
                // Any other mode passes a channel ValueBean instead. Its id is copied into both id
                // and dictDetailId, and its name into both name fields, so the id-first and
                // name-based lookups both have something to use.
                Channel.ResultBean.ValueBean valueBean = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
                if (valueBean != null) {
                    origin = new Origins.ResultBean();
                    origin.setDictDetailId(valueBean.getId());
                    origin.setId(valueBean.getId());
                    origin.setFollow(valueBean.getFollow());
                    origin.setDictDetailName(valueBean.getName());
                    origin.setName(valueBean.getName());
                }
            }
        } catch (Exception e) {

        }
        // In activity mode the header fade in onOffsetChanged is enabled and the fragment's own
        // share and search icons are hidden; otherwise the fragment's toolbar is hidden entirely.
        if (isActivity) {

            app_bar_layout.addOnOffsetChangedListener(this);
            view.findViewById(R.id.img_share).setVisibility(View.GONE);
            view.findViewById(R.id.img_search).setVisibility(View.GONE);
            originPageActivity.showDingyue();
        } else {
            toolBar.setVisibility(View.GONE);
        }
        // Embedded mode swaps the whole collapsing app bar for the compact lin_title2 header.
        if (business == 2) {
            app_bar_layout.setVisibility(View.GONE);
            lin_title2.setVisibility(View.VISIBLE);
        } else {
            app_bar_layout.setVisibility(View.VISIBLE);
            lin_title2.setVisibility(View.GONE);
        }
    }

    private void initTab() {
        // Builds one tab and one child list per label; called from each successful detail
        // response.
        LayoutInflater inflater = getLayoutInflater();
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelect(tab);
            }

            private void onTabSelect(TabLayout.Tab tab) {
                // Jumps without a scroll animation, then bolds the selected label through its
                // paint; onTabUnselected clears the bold.
                origin_viewpager.setCurrentItem(tab.getPosition(), false);
                TextView textView1 = (TextView) tab.getCustomView().findViewById(R.id.nametext);
                TextPaint paint = textView1.getPaint();
                paint.setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView1 = (TextView) tab.getCustomView().findViewById(R.id.nametext);
                TextPaint paint = textView1.getPaint();
                paint.setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelect(tab);
            }
        };
        // Clears tabs left from an earlier successful response before adding new ones.
        tabLayout.removeAllTabs();
        for (int i = 0; i < strings.length; i++) {
            NewsChildFragBase newsFragment;
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflated against tabLayout for layout params but not attached; the tab owns it as
            // its custom view, which the listener later looks up by R.id.nametext.
            TextView textView = (TextView) inflater.inflate(R.layout.item_tagtext_notspace, tabLayout, false);
            tab.setCustomView(textView);
            textView.setTextColor(tabLayout.getTabTextColors());
            textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_13());
            textView.setText(strings[i]);
            tab.setTag(strings[i]);
            tabLayout.addTab(tab);
            newsFragment = new OriginNewsListFragB();
            Bundle bundle = new Bundle();
            // Each child list gets the merged origin, its tab label and the backend key, so all
            // five lists query the same source on the same backend.
            bundle.putParcelable("EXTRA", origin);
            bundle.putString("EXTRA_1", strings[i]);
            bundle.putString("EXTRA_2", rootin);
            newsFragment.setArguments(bundle);
            fragmentList.add(newsFragment);
        }
        // The adapter uses the child fragment manager, so the lists belong to this fragment rather
        // than to the host activity.
        origin_viewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragmentList));
        // The listener is added after the tabs. addTab already selected the first tab on its own
        // before the listener existed, so the select() below arrives as a reselect, which
        // onTabReselected routes to the same page switch and bolding.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        //默认选中第一个全部
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();
        }
    }

    private void initView(View view) {
        // Must run before inidata, which writes into the views bound here. coverview is the
        // loading cover and networkcover the error cover with a retry button.
        coverview = view.findViewById(R.id.coverview);
        networkcover = view.findViewById(R.id.networkcover);

        origin_logo = view.findViewById(R.id.origin_logo);
        origin_title = view.findViewById(R.id.origin_title);
        origin_title2 = view.findViewById(R.id.origin_title2);
        origin_context = view.findViewById(R.id.origin_context);
        gzlayout = view.findViewById(R.id.gzlayout);
        gzlayout2 = view.findViewById(R.id.gzlayout2);
        tabLayout = view.findViewById(R.id.origin_tab);
        origin_viewpager = view.findViewById(R.id.origin_viewpager);
        app_bar_layout = view.findViewById(R.id.app_bar_layout);

        lin_title2 = view.findViewById(R.id.lin_title2);
        // Hidden until getEXTRA finds embedded mode.
        lin_title2.setVisibility(View.GONE);
        toolbarOpen = view.findViewById(R.id.include_toolbar_open);
        toolbarClose = view.findViewById(R.id.include_toolbar_close);
        /*修改toolbar控件高度，下拉的toolbar和bartitle的toolbar*/
        toolbarClose.getLayoutParams().height = (int) (ScreenUtils.getStatusBarHeight(getContext()) + getResources().getDimension(R.dimen.dp_40));
        bgToolbarOpen = view.findViewById(R.id.bg_toolbar_open);
        bgToolbarClose = view.findViewById(R.id.bg_toolbar_close);
        toolBar = view.findViewById(R.id.toolbar);
        toolBar.getLayoutParams().height = (int) (ScreenUtils.getStatusBarHeight(getContext()) + getResources().getDimension(R.dimen.dp_40));
        img_xq = view.findViewById(R.id.img_xq);
        tv_renzheng = view.findViewById(R.id.origin_renzheng);
        tv_jihe = view.findViewById(R.id.origin_jihe);
        lin_renzheng = view.findViewById(R.id.lin_renzheng);
        img_bg = view.findViewById(R.id.img_bg);
        tv_title = view.findViewById(R.id.tv_origin_toolbar_close_title);

        recyclerView_fun = view.findViewById(R.id.rcy_tab);
        // Not focusable in touch mode; the plate grid stays hidden until getPlate finds at least
        // one plate.
        recyclerView_fun.setFocusableInTouchMode(false);
        recyclerView_fun.requestFocus();
        recyclerView_fun.setVisibility(View.GONE);

        View.OnClickListener sxClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Private messaging needs a login. When fansMessage is 1 it also needs gzlayout to
                // be selected; otherwise a toast explains. Any other value opens OriginSxActivity
                // with the current origin.
                if (AppHelper.isLogined()) {
                    //判断是否仅粉丝可私信
                    if (origin.getFansMessage() == 1) {
                        if (gzlayout.isSelected()) {
                            startActivity(new Intent(getActivity(), OriginSxActivity.class).putExtra("OriginSxActivity_EXTRA_ORIGIN", origin));
                        } else {
                            showToast("请关注后，再进行私信");
                        }
                    } else {
                        startActivity(new Intent(getActivity(), OriginSxActivity.class).putExtra("OriginSxActivity_EXTRA_ORIGIN", origin));
                    }
                } else {
                    AppHelper.jumpLogin(getActivity());
                    return;
                }
            }
        };

        tv_sx = view.findViewById(R.id.origin_sx);
        tv_sx2 = view.findViewById(R.id.origin_sx2);
        tv_sx2.setOnClickListener(sxClick);
        tv_sx.setOnClickListener(sxClick);
        // Both message entry points start hidden, and nothing in this class makes them visible
        // again.
        tv_sx.setVisibility(View.GONE);
        tv_sx2.setVisibility(View.GONE);
        view.findViewById(R.id.lin_xq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsed shows one description line and hides lin_renzheng; expanded allows up
                // to 50 lines and shows it.
                if (xqIsOpen) {
                    img_xq.setImageResource(R.drawable.ic_baseline_arrow_right_24);
                    lin_renzheng.setVisibility(View.GONE);
                    origin_context.setMaxLines(1);
                } else {
                    img_xq.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24);
                    lin_renzheng.setVisibility(View.VISIBLE);
                    origin_context.setMaxLines(50);
                }
                xqIsOpen = !xqIsOpen;
            }
        });

        view.findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShare();
            }
        });
        // The share icon starts hidden, and getEXTRA hides it again in activity mode.
        view.findViewById(R.id.img_share).setVisibility(View.GONE);
        view.findViewById(R.id.img_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goSearch();
            }
        });

        networkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats getInfo's lookup order: id, then dictDetailId, then name.
                if (MyStringUtils.isString(origin.getId())) {
                    getInfoById(origin.getId());
                } else if (MyStringUtils.isString(origin.getDictDetailId())) {
                    getInfoById(origin.getDictDetailId());
                } else {
                    getInfoByName();
                }
            }
        });

        img_dis_dingyue = view.findViewById(R.id.img_dis_dingyue);
        tv_dingyue = view.findViewById(R.id.tv_dingyue);
        // Both subscription views start hidden; setDingyue keeps them hidden in either state, so
        // outside activity mode no subscription control is visible.
        tv_dingyue.setVisibility(View.GONE);
        img_dis_dingyue.setVisibility(View.GONE);
        tv_dingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingyue();

            }
        });
        img_dis_dingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                disDingyue();
            }
        });
    }

    public void goSearch() {
        // Search is scoped to the source's id, so it is refused with a toast while
        // MyStringUtils.isString rejects the id, for example before details have loaded.
        if (!MyStringUtils.isString(origin.getId())) {
            showToast("未获取到融合号详情");
            return;
        }

        Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
        // The extras pass the source id as the search channel, along with fixed search-type and
        // history-type codes.
        intent.putExtra("CommonSearchActivity_searchChannel", origin.getId());
        intent.putExtra("CommonSearchActivity_SEARCHTYPE", 1);
        intent.putExtra("commonsearchactivity_searchhistorytype", 1005);
        startActivity(intent);
    }

    public void showShare() {
        // Without a share URL only a toast is shown. Otherwise the map of keys that ShareSDKUtils
        // reads is filled from origin before showing the share popup.
        if (MyStringUtils.isString(origin.getShareUrl())) {
            if (shareSDKUtils == null) {
                shareSDKUtils = new ShareSDKUtils(getActivity());
            }
            HashMap hashMap = new HashMap<String, String>();
            hashMap.put("share_url", origin.getShareUrl());
            hashMap.put("share_status", "102");
            hashMap.put("share_id", origin.getId());
            hashMap.put("share_title", origin.getName());
            hashMap.put("share_context", origin.getBrief());
            hashMap.put("share_imageurl", origin.getIconUrl());
            shareSDKUtils.setHashMap(hashMap);
            shareSDKUtils.showPop();
        } else {
            showToast("没有分享地址");
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the header is fully expanded and grows negative as it
        // collapses, so its absolute value measures how far it has collapsed.
        int offset_abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // The first half of the collapse shows the open toolbar, fading its blue background in.
        // The second half switches to the closed toolbar, whose light-blue background fades out
        // again toward full collapse.
        if (offset_abs <= totalScrollRange / 2) {
            //刚刚下拉一半，显示下拉tobar
            toolbarOpen.setVisibility(View.VISIBLE);
            //隐藏toobarbartitle
            toolbarClose.setVisibility(View.GONE);
            // Example with a total range of 400: half is 200, an offset of -100 gives f = 0.5 and
            // alpha 127. With a range of 0 the division is 0/0, which as a float is NaN and casts
            // to alpha 0.
            float f = (float) offset_abs / (totalScrollRange / 2);
            int alpha = (int) (f * 255);
            int red = 26;
            int green = 114;
            int blue = 220;
            bgToolbarOpen.setBackgroundColor(Color.argb(alpha, red, green, blue));
            // Only sources with nonzero fixOn show the host's subscription control, and only while
            // the header is more than half expanded.
            if (origin.getFixOn() != 0 && isActivity) {
                originPageActivity.showDingyue();

            }
        } else {
            //刚刚下拉一半，显示bartitle,隐藏下拉tobar
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            // Measures the distance to full collapse instead. With range 400 and offset -300,
            // 100/200 gives alpha 127; at -400 the alpha reaches 0.
            offset_abs = totalScrollRange - offset_abs;
            float f = (float) offset_abs / (totalScrollRange / 2);
            int alpha = (int) (f * 255);
            int red = 173;
            int green = 216;
            int blue = 230;
            bgToolbarClose.setBackgroundColor(Color.argb(alpha, red, green, blue));
            if (origin.getFixOn() != 0 && isActivity) {
                // Past halfway the host's subscription control is hidden again for sources with
                // nonzero fixOn.
                originPageActivity.goneDingyue();
            }

        }

    }


    @Subscribe(threadMode = ThreadMode.MainThread, sticky = true)
    public void syncLoginState(EventLogin loginInfo) {
        if ("yes".equals(loginInfo.getIsLogind())) {
            //同步状态
            if (gzlayout.getVisibility() == View.VISIBLE) {
                getGzState();
            }

            getDingyueState();

        }
    }

    private void getInfo() {
        // Lookup order: id, then dictDetailId, then the name-based search as a last resort.
        if (MyStringUtils.isString(origin.getId())) {
            getInfoById(origin.getId());
        } else if (MyStringUtils.isString(origin.getDictDetailId())) {
            getInfoById(origin.getDictDetailId());
        } else {
            getInfoByName();
        }

        // The request is asynchronous, so these run before any response arrives. INVISIBLE keeps
        // the buttons' space in the layout until setOriginView decides whether to show them.
        gzlayout.setLayoutType(GzLayout.TYPE_NORMAL_BLUE);
        gzlayout.setVisibility(View.INVISIBLE);
        gzlayout2.setLayoutType(GzLayout.TYPE_NORMAL_BLUE);
        gzlayout2.setVisibility(View.INVISIBLE);

        tv_sx.setVisibility(View.INVISIBLE);
    }

    private void getInfoByName() {
        // Shows the loading cover and clears any earlier error cover; the callbacks hide the
        // loading cover again in each outcome that reaches them.
        coverview.setVisibility(View.VISIBLE);
        networkcover.setVisibility(View.GONE);

        // This search always goes to the CMSUrl backend whatever rootin is, and sends name, id and
        // user id alongside the bearer token and the fixed tenant header.
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/findfusion")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("name", origin.getDictDetailName())
                .addParams("id", origin.getId())
                .addParams("userId", SharePreferenceU.getUserId())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("jfdlksajld", e.getMessage());
                        coverview.setVisibility(View.GONE);
                        networkcover.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            coverview.setVisibility(View.GONE);
                            networkcover.setVisibility(View.GONE);
                            // Parse or field errors are caught below and ignored. The covers are
                            // already hidden by then, so the page stays blank without an error
                            // cover.
                            SOrigins sOrigins = GSON.toObject(response, SOrigins.class);
                            if (sOrigins.getCode() == 0) {
                                for (int i = 0; i < sOrigins.getResult().getItems().size(); i++) {
                                    // Takes the first item whose name equals origin's
                                    // dictDetailName exactly. With no match nothing is rendered
                                    // and no tabs are built.
                                    if (origin.getDictDetailName().equals(sOrigins.getResult().getItems().get(i).getName())) {
                                        Origins.ResultBean value = sOrigins.getResult().getItems().get(i);
                                        syncData(value);
                                        setOriginView();
                                        initTab();
                                        break;
                                    }
                                }

                            }
                        } catch (Exception e) {

                        }

                    }
                });
    }

    public void setOriginView() {
        // Starts the plate request first; it runs asynchronously while the rest of the header is
        // filled.
        getPlate();

        // An empty fetched name leaves the titles set by inidata untouched.
        if (TextUtils.isEmpty(origin.getDictDetailName())) {

        } else {
            origin_title.setText(origin.getDictDetailName());
            origin_title2.setText(origin.getDictDetailName());
            tv_title.setText(origin.getDictDetailName());
        }
        // Copies the fetched icon into dictDetailRemark so later follow actions in solveGz receive
        // the current image rather than the argument value.
        origin.setDictDetailRemark(origin.getIconUrl());
        GlideUtil.LoadCircleImageWithEdge(getContext(), origin.getIconUrl(), R.mipmap.logo, origin_logo, R.color.white);

        tv_renzheng.setVisibility(View.VISIBLE);
        tv_renzheng.setText("认证：" + origin.getName());
        // A nonzero fixOn shows the stats line with humanized counts and the expandable
        // description toggle; zero hides both.
        if (origin.getFixOn() != 0) {
            view.findViewById(R.id.lin_xq).setVisibility(View.VISIBLE);
            tv_jihe.setVisibility(View.VISIBLE);
            tv_jihe.setText("内容 " + FormatUtils.numToHumaniy(origin.getManuscriptCount()) + "   播放 " + FormatUtils.numToHumaniy(origin.getClickNum()) + "   粉丝 " + FormatUtils.numToHumaniy(origin.getFansCount()));
        } else {
            tv_jihe.setVisibility(View.GONE);
            view.findViewById(R.id.lin_xq).setVisibility(View.GONE);
        }

        // A nonzero fixOn also reveals the follow buttons, fetches follow and subscription state,
        // and shows search and subscription either through the host or through the fragment's own
        // search icon. Zero hides them all.
        if (origin.getFixOn() != 0) {
            gzlayout.setVisibility(View.VISIBLE);
            gzlayout2.setVisibility(View.VISIBLE);
            getGzState();
            getDingyueState();
            tv_sx.setVisibility(View.INVISIBLE);
            if (isActivity) {
                //展示
                originPageActivity.showSearch();
                originPageActivity.showDingyue();
            } else {
                view.findViewById(R.id.img_search).setVisibility(View.VISIBLE);
            }
        } else {
            if (isActivity) {
                //隐藏
                originPageActivity.goneSearch();
                originPageActivity.goneDingyue();
            } else {
                view.findViewById(R.id.img_search).setVisibility(View.GONE);
            }

            gzlayout.setVisibility(View.INVISIBLE);
            gzlayout2.setVisibility(View.INVISIBLE);
            tv_sx.setVisibility(View.INVISIBLE);
        }

        // requireNonNull throws if the fragment is already detached when this runs. The background
        // URL comes only from the arguments, since syncData never copies it.
        Glide.with(Objects.requireNonNull(getActivity()))
                .load(origin.getBackgroundUrl())
                .apply(new RequestOptions()
                        .error(R.drawable.bg_origin_title_mul)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(img_bg);
        origin_context.setText(origin.getBrief());
    }

    private void getInfoById(String dictDetailId) {
        // Same cover handling as getInfoByName: loading shown, error cover cleared, and an error
        // shows the retry cover.
        coverview.setVisibility(View.VISIBLE);
        networkcover.setVisibility(View.GONE);

        GetBuilder getBuilder = OkHttpUtils.get();
        // rootin picks the Yxw or the default CMS host; the path and headers are the same for
        // both.
        if ("yxw".equals(rootin)) {
            getBuilder.url(BaseUrlList.YxwURl + "mobile/cms/fusionsourceInfo");
        } else {
            getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/fusionsourceInfo");

        }
        getBuilder.addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("id", dictDetailId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        coverview.setVisibility(View.GONE);
                        networkcover.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        try {
                            coverview.setVisibility(View.GONE);
                            networkcover.setVisibility(View.GONE);
                            // A response code of 0 yields one result, which is merged, rendered
                            // and turned into tabs. Any other code, or a parse error, leaves the
                            // page without tabs and without an error cover.
                            SOrigins sOrigins = GSON.toObject(response, SOrigins.class);
                            if (sOrigins.getCode() == 0) {
                                Origins.ResultBean value = sOrigins.getResult();
                                syncData(value);
                                setOriginView();
                                initTab();
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /*获取关注状态*/
    private void getGzState() {
        // Asks BusinessState for the state of this source by name with kind 1. On success, the
        // third flag drives both follow buttons without animation; a failure keeps their current
        // selection.
        BusinessState businessState = new BusinessState();
        businessState.getYsState(getActivity(), origin.getDictDetailName(), 1).setOnStateGetListener(new BusinessState.OnStateGetListener() {
            @Override
            public void onSuccess(boolean isReserve, boolean isDXHType, boolean isNewspaperLarkFansOrdeType) {
                gzlayout.setSelected(isNewspaperLarkFansOrdeType, false);
                gzlayout2.setSelected(isNewspaperLarkFansOrdeType, false);
            }

            @Override
            public void onFail(Call call, Exception e, int id) {
            }
        });
    }

    private void getPlate() {
        // Uses the rootin-dependent service with the source id and the fixed tenant "151".
        service.getFusionPlate(new FusionPlateRequest(origin.getId(), "151")).enqueue(new MyBaseCallback<BaseEntity<FusionPlateListBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<FusionPlateListBean> fusionPlateListBeanBaseEntity) {
                super.onSuccess(fusionPlateListBeanBaseEntity);
                if (fusionPlateListBeanBaseEntity.getResult() != null && fusionPlateListBeanBaseEntity.getResult().getFusionPlateResponseList() != null && fusionPlateListBeanBaseEntity.getResult().getFusionPlateResponseList().size() > 0) {
                    // At most three columns: 2 plates give a 2-column grid, and 5 plates give 3
                    // columns over two rows. Each tap hands that plate to clickTabJump.
                    int spanCount = Math.min(fusionPlateListBeanBaseEntity.getResult().getFusionPlateResponseList().size(), 3);
                    recyclerView_fun.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
                    FusionQuickAdapter.FunAdapter adapter_fun = new FusionQuickAdapter.FunAdapter(fusionPlateListBeanBaseEntity.getResult().getFusionPlateResponseList());
                    recyclerView_fun.setAdapter(adapter_fun);
                    adapter_fun.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            clickTabJump(adapter_fun.getData().get(position));
                        }
                    });
                    recyclerView_fun.setVisibility(View.VISIBLE);
                } else {
                    // An empty or missing list, or a failed request, hides the grid.
                    recyclerView_fun.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                recyclerView_fun.setVisibility(View.GONE);
            }
        });
    }

    /*Tab跳转*/
    private void clickTabJump(FusionPlateListBean.FusionPlateResponseListDTO response) {
        // Other type values fall through and do nothing.
        switch (response.getType()) {
            case 1:    //投票
                startActivity(new Intent(getActivity(), AreaTempleteVotingActivity.class));
                break;
            case 2:    //h5直接跳转
                IntentUtil.webFilterJump(getActivity(), response.getH5Uri(), null);
                break;
            case 3:    //外链跳转
                IntentUtil.webFilterJump(getActivity(), response.getExtlinkUri(), null);
                break;
            case 4:
                IntentUtil.jumpFromNewsId(getActivity(), response.getThematicId());
                break;
            case 5:
                IntentUtil.jumpFromNewsId(getActivity(), response.getArticleId());
                break;
            case 6:
                // customJump is always called first. The WeChat mini program launch that follows
                // also needs both an app key and an applet id, and otherwise ends in a failure
                // toast; the path is optional.
                UniJumpUtil.customJump(getActivity(), response.getAppletId(), response.getAppletPath());
                if (MyStringUtils.isString(response.getAppletAppkey()) && MyStringUtils.isString(response.getAppletId())) {
                    IWXAPI wxApi_ = WXAPIFactory.createWXAPI(getActivity(), response.getAppletAppkey());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = response.getAppletId(); //填小程序原始id
                    if (MyStringUtils.isString(response.getAppletPath())) {
                        req.path = response.getAppletPath();                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    }

                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

                    wxApi_.sendReq(req);

                } else {
                    showToast("跳转小程序失败");
                }

                break;
        }

    }

    public void disDingyue() {

        // Unsubscribing only happens after the dialog confirms; a failure is left to
        // MyBaseCallback's default handling.
        new DisDingyueDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //点击确定
                saasNetworkService.DeleteDxhPushType(origin.getId()).enqueue(new MyBaseCallback<BaseEntity>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        super.onSuccess(entity);
                        setDingyue(false);


                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                    }
                });
            }
        }).show();
    }

    /*获取频道订阅状态*/
    private void getDingyueState() {
        // A null result or a failed request leaves the displayed subscription state unchanged.
        saasNetworkService.getDxhPushType(origin.getId()).enqueue(new MyBaseCallback<BaseEntity<Boolean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<Boolean> booleanBaseEntity) {
                super.onSuccess(booleanBaseEntity);
                if (booleanBaseEntity.getResult() != null) {
                    setDingyue(booleanBaseEntity.getResult());
                }
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    public void dingyue() {
        // Without a login the user is sent to login. Subscribing to one's own id, compared against
        // the stored id, is refused with a toast.
        if (AppHelper.isLogined()) {
            if (SharePreferenceU.getDxhId().equals(origin.getId())) {
                showToast("无法订阅自己");
                return;
            }
            // When notifications are off, a hint dialog is shown once, guarded by the persisted
            // "showTipPush3" flag; the subscribe request goes ahead either way.
            if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                if (!SharePreferenceU.read("showTipPush3", false)) {
                    new TipPushDialog(getActivity(), 3).show();
                    SharePreferenceU.apply("showTipPush3", true);
                }
            }
            saasNetworkService.PostDxhPushType(origin.getId()).enqueue(new MyBaseCallback<BaseEntity>(getActivity()) {
                @Override
                public void onSuccess(BaseEntity entity) {
                    super.onSuccess(entity);
                    setDingyue(true);

                    showToast("已订阅并关注他，作品更新时会第一时间提醒您");
                    // Subscribing also follows the source when gzlayout is not selected. The
                    // follow event is posted whatever isSuccess reports.
                    if (!gzlayout.isSelected()) {
                        UserActionUtils.solveDxhGz(getActivity(), "0", origin.getId(), origin.getLogo(), origin.getName(), new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isSuccess, boolean isOtherType) {
                                super.onResult(isSuccess, isOtherType);
                                GzInfoBean bean = new GzInfoBean();
                                bean.isGz = !gzlayout.isSelected();
                                bean.origin = origin.getId();
                                EventBus.getDefault().post(bean);
                            }
                        }, gzlayout);
                    }
                }
            });

        } else {
            AppHelper.jumpLogin(getActivity());
        }
    }

    private void setDingyue(boolean isDingyue) {
        // Activity mode delegates the display to the host.
        if (isActivity) {
            originPageActivity.setDingyue(isDingyue);
        } else {
            // Both branches hide tv_dingyue and img_dis_dingyue, so outside activity mode the
            // state is not shown.
            if (isDingyue) {
                tv_dingyue.setVisibility(View.GONE);
                img_dis_dingyue.setVisibility(View.GONE);

            } else {
                tv_dingyue.setVisibility(View.GONE);
                img_dis_dingyue.setVisibility(View.GONE);

            }
        }
    }

    private void syncData(Origins.ResultBean value) {
        // Merges into the existing origin rather than replacing it, so fields the response lacks,
        // such as follow, fansMessage, rootin and backgroundUrl, keep their argument values. A
        // null value changes nothing.
        if (value != null) {
            // Id precedence: the response's id, then its dictDetailId, then whichever id origin
            // already has. For example, an empty id with dictDetailId "x" sets both fields to "x".
            if (!TextUtils.isEmpty(value.getId())) {
                origin.setDictDetailId(value.getId());
                origin.setId(value.getId());
            } else if (!TextUtils.isEmpty(value.getDictDetailId())) {
                origin.setDictDetailId(value.getDictDetailId());
                origin.setId(value.getDictDetailId());
            } else if (!TextUtils.isEmpty(origin.getId())) {
                origin.setDictDetailId(origin.getId());
            } else if (!TextUtils.isEmpty(origin.getDictDetailId())) {
                origin.setId(origin.getDictDetailId());
            }

            // These four are copied as they are, even when empty or zero, replacing the argument
            // values.
            origin.setBrief(value.getSummary());
            origin.setClickNum(value.getClickNum());
            origin.setFansCount(value.getFansCount());
            origin.setManuscriptCount(value.getManuscriptCount());

            // The name follows the same precedence as the id and keeps both name fields equal,
            // which the exact name match in getInfoByName and the follow calls rely on.
            if (!TextUtils.isEmpty(value.getName())) {
                origin.setDictDetailName(value.getName());
                origin.setName(value.getName());
            } else if (!TextUtils.isEmpty(value.getDictDetailName())) {
                origin.setDictDetailName(value.getDictDetailName());
                origin.setName(value.getDictDetailName());
            } else if (!TextUtils.isEmpty(origin.getName())) {
                origin.setDictDetailName(origin.getName());
            } else if (!TextUtils.isEmpty(origin.getDictDetailName())) {
                origin.setName(origin.getDictDetailName());
            }

            // The icon follows the same pattern, preferring the response's logo, so setOriginView
            // always has an iconUrl to load when any source provides one.
            if (!TextUtils.isEmpty(value.getLogo())) {
                origin.setIconUrl(value.getLogo());
                origin.setLogo(value.getLogo());
            } else if (!TextUtils.isEmpty(value.getIconUrl())) {
                origin.setIconUrl(value.getIconUrl());
                origin.setLogo(value.getIconUrl());
            } else if (!TextUtils.isEmpty(origin.getLogo())) {
                origin.setIconUrl(origin.getLogo());
            } else if (!TextUtils.isEmpty(origin.getIconUrl())) {
                origin.setLogo(origin.getIconUrl());
            }

            // The share URL is replaced only when the response carries one.
            if (!TextUtils.isEmpty(value.getShareUrl())) {
                origin.setShareUrl(value.getShareUrl());
            }

            // fixOn is always overwritten; setOriginView and onOffsetChanged use it to decide
            // which controls are visible.
            origin.setFixOn(value.getFixOn());
        }

    }

}
