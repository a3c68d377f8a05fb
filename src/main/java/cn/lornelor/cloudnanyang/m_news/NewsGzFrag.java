/*
 * Shows a paged news list fetched from a CMS endpoint with the stored bearer token and user id,
 * inside a pull-to-refresh recycler view. The field curPage holds the next page to request and is
 * shared by the refresh listener and the response callback. Pulling down resets it to 1, pulling
 * up asks for the current page, and only a successful code-0 response advances it. A page-1
 * response clears the adapter and toggles the empty-state layout. A page-1 failure shows a full
 * error layout whose retry button calls refresh(); failures on later pages only show a toast.
 */
package cn.lornelor.cloudnanyang.m_news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.m_common.utils.LogUtils;
import cn.lornelor.cloudnanyang.m_news.publicorigins.PublicOriginsActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.widgets.MyRelativeLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;
import cn.lornelor.cloudnanyang.widgets.recylerlinktablayout.DividerItemDecoration;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class NewsGzFrag extends NewsChildFragBase {

    /**
     * Cached root view, so later onCreateView calls return the same hierarchy and list state
     * instead of inflating again.
     */
    private View view;
    private RefreshRecylerView refreshRecylerView;

    /**
     * Next page number to request; starts at 1 and is incremented only after a page is added to
     * the adapter.
     */
    private int curPage = 1;
    private MultipleNewsRecyclerAdapter multiAdap;
    private MyRelativeLayout error_layout;
    private RelativeLayout noattention_layout;

    @Override
    public void refresh() {
        // The null check skips calls made before the view is created, such as an onResume that
        // comes first; posting defers the call until the widget is attached.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A reused view may still be attached to the previous container; Android throws
        // IllegalStateException when a view that has a parent is added again, so it is detached
        // first.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }

        } else {
            view = inflater.inflate(R.layout.frag_newsdx, null);
            refreshRecylerView = view.findViewById(R.id.pullrefreshList);
            refreshRecylerView.setMode(RefreshBase.Mode.BOTH);// 下拉和上拉刷新都可以
            refreshRecylerView.setScrollingWhileRefreshingEnabled(true);
            refreshRecylerView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Resetting to 1 makes the response handler clear the adapter and treat the
                    // result as the first page.
                    curPage = 1;
                    getMyOriginNews();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Uses curPage as left by the last successful response, so it loads the page
                    // after the ones already shown.
                    getMyOriginNews();
                }
            });
            multiAdap = new MultipleNewsRecyclerAdapter(getActivity(), refreshRecylerView.getRefreshableView(), null);
            refreshRecylerView.setAdapter(multiAdap);
            refreshRecylerView.getRefreshableView().addItemDecoration(new DividerItemDecoration(getActivity()));
            error_layout = view.findViewById(R.id.error_layout);
            noattention_layout = view.findViewById(R.id.noattention_layout);
            noattention_layout.findViewById(R.id.commitbtn).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Browsing public sources needs a logged-in user; otherwise the login flow is
                    // opened instead.
                    if (AppHelper.isLogined()) {
                        startActivity(new Intent(getActivity(), PublicOriginsActivity.class));
                    } else {
                        AppHelper.jumpLogin(getActivity());
                    }
                }
            });
            error_layout.findViewById(R.id.freshbtn).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Hidden before reloading; onResponse also hides it (GONE), while onError
                    // shows it again on a page-1 failure.
                    error_layout.setVisibility(View.INVISIBLE);
                    refresh();
                }
            });
        }
        if (getActivity() instanceof HomeActivity) {
            // Inside HomeActivity the content is pushed below the status bar plus 78dp, presumably
            // the space the host's header takes.
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }


    /**
     * Sends one GET for page curPage with a page size of 10; the callback reads curPage when the
     * response arrives, not when the request was sent.
     */
    private void getMyOriginNews() {
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/originsbyuser")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("businessId", "YSNYAPP_LY")
                .addParams("userId", SharePreferenceU.getUserId())
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("commentVersion", "v2")
                .addParams("pageSize", Integer.toString(10))
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.i("fjslkiajoe", e.getMessage());
                        // Ends the refresh indicator on failure as well, so the list can be pulled
                        // again.
                        refreshRecylerView.onRefreshComplete();
                        // With nothing loaded yet, the full error layout with its retry button
                        // replaces the list; on later pages the rows already loaded stay and only
                        // a toast appears.
                        if (curPage == 1) {
                            error_layout.setVisibility(View.VISIBLE);
                        } else {
                            AlertUtils.getsingleton().makeText(getActivity(), "请检查网络", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.str("dafjslkiajorewe", curPage + response);
                        if (error_layout.getVisibility() == View.VISIBLE) {
                            error_layout.setVisibility(View.GONE);
                        }
                        refreshRecylerView.onRefreshComplete();
                        try {
                            NewsBean newsBean = GSON.toObject(response, NewsBean.class);
                            // Responses with any code other than 0 change neither the list nor
                            // curPage.
                            if (newsBean.getCode() == 0) {
                                NewsBean.ResultBean result = newsBean.getResult();
                                // More pages remain while curPage is below totalPage; for example,
                                // curPage 3 with totalPage 3 disables further loading.
                                refreshRecylerView.setHasMoreData(curPage < result.getTotalPage());
                                List content = result.getContent();

                                if (curPage == 1) {
                                    multiAdap.clear();
                                    // Notifying after clear removes the old rows before the new
                                    // ones are inserted, so old and new items are never shown
                                    // together.
                                    multiAdap.notifyDataSetChanged();
                                    if (content == null || content.isEmpty()) {
                                        noattention_layout.setVisibility(View.VISIBLE);
                                    } else {
                                        noattention_layout.setVisibility(View.GONE);
                                    }

                                }

                                // addAll returns how many items it appended, and that count drives
                                // the insertion range.
                                int addSize = multiAdap.addAll(content);
                                // The inserted range starts at the old item count; for example, 10
                                // existing rows plus 10 added gives itemCount 20 and a range of 10
                                // to 19.
                                multiAdap.notifyItemRangeInserted(multiAdap.getItemCount() - addSize, addSize);
                                // Advancing only here means a failed or non-zero response retries
                                // the same page on the next pull.
                                curPage++;

                            }
                        } catch (Exception e) {
                            // Any exception raised while handling the response, including a null
                            // result, ends in a parse-error toast.
                            AlertUtils.getsingleton().toast(getResources().getString(R.string.parse_data_error));
                        }
                    }
                });
    }

}
