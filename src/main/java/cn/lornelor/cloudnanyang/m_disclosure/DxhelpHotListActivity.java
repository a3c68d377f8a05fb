/*
 * List of hotline items with status "finished", loaded 20 per page. Swipe refresh resets page to
 * 1, and load-more increments it before requesting. Both paths go through getData, which stores
 * page in the shared request. A failed load-more undoes the increment, so the next attempt asks
 * for the same page again.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.os.Bundle;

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
import cn.lornelor.cloudnanyang.util.PageUtil;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import java.util.ArrayList;

/**
 * 宛小帮“热点追问”更多：已办结的热线列表，分页加载，点击进入热线详情
 */
public class DxhelpHotListActivity extends BaseActivity {
    private SAASNetworkService service;
    private HotLineQuickAdapter.HotAdapter mAdapter;
    private SwipeRefreshLayout swipe;
    private final HotLineListRequest request = new HotLineListRequest();
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dxhelp_hot);
        ScreenUtils.setStatusBarWhite(this);
        service = SAASRetrofitFactory.createHotlineApi();
        findViewById(R.id.back).setOnClickListener(v -> finish());
        swipe = findViewById(R.id.swp);
        RecyclerView rcy = findViewById(R.id.rcy);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HotLineQuickAdapter.HotAdapter(new ArrayList<>());
        rcy.setAdapter(mAdapter);
        // A tap opens the hotline detail for the tapped item's id, using the fixed extra arguments
        // false and "".
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                UniJumpUtil.Hotline.toDetail(this, mAdapter.getData().get(position).getId(), false, ""));
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, rcy);
        swipe.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        // The page size is set once before the first load; every later getData call changes only
        // the page number.
        request.setPageSize(20);
        getData();
    }

    private void getData() {
        // The request object is shared across calls, so the page number is written into it right
        // before each send.
        request.setPageNo(page);
        service.getHotLineList("finished", request).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> entity) {
                // The swipe indicator is stopped on both outcomes, whichever path started the
                // load.
                swipe.setRefreshing(false);
                PageBean<HotLineBean> result = entity.getResult();
                // PageUtil.show receives the current page number along with the result and fills
                // the adapter from them.
                PageUtil.show(mAdapter, page, result);
            }

            @Override
            public void onFail(String msg) {
                swipe.setRefreshing(false);
                // Undoes the load-more increment, so a retry asks for the failed page rather than
                // skipping it; page 1 is never decremented.
                if (page > 1) page--;
                mAdapter.loadMoreFail();
            }
        });
    }
}
