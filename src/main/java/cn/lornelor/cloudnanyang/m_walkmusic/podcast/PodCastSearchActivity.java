/*
 * Searches podcast articles by keyword when the keyboard's search action fires, shows up to 50
 * results newest first, and opens PodCastPlayActivity for the tapped result. The views are
 * assigned by ButterKnife.bind, and onViewClicked closes the page when the cancel text is tapped.
 */
package cn.lornelor.cloudnanyang.m_walkmusic.podcast;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import butterknife.ButterKnife;
import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.NewPodcastQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;

/**
 * 搜索播客节目（文章类型 2），键盘搜索键开始，“取消”关闭
 */
public class PodCastSearchActivity extends BaseActivity {
    /**
     * These view fields are assigned by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    EditText editPodcastSearchSearch;
    TextView tvPodcastSearchDis;
    RecyclerView rcyPodSearchList;
    private NewPodcastQuickAdapter.MainAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_podcast_search);
        // Must follow setContentView so the views exist when they are bound.
        ButterKnife.bind(this);
        adapter = new NewPodcastQuickAdapter.MainAdapter(new ArrayList<>());
        rcyPodSearchList.setLayoutManager(new LinearLayoutManager(this));
        rcyPodSearchList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> startActivity(new Intent(this, PodCastPlayActivity.class)
                .putExtra("EXTRA", adapter.getData().get(position))));
        editPodcastSearchSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled and consumed by returning true; any other action
            // keeps its default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming makes whitespace-only input count as empty, so search shows the prompt
                // instead of sending a request.
                search(v.getText().toString().trim());
                return true;
            }
            return false;
        });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_podcast_search_dis) {
            finish();
        }
    }

    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            showToast("请输入搜索内容");
            return;
        }
        // Sends the keyword with type 2, no filter, page 1 and size 50, sorted by publishTime
        // descending.
        SAASRetrofitFactory.createCmsApi().postPodCastSearch(keyword, 2, null, 1, 50, "publishTime", "desc")
                .enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
                    @Override
                    public void onSuccess(BaseEntity<ArticleBean> entity) {
                        // Each search replaces the previous results, and a null result clears the
                        // list.
                        adapter.setNewData(entity.getResult() == null ? new ArrayList<>() : entity.getResult().getContent());
                        if (adapter.getData().isEmpty()) {
                            showToast("暂无数据");
                        }
                    }
                });
    }
}
