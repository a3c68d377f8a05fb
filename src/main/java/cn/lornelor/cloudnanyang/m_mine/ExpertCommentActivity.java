/*
 * Shows the user's expert comments as a paged, pull-to-refresh list and opens the detail screen
 * for a tapped item. A swipe resets `page` to 1, and a load-more request advances it; both then
 * call `getData` to fetch that page. A result for page 1 replaces the list and a result for any
 * later page is appended. An empty or null result ends load-more, and a failed request steps
 * `page` back so the same page is asked for again on retry.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LycQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.LycCommentListBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的专家点评
 */
public class ExpertCommentActivity extends BaseActivity {

    TitleLayout titlelayout;
    private SAASNetworkService mBaseNetworkService;
    private LycQuickAdapter.CommentAdapter adapter;
    SwipeRefreshLayout swipe;
    RecyclerView rcy;
    /**
     * 1-based page number sent with every request. The refresh and load-more listeners both change
     * it, and `getData` reads it to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_expert_comment);
        ScreenUtils.setStatusBarWhite(this);
        titlelayout = findViewById(R.id.titlelayout);
        rcy = findViewById(R.id.rcy);
        swipe = findViewById(R.id.swipe);
        mBaseNetworkService = SAASRetrofitFactory.createLycApi();
        rcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LycQuickAdapter.CommentAdapter(new ArrayList<>());
        rcy.setAdapter(adapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset before fetching so that `onSuccess` takes the `page == 1` branch and
                // replaces the list instead of appending to it.
                page = 1;
                getData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the result is known; a failed load steps it back.
                page++;
                getData();
            }
        }, rcy);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ExpertCommentActivity.this, ExpertCommentDetailActivity.class);
                // The id is read from the adapter's current data at the tapped position. The
                // detail screen reads it with a default of -1 and closes when it is negative.
                intent.putExtra(ExpertCommentDetailActivity.EXPERT_COMMENT_DETAIL_ID,
                        ((LycQuickAdapter.CommentAdapter) adapter).getData().get(position).getId());
                startActivity(intent);
            }
        });
        getData();
    }

    private void getData() {
        mBaseNetworkService.getLycCommentList(page).enqueue(new MyBaseCallback<BaseEntity<List<LycCommentListBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<List<LycCommentListBean>> listBaseEntity) {
                super.onSuccess(listBaseEntity);
                swipe.setRefreshing(false);
                // Null data and an empty list both call `loadMoreEnd`. For example, if page 3
                // returns [] then load-more stops, and an empty page 1 leaves the previously shown
                // items in place.
                if (listBaseEntity.getData() != null) {
                    if (listBaseEntity.getData().size() > 0) {
                        if (page == 1) {
                            adapter.setNewData(listBaseEntity.getData());
                        } else {
                            adapter.addData(listBaseEntity.getData());
                        }
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd();
                    }
                } else {
                    adapter.loadMoreEnd();
                }
            }

            @Override
            public void onFail(String msg) {
                swipe.setRefreshing(false);
                super.onFail(msg);
                // Marks load-more as failed so the adapter can retry; the page counter is
                // rolled back.
                if (page > 1) {
                    // Only load-more pages are rolled back, so a failed page-1 refresh keeps
                    // `page` at 1 and never lets it reach 0.
                    page--;
                }
                adapter.loadMoreFail();
            }
        });
    }
}
