/*
 * Lists the user's items fetched with a fixed auditStatus of 5 in a SlideListView under a
 * pull-to-refresh layout, ten items per page. onCreateView inflates and caches the view once, then
 * calls initView, initListener and initData in that order. initListener depends on the
 * mRefreshLayout that initView looks up, so that order is required. Refresh, load-more and
 * getFirstPageData all lead into initData. The shared mCurPage counter decides which page is
 * requested and whether the adapter is cleared or appended to.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.MyPublishActivity;
import cn.lornelor.cloudnanyang.adapter.DraftAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.PublishBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.slidedeleteview.SlideListView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DraftFragment extends Fragment {
    private View view;
    private SlideListView mRlv;
    private SAASNetworkService mBaseNetworkService;
    /**
     * The page number for the next request. It starts at 1 and moves on only after a successful
     * page that has items.
     */
    private int mCurPage = 1;
    /**
     * Sent as the auditStatus value on each request.
     */
    private int mCurType = 5;
    private DraftAdapter mAdapter;
    private List<PublishBean.ContentBean> mNewsItems = new ArrayList<>();
    private RefreshLayout mRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the view already exists, it is detached from its previous parent and reused, and no
        // request is sent from here.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_draft, container, false);
            initView(view);
            initListener();
            initData();
        }
        return view;
    }

    private void initListener() {
        // Pull-down restarts at page 1, so the success handler clears the adapter before adding.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurPage = 1;
                initData();
            }
        });
        // Load-more keeps mCurPage, which already points one past the last page loaded.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initData();
            }
        });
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
                            // Uses the page just requested. Page 2 of 2 gives 2 >= 2, so the
                            // footer shows no more data, while page 1 of 2 keeps load-more
                            // enabled.
                            mRefreshLayout.setNoMoreData(mCurPage >= result.getTotalPage());
                            if (items != null && items.size() > 0) {
                                if (mCurPage == 1) {
                                    mAdapter.clear();
                                }
                                mAdapter.addData(items);
                                mAdapter.notifyDataSetChanged();
                                // mCurPage advances only here, so the next load-more asks for the
                                // following page.
                                mCurPage++;
                            } else {
                                // An empty first page empties the list. An empty later page leaves
                                // both the rows and mCurPage as they are.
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
                // Ends both indicators on failure. mCurPage is untouched, so the next attempt asks
                // for the same page.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void initView(View view) {
        mBaseNetworkService = SAASRetrofitFactory.createPaikeApi();
        // The layout's lv view must be a SlideListView for this cast to succeed.
        mRlv = (SlideListView) view.findViewById(R.id.lv);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        initAdapter();
        mRlv.setAdapter(mAdapter);
    }

    private void initAdapter() {
        // The host must be a MyPublishActivity, or the cast throws ClassCastException.
        mAdapter = new DraftAdapter((MyPublishActivity) getActivity(), mNewsItems);
    }

    /**
     * Resets paging and reloads page one, which clears the adapter on success.
     */
    public void getFirstPageData() {
        mCurPage = 1;
        initData();
    }

}
