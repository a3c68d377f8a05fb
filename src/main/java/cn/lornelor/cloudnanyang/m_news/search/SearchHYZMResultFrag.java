/*
 * Shows keyword search results as a two-column pull-to-refresh grid, loaded page by page from the
 * CMS service. The activity resets curPage to 1, then calls clearData and getData. getData
 * remembers the keyword, so pulling down reloads from page 1 and pulling up fetches the next page
 * of the same query. Each successful page is appended to mHyzmDatas, which was handed to the
 * adapter; duplicates by id are removed and curPage advances. The empty-state view is shown
 * whenever the adapter holds no items after a response.
 */
package cn.lornelor.cloudnanyang.m_news.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HuaYuZhiMenMainAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @description 搜索结果页
 */
public class SearchHYZMResultFrag extends Fragment implements
        AdapterView.OnItemClickListener, Observer {
    private HuaYuZhiMenMainAdapter adapter;
    private List<NewsItem> mHyzmDatas;
    private RefreshRecylerView rlv; // 刷新列表
    private SAASNetworkService mBaseNetworkService; //网络请求
    View mViewNoData;   //空布局页面
    private String lastSearchStr;
    /**
     * The next page to request, starting at 1; it advances only after a successful page with
     * content, so a failed request leaves it unchanged and the same page is requested again.
     */
    public int curPage = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_search_hyzm_result, container,
                false);
        mBaseNetworkService = SAASRetrofitFactory.createCmsApi();

        rlv = (RefreshRecylerView) view.findViewById(R.id.recyclerView);
        mViewNoData = view.findViewById(R.id.view_no_data);
        rlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pulling down restarts at page 1, and the page-1 response clears the list before
                // adding, so the refreshed page replaces the old rows.
                curPage = 1;
                getData(lastSearchStr);
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pulling up requests curPage as already advanced by the previous successful page.
                getData(lastSearchStr);
            }
        });
        rlv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mHyzmDatas = new ArrayList<>();
        adapter = new HuaYuZhiMenMainAdapter(getActivity(), mHyzmDatas, 1);
        rlv.setAdapter(adapter);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void update(Observable observable, Object data) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Needs onCreateView to have run, because the adapter and mViewNoData are created there;
     * hiding the empty view keeps it from showing while the new request is pending.
     */
    public void clearData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        mViewNoData.setVisibility(View.GONE);
    }

    /**
     * <p/>
     * 获取数据内容
     *
     * @param searchText 搜索内容
     */
    public void getData(String searchText) {
        // Stored first so that later pull refreshes repeat this keyword.
        lastSearchStr = searchText;
        //拼接的参数
        rlv.onRefreshComplete();
        Map<String, Object> params = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(searchText)) {
            params.put("allKeywords", searchText);
        }
        //租户id
        params.put("tenantId", "151");
        //当前页码，默认是1
        params.put("pageNo", curPage);
        //分页大小，默认10
        params.put("pageSize", 10);
        //频道或栏目编号，多个用逗号分割
        params.put("channelCodes", "hysy,hylb,hytj");
        new ArrayList<>();
        // Sends the keyword, the comma-separated channel codes, the current page and a page size
        // of 10.
        mBaseNetworkService
                .postWithReferSearch(searchText, "hysy,hylb,hytj", curPage,
                        10)
                .enqueue(new Callback<BaseEntity<ArticleBean>>() {
                    @Override
                    public void onResponse(Call<BaseEntity<ArticleBean>> call,
                                           Response<BaseEntity<ArticleBean>> response) {
                        if (rlv != null) {
                            rlv.onRefreshComplete();
                        }
                        // A missing body, result or content leaves the rows untouched, as does a
                        // non-zero code; in both cases only the empty-view check below runs.
                        if (response == null || response.body() == null
                                || response.body().getResult() == null
                                || response.body().getResult().getContent() == null) {

                        } else {
                            if (response.body().getCode() == 0) {
                                ArticleBean bean = response.body().getResult();
                                List<NewsItem> newsItemList = bean
                                        .getContent();
                                // This is computed before curPage++: on page 2 of 3 more data is
                                // reported, and on page 3 of 3 it is not.
                                rlv.setHasMoreData(curPage < bean.getTotalPage());
                                if (newsItemList != null) {
                                    if (curPage == 1) {
                                        mHyzmDatas.clear();
                                    }
                                    mHyzmDatas.addAll(newsItemList);
                                    //过滤重复
                                    removeDuplicate(mHyzmDatas);
                                    adapter.notifyDataSetChanged();
                                    curPage++;
                                }
                            }
                        }
                        if (adapter.getData().size() == 0) {
                            //显示空页面
                            mViewNoData.setVisibility(View.VISIBLE);
                        } else {
                            //隐藏空页面
                            mViewNoData.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseEntity<ArticleBean>> call,
                                          Throwable t) {
                        // A failure only stops the indicator; the rows, the empty view and curPage
                        // stay as they were.
                        if (rlv != null) {
                            rlv.onRefreshComplete();
                        }
                    }
                });

    }

    /**
     * 对返回的数据去重
     */
    private void removeDuplicate(List<NewsItem> newsItems) {
        // Keeps the first item for each id. j walks from the end down to i+1, so removing index j
        // never shifts an index still to be compared, and the size is reread on every pass.
        // Example with ids [a,b,a,c,b]: i=0 removes index 2, giving [a,b,c,b]; i=1 removes index
        // 3, giving [a,b,c].
        for (int i = 0; i < newsItems.size() - 1; i++) {
            for (int j = newsItems.size() - 1; j > i; j--) {
                if (newsItems.get(i).getId().equals(newsItems.get(j).getId())) {
                    newsItems.remove(j);
                }
            }
        }
    }
}
