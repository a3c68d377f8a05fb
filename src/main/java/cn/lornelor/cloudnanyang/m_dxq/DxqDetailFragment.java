/*
 * Shows the detail page of one circle whose id arrives as the "EXTRA" argument. Creating the view
 * fetches the circle info through the Dxh API, then fills the header with icon, background, names,
 * counts, owner, user avatars and a join button, and hosts three list pages in a ViewPager kept in
 * step with a TabLayout. The fetched DxqInfoBean is the shared state read by the join/quit, share,
 * search, publish and user-list handlers, which toast or fall back until it arrives. As the
 * AppBarLayout collapses, onOffsetChanged swaps an open toolbar for a closed one, fades their
 * backgrounds and tells the host DxqDetailActivity which title buttons to show.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.DxqUserBean;
import cn.lornelor.cloudnanyang.event.DxqJoinTypeChangeEvent;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.ShowToast;
import cn.lornelor.cloudnanyang.m_common.workthread.ShareItemClickInterface;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.widgets.ExitDxqDialog;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

/**
 * The host must be a DxqDetailActivity, because onCreateView casts getActivity() to it and later
 * code calls its title-button and finish methods.
 */
public class DxqDetailFragment extends NewsChildFragBase implements AppBarLayout.OnOffsetChangedListener {

    private RelativeLayout root;
    private AppBarLayout app_bar_layout;
    /**
     * 背景
     */
    ImageView img_bg;
    /**
     * logo
     */
    private AvatarImageView origin_logo;
    /**
     * 圈名称
     */
    private TextView tv_dxq_name;

    /**
     * 圈友加入人数
     */
    private TextView tv_dxq_user_unm;
    /**
     * 圈主
     */
    LinearLayout lin_qzhu;


    /**
     * 圈主头像
     */
    AvatarImageView img_qzhu;

    /**
     * 圈主名称
     */
    TextView tv_qzhu;

    /**
     * 用户列表
     */
    private RecyclerView rcy_user;

    /**
     * Shows the circle's user avatars in a horizontal row; setOriginView fills it and marks the
     * last entry with type 1.
     */
    private DxqQuickAdapter.UserIconAdapter userIconAdapter;

    /**
     * 加入
     */
    TextView tv_join;
    /**
     * 内容数
     */
    TextView mTvContentNums;
    /**
     * 点赞数
     */
    TextView mTvPraiseNums;
    /**
     * 描述
     */
    ExpandableTextView tv_ps2;
    /**
     * 申请圈主
     */
    private TextView tv_sqqz;


    private TabLayout tabLayout;
    /**
     * Holds the three list pages in tab order, with list types 0, 1 and 2. initTabLayout appends
     * to it, and only the first inflation calls that method, so the list is not doubled.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ViewPager mViewPager;
    /**
     * 发布按钮
     */
    private ImageView iv_publish;
    /**
     * Kept from the first onCreateView so initTabLayout can inflate the custom tab views.
     */
    protected LayoutInflater inflater;


    /**
     * 布局view
     */
    private View view;

    /**
     * The open toolbar shows while the app bar is at most half collapsed and the closed one after
     * that; each has a background view whose alpha onOffsetChanged sets.
     */
    View toolbarOpen;
    View toolbarClose;
    View bgToolbarOpen;
    View toolBar;
    View bgToolbarClose;

    /**
     * Message text inside networkcover; onResponseFail replaces it with the server's msg when one
     * is present.
     */
    TextView tv_error;

    /**
     * coverview is the loading overlay; networkcover is the error overlay with retry and back
     * buttons.
     */
    private LoadingCover coverview;
    private View networkcover;
    /**
     * Read from the "EXTRA" argument; used by every API call here and passed to each list page.
     */
    private String dxqId;

    /**
     * 当前活动
     */
    private DxqDetailActivity activity;

    /**
     * Created on the first share and reused on later ones.
     */
    private ShareSDKUtils shareSDKUtils;
    /**
     * 头部显示标题
     */
    private TextView tv_title;

