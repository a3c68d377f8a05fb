/*
 * Lists the circles the user has joined and returns the tapped one to the caller. onCreate wires
 * pull-to-refresh to getData and runs it once. Each getData call replaces the whole list with the
 * server result, because this list has no paging. Tapping a row puts that row's bean into the
 * result intent and finishes.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.content.Intent;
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
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布时选择圈子：列出我加入的圈子，点击后以 RESULT_OK 返回 "getDxqInfo"（DxqInfoBean），请求码 117
 */
public class CheckDxqInfoActivity extends BaseActivity {
    private DxqQuickAdapter.XzqzAdapter mAdapter;
    private SwipeRefreshLayout swipe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotline_list);
        ScreenUtils.setStatusBarWhite(this);
        ((TextView) findViewById(R.id.tv_title)).setText("选择圈子");
        findViewById(R.id.backimg).setOnClickListener(v -> finish());
        swipe = findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this::getData);
        RecyclerView rcy = findViewById(R.id.rcy_pod_search_list);
        rcy.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DxqQuickAdapter.XzqzAdapter(new ArrayList<>());
        rcy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which getData replaces wholesale on
            // every refresh, so the returned bean is always from the latest load.
            setResult(RESULT_OK, new Intent().putExtra("getDxqInfo", mAdapter.getData().get(position)));
            finish();
        });
        getData();
    }

    private void getData() {
        // The request always passes an empty string and asks for no page number, so the whole
        // joined list comes back in one response.
        SAASRetrofitFactory.createDxhApi().getDxqMyJoin("").enqueue(new MyBaseCallback<BaseEntity<List<DxqInfoBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<List<DxqInfoBean>> entity) {
                swipe.setRefreshing(false);
                // setNewData replaces the rows, so repeated refreshes never duplicate entries. A
                // null or empty result is still handed over, and then triggers the hint toast
                // below.
                mAdapter.setNewData(entity.getResult());
                if (entity.getResult() == null || entity.getResult().isEmpty()) {
                    showToast("还没有加入圈子");
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure only the spinner stops. Whatever rows were loaded before stay on
                // screen.
                swipe.setRefreshing(false);
            }
        });
    }
}
