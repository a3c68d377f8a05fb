/*
 * Shows a channel's article feed in a pull-to-refresh list, along with a block of recommended
 * origins whose follow flags come from the user's follow list. Opening the view reads the
 * channel's cached page 1 JSON on a worker thread, applies it on the UI thread, and then asks for
 * a refresh. Pulling down reloads page 1 and the origins, and pulling up loads the next page. The
 * cache replay and every network page go through parseAndResetData, which shares curPage and
 * lastRequestTimeMills, so a response requested earlier never replaces one requested later.
 * setGzStatus reruns on resume and after new origins arrive.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.SaMyAttentions;
import cn.lornelor.cloudnanyang.bean.request.RequestUserBehaviorList;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.model.mybeans.OriginsBaseBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.DxhUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDxFrag extends NewsChildFragBase implements View.OnClickListener {

    /**
     * The inflated root is kept across onCreateView calls, so the list, the adapter and the loaded
     * pages survive view re-creation.
     */
    private View view;
    private MultipleNewsRecyclerAdapter multiAdap;
    private Channel.ResultBean.ValueBean extra;
    /**
     * Next page number to request, starting at 1. It advances only after a non-empty page is
     * applied, and it is reset to 1 by pull-down and after the cache is replayed.
     */
    private int curPage = 1;

    private RefreshRecylerView refreshRecylerView;
    private SAASNetworkService configService;

    @Override
    public void onResume() {
        super.onResume();
        // Follow states may have changed elsewhere while this screen was paused, so the
        // recommended origins are re-marked each time it resumes.
        setGzStatus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must carry the channel under "EXTRA". Its id is the channelId request
        // parameter and the prefix of the cache keys.
        extra = (Channel.ResultBean.ValueBean) getArguments().getSerializable("EXTRA");
        // Only the first call builds the view tree, the network service and the adapter; later
        // calls reuse them.
        if (this.view == null) {
            this.view = inflater.inflate(R.layout.frag_newsdx, null);
            configService = SAASRetrofitFactory.createConfigApi();
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);  //允许滚动
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Page 1 is requested, and when it is applied it clears the list. The uptime
                    // stamp orders this response against the cached copy and against other
                    // requests.
                    curPage = 1;
                    long tt = SystemClock.uptimeMillis();
                    getRecommends(tt);
                    recommendOrigins();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

                    // Requests curPage as it stands. If the previous request failed or returned no
                    // items, curPage was not advanced, so the same page is asked for again.
                    long tt = SystemClock.uptimeMillis();
                    getRecommends(tt);
                }
            });

            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView(), null);
            refreshRecylerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity()));
            refreshRecylerView.setAdapter(multiAdap);
        } else {
            // An Android view can have only one parent, so the reused root is detached from its
            // previous container before it is returned again.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }

        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(this.getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        // Runs on every view creation, including reuse, so coming back to the fragment replays the
        // cache and refreshes again.
        loadFirstPage();
        return view;
    }
    /**
     * Cleared at each loadFirstPage and checked before the cached JSON is applied.
     */
    boolean isFirstPageDownloaded=false;

    public void loadFirstPage() {
        LogUtils.i("fkdsajlkfda","loadFirstPage=="+SystemClock.uptimeMillis());
        isFirstPageDownloaded=false;
        // Subtracting 1 makes the cache stamp strictly lower than any uptime read after this line,
        // even within the same millisecond, so the check lastRequestTimeMills < requestTimeMills
        // lets a later network page override the cache.
        final long cacheTimeMills = SystemClock.uptimeMillis() - 1;
        SingleThread.start(new Runnable() {
            @Override
            public void run() {

                SharePreferenceU.read(extra.getId() + "dx_origin", "");
                // The key is the channel id followed by "dx_recommend". It holds the raw JSON of
                // the last page 1 response that parsed successfully.
                String dx_recommendCached = SharePreferenceU.read(extra.getId() + "dx_recommend", "");
                // The JSON is read on the worker thread, but it is parsed and applied on the UI
                // thread because applying it changes the adapter.
                refreshRecylerView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFirstPageDownloaded){
                            // The cache stamp is taken before the network request starts, so a
                            // network response always wins over the cached JSON. Once the cache is
                            // applied the next page 1 response must still replace it.
                            if (parseAndResetData(dx_recommendCached, cacheTimeMills)) {
                                // parseAndResetData has just moved curPage to 2; putting it back
                                // to 1 keeps the next request on page 1.
                                curPage = 1;
                            }
                        }
                    }
                });
            }
        });

        refresh();
    }
    /**
     * Uptime stamp of the newest request whose response was applied. It starts at 0, so the first
     * response with code 0 passes the stamp check.
     */
    long lastRequestTimeMills;

    @Override
    public void refresh() {
        // refresh can be called before onCreateView has built the list; in that case nothing
        // happens.
        if (refreshRecylerView!=null){
            // Posting queues the call on the UI thread, including when refresh runs before the
            // view is attached.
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

    public void recommendOrigins() {
        // The fixed id is passed as the argument. Only the first result group's items are used,
        // and an empty or failed response leaves the previous recommended origins in place.
        configService.fusioninfocaids("1400412152954617856").enqueue(new Callback<OriginsBaseBean>() {
            @Override
            public void onResponse(Call<OriginsBaseBean> call, Response<OriginsBaseBean> response) {
                if (response != null && response.body() != null) {
                    OriginsBaseBean originsBaseBean = response.body();
                    if (originsBaseBean.getCode() == 0) {
                        if (originsBaseBean.getResult() != null && originsBaseBean.getResult().size() > 0) {
                            OriginsBaseBean.ResultBean resultBean = originsBaseBean.getResult().get(0);
                            if (resultBean.getItems() != null && resultBean.getItems().size() > 0) {
                                multiAdap.getRecommendAdap().setDataSource(resultBean.getItems());
                                multiAdap.getRecommendAdap().notifyDataSetChanged();
                                // Newly loaded origins do not carry the user's follow state yet,
                                // so it is fetched again and applied to them.
                                setGzStatus();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<OriginsBaseBean> call, Throwable t) {

            }
        });
    }

    /**
     * The page number is read from curPage when the request is built and travels with it, together
     * with the stamp. curPage itself only moves in parseAndResetData.
     */
    private void getRecommends(long requestTimeMills) {
        OkHttpUtils
                .get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", extra.getId())
                .addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize",Integer.toString(10))
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int i) {
                        // On failure only the refresh indicator is stopped; the list, curPage and
                        // the stamp are unchanged.
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.i("fjslkiajoe",e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int i) {
                        LogUtils.i("fjslkiajoe",response);
                        refreshRecylerView.onRefreshComplete();
                        // Only a successful page 1 is written to the cache, replacing the previous
                        // copy. Later pages and stale responses are not stored.
                        if (parseAndResetData(response, requestTimeMills)) {
                            SharePreferenceU.write(extra.getId() + "dx_recommend", response);
                        }
                    }
                });
    }
    /**
     * Parses one page of articles and applies it. It returns true only for page 1 when the code is
     * 0, the stamp is newer than the last applied one and the content list is non-empty. Empty
     * input gives false, and any exception is caught and logged, also giving false.
     */
    private boolean parseAndResetData(String response, long requestTimeMills) {
        boolean isSuccess = false;
        try {
            if (TextUtils.isEmpty(response))
                return false;

            NewsBean newsBean = GSON.toObject(response, NewsBean.class);

            if (newsBean.getCode()== 0) {
                // Responses are applied in stamp order, not arrival order. For example, a cache
                // stamp of 999 arriving after a network page stamped 1000 is dropped.
                if (lastRequestTimeMills < requestTimeMills) {
                    lastRequestTimeMills = requestTimeMills;
                    NewsBean.ResultBean result = newsBean.getResult();
                    // This is evaluated before curPage is incremented, so it compares the page
                    // just loaded: page 3 of 3 turns further loading off, while page 2 of 3 keeps
                    // it on.
                    refreshRecylerView.setHasMoreData(curPage < result.getTotalPage());

                    List<NewsItem> items = result.getContent();
                    if ((items != null) && !items.isEmpty()) {
                        if (curPage == 1) {
                            // only the first page is reported as cacheable
                            isSuccess = true;
                            // Page 1 replaces everything, so the adapter is emptied before the new
                            // items go in.
                            multiAdap.clear();
                            multiAdap.notifyDataSetChanged();
                            // A NewsItem built with "-1" is placed at index 2 when the page has
                            // more than 3 items, and appended otherwise. For example, 10 items
                            // become 11 with it in third place, and 2 items become 3 with it last.
                            if (items.size() > 3) {
                                items.add(2, new NewsItem("-1"));
                            } else {
                                items.add(new NewsItem("-1"));
                            }
                        }
                        int insertCnt = multiAdap.addAll(items);
                        // Notifies only the appended range, using the count that addAll reports.
                        // With 10 rows before and 11 inserted, the count is 21 and the range
                        // starts at 10.
                        multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - insertCnt, insertCnt);
                        curPage++;
                    }
                }
            }
        } catch (Exception e) {
           LogUtils.i("fjdksafd",e.getMessage());
        }

        return isSuccess;
    }
    /**
     * Re-marks each recommended origin as followed (1) or not (0) from a freshly fetched follow
     * list. Error responses, parse failures and a false success flag leave the flags as they were.
     */
    private void setGzStatus() {
        DxhUtils.getAllDxhListByOkhttp(new RequestUserBehaviorList(), new DxhUtils.OnGetAllDxhListCallBack() {
            @Override
            public void onResponse(String response) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        SaMyAttentions saMyAttentions = GSON.toObject(response, SaMyAttentions.class);
                        if (saMyAttentions != null) {
                            if (saMyAttentions.getSuccess()) {
                                SaMyAttentions.Result myResult = saMyAttentions.getResult();
                                if (myResult != null) {
                                    // 我的关注列表
                                    List<SaMyAttentions.Result.Content> fenwecontent = myResult.getContent();

                                    // 推荐列表中的数据
                                    List<Origins.ResultBean> items = multiAdap.getRecommendAdap().getData();

                                    if (fenwecontent != null && fenwecontent.size() > 0) {
                                        if (items != null && items.size() > 0) {
                                            // Each follow entry's objectId is compared with the
                                            // origin's id. Every origin is reset to 0 first, so
                                            // entries unfollowed since the last run are cleared.
                                            // The cost grows with origins × follow entries.
                                            for (Origins.ResultBean targetbean : items) {
                                                targetbean.setFollow(0);
                                                for (SaMyAttentions.Result.Content srcbean : fenwecontent) {
                                                    if (srcbean.getObjectId().equals(targetbean.getId())) {
                                                        targetbean.setFollow(1);
                                                        break;
                                                    }
                                                }
                                            }
                                            multiAdap.getRecommendAdap().notifyDataSetChanged();
                                        }
                                    } else {
                                        // 没有任何关注
                                        if (items != null && items.size() > 0) {
                                            // An empty or missing follow list means nothing is
                                            // followed, so every origin is set to 0.
                                            for (Origins.ResultBean targetbean : items) {
                                                targetbean.setFollow(0);
                                            }
                                            multiAdap.getRecommendAdap().notifyDataSetChanged();
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError(String errorStr) {

            }
        });
    }
}
