/*
 * Hosts two tabs in a ViewPager, each page a NormalOriginsFrag whose "EXTRA" argument is a
 * category id chosen by the page position. The page count comes from the title list set in
 * getData, while page titles and ids depend only on whether the position is 0. The title bar's
 * right image opens SearchActivity with the argument 3.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.search.SearchActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class PublicOriginsActivity extends BaseActivity implements View.OnClickListener{
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ViewpagerAdapter viewpagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_origins);
        ScreenUtils.setStatusBarWhite(this);
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewpagerAdapter=new ViewpagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(viewpagerAdapter);
        // Runs after setAdapter so the tabs are built from this adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);

        View titlebar=findViewById(R.id.titlebar);
        titlebar.findViewById(R.id.titlerightImg).setOnClickListener(this);

        // Must follow adapter creation; until it runs, the title list is empty and the pager has
        // no pages.
        getData();
    }

    private void getData() {
        List<String> stringList =new ArrayList<>();
        stringList.add("推荐");
        stringList.add("全部");
        viewpagerAdapter.setDataSource(stringList);
        // Without this the ViewPager keeps its old page count of zero.
        viewpagerAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
       if(view.getId()==R.id.titlerightImg){
           SearchActivity.start(this, 3);
       }
    }


    public class ViewpagerAdapter extends FragmentPagerAdapter {

        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment
            // under this item id, so restored pages keep their earlier arguments.
            Fragment fragment = new NormalOriginsFrag();
            Bundle bundle = new Bundle();
            // Position 0 gets the first id; every other position gets the second.
            bundle.putString("EXTRA",i==0?"1427546529891090432":"1426077638522306560");
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return titlelist.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
           // Chosen by position alone; the contents of titlelist are never read, only its size.
           return  position==0?"推荐":"全部";
        }

        List<String> titlelist = new ArrayList<>();
        public void setDataSource(List<String> titlelist) {
            this.titlelist.clear();
            this.titlelist.addAll(titlelist);
        }

        @Override
        public long getItemId(int position) {
            // Item ids equal positions, so each page's fragment is stored and found by its
            // position.
            return position;
        }
    }

}
