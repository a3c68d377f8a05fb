/*
 * Shows a paged list of tracks from the "attention" track-list endpoint in a pull-to-refresh
 * RecyclerView. initView wires the adapter, the load-more and refresh listeners, and one
 * TrackRequest that lives as long as the fragment. Refresh, search, refreshData and load-more each
 * set page and the request's page number, then call getData. getData stamps the host activity's
 * org and channel onto the request and enqueues it. Its callback replaces or appends adapter data
 * depending on the page number the server echoes back.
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

public class TrackAllAttentionFragment extends BaseTrackListFragment {


    /**
     * Local page counter, kept equal to trackRequest's page number; it starts at 1 and only
     * load-more raises it.
     */
    private int page  =1;

    private SAASNetworkService service;

    /**
     * Reused for every call, so search filters and page size carry over from page to page until a
     * search changes them.
     */
    TrackRequest trackRequest;

    @Override
    public void initView() {
        super.initView();
        service= SAASRetrofitFactory.createHotlineApi();


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
         mAdapter = new TrackQuickAdapter.MainAdapter(new ArrayList<TrackBean>());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before the request; a failed load-more steps page back in
                // onFail, so the next load-more asks for the same page again.
                page++;
                trackRequest.setPageNo(page);
                getData();
            }
        }, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh returns to page 1 but keeps the current search filters, so the
                // reply replaces the list instead of appending.
                page=1;
                trackRequest.setPageNo(page);
                getData();
            }
        });

        // Created after the listeners are registered; they read it only when a refresh or
        // load-more fires.
        trackRequest=new TrackRequest();

        trackRequest.setPageSize(20);
        trackRequest.setPageNo(page);
    }

    @Override
    public void initViewAfter() {
        super.initViewAfter();

        // First load of page 1; it needs the service and trackRequest that initView assigns, so
        // initView must have run first.
        getData();

    }


    @Override
    public void search(TrackSearchEvent event) {
        page=1;
        trackRequest.setPageNo(1);
        // A reset clears the date range and keywords so the next request is unfiltered; otherwise
        // the event's values overwrite the current ones as they are, nulls included.
        if(event.isReSet()){
            trackRequest.setBeginDate(null);
            trackRequest.setEndDate(null);
            trackRequest.setKeywords(null);

        }else{
            trackRequest.setBeginDate(event.getBeginDate());
            trackRequest.setEndDate(event.getEndDate());
            trackRequest.setKeywords(event.getKeywords());
        }
        // The dialog is opened only for searches, but both callbacks dismiss it, so other loads
        // dismiss without a matching show.
        activity.showLoadingDialog();

        getData();

    }

    @Override
    public void refreshData() {
        page=1;
        trackRequest.setPageNo(page);
        getData();
    }

    private void getData(){
        // Org and channel are read from the host activity on every call, so a change there applies
        // to the next page or refresh.
        trackRequest.setOrgId(activity.getOrgId());
        trackRequest.setHotlineFlag(activity.getDlChannel());
        service.getTrackList("attention",trackRequest).enqueue(new MyBaseCallback<BaseEntity<PageBean<TrackBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PageBean<TrackBean>> entity) {
                activity.dismissLoadingDialog();

                super.onSuccess(entity);
                if (swipeRefreshLayout != null){
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (entity.getResult() != null && entity.getResult().getContent() != null) {
                    // Example: pageNo 3 with totalPage 3 ends load-more; pageNo 1 with totalPage 0
                    // also ends it, since 1 >= 0.
                    if (entity.getResult().getPageNo() >= entity.getResult().getTotalPage()) {
                        //数据全部加载完毕
                        mAdapter.loadMoreEnd();
                    } else {
                        //成功获取更多数据
                        mAdapter.loadMoreComplete();
                    }
                    // Replace-or-append follows the page number in the reply, not the local
                    // counter: page 1 replaces the list and later pages append.
                    if (entity.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(entity.getResult().getContent());

                    } else {
                        mAdapter.addData(entity.getResult().getContent());
                    }
                    // The empty-state view shows only when the adapter holds no items after this
                    // reply.
                    tv_null.setVisibility(mAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);

                } else {
                    //获取更多数据失败
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onFail(String message) {
                // Failure also closes the search dialog and the refresh spinner; a failed
                // load-more rolls page back and marks load-more as failed.
                activity.dismissLoadingDialog();
                super.onFail(message);
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setRefreshing(false);
                // A failed page-1 load (first load, refresh or search) skips the rollback.
                // Example: a failed request for page 3 sets page and the request back to 2.
                if (page > 1) {
                    page--;
                    trackRequest.setPageNo(page);
                    mAdapter.loadMoreFail();
                }
            }
        });


    }

}
