/*
 * Shows a paged list of messages from getDxhSxListZhu in a pull-to-refresh RecyclerView. The
 * request object is built once in onCreate and reused for every page. Pull-down resets curPage to
 * 1 and pull-up advances it; both then call getData, which writes curPage into the request before
 * sending. onResume calls refresh, which puts the list into its refreshing state. Page 1 replaces
 * the adapter data and later pages append, and the total page count decides whether more can be
 * pulled.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MessageQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.MsgListBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.DxhSxUserRequest;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;

public class MessageYfsxActivity extends AppCompatActivity {
    private RefreshRecylerView refreshListView;

    private SAASNetworkService service;
    private MessageQuickAdapter.MessageListAdapter mAdapter;

    private int curPage = 1;
    /**
     * Built once with isStranger 1 and a limit of 20; only its page field changes between calls.
     */
    private DxhSxUserRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_yfsx);
        ScreenUtils.setStatusBarWhite(this);
        service = SAASRetrofitFactory.createDxhMsgApi();
        // request is created after intiView, but the listeners that reach it through getData are
        // not triggered inside onCreate itself.
        intiView();
        request = new DxhSxUserRequest();
        request.setIsStranger(1);
        request.setLimit(20);
        request.setPage(curPage);
    }

    private void intiView() {
        refreshListView = findViewById(R.id.pullrefreshList);
        refreshListView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up asks for the next page, for example going from 1 to 2, through the same
                // request object.
                curPage += 1;
                getData();
            }
        });
        mAdapter = new MessageQuickAdapter.MessageListAdapter(new ArrayList<>(), true);
        refreshListView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the activity comes to the foreground, including right after onCreate.
        refresh();
    }

    private void getData() {
        // The shared request carries the page number, so it is set here to match the curPage the
        // listeners changed.
        request.setPage(curPage);
        service.getDxhSxListZhu(request).enqueue(new MyBaseCallback<BaseEntity<PageBean<MsgListBean>>>(this) {
            @Override
            public void onSuccess(BaseEntity<PageBean<MsgListBean>> entity) {
                super.onSuccess(entity);
                // The indicator is stopped before the content is checked, so it also stops when
                // the result is empty.
                refreshListView.onRefreshComplete();
                if (entity.getResult() == null || entity.getResult().getContent() == null) {

                } else {
                    // Replace or append follows the page number the server reports.
                    if (entity.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(entity.getResult().getContent());
                    } else {
                        mAdapter.addData(entity.getResult().getContent());
                    }
                    // More data remains only while curPage is below totalPage: page 2 of 3 gives
                    // true, and page 3 of 3 gives false.
                    boolean isHas = curPage >= entity.getResult().getTotalPage() ? false : true;
                    refreshListView.setHasMoreData(isHas);
                }
            }

            @Override
            public void onFail(String message) {
                super.onFail(message);
                // A failure stops the indicator and leaves the list as it was.
                refreshListView.onRefreshComplete();

            }
        });
    }

    public void refresh() {
        if (refreshListView != null) {
            // post defers setRefreshing to a later turn of the main thread's queue, after the
            // current call returns. The null check covers calls made before intiView has run.
            refreshListView.post(new Runnable() {
                @Override
                public void run() {
                    refreshListView.setRefreshing(true);
                }
            });
        }
    }
}
