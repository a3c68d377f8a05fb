/*
 * Shows one account's profile page, picked by the dxhId argument, in one of two modes: an edit
 * mode for the owner and a user mode for visitors. getInfoById loads the account over HTTP and
 * passes it to setOriginView, which fills the header, requests the counts, and builds the type
 * tabs with one list page per tab in the ViewPager. In edit mode a second row of status tabs sends
 * the chosen status to the list page of the current type tab (curFrag). EventBus events keep the
 * follow button, the login-dependent state and the name, icon, brief and background current. When
 * the host is OriginPageActivityC, the collapsing app bar also fades two toolbar overlays.
 * getEXTRA must run before initView, and initView before inidata and before EventBus registration,
 * because each later step reads fields or views the earlier one sets.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.FansGzListActivity;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhSummaryBean;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoResultBean;
import cn.lornelor.cloudnanyang.bean.FusionPlateListBean;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.bean.SocketDxhGzBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_mine.PersonalinfoActivity;
import cn.lornelor.cloudnanyang.m_mine.bean.DxnumIdentifyInfoDTOBean;
import cn.lornelor.cloudnanyang.m_news.AreaTempleteVotingActivity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_video_tv.CommonSearchActivity;
import cn.lornelor.cloudnanyang.model.EventBusBackgroundBean;
import cn.lornelor.cloudnanyang.model.EventBusBriefBean;
import cn.lornelor.cloudnanyang.model.EventBusIconBean;
import cn.lornelor.cloudnanyang.model.EventBusNameBean;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.AvatarImageView;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.GlideUtil;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.util.TipPushDialog;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.utils.CommonUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.ShenceStatic;
import cn.lornelor.cloudnanyang.utils.TextPinyinUtil;
import cn.lornelor.cloudnanyang.widgets.DisDingyueDialog;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * 此页需要分别编辑态和用户态
 */

public class OriginPageFragC extends NewsChildFragBase implements AppBarLayout.OnOffsetChangedListener {

    /**
     * tabLayout holds the type tabs, which are always shown; ownTabLayout holds the status tabs,
     * shown only in edit mode inside llOwnTab.
     */
    private TabLayout tabLayout, ownTabLayout;
    private LinearLayout llOwnTab;
    /**
     * List pages, stored in the same order as the type tabs so that a tab's position is also its
     * page index. initTab only adds to this list and never clears it.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private String[] strings;
    /**
     * Status labels, read by tab position: the status-tab listener uses tab.getPosition() as the
     * index into this array, so the tab order must match it. initOwnTab shows the first four
     * labels or all five.
     */
    private String[] ownStrings = new String[]{"已发布", "审核中", "未通过", "仅自己可见", "草稿"};
    private ViewPager origin_viewpager;
    private AvatarImageView origin_logo;
    private RelativeLayout rl_synopsis;
    private TextView origin_title, origin_synopsis;
    private ImageView iv_synopsis;
    private LinearLayout show_synopsis;
    /**
     * Set to true when argument EXTRA_1 is 1. originPageActivity and the toolbar offset handling
     * are only set up in that case.
     */
    private boolean isActivity = false;
    /**
     * Whether the brief is currently expanded. It starts false, so the first tap on show_synopsis
     * expands the brief.
     */
    private boolean isShowSynopsis;
    private GzLayout gzlayout;
    /**
     * Account id from argument EXTRA. It is the key for the profile request and for the
     * subscription calls.
     */
    private String dxhId;
    private View view;
    private AppBarLayout app_bar_layout;
    /**
     * onOffsetChanged switches between toolbarOpen and toolbarClose, and tints bgToolbarOpen and
     * bgToolbarClose with a changing alpha.
     */
    View toolBar, toolbarOpen, toolbarClose, bgToolbarOpen, bgToolbarClose;
    private SAASNetworkService saasNetworkService;
    private TextView tvRequestIdentify, tvIdentifyInfo;
    /**
     * Null until getInfoById succeeds or falls back to the copy stored by SharePreferenceU. Most
     * click handlers and setOriginView read it directly.
     */
    private DxhUserInfoBean dxhUserInfoBean;
    private OriginPageActivityC originPageActivity;
    private ImageView iv_publish;
    private LoadingCover coverview;
    TextView mTvContentNums;
    TextView mTvSeeNums;
    TextView mTvPraiseNums;
    TextView mTvGz;
    TextView mTvGzNums;
    TextView mTvFans;
    TextView mTvFansNums;
    TextView tv_title;//Toolbat title
    private TextView tvId;
    TextView tv_sx;
    /**
     * From argument EXTRA_2. It picks edit mode or user mode for the header, the tabs and the
     * analytics keys.
     */
    private boolean isEditState;
    private TextView tvEdit;
    private LinearLayout llId, llSee, llEdit;
    private View networkcover;
    private ShareSDKUtils shareSDKUtils;
    ImageView img_bg;
    private RelativeLayout root;
    /**
     * Last selected position in each tab row, where -1 means nothing counted yet. The tab
     * listeners compare against it so that a reselect of the same tab skips the analytics and the
     * edit-type update.
     */
    private int lastSelectOwnTabPos = -1;
    private int lastSelectTabPos = -1;
    /**
     * List page of the selected type tab in edit mode. The status tabs deliver their label to it.
     * It stays null in user mode.
     */
    private OriginNewsListFragC curFrag;
    boolean xqIsOpen=false;

