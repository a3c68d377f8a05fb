/*
 * Shows two pager pages under matching tabs, and each page is a FineChannelChildFrag given its own
 * fixed parent channel id. setupWithViewPager builds the tabs from the adapter's count and titles.
 */
package cn.lornelor.cloudnanyang.m_news.finechannel;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.pysh.BaseFragment;

public class FineChannelFrag extends BaseFragment {

    TabLayout tabAce;
    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_fine_channel, container, false);
        tabAce = (TabLayout) view.findViewById(R.id.tablayout);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // The pages are nested inside this fragment, so they are managed by the child fragment
        // manager.
        viewPager.setAdapter(new ViewpagerAdapter(getChildFragmentManager()));
        tabAce.setupWithViewPager(viewPager);
        return view;
    }

    public class ViewpagerAdapter extends FragmentPagerAdapter {

        public ViewpagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gets the first id, and any other position gets the second.
            FineChannelChildFrag fragment = new FineChannelChildFrag();
            Bundle bundle = new Bundle();
            // Parent channel ids: TV programmes first, radio programmes second
            if (position == 0)
                bundle.putString("EXTRA", "1194174333929525248");
            else
                bundle.putString("EXTRA", "1194174056535035904");
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // This count has to match the two cases handled in getItem and getPageTitle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return position == 0 ? "电视栏目" : "广播栏目";
        }
    }
}
