/*
 * Builds a tab strip linked to a ViewPager, with one NewsMultiTypeFrag page per child channel of a
 * fixed parent channel. Each onCreateView rebuilds the pager adapter and fragment list (initVp),
 * replaces the tab listener (initView), then fetches the channels asynchronously (getChannels). On
 * success a synthetic first entry is added and initTab creates a tab and a page for each visible
 * channel, in the same order. Tab selection moves the pager, and page changes select the matching
 * tab. initVp must run before the channel callback fires, because initTab appends to the list and
 * adapter that initVp creates.
 */
package cn.lornelor.cloudnanyang.m_news;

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
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsMtzzFrag extends NewsChildFragBase {

    /**
     * Cached root view, reused across onCreateView calls.
     */
    private View view;
    /**
     * Kept so initTab, which runs later inside the network callback, can inflate the tab views.
     */
    protected LayoutInflater inflater;
    private SAASNetworkService cmsService;

    private MyViewPagerAdapter adapter;
    private TabLayout tabLayout;
    private ViewPager vp;
    /**
     * Backing list shared with the adapter; initTab appends to it and then notifies the adapter.
     */
    private ArrayList<Fragment> fragments;



    /**
     * The view is kept like in NewsGzFrag, but initVp, initView and getChannels run on every call.
     * Each call replaces the tab listener, rebuilds the adapter and refetches channels.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(view!=null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent!=null){
                parent.removeView(view);
            }
            this.inflater = inflater;
        }else{
            view = inflater.inflate(R.layout.frag_newsyshn, null);
            this.cmsService = SAASRetrofitFactory.createCmsApi();
            tabLayout = view.findViewById(R.id.tablayout);

            this.inflater = inflater;

            vp = view.findViewById(R.id.vp);
        }
        if(getActivity() instanceof HomeActivity){
            view.setPadding(0,ScreenUtils.getStatusBarHeight(getActivity())+ScreenUtils.dp2px(78),0,0);
        }
        initVp();
        initView();
        getChannels();

        return view;
    }

    private void initView(){

        // Removing old listeners first keeps repeated onCreateView calls from stacking duplicate
        // handlers on the same TabLayout.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Relies on each tab having the custom TextView set in initTab.
                TextView titleV = tab.getCustomView().findViewById(R.id.text);
                titleV.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                titleV.setTextColor(getResources().getColor(R.color.white));
                titleV.setBackground(getResources().getDrawable(R.drawable.bg_radius_6_blue));
                titleV.getPaint().setFakeBoldText(true);
                vp.setCurrentItem(tab.getPosition());
                ShenCeUtils.baseModuleClick("yshn", "up_" + titleV.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView titleV = tab.getCustomView().findViewById(R.id.text);
                titleV.setBackground(null);
                titleV.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                titleV.setTextColor(getResources().getColor(R.color.black_26));
                titleV.getPaint().setFakeBoldText(false);
                // Several setTextSize calls run in a row here; only the last one sets the final
                // unselected size.
                titleV.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TextView titleV = tab.getCustomView().findViewById(R.id.text);
                titleV.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                titleV.getPaint().setFakeBoldText(true);
                vp.setCurrentItem(tab.getPosition());
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Requests the child channels of a fixed parent id; if an exception occurs, for example
     * because the result list is null, it is logged and no tabs are built.
     */
    private void getChannels() {
        cmsService.getChanneChild("1638004609932525570")
                .enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {
                    @Override
                    public void onSuccess(BaseEntity<List<Channel.ResultBean>> result) {
                        super.onSuccess(result);
                        try {
                            List<Channel.ResultBean> content = result.getResult();
                            Channel.ResultBean weatherChannel = new Channel.ResultBean();
                            weatherChannel.setChannelName("全部");
                            weatherChannel.setChannelCode("mtzz");
                            weatherChannel.setAppShowFlag(1);
                            weatherChannel.setChannelId("1638004609932525570");
                            // Inserted at index 0 with the parent's own id, so it becomes the
                            // first tab and the page that initTab selects at the start.
                            content.add(0, weatherChannel);

                            initTab(content);
                        } catch (Exception e) {
                            Log.e("onSuccess: ", e.toString());
                        }
                    }
                });
    }

    /**
     * Channels whose appShowFlag is 0 are skipped for both the tab and the page, so tab index
     * always matches page index; for example, [all(1), A(0), B(1)] gives two tabs, with B at index
     * 1.
     */
    private void initTab(List<Channel.ResultBean> list) {
        if (list != null && list.size() > 0) {
            // Existing tabs are cleared, while the fragment list was already replaced with a new
            // one by initVp in the same onCreateView.
            tabLayout.removeAllTabs();

            for (Channel.ResultBean bean : list) {
                if (bean.getAppShowFlag() == 0) {
                    continue;
                }
                TabLayout.Tab tab = tabLayout.newTab();

                TextView titleV = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
                titleV.setPadding(UIUtils.dp2px(getContext(), 12), 0, UIUtils.dp2px(getContext(), 12), 0);
                titleV.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                tab.setCustomView(titleV);
                titleV.setSelected(false);
                // This later call overrides the text size set just before it, so new tabs start at
                // the selected channel-title size.
                titleV.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleselected());
                titleV.setText(bean.getChannelName());
                tabLayout.addTab(tab);
                Bundle arg = new Bundle();
                Channel.ResultBean.ValueBean value = new Channel.ResultBean.ValueBean();
                value.setChannelCode(bean.getChannelCode());
                value.setId(bean.getChannelId());
                // Each page gets the channel code and id under the key "EXTRA".
                arg.putSerializable("EXTRA", value);
                NewsMultiTypeFrag fragment = new NewsMultiTypeFrag();
                fragment.setArguments(arg);
                fragments.add(fragment);
            }
        }
        // Notified once, after all the pages have been appended.
        adapter.notifyDataSetChanged();

        // Explicitly selects the first tab and page, which runs the selected-style listener on it.
        tabLayout.getTabAt(0).select();
        vp.setCurrentItem(0);

    }


    /**
     * Creates a fresh fragment list and adapter on each call, bound to the child fragment manager
     * so the pages belong to this fragment.
     */
    private void initVp() {
        fragments = new ArrayList<>();
        adapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(adapter);
        // Cleared first for the same reason as the tab listeners: otherwise each onCreateView
        // would add another one.
        vp.clearOnPageChangeListeners();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes between pages.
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
