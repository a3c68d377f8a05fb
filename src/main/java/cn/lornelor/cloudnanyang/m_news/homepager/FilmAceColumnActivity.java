/*
 * Lists the programmes of one column in a two-column grid, twenty per request, and loads the next
 * page as the user scrolls. jumpPage packs the column id and title into the intent. onCreate falls
 * back to a fixed column and title when no id came in, then loads page 1. Each successful response
 * goes through PageUtil.show, and the page counter moves on only when that call reports true.
 */
package cn.lornelor.cloudnanyang.m_news.homepager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.TvQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.PageUtil;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

import java.util.ArrayList;

/**
 * 栏目节目列表（默认“王牌栏目” 1425367417235980290，或经 jumpPage 指定栏目）：两列网格分页，点击进入详情
 */
public class FilmAceColumnActivity extends BaseActivity {
    /**
     * Extra keys, prefixed with the class name so they don't clash with other extras in the
     * intent.
     */
    private static final String CHANNEL_ID = "FilmAceColumnActivity_channelId";
    private static final String CHANNEL_NAME = "FilmAceColumnActivity_channelName";
    private TvQuickAdapter.HotAdapter adapter;
    private String channelId;
    /**
     * Next page to request, starting at 1; the first load and every load-more share it.
     */
    private int page = 1;

    public static void jumpPage(Context context, String channelId, String channelCode, String channelName) {
        context.startActivity(new Intent(context, FilmAceColumnActivity.class)
                .putExtra(CHANNEL_ID, channelId).putExtra(CHANNEL_NAME, channelName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_film_ace_column);
        ScreenUtils.setStatusBarWhite(this);
        channelId = getIntent().getStringExtra(CHANNEL_ID);
        String name = getIntent().getStringExtra(CHANNEL_NAME);
        // An empty or missing id replaces both the id and the title, so a caller-supplied name is
        // ignored in that case.
        if (TextUtils.isEmpty(channelId)) {
            channelId = "1425367417235980290";
            name = "王牌栏目";
        }
        ((TitleLayout) findViewById(R.id.titlebar)).setTitleText(name);
        findViewById(R.id.back_view).setOnClickListener(v -> finish());
        RecyclerView rcy = ((cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView) findViewById(R.id.rcy_ace)).getRefreshableView();
        rcy.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new TvQuickAdapter.HotAdapter(new ArrayList<>(), 2);
        rcy.setAdapter(adapter);
        // The tapped item opens its own detail page through jumpIntoDetail, with this activity as
        // the context.
        adapter.setOnItemClickListener((a, view, position) -> adapter.getData().get(position).jumpIntoDetail(this));
        // Load-more calls the same getData, which asks for whatever page the counter holds at that
        // moment.
        adapter.setOnLoadMoreListener(this::getData, rcy);
        getData();
    }

    private void getData() {
        SAASRetrofitFactory.createCmsApi().getArticleListById("v3", "151", channelId, page, 20)
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> entity) {
                        ArticleBean data = entity.getResult();
                        // If PageUtil.show returns false, page stays as it is, so the next
                        // load-more asks for the same page again.
                        if (PageUtil.show(adapter, page, data)) {
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // A failure leaves page unchanged and tells the adapter that the load-more
                        // failed.
                        adapter.loadMoreFail();
                    }
                });
    }
}
