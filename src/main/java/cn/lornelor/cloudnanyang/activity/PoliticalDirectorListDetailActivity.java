/*
 * Shows one profile item passed in the intent, together with a paged list of articles related to
 * it. onCreate reads the item before initView and initData, both of which use it. initView fills
 * the profile header from it at once, and initData requests the related list by its id. Paging
 * follows the same pattern as the other list screens: pull-down resets mCurPage to 1, pull-up
 * reuses it, and only a page with items advances it.
 */
package cn.lornelor.cloudnanyang.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PoliticalDirectorAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.utils.AlertUtils;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class PoliticalDirectorListDetailActivity extends BaseActivity {
    private RefreshRecylerView mRefreshLayout;
    private PoliticalDirectorAdapter mMainAdapter;
    private int mCurPage = 1;

    /**
     * Set once in onCreate from the "EXTRA" serializable extra and never replaced, so the header
     * and every request use the same item.
     */
    private NewsItem mExperienceItem;

    private ImageView ivDirectorHeadPic;
    private TextView tv_name;
    private TextView tv_intro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#F5F5F5"));
        super.onCreate(savedInstanceState);
        // Reuses the layout of the plain list screen, so the same backimg and refresh_layout ids
        // are expected.
        setContentView(R.layout.activity_political_director_list);
        // The caller must put a NewsItem under "EXTRA", since initView and initData dereference it
        // directly.
        mExperienceItem = (NewsItem) getIntent().getSerializableExtra("EXTRA");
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

        // Same adapter and "ViewArticle" argument as the single-director screen.
        mMainAdapter = new PoliticalDirectorAdapter(new ArrayList<>(), "ViewArticle");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRefreshLayout.setLayoutManager(layoutManager);
        mRefreshLayout.setAdapter(mMainAdapter);


        // 加载更多监听
        mRefreshLayout.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Restarts paging; old rows are cleared only once page 1 returns items.
                mCurPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                initData();
            }
        });

        View topView = LayoutInflater.from(this).inflate(R.layout.header_poli_white_top, mRefreshLayout, false);
        // Added first, so it sits above the profile header.
        mRefreshLayout.getRefreshableView().addHeaderView(topView);

        //顶部基本信息
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_poli_list_detail, mRefreshLayout, false);
        ivDirectorHeadPic = headerView.findViewById(R.id.iv_director_head_pic);
        tv_name = headerView.findViewById(R.id.tv_name);
        tv_intro = headerView.findViewById(R.id.tv_intro);
        TextView tv_experience = headerView.findViewById(R.id.tv_experience);

        //顶部基本信息
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
        // The header is filled before any request, so it shows even if the related list fails to
        // load.
        Glide.with(this).load(mExperienceItem.getCoverImg()).apply(options).into(ivDirectorHeadPic);
        tv_name.setText(mExperienceItem.getTitle());
        tv_intro.setText(mExperienceItem.getContentTitle());

        tv_experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the passed item's detail, with an empty list as the second argument; the
                // toast covers a null item.
                if (mExperienceItem != null) {
                    mExperienceItem.jumpIntoDetail(PoliticalDirectorListDetailActivity.this, new ArrayList<NewsItem>());
                } else {
                    AlertUtils.getsingleton().toast("数据加载失败,请刷新重试");
                }
            }
        });

        mRefreshLayout.getRefreshableView().addHeaderView(headerView);

    }


    private void initData() {
        SAASRetrofitFactory.createCmsApi()
                .getArticleRelatedList(mExperienceItem.getId(), mCurPage, 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        if (mRefreshLayout != null) {
                            mRefreshLayout.onRefreshComplete();

                        }
                        // A non-zero code leaves the list and mCurPage untouched.
                        if (response == null || response.getCode() != 0) {
                            return;
                        }

                        ArticleBean body = response.getResult();
                        if (body != null) {
                            List<NewsItem> data = body.getContent();
                            // Evaluated with the page just loaded, before the increment: page 1 of
                            // 1 gives 1 < 1, which is false.
                            mRefreshLayout.setHasMoreData(mCurPage < body.getTotalPage());
                            if (data != null && data.size() > 0) {
                                if (mCurPage == 1) {
                                    // No item is taken out for the header here; every returned
                                    // article becomes a row.
                                    mMainAdapter.replaceData(new ArrayList<>());
                                }
                                mMainAdapter.addData(data);
                                // Moves to the next page only after items were added.
                                mCurPage++;
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        // Failure only stops the indicator; the same page is requested on the next
                        // pull.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.onRefreshComplete();
                        }
                    }
                });
    }
}
