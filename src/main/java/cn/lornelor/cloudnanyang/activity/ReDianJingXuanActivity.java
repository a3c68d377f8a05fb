/*
 * Shows a paged news list for one fixed channel: pull-down reloads from page one, pull-up asks for
 * the next page, and each reply is added to one shared adapter. initData is reached only through
 * the refresh listener, and curPage is the state both gestures share: pull-down resets it, and it
 * advances only after a non-empty page has been added.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Title 热点精选
 */

public class ReDianJingXuanActivity extends BaseActivity {



    /**
     * Empty-state view, shown only when the first page comes back with no items and hidden again
     * as soon as any page has items.
     */
    private View mViewNoData;
    /**
     * 当前页
     */
    private int curPage = 1;
    private RefreshRecylerView mRlv;
    private MultipleNewsRecyclerAdapter mAdapter;
    private SAASNetworkService baseNetworkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenUtils.setWindowStatusBarTransparent(this, true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redianjingxuan);
        ShenCeUtils.baseModuleClick("redian","rd_rdyyb","热点精选");
        initView();
    }

    //初始化布局
    private void initView() {
        mRlv = findViewById(R.id.rlv);
        mViewNoData = findViewById(R.id.view_no_data);
        RelativeLayout rl_back = findViewById(R.id.rl_back);

        //网络服务
        baseNetworkService = SAASRetrofitFactory.createCmsApi();

        //布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlv.setLayoutManager(manager);
        // The same adapter instance is cleared and refilled on every first-page load and appended
        // to on later pages.
        mAdapter = new MultipleNewsRecyclerAdapter(this, mRlv.getRefreshableView());
        mRlv.setAdapter(mAdapter);

        //返回
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //上拉加载下拉刷新
        mRlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Resetting before the request makes onSuccess treat the reply as page one, so old
                // items are cleared instead of appended to.
                curPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // curPage already points past the last page added, e.g. after page 1 succeeded it
                // is 2, so this asks for page 2; an empty or failed reply leaves it unchanged, so
                // the same page is asked for again.
                initData();
            }
        });
        // initData has no direct caller, so the first page is requested only through the listener
        // above.
        mRlv.setRefreshing();
    }



    /**
     * 请求数据
     */
    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("channelId", "1622849321184481281");
        map.put("pageNo", curPage + "");
        map.put("pageSize", 10 + "");
        map.put("tenantId", "151");
        // Concatenating with an empty string turns a null id into the text null.
        map.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId()+ "");
        map.put("version", "v3");
        baseNetworkService.getSaaSArticles(map).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> result) {
                super.onSuccess(result);

                // Refresh ends before any result check, so the loading state also stops on error
                // codes and empty bodies.
                if (mRlv != null) {
                    mRlv.onRefreshComplete();
                }

                if (result == null || result.getCode() != 0) {//接口失败
                    return;
                }
                ArticleBean data = result.getResult();
                if (data == null) {
                    return;
                }
                List<NewsItem> list = data.getContent();
                // Worked before curPage advances: with 3 total pages, loading page 1 gives 1 < 3,
                // true, and loading page 3 gives false, which ends pull-up loading.
                mRlv.setHasMoreData(curPage < data.getTotalPage());
                if (null == list || list.size() <= 0) {//内容为空
                    // Only an empty first page clears the list and shows the empty view; an empty
                    // later page keeps what is shown.
                    if (curPage == 1) {//第一页 显示空布局
                        mViewNoData.setVisibility(View.VISIBLE);
                        mAdapter.clear();
                        mAdapter.notifyDataSetChanged();
                        return;
                    } else {
                        return;
                    }
                }
                mViewNoData.setVisibility(View.GONE);

                if (curPage == 1) {
                    mAdapter.clear();
                }
                mAdapter.addAll(list);
                mAdapter.notifyDataSetChanged();
                curPage++;
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);

                // On failure the page counter and list stay as they were; only the refresh state
                // ends.
                if (mRlv != null) {
                    mRlv.onRefreshComplete();
                }
            }
        });
    }
}
