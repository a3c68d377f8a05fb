/*
 * Builds a tab strip and a ViewPager of news sections for a fixed parent channel. Each
 * onCreateView reuses the cached root but reruns initVp, initView and getChannels, so the page
 * list, the adapter and the tab listener are rebuilt and the child channels are fetched again.
 * getChannels drops hidden channels and passes the rest to initTab. initTab creates one tab and
 * one NewsMKKSFrag per shown channel in the same order, so a tab's index matches its page's index.
 * Selecting a tab moves the pager, and selecting a page selects its tab.
 */
package cn.lornelor.cloudnanyang.m_news.health;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyViewPagerAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NewsYYMKFrag extends NewsChildFragBase {
    private View view;
    private TabLayout tabLayout;

    private ViewPager vp;
    protected LayoutInflater inflater;
    private SAASNetworkService cmsService;
    private Channel.ResultBean extra;
    //数据
    private ArrayList<Fragment> fragments;
    //适配器
    private MyViewPagerAdapter adapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must not be null here. A missing EXTRA key only leaves extra null, and the
        // value is read again on every call.
        extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_newsyshn, null);
            //网络请求
            cmsService = SAASRetrofitFactory.createCmsApi();
            tabLayout = (TabLayout) view.findViewById(R.id.tablayout);
            this.inflater = inflater;

            vp = (ViewPager) view.findViewById(R.id.vp);
        }

        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        // initVp must run before getChannels, because initTab fills the fragments list and the
        // adapter that initVp creates. Running it again here starts each view with an empty page
        // list.
        initVp();
        initView();
        getChannels();
    return view;
    }

    private void initView() {
        // Clearing first stops repeated onCreateView calls from stacking duplicate listeners.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's custom view comes from initTab. This lookup needs that view to be, or
                // to contain, a TextView with id text.
                TextView tab_textview = (TextView) tab.getCustomView().findViewById(R.id.text);
                tab_textview.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                tab_textview.setTextColor(getResources().getColor(R.color.tj_wsp_de));
                tab_textview.getPaint().setFakeBoldText(true);
                vp.setCurrentItem(tab.getPosition());
                // Reports the selection with the tab's text prefixed by up_, so a tab labelled
                // Health is logged as up_Health.
                ShenCeUtils.baseModuleClick("yshn", "up_" + tab_textview.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tab_textview = (TextView) tab.getCustomView().findViewById(R.id.text);
                tab_textview.setBackground(null);
                tab_textview.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                tab_textview.setTextColor(getResources().getColor(R.color.black_76));
                tab_textview.getPaint().setFakeBoldText(false);

                // This overrides the earlier setTextSize in this method, so unselected tabs end at
                // the channeltitleUnselected size.
                tab_textview.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView tab_textview = (TextView) tab.getCustomView().findViewById(R.id.text);
                tab_textview.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                tab_textview.getPaint().setFakeBoldText(true);
                vp.setCurrentItem(tab.getPosition());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    private void getChannels() {
        // Always fetches the children of this fixed channel id, not of extra.
        cmsService.getChanneChild("1950843734022881281").enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> response) {
                super.onSuccess(response);
                try {
                    List<Channel.ResultBean> result = response.getResult();
                    Iterator<Channel.ResultBean> iterator = result.iterator();
                    // Iterator.remove lets hidden channels (appShowFlag 0) be dropped during
                    // iteration without a ConcurrentModificationException.
                    while (iterator.hasNext()) {
                        Channel.ResultBean item = iterator.next();
                        if (item.getAppShowFlag() == 0) {
                            iterator.remove();
                        }
                    }

                    // initTab runs inside the try, so any exception thrown while building tabs is
                    // caught and logged here.
                    initTab(result);
                } catch (Exception e) {
                    Log.e("onSuccess: ", e.toString());
                }
            }
        });
    }

    private void initTab(List<Channel.ResultBean> values) {
        if (values != null && values.size() > 0) {
            tabLayout.removeAllTabs();
            for (Channel.ResultBean resultBean : values) {
                // Channels with code xqjdt or rdtj get neither a tab nor a page. The flag test
                // repeats the filter already applied in getChannels.
                if (resultBean.getAppShowFlag()==0 || resultBean.getChannelCode().equals("xqjdt") || resultBean.getChannelCode().equals("rdtj"))continue;
                TabLayout.Tab tab = tabLayout.newTab();
                TextView tab_textview = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
                tab_textview.setPadding(UIUtils.dp2px(getContext(), 10f),0, UIUtils.dp2px(getContext(), 10f),0);
                tab_textview.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                tab.setCustomView(tab_textview);
                tab_textview.setSelected(false);
                tab_textview.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                tab_textview.setText(resultBean.getChannelName());
                tabLayout.addTab(tab);
                // The child page receives a ValueBean holding the channel's code, name and id
                // under EXTRA, the same key this fragment reads its own argument from.
                Channel.ResultBean.ValueBean value = new Channel.ResultBean.ValueBean();
                value.setChannelCode(resultBean.getChannelCode());
                value.setName(resultBean.getChannelName());
                value.setId(resultBean.getChannelId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("EXTRA", value);
                NewsMKKSFrag fragment = new NewsMKKSFrag();
                fragment.setArguments(bundle);
                // Each page is added right after its tab, so page n always belongs to tab n.
                fragments.add(fragment);

            }
        }
        // With a null or empty list, no tabs are removed or added, but the adapter is still
        // notified and tab 0 is still selected.
        adapter.notifyDataSetChanged();

        tabLayout.getTabAt(0).select();
        vp.setCurrentItem(0);
    }

    private void initVp() {
        fragments = new ArrayList<>();
        adapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(adapter);
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes. Selecting a tab that is already
                // selected reaches onTabReselected instead of onTabSelected.
                tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void refresh() {
        super.refresh();
    }
}
