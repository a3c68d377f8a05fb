/*
 * Shows a two-column grid of short-video articles from one fixed channel, loaded page by page with
 * pull-to-refresh and load-more. On first display, a cached first page is read from shared
 * preferences on a worker thread while the network first page is requested at the same moment. The
 * cache is applied only if the network page has not already arrived. curPage is shared by
 * load-more, refresh and getPublishes, and a failed load-more rolls it back. The first page is
 * reloaded in several cases: when the login state has changed on resume, when request code 108
 * returns OK, or when refresh() is called. Tapping an item opens the video player and posts a
 * watch-history record.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.AppHelper;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PaikeQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.HorizontalVideoActivity;
import cn.lornelor.cloudnanyang.m_common.workthread.SingleThread;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.pysh.GSON;
import cn.lornelor.cloudnanyang.pysh.SharePreferenceU;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能：拍客精选列表Fragment
 */
public class SelectionPaikeFragment extends BaseDisclosureFragment {
    /**
     * CMS API that serves every list page, both for refresh and for load-more.
     */
    private SAASNetworkService service;
    /**
     * Paike API, used here only to record watch history when an item is tapped.
     */
    private SAASNetworkService mBaseNetworkServiceSave;
    private PaikeQuickAdapter.SelectionAdapter mAdapter;
    /**
     * 1-based page of the latest request: loadFirstPage resets it to 1, load-more increments it,
     * and onFail decrements it when it is above 1.
     */
    int curPage = 1;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set to false before the cached page is scheduled, and set to true once setData accepts
     * network page 1, so a late cache read cannot overwrite fresher items.
     */
    boolean isFirstPageDownloaded = false;//是否刷新了第一页（联网）
    /**
     * Login state at the time of the last load, compared on every onResume to decide whether to
     * reload.
     */
    private boolean lastDataloginState;//上一次加载数据时登录的状态

