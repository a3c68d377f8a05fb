/*
 * Feeds a pager one fragment and one tab title per NavigationBean, taking both from the same list
 * entry at each position. Callers swap the whole set through addAll, which refreshes the pager.
 */
package cn.lornelor.cloudnanyang.m_mine.examine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.bean.NavigationBean;

import java.util.ArrayList;
import java.util.List;

public class ExaMineNavigationAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, not copied, so addAll also changes the list the caller passed to the
     * constructor.
     */
    private ArrayList<NavigationBean> mNavigationBeans;

    public ExaMineNavigationAdapter(FragmentManager fm, ArrayList<NavigationBean> NavigationBeans) {
        super(fm);
        this.mNavigationBeans = NavigationBeans;
    }

    /**
     * Replaces the contents rather than appending. If the argument is this same list, clear()
     * empties it first and the pager ends up with no pages.
     */
    public void addAll(List<NavigationBean> NavigationBeans){
        this.mNavigationBeans.clear();
        this.mNavigationBeans.addAll(NavigationBeans);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mNavigationBeans.get(position).fragment;
    }

    @Override
    public int getCount() {
        return mNavigationBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mNavigationBeans.get(position).title;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so a fragment is keyed by its slot, not by the bean
        // that fills it.
        return position;
    }
}
