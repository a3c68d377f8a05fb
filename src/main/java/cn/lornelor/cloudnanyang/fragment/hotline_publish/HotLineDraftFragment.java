/*
 * Lists the user's hotline drafts in a paged, pull-to-refresh list where a draft can be opened or
 * deleted. The view is built once and then reused; first creation wires the list, adapter and
 * refresh listeners and loads page 1. Every load goes through initData, which requests the page in
 * mCurPage and either replaces the adapter's items (page 1) or appends to them. Deletions and
 * draft-change events from the event bus both restart from page 1 through getFirstPageData.
 */
package cn.lornelor.cloudnanyang.fragment.hotline_publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.MyPublishHotLineActivity;
import cn.lornelor.cloudnanyang.adapter.HotLineDraftAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLineBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.event.HotlineDraftChangeEvent;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.widgets.slidedeleteview.SlideListView;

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

public class HotLineDraftFragment extends Fragment {

    private View view;
    private SAASNetworkService mBaseNetworkService;
    private SlideListView mRlv;
    private HotLineDraftAdapter mAdapter;
    private RefreshLayout mRefreshLayout;
    /**
     * Host activity, cast once on first view creation; its type field picks the request filter,
     * and it owns the loading dialog and toasts.
     */
    private MyPublishHotLineActivity activity;
    /**
     * Page number the next request asks for; starts at 1 and advances only after a page that
     * returned items.
     */
    private int mCurPage = 1;
    private int mCurType = 5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view outlives its own destruction while the fragment lives, so a repeat call
        // detaches it from its old parent and skips setup and the first load.
        if (view != null) {
            final ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_draft, container, false);
            activity = (MyPublishHotLineActivity) getActivity();
            initView(view);
            initListener();
            initData();
        }
        // Registration lasts until onDestroy, so the check stops repeated view creation from
        // registering the same subscriber twice.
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

    private void initView(View view) {
        mBaseNetworkService = SAASRetrofitFactory.createHotlineApi();

        mRlv = view.findViewById(R.id.lv);
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mAdapter = new HotLineDraftAdapter(activity, new ArrayList<HotLineBean>());

        mRlv.setAdapter(mAdapter);

        // Opens the draft at the clicked position, using that item's id from the adapter's data
        // list.
        mRlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //跳转草稿详情
                UniJumpUtil.Hotline.toCaogao(getActivity(), mAdapter.getDataList().get(position).getId());
            }
        });

        //删除
        mAdapter.setOnItemViewClickListener(new HotLineDraftAdapter.OnItemViewClickListener() {
            @Override
            public void delete(HotLineBean item) {
                // The loading dialog is dismissed in both outcomes before the base callback runs.
                activity.showLoadingDialog();
                mBaseNetworkService.deleteHotline(item.getId()).enqueue(new MyBaseCallback<BaseEntity<Object>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<Object> response) {
                        activity.dismissLoadingDialog();
                        super.onSuccess(response);
                        activity.showToast("删除成功");
                        // After a successful delete the list reloads from page 1, so the removed
                        // draft disappears and paging restarts.
                        getFirstPageData();
                    }

                    @Override
                    public void onFail(String errMsg) {
                        activity.dismissLoadingDialog();
                        super.onFail(errMsg);
                    }
                });
            }
        });

    }

    /**
     * Pull-to-refresh restarts at page 1; load-more requests whatever page mCurPage already points
     * to.
     */
    private void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getFirstPageData();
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
        // Requests 20 drafts per page; when the host activity's type is "1" the request also
        // carries a hotline flag and a fixed media id filter.
        HotLineListRequest request = new HotLineListRequest();
        request.setPageSize(20);
        request.setPageNo(mCurPage);

        if ("1".equals(activity.type)) {
            request.setHotlineFlag("1");
            request.setMediaIds("1006");
        }

        mBaseNetworkService.getPublishDraft(request).enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLineBean>>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<PageBean<HotLineBean>> response) {
                super.onSuccess(response);
                // One callback serves both refresh and load-more, so both indicators are stopped
                // whichever one started the request.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
                if (response != null && response.getCode() == 0) {
                    PageBean<HotLineBean> mPageBean = response.getResult();
                    if (mPageBean != null) {
                        List<HotLineBean> list = mPageBean.getContent();
                        // Compared before mCurPage advances, so it tests the page just fetched:
                        // page 3 of a 3-page total turns no-more-data on, page 2 of 3 leaves it
                        // off.
                        mRefreshLayout.setNoMoreData(mCurPage >= mPageBean.getTotalPage());
                        if (list != null && list.size() > 0) {
                            // A first page replaces whatever was shown; later pages append.
                            if (mCurPage == 1) {
                                mAdapter.clear();
                            }
                            mAdapter.addData(list);
                            mAdapter.notifyDataSetChanged();
                            // Advancing only here means an empty later page leaves mCurPage
                            // unchanged.
                            mCurPage++;
                        } else {
                            // An empty first page still clears the list, so drafts that no longer
                            // exist do not linger.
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
                // On failure only the indicators stop; mCurPage is untouched, so the next
                // load-more asks for the same page again.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Public full reload, used after deletes and on draft-change events.
     */
    public void getFirstPageData() {
        mCurPage = 1;
        initData();
    }

    //其他页面进行操作，通知刷新
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void syncName(HotlineDraftChangeEvent event) {
        getFirstPageData();
    }

}
