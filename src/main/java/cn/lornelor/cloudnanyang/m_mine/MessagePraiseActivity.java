package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MessageQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MsgAuditCountBean;
import cn.lornelor.cloudnanyang.bean.MsgPriseColBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MessagePraiseActivity extends AppCompatActivity {

    private TitleLayout titleLayout;
    private RecyclerView recyclerView;
    private MessageQuickAdapter.ZanListAdapter mAdapter;
    private SwipeRefreshLayout swipeRefreshLayout;

    private SAASNetworkService service;
    private int curPage = 1;
    private TextView tv_new_count;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_sys);
        ScreenUtils.setStatusBarWhite(this);
        service = SAASRetrofitFactory.createDxhMsgApi();
        intiView();
        getData();
        getNewCount();
        service.readPraisCol().enqueue(new MyBaseCallback<BaseEntity>(this) {});
    }

    private void intiView() {
        titleLayout = findViewById(R.id.title_layout);
        titleLayout.setTitleText("赞与收藏");
        tv_new_count = findViewById(R.id.tv_new_count);
        swipeRefreshLayout = findViewById(R.id.swipe);
        swipeRefreshLayout.setBackgroundResource(R.color.white);
        recyclerView = findViewById(R.id.rcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                mAdapter.setShowFlog(false);
                getData();
                getNewCount();
            }
        });
        mAdapter = new MessageQuickAdapter.ZanListAdapter(new ArrayList<>());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                curPage++;
                getData();
            }
        }, recyclerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    private void getData() {
        service.queryMsgPraiseList(curPage, 20).enqueue(new MyBaseCallback<BaseEntity<PageBean<MsgPriseColBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<MsgPriseColBean>> entity) {
                super.onSuccess(entity);
                swipeRefreshLayout.setRefreshing(false);
                if (entity == null || entity.getResult() == null || entity.getResult().getContent() == null) {
                    mAdapter.loadMoreFail();
                } else {
                    if (entity.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(entity.getResult().getContent());
                        service.readPraisCol().enqueue(new MyBaseCallback<BaseEntity>(MessagePraiseActivity.this) {});
                    } else {
                        mAdapter.addData(entity.getResult().getContent());
                    }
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
                mAdapter.loadMoreFail();
            }
        });
    }

    private void getNewCount() {
        service.queryMsgPraiseNotReadCount().enqueue(new MyBaseCallback<BaseEntity<MsgAuditCountBean>>(MessagePraiseActivity.this) {
            @Override
            public void onSuccess(BaseEntity<MsgAuditCountBean> entity) {
                super.onSuccess(entity);
                if (entity.getResult().getCount() == 0) {
                    tv_new_count.setVisibility(View.GONE);
                } else {
                    tv_new_count.setText("最新（" + entity.getResult().getCount() + "）");
                    tv_new_count.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
            }
        });
    }
}
