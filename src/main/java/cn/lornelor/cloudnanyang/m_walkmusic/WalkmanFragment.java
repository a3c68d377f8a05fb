/*
 * Builds a podcast screen: a title bar padded to clear the status bar, a tab strip with one custom
 * tab, and a ViewPager that shows the fragments held in fragmentList. onCreateView inflates and
 * caches the root view once, then iniview fills the pager and wires the history button, and initab
 * adds the tab. The cached tab views and fragmentList are later reused by onTextSizeChanged and
 * onThemeChange to restyle the screen without rebuilding it.
 */
package cn.lornelor.cloudnanyang.m_walkmusic;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.ModuleFragment;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.New_PodcastFragment;
import cn.lornelor.cloudnanyang.m_walkmusic.podcast.PodCastHistoryActivity;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.TextPinyinUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class WalkmanFragment extends ModuleFragment {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Shared by the pager adapter and onTextSizeChanged, so every entry must implement
     * GlobalConfigChangeInterface or the cast in onTextSizeChanged throws.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private LayoutInflater inflater;
    private View view;
    private View titlelayout;

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (tabLayout != null && fragmentList != null) {
            int tabCount = tabLayout.getTabCount();
            // Each tab's custom view is expected to contain a TextView with id text; the size
            // depends on whether the tab is currently selected.
            for (int i = 0; i < tabCount; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    TextView txt = tab.getCustomView().findViewById(R.id.text);
                    txt.setTextSize(tab.isSelected() ? MyApp.myApp.textSizeStyle.getChanneltitleselected() : MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
                }
            }
            // Passes the size change down so each child page can restyle itself too.
            for (Fragment fragment : fragmentList) {
                GlobalConfigChangeInterface fg = (GlobalConfigChangeInterface) fragment;
                fg.onTextSizeChanged();
            }
        }
    }

    @Override
    public void onThemeChange() {
        super.onThemeChange();
        if (titlelayout != null) {
            if (getActivity() != null) {
                // Uses the same drawable slot that onCreateView applies when a theme is active.
                titlelayout.setBackground(((HomeActivity) getActivity()).drawables[5]);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is cached, so a recreated view reuses it; it is first detached from its
        // old parent because a View can have only one parent and adding it again would throw.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.frag_walkmusic, null);
        titlelayout = view.findViewById(R.id.titlelayout);
        ViewGroup.LayoutParams params = titlelayout.getLayoutParams();
        float titlebar_height = getResources().getDimension(R.dimen.titlebar_height);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // Makes the title bar tall enough to sit under the status bar, e.g. a 24 px status bar
        // plus a 48 px title bar gives 72 px.
        params.height = (int) (statusBarHeight + titlebar_height);
        HomeActivity activity = (HomeActivity) getActivity();
        // getActivity() is assumed to be a non-null HomeActivity here; the cast and call fail
        // otherwise.
        if (activity.isThemeApplyed()) {
            titlelayout.setBackground(activity.drawables[5]);
        }
        this.inflater = inflater;
        // iniview must run before initab: it fills fragmentList and sets the adapter that the tab
        // sits above.
        iniview();
        initab();
        return view;
    }

    private void initab() {
        tabLayout = view.findViewById(R.id.tablayout);
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setTag("播客");
        TextView inflate = (TextView) inflater.inflate(R.layout.tab_text, null, false);
        tab.setCustomView(inflate);
        // Marked selected up front so the styling below and later isSelected checks treat it as
        // the active tab.
        inflate.setSelected(true);
        inflate.setTextColor(tabLayout.getTabTextColors());
        inflate.setText("播客");
        tabLayout.addTab(tab);
        inflate.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
        inflate.getPaint().setFakeBoldText(true);
        String className = String.valueOf(tab.getTag());
        // Records the tab through ShenCeUtils, keyed by radio_up_ plus the pinyin capitals of the
        // tag text.
        ShenCeUtils.baseModuleClick("radio", "radio_up_" + TextPinyinUtil.getInstance().getPinyinCapital(className), className);

    }

    private void iniview() {
        tabLayout = view.findViewById(R.id.tablayout);
        viewPager = view.findViewById(R.id.walk_viewpager);
        New_PodcastFragment agmFragment = new New_PodcastFragment();
        fragmentList.add(agmFragment);
        // Child fragment manager is used because these pages are nested inside this fragment.
        viewPager.setAdapter(new WalkmanPageAdap(getChildFragmentManager()));
        view.findViewById(R.id.img_podcast_search_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the history screen needs a logged-in user; otherwise the login flow is
                // started instead.
                if (AppHelper.isLogined()) {
                    startActivity(new Intent(getActivity(), PodCastHistoryActivity.class));
                } else {
                    AppHelper.jumpLogin(getActivity());
                }

            }
        });
    }

    /**
     * Serves pages straight from fragmentList, so the page count and order follow that list.
     */
    public class WalkmanPageAdap extends FragmentPagerAdapter {

        public WalkmanPageAdap(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Falls back to the default title, which is null, so the pager supplies no titles of
            // its own.
            return super.getPageTitle(position);
        }

    }
}
