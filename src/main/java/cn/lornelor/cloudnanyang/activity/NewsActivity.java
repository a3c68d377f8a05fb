/*
 * Shows a paged, pull-to-refresh list of articles from one fixed CMS channel. initView wires the
 * list, an adapter over an initially empty list, the back button and a refresh listener. It then
 * calls setRefreshing, and that call is the only trigger for the first load. A pull-down resets
 * curPage to 1 before calling initData, and a pull-up calls initData with the current page. The
 * response callback clears the adapter on page 1, appends the new items and advances curPage, so
 * the curPage field is the only state shared between the listener and the callback.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.CurrentPoliticsAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsActivity extends BaseActivity {

    private RefreshRecylerView mRlv;
    private SAASNetworkService baseNetworkService;
    /**
     * The next page to request. It starts at 1 and goes up only after a successful response whose
     * page held items.
     */
    private int curPage = 1;
    private CurrentPoliticsAdapter.MultipleAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The white status bar is applied before super.onCreate.
        StatusBarUtils.setStatusBarWhite(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        initView();

    }

    private void initView() {
        mRlv = findViewById(R.id.rlv);
        RelativeLayout rlBack = findViewById(R.id.rl_back);
        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRlv.setLayoutManager(layoutManager);
        ArrayList<NewsItem> itemList = new ArrayList<>();
        mAdapter = new CurrentPoliticsAdapter.MultipleAdapter(this, itemList);
        mRlv.setAdapter(mAdapter);
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Resetting first makes the page-1 response clear the old items, so a pull-down
                // replaces the list rather than adding to it.
                curPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // curPage already points at the next page, because the last successful load
                // advanced it.
                initData();
            }
        });
        // No other code in onCreate calls initData, so the first page is loaded only through this
        // refresh.
        mRlv.setRefreshing();
    }

    private void initData() {
        // The channel, tenant, page size of 10 and API version are fixed; only pageNo and
        // distinct_id change between calls.
        String lastDialogDialogString = "1187015708102496256";
        Map<String, String> map = new HashMap<>();
        map.put("channelId", lastDialogDialogString);
        map.put("pageNo", "" + curPage);
        map.put("pageSize", "10");
        map.put("tenantId", "151");
        // The string concatenation turns a null id into the text "null" rather than throwing.
        map.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        map.put("version", "v3");
        baseNetworkService.getSaaSArticles(map)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        if (mRlv != null) {
                            // The indicator is stopped before the checks below, so an early return
                            // does not leave it spinning.
                            mRlv.onRefreshComplete();
                        }
                        if (response == null) {
                            return;
                        }
                        // A non-zero code counts as failure and leaves both the list and curPage
                        // unchanged.
                        if (response.getCode() != 0) {
                            return;
                        }
                        ArticleBean result = response.getResult();
                        if (result == null) {
                            return;
                        }
                        List<NewsItem> list = result.getContent();

                        // This uses curPage before it is advanced. For example, page 2 of 3 gives
                        // true, and page 3 of 3 gives false, which turns off further pull-ups.
                        mRlv.setHasMoreData(curPage < result.getTotalPage());
                        if (list == null || list.size() <= 0) {
                            return;
                        }
                        // Only the first page replaces the adapter contents; later pages are
                        // appended.
                        if (curPage == 1) {
                            mAdapter.clear();
                        }
                        mAdapter.addAll(list);
                        mAdapter.notifyDataSetChanged();
                        // This is reached only after items were added. An empty page leaves
                        // curPage as it is, so the next pull-up requests the same page again.
                        curPage++;
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure only the indicator is stopped, so a retry asks for the same
                        // page.
                        super.onFail(message);
                        if (mRlv != null) {
                            mRlv.onRefreshComplete();
                        }
                    }
                });
    }
}
