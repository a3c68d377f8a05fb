/*
 * Loads the user's published items a page at a time, 10 per page, for audit status mCurType. It
 * shows them in a ListView wrapped in a pull-to-refresh and load-more layout. mCurPage is the next
 * page to request. Pull-to-refresh and getFirstPageData reset it to 1, and load-more reuses it as
 * it stands. Each successful non-empty response advances it by one. A first-page response replaces
 * the adapter's contents, and later pages are appended. The view and its initial load happen only
 * on the first onCreateView, and later calls hand back the same view.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PassAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.PublishBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassFragment extends Fragment {
    private SAASNetworkService mBaseNetworkService;

    private PassAdapter mAdapter;
    private ListView mRlv;
    private RefreshLayout mRefreshLayout;

    // 当前请求的页数
    private int mCurPage = 1;
    // 当前请求的审核状态
    private int mCurType = 1;
    /**
     * This list is handed to the adapter's constructor, so the adapter starts from it.
     */
    private List<PublishBean.ContentBean> mNewsItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view is detached from any previous parent before it is returned, since a view
        // cannot have two parents.
        if (view != null) {
            ViewGroup mViewParent = (ViewGroup) view.getParent();
            if (mViewParent != null) {
                mViewParent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_pass, container, false);
            initView(view);
            initListener();
            // The first request is made only when the view is first inflated, not on every return
            // to the fragment.
            initData();
        }

        return view;
    }

    private View view;

    private void initView(View view) {
        // One service instance is created per fragment and used for every page request.
        mBaseNetworkService = SAASRetrofitFactory.createPaikeApi();

        mRlv = (ListView) view.findViewById(R.id.lv);

        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mAdapter = new PassAdapter(getActivity(), mNewsItems);
        mRlv.setAdapter(mAdapter);
    }

    private void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts over at page 1, and a non-empty reply then replaces the
                // list.
                mCurPage = 1;
                initData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No page change is made here: after a successful page N, mCurPage already holds
                // N+1. For example, after page 1 succeeds, load-more sends pageNo=2.
                initData();
            }
        });
    }

    /**
     * 获取发布列表数据
     */
    private void initData() {
        // Every query value is sent as a string, with the page size fixed at 10.
        Map<String, String> call = new HashMap<>();
        call.put("tenantId", "151");
        call.put("pageNo", mCurPage + "");
        call.put("pageSize", Integer.toString(10));
        call.put("auditStatus", mCurType + "");
        mBaseNetworkService
                .getMyPublish(call)
                .enqueue(new MyBaseCallback<BaseEntity<PublishBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<PublishBean> entity) {
                        super.onSuccess(entity);
                        if (mRefreshLayout != null) {
                            // Both indicators are stopped whichever gesture started the request,
                            // so neither spinner is left running.
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        // A null entity, a non-zero code or a null result leaves both the list and
                        // mCurPage unchanged.
                        if (entity != null) {
                            if (entity.getCode() == 0) {
                                PublishBean result = entity.getResult();
                                if (result != null) {
                                    List<PublishBean.ContentBean> items = result.getContent();
                                    // 无更多数据
                                    mRefreshLayout.setNoMoreData(mCurPage >= result.getTotalPage());
                                    if (items != null && items.size() > 0) {
                                        if (mCurPage == 1) {
                                            // On page 1 the old rows are cleared, so a refresh
                                            // replaces the list instead of duplicating it.
                                            mAdapter.clear();
                                        }
                                        mAdapter.addData(items);
                                        mAdapter.notifyDataSetChanged();
                                        // The page advances only after a non-empty page. An empty
                                        // reply on a later page leaves mCurPage as it is, so the
                                        // next load-more asks for the same page.
                                        mCurPage++;
                                    } else {
                                        // 当前页为1并且当前无数据
                                        if (mCurPage == 1) {
									// An empty first page empties the list, so stale rows from an
									// earlier load do not remain.
									mAdapter.clear();
									mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        if (mRefreshLayout != null) {
                            // On failure mCurPage is not advanced, so a retry requests the same
                            // page again.
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 从第一页重新加载
     */
    public void getFirstPageData() {
        // Lets outside callers force a reload from the first page. This goes through the same path
        // as pull-to-refresh, minus the gesture.
        mCurPage = 1;
        initData();
    }


    public void deleteJumpPublishBean() {
        if (mAdapter != null) {
            // Delegates to the adapter. Before the view is created there is no adapter, and the
            // call does nothing.
            mAdapter.deleteJumpPublishBean();
        }
    }
}
