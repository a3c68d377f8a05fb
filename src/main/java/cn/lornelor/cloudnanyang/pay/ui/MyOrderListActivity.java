/*
 * Shows the user's orders as a paged list that loads ten items per request, replacing the list on
 * pull-to-refresh and appending when the user scrolls to the end. Both gestures adjust the shared
 * page counter and then call getData, which sends that page. The page number reported by the
 * server decides whether the returned items replace or extend the adapter's data. A failed
 * load-more moves the counter back, so the next attempt asks for the same page.
 */
package cn.lornelor.cloudnanyang.pay.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.OrderQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.OrderListResponse;
import cn.lornelor.cloudnanyang.bean.request.OrderListRequest;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MyOrderListActivity extends BaseActivity {

    private SAASNetworkService mBaseNetworkService;
    private OrderQuickAdapter.MainAdapter adapter;
    /**
     * Page to request next; 1 means the first page, and a first-page reply replaces the whole
     * list.
     */
    private int page = 1;

    TitleLayout titlelayout;
    RecyclerView rcy;
    SwipeRefreshLayout swipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_list);
        ScreenUtils.setStatusBarWhite(this);

        titlelayout = (TitleLayout) findViewById(R.id.titlelayout);
        rcy = (RecyclerView) findViewById(R.id.rcy);
        swipe = (SwipeRefreshLayout) findViewById(R.id.swipe);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();

        rcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderQuickAdapter.MainAdapter(new ArrayList<>());
        rcy.setAdapter(adapter);

        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply report page 1, so setNewData discards the old
                // rows instead of appending to them.
                page = 1;
                getData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request and rolled back on failure, so a retried
                // load-more fetches the same page again.
                page++;
                getData();
            }
        },rcy);


        getData();
    }

    /**
     * 获取订单列表
     */
    private void getData() {
        OrderListRequest request = new OrderListRequest();
        request.setPage(page);
        // Captured so onFail can tell whether page moved while the request was in flight: if page
        // 3 fails and page is still 3, it drops back to 2, but if a refresh has already set it to
        // 1, it is left alone.
        final int requestedPage = page;
        request.setLimit(10);
        mBaseNetworkService.getOrderList(request).enqueue(new MyBaseCallback<BaseEntity<OrderListResponse>>(MyOrderListActivity.this) {
            @Override
            public void onSuccess(BaseEntity<OrderListResponse> response) {
                super.onSuccess(response);
                swipe.setRefreshing(false);
                if (response.getResult() != null && response.getResult().getItems() != null) {
                    // Uses the page reported by the server, not the local counter, to choose
                    // between replacing and appending.
                    if (response.getResult().getPage() == 1) {
                        adapter.setNewData(response.getResult().getItems());
                    } else {
                        adapter.addData(response.getResult().getItems());
                    }
                    // On the last page, e.g. page 3 of 3, loadMoreEnd stops further load-more
                    // requests; otherwise the footer is reset for the next page.
                    if (response.getResult().getPage() >= response.getResult().getPages()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else {
                    // A missing result or item list is treated like the end of the data.
                    adapter.loadMoreEnd();
                }

            }

            @Override
            public void onFail(String errMsg) {
                swipe.setRefreshing(false);
                super.onFail(errMsg);
                // The requestedPage > 1 check keeps a failed first page from pushing the counter
                // down to 0.
                if (requestedPage > 1 && page == requestedPage) {
                    page--;
                }
                adapter.loadMoreFail();
            }
        });
    }
}
