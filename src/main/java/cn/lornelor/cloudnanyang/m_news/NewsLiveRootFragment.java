/*
 * Shows the sub-channels of one parent channel as tabs, and puts a NewsLiveFragment for the
 * selected tab into the child container. onCreateView reads the parent channel from the EXTRA
 * argument and calls getChannels. The network callback of getChannels passes the parsed list to
 * initTab, which adds a leading tab for the parent channel, rebuilds the tabs and selects the
 * first one. The tab listener then swaps the child fragment, sharing curChannel and childFragMap
 * with the rest of the class, and refresh forwards to whichever child fragments are visible.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ChannelChildBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class NewsLiveRootFragment extends NewsChildFragBase {
    public static final String TAG = "NewsLiveRootFragment";
    private View view;
    /**
     * Channel of the most recently selected tab; the listener sets it and hands it to a new child
     * as its EXTRA argument.
     */
    ChannelChildBean.ResultBean curChannel;
    HashMap<Integer , NewsLiveFragment> childFragMap = new HashMap<>();
    /**
     * Created on the first initTab call and kept, so later rebuilds register the same listener
     * object.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener;

    private TabLayout tabLayout;
    private Channel.ResultBean.ValueBean extra;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        extra = getArguments().getParcelable("EXTRA");
        // The view survives view destruction; when reused it is first detached, since a View can
        // have only one parent.
        if(view!=null){
            ViewGroup parent= (ViewGroup) view.getParent();
            if(parent!=null){
                parent.removeView(view);
            }
        }else{
            view  = inflater.inflate(R.layout.frag_newsyshn, container, false);
            tabLayout = view.findViewById(R.id.tablayout);
        }
        // Runs on every onCreateView, so coming back to this fragment fetches the channels again
        // and rebuilds the tabs.
        getChannels();
        return view;
    }

    /** 获取分类 */
    private void getChannels() {
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl+"mobile/cms/channelsbyparentchanneid")
                .addParams("tenantId", "151")
                .addParams("channelId",extra.getId())
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Failure is only logged; no tabs are built and no child is shown.
                LogUtils.e(TAG, "getChannels onError " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e(TAG, "getChannels onResponse " + response);
                ChannelChildBean bean = GSON.toObject(response, ChannelChildBean.class);
                initTab(bean.getResult());
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initTab(final List<ChannelChildBean.ResultBean> beans) {
        if (beans == null) {
            return;
        }
        // Extra first tab for the parent channel itself; its id text must parse as a long.
        // Inserting at index 0 shifts the server channels right, so tab position i always maps to
        // beans.get(i).
        ChannelChildBean.ResultBean all = new ChannelChildBean.ResultBean();
        all.setChannelName("全部");
        all.setChannelCode(extra.getChannelCode());
        all.setChannelId(Long.parseLong(extra.getId()));
        beans.add(0, all);

        final LayoutInflater inflater = getLayoutInflater();
        if (onTabSelectedListener == null) {
            onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    onTabSelect(tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // TabLayout selects the first tab added to an empty layout by itself, so the
                    // later select() on tab 0 arrives here as a reselection and must load the
                    // child too.
                    onTabSelect(tab);
                }

                private void onTabSelect(TabLayout.Tab tab) {
                    curChannel = beans.get(tab.getPosition());
                    NewsLiveFragment frag = childFragMap.get(tab.getPosition());
                    // With no cached child for this position, a new one is built for the selected
                    // channel.
                    if(frag==null){
                        Bundle arg = new Bundle();
                        arg.putParcelable("EXTRA", curChannel);
                        frag = new NewsLiveFragment();
                        frag.setArguments(arg);
                    }
                    // Replaces the container only when that child is not already showing and this
                    // fragment is visible.
                    if(!frag.isVisible()){
                        if(isVisible()){
                            getChildFragmentManager().beginTransaction().replace(R.id.frag_container,frag).commit();
                        }
                    }
                }
            };
        }
        tabLayout.removeAllTabs();
        for (int i = 0; i < beans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            TextView textView = (TextView) inflater.inflate(R.layout.item_tagtext_transparentback, tabLayout, false);
            tab.setCustomView(textView);
            textView.setTextColor(tabLayout.getTabTextColors());
            textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_13());
            textView.setText(beans.get(i).getChannelName());
            tab.setTag(beans.get(i));
            tabLayout.addTab(tab);
        }
        // Removing before adding keeps the listener registered once when initTab runs again.
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        tabLayout.getTabAt(0).select();
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void refresh() {
       super.refresh();
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        for(Fragment frag : fragments){
            // Each visible child is cast to NewsChildFragBase, so every child in this manager must
            // be one.
            if(frag.isVisible()){
              ((NewsChildFragBase)frag).refresh();
            }
        }
    }
}
