/*
 * Hosts three ExaFragment pages in a ViewPager linked to a tab bar, passing each page its index 0,
 * 1 or 2 under "EXTRA". It tracks the selected tab and whether the first title inside that page is
 * selected, and sends both to the search screen opened from the title bar's right image. Tab
 * changes read the page's title list to set the title flag, and pages report title taps back
 * through CallBackValue.
 */
package cn.lornelor.cloudnanyang.m_mine.examine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.NewsDetailBaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.NavigationBean;
import cn.lornelor.cloudnanyang.m_mine.examine.adapter.ExaMineNavigationAdapter;
import cn.lornelor.cloudnanyang.m_mine.examine.bean.ExaFraTitleBean;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.ChannelTablayout;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ExaMineActivity extends NewsDetailBaseActivity implements ExaFragment.CallBackValue {

    private ChannelTablayout mTabLayout;
    private ViewPager mViewPager;
    private ExaMineNavigationAdapter mPagerAdapter;
    private ArrayList<NavigationBean> list;
    private ArrayList<Fragment> listfra;
    private List<ExaFraTitleBean> data;
    private TitleLayout titleLayout;
    /**
     * True when the first title of the current page is selected; starts as true.
     */
    private boolean isClickTitle = true;
    /**
     * Index of the selected tab; sent as "EXTRA" to the search screen.
     */
    private int navigationBean = 0;
    private int navigationBeans = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine);
        ScreenUtils.setStatusBarWhite(this);
        initView();
    }

    private void initView() {
        mTabLayout = (ChannelTablayout) findViewById(R.id.tablayout);
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        titleLayout = (TitleLayout) findViewById(R.id.titlelayout);
        // The search screen gets the tab and title state current at the time of the tap.
        titleLayout.getTitleRightImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExaMineActivity.this, ExaMineSearchActivity.class);
                intent.putExtra("EXTRA", navigationBean);
                intent.putExtra("isClickTitle", isClickTitle);
                startActivity(intent);

            }
        });
        data = new ArrayList<>();
        list = new ArrayList<>();
        listfra = new ArrayList<>();
        NavigationBean bean = null;
        bean = new NavigationBean();
        bean.title = "待审核";
        // ExaFragment reads this Integer with getSerializable, and the value chooses its endpoint
        // and status filter.
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA", 0);
        ExaFragment exaFragment = new ExaFragment();
        exaFragment.setArguments(bundle);
        bean.fragment = exaFragment;
        list.add(bean);
        // listfra keeps the same order as the tabs, so a tab position indexes its fragment
        // directly.
        listfra.add(exaFragment);

        bean = new NavigationBean();
        bean.title = "审核中";
        bundle = new Bundle();
        bundle.putSerializable("EXTRA", 1);
        ExaFragment exaFragments = new ExaFragment();
        exaFragments.setArguments(bundle);
        bean.fragment = exaFragments;
        list.add(bean);
        listfra.add(exaFragments);

        bean = new NavigationBean();
        bean.title = "已审核";
        bundle = new Bundle();
        bundle.putSerializable("EXTRA", 2);
        ExaFragment exaFragmentes = new ExaFragment();
        exaFragmentes.setArguments(bundle);
        bean.fragment = exaFragmentes;
        list.add(bean);
        listfra.add(exaFragmentes);
        mPagerAdapter = new ExaMineNavigationAdapter(getSupportFragmentManager(), list);
        //给ViewPager添加适配器
        mViewPager.setAdapter(mPagerAdapter);
        //把ViewPager注册到tab_layout
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reset to true first, so a page whose title list is still null or empty (its view
                // not created yet) counts as first-title selected.
                isClickTitle = true;
                navigationBean = tab.getPosition();
                ExaFragment fragment = (ExaFragment) listfra.get(tab.getPosition());
                // The page's titles are copied into data; the loop stops at the first selected
                // one, and only indexes 0 and 1 change the flag.
                data.clear();
                if (fragment.getData() != null && fragment.getData().size() > 0){
                    data.addAll(fragment.getData());
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).isClick()){
                            if (i == 0){
                                isClickTitle = true;
                            } else if (i == 1){
                                isClickTitle = false;
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void SendMessageValue(int position, int navigationBean) {
        // Only the position is read; position 0 means the first title and position 1 the second.
        if (position == 0) {
            isClickTitle = true;
        } else if (position == 1) {
            isClickTitle = false;
        }
    }
}
