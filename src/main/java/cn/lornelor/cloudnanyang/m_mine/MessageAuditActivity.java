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
import cn.lornelor.cloudnanyang.bean.MsgAuditBean;
import cn.lornelor.cloudnanyang.bean.MsgAuditCountBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 审核通知界面
 */
public class MessageAuditActivity extends AppCompatActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private SAASNetworkService service;
    private TitleLayout titleLayout;
    private MessageQuickAdapter.AuditListAdapter mAdapter;
    private int curPage=1;
    private TextView tv_new_count;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_sys);
        ScreenUtils.setStatusBarWhite(this);
        service= SAASRetrofitFactory.createDxhMsgApi();
        intiView();
        getData();
        getNewCount();
        service.readAuditMsg().enqueue(new MyBaseCallback<BaseEntity>(this) {});
    }

    private void intiView() {
        titleLayout=findViewById(R.id.title_layout);
        titleLayout.setTitleText("审核通知");
        tv_new_count=findViewById(R.id.tv_new_count);
        swipeRefreshLayout=findViewById(R.id.swipe);

        recyclerView=findViewById(R.id.rcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage=1;
                mAdapter.setShowFlog(false);
                getData();
                getNewCount();
            }
        });
        mAdapter=new MessageQuickAdapter.AuditListAdapter(new ArrayList<>());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                curPage++;
                getData();
            }
        }, recyclerView);

        recyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        service.queryAuditList(curPage,20).enqueue(new MyBaseCallback<BaseEntity<PageBean<MsgAuditBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<MsgAuditBean>> entity) {
                super.onSuccess(entity);
                swipeRefreshLayout.setRefreshing(false);
                if(entity!=null&&entity.getResult()!=null&&entity.getResult().getContent()!=null){
                    if(entity.getResult().getPageNo()==1){
                        mAdapter.setNewData(entity.getResult().getContent());
                        service.readAuditMsg().enqueue(new MyBaseCallback<BaseEntity>(MessageAuditActivity.this) {});
                    }else{
                        mAdapter.addData(entity.getResult().getContent());
                    }
                    if(entity.getResult().getTotalPage()==curPage){
                        mAdapter.loadMoreEnd();
                    }else{
                        mAdapter.loadMoreComplete();
                    }
                }else{
                    mAdapter.loadMoreFail();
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
        service.queryAuditNotReadCount().enqueue(new MyBaseCallback<BaseEntity<MsgAuditCountBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<MsgAuditCountBean> entity) {
                super.onSuccess(entity);
                if (entity.getResult().getCount()==0){
                    tv_new_count.setVisibility(View.GONE);
                }else{
                    tv_new_count.setText("最新（"+entity.getResult().getCount()+"）");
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
