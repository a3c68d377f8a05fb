/*
 * Tab bar whose tabs are built from a ViewPager adapter's page titles and kept in step with the
 * pager in both directions. setupWithViewPager stores the pager and registers this object as page
 * and tab listener. It rebuilds the tabs at once and again whenever the adapter reports a data
 * change. Each tab is a custom view half the screen wide. Selecting a tab styles it bold at 17sp
 * and moves the pager, and a page change selects the matching tab.
 */
package cn.lornelor.cloudnanyang.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;

import com.google.android.material.tabs.TabLayout;

public class LiveRoomSwitchTablayout extends TabLayout implements ViewPager.OnPageChangeListener, TabLayout.BaseOnTabSelectedListener {
    ViewPager viewPager;

    public LiveRoomSwitchTablayout(Context context) {
        super(context);
    }

    public LiveRoomSwitchTablayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRoomSwitchTablayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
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
        LayoutInflater from = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        PagerAdapter adapter = viewPager.getAdapter();
        int PosCount = adapter.getCount();
        for (int i = 0; i < PosCount; i++) {
            CharSequence pageTitle = adapter.getPageTitle(i);
            Tab tab = newTab();

            View view = from.inflate(R.layout.tab_switch_live_chat_room, this, false);
            TextView text =  view.findViewById(R.id.text);
            view.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.widthPixels/2, ViewGroup.LayoutParams.MATCH_PARENT));
            tab.setCustomView(view);

            view.setSelected(false);
            text.setSelected(false);
            text.setText(pageTitle);
            text.setTextColor(getTabTextColors());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            // Adding with selected false keeps onTabSelected from firing for every tab during the
            // rebuild.
            addTab(tab,false);

        }

        Tab x = getTabAt(0);
        Tab y = getTabAt(PosCount - 1);

        // Hides the outer divider lines: the first tab's left line and the last tab's right line.
        // With one page both are on the same tab, and with no pages getTabAt returns null, so this
        // step is skipped.
        if (x!=null&&y!=null){

            x.getCustomView().findViewById(R.id.lineleft).setVisibility(INVISIBLE);
            y.getCustomView().findViewById(R.id.lineright).setVisibility(INVISIBLE);

        }

        if (viewPager != null && PosCount > 0) {
            int curItem = viewPager.getCurrentItem();
            // Restores the selection to the pager's current page, which runs onTabSelected to
            // apply the bold style; the bound check skips a current item beyond the rebuilt count.
            if (curItem != this.getSelectedTabPosition() && curItem < this.getTabCount()) {

                TabLayout.Tab tab = this.getTabAt(curItem);
                tab.select();
            }
        }


    }

    @Override
    public void onTabSelected(Tab tab) {
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // A changed page fires onPageSelected, which selects this same tab again; the base class
        // then reports a reselect, which does nothing here, so the loop ends.
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(Tab tab) {
        TextView textView = (TextView) tab.getCustomView().findViewById(R.id.text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void onTabReselected(Tab tab) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }



    @Override
    public void onPageSelected(int position) {

        TabLayout.Tab tab =this.getTabAt(position);
        // Assumes a tab exists at position; tabs are rebuilt from the same adapter, so the counts
        // match after each rebuild.
        tab.select();
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }


    public void selectTab(int pos){

        // An out-of-range position gives a null tab and is ignored.
        Tab tab = getTabAt(pos);
        if (tab!=null){
            tab.select();
        }


    }
}
