/*
 * Shows a tabbed set of child channels under the parent channel passed in the "EXTRA" argument,
 * with one YshnTtFragment page per tab. onCreateView inflates the view once and reuses it on later
 * calls. It then wires the empty pager (initVp), adds the tab styling listener (initView) and
 * starts the child-channel request (getChannels). When the request answers, initTab fills the
 * shared fragments list and the tabs in the same loop, so page i and tab i stay aligned. Tab
 * selection moves the pager and a page swipe selects the tab, keeping the two in sync both ways.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.List;

public class NewsYshnFrag extends NewsChildFragBase {
    /**
     * Parent channel, read again on every onCreateView; its id drives the child request and its
     * code and id fill the synthetic first tab.
     */
    private Channel.ResultBean.ValueBean extra;
    private TabLayout tabLayout;
    private ViewPager vp;
    /**
     * Backing list for the pager adapter; initTab appends to it only after the same filter that
     * decides which tabs exist.
     */
    private ArrayList<Fragment> fragments;
    private MyViewPagerAdapter adapter;
    private SAASNetworkService cmsService;
    private View view;
    /**
     * Kept so initTab can inflate tab views later, inside the network callback.
     */
    protected LayoutInflater inflater;
    
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null and hold a Serializable "EXTRA", otherwise this throws.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
        // A reused view may still belong to the previous container, and a view with a parent
        // cannot be added to a new one, so it is detached first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_newsyshn, null);
            cmsService = SAASRetrofitFactory.createCmsApi();
            tabLayout = view.findViewById(R.id.tablayout);
            this.inflater = inflater;
            vp = view.findViewById(R.id.vp);
        }
        if (getActivity() instanceof HomeActivity) {
            // Top padding is the status bar height plus 78dp, and is applied only when the host
            // activity is HomeActivity.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);//填充状态栏高度
        }
        // initVp has to run before getChannels, because the callback's initTab adds to fragments
        // and notifies the adapter.
        initVp();
        initView();
        getChannels();
        return view;
    }
    
    private void initView() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab must carry a custom view containing R.id.text, which initTab sets;
                // otherwise getCustomView() returns null here.
                TextView customView = tab.getCustomView().findViewById(R.id.text);
                customView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                customView.setTextColor(getResources().getColor(R.color.white));
                customView.setBackground(getResources().getDrawable(R.drawable.bg_radius_6_blue));
                customView.getPaint().setFakeBoldText(true);
                vp.setCurrentItem(tab.getPosition());
                // Reports the click with module "yshn" and a label of "up_" plus the tab text, so
                // a tab named "News" gives "up_News".
                ShenCeUtils.baseModuleClick("yshn","up_"+customView.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView customView = tab.getCustomView().findViewById(R.id.text);
                customView.setBackground(null);
                customView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                customView.setTextColor(getResources().getColor(R.color.black_26));
                customView.getPaint().setFakeBoldText(false);
                // This later call overrides the size set a few lines above, so unselected tabs end
                // up with the getChanneltitleUnselected size.
                customView.setTextSize(MyApp.myApp.textSizeStyle.getChanneltitleUnselected());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                TextView customView = tab.getCustomView().findViewById(R.id.text);
                customView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                customView.getPaint().setFakeBoldText(true);
                vp.setCurrentItem(tab.getPosition());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    private void getChannels() {
        // The request is asynchronous, so tabs appear only once onSuccess runs.
        cmsService.getChanneChild(extra.getId()).enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> res) {
                super.onSuccess(res);
                try {
                    List<Channel.ResultBean> result = res.getResult();
                    Channel.ResultBean resultBean = new Channel.ResultBean();
                    // Synthetic first entry for the parent channel itself; appShowFlag 1 keeps
                    // initTab from filtering it out.
                    resultBean.setChannelName("全部");
                    resultBean.setAppShowFlag(1);
                    resultBean.setChannelCode(extra.getChannelCode());
                    resultBean.setChannelId(extra.getId());
                    // The list must be mutable; a null or immutable result throws, the exception
                    // is logged below, and no tabs are built.
                    result.add(0, resultBean);
                    initTab(result);
                } catch (Exception e) {
                    Log.e("onSuccess: ", e.toString());
                }
            }
        });
    }

    private void initTab(List<Channel.ResultBean> result) {
        if (result != null && result.size() > 0) {
            tabLayout.removeAllTabs();
            for (Channel.ResultBean channel : result) {
//                剔除自定义view映射的频道
                if (channel.getAppShowFlag() == 0 || channel.getChannelCode().equals("xqjdt") || channel.getChannelCode().equals("rdtj")) {
                    continue;
                }

                TabLayout.Tab tab = tabLayout.newTab();
                // Inflated against tabLayout for its layout params but not attached; the tab owns
                // it through setCustomView.
                TextView customView = (TextView) inflater.inflate(R.layout.tab_text, tabLayout, false);
                customView.setPadding(UIUtils.dp2px(getContext(),10), 0, UIUtils.dp2px(getContext(),10), 0);
                customView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                tab.setCustomView(customView);
                customView.setSelected(false);
                customView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_14());
                customView.setText(channel.getChannelName());
                tabLayout.addTab(tab);

                Channel.ResultBean.ValueBean valueBean = new Channel.ResultBean.ValueBean();
                valueBean.setChannelCode(channel.getChannelCode());
                valueBean.setId(channel.getChannelId());
                Bundle bundle = new Bundle();
                // The child fragment receives the whole Channel.ResultBean under the same "EXTRA"
                // key.
                bundle.putSerializable("EXTRA", channel);
                YshnTtFragment fragment = new YshnTtFragment();
                fragment.setArguments(bundle);
                fragments.add(fragment);
            }
        }
        adapter.notifyDataSetChanged();
        // select() fires the tab listener, so tab 0 gets its selected styling and the pager moves
        // to page 0.
        tabLayout.getTabAt(0).select();
        vp.setCurrentItem(0);
    }
    
    private void initVp() {
        fragments = new ArrayList<Fragment>();
        // The adapter is built over the still-empty fragments list that initTab fills later.
        adapter = new MyViewPagerAdapter(getChildFragmentManager(), fragments);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab calls onTabSelected, which sets the pager to the same position
                // again.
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
