/*
 * Shows the "hottest" hotline list as a paged RecyclerView with pull-to-refresh and load-more.
 * initView builds the adapter, wires the listeners and creates one shared request with page size
 * 20. initViewAfter then makes the first fetch, so initView must run first. The listeners set the
 * `page` counter and the request's pageNo together before calling getData, which adds the parent
 * fragment's district code and sends the request. On the response, page 1 replaces the list and
 * later pages are appended. updataComNum bumps the comment count of one row in place.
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

public class HotlineHotFragment extends BaseHotLineListFragment {




    /**
     * Page number of the last page requested, starting at 1. Load-more increments it before the
     * response arrives, and a failed page steps it back so a retry requests the same number.
     */
    private int page = 1;
    /**
     * Assigned in initView; getData dereferences it, so no fetch may happen before initView.
     */
    SAASNetworkService service;
    @Override
    public void initView() {
        super.initView();
        service= SAASRetrofitFactory.createHotlineApi();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The list starts empty; the first response with pageNo 1 fills it through setNewData.
        mAdapter = new HotLineQuickAdapter.MainAdapter(new ArrayList<HotLineBean>());
        recyclerView.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


            }
        });
        // Load-more fires when the RecyclerView scrolls to the end, until loadMoreEnd is called;
        // it advances to the next page before requesting it.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                page++;
                hotLineListRequest.setPageNo(page);
                getData();
            }
        },recyclerView);

        // A refresh restarts at page 1, so its response replaces the list instead of appending to
        // it; the parent's banner is reloaded at the same time.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                hotLineFragment.getBanner();
                hotLineListRequest.setPageNo(page);
                getData();
            }
        });



        // The request is built after the listeners are registered, but they only read it when they
        // fire, by which time it exists.
        hotLineListRequest = new HotLineListRequest();
        hotLineListRequest.setPageSize(20);
        hotLineListRequest.setPageNo(page);


    }

    @Override
    public void initViewAfter() {
        super.initViewAfter();
        // The first load requests page 1 with whatever location getData finds on the parent
        // fragment.
        getData();
    }

    @Override
    public void getLocationeventIn() {
        // A location change restarts paging, so the list is replaced with the new district's first
        // page rather than mixed with the old one.
        page = 1;
        hotLineListRequest.setPageNo(1);
        getData();
    }

    /**
     * Scans the loaded items for the first whose id equals `id`, adds one to its commentCount and
     * redraws only that row. Nothing happens when no item matches, and any exception thrown during
     * the scan is logged and swallowed.
     */
    @Override
    public void updataComNum(String  id) {
        try {
            if (mAdapter!=null&&mAdapter.getData().size()>0){
                for (int i=0;i<mAdapter.getData().size();i++){
                    if (mAdapter.getData().get(i).getId().equals(id)){
                        mAdapter.getData().get(i).setCommentCount( mAdapter.getData().get(i).getCommentCount()+1);
                        mAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }catch (Exception e){
            Log.e("Hotline","评论刷新错误:"+e.toString());
        }




    }

    /**
     * One request object is reused for every call, so pageNo and location persist between fetches
     * until overwritten.
     */
    HotLineListRequest hotLineListRequest;

    private void getData() {

        // The location is only overwritten when the parent has a district; otherwise the request
        // keeps its previous location, if any.
        if (hotLineFragment!=null&&hotLineFragment.districtBean!=null){
            hotLineListRequest.setLocation(hotLineFragment.districtBean.getCode());
        }

        service.getHotLineList("hottest", hotLineListRequest)
                .enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<PageBean<HotLineBean>> result) {
                        super.onSuccess(result);
                        // The refresh spinner is stopped on every successful response, whether or
                        // not a refresh started the request.
                        swipeRefreshLayout.setRefreshing(false);
                        if (result.getResult()!=null&&result.getResult().getContent()!=null) {

                            // Uses the server's page numbers: pageNo 3 of totalPage 3 calls
                            // loadMoreEnd, while pageNo 2 of 3 calls loadMoreComplete and lets the
                            // next scroll load page 3.
                            if (result.getResult().getPageNo() >= result.getResult().getTotalPage()) {
                                mAdapter.loadMoreEnd();
                            } else {
                                mAdapter.loadMoreComplete();
                            }
                            // Replace-or-append is decided by the pageNo echoed in the response,
                            // not by the local counter.
                            if (result.getResult().getPageNo() == 1) {
                                mAdapter.setNewData(result.getResult().getContent());
                            } else {
                                mAdapter.addData(result.getResult().getContent());
                            }

                        }else {
                            // A response without content counts as a failed page. The counter
                            // steps back, for example from 4 to 3, so the next load-more requests
                            // page 4 again; it never drops below 1.
                            if (page > 1) {
                                page--;
                            }
                            mAdapter.loadMoreFail();
                        }


                    }

                    @Override
                    public void onFail(String result) {

                        // A failed call rolls back the same way and also clears the refresh
                        // spinner, which the content-less success branch has already done.
                        if (page > 1) {
                            page--;
                        }
                        mAdapter.loadMoreFail();
                        swipeRefreshLayout.setRefreshing(false);

                    }
                });

    }


}
