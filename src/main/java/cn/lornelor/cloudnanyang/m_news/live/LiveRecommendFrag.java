/*
 * Shows the related articles of a live item. The list comes straight from the NewsItem argument
 * when it has any. Otherwise the article detail is fetched by the item's id, and its related list
 * is shown when it arrives. The inflated view is kept in a field and handed back on later
 * onCreateView calls, so the data is loaded only once per fragment instance.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.ArticleDetail;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.List;

/**
 * 直播详情的“推荐”页：列出参数 "EXTRA"（NewsItem）的相关文章，没有时按文章 id 取详情中的相关文章
 */
public class LiveRecommendFrag extends Fragment {
    private RefreshRecylerView view;
    private MultipleNewsRecyclerAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the kept view is detached from its old container
        // before it is returned again.
        if (view != null) {
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }
        view = (RefreshRecylerView) inflater.inflate(R.layout.frag_newslive_recommend, container, false);
        // Pulling in either direction is switched off; the list is filled once and not refreshed.
        view.setMode(RefreshBase.Mode.DISABLED);
        adapter = new MultipleNewsRecyclerAdapter(getActivity(), view.getRefreshableView());
        view.setAdapter(adapter);
        NewsItem newsItem = getArguments() == null ? null : (NewsItem) getArguments().getSerializable("EXTRA");
        if (newsItem != null) {
            // A null related list and an empty one both count as missing, and either one triggers
            // the request.
            if (newsItem.getRelatedList() != null && !newsItem.getRelatedList().isEmpty()) {
                show(newsItem.getRelatedList());
            } else {
                SAASRetrofitFactory.createCmsApi().getArticleDetail(newsItem.getId(), "v3")
                        .enqueue(new MyBaseCallback<BaseEntity<ArticleDetail.ResultBean>>(getActivity()) {
                            @Override
                            public void onSuccess(BaseEntity<ArticleDetail.ResultBean> entity) {
                                if (entity.getResult() != null) {
                                    show(entity.getResult().getRelatedList());
                                }
                            }
                        });
            }
        }
        return view;
    }

    private void show(List<NewsItem> items) {
        // A null list leaves whatever is shown untouched, while a non-null empty one clears the
        // rows.
        if (items == null || adapter == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();
    }
}
