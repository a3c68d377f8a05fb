/*
 * Shows a two-column grid of articles for one of two channels, picked with two radio buttons, and
 * loads them 20 per request from the CMS service. The fields page and channelId are shared by all
 * listeners and the response callback. A radio click or a pull-to-refresh resets page to 1, and
 * load-more raises it by one. The callback replaces the list for server page 1, appends for later
 * pages, and lowers page again when a request fails. initView must run before initViewAfter,
 * because initView creates the views, the service and the default channel that the first fetch
 * uses.
 */
package cn.lornelor.cloudnanyang.gaozhao;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.GaozhaoQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_disclosure.BaseDisclosureFragment;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class GaozhaoOldSchoolFragment extends BaseDisclosureFragment {

    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private GaozhaoQuickAdapter.SchoolAdapter mAdapter;


    protected SAASNetworkService service;


    /**
     * One-based number of the page last requested. Every reset sets it back to 1, and every
     * rollback stops at 1.
     */
    private int page = 1;

    /**
     * The last assignment in initView sets the default channel, so it is in place before
     * initViewAfter makes the first fetch.
     */
    private String channelId;

    protected RadioButton rdb_2021;
    RadioButton rdb_2020;

    @Override
    public void initView() {
        recyclerView = view.findViewById( R.id.rcy_gaozhao_school );
        swipeRefreshLayout = view.findViewById( R.id.swp_gaozhao_school );
        rdb_2021 = view.findViewById( R.id.rdb_2021 );
        rdb_2020 = view.findViewById( R.id.rdb_2020 );
        service = SAASRetrofitFactory.createCmsApi();

        initRcy();
        initRcyAdapter();


        rdb_2021.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching channel also restarts at page 1, so the response replaces the grid
                // instead of appending to it.
                channelId = "1402087077721542656";
                page = 1;

                getData();

            }
        } );
        rdb_2020.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                channelId = "1270994790003118080";
                page = 1;

                getData();
            }
        } );

        //默认选中1402087077721542656
        channelId = "1402087077721542656";


    }

    private void initRcyAdapter() {
        mAdapter = new GaozhaoQuickAdapter.SchoolAdapter(new ArrayList<>());
        recyclerView.setAdapter(mAdapter);

        // page is raised before the request is sent. Both failure paths in getData lower it again,
        // so the same page is asked for on the next load-more.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                getData();
            }
        }, recyclerView);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // gaoZhaoFragment must be set through setGaoZhaoFragment before the first
                // pull-to-refresh, or this call throws NullPointerException.
                gaoZhaoFragment.getImg();
                getData();
            }
        });
    }

    @Override
    public void initViewAfter() {
        getData();
    }

    private void initRcy() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }


    private void getData() {
        // The first two arguments are fixed, and 20 items are asked for per page.
        service.getArticleListById("v3","151",channelId,
                page,20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> baseEntity) {
                super.onSuccess(baseEntity);

                // The refresh spinner is stopped on every success path, including the null-result
                // early return.
                swipeRefreshLayout.setRefreshing(false);


                // A null result or null content is handled like a failure. For example, a
                // load-more that asked for page 3 rolls page back to 2. Page 1 is never lowered.
                if (baseEntity.getResult() == null || baseEntity.getResult().getContent() == null) {
                    if (page > 1) {
                        page--;
                    }
                    mAdapter.loadMoreFail();
                    return;
                }

                // When pageNo reaches totalPage, the adapter stops offering more pages. For
                // example, with pageNo 3 and totalPage 3, loadMoreEnd is called.
                if (baseEntity.getResult().getPageNo() >= baseEntity.getResult().getTotalPage()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }

                // The server's pageNo, not the local page field, decides whether the list is
                // replaced or appended to.
                if (baseEntity.getResult().getPageNo() == 1) {
                    mAdapter.setNewData(baseEntity.getResult().getContent());


                } else {
                    mAdapter.addData(baseEntity.getResult().getContent());
                }


            }

            @Override
            public void onFail(String message) {
                if (page > 1) {
                    page--;
                }
                mAdapter.loadMoreFail();
                swipeRefreshLayout.setRefreshing(false);


            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_gaozhao_school_old;
    }

    GaoZhaoFragment gaoZhaoFragment;
    public void setGaoZhaoFragment(GaoZhaoFragment gaoZhaoFragment) {
        this.gaoZhaoFragment=gaoZhaoFragment;

    }
}
