/*
 * Shows a paged, pull-to-refresh list of hotline entries fetched from the hotline API through one
 * reusable request object. onCreateView wires everything once: initView builds the adapter and
 * request, initListener hooks refresh and load-more, and initData fetches the page held in
 * mCurPage. A non-empty response appends rows, or replaces them on page 1, and advances mCurPage,
 * so load-more just asks for the next page. A HotlinePassChangeEvent posted on EventBus reloads
 * from page 1.
 */
package cn.lornelor.cloudnanyang.fragment.hotline_publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.activity.HotlineFiveStarActivity;
import cn.lornelor.cloudnanyang.activity.MyPublishHotLineActivity;
import cn.lornelor.cloudnanyang.adapter.HotLinePassAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.HotLinePublishPassBean;
import cn.lornelor.cloudnanyang.bean.PageBean;
import cn.lornelor.cloudnanyang.bean.request.HotLineListRequest;
import cn.lornelor.cloudnanyang.event.HotlinePassChangeEvent;
import cn.lornelor.cloudnanyang.m_mine.HotlineUserReplyCmediaActivity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;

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

public class HotlinePassFragment extends Fragment {
    private View view;
    private SAASNetworkService mBaseNetworkService;
    /**
     * Next page to request, starting at 1; it advances only after a page that returns at least one
     * row.
     */
    private int mCurPage = 1;
    private int mCurType = 1;
    private RefreshLayout mRefreshLayout;
    private List<HotLinePublishPassBean> mNewsItems = new ArrayList<HotLinePublishPassBean>();
    private ListView mRlv;
    private HotLinePassAdapter mAdapter;
    MyPublishHotLineActivity activity;
    /**
     * One request object is reused for every fetch. Its filters are set once in initView, and
     * initData overwrites only the page number before each call.
     */
    HotLineListRequest hotLineListRequest ;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so it is detached from its old parent
        // and reused instead of being rebuilt and reloaded.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_pass, container, false);
            // Cast before initView, which reads activity.type, so the host must be a
            // MyPublishHotLineActivity or this throws ClassCastException.
            activity = (MyPublishHotLineActivity) getActivity();
            initView(view);
            initListener();
            initData();
        }
        // The check stops a second register call when the cached view is returned again;
        // unregistering happens only in onDestroy.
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
        // The service has to exist before initData runs, which onCreateView calls right after
        // initView.
        mBaseNetworkService = SAASRetrofitFactory.createHotlineApi();
        mRlv = (ListView) view.findViewById(R.id.lv);
        mRefreshLayout = (RefreshLayout) view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        mRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // The adapter is built around mNewsItems, but rows are later changed through the adapter's
        // clear and addData rather than through this field.
        mAdapter = new HotLinePassAdapter(getActivity(), mNewsItems);
        mRlv.setAdapter(mAdapter);
        mAdapter.setOnItemCLick(new HotLinePassAdapter.OnItemCLick() {
            @Override
            public void OnReply(HotLinePublishPassBean publishPassBean) {
                startActivity(new Intent(getActivity(), HotlineUserReplyCmediaActivity.class)
                        .putExtra("HotLinePublishPassBean", publishPassBean));
            }

            @Override
            public void onFiveStar(HotLinePublishPassBean publishPassBean) {
                Intent intent = new Intent(getActivity(), HotlineFiveStarActivity.class);
                intent.putExtra("item", publishPassBean);
                startActivity(intent);
            }
        });
        mRlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row position indexes the adapter's current data, so only that row's id is
                // passed on to the detail screen.
                UniJumpUtil.Hotline.fbToDetail(getActivity(), mAdapter.getDataList().get(i).getId());
            }
        });



        hotLineListRequest = new HotLineListRequest();
        hotLineListRequest.setPageSize(20);


        // With type "1" the request is narrowed by a hotline flag and a media id; any other type
        // sends only paging.
        if("1".equals(activity.type)){
            hotLineListRequest.setHotlineFlag("1");
            hotLineListRequest.setMediaIds("1006");
        }

    }

    private void initListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh resets to page 1, so the response replaces the list instead
                // of appending to it.
                mCurPage = 1;
                initData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more reuses the current mCurPage, which already points past the last page
                // that loaded.
                initData();
            }
        });
    }

    /**
     * Delivered on the main thread because getFirstPageData ends up touching the adapter and
     * refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void syncName(HotlinePassChangeEvent hotlinePassChangeEvent) {
        getFirstPageData();
    }

    private void initData() {
        // The page is written into the shared request just before sending, so each call asks for
        // the current mCurPage.
        hotLineListRequest.setPageNo(mCurPage);
        mBaseNetworkService.getHotLinePublish(hotLineListRequest)
                .enqueue(new MyBaseCallback<BaseEntity<PageBean<HotLinePublishPassBean>>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<PageBean<HotLinePublishPassBean>> result) {
                        super.onSuccess(result);
                        // Both animations are stopped whatever the outcome, because the same
                        // callback serves both refresh and load-more.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                        if (result == null || result.getCode() != 0) {
                            return;
                        }
                        PageBean<HotLinePublishPassBean> pageBean = result.getResult();
                        if (pageBean != null) {
                            List<HotLinePublishPassBean> newsItems = pageBean.getContent();
                            // Compared before mCurPage advances. For example, with totalPage 3,
                            // loading page 3 turns on no-more-data, while page 2 leaves load-more
                            // enabled.
                            mRefreshLayout.setNoMoreData(mCurPage >= pageBean.getTotalPage());
                            if (newsItems != null && newsItems.size() > 0) {
                                // Page 1 means a refresh or first load, so the old rows are
                                // cleared before the new ones are added.
                                if (mCurPage == 1) {
                                    mAdapter.clear();
                                }
                                mAdapter.addData(newsItems);
                                mAdapter.notifyDataSetChanged();
                                mCurPage++;
                            } else if (mCurPage == 1) {
                                mAdapter.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        super.onFail(msg);
                        // mCurPage is not advanced on failure, so the next load-more retries the
                        // same page.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                            mRefreshLayout.finishLoadMore();
                        }
                    }
                });
    }

    public void deleteJumpPublishBean() {
    }


    /**
     * Public entry point that reloads from the first page, used by the EventBus handler.
     */
    public void getFirstPageData() {
        mCurPage = 1;
        initData();
    }
}
