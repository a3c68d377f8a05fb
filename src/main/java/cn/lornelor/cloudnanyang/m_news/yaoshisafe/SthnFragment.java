/*
 * Builds a six-tab news page for the channel passed in as the "EXTRA" argument. onCreateView
 * inflates the layout once and keeps it, then getChannel asks the CMS service for that channel's
 * children. On success each child is matched by its name to one of six channel fields,
 * initFragments wraps them in one page fragment each, and initTabLayout binds those pages to a
 * ViewPager and a TabLayout that follow each other both ways. A failed or orphaned request sets
 * getChannelFailed, which onResume checks before sending it again. The labels in initTabLayout,
 * the names in the switch and the page order in initFragments must stay in the same order.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.PermissionUtil;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.UIUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class SthnFragment extends NewsChildFragBase {

    /**
     * Inflated once and reused each time the view is re-created, so the tabs and pages built on it
     * are kept.
     */
    private View view;
    private ViewPager vp;
    private SAASNetworkService saasNetworkService;
    /**
     * Set when the child-channel request fails or its answer arrives with no host; onResume clears
     * it just before it retries.
     */
    private boolean getChannelFailed = false;
    private TabLayout tabLayout;
    private ArrayList<Fragment> fragments;
    /**
     * The parent channel read from the arguments in onCreate; its id is what getChannel queries.
     */
    private Channel.ResultBean.ValueBean extra;

    /**
     * Indices 2 and 3 hold the two location permissions that onCreateView checks; the other
     * entries are not read in this class.
     */
    public String[] mPermissions = {PermissionUtil.getReadImagesPermission(),
            PermissionUtil.getReadVideoPermission(), Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, since getChannel reads extra.getId() on the first view
        // creation.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
    }

    /**
     * Builds the pages in tab order, so index 0 to 5 go with the six labels in initTabLayout. A
     * channel field whose name never came back is still null here and is passed to its page as is;
     * YaoSafeNormalFragment then requests nothing for it.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        ShiAnTTFragment shiAnTTFragment = ShiAnTTFragment.newInstance(channel_tt, "1770655554616840194");
        fragments.add(shiAnTTFragment);
        YaoSafeNormalFragment yaoSafeNormalFragment = YaoSafeNormalFragment.newInstance(channel_rd);
        fragments.add(yaoSafeNormalFragment);
        YaoSafeNormalVideoFragment yaoSafeNormalVideoFragment = YaoSafeNormalVideoFragment.newInstance(channel_ft, false, "1770655684899446786");
        fragments.add(yaoSafeNormalVideoFragment);
        YaoSafeNormalFragment zhiboFragment = YaoSafeNormalFragment.newInstance(channel_sa, false);
        fragments.add(zhiboFragment);
        ShiAnZBFragment changDiFragment = ShiAnZBFragment.newInstance(channel_zb, "1770655837752467457");
        fragments.add(changDiFragment);
        YaoSafeNormalFragment yaoanZgFragment = YaoSafeNormalFragment.newInstance(channel_zt, false);
        fragments.add(yaoanZgFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view can have only one parent, so the kept view is detached from its old container
        // before it is returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_news_shian, null);
            // The service, views and first channel request are set up only on the first call;
            // later calls just reuse them.
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
            tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
            vp = (ViewPager) view.findViewById(R.id.vp);
            getChannel();
            // Only when hosted by HomeActivity: the top padding is the status bar height plus
            // 78dp, and the location request starts only if both location permissions are already
            // granted.
            if (getActivity() != null && getActivity() instanceof HomeActivity) {
                view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
                if (PermissionUtil.checkPermission(getActivity(), mPermissions[2]) && PermissionUtil.checkPermission(getActivity(), mPermissions[3])) {
                    ((HomeActivity) getActivity()).getLocationReq();
                }
            }
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed channel request (or one answered while the fragment was away) is sent again
        // when the page comes back, as the cached view never runs getChannel again.
        if (getChannelFailed && saasNetworkService != null) {
            getChannelFailed = false;
            getChannel();
        }
    }

    private void initTabLayout() {
        // The adapter and the tabs are both rebuilt, so a second successful load replaces the
        // pages and labels instead of adding to them.
        vp.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        tabLayout.removeAllTabs();
        List<String> list = new ArrayList<>();
        list.add("头条");
        list.add("环保");
        list.add("访谈");
        list.add("产业");
        list.add("生态");
        list.add("专题");
        for (int i = 0; i < list.size(); i++) {
            TabLayout.Tab item = tabLayout.newTab();

            TextView textView = (TextView) getLayoutInflater().inflate(R.layout.tab_text_city, tabLayout, false);
            item.setCustomView(textView);
            textView.setTextColor(tabLayout.getTabTextColors());//设置颜色
            textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_15());//设置字体大小
            textView.setText(list.get(i));//设置top文字
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();//获取标题的布局参数
            // Width grows with the label length: if dp2px(16) gives 48 pixels, a two-character
            // label is 2 * 48 + 38 = 134 pixels wide.
            int width = (list.get(i).length() * UIUtils.dp2px(16.0F) + 38);//宽度
            int height = UIUtils.dp2px(36.0F);//高度

            layoutParams.width = width;//设置宽度

            layoutParams.height = height;//设置高度
            textView.setLayoutParams(layoutParams);

            item.setTag(list.get(i));
            tabLayout.addTab(item);
        }

        // A tab click moves the pager to the same position, and reselecting a tab moves it there
        // again.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TextView text = (TextView) tab.getCustomView().findViewById(R.id.text);
                vp.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                vp.setCurrentItem(tab.getPosition());
            }
        });
        // Swiping the pager selects the matching tab, so tabs and pages stay in step in both
        // directions.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first tab and its page.
        tabLayout.getTabAt(0).select();
    }

    /**
     * One field per child channel, filled in by name in getChannel and read by initFragments; each
     * stays null if no child of that name arrives.
     */
    private Channel.ResultBean channel_tt;
    private Channel.ResultBean channel_rd;
    private Channel.ResultBean channel_ft;
    private Channel.ResultBean channel_sa;
    private Channel.ResultBean channel_zb;
    private Channel.ResultBean channel_zt;

    private void getChannel() {
        saasNetworkService.getChanneChild(extra.getId()).enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                // Left before the answer came: no host to build the tabs with, so they are asked
                // for again if the fragment comes back.
                if (getHost() == null) {
                    getChannelFailed = true;
                    return;
                }
                // An empty or missing result leaves the tabs unbuilt and does not set
                // getChannelFailed, so onResume does not retry it.
                if (listBaseEntity != null && listBaseEntity.getResult() != null && listBaseEntity.getResult().size() > 0) {
                    for (Channel.ResultBean bean : listBaseEntity.getResult()) {
                        if (bean != null && MyStringUtils.isString(bean.getChannelName())) {
                            // Matching uses the exact channel name. Names outside these six are
                            // ignored, and a repeated name keeps the last bean seen.
                            switch (bean.getChannelName()) {
                                case "头条":
                                    channel_tt=bean;
                                    break;

                                case "环保":
                                    channel_rd=bean;
                                    break;


                                case "访谈":
                                    channel_ft=bean;
                                    break;

                                case "产业":
                                    channel_sa=bean;
                                    break;

                                case "生态":
                                    channel_zb=bean;
                                    break;

                                case "专题":
                                    channel_zt=bean;
                                    break;
                            }
                        }
                    }
                    // The pages must exist before initTabLayout hands them to the pager adapter.
                    initFragments();
                    initTabLayout();
                }
            }

            @Override
            public void onFail(String errString) {
                getChannelFailed = true;
            }
        });
    }
}
