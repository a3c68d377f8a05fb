/*
 * Shows a report collection for one of two director types. The type read from the launching intent
 * sets the title, the header background height, the title artwork and the channel that initData
 * pages through. The first article of page 1 is taken out of the list and shown in a profile
 * header, whose button opens that article; the remaining articles go into
 * PoliticalDirectorAdapter. Pull-down resets mCurPage to 1 and pull-up reuses it, while initData's
 * success callback advances it only when a page returns items. The views from initView must exist
 * before the first initData call.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import cn.lornelor.cloudnanyang.shence.sdk.SensorsDataAPI;
import cn.lornelor.cloudnanyang.utils.ShenCeUtils;
import cn.lornelor.cloudnanyang.utils.UIUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoliticalDirectorActivity extends BaseActivity {
    /**
     * Intent key shared by jumpPage and onCreate; a missing extra falls back to TYPE_DIRECTOR_1.
     */
    private final static String EXTRA_DIRECTOR_TYPE = "EXTRA_DIRECTOR_TYPE";

    public static final int TYPE_DIRECTOR_1 = 1;
    public static final int TYPE_DIRECTOR_2 = 2;

    /**
     * Any value other than 1 or 2 leaves the title, header height and artwork at their layout
     * defaults, and no channelId is sent.
     */
    private int mDirectorType;

    private RefreshRecylerView mRefreshLayout;
    private PoliticalDirectorAdapter mMainAdapter;
    /**
     * The next page to request, counted from 1; it is reset to 1 on pull-down and incremented
     * after each page that returns items.
     */
    private int mCurPage = 1;

    private ImageView ivDirectorHeadPic;
    private TextView tv_name;
    private TextView tv_intro;
    /**
     * The first article of page 1, held for the profile header and the experience button; it stays
     * null until that page loads with items.
     */
    private NewsItem mExperienceItem;

    public static void jumpPage(Context mContext, int type) {
        Intent intent = new Intent(mContext, PoliticalDirectorActivity.class);
        intent.putExtra(EXTRA_DIRECTOR_TYPE, type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar color is set before super.onCreate, ahead of the content view.
        ScreenUtils.setStatusBarColor(this, Color.parseColor("#F6F6F6"));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_political_director);
        // The type must be read before initView and initData, since both branch on it.
        mDirectorType = getIntent().getIntExtra(EXTRA_DIRECTOR_TYPE, TYPE_DIRECTOR_1);
        initView();
        initData();
    }

    private void initView() {
        mRefreshLayout = findViewById(R.id.refresh_layout);
        View bg_head = findViewById(R.id.view_bg);
        ImageView backimg = findViewById(R.id.backimg);
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView ivDirectorTextPic = findViewById(R.id.iv_director_text);

        mMainAdapter = new PoliticalDirectorAdapter(new ArrayList<>(), "ViewArticle");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRefreshLayout.setLayoutManager(layoutManager);
        mRefreshLayout.setAdapter(mMainAdapter);

        // The cast requires view_bg's parent in the layout to be a RelativeLayout; only the height
        // is changed below.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bg_head.getLayoutParams();

        if (mDirectorType == TYPE_DIRECTOR_1) {
            tv_title.setText("省委书记活动报道集");
            bg_head.setBackgroundResource(R.drawable.bg_political_director1);
            // Type 1 gets a taller header background, 415 dp against 188 dp for type 2, converted
            // to pixels for the device.
            layoutParams.height = UIUtils.dp2px(this, 415);

            // The bundled text drawable serves as both placeholder and error image, so the header
            // shows artwork even when the remote image fails; ALL caches both the source and the
            // transformed image on disk.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_director1_text)
                    .error(R.drawable.icon_director1_text);
            Glide.with(PoliticalDirectorActivity.this)
                    .load("https://static.media.example/gov/swsjhdj.png")
                    .apply(requestOptions).into(ivDirectorTextPic);

        } else if (mDirectorType == TYPE_DIRECTOR_2) {
            tv_title.setText("省长活动报道集");
            bg_head.setBackgroundResource(R.drawable.bg_political_director2);
            layoutParams.height = UIUtils.dp2px(this, 188);

            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.icon_director2_text)
                    .error(R.drawable.icon_director2_text);
            Glide.with(PoliticalDirectorActivity.this)
                    .load("https://static.media.example/gov/szhdj.png")
                    .apply(requestOptions).into(ivDirectorTextPic);
        }

        // Reapplying the params makes the new height take effect on the next layout pass.
        bg_head.setLayoutParams(layoutParams);

        // 加载更多监听
        mRefreshLayout.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Refresh restarts from page 1; the adapter is cleared only once page 1 returns
                // items, so an empty refresh keeps the old rows.
                mCurPage = 1;
                initData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                // Loading more reuses mCurPage, which already points past the last loaded page.
                initData();
            }
        });

        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Added before headerView, so the white top strip sits above the profile header in the
        // list.
        View topView = LayoutInflater.from(this).inflate(R.layout.header_poli_white_top, mRefreshLayout, false);
        mRefreshLayout.getRefreshableView().addHeaderView(topView);

        //顶部基本信息
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_poli_list_detail, mRefreshLayout, false);
        ivDirectorHeadPic = headerView.findViewById(R.id.iv_director_head_pic);
        tv_name = headerView.findViewById(R.id.tv_name);
        tv_intro = headerView.findViewById(R.id.tv_intro);
        TextView tv_experience = headerView.findViewById(R.id.tv_experience);

        tv_experience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before page 1 loads, or if it came back empty, there is no profile item, so a
                // retry toast shows instead.
                if (mExperienceItem != null) {
                    // The event name embeds the profile title between a fixed prefix and a fixed
                    // suffix.
                    ShenCeUtils.baseModuleClickNoPinyin("sz", "sz_szdt_" + mExperienceItem.getTitle() + "_个人履历");
                    mExperienceItem.jumpIntoDetail(PoliticalDirectorActivity.this, new ArrayList<NewsItem>());
                } else {
                    AlertUtils.getsingleton().toast("数据加载失败,请刷新重试");
                }
            }
        });

        mRefreshLayout.getRefreshableView().addHeaderView(headerView);
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        if (mDirectorType == TYPE_DIRECTOR_1) {
            params.put("channelId", "1563698177811230721");
        } else if (mDirectorType == TYPE_DIRECTOR_2) {
            params.put("channelId", "1563698264985645058");
        }
        // Page size 10 is fixed; on page 1 one of these ten becomes the profile, so at most nine
        // rows come from that page.
        params.put("pageNo", "" + mCurPage);
        params.put("pageSize", "10");
        params.put("tenantId", "151");
        // String concatenation turns a null distinct id into "null" rather than throwing.
        params.put("distinct_id", "" + SensorsDataAPI.sharedInstance().getDistinctId());
        params.put("version", "v3");
        SAASRetrofitFactory.createCmsApi()
                .getSaaSArticles(params)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> response) {
                        super.onSuccess(response);
                        // The refresh indicator stops on success even if the response then turns
                        // out unusable.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.onRefreshComplete();

                        }

                        // A non-zero code counts as a failed page and leaves mCurPage unchanged.
                        if (response == null || response.getCode() != 0) {
                            return;
                        }

                        ArticleBean body = response.getResult();
                        if (body != null) {
                            List<NewsItem> data = body.getContent();
                            // Compared before the increment: with totalPage 3, loading page 3
                            // gives 3 < 3, which is false, so pull-up stops offering more.
                            mRefreshLayout.setHasMoreData(mCurPage < body.getTotalPage());
                            if (data != null && data.size() > 0) {
                                if (mCurPage == 1) {
                                    // Page 1 only: item 0 fills the header and is then removed
                                    // from data, so it never appears as a list row; if page 1
                                    // holds just this one item, the list is left empty.
                                    mExperienceItem = data.get(0);
                                    //顶部基本信息
                                    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                                    Glide.with(PoliticalDirectorActivity.this).load(mExperienceItem.getCoverImg()).apply(options).into(ivDirectorHeadPic);
                                    tv_name.setText(mExperienceItem.getTitle());
                                    tv_intro.setText(mExperienceItem.getContentTitle());
                                    data.remove(0);

                                    //下面列表
                                    mMainAdapter.replaceData(new ArrayList<>());
                                }
                                mMainAdapter.addData(data);
                                // Advanced only when items arrived; for example, a successful page
                                // 1 sets it to 2 for the next pull-up.
                                mCurPage++;
                            }
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        super.onFail(errorMsg);
                        // Failure only stops the indicator; mCurPage stays as it is, so the same
                        // page is requested again.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.onRefreshComplete();
                        }
                    }
                });
    }
}
