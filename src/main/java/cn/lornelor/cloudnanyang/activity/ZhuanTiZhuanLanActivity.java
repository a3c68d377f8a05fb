/*
 * Shows a paged list of the articles of one channel, opened through jump with a title and a type.
 * onCreate reads the title and the channel id from the intent, sets up the pull-to-refresh list
 * and loads the first page. Pull-down resets to page 1 and reloads, and pull-up asks for the next
 * page. getData and its callback share curPage: the callback clears the adapter when the answer is
 * for page 1, appends the items and then advances the counter, so the next call asks for the page
 * that follows.
 */
package cn.lornelor.cloudnanyang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.adapter.VotingQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.databinding.ActivityZhuantizhuanlanBinding;
import cn.lornelor.cloudnanyang.model.mybeans.NewsItem;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshBase;
import cn.lornelor.cloudnanyang.widgets.pulltorefresh.RefreshRecylerView;

/**
 * 专题专栏“更多”：某个专题栏目下的文章列表。extras: EXTRA 标题，EXTRA_1 栏目 id
 */
public class ZhuanTiZhuanLanActivity extends BaseActivity {
    /** 大象财富页“专题专栏”栏目（MoneyFragment 轮播取数的栏目） */
    private static final String CHANNEL_DXCF_ZTZL = "1720011552193638401";
    private ActivityZhuantizhuanlanBinding binding;
    private VotingQuickAdapter.HotAdapter adapter;
    private String channelId;
    /**
     * Next page to request, counted from 1; it advances only after a page that carried items
     * arrives.
     */
    private int curPage = 1;

    /**
     * type 1：大象财富的专题专栏
     */
    public static void jump(Context context, int type, String title) {
        Intent intent = new Intent(context, ZhuanTiZhuanLanActivity.class);
        intent.putExtra("EXTRA", title);
        if (type == 1) {
            intent.putExtra("EXTRA_1", CHANNEL_DXCF_ZTZL);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityZhuantizhuanlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ScreenUtils.setStatusBarWhite(this);
        binding.tvTitle.setText(getIntent().getStringExtra("EXTRA"));
        channelId = getIntent().getStringExtra("EXTRA_1");
        binding.backimg.setOnClickListener(v -> finish());
        adapter = new VotingQuickAdapter.HotAdapter(new ArrayList<NewsItem>());
        binding.rlv.setLayoutManager(new LinearLayoutManager(this));
        binding.rlv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> adapter.getData().get(position).jumpIntoDetail(this, new ArrayList<>()));
        binding.rlv.setOnRefreshListener(new RefreshBase.OnRefreshListener2<RefreshRecylerView.InternalRecyclerView>() {
            @Override
            public void onPullDownToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                curPage = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(RefreshBase<RefreshRecylerView.InternalRecyclerView> refreshView) {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // Only type 1 in jump puts a channel id, so any other type ends here: the no-data view is
        // shown and no request is sent.
        if (channelId == null) {
            binding.viewNoData.getRoot().setVisibility(View.VISIBLE);
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("channelId", channelId);
        param.put("pageNo", "" + curPage);
        param.put("pageSize", "10");
        param.put("version", "v3");
        SAASRetrofitFactory.createCmsApi().getSaaSArticles(param).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                // The refresh indicator is stopped first, so it stops even when the result carries
                // no data.
                binding.rlv.onRefreshComplete();
                ArticleBean bean = entity.getResult();
                // A missing result leaves the rows, the page counter and the no-data view as they
                // were.
                if (bean == null) {
                    return;
                }
                // This runs before curPage is advanced, so it compares the page just loaded: with
                // totalPage 3, pages 1 and 2 allow pull-up and page 3 does not.
                binding.rlv.setHasMoreData(curPage < bean.getTotalPage());
                List<NewsItem> list = bean.getContent();
                if (list != null && !list.isEmpty()) {
                    // An answer for page 1, from the first load or a pull-down, replaces the old
                    // rows; later pages are appended.
                    if (curPage == 1) {
                        adapter.replaceData(new ArrayList<>());
                    }
                    adapter.addData(list);
                    curPage++;
                }
                // The view follows the adapter's whole content, not the page just loaded, so an
                // empty later page keeps it hidden.
                binding.viewNoData.getRoot().setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(String msg) {
                // Only the indicator stops; rows and curPage are kept, so the next pull asks for
                // the same page again.
                binding.rlv.onRefreshComplete();
            }
        });
    }
}
