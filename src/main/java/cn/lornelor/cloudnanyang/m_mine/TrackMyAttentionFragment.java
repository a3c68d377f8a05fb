/*
 * Shows the "myattention" track list page by page, with pull-to-refresh, load-more and search. One
 * TrackRequest built in initView carries page size, page number and filters across calls. Refresh,
 * search, refreshData and load-more set page and the request's page number, then call getData.
 * getData adds the host activity's org and channel and enqueues the call. Its callback replaces
 * the list for page 1, appends later pages, and rolls back page when a later page fails.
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

public class TrackMyAttentionFragment extends BaseTrackListFragment {


    /**
     * Kept equal to trackRequest's page number: load-more raises it, resets set it to 1, a failed
     * later page lowers it.
     */
    private int page  =1;


    SAASNetworkService service;

    /**
     * Shared by all requests, so filters set by search stay in force for refreshes and further
     * pages.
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
                // The page increments before the request and is undone when the request fails.
                page++;
                trackRequest.setPageNo(page);
                getData();
            }
        }, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 with the same filters, so the reply replaces the
                // list.
                page=1;
                trackRequest.setPageNo(page);
                getData();
            }
        });

        // Created after listener registration; the listeners read it only when they fire.
        trackRequest=new TrackRequest();

        // Every page is requested at 20 items.
        trackRequest.setPageSize(20);
        trackRequest.setPageNo(page);
    }

    @Override
    public void refreshData() {
        page=1;
        trackRequest.setPageNo(page);
        getData();
    }

    @Override
    public void initViewAfter() {
        super.initViewAfter();
        // Loads page 1, relying on service and trackRequest from initView, which must run first.
        getData();
    }


    @Override
    public void search(TrackSearchEvent event) {
        page=1;
        trackRequest.setPageNo(1);
        // A reset drops dates and keywords; otherwise the event's values replace the current ones,
        // nulls included.
        if(event.isReSet()){
            trackRequest.setBeginDate(null);
            trackRequest.setEndDate(null);
            trackRequest.setKeywords(null);

        }else{
            trackRequest.setBeginDate(event.getBeginDate());
            trackRequest.setEndDate(event.getEndDate());
            trackRequest.setKeywords(event.getKeywords());
        }
        // Opened only for searches; both callbacks dismiss it for every request.
        activity.showLoadingDialog();

        getData();

    }

    private void getData(){
        // Org and channel are re-read from the host activity before every request.
        trackRequest.setOrgId(activity.getOrgId());
        trackRequest.setHotlineFlag(activity.getDlChannel());
        service.getTrackList("myattention",trackRequest).enqueue(new MyBaseCallback<BaseEntity<PageBean<TrackBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PageBean<TrackBean>> entity) {
                activity.dismissLoadingDialog();

                if (swipeRefreshLayout != null){
                    swipeRefreshLayout.setRefreshing(false);
                }
                super.onSuccess(entity);
                if (entity.getResult() != null && entity.getResult().getContent() != null) {
                    // Example: pageNo 4 with totalPage 4 ends load-more; pageNo 1 with totalPage 3
                    // keeps it open.
                    if (entity.getResult().getPageNo() >= entity.getResult().getTotalPage()) {
                        //数据全部加载完毕
                        mAdapter.loadMoreEnd();
                    } else {
                        //成功获取更多数据
                        mAdapter.loadMoreComplete();
                    }
                    // The reply's page number, not the local counter, chooses between replacing
                    // and appending.
                    if (entity.getResult().getPageNo() == 1) {
                        mAdapter.setNewData(entity.getResult().getContent());

                    } else {
                        mAdapter.addData(entity.getResult().getContent());
                    }
                    // The empty-state view shows only when no items remain in the adapter.
                    tv_null.setVisibility(mAdapter.getData().size() == 0 ? View.VISIBLE : View.GONE);

                } else {
                    //获取更多数据失败
                    mAdapter.loadMoreFail();
                }

            }

            @Override
            public void onFail(String message) {
                activity.dismissLoadingDialog();
                super.onFail(message);
                if (swipeRefreshLayout != null){
                    swipeRefreshLayout.setRefreshing(false);
                }
                // A failed page-1 load leaves page alone. Example: a failed page 3 resets page and
                // the request to 2, so the next load-more retries page 3.
                if (page > 1) {
                    page--;
                    trackRequest.setPageNo(page);
                    mAdapter.loadMoreFail();
                }
            }
        });


    }

}
