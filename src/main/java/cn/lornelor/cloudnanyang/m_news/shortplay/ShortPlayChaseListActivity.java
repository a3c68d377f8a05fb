/*
 * Shows the chosen short-play categories as tabs over a ViewPager, with one SpChaseFragment per
 * category built from its value. From the full list in "EXTRA_1" it keeps only the entries flagged
 * selected. chaseBeans, fragmentList and the tabs are kept index-aligned, so tab i, page i and
 * chaseBeans.get(i) all refer to the same category. Tab selection and page selection drive each
 * other through two listeners, and styling marks the current tab. The add button opens the
 * category picker with request code 14. On its return, the selection is filtered again, the tabs
 * are rebuilt, and the old fragments are removed before a fresh adapter is attached.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SelectSpChaseBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.fragment.SpChaseFragment;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ShortPlayChaseListActivity extends BaseActivity {
    ViewPager viewPager;
    private SAASNetworkService mBaseNetworkService;
    private TabLayout tableLayout;
    private ShortPlayChasePager fragmentAdapter;
    private int page = 1;
    private ArrayList<SelectSpChaseBean.VideoTypeDTO> chaseBeans;
    private String mName;
    private ArrayList<Fragment> fragmentList;
    TitleLayout titlePodSelection;
    private ArrayList<SelectSpChaseBean.VideoTypeDTO> chaseBeansAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_short_play_chase_list);
        // The extra must be non-null, because the loop below reads its size directly.
        chaseBeansAll = (ArrayList<SelectSpChaseBean.VideoTypeDTO>) getIntent().getSerializableExtra("EXTRA_1");
        chaseBeans=new ArrayList<>();
        // For example, with five entries where the 2nd and 4th are selected, chaseBeans holds just
        // those two, in their original order.
        for (int i=0;i<chaseBeansAll.size();i++){
            if (chaseBeansAll.get(i).isSelect()){
                chaseBeans.add(chaseBeansAll.get(i));
            }
        }

        fragmentList = new ArrayList<>();
        for (int i = 0; i < chaseBeans.size(); i++) {
            fragmentList.add(SpChaseFragment.newInstance(chaseBeans.get(i).getValue()));
        }
        initView();
        getData();
    }


    private void initView() {
        titlePodSelection = findViewById(R.id.title_pod_selection);
        Typeface typeface = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
        titlePodSelection.getTitleText().setTypeface(typeface, Typeface.BOLD);
        titlePodSelection.setTitleText("选剧");
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        viewPager = findViewById(R.id.pager);
        tableLayout = findViewById(R.id.horscrollview);
        // Request code 14 is the one onActivityResult checks before rebuilding.
        findViewById(R.id.rl_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ShortPlayChaseListActivity.this, SelectSpChasePopActivity.class);
                intent.putExtra("EXTRA",chaseBeans);
                startActivityForResult(intent,14);
            }
        });
        // The adapter is attached before getData builds the tabs; refreshData only posts its tab
        // selection, so that selection runs after onCreate finishes.
        fragmentAdapter = new ShortPlayChasePager(getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
        fragmentAdapter.refreshData(fragmentList);
    }

    private void getData() {
        // An empty selection leaves the tab strip as it was.
        if (chaseBeans == null || chaseBeans.size() == 0) {
            return;
        }
        //清除数据
        tableLayout.removeAllTabs();
        // Dropping the old listeners keeps repeated rebuilds from stacking duplicate handlers on
        // the strip.
        tableLayout.clearOnTabSelectedListeners();
        for (int i = 0; i < chaseBeans.size(); i++) {
            TabLayout.Tab newTab = tableLayout.newTab();
            // The tab strip is passed as parent only so layout params are resolved; false keeps
            // the view unattached, since the tab owns it.
            TextView tabView = (TextView) getLayoutInflater().inflate(R.layout.tab_text_sp, tableLayout, false);
            newTab.setCustomView(tabView);
            tabView.setTextColor(tableLayout.getTabTextColors());
            tabView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
            tabView.setText(chaseBeans.get(i).getLabel());
            // The first tab starts with the highlighted background and the rest with the plain
            // one, matching the selection made at the end of this method.
            if (i == 0) {
                tabView.setBackground(getResources().getDrawable(R.drawable.tab_sp_chase));
            } else {
                tabView.setBackground(getResources().getDrawable(R.drawable.bg_radius_4_sp_shase));
            }
            // The tag carries the category object, so a tab can be mapped back to its data.
            newTab.setTag(chaseBeans.get(i));
            tableLayout.addTab(newTab);


        }
        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_text);
                tabTitle.setBackground(getResources().getDrawable(R.drawable.tab_sp_chase));
                tabTitle.setTextColor(getResources().getColor(R.color.white));
                tabTitle.setTypeface(Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF"), Typeface.BOLD);
                // Tab-to-page sync; onPageSelected does the reverse. Choosing the tab that is
                // already current goes to the empty onTabReselected, and ViewPager does not report
                // the page it is already on, so the two listeners do not call each other
                // endlessly.
                viewPager.setCurrentItem(tab.getPosition());
                // Remembers the current label so refreshData can look up its index by name.
                mName = chaseBeans.get(tab.getPosition()).getLabel();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                TextView tabTitle = tab.getCustomView().findViewById(R.id.tab_text);
                tabTitle.setTypeface(Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF"), Typeface.NORMAL);
                tabTitle.setBackground(getResources().getDrawable(R.drawable.bg_radius_4_sp_shase));
                tabTitle.setTextColor(getResources().getColor(R.color.jb_b));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // defaultIndex follows the current page.
                defaultIndex = position;
                tableLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Puts the strip back on the first tab after each rebuild.
        tableLayout.getTabAt(0).select();


    }

    /**
     * Builds a standalone tab view styled as selected or unselected; it is inflated without a
     * parent, so the root's layout params from XML are not applied.
     */
    private View getTabView(CharSequence text, boolean selected) {
        View view = LayoutInflater.from(ShortPlayChaseListActivity.this).inflate(R.layout.tab_text_sp, null);
        TextView tabTitle =  view.findViewById(R.id.tab_text);
        if (selected)
        {
            tabTitle.setBackground(getResources().getDrawable(R.drawable.tab_sp_chase));
            tabTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            tabTitle.setBackground(getResources().getDrawable(R.drawable.bg_radius_4_sp_shase));
            tabTitle.setTextColor(getResources().getColor(R.color.jb_b));
        }
        tabTitle.setText(text);
        return view;
    }

    int defaultIndex = 0;
    /**
     * Pager adapter with its own fragment list; page titles come from the outer chaseBeans, so
     * both lists must have the same length.
     */
    public class ShortPlayChasePager extends FragmentPagerAdapter {
        ArrayList<Fragment> titlelist = new ArrayList<>();
        private FragmentManager mFragmentManger;
        private FragmentTransaction mCurTransaction;

        public ShortPlayChasePager(FragmentManager fm) {
            super(fm);
            mFragmentManger = fm;
        }

        public void refreshData(ArrayList<Fragment> titlelists) {
            // Copying the references into titlelist means later clearing of fragmentList, as
            // onActivityResult does, does not empty the adapter.
            if (!titlelist.isEmpty()) {
                titlelist.clear();
            }
            titlelist.addAll(titlelists);
            // Looks for the category whose label equals mName; with mName "X" at index 2,
            // defaultIndex becomes 2. When mName is empty, every index is skipped and defaultIndex
            // is left as it was.
            for (int index = 0; index < titlelist.size(); index++) {
                if (TextUtils.isEmpty(mName)) {
                    continue;
                }
                if (mName.equals(chaseBeans.get(index).getLabel())) {
                    defaultIndex = index;
                    break;
                }
            }
            if (defaultIndex == -1) {
                defaultIndex = 1;
            }
            notifyDataSetChanged();
            // The posted task runs after the current layout pass, so the strip ends up on the
            // first tab whatever defaultIndex holds.
            tableLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (tableLayout.getTabAt(0) != null) {
                        tableLayout.getTabAt(0).select();
                    }
                }
            });
        }

        @Override
        public Fragment getItem(int position) {
            return titlelist.get(position);
        }

        @Override
        public int getCount() {
            return titlelist == null ? 0 : titlelist.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return chaseBeans.get(position).getLabel();
        }

        /**
         * Removes the fragments this adapter put in the manager, found by the tags
         * FragmentPagerAdapter gives them from the container id and the item id, which by default
         * is the position. Committing now removes them at once, so a new adapter using the same
         * positions cannot find them by tag.
         */
        public void clear(ViewGroup container) {
            // The transaction is created lazily and then kept on the field.
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManger.beginTransaction();
            }
            for (int i = 0; i < titlelist.size(); i++) {
                final long itemId = getItemId( i);
                String name = makeFragmentName(container.getId(), itemId);
                Fragment fragment = mFragmentManger.findFragmentByTag(name);
                if (fragment != null) {
                    mCurTransaction.remove(fragment);
                }
            }
            mCurTransaction.commitNowAllowingStateLoss();
        }

        /**
         * Matches the tag format FragmentPagerAdapter uses, so findFragmentByTag can locate its
         * fragments.
         */
        private static String makeFragmentName(int viewId, long id) {
            return "android:switcher:" + viewId + ":" + id;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 14 is handled; cancelling the picker leaves the tabs and
        // pages unchanged.
        if (resultCode == RESULT_OK && requestCode == 14) {
            Bundle bundle = data.getExtras();
            ArrayList<SelectSpChaseBean.VideoTypeDTO> videos= (ArrayList<SelectSpChaseBean.VideoTypeDTO>)bundle.getSerializable("result");

            chaseBeansAll=videos;
            // This local list shadows the field; the field is then cleared and refilled in place,
            // so getPageTitle and the tab listeners, which read the field, see the new selection.
            ArrayList<SelectSpChaseBean.VideoTypeDTO> chaseBeans=new ArrayList<>();
            for (int i=0;i<chaseBeansAll.size();i++){
                if (chaseBeansAll.get(i).isSelect()){
                    chaseBeans.add(chaseBeansAll.get(i));
                }
            }
            this.chaseBeans.clear();
            this.chaseBeans.addAll(chaseBeans);
            fragmentList.clear();

            for (int i = 0; i < chaseBeans.size(); i++) {
                fragmentList.add(SpChaseFragment.newInstance(chaseBeans.get(i).getValue()));
            }
            // The tabs are rebuilt first, then the old fragments are removed, and only then is a
            // new adapter attached. Without the removal, the new adapter would find the old
            // fragments under the same position-based tags and show stale categories.
            getData();
            if (fragmentAdapter!=null){
                fragmentAdapter.clear(viewPager);
            }
            fragmentAdapter = new ShortPlayChasePager(getSupportFragmentManager());
            viewPager.setAdapter(fragmentAdapter);
            fragmentAdapter.refreshData(fragmentList);



        }
    }


}
