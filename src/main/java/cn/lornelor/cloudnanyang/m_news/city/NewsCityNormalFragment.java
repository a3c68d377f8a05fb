/*
 * Shows one news channel's articles as a feed paged by pull-up, ten per request, where the first
 * three articles of page one go to a text-only header list and the rest go to the main multi-type
 * list. getData is the single loader: swipe-down resets mCurPage to 1 and posts a
 * CityUpdataBannerEvent, pull-up raises mCurPage, and refresh reloads whatever page mCurPage
 * holds. The inflated view is kept in a field and returned again on later onCreateView calls, so
 * adapters, listeners and loaded data outlive view recreation. The callback chooses between
 * replacing and appending by the page number the server returns.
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
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.event.CityUpdataBannerEvent;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class NewsCityNormalFragment extends NewsChildFragBase {
    private RefreshRecylerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;


    private MultipleNewsRecyclerAdapter mMultiAdapter;
    private NewsCityTextHeaderAdapter mTextAdapter;
    /**
     * 1-based page index sent with each request; it is reset to 1 on swipe-down or when no channel
     * is set, and stepped back when a later page fails.
     */
    private int mCurPage = 1;

    /**
     * Cached root view; once it is non-null, onCreateView only reattaches it and builds nothing
     * new.
     */
    private View view;
    private Channel.ResultBean extra;
    private SAASNetworkService saasNetworkService;


    public static NewsCityNormalFragment newInstance(Channel.ResultBean extra) {
        Bundle args = new Bundle();
        NewsCityNormalFragment fragment = new NewsCityNormalFragment();
        args.putSerializable("EXTRA", extra);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Channel that newInstance stored under the "EXTRA" key; a null value is handled in
        // getData, which then sends nothing.
        extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view must be detached from its old parent first, because Android does not let a
        // view be added to a second parent.
        if (view != null) {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.fragment_city_multiple, null);
            saasNetworkService = SAASRetrofitFactory.createCmsApi();
            mRecyclerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            mSwipeRefreshLayout = view.findViewById(R.id.swp);
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    //下拉刷新banner
                    EventBus.getDefault().post(new CityUpdataBannerEvent());
                    mCurPage = 1;
                    getData();
                }
            });
            // Only pull-from-end is enabled on the list, so onPullDownToRefresh stays empty and
            // the refresh from the top comes from the SwipeRefreshLayout.
            mRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
            mRecyclerView.setScrollingWhileRefreshingEnabled(true);
            mRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // The page is raised before the request and lowered again on failure, so a
                    // failed page is asked for again on the next pull.
                    mCurPage++;
                    getData();
                }

                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                }
            });

            mMultiAdapter = new MultipleNewsRecyclerAdapter(getActivity(), mRecyclerView.getRefreshableView(), null);
            mMultiAdapter.setGoneTimeView(true);

            mRecyclerView.setAdapter(mMultiAdapter);
            initTextAdapter();
            // Loads only when the view is first created; a reused view keeps its lists.
            refresh();
        }

        return view;
    }

    @Override
    public void refresh() {
        // Reloads the page held in mCurPage and does not reset it to 1.
        super.refresh();
        getData();
    }

    private void getData() {
        // Without a channel no request is sent and the page goes back to 1, so pull-up increments
        // do not pile up.
        if (extra == null) {
            mCurPage = 1;
            return;
        }


        // The requested page is captured so onFail can tell whether mCurPage has changed since: a
        // pull-up raises 1 to 2, that request fails while mCurPage is still 2, so it drops back to
        // 1; if a swipe-down had reset it to 1 in the meantime, it is left alone.
        final int requestedPage = mCurPage;
        saasNetworkService.getArticleListById("v3", "151", extra.getChannelId(), mCurPage, 10).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                // Both spinners stop on any success, even when the body holds no content and the
                // lists stay as they were.
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                if (response != null && response.getResult() != null && response.getResult().getContent() != null) {

                    // Page one replaces both lists, split by position: with 10 articles, items 0-2
                    // fill the header and items 3-9 the main list; with 3 or fewer, all of them go
                    // to the header and the main list is emptied.
                    if (response.getResult().getPageNo() == 1) {
                        if (response.getResult().getContent().size() > 3) {
                            mTextAdapter.setNewData(response.getResult().getContent().subList(0, 3));
                            mMultiAdapter.clear();
                            mMultiAdapter.addAll(response.getResult().getContent().subList(3, response.getResult().getContent().size()));
                        } else {
                            mTextAdapter.setNewData(response.getResult().getContent());
                            mMultiAdapter.clear();
                        }
                    } else {
                        // Later pages are appended straight to the adapter's list, so the header
                        // keeps page one's first three items.
                        mMultiAdapter.list.addAll(response.getResult().getContent());
                    }

                    // One full notify covers both the replace branch and the append branch.
                    mMultiAdapter.notifyDataSetChanged();

                    // Once the last page is reached, further pull-up paging is turned off; an
                    // earlier page turns it back on.
                    if (mCurPage >= response.getResult().getTotalPage()) {
                        mRecyclerView.setHasMoreData(false);
                    } else {
                        mRecyclerView.setHasMoreData(true);
                    }

                }
            }

            @Override
            public void onFail(String msg) {
                // Failure stops the spinners and steps back a failed later page; the lists keep
                // their old data.
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.onRefreshComplete();
                if (requestedPage > 1 && mCurPage == requestedPage) {
                    mCurPage--;
                }
            }
        });

    }

    private void initTextAdapter() {
        // Inflated against the inner RecyclerView for its layout params but not attached;
        // addHeaderView below puts it into the list.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_recyclerview, mRecyclerView.getRefreshableView(), false);
        RecyclerView rlv = ((RecyclerView) view.findViewById(R.id.normal_rlv));
        //设置顶部嵌套的recyclerview，默认获取焦点，聚焦在上方
        rlv.setFocusableInTouchMode(false);
        rlv.requestFocus();
        rlv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mTextAdapter = new NewsCityTextHeaderAdapter(new ArrayList<NewsItem>());
        rlv.setAdapter(mTextAdapter);

        // A tap opens the detail of the tapped header article and passes the whole header list
        // along with it.
        mTextAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (mTextAdapter.getData().get(position) != null) {
                mTextAdapter.getData().get(position).jumpIntoDetail(getActivity(), mTextAdapter.getData());
            }
        });

        mRecyclerView.getRefreshableView().addHeaderView(view);
    }


}
