/*
 * Shows a paged list of the user's published items, fetched with a fixed auditStatus of 0, inside
 * a pull-to-refresh layout. The view is inflated once and cached. initView wires the list, the
 * adapter and the refresh callbacks, and initData then sends the first request. Pull-down refresh
 * and getFirstPageData reset mCurPage to 1 before calling initData, while load-more keeps the
 * current page. Each successful response with items fills the adapter and advances mCurPage, so
 * this counter is the state that all three paths share.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.MyPublishActivity;
import cn.lornelor.cloudnanyang.adapter.AuditingAdapter;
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

public class AuditingFragment extends Fragment {
    private View view;
    private ListView mRlv;
    private SAASNetworkService mBaseNetworkService;
    /**
     * The next page to request, starting at 1. It advances only after a successful page that has
     * items, so a failed or empty request is retried with the same number.
     */
    private int mCurPage = 1;
    /**
     * Sent unchanged as the auditStatus query value on every request.
     */
    private int mCurType = 0;
    private AuditingAdapter mAdapter;
    private List<PublishBean.ContentBean> mNewsItems = new ArrayList<>();
    private RefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a later onCreateView call, the cached view is detached from its old parent and
        // returned again, because a view can have only one parent. No new request is made on this
        // path.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_auditing, container, false);
            initView(view);
            initListener();
            initData();
        }
        return view;
    }

    private void initListener() {


    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("tenantId", "151");
        params.put("pageNo", "" + mCurPage);
        params.put("pageSize", Integer.toString(10));
        params.put("auditStatus", "" + mCurType);
        mBaseNetworkService.getMyPublish(params).enqueue(new MyBaseCallback<BaseEntity<PublishBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PublishBean> baseEntity) {
                super.onSuccess(baseEntity);
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (baseEntity != null) {
                    if (baseEntity.getCode() == 0) {
                        PublishBean result = baseEntity.getResult();
                        if (result != null) {
                            List<PublishBean.ContentBean> items = result.getContent();
                            // Uses the page just requested, before it advances. With totalPage 3,
                            // loading page 3 gives 3 >= 3 and turns off load-more, while page 1
                            // leaves it on.
                            mRefreshLayout.setNoMoreData(mCurPage >= result.getTotalPage());
                            if (items != null && items.size() > 0) {
                                // Only the first page replaces the list. A pull-down refresh
                                // therefore drops the old rows, while load-more appends to them.
                                if (mCurPage == 1) {
                                    mAdapter.clear();
                                }
                                mAdapter.addData(items);
                                mAdapter.notifyDataSetChanged();
                                mCurPage++;
                            } else {
                                // An empty first page still clears the list so that stale rows
                                // disappear. An empty later page changes nothing and keeps
                                // mCurPage as it is.
                                if (mCurPage == 1) {
                                    mAdapter.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                            }

                        }
                    }
                }
            }

            @Override
            public void onFail(String resultMsg) {
                super.onFail(resultMsg);
                // Stops both indicators so the header or footer does not keep spinning after an
                // error. mCurPage is left unchanged.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Reloads from page one without a gesture, the same as a pull-down refresh.
     */
    public void getFirstPageData() {
        mCurPage = 1;
        initData();
    }

    private void initView(View view) {
        mBaseNetworkService = SAASRetrofitFactory.createPaikeApi();
        mRlv = (ListView) view.findViewById(R.id.lv);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        initAdapter();
        mRlv.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurPage = 1;
                initData();
            }
        });
        // Load-more requests whatever mCurPage holds, which already points one past the last page
        // loaded.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initAdapter() {
        // The host activity must be a MyPublishActivity, or this cast throws ClassCastException.
        // mNewsItems is the list handed to the adapter.
        mAdapter = new AuditingAdapter((MyPublishActivity) getActivity(), mNewsItems);
    }

}
