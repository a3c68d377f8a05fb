/*
 * Lists the short dramas of one channel in a three-column grid, with pull-down refresh and pull-up
 * paging. The channel id comes from the EXTRA argument when that argument is a
 * Channel.ResultBean.ValueBean. Each getData call requests page curPage with 15 items. On a valid
 * answer it either replaces the rows (page 1) or appends them, then advances curPage. The inflated
 * view is kept and reused, so the list survives the fragment's view being rebuilt.
 */
package cn.lornelor.cloudnanyang.m_news.shortplay.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.m_news.NewsChildFragBase;
import cn.lornelor.cloudnanyang.m_news.shortplay.adapter.ShortPlayMainAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.Channel;
import cn.lornelor.cloudnanyang.model.mybeans.NewsBean;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseUrlList;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.video.TUIShortVideoActivity;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 首页“短剧”频道（dxwj）：三列网格分页列出参数 "EXTRA" 频道下的短剧，点击进入短剧播放
 */
public class ShortPlayFragment extends NewsChildFragBase {
    private View view;
    private RefreshRecylerView refreshView;
    private View noData;
    private ShortPlayMainAdapter adapter;
    private String channelId;
    /**
     * Next page to fetch; a pull down resets it to 1, and it advances only after a valid response.
     */
    private int curPage = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can belong to only one parent, so the kept view is detached before it is returned
        // again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_short_play, container, false);
        noData = view.findViewById(R.id.view_no_data);
        noData.setVisibility(View.GONE);
        Object extra = getArguments() == null ? null : getArguments().getSerializable("EXTRA");
        // Any other argument type leaves channelId null, and getData then ends each refresh at
        // once.
        if (extra instanceof Channel.ResultBean.ValueBean) {
            channelId = ((Channel.ResultBean.ValueBean) extra).getId();
        }
        refreshView = view.findViewById(R.id.pullrefreshList);
        refreshView.setMode(RefreshBase.Mode.BOTH);
        refreshView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        refreshView.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // curPage is not touched here, because it already points past the last page
                // loaded.
                getData();
            }
        });
        adapter = new ShortPlayMainAdapter(new ArrayList<>(), 0);
        // Opens the player with the tapped item's id as EXTRA.
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent(getActivity(), TUIShortVideoActivity.class)
                .putExtra("EXTRA", adapter.getData().get(position).getId())));
        refreshView.setAdapter(adapter);
        // 首页里与其他频道页一样让出状态栏和顶部 78dp（标志、搜索框、频道栏）
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        getData();
        return view;
    }

    @Override
    public void refresh() {
        if (refreshView != null) {
            // Posted to the view's message queue rather than called directly, so it runs after the
            // work currently on the main thread.
            refreshView.post(() -> refreshView.setRefreshing(true));
        }
    }

    private void getData() {
        if (TextUtils.isEmpty(channelId)) {
            // Ends the refresh straight away, since no request is sent that could end it.
            refreshView.onRefreshComplete();
            return;
        }
        OkHttpUtils.get().url(BaseUrlList.CMSUrl + "mobile/cms/articles")
                .addHeader("Authorization", SharePreferenceU.getBearToken())
                .addHeader("tenant_id", "151")
                .addParams("version", "v3")
                .addParams("channelId", channelId)
                .addParams("pageNo", Integer.toString(curPage))
                .addParams("pageSize", "15")
                .addParams("tenantId", "151")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On error curPage is unchanged, so the next pull asks for the same page
                        // again.
                        refreshView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        refreshView.onRefreshComplete();
                        NewsBean data = GSON.toObject(response, NewsBean.class);
                        // A missing body, a non-zero code or a missing result skips the update and
                        // leaves curPage as it was.
                        if (data == null || data.getCode() != 0 || data.getResult() == null) {
                            return;
                        }
                        List<NewsItem> contents = data.getResult().getContent();
                        // Example: with totalPage 3, after page 1 the check 1 < 3 keeps more data
                        // on; after page 3, 3 < 3 is false and the list is marked as having no
                        // more data.
                        refreshView.setHasMoreData(curPage < data.getResult().getTotalPage());
                        if (curPage == 1) {
                            adapter.setNewData(contents);
                            // The empty view is updated only on page 1; a later empty page adds
                            // nothing and leaves the empty view as it was.
                            noData.setVisibility(contents == null || contents.isEmpty() ? View.VISIBLE : View.GONE);
                        } else if (contents != null) {
                            adapter.addData(contents);
                        }
                        // Incremented even when a later page brings no rows or a null content
                        // list.
                        curPage++;
                    }
                });
    }
}
