/*
 * Loads the forum post list into a pull-to-refresh list, ten posts per request. Pulling down calls
 * loadFirstPage, which resets curPage to 1 before it requests; pulling up requests whatever page
 * curPage points at. Every response goes through setData, which clears the adapter on page one,
 * appends the new rows and advances curPage only for network data. initViewAfter starts the first
 * load.
 */
package cn.lornelor.cloudnanyang.m_news.lyc;

import android.text.TextUtils;
import android.util.Log;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.BaoliaoListBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.m_disclosure.BaseDisclosureFragment;
import cn.lornelor.cloudnanyang.m_disclosure.DisclosureAdapter;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;

public class LycForumFragment extends BaseDisclosureFragment{

    private SAASNetworkService service;
    /**
     * One-based number of the next page to request; setData advances it after each non-empty
     * network page, and loadFirstPage resets it.
     */
    private int curPage = 1;
    private DisclosureAdapter mAdapter;
    RefreshRecylerView refreshRecylerView;

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // Rebinds every row so the new text size takes effect; this is skipped if the adapter has
        // not been built yet.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        refreshRecylerView= view.findViewById(R.id.rcy_disclosure_pate);
        service = SAASRetrofitFactory.createPaikeApi();

        mAdapter = new DisclosureAdapter(getActivity());
        mAdapter.setBusinessType(1);

        refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
        refreshRecylerView.getRefreshableView().addItemDecoration(
                new DividerItemDecoration(getActivity()));

        refreshRecylerView.setAdapter(mAdapter);

        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                loadFirstPage();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getPublishes(true);
            }
        });
    }

    private void getPublishes(final boolean loadMore) {
        Log.i("LycForumFragment","梨园论坛 获取数据");
        // Requests page curPage with size 10. The page number is read when the call is built, so a
        // later change to curPage does not affect a request already in flight.
        service.searchLycDisclosure(SharePreferenceU.getUserId(), "151", "1", curPage, 10)
                .enqueue(new MyBaseCallback<BaseEntity<BaoliaoListBean>>(getActivity()) {
                    @Override
                    public void onSuccess(BaseEntity<BaoliaoListBean> baseEntity) {
                        super.onSuccess(baseEntity);
                        // The refresh indicator is stopped on both success and failure before the
                        // data is handled.
                        refreshRecylerView.onRefreshComplete();
                        BaoliaoListBean result = baseEntity.getResult();
                        setData(result,loadMore,false);
                    }
                    @Override
                    public void onFail(String error) {
                        refreshRecylerView.onRefreshComplete();
                        AlertUtils.getsingleton().toast("请检查网络");
                    }
                });
    }


    private boolean setData(BaoliaoListBean result, boolean isloadMoreData, boolean isCacheData) {
        boolean refresh = false;
        // A null result throws on getTotalPage and is caught, which leaves the list and curPage
        // unchanged.
        try {
            int totalPage = result.getTotalPage();
            // This is computed before curPage is advanced: on page 1 of 3 it reports more data,
            // and on page 3 of 3 (3 < 3 is false) it does not.
            refreshRecylerView.setHasMoreData(curPage < totalPage);
            // A null or empty page changes nothing and leaves curPage where it was, so the next
            // pull-up asks for the same page again.
            if (result.getContent() != null && result.getContent().size() > 0) {
                // 如果是第一页
                if (curPage == 1) {
                    // Page one replaces the list, and refresh reports this only when the page came
                    // from the network.
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                    if (!isCacheData) {
                        refresh = true;
                    }
                }
                int size = mAdapter.addAll(result.getContent());
                // The inserted range starts at the old count: with 10 rows and 10 added, the count
                // becomes 20 and the range covers positions 10 to 19.
                mAdapter.notifyItemRangeInserted(
                        mAdapter.getItemCount() - size, size);
                // 如果不是用缓存，则 curPage++
                if (!isCacheData) {
                    curPage++;
                    // 自动加载更多
                    if (isloadMoreData && curPage == 2) {
                        getPublishes(true);
                    }
                }
            }
        } catch (Exception e) {
        }
        return refresh;
    }


    @Override
    public void initViewAfter() {
        loadFirstPage();
    }

    private void loadFirstPage() {
        // curPage is reset before the request so that setData treats the reply as page one and
        // clears the old rows.
        curPage = 1;
        getPublishes(false);
    }

    /**
     * 触发刷新
     */
    public void scrollToTop() {
        // Called by the host activity's to-top button.
        refreshRecylerView.setRefreshing();
    }

    private void loadFirstPageOrCache() {
        // 先读取缓存
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                final String dataCached = SharePreferenceU.read(
                        "lyc_forum_list", "");
                refreshRecylerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(dataCached)) {
                            BaoliaoListBean baoliaoListBean = GSON
                                    .toObject(dataCached,
                                            BaoliaoListBean.class);
                            setData(baoliaoListBean, false, true);
                        }
                        loadFirstPage();
                    }
                });

            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_lyc_forum;
    }
}
