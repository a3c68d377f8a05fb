/*
 * Shows one content source: its title, a follow toggle, a private-message button and five tabbed
 * list pages. Arguments build an initial origin, then getInfo fetches full details by id, by
 * dictDetailId or by name. On success origin is replaced, setOriginView updates the header and
 * follow state, and initTab builds the tabs with an OriginBListFragment per tab. EventBus
 * registration spans onCreateView to onDestroy, so sticky login events refresh the follow state.
 * Follow clicks post a GzInfoBean.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.GzInfoBean;
import cn.lornelor.cloudnanyang.business.BusinessState;
import cn.lornelor.cloudnanyang.m_common.UserActionUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.SOrigins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.Gz5_0Layout;
import cn.lornelor.cloudnanyang.widgets.GzLayout;
import cn.lornelor.cloudnanyang.widgets.LoadingCover;

import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class YshnSxOriginBFragment extends NewsChildFragBase {
    TextView origin_title2;
    TextView tv_sx2;
    private TabLayout tabLayout;
    private ViewPager origin_viewpager;
    private Gz5_0Layout gzlayout2;
    private View view;                                                                  //fragment视图
    private LoadingCover coverview;                                                     //加载视图
    private View networkcover;                                                          //网络错误视图
    /**
     * Current source. It is replaced wholesale by each successful server response, and the click
     * handlers always read the latest instance.
     */
    private Origins.ResultBean origin;
    /**
     * Filled by initTab with five pages, one per call of the loop, in the same order as the tabs.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * initTab indexes this from 0 to 4, so it must hold at least five labels.
     */
    private String[] strings = {"全部", "视频", "直播", "图文", "专题"};

    /**
     * Set to 2 only when argument EXTRA_1 is 2; that value suppresses the top padding in
     * onCreateView.
     */
    int business = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is detached from its old parent before reuse, because a view can have
        // only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // initView must run before inidata, which reads the views it looks up.
            view = inflater.inflate(R.layout.fragment_yshn_origin_b, container, false);
            initView(view);
            inidata();
        }
        // onCreateView can run again on the same instance before onDestroy, and registering an
        // already registered subscriber makes greenrobot EventBus throw. The check prevents that.
        if (!EventBus.getDefault().isRegistered(YshnSxOriginBFragment.this)) {
            EventBus.getDefault().register(YshnSxOriginBFragment.this);
        }

        // setPadding replaces the old values, so repeated onCreateView calls do not stack the
        // status bar height plus 78dp.
        if (business != 2 && getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView means login events still reach
        // syncLoginState between view teardown and destruction, and it then works on the cached
        // views.
        if (EventBus.getDefault().isRegistered(YshnSxOriginBFragment.this)) {
            EventBus.getDefault().unregister(YshnSxOriginBFragment.this);
        }
    }

    /**
     * getEXTRA must leave origin non-null, because the click setup and setSelected below
     * dereference it.
     */
    private void inidata() {
        getEXTRA();
        gzlayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserActionUtils.solveDxhGz(getActivity(), "0", origin.getId(), origin.getLogo(), origin.getName(), new UserActionUtils.ResultCallBack() {
                    @Override
                    public void onResult(boolean isGlobal, boolean isAttention) {
                        super.onResult(isGlobal, isAttention);
                        GzInfoBean gzInfoBean = new GzInfoBean();
                        // isGz is the opposite of the toggle's selected state at callback time. If
                        // the toggle was selected, the event reports false.
                        gzInfoBean.isGz = !gzlayout2.isSelected();
                        gzInfoBean.origin = origin.getId();
                        EventBus.getDefault().post(gzInfoBean);
                    }
                }, gzlayout2);
            }
        });
        gzlayout2.setSelected(origin.getFollow() != 0, false);

        origin_title2.setText(origin.getDictDetailName());
        origin_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pages exist only after initTab sets the adapter, and it also creates the
                // matching tabs, so position always has a tab.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        getInfo();
    }

    /**
     * EXTRA_1 of 1 or 2 reads a Parcelable origin, and 2 also sets business. Any other value,
     * including a missing key (default 0), copies a channel bean's id into both id fields and its
     * name into both name fields. Any exception, for example from absent arguments, is swallowed
     * and leaves origin unchanged.
     */
    private void getEXTRA() {
        try {
            if (getArguments().getInt("EXTRA_1", 0) == 1) {
                origin = getArguments().getParcelable("EXTRA");
            } else if (getArguments().getInt("EXTRA_1", 0) == 2) {
                business = 2;
                origin = getArguments().getParcelable("EXTRA");
            } else {
                Channel.ResultBean.ValueBean tempOrigin = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
                if (tempOrigin != null) {
                    origin = new Origins.ResultBean();
                    origin.setDictDetailId(tempOrigin.getId());
                    origin.setId(tempOrigin.getId());
                    origin.setDictDetailName(tempOrigin.getName());
                    origin.setName(tempOrigin.getName());
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Builds five tabs and five child pages. Each page gets the current origin under EXTRA and its
     * label, as a String, under EXTRA_1.
     */
    private void initTab() {
        LayoutInflater mInflater = getLayoutInflater();
        TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching pages without animation keeps the pager and the tab strip in step.
                origin_viewpager.setCurrentItem(tab.getPosition(), false);
                ((TextView) tab.getCustomView().findViewById(R.id.text)).getPaint().setFakeBoldText(true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.text)).getPaint().setFakeBoldText(false);
            }

            // Needed for the first selection. TabLayout selects the first tab itself when it is
            // added, before the listener below is attached, so the later select() of tab 0 arrives
            // here. This handler then moves the pager and bolds the text.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                origin_viewpager.setCurrentItem(tab.getPosition(), false);
                ((TextView) tab.getCustomView().findViewById(R.id.text)).getPaint().setFakeBoldText(true);
            }
        };
        // Clears any tabs from an earlier call before adding new ones.
        tabLayout.removeAllTabs();
        for (int i = 0; i < 5; i++) {
            TabLayout.Tab tab = tabLayout.newTab();

            TextView tabItem = (TextView) mInflater.inflate(R.layout.tab_text, tabLayout, false);
            tab.setCustomView(tabItem);

            // Copies the strip's colour state list so the custom text changes colour with
            // selection like the default tab text.
            tabItem.setTextColor(tabLayout.getTabTextColors());
            tabItem.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_16());
            tabItem.setText(strings[i]);
            tab.setTag(strings[i]);
            tabLayout.addTab(tab);
            NewsChildFragBase frag = new OriginBListFragment();

            Bundle bundle = new Bundle();
            bundle.putParcelable("EXTRA", origin);
            bundle.putString("EXTRA_1", strings[i]);
            frag.setArguments(bundle);
            fragmentList.add(frag);
        }


        // Child fragment manager because these pages are nested inside this fragment.
        origin_viewpager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragmentList));

        // Attached only after all tabs exist, so the automatic selection during addTab does not
        // reach it.
        tabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
        if (tabLayout.getTabCount() > 0) {
            //先选择第一个tab
            tabLayout.getTabAt(0).select();
        }

    }

    private void initView(View view) {
        coverview = (LoadingCover) view.findViewById(R.id.coverview);
        networkcover = view.findViewById(R.id.networkcover);
        origin_title2 = (TextView) view.findViewById(R.id.origin_title2);
        gzlayout2 = (Gz5_0Layout) view.findViewById(R.id.gzlayout2);
        tabLayout = (TabLayout) view.findViewById(R.id.origin_tab);
        origin_viewpager = (ViewPager) view.findViewById(R.id.origin_viewpager);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转私信界面
                if (AppHelper.isLogined()) {
                    ShenCeUtils.baseModuleClickNoPinyin("yshn", "yshn_shixian_私信_" + origin.getId());
                    if (origin.getFansMessage() == 1) {
                        //只有粉丝可以接收私信
                        if (gzlayout2.isSelected()) {
                            startActivity(new Intent(getActivity(), OriginSxActivity.class)
                                    .putExtra("OriginSxActivity_EXTRA_ORIGIN", origin));
                        } else {
                            showToast("请关注后，再进行私信");
                        }
                    } else {
                        startActivity(new Intent(getActivity(), OriginSxActivity.class)
                                .putExtra("OriginSxActivity_EXTRA_ORIGIN", origin));
                    }
                } else {
                    AppHelper.jumpLogin(getActivity());
                }
            }
        };
        tv_sx2 = (TextView) view.findViewById(R.id.origin_sx2);
        tv_sx2.setOnClickListener(onClickListener);
        // The retry button on the error cover repeats getInfo's lookup order: id, then
        // dictDetailId, then name.
        View btn = networkcover.findViewById(R.id.freshbtn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MyStringUtils.isString(origin.getId())) {
                    getInfoById(origin.getId());
                } else if (MyStringUtils.isString(origin.getDictDetailId())) {
                    getInfoById(origin.getDictDetailId());
                } else {
                    getInfoByName();
                }
            }
        });
    }

    /**
     * 登录后刷新关注状态
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MainThread)
    public void syncLoginState(EventLogin event) {
        // Sticky, so the last login event is delivered right at registration. On first creation
        // getInfo has already made gzlayout2 INVISIBLE, so that delivery does nothing until
        // setOriginView shows the toggle.
        if ("yes".equals(event.getIsLogind()) && gzlayout2.getVisibility() == View.VISIBLE) {
            getGzState();
        }
    }

    /**
     * Lookup priority is id, then dictDetailId, then name, each used only when
     * MyStringUtils.isString accepts it.
     */
    private void getInfo() {
        if (MyStringUtils.isString(origin.getId())) {
            //先根据id获取数据
            getInfoById(origin.getId());
        } else if (MyStringUtils.isString(origin.getDictDetailId())) {
            //先根据id获取数据
            getInfoById(origin.getDictDetailId());
        } else {
            //根据title获取数据
            getInfoByName();
        }

        //先让关注布局不可见
        gzlayout2.setLayoutType(GzLayout.TYPE_BIG_WIDTH);
        // INVISIBLE keeps the toggle's space in the layout until setOriginView decides by fixOn
        // whether to show it.
        gzlayout2.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the loading cover while the request runs; a request error swaps it for the network
     * error cover with its retry button.
     */
    private void getInfoByName() {
        coverview.setVisibility(View.VISIBLE);
        networkcover.setVisibility(View.GONE);
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/findfusion")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("name", origin.getDictDetailName())
                .addParams("id", origin.getId())
                .addParams("userId", SharePreferenceU.getUserId())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("jfdlksajld", e.getMessage());
                coverview.setVisibility(View.GONE);
                networkcover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                // Both covers are hidden before parsing, so a malformed reply or no matching name
                // leaves a blank page without tabs and without the error cover.
                try {
                    coverview.setVisibility(View.GONE);
                    networkcover.setVisibility(View.GONE);
                    SOrigins mSOrigins = GSON.toObject(response, SOrigins.class);
                    if (mSOrigins.getCode() == 0) {
                        for (int i = 0; i < mSOrigins.getResult().getItems().size(); i++) {
                            // The first item whose name equals the current dictDetailName wins. A
                            // null dictDetailName throws, which the catch below swallows.
                            if (origin.getDictDetailName().equals(mSOrigins.getResult().getItems().get(i).getName())) {
                                origin = mSOrigins.getResult().getItems().get(i);
                                origin.setDictDetailId(origin.getId());
                                origin.setDictDetailName(origin.getName());
                                setOriginView();

                                initTab();
                                return;
                            }
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }


    /**
     * The title changes only for a non-empty name, so the title from the arguments stays
     * otherwise. A non-zero fixOn shows the follow toggle and queries its state; zero hides it.
     */
    public void setOriginView() {

        if (!TextUtils.isEmpty(origin.getDictDetailName())) {
            origin_title2.setText(origin.getDictDetailName());
        }
        // After getInfoById this copies the logo, since that path sets iconUrl from getLogo just
        // before calling here.
        origin.setDictDetailRemark(origin.getIconUrl());

        if (origin.getFixOn() != 0) {
            gzlayout2.setVisibility(View.VISIBLE);
            getGzState();
        } else {
            gzlayout2.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same cover handling as getInfoByName, but the reply's result replaces origin directly on
     * code 0.
     */
    private void getInfoById(String id) {
        coverview.setVisibility(View.VISIBLE);
        networkcover.setVisibility(View.GONE);
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/fusionsourceInfo");
        getBuilder.addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151").addParams("id", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                coverview.setVisibility(View.GONE);
                networkcover.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response, int id) {
                // Covers are hidden first; a parse exception is swallowed and leaves the old
                // origin and no tabs.
                try {
                    coverview.setVisibility(View.GONE);
                    networkcover.setVisibility(View.GONE);
                    SOrigins mSOrigins = GSON.toObject(response, SOrigins.class);
                    if (mSOrigins.getCode() == 0) {
                        origin = mSOrigins.getResult();
                        origin.setDictDetailId(origin.getId());
                        origin.setDictDetailName(origin.getName());
                        origin.setIconUrl(origin.getLogo());
                        setOriginView();
                        initTab();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 获取关注状态
     */
    private void getGzState() {
        // Only isFollow is used; on failure the toggle keeps its current state.
        BusinessState businessState = new BusinessState();
        businessState.getDXHState(getActivity(), "0", origin.getId())
                .setOnStateGetListener(new BusinessState.OnStateGetListener() {
                    @Override
                    public void onSuccess(boolean referToServer, boolean isFix, boolean isFollow) {
                        gzlayout2.setSelected(isFollow, false);
                    }

                    @Override
                    public void onFail(Call call, Exception e, int id) {

                    }
                });
    }
}
