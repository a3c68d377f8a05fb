/*
 * Searches one fixed CMS channel by keyword and shows the hits in a two-column grid with paging.
 * The keyboard's search action stores the trimmed keyword, resets page to 1 and calls getData. The
 * adapter's load-more callback increments page and calls getData again, so keyword and page are
 * state shared by both paths. getData sends both to cmsSearch and hands each result page to
 * PageUtil.show. A tapped item opens itself through jumpIntoDetail.
 */
package cn.lornelor.cloudnanyang.m_disclosure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lornelor.cloudnanyang.BaseActivity;
import cn.lornelor.cloudnanyang.R;
import cn.lornelor.cloudnanyang.adapter.PaikeQuickAdapter;
import cn.lornelor.cloudnanyang.bean.ArticleBean;
import cn.lornelor.cloudnanyang.bean.BaseEntity;
import cn.lornelor.cloudnanyang.m_common.KeyBoardUtils;
import cn.lornelor.cloudnanyang.network.MyBaseCallback;
import cn.lornelor.cloudnanyang.network.SAASNetworkService;
import cn.lornelor.cloudnanyang.network.SAASRetrofitFactory;
import cn.lornelor.cloudnanyang.personview.ScreenUtils;
import cn.lornelor.cloudnanyang.util.PageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 拍客搜索：在拍客栏目（1290469894177034240）内按关键词检索，分页显示，点击打开该条内容
 */
public class PaikeSearchActivity extends BaseActivity {
    private SAASNetworkService service;
    private PaikeQuickAdapter.SelectionAdapter mAdapter;
    private EditText editSearch;
    private View noData;
    /**
     * Every getData call reads this, including load-more. Later pages therefore keep using the
     * keyword of the last submitted search, not whatever is currently typed.
     */
    private String keyword = "";
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotline_search);
        ScreenUtils.setStatusBarWhite(this);
        service = SAASRetrofitFactory.createCmsApi();
        // The layout's history section is hidden, and nothing on this screen records past
        // searches.
        findViewById(R.id.lin_history).setVisibility(View.GONE);
        noData = findViewById(R.id.view_no_data);
        noData.setVisibility(View.GONE);
        editSearch = findViewById(R.id.edit_podcast_search_search);
        findViewById(R.id.tv_podcast_search_dis).setOnClickListener(v -> finish());
        findViewById(R.id.clearImg).setOnClickListener(v -> editSearch.setText(""));
        RecyclerView rcy = findViewById(R.id.rcy_pod_search_list);
        rcy.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new PaikeQuickAdapter.SelectionAdapter(new ArrayList<>());
        rcy.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> mAdapter.getData().get(position).jumpIntoDetail(this));
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        }, rcy);
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action starts a query. Returning false for any other
            // action lets the default handling run.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            keyword = editSearch.getText().toString().trim();
            // A blank or whitespace-only entry is rejected with a toast. Returning true still
            // consumes the action, so no other handler acts on it.
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入搜索内容");
                return true;
            }
            KeyBoardUtils.hideKeyBoard(editSearch);
            // A new search restarts at page 1, so PageUtil.show sees page 1 for the fresh keyword
            // rather than continuing the old paging.
            page = 1;
            getData();
            return true;
        });
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("allKeywords", keyword);
        map.put("pageNo", page);
        // Each request asks for 10 items, ordered by the "_score" field, within the fixed
        // channelParentId below.
        map.put("pageSize", 10);
        map.put("sortBy", "_score");
        map.put("channelParentId", "1290469894177034240");
        service.cmsSearch(map).enqueue(new MyBaseCallback<BaseEntity<ArticleBean>>(this) {
            @Override
            public void onSuccess(BaseEntity<ArticleBean> entity) {
                ArticleBean result = entity.getResult();
                // The empty-state view changes only for page 1, and only when PageUtil.show
                // returns true. Later pages never touch it, so it reflects whether the first page
                // of the current search came back empty.
                if (PageUtil.show(mAdapter, page, result) && page == 1) {
                    noData.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(String msg) {
                // This undoes the increment made by the load-more listener, so a retry asks for
                // the same page. A failed page 3 goes back to 2, and a failed first search stays
                // at 1.
                if (page > 1) {
                    page--;
                }
                mAdapter.loadMoreFail();
            }
        });
    }
}
