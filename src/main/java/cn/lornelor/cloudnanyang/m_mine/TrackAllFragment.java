/*
 * Lists all tracks, fetched page by page from the all-tracks endpoint, in a RecyclerView with
 * pull-to-refresh and load-more. initView builds the adapter, listeners and a single TrackRequest
 * that keeps page size, page number and search filters between calls. Every trigger adjusts page
 * and the request's page number before calling getData. getData adds the host activity's org and
 * channel and enqueues the call. The callback ends or continues load-more and either replaces or
 * extends the list based on the page number in the reply.
 */
package cn.lornelor.cloudnanyang.m_mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.adapter.TrackQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.TrackBean;
import cn.lornelor.cloudnanyang.bean.request.TrackRequest;
import cn.lornelor.cloudnanyang.event.TrackSearchEvent;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class TrackAllFragment extends BaseTrackListFragment {


    /**
     * Mirrors trackRequest's page number; load-more raises it, refresh, search and refreshData
     * reset it to 1, and a failed later page lowers it.
     */
    private int page = 1;

    private SAASNetworkService service;
    /**
     * Holds the filters and paging for every request, so a load-more fetches the next page of the
     * same search.
     */
    TrackRequest trackRequest;

    @Override
    public void initView() {
        super.initView();
        service = SAASRetrofitFactory.createHotlineApi();


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TrackQuickAdapter.MainAdapter(new ArrayList<TrackBean>());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the call and rolled back if the call fails, so a
                // failed page is requested again on the next load-more.
                page++;
                trackRequest.setPageNo(page);
                getData();
            }
        }, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 with the current filters, so its reply replaces the
                // list.
                page = 1;
                trackRequest.setPageNo(page);
                getData();
            }
        });

        // Built after the listeners are set; they only dereference it when a refresh or load-more
        // happens.
        trackRequest = new TrackRequest();

        // Every request from this fragment asks for 20 items per page.
        trackRequest.setPageSize(20);
        trackRequest.setPageNo(page);

    }

    @Override
    public void refreshData() {
        // Same reset as pull-to-refresh, but without the swipe gesture.
        page = 1;
        trackRequest.setPageNo(page);
        getData();
    }

    @Override
    public void initViewAfter() {
        super.initViewAfter();

        // Loads page 1; relies on service and trackRequest from initView, so it must follow
        // initView.
        getData();

    }

    @Override
    public void search(TrackSearchEvent event) {
        page = 1;
        trackRequest.setPageNo(1);
        // A reset clears dates and keywords for an unfiltered list; otherwise the event's values
        // are copied in as they stand, including any nulls.
        if (event.isReSet()) {
            trackRequest.setBeginDate(null);
            trackRequest.setEndDate(null);
            trackRequest.setKeywords(null);

        } else {
            trackRequest.setBeginDate(event.getBeginDate());
            trackRequest.setEndDate(event.getEndDate());
            trackRequest.setKeywords(event.getKeywords());
        }
        // Only search shows the dialog; both callbacks dismiss it whichever call they answer.
        activity.showLoadingDialog();

        getData();

    }

    private void getData() {
        // Org and channel come from the host activity on each call, so the latest values are sent
        // with each page.
        trackRequest.setOrgId(activity.getOrgId());
        trackRequest.setHotlineFlag(activity.getDlChannel());
        service.getTrackAllList(trackRequest).enqueue(new MyBaseCallback<BaseEntity<PageBean<TrackBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PageBean<TrackBean>> entity) {
                activity.dismissLoadingDialog();

                super.onSuccess(entity);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (entity.getResult() != null && entity.getResult().getContent() != null) {
                    // Example: pageNo 2 with totalPage 5 keeps load-more open; pageNo 5 with
                    // totalPage 5 ends it.
                    if (entity.getResult().getPageNo() >= entity.getResult().getTotalPage()) {
                        //数据全部加载完毕
                        mAdapter.loadMoreEnd();
                    } else {
                        //成功获取更多数据
                        mAdapter.loadMoreComplete();
                    }
                    // The server's page number decides the mode: page 1 replaces the list, any
                    // later page is appended.
                    if (entity.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(entity.getResult().getContent());

                    } else {
                        mAdapter.addData(entity.getResult().getContent());
                    }
                    // The empty-state view is touched only when it exists, and is visible only if
                    // the adapter ends up with no items.
                    if (tv_null != null)
                        tv_null.setVisibility(mAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);

                } else {
                    //获取更多数据失败
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onFail(String message) {
                // Failure stops the dialog and spinner; a failed load-more rolls the page counter
                // back and is marked failed so it can be retried.
                activity.dismissLoadingDialog();
                super.onFail(message);
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                // A failure on page 1 skips the rollback. Example: load-more to page 4 fails, page
                // returns to 3, and the next load-more asks for page 4 again.
                if (page > 1) {
                    page--;
                    trackRequest.setPageNo(page);
                    mAdapter.loadMoreFail();
                }
            }
        });


    }

}
