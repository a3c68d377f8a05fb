/*
 * Shows a paged article list for a channel through the Retrofit CMS service. The title comes from
 * the "EXTRA_1" intent extra and the channel id from "EXTRA"; each request asks for 20 items with
 * version v3 and tenant 151. The refresh view runs in BOTH mode: pulling down resets curPage to 1,
 * pulling up raises it, and both then call getData. The callback clears or appends items based on
 * the page number the server returns, and lowers curPage again on failure.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.headerLline.HomeZbjxNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

public class ComChannelListActivity extends BaseActivity {
    private RefreshRecylerView refreshRecyclerView;
    private HomeZbjxNewsRecyclerAdapter adapter;

    private SAASNetworkService service;
    /**
     * One-based page to request next; the pull handlers change it before getData reads it.
     */
    private int curPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dxq_act);
        ScreenUtils.setStatusBarWhite(this);
        service = SAASRetrofitFactory.createCmsApi();
        initView();
        getData();
    }

    private void initView() {
        TitleLayout titleLayout = findViewById(R.id.title);
        titleLayout.setTitleText(getIntent().getStringExtra("EXTRA_1"));
        refreshRecyclerView = findViewById(R.id.pullrefreshList);
        refreshRecyclerView.setIsInterceptTouchEvent(true);
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage++;
                getData();
            }
        });
        adapter = new HomeZbjxNewsRecyclerAdapter(this, new Fragment(), refreshRecyclerView.getRefreshableView(), false);
        adapter.setHideRight(true);
        refreshRecyclerView.setAdapter(adapter);
    }

    private void getData() {
        // The channel id is read from the intent on every request rather than being cached.
        service.getArticleListById("v3", "151", getIntent().getStringExtra("EXTRA"), curPage, 20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                refreshRecyclerView.onRefreshComplete();
                // A response without a result or content list only shows the load-failed state;
                // curPage is left as it is in this branch.
                if (response.getResult() == null || response.getResult().getContent() == null) {
                    refreshRecyclerView.setLoadFailed();
                    return;
                }
                // Page 1 clears the adapter and redraws everything. Later pages append and notify
                // only the inserted range; for example, 20 existing items plus 20 new ones insert
                // at position 20 with a count of 20.
                if (response.getResult().getPageNo() == 1) {
                    adapter.clear();
                    adapter.addAll(response.getResult().getContent());
                    adapter.notifyDataSetChanged();
                } else {
                    int oldItemCount = adapter.getData().size();
                    adapter.addAll(response.getResult().getContent());
                    adapter.notifyItemRangeInserted(oldItemCount, response.getResult().getContent().size());
                }
                // More data is signalled while the local curPage is below the server's totalPage;
                // for example, page 2 of 3 gives true and page 3 of 3 gives false.
                refreshRecyclerView.setHasMoreData(curPage < response.getResult().getTotalPage());
            }

            @Override
            public void onFail(String message) {
                // Undoes the increment from a failed pull-up so the same page is asked for again;
                // page 1 is never lowered.
                if (curPage > 1) {
                    curPage--;
                }
                refreshRecyclerView.setLoadFailed();
            }
        });
    }
}
