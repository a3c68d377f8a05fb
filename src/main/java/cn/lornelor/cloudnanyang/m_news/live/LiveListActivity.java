/*
 * Shows a paged list of live articles for one channel, with swipe-to-refresh and load-more. The
 * screen title and channel id come from intent extras under the title and channel_id keys.
 * getDataList() fetches page curPage in pages of 20, replacing the list on page 1 and appending on
 * later pages. Swipe refresh resets curPage to 1, load-more increments it, and a failed request
 * rolls it back. Tapping a row opens its detail through the article's own jumpIntoDetail.
 */
package cn.lornelor.cloudnanyang.m_news.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.LiveQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class LiveListActivity extends BaseActivity {
    /**
     * Intent extra keys under which callers pass the title text and the channel id.
     */
    public static final String title="LiveListActivity_Title";
    public static final String channel_id="LiveListActivity_channel";
    private RecyclerView mRcy;
    private SwipeRefreshLayout mSwp;
    private TextView tv_title;

    private SAASNetworkService service;
    /**
     * Page most recently requested; it is 1 at start and after each swipe refresh.
     */
    private int curPage=1;
    private LiveQuickAdapter.ListAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#f5f5f5"));
        service= SAASRetrofitFactory.createCmsApi();
        initView();
    }

    private void initView() {
        mRcy = findViewById(R.id.rcy);
        mSwp = findViewById(R.id.swp);
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getIntent().getStringExtra(title));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRcy.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveQuickAdapter.ListAdapter(new ArrayList<>());
        mRcy.setAdapter(adapter);
        mSwp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the response carry pageNo 1, and that branch replaces
                // the list instead of appending to it.
                curPage=1;
                getDataList();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page number goes up before the request and is rolled back if the request
                // fails.
                curPage++;
                getDataList();
            }
        }, mRcy);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the activity's adapter field, because the callback parameter of the same
                // name hides it.
                LiveListActivity.this.adapter.getData().get(position).jumpIntoDetail(LiveListActivity.this);
            }
        });
        getDataList();
    }

    private void getDataList() {
        // When the channel id fails MyStringUtils.isString, the screen shows a toast and finishes.
        if (!MyStringUtils.isString(getIntent().getStringExtra(channel_id))){
            showToast("栏目为空");
            finish();
        }
        // Version v3, 151 and page size 20 are fixed values, and curPage chooses the page.
        service.getArticleListById("v3","151",getIntent().getStringExtra(channel_id),curPage,20).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                // The swipe spinner is stopped on every outcome, before the base callback handles
                // the response.
                mSwp.setRefreshing(false);
                super.onSuccess(articleBeanBaseEntity);
                if (articleBeanBaseEntity.getResult()!=null&&articleBeanBaseEntity.getResult().getContent()!=null){
                    // Whether to replace or append is decided by the pageNo returned in the
                    // response, not by curPage.
                    if (articleBeanBaseEntity.getResult().getPageNo()==1){
                        adapter.setNewData(articleBeanBaseEntity.getResult().getContent());
                    }else {
                        adapter.addData(articleBeanBaseEntity.getResult().getContent());
                    }
                    // For example, with totalPage 3, page 3 ends load-more, while pages 1 and 2
                    // leave it open for another request.
                    if (articleBeanBaseEntity.getResult().getPageNo()>=articleBeanBaseEntity.getResult().getTotalPage()){
                        adapter.loadMoreEnd();
                    }else{
                        adapter.loadMoreComplete();
                    }
                }else {
                    // A missing result counts as a load-more failure. curPage is rolled back,
                    // so the adapter's retry asks for the same next page again.
                    if (curPage>1) curPage--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onFail(String message) {
                mSwp.setRefreshing(false);
                // Same rollback as for a missing result, so a retry asks for the same page and
                // curPage never drops below 1.
                if (curPage>1) curPage--;
                adapter.loadMoreFail();
            }
        });
    }
}
