/*
 * Shows a two-column, paginated grid of articles filtered by two labels that arrive in the
 * launching Intent, with pull-to-refresh and load-more. Both gestures adjust the shared page
 * counter and then call getData, which asks the CMS search endpoint for ten items of that page.
 * The response callback uses the server's page number to decide whether to replace or append rows,
 * and the total page count to decide whether more loading is possible. Tapping an item first tries
 * a mini-program launch, then opens the video player for article type "3" or the generic detail
 * screen otherwise.
 */
package cn.lornelor.cloudnanyang.m_news.zbhn;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.ZbhnQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.SearchRequestBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.IntentUtil;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZbhnMoreActivity extends BaseActivity {
    /**
     * Intent extra keys: LABEL1 is sent as the first-level label filter, and LABEL2 as the
     * second-level filter and the screen title.
     */
    public static final String LABEL1 = "ZbhnMoreActivity_LABEL1";
    public static final String LABEL2 = "ZbhnMoreActivity_LABEL2";
    TitleLayout titlePodSelection;
    RecyclerView rcyPodSelection;
    SwipeRefreshLayout swpPodSelection;
    TextView tv_null;

    private ZbhnQuickAdapter.MainAdapter adapter;
    private SAASNetworkService mBaseNetworkService;
    /**
     * 1-based page requested next: reset to 1 on refresh, incremented on load-more, and
     * decremented again when a later page fails.
     */
    private int page = 1;
    private String label1, label2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zbhn_more);
        ScreenUtils.setStatusBarWhite(this);
        titlePodSelection = findViewById(R.id.title_pod_selection);
        rcyPodSelection = findViewById(R.id.rcy_pod_selection);
        swpPodSelection = findViewById(R.id.swp_pod_selection);
        tv_null = findViewById(R.id.tv_pod_selection_null);
        label1 = getIntent().getStringExtra(LABEL1);
        label2 = getIntent().getStringExtra(LABEL2);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();
        titlePodSelection.setTitleText(label2);
        titlePodSelection.getTitleRightImg().setVisibility(View.GONE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcyPodSelection.setLayoutManager(gridLayoutManager);
        adapter = new ZbhnQuickAdapter.MainAdapter(new ArrayList<>());
        rcyPodSelection.setAdapter(adapter);

        // Stays hidden until a response reports a total of zero.
        tv_null.setVisibility(View.GONE);
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 1 so that the response, reporting pageNo 1, replaces the rows
                // instead of appending.
                page = 1;
                tv_null.setVisibility(View.GONE);
                getData();
            }
        });

        // Load-more is bound to rcyPodSelection, so the adapter can request the next page as the
        // list end comes into view.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Incremented before the request, and rolled back on failure, so a failed
                // load-more retries that page on the next attempt.
                page++;
                getData();
            }
        }, rcyPodSelection);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // Reads the field adapter rather than the callback parameter that shadows it.
                    NewsItem item = ZbhnMoreActivity.this.adapter.getData().get(position);
                    // When the item opens as a mini program, the tap is fully handled here.
                    if (IntentUtil.openSmallRoutine(ZbhnMoreActivity.this, item)) {
                        return;
                    }
                    if ("3".equals(item.getArticleType())) {
                        startActivity(new Intent(ZbhnMoreActivity.this, ZbhnVideoPlayActivity.class).putExtra("EXTRA", item));
                    } else {
                        // The detail screen receives the whole loaded list along with the tapped
                        // item.
                        item.jumpIntoDetail(ZbhnMoreActivity.this, ZbhnMoreActivity.this.adapter.getData());
                    }
                } catch (Exception e) {
                    // Any exception, such as a stale position, is logged with an empty message and
                    // the tap is ignored.
                    Log.e("--", "");
                }
            }
        });
        // First load, for page 1.
        getData();
    }

    private void getData() {
        // Search conditions are a JSON array of two label filters, Base64-encoded without line
        // breaks and sent as baseJson alongside the paging values.
        List<SearchRequestBean> searchRequestBeans = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("allKeywords", "");
        map.put("pageNo", page);
        map.put("pageSize", 10);
        searchRequestBeans.add(new SearchRequestBean("一级标签分类", label1));
        searchRequestBeans.add(new SearchRequestBean("二级标签分类", label2));
        String json = JSON.toJSONString(searchRequestBeans);
        map.put("baseJson", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        mBaseNetworkService.cmsSearch(map)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        swpPodSelection.setRefreshing(false);
                        // A missing result or content list is handled like a failure: rolling the
                        // page back lets the next load-more retry the same page.
                        if (response.getResult() == null || response.getResult().getContent() == null) {
                            if (page > 1) {
                                page--;
                            }
                            adapter.loadMoreFail();
                        } else {
                            // The empty message follows the server total, not the number of rows
                            // the adapter holds.
                            if (response.getResult().getTotal() == 0) {
                                tv_null.setVisibility(View.VISIBLE);
                            } else {
                                tv_null.setVisibility(View.GONE);
                            }

                            // The server's page number decides replace or append, so a page-1
                            // response after a refresh drops the older rows.
                            if (response.getResult().getPageNo() == 1) {
                                adapter.setNewData(response.getResult().getContent());
                            } else {
                                adapter.addData(response.getResult().getContent());
                            }
                            // Example: pageNo 3 with totalPage 3 ends load-more; pageNo 2 of 3
                            // leaves it enabled for page 3.
                            if (response.getResult().getPageNo() >= response.getResult().getTotalPage()) {
                                adapter.loadMoreEnd();
                            } else {
                                adapter.loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFail(String result) {
                        // The refresh spinner is stopped and load-more is marked as failed, with
                        // the page counter rolled back.
                        super.onFail(result);
                        swpPodSelection.setRefreshing(false);
                        if (page > 1) {
                            page--;
                        }
                        adapter.loadMoreFail();
                    }
                });
    }
}
