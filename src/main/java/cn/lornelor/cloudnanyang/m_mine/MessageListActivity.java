package cn.lornelor.cloudnanyang.m_mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MessageQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxhUserInfoBean;
import cn.lornelor.cloudnanyang.bean.MsgAuditCountBean;
import cn.lornelor.cloudnanyang.bean.MsgListBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.DxhSxUserRequest;
import cn.lornelor.cloudnanyang.m_news.publicorigins.OriginSxActivity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 消息中心：顶部为各类通知入口（粉丝、评论、赞和收藏、圈子、审核、系统、陌生人私信）及未读数，
 * 下方为私信会话列表；右上角一键已读
 */
public class MessageListActivity extends BaseActivity {
    private static final String[] TITLES = {"新增粉丝", "评论", "赞和收藏", "圈子消息", "审核通知", "系统通知", "陌生人私信"};
    private static final Class<?>[] TARGETS = {MessageFansActivity.class, MessageCommentActivity.class,
            MessagePraiseActivity.class, MessageQzActivity.class, MessageAuditActivity.class,
            MessageSysActivity.class, MessageYfsxActivity.class};

    private SAASNetworkService service;
    private RefreshRecylerView refreshListView;
    private MessageQuickAdapter.MessageListAdapter mAdapter;
    private final View[] rows = new View[TITLES.length];
    private final DxhSxUserRequest request = new DxhSxUserRequest();
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message_list);
        ScreenUtils.setStatusBarWhite(this);
        service = SAASRetrofitFactory.createDxhMsgApi();
        ((TextView) findViewById(R.id.titletext)).setText("消息");
        findViewById(R.id.toleftImg).setOnClickListener(v -> finish());
        findViewById(R.id.img_all_read).setOnClickListener(v ->
                service.readAllMsg().enqueue(new MyBaseCallback<BaseEntity>(this) {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        showToast("已全部标为已读");
                        getCounts();
                    }
                }));

        LinearLayout header = new LinearLayout(this);
        header.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < TITLES.length; i++) {
            final Class<?> target = TARGETS[i];
            View row = getLayoutInflater().inflate(R.layout.message_listhearder_layout, header, false);
            ((TextView) row.findViewById(R.id.item_title)).setText(TITLES[i]);
            row.setOnClickListener(v -> startActivity(new Intent(MessageListActivity.this, target)));
            header.addView(row);
            rows[i] = row;
            setCount(i, 0);
        }

        request.setIsStranger(0);
        request.setLimit(20);
        mAdapter = new MessageQuickAdapter.MessageListAdapter(new ArrayList<>(), true);
        mAdapter.addHeaderView(header);
        refreshListView = findViewById(R.id.pullrefreshList);
        refreshListView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getData();
                getCounts();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage++;
                getData();
            }
        });
        refreshListView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        curPage = 1;
        getData();
        getCounts();
    }

    /** A row's conversation at the user's own 大象号 opens on the 大象号's side (getDxhSxListBei), as the live notice's 回复 does. */
    @Override
    public void startActivity(Intent intent) {
        DxhUserInfoBean talk = intent.getParcelableExtra(OriginSxActivity.EXTRA_C_ORIGIN);
        String own = SharePreferenceU.getDxhId();
        if (talk != null && !TextUtils.isEmpty(own) && own.equals(talk.getDxnumId())) {
            talk.setDxhZhudong(false);
        }
        super.startActivity(intent);
    }

    private void getData() {
        request.setPage(curPage);
        service.getDxhSxListZhu(request).enqueue(new MyBaseCallback<BaseEntity<PageBean<MsgListBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<MsgListBean>> entity) {
                refreshListView.onRefreshComplete();
                PageBean<MsgListBean> page = entity.getResult();
                if (page == null || page.getContent() == null) {
                    return;
                }
                if (page.getPageNo() == 1) {
                    mAdapter.setNewData(page.getContent());
                } else {
                    mAdapter.addData(page.getContent());
                }
                refreshListView.setHasMoreData(curPage < page.getTotalPage());
            }

            @Override
            public void onFail(String message) {
                refreshListView.onRefreshComplete();
            }
        });
    }

    private void getCounts() {
        count(0, service.queryMsgFansNotReadCount());
        count(1, service.queryMsgCommentNotReadCount());
        count(2, service.queryMsgPraiseNotReadCount());
        count(4, service.queryAuditNotReadCount());
        count(5, service.querySysNotReadCount());
    }

    private void count(final int index, Call<BaseEntity<MsgAuditCountBean>> call) {
        call.enqueue(new MyBaseCallback<BaseEntity<MsgAuditCountBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<MsgAuditCountBean> entity) {
                setCount(index, entity.getResult() == null ? 0 : entity.getResult().getCount());
            }
        });
    }

    private void setCount(int index, int count) {
        rows[index].findViewById(R.id.red_card).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        ((TextView) rows[index].findViewById(R.id.sum)).setText(count > 99 ? "99+" : count > 0 ? String.valueOf(count) : "");
    }
}
