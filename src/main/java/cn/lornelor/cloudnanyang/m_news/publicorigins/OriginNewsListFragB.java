/*
 * Shows a paged list of articles for one origin, fetched with an OkHttp GET and shown through a
 * `MultipleNewsRecyclerAdapter`. `refresh()` resets `curPage` to 1 and calls `getData()`. That
 * path runs on creation, on swipe-down, and when an `EventNotifyRefreshBean` with notify "true"
 * arrives over EventBus. A pull-up on the list calls `getData()` directly to append the next page.
 * The response callback replaces the list on page 1 and appends on later pages, advancing
 * `curPage` only after a non-empty page. The inflated root view is cached in `view` and reused
 * whenever the fragment's view is recreated.
 */
package cn.lornelor.cloudnanyang.m_news.publicorigins;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventNotifyRefreshBean;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import okhttp3.Call;

public class OriginNewsListFragB extends NewsChildFragBase {

    /**
     * Captured once, on first inflation, and passed to the adapter as its context.
     */
    private Activity mActivity;
    /**
     * Cached root view; while it is non-null, `onCreateView` reuses it instead of inflating and
     * loading again.
     */
    private View view;

    /**
     * One-based number of the next page to request; it stays 1 until a first non-empty page
     * arrives, and `onError` and `onResponse` use `curPage == 1` to tell a first load from a
     * load-more.
     */
    private int curPage = 1;

    /**
     * Read from argument "EXTRA"; its `getFixOn()` decides which id parameter the request carries.
     */
    private Origins.ResultBean origin;
    private MultipleNewsRecyclerAdapter adapter;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;

    private SwipeRefreshLayout swipeLayout;
    private RefreshRecylerView refreshRecyclerView;
    private TextView mTvNoDate;
    /**
     * `type` (argument "EXTRA_1") selects the `articleType` parameter, and `rootin` (argument
     * "EXTRA_2") selects the base URL.
     */
    private String type;
    private String rootin;

    /**
     * Undoes the registration made in `onCreateView`, so events stop reaching this fragment while
     * it has no view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            //缓存的rootView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frag_origin_newslist, container, false);
            mActivity = getActivity();
            // Arguments are read only on the first inflation, so they must already be set when the
            // view is first created.
            origin = getArguments().getParcelable("EXTRA");
            type = getArguments().getString("EXTRA_1");
            rootin = getArguments().getString("EXTRA_2");
            initView(view);
            refresh();
        }
        // Runs on every view creation because `onDestroyView` unregisters; the `isRegistered`
        // check avoids a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }


    /**
     * Delivered on the main thread, so `refresh()` can update views directly; only a non-null
     * event whose notify value equals "true" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetWebBackNotify(EventNotifyRefreshBean back) {
        if (back != null && "true".equals(back.getNotify())) {
            refresh();
        }
    }


    private void initView(View view) {

        mTvNoDate = view.findViewById(R.id.tv_no_date);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        refreshRecyclerView = view.findViewById(R.id.pullrefreshList);
        refreshRecyclerView.setIsInterceptTouchEvent(true);
        // The list handles only pull-from-end (load more); pull-down refresh comes from the
        // surrounding `SwipeRefreshLayout`, so `onPullDownToRefresh` is left empty.
        refreshRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//滑动刷新
                refresh();
            }
        });
        refreshRecyclerView.setOnRefreshListener(
                new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                    @Override
                    public void onPullDownToRefresh(
                            RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    }

                    @Override
                    public void onPullUpToRefresh(
                            RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                        getData();
                    }
                });
        internalRecyclerView = refreshRecyclerView.getRefreshableView();


        adapter = new MultipleNewsRecyclerAdapter(mActivity, internalRecyclerView);
        adapter.setHindGz(true);
        refreshRecyclerView.setAdapter(adapter);


    }

    /**
     * Resetting `curPage` before `getData()` makes the response replace the list instead of
     * appending to it.
     */
    @Override
    public void refresh() {
        curPage = 1;
        getData();
    }

