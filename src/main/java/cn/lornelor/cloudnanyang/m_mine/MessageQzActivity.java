/*
 * Shows a paged list of circle messages from the message API in a RecyclerView with
 * pull-to-refresh and load-more. onCreate builds the API service and wires the views. It then
 * requests page one and the unread count, and enqueues readQzMsg. The refresh listener and the
 * adapter's load-more listener both drive getData, by resetting or advancing curPage. curPage is
 * shared between these listeners and the response callbacks, which roll it back on a failed load
 * so the same page is asked for again.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MessageQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MsgQzBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MessageQzActivity extends AppCompatActivity {

    private TitleLayout titleLayout;
    private RecyclerView recyclerView;
    private MessageQuickAdapter.QzListAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    private SAASNetworkService service;
    /**
     * One-based number of the page last requested; raised before a load-more request and lowered
     * again if that request fails or comes back without content.
     */
    private int curPage = 1;
    private TextView tv_new_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_sys);
        ScreenUtils.setStatusBarWhite(this);
        // The service has to exist before getData below, and before either listener can call
        // getData.
        service = SAASRetrofitFactory.createDxhMsgApi();
        // Views and mAdapter must be set up before getData, because its callbacks use mAdapter and
        // swipeRefreshLayout.
        intiView();
        getData();
        getNewCount();
        service.readQzMsg()
                .enqueue(new MyBaseCallback<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity baseEntity) {
                        super.onSuccess(baseEntity);
                    }

                    @Override
                    public void onFail(String message) {
                        super.onFail(message);
                    }
                });
    }

    private void intiView() {
        titleLayout = findViewById(R.id.title_layout);
        titleLayout.setTitleText("圈子消息");
        tv_new_count = findViewById(R.id.tv_new_count);
        swipeRefreshLayout = findViewById(R.id.swipe);
        recyclerView = findViewById(R.id.rcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh starts over from page 1, so the response replaces the whole list
                // instead of appending to it.
                curPage = 1;
                mAdapter.setShowFlog(false);
                getData();
                getNewCount();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        // The adapter starts empty, and the load-more listener is bound to recyclerView so
        // scrolling the list can request further pages.
        mAdapter = new MessageQuickAdapter.QzListAdapter(new ArrayList<>());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before fetching, for example from 2 to 3; getData's
                // failure path moves it back to 2.
                curPage++;
                getData();
            }
        }, recyclerView);
        recyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        // Asks for page curPage with 20 items per page.
        service.queryQzList(curPage, 20).enqueue(new MyBaseCallback<BaseEntity<PageBean<MsgQzBean>>>(MessageQzActivity.this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<MsgQzBean>> entity) {
                super.onSuccess(entity);
                swipeRefreshLayout.setRefreshing(false);
                // A missing result or content list counts as a failed load. A load-more from page
                // 3 drops curPage back to 2 so the next attempt asks for page 3 again, while page
                // 1 stays at 1.
                if (entity == null || entity.getResult() == null || entity.getResult().getContent() == null) {
                    if (curPage > 1) curPage--;
                    mAdapter.loadMoreFail();
                } else {
                    // Replacing or appending is chosen by the page number the server reports, not
                    // by curPage.
                    if (entity.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(entity.getResult().getContent());
                        // After page 1 is shown, readQzMsg is enqueued again with a callback that
                        // keeps only the base handling.
                        service.readQzMsg().enqueue(new MyBaseCallback<BaseEntity>(MessageQzActivity.this) {});
                    } else {
                        mAdapter.addData(entity.getResult().getContent());
                    }
                    // Load-more ends only when curPage equals the reported total: totalPage 3 with
                    // curPage 3 ends it, while curPage 2 leaves it enabled.
                    if (entity.getResult().getTotalPage() == curPage) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                swipeRefreshLayout.setRefreshing(false);
                // Same rollback as an empty response, so the failed page is requested again on the
                // next load-more.
                if (curPage > 1) curPage--;
                mAdapter.loadMoreFail();
            }
        });
    }

    private void getNewCount() {
        service.queryQzNotReadCount().enqueue(new MyBaseCallback<BaseEntity<Object>>(MessageQzActivity.this) {
            @Override
            public void onSuccess(BaseEntity<Object> entity) {
                super.onSuccess(entity);
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }
}
