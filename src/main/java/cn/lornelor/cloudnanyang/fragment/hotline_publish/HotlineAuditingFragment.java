/*
 * Shows a paged, pull-to-refresh list of the user's published hotlines fetched from the
 * getPublishRove endpoint, with no item actions. The view is built once and reused; first creation
 * wires the list and refresh listeners and loads page 1. initData requests the page in mCurPage
 * and replaces or appends the adapter's items. Draft-change events from the event bus restart the
 * list from page 1.
 */
package cn.lornelor.cloudnanyang.fragment.hotline_publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.MyPublishHotLineActivity;
import cn.lornelor.cloudnanyang.adapter.HotLineAuditingAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.event.HotlineDraftChangeEvent;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class HotlineAuditingFragment extends Fragment {

    private View view;
    private SAASNetworkService mBaseNetworkService;
    private ListView mRlv;
    private HotLineAuditingAdapter mAdapter;
    private RefreshLayout mRefreshLayout;

    /**
     * Next page to request; starts at 1 and advances only after a page that returned items.
     */
    private int mCurPage = 1;
    private int mCurType = 0;
    /**
     * Host activity, set on first view creation; its type field selects the request filter.
     */
    MyPublishHotLineActivity activity;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A repeat call only detaches the kept view from its old parent; setup and the first load
        // happen once.
        if (view != null) {
            final ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_auditing, container, false);
            activity = (MyPublishHotLineActivity) getActivity();
            initView(view);
            initListener();
            initData();
        }
        // Registration lasts until onDestroy, so this check prevents double registration when the
        // view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //其他页面进行操作，通知刷新
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void syncName(HotlineDraftChangeEvent event) {
        getFirstPageData();
    }

    private void initView(View view) {
        mBaseNetworkService = SAASRetrofitFactory.createHotlineApi();

        mRlv = view.findViewById(R.id.lv);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The adapter also receives the activity's type, the same value initData uses to filter
        // the request.
        MyPublishHotLineActivity mActivity = (MyPublishHotLineActivity) getActivity();
        mAdapter = new HotLineAuditingAdapter(mActivity, new ArrayList<HotLineBean>(),mActivity.type);
        mRlv.setAdapter(mAdapter);
    }

    private void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets to page 1 inline, doing the same as getFirstPageData; load-more
                // keeps the current mCurPage.
                mCurPage = 1;
                initData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initData() {
        HotLineListRequest request = new HotLineListRequest();
        request.setPageSize(20);
        request.setPageNo(mCurPage);

        // Page size is 20; type "1" adds a hotline flag and a fixed media id filter to the
        // request.
        if ("1".equals(activity.type)) {
            request.setHotlineFlag("1");
            request.setMediaIds("1006");
        }
        mBaseNetworkService.getPublishRove(request).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> response) {
                super.onSuccess(response);
                // The same callback ends both refresh and load-more, so both indicators are
                // stopped.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (response != null && response.getCode() == 0) {
                    PageBean<HotLineBean> mPageBean = response.getResult();
                    if (mPageBean != null) {
                        List<HotLineBean> list = mPageBean.getContent();
                        // Tested before mCurPage advances: fetching page 1 of a 1-page total turns
                        // load-more off at once.
                        mRefreshLayout.setNoMoreData(mCurPage >= mPageBean.getTotalPage());
                        if (list != null && list.size() > 0) {
                            if (mCurPage == 1) {
                                mAdapter.clear();
                            }
                            mAdapter.addData(list);
                            mAdapter.notifyDataSetChanged();
                            // Only a non-empty page advances mCurPage, so load-more after an empty
                            // page asks for that page again.
                            mCurPage++;
                        } else {
                            // An empty first page still clears stale rows left from an earlier
                            // load.
                            if (mCurPage == 1) {
                                mAdapter.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                // Failure stops the indicators but keeps mCurPage, so a retry requests the same
                // page.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Public full reload, also called by the draft-change subscriber.
     */
    public void getFirstPageData() {
        mCurPage = 1;
        initData();
    }

}
