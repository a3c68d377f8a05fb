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
import cn.lornelor.cloudnanyang.adapter.DxqQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DxqArticleBean;
import cn.lornelor.cloudnanyang.bean.ItemBean;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.IntentUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 圈子“关注”下的“圈友动态”：我关注的用户在圈子里发布的作品，分页加载（需登录）
 */
public class DxqGzQydtFragment extends NewsChildFragBase {
    private View view;
    private View tvNull;
    private SwipeRefreshLayout swipe;
    private BaseQuickAdapter<DxqArticleBean, ?> adapter;
    private int page = 1;

    protected BaseQuickAdapter<DxqArticleBean, ?> createAdapter() {
        return new DxqQuickAdapter.QydtAdapter(new ArrayList<>());
    }

    protected Call<BaseEntity<ItemBean<DxqArticleBean>>> request(int page) {
        return SAASRetrofitFactory.createDxhApi().getDxqQydt(page, 20);
    }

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
        tvNull = view.findViewById(R.id.tv_null);
        swipe = view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this::refresh);
        RecyclerView rcy = view.findViewById(R.id.rcy);
        rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter();
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) ->
                IntentUtil.jumpFromNewsId(getActivity(), adapter.getData().get(position).getArticleId()));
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
        if (!AppHelper.isLogined()) {
            swipe.setRefreshing(false);
            tvNull.setVisibility(View.VISIBLE);
            return;
        }
        tvNull.setVisibility(View.GONE);
        request(page).enqueue(new MyBaseCallback<BaseEntity<ItemBean<DxqArticleBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ItemBean<DxqArticleBean>> entity) {
                swipe.setRefreshing(false);
                ItemBean<DxqArticleBean> result = entity.getResult();
                if (result == null || result.getContent() == null) {
                    adapter.loadMoreFail();
                    return;
                }
                if (page == 1) {
                    adapter.setNewData(result.getContent());
                    tvNull.setVisibility(result.getContent().isEmpty() ? View.VISIBLE : View.GONE);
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
