/*
 * Shows one CMS channel's articles as a pull-to-refresh list that loads ten items per page.
 * onCreateView builds the list once and keeps the view in a field, and every creation calls
 * loadFirstPage, which puts the list into its refreshing state. Pulling down resets curPage to 1
 * and pulling up keeps it as it is; both then call getNews, whose callback stops the refresh
 * indicator and passes the body to parseAndResetData. That method fills the adapter and advances
 * curPage only for a successful, non-empty reply that is newer than the last one it accepted. This
 * makes curPage and lastRequestTimeMills the shared state that keeps paging in order.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class YshnZtFragment extends NewsChildFragBase {
    /**
     * 视图view
     */
    private View view;
    /**
     * 页码
     */
    private int curPage = 1;

    /**
     * 最近一次处理的请求时间
     */
    long lastRequestTimeMills;
    /**
     * Holds the accumulated articles; it is cleared only when a page-1 reply is accepted and
     * appended to otherwise.
     */
    private MultipleNewsRecyclerAdapter multiAdap;
    private RefreshRecylerView refreshRecylerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is cached across recreations, so it is detached from its old parent before
        // being returned again; Android refuses to add a view that still has a parent.
        if (view != null) {//说明已经有了，把以前的干掉
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist, null);
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);   //刷新的同时可以滑动
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Starting from page 1 makes parseAndResetData clear the adapter when this
                    // reply arrives.
                    curPage = 1;
                    final long requestTimeMills = SystemClock.uptimeMillis();
                    /**
                     * 处理你的刷新过程
                     */
                    getNews(requestTimeMills);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // curPage is left as it is; it already names the next page because
                    // parseAndResetData increments it after each page it accepts.
                    final long requestTimeMills = SystemClock.uptimeMillis();
                    /**
                     * 处理你的加载更多过程
                     */
                    getNews(requestTimeMills);
                }
            });

            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView(), null);

            multiAdap.setBusinessType(1);
            refreshRecylerView.setAdapter(multiAdap);
        }
        // Runs on every creation, including when the cached view is reused.
        loadFirstPage();

        return view;
    }

    /**
     * 手动调用下加载第一页的
     */
    public void loadFirstPage() {
        /**
         * 实现刷新列表
         *
         */
        refresh();
    }

    /**
     * 刷新
     */
    @Override
    public void refresh() {

        if (refreshRecylerView != null) {
            // The state change is queued on the view instead of being made directly inside
            // onCreateView.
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

    private void getNews(final long requestTimeMills) {

        // pageNo is read from curPage when the request is built; pageSize is fixed at 10.
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1620588509798031361")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId())
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The indicator is stopped on failure too, so the list does not stay in
                        // its refreshing state.
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.i("fjslkidajoe5643", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkidajoe5643", response);
                        refreshRecylerView.onRefreshComplete();
                        parseAndResetData(response, requestTimeMills);
                    }
                });
    }

    /**
     * Returns true only when a page-1 reply replaced the list. It returns false for empty input, a
     * non-zero code, a stale or empty reply, or any exception, which is logged.
     */
    private boolean parseAndResetData(String json, long requestTimeMills) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        try {
            NewsBean baseGsonBean = GSON.toObject(json, NewsBean.class);
            if (baseGsonBean.getCode() == 0) {

                /**
                 * 处理多线程请求顺序问题
                 */
                if (lastRequestTimeMills < requestTimeMills) {
                    // Each request is stamped with SystemClock.uptimeMillis when it starts, and a
                    // reply no newer than the last accepted one is dropped. For example, a slow
                    // reply stamped 1000 is dropped after one stamped 1200 was handled.
                    lastRequestTimeMills = requestTimeMills;
                    /**
                     * 解析具体类型的数据
                     */
                    NewsBean.ResultBean result = baseGsonBean.getResult();
                    // More pages remain while totalPage exceeds the page just loaded. With
                    // totalPage 3, curPage 2 allows another pull-up, but curPage 3 does not.
                    refreshRecylerView.setHasMoreData(result.getTotalPage() > curPage);
                    List<NewsItem> list = result.getContent();
                    if (list != null && !list.isEmpty()) {
                        /**
                         * 如果是第一页的话就是直接表明是新集合,否则就往里面添加
                         */
                        boolean isNewList = false;
                        if (curPage == 1) {//新的集合
                            /**
                             * 说明是从新页开始的
                             */
                            isNewList = true;
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                        }
                        int addAll = multiAdap.addAll(list);
                        // addAll returns the number added, so the inserted range starts at the new
                        // count minus that number: 10 existing items plus 10 added gives start 10
                        // and count 10.
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addAll, addAll);

                        // Only a non-empty page advances curPage, so after an empty reply the next
                        // pull-up asks for the same page again.
                        curPage++;
                        return isNewList;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return false;
    }

}
