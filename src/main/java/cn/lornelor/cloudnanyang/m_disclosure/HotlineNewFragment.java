/*
 * Shows the "newest" hotline list with pull-to-refresh and load-more paging. initView creates the
 * service, adapter, listeners and a shared request of 20 items per page, and initViewAfter issues
 * the first fetch. Refresh and location changes reset paging to page 1, and load-more moves it
 * forward. Each change is written to the request before getData sends it with the parent
 * fragment's district code. getData replaces the list for page 1 and appends later pages, while
 * updataComNum patches a single row's comment count.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.adapter.HotLineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class HotlineNewFragment extends BaseHotLineListFragment {
    /**
     * Holds the current page. It is incremented before each load-more request and reset to
     * 1 on refresh or when the location changes.
     */
    private int page = 1;

    /**
     * A single request instance is mutated by every listener; its pageNo and location carry over
     * from one call to the next.
     */
    HotLineListRequest hotLineListRequest;

    @Override
    public void initView() {
        super.initView();



        // `service` is declared further down the class but must be set here, since getData calls
        // it without a null check.
        service = SAASRetrofitFactory.createHotlineApi();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter begins empty; a response with pageNo 1 swaps in its content through
        // setNewData.
        mAdapter = new HotLineQuickAdapter.MainAdapter(new ArrayList<HotLineBean>());
        recyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The counter is incremented before the request and is rolled back if the
                // request fails.
                page++;
                hotLineListRequest.setPageNo(page);
                getData();
            }
        }, recyclerView);

        // Resetting to page 1 makes the response replace the list; the parent fragment's banner is
        // reloaded alongside.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                hotLineFragment.getBanner();
                hotLineListRequest.setPageNo(page);
                getData();
            }
        });


        // Created after the listeners are registered, which is fine because they only use it when
        // triggered later.
        hotLineListRequest = new HotLineListRequest();
        hotLineListRequest.setPageSize(20);
        hotLineListRequest.setPageNo(page);


    }

    @Override
    public void initViewAfter() {
        super.initViewAfter();
        // Starts the first fetch at page 1; initView must already have created the service and
        // request.
        getData();
    }


    @Override
    public void getLocationeventIn() {
        // After a location change, paging starts again so the new district's first page replaces
        // the old list.
        page = 1;
        hotLineListRequest.setPageNo(1);
        getData();
    }

    /**
     * Finds the first loaded item whose id equals `id`, increments its comment count by one and
     * redraws that row alone. An id that matches nothing leaves the list untouched, and exceptions
     * are logged rather than thrown.
     */
    @Override
    public void updataComNum(String id) {
        try {
            if (mAdapter != null && mAdapter.getData().size() > 0) {
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).getId().equals(id)) {
                        mAdapter.getData().get(i).setCommentCount(mAdapter.getData().get(i).getCommentCount() + 1);
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Hotline", "评论刷新错误:" + e.toString());
        }


    }


    private SAASNetworkService service;

    private void getData() {

        // Without a district on the parent, the request is sent with whatever location it held
        // before.
        if (hotLineFragment != null && hotLineFragment.districtBean != null) {
            hotLineListRequest.setLocation(hotLineFragment.districtBean.getCode());
        }

        // The "newest" sort key is the only difference from the hottest-list request.
        service.getHotLineList("newest", hotLineListRequest)
                .enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<PageBean<HotLineBean>> result) {
                        super.onSuccess(result);
                        // The spinner is cleared on every success, including load-more responses
                        // where it was not showing.
                        swipeRefreshLayout.setRefreshing(false);

                        if (result.getResult() != null && result.getResult().getContent() != null) {

                            // When the reported pageNo reaches totalPage, for example 5 of 5,
                            // load-more is ended; at 4 of 5 it stays enabled for page 5.
                            if (result.getResult().getPageNo() >= result.getResult().getTotalPage()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            // The response's own pageNo, not the local counter, decides between
                            // replacing and appending.
                            if (result.getResult().getPageNo() == 1) {
                                mAdapter.setNewData(result.getResult().getContent());
                            } else {
                                mAdapter.addData(result.getResult().getContent());
                            }


                        } else {
                            // A success without content is handled like a failure: page 6 steps
                            // back to 5 so the next scroll asks for 6 again, and page 1 is left as
                            // is.
                            if (page > 1) {
                                page--;
                            }
                            mAdapter.loadMoreFail();
                        }


                    }

                    @Override
                    public void onFail(String result) {

                        // Network failures roll back the counter the same way, mark load-more as
                        // failed and stop the refresh spinner.
                        if (page > 1) {
                            page--;
                        }
                        mAdapter.loadMoreFail();
                        swipeRefreshLayout.setRefreshing(false);

                    }
                });

    }

}
