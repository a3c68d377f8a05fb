/*
 * Pages through the member list of the circle passed in "EXTRA". Pull-to-refresh resets page to 1
 * and load-more increments it; both then call getData. getData requests 20 members per page and
 * feeds the result to PageUtil.show. A failure rolls page back so the next load retries the same
 * page.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.DxqUserBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.PageUtil;

import java.util.ArrayList;

/**
 * 圈子成员列表（"EXTRA" 为圈子 DxqInfoBean），分页加载，可关注成员
 */
public class DxqInfoListActivity extends BaseActivity {
    private DxqQuickAdapter.UserListAdapter mAdapter;
    private SwipeRefreshLayout swipe;
    /**
     * Set once from the intent bean in onCreate and sent with every page request.
     */
    private String dxquanId;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotline_list);
        ScreenUtils.setStatusBarWhite(this);
        DxqInfoBean bean = (DxqInfoBean) getIntent().getSerializableExtra("EXTRA");
        // Without the bean there is no circle id to query, so the screen closes before any view or
        // listener is set up.
        if (bean == null) {
            finish();
            return;
        }
        dxquanId = bean.getId();
        ((TextView) findViewById(R.id.tv_title)).setText("圈友");
        findViewById(R.id.backimg).setOnClickListener(v -> finish());
        swipe = findViewById(R.id.swipe);
        swipe.setOnRefreshListener(() -> {
            page = 1;
            getData();
        });
        RecyclerView rcy = findViewById(R.id.rcy_pod_search_list);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DxqQuickAdapter.UserListAdapter(new ArrayList<>());
        rcy.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, rcy);
        getData();
    }

    private void getData() {
        // The trailing argument is always an empty string.
        SAASRetrofitFactory.createDxhApi().getDxqUserList(page, 20, dxquanId, "")
                .enqueue(new MyBaseCallback<BaseEntity<ItemBean<DxqUserBean>>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ItemBean<DxqUserBean>> entity) {
                        swipe.setRefreshing(false);
                        ItemBean<DxqUserBean> result = entity.getResult();
                        // The return value of PageUtil.show is ignored here. Unlike the search
                        // screen, no empty-state view is toggled, so an empty circle just shows an
                        // empty list.
                        PageUtil.show(mAdapter, page, result);
                    }

                    @Override
                    public void onFail(String msg) {
                        swipe.setRefreshing(false);
                        // This undoes the load-more increment so a retry asks for the same page. A
                        // failed refresh leaves page at 1.
                        if (page > 1) {
                            page--;
                        }
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
