/*
 * Supplies the pages of a ViewPager straight from a caller-owned fragment list through
 * FragmentPagerAdapter. getItem hands out the fragment at the requested index, and getCount bounds
 * those indices by the list size.
 */
package cn.lornelor.cloudnanyang.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager, one per fragment of the given list (kept by reference, so pages added to
 * the list show after notifyDataSetChanged).
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> mFragments;

    public MyViewPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
