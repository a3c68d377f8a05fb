/*
 * Shows the visible child channels of a channel in a pull-to-refresh list. The channel can arrive
 * as the "EXTRA" argument or later through setExtra, and a load starts only once it is known. Both
 * pull directions call getKSData. That method fetches the channel's children, removes those whose
 * app-show flag is 0 and replaces the adapter contents with the rest. The view, list and adapter
 * are built once and reused on later onCreateView calls.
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
import java.util.Iterator;
import java.util.List;

public class NewsYYChannleFrag extends NewsChildFragBase implements View.OnClickListener {

    private View view;
    private RefreshRecylerView refreshRecylerView;
    private SAASNetworkService configService;
    private PoliticalAdapter.HealthChannleAdapter multiAdap;
    /**
     * Null until an argument or setExtra supplies it; while it is null, loads are skipped.
     */
    private Channel.ResultBean extra;


    private int curPage = 1;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The channel may be absent at creation. An argument, when present, replaces a value
        // already set by setExtra.
        if (getArguments() != null && getArguments().getSerializable("EXTRA") != null) {
            extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
        }
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {

            // The layout is inflated without a parent and kept in view, which lets the same tree
            // be moved into a new container later.
            view = inflater.inflate(R.layout.frag_newsyychannle, null);
            configService = SAASRetrofitFactory.createCmsApi();
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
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


            // Starts empty; each successful load replaces its whole contents.
            multiAdap = new PoliticalAdapter.HealthChannleAdapter(new ArrayList(), true, "ViewArticle");
            refreshRecylerView.setAdapter(multiAdap);

        }

        if (getActivity() instanceof HomeActivity) {
            // Under HomeActivity the content is offset by the status bar height plus 78dp so it
            // clears the overlaid top area.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }

        if (extra != null) {
            // Runs on every onCreateView with a known channel, including on reuse, so a returning
            // view reloads.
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
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    @Override
    public void onClick(View v) {

    }

    public void setExtra(Channel.ResultBean extra) {
        // If setExtra is called before onCreateView, refreshRecylerView is still null and refresh
        // does nothing. The load then happens when onCreateView sees the non-null channel.
        this.extra = extra;
        loadFirstPage();
    }

    long lastRequestTimeMills;

    public void loadFirstPage() {
        LogUtils.i("fkdsajlkfda", "loadFirstPage==" + SystemClock.uptimeMillis());
        isFirstPageDownloaded = false;
        refresh();
    }

    boolean isFirstPageDownloaded = false;

    private void getKSData() {
        // Without a channel the refresh is ended at once, so the spinner does not stay visible.
        if (extra == null) {
            if (refreshRecylerView != null)
                refreshRecylerView.onRefreshComplete();
            return;
        }
        configService.getChanneChild(extra.getChannelId())
                .enqueue(new MyBaseCallback<BaseEntity<List<Channel.ResultBean>>>(getContext()) {

                    @Override
                    public void onSuccess(BaseEntity<List<Channel.ResultBean>> data) {
                        if (refreshRecylerView != null)
                            refreshRecylerView.onRefreshComplete();
                        super.onSuccess(data);
                        try {
                            Log.e("onSuccess: ", data.toString());
                            List<Channel.ResultBean> result = data.getResult();
                            // Filters in place, so the list handed to the adapter holds only
                            // entries whose flag is not 0. For example, five children with two
                            // flagged 0 leave three rows.
                            for(Iterator iterator = result.iterator(); iterator.hasNext();) {
                                Channel.ResultBean item = (Channel.ResultBean) iterator.next();
                                if(item.getAppShowFlag()==0) {
                                    iterator.remove();
                                }
                            }

                            if (result.size() > 0) {
                                // Further loading is turned off only when something is left to
                                // show, because the whole child list arrives in one reply.
                                refreshRecylerView.setHasMoreData(false);
                            }
                            // Runs even when the filter leaves nothing, which clears any rows
                            // shown before.
                            multiAdap.setNewData(result);
                        } catch (Exception e) {
                            Log.e("onSuccess: ", e.toString());
                        }
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // On failure the spinner stops and the current rows stay in place.
                        if (refreshRecylerView != null)
                            refreshRecylerView.onRefreshComplete();
                        super.onFail(errMsg);
                    }
                });

    }

}
