/*
 * Shows a paged list of hotline posts for the district named by the channel entry passed through
 * newInstance. Each view creation resolves that name to a district code, builds a request of 20
 * items per page and loads the list. Scrolling to the end loads the next page, and pull-to-refresh
 * posts a banner event, resets to page 1 and repeats the lookup. The page counter and request
 * object are shared by these paths, and the root view is inflated once and then reused.
 */
package cn.lornelor.cloudnanyang.m_news.city;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HotLineQuickAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.DistrictBean;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_common.ShareSDKUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsCityAskFragment extends NewsChildFragBase {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private View view;
    HotLineQuickAdapter.DxhelpNewAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * One-based page to request next; load-more raises it, refresh resets it, and a failed load
     * lowers it again, never below 1.
     */
    private int page=1;

    private SAASNetworkService saasNetworkService_cms;
    private SAASNetworkService saasNetworkService_user;
    private Channel.ResultBean.ValueBean extra;

    public static NewsCityAskFragment newInstance(Channel.ResultBean.ValueBean news) {
        Bundle args = new Bundle();
        NewsCityAskFragment fragment = new NewsCityAskFragment();
        args.putSerializable("EXTRA",news);
        fragment.setArguments(args);
        return fragment;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = (Channel.ResultBean.ValueBean)getArguments().getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still be attached to its old container, and a view can have only one
        // parent, so it is detached before being returned again. Services and listeners are set up
        // only on first inflation.
        if (view != null){
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_paike_selection, null);
            mRecyclerView= view.findViewById(R.id.rcy_disclosure_pate);
            mSwipeRefreshLayout = view.findViewById(R.id.swp_paike_selection);
            initView();
            initListener();
            saasNetworkService_cms = SAASRetrofitFactory.createCmsApi();
            saasNetworkService_user = SAASRetrofitFactory.createUserApi();
        }
        // Runs on every view creation, not only the first, so each recreation issues a fresh
        // lookup and load with the current page value.
        getLocation();

        return view;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    private void getLocation() {
        saasNetworkService_user.getDistrict(extra.getName(),"3").enqueue(new MyBaseCallback<BaseEntity<DistrictBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<DistrictBean> entity) {
                super.onSuccess(entity);
                // With no district result, no request is built and getData is not called.
                if (entity == null || entity.getResult() == null) {
                    return;
                }
                hotLineListRequest=new HotLineListRequest();
                hotLineListRequest.setPageSize(20);
                hotLineListRequest.setLocation(entity.getResult().getCode());
                getData();
            }

            @Override
            public void onFail(String userMsg) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initListener() {
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is advanced before the request; a failed load rolls page back, so a
            // retry asks for the same page rather than the next one.
            page++;
            getData();
        }, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen using the id of the tapped item in the adapter's current
                // data.
                UniJumpUtil.Hotline.toDetail(getActivity(),mAdapter.getData().get(position).getId(),false,"");
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
                    EventBus.getDefault().post(new CityUpdataBannerEvent());//刷新市页面banner
                    // Page is reset before the lookup so the reload requests page 1, which getData
                    // treats as a replace rather than an append.
                    page=1;
                    getLocation();//也会刷新列表
                }
        );

    }

    /**
     * The same map instance is handed to the share helper once and refilled with the post's id,
     * url, title and content on every showShare before the popup opens.
     */
    HashMap<String, String> shareInfoMap = new HashMap<>();
    private ShareSDKUtils shareSDKUtils;

    private void showShare(HotLineBean data) {
        if (shareSDKUtils == null) {
            shareSDKUtils = new ShareSDKUtils(getActivity());
            shareSDKUtils.setRx(true);
            shareSDKUtils.setHashMap(shareInfoMap);
        }
        shareInfoMap.put("share_id", data.getId());
        shareInfoMap.put("share_url", "https://static.news-portal.example/total/tsb/dxrx/index.html#/detail?id=" + data.getId());
        shareInfoMap.put("share_title", data.getTitle());
        shareInfoMap.put("share_context", data.getContent());
        shareSDKUtils.showPop();
    }

    private void initView() {
        //纵向的
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置适配器
        mAdapter = new HotLineQuickAdapter.DxhelpNewAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Set only by a successful district lookup; getData dereferences it, so getData must not run
     * before that lookup succeeds.
     */
    HotLineListRequest hotLineListRequest;



    private void getData(){

        hotLineListRequest.setPageNo(page);
        saasNetworkService_cms.getHotLineList("newest", hotLineListRequest).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> entity) {
                super.onSuccess(entity);
                mSwipeRefreshLayout.setRefreshing(false);
                // A null page or null content is handled like a failed call; the rollback applies
                // only above page 1, so page 1 stays 1.
                if (entity.getResult() == null || entity.getResult().getContent() == null) {
                    if (page > 1) page--;
                    mAdapter.loadMoreFail();
                    return;
                }

                // Uses the server's page numbers: pageNo 2 of totalPage 2 ends paging, while
                // pageNo 1 of 3 lets the footer load again.
                if (entity.getResult().getPageNo() >= entity.getResult().getTotalPage()) {
                    //数据全部加载完毕
                    mAdapter.loadMoreEnd();
                } else {
                    //成功获取更多数据
                    mAdapter.loadMoreComplete();
                }
                // Decided by the returned pageNo, not the local counter: page 1 replaces the
                // adapter data, and later pages append to it.
                if (entity.getResult().getPageNo() == 1) {
                    //刷新
                    mAdapter.setNewData(entity.getResult().getContent());
                } else {
                    mAdapter.addData(entity.getResult().getContent());
                }
            }

            @Override
            public void onFail(String userMsg) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (page > 1) page--;
                mAdapter.loadMoreFail();
            }
        });
    }

}
