/*
 * Lists entries from one fixed channel, 20 per page, using PoliticalDirectorListAdapter. initData
 * pages with mCurPage, which the pull listeners reset or reuse and which the success callback
 * advances only when items arrive. A white top header is inflated once in initView and attached to
 * the list only after the first page with items loads.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PoliticalAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.ArrayList;
import java.util.List;

public class PoliticalDirectorListActivity extends BaseActivity {
    private RefreshRecylerView mRefreshLayout;
    private PoliticalAdapter.PoliticalDirectorListAdapter mMainAdapter;
    /**
     * The page to request next, counted from 1; it is reset to 1 on pull-down.
     */
    private int mCurPage = 1;

    /**
     * Kept as a field so that later page-1 loads can check whether it is already attached.
     */
    private View topView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#F5F5F5"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_political_director_list);
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.backimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mRefreshLayout = findViewById(R.id.refresh_layout);

        mMainAdapter = new PoliticalAdapter.PoliticalDirectorListAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRefreshLayout.setLayoutManager(layoutManager);
        mRefreshLayout.setAdapter(mMainAdapter);


        // 加载更多监听
        mRefreshLayout.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                mCurPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                initData();
            }
        });

        // Inflated without attaching to a parent; initData's callback adds it as a header, so an
        // empty first load shows no top strip.
        topView = LayoutInflater.from(this).inflate(R.layout.header_poli_white_top, mRefreshLayout, false);
    }


    private void initData() {
        SAASRetrofitFactory.createCmsApi()
                .getSaaSArticlesAndRelated("151", "1704044771751190529", mCurPage, 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.onRefreshComplete();

                        }

                        if (response == null || response.getCode() != 0) {
                            return;
                        }

                        ArticleBean body = response.getResult();
                        if (body != null) {
                            List<NewsItem> data = body.getContent();
                            // Checked before the increment: with totalPage 2, page 2 yields 2 < 2,
                            // which is false.
                            mRefreshLayout.setHasMoreData(mCurPage < body.getTotalPage());
                            if (data != null && data.size() > 0) {
                                if (mCurPage == 1) {
                                    // Each pull-down refresh runs this branch again; the check
                                    // keeps the header from being added twice.
                                    if (!mRefreshLayout.getRefreshableView().isHeaderView(topView)) {
                                        mRefreshLayout.getRefreshableView().addHeaderView(topView);
                                    }
                                    // Applied to the first item of page 1 only, after the header
                                    // is in place; the first items of later pages are left
                                    // unchanged.
                                    data.get(0).setHindLine(true);
                                    // Page 1 wipes the previous rows so a refresh replaces the
                                    // list; an empty page 1 keeps the old rows.
                                    mMainAdapter.replaceData(new ArrayList<>());
                                }
                                mMainAdapter.addData(data);
                                // After a successful page 1 this becomes 2, which the next pull-up
                                // requests.
                                mCurPage++;
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        // Failure leaves mCurPage as it is, so the next pull retries the same
                        // page.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.onRefreshComplete();
                        }
                    }
                });
    }
}
