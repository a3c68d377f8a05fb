/*
 * Shows a channel's articles in a pull-to-refresh RecyclerView, fetched page by page from the CMS
 * articles endpoint. setExtra stores the channel and calls loadFirstPage, which posts
 * setRefreshing(true) to the list. Both pull listeners call getRecommends, and pull-down first
 * resets curPage to 1. Each response goes to parseAndResetData, which fills the adapter, advances
 * curPage and updates whether more pages exist. curPage and lastRequestTimeMills are shared by
 * these callbacks and carry the paging and ordering state from one request to the next.
 */
package cn.lornelor.cloudnanyang.m_news.health;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.headerLline.HomeZbjxNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class NewsYYDTFrag extends NewsChildFragBase implements View.OnClickListener  {

    /**
     * Next page to request, counting from 1. parseAndResetData increments it after each non-empty
     * page, so once page 1 has loaded a pull-up asks for page 2.
     */
    private int curPage = 1;
    private View view;
    private RefreshRecylerView refreshRecylerView;
    private Channel.ResultBean extra;
    private HomeZbjxNewsRecyclerAdapter multiAdap;
    /**
     * Header row, added to the list when the first non-empty page arrives; the isHeaderView check
     * keeps it from being added twice.
     */
    private View heaerView;
    private SAASNetworkService configService;
    boolean isFirstPageDownloaded = false;
    /**
     * Uptime of the newest request whose response was applied. It starts at 0, so the first
     * response always passes the ordering check.
     */
    long lastRequestTimeMills;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View may have only one parent, so the cached root is detached from its old container
        // before it is returned again. The else branch builds the list and adapter only on the
        // first call, so loaded items survive view re-creation.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_newsdx, null);
            //网络请求
            configService = SAASRetrofitFactory.createConfigApi();
            //列表
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            heaerView = inflater.inflate(R.layout.header_helath_white_top, null);

            //下拉刷新 / 上拉加载
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {

                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    curPage = 1;
                    long now = SystemClock.uptimeMillis();
                    getRecommends(now);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // curPage is left as it is because it already points at the page after the
                    // last one loaded.
                    long now = SystemClock.uptimeMillis();

                    getRecommends(now);
                }
            });

            //适配
            multiAdap = new HomeZbjxNewsRecyclerAdapter(getActivity(),this, refreshRecylerView.getRefreshableView(),true);
            refreshRecylerView.setAdapter(multiAdap);
            // the channel may have come (setExtra) before this view existed, when its load had no list to refresh
            if (extra != null) {
                loadFirstPage();
            }
        }
        // Inside HomeActivity the content is pushed below the status bar plus a 78dp band.
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        return view;
    }

    @Override
    public void refresh() {
        if (refreshRecylerView != null) {
            // post defers setRefreshing to the UI-thread queue instead of calling it inline.
            // Before onCreateView there is no list, and nothing happens.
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

    public void setExtra(Channel.ResultBean extra) {
        this.extra = extra;
        loadFirstPage();
    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * Requests page curPage with 10 items per page for the current channel, so extra must be set
     * before any pull fires. requestTimeMills is captured when the call is made so that the
     * response can be ordered against other responses.
     */
    private void getRecommends(final long requestTimeMills) {
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", extra.getChannelId())
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.i("fjslkiajoe", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkiajoe", response);
                        refreshRecylerView.onRefreshComplete();
                        parseAndResetData(response, requestTimeMills);
                    }
                });
    }

    public void loadFirstPage() {
        LogUtils.i("fkdsajlkfda", "loadFirstPage==" + SystemClock.uptimeMillis());
        isFirstPageDownloaded = false;
        refresh();
    }

    /**
     * 对返回数据进行分析，第一页时返回 true
     */
    private boolean parseAndResetData(String response, long reqeustTimeMills) {
        // An empty body changes nothing. A response is applied only when its code is 0; any other
        // code, or a parse exception, leaves the list as it was and returns false.
        if (TextUtils.isEmpty(response)) return false;
        boolean isRefreshOp = false;
        try {
            NewsBean data = GSON.toObject(response, NewsBean.class);
            if (data.getCode() == 0) {
                // Drops a response whose request is older than one already applied. For example,
                // if a pull-up sent at uptime 100 returns after a pull-down sent at 200 was
                // applied, the test 100 < 200 fails and the stale page is ignored.
                if (lastRequestTimeMills < reqeustTimeMills) {
                    lastRequestTimeMills = reqeustTimeMills;
                    NewsBean.ResultBean resultBean = data.getResult();
                    // curPage is read when the response arrives, not when the request was sent.
                    // With curPage 3 and totalPage 3 this sets false, which ends pull-up loading.
                    refreshRecylerView.setHasMoreData(curPage < resultBean.getTotalPage());
                    List contents = resultBean.getContent();
                    if (contents != null && !contents.isEmpty()) {
                        if (curPage == 1) {
                            isRefreshOp = true;
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                            if (!refreshRecylerView.getRefreshableView().isHeaderView(heaerView)) {
                                refreshRecylerView.getRefreshableView().addHeaderView(heaerView);
                            }
                        }
                        // The return of addAll is taken as the count appended at the end, so the
                        // inserted range starts at itemCount minus that count. For example, 20
                        // items after adding 10 notifies positions 10 to 19.
                        int replaceCount = multiAdap.addAll(contents);
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - replaceCount, replaceCount);
                        // Advanced only when the page had content, so an empty later page is
                        // requested again on the next pull-up.
                        curPage++;
                    } else if (curPage == 1) {
                        isRefreshOp = true;
                        multiAdap.clear();
                        multiAdap.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return isRefreshOp;
    }
}
