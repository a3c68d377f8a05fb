/*
 * Shows course documents under two stage tabs. setupStages builds one LessionsDocumentsFrag per
 * stage, with the stage string as its "EXTRA" argument, and attaches the pages to the ViewPager
 * and TabLayout found under the given root. setupStages is static and takes the root and
 * FragmentManager, so any layout with the same view ids can use it.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
 * 课程资料库：“小学”“初中”两个页签，每页为 LessionsDocumentsFrag（参数 "EXTRA" 为学段）
 */
public class LessionsDocumentsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lessionsdocuments);
        ScreenUtils.setStatusBarWhite(this);
        setupStages(findViewById(android.R.id.content), getSupportFragmentManager());
    }

    /**
     * 在含 tablayout/viewpager 的布局里装入各学段的 LessionsDocumentsFrag
     */
    static void setupStages(View root, FragmentManager fm) {
        List<NavigationBean> pages = new ArrayList<>();
        // The order of this array sets both the page order and the tab order.
        for (String stage : new String[]{"小学", "初中"}) {
            Fragment fragment = new LessionsDocumentsFrag();
            Bundle args = new Bundle();
            args.putString("EXTRA", stage);
            fragment.setArguments(args);
            // Each NavigationBean pairs a tab title with its fragment, and the pager adapter
            // receives the whole list.
            pages.add(new NavigationBean(stage, fragment));
        }
        ViewPager viewPager = root.findViewById(R.id.viewpager);
        viewPager.setAdapter(new ElephantTvNavAdapter(fm, pages));
        TabLayout tabLayout = root.findViewById(R.id.tablayout);
        tabLayout.setupWithViewPager(viewPager);
        // Labels are set after setupWithViewPager has made one tab per page, so they come from
        // pages and not from the pager adapter's titles.
        for (int i = 0; i < pages.size(); i++) {
            tabLayout.getTabAt(i).setText(pages.get(i).getTitle());
        }
    }
}
