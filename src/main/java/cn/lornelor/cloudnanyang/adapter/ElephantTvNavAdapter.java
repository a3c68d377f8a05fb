package cn.lornelor.cloudnanyang.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.lornelor.cloudnanyang.bean.NavigationBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pager over the fragments held by each NavigationBean; page order and count follow the list given
 * to the constructor.
 */
public class ElephantTvNavAdapter extends FragmentPagerAdapter {

    private List<NavigationBean> mNavigationBeans;
    private final Map<Fragment, Long> mItemIds = new HashMap<>();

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
    public int getItemPosition(Object object) {
        // After setNewData a fragment that is no longer in the list is dropped, and one still in
        // it keeps its page at its new position.
        for (int i = 0; i < mNavigationBeans.size(); i++) {
            if (mNavigationBeans.get(i).fragment == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // A fragment keeps the id it was first shown under: its position, or, where setNewData put
        // it at a position an earlier fragment holds, its own, so it is added instead of the old one
        // being reattached.
        Fragment fragment = mNavigationBeans.get(position).fragment;
        Long id = mItemIds.get(fragment);
        if (id == null) {
            id = mItemIds.containsValue((long) position) ? System.identityHashCode(fragment) : (long) position;
            mItemIds.put(fragment, id);
        }
        return id;
    }
}
