/*
 * Shows a paged, pull-to-refresh list of articles from one origin, fetched through the network
 * service the base fragment creates. initView binds the views and listeners, initViewAfter loads
 * page 1, and getData requests whatever page currently holds. A refresh resets page to 1, and
 * load-more increments it. On page 1 the first article is posted over EventBus as a
 * GetZaoYeFirstEvent and is left out of the list.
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

public class ZaoFragment extends ZMyBaseFragment {

    RecyclerView rcyZaoye;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout rel_root;

    private RecommendQuickAdapter.ZaoYeAdapter adapter;

    /**
     * Page number sent as pageNo: it starts at 1, is reset to 1 on refresh, and is stepped back by
     * one after a failed request above page 1.
     */
    private int page = 1;

    @Override
    public void initView() {
        rcyZaoye = (RecyclerView) view.findViewById(R.id.rcy_zaoye);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swiperefreshlayout);
        rel_root = (LinearLayout) view.findViewById(R.id.rel_root);

        rcyZaoye.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecommendQuickAdapter.ZaoYeAdapter(new ArrayList<NewsItem>());
        rcyZaoye.setAdapter(adapter);

        // The header is inflated with rel_root only to get its layout params; false keeps it from
        // being attached there, because the adapter attaches it.
        View header = LayoutInflater.from(getActivity()).inflate(R.layout.header_zaoye_viewpager, rel_root, false);
        adapter.addHeaderView(header);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ZaoFragment.this.adapter.getData().get(position).jumpIntoDetail(getActivity(), ZaoFragment.this.adapter.getData());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request and is rolled back when the request
                // fails.
                page++;
                getData();
            }
        }, rcyZaoye);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, so the reply replaces the list instead of being
                // appended to it.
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
        Map<String, String> m = new HashMap<>();
        //pageNo	当前页码
        m.put("pageNo", String.valueOf(page));
        //commentVersion	评论版本
        m.put("commentVersion", "v2");
        //pageSize	每页显示内容条数
        m.put("pageSize", "20");
        //origins	来源
        m.put("origins", "河南你早");

        // String concatenation turns the id into text, so a null id would be sent as the word
        // null.
        m.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");

        m.put("tenantId", "151");
        mBaseNetworkService.getSaaSOriginsArticles(m).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                super.onSuccess(articleBeanBaseEntity);
                // Nothing is updated when the refresh layout was never bound.
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);

                if (articleBeanBaseEntity.getResult() != null &&
                        articleBeanBaseEntity.getResult().getContent() != null &&
                        articleBeanBaseEntity.getResult().getContent().size() > 0) {

                    // Page 1 replaces the list: item 0 goes to the activity's header through
                    // EventBus and items 1 to the end fill the list. A 20-item reply therefore
                    // shows 19 rows, and a 1-item reply leaves the list empty.
                    if (articleBeanBaseEntity.getResult().getPageNo() == 1) {
                        NewsItem item = articleBeanBaseEntity.getResult().getContent().get(0);
                        EventBus.getDefault().post(new GetZaoYeFirstEvent(item, false));

                        adapter.setNewData(articleBeanBaseEntity.getResult().getContent().subList(1, articleBeanBaseEntity.getResult().getContent().size()));
                    } else {
                        adapter.addData(articleBeanBaseEntity.getResult().getContent());
                    }

                    // Reaching the last page, for example pageNo 3 of totalPage 3, ends load-more
                    // so no further page is requested; otherwise the adapter may ask for the next
                    // page.
                    if (articleBeanBaseEntity.getResult().getPageNo() >= articleBeanBaseEntity.getResult().getTotalPage()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // A missing or empty content list is reported to the adapter as a failed load.
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String errortext) {
                super.onFail(errortext);
                if (swipeRefreshLayout == null) {
                    return;
                }
                swipeRefreshLayout.setRefreshing(false);
                // Undoes the increment made by the load-more listener; page never drops below 1.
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
