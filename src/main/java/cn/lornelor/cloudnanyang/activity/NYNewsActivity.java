/*
 * Shows a paged list of news articles from one fixed channel, loaded through the CMS Retrofit
 * service. Pull-down reloads the list and pull-up loads the next page. initView sets up the
 * RefreshRecylerView, the adapter and the refresh listener, then starts refreshing. Each refresh
 * callback calls initData, whose callback adds the results to the adapter and advances curPage.
 * BigImg2Adapter renders each item through BigImgHolder, whose views ButterKnife binds and which
 * opens the article detail on tap.
 */
package cn.lornelor.cloudnanyang.activity;

import android.app.Activity;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.GlideConfigs;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.BaseNetworkService;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.RoundImageView;
import cn.lornelor.cloudnanyang.personview.StatusBarUtils;
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NYNewsActivity extends BaseActivity {
    private RefreshRecylerView mRlv;
    private BigImg2Adapter mAdapter;
    /**
     * Next page number to request. Pull-down resets it to 1, and it advances only after a
     * non-empty page arrives.
     */
    private int curPage = 1;
    private cn.lornelor.cloudnanyang.network.SAASNetworkService baseNetworkService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarWhite(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_henan_news);

        initView();
    }

    private void initView() {
        mRlv = (RefreshRecylerView) findViewById(R.id.rlv);
        ImageView backimg= (ImageView) findViewById(R.id.backimg);
        baseNetworkService = SAASRetrofitFactory.createCmsApi();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRlv.setLayoutManager(linearLayoutManager);
        // Starts with an empty list and no event name; initData adds the data later.
        mAdapter = new BigImg2Adapter(new ArrayList<NewsItem>(), null);
        mRlv.setAdapter(mAdapter);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mRlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Pull-down restarts at page 1, which makes initData clear the adapter before
                // adding the reply.
                curPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                initData();
            }
        });
        // Puts the list into its refreshing state. Nothing else in this class calls initData
        // directly; only the two listener methods above do.
        mRlv.setRefreshing();
    }

    private void initData() {
        // channelId and tenantId are fixed, pageNo follows curPage and each page holds ten items.
        // distinct_id comes from the SensorsDataAPI instance, and concatenating it with "" turns a
        // null into the text "null".
        Map<String, String> saaSArticles = new HashMap<>();
        saaSArticles.put("channelId", "1575319597808574466");
        saaSArticles.put("pageNo", curPage + "");
        saaSArticles.put("pageSize", "10");
        saaSArticles.put("tenantId", "151");
        saaSArticles.put("distinct_id", SensorsDataAPI.sharedInstance().getDistinctId() + "");

        baseNetworkService.getSaaSArticles(saaSArticles).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> result) {
                super.onSuccess(result);
                // The refresh indicator stops before the result is checked, so it ends even on an
                // error code or an empty page.
                if (mRlv != null) {
                    mRlv.onRefreshComplete();
                }
                // Only code 0 counts as success; any other code leaves the list unchanged.
                if (result != null && result.getCode() == 0) {
                    ArticleBean articleBean = result.getResult();
                    if (articleBean != null) {
                        List<NewsItem> content = articleBean.getContent();
                        // Computed before curPage advances. On page 1 with totalPage 3, more data
                        // is allowed; on page 3 it is not.
                        mRlv.setHasMoreData(curPage < articleBean.getTotalPage());
                        if (content != null && content.size() > 0) {
                            // The list is cleared only when curPage is 1 and the content is
                            // non-empty, so the old list stays visible if a reload returns
                            // nothing.
                            if (curPage == 1) mAdapter.replaceData(new ArrayList<NewsItem>());
                            mAdapter.addData(content);
                            // An empty page leaves curPage unchanged, so the next pull-up asks for
                            // the same page again.
                            curPage++;
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                // A failure only stops the refresh indicator; curPage and the shown list stay as
                // they were.
                super.onFail(msg);
                if (mRlv != null) {
                    mRlv.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Uses item_current_politics_big_img2 for each row and hands every item to
     * BigImgHolder.bindData.
     */
    public static class BigImg2Adapter extends BaseQuickAdapter<NewsItem, BigImg2Adapter.BigImgHolder> {
        private String eventName;

        public BigImg2Adapter(List<NewsItem> data, String eventName) {
            super(R.layout.item_current_politics_big_img2, data);
            this.eventName = eventName;
        }

        @Override
        protected void convert(BigImgHolder helper, NewsItem data) {
            helper.bindData(data);
        }

        class BigImgHolder extends BaseViewHolder {
            @BindView(R.id.img)
            ImageView mImg;
            @BindView(R.id.tv_title)
            TextView mTvTitle;
            @BindView(R.id.iv_sign)
            RoundImageView mIvSign;
            @BindView(R.id.tv_origin)
            TextView mTvOrigin;
            @BindView(R.id.rl_content)
            RelativeLayout mRlContent;
            @BindView(R.id.tv_special_topic)
            TextView mTvSpecialTopic;

            public BigImgHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            void bindData(final NewsItem data) {
                mTvTitle.setText(data.getTitle());
                mTvOrigin.setText(data.getOrigin());
                Glide.with(mContext)
                        .load(data.getDefaultCoverImg())
                        .apply(GlideConfigs.item_picscreenwidth)
                        .into(mImg);
                Glide.with(mContext)
                        .load(data.getArticleOriginLogo())
                        .apply(GlideConfigs.pichead)
                        .into(mIvSign);
                // The special-topic label shows only when the article type is exactly the string
                // "8". Otherwise it is hidden, so a recycled row does not keep a stale label.
                if ("8".equals(data.getArticleType())) {
                    mTvSpecialTopic.setVisibility(View.VISIBLE);
                } else {
                    mTvSpecialTopic.setVisibility(View.GONE);
                }

                // The content area and the source logo both open the same detail. mContext is cast
                // to Activity, so the adapter must be attached within an Activity.
                mRlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.jumpIntoDetail((Activity) mContext);
                    }
                });
                mIvSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        data.jumpIntoDetail((Activity) mContext);
                    }
                });
            }
        }
    }
}
