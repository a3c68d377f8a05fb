/*
 * Shows a two-column, paged article list for one CMS channel below a header of entry buttons. The
 * fragment only inflates the layout and hands its RefreshRecylerView to Page. Page owns the
 * header, grid, adapter and paging, so an activity can reuse it. curPage holds the next page to
 * request: pull-down resets it to 1, pull-up requests it as it is, and a response with items
 * appends them and advances it.
 */
package cn.lornelor.cloudnanyang.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.lornelor.cloudnanyang.HomeActivity;
import cn.lornelor.cloudnanyang.ModuleFragment;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.HuaYuZhiMenMainAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.databinding.ViewHuaYuZhiMenMoudle2Binding;
import cn.lornelor.cloudnanyang.m_news.search.SearchHYZMActivity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.UniJumpUtil;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

/**
 * 华豫之门栏目：顶部功能入口（报名鉴宝、讲堂、搜索、论坛），下面两列的节目文章
 */
public class HuaYuZhiMenFragment extends ModuleFragment {
    private Page page;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hua_yu_zhi_men, container, false);
        // Inside HomeActivity the page starts below the status bar and home's title and channel bars
        if (getActivity() instanceof HomeActivity) {
            view.setPadding(0, ScreenUtils.getStatusBarHeight(getActivity()) + ScreenUtils.dp2px(78), 0, 0);
        }
        // Page starts the first request at once from its constructor.
        page = new Page(getActivity(), view.findViewById(R.id.rlv));
        return view;
    }

    /**
     * 首页再次点击本栏目时刷新
     */
    public void refresh() {
        // page is null until onCreateView has run, and until then this call does nothing.
        if (page != null) {
            page.list.setRefreshing();
        }
    }

    /**
     * 华豫之门页面内容，HuaYuZhiMenActivity 共用
     */
    public static class Page {
        /** 华豫之门栏目 id */
        static final String CHANNEL_ID = "1247716587977445376";
        /**
         * Package-visible so the enclosing fragment can start a refresh on it.
         */
        final RefreshRecylerView list;
        private final Activity activity;
        private final HuaYuZhiMenMainAdapter adapter;
        /**
         * Next page number to request, starting at 1.
         */
        private int curPage = 1;

        public Page(Activity activity, RefreshRecylerView list) {
            this.activity = activity;
            this.list = list;
            ViewHuaYuZhiMenMoudle2Binding header = ViewHuaYuZhiMenMoudle2Binding.inflate(activity.getLayoutInflater(), list, false);
            header.llBaoming.setOnClickListener(v -> UniJumpUtil.HuaYu.toTreasureAppraisal(activity));
            header.llJiangtang.setOnClickListener(v -> UniJumpUtil.HuaYu.toClassroom(activity));
            header.rlComment.setOnClickListener(v -> UniJumpUtil.HuaYu.toForum(activity));
            header.rlSearch.setOnClickListener(v -> activity.startActivity(new Intent(activity, SearchHYZMActivity.class)));
            // Not focusable, so a tap on the search field opens the search screen instead of the
            // keyboard.
            header.etSearch.setFocusable(false);
            header.etSearch.setOnClickListener(v -> activity.startActivity(new Intent(activity, SearchHYZMActivity.class)));
            // The header goes into the inner list view, so it sits at position 0 of the grid.
            list.getRefreshableView().addHeaderView(header.getRoot());
            GridLayoutManager manager = new GridLayoutManager(activity, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Position 0 is the header and spans both columns; every article takes one
                    // column.
                    return position == 0 ? 2 : 1;
                }
            });
            list.setLayoutManager(manager);
            // Starts empty; items arrive through getData.
            adapter = new HuaYuZhiMenMainAdapter(activity, new ArrayList<>(), 0);
            list.setAdapter(adapter);
            list.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
                @Override
                public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    // Pull-down restarts from page 1; the old items are replaced only when that
                    // page returns items.
                    curPage = 1;
                    getData();
                }

                @Override
                public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                    getData();
                }
            });
            // The first page is requested as soon as the Page is built.
            getData();
        }

        private void getData() {
            Map<String, String> param = new HashMap<>();
            param.put("channelId", CHANNEL_ID);
            param.put("tenantId", "151");
            // The page number goes as a string, with 10 items per page.
            param.put("pageNo", "" + curPage);
            param.put("pageSize", "10");
            param.put("version", "v3");
            SAASRetrofitFactory.createCmsApi().getSaaSArticles(param).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(activity) {
                @Override
                public void onSuccess(BaseEntity<ArticleBean> entity) {
                    // The refresh indicator stops on every response, including a null result.
                    list.onRefreshComplete();
                    ArticleBean bean = entity.getResult();
                    if (bean == null) {
                        return;
                    }
                    // Checked before curPage advances: with totalPage 3, loading page 3 reports no
                    // more data.
                    list.setHasMoreData(curPage < bean.getTotalPage());
                    List<NewsItem> items = bean.getContent();
                    if (items != null && !items.isEmpty()) {
                        // A first page clears the old items before appending, so a pull-down does
                        // not duplicate them.
                        if (curPage == 1) {
                            adapter.replaceData(new ArrayList<>());
                        }
                        adapter.addData(items);
                        // Advances only when items arrived, so an empty page is requested again on
                        // the next pull-up.
                        curPage++;
                    }
                }

                @Override
                public void onFail(String msg) {
                    // A failure keeps curPage and the items shown, so the next pull retries the
                    // same page.
                    list.onRefreshComplete();
                }
            });
        }
    }
}
