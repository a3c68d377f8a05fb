/*
 * Builds one custom text tab per page of a ViewPager adapter and keeps the selected tab and the
 * current page in step. setupWithViewPager stores the pager, registers this as page and tab
 * listener, and rebuilds the tabs now and on every adapter data change. Selecting a tab restyles
 * its text bold blue and moves the pager there; unselecting restores the gray normal style. A
 * pager scroll state change selects the tab of the current page.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;

import com.google.android.material.tabs.TabLayout;

/**
 * 频道TabLayout
 */
public class FilmChannelTablayout extends TabLayout implements ViewPager.OnPageChangeListener,
        TabLayout.BaseOnTabSelectedListener {
    private ViewPager viewPager;

    public FilmChannelTablayout(Context context) {
        super(context);
    }

    public FilmChannelTablayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilmChannelTablayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        addOnTabSelectedListener(this);
        this.viewPager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                generateTitle();
            }
        });
        generateTitle();
    }

    private void generateTitle() {
        removeAllTabs();
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PagerAdapter adapter = this.viewPager.getAdapter();
        int count = adapter.getCount();
        // Going from the last page to the first and inserting each tab at index 0 leaves them in
        // page order: for 3 pages, tab 2, then 1 before it, then 0, gives 0, 1, 2.
        for (int i = count - 1; i >= 0; i--) {
            CharSequence tab_title = adapter.getPageTitle(i);
            Tab tab = newTab();
            TextView tvShow = (TextView) inflater.inflate(R.layout.tab_text, this, false);
            tab.setCustomView(tvShow);
            tvShow.setSelected(false);
            tvShow.setText(tab_title);
            tvShow.setTextColor(Color.parseColor("#ff444444"));
            tvShow.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
            tvShow.getPaint().setFakeBoldText(false);
            // Added without selecting, so no tab listener runs while the list is built.
            addTab(tab, 0, false);
        }
        if (viewPager != null && count > 0) {
            int curItem = viewPager.getCurrentItem();
            // After a rebuild no tab is selected, so the tab for the current page is selected when
            // it differs and exists, which also applies the selected style.
            if (curItem != getSelectedTabPosition() && curItem < getTabCount()) {
                getTabAt(curItem).select();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Runs on each scroll state change, so after a swipe settles the matching tab is selected.
        getTabAt(viewPager.getCurrentItem()).select();
    }

    @Override
    public void onTabSelected(Tab tab) {
        TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.text);
        tvTab.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
        tvTab.getPaint().setFakeBoldText(true);
        tvTab.setTextColor(Color.parseColor("#ff1c7aef"));
        // Passing false jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(tab.getPosition(), false);
    }

    @Override
    public void onTabUnselected(Tab tab) {
        TextView tvTab = (TextView) tab.getCustomView().findViewById(R.id.text);
        tvTab.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_18());
        tvTab.setTextColor(Color.parseColor("#ff444444"));
        tvTab.getPaint().setFakeBoldText(false);
    }

    @Override
    public void onTabReselected(Tab tab) {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void selectTab(int index) {
        Tab tab = getTabAt(index);
        if (null != tab) {
            tab.select();
        }
    }
}
