/*
 * Shows a three-column grid of free short plays (payFlag 0), 15 per request, with pull-to-refresh
 * and load-more. The page field is shared by the refresh listener, the load-more listener and the
 * request. A refresh resets it to 1 and a load-more advances it by one. A failed load-more steps
 * it back by one. The page number reported by the server decides whether the results replace the
 * grid or are appended to it.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.MyApp;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayRjbAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShortPlayFreeListActivity extends BaseActivity {
    TitleLayout titlePodSelection;
    SwipeRefreshLayout swpPodSelection;
    RecyclerView rcyPodSelection;
    TextView tv_null;

    private ShortPlayRjbAdapter mainAdapter;
    private SAASNetworkService mBaseNetworkService;

    /**
     * One-based number of the next page to request.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_sp_list_more);
        initView();
    }

    private void initView() {
        titlePodSelection = (TitleLayout) findViewById(R.id.title_pod_selection);
        // The title uses a bold face loaded from a font file in the app assets.
        Typeface mFace = Typeface.createFromAsset(MyApp.getMyApp().getAssets(), "fonts/FZBIAOYSK.TTF");
        titlePodSelection.getTitleText().setTypeface(mFace, Typeface.BOLD);
        titlePodSelection.setTitleText("免费观看");
        rcyPodSelection = (RecyclerView) findViewById(R.id.rcy_pod_selection);
        swpPodSelection = (SwipeRefreshLayout) findViewById(R.id.swp_pod_selection);
        tv_null = (TextView) findViewById(R.id.tv_pod_selection_null);

        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);

        rcyPodSelection.setLayoutManager(layoutManager);
        mainAdapter = new ShortPlayRjbAdapter(new ArrayList<>(), 3);
        rcyPodSelection.addItemDecoration(new GridItemDecoration.Builder(this)
                .setVerticalSpan(R.dimen.dp_10).setHorizontalSpan(R.dimen.dp_15).setColorResource(R.color.translucent).setShowLastLine(false).build());
        rcyPodSelection.setAdapter(mainAdapter);
        tv_null.setVisibility(View.GONE);
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1 and hides the empty label until the reply
                // says whether anything exists.
                page = 1;
                tv_null.setVisibility(View.GONE);
                getData();
            }
        });
        mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; onFail steps it back if the request
                // fails.
                page += 1;
                getData();
            }
        }, rcyPodSelection);

        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    SpItemBean.ItemsDTO item = mainAdapter.getData().get(position);
                } catch (Exception e) {
                    Log.e("--", "");
                }
            }
        });
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The request asks for page page, free plays only (payFlag 0), 15 per page.
        map.put("page", page);
        map.put("payFlag", 0);
        map.put("limit", 15);
        mBaseNetworkService.getPlayletPage(map).enqueue(new MyBaseCallback<BaseEntity<SpItemBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<SpItemBean> response) {
                super.onSuccess(response);
                swpPodSelection.setRefreshing(false);
                if (response.getResult() != null && response.getResult().getItems() != null) {
                    // Zero total pages means the list is empty, so the empty label is shown.
                    if (response.getResult().getPages() == 0) {
                        tv_null.setVisibility(View.VISIBLE);
                    } else {
                        tv_null.setVisibility(View.GONE);
                    }
                    // The reply's page number, not the local field, decides the mode: page 1
                    // replaces the grid, and any later page is appended.
                    if (response.getResult().getPage() == 1) {
                        mainAdapter.setNewData(response.getResult().getItems());
                    } else {
                        mainAdapter.addData(response.getResult().getItems());
                    }
                    // When the reply's page reaches the page count (for example, page 3 of 3),
                    // load-more is ended; otherwise it is reset for the next scroll.
                    if (response.getResult().getPage() >= response.getResult().getPages()) {
                        mainAdapter.loadMoreEnd();
                    } else {
                        mainAdapter.loadMoreComplete();
                    }
                } else {
                    // A reply without a result or items is treated as a failed load-more.
                    mainAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // On failure the spinner is stopped; a failed load-more steps its page number back
                // and is marked failed so it can be retried.
                swpPodSelection.setRefreshing(false);
                if (page > 1) {
                    page -= 1;
                    mainAdapter.loadMoreFail();
                }
            }
        });
    }
}