    /**
     * Builds the view only once per fragment instance and returns the same view on later calls, so
     * data loading happens only on the first call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A kept view may still be attached to its previous container. A View can have only one
        // parent, so it is detached here before being returned.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_origin_page_c, container, false);
            // The arguments are read first because initView branches on isActivity and inidata
            // checks dxhId.
            getEXTRA();
            saasNetworkService = SAASRetrofitFactory.createDxhApi();
            initView(view);
            inidata();
        }


        //解析登录界面传回的消息
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//注册eventbus
        }
        return view;
    }

    /**
     * Applies a follow-state change for this account that was pushed from elsewhere. It ignores
     * events for other accounts, events before the account is loaded, and events that match the
     * button already.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetScCallBack(SocketDxhGzBean socketDxhScBean) {
        if (socketDxhScBean == null)
            return;
        if (dxhUserInfoBean == null)
            return;
        if (TextUtils.isEmpty(socketDxhScBean.getDxnumId()) || TextUtils.isEmpty(dxhUserInfoBean.getDxnumId()))
            return;
        if (!dxhUserInfoBean.getDxnumId().equals(socketDxhScBean.getDxnumId()))
            return;
        if (gzlayout.isSelected() == socketDxhScBean.isSelected())
            return;
        gzlayout.setSelected(socketDxhScBean.isSelected(), false);
    }

    /**
     * Reacts only to a CancelIdentifyInfoBean whose cancel value is "cancel". It then reloads the
     * logged-in user's own profile through DxhUtils to refresh the identity views, and separately
     * reloads this page.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void getUserInfo(CancelIdentifyInfoBean cancelIdentifyInfoBean) {
        if (cancelIdentifyInfoBean == null)
            return;
        if (TextUtils.isEmpty(cancelIdentifyInfoBean.getCancel()))
            return;
        if (cancelIdentifyInfoBean.getCancel().equals("cancel")) {
            DxhUtils.getDxhInfo(SharePreferenceU.getBearToken(), new DxhUtils.OnGetDxhInfoCallBack() {
                @Override
                public void onResponse(ArrayList<DxhUserInfoBean> dxhUserInfoBeans) {
                    // Only a list of exactly one profile is used; an empty or longer list changes
                    // nothing.
                    if (dxhUserInfoBeans != null && dxhUserInfoBeans.size() == 1) {
                        DxhUserInfoBean dxhUserInfoBeanRes = dxhUserInfoBeans.get(0);
                        if (dxhUserInfoBeanRes != null) {
                            // The stored copy is read before writeDxhInfo below replaces it, so
                            // the name and icon comparisons run against the previous values. With
                            // no stored copy, no change event is posted.
                            DxhUserInfoBean temp = SharePreferenceU.getDxhInfo();
                            if (!TextUtils.isEmpty(dxhUserInfoBeanRes.getIconUrl())) {
                                if (temp != null && !dxhUserInfoBeanRes.getIconUrl().equals(temp.getIconUrl())) {
                                    //发送广播
                                    EventBus.getDefault().post(new EventBusIconBean(dxhUserInfoBeanRes.getIconUrl()));
                                }

                            }
                            if (!TextUtils.isEmpty(dxhUserInfoBeanRes.getNickname())) {
                                if (temp != null && !dxhUserInfoBeanRes.getNickname().equals(temp.getNickname())) {
                                    //发送广播
                                    EventBus.getDefault().post(new EventBusNameBean(dxhUserInfoBeanRes.getNickname()));
                                }
                            }
                            SharePreferenceU.writeDxhInfo(dxhUserInfoBeanRes);
                            // A nonzero identifyFlag shows the identity label, which is hidden
                            // when the name is empty, and hides the request button. A zero flag
                            // does the opposite. setOriginView applies the same rule.
                            if (dxhUserInfoBeanRes.getIdentifyFlag() != 0) {
                                if (!TextUtils.isEmpty(dxhUserInfoBeanRes.getIdentifyName())) {
                                    tvIdentifyInfo.setText(String.format("%s", "认证：" + dxhUserInfoBeanRes.getIdentifyName()));
                                    tvIdentifyInfo.setVisibility(View.VISIBLE);
                                } else {
                                    tvIdentifyInfo.setVisibility(View.GONE);
                                }
                                tvRequestIdentify.setVisibility(View.GONE);
                            } else {
                                tvIdentifyInfo.setVisibility(View.GONE);
                                tvRequestIdentify.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
            // Runs as soon as the identity request is queued, not after it answers, so the two
            // requests finish in no fixed order.
            getInfoById();
        }
    }


    /**
     * Refreshes the counters each time the page returns to the foreground. It skips this until the
     * account has been loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dxhUserInfoBean == null || TextUtils.isEmpty(dxhUserInfoBean.getDxnumId()))
            return;
        DxhUtils.getDxhSummary(originPageActivity, dxhUserInfoBean.getDxnumId(), new DxhUtils.OnGetSummaryCallBack() {
            @Override
            public void onResponse(DxhSummaryBean dataBean) {
                doSummary(dataBean);
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregistering in onDestroy, not onDestroyView, means events are still delivered while a
        // kept view is detached.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Configures the follow button and links page swipes back to the tab row, then starts the
     * profile load if an id was given. It runs only on the first onCreateView.
     */
    private void inidata() {
        gzlayout.setLayoutType(GzLayout.TYPE_BIG_WIDTH);
        gzlayout.setSelected(false, false);
        gzlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_his_GuanZhu", "别人主页的关注");
                // The follow request uses the loaded dxhUserInfoBean. After the result, a
                // GzInfoBean is posted whose isGz is the opposite of the button's selection at
                // callback time, and whose origin is the account's id.
                UserActionUtils.solveDxhGz(OriginPageFragC.this.getActivity(), "1", dxhUserInfoBean.getDxnumId(), dxhUserInfoBean.getIconUrl(), dxhUserInfoBean.getNickname(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isYes, boolean isSuc) {
                        super.onResult(isYes, isSuc);
                        GzInfoBean gzInfoBean = new GzInfoBean();
                        gzInfoBean.isGz = !gzlayout.isSelected();
                        gzInfoBean.origin = dxhUserInfoBean.getId();
                        EventBus.getDefault().post(gzInfoBean);
                    }
                }, gzlayout);
            }
        });
        origin_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab runs the tab listener, which calls setCurrentItem with the
                // page already shown. That keeps swipes and taps on the same path for styling and
                // analytics.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Without an id no request is made, and the covers keep whatever visibility the layout
        // gives them.
        if (!TextUtils.isEmpty(dxhId)) {
            getInfoById();
        }
    }

    /**
     * 获取数据
     */
    private void getEXTRA() {
        // Reads the arguments EXTRA, EXTRA_1 and EXTRA_2. Missing arguments keep the field
        // defaults, and an exception here is swallowed, leaving the fields not yet assigned at
        // their defaults.
        try {
            if (getArguments() == null) {
                return;
            }
            dxhId = getArguments().getString("EXTRA");
            isEditState = getArguments().getBoolean("EXTRA_2", false);
            if (getArguments().getInt("EXTRA_1", 0) == 1) {
                isActivity = true;
                originPageActivity = (OriginPageActivityC) getActivity();
            } else {
                isActivity = false;
            }

        } catch (Exception e) {
        }
    }

    /**
     * 编辑态 tab
     */

    private void initEditTab(boolean isOwnOrgin) {
        // Edit mode: the type tabs plus the status tab row.
        initTab(true, isOwnOrgin);
    }

    /**
     * user tab
     */
    private void initUserTab() {
        // User mode: the type tabs only, with isOwnOrgin false for the list pages.
        initTab(false, false);
    }

    /**
     * Rebuilds the type tab row, creates any list pages still missing, attaches a new adapter and
     * selection listener, and then selects tab 0. setOriginView calls it after each successful
     * profile load.
     */
    private void initTab(boolean isEdit, boolean isOwnOrgin) {
        if (isEdit) {
            // Both modes use the same five labels. Each label becomes the tab's tag and the
            // EXTRA_1 argument of its list page, and edit mode checks the tag in the type
            // listener.
            strings = new String[]{"全部", "视频", "直播", "图文", "专题"};
            llOwnTab.setVisibility(View.VISIBLE);
            // Earlier status-tab listeners are removed before a new one is added on every call.
            ownTabLayout.clearOnTabSelectedListeners();
            ownTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    onTabSelect(tab);
                }

                private void onTabSelect(TabLayout.Tab tab) {
                    // View.findViewById also matches the view it is called on. The custom view is
                    // the inflated TextView itself, so that TextView must carry the id nametext
                    // for this lookup to find it.
                    TextView textView = tab.getCustomView().findViewById(R.id.nametext);
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    textView.setBackgroundColor(Color.TRANSPARENT);
                    // Only a real change of status tab with a current page does any work. For
                    // example, choosing position 2 sends ownStrings[2] to curFrag.setEditType and
                    // logs a key built from the label's pinyin capitals.
                    if (curFrag != null && tab.getPosition() != lastSelectOwnTabPos) {
                        String editType = ownStrings[tab.getPosition()];
                        curFrag.setEditType(editType);
                        ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_article_" + TextPinyinUtil.getInstance().getPinyinCapital(editType), editType);
                    }
                    // Recorded even when curFrag is null, so the next selection at the same
                    // position is treated as a reselect.
                    lastSelectOwnTabPos = tab.getPosition();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    // Restores the unselected look: grey text on the grey outline background.
                    TextView textView = tab.getCustomView().findViewById(R.id.nametext);
                    textView.setTextColor(Color.parseColor("#999999"));
                    textView.setBackgroundResource(R.drawable.bg_miaobian_gray9_12);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    onTabSelect(tab);
                }
            });
        } else {
            strings = new String[]{"全部", "视频", "直播", "图文", "专题"};
            // Visitors never see the status row, so curFrag stays unset in user mode.
            llOwnTab.setVisibility(View.GONE);
        }
        // Tabs are rebuilt, but the pages of an earlier call stay: the pager's adapter finds them
        // again by position among the child fragments, so fragmentList keeps them and a second
        // initTab keeps the tab-to-fragment index match. The old listener goes before the tabs.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();
        // Reset so that the first selection after a rebuild counts as a change, which fires the
        // analytics and, in edit mode, sets curFrag and rebuilds the status tabs.
        lastSelectTabPos = -1;
        for (int i = 0; i < strings.length; i++) {//tab显示
            TabLayout.Tab tab = tabLayout.newTab();
            // Inflating with the tab row as parent and attachToRoot false gives the TextView
            // layout params without adding it to the row.
            TextView txt = (TextView) getLayoutInflater().inflate(R.layout.item_tagtext_notspace, tabLayout, false);
            tab.setCustomView(txt);
            // Uses the TabLayout's text color state list, so selected and unselected colors follow
            // the TabLayout styling.
            txt.setTextColor(tabLayout.getTabTextColors());
            txt.setTextSize(13);
            txt.setText(strings[i]);
            tab.setTag(strings[i]);
            tabLayout.addTab(tab);
            // On a later call, pages already at this index are kept with their original arguments.
            // For example, the second call finds five pages and creates none, so a mode or account
            // change does not reach them.
            if (fragmentList.size() > i) continue;
            NewsChildFragBase originNewsListFrag = new OriginNewsListFragC();
            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA", dxhUserInfoBean);
            bundle.putString("EXTRA_1", strings[i]);
            bundle.putBoolean("EXTRA_2", isEdit);
            bundle.putBoolean("EXTRA_3", isOwnOrgin);
            originNewsListFrag.setArguments(bundle);
            fragmentList.add(originNewsListFrag);
        }
        // A new adapter is set on every call over the same list, working through the child
        // fragment manager.
        origin_viewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragmentList));//适配器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                onTabSelect(tab);
            }

            private void onTabSelect(TabLayout.Tab tab) {
                // Jumps to the page without a scroll animation.
                origin_viewpager.setCurrentItem(tab.getPosition(), false);
                TextView textView = tab.getCustomView().findViewById(R.id.nametext);
                textView.getPaint().setFakeBoldText(true);
                if (isEdit) {
                    if (tab.getPosition() != lastSelectTabPos) {
                        ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_my_article_" + TextPinyinUtil.getInstance().getPinyinCapital(tab.getTag().toString()), "标签->" + tab.getTag().toString());
                        // Every page created in initTab is an OriginNewsListFragC, so this cast
                        // holds for any position.
                        curFrag = (OriginNewsListFragC) fragmentList.get(tab.getPosition());
                        // Forces the next status selection to count as new. Trace: picking type
                        // tab 3 sets curFrag to page 3, initOwnTab rebuilds the row, its tab 0
                        // becomes selected, 0 differs from -1, and page 3 receives ownStrings[0].
                        lastSelectOwnTabPos = -1;
                        // Every label that initTab assigns is in this list, so the true branch
                        // runs and all five status tabs are shown.
                        if ("全部".equals(tab.getTag()) || "视频".equals(tab.getTag()) || "直播".equals(tab.getTag()) || "图文".equals(tab.getTag()) || "专题".equals(tab.getTag())) {
                            initOwnTab(true);
                        } else {
                            initOwnTab(false);
                        }
                    }
                } else {
                    // In user mode a tab change only logs analytics; the status row and curFrag
                    // are left alone.
                    if (tab.getPosition() != lastSelectTabPos) {
                        ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_his_article_" + TextPinyinUtil.getInstance().getPinyinCapital(tab.getTag().toString()), "标签->" + tab.getTag().toString());

                    }
                }
                // Stored after the comparison so that the next call can tell a reselect from a
                // change.
                lastSelectTabPos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.nametext);
                textView.getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelect(tab);
            }
        });
        // The first addTab into an empty TabLayout already selected tab 0, before the listener was
        // attached. This select() therefore arrives as onTabReselected, which is why reselect runs
        // the same handler, and lastSelectTabPos = -1 lets it count as a change.
        if (tabLayout.getTabCount() > 0) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(0);
            if (tabAt != null) {
                tabAt.select();
            }
        }

    }

    /**
     * Rebuilds the status row with four tabs, or five when isOwnOrigin is true, from ownStrings.
     * The listener attached in initTab is already present, so the first addTab's automatic
     * selection reaches onTabSelected.
     */
    private void initOwnTab(boolean isOwnOrigin) {
        ownTabLayout.removeAllTabs();
        // num is the tab count: 5 shows every entry of ownStrings, and 4 leaves out the last one.
        int num = 4;
        if (isOwnOrigin) {
            num = 5;
        } else {
            num = 4;
        }
        for (int i = 0; i < num; i++) {
            TabLayout.Tab tab = ownTabLayout.newTab();
            TextView txt = (TextView) getLayoutInflater().inflate(R.layout.item_tagtext_transparentback1, ownTabLayout, false);
            tab.setCustomView(txt);
            txt.setTextColor(Color.parseColor("#999999"));
            txt.setTextSize(12);
            txt.setText(ownStrings[i]);
            // Sizes are in dp, converted to pixels: 8dp side padding, 4dp top and bottom padding,
            // and a fixed height of 23dp.
            int padding = UIUtils.dp2px(4);
            txt.setPadding(UIUtils.dp2px(8), padding, UIUtils.dp2px(8), padding);
            // getLayoutParams is not null here because the view was inflated against ownTabLayout.
            ViewGroup.LayoutParams layoutParams = txt.getLayoutParams();
            layoutParams.height = UIUtils.dp2px(23);
            txt.setLayoutParams(layoutParams);
            txt.setBackgroundResource(R.drawable.bg_miaobian_gray9_12);
            tab.setTag(ownStrings[i]);
            ownTabLayout.addTab(tab);
        }
        // Selecting tab 0 again after the automatic selection arrives as a reselect at the same
        // position, so it changes no edit type a second time.
        if (ownTabLayout.getTabCount() > 0) {
            TabLayout.Tab tabAt = ownTabLayout.getTabAt(0);
            if (tabAt != null) {
                tabAt.select();
            }
        }

    }

    /**
     * Binds the views, sizes the status-bar spacer and the toolbars, and attaches all the click
     * handlers. It depends on isActivity being set already.
     */
    private void initView(View view) {
        View statusbar = view.findViewById(R.id.bd);
        ViewGroup.LayoutParams layoutParams1 = statusbar.getLayoutParams();
        // The spacer is as tall as the status bar, so the content below starts under the status
        // bar instead of behind it.
        layoutParams1.height = ScreenUtils.getStatusBarHeight(getActivity());
        statusbar.setLayoutParams(layoutParams1);
        mTvContentNums = view.findViewById(R.id.tv_content_nums);
        mTvSeeNums = view.findViewById(R.id.tv_see_nums);
        mTvPraiseNums = view.findViewById(R.id.tv_praise_nums);
        mTvGz = view.findViewById(R.id.tv_gz);
        mTvGzNums = view.findViewById(R.id.tv_gz_nums);
        mTvFans = view.findViewById(R.id.tv_fans);
        mTvFansNums = view.findViewById(R.id.tv_fans_nums);
        root = view.findViewById(R.id.root);
        llSee = view.findViewById(R.id.ll_see);
        llEdit = view.findViewById(R.id.ll_edit);
        tvRequestIdentify = view.findViewById(R.id.tv_request_identify);
        tvEdit = view.findViewById(R.id.tv_edit);
        coverview = view.findViewById(R.id.coverview);
        networkcover = view.findViewById(R.id.networkcover);
        iv_publish = view.findViewById(R.id.iv_publish);
        origin_logo = view.findViewById(R.id.origin_logo);
        origin_title = view.findViewById(R.id.origin_title);
        rl_synopsis = view.findViewById(R.id.rl_synopsis);
        origin_synopsis = view.findViewById(R.id.origin_synopsis);
        show_synopsis = view.findViewById(R.id.show_synopsis);
        iv_synopsis = view.findViewById(R.id.iv_synopsis);
        gzlayout = view.findViewById(R.id.gzlayout);
        tabLayout = view.findViewById(R.id.origin_tab);
        llOwnTab = view.findViewById(R.id.ll_own_tab);
        ownTabLayout = view.findViewById(R.id.own_origin_tab);
        origin_viewpager = view.findViewById(R.id.origin_viewpager);
        app_bar_layout = view.findViewById(R.id.app_bar_layout);
        llId = view.findViewById(R.id.ll_id);
        tvId = view.findViewById(R.id.tv_id);
        tvIdentifyInfo = view.findViewById(R.id.tv_identify_info);
        // In edit mode this opens ModifyAuthenticationPop. Visitors are sent to a fixed content
        // id, with this page's dxhId appended as dxnumId.
        tvIdentifyInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditState) {
                    new ModifyAuthenticationPop(getActivity()).showPop();
                } else {
                    IntentUtil.jumpFromNewsId(getActivity(), "1681144976219975681", "&dxnumId=" + dxhId);
                }
            }
        });


        //计算出标题高度+状态栏高度
        toolbarOpen = view.findViewById(R.id.include_toolbar_open);
        toolbarClose = view.findViewById(R.id.include_toolbar_close);
        // Collapsed toolbar height is the status bar height plus the dp_40 dimension. For example,
        // a 72px status bar and 120px for dp_40 give 192px. The full toolbar below uses the same
        // sum.
        toolbarClose.getLayoutParams().height = (int) (ScreenUtils.getStatusBarHeight(getContext()) + getResources().getDimension(R.dimen.dp_40));

        bgToolbarOpen = view.findViewById(R.id.bg_toolbar_open);
        bgToolbarClose = view.findViewById(R.id.bg_toolbar_close);


        toolBar = view.findViewById(R.id.toolbar);
        ViewGroup.LayoutParams layoutParams = toolBar.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getStatusBarHeight(getContext()) + getResources().getDimension(R.dimen.dp_40));
        toolBar.setLayoutParams(layoutParams);
        img_bg = view.findViewById(R.id.img_bg);
        tv_title = view.findViewById(R.id.tv_origin_toolbar_close_title);
        tv_sx = view.findViewById(R.id.origin_sx);
        // Only an OriginPageActivityC host gets the offset listener, because onOffsetChanged calls
        // that activity. Inside it, the share and search icons are hidden; any other host hides
        // the whole toolbar.
        if (isActivity) {
            app_bar_layout.addOnOffsetChangedListener(this);
            View img_share = view.findViewById(R.id.img_share);
            img_share.setVisibility(View.GONE);
            View img_search = view.findViewById(R.id.img_search);
            img_search.setVisibility(View.GONE);
        } else {
            toolBar.setVisibility(View.GONE);
        }
        tv_sx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_his_SiXin", "别人主页的私信");
                if (AppHelper.isLogined()) {
                    // Sets the flag on the shared bean itself before sending the bean as the
                    // extra, so the flag stays set on this fragment's copy afterwards.
                    dxhUserInfoBean.setDxhZhudong(true);
                    startActivity(new Intent(getActivity(), OriginSxActivity.class)
                            .putExtra("OriginSxActivity_C_EXTRA_ORIGIN", dxhUserInfoBean));

                } else {
                    AppHelper.jumpLogin(getActivity());
                }

            }
        });

        // Share and search log different analytics keys in edit mode and in user mode; the action
        // they run is the same in both.
        view.findViewById(R.id.img_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditState) {
                    ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_my_share", "我的主页 顶部分享");
                } else {
                    ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_his_share", "别人主页的分享");
                }
                showShare();
            }
        });
        view.findViewById(R.id.img_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEditState) {
                    ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_my_search", "我的主页 顶部搜索");
                } else {
                    ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_his_search", "别人主页的搜索");
                }
                goSearch();
            }
        });
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_my_FaBu", "我的主页  发布");
                // Opens the publish menu anchored to the root layout. The button is only made
                // visible in edit mode.
                DxhUtils.showPublishOriginPop(OriginPageFragC.this.getActivity(), root, true);

            }
        });
        show_synopsis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIsShowSynopsis();
            }
        });
        // Retry on the error cover. With no id, it hides both covers and shows a toast instead of
        // sending a request.
        networkcover.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(dxhId)) {
                    getInfoById();
                } else {
                    coverview.setVisibility(View.GONE);
                    networkcover.setVisibility(View.GONE);
                    showToast("南阳号id为空");
                }
            }
        });
        llId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_his_FuZhiId", "别人主页的 复制id");
                //复制id
                CommonUtils.setClipboardContentTest(getActivity(), tvId.getText().toString());
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_my_BianJiZiLiao", "我的主页 编辑资料");
                startActivity(new Intent(OriginPageFragC.this.getActivity(), PersonalinfoActivity.class));
            }
        });
        tvRequestIdentify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxhhome", "dxhhome_my_ShenQingRenZheng", "申请认证");
                // Opens a fixed content id with the account's dxnumId appended as a query
                // parameter.
                IntentUtil.jumpFromNewsId(getActivity(), "1679754439898312706", "&dxnumId=" + dxhUserInfoBean.getDxnumId());
            }
        });
        mTvFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fans label and the fans count open the same list, and so do the follow label
                // and count. isEditState is passed along in each case.
                FansGzListActivity.jump(getActivity(), FansGzListActivity.TYPE_FANS_LIST, dxhUserInfoBean, isEditState);
            }
        });
        mTvFansNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansGzListActivity.jump(getActivity(), FansGzListActivity.TYPE_FANS_LIST, dxhUserInfoBean, isEditState);
            }
        });
        mTvGz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansGzListActivity.jump(getActivity(), FansGzListActivity.TYPE_GZ_LIST, dxhUserInfoBean, isEditState);
            }
        });
        mTvGzNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FansGzListActivity.jump(getActivity(), FansGzListActivity.TYPE_GZ_LIST, dxhUserInfoBean, isEditState);
            }
        });

    }

    /**
     * The subscription state needs originPageActivity, so a null result, or a host other than
     * OriginPageActivityC, leaves the host's state unchanged.
     */
    private void getDingyueState() {
        // Requests the subscription flag for dxhId. A failure is ignored and leaves the current
        // state as it is.
        saasNetworkService.getDxhPushType(dxhId).enqueue(new MyBaseCallback<BaseEntity<Boolean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<Boolean> response) {
                super.onSuccess(response);
                if (response.getResult() != null && isActivity)
                    originPageActivity.setDingyue(response.getResult());
            }

            @Override
            public void onFail(String errorMsg) {

            }
        });
    }


    /**
     * Toggles the brief between one line ending in an ellipsis and unlimited lines, and swaps the
     * arrow icon. The flag is flipped last, so it records the state just applied.
     */
    private void setIsShowSynopsis() {
        if (isShowSynopsis) {
            iv_synopsis.setImageResource(R.drawable.icon_arrow_down);
            origin_synopsis.setMaxLines(1);
            origin_synopsis.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            iv_synopsis.setImageResource(R.drawable.icon_arrow_up);
            origin_synopsis.setMaxLines(Integer.MAX_VALUE);
            origin_synopsis.setEllipsize(TextUtils.TruncateAt.START);
        }
        isShowSynopsis = !isShowSynopsis;
    }

    /**
     * Opens search limited to this account's content, with search type 2 and history type 1005. It
     * stops with a toast when the dxnumId fails MyStringUtils.isString.
     */
    public void goSearch() {
        ShenceStatic.setSearchType("dxhhome");

        if (!MyStringUtils.isString(dxhUserInfoBean.getDxnumId())) {
            showToast("未获取到融合号详情");
            return;
        }
        Intent activity4Search = new Intent(getActivity(), CommonSearchActivity.class);
        activity4Search.putExtra("CommonSearchActivity_searchChannel", dxhUserInfoBean.getDxnumId());
        activity4Search.putExtra("CommonSearchActivity_SEARCHTYPE", 2);
        activity4Search.putExtra("commonsearchactivity_searchhistorytype", 1005);
        activity4Search.putExtra("DXH_USER_INFO", dxhUserInfoBean);
        startActivity(activity4Search);
    }

    //        分享
    public void showShare() {
        // Without a share URL a toast is shown instead. The ShareSDKUtils instance is created once
        // and keeps the isEditState it was built with; the map is refilled on every call.
        if (!MyStringUtils.isString(dxhUserInfoBean.getShareUrl())) {
            showToast("没有分享地址");
            return;
        }
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity(), isEditState);
        }
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("share_status", "102");
        hashMap.put("share_url", dxhUserInfoBean.getShareUrl());
        hashMap.put("share_id", dxhUserInfoBean.getDxnumId());
        hashMap.put("share_title", dxhUserInfoBean.getNickname());
        hashMap.put("share_context", dxhUserInfoBean.getBrief());
        hashMap.put("share_imageurl", dxhUserInfoBean.getIconUrl());
        shareSDKUtils.setHashMap(hashMap);
        shareSDKUtils.showPop();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The open overlay's alpha grows from 0 up to 255 at half the range. After that the closed
        // overlay is shown and fades out. For example, range 400 and offset -300 gives abs 300 >
        // 200, so alpha is (400-300)/200*255 = 127, and it reaches 0 when the bar is fully
        // collapsed.
        int abs = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // halfRange is half the scroll range. With a range of 400, halfRange is 200 and an offset
        // of 100 gives alpha 100/200*255 = 127. A range of 0 or 1 makes halfRange 0, which turns
        // the division into NaN or Infinity.
        int halfRange = totalScrollRange / 2;

        if (abs <= halfRange) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            // The host switches its title buttons to white over the expanded header and to black
            // over the collapsed toolbar.
            originPageActivity.showWhiteTitleButton();
            bgToolbarOpen.setBackgroundColor(Color.argb((int) ((float) abs / (float) halfRange * 255f), 0x1a, 0x72, 0xdc));
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            originPageActivity.showBlackTitleButton();
            bgToolbarClose.setBackgroundColor(Color.argb((int) ((float) (totalScrollRange - abs) / (float) halfRange * 255f), 0xad, 0xd8, 0xe6));
        }
    }


    /**
     * A sticky subscriber, so it also runs during register() with the last EventLogin posted.
     * After a login it refreshes the follow state, only when the button is visible and the account
     * is loaded, and the subscription state.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin eventLogin) {
        if ("yes".equals(eventLogin.getIsLogind())) {
            if (gzlayout.getVisibility() == View.VISIBLE && dxhUserInfoBean != null) {
                getGzState();
            }
            getDingyueState();
        }
    }


    /**
     * Sticky: the last name posted anywhere is shown as soon as this fragment registers, and it
     * stays until setOriginView writes the loaded nickname.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncName(EventBusNameBean nameBean) {
        origin_title.setText(nameBean.getName());
        tv_title.setText(nameBean.getName());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncIcon(EventBusIconBean iconBean) {
        // Same avatar load as setOriginView: a circle with a white edge, and the default avatar as
        // placeholder.
        GlideUtil.LoadCircleImageWithEdge(getContext(), (iconBean.getIcon()), R.drawable.icon_avatar_default_dxh, origin_logo, R.color.white);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncBrief(EventBusBriefBean briefBean) {
        // An empty brief hides the whole brief row instead of showing only the prefix.
        if (!TextUtils.isEmpty(briefBean.getBrief())) {
            origin_synopsis.setText(String.format("%s", "简介：" + briefBean.getBrief()));//简介
            rl_synopsis.setVisibility(View.VISIBLE);
        } else {
            rl_synopsis.setVisibility(View.GONE);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncBackground(EventBusBackgroundBean backgroundBean) {
        // Objects.requireNonNull throws if the fragment is no longer attached when the event
        // arrives. A failed load shows bg_origin_page.
        Glide.with(Objects.requireNonNull(getActivity())).load(                //背景图
                backgroundBean.getBackgroundUrl()).apply(new RequestOptions().error(R.drawable.bg_origin_page)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_bg);

    }


    /**
     * Fills the header from dxhUserInfoBean, requests the counters, and sets up the chosen mode,
     * all only while the host activity is alive. The identity-review check after that block runs
     * in edit mode whether or not the host is alive.
     */
    public void setOriginView() {
        if (getActivity() != null && !getActivity().isDestroyed() && !getActivity().isFinishing()) {
            if (dxhUserInfoBean.getIdentifyFlag() != 0) {
                if (!TextUtils.isEmpty(dxhUserInfoBean.getIdentifyName())) {
                    tvIdentifyInfo.setText(String.format("%s", "认证：" + dxhUserInfoBean.getIdentifyName()));
                    tvIdentifyInfo.setVisibility(View.VISIBLE);
                } else {
                    tvIdentifyInfo.setVisibility(View.GONE);
                }
                tvRequestIdentify.setVisibility(View.GONE);
            } else {
                tvIdentifyInfo.setVisibility(View.GONE);
                tvRequestIdentify.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(dxhUserInfoBean.getBrief())) {
                origin_synopsis.setText(String.format("%s", "简介：" + dxhUserInfoBean.getBrief()));//简介
                rl_synopsis.setVisibility(View.VISIBLE);
            } else {
                rl_synopsis.setVisibility(View.GONE);
            }
            DxhUtils.getDxhSummary(getActivity(), dxhUserInfoBean.getDxnumId(), new DxhUtils.OnGetSummaryCallBack() {
                @Override
                public void onResponse(DxhSummaryBean dataBean) {
                    doSummary(dataBean);
                }

                @Override
                public void onError(String errorMsg) {

                }
            });
            // Shows the host's title buttons again; getInfoById hid them when the load started.
            if (isActivity)
                originPageActivity.isShowTitleButton(true);

            tvId.setText(dxhUserInfoBean.getDxnumId());
            origin_title.setText(dxhUserInfoBean.getNickname());
            tv_title.setText(dxhUserInfoBean.getNickname());

            GlideUtil.LoadCircleImageWithEdge(getActivity(), dxhUserInfoBean.getIconUrl(), R.drawable.icon_avatar_default_dxh, origin_logo, R.color.white);
            origin_logo.setIdentifyFlag(dxhUserInfoBean.getIdentifyFlag());

            Glide.with(Objects.requireNonNull(getActivity())).load(                //背景图
                    dxhUserInfoBean.getBackgroundUrl()).apply(new RequestOptions().error(R.drawable.bg_origin_page)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(img_bg);
            // User mode: show the visitor actions, fetch follow and subscription state, and build
            // the tabs without status filters. Edit mode shows the owner's actions and the publish
            // button, and builds the tabs with status filters.
            if (!isEditState) {
                coverview.setVisibility(View.GONE);
                networkcover.setVisibility(View.GONE);
                llSee.setVisibility(View.VISIBLE);
                llEdit.setVisibility(View.GONE);
                getGzState();
                getDingyueState();
                initUserTab();
            } else {
                llSee.setVisibility(View.GONE);
                llEdit.setVisibility(View.VISIBLE);
                iv_publish.setVisibility(View.VISIBLE);
                initEditTab(true);
            }


        }
        // A successful response with code 0 either shows the pending-review label, orange and not
        // clickable, or makes the label clickable again in its default color. Any other response
        // leaves the identity views unchanged.
        if (isEditState) {
            saasNetworkService.getIdentifyinfoDetail(dxhUserInfoBean.getDxnumId()).enqueue(new MyBaseCallback<BaseEntity<DxnumIdentifyInfoDTOBean>>(getActivity()) {
                @Override
                public void onSuccess(BaseEntity<DxnumIdentifyInfoDTOBean> response) {
//                    2-待审核
                    if (response != null) {
                        if (response.getCode() == 0) {
                            if (response.getResult() != null && !TextUtils.isEmpty(response.getResult().getStatus()) && response.getResult().getStatus().equals("2")) {
                                tvIdentifyInfo.setVisibility(View.VISIBLE);
                                tvRequestIdentify.setVisibility(View.GONE);
                                tvIdentifyInfo.setText("认证审核中...");
                                tvIdentifyInfo.setClickable(false);
                                tvIdentifyInfo.setTextColor(getResources().getColor(R.color.tv_hotline_orange));
                            } else {
                                tvIdentifyInfo.setClickable(true);
                                tvIdentifyInfo.setTextColor(getResources().getColor(R.color.pickerview_bgColor_default));
                            }
                        }
                    }
                }
            });
        }
    }

    //获取信息
    private void getInfoById() {
        // Shows the loading cover and hides the error cover and title buttons, then sends a GET
        // with the stored bearer token and dxnumId. The callbacks decide between setOriginView and
        // the error cover.
        coverview.setVisibility(View.VISIBLE);
        if (isActivity)
            originPageActivity.isShowTitleButton(false);
        networkcover.setVisibility(View.GONE);
        OkHttpUtils
                .get()
                .url(BaseUrlList.DxNum + "dxnum/p/app/getByDxnumId")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addParams("dxnumId", dxhId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error, edit mode falls back to the user's stored profile if
                        // it has a dxnumId. User mode always shows the error cover.
                        coverview.setVisibility(View.GONE);
                        dxhUserInfoBean = SharePreferenceU.getDxhInfo();
                        if (isEditState) {
                            if (dxhUserInfoBean == null || TextUtils.isEmpty(dxhUserInfoBean.getDxnumId())) {
                                networkcover.setVisibility(View.VISIBLE);
                            } else {
                                setOriginView();
                            }
                        } else {
                            networkcover.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResponse(String s, int id) {
                        // isOK stays false for every path except a single valid profile. An
                        // exception thrown while parsing, or inside setOriginView, also lands on
                        // false and uses the fallback below.
                        boolean isOK = false;
                        try {
                            coverview.setVisibility(View.GONE);
                            DxhUserInfoResultBean dxhUserInfoResultBean = GSON.toObject(s, DxhUserInfoResultBean.class);
                            if (dxhUserInfoResultBean != null) {
                                if (dxhUserInfoResultBean.getCode() == 0) {
                                    List<DxhUserInfoBean> dxhUserInfoResult = dxhUserInfoResultBean.getResult();
                                    // Exactly one profile is accepted; an empty or longer list
                                    // counts as a failure.
                                    if (dxhUserInfoResult != null && dxhUserInfoResult.size() == 1) {
                                        dxhUserInfoBean = dxhUserInfoResult.get(0);
                                        if (dxhUserInfoBean == null || TextUtils.isEmpty(dxhUserInfoBean.getDxnumId())) {
                                            isOK = false;
                                        } else {
                                            isOK = true;
                                            setOriginView();
                                        }

                                    } else {
                                        isOK = false;
                                    }
                                } else {
                                    isOK = false;
                                }
                            } else {
                                isOK = false;
                            }

                        } catch (Exception e) {
                            Log.d("", "");
                            isOK = false;
                        }
                        // Same fallback as onError. After a failed setOriginView this runs
                        // setOriginView again with the stored data, in edit mode.
                        if (!isOK) {
                            if (isEditState) {
                                dxhUserInfoBean = SharePreferenceU.getDxhInfo();
                                if (dxhUserInfoBean == null || TextUtils.isEmpty(dxhUserInfoBean.getDxnumId())) {
                                    networkcover.setVisibility(View.VISIBLE);
                                } else {
                                    setOriginView();
                                }
                            } else {
                                networkcover.setVisibility(View.VISIBLE);
                            }
                        }


                    }
                });
    }

    /**
     * Ignores a null summary. Each counter is formatted by FormatUtils.numToHumaniy before it is
     * shown.
     */
    private void doSummary(DxhSummaryBean dataBean) {
        if (dataBean == null) return;
        mTvFansNums.setText(FormatUtils.numToHumaniy(dataBean.getFansCount()));//关注我的人
        mTvContentNums.setText(FormatUtils.numToHumaniy(dataBean.getPublishCount()));//作品数量
        mTvGzNums.setText(FormatUtils.numToHumaniy(dataBean.getFollowCount()));//关注的人
        mTvPraiseNums.setText(FormatUtils.numToHumaniy(dataBean.getLikesCount()));//获赞
        mTvSeeNums.setText(FormatUtils.numToHumaniy(dataBean.getViewCount()));//访问量
    }

    /**
     * Queries the follow state with type "1" for the loaded dxnumId. Only the isGz flag is used,
     * and a failure leaves the button as it is.
     */
    private void getGzState() {

        new BusinessState().getDXHState(getActivity(), "1", dxhUserInfoBean.getDxnumId())
                .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean isYes, boolean isSc, boolean isGz) {
                        gzlayout.setSelected(isGz, false);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Opens a plate by its type code: 1 the voting screen, 2 and 3 a web address, 4 and 5 a
     * content id, and 6 a mini program. Any other code does nothing.
     */
    private void clickTabJump(FusionPlateListBean.FusionPlateResponseListDTO fusionPlateListBean) {
        switch (fusionPlateListBean.getType()) {
            case 1:
                startActivity(new Intent(getActivity(), AreaTempleteVotingActivity.class));
                break;
            case 2:
                IntentUtil.webFilterJump(getActivity(), fusionPlateListBean.getH5Uri(), null);
                break;
            case 3:
                IntentUtil.webFilterJump(getActivity(), fusionPlateListBean.getExtlinkUri(), null);
                break;
            case 4:
                IntentUtil.jumpFromNewsId(getActivity(), fusionPlateListBean.getThematicId());
                break;
            case 5:
                IntentUtil.jumpFromNewsId(getActivity(), fusionPlateListBean.getArticleId());
                break;
            case 6:
                // For type 6 the UniJumpUtil call always runs. The WeChat launch then also runs
                // when both the app key and the applet id are present, and a toast is shown
                // otherwise.
                UniJumpUtil.customJump(getActivity(), fusionPlateListBean.getAppletId(), fusionPlateListBean.getAppletPath());
                if (MyStringUtils.isString(fusionPlateListBean.getAppletAppkey()) && MyStringUtils.isString(fusionPlateListBean.getAppletId())) {
                    // The WeChat API is built with the plate's app key. The applet id becomes the
                    // request's userName, the path is set only when present, and the release build
                    // is requested.
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), fusionPlateListBean.getAppletAppkey());
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = fusionPlateListBean.getAppletId();
                    if (MyStringUtils.isString(fusionPlateListBean.getAppletPath())) {
                        req.path = fusionPlateListBean.getAppletPath();
                    }
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                } else {
                    showToast("跳转小程序失败");
                }
                break;
            default:
                break;
        }
    }

    /*设置添加屏幕的背景透明度*/
    private void bgAlpha(float bgAlpha) {
        // Sets the alpha of the host activity's whole window, from 0.0 to 1.0, and writes the
        // attributes back so the change takes effect.
        WindowManager.LayoutParams lp = originPageActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        originPageActivity.getWindow().setAttributes(lp);
    }

    /**
     * Asks for confirmation first. Only on confirm does it delete the subscription for dxhId, and
     * only on success does it tell the host the page is no longer subscribed.
     */
    public void disDingyue() {
        new DisDingyueDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saasNetworkService.DeleteDxhPushType(dxhId).enqueue(new MyBaseCallback<BaseEntity>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity response) {
                        super.onSuccess(response);
                        originPageActivity.setDingyue(false);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                    }
                });
            }
        }).show();
    }

    /**
     * Subscribing needs a login; without one it goes to the login screen. It refuses the user's
     * own account, offers the push tip, posts the subscription, and on success also follows the
     * account.
     */
    public void dingyue() {
        if (AppHelper.isLogined()) {
            // Compares the logged-in user's stored id with this page's id, so users cannot
            // subscribe to themselves.
            if (SharePreferenceU.getDxhId().equals(dxhId)) {
                showToast("无法订阅自己");
                return;
            }
            if (!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                //开启推送
                boolean showTipPush = SharePreferenceU.read("showTipPush3", false);
                if (!showTipPush) {
                    new TipPushDialog(getActivity(), 3).show();
                    SharePreferenceU.apply("showTipPush3", true);
                }
            }
            saasNetworkService.PostDxhPushType(dxhId).enqueue(new MyBaseCallback<BaseEntity>(getActivity()) {
                @Override
                public void onSuccess(BaseEntity response) {
                    super.onSuccess(response);
                    originPageActivity.setDingyue(true);
                    showToast("已订阅并关注他，作品更新时会第一时间提醒您");
                    // Follows only when the button is not selected, so an account that is already
                    // followed is not passed to solveDxhGz again. The callback then posts the same
                    // GzInfoBean as a manual follow.
                    if (!gzlayout.isSelected()) {
                        UserActionUtils.solveDxhGz(getActivity(), "1", dxhUserInfoBean.getDxnumId(), dxhUserInfoBean.getIconUrl(), dxhUserInfoBean.getNickname(), new UserActionUtils.ResultCallBack() {
                            @Override
                            public void onResult(boolean isYes, boolean isSuc) {
                                super.onResult(isYes, isSuc);
                                GzInfoBean gzInfoBean = new GzInfoBean();
                                gzInfoBean.isGz = !gzlayout.isSelected();
                                gzInfoBean.origin = dxhUserInfoBean.getId();
                                EventBus.getDefault().post(gzInfoBean);
                            }
                        }, gzlayout);
                    }
                }
            });

        } else {
            AppHelper.jumpLogin(getActivity());
        }

    }
}
