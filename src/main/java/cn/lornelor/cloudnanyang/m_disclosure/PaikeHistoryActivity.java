/*
 * Paged watch history shown in a two-column grid, loaded 20 items per page. Swipe refresh resets
 * page to 1, and load-more increments it before requesting. Both paths call getData with the
 * current page. A failed load-more undoes the increment, so the next attempt asks for the same
 * page.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PaikeQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.PageUtil;

import java.util.ArrayList;

/**
 * 拍客观看历史（登录后从拍客页进入）：分页加载，点击打开该条内容
 */
public class PaikeHistoryActivity extends BaseActivity {
    private SAASNetworkService service;
    private PaikeQuickAdapter.SelectionAdapter mAdapter;
    private SwipeRefreshLayout swipe;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotline_list);
        ScreenUtils.setStatusBarWhite(this);
        service = SAASRetrofitFactory.createPaikeApi();
        ((TextView) findViewById(R.id.tv_title)).setText("观看历史");
        findViewById(R.id.backimg).setOnClickListener(v -> finish());
        swipe = findViewById(R.id.swipe);
        RecyclerView rcy = findViewById(R.id.rcy_pod_search_list);
        rcy.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PaikeQuickAdapter.SelectionAdapter(new ArrayList<>());
        rcy.setAdapter(mAdapter);
        // A tap lets the tapped item open its own detail through jumpIntoDetail.
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.getData().get(position).jumpIntoDetail(this));
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, rcy);
        swipe.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        getData();
    }

    private void getData() {
        // The page number and the page size of 20 are passed directly as call arguments.
        service.getPkWatchHistory(page, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                swipe.setRefreshing(false);
                ArticleBean result = entity.getResult();
                // PageUtil.show receives the page number along with the result and fills the
                // adapter from them.
                PageUtil.show(mAdapter, page, result);
            }

            @Override
            public void onFail(String msg) {
                swipe.setRefreshing(false);
                // Undoes the load-more increment, so a retry asks for the failed page; page 1 is
                // never decremented.
                if (page > 1) {
                    page--;
                }
                mAdapter.loadMoreFail();
            }
        });
    }
}
