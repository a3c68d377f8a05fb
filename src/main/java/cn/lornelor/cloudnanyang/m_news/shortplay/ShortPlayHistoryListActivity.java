/*
 * Shows a paged, pull-to-refresh list of the user's short-play history, loaded ten records at a
 * time through playQueryHistory on the service from SAASRetrofitFactory. onCreate reads the "type"
 * extra before initView, because initView uses it only to pick the title. initView then wires the
 * views and listeners and fires the first request. The page field drives the paging: refresh
 * resets it to 1, load-more increments it before getData, and onFail steps it back. Each
 * successful response either replaces the adapter's list or appends to it.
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
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayHistoryListAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.ShortPlayTabBean;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpHistoryItemBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

//观看历史 和 追剧
public class ShortPlayHistoryListActivity extends BaseActivity {


    RecyclerView rcyPodSelection;
    SwipeRefreshLayout swpPodSelection;
    TextView tv_null;
    TitleLayout titlePodSelection;

    private SAASNetworkService mBaseNetworkService;
    private ShortPlayHistoryListAdapter mainAdapter;
    /**
     * The default is overwritten in onCreate by the "type" extra: "1" gives the 我的追剧 title, "2"
     * gives 观看历史, and any other value keeps the layout's own title.
     */
    private String type = "1";
    /**
     * 1-based page number sent as pageNum; refresh, load-more and onFail change it, and getData
     * reads it when building each request.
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

        // The font is loaded from the app's assets each time the screen is built, then applied in
        // bold to the title text only.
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
        // The adapter starts empty; the first getData call at the end of initView fills it.
        mainAdapter = new ShortPlayHistoryListAdapter(new ArrayList<>(), 0);
        rcyPodSelection.setAdapter(mainAdapter);
        tv_null.setVisibility(View.GONE);
        //刷新
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes onSuccess replace the list instead of appending to
                // it.
                page = 1;
                tv_null.setVisibility(View.GONE);
                getData();
            }
        });
        //加载更多
        mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is bumped before the request; a failed request steps it back, so the
                // retry asks for the same page.
                page++;
                getData();
            }
        }, rcyPodSelection);

        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    SpHistoryItemBean.ItemsDTO dto= mainAdapter.getData().get(position);
                } catch (Exception e) {
                    Log.e("--", "");
                }
            }
        });


        // The first request uses page 1, the field's initial value.
        getData();
    }

    private void getData() {
        // The request carries the current page and a fixed page size of 10; the enqueued callback
        // does all the list updates.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 10);
        mBaseNetworkService.playQueryHistory(map).enqueue(new MyBaseCallback<BaseEntity<SpHistoryItemBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<SpHistoryItemBean> response) {
                super.onSuccess(response);
                // The spinner is stopped on every success, whether the request came from a refresh
                // or from load-more.
                swpPodSelection.setRefreshing(false);
                if (response.getResult() != null && response.getResult().getItems() != null) {
                    // A total of 0 pages means there are no records, so the empty text shows; that
                    // case also reaches loadMoreEnd below, because page 1 >= 0.
                    if (response.getResult().getPages() == 0) {
                        tv_null.setVisibility(View.VISIBLE);
                    } else {
                        tv_null.setVisibility(View.GONE);
                    }
                    // The page number reported by the server, not the local field, decides between
                    // replacing and appending.
                    if (response.getResult().getPage() == 1) {
                        mainAdapter.setNewData(response.getResult().getItems());
                    } else {
                        mainAdapter.addData(response.getResult().getItems());
                    }
                    // For example, page 3 of 3 calls loadMoreEnd and no more requests follow,
                    // while page 2 of 3 calls loadMoreComplete, so the next scroll to the end
                    // requests page 3.
                    if (response.getResult().getPage() >= response.getResult().getPages()) {
                        mainAdapter.loadMoreEnd();
                    } else {
                        mainAdapter.loadMoreComplete();
                    }

                } else {
                    // A missing result or item list marks load-more as failed and leaves the page
                    // field unchanged.
                    mainAdapter.loadMoreFail();
                }

            }


            @Override
            public void onFail(String mes) {
                super.onFail(mes);
                // The refresh spinner is stopped; a failed load-more steps the page back and is
                // marked as failed.
                swpPodSelection.setRefreshing(false);
                // A failed first-page load only stops the spinner, since there is no earlier page
                // to step back to.
                if (page > 1) {
                    page--;
                    mainAdapter.loadMoreFail();
                }

            }
        });
    }
}
