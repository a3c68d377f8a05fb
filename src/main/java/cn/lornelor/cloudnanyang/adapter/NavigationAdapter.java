/*
 * Serves pages to a FragmentPagerAdapter from a list of NavigationBean, taking each page's
 * fragment and title from the bean at that index. The item id is simply the position.
 */
package cn.lornelor.cloudnanyang.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.bean.NavigationBean;

import java.util.ArrayList;

public class NavigationAdapter extends FragmentPagerAdapter {
    private ArrayList<NavigationBean> mNavigationBeans;


    public NavigationAdapter(FragmentManager fm, ArrayList<NavigationBean> navigationBeans) {
        super(fm);
        // The list is kept by reference, so later changes to it are seen by getCount and getItem.
        this.mNavigationBeans = navigationBeans;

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
        return position;
    }
}
