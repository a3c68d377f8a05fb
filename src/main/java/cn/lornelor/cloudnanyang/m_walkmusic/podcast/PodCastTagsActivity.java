/*
 * Shows every podcast carrying the tag passed in the "EXTRA" extra, which is also used as the page
 * title. getData wraps the tag in a one-element JSON filter, Base64-encodes it and sends it with
 * an empty keyword, so the filter alone narrows the results to 100 items, newest first.
 * Pull-to-refresh reruns the same query.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;

import butterknife.ButterKnife;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.NewPodcastQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.bean.SearchRequestBean;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.widgets.TitleLayout;

/**
 * 某个标签下的全部播客（分类页每个标签只显示 3 条），extra EXTRA 标签名
 */
public class PodCastTagsActivity extends BaseActivity {
    TitleLayout titlePodSelection;
    RecyclerView rcyPodSelection;
    SwipeRefreshLayout swpPodSelection;
    TextView tv_null;
    private NewPodcastQuickAdapter.MainAdapter adapter;
    private String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podcast_selection);
        ButterKnife.bind(this);
        // Read once and reused by every refresh. If the extra is missing, null goes into both the
        // title and the filter.
        tag = getIntent().getStringExtra("EXTRA");
        titlePodSelection.setTitleText(tag);
        adapter = new NewPodcastQuickAdapter.MainAdapter(new ArrayList<>());
        rcyPodSelection.setLayoutManager(new LinearLayoutManager(this));
        rcyPodSelection.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PodCastPlayActivity.class)
                .putExtra("EXTRA", adapter.getData().get(position))));
        swpPodSelection.setOnRefreshListener(this::getData);
        getData();
    }

    private void getData() {
        // Serializes a list holding a single SearchRequestBean built from the "标签" label and the
        // tag.
        String filter = JSON.toJSONString(Collections.singletonList(new SearchRequestBean("标签", tag)));
        // UTF-8 makes the encoded bytes of a Chinese tag the same on every device, and NO_WRAP
        // keeps the encoded value on one line so it fits in a single request parameter.
        String params = Base64.encodeToString(filter.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // Empty keyword, type 2, page 1 and size 100, sorted by publishTime descending.
        SAASRetrofitFactory.createCmsApi().postPodCastSearch("", 2, params, 1, 100, "publishTime", "desc")
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> entity) {
                        // Stops the refresh spinner before the list is replaced.
                        swpPodSelection.setRefreshing(false);
                        adapter.setNewData(entity.getResult() == null ? new ArrayList<>() : entity.getResult().getContent());
                        // The empty hint shows when no podcast carries the tag.
                        tv_null.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure only the spinner stops; the current list stays.
                        swpPodSelection.setRefreshing(false);
                    }
                });
    }
}
