/*
 * Shows a paged, pull-to-refresh list of articles for one channel, with the title and channel id
 * taken from intent extras. onCreate reads the extras, builds the list, wires the pull and
 * item-click listeners, then loads the first page. getData is the only loader. Each successful
 * non-empty page is appended and advances mCurPage. A pull-down resets mCurPage to 1, so the next
 * response replaces the list instead of extending it. Tapping an item opens the detail view for
 * that article.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.VotingQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.MyStringUtils;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HyzmActActivity extends BaseActivity {

    /**
     * Intent extra keys; callers must put the title and channel id under these exact strings
     * before starting the activity.
     */
    public static final String VIEW_TITLE = "LycActActivity_title";
    public static final String DATA_CHANNEL = "LycActActivity_ChannelId";

    private TitleLayout titleLayout;
    private String title;
    private String ChannelId;

    private RefreshRecylerView mRlvRefresh;
    private VotingQuickAdapter.HyzmActAdapter mAdapter;

    /**
     * Next page number to request, starting at 1; it advances only after a non-empty page arrives.
     */
    private int mCurPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_lyc_act);
        title = getIntent().getStringExtra(VIEW_TITLE);
        ChannelId = getIntent().getStringExtra(DATA_CHANNEL);
        initView();
        initListener();
        // The first load runs after initView, so mAdapter and mRlvRefresh already exist when the
        // callback touches them.
        getData();
    }

    private void initView() {
        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        titleLayout.setTitleText(title);
        mRlvRefresh = (RefreshRecylerView) this.findViewById(R.id.rlv_refresh);
        mAdapter = new VotingQuickAdapter.HyzmActAdapter(new ArrayList<NewsItem>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvRefresh.setLayoutManager(layoutManager);
        mRlvRefresh.setAdapter(mAdapter);
    }

    private void initListener() {
        mRlvRefresh.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Resetting to 1 makes the response handler clear the existing rows before it adds
                // the new first page.
                mCurPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-up reuses mCurPage as it stands, since it already points past the last page
                // loaded.
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItem newsItem = mAdapter.getData().get(position);
                newsItem.jumpIntoDetail(HyzmActActivity.this, new ArrayList<NewsItem>());
            }
        });
    }


    private void getData() {
        // Without a usable channel id no request is built or sent.
        if (!MyStringUtils.isString(ChannelId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("channelId", ChannelId);
        // Requests always ask for 10 items per page.
        params.put("pageNo", mCurPage + "");
        params.put("pageSize", "10");
        SAASRetrofitFactory.createCmsApi().getSaaSArticles(params).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> response) {
                super.onSuccess(response);
                // The refresh indicator stops before any checks, so it ends even when the code is
                // non-zero or the result is null.
                mRlvRefresh.onRefreshComplete();
                if (response != null && response.getCode() == 0) {
                    ArticleBean data = response.getResult();
                    if (data != null) {
                        List<NewsItem> list = data.getContent();
                        // This runs before the increment, so it compares the page just loaded:
                        // page 2 with totalPage 3 gives 2 < 3 (more data), while page 3 gives
                        // false.
                        mRlvRefresh.setHasMoreData(mCurPage < data.getTotalPage());
                        if (list != null && list.size() > 0) {
                            // On the first page the old rows are replaced, so a pull-down shows
                            // only fresh data.
                            if (mCurPage == 1) {
                                mAdapter.replaceData(new ArrayList<NewsItem>());
                            }
                            mAdapter.addData(list);
                            mCurPage++;
                        } else {
                            // An empty page installs the empty-state layout instead of changing
                            // the adapter data, and mCurPage does not advance.
                            View emptyView = LayoutInflater.from(HyzmActActivity.this).inflate(R.layout.empty_hyzm_act, null, false);
                            mRlvRefresh.setEmptyView(emptyView);
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                super.onFail(msg);
                // A failure only stops the indicator; the list and mCurPage stay as they were, so
                // a retry asks for the same page.
                mRlvRefresh.onRefreshComplete();
            }
        });
    }


}
