/*
 * Screen with three tabbed pages of the same list fragment: one unfiltered, one for "0" and one
 * for "1". A ViewPager holds the pages, and the TabLayout is bound to it.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ElephantTvNavAdapter;
import cn.lornelor.cloudnanyang.bean.NavigationBean;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮办栏目（宛小帮入口栏目 1592330828395794433）：按文章类型分页签，每页为 BangbanFragment
 */
public class DxhelpBangbanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dxhelp_bangban);
        ScreenUtils.setStatusBarWhite(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        List<NavigationBean> pages = new ArrayList<>();
        // The no-argument BangbanFragment is the "全部" page; the other two pages get a type
        // argument that filters their list.
        pages.add(new NavigationBean("全部", new BangbanFragment()));
        pages.add(new NavigationBean("图文", new BangbanFragment("0")));
        pages.add(new NavigationBean("视频", new BangbanFragment("1")));
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The offscreen limit equals the page count, so all three lists stay loaded while
        // switching tabs.
        viewPager.setOffscreenPageLimit(pages.size());
        viewPager.setAdapter(new ElephantTvNavAdapter(getSupportFragmentManager(), pages));
        TabLayout tabLayout = findViewById(R.id.tablayout);
        // setupWithViewPager creates one tab per adapter page, and the loop then sets each tab's
        // text from the matching NavigationBean title.
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < pages.size(); i++) {
            tabLayout.getTabAt(i).setText(pages.get(i).getTitle());
        }
    }
}
