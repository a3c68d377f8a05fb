/*
 * Shows a paged list of articles from one fixed channel in a pull-to-refresh recycler view that
 * loads in both directions. Pull-down resets the page counter to 1 and reloads, and pull-up loads
 * whatever page the counter holds. getData builds the request from the counter and the optional
 * article type. Its success callback replaces or appends adapter rows and advances the counter, so
 * the counter is the only paging state shared between the listeners and the callback.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.base.BaseFragment;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BangbanFragment extends BaseFragment {

    /**
     * Optional article type filter; it is sent only when MyStringUtils.isString accepts it, and
     * stays null with the no-argument constructor.
     */
    private String type;
    /**
     * Next page to request, 1-based; pull-down resets it and it advances only after a non-empty
     * page arrives.
     */
    private int page = 1;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private RefreshRecylerView refreshRecyclerView;
    private MultipleNewsRecyclerAdapter multiAdap;

    public BangbanFragment() {
    }

    public BangbanFragment(String type) {
        this.type = type;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_dxhelp_bangban;
    }

    @Override
    public void initView() {
        refreshRecyclerView = view.findViewById(R.id.rcy);
        // BOTH enables pull-down refresh and pull-up loading of further pages.
        refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // page already points at the next page after a successful load
                getData();
            }
        });
        internalRecyclerView = refreshRecyclerView.getRefreshableView();
        // The adapter is given the inner recycler view that actually hosts the rows.
        multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView);
        refreshRecyclerView.setAdapter(multiAdap);
    }

    @Override
    public void initViewAfter() {
        // The first load runs with page still at 1.
        getData();

    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("channelId", "1592330828395794433");// 栏目id
        // Page number and size are sent as strings because the params map holds only strings.
        params.put("pageNo", page + "");
        params.put("pageSize", "20");
        params.put("tenantId", "151");
        if (MyStringUtils.isString(type)) {
            params.put("articleType", type);
        }
        params.put("version", "v3");

        mBaseNetworkService.getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                // The refresh indicator is stopped before parsing, so it ends even if parsing
                // throws below.
                refreshRecyclerView.onRefreshComplete();
                super.onSuccess(response);
                try {
                    ArticleBean dxhBbJLResultData = response.getResult();
                    // More data is available while the current page is below the reported total:
                    // page 2 of 3 keeps pull-up on, and page 3 of 3 turns it off.
                    refreshRecyclerView.setHasMoreData(page < dxhBbJLResultData.getTotalPage());
                    List<NewsItem> news = dxhBbJLResultData.getContent();
                    // An empty or missing content list leaves the rows and the page counter
                    // untouched, so the next pull-up asks for the same page.
                    if (news != null && !news.isEmpty()) {
                        // A first-page result replaces the old rows instead of being appended to
                        // them.
                        if (page == 1) {
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                        }
                        // The value returned by addAll is used as the number of rows appended at
                        // the end. With 20 rows shown and 20 added, the count becomes 40, rows 20
                        // to 39 are announced as inserted, and row 19 just before them is redrawn.
                        int insertSize = multiAdap.addAll(news);
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - insertSize, insertSize);
                        multiAdap.notifyItemChanged(multiAdap.getItemCount() - insertSize - 1);
                        page++;
                    }
                } catch (Exception e) {
                    // Any exception while reading the result, such as a null result, marks the
                    // load as failed instead of propagating.
                    refreshRecyclerView.setLoadFailed();
                }
            }

            @Override
            public void onFail(String msg) {
                // Network or server failures also mark the load as failed, and the page counter is
                // left as it was.
                refreshRecyclerView.setLoadFailed();
            }
        });
    }


}
