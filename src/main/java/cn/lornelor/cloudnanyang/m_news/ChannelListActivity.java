/*
 * Shows a paged list of articles for one channel. The channel id and title come from intent
 * extras, and items are fetched 20 at a time with an OkHttp GET to the CMS articles endpoint.
 * Pull-to-refresh resets the page to 1, and the adapter's load-more raises it by one; both paths
 * end in getData. The callback replaces or appends items based on the page number the server
 * echoes back, and lowers the local page again when a request fails. Tapping an item opens its
 * detail view, passing along the whole loaded list.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.RecommendQuickAdapter;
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

public class ChannelListActivity extends BaseActivity {
    public static final String CHANNEL_ID = "ChannelListActivity_CHANNEL_ID";
    public static final String CHANNEL_TITLE = "ChannelListActivity_CHANNEL_TITLE";
    private RecyclerView rcyPodSelection;
    private SwipeRefreshLayout swpPodSelection;
    /**
     * One-based number of the page to request next.
     */
    private int page=1;
    private String channelId;
    private String title;
    private RecommendQuickAdapter.ListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channellist);
        ScreenUtils.setStatusBarWhite(this);
        channelId = getIntent().getStringExtra(CHANNEL_ID);
        title = getIntent().getStringExtra(CHANNEL_TITLE);
        TitleLayout titleLayout = findViewById(R.id.titlelayout);
        titleLayout.setTitleText(title);
        rcyPodSelection = (RecyclerView) findViewById(R.id.recyclerView);
        swpPodSelection = (SwipeRefreshLayout) findViewById(R.id.swp_list);
        rcyPodSelection.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecommendQuickAdapter.ListAdapter(new ArrayList<NewsItem>());
        rcyPodSelection.setAdapter(adapter);
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number is increased before the request and is lowered again if the
                // request fails.
                page++;
                getData();
            }
        },rcyPodSelection);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The activity's own adapter is read here, not the callback parameter, and its
                // full data list is handed to jumpIntoDetail along with the tapped item.
                NewsItem item = ChannelListActivity.this.adapter.getData().get(position);
                item.jumpIntoDetail(ChannelListActivity.this,ChannelListActivity.this.adapter.getData());
            }
        });
        getData();
    }
    /**
     * Each request sends the bearer token, a fixed tenant id of 151, version v3 and the analytics
     * distinct id. Appending an empty string to that id sends the text "null" when the id is null.
     */
    private void getData(){
        OkHttpUtils.get().url(BaseUrlList.CMSUrl +"mobile/cms/articles").addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", channelId).addParams("version", "v3")
                .addParams("pageNo", String.valueOf(page))
                .addParams("pageSize", "20")
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId()+"")
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                swpPodSelection.setRefreshing(false);
                if (page > 1) page--;
                adapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                swpPodSelection.setRefreshing(false);
                try{
                    NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                    // A response without a result or content list is handled like a network error:
                    // the page is rolled back and load-more is marked as failed.
                    if (newsBean.getResult() == null || newsBean.getResult().getContent() == null) {
                        if (page > 1) page--;
                        adapter.loadMoreFail();
                        return;
                    }
                    // For example, pageNo 5 with totalPage 5 calls loadMoreEnd, which stops
                    // further load-more requests; otherwise the adapter is told this load
                    // completed.
                    if(newsBean.getResult().getPageNo()>=newsBean.getResult().getTotalPage()){
                        adapter.loadMoreEnd();
                    }else {
                        adapter.loadMoreComplete();
                    }
                    // Replace or append is chosen by the server's pageNo, not the local counter,
                    // so page 1 data always replaces the list.
                    if(newsBean.getResult().getPageNo()==1){
                        adapter.setNewData(newsBean.getResult().getContent());
                    }else {
                        adapter.addData(newsBean.getResult().getContent());
                    }

                }catch (Exception e){

                }
            }
        });
    }
}
