/*
 * Shows a parent channel as a row of tabs, where each tab puts a NewsMultiTypeFrag for one
 * sub-channel into frag_container. onCreate reads the channel from "EXTRA", sets the title, then
 * fetches the child channels. initTab adds an entry built from the parent channel at the front of
 * that list, makes one tab per entry, and selects tab 0. Selecting or reselecting a tab looks up
 * the matching entry by position. It turns that entry into a ValueBean and passes it to the
 * fragment under "EXTRA".
 */
package cn.lornelor.cloudnanyang.m_news.finechannel;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackBaseActivity;
import cn.lornelor.cloudnanyang.m_news.NewsMultiTypeFrag;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.ChannelChildBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class ChannelPageChildActivity extends SwipeBackBaseActivity {

    private TitleLayout titlelayout;
    private Channel.ResultBean.ValueBean channel;
    private TabLayout tabLayout;
    /**
     * Fragments are looked up here by tab position, and when none is found onTabSelect builds a
     * new one.
     */
    HashMap<Integer, NewsMultiTypeFrag> childFragMap = new HashMap<>();
    /**
     * This holds the entry of the tab most recently selected or reselected.
     */
    ChannelChildBean.ResultBean curChannel;
    /**
     * The listener is kept in a field so that initTab can remove it before adding it again, which
     * stops it being registered twice.
     */
    TabLayout.OnTabSelectedListener onTabSelectedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_page_child);
        StatusBarUtils.setWindowStatusBarColor(this, getResources().getColor(R.color.white));
        channel = getIntent().getParcelableExtra("EXTRA");
        iniview();
        getChannels();
    }

    private void getChannels() {
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/channelsbyparentchanneid")
                .addParams("tenantId", "151")
                .addParams("channelId", channel.getId())
                .build().execute(new StringCallback() {
            @Override
            public void onResponse(String response, int id) {
                // The parsed result list goes straight to initTab, and a null list ends there
                // without building any tabs.
                ChannelChildBean channelChildBean = GSON.toObject(response, ChannelChildBean.class);
                initTab(channelChildBean.getResult());
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

    }


    private void iniview() {
        titlelayout = (TitleLayout) findViewById(R.id.titlelayout);
        titlelayout.setTitleText(channel.getChannelName());
        tabLayout = (TabLayout) findViewById(R.id.tablayout);
    }


    private void initTab(final List<ChannelChildBean.ResultBean> beans) {
        if (beans == null)
            return;

        // The first tab shows the whole parent channel
        ChannelChildBean.ResultBean bean = new ChannelChildBean.ResultBean();
        bean.setChannelName("全部");
        bean.setChannelCode(channel.getChannelCode());
        // The parent id must be numeric, otherwise Long.parseLong throws NumberFormatException.
        bean.setChannelId(Long.parseLong(channel.getId()));
        // The server's list is changed in place: every server entry moves up one index, so tab
        // index i always matches beans.get(i).
        beans.add(0, bean);

        final LayoutInflater layoutinflate = getLayoutInflater();
        // The listener is created only on the first call, and it keeps the beans list from that
        // call.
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
                    onTabSelect(tab);
                }

                private void onTabSelect(TabLayout.Tab newTab) {
                    // Tab positions index beans directly, because the tabs were added in list
                    // order.
                    curChannel = beans.get(newTab.getPosition());
                    NewsMultiTypeFrag newsTypeFrag = childFragMap.get(newTab.getPosition());
                    if (newsTypeFrag == null) {
                        Bundle bundle = new Bundle();
                        Channel.ResultBean.ValueBean channel = new Channel.ResultBean.ValueBean();
                        // The long channel id is turned back into the String id that ValueBean
                        // stores.
                        channel.setId(String.valueOf(curChannel.getChannelId()));
                        channel.setChannelName(curChannel.getChannelName());
                        channel.setChannelCode(curChannel.getChannelCode());
                        bundle.putParcelable("EXTRA", channel);
                        newsTypeFrag = new NewsMultiTypeFrag();
                        newsTypeFrag.setArguments(bundle);
                    }
                    // When the fragment is already on screen, a reselect does not replace it
                    // again.
                    if (!newsTypeFrag.isVisible())
                        getSupportFragmentManager().beginTransaction().replace(R.id.frag_container, newsTypeFrag).commit();
                }
            };
        }
        // Old tabs are cleared so that a rebuild does not add the entries twice.
        tabLayout.removeAllTabs();
        for (int i = 0; i < beans.size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            // Each tab gets its own TextView. It copies the TabLayout's tab text colours, so
            // selected and unselected tabs are coloured differently, and it uses the app's normal
            // text size.
            final TextView tagview = (TextView) layoutinflate.inflate(R.layout.item_tagtext_transparentback, tabLayout, false);
            tab.setCustomView(tagview);
            tagview.setTextColor(tabLayout.getTabTextColors());
            tagview.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_13());
            tagview.setText(beans.get(i).getChannelName());
            // The entry is stored as the tab's tag, but selection reads the position, not the tag.
            tab.setTag(beans.get(i));
            tabLayout.addTab(tab);
        }
        tabLayout.removeOnTabSelectedListener(onTabSelectedListener);
        tabLayout.addOnTabSelectedListener(onTabSelectedListener);
        // addTab may already have selected tab 0 before the listener was attached, so this
        // select() can arrive as onTabReselected. Both callbacks call onTabSelect, so the first
        // fragment is shown in either case.
        tabLayout.getTabAt(0).select();
    }
}
