/*
 * Shows a paged list of articles for one origin, filtered by a content type and fetched from one
 * of two hosts. onCreateView inflates and reads its arguments once, then starts the first load. It
 * registers with EventBus each time a view is created and unregisters in onDestroyView. Swipe-down
 * and an EventNotifyRefreshBean whose notify is "true" both call refresh, which resets to page 1.
 * Pulling up at the end calls getData for the next page. Each page of results is appended to the
 * adapter, and page 1 replaces the old items.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.Origins;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.uni_h5_event.bean.EventNotifyRefreshBean;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import okhttp3.Call;

public class OriginBListFragment extends NewsChildFragBase {

    private Activity mActivity;
    private View view;
    private SwipeRefreshLayout swipeLayout;
    private RefreshRecylerView.InternalRecyclerView internalRecyclerView;
    private RefreshRecylerView refreshRecyclerView;
    /**
     * Its getFixOn() decides which query parameter carries getDictDetailId().
     */
    private Origins.ResultBean origin;
    /**
     * type selects the articleType filter; rootin equal to "yxw" switches the request to the
     * YxwURl host.
     */
    private String type, rootin;

    private TextView mTvNoDate;
    /**
     * The next page to request, counting from 1; it is only advanced after a non-empty successful
     * page.
     */
    private int curPage = 1;
    private YshnNewsRecyclerAdapter adapter;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration made in every onCreateView, so the subscriber is not kept
        // after its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view may still sit in its old parent, which must drop it before it can be
        // returned again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Arguments are read and the first load runs only when the view is first created; a
            // reused view keeps its list.
            view = inflater.inflate(R.layout.frag_origin_newslist2, container, false);
            mActivity = getActivity();
            origin =  getArguments().getParcelable("EXTRA");
            type =  getArguments().getString("EXTRA_1");
            rootin =  getArguments().getString("EXTRA_2");
            initView(view);
            refresh();
        }
        // EventBus throws on registering the same subscriber twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onGetWebBackNotify(EventNotifyRefreshBean eventBean) {
        if (eventBean == null)
            return;

        String notify = eventBean.getNotify();
        // Only the exact string "true" triggers a reload; a null notify fails the equals and is
        // ignored.
        if ("true".equals(notify)) {
            refresh();
        }
    }

    private void initView(View view) {
        mTvNoDate = view.findViewById(R.id.tv_no_date);
        swipeLayout = view.findViewById(R.id.swipe_layout);
        refreshRecyclerView = view.findViewById(R.id.pullrefreshList);
        refreshRecyclerView.setIsInterceptTouchEvent(true);
        // Only pull-up is used here (onPullDownToRefresh does nothing); pull-down refresh comes
        // from swipeLayout.
        refreshRecyclerView.setMode(RefreshBase.Mode.PULL_FROM_END);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refresh();
            }
        });

        refreshRecyclerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {

            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData();
            }
        });
        internalRecyclerView = refreshRecyclerView.getRefreshableView();
        adapter = new YshnNewsRecyclerAdapter(mActivity, internalRecyclerView,false);
        refreshRecyclerView.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        // Resetting to 1 makes onResponse clear the adapter before adding the new page.
        curPage = 1;
        getData();
    }

    public void getData() {
        mTvNoDate.setVisibility(View.GONE);
        // Cancels earlier requests tagged with this fragment, so a refresh supersedes a pending
        // load-more and the reverse.
        OkHttpUtils.getInstance().cancelTag(this);
        GetBuilder getBuilder = OkHttpUtils.get();
        if ("yxw".equals(rootin)) {
            getBuilder.url(BaseUrlList.YxwURl + "mobile/cms/articles");
        } else {
            getBuilder.url(BaseUrlList.CMSUrl + "mobile/cms/articles");
        }
        // A non-zero fixOn sends the id as fusionInfoId, otherwise as sourceId; the value is the
        // same either way.
        if (origin.getFixOn()!=0) {
            getBuilder.addParams("fusionInfoId", origin.getDictDetailId());
        } else {
            getBuilder.addParams("sourceId", origin.getDictDetailId());
        }
        // type must be non-null, because a switch on a null String throws NullPointerException; an
        // unmatched type adds no articleType.
        switch (type) {
            case "专题":
                getBuilder.addParams("articleType", "8");
                break;
            case "视频":
                getBuilder.addParams("articleType", "1");
                break;
            case "直播":
                getBuilder.addParams("articleType", "3");
                break;
            case "图文":
                getBuilder.addParams("articleType", "0");
                break;
        }
        // pageSize 20 matches the full-page test in onResponse; with curPage 3 this requests
        // pageNo=3.
        RequestCall requestCall = getBuilder.addParams("commentVersion", "v2")
                .addParams("version", "v3")
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", Integer.toString(20))
                .addParams("tenantId", "151")
                .tag(this)
                .build();
        requestCall.execute(new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // Stops both spinners; the error text shows only for page 1, so a failed load-more
                // keeps the items already shown.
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
                    // A code of 0 is treated as success; any other code marks the load as failed
                    // without touching the list.
                    if (newsBean.getCode() == 0) {
                        List list = newsBean.getResult().getContent();
                        if (list != null && !list.isEmpty()) {
                            // A full page of 20 items means more may follow; a shorter page is
                            // the last one.
                            refreshRecyclerView.setHasMoreData(list.size() >= 20);
                            if (curPage == 1) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            }
                            int len = adapter.addAll(list);
                            // Start is the new count minus the number added: with 20 items shown
                            // and 15 added, the count is 35 and the range starts at 20 with length
                            // 15.
                            adapter.notifyItemRangeInserted(adapter.getItemCount() - len, len);
                            // Advanced only here, so an empty or failed page is requested again
                            // next time.
                            curPage++;
                        } else {
                            // An empty page ends loading more; the "no data" text shows only when
                            // page 1 is empty.
                            refreshRecyclerView.setHasMoreData(false);
                            if (curPage == 1) {
                                mTvNoDate.setVisibility(View.VISIBLE);
                                mTvNoDate.setText("暂无数据");
                            }
                        }
                    } else {
                        refreshRecyclerView.setLoadFailed();

                    }
                } catch (Exception e) {
                    // Covers unparseable JSON or a missing result object, which throw inside the
                    // try.
                    refreshRecyclerView.setLoadFailed();
                    AlertUtils.getsingleton().toast("数据错误加载异常");
                }
            }
        });
    }



}
