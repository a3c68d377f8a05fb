/*
 * Paged list of disclosures, 10 per request, shown in a pull-to-refresh RecyclerView. curPage
 * always holds the next page to request. Pull-down and refresh() reset it to 1; pull-up requests
 * it as it stands. A successful response advances it and decides whether more pages exist.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaoliaoListBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

/**
 * 拍客“话题讨论”列表（New_PaikeFragment 第二个子页）：分页加载爆料，每页 10 条
 */
public class DisclosurePaikeFragment extends BaseDisclosureFragment {

    RefreshRecylerView refreshRecylerView;
    private SAASNetworkService service;
    private DisclosureAdapter mAdapter;
    private int curPage = 1;

    @Override
    public int getLayout() {
        return R.layout.fragment_disclosure_pate;
    }

    @Override
    public void initView() {
        refreshRecylerView = view.findViewById(R.id.rcy_disclosure_pate);
        service = SAASRetrofitFactory.createPaikeApi();
        mAdapter = new DisclosureAdapter(getActivity());
        refreshRecylerView.setAdapter(mAdapter);
        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // A pull-down restarts from page 1, and the success handler clears the old items
                // for that page.
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Load-more uses curPage unchanged, because the last success already moved it to
                // the next page.
                getData();
            }
        });
    }

    @Override
    public void initViewAfter() {
        // The first load runs here, after initView has created the service and adapter that
        // getData uses.
        getData();
    }

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 重新加载第一页（New_PaikeFragment 刷新时调用；initView 之前调用不做任何事）
     */
    public void refresh() {
        if (refreshRecylerView != null) {
            curPage = 1;
            getData();
        }
    }

    private void getData() {
        // The request sends the stored user id, two fixed arguments, the page number and a page
        // size of 10.
        service.searchDisclosure(SharePreferenceU.getUserId(), "151", "1", curPage, 10)
                .enqueue(new MyBaseCallback<BaseEntity<BaoliaoListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<BaoliaoListBean> entity) {
                        // The refresh indicator is stopped first on both success and failure, so
                        // it never stays spinning.
                        refreshRecylerView.onRefreshComplete();
                        BaoliaoListBean result = entity.getResult();
                        // A missing result or content list leaves both the list and curPage as
                        // they were, so the next pull asks for the same page.
                        if (result == null || result.getContent() == null) {
                            return;
                        }
                        if (curPage == 1) {
                            mAdapter.clear();
                        }
                        mAdapter.addAll(result.getContent());
                        mAdapter.notifyDataSetChanged();
                        // More pages remain while the page just loaded is below the total; for
                        // example, after page 2 of 3 it is true, and after page 3 of 3 it is
                        // false.
                        refreshRecylerView.setHasMoreData(curPage < result.getTotalPage());
                        // curPage advances only after a successful load, so a failed request is
                        // retried with the same page number.
                        curPage++;
                    }

                    @Override
                    public void onFail(String error) {
                        refreshRecylerView.onRefreshComplete();
                        AlertUtils.getsingleton().toast("请检查网络");
                    }
                });
    }
}
