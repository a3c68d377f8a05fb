/*
 * Lists the articles of one channel in a two-column grid with pull-to-refresh and load-more. The
 * channel id and title come from the intent extras named by CHANNELID and CHANNELNAME. Refresh and
 * load-more both go through getData with the shared page counter, 20 items per page. The callback
 * decides from the reply's own page number whether to replace or append.
 */
package cn.lornelor.cloudnanyang.gaozhao;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class GaozhaoMoreActivity extends BaseActivity {
    /**
     * Extra keys that a caller sets on the starting intent. The name becomes the title bar text
     * and the id is the channel requested.
     */
    public static final String CHANNELNAME = "gaozhaomoreactivity_channelname";
    public static final String CHANNELID = "GaozhaoMoreActivity_channelid";
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    TitleLayout titlebar;
    private String channelName;
    private String channelId;
    /**
     * 1-based page number of the latest request.
     */
    private int page = 1;
    private GaozhaoQuickAdapter.SchoolAdapter mAdapter;
    private SAASNetworkService mBaseNetworkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaozhao_more);
        channelId = getIntent().getStringExtra(CHANNELID);
        channelName = getIntent().getStringExtra(CHANNELNAME);
        ScreenUtils.setStatusBarWhite(this);
        recyclerView = findViewById(R.id.rcy_gaozhao_school);
        swipeRefreshLayout = findViewById(R.id.swp_gaozhao_school);
        titlebar = findViewById(R.id.titlebar);
        titlebar.setTitleText(channelName);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Goes back to page 1 so that the reply replaces the list.
                page = 1;
                getData();
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new GaozhaoQuickAdapter.SchoolAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request and lowered again if the request fails, so a
                // later load-more asks for the same page number.
                page++;
                getData();
            }
        }, recyclerView);
        getData();
    }

    private void getData() {
        mBaseNetworkService.getArticleListById("v3", "151", channelId, page, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> responseObject) {
                super.onSuccess(responseObject);
                // Stops the pull indicator after both a refresh and a load-more reply.
                swipeRefreshLayout.setRefreshing(false);

                if (responseObject.getResult() != null && responseObject.getResult().getContent() != null) {
                    // Load-more ends once the reply's page reaches the total, for example page 3
                    // of 3. A total of 0 also ends it on page 1.
                    if (responseObject.getResult().getPageNo() >= responseObject.getResult().getTotalPage()) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                    // Whether to replace or append is chosen by the reply's pageNo, not by the
                    // page field.
                    if (responseObject.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(responseObject.getResult().getContent());
                    } else {
                        mAdapter.addData(responseObject.getResult().getContent());
                    }
                } else {
                    // A reply with no result counts as a failed page, so the raised number is
                    // undone. Page 1 is never lowered.
                    if (page > 1) page--;
                    mAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String message) {
                if (page > 1) page--;
                mAdapter.loadMoreFail();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
