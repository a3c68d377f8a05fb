/*
 * Shows a paged, pull-to-refresh list of mixed-template news for one channel. It is opened through
 * jumpPage with a channel id and a title. onCreate reads both extras, builds the views and loads
 * page 1. Pull-down resets mCurPage to 1 and reloads, while pull-up loads mCurPage. On success, a
 * non-empty page clears the adapter when it is page 1, then the items are appended and the page
 * advances. After every successful response, an empty-state view is shown when the adapter holds
 * nothing and hidden otherwise.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_news.MultipleNewsRecyclerAdapter;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//这里是多模板的列表页的
public class MultipleTempleteActivity extends BaseActivity{
    /**
     * The extra keys are private, so jumpPage is the way other classes pass the channel id and
     * title in.
     */
    private static final String EXTRA_CHANNELID = "EXTRA_CHANNELID";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    private String mChannelId;
    private String mTitle;
    /**
     * Next page to request, starting at 1; it advances only after a non-empty page has been added.
     */
    private int mCurPage = 1;
    private RefreshRecylerView mRefreshLayout;
    private MultipleNewsRecyclerAdapter mMainAdapter;
    private View mViewNoData;
    /**
     * Starts this activity from any Context. initData later sends the channel id to the server
     * unchanged.
     */
    public static void jumpPage(Context from,String channelId,String title){
        Intent intent = new Intent(from,MultipleTempleteActivity.class);
        intent.putExtra(EXTRA_CHANNELID,channelId);
        intent.putExtra(EXTRA_TITLE,title);
        from.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#F6F6F6"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_templete);
        mChannelId = getIntent().getStringExtra(EXTRA_CHANNELID);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        initView();
        initData();
    }

    private void initView(){
        mViewNoData = findViewById(R.id.view_no_data);
        mRefreshLayout = (RefreshRecylerView)findViewById(R.id.refresh_layout);
        ImageView imgBack = (ImageView)findViewById(R.id.backimg);
        TextView tvTitle = (TextView)findViewById(R.id.tv_title);
        // The adapter takes the refresh layout's inner RecyclerView, so mRefreshLayout must be
        // looked up before the adapter is built.
        mMainAdapter = new MultipleNewsRecyclerAdapter(this,mRefreshLayout.getRefreshableView());
        mRefreshLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRefreshLayout.setAdapter(mMainAdapter);
        tvTitle.setText(mTitle);
        mRefreshLayout.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>(){

            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Back to page 1 so the success path clears the old items instead of appending to
                // them.
                mCurPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Requests mCurPage, which already points one past the last page received.
                initData();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData(){
        Map<String,String> param = new HashMap<>();
        param.put("channelId",mChannelId);
        param.put("pageNo","" + mCurPage);
        param.put("pageSize","10");
        param.put("tenantId", "151");
        // The analytics SDK singleton supplies the distinct id. String concatenation turns a null
        // id into the text "null" instead of dropping the key.
        param.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        param.put("version","v3");//表示本次使用cms接口的版本
        SAASRetrofitFactory.createCmsApi().getSaaSArticles(param).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> articleBeanBaseEntity) {
                super.onSuccess(articleBeanBaseEntity);
                //加载完成后，结束刷新状态
                if(mRefreshLayout != null)
                    mRefreshLayout.onRefreshComplete();
                if (articleBeanBaseEntity != null && articleBeanBaseEntity.getCode() == 0) {
                    ArticleBean articleBean = articleBeanBaseEntity.getResult();
                    if (articleBean != null) {
                        List<NewsItem> dataList = articleBean.getContent();
                        // Compared before mCurPage is incremented: page 1 with totalPage 1 gives
                        // false, which stops further pull-up loading.
                        mRefreshLayout.setHasMoreData(mCurPage < articleBean.getTotalPage());
                        if (dataList != null && dataList.size() > 0) {
                            if (mCurPage == 1) {
                                // Page 1 clears the existing items, so a refresh replaces the list
                                // instead of growing it.
                                mMainAdapter.clear();
                            }
                            mMainAdapter.addAll(dataList);
                            // One full redraw follows the clear and the add of this page.
                            mMainAdapter.notifyDataSetChanged();
                            mCurPage += 1;
                        }
                    }
                }
                // Checked after every success, including rejected codes and empty pages. The
                // no-data view therefore matches what the adapter holds, and a failed request
                // leaves it as it was.
                if(mMainAdapter.getData() == null || mMainAdapter.getData().size() == 0){
                    mViewNoData.setVisibility(View.VISIBLE);
                }
                else {
                    mViewNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String errMsg) {
                // mCurPage is left untouched, so the next pull retries the same page.
                super.onFail(errMsg);
                //加载失败，结束刷新状态
                if(mRefreshLayout != null)
                    mRefreshLayout.onRefreshComplete();
            }
        });
    }
}
