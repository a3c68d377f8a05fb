/*
 * Shows a paged article list for one fixed origin, filled through mBaseNetworkService and a
 * RecommendQuickAdapter.ZaoYeAdapter that also carries an inflated header view. initView wires the
 * list, item clicks, load-more and swipe-to-refresh, and initViewAfter starts the first load.
 * Every load goes through getData, whose callback handles page 1 specially: the first article is
 * posted over EventBus as a GetZaoYeFirstEvent, and only the rest replace the list. The page field
 * is shared by all paths: initial load and refresh set it to 1, load-more raises it, and a failed
 * or empty response lowers it again.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.RecommendQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.GetZaoYeFirstEvent;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class YeFragment extends ZMyBaseFragment {

    RecyclerView rcyZaoye;
    SwipeRefreshLayout swipeRefreshLayout;
    private RecommendQuickAdapter.ZaoYeAdapter adapter;
    /**
     * One-based page number sent as pageNo by getData; it is never lowered below 1.
     */
    private int page = 1;
    LinearLayout rel_root;

    @Override
    public void initView() {
        rcyZaoye = view.findViewById(R.id.rcy_zaoye);
        swipeRefreshLayout = view.findViewById(R.id.swiperefreshlayout);
        rel_root = view.findViewById(R.id.rel_root);

        rcyZaoye.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecommendQuickAdapter.ZaoYeAdapter(new ArrayList());
        rcyZaoye.setAdapter(adapter);

        // The header is inflated with rel_root only to get its layout params (attachToRoot is
        // false), then handed to the adapter as a header.
        View viewpagerHeader = LayoutInflater.from(getActivity()).inflate(R.layout.header_zaoye_viewpager, rel_root, false);
        adapter.addHeaderView(viewpagerHeader);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item opens its detail, and the whole current data list is passed
                // along with it.
                YeFragment.this.adapter.getData().get(position).jumpIntoDetail(getActivity(), YeFragment.this.adapter.getData());
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request and is rolled back if it fails,
                // so the next load-more asks for the same page again.
                page++;
                getData();
            }
        }, rcyZaoye);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the response go through the pageNo == 1 branch, which
                // replaces the list instead of appending.
                page = 1;
                getData();
            }
        });
    }

    @Override
    public void initViewAfter() {
        page = 1;
        getData();
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("origins", "南阳夜读");
        params.put("pageNo", String.valueOf(page));
        params.put("commentVersion", "v2");
        params.put("pageSize", "20");
        params.put("distinct_id",""+SensorsDataAPI.sharedInstance().getDistinctId());
        params.put("tenantId", "151");

        mBaseNetworkService.getSaaSOriginsArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> model) {
                super.onSuccess(model);
                // A null swipeRefreshLayout makes the callback return without touching any view or
                // the page counter.
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);

                if (model.getResult() != null && model.getResult().getContent() != null && model.getResult().getContent().size() > 0) {
                    // The branch follows the pageNo reported in the response, not the local page
                    // field.
                    if (model.getResult().getPageNo() == 1) {
                        NewsItem newsItem = model.getResult().getContent().get(0);
                        EventBus.getDefault().post(new GetZaoYeFirstEvent(newsItem,true));
                        // The first article goes to the event and the rest are shown. For example,
                        // 20 articles on page 1 post item 0 and show items 1 to 19, so 19 rows.
                        // The subList is a view over the response's list.
                        adapter.setNewData(model.getResult().getContent().subList(1,model.getResult().getContent().size()));
                    } else {
                        adapter.addData(model.getResult().getContent());
                    }

                    // For example, pageNo 3 with totalPage 3 calls loadMoreEnd, so no further
                    // load-more is requested; pageNo 2 of 3 calls loadMoreComplete.
                    if (model.getResult().getPageNo() >= model.getResult().getTotalPage()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }

                } else {
                    // A null result or empty content is treated like a network failure: the page
                    // is rolled back (kept at least 1) and load-more is marked failed.
                    if (page > 1) {
                        page--;
                    }
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                if (page > 1) {
                    page--;
                }
                adapter.loadMoreFail();

            }
        });
    }


    @Override
    public int getLayout() {
        return R.layout.fragment_zaoye;
    }
}
