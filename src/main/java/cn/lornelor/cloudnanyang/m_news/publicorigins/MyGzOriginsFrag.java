/*
 * Paged list built from SaMyAttentions results, loaded ten items per page through DxhUtils and
 * shown with a load-more adapter. curPage is the shared cursor: pull-to-refresh and becoming
 * visible reset it to 1, and load-more increments it. Each request captures its own page number,
 * so a late reply can tell whether the cursor has moved since it was sent. Replies for page 1
 * replace the list, later pages append to it, and the adapter is told whether more pages remain.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.MyGzQuiteAdapter;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.SwipeRefreshContainer;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class MyGzOriginsFrag extends Fragment {


    SwipeRefreshContainer swiperefreshlayout;
    RecyclerView recyclerView;

    MyGzQuiteAdapter originsAdapter;

    int curPage = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {



        View view = inflater.inflate(R.layout.frag_my_gz_list, null);

        swiperefreshlayout = view.findViewById(R.id.swiperefreshlayout);


        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                curPage = 1;
                getDatas();
            }
        });
        recyclerView = view.findViewById(R.id.rcy);

        originsAdapter = new MyGzQuiteAdapter(getActivity(), new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(originsAdapter);


        originsAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                curPage++;

                getDatas();

            }
        }, recyclerView);
        // The empty view appears whenever the adapter holds no items, for example after a first
        // page with empty content.
        originsAdapter.setEmptyView(R.layout.frag_my_gz_list_empty);


        getDatas();





        // Set only after the views exist, so setUserVisibleHint, which can be called before
        // onCreateView, never touches null views.
        isCreate = true;



        return view;
    }

    private boolean isCreate;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        // Each time the fragment becomes visible after its view is built, the list reloads from
        // page 1.
        if (isVisibleToUser) {
            if (isCreate) {



                curPage = 1;

                getDatas();

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isCreate = false;
    }

    private void getDatas() {



        RequestUserBehaviorList requestUserBehaviorList = new RequestUserBehaviorList();
        // A failed load-more steps curPage back to the page before it, so a retry asks for the
        // same page again.
        final int pageNum = curPage;
        requestUserBehaviorList.setPageNum(pageNum);
        requestUserBehaviorList.setPageSize(10);
        DxhUtils.getAllDxhListByOkhttp(requestUserBehaviorList, new DxhUtils.OnGetAllDxhListCallBack() {
            @Override
            public void onError(String msg) {
                if (swiperefreshlayout.isRefreshing()) {
                    swiperefreshlayout.setRefreshing(false);
                }
                // The guard keeps a rollback from taking curPage below 1, and skips it if a
                // refresh or later load-more has already moved the cursor; for example, a failed
                // request for page 3 with curPage still 3 sets curPage to 2.
                if (pageNum > 1 && curPage == pageNum) curPage--;
                originsAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response) {
                // An empty response body is ignored entirely.
                if (!TextUtils.isEmpty(response)) {
                    LogUtils.e("呵呵",response);
                    if (swiperefreshlayout.isRefreshing()) {
                        swiperefreshlayout.setRefreshing(false);
                    }

                    try {

                        SaMyAttentions attentions = GSON.toObject(response, SaMyAttentions.class);

                        if (null != attentions && null != attentions.getResult()) {
                            // The page number echoed by the server, not the requested one, decides
                            // between replacing and appending.
                            if (attentions.getResult().getPageNum() == 1) {

                                originsAdapter.setNewData(attentions.getResult().getContent());

                            } else {
                                originsAdapter.addData(attentions.getResult().getContent());
                            }

                            // For example, pageNum 3 with totalPages 3 ends loading, and a
                            // totalPages of 0 also ends it at page 1.
                            if (attentions.getResult().getPageNum() >= attentions.getResult().getTotalPages()) {
                                originsAdapter.loadMoreEnd();
                            } else {
                                originsAdapter.loadMoreComplete();
                            }
                        } else {
                            if (pageNum > 1 && curPage == pageNum) curPage--;
                            originsAdapter.loadMoreFail();
                        }
                    } catch (Exception e) {
                        if (pageNum > 1 && curPage == pageNum) curPage--;
                        originsAdapter.loadMoreFail();
                    }
                }
            }
        });
    }
}
