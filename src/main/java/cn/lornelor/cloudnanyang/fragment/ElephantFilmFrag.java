/*
 * Hosts a tabbed pager of film channels, with one child fragment per channel and a recommend
 * fragment on the first tab. The channels come from the static Constant.elephantFilmChannels. When
 * that list is still empty and the arguments carry a ValueBean, getFilmChannels fetches the child
 * channels, stores them and their codes back into Constant, then refills the pager. The view is
 * cached across onCreateView calls, and when the host is HomeActivity a top padding is applied
 * each time. onTextSizeChanged restyles the tab labels from the app-wide text size style.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.Constant;
import cn.lornelor.cloudnanyang.FragmentPagerAdapter;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.ChannelTablayout;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  大象视频
 */


public class ElephantFilmFrag extends NewsChildFragBase {

    private View mView;

    private ChannelTablayout mTabLayout;
    private ViewPager mViewPager;
    private NavigationAdapter mPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        } else {
            mView = inflater.inflate(R.layout.frag_elephant_film, container, false);
            initView(mView);
            initListener();
        }
        // setPadding replaces earlier values, so repeating it on each onCreateView call does not
        // stack. For example, if the status bar height is 60 and dp2px(78) returns 234, the top
        // padding is 294 pixels.
        if (getActivity() instanceof HomeActivity) {
            mView.setPadding(0, (ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78)), 0, 0);
        }
        return mView;
    }

    private void initView(View view) {
        mTabLayout = view.findViewById(R.id.horscrollview);
        mViewPager = view.findViewById(R.id.pager);
        // The adapter starts with its own empty list, and addAll copies channels into it. Later
        // changes to Constant's list reach the pager only through another addAll call.
        mPagerAdapter = new NavigationAdapter(getChildFragmentManager(), new ArrayList<Channel.ResultBean>());
        mViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Shows the channels already cached in Constant right away, which may be none yet.
        mPagerAdapter.addAll(Constant.elephantFilmChannels);
        // Fetches only when nothing is cached and the EXTRA argument is a ValueBean, whose id is
        // passed as the parent channel.
        if (Constant.elephantFilmChannels.isEmpty() && getArguments() != null
                && getArguments().getSerializable("EXTRA") instanceof Channel.ResultBean.ValueBean) {
            getFilmChannels(((Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA")).getId());
        }
    }

    /**
     * Fills Constant.elephantFilmChannels (and their codes, which NewsItem routes to the film
     * detail) with the child channels of this film channel.
     */
    private void getFilmChannels(String channelId) {
        SAASRetrofitFactory.createCmsApi().getChanneChild(channelId).enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> res) {
                super.onSuccess(res);
                // A null result keeps whatever channels are already cached and shown.
                if (res.getResult() == null) {
                    return;
                }
                // The static list is replaced and the codes are rebuilt from scratch, so each code
                // matches its channel one for one and in the same order.
                Constant.elephantFilmChannels = res.getResult();
                Constant.elephantFilmChannelCodes.clear();
                for (Channel.ResultBean bean : res.getResult()) {
                    Constant.elephantFilmChannelCodes.add(bean.getChannelCode());
                }
                mPagerAdapter.addAll(Constant.elephantFilmChannels);
            }
        });
    }

    private void initListener() {
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (mTabLayout == null) {
            return;
        }
        // Each tab must carry a custom view with a text child, because the lookup below does not
        // check for null.
        int count = mTabLayout.getTabCount();

        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            TextView textView = tab.getCustomView().findViewById(R.id.text);
            // Selected tabs use the selected size and the others use the unselected size. Both
            // sizes are read from MyApp.myApp.textSizeStyle.
            textView.setTextSize(tab.isSelected() ? MyApp.myApp.textSizeStyle.getChanneltitleselected() : MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
        }
    }

    /**
     * A pager adapter over a private channel list. The position decides the fragment type, and the
     * channel name gives the tab title.
     */
    private class NavigationAdapter extends FragmentPagerAdapter {

        private List<Channel.ResultBean> mNavigationBeans;

        private NavigationAdapter(FragmentManager fm, List<Channel.ResultBean> navigationBeans) {
            super(fm);
            mNavigationBeans = navigationBeans;
        }

        /**
         * Replaces rather than appends. The list is cleared first, then filled, then the pager is
         * told to rebuild.
         */
        public void addAll(List<Channel.ResultBean> navigationBeans) {
            mNavigationBeans.clear();
            mNavigationBeans.addAll(navigationBeans);
            notifyDataSetChanged();
        }

        @Override
        public Fragment getItem(int position) {
            Channel.ResultBean navigationBean = mNavigationBeans.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA", navigationBean);
            Fragment fragment;
            // Position 0 always gets ElephantFilmRecommendChildFrag, and every other position gets
            // ElephantFilmCommonChildFrag. Each fragment receives its channel under EXTRA.
            if (position == 0) {
                fragment = new ElephantFilmRecommendChildFrag();
            } else {
                fragment = new ElephantFilmCommonChildFrag();
            }
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return mNavigationBeans.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mNavigationBeans.get(position).getChannelName();
        }


        @Override
        public long getItemId(int position) {
            // Ids equal positions, so a tab is identified by its index, not by the channel that
            // sits there.
            return position;
        }
    }
}
