/*
 * Shows a paged article list for one channel, whose code comes from the fragment arguments, in a
 * pull-up-to-load list inside a swipe-to-refresh layout. A swipe calls refresh, which resets to
 * page 1 and fetches; a pull-up fetches the next page. Each fetch is stamped with
 * SystemClock.uptimeMillis. parseAndResetData applies a response only if its stamp is newer than
 * lastRequestTimeMills, then appends the items and advances curPage. curPage and
 * lastRequestTimeMills are shared by every request this fragment makes.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class AreaTemPleteFrag extends NewsChildFragBase {
    private View view;
    /**
     * Next page to request, starting at 1; it is advanced only after a non-empty page is applied,
     * and set back to 1 by refresh.
     */
    private int curPage = 1;
    private RefreshRecylerView refreshRecylerView;
    private AreaRecyclerAdapter multiAdap;
    private SwipeRefreshLayout swipeLayout;
    private Channel.ResultBean extra;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the channel from the "EXTRA" argument, so arguments must be set before the
        // fragment is created; the adapter and every request use extra's channel code.
        extra = (Channel.ResultBean) getArguments().getSerializable("EXTRA");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached across calls, so a reused view is first detached from its
        // old parent, because a view can have only one parent when it is returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist_area_templete, null);
        }
        refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_layout);
        // Only pull-from-end is enabled, so the pull-down callback stays empty and refreshing from
        // the top is left to swipeLayout.
        refreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_END);
        refreshRecylerView.setIsInterceptTouchEvent(true);
        refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                long requestTimeMills = SystemClock.uptimeMillis();
                getNews(requestTimeMills);
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        // A new adapter is built on every onCreateView call, and the refresh() below refills it
        // from page 1.
        multiAdap = new AreaRecyclerAdapter(
                getActivity(),
                refreshRecylerView.getRefreshableView(),
                extra.getChannelCode());
        refreshRecylerView.setAdapter(multiAdap);
        refresh();
        return view;
    }

    @Override
    public void refresh() {
        curPage = 1;
        long requestTimeMills = SystemClock.uptimeMillis();
        // Setting lastRequestTimeMills one below the new stamp lets this reply pass the staleness
        // check, while any reply from an earlier request is dropped. Example: stamp 5000 gives
        // 4999; a pending page-2 reply stamped 4800 fails 4999 < 4800 and is ignored.
        lastRequestTimeMills = requestTimeMills - 1;
        getNews(requestTimeMills);
    }

    /**
     * Requests page curPage, with 10 items per page, for the channel; both callbacks stop the two
     * loading indicators before anything else.
     */
    private void getNews(final long requestTimeMills) {
        OkHttpUtils
                .get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", extra.getChannelCode())
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        refreshRecylerView.onRefreshComplete();
                        swipeLayout.setRefreshing(false);
                        LogUtils.i("fjslkidajoe5643", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkidajoe5643", response);
                        swipeLayout.setRefreshing(false);
                        refreshRecylerView.onRefreshComplete();
                        parseAndResetData(response, requestTimeMills);
                    }
                });

    }


    /**
     * Stamp of the newest request whose response was applied; a reply with an older or equal stamp
     * is ignored.
     */
    long lastRequestTimeMills;

    /**
     * Returns true only when a non-empty page 1 cleared the adapter first. An empty body, non-zero
     * code, stale stamp or empty list leaves the items and curPage as they are, and parse errors
     * are logged and swallowed.
     */
    private boolean parseAndResetData(String response, long requestTimeMills) {
        if (TextUtils.isEmpty(response)) {
            return false;
        }
        boolean needResetData = false;
        try {
            NewsBean newsBean;
            newsBean = GSON.toObject(response, NewsBean.class);

            int code = newsBean.getCode();
            // ignore responses older than the latest one already applied
            if (code == 0 && lastRequestTimeMills < requestTimeMills) {
                lastRequestTimeMills = requestTimeMills;
                NewsBean.ResultBean resultBean = newsBean.getResult();
                // Checked before curPage++. On page 1 with totalPage 3, 1 < 3 keeps loading
                // enabled; on page 3 it is turned off.
                refreshRecylerView.setHasMoreData(curPage < resultBean.getTotalPage());
                List list = resultBean.getContent();
                if (list != null && !list.isEmpty()) {
                    if (curPage == 1) {
                        multiAdap.clear();
                        multiAdap.notifyDataSetChanged();
                        needResetData = true;
                    }
                    int addNumber = multiAdap.addAll(list);
                    // Notifies only the appended range. With 10 items shown and 10 added, the
                    // count of 20 minus 10 gives start 10 and count 10.
                    multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addNumber, addNumber);
                    curPage++;
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return needResetData;
    }
}
