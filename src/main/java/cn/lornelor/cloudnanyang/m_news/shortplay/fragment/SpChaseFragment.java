/*
 * Shows a three-column grid of short-play items for one video type, fetched 15 at a time from the
 * playlet page endpoint. onCreateView reads the type from the arguments and builds the views.
 * initView wires pull-to-refresh, which resets to page 1, and load-more, which advances the page.
 * Both funnel into getData, as does the first load. getData sends the shared page counter with the
 * type, then replaces or appends the adapter data. It ends load-more once the returned page
 * reaches the page total.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayRjbAdapter;
import cn.lornelor.cloudnanyang.m_news.shortplay.bean.SpItemBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SpChaseFragment extends Fragment{
    /**
     * Argument key under which newInstance stores the video type and from which onCreateView reads
     * it back.
     */
    private static final String ARG_FRAGMENT_NUMBER = "fragment_number";
    private int videoType; // 存储 videoType 的成员变量

    /**
     * The type travels in the argument bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static SpChaseFragment newInstance(int videoType) {
        Bundle args = new Bundle();
        args.putInt(ARG_FRAGMENT_NUMBER, videoType);
        SpChaseFragment fragment = new SpChaseFragment();
        fragment.setArguments(args);
        return fragment;
    }
    RecyclerView rcyPodSelection;
    SwipeRefreshLayout swpPodSelection;
    private ShortPlayRjbAdapter mainAdapter;
    TextView tv_null;
    private View view;
    private SAASNetworkService mBaseNetworkService;
    /**
     * One-based page sent with each request. Refresh sets it to 1, load-more increments it, and a
     * failed load-more decrements it again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // getArguments must be non-null here, which holds when the fragment was built through
        // newInstance.
        videoType = getArguments().getInt(ARG_FRAGMENT_NUMBER);
        view = inflater.inflate(R.layout.fragment_sp_chase, container, false);

        initView();
        return view;
    }
    private void initView() {
        rcyPodSelection = view.findViewById(R.id.rcy_pod_selection);
        swpPodSelection = view.findViewById(R.id.swp_pod_selection);
        tv_null = view.findViewById(R.id.tv_pod_selection_null);
        // The service has to exist before the getData call at the end of initView.
        mBaseNetworkService = SAASRetrofitFactory.createDxhApi();

        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        rcyPodSelection.setLayoutManager(linearLayoutManager);

        mainAdapter = new ShortPlayRjbAdapter(new ArrayList<>(), 4);
        // Cell spacing comes from this decoration, drawn in a translucent color, with no line
        // after the last row.
        rcyPodSelection.addItemDecoration(new GridItemDecoration.Builder(getActivity())
                .setVerticalSpan(R.dimen.dp_10)
                .setHorizontalSpan(R.dimen.dp_15)
                .setColorResource(R.color.translucent)
                .setShowLastLine(false)
                .build());
        rcyPodSelection.setAdapter(mainAdapter);
        tv_null.setVisibility(View.GONE);
        swpPodSelection.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                tv_null.setVisibility(View.GONE);
                getData();
            }
        });
        // Passing the RecyclerView lets the adapter watch scrolling and call onLoadMoreRequested
        // near the end of the list.
        mainAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request and rolled back on failure, so the retry
                // asks for the same page.
                page++;
                getData();
            }
        },rcyPodSelection);
        mainAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    SpItemBean.ItemsDTO itemsDTO = mainAdapter.getData().get(position);
                } catch (Exception e) {
                    Log.e("--", "");
                }
            }
        });
        // The initial request for page 1 runs as soon as every listener is attached.
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("videoType", videoType);
        // Each request asks for a fixed 15 items.
        map.put("limit", 15);
        mBaseNetworkService.getPlayletPage(map).enqueue(new MyBaseCallback<BaseEntity<SpItemBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<SpItemBean> baseEntity) {
                super.onSuccess(baseEntity);
                // The refresh spinner is cleared on every successful response, whether the request
                // came from a refresh, load-more or the initial load.
                swpPodSelection.setRefreshing(false);
                if (baseEntity.getResult() != null && baseEntity.getResult().getItems() != null) {
                    // A page total of 0 means the type has no items, so the empty-state text is
                    // shown.
                    if (baseEntity.getResult().getPages() == 0) {
                        tv_null.setVisibility(View.VISIBLE);
                    } else {
                        tv_null.setVisibility(View.GONE);
                    }
                    // The page number in the response, not the local counter, decides between
                    // replacing and appending. A page-1 reply therefore clears any older items.
                    if (baseEntity.getResult().getPage() == 1) {
                        mainAdapter.setNewData(baseEntity.getResult().getItems());
                    } else {
                        mainAdapter.addData(baseEntity.getResult().getItems());
                    }
                    // Example: with 4 pages, replies for pages 1 to 3 call loadMoreComplete and
                    // page 4 calls loadMoreEnd, which stops further requests. With 0 pages, page 1
                    // also ends load-more, because 1 >= 0.
                    if (baseEntity.getResult().getPage() >= baseEntity.getResult().getPages()) {
                        mainAdapter.loadMoreEnd();
                    } else {
                        mainAdapter.loadMoreComplete();
                    }

                } else {
                    // A reply with no result or no item list is treated as a failed load, and the
                    // page counter is left unchanged.
                    mainAdapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String messgae) {
                super.onFail(messgae);
                // The refresh spinner is reset on failure; a failed load-more steps the page back
                // and is marked as failed so the footer offers a retry.
                swpPodSelection.setRefreshing(false);
                if (page > 1) {
                    page--;
                    mainAdapter.loadMoreFail();
                }
            }
        });
    }
}
