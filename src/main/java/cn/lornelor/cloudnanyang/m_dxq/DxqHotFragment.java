package cn.lornelor.cloudnanyang.m_dxq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqInfoBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import java.util.ArrayList;

/**
 * 圈子“热榜”：热门圈子分页列表，点击进入圈子详情（由适配器处理）
 */
public class DxqHotFragment extends NewsChildFragBase {
    private View view;
    private SwipeRefreshLayout swipe;
    private DxqQuickAdapter.HotListAdapter adapter;
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_dxq_list, container, false);
        view.findViewById(R.id.tv_null).setVisibility(View.GONE);
        swipe = view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this::refresh);
        RecyclerView rcy = view.findViewById(R.id.rcy);
        rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new DxqQuickAdapter.HotListAdapter(new ArrayList<>());
        rcy.setAdapter(adapter);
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
        if (swipe == null) {
            return;
        }
        page = 1;
        getData();
    }

    private void getData() {
        SAASRetrofitFactory.createDxhApi().getDxqListHot(page, 20).enqueue(new MyBaseCallback<BaseEntity<ItemBean<DxqInfoBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ItemBean<DxqInfoBean>> entity) {
                swipe.setRefreshing(false);
                ItemBean<DxqInfoBean> result = entity.getResult();
                if (result == null || result.getContent() == null) {
                    adapter.loadMoreFail();
                    return;
                }
                if (page == 1) {
                    adapter.setNewData(result.getContent());
                } else {
                    adapter.addData(result.getContent());
                }
                if (page >= result.getTotalPage()) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onFail(String msg) {
                swipe.setRefreshing(false);
                adapter.loadMoreFail();
            }
        });
    }
}
