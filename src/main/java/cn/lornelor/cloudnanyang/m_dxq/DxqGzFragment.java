/*
 * Shows a second row of tabs inside the third dxq page, with three child pages in a ViewPager:
 * DxqGzMineFragment, DxqGzQydtFragment and DxqGzWdzpFragment. onCreateView inflates the layout
 * once and keeps it in view, so initTabLayout and the page list are built only on the first call.
 * Tabs and pager follow each other through two listeners. refresh forwards to whichever child page
 * is showing.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class DxqGzFragment extends NewsChildFragBase {
    private TabLayout tabLayout;
    private ViewPager mViewPager;
    private List<Fragment> fragments = new ArrayList<>();
    protected LayoutInflater inflater;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view may still be attached to its old container. It is
        // detached first so the caller can add it again, because a View can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_dxq_gz, container, false);
            this.inflater = inflater;
            tabLayout = (TabLayout) view.findViewById(R.id.tab);
            mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
            // This runs once per instance, so fragments never receives a second set of pages.
            initTabLayout();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initTabLayout() {
        // Starts from an empty tab strip so the three tabs below are the only ones.
        tabLayout.removeAllTabs();
        TabLayout.Tab tab = tabLayout.newTab();
        TextView tv_tab = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab.setCustomView(tv_tab);
        // The first tab is auto-selected when added, before the listener exists, so its bold text
        // is set by hand here.
        tv_tab.setSelected(true);
        tv_tab.getPaint().setFakeBoldText(true);
        tv_tab.setTextColor(tabLayout.getTabTextColors());
        tv_tab.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        tv_tab.setText("我的圈子");
        tabLayout.addTab(tab);

        TabLayout.Tab tab2 = tabLayout.newTab();
        tv_tab = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab2.setCustomView(tv_tab);
        tv_tab.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        tv_tab.setText("圈友动态");
        tv_tab.setSelected(false);
        tv_tab.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(tab2);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tv_tab = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab3.setCustomView(tv_tab);
        tv_tab.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        tv_tab.setText("我的作品");
        tv_tab.setSelected(false);
        tv_tab.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(tab3);

        // Bold text alone marks the selected tab; every tab keeps the unselected size. Selecting a
        // tab moves the pager to the same index.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                ShenCeUtils.baseModuleClick("dxq", "gz_tab_" + textView.getText());
                textView.getPaint().setFakeBoldText(true);
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.text)).getPaint().setFakeBoldText(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                ((TextView) tab.getCustomView().findViewById(R.id.text)).getPaint().setFakeBoldText(true);
                mViewPager.setCurrentItem(tab.getPosition());
            }
        });

        fragments.add(new DxqGzMineFragment());
        fragments.add(new DxqGzQydtFragment());
        fragments.add(new DxqGzWdzpFragment());

        // The adapter is set before the tab at index 1 is selected below, so the listener's
        // setCurrentItem call has pages to move to.
        mViewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager(), fragments));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe selects the matching tab, which keeps the bold marker on the visible
                // page.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Unselects the first tab, which removes its bold, and opens on DxqGzQydtFragment.
        tabLayout.getTabAt(1).select();
    }

    /**
     * Requires onCreateView to have run, since mViewPager and fragments are filled there.
     */
    @Override
    public void refresh() {
        super.refresh();
        Fragment fragment = fragments.get(mViewPager.getCurrentItem());
        if (fragment instanceof DxqGzMineFragment) {
            ((DxqGzMineFragment) fragment).refresh();
        } else if (fragment instanceof DxqGzQydtFragment) {
            ((DxqGzQydtFragment) fragment).refresh();
        } else if (fragment instanceof DxqGzWdzpFragment) {
            ((DxqGzWdzpFragment) fragment).refresh();
        }
    }
}
