/*
 * Shows a paged, pull-to-refresh list of short-play items from getQueryBingeVideo on the
 * SAASRetrofitFactory service, ten items per request. onCreate reads the "type" extra, which only
 * selects the title, and then initView sets up the views, adapter and listeners and issues the
 * first request. The page field is shared by the refresh, load-more and failure paths. Refresh
 * sets it to 1, load-more increments it before getData, and onFail steps it back so a retry asks
 * for the same page. Each successful response sets the adapter's load-more state and then replaces
 * or appends the list according to the page number the server reports.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayListAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.ShortPlayTabBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShortPlayListActivity extends BaseActivity {


    RecyclerView rcyPodSelection;
    SwipeRefreshLayout swpPodSelection;
    TextView tv_null;
    TitleLayout titlePodSelection;

    private SAASNetworkService mBaseNetworkService;
    private ShortPlayListAdapter mainAdapter;
    /**
     * Overwritten in onCreate by the "type" extra; "1" and "2" choose between the two titles, and
     * any other value keeps the layout's title.
     */
    private String type = "1";
    /**
     * 1-based page number sent as pageNum in every request.
     */
    private int page = 1;
    private ShortPlayTabBean.ResultDTO.ItemsDTO bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_sp_list_more);
        type = getIntent().getStringExtra("type");
        bean = (ShortPlayTabBean.ResultDTO.ItemsDTO) getIntent().getSerializableExtra("EXTRA");
        initView();
    }

    private void initView() {
        titlePodSelection = findViewById(R.id.title_pod_selection);

        // The title font comes from the app's assets and is applied in bold.
        Typeface typeface1 = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
        titlePodSelection.getTitleText().setTypeface(typeface1, Typeface.BOLD);
        if (type.equals("1")) {
            titlePodSelection.setTitleText("我的追剧");
        } else if (type.equals("2")) {
            titlePodSelection.setTitleText("观看历史");
        }

        rcyPodSelection = findViewById(R.id.rcy_pod_selection);
        swpPodSelection = findViewById(R.id.swp_pod_selection);
        tv_null = findViewById(R.id.tv_pod_selection_null);
        //获取网络请求实例
        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();

        rcyPodSelection.setLayoutManager(new LinearLayoutManager(this));
        // This screen builds ShortPlayListAdapter with 2 as its second argument and an empty list,
        // which getData fills.
        mainAdapter = new ShortPlayListAdapter(new ArrayList<>(), 2);
        rcyPodSelection.setAdapter(mainAdapter);
        tv_null.setVisibility(View.GONE);
        //刷新
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the next response replace the whole list.
                page = 1;
                tv_null.setVisibility(View.GONE);
                getData();
            }
        });
        //加载更多
        mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; a network failure rolls it back.
                page++;
                getData();
            }
        }, rcyPodSelection);

        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    SpItemBean.ItemsDTO dto= mainAdapter.getData().get(position);
                } catch (Exception e) {
                    Log.e("--", "");
                }
            }
        });

        // This runs while the adapter is still empty, before the first getData call below.
        mainAdapter.disableLoadMoreIfNotFullPage(rcyPodSelection);

        getData();
    }

    private void getData() {
        // The map carries the current page and a fixed page size of 10.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        mBaseNetworkService.getQueryBingeVideo(map).enqueue(new MyBaseCallback<BaseEntity<SpItemBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<SpItemBean> response) {
                super.onSuccess(response);
                // The spinner stops on every successful response.
                swpPodSelection.setRefreshing(false);
                if (response.getResult() != null && response.getResult().getItems() != null) {
                    // When the server reports 0 pages, the empty text is shown and loadMoreEnd
                    // follows, because page 1 >= 0.
                    if (response.getResult().getPages() == 0) {
                        tv_null.setVisibility(View.VISIBLE);
                    } else {
                        tv_null.setVisibility(View.GONE);
                    }

                    // The load-more state is set before the data changes. For example, page 2 of 5
                    // gives loadMoreComplete and page 5 of 5 gives loadMoreEnd.
                    if (response.getResult().getPage() >= response.getResult().getPages()) {
                        mainAdapter.loadMoreEnd();
                    } else {
                        mainAdapter.loadMoreComplete();
                    }
                    // The page number in the response, not the local field, decides whether the
                    // items replace or extend the list.
                    if (response.getResult().getPage() == 1) {
                        mainAdapter.setNewData(response.getResult().getItems());
                    } else {
                        mainAdapter.addData(response.getResult().getItems());
                    }


                } else {
                    // A null result or item list marks load-more as failed without changing the
                    // page field.
                    mainAdapter.loadMoreFail();
                }
            }


            @Override
            public void onFail(String mes) {
                super.onFail(mes);
                // A failure on page 1 only stops the spinner. On a later page, the page counter is
                // stepped back and load-more is marked failed.
                swpPodSelection.setRefreshing(false);
                if (page > 1) {
                    page--;
                    mainAdapter.loadMoreFail();
                }

            }
        });
    }
}
