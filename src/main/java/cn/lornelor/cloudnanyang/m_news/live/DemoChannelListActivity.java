/*
 * Shows a paged, pull-to-refresh list of articles from one fixed CMS channel under a fixed title,
 * and opens an article's detail when a row is tapped. The shared page counter drives every
 * request: a swipe resets it to 1, reaching the list end advances it, and getData sends it as
 * pageNo. Each response stops the refresh spinner. It then either replaces the adapter data
 * (server page 1) or appends to it, and tells the adapter whether more pages remain.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ClassQuickAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class DemoChannelListActivity extends BaseActivity {
    public static final String CHANNEL_ID="ChannelListActivity_CHANNEL_ID";
    public static final String CHANNEL_TITLE="ChannelListActivity_CHANNEL_TITLE";

    private RecyclerView rcyPodSelection;
    private ClassQuickAdapter.MoreChannerAdapter adapter;
    private SwipeRefreshLayout swpPodSelection;
    /**
     * Next page to request, counted from 1; only the refresh, load-more and error paths change it.
     */
    private int page=1;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channellist);

        ScreenUtils.setStatusBarWhite(this);
        title="VR视频";
        TitleLayout title_top=findViewById(R.id.titlelayout);
        title_top.setTitleText(title);

        rcyPodSelection =(RecyclerView)findViewById(R.id.recyclerView);
        swpPodSelection =findViewById(R.id.swp_list);

        rcyPodSelection.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the getData call at the end of onCreate fills it.
        adapter=new ClassQuickAdapter.MoreChannerAdapter(new ArrayList<>());
        rcyPodSelection.setAdapter(adapter);

        //下拉刷新
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                // Resetting to 1 makes the response carry pageNo 1, which replaces the list rather
                // than appending to it.
                page = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request; a failed request rolls it back, so the
                // retry asks for the same page again.
                page++;
                getData();
            }
        }, rcyPodSelection);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter field rather than the callback parameter, and
                // passes the whole loaded list along with the tapped item.
                NewsItem newsItem = DemoChannelListActivity.this.adapter.getData().get(position);
                newsItem.jumpIntoDetail(DemoChannelListActivity.this, DemoChannelListActivity.this.adapter.getData());
            }
        });
        getData();

    }

    /**
     * Requests the current page, ten articles per page, with the stored bearer token and the
     * analytics distinct id attached.
     */
    private void getData() {
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addParams("channelId", "1895286538329849857")
                .addParams("commentVersion","v2")
                .addParams("pageNo", String.valueOf(page))
                .addParams("pageSize","10")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        swpPodSelection.setRefreshing(false);
                        // Only pages after the first are rolled back, so a failed first load or
                        // refresh keeps page at 1.
                        if (page > 1) page--;
                        adapter.loadMoreFail();
                        Log.e("测试",e.toString());
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        swpPodSelection.setRefreshing(false);
                        try {
                            LogUtils.str("测试", response);
                            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                            if (newsBean.getResult() != null && newsBean.getResult().getContent() != null) {
                                // Compared against the server's own page numbers: pageNo 3 of
                                // totalPage 3 ends loading, and a result with totalPage 0 also
                                // ends at pageNo 1.
                                if (newsBean.getResult().getPageNo() >= newsBean.getResult().getTotalPage()) {
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.loadMoreComplete();
                                }

                                // Decided by the pageNo the server returns, not by the local
                                // counter, so only a first-page response clears what was shown.
                                if (newsBean.getResult().getPageNo() == 1) {
                                    adapter.setNewData(newsBean.getResult().getContent());
                                } else {
                                    adapter.addData(newsBean.getResult().getContent());
                                }
                            } else {
                                // A response without result or content counts as a failed
                                // load-more, so the adapter offers a retry.
                                adapter.loadMoreFail();
                            }
                        } catch (Exception e) {
                        }
                    }
                });
    }
}
