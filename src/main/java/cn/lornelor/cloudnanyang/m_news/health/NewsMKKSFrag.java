/*
 * Shows a pull-to-refresh list for the channel passed under the "EXTRA" argument, filled by a
 * two-step lookup of child channels. onCreateView builds the view, list and adapter once and keeps
 * them. loadFirstPage asks the list to show its refreshing state, and both pull directions call
 * getKSData. getKSData fetches the channel's children, and each child whose code ends in "ksjs" is
 * passed to getKSSonData. That method fetches the child's own children and replaces the adapter
 * contents with them. Nothing here calls getKSData directly, so every load starts from the refresh
 * listener.
 */
package cn.lornelor.cloudnanyang.m_news.health;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.List;

public class NewsMKKSFrag extends NewsChildFragBase implements View.OnClickListener {

    /**
     * Root view kept for the fragment's lifetime, so the list, adapter and header survive view
     * recreation; it is detached from any old parent before it is handed back.
     */
    private View view;
    private RefreshRecylerView refreshRecylerView;
    private SAASNetworkService configService;
    private PoliticalAdapter.HealthMKKSAdapter multiAdap;
    /**
     * Channel from the "EXTRA" argument; its id drives the first request and its name is passed to
     * the adapter.
     */
    private Channel.ResultBean.ValueBean extra;
    private View headerView;

    private int curPage = 1;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The reuse path returns at once, so the padding and the first-page load below run only
        // when the view is first built.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        } else {
            // Precondition: the arguments must hold a Serializable channel under "EXTRA", because
            // both getArguments() and extra are dereferenced without a null check.
            extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
            view = inflater.inflate(R.layout.frag_newsdx, null);
            configService = SAASRetrofitFactory.createCmsApi();
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // BOTH enables pull-down and pull-up; both handlers run the same full reload, since
            // neither request sends a page.
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    curPage = 1;
                    long time = SystemClock.uptimeMillis();
                    getKSData();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    long time = SystemClock.uptimeMillis();
                    getKSData();
                }
            });


            multiAdap = new PoliticalAdapter.HealthMKKSAdapter(new ArrayList(), true, extra.getName());
            refreshRecylerView.setAdapter(multiAdap);
            // The header is built once here but is attached only after getKSSonData receives a
            // non-empty list.
            headerView = View.inflate(getContext(), R.layout.header_helath_white_top, null);

        }

        if (getActivity() instanceof HomeActivity) {
            // Under HomeActivity the content sits below the status bar plus 78dp; for example, a
            // 72px status bar on a density-3 screen gives 72 + 234 = 306px of top padding.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }

        loadFirstPage();
        return view;
    }


    @Override
    public void refresh() {

        if (refreshRecylerView != null) {
            // Posting queues setRefreshing on the view's message queue instead of calling it
            // during onCreateView, before the view is attached.
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void onClick(View v) {

    }

    long lastRequestTimeMills;

    /**
     * Called after every fresh view build; it only switches the list into its refreshing state,
     * and the listener then issues the request.
     */
    public void loadFirstPage() {
        LogUtils.i("fkdsajlkfda", "loadFirstPage==" + SystemClock.uptimeMillis());
        isFirstPageDownloaded = false;
        refresh();
    }

    boolean isFirstPageDownloaded = false;
    /**
     * First step: fetches the child channels of extra's id and looks for matching ones.
     */
    private void getKSData() {
        configService.getChanneChild(extra.getId())
                .enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {

                    @Override
                    public void onSuccess(BaseEntity<List<Channel.ResultBean>> data) {
                        // Completion is signalled before parsing, so the spinner stops even if
                        // parsing throws; a second completion follows from getKSSonData.
                        if (refreshRecylerView != null)
                            refreshRecylerView.onRefreshComplete();
                        super.onSuccess(data);
                        try {
                            Log.e("onSuccess: ", data.toString());
                            List<Channel.ResultBean> result = data.getResult();
                            for (Channel.ResultBean r:result ) {
                                // Each child whose code ends in "ksjs" starts its own request, and
                                // with several matches the reply that arrives last sets the list.
                                // A child with a null code throws, which ends the loop in the
                                // catch below.
                                if (r.getChannelCode().endsWith("ksjs")){
                                    getKSSonData(r);
                                }
                            }
                        }catch (Exception e){
                            Log.e("onSuccess: ", e.toString() );
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // On failure the spinner stops and the adapter keeps its current data.
                        if (refreshRecylerView != null)
                            refreshRecylerView.onRefreshComplete();
                        super.onFail(errMsg);
                    }
                });

    }

    /**
     * Second step: fetches the children of the matched channel and shows them as the list.
     */
    private void getKSSonData(Channel.ResultBean r) {
        configService.getChanneChild(r.getChannelId())
                .enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {

                    @Override
                    public void onSuccess(BaseEntity<List<Channel.ResultBean>> data) {
                        if (refreshRecylerView != null)
                            refreshRecylerView.onRefreshComplete();
                        super.onSuccess(data);
                        try {
                            Log.e("onSuccess: ", data.toString());
                            List<Channel.ResultBean> result = data.getResult();
                            // A non-empty reply turns further loading off and attaches the header.
                            // The isHeaderView check keeps repeated refreshes from adding it a
                            // second time.
                            if (result.size()>0){
                                refreshRecylerView.setHasMoreData(false);
                                if (!refreshRecylerView.getRefreshableView().isHeaderView(headerView)){
                                    refreshRecylerView.getRefreshableView().addHeaderView(headerView);
                                }

                            }
                            // setNewData runs for every parsed reply, including an empty one, and
                            // replaces the contents rather than appending.
                            multiAdap.setNewData(result);
                        }catch (Exception e){
                            Log.e("onSuccess: ", e.toString() );
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // A failed second request still ends the refreshing state.
                        if (refreshRecylerView != null)
                            refreshRecylerView.onRefreshComplete();
                        super.onFail(errMsg);
                    }
                });
    }

}
