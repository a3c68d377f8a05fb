/*
 * Lists the related content of the article held by the host ClassPlayActivity in a vertical list
 * with pull-to-refresh. The first load in initView and each refresh fetch the article detail in
 * version "v3" and replace the list with its related items. Tapping a row opens that item's detail
 * screen.
 */
package cn.lornelor.cloudnanyang.m_video;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ClassQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 专区详情-交互2-推荐内容
 */
public class ClassLikesFragment extends ClassBaseFragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private ClassQuickAdapter.MoreChannerAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_class_likes;
    }

    @Override
    public void initView() {
        RecyclerView recyclerView = view.findViewById(R.id.rcy_cha_likes);
        swipeRefreshLayout = view.findViewById(R.id.swp_cha_likes);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ClassQuickAdapter.MoreChannerAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ((NewsItem) ClassLikesFragment.this.adapter.getData().get(position)).jumpIntoDetail(getActivity(), new ArrayList<>());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        // initView runs on every onCreateView, so each view creation fetches the related items
        // again.
        getData();
    }

    @Override
    public void initViewAfter() {

    }

    private void getData() {
        mBaseNetworkService.getArticleDetail(activity.newsItem.getId(), "v3").enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> response) {
                super.onSuccess(response);
                swipeRefreshLayout.setRefreshing(false);
                // If the result or its related list is missing, the rows already shown stay
                // unchanged.
                if (response.getResult() != null && response.getResult().getRelatedList() != null) {
                    adapter.setNewData(response.getResult().getRelatedList());
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // On failure only the spinner stops; the current rows are kept.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
