/*
 * Shows a two-tab pager of activity lists, one tab for ongoing items and one for ended items, with
 * the channel pair chosen by the integer EXTRA argument. onCreateView builds two
 * Channel.ResultBean entries and hands each to an AreaTemPleteFrag child through its EXTRA
 * argument. It then links the ViewPager and TabLayout both ways: swiping selects the tab, and
 * selecting a tab moves the pager and restyles its custom view. Tab changes are reported through
 * ShenCeUtils, and selectTabOne lets the host jump back to the first tab.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 左右切换 进行中  已结束 两类列表
 */

public class AreaTemPleteALLFrag extends NewsChildFragBase {
    /**
     * Value read from the EXTRA argument in onCreate. Cases 0 to 3 each pick the channel pair for
     * the two tabs.
     */
    private int extra;

    private TabLayout tabLayout;
    private ArrayList<Fragment> fragments;
    private ViewPager vp;

    List<Channel.ResultBean> beans;
    /**
     * Root view kept across onCreateView calls, so a recreated view hierarchy reuses it.
     */
    private View view;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = (int) getArguments().getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A cached view is detached from its old parent before being returned, since a view can
        // have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.area_hdzq_content_scrolling, null);
        }
        tabLayout = view.findViewById(R.id.tab_layout);
        vp = view.findViewById(R.id.vp_area_hdzq_list);
        // Beans, fragments and tabs are rebuilt on every onCreateView, even when the root view is
        // reused.
        beans = new ArrayList<>();
        //切换 2 类  进行中 已结束
        Channel.ResultBean bean1 = new Channel.ResultBean();
        Channel.ResultBean bean2 = new Channel.ResultBean();
        // Each case sets names, channel codes and domain names for the pair. A value outside 0 to
        // 3 leaves both beans with only their default fields.
        switch (extra) {
            case 0:
                bean1.setChannelName("进行中");
                bean1.setChannelCode("1658025509114966018");
                bean1.setDomainName("bmjxz");
                bean2.setChannelName("已结束");
                bean2.setDomainName("bmjxz");
                bean2.setChannelCode("1658025593208643586");
                break;
            case 2:
                bean1.setChannelName("进行中");
                bean1.setChannelCode("1658027102109507585");
                bean1.setDomainName("zbjxz");
                bean2.setChannelName("已结束");
                bean2.setDomainName("zbyjs");
                bean2.setChannelCode("1658027171581263874");
                break;
            case 1:
                bean1.setChannelName("进行中");
                bean1.setChannelCode("1658026736952467458");
                bean1.setDomainName("tpjxz");
                bean2.setChannelName("已结束");
                bean2.setDomainName("tpyjs");
                bean2.setChannelCode("1658026810984366081");
                break;
            case 3:
                bean1.setChannelName("进行中");
                bean1.setChannelCode("1658027604488581122");
                bean1.setDomainName("dtjxz");
                bean2.setChannelName("已结束");
                bean2.setDomainName("dtyjs");
                bean2.setChannelCode("1658027668608049154");
                break;
        }
        // Index 0 is the ongoing tab and index 1 the ended tab, and the page and tab positions
        // follow this order.
        beans.add(0,bean1);
        beans.add(1,bean2);

        fragments = new ArrayList<>();
        // Each child fragment receives its bean under EXTRA, the same key this fragment reads.
        for (int i = 0; i < beans.size(); i++) {
            NewsChildFragBase frag = new AreaTemPleteFrag();
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA", beans.get(i));
            frag.setArguments(bundle);
            fragments.add(frag);
        }
        // The child fragment manager makes the pages belong to this fragment.
        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);

        vp.setAdapter(myViewPagerAdapter);

        // Swiping the pager selects the matching tab, which runs onTabSelected and restyles it.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                tabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        LayoutInflater minflater = getLayoutInflater();
        // A selected tab gets the blue text, 6dp vertical padding and the selected background. An
        // unselected tab turns gray with zero vertical padding.
        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.nametext);
                textView.setTextColor(getResources().getColor(R.color.hdzq_blue));
                textView.setPadding(ScreenUtils.dp2px(12), ScreenUtils.dp2px(6), ScreenUtils.dp2px(12), ScreenUtils.dp2px(6));
                textView.setBackground(getResources().getDrawable(R.drawable.item_tagtext_bg_hdzq));
                //点击统计
                ShenCeUtils.baseModuleNewClick("xianghuodong", "xhd", tab.getText().toString());
                // When the change came from a swipe, the pager is already on this page.
                vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.nametext);
                textView.setTextColor(getResources().getColor(R.color.gray_little));
                textView.setPadding(ScreenUtils.dp2px(12), 0, ScreenUtils.dp2px(12), 0);
                textView.setBackground(getResources().getDrawable(R.drawable.item_tagtext_un_bg_hdzq));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                vp.setCurrentItem(tab.getPosition());
            }
        };
        // Tabs left from an earlier view creation are cleared, so a reused view does not gain a
        // second pair.
        tabLayout.removeAllTabs();

        for (int i = 0; i < beans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // The inflated root is used as the label itself. Its id must be nametext, because the
            // listener finds the label with findViewById on the custom view.
            TextView textView = (TextView) minflater.inflate(R.layout.item_tagtext_transparentback_area, tabLayout, false);
            textView.setPadding(ScreenUtils.dp2px(12), ScreenUtils.dp2px(6), ScreenUtils.dp2px(12), ScreenUtils.dp2px(6));
            textView.setTextColor(getResources().getColor(R.color.gray_little));
            textView.setText(beans.get(i).getChannelName());
            tab.setTag(beans.get(i));
            tab.setText(beans.get(i).getChannelName());
            tab.setCustomView(textView);
            tabLayout.addTab(tab);
        }
        // The listener is added after the tabs. The first tab is already selected when it is
        // added, so select() below does not run onTabSelected, and its style is applied by hand.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();
            TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.nametext);
            textView.setTextColor(getResources().getColor(R.color.hdzq_blue));
            textView.setPadding(ScreenUtils.dp2px(12), ScreenUtils.dp2px(6), ScreenUtils.dp2px(12), ScreenUtils.dp2px(6));
            textView.setBackground(getResources().getDrawable(R.drawable.item_tagtext_bg_hdzq));
        }
        vp.setCurrentItem(0);
        // Reports the first tab's name once per view creation, the same event that onTabSelected
        // sends on each change.
        ShenCeUtils.baseModuleNewClick("xianghuodong", "xhd", tabLayout.getTabAt(0).getText().toString());
        return view;
    }

    /**
     * Returns to the first tab. If that tab is already selected, only onTabReselected runs, so the
     * blue style is set here too, with zero vertical padding. tabLayout and vp come from
     * onCreateView, which must have run first.
     */
    public void  selectTabOne(){
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();
            TextView textView = tabLayout.getTabAt(0).getCustomView().findViewById(R.id.nametext);
            textView.setTextColor(getResources().getColor(R.color.hdzq_blue));
            textView.setPadding(ScreenUtils.dp2px(12), 0, ScreenUtils.dp2px(12), 0);
            textView.setBackground(getResources().getDrawable(R.drawable.item_tagtext_bg_hdzq));
        }
        vp.setCurrentItem(0);
    }
}
