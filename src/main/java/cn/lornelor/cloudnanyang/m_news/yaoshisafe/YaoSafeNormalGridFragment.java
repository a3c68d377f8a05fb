/*
 * Shows one channel's articles as a two-column grid with swipe-to-refresh and pull-up paging.
 * newInstance stores the channel as the "EXTRA" argument and onCreate reads it back. onCreateView
 * builds the view once, then resets to page one and reloads each time it runs. getData asks for
 * ten articles of page mCurPage: page one replaces the grid's data, later pages are appended, and
 * the result's totalPage decides whether pulling up can load more. Both refresh paths share
 * mCurPage, and a failed load rolls it back.
 */
package cn.lornelor.cloudnanyang.m_news.yaoshisafe;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.util.GridItemDecoration;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class YaoSafeNormalGridFragment extends NewsChildFragBase {

    private View view;
    private RefreshRecylerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SafeNormalGridAdapter mMultiAdapter;
    private int mCurPage = 1;
    private SAASNetworkService saasNetworkService;
    private Channel.ResultBean extra;
    /**
     * The inner RecyclerView of mRecyclerView, kept so the item spacing can be added to it.
     */
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    public static YaoSafeNormalGridFragment newInstance(Channel.ResultBean resultBean) {
        Bundle bundle = new Bundle();
        YaoSafeNormalGridFragment recommendFragment = new YaoSafeNormalGridFragment();
        bundle.putSerializable("EXTRA", resultBean);
        recommendFragment.setArguments(bundle);
        return recommendFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.yaoan_zhibo_fragment, null);
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
            mRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swp);

            // Swipe-down posts a CityUpdataBannerEvent on the default EventBus and then reloads
            // from page one.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    EventBus.getDefault().post(new CityUpdataBannerEvent());
                    mCurPage = 1;
                    getData();
                }
            });
            // Only pulling from the end is enabled, so the empty pull-down callback never loads
            // anything.
            mRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
            internalRecyclerView = mRecyclerView.getRefreshableView();

            mRecyclerView.setScrollingWhileRefreshingEnabled(true);
            mRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page is advanced before the request and is rolled back on failure,
                    // so a failed load is retried on the next pull.
                    mCurPage++;
                    getData();
                }
            });
            // Two items per row. The decoration puts a 9dp translucent gap between them in both
            // directions, including after the last row.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            mRecyclerView.setLayoutManager(gridLayoutManager);
            internalRecyclerView.addItemDecoration(new GridItemDecoration.Builder(getActivity()).setHorizontalSpan(R.dimen.dp_9).setVerticalSpan(R.dimen.dp_9)
                            .setColorResource(R.color.translucent).setShowLastLine(true)
                            .build()
            );
            mMultiAdapter = new SafeNormalGridAdapter(new ArrayList<>(),0);
            // Each item is cast to NewsItem to open its detail, and the whole grid list is passed
            // along.
            mMultiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ((NewsItem)adapter.getData().get(position)).jumpIntoDetail(getActivity(),adapter.getData());
                }
            });
            mRecyclerView.setAdapter(mMultiAdapter);
        }
        // Runs on every onCreateView, so returning to the cached view reloads from page one.
        mCurPage = 1;
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        super.refresh();
        getData();
    }


    private void getData() {
        // Without a channel nothing is requested and paging starts over at 1.
        if (extra == null) {
            mCurPage = 1;
            return;
        }
        // Ten articles per page; the page number is whatever mCurPage holds when the call is made.
        saasNetworkService.getArticleListById("v3", "151", extra.getChannelId(), mCurPage, 10).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                super.onSuccess(articleBeanBaseEntity);
                // Both indicators stop before the answer is checked, so an empty answer still ends
                // the spinner.
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                if (articleBeanBaseEntity != null && articleBeanBaseEntity.getResult() != null && articleBeanBaseEntity.getResult().getContent() != null) {
                    // Page one is decided by the pageNo in the answer, and its articles replace
                    // whatever the grid held.
                    if (articleBeanBaseEntity.getResult().getPageNo() == 1) {
                        mMultiAdapter.getData().clear();
                        mMultiAdapter.setNewData(articleBeanBaseEntity.getResult().getContent());
                    } else {
                        // Any other page is appended after the current items.
                        mMultiAdapter.addData(articleBeanBaseEntity.getResult().getContent());
                    }
                    mMultiAdapter.notifyDataSetChanged();
                    // When mCurPage is at or past totalPage, loading more is turned off; otherwise
                    // it is turned back on.
                    if (mCurPage >= articleBeanBaseEntity.getResult().getTotalPage()) {
                        // For example, with totalPage 4 the load of page 4 stops further pull-up
                        // loads.
                        mRecyclerView.setHasMoreData(false);
                    } else {
                        mRecyclerView.setHasMoreData(true);
                    }
                }
            }

            @Override
            public void onFail(String errString) {
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                // Page one is never rolled back, so mCurPage stays at 1 or above.
                if (mCurPage > 1) {
                    mCurPage--;
                }
            }
        });
    }
}
