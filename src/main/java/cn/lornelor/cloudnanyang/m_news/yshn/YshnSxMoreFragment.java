/*
 * Shows the first page of articles from one fixed CMS channel in a pull-to-refresh list. The root
 * view and list are built once and reused whenever onCreateView runs again. Each onCreateView
 * calls refresh, which posts setRefreshing(true) to the list; getNews runs from the pull-down
 * listener. getNews asks for page 1 with six items and ends the refresh indicator on success or
 * error. parseAndResetData then replaces the adapter contents only when the reply has code 0 and a
 * non-empty list.
 */
package cn.lornelor.cloudnanyang.m_news.yshn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class YshnSxMoreFragment extends NewsChildFragBase {
    /**
     * Created together with the view in the first onCreateView and kept for the fragment's
     * lifetime.
     */
    private MultipleNewsRecyclerAdapter multiAdap;
    private RefreshRecylerView refreshRecylerView;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the cached view is detached from its old container
        // before it is returned again; adding it while still attached would throw
        // IllegalStateException.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        } else {
            // Inflated with a null root, so the layout's own root layout_ attributes are not
            // applied here.
            view = inflater.inflate(R.layout.frag_origin_newslist1, null);
            refreshRecylerView = (RefreshRecylerView) view.findViewById(R.id.pullrefreshList);
            // Only pull-down is enabled, which is why the pull-up callback below is empty.
            refreshRecylerView.setMode(RefreshBase.Mode.PULL_FROM_START);
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getNews();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {

                }
            });
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView(), null);
            multiAdap.setBusinessType(1);
            refreshRecylerView.setAdapter(multiAdap);
        }
        // Runs on every call, including reuse of the cached view, so each return to this fragment
        // reloads the list.
        loadFirstPage();
        return view;
    }

    public void loadFirstPage() {
        refresh();
    }

    @Override
    public void refresh() {
        // Null before the first onCreateView, in which case nothing happens; post defers the call
        // until the list's message queue runs it.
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

    /**
     * Always requests page 1, so there is no paging; distinct_id + "" turns a null id into the
     * text "null".
     */
    private void getNews() {
        OkHttpUtils.get()
                .url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addParams("channelId", "1620588806172127234")//频道id
                .addParams("commentVersion", "v2")
                .addParams("pageNo", "1") //当前页
                .addParams("pageSize", "6")//页的大小
                .addParams("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Ends the spinner on failure but leaves the current list untouched.
                        refreshRecylerView.onRefreshComplete();
                        LogUtils.i("fjslkidajoe5643", e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.i("fjslkidajoe5643", response);
                        refreshRecylerView.onRefreshComplete();
                        parseAndResetData(response);
                    }
                });
    }

    /**
     * Returns true only when items were loaded into the adapter. Empty text, a non-zero code, an
     * empty list or a parse exception (logged and swallowed) all return false and keep the old
     * items.
     */
    private boolean parseAndResetData(String response) {
        boolean hasData = false;
        if (TextUtils.isEmpty(response))
            return false;
        try {
            NewsBean bean = GSON.toObject(response, NewsBean.class);
            if (bean.getCode() == 0) {
                List tempDatas = bean.getResult().getContent();
                if (tempDatas != null && !tempDatas.isEmpty()) {//有数据
                    hasData = true;
                    // The old items are cleared and reported before the new ones are added. For
                    // example, if addAll returns 6 and getItemCount() then reports 6, the inserted
                    // range starts at 6 - 6 = 0 with count 6.
                    multiAdap.clear();
                    multiAdap.notifyDataSetChanged();
                    int addCount = multiAdap.addAll(tempDatas);
                    multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addCount, addCount);
                }
            }
        } catch (Exception e) {
            LogUtils.i("fjdksafd", e.getMessage());
        }
        return hasData;
    }
}
