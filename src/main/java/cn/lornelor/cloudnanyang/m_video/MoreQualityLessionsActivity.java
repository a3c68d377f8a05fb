/*
 * Lists articles for one child channel chosen through tabs, with pull-down to reload and pull-up
 * for the next page. The tab channels come from an intent extra, or else from JSON cached under
 * "GRADE_CHANNELIDS", or else from the CMS channel endpoint, which refreshes that cache. Selecting
 * a tab, or the first tab being selected after setup, sets curGrade, resets curPage to 1 and calls
 * getData. Each reply is checked against the grade and page it was requested for before being
 * cleared into or appended to the inner adapter. The adapter shows cover, title, click count and
 * origin, and opens an article's detail when its row is clicked.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.GlobalConfigChangeInterface;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.SwipeBackActivity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.m_common.utils.FormatUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MoreQualityLessionsActivity extends SwipeBackActivity implements GlobalConfigChangeInterface {

    private RefreshRecylerView lessionCategoryRecyclerView;
    QualityLessionAdapter lessionCategoryAdap;
    private TabLayout tabLayout;
    private Channel.ResultBean curGrade;//当前的二级channel
    /**
     * Next page to request for curGrade; it moves forward only after a page with content has been
     * appended.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_morequalitylessions);
        ScreenUtils.setStatusBarWhite(this);
        lessionCategoryRecyclerView = findViewById(R.id.recyclerView);
        lessionCategoryRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // The channel is read from the selected tab's tag, which initTab sets. Before any
                // tabs exist there is nothing to load, so only the refresh indicator is stopped.
                int selectPosition = tabLayout.getSelectedTabPosition();
                TabLayout.Tab curTab = tabLayout.getTabAt(selectPosition);
                if (curTab == null || curTab.getTag() == null) {
                    lessionCategoryRecyclerView.onRefreshComplete();
                } else {
                    Object tag = curTab.getTag();
                    curGrade = (Channel.ResultBean) tag;
                    curPage = 1;
                    getData();
                }
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData();
            }
        });
        lessionCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        lessionCategoryAdap = new QualityLessionAdapter();
        lessionCategoryRecyclerView.setAdapter(lessionCategoryAdap);

        tabLayout = findViewById(R.id.tablayout);
        // When the caller passes the channel list, it is used directly and no cache or network
        // lookup takes place.
        Serializable extra = getIntent().getSerializableExtra("EXTRA");
        if (extra != null) {
            initTab((ArrayList<Channel.ResultBean>) extra);
        } else {
            getTabs();
        }
    }

    /**
     * A cached channel list that parses is used and the method returns without a network call. A
     * parse failure, such as an empty or malformed cache, falls through to the request below.
     */
    private void getTabs() {
        String tabs = SharePreferenceU.read("GRADE_CHANNELIDS", "");
        if (!TextUtils.isEmpty(tabs)) {
            try {
                Channel channel;
                channel = GSON.toObject(tabs, Channel.class);
                initTab(channel.getResult());
                return;
            } catch (Exception e) {
            }
        }
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/channelsbyparentchanneid")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", "1229620969727987712")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i("initGradeSpinner", e.toString());
                        try {
                            Channel channel;
                            channel = GSON.toObject(SharePreferenceU.read("GRADE_CHANNELIDS", ""), Channel.class);
                            initTab(channel.getResult());
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            LogUtils.str("fdlksajflda", response);
                            Channel channel = GSON.toObject(response, Channel.class);
                            // Only a reply with code 0 is cached and turned into tabs, so a failed
                            // reply leaves both the stored list and the tabs as they were.
                            if (channel.getCode() == 0) {
                                SharePreferenceU.apply("GRADE_CHANNELIDS", response);
                                initTab(channel.getResult());
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onTextSizeChanged() {

    }

    @Override
    public void onLocation(String cityname) {

    }

    @Override
    public void onNetReconnect() {

    }

    /**
     * The list is changed in place: remove drops the first entry equal, by Channel.ResultBean's
     * equals, to a bean built from that fixed channel id.
     */
    private void initTab(final List<Channel.ResultBean> grades) {
        if (grades == null) {
            return;
        }
        grades.remove(new Channel.ResultBean("1229634511382384640"));
        LayoutInflater layoutInflater = getLayoutInflater();
        TabLayout.OnTabSelectedListener tabLayoutListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                lessionCategoryRecyclerView.setRefreshing();
                // The tab position indexes grades directly, which holds because tabs are added in
                // list order and the entry was removed before they were built.
                curGrade = grades.get(tab.getPosition());
                curPage = 1;
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                lessionCategoryRecyclerView.setRefreshing();
                curGrade = grades.get(tab.getPosition());
                curPage = 1;
                getData();
            }
        };
        // Clearing first keeps the tab strip matching grades when this runs more than once, for
        // example from the extra and again later.
        tabLayout.removeAllTabs();
        for (int i = 0; i < grades.size(); i++) {
            TabLayout.Tab newTab = tabLayout.newTab();
            TextView textView = (TextView) layoutInflater.inflate(R.layout.item_tagtext_transparentback, tabLayout, false);
            newTab.setCustomView(textView);
            textView.setTextColor(tabLayout.getTabTextColors());
            textView.setTextSize(MyApp.myApp.textSizeStyle.getText_normal_13());
            textView.setText(grades.get(i).getChannelName());
            // The bean is stored as the tag so that pull-down can recover the channel from the
            // selected tab.
            newTab.setTag(grades.get(i));
            tabLayout.addTab(newTab);
        }
        // TabLayout selects the first tab on its own when it is added, before this listener
        // exists. Calling select() on that already selected tab therefore reaches onTabReselected,
        // and that call loads the first page.
        tabLayout.addOnTabSelectedListener(tabLayoutListener);
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.select();
    }

    private void getData() {
        // Without a chosen channel there is nothing to request, and the pull gesture only needs
        // its indicator stopped.
        if (curGrade == null) {
            lessionCategoryRecyclerView.onRefreshComplete();
            return;
        }
        // The channel and page are captured so that the reply can tell whether it is still wanted.
        final Channel.ResultBean requestGrade = curGrade;
        final int requestPage = curPage;
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("channelId", curGrade.getChannelId())
                .addParams("mustNotTag", "\u7126\u70b9")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (lessionCategoryRecyclerView != null) {
                            lessionCategoryRecyclerView.onRefreshComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A reply is dropped when the tab or page has moved since it was sent.
                        // Example: page 1 of tab A is pending and tab B is chosen; A's reply no
                        // longer matches curGrade and is ignored, and B's own reply ends the
                        // indicator.
                        if (requestGrade != curGrade || requestPage != curPage) {
                            return;
                        }
                        if (lessionCategoryRecyclerView != null) {
                            lessionCategoryRecyclerView.onRefreshComplete();
                        }
                        LogUtils.str("jfkslafdsa", curGrade.getChannelId() + "==" + response);
                        NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                        // Only code 0 is used. A null content list leaves curPage unchanged, so a
                        // pull-up repeats that page.
                        if (newsBean.getCode() == 0) {
                            NewsBean.ResultBean resultBean = newsBean.getResult();
                            ArrayList<NewsItem> newsItems = resultBean.getContent();
                            // Example: curPage 1 with totalPage 1 turns off further pull-up loads
                            // (1 < 1 is false).
                            lessionCategoryRecyclerView.setHasMoreData(curPage < resultBean.getTotalPage());
                            if (newsItems != null) {
                                if (curPage == 1) {
                                    lessionCategoryAdap.clear();
                                }
                                lessionCategoryAdap.addAll(newsItems);
                                lessionCategoryAdap.notifyDataSetChanged();
                                curPage++;
                            }
                        }
                    }
                });
    }


    /**
     * Holds the rows for the current channel. clear and addAll do not notify, so getData calls
     * notifyDataSetChanged after using them.
     */
    class QualityLessionAdapter extends RecyclerView.Adapter<QualityLessionAdapter.ViewHolder> implements View.OnClickListener {
        List<NewsItem> list = new ArrayList(10);
        FormatUtils formatUtils = new FormatUtils();
        LayoutInflater layoutInflater = getLayoutInflater();

        /**
         * Replaces every row at once and redraws the whole list.
         */
        public void refresh(List<NewsItem> data) {
            list.clear();
            list.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public QualityLessionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(layoutInflater.inflate(R.layout.item_qualitylessions_fullwidth, parent, false));
        }

        @Override
        public void onBindViewHolder(QualityLessionAdapter.ViewHolder holder, int position) {
            holder.bindData(list.get(position));
        }

        public NewsItem getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView nametext;
            TextView playnum;
            TextView authortext;

            public ViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                nametext = itemView.findViewById(R.id.nametext);
                playnum = itemView.findViewById(R.id.playnumtext);
                authortext = itemView.findViewById(R.id.authortext);
                // A single adapter-wide listener serves all rows; each row finds its article
                // through the view tag set in bindData.
                itemView.setOnClickListener(QualityLessionAdapter.this);
            }


            void bindData(NewsItem newsItem) {
                Glide.with(MoreQualityLessionsActivity.this).load(newsItem.getCoverImg()).apply(GlideConfigs.item_pic16x9).into(img);
                nametext.setText(newsItem.getTitle());
                // The article is stored under R.id.root, the same key that onClick reads back.
                itemView.setTag(R.id.root, newsItem);
                playnum.setText(FormatUtils.numToHumaniy(newsItem.getClickNum()));
                authortext.setText(newsItem.getOrigin());
            }
        }

        @Override
        public void onClick(View v) {
            int i = v.getId();
            // Clicks act only when the clicked view's id is R.id.root. A view that has no article
            // tag is ignored.
            if (i == R.id.root) {
                NewsItem newsItem = (NewsItem) v.getTag(R.id.root);
                if (newsItem != null) {
                    // The whole current list is passed along with the clicked article.
                    newsItem.jumpIntoDetail(MoreQualityLessionsActivity.this, list);
                }
            }
        }

        public void clear() {
            list.clear();
        }

        public void addAll(List<NewsItem> newsItems) {
            list.addAll(newsItems);
        }
    }
}
