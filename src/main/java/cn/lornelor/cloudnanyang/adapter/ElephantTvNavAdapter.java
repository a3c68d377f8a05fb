package cn.lornelor.cloudnanyang.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.lornelor.cloudnanyang.bean.NavigationBean;

import java.util.List;

/**
 * Pager over the fragments held by each NavigationBean; page order and count follow the list given
 * to the constructor.
 */
public class ElephantTvNavAdapter extends FragmentPagerAdapter {

    private List<NavigationBean> mNavigationBeans;

    public ElephantTvNavAdapter(FragmentManager fm, List<NavigationBean> navigationBeans) {
        super(fm);
        mNavigationBeans = navigationBeans;
    }

    @Override
    public Fragment getItem(int position) {
        return mNavigationBeans.get(position).fragment;
    }



    @Override
    public int getCount() {
        return mNavigationBeans.size();
    }



    /**
     * Clears and refills the same list the constructor received, so the caller's list is changed
     * too; passing that same list in keeps its contents.
     */
    public void setNewData(List<NavigationBean> list) {
        if (list != mNavigationBeans) {
            mNavigationBeans.clear();
            mNavigationBeans.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a page whose position is unchanged after setNewData is seen as the
        // same item and its existing fragment is kept.
        return position;
    }
}