    public void getData() {

        mTvNoDate.setVisibility(View.GONE);
        // Drops any request still in flight under this fragment's tag, matching the `.tag(this)`
        // set below.
        OkHttpUtils.getInstance().cancelTag(this);
        GetBuilder getBuilder = OkHttpUtils.get();
        // Only a `rootin` of exactly "yxw" switches to the other base URL and tells the adapter;
        // any other value, including null, uses `CMSUrl`.
        if ("yxw".equals(rootin)) {
            getBuilder.url(BaseUrlList.YxwURl + "mobile/cms/articles");
            adapter.setRootin("yxw");
        } else {
            getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/articles");
        }
        // Both branches send `getDictDetailId()`; a non-zero `getFixOn()` sends it as
        // `fusionInfoId`, and zero sends it as `sourceId`.
        if (origin.getFixOn() != 0) {
            getBuilder.addParams("fusionInfoId", origin.getDictDetailId());
        } else {
            getBuilder.addParams("sourceId", origin.getDictDetailId());
        }

        // Maps the tab label to an `articleType` code; a label matching no case sends no
        // `articleType` at all.
        switch (type) {
            case "专题":
                getBuilder.addParams("articleType", "8");
                break;
            case "图文":
                getBuilder.addParams("articleType", "0");
                break;
            case "视频":
                getBuilder.addParams("articleType", "1");
                break;
            case "直播":
                getBuilder.addParams("articleType", "3");
                break;
        }
        // The page size of 20 sent here must match the `>= 20` has-more check in `onResponse`.
        getBuilder.addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(20))
                .addParams("tenantId", "151")
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops both loading indicators; the error text appears only for a
                        // first-page load, so a failed load-more keeps the items already shown.
                        swipeLayout.setRefreshing(false);
                        refreshRecyclerView.setLoadFailed();
                        if (curPage == 1) {
                            mTvNoDate.setVisibility(View.VISIBLE);
                            mTvNoDate.setText("加载异常，请刷新重试");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        swipeLayout.setRefreshing(false);
                        refreshRecyclerView.onRefreshComplete();
                        try {
                            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                            // Code 0 is the only success case; any other code marks the load as
                            // failed and leaves the list unchanged.
                            switch (newsBean.getCode()) {
                                case 0:
                                    List<NewsItem> datas = newsBean.getResult()
                                            .getContent();
                                    if (null != datas && !datas.isEmpty()) {

                                        // A full page of 20 items means more pages may follow; a
                                        // shorter page is the last one.
                                        refreshRecyclerView.setHasMoreData(datas.size() >= 20);

                                        // A page-1 response clears the old items first. For
                                        // example, after a refresh with 20 items shown and 20
                                        // returned, the list is cleared and then filled with the
                                        // new 20.
                                        if (curPage == 1) {
                                            adapter.clear();
                                            adapter.notifyDataSetChanged();
                                        }
                                        // `addAll` returns how many items it added, so the
                                        // inserted range starts at the new count minus that
                                        // number. For example, 20 existing plus 20 added gives 40
                                        // items and a range starting at 20.
                                        int add = adapter.addAll(datas);
                                        adapter.notifyItemRangeInserted(adapter.getItemCount() - add,
                                                add);
                                        ++curPage;
                                    } else {
                                        // An empty or null page ends load-more; the empty-state
                                        // text is shown only when nothing has loaded yet.
                                        refreshRecyclerView.setHasMoreData(false);
                                        if (curPage == 1) {
                                            //显示无数据界面
                                            mTvNoDate.setVisibility(View.VISIBLE);
                                            mTvNoDate.setText("暂无数据");
                                        }
                                    }
                                    break;
                                default:
                                    refreshRecyclerView.setLoadFailed();
                                    break;
                            }
                        } catch (Exception e) {
                            // Catches parse failures and null result objects alike, showing a
                            // toast instead of letting the callback throw.
                            refreshRecyclerView.setLoadFailed();
                            AlertUtils.getsingleton().toast("数据错误加载异常");
                        }
                    }
                });
    }


}