    /**
     * 圈详情
     */
    private DxqInfoBean dxqInfoBean;

    /**
     * The first call inflates the layout and wires everything; later calls only reuse the cached
     * view. Either way the fragment registers with EventBus if needed and starts a new info fetch,
     * so every view creation reloads the header.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_dxq_detail, container, false);
            this.inflater = inflater;
            // getArguments() must be present and carry the id under "EXTRA", because it is
            // dereferenced directly.
            dxqId = getArguments().getString("EXTRA");
            activity = (DxqDetailActivity) getActivity();
            // Logs a view event keyed by this circle's id.
            ShenCeUtils.baseModuleClick("dxq", "qz_View_" + dxqId);
            initView(view);

        }
        // Guarded because onCreateView can run several times while the registration lasts until
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getInfoById();

        return view;

    }

    /**
     * Unregistering here, not in onDestroyView, pairs with the registration in onCreateView, so
     * the fragment keeps receiving events while its view is detached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On any EventLogin post, refetches the info and updates only the stored bean and the join
     * label. A null result keeps the old bean, failures and exceptions are ignored, and the
     * overlays are left unchanged.
     */
    @Subscribe()
    public void LoginOut(EventLogin event) {
        SAASRetrofitFactory.createDxhApi().getDxqInfo(dxqId).enqueue(new MyBaseCallback<BaseEntity<DxqInfoBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<DxqInfoBean> baseEntity) {
                super.onSuccess(baseEntity);
                try {
                    DxqInfoBean result = baseEntity.getResult();
                    if (result == null) {
                        return;
                    }
                    dxqInfoBean = result;
                    // The join flag is unboxed as a Double; exactly 1.0 shows the joined label,
                    // and any other value shows the join label.
                    tv_join.setText(((Double) dxqInfoBean.isJoinFlag()).doubleValue() == 1.0 ? "已加入" : "加入");
                } catch (Exception ignored) {
                }
            }

            @Override
            public void onFail(String call) {

            }
        });
    }

    /**
     * Runs once per inflation: it finds the views, sets up the avatar row, click handlers and
     * toolbar heights, and builds the tabs last.
     */
    private void initView(View view) {
        root = view.findViewById(R.id.root);
        app_bar_layout = view.findViewById(R.id.app_bar_layout);
        img_bg = view.findViewById(R.id.img_bg);
        origin_logo = view.findViewById(R.id.origin_logo);
        tv_dxq_name = view.findViewById(R.id.origin_title);
        tv_dxq_user_unm = view.findViewById(R.id.tv_identify_info);
        lin_qzhu = view.findViewById(R.id.lin_qzhu);
        img_qzhu = view.findViewById(R.id.img_qzhu);
        tv_qzhu = view.findViewById(R.id.tv_qzhu_name);
        rcy_user = view.findViewById(R.id.rcy_user);
        rcy_user.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        userIconAdapter = new DxqQuickAdapter.UserIconAdapter(new ArrayList<>());
        rcy_user.setAdapter(userIconAdapter);
        // Hidden until setOriginView parses the avatar data.
        rcy_user.setVisibility(View.GONE);
        // The avatar items and the lin_user row both open DxqInfoListActivity with the whole bean
        // as "EXTRA"; clicks before the data loads do nothing.
        userIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != dxqInfoBean) {
                    ShenCeUtils.baseModuleClick("dxq", "qz_用户列表");
                    Intent intent = new Intent(getActivity(), DxqInfoListActivity.class);
                    intent.putExtra("EXTRA", dxqInfoBean);
                    startActivity(intent);
                }

            }
        });
        view.findViewById(R.id.lin_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dxqInfoBean) {
                    ShenCeUtils.baseModuleClick("dxq", "qz_用户列表");
                    Intent intent = new Intent(getActivity(), DxqInfoListActivity.class);
                    intent.putExtra("EXTRA", dxqInfoBean);
                    startActivity(intent);
                }

            }
        });
        tv_join = view.findViewById(R.id.tv_join);
        mTvContentNums = view.findViewById(R.id.tv_content_nums);
        mTvPraiseNums = view.findViewById(R.id.tv_praise_nums);
        tv_ps2 = view.findViewById(R.id.tv_ps2);
        tv_sqqz = view.findViewById(R.id.tv_sqqz);
        // Logged-out users go to login. The current owner only gets a toast. Anyone else jumps
        // through IntentUtil with the path "/name/id" and a fixed id, and a toast shows if the
        // info has not loaded.
        tv_sqqz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppHelper.isLogined()) {
                    if (dxqInfoBean != null && SharePreferenceU.getUserId().equals(dxqInfoBean.getMasterUserId())) {
                        showToast("您已是圈主");
                        return;
                    }
                    if (dxqInfoBean != null) {
                        ShenCeUtils.baseModuleClick("dxq", "qz_申请圈主");
                        IntentUtil.jumpFromNewsId("/" + dxqInfoBean.getDxquanName() + "/" + dxqId, getActivity(), "1673148548337192962");
                    } else {
                        showToast("暂未获取到南阳圈信息");
                    }
                } else {
                    AppHelper.jumpLogin(getActivity());
                }
            }
        });
        tabLayout = view.findViewById(R.id.origin_tab);
        mViewPager = view.findViewById(R.id.origin_viewpager);
        iv_publish = view.findViewById(R.id.iv_publish);
        coverview = view.findViewById(R.id.coverview);
        networkcover = view.findViewById(R.id.networkcover);
        //头部
        toolbarOpen = view.findViewById(R.id.include_toolbar_open);
        toolbarClose = view.findViewById(R.id.include_toolbar_close);
        // Height equals the status bar plus the dp_40 dimension, so the bar sits under the status
        // bar; for example, 72px plus 120px gives 192px.
        toolbarClose.getLayoutParams().height = (int) (ScreenUtils.getStatusBarHeight(getContext()) + getResources().getDimension(R.dimen.dp_40));
        bgToolbarOpen = view.findViewById(R.id.bg_toolbar_open);


        toolBar = view.findViewById(R.id.toolbar);
        bgToolbarClose = view.findViewById(R.id.bg_toolbar_close);
        toolBar.getLayoutParams().height = (int) (ScreenUtils.getStatusBarHeight(getContext()) + getResources().getDimension(R.dimen.dp_40));

        tv_title = view.findViewById(R.id.tv_origin_toolbar_close_title);
        // Lets this fragment receive collapse offsets in onOffsetChanged.
        app_bar_layout.addOnOffsetChangedListener(this);

        // Logged-in users get the publish popup, preset with this circle's name and id once the
        // info has loaded and the generic popup before that.
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppHelper.isLogined()) {
                    if (dxqInfoBean != null) {
                        DxhUtils.showPublishOriginPop(getActivity(), root, dxqInfoBean.getDxquanName(), dxqInfoBean.getId(), false);
                    } else {
                        DxhUtils.showPublishOriginPop(getActivity(), root, false);

                    }
                } else {
                    AppHelper.jumpLogin(getActivity());
                }
            }
        });
        // Retry refetches when an id exists; with an empty id it hides both overlays and toasts
        // instead.
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dxqId)) {
                    getInfoById();
                } else {
                    coverview.setVisibility(View.GONE);
                    networkcover.setVisibility(View.GONE);
                    showToast("南阳号id为空");

                }
            }
        });
        // The error overlay covers the page, so its back button is made visible and finishes the
        // host activity.
        networkcover.findViewById(R.id.rl_backimg).setVisibility(View.VISIBLE);

        networkcover.findViewById(R.id.rl_backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        tv_error = (TextView) networkcover.findViewById(R.id.tinttext);
        initTabLayout();

    }

    /**
     * Builds three custom text tabs, with the first selected and bold. Selecting a tab moves the
     * pager, and selecting a page selects the tab, so the fragment index must match the tab
     * position.
     */
    private void initTabLayout() {
        tabLayout.removeAllTabs();

        TabLayout.Tab tab = tabLayout.newTab();
        TextView contentView = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab.setCustomView(contentView);

        contentView.setSelected(true);
        contentView.getPaint().setFakeBoldText(true);
        contentView.setTextColor(tabLayout.getTabTextColors());
        contentView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());

        contentView.setText("最新");

        tabLayout.addTab(tab);
        TabLayout.Tab tab1 = tabLayout.newTab();
        TextView contentView1 = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab1.setCustomView(contentView1);
        contentView1.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());


        contentView1.setText("最热");
        contentView1.setSelected(false);

        contentView1.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(tab1);
        TabLayout.Tab tab2 = tabLayout.newTab();
        TextView contentView2 = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab2.setCustomView(contentView2);
        contentView2.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        contentView2.setText("我的关注");
        contentView2.setSelected(false);
        contentView2.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(tab2);

        // Selected before the listener is added, so this selection does not reach the pager; the
        // pager starts on page 0 anyway.
        tabLayout.getTabAt(0).select();

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Bold text marks the selected tab; the custom layout's text view has the id
                // R.id.text.
                TextView text = tab.getCustomView().findViewById(R.id.text);
                text.getPaint().setFakeBoldText(true);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView text = tab.getCustomView().findViewById(R.id.text);
                text.getPaint().setFakeBoldText(false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                TextView text = tab.getCustomView().findViewById(R.id.text);
                text.getPaint().setFakeBoldText(true);
                mViewPager.setCurrentItem(tab.getPosition());
            }
        });
        // The second argument is the list type, matching the tab position: 0 for newest, 1 for
        // hottest, 2 for followed.
        fragments.add(DxqDetailListFragment.newInstance(dxqId, 0));
        fragments.add(DxqDetailListFragment.newInstance(dxqId, 1));
        fragments.add(DxqDetailListFragment.newInstance(dxqId, 2));
        // The child fragment manager makes the list pages owned by this fragment.
        mViewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab that is already selected goes to onTabReselected, which only
                // sets the same page again, so the two listeners do not loop.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Sets the search type, then opens CommonSearchActivity scoped to this circle's id with search
     * type 5 and history type 1013; it toasts when the info or its id is missing.
     */
    public void goSearch() {
        ShenceStatic.setSearchType("dxhhome");
        if (dxqInfoBean != null && MyStringUtils.isString(dxqInfoBean.getId())) {
            Intent intent = new Intent(getActivity(), CommonSearchActivity.class);
            intent.putExtra("CommonSearchActivity_searchChannel", dxqInfoBean.getId());
            intent.putExtra("CommonSearchActivity_SEARCHTYPE", 5);
            intent.putExtra("commonsearchactivity_searchhistorytype", 1013);
            startActivity(intent);
        } else {
            showToast("未获取到南阳圈详情");
        }
    }

    /**
     * 分享
     */
    public void showShare() {
        if (dxqInfoBean == null || !MyStringUtils.isString(dxqInfoBean.getShareUrl())) {
            showToast("没有分享地址");
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity());
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("share_status", "103");
        hashMap.put("share_url", dxqInfoBean.getShareUrl());
        hashMap.put("share_id", dxqInfoBean.getId());
        hashMap.put("share_title", dxqInfoBean.getDxquanName());
        hashMap.put("share_context", dxqInfoBean.getSummary());
        hashMap.put("share_imageurl", dxqInfoBean.getDxquanIcon());
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.setItemClickBack(new ShareItemClickInterface() {
            @Override
            public void clickItem() {
                ShenCeUtils.baseModuleClick("dxq", "qz_Share_" + dxqId);
            }
        });
        shareSDKUtils.showPop();
    }

    /**
     * quarterOff is half the scroll range. With a range of 400, quarterOff is 200. An offset of
     * -100 gives 100 ≤ 200, so the open toolbar shows with alpha 0.5×255 = 127. An offset of -300
     * gives temp 100, so the closed toolbar shows with alpha 127. Both ends give alpha 0, and
     * exactly half gives the open toolbar at 255.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int Uverticaloffset = Math.abs(verticalOffset);
        int appBarLayoutTotalScrollRange = appBarLayout.getTotalScrollRange();
        int quarterOff = appBarLayoutTotalScrollRange / 2;
        //判断偏移量
        if (Uverticaloffset <= quarterOff) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            // Tells the host which set of title buttons matches the visible toolbar.
            activity.showWhiteTitleButton();
            //偏移量占appBarLayoutTotalScrollRange
            float percent = (float) Uverticaloffset / quarterOff;
            //透明度 = 偏移量*255
            int alpha = (int) (percent * 255);
            int red = 0x1a;
            int green = 0x72;
            int blue = 0xDC;
            bgToolbarOpen.setBackgroundColor(Color.argb(alpha, red, green, blue));
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);

            activity.showBlackTitleButton();
            float temp = appBarLayoutTotalScrollRange - Uverticaloffset;
            //透明度 = 偏移量*255
            int alpha = (int) ((float) temp / quarterOff * 255);
            int red = 0xad;
            int green = 0xd8;
            int blue = 0xe6;
            bgToolbarClose.setBackgroundColor(Color.argb(alpha, red, green, blue));
        }

    }

    /**
     * 根据id加载
     */
    private void getInfoById() {
        coverview.setVisibility(View.VISIBLE);
        activity.isShowTitleButton(false);
        networkcover.setVisibility(View.GONE);
        SAASRetrofitFactory.createDxhApi().getDxqInfo(dxqId).enqueue(new MyBaseCallback<BaseEntity<DxqInfoBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<DxqInfoBean> baseEntity) {
                super.onSuccess(baseEntity);
                try {
                    coverview.setVisibility(View.GONE);
                    dxqInfoBean = baseEntity.getResult();
                    if (dxqInfoBean == null || TextUtils.isEmpty(dxqInfoBean.getId())) {
                        networkcover.setVisibility(View.VISIBLE);
                    } else {
                        setOriginView();
                        networkcover.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    networkcover.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String call) {
                coverview.setVisibility(View.GONE);
                networkcover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponseFail(Response<BaseEntity<DxqInfoBean>> response) {
                super.onResponseFail(response);
                // Only the message text changes here; the overlays are set in the other callbacks.
                if (null != response && null != response.body() && MyStringUtils.isString(response.body().getMsg())) {
                    tv_error.setText(response.body().getMsg());
                }
            }
        });
    }

    /**
     * Returns before loading when the host is finishing or destroyed, since Glide rejects a
     * destroyed activity. The final step re-shows the title buttons that getInfoById hid.
     */
    public void setOriginView() {
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        GlideUtil.LoadCircleImageWithEdge(activity, dxqInfoBean.getDxquanIcon(), R.drawable.icon_avatar_default_dxh, origin_logo, R.color.white);
        tv_dxq_name.setText(dxqInfoBean.getDxquanName());
        tv_title.setText(dxqInfoBean.getDxquanName());

        // The apply-for-owner button is hidden only for the current owner; a logged-out user,
        // whose id is empty, still sees it.
        if (MyStringUtils.isString(SharePreferenceU.getUserId()) && SharePreferenceU.getUserId().equals(dxqInfoBean.getMasterUserId())) {
            tv_sqqz.setVisibility(View.GONE);
        } else {
            tv_sqqz.setVisibility(View.VISIBLE);
        }


        Glide.with(Objects.requireNonNull(activity)).load(dxqInfoBean.getDxquanBg()).apply(new RequestOptions().error(R.drawable.bg_origin_page).diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_bg);
        try {
            // activityUserInfo is a JSON array string. The last entry gets type 1 so the adapter
            // can render it differently. A null, empty or unparsable value throws and leaves the
            // row hidden.
            List<DxqUserBean> data = new Gson().fromJson(dxqInfoBean.getActivityUserInfo(), new TypeToken<ArrayList<DxqUserBean>>() {
            }.getType());
            data.get(data.size() - 1).setType(1);

            userIconAdapter.setNewData(data);
            rcy_user.setVisibility(View.VISIBLE);
        } catch (Exception ignored) {
            rcy_user.setVisibility(View.GONE);
        }
        // The owner row opens the owner's page only when a master user id exists; otherwise it
        // shows the default avatar and "暂无" with no click action.
        if (MyStringUtils.isString(dxqInfoBean.getMasterUserId())) {
            lin_qzhu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DxhUtils.jumpPersonalDxh(getActivity(), dxqInfoBean.getMasterDxnumId());
                }
            });
            GlideUtil.loadImageGen(getActivity(), dxqInfoBean.getMasterIconUrl(), img_qzhu, R.drawable.icon_avatar_default_dxh);
            tv_qzhu.setText(dxqInfoBean.getMasterNickname());

        } else {
            lin_qzhu.setOnClickListener(null);
            GlideUtil.loadImage(getActivity(), R.drawable.icon_avatar_default_dxh, img_qzhu);
            tv_qzhu.setText("暂无");
        }

        // FormatUtils.numToHumaniy shortens the user, article and like counts for display.
        tv_dxq_user_unm.setText(FormatUtils.numToHumaniy(dxqInfoBean.getUserCount()) + "圈友加入");
        mTvContentNums.setText(FormatUtils.numToHumaniy(dxqInfoBean.getArticleCount()));
        mTvPraiseNums.setText(FormatUtils.numToHumaniy(dxqInfoBean.getArticleLikeCount()));
        tv_ps2.setContent(dxqInfoBean.getSummary());
        tv_ps2.setNeedAlwaysShowRight(false);
        tv_join.setText(((Double) dxqInfoBean.isJoinFlag()).doubleValue() == 1.0 ? "已加入" : "加入");
        // Logged-out users go to login. A joined user gets a confirm dialog, then cancelDxq;
        // anyone else calls joinDxq with their stored Dxh id. Success updates the local flag and
        // label and posts DxqJoinTypeChangeEvent so other listeners can update.
        tv_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppHelper.isLogined()) {
                    if (((Double) dxqInfoBean.isJoinFlag()).doubleValue() == 1.0) {
                        //退出
                        new ExitDxqDialog(getActivity(), dxqInfoBean.getDxquanName(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                SAASRetrofitFactory.createDxhApi().cancelDxq(dxqId).enqueue(new MyBaseCallback<BaseEntity>(getContext()) {
                                    @Override
                                    public void onSuccess(BaseEntity baseEntity) {
                                        super.onSuccess(baseEntity);
                                        dxqInfoBean.setJoinFlag(0.0);
                                        tv_join.setText("加入");
                                        ShowToast.showToast("退出成功");
                                        EventBus.getDefault().post(new DxqJoinTypeChangeEvent(dxqId, false));
                                    }
                                });
                            }
                        }).show();
                    } else {
                        //加入
                        SAASRetrofitFactory.createDxhApi().joinDxq(dxqId, SharePreferenceU.getDxhId()).enqueue(new MyBaseCallback<BaseEntity>(getContext()) {
                            @Override
                            public void onSuccess(BaseEntity baseEntity) {
                                super.onSuccess(baseEntity);
                                dxqInfoBean.setJoinFlag(1.0);
                                tv_join.setText("已加入");
                                EventBus.getDefault().post(new DxqJoinTypeChangeEvent(dxqId, true));
                                ShowToast.showToast("您已加入" + dxqInfoBean.getDxquanName());

                            }
                        });
                    }
                } else {
                    AppHelper.jumpLogin(getActivity());
                }

            }
        });
        // Reached only after the header is filled; it re-shows the title buttons hidden at fetch
        // start.
        activity.isShowTitleButton(true);
    }
}
