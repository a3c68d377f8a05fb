/*
 * Shows a channel's child channels in a pull-to-refresh list that is reloaded in full on each pull
 * instead of being paged. setExtra stores the channel and calls loadFirstPage, which posts
 * setRefreshing(true) to the list. Both pull listeners call getKSData, which fetches the children
 * through the CMS Retrofit service and passes them to the adapter. onCreateView also calls
 * loadFirstPage on every call once a channel is set, so each return to the fragment reloads it.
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

public class NewsYYKSFrag extends NewsChildFragBase implements View.OnClickListener {
    private int curPage = 1;
    private View view;
    private RefreshRecylerView refreshRecylerView;
    private Channel.ResultBean extra;
    private PoliticalAdapter.HealthKSAdapter multiAdap;
    private SAASNetworkService configService;
    @Override
    public void onResume() {
        super.onResume();
    }
    boolean isFirstPageDownloaded = false;
    long lastRequestTimeMills;
    private View headerView;
    public NewsYYKSFrag() {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is built once and reused. On later calls it is detached from its old parent,
        // because a View may have only one.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_newsdx, null);
            //网络请求
            configService = SAASRetrofitFactory.createCmsApi();
            //列表
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);

            //下拉刷新 / 上拉加载
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {

                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    curPage = 1;
                    long now = SystemClock.uptimeMillis();
                    getKSData();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    long now = SystemClock.uptimeMillis();
                    // Pull-up runs the same full reload as pull-down. After a non-empty result,
                    // setHasMoreData(false) marks that nothing further can be loaded.
                    getKSData();
                }
            });

            //适配
            multiAdap = new PoliticalAdapter.HealthKSAdapter(new ArrayList<>(),true, "ViewArticle");
            refreshRecylerView.setAdapter(multiAdap);
            // The header is inflated here but is attached only in getKSData, once a non-empty
            // result arrives.
            headerView = View.inflate(getContext(), R.layout.header_helath_white_top, null);

        }
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        // This sits outside the build-once branch, so it also runs when the cached view is reused.
        if (extra!=null){
            loadFirstPage();
        }

        return view;
    }

    @Override
    public void refresh() {
        if (refreshRecylerView != null) {
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    public void setExtra(Channel.ResultBean extra) {
        this.extra = extra;
        loadFirstPage();
    }

    public void loadFirstPage() {
        LogUtils.i("fkdsajlkfda", "loadFirstPage==" + SystemClock.uptimeMillis());
        isFirstPageDownloaded = false;
        refresh();
    }

    private void getKSData() {
        // The channel id of extra keys the request, so setExtra must have run before any pull
        // fires.
        configService.getChanneChild(extra.getChannelId()).enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {
            @Override
            public void onSuccess(BaseEntity<List<Channel.ResultBean>> response) {
                if (refreshRecylerView != null) {
                    // The refresh indicator is stopped before parsing, so it ends even if the code
                    // below throws.
                    refreshRecylerView.onRefreshComplete();
                }
                super.onSuccess(response);
                try {
                    Log.e("onSuccess: ", response.toString());
                    List<Channel.ResultBean> result = response.getResult();
                    // Only a non-empty result turns off further loading and adds the header. The
                    // isHeaderView check makes repeated reloads add the header once.
                    if (result.size()>0){
                        refreshRecylerView.setHasMoreData(false);
                        if (!refreshRecylerView.getRefreshableView().isHeaderView(headerView)) {
                            refreshRecylerView.getRefreshableView().addHeaderView(headerView);
                        }
                    }
                    // The result goes to the adapter even when it is empty. A null result throws
                    // at size() and is only logged, which leaves the adapter as it was.
                    multiAdap.setNewData(result);
                } catch (Exception e) {
                    Log.e("onSuccess: ", e.toString());
                }
            }

            @Override
            public void onFail(String message) {
                if (refreshRecylerView != null) {
                    // On failure the indicator is stopped and the list keeps its old items.
                    refreshRecylerView.onRefreshComplete();
                }
                super.onFail(message);
            }
        });
    }
}
