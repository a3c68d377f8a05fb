/*
 * Lists articles related to the current article. It requests the article's detail ("v3") and shows
 * its relatedList in a quick adapter. Tapping a row opens that item's detail page, passing the
 * whole list along. Pull-to-refresh repeats the same request, and the first load runs from
 * initView, leaving initViewAfter empty.
 */
package cn.lornelor.cloudnanyang.gaozhao.play;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class GaozhaoPlayLikesFragment extends GaozhaoPlayBaseFragment {

    private SwipeRefreshLayout swipeRefreshLayout;
    private GaozhaoQuickAdapter.MainAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.fragment_class_likes;
    }

    @Override
    public void initView() {
        RecyclerView rcyChaLikes = (RecyclerView) view.findViewById(R.id.rcy_cha_likes);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swp_cha_likes);
        rcyChaLikes.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyChaLikes.setAdapter(adapter = new GaozhaoQuickAdapter.MainAdapter(new ArrayList<>()));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter field is used rather than the callback argument, and its items
                // are cast to NewsItem.
                NewsItem newsItem = (NewsItem) GaozhaoPlayLikesFragment.this.adapter.getData().get(position);
                newsItem.jumpIntoDetail(getActivity(),GaozhaoPlayLikesFragment.this.adapter.getData());
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
        getData();
    }

    @Override
    public void initViewAfter() {

    }

    private void getData() {
        mBaseNetworkService.getArticleDetail(activity.newsItem.getId(), "v3").enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> entity) {
                super.onSuccess(entity);
                // If the refresh layout is absent, the callback makes no UI changes.
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // A missing result or relatedList leaves the list as it was; only the spinner is
                // stopped.
                if(entity.getResult()!=null&&entity.getResult().getRelatedList()!=null){
                    adapter.setNewData(entity.getResult().getRelatedList());
                }
            }

            @Override
            public void onFail(String s) {
                super.onFail(s);
                if (swipeRefreshLayout == null) {
                    return;
                }
                // On failure the current list is kept and only the refresh spinner is stopped.
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }
}
