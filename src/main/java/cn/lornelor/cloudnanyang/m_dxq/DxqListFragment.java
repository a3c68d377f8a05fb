/*
 * Base for the circle's paged lists. Subclasses supply the adapter, the request for a given page,
 * and whether login is needed. onCreateView builds the view once, wires refresh and load-more, and
 * calls refresh. Refresh and load-more both set page and go through getData, which checks login,
 * enqueues the subclass request and passes the result to PageUtil.show.
 */
package cn.lornelor.cloudnanyang.m_dxq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.util.PageUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;

/**
 * 圈子里的分页列表（fragment_dxq_list）：下拉刷新回到第一页，上拉加载下一页。
 * needsLogin 的列表未登录时只显示 tv_null，第一页为空时也显示它；其余列表不显示 tv_null。
 */
public abstract class DxqListFragment<T> extends NewsChildFragBase {
    /**
     * Kept across view recreation, so the adapter, its rows and page survive. onCreateView returns
     * this view instead of inflating a new one.
     */
    private View view;
    private View tvNull;
    private SwipeRefreshLayout swipe;
    private BaseQuickAdapter<T, ?> adapter;
    private int page = 1;

    protected abstract BaseQuickAdapter<T, ?> createAdapter();

    /**
     * This must return a new call every time, because getData enqueues whatever it gets and a
     * Retrofit call can only be enqueued once.
     */
    protected abstract Call<BaseEntity<ItemBean<T>>> request(int page);

    protected boolean needsLogin() {
        return false;
    }

    /** Called once the new adapter is set on the list, before load-more is hooked up. */
    protected void onAdapterSet(BaseQuickAdapter<T, ?> adapter) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to the previous container. It is detached first,
        // because a view can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_dxq_list, container, false);
        tvNull = view.findViewById(R.id.tv_null);
        swipe = view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this::refresh);
        RecyclerView rcy = view.findViewById(R.id.rcy);
        rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter();
        rcy.setAdapter(adapter);
        onAdapterSet(adapter);
        adapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, rcy);
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        super.refresh();
        // swipe stays null until onCreateView has run. A refresh that arrives earlier does
        // nothing, and the first load happens from onCreateView instead.
        if (swipe == null) {
            return;
        }
        page = 1;
        getData();
    }

    private void getData() {
        // When the login check fails, no request is made and page keeps the value just set. The
        // refresh spinner therefore has to be stopped here.
        if (needsLogin() && !AppHelper.isLogined()) {
            swipe.setRefreshing(false);
            tvNull.setVisibility(View.VISIBLE);
            return;
        }
        tvNull.setVisibility(View.GONE);
        request(page).enqueue(new MyBaseCallback<BaseEntity<ItemBean<T>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ItemBean<T>> entity) {
                swipe.setRefreshing(false);
                // tv_null is updated only for page 1 of login-only lists, and only when
                // PageUtil.show returns true. Lists that need no login always keep it hidden.
                if (PageUtil.show(adapter, page, entity.getResult()) && page == 1 && needsLogin()) {
                    tvNull.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                swipe.setRefreshing(false);
                // This rolls back the load-more increment. Page 1 stays at 1, so a failed refresh
                // never reaches page 0.
                if (page > 1) {
                    page--;
                }
                adapter.loadMoreFail();
            }
        });
    }
}
