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
import cn.lornelor.cloudnanyang.bean.MsgFansBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 粉丝列表页面
 */

public class MessageFansActivity extends AppCompatActivity {
    /**
     * Next page to request, 1-based; pull-to-refresh resets it and load-more increments it before
     * the call.
     */
    private int curPage = 1;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private MessageQuickAdapter.FansListAdapter mAdapter;
    private TitleLayout titleLayout;
    private SAASNetworkService service;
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
        // Marks fans as read on open; the same call repeats whenever page 1 loads.
        service.readFolloFans().enqueue(new MyBaseCallback<BaseEntity>(this) {

        });
    }


    private void intiView() {
        titleLayout = (TitleLayout) findViewById(R.id.title_layout);
        titleLayout.setTitleText("粉丝列表");
        tv_new_count = (TextView) findViewById(R.id.tv_new_count);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe);
        swipeRefreshLayout.setBackgroundResource(R.color.white);
        recyclerView = (RecyclerView) findViewById(R.id.rcy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                // Cleared on refresh before page 1 reloads, so the flag does not carry over from
                // the previous list.
                mAdapter.setShowFlog(false);
                getData();
                getNewCount();
            }
        });
        mAdapter = new MessageQuickAdapter.FansListAdapter(new ArrayList<MsgFansBean>());
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request; a failed load is not rolled back, so the next
                // load-more asks for the page after it.
                curPage++;
                getData();
            }
        }, recyclerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShenCeUtils.baseModulePinYinClick("wodexiaoxi", "wdxx_fs_去看看");
                // Position indexes the adapter's current data, which setNewData and addData keep
                // in sync with what is shown.
                DxhUtils.jumpPersonalDxh(MessageFansActivity.this, mAdapter.getData().get(position).getDxnumId());

            }
        });
    }


    private void getData() {
        // Fans are fetched 20 per page.
        service.queryMsgFansList(curPage, 20).enqueue(new MyBaseCallback<BaseEntity<PageBean<MsgFansBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<MsgFansBean>> listPageBaseEntity) {
                super.onSuccess(listPageBaseEntity);
                swipeRefreshLayout.setRefreshing(false);
                if (listPageBaseEntity != null && listPageBaseEntity.getResult() != null && listPageBaseEntity.getResult().getContent() != null) {
                    // The server-reported page number, not curPage, decides whether to replace or
                    // append.
                    if (listPageBaseEntity.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(listPageBaseEntity.getResult().getContent());
                        service.readFolloFans().enqueue(new MyBaseCallback<BaseEntity>(MessageFansActivity.this) {
                        });
                    } else {
                        mAdapter.addData(listPageBaseEntity.getResult().getContent());
                    }
                    // Ends load-more only on an exact match with totalPage; an empty result with
                    // totalPage 0 leaves load-more open.
                    if (listPageBaseEntity.getResult().getTotalPage() == curPage) {
                        mAdapter.loadMoreEnd();
                    } else {
                        mAdapter.loadMoreComplete();
                    }
                } else {
                    // Null entity, result or content is treated as a failed load so the user can
                    // retry.
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                swipeRefreshLayout.setRefreshing(false);
                mAdapter.loadMoreFail();
            }
        });

    }

    /**
     * Shows "最新（n）" when there are unread fans and hides the label at zero. getResult is not
     * null-checked here, unlike in getData.
     */
    private void getNewCount() {

        service.queryMsgFansNotReadCount().enqueue(new MyBaseCallback<BaseEntity<MsgAuditCountBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<MsgAuditCountBean> listPageBaseEntity) {
                super.onSuccess(listPageBaseEntity);
                if (listPageBaseEntity.getResult().getCount() == 0) {
                    tv_new_count.setVisibility(View.GONE);
                } else {
                    tv_new_count.setText("最新（" + listPageBaseEntity.getResult().getCount() + "）");
                    tv_new_count.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
            }
        });
    }
}