    @Override
    public void onTextSizeChanged() {
        super.onTextSizeChanged();
        // The adapter exists only after initView, so a text-size change that comes earlier is
        // ignored; otherwise every visible item is rebound with the new size.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initView() {
        recyclerView = view.findViewById(R.id.rcy_disclosure_pate);
        swipeRefreshLayout = view.findViewById(R.id.swp_paike_selection);
        service = SAASRetrofitFactory.createCmsApi();
        mBaseNetworkServiceSave = SAASRetrofitFactory.createPaikeApi();
        // Starts empty; setData replaces or appends its items.
        mAdapter = new PaikeQuickAdapter.SelectionAdapter(new ArrayList<NewsItem>());
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter fires this when the list scrolls near its end, provided the previous setData
        // left load-more enabled.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; a failed load-more steps it back.
                curPage++;
                getPublishes();
            }
        }, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //神策
                ShenCeUtils.viewArticle(mAdapter.getData().get(position));
                Intent intent = new Intent(getActivity(), HorizontalVideoActivity.class);
                intent.putExtra(HorizontalVideoActivity.KEY_JUMP_ITEM_POSITION, position);
                intent.putExtra(HorizontalVideoActivity.KEY_JUMP_ITEM_CHANNEL, "1290469894177034240");
                intent.putExtra(HorizontalVideoActivity.KEY_JUMP_ITEM_ID, (Serializable) mAdapter.getData().get(position));
                getActivity().startActivity(intent);
                //点击拍客短视频，增加观看历史
                mBaseNetworkServiceSave.savePkWatchHistory(mAdapter.getData().get(position).getId())
                        .enqueue(new Callback<BaseEntity>() {
                            @Override
                            public void onResponse(Call<BaseEntity> call, Response<BaseEntity> response) {
                            }

                            @Override
                            public void onFailure(Call<BaseEntity> call, Throwable t) {
                            }
                        });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 108 combined with RESULT_OK triggers a reload; any other result leaves
        // the list as it is.
        if (requestCode==108 && resultCode==Activity.RESULT_OK){
            loadFirstPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean logined = AppHelper.isLogined();
        // A reload happens only on a change, e.g. logged out at the last load and logged in now;
        // otherwise resuming keeps the current items.
        if (logined != lastDataloginState) {
            //通知刷新数据
            lastDataloginState = logined;
            loadFirstPage();
        }
    }

    /**
     * 加载拍客列表当前页
     */
    private void getPublishes() {
        // One request serves both refresh and load-more, with 20 items per page; setData tells the
        // two apart by the response's pageNo, not by curPage.
        service.getArticleListById("v3", "151", "1290469894177034240", curPage, 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(getActivity()) {

            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                // The spinner is stopped before the content check, so an empty response also ends
                // a pull-to-refresh.
                swipeRefreshLayout.setRefreshing(false);
                if (response != null && response.getResult() != null && response.getResult().getContent() != null) {
                    final ArticleBean articleBean = response.getResult();
                    // Only network page 1 returns true, so later pages and cached data never
                    // overwrite the saved copy.
                    if (setData(articleBean, false)) {//请求到第一页数据时保存数据
                        SharePreferenceU.write("paike_dis", GSON.toJson(articleBean));
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                // Only load-more failures step the page back and mark the footer failed; a failed
                // first page keeps whatever is already shown.
                if (curPage > 1) {
                    curPage--;
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    /***
     * 初始化数据
     *
     * @param result  列表数据
     * @param isCache 是否来自缓存
     * @return 是否为联网获取的第一页数据
     */
    private boolean setData(ArticleBean result, boolean isCache) {
        // Page 1 replaces the list and later pages are appended; the footer ends when pageNo >=
        // totalPage, e.g. pageNo 3 of 3 ends it, while pageNo 2 of 3 allows one more load. A null
        // result or null content marks load-more failed. Any exception is caught, and the flag is
        // returned as set so far.
        boolean isFirstData = false;
        try {
            if (result != null && result.getContent() != null) {
                if (result.getPageNo() == 1) {
                    mAdapter.setNewData(result.getContent());
                    if (!isCache) {//从网络刷新的第一页数据，保存
                        isFirstPageDownloaded = true;
                        isFirstData = true;
                    }
                } else {
                    mAdapter.addData(result.getContent());
                }
                if (result.getPageNo() >= result.getTotalPage()) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreFail();
            }
        } catch (Exception ex){

        }
        return isFirstData;
    }

    @Override
    public void initViewAfter() {
        // Recording the state here keeps the first onResume from starting a second reload on top
        // of loadFirstPageOrCache.
        lastDataloginState = AppHelper.isLogined();
        loadFirstPageOrCache();
    }

    private void loadFirstPage() {
        curPage = 1;
        // The list scrolls to the top so the replaced first page is seen from its start.
        recyclerView.scrollToPosition(0);
        getPublishes();
    }

    /**
     * 加载第一页，优先读取缓存
     */
    public void loadFirstPageOrCache() {
        //标志网络请求第一页还没有完成
        isFirstPageDownloaded = false;
        // Shared preferences are read off the main thread, and the result is handed back to the UI
        // thread through recyclerView.post.
        SingleThread.start(new Runnable() {
            @Override
            public void run() {
                final String dataCached = SharePreferenceU.read("paike_dis", "");
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        //当网络请求第一页完成，不读取缓存
                        if (!isFirstPageDownloaded) {
                            // isCache is true, so cached data never marks the network page as done
                            // and is never written back.
                            setData(GSON.toObject(dataCached, ArticleBean.class), true);
                        }
                    }
                });
            }
        });
        // Runs right after the cache read is scheduled: if the network page lands first, the cache
        // is skipped, and if the cache lands first, the network page replaces it.
        loadFirstPage();
    }

    public void refresh() {
        // The layout is null before initView, so calling refresh that early does nothing.
        if(swipeRefreshLayout!=null) {
            // Deferred to the layout's message queue so the spinner is shown and the reload
            // started on the UI thread after pending layout work.
            swipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                    loadFirstPage();
                }
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_paike_selection;
    }

}
