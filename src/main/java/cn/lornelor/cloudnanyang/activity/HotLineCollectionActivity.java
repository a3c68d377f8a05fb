/*
 * Lists the user's hotline collection in pages of 20, with swipe-to-refresh at the top and
 * load-more at the bottom. Both gestures adjust the shared page counter and call getData. Its
 * callback stops the refresh spinner, tells the adapter whether more pages exist, and either
 * replaces or appends the returned items. A failed request or a null result rolls the counter
 * back. Tapping an item opens its hotline detail by id.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HotLineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class HotLineCollectionActivity extends BaseActivity {

    RecyclerView rcyPodSelection;
    SwipeRefreshLayout swpPodSelection;
    private HotLineQuickAdapter.ListAdapter adapter;
    ImageView backimg;
    TextView tvTitle;
    private SAASNetworkService mBaseNetworkService;
    /**
     * Page number of the most recent request; it starts at 1 for the first load at the end of
     * onCreate.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotline_list);
        backimg = (ImageView) findViewById(R.id.backimg);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        rcyPodSelection =  findViewById(R.id.rcy_pod_search_list);
        swpPodSelection =  findViewById(R.id.swipe);
        ScreenUtils.setStatusBarWhite(this);
        mBaseNetworkService = SAASRetrofitFactory.createHotlineApi();
        tvTitle.setText("我的收藏");
        rcyPodSelection.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HotLineQuickAdapter.ListAdapter(new ArrayList<>());
        rcyPodSelection.setAdapter(adapter);
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before the request so that getData asks for the first page and the
                // callback replaces the list.
                page = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; a failed or null page rolls it back so the next
                // load-more retries the same page.
                page++;
                getData();
            }
        }, rcyPodSelection);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, so the field is reached
                // through the outer instance. position indexes the adapter's current data list.
                UniJumpUtil.Hotline.toDetail(HotLineCollectionActivity.this, HotLineCollectionActivity.this.adapter.getData().get(position).getId(), false, "");
            }
        });
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The initial load uses page 1. The callback sees pageNo 1 and sets the data instead of
        // appending.
        getData();
    }

    private void getData() {
        HotLineListRequest request = new HotLineListRequest();
        request.setPageSize(20);
        request.setPageNo(page);
        mBaseNetworkService.getHotLineCollect(request).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> entity) {
                super.onSuccess(entity);
                // The spinner is stopped on every success, whether or not the page carried data.
                swpPodSelection.setRefreshing(false);
                if (entity.getResult() != null && entity.getResult().getContent() != null) {
                    // The end of paging is decided by the page number the server reports. pageNo 3
                    // of totalPage 3 ends load-more, while pageNo 2 of 3 keeps it enabled.
                    if (entity.getResult().getPageNo() >= entity.getResult().getTotalPage()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // Replacing versus appending is also decided by the returned pageNo, so a
                    // first page always discards earlier items.
                    if (entity.getResult().getPageNo() == 1) {
                        adapter.setNewData(entity.getResult().getContent());
                    } else {
                        adapter.addData(entity.getResult().getContent());
                    }

                } else {
                    // The counter never drops below 1, so after a failed first load the next
                    // request still asks for page 1.
                    if (page > 1) {
                        page--;
                    }
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String result) {
                super.onFail(result);
                // On failure the refresh spinner is stopped and load-more is marked as failed so
                // the user can retry.
                swpPodSelection.setRefreshing(false);
                if (page > 1) {
                    page--;
                }
                adapter.loadMoreFail();
            }
        });

    }

}
