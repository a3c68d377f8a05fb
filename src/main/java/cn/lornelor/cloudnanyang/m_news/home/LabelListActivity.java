/*
 * Lists articles that share a label, 20 per page, with pull-down to reload and pull-up for the
 * next page. The label ids and the title come from intent extras. page is the page the next
 * request asks for; pull-down resets it to 1, and it advances only after a non-empty page has been
 * added.
 */
package cn.lornelor.cloudnanyang.m_news.home;

import android.os.Bundle;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.PageItemsBean;
import cn.lornelor.cloudnanyang.m_news.headerLline.HomeZbjxNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.List;

/**
 * 同标签文章列表："LabelListActivity_title" 为标签名，"LabelListActivity_ids" 为标签 id，分页加载
 */
public class LabelListActivity extends BaseActivity {
    private RefreshRecylerView refreshView;
    private HomeZbjxNewsRecyclerAdapter adapter;
    private String labelIds;
    /**
     * Next page to request; at 1 the list is replaced rather than appended.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_list);
        ScreenUtils.setStatusBarWhite(this);
        labelIds = getIntent().getStringExtra("LabelListActivity_ids");
        TitleLayout titleLayout = findViewById(R.id.titlebar);
        titleLayout.setTitleText(getIntent().getStringExtra("LabelListActivity_title"));
        titleLayout.getTitleLeftImg().setOnClickListener(v -> finish());
        refreshView = findViewById(R.id.rlv_refresh);
        refreshView.setMode(RefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Requests the current value of page, which the last successful load has already
                // advanced.
                getData();
            }
        });
        adapter = new HomeZbjxNewsRecyclerAdapter(this, null, refreshView.getRefreshableView(), false);
        refreshView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        SAASRetrofitFactory.createCmsApi().getArticleListByLabel(labelIds, page, 20)
                .enqueue(new MyBaseCallback<BaseEntity<PageItemsBean<NewsItem>>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<PageItemsBean<NewsItem>> entity) {
                        refreshView.onRefreshComplete();
                        PageItemsBean<NewsItem> result = entity.getResult();
                        List<NewsItem> items = result == null ? null : result.getItems();
                        // An empty or missing page ends paging without touching the list or
                        // advancing page.
                        if (items == null || items.isEmpty()) {
                            refreshView.setHasMoreData(false);
                            return;
                        }
                        // The list is cleared only once new items have arrived, so a failed reload
                        // keeps the old list.
                        if (page == 1) {
                            adapter.clear();
                        }
                        adapter.addAll(items);
                        adapter.notifyDataSetChanged();
                        // With 3 pages in total: after page 1, hasMore is 1 < 3 and page becomes
                        // 2. After page 3, 3 < 3 is false and pull-up stops.
                        refreshView.setHasMoreData(page < result.getTotalPage());
                        page++;
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // On failure page is unchanged, so the next pull-up retries the same page.
                        refreshView.onRefreshComplete();
                    }
                });
    }
}
