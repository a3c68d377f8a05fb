/*
 * A ViewPager adapter with one page per podcast category, each page backed by the fragment stored
 * in its PodcastClassifyBean. Tab titles come from the same beans. Returning POSITION_NONE and an
 * identity-based item id makes a call to setNewData rebuild the pages rather than reuse the old
 * ones.
 */
package cn.lornelor.cloudnanyang.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.lornelor.cloudnanyang.bean.PodcastClassifyBean;

import java.util.List;

public class PodcastClassifyNavAdapter  extends FragmentPagerAdapter {

    private List<PodcastClassifyBean> mPodcastClassifyBeans;

    public PodcastClassifyNavAdapter(FragmentManager fm, List<PodcastClassifyBean> podcastClassifyBeans) {
        super(fm);
        mPodcastClassifyBeans = podcastClassifyBeans;
    }

    @Override
    public Fragment getItem(int position) {
        // The bean's own fragment instance is returned, and its arguments are replaced with the
        // title under the key "EXTRA".
        Fragment fragment = mPodcastClassifyBeans.get(position).getFragment();
        String title = mPodcastClassifyBeans.get(position).getTitle();
        Bundle args = new Bundle();
        args.putString("EXTRA", title);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getCount() {
        return mPodcastClassifyBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mPodcastClassifyBeans.get(position).getTitle();
    }

    /**
     * Mutates the list passed to the constructor in place. If mNews is that same list, clear()
     * empties it first and the adapter ends up with no pages.
     */
    public void setNewData(List<PodcastClassifyBean> mNews) {
        mPodcastClassifyBeans.clear();
        mPodcastClassifyBeans.addAll(mNews);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags fragments by this id, so a new bean at the same position gets
        // a new fragment instead of the cached one.
        return System.identityHashCode(mPodcastClassifyBeans.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged recreates all of them.
        return POSITION_NONE;
    }
}
