/*
 * Shows a paged article list for the channel id passed under "EXTRA". On first inflation,
 * loadFirstPage reads this channel's cached page-1 JSON on a background thread and posts it to the
 * list, and refresh() asks the list to show its refreshing state. Pull-down calls getData(1), and
 * pull-up calls getData with the next page. Both the network replies and the cache go through
 * parseAndResetData, which drops stale replies using request timestamps, clears the list on page 1
 * and appends later pages. A first page that succeeds over the network is written back as the new
 * cache.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ElephantCommentFrag extends NewsChildFragBase {
    private RefreshRecylerView refreshRecyclerView;
    MultipleNewsRecyclerAdapter multiAdap;
    /**
     * Set when a non-empty first page arrives from the network. The posted cache render checks it,
     * so cached rows never replace fresh ones.
     */
    boolean isFirstPageDownloaded = false;
    private String extra;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The channel id is required here, so a missing arguments bundle or a value that is not a
        // String fails at this line.
        extra = (String) getArguments().getSerializable("EXTRA");
    }
    View view;
    RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    View mViewNoData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls. It is detached from its old parent
        // before being returned, because a view can have only one parent.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_refreshlist, null);
          refreshRecyclerView = view.findViewById(R.id.pullrefreshList);
            mViewNoData = view.findViewById(R.id.view_no_data);
            // BOTH turns on pull-down, which reloads page 1, and pull-up, which asks for the page
            // held in curPage.
            refreshRecyclerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(1);
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData(curPage);
                }
            });
            internalRecyclerView = refreshRecyclerView.getRefreshableView();
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), internalRecyclerView, "");
            refreshRecyclerView.setAdapter(multiAdap);
            // Loading starts only on the first inflation, so a reused view keeps its rows.
            loadFirstPage();
        }
        return view;
    }

    public void loadFirstPage() {
        isFirstPageDownloaded = false;
        SingleThread.start(new Runnable() {
            public void run() {
                // Reads the last saved page-1 response off the main thread. The key includes the
                // channel id, so each tab has its own cache.
                final String dataCached = SharePreferenceU.read(extra + "Multi_ListView", "");
                // Posting moves the parsing and adapter changes back onto the main thread.
                refreshRecyclerView.post(new Runnable() {
                    public void run() {
                        if (!isFirstPageDownloaded) {
                            // Cached data is parsed as page 1 with request time 0, and this call
                            // never marks it for saving again.
                            parseAndResetData(dataCached, true, 0, 1);
                        }
                    }
                });
            }
        });
        refresh();
    }
    @Override
    public void refresh() {
        // Does nothing until onCreateView has built the list.
        if (refreshRecyclerView != null) {
            refreshRecyclerView.post(new Runnable() {
                public void run() {
                    refreshRecyclerView.setRefreshing(true);
                }
            });
        }
    }
    /**
     * Next page to request on pull-up. It starts at 1 and becomes requestPage + 1 after each page
     * that adds rows.
     */
    int curPage = 1;
    public void getData(final int curPage) {
        // The uptime at send time tags this request, so parseAndResetData can drop a reply that is
        // older than one already applied.
        final long requestTimeMills = SystemClock.uptimeMillis();
        String url = BaseUrlList.CMSUrl + "mobile/cms/articles";
        // Each page holds ten items. The page number comes from the parameter, which shadows the
        // curPage field.
        OkHttpUtils.get().url(url).
                addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("channelId", extra)
                .addParams("version", "v3")
                .addParams("mustNotTag", "焦点")
                .addParams("commentVersion", "v2")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(10))
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "").
                addParams("tenantId", "151").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On failure only the refresh indicator stops, and the rows already shown stay.
                refreshRecyclerView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.str("jfkslafdsa", refreshRecyclerView.isRefreshing() + "==" + response);
                refreshRecyclerView.onRefreshComplete();
                // Only a valid, non-empty, non-stale page 1 from the network returns true, so the
                // cache only ever holds a first page.
                if (parseAndResetData(response, false, requestTimeMills, curPage)) {
                    SharePreferenceU.write(extra + "Multi_ListView", response);
                }
            }
        });
    }

    // starts below the cached data's request time (0) so the cache can be shown
    long lastRequestTimeMills = -1;

    /**
     * Applies one page of JSON to the adapter and returns whether the caller should store it as
     * the page-1 cache.
     */
    private boolean parseAndResetData(String responseStr, boolean fromCache, long requestTimeMills, int requestPage) {
        boolean shouldSaveCache = false;
        // A null or empty string changes nothing, not even the no-data view, and returns false.
        if (!TextUtils.isEmpty(responseStr)) {
            try {
                NewsBean newsBean = GSON.toObject(responseStr, NewsBean.class);
                // Example: the cache parse passes with time 0, since -1 < 0, and sets the mark to
                // 0. A network reply sent at uptime 5000 then passes and sets the mark to 5000.
                // After that, a late cache render or an older overlapping reply is ignored.
                if (newsBean.getCode() == 0 && lastRequestTimeMills < requestTimeMills) {
                    lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean result = newsBean.getResult();
                    // For example, page 3 of a totalPage of 3 gives false, which turns off further
                    // pull-up loads.
                    refreshRecyclerView.setHasMoreData(requestPage < result.getTotalPage());
                    List<NewsItem> items = result.getContent();
                    // An empty content list leaves the rows and curPage unchanged, and on page 1
                    // it does not set isFirstPageDownloaded.
                    if (items != null && !items.isEmpty()) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (requestPage == 1) {
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                            if (!fromCache) {
                                isFirstPageDownloaded = true;
                                shouldSaveCache = true;
                            } else {
                                shouldSaveCache = false;
                            }
                        }

                        // Only items that carry all three ids are sent to
                        // ShenCeUtils.trackRecommendList. Every item is still shown.
                        List<NewsItem> recommendData = new ArrayList<>();
                        int i = 0;
                        while (i < items.size()) {
                            if (MyStringUtils.isString(items.get(i).getLogId()) &&
                                    MyStringUtils.isString(items.get(i).getAlgorithmId()) &&
                                    MyStringUtils.isString(items.get(i).getExperimentId())) {
                                //  过滤id然后把过滤的装给神策
                                recommendData.add(items.get(i));
                            }
                            i++;
                        }
                        if (recommendData.size() > 0) {
                            ShenCeUtils.trackRecommendList(recommendData);
                        }


                        int newsNum = multiAdap.addAll(items);
                        // addAll returns how many rows it added, so the inserted range starts at
                        // the new count minus that number. For example, 20 rows after adding 10
                        // notifies positions 10 to 19.
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - newsNum, newsNum);
                        // This assigns the field, so the next pull-up asks for the page after this
                        // one.
                        curPage = requestPage + 1;
                    }
                }
            } catch (Exception e) {
                // An exception thrown anywhere in parsing or applying the page marks the load as
                // failed instead of escaping.
                refreshRecyclerView.setLoadFailed();
            }

            // The empty-state view follows everything the adapter holds, not just this response.
            if (multiAdap.getData() == null || multiAdap.getData().size() == 0) {
                mViewNoData.setVisibility(View.VISIBLE);
            } else {
                mViewNoData.setVisibility(View.GONE);
            }
        }

        return shouldSaveCache;
    }
}
