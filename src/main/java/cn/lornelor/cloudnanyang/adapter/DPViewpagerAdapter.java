/*
 * Passes the fragment manager and the page list unchanged to MyViewPagerAdapter, which supplies
 * all paging behavior; nothing is added or overridden.
 */
package cn.lornelor.cloudnanyang.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Pages of the radio screen (programme list, chat room); the same as MyViewPagerAdapter.
 */
public class DPViewpagerAdapter extends MyViewPagerAdapter {

    public DPViewpagerAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}
