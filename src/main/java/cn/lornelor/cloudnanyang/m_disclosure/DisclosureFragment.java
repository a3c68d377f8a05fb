/*
 * Top-level fragment with a search bar and two tabbed pages in a ViewPager. initView builds custom
 * tab views and wires the tabs and pager both ways: a swipe selects the tab, and selecting a tab
 * moves the pager. The selected tab is shown larger and bold and is reported as a module click.
 * onTextSizeChanged reapplies the sizes and passes the change on to each page.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantTvNavAdapter;
import cn.lornelor.cloudnanyang.bean.NavigationBean;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.MyViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页第 4 个模块“宛小帮”：热线求助（DXHelpFragment）与拍客（New_PaikeFragment）两个子页，顶部搜索框
 */
public class DisclosureFragment extends BaseDisclosureFragment implements TabLayout.OnTabSelectedListener {

    TabLayout tabLayout;
    ImageView imgDisclosurePate;
    MyViewPager view_pager;
    private ElephantTvNavAdapter pagerAdapter;
    private final List<NavigationBean> navigationBeans = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.fragment_disclosure;
    }

    @Override
    public void initView() {
        View toolbar = view.findViewById(R.id.toolbar);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        // Sets the toolbar's top margin to the status bar height so the toolbar sits below the
        // status bar.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(getActivity());
        toolbar.setLayoutParams(layoutParams);
        View.OnClickListener search = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When hosted by HomeActivity, its searchPre value seeds the search; otherwise the
                // fixed default keyword is used.
                SearchActivity.start(getActivity(), getActivity() instanceof HomeActivity
                        ? ((HomeActivity) getActivity()).searchPre : "南阳新闻");
            }
        };
        // The search row and the switcher share one listener, so both open the same search screen.
        view.findViewById(R.id.rl_search).setOnClickListener(search);
        view.findViewById(R.id.switcher).setOnClickListener(search);

        tabLayout = view.findViewById(R.id.tab_disclosure);
        view_pager = view.findViewById(R.id.vp_disclosure);
        navigationBeans.add(new NavigationBean("宛小帮", new DXHelpFragment()));
        navigationBeans.add(new NavigationBean("拍客", new New_PaikeFragment()));
        pagerAdapter = new ElephantTvNavAdapter(getChildFragmentManager(), navigationBeans);
        // With a limit of 2, both pages stay created, so switching tabs does not rebuild them.
        view_pager.setOffscreenPageLimit(2);
        view_pager.setAdapter(pagerAdapter);
        // Keeps the tab strip in step with swipes. Selecting the tab then calls onTabSelected,
        // which sets the same pager item again, so the calls do not loop.
        view_pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.getTabAt(position).select();
            }
        });
        // Each tab gets an inflated view from tab_text. onTabSelected, onTabUnselected and
        // onTextSizeChanged all look up R.id.text in that view, so the layout must keep that id.
        tabLayout.removeAllTabs();
        for (NavigationBean bean : navigationBeans) {
            TabLayout.Tab tab = tabLayout.newTab();
            TextView tvTab = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
            tab.setCustomView(tvTab);
            tvTab.setTextColor(tabLayout.getTabTextColors());
            tvTab.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            tvTab.setText(bean.getTitle());
            tabLayout.addTab(tab);
        }
        // The listener is attached only after the tabs exist. Tab 0 is then passed through
        // onTabSelected explicitly, so it gets the selected style and pager position.
        tabLayout.addOnTabSelectedListener(this);
        tabLayout.getTabAt(0).select();
        onTabSelected(tabLayout.getTabAt(0));
    }

    @Override
    public void initViewAfter() {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        // Reports a click with module "wxb" and "up_" followed by the tab title.
        ShenCeUtils.baseModuleClick("wxb", "up_" + textView.getText());
        textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        textView.getPaint().setFakeBoldText(true);
        view_pager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = tab.getCustomView().findViewById(R.id.text);
        textView.getPaint().setFakeBoldText(false);
        textView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab runs the selected logic again: it restyles the tab, reports it again
        // and re-sets the pager item.
        onTabSelected(tab);
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // Returns early when the views are not built yet, because initView has not run.
        if (tabLayout == null) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            TextView textView = tab.getCustomView().findViewById(R.id.text);
            // The size depends on the selection state. Each page returned by the adapter must
            // implement GlobalConfigChangeInterface, or the cast fails.
            textView.setTextSize(tab.isSelected() ? MyApp.myApp.textSizeStyle.getChanneltitleselected() : MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            ((GlobalConfigChangeInterface) pagerAdapter.getItem(i)).onTextSizeChanged();
        }
    }
}
