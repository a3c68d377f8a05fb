/*
 * Lists the circles the logged-in user has joined, in a pull-to-refresh RecyclerView, and opens
 * DxqDetailActivity for a tapped item. Every load goes through getData, which fetches the whole
 * list in one request and replaces the adapter's data. It is triggered on each onCreateView, on
 * pull-down, on a load-more request, on refresh, and when DxqEvent (type 0) or EventLogin is
 * posted on EventBus. When no user is logged in, getData clears the list and shows the empty-state
 * text instead of calling the server.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.event.DxqEvent;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.EventLogin;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class DxqGzMineFragment extends NewsChildFragBase {

    private View view;
    private TextView tv_null;
    private SwipeRefreshLayout mSwipe;
    private RecyclerView mRcy;
    private SAASNetworkService service;
    private DxqQuickAdapter.MyQzAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view and detaches it from its previous parent so it can be added
        // again.
        if (view != null) {
            final ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_dxq_list, null);
            // The network service is created only alongside the view, so once per instance.
            service = SAASRetrofitFactory.createDxhApi();
            initView();
        }

        // Registration is checked because onCreateView runs again whenever the view is reattached.
        // Unregistering happens only in onDestroy, so events still reload the list while the view
        // is detached.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Reloads on every view creation, including when the cached view is reused.
        getData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //处理圈子动态状态改变的情况
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(DxqEvent dxqEvent) {
        // Only type 0 triggers a reload. The spinner is shown first so the user sees the reload in
        // progress.
        if (dxqEvent.type == 0) {
            if (mSwipe != null) {
                //重新加载数据
                mSwipe.setRefreshing(true);
                getData();
            }
        }
    }

    @Subscribe
    public void LoginOut(EventLogin event) {
        if (mSwipe != null) {
            mSwipe.setRefreshing(true);
            getData();
        }
    }

    private void initView() {
        tv_null = view.findViewById(R.id.tv_null);
        tv_null.setVisibility(View.GONE);
        mSwipe = view.findViewById(R.id.swipe);
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        mRcy = view.findViewById(R.id.rcy);
        mRcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DxqQuickAdapter.MyQzAdapter(new ArrayList<>());
        mRcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item from this fragment's adapter field rather than from the callback
                // argument. Clearing the red flag and notifying only that row hides the unread
                // mark before the detail screen opens.
                DxqInfoBean bean = (DxqInfoBean) DxqGzMineFragment.this.adapter.getData().get(position);
                bean.setRedFlag(0);
                DxqGzMineFragment.this.adapter.notifyItemChanged(position);
                Intent intent = new Intent(getActivity(), DxqDetailActivity.class);
                // The detail screen receives only the item id, under the key "EXTRA".
                intent.putExtra("EXTRA", bean.getId());
                startActivity(intent);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more runs the same full reload, which replaces the list instead of
                // appending to it.
                getData();
            }
        }, mRcy);
    }

    private void getData() {
        // With no login there is nothing to fetch. The spinner stops, the list empties and the
        // empty-state text appears.
        if (!AppHelper.isLogined()) {
            mSwipe.setRefreshing(false);
            adapter.setNewData(new ArrayList<>());
            tv_null.setVisibility(View.VISIBLE);
            return;
        }
        tv_null.setVisibility(View.GONE);
        // Success replaces the list with entity.getResult() and calls loadMoreEnd so the adapter
        // stops asking for more. The argument is an empty string.
        service.getDxqMyJoin("").enqueue(new MyBaseCallback<BaseEntity<List<DxqInfoBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<List<DxqInfoBean>> entity) {
                super.onSuccess(entity);
                mSwipe.setRefreshing(false);
                adapter.setNewData(entity.getResult());
                adapter.loadMoreEnd();
            }

            @Override
            public void onFail(String msg) {
                // Failure stops the spinner and marks load-more as failed, leaving the current
                // list in place.
                mSwipe.setRefreshing(false);
                adapter.loadMoreFail();
            }
        });
    }

    @Override
    public void refresh() {
        super.refresh();
        // Before the view exists mSwipe is null, so a refresh at that point is ignored.
        if (mSwipe != null) {
            mSwipe.setRefreshing(true);
            getData();
        }
    }
}
