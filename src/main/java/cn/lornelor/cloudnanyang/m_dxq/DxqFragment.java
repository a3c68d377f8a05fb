/*
 * Hosts the dxq screen. A toolbar carries drawer, publish, search and message buttons, and sits
 * above a TabLayout and a ViewPager of three pages: DxqHotFragment, DxqFindFragment and
 * DxqGzFragment. initView wires the buttons and builds the pages and the adapter. initTab then
 * builds three tabs in the same order, so a tab index is also a page index. Selecting a tab moves
 * the pager and swiping the pager selects the tab, so the two stay in step whichever one the user
 * touches. onTextSizeChanged and onSelect fan out to the pages held in fragments, and both depend
 * on initView having run.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.event.DrawerEvent;
import cn.lornelor.cloudnanyang.m_disclosure.BaseDisclosureFragment;
import cn.lornelor.cloudnanyang.m_mine.MessageListActivity;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import com.google.android.material.tabs.TabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class DxqFragment extends BaseDisclosureFragment implements TabLayout.OnTabSelectedListener {


    /**
     * Host activity, cast in initView. The cast throws if this fragment is placed in any other
     * activity, and the search button reads searchPre from it.
     */
    HomeActivity activity;

    /**
     * The three page fragments in display order. The adapter hands back these same instances
     * instead of creating new ones, and page i pairs with tab i.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    MyViewPager view_pager;

    LinearLayout ll_content;
    ImageView img_msg;
    ImageView img_search;
    TabLayout tabLayout;
    DisclosurePageAdap pagerAdapter;
    public TextView tv_un_read;
    TextView tv_push;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // Before initView has built the tabs there is nothing to resize.
        if (tabLayout == null)
            return;
        int count = tabLayout.getTabCount();
        TabLayout.Tab tab = null;
        for (int i = 0; i < count; i++) {
            tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Relies on every tab carrying the custom view inflated in initTab. The selected
                // tab gets the selected channel title size and the others get the unselected one.
                TextView textView = tab.getCustomView().findViewById(R.id.text);
                textView.setTextSize(tab.isSelected() ? MyApp.myApp.textSizeStyle.getChanneltitleselected() : MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            }
            // Every page must implement GlobalConfigChangeInterface, or this cast throws. The loop
            // also indexes pages by tab index, which holds while there are three tabs and three
            // pages.
            GlobalConfigChangeInterface fragment = (GlobalConfigChangeInterface) pagerAdapter.getItem(i);
            fragment.onTextSizeChanged();
        }

    }

    @Override
    public void initViewAfter() {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_dxq;
    }

    @Override
    public void initView() {
        // getActivity() is read here rather than at attach time, so the cast happens when the view
        // is first built.
        activity = (HomeActivity) getActivity();
        view.findViewById(R.id.img_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the drawer is posted as a DrawerEvent on EventBus for whoever listens. A
                // user who is not logged in is sent to login instead.
                if (AppHelper.isLogined()) {
                    ShenCeUtils.baseModuleClick("dxq", "up_功能键");
                    EventBus.getDefault().post(new DrawerEvent(true));

                } else
                    AppHelper.jumpLogin(getActivity());
            }
        });
        tv_un_read = view.findViewById(R.id.tv_un_read);
        ll_content = view.findViewById(R.id.ll_content);
        tv_push = view.findViewById(R.id.tv_push);
        img_msg = view.findViewById(R.id.img_msg);
        img_search = view.findViewById(R.id.img_search);
        view_pager = view.findViewById(R.id.vp_disclosure);
        tabLayout = view.findViewById(R.id.tab_disclosure);
        View toolbar = view.findViewById(R.id.toolbar);
        // Pushes the toolbar down by the status bar height so its buttons are not drawn under the
        // status bar. The cast requires the toolbar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        toolbar.setLayoutParams(layoutParams);
        pagerAdapter = new DisclosurePageAdap(getChildFragmentManager());

        fragments.add(new DxqHotFragment());

        fragments.add(new DxqFindFragment());

        fragments.add(new DxqGzFragment());

        // With only three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild them.
        view_pager.setOffscreenPageLimit(3);
        view_pager.setAdapter(pagerAdapter);
        view_pager.setEnableScroll(true);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step after a swipe. The resulting onTabSelected call asks
                // the pager for the page it is already on, so the round trip stops there.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tv_push.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxq", "up_发布");
                // The publish popup is anchored to ll_content.
                DxhUtils.showPublishOriginPop(getActivity(), ll_content, false);

            }
        });
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShenCeUtils.baseModuleClick("dxq", "up_Search");
                // Passes the host activity's searchPre on to the search screen.
                SearchActivity.start(getActivity(), activity.searchPre);
            }
        });

        img_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Messages are only reachable when logged in; otherwise the user is sent to login.
                if (AppHelper.isLogined()) {
                    ShenCeUtils.baseModuleClick("dxq", "up_Message");
                    startActivity(new Intent(getActivity(), MessageListActivity.class));
                } else
                    AppHelper.jumpLogin(getActivity());
            }
        });

        initSearch();

        initTab();

    }

    private void initSearch() {


    }


    private void initTab() {
        // Clears any existing tabs first, so running this again does not append a second set.
        tabLayout.removeAllTabs();
        // The first tab added to an empty TabLayout becomes selected automatically. The listener
        // is not attached yet, so the selected size is set here by hand.
        TabLayout.Tab tab = tabLayout.newTab();
        TextView tv_tab = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab.setCustomView(tv_tab);
        tv_tab.setSelected(false);
        tv_tab.setTextColor(Color.parseColor("#999999"));
        tv_tab.setTextColor(tabLayout.getTabTextColors());
        tv_tab.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        tv_tab.setText("热榜");
        tabLayout.addTab(tab);


        TabLayout.Tab tab2 = tabLayout.newTab();
        tv_tab = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab2.setCustomView(tv_tab);
        tv_tab.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        tv_tab.setText("发现");
        tv_tab.setTextColor(Color.parseColor("#444444"));
        tv_tab.setSelected(true);
        tv_tab.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(tab2);
        // The listener is attached before the select call at the end, so that call runs the
        // styling and paging callbacks.
        tabLayout.addOnTabSelectedListener(this);

        TabLayout.Tab tab3 = tabLayout.newTab();
        tv_tab = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
        tab3.setCustomView(tv_tab);
        tv_tab.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        tv_tab.setText("关注");
        tv_tab.setSelected(false);
        tv_tab.setTextColor(Color.parseColor("#999999"));
        tv_tab.setTextColor(tabLayout.getTabTextColors());
        tabLayout.addTab(tab3);
        tabLayout.addOnTabSelectedListener(this);

        // Selecting index 1 fires onTabUnselected for the auto-selected first tab, which shrinks
        // and greys it. It then fires onTabSelected for the second tab, so the screen opens on
        // DxqFindFragment.
        tabLayout.getTabAt(1).select();
    }


    /**
     * Styles the chosen tab with the selected size, dark colour and fake bold. It reports the
     * click as "up_" followed by the tab's text, then moves the pager to the same index.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        ShenCeUtils.baseModuleClick("dxq", "up_" + textView.getText());
        textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        textView.setTextColor(Color.parseColor("#444444"));
        textView.getPaint().setFakeBoldText(true);
        view_pager.setCurrentItem(tab.getPosition());

    }

    /**
     * Undoes the selected styling. Only the custom TextView is touched, so the tab must have one.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tv_new_selected = (TextView) tab.getCustomView().findViewById(R.id.text);
        tv_new_selected.getPaint().setFakeBoldText(false);
        tv_new_selected.setTextColor(Color.parseColor("#999999"));
        tv_new_selected.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
    }

    /**
     * Tapping the current tab applies the selected style again and makes sure the pager shows that
     * tab's page.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        TextView tv_new_selected = (TextView) tab.getCustomView().findViewById(R.id.text);
        tv_new_selected.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        tv_new_selected.getPaint().setFakeBoldText(true);
        tv_new_selected.setTextColor(Color.parseColor("#444444"));
        view_pager.setCurrentItem(tab.getPosition());

    }

    /**
     * Lets callers switch pages from outside. It does nothing before initView has created the
     * pager, and it ignores an index at or past the page count; with three pages, 3 is ignored.
     */
    public void setCurrentPosition(int index) {
        if (view_pager == null)
            return;
        if (index < pagerAdapter.getCount()) {
            view_pager.setCurrentItem(index);
        }

    }

    /**
     * Serves the prebuilt pages from fragments, so the page count and order come from that list
     * alone.
     */
    class DisclosurePageAdap extends FragmentPagerAdapter {


        public DisclosurePageAdap(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Refreshes only the page currently on screen. view_pager is read without a null check, so
     * this needs initView to have run.
     */
    @Override
    public void onSelect() {
        super.onSelect();
        Fragment fragment = fragments.get(view_pager.getCurrentItem());
        // Each page type has its own refresh, so the current page is matched by type before
        // calling it.
        if (fragment instanceof DxqFindFragment) {
            ((DxqFindFragment) fragment).refresh();
        } else if (fragment instanceof DxqHotFragment) {
            ((DxqHotFragment) fragment).refresh();
        } else if (fragment instanceof DxqGzFragment) {
            ((DxqGzFragment) fragment).refresh();
        }
    }
}
