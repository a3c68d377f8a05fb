/*
 * Shows article search results as a row of tabs over a pager with one inner result page per title.
 * onCreateView inflates the layout once and returns the cached view on later calls. initview
 * builds the custom tabs and ties TabLayout and ViewPager to each other through listeners. The
 * adapter records every inner page it builds or restores in frags. searchNewStr saves the query
 * for pages not built yet, returns to the first tab, and hands the query to the pages that exist.
 * clear forwards to each recorded page.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//文章
public class NewsResultFrag extends  SearchResultFrag {
    private TabLayout tabLayout;
    private ViewPager viewpager;
    private String[] titles;
    /**
     * Read from the arguments and passed to every inner page as "EXTRA"; null if no arguments were
     * given.
     */
    private String channelCodes;
    private SearchActivity searchActivity;
    /**
     * Latest query, handed to pages built after a search as "EXTRA_2" so they start with it; null
     * until the first searchNewStr.
     */
    private String searchStrAwait;
    /**
     * Kept across onCreateView calls so that initview, and the tabs and listeners it adds, run
     * only once.
     */
    View view;
    /**
     * Filled by the pager adapter each time it builds or restores a page, so it only holds pages that have
     * actually been created; searchNewStr and clear reach only those.
     */
    private List<NewsResultInnerFrag> frags=new ArrayList<>();

    /**
     * Page titles; searchNewStr matches a page's "EXTRA_1" against ALL and IMAGE_TEXT, so these
     * must equal the strings placed in titles.
     */
    final static String ALL="全部";
    final static String IMAGE_TEXT="图文";
    final static String VIDEO="视频";
    final static String LIVE="直播";
    final static String SPECIAL="专题";
    final static String DXQ="南阳圈";
    final static String DXH="南阳号";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(view!=null){
            ViewParent parent = view.getParent();
            if (parent != null) {
                ViewGroup mParent = (ViewGroup) parent;
                mParent.removeView(view);//view在onCreateView时会添加至container中，此步骤防止重复创建报错
            }
            return view;
        }
        // Without arguments, qualify_type keeps its inherited value and channelCodes stays null.
        Bundle bundle=getArguments();
        if (bundle!=null){
            qualify_type = bundle.getInt("EXTRA_TYPE");
            channelCodes=bundle.getString("EXTRA");
        }

        // The host must be a SearchActivity or this cast throws; initview reads its channelCodes.
        searchActivity = (SearchActivity) getActivity();
        view=inflater.inflate(R.layout.activity_searched_result_viewpager, container,false);

        initview();
        return view;
    }

    private void initview(){
         tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
        // Both branches give the same five titles, so the tab set does not depend on qualify_type.
        if (qualify_type==SearchActivity.TYPE_NEWS_SEARCH) {
            titles = new String[]{"全部","图文","视频","直播","专题"};
        }else {
            titles = new String[]{"全部", "图文", "视频", "直播","专题"};
        }
        // The tab strip shows only for the "home" channel; when hidden, the pager still holds five
        // pages.
        if ("home".equals(searchActivity.channelCodes)){
            tabLayout.setVisibility(View.VISIBLE);
        }else{
            tabLayout.setVisibility(View.GONE);
        }

        TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Any exception, for example a tab without a custom view, is swallowed; the page
                // switch is done before the tracking call, so it still happens.
                try {
                    viewpager.setCurrentItem(tab.getPosition());
                    TextView tab_tv = (TextView) tab.getCustomView().findViewById(R.id.nametext);
                    ShenCeUtils.baseModuleClickNoPinyin("searchpage", "sp_tab_"+tab_tv.getText());
                }catch (Exception e){
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                try {
                    int position = tab.getPosition();
                    viewpager.setCurrentItem(position);
                }catch (Exception e){
                }
            }
        };
        LayoutInflater layoutInflate = getLayoutInflater();
        // Each tab gets an inflated TextView with the TabLayout's colour state list, so the
        // selected tab is coloured like a default tab.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tabOutside = tabLayout.newTab();
            TextView customView = (TextView) layoutInflate.inflate(R.layout.item_tagtext_transparentback2, tabLayout, false);
            tabOutside.setCustomView(customView);
            customView.setTextColor(tabLayout.getTabTextColors());
            customView.setText(titles[i]);
            tabLayout.addTab(tabOutside);
        }
        // Registered after the tabs are added: addTab selects the first tab while viewpager is
        // still null, and doing it this way skips that callback.
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);

        //tablayout关联viewpager
        viewpager =(ViewPager) view.findViewById(R.id.viewpager);
        // The child manager makes the pages belong to this fragment, not to the activity.
        ViewpagerAdapter adapter=new ViewpagerAdapter(getChildFragmentManager());
        viewpager.setAdapter(adapter);
        // Selecting the tab re-enters onTabSelected, or onTabReselected, which sets the same page
        // again.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                try {
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    if(tab!=null){
                        tab.select();
                    }
                }catch (Exception e){
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * FragmentPagerAdapter keeps built pages in the fragment manager and calls getItem only for a
     * position that has no page yet.
     */
    public class ViewpagerAdapter extends FragmentPagerAdapter{
        ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // "EXTRA_1" carries the title, and searchNewStr later uses it to pick the pages that
            // search at once.
            String title=titles[position];
            NewsResultInnerFrag searchResultInnerFrag = new NewsResultInnerFrag();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA",channelCodes);
            bundle.putInt("EXTRA_TYPE",qualify_type);
            bundle.putString("EXTRA_1",title);
            bundle.putString("EXTRA_2",searchStrAwait);
            // Because super.instantiateItem calls getItem, the page is already listed when
            // instantiateItem runs its contains check, so no page is added twice.
            frags.add(searchResultInnerFrag);
            searchResultInnerFrag.setArguments(bundle);
            return searchResultInnerFrag;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages restored by the fragment manager do not pass through getItem.
            Object item = super.instantiateItem(container, position);
            if (item instanceof NewsResultInnerFrag && !frags.contains(item)) {
                frags.add((NewsResultInnerFrag) item);
            }
            return item;
        }

        @Override
        public int getCount() {
            return titles.length;
        }
    }

    @Override
    public void searchNewStr(String searchStr) {
        // Logged as a tap on the "全部" tab, because a search returns to that tab.
        ShenCeUtils.baseModuleClickNoPinyin("searchpage","sp_tab_全部");
        // Set first so that pages built after this call start with the new query.
        searchStrAwait=searchStr;
        lastSearchStr=searchStr;
        // Tab 0 is selected even when the strip is hidden; the tab listener then moves the pager.
        if(tabLayout.getTabCount()>0){
            int selectedTabPosition = tabLayout.getSelectedTabPosition();
            if(selectedTabPosition!=0){
                TabLayout.Tab tabAt = tabLayout.getTabAt(0);
                if(tabAt!=null){
                    tabAt.select();
                }
            }
        }
        // Before any page is built there is nothing to update; the query waits in searchStrAwait.
        if(frags==null || frags.isEmpty()){
            return;
        }

        Iterator<NewsResultInnerFrag> iterator = frags.iterator();
        while (iterator.hasNext()){
            NewsResultInnerFrag next = iterator.next();
            if(next instanceof NewsResultInnerFrag){
                NewsResultInnerFrag frag= next;
                frag.setNewSearch(searchStr);
                Bundle arguments = frag.getArguments();
                if (arguments!=null){
                    String details = arguments.getString("EXTRA_1");
                    // Every page gets setNewSearch, but only the "全部" and "图文" pages search now;
                    // for example, the "视频" page only stores the query.
                    if(ALL.equals(details)|| IMAGE_TEXT.equals(details)){
                        frag.searchNewStr(searchStr);
                    }
                }
            }
        }
    }

    @Override
    public void clear() {
        if(frags==null || frags.isEmpty()){
            return;
        }
        // Reaches only pages that have been built or restored.
        for (NewsResultInnerFrag frag : frags) {
            frag.clear();
        }
    }
}
