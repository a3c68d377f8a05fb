/*
 * Shows a channel's articles in a pull-to-refresh list, loading them from a CMS endpoint ten items
 * per page. The channel arrives through setExtra, which calls loadFirstPage and then refresh.
 * Pulling down resets curPage to 1 and pulling up keeps it, and both call getRecommends. A reply
 * reaches parseAndResetData only if curPage still equals the page it asked for. It then changes
 * the adapter only if it started after the last reply that was used. One view and one adapter are
 * kept for the fragment's life and reused whenever the view is created again.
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
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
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
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class NewsYYZJFrag extends NewsChildFragBase implements View.OnClickListener {

    /**
     * Inflated once and kept, so later onCreateView calls return the same view with its list state
     * intact.
     */
    private View view;

    private RefreshRecylerView refreshRecylerView;
    private SAASNetworkService configService;
    /**
     * Holds the list rows: an accepted page 1 with items clears it, and every accepted page with
     * items appends to it.
     */
    private PoliticalAdapter.HealthZJItemAdapter multiAdap;

    // 保存当前加载部分数据的第几页（加载更多部分数据使用）
    private int curPage = 1;
    // 最后一次被处理的请求的发起时间戳，较早发起的请求的响应将被忽略
    long lastRequestTimeMills;
    boolean isFirstPageDownloaded = false;
    /**
     * Its channel id is sent as channelId, so it must be set through setExtra before any load
     * runs, because getRecommends dereferences it.
     */
    private Channel.ResultBean extra;


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A View can have only one parent, so a reused view is detached from its last container
        // before it is returned; adding it again while it still has a parent would throw
        // IllegalStateException.
        if(this.view != null){
            ViewGroup parent = (ViewGroup)view.getParent();
            if(parent != null){
                parent.removeView(view);
            }
        }else {
            view = inflater.inflate(R.layout.frag_newsks, null);
            configService = SAASRetrofitFactory.createConfigApi();
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);

            // BOTH enables pull-down, which reloads from page 1, and pull-up, which fetches the
            // next page; scrolling stays possible while a load runs.
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);

            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Reset before the request so that pageNo=1 is sent and parseAndResetData
                    // treats the reply as the first page, clearing the old rows.
                    curPage = 1;
                    // uptimeMillis never goes backwards, so a later request never carries a
                    // smaller stamp than an earlier one; parseAndResetData compares this stamp
                    // with lastRequestTimeMills.
                    long currRequestTimeMills = SystemClock.uptimeMillis();
                    getRecommends(currRequestTimeMills);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // curPage still holds the value set after the last accepted page, so this asks
                    // for the page after it.
                    long currRequestTimeMills = SystemClock.uptimeMillis();
                    getRecommends(currRequestTimeMills);
                }
            });

            multiAdap = new PoliticalAdapter.HealthZJItemAdapter(new ArrayList(), true ,"ViewArticle");
            refreshRecylerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity()));
            refreshRecylerView.setAdapter(multiAdap);
        }

        if(getActivity() instanceof HomeActivity) {
            // Shifts the list content down by the status bar height plus 78dp; this runs on every
            // onCreateView, including when the view is reused.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }

        return view;
    }

    @Override
    public void refresh() {
        // Before onCreateView has built the list, this does nothing.
        if (refreshRecylerView != null) {
            // Posting defers setRefreshing until the view's message queue runs it, instead of
            // calling it in the middle of the current call.
            refreshRecylerView.post(new Runnable() {
                @Override
                public void run() {
                    refreshRecylerView.setRefreshing(true);
                }
            });

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onNetReconnect() {
        super.onNetReconnect();
    }

    /**
     * 设置频道并重新加载第一页
     */
    public void setExtra(Channel.ResultBean extra) {
        // Stored before loading so the next request uses the new channel id; if this runs before
        // onCreateView, refresh finds no list and no load starts.
        this.extra = extra;
        loadFirstPage();
    }
    /**
     * 请求固定频道的新闻内容
     * @param currRequestTimeMills 请求发起时间戳
     */
    private void getRecommends(final long currRequestTimeMills) {

        String url = BaseUrlList.CMSUrl + "mobile/cms/articles";
        // Records the page this request asks for. If a pull-down or another accepted page moves
        // curPage before the reply arrives, the reply is dropped. For example, a page-3 load is
        // still in flight when pull-down sets curPage to 1.
        final int requestPage = curPage;
        OkHttpUtils.get()
                .url(url)
                .addParams("channelId", extra.getChannelId())
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", ""+SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The indicator also stops on failure, and curPage is left alone, so
                        // pulling again retries the same page.
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.i("fjslkiajoe", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkiajoe", response);
                        // The indicator stops whether or not the reply is then used.
                        refreshRecylerView.onRefreshComplete();
                        if (requestPage == curPage) {
                            parseAndResetData(response, currRequestTimeMills);
                        }
                    }
                });
    }

    public void loadFirstPage() {
        LogUtils.i("fkdsajlkfda", "loadFirstPage==" + SystemClock.uptimeMillis());
        // curPage is not touched here; only onPullDownToRefresh resets it to 1.
        isFirstPageDownloaded = false;
        refresh();
    }

    /**
     * @param currRequestTimeMills 请求的发起时间戳
     * @return 是否重置了列表数据
     */
    private boolean parseAndResetData(String jsonStr, long currRequestTimeMills) {
        // For a null or empty body nothing changes and false is returned.
        if(TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        boolean isReset = false;
        try {
            NewsBean newsBean = GSON.toObject(jsonStr, NewsBean.class);
            // Used only if code is 0 and the request started after the last used one. For example,
            // with lastRequestTimeMills at 1200, a reply stamped 1000 is ignored, while one
            // stamped 1500 is applied and raises it to 1500.
            if (newsBean.getCode() == 0 && lastRequestTimeMills < currRequestTimeMills) {
                lastRequestTimeMills = currRequestTimeMills;

                NewsBean.ResultBean resultBean = newsBean.getResult();
                // Worked out before curPage advances: with curPage 2 and totalPage 3 more remain;
                // with curPage 3 and totalPage 3 none do.
                boolean hasMoreData = curPage < resultBean.getTotalPage();
                refreshRecylerView.setHasMoreData(hasMoreData);
                List contentBeans = resultBean.getContent();
                // An empty page changes neither the rows nor curPage, so a first page with no
                // items leaves the old rows showing.
                if(contentBeans != null && !contentBeans.isEmpty()) {
                    if (curPage == 1) {
                        // 第一页加载到了数据，先清空旧数据
                        isReset = true;
                        multiAdap.getData().clear();
                        multiAdap.notifyDataSetChanged();
                    }
                    int dataLength = multiAdap.addAll(contentBeans);

                    // Treats addAll's result as the number of rows added, so the range starts at
                    // the old count. For example, 10 rows plus 10 new gives itemCount 20, and
                    // positions 10 to 19 are inserted.
                    multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - dataLength, dataLength);

                    // Advanced only after rows were added, so the next pull-up asks for the
                    // following page.
                    curPage++;
                }

            }
        } catch (Exception e) {
            // Parse failures and missing fields, such as a null result, end here; isReset keeps
            // whatever value it had reached.
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return isReset;
    }
}
