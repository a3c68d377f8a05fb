package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MessageQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MsgAuditCountBean;
import cn.lornelor.cloudnanyang.bean.MsgBanBean;
import cn.lornelor.cloudnanyang.bean.MsgCommentBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 评论通知界面
 */
public class MessageCommentActivity extends AppCompatActivity {

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private SAASNetworkService service;
    private TitleLayout titleLayout;
    private MessageQuickAdapter.CommentListAdapter mAdapter;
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
        service.readCommentMsg().enqueue(new MyBaseCallback<BaseEntity>(this) {});
        getBanDays();

    }

    private void intiView() {
        titleLayout=findViewById(R.id.title_layout);
        titleLayout.setTitleText("评论");
        tv_new_count=findViewById(R.id.tv_new_count);
        swipeRefreshLayout=findViewById(R.id.swipe);
        swipeRefreshLayout.setBackgroundResource(R.color.white);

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
        mAdapter=new MessageQuickAdapter.CommentListAdapter(new ArrayList<>());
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
        service.queryMsgCommentList(curPage,20).enqueue(new MyBaseCallback<BaseEntity<PageBean<MsgCommentBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<MsgCommentBean>> entity) {
                super.onSuccess(entity);
                swipeRefreshLayout.setRefreshing(false);
                if(entity!=null&&entity.getResult()!=null&&entity.getResult().getContent()!=null){
                    if(entity.getResult().getPageNo()==1){
                        mAdapter.setNewData(entity.getResult().getContent());
                        service.readCommentMsg().enqueue(new MyBaseCallback<BaseEntity>(MessageCommentActivity.this) {});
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
        service.queryMsgCommentNotReadCount().enqueue(new MyBaseCallback<BaseEntity<MsgAuditCountBean>>(this) {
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

    private void getBanDays() {

        if (!AppHelper.isLogined()) {
            return;
        }
        SAASNetworkService mService = SAASRetrofitFactory.createCmsApi();
        mService.getBanDays().enqueue(new MyBaseCallback<BaseEntity<MsgBanBean>>(MessageCommentActivity.this) {
            @Override
            public void onSuccess(BaseEntity<MsgBanBean> entity) {
                super.onSuccess(entity);
                MyApp.myApp.msgBanBean =entity.getResult();
            }

            @Override
            public void onFail(String message) {

            }
        });
    }
}
