/*
 * Shows a pull-to-refresh vertical list of articles for one channel. The channel id and the title
 * arrive as intent extras under DATA_CHANNEL and VIEW_TITLE. onCreate reads the extras, builds the
 * list, wires the listeners and fetches the first page. Pull-down resets mCurPage to 1 and
 * refetches, while pull-up fetches the current mCurPage. getData sends the request to the CMS
 * article endpoint; on success it replaces the rows for page 1 or appends them for later pages,
 * then advances mCurPage.
 */
package cn.lornelor.cloudnanyang.activity;

import android.os.Bundle;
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

//领秀活动的列表页
public class LycActActivity extends BaseActivity {
    /**
     * Intent extra keys that a caller uses to pass the toolbar title and the channel id; both are
     * read once in onCreate.
     */
    public static final String VIEW_TITLE = "LycActActivity_title";
    public static final String DATA_CHANNEL = "LycActActivity_ChannelId";
    private TitleLayout titleLayout;
    private RefreshRecylerView mRlvRefresh;
    private VotingQuickAdapter.HotAdapter mAdapter;
    private String title;
    private String ChannelId;
    /**
     * Next page number to request, counted from 1. It moves forward only after a non-empty page
     * arrives, so a failed or empty response leaves the next pull-up asking for the same page.
     */
    private int mCurPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils.setStatusBarWhite(this);
        setContentView(R.layout.activity_lyc_act);
        // Either extra may be null. When the channel id does not pass MyStringUtils.isString,
        // every getData call returns without sending a request.
        title = getIntent().getStringExtra(VIEW_TITLE);
        ChannelId = getIntent().getStringExtra(DATA_CHANNEL);
        // initView must run before initListener, because the listeners attach to the mRlvRefresh
        // and mAdapter created there.
        initView();
        initListener();
        getData();
    }

    private void initView() {
        titleLayout = (TitleLayout) findViewById(R.id.titlebar);
        titleLayout.setTitleText(title);
        mRlvRefresh = (RefreshRecylerView) findViewById(R.id.rlv_refresh);
        // Starts with an empty list; rows are added only by getData's success path.
        mAdapter = new VotingQuickAdapter.HotAdapter(new ArrayList<NewsItem>());
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRlvRefresh.setLayoutManager(llm);
        mRlvRefresh.setAdapter(mAdapter);
    }
    private void initListener(){
        mRlvRefresh.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>(){

            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Resetting to page 1 makes the success path clear the old rows before it adds the
                // fresh ones.
                mCurPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Loads mCurPage as it stands, which already points one past the last page
                // received.
                getData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.getData().get(position).jumpIntoDetail(LycActActivity.this,new ArrayList<>());
            }
        });

    }
    private void getData(){
        if(!MyStringUtils.isString(ChannelId)){
            return;
        }
        Map<String,String> param = new HashMap<>();
        param.put("channelId",ChannelId);
        param.put("pageNo","" + mCurPage);
        param.put("pageSize","10");
        param.put("version","v3");
        // The callback is built with this activity, and each override calls its base onSuccess or
        // onFail first.
        SAASRetrofitFactory.createCmsApi().getSaaSArticles(param).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                super.onSuccess(articleBeanBaseEntity);
                // The refresh state ends on every success, even when the body is rejected below,
                // so the pull indicator does not stay active.
                mRlvRefresh.onRefreshComplete();
                if (articleBeanBaseEntity != null && articleBeanBaseEntity.getCode() == 0) {
                    ArticleBean articleBean = articleBeanBaseEntity.getResult();
                    if (articleBean != null) {
                        List<NewsItem> dataList = articleBean.getContent();
                        // Compared before mCurPage is incremented: page 2 with totalPage 3 reports
                        // more data, and page 3 does not.
                        mRlvRefresh.setHasMoreData(mCurPage < articleBean.getTotalPage());
                        if (dataList != null && dataList.size() > 0) {
                            if (mCurPage == 1) {
                                // Page 1 replaces the whole list, so a pull-down refresh drops the
                                // old rows instead of appending to them.
                                mAdapter.replaceData(new ArrayList<>());
                            }
                            mAdapter.addData(dataList);
                            // Incrementing only after a non-empty page keeps an empty response
                            // from skipping a page number.
                            mCurPage += 1;
                        }
                    }
                }
            }

            @Override
            public void onFail(String errMsg) {
                super.onFail(errMsg);
                // mCurPage is left unchanged, so the next pull retries the same page.
                mRlvRefresh.onRefreshComplete();
            }
        });
    }
}
